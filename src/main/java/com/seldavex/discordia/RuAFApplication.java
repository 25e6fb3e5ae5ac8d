/*
 * Loads the AppsFlyer key from string resources before the base onCreate reads it.
 */
package com.seldavex.discordia;

import com.seldavex.Core.Trackers.AFApplication;

public class RuAFApplication extends AFApplication {
    @Override
    public void onCreate() {
        APPSFLYER_DEV_KEY=getResources().getString(R.string.appsflyer_devkey);
        super.onCreate();
    }
}

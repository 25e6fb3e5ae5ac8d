/*
 * Activity that only logs a warning when it is created, after the AppCompat base onCreate runs.
 */
package com.seldavex.Core.Trackers;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

public class AFDeeplink extends AppCompatActivity {
   
    @Override
    protected void onCreate (final Bundle savedInstanceState) {
             super.onCreate(savedInstanceState);
             Log.w ("AppsFlyer_4.6.2", "Deeplink...");
     }
}

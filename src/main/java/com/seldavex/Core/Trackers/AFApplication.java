/*
 * Starts AppsFlyer attribution when the application process is created and keeps the first
 * conversion result in static fields. onCreate registers a listener that logs every callback, and
 * a successful conversion is passed to setInstallData. setInstallData appends a five-line summary
 * to InstallConversionData just once per process, guarded by sessionCount. Subclasses must assign
 * APPSFLYER_DEV_KEY before calling super.onCreate, because the key is read there.
 */
package com.seldavex.Core.Trackers;

import android.app.Application;
import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.Map;

public class AFApplication extends Application {
	
	/**
	 * Counts the conversion summaries recorded so far; setInstallData acts only while it is 0.
	 */
	public static int sessionCount = 0;
	public static String InstallConversionData = "";
    protected String APPSFLYER_DEV_KEY = "";

	@Override
    public void onCreate() {
		
        super.onCreate();
        Log.d("AppsFlyer_6.0.0","AF_DEV_KEY set: "+(APPSFLYER_DEV_KEY != null && !APPSFLYER_DEV_KEY.isEmpty()));
        // Only a null key stops setup here. The log line above reports whether a non-empty key is
        // present without printing the key.
        if(APPSFLYER_DEV_KEY == null) return;

		AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
			@Override
			public void onConversionDataSuccess(Map<String, Object> conversionData) {
				for (String attrName : conversionData.keySet()) {
					Log.d("AppsFlyer_6.0.0", "attribute: " + attrName + " = " + conversionData.get(attrName));
				}
				AFApplication.setInstallData(conversionData);
			}

			@Override
			public void onConversionDataFail(String errorMessage) {
				Log.d("AppsFlyer_6.0.0", "error getting conversion data: " + errorMessage);
			}

			@Override
			public void onAppOpenAttribution(Map<String, String> attributionData) {
				for (String attrName : attributionData.keySet()) {
					Log.d("AppsFlyer_6.0.0", "attribute: " + attrName + " = " + attributionData.get(attrName));
				}
			}

			@Override
			public void onAttributionFailure(String errorMessage) {
				Log.d("AppsFlyer_6.0.0", "error onAttributionFailure : " + errorMessage);
			}
		};
		AppsFlyerLib.getInstance().init(APPSFLYER_DEV_KEY, conversionListener, getApplicationContext());
		// start follows init so the key and listener are registered before tracking begins.
		AppsFlyerLib.getInstance().start(this);  //initialize AppsFlyer
		AppsFlyerLib.getInstance().setDebugLog(true);
	}

	public static void setInstallData(Map<String, Object> conversionData) {
		// For example, the first success callback sees 0, appends the Install Type, Media Source,
		// Install Time, Click Time and Is First Launch lines, and raises the count to 1, so any
		// later call does nothing.
		if(0 == sessionCount) {
			String status = "Install Type: " + conversionData.get("af_status") + "\n";
			String mediaSource = "Media Source: " + conversionData.get("media_source") + "\n";
			String installTime = "Install Time(GMT): " + conversionData.get("install_time") + "\n";
			String clickTime = "Click Time(GMT): " + conversionData.get("click_time") + "\n";
			String isFirstLaunch = "Is First Launch: " + conversionData.get("is_first_launch") + "\n";
			InstallConversionData = InstallConversionData + status + mediaSource + installTime + clickTime + isFirstLaunch;
			sessionCount++;
		}
	}
}

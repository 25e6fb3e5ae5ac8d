/*
 * Wraps the AppsFlyer SDK for an Activity-based caller. The constructor stores the Activity, runs
 * the native Init, and then creates a logging conversion listener kept in a static field.
 * setConfig later gives that listener and a developer ID to the SDK and starts tracking, and
 * addPurchaseLog sends purchase events once an ID is set. Calls must come in this order:
 * construct, then setConfig, then addPurchaseLog.
 */
package com.seldavex.Core.Trackers;

import android.app.Activity;
import android.util.Log;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyer {

    protected Activity m_act;
    /**
     * Static, so the ID given through either setConfig overload is shared by all instances.
     */
    protected static String m_devID;

    public AppsFlyer(Activity act) {
        m_act = act;
        // Runs while conversionListener still holds the value set by an earlier instance, or null
        // for the first one.
        Init();
        conversionListener = new AppsFlyerConversionListener() {
            public void onConversionDataSuccess(Map<String, Object> conversionDataMap) {
                for (String attrName : conversionDataMap.keySet()) {
                    Log.d("AppsFlyer", "attribute: " + attrName + " = " + conversionDataMap.get(attrName));
                }
                // These labelled strings are built only for the log line below and are not stored
                // anywhere.
                String status = "Install Type: " + conversionDataMap.get("af_status");
                String mediaSource = "Media Source: " + conversionDataMap.get("media_source");
                String installTime = "Install Time(GMT): " + conversionDataMap.get("install_time");
                String clickTime = "Click Time(GMT): " + conversionDataMap.get("click_time");
                Log.d("AppsFlyer", "install_type: " + status + " media_source: " + mediaSource + " install_time: " + installTime + " click_time: " + clickTime);
            }

            public void onConversionDataFail(String errorMessage) {
                Log.d("AppsFlyer", "error getting conversion data: " + errorMessage);
            }

            public void onAppOpenAttribution(Map<String, String> conversionDataMap) {
                Log.d("AppsFlyer", "DEEP LINK WORKING");
            }

            public void onAttributionFailure(String errorMessage) {
                Log.d("AppsFlyer", "error onAttributionFailure : " + errorMessage);
            }
        };
    }

    protected native void Init();

    public static void setConfig(Activity act, String devID) {
        m_devID = devID;
        // Registers the static listener, so a constructor must have run first for callbacks to be
        // logged.
        AppsFlyerLib.getInstance().init(devID, conversionListener, act.getApplicationContext());
        AppsFlyerLib.getInstance().start(act);
    }

    public void setConfig(String devID) {
        setConfig(m_act, devID);
    }

    public void addPurchaseLog(String content_id, String strCurrency, String content_type, int iRevenue) {
        // m_devID is set only by setConfig, which must come before this call; an empty ID skips
        // the event.
        if (m_devID.length() == 0) {
            return;
        }
        Log.w("mylog", "AppsFlyer::addPurchaseLog content_id =" + content_id + " strCurrency = " + strCurrency + " content_type = " + content_type + " iRevenue = " + iRevenue);
        Map<String, Object> eventValue = new HashMap<String, Object>();
        // Revenue is passed as an int, so fractional amounts cannot be expressed.
        eventValue.put(AFInAppEventParameterName.REVENUE, iRevenue);
        eventValue.put(AFInAppEventParameterName.CONTENT_TYPE, content_type);
        eventValue.put(AFInAppEventParameterName.CONTENT_ID, content_id);
        eventValue.put(AFInAppEventParameterName.CURRENCY, strCurrency);
        AppsFlyerLib.getInstance().logEvent(m_act.getApplicationContext(), AFInAppEventType.PURCHASE, eventValue);
    }


    protected static AppsFlyerConversionListener conversionListener;
}

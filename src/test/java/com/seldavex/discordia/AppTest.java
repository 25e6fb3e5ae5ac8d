/*
 * Robolectric tests that boot the app and check its start-up logging, the text built from install
 * attribution data, the game screen's orientation and input-dialog layouts, deep-link handling and
 * purchase logging. Most checks read messages captured by ShadowLog under a tag, while the rest
 * compare static fields that the app's classes fill in, such as AFApplication's install text and
 * InputToolkit's layout ids.
 */
package com.seldavex.discordia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.seldavex.Core.Konstruct.InputToolkit;
import com.seldavex.Core.Trackers.AFApplication;
import com.seldavex.Core.Trackers.AFDeeplink;
import com.seldavex.Core.Trackers.AppsFlyer;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Joins the messages logged under one tag, each followed by a newline, so a test can search or
     * compare that tag's whole log as one string.
     */
    private static String logs(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) text.append(item.msg).append('\n');
        return text.toString();
    }

    @Test
    public void appStart() {
        // The runner builds the application class named by the manifest, so this checks both its
        // type and that its start-up logged the key as set.
        assertTrue(RuntimeEnvironment.getApplication() instanceof RuAFApplication);
        assertTrue(logs("AppsFlyer_6.0.0").contains("AF_DEV_KEY set: true"));
    }

    @Test
    public void installData() {
        // Static fields outlive a single test, so they are reset to keep the expected text
        // independent of other tests.
        AFApplication.sessionCount = 0;
        AFApplication.InstallConversionData = "";
        Map<String, Object> data = new HashMap<>();
        data.put("af_status", "Non-organic");
        data.put("media_source", "ads");
        data.put("install_time", "2026-01-01");
        data.put("click_time", "2025-12-31");
        AFApplication.setInstallData(data);
        // The map sets no first-launch value, and the expected text shows it as null.
        String expected = "Install Type: Non-organic\nMedia Source: ads\nInstall Time(GMT): 2026-01-01\n"
                + "Click Time(GMT): 2025-12-31\nIs First Launch: null\n";
        assertEquals(expected, AFApplication.InstallConversionData);
        // A second call with an empty map must leave the earlier text unchanged.
        AFApplication.setInstallData(new HashMap<>());
        assertEquals(expected, AFApplication.InstallConversionData);
    }

    @Test
    public void gameScreen() {
        // After setup the activity is expected to have requested sensor landscape and stored its
        // dialog layout ids in InputToolkit.
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, main.getRequestedOrientation());
        assertEquals(R.layout.dialog_input_minimal, InputToolkit.idMinimalDialog);
        assertEquals(R.layout.dialog_input_standard, InputToolkit.idStandardDialog);
        View minimal = LayoutInflater.from(main).inflate(InputToolkit.idMinimalDialog, null);
        View standard = LayoutInflater.from(main).inflate(InputToolkit.idStandardDialog, null);
        // Both dialogs must hold the edit field and OK button, while only the standard one is
        // checked for a label.
        for (int id : new int[] {InputToolkit.idEditText, InputToolkit.idOK}) {
            assertNotNull(minimal.findViewById(id));
            assertNotNull(standard.findViewById(id));
        }
        assertNotNull(standard.findViewById(InputToolkit.idLabel));
    }

    @Test
    public void deepLink() {
        // Opens the deep-link activity with a VIEW intent on a custom-scheme URI, as a tapped link
        // would.
        Robolectric.buildActivity(AFDeeplink.class, new Intent(Intent.ACTION_VIEW, Uri.parse("discordia://open"))).setup();
        assertTrue(logs("AppsFlyer_4.6.2").contains("Deeplink..."));
    }

    @Test
    public void purchase() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        AppsFlyer tracker = new AppsFlyer(main);
        AppsFlyer.setConfig(main, "dev-id");
        tracker.addPurchaseLog("gems_100", "USD", "gems", 99);
        assertEquals("AppsFlyer::addPurchaseLog content_id =gems_100 strCurrency = USD content_type = gems iRevenue = 99\n",
                logs("mylog"));
        // After an empty config, a second purchase must log nothing, so the tag still holds
        // exactly one entry.
        tracker.setConfig("");
        tracker.addPurchaseLog("gems_100", "USD", "gems", 99);
        assertEquals(1, ShadowLog.getLogsForTag("mylog").size());
    }
}

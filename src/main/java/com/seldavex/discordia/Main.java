/*
 * Launch activity that sets up the Konstruct base for a 1280 by 720 landscape canvas and tells
 * InputToolkit which layouts and view IDs its text-input dialogs use.
 */
package com.seldavex.discordia;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.seldavex.Core.Konstruct.InputToolkit;
import com.seldavex.Core.Konstruct.KonstructActivity;

public class Main extends KonstructActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These are set before super.onCreate so the base class already has them when its onCreate
        // runs.
        m_canvasWidth = 1280;
        m_canvasHeight = 720;
        m_screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        super.onCreate(savedInstanceState);

        InputToolkit.idMinimalDialog = R.layout.dialog_input_minimal;
        InputToolkit.idStandardDialog = R.layout.dialog_input_standard;
        InputToolkit.idEditText = R.id.et_Text;
        InputToolkit.idLabel = R.id.et_TextView;
        InputToolkit.idOK = R.id.btn_OK;
    }
}

package com.seldavex.Core.Konstruct;

import android.app.Activity;
import android.os.Bundle;
import android.view.SurfaceView;

/**
 * The engine's activity: loads its native library and shows the game canvas at the size and
 * orientation that a subclass sets before calling onCreate.
 */
public class KonstructActivity extends Activity {

    static {
        System.loadLibrary("konstruct");
    }

    protected int m_canvasWidth, m_canvasHeight, m_screenOrientation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(m_screenOrientation);
        SurfaceView canvas = new SurfaceView(this);
        canvas.getHolder().setFixedSize(m_canvasWidth, m_canvasHeight);
        setContentView(canvas);
    }
}

/*
 * Shows the game on an OpenGL ES surface drawn by RendererWrapper, using ES 3 when the device
 * supports it and ES 2 otherwise. onCreate builds the surface, starts WayNetworkTunneling's route
 * calculation, and asks for notification permission where Android requires it. Pause, resume and
 * focus changes are passed on to the surface and renderer. hideToolbar and executeGameCallbacks
 * post their work to the UI thread, so any thread may call them.
 */
package com.caltaro.game;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.pm.PackageManager;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.caltaro.game.waynetworktunneling.WayNetworkTunneling;

public class MainActivity extends Activity {

    static {
        // one native library holds the engine and the tunnel routes
        System.loadLibrary("engine");
    }

    /**
     * Public and static so any class can read the version picked in onCreate; it holds 2 until
     * then.
     */
    public static int useOpenGLVersion = 2;

    public GLSurfaceView glSurfaceView;
    RendererWrapper rendererWrapper;
    WayNetworkTunneling wayNetworkTunneling;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // reqGlEsVersion keeps the major version in its high 16 bits, so 0x30000 means ES 3.0; a
        // 0x20000 device gets 2.
        useOpenGLVersion =
            activityManager.getDeviceConfigurationInfo().reqGlEsVersion >= 0x30000 ? 3 : 2;

        rendererWrapper = new RendererWrapper(this);
        glSurfaceView = new GLSurfaceView(this);
        // GLSurfaceView needs the client version before setRenderer, and setRenderMode only after
        // it, so this order must stay.
        glSurfaceView.setEGLContextClientVersion(useOpenGLVersion);
        glSurfaceView.setRenderer(rendererWrapper);
        // the renderer asks for each next frame itself
        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        setContentView(glSurfaceView);

        wayNetworkTunneling = new WayNetworkTunneling(this);
        wayNetworkTunneling.StartCalculateRoute();

        // POST_NOTIFICATIONS exists only from Android 13, so older devices skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // GLSurfaceView needs the activity's pause and resume to stop and restart its GL thread.
        glSurfaceView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        glSurfaceView.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        rendererWrapper.onChangeWindowFocus(hasFocus);
    }

    public void hideToolbar() {
        // Window flags may only change on the UI thread; the sticky flag lets a swipe show the
        // bars for a moment before they hide again.
        runOnUiThread(() -> getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY));
    }

    /**
     * special numbers 2 and 3 end the frame loop, so the game closes
     */
    public void executeGameCallbacks(long special_number) {
        // Any number other than 2 or 3 does nothing.
        runOnUiThread(() -> {
            if (special_number == 2 || special_number == 3) {
                finish();
            }
        });
    }
}

/*
 * Connects GLSurfaceView render callbacks to native code: surface creation passes
 * MainActivity.useOpenGLVersion, size changes pass the new width and height, and each frame runs
 * the native on_draw_frame. A positive result from that call is passed to
 * MainActivity.executeGameCallbacks. The result also decides whether the next frame is requested.
 * The stored context is cast to MainActivity on every frame, so it must be one.
 */
package com.caltaro.game;

import android.content.Context;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class RendererWrapper implements GLSurfaceView.Renderer {

    /**
     * Must be a MainActivity; otherwise each onDrawFrame throws ClassCastException at the first
     * cast.
     */
    private final Context context;

    public RendererWrapper(Context context) {
        this.context = context;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        on_surface_created(MainActivity.useOpenGLVersion);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        on_surface_changed(width, height);
    }

    /**
     * counts rendered frames; every 22 frames the toolbar is hidden again and the counter is reset
     */
    private long draw_frame_count = 0;

    @Override
    public void onDrawFrame(GL10 gl) {
        draw_frame_count++;
        // Zero or negative runs no callbacks. Frames are still re-requested, because only 2 and 3
        // stop rendering.
        long special_number = on_draw_frame();
        if (special_number > 0) {
            ((MainActivity) context).executeGameCallbacks(special_number);
        }

        // special numbers 2 and 3 stop requesting the next frame
        if (special_number != 2 && special_number != 3) {
            ((MainActivity) context).glSurfaceView.requestRender();
        }
        if (draw_frame_count % 22 == 0) {

            ((MainActivity) context).hideToolbar();

            draw_frame_count = 0;
        }
    }

    /**
     * Forwards a window focus change to native code. Nothing in this class calls it, so the
     * activity has to.
     */
    public void onChangeWindowFocus(boolean become_foreground) {
        on_change_window_focus(become_foreground);
    }

    private native void on_change_window_focus(boolean become_foreground);

    private native void on_surface_created(int useOpenGLVersion);

    private native void on_surface_changed(int width, int height);

    private native long on_draw_frame();

}

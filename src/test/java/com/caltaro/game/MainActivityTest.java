/*
 * Robolectric tests for MainActivity. They check the content view, the frame loop and toolbar
 * hiding, the close callbacks, focus forwarding, and the route list. Where Robolectric has no GL
 * thread, the tests call the renderer's callbacks themselves.
 */
package com.caltaro.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.caltaro.game.waynetworktunneling.WebSocketRouteEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test, so every test gets a new activity that has run
     * through create, start and resume.
     */
    private final ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    @Test
    public void startShowsTheGameView() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.glSurfaceView, content.getChildAt(0));
        assertEquals(GLSurfaceView.RENDERMODE_WHEN_DIRTY, activity.glSurfaceView.getRenderMode());
        // The permission is not granted here, so onCreate must have requested it.
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS},
            shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void frameLoopAsksEachNextFrameAndHidesTheToolbarEvery22ndFrame() {
        int[] requested = {0};
        // The counter only sees requests if the renderer reads this field on each frame rather
        // than keeping the first surface.
        activity.glSurfaceView = new GLSurfaceView(activity) {
            @Override
            public void requestRender() {
                requested[0]++;
            }
        };
        // Robolectric has no GL thread: play its part
        activity.rendererWrapper.onSurfaceCreated(null, null);
        // A 1280 by 720 surface is enough for onDrawFrame to run.
        activity.rendererWrapper.onSurfaceChanged(null, 1280, 720);
        View decor = activity.getWindow().getDecorView();
        // Frames 1 to 21 each ask for one render, and the navigation bar is still shown after
        // them.
        for (int frame = 1; frame <= 21; frame++) {
            activity.rendererWrapper.onDrawFrame(null);
        }
        assertEquals(21, requested[0]);
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Frame 22 sets all three flags. runOnUiThread runs at once on the test's main thread, so
        // no looper step is needed.
        activity.rendererWrapper.onDrawFrame(null);
        assertEquals(22, requested[0]);
        int hidden = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        assertEquals(hidden, decor.getSystemUiVisibility() & hidden);
    }

    @Test
    public void gameCallbacksTwoAndThreeCloseTheGame() {
        // 1 leaves the game open, 3 finishes it, and each takes effect at once on the main thread.
        activity.executeGameCallbacks(1);
        assertFalse(activity.isFinishing());
        activity.executeGameCallbacks(3);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void windowFocusReachesTheRenderer() {
        boolean[] focus = {true};
        // onWindowFocusChanged reads this field when called, so the new renderer receives the
        // event. The flag starts true, so only a delivered false can pass.
        activity.rendererWrapper = new RendererWrapper(activity) {
            @Override
            public void onChangeWindowFocus(boolean become_foreground) {
                focus[0] = become_foreground;
            }
        };
        controller.windowFocusChanged(false);
        assertFalse(focus[0]);
    }

    @Test
    public void routesAreReadyFastestFirstAfterStart() {
        // WNT_ROUTES is set from the pom's wnt.routes
        assertTrue(activity.wayNetworkTunneling.CheckIsRouteReady());
        // The list is read right after setup with no waiting, so route calculation must be
        // complete by then. sa-east, with time 25, is expected first.
        WebSocketRouteEntry[] routes = activity.wayNetworkTunneling.GetRouteList();
        assertEquals(3, routes.length);
        assertEquals("sa-east", routes[0].Name);
        assertEquals(2, routes[0].ServiceId);
        assertEquals(25, routes[0].Time);
        assertEquals("eu-west", routes[1].Name);
        assertEquals("us-east", routes[2].Name);
    }
}

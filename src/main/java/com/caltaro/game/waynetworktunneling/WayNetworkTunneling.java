/*
 * Wraps native route calculation: StartCalculateRoute and CheckIsRouteReady forward to private
 * native methods, while GetRouteList is itself native and returns the route entries as an array.
 */
package com.caltaro.game.waynetworktunneling;

import android.content.Context;

public class WayNetworkTunneling {

    private Context context;
    private final String TAG = "WayNetworkTunneling";
    public WayNetworkTunneling(Context context)
    {
        this.context =  context;
    }

    public void StartCalculateRoute()
    {
        this.StartCalculateBestRoutes();
    }

    public boolean CheckIsRouteReady()
    {
        return this.IsRoutesReady();
    }

    private native void StartCalculateBestRoutes();
    private native boolean IsRoutesReady();
    public native WebSocketRouteEntry[] GetRouteList();
}

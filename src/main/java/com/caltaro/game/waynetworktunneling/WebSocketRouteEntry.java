/*
 * Plain route record returned in arrays by the native GetRouteList method.
 */
package com.caltaro.game.waynetworktunneling;

public class WebSocketRouteEntry {
    public String Name;
    public int ServiceId;
    public int Time;
}

/*
 * Maintenance status with a message in each of four languages. Nothing in this class assigns the
 * fields, so a new instance returns null messages and false for is_maintenance.
 */
package com.caltaro.game.launcher;

public class Maintenance {

    private String msg_en;
    private String msg_pt;
    private String msg_zh;
    private String msg_vi;
    private boolean is_maintenance;

    public String getMsg_en() {
        return msg_en;
    }

    public String getMsg_pt() {
        return msg_pt;
    }

    public String getMsg_vi() {
        return msg_vi;
    }

    public String getMsg_zh() {
        return msg_zh;
    }

    public boolean isIs_maintenance() {
        return is_maintenance;
    }

}

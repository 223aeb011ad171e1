/*
 * Wraps a list of GameSettingsEntry objects in a private field named version, reachable only
 * through its getter and setter.
 */
package com.caltaro.game.launcher;

import java.util.ArrayList;

public class GameSettings {
    private ArrayList<GameSettingsEntry> version;

    public ArrayList<GameSettingsEntry> getVersion() {
        return version;
    }

    public void setVersion(ArrayList<GameSettingsEntry> version) {
        this.version = version;
    }
}

/*
 * Empty class with no fields or methods.
 */
package com.caltaro.game.launcher;

public class GameSettingsEntry {
}

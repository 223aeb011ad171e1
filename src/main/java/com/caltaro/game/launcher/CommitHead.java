package com.caltaro.game.launcher;

/**
 * the head commit reported by the server, with its version and the minimum APK version it needs
 */
public class CommitHead {
    public String head;

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String version;

    public int getMinimum_apk_version_required() {
        return minimum_apk_version_required;
    }

    public void setMinimum_apk_version_required(int minimum_apk_version_required) {
        this.minimum_apk_version_required = minimum_apk_version_required;
    }

    public int minimum_apk_version_required;
}

/*
 * Holds one commit: its hash, its parent's hash, a version string, the minimum APK version it
 * needs, and its per-file entries. Each field is public and also has a getter and setter that read
 * or assign it directly, so both routes see the same state.
 */
package com.caltaro.game.launcher;

import java.util.ArrayList;

public class Commit {
    public String commit_hash;
    public String parent_commit_hash;
    public String version;
    /**
     * Stays 0 until set, since an int field defaults to zero.
     */
    public int minimum_apk_version_required;
    /**
     * The setter stores the given list reference and the getter returns it, so callers share one
     * list with this object.
     */
    public ArrayList<CommitFileData> commit_file_data;

    public String getCommit_hash() {
        return commit_hash;
    }

    public void setCommit_hash(String commit_hash) {
        this.commit_hash = commit_hash;
    }

    public String getParent_commit_hash() {
        return parent_commit_hash;
    }

    public void setParent_commit_hash(String parent_commit_hash) {
        this.parent_commit_hash = parent_commit_hash;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getMinimum_apk_version_required() {
        return minimum_apk_version_required;
    }

    public void setMinimum_apk_version_required(int minimum_apk_version_required) {
        this.minimum_apk_version_required = minimum_apk_version_required;
    }

    public ArrayList<CommitFileData> getCommit_file_data() {
        return commit_file_data;
    }

    public void setCommit_file_data(ArrayList<CommitFileData> commit_file_data) {
        this.commit_file_data = commit_file_data;
    }
}

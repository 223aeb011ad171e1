/*
 * Describes one file in a commit: its type, MD5 and adler32 hashes, compressed size, client name
 * and path, Android local path, and an action code. It also tracks update progress through an
 * attempt count, a success flag and a working flag. Every field is public and has a getter and
 * setter that assign or return it with no checks. Because of that, any caller can change the
 * progress fields while an update runs.
 */
package com.caltaro.game.launcher;

public class CommitFileData {

    /**
     * An int code; this class does not define what its values mean.
     */
    public int file_type;

    public int getUpdate_action_attempt_count() {
        return update_action_attempt_count;
    }

    public void setUpdate_action_attempt_count(int update_action_attempt_count) {
        this.update_action_attempt_count = update_action_attempt_count;
    }

    public long getFile_hash_addler32() {
        return file_hash_addler32;
    }

    public void setFile_hash_addler32(long file_hash_addler32) {
        this.file_hash_addler32 = file_hash_addler32;
    }

    public String file_hash_md5;
    /**
     * An int, so it can only hold sizes up to 2,147,483,647 bytes.
     */
    public int file_size_compressed;
    public String client_file_name;
    public String client_path;
    public String android_local_file_path;
    /**
     * An int code whose meaning is not defined here; it is read and written only through the plain
     * accessors.
     */
    public int action;

    public boolean isUpdate_success() {
        return update_success;
    }

    public void setUpdate_success(boolean update_success) {
        this.update_success = update_success;
    }

    public boolean isIs_working() {
        return is_working;
    }

    public void setIs_working(boolean is_working) {
        this.is_working = is_working;
    }

    /**
     * A new instance starts with 0 attempts, a zero hash, and both flags false until the setters
     * are called.
     */
    public int update_action_attempt_count;
    public long file_hash_addler32;
    public boolean update_success;
    public boolean is_working;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getAndroid_local_file_path() {
        return android_local_file_path;
    }

    public void setAndroid_local_file_path(String android_local_file_path) {
        this.android_local_file_path = android_local_file_path;
    }

    public int getFile_type() {
        return file_type;
    }

    public void setFile_type(int file_type) {
        this.file_type = file_type;
    }

    public String getFile_hash_md5() {
        return file_hash_md5;
    }

    public void setFile_hash_md5(String file_hash_md5) {
        this.file_hash_md5 = file_hash_md5;
    }

    public int getFile_size_compressed() {
        return file_size_compressed;
    }

    public void setFile_size_compressed(int file_size_compressed) {
        this.file_size_compressed = file_size_compressed;
    }

    public String getClient_file_name() {
        return client_file_name;
    }

    public void setClient_file_name(String client_file_name) {
        this.client_file_name = client_file_name;
    }

    public String getClient_path() {
        return client_path;
    }

    public void setClient_path(String client_path) {
        this.client_path = client_path;
    }
}

/*
 * Holds one cookie's domain, name, value, path, expiry and persistence as plain fields behind
 * getters and setters, exposed to B4A code under the short name Cooke; nothing here checks or
 * derives a value.
 */
package com.telrozo.sh.fastnet;

import anywheresoftware.b4a.BA;

/**
 * One saved cookie, copied from an okhttp3.Cookie by Fastnet.getAllCoocies. expiresAt is in
 * milliseconds since the epoch.
 */
@BA.ShortName("Cooke")
public class Cooke {
    /**
     * Every field starts as null, zero or false and changes only through its own setter, so a zero
     * expiresAt means setExpiresAt was never called.
     */
    private String domain;
    private long expiresAt;
    private String value;
    private String name;
    private boolean persistent;
    private String path;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getPersistent() {
        return persistent;
    }

    public void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

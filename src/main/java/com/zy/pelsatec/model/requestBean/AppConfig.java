/*
 * Holds two endpoint strings, cos and host, each paired with an int open flag; all four start at
 * null or 0 and change only through setters.
 */
package com.zy.pelsatec.model.requestBean;

public class AppConfig {
    private String cos;
    /**
     * An int rather than a boolean, so any value, not just 0 or 1, passes through unchanged.
     */
    private int cosOpen;
    private String host;
    private int hostOpen;

    public String getCos() {
        return cos;
    }

    public int getCosOpen() {
        return cosOpen;
    }

    public String getHost() {
        return host;
    }

    public int getHostOpen() {
        return hostOpen;
    }

    public void setCos(String cos) {
        this.cos = cos;
    }

    public void setCosOpen(int cosOpen) {
        this.cosOpen = cosOpen;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setHostOpen(int hostOpen) {
        this.hostOpen = hostOpen;
    }
}

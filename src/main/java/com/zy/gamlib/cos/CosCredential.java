/*
 * Holds one set of temporary credentials (a secret id, a secret key and a session token) together
 * with a bucket name and a start and expire time, as a mutable, serializable value object. The
 * constructor fills every field, and each getter or setter reads or replaces exactly one field.
 * Nothing checks for nulls or that startTime comes before expireTime.
 */
package com.zy.gamlib.cos;

import java.io.Serializable;

public class CosCredential implements Serializable {
    private String tmpSecretId;
    private String tmpSecretKey;
    private String sessionToken;
    private String bucket;
    /**
     * startTime and expireTime are stored exactly as given, and this class fixes no unit or clock
     * for them, so the code that builds and reads them must agree on one.
     */
    private long startTime;
    private long expireTime;

    public CosCredential(String tmpSecretId, String tmpSecretKey, String sessionToken, String bucket, long startTime, long expireTime) {
        this.tmpSecretId = tmpSecretId;
        this.tmpSecretKey = tmpSecretKey;
        this.sessionToken = sessionToken;
        this.bucket = bucket;
        this.startTime = startTime;
        this.expireTime = expireTime;
    }

    public String getBucket() {
        return this.bucket;
    }

    public long getExpireTime() {
        return this.expireTime;
    }

    public String getSessionToken() {
        return this.sessionToken;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public String getTmpSecretId() {
        return this.tmpSecretId;
    }

    public String getTmpSecretKey() {
        return this.tmpSecretKey;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTmpSecretId(String tmpSecretId) {
        this.tmpSecretId = tmpSecretId;
    }

    public void setTmpSecretKey(String tmpSecretKey) {
        this.tmpSecretKey = tmpSecretKey;
    }
}

/*
 * Carries a set of temporary storage credentials: a secret id, a secret key and a session token,
 * the bucket they apply to, and start and expiry times. The constructor sets all six values at
 * once, and Serializable lets the whole object be passed between components. The times are raw
 * long values with no stated unit, and nothing here compares them with each other or with the
 * clock.
 */
package com.zy.pelsatec.model;

import java.io.Serializable;

public class CosCredential implements Serializable {
    private String bucket;       // 桶名
    private long expireTime; // 密钥过期时间
    private String sessionToken; // 密钥Token
    private long startTime;
    private String tmpSecretId; // 密钥SecretId
    private String tmpSecretKey;  // 密钥SecretKey

    /**
     * Each argument is stored as given, with no null or ordering check, so an expireTime earlier
     * than startTime is kept unchanged.
     */
    public CosCredential(String tmpSecretId, String tmpSecretKey, String sessionToken, String bucket,
                         long startTime, long expireTime){
        this.tmpSecretId = tmpSecretId;
        this.tmpSecretKey = tmpSecretKey;
        this.sessionToken = sessionToken;
        this.bucket = bucket;
        this.startTime = startTime;
        this.expireTime = expireTime;
    }

    public String getBucket() {
        return bucket;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTmpSecretId() {
        return tmpSecretId;
    }

    public String getTmpSecretKey() {
        return tmpSecretKey;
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

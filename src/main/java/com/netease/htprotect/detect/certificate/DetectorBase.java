/*
 * Declares the single check method every detector overrides: it takes the shared callback and
 * returns a boolean verdict.
 */
package com.netease.htprotect.detect.certificate;

import com.netease.htprotect.detect.AttestationCallback;

/**
 * 检测器基类
 */
public abstract class DetectorBase {
    public abstract boolean check(AttestationCallback callback) throws Exception;
}

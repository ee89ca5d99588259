/*
 * Returns true exactly when the callback's flag field equals 1, and false for every other value.
 */
package com.netease.htprotect.detect.certificate;

import com.netease.htprotect.detect.AttestationCallback;

public final class FlagCheck extends DetectorBase {

    // flag 为 1 时返回 true
    @Override
    public boolean check(AttestationCallback callback) throws Exception {
        return callback.flag == 1;
    }
}

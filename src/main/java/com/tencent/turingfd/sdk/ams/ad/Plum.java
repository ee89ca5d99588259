/*
 * Holds a single public key, which is null until a caller sets it.
 */
package com.tencent.turingfd.sdk.ams.ad;

import java.security.PublicKey;

public final class Plum {
    public PublicKey publicKey = null;
}

/*
 * Exposes FLAG, set to zero in a static initializer that also reads Teazle.tangor and converts a
 * six-digit hex literal into three bytes.
 */
package com.tencent.turingfd.sdk.ams.ad;

public abstract class Sapodilla {
    public static final int FLAG;

    static {
        FLAG = 0;
        Tangor tangor = Teazle.tangor;
        byte[] bytes = new byte[3];
        for (int i = 0; i < 3; i++) {
            int offset = i * 2;
            bytes[i] = Integer.valueOf("414553".substring(offset, offset + 2), 16).byteValue();
        }
        new String(bytes);
    }
}

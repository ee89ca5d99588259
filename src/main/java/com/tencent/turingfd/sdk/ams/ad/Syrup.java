package com.tencent.turingfd.sdk.ams.ad;

public final class Syrup {
    public final int code;

    public final Strawberry data;

    public Syrup(int errorCode, Strawberry data) {
        this.code = errorCode;
        this.data = data;
    }
}

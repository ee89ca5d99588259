package com.tencent.turingfd.sdk.ams.ad;

public final class Vermillion extends Seedless {

    @Override
    public final Object create() {
        return new White();
    }
}

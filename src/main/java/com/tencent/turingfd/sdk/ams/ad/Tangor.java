package com.tencent.turingfd.sdk.ams.ad;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class Tangor extends ThreadLocal {

    @Override
    public final Object initialValue() {
        return new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
    }
}

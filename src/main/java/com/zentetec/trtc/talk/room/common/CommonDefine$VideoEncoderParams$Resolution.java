/*
 * Lists four encoder resolution presets in ascending size, each carrying an int code from 1 to 4
 * that getValue returns.
 */
package com.zentetec.trtc.talk.room.common;

public enum CommonDefine$VideoEncoderParams$Resolution {
    Resolution_640_360(1),
    Resolution_960_540(2),
    Resolution_1280_720(3),
    Resolution_1920_1080(4);

    private int value;

    private CommonDefine$VideoEncoderParams$Resolution(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}

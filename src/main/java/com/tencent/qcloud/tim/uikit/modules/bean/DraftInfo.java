/*
 * Holds draft text together with a long draftTime, each read and written through a plain accessor
 * pair. Serializable, so a draft can be stored or passed as one object.
 */
package com.tencent.qcloud.tim.uikit.modules.bean;

import java.io.Serializable;

public class DraftInfo implements Serializable {
    private String draftText;
    private long draftTime;

    public String getDraftText() {
        return draftText;
    }

    public void setDraftText(String draftText) {
        this.draftText = draftText;
    }

    public long getDraftTime() {
        return draftTime;
    }

    public void setDraftTime(long draftTime) {
        this.draftTime = draftTime;
    }

    /**
     * Prints both fields, with the text wrapped in quotes.
     */
    @Override
    public String toString() {
        return "DraftInfo{" +
                "draftText='" + draftText + '\'' +
                ", draftTime=" + draftTime +
                '}';
    }
}

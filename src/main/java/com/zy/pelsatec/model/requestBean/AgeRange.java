package com.zy.pelsatec.model.requestBean;

import java.io.Serializable;

/**
 * Age bounds of the home list filter (inclusive years), sent as the request's "ageRange".
 */
public class AgeRange implements Serializable {
    private int start;
    private int end;

    public AgeRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}

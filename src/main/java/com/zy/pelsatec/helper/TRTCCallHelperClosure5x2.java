/*
 * Fills a failed-call result map: result is fail, toUserId holds closure.otherId as text, and
 * result_detail holds the given error string.
 */
package com.zy.pelsatec.helper;

import java.util.HashMap;

class TRTCCallHelperClosure5x2 extends HashMap<String, Object> {
    public final TRTCCallHelperClosure5 closure;
    public final String error;

    public TRTCCallHelperClosure5x2(TRTCCallHelperClosure5 closure, String str) {
        this.closure = closure;
        this.error = str;
        put("result", "fail");
        put("toUserId", closure.otherId + "");
        put("result_detail", str);
    }
}

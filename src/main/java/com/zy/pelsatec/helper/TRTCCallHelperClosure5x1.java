/*
 * Fills a map for a successful call: result is success, toUserId holds closure.otherId as text,
 * and result_detail is empty.
 */
package com.zy.pelsatec.helper;

import java.util.HashMap;

class TRTCCallHelperClosure5x1 extends HashMap<String, Object> {
    public final TRTCCallHelperClosure5 closure;

    public TRTCCallHelperClosure5x1(TRTCCallHelperClosure5 closure) {
        this.closure = closure;
        put("result", "success");
        put("toUserId", closure.otherId + "");
        put("result_detail", "");
    }
}

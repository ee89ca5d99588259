/* Stand-in for TUICore (com.tencent.qcloud.tuicore), an SDK source module absent from this tree: only the members this app calls. */
package com.tencent.qcloud.tuicore.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {
    /* Today's date as yyyy-MM-dd. */
    public static String getDateNow() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /* True when more than 24 hours have passed since the given time in milliseconds. */
    public static boolean isOver24Hours(long timeMillis) {
        return System.currentTimeMillis() - timeMillis > 24L * 60 * 60 * 1000;
    }
}

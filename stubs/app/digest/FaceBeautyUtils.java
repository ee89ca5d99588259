/* Stand-in for the FaceUnity beauty settings helper, which no registry serves: keeps the chosen beauty settings in SharedPreferences. */
package app.digest;

import com.blankj.utilcode.util.SPUtils;
import com.faceunity.nama.data.BeautyParams;

public class FaceBeautyUtils {
    private static final String KEY_BEAUTY_MODE = "fu_beauty_mode";
    private static final String KEY_BEAUTY_FILTER = "fu_beauty_filter";

    public static void saveBeautyLevel(BeautyParams params) {
        if (params != null) {
            SPUtils.getInstance().put(KEY_BEAUTY_MODE, params.getMode());
        }
    }

    public static void saveFilter(String filterName) {
        if (filterName != null) {
            SPUtils.getInstance().put(KEY_BEAUTY_FILTER, filterName);
        }
    }
}

/*
 * Builds the chat UI kit's shared configuration: read receipts shown, cache kept in the app's
 * internal files directory, and the test environment switched on only when a gam directory exists
 * at the external storage root.
 */
package com.zy.pelsatec.helper;

import android.os.Environment;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.syvadex.tianliao.R;
import com.zy.gamlib.base.BaseApplication;

import java.io.File;

public class ChatConfigHelper {
    /**
     * Loaded once, when the class is first used, so the application instance must already exist by
     * then.
     */
    public static String[] emojiFilters = BaseApplication.getApplication().getResources().getStringArray(R.array.emoji_filter);

    public static TUIKitConfigs initConfigs() {
        GeneralConfig generalConfig = new GeneralConfig();
        generalConfig.setShowRead(true);
        generalConfig.setAppCacheDir(BaseApplication.getApplication().getFilesDir().getPath());
        File file = new File(Environment.getExternalStorageDirectory() + "/gam");
        if (file.exists()) {
            generalConfig.setTestEnv(true);
        }
        TUIKit.getConfigs().setGeneralConfig(generalConfig);

        TUIKit.getConfigs().setCustomFaceConfig(getCustomFaceConfig());


        return TUIKit.getConfigs();
    }


    /**
     * Returns null; initConfigs stores that value as the kit's custom face config.
     */
    public static CustomFaceConfig getCustomFaceConfig() {
        CustomFaceConfig customFaceConfig = null;


        return customFaceConfig;
    }


}

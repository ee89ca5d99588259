/*
 * A bare Activity whose onCreate only calls the superclass, so it sets no content.
 */
package com.zy.pelsatec.ui.mine.setting;

import android.app.Activity;
import android.os.Bundle;

public class TencentBeautySettingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}

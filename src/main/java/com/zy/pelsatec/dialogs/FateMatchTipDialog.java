/*
 * A centred tip popup with a close button and a checkbox whose checked state is stored per user in
 * shared preferences.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.feature.home.R;

public class FateMatchTipDialog extends CenterPopupView {
    public FateMatchTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_fate_match;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        ((CheckBox) findViewById(R.id.never_tip)).setOnCheckedChangeListener((buttonView, isChecked) -> saveTipShown(buttonView, isChecked));
    }

    /**
     * The key is a fixed prefix plus the current user id, so each account keeps its own flag, and
     * each check or uncheck overwrites it with the new state.
     */
    public static void saveTipShown(CompoundButton buttonView, boolean isChecked) {
        SPUtils.getInstance().put("sp_fate_match_show" + UserInfo.getInstance().getUserId(), isChecked);
    }
}

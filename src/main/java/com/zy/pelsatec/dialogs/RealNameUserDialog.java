/*
 * Shows a centered popup that sends the user to the certification page, and reports analytics
 * events when it is created and when its go button is tapped. The go button reports a click,
 * routes to "/mine/certification" and dismisses. The close icon only dismisses. Both reports share
 * reportParams, so the "source" entry added during onCreate is also sent with the later click
 * report.
 */
package com.zy.pelsatec.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.Postcard;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.general.business.R;
import com.zy.pelsatec.utils.PointReporter;

import router.Router;

public class RealNameUserDialog extends CenterPopupView {


    public RealNameUserDialog(@NonNull Context context) {
        super(context);
    }


    /**
     * Shared by the show and click reports. Callers may add entries before the popup is created,
     * and onCreate then adds or overwrites "source".
     */
    public ArrayMap<String, String> reportParams = new ArrayMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.get_btn).setOnClickListener(v -> {
            PointReporter.INSTANCE.reportEvent("auth_popup_go_click", reportParams);
            Postcard postcard = Router.getInstance().build("/mine/certification");
            // Android refuses to start an activity from a non-Activity context unless
            // FLAG_ACTIVITY_NEW_TASK is set, so the flag is added only in that case.
            if (!(getContext() instanceof Activity)) {
                postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            postcard.navigation(getContext());
            dismiss();
        });
        ((ImageView) findViewById(R.id.icon_iv)).setImageResource(UserInfo.getInstance().isMan() ? R.mipmap.zentetec_ic_general_certification_man : R.mipmap.zentetec_ic_general_certification);
        findViewById(R.id.close_iv).setOnClickListener(v -> dismiss());
        // "source" is put in before the show report. The click listener can only fire afterwards,
        // so the click report carries it too.
        reportParams.put("source", PointReporter.INSTANCE.getConfigValue());
        PointReporter.INSTANCE.reportEventAlt("auth_popup_show", reportParams);
    }

    @Override
    public int getPopupWidth(){
        return 0;
    }

    @Override
    public int getPopupHeight() {
        return 0;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.real_user_popup;
    }

    @Override
    public int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    public int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }
}

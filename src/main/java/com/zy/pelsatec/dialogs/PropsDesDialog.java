/*
 * Center popup describing one prop: its icon, name and remark, plus an action chosen by `useMode`.
 * All fields come from setters that must run before `onCreate`. The call button posts an
 * EventMessage with code 59 and the prop id on the default EventBus. The use button passes the
 * prop id and mode to the UseCallback. Both buttons then dismiss the popup.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.utils.GlideImageLoader;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class PropsDesDialog extends CenterPopupView {
    public PropsDesDialog(@NonNull Context context) {
        super(context);
    }

    public ImageView closeIv;
    public ImageView propIv;
    public TextView propNameTv;
    public TextView propRemarkTv;
    public TextView callTv;

    public final void bindViews() {
        closeIv = findViewById(R.id.close_iv);
        propIv = findViewById(R.id.prop_iv);
        propNameTv = findViewById(R.id.prop_name_tv);
        propRemarkTv = findViewById(R.id.prop_remark_tv);
        callTv = findViewById(R.id.call_tv);
        useBtn = findViewById(R.id.btnUse);
    }

    public String iconUrl;
    public String propName;
    public String remark;
    public long propId;
    /**
     * Defaults to 0, which falls into the unknown-mode branch and shows the upgrade notice unless
     * `setUseMode` is called.
     */
    public int useMode;
    public TextView useBtn;
    public UseCallback callback;

    /**
     * Receives the prop id and use mode when the use button is tapped.
     */
    public interface UseCallback {
        void onPropUse(long propId, int useMode);
    }

    public void setCallback(UseCallback callback) {
        this.callback = callback;
    }

    public void setPropId(long propId) {
        this.propId = propId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setName(String propName) {
        this.propName = propName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindViews();

        if (!TextUtils.isEmpty(iconUrl)) {
            GlideImageLoader.loadOverride(getContext(), propIv, iconUrl);
        }
        if (!TextUtils.isEmpty(propName)) {
            propNameTv.setText(propName);
        }
        if (!TextUtils.isEmpty(remark)) {
            propRemarkTv.setText(remark);
        }

        // Modes 1, 3, 4 and 20 keep the plain layout; 2 reveals the call button; 17 reveals the
        // use button. Any other mode, for example 0, hides the icon and remark and replaces the
        // name with an upgrade notice.
        if (useMode == 1 || useMode == 3 || useMode == 4 || useMode == 20) {
            // 保持默认布局
        } else if (useMode == 2) {//电话

            callTv.setVisibility(View.VISIBLE);
        } else if (useMode == 17) {
            useBtn.setVisibility(View.VISIBLE);
        } else {
            propIv.setVisibility(View.GONE);
            propRemarkTv.setVisibility(View.GONE);
            propNameTv.setText("请升级到最新版本查看");
        }

        // The listeners are attached whatever the mode, but each button can only be tapped while
        // it is visible.
        callTv.setOnClickListener(v -> {
            // The id is sent as its decimal string, so propId 123 becomes "123".
            EventMessage eventMessage = new EventMessage(59, propId + "");
            EventBus.getDefault().post(eventMessage);
            dismiss();
        });
        useBtn.setOnClickListener(v -> {
            if (callback!=null){
                callback.onPropUse(propId,useMode);
            }
            dismiss();
        });

        closeIv.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_prop_descripe;
    }

    public void setUseMode(int useMode) {
        this.useMode = useMode;
    }
}

/*
 * Shows the privacy settings screen. onCreate asks the presenter to fetch the server config.
 * showPrivacySetting then reveals only the rows the server lists, fills in their descriptions,
 * sets every switch from the config and attaches the switch listeners. After that, each toggle
 * stores the new value on the presenter, shows a toast and submits the whole config back through
 * submitPrivacyConf. onCreate relies on the presenter that beforeCreate creates and attaches.
 */
package com.zy.pelsatec.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.feature.mine.databinding.ActivityPrivacySettingBinding;
import com.zy.pelsatec.model.responseBean.PrivacySettingResponse;
import com.zy.gamlib.base.BaseActivity;

import java.util.List;

import org.json.JSONObject;

import event.EventMessage;
import org.greenrobot.eventbus.EventBus;

/*
 * 个人信息保护
 */
public class PrivacySettingsActivity extends BaseActivity<ActivityPrivacySettingBinding, PrivacySettingPresenter> implements PrivacySettingView, CompoundButton.OnCheckedChangeListener {

    /**
     * No extras are passed, so everything the screen shows comes from the fetch in onCreate.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PrivacySettingsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Posts an EventMessage built with code 12 on the default EventBus. In this activity only the
     * level switch triggers it.
     */
    public static void postRefreshEvent() {
        EventBus.getDefault().post(new EventMessage(12));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    public void showCallSetting(JSONObject object, boolean hasFully, List<JSONObject> list, int pageCode) {

    }

    @Override
    public void beforeCreate() {
        // An existing presenter is reused; otherwise a new one is made. Either way it is attached
        // to this view.
        if (presenter == null) {
            presenter = new PrivacySettingPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.backBtn.setOnClickListener(v -> finish());
        // Switch listeners are attached only after the loaded config is applied, so the setChecked
        // calls in showPrivacySetting do not fire onCheckedChanged and send the config straight
        // back.
        presenter.fetchPrivacySetting(this);
    }

    @Override
    public void showPrivacySetting(PrivacySettingResponse response) {
        // The server list decides which rows appear: a row no menu code matches keeps the
        // visibility set in the layout. Matching uses contains, so a code such as "hideLocationX"
        // still reveals the location row, and a code containing several keys reveals several rows.
        List<PrivacySettingResponse.PrivacyConfListBean> configList = response.getMenuList();
        for (PrivacySettingResponse.PrivacyConfListBean config : configList) {
            final String menuCode = config.getMenuCode();
            if (menuCode.contains("myLevel")) {
                binding.myLevelRl.setVisibility(View.VISIBLE);
                setRemarkText(binding.myLevelDes, config);
            }
            if (menuCode.contains("myFansNum")) {
                binding.myFansRl.setVisibility(View.VISIBLE);
                setRemarkText(binding.myFansDes, config);
            }
            if (menuCode.contains("closeAutoSayH")) {
                binding.autoSayhiRl.setVisibility(View.VISIBLE);
                setRemarkText(binding.autoSayhiDes, config);
            }
            if (menuCode.contains("showAutoSayHCont")) {
                binding.showSayhiContentRl.setVisibility(View.VISIBLE);
                setRemarkText(binding.showSayhiContentDes, config);
            }
            if (menuCode.contains("autoPlayVoiceSignature")) {
                binding.autoSignatureRl.setVisibility(View.VISIBLE);
                setRemarkText(binding.autoSignatureDes, config);
            }
            if (menuCode.contains("anonymousOnGiftTv")) {
                binding.onTvRl.setVisibility(View.VISIBLE);
                setRemarkText(binding.onTvDes, config);
            }
            if (menuCode.contains("hideLocation")) {
                binding.hideLocationRl.setVisibility(View.VISIBLE);
                setRemarkText(binding.hideLocationDes, config);
            }
            if (menuCode.contains("hideFamily")) {
                binding.onFamilyRl.setVisibility(View.VISIBLE);
                setRemarkText(binding.onFamilyDes, config);
            }
            if (menuCode.contains("hideGiftWall")) {
                binding.onGiftWallRl.setVisibility(View.VISIBLE);
                setRemarkText(binding.onGiftWallDes, config);
            }
            if (menuCode.contains("hideGuardian")) {
                binding.onGuardRl.setVisibility(View.VISIBLE);
                setRemarkText(binding.onGuardDes, config);
            }
        }

        // Without a config the method returns before observeSwitchChange, so the switches keep
        // their layout state and get no listeners.
        PrivacySettingResponse.PrivacyConfBean conf = response.getPrivacyConf();
        if (conf == null) {
            return;
        }
        binding.myLevelSw.setChecked(conf.isHideLevel());
        binding.myFansSw.setChecked(conf.isHideFans());
        binding.autoSayhelloSw.setChecked(conf.isDisableAutoSayHi());
        // The show-content switch is bound to isSynAutoSayHi, and its change handler calls
        // setSyncSayHi. Keep the two sides matched when changing either one.
        binding.showSayhiContentSw.setChecked(conf.isSynAutoSayHi());
        binding.hideLocationSw.setChecked(conf.isHideLocation());
        binding.autoSignatureSw.setChecked(conf.isAutoPlaySignature());
        binding.onTvSw.setChecked(conf.isAnonymousOnGiftTv());
        binding.onFamilySw.setChecked(conf.isHideFamily());
        binding.onGiftWallSw.setChecked(conf.isHideGiftWall());
        binding.onGuardSw.setChecked(conf.isHideGuardian());

        observeSwitchChange();
    }

    /**
     * All ten switches share this activity as their listener; onCheckedChanged tells them apart by
     * view id.
     */
    private void observeSwitchChange() {
        binding.myLevelSw.setOnCheckedChangeListener(this);
        binding.myFansSw.setOnCheckedChangeListener(this);
        binding.autoSayhelloSw.setOnCheckedChangeListener(this);
        binding.showSayhiContentSw.setOnCheckedChangeListener(this);
        binding.hideLocationSw.setOnCheckedChangeListener(this);
        binding.autoSignatureSw.setOnCheckedChangeListener(this);
        binding.onTvSw.setOnCheckedChangeListener(this);
        binding.onFamilySw.setOnCheckedChangeListener(this);
        binding.onGiftWallSw.setOnCheckedChangeListener(this);
        binding.onGuardSw.setOnCheckedChangeListener(this);
    }

    /**
     * A null or empty remark leaves the text from the layout in place instead of clearing it.
     */
    public final void setRemarkText(TextView tv, PrivacySettingResponse.PrivacyConfListBean config) {
        String remark = config.getRemark();
        if (!TextUtils.isEmpty(remark)) {
            tv.setText(remark);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Exactly one branch below matches a given switch id; it updates that one field on the
        // presenter and shows its toast.
        final int id = buttonView.getId();
        if (id == R.id.my_level_sw) {
            presenter.setHideLevel(isChecked);
            // For the hide switches, checked means hidden. For auto say-hi and auto-play
            // signature, checked means turned off, as the toast texts show.
            ToastUtil.toastShortMessage(isChecked ? "等级已隐藏" : "等级已显示");
            // Only the level switch posts the refresh event. It is posted 300 ms later through a
            // new main-looper Handler, after submitPrivacyConf below has already been called.
            new Handler(Looper.getMainLooper()).postDelayed(() -> postRefreshEvent(), 300);
        } else if (id == R.id.my_fans_sw) {
            presenter.setHideFans(isChecked);
            ToastUtil.toastShortMessage(isChecked ? "粉丝数已隐藏" : "粉丝数已显示");
        } else if (id == R.id.auto_sayhello_sw) {
            presenter.setAutoSayHi(isChecked);
            ToastUtil.toastShortMessage(isChecked ? "已关闭自动打招呼" : "已开启自动打招呼");
        } else if (id == R.id.show_sayhi_content_sw) {
            presenter.setSyncSayHi(isChecked);
            ToastUtil.toastShortMessage(isChecked ? "已显示自动打招呼内容" : "已关闭自动打招呼内容");
        } else if (id == R.id.hide_location_sw) {
            presenter.setHideLocation(isChecked);
            ToastUtil.toastShortMessage(isChecked ? "已隐藏我的位置" : "已显示我的位置");
        } else if (id == R.id.auto_signature_sw) {
            presenter.setAutoPlaySignature(isChecked);
            ToastUtil.toastShortMessage(isChecked ? "已关闭自动播放语音" : "已开启自动播放语音");
        } else if (id == R.id.on_tv_sw) {
            presenter.setAnonymousOnGiftTv(isChecked);
            ToastUtil.toastShortMessage(isChecked ? "已开启匿名上电视" : "已关闭匿名上电视");
        } else if (id == R.id.on_family_sw) {
            presenter.setHideFamily(isChecked);
            ToastUtil.toastShortMessage(isChecked ? "已隐藏我的家族信息" : "已显示我的家族信息");
        } else if (id == R.id.on_gift_wall_sw) {
            presenter.setHideGiftWall(isChecked);
            ToastUtil.toastShortMessage(isChecked ? "已隐藏礼物墙" : "已显示礼物墙");
        } else if (id == R.id.on_guard_sw) {
            presenter.setHideGuardian(isChecked);
            ToastUtil.toastShortMessage(isChecked ? "已隐藏守护位" : "已显示守护位");
        }
        // Runs after whichever branch matched, and also when none did, so every toggle submits the
        // full config once. The presenter must already hold the updated field set above.
        presenter.submitPrivacyConf(this);
    }
}

/*
 * Lets the user bind a phone number or see and change the one already bound, by swapping two
 * fragments inside one container. onCreate reads the "jumpType" extra, finds or creates both
 * fragments, then shows the bind fragment when jumpType is nonzero or the user has no phone, and
 * otherwise the change fragment. Pressing back reads the per-user "sp_bind_phone" preference, and
 * a nonzero value opens an exit-confirm popup instead of leaving. The change fragment calls
 * showBindPhoneFragment on this activity to switch views.
 */
package com.zy.pelsatec.ui.mine.bindphone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.databinding.ActivityBindPhoneBinding;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.view.BaseXpopup;

import service.ServiceLocator2;
import popup.PopupUtils;

@Route(path ="/mine/bindPhone")
public class BindPhoneActivity extends BaseActivity {

    /**
     * Both fragment fields are filled by initFragments, either with the fragment the manager
     * already holds under its tag or with a new instance.
     */
    public BindPhoneFragment bindPhoneFragment;
    public ChangeBindPhoneFragment changeBindPhoneFragment;
    /**
     * A nonzero value forces the bind fragment. The value 2 also changes what confirming the exit
     * popup does.
     */
    public int jumpType;
    public BaseXpopup popup;

    @Override
    public void beforeCreate() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public ViewBinding createViewBinding() {
        return ActivityBindPhoneBinding.inflate(getLayoutInflater());
    }

    /**
     * type is stored as the "jumpType" extra that onCreate reads back with a default of 0.
     */
    public static void start(Context context,int type) {
        Intent starter = new Intent(context, BindPhoneActivity.class);
        starter.putExtra("jumpType",type);
        context.startActivity(starter);
    }


    @Override
    public void onBackPressed() {
        // The preference file is keyed by the current user id, so each user's bind state is read
        // separately. A missing key reads as 0, which means a normal back.
        int bindType = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_bind_phone");
        if (bindType != 0){
            showExitConfirm(bindType);
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        jumpType = getIntent().getIntExtra("jumpType",0);
        initFragments();

        // Example: jumpType 0 with a non-empty phone shows the change fragment. jumpType 1 shows
        // the bind fragment even when a phone exists.
        if(jumpType != 0){
            showBindPhoneFragment();
        }else if(TextUtils.isEmpty(UserInfo.getInstance().getPhone())){
            showBindPhoneFragment();
        }else {
            showChangePhoneFragment();
        }
        PointReporter.INSTANCE.reportEventAlt("phone_page");
    }

    /**
     * 展示退出提示弹窗
     */
    public final void showExitConfirm(final int type){
        // A popup already on screen is left as it is, so repeated back presses don't stack copies.
        if (popup != null && popup.isShow()){
            return;
        }
        popup = new BaseXpopup(this);
        popup.setTitle("温馨提示");
        popup.setContent("您距离交友只差一步了，确定退出吗？");
        popup.setCancelText("取消");
        popup.setConfirmText("确定");
        popup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
            @Override
            public void onConfirm() {
                // Only when both the preference value and the launch type are 2 is the exit handed
                // to the service. That call is skipped if no service is registered. Otherwise a
                // visible bind fragment is told to cancel. The activity finishes in every case.
                if(type == 2 && jumpType == 2){
                    if (ServiceLocator2.getService() != null) {
                        ServiceLocator2.getService().handleBindExit(BindPhoneActivity.this, true);
                    }
                }else if(bindPhoneFragment != null && bindPhoneFragment.isVisible()){
                    bindPhoneFragment.cancelBind();
                }
                BindPhoneActivity.this.finish();
            }

            @Override
            public void cancel() {
                PopupUtils.onCancel(this);
            }
        });
        new XPopup.Builder(this)
                .navigationBarColor(com.zy.gamlib.R.color.black)
                .asCustom(popup)
                .show();
    }

    public void initFragments(){
        if(bindPhoneFragment == null){
            // The tag lookup lets a re-created activity reuse the fragment the manager restored
            // instead of adding a second one.
            bindPhoneFragment = (BindPhoneFragment) getSupportFragmentManager().findFragmentByTag("bind_phone");
            if(bindPhoneFragment == null){
                bindPhoneFragment = BindPhoneFragment.Companion.newInstance(jumpType);
            }
            bindPhoneFragment.setListener(() -> {

                return null;
            });
        }
        if(changeBindPhoneFragment == null){
            changeBindPhoneFragment = (ChangeBindPhoneFragment) getSupportFragmentManager().findFragmentByTag("change_bind_phone");
        }
        if(changeBindPhoneFragment == null){
            changeBindPhoneFragment = ChangeBindPhoneFragment.newInstance();
        }
    }

    public void showBindPhoneFragment(){
        // Hiding first keeps only one fragment visible in the shared container.
        if(changeBindPhoneFragment != null && changeBindPhoneFragment.isVisible()){
            getSupportFragmentManager().beginTransaction().hide(changeBindPhoneFragment).commitAllowingStateLoss();
        }
        // Fragments already in the manager are shown again. Otherwise they are added under the
        // same tag initFragments looks up.
        if(bindPhoneFragment != null && bindPhoneFragment.isAdded()){
            getSupportFragmentManager().beginTransaction().show(bindPhoneFragment).commitAllowingStateLoss();
        }else {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, bindPhoneFragment, "bind_phone").commitAllowingStateLoss();
        }
    }

    public void showChangePhoneFragment(){
        if(bindPhoneFragment != null && bindPhoneFragment.isVisible()){
            getSupportFragmentManager().beginTransaction().hide(bindPhoneFragment).commitAllowingStateLoss();
        }
        if(changeBindPhoneFragment != null && changeBindPhoneFragment.isAdded()){
            getSupportFragmentManager().beginTransaction().show(changeBindPhoneFragment).commitAllowingStateLoss();
        }else {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, changeBindPhoneFragment, "change_bind_phone").commitAllowingStateLoss();
        }
    }

}

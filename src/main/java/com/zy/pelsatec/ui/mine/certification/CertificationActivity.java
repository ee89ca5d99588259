/*
 * Shows the user's status for phone binding, real-name and live-photo ("self") certification, and
 * opens the flow for each one. On every resume the presenter loads the auth records and calls back
 * showAuthList. That method stores the phone, name and self records and the image data in fields,
 * then updates each item's button, certified icon and result text. Tapping the self item checks
 * real-name approval and avatar review, asks for camera permission, and starts
 * RealWomenCertificationActivity from those stored fields under request code 101. The camera flow
 * therefore depends on a load having finished first, and onActivityResult marks the item pending
 * when status 2 comes back.
 */
package com.zy.pelsatec.ui.mine.certification;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.feature.mine.databinding.ActivityCertificationBinding;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.model.responseBean.UserAuthListResponse.AuthInfo;
import com.zy.pelsatec.utils.ToolbarViews;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.utils.PermissionUtils2;

import service.ServiceLocator2;
import auth.AuthRecordView;
import auth.CertificationPresenter;
import com.zy.pelsatec.model.responseBean.TaskResponse;
import bus.EventDispatcher;
import event.EventMessage;
import app.channel.ChannelHelper;

import java.util.List;

/**
 * Registered under a route path so other modules can open it by path; createIntent builds a direct
 * Intent instead.
 */
@Route(path = "/mine/certification")
public class CertificationActivity extends BaseActivity<ActivityCertificationBinding, CertificationPresenter> implements AuthRecordView {

    /**
     * Latest record per auth type from showAuthList: type 1 goes here, 2 to nameAuthInfo, 4 to
     * selfAuthInfo. Each stays null until a record of its type arrives, and a later record of the
     * same type replaces an earlier one.
     */
    public AuthInfo phoneAuthInfo;
    public AuthInfo nameAuthInfo;
    public AuthInfo selfAuthInfo;

    /**
     * Set on every showAuthList call, even when its list is empty, and read when building the
     * self-certification bundle.
     */
    public String imageUrl;
    public int realityAuthType;
    /**
     * Starts true and is only ever set to false, so once a load reports an unfinished item it
     * stays false for this activity's life; together with isMan it decides whether signOutBtn
     * shows.
     */
    public boolean allAuthorized = true;
    public boolean avatarUnderReview;

    public void copyUserId() {
        ClipboardUtils.copyText(UserInfo.getInstance().getUserId());
        ToastUtil.toastShortMessage("复制成功");
    }

    /**
     * Opens the coin center through the host service, and does nothing when no host service is
     * registered.
     */
    public void signOut() {
        IMineHostService mineHostService = ServiceLocator2.getMineHostService();
        if (mineHostService != null) {
            mineHostService.openCoinCenter(this);
        }
    }

    public void requestCertifyWithCamera() {
        // Requires a real-name record with status 1; a missing or unapproved record only shows the
        // toast asking to finish real-name first.
        if (nameAuthInfo != null && nameAuthInfo.getAuthStatus() == 1) {
            // An avatar under review blocks the camera flow, except on the special channel.
            if (avatarUnderReview && !ChannelHelper.isSpecialChannel()) {
                ToastUtils.showShort("您的头像正在审核，暂时无法真人认证");
                return;
            }
            // 显示权限说明
            PopupHelper.getInstance().showPermissionDesc(this, "相机权限说明", "需要开启相机权限，以保证您能正常拍照上传图片。", PermissionUtils2.cameraPermission);

            PermissionUtils2.requestPermissionsFromActivity(this, new PermissionUtils2.GrantedCallback() {
                @Override
                public void onGranted(List<String> permissionsGranted) {
                    // Starts as one space and gets the camera label appended once per CAMERA
                    // entry; for example, a granted list of [CAMERA] gives " 相机", which is passed
                    // to openMessageCenter.
                    String permission = " ";
                    for (String value : permissionsGranted) {
                        if (value.equals(Manifest.permission.CAMERA)) {
                            permission += "相机";
                        }
                    }
                    if (ServiceLocator2.getMineHostService() != null) {
                        ServiceLocator2.getMineHostService().openMessageCenter(CertificationActivity.this, permission);
                    }
                }

                @Override
                public void onRejected() {

                }

                @Override
                public void onDenied(List<String> permissionsDenied) {

                }

                @Override
                public void onAllGranted() {
                    // The flow opens only when there is no self record or its status is 3 or 0;
                    // with status 1 or 2, a grant does nothing here.
                    if (getSelfAuthInfo(CertificationActivity.this) == null || getSelfAuthInfo(CertificationActivity.this).getAuthStatus() == 3 || getSelfAuthInfo(CertificationActivity.this).getAuthStatus() == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("imageUrl", getImageUrl(CertificationActivity.this));
                        // A null self record falls back to an empty reason and content and to 0
                        // for reasonImg and status.
                        bundle.putString("result", getSelfAuthInfo(CertificationActivity.this) == null ? "" : getSelfAuthInfo(CertificationActivity.this).getReason());
                        bundle.putString("certificationImageUrl", getSelfAuthInfo(CertificationActivity.this) != null ? getSelfAuthInfo(CertificationActivity.this).getAuthContent() : "");
                        bundle.putInt("reasonImg", getSelfAuthInfo(CertificationActivity.this) == null ? 0 : getSelfAuthInfo(CertificationActivity.this).getReasonImg());
                        bundle.putInt("status", getSelfAuthInfo(CertificationActivity.this) != null ? getSelfAuthInfo(CertificationActivity.this).getAuthStatus() : 0);
                        bundle.putInt("realityAuthType", getRealityAuthType(CertificationActivity.this));
                        // Request code 101 must match the check in onActivityResult, or the
                        // pending state is never shown on return.
                        startActivityForResult(RealWomenCertificationActivity.createIntent(CertificationActivity.this, bundle), 101);
                    }
                }
            }, PermissionUtils2.cameraPermission);
        } else {
            ToastUtils.showShort("请先完成实名认证");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_certification;
    }

    @Override
    public void beforeCreate() {
        // The null guard keeps a single presenter attached if beforeCreate runs again.
        if (presenter == null) {
            presenter = new CertificationPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent returns early, so the screen stays as it was until the next
        // reload.
        if (data == null) {
            return;
        }

        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // A missing extra defaults to 0, so only an explicit status 2 switches the item to
            // pending: the button is dimmed and made unclickable, the icon is hidden and the old
            // failure reason is cleared.
            if (data.getIntExtra(RealWomenCertificationActivity.CERTIFICATION_STATUS_KEY, 0) == 2) {
                binding.myselfAuthResultTv.setText("审核中");
                binding.myselfAuthResultTv.setTextColor(Color.parseColor("#FF9626"));
                binding.myselfAuthBtn.setClickable(false);
                binding.myselfAuthBtn.setAlpha(0.5f);
                binding.myselfCertifiedIv.setVisibility(View.INVISIBLE);
                binding.myselfAuthBtn.setVisibility(View.VISIBLE);
                binding.failureReason.setText("");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarViews.findTitle(binding.toolBar).setText("认证");

        binding.userIdTv.setText("请完成下方未认证的项目(ID:" + UserInfo.getInstance().getUserId() + ") ");
        // The button starts hidden in either case; showAuthList later shows it only for a non-man
        // account with an unfinished item.
        if (UserInfo.getInstance().isMan()) {
            binding.signOutBtn.setVisibility(View.GONE);
        } else {
            binding.signOutBtn.setVisibility(View.GONE);
        }
        // Bolds the privacy clause in black inside the description; no click handler is passed.
        SpannableStringBuilder builder = ColorTextUtils.setBoldSpanClick("为维护真实安全的交友社区，更多交友功能及特权需认证后使用。认证身份信息按照《隐私政策》加密处理，保障隐私安全。", "认证身份信息按照《隐私政策》加密处理", "#000000", null);
        binding.tvDescription.setText(builder);
        ToolbarViews.findBackButton(binding.toolBar).setOnClickListener(v -> finishPage());
        binding.signOutBtn.setOnClickListener(this::onSignOutClicked);
        binding.copyTv.setOnClickListener(this::onCopyClicked);
        binding.nameAuthBtn.setOnClickListener(this::onNameAuthClicked);
        binding.phoneAuthBtn.setOnClickListener(this::onPhoneAuthClicked);
        binding.myselfAuthBtn.setOnClickListener(this::onSelfAuthClicked);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the statuses after returning from any of the
        // verification flows.
        presenter.loadAuthRecords(this);
    }

    @Override
    public void showAuthList(List<AuthInfo> authRecords, boolean avatarUnderReview, String imageUrl, int realityAuthType) {
        // The fields are stored before the empty check, so an empty list still updates the
        // camera-flow inputs.
        this.avatarUnderReview = avatarUnderReview;
        this.imageUrl = imageUrl;
        this.realityAuthType = realityAuthType;
        // A null or empty list leaves the views and stored records unchanged.
        if (authRecords == null || authRecords.isEmpty()) {
            return;
        }

        for (int i = 0; i < authRecords.size(); i++) {
            AuthInfo authRecord = authRecords.get(i);
            if (authRecord.getAuthType() == 1) {
                phoneAuthInfo = authRecord;
                // Phone counts as certified only with non-empty content and status 1; the
                // preference flag is only ever written true here, never cleared.
                if (!StringUtils.isEmpty(authRecord.getAuthContent()) && phoneAuthInfo.getAuthStatus() == 1) {
                    SPUtils.getInstance().put("sp_is_phone_verify", true);
                    binding.phoneAuthBtn.setVisibility(View.INVISIBLE);
                    binding.phoneCertifiedIv.setVisibility(View.VISIBLE);
                } else {
                    binding.phoneAuthBtn.setVisibility(View.VISIBLE);
                    binding.phoneCertifiedIv.setVisibility(View.INVISIBLE);
                    allAuthorized = false;
                }

            } else if (authRecord.getAuthType() == 2) {
                nameAuthInfo = authRecord;
                // Same rule as phone: non-empty content and status 1, otherwise the button shows
                // and allAuthorized drops.
                if (!StringUtils.isEmpty(authRecord.getAuthContent()) && nameAuthInfo.getAuthStatus() == 1) {
                    SPUtils.getInstance().put("sp_is_real_name", true);
                    binding.nameAuthBtn.setVisibility(View.INVISIBLE);
                    binding.nameCertifiedIv.setVisibility(View.VISIBLE);
                } else {
                    binding.nameAuthBtn.setVisibility(View.VISIBLE);
                    binding.nameCertifiedIv.setVisibility(View.INVISIBLE);
                    allAuthorized = false;
                }

            } else if (authRecord.getAuthType() == 4) {
                selfAuthInfo = authRecord;
                // The self item uses status alone and ignores content.
                if (authRecord.getAuthStatus() == 1) {
                    SPUtils.getInstance().put("sp_has_real_certification", true);
                    binding.myselfAuthBtn.setVisibility(View.INVISIBLE);
                    binding.myselfAuthResultTv.setVisibility(View.GONE);
                    binding.myselfCertifiedIv.setVisibility(View.VISIBLE);
                } else if (selfAuthInfo.getAuthStatus() == 3) {
                    binding.myselfCertifiedIv.setVisibility(View.INVISIBLE);
                    binding.myselfAuthBtn.setVisibility(View.VISIBLE);
                    binding.myselfAuthBtn.setAlpha(1);
                    binding.myselfAuthResultTv.setText("审核不通过");
                    binding.myselfAuthResultTv.setTextColor(Color.parseColor("#F31D1D"));
                    binding.myselfAuthResultTv.setVisibility(View.VISIBLE);
                    binding.myselfAuthBtn.setText("重新认证");
                    binding.myselfAuthBtn.setClickable(true);
                    binding.myselfAuthBtn.setAlpha(1);
                    allAuthorized = false;
                } else if (selfAuthInfo.getAuthStatus() == 2) {
                    binding.myselfCertifiedIv.setVisibility(View.INVISIBLE);
                    binding.myselfAuthBtn.setVisibility(View.VISIBLE);
                    binding.myselfAuthResultTv.setText("审核中");
                    binding.myselfAuthResultTv.setTextColor(Color.parseColor("#F31D1D"));
                    binding.myselfAuthResultTv.setVisibility(View.VISIBLE);
                    binding.myselfAuthBtn.setText("去认证");
                    // Dims the button without changing clickability, so a tap still reaches
                    // requestCertifyWithCamera, which skips status 2 after permission.
                    binding.myselfAuthBtn.setAlpha(0.5f);
                    allAuthorized = false;
                } else {
                    binding.myselfAuthBtn.setVisibility(View.VISIBLE);
                    binding.myselfAuthResultTv.setVisibility(View.GONE);
                    binding.myselfCertifiedIv.setVisibility(View.INVISIBLE);
                    allAuthorized = false;
                }
                // The reason is written only when non-empty, so an earlier reason text stays
                // otherwise.
                if (!TextUtils.isEmpty(selfAuthInfo.getReason())) {
                    binding.failureReason.setText(selfAuthInfo.getReason());
                }

            }
        }
        // An approved self record on a restricted user clears the stored restricted flag and posts
        // event 18.
        if (selfAuthInfo != null && selfAuthInfo.getAuthStatus() == 1 && UserCheckUtils.isRestricted()) {
            SPUtils.getInstance().put("sp_is_restricted", false);
            EventDispatcher.getDefault().post(new EventMessage(18));
        }
        // Sign-out is visible only for a non-man account with at least one unfinished item.
        if (allAuthorized || UserInfo.getInstance().isMan()) {
            binding.signOutBtn.setVisibility(View.GONE);
        } else {
            binding.signOutBtn.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showLoadError() {
    }

    /** This page shows no task reward; the presenter never sends one here. */
    @Override
    public void showTask(TaskResponse taskResponse) {
    }

    @Override
    public void onError(int resId) {
        // Delegates to the base class handler for resource-id errors.
        onErrorRes(resId);
    }

    @Override
    public void showMessage(int resId) {
        // Delegates to the base class message display.
        showMessageRes(resId);
    }

    /**
     * Plain explicit Intent with no extras; the page loads its own data on resume.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, CertificationActivity.class);
        return intent;
    }

    private void onSignOutClicked(View view) {
        signOut();
    }

    private void onCopyClicked(View view) {
        copyUserId();
    }

    private void onNameAuthClicked(View view) {
        startNameVerify();
    }

    private void onPhoneAuthClicked(View view) {
        startPhoneVerify();
    }

    private void onSelfAuthClicked(View view) {
        startSelfVerify();
    }

    /**
     * These static accessors read the fields at call time, so the permission callback sees values
     * from the latest load, not from when it was created.
     */
    public static AuthInfo getSelfAuthInfo(CertificationActivity activity) {
        return activity.selfAuthInfo;
    }

    public static String getImageUrl(CertificationActivity activity) {
        return activity.imageUrl;
    }

    public static int getRealityAuthType(CertificationActivity activity) {
        return activity.realityAuthType;
    }

    public void finishPage() {
        finish();
    }

    public void startPhoneVerify() {
        RouteNavigator.MineRoutes.openBindPhoneDefault(this);
    }

    public void startNameVerify() {
        RouteNavigator.MineRoutes.openVerified(this);
    }

    /**
     * Click entry for the self item; all gating happens in requestCertifyWithCamera.
     */
    public final void startSelfVerify() {
        requestCertifyWithCamera();
    }
}

/*
 * A centred popup that shows update download progress and then installs the downloaded package
 * once storage permission is granted. The caller pushes percentages through setContent and, once
 * finished, passes the package path to onDownloadComplete; onCreate binds the views and shows any
 * progress stored before they existed. When forceUpdate is set, the cancel button cannot close the
 * popup. It also shows the current user ID and opens an online customer-service page.
 */
package com.zy.pelsatec.dialogs;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.liteav.login.UserInfo;
import com.syvadex.tianliao.R;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.utils.PermissionHelper;
import com.zy.gamlib.base.utils.UrlConfig;
import com.zy.gamlib.web.WebActivity;

import java.io.File;
import java.util.List;

import com.lxj.xpopup.animator.PopupAnimator;

import logging.AppLogger;

public class UpdateAppDialog extends CenterPopupView {
    public TextView confirmView;
    public TextView cancelView;
    public TextView titleView;
    public TextView contentView;
    public FragmentActivity activity;

    public TextView idView;
    public View customerServiceView;

    /**
     * When true, tapping cancel does nothing, so the popup stays open until the update is
     * installed.
     */
    public boolean forceUpdate; // 强制更新
    /**
     * Last percentage given to setContent, kept so onCreate can show progress that arrived before
     * the views were bound; 0 means nothing is shown.
     */
    public int progress = 0;
    /**
     * Set only by onDownloadComplete; the confirm action skips installing while this is null.
     */
    public File apkFile;
    public ProgressBar progressBar;

    public UpdateAppDialog(FragmentActivity activity) {
        this(activity, false);
    }

    public UpdateAppDialog(FragmentActivity activity, boolean forceUpdate) {
        super(activity);
        this.activity = activity;
        this.forceUpdate = forceUpdate;
    }

    /**
     * Must be called after onCreate, because confirmView is used without a null check. A null or
     * empty path leaves apkFile as it was, but the text still changes and confirm is still
     * revealed.
     */
    public void onDownloadComplete(String apkPath) {
        if (!StringUtils.isEmpty(apkPath)) {
            apkFile = FileUtils.getFileByPath(apkPath);
            AppLogger.log("安装包大小===" + apkFile.length());
        }
        if (contentView != null) {
            contentView.setText("下载完成");
        }
        confirmView.setVisibility(VISIBLE);
    }

    @Override
    public int getPopupWidth() {
        return 0;
    }

    @Override
    public int getPopupHeight() {
        return 0;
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
    public PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.update_popup;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Makes the container transparent so only the layout's own background is visible.
        centerPopupContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        contentView = findViewById(R.id.tv_content);
        titleView = findViewById(R.id.tv_title);
        idView = findViewById(R.id.tv_update_id);
        customerServiceView = findViewById(R.id.ll_customer_service);
        progressBar = findViewById(R.id.progressbar);

        // 在线客服
        customerServiceView.setOnClickListener(v -> {
            WebActivity.startWithUrlAndTitle(getContext(), UrlConfig.getWebChatUrl(), "在线客服");
        });
        // 赋值ID
        refreshUserId();


        // Cancel closes the popup only for optional updates.
        cancelView.setOnClickListener(v -> {
            if (!forceUpdate) {
                dismiss();
            }
        });

        // Shows the storage permission explanation, then requests the permission from the
        // activity. On grant it installs apkFile if one is set. A permanent denial opens a dialog
        // asking the user to enable the permission. A plain denial or failure does nothing, so the
        // user can tap again.
        confirmView.setOnClickListener(v -> {
            // 申请存储权限，授权后安装已下载的安装包
            PopupHelper.getInstance().showPermissionDesc(getContext(),
                    "存储权限说明", "用于下载新的app文件保存至手机，以保证app能正常更新。",
                    PermissionHelper.storageOnlyPermissions);
            PermissionHelper.requestPermissionsFromActivity(activity, new PermissionHelper.GrantedCallback() {
                @Override
                public void onGranted() {
                    if (apkFile != null) {
                        AppUtils.installApp(apkFile);
                    }
                }

                @Override
                public void onNeverAskAgain(List<String> deniedForever) {
                    // 权限被拒绝，提示开启权限
                    DialogHelper.getInstance().showPermissionDialog(getContext(), "存储");
                }

                @Override
                public void onFailed() {
                }

                @Override
                public void onDenied(List<String> deniedList) {
                }

            }, PermissionHelper.storageOnlyPermissions);
        });
        // Restores progress set before the popup was created; for example, setContent(40) before
        // showing makes the text read 40 percent here, though the progress bar is not updated at
        // this point.
        if (contentView != null && progress != 0) {
            contentView.setText("下载进度：" + progress + "%");
        }
    }

    // 刷新显示用户ID
    public final void refreshUserId() {
        // Relies on onCreate having bound idView and customerServiceView. The service entry is
        // always shown, and the ID row is hidden when there is no user ID.
        customerServiceView.setVisibility(VISIBLE);

        String userId = UserInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            idView.setVisibility(GONE);

        } else {
            idView.setText("ID:" + userId);
            idView.setVisibility(VISIBLE);
        }
    }

    /**
     * Always stores the value, but updates the text and the bar only once the views exist and
     * progress is non-zero, so setContent(0) changes nothing on screen.
     */
    public void setContent(int progress) {
        this.progress = progress;
        // 下载时，进度条显示
        if (contentView != null && progress != 0 && progressBar != null) {
            contentView.setText("下载进度：" + progress + "%");
            progressBar.setProgress(progress);
        }
    }
}

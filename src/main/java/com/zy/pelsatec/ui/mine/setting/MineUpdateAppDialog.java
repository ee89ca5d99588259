/*
 * Center popup that reports app-update download progress and installs the downloaded APK. The
 * caller feeds progress through setContent and then calls onDownloadFinished with the file path.
 * Progress is kept in a field, so a value set before onCreate inflates the views is shown when it
 * runs. The confirm button shows a storage-permission explanation, requests the permission and
 * installs the stored APK once it is granted.
 */
package com.zy.pelsatec.ui.mine.setting;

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
import com.zy.pelsatec.feature.mine.R;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.utils.PermissionUtils;
import com.zy.gamlib.base.utils.UrlConfig;
import com.zy.gamlib.web.WebActivity;

import java.io.File;
import java.util.List;

class MineUpdateAppDialog extends CenterPopupView {

    public final FragmentActivity activity;
    public TextView confirmButton;
    public TextView contentView;
    public File apkFile;
    public ProgressBar progressBar;
    /**
     * Last reported percentage; 0 counts as no progress yet and leaves the text as the layout sets
     * it.
     */
    public int progress = 0;

    public MineUpdateAppDialog(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.update_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Clears the container's background so only the layout's own drawing shows.
        centerPopupContainer.setBackgroundColor(getResources().getColor(com.zy.pelsatec.general.business.R.color.transparent));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        confirmButton = findViewById(R.id.tv_confirm);
        contentView = findViewById(R.id.tv_content);
        progressBar = findViewById(R.id.progressbar);

        TextView tv_update_id = findViewById(R.id.tv_update_id);
        String userId = UserInfo.getInstance().getUserId();
        // With no logged-in user id, the ID line is hidden.
        if (TextUtils.isEmpty(userId)) {
            tv_update_id.setVisibility(GONE);
        } else {
            tv_update_id.setText("ID:" + userId);
            tv_update_id.setVisibility(VISIBLE);
        }

        View ll_customer_service = findViewById(R.id.ll_customer_service);
        ll_customer_service.setVisibility(VISIBLE);
        ll_customer_service.setOnClickListener(v -> {
            WebActivity.startWithUrlAndTitle(getContext(), UrlConfig.getWebChatUrl(), "在线客服");
        });

        confirmButton.setOnClickListener(v -> {
            // The explanation popup is shown before the system request so the user sees why
            // storage access is needed.
            String[] permissions = PermissionUtils.storageOnlyPermissions;
            PopupHelper.getInstance().showPermissionDesc(getContext(), "存储权限说明",
                    "用于下载新的app文件保存至手机，以保证app能正常更新。", permissions);
            PermissionUtils.requestPermissionsFromActivity(activity, new PermissionUtils.GrantedCallback() {
                @Override
                public void onGranted() {
                    // Without a finished download there is no file, so granting permission
                    // installs nothing.
                    if (apkFile != null) {
                        AppUtils.installApp(apkFile);
                    }
                }

                @Override
                public void onDeniedForever(List<String> list) {
                    // A permanent denial shows the permission tip; a one-time denial does nothing.
                    PopupHelper.getInstance().showPermissionTip(getContext(), "存储");
                }

                @Override
                public void onDenied(List<String> needShowRequestDialog) {

                }
            }, permissions);

        });


        // Restores progress that arrived before the views existed; the progress bar is not touched
        // here.
        if (contentView != null && progress != 0) {
            contentView.setText("下载进度：" + progress + "%");
        }
    }


    /**
     * Before onCreate this only stores the value; afterwards it also updates the text and bar, for
     * example 45 shows as 45% with the bar at 45. Zero is stored but not displayed.
     */
    public void setContent(int progress) {
        this.progress = progress;
        if (contentView != null && progress != 0 && progressBar != null) {
            contentView.setText("下载进度：" + progress + "%");
            progressBar.setProgress(progress);
        }
    }

    /**
     * An empty path keeps any earlier apkFile. Must run after onCreate, since confirmButton is
     * only assigned there and is made visible here.
     */
    public void onDownloadFinished(String realPath) {
        if (!StringUtils.isEmpty(realPath)) {
            apkFile = FileUtils.getFileByPath(realPath);
        }
        if (contentView != null) {
            contentView.setText("下载完成");
        }
        confirmButton.setVisibility(View.VISIBLE);
    }
}

/*
 * Shows the status of each permission this app relies on and sends the user to the matching system
 * settings screen to change it. Each time the screen resumes, initView re-checks every permission
 * and marks the granted rows, so changes made in Settings show up on return. Taps arrive in
 * onClick, where each row's three views lead to one open or request method. Those methods check
 * the current status first and only start a settings screen when the permission is missing. The
 * auto-start row goes through a confirm dialog to a manufacturer-specific screen, and the brand
 * buttons open a help web page.
 */
package com.zy.pelsatec.ui.mine.setting;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.lxj.xpopup.XPopup;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.feature.mine.databinding.ActivityPermissionSettingBinding;
import com.zy.pelsatec.utils.ToolbarViews;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.PermissionHelper;
import com.zy.gamlib.base.utils.UrlConfig;
import com.zy.gamlib.web.WebActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PermissionSettingActivity extends BaseActivity<ActivityPermissionSettingBinding, BasePresenter>{


    /**
     * Returns a plain explicit intent with no extras; the caller decides how to start it.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, PermissionSettingActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_setting;
    }

    @Override
    public void beforeCreate() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each permission row registers its label, button and whole row, so a tap anywhere on the
        // row reaches the same branch in onClick; the last six ids are brand help buttons. An id
        // added here needs a matching branch in onClick, or tapping that view does nothing.
        setUpClickEvent(new int[]{
                R.id.toolbar_back_all,
                R.id.location_setting_tv,
                R.id.location_setting_btn,
                R.id.location_setting_rl,
                R.id.notify_setting_tv,
                R.id.notify_setting_btn,
                R.id.notify_setting_rl,
                R.id.storage_setting_tv,
                R.id.storage_setting_btn,
                R.id.storage_setting_rl,

                R.id.phone_setting_tv,
                R.id.phone_setting_btn,
                R.id.phone_setting_rl,

                R.id.install_setting_tv,
                R.id.install_setting_btn,
                R.id.install_setting_rl,

                R.id.float_setting_tv,
                R.id.float_setting_btn,
                R.id.float_setting_rl,

                R.id.battery_setting_tv,
                R.id.battery_setting_btn,
                R.id.battery_setting_rl,

                R.id.white_setting_tv,
                R.id.white_setting_btn,
                R.id.white_setting_rl,

                R.id.oppo_mobile_btn,
                R.id.vivo_mobile_btn,
                R.id.huawei_mobile_btn,
                R.id.xiaomi_mobile_btn,
                R.id.meizu_mobile_btn,
                R.id.other_mobile_btn,

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status is rebuilt on every resume rather than once in onCreate, so after the user
        // returns from a system settings screen the buttons reflect what was changed there.
        initView();
    }

    public void initView()
    {
        ToolbarViews.findTitle(binding.toolBar).setText("交友权限设置");
        // The app name is read from a resource in another module and spliced into each
        // description; the embedded \n breaks are fixed, so they fall at the same place whatever
        // the name's length.
        String appName = getResources().getString(com.zy.pelsatec.general.business.R.string.app_name);
        binding.locationSettingDesTv.setText(appName+"App需要使用位置权限，以帮助你发现附\n近的人和动态");
        binding.storageSettingDesTv.setText(appName+"App需要使用存储权限，以便保存你在"+appName+"\nAPP中拍摄的照片、视频等内容");
        binding.phoneSettingDesTv.setText(appName+"App需要使用电话权限，以完成必要的账\n号安全检查");
        binding.installSettingDesTv.setText(appName+"App需要使用应用内安装权限，以便你更\n好体验我们产品");


        // Each check only switches a button to the set text and selected state; the unset look is
        // whatever the layout defines initially. The auto-start row has no check here.
        if (PermissionHelper.hasAllPermissions(this, PermissionHelper.LOCATION_PERMISSIONS)) {
            binding.locationSettingBtn.setText("已设置");
            binding.locationSettingBtn.setSelected(true);
        }
        if (NotificationUtils.areNotificationsEnabled()) {
            binding.notifySettingBtn.setText("已设置");
            binding.notifySettingBtn.setSelected(true);
        }

        if (PermissionHelper.hasAllPermissions(this, PermissionHelper.STORAGE_PERMISSIONS)) {
            binding.storageSettingBtn.setText("已设置");
            binding.storageSettingBtn.setSelected(true);
        }

        if (PermissionHelper.hasAllPermissions(this, PermissionHelper.PHONE_STATE_PERMISSIONS)) {
            binding.phoneSettingBtn.setText("已设置");
            binding.phoneSettingBtn.setSelected(true);
        }

        if (isOverlayPermissionGranted()) {
            binding.floatSettingBtn.setText("已设置");
            binding.floatSettingBtn.setSelected(true);
        }

        if (canInstallPackages())
        {
            binding.installSettingBtn.setText("已设置");
            binding.installSettingBtn.setSelected(true);
        }
        // isBatteryOptimizationIgnored returns false below API 23, so on those versions the
        // battery row is never marked as set.
        if (isBatteryOptimizationIgnored())
        {
            binding.batterySettingBtn.setText("已设置");
            binding.batterySettingBtn.setSelected(true);
        }

    }
    public void showWhiteListDialog() {
        DeleteDialog deleteDialog = new DeleteDialog(PermissionSettingActivity.this);
        String appName = getResources().getString(com.zy.pelsatec.general.business.R.string.app_name);
        // Both %s placeholders receive the same app name.
        String content = String.format("请「开启%s」，允许%s自启动，否则错过聊天消息", appName, appName);
        deleteDialog.setContent(content);

        // Only the vertical margins are set; the text is left-aligned inside the dialog.
        deleteDialog.setContentMargins(0, 25, 0, 25);
        deleteDialog.setGravity(Gravity.LEFT);
        // The auto-start screen opens only when the user confirms; dismissing the dialog starts
        // nothing.
        deleteDialog.setCallBack(()->{
            onWhiteListDialogConfirm();
        });
        // The popup forces an opaque black navigation bar while it is shown.
        new XPopup.Builder(this)
                .navigationBarColor(0xff000000)
                .asCustom(deleteDialog).show();

    }

    private void onWhiteListDialogConfirm()
    {
        openAutoStartSettings();
    }
    /**
     * 根据厂商型号返回其自启动界面意图
     */
    public static Intent getAutoStartIntent(Context context) {
        // The manufacturer string is lowercased before the switch, so values that differ only in
        // case match the same label. The chosen component is not checked for existence here;
        // openAutoStartSettings catches the failure when startActivity runs.
        // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a context that is not an
        // activity.
        String model = Build.MANUFACTURER;
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        switch (model.toLowerCase()) {
            case "huawei":
                intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"));
                break;
            case "vivo":
                intent.setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"));
                break;
            case "oppo":
                intent.setComponent(new ComponentName("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity"));
                break;
            case "yulong":
            case "360":
                intent.setComponent(new ComponentName("com.yulong.android.coolsafe", "com.yulong.android.coolsafe.ui.activity.autorun.AutoRunListActivity"));
                break;
            case "meizu":
                intent.setComponent(new ComponentName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity"));
                break;
            case "oneplus":
                intent.setComponent(new ComponentName("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"));
                break;
            case "xiaomi":
                ComponentName componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
                intent.setComponent(componentName);
                break;
            case "samsung":
                intent.setComponent(new ComponentName("com.samsung.android.sm", "com.samsung.android.sm.app.dashboard.SmartManagerDashBoardActivity"));
                break;
            case "letv":
                intent.setAction("com.letv.android.permissionautoboot");
            default:
                // Any manufacturer without its own case gets the system app-details page for this
                // package; Uri.fromParts yields data of the form package:<this package name>.
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                break;
        }
        return intent;
    }




    //打开地理位置权限
    public void openLocationSettings()
    {
        // Instead of requesting the permission, this sends the user to the app details page; when
        // the permission is already granted, a tap does nothing.
        boolean hasLocationPermission = PermissionHelper.hasAllPermissions(this, PermissionHelper.LOCATION_PERMISSIONS);
        if (!hasLocationPermission)
        {
            PermissionUtils.launchAppDetailsSettings();
        }
    }

    //打开通知权限
    public void openNotificationSettings() {
        // A tap only does something when notifications are off; the settings screen is opened
        // through PermissionHelper.
        boolean openNotification = NotificationUtils.areNotificationsEnabled();
        if (!openNotification)
        {
            PermissionHelper.openNotificationSettings();
        }
    }

    //打开存储权限
    public void openStorageSettings()
    {
        // This works like openLocationSettings, but for the storage permission group.
        boolean hasStoragePermission = PermissionHelper.hasAllPermissions(this, PermissionHelper.STORAGE_PERMISSIONS);
        if (!hasStoragePermission)
        {
            PermissionUtils.launchAppDetailsSettings();
        }
    }

    //打开电话权限
    public void openPhoneSettings()
    {
        // This works like openLocationSettings, but for the phone-state permission group.
        boolean hasPhonePermission = PermissionHelper.hasAllPermissions(this, PermissionHelper.PHONE_STATE_PERMISSIONS);
        if (!hasPhonePermission)
        {
            PermissionUtils.launchAppDetailsSettings();
        }
    }
    //检查应用内安装权限
    public boolean canInstallPackages() {
        // canRequestPackageInstalls exists only from API 26, so earlier versions are reported as
        // allowed.
        boolean canInstall = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PackageManager packageManager = getPackageManager();
            canInstall = packageManager.canRequestPackageInstalls();
        }
        return canInstall;
    }

    //打开应用内安装权限页面，这个必须手动开启
    public void openInstallSettings()
    {
        boolean hasInstallPermission = canInstallPackages();
        if (!hasInstallPermission)
        {
            // This branch is reached only when canInstallPackages returned false, which can happen
            // only on API 26 and later, where this settings action exists. The intent carries no
            // package data, so the system's list screen opens rather than this app's entry.
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
            startActivity(intent);
        }
    }

    //检查悬浮窗权限
    public boolean isOverlayPermissionGranted()
    {
        // Three strategies by API level: app-ops on 26 and later, Settings.canDrawOverlays on 23
        // to 25, and reflection below that.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O)
        {
            AppOpsManager appOpsMgr = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
            // A missing AppOpsManager service reports the permission as not granted.
            if (appOpsMgr == null)
                return false;
            int mode = appOpsMgr.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, android.os.Process.myUid(), getPackageName());
            // MODE_IGNORED counts as granted along with MODE_ALLOWED; MODE_ERRORED and
            // MODE_DEFAULT both report false.
            return mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_IGNORED;
        }else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            return Settings.canDrawOverlays(this);
        }
        // Reflection reads Context.APP_OPS_SERVICE, fetches that service from this context, and
        // calls AppOpsManager.checkOp with the op code 24 as written, the calling uid and this
        // package. It then compares the result with MODE_ALLOWED read the same way. A missing
        // field or method, or a failed invoke, falls into the catch and reports false.
        try {
            Class<?> cls = Class.forName("android.content.Context");
            Field serviceNameField = cls.getDeclaredField("APP_OPS_SERVICE");
            serviceNameField.setAccessible(true);
            Object obj = serviceNameField.get(cls);
            // Guards the cast below, so an unexpected field type gives false rather than a
            // ClassCastException.
            if (!(obj instanceof String)) {
                return false;
            }
            String serviceName = (String) obj;
            obj = cls.getMethod("getSystemService", new Class[]{String.class}).invoke(this, new Object[]{serviceName});
            cls = Class.forName("android.app.AppOpsManager");
            Field modeAllowedField = cls.getDeclaredField("MODE_ALLOWED");
            modeAllowedField.setAccessible(true);
            Method checkOp = cls.getMethod("checkOp", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
            int result = (Integer) checkOp.invoke(obj, new Object[]{24, Binder.getCallingUid(), getPackageName()});
            return result == modeAllowedField.getInt(cls);
        } catch (Exception e) {
            return false;
        }

    }

    //打开悬浮窗页面
    public void requestOverlayPermission() {
        boolean isOverlayGranted = isOverlayPermissionGranted();
        if (!isOverlayGranted)
        {
            // From API 26 the general overlay list opens with no package data; on 23 to 25 the
            // package: URI targets this app's own entry. Below 23 nothing is started even when not
            // granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                startActivity(intent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        }
    }
    //打开自启动设置页面，失败时打开应用详情页
    public void openAutoStartSettings() {
        // A manufacturer component missing on this device makes startActivity throw, and the user
        // lands on the app details page instead; the exception is only printed.
        try {
            Intent intent = getAutoStartIntent(this);
            startActivity(intent);
        } catch (Exception e) {
            PermissionUtils.launchAppDetailsSettings();
            e.printStackTrace();
        }

    }

    public void openBatterySettings()
    {
        // Below API 23 there is no battery-optimization exemption to request, so the app details
        // page opens unconditionally. From 23 the exemption request opens only when the app is not
        // already exempt, and the package: URI names this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            boolean isIgnoring = isBatteryOptimizationIgnored();
            if (!isIgnoring)
            {
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
            }else{
            PermissionUtils.launchAppDetailsSettings();
        }
    }

    public boolean isBatteryOptimizationIgnored()
    {
        // Below API 23, or when the PowerManager service is unavailable, the result is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (pm != null)
            {
                return pm.isIgnoringBatteryOptimizations(getPackageName());
            } else
            {
                return false;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Each permission branch matches the three ids registered for that row in onCreate. Each
        // brand button builds the help URL from PERMISSION_URL and a fixed brand key, using "qita"
        // for the other button, and opens it in WebActivity under the same title.
        int id = v.getId();
        if (id==R.id.toolbar_back_all)
        {
            // The toolbar back button just closes this screen.
            finish();
        }else if (id == R.id.location_setting_tv
                || id == R.id.location_setting_btn
                || id == R.id.location_setting_rl)
        {
            openLocationSettings();
        }else if (id == R.id.notify_setting_tv
                || id == R.id.notify_setting_btn
                || id == R.id.notify_setting_rl)
        {
            openNotificationSettings();
        }else if (id == R.id.storage_setting_tv
                || id == R.id.storage_setting_btn
                || id == R.id.storage_setting_rl)
        {
            openStorageSettings();
        }else if (id == R.id.phone_setting_tv
                || id == R.id.phone_setting_btn
                || id == R.id.phone_setting_rl)
        {
            openPhoneSettings();
        }else if (id == R.id.install_setting_tv
                || id == R.id.install_setting_btn
                || id == R.id.install_setting_rl)
        {
            openInstallSettings();
        }else if (id == R.id.float_setting_tv
                || id == R.id.float_setting_btn
                || id == R.id.float_setting_rl)
        {
            requestOverlayPermission();
        }else if (id == R.id.battery_setting_tv
                || id == R.id.battery_setting_btn
                || id == R.id.battery_setting_rl)
        {
            openBatterySettings();
        }else if(id == R.id.white_setting_tv
                || id == R.id.white_setting_btn
                || id == R.id.white_setting_rl)
        {
            showWhiteListDialog();
        }else if (id == R.id.oppo_mobile_btn) {
            WebActivity.startWithUrlAndTitle(this, UrlConfig.buildUrlWithBrand(UrlConfig.PERMISSION_URL,"oppo"), "权限开启说明");
        }else if (id == R.id.vivo_mobile_btn) {
            WebActivity.startWithUrlAndTitle(this, UrlConfig.buildUrlWithBrand(UrlConfig.PERMISSION_URL,"vivo"), "权限开启说明");
        }else if (id == R.id.huawei_mobile_btn) {
            WebActivity.startWithUrlAndTitle(this, UrlConfig.buildUrlWithBrand(UrlConfig.PERMISSION_URL,"huawei"), "权限开启说明");
        }else if (id == R.id.xiaomi_mobile_btn) {
            WebActivity.startWithUrlAndTitle(this, UrlConfig.buildUrlWithBrand(UrlConfig.PERMISSION_URL,"xiaomi"), "权限开启说明");
        }else if (id == R.id.meizu_mobile_btn) {
            WebActivity.startWithUrlAndTitle(this, UrlConfig.buildUrlWithBrand(UrlConfig.PERMISSION_URL,"meizu"), "权限开启说明");
        }else if (id == R.id.other_mobile_btn) {
            WebActivity.startWithUrlAndTitle(this, UrlConfig.buildUrlWithBrand(UrlConfig.PERMISSION_URL,"qita"), "权限开启说明");
        }
    }

}

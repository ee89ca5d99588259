package push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.RomUtils;

/**
 * Sets the unread count on the launcher icon; 0 clears it. Huawei/Honor launchers take it through
 * their badge provider, other launchers through the common BADGE_COUNT_UPDATE broadcast.
 */
public class BadgeHelper {

    public static void updateBadge(Context context, int count) {
        if (context == null) return;
        int number = Math.max(count, 0);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        if (component == null) return;
        try {
            if (RomUtils.isHuawei()) {
                Bundle extra = new Bundle();
                extra.putString("package", context.getPackageName());
                extra.putString("class", component.getClassName());
                extra.putInt("badgenumber", number);
                context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                        "change_badge", null, extra);
            } else {
                Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
                intent.putExtra("badge_count", number);
                intent.putExtra("badge_count_package_name", context.getPackageName());
                intent.putExtra("badge_count_class_name", component.getClassName());
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            // Launchers without badge support reject the call; the badge simply stays as it was.
            e.printStackTrace();
        }
    }
}

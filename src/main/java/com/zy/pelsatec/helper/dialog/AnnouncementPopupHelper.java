/*
 * Shows at most one AnnouncementDialog at a time. The showing flag is set before the dialog is
 * built and cleared only from the dialog's dismiss callback, so calls made while one is open
 * return without effect. The caller's hooks run at show time and after dismissal.
 */
package com.zy.pelsatec.helper.dialog;

import android.content.Context;
import android.graphics.Color;

import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.XPopup;
import com.zy.pelsatec.ui.home.announcement.AnnouncementDialog;
import com.zy.gamlib.bean.AnnouncementResponse;

import java.util.List;

/**
 * 弹窗去重
 **/
public class AnnouncementPopupHelper {

    public volatile boolean showing = false;

    public void show(
            Context context,
            List<AnnouncementResponse.Announcement> list,
            String pagePosition,
            Runnable onShow,
            Runnable onDismiss
    ) {
        if (showing) {
            return;
        }
        // Set before onShow runs, so onShow already sees the popup as showing.
        showing = true;
        if (onShow != null) {
            onShow.run();
        }
        AnnouncementDialog dialog = new AnnouncementDialog(context);
        dialog.setList(list);
        // context must implement LifecycleOwner, or this cast throws.
        dialog.bindLifecycle(((LifecycleOwner) context));
        dialog.setPagePosition(pagePosition);
        // Without this dismiss hook, showing would stay true and no later announcement could
        // appear.
        dialog.dismissWith(() -> {
            onDismissed(onDismiss);
        });

        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .isLightNavigationBar(false)
                .asCustom(dialog)
                .show();
    }

    private void onDismissed(Runnable onDismiss) {
        showing = false;
        if (onDismiss != null) {
            onDismiss.run();
        }
    }
}

/*
 * Holder for image announcements. It loads the image with rounded corners and, on click, opens
 * either an in-app activity named by the content (contentType 2) or a web page (contentType 1),
 * then reports the click. A click within 1200 ms of AppState.lastResumeTime is dropped, but only
 * once per holder.
 */
package com.zy.pelsatec.ui.home.announcement;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.zy.pelsatec.AppState;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.AnnouncementResponse;
import com.zy.pelsatec.network.WebUrls;
import com.zy.pelsatec.ui.chat.chat.SystemMessageActivity;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.pelsatec.utils.GlideKtxUtils;

import java.util.HashMap;

public class AnnouncementImageHolder extends BaseAnnouncementHolder {

    public ImageView imageView;
    /**
     * Set by the first dropped click, and nothing in this class sets it back to false.
     */
    public boolean clickPending;

    public AnnouncementImageHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.imageView);
    }

    @Override
    public void bindAnnouncement(AnnouncementResponse.Announcement announcement, int position) {
        super.bindAnnouncement(announcement, position);
        // Rounded corners with a radius argument of 10.
        GlideKtxUtils.loadRoundedCorner(imageView, announcement.getImgUrl(), imageView, 10);
        imageView.setOnClickListener(v -> onAnnouncementClick(announcement, v));
    }

    private void onAnnouncementClick(AnnouncementResponse.Announcement announcement, View v) {
        // The first click shortly after the tracked time is swallowed once
        if (System.currentTimeMillis() - AppState.lastResumeTime < 1200L && !clickPending) {
            clickPending = true;
        } else {
            LogUtils.e("AnnouncementImageHolder", "公告点击 时间戳 " + (System.currentTimeMillis() - AppState.homeStartTime));
            if (announcement.getContentType() == 2) {
                String pkg = SystemMessageActivity.class.getName();
                // Cuts the class name just before ".ui", so
                // "com.zy.pelsatec.ui.chat.chat.SystemMessageActivity" gives "com.zy.pelsatec".
                // The content is appended directly, so it must carry its own leading dot.
                pkg = pkg.substring(0, pkg.indexOf("ui") - 1);
                Intent intent = new Intent();
                // If no such activity exists, the method returns without starting anything and
                // without reporting the click.
                if (CommonUtils.hasActivity(announcement.getContent()))
                    intent.setClassName(imageView.getContext(), pkg + announcement.getContent());
                else
                    return;

                imageView.getContext().startActivity(intent);
            } else if (announcement.getContentType() == 1) {
                WebUrls.openWebPage(imageView.getContext(), announcement.getContent(), announcement.getTitle(), "弹窗", new HashMap<>());
            }
            // Reached for type 1, for type 2 when the activity exists, and for any other content
            // type, where nothing is opened.
            reportAnnouncementClick(announcement);
        }
    }

}

/*
 * Base holder for announcement items: subclasses override the empty bind hook, and all of them
 * share a click reporter that sends the announcement's id and title as a "tab_popup_click" event.
 */
package com.zy.pelsatec.ui.home.announcement;

import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.model.responseBean.AnnouncementResponse;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.utils.PointReporter;

import java.util.Map;

/**
 * 公告holder基类
 */
public class BaseAnnouncementHolder extends RecyclerView.ViewHolder {
    public BaseAnnouncementHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bindAnnouncement(AnnouncementResponse.Announcement announcement, int position){
    }

    public void reportAnnouncementClick(AnnouncementResponse.Announcement announcement){
        Map<String, Object> m1 = new ArrayMap<>();
        m1.put("activityId", announcement.getId());
        m1.put("activityName", announcement.getTitle());
        // The source field is added only when the item view's context is the home activity;
        // anywhere else the event carries just the id and name.
        if (itemView.getContext() instanceof HomeActivity) {
            m1.put("source",((HomeActivity)itemView.getContext()).getCurrentPageName());
        }
        PointReporter.INSTANCE.reportEvent("tab_popup_click",m1);
    }
}

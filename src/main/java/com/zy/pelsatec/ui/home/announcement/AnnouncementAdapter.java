/*
 * Banner adapter for announcements that picks one of three holder layouts per item from
 * noticeType: 1 is text, 2 is image, and anything else uses the base layout. getItemViewType maps
 * the banner position to a data index with getRealPosition. onCreateHolder inflates the layout for
 * that type, and onBindView hands the item to the holder's bindAnnouncement.
 */
package com.zy.pelsatec.ui.home.announcement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.AnnouncementResponse;

import java.util.List;

public class AnnouncementAdapter extends BannerAdapter<AnnouncementResponse.Announcement, BaseAnnouncementHolder> {


    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;
    /**
     * The same list given to super, kept here so noticeType can be read for each position.
     */
    public List<AnnouncementResponse.Announcement> announcements;
    public Context context;

    public AnnouncementAdapter(Context context, List<AnnouncementResponse.Announcement> datas) {
        super(datas);
        this.context = context;
        this.announcements = datas;
    }

    @Override
    public BaseAnnouncementHolder onCreateHolder(ViewGroup parent, int viewType) {
        BaseAnnouncementHolder holder;
        // viewType comes from getItemViewType. The default branch covers whatever value the
        // superclass returns.
        switch (viewType) {
            case TYPE_TEXT:
                View view = LayoutInflater.from(context).inflate(R.layout.layout_announcement_text, parent, false);
                holder = new AnnouncementTextHolder(view);
                break;
            case TYPE_IMAGE:
                View imageItemView = LayoutInflater.from(context).inflate(R.layout.layout_announcement_image, parent, false);
                holder = new AnnouncementImageHolder(imageItemView);
                break;
            default:
                View baseView = LayoutInflater.from(context).inflate(R.layout.layout_announcement_base, parent, false);
                holder = new BaseAnnouncementHolder(baseView);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // With no data, the superclass picks the view type.
        if (announcements == null || announcements.isEmpty()) {
            return super.getItemViewType(getRealPosition(position));
        }
        // getRealPosition turns the banner's position, which may include looping, into an index in
        // the list.
        int noticeType = announcements.get(getRealPosition(position)).getNoticeType();
        if (noticeType == 1) {
            return TYPE_TEXT;
        } else if (noticeType == 2) {
            return TYPE_IMAGE;
        }
        // Notice types other than 1 and 2 fall back to the superclass type and so to the base
        // layout.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindView(BaseAnnouncementHolder holder, AnnouncementResponse.Announcement data, int position, int size) {
        holder.bindAnnouncement(data, position);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }
}

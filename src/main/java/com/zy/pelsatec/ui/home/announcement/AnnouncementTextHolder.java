/*
 * Holder for text announcements. The title is set directly. The content is parsed as HTML through
 * HTMLUtil with an image getter and a link callback; links open a web page and report the click.
 * Each inline image is returned at once as an empty LevelListDrawable, which receives its bitmap
 * when the Glide load finishes.
 */
package com.zy.pelsatec.ui.home.announcement;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.qcloud.tim.uikit.utils.HTMLUtil;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.AnnouncementResponse;
import com.zy.pelsatec.network.WebUrls;
import com.zy.pelsatec.utils.ImageLoader2;

import java.util.HashMap;

public class AnnouncementTextHolder extends BaseAnnouncementHolder {

    public TextView titleView;
    public TextView contentView;

    public AnnouncementTextHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.title_tv);
        contentView = itemView.findViewById(R.id.content_tv);
    }

    @Override
    public void bindAnnouncement(AnnouncementResponse.Announcement announcement, int position) {
        super.bindAnnouncement(announcement, position);
        titleView.setText(announcement.getTitle());
        // With empty content, contentView keeps the text from this recycled holder's previous
        // bind.
        if (!TextUtils.isEmpty(announcement.getContent())) {
            // LinkMovementMethod is needed for the link spans to receive taps.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            contentView.setText(HTMLUtil.setTextLinkOpenByWebView(announcement.getContent(), createImageGetter(announcement), null, new HTMLUtil.OnItemURLClick() {
                @Override
                public void onURLClick(String url) {
                    WebUrls.openWebPage(contentView.getContext(), url, announcement.getTitle(), "弹窗", new HashMap<>());
                    reportAnnouncementClick(announcement);
                }
            }));
        }
    }

    /**
     * Each image source gets a new LevelListDrawable with no levels and zero bounds, so it draws
     * nothing until the load finishes. Glide is bound to the application context, so the load is
     * not tied to this view's lifecycle.
     */
    public final Html.ImageGetter createImageGetter(AnnouncementResponse.Announcement announcement) {
        return new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                LevelListDrawable levelDrawable = new LevelListDrawable();
                Glide.with(Utils.getApp())
                        .asBitmap()
                        .load(ImageLoader2.resolveUrl(source))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (resource != null) {
                                    BitmapDrawable drawable = new BitmapDrawable(resource);
                                    // Adds the bitmap as level 1 and switches to that level. The
                                    // bounds take the bitmap's pixel size, so a 300x120 bitmap
                                    // gets bounds 0,0,300,120.
                                    levelDrawable.addLevel(1, 1, drawable);
                                    levelDrawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                                    levelDrawable.setLevel(1);
                                    contentView.invalidate();
                                    // Setting the same text again makes the TextView lay out again
                                    // with the new image size. invalidate alone only redraws at
                                    // the old size.
                                    contentView.setText(contentView.getText());
                                }
                            }
                        });
                return levelDrawable;
            }
        };
    }
}

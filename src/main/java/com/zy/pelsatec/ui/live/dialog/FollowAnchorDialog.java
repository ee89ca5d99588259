/*
 * Shows a bottom popup with the anchor's avatar, an optional title and content, and a follow
 * button. Callers set the listener, avatar, title and frame before the popup is created, and
 * onCreate reads these fields once to fill the views. A tap on the button flips the followed flag,
 * relabels the button, reports the new state to the listener and closes the popup. Every dismiss
 * also calls the listener's onDismiss.
 */
package com.zy.pelsatec.ui.live.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.zy.pelsatec.feature.live.R;
import com.zy.gamlib.base.view.AvatarPanel;
import com.zy.gamlib.widgets.RadiusTextView;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class FollowAnchorDialog extends BottomPopupView {
    public AvatarPanel avatarPanel;
    public FollowListener listener;

    public void setListener(FollowListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after every close, including the one the follow button triggers, so the listener
        // must be set before the popup can be dismissed.
        listener.onDismiss();
    }

    public FollowAnchorDialog(Context context) {
        super(context);
    }

    public String anchorAvatar;

    public void setAnchorAvatar(String anchorAvatar) {
        this.anchorAvatar = anchorAvatar;
    }

    public RadiusTextView followButton;
    public boolean followed;
    public TextView titleView, contentView;
    public String title, content;

    public String avatarFrame;


    /**
     * Returns this so the setters can be chained before the popup is shown.
     */
    public FollowAnchorDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public FollowAnchorDialog setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.showlive_follow_anchor_dialog;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        avatarPanel = findViewById(R.id.headIv);
        // Loads anchorAvatar as it stands at creation; setting it later does not reload the image.
        avatarPanel.loadImage(anchorAvatar);
        followButton = findViewById(R.id.followBtn);
        titleView = findViewById(R.id.titleTv);
        contentView = findViewById(R.id.contentTv);
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // followed starts false, so the first tap makes it true and shows the
                // already-followed label.
                followed = !followed;
                if (followed) {
                    followButton.setText(getContext().getResources().getString(com.tencent.liteav.showlive.R.string.showlive_already_followed));
                } else {
                    followButton.setText(getContext().getResources().getString(com.tencent.liteav.showlive.R.string.showlive_follow));
                    followButton.setBackgroundColor(Color.parseColor("#40000000"));
                }
                // The new state is reported before dismiss, so onFollowChanged always runs ahead
                // of onDismiss.
                listener.onFollowChanged(followed);
                dismiss();
            }
        });
        // A null or empty title or content leaves the text from the layout in place.
        if (!TextUtils.isEmpty(title))
            titleView.setText(title);
        if (!TextUtils.isEmpty(content))
            contentView.setText(content);

        // A frame URL is used in place of the outline; without one, a white stroke of 2dp is
        // drawn, converted to pixels for the screen density.
        if (!TextUtils.isEmpty(avatarFrame)) {
            avatarPanel.setAvatarUrl(avatarFrame);
        } else {
            avatarPanel.setStroke(ColorStateList.valueOf(Color.WHITE), (float) AutoSizeUtils.dp2px(getContext(), 2f));
        }
    }

    /**
     * Implemented by the caller to learn the toggled follow state and when the popup has closed.
     */
    public interface FollowListener {
        void onFollowChanged(boolean followed);

        void onDismiss();
    }
}

/*
 * Builds a chat screen title bar by inflating one layout into this frame and keeping public
 * references to its child views, which callers may also change directly. init runs from the
 * constructors, so every field is filled before any setter is used. The setters then toggle
 * visibility, set text and colors, and load images through GlideEngine. The unread count, the
 * degree-style closeness value and avatar URLs get small formatting rules before they reach the
 * views.
 */
package com.tencent.qcloud.tim.uikit.modules.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.ViewIdRes;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;

public class ChatTitleBarView extends FrameLayout {

    public ImageView mTitleBarBack;
    public ImageView mTitleBarHeaderLeft;
    public ImageView mTitleBarIntimacyImg;
    public TextView mTvUnread;
    public TextView mUserName;
    public TextView mTitleBarIntimacyTv;

    public RelativeLayout intimacyRl;
    public ImageView mTitleBarMenu;

    public AppCompatTextView titleCenter;

    public AppCompatTextView titleSmallCenter;
    public LinearLayoutCompat centerContainer;

    public AppCompatImageView entryBtn;

    public View entryContainer;

    public View unreadDot;
    public TextView maskTv;
    public TextView ivOnline;
    public ImageView ivOfficial;
    public ImageView ivVip;
    public ImageView ivHeadBg; //头像框
    public String closeNum;
    public TextView tvCloseNum;
    public ImageView ivLeftFrame; //左边头像框
    public ImageView ivRightFrame; //右边头像框
    public ImageView ivLeftHead; //左边头像
    public ImageView ivRightHead; //右边头像
    public ImageView ivCenterLevel; //中间等级图标
    public ImageView ivLevel; //等级图标
    public Group groupInfo; //头像信息组
    public Group groupLevel; //等级信息组


    public ChatTitleBarView(@NonNull Context context) {
        this(context, null);
    }

    public ChatTitleBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatTitleBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ImageView mIvInfo;

    public void init(Context context) {
        // Inflates with attachToRoot true, so the layout's views become children of this view, and
        // view.findViewById and findViewById below search the same tree.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_chat_titlebar, this, true);
        titleCenter = view.findViewById(ViewIdRes.titleCenter);
        titleSmallCenter = view.findViewById(ViewIdRes.titleSmallCenter);
        centerContainer = view.findViewById(ViewIdRes.centerContainer);
        entryBtn = view.findViewById(ViewIdRes.entry_btn);
        entryContainer = view.findViewById(ViewIdRes.entryContainer);
        unreadDot = view.findViewById(ViewIdRes.unreadDot);

        mTitleBarBack = view.findViewById(ViewIdRes.back_btn);
        mTitleBarIntimacyImg = findViewById(ViewIdRes.intimacy_img);
        mTvUnread = findViewById(ViewIdRes.unread_tv);
        maskTv = findViewById(ViewIdRes.mask_tv);
        ivOnline = findViewById(ViewIdRes.ivOnline);
        ivOfficial = findViewById(ViewIdRes.iv_official);
        mUserName = findViewById(ViewIdRes.tv_user_name);
        ivVip = findViewById(ViewIdRes.iv_vip);
        mTitleBarMenu = findViewById(ViewIdRes.menu_btn);
        intimacyRl = findViewById(ViewIdRes.intimacy_rl);
        mTitleBarIntimacyTv = findViewById(ViewIdRes.intimacy_tv);
        mIvInfo = findViewById(ViewIdRes.iv_info);
        // The info icon starts hidden; setIvInfoGone hides it again, and no method in this class
        // makes it visible.
        mIvInfo.setVisibility(GONE);
        ivHeadBg = findViewById(ViewIdRes.ivHeadBg);
        tvCloseNum = findViewById(ViewIdRes.tvCloseNum);
        ivLeftFrame = findViewById(ViewIdRes.ivLeftFrame);
        ivRightFrame = findViewById(ViewIdRes.ivRightFrame);
        ivLeftHead = findViewById(ViewIdRes.ivLeftHead);
        ivRightHead = findViewById(ViewIdRes.ivRightHead);
        ivCenterLevel = findViewById(ViewIdRes.ivCenterLevel);
        groupInfo = findViewById(ViewIdRes.groupInfo);
        groupLevel = findViewById(ViewIdRes.groupLevel);
        ivLevel = findViewById(ViewIdRes.ivLevel);
    }

    public void setMaskTvVisible(int visibility) {
        maskTv.setVisibility(visibility);
    }

    public void setVisibleUnread(int visibility) {
        mTvUnread.setVisibility(visibility);
    }

    public ImageView getRightMenu() {
        return mTitleBarMenu;
    }

    public ImageView getTitleBarBack() {
        return mTitleBarBack;
    }

    public void hideIntimacy() {
        intimacyRl.setVisibility(View.GONE);
    }

    public void loadIntimacyImg(Object url) {
        GlideEngine.loadGifImage(mTitleBarIntimacyImg, url);
    }

    public void setIntimacyClickListener(OnClickListener listener) {
        intimacyRl.setOnClickListener(listener);
    }

    public void setUserName(String name) {
        mUserName.setText(name);
    }

    public void setUserNameColor(String color) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for a color string it does not know.
        mUserName.setTextColor(Color.parseColor(color));
    }

    public void setIsShowOnline(boolean show) {
    }

    public void setCity(String city) {
    }

    public void showIvOfficial(boolean show) {
        ivOfficial.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setIvVipVisible(int visible) {
        ivVip.setVisibility(visible);
    }

    public void setVisibleUnreadNum(int count) {
        // Counts above 99 collapse to "99+"; for example, 150 shows "99+" and 7 shows "7".
        if (count > 99) {
            mTvUnread.setText("99+");
        } else {
            mTvUnread.setText(String.format("%s", count));
        }
        // Zero hides the badge; any other value, including a negative one, leaves it visible with
        // that text.
        mTvUnread.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }

    public void setIvInfoGone() {
        mIvInfo.setVisibility(GONE);
    }

    public void setCloseNum(String closeNum) {
        // Strips the degree sign so the rest can be parsed; this reassigns the parameter, not the
        // closeNum field. A null argument throws NullPointerException, and a non-numeric one
        // throws NumberFormatException from the parse below.
        closeNum = closeNum.replace("℃", "");

        // Zero hides only the intimacy text; tvCloseNum keeps its previous color and still
        // receives the text below.
        if ((Double.parseDouble(closeNum) == 0.0)) {//取消显示

            mTitleBarIntimacyTv.setVisibility(View.GONE);
        } else if (Double.parseDouble(closeNum) > 0.0) {//大于0 显示红色
            mTitleBarIntimacyTv.setTextColor(Color.parseColor("#F02C5D"));
            tvCloseNum.setTextColor(Color.parseColor("#F02C5D"));
            mTitleBarIntimacyTv.setVisibility(View.VISIBLE);
        } else { //小于0  显示白色
            mTitleBarIntimacyTv.setTextColor(Color.parseColor("#FFFFFF"));
            tvCloseNum.setTextColor(Color.parseColor("#FFFFFF"));
            mTitleBarIntimacyTv.setVisibility(View.VISIBLE);
        }
        // Both views get the parsed text with the degree sign added back, whichever branch ran.
        // Example: "-3.5℃" parses to -3.5, takes the white branch, and both views show "-3.5℃";
        // "2" turns red and shows "2℃".
        mTitleBarIntimacyTv.setText(closeNum + "℃");
        tvCloseNum.setText(closeNum + "℃");
    }

    public void setLeftHead(String url) {
        // Held as Object so it can switch from the URL string to a drawable resource id before
        // loading.
        Object image = url;
        if (url != null) {
            // URLs naming the default male or female head image are replaced by local drawables.
            // Any other URL is loaded as given, and a null URL leaves the view unchanged.
            if (url.toString().contains("default_head_img_male.png")) {
                image = R.drawable.zentetec_select_man;
            }
            // After the male swap, image is an Integer whose text never contains the female file
            // name, so at most one swap happens.
            if (image.toString().contains("default_head_img_female.png")) {
                image = R.drawable.zentetec_select_women;
            }
            GlideEngine.loadCircleImage(ivLeftHead, image);
        }
    }

    public void setRightHead(String url) {
        // Uses the same mapping as setLeftHead, but for the right avatar; null leaves the image
        // untouched.
        if (url != null) {
            if (url.contains("default_head_img_male.png")) {
                GlideEngine.loadCircleImage(ivRightHead, R.drawable.zentetec_select_man);
            } else if (url.contains("default_head_img_female.png")) {
                GlideEngine.loadCircleImage(ivRightHead, R.drawable.zentetec_select_women);
            } else {
                GlideEngine.loadCircleImage(ivRightHead, url);
            }
        }
    }

    public void setUserClickListener(OnClickListener listener) {
        // The same listener serves both the user name and the info icon.
        mUserName.setOnClickListener(listener);
        mIvInfo.setOnClickListener(listener);
    }
}

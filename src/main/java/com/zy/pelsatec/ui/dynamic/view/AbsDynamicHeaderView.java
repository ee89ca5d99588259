/*
 * Abstract FrameLayout base that sets four entry points every dynamic-feed header must accept: a
 * banner list, an unread-message tip, a list of love stories and a list of topics. All three
 * constructors pass straight through to FrameLayout.
 */
package com.zy.pelsatec.ui.dynamic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.gamlib.bean.BannerBean;
import com.zy.pelsatec.model.responseBean.LoveStoryResponse;

import java.util.List;

public abstract class AbsDynamicHeaderView extends FrameLayout {

    public AbsDynamicHeaderView(@NonNull Context context) {
        super(context);
    }

    public AbsDynamicHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsDynamicHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setBanner(List<BannerBean> data);

    public abstract void showUnreadTip(String msg, String avatarUrl);

    public abstract void setCPData(List<LoveStoryResponse.LoveStory> list);

    public abstract void setTalkTagData(List<TopicBean> list);
}

/*
 * A FrameLayout subclass that keeps the Context it was built with and, through the two-argument
 * constructor, a group id, then calls initView, whose body is empty. As a result it adds no
 * children or behavior beyond FrameLayout's.
 */
package com.tencent.qcloud.tuikit.tuigift.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TUILikeButton extends FrameLayout {
    private Context   mContext;
    private String    mGroupId;

    public TUILikeButton(Context context){
       super(context);
       this.mContext = context;
       initView(context);
    }

    public TUILikeButton(Context context, AttributeSet attributeSet,  int defStyleAttr){
      super(context,attributeSet,defStyleAttr);
      this.mContext = context;
      initView(context);
    }

    /**
     * Chains to the one-argument constructor first, so mContext is already set and initView has
     * already run before mGroupId is stored.
     */
    public TUILikeButton(Context context, String groupId) {
       this(context);
       this.mContext = context;
       this.mGroupId = groupId;
       initView(context);
    }

    @Override
    public void setBackground(Drawable background) {
       super.setBackground(background);
    }

    public void initView(Context context){

    }
}

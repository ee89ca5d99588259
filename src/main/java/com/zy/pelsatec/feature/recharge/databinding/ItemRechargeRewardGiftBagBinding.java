/*
 * Binds the recharge reward gift bag item layout. The inflate overloads create the view tree and
 * pass its root to bind, which resolves four required children by id in a fixed order and returns
 * a binding holding them alongside the root. The first missing id stops binding with a
 * NullPointerException carrying the resource name. The root must be a ConstraintLayout for the
 * final cast to succeed.
 */
package com.zy.pelsatec.feature.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tim.uikit.modules.view.RadiusTextView;
import com.zy.pelsatec.feature.recharge.R;

/**
 * View Binding for item_recharge_reward_gift_bag.xml layout
 * 充值奖励礼包项目页面绑定类
 */
public final class ItemRechargeRewardGiftBagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView bgIv;        // 背景图片
    @NonNull
    public final ImageView iconIv;               // 图标图片
    @NonNull
    public final TextView nameTv;                // 名称文本
    @NonNull
    public final RadiusTextView validityPeriodTv; // 有效期文本

    private ItemRechargeRewardGiftBagBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ShapeableImageView bgIv,
                                           @NonNull ImageView iconIv,
                                           @NonNull TextView nameTv,
                                           @NonNull RadiusTextView validityPeriodTv) {
        this.rootView = rootView;
        this.bgIv = bgIv;
        this.iconIv = iconIv;
        this.nameTv = nameTv;
        this.validityPeriodTv = validityPeriodTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRechargeRewardGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeRewardGiftBagBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added afterwards only when attachToParent is true,
        // which needs a non-null parent. With a null parent, the root's layout parameters from XML
        // are dropped.
        View root = inflater.inflate(R.layout.item_recharge_reward_gift_bag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRechargeRewardGiftBagBinding bind(@NonNull View rootView) {
        int id;
        // 背景图片
        id = R.id.bg_iv;
        // Resolved as a Material ShapeableImageView, so binding needs the layout to use that class
        // here, not a plain ImageView.
        ShapeableImageView bgIv = ViewBindings.findChildViewById(rootView, id);
        if (bgIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 图标图片
        id = R.id.icon_iv;
        ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
        if (iconIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 名称文本
        id = R.id.name_tv;
        TextView nameTv = ViewBindings.findChildViewById(rootView, id);
        if (nameTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 有效期文本
        id = R.id.validity_period_tv;
        RadiusTextView validityPeriodTv = ViewBindings.findChildViewById(rootView, id);
        if (validityPeriodTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root is cast only after all child lookups, so a wrong root type shows up only once
        // every child has been found.
        return new ItemRechargeRewardGiftBagBinding((ConstraintLayout) rootView, bgIv, iconIv, nameTv, validityPeriodTv);
    }
}

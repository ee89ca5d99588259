/*
 * Binds the recharge type item layout, whose root is a LinearLayout, to an icon, a name text and a
 * reduce-money image. inflate builds the tree and delegates to bind, which requires all three ids
 * under the root and throws a NullPointerException naming the first one that is absent.
 */
package com.zy.pelsatec.feature.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.recharge.R;

/**
 * View Binding for item_recharge_type.xml layout
 * 充值类型项目页面绑定类
 */
public final class ItemRechargeTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconIv;           // 图标图片
    @NonNull
    public final TextView nameTv;            // 名称文本
    @NonNull
    public final ImageView reduceMoneyIv;    // 减少金额图片

    private ItemRechargeTypeBinding(@NonNull LinearLayout rootView,
                                   @NonNull ImageView iconIv,
                                   @NonNull TextView nameTv,
                                   @NonNull ImageView reduceMoneyIv) {
        this.rootView = rootView;
        this.iconIv = iconIv;
        this.nameTv = nameTv;
        this.reduceMoneyIv = reduceMoneyIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRechargeTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached item with no parent, for callers that add the view themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recharge_type, parent, false);
        // Attaching happens here rather than through the inflater, so the returned root is always
        // the item view. parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRechargeTypeBinding bind(@NonNull View rootView) {
        int id;
        // 图标图片
        id = R.id.icon_iv;
        // Lookups run in field order, so if several ids are missing, the exception names whichever
        // is checked first: icon_iv, then name_tv, then reduce_money_iv.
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

        // 减少金额图片
        id = R.id.reduce_money_iv;
        ImageView reduceMoneyIv = ViewBindings.findChildViewById(rootView, id);
        if (reduceMoneyIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        return new ItemRechargeTypeBinding((LinearLayout) rootView, iconIv, nameTv, reduceMoneyIv);
    }
}

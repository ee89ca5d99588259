/*
 * Binds one recharge list item layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind, which looks up each required child by id and builds
 * the immutable binding. A caller holding an already inflated root can pass it straight to bind.
 * The root must be a ConstraintLayout, and the rlBg field ends up as that same root object rather
 * than a separate child.
 */
package com.zy.pelsatec.feature.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.recharge.R;

/**
 * View Binding for item_recharge_list_dialog.xml layout
 * 充值页面项目列表弹窗绑定类
 */
public final class ItemRechargeListDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView numberTv;          // 数字文本
    @NonNull
    public final TextView priceTv;           // 价格文本
    @NonNull
    public final ConstraintLayout rlBg;      // 背景布局
    @NonNull
    public final TextView tvDiscounts;       // 折扣文本
    @NonNull
    public final TextView tvRecommendLabel;  // 推荐标签
    @NonNull
    public final TextView tvZuan;            // 钻石文本

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     */
    private ItemRechargeListDialogBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull TextView numberTv,
                                         @NonNull TextView priceTv,
                                         @NonNull ConstraintLayout rlBg,
                                         @NonNull TextView tvDiscounts,
                                         @NonNull TextView tvRecommendLabel,
                                         @NonNull TextView tvZuan) {
        this.rootView = rootView;
        this.numberTv = numberTv;
        this.priceTv = priceTv;
        this.rlBg = rlBg;
        this.tvDiscounts = tvDiscounts;
        this.tvRecommendLabel = tvRecommendLabel;
        this.tvZuan = tvZuan;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRechargeListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout parameters on the layout's root element are not
        // resolved against a container, and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeListDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the returned root is the item view itself, then
        // adds it by hand when asked. Passing parent still lets the root's layout parameters be
        // generated for that container. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_recharge_list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRechargeListDialogBinding bind(@NonNull View rootView) {
        int id;
        // 数字文本
        id = R.id.number_tv;
        // findChildViewById searches the subtree under rootView. A missing id aborts binding with
        // a NullPointerException naming the resource, so a layout edit that drops or renames a
        // view fails here at once rather than at first use.
        TextView numberTv = ViewBindings.findChildViewById(rootView, id);
        if (numberTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 价格文本
        id = R.id.price_tv;
        TextView priceTv = ViewBindings.findChildViewById(rootView, id);
        if (priceTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        ConstraintLayout rlBg = (ConstraintLayout) rootView;

        // 折扣文本
        id = R.id.tv_discounts;
        TextView tvDiscounts = ViewBindings.findChildViewById(rootView, id);
        if (tvDiscounts == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 推荐标签
        id = R.id.tv_recommend_label;
        TextView tvRecommendLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvRecommendLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // 钻石文本
        id = R.id.tv_zuan;
        TextView tvZuan = ViewBindings.findChildViewById(rootView, id);
        if (tvZuan == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        return new ItemRechargeListDialogBinding((ConstraintLayout) rootView, numberTv, priceTv,
                rlBg, tvDiscounts, tvRecommendLabel, tvZuan);
    }
}

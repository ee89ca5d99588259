/*
 * Binds layout_user_card, a ConstraintLayout whose views are exposed as seventeen fields. bind
 * finds sixteen of them by ID below the root, in a fixed order, and stops at the first absent one
 * with an exception that names it. The other field, userCardCsl, is not looked up: it is the root
 * itself, cast again, so it and getRoot return the same object. Both inflate overloads end in
 * bind, so every field of a returned binding is non-null.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserCardBinding implements ViewBinding {
    /**
     * The same object as userCardCsl; kept private and reached through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView baseInfoTv;

    @NonNull
    public final TextView declarationTv;

    /**
     * Each lookup result is assigned to the field's declared type, so a view of another class
     * under this ID makes bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayout dynamicLayout;

    @NonNull
    public final RelativeLayout dynamicNumLl;

    @NonNull
    public final TextView dynamicNumTv;

    @NonNull
    public final ImageView headImg;

    @NonNull
    public final RadiusTextView hobbyTagTv;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView ivRealPerson;

    /**
     * Like view1, this is typed only as View, so using any subclass feature needs a cast.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final LinearLayout llLove;

    @NonNull
    public final TextView locationTv;

    @NonNull
    public final RecyclerView photoRcv;

    @NonNull
    public final AppCompatTextView tvLove;

    /**
     * Points at the root, not a child, so changes made through this field show on getRoot as well.
     */
    @NonNull
    public final ConstraintLayout userCardCsl;

    @NonNull
    public final View view1;

    /**
     * Private; bind is the only caller and passes the root twice, once as rootView and once as
     * userCardCsl.
     */
    private LayoutUserCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView baseInfoTv,
            @NonNull TextView declarationTv, @NonNull LinearLayout dynamicLayout,
            @NonNull RelativeLayout dynamicNumLl, @NonNull TextView dynamicNumTv, @NonNull ImageView headImg,
            @NonNull RadiusTextView hobbyTagTv, @NonNull ImageView imageView, @NonNull ImageView imageView1,
            @NonNull ImageView ivRealPerson, @NonNull View lineView, @NonNull LinearLayout llLove,
            @NonNull TextView locationTv, @NonNull RecyclerView photoRcv, @NonNull AppCompatTextView tvLove,
            @NonNull ConstraintLayout userCardCsl, @NonNull View view1) {
        this.rootView = rootView;
        this.baseInfoTv = baseInfoTv;
        this.declarationTv = declarationTv;
        this.dynamicLayout = dynamicLayout;
        this.dynamicNumLl = dynamicNumLl;
        this.dynamicNumTv = dynamicNumTv;
        this.headImg = headImg;
        this.hobbyTagTv = hobbyTagTv;
        this.imageView = imageView;
        this.imageView1 = imageView1;
        this.ivRealPerson = ivRealPerson;
        this.lineView = lineView;
        this.llLove = llLove;
        this.locationTv = locationTv;
        this.photoRcv = photoRcv;
        this.tvLove = tvLove;
        this.userCardCsl = userCardCsl;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutUserCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; placement is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the ConstraintLayout root, which bind's
        // casts need.
        View root = inflater.inflate(R.layout.layout_user_card, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException with the name of the first missing ID, or ClassCastException if
     * the root is not a ConstraintLayout.
     */
    @NonNull
    public static LayoutUserCardBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the exception below.
        int id;
        missingId: {
            // The checks run in this order, so if base_info_tv and view1 were both missing, only
            // base_info_tv is named.
            id = R.id.base_info_tv;
            // The search covers the root's descendants and not the root itself, which is why
            // userCardCsl below is taken from the root directly.
            TextView baseInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (baseInfoTv == null) {
                break missingId;
            }

            id = R.id.declaration_tv;
            TextView declarationTv = ViewBindings.findChildViewById(rootView, id);
            if (declarationTv == null) {
                break missingId;
            }

            id = R.id.dynamicLayout;
            LinearLayout dynamicLayout = ViewBindings.findChildViewById(rootView, id);
            if (dynamicLayout == null) {
                break missingId;
            }

            id = R.id.dynamic_num_ll;
            RelativeLayout dynamicNumLl = ViewBindings.findChildViewById(rootView, id);
            if (dynamicNumLl == null) {
                break missingId;
            }

            id = R.id.dynamic_num_tv;
            TextView dynamicNumTv = ViewBindings.findChildViewById(rootView, id);
            if (dynamicNumTv == null) {
                break missingId;
            }

            id = R.id.head_img;
            ImageView headImg = ViewBindings.findChildViewById(rootView, id);
            if (headImg == null) {
                break missingId;
            }

            id = R.id.hobbyTagTv;
            RadiusTextView hobbyTagTv = ViewBindings.findChildViewById(rootView, id);
            if (hobbyTagTv == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.iv_real_person;
            ImageView ivRealPerson = ViewBindings.findChildViewById(rootView, id);
            if (ivRealPerson == null) {
                break missingId;
            }

            id = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.ll_love;
            LinearLayout llLove = ViewBindings.findChildViewById(rootView, id);
            if (llLove == null) {
                break missingId;
            }

            id = R.id.location_tv;
            TextView locationTv = ViewBindings.findChildViewById(rootView, id);
            if (locationTv == null) {
                break missingId;
            }

            id = R.id.photo_rcv;
            RecyclerView photoRcv = ViewBindings.findChildViewById(rootView, id);
            if (photoRcv == null) {
                break missingId;
            }

            id = R.id.tv_love;
            AppCompatTextView tvLove = ViewBindings.findChildViewById(rootView, id);
            if (tvLove == null) {
                break missingId;
            }

            // No lookup here: the root is the userCardCsl view, so a wrong root type fails with
            // ClassCastException before view1 is checked.
            ConstraintLayout userCardCsl = (ConstraintLayout) rootView;

            // The last lookup, run after the root cast above.
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // rootView appears twice in the arguments: as the root and, through userCardCsl, as a
            // public field.
            return new LayoutUserCardBinding((ConstraintLayout) rootView, baseInfoTv, declarationTv, dynamicLayout,
                    dynamicNumLl, dynamicNumTv, headImg, hobbyTagTv, imageView, imageView1, ivRealPerson, lineView,
                    llLove, locationTv, photoRcv, tvLove, userCardCsl, view1);
        }
        // Reached only by a break; id holds the last ID tried, which is the one that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

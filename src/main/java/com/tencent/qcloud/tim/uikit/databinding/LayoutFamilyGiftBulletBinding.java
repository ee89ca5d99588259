/*
 * Binds the layout_family_gift_bullet layout. Either inflate overload loads the layout and passes
 * its root to bind, or a caller can hand bind a root inflated elsewhere. bind finds eight required
 * views below the root by ID, in a fixed order, and stores them in final fields. It stops at the
 * first view it cannot find and throws with that view's resource name, so a returned binding has
 * every field set. The root must be a ConstraintLayout, because bind casts it.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tim.uikit.R;
import com.zy.gamlib.widgets.RadiusTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFamilyGiftBulletBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is private, so callers reach it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is set once in the constructor from a lookup that returned non-null,
     * so callers can use it without a null check.
     */
    @NonNull
    public final LinearLayout giftBgLayout;

    @NonNull
    public final RadiusTextView giftBgTv;

    @NonNull
    public final ImageView giftIv;

    @NonNull
    public final TextView mtvGiftNum;

    @NonNull
    public final TextView sendGiftNameTv;

    @NonNull
    public final CircleImageView sendGiftUserIconIv;

    @NonNull
    public final TextView sendGiftUserNameTv;

    @NonNull
    public final RadiusTextView tvTag;

    /**
     * Private, so instances come only from bind, which passes no null argument.
     */
    private LayoutFamilyGiftBulletBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout giftBgLayout,
            @NonNull RadiusTextView giftBgTv, @NonNull ImageView giftIv, @NonNull TextView mtvGiftNum,
            @NonNull TextView sendGiftNameTv, @NonNull CircleImageView sendGiftUserIconIv,
            @NonNull TextView sendGiftUserNameTv, @NonNull RadiusTextView tvTag) {
        this.rootView = rootView;
        this.giftBgLayout = giftBgLayout;
        this.giftBgTv = giftBgTv;
        this.giftIv = giftIv;
        this.mtvGiftNum = mtvGiftNum;
        this.sendGiftNameTv = sendGiftNameTv;
        this.sendGiftUserIconIv = sendGiftUserIconIv;
        this.sendGiftUserNameTv = sendGiftUserNameTv;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFamilyGiftBulletBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached; the caller must add getRoot to a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFamilyGiftBulletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false for attachToRoot even when attaching, so inflate returns this layout's own
        // root rather than the parent; a given parent is still used to build the root's layout
        // params.
        View root = inflater.inflate(R.layout.layout_family_gift_bullet, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing ID, or ClassCastException if the root
     * is not a ConstraintLayout or a view has an unexpected class.
     */
    @NonNull
    public static LayoutFamilyGiftBulletBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the exception below.
        int id;
        // id always holds the ID being checked, so after a break it names the view that was not
        // found.
        missingId: {
            id = R.id.giftBgLayout;
            // findChildViewById searches the views below the root; a null result means this ID is
            // not in the inflated tree.
            LinearLayout giftBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (giftBgLayout == null) {
                break missingId;
            }

            id = R.id.giftBgTv;
            RadiusTextView giftBgTv = ViewBindings.findChildViewById(rootView, id);
            if (giftBgTv == null) {
                break missingId;
            }

            id = R.id.giftIv;
            ImageView giftIv = ViewBindings.findChildViewById(rootView, id);
            if (giftIv == null) {
                break missingId;
            }

            id = R.id.mtv_giftNum;
            TextView mtvGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (mtvGiftNum == null) {
                break missingId;
            }

            id = R.id.sendGiftNameTv;
            TextView sendGiftNameTv = ViewBindings.findChildViewById(rootView, id);
            if (sendGiftNameTv == null) {
                break missingId;
            }

            id = R.id.sendGiftUserIconIv;
            CircleImageView sendGiftUserIconIv = ViewBindings.findChildViewById(rootView, id);
            if (sendGiftUserIconIv == null) {
                break missingId;
            }

            id = R.id.sendGiftUserNameTv;
            TextView sendGiftUserNameTv = ViewBindings.findChildViewById(rootView, id);
            if (sendGiftUserNameTv == null) {
                break missingId;
            }

            id = R.id.tvTag;
            RadiusTextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the root is cast only at this point.
            return new LayoutFamilyGiftBulletBinding((ConstraintLayout) rootView, giftBgLayout, giftBgTv, giftIv,
                    mtvGiftNum, sendGiftNameTv, sendGiftUserIconIv, sendGiftUserNameTv, tvTag);
        }
        // getResourceName turns the integer ID into a name of the form package:id/entry, for
        // example one ending in id/giftIv when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

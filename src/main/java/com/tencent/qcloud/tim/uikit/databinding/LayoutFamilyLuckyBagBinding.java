/*
 * Binds the layout_family_lucky_bag layout, whose root is a LinearLayoutCompat. Either inflate
 * overload loads the layout and hands the root to bind. bind looks up six required child views in
 * a set order and stores them in final fields. It stops at the first missing view and throws with
 * its resource name, so a returned binding has every field set. Two of the fields are typed only
 * as View, so using subclass behaviour on them needs a cast.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFamilyLuckyBagBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Typed as plain View, so any view class under this ID is accepted.
     */
    @NonNull
    public final View bottomItem;

    @NonNull
    public final AppCompatTextView luckyBagContent;

    /**
     * Also a plain View; bind does not check its concrete class.
     */
    @NonNull
    public final View luckyBagProgressBar;

    @NonNull
    public final LinearLayout progressContainer;

    /**
     * An SVGA animation player from the svgaplayer library; the binding only holds the reference
     * and does not start anything.
     */
    @NonNull
    public final SVGAImageView svgaImageView;

    @NonNull
    public final AppCompatTextView timeContent;

    private LayoutFamilyLuckyBagBinding(@NonNull LinearLayoutCompat rootView, @NonNull View bottomItem,
            @NonNull AppCompatTextView luckyBagContent, @NonNull View luckyBagProgressBar,
            @NonNull LinearLayout progressContainer, @NonNull SVGAImageView svgaImageView,
            @NonNull AppCompatTextView timeContent) {
        this.rootView = rootView;
        this.bottomItem = bottomItem;
        this.luckyBagContent = luckyBagContent;
        this.luckyBagProgressBar = luckyBagProgressBar;
        this.progressContainer = progressContainer;
        this.svgaImageView = svgaImageView;
        this.timeContent = timeContent;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFamilyLuckyBagBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the caller places getRoot into a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFamilyLuckyBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns this layout's root, which bind needs;
        // attaching happens separately below.
        View root = inflater.inflate(R.layout.layout_family_lucky_bag, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first absent view, or ClassCastException when the
     * root is not a LinearLayoutCompat.
     */
    @NonNull
    public static LayoutFamilyLuckyBagBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the exception below.
        int id;
        missingId: {
            // The check order decides the error: if bottomItem and timeContent were both absent,
            // the message names bottomItem, because its check runs first.
            id = R.id.bottomItem;
            View bottomItem = ViewBindings.findChildViewById(rootView, id);
            if (bottomItem == null) {
                break missingId;
            }

            id = R.id.luckyBagContent;
            AppCompatTextView luckyBagContent = ViewBindings.findChildViewById(rootView, id);
            if (luckyBagContent == null) {
                break missingId;
            }

            id = R.id.luckyBagProgressBar;
            View luckyBagProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (luckyBagProgressBar == null) {
                break missingId;
            }

            id = R.id.progressContainer;
            LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.svgaImageView;
            SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
            if (svgaImageView == null) {
                break missingId;
            }

            id = R.id.timeContent;
            AppCompatTextView timeContent = ViewBindings.findChildViewById(rootView, id);
            if (timeContent == null) {
                break missingId;
            }

            // The root is cast only after all six lookups pass, so a missing view is reported
            // before a wrong root type.
            return new LayoutFamilyLuckyBagBinding((LinearLayoutCompat) rootView, bottomItem, luckyBagContent,
                    luckyBagProgressBar, progressContainer, svgaImageView, timeContent);
        }
        // Reached only through a break; id still holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

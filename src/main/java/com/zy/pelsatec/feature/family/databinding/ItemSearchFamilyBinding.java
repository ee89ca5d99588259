/*
 * Binds the item_search_family layout, a ConstraintLayout row with avatar images, texts and a
 * nested level component, to typed fields. inflate delegates to bind, which resolves eight
 * children by id in order. bind also wraps the level child in its own binding and reuses the root
 * as itemPanel. A missing child stops the chain and produces one exception naming that id.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.feature.family.R;

public final class ItemSearchFamilyBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final ShapeableImageView avatarDecorate;

    @NonNull
    public final AppCompatTextView content;

    @NonNull
    public final AppCompatTextView detailBtn;

    /**
     * Points at the root itself, the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout itemPanel;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding built from the view with id level, not a plain view.
     */
    @NonNull
    public final ComponentFamilyLevelBinding level;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View levelSpace;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView tvTag3;

    /**
     * Private; only bind calls it, after every lookup has passed.
     */
    private ItemSearchFamilyBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView avatar,
            @NonNull ShapeableImageView avatarDecorate, @NonNull AppCompatTextView content,
            @NonNull AppCompatTextView detailBtn, @NonNull ConstraintLayout itemPanel,
            @NonNull ComponentFamilyLevelBinding level, @NonNull View levelSpace,
            @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvTag3) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarDecorate = avatarDecorate;
        this.content = content;
        this.detailBtn = detailBtn;
        this.itemPanel = itemPanel;
        this.level = level;
        this.levelSpace = levelSpace;
        this.title = title;
        this.tvTag3 = tvTag3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() { // 返回 ViewBinding 根布局。
        return rootView;
    }

    @NonNull
    public static ItemSearchFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns the item root that bind expects; passing
        // parent still lets the root's layout_ attributes resolve.
        View root = inflater.inflate(R.layout.item_search_family, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchFamilyBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so breaking out of this block reports
        // that id.
        missingId:
        {
            id = R.id.avatar;
            ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.avatarDecorate;
            ShapeableImageView avatarDecorate = ViewBindings.findChildViewById(rootView, id);
            if (avatarDecorate == null) {
                break missingId;
            }

            id = R.id.content;
            AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.detailBtn;
            AppCompatTextView detailBtn = ViewBindings.findChildViewById(rootView, id);
            if (detailBtn == null) {
                break missingId;
            }

            // Taken from the root by cast, not looked up: findChildViewById skips the starting
            // view, so a root-level id would never match.
            ConstraintLayout itemPanel = (ConstraintLayout) rootView;

            id = R.id.level;
            // Found as a plain View first so the null check runs before the view is handed to the
            // nested binding.
            View levelView = ViewBindings.findChildViewById(rootView, id);
            if (levelView == null) {
                break missingId;
            }
            // The nested bind runs here, between lookups; anything it throws propagates directly
            // and is not routed through this method's missingId path.
            ComponentFamilyLevelBinding level = ComponentFamilyLevelBinding.bind(levelView);

            id = R.id.levelSpace;
            View levelSpace = ViewBindings.findChildViewById(rootView, id);
            if (levelSpace == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvTag3;
            AppCompatTextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTag3 == null) {
                break missingId;
            }

            return new ItemSearchFamilyBinding((ConstraintLayout) rootView, avatar, avatarDecorate, content, detailBtn,
                    itemPanel, level, levelSpace, title, tvTag3);
        }
        // Example: with avatarDecorate absent, avatar passes, id is R.id.avatarDecorate at the
        // break, and the message ends with its package:id/avatarDecorate name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

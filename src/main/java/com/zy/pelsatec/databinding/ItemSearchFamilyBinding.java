/*
 * Wraps a search result row for a family. It finds two image views, text views, a spacer and an
 * included level view by id under a ConstraintLayout root, and turns the included view into its
 * own ComponentFamilyLevelBinding. inflate creates the tree, and bind performs the lookups in a
 * fixed order and throws naming the first missing id. Only after all lookups succeed does the
 * private constructor store everything in final fields. The root itself also fills itemPanel.
 */
package com.zy.pelsatec.databinding;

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
import com.zy.pelsatec.R;
import com.zy.pelsatec.feature.family.databinding.ComponentFamilyLevelBinding;

public final class ItemSearchFamilyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final ShapeableImageView avatarDecorate;

    @NonNull
    public final AppCompatTextView content;

    @NonNull
    public final AppCompatTextView detailBtn;

    @NonNull
    public final ConstraintLayout itemPanel;

    /**
     * Holds the nested binding built from the included view with id level, not that view itself.
     */
    @NonNull
    public final ComponentFamilyLevelBinding level;

    @NonNull
    public final View levelSpace;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView tvTag3;

    private ItemSearchFamilyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView avatar, @NonNull ShapeableImageView avatarDecorate,
            @NonNull AppCompatTextView content, @NonNull AppCompatTextView detailBtn,
            @NonNull ConstraintLayout itemPanel, @NonNull ComponentFamilyLevelBinding level,
            @NonNull View levelSpace, @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView tvTag3) {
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
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchFamilyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that inflate returns the row's root for bind. When
        // attachToParent is true, the root is then added to the parent, which must be non-null.
        View root = inflater.inflate(R.layout.item_search_family, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchFamilyBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id about to be searched for, so a break from this block leaves the
        // missing one in id for the error below.
        missingId: {
            id = R.id.avatar;
            ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.avatarDecorate;
            ShapeableImageView avatarDecorate = ViewBindings.findChildViewById(rootView, R.id.avatarDecorate);
            if (avatarDecorate == null) {
                break missingId;
            }

            id = R.id.content;
            AppCompatTextView content = ViewBindings.findChildViewById(rootView, R.id.content);
            if (content == null) {
                break missingId;
            }

            id = R.id.detailBtn;
            AppCompatTextView detailBtn = ViewBindings.findChildViewById(rootView, R.id.detailBtn);
            if (detailBtn == null) {
                break missingId;
            }

            // itemPanel is the root cast to ConstraintLayout, with no lookup and no id recorded,
            // so a root of another type fails with ClassCastException.
            ConstraintLayout itemPanel = (ConstraintLayout) rootView;

            id = R.id.level;
            View level = ViewBindings.findChildViewById(rootView, R.id.level);
            if (level == null) {
                break missingId;
            }
            // The found level view is passed to ComponentFamilyLevelBinding.bind. Any failure
            // there is thrown from that call rather than through this block's missing-id path.
            ComponentFamilyLevelBinding binding_level = ComponentFamilyLevelBinding.bind(level);

            id = R.id.levelSpace;
            View levelSpace = ViewBindings.findChildViewById(rootView, R.id.levelSpace);
            if (levelSpace == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvTag3;
            AppCompatTextView tvTag3 = ViewBindings.findChildViewById(rootView, R.id.tvTag3);
            if (tvTag3 == null) {
                break missingId;
            }

            // The root is passed twice: as rootView, which getRoot returns, and as itemPanel.
            return new ItemSearchFamilyBinding((ConstraintLayout) rootView, avatar, avatarDecorate,
                    content, detailBtn, itemPanel, binding_level, levelSpace, title, tvTag3);
        }
        // For example, if levelSpace is absent, id still holds levelSpace when the break occurs,
        // so the message carries that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

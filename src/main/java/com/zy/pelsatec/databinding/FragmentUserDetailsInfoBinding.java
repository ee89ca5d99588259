/*
 * Binds fragment_user_details_info: a NestedScrollView root holding 15 child views. They are nine
 * TextViews, a RecyclerView, an ImageView, a ShapeableImageView and three LabelsView widgets from
 * the app's widgets package. inflate always calls bind on the inflated root. bind looks up each id
 * in turn and either builds the binding or throws for the first one missing. All references are
 * final and set once, so a binding stays tied to one inflated tree.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.LabelsView;

public final class FragmentUserDetailsInfoBinding implements ViewBinding {
    /**
     * Root typed as NestedScrollView, so getRoot hands back the scroll container itself.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView declarationTitle;

    /**
     * Bound only as a view; nothing in this class sets its adapter.
     */
    @NonNull
    public final RecyclerView interviewRcv;

    @NonNull
    public final TextView interviewTitle;

    @NonNull
    public final TextView introduceContentTv;

    @NonNull
    public final ImageView introduceIv;

    @NonNull
    public final TextView introduceTitleTv;

    /**
     * Three fields share the LabelsView type, so swapping labelsInfo, myHobby and myLabels still
     * compiles. Match them by the ids used in bind.
     */
    @NonNull
    public final LabelsView labelsInfo;

    @NonNull
    public final LabelsView myHobby;

    @NonNull
    public final TextView myHobbyTitle;

    @NonNull
    public final LabelsView myLabels;

    @NonNull
    public final TextView myLabelsTitle;

    /**
     * Declared as ShapeableImageView, so the view under stroke_iv must be that class or a
     * subclass, or the typed lookup in bind fails with a cast error.
     */
    @NonNull
    public final ShapeableImageView strokeIv;

    @NonNull
    public final TextView tvBase;

    @NonNull
    public final TextView tvFeather;

    @NonNull
    public final TextView tvInfoTip;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private FragmentUserDetailsInfoBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView declarationTitle, @NonNull RecyclerView interviewRcv,
            @NonNull TextView interviewTitle, @NonNull TextView introduceContentTv,
            @NonNull ImageView introduceIv, @NonNull TextView introduceTitleTv,
            @NonNull LabelsView labelsInfo, @NonNull LabelsView myHobby,
            @NonNull TextView myHobbyTitle, @NonNull LabelsView myLabels,
            @NonNull TextView myLabelsTitle, @NonNull ShapeableImageView strokeIv,
            @NonNull TextView tvBase, @NonNull TextView tvFeather, @NonNull TextView tvInfoTip) {
        this.rootView = rootView;
        this.declarationTitle = declarationTitle;
        this.interviewRcv = interviewRcv;
        this.interviewTitle = interviewTitle;
        this.introduceContentTv = introduceContentTv;
        this.introduceIv = introduceIv;
        this.introduceTitleTv = introduceTitleTv;
        this.labelsInfo = labelsInfo;
        this.myHobby = myHobby;
        this.myHobbyTitle = myHobbyTitle;
        this.myLabels = myLabels;
        this.myLabelsTitle = myLabelsTitle;
        this.strokeIv = strokeIv;
        this.tvBase = tvBase;
        this.tvFeather = tvFeather;
        this.tvInfoTip = tvInfoTip;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the caller must place getRoot() into a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the returned view is the layout root that bind
        // expects. An attachToParent of true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_user_details_info, parent, false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserDetailsInfoBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the error path can report which view was missing.
        int id;
        missingId: {
            // Lookups run in a fixed order, and the first missing id ends the block. Only one
            // missing view is reported per call even if several are absent.
            id = R.id.declaration_title;
            TextView declarationTitle = ViewBindings.findChildViewById(rootView, id);
            if (declarationTitle == null) {
                break missingId;
            }

            id = R.id.interview_rcv;
            RecyclerView interviewRcv = ViewBindings.findChildViewById(rootView, id);
            if (interviewRcv == null) {
                break missingId;
            }

            id = R.id.interview_title;
            TextView interviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (interviewTitle == null) {
                break missingId;
            }

            id = R.id.introduce_content_tv;
            TextView introduceContentTv = ViewBindings.findChildViewById(rootView, id);
            if (introduceContentTv == null) {
                break missingId;
            }

            id = R.id.introduce_iv;
            ImageView introduceIv = ViewBindings.findChildViewById(rootView, id);
            if (introduceIv == null) {
                break missingId;
            }

            id = R.id.introduce_title_tv;
            TextView introduceTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (introduceTitleTv == null) {
                break missingId;
            }

            id = R.id.labels_info;
            LabelsView labelsInfo = ViewBindings.findChildViewById(rootView, id);
            if (labelsInfo == null) {
                break missingId;
            }

            id = R.id.my_hobby;
            LabelsView myHobby = ViewBindings.findChildViewById(rootView, id);
            if (myHobby == null) {
                break missingId;
            }

            id = R.id.my_hobby_title;
            TextView myHobbyTitle = ViewBindings.findChildViewById(rootView, id);
            if (myHobbyTitle == null) {
                break missingId;
            }

            id = R.id.my_labels;
            LabelsView myLabels = ViewBindings.findChildViewById(rootView, id);
            if (myLabels == null) {
                break missingId;
            }

            id = R.id.my_labels_title;
            TextView myLabelsTitle = ViewBindings.findChildViewById(rootView, id);
            if (myLabelsTitle == null) {
                break missingId;
            }

            id = R.id.stroke_iv;
            ShapeableImageView strokeIv = ViewBindings.findChildViewById(rootView, id);
            if (strokeIv == null) {
                break missingId;
            }

            id = R.id.tv_base;
            TextView tvBase = ViewBindings.findChildViewById(rootView, id);
            if (tvBase == null) {
                break missingId;
            }

            id = R.id.tv_feather;
            TextView tvFeather = ViewBindings.findChildViewById(rootView, id);
            if (tvFeather == null) {
                break missingId;
            }

            id = R.id.tvInfoTip;
            TextView tvInfoTip = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoTip == null) {
                break missingId;
            }

            // The cast assumes the layout root is a NestedScrollView; any other root throws
            // ClassCastException.
            return new FragmentUserDetailsInfoBinding((NestedScrollView) rootView,
                    declarationTitle, interviewRcv, interviewTitle, introduceContentTv,
                    introduceIv, introduceTitleTv, labelsInfo, myHobby, myHobbyTitle, myLabels,
                    myLabelsTitle, strokeIv, tvBase, tvFeather, tvInfoTip);
        }
        // Example: if declaration_title through my_hobby_title are found but my_labels is not, the
        // break leaves id at R.id.my_labels, and that resource name appears in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

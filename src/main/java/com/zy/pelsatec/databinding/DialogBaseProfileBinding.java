/*
 * Declares the data-binding class for the base profile dialog layout: nine view fields, plus
 * static inflate and bind factories. The factories do not construct this abstract class
 * themselves. They route through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_base_profile, and the data-binding runtime supplies the concrete instance, which
 * is cast back to this type. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.zy.pelsatec.R;

/**
 * Abstract so that the runtime can pick the implementation; the fields are public and final, and
 * are fixed at construction.
 */
public abstract class DialogBaseProfileBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIv;


    @NonNull
    public final TextView confirmBtn;


    @NonNull
    public final LinearLayout container;


    @NonNull
    public final TextView descriptionTv;


    @NonNull
    public final ImageView profileIv;


    @NonNull
    public final SVGAImageView profileSvga;


    @NonNull
    public final ImageView profileSvgaBgIv;


    @NonNull
    public final RelativeLayout svgaRl;


    @NonNull
    public final TextView titleTv;

    /**
     * Subclasses pass the already-resolved views; _localFieldCount is the number of observable
     * fields the subclass tracks and is forwarded unchanged to ViewDataBinding.
     */
    public DialogBaseProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeIv
        , TextView confirmBtn
        , LinearLayout container
        , TextView descriptionTv
        , ImageView profileIv
        , SVGAImageView profileSvga
        , ImageView profileSvgaBgIv
        , RelativeLayout svgaRl
        , TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.confirmBtn = confirmBtn;
        this.container = container;
        this.descriptionTv = descriptionTv;
        this.profileIv = profileIv;
        this.profileSvga = profileSvga;
        this.profileSvgaBgIv = profileSvgaBgIv;
        this.svgaRl = svgaRl;
        this.titleTv = titleTv;
    }

    @NonNull
    public static DialogBaseProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the process-wide default component, so callers that never set one get the
        // same behaviour as passing it explicitly.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBaseProfileBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent
    ) {
        // Inflates with no parent and no attachment, so layout params from the XML root are not
        // resolved against a container.
        return (DialogBaseProfileBinding) ViewDataBinding.inflateInternal(
            inflater,
            R.layout.dialog_base_profile,
            null,
            false,
            bindingComponent
        );
    }

    @Deprecated
    @NonNull
    public static DialogBaseProfileBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent
    ) {
        // The runtime inflates R.layout.dialog_base_profile and creates the binding; the cast
        // relies on that layout mapping to this class.
        return (DialogBaseProfileBinding) ViewDataBinding.inflateInternal(
            inflater,
            R.layout.dialog_base_profile,
            root,
            attachToRoot,
            bindingComponent
        );
    }

    @NonNull
    public static DialogBaseProfileBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked nullable because the inherited lookup may return no binding for a view that does not
     * come from this layout.
     */
    @Nullable
    public static DialogBaseProfileBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static DialogBaseProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited static ViewDataBinding.bind, with the layout ID telling the runtime
        // which binding to create for the view.
        return (DialogBaseProfileBinding) bind(component, view, R.layout.dialog_base_profile);
    }
}

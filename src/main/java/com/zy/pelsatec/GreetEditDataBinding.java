/*
 * Declares the binding for the activity_greet_edit layout, with typed view references and static
 * factories that inflate the layout or bind an existing view. Besides plain views it exposes
 * toolBar, the binding of an included tool bar layout, so callers reach the tool bar's views
 * through a nested binding. Factory overloads without a component use the default one and forward
 * to the deprecated variants, which call ViewDataBinding.inflateInternal or bind with this layout
 * id.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.databinding.ToolBarBinding;

public abstract class GreetEditDataBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout audioItemRl;
    @NonNull
    public final TextView audioLastNumberTv;
    @NonNull
    public final TextView audioNumberTv;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final RelativeLayout pictureItemRl;
    @NonNull
    public final TextView pictureLastNumberTv;
    @NonNull
    public final TextView pictureNumberTv;
    /**
     * A nested binding for the included layout, built during the same mapping pass; its views are
     * reached through it.
     */
    @NonNull
    public final ToolBarBinding toolBar;
    @NonNull
    public final RelativeLayout wordItemRl;
    @NonNull
    public final TextView wordLastNumberTv;
    @NonNull
    public final TextView wordNumberTv;
    /**
     * The subclass passes the mapped views in this parameter order and sets _localFieldCount high
     * enough to cover the nested tool bar binding.
     */
    public GreetEditDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout audioItemRl, TextView audioLastNumberTv, TextView audioNumberTv,
        ImageView imageView1, ImageView imageView2, ImageView imageView3,
        RelativeLayout pictureItemRl, TextView pictureLastNumberTv, TextView pictureNumberTv,
        ToolBarBinding toolBar, RelativeLayout wordItemRl, TextView wordLastNumberTv,
        TextView wordNumberTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioItemRl = audioItemRl;
        this.audioLastNumberTv = audioLastNumberTv;
        this.audioNumberTv = audioNumberTv;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.pictureItemRl = pictureItemRl;
        this.pictureLastNumberTv = pictureLastNumberTv;
        this.pictureNumberTv = pictureNumberTv;
        this.toolBar = toolBar;
        this.wordItemRl = wordItemRl;
        this.wordLastNumberTv = wordLastNumberTv;
        this.wordNumberTv = wordNumberTv;
    }

    @NonNull
    public static GreetEditDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GreetEditDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_greet_edit; attachToRoot true adds the result to root, while false
        // uses root only for layout parameters.
        return ViewDataBinding.<GreetEditDataBinding>inflateInternal(inflater, R.layout.activity_greet_edit, root, attachToRoot, component);
    }

    @NonNull
    public static GreetEditDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GreetEditDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the top view has no resolved layout parameters until it is
        // added somewhere.
        return ViewDataBinding.<GreetEditDataBinding>inflateInternal(inflater, R.layout.activity_greet_edit, null, false, component);
    }

    public static GreetEditDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GreetEditDataBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding over a view already inflated from activity_greet_edit; the cast
        // relies on the runtime returning a subclass of this type for that layout id.
        return (GreetEditDataBinding)bind(component, view, R.layout.activity_greet_edit);
    }
}

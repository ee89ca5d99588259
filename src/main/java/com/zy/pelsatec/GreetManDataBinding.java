/*
 * Gives typed access to the views of the dialog_man_quick_greet layout, along with the static
 * calls that produce a binding for it. inflate creates the view tree from the layout and wraps it,
 * while bind wraps a tree that already exists; the overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms. The twelve view
 * fields are final and are filled only in the constructor.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GreetManDataBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImg;
    @NonNull
    public final TextView lastSayhiNumTv;
    @NonNull
    public final ImageView randomWomenIv;
    @NonNull
    public final LinearLayout randomWomenLl;
    @NonNull
    public final TextView randomWomenTv;
    @NonNull
    public final RecyclerView rcvBoys;
    @NonNull
    public final RecyclerView rcvWordChoose;
    @NonNull
    public final Button sayHelloBtn;
    @NonNull
    public final TextView textView1;
    /**
     * Declared as RelativeLayout, so the subclass cast fails unless the matching view in the
     * layout is one.
     */
    @NonNull
    public final RelativeLayout wordLl;
    @NonNull
    public final TextView wordNameTv;
    @NonNull
    public final ImageView wordNextIv;
    /**
     * The base class sizes its field-listener storage from _localFieldCount; the views arrive
     * already cast by the subclass.
     */
    public GreetManDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeImg, TextView lastSayhiNumTv, ImageView randomWomenIv,
        LinearLayout randomWomenLl, TextView randomWomenTv, RecyclerView rcvBoys,
        RecyclerView rcvWordChoose, Button sayHelloBtn, TextView textView1, RelativeLayout wordLl,
        TextView wordNameTv, ImageView wordNextIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImg = closeImg;
        this.lastSayhiNumTv = lastSayhiNumTv;
        this.randomWomenIv = randomWomenIv;
        this.randomWomenLl = randomWomenLl;
        this.randomWomenTv = randomWomenTv;
        this.rcvBoys = rcvBoys;
        this.rcvWordChoose = rcvWordChoose;
        this.sayHelloBtn = sayHelloBtn;
        this.textView1 = textView1;
        this.wordLl = wordLl;
        this.wordNameTv = wordNameTv;
        this.wordNextIv = wordNextIv;
    }

    @NonNull
    public static GreetManDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GreetManDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true makes the inflated dialog a child of root; false only borrows root for
        // layout parameters.
        return ViewDataBinding.<GreetManDataBinding>inflateInternal(inflater, R.layout.dialog_man_quick_greet, root, attachToRoot, component);
    }

    @NonNull
    public static GreetManDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GreetManDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the layout parameters of the top view stay unresolved until it is
        // added to one.
        return ViewDataBinding.<GreetManDataBinding>inflateInternal(inflater, R.layout.dialog_man_quick_greet, null, false, component);
    }

    public static GreetManDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GreetManDataBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from dialog_man_quick_greet; the cast expects the
        // runtime's binding for that layout id to extend this class.
        return (GreetManDataBinding)bind(component, view, R.layout.dialog_man_quick_greet);
    }
}

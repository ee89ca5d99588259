/*
 * Holds typed references to the views of the dialog_quick_greet layout and provides the static
 * calls that create a binding for it. The inflate overloads build the layout through the data
 * binding runtime and return a concrete subclass made from it, while the bind overloads wrap a
 * view tree that is already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, so every creation path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The view fields are set once in the
 * constructor and never reassigned.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GreetDataBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImg;
    @NonNull
    public final LinearLayout photoLl;
    @NonNull
    public final TextView photoNameTv;
    @NonNull
    public final ImageView photoNextIv;
    @NonNull
    public final RecyclerView rcvAudioChoose;
    @NonNull
    public final RecyclerView rcvBoys;
    @NonNull
    public final RecyclerView rcvPhotoChoose;
    @NonNull
    public final RecyclerView rcvWordChoose;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button sayHelloBtn;
    @NonNull
    public final TextView topTv;
    @NonNull
    public final LinearLayout voiceLl;
    @NonNull
    public final TextView voiceNameTv;
    @NonNull
    public final ImageView voiceNextIv;
    @NonNull
    public final LinearLayout wordLl;
    @NonNull
    public final TextView wordNameTv;
    @NonNull
    public final ImageView wordNextIv;
    /**
     * The subclass calls this with views already pulled out of the inflated tree; _localFieldCount
     * tells the base class how many observable fields it must track.
     */
    public GreetDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeImg, LinearLayout photoLl, TextView photoNameTv, ImageView photoNextIv,
        RecyclerView rcvAudioChoose, RecyclerView rcvBoys, RecyclerView rcvPhotoChoose,
        RecyclerView rcvWordChoose, ConstraintLayout rootView, Button sayHelloBtn, TextView topTv,
        LinearLayout voiceLl, TextView voiceNameTv, ImageView voiceNextIv, LinearLayout wordLl,
        TextView wordNameTv, ImageView wordNextIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImg = closeImg;
        this.photoLl = photoLl;
        this.photoNameTv = photoNameTv;
        this.photoNextIv = photoNextIv;
        this.rcvAudioChoose = rcvAudioChoose;
        this.rcvBoys = rcvBoys;
        this.rcvPhotoChoose = rcvPhotoChoose;
        this.rcvWordChoose = rcvWordChoose;
        this.rootView = rootView;
        this.sayHelloBtn = sayHelloBtn;
        this.topTv = topTv;
        this.voiceLl = voiceLl;
        this.voiceNameTv = voiceNameTv;
        this.voiceNextIv = voiceNextIv;
        this.wordLl = wordLl;
        this.wordNameTv = wordNameTv;
        this.wordNextIv = wordNextIv;
    }

    @NonNull
    public static GreetDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GreetDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; when false, root only
        // supplies layout parameters for the layout's top view.
        return ViewDataBinding.<GreetDataBinding>inflateInternal(inflater, R.layout.dialog_quick_greet, root, attachToRoot, component);
    }

    @NonNull
    public static GreetDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GreetDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the layout attributes of the top view are not
        // resolved until the view is added to a parent.
        return ViewDataBinding.<GreetDataBinding>inflateInternal(inflater, R.layout.dialog_quick_greet, null, false, component);
    }

    public static GreetDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GreetDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime finds the binding class registered for this layout id and builds it over the
        // given view; the cast relies on that class extending this one.
        return (GreetDataBinding)bind(component, view, R.layout.dialog_quick_greet);
    }
}

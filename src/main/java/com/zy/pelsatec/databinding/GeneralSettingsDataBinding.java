/*
 * Declares the data-binding view holder for the activity_general_setting layout: twenty-five
 * public view fields for the settings screen's rows, titles, descriptions and switches, plus
 * static bind and inflate entry points. Every entry point passes the layout id to
 * ViewDataBinding's bind or inflateInternal, which chooses and builds the concrete binding for
 * that layout, and the result is cast back to this abstract type. The short overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take a
 * component explicitly. A subclass constructor supplies all the views in one fixed parameter
 * order.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.CustomRelativeLayout;

/**
 * Abstract, so instances come only from a subclass constructor such as
 * GeneralSettingsDataBindingImpl, which supplies the views.
 */
public abstract class GeneralSettingsDataBinding extends ViewDataBinding {

    /**
     * Every view field is final and set only in the constructor, so a binding's references never
     * change once it is built.
     */
    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final RelativeLayout chatReward;

    @NonNull
    public final Switch chatRewardSw;

    @NonNull
    public final TextView chatRewardTitle;

    @NonNull
    public final TextView matcherAidesDes;

    @NonNull
    public final ImageView matcherAidesIv;

    @NonNull
    public final RelativeLayout matcherAidesRl;

    @NonNull
    public final TextView matcherAidesTitle;

    @NonNull
    public final RelativeLayout matcherVideo;

    @NonNull
    public final TextView matcherVideoDes;

    @NonNull
    public final Switch matcherVideoSw;

    @NonNull
    public final TextView matcherVideoTitle;

    @NonNull
    public final TextView pushDes;

    @NonNull
    public final RelativeLayout pushRl;

    @NonNull
    public final Switch pushSw;

    @NonNull
    public final TextView pushTitle;

    /**
     * rlCupidEffectRingleRl is typed as the app's CustomRelativeLayout, while the other row
     * containers are plain RelativeLayouts.
     */
    @NonNull
    public final TextView rlCupidEffectRingleDec;

    @NonNull
    public final CustomRelativeLayout rlCupidEffectRingleRl;

    @NonNull
    public final Switch rlCupidEffectRingleSwitch;

    @NonNull
    public final TextView rlCupidEffectRingleTitle;

    @NonNull
    public final TextView todayFateDes;

    @NonNull
    public final RelativeLayout todayFateRl;

    @NonNull
    public final Switch todayFateSw;

    @NonNull
    public final TextView todayFateTitle;

    @NonNull
    public final FrameLayout verifyFl;

    /**
     * The view parameters after _localFieldCount must arrive in exactly this order; the subclass
     * fills each one from its bindings array, so reordering them here means reordering the
     * subclass's arguments too.
     */
    public GeneralSettingsDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView backBtn, RelativeLayout chatReward, Switch chatRewardSw, TextView chatRewardTitle,
                                         TextView matcherAidesDes, ImageView matcherAidesIv, RelativeLayout matcherAidesRl,
                                         TextView matcherAidesTitle, RelativeLayout matcherVideo, TextView matcherVideoDes,
                                         Switch matcherVideoSw, TextView matcherVideoTitle, TextView pushDes, RelativeLayout pushRl,
                                         Switch pushSw, TextView pushTitle, TextView rlCupidEffectRingleDec,
                                         CustomRelativeLayout rlCupidEffectRingleRl, Switch rlCupidEffectRingleSwitch,
                                         TextView rlCupidEffectRingleTitle, TextView todayFateDes, RelativeLayout todayFateRl,
                                         Switch todayFateSw, TextView todayFateTitle, FrameLayout verifyFl) {
        // The superclass receives the component, root and count of observable fields before any
        // view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.chatReward = chatReward;
        this.chatRewardSw = chatRewardSw;
        this.chatRewardTitle = chatRewardTitle;
        this.matcherAidesDes = matcherAidesDes;
        this.matcherAidesIv = matcherAidesIv;
        this.matcherAidesRl = matcherAidesRl;
        this.matcherAidesTitle = matcherAidesTitle;
        this.matcherVideo = matcherVideo;
        this.matcherVideoDes = matcherVideoDes;
        this.matcherVideoSw = matcherVideoSw;
        this.matcherVideoTitle = matcherVideoTitle;
        this.pushDes = pushDes;
        this.pushRl = pushRl;
        this.pushSw = pushSw;
        this.pushTitle = pushTitle;
        this.rlCupidEffectRingleDec = rlCupidEffectRingleDec;
        this.rlCupidEffectRingleRl = rlCupidEffectRingleRl;
        this.rlCupidEffectRingleSwitch = rlCupidEffectRingleSwitch;
        this.rlCupidEffectRingleTitle = rlCupidEffectRingleTitle;
        this.todayFateDes = todayFateDes;
        this.todayFateRl = todayFateRl;
        this.todayFateSw = todayFateSw;
        this.todayFateTitle = todayFateTitle;
        this.verifyFl = verifyFl;
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static GeneralSettingsDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GeneralSettingsDataBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the base class pick the concrete binding for this layout; the
        // cast narrows its ViewDataBinding result.
        return (GeneralSettingsDataBinding)bind(component, view, R.layout.activity_general_setting);
    }

    @NonNull
    public static GeneralSettingsDataBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so callers of this overload never pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GeneralSettingsDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToRoot false, routed through the
        // two-argument component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GeneralSettingsDataBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates and binds in one step, and attachToRoot is passed straight
        // through, unlike the view-binding classes that attach by hand.
        return (GeneralSettingsDataBinding)inflateInternal(inflater, R.layout.activity_general_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GeneralSettingsDataBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // No parent is given, so the root gets no parent layout params and stays detached.
        return (GeneralSettingsDataBinding)inflateInternal(inflater, R.layout.activity_general_setting, null, false, component);
    }
}

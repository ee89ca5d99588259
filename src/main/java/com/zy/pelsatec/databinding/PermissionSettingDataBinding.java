/*
 * Binds the activity_permission_setting layout to thirty-six non-null fields. Most of them form
 * rows for settings such as battery, float, install, location, notify, phone, storage and white,
 * plus a set of TextView buttons labelled per device maker and a child ToolBarBinding. Every
 * factory resolves to ViewDataBinding.bind or inflateInternal with that layout id. The overloads
 * without a component argument use DataBindingUtil's default component. The fields are assigned
 * once in the constructor and never change.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.R;

public abstract class PermissionSettingDataBinding extends ViewDataBinding {
    /**
     * Each settings row has a container (…Rl), a title (…Tv) and a tappable TextView (…Btn). The
     * battery, float and white rows have no description view.
     */
    @NonNull
    public final TextView batterySettingBtn;
    /**
     * The row container, so a whole row can be shown or hidden through this one view.
     */
    @NonNull
    public final RelativeLayout batterySettingRl;
    @NonNull
    public final TextView batterySettingTv;
    @NonNull
    public final TextView floatSettingBtn;
    @NonNull
    public final RelativeLayout floatSettingRl;
    @NonNull
    public final TextView floatSettingTv;
    @NonNull
    public final TextView huaweiMobileBtn;
    @NonNull
    public final TextView installSettingBtn;
    /**
     * Description text, present only for the install, location, notify, phone and storage rows.
     */
    @NonNull
    public final TextView installSettingDesTv;
    @NonNull
    public final RelativeLayout installSettingRl;
    @NonNull
    public final TextView installSettingTv;
    @NonNull
    public final TextView locationSettingBtn;
    @NonNull
    public final TextView locationSettingDesTv;
    @NonNull
    public final RelativeLayout locationSettingRl;
    @NonNull
    public final TextView locationSettingTv;
    @NonNull
    public final TextView meizuMobileBtn;
    @NonNull
    public final TextView notifySettingBtn;
    @NonNull
    public final TextView notifySettingDesTv;
    @NonNull
    public final RelativeLayout notifySettingRl;
    @NonNull
    public final TextView notifySettingTv;
    @NonNull
    public final TextView oppoMobileBtn;
    /**
     * Sits among the TextViews labelled per device maker and has no maker in its name.
     */
    @NonNull
    public final TextView otherMobileBtn;
    @NonNull
    public final TextView phoneSettingBtn;
    @NonNull
    public final TextView phoneSettingDesTv;
    @NonNull
    public final RelativeLayout phoneSettingRl;
    @NonNull
    public final TextView phoneSettingTv;
    @NonNull
    public final TextView storageSettingBtn;
    @NonNull
    public final TextView storageSettingDesTv;
    /**
     * Unlike the other row containers, this one is a ConstraintLayout, so changing its type in the
     * layout means changing the field and constructor types here too.
     */
    @NonNull
    public final ConstraintLayout storageSettingRl;
    @NonNull
    public final TextView storageSettingTv;
    /**
     * A child binding for an included toolbar, not a View; its views are reached through it.
     */
    @NonNull
    public final ToolBarBinding toolBar;
    @NonNull
    public final TextView vivoMobileBtn;
    @NonNull
    public final TextView whiteSettingBtn;
    @NonNull
    public final RelativeLayout whiteSettingRl;
    @NonNull
    public final TextView whiteSettingTv;
    @NonNull
    public final TextView xiaomiMobileBtn;

    /**
     * Parameters follow the alphabetical order of the field names, so a caller must pass views in
     * exactly this order; all thirty-six are assigned without checks.
     */
    public PermissionSettingDataBinding(Object _bindingComponent,
                                           View _root,
                                           int _localFieldCount,
                                           TextView batterySettingBtn,
                                           RelativeLayout batterySettingRl,
                                           TextView batterySettingTv,
                                           TextView floatSettingBtn,
                                           RelativeLayout floatSettingRl,
                                           TextView floatSettingTv,
                                           TextView huaweiMobileBtn,
                                           TextView installSettingBtn,
                                           TextView installSettingDesTv,
                                           RelativeLayout installSettingRl,
                                           TextView installSettingTv,
                                           TextView locationSettingBtn,
                                           TextView locationSettingDesTv,
                                           RelativeLayout locationSettingRl,
                                           TextView locationSettingTv,
                                           TextView meizuMobileBtn,
                                           TextView notifySettingBtn,
                                           TextView notifySettingDesTv,
                                           RelativeLayout notifySettingRl,
                                           TextView notifySettingTv,
                                           TextView oppoMobileBtn,
                                           TextView otherMobileBtn,
                                           TextView phoneSettingBtn,
                                           TextView phoneSettingDesTv,
                                           RelativeLayout phoneSettingRl,
                                           TextView phoneSettingTv,
                                           TextView storageSettingBtn,
                                           TextView storageSettingDesTv,
                                           ConstraintLayout storageSettingRl,
                                           TextView storageSettingTv,
                                           ToolBarBinding toolBar,
                                           TextView vivoMobileBtn,
                                           TextView whiteSettingBtn,
                                           RelativeLayout whiteSettingRl,
                                           TextView whiteSettingTv,
                                           TextView xiaomiMobileBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batterySettingBtn = batterySettingBtn;
        this.batterySettingRl = batterySettingRl;
        this.batterySettingTv = batterySettingTv;
        this.floatSettingBtn = floatSettingBtn;
        this.floatSettingRl = floatSettingRl;
        this.floatSettingTv = floatSettingTv;
        this.huaweiMobileBtn = huaweiMobileBtn;
        this.installSettingBtn = installSettingBtn;
        this.installSettingDesTv = installSettingDesTv;
        this.installSettingRl = installSettingRl;
        this.installSettingTv = installSettingTv;
        this.locationSettingBtn = locationSettingBtn;
        this.locationSettingDesTv = locationSettingDesTv;
        this.locationSettingRl = locationSettingRl;
        this.locationSettingTv = locationSettingTv;
        this.meizuMobileBtn = meizuMobileBtn;
        this.notifySettingBtn = notifySettingBtn;
        this.notifySettingDesTv = notifySettingDesTv;
        this.notifySettingRl = notifySettingRl;
        this.notifySettingTv = notifySettingTv;
        this.oppoMobileBtn = oppoMobileBtn;
        this.otherMobileBtn = otherMobileBtn;
        this.phoneSettingBtn = phoneSettingBtn;
        this.phoneSettingDesTv = phoneSettingDesTv;
        this.phoneSettingRl = phoneSettingRl;
        this.phoneSettingTv = phoneSettingTv;
        this.storageSettingBtn = storageSettingBtn;
        this.storageSettingDesTv = storageSettingDesTv;
        this.storageSettingRl = storageSettingRl;
        this.storageSettingTv = storageSettingTv;
        this.toolBar = toolBar;
        this.vivoMobileBtn = vivoMobileBtn;
        this.whiteSettingBtn = whiteSettingBtn;
        this.whiteSettingRl = whiteSettingRl;
        this.whiteSettingTv = whiteSettingTv;
        this.xiaomiMobileBtn = xiaomiMobileBtn;
    }

    /**
     * The short form of bind, using the default binding component.
     */
    public static PermissionSettingDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PermissionSettingDataBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates into an optional parent with the default component; attachToParent decides
        // whether the root is added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PermissionSettingDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already-inflated view; the cast holds only if the view came from
        // activity_permission_setting.
        return (PermissionSettingDataBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_permission_setting);
    }

    @NonNull
    @Deprecated
    public static PermissionSettingDataBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent false, parent only supplies layout params for the root and the root
        // is not added to it.
        return (PermissionSettingDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_permission_setting, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static PermissionSettingDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PermissionSettingDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the root's XML layout params are not applied against
        // any container and the caller must attach the view.
        return (PermissionSettingDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_permission_setting, null, false, bindingComponent);
    }
}

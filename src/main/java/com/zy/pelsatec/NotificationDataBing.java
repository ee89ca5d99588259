/*
 * Holds typed references to the views of the activity_notification_setting layout. These are an
 * included tool bar binding, CustomRelativeLayout rows with matching TextView and Switch fields
 * for call ring, call vibration, message ring, message vibration, notification and
 * foreground-service settings, and a plain system notification row with an open-setting text.
 * Inflate overloads build the binding through inflateInternal, and bind overloads wrap an existing
 * view through ViewDataBinding.bind. Both use that layout id, plus DataBindingUtil's default
 * component when none is given. The constructor is called by a subclass that has already mapped
 * the views, and it only stores them.
 */
package com.zy.pelsatec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.databinding.ToolBarBinding;
import com.zy.pelsatec.widgets.CustomRelativeLayout;

public abstract class NotificationDataBing extends ViewDataBinding {
    /**
     * This field is the binding of an included layout, not a view, and its own fields give access
     * to the tool bar's views.
     */
    @NonNull
    public final ToolBarBinding include;
    @NonNull
    public final CustomRelativeLayout rlCallRing;
    @NonNull
    public final CustomRelativeLayout rlCallVibration;
    @NonNull
    public final CustomRelativeLayout rlMessageRing;
    @NonNull
    public final CustomRelativeLayout rlMessageVibration;
    @NonNull
    public final CustomRelativeLayout rlNotify;
    @NonNull
    public final CustomRelativeLayout rlSystemForegroundService;
    /**
     * Unlike the other rows, this one is a plain RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlSystemNotification;
    @NonNull
    public final TextView textView1;
    /**
     * This title is a TextView of this layout itself, and the tool bar's views live under include.
     */
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvCallRingDes;
    @NonNull
    public final Switch tvCallRingSwitch;
    @NonNull
    public final TextView tvCallRingTitle;
    @NonNull
    public final TextView tvCallVibrationDes;
    @NonNull
    public final Switch tvCallVibrationSwitch;
    @NonNull
    public final TextView tvCallVibrationTitle;
    @NonNull
    public final Switch tvForegroundServiceSwitch;
    @NonNull
    public final TextView tvMessageRingDes;
    @NonNull
    public final Switch tvMessageRingSwitch;
    @NonNull
    public final TextView tvMessageRingTitle;
    @NonNull
    public final TextView tvMessageVibrationDes;
    @NonNull
    public final Switch tvMessageVibrationSwitch;
    @NonNull
    public final TextView tvMessageVibrationTitle;
    @NonNull
    public final TextView tvNotifyDes;
    @NonNull
    public final Switch tvNotifySwitch;
    @NonNull
    public final TextView tvOpenSetting;
    @NonNull
    public final TextView tvTopNotifyTitle;

    /**
     * Parameter order must match the subclass's super call, because many neighbouring parameters
     * share a type and a swap would compile but bind the wrong views.
     */
    public NotificationDataBing(Object _bindingComponent, View _root, int _localFieldCount,
                                ToolBarBinding include, CustomRelativeLayout rlCallRing,
                                CustomRelativeLayout rlCallVibration, CustomRelativeLayout rlMessageRing,
                                CustomRelativeLayout rlMessageVibration, CustomRelativeLayout rlNotify,
                                CustomRelativeLayout rlSystemForegroundService,
                                RelativeLayout rlSystemNotification, TextView textView1, TextView title,
                                TextView tvCallRingDes, Switch tvCallRingSwitch, TextView tvCallRingTitle,
                                TextView tvCallVibrationDes, Switch tvCallVibrationSwitch,
                                TextView tvCallVibrationTitle, Switch tvForegroundServiceSwitch,
                                TextView tvMessageRingDes, Switch tvMessageRingSwitch,
                                TextView tvMessageRingTitle, TextView tvMessageVibrationDes,
                                Switch tvMessageVibrationSwitch, TextView tvMessageVibrationTitle,
                                TextView tvNotifyDes, Switch tvNotifySwitch, TextView tvOpenSetting,
                                TextView tvTopNotifyTitle) {
        // _localFieldCount sizes the parent's table of observed fields, and every view below is
        // stored exactly as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.rlCallRing = rlCallRing;
        this.rlCallVibration = rlCallVibration;
        this.rlMessageRing = rlMessageRing;
        this.rlMessageVibration = rlMessageVibration;
        this.rlNotify = rlNotify;
        this.rlSystemForegroundService = rlSystemForegroundService;
        this.rlSystemNotification = rlSystemNotification;
        this.textView1 = textView1;
        this.title = title;
        this.tvCallRingDes = tvCallRingDes;
        this.tvCallRingSwitch = tvCallRingSwitch;
        this.tvCallRingTitle = tvCallRingTitle;
        this.tvCallVibrationDes = tvCallVibrationDes;
        this.tvCallVibrationSwitch = tvCallVibrationSwitch;
        this.tvCallVibrationTitle = tvCallVibrationTitle;
        this.tvForegroundServiceSwitch = tvForegroundServiceSwitch;
        this.tvMessageRingDes = tvMessageRingDes;
        this.tvMessageRingSwitch = tvMessageRingSwitch;
        this.tvMessageRingTitle = tvMessageRingTitle;
        this.tvMessageVibrationDes = tvMessageVibrationDes;
        this.tvMessageVibrationSwitch = tvMessageVibrationSwitch;
        this.tvMessageVibrationTitle = tvMessageVibrationTitle;
        this.tvNotifyDes = tvNotifyDes;
        this.tvNotifySwitch = tvNotifySwitch;
        this.tvOpenSetting = tvOpenSetting;
        this.tvTopNotifyTitle = tvTopNotifyTitle;
    }

    @NonNull
    public static NotificationDataBing inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with the default component, and that
        // overload is the one that actually inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationDataBing inflate(@NonNull LayoutInflater inflater) {
        // Same delegation for the unattached form, routed to the two-argument deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationDataBing inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds the binding chosen for this layout id,
        // and the cast assumes that binding extends this class.
        return ((NotificationDataBing) inflateInternal(inflater,
                R.layout.activity_notification_setting, root, attachToRoot, bindingComponent));
    }

    @Deprecated
    @NonNull
    public static NotificationDataBing inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {
        // A null parent with false gives a detached view with no parent layout parameters.
        return ((NotificationDataBing) inflateInternal(inflater,
                R.layout.activity_notification_setting, null, false, bindingComponent));
    }

    public static NotificationDataBing bind(@NonNull View view) {
        // For a view already inflated from activity_notification_setting, this binds it with the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationDataBing bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for the view under this layout id, and the cast relies
        // on the view coming from that layout.
        return (NotificationDataBing) bind(bindingComponent, view,
                R.layout.activity_notification_setting);
    }
}

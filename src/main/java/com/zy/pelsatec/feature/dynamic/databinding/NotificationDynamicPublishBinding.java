/*
 * Wraps the dynamic-publish notification layout, a LinearLayout root with a progress bar and two
 * texts for description and status. inflate creates the tree and passes it to bind. bind looks up
 * progressBar, tvDescription and tvStatus in that order and returns a binding holding all three,
 * or throws naming the first id it could not find.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.dynamic.R;

/**
 * 发布动态的通知栏的ViewBinding，对应 notification_dynamic_publish.xml
 *
 * <p>这是一个LinearLayout，用于显示动态发布进度通知。
 */
public final class NotificationDynamicPublishBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * 发布动态的进度条
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * 通知描述文本
     */
    @NonNull
    public final TextView tvDescription;

    /**
     * 状态提示文本
     */
    @NonNull
    public final TextView tvStatus;

    /**
     * Private, so every instance comes from bind and all three fields hold views that were
     * actually found.
     */
    private NotificationDynamicPublishBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull TextView tvDescription,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tvDescription = tvDescription;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationDynamicPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the inflater returns this layout's root instead of the parent;
     * a given parent still provides layout params. Attaching happens afterwards by hand and needs
     * a non-null parent when attachToParent is true.
     */
    @NonNull
    public static NotificationDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notification_dynamic_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationDynamicPublishBinding bind(@NonNull View rootView) {
        // 任一子视图缺失时跳出，按缺失视图的资源名抛出异常
        int id;
        // The break leaves id on the failed lookup. For example, if tvDescription is missing,
        // tvStatus is skipped and the message names tvDescription.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayout.
            return new NotificationDynamicPublishBinding((LinearLayout) rootView, progressBar,
                    tvDescription, tvStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

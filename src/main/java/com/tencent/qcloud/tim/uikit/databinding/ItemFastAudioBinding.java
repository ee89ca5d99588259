/*
 * Wraps the item_fast_audio layout, a single TextView that acts as both the root and the message
 * view. inflate builds the view and passes it to bind, which only checks it for null and casts it.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.R;

public final class ItemFastAudioBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvFastMessage;

    /**
     * The only caller, bind, passes the same TextView twice, so the two fields refer to one view.
     */
    private ItemFastAudioBinding(@NonNull TextView rootView, @NonNull TextView tvFastMessage) {
        this.rootView = rootView;
        this.tvFastMessage = tvFastMessage;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFastAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFastAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets parent supply the layout params without attaching the
        // view. Attaching then happens explicitly, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_fast_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFastAudioBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView tvFastMessage = (TextView) rootView;

        return new ItemFastAudioBinding((TextView) rootView, tvFastMessage);
    }
}

/*
 * Binds fragment_voice_party_list: a FrameLayout root with an included layout bound as
 * ItemEmptyPartyBinding, a RecyclerView and a SmartRefreshLayout. bind resolves the three ids in
 * order, wrapping the include in its own binding before looking up the others. It throws, naming
 * the first id not found.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.pelsatec.R;

public final class FragmentVoicePartyListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Named after the include's id; its inner views are reached through this nested binding.
     */
    @NonNull
    public final ItemEmptyPartyBinding include;

    @NonNull
    public final RecyclerView roomRcv;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentVoicePartyListBinding(@NonNull FrameLayout rootView,
            @NonNull ItemEmptyPartyBinding include, @NonNull RecyclerView roomRcv,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.include = include;
        this.roomRcv = roomRcv;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVoicePartyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVoicePartyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so bind receives the layout root rather than the
        // parent. An attachToParent of true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_voice_party_list, parent, false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVoicePartyListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The nested bind runs before roomRcv is looked up, so any exception it raises comes
            // before the remaining lookups are tried.
            ItemEmptyPartyBinding binding_include = ItemEmptyPartyBinding.bind(include);

            id = R.id.roomRcv;
            RecyclerView roomRcv = ViewBindings.findChildViewById(rootView, id);
            if (roomRcv == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; any other root type throws
            // ClassCastException.
            return new FragmentVoicePartyListBinding((FrameLayout) rootView, binding_include,
                    roomRcv, smartRefreshLayout);
        }
        // Example: if include and roomRcv are found but smartRefreshLayout is not, id still holds
        // R.id.smartRefreshLayout, and that name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

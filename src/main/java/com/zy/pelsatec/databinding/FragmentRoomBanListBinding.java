/*
 * Binds the fragment_room_ban_list layout, whose FrameLayout root holds one included sub-layout
 * exposed as its own nested binding. bind finds the include by id, wraps it with
 * CommonRecyclerviewNoSwipePagerBinding.bind, and stores both the root and that nested binding. A
 * missing include raises an exception naming its id.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class FragmentRoomBanListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Gives access to the included layout's views through its own binding rather than as a bare
     * View.
     */
    @NonNull
    public final CommonRecyclerviewNoSwipePagerBinding commonPager;

    private FragmentRoomBanListBinding(@NonNull FrameLayout rootView,
            @NonNull CommonRecyclerviewNoSwipePagerBinding commonPager) {
        this.rootView = rootView;
        this.commonPager = commonPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRoomBanListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRoomBanListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches by hand after inflating, so bind gets the layout root and not the parent.
        // attachToParent=true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_room_ban_list, parent, false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRoomBanListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.commonPager;
            View commonPager = ViewBindings.findChildViewById(rootView, id);
            if (commonPager == null) {
                break missingId;
            }
            // Only the include's own root is found here; lookups of views inside it happen in the
            // nested bind call.
            CommonRecyclerviewNoSwipePagerBinding binding_commonPager = CommonRecyclerviewNoSwipePagerBinding.bind(commonPager);

            return new FragmentRoomBanListBinding((FrameLayout) rootView, binding_commonPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Same pattern for the splash layout: a FrameLayout root plus one required ViewStub. bind looks
 * the stub up and returns a binding holding both, or throws when the stub is absent. inflate first
 * builds the view tree from the layout and then routes its root through bind.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ViewStub viewStub;
    private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ViewStub viewStub){
        this.rootView = rootView;
        this.viewStub = viewStub;
    }
    @NonNull
    @Override
    public FrameLayout getRoot(){return rootView;}

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView){
        int id;
        missingId: {
            id = R.id.viewStub;
            ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
            if (viewStub == null){
                break missingId;
            }
            // The cast expects the layout's root to be a FrameLayout. Any other root type fails
            // here with a ClassCastException rather than the missing-view error.
            return new ActivitySplashBinding((FrameLayout) rootView,viewStub);
        }

        // Turns the numeric ID that failed into its resource name, so the message says which view
        // was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater,null,false);
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
        View root = inflater.inflate(R.layout.activity_splash,parent,false);
        if (attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }
}

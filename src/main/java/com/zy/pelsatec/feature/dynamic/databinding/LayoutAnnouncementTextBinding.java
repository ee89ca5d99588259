/*
 * Wraps the announcement text layout, a RelativeLayout root with a title, a content text and an
 * icon. Either inflate overload creates the tree and passes it to bind. bind looks up content_tv,
 * imageView and title_tv in that order and builds the binding only when all three exist; otherwise
 * it throws, naming the first missing one.
 */
package com.zy.pelsatec.feature.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.dynamic.R;

/**
 * 公告文本内容的ViewBinding，对应 layout_announcement_text.xml
 *
 * <p>这是一个RelativeLayout，包含标题、内容和图标。
 */
public final class LayoutAnnouncementTextBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as RelativeLayout; the cast in bind fails with ClassCastException
     * for any other root type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 公告的内容文本
     */
    @NonNull
    public final TextView contentTv;

    /**
     * 图标
     */
    @NonNull
    public final ImageView imageView;

    /**
     * 公告的标题文本
     */
    @NonNull
    public final TextView titleTv;

    private LayoutAnnouncementTextBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView contentTv, @NonNull ImageView imageView, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.imageView = imageView;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAnnouncementTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached so the inflater returns it rather than the parent, then
     * attached by hand when asked. Passing attachToParent true with a null parent throws in
     * addView.
     */
    @NonNull
    public static LayoutAnnouncementTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_announcement_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAnnouncementTextBinding bind(@NonNull View rootView) {
        // 任一子视图缺失时跳出，按缺失视图的资源名抛出异常
        int id;
        // Lookup order matters only for the error. If both the icon and the title are missing, id
        // still holds imageView after the break, so only imageView is named; title_tv is never
        // looked up.
        missingId: {
            id = R.id.content_tv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new LayoutAnnouncementTextBinding((RelativeLayout) rootView, contentTv, imageView,
                    titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the dialog_futu layout to typed references. inflate builds the view tree and passes its
 * root to bind, which looks up nine required children by id and also exposes the root itself as
 * container. The private constructor receives only views that bind has found, so every public
 * field is non-null, and a missing child makes bind throw.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syvadex.tianliao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFutuBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView closeIv;
    public final ImageView confirmBtn;
    /**
     * Same object as rootView: the root is exposed under this field too, because a child search
     * cannot find the root's own id.
     */
    public final ConstraintLayout container;
    public final RecyclerView futuView;
    public final ImageView imageView1;
    public final TextView nameTv;
    public final ImageView singleImgIv;
    public final TextView titleTv;
    public final TextView tvContent;
    /**
     * Plain View with no cast, so any view type may carry this id.
     */
    public final View view1;

    private DialogFutuBinding(ConstraintLayout rootView, ImageView closeIv, ImageView confirmBtn, ConstraintLayout container, RecyclerView futuView, ImageView imageView1, TextView nameTv, ImageView singleImgIv, TextView titleTv, TextView tvContent, View view1) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.confirmBtn = confirmBtn;
        this.container = container;
        this.futuView = futuView;
        this.imageView1 = imageView1;
        this.nameTv = nameTv;
        this.singleImgIv = singleImgIv;
        this.titleTv = titleTv;
        this.tvContent = tvContent;
        this.view1 = view1;
    }

    public static DialogFutuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static DialogFutuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // false keeps the returned view the layout root rather than the parent. Attaching, if
        // requested, happens by hand and then requires a non-null parent, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_futu, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so on failure it still names the missing view when control
     * reaches the exception below.
     */
    public static DialogFutuBinding bind(View rootView) {
        int id = R.id.close_iv;
        ImageView closeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (closeIv != null) {
            id = R.id.confirm_btn;
            ImageView confirmBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn != null) {
                // Taken from rootView by a cast instead of a lookup, since findChildViewById only
                // searches beneath the root. For a root of another type, the cast throws
                // ClassCastException before futuView and the later ids are checked.
                ConstraintLayout container = (ConstraintLayout) rootView;
                id = R.id.futuView;
                RecyclerView futuView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (futuView != null) {
                    id = R.id.imageView1;
                    ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView1 != null) {
                        id = R.id.name_tv;
                        TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (nameTv != null) {
                            id = R.id.single_img_iv;
                            ImageView singleImgIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (singleImgIv != null) {
                                id = R.id.title_tv;
                                TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (titleTv != null) {
                                    id = R.id.tvContent;
                                    TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvContent != null) {
                                        id = R.id.view1;
                                        View view1 = ViewBindings.findChildViewById(rootView, id);
                                        if (view1 != null) {
                                            // container is passed twice, as the private root and
                                            // as the public field, so getRoot() and container
                                            // always refer to the same view.
                                            return new DialogFutuBinding(container, closeIv, confirmBtn, container, futuView, imageView1, nameTv, singleImgIv, titleTv, tvContent, view1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to title_tv is found but tvContent is not, id holds
        // R.id.tvContent, and the message ends with a name of the form package:id/tvContent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

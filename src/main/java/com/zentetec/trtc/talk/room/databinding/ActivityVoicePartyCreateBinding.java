/*
 * Binds the voice-party creation layout. inflate builds it from
 * R.layout.activity_voice_party_create, and bind resolves twelve required child views by id. These
 * are kept in public final fields next to the ConstraintLayout root. The binding is built only
 * when every child is found; otherwise bind throws NullPointerException naming the first absent
 * id. Two children, btnCreate and view1, are RadiusTextView widgets from a library outside this
 * package.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.trtc.talk.room.R;
import com.zy.gamlib.widgets.RadiusTextView;

public final class ActivityVoicePartyCreateBinding implements ViewBinding {
    public final RadiusTextView btnCreate;
    public final ImageView ivClose;
    public final ImageView ivEdit;
    public final ImageView ivFaq;
    public final ImageView ivHead;
    public final ImageView ivPartyBg;
    public final LinearLayout roomTypeLayout;
    private final ConstraintLayout rootView;
    public final RecyclerView rvRoomType;
    public final TextView tvName;
    public final TextView tvRoomType;
    public final TextView tvRoomTypeTitle;
    /**
     * Shares the RadiusTextView type with btnCreate, so the two differ only by the id they were
     * bound from, R.id.view1 and R.id.btnCreate.
     */
    public final RadiusTextView view1;

    private ActivityVoicePartyCreateBinding(ConstraintLayout rootView, RadiusTextView btnCreate, ImageView ivClose, ImageView ivEdit, ImageView ivFaq, ImageView ivHead, ImageView ivPartyBg, LinearLayout roomTypeLayout, RecyclerView rvRoomType, TextView tvName, TextView tvRoomType, TextView tvRoomTypeTitle, RadiusTextView view1) {
        this.rootView = rootView;
        this.btnCreate = btnCreate;
        this.ivClose = ivClose;
        this.ivEdit = ivEdit;
        this.ivFaq = ivFaq;
        this.ivHead = ivHead;
        this.ivPartyBg = ivPartyBg;
        this.roomTypeLayout = roomTypeLayout;
        this.rvRoomType = rvRoomType;
        this.tvName = tvName;
        this.tvRoomType = tvRoomType;
        this.tvRoomTypeTitle = tvRoomTypeTitle;
        this.view1 = view1;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, leaving the root's layout parameters unresolved
     * until the caller adds it somewhere.
     */
    public static ActivityVoicePartyCreateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach; the root is added manually only when attachToParent
     * is true. In that case parent must not be null, or addView throws NullPointerException.
     */
    public static ActivityVoicePartyCreateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_voice_party_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the twelve children in the same order as the constructor's parameters. Each lookup
     * runs only if the previous one succeeded, and id is updated before each lookup, so it always
     * holds the first id that was not found. For example, if ivFaq is missing, btnCreate, ivClose
     * and ivEdit have been found, the chain stops, and the error reports R.id.ivFaq.
     */
    public static ActivityVoicePartyCreateBinding bind(View rootView) {
        int id = R.id.btnCreate;
        RadiusTextView radiusTextView = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
        if (radiusTextView != null) {
            id = R.id.ivClose;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.ivEdit;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView2 != null) {
                    id = R.id.ivFaq;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView3 != null) {
                        id = R.id.ivHead;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageView4 != null) {
                            id = R.id.ivPartyBg;
                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imageView5 != null) {
                                id = R.id.roomTypeLayout;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (linearLayout != null) {
                                    id = R.id.rvRoomType;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (recyclerView != null) {
                                        id = R.id.tvName;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textView != null) {
                                            id = R.id.tvRoomType;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textView2 != null) {
                                                id = R.id.tvRoomTypeTitle;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (textView3 != null) {
                                                    id = R.id.view1;
                                                    // The last lookup. Finding view1 means all twelve
                                                    // required views exist, and only then is the binding
                                                    // constructed.
                                                    RadiusTextView radiusTextView2 = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (radiusTextView2 != null) {
                                                        // The root is cast to ConstraintLayout here; a
                                                        // layout with a different root type fails with
                                                        // ClassCastException, not the missing-view message.
                                                        return new ActivityVoicePartyCreateBinding((ConstraintLayout) rootView, radiusTextView, imageView, imageView2, imageView3, imageView4, imageView5, linearLayout, recyclerView, textView, textView2, textView3, radiusTextView2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returns null; getResourceName converts the failing id into
        // its resource name so the exception identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

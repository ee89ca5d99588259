/*
 * Holds typed references to the views of the item_live_over_thank layout, so callers reach them
 * without repeated lookups. An instance comes only from inflate, which builds the layout and hands
 * its root to bind, or from bind on a root that is already inflated. bind resolves seven required
 * child views by id in a fixed order. If all are found it passes them to the private constructor;
 * otherwise it throws, naming the first id it could not find. The root and every child field are
 * final and set once, so an instance stays tied to the one view tree it was bound to.
 */
package com.zy.pelsatec.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.live.R;
import com.zy.gamlib.widgets.RadiusTextView;

public final class ItemLiveOverThankBinding implements ViewBinding {
    public final ImageView ivCheck;
    public final ImageView ivHead;
    public final LinearLayout layout;
    private final ConstraintLayout rootView;
    public final RadiusTextView tvAge;
    public final RadiusTextView tvLevel;
    public final TextView tvName;
    public final TextView tvValue;

    /**
     * Parameters arrive in the order bind passes them. ivCheck and ivHead are both ImageView, and
     * tvAge and tvLevel are both RadiusTextView, so swapping two arguments of one type would still
     * compile but wire each field to the other's view.
     */
    private ItemLiveOverThankBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, RadiusTextView radiusTextView, RadiusTextView radiusTextView2, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.ivCheck = imageView;
        this.ivHead = imageView2;
        this.layout = linearLayout;
        this.tvAge = radiusTextView;
        this.tvLevel = radiusTextView2;
        this.tvName = textView;
        this.tvValue = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes have no parent to build
     * LayoutParams from, and the returned view is left detached.
     */
    public static ItemLiveOverThankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLiveOverThankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand below means parent only supplies LayoutParams
        // here. parent must be non-null whenever attachToParent is true, because addView is then
        // called on it.
        View root = inflater.inflate(R.layout.item_live_over_thank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLiveOverThankBinding bind(View rootView) {
        // id always holds the id under test, so when a lookup returns null the throw at the end
        // reports exactly that id. For example, if tvName is absent the chain stops there and
        // tvValue is never looked up.
        int id = R.id.ivCheck;
        ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivCheck != null) {
            id = R.id.ivHead;
            ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead != null) {
                id = R.id.layout;
                LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (layout != null) {
                    id = R.id.tv_age;
                    RadiusTextView tvAge = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvAge != null) {
                        id = R.id.tv_level;
                        RadiusTextView tvLevel = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvLevel != null) {
                            id = R.id.tvName;
                            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvName != null) {
                                id = R.id.tvValue;
                                TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvValue != null) {
                                    // The cast assumes the layout's root is a ConstraintLayout;
                                    // any other root type fails here with a ClassCastException,
                                    // even when all seven children were found.
                                    return new ItemLiveOverThankBinding((ConstraintLayout) rootView, ivCheck, ivHead, layout, tvAge, tvLevel, tvName, tvValue);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int id into its
        // full package:type/entry name, so the message ends in something like the package name
        // followed by :id/tvValue.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

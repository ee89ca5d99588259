/*
 * Looks up the standard toolbar children (back button, menu icon, menu layout, title and menu
 * text) by fixed resource ids inside a given root view. Each lookup returns what findViewById
 * returns, so a root without that id yields null.
 */
package com.zy.pelsatec.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.pelsatec.general.business.R;

import androidx.viewbinding.ViewBinding;

public final class ToolbarViews {
    public static ImageView findBackButton(View root) {
        return root.findViewById(R.id.toolbar_back_all);
    }

    /**
     * Uses the binding's root view, so it works with any generated binding whose layout includes
     * the toolbar.
     */
    public static ImageView findBackButtonOf(ViewBinding binding) {
        return findBackButton(binding.getRoot());
    }

    public static ImageView findMenuIcon(View root) {
        return root.findViewById(R.id.toolbar_iv_menu);
    }

    public static LinearLayout findMenuLayout(View root) {
        return root.findViewById(R.id.toolbar_menu);
    }

    public static TextView findTitle(View root) {
        return root.findViewById(R.id.toolbar_title);
    }

    public static TextView findMenuText(View root) {
        return root.findViewById(R.id.toolbar_tv_menu);
    }
}

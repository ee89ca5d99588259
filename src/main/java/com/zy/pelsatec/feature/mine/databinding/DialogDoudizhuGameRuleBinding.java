/*
 * Binds the dialog_doudizhu_game_rule layout, whose FrameLayout root holds two ImageViews. inflate
 * builds the tree and passes it to bind. bind finds iv_rule_content and then tv_close, and it
 * either returns a binding holding both or throws a NullPointerException naming the first one that
 * is missing.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.mine.R;

public final class DialogDoudizhuGameRuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRuleContent;

  /**
   * Typed as ImageView despite its name, so text calls are not available on this field.
   */
  @NonNull
  public final ImageView tvClose;

  private DialogDoudizhuGameRuleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRuleContent, @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.ivRuleContent = ivRuleContent;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoudizhuGameRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoudizhuGameRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The attaching happens below, and it throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_doudizhu_game_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoudizhuGameRuleBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported by name.
    int id;
    // The labeled block sends any failed lookup straight to the throw below.
    missingId: {
      id = R.id.iv_rule_content;
      ImageView ivRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (ivRuleContent == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast requires the root to be a FrameLayout.
      return new DialogDoudizhuGameRuleBinding((FrameLayout) rootView, ivRuleContent, tvClose);
    }
    // id is the id of whichever lookup failed first; iv_rule_content is checked before tv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

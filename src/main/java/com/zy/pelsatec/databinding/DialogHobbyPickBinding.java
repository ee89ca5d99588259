/*
 * Binds the hobby-pick dialog layout, a LinearLayout root with a RecyclerView and an included
 * toolbar. bind reuses the root itself as the container field, finds the list by id, finds the
 * toolbar view and binds it through ToolBarBinding. The nested binding is stored, so callers reach
 * the toolbar's children through toolBar.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;

public final class DialogHobbyPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * container and rootView are the same object, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView hobbyRcv;

  @NonNull
  public final ToolBarBinding toolBar;

  private DialogHobbyPickBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RecyclerView hobbyRcv, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.container = container;
    this.hobbyRcv = hobbyRcv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHobbyPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHobbyPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false keeps its layout params for the root; attachToParent
    // true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_hobby_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHobbyPickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // A break leaves id set to the first lookup that returned null, and the message below names
    // it.
    missingId: {
      id = R.id.hobby_rcv;
      RecyclerView hobbyRcv = ViewBindings.findChildViewById(rootView, id);
      if (hobbyRcv == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The toolbar is fetched as a plain View because it is wrapped by its own binding class
      // rather than held directly.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // A missing toolbar id is reported here before any nested binding is attempted.
      return new DialogHobbyPickBinding((LinearLayout) rootView, container, hobbyRcv,
          binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

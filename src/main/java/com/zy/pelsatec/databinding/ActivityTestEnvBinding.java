/*
 * Binds the test environment layout: a LinearLayoutCompat root with a SwitchButton, a TextView and
 * an included toolbar wrapped in ToolBarBinding. bind looks up the three IDs in order, wraps the
 * toolbar view, and builds the binding only when all exist. Otherwise it throws with the name of
 * the first missing ID. The inflate overloads create the tree from the layout and pass its root to
 * bind.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.SwitchButton;

public final class ActivityTestEnvBinding implements ViewBinding{
  @NonNull
 private  final LinearLayoutCompat rootView;
  @NonNull
 public final SwitchButton encryptSwitchBtn;
  @NonNull
 public final TextView titleEncrypt;
  @NonNull
 public final ToolBarBinding toolBar;

  private ActivityTestEnvBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwitchButton encryptSwitchBtn, @NonNull TextView titleEncrypt,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.encryptSwitchBtn = encryptSwitchBtn;
    this.titleEncrypt = titleEncrypt;
    this.toolBar = toolBar;
  }
/**
 * Returns the root typed as LinearLayoutCompat, narrower than the View that ViewBinding declares,
 * so callers need no cast.
 */
@Override
@NonNull
public LinearLayoutCompat getRoot(){
      return rootView;
}

@NonNull
  public static ActivityTestEnvBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup so that, after a break, the code below the block knows
        // which view failed. With titleEncrypt absent, the switch has already been found and the
        // toolbar is never searched. The message then names titleEncrypt.
        missingId: {
            id = R.id.encryptSwitchBtn;
            SwitchButton encryptSwitchBtn = ViewBindings.findChildViewById(rootView, id);
            if (encryptSwitchBtn == null) {
                break missingId;
            }

            id = R.id.titleEncrypt;
            TextView titleEncrypt = ViewBindings.findChildViewById(rootView, id);
            if (titleEncrypt == null) {
                break missingId;
            }

            id = R.id.toolBar;
            View toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            // Wrapped only after the null check, so the nested binding receives a view that
            // exists.
            ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

            return new ActivityTestEnvBinding((LinearLayoutCompat) rootView, encryptSwitchBtn, titleEncrypt,
                    binding_toolBar);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
  public static ActivityTestEnvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
  public static ActivityTestEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the explicit addView below; a true attachToParent with a null
        // parent fails there.
        View root = inflater.inflate(R.layout.activity_test_env, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


}

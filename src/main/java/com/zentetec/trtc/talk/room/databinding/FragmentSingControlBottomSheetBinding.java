/*
 * Binds the fragment_sing_control_bottom_sheet layout to its LinearLayout root and eleven typed
 * child views: a RecyclerView, two SeekBars, a SwitchCompat, two AppCompatImageViews and five
 * TextViews. inflate creates the views and passes the root to bind. bind searches the ids one
 * after another and stops at the first that is absent. It then throws a NullPointerException
 * naming that id; otherwise it passes all eleven views to the private constructor. Callers use the
 * public fields directly, and no instance is created unless every lookup succeeded.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zentetec.trtc.talk.room.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSingControlBottomSheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvSoundEffects;

  public final SeekBar seekAccompVolume;

  public final SeekBar seekVocalVolume;

  public final SwitchCompat switchEarMonitor;

  public final TextView tvAccompaniment;

  public final TextView tvEndSinging;

  public final TextView tvOriginal;

  /**
   * Typed as AppCompatImageView, not TextView. The same holds for tvPitchPlus, so TextView methods
   * cannot be called on either field.
   */
  public final AppCompatImageView tvPitchMinus;

  public final AppCompatImageView tvPitchPlus;

  public final TextView tvPitchValue;

  public final TextView tvReset;

  /**
   * The parameter order matches the lookup order in bind, its only caller.
   */
  private FragmentSingControlBottomSheetBinding(LinearLayout rootView,
      RecyclerView rvSoundEffects, SeekBar seekAccompVolume,
      SeekBar seekVocalVolume, SwitchCompat switchEarMonitor,
      TextView tvAccompaniment, TextView tvEndSinging,
      TextView tvOriginal, AppCompatImageView tvPitchMinus,
      AppCompatImageView tvPitchPlus, TextView tvPitchValue,
      TextView tvReset) {
    this.rootView = rootView;
    this.rvSoundEffects = rvSoundEffects;
    this.seekAccompVolume = seekAccompVolume;
    this.seekVocalVolume = seekVocalVolume;
    this.switchEarMonitor = switchEarMonitor;
    this.tvAccompaniment = tvAccompaniment;
    this.tvEndSinging = tvEndSinging;
    this.tvOriginal = tvOriginal;
    this.tvPitchMinus = tvPitchMinus;
    this.tvPitchPlus = tvPitchPlus;
    this.tvPitchValue = tvPitchValue;
    this.tvReset = tvReset;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSingControlBottomSheetBinding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a parent, so its XML layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  public static FragmentSingControlBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView that follows does. A true attachToParent with
    // a null parent throws at that call.
    View root = inflater.inflate(R.layout.fragment_sing_control_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSingControlBottomSheetBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // rvSoundEffects is searched first. If it is missing, no other id is looked at and the
      // message names rvSoundEffects.
      id = R.id.rvSoundEffects;
      RecyclerView rvSoundEffects = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSoundEffects == null) {
        break missingId;
      }

      id = R.id.seekAccompVolume;
      SeekBar seekAccompVolume = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekAccompVolume == null) {
        break missingId;
      }

      id = R.id.seekVocalVolume;
      SeekBar seekVocalVolume = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekVocalVolume == null) {
        break missingId;
      }

      id = R.id.switchEarMonitor;
      // SwitchCompat is the androidx class. A plain Switch under this id would not pass the cast.
      SwitchCompat switchEarMonitor = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchEarMonitor == null) {
        break missingId;
      }

      id = R.id.tvAccompaniment;
      TextView tvAccompaniment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccompaniment == null) {
        break missingId;
      }

      id = R.id.tvEndSinging;
      TextView tvEndSinging = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndSinging == null) {
        break missingId;
      }

      id = R.id.tvOriginal;
      TextView tvOriginal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tvPitchMinus;
      // The cast fails with ClassCastException if the view under tvPitchMinus is, for example, a
      // TextView rather than an AppCompatImageView.
      AppCompatImageView tvPitchMinus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvPitchMinus == null) {
        break missingId;
      }

      id = R.id.tvPitchPlus;
      AppCompatImageView tvPitchPlus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvPitchPlus == null) {
        break missingId;
      }

      id = R.id.tvPitchValue;
      TextView tvPitchValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPitchValue == null) {
        break missingId;
      }

      id = R.id.tvReset;
      // Example: if the first ten ids are found and only tvReset is absent, ten lookups succeed
      // and the eleventh breaks out. The found views are locals of this block, so they are
      // discarded and the exception names tvReset.
      TextView tvReset = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The root is cast last, so a non-LinearLayout root is reported only after all eleven
      // children have been found.
      return new FragmentSingControlBottomSheetBinding((LinearLayout) rootView, rvSoundEffects,
          seekAccompVolume, seekVocalVolume, switchEarMonitor, tvAccompaniment, tvEndSinging,
          tvOriginal, tvPitchMinus, tvPitchPlus, tvPitchValue, tvReset);
    }
    // id still holds the value set just before the failed lookup, so getResourceName reports that
    // view's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

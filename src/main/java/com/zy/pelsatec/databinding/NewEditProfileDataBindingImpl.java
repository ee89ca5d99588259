/*
 * Concrete binding for activity_new_edit_profile: it locates every view once, hands them to the
 * NewEditProfileDataBinding constructor, and keeps the dirty-flag bookkeeping that ViewDataBinding
 * expects. The public constructor has mapBindings walk the inflated tree into a 77-slot array,
 * using sViewsWithIds to place views with ids in slots 3 to 76. The private constructor then casts
 * each slot to its field type. No variable is stored and no field is observed, so the binding
 * cycle reduces to setting a flag in invalidateAll, reporting it in hasPendingBindings and
 * clearing it in executeBindings.
 */
package com.zy.pelsatec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.zy.pelsatec.R;
import com.zy.pelsatec.widgets.MineHobbyItemView;
import com.zy.pelsatec.widgets.MineItemView;

public class NewEditProfileDataBindingImpl extends NewEditProfileDataBinding {

  /**
   * Null, so no include goes through the IncludedLayouts table; the two includes are instead
   * reached through their root views in slots 3 and 4 and bound separately in the private
   * constructor.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps a view id to its slot in the bindings array. For example, R.id.back_btn goes to 5, so
   * bindings[5] is cast to ImageView and becomes backBtn. Slots 0, 1 and 2 have no entry here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 and 4 hold the root views of the two included layouts. A repeated id would silently
    // replace the earlier slot, since SparseIntArray.put overwrites an existing key.
    sViewsWithIds.put(R.id.audioContainer, 3);
    sViewsWithIds.put(R.id.mylabel_cl, 4);
    sViewsWithIds.put(R.id.back_btn, 5);
    sViewsWithIds.put(R.id.save_btn, 6);
    sViewsWithIds.put(R.id.preview_btn, 7);
    sViewsWithIds.put(R.id.nest_scroll, 8);
    sViewsWithIds.put(R.id.profile_degree_tv, 9);
    sViewsWithIds.put(R.id.head_rl, 10);
    sViewsWithIds.put(R.id.default_head_tv, 11);
    sViewsWithIds.put(R.id.head_reward_tv, 12);
    sViewsWithIds.put(R.id.head_right_iv, 13);
    sViewsWithIds.put(R.id.head_img, 14);
    sViewsWithIds.put(R.id.head_mask_img, 15);
    sViewsWithIds.put(R.id.head_status_tv, 16);
    sViewsWithIds.put(R.id.head_tip_tv, 17);
    sViewsWithIds.put(R.id.photo_album_rv, 18);
    sViewsWithIds.put(R.id.gallery_title_tv, 19);
    sViewsWithIds.put(R.id.gallery_reward_tv, 20);
    sViewsWithIds.put(R.id.photo_album_rcv, 21);
    sViewsWithIds.put(R.id.gallery_right_iv, 22);
    sViewsWithIds.put(R.id.declaration_rl, 23);
    sViewsWithIds.put(R.id.declaration_title_tv, 24);
    sViewsWithIds.put(R.id.declaration_reward_tv, 25);
    sViewsWithIds.put(R.id.declaration_right_iv, 26);
    sViewsWithIds.put(R.id.declaration_tv, 27);
    sViewsWithIds.put(R.id.declarationStatus_tv, 28);
    sViewsWithIds.put(R.id.voice_title_tv, 29);
    sViewsWithIds.put(R.id.voice_reward_tv, 30);
    sViewsWithIds.put(R.id.go_recording_tv, 31);
    sViewsWithIds.put(R.id.voice_change_iv, 32);
    sViewsWithIds.put(R.id.video_rl, 33);
    sViewsWithIds.put(R.id.video_title_tv, 34);
    sViewsWithIds.put(R.id.video_reward_tv, 35);
    sViewsWithIds.put(R.id.video_right_iv, 36);
    sViewsWithIds.put(R.id.go_video_iv, 37);
    sViewsWithIds.put(R.id.cover_video_mask, 38);
    sViewsWithIds.put(R.id.cover_video_status, 39);
    sViewsWithIds.put(R.id.video_play_iv, 40);
    sViewsWithIds.put(R.id.nickname_item, 41);
    sViewsWithIds.put(R.id.gender_item, 42);
    sViewsWithIds.put(R.id.birthday_item, 43);
    sViewsWithIds.put(R.id.birthReward, 44);
    sViewsWithIds.put(R.id.profile_reward_tv, 45);
    sViewsWithIds.put(R.id.height_item, 46);
    sViewsWithIds.put(R.id.weight_item, 47);
    sViewsWithIds.put(R.id.purpose_item, 48);
    sViewsWithIds.put(R.id.emotion_state_item, 49);
    sViewsWithIds.put(R.id.appointment_opinion_item, 50);
    sViewsWithIds.put(R.id.education_item, 51);
    sViewsWithIds.put(R.id.profession_item, 52);
    sViewsWithIds.put(R.id.income_item, 53);
    sViewsWithIds.put(R.id.hometown_item, 54);
    sViewsWithIds.put(R.id.living_situation_item, 55);
    sViewsWithIds.put(R.id.cohabitation_item, 56);
    sViewsWithIds.put(R.id.buy_hourse_item, 57);
    sViewsWithIds.put(R.id.buy_car_item, 58);
    sViewsWithIds.put(R.id.introduce_yourself_cl, 59);
    sViewsWithIds.put(R.id.textView1, 60);
    sViewsWithIds.put(R.id.introduce_yourself_reward_tv, 61);
    sViewsWithIds.put(R.id.introduce_yourself_tv, 62);
    sViewsWithIds.put(R.id.self_iv, 63);
    sViewsWithIds.put(R.id.introduce_mask_iv, 64);
    sViewsWithIds.put(R.id.introduce_status_tv, 65);
    sViewsWithIds.put(R.id.myhobby_title_tv, 66);
    sViewsWithIds.put(R.id.myhobby_reward_tv, 67);
    sViewsWithIds.put(R.id.hobby_item, 68);
    sViewsWithIds.put(R.id.sport_item, 69);
    sViewsWithIds.put(R.id.food_item, 70);
    sViewsWithIds.put(R.id.music_item, 71);
    sViewsWithIds.put(R.id.movie_item, 72);
    sViewsWithIds.put(R.id.interview_title_tv, 73);
    sViewsWithIds.put(R.id.interview_reward_tv, 74);
    sViewsWithIds.put(R.id.add_question_tv, 75);
    sViewsWithIds.put(R.id.interview_rcv, 76);
  }
  /**
   * Bit set of pending work. invalidateAll only ever sets 0x1 and executeBindings resets it to 0.
   * It starts at -1L (all bits), so even a fresh instance reports pending bindings.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * This field and mboundView0 are the LinearLayouts in slots 0 and 1; they have no public field
   * and are used here only so their tags can be reset after mapping.
   */
  @NonNull
  private final LinearLayout mboundView1;

  /**
   * 77 is the array size and must exceed the highest slot used, which is 76 (interview_rcv); slots
   * 0 to 76 are all filled from this one pass over the tree.
   */
  public NewEditProfileDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast picks a fixed slot and must line up with the superclass parameter order. The
   * included layouts in slots 3 and 4 are wrapped in their own binding only when mapBindings found
   * a view there; otherwise null is passed.
   */
  private NewEditProfileDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[75]
        , (com.zy.pelsatec.widgets.MineItemView) bindings[50]
        , bindings[3] != null ? IncludeProfilePlayAudioBinding.bind((android.view.View) bindings[3]) : null
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[44]
        , (com.zy.pelsatec.widgets.MineItemView) bindings[43]
        , (com.zy.pelsatec.widgets.MineItemView) bindings[58]
        , (com.zy.pelsatec.widgets.MineItemView) bindings[57]
        , (com.zy.pelsatec.widgets.MineItemView) bindings[56]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[25]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[11]
        , (com.zy.pelsatec.widgets.MineItemView) bindings[51]
        , (com.zy.pelsatec.widgets.MineItemView) bindings[49]
        , (com.zy.pelsatec.widgets.MineHobbyItemView) bindings[70]
        , (android.widget.TextView) bindings[20]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.TextView) bindings[19]
        , (com.zy.pelsatec.widgets.MineItemView) bindings[42]
        , (android.widget.TextView) bindings[31]
        , (android.widget.ImageView) bindings[37]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (com.zy.pelsatec.widgets.MineItemView) bindings[46]
        , (com.zy.pelsatec.widgets.MineHobbyItemView) bindings[68]
        , (com.zy.pelsatec.widgets.MineItemView) bindings[54]
        , (com.zy.pelsatec.widgets.MineItemView) bindings[53]
        , (androidx.recyclerview.widget.RecyclerView) bindings[76]
        , (android.widget.TextView) bindings[74]
        , (android.widget.TextView) bindings[73]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[64]
        , (android.widget.TextView) bindings[65]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
        , (android.widget.TextView) bindings[61]
        , (android.widget.TextView) bindings[62]
        , (com.zy.pelsatec.widgets.MineItemView) bindings[55]
        , (com.zy.pelsatec.widgets.MineHobbyItemView) bindings[72]
        , (com.zy.pelsatec.widgets.MineHobbyItemView) bindings[71]
        , (android.widget.TextView) bindings[67]
        , (android.widget.TextView) bindings[66]
        , bindings[4] != null ? IncludeMylabelViewBinding.bind((android.view.View) bindings[4]) : null
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (com.zy.pelsatec.widgets.MineItemView) bindings[41]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.TextView) bindings[7]
        , (com.zy.pelsatec.widgets.MineItemView) bindings[52]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[45]
        , (com.zy.pelsatec.widgets.MineItemView) bindings[48]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[63]
        , (com.zy.pelsatec.widgets.MineHobbyItemView) bindings[69]
        , (android.widget.TextView) bindings[60]
        , (android.widget.ImageView) bindings[40]
        , (android.widget.TextView) bindings[35]
        , (android.widget.ImageView) bindings[36]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.TextView) bindings[30]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[29]
        , (com.zy.pelsatec.widgets.MineItemView) bindings[47]
        );
    // After mapping, the tags of slots 0, 1 and 2 (the two LinearLayouts and voiceRl) are reset to
    // null.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.voiceRl.setTag(null);
    // Stores this binding on the root view, so the library can later find the existing binding for
    // that view instead of creating another.
    setRootTag(root);
    // Marks everything dirty and schedules the first pass, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Synchronized on this instance, like hasPendingBindings and executeBindings, so a flag
    // written on one thread is seen consistently by the others.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind queues executeBindings for a later frame rather than running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means invalidateAll has run since the last executeBindings. Right after
      // construction the flag is 0x1, so this returns true until the first pass clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId, ignores the value, and returns true in every case.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered (the superclass was given a count of 0), so no change is
    // handled here and false is always returned.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the pending flags: there are no expressions to evaluate, so the views keep
    // whatever state other code sets on them.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Gives typed access to the 25 required descendant views of the activity_general_setting layout,
 * whose root must be a LinearLayout, through final fields fixed at construction. Both inflate
 * overloads create the view tree and end in bind, so they share its checks. bind looks up each id
 * in a fixed order, stops at the first lookup that returns null and throws naming it, and calls
 * the private constructor only when every lookup succeeds. The binding keeps no state beyond these
 * references, and getRoot returns the root the lookups ran against.
 */
package com.zy.pelsatec.feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.widgets.CustomRelativeLayout;

public final class ActivityGeneralSettingBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; getRoot returns it with the
   * narrowed type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout chatReward;

  /**
   * Typed as the platform android.widget.Switch, so the view at chat_reward_sw must be that class
   * or a subclass; otherwise the typed assignment in bind throws ClassCastException. The same
   * holds for the other three Switch fields.
   */
  @NonNull
  public final Switch chatRewardSw;

  @NonNull
  public final TextView chatRewardTitle;

  @NonNull
  public final TextView matcherAidesDes;

  @NonNull
  public final ImageView matcherAidesIv;

  @NonNull
  public final RelativeLayout matcherAidesRl;

  @NonNull
  public final TextView matcherAidesTitle;

  @NonNull
  public final RelativeLayout matcherVideo;

  @NonNull
  public final TextView matcherVideoDes;

  @NonNull
  public final Switch matcherVideoSw;

  @NonNull
  public final TextView matcherVideoTitle;

  @NonNull
  public final TextView pushDes;

  @NonNull
  public final RelativeLayout pushRl;

  @NonNull
  public final Switch pushSw;

  @NonNull
  public final TextView pushTitle;

  @NonNull
  public final TextView rlCupidEffectRingleDec;

  /**
   * The only field with a project widget type; the layout element with this id must be a
   * CustomRelativeLayout or a subclass of it for bind to succeed.
   */
  @NonNull
  public final CustomRelativeLayout rlCupidEffectRingleRl;

  @NonNull
  public final Switch rlCupidEffectRingleSwitch;

  @NonNull
  public final TextView rlCupidEffectRingleTitle;

  @NonNull
  public final TextView todayFateDes;

  @NonNull
  public final RelativeLayout todayFateRl;

  @NonNull
  public final Switch todayFateSw;

  @NonNull
  public final TextView todayFateTitle;

  /**
   * Like every field here, it is set once in the constructor and never reassigned, so it refers to
   * the same view for the binding's lifetime.
   */
  @NonNull
  public final FrameLayout verifyFl;

  /**
   * Parameters follow field order, and bind must pass its locals in exactly this order. Many
   * neighbouring parameters share a type (TextView, Switch, RelativeLayout), so swapping two would
   * still compile but attach the wrong view to a field.
   */
  private ActivityGeneralSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull RelativeLayout chatReward,
      @NonNull Switch chatRewardSw, @NonNull TextView chatRewardTitle,
      @NonNull TextView matcherAidesDes, @NonNull ImageView matcherAidesIv,
      @NonNull RelativeLayout matcherAidesRl, @NonNull TextView matcherAidesTitle,
      @NonNull RelativeLayout matcherVideo, @NonNull TextView matcherVideoDes,
      @NonNull Switch matcherVideoSw, @NonNull TextView matcherVideoTitle,
      @NonNull TextView pushDes, @NonNull RelativeLayout pushRl, @NonNull Switch pushSw,
      @NonNull TextView pushTitle, @NonNull TextView rlCupidEffectRingleDec,
      @NonNull CustomRelativeLayout rlCupidEffectRingleRl, @NonNull Switch rlCupidEffectRingleSwitch,
      @NonNull TextView rlCupidEffectRingleTitle, @NonNull TextView todayFateDes,
      @NonNull RelativeLayout todayFateRl, @NonNull Switch todayFateSw,
      @NonNull TextView todayFateTitle, @NonNull FrameLayout verifyFl) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.chatReward = chatReward;
    this.chatRewardSw = chatRewardSw;
    this.chatRewardTitle = chatRewardTitle;
    this.matcherAidesDes = matcherAidesDes;
    this.matcherAidesIv = matcherAidesIv;
    this.matcherAidesRl = matcherAidesRl;
    this.matcherAidesTitle = matcherAidesTitle;
    this.matcherVideo = matcherVideo;
    this.matcherVideoDes = matcherVideoDes;
    this.matcherVideoSw = matcherVideoSw;
    this.matcherVideoTitle = matcherVideoTitle;
    this.pushDes = pushDes;
    this.pushRl = pushRl;
    this.pushSw = pushSw;
    this.pushTitle = pushTitle;
    this.rlCupidEffectRingleDec = rlCupidEffectRingleDec;
    this.rlCupidEffectRingleRl = rlCupidEffectRingleRl;
    this.rlCupidEffectRingleSwitch = rlCupidEffectRingleSwitch;
    this.rlCupidEffectRingleTitle = rlCupidEffectRingleTitle;
    this.todayFateDes = todayFateDes;
    this.todayFateRl = todayFateRl;
    this.todayFateSw = todayFateSw;
    this.todayFateTitle = todayFateTitle;
    this.verifyFl = verifyFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout_ attributes get no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_general_setting, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must not be null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralSettingBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported by name.
    int id;
    // Every break exits this block past the return, leaving id as the resource id of the lookup
    // that came back null.
    missingId: {
      // The first lookup: if back_btn is absent, no later id is searched and only back_btn is
      // reported.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.chat_reward;
      RelativeLayout chatReward = ViewBindings.findChildViewById(rootView, id);
      if (chatReward == null) {
        break missingId;
      }

      id = R.id.chat_reward_sw;
      Switch chatRewardSw = ViewBindings.findChildViewById(rootView, id);
      if (chatRewardSw == null) {
        break missingId;
      }

      id = R.id.chat_reward_title;
      TextView chatRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatRewardTitle == null) {
        break missingId;
      }

      id = R.id.matcher_aides_des;
      TextView matcherAidesDes = ViewBindings.findChildViewById(rootView, id);
      if (matcherAidesDes == null) {
        break missingId;
      }

      id = R.id.matcher_aides_iv;
      ImageView matcherAidesIv = ViewBindings.findChildViewById(rootView, id);
      if (matcherAidesIv == null) {
        break missingId;
      }

      id = R.id.matcher_aides_rl;
      RelativeLayout matcherAidesRl = ViewBindings.findChildViewById(rootView, id);
      if (matcherAidesRl == null) {
        break missingId;
      }

      id = R.id.matcher_aides_title;
      TextView matcherAidesTitle = ViewBindings.findChildViewById(rootView, id);
      if (matcherAidesTitle == null) {
        break missingId;
      }

      id = R.id.matcher_video;
      RelativeLayout matcherVideo = ViewBindings.findChildViewById(rootView, id);
      if (matcherVideo == null) {
        break missingId;
      }

      id = R.id.matcher_video_des;
      TextView matcherVideoDes = ViewBindings.findChildViewById(rootView, id);
      if (matcherVideoDes == null) {
        break missingId;
      }

      id = R.id.matcher_video_sw;
      Switch matcherVideoSw = ViewBindings.findChildViewById(rootView, id);
      if (matcherVideoSw == null) {
        break missingId;
      }

      id = R.id.matcher_video_title;
      TextView matcherVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (matcherVideoTitle == null) {
        break missingId;
      }

      id = R.id.push_des;
      TextView pushDes = ViewBindings.findChildViewById(rootView, id);
      if (pushDes == null) {
        break missingId;
      }

      id = R.id.push_rl;
      RelativeLayout pushRl = ViewBindings.findChildViewById(rootView, id);
      if (pushRl == null) {
        break missingId;
      }

      id = R.id.push_sw;
      Switch pushSw = ViewBindings.findChildViewById(rootView, id);
      if (pushSw == null) {
        break missingId;
      }

      id = R.id.push_title;
      TextView pushTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushTitle == null) {
        break missingId;
      }

      // The ids switch from snake_case to camelCase here; these four constants must name ids that
      // this layout actually assigns, or their lookups return null.
      id = R.id.rlCupidEffectRingleDec;
      TextView rlCupidEffectRingleDec = ViewBindings.findChildViewById(rootView, id);
      if (rlCupidEffectRingleDec == null) {
        break missingId;
      }

      id = R.id.rlCupidEffectRingleRl;
      CustomRelativeLayout rlCupidEffectRingleRl = ViewBindings.findChildViewById(rootView, id);
      if (rlCupidEffectRingleRl == null) {
        break missingId;
      }

      id = R.id.rlCupidEffectRingleSwitch;
      Switch rlCupidEffectRingleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlCupidEffectRingleSwitch == null) {
        break missingId;
      }

      id = R.id.rlCupidEffectRingleTitle;
      TextView rlCupidEffectRingleTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlCupidEffectRingleTitle == null) {
        break missingId;
      }

      id = R.id.today_fate_des;
      TextView todayFateDes = ViewBindings.findChildViewById(rootView, id);
      if (todayFateDes == null) {
        break missingId;
      }

      id = R.id.today_fate_rl;
      RelativeLayout todayFateRl = ViewBindings.findChildViewById(rootView, id);
      if (todayFateRl == null) {
        break missingId;
      }

      id = R.id.today_fate_sw;
      Switch todayFateSw = ViewBindings.findChildViewById(rootView, id);
      if (todayFateSw == null) {
        break missingId;
      }

      id = R.id.today_fate_title;
      TextView todayFateTitle = ViewBindings.findChildViewById(rootView, id);
      if (todayFateTitle == null) {
        break missingId;
      }

      // The 25th and last lookup; the binding is built only after it passes.
      id = R.id.verify_fl;
      FrameLayout verifyFl = ViewBindings.findChildViewById(rootView, id);
      if (verifyFl == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list one for one. The cast requires
      // the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityGeneralSettingBinding((LinearLayout) rootView, backBtn, chatReward,
          chatRewardSw, chatRewardTitle, matcherAidesDes, matcherAidesIv, matcherAidesRl,
          matcherAidesTitle, matcherVideo, matcherVideoDes, matcherVideoSw, matcherVideoTitle,
          pushDes, pushRl, pushSw, pushTitle, rlCupidEffectRingleDec, rlCupidEffectRingleRl,
          rlCupidEffectRingleSwitch, rlCupidEffectRingleTitle, todayFateDes, todayFateRl,
          todayFateSw, todayFateTitle, verifyFl);
    }
    // Example: if push_sw is absent, the 14 lookups before it succeed and id remains R.id.push_sw.
    // Even if verify_fl is also absent, only push_sw appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it also escapes both inflate overloads, which end in
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

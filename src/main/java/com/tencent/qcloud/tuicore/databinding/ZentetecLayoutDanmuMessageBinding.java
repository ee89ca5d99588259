/*
 * Gives code typed access to the views of one inflated message layout, through a holder with
 * nineteen non-null public fields; the first of them, animatorContainer, is the root itself.
 * Callers either inflate the layout through one of the two inflate overloads, both of which end in
 * bind, or pass an already inflated tree straight to bind. bind casts the root, then looks up
 * eighteen child ids in a fixed order. It stops at the first id it cannot find and turns that id
 * into its resource name for the exception message. Only a complete set reaches the private
 * constructor, so a partly filled holder is never built.
 */
package com.tencent.qcloud.tuicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tuicore.R;
import com.tencent.qcloud.tuicore.view.ShimmerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the views of R.layout.zentetec_layout_danmu_message. Every field is non-null because bind()
 * throws before construction if any required id is absent from the inflated tree.
 */
public final class ZentetecLayoutDanmuMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object stored in animatorContainer, because bind casts the
   * one root view into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind fills it by casting the root view, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout animatorContainer;

  @NonNull
  public final FrameLayout animatorLayout;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final AppCompatImageView avatarFrame;

  @NonNull
  public final ShapeableImageView avatarInner;

  @NonNull
  public final FrameLayout avatarInnerContainer;

  @NonNull
  public final AppCompatImageView avatarInnerFrame;

  @NonNull
  public final FrameLayout danmuBgLayout;

  @NonNull
  public final Guideline glHorizontal25;

  @NonNull
  public final FrameLayout hightLevelContainer;

  @NonNull
  public final FrameLayout lowLevelContainer;

  @NonNull
  public final AppCompatTextView nickName;

  @NonNull
  public final AppCompatImageView nobleIconIv;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final ShimmerView shimmerView1;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final LinearLayoutCompat topInfoLayout;

  /**
   * Private, so bind is the only way to build a holder. bind calls it only after all eighteen
   * lookups succeed, which is what keeps the non-null rule on every field.
   */
  private ZentetecLayoutDanmuMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout animatorContainer, @NonNull FrameLayout animatorLayout,
      @NonNull ShapeableImageView avatar, @NonNull FrameLayout avatarContainer,
      @NonNull AppCompatImageView avatarFrame, @NonNull ShapeableImageView avatarInner,
      @NonNull FrameLayout avatarInnerContainer, @NonNull AppCompatImageView avatarInnerFrame,
      @NonNull FrameLayout danmuBgLayout, @NonNull Guideline glHorizontal25,
      @NonNull FrameLayout hightLevelContainer, @NonNull FrameLayout lowLevelContainer,
      @NonNull AppCompatTextView nickName, @NonNull AppCompatImageView nobleIconIv,
      @NonNull ShimmerView shimmerView, @NonNull ShimmerView shimmerView1,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView title1,
      @NonNull LinearLayoutCompat topInfoLayout) {
    this.rootView = rootView;
    this.animatorContainer = animatorContainer;
    this.animatorLayout = animatorLayout;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.avatarFrame = avatarFrame;
    this.avatarInner = avatarInner;
    this.avatarInnerContainer = avatarInnerContainer;
    this.avatarInnerFrame = avatarInnerFrame;
    this.danmuBgLayout = danmuBgLayout;
    this.glHorizontal25 = glHorizontal25;
    this.hightLevelContainer = hightLevelContainer;
    this.lowLevelContainer = lowLevelContainer;
    this.nickName = nickName;
    this.nobleIconIv = nobleIconIv;
    this.shimmerView = shimmerView;
    this.shimmerView1 = shimmerView1;
    this.title = title;
    this.title1 = title1;
    this.topInfoLayout = topInfoLayout;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers need no cast to use it as a
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the root's layout_ attributes, so whoever later
   * adds the root to a container must supply its LayoutParams.
   */
  @NonNull
  public static ZentetecLayoutDanmuMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the view is added to it by hand.
   * When attachToParent is false, parent only supplies LayoutParams for the root.
   */
  @NonNull
  public static ZentetecLayoutDanmuMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. Inflating with true would return
    // parent instead, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.zentetec_layout_danmu_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the view is already inside parent.
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout. If a view with a required id
   * is absent, it throws NullPointerException naming that id. A view with the right id but the
   * wrong class throws ClassCastException at its assignment.
   */
  @NonNull
  public static ZentetecLayoutDanmuMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast comes before every lookup, so a wrong root type fails before any child is
      // searched.
      ConstraintLayout animatorContainer = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still names the view that was not
      // found. For example, if nickName and title are both absent, the checks stop at nickName and
      // only nickName is reported.
      id = R.id.animatorLayout;
      // findChildViewById searches the root's descendants, not the root itself. That is why the
      // root is taken by the cast above rather than looked up.
      FrameLayout animatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (animatorLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarContainer;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.avatarFrame;
      AppCompatImageView avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.avatarInner;
      ShapeableImageView avatarInner = ViewBindings.findChildViewById(rootView, id);
      if (avatarInner == null) {
        break missingId;
      }

      id = R.id.avatarInnerContainer;
      FrameLayout avatarInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarInnerContainer == null) {
        break missingId;
      }

      id = R.id.avatarInnerFrame;
      AppCompatImageView avatarInnerFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarInnerFrame == null) {
        break missingId;
      }

      id = R.id.danmuBgLayout;
      FrameLayout danmuBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (danmuBgLayout == null) {
        break missingId;
      }

      id = R.id.gl_horizontal25;
      Guideline glHorizontal25 = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontal25 == null) {
        break missingId;
      }

      id = R.id.hightLevelContainer;
      FrameLayout hightLevelContainer = ViewBindings.findChildViewById(rootView, id);
      if (hightLevelContainer == null) {
        break missingId;
      }

      id = R.id.lowLevelContainer;
      FrameLayout lowLevelContainer = ViewBindings.findChildViewById(rootView, id);
      if (lowLevelContainer == null) {
        break missingId;
      }

      id = R.id.nickName;
      AppCompatTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.nobleIconIv;
      AppCompatImageView nobleIconIv = ViewBindings.findChildViewById(rootView, id);
      if (nobleIconIv == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.shimmerView1;
      ShimmerView shimmerView1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView1 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.topInfoLayout;
      LinearLayoutCompat topInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (topInfoLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as animatorContainer.
      return new ZentetecLayoutDanmuMessageBinding((ConstraintLayout) rootView, animatorContainer,
          animatorLayout, avatar, avatarContainer, avatarFrame, avatarInner, avatarInnerContainer,
          avatarInnerFrame, danmuBgLayout, glHorizontal25, hightLevelContainer, lowLevelContainer,
          nickName, nobleIconIv, shimmerView, shimmerView1, title, title1, topInfoLayout);
    }
    // getResourceName returns the full package:type/entry name of the id left in id. It throws
    // Resources.NotFoundException if that id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the chat_family_gift_play layout, whose ConstraintLayout root holds an AnimView, a
 * FamilyGiftBulletView, a Guideline and an SVGAImageView. The inflate overloads create the view
 * tree and pass it to bind. bind resolves every child by id and builds the binding only when all
 * four are present. A missing view ends in a NullPointerException naming its resource, so callers
 * never get a binding with null fields.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftBulletView;
import com.tencent.qgame.animplayer.AnimView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatFamilyGiftPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimView animView;

  @NonNull
  public final FamilyGiftBulletView giftBulletGroup;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SVGAImageView svgaPlayer;

  private ChatFamilyGiftPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimView animView, @NonNull FamilyGiftBulletView giftBulletGroup,
      @NonNull Guideline guideline, @NonNull SVGAImageView svgaPlayer) {
    this.rootView = rootView;
    this.animView = animView;
    this.giftBulletGroup = giftBulletGroup;
    this.guideline = guideline;
    this.svgaPlayer = svgaPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFamilyGiftPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFamilyGiftPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent, then adds the
    // view only when asked. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.chat_family_gift_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFamilyGiftPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are checked in the order animView, gift_bullet_group, guideline, svga_player, and only
    // the first missing one is reported. If animView and svga_player were both absent, the message
    // names animView.
    missingId: {
      id = R.id.animView;
      AnimView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.gift_bullet_group;
      FamilyGiftBulletView giftBulletGroup = ViewBindings.findChildViewById(rootView, id);
      if (giftBulletGroup == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.svga_player;
      SVGAImageView svgaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (svgaPlayer == null) {
        break missingId;
      }

      return new ChatFamilyGiftPlayBinding((ConstraintLayout) rootView, animView, giftBulletGroup,
          guideline, svgaPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

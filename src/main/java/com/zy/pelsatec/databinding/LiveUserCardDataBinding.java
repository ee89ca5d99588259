/*
 * Abstract data-binding type for the dialog_live_user_card layout. It holds one final reference
 * per ID'd view in that layout: avatars, level badges, family and fan-group rows, affinity slots
 * and the follow, message and gift actions. The constructor only stores what the generated
 * subclass passes in. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with dialog_live_user_card, and the overloads that take no component use DataBindingUtil's
 * default one.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;
import com.tencent.qcloud.tuicore.view.AnchorLiveMsgView;
import com.zy.gamlib.widgets.RadiusTextView;
import com.tencent.qcloud.tuikit.tuibarrage.widget.DrawableTextView;
import com.zy.pelsatec.R;
import com.zy.pelsatec.family.affinity.AffinityHeadView;
import com.zy.pelsatec.feature.family.databinding.CardComponentFamilyLevelBinding;

public abstract class LiveUserCardDataBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addAttentionBtn;

  /**
   * Four same-typed affinity slots are told apart only by their numeric suffix, so their
   * constructor arguments must stay in order 1 to 4.
   */
  @NonNull
  public final AffinityHeadView affinityView1;

  @NonNull
  public final AffinityHeadView affinityView2;

  @NonNull
  public final AffinityHeadView affinityView3;

  @NonNull
  public final AffinityHeadView affinityView4;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView aiteTaTv;

  @NonNull
  public final CircleImageView anchorHeadIv;

  /**
   * Despite the Tv suffix, this is an AnchorLiveMsgView from the tuicore package, not a TextView,
   * so code using it goes through that type.
   */
  @NonNull
  public final AnchorLiveMsgView anchorLevelTv;

  /**
   * anchorTv, charmLevelTv, richLevelTv, fansNumTv, partyRoleTv, userManagerTv, familyInviteBtn,
   * giftWall and familyBgView are all RadiusTextView from the gamlib widgets package rather than
   * plain TextView.
   */
  @NonNull
  public final RadiusTextView anchorTv;

  /**
   * bgView, clickView, line1, line2 and view to view3 are typed only as View, so anything beyond
   * base View methods needs a cast.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final RadiusTextView charmLevelTv;

  @NonNull
  public final ConstraintLayout clAffinity;

  @NonNull
  public final View clickView;

  @NonNull
  public final TextView copyTv;

  /**
   * Unlike anchorHeadIv and myHeadIv, which are CircleImageView, cpHeadIv and headIv are
   * AvatarPanel from the uikit svga component package.
   */
  @NonNull
  public final AvatarPanel cpHeadIv;

  @NonNull
  public final ImageView cpIconIv;

  @NonNull
  public final RadiusTextView familyBgView;

  @NonNull
  public final ImageView familyEntryIv;

  /**
   * A ConstraintLayout Group is a helper, not a container; setting its visibility changes the
   * visibility of every view it references.
   */
  @NonNull
  public final Group familyGroup;

  @NonNull
  public final ImageView familyIcon;

  @NonNull
  public final RadiusTextView familyInviteBtn;

  /**
   * Works like familyGroup, so hiding this Group also hides each view it lists, whatever their own
   * visibility was set to.
   */
  @NonNull
  public final Group familyInviteGroup;

  @NonNull
  public final ImageView familyInviteIcon;

  /**
   * Holds a binding object for the family level card rather than a widget, so its views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final CardComponentFamilyLevelBinding familyLevelView;

  @NonNull
  public final TextView familyNameTv;

  @NonNull
  public final TextView familyNumberTv;

  @NonNull
  public final TextView familyPositionTv;

  @NonNull
  public final TextView familyTextView1;

  @NonNull
  public final ConstraintLayout fansGroupLayout;

  /**
   * Comes from the tuibarrage widget package, as a DrawableTextView rather than a plain TextView.
   */
  @NonNull
  public final DrawableTextView fansGroupLevel;

  @NonNull
  public final TextView fansGroupNameTv;

  @NonNull
  public final TextView fansGroupTipsTv;

  @NonNull
  public final RadiusTextView fansNumTv;

  @NonNull
  public final ImageView followIv;

  @NonNull
  public final LinearLayout followLl;

  @NonNull
  public final TextView followTv;

  /**
   * gift is a TextView, while sendGift is a separate LinearLayout; the two names point to
   * different views.
   */
  @NonNull
  public final TextView gift;

  @NonNull
  public final RadiusTextView giftWall;

  @NonNull
  public final TextView goLiveRoomTv;

  @NonNull
  public final AvatarPanel headIv;

  /**
   * Like familyLevelView, this is a binding type rather than a view, here taken from the
   * tuibarrage databinding package.
   */
  @NonNull
  public final com.tencent.qcloud.tuikit.tuibarrage.databinding.TuibarageTalkTalkChatInviteOnSeatBinding inviteEntryPanel;

  @NonNull
  public final ImageView ivDressBg;

  @NonNull
  public final ImageView ivDrillSmallIcon;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPersonalityTitles;

  @NonNull
  public final ImageView ivWish;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout messageLl;

  @NonNull
  public final CircleImageView myHeadIv;

  @NonNull
  public final RadiusTextView partyRoleTv;

  @NonNull
  public final TextView positionNewTv;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final RadiusTextView richLevelTv;

  @NonNull
  public final LinearLayout sendGift;

  @NonNull
  public final AppCompatImageView subIv;

  /**
   * An SVGA animation view from the svgaplayer library, held next to the static ivDressBg image.
   */
  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaDressBg;

  @NonNull
  public final TextView tvAffinityLeft;

  @NonNull
  public final TextView tvAffinityRight;

  @NonNull
  public final TextView userIdTv;

  @NonNull
  public final RadiusTextView userManagerTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Only stores the views the subclass located, with no lookup or null check. Many parameters
   * share a type (TextView, RadiusTextView, View, ImageView, AffinityHeadView), so reordering
   * arguments in the subclass still compiles but binds the wrong views. Keep the call's order
   * matched to this parameter list.
   */
  public LiveUserCardDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addAttentionBtn, AffinityHeadView affinityView1, AffinityHeadView affinityView2,
      AffinityHeadView affinityView3, AffinityHeadView affinityView4, TextView ageTv,
      TextView aiteTaTv, CircleImageView anchorHeadIv, AnchorLiveMsgView anchorLevelTv,
      RadiusTextView anchorTv, View bgView, LinearLayout bottomLL, ConstraintLayout cardLayout,
      RadiusTextView charmLevelTv, ConstraintLayout clAffinity, View clickView, TextView copyTv,
      AvatarPanel cpHeadIv, ImageView cpIconIv, RadiusTextView familyBgView,
      ImageView familyEntryIv, Group familyGroup, ImageView familyIcon,
      RadiusTextView familyInviteBtn, Group familyInviteGroup, ImageView familyInviteIcon,
      CardComponentFamilyLevelBinding familyLevelView, TextView familyNameTv,
      TextView familyNumberTv, TextView familyPositionTv, TextView familyTextView1,
      ConstraintLayout fansGroupLayout, DrawableTextView fansGroupLevel, TextView fansGroupNameTv,
      TextView fansGroupTipsTv, RadiusTextView fansNumTv, ImageView followIv,
      LinearLayout followLl, TextView followTv, TextView gift, RadiusTextView giftWall,
      TextView goLiveRoomTv, AvatarPanel headIv,
      com.tencent.qcloud.tuikit.tuibarrage.databinding.TuibarageTalkTalkChatInviteOnSeatBinding inviteEntryPanel,
      ImageView ivDressBg, ImageView ivDrillSmallIcon, ImageView ivGo, ImageView ivMore,
      ImageView ivPersonalityTitles, ImageView ivWish, ConstraintLayout layout,
      LinearLayout layout2, View line1, View line2, LinearLayout messageLl,
      CircleImageView myHeadIv, RadiusTextView partyRoleTv, TextView positionNewTv,
      TextView positionTv, RadiusTextView richLevelTv, LinearLayout sendGift,
      AppCompatImageView subIv, com.opensource.svgaplayer.SVGAImageView svgaDressBg,
      TextView tvAffinityLeft, TextView tvAffinityRight, TextView userIdTv,
      RadiusTextView userManagerTv, TextView userNameTv, View view, View view1, View view2,
      View view3) {
    // _localFieldCount is handed to ViewDataBinding unchanged, so it must equal the number of
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAttentionBtn = addAttentionBtn;
    this.affinityView1 = affinityView1;
    this.affinityView2 = affinityView2;
    this.affinityView3 = affinityView3;
    this.affinityView4 = affinityView4;
    this.ageTv = ageTv;
    this.aiteTaTv = aiteTaTv;
    this.anchorHeadIv = anchorHeadIv;
    this.anchorLevelTv = anchorLevelTv;
    this.anchorTv = anchorTv;
    this.bgView = bgView;
    this.bottomLL = bottomLL;
    this.cardLayout = cardLayout;
    this.charmLevelTv = charmLevelTv;
    this.clAffinity = clAffinity;
    this.clickView = clickView;
    this.copyTv = copyTv;
    this.cpHeadIv = cpHeadIv;
    this.cpIconIv = cpIconIv;
    this.familyBgView = familyBgView;
    this.familyEntryIv = familyEntryIv;
    this.familyGroup = familyGroup;
    this.familyIcon = familyIcon;
    this.familyInviteBtn = familyInviteBtn;
    this.familyInviteGroup = familyInviteGroup;
    this.familyInviteIcon = familyInviteIcon;
    this.familyLevelView = familyLevelView;
    this.familyNameTv = familyNameTv;
    this.familyNumberTv = familyNumberTv;
    this.familyPositionTv = familyPositionTv;
    this.familyTextView1 = familyTextView1;
    this.fansGroupLayout = fansGroupLayout;
    this.fansGroupLevel = fansGroupLevel;
    this.fansGroupNameTv = fansGroupNameTv;
    this.fansGroupTipsTv = fansGroupTipsTv;
    this.fansNumTv = fansNumTv;
    this.followIv = followIv;
    this.followLl = followLl;
    this.followTv = followTv;
    this.gift = gift;
    this.giftWall = giftWall;
    this.goLiveRoomTv = goLiveRoomTv;
    this.headIv = headIv;
    this.inviteEntryPanel = inviteEntryPanel;
    this.ivDressBg = ivDressBg;
    this.ivDrillSmallIcon = ivDrillSmallIcon;
    this.ivGo = ivGo;
    this.ivMore = ivMore;
    this.ivPersonalityTitles = ivPersonalityTitles;
    this.ivWish = ivWish;
    this.layout = layout;
    this.layout2 = layout2;
    this.line1 = line1;
    this.line2 = line2;
    this.messageLl = messageLl;
    this.myHeadIv = myHeadIv;
    this.partyRoleTv = partyRoleTv;
    this.positionNewTv = positionNewTv;
    this.positionTv = positionTv;
    this.richLevelTv = richLevelTv;
    this.sendGift = sendGift;
    this.subIv = subIv;
    this.svgaDressBg = svgaDressBg;
    this.tvAffinityLeft = tvAffinityLeft;
    this.tvAffinityRight = tvAffinityRight;
    this.userIdTv = userIdTv;
    this.userManagerTv = userManagerTv;
    this.userNameTv = userNameTv;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static LiveUserCardDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so this gives the same result as calling the
    // four-argument overload with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveUserCardDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so inflateInternal attaches the dialog tree to root only when it
    // is true.
    return ViewDataBinding.<LiveUserCardDataBinding>inflateInternal(inflater, R.layout.dialog_live_user_card, root, attachToRoot, component);
  }

  @NonNull
  public static LiveUserCardDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveUserCardDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the dialog's view tree stays detached, and the root's layout attributes
    // are not resolved against any container until it is added.
    return ViewDataBinding.<LiveUserCardDataBinding>inflateInternal(inflater, R.layout.dialog_live_user_card, null, false, component);
  }

  public static LiveUserCardDataBinding bind(@NonNull View view) {
    // Passes the default component on to the two-argument bind, just as the no-component inflate
    // overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveUserCardDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if dialog_live_user_card resolves to a subclass of this type; a view
    // from another layout fails here.
    return (LiveUserCardDataBinding)bind(component, view, R.layout.dialog_live_user_card);
  }
}

/*
 * Turns the dialog_live_user_card layout into one object with a typed, final field for each view
 * it names, so callers can use the views without repeated findViewById calls and casts. The
 * inflate methods build the view tree and hand its root to bind. bind looks up every listed id
 * under that root, wraps two included sub-layouts in their own binding classes, and calls the
 * private constructor. If any id is absent, bind throws a NullPointerException that names the
 * first missing id, so no half-filled object is ever returned. Once built, the object only holds
 * references; it keeps no other state and has no required call order.
 */
package com.zy.pelsatec.feature.profile.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.tencent.qcloud.tuicore.view.AnchorLiveMsgView;
import com.tencent.qcloud.tuikit.tuibarrage.databinding.TuibarageTalkTalkChatInviteOnSeatBinding;
import com.tencent.qcloud.tuikit.tuibarrage.widget.DrawableTextView;
import com.zy.pelsatec.family.affinity.AffinityHeadView;
import com.zy.pelsatec.feature.family.databinding.CardComponentFamilyLevelBinding;
import com.zy.pelsatec.feature.profile.R;
import com.zy.pelsatec.widgets.NearbyImageView;
import com.zy.gamlib.base.view.AvatarPanel;
import com.zy.gamlib.widgets.RadiusTextView;

/**
 * Instances exist only through bind, directly or via inflate, because the constructor is private.
 * Every field is final and is set once, so the references stay fixed for the object's lifetime
 * even if views are later removed from the tree.
 */
public final class DialogLiveUserCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the exact view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final FrameLayout addAttentionBtn;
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
  @NonNull
  public final AnchorLiveMsgView anchorLevelTv;
  @NonNull
  public final RadiusTextView anchorTv;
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
  @NonNull
  public final AvatarPanel cpHeadIv;
  @NonNull
  public final ImageView cpIconIv;
  @NonNull
  public final ShapeableImageView familyAvatarDecorate;
  @NonNull
  public final RadiusTextView familyBgView;
  @NonNull
  public final ImageView familyEntryIv;
  /**
   * A ConstraintLayout Group is a helper found like any other child; changing its visibility
   * applies to the views it references in the layout, not to a subtree of its own.
   */
  @NonNull
  public final Group familyGroup;
  @NonNull
  public final ShapeableImageView familyIcon;
  @NonNull
  public final RadiusTextView familyInviteBtn;
  @NonNull
  public final Group familyInviteGroup;
  @NonNull
  public final ImageView familyInviteIcon;
  /**
   * Holds the binding object for an included layout, not a View; its views are reached through
   * this object's own fields.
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
  @NonNull
  public final TextView gift;
  @NonNull
  public final TextView giftWall;
  @NonNull
  public final ConstraintLayout giftWallLayout;
  @NonNull
  public final TextView goLiveRoomTv;
  @NonNull
  public final AvatarPanel headIv;
  @NonNull
  public final ImageView image1;
  @NonNull
  public final ImageView image2;
  /**
   * Like familyLevelView, this is a nested binding for an included layout rather than a View,
   * built in bind from the view found under the inviteEntryPanel id.
   */
  @NonNull
  public final TuibarageTalkTalkChatInviteOnSeatBinding inviteEntryPanel;
  @NonNull
  public final ImageView ivDressBg;
  @NonNull
  public final ImageView ivDrillSmallIcon;
  @NonNull
  public final ImageView ivGo;
  /**
   * ivMadel and ivMedal are two different ids bound to two different view types; when editing,
   * match each field to its own id in bind and do not merge them.
   */
  @NonNull
  public final ImageView ivMadel;
  @NonNull
  public final NearbyImageView ivMedal;
  @NonNull
  public final ImageView ivMore;
  @NonNull
  public final ImageView ivPersonalityTitles;
  @NonNull
  public final ImageView ivWish;
  @NonNull
  public final LinearLayout layout;
  @NonNull
  public final LinearLayout layout2;
  @NonNull
  public final View line1;
  @NonNull
  public final View line2;
  @NonNull
  public final ImageView medalIv;
  @NonNull
  public final ConstraintLayout medalWallLayout;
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
  @NonNull
  public final SVGAImageView svgaDressBg;
  @NonNull
  public final TextView text1;
  @NonNull
  public final TextView text4;
  @NonNull
  public final TextView tvAffinityLeft;
  @NonNull
  public final TextView tvAffinityRight;
  @NonNull
  public final TextView tvMedalNum;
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
   * Parameters arrive in the same order as the argument list in bind, and many share a type such
   * as TextView or ImageView. Swapping two arguments of the same type would still compile but
   * would bind the wrong views, so any change here must be mirrored exactly in bind.
   */
  private DialogLiveUserCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addAttentionBtn, @NonNull AffinityHeadView affinityView1,
      @NonNull AffinityHeadView affinityView2, @NonNull AffinityHeadView affinityView3,
      @NonNull AffinityHeadView affinityView4, @NonNull TextView ageTv, @NonNull TextView aiteTaTv,
      @NonNull CircleImageView anchorHeadIv, @NonNull AnchorLiveMsgView anchorLevelTv,
      @NonNull RadiusTextView anchorTv, @NonNull View bgView, @NonNull LinearLayout bottomLL,
      @NonNull ConstraintLayout cardLayout, @NonNull RadiusTextView charmLevelTv,
      @NonNull ConstraintLayout clAffinity, @NonNull View clickView, @NonNull TextView copyTv,
      @NonNull AvatarPanel cpHeadIv, @NonNull ImageView cpIconIv,
      @NonNull ShapeableImageView familyAvatarDecorate, @NonNull RadiusTextView familyBgView,
      @NonNull ImageView familyEntryIv, @NonNull Group familyGroup,
      @NonNull ShapeableImageView familyIcon, @NonNull RadiusTextView familyInviteBtn,
      @NonNull Group familyInviteGroup, @NonNull ImageView familyInviteIcon,
      @NonNull CardComponentFamilyLevelBinding familyLevelView, @NonNull TextView familyNameTv,
      @NonNull TextView familyNumberTv, @NonNull TextView familyPositionTv,
      @NonNull TextView familyTextView1, @NonNull ConstraintLayout fansGroupLayout,
      @NonNull DrawableTextView fansGroupLevel, @NonNull TextView fansGroupNameTv,
      @NonNull TextView fansGroupTipsTv, @NonNull RadiusTextView fansNumTv,
      @NonNull ImageView followIv, @NonNull LinearLayout followLl, @NonNull TextView followTv,
      @NonNull TextView gift, @NonNull TextView giftWall, @NonNull ConstraintLayout giftWallLayout,
      @NonNull TextView goLiveRoomTv, @NonNull AvatarPanel headIv, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull TuibarageTalkTalkChatInviteOnSeatBinding inviteEntryPanel,
      @NonNull ImageView ivDressBg, @NonNull ImageView ivDrillSmallIcon, @NonNull ImageView ivGo,
      @NonNull ImageView ivMadel, @NonNull NearbyImageView ivMedal,
      @NonNull ImageView ivMore, @NonNull ImageView ivPersonalityTitles, @NonNull ImageView ivWish,
      @NonNull LinearLayout layout, @NonNull LinearLayout layout2, @NonNull View line1,
      @NonNull View line2,
      @NonNull ImageView medalIv, @NonNull ConstraintLayout medalWallLayout,
      @NonNull LinearLayout messageLl, @NonNull CircleImageView myHeadIv,
      @NonNull RadiusTextView partyRoleTv, @NonNull TextView positionNewTv,
      @NonNull TextView positionTv, @NonNull RadiusTextView richLevelTv,
      @NonNull LinearLayout sendGift, @NonNull AppCompatImageView subIv,
      @NonNull SVGAImageView svgaDressBg, @NonNull TextView text1, @NonNull TextView text4,
      @NonNull TextView tvAffinityLeft, @NonNull TextView tvAffinityRight,
      @NonNull TextView tvMedalNum, @NonNull TextView userIdTv,
      @NonNull RadiusTextView userManagerTv, @NonNull TextView userNameTv, @NonNull View view,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    // Each assignment stores its argument without checks; the @NonNull promise on the fields holds
    // only because bind has already rejected every missing view before calling this.
    this.rootView = rootView;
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
    this.familyAvatarDecorate = familyAvatarDecorate;
    this.familyBgView = familyBgView;
    this.familyEntryIv = familyEntryIv;
    this.familyGroup = familyGroup;
    this.familyIcon = familyIcon;
    this.familyInviteBtn = familyInviteBtn;
    this.familyInviteGroup = familyInviteGroup;
    this.familyInviteIcon = familyInviteIcon;
    // The stored value is the nested binding made in bind, so familyLevelView.getRoot() gives the
    // included view itself.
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
    this.giftWallLayout = giftWallLayout;
    this.goLiveRoomTv = goLiveRoomTv;
    this.headIv = headIv;
    this.image1 = image1;
    this.image2 = image2;
    // Stored as a nested binding for the same reason as familyLevelView.
    this.inviteEntryPanel = inviteEntryPanel;
    this.ivDressBg = ivDressBg;
    this.ivDrillSmallIcon = ivDrillSmallIcon;
    this.ivGo = ivGo;
    this.ivMadel = ivMadel;
    this.ivMedal = ivMedal;
    this.ivMore = ivMore;
    this.ivPersonalityTitles = ivPersonalityTitles;
    this.ivWish = ivWish;
    this.layout = layout;
    this.layout2 = layout2;
    this.line1 = line1;
    this.line2 = line2;
    this.medalIv = medalIv;
    this.medalWallLayout = medalWallLayout;
    this.messageLl = messageLl;
    this.myHeadIv = myHeadIv;
    this.partyRoleTv = partyRoleTv;
    this.positionNewTv = positionNewTv;
    this.positionTv = positionTv;
    this.richLevelTv = richLevelTv;
    this.sendGift = sendGift;
    this.subIv = subIv;
    this.svgaDressBg = svgaDressBg;
    this.text1 = text1;
    this.text4 = text4;
    this.tvAffinityLeft = tvAffinityLeft;
    this.tvAffinityRight = tvAffinityRight;
    this.tvMedalNum = tvMedalNum;
    this.userIdTv = userIdTv;
    this.userManagerTv = userManagerTv;
    this.userNameTv = userNameTv;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    // view3 is the last of the fields; after this line every field is set and the object is
    // complete.
    this.view3 = view3;
  }

  /**
   * Returns the same ConstraintLayout that bind received. Callers use this, not any child, as the
   * content view of the dialog or as the view added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's layout_ attributes from XML are not resolved
   * against any parent; the caller must attach the returned root itself.
   */
  @NonNull
  public static DialogLiveUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params for the inflated root. attachToParent decides
   * whether the root is also added to that parent before binding.
   */
  @NonNull
  public static DialogLiveUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so LayoutInflater returns the layout's own root
    // rather than the parent. bind then receives the ConstraintLayout it expects, which would not
    // hold if the parent were returned.
    View root = inflater.inflate(R.layout.dialog_live_user_card, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here. The
    // view is added before bind runs, so if bind then throws, the root stays attached to the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required id surfaces from here as the NullPointerException raised at the end of
    // bind.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a ConstraintLayout; any other type passes
   * every lookup and then fails with a ClassCastException at the cast in the constructor call.
   */
  @NonNull
  public static DialogLiveUserCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // The labeled block is the single exit for failures. Every break jumps past the return to the
    // lines after the block, with id still holding the id that was not found.
    missingId: {
      // id is assigned before each lookup, and that order is what lets the error message name the
      // exact view that was missing. A lookup moved ahead of its assignment would report the
      // previous id instead.
      id = R.id.addAttentionBtn;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // The generic result is cast to the declared type on assignment, so a view of the wrong
      // class under this id throws ClassCastException instead of yielding null.
      FrameLayout addAttentionBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAttentionBtn == null) {
        break missingId;
      }

      id = R.id.affinityView1;
      // The four affinityView lookups are separate ids, each checked on its own, so a layout that
      // drops only affinityView3 still fails and reports affinityView3.
      AffinityHeadView affinityView1 = ViewBindings.findChildViewById(rootView, id);
      if (affinityView1 == null) {
        break missingId;
      }

      id = R.id.affinityView2;
      AffinityHeadView affinityView2 = ViewBindings.findChildViewById(rootView, id);
      if (affinityView2 == null) {
        break missingId;
      }

      id = R.id.affinityView3;
      AffinityHeadView affinityView3 = ViewBindings.findChildViewById(rootView, id);
      if (affinityView3 == null) {
        break missingId;
      }

      id = R.id.affinityView4;
      AffinityHeadView affinityView4 = ViewBindings.findChildViewById(rootView, id);
      if (affinityView4 == null) {
        break missingId;
      }

      id = R.id.ageTv;
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.aiteTaTv;
      TextView aiteTaTv = ViewBindings.findChildViewById(rootView, id);
      if (aiteTaTv == null) {
        break missingId;
      }

      id = R.id.anchorHeadIv;
      CircleImageView anchorHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (anchorHeadIv == null) {
        break missingId;
      }

      id = R.id.anchorLevelTv;
      AnchorLiveMsgView anchorLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevelTv == null) {
        break missingId;
      }

      id = R.id.anchorTv;
      RadiusTextView anchorTv = ViewBindings.findChildViewById(rootView, id);
      if (anchorTv == null) {
        break missingId;
      }

      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bottomLL;
      LinearLayout bottomLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomLL == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.charmLevelTv;
      RadiusTextView charmLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (charmLevelTv == null) {
        break missingId;
      }

      // The layout id is cl_affinity, while the field is clAffinity; search for the underscore
      // form when tracing this view back to the XML.
      id = R.id.cl_affinity;
      ConstraintLayout clAffinity = ViewBindings.findChildViewById(rootView, id);
      if (clAffinity == null) {
        break missingId;
      }

      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.copyTv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.cpHeadIv;
      AvatarPanel cpHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (cpHeadIv == null) {
        break missingId;
      }

      id = R.id.cpIconIv;
      ImageView cpIconIv = ViewBindings.findChildViewById(rootView, id);
      if (cpIconIv == null) {
        break missingId;
      }

      id = R.id.familyAvatarDecorate;
      ShapeableImageView familyAvatarDecorate = ViewBindings.findChildViewById(rootView, id);
      if (familyAvatarDecorate == null) {
        break missingId;
      }

      id = R.id.familyBgView;
      RadiusTextView familyBgView = ViewBindings.findChildViewById(rootView, id);
      if (familyBgView == null) {
        break missingId;
      }

      id = R.id.familyEntryIv;
      ImageView familyEntryIv = ViewBindings.findChildViewById(rootView, id);
      if (familyEntryIv == null) {
        break missingId;
      }

      id = R.id.familyGroup;
      // Found like any other child; a Group missing from the layout fails here even though it
      // draws nothing itself.
      Group familyGroup = ViewBindings.findChildViewById(rootView, id);
      if (familyGroup == null) {
        break missingId;
      }

      id = R.id.familyIcon;
      ShapeableImageView familyIcon = ViewBindings.findChildViewById(rootView, id);
      if (familyIcon == null) {
        break missingId;
      }

      id = R.id.familyInviteBtn;
      RadiusTextView familyInviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (familyInviteBtn == null) {
        break missingId;
      }

      id = R.id.familyInviteGroup;
      Group familyInviteGroup = ViewBindings.findChildViewById(rootView, id);
      if (familyInviteGroup == null) {
        break missingId;
      }

      id = R.id.familyInviteIcon;
      ImageView familyInviteIcon = ViewBindings.findChildViewById(rootView, id);
      if (familyInviteIcon == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here; its inner views are
      // typed by the nested binding on the next line.
      id = R.id.familyLevelView;
      View familyLevelView = ViewBindings.findChildViewById(rootView, id);
      if (familyLevelView == null) {
        break missingId;
      }
      // Wraps the included subtree in its own binding, and that wrapper, not the View, is what the
      // constructor receives. This step only runs after the null check, so the nested bind never
      // sees a null view.
      CardComponentFamilyLevelBinding binding_familyLevelView = CardComponentFamilyLevelBinding.bind(familyLevelView);

      id = R.id.familyNameTv;
      TextView familyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (familyNameTv == null) {
        break missingId;
      }

      id = R.id.familyNumberTv;
      TextView familyNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (familyNumberTv == null) {
        break missingId;
      }

      id = R.id.familyPositionTv;
      TextView familyPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (familyPositionTv == null) {
        break missingId;
      }

      id = R.id.familyTextView1;
      TextView familyTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (familyTextView1 == null) {
        break missingId;
      }

      id = R.id.fansGroupLayout;
      ConstraintLayout fansGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansGroupLayout == null) {
        break missingId;
      }

      id = R.id.fansGroupLevel;
      DrawableTextView fansGroupLevel = ViewBindings.findChildViewById(rootView, id);
      if (fansGroupLevel == null) {
        break missingId;
      }

      id = R.id.fansGroupNameTv;
      TextView fansGroupNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fansGroupNameTv == null) {
        break missingId;
      }

      id = R.id.fansGroupTipsTv;
      TextView fansGroupTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (fansGroupTipsTv == null) {
        break missingId;
      }

      id = R.id.fansNumTv;
      RadiusTextView fansNumTv = ViewBindings.findChildViewById(rootView, id);
      if (fansNumTv == null) {
        break missingId;
      }

      id = R.id.followIv;
      ImageView followIv = ViewBindings.findChildViewById(rootView, id);
      if (followIv == null) {
        break missingId;
      }

      id = R.id.followLl;
      LinearLayout followLl = ViewBindings.findChildViewById(rootView, id);
      if (followLl == null) {
        break missingId;
      }

      id = R.id.followTv;
      TextView followTv = ViewBindings.findChildViewById(rootView, id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.gift;
      TextView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.giftWall;
      TextView giftWall = ViewBindings.findChildViewById(rootView, id);
      if (giftWall == null) {
        break missingId;
      }

      id = R.id.giftWallLayout;
      ConstraintLayout giftWallLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftWallLayout == null) {
        break missingId;
      }

      id = R.id.goLiveRoomTv;
      TextView goLiveRoomTv = ViewBindings.findChildViewById(rootView, id);
      if (goLiveRoomTv == null) {
        break missingId;
      }

      id = R.id.headIv;
      AvatarPanel headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.inviteEntryPanel;
      // Same pattern as familyLevelView: check presence as a View, then build the nested binding
      // from it.
      View inviteEntryPanel = ViewBindings.findChildViewById(rootView, id);
      if (inviteEntryPanel == null) {
        break missingId;
      }
      // The nested binding is held in a local named binding_inviteEntryPanel, so the constructor
      // call passes that name rather than inviteEntryPanel.
      TuibarageTalkTalkChatInviteOnSeatBinding binding_inviteEntryPanel = TuibarageTalkTalkChatInviteOnSeatBinding.bind(inviteEntryPanel);

      id = R.id.ivDressBg;
      ImageView ivDressBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDressBg == null) {
        break missingId;
      }

      // Layout id iv_drill_small_icon maps to the field ivDrillSmallIcon; iv_go and iv_more below
      // follow the same snake-to-camel pattern.
      id = R.id.iv_drill_small_icon;
      ImageView ivDrillSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDrillSmallIcon == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.ivMadel;
      ImageView ivMadel = ViewBindings.findChildViewById(rootView, id);
      if (ivMadel == null) {
        break missingId;
      }

      id = R.id.ivMedal;
      // Typed as NearbyImageView, unlike the plain ImageView under ivMadel above; the cast on
      // assignment enforces this type.
      NearbyImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPersonalityTitles;
      ImageView ivPersonalityTitles = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalityTitles == null) {
        break missingId;
      }

      id = R.id.ivWish;
      ImageView ivWish = ViewBindings.findChildViewById(rootView, id);
      if (ivWish == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.medalIv;
      ImageView medalIv = ViewBindings.findChildViewById(rootView, id);
      if (medalIv == null) {
        break missingId;
      }

      id = R.id.medalWallLayout;
      ConstraintLayout medalWallLayout = ViewBindings.findChildViewById(rootView, id);
      if (medalWallLayout == null) {
        break missingId;
      }

      id = R.id.messageLl;
      LinearLayout messageLl = ViewBindings.findChildViewById(rootView, id);
      if (messageLl == null) {
        break missingId;
      }

      id = R.id.myHeadIv;
      CircleImageView myHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (myHeadIv == null) {
        break missingId;
      }

      id = R.id.partyRoleTv;
      RadiusTextView partyRoleTv = ViewBindings.findChildViewById(rootView, id);
      if (partyRoleTv == null) {
        break missingId;
      }

      id = R.id.positionNewTv;
      TextView positionNewTv = ViewBindings.findChildViewById(rootView, id);
      if (positionNewTv == null) {
        break missingId;
      }

      id = R.id.positionTv;
      TextView positionTv = ViewBindings.findChildViewById(rootView, id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.richLevelTv;
      RadiusTextView richLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (richLevelTv == null) {
        break missingId;
      }

      id = R.id.sendGift;
      LinearLayout sendGift = ViewBindings.findChildViewById(rootView, id);
      if (sendGift == null) {
        break missingId;
      }

      id = R.id.subIv;
      AppCompatImageView subIv = ViewBindings.findChildViewById(rootView, id);
      if (subIv == null) {
        break missingId;
      }

      id = R.id.svgaDressBg;
      // Must be an SVGAImageView in the layout; a plain ImageView under this id would fail the
      // cast on assignment rather than return null.
      SVGAImageView svgaDressBg = ViewBindings.findChildViewById(rootView, id);
      if (svgaDressBg == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // tv_affinity_left and tv_affinity_right map to tvAffinityLeft and tvAffinityRight.
      id = R.id.tv_affinity_left;
      TextView tvAffinityLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvAffinityLeft == null) {
        break missingId;
      }

      id = R.id.tv_affinity_right;
      TextView tvAffinityRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAffinityRight == null) {
        break missingId;
      }

      id = R.id.tvMedalNum;
      TextView tvMedalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalNum == null) {
        break missingId;
      }

      id = R.id.userIdTv;
      TextView userIdTv = ViewBindings.findChildViewById(rootView, id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.userManagerTv;
      RadiusTextView userManagerTv = ViewBindings.findChildViewById(rootView, id);
      if (userManagerTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      // Last required lookup; reaching the return below means all the ids above were found with
      // their expected types.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }
      // Argument order must match the constructor's parameter list one for one. The cast of
      // rootView is where a root that is not a ConstraintLayout is rejected, and it happens only
      // after all the lookups have succeeded.
      return new DialogLiveUserCardBinding((ConstraintLayout) rootView, addAttentionBtn,
          affinityView1, affinityView2, affinityView3, affinityView4, ageTv, aiteTaTv, anchorHeadIv,
          anchorLevelTv, anchorTv, bgView, bottomLL, cardLayout, charmLevelTv, clAffinity,
          clickView, copyTv, cpHeadIv, cpIconIv, familyAvatarDecorate, familyBgView, familyEntryIv,
          familyGroup, familyIcon, familyInviteBtn, familyInviteGroup, familyInviteIcon,
          binding_familyLevelView, familyNameTv, familyNumberTv, familyPositionTv, familyTextView1,
          fansGroupLayout, fansGroupLevel, fansGroupNameTv, fansGroupTipsTv, fansNumTv, followIv,
          followLl, followTv, gift, giftWall, giftWallLayout, goLiveRoomTv, headIv, image1, image2,
          binding_inviteEntryPanel, ivDressBg, ivDrillSmallIcon, ivGo, ivMadel, ivMedal, ivMore,
          ivPersonalityTitles, ivWish, layout, layout2, line1, line2, medalIv, medalWallLayout,
          messageLl, myHeadIv, partyRoleTv, positionNewTv, positionTv, richLevelTv, sendGift, subIv,
          svgaDressBg, text1, text4, tvAffinityLeft, tvAffinityRight, tvMedalNum, userIdTv,
          userManagerTv, userNameTv, view, view1, view2, view3);
    }
    // Reached only through a break. getResourceName turns the int id into package:type/name form,
    // so a layout lacking ageTv would yield a message ending in :id/ageTv. If several ids are
    // missing, only the first one in lookup order, the one that triggered the break, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a null return, so callers never receive a binding with unset
    // fields. Callers of either inflate overload see the same exception, since both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

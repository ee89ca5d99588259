/*
 * Resolves the child views of the inflated fragment_room_talk_live_base layout into one object of
 * typed, final references, so callers need no findViewById calls of their own. Control runs from
 * inflate through LayoutInflater into bind, and bind can also be called directly on a view tree
 * inflated elsewhere. bind looks up each ID in a fixed order inside a labeled block. It leaves the
 * block at the first lookup that returns null and then throws with that ID's resource name. If
 * every lookup succeeds, it casts the root to ConstraintLayout and passes all references to the
 * private constructor, so an instance holds only references that are set once and never change.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.zentetec.trtc.talk.room.R;
import com.zentetec.trtc.talk.room.ui.view.TalkPartyFunView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zy.gamlib.widgets.RadiusTextView;

/**
 * 语音房间主布局 {@code fragment_room_talk_live_base} 的视图绑定。
 */
public final class FragmentRoomTalkLiveBaseBinding implements ViewBinding {

    /**
     * The inflated layout root, kept private and handed out through getRoot as ViewBinding
     * requires. bind gets it by casting the view it was given, so it is the same object the caller
     * passed to bind or that inflate produced.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is final and, once bind returns, refers to a view found under the
     * root. bind throws rather than leave any of them null, so callers can use them without null
     * checks.
     */
    @NonNull
    public final AppCompatTextView announcementInfo;

    /**
     * LinearLayoutCompat is the AppCompat layout and does not extend the platform LinearLayout
     * used by several other fields. The layout must declare the matching class for each ID, or the
     * assignment in bind fails.
     */
    @NonNull
    public final LinearLayoutCompat applyContainer;

    @NonNull
    public final AppCompatTextView applyTv;

    @NonNull
    public final AppCompatTextView audienceCountText;

    /**
     * ShapeableImageView is the Material Components image view with a reshapeable outline. Nothing
     * in this class sets a shape on it.
     */
    @NonNull
    public final ShapeableImageView badgeImage;

    @NonNull
    public final LinearLayout bannerLayout;

    /**
     * bind only finds this view and indicatorView. This class configures neither of them and links
     * neither to the other.
     */
    @NonNull
    public final Banner bannerView;

    @NonNull
    public final LinearLayout bottomBarContainer;

    /**
     * Declared as FrameLayout, the same as btnMsg, so callers get container methods on it and not
     * Button methods.
     */
    @NonNull
    public final FrameLayout btnGift;

    @NonNull
    public final FrameLayout btnMsg;

    @NonNull
    public final AppCompatTextView btnXianShouStrategy;

    @NonNull
    public final AppCompatTextView chooseBtn;

    @NonNull
    public final FrameLayout closeTagAreaFrameLayout;

    @NonNull
    public final AppCompatTextView familyInfo;

    @NonNull
    public final LinearLayout gamingBtn;

    @NonNull
    public final AppCompatImageView gamingBtnIcon;

    @NonNull
    public final AppCompatTextView gamingBtnText;

    @NonNull
    public final AppCompatTextView howToPlay;

    @NonNull
    public final CircleIndicator indicatorView;

    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * SVGAImageView plays SVGA animations from the com.opensource.svgaplayer library. Holding a
     * reference here does not start any animation.
     */
    @NonNull
    public final SVGAImageView ivGift;

    @NonNull
    public final ImageView ivMenuMore;

    @NonNull
    public final ImageView ivMythicalDamageRank;

    @NonNull
    public final ImageView ivMythicalHall;

    @NonNull
    public final ImageView ivMythicalRecord;

    @NonNull
    public final AppCompatImageView ivPartyBg;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final FrameLayout karaokeJukeboxContainer;

    @NonNull
    public final FrameLayout karaokeSingingContainer;

    /**
     * Both the field and its ID are named layout. R.id.layout is an ID constant and has no
     * connection to the R.layout class of layout resources.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final AppCompatTextView likeBtn;

    @NonNull
    public final AppCompatTextView likeNum;

    @NonNull
    public final FrameLayout middleHighSeatContainer;

    @NonNull
    public final FrameLayout middleSeatContainer;

    /**
     * A nested ConstraintLayout inside the root. Views placed inside it are still found from the
     * root in bind, because the lookup searches whole subtrees and not only the root's direct
     * children.
     */
    @NonNull
    public final ConstraintLayout monsterContainer;

    @NonNull
    public final AppCompatImageView monsterGotGiftView;

    @NonNull
    public final AppCompatImageView monsterGrayView;

    /**
     * A platform ProgressBar. This class sets no range or progress on it, so it keeps whatever
     * values the layout gives it.
     */
    @NonNull
    public final ProgressBar monsterHitPoints;

    /**
     * A ConstraintLayout Group draws nothing itself. It applies its visibility and elevation to
     * the views it references in the layout, so hiding it hides those views without removing them
     * from the tree.
     */
    @NonNull
    public final Group monsterPanel;

    /**
     * AnimView comes from the com.tencent.qgame.animplayer library. Like the other animation view,
     * it is only located here and is never started or released by this class.
     */
    @NonNull
    public final AnimView monsterView;

    @NonNull
    public final LinearLayout mythicalActionContainer;

    /**
     * Declared as a plain View, so callers get only View methods and must cast to use anything
     * more specific.
     */
    @NonNull
    public final View navigationBar;

    @NonNull
    public final FrameLayout notifyOpenContainer;

    /**
     * Note the capital L. onLinePanel and onlineMemberRecyclerList are separate IDs that differ in
     * case as well as in their endings.
     */
    @NonNull
    public final ConstraintLayout onLinePanel;

    /**
     * This class attaches no adapter or layout manager to the list. Whatever the list shows is
     * supplied outside this class.
     */
    @NonNull
    public final RecyclerView onlineMemberRecyclerList;

    @NonNull
    public final AppCompatImageView openMric;

    @NonNull
    public final AppCompatTextView relationShipItem;

    @NonNull
    public final FrameLayout rightSubPanel;

    @NonNull
    public final ShapeableImageView roomOwnerAvatar;

    @NonNull
    public final ImageView roomOwnerFancyIcon;

    @NonNull
    public final AppCompatTextView roomOwnerFancyNumber;

    @NonNull
    public final AppCompatTextView roomOwnerId;

    @NonNull
    public final LinearLayout roomOwnerIdRow;

    @NonNull
    public final ConstraintLayout roomOwnerInfoPanel;

    @NonNull
    public final AppCompatTextView roomOwnerName;

    /**
     * Space takes up room in the layout but draws nothing. bind still requires it, so deleting it
     * from the layout makes bind throw.
     */
    @NonNull
    public final Space spaceTop;

    @NonNull
    public final FrameLayout stageContainer;

    @NonNull
    public final View statusBar;

    @NonNull
    public final AppCompatTextView takeSeat;

    @NonNull
    public final FrameLayout talkChatSeatPanelContainer;

    /**
     * A custom view class from this module. Inflating the layout constructs it, so its
     * constructors have already run before bind finds it.
     */
    @NonNull
    public final TalkPartyFunView talkPartyFunView;

    /**
     * RadiusTextView comes from com.zy.gamlib.widgets. tvCloseMonster, tvGiftFlag and tvUnread use
     * it, and each is found the same way as the platform views.
     */
    @NonNull
    public final RadiusTextView tvCloseMonster;

    @NonNull
    public final RadiusTextView tvGiftFlag;

    @NonNull
    public final AppCompatTextView tvMonsterCooldown;

    /**
     * The last field in alphabetical order by name, and so the last lookup in bind. The fields,
     * the constructor parameters and the lookups all follow this same order.
     */
    @NonNull
    public final RadiusTextView tvUnread;

    /**
     * Private, so instances come only from bind, which has already checked every reference.
     * Arguments are passed by position, and many share a type such as AppCompatTextView. Swapping
     * two of the same type still compiles but wires a field to the wrong view, so this list, the
     * fields and the call in bind must stay in the same order.
     */
    private FragmentRoomTalkLiveBaseBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView announcementInfo, @NonNull LinearLayoutCompat applyContainer,
            @NonNull AppCompatTextView applyTv, @NonNull AppCompatTextView audienceCountText,
            @NonNull ShapeableImageView badgeImage, @NonNull LinearLayout bannerLayout, @NonNull Banner bannerView,
            @NonNull LinearLayout bottomBarContainer, @NonNull FrameLayout btnGift, @NonNull FrameLayout btnMsg,
            @NonNull AppCompatTextView btnXianShouStrategy, @NonNull AppCompatTextView chooseBtn,
            @NonNull FrameLayout closeTagAreaFrameLayout, @NonNull AppCompatTextView familyInfo,
            @NonNull LinearLayout gamingBtn, @NonNull AppCompatImageView gamingBtnIcon,
            @NonNull AppCompatTextView gamingBtnText, @NonNull AppCompatTextView howToPlay,
            @NonNull CircleIndicator indicatorView, @NonNull AppCompatImageView ivClose, @NonNull SVGAImageView ivGift,
            @NonNull ImageView ivMenuMore, @NonNull ImageView ivMythicalDamageRank, @NonNull ImageView ivMythicalHall,
            @NonNull ImageView ivMythicalRecord, @NonNull AppCompatImageView ivPartyBg, @NonNull ImageView ivShare,
            @NonNull FrameLayout karaokeJukeboxContainer, @NonNull FrameLayout karaokeSingingContainer,
            @NonNull LinearLayout layout, @NonNull AppCompatTextView likeBtn, @NonNull AppCompatTextView likeNum,
            @NonNull FrameLayout middleHighSeatContainer, @NonNull FrameLayout middleSeatContainer,
            @NonNull ConstraintLayout monsterContainer, @NonNull AppCompatImageView monsterGotGiftView,
            @NonNull AppCompatImageView monsterGrayView, @NonNull ProgressBar monsterHitPoints,
            @NonNull Group monsterPanel, @NonNull AnimView monsterView,
            @NonNull LinearLayout mythicalActionContainer, @NonNull View navigationBar,
            @NonNull FrameLayout notifyOpenContainer, @NonNull ConstraintLayout onLinePanel,
            @NonNull RecyclerView onlineMemberRecyclerList, @NonNull AppCompatImageView openMric,
            @NonNull AppCompatTextView relationShipItem, @NonNull FrameLayout rightSubPanel,
            @NonNull ShapeableImageView roomOwnerAvatar, @NonNull ImageView roomOwnerFancyIcon,
            @NonNull AppCompatTextView roomOwnerFancyNumber, @NonNull AppCompatTextView roomOwnerId,
            @NonNull LinearLayout roomOwnerIdRow, @NonNull ConstraintLayout roomOwnerInfoPanel,
            @NonNull AppCompatTextView roomOwnerName, @NonNull Space spaceTop, @NonNull FrameLayout stageContainer,
            @NonNull View statusBar, @NonNull AppCompatTextView takeSeat,
            @NonNull FrameLayout talkChatSeatPanelContainer, @NonNull TalkPartyFunView talkPartyFunView,
            @NonNull RadiusTextView tvCloseMonster, @NonNull RadiusTextView tvGiftFlag,
            @NonNull AppCompatTextView tvMonsterCooldown, @NonNull RadiusTextView tvUnread) {
        // Plain stores with no checks of their own. Non-null holds only because bind tests each
        // value before calling the constructor.
        this.rootView = rootView;
        this.announcementInfo = announcementInfo;
        this.applyContainer = applyContainer;
        this.applyTv = applyTv;
        this.audienceCountText = audienceCountText;
        this.badgeImage = badgeImage;
        this.bannerLayout = bannerLayout;
        this.bannerView = bannerView;
        this.bottomBarContainer = bottomBarContainer;
        this.btnGift = btnGift;
        this.btnMsg = btnMsg;
        this.btnXianShouStrategy = btnXianShouStrategy;
        this.chooseBtn = chooseBtn;
        this.closeTagAreaFrameLayout = closeTagAreaFrameLayout;
        this.familyInfo = familyInfo;
        this.gamingBtn = gamingBtn;
        this.gamingBtnIcon = gamingBtnIcon;
        this.gamingBtnText = gamingBtnText;
        this.howToPlay = howToPlay;
        this.indicatorView = indicatorView;
        this.ivClose = ivClose;
        this.ivGift = ivGift;
        this.ivMenuMore = ivMenuMore;
        this.ivMythicalDamageRank = ivMythicalDamageRank;
        this.ivMythicalHall = ivMythicalHall;
        this.ivMythicalRecord = ivMythicalRecord;
        this.ivPartyBg = ivPartyBg;
        this.ivShare = ivShare;
        this.karaokeJukeboxContainer = karaokeJukeboxContainer;
        this.karaokeSingingContainer = karaokeSingingContainer;
        this.layout = layout;
        this.likeBtn = likeBtn;
        this.likeNum = likeNum;
        this.middleHighSeatContainer = middleHighSeatContainer;
        this.middleSeatContainer = middleSeatContainer;
        this.monsterContainer = monsterContainer;
        this.monsterGotGiftView = monsterGotGiftView;
        this.monsterGrayView = monsterGrayView;
        this.monsterHitPoints = monsterHitPoints;
        this.monsterPanel = monsterPanel;
        this.monsterView = monsterView;
        this.mythicalActionContainer = mythicalActionContainer;
        this.navigationBar = navigationBar;
        this.notifyOpenContainer = notifyOpenContainer;
        this.onLinePanel = onLinePanel;
        this.onlineMemberRecyclerList = onlineMemberRecyclerList;
        this.openMric = openMric;
        this.relationShipItem = relationShipItem;
        this.rightSubPanel = rightSubPanel;
        this.roomOwnerAvatar = roomOwnerAvatar;
        this.roomOwnerFancyIcon = roomOwnerFancyIcon;
        this.roomOwnerFancyNumber = roomOwnerFancyNumber;
        this.roomOwnerId = roomOwnerId;
        this.roomOwnerIdRow = roomOwnerIdRow;
        this.roomOwnerInfoPanel = roomOwnerInfoPanel;
        this.roomOwnerName = roomOwnerName;
        this.spaceTop = spaceTop;
        this.stageContainer = stageContainer;
        this.statusBar = statusBar;
        this.takeSeat = takeSeat;
        this.talkChatSeatPanelContainer = talkChatSeatPanelContainer;
        this.talkPartyFunView = talkPartyFunView;
        this.tvCloseMonster = tvCloseMonster;
        this.tvGiftFlag = tvGiftFlag;
        this.tvMonsterCooldown = tvMonsterCooldown;
        this.tvUnread = tvUnread;
    }

    /**
     * Meets ViewBinding's contract with the narrower ConstraintLayout return type, so callers get
     * the root's concrete class without a cast. It returns the same object on every call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no parent from which to build
     * LayoutParams. They are dropped until the view is added to a container that supplies
     * LayoutParams of its own.
     */
    @NonNull
    public static FragmentRoomTalkLiveBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because addView is
     * called on it. When attachToParent is false, parent may be null and is used only to build the
     * root's LayoutParams.
     */
    @NonNull
    public static FragmentRoomTalkLiveBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot even when attaching. LayoutInflater still uses parent to
        // build the root's LayoutParams, but it then returns the inflated root and not parent, and
        // the root is what bind needs. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_room_talk_live_base, parent, false);
        if (attachToParent) {
            // addView keeps the LayoutParams that were built from parent during inflation, so the
            // root joins parent at the size the layout declares.
            parent.addView(root);
        }
        // bind runs after the optional attach. If a view is missing and bind throws, the root
        // stays added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds every ID below, whether it came from inflate or from a
     * layout inflated elsewhere. It throws NullPointerException naming the first missing ID, and
     * ClassCastException if the root or a found view has a different type.
     */
    @NonNull
    public static FragmentRoomTalkLiveBaseBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. It is declared outside the labeled block so
        // that, after a break, the code after the block still knows which ID failed.
        int id;
        // The labeled block works as a forward jump. Each null check breaks to the error path
        // after the block, and only the return at its end leaves the method normally. Because
        // lookups run in the order shown, only the first of several missing IDs is ever reported.
        missingId: {
            // Each step sets id first and then searches. ViewBindings.findChildViewById looks
            // through the root's child views and their subtrees and returns null when none has the
            // ID.
            id = R.id.announcementInfo;
            // The generic result type is inferred from the declared local type. A view found under
            // this ID but of another class fails with ClassCastException at this assignment, not
            // with the missing-view error.
            AppCompatTextView announcementInfo = ViewBindings.findChildViewById(rootView, id);
            if (announcementInfo == null) {
                break missingId;
            }

            id = R.id.applyContainer;
            LinearLayoutCompat applyContainer = ViewBindings.findChildViewById(rootView, id);
            if (applyContainer == null) {
                break missingId;
            }

            id = R.id.applyTv;
            AppCompatTextView applyTv = ViewBindings.findChildViewById(rootView, id);
            if (applyTv == null) {
                break missingId;
            }

            id = R.id.audienceCountText;
            AppCompatTextView audienceCountText = ViewBindings.findChildViewById(rootView, id);
            if (audienceCountText == null) {
                break missingId;
            }

            id = R.id.badgeImage;
            ShapeableImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.bannerLayout;
            LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.bannerView;
            Banner bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.bottomBarContainer;
            LinearLayout bottomBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarContainer == null) {
                break missingId;
            }

            id = R.id.btnGift;
            FrameLayout btnGift = ViewBindings.findChildViewById(rootView, id);
            if (btnGift == null) {
                break missingId;
            }

            id = R.id.btnMsg;
            FrameLayout btnMsg = ViewBindings.findChildViewById(rootView, id);
            if (btnMsg == null) {
                break missingId;
            }

            id = R.id.btnXianShouStrategy;
            AppCompatTextView btnXianShouStrategy = ViewBindings.findChildViewById(rootView, id);
            if (btnXianShouStrategy == null) {
                break missingId;
            }

            id = R.id.chooseBtn;
            AppCompatTextView chooseBtn = ViewBindings.findChildViewById(rootView, id);
            if (chooseBtn == null) {
                break missingId;
            }

            id = R.id.closeTagAreaFrameLayout;
            FrameLayout closeTagAreaFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeTagAreaFrameLayout == null) {
                break missingId;
            }

            id = R.id.familyInfo;
            AppCompatTextView familyInfo = ViewBindings.findChildViewById(rootView, id);
            if (familyInfo == null) {
                break missingId;
            }

            id = R.id.gamingBtn;
            LinearLayout gamingBtn = ViewBindings.findChildViewById(rootView, id);
            if (gamingBtn == null) {
                break missingId;
            }

            id = R.id.gamingBtnIcon;
            AppCompatImageView gamingBtnIcon = ViewBindings.findChildViewById(rootView, id);
            if (gamingBtnIcon == null) {
                break missingId;
            }

            id = R.id.gamingBtnText;
            AppCompatTextView gamingBtnText = ViewBindings.findChildViewById(rootView, id);
            if (gamingBtnText == null) {
                break missingId;
            }

            id = R.id.howToPlay;
            AppCompatTextView howToPlay = ViewBindings.findChildViewById(rootView, id);
            if (howToPlay == null) {
                break missingId;
            }

            id = R.id.indicatorView;
            CircleIndicator indicatorView = ViewBindings.findChildViewById(rootView, id);
            if (indicatorView == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The layout ID here is iv_gift, while the field is ivGift. Searching the layout for
            // the field name therefore finds nothing, and renaming the ID changes the R.id
            // constant used here.
            id = R.id.iv_gift;
            SVGAImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.ivMenuMore;
            ImageView ivMenuMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuMore == null) {
                break missingId;
            }

            id = R.id.ivMythicalDamageRank;
            ImageView ivMythicalDamageRank = ViewBindings.findChildViewById(rootView, id);
            if (ivMythicalDamageRank == null) {
                break missingId;
            }

            id = R.id.ivMythicalHall;
            ImageView ivMythicalHall = ViewBindings.findChildViewById(rootView, id);
            if (ivMythicalHall == null) {
                break missingId;
            }

            id = R.id.ivMythicalRecord;
            ImageView ivMythicalRecord = ViewBindings.findChildViewById(rootView, id);
            if (ivMythicalRecord == null) {
                break missingId;
            }

            id = R.id.ivPartyBg;
            AppCompatImageView ivPartyBg = ViewBindings.findChildViewById(rootView, id);
            if (ivPartyBg == null) {
                break missingId;
            }

            // Follows the same pattern as iv_gift: the ID is iv_share and the field is ivShare.
            // Every other field shares its exact name with its ID.
            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.karaokeJukeboxContainer;
            FrameLayout karaokeJukeboxContainer = ViewBindings.findChildViewById(rootView, id);
            if (karaokeJukeboxContainer == null) {
                break missingId;
            }

            id = R.id.karaokeSingingContainer;
            FrameLayout karaokeSingingContainer = ViewBindings.findChildViewById(rootView, id);
            if (karaokeSingingContainer == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.likeBtn;
            AppCompatTextView likeBtn = ViewBindings.findChildViewById(rootView, id);
            if (likeBtn == null) {
                break missingId;
            }

            id = R.id.likeNum;
            AppCompatTextView likeNum = ViewBindings.findChildViewById(rootView, id);
            if (likeNum == null) {
                break missingId;
            }

            id = R.id.middleHighSeatContainer;
            FrameLayout middleHighSeatContainer = ViewBindings.findChildViewById(rootView, id);
            if (middleHighSeatContainer == null) {
                break missingId;
            }

            id = R.id.middleSeatContainer;
            FrameLayout middleSeatContainer = ViewBindings.findChildViewById(rootView, id);
            if (middleSeatContainer == null) {
                break missingId;
            }

            id = R.id.monsterContainer;
            ConstraintLayout monsterContainer = ViewBindings.findChildViewById(rootView, id);
            if (monsterContainer == null) {
                break missingId;
            }

            id = R.id.monsterGotGiftView;
            AppCompatImageView monsterGotGiftView = ViewBindings.findChildViewById(rootView, id);
            if (monsterGotGiftView == null) {
                break missingId;
            }

            id = R.id.monsterGrayView;
            AppCompatImageView monsterGrayView = ViewBindings.findChildViewById(rootView, id);
            if (monsterGrayView == null) {
                break missingId;
            }

            id = R.id.monsterHitPoints;
            ProgressBar monsterHitPoints = ViewBindings.findChildViewById(rootView, id);
            if (monsterHitPoints == null) {
                break missingId;
            }

            // A Group is found like any other view, because ConstraintLayout keeps its helpers in
            // the view tree. A missing Group stops bind just as a missing visible view does.
            id = R.id.monsterPanel;
            Group monsterPanel = ViewBindings.findChildViewById(rootView, id);
            if (monsterPanel == null) {
                break missingId;
            }

            id = R.id.monsterView;
            AnimView monsterView = ViewBindings.findChildViewById(rootView, id);
            if (monsterView == null) {
                break missingId;
            }

            id = R.id.mythicalActionContainer;
            LinearLayout mythicalActionContainer = ViewBindings.findChildViewById(rootView, id);
            if (mythicalActionContainer == null) {
                break missingId;
            }

            // A plain View lookup, so any View subclass with this ID passes. The type check that
            // guards the other lookups adds nothing here.
            id = R.id.navigationBar;
            View navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.notifyOpenContainer;
            FrameLayout notifyOpenContainer = ViewBindings.findChildViewById(rootView, id);
            if (notifyOpenContainer == null) {
                break missingId;
            }

            id = R.id.onLinePanel;
            ConstraintLayout onLinePanel = ViewBindings.findChildViewById(rootView, id);
            if (onLinePanel == null) {
                break missingId;
            }

            id = R.id.onlineMemberRecyclerList;
            RecyclerView onlineMemberRecyclerList = ViewBindings.findChildViewById(rootView, id);
            if (onlineMemberRecyclerList == null) {
                break missingId;
            }

            id = R.id.openMric;
            AppCompatImageView openMric = ViewBindings.findChildViewById(rootView, id);
            if (openMric == null) {
                break missingId;
            }

            id = R.id.relationShipItem;
            AppCompatTextView relationShipItem = ViewBindings.findChildViewById(rootView, id);
            if (relationShipItem == null) {
                break missingId;
            }

            id = R.id.rightSubPanel;
            FrameLayout rightSubPanel = ViewBindings.findChildViewById(rootView, id);
            if (rightSubPanel == null) {
                break missingId;
            }

            id = R.id.roomOwnerAvatar;
            ShapeableImageView roomOwnerAvatar = ViewBindings.findChildViewById(rootView, id);
            if (roomOwnerAvatar == null) {
                break missingId;
            }

            id = R.id.roomOwnerFancyIcon;
            ImageView roomOwnerFancyIcon = ViewBindings.findChildViewById(rootView, id);
            if (roomOwnerFancyIcon == null) {
                break missingId;
            }

            id = R.id.roomOwnerFancyNumber;
            AppCompatTextView roomOwnerFancyNumber = ViewBindings.findChildViewById(rootView, id);
            if (roomOwnerFancyNumber == null) {
                break missingId;
            }

            id = R.id.roomOwnerId;
            AppCompatTextView roomOwnerId = ViewBindings.findChildViewById(rootView, id);
            if (roomOwnerId == null) {
                break missingId;
            }

            id = R.id.roomOwnerIdRow;
            LinearLayout roomOwnerIdRow = ViewBindings.findChildViewById(rootView, id);
            if (roomOwnerIdRow == null) {
                break missingId;
            }

            id = R.id.roomOwnerInfoPanel;
            ConstraintLayout roomOwnerInfoPanel = ViewBindings.findChildViewById(rootView, id);
            if (roomOwnerInfoPanel == null) {
                break missingId;
            }

            id = R.id.roomOwnerName;
            AppCompatTextView roomOwnerName = ViewBindings.findChildViewById(rootView, id);
            if (roomOwnerName == null) {
                break missingId;
            }

            id = R.id.spaceTop;
            Space spaceTop = ViewBindings.findChildViewById(rootView, id);
            if (spaceTop == null) {
                break missingId;
            }

            id = R.id.stageContainer;
            FrameLayout stageContainer = ViewBindings.findChildViewById(rootView, id);
            if (stageContainer == null) {
                break missingId;
            }

            id = R.id.statusBar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.takeSeat;
            AppCompatTextView takeSeat = ViewBindings.findChildViewById(rootView, id);
            if (takeSeat == null) {
                break missingId;
            }

            id = R.id.talkChatSeatPanelContainer;
            FrameLayout talkChatSeatPanelContainer = ViewBindings.findChildViewById(rootView, id);
            if (talkChatSeatPanelContainer == null) {
                break missingId;
            }

            // Found by ID like the platform views. bind creates no view itself; it only collects
            // views that inflation already built.
            id = R.id.talkPartyFunView;
            TalkPartyFunView talkPartyFunView = ViewBindings.findChildViewById(rootView, id);
            if (talkPartyFunView == null) {
                break missingId;
            }

            id = R.id.tvCloseMonster;
            RadiusTextView tvCloseMonster = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseMonster == null) {
                break missingId;
            }

            id = R.id.tvGiftFlag;
            RadiusTextView tvGiftFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftFlag == null) {
                break missingId;
            }

            id = R.id.tvMonsterCooldown;
            AppCompatTextView tvMonsterCooldown = ViewBindings.findChildViewById(rootView, id);
            if (tvMonsterCooldown == null) {
                break missingId;
            }

            // The last lookup. Reaching the return below means every required ID was found in the
            // tree.
            id = R.id.tvUnread;
            RadiusTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
            if (tvUnread == null) {
                break missingId;
            }

            // Casting here, rather than declaring bind's parameter as ConstraintLayout, lets any
            // View be passed in. A root of another type fails with ClassCastException at this
            // cast, but only after all the lookups have succeeded.
            return new FragmentRoomTalkLiveBaseBinding((ConstraintLayout) rootView, announcementInfo, applyContainer,
                    applyTv, audienceCountText, badgeImage, bannerLayout, bannerView, bottomBarContainer, btnGift,
                    btnMsg, btnXianShouStrategy, chooseBtn, closeTagAreaFrameLayout, familyInfo, gamingBtn,
                    gamingBtnIcon, gamingBtnText, howToPlay, indicatorView, ivClose, ivGift, ivMenuMore,
                    ivMythicalDamageRank, ivMythicalHall, ivMythicalRecord, ivPartyBg, ivShare, karaokeJukeboxContainer,
                    karaokeSingingContainer, layout, likeBtn, likeNum, middleHighSeatContainer, middleSeatContainer,
                    monsterContainer, monsterGotGiftView, monsterGrayView, monsterHitPoints, monsterPanel, monsterView,
                    mythicalActionContainer, navigationBar, notifyOpenContainer, onLinePanel, onlineMemberRecyclerList,
                    openMric, relationShipItem, rightSubPanel, roomOwnerAvatar, roomOwnerFancyIcon,
                    roomOwnerFancyNumber, roomOwnerId, roomOwnerIdRow, roomOwnerInfoPanel, roomOwnerName, spaceTop,
                    stageContainer, statusBar, takeSeat, talkChatSeatPanelContainer, talkPartyFunView, tvCloseMonster,
                    tvGiftFlag, tvMonsterCooldown, tvUnread);
        }
        // Reached only through a break, so id still holds the lookup that failed. For example, if
        // announcementInfo through bannerLayout are found and bannerView is absent, id is
        // R.id.bannerView. getResourceName then returns the package:id/bannerView form, which is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so callers need no throws clause. A layout
        // edited to drop a required ID fails here when it is bound, not later at the first use of
        // the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

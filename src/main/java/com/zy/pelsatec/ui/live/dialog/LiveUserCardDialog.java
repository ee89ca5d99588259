/*
 * Shows a bottom-sheet profile card for a user in a live, voice or party room, filled from a
 * LiveUserCardInfoResponse that is either set directly or parsed from a JSON string. Callers set
 * the public fields through the setters before the popup is shown, because onCreate reads them
 * once to derive isOwnCard, wire click handlers and bind the response. bindLiveUserInfo toggles
 * sections from the entry flags (self, pkAnchor, pkMember, rankLiver, partyEntry, familyEntry) and
 * stores state such as liked, userManager, forbidMsg and black. onClick later reads that state and
 * either navigates directly or hands off to MenuClickListener or GiftClickListener, usually
 * dismissing the card.
 */
package com.zy.pelsatec.ui.live.dialog;

import service.ServiceLocator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache;
import com.tencent.qcloud.tim.uikit.modules.message.ext.KtxBridgeKt;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.DrillResUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.util.TextViewUtils;
import com.tencent.qcloud.tuikit.tuibarrage.model.FansStyleJson;
import com.tencent.qcloud.tuikit.tuibarrage.widget.DrawableTextView;
import com.zy.pelsatec.base.LifecycleResponseObserver;
import com.zy.pelsatec.family.CPDetail;
import com.zy.pelsatec.family.Family;
import com.zy.pelsatec.family.affinity.AffinityHeadView;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.family.FamilyDataActivity;
import com.zy.pelsatec.feature.family.FamilyViewModel;
import com.zy.pelsatec.feature.family.FamilyDecorateKt;
import com.zy.pelsatec.feature.family.affinity.AffinityOthersRelationDialogFragment;
import com.zy.pelsatec.feature.family.affinity.MyAffinityAndPlaymateDialogFragment;
import com.zy.pelsatec.feature.profile.R;
import com.zy.pelsatec.feature.profile.databinding.DialogLiveUserCardBinding;
import com.zy.pelsatec.general.business.IAppDependencyService;
import com.zy.pelsatec.model.responseBean.BadgeDetailItem;
import com.zy.pelsatec.model.responseBean.FamilyRelationRecord;
import com.zy.pelsatec.model.responseBean.UserBasesBean;
import com.zy.pelsatec.network.model.Empty;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.ui.live.bean.FamilyMember;
import com.zy.pelsatec.ui.live.bean.FamilyMemberPosition;
import com.zy.pelsatec.ui.live.bean.FansMember;
import com.zy.pelsatec.ui.live.bean.LiveRoom;
import com.zy.pelsatec.ui.live.bean.LiveUserCardInfoResponse;
import com.zy.pelsatec.ui.mine.giftwall.GiftWallActivity;
import com.zy.pelsatec.ui.mine.medalwall.MedalWallDetailActivity;
import com.zy.pelsatec.ui.mine.medalwall.MedalWallGalleryActivity;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.pelsatec.widgets.NearbyImageView;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import com.zy.gamlib.base.utils.SvgaUtils;
import com.zy.gamlib.bean.DressUp;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.view.ClickThrottleListener;

import logging.Logger2;

/**
 * Popup card whose views come from DialogLiveUserCardBinding; it is its own click listener, and
 * onClick dispatches on the clicked view id.
 */
public class LiveUserCardDialog extends BottomPopupView implements View.OnClickListener {
    /**
     * toUserId is the user whose card is shown and anchorId the room's anchor; nickName and
     * headImgUrl start from the setters but are overwritten by the response when it carries a
     * non-empty nickname or any head image.
     */
    public String liveId,toUserId,anchorId,anchorName,nickName,headImgUrl,dataJson,fansName,giftWallText,anchorHeadImg;

    /**
     * When non-null this response is bound directly and dataJson is ignored.
     */
    public LiveUserCardInfoResponse liveInfoResponse;
    public boolean voiceRoomEntry = false;
    /**
     * Copied from the fans member during binding and passed unchanged to onFansGroupClick.
     */
    public int myFansStatus;
    /**
     * The first five flags come from setters; normalRoomType, liked, userManager, myUserManager
     * and isOwnCard are computed in onCreate or bindLiveUserInfo and read by onClick.
     */
    public boolean self,pkAnchor, pkMember,rankLiver,liked,normalRoomType ,userManager,myUserManager,isOwnCard;
    /**
     * Raw value from the room data; onMoreClick receives it as a boolean, true only when it equals
     * 1.
     */
    public int black;
    public boolean forbidden = false;
    public DialogLiveUserCardBinding binding;
    public MenuClickListener menuListener;
    public GiftClickListener giftListener;
    public Family toFamily;
    public boolean myFamilyInvite;
    /**
     * Taken from the room data and forwarded as the forbidTime argument of onMoreClick.
     */
    public int forbidMsg;
    public FamilyViewModel familyViewModel;
    public boolean familyEntry = false,partyEntry = false;
    /**
     * Full worn-badge list from the response, indexed by the medal strip's click position to open
     * a badge detail.
     */
    public List<BadgeDetailItem> wornBadges;

    public LiveUserCardDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * The popup base inflates this layout; onCreate then binds it with DialogLiveUserCardBinding.
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_live_user_card;
    }

    /**
     * JSON fallback parsed in onCreate only when setLiveData was not given a response.
     */
    public void setData(String data){
        this.dataJson = data;
    }
    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }
    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }
    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
    /**
     * Must be called before the popup is created, since onCreate binds whichever source is present
     * at that moment.
     */
    public void setLiveData(LiveUserCardInfoResponse liveInfoResponse){
        this.liveInfoResponse = liveInfoResponse;
    }
    public void setSelf(boolean self) {
        this.self = self;
    }
    public void setVoiceRoomEntry(boolean voiceRoomEntry) {
        this.voiceRoomEntry = voiceRoomEntry;
    }
    public void setPKAnchor(boolean pkAnchor) {
        this.pkAnchor = pkAnchor;
    }
    public void setRankLiver(boolean rankLiver) {
        this.rankLiver = rankLiver;
    }
    public void setPKMember(boolean pkMember) {
        this.pkMember = pkMember;
    }
    public void setOnMenuClickListener(MenuClickListener listener) {
        this.menuListener = listener;
    }
    public void setOnGiftClickListener(GiftClickListener listener){this.giftListener=listener;}

    public void setFamilyEntry(boolean familyEntry) {
        this.familyEntry = familyEntry;
    }
    public void setPartyEntry(boolean partyEntry) {
        this.partyEntry = partyEntry;
    }
    /**
     * Runs once when the popup is created, so every setter must already have been called; anchorId
     * must be non-null because its equals method is called here.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Binding must exist before any other step, since every following helper writes through
        // it.
        binding = DialogLiveUserCardBinding.bind(getPopupImplView());
        // Hiding the bottom bar and more button for self is done first; bindLiveUserInfo may show
        // individual buttons inside it but never the bar again.
        if(self){
            binding.bottomLL.setVisibility(GONE);
            binding.ivMore.setVisibility(GONE);
        }
        // isOwnCard is true when the logged-in user is the room's anchor, whatever user the card
        // shows; it hides messaging and later changes the more-menu, head, family and PK rules.
        if(anchorId.equals(UserInfo.getInstance().getUserId())){
            binding.messageLl.setVisibility(GONE);
            isOwnCard = true;
        }else {
            isOwnCard = false;
        }
        // Applied before binding so the gradient matches the button's layout text length.
        setTextViewStyles(binding.goLiveRoomTv);
        // Listeners are attached before binding; the family branch of bindLiveUserInfo adds its
        // own listener afterwards for the attention button.
        initListener();
        if (liveInfoResponse != null){
            bindLiveUserInfo(liveInfoResponse);
        }else {
            // Any exception from parsing or from binding the parsed data is caught here, shows an
            // error toast and closes the card instead of crashing.
            try {
                bindLiveUserInfo(GsonUtils.fromJson(dataJson,LiveUserCardInfoResponse.class));
            }catch (Exception e){
                ToastUtil.toastShortMessage("数据异常");
                dismiss();
                e.printStackTrace();
            }
        }
        // Opens badge detail for the tapped slot; the bounds check skips taps whose position is
        // beyond the stored worn-badge list.
        binding.ivMedal.setOnItemClickListener(new NearbyImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos, String data) {
                if (wornBadges != null && pos < wornBadges.size()) {
                    BadgeDetailItem item = wornBadges.get(pos);
                    MedalWallDetailActivity.Companion.openWithoutLevel(getContext(), item.getHallCode(), item.getBadgeId(),toUserId);
                }
            }
        });
    }
    /**
     * Paints the text with a horizontal two-color gradient whose width is text size times
     * character count, e.g. 14 px text with 4 characters gives a 56 px gradient; CLAMP keeps the
     * end color for any text past that width.
     */
    private void setTextViewStyles(TextView goLiveRoomTv) {
        LinearGradient linearGradient= new LinearGradient(0, 0, goLiveRoomTv.getPaint().getTextSize() * goLiveRoomTv.getText().length(), 0, Color.parseColor("#738BEA"), Color.parseColor("#DF72F1"), Shader.TileMode.CLAMP);

        goLiveRoomTv.getPaint().setShader(linearGradient);
        goLiveRoomTv.invalidate();

    }
    @SuppressLint("SetTextI18n")
    public void bindLiveUserInfo(LiveUserCardInfoResponse resp) {
        LiveRoom roomBean = null;
        CPDetail cpEquityNick = null;
        FansMember fansMember = null;
        if (resp != null) {
            // Runs first so the affinity row is populated even when the room data is absent.
            setAffinityView(resp.getIrRecordList());
            roomBean = resp.getLiveRoom();
            fansMember = roomBean != null ? roomBean.getFansMember() : null;
            cpEquityNick = resp.getCpEquityNick();
            String giftwallAllNum = resp.getGiftWallAllNum() + "";
            String GiftwallLightNum = resp.getGiftWallLightNum() + "";
            // Gift wall text is lit count over total, e.g. 12 lit out of 40 shows "12/40".
            giftWallText = GiftwallLightNum +"/" + giftwallAllNum;
            binding.giftWall.setText(giftWallText);
            boolean hideGiftWall = resp.getHideGiftWall();
            binding.giftWallLayout.setVisibility(hideGiftWall ? View.GONE : View.VISIBLE);//礼物墙
            // Viewer's manager right from the server, forced on when the current user's full card
            // level is 7 or more; used later to decide the manager option of the more menu.
            myUserManager = resp.getMyUserManager();
            if (AppRuntimeKt.getCurrentUserExt().getFullCardLevel() >= 7) {
                myUserManager = true;
            }
            // For linked users, the anchor viewing the card gets the follow button and others get
            // a gift button, except when this is a PK anchor card, which keeps the layout
            // defaults.
            if (resp.isLinkUser()) {//连麦用户
                if (isOwnCard) {
                    binding.sendGift.setVisibility(View.GONE);
                    binding.followLl.setVisibility(View.VISIBLE);
                }else if (!pkAnchor) {
                    binding.sendGift.setVisibility(View.VISIBLE);
                    binding.followLl.setVisibility(View.GONE);
                }
            }
            bindMedals(resp.getBadgeCount(), resp.getWornBadges());//勋章墙
        }

        int nobleCardLevel;
        FamilyMember familyMember = null;
        ArrayList<DressUp> resources = null;
        int userGender = 0;
        // Everything below needs room data; without it only the response-level sections are bound.
        if (roomBean != null) {

            familyMember = roomBean.getFamilyMember();
            int age = roomBean.getAge();
            userGender = roomBean.getUserGender();
            String location = roomBean.getLocation();

            //钻头大小
            int level = roomBean.getCrystalLevel();//钻头等级
            // Only levels from 1 up to the utility's maximum have an icon; anything else,
            // including 0, hides the view.
            if (level >= 1 && level <= DrillResUtils.INSTANCE.getMaxLevel()) {
                binding.ivDrillSmallIcon.setVisibility(View.VISIBLE);
                DrillResUtils.INSTANCE.showDrillSmallIcon(getContext(), binding.ivDrillSmallIcon, level);
            } else {
                binding.ivDrillSmallIcon.setVisibility(View.GONE);
            }


            // Builds "gender | age | location" and drops empty parts: gender 2, age 20, location X
            // gives "女 | 20岁 | X"; unknown gender with age 20 gives only X, because age is
            // appended only after a gender label.
            String userInfo = "" + (userGender == 2 ? "女" : (userGender == 1 ? "男" : ""));
            if(!TextUtils.isEmpty(userInfo)&&age!=0){
                userInfo = userInfo + " | " + age + "岁";
            }
            if (!TextUtils.isEmpty(userInfo)&&!TextUtils.isEmpty(location)){
                userInfo= userInfo + " | " + location;
            } else {
                userInfo = userInfo + location;
            }
            binding.ageTv.setText(userInfo);

            binding.anchorLevelTv.setLevel(roomBean.getExpLevel());

            int richLevel = roomBean.getRichLevel();


            int richNewLevel = richLevel;

            // The rich level view is styled by level and its text highlights the number in white.
            TextViewUtils.getRichLevel(binding.richLevelTv, richLevel).setText(ColorTextUtils.setSignalSpanClick("豪气等级" + richNewLevel, "" + richNewLevel, "#FFFFFF", 8, null));


            String fansNum = "" + roomBean.getFansNum();

            binding.fansNumTv.setText("粉丝数" + fansNum);

            String charmLevel =  "" + roomBean.getCharmLevel();
            binding.charmLevelTv.setText("魅力等级" +    charmLevel );

            String userId = roomBean.getUserId();

            binding.userIdTv.setText("ID:" + userId);

            // Room type 2 hides the anchor level and marks the room as not normal, which later
            // changes the fans-group, goLiveRoom and more-menu rules.
            if (roomBean.getType() == 2) {
                binding.anchorLevelTv.setVisibility(View.GONE);
                binding.anchorTv.setVisibility(View.GONE);
                normalRoomType = false;
            } else {
                binding.anchorLevelTv.setVisibility(View.VISIBLE);
                binding.anchorTv.setVisibility(View.VISIBLE);
                normalRoomType = true;
            }
            nobleCardLevel = roomBean.getNobleCardLevel();
            KtxBridgeKt.bindNobleIcon(binding.subIv, nobleCardLevel);
            KtxBridgeKt.bindNobleTextColor(binding.userNameTv, nobleCardLevel, Color.BLACK);

            String nickname = roomBean.getNickName();

            // The field keeps the setter's name when the response nickname is empty, although the
            // name view still shows the response value.
            if (!TextUtils.isEmpty(nickname)) {
                this.nickName = nickname;
            }
            binding.userNameTv.setText(nickname);

            liked = roomBean.isLike();

            // Sets the initial follow button state; the follow click handler toggles between these
            // same two appearances.
            if (liked) {
                binding.followTv.setText("已关注");
                binding.followTv.setTextColor(Color.parseColor("#99000000"));
                binding.followIv.setVisibility(GONE);
            } else {
                binding.followTv.setText("关注");
                binding.followTv.setTextColor(Color.parseColor("#FB5189"));
                binding.followIv.setVisibility(VISIBLE);
            }

            this.headImgUrl = roomBean.getHeadImgUrl();
            binding.headIv.loadImage(headImgUrl);
            resources = roomBean.getDecorateResources();
            // Entries are applied in list order, so a later entry of the same type replaces the
            // earlier image.
            if (resources != null) {//decorateResources  卡片专属背景：7、头像框：2、个性称号：4
                for (DressUp resource : resources) {
                    if (resource.getType() == 7) {
                        // SVGA backgrounds play through the animation view and PNG ones load into
                        // the image view sized by loadDressBg.
                        if (resource.getUrl().endsWith(".svga")) {
                            SvgaUtils.loadSvgaImage(resource.getUrl(), binding.svgaDressBg);
                        }
                        if (resource.getUrl().endsWith(".png") || resource.getUrl().endsWith(".png")) {
                            loadDressBg(resource.getUrl(), binding.ivDressBg);
                        }
                    }
                    if (resource.getType() == 2) {
                        binding.headIv.setAvatarUrl(resource.getUrl());
                    }
                    if (resource.getType() == 4) {
                        binding.ivPersonalityTitles.setVisibility(View.VISIBLE);
                        GlideImageLoader.loadPlaceholder(getContext(), binding.ivPersonalityTitles, resource.getUrl());

                    }

                }
            }

            forbidMsg = roomBean.getForbidMsg();

            black = roomBean.getBlack();

            boolean hideLevel = roomBean.getHideLevel();
            binding.charmLevelTv.setVisibility(hideLevel ? View.GONE : View.VISIBLE);
            binding.richLevelTv.setVisibility(hideLevel ? View.GONE : View.VISIBLE);

            boolean hideFans = roomBean.getHideFans();

            binding.fansNumTv.setVisibility(hideFans ? View.GONE : View.VISIBLE);

            // Whether the card's user is a room manager; shown as a tag here and used to build the
            // more-menu flag.
            userManager = roomBean.getUserManager();
            if (userManager) {//是管理员
                binding.userManagerTv.setVisibility(View.VISIBLE);
            }else {
                binding.userManagerTv.setVisibility(View.GONE);
            }
            boolean wishRuler = roomBean.getWishRuler();
            binding.ivWish.setVisibility(wishRuler ? View.VISIBLE : View.GONE);


            // A PK anchor, or a ranked liver in a normal room, viewed by someone other than the
            // anchor swaps the mention button for a go-to-room button.
            if ((pkAnchor || (rankLiver && normalRoomType)) && !isOwnCard) {
                binding.aiteTaTv.setVisibility(GONE);
                binding.goLiveRoomTv.setVisibility(View.VISIBLE);
            }
            if (pkMember || pkAnchor || rankLiver) {
                binding.aiteTaTv.setVisibility(GONE);
            }
            if (pkAnchor || pkMember || rankLiver){
                binding.userManagerTv.setVisibility(GONE);
            }
            if ((pkAnchor || rankLiver) && isOwnCard){//PK并且是在自己的用户详情上或排行榜并且是在自己的用户详情上
                binding.bottomLL.setVisibility(GONE);
            }
            // Must come after the rules above: when all four bottom actions ended up hidden, the
            // whole bar is hidden too.
            if (binding.aiteTaTv.getVisibility() == View.GONE &&
                    binding.followLl.getVisibility() == View.GONE &&
                    binding.messageLl.getVisibility() == View.GONE &&
                    binding.goLiveRoomTv.getVisibility() == View.GONE) {
                binding.bottomLL.setVisibility(GONE);
            }
            // PK members of the other side and ranked livers get no more menu.
            if ((!pkAnchor && pkMember) || rankLiver) {//屏蔽禁言/拉出房间/禁用
                binding.ivMore.setVisibility(GONE);
            }
            this.anchorHeadImg = roomBean.getAnchorHeadImg();
        }
        myFamilyInvite = resp.getMyFamilyInvite();

        // Three outcomes: joined family with a group id shows the family block, an anchor viewing
        // with a pending family invite shows the invite block, and otherwise the whole family area
        // is hidden.
        toFamily = resp.getToFamily();
        FamilyMemberPosition toFamilyMemberPosition = resp.getToFamilyMemberPosition();
        String famPos = "";
        if (toFamilyMemberPosition != null) {
            famPos = toFamilyMemberPosition.getPositionName();
        }

        if (toFamily != null && !TextUtils.isEmpty(toFamily.getGroupId())) {//显示 family_group
            binding.familyBgView.setVisibility(VISIBLE);
            binding.familyGroup.setVisibility(VISIBLE);
            binding.familyInviteGroup.setVisibility(GONE);
            binding.familyNameTv.setText(toFamily.getFamilyName());
            binding.familyNumberTv.setText(toFamily.getMemberNum() + "人");
            binding.familyPositionTv.setText(famPos);
            GlideKtxUtils.loadImage( binding.familyBgView,toFamily.getCoverImage(), binding.familyIcon);
            ViewBinding viewBinding = binding.familyLevelView;
            FamilyDecorateKt.bindLevelModal(toFamily, viewBinding.getRoot());
            ImageView ivMadel = binding.ivMadel;
            FamilyDecorateKt.loadBadgeImage(toFamily, ivMadel);//勋章
            FamilyDecorateKt.loadAvatarFrame(toFamily, binding.familyAvatarDecorate);//家族装饰
        } else if (myFamilyInvite && isOwnCard) {//家族邀请 显示 family_invitegroup
            binding.familyGroup.setVisibility(GONE);
            binding.familyInviteGroup.setVisibility(VISIBLE);
            binding.familyBgView.setVisibility(VISIBLE);
        } else {//都不显示
            binding.familyGroup.setVisibility(GONE);
            binding.familyInviteGroup.setVisibility(GONE);
            binding.familyBgView.setVisibility(GONE);

        }


        // The fans group block needs the fans member from the room data and is hidden without it.
        if (fansMember != null) {
            fansName = fansMember.getFansName();
            FansStyleJson styleJson = fansMember.getFansStyle();
            int myFansStatus = fansMember.getMyFansStatus();
            int afterRegister = fansMember.getFansStatus();
            int level = fansMember.getLevel();

            // With no fans level the block shows only when exactly one of self and normalRoomType
            // is true; with a level it always shows.
            if (level <= 0) {
                if (self && !normalRoomType || normalRoomType && !self) {
                    binding.fansGroupLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.fansGroupLayout.setVisibility(View.GONE);
                }
            }else {
                binding.fansGroupLayout.setVisibility(View.VISIBLE);
            }
            this.myFansStatus = myFansStatus;
            binding.fansGroupNameTv.setText("" + anchorName + "的粉丝团");
            // A level badge needs both a positive level and style data; otherwise a tips text
            // takes its place.
            if (level > 0&& styleJson != null) {
                binding.fansGroupLevel.setVisibility(View.VISIBLE);
                binding.fansGroupTipsTv.setVisibility(View.INVISIBLE);
                bindFansGroupLevel(styleJson, level + "", fansName);
            }else {
                binding.fansGroupLevel.setVisibility(View.INVISIBLE);
                binding.fansGroupTipsTv.setVisibility(View.VISIBLE);
            }
            GlideImageLoader.loadCircle(getContext(), binding.anchorHeadIv, anchorHeadImg);
            // When the card user's head image equals the anchor's, the second avatar shows the
            // logged-in user instead of repeating the anchor.
            if (!anchorHeadImg.equals(headImgUrl)) {
                GlideImageLoader.loadCircle(getContext(), binding.myHeadIv, headImgUrl);
            }else {
                GlideImageLoader.loadCircle(getContext(), binding.myHeadIv, UserInfo.getInstance().getAvatar());
            }
        } else {
            binding.fansGroupLayout.setVisibility(View.GONE);
        }
        // Inside the chat square the gift button always replaces the follow button, overriding the
        // earlier rules.
        if (ChatSquareMemoryCache.INSTANCE.isInChatSquare()) {
            binding.sendGift.setVisibility(VISIBLE);
            binding.followLl.setVisibility(GONE);
        }

        // CP partner avatar and badge are shown only for party and family entries.
        if (partyEntry || familyEntry) {
            if (cpEquityNick != null) {
                binding.cpHeadIv.loadImage(cpEquityNick.getToMember().getHeadImgUrl());
                if (!TextUtils.isEmpty(cpEquityNick.getToMember().getDecorHead()))
                    binding.cpHeadIv.setAvatarUrl(cpEquityNick.getToMember().getDecorHead());
                else {
                    // Without a partner frame the avatar gets a colored ring: gender 1 uses the
                    // blue stroke, any other value the pink one.
                    binding.cpHeadIv.setStroke(ColorStateList.valueOf(Color.parseColor(cpEquityNick.getToMember().getGender() == 1 ? "#94D2FF" : "#FF5D88")), 4f);
                }
                // The card user's own avatar gets the same gender ring only when no decoration
                // resources were bound.
                if (resources == null || resources.size() == 0) {//没有装饰的时候
                    binding.headIv.setStroke(ColorStateList.valueOf(Color.parseColor(userGender == 1 ? "#94D2FF" : "#FF5D88")), 4f);
                }

                // This source type widens the CP icon to a fixed 60x20 dp before its image loads.
                if ("paipai".equals(cpEquityNick.getSourceType())) {
                    ConstraintLayout.LayoutParams linearParams = (ConstraintLayout.LayoutParams) binding.cpIconIv.getLayoutParams();
                    linearParams.width = AutoSizeUtils.dp2px(getContext(), 60);
                    linearParams.height = AutoSizeUtils.dp2px(getContext(), 20);

                    binding.cpIconIv.setLayoutParams(linearParams);
                }
                GlideImageLoader.loadPlaceholder(getContext(), binding.cpIconIv, cpEquityNick.getDetail());
                binding.cpHeadIv.setVisibility(View.VISIBLE);
                binding.cpIconIv.setVisibility(View.VISIBLE);
            } else {
                binding.cpHeadIv.setVisibility(View.GONE);
                binding.cpIconIv.setVisibility(View.GONE);
            }
        }

        // Party entry forces gift and message buttons, shows the role tag and returns early, so
        // the family block below never runs for a party card.
        if (partyEntry) {
            binding.sendGift.setVisibility(View.VISIBLE);
            binding.followLl.setVisibility(View.GONE);
            binding.messageLl.setVisibility(View.VISIBLE);

            String partyType = resp.getPartyRole();

            if ("owner".equals(partyType)) {
                binding.partyRoleTv.setText("房主");
                binding.partyRoleTv.setVisibility(View.VISIBLE);
            } else if ("manager".equals(partyType)) {
                binding.partyRoleTv.setText("管理");
                binding.partyRoleTv.setVisibility(View.VISIBLE);
            } else {
                binding.partyRoleTv.setVisibility(View.GONE);
            }
            // inviteEntryVisible must be set before onCreate to take effect; it defaults to true.
            if (inviteEntryVisible) {
                binding.inviteEntryPanel.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.inviteEntryPanel.getRoot().setVisibility(View.GONE);
            }
            return;
        }

        // Family entry shows a separate attention button only when the card user is not followed
        // and not self.
        if (familyEntry) {
            //关注按钮显示问题
            binding.addAttentionBtn.setVisibility(binding.followLl.getVisibility());
            if (!liked && !self) {//没关注的时候展示
                binding.addAttentionBtn.setVisibility(View.VISIBLE);
            }else {
                binding.addAttentionBtn.setVisibility(View.GONE);
            }
            // Throttled to 500 ms; the handler hides the button and clicks the follow row so the
            // follow toggle logic is reused.
            binding.addAttentionBtn.setOnClickListener(new ClickThrottleListener(500, view -> hideAddAttentionBtn(view)));

            // familyMemberPresent records whether the card user belongs to the family; position
            // and forbid state are read only when they do.
            if (familyMember == null) {
                familyMemberPresent = false;
            } else {
                familyMemberPresent = true;
                positionLevel = familyMember.getPositionLevel();
                newFamilyMemberMark = familyMember.getNewFamilyMemberMark();
                forbidden = familyMember.isForbid();
                String familyPosition = Family.Companion.getPositionName(positionLevel);
                binding.positionTv.setText(familyPosition);
                binding.positionNewTv.setVisibility(View.GONE);
                // Without a position name the plain tag is hidden and the new-member tag appears
                // when the mark is 0 or more.
                if (familyPosition.isEmpty()) {
                    binding.positionTv.setVisibility(View.GONE);
                    if (newFamilyMemberMark >= 0) binding.positionNewTv.setVisibility(View.VISIBLE);
                } else binding.positionTv.setVisibility(View.VISIBLE);

                // Family members get a gift button instead of the follow row.
                binding.sendGift.setVisibility(VISIBLE);
                binding.followLl.setVisibility(GONE);
            }
        }
    }
    /**
     * Defaults used when the card user has no family member data; inviteEntryVisible is read in
     * the party branch.
     */
    public int positionLevel = -1;
    public int newFamilyMemberMark=0;
    public boolean inviteEntryVisible = true;
    public boolean familyMemberPresent = false;
    /**
     * Typed to return Unit so it fits the Kotlin function listener of ClickThrottleListener.
     */
    private Unit hideAddAttentionBtn(View view) {
        binding.addAttentionBtn.setVisibility(View.GONE);
        binding.followLl.performClick();
        return null;
    }

    /**
     * 设置亲密关系
     */
    private void setAffinityView(ArrayList<FamilyRelationRecord> records) {
        binding.clAffinity.setOnClickListener(this);
        // Empty or null records show a placeholder text and return without touching the head
        // views.
        if (records == null || records.isEmpty()) {
            binding.tvAffinityLeft.setText("暂无亲密关系");
            binding.tvAffinityLeft.setTextColor(Color.parseColor("#CBAEFD"));
            binding.tvAffinityRight.setVisibility(VISIBLE);
            return;
        } else {
            ArrayList<AffinityHeadView> affinityHeadViewList = new ArrayList<>();
            affinityHeadViewList.add(findViewById(R.id.affinityView1));
            affinityHeadViewList.add(findViewById(R.id.affinityView2));
            affinityHeadViewList.add(findViewById(R.id.affinityView3));
            affinityHeadViewList.add(findViewById(R.id.affinityView4));
            // Entry i fills slot i of the four affinity views; entries past the fourth are not
            // shown. Null entries leave their slot untouched.
            for (int i = 0; i < records.size() && i < affinityHeadViewList.size(); i++) {
                FamilyRelationRecord bean = records.get(i);
                if (bean == null) continue;
                AffinityHeadView affinityHeadView = affinityHeadViewList.get(i);
                affinityHeadView.setVisibility(View.VISIBLE);
                UserBasesBean userBasesBean = null;
                // Each record holds both sides of the relation; the side that is not the card's
                // user is shown, comparing user ids as strings.
                if (bean.getToUserBase() != null && String.valueOf(bean.getToUserBase().getUserId()).equals(toUserId)) {
                    userBasesBean = bean.getFromUserBase();
                } else {
                    userBasesBean = bean.getToUserBase();
                }

                if (userBasesBean != null) {
                    if (userBasesBean.getHeadImgUrl() != null) {
                        affinityHeadView.setHead(userBasesBean.getHeadImgUrl());
                    }
                }

                // The badge background needs a sub type, and the level text also needs an
                // experience level.
                if (bean.getRelationConfig() != null && bean.getRelationConfig().getSubType() != null) {
                    affinityHeadView.setTextBg(bean.getRelationConfig().getSubType());
                    if (bean.getExpLevel() != null) {
                        affinityHeadView.setText(bean.getRelationConfig().getSubType(), bean.getExpLevel());
                    }
                }

            }
        }
    }

    /**
     * 设置粉丝团等级样式
     */

    public final void bindFansGroupLevel(FansStyleJson styleJson, String levelValue, String nickName) {

        binding.fansGroupLevel.setBackgroundColor(Color.parseColor(styleJson.getMedalStartColor()), Color.parseColor(styleJson.getMedalEndColor()));

        binding.fansGroupLevel.setLeftText( levelValue);
        binding.fansGroupLevel.setText(nickName);

        loadFansMedal(binding.fansGroupLevel, styleJson.getFansMedalUrl());

    }

    /**
     * Loads asynchronously; the drawable is attached and the view refreshed only once the image is
     * ready.
     */
    public final void loadFansMedal(DrawableTextView imageTextView, String url) {

        Glide.with(imageTextView).load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                imageTextView.setLeftDrawable(resource);
                imageTextView.refreshUI();
            }
        });

    }

    /**
     * Sizes the view from the image itself: intrinsic pixels divided by three with integer
     * division, then treated as dp, e.g. a 300x90 image gives a 100x30 dp view; the image becomes
     * the view's background.
     */
    public final void loadDressBg(String url, ImageView imageView) {

        Glide.with(getContext()).load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int intrinsicWidth = resource.getIntrinsicWidth();
                int intrinsicHeight = resource.getIntrinsicHeight();
                ConstraintLayout.LayoutParams linearParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                linearParams.height = AutoSizeUtils.dp2px(getContext(), intrinsicHeight / 3);
                linearParams.width = AutoSizeUtils.dp2px(getContext(), intrinsicWidth / 3);
                imageView.setLayoutParams(linearParams);

                imageView.setBackground(resource);
            }
        });

    }

    /**
     * The mention button uses a debouncing listener and closes the card after notifying; every
     * other clickable view routes to onClick.
     */
    public void initListener(){

        binding.aiteTaTv.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                logging.AppLogger.log("onDebouncingClick=======");
                if (menuListener!=null){
                    menuListener.onAiteClick(toUserId,nickName);
                }
                doAfterDismiss();
            }
        });
        binding.messageLl.setOnClickListener(this);
        binding.followLl.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        binding.copyTv.setOnClickListener(this);
        binding.headIv.setOnClickListener(this);
        binding.goLiveRoomTv.setOnClickListener(this);
        binding.sendGift.setOnClickListener(this);
        binding.familyBgView.setOnClickListener(this);
        binding.fansGroupLayout.setOnClickListener(this);
        binding.clickView.setOnClickListener(this);
        binding.giftWallLayout.setOnClickListener(this);
        binding.medalWallLayout.setOnClickListener(this);
        binding.inviteEntryPanel.getRoot().setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Dispatches on view id; most branches notify a listener or open a screen and then dismiss,
     * while copy, follow, gift wall, invite panel, affinity and medal wall keep the card open.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.copyTv){
            ClipboardUtils.copyText(""+toUserId);
            ToastUtil.toastShortMessage("复制成功");
        }else if (id == R.id.iv_more){
            if (DoubleClickUtils.isFastDoubleClick()) return;
            // Offers the manager option only to a viewer with manager rights, on a non-manager,
            // outside normal rooms and PK member cards; the anchor instead receives the card
            // user's own manager state.
            boolean userManagerFlag = myUserManager && !userManager && !normalRoomType && !pkMember;
            if (menuListener != null) {
                menuListener.onMoreClick(toUserId, forbidMsg, black == 1, isOwnCard ?  userManager : userManagerFlag, pkMember);
            }
            dismiss();
        }else if (id == R.id.sendGift){
            if (giftListener != null) {
                giftListener.onSendGift(toUserId,nickName,headImgUrl);
            }
            dismiss();
        }else if (id == R.id.messageLl){
            if (DoubleClickUtils.isFastDoubleClick()) return;
            if (menuListener != null) {
                menuListener.onMessageClick(toUserId, nickName);
            }
            dismiss();
        }else if (id == R.id.followLl){
            // Updates the button first and then reports the new state, e.g. not followed becomes
            // followed and onFollowChanged(true) is sent.
            if (!liked){
                binding.followTv.setText("已关注");
                binding.followTv.setTextColor(Color.parseColor("#99000000"));
                binding.followIv.setVisibility(GONE);
            }else {
                binding.followTv.setText("关注");
                binding.followTv.setTextColor(Color.parseColor("#FB5189"));
                binding.followIv.setVisibility(VISIBLE);
            }
            liked = !liked;
            if (menuListener != null) {
                menuListener.onFollowChanged(liked);
            }
        }else if (id == R.id.headIv){
            if (DoubleClickUtils.isFastDoubleClick()) return;
            // Own card ignores head taps; voice room entry always opens the profile and closes the
            // card.
            if (self){
                return;
            }
            if (voiceRoomEntry) {
                RouteNavigator.ProfileRoutes.openUserDetail(getContext(), Long.parseLong(toUserId));
                dismiss();
                return;
            }
            // The anchor cannot open profiles here and sees a toast; others open it, closing the
            // card only for family entry.
            if (!anchorId.equals(UserInfo.getInstance().getUserId())) {
                RouteNavigator.ProfileRoutes.openUserDetail(getContext(), Long.parseLong(toUserId));
                if (familyEntry)
                    dismiss();
            } else {
                ToastUtil.toastShortMessage("直播中不能查看自己或他人资料");
            }
        }else if (id == R.id.goLiveRoomTv) {
            if (voiceRoomEntry) {
                ToastUtil.toastShortMessage("当前不支持跳转直播间");
                return;
            }
            // Finishes the current activity before launching the other user's room; going to the
            // room already open shows a toast.
            if (!anchorId.equals(toUserId)) {
                ((Activity)getContext()).finish();
                IAppDependencyService service = ServiceLocator.getService();
                if (service != null) {
                    app.liveroom.launch.LiveRoomLauncher.openLiveRoomDefault(getContext(), toUserId);
                }
            } else {
                ToastUtil.toastShortMessage("您已在当前直播");
            }
        }else if (id == R.id.familyBgView) {
            if (DoubleClickUtils.isFastDoubleClick()) return;
            if (toFamily != null) {
                // Voice room entry always opens family details; otherwise the anchor is blocked by
                // a toast.
                if (voiceRoomEntry) {

                    getContext().startActivity(new Intent(getContext(), FamilyDataActivity.class).putExtra("extraCommon", toFamily.getId()));
                    dismiss();
                    return;
                }
                if (!isOwnCard){
                    getContext().startActivity(new Intent(getContext(), FamilyDataActivity.class).putExtra("extraCommon", toFamily.getId()));
                    dismiss();
                }else {
                    ToastUtil.toastShortMessage("正在直播，暂不支持跳转");
                }
            } else if (myFamilyInvite && isOwnCard) {
                sendFamilyInvite();
            }
        }else if (id == R.id.fansGroupLayout){
            if (menuListener!=null){
                menuListener.onFansGroupClick(myFansStatus, anchorId.equals(UserInfo.getInstance().getUserId()), anchorHeadImg, fansName);
            }
            dismiss();
        }else if (id == R.id.clickView){
            dismiss();
        } else if (id == R.id.giftWallLayout) {
            if (DoubleClickUtils.isFastDoubleClick()) return;
            GiftWallActivity.Companion.start(getContext(), toUserId);
        } else if (id == R.id.inviteEntryPanel) {
            if (menuListener != null) {
                // The panel hides only when a listener exists to receive the invite.
                binding.inviteEntryPanel.getRoot().setVisibility(View.GONE);
                menuListener.onInviteEntryClick(toUserId, nickName, headImgUrl);
            }
        } else if (id == R.id.cl_affinity) {
            // Own card opens the personal affinity dialog, any other user the relation dialog;
            // both need the context to be a FragmentActivity.
            if (UserInfo.getInstance().getUserId() != null && UserInfo.getInstance().getUserId().equals(toUserId)) {
                MyAffinityAndPlaymateDialogFragment.Companion.create().show(((FragmentActivity)getContext()).getSupportFragmentManager(), "MyAffinityAndPlaymateDialogFragment");
            } else {
                AffinityOthersRelationDialogFragment.Companion.newInstance(toUserId).show(((FragmentActivity)getContext()).getSupportFragmentManager(), "AffinityOthersRelationDialogFragment");
            }
        } else if (id == R.id.medalWallLayout) {
            MedalWallGalleryActivity.Companion.openGalleryWithName(getContext(), "galaxy_heart", toUserId, nickName);
        }
    }

    /**
     * Creates the view model on first use and keeps it for later invites; result code 0 shows
     * success, any other code shows the server message.
     */
    public final void sendFamilyInvite() {
        if (familyViewModel == null) familyViewModel = new FamilyViewModel();

        familyViewModel.inviteJoin(toUserId, new com.zy.pelsatec.base.GamResponseCallback<Empty>(this) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ToastUtil.toastShortMessage(msg);
            }

            @Override
            public void onSuccessful(@NonNull GamResponse<Empty> response) {
                if (response.getResultCode() == 0) {
                    ToastUtil.toastShortMessage("邀请成功");
                } else {
                    ToastUtil.toastShortMessage(response.getResultInfo());
                }
            }
        });
    }

    /**
     * 绑定勋章数量和佩戴的勋章
     *
     * @param badgeCount 勋章数量
     * @param badges     佩戴的勋章
     */
    public final void bindMedals(int badgeCount, ArrayList<BadgeDetailItem> badges) {
        binding.tvMedalNum.setText("勋章：" + badgeCount);

        binding.ivMedal.setMaxItem(3);
        binding.ivMedal.setItemWidth(AutoSizeUtils.dp2px(getContext(), 26));

        if (badges == null || badges.isEmpty()) {
            return;
        }
        this.wornBadges = badges;

        List<String> medals = new ArrayList<>();
        for (int i = 0; i < badges.size(); i++) {
            BadgeDetailItem badgeDetailItem = badges.get(i);

            String image = badgeDetailItem.getIconUrl();
            if (!TextUtils.isEmpty(badgeDetailItem.getEffectUrl()) && badgeDetailItem.getEffectUrl().endsWith(".webp")) {
                image = badgeDetailItem.getEffectUrl();
            }
            if (TextUtils.isEmpty(image)) continue;

            if (badgeDetailItem.isWorn() == 1) {
                medals.add(image);
            }

            if (medals.size() >= 3) break;
        }

        binding.ivMedal.setData(medals);
    }

    /**
     * Actions the host room carries out; the card only supplies the ids and state it bound.
     */
    public interface MenuClickListener{
        void onAiteClick(String toUserId,String nickName);
        void onMessageClick(String toUserId,String nickName);
        void onFollowChanged(boolean follow);
        void onMoreClick(String toUserId, int forbidTime, boolean black, boolean userManager, boolean pkMember);
        void onFansGroupClick(int fansStatus, boolean isAnchor, String anchorHeadImg, String fansName);
        void onInviteEntryClick(String toUserId, String nickName, String headImgUrl);

    }
    public interface GiftClickListener{
        void onSendGift(String toUserId, String nickName, String headImgUrl);
    }

}

/*
 * Builds a bottom pop-up profile card for one user, shown from live rooms, party rooms, family
 * pages or voice rooms. The host fills ids, entry flags and a raw JSON string through the setters
 * before the window is created. onCreate then works out the viewer's role, wires the click
 * handlers and calls bindUserInfo, which parses the JSON and switches many views on or off. Fields
 * filled during binding, such as isLike, isAnchor, family, forbidMsg and myHeadImgUrl, are read
 * later by onClick, so binding must finish before any click. onClick either navigates, copies or
 * toasts locally, or forwards to the host's OnMenuClickListener and OnGiftClickListener.
 */
package com.zy.pelsatec.ui.live.dialog;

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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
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
import com.zy.pelsatec.App;
import com.zy.pelsatec.R;
import com.pelsatec.base.MainKt;
import com.pelsatec.base.ResponseLiveData;
import com.zy.pelsatec.databinding.LiveUserCardDataBinding;
import com.zy.pelsatec.dialogs.BaseBottomPopWindow;
import com.zy.pelsatec.family.CPDetail;
import com.zy.pelsatec.family.Family;
import com.zy.pelsatec.feature.family.FamilyDataActivity;
import com.zy.pelsatec.family.FamilyViewModel;
import com.zy.pelsatec.family.affinity.AffinityHeadView;
import com.zy.pelsatec.family.affinity.MyAffinityAndPlaymateDialogFragment;
import com.zy.gamlib.bean.DressUp;
import com.zy.pelsatec.model.responseBean.FamilyRelationRecord;
import com.zy.pelsatec.network.model.Empty;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.ui.home.details.NewUserDetailActivity;
import com.zy.pelsatec.ui.mine.giftwall.GiftWallActivity;
import com.zy.pelsatec.utils.ImageLoader2;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import com.zy.gamlib.base.utils.SvgaUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import click.DebouncingClickListener;

import app.live.LiveRoomLauncher;

/**
 * The generated binding for dialog_live_user_card is reached through the base class's dataBinding
 * field, which is ready by onCreate. One onClick switch serves most views; aiteTaTv,
 * addAttentionBtn and the affinity row are wired separately.
 */
public class LiveUserCardDialogV2 extends BaseBottomPopWindow<LiveUserCardDataBinding, Object> implements View.OnClickListener {
    public static String TAG = "LiveUserCardDialog";
    /**
     * Raw profile JSON that onCreate hands to bindUserInfo, so setData must be called before the
     * window is created.
     */
    public String data;
    /**
     * Id of the user shown. Long.parseLong reads it when the detail page is opened, so that path
     * needs a numeric string.
     */
    public String toUserId;
    /**
     * Compared with the logged-in user's id in onCreate and in several click cases, with no null
     * check, so it must be set before onCreate.
     */
    public String anchorId;
    public String liveId;
    /**
     * A non-empty value set by the caller is kept for listener callbacks; bindUserInfo fills it
     * only when it is still null or empty.
     */
    public String nickName;
    public boolean pkAnchor;
    public boolean rankLiver;
    public Family family;
    public String myHeadImgUrl;
    public String giftWallText;
    public String anchorHeadImg;
    public String fansName;
    /**
     * Derived from liveRoom.type: 2, which is also the default, gives false and any other value
     * gives true.
     */
    public boolean isAnchor;
    /**
     * familyEntry, partyEntry and voiceRoomEntry choose which tail section of bindUserInfo runs
     * and how some clicks behave.
     */
    public boolean familyEntry = false;
    public boolean partyEntry = false;
    public boolean voiceRoomEntry = false;
    /**
     * Set from JSON, then flipped locally on each follow click and reported through
     * onFollowChanged.
     */
    public boolean isLike;

    public int forbidMsg;
    /**
     * userManager marks that the shown user is a manager. myUserManager marks that the viewer may
     * manage, and it is forced true when the viewer's full card level is at least 7.
     */
    public boolean userManager;
    public boolean myUserManager;
    /**
     * Read from fansMember.myFansStatus and passed unchanged to onFansGroupClick.
     */
    public int myFansStatus;
    public String anchorName;

    /**
     * Passed to onMoreClick as a boolean that is true only when this equals 1.
     */
    public int black;

    public boolean pkMember;
    /**
     * True when the logged-in user is the room's anchor, computed in onCreate. This is a different
     * flag from self, which the caller sets.
     */
    public boolean isSelf;

    public boolean familyInvite;
    /**
     * isForbid, positionLevel, newFamilyMemberMark and hasFamilyMember are filled only in the
     * familyEntry section of bindUserInfo.
     */
    public boolean isForbid = false;//是否被禁言
    public int positionLevel = -1;// 用户职位
    public int newFamilyMemberMark = 0;
    public boolean inviteEntryVisible = true;
    public boolean hasFamilyMember = false;
    /**
     * Set by the caller. When true, onCreate hides the bottom bar and the more button, and tapping
     * the avatar does nothing.
     */
    public boolean self;
    /**
     * Created on first use in inviteFamilyJoin if the host has not supplied one.
     */
    public FamilyViewModel familyViewModel;

    public OnGiftClickListener giftListener;
    public LiveUserCardDialogV2.OnMenuClickListener menuListener;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_live_user_card;
    }

    public LiveUserCardDialogV2(@NonNull Context context) {
        super(context);
    }

    // 解析 JSON 数据并设置贴图
    private void setAffinityView(String jsonData) {
        // Registers this dialog as the row's listener so the cl_affinity case in onClick opens the
        // affinity dialog.
        dataBinding.clAffinity.setOnClickListener(this);

        Gson gson = new Gson();
        List<FamilyRelationRecord> recordList = new ArrayList<>();
        // Any parse error, such as input that is not an object, is caught and leaves the list
        // empty. A missing irRecordList gives null from Gson. Both cases fall into the empty-state
        // branch below.
        try {
            JsonElement jsonElement = JsonParser.parseString(jsonData);
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            JsonArray irRecordListArray = jsonObject.getAsJsonArray("irRecordList");

            recordList = gson.fromJson(irRecordListArray, new TypeToken<List<FamilyRelationRecord>>() {
            }.getType());

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (recordList == null || recordList.isEmpty()) {
            // 数据为空时的处理
            dataBinding.tvAffinityLeft.setText("暂无亲密关系");
            dataBinding.tvAffinityLeft.setTextColor(Color.parseColor("#CBAEFD"));
            dataBinding.tvAffinityRight.setVisibility(View.GONE);
        } else {
            // 预定义 AffinityHeadView，提高可读性
            List<AffinityHeadView> affinityViews = new ArrayList<>();
            affinityViews.add(findViewById(R.id.affinityView1));
            affinityViews.add(findViewById(R.id.affinityView2));
            affinityViews.add(findViewById(R.id.affinityView3));
            affinityViews.add(findViewById(R.id.affinityView4));

            // 遍历解析后的数组，并将数据设置到相应的视图中
            for (int i = 0; i < recordList.size() && i < affinityViews.size(); i++) {
                FamilyRelationRecord element = recordList.get(i);
                if (element != null) {
                    AffinityHeadView affinityView = affinityViews.get(i);
                    affinityView.setVisibility(View.VISIBLE);

                    // 设置头像和文本
                    if (element.getToUserBase() != null && element.getToUserBase().getHeadImgUrl() != null) {
                        affinityView.setHead(element.getToUserBase().getHeadImgUrl());
                    }

                    if (element.getRelationConfig() != null && element.getRelationConfig().getSubType() != null) {
                        affinityView.setTextBg(element.getRelationConfig().getSubType());

                        // The level text needs both a subtype and an expLevel; the background
                        // needs only the subtype.
                        if (element.getExpLevel() != null) {
                            affinityView.setText(element.getRelationConfig().getSubType(), element.getExpLevel());
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the whole card from the profile JSON. The affinity row is bound first, then the
     * liveRoom block, then family, fans group and chat-square toggles, and finally one of the
     * party or family-entry tails, each of which returns early. Several checks read isSelf,
     * pkAnchor, pkMember, rankLiver and self, so those must already be set.
     */
    public void bindUserInfo(String json) {
        setAffinityView(json);
        // When liveRoom is absent, the whole profile block is skipped. Only the family, fans-group
        // and entry-specific parts run, with decorArray left null and userGender left at 0.
        JSONObject liveRoom = JsonUtils.getJSONObject(json, "liveRoom", null);
        int age = 0;
        int userGender = 0;
        String location = "";
        int type;
        int expLevel;
        int userId;
        int nobleCardLevel;
        String nickName;
        int crystal;
        JSONArray decorArray = null;
        boolean hideLevel;
        if (liveRoom != null) {
            age = JsonUtils.getInt(liveRoom, "age", 0);
            userGender = JsonUtils.getInt(liveRoom, "userGender", 0);
            location = JsonUtils.getString(liveRoom, "location", "");

            crystal = JsonUtils.getInt(liveRoom, "crystalLevel", 0);
            // Valid crystal levels run from 1 to the maximum that DrillResUtils reports. A level
            // of 0 or above that maximum hides the icon.
            if (crystal >= 1 && crystal <= DrillResUtils.INSTANCE.getMaxLevel()) {
                DrillResUtils.INSTANCE.showDrillSmallIcon(getContext(), dataBinding.ivDrillSmallIcon, crystal);
                dataBinding.ivDrillSmallIcon.setVisibility(View.VISIBLE);
            } else {
                dataBinding.ivDrillSmallIcon.setVisibility(View.GONE);
            }

            // Builds the gender, age and location line. For example, gender 2, age 20 and location
            // "X" give "女 | 20岁 | X". Gender 0 with age 20 gives only "X", because age is appended
            // only after a gender label. Gender 1 with no age and no location gives "男".
            String info = "";
            info += userGender == 2 ? "女" : (userGender == 1 ? "男" : "");
            if (!TextUtils.isEmpty(info) && age != 0) {
                info += " | " + age + "岁";
            }
            if (!TextUtils.isEmpty(info) && !TextUtils.isEmpty(location)) {
                info += " | " + location;
            } else {
                info += location;
            }

            dataBinding.ageTv.setText(info);
            expLevel = JsonUtils.getInt(liveRoom, "expLevel", 1);
            dataBinding.anchorLevelTv.setLevel(expLevel);

            //豪气等级
            int richLevel = JsonUtils.getInt(liveRoom, "richLevel", 1);
            // getCardRichLevel returns the text view styled for that level, and then its text is
            // set with the number shown in white at size 15.
            TextViewUtils.getCardRichLevel(dataBinding.richLevelTv, richLevel).setText(ColorTextUtils.setSignalSpanClick(
                    "豪气等级\n" + richLevel,
                    richLevel + "", "#FFFFFF", 15, null));

            //粉丝数
            int fansNum = JsonUtils.getInt(liveRoom, "fansNum", 0);
            String fansNumTvText = fansNum + "";
            CharSequence text2 = ColorTextUtils.setSignalSpanClick("粉丝数\n" + fansNumTvText,
                    fansNumTvText, "#FFFFFF", 15, null);
            dataBinding.fansNumTv.setText(text2);

            //魅力等级
            int charmLevel = JsonUtils.getInt(liveRoom, "charmLevel", 0);
            String charmLevelTv = charmLevel + "";
            CharSequence text3 = ColorTextUtils.setSignalSpanClick("魅力等级\n" + charmLevelTv,
                    charmLevelTv, "#FFFFFF", 15, null);
            dataBinding.charmLevelTv.setText(text3);

            //礼物图鉴
            int giftWallAllNum = JsonUtils.getInt(json, "giftWallAllNum", 0);
            int giftWallLightNum = JsonUtils.getInt(json, "giftWallLightNum", 0);
            int giftWallCount = giftWallAllNum;
            giftWallText = giftWallLightNum + "/" + giftWallCount;

            CharSequence text4 = ColorTextUtils.setSignalSpanClick("礼物图鉴\n" + giftWallText,
                    giftWallText, "#FFFFFF", 15, null);
            dataBinding.giftWall.setText(text4);

            userId = JsonUtils.getInt(liveRoom, "userId", 0);
            dataBinding.userIdTv.setText("ID:" + userId);
            type = JsonUtils.getInt(liveRoom, "type", 2);
            if (type == 2) {
                dataBinding.anchorLevelTv.setVisibility(View.GONE);
                dataBinding.anchorTv.setVisibility(View.GONE);
                isAnchor = false;
            } else {
                dataBinding.anchorLevelTv.setVisibility(View.VISIBLE);
                dataBinding.anchorTv.setVisibility(View.VISIBLE);
                isAnchor = true;
            }

            // Read with no explicit default, and the same level drives both the noble icon and the
            // name colour, which falls back to black.
            nobleCardLevel = JsonUtils.getInt(liveRoom, "nobleCardLevel");
            KtxBridgeKt.bindNobleIcon(dataBinding.subIv, nobleCardLevel);
            KtxBridgeKt.bindNobleTextColor(dataBinding.userNameTv, nobleCardLevel, Color.BLACK);

            nickName = JsonUtils.getString(liveRoom, "nickName", "");
            // The card always shows the JSON name, while callbacks use the caller's name when one
            // was given.
            if (this.nickName == null || this.nickName.isEmpty()) {
                this.nickName = nickName;
            }
            dataBinding.userNameTv.setText(nickName);

            isLike = JsonUtils.getBoolean(liveRoom, "isLike");
            if (isLike){
                dataBinding.followTv.setText("已关注");
                dataBinding.followTv.setTextColor(Color.parseColor("#99000000"));
                dataBinding.followIv.setVisibility(View.GONE);
            }else {
                dataBinding.followTv.setText("关注");
                dataBinding.followTv.setTextColor(Color.parseColor("#FB5189"));
                dataBinding.followIv.setVisibility(View.VISIBLE);
            }

            myHeadImgUrl = JsonUtils.getString(liveRoom, "headImgUrl", "");
            dataBinding.headIv.loadAvatar(myHeadImgUrl);

            // Decoration types used here: 7 is the card background (SVGA animation or static PNG),
            // 2 is played on the avatar and 4 is a title image. Other types are ignored.
            decorArray = JsonUtils.getJSONArray(liveRoom, "decorateResources", null);
            if (decorArray != null) {
                TypeToken<List<DressUp>> token = new TypeToken<List<DressUp>>() {
                };
                List<DressUp> decorateResourceList = GsonUtils.fromJson(decorArray.toString(), token.getType());
                for (DressUp resource : decorateResourceList) {
                    if (resource.getType() == 7) {
                        if (resource.getUrl().endsWith(".svga")) {
                            SvgaUtils.playSvgaFromUrl(resource.getUrl(), dataBinding.svgaDressBg);
                        }
                        if (resource.getUrl().endsWith(".png") || resource.getUrl().endsWith(".png")) {
                            loadDressBorder(resource.getUrl(), dataBinding.ivDressBg);
                        }
                    }

                    if (resource.getType() == 2) {
                        dataBinding.headIv.play(resource.getUrl());
                    }

                    if (resource.getType() == 4) {
                        dataBinding.ivPersonalityTitles.setVisibility(View.VISIBLE);
                        ImageLoader2.loadImage(getContext(), dataBinding.ivPersonalityTitles, resource.getUrl());
                    }
                }
            }

            forbidMsg = JsonUtils.getInt(liveRoom, "forbidMsg", 0);
            black = JsonUtils.getInt(liveRoom, "black", 0);

            hideLevel = JsonUtils.getBoolean(liveRoom, "hideLevel");
            dataBinding.charmLevelTv.setVisibility(hideLevel ? View.GONE : View.VISIBLE);
            dataBinding.richLevelTv.setVisibility(hideLevel ? View.GONE : View.VISIBLE);

            boolean hideFans = JsonUtils.getBoolean(liveRoom, "hideFans");
            dataBinding.fansNumTv.setVisibility(hideFans ? View.GONE : View.VISIBLE);
            boolean hideGiftWall = JsonUtils.getBoolean(json, "hideGiftWall");
            dataBinding.giftWall.setVisibility(hideGiftWall ? View.GONE : View.VISIBLE);

            userManager = JsonUtils.getBoolean(liveRoom, "userManager", false);
            myUserManager = JsonUtils.getBoolean(json, "myUserManager", false);
            // 高级管理员提升为可以执行操作的现在
            if (AppRuntimeKt.getCurrentUserExt().getFullCardLevel() >= 7) {
                this.myUserManager = true;
            }

            // 拥有这个权限的人都可以看到这个, 自己是高级管理可以操作管理
            if (userManager) {
                dataBinding.userManagerTv.setVisibility(View.VISIBLE);
            } else {
                dataBinding.userManagerTv.setVisibility(View.GONE);
            }

            boolean isWishRuler = JsonUtils.getBoolean(liveRoom, "wishRuler", false);
            dataBinding.ivWish.setVisibility(isWishRuler ? View.VISIBLE : View.GONE);

            // && binds tighter than ||, so this matches a PK anchor, or a rank card whose target
            // is an anchor, and in both cases only when the viewer is not the room anchor.
            if ((pkAnchor || rankLiver && isAnchor) && !isSelf) {
                dataBinding.aiteTaTv.setVisibility(View.GONE);
                dataBinding.goLiveRoomTv.setVisibility(View.VISIBLE);
            }

            if (pkMember || pkAnchor || rankLiver) {
                dataBinding.aiteTaTv.setVisibility(View.GONE);
            }

            if (pkAnchor || pkMember || rankLiver) {
                dataBinding.userManagerTv.setVisibility(View.GONE);
            }

            if ((pkAnchor || rankLiver) && isSelf) {
                dataBinding.bottomLL.setVisibility(View.GONE);
            }

            // Runs after all the toggles above. If every one of the four actions ended up hidden,
            // the whole bottom bar collapses.
            if (dataBinding.aiteTaTv.getVisibility() == View.GONE &&
                    dataBinding.followLl.getVisibility() == View.GONE &&
                    dataBinding.messageLl.getVisibility() == View.GONE &&
                    dataBinding.goLiveRoomTv.getVisibility() == View.GONE) {
                dataBinding.bottomLL.setVisibility(View.GONE);
            }
            if ((!pkAnchor && pkMember) || rankLiver) {
                dataBinding.ivMore.setVisibility(View.GONE);
            }
        }

        // The family block runs whether or not liveRoom exists.
        familyInvite = JsonUtils.getBoolean(json, "myFamilyInvite", false);
        String toFamily = JsonUtils.getString(json, "toFamily", "");
        // toFamilyMemberPosition holds a nested JSON string, so positionName is read from it in a
        // second parse.
        String jsonString = JsonUtils.getString(json, "toFamilyMemberPosition", "");
        String familyPosition = JsonUtils.getString(jsonString, "positionName", "");
        family = GsonUtils.fromJson(toFamily, Family.class);
        // A family counts only when it has a non-empty groupId. Otherwise the invite card may
        // show, but only when the invite flag is set and the viewer is the room anchor.
        if (family != null && !TextUtils.isEmpty(family.getGroupId())) {
            dataBinding.familyBgView.setVisibility(View.VISIBLE);
            dataBinding.familyGroup.setVisibility(View.VISIBLE);
            dataBinding.familyInviteGroup.setVisibility(View.GONE);

            dataBinding.familyNameTv.setText(family.getFamilyName());
            String familyNumber = family.getMemberNum() + "人";
            dataBinding.familyNumberTv.setText(familyNumber);
            dataBinding.familyPositionTv.setText(familyPosition);
            ImageLoader2.loadRoundedCorners(getContext(), family.getCoverImage(), dataBinding.familyIcon, 16);
            MainKt.bindFamilyLevelLabel(family, dataBinding.familyLevelView.getRoot());
        } else if (familyInvite && isSelf) {
            dataBinding.familyGroup.setVisibility(View.GONE);
            dataBinding.familyInviteGroup.setVisibility(View.VISIBLE);
            dataBinding.familyBgView.setVisibility(View.VISIBLE);
        } else {
            dataBinding.familyGroup.setVisibility(View.GONE);
            dataBinding.familyInviteGroup.setVisibility(View.GONE);
            dataBinding.familyBgView.setVisibility(View.GONE);
        }

        anchorHeadImg = JsonUtils.getString(liveRoom, "anchorHeadImg", "");

        JSONObject fm = JsonUtils.getJSONObject(liveRoom, "fansMember", null);
        if (fm != null) {
            fansName = JsonUtils.getString(fm, "fansName", "");

            String fansStyleStr = JsonUtils.getString(fm, "fansStyle", "");
            FansStyleJson fansStyle = null;
            if (!TextUtils.isEmpty(fansStyleStr)) {
                fansStyle = GsonUtils.fromJson(fansStyleStr, FansStyleJson.class);
            }

            // myFansStatus is the value kept. The fansStatus read on the next line is not stored.
            int fansStatus = JsonUtils.getInt(fm, "myFansStatus");
            JsonUtils.getInt(fm, "fansStatus");
            myFansStatus = fansStatus;

            int level = JsonUtils.getInt(fm, "level", 0);
            // With a level of 0 the fans-group row shows only when self and isAnchor differ. For
            // example, self false with an anchor target shows it, and self true with an anchor
            // target hides it.
            if (level > 0) {
                dataBinding.fansGroupLayout.setVisibility(View.VISIBLE);
            } else {
                if ((!self) || isAnchor) {
                    if (!isAnchor || self) {
                        dataBinding.fansGroupLayout.setVisibility(View.GONE);
                    } else {
                        dataBinding.fansGroupLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    dataBinding.fansGroupLayout.setVisibility(View.VISIBLE);
                }
            }

            // The title uses the anchorName the caller set, not a value from JSON.
            dataBinding.fansGroupNameTv.setText(anchorName + "的粉丝团");
            // The medal appears only when a level above 0 and a parsed fansStyle are both present;
            // otherwise the tips text takes its place.
            if (level > 0 && fansStyle != null) {
                dataBinding.fansGroupLevel.setVisibility(View.VISIBLE);
                dataBinding.fansGroupTipsTv.setVisibility(View.INVISIBLE);
                bindFansGroup(fansStyle, level + "", fansName);
            } else {
                dataBinding.fansGroupLevel.setVisibility(View.INVISIBLE);
                dataBinding.fansGroupTipsTv.setVisibility(View.VISIBLE);
            }
            GlideImageLoader.loadHeadImage(getContext(), dataBinding.anchorHeadIv, anchorHeadImg);
            // When the shown user's avatar equals the anchor's, the second slot uses the logged-in
            // user's avatar instead.
            if (!anchorHeadImg.equals(myHeadImgUrl)) {
                GlideImageLoader.loadHeadImage(getContext(), dataBinding.myHeadIv, myHeadImgUrl);
            } else {
                GlideImageLoader.loadHeadImage(getContext(), dataBinding.myHeadIv, UserInfo.getInstance().getAvatar());
            }
        } else {
            dataBinding.fansGroupLayout.setVisibility(View.GONE);
        }

        // Inside the chat square the gift button replaces the follow button, whatever the entry
        // type.
        if (ChatSquareMemoryCache.INSTANCE.isInChatSquare()) {
            dataBinding.sendGift.setVisibility(View.VISIBLE);
            dataBinding.followLl.setVisibility(View.GONE);
        }

        // For party entry this shows the role tag and the invite panel, then returns, so the
        // family-entry CP section never runs for parties.
        if (partyEntry) {
            dataBinding.sendGift.setVisibility(View.VISIBLE);
            dataBinding.followLl.setVisibility(View.GONE);
            dataBinding.messageLl.setVisibility(View.VISIBLE);
            String partyRole = JsonUtils.getString(json, "partyRole", "");
            if (partyRole.equals("owner")) {
                dataBinding.partyRoleTv.setText("房主");
                dataBinding.partyRoleTv.setVisibility(View.VISIBLE);
            } else if (partyRole.equals("manager")) {
                dataBinding.partyRoleTv.setText("管理");
                dataBinding.partyRoleTv.setVisibility(View.VISIBLE);
            } else {
                dataBinding.partyRoleTv.setVisibility(View.GONE);
            }
            if (inviteEntryVisible) {
                dataBinding.inviteEntryPanel.getRoot().setVisibility(View.VISIBLE);
            } else {
                dataBinding.inviteEntryPanel.getRoot().setVisibility(View.GONE);
            }
            return; // party 先不进行CP的标签
        }

        if (familyEntry) {
            // The CP block shows the partner's avatar, with its decoration or else a gender-based
            // stroke, and the CP icon. It is hidden when cpEquityNick is absent.
            JSONObject cp = JsonUtils.getJSONObject(json, "cpEquityNick", null);
            if (cp != null) {
                CPDetail cpDetail = GsonUtils.fromJson(String.valueOf(cp), CPDetail.class);
                dataBinding.cpHeadIv.loadAvatar(cpDetail.getToMember().getHeadImgUrl());

                if (!TextUtils.isEmpty(cpDetail.getToMember().getDecorHead())) {
                    dataBinding.cpHeadIv.play(cpDetail.getToMember().getDecorHead());
                } else {
                    int cpColor = (cpDetail.getToMember().getGender() == 1) ? 0xFF94D2FF : 0xFFFF5D88;
                    dataBinding.cpHeadIv.setStroke(ColorStateList.valueOf(cpColor), (float) 4);
                }

                // The main avatar gets a gender stroke only when the user has no decorations, so
                // the stroke never overlays a frame. Gender 1 gets one colour and every other
                // value gets the other.
                if (decorArray == null || decorArray.length() == 0) {
                    int borderColor = (userGender == 1) ? 0xFF94D2FF : 0xFFFF5D88;
                    dataBinding.headIv.setStroke(ColorStateList.valueOf(borderColor), (float) 4);
                }

                ImageLoader2.loadImage(getContext(), dataBinding.cpIconIv, cpDetail.getDetail());
                dataBinding.cpHeadIv.setVisibility(View.VISIBLE);
                dataBinding.cpIconIv.setVisibility(View.VISIBLE);
            } else {
                dataBinding.cpHeadIv.setVisibility(View.GONE);
                dataBinding.cpIconIv.setVisibility(View.GONE);
            }

            dataBinding.addAttentionBtn.setVisibility(dataBinding.followLl.getVisibility());

            // The add-attention button stays hidden when the user is already followed or self is
            // set.
            if (isLike || self) {
                // 已经关注的直接隐藏
                dataBinding.addAttentionBtn.setVisibility(View.GONE);
            } else {
                dataBinding.addAttentionBtn.setVisibility(View.VISIBLE);
            }

            // Debounced to 500 ms. It hides itself and then calls performClick on followLl, so the
            // usual follow toggle and onFollowChanged callback run.
            dataBinding.addAttentionBtn.setOnClickListener(new DebouncingClickListener(500, view -> {
                dataBinding.addAttentionBtn.setVisibility(View.GONE);
                dataBinding.followLl.performClick();
                return null;
            }));

            // Without a familyMember object the method returns here, before the gift and follow
            // toggles below.
            JSONObject fmember = liveRoom == null ? null : liveRoom.optJSONObject("familyMember");
            if (fmember == null) {
                hasFamilyMember = false;
                return;
            }
            hasFamilyMember = true;
            positionLevel = fmember.optInt("positionLevel");
            // A default of -1 marks a missing value. The new-member tag shows only when there is
            // no position name and the mark is 0 or above.
            newFamilyMemberMark = fmember.optInt("newFamilyMemberMark", -1);
            isForbid = fmember.optBoolean("isForbid");

            String positionName = Family.Companion.getPositionName(positionLevel);
            dataBinding.positionTv.setText(positionName);
            dataBinding.positionNewTv.setVisibility(View.GONE);
            if (positionName.isEmpty()) {
                dataBinding.positionTv.setVisibility(View.GONE);
                if (newFamilyMemberMark >= 0) {
                    dataBinding.positionNewTv.setVisibility(View.VISIBLE);
                }
            } else {
                dataBinding.positionTv.setVisibility(View.VISIBLE);
            }
            dataBinding.sendGift.setVisibility(View.VISIBLE);
            dataBinding.followLl.setVisibility(View.GONE);
            return;
        }

    }

    /**
     * Loads the decoration image and sizes the view to one third of the image's intrinsic size,
     * taken as dp. For example, a 300×150 image gives a 100×50 dp view. The cast means the view's
     * parent must be a ConstraintLayout.
     */
    public final void loadDressBorder(String url, ImageView imageView) {
        Glide.with(getContext())
                .load(url)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        int width = resource.getIntrinsicWidth();
                        int height = resource.getIntrinsicHeight();

                        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();


                        params.height = AutoSizeUtils.dp2px(App.getApplicationInstance(), height / 3);
                        params.width = AutoSizeUtils.dp2px(App.getApplicationInstance(), width / 3);
                        imageView.setLayoutParams(params);
                        imageView.setBackground(resource);
                    }
                });
    }


    /**
     * Gives the text a horizontal two-colour gradient whose width is estimated as text size times
     * character count. For example, 14 px × 4 characters gives 56 px, and the end colour is
     * clamped beyond that.
     */
    private void setTextViewStyles(TextView textView) {
        LinearGradient linearGradient = new LinearGradient(0, 0, textView.getPaint().getTextSize() * textView.getText().length(), 0, Color.parseColor("#738BEA"), Color.parseColor("#DF72F1"), Shader.TileMode.CLAMP);
        textView.getPaint().setShader(linearGradient);
        textView.invalidate();
    }

    public void initListener() {
        // This view has its own debounced listener. It passes the stored id and nickname to
        // onAiteClick, then calls doAfterDismiss from the base window.
        dataBinding.aiteTaTv.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                LogUtils.e("onDebouncingClick=======");
                if (LiveUserCardDialogV2.this.menuListener != null) {
                    LiveUserCardDialogV2.this.menuListener.onAiteClick(LiveUserCardDialogV2.this.toUserId, LiveUserCardDialogV2.this.nickName);
                }
                doAfterDismiss();
            }
        });
        dataBinding.messageLl.setOnClickListener(this);
        dataBinding.followLl.setOnClickListener(this);
        dataBinding.ivMore.setOnClickListener(this);
        dataBinding.copyTv.setOnClickListener(this);
        dataBinding.headIv.setOnClickListener(this);
        dataBinding.goLiveRoomTv.setOnClickListener(this);
        dataBinding.sendGift.setOnClickListener(this);
        dataBinding.familyBgView.setOnClickListener(this);
        dataBinding.fansGroupLayout.setOnClickListener(this);
        dataBinding.clickView.setOnClickListener(this);
        dataBinding.giftWall.setOnClickListener(this);
        dataBinding.inviteEntryPanel.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Most cases check DoubleClickUtils first and return early on a fast repeat tap.
        switch (v.getId()) {
            // 点击空白，取消关闭弹窗
            case R.id.clickView:
                dismiss();
                break;
            case R.id.giftWall:
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                GiftWallActivity.Companion.start(getContext(), toUserId);
                break;
            // 邀请家族
            case R.id.familyBgView:
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (family != null) {
                    if (family == null) {
                        return;
                    }
                    if (voiceRoomEntry) {
                        getContext().startActivity(new Intent(getContext(), FamilyDataActivity.class)
                                .putExtra("extraCommon", family.getId()));
                        dismiss();
                        return;
                    }

                    if (isSelf) {
                        ToastUtil.toastShortMessage("正在直播，暂不支持跳转");
                        return;
                    }

                    getContext().startActivity(new Intent(getContext(), FamilyDataActivity.class)
                            .putExtra("extraCommon", family.getId()));
                    dismiss();

                } else {
                    if (familyInvite && isSelf) {
                        inviteFamilyJoin();
                    }
                }
                break;
            case R.id.messageLl:
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (menuListener != null) {
                    menuListener.onMessageClick(toUserId, nickName);
                }
                dismiss();
                break;
            // The panel hides itself and notifies the host. Without a listener, the tap does
            // nothing.
            case R.id.inviteEntryPanel:
                if (menuListener != null) {
                    dataBinding.inviteEntryPanel.getRoot().setVisibility(View.GONE);
                    menuListener.onInviteClick(toUserId, nickName, myHeadImgUrl);
                }
                break;
            case R.id.iv_more:
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                // The operate flag sent to onMoreClick depends on the viewer. For the room anchor
                // it is userManager. For others it needs a manager viewer and a target who is not
                // a manager, not an anchor and not a PK member, with all four conditions true.
                boolean hideInLive = userManager;
                boolean showInLive = myUserManager && !hideInLive && !isAnchor && !pkMember;
                if (menuListener != null) {
                    menuListener.onMoreClick(toUserId, forbidMsg, black == 1, isSelf ? hideInLive : showInLive, pkMember);
                }
                dismiss();
                break;
            case R.id.fansGroupLayout:
                if (menuListener != null) {
                    // The isAnchor argument here is whether the viewer is the room anchor, decided
                    // by comparing anchorId with the logged-in user.
                    menuListener.onFansGroupClick(myFansStatus, anchorId.equals(UserInfo.getInstance().getUserId()), anchorHeadImg, fansName);
                }
                dismiss();
                break;
            case R.id.followLl:
                // The label is updated before the host is told, and no request is made here; the
                // host handles the change through onFollowChanged.
                if (!isLike) {
                    dataBinding.followTv.setText("已关注");
                    dataBinding.followTv.setTextColor(Color.parseColor("#99000000"));
                    dataBinding.followIv.setVisibility(View.GONE);
                } else {
                    dataBinding.followTv.setText("关注");
                    dataBinding.followTv.setTextColor(Color.parseColor("#FB5189"));
                    dataBinding.followIv.setVisibility(View.VISIBLE);
                }
                isLike = !isLike;
                if (menuListener != null) {
                    menuListener.onFollowChanged(isLike);
                }
                break;
            case R.id.copyTv:
                ClipboardUtils.copyText(toUserId + "");
                ToastUtil.toastShortMessage("复制成功");
                break;
            case R.id.headIv:
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                // When self is set the tap does nothing. In a voice room it always opens the
                // details page. Otherwise the room anchor gets a toast, and other viewers open the
                // page, which dismisses the card only in family entry.
                if (self) return;
                if (voiceRoomEntry) {
                    NewUserDetailActivity.start(getContext(), Long.parseLong(toUserId));
                    dismiss();
                    return;
                }
                if (anchorId.equals(UserInfo.getInstance().getUserId())) {
                    ToastUtil.toastShortMessage("直播中不能查看自己或他人资料");
                } else {
                    NewUserDetailActivity.start(getContext(), Long.parseLong(toUserId));
                    // 如果是家族，这打开关闭选中框
                    if (familyEntry) {
                        dismiss();
                    }
                }
                break;
            case R.id.goLiveRoomTv:
                if (voiceRoomEntry) {
                    ToastUtil.toastShortMessage("当前不支持跳转直播间");
                    return;
                }
                // Matching ids mean the user is the current room's anchor. Otherwise the current
                // activity is finished before the target room opens, so the context must be an
                // Activity.
                if (anchorId.equals(toUserId)) {
                    ToastUtil.toastShortMessage("您已在当前直播");
                } else {
                    ((Activity) getContext()).finish();
                    LiveRoomLauncher.openLiveRoomById(getContext(), toUserId);
                }
                break;
            case R.id.sendGift:
                if (giftListener != null) {
                    giftListener.onSendGift(toUserId, nickName, myHeadImgUrl);
                }
                dismiss();
                break;
            case R.id.cl_affinity:
                // Needs the context to be a FragmentActivity to reach its fragment manager.
                MyAffinityAndPlaymateDialogFragment.Companion.newInstance().show(((FragmentActivity) getContext()).getSupportFragmentManager(), "MyAffinityAndPlaymateDialogFragment");
                break;
        }
    }

    /**
     * Sends a family invite to toUserId. A result code of 0 shows a success toast, any other code
     * shows the server's resultInfo, and a network failure shows the error message.
     */
    public final void inviteFamilyJoin() {
        if (familyViewModel == null) {
            familyViewModel = new FamilyViewModel();
        }
        familyViewModel.inviteJoin(toUserId, new ResponseLiveData<Empty>() {
            @Override
            public void onFailure(int errorCode, @NonNull String errorMessage) {
                super.onFailure(errorCode, errorMessage);
                ToastUtil.toastShortMessage(errorMessage);
            }

            @Override
            public void onSuccessful(@NonNull GamResponse<Empty> response) {
                int resultCode = response.getResultCode();
                if (resultCode == 0) {
                    ToastUtil.toastShortMessage("邀请成功");
                } else {
                    ToastUtil.toastShortMessage(response.getResultInfo());
                }
            }
        });
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a malformed colour, so both medal
     * colours in fansStyle must be valid colour strings.
     */
    public final void bindFansGroup(FansStyleJson fansStyle, String level, String fansName) {
        dataBinding.fansGroupLevel.setBackgroundColor(
                Color.parseColor(fansStyle.getMedalStartColor()), Color.parseColor(fansStyle.getMedalEndColor())
        );
        dataBinding.fansGroupLevel.setLeftText(level);
        dataBinding.fansGroupLevel.setText(fansName);

        loadMedalIcon(dataBinding.fansGroupLevel, fansStyle.getFansMedalUrl());
    }

    /**
     * Glide is bound to the view's lifecycle. When the image arrives, it is set as the left
     * drawable and refreshUI redraws the view.
     */
    public final void loadMedalIcon(DrawableTextView textView, String url) {
        Glide.with(textView)
                .load(url)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        textView.setLeftDrawable(resource);
                        textView.refreshUI();
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // isSelf must be computed before initListener and bindUserInfo because both binding and
        // the click handlers read it. All setters must be called before this point.
        if (self) {
            dataBinding.bottomLL.setVisibility(View.GONE);
            dataBinding.ivMore.setVisibility(View.GONE);
        }
        if (anchorId.equals(UserInfo.getInstance().getUserId())) {
            dataBinding.messageLl.setVisibility(View.GONE);
            isSelf = true;
        } else {
            isSelf = false;
        }
        setTextViewStyles(dataBinding.goLiveRoomTv);
        initListener();
        bindUserInfo(data);
    }


    public void setData(String data) {
        this.data = data;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setPKMember(boolean pkMember) {
        this.pkMember = pkMember;
    }

    public void setPKAnchor(boolean pkAnchor) {
        this.pkAnchor = pkAnchor;
    }

    public void setRankLiver(boolean rankLiver) {
        this.rankLiver = rankLiver;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setFamilyEntry(boolean familyEntry) {
        this.familyEntry = familyEntry;
    }

    public void setPartyEntry(boolean partyEntry) {
        this.partyEntry = partyEntry;
    }

    public void setVoiceRoomEntry(boolean voiceRoomEntry) {
        this.voiceRoomEntry = voiceRoomEntry;
    }

    public void setOnMenuClickListener(LiveUserCardDialogV2.OnMenuClickListener menuListener) {
        this.menuListener = menuListener;
    }

    /**
     * Delegates straight to the base class, so the aite path's doAfterDismiss and the plain
     * dismiss calls share this behaviour.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Host callbacks. In onMoreClick, operateNum carries the manage permission that onClick
     * computes.
     */
    public interface OnMenuClickListener {
        void onInviteClick(String toUserId, String toUserName, String toHeadImg);

        void onMessageClick(String toUserId, String toUserName);

        void onMoreClick(String toUserId, int forbidMsg, boolean isBlack, boolean operateNum, boolean isPKMember);

        void onAiteClick(String toUserId, String toUserNickName);

        void onFollowChanged(boolean isLike);

        void onFansGroupClick(int status, boolean isAnchor, String toUserHeadImg, String toUserName);
    }

    /**
     * Called when the send-gift button is tapped, just before the card is dismissed.
     */
    public interface OnGiftClickListener {
        void onSendGift(String toUserId, String toUserNickName, String toUserHeadImgUrl);
    }

    public void setOnGiftClickListener(OnGiftClickListener listener) {
        this.giftListener = listener;
    }
}

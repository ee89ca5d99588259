/*
 * Builds a bottom-sheet gift panel whose tabs come from the caller: each fragment class whose
 * simple name is a key in fragmentTags becomes a page in a ViewPager with a SlidingTabLayout.
 * Callers configure the dialog through setters before showing it. onViewCreated then binds views
 * and, if a backpack tab is requested, loads the backpack before building tabs; otherwise it
 * builds them at once. After that it observes drill data and sets up the party mic strip. Every
 * tab's listener writes into shared state (banner fields, lastGift/lastNum, the intimacy text and
 * the drill tips). A send is then routed by sceneType either to a network request made here or to
 * one of the four caller listener interfaces, which are cleared on dismiss and view destruction.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.DrillResUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qgame.animplayer.AnimView;
import com.zy.pelsatec.App;
import com.pelsatec.base.DebouncedClickListener;
import com.zy.pelsatec.databinding.DialogGiftBackpackBinding;
import com.zy.pelsatec.family.BridgeHelper;
import com.zy.pelsatec.feature.family.FamilyGiftFragment;
import com.zy.pelsatec.family.FamilyMemberListItem;
import com.zy.pelsatec.family.FamilyWrap;
import com.zy.pelsatec.feature.family.InteractGiftFragment;
import com.zy.pelsatec.feature.family.affinity.AffinityBuildRelationDialogFragment;
import com.zy.pelsatec.feature.family.affinity.AffinityGiftFragment;
import com.zy.pelsatec.feature.family.affinity.MyAffinityAndPlaymateDialogFragment;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.helper.GiftResourceManager;
import com.zy.pelsatec.model.responseBean.BackpackResponse;
import com.zy.pelsatec.model.responseBean.CpBean;
import com.zy.pelsatec.model.responseBean.DrillDataResponse;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.GiftResourceResponse;
import com.zy.pelsatec.model.responseBean.GiftResponse;
import com.zy.pelsatec.model.responseBean.PrivilegeCard;
import com.zy.pelsatec.model.responseBean.SendGiftResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.WebUrls;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.ui.adapter.LazyFragmentPagerAdapter;
import com.zy.pelsatec.ui.chat.chat.BackpackFragment;
import com.zy.pelsatec.ui.chat.chat.GiftCpFragment;
import com.zy.pelsatec.ui.chat.chat.GiftFragment;
import com.zy.pelsatec.ui.chat.chat.VipKnapsackFragment;
import com.zy.pelsatec.ui.live.bean.PlayBill;
import com.zy.pelsatec.ui.live.fragment.FansGiftFragment;
import com.zy.pelsatec.ui.live.fragment.LiveGiftFragment;
import com.zy.pelsatec.ui.mine.drill.DrillActivity;
import com.zy.pelsatec.ui.mine.drill.DrillViewModel;
import com.zy.pelsatec.ui.voiceroom.adapter.PartyGiftSelectAdapter;
import com.zy.pelsatec.ui.voiceroom.bean.SeatUser;
import com.zy.pelsatec.ui.voiceroom.fragment.PartyGiftFragment;
import com.zy.pelsatec.utils.CommonUtils;
import com.zy.pelsatec.utils.ImageLoader2;
import com.zy.gamlib.base.utils.LogUtils2;
import com.zy.gamlib.base.utils.SvgaUtils;
import wallet.RechargeConfig;

import app.storage.SharedPreferencesEditor;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import manager.FamilyManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the shared state that all tabs write into; the views it touches exist only between
 * onCreateView and onDestroyView, so most methods assume binding is non-null.
 */
public class GiftAndBackpackDialog extends BottomSheetDialogFragment {
    public static final String TAG = "GiftAndBackpackDialog";
    public Context appContext;
    public String momentId;
    /**
     * Page order equals the order setupTabs appends fragments, and onPageSelected indexes this
     * list by page position, so it must stay in step with titles.
     */
    public List<Fragment> fragments = new ArrayList<Fragment>();
    public Fragment currentFragment;
    /**
     * Starts empty and grows by one slot per added tab through Arrays.copyOf, so titles[i] is the
     * label of fragments.get(i).
     */
    public String[] titles = {};
    public String gameId;
    /**
     * Sent as the showPosition parameter of the knapsack request and passed to the backpack and
     * VIP knapsack fragments; defaults to "1" unless setShowPosition is called first.
     */
    public String showPosition = "1";
    /**
     * Keys are fragment simple class names and values are tab titles; a tab is created only when
     * its class name has a non-null value here, so callers must fill this before the view is
     * created.
     */
    public Map<String, String> fragmentTags = new HashMap<>();
    /**
     * Only the "LiveGiftFragment" entry is read, and it is cast to GiftResourceResponse when that
     * tab is built; a missing entry passes null.
     */
    public Map<String, BaseResponse> fragmentResponses = new HashMap<>();
    /**
     * Converted from 300dp to pixels at construction time and applied to the ViewPager height in
     * initView, so setDialogHeight only takes effect if called before the view is created.
     */
    public int dialogHeight = AutoSizeUtils.dp2px(App.getApplicationInstance(), 300);
    /**
     * Page opened first; setupTabs only adopts it as currentFragment when it lies inside the
     * fragment list.
     */
    public int tabIndex = 0;
    public int bannerType;
    /**
     * Tab that gets a dot when the backpack has items; setupTabs overwrites it with the backpack
     * tab's index, which is always the last tab when present.
     */
    public int defaultTabIndex = 1;

    /**
     * Remembers the URL last loaded into bannerIv so selecting another gift with the same banner
     * does not reload the image.
     */
    public String bannerUrl;
    /**
     * Read by onBannerClick; set from the selected gift by most tab listeners.
     */
    public String bannerRedirectUrl;
    /**
     * lastGift and lastNum record the latest selection so setSeatUsersAndRefresh can recompute the
     * drill tip when the family member count changes.
     */
    public GiftListBean lastGift;
    public int lastNum;
    public static String buyVipDialogKey = "buy_vip_dialog";
    public static String rechargeDialogKey = "recharge_dialog";
    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;
    public ImageView bannerIv;
    public ImageView bigBannerIv;
    public TextView giftCloseTv;
    public ProfileClickListener profileListener;
    public String liveName, liveHeadUrl;
    public ArrayList<FamilyMemberListItem> familyMembers;
    public boolean liveRoom;
    public PlayBill playBill;
    /**
     * Kept so showBlacklistDialog can refuse to open a second prompt while one is still showing.
     */
    public DeleteDialog confirmDialog;
    public boolean giftCloseHidden;
    @Nullable
    public List<SeatUser> seatUsers;
    public PartyGiftSelectAdapter partyAdapter;
    /**
     * Tracks the select-all button state; only toggleSelectAllMic changes it.
     */
    public boolean allMicSelected;
    public boolean fansEntryEnabled;
    public GiftDialogListener giftListener;
    public GiftActionListener actionListener;
    public AnimView animView;
    public SVGAImageView svgaImage;
    public LifecycleOwner lifecycleOwner;
    public int liveType;
    public GiftListBean gift;
    public DialogGiftBackpackBinding binding;
    /**
     * Level from the server's privilege record; the drawing code handles 0 to 7 and leaves the
     * views untouched outside that range.
     */
    public int drillLevel;
    /**
     * Multiplier applied to a gift's diamond price for the "+N" drill tip; stays 0.0 until the
     * first drill response arrives, and becomes 1.0 when the server sends no single-exp value.
     */
    public double drillRatio;
    public int drillDiff;
    /**
     * Idle text of tvDrillTips; resetTipsRunnable and page changes restore it after a temporary
     * "+N" tip.
     */
    public SpannableString drillTips;
    /**
     * True once the record state is not -1; checkDrillVisibility shows the drill block only when
     * this is set.
     */
    public boolean drillUnlocked;
    public DrillViewModel drillViewModel;
    @Nullable
    public CpBean cpBean;
    /**
     * Passed unchanged to FansGiftFragment when the tabs are built.
     */
    public ArrayList<Integer> selectedIndexes;
    public GiftPopupListener popupListener;
    /**
     * Decides where the backpack, VIP knapsack and interact tabs send a gift; defaults to CHAT.
     */
    public SceneType sceneType = SceneType.CHAT;
    /**
     * Bound to the main looper so resetTipsRunnable touches views on the UI thread; onDestroyView
     * clears everything queued on it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public ChatInfo chatInfo;
    /**
     * Restores the idle drill text; updateDrillTips posts it three seconds after showing a "+N"
     * value.
     */
    public final Runnable resetTipsRunnable = new Runnable() {
        @Override
        public void run() {
            binding.tvDrillTips.setText(drillTips);
        }
    };

    /**
     * Fragments need a public no-argument constructor for the framework to recreate them; after
     * such a recreation appContext, chatInfo and the other setter-provided fields are unset.
     */
    public GiftAndBackpackDialog() {
    }

    public GiftAndBackpackDialog(Context context) {
        this.appContext = context;
    }

    public GiftAndBackpackDialog(Context context, String momentId) {
        this.appContext = context;
        this.momentId = momentId;
    }

    /**
     * Click handler of the family strip. It reports 130 for the family, VIP knapsack, interact and
     * affinity tabs and 131 for the backpack tab. It does nothing for other tabs, before any tab
     * is current, or when no giftListener is set.
     */
    private void notifySceneCode(View view) {
        if (currentFragment == null) {
            return;
        }
        if (giftListener == null) {
            return;
        }
        if (currentFragment instanceof FamilyGiftFragment || currentFragment instanceof VipKnapsackFragment || currentFragment instanceof InteractGiftFragment || currentFragment instanceof AffinityGiftFragment) {
            giftListener.notifySceneCode(130);
        } else if (currentFragment instanceof BackpackFragment) {
            giftListener.notifySceneCode(131);
        }
    }

    /**
     * Flips one mic user's selection in both the adapter item and seatUsers at the same position,
     * relying on the adapter having been filled from seatUsers in the same order by
     * setupPartyList.
     */
    private void toggleMicItem(BaseQuickAdapter adapter, View view, int position) {
        boolean selectState = !partyAdapter.getItem(position).isSelect();
        partyAdapter.getItem(position).setSelect(selectState);
        partyAdapter.notifyItemChanged(position);
        seatUsers.get(position).setSelect(selectState);
    }

    /**
     * Flips allMicSelected, recolours the button, applies the new flag to every seat user, then
     * refreshes the whole adapter because every row may have changed.
     */
    private void toggleSelectAllMic(View view) {
        if (allMicSelected) {
            allMicSelected = false;
            binding.selectAllMic.setBackgroundColor(Color.parseColor("#484351"));
            for (int i = 0; i < seatUsers.size(); i++) {
                seatUsers.get(i).setSelect(false);
            }
        } else {
            allMicSelected = true;
            binding.selectAllMic.setBackgroundColor(Color.parseColor("#FB517A"));
            for (int i = 0; i < seatUsers.size(); i++) {
                seatUsers.get(i).setSelect(true);
            }
        }
        partyAdapter.notifyDataSetChanged();
    }

    /**
     * Listeners set the banner's alpha to exactly 0 or 1, so alpha 0 means no banner is shown and
     * a tap there simply closes the dialog.
     */
    private void onBannerClick(View view) {
        if (bannerIv.getAlpha() == 0) {
            dismiss();
        } else if (!TextUtils.isEmpty(bannerRedirectUrl) && !bannerRedirectUrl.equals("0")) {
            if (bannerRedirectUrl.equals(rechargeDialogKey)) {
                DialogHelper.getInstance().showRechargeDialog(getContext(), RechargeConfig.INSTANCE.getDialogType(), RechargeConfig.INSTANCE.getDialogSource());
            } else if (bannerRedirectUrl.equals(buyVipDialogKey)) {
                showBuyVip();
            } else if (bannerRedirectUrl.startsWith("http")) {
                WebUrls.openWebPage(appContext, bannerRedirectUrl, "活动", "礼物banner", new HashMap<>());
            } else if (bannerRedirectUrl.equals("live_join_fans_group")) {
                if (actionListener != null) {
                    actionListener.joinFansGroup();
                }
            }
            dismiss();
        }
    }

    /**
     * Click handler of the large banner that onGiftPreview reveals; opens the affinity and
     * playmate dialog and closes this panel.
     */
    private void showMyAffinityDialog(View view) {
        MyAffinityAndPlaymateDialogFragment.Companion.create().setFirst(false).show(requireActivity().getSupportFragmentManager(), "MyAffinityAndPlaymateDialogFragment");
        dismiss();
    }

    /**
     * Sends a userLike request with likeType 4 for the target. Only after the server accepts does
     * it remove the user from the local chat blacklist, which is keyed by the id as a string. A
     * failure just shows the server's message.
     */
    public void removeFromBlacklist(LifecycleOwner lifecycleOwner, long memberId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", memberId);
        params.put("likeType", 4);
        NetUtils.requestCommonWithParams(lifecycleOwner, 19, "userLike", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(memberId));
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.toastShortMessage(message);
            }
        });
    }

    /**
     * Fetches the backpack list and then builds the tabs. Success and failure each call setupTabs
     * once, failure with a null response, so the tabs appear even when the request fails.
     */
    public void loadKnapsack() {
        Map<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("showPosition", showPosition);
        // itemUserId is sent only for a non-empty, non-group chat id that does not start with
        // "@TGS". The same rule is applied to backpackBindId and vipBindId.
        if (chatInfo != null && !(StringUtils.isEmpty(chatInfo.getId()) || chatInfo.isGroup() || chatInfo.getId().startsWith("@TGS"))) {
            params.put("itemUserId", chatInfo.getId());
        }
        NetUtils.postRechargeData(this, 89, "knapsack", params, BackpackResponse.class, new ResultCallback<BackpackResponse>() {
            @Override
            public void onSuccess(BackpackResponse response) {
                // setupTabs runs before showDot so defaultTabIndex already points at the backpack
                // tab when the dot is placed.
                setupTabs(response);
                if (response.getResponseBean() != null && response.getResponseBean().getKnapsack() != null && response.getResponseBean().getKnapsack().getUserKnapsackList() != null && response.getResponseBean().getKnapsack().getUserKnapsackList().size() > 0) {
                    // 服务器告诉我有背包道具
                    if (TextUtils.isEmpty(momentId)) {
                        tabLayout.showDot(defaultTabIndex);
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                setupTabs(null);
            }
        });
    }

    /**
     * Wires the drill badge to the drill page, then observes drill data from a ViewModel scoped to
     * this dialog and asks it to load. Each emission rewrites the badge image, next-level name,
     * progress bar and the idle tip text.
     */
    public final void observeDrill() {
        binding.ivDrillLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DrillActivity.Companion.start(appContext);
            }
        });
        drillViewModel = new ViewModelProvider(this).get(DrillViewModel.class);
        Observer<DrillDataResponse> drillObserver = new Observer<DrillDataResponse>() {
            @Override
            public void onChanged(DrillDataResponse response) {
                if (response != null && response.getPrivilegeRecord() != null) {
                    // A missing single-exp value yields 1.0 so the "+N" totals in updateDrillTips
                    // equal the plain diamond price.
                    drillRatio = response.getPrivilegeRecord().getSingleExp() == null ? 1.0 : response.getPrivilegeRecord().getSingleExp().doubleValue();
                    //是否已获得金豆儿 -1未获得 0开启不激活 >=1激活
                    int diamond = response.getPrivilegeRecord().getExpInt();
                    List<PrivilegeCard> privilegeCardList = response.getPrivilegeCardList();
                    if (response.getPrivilegeRecord().getState() == -1) {
                        drillUnlocked = false;
                        hideDrillInfo();
                        //还未获得金豆儿,所以什么都不显示
                        drillDiff = 0;
                        // Clearing the tips here makes the final setText at the end of the
                        // observer blank the label for this state.
                        drillTips = new SpannableString("");
                    } else if (response.getPrivilegeRecord().getState() == 0) {
                        drillUnlocked = true;
                        checkDrillVisibility();
                        //获得金豆儿,但是未激活
                        binding.ivDrillLevel.setImageResource(DrillResUtils.INSTANCE.getGiftDrillLevelRes()[0]);
                        binding.tvNextLevel.setText(DrillResUtils.INSTANCE.getGiftDrillLevelName()[0]);
                        if (privilegeCardList != null) {
                            // For a not-yet-activated record the first card's price is the target.
                            // Example: price 1000 and expInt 250 give drillDiff 750 and
                            // "升级还需750晶钻值". The colour span then runs from index 4, the prefix
                            // length, to 4 plus three digits, 7, covering only the number.
                            PrivilegeCard privilegeCard = privilegeCardList.get(0);
                            if (privilegeCard != null) {
                                binding.progressBarDrill.setProgressDrawable(appContext.getDrawable(DrillResUtils.INSTANCE.getProgressLevel()[0]));
                                binding.progressBarDrill.setMax(privilegeCard.getPrice());
                                binding.progressBarDrill.setProgress(diamond);
                                drillDiff = privilegeCard.getPrice() - diamond;
                                drillTips = new SpannableString(String.format("升级还需%d晶钻值", drillDiff));
                                drillTips.setSpan(new ForegroundColorSpan(Color.parseColor(DrillResUtils.INSTANCE.getColorLevel()[0])), "升级还需".length(), String.valueOf(drillDiff).length() + "升级还需".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    } else {
                        drillUnlocked = true;
                        checkDrillVisibility();
                        //已经获得金豆儿,并且激活
                        drillLevel = response.getPrivilegeRecord().getLevel();
                        // Level images and names are indexed by the level itself, while progress
                        // drawables and colours use level - 1. Level 7 has no next level, so its
                        // name is blank.
                        if (drillLevel >= 1 && drillLevel <= 7) {
                            binding.ivDrillLevel.setImageResource(DrillResUtils.INSTANCE.getGiftDrillLevelRes()[drillLevel]);
                            if (drillLevel == 7) {
                                binding.tvNextLevel.setText("");
                            } else {
                                binding.tvNextLevel.setText(DrillResUtils.INSTANCE.getGiftDrillLevelName()[drillLevel]);
                            }
                            binding.progressBarDrill.setProgressDrawable(appContext.getDrawable(DrillResUtils.INSTANCE.getProgressLevel()[drillLevel - 1]));
                        }
                        if (privilegeCardList != null && drillLevel >= 0 && drillLevel <= 7) {
                            //等级达到上限
                            if (drillLevel == 7) {
                                PrivilegeCard privilegeCard = privilegeCardList.size() > 6 ? privilegeCardList.get(6) : null;
                                if (privilegeCard != null) {
                                    binding.progressBarDrill.setMax(privilegeCard.getRetainExp());
                                    binding.progressBarDrill.setProgress(diamond);
                                drillDiff = privilegeCard.getRetainExp() - diamond;
                                if (drillDiff > 0) {
                                    drillTips = new SpannableString(String.format("还需%d晶钻值", drillDiff));
                                    drillTips.setSpan(new ForegroundColorSpan(Color.parseColor(DrillResUtils.INSTANCE.getColorLevel()[drillLevel - 1])), "还需".length(), String.valueOf(drillDiff).length() + "还需".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                } else {
                                    drillTips = new SpannableString("金钻已保级");
                                }
                                }
                            } else {
                                // Below level 7 the card at the current level's index is the
                                // target. Level 0 with an activated record reads card 0 and clamps
                                // the colour index to 0 instead of -1.
                                PrivilegeCard privilegeCard = privilegeCardList.get(drillLevel);
                                if (privilegeCard != null) {
                                    //设置当前要升级的条件
                                    binding.progressBarDrill.setMax(privilegeCard.getPrice());
                                    binding.progressBarDrill.setProgress(diamond);
                                    drillDiff = privilegeCard.getPrice() - diamond;
                                    drillTips = new SpannableString(String.format("升级还需%d晶钻值", drillDiff));
                                    drillTips.setSpan(new ForegroundColorSpan(Color.parseColor(DrillResUtils.INSTANCE.getColorLevel()[drillLevel - 1 < 0 ? 0 : drillLevel - 1])), "升级还需".length(), String.valueOf(drillDiff).length() + "升级还需".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                        }
                    }
                    // Runs for every non-null record, so the label always reflects the branch just
                    // taken, including the empty text of state -1.
                    binding.tvDrillTips.setText(drillTips);
                }
            }
        };
        drillViewModel.getDrillData().observe(this, drillObserver);
        drillViewModel.loadDrillData();
    }

    /**
     * Shows a temporary "+N" drill value for a selection and falls back to the idle tips when N is
     * 0 or the level is outside 0..7. It gets N from the gift price, count and drillRatio, with
     * the count multiplied by the number of family members first.
     */
    public final void updateDrillTips(GiftListBean lastGift, int giftNum) {
        // When the family strip is visible outside the CP tab, the count covers every selected
        // member: 3 gifts for 4 members become 12. With no members selected it returns and leaves
        // the label as it was.
        if (binding.familyLayout.getVisibility() == View.VISIBLE) {
            //显示的是家族头像,需要加上所有人的
            if (currentFragment instanceof GiftCpFragment) {
                //一个cp
                giftNum *= 1;
            } else {
                if (familyMembers == null || familyMembers.isEmpty()) {
                    return;
                }
                giftNum *= familyMembers.size();
            }
        }
        int totalDiamond = 0;
        if (lastGift != null) {
            // Discount type 1 charges the full price once and the second price for the rest.
            // Example: diamond 100, second 80, count 3, ratio 1.5 give (100 + 2 × 80) × 1.5 = 390.
            // Other types give 100 × 3 × 1.5 = 450. The int cast drops fractions.
            if (lastGift.getDiscountType() == 1) {
                totalDiamond = (int) ((lastGift.getDiamond() + ((giftNum - 1) > 0 ? (giftNum - 1) * lastGift.getSecondDiamond() : 0)) * drillRatio);
            } else {
                totalDiamond = (int) (lastGift.getDiamond() * giftNum * drillRatio);
            }
        }
        if (totalDiamond != 0 && drillLevel >= 0 && drillLevel <= 7) {
            // The span starts after the leading "+" and spans the digits: "+390晶钻值" colours
            // indexes 1 to 4.
            SpannableString spannableString = new SpannableString(String.format("+%d晶钻值", totalDiamond));
            if (drillLevel == 0) {
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(DrillResUtils.INSTANCE.getColorLevel()[0])), 1, String.valueOf(totalDiamond).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(DrillResUtils.INSTANCE.getColorLevel()[drillLevel - 1])), 1, String.valueOf(totalDiamond).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.tvDrillTips.setText(spannableString);
            // Removing the pending reset first leaves only one queued, so repeated changes keep
            // the tip for three seconds after the last one.
            handler.removeCallbacks(resetTipsRunnable);
            handler.postDelayed(resetTipsRunnable, 3000);
        } else {
            binding.tvDrillTips.setText(drillTips);
        }
    }

    /**
     * Fills the family strip from familyMembers. With none it shows "0人" and the prompt; otherwise
     * it shows the count and, for exactly one member, that member's name. The name is replaced by
     * the mystery label when the member is flagged as a mystery.
     */
    public final void refreshFamilyMembers() {
        binding.familyBanner.setData(familyMembers);
        binding.familyMemberTv.setVisibility(View.VISIBLE);
        if (familyMembers == null || familyMembers.isEmpty()) {
            binding.familyMemberTv.setText("0人");
            binding.familyBanner.setVisibility(View.GONE);
            binding.familyMemberNameTv.setVisibility(View.GONE);
            binding.familyClickTv.setVisibility(View.VISIBLE);
        } else {
            binding.familyBanner.setVisibility(View.VISIBLE);
            binding.familyClickTv.setVisibility(View.GONE);
            binding.familyMemberTv.setText(familyMembers.size() + "人");
            if (familyMembers.size() == 1) {
                String nickName = familyMembers.get(0).getUserBase().getNickName();
                if (familyMembers.get(0).isMystery()) {
                    nickName = "神秘人";
                }
                binding.familyMemberNameTv.setText(nickName);
                binding.familyMemberNameTv.setVisibility(View.VISIBLE);
            } else if (familyMembers.size() <= 5) {
                binding.familyMemberNameTv.setVisibility(View.GONE);
            } else if (familyMembers.size() > 5) {
                binding.familyMemberNameTv.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Shows the blind-box result popup for the gift returned by sendGiftIm.
     */
    public final void showBlingBox(GiftListBean gift) {
        BlingBoxGiftDialog blingBoxGiftDialog = new BlingBoxGiftDialog(getContext());
        blingBoxGiftDialog.setData(gift);
        new XPopup.Builder(getContext()).navigationBarColor(Color.BLACK).asCustom(blingBoxGiftDialog).show();
    }

    /**
     * Only chats of type 2 show the family strip. refreshFamilyMembers then overrides the banner
     * and prompt visibility set just above, based on the member count. The debounced click
     * listener is attached in both cases, including when the strip is hidden.
     */
    public final void initFamilyLayout() {
        if (chatInfo != null && chatInfo.getType() == 2) {
            binding.familyLayout.setVisibility(View.VISIBLE);
            binding.familyClickTv.setVisibility(View.VISIBLE);
            binding.familyBanner.setVisibility(View.GONE);
            refreshFamilyMembers();
        } else {
            binding.familyLayout.setVisibility(View.GONE);
        }
        binding.familyLayout.setOnClickListener(new DebouncedClickListener(this::notifySceneCode));
    }

    /**
     * Ignores rapid repeat taps and a detached fragment (no context), then opens the buy-VIP
     * dialog and closes this panel.
     */
    public final void showBuyVip() {
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        DialogHelper.getInstance().showBuyVipDialog(getContext(), "");
        dismissAllowingStateLoss();
    }

    /**
     * Creates every candidate tab fragment and its listener but appends only those named in
     * fragmentTags, in a fixed order that ends with the backpack. Each call appends to fragments
     * and titles without clearing them. The backpack response, when given, is handed to the
     * backpack fragment.
     */
    public final void setupTabs(BackpackResponse response) {
        GiftFragment giftFragment = GiftFragment.newInstance(momentId, gift);
        giftFragment.setGiftActionListener(new GiftFragment.GiftActionListener() {
            @Override
            public void refreshGift(GiftListBean giftListBean, int number, double drillRatio) {
                if (giftListBean.getGiftType() == 3 || giftCloseHidden) {
                    giftCloseTv.setVisibility(View.GONE);
                } else {
                    giftCloseTv.setVisibility(View.VISIBLE);
                }
                DecimalFormat df = new DecimalFormat("0.0");
                float allCloseNum = (float) (giftListBean.getDiamond() * drillRatio * number);
                giftCloseTv.setText(String.format("+%s℃", df.format(allCloseNum)));
                updateDrillTips(giftListBean, number);
                GiftAndBackpackDialog.this.lastGift = giftListBean;
                GiftAndBackpackDialog.this.lastNum = number;
            }

            @Override
            public void sendGift(GiftListBean giftListBean, int number) {
                if (giftListBean != null) {
                    // Type 3 gifts go through sendGiftIm, which can show a blind-box result; all
                    // others use sendGiftRequest.
                    if (giftListBean.getGiftType() == 3) {
                        sendGiftIm(giftListBean, number);
                    } else {
                        sendGiftRequest(giftListBean, number);
                    }
                }
            }

            @Override
            public void selectGift(GiftListBean giftListBean) {
                bannerType = giftListBean.getGiftType();
                bannerRedirectUrl = giftListBean.getBannerRedirectUrl();
                if (!TextUtils.isEmpty(giftListBean.getBannerUrl())) {
                    if (!giftListBean.getBannerUrl().equals(bannerUrl)) {
                        bannerUrl = giftListBean.getBannerUrl();
                        ImageLoader2.loadNoTransform(getContext(), bannerIv, giftListBean.getBannerUrl());
                    }
                    bannerIv.setAlpha(1);
                } else {
                    bannerIv.setAlpha(0);
                }
                showEggDes(giftListBean);
            }

            @Override
            public void dismiss() {
                dismissAllowingStateLoss();
            }

        });
        // Without chatInfo, the interact and affinity tabs get an empty bind id and a non-group
        // flag.
        String bindId = "";
        boolean isGroup = false;
        if (chatInfo != null) {
            isGroup = chatInfo.isGroup();
            bindId = chatInfo.getId();
        }
        InteractGiftFragment interactGiftFragment = InteractGiftFragment.FragmentFactory.newInstance(gift, isGroup, bindId);
        interactGiftFragment.setListener(new InteractGiftFragment.GiftActionListener() {
            @Override
            public void onGiftSelected(GiftListBean giftListBean, int number, double drillRatio) {
                if (giftListBean.getGiftType() == 3 || giftCloseHidden) {
                    giftCloseTv.setVisibility(View.GONE);
                } else {
                    giftCloseTv.setVisibility(View.VISIBLE);
                }
                DecimalFormat df = new DecimalFormat("0.0");
                float allCloseNum = (float) (giftListBean.getDiamond() * drillRatio * number);
                giftCloseTv.setText(String.format("+%s℃", df.format(allCloseNum)));
                updateDrillTips(giftListBean, number);
                GiftAndBackpackDialog.this.lastGift = giftListBean;
                GiftAndBackpackDialog.this.lastNum = number;
            }

            @Override
            public void onGiftSent(GiftListBean giftListBean, int number) {
                // In the family scene the gift goes out through giftListener; elsewhere this
                // dialog sends it to the server itself.
                if (sceneType == SceneType.FAMILY) {
                    dispatchGift(giftListBean, number, false, 0);
                } else {
                    sendGiftRequest(giftListBean, number);
                }
            }

            @Override
            public void onGiftChanged(GiftListBean giftListBean) {
                // In a live room (liveType non-zero) the fans-group banner is hidden and the
                // remembered banner state is left unchanged.
                if (liveType != 0 && "live_join_fans_group".equals(giftListBean.getBannerRedirectUrl())) {
                    bannerIv.setAlpha(0);
                    return;
                }
                bannerType = giftListBean.getGiftType();
                bannerRedirectUrl = giftListBean.getBannerRedirectUrl();
                if (!TextUtils.isEmpty(giftListBean.getBannerUrl())) {
                    if (!giftListBean.getBannerUrl().equals(bannerUrl)) {
                        bannerUrl = giftListBean.getBannerUrl();
                        ImageLoader2.loadNoTransform(getContext(), bannerIv, giftListBean.getBannerUrl());
                    }
                    bannerIv.setAlpha(1);
                } else {
                    bannerIv.setAlpha(0);
                }
            }

            @Override
            public void dismiss() {
                dismissAllowingStateLoss();
            }
        });

        AffinityGiftFragment affinityGiftFragment = AffinityGiftFragment.Companion.createFragment(gift, isGroup, bindId);
        affinityGiftFragment.setListener(new AffinityGiftFragment.GiftSelectListener() {
            @Override
            public void onGiftConfirmed(GiftListBean giftListBean, int number, double drillRatio) {
                if (giftListBean.getGiftType() == 3 || giftCloseHidden) {
                    giftCloseTv.setVisibility(View.GONE);
                } else {
                    giftCloseTv.setVisibility(View.VISIBLE);
                }
                DecimalFormat df = new DecimalFormat("0.0");
                float allCloseNum = (float) (giftListBean.getDiamond() * drillRatio * number);
                giftCloseTv.setText(String.format("+%s℃", df.format(allCloseNum)));
                updateDrillTips(giftListBean, number);
                GiftAndBackpackDialog.this.lastGift = giftListBean;
                GiftAndBackpackDialog.this.lastNum = number;
            }

            @Override
            public void onGiftSelected(GiftListBean giftListBean, int number) {
                // For a chat of type 1 the relation is built with the chat partner, whose id is
                // parsed as a long. Otherwise exactly one selected family member is required: none
                // or several only show a toast and keep the dialog open.
                if (chatInfo.getType() == 1) {
                    AffinityBuildRelationDialogFragment.Companion.newInstance(Long.valueOf(chatInfo.getId()), chatInfo.getChatName(), chatInfo.getFaceUrl(), 0L, giftListBean.getId()).show(requireActivity().getSupportFragmentManager(), "AffinityBuildRelationDialogFragment");
                    dismissAllowingStateLoss();
                } else {
                    if (familyMembers == null || familyMembers.isEmpty()) {
                        ToastUtil.toastShortMessage("请选择你要建立关系的人~");
                        return;
                    }
                    if (familyMembers.size() > 1) {
                        ToastUtil.toastShortMessage("一次只能选择一个人建立关系哦~");
                    } else {
                        AffinityBuildRelationDialogFragment.Companion.newInstance((long) familyMembers.get(0).getUserBase().getUserId(), familyMembers.get(0).getUserBase().getNickName(), familyMembers.get(0).getUserBase().getHeadImgUrl(), 0L, giftListBean.getId()).show(requireActivity().getSupportFragmentManager(), "AffinityBuildRelationDialogFragment");
                        dismissAllowingStateLoss();
                    }
                }
            }

            @Override
            public void onGiftPreview(GiftListBean giftListBean) {
                bigBannerIv.setVisibility(View.VISIBLE);
                bannerIv.setAlpha(0);
            }

            @Override
            public void dismiss() {
                dismissAllowingStateLoss();
            }
        });

        FamilyGiftFragment familyGiftFragment = FamilyGiftFragment.Companion.newInstance(gift);
        familyGiftFragment.updateListener(new FamilyGiftFragment.GiftActionListener() {
            @Override
            public void onGiftSendWithRate(GiftListBean giftListBean, int number, double drillRatio) {
                if (giftListBean.getGiftType() == 3 || giftCloseHidden) {
                    giftCloseTv.setVisibility(View.GONE);
                } else {
                    giftCloseTv.setVisibility(View.VISIBLE);
                }
                DecimalFormat df = new DecimalFormat("0.0");
                float allCloseNum = (float) (giftListBean.getDiamond() * drillRatio * number);
                giftCloseTv.setText(String.format("+%s℃", df.format(allCloseNum)));
                updateDrillTips(giftListBean, number);
                GiftAndBackpackDialog.this.lastGift = giftListBean;
                GiftAndBackpackDialog.this.lastNum = number;
            }

            @Override
            public void onGiftSend(GiftListBean giftListBean, int number) {
                dispatchGift(giftListBean, number, false, 0);
            }

            @Override
            public void onGiftChanged(GiftListBean giftListBean) {
                bannerType = giftListBean.getGiftType();
                bannerRedirectUrl = giftListBean.getBannerRedirectUrl();
                if (!TextUtils.isEmpty(giftListBean.getBannerUrl())) {
                    if (!giftListBean.getBannerUrl().equals(bannerUrl)) {
                        bannerUrl = giftListBean.getBannerUrl();
                        ImageLoader2.loadNoTransform(getContext(), bannerIv, giftListBean.getBannerUrl());
                    }
                    bannerIv.setAlpha(1);
                } else {
                    bannerIv.setAlpha(0);
                }
                showEggDes(giftListBean);
            }

            @Override
            public void dismiss() {
                dismissAllowingStateLoss();
            }
        });

        // These stay empty without chatInfo. isSelf is true when the chat id equals the current
        // user's id and is read later by the fans tab's banner rule.
        String liveId = "";
        String faceId = "";
        if (chatInfo != null) {
            liveId = chatInfo.getLiveId();
            faceId = chatInfo.getId();
        }
        boolean isSelf = faceId.equals(UserInfo.getInstance().getUserId());
        // The live tab receives the response cached under the "LiveGiftFragment" key, cast to
        // GiftResourceResponse, or null if none was put.
        LiveGiftFragment newFragment = LiveGiftFragment.newInstance((GiftResourceResponse) fragmentResponses.get("LiveGiftFragment"), gift, liveId, faceId, fansEntryEnabled);
        newFragment.setListener(new LiveGiftFragment.GiftPanelListener() {
            @Override
            public void updateNumber(GiftListBean giftListBean, int number, double drillRatio) {
                if (giftListBean.getGiftType() == 3 || giftCloseHidden) {
                    giftCloseTv.setVisibility(View.GONE);
                } else {
                    giftCloseTv.setVisibility(View.VISIBLE);
                }
                DecimalFormat df = new DecimalFormat("0.0");
                float allCloseNum = (float) (giftListBean.getDiamond() * drillRatio * number);
                giftCloseTv.setText(String.format("+%s℃", df.format(allCloseNum)));
                updateDrillTips(giftListBean, number);
                GiftAndBackpackDialog.this.lastGift = giftListBean;
                GiftAndBackpackDialog.this.lastNum = number;
            }

            @Override
            public void selectGift(GiftListBean giftListBean) {
                if (liveType != 0 && giftListBean != null && giftListBean.getBannerRedirectUrl() != null && giftListBean.getBannerRedirectUrl().equals("live_join_fans_group")) {
                    bannerIv.setAlpha(0);
                    return;
                }
                bannerType = giftListBean.getGiftType();
                bannerRedirectUrl = giftListBean.getBannerRedirectUrl();
                if (!TextUtils.isEmpty(giftListBean.getBannerUrl())) {
                    if (!giftListBean.getBannerUrl().equals(bannerUrl)) {
                        bannerUrl = giftListBean.getBannerUrl();
                        ImageLoader2.loadNoTransform(getContext(), bannerIv, giftListBean.getBannerUrl());
                    }
                    bannerIv.setAlpha(1);
                } else {
                    bannerIv.setAlpha(0);
                }
                showEggDes(giftListBean);
            }

            @Override
            public void dismiss() {
                dismissAllowingStateLoss();
            }

            @Override
            public void sendGift(GiftListBean giftListBean, int number) {
                if (giftListBean != null) {
                    selectGiftAndDismiss(giftListBean, number);
                }
            }
        });
        // Recipient count for the party tab: three seats give 3. No seats in a live room count as
        // 1, and no seats elsewhere count as 0.
        int micSize = seatUsers != null ? seatUsers.size() : 0;
        if ((seatUsers == null || seatUsers.isEmpty()) && liveRoom) {
            micSize = 1;
        }
        PartyGiftFragment partyGiftFragment = PartyGiftFragment.Companion.newInstance(gift, faceId, micSize);
        partyGiftFragment.setGiftActionListener(new PartyGiftFragment.GiftActionListener() {
            @Override
            public void onGiftChanged(GiftListBean giftListBean, int number) {
                bannerType = giftListBean.getGiftType();
                bannerRedirectUrl = giftListBean.getBannerRedirectUrl();
                if (!TextUtils.isEmpty(giftListBean.getBannerUrl())) {
                    if (!giftListBean.getBannerUrl().equals(bannerUrl)) {
                        bannerUrl = giftListBean.getBannerUrl();
                        ImageLoader2.loadNoTransform(getContext(), bannerIv, giftListBean.getBannerUrl());
                    }
                    bannerIv.setAlpha(1);
                } else {
                    bannerIv.setAlpha(0);
                }
                showEggDes(giftListBean);
                updateDrillTips(giftListBean, number);
            }

            @Override
            public void updateGiftInfo(GiftListBean giftListBean, int number, double drillRatio) {
                if (giftListBean.getGiftType() == 3 || giftCloseHidden) {
                    giftCloseTv.setVisibility(View.GONE);
                } else {
                    giftCloseTv.setVisibility(View.VISIBLE);
                }
                DecimalFormat df = new DecimalFormat("0.0");
                float allCloseNum = (float) (giftListBean.getDiamond() * drillRatio * number);
                giftCloseTv.setText(String.format("+%s℃", df.format(allCloseNum)));
                GiftAndBackpackDialog.this.lastGift = giftListBean;
                GiftAndBackpackDialog.this.lastNum = number;
            }

            @Override
            public void dismiss() {
                dismissAllowingStateLoss();
            }

            @Override
            public void onSend(GiftListBean giftListBean, int number) {
                confirmGift(giftListBean, number);
            }
        });

        FansGiftFragment fansGiftFragment = FansGiftFragment.newInstance(null, liveId, faceId, selectedIndexes);
        fansGiftFragment.setListener(new FansGiftFragment.GiftActionListener() {
            @Override
            public void onGiftSendWithRate(GiftListBean giftListBean, int number, double drillRatio) {
                if (giftListBean.getGiftType() == 3 || giftCloseHidden) {
                    giftCloseTv.setVisibility(View.GONE);
                } else {
                    giftCloseTv.setVisibility(View.VISIBLE);
                }
                DecimalFormat df = new DecimalFormat("0.0");
                float allCloseNum = (float) (giftListBean.getDiamond() * drillRatio * number);
                giftCloseTv.setText(String.format("+%s℃", df.format(allCloseNum)));
                updateDrillTips(giftListBean, number);
                GiftAndBackpackDialog.this.lastGift = giftListBean;
                GiftAndBackpackDialog.this.lastNum = number;
            }

            @Override
            public void onGiftSend(GiftListBean giftListBean, int number) {
                if (giftListBean != null) {
                    sendGiftAndDismiss(giftListBean, number);
                }
            }

            @Override
            public void onGiftChanged(GiftListBean giftListBean) {
                if (giftListBean == null) {
                    bannerIv.setAlpha(0);
                    return;
                }
                bannerType = giftListBean.getGiftType();
                bannerRedirectUrl = giftListBean.getBannerRedirectUrl();
                // Needs a non-empty redirect, then hides the banner either when it is the
                // fans-group key and the current user is the chat target, or for any redirect in a
                // live room (liveType non-zero).
                if (!TextUtils.isEmpty(bannerRedirectUrl) && ((bannerRedirectUrl.equals("live_join_fans_group") && isSelf) || liveType != 0)) {
                    bannerIv.setAlpha(0);
                    return;
                }
                if (!TextUtils.isEmpty(giftListBean.getBannerUrl())) {
                    if (!giftListBean.getBannerUrl().equals(bannerUrl)) {
                        bannerUrl = giftListBean.getBannerUrl();
                        ImageLoader2.loadNoTransform(getContext(), bannerIv, giftListBean.getBannerUrl());
                    }
                    bannerIv.setAlpha(1);
                } else {
                    bannerIv.setAlpha(0);
                }
            }

            @Override
            public void dismiss() {
                dismissAllowingStateLoss();
            }
        });

        String backpackBindId = "";
        if (chatInfo != null && !(chatInfo.isGroup() || TextUtils.isEmpty(chatInfo.getId()) || chatInfo.getId().startsWith("@TGS"))) {
            backpackBindId = chatInfo.getId();
        }
        BackpackFragment newBackpack = BackpackFragment.newInstance(response, showPosition, gift, backpackBindId);
        newBackpack.setGiftCallback(new BackpackFragment.GiftCallback() {
            @Override
            public void onUseProp(GiftListBean gift, int count) {
                if (sceneType == SceneType.LIVE) {
                    previewGiftAndDismiss(gift, count);
                }
            }

            @Override
            public void onGiftSelected(GiftListBean giftListBean, int number, double drillRatio) {
                DecimalFormat df = new DecimalFormat("0.0");
                float allCloseNum = (float) (giftListBean.getDiamond() * drillRatio * number);
                giftCloseTv.setText(String.format("+%s℃", df.format(allCloseNum)));
                if (giftListBean.getGiftType() == 3 || giftCloseHidden) {
                    giftCloseTv.setVisibility(View.GONE);
                } else {
                    giftCloseTv.setVisibility(View.VISIBLE);
                }
                GiftAndBackpackDialog.this.lastGift = giftListBean;
                GiftAndBackpackDialog.this.lastNum = number;
            }

            @Override
            public void onSendGift(GiftListBean giftListBean, int number) {
                // Routing by scene. CHAT sends to the server and closes immediately, so its
                // effects may play after closing. LIVE hands off through onGiftSend and closes.
                // FAMILY only previews through giftListener and stays open. PARTY hands off
                // through onGiftSend and closes.
                if (sceneType == SceneType.CHAT) {
                    GiftAndBackpackDialog.this.sendGiftMessage(giftListBean, number);
                    dismissAllowingStateLoss();
                } else if (sceneType == SceneType.LIVE) {
                    confirmGiftAndDismiss(giftListBean, number);
                } else if (sceneType == SceneType.FAMILY) {
                    GiftAndBackpackDialog.this.previewGiftToListener(giftListBean, number);
                } else if (sceneType == SceneType.PARTY) {
                    GiftAndBackpackDialog.this.sendGiftToPartyAndDismiss(giftListBean, number);
                }
            }

            @Override
            public void onGiftChanged(GiftListBean giftListBean) {
                if (giftListBean == null) {
                    bannerIv.setAlpha(0);
                    return;
                }
                bannerType = giftListBean.getGiftType();
                bannerRedirectUrl = giftListBean.getBannerRedirectUrl();
                if (!TextUtils.isEmpty(giftListBean.getBannerUrl())) {
                    if (!giftListBean.getBannerUrl().equals(bannerUrl)) {
                        bannerUrl = giftListBean.getBannerUrl();
                        ImageLoader2.loadNoTransform(getContext(), bannerIv, giftListBean.getBannerUrl());
                    }
                    bannerIv.setAlpha(1);
                } else {
                    bannerIv.setAlpha(0);
                }
            }

            @Override
            public void dismiss() {
                dismissAllowingStateLoss();
            }
        });
        String vipBindId = "";
        if (chatInfo != null && !(chatInfo.isGroup() || TextUtils.isEmpty(chatInfo.getId()) || chatInfo.getId().startsWith("@TGS"))) {
            vipBindId = chatInfo.getId();
        }
        VipKnapsackFragment vipKnapsackFragment = VipKnapsackFragment.newInstance(gift, showPosition, vipBindId);
        vipKnapsackFragment.setListener(new VipKnapsackFragment.GiftActionListener() {
            @Override
            public void onGiftCountChanged(GiftListBean giftListBean, int number, double drillRatio) {
                DecimalFormat df = new DecimalFormat("0.0");
                float allCloseNum = (float) (giftListBean.getDiamond() * drillRatio * number);
                giftCloseTv.setText(String.format("+%s℃", df.format(allCloseNum)));
                if (giftListBean.getGiftType() == 3 || giftCloseHidden) {
                    giftCloseTv.setVisibility(View.GONE);
                } else {
                    giftCloseTv.setVisibility(View.VISIBLE);
                }
                updateDrillTips(giftListBean, number);
                GiftAndBackpackDialog.this.lastGift = giftListBean;
                GiftAndBackpackDialog.this.lastNum = number;
            }

            @Override
            public void onSendGift(GiftListBean giftListBean, int number) {
                // FAMILY sends through giftListener without closing. LIVE reports onDynamicGift
                // and closes. PARTY reports onDynamicGift but stays open. CHAT sends to the
                // server.
                if (sceneType == SceneType.FAMILY) {
                    dispatchGift(giftListBean, number, false, 0);
                } else if (sceneType == SceneType.LIVE) {
                    GiftAndBackpackDialog.this.selectGiftAndDismiss(giftListBean, number);
                } else if (sceneType == SceneType.PARTY) {
                    GiftAndBackpackDialog.this.confirmGift(giftListBean, number);
                } else {
                    sendGiftRequest(giftListBean, number);
                }
            }

            @Override
            public void onGiftSelected(GiftListBean giftListBean) {
                bannerType = giftListBean.getGiftType();
                bannerRedirectUrl = giftListBean.getBannerRedirectUrl();
                if (!TextUtils.isEmpty(giftListBean.getBannerUrl())) {
                    if (!giftListBean.getBannerUrl().equals(bannerUrl)) {
                        bannerUrl = giftListBean.getBannerUrl();
                        ImageLoader2.loadNoTransform(getContext(), bannerIv, giftListBean.getBannerUrl());
                    }
                    bannerIv.setAlpha(1);
                } else {
                    bannerIv.setAlpha(0);
                }
            }

            @Override
            public void dismiss() {
                dismissAllowingStateLoss();
            }
        });
        GiftCpFragment giftCpFragment = GiftCpFragment.newInstance(gift, null);
        giftCpFragment.setListener(new GiftCpFragment.GiftCpListener() {
            @Override
            public void onCpUpdate(CpBean newCpBean) {
                GiftAndBackpackDialog.this.cpBean = newCpBean;
                binding.familyLayout.setVisibility(View.VISIBLE);
                binding.familyBanner.setData(cpBean.getHeadImgUrl());
                binding.familyBanner.setVisibility(View.VISIBLE);
                binding.familyMemberNameTv.setText(cpBean.getNickName());
                binding.familyMemberNameTv.setVisibility(View.VISIBLE);
                binding.familyClickTv.setVisibility(View.GONE);
            }

            @Override
            public void onTotalUpdate(GiftListBean giftListBean, int number, double drillRatio) {
                // A null gift hides the intimacy text; otherwise the value carries the intimacy
                // label before the "+".
                if (giftListBean == null) {
                    GiftAndBackpackDialog.this.giftCloseTv.setVisibility(View.GONE);
                    return;
                }
                DecimalFormat df = new DecimalFormat("0.0");
                float allCloseNum = (float) (giftListBean.getDiamond() * drillRatio * number);
                giftCloseTv.setText(String.format("亲密度+%s℃", df.format(allCloseNum)));
                if (giftListBean.getGiftType() == 3 || giftCloseHidden) {
                    giftCloseTv.setVisibility(View.GONE);
                } else {
                    giftCloseTv.setVisibility(View.VISIBLE);
                }
                updateDrillTips(giftListBean, number);
                GiftAndBackpackDialog.this.lastGift = giftListBean;
                GiftAndBackpackDialog.this.lastNum = number;
            }

            @Override
            public void onSend(GiftListBean giftListBean, int number) {
                // Without a chosen CP nothing is sent. Otherwise the gift goes to that one user
                // through sendGiftToMembers.
                if (cpBean == null) {
                    return;
                }
                dispatchGift(giftListBean, number, true, cpBean.getUserId());
            }

            @Override
            public void onGiftChosen(GiftListBean giftListBean) {
                bannerType = giftListBean.getGiftType();
                bannerRedirectUrl = giftListBean.getBannerRedirectUrl();
                if (!TextUtils.isEmpty(giftListBean.getBannerUrl())) {
                    if (!giftListBean.getBannerUrl().equals(bannerUrl)) {
                        bannerUrl = giftListBean.getBannerUrl();
                        ImageLoader2.loadNoTransform(getContext(), bannerIv, giftListBean.getBannerUrl());
                    }
                    bannerIv.setAlpha(1);
                } else {
                    bannerIv.setAlpha(0);
                }
            }

            @Override
            public void dismiss() {
                dismissAllowingStateLoss();
            }
        });
        // Each block below appends a fragment and grows titles by one, keeping index i of both in
        // step.
        if (fragmentTags.get(GiftFragment.class.getSimpleName()) != null) {
            fragments.add(giftFragment);
            titles = Arrays.copyOf(titles, titles.length + 1);
            titles[titles.length - 1] = fragmentTags.get(GiftFragment.class.getSimpleName());
        }
        if (fragmentTags.get(FamilyGiftFragment.class.getSimpleName()) != null) {
            fragments.add(familyGiftFragment);
            titles = Arrays.copyOf(titles, titles.length + 1);
            titles[titles.length - 1] = fragmentTags.get(FamilyGiftFragment.class.getSimpleName());
        }
        if (fragmentTags.get(InteractGiftFragment.class.getSimpleName()) != null) {
            fragments.add(interactGiftFragment);
            titles = Arrays.copyOf(titles, titles.length + 1);
            titles[titles.length - 1] = fragmentTags.get(InteractGiftFragment.class.getSimpleName());
        }
        if (fragmentTags.get(AffinityGiftFragment.class.getSimpleName()) != null) {
            fragments.add(affinityGiftFragment);
            titles = Arrays.copyOf(titles, titles.length + 1);
            titles[titles.length - 1] = fragmentTags.get(AffinityGiftFragment.class.getSimpleName());
        }
        if (fragmentTags.get(LiveGiftFragment.class.getSimpleName()) != null) {
            fragments.add(newFragment);
            titles = Arrays.copyOf(titles, titles.length + 1);
            titles[titles.length - 1] = fragmentTags.get(LiveGiftFragment.class.getSimpleName());
        }
        if (fragmentTags.get(PartyGiftFragment.class.getSimpleName()) != null) {
            fragments.add(partyGiftFragment);
            titles = Arrays.copyOf(titles, titles.length + 1);
            titles[titles.length - 1] = fragmentTags.get(PartyGiftFragment.class.getSimpleName());
        }
        if (fragmentTags.get(FansGiftFragment.class.getSimpleName()) != null) {
            fragments.add(fansGiftFragment);
            titles = Arrays.copyOf(titles, titles.length + 1);
            titles[titles.length - 1] = fragmentTags.get(FansGiftFragment.class.getSimpleName());
        }
        if (fragmentTags.get(VipKnapsackFragment.class.getSimpleName()) != null) {
            fragments.add(vipKnapsackFragment);
            titles = Arrays.copyOf(titles, titles.length + 1);
            titles[titles.length - 1] = fragmentTags.get(VipKnapsackFragment.class.getSimpleName());
        }
        if (fragmentTags.get(GiftCpFragment.class.getSimpleName()) != null) {
            fragments.add(giftCpFragment);
            titles = Arrays.copyOf(titles, titles.length + 1);
            titles[titles.length - 1] = fragmentTags.get(GiftCpFragment.class.getSimpleName());
        }
        if (fragmentTags.get(BackpackFragment.class.getSimpleName()) != null) {
            fragments.add(newBackpack);
            titles = Arrays.copyOf(titles, titles.length + 1);
            titles[titles.length - 1] = fragmentTags.get(BackpackFragment.class.getSimpleName());
            // The backpack is appended last, so its index is titles.length - 1 and becomes the dot
            // target used by loadKnapsack.
            defaultTabIndex = titles.length - 1;
        }
        // With a single tab the indicator colour is set to 0, a fully transparent colour.
        if (titles.length < 2) {
            binding.tabLayout.setIndicatorColor(0);
        }
        // Pages are created through LazyFragmentPagerAdapter on the child fragment manager, with
        // one page kept on each side of the current one.
        viewPager.setAdapter(new LazyFragmentPagerAdapter(getChildFragmentManager(), fragments));
        viewPager.setOffscreenPageLimit(1);
        if (titles != null && titles.length > 0) {
            tabLayout.setViewPager(viewPager, titles);
            viewPager.setCurrentItem(tabIndex);
        } else {
            LogUtils2.error(TAG, "titles is null or empty");
        }
        // currentFragment is set here as well as in pageListener so the initial tab is known. An
        // out-of-range tabIndex leaves it null, and then the notifySceneCode and isCorrectTab
        // checks fail.
        if (!fragments.isEmpty() && tabIndex >= 0 && tabIndex < fragments.size()) {
            currentFragment = fragments.get(tabIndex);
            checkDrillVisibility();
        }
    }

    /**
     * The drill block is never shown in the CHAT scene.
     */
    public final boolean isCorrectScene() {
        return sceneType == SceneType.FAMILY || sceneType == SceneType.LIVE || sceneType == SceneType.PARTY;
    }

    /**
     * The same seven tab types as in pageListener. The plain gift, backpack and affinity tabs
     * never show the drill block.
     */
    public final boolean isCorrectTab() {
        return currentFragment instanceof LiveGiftFragment || currentFragment instanceof FansGiftFragment || currentFragment instanceof VipKnapsackFragment || currentFragment instanceof GiftCpFragment || currentFragment instanceof FamilyGiftFragment || currentFragment instanceof PartyGiftFragment || currentFragment instanceof InteractGiftFragment;
    }

    /**
     * Only ever makes the block visible, when all three conditions hold; hiding is left to
     * hideDrillInfo, so a false result keeps whatever visibility was already set.
     */
    public final void checkDrillVisibility() {
        LogUtils2.debug(TAG, "isDrillUnlock：" + drillUnlocked + "|isCorrectTab()：" + isCorrectTab() + "|isCorrectScene()：" + isCorrectScene());
        if (this.drillUnlocked && isCorrectTab() && isCorrectScene()) {
            binding.clDrillInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The party strip appears only for a non-empty seat list outside a live room. The adapter is
     * filled from seatUsers, which toggleMicItem relies on for matching positions.
     */
    public final void setupPartyList() {
        if (seatUsers != null && !seatUsers.isEmpty() && !liveRoom) {
            binding.partyLayout.setVisibility(View.VISIBLE);
            partyAdapter = new PartyGiftSelectAdapter();
            binding.micUserRcv.setLayoutManager(new LinearLayoutManager(appContext, LinearLayoutManager.HORIZONTAL, false));
            partyAdapter.setOnItemClickListener((adapter, view, position) -> {
                toggleMicItem(adapter, view, position);
            });
            binding.micUserRcv.setAdapter(partyAdapter);
            partyAdapter.setList(seatUsers);
            binding.selectAllMic.setOnClickListener(this::toggleSelectAllMic);
        } else {
            binding.partyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Uses a substring test, so any giftFunction containing the character 7, such as "7" or "3,7",
     * shows the gift's tip image and hides the drill block. Other gifts hide the image and let
     * checkDrillVisibility decide.
     */
    public final void showEggDes(GiftListBean giftListBean) {
        if (giftListBean != null && !TextUtils.isEmpty(giftListBean.getGiftFunction()) && giftListBean.getGiftFunction().contains("7")) {
            hideDrillInfo();
            binding.ivEggDes.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(getContext(), binding.ivEggDes, giftListBean.getTip());
        } else {
            binding.ivEggDes.setVisibility(View.GONE);
            checkDrillVisibility();
        }
    }

    /**
     * Returns while an earlier prompt is still showing. Confirming runs blockUser, which calls
     * removeFromBlacklist for the same member.
     */
    public void showBlacklistDialog(Context context, long memberId) {
        if (confirmDialog != null && confirmDialog.isShow()) {
            return;
        }
        confirmDialog = new DeleteDialog(context);
        confirmDialog.setTitle("温馨提示");
        confirmDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        confirmDialog.setCancelTxt("否");
        confirmDialog.setSureTxt("是");
        confirmDialog.setCallBack(() -> blockUser(context, memberId));
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(confirmDialog).show();
    }

    /**
     * The context is cast to LifecycleOwner, so callers must pass a context that is one, such as
     * the hosting activity.
     */
    private void blockUser(Context context, long memberId) {
        removeFromBlacklist((LifecycleOwner) context, memberId);
    }

    /**
     * Shows the sent-gift popup and also reports the gift to popupListener, so a caller hears of
     * it once on the moment path of sendGiftRequest.
     */
    public final void showDynamicSendGift(GiftListBean gift, int giftNum) {
        DynamicSendGiftDialog sendGiftDialog = new DynamicSendGiftDialog(getContext());
        sendGiftDialog.setGift(gift, giftNum);
        new XPopup.Builder(getContext()).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).navigationBarColor(Color.BLACK).asCustom(sendGiftDialog).show();
        if (popupListener != null) {
            popupListener.onDynamicGift(gift, giftNum);
        }
    }

    public boolean isDialogShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    /**
     * Shown when sendGiftIm fails with code 16; confirming opens the buy-VIP dialog through
     * showBuyVip.
     */
    public final void showVipPrompt() {
        DeleteDialog confirmDialog = new DeleteDialog(getContext());
        confirmDialog.setContent("开通会员才能赠送VIP礼物哦");
        confirmDialog.setTitle("温馨提示");
        confirmDialog.setCancelTxt("取消");
        confirmDialog.setSureTxt("去开通");
        confirmDialog.setCallBack(new DeleteDialog.OnSureListener() {
            @Override
            public void onSure() {
                showBuyVip();
            }
        });
        new XPopup.Builder(getContext()).navigationBarColor(Color.BLACK).asCustom(confirmDialog).show();
    }

    /**
     * Stores the members as JSON under the user id, with "_" and the family group id appended when
     * a family is known. User "1001" in group "g9" uses key "1001_g9".
     */
    public final void saveFamilyMembers(ArrayList<FamilyMemberListItem> members) {
        String data = GsonUtils.toJson(members);
        FamilyWrap familyWrap = FamilyManager.getFamilyWrap();
        String userId = UserInfo.getInstance().getUserId();
        if (familyWrap != null && familyWrap.getFamily() != null) {
            userId = userId + "_" + familyWrap.getFamily().getGroupId();
        }
        SharedPreferencesEditor.getInstance().putString(userId, data);
    }

    /**
     * Sends a type 3 gift through the IM endpoint. It returns silently without chatInfo or a gift.
     */
    public void sendGiftIm(GiftListBean giftListBean, int number) {
        if (chatInfo == null) {
            return;
        }
        if (giftListBean == null) {
            return;
        }
        Map<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("toUserId", chatInfo.getId());
        params.put("giftId", giftListBean.getId());
        params.put("giftNumber", number);
        NetUtils.postImData(this, 97, "sendIM", params, GiftResponse.class, new ResultCallback<GiftResponse>() {
            @Override
            public void onSuccess(GiftResponse response) {
                // Any success closes the dialog. A result with reward type 2 shows the blind-box
                // popup. Otherwise the new intimacy total is posted as a MessageEvent with code 5
                // when present.
                if (response.getResponseBean() != null && response.getResponseBean().getGiftRewardType() == 2) {
                    // 盲盒礼物特殊处理
                    showBlingBox(response.getResponseBean().getGift());
                } else if (response.getResponseBean() != null) {
                    if (response.getResponseBean() != null && !StringUtils.isEmpty(response.getResponseBean().getAllCloseNum())) {
                        // allCloseNum 送礼之后的总亲密度
                        EventBus.getDefault().post(new MessageEvent(5, response.getResponseBean().getAllCloseNum()));
                    }
                    response.getResponseBean().getGift();
                }
                dismissAllowingStateLoss();
            }

            @Override
            public void onFailure(int code, String message) {
                // Code 9 opens the recharge dialog and closes. Code 16 shows the VIP prompt and
                // stays open. Code 100 offers to remove the blacklist entry and stays open. Every
                // other code shows the message and closes.
                if (code == 9) {
                    DialogHelper.getInstance().showRechargeDialog(appContext, RechargeConfig.INSTANCE.getDialogType(), RechargeConfig.INSTANCE.getDialogSource());
                    ToastUtil.toastShortMessage(message);
                    dismissAllowingStateLoss();
                } else if (code == 16) {
                    showVipPrompt();
                } else if (code == 100) {
                    if (chatInfo != null) {
                        showBlacklistDialog(appContext, CommonUtils.parseStringToLong(chatInfo.getId()));
                    }
                } else {
                    ToastUtil.toastShortMessage(message);
                    dismissAllowingStateLoss();
                }
            }
        });
    }

    /**
     * Hands the gift to giftListener without touching the server or closing the dialog. A CP gift
     * goes to a one-element id list; anything else to sendGift. It requires chatInfo even though
     * only the gift is forwarded.
     */
    public final void dispatchGift(GiftListBean gift, int count, boolean isCpGift, int cpUserId) {
        if (chatInfo == null) {
            return;
        }
        if (gift == null) {
            return;
        }
        if (giftListener != null && isCpGift) {
            ArrayList<Integer> userIds = new ArrayList<>();
            userIds.add(cpUserId);
            giftListener.sendGiftToMembers(gift, count, userIds);
        } else if (giftListener != null) {
            giftListener.sendGift(gift, count);
        }
    }

    /**
     * Clears the caller listeners after closing so the dialog keeps no references to them; later
     * callback paths check for null and skip.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        popupListener = null;
        profileListener = null;
        giftListener = null;
        actionListener = null;
        playBill = null;
    }

    @Override
    public void dismissAllowingStateLoss() {
        // The framework dismissal runs only while a fragment manager is attached, but the
        // listeners are cleared either way.
        if (getFragmentManager() != null) {
            super.dismissAllowingStateLoss();
        }
        popupListener = null;
        profileListener = null;
        giftListener = null;
        actionListener = null;
        playBill = null;
    }

    /**
     * Used by the backpack tab in the family scene; only forwards a preview and leaves the dialog
     * open.
     */
    public final void previewGiftToListener(GiftListBean gift, int count) {
        if (chatInfo == null) {
            return;
        }
        if (gift == null) {
            return;
        }
        if (giftListener != null) {
            giftListener.previewGift(gift, count);
        }
    }

    /**
     * Used by the fans tab; forwards through actionListener and then closes, even when no listener
     * is set.
     */
    public final void sendGiftAndDismiss(GiftListBean gift, int count) {
        if (chatInfo == null) {
            return;
        }
        if (gift == null) {
            return;
        }
        if (actionListener != null) {
            actionListener.sendGift(gift, count);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Sends a gift to the chat partner through BridgeHelper, adding momentId and gameId when set.
     * appContext is cast to LifecycleOwner, so the dialog must have been built with such a
     * context.
     */
    public final void sendGiftRequest(GiftListBean giftListBean, int number) {
        if (chatInfo == null) {
            return;
        }
        if (giftListBean == null) {
            return;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        if (chatInfo != null) {
            params.put("toUserId", chatInfo.getId());
        }
        params.put("giftId", giftListBean.getId());
        params.put("giftNumber", number);
        if(!StringUtils.isEmpty(momentId)) {
            params.put("momentId",momentId);
        }
        if(!StringUtils.isEmpty(gameId)) {
            params.put("gameId",gameId);
        }
        BridgeHelper.INSTANCE.request((LifecycleOwner) appContext, 4, "sendIM", params, new ResultCallback<BaseResponse<?>>() {
            @Override
            public void onFailure(int code, String message) {
                // Code 100 offers the blacklist removal. Codes 120210 to 120217 show the server
                // message in a tip dialog. Code 9 shows a toast and the recharge dialog; the rest
                // show a toast. None of the failure paths close the dialog.
                if (code == 100) {
                    if (chatInfo != null) {
                        showBlacklistDialog(appContext, CommonUtils.parseStringToLong(chatInfo.getId()));
                    }
                } else if (code >= 120210 && code <= 120217) {
                    DialogHelper.getInstance().showTipMessageDialog(appContext, message);
                } else if (code == 9) {
                    ToastUtil.toastShortMessage(message);
                    DialogHelper.getInstance().showRechargeDialog(appContext, RechargeConfig.INSTANCE.getDialogType(), RechargeConfig.INSTANCE.getDialogSource());
                } else {
                    ToastUtil.toastShortMessage(message);
                }
            }

            @Override
            public void onSuccess(BaseResponse<?> response) {
                // Empty data returns early and leaves the dialog open.
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                SendGiftResponse sendResult = GsonUtils.fromJson(response.getData(), SendGiftResponse.class);
                if (sendResult != null && !StringUtils.isEmpty(sendResult.getAllCloseNum())) {
                    // allCloseNum 送礼之后的总亲密度
                    EventBus.getDefault().post(new MessageEvent(5, sendResult.getAllCloseNum()));
                }
                // On the moment path the popup also notifies popupListener, so the listener hears
                // of the gift once on either path.
                if(!StringUtils.isEmpty(momentId)) {
                    showDynamicSendGift(giftListBean, number);
                } else {
                    if (popupListener != null) {
                        popupListener.onDynamicGift(giftListBean, number);
                    }
                }
                // sendResult may be null here after the null check above.
                String effectImgUrl = sendResult != null ? sendResult.getEffectImgUrl() : null;
                String md5Key = sendResult != null ? sendResult.getMd5Key() : null;
                // Effects play only outside the moment path. The URL suffix picks the player:
                // ".mp4" plays on animView with md5Key and ".svga" on svgaImage. Each requires its
                // view to have been set.
                if (giftListBean != null && StringUtils.isEmpty(momentId) && !TextUtils.isEmpty(effectImgUrl)) {
                    if (effectImgUrl.endsWith(".mp4") && animView != null) {
                        GiftResourceManager.getInstance().playAnimation(animView, md5Key, effectImgUrl);
                    }
                    if (effectImgUrl.endsWith(".svga") && svgaImage != null) {
                        SvgaUtils.playSvgaFromUrl(effectImgUrl, svgaImage);
                    }
                }
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Live handoff: reports onDynamicGift to popupListener and closes.
     */
    public final void selectGiftAndDismiss(GiftListBean gift, int count) {
        if (chatInfo == null) {
            return;
        }
        if (gift == null) {
            return;
        }
        if (popupListener != null) {
            popupListener.onDynamicGift(gift, count);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Reports the chosen prop through onGiftSelect and closes; reached from the backpack in the
     * live scene.
     */
    public final void previewGiftAndDismiss(GiftListBean gift, int count) {
        if (chatInfo == null) {
            return;
        }
        if (gift == null) {
            return;
        }
        if (popupListener != null) {
            popupListener.onGiftSelect(gift, count);
        }
        dismissAllowingStateLoss();
    }

    /**
     * viewPager's layout params are cast to LinearLayout.LayoutParams, so its parent in the layout
     * must be a LinearLayout. The height comes from dialogHeight.
     */
    public void initView(View view) {
        tabLayout = view.findViewById(com.zy.pelsatec.R.id.tabLayout);
        viewPager = view.findViewById(com.zy.pelsatec.R.id.viewpager);
        bannerIv = view.findViewById(com.zy.pelsatec.R.id.banner_iv);
        bigBannerIv = view.findViewById(com.zy.pelsatec.R.id.bigBannerIv);
        giftCloseTv = view.findViewById(com.zy.pelsatec.R.id.gift_close_tv);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        lp.height = dialogHeight;
        viewPager.setLayoutParams(lp);
        viewPager.requestLayout();
    }

    /**
     * Reports onGiftSend and closes; reached from the backpack in the live scene.
     */
    public final void confirmGiftAndDismiss(GiftListBean gift, int count) {
        if (chatInfo == null) {
            return;
        }
        if (gift == null) {
            return;
        }
        if (popupListener != null) {
            popupListener.onGiftSend(gift, count);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Party handoff from the VIP knapsack and party tabs: reports onDynamicGift without closing,
     * so the user can keep sending.
     */
    public final void confirmGift(GiftListBean gift, int count) {
        if (chatInfo == null) {
            return;
        }
        if (gift == null) {
            return;
        }
        if (popupListener != null) {
            popupListener.onDynamicGift(gift, count);
        }
    }

    /**
     * Same handoff as confirmGiftAndDismiss, reached from the backpack in the party scene.
     */
    public final void sendGiftToPartyAndDismiss(GiftListBean gift, int count) {
        if (chatInfo == null) {
            return;
        }
        if (gift == null) {
            return;
        }
        if (popupListener != null) {
            popupListener.onGiftSend(gift, count);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Sends a chat gift from the backpack through BridgeHelper. The caller closes the dialog
     * straight after calling, so this method never dismisses. Only failure code 100 is singled
     * out, and on success effects play even when momentId is set.
     */
    public void sendGiftMessage(GiftListBean giftBean, int giftNumber) {
        if (chatInfo == null) {
            return;
        }
        if (giftBean == null) {
            return;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("toUserId", chatInfo.getId());
        params.put("giftId", giftBean.getId());
        params.put("giftNumber", giftNumber);
        if(!StringUtils.isEmpty(momentId)) {
            params.put("momentId",momentId);
        }
        if(!StringUtils.isEmpty(gameId)) {
            params.put("gameId",gameId);
        }
        BridgeHelper.INSTANCE.request((LifecycleOwner) appContext, 74, "sendIM", params, new ResultCallback<BaseResponse<?>>() {
            @Override
            public void onFailure(int code, String message) {
                if (code == 100) {
                    if (chatInfo != null) {
                        showBlacklistDialog(appContext, CommonUtils.parseStringToLong(chatInfo.getId()));
                    }
                } else {
                    ToastUtil.toastShortMessage(message);
                }
            }

            @Override
            public void onSuccess(BaseResponse<?> response) {
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                SendGiftResponse sendResult = GsonUtils.fromJson(response.getData(), SendGiftResponse.class);
                if (sendResult != null && !StringUtils.isEmpty(sendResult.getAllCloseNum())) {
                    // allCloseNum 送礼之后的总亲密度
                    EventBus.getDefault().post(new MessageEvent(5, sendResult.getAllCloseNum()));
                }
                String effectImgUrl = sendResult != null ? sendResult.getEffectImgUrl() : null;
                String md5Key = sendResult != null ? sendResult.getMd5Key() : null;
                if (giftBean != null && !TextUtils.isEmpty(effectImgUrl)) {

                    if (effectImgUrl.endsWith(".mp4") && animView != null) {
                        GiftResourceManager.getInstance().playAnimation(animView, md5Key, effectImgUrl);
                    }
                    if (effectImgUrl.endsWith(".svga") && svgaImage != null) {
                        SvgaUtils.playSvgaFromUrl(effectImgUrl, svgaImage);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Returning false leaves the touch unconsumed, so the banner's click listener still fires.
        bannerIv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set in onCreate because DialogFragment applies the style when it creates
        // its dialog.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, com.zy.pelsatec.R.style.BaseLibCommonAppBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept because many methods outside the view callbacks read it.
        binding = DialogGiftBackpackBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            // Drops a pending resetTipsRunnable, which would otherwise touch the binding after the
            // view is gone.
            handler.removeCallbacksAndMessages(null);
        }
        // Clears network requests registered with this fragment and releases the listeners.
        NetUtils.clearRequests(this);
        popupListener = null;
        profileListener = null;
        giftListener = null;
        actionListener = null;
        playBill = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Lets the profile listener react to the panel closing, provided it was not already
        // cleared.
        if (profileListener != null) {
            profileListener.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart, so the layered background can be applied here.
        applyWindowBackground();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initView must run first because the steps after it use viewPager and bannerIv.
        // pageListener is registered before any tab exists, and the tabs are built either now or
        // after the knapsack response.
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initFamilyLayout();
        if (giftCloseHidden) {
            binding.giftCloseTv.setVisibility(View.GONE);
        }
        if (liveRoom) {
            binding.roomLiverLayout.setVisibility(View.VISIBLE);
            binding.liveName.setText(liveName);
            ImageLoader2.loadCircle(getContext(), binding.ivHead, liveHeadUrl);
        } else {
            binding.roomLiverLayout.setVisibility(View.GONE);
        }
        // The program strip shows only when the bill has both an id and a non-empty name, with the
        // name after the "期待：" prefix.
        if (playBill != null && playBill.getId() != null && !TextUtils.isEmpty(playBill.getName())) {
            binding.liveProgramLayout.setVisibility(View.VISIBLE);
            binding.tvLiveProgramName.setText("期待：" + playBill.getName());
        } else {
            binding.liveProgramLayout.setVisibility(View.GONE);
        }
        viewPager.addOnPageChangeListener(pageListener);
        bannerIv.setOnClickListener(this::onBannerClick);
        bigBannerIv.setOnClickListener(this::showMyAffinityDialog);
        if (fragmentTags.get(BackpackFragment.class.getSimpleName()) != null) {
            loadKnapsack();
        } else {
            setupTabs(null);
        }
        binding.ivHead.setOnClickListener(new DebouncedClickListener(v -> {
            if (profileListener != null && chatInfo != null) {
                profileListener.onProfileClick(chatInfo.getId());
            }
        }));
        binding.ivLiveProgramBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        observeDrill();
        setupPartyList();
    }

    /**
     * Keeps currentFragment and the shared views in step with the visible tab.
     */
    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Each page change hides the large banner and restores the idle drill text, ending any
            // "+N" tip early.
            currentFragment = fragments.get(position);
            bigBannerIv.setVisibility(View.GONE);
            binding.tvDrillTips.setText(drillTips);
            // Clears the badge on tab index 1, a fixed position independent of defaultTabIndex.
            if (1 == position) {
                tabLayout.hideMsg(1);
            }
            if (fragments.get(position) instanceof GiftFragment) {
                ((GiftFragment) fragments.get(position)).refresh();
            } else if (fragments.get(position) instanceof VipKnapsackFragment) {
                ((VipKnapsackFragment) fragments.get(position)).refresh();
                initFamilyLayout();
            } else if (fragments.get(position) instanceof LiveGiftFragment) {
                ((LiveGiftFragment) fragments.get(position)).refresh();
            } else if (fragments.get(position) instanceof PartyGiftFragment) {
                ((PartyGiftFragment) fragments.get(position)).refresh();
            } else if (fragments.get(position) instanceof BackpackFragment) {
                bannerIv.setAlpha(0f);
                initFamilyLayout();
            } else if (fragments.get(position) instanceof FamilyGiftFragment) {
                ((FamilyGiftFragment) fragments.get(position)).refresh();
                initFamilyLayout();
            } else if (fragments.get(position) instanceof InteractGiftFragment) {
                ((InteractGiftFragment) fragments.get(position)).refresh();
                initFamilyLayout();
            } else if (fragments.get(position) instanceof AffinityGiftFragment) {
                ((AffinityGiftFragment) fragments.get(position)).refresh();
                initFamilyLayout();
            } else if (fragments.get(position) instanceof GiftCpFragment) {
                ((GiftCpFragment) fragments.get(position)).refresh();
                // Without a chosen CP the CP tab hides the whole strip; with one it redraws the
                // partner's avatar and name.
                if (cpBean != null) {
                    binding.familyBanner.setData(cpBean.getHeadImgUrl());
                    binding.familyMemberNameTv.setText(cpBean.getNickName());
                    binding.familyMemberNameTv.setVisibility(View.VISIBLE);
                    binding.familyMemberTv.setVisibility(View.GONE);
                    binding.familyBanner.setVisibility(View.VISIBLE);
                    binding.familyClickTv.setVisibility(View.GONE);
                } else {
                    binding.familyMemberTv.setVisibility(View.GONE);
                    binding.familyLayout.setVisibility(View.GONE);
                }
            } else if (fragments.get(position) instanceof FansGiftFragment) {
                // The fans tab refreshes only when liveType is 0.
                if (liveType == 0) {
                    ((FansGiftFragment) fragments.get(position)).refresh();
                }
            } else {
                giftCloseTv.setVisibility(View.GONE);
            }
            // The same set as isCorrectTab. These tabs may show the drill block, subject to unlock
            // and scene; every other tab hides it.
            if(currentFragment instanceof LiveGiftFragment
                    || currentFragment instanceof FansGiftFragment
                    || currentFragment instanceof VipKnapsackFragment
                    || currentFragment instanceof GiftCpFragment
                    || currentFragment instanceof FamilyGiftFragment
                    || currentFragment instanceof PartyGiftFragment
                    || currentFragment instanceof InteractGiftFragment){
                checkDrillVisibility();
            } else {
                hideDrillInfo();
            }
            if (!(fragments.get(position) instanceof LiveGiftFragment)) {
                binding.ivEggDes.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * The only place the drill block is hidden, apart from showEggDes and the observer's state -1.
     */
    public final void hideDrillInfo() {
        binding.clDrillInfo.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Replaces familyMembers. Once the view exists it dereferences chatInfo, so chatInfo must be
     * set. For family chats it redraws the strip and recomputes the "+N" tip from the remembered
     * selection.
     */
    public void setSeatUsersAndRefresh(ArrayList<FamilyMemberListItem> members) {
        familyMembers = members;
        if (binding != null && chatInfo.getType() == 2) {
            refreshFamilyMembers();
            updateDrillTips(lastGift, lastNum);
        }
    }

    /**
     * Picks the send route; see the routing in the backpack and VIP knapsack listeners.
     */
    public enum SceneType {
        CHAT, FAMILY, LIVE, PARTY,
    }

    /**
     * Builds a transparent layer with a black layer above it. On API 23 and up the black layer is
     * inset from the top by the display height: with heightPixels 2200 and a 2340-pixel window,
     * only the bottom 140 pixels are black. Below API 23 no inset is set, so black covers the
     * window.
     */
    public final void applyWindowBackground() {
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            DisplayMetrics dm = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(dm);
            GradientDrawable emptyLayer = new GradientDrawable();
            GradientDrawable blackLayer = new GradientDrawable();
            blackLayer.setShape(GradientDrawable.RECTANGLE);  // 绘制矩形
            blackLayer.setColor(Color.BLACK);  // 填充颜色
            Drawable[] dws = {emptyLayer, blackLayer};
            LayerDrawable ld = new LayerDrawable(dws);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ld.setLayerInsetTop(1, dm.heightPixels);
            }
            window.setBackgroundDrawable(ld);
        }
    }

    public void setPlayBill(PlayBill playBill) {
        this.playBill = playBill;
    }

    public void setFansEntryEnabled(boolean fansEntryEnabled) {
        this.fansEntryEnabled = fansEntryEnabled;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setSvgaImage(SVGAImageView svgaImage) {
        this.svgaImage = svgaImage;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public void setSceneType(SceneType sceneType) {
        this.sceneType = sceneType;
    }

    public void setLiveRoom(boolean liveRoom) {
        this.liveRoom = liveRoom;
    }

    public void setShowPosition(String showPosition) {
        this.showPosition = showPosition;
    }

    /**
     * Only read by initView, so it must be called before the view is created.
     */
    public void setDialogHeight(int height) {
        this.dialogHeight = height;
    }

    /**
     * Casts the list to ArrayList, so callers must pass an ArrayList or null.
     */
    public void setSelectedIndexes(List<Integer> selectedIndexes) {
        this.selectedIndexes = (ArrayList<Integer>) selectedIndexes;
    }

    /**
     * The first argument is the fragment's simple class name used as the key; the second is the
     * tab title shown for it.
     */
    public void putFragmentTag(String name, String simpleName) {
        this.fragmentTags.put(name, simpleName);
    }

    /**
     * Only the entry keyed "LiveGiftFragment" is read, and it must be a GiftResourceResponse.
     */
    public void putFragmentResponse(String name, BaseResponse response) {
        this.fragmentResponses.put(name, response);
    }

    public void setAnimView(AnimView animView) {
        this.animView = animView;
    }

    /**
     * Most send paths return silently when no chatInfo is set, and initFamilyLayout reads its
     * type.
     */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setGift(GiftListBean gift) {
        this.gift = gift;
    }

    public void setGiftCloseHidden(boolean giftCloseHidden) {
        this.giftCloseHidden = giftCloseHidden;
    }

    /**
     * A value outside the tab range is still passed to setCurrentItem, but currentFragment is then
     * left unset.
     */
    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public void setLiveHeadUrl(String headImgUrl) {
        this.liveHeadUrl = headImgUrl;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    /**
     * Must be set before the view is created to show the party strip; toggling selections mutates
     * these objects.
     */
    public void setSeatUsers(@Nullable List<SeatUser> seatUsers) {
        this.seatUsers = seatUsers;
    }

    public void setGiftListener(GiftDialogListener listener) {
        this.giftListener = listener;
    }

    public void setActionListener(GiftActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setPopupListener(GiftPopupListener popupListener) {
        this.popupListener = popupListener;
    }

    public void setProfileListener(ProfileClickListener profileListener) {
        this.profileListener = profileListener;
    }

    /**
     * actionListener: joinFansGroup is called from the fans-group banner, and sendGift from the
     * fans tab.
     */
    public interface GiftActionListener {
        void joinFansGroup();

        void sendGift(GiftListBean gift, int count);
    }

    /**
     * giftListener receives family-scene sends, backpack previews, CP sends to one member and the
     * family strip's scene codes; none of these close the dialog.
     */
    public interface GiftDialogListener {
        void sendGift(GiftListBean gift, int count);

        void previewGift(GiftListBean gift, int count);

        void sendGiftToMembers(GiftListBean gift, int count, ArrayList<Integer> members);

        void notifySceneCode(int sceneCode);
    }

    /**
     * popupListener: onDynamicGift comes from dynamic handoffs and completed server sends,
     * onGiftSelect from live prop use, and onGiftSend from live and party backpack sends.
     */
    public interface GiftPopupListener {

        void onDynamicGift(GiftListBean gift, int count);

        void onGiftSelect(GiftListBean gift, int count);

        void onGiftSend(GiftListBean gift, int count);
    }

    /**
     * profileListener: onProfileClick receives the chat id when the host avatar is tapped; dismiss
     * is called from onDismiss.
     */
    public interface ProfileClickListener {
        void onProfileClick(String userId);

        void dismiss();
    }
}

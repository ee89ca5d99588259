/*
 * Builds and refreshes the current user's profile page and routes its many tappable entries to
 * other screens, web pages and reward actions. onViewCreated sets up view models, calls initView,
 * asks MinePresenter for user info and the medal wall, registers for EventBus events and wires the
 * click ids. The presenter then answers through the MineView callbacks (showMineInfo, showVipTask,
 * showSignIn, showProps and others), which fill the binding. The diamond and VIP sign-in tabs
 * share the tabEntities list, which showSignIn and showVipTask both edit. homePopupSuspended pairs
 * with the PopManager "HomeActivity" group, so popups paused for the beginner guide are resumed
 * exactly once.
 */
package com.zy.pelsatec.ui.mine.minefragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.syvadex.tianliao.R;
import com.zy.pelsatec.base.ToastResponseObserver;
import com.zy.pelsatec.business.BusinessViewModel;
import com.zy.pelsatec.business.DailyTaskEntity;
import com.zy.pelsatec.databinding.FragmentMineBinding;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.dialogs.SignInSuccessDialog;
import com.zy.pelsatec.feature.family.FamilyPlazaActivity;
import com.zy.pelsatec.feature.dynamic.NewMyDynamicActivity;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.helper.GuideHelper;
import com.zy.pelsatec.manager.NoopStatsManager;
import com.zy.pelsatec.model.responseBean.MedalWallGallery;
import com.zy.pelsatec.model.responseBean.MineResponse;
import com.zy.pelsatec.model.responseBean.PropsCenterEntranceResponse;
import com.zy.pelsatec.model.responseBean.SignInResponse;
import com.zy.pelsatec.model.responseBean.VipTaskResponse;
import com.zy.pelsatec.model.responseBean.TaskResponse;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.redpackage.ResourceManager;
import com.zy.pelsatec.ui.chat.greet.GreetEditActivity;
import com.zy.pelsatec.ui.daily.DailyTaskActivity;
import com.zy.pelsatec.ui.home.announcement.AnnouncementDialog;
import com.zy.pelsatec.ui.home.editprofile.NewEditProfileActivity;
import com.zy.pelsatec.ui.home.guard.GuardListActivity;
import com.zy.pelsatec.ui.mine.certification.CertificationActivity;
import com.zy.pelsatec.ui.mine.drill.DrillActivity;
import com.zy.pelsatec.ui.mine.editInfo.EditInfoViewModel;
import com.zy.pelsatec.ui.mine.giftwall.GiftWallActivity;
import com.zy.pelsatec.ui.mine.invite.BindInviteCodeApplyActivity;
import com.zy.pelsatec.ui.mine.invite.InviteCodeActivity;
import com.zy.pelsatec.ui.mine.medalwall.MedalWallActivity;
import com.zy.pelsatec.ui.mine.medalwall.MedalWallDetailViewModel;
import com.zy.pelsatec.ui.mine.myLike.MyLikeActivity;
import com.zy.pelsatec.ui.mine.recharge.RechargeActivity;
import com.zy.pelsatec.ui.mine.setting.SettingActivity;
import com.zy.pelsatec.ui.mine.vip.BuyVipActivity;
import com.zy.pelsatec.ui.mine.wholikeme.WhoLikeMeActivity;
import com.zy.pelsatec.ui.mine.wholookme.VisitorsActivity;
import com.zy.pelsatec.ui.noble.NobleActivity;
import com.zy.pelsatec.utils.DateUtils;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.pelsatec.utils.ImageCompressUtils;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.base.popmanager.PopManager;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.bean.AnnouncementResponse;
import com.zy.gamlib.bean.DressUp;
import com.zy.gamlib.dialogs.BaseProfileDialog;
import com.zy.gamlib.web.WebActivity;

import app.adapter.SignInAdapter;
import event.EventMessage;
import app.family.FamilyFeatureAccess;
import app.share.WxPayRequest;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import app.state.AppState;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives presenter results through MineView, and through CustomAdapt (getSizeInDp and
 * isBaseOnWidth) asks AutoSize for a 375 dp design width, the same value onCreateView passes to
 * autoConvertDensity.
 */
public class NewMineFragment extends BaseFragment<FragmentMineBinding, MinePresenter> implements MineView, CustomAdapt {


    // 签到 tab
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Replaced with a new adapter on every showSignIn call that has day items, rather than reused,
     * and bound to signRcv there.
     */
    public SignInAdapter signInAdapter;
    /**
     * Both tab entities are created in initView, so showSignIn and showVipTask depend on initView
     * having run first. Each of them removes its entity before adding it, so tabEntities holds
     * each entity at most once, and whichever was added first stays at index 0.
     */
    public CustomTabEntity tabEntity1;
    public CustomTabEntity tabEntity2;
    /**
     * Set from the server in showVipTask and passed to presenter.obtainTaskReward when the VIP
     * sign button is tapped before the reward has been claimed.
     */
    public String vipTaskId;
    /**
     * Mirrors the server's reward flag from showVipTask. showVipTaskReward sets it to true locally
     * before reloading, so a second tap right after claiming shows the "已签到" toast instead of
     * claiming again.
     */
    public boolean vipReward;
    /**
     * Kept from showVipTask so that showVipTaskReward can show the same image in its success
     * dialog without another request.
     */
    public String vipRewardImgUrl;
    /**
     * seq, taskIcon, taskName and userNote are copied in showSignIn from the day item with status
     * 4. They are only written when such an item exists, so otherwise they keep the values from an
     * earlier call.
     */
    public String seq;
    public String taskIcon;
    public String taskName;
    public String userNote;
    /**
     * Count of status-5 day items, reset at the start of each showSignIn. It becomes the adapter's
     * today position and the day count in "已签%s天".
     */
    public int signInSize;
    /**
     * True when the latest sign-in list contained a status-4 item. It decides the sign button text
     * and selection, and hides tomorrow's cell in the adapter.
     */
    public boolean isHasSeq;
    /**
     * Set to true after showVipTask fires presenter.loadActivity. Cleared in showSignIn (before
     * its early return) and in onError.
     */
    public boolean isRequesting;
    /**
     * Created in onViewCreated with this fragment as owner. showUploadSuccess saves the new avatar
     * through it, and any change to its status LiveData reloads user info.
     */
    public EditInfoViewModel editInfoViewModel;
    /**
     * Non-null only while the avatar upload prompt exists. It is cleared by the prompt's own
     * ON_DESTROY observer, by onAvatarSelected and by onDestroy, so every use first checks for
     * null.
     */
    public UploadHeadDialogFragment uploadHeadDialogFragment;
    /**
     * Created lazily in loadDailyTasks. Because of that null check, the daily task query is sent
     * only once per fragment instance, even if the view is recreated.
     */
    public BusinessViewModel businessViewModel;
    /**
     * Stays null until the daily task query succeeds. The sign button, the task item and the sign
     * list items all pass it as it is to DailyTaskActivity.start, so taps before the answer
     * arrives pass null.
     */
    public DailyTaskEntity dailyTask;
    /**
     * Scratch flag used only inside showMineInfo. It is reset at both the start and the end, so
     * the white-frame fallback decision never carries over from an earlier call.
     */
    public boolean isHeadImgDecorateStatus;
    /**
     * True between suspendHomePopups and resumeHomePopups. This makes resuming a no-op when
     * nothing was suspended.
     */
    public boolean homePopupSuspended;

    /**
     * Checks three gates in order. The config flag must equal 1, an existing family then forces
     * true, and otherwise the entry shows unless the per-user "sp_is_invalid_mode" flag is set.
     * Example: flag 1, no family, invalid mode true gives false; the same case with a family gives
     * true.
     */
    public static boolean isFamilyEnabled() {
        if (FamilyFeatureAccess.getConfig().getFamilyOpenFlag() != 1) return false;
        if (FamilyFeatureAccess.getFamily() != null) return true;
        return !SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_is_invalid_mode");
    }

    /**
     * Dispatches on the id of the tapped view. Only ids passed to setUpClickEvent in onViewCreated
     * are routed here. A case that returns early skips navigation but keeps any event already
     * reported above it.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {

        int id = view.getId();

        switch (id) {
            case R.id.itemDressUp:
                //装扮商城
                WebActivity.start(getContext(), WebUrlHelper.buildBaseUrl(WebUrlHelper.dressShop), "装扮商城");
                PointReporter.INSTANCE.reportEvent("me_decorate_click");
                break;
            case R.id.itemGoddess:
                //女神
                PointReporter.INSTANCE.reportEvent("me_activepri_click");
                // The event is reported before the access check, so blocked taps are still
                // counted. The income case works the same way.
                if (!UserCheckUtils.checkAccess(getContext())) {
                    return;
                }
                WebActivity.start(getContext(), WebUrlHelper.buildBaseUrl(WebUrlHelper.settingGoddessPrivilege), "活跃特权");
                break;
            case R.id.itemGuard:
                //守护
                GuardListActivity.start(getContext());
                PointReporter.INSTANCE.reportEvent("me_guard_click");
                break;
            case R.id.itemRecorder:
                //打招呼
                PointReporter.INSTANCE.reportEvent("me_sayhisetting_click");
                // Uses the restriction check rather than checkAccess, so this entry can be blocked
                // under different rules than the goddess and income entries.
                if (!UserCheckUtils.checkRestrictionAccess(getContext())) {
                    return;
                }
                startActivity(GreetEditActivity.newIntent(getContext()));
                break;
            case R.id.itemInvitation:
                //邀请
                WebActivity.start(getContext(), WebUrlHelper.buildBaseUrl(CommonUtils.getInviteUrl()), "邀请");
                PointReporter.INSTANCE.reportEvent("me_invite_click");
                break;
            // The red-packet icon, the avatar and the edit link all open the same profile editor,
            // with the same source tag.
            case R.id.hongbao_img:
            case R.id.head_img:
            case R.id.edit_personal_information:
                //编辑个人信息
                PointReporter.INSTANCE.reportEvent("msg_top_profile_click");
                startActivity(NewEditProfileActivity.intentWithSource(getContext(), "PreviewActivity"));
                break;
            case R.id.who_like_me_layout:
                //喜欢我的
                startActivity(WhoLikeMeActivity.createIntent(getContext()));
                break;
            case R.id.i_like_layout:
                //我喜欢的
                startActivity(MyLikeActivity.createIntent(getContext()));
                break;
            case R.id.who_looked_me_layout:
                //暗恋我的。
                startActivity(VisitorsActivity.createIntent(getContext()));
                break;

            case R.id.pride_level_tv:
                //等級
                WebActivity.start(getContext(), WebUrlHelper.buildBaseUrl(WebUrlHelper.levelRichDetails), "");
                break;
            // The medal count label and the medal wall item both open the wall for the current
            // user's id.
            case R.id.medal_wall_tv:
            case R.id.itemMedalWall: {
                //我的勛章
                MedalWallActivity.Companion.launch(requireContext(), UserInfo.getInstance().getUserId());
                break;
            }
            case R.id.charm_level_tv:
                //魅力
                WebActivity.start(getContext(), WebUrlHelper.buildBaseUrl(WebUrlHelper.levelCharmDetails), "");
                break;
            case R.id.itemMyActivity:
                //我的動態
                startActivity(NewMyDynamicActivity.createIntent(getContext()));
                PointReporter.INSTANCE.reportEvent("me_mymoment_click");
                break;
            case R.id.itemSetting:
                //設置
                startActivity(SettingActivity.newIntent(getContext()));
                PointReporter.INSTANCE.reportEvent("me_setting_click");
                break;
            case R.id.itemHelper:
                //幫助反饋
                WebActivity.start(getContext(), WebUrlHelper.buildBaseUrl(WebUrlHelper.feedback), "帮助与反馈");
                PointReporter.INSTANCE.reportEvent("me_qahelp_click");
                break;
            case R.id.itemAuthenticate:
                //真人認證
                startActivity(CertificationActivity.createIntent(getContext()));
                PointReporter.INSTANCE.reportEvent("me_auth_click");
                break;
            case R.id.buy_vip_btn:
                //VIP
                PointReporter.INSTANCE.reportEvent("me_vip_click");
                startActivity(BuyVipActivity.newIntent(getContext()));
                break;
            case R.id.itemRecharge:
                //充值
                startActivity(RechargeActivity.newIntent(getContext()));
                PointReporter.INSTANCE.reportEvent("me_recharge_click");
                break;
            case R.id.itemIncome:
                //男女收益
                PointReporter.INSTANCE.reportEvent("me_reward_click");
                if (!UserCheckUtils.checkAccess(getContext())) {
                    return;
                }
                // The route path is chosen by the user's gender, and ARouter resolves it to a
                // screen; nothing is opened here directly.
                if (UserInfo.getInstance().isMan()) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/income/incomeMan").navigation(getContext());
                } else {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/income/incomeWomen").navigation(getContext());
                }
                break;
            case R.id.iv_copy:
                //複製用戶ID
                ClipboardUtils.copyText(UserInfo.getInstance().getUserId());
                ToastUtil.toastShortMessage("复制成功");
                break;
            case R.id.familyItem:
                openFamilyPlaza();
                break;
            case R.id.sign_btn:
                // 签到点击
                DailyTaskActivity.start(requireActivity(), dailyTask);
                PointReporter.INSTANCE.reportEvent("me_checkin_click");
                break;
            case R.id.itemTask:
                // 每日任务点击
                PointReporter.INSTANCE.reportEvent("me_task_click");
                DailyTaskActivity.start(getActivity(), dailyTask);
                break;

            case R.id.vip_sign_btn:
                // When the reward is not yet claimed, the result arrives later through
                // showVipTaskReward, which updates vipReward and reloads the VIP task.
                if (vipReward) {
                    ToastUtil.toastShortMessage("已签到");
                } else {
                    presenter.obtainTaskReward(vipTaskId);
                }
                break;
            case R.id.itemBindInviteCode:
                InviteCodeActivity.start(getContext());
                break;
            case R.id.itemBindInviteApply:
                //邀请我的
                BindInviteCodeApplyActivity.start(getContext());
                break;
            case R.id.ll_privilege_entrance:
                startActivity(new Intent(requireActivity(), NobleActivity.class));
                PointReporter.INSTANCE.reportEvent("me_noble_click");
                break;

            case R.id.ll_drill_entrance:
                DrillActivity.Companion.start(getContext());
                PointReporter.INSTANCE.reportEvent("me_crystalpri_click");
                break;

            case R.id.itemGiftWall:
                GiftWallActivity.Companion.start(requireActivity(), UserInfo.getInstance().getUserId());
                break;

            // These two entries build their URL with appendCommonParams instead of buildBaseUrl,
            // unlike the other web entries.
            case R.id.itemSecurityCenter:
                WebActivity.start(requireContext(), WebUrlHelper.appendCommonParams(WebUrlHelper.systemSecurity), "安全中心");
                break;

            case R.id.itemPropsCenter:
                WebActivity.start(requireContext(), WebUrlHelper.appendCommonParams(WebUrlHelper.propCenter), "道具中心");
                break;
        }
    }

    /**
     * Creates and attaches the presenter only when none exists, so calling this again keeps the
     * same presenter and its attached view.
     */
    @Override
    public void bindPresenter() {
        if (isPresenterEmpty()) {
            presenter = new MinePresenter();
            presenter.attachView(this);
        }
    }

    /**
     * Ends the loading state that onAvatarSelected started. An empty URL stops here without
     * saving. Otherwise the URL is saved under "headImgUrl", and nothing is saved if the view
     * model does not exist yet.
     */
    @Override
    public void showUploadSuccess(String imgUrl) {

        hideLoading();
        if (TextUtils.isEmpty(imgUrl)) return;
        if (editInfoViewModel != null) {
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put("headImgUrl", imgUrl);
            editInfoViewModel.saveUserInfo(params);
        }
    }

    /**
     * Clears the request flag in addition to the base error handling, so a failed request does not
     * leave isRequesting set.
     */
    @Override
    public void onError(String msg) {
        super.onError(msg);
        isRequesting = false;
    }

    /**
     * Shows the new-badge dialog only when the server asks for a popup; otherwise the result is
     * ignored.
     */
    @Override
    public void showMedalWall(MedalWallGallery data) {
        if (!data.getHasPopup()) return;
        new MedalWallDetailViewModel()
                .showNewRecordDialog(requireContext(), data.getBadges());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void butterknife(View view) {
    }

    /**
     * Returns early if the view is gone. A null response counts as zero with no icons. The count
     * text is always set, but it is hidden at zero. Example: count 5 with one URL shows "5" and
     * the first icon only.
     */
    @Override
    public void showProps(PropsCenterEntranceResponse response) {
        if (dataBinding == null) return;

        TextView tvPropsNum = ((FragmentMineBinding) dataBinding).getRoot().findViewById(R.id.tvPropsNum);
        ImageView ivPropsIcon1 = ((FragmentMineBinding) dataBinding).getRoot().findViewById(R.id.ivPropsIcon1);
        ImageView ivPropsIcon2 = ((FragmentMineBinding) dataBinding).getRoot().findViewById(R.id.ivPropsIcon2);
        ImageView ivPropsIcon3 = ((FragmentMineBinding) dataBinding).getRoot().findViewById(R.id.ivPropsIcon3);

        int totalCount = response == null ? 0 : response.getCount();
        List<String> iconUrls = response == null ? null : response.getIconUrl();

        tvPropsNum.setVisibility(totalCount > 0 ? View.VISIBLE : View.GONE);
        tvPropsNum.setText(String.valueOf(totalCount));

        loadPropsIcon(ivPropsIcon1, iconUrls, 0);
        loadPropsIcon(ivPropsIcon2, iconUrls, 1);
        loadPropsIcon(ivPropsIcon3, iconUrls, 2);
    }

    /**
     * Hides the view when the list is null, shorter than index + 1, or holds an empty URL at that
     * index. Example: with two URLs, index 2 hides the third icon while indexes 0 and 1 load.
     */
    public final void loadPropsIcon(ImageView imageView, List<String> iconUrls, int index) {
        if (iconUrls == null || iconUrls.size() <= index || TextUtils.isEmpty(iconUrls.get(index))) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        GlideKtxUtils.loadIcon(this, iconUrls.get(index), imageView);
    }

    /**
     * Runs from onViewCreated before any presenter request. This guarantees that the tab entities
     * exist before showSignIn or showVipTask can add them to tabEntities.
     */
    public final void initView() {
        checkHeadUploadPrompt();

        // 女神特权入口 (女性且非无效模式才显示)
        if (UserInfo.getInstance().isMan() ||
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_is_invalid_mode")) {
            ((FragmentMineBinding) dataBinding).itemGoddess.setVisibility(View.GONE);
        } else {
            ((FragmentMineBinding) dataBinding).itemGoddess.setVisibility(View.VISIBLE);
        }
        // 签到前两个tab title
        tabEntity1 = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "钻石签到";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        };
        // The title of this tab, "会员签到", is compared literally in showSignIn to pick the initial
        // panel, so renaming it here means changing that comparison too.
        tabEntity2 = new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "会员签到";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        };

        // The authentication entry is visible only while the profile check reports an incomplete
        // profile.
        if (!UserCheckUtils.isProfileComplete()) {
            ((FragmentMineBinding) dataBinding).itemAuthenticate.setVisibility(View.VISIBLE);
        } else {
            ((FragmentMineBinding) dataBinding).itemAuthenticate.setVisibility(View.GONE);
        }
        ResourceManager.getInstance().prepareAppResource();
    }

    /*打开家族广场*/
    public final void openFamilyPlaza() {
        PointReporter.INSTANCE.reportEvent("my_family_square_click");
        startActivity(new Intent(requireActivity(), FamilyPlazaActivity.class));
    }

    /*监听公告通知*/
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAnnouncementStickyEvent(AnnouncementResponse event) {
        // Sticky delivery means an announcement posted before registration is still handled once
        // the fragment registers in onViewCreated.
        List<AnnouncementResponse.Announcement> systemNotices = event.getSystemNotices();
        List<AnnouncementResponse.Announcement> systemNoticesTemp = new ArrayList<>();
        for (int i = 0; i < systemNotices.size(); i++) {
            AnnouncementResponse.Announcement sysNotice = systemNotices.get(i);
            String popupPositions = sysNotice.getPopupPositions();
            // Only one comma is trimmed from each end before splitting. Example: ",2,4," becomes
            // "2,4", then ["2","4"], which contains "4" and keeps the notice. The match is exact,
            // so " 4" with a space would not be kept.
            if (popupPositions.startsWith(",")) {
                popupPositions = popupPositions.substring(1, popupPositions.length());
            }
            if (popupPositions.endsWith(",")) {
                popupPositions = popupPositions.substring(0, popupPositions.length() - 1);
            }
            // A notice whose list is empty after trimming, such as ",", is skipped rather than
            // split.
            if (TextUtils.isEmpty(popupPositions)) {
                continue;
            }
            List<String> posList = Arrays.asList(popupPositions.split(","));
            if (posList != null && posList.contains("4")) {
                systemNoticesTemp.add(sysNotice);
            }
        }

        if (!systemNoticesTemp.isEmpty()) {
            // The dialog is queued in PopManager's "HomeActivity" group at priority 1000, not
            // shown directly. It therefore waits while suspendHomePopups has that group inactive.
            AnnouncementDialog announcementDialog = new AnnouncementDialog(requireContext());
            announcementDialog.setList(systemNoticesTemp);
            announcementDialog.bindLifecycle(this);
            announcementDialog.setPagePosition("4");
            announcementDialog.setPriority(1000);
            PopManager.Companion.getInstance().addPop("HomeActivity", "4", announcementDialog);
            // The "4" position is removed from the sticky event after queuing, using the same
            // value passed to setPagePosition and addPop.
            CommonUtils.removePopupPosition(event, "4");
        }
    }

    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {

        // The types are told apart only by their numeric code. Type 40 is also limited to messages
        // whose content equals "NewMineFragment".
        if (eventMessage.getType() == 12) {
            // 刷新用户信息
            presenter.loadUserInfo(this);
        } else if (eventMessage.getType() == 40 && eventMessage.getContent().equals("NewMineFragment")) {
            presenter.refresh(this);
        } else if (eventMessage.getType() == 1) {
            String json = eventMessage.getContent();
            // The per-user "sp_is_pay" flag is written before the content check, so even a type-1
            // message with empty content sets it.
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_pay", true);
            if (android.text.TextUtils.isEmpty(json)) {
                return;
            }
            // The content is parsed as a payment action payload. Only the "buyVip" and "buyNoble"
            // actions reload user info and the VIP task.
            WxPayRequest.ActionPayload data = GsonUtils.fromJson(json, WxPayRequest.ActionPayload.class);
            if (data.getAction().equals("buyVip") || data.getAction().equals("buyNoble")) {
                presenter.loadUserInfo(this);
                presenter.loadVipTask(this);
            }
        } else if (eventMessage.getType() == 130) {
            // 充值支付成功，上报充值成功事件
            NoopStatsManager.getInstance().trackEvent(ConfigProvider.RECHARGE_ORDER_ID,
                    ConfigProvider.RECHARGE_ORDER_PAY_TYPE,
                    "CNY",
                    ConfigProvider.RECHARGE_AMOUNT);
            // 延迟刷新个人中心数据
            handler.postDelayed(this::refreshAfterPayment, 800L);
        }
    }

    /**
     * Reloads only the user info, not the VIP task or props, after the payment delay.
     */
    private void refreshAfterPayment() {
        presenter.loadUserInfo(this);
    }

    /**
     * The value from the edit-info status is ignored; every status change simply reloads user
     * info.
     */
    private void onEditInfoChanged(String img) {
        presenter.loadUserInfo(this);
    }

    /**
     * A null response skips all view updates but still calls loadActivity and sets isRequesting.
     * The VIP tab is re-added on every non-null call, but remove-then-add keeps it to a single
     * entry.
     */
    @Override
    public void showVipTask(VipTaskResponse data) {
        if (data != null) {
            // 添加会员签到tab
            tabEntities.remove(tabEntity2);
            tabEntities.add(tabEntity2);
            vipReward = data.isReward();
            vipTaskId = data.getTaskId();
            vipRewardImgUrl = data.getRewardImgUrl();
            // The sign button's selected state follows the claimed flag, and the tip icon shows
            // only when the reward tips text is not empty.
            GlideKtxUtils.loadImage(this, data.getRewardImgUrl(), ((FragmentMineBinding) dataBinding).vipSignIcon);
            ((FragmentMineBinding) dataBinding).vipRewardNumTv.setText(data.getCanRewardDesc());
            ((FragmentMineBinding) dataBinding).vipRewardDesTv.setText(data.getRewardDesc());
            ((FragmentMineBinding) dataBinding).vipSignBtn.setSelected(data.isReward());
            if (TextUtils.isEmpty(data.getRewardTips())) {
                ((FragmentMineBinding) dataBinding).vipSignTipIv.setVisibility(View.GONE);
            } else {
                ((FragmentMineBinding) dataBinding).vipSignTipIv.setVisibility(View.VISIBLE);
            }
        }
        // loadActivity is requested after every VIP task result, and isRequesting is set right
        // after.
        presenter.loadActivity(this);
        isRequesting = true;
    }

    /** The mine presenter sends no task here; this page's rewards come through showVipTaskReward. */
    @Override
    public void showTask(TaskResponse taskResponse) {
    }

    @Override
    public void showVipTaskReward() {
        // Marks the reward as claimed before the dialog and reload, so vipSignBtn taps during the
        // refresh take the "已签到" branch.
        vipReward = true;
        SignInSuccessDialog dialog = new SignInSuccessDialog(getContext());
        dialog.setRewardImage(vipRewardImgUrl)
                .setPlaceholder(8)
                .setTaskText("确定")
                .setCongratulationsText("恭喜获得以下奖励");
        new XPopup.Builder(getContext())
                .navigationBarColor(Color.BLACK)
                .asCustom(dialog).show();
        // Reloads the VIP task so the button, texts and vipReward are refreshed from the server
        // after the local update.
        presenter.loadVipTask(this);
    }

    /**
     * Fills the profile header and many entry visibilities from one response. Only the first
     * decoration of type 2 is used as the avatar frame. Without one, the avatar gets a white 2 dp
     * stroke instead. The shared UserInfo singleton is also updated with name, age and, when not
     * empty, avatar.
     */
    @Override
    public void showMineInfo(MineResponse data) {
        isHeadImgDecorateStatus = false;

        // 头像框参数设置
        if (data.getUserBaseInfo().getDecorateList() != null && data.getUserBaseInfo().getDecorateList().size() > 0) {
            // The loop breaks at the first type-2 decoration, so later frames in the list are
            // ignored.
            for (DressUp dressUp : data.getUserBaseInfo().getDecorateList()) {
                if (dressUp.getType() == 2) {
                    isHeadImgDecorateStatus = true;
                    ((FragmentMineBinding) dataBinding).headImg.clear();//先清除
                    ((FragmentMineBinding) dataBinding).headImg.loadImage(data.getUserBaseInfo().getHeadImgUrl());
                    ((FragmentMineBinding) dataBinding).headImg.setAvatarUrl(presenter.getDecorateUrl(dressUp));
                    break;
                }
            }
        }

        // The shared avatar is left unchanged when the response has an empty head image URL.
        if (!TextUtils.isEmpty(data.getUserBaseInfo().getHeadImgUrl())) {
            UserInfo.getInstance().setAvatar(data.getUserBaseInfo().getHeadImgUrl());
        }
        ((FragmentMineBinding) dataBinding).medalWallTv.setText(data.getBadgeCount() + "勋章");
        // The invite URL is stored for later use; the invitation item's click builds its URL from
        // CommonUtils.getInviteUrl.
        UserCheckUtils.saveInviteUrl(data.getInviteUrl());
        // 头像审核
        if (data.getUserBaseInfo().getHeadImgUrlStatus() == 0) {
            ((FragmentMineBinding) dataBinding).headStatusIv.setVisibility(View.VISIBLE);
            ((FragmentMineBinding) dataBinding).headStatusTv.setVisibility(View.VISIBLE);
            ((FragmentMineBinding) dataBinding).headStatusTv.setText("审核中");
        } else {
            ((FragmentMineBinding) dataBinding).headStatusIv.setVisibility(View.GONE);
            ((FragmentMineBinding) dataBinding).headStatusTv.setVisibility(View.GONE);
            ((FragmentMineBinding) dataBinding).headStatusTv.setText("");
        }
        // 没有头像框则默认白框
        if (!isHeadImgDecorateStatus) {
            ((FragmentMineBinding) dataBinding).headImg.clear();//先清除
            ((FragmentMineBinding) dataBinding).headImg.loadImage(data.getUserBaseInfo().getHeadImgUrl());
            ((FragmentMineBinding) dataBinding).headImg.setStroke(ColorStateList.valueOf(Color.WHITE), AutoSizeUtils.dp2px(getContext(), 2));
        }
        // Reset again here, so the flag never leaks into the next call.
        isHeadImgDecorateStatus = false;
        // 是否显示实名认证
        if (data.isRealHumanAuthPopup()) {
            // No throttle applies here, so every response with this flag set opens another
            // certification dialog.
            showCertificationDialog();
        }

        if (!data.isFinishedFirstRecharge()) {
            ((FragmentMineBinding) dataBinding).firstCharge.setVisibility(View.VISIBLE);
        } else {
            ((FragmentMineBinding) dataBinding).firstCharge.setVisibility(View.GONE);
        }

        if (data.isShowBindInviteCode()) {
            ((FragmentMineBinding) dataBinding).itemBindInviteCode.setVisibility(View.VISIBLE);
        } else {
            ((FragmentMineBinding) dataBinding).itemBindInviteCode.setVisibility(View.GONE);
        }

        if (data.isBind()) {
            ((FragmentMineBinding) dataBinding).itemBindInviteApply.setVisibility(View.VISIBLE);
        } else {
            ((FragmentMineBinding) dataBinding).itemBindInviteApply.setVisibility(View.GONE);
        }

        // Only a value of 0 hides the invitation entry; any other value shows it.
        if (data.getShowInvite() == 0) {
            ((FragmentMineBinding) dataBinding).itemInvitation.setVisibility(View.GONE);
        } else {
            ((FragmentMineBinding) dataBinding).itemInvitation.setVisibility(View.VISIBLE);
        }

        // 个人信息设置
        ((FragmentMineBinding) dataBinding).nicknameTv.setText(data.getUserBaseInfo().getNickName());
        UserInfo.getInstance().setName(data.getUserBaseInfo().getNickName());
        // The birthday value is stored through setAge, as given by the response.
        UserInfo.getInstance().setAge(data.getUserBaseInfo().getBirthday());
        // 昵称状态设置
        if (data.getUserBaseInfo().getNickNameStatus() == 1) {
            ((FragmentMineBinding) dataBinding).ivNickState.setVisibility(View.VISIBLE);
        } else {
            ((FragmentMineBinding) dataBinding).ivNickState.setVisibility(View.GONE);
        }

        // 显示小红包
        if (data.isExistBeginnerTask()) {
            ((FragmentMineBinding) dataBinding).hongbaoImg.setVisibility(View.VISIBLE);
        } else {
            ((FragmentMineBinding) dataBinding).hongbaoImg.setVisibility(View.GONE);
        }

        // 用户ID
        ((FragmentMineBinding) dataBinding).userId.setText(String.format("ID:%d", data.getUserBaseInfo().getUserId()));
        // 我喜欢, 喜欢我, 暗恋我
        ((FragmentMineBinding) dataBinding).myLikedNumber.setText(String.valueOf(data.getILikeCount()));
        ((FragmentMineBinding) dataBinding).whoLikeMeNumber.setText(String.valueOf(data.getLikeMeCount()));
        ((FragmentMineBinding) dataBinding).whoLookedMeNumber.setText(String.valueOf(data.getViewMeCount()));

        // 是否有任务奖励可领取
        if (data.isHaveTaskRewardToObtain()) {
            ((FragmentMineBinding) dataBinding).newTaskTip.setVisibility(View.VISIBLE);
        } else {
            ((FragmentMineBinding) dataBinding).newTaskTip.setVisibility(View.GONE);
        }

        // The level texts change only when userInfo is present; otherwise the previous "Lv" texts
        // stay on screen.
        if (data.getUserInfo() != null) {
            MineResponse.UserInfoBean userInfo = data.getUserInfo();
            // 自豪、魅力等级
            ((FragmentMineBinding) dataBinding).prideLevelTv.setText("Lv " + userInfo.getRichLevel());
            ((FragmentMineBinding) dataBinding).charmLevelTv.setText("Lv " + userInfo.getCharmLevel());

        }
        // 是否开通会员
        if (data.getUserBaseInfo().isVipChecked()) {
            ((FragmentMineBinding) dataBinding).buyVipBtn.setText("查看特权");
            ((FragmentMineBinding) dataBinding).ivVip.setVisibility(View.VISIBLE);
        } else {
            ((FragmentMineBinding) dataBinding).buyVipBtn.setText("立即开通");
            ((FragmentMineBinding) dataBinding).ivVip.setVisibility(View.GONE);
        }
        // The server flag only asks for the prompt. showBindPhoneDialog still applies its own
        // weekly limit.
        if (data.getPoupBindPhone()) {
            showBindPhoneDialog();
        }

        //贵族入口
        if (data.getNobleShow() == 1) {
            ((FragmentMineBinding) dataBinding).llPrivilegeEntrance.setVisibility(View.VISIBLE);
        } else {
            ((FragmentMineBinding) dataBinding).llPrivilegeEntrance.setVisibility(View.GONE);
        }

        // The crystal entry shows only for value 1. Inside it, tip states 1 and 2 each set their
        // own label text, and any other state hides the label.
        if (data.getCrystalShow() == 1) {
            ((FragmentMineBinding) dataBinding).llDrillEntrance.setVisibility(View.VISIBLE);
            if (data.getCrystalTipState() == 1) {
                ((FragmentMineBinding) dataBinding).ivDrillLabel.setText("即将失效");
                ((FragmentMineBinding) dataBinding).ivDrillLabel.setVisibility(View.VISIBLE);
            } else if (data.getCrystalTipState() == 2) {
                ((FragmentMineBinding) dataBinding).ivDrillLabel.setText("领礼包");
                ((FragmentMineBinding) dataBinding).ivDrillLabel.setVisibility(View.VISIBLE);
            } else {
                ((FragmentMineBinding) dataBinding).ivDrillLabel.setVisibility(View.GONE);
            }
        } else {
            ((FragmentMineBinding) dataBinding).llDrillEntrance.setVisibility(View.GONE);
        }
    }

    @Override
    public void showActivityError(int code, String msg) {

    }

    /**
     * Result of a sign-in submit: the returned state replaces the one shown.
     */
    @Override
    public void showSignInResult(SignInResponse data) {
        showSignIn(data);
    }

    /**
     * Counts claimed items (status 5) and looks for an unclaimed item (status 4). Example:
     * statuses 5,5,5,4,0,0,0 give signInSize 3 and isHasSeq true, so the button reads "去签到" and is
     * not selected. With three 5s and no 4, the button reads "已签3天" and is selected.
     */
    @Override
    public void showSignIn(SignInResponse data) {

        // Null or empty data skips the rebuild, but the tab bar below is still refreshed from
        // whatever tabEntities holds, for example the VIP tab alone.
        if (data != null && data.getDaySignTasks() != null && !data.getDaySignTasks().isEmpty()) {
            List<SignInResponse.DaySignTasksBean> daySignTasks = data.getDaySignTasks();
            signInSize = 0;
            isHasSeq = false;
            // When several items have status 4, the last one's values are the ones kept.
            for (SignInResponse.DaySignTasksBean item : daySignTasks) {
                if (item.getStatus() == 4) {// 当天没有领取
                    isHasSeq = true;
                    seq = item.getSeq();
                    taskIcon = item.getTaskIcon();
                    taskName = item.getTaskName();
                    userNote = item.getUserNote();
                }
                if (item.getStatus() == 5) {// 已经领取
                    signInSize += 1;
                }
            }
            ((FragmentMineBinding) dataBinding).signBtn.setSelected(!isHasSeq);
            if (!isHasSeq) {
                ((FragmentMineBinding) dataBinding).signBtn.setText(String.format("已签%s天", signInSize));
            } else {
                ((FragmentMineBinding) dataBinding).signBtn.setText("去签到");
            }

            // 添加钻石签到tab
            tabEntities.remove(tabEntity1);
            tabEntities.add(tabEntity1);

            // 钻石签到
            signInAdapter = new SignInAdapter();
            signInAdapter.setTodayPosition(signInSize);
            signInAdapter.setTomorrowHidden(isHasSeq);

            // The grid has seven columns, so a seven-item list fits one row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 7);
            ((FragmentMineBinding) dataBinding).signRcv.setLayoutManager(gridLayoutManager);
            ((FragmentMineBinding) dataBinding).signRcv.setAdapter(signInAdapter);
            signInAdapter.setList(data.getDaySignTasks());
            // Every item opens the daily task screen, whatever position was tapped.
            signInAdapter.setOnItemClickListener((adapter, view, position) -> onSignItemClick(adapter, view, position));
        }

        // Cleared before the empty-tab early return, so the flag is reset even when the sign
        // layout ends up hidden.
        isRequesting = false;

        // 钻石签到，会员签到合并
        if (tabEntities.isEmpty()) {
            ((FragmentMineBinding) dataBinding).signLayout.setVisibility(View.GONE);
            // With neither tab present, the whole sign area is hidden and the tab layout is left
            // untouched.
            return;
        }

        ((FragmentMineBinding) dataBinding).signLayout.setVisibility(View.VISIBLE);
        ((FragmentMineBinding) dataBinding).tabLayout.setFirstDraw(true);
        ((FragmentMineBinding) dataBinding).tabLayout.setTabData(tabEntities);
        ((FragmentMineBinding) dataBinding).tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Panel visibility here depends only on the position, not on which entity sits at
                // that index: position 0 always shows clNewUserSign and hides the list.
                updateTabStyle(position);
                if (position == 0) {
                    ((FragmentMineBinding) dataBinding).signBtn.setVisibility(View.INVISIBLE);
                    ((FragmentMineBinding) dataBinding).signRcv.setVisibility(View.GONE);
                    ((FragmentMineBinding) dataBinding).clNewUserSign.setVisibility(View.VISIBLE);
                } else {
                    ((FragmentMineBinding) dataBinding).signBtn.setVisibility(View.VISIBLE);
                    ((FragmentMineBinding) dataBinding).signRcv.setVisibility(View.VISIBLE);
                    ((FragmentMineBinding) dataBinding).clNewUserSign.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Applies the bold 15 sp style to tab 0 at setup, since no select event fires for the
        // initial tab.
        updateTabStyle(0);

        // The initial panel is chosen by tab 0's title. If the VIP tab came first, the new-user
        // panel shows; otherwise the diamond list and sign button show.
        if (tabEntities.get(0).getTabTitle().equals("会员签到")) {
            ((FragmentMineBinding) dataBinding).signBtn.setVisibility(View.INVISIBLE);
            ((FragmentMineBinding) dataBinding).signRcv.setVisibility(View.GONE);
            ((FragmentMineBinding) dataBinding).clNewUserSign.setVisibility(View.VISIBLE);
        } else {
            ((FragmentMineBinding) dataBinding).signBtn.setVisibility(View.VISIBLE);
            ((FragmentMineBinding) dataBinding).signRcv.setVisibility(View.VISIBLE);
            ((FragmentMineBinding) dataBinding).clNewUserSign.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter, view and position arguments are unused; this opens the same screen as the sign
     * button.
     */
    private void onSignItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 点击签到跳转每日任务
        DailyTaskActivity.start(requireActivity(), dailyTask);
        PointReporter.INSTANCE.reportEvent("me_checkin_click");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reported on each view creation, before inflation.
        PointReporter.INSTANCE.reportEventAlt("mepage");
        if (getActivity() != null) {
            // Density is converted for a 375-wide design before the base class inflates the
            // layout, so the inflated views use the adapted density.
            AutoSize.autoConvertDensity(getActivity(), 375.0F, true);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Order matters: the view model observer and initView come before the presenter requests, so
     * the tab entities and editInfoViewModel exist before any callback uses them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        editInfoViewModel = new ViewModelProvider(this).get(EditInfoViewModel.class);
        editInfoViewModel.getStatus().observe(getViewLifecycleOwner(), data -> {
            onEditInfoChanged(data);
        });
        initView();
        presenter.loadUserInfo(this);
        presenter.requestMedalWall(this);
        // Guarded because onViewCreated can run again for the same fragment instance, while
        // unregister happens only in onDestroy.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        // 沒打招呼不顯示
        if (!UserInfo.getInstance().isMan() && SPUtils.getInstance().getBoolean("sp_show_greet_fun")) {
            ((FragmentMineBinding) dataBinding).itemRecorder.setVisibility(View.VISIBLE);
        }
        // The first-open refresh runs once per user id, because the flag lives in that user's
        // SPUtils store.
        if (!SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_is_first_open_mine")) {
            presenter.refresh(this);
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_first_open_mine", true);
        }

        // 家族入口是否显示
        if (!isFamilyEnabled()) {
            ((FragmentMineBinding) dataBinding).familyItem.setVisibility(View.GONE);
        } else {
            ((FragmentMineBinding) dataBinding).familyItem.setVisibility(View.VISIBLE);
        }
        // Runs after the family visibility is set, so the guide can pause home popups for this
        // page.
        maybeShowBeginnerGuide();

        // 设置点击事件
        setUpClickEvent(R.id.itemIncome,
                R.id.itemRecharge, R.id.itemMyActivity, R.id.itemAuthenticate,
                R.id.itemInvitation, R.id.sign_btn, R.id.itemHelper, R.id.itemSetting,
                R.id.edit_personal_information, R.id.i_like_layout, R.id.who_like_me_layout, R.id.iv_copy, R.id.itemRecorder,
                R.id.who_looked_me_layout, R.id.hongbao_img, R.id.head_img,
                R.id.buy_vip_btn, R.id.charm_level_tv, R.id.pride_level_tv, R.id.vip_sign_btn,
                R.id.itemGuard, R.id.itemDressUp, R.id.itemGoddess, R.id.itemBindInviteCode, R.id.itemBindInviteApply, R.id.itemTask, R.id.familyItem
                , R.id.ll_privilege_entrance
                , R.id.ll_drill_entrance
                , R.id.itemGiftWall
                , R.id.itemMedalWall
                , R.id.medal_wall_tv
                , R.id.itemSecurityCenter
                , R.id.itemPropsCenter
        );
        // Started last, and only once per instance, because of the null check in loadDailyTasks.
        loadDailyTasks();

        // Observed with the view lifecycle, so the observer stops when the view is destroyed and a
        // recreated view registers again.
        AppState.loginStatus.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                ((FragmentMineBinding) dataBinding).itemMedalWall.setRightText(o ? "New" : "");
            }
        });
    }

    /**
     * The seen flag sits in the default SPUtils store, not a per-user one, so it applies across
     * accounts on the device. Home popups are suspended first and resumed by the guide's callback.
     * The flag is saved as soon as the guide is shown.
     */
    public final void maybeShowBeginnerGuide() {
        boolean hasSeenMineBeginnerGuide = SPUtils.getInstance().getBoolean("sp_is_show_fees_beginner_guide");
        if (hasSeenMineBeginnerGuide || UserInfo.getInstance().isMan()) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        suspendHomePopups();
        GuideHelper.getInstance().showCenterGuideWithCallback(getActivity(), R.mipmap.zentetec_ic_beginner_guide5, "fees", this::resumeHomePopups);
        SPUtils.getInstance().put("sp_is_show_fees_beginner_guide", true);
    }

    /**
     * Both branches read and write the same per-user "sp_upload_head_time" key, so showing one
     * prompt also delays the other. An uncertified user gets the certification dialog and never
     * the upload prompt.
     */
    public final void checkHeadUploadPrompt() {
        if (!UserCheckUtils.isRealCertified()) {
            long lastPopupTime = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getLong("sp_upload_head_time", 0);
            if (DateTimeUtil.isOver24Hours(lastPopupTime)) {
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_upload_head_time", System.currentTimeMillis());
                DialogHelper.getInstance().showGeneralCertificationDialog(getContext());
            }
            return;
        }
        // A certified user without the default avatar gets no prompt, and the timestamp is left as
        // it was.
        if (!UserCheckUtils.hasDefaultAvatar()) {
            return;
        }
        // 距上次弹窗超过24小时再弹
        long lastPopupTime = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getLong("sp_upload_head_time", 0);
        if (DateTimeUtil.isOver24Hours(lastPopupTime)) {
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_upload_head_time", System.currentTimeMillis());
            uploadHeadDialogFragment = UploadHeadDialogFragment.Companion.create();
            // The observer clears the field when the dialog is destroyed, including when it is
            // dismissed by the user. This keeps onAvatarSelected and onDestroy from using a dialog
            // that is already gone.
            uploadHeadDialogFragment.getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public void onDestroy() {
                    uploadHeadDialogFragment = null;
                }
            });
            uploadHeadDialogFragment.show(getChildFragmentManager(), "UploadHeadDialogFragment");
        }
    }

    /**
     * Only success is handled here. ToastResponseObserver handles failures, and in that case
     * dailyTask stays null.
     */
    public final void loadDailyTasks() {
        if (businessViewModel == null) {
            businessViewModel = new ViewModelProvider(this).get(BusinessViewModel.class);
            businessViewModel.queryDailyTasks(new ToastResponseObserver<DailyTaskEntity>(this) {
                @Override
                public void onSuccessful(GamResponse<DailyTaskEntity> gamResponse) {
                    super.onSuccessful(gamResponse);
                    dailyTask = gamResponse.getData();
                }
            });
        }
    }

    /**
     * Must match the 375 passed to autoConvertDensity in onCreateView, so both paths scale the
     * layout the same way.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Runs on every resume, so VIP task and props are refetched each time the page returns. The
     * family show event is counted only when the entry is visible.
     */
    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        presenter.loadVipTask(this);
        presenter.requestProps(this);
        if (((FragmentMineBinding) dataBinding).familyItem.getVisibility() == View.VISIBLE) {
            PointReporter.INSTANCE.reportEventAlt("my_family_square_show");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resumes popups in case the beginner guide was still holding them when the fragment was
        // destroyed; this is a no-op otherwise.
        resumeHomePopups();
        if (uploadHeadDialogFragment != null) {
            // dismissAllowingStateLoss avoids the exception a normal dismiss can throw after the
            // state has been saved, and it runs only while the dialog is still added.
            if (uploadHeadDialogFragment.isAdded()) {
                uploadHeadDialogFragment.dismissAllowingStateLoss();
            }
            uploadHeadDialogFragment = null;
        }
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * The confirm button opens CertificationActivity. Each call builds and shows a new dialog.
     */
    public void showCertificationDialog() {
        BaseProfileDialog dialog = new BaseProfileDialog(getContext());
        dialog.setIconRes(R.mipmap.zentetec_ic_mine_certification);
        dialog.setDescription("真人认证\n回复率更高");
        dialog.setLineSpacing(0f, 1.5f);
        dialog.setConfirmText("去认证");
        dialog.setMargins(0, 21, 0 ,18);
        dialog.setConfirmCallBack(() -> startCertification());
        new XPopup.Builder(getContext())
                .navigationBarColor(Color.BLACK)
                .asCustom(dialog)
                .show();
    }

    private void startCertification() {
        startActivity(CertificationActivity.createIntent(getContext()));
    }

    /**
     * Deactivates the whole "HomeActivity" group in PopManager, which also holds the announcement
     * dialogs queued by onAnnouncementStickyEvent.
     */
    public final void suspendHomePopups() {
        homePopupSuspended = true;
        PopManager.Companion.getInstance().setGroupActive("HomeActivity", false);
    }

    /**
     * Both the guide callback and onDestroy call this, and the flag makes the second call do
     * nothing. The current page is set to ("HomeActivity", "4") before reactivating the group and
     * asking it to show the next queued popup.
     */
    public final void resumeHomePopups() {
        if (!homePopupSuspended) return;
        homePopupSuspended = false;
        PopManager.Companion.getInstance().setCurrentPage("HomeActivity", "4");
        PopManager.Companion.getInstance().setGroupActive("HomeActivity", true);
        PopManager.Companion.getInstance().tryShowNext("HomeActivity");
    }


    /**
     * Loops over tabEntities.size(), so it only styles tabs that exist. The selected tab gets 15
     * sp bold text and the others 13 sp normal text.
     */
    public final void updateTabStyle(int position) {
        for (int i = 0; i < tabEntities.size(); i++) {
            TextView tabTxt = ((FragmentMineBinding) dataBinding).tabLayout.getTitleView(i);
            if (position == i) {
                tabTxt.setTextSize(15);
                tabTxt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tabTxt.setTextSize(13);
                tabTxt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    private void startCertificationFromBindPrompt() {
        // Confirming the bind-phone prompt opens CertificationActivity from the fragment's
        // context.
        getContext().startActivity(CertificationActivity.createIntent(getContext()));
    }

    /**
     * Compresses the picked image file before uploading. If the upload prompt is still open, it is
     * dismissed and its reference dropped.
     */
    public void onAvatarSelected(Uri uri) {
        FragmentActivity activity = requireActivity();

        // The picked image is compressed before upload. The loading text stays until
        // showUploadSuccess or onError.
        File file = ImageCompressUtils.compressHeadFile(activity, UriUtils.uri2File(uri));

        // The loading indicator stays until showUploadSuccess or onError ends it.
        showLoading("头像上传中");
        presenter.uploadImage(file);
        if (uploadHeadDialogFragment != null) {
            uploadHeadDialogFragment.dismiss();
            uploadHeadDialogFragment = null;
        }
    }

    /**
     * Shows the prompt only when DateUtils reports more than a week since the stored per-user
     * stamp. The stamp is rewritten each time the prompt shows, so the next prompt waits another
     * week however the user answers.
     */
    public void showBindPhoneDialog() {
        long time = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getLong("sp_seven_day_ago");
        if (DateUtils.isOverOneWeek(time, System.currentTimeMillis())) {
            DeleteDialog dialog = new DeleteDialog(getContext());
            dialog.setSureTxt("前往绑定");
            dialog.setCancelTxt("取消");
            dialog.setTitle("温馨提示");
            dialog.setContent("绑定手机号能更好地保护您的账号，防止您的账号丢失。是否绑定？");
            dialog.setCallBack(() -> startCertificationFromBindPrompt());
            new XPopup.Builder(getContext())
                    .navigationBarColor(Color.BLACK)
                    .asCustom(dialog)
                    .show();
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_seven_day_ago", System.currentTimeMillis());
        }
    }
}

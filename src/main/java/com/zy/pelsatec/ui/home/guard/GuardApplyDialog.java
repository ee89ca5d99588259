/*
 * Bottom popup where the current user either opens or renews a guard relationship with
 * targetUserId, or invites the other party to do so. Callers set targetUserId, lover and dayType
 * before showing it, because onCreate reads them to label the button and to fetch pricing and
 * couple details. The fetched loversConfig fills a three-column grid of price options. Tapping an
 * option updates dayType, diamond and days, which the guard button then sends. Both the request
 * and its parameters depend on the current user's isMan(). One side pays after a confirm popup,
 * the other sends an invite at once, and success reaches ResultCallback before the popup
 * dismisses.
 */
package com.zy.pelsatec.ui.home.guard;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.R;
import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.PrivilegeGuideDialog;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.model.responseBean.LoverResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.utils.GlideKtxUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import wallet.RechargeConfig;

public class GuardApplyDialog extends BottomPopupView {

    public ImageView rightHead;
    public ImageView rightHeadFrame;
    public ImageView leftHead;
    public ImageView leftHeadFrame;
    public TextView exclusiveGuardTv;
    public TextView onlineNotifyTv;
    public TextView loveNotesTv;
    public LinearLayout privilegeLl;
    public ConstraintLayout headCl;
    public TextView guardBtn;
    public TextView loveDetailsTv;
    public ImageView expiredRightHead;
    public ImageView expiredRightHeadFrame;
    public ImageView expiredLeftHead;
    public ImageView expiredLeftHeadFrame;
    public ConstraintLayout expiredCl;
    public RecyclerView moneyRcv;
    public GuardApplyMoneyAdapter moneyAdapter;
    public String targetUserId; //目标用户
    /**
     * 1-based. bindLoverInfo also uses it as the zero-based index dayType - 1 into the price list,
     * so the default of 1 preselects the first option.
     */
    public int dayType = 1; //天数类型
    public boolean lover;  //是否是情侣
    /**
     * diamond and days mirror the selected price option and only build the confirm text. They stay
     * 0 until bindLoverInfo preselects an option or the user taps one.
     */
    public int diamond;
    public int days;

    /**
     * May stay null; each use checks for null before reporting.
     */
    public ResultCallback callback;

    public GuardApplyDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * code is 1 when a paid guard is opened, with data holding the guardLoversId read from the
     * response. code is 2 when an invite succeeds, with empty data.
     */
    public interface ResultCallback {
        void onResult(int code, String message, String data);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_guard_apply;
    }

    @Override
    public int getMaxWidth() {
        return ScreenUtils.getScreenWidth();
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    public void setDayType(int dayType) {
        this.dayType = dayType;
    }

    public void setLover(boolean lover) {
        this.lover = lover;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    /**
     * Order matters. The views must be found before initView uses moneyRcv and guardBtn.
     * moneyAdapter must exist before bindListeners attaches its item listener. loadLoverInfo runs
     * last, so its asynchronous result lands on a ready adapter.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        bindViews();
        initView();
        bindListeners();
        loadLoverInfo();
    }

    /**
     * The expired* views form a second header that bindLoverInfo shows in place of headCl once the
     * relationship has expired.
     */
    public final void bindViews() {
        rightHead = findViewById(R.id.right_head);
        rightHeadFrame = findViewById(R.id.right_head_frame);
        leftHead = findViewById(R.id.left_head);
        leftHeadFrame = findViewById(R.id.left_head_frame);
        exclusiveGuardTv = findViewById(R.id.exclusive_guard_tv);
        onlineNotifyTv = findViewById(R.id.online_notify_tv);
        loveNotesTv = findViewById(R.id.love_notes_tv);
        privilegeLl = findViewById(R.id.privilege_ll);
        headCl = findViewById(R.id.head_cl);
        guardBtn = findViewById(R.id.guard_btn);
        loveDetailsTv = findViewById(R.id.love_details_tv);
        expiredRightHead = findViewById(R.id.expired_right_head);
        expiredRightHeadFrame = findViewById(R.id.expired_right_head_frame);
        expiredLeftHead = findViewById(R.id.expired_left_head);
        expiredLeftHeadFrame = findViewById(R.id.expired_left_head_frame);
        expiredCl = findViewById(R.id.expired_cl);
        moneyRcv = findViewById(R.id.money_rcv);
    }

    /**
     * The button label comes from two flags, giving four labels: lover chooses between renewal and
     * first-time wording, and isMan() chooses between acting directly and inviting. lover is read
     * only here, so setting it after the popup is created does not change the label.
     */
    public void initView() {
        moneyAdapter = new GuardApplyMoneyAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),3,RecyclerView.VERTICAL,false);
        moneyRcv.setLayoutManager(layoutManager);
        moneyRcv.setAdapter(moneyAdapter);
        if (lover){
            if (UserInfo.getInstance().isMan()){
                guardBtn.setText("立即续费");
            }else {
                guardBtn.setText("邀请续费");
            }
        }else {
            if (UserInfo.getInstance().isMan()){
                guardBtn.setText("守护她");
            }else {
                guardBtn.setText("邀请他守护");
            }
        }
    }

    public void bindListeners(){
        exclusiveGuardTv.setOnClickListener(this::onExclusiveClick);
        onlineNotifyTv.setOnClickListener(this::onOnlineNotifyClick);
        loveNotesTv.setOnClickListener(this::onLoveNotesClick);
        guardBtn.setOnClickListener(this::onGuardButtonClick);
        moneyAdapter.setOnItemClickListener(this::onMoneyItemClick);
    }

    private void onExclusiveClick(View view) {
        showPrivilegeGuide(0);
    }

    private void onOnlineNotifyClick(View view) {
        showPrivilegeGuide(1);
    }

    private void onLoveNotesClick(View view) {
        showPrivilegeGuide(2);
    }

    /**
     * Opens a new PrivilegeGuideDialog over this popup at the given page. The three privilege
     * labels pass 0, 1 and 2.
     */
    public void showPrivilegeGuide(int position) {
        PrivilegeGuideDialog privilegeGuideDialog = new PrivilegeGuideDialog(getContext());
        privilegeGuideDialog.setCurrentPosition(position);
        new XPopup.Builder(getContext())
                .asCustom(privilegeGuideDialog)
                .show();
    }

    /**
     * When isMan() is true, the purchase is confirmed first. For example, diamond 520 and days 30
     * produce a question naming 520 and 30. Otherwise the invite is sent immediately, with no
     * confirmation.
     */
    private void onGuardButtonClick(View view) {
        if (UserInfo.getInstance().isMan()) {
            String content = "是否花费" + diamond + "钻石，成为守护" + days + "天";
            showConfirmDialog(content);
        } else {
            sendGuardRequest();
        }
    }

    /**
     * Copies the tapped option's type, diamond and days, then moves the highlight. The position
     * indexes moneyAdapter's current list, which bindLoverInfo filled.
     */
    private void onMoneyItemClick(BaseQuickAdapter adapter, View view, int position) {
        dayType = moneyAdapter.getData().get(position).getType();
        diamond = moneyAdapter.getData().get(position).getDiamond();
        days = moneyAdapter.getData().get(position).getDays();
        moneyAdapter.setPosition(position);
    }

    /**
     * Only onConfirm sends the request. cancel does nothing beyond letting the confirm popup
     * close.
     */
    public void showConfirmDialog(String str) {
        BaseXpopup baseXpopup = new BaseXpopup(getContext());
        baseXpopup.setCancelText("取消");
        baseXpopup.setConfirmText("确认");
        baseXpopup.setContent(str);
        baseXpopup.setPaddingTop(15);
        baseXpopup.setPaddingBottom(10f);
        baseXpopup.setOnBtnClickListener(new BaseXpopup.ButtonListener() {
            @Override
            public void onConfirm() {
                sendGuardRequest();
            }

            @Override
            public void cancel() {

            }
        });
        new XPopup.Builder(getContext())
                .navigationBarColor(Color.BLACK)
                .asCustom(baseXpopup).show();
    }

    /**
     * type carries the selected dayType in both branches. When isMan() is true, the current user
     * goes in userId and the target goes in toUserId; otherwise the two swap. loadLoverInfo uses
     * the same mapping, so both requests describe the pair the same way.
     */
    public void sendGuardRequest() {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("type", "" + dayType);
        if (UserInfo.getInstance().isMan()) {
            params.put("userId", UserInfo.getInstance().getUserId());
            params.put("toUserId", targetUserId);
            params.put("state", "1");
            // getContext() is cast to LifecycleOwner, so the popup must be built with a context
            // that implements it, such as an AndroidX activity. Otherwise this throws
            // ClassCastException.
            NetUtils.requestImDataWithParams((LifecycleOwner) getContext(), 75, "guardLovers", params, new com.zy.pelsatec.network.ResultCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    // Reads guardLoversId from the response data and reports it with code 1, then
                    // closes the popup.
                    String guardLoversId = JsonUtils.getString(response.getData(), "guardLoversId");
                    if (callback != null) {
                        callback.onResult(1, "守护开通成功", guardLoversId);
                    }
                    dismiss();
                }

                @Override
                public void onFailure(int code, String msg) {
                    // Code 9 opens the recharge dialog and also shows a toast. Codes 120210
                    // through 120217 inclusive show msg in a tip dialog instead of a toast. Any
                    // other code only shows a toast. The popup stays open on every failure, so the
                    // user can retry.
                    if (code == 9) {
                        DialogHelper.getInstance().showRechargeDialog(getContext(), "CHAT", RechargeConfig.Companion.getConfig());
                        ToastUtil.toastShortMessage(msg);
                    } else if (code >= 120210 && code <= 120217) {
                        DialogHelper.getInstance().showTipMessageDialog(getContext(), msg);
                    }else {
                        ToastUtil.toastShortMessage(msg);
                    }
                }
            });
        } else {
            // This branch sends no state parameter, and on success it reports code 2 with empty
            // data.
            params.put("toUserId", UserInfo.getInstance().getUserId());
            params.put("userId", targetUserId);
            NetUtils.requestImDataWithParams((LifecycleOwner) getContext(), 84, "guardLovers", params, new com.zy.pelsatec.network.ResultCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    if (callback != null) {
                        callback.onResult(2, "邀请成功", "");
                    }
                    dismiss();
                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastUtil.toastShortMessage(msg);
                }
            });
        }

    }

    /**
     * targetUserId must already be set, because it goes into the request here. On failure only a
     * toast appears, the grid stays empty, and diamond and days stay 0.
     */
    public void loadLoverInfo() {
        ArrayMap<String, String> params = new ArrayMap<>();
        if (UserInfo.getInstance().isMan()){
            params.put("userId", UserInfo.getInstance().getUserId());
            params.put("toUserId", targetUserId);
        }else {
            params.put("toUserId", UserInfo.getInstance().getUserId());
            params.put("userId", targetUserId);
        }
        NetUtils.postImData((LifecycleOwner) getContext(), 80, "guardLovers", params, LoverResponse.class, new com.zy.pelsatec.network.ResultCallback<LoverResponse>() {
            @Override
            public void onSuccess(LoverResponse response) {
                bindLoverInfo(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });
    }

    /**
     * Turns the loversConfig map into the grid list. Each entry's map key is parsed as an int and
     * stored as its type, so tapping it sends that key back as dayType; a non-numeric key throws
     * NumberFormatException. The list follows the map's iteration order. With no config, the grid
     * is left untouched but the avatars and details still bind.
     */
    public final void bindLoverInfo(LoverResponse response) {
        if (response.getLoversConfig() != null){
            List<LoverResponse.ApplyMoney> moneys = new ArrayList<>();
            for (Map.Entry<String, LoverResponse.ApplyMoney> money : response.getLoversConfig().entrySet()){
                String key = money.getKey();
                LoverResponse.ApplyMoney value = money.getValue();
                value.setType(Integer.parseInt(key));
                moneys.add(value);
            }
            moneyAdapter.setList(moneys);
            // Copies the price only when option dayType exists. For example, dayType 3 with three
            // options selects index 2 and copies its diamond and days. With two options nothing is
            // copied.
            if (moneys.size() > dayType - 1){
                moneyAdapter.setPosition(dayType - 1);
                diamond = moneys.get(dayType - 1).getDiamond();
                days = moneys.get(dayType - 1).getDays();
            }
            moneyAdapter.setPosition(dayType - 1);
        }
        // Both the active and the expired headers get the same two avatars. isLoversExpire then
        // decides which header is visible.
        GlideKtxUtils.loadCircleUrl(leftHead,response.getUserHeadImg(),leftHead);
        GlideKtxUtils.loadCircleUrl(rightHead,response.getToUserHeadImg(),rightHead);
        GlideKtxUtils.loadCircleUrl(expiredLeftHead,response.getUserHeadImg(),expiredLeftHead);
        GlideKtxUtils.loadCircleUrl(expiredRightHead,response.getToUserHeadImg(),expiredRightHead);
        if (response.isLoversExpire()){
            expiredCl.setVisibility(View.VISIBLE);
            headCl.setVisibility(View.GONE);
        }else {
            expiredCl.setVisibility(View.GONE);
            headCl.setVisibility(View.VISIBLE);
        }
        // Builds a two-line summary: days together, then closeness. Only line2 is colored #E4296B.
        // For example, loversDay 12 and closeNum 300 color just the second line.
        String line1 = "相恋"+response.getLoversDay()+"天";
        String line2 = response.getCloseNum()+"亲密度";
        loveDetailsTv.setText(ColorTextUtils.setSignalSpanClick(line1+"\n"+line2,line2,"#E4296B",12,null));
    }

}

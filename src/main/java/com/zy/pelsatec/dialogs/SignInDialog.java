/*
 * A check-in popup that takes part in a queue of dialogs through DialogTurnHelper. When its turn
 * arrives, showIfNeeded either shows the popup or hands the turn on with proceed. The day list
 * comes from setSignInData; status 4 marks a day not yet signed today and status 5 a signed day.
 * onCreate lays the days out in a four-column grid and shows the signed total. The button calls
 * onSignIn for the first status-4 day and then dismisses. dismiss reports to the callback and
 * releases the queue turn. A per-user show count and time are kept in SPUtils.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.membership.R;
import com.zy.pelsatec.feature.membership.databinding.DialogsSignInBinding;
import com.zy.pelsatec.model.responseBean.SignInResponse;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.gamlib.dialogs.BaseCenterPopWindow;
import com.zy.gamlib.dialogs.DialogTurnHelper;

import app.adapter.SignInAdapter2;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import log.NobleLog;

/**
 * 签到弹窗
 */
public class SignInDialog extends BaseCenterPopWindow<DialogsSignInBinding, SignInResponse.DaySignTasksBean> {
    public SignInAdapter2 signInAdapter;
    public SignInCallback callback;
    public List<SignInResponse.DaySignTasksBean> signInDays;

    /**
     * Set only when showIfNeeded actually shows the popup. dismiss uses it to decide whether
     * closing without signing counts as a cancel.
     */
    public boolean shownOnce;
    /**
     * Set true only by the sign-in button when a callback exists. It is read by dismiss.
     */
    public boolean signedSuccess;
    /**
     * Not assigned within this class; its value is passed unchanged to onSignIn.
     */
    public boolean makeUpSign;
    /**
     * Computed in onCreate as true if any day has status 4. It gates the sign-in button.
     */
    public boolean canSignIn;

    @Override
    public void intercept(DialogTurnHelper helper) {
        super.intercept(helper);
        showIfNeeded();
    }

    public void setSignInData(List<SignInResponse.DaySignTasksBean> newData, SignInCallback callback) {
        this.signInDays = newData;
        this.callback = callback;
    }

    /**
     * Shows nothing until setSignInData has run and a helper is attached; with a helper attached,
     * the queue moves on when there is nothing to show. At most one show happens per call,
     * because of the break.
     */
    public final void showIfNeeded() {
        if (signInDays == null || getHelper() == null) {
            if (getHelper() != null) {
                getHelper().proceed();
            }
            return;
        }
        boolean pending = false;
        for (SignInResponse.DaySignTasksBean signInDay : signInDays) {
            // Only the first status-4 day counts, because of the break below.
            if (signInDay.getStatus() == 4) {
                pending = true;
                //判断是否已经显示
                if (isShow())
                    continue;

                // The count and time keys carry the user id, so each account keeps its own values.
                int showNum = SPUtils.getInstance().getInt("sp_sign_in_show_num" + UserInfo.getInstance().getUserId(), 0);

                //判断即刻显示 是否是今天已經显示过
                //如果跟时间不同  将显示的次数置为0
                if (!TimeUtils.isToday(SPUtils.getInstance().getLong("sp_sign_in_show_time" + UserInfo.getInstance().getUserId(), 0))) {
                    SPUtils.getInstance().put("sp_sign_in_show_num" + UserInfo.getInstance().getUserId(), 0);
                    showNum = 0;
                }
                NobleLog.logDebug("showNum==" +showNum);

                SPUtils.getInstance().put("sp_sign_in_show_num" + UserInfo.getInstance().getUserId(), showNum + 1);
                SPUtils.getInstance().put("sp_sign_in_show_time" + UserInfo.getInstance().getUserId(), System.currentTimeMillis());

                new XPopup.Builder(getContext()).navigationBarColor(com.zy.gamlib.R.color.black).asCustom(this).show();
                shownOnce = true;
                break;
            }
        }
        // Also covers an empty list: no status-4 day means the turn passes on at once.
        if (!pending) {
            getHelper().proceed();
        }
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialogs_sign_in;
    }

    public SignInDialog(Context context) {
        super(context);
    }

    public void setCallBackListener(SignInCallback mcallback) {
        this.callback = mcallback;
    }

    @Override
    public int getMaxWidth() {
        // The factor 1f makes the popup as wide as the screen.
        return (int) (ScreenUtils.getScreenWidth() * 1f);
    }

    /**
     * Order matters: onDismissed first, then the queue turn is released, and onCancelled fires
     * last only if the popup was shown and no sign-in was made.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (callback != null) {
            callback.onDismissed(signedSuccess);
        }
        if (getHelper() != null) {
            getHelper().proceed();
        }
        if (shownOnce && !signedSuccess) {
            if (callback != null) {
                callback.onCancelled();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //关闭弹窗
        dataBinding.ivClose.setOnClickListener(v -> dismiss());
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 6 takes two of the four columns. With seven days, row one holds
                // positions 0–3, and row two holds 4 and 5 at one span each plus 6 at two spans,
                // which fills it.
                if (position == 6) {
                    return 2;
                }
                return 1;
            }
        });
        dataBinding.rcvSingIn.setLayoutManager(manager);
        signInAdapter = new SignInAdapter2();
        dataBinding.rcvSingIn.setAdapter(signInAdapter);
        dataBinding.rcvSingIn.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only adapter position 0 is exempt, so the first item of the second row (position
                // 4) still gets the 7dp left offset.
                if (parent.getChildAdapterPosition(view) == 0) {
                    return;
                }
                int left = AutoSizeUtils.dp2px(getContext(),7);
                outRect.left = left;
            }
        });


        if (signInDays != null && signInDays.size() > 0) {
            signInAdapter.setList(signInDays);
            int signInTotal = 0;
            for (SignInResponse.DaySignTasksBean bean : signInDays) {
                if (bean.getStatus() == 5) {//已签到的
                    signInTotal++;
                }
                if (bean.getStatus() == 4) { //今天未签到
                    canSignIn = true;
                }
            }
            // For example, statuses 5, 5, 4, 0, 0, 0, 0 give a total of 2, and the "2" inside the
            // sentence gets the span colours.
            SpannableStringBuilder spannableString = ColorTextUtils.setStrSpanClick("您已累计签到 " + signInTotal + " 天啦！", signInTotal + "", getResources().getColor(com.zy.pelsatec.feature.membership.R.color.sign_span_txt), getResources().getColor(com.zy.pelsatec.feature.membership.R.color.sign_span_bg), null);
            dataBinding.tvDay.setText(spannableString);
            // With no status-4 day, the button switches to its selected signed look; its click
            // handler then only shows a toast.
            if (!canSignIn) {
                dataBinding.tvGet.setText("已签到");
                dataBinding.tvGet.setTextColor(0xffffffff);
                dataBinding.tvGet.setSelected(true);
            }
        }

        //签到
        dataBinding.tvGet.setOnClickListener(v -> {
            if (!canSignIn) {
                ToastUtil.toastShortMessage("已签到");
                return;
            }
            // With no callback, the click does nothing: the popup stays open and signedSuccess
            // stays false.
            if (callback != null) {
                for (SignInResponse.DaySignTasksBean bean : signInDays) {
                    if (bean.getStatus() == 4) { //今天未签到
                        callback.onSignIn(bean, makeUpSign);
                        PointReporter.INSTANCE.reportEvent("reg_sign_reg_poup_click");
                        break;
                    }
                }
                // Set right after the call without waiting for any result. This makes dismiss
                // report success and skip onCancelled.
                signedSuccess = true;
                dismiss();
            }
        });
        // Reported on every onCreate, meaning each time the popup's content is created.
        PointReporter.INSTANCE.reportEventAlt("reg_sign_reg_poup_show");
    }


    public interface SignInCallback {
        void onSignIn(SignInResponse.DaySignTasksBean signIn, boolean makeUpSign);

        void onDismissed(boolean signedInSuccess);

        void onCancelled();
    }
}

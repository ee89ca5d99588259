/*
 * Shows a centred sign-in success popup whose texts, title image, reward image and optional reward
 * list are staged by chained setters and public fields before the popup is created. The popup
 * reads them once, in onCreate, after binding the views. Content with no value is hidden, or keeps
 * the layout's default. Every close path goes through dismiss, which runs the base dismissal, then
 * the callback, then the helper's queue of pending popups.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.pelsatec.feature.membership.R;
import com.zy.pelsatec.feature.membership.databinding.DialogSignInSuccessBinding;
import com.zy.pelsatec.model.responseBean.SignInResponse;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.dialogs.BaseCenterPopWindow;
import com.zy.gamlib.dialogs.DialogTurnHelper;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * @ClassName SignInSuccessDialog  签到弹窗
 */
public class SignInSuccessDialog extends BaseCenterPopWindow<DialogSignInSuccessBinding, String> {

    /**
     * Drawable resource for the title image; 0 or less leaves the layout's image unchanged.
     */
    public int titleRes;
    public ImageView closeIv;

    public ImageView rewardIconIv;
    public TextView rewardNameTv;
    public TextView signDayTv;
    public TextView extTv;
    public TextView taskBtn;
    public TextView congratulationsTv;

    public CharSequence extText;
    public CharSequence signDayText;
    public String taskText;
    /**
     * Passed as-is to GlideImageLoader, so it can be any source that loader accepts; null skips
     * loading.
     */
    public Object rewardImage;
    public String rewardName;
    public ButtonListener listener;
    public String congratulationsText;
    /**
     * When non-empty, these replace the single reward view with a row of reward items.
     */
    public List<SignInResponse.SignInRewardBean> rewards;

    public SignInSuccessDialog setListener(ButtonListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Applied to the close button at the end of initView, so it must be set before the popup is
     * created.
     */
    public int closeVisibility = View.VISIBLE;

    public SignInSuccessDialog setPlaceholder(int placeholder) {
        return this;
    }

    public SignInSuccessDialog setTaskText(String taskText) {
        this.taskText = taskText;
        return this;
    }

    public SignInSuccessDialog setCongratulationsText(String congratulationsText) {
        this.congratulationsText = congratulationsText;
        return this;
    }

    public SignInSuccessDialog setExtText(CharSequence extText) {
        this.extText = extText;
        return this;
    }

    public SignInSuccessDialog setRewardImage(Object rewardImage) {
        this.rewardImage = rewardImage;
        return this;
    }

    public SignInSuccessDialog setRewardName(String rewardName) {
        this.rewardName = rewardName;
        return this;
    }

    public SignInSuccessDialog setSignDayText(CharSequence signDayText) {
        this.signDayText = signDayText;
        return this;
    }

    public SignInSuccessDialog setTitleRes(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    public SignInSuccessDialog(Context context) {
        super(context);
    }


    /**
     * The callback is stored in a field of the same type and is told onDismissed(true) after every
     * dismissal.
     */
    public void setCallBackListener(SignInDialog.SignInCallback callback) {
        this.dismissCallback = callback;
    }

    /**
     * The listener runs before dismiss, so it sees the popup still open, and the dismiss callback
     * fires after it.
     */
    private void onTaskBtnClick(View view) {
        if (this.listener != null) {
            this.listener.onTaskClick();
        }
        dismiss();
    }

    private void onExtClick(View view) {
        if (this.listener != null) {
            this.listener.onExtClick();
        }
        dismiss();
    }

    public interface ButtonListener {
        void onTaskClick();

        void onExtClick();
    }

    /**
     * Must run after bindViews, because the three views it wires are null until then.
     */
    public final void setClickListeners() {
        closeIv.setOnClickListener(this::onCloseClick);
        taskBtn.setOnClickListener(this::onTaskBtnClick);
        extTv.setOnClickListener(this::onExtClick);
    }

    /**
     * Fills the view fields from the inflated layout; initView and setClickListeners both depend
     * on it.
     */
    public final void bindViews() {
        closeIv = findViewById(R.id.close_iv);
        rewardIconIv = findViewById(R.id.reward_icon_iv);
        rewardNameTv = findViewById(R.id.reward_name_tv);
        signDayTv = findViewById(R.id.sign_day_tv);
        extTv = findViewById(R.id.ext_tv);
        taskBtn = findViewById(R.id.task_btn);
        congratulationsTv = findViewById(R.id.congratulations_tv);
        titleIv = findViewById(R.id.title_iv);
    }

    public ImageView titleIv;


    @Override
    public void dismiss() {
        super.dismiss();
        // Ordered after super.dismiss and before the callback, so base cleanup finishes before
        // callers are notified.
        doAfterDismiss();
        if (dismissCallback != null) {
            dismissCallback.onDismissed(true);
        }
        //执行弹窗拦截队列的后续弹窗
        if (getHelper() != null) {
            // The helper is set through intercept; when present, proceed lets the next queued
            // popup show only after this one has closed.
            getHelper().proceed();
        }
    }
    public SignInDialog.SignInCallback dismissCallback;

    public final void initView() {
        // Fields are read once, so setters called after onCreate do not update the popup.
        if (!TextUtils.isEmpty(rewardName)) {
            rewardNameTv.setText(rewardName);
        } else {
            rewardNameTv.setVisibility(View.GONE);
        }

        // An empty task text keeps whatever text the layout gives the button, unlike the other
        // texts, which are hidden.
        if (!TextUtils.isEmpty(taskText)) {
            taskBtn.setText(taskText);
        }

        if (!TextUtils.isEmpty(signDayText)) {
            signDayTv.setText(signDayText);
        } else {
            signDayTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(extText)) {
            extTv.setText(extText);
        } else {
            extTv.setVisibility(View.GONE);
        }

        if (titleRes > 0) {
            titleIv.setImageResource(titleRes);
        }
        if (rewardImage != null) {
            GlideImageLoader.loadOverride(getContext(), rewardIconIv, rewardImage);
        }
        // Visibility is set in both branches, so the result does not depend on the layout's
        // default.
        if (TextUtils.isEmpty(congratulationsText)) {
            congratulationsTv.setVisibility(View.GONE);
        } else {
            congratulationsTv.setVisibility(View.VISIBLE);
            congratulationsTv.setText(congratulationsText);
        }

        // A null list and an empty list both fall back to the single reward view.
        if (rewards != null && !rewards.isEmpty()) {
            dataBinding.listView.setVisibility(View.VISIBLE);
            dataBinding.singleView.setVisibility(View.GONE);
            addRewardViews();
        } else {
            dataBinding.listView.setVisibility(View.GONE);
            dataBinding.singleView.setVisibility(View.VISIBLE);
        }

        closeIv.setVisibility(closeVisibility);
    }

    @Override
    public void onCreate() {
        // Views are bound, then filled, then wired; swapping the order would dereference null
        // views.
        super.onCreate();
        bindViews();
        initView();
        setClickListeners();
    }

    public final void addRewardViews() {
        // A "+" divider is placed only between items. For three rewards the list gets item, +,
        // item, +, item, which is five children.
        for (int i = 0; i < rewards.size(); i++) {
            SignInResponse.SignInRewardBean item = rewards.get(i);
            View itemView = createRewardView(item);
            dataBinding.listView.addView(itemView);
            if (i < rewards.size() - 1) {
                TextView divider = createDividerView();
                dataBinding.listView.addView(divider);
            }
        }
    }

    public final View createRewardView(SignInResponse.SignInRewardBean item) {
        // Inflated without a parent, so the item root's layout attributes are not applied and the
        // container's default layout params are used.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_sign_success_reward, null);
        ImageView ivIcon = view.findViewById(R.id.ivIcon);
        TextView tvTag = view.findViewById(R.id.tvTag);
        GlideImageLoader.loadPlaceholder(getContext(), ivIcon, item.getImgUrl());
        // An item with no name hides its tag rather than showing an empty label.
        if (TextUtils.isEmpty(item.getName())) {
            tvTag.setVisibility(View.GONE);
        } else {
            tvTag.setText(item.getName());
            tvTag.setVisibility(View.VISIBLE);
        }
        return view;
    }

    public final TextView createDividerView() {
        TextView textView = new TextView(getContext());
        textView.setText("+");
        textView.setTextColor(Color.parseColor("#FF6F8F"));
        // The dp2px result is in pixels, so the size is passed with the px unit to come out at
        // 24dp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(getContext(), 24f));
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // 5dp on each side keeps the "+" apart from the neighbouring reward items.
        layoutParam.leftMargin = AutoSizeUtils.dp2px(getContext(), 5f);
        layoutParam.rightMargin = AutoSizeUtils.dp2px(getContext(), 5f);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(layoutParam);
        return textView;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void intercept(DialogTurnHelper helper) {
        super.intercept(helper);
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_sign_in_success;
    }


}

/*
 * Shows the income screen. On every resume it asks IncomePresenter for the summary, and
 * onIncomeLoaded fills in the balance, the freeze text, the weekly reward figures, the promo
 * images and a reward-rules table built in code. The image links that onIncomeLoaded keeps in
 * fields are read later by onClick, which opens a web page or a route for each registered view id.
 * The crystal exchange button is gated first on real-name status and then on certification.
 */
package com.zy.pelsatec.ui.mine.income;

import android.graphics.Color;
import com.zy.pelsatec.helper.DialogHelper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zy.pelsatec.feature.income.R;
import com.zy.pelsatec.feature.income.databinding.ActivityWomenIncomeBinding;
import com.zy.pelsatec.model.responseBean.IncomeResponse;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.pelsatec.utils.NumberUtils2;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.web.WebActivity;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

import app.state.AppInfoHolder;
import router.Router;
import service.ServiceLocator2;

@Route(path = "/income/incomeWomen")
public class IncomeWomenActivity extends BaseActivity<ActivityWomenIncomeBinding, IncomePresenter> implements IncomeView {
    /**
     * Balance divided by 1000 and shown as a two-decimal money amount; it stays "0.00" until a
     * load succeeds.
     */
    public String convertedQuartz = "0.00";
    /**
     * Link for the ivActivity image, set only when callRedImg is non-empty; onClick opens it only
     * if it starts with "http".
     */
    public String callRedUrl;
    /**
     * Link for the ivInvite image, set only when inviteImg is non-empty, and checked the same way
     * before it is opened.
     */
    public String inviteUrl;

    @Override
    public void onIncomeLoaded(IncomeResponse incomeResponse) {
        binding.tvFreezeReward.setText("当前冻结奖励 " + incomeResponse.getBannedCount());
        // The scroll area is hidden when no reward config came back, and it is shown again on a
        // later load that has one.
        if (incomeResponse.getIncomeRewardConfig() == null || incomeResponse.getIncomeRewardConfig().isEmpty()) {
            binding.nestScroll.setVisibility(View.GONE);
        } else {
            binding.nestScroll.setVisibility(View.VISIBLE);
        }

        // Nothing here hides ivActivity or clears callRedUrl, so a later load without an image
        // keeps the previous image and link.
        if (!TextUtils.isEmpty(incomeResponse.getCallRedImg())) {
            GlideImageLoader.loadImage(this, incomeResponse.getCallRedImg(), binding.ivActivity, 8);
            callRedUrl = incomeResponse.getCallRedUrl();
            binding.ivActivity.setVisibility(View.VISIBLE);
        }
        // The visibility of ivInvite is not changed here; only its image and link are updated.
        if (!TextUtils.isEmpty(incomeResponse.getInviteImg())) {
            GlideImageLoader.loadImage(this, incomeResponse.getInviteImg(), binding.ivInvite, 8);
            inviteUrl = incomeResponse.getInviteUrl();
        }

        // The weekly figures are read only when a config list exists, and in that case
        // getUserWeeklyIncomeReward() is relied on to be non-null.
        if (incomeResponse.getIncomeRewardConfig() != null && !incomeResponse.getIncomeRewardConfig().isEmpty()) {
            binding.receivedGoldNumberTv.setText(String.valueOf(incomeResponse.getUserWeeklyIncomeReward().getTotalIncomeReward()));
            binding.weeklyIncomeCrystalTv.setText(String.valueOf(incomeResponse.getUserWeeklyIncomeReward().getIncome()));
            binding.nextLevelGoldTv.setText(String.valueOf(incomeResponse.getUserWeeklyIncomeReward().getNextLevel()));
        }
        binding.incomeTv.setText(incomeResponse.getCurrentQuartz());

        // This runs before the conversion below. If the balance fails to parse, the table is still
        // built, but the rate text and the minimum limit are not updated.
        addRewardRules(incomeResponse.getIncomeRewardConfig());
        // Parses currentQuartz, divides it by 1000 keeping two decimals rounded down, then formats
        // it with two places. For example, "12345" gives 12.34 and the text 约12.34元, and "500"
        // gives "0.50". A non-numeric string makes parseDouble throw NumberFormatException.
        convertedQuartz = new DecimalFormat("0.00").format(NumberUtils2.divide(Double.valueOf(Double.parseDouble(incomeResponse.getCurrentQuartz())), Double.valueOf(1000)
                , 2, RoundingMode.FLOOR));
        binding.rateTv.setText("约" + convertedQuartz + "元");
        // Written to SPUtils under sp_min_money_limit on each successful load, replacing any
        // earlier value.
        SPUtils.getInstance().put("sp_min_money_limit", incomeResponse.getWithdrawalMinLimit());
    }

    @Override
    public void beforeCreate() {
        // Creates the presenter only if none exists, then attaches this activity so the callbacks
        // from loadIncomeInfo reach onIncomeLoaded.
        if (presenter == null) {
            presenter = new IncomePresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the ids registered in onCreate; any other id falls through every branch
        // and does nothing.
        int i = v.getId();
        if (i == R.id.back_iv) {
            finish();
        } else if (i == R.id.detail_btn) {
            WebActivity.startWithUrlAndTitle(IncomeWomenActivity.this, WebUrlHelper.appendCommonParams(WebUrlHelper.detailsRewards), AppInfoHolder.getGemName() + "明细");
        } else if (i == R.id.record_btn) {
            WebActivity.startWithUrlAndTitle(IncomeWomenActivity.this, WebUrlHelper.buildBaseUrl(WebUrlHelper.withdrawRecord), "兑换记录");
        } else if (i == R.id.redeem_diamonds_btn) {
            WebActivity.startWithUrlAndTitle(IncomeWomenActivity.this, WebUrlHelper.buildBaseUrl(WebUrlHelper.withdrawDiamond), AppInfoHolder.getCoinName() + "兑换");
        } else if (i == R.id.crystal_redemption_btn) {
            // Checks run in order. Without a real name, the real-name flow opens, or nothing
            // happens when ServiceLocator2 has no instance. Without certification, a dialog shows.
            // Only a user who passes both checks reaches the exchange page.
            if (!CommonUtils.isRealName()) {
                if (ServiceLocator2.get() != null) ServiceLocator2.get().openRealName(this);
                return;
            }
            if (!UserCheckUtils.isRealCertified()) {
                DialogHelper.getInstance().showGeneralCertificationDialog(this);
                return;
            }
            WebActivity.startWithUrlAndTitle(IncomeWomenActivity.this, WebUrlHelper.appendCommonParams(WebUrlHelper.withdrawCrystal), AppInfoHolder.getGemName() + "兑换");
        } else if (i == R.id.faq_iv) {
            Router.getInstance().build("/income/incomeQuestion").navigation(IncomeWomenActivity.this);
        } else if (i == R.id.ivActivity) {
            // Only links beginning with "http" are opened, and they open with an empty title.
            if (!TextUtils.isEmpty(callRedUrl) && callRedUrl.startsWith("http")) {
                WebActivity.startWithUrlAndTitle(IncomeWomenActivity.this, WebUrlHelper.buildBaseUrl(callRedUrl), "");
            }
        } else if (i == R.id.ivInvite) {
            if (!TextUtils.isEmpty(inviteUrl) && inviteUrl.startsWith("http")) {
                WebActivity.startWithUrlAndTitle(IncomeWomenActivity.this, WebUrlHelper.buildBaseUrl(inviteUrl), "");
            }
        } else if (i == R.id.tvFreezeDetail) {
            WebActivity.startWithUrlAndTitle(IncomeWomenActivity.this, WebUrlHelper.buildBaseUrl(WebUrlHelper.detailsFreeze), "冻结详情");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent with light icons and lets content draw beneath it;
        // statusBarView is then sized to the status bar so the layout below it is not covered.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .init();
        ImmersionBar.setStatusBarView(this, binding.statusBarView);
        // These nine ids are exactly the ones onClick handles, so a new clickable view needs both
        // an entry here and a branch there.
        setUpClickEvent(R.id.back_iv, R.id.detail_btn, R.id.record_btn
                , R.id.redeem_diamonds_btn, R.id.crystal_redemption_btn, R.id.faq_iv, R.id.ivActivity, R.id.ivInvite, R.id.tvFreezeDetail);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume, not only at creation, refreshes the figures after returning
        // from any page opened by onClick.
        presenter.loadIncomeInfo(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_women_income;
    }

    /**
     * Rebuilds the rules table. A null or empty list returns at once and leaves the existing table
     * as it was. Otherwise tabLayout is cleared, the header is added, and then one divider and one
     * row follow for each config.
     */
    public final void addRewardRules(List<IncomeResponse.IncomeRewardConfigBean> beans) {
        if (beans == null || beans.isEmpty()) return;
        binding.tabLayout.removeAllViews();
        addRewardHeaderRow();
        for (int i = 0; i < beans.size(); i++) {
            final int index = i;
            IncomeResponse.IncomeRewardConfigBean reward = beans.get(i);
            // 分割线
            View divider = new View(this);
            divider.setBackgroundColor(Color.parseColor("#F2F2F2"));
            // Sizes passed to LayoutParams are raw pixels, so the divider is 2 pixels high.
            divider.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 2));

            // 内容行
            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.HORIZONTAL);
            // Zero height with weight 1, the same as the header, so the header and the rows share
            // the parent's height equally when the parent is a vertical LinearLayout.
            LinearLayout.LayoutParams rowLp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0);
            rowLp.weight = 1;
            row.setLayoutParams(rowLp);

            // 等级
            TextView levelTv = new TextView(this);
            // Each of the three columns has zero width and weight 1, so they split the row evenly
            // around the 2-pixel separators.
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            lp1.weight = 1;
            // The level comes from list position, not from any field of the bean: index 0 shows
            // "1级", index 1 shows "2级", and so on.
            levelTv.setText(String.format("%s级", index + 1));
            levelTv.setTextSize(13);
            levelTv.setGravity(Gravity.CENTER);
            levelTv.setLayoutParams(lp1);
            row.addView(levelTv);

            // 分隔线
            View line1 = new View(this);
            line1.setBackgroundColor(Color.parseColor("#F2F2F2"));
            line1.setLayoutParams(new LinearLayout.LayoutParams(2, LinearLayout.LayoutParams.MATCH_PARENT));
            row.addView(line1);

            // 条件
            TextView conditionTv = new TextView(this);
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            lp2.weight = 1;
            conditionTv.setText(String.format("%s", reward.getRequiredIncome()));
            conditionTv.setTextSize(13);
            conditionTv.setGravity(Gravity.CENTER);
            conditionTv.setLayoutParams(lp2);
            row.addView(conditionTv);

            // 分隔线
            View line2 = new View(this);
            line2.setBackgroundColor(Color.parseColor("#F2F2F2"));
            line2.setLayoutParams(new LinearLayout.LayoutParams(2, LinearLayout.LayoutParams.MATCH_PARENT));
            row.addView(line2);

            // 奖励
            TextView rewardTv = new TextView(this);
            LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            lp3.weight = 1;
            rewardTv.setText(String.format("%s", reward.getRewardPercent()));
            rewardTv.setTextSize(13);
            rewardTv.setGravity(Gravity.CENTER);
            rewardTv.setLayoutParams(lp3);
            row.addView(rewardTv);

            binding.tabLayout.addView(divider);
            binding.tabLayout.addView(row);
        }

        // The example sentence always uses the first config's threshold and reward; the early
        // return above guarantees the list is non-empty here.
        binding.egTv.setText(String.format("2、每周一10点结算上一周的周奖励，奖励依据上周获得水晶计算，举例：上一周获得%s水晶，则对应奖励等级1，获得周奖励水晶为%s", beans.get(0).getRequiredIncome(), beans.get(0).getRewardPercent()));
    }

    /**
     * Builds the column header and appends it to tabLayout. It must run after removeAllViews and
     * before the data rows so it ends up as the first child.
     */
    public void addRewardHeaderRow() {
        // 标题行容器
        LinearLayout titleRow = new LinearLayout(this);
        titleRow.setOrientation(LinearLayout.HORIZONTAL);
        titleRow.setBackgroundResource(R.drawable.zentetec_bg_reward_rules_top_row);
        LinearLayout.LayoutParams titleRowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0);
        titleRowParams.weight = 1;
        titleRow.setLayoutParams(titleRowParams);

        // 标题1
        TextView title1 = new TextView(this);
        LinearLayout.LayoutParams tlp1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        tlp1.weight = 1;
        title1.setText("奖励级别");
        title1.setTextSize(13);
        title1.setGravity(Gravity.CENTER);
        title1.setLayoutParams(tlp1);
        titleRow.addView(title1);

        // 竖分割线
        View titleLine1 = new View(this);
        titleLine1.setBackgroundColor(Color.parseColor("#F2F2F2"));
        titleLine1.setLayoutParams(new LinearLayout.LayoutParams(2, LinearLayout.LayoutParams.MATCH_PARENT));
        titleRow.addView(titleLine1);

        // 标题2
        TextView title2 = new TextView(this);
        LinearLayout.LayoutParams tlp2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        tlp2.weight = 1;
        // Column titles read the gem name from AppInfoHolder when the table is built, so they show
        // whatever name it returns at that moment.
        title2.setText("周" + AppInfoHolder.getGemName() + "需达到");
        title2.setTextSize(13);
        title2.setGravity(Gravity.CENTER);
        title2.setLayoutParams(tlp2);
        titleRow.addView(title2);

        // 竖分割线
        View titleLine2 = new View(this);
        titleLine2.setBackgroundColor(Color.parseColor("#F2F2F2"));
        titleLine2.setLayoutParams(new LinearLayout.LayoutParams(2, LinearLayout.LayoutParams.MATCH_PARENT));
        titleRow.addView(titleLine2);

        // 标题3
        TextView title3 = new TextView(this);
        LinearLayout.LayoutParams tlp3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        tlp3.weight = 1;
        title3.setText("奖励" + AppInfoHolder.getGemName());
        title3.setTextSize(13);
        title3.setGravity(Gravity.CENTER);
        title3.setLayoutParams(tlp3);
        titleRow.addView(title3);

        // 添加标题行到布局
        binding.tabLayout.addView(titleRow);
    }
}

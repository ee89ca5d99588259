/*
 * A centred popup that lists user fates in a grid, lets the user toggle any of them and returns
 * the selected user ids through the click callback. setMatch chooses between a three-column match
 * layout and a two-column default layout and must be set before the popup is created. setUserFates
 * drives showing: showIfNeeded queues the popup with PopManager at most once, and skips it when
 * the sign-in popup was shown today or the list is empty. Confirming with nothing selected shows a
 * toast and keeps the popup open.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.feature.home.R;
import com.zy.pelsatec.model.responseBean.UserFateResponse;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.gamlib.base.popmanager.BaseCenterPopDialog;
import com.zy.gamlib.base.popmanager.PopManager;
import com.zy.gamlib.base.utils.ClickUtils2;

import adapter.MatcherFateAdapter;
import com.zy.pelsatec.ui.adapter.TodayFateAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TodayFateDialog extends BaseCenterPopDialog<List<String>> {
    public boolean isMatch;
    public List<UserFateResponse.UserFate> userFates;
    public List<String> selectedIds = new ArrayList();
    public boolean loadAttempted;

    public TodayFateDialog(Context context) {
        super(context);
        // Sets priority 600 for ordering among PopManager pops.
        this.setPriority(600);
    }

    /**
     * Flips the selected flag on the clicked item object and redraws every row, so the state lives
     * on the data that onConfirmClick later reads.
     */
    public static void onMatchItemClick(final MatcherFateAdapter matcherAdapter, final BaseQuickAdapter adapter, View view, int position) {
        UserFateResponse.UserFate f = (UserFateResponse.UserFate)matcherAdapter.getData().get(position);
        f.setSelect(!f.isSelect());
        matcherAdapter.notifyDataSetChanged();
    }

    /**
     * Same toggle for the two-column adapter.
     */
    public static void onFateItemClick(final TodayFateAdapter fateAdapter, final BaseQuickAdapter adapter, View view, int position) {
        UserFateResponse.UserFate f = (UserFateResponse.UserFate)fateAdapter.getData().get(position);
        f.setSelect(!f.isSelect());
        fateAdapter.notifyDataSetChanged();
    }

    @Override
    public int getImplLayoutId() {
        // Read when the layout is inflated, so isMatch has to be set beforehand.
        return this.isMatch ? R.layout.dialogs_matcher_fate : R.layout.dialogs_today_fate;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView sendMsg = this.findViewById(com.zy.pelsatec.feature.home.R.id.tv_send_msg);
        ImageView close = this.findViewById(com.zy.pelsatec.feature.home.R.id.iv_close);
        close.setOnClickListener(v -> this.dismiss());
        RecyclerView recyclerView = this.findViewById(com.zy.pelsatec.feature.home.R.id.recyclerView);

        // Both branches fill the same RecyclerView; only the column count and adapter type differ.
        if (this.isMatch) {
            recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
            final MatcherFateAdapter matcherAdapter = new MatcherFateAdapter();
            recyclerView.setAdapter(matcherAdapter);
            if (this.userFates != null) {
                matcherAdapter.setList(this.userFates);
            }

            matcherAdapter.setOnItemClickListener((adapter1, view1, position) -> TodayFateDialog.onMatchItemClick(matcherAdapter, adapter1, view1, position));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 2));
            final TodayFateAdapter fateAdapter = new TodayFateAdapter();
            recyclerView.setAdapter(fateAdapter);
            if (this.userFates != null) {
                fateAdapter.setList(this.userFates);
            }

            fateAdapter.setOnItemClickListener((adapter1, view1, position) -> TodayFateDialog.onFateItemClick(fateAdapter, adapter1, view1, position));
        }

        // The confirm handler gets the RecyclerView so it can read whichever adapter was chosen.
        sendMsg.setOnClickListener(v -> this.onConfirmClick(recyclerView, v));
        // Reports a show event each time the view is created.
        PointReporter.INSTANCE.reportEventAlt("todayfate_popup_show");
    }

    /**
     * Ignores fast repeat taps, then collects the user ids of selected items in list order, e.g.
     * with three fates and the first and third selected it passes those two ids. With no callback
     * nothing happens and the popup stays open.
     */
    private void onConfirmClick(RecyclerView recyclerView, View v) {
        if (ClickUtils2.isFastClickDefault()) {
            return;
        }
        if(getClickCallBack()!=null){
            List<UserFateResponse.UserFate> datas=((BaseQuickAdapter) recyclerView.getAdapter()).getData();
            List<String> ids=new ArrayList<>();
            for (UserFateResponse.UserFate data : datas) {
                if(data.isSelect()) {
                    ids.add(data.getUserId());
                }
            }
            // No selection shows a toast and keeps the popup open.
            if(ids.size()==0){
                ToastUtils.showShort("请选择搭讪对象~");
                return;
            }
            getClickCallBack().define(ids);
            this.dismiss();
        }
    }

    /**
     * Setting the list is what triggers the show attempt.
     */
    public void setUserFates(List<UserFateResponse.UserFate> userFates) {
        this.userFates = userFates;
        this.showIfNeeded();
    }

    /**
     * A previous attempt, missing data or an already visible popup all return before loadAttempted
     * is set; past these the flag is set, so a later call never retries even if this attempt
     * queues nothing.
     */
    public final void showIfNeeded() {
        if (this.loadAttempted) {
            return;
        }

        if (this.userFates == null) {
            return;
        }

        if (isShow()) {
            return;
        }

        this.loadAttempted = true;
        SPUtils spUtils = SPUtils.getInstance(UserInfo.getInstance().getUserId());
        // SPUtils returns -1 when the key is missing, so a sign-in never recorded does not block;
        // a timestamp from today does.
        long showSignIn = spUtils.getLong("sp_sign_in_show");
        if (showSignIn != -1 && TimeUtils.isToday(showSignIn)) {
            return;
        }

        // An empty list is never queued; otherwise the popup joins the queue under the
        // "HomeActivity" page.
        if (this.userFates.size() > 0 && !isShow()) {
            PopManager.Companion.getInstance().addPop("HomeActivity", "", this);
        }

    }

    @Override
    public void show2() {
        (new XPopup.Builder(this.getContext())).navigationBarColor(Color.BLACK).asCustom(this).show();
    }

    @Override
    public int getMaxWidth() {
        // Caps the width at 304 dp, converted to pixels for the current screen.
        return AutoSizeUtils.dp2px(this.getContext(), 304.0F);
    }

    public void setMatch(boolean match) {
        this.isMatch = match;
    }

    @Override
    public void setPriority(int priority) {
        super.setPriority(priority);
    }

    @Override
    public String getPopName() {
        return "TodayFateDialog";
    }
}

/*
 * Activity that shows the couple's avatars, days together and anniversary list for a target user.
 * It builds the list view, asks MemorialPresenter for data, and fills the views when the presenter
 * calls back through onMemorialLoaded. The target user id reaches it only through the intent extra
 * set by start.
 */
package com.zy.pelsatec.ui.home.guard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import de.hdodenhof.circleimageview.CircleImageView;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.pelsatec.feature.guard.R;
import com.zy.pelsatec.feature.guard.databinding.ActivityMemorialDayBinding;
import com.zy.pelsatec.model.responseBean.MemorialResponse;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.gamlib.base.BaseActivity;

import app.guard.MemorialDayAdapter;
import app.guard.MemorialPresenter;
import app.guard.MemorialView;

public class MemorialDayActivity extends BaseActivity<ActivityMemorialDayBinding, MemorialPresenter> implements MemorialView {

    public ImageView topIv;
    public ImageView backIv;
    public TextView titleTv;
    public CircleImageView leftHeadIv;
    public CircleImageView rightHeadIv;
    public RelativeLayout headRl;
    public TextView inLoveDaysTv;
    public TextView inLoveDateTv;

    public RecyclerView memorialRcv;
    public MemorialDayAdapter adapter;


    /**
     * The extra key "targetUserId" must match the one read in onCreate; the given context is used
     * directly to start the activity.
     */
    public static void start(Context context, String targetUserId) {
        Intent intent = new Intent(context, MemorialDayActivity.class);
        intent.putExtra("targetUserId", targetUserId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_memorial_day;
    }

    @Override
    public void onMemorialLoaded(MemorialResponse response) {
        // Avatars load with a last argument of 0, and left and right follow the same user/toUser
        // split used by the guard popup.
        GlideKtxUtils.loadIcon(this, response.getUserHeadImg(), leftHeadIv, 0);
        GlideKtxUtils.loadIcon(this, response.getToUserHeadImg(), rightHeadIv, 0);
        String loversDay = "" + response.getLoversDay();
        if (!TextUtils.isEmpty(loversDay)) {
            // Only the day count inside the sentence is colored; for example, a value of 20 colors
            // just "20".
            SpannableStringBuilder startStr = ColorTextUtils.setSignalSpanClick(
                    "我们已经相恋" + loversDay + "天", loversDay, "#E4296B", null
            );
            inLoveDaysTv.setText(startStr);
            inLoveDateTv.setText(response.getLoversDate() + "在一起");
        }
        // A null or empty anniversary list returns early, leaving the adapter with whatever it
        // already held.
        if (response.getGuardLoversAnniversary() == null || response.getGuardLoversAnniversary().isEmpty()) {
            return;
        }
        adapter.setList(response.getGuardLoversAnniversary());
    }

    @Override
    public void beforeCreate() {

        if (presenter == null) {
            presenter = new MemorialPresenter();
        }

        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views are found first because the toolbar, list and back button set-up below all use
        // them, and the adapter is attached before the request so the loaded callback has an
        // adapter to fill.
        super.onCreate(savedInstanceState);
        initViews();
        ImmersionBar.with(this).transparentStatusBar().fitsSystemWindows(false).init();
        titleTv.setText("纪念日");
        // This is null if the activity was started without the extra, and it is passed to the
        // presenter unchanged.
        String targetUserId = getIntent().getStringExtra("targetUserId");
        adapter = new MemorialDayAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        memorialRcv.setLayoutManager(layoutManager);
        memorialRcv.setAdapter(adapter);

        presenter.requestMemorialDays(this, targetUserId);

        backIv.setOnClickListener(v -> finish());
    }

    public final void initViews() {

        topIv = findViewById(R.id.top_iv);
        backIv = findViewById(R.id.toolbar_back_all);
        titleTv = findViewById(R.id.toolbar_title);
        leftHeadIv = findViewById(R.id.left_head);
        rightHeadIv = findViewById(R.id.right_head);
        headRl = findViewById(R.id.head_rl);
        inLoveDaysTv = findViewById(R.id.in_love_days_tv);
        inLoveDateTv = findViewById(R.id.in_love_date_tv);
        memorialRcv = findViewById(R.id.memorial_rcv);
    }
}

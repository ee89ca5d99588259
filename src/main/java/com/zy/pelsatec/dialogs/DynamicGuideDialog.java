/*
 * A centred popup that pages through three guide slides in an auto-looping banner, choosing images
 * and captions by the current user's gender once, in the constructor. onCreate binds the views,
 * wires the skip and next buttons and gives the items to a banner adapter. A page-change listener
 * keeps currentPage, the title, the description and the next button's label in step with the
 * visible page. Next advances one page at a time; on the last page it, like skip, calls the finish
 * listener and closes.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.liteav.login.UserInfo;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zy.pelsatec.feature.dynamic.R;

import banner.BaseBannerAdapter;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.AlphaPageTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布动态的三步引导，按性别展示不同的示例图
 */
public class DynamicGuideDialog extends CenterPopupView {

    public TextView nextBtn;
    public TextView titleTv;
    public TextView descriptionTv;
    public Banner guideBanner;
    public CircleIndicator guideIndicator;

    /**
     * Zero-based index of the shown page. Both the next button and the banner's page listener
     * write it, so swipes and taps stay in agreement.
     */
    public int currentPage = 0;

    /**
     * Filled with exactly three entries. onCreate reads index 0 and the page listener reads by
     * position, so the list must not be empty when the popup is created.
     */
    public List<GuideItem> items = new ArrayList<>();

    public DynamicGuideDialog(@NonNull Context context) {
        super(context);
        buildGuideItems();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_dynamic_guide;
    }

    @Override
    public int getMaxWidth() {
        return super.getMaxWidth();
    }

    public OnFinishListener finishCallback;

    public void setOnCallback(OnFinishListener callback) {
        this.finishCallback = callback;
    }

    public final void buildGuideItems() {
        items.clear();
        // Both gender branches add three items in matching positions, so the page logic below
        // works the same for either set.
        if (UserInfo.getInstance().isMan()) {
            items.add(new GuideItem(R.mipmap.zentetec_ic_guide_men_top1, R.mipmap.zentetec_ic_guide_men_bottom1, "清晰的个人照", "清晰的照片更能展现您的魅力"));
            items.add(new GuideItem(R.mipmap.zentetec_ic_guide_men_top2, R.mipmap.zentetec_ic_guide_men_bottom2, "帅气的瞬间", "工作、运动、旅行都有你帅气的一面"));
            items.add(new GuideItem(R.mipmap.zentetec_ic_guide_men_top3, R.mipmap.zentetec_ic_guide_men_bottom3, "展示日常生活", "展示你的品位和爱心更吸引人"));
        } else {
            items.add(new GuideItem(R.mipmap.zentetec_ic_guide_women_top1, R.mipmap.zentetec_ic_guide_women_bottom1, "清晰的个人照", "清晰的照片更能展现您的魅力"));
            items.add(new GuideItem(R.mipmap.zentetec_ic_guide_women_top2, R.mipmap.zentetec_ic_guide_women_bottom2, "美丽的瞬间", "避免大头近照，展示你完整的美"));
            items.add(new GuideItem(R.mipmap.zentetec_ic_guide_women_top3, R.mipmap.zentetec_ic_guide_women_bottom3, "炫耀高光时刻", "做最亮眼的星星，与路人说再见"));
        }
    }

    public final void initView() {
        nextBtn = findViewById(R.id.next_btn);
        titleTv = findViewById(R.id.title_tv);
        descriptionTv = findViewById(R.id.description_tv);
        guideBanner = findViewById(R.id.guide_banner);
        guideIndicator = findViewById(R.id.guide_indicator);
    }

    public void onClickEvent() {
        // Skip finishes at once, from any page.
        findViewById(R.id.skip_btn).setOnClickListener(this::onSkipClick);
        findViewById(R.id.next_btn).setOnClickListener(this::onNextClick);
    }

    private void onSkipClick(View view) {
        if (this.finishCallback != null) {
            this.finishCallback.onFinish();
        }
        dismiss();
    }

    private void onNextClick(View view) {
        // Pages 0 and 1 step forward; for example, from page 1 the banner moves to page 2 and the
        // page listener relabels the button. On page 2, auto-loop is switched off before the
        // finish listener runs.
        if (currentPage < 2) {
            currentPage += 1;
            guideBanner.setCurrentItem(currentPage);
        } else {
            guideBanner.isAutoLoop(false);
            if (this.finishCallback != null) {
                this.finishCallback.onFinish();
            }
            dismiss();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        onClickEvent();
        nextBtn.setText("下一步");
        // Page 0's texts are filled in here up front; the listener below updates them on later
        // page selections.
        titleTv.setText(items.get(0).getTitle());
        descriptionTv.setText(items.get(0).getDescription());
        GuideBannerAdapter adapter = new GuideBannerAdapter(items);
        guideBanner.setAdapter(adapter, false);
        guideBanner.isAutoLoop(true);
        guideBanner.setIndicator(guideIndicator, false);
        guideBanner.setIndicatorNormalColor(Color.parseColor("#DCDADA"));
        guideBanner.setIndicatorSelectedColor(Color.parseColor("#FE5E79"));

        guideBanner.setPageTransformer(new AlphaPageTransformer());
        guideBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Reaching the last page by swipe, auto-loop or the next button relabels the
                // button and switches auto-loop off.
                if (position == 2) {
                    nextBtn.setText("去发布");
                    guideBanner.isAutoLoop(false);
                } else {
                    nextBtn.setText("下一步");
                }
                titleTv.setText(items.get(position).getTitle());
                descriptionTv.setText(items.get(position).getDescription());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    /**
     * Each page is one inflated view whose top and bottom image views are set from the item's two
     * drawable resources on bind.
     */
    public class GuideBannerAdapter extends BaseBannerAdapter<GuideItem, GuideBannerAdapter.GuideViewHolder> {

        public GuideBannerAdapter(List<GuideItem> mDatas) {
            super(mDatas);
        }

        @Override
        public void onBindView(GuideViewHolder holder, GuideItem data, int position, int pageSize) {
            holder.bottomImageView.setImageResource(data.getBottomImageRes());
            holder.topImageView.setImageResource(data.getTopImageRes());
        }

        @Override
        public GuideViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_dynamic_guide_banner, parent, false);
            return new GuideViewHolder(view);
        }

        public class GuideViewHolder extends RecyclerView.ViewHolder {
            public ImageView topImageView;
            public ImageView bottomImageView;

            public GuideViewHolder(View itemView) {
                super(itemView);
                topImageView = itemView.findViewById(R.id.guide_top_iv);
                bottomImageView = itemView.findViewById(R.id.guide_bottom_iv);
            }
        }
    }

    public interface OnFinishListener {
        void onFinish();
    }

    /**
     * One guide page: two image resource ids plus the title and description shown beside the
     * banner.
     */
    public class GuideItem {
        public int topImageRes;
        public int bottomImageRes;
        public String title;
        public String description;

        public GuideItem(int topImageRes, int bottomImageRes, String title, String description) {
            this.topImageRes = topImageRes;
            this.bottomImageRes = bottomImageRes;
            this.title = title;
            this.description = description;
        }

        public int getBottomImageRes() {
            return bottomImageRes;
        }

        public String getDescription() {
            return description;
        }

        public String getTitle() {
            return title;
        }

        public int getTopImageRes() {
            return topImageRes;
        }
    }
}

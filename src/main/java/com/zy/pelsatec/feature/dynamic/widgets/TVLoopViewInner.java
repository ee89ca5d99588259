/*
 * Shows gift messages as a looping vertical banner whose pages advance on a shared timer rather
 * than only on the banner's own loop. The constructor inflates the layout. setData must then run
 * before appendGifts or getTimestampStr do anything, because it builds the adapter and takes the
 * layout manager from the banner's inner RecyclerView. Both the view and the adapter use that
 * layout manager to find the first visible page. Binding the page after the visible one starts the
 * timer under the tag "lockTvInner". When the timer ends, the listener scrolls the banner one page
 * on, and release cancels that timer.
 */
package com.zy.pelsatec.feature.dynamic.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.youth.banner.Banner;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.model.responseBean.TvLoopResponse;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.pelsatec.utils.TimerManager;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import banner.BaseBannerAdapter;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.util.BannerUtils;

/**
 * @Description: TV轮播控件
 */
public class TVLoopViewInner extends LinearLayout {
    /**
     * Found in the inflated layout by initViews, so it is set once the constructor finishes.
     */
    public Banner         banner;//轮播控件
    /**
     * Null until setData runs, and several methods return early on that null.
     */
    public TvLoopAdapter  adapter;//适配器
    /**
     * The layout manager of the RecyclerView inside the banner's ViewPager2, set by setData and
     * cast to LinearLayoutManager wherever the first visible page is read.
     */
    public RecyclerView.LayoutManager  layoutManager;//轮播控件布局管理器
    /**
     * Cleared and refilled by setData, grown only at its end by appendGifts, and also passed to
     * the adapter's constructor.
     */
    public List<TvLoopResponse.GiftTvListBean> giftList = new ArrayList<>();//轮播数据源

    public TVLoopViewInner(Context context) {
        this(context, null);
    }

    public TVLoopViewInner(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TVLoopViewInner(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TVLoopViewInner(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Called from the constructor; inflating with this as root attaches the layout's views to this
     * LinearLayout before the banner lookup.
     */
    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_tv_loop_inner, this);
        banner = findViewById(R.id.banner);
    }

    //追加送礼数据
    public void appendGifts(List<TvLoopResponse.GiftTvListBean> list) {
        // Nothing happens before setData has created the adapter and layout manager, or for a null
        // or empty list.
        if (banner != null && adapter != null && list != null && list.size() > 0) {
            // Example: with 5 gifts, a first visible position of 4 means the banner is on the last
            // gift and the first branch runs.
            int curPos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            // If the first visible page is the last gift, the banner is parked at the end. It is
            // notified of the insert and moved forward one page so scrolling resumes. Otherwise
            // the new items are added, notified and reached by the normal loop.
            if (curPos == giftList.size() - 1) {//滚动条正在滚动最后一个
                int start = giftList.size();
                giftList.addAll(list);
                // With 3 gifts shown and 2 appended, the insert is reported at indexes 3-4 and
                // the change at index 4.
                adapter.notifyItemRangeInserted(start, list.size());
                adapter.notifyItemChanged(adapter.getRealCount() - 1);
                banner.setCurrentItem(curPos + 1, true);
            } else {
                int start = giftList.size();
                giftList.addAll(list);
                adapter.notifyItemRangeInserted(start, list.size());
            }
        }
    }

    /**
     * Returns the timestamp of the newest gift, or an empty string before setData or while the
     * list is empty.
     */
    public String getTimestampStr() {
        if (adapter != null && giftList.size() > 0) {
            return giftList.get(giftList.size() - 1).getTimestamp();
        }
        return "";
    }

    /**
     * Cancels the shared timer so that no page advance fires afterward; the adapter's cancelLock
     * cancels the same tag again.
     */
    public void release() {
        TimerManager.getInstance().cancel("lockTvInner");
        if (adapter != null) {
            adapter.cancelLock();
        }
    }

    public void setData(FragmentActivity activity, List<TvLoopResponse.GiftTvListBean> list) {
        // Replaces the previous data rather than appending to it.
        giftList.clear();
        giftList.addAll(list);
        // Binds the banner to the activity's lifecycle through the library's observer.
        banner.addBannerLifecycleObserver(activity);
        // The listener lets the adapter's timer move the banner with a smooth scroll to the page
        // it computes.
        adapter = new TvLoopAdapter(giftList,
                new PageSelectListener() {
                    @Override
                    public void onPageSelected(int position) {
                        banner.setCurrentItem(position, true);
                    }
                });
        // With prefetch off and a view cache of 0, RecyclerView does not keep pages ready off
        // screen. A page that comes back goes through onBindView again, and that is where the
        // timer is scheduled.
        layoutManager = ((RecyclerView) (banner.getViewPager2().getChildAt(0)))
                .getLayoutManager();
        ((RecyclerView) (banner.getViewPager2().getChildAt(0)))
                .getLayoutManager().setItemPrefetchEnabled(false);
        ((RecyclerView) (banner.getViewPager2().getChildAt(0))).setItemViewCacheSize(0);
        // The adapter needs the layout manager before its first bind, because onBindView casts and
        // queries it.
        adapter.setLayoutManager(layoutManager);
        // User swiping is disabled, so pages change only through the banner's loop and the
        // adapter's timer.
        banner.setAdapter(adapter, false)
                .setOrientation(1)
                .setLoopTime(1000)
                .setScrollTime(500)
                .setUserInputEnabled(false)
                .setPageTransformer(new AlphaPageTransformer(0.5f));

        banner.setOnBannerListener((data, position) -> onBannerClick(data, position, null));
    }

    public static void onBannerClick(Object data, int position, View view) {

    }

    /**
     * Called by the adapter when a page's timer ends, with the real position of the page to show
     * next.
     */
    public interface PageSelectListener {
        void onPageSelected(int position);
    }

    /**
     * Binds each gift's HTML description into a text row, loads inline images as round icons, and
     * drives page changes from TimerManager.
     */
    public static class TvLoopAdapter extends BaseBannerAdapter<TvLoopResponse.GiftTvListBean, TvLoopAdapter.LoopViewHolder> {

        /**
         * Replaced on every bind so that images load into the holder being bound.
         */
        public Html.ImageGetter        imageGetter;
        public PageSelectListener      listener;
        /**
         * Given by setData; onBindView casts it to LinearLayoutManager.
         */
        public RecyclerView.LayoutManager layoutManager;

        public TvLoopAdapter(List<TvLoopResponse.GiftTvListBean> mData, PageSelectListener listener) {
            super(mData);
            this.listener = listener;
        }

        /**
         * Returns an empty LevelListDrawable at once so that Html.fromHtml can build the text.
         * When Glide later delivers the bitmap, the drawable gets it at level 1.
         */
        private Drawable loadImage(LoopViewHolder holder, String url) {
            LevelListDrawable d = new LevelListDrawable();
            // The request is tied to the application context, not to the holder's view.
            Glide.with(Utils.getApp())
                    .asBitmap()
                    .load(GlideImageLoader.resolveUrl(url))
                    .circleCrop()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            if (bitmap != null) {
                                Drawable drawable = new BitmapDrawable(holder
                                        .loopText.getContext().getResources(), bitmap);
                                // Level 1 is the only level added, so setLevel(1) below selects
                                // the loaded bitmap.
                                d.addLevel(1, 1, drawable);
                                // Bounds are set by hand to 16dp square, because the span draws
                                // the drawable at its bounds.
                                d.setBounds(0, 0, AutoSizeUtils.dp2px(holder
                                                .loopText.getContext(), 16),
                                        AutoSizeUtils.dp2px(holder.loopText
                                                .getContext(), 16));
                                d.setLevel(1);
                                holder.loopText.invalidate();
                                // Setting the same text again makes the TextView lay out the span
                                // once more with the new bounds.
                                holder.loopText.setText(holder.loopText.getText());
                            }
                        }
                    });
            return d;
        }

        public static class LoopViewHolder extends RecyclerView.ViewHolder {
            public TextView loopText;
            public TextView lockIcon;

            public LoopViewHolder(@NonNull View itemView) {
                super(itemView);
                loopText = itemView.findViewById(R.id.tvLoop);
                lockIcon = itemView.findViewById(R.id.tvLockIcon);
            }
        }

        @Override
        public LoopViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            View itemView = BannerUtils.getView(parent, R.layout.item_tv_loop_inner);
            itemView.findViewById(R.id.ivTVIcon).setVisibility(View.GONE);
            itemView.findViewById(R.id.clInnerLoop).setBackgroundResource(R.drawable.bg_tv_wall_show);
            itemView.findViewById(R.id.tvGoWall).setVisibility(View.GONE);
            ((TextView) itemView.findViewById(R.id.tvLoop)).setTextColor(Color.WHITE);
            return new LoopViewHolder(itemView);
        }

        @Override
        public void onBindView(LoopViewHolder holder, TvLoopResponse.GiftTvListBean data,
                               final int position, int pageSize) {

            // Read at every bind; pages bound outside the step checked below schedule nothing.
            int curPos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            //锁定状态的处理
            if (data.isLocked()) {
                // The timer is scheduled only for the page right after the first visible one.
                // Example: with page 3 visible, binding page 4 schedules it and binding page 6
                // does not.
                if (curPos + 1 == position) {
                    // Cancelling first leaves at most one timer under this tag, so an earlier
                    // page's timer cannot advance the banner as well.
                    TimerManager.getInstance().cancel("lockTvInner");
                    TimerManager.getInstance().schedule("lockTvInner", data.getLockTime(),
                            new TimerManager.TimerListener() {
                                @Override
                                public void onExecution(String tag, int millisUntilFinished) {
                                    // Shows on the lock icon the item's lock time minus the value
                                    // passed to each tick.
                                    holder.lockIcon.setText("" + (data.getLockTime() - millisUntilFinished));
                                }

                                @Override
                                public void onTimeEnd(String tag) {
                                    if (tag.equals("lockTvInner")) {
                                        holder.lockIcon.setText("");
                                        // Asks the listener to show the page after this one,
                                        // mapped through getRealPosition.
                                        listener.onPageSelected(getRealPosition(position + 1));
                                        TimerManager.getInstance().cancel("lockTvInner");
                                    }
                                }
                            });
                }
            } else {
                if (curPos + 1 == position) {
                    TimerManager.getInstance().cancel("lockTvInner");
                    // An unlocked page uses its lock time plus 1 and shows no countdown; at the
                    // end it advances in the same way.
                    TimerManager.getInstance().schedule("lockTvInner", data.getLockTime() + 1,
                            new TimerManager.TimerListener() {
                                @Override
                                public void onExecution(String tag, int millisUntilFinished) {

                                }

                                @Override
                                public void onTimeEnd(String tag) {
                                    if (tag.equals("lockTvInner")) {
                                        listener.onPageSelected(getRealPosition(position + 1));
                                        TimerManager.getInstance().cancel("lockTvInner");
                                    }
                                }
                            });
                }
            }

            imageGetter = (url) -> loadImage(holder, url);

            // An empty description leaves the holder's text as it was.
            if (!StringUtils.isEmpty(data.getLoopDes())) {
                holder.loopText.setText(Html.fromHtml(data.getLoopDes(),
                        imageGetter, null));
            }
        }

        @Override
        public void onViewAttachedToWindow(LoopViewHolder holder) {
            super.onViewAttachedToWindow(holder);
        }

        /**
         * Cancels the same shared tag as release.
         */
        public void cancelLock() {
            TimerManager.getInstance().cancel("lockTvInner");
        }

        /**
         * Must be called before the first bind, as setData does.
         */
        public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }
    }

}

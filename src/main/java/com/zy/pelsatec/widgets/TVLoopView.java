/*
 * A vertical banner shows a list of gift entries one page at a time and advances itself with a
 * shared countdown instead of the banner's own auto-loop. setData copies the entries into this
 * view's list and builds a TvLoopAdapter over that list. It also hands the adapter the layout
 * manager of the pager's inner RecyclerView. When the adapter binds the page just after the first
 * visible one, it schedules a timer under the tag "lockTv", and the timer's end moves the banner
 * to the next real position. Descriptions are HTML whose inline images Glide loads into per-holder
 * targets. setData must run before appendGifts or getTimestampStr do anything.
 */
package com.zy.pelsatec.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.TextUtils;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.youth.banner.Banner;
import com.zy.pelsatec.general.business.R;
import com.zy.pelsatec.model.responseBean.TvLoopResponse;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.pelsatec.utils.TimerManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import me.jessyan.autosize.utils.AutoSizeUtils;

import banner.BaseBannerAdapter;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.util.BannerUtils;
import router.Router;

public class TVLoopView extends LinearLayout {
    /**
     * Filled by setData and the append methods; this same list is passed to the adapter's
     * constructor.
     */
    public List<TvLoopResponse.GiftTvListBean> gifts = new ArrayList<>();
    public Banner banner;
    public TvLoopAdapter adapter;
    /**
     * Layout manager of the RecyclerView inside the banner's ViewPager2, queried for the first
     * visible position.
     */
    public RecyclerView.LayoutManager layoutManager;

    public TVLoopView(@NonNull Context context) {
        this(context, null);
    }

    public TVLoopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TVLoopView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor ends here, so initView runs once per instance.
     */
    public TVLoopView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void initView() {
        // Inflating with this view as root attaches the layout's children directly; the layout
        // must contain R.id.banner.
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_tv_loop, this);
        banner = findViewById(R.id.banner);
    }

    public void setData(FragmentActivity fragmentActivity, List<TvLoopResponse.GiftTvListBean> gifts) {
        // Clearing before copying makes a repeated call replace the entries rather than add to
        // them.
        this.gifts.clear();
        this.gifts.addAll(gifts);
        banner.addBannerLifecycleObserver(fragmentActivity);
        // Each call builds a new adapter; its listener smoothly moves the banner to the real
        // position chosen when a countdown ends.
        adapter = new TvLoopAdapter(this.gifts, new OnPositionChangeListener() {
            @Override
            public void onPositionChanged(int realPosition) {
                banner.setCurrentItem(realPosition, true);
            }
        });
        // Takes the ViewPager2's first child as its RecyclerView; the cast fails if that child is
        // anything else.
        layoutManager = ((RecyclerView) banner.getViewPager2().getChildAt(0)).getLayoutManager();

        ((RecyclerView) banner.getViewPager2().getChildAt(0)).getLayoutManager().setItemPrefetchEnabled(false);
        ((RecyclerView) banner.getViewPager2().getChildAt(0)).setItemViewCacheSize(0);
        // Set before setAdapter, because onBindView casts this manager to LinearLayoutManager on
        // the very first bind.
        adapter.setLayoutManager(layoutManager);
        banner.setAdapter(adapter, false);

        // Orientation 1 is vertical. Auto-loop is off, so pages move only through setCurrentItem
        // calls from the countdown or appendGifts. Pages fade to a minimum alpha of 0.5.
        banner.setOrientation(1)
                .setLoopTime(1000L)
                .setScrollTime(500)
                .isAutoLoop(false)
                .setPageTransformer(new AlphaPageTransformer(0.5f));
        // A tap on any page opens the tv wall route; data and position are ignored.
        banner.setOnBannerListener((data, position) -> openTvWall(data, position, banner));

    }

    /**
     * Adds a further page of gifts to the list the adapter already holds (setData must have run).
     */
    public void appendData(List<TvLoopResponse.GiftTvListBean> more) {
        // Null or empty input leaves the list and adapter untouched.
        if (more == null || more.isEmpty()) {
            return;
        }
        gifts.addAll(more);
        // Before setData there is no adapter, and setData will clear whatever was added here.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void openTvWall(Object data, int position, View view) {
        // The route is fixed, so every page leads to the same screen.
        Router.getInstance().build("/dynamic/tvWall").navigation(getContext());
    }

    public static class TvLoopAdapter extends BaseBannerAdapter<TvLoopResponse.GiftTvListBean, TvLoopAdapter.TvLoopHolder> {
        /**
         * Weak-keyed, so a holder dropped by the RecyclerView is not kept reachable by this set.
         */
        public final Set<TvLoopHolder> holders = Collections.newSetFromMap(new WeakHashMap<>());
        public RecyclerView.LayoutManager layoutManager;
        public OnPositionChangeListener listener;

        public TvLoopAdapter(List<TvLoopResponse.GiftTvListBean> mData, OnPositionChangeListener listener) {
            super(mData);
            this.listener = listener;
        }

        @Override
        public void onBindView(TvLoopHolder holder, TvLoopResponse.GiftTvListBean data, int position, int pageSize) {
            // Old targets are cleared first, so an image still loading for the previous item is
            // cancelled before this holder is reused. A fresh RequestManager bound to the text
            // view then serves this bind.
            TvLoopHolder.releaseResources(holder);
            TvLoopHolder.setGlideManager(holder, Glide.with(TvLoopHolder.getLoopView(holder)));
            holders.add(holder);
            // The description is stored before the HTML is parsed, so image callbacks can check
            // that the holder still shows the same text.
            TvLoopHolder.setDesc(holder, data.getLoopDes());
            TvLoopHolder.getLoopView(holder).setText(null);

            // the countdown only runs for the item right after the first visible one
            int pos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            // Only the bind whose position is one past the first visible item starts a countdown.
            // For example, if item 3 is first visible, only position 4 schedules. Each schedule
            // cancels the previous "lockTv", so one countdown runs under that tag.
            if (data.isLocked()) {
                if (++pos == position) {
                    TimerManager.getInstance().cancel("lockTv");
                    TimerManager.getInstance().schedule("lockTv", data.getLockTime(), new TimerManager.TimerListener() {
                        @Override
                        public void onExecution(String tag, int time) {
                            // Shows the remaining count: with a lock time of 5 and time 2, the
                            // label reads "3".
                            TvLoopHolder.getLockView(holder).setText("" + (data.getLockTime() - time));
                        }

                        @Override
                        public void onTimeEnd(String tag) {
                            // The listener acts only for its own tag.
                            if (tag.equals("lockTv")) {
                                TvLoopHolder.getLockView(holder).setText("");
                                // Position + 1 goes through getRealPosition before the view moves
                                // the banner there.
                                listener.onPositionChanged(getRealPosition(position + 1));
                                TimerManager.getInstance().cancel("lockTv");
                            }
                        }
                    });
                }
            } else {
                // An unlocked entry runs the same timer one unit longer (lock time + 1) and shows
                // no label.
                if (++pos == position) {
                    TimerManager.getInstance().cancel("lockTv");
                    TimerManager.getInstance().schedule("lockTv", data.getLockTime() + 1, new TimerManager.TimerListener() {
                        @Override
                        public void onExecution(String tag, int time) {
                        }

                        @Override
                        public void onTimeEnd(String tag) {
                            if (tag.equals("lockTv")) {
                                listener.onPositionChanged(getRealPosition(position + 1));
                                TimerManager.getInstance().cancel("lockTv");
                            }
                        }
                    });
                }
            }
            if (!StringUtils.isEmpty(data.getLoopDes())) {
                // Each img source in the HTML goes to loadImageDrawable, which returns a
                // placeholder at once and fills it later.
                TvLoopHolder.getLoopView(holder).setText(Html.fromHtml(data.getLoopDes(), s -> loadImageDrawable(data, holder, s), null));
            }
        }

        /**
         * The description is captured at call time, so a result that arrives after the holder was
         * rebound to other text is dropped.
         */
        private Drawable loadImageDrawable(TvLoopResponse.GiftTvListBean data, TvLoopHolder holder, String resId) {
            LevelListDrawable d = new LevelListDrawable();

            String desc = data.getLoopDes();
            // The image is a 16dp square, converted to pixels for this context.
            int imgSize = AutoSizeUtils.dp2px(TvLoopHolder.getLoopView(holder).getContext(), 16.0F);

            CustomTarget<Bitmap> target = new CustomTarget<Bitmap>(imgSize, imgSize) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (resource != null) {
                        //判断上次的图片是否是要加载这次的
                        if (TextUtils.equals(TvLoopHolder.getDesc(holder), desc)) {
                            Drawable bitmapD = new BitmapDrawable(TvLoopHolder.getLoopView(holder).getContext().getResources(), resource);

                            //添加一个level，level值从0开始2147483647；
                            d.addLevel(1, 1, bitmapD);
                            // Bounds are set only here, so the placeholder has zero size until its
                            // bitmap arrives.
                            d.setBounds(0, 0, imgSize, imgSize);
                            d.setLevel(1);
                            //图片只会显示  d.getBounds()这么大，，然后level 里面增加多个图片可以切换显示
                            //更新drawable 显示的
                            TvLoopHolder.getLoopView(holder).invalidate();
                            // Setting the same text again makes the TextView re-lay out around the
                            // resized image; invalidate alone only redraws.
                            TvLoopHolder.getLoopView(holder).setText(TvLoopHolder.getLoopView(holder).getText());
                        }
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            };
            // Recorded so clearTargets can cancel it on the next bind or on recycle.
            TvLoopHolder.getTargets(holder).add(target);
            // The img source is resolved to a loadable address, circle-cropped, and sized to
            // imgSize.
            TvLoopHolder.getGlideManager(holder).asBitmap().load(GlideImageLoader.resolveUrl(resId)).circleCrop().into(target);
            return d;
        }

        @Override
        public TvLoopHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Every page shows the TV icon and the go-wall label on the second background.
            View v = BannerUtils.getView(parent, R.layout.item_tv_loop);
            v.findViewById(R.id.ivTVIcon).setVisibility(VISIBLE);
            v.findViewById(R.id.clInnerLoop).setBackgroundResource(R.drawable.tv_wall_event_bg2);
            v.findViewById(R.id.tvGoWall).setVisibility(VISIBLE);
            return new TvLoopHolder(v);
        }

        @Override
        public void onViewRecycled(@NonNull TvLoopHolder holder) {
            // Targets are cleared while the RequestManager is still set; nulling it first would
            // only empty the list without cancelling the loads.
            TvLoopHolder.releaseResources(holder);
            holders.remove(holder);
            TvLoopHolder.setDesc(holder, null);
            TvLoopHolder.setGlideManager(holder, null);
            TvLoopHolder.getLoopView(holder).setText(null);
            super.onViewRecycled(holder);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull TvLoopHolder holder) {
            super.onViewAttachedToWindow(holder);
        }

        /**
         * Must be called before the first bind.
         */
        public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        public static class TvLoopHolder extends RecyclerView.ViewHolder {
            public final List<CustomTarget<Bitmap>> targets = new ArrayList<>();
            public TextView loopText;
            public TextView lockView;
            public String desc;
            public RequestManager glideManager;

            public TvLoopHolder(View itemView) {
                super(itemView);
                loopText = itemView.findViewById(R.id.tvLoop);
                lockView = itemView.findViewById(R.id.tvLockIcon);
            }

            /**
             * Without a RequestManager, the targets are only forgotten, not cancelled in Glide.
             */
            public final void clearTargets() {
                if (glideManager != null) {
                    for (CustomTarget<Bitmap> target : targets) {
                        glideManager.clear(target);
                    }
                }
                targets.clear();
            }

            public static String getDesc(TvLoopHolder holder) {
                return holder.desc;
            }

            /**
             * Returns the live raw list; loadImageDrawable adds targets to it.
             */
            public static List getTargets(TvLoopHolder holder) {
                return holder.targets;
            }

            public static RequestManager getGlideManager(TvLoopHolder holder) {
                return holder.glideManager;
            }

            public static TextView getLockView(TvLoopHolder holder) {
                return holder.lockView;
            }

            public static TextView getLoopView(TvLoopHolder holder) {
                return holder.loopText;
            }

            public static void setDesc(TvLoopHolder holder, String desc) {
                holder.desc = desc;
            }

            public static void setGlideManager(TvLoopHolder holder, RequestManager glideManager) {
                holder.glideManager = glideManager;
            }

            public static void releaseResources(TvLoopHolder holder) {
                holder.clearTargets();
            }
        }
    }


    /**
     * Called with an index already mapped by getRealPosition.
     */
    public interface OnPositionChangeListener {
        void onPositionChanged(int realPosition);
    }

    public void appendGifts(List<TvLoopResponse.GiftTvListBean> infos) {
        // Does nothing before setData, or for null or empty input.
        if (banner != null && adapter != null && infos != null && infos.size() > 0) {
            int pos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            // Example: with 10 gifts and item 9 showing, appending 3 makes the list 13. If
            // getRealCount reports 13, insertion of 3 at 10 is signalled, item 12 is rebound, and
            // the banner moves to 10.
            if (pos == gifts.size() - 1) {
                gifts.addAll(infos);
                int itemCount = adapter.getRealCount();
                adapter.notifyItemRangeInserted(itemCount - infos.size(), infos.size());
                adapter.notifyItemChanged(itemCount - 1);
                banner.setCurrentItem(pos + 1, true);
            }else {
                // Otherwise the list grows without notifying the adapter.
                gifts.addAll(infos);
            }
        }
    }

    public String getTimestampStr(){
        // Returns the last gift's timestamp, or "" when there is no adapter or no gift.
        if(adapter!=null && gifts.size() > 0){
            return gifts.get(gifts.size() -1).getTimestamp();
        }
        return "";
    }
}

/*
 * Shows a small, horizontally looping banner of circular live-room covers with a close button. The
 * data field is the same list object the adapter was built with, so setData and the close handler
 * change it in place and notify the adapter rather than replacing it. A debounced click on the
 * view opens the room whose cover is showing. Closing empties the list, posts an event and hides
 * the view.
 */
package com.zy.pelsatec.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.LiveRoomResponse;
import com.zy.pelsatec.utils.ImageLoader2;

import helper.LayoutInflaterHelper;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import bus.EventDispatcher;

import app.live.LiveRoomLauncher;

public class FollowLiveLoopView extends RelativeLayout{
    public Banner banner;
    public TopLineAdapter adapter;
    /**
     * The adapter holds this exact list. Assigning a new list to the field would leave the adapter
     * showing the old one, so callers must mutate it instead.
     */
    public List<LiveRoomResponse.LiveRooms> data = new ArrayList<>();

    public FollowLiveLoopView(Context context) {
        this(context,null);
    }

    public FollowLiveLoopView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FollowLiveLoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public FollowLiveLoopView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_follow_live_loop, this);
        banner = (Banner) findViewById(R.id.banner);
        adapter = new TopLineAdapter(data);
        // Orientation 0 is horizontal, and user input is off, so the banner only moves by its own
        // 2000 ms loop.
        banner.setAdapter(adapter).setOrientation(0).setLoopTime(2000).setUserInputEnabled(false);
        findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);
        // The debouncing listener ignores rapid repeat taps, so one tap opens at most one room.
        setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                int currentPosition = banner.getCurrentItem();
                // The banner's current item is a position in its looping range, and
                // getRealPosition maps it back to an index in the data list.
                int realPosition = banner.getAdapter().getRealPosition(currentPosition);
                // Guards the empty case, such as after close has cleared the list, when the real
                // count is 0 and no index is valid.
                if (realPosition < 0 || realPosition >= banner.getAdapter().getRealCount()) return;
                LiveRoomResponse.LiveRooms data = (LiveRoomResponse.LiveRooms) banner.getAdapter().getData(realPosition);
                LiveRoomLauncher.openLiveRoomById(getContext(), data.getUserId());
            }
        });
    }

    /**
     * Clears and notifies before hiding, so hasData reports false and the banner holds no stale
     * covers if the view is shown again.
     */
    private void onCloseClick(View v) {
        //把数据删除一下再隐藏
        data.clear();
        adapter.notifyDataSetChanged();
        EventDispatcher.getDefault().post( new MessageEvent(105, 1));
        this.setVisibility(View.GONE);
    }

    public void animateSlide(boolean layoutRight) {
        if (layoutRight) {
            animate()
                    .setDuration(500)
                    .xBy(ScreenUtils.getScreenWidth() - getX())
                    .start();
        } else {
            // Like the other branch, except the right edge stops 8 dp short of the screen width.
            // For example, on a 1080 px screen at 3x density with a 100 px wide view, x becomes
            // 1080-100-24=956.
            animate()
                    .setDuration(500)
                    .x(ScreenUtils.getScreenWidth() - getWidth()- AutoSizeUtils.dp2px(getContext(),8))
                    .start();
        }
    }

    /**
     * A null list clears the data and notifies the adapter but does not resize the banner.
     */
    public void setData(FragmentActivity activity,List<LiveRoomResponse.LiveRooms> list){
        if(list==null){
            this.data.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        // Each non-null call adds another lifecycle observer to the banner.
        banner.addBannerLifecycleObserver(activity);
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // A single room narrows the banner to 35 dp with no gallery offset. Two or more widen it
        // to 50 dp and set a gallery value of 15.
        if(list.size()==1){
            layoutParams.width=ConvertUtils.dp2px(35);
            banner.setBannerGalleryEffect(0, 0, 0, 0.8f);
        }else{
            banner.setBannerGalleryEffect(0, 15, 0, 0.8f);
            layoutParams.width=ConvertUtils.dp2px(50);
        }
        banner.setLayoutParams(layoutParams);
        // Copies the elements into the shared list so the adapter sees them, then notifies it.
        data.clear();
        data.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * True only when the shared list has at least one room.
     */
    public boolean hasData() {
        if(data==null){
            return false;
        }
        return data.size()!=0;
    }

    /**
     * Returns the live list the adapter shows, so any change a caller makes to it reaches the
     * banner without a notify.
     */
    public List<LiveRoomResponse.LiveRooms> getData() {
        return data;
    }

    public static class TopLineAdapter extends BannerAdapter<LiveRoomResponse.LiveRooms, TopLineAdapter.ImageHolder> {

        @Override
        public void onBindView(ImageHolder holder, LiveRoomResponse.LiveRooms data, int position, int size) {
            // Loads the room's cover image, cropped to a circle, into the head view.
            ImageLoader2.loadCircle(holder.itemView,holder.imageView,data.getLiveCoverUrl());
        }

        public TopLineAdapter(List<LiveRoomResponse.LiveRooms> list) {
            super(list);
        }

        @Override
        public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflaterHelper.inflate(parent, R.layout.item_live_head_loop);
            return new ImageHolder(view);
        }

        public static class ImageHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;

            public ImageHolder(@NonNull View view) {
                super(view);
                imageView = view.findViewById(R.id.ivHead);
            }
        }
    }
}

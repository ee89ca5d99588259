/*
 * Shows chat banner pages whose layout depends on each ChatBannerBean's type. getItemViewType
 * reads the type of the bean at the real position. onCreateHolder maps that type to a holder, and
 * onBindView calls that holder's bind. Types 0, 1 and 3 are image pages with a gift dot, type 2 is
 * a text page with a background resource, and type 4 is an image with a countdown. Any other type
 * gets the base holder, whose bind does nothing. Countdown pages start a shared timer, which calls
 * the listener with 4 when it ends.
 */
package com.zy.pelsatec.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.youth.banner.adapter.BannerAdapter;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.requestBean.ChatBannerBean;
import com.zy.pelsatec.utils.ImageLoader2;

import helper.LayoutInflaterHelper;

import java.util.List;

public class ChatBannerAdapter extends BannerAdapter<ChatBannerBean, ChatBannerAdapter.ViewHolder> {

    public static String TAG = "ChatBannerAdapter";

    /**
     * Called by the countdown page when its timer ends. Of the shown code, only that page calls
     * it, and it always passes 4.
     */
    public interface OnStateChangeListener {
        public void onStateChanged(int ukey);
    }

    public OnStateChangeListener listener;

    public void setListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the list given to the constructor. getItemViewType reads each page's type from it.
     */
    public List<ChatBannerBean> beans;


    public ChatBannerAdapter(List<ChatBannerBean> data, Context context) {
        super(data);
        beans = data;
    }


    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Types 0 and 1 share the image holder and layout. Type 3 below uses the same holder as
        // well.
        if (viewType == 0||viewType == 1) {
            View view = LayoutInflaterHelper.inflate(parent, R.layout.banner_image);
            return new ImageViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflaterHelper.inflate(parent, R.layout.banner_text);
            return new GuradViewHolder(view);
        }  else if (viewType == 3) {
            View view = LayoutInflaterHelper.inflate(parent, R.layout.banner_image);
            return new ImageViewHolder(view);
        }else if (viewType == 4) {
            View view = LayoutInflaterHelper.inflate(parent, R.layout.banner_recharge);
            return new CountdownViewHolder(view);
        } else {
            View view = LayoutInflaterHelper.inflate(parent, R.layout.banner_image);
            return new ViewHolder(view);
        }

    }


    @Override
    public int getItemViewType(int position) {
        if (beans != null && !beans.isEmpty()) {
            // getRealPosition turns the adapter position into a data index. The bounds check keeps
            // get() from going past the list. Out of range, or with an empty list, the base class
            // decides the type.
            if (getRealPosition(position) < beans.size()) {
                return beans.get(getRealPosition(position)).type;
            }
        }
        return super.getItemViewType(getRealPosition(position));
    }

    @Override
    public void onBindView(ViewHolder holder, ChatBannerBean data, int position, int size) {
        holder.bind(data, position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View rootView) {
            super(rootView);
        }

        /**
         * Does nothing. Each subclass overrides it to fill its own views.
         */
        public void bind(ChatBannerBean data, int position) {

        }
    }

    public class ImageViewHolder extends ViewHolder {

        public ImageView image;
        public TextView dotText;


        public ImageViewHolder(@NonNull View rootView) {
            super(rootView);
            this.image = rootView.findViewById(R.id.image);
            dotText = rootView.findViewById(R.id.tv_dot);
        }

        @Override
        public void bind(ChatBannerBean data, int position) {
            super.bind(data, position);
            ImageLoader2.loadImage(itemView, image, data.imageUrl);
            // Null-safe like in ImageBannerAdapter. Only the value 1 shows the dot, and the GONE
            // branch resets recycled pages.
            if (data.getGiftInteractState() != null && data.getGiftInteractState().intValue() == 1) {
                dotText.setVisibility(View.VISIBLE);
            } else {
                dotText.setVisibility(View.GONE);
            }

        }
    }


    public class GuradViewHolder extends ViewHolder {

        public TextView contentText;


        public GuradViewHolder(@NonNull View rootView) {
            super(rootView);
            this.contentText = rootView.findViewById(R.id.tvContent);
        }

        @Override
        public void bind(ChatBannerBean data, int position) {
            super.bind(data, position);
            // For type 2 pages, getImageUrl() must return an Integer drawable resource id. Any
            // other type would throw ClassCastException here.
            contentText.setBackgroundResource((Integer) data.getImageUrl());
            contentText.setText(data.content);

        }
    }


    public class CountdownViewHolder extends ViewHolder {

        public ImageView image;

        public TextView countdownText;


        public CountdownViewHolder(@NonNull View rootView) {
            super(rootView);
            this.image = rootView.findViewById(R.id.image);
            countdownText = rootView.findViewById(R.id.tvCountdown);
        }

        @Override
        public void bind(ChatBannerBean data, int position) {
            super.bind(data, position);
            ImageLoader2.loadImage(itemView, image, data.imageUrl);
            // There is one timer per key across the app. Each countdown bind starts it again, so a
            // running one moves to this view and this adapter's listener.
            String key = "chat_limit_recharge";
            //判断限时充值数据是否拉取成功
            if (data.endTime > 0 && data.endTime > System.currentTimeMillis()) {
                // The cast applies to the millisecond difference, and the division by 1000 comes
                // after it. For example, 90 500 ms left gives leftTime 90 seconds.
                int leftTime = (int) (data.endTime - System.currentTimeMillis()) / 1000;
                TimerDispatchHelper.getInstance().addTimer(key, leftTime, new TimerDispatchHelper.OnTimerDispatchListener() {
                    @Override
                    public void onTimeEnd(String s) {
                        // The listener is optional. When it is set, it is told with 4, the
                        // countdown page type, so the owner can react when the limited recharge
                        // ends.
                        if (listener != null) {
                            listener.onStateChanged(4);
                        }
                    }

                    @Override
                    public void onExecution(String s, int time) {
                        // Shows leftTime minus time, converted back to milliseconds for
                        // getDatePoor. For example, leftTime 90 and time 30 give 60 000 ms.
                        countdownText.setText(DateTimeUtil.getDatePoor((leftTime - time) * 1000));
                    }
                });
            }


        }
    }

}

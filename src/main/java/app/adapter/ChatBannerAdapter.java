/*
 * Drives a chat banner carousel whose pages are built by item type: image pages with an optional
 * dot, text pages, and countdown pages that tick toward an end time. getItemViewType turns the
 * carousel position into the item's type, onCreateHolder picks a holder class from that type, and
 * onBindView hands each item to its holder's bind. Countdown holders own a CountDownTimer that is
 * cancelled when the page is recycled. When a timer finishes, shownKeys, shared across all
 * holders, lets the listener hear about each type and end-time pair only once per adapter
 * instance.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.model.requestBean.ChatBannerBean;
import com.zy.pelsatec.model.responseBean.ConfigPayData;
import com.zy.pelsatec.utils.GlideImageLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import banner.BaseBannerAdapter;
import floatball.FloatBallStateManager;
import com.youth.banner.util.BannerUtils;

public class ChatBannerAdapter extends BaseBannerAdapter<ChatBannerBean, ChatBannerAdapter.ChatBannerHolder> {

    /**
     * Same list reference handed to the base adapter; read here only to choose view types.
     */
    public List<ChatBannerBean> banners;
    /**
     * Keys from buildKey that have already been reported as expired. Set.add returns false for a
     * repeat, which suppresses a second callback.
     */
    public final Set<String> shownKeys = new HashSet<>();
    public interface ExpireListener {
        void onExpired(int type);
    }

    /**
     * May be null; the countdown's onFinish checks it before calling.
     */
    public ExpireListener listener;

    public void setListener(ExpireListener listener) {
        this.listener = listener;
    }
    public ChatBannerAdapter(List<ChatBannerBean> data, Context context) {
        super(data);
        this.banners = data;
    }

    @Override
    public int getItemViewType(int position) {
        // getRealPosition converts the carousel position into an index into banners. An empty
        // list, or an index past its end, falls back to the base type.
        if (banners == null || banners.isEmpty()) {
            return super.getItemViewType(getRealPosition(position));
        }
        if (getRealPosition(position) < banners.size()) {
            return banners.get(getRealPosition(position)).type;
        }
        return super.getItemViewType(getRealPosition(position));
    }

    public final String formatHms(long ms) {
        // Negative input is clamped to 0 before truncating to whole seconds. For example,
        // 3,725,000 ms gives 3725 s, then 1 h, 2 min and 5 s, shown as "01:02:05".
        long sec = Math.max(0, ms) / 1000;
        long h = sec / 3600;
        long m = (sec % 3600) / 60;
        long s = sec % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, s);
    }

    public final String formatRemaining(long endTimeMs) {
        // A non-positive end time means there is no deadline, so 00:00:00 is shown. A past end
        // time also gives 00:00:00 through the clamp in formatHms.
        if (endTimeMs <= 0) {
            return formatHms(0);
        }
        long remaining = endTimeMs - System.currentTimeMillis();
        return formatHms(remaining);
    }

    /**
     * 创建ViewHolder
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public ChatBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        ChatBannerHolder holder = null;
        // Types 0, 1 and 3 get an image page with a dot, 2 a text page, and 4 and 5 a countdown
        // page. Any other type gets the base holder, whose bind does nothing.
        if (viewType == 0 || viewType == 1 || viewType == 3) {
            View view = BannerUtils.getView(parent, com.zy.pelsatec.general.business.R.layout.banner_image);
            holder = new DotBannerHolder(view);
        } else if (viewType == 2) {
            View view = BannerUtils.getView(parent, R.layout.banner_text);
            holder = new TextBannerHolder(view);
        } else if (viewType == 4 || viewType == 5) {
            View view = BannerUtils.getView(parent, R.layout.banner_recharge);
            holder = new CountdownHolder(view);
        } else {
            View view = BannerUtils.getView(parent, com.zy.pelsatec.general.business.R.layout.banner_image);
            holder = new ChatBannerHolder(view);
        }
        return holder;
    }

    @Override
    public void onViewRecycled(ChatBannerHolder holder) {
        // Calls the holder's own recycle first so a countdown page stops its timer once the page
        // leaves the screen.
        holder.recycle();
        super.onViewRecycled(holder);
    }

    /**
     * A null, blank or unparsable color string gives black; Color.parseColor throws on unknown
     * formats, and that is caught here.
     */
    public final int parseColor(String colorStr) {
        if (colorStr == null || colorStr.trim().isEmpty()) {
            return Color.BLACK;
        }
        try {
            return Color.parseColor(colorStr.trim());
        } catch (Exception ignore) {
            return Color.BLACK;
        }
    }

    @Override
    public void onBindView(ChatBannerHolder holder, ChatBannerBean data, int position, int pageSize) {
        holder.bind(data, position);
    }

    public class TextBannerHolder extends ChatBannerHolder {
        public TextView textView;

        public TextBannerHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tvContent);
        }

        @Override
        public void bind(ChatBannerBean data, int position) {
            super.bind(data, position);
            // For text pages getImageUrl must hold an Integer drawable resource id, because the
            // cast fails for any other object.
            textView.setBackgroundResource((Integer) data.getImageUrl());
            textView.setText(data.content);
        }
    }

    public class DotBannerHolder extends ChatBannerHolder {
        public ImageView image;
        public TextView dotText;

        public DotBannerHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            dotText = itemView.findViewById(com.zy.pelsatec.general.business.R.id.tv_dot);
        }

        @Override
        public void bind(ChatBannerBean data, int position) {
            super.bind(data, position);
            GlideImageLoader.loadPlaceholder(itemView, image, data.imageUrl);
            // giftInteractState 为 1 时显示提示点
            if (data.getGiftInteractState() != null && data.getGiftInteractState() == 1) {
                dotText.setVisibility(View.VISIBLE);
            } else {
                dotText.setVisibility(View.GONE);
            }
        }
    }

    public class CountdownHolder extends ChatBannerHolder {
        public ImageView image;
        public TextView countdownText;
        public CountDownTimer timer;
        public String currentKey;  // 当前绑定项的key（key = type_endTime）

        public CountdownHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            countdownText = itemView.findViewById(R.id.tvCountdown);
        }

        @Override
        public void bind(ChatBannerBean data, int position) {
            super.bind(data, position);

            // 加载图片
            GlideImageLoader.loadPlaceholder(itemView, image, data.imageUrl);

            ConfigPayData configPayData = null;
            if(data.getActivityUrl()!=null && !data.getActivityUrl().trim().isEmpty()){
                 // The pay config is looked up by the item's activity URL first. The shared
                 // default config is used when the URL is blank or has no match.
                 configPayData = FloatBallStateManager.INSTANCE.getConfigByUrl(data.getActivityUrl());

            }
            if(configPayData == null){
               configPayData = FloatBallStateManager.INSTANCE.getDefaultConfig();

            }
            // 设置文字颜色
            if (configPayData != null) {
                countdownText.setTextColor(parseColor(configPayData.getStyleExtra().getFloatColor()));
            } else {
                countdownText.setTextColor(Color.BLACK);
            }

            // 先显示一次剩余时间
            countdownText.setText(formatRemaining(data.endTime));

            // 当前绑定项的唯一 key
            String key = buildKey(data);
            // 如果这个 key 没变，不需要重复起定时器
            if (key.equals(currentKey) && timer != null) {
                return;
            }
            // 重置旧定时器
            cancelTimer();
            currentKey = key;
            // 如果 endTime 无效，就只显示 00:00:00，不启动倒计时
            if (data.endTime <= 0) {
                return;
            }
            long remaining = data.endTime - System.currentTimeMillis();
            // An item already past its end time gets no timer, so onFinish never runs and the
            // listener is not told about it from this bind.
            if (remaining <= 0) {
                return;
            }
            // Ticks every 1000 ms; onTick receives the milliseconds still left, which formatHms
            // renders.
            timer = new CountDownTimer(remaining, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    countdownText.setText(formatHms(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    countdownText.setText(formatHms(0));
                    // The listener is checked before shownKeys.add, so when no listener is set the
                    // key is not recorded. A later expiry of the same key can then still be
                    // reported.
                    if (listener!=null && shownKeys.add(key)) {
                        listener.onExpired(data.getType());
                    }
                }
            };
            timer.start();
        }
        @Override
        public void recycle() {
            cancelTimer();
            super.recycle();
        }

        /**
         * Clearing the key as well as the timer makes the next bind start a fresh countdown even
         * for an identical item.
         */
        public final void cancelTimer() {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            currentKey = null;
        }
    }

    public final String buildKey(ChatBannerBean b) {
        // For example, type 4 with endTime 90000 gives "4_90000", so the same type with a new
        // deadline counts as a new key.
        return b.getType() + "_" + b.endTime;
    }

    /**
     * Base holder for all page kinds; subclasses override bind and recycle, and both are no-ops
     * here.
     */
    public class ChatBannerHolder extends RecyclerView.ViewHolder {
        public ChatBannerHolder(View itemView) {
            super(itemView);
        }

        public void bind(ChatBannerBean data, int position){

        }

        public void recycle() {
        }
    }
}

/*
 * Drives a wish and gift carousel whose pages use one of several layouts, chosen per entry.
 * getItemViewType classifies each entry: one with a click URL becomes a gift-pavilion page, and
 * the rest are graded by used versus initial count into completed, nearly completed or in-progress
 * wish pages. onCreateHolder inflates the matching binding, and onBindView passes the entry to the
 * holder's bind. The base holder inflates an empty layout and binds nothing, which covers type 0
 * and any unmatched type. The selfWish flag, set from outside, changes the prompt on nearly
 * completed pages.
 */
package live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.pelsatec.feature.live.R;
import com.zy.pelsatec.feature.live.databinding.ItemLiveRoomGiftPavilionBinding;
import com.zy.pelsatec.feature.live.databinding.ItemLiveRoomWishBinding;
import com.zy.pelsatec.feature.live.databinding.ItemLiveRoomWishCompletedBinding;
import com.zy.pelsatec.feature.live.databinding.ItemLiveRoomWishHalfBinding;
import com.zy.pelsatec.model.responseBean.LiveWishGiftResponse;
import com.zy.pelsatec.utils.GlideImageLoader;

import java.util.List;

import banner.BaseBannerAdapter;

public class LiveWishGiftAdapter extends BaseBannerAdapter<LiveWishGiftResponse.LiveWishGiftRecordDto, LiveWishGiftAdapter.WishBaseViewHolder> {
    /**
     * Read only by the half-completed holder through isSelfWish, so a change shows up on pages
     * bound after it is set.
     */
    public boolean selfWish;
    public Context context;
    public List<LiveWishGiftResponse.LiveWishGiftRecordDto> dataList;

    public LiveWishGiftAdapter(Context context, List<LiveWishGiftResponse.LiveWishGiftRecordDto> list) {
        super(list);
        this.dataList = list;
        this.context = context;
    }

    @NonNull
    @Override
    public WishBaseViewHolder onCreateHolder(@NonNull ViewGroup parent, int viewType) {
        // This fallback holder is inflated on every call, even when one of the typed holders below
        // is returned.
        WishBaseViewHolder viewHolder = new WishBaseViewHolder(
                LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_empty, parent, false)
        );

        switch (viewType) {
            case 2:
                ItemLiveRoomWishHalfBinding wishHalfBinding = ItemLiveRoomWishHalfBinding.inflate(LayoutInflater.from(context), parent, false);
                return new WishHalfViewHolder(wishHalfBinding);
            case 3:
                ItemLiveRoomWishCompletedBinding wishCompletedBinding = ItemLiveRoomWishCompletedBinding.inflate(LayoutInflater.from(context), parent, false);
                return new WishCompletedViewHolder(wishCompletedBinding);
            case 4:
                ItemLiveRoomWishBinding wishBinding = ItemLiveRoomWishBinding.inflate(LayoutInflater.from(context), parent, false);
                return new WishViewHolder(wishBinding);
            case 5:
                ItemLiveRoomGiftPavilionBinding giftPavilionBinding = ItemLiveRoomGiftPavilionBinding.inflate(LayoutInflater.from(context), parent, false);
                return new GiftPavilionViewHolder(giftPavilionBinding);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // With no data list, or no entry at the mapped position, the page falls through to the
        // gift-pavilion type 5.
        if (getDatas() != null && getData(getRealPosition(position)) != null) {
            if (StringUtils.isEmpty(getData(getRealPosition(position)).getClickUrl())) {
                int userNum = getData(getRealPosition(position)).getUsedNum();
                int initNum = getData(getRealPosition(position)).getInitNum();
                // With initNum 10, used 10 or more gives 3 and used 8 or 9 gives 2. Any initNum of
                // 0 or below skips both ratio checks.
                if (initNum > 0 && ((double) userNum / initNum ) >= 1) {
                    return 3;
                } else if (initNum > 0 && ((double) userNum / initNum ) >= 0.8) {
                    //心愿半完成状态
                    return 2;
                } else {
                    // Below the 0.8 ratio, only an entry with a nonzero gift id gets the plain
                    // wish page; otherwise type 0 falls back to the empty base holder.
                    if (getData(getRealPosition(position)) != null && getData(getRealPosition(position)).getGiftId() != 0) {
                        return 4;
                    }
                    return 0;
                }
            } else {
                //礼物阁
                return 5;
            }
        }
        return 5;
    }

    @Override
    public void onBindView(WishBaseViewHolder holder, LiveWishGiftResponse.LiveWishGiftRecordDto data, int position, int pageSize) {
        // The holder created for this position's view type decides what is drawn, because each
        // subclass overrides bind.
        holder.bind(data, position);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public void setSelfWish(boolean selfWish) {
        this.selfWish = selfWish;
    }

    public class WishBaseViewHolder extends RecyclerView.ViewHolder {
        public WishBaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(LiveWishGiftResponse.LiveWishGiftRecordDto data, int position) {

        }
    }

    public class WishHalfViewHolder extends WishBaseViewHolder {
        public ItemLiveRoomWishHalfBinding binding;

        public WishHalfViewHolder(ItemLiveRoomWishHalfBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(LiveWishGiftResponse.LiveWishGiftRecordDto data, int position) {
            super.bind(data, position);
            GlideImageLoader.loadPlaceholder(itemView, binding.ivIcon, data.getGiftStaticImgUrl());
            // The used count is capped at the initial count, so both the text and the progress
            // stay within the target, e.g. 9 of 10 shows "9/10" and progress 90.
            int userHot = data.getUsedNum() > data.getInitNum() ? data.getInitNum() : data.getUsedNum();
            String text = userHot + "/" + data.getInitNum();
            // The used-count substring of text is passed for span styling with colour #FFD43C.
            binding.tvNumber.setText(ColorTextUtils.setSignalSpanClick(text, "" + userHot, "#FFD43C", 10, null));
            // Progress is a truncated percentage: 5 of 12 gives 41.6, which is stored as 41.
            int progress = (int) ((double) userHot / (double) data.getInitNum() * 100);
            binding.progressbar.setProgress(progress);
            // The prompt depends on whether the carousel shows the viewer's own wish.
            binding.tvDescription.setText(isSelfWish(LiveWishGiftAdapter.this) ? "再努努力" : "帮我助力");
        }
    }

    /**
     * Static accessor that the inner holders use to read the outer adapter's selfWish flag.
     */
    public static boolean isSelfWish(LiveWishGiftAdapter adapter) {
        return adapter.selfWish;
    }

    public class WishCompletedViewHolder extends WishBaseViewHolder {
        public ItemLiveRoomWishCompletedBinding binding;

        public WishCompletedViewHolder(ItemLiveRoomWishCompletedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(LiveWishGiftResponse.LiveWishGiftRecordDto data, int position) {
            super.bind(data, position);
            // Completed pages show only a circular head image from the wish's ruler head URL.
            GlideImageLoader.loadCircle(itemView, binding.ivHead, data.getWishRulerHeadImgUrl());
        }
    }

    public class WishViewHolder extends WishBaseViewHolder {
        public ItemLiveRoomWishBinding binding;

        public WishViewHolder(ItemLiveRoomWishBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(LiveWishGiftResponse.LiveWishGiftRecordDto data, int position) {
            super.bind(data, position);
            GlideImageLoader.loadPlaceholder(itemView, binding.ivIcon, data.getGiftStaticImgUrl());
            // Unlike the half-completed page, the used count is not capped here, so text and
            // progress use the raw values.
            String text = data.getUsedNum() + "/" + data.getInitNum();
            binding.tvNumber.setText(ColorTextUtils.setSignalSpanClick(text, "" + data.getUsedNum(), "#FFD43C", 10, null));
            int progress = (int) ((double) data.getUsedNum() / (double) data.getInitNum() * 100);
            binding.progressbar.setProgress(progress);
            // An empty or null thank content falls back to the fixed title "心愿".
            binding.ivTitle.setText(TextUtils.isEmpty(data.getThankContent()) ? "心愿" : data.getThankContent());
        }
    }

    public class GiftPavilionViewHolder extends WishBaseViewHolder {
        public ItemLiveRoomGiftPavilionBinding binding;

        public GiftPavilionViewHolder(ItemLiveRoomGiftPavilionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(LiveWishGiftResponse.LiveWishGiftRecordDto data, int position) {
            super.bind(data, position);
            // The gift-pavilion page loads the gift image as a circle, while the wish pages use
            // the placeholder loader.
            GlideImageLoader.loadCircle(itemView, binding.ivIcon, data.getGiftStaticImgUrl());
            String text = data.getUsedNum() + "/" + data.getInitNum();
            binding.tvNumber.setText(ColorTextUtils.setSignalSpanClick(text, "" + data.getUsedNum(), "#FFD43C", 10, null));
            int progress = (int) ((double) data.getUsedNum() / (double) data.getInitNum() * 100);
            binding.progressbar.setProgress(progress);
        }
    }
}

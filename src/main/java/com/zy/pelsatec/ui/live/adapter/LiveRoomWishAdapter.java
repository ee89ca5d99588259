/*
 * Builds carousel pages for a live room's wish gifts and picks a layout for each record from its
 * progress. getItemViewType turns each position into a data index and returns a type. Type 5 is
 * used when a click URL is set or the record is missing. Type 3 is used at full progress, type 2
 * at 80% or more, type 4 when a gift id is set, and 0 otherwise. onCreateHolder creates the holder
 * for that type, and onBindView passes the record to that holder's bind. The owner flag is set
 * through setOwner and read by holders through getOwner at bind time, so it must be set before
 * pages are bound.
 */
package com.zy.pelsatec.ui.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.zy.pelsatec.R;
import com.zy.pelsatec.databinding.ItemLiveRoomGiftPavilionBinding;
import com.zy.pelsatec.databinding.ItemLiveRoomWishBinding;
import com.zy.pelsatec.databinding.ItemLiveRoomWishCompletedBinding;
import com.zy.pelsatec.databinding.ItemLiveRoomWishHalfBinding;
import com.zy.pelsatec.model.responseBean.LiveWishGiftResponse;
import com.zy.pelsatec.utils.ImageLoader2;

import java.util.List;

public class LiveRoomWishAdapter extends BannerAdapter<LiveWishGiftResponse.LiveWishGiftRecordDto, LiveRoomWishAdapter.BaseWishViewHolder> {
    /**
     * Holds the list passed to the constructor, which is also given to the base adapter; setList
     * clears and refills this same list in place.
     */
    public List<LiveWishGiftResponse.LiveWishGiftRecordDto> records;
    public Context context;
    /**
     * Whether the viewer owns the room. Holders read it at bind time to choose an icon or prompt
     * text, so a change only shows on pages bound afterwards.
     */
    public boolean owner;

    public LiveRoomWishAdapter(Context context, List<LiveWishGiftResponse.LiveWishGiftRecordDto> dates) {
        super(dates);
        this.records = dates;
        this.context = context;
    }

    @Override
    public BaseWishViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // This holder over an empty layout is the fallback for type 0 and any other unlisted type,
        // so this method never returns null.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_empty, parent, false);
        BaseWishViewHolder holder = new BaseWishViewHolder(view);
        switch (viewType) {
            case 4:
                holder = new WishViewHolder(ItemLiveRoomWishBinding.inflate(LayoutInflater.from(context), parent, false));
                break;
            case 2:
                holder = new WishHalfViewHolder(ItemLiveRoomWishHalfBinding.inflate(LayoutInflater.from(context), parent, false));
                break;
            case 3:
                holder = new WishCompletedViewHolder(ItemLiveRoomWishCompletedBinding.inflate(LayoutInflater.from(context), parent, false));
                break;
            case 5:
                holder = new GiftPavilionViewHolder(ItemLiveRoomGiftPavilionBinding.inflate(LayoutInflater.from(context), parent, false));
                break;
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    public static boolean getOwner(LiveRoomWishAdapter adapter) {
        return adapter.owner;
    }

    @Override
    public void onBindView(BaseWishViewHolder holder, LiveWishGiftResponse.LiveWishGiftRecordDto data, int position, int size) {
        holder.bind(data, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every lookup first converts the banner position to a data index with getRealPosition. A
        // click URL decides type 5 before any progress check. Examples: used 10 of 10 gives a
        // ratio of 1.0 and type 3. Used 9 of 10 gives 0.9 and type 2. Used 3 of 10 with a nonzero
        // gift id gives type 4. An initNum of 0 skips both ratio checks and falls through to the
        // gift id test.
        if (mDatas != null && getData(getRealPosition(position)) != null) {
            if (!StringUtils.isEmpty(getData(getRealPosition(position)).getClickUrl())) {
                return 5;
            } else {
                int usedNum = getData(getRealPosition(position)).getUsedNum(); //助力数量
                int intNum = getData(getRealPosition(position)).getInitNum(); //心愿
                // The cast to double avoids integer division, which would turn 9/10 into 0 so the
                // 0.8 band could never match.
                if (intNum > 0 && ((double) usedNum / intNum) >= 1) {
                    return 3;
                } else if (intNum > 0 && ((double) usedNum / intNum) >= 0.8) {
                    return 2;
                } else if (getData(getRealPosition(position)) != null && getData(getRealPosition(position)).getGiftId() != 0) {
                    return 4;
                } else {
                    return 0;
                }
            }
        } else {
            return 5;
        }
    }

    /**
     * Expects an ivSetIcon view in its item layout and switches between two icon resources on the
     * owner flag at each bind.
     */
    public class SetIconViewHolder extends BaseWishViewHolder {

        public ImageView iconView;

        public SetIconViewHolder(@NonNull View itemView) {
            super(itemView);
            this.iconView = itemView.findViewById(R.id.ivSetIcon);
        }

        @Override
        public void bind(LiveWishGiftResponse.LiveWishGiftRecordDto dto, int position) {
            super.bind(dto, position);
            iconView.setImageResource(getOwner(LiveRoomWishAdapter.this) ? R.mipmap.zentetec_ic_live_room_img3 : R.mipmap.zentetec_ic_live_room_img4);
        }
    }

    public class WishViewHolder extends BaseWishViewHolder {

        public ItemLiveRoomWishBinding binding;

        public WishViewHolder(@NonNull ItemLiveRoomWishBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(LiveWishGiftResponse.LiveWishGiftRecordDto dto, int position) {
            super.bind(dto, position);
            ImageLoader2.loadImage(itemView, binding.ivIcon, dto.getGiftStaticImgUrl());
            String value = dto.getUsedNum() + "/" + dto.getInitNum();
            // The text is "used/init", for example "3/10", and the used count, a hex color and the
            // size 10 are passed to ColorTextUtils to style it.
            binding.tvNumber.setText(ColorTextUtils.setSignalSpanClick(value, dto.getUsedNum() + "", "#FFD43C", 10, null));
            // Progress is a truncated percentage: used 7 of 9 gives 77.7, which is set as 77. Used
            // is not capped here, so it can go above 100.
            int width = (int) ((double) dto.getUsedNum() / dto.getInitNum() * 100);
            binding.progressbar.setProgress(width);
            binding.ivTitle.setText(TextUtils.isEmpty(dto.getThankContent()) ? "心愿" : dto.getThankContent());
        }
    }

    public class WishHalfViewHolder extends BaseWishViewHolder {

        public ItemLiveRoomWishHalfBinding binding;

        public WishHalfViewHolder(@NonNull ItemLiveRoomWishHalfBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(LiveWishGiftResponse.LiveWishGiftRecordDto dto, int position) {
            super.bind(dto, position);
            ImageLoader2.loadImage(itemView, binding.ivIcon, dto.getGiftStaticImgUrl());
            // Caps the shown count at initNum, so 12 of 10 displays as 10/10 with progress 100
            // instead of passing the target.
            int usedNum = 0;
            if (dto.getUsedNum() > dto.getInitNum()) {
                usedNum = dto.getInitNum();
            } else {
                usedNum = dto.getUsedNum();
            }
            String value = usedNum + "/" + dto.getInitNum();
            binding.tvNumber.setText(ColorTextUtils.setSignalSpanClick(value, usedNum + "", "#FFD43C", 10, null));
            int width = (int) ((double) usedNum / dto.getInitNum() * 100);
            binding.progressbar.setProgress(width);
            // The prompt switches on the owner flag, with one text for the room owner and another
            // for viewers.
            binding.tvDescription.setText(getOwner(LiveRoomWishAdapter.this) ? "再努努力" : "帮我助力");
        }
    }

    public class WishCompletedViewHolder extends BaseWishViewHolder {

        public ItemLiveRoomWishCompletedBinding binding;

        public WishCompletedViewHolder(@NonNull ItemLiveRoomWishCompletedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(LiveWishGiftResponse.LiveWishGiftRecordDto dto, int position) {
            super.bind(dto, position);
            // Completed pages bind only the image from getWishRulerHeadImgUrl, loaded as a circle.
            ImageLoader2.loadCircle(itemView, binding.ivHead, dto.getWishRulerHeadImgUrl());
        }
    }

    public class BaseWishViewHolder extends RecyclerView.ViewHolder {

        public BaseWishViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * No-op default. Every subclass calls it first and then binds its own views.
         */
        public void bind(LiveWishGiftResponse.LiveWishGiftRecordDto dto, int position) {

        }
    }

    public class GiftPavilionViewHolder extends BaseWishViewHolder {
        public ItemLiveRoomGiftPavilionBinding binding;

        public GiftPavilionViewHolder(@NonNull ItemLiveRoomGiftPavilionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(LiveWishGiftResponse.LiveWishGiftRecordDto dto, int position) {
            super.bind(dto, position);
            // Type 5 is also returned for positions whose record is null, so this holder can be
            // bound with null and returns before reading it.
            if (dto == null) {
                return;
            }
            ImageLoader2.loadCircle(itemView, binding.ivIcon, dto.getGiftStaticImgUrl());
            String value = dto.getUsedNum() + "/" + dto.getInitNum();
            binding.tvNumber.setText(ColorTextUtils.setSignalSpanClick(value, dto.getUsedNum() + "", "#FFD43C", 10, null));
            int width = (int) ((double) dto.getUsedNum() / dto.getInitNum() * 100);
            binding.progressbar.setProgress(width);
        }
    }

    /**
     * Replaces the contents by clearing records and appending every element of list. It then
     * resets the base adapter's data through setDatas(mDatas) and redraws every page with
     * notifyDataSetChanged.
     */
    public void setList(List<LiveWishGiftResponse.LiveWishGiftRecordDto> list) {
        if (records != null) {
            records.clear();
        }
        this.records.addAll(list);
        this.setDatas(mDatas);
        notifyDataSetChanged();
    }
}

/*
 * Binds a live room's wish-gift records into a list with two row kinds. A record whose gift id is
 * 0 becomes an "add" row, and every other record becomes a gift row with a status tag, progress
 * bar, helper count and title. The public fields mine and fansLevel are read only inside convert,
 * so a change to them reaches just the rows bound afterwards. Taps on the registered child views
 * go to the adapter's child click listener.
 */
package com.zy.pelsatec.ui.live.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.LiveWishGiftResponse;
import com.zy.pelsatec.utils.ImageLoader2;
import com.zy.pelsatec.utils.TimeFormatUtils;

import java.util.Date;
import java.util.List;

public class WishGiftAdapter extends BaseProviderMultiAdapter<LiveWishGiftResponse.LiveWishGiftRecordDto> {


    /**
     * When true, every gift row hides its donor button.
     */
    public boolean mine;

    public void setMine(boolean mine) {
        this.mine = mine;
    }

    /**
     * Values 1 and 2 select the two alternative gift-row layouts; any other value, including the
     * default 0, takes the last branch.
     */
    public int fansLevel;

    public void setFansLevel(int fansLevel) {
        this.fansLevel = fansLevel;
    }

    public WishGiftAdapter() {
        super();

        // These ids cover views in both layouts, so one child click listener serves both row
        // kinds.
        addChildClickViewIds(R.id.flAdd, R.id.ivDelete, R.id.btnDonor, R.id.itemView, R.id.tvAddTitle, R.id.tvTitle);

        // Each provider's getItemViewType (0 body, 1 add) must match the value getItemType
        // returns.
        addItemProvider(new WishGiftBodyProvider());
        addItemProvider(new WishGiftAddProvider());
    }
    /**
     * Returns true only when createDate exactly equals today's date as formatted by
     * TimeFormatUtils.formatDate, so it must use that same string format; null or empty returns
     * false.
     */
    public final boolean isToday(String createDate){

        if (TextUtils.isEmpty(createDate)) return false;
        if (TimeFormatUtils.formatDate(new Date().getTime()).equals(createDate)){
            return true;
        }
        return false;
    }

    @Override
    public int getItemType(@NonNull List<? extends LiveWishGiftResponse.LiveWishGiftRecordDto> list, int position) {
        // A gift id of 0 marks the add slot, giving type 1; a null list also yields 1.
        return (list == null || list.get(position).getGiftId()==0) ? 1 : 0;
    }

    public class WishGiftBodyProvider extends BaseItemProvider<LiveWishGiftResponse.LiveWishGiftRecordDto> {


        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_wish_gift;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, LiveWishGiftResponse.LiveWishGiftRecordDto item) {
            ImageLoader2.loadImage(holder.itemView, holder.getView(R.id.ivIcon), item.getGiftStaticImgUrl());
            holder.setText(R.id.tvName, item.getGiftTitle())
                    .setText(R.id.tvValue, item.getGiftDiamond() + "钻石");
            // Later overwritten by the fansLevel branches below.
            holder.setText(R.id.tvNumber,""+item.getInitNum());
            final int status = item.getStatus();
            RadiusTextView wishStatus_tv = (RadiusTextView) holder.getView(R.id.tvWishStatus);
            ProgressBar progressbar= (ProgressBar) holder.getView(R.id.progressbar);
            // Truncated percentage: 3 used of 4 gives 75, and 5 of 4 gives 125. An initNum of 0
            // gives Infinity, cast to Integer.MAX_VALUE, when usedNum is positive, or NaN, cast to
            // 0, when both are 0.
            int progress = (int) ((double)item.getUsedNum() / item.getInitNum()* 100);
            progressbar.setProgress(progress);
            // Status is tested before the date check, so the status values 0 and 1 always win.
            if (status == 0){
                //进行中
                holder.setText(R.id.tvWishStatus, "进行中");
                holder.setTextColor(R.id.tvWishStatus, Color.parseColor("#FFFFFF"));
                wishStatus_tv.setStartColor(Color.parseColor("#997C99FF"));
                wishStatus_tv.setEndColor(Color.parseColor("#99B475FF"));
                progressbar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.ongoing_wish_progress));
            }else if (status == 1){
                holder.setText(R.id.tvWishStatus, "已完成");
                holder.setTextColor(R.id.tvWishStatus, Color.parseColor("#80FFFFFF"));
                wishStatus_tv.setStartColor(Color.parseColor("#4D7C99FF"));
                wishStatus_tv.setEndColor(Color.parseColor("#4DB475FF"));
                progressbar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.ongoing_wish_progress));
            }else if (status == 2 || isToday(item.getCreateDate())){
                holder.setText(R.id.tvWishStatus, "已失效");
                holder.setTextColor(R.id.tvWishStatus, Color.parseColor("#59FFFFFF"));
                // Sets a flat background instead of the gradient start and end colours used above.
                wishStatus_tv.setBackgroundColor(Color.parseColor("#290B0618"));
                progressbar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.invalid_wish_progress));
            }else {
                // Any other status blanks the tag and makes its text and background transparent.
                holder.setText(R.id.tvWishStatus,"");
                holder.setTextColor(R.id.tvWishStatus,Color.parseColor("#00FFFFFF"));
                wishStatus_tv.setBackgroundColor(Color.parseColor("#00FFFFFF"));
            }


            int peopleCnt = item.getPeopleCnt();
            TextView donor_btn = (TextView) holder.getView(R.id.tvDonor);
            // Without helpers the trailing arrow icon is removed, so a recycled row does not keep
            // it.
            if (peopleCnt ==0){
                donor_btn.setText("暂无人助力");
                donor_btn.setTextColor(Color.parseColor("#73FFFFFF"));
                donor_btn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }else {
                donor_btn.setText(peopleCnt + "人助力");
                donor_btn.setTextColor(Color.parseColor("#FFFFFF"));
                donor_btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.zentetec_ic_wish_donor_next, 0);
            }
            // Level 1 shows only the delete icon and the total count. Level 2 shows delete,
            // progress and status with a used/total count. Other levels hide delete and show
            // progress, helpers and status.
            if (fansLevel  == 1){
                holder.setGone(R.id.ivDelete,false);
                holder.setGone(R.id.progressbar,true);
                holder.setGone(R.id.tvDonor,true);
                holder.setGone(R.id.tvWishStatus,true);
                    holder.setText(R.id.tvNumber,""+item.getInitNum());
            }else if (fansLevel == 2){
                holder.setGone(R.id.ivDelete,false);
                holder.setGone(R.id.progressbar,false);
                holder.setGone(R.id.tvDonor,true);
                holder.setGone(R.id.tvWishStatus,false);
                    // Used is capped at the total, so 7 used of 5 displays "5/5".
                    holder.setText(R.id.tvNumber, (item.getUsedNum()> item.getInitNum() ?item.getInitNum():item.getUsedNum()) + "/" + item.getInitNum());
            }else {
                holder.setGone(R.id.ivDelete,true);
                holder.setGone(R.id.progressbar,false);
                holder.setGone(R.id.tvDonor,false);
                holder.setGone(R.id.tvWishStatus,false);
                    holder.setText(R.id.tvNumber, (item.getUsedNum()> item.getInitNum() ?item.getInitNum():item.getUsedNum()) + "/" + item.getInitNum());
            }

            // setGone(true) hides the view; setGone(false) shows it.
            if (mine) {
                holder.setGone(R.id.btnDonor, true);
            } else {
                holder.setGone(R.id.btnDonor, false);
            }
            //助力值达到100%时显示捐赠者头像
            if (item.getUserBaseList()!=null&&!item.getUserBaseList().isEmpty()&&progress>=100&&fansLevel!=2) {
                holder.setGone(R.id.ivDonor, false);
                ImageLoader2.loadCircle(holder.itemView, (ImageView) holder.getView(R.id.ivDonor), item.getUserBaseList().get(0).getHeadImgUrl());
            } else {
                holder.setGone(R.id.ivDonor, true);
            }
            TextView title_tv = holder.getView(R.id.tvTitle);
            String title;
            // Levels 1 and 2 enable the title and show thankContent as is, even when empty; other
            // levels disable it and fall back to a default text when thankContent is empty.
            if (fansLevel == 1 || fansLevel == 2){
                title_tv.setEnabled(true);
                title = item.getThankContent();
                title_tv.setText(title);
            }else {
                title_tv.setEnabled(false);
                if (TextUtils.isEmpty(item.getThankContent())){
                    title = "心愿";
                }else {
                    title = item.getThankContent();
                }
                title_tv.setText(title);
            }
            // Text size 13 when a title exists and 10 otherwise, which can happen only for levels
            // 1 and 2.
            if (!TextUtils.isEmpty(title)){
                title_tv.setTextSize(13);
            }else {
                title_tv.setTextSize(10);
            }

        }
    }


    /**
     * Renders the type-1 add slot; only its title is bound.
     */
    public class WishGiftAddProvider extends BaseItemProvider<LiveWishGiftResponse.LiveWishGiftRecordDto> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_wish_gift_add;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, LiveWishGiftResponse.LiveWishGiftRecordDto item) {
            String title = item.getThankContent();
            TextView title_tv = (TextView) holder.getView(R.id.tvAddTitle);
            // Same size rule as the gift rows: 10 for an empty title, 13 otherwise.
            if (TextUtils.isEmpty(title)) {
                title_tv.setTextSize(10);
            } else {
                title_tv.setTextSize(13);
            }
            holder.setText(R.id.tvAddTitle, title);
        }
    }
}

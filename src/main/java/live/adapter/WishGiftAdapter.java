/*
 * Renders a wish list in which each entry is either a gift wish row or an add row, chosen by
 * whether the entry has a non-zero gift id. Two public flags set before binding steer gift rows:
 * mode picks which controls and counts appear, and hideDonor hides the donor button; the setters
 * do not refresh the list, so changes show only on rows bound afterwards. Gift rows compute a fill
 * percentage from used and initial counts, which drives both the progress bar and whether the
 * first donor's avatar appears. Taps on the add area, delete icon, donor button, row and both
 * title views reach the adapter's child-click listener.
 */
package live.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.live.R;
import com.zy.pelsatec.model.responseBean.LiveWishGiftResponse;
import com.zy.pelsatec.utils.DateUtils;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.widgets.RadiusTextView;
import app.state.AppInfoHolder;

import java.util.Date;
import java.util.List;

/*

心愿单列表
*/
public class WishGiftAdapter extends BaseProviderMultiAdapter<LiveWishGiftResponse.LiveWishGiftRecordDto> {
    /**
     * When true every gift row hides its donor button, whatever the mode.
     */
    public boolean hideDonor = false;
    /**
     * Values 1 and 2 are the only ones convert treats specially; 0 and any other value give the
     * default full view.
     */
    public int mode = 0;

    public WishGiftAdapter(){
        addItemProvider(new WishGiftProvider());
        addItemProvider(new WishAddProvider());
        addChildClickViewIds(R.id.flAdd, R.id.ivDelete, R.id.btnDonor, R.id.itemView,R.id.tvAddTitle,R.id.tvTitle);
    }

    public void setHideDonor(boolean b){
        this.hideDonor = b;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public int getItemType(@NonNull List<? extends LiveWishGiftResponse.LiveWishGiftRecordDto> data, int position) {
        // Entries with gift id 0 become add rows (type 1), matching WishAddProvider.
        if (data != null && data.get(position).getGiftId()!= 0){
            return 0;
        }else {
            return 1;
        }
    }

    public class WishGiftProvider extends BaseItemProvider<LiveWishGiftResponse.LiveWishGiftRecordDto>{
        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_wish_gift;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void convert(@NonNull BaseViewHolder helper, LiveWishGiftResponse.LiveWishGiftRecordDto data) {
            ImageView ivIcon = helper.getView(R.id.ivIcon);
            GlideImageLoader.loadPlaceholder(helper.itemView,ivIcon,data.getGiftStaticImgUrl());
            helper.setText(R.id.tvName,data.getGiftTitle());
            // Price text is the diamond value followed by the app's coin name.
            helper.setText(R.id.tvValue,data.getGiftDiamond() + AppInfoHolder.getCoinName());
            helper.setText(R.id.tvNumber,data.getInitNum()+"");
            int status = data.getStatus();
            RadiusTextView textView = helper.getView(R.id.tvWishStatus);
            ProgressBar progressbar = helper.getView(R.id.progressbar);
            // Truncated percentage used; e.g. 3 of 4 gives 75 and 7 of 5 gives 140, with no
            // clamping here. With an initial count of 0 the double division yields NaN or
            // Infinity, which the cast turns into 0 or Integer.MAX_VALUE.
            int progress = (int)( ((double) data.getUsedNum() / (double)data.getInitNum()) * 100);
            progressbar.setProgress(progress);
            // Status 0 and 1 both use the ongoing progress drawable and differ only in label text
            // and colors.
            if (status == 0){
                helper.setText(R.id.tvWishStatus,"进行中" );
                helper.setTextColor(R.id.tvWishStatus, Color.parseColor("#FFFFFF"));
                //进行中
                textView.setStartColor(Color.parseColor("#997C99FF"));
                textView.setEndColor(Color.parseColor("#99B475FF"));
                progressbar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.ongoing_wish_progress));
            }else if (status == 1){
                helper.setText(R.id.tvWishStatus,"已完成" );
                helper.setTextColor(R.id.tvWishStatus, Color.parseColor("#80FFFFFF"));
                textView.setStartColor(Color.parseColor("#4D7C99FF"));
                textView.setEndColor(Color.parseColor("#4DB475FF"));
                progressbar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.ongoing_wish_progress));
            }else if (status == 2 || (isToday(data.getCreateDate()))) {
                //已失效
                helper.setText(R.id.tvWishStatus,"已失效" );
                helper.setTextColor(R.id.tvWishStatus, Color.parseColor("#59FFFFFF"));
                textView.setBackgroundColor(Color.parseColor("#290B0618"));
                progressbar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.invalid_wish_progress));
            }else {
                helper.setText(R.id.tvWishStatus,"" );
                helper.setTextColor(R.id.tvWishStatus, Color.parseColor("#00FFFFFF"));
                textView.setBackgroundColor(Color.parseColor("#00FFFFFF"));
            }

            int peopleCnt = data.getPeopleCnt();
            TextView donorsView = helper.getView(R.id.tvDonor);
            // With no helpers the arrow icon is removed as well, since a recycled view may still
            // carry it from an earlier row.
            if(peopleCnt == 0){
                donorsView.setText("暂无人助力");
                donorsView.setTextColor(Color.parseColor("#73FFFFFF"));
                donorsView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }else{
                donorsView.setText( peopleCnt + "人助力");
                donorsView.setTextColor(Color.parseColor("#FFFFFF"));
                donorsView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.zentetec_ic_wish_donor_next, 0);
            }

            // 判断当前模式状态
            if (mode == 1) {
                helper.setGone(R.id.ivDelete,false);
                helper.setGone(R.id.progressbar,true);
                helper.setGone(R.id.tvDonor,true);
                helper.setGone(R.id.tvWishStatus,true);
                helper.setText(R.id.tvNumber,data.getInitNum()+"");
            }else if(mode == 2){
                helper.setGone(R.id.ivDelete,false);
                helper.setGone(R.id.progressbar,false);
                helper.setGone(R.id.tvDonor,true);
                helper.setGone(R.id.tvWishStatus,false);
                // Used count is capped at the initial count for display; e.g. 7 used of 5 shows
                // "5/5".
                int usedNum = data.getUsedNum() > data.getInitNum() ? data.getInitNum() : data.getUsedNum();
                helper.setText(R.id.tvNumber, usedNum + "/" + data.getInitNum());
            }else {
                helper.setGone(R.id.ivDelete,true);
                helper.setGone(R.id.progressbar,false);
                helper.setGone(R.id.tvDonor,false);
                helper.setGone(R.id.tvWishStatus,false);

                int usedNum = data.getUsedNum() > data.getInitNum() ? data.getInitNum() : data.getUsedNum();
                helper.setText(R.id.tvNumber, usedNum + "/" + data.getInitNum());
            }
            // 助力按钮的显示状态
            if (hideDonor) {
                helper.setGone(R.id.btnDonor,true);
            }else {
                helper.setGone(R.id.btnDonor,false);
            }

            //赞助人头像
            if( data.getUserBaseList() != null && !data.getUserBaseList().isEmpty() &&  progress >= 100 && mode != 2){
                helper.setGone(R.id.ivDonor,false);
                ImageView ivDonorIcon = helper.getView(R.id.ivDonor);
                GlideImageLoader.loadCircle(helper.itemView,ivDonorIcon,data.getUserBaseList().get(0).getHeadImgUrl());
            }else {
                helper.setGone(R.id.ivDonor,true);
            }

            //设置心趣标题
            TextView title = helper.getView(R.id.tvTitle);
            String titleText;
            // In modes 1 and 2 the title is enabled and shows the thank-you text as is, possibly
            // empty; otherwise it is disabled and falls back to "心愿" when empty.
            if(mode == 1 || mode == 2){
                title.setEnabled(true);
                titleText = data.getThankContent();
                title.setText(titleText);
            }else {
                title.setEnabled(false);
                titleText = TextUtils.isEmpty(data.getThankContent())?"心愿":data.getThankContent();
                title.setText(titleText);
            }
            // Smaller text marks an empty title; in the default mode the fallback keeps it
            // non-empty, so it always gets 13.
            if(!TextUtils.isEmpty(titleText)){
                title.setTextSize(13);
            }else{
                title.setTextSize(10);
            }
        }
    }

    public class WishAddProvider extends BaseItemProvider<LiveWishGiftResponse.LiveWishGiftRecordDto>{
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_wish_gift_add;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void convert(@NonNull BaseViewHolder helper, LiveWishGiftResponse.LiveWishGiftRecordDto item) {
            //加号
            String content = item.getThankContent();
            TextView title = helper.getView(R.id.tvAddTitle);
            // Same size rule as the gift row title: 10 when the caption is null or empty, 13
            // otherwise.
            if(TextUtils.isEmpty(content)){
                title.setTextSize(10);
            }else{
                title.setTextSize(13);
            }
            helper.setText(R.id.tvAddTitle,content);
        }
    }

    /**
     * True only when dateString exactly equals DateUtils.formatYmd of the current time; null or
     * empty is false, and a string in any other format never matches.
     */
    public final boolean isToday(String dateString){
        if(TextUtils.isEmpty(dateString)){
            return false;
        }
        Date date = new Date();
        if (DateUtils.formatYmd(date.getTime()).equals(dateString)) {
            return true;
        }else{
            return false;
        }
    }
}

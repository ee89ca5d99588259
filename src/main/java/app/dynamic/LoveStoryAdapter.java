/*
 * Binds love-story entries to pages of a banner, one item_tl_cp_header page per story. Each page
 * shows a status label, the story text, both users' avatars and the first love image. Taps on a
 * page's title are sent to the listener given at construction, together with the story and its
 * position.
 */
package app.dynamic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.model.responseBean.LoveStoryResponse;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.pelsatec.utils.GlideImageLoader;

import java.util.List;

import banner.BaseBannerAdapter;
import com.youth.banner.util.BannerUtils;

/**
 * CP列表
 */
public class LoveStoryAdapter extends BaseBannerAdapter<LoveStoryResponse.LoveStory, LoveStoryAdapter.LoveStoryViewHolder> {

    /**
     * Public and possibly null. dispatchClick checks it on each tap, so it can be swapped or
     * cleared after binding.
     */
    public LoveStoryClickListener listener;

    public LoveStoryAdapter(List<LoveStoryResponse.LoveStory> mDatas, LoveStoryClickListener listener) {
        super(mDatas);
        this.listener = listener;
    }

    @Override
    public LoveStoryViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflates the page layout into the banner's parent through BannerUtils.
        View view = BannerUtils.getView(parent,R.layout.item_tl_cp_header);
        return new LoveStoryViewHolder(view);
    }

    @Override
    public void onBindView(LoveStoryViewHolder holder, LoveStoryResponse.LoveStory itemData, int position, int pageSize) {
        // cpStatus 1 to 4 map to the four stage labels. Any other value leaves statusStr empty,
        // which also clears text left by a reused holder.
        String statusStr = "";
        if (itemData.getCpStatus() == 1) {
            statusStr = "恋爱了";
        } else if (itemData.getCpStatus() == 2) {
            statusStr = "奔现了";
        } else if (itemData.getCpStatus() == 3) {
            statusStr = "订婚了";
        } else if (itemData.getCpStatus() == 4) {
            statusStr = "结婚了";
        }
        holder.statusText.setText(statusStr);
        holder.contentText.setText(itemData.getContent());

        GlideKtxUtils.loadHeadImage(holder.itemView, itemData.getFromUserHeadImg(), holder.fromHeadImage);
        GlideKtxUtils.loadHeadImage(holder.itemView,  itemData.getToUserHeadImg(), holder.toHeadImage);
        // Only the first love image is shown; with a null or empty list the picture is cleared.
        if (itemData.getLoveImages() != null && !itemData.getLoveImages().isEmpty()) {
            // Uses a corner radius of 8, matching the rounded images used elsewhere in this
            // package.
            GlideImageLoader.loadCornerImage(holder.itemView.getContext(),
                    itemData.getLoveImages().get(0), holder.iconImage, 8);
        } else {
            // Clearing the request stops a recycled holder from showing another story's picture or
            // finishing a load started for it.
            Glide.with(holder.itemView).clear(holder.iconImage);
        }
        // The listener is set again on every bind, so the lambda captures the current itemData and
        // position rather than those of the story the holder first showed.
        holder.titleText.setOnClickListener(v -> dispatchClick(holder, itemData, position, v));

    }

    private void dispatchClick(LoveStoryViewHolder viewHolder, LoveStoryResponse.LoveStory story, int position, View view) {
        // Passes titleText as the view. It is the same view the click listener was attached to.
        if (listener != null)
            listener.onItemClick(viewHolder.titleText, story, position);

    }

    public interface LoveStoryClickListener {
        void onItemClick(View view, LoveStoryResponse.LoveStory story, int position);
    }

    /**
     * Looks up all six views once when the holder is created, so onBindView does no findViewById
     * calls.
     */
    public class LoveStoryViewHolder extends RecyclerView.ViewHolder {
        public TextView statusText;
        public TextView contentText;
        public TextView titleText;
        public ImageView fromHeadImage;
        public ImageView toHeadImage;
        public ImageView iconImage;

        public LoveStoryViewHolder(View itemView) {
            super(itemView);
            fromHeadImage = itemView.findViewById(R.id.from_head_iv);
            toHeadImage = itemView.findViewById(R.id.to_head_iv);
            iconImage = itemView.findViewById(R.id.icon_iv);
            statusText = itemView.findViewById(R.id.love_status_tv);
            contentText = itemView.findViewById(R.id.love_tv);
            titleText = itemView.findViewById(R.id.tvTitle);
        }
    }
}

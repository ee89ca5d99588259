/*
 * Renders love-story cards: content text, blessing count, both users' names and round avatars, an
 * optional label image and the first story photo. On stories the current user sent, a mask and
 * status markers reflect the story's status code. On other users' stories these overlays stay
 * hidden. Load-more paging comes from the library module.
 */
package app.story;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.model.responseBean.LoveStoryResponse;
import com.zy.pelsatec.utils.GlideImageLoader;

public class LoveStoryAdapter extends BaseQuickAdapter<LoveStoryResponse.LoveStory, BaseViewHolder>
  implements LoadMoreModule {

  public LoveStoryAdapter() {
    super(R.layout.item_love_story);
  }

  @Override
  public void convert(BaseViewHolder holder, LoveStoryResponse.LoveStory item) {
    holder
        .setText(R.id.love_tv, item.getContent())
        .setText(R.id.wishes_num_tv, item.getBlessCnt())
        .setText(R.id.from_name_tv, item.getFromUserNickName())
        .setText(R.id.to_name_tv, item.getToUserNickName());
    ImageView fromIv = holder.getView(R.id.head_from_iv);
    GlideImageLoader.loadCircle(holder.itemView, fromIv, item.getFromUserHeadImg());
    ImageView iv = holder.getView(R.id.head_to_iv);
    GlideImageLoader.loadCircle(holder.itemView, iv, item.getToUserHeadImg());
    // The label view is loaded only when a label URL is present.
    if (!StringUtils.isEmpty(item.getLabelUrl())) {
      ImageView ivLabel = holder.getView(R.id.ivLabel);
      GlideImageLoader.loadPlaceholder(holder.itemView, ivLabel, item.getLabelUrl());
    }
    // Only the first image of the list is shown, with corners rounded by 6. With no images the
    // else branch clears the view through Glide, so a recycled row does not keep another story's
    // photo.
    if (item.getLoveImages() != null && !item.getLoveImages().isEmpty()) {
      ImageView loveIv = holder.getView(R.id.love_iv);
      GlideImageLoader.loadCenterCroppedRounded(getContext(), item.getLoveImages().get(0),
          loveIv, 6);
    } else {
      ImageView loveIv = holder.getView(R.id.love_iv);
      Glide.with(getContext()).clear(loveIv);
    }
    // Status overlays apply only when the current user is the sender; setGone with false means
    // visible. Status 0 shows the mask with the auditing text, 2 shows the mask with the
    // not-passed icon, and any other value hides all three.
    if (UserInfo.getInstance().getUserId().equals(item.getFromUserId())) {
      if (item.getStatus() == 0) {
        holder.setGone(R.id.mask_fl, false);
        holder.setGone(R.id.auditing_tv, false);
        holder.setGone(R.id.no_pass_iv, true);
      } else if (item.getStatus() == 2) {
        holder.setGone(R.id.mask_fl, false);
        holder.setGone(R.id.auditing_tv, true);
        holder.setGone(R.id.no_pass_iv, false);
      } else {
        holder.setGone(R.id.mask_fl, true);
        holder.setGone(R.id.auditing_tv, true);
        holder.setGone(R.id.no_pass_iv, true);
      }
    } else {
      holder.setGone(R.id.mask_fl, true);
      holder.setGone(R.id.auditing_tv, true);
      holder.setGone(R.id.no_pass_iv, true);
    }
  }

  @Override
  public BaseLoadMoreModule addLoadMoreModule(
      BaseQuickAdapter<?, ?> baseQuickAdapter) {
    return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
  }
}

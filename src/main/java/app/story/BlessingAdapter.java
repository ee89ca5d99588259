/*
 * Binds each blessing entry to the item_blessing row: nickname, blessing text and a formatted
 * creation time, plus the sender's avatar loaded as a circle. The adapter also joins the list
 * library's load-more paging through LoadMoreModule.
 */
package app.story;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.model.responseBean.LoveStoryResponse;
import com.zy.pelsatec.utils.DateUtils;
import com.zy.pelsatec.utils.GlideImageLoader;

public class BlessingAdapter extends BaseQuickAdapter<LoveStoryResponse.StoryBlessing,
    BaseViewHolder> implements LoadMoreModule {

  public BlessingAdapter() {
    super(R.layout.item_blessing);
  }

  @Override
  public void convert(BaseViewHolder holder,
      LoveStoryResponse.StoryBlessing blessing) {
    // The creation date is passed to formatSmartTimeWithPattern with a month-day hour-minute
    // pattern.
    holder.setText(R.id.nickname_tv, blessing.getUserNickName())
        .setText(R.id.bless_tv, blessing.getBlessContent())
        .setText(R.id.time_tv, DateUtils.formatSmartTimeWithPattern(blessing.getCreateDate(), "MM-dd HH:mm"));
    ImageView iv = holder.getView(R.id.head_iv);
    GlideImageLoader.loadCircle(holder.itemView, iv, blessing.getUserHeadImg());
  }

  /**
   * Delegates to the interface default so the adapter gets the library's standard load-more
   * module.
   */
  @Override
  public BaseLoadMoreModule addLoadMoreModule(
      BaseQuickAdapter<?, ?> baseQuickAdapter) {
    return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
  }
}

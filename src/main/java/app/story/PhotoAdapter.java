/*
 * Shows a grid of picked photos in which a null entry stands for the add button. The delete and
 * add icons are registered as child clicks for the host to handle.
 */
package app.story;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.utils.GlideImageLoader;

import java.util.List;

public class PhotoAdapter extends BaseDelegateMultiAdapter<Photo, BaseViewHolder>{
  public static int ADD_TYPE = 0;
  public static int PHOTO_TYPE = 1;

  public PhotoAdapter() {
    super();
    setMultiTypeDelegate(new BaseMultiTypeDelegate<Photo>() {
      @Override
      public int getItemType(List<? extends Photo> data, int position) {
        // 空元素显示为添加按钮
        Photo p = data.get(position);
        // A null item maps to ADD_TYPE and any other item to PHOTO_TYPE. For example, the list
        // [p1, p2, null] gives photo, photo, add.
        return p == null ? ADD_TYPE : PHOTO_TYPE;
      }
    });
    getMultiTypeDelegate().addItemType(ADD_TYPE, R.layout.item_cp_story_photo_add)
        .addItemType(PHOTO_TYPE, R.layout.item_cp_story_photo);
    addChildClickViewIds(R.id.delete_iv, R.id.add_iv);
  }

  @Override
  public void convert(BaseViewHolder helper, Photo item) {
    // Add cells and photos without a path keep their layout as inflated. Other photos load
    // centre-cropped with corner radius 8.
    if (item == null || TextUtils.isEmpty(item.path)) {
      return;
    }
    ImageView view = helper.getView(R.id.iv_photo);
    GlideImageLoader.loadCenterCroppedRounded(getContext(), item.path, view, 8);
  }
}

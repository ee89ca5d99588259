/*
 * Lists moments through a single item provider and adds load-more paging. All rows are drawn by
 * the DynamicDetailProvider created with the adapter.
 */
package app.dynamic;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.pelsatec.feature.dynamic.R;

import java.util.List;

import app.moment.adapter.DynamicDetailProvider;

public class MomentMultiAdapter extends BaseProviderMultiAdapter<MomentData> implements LoadMoreModule {
    /**
     * Public so callers can reach the provider that draws every row.
     */
    public final DynamicDetailProvider provider = new DynamicDetailProvider();
    public MomentMultiAdapter() {
        addItemProvider(provider);
        // These IDs send taps on avatar, like, comment, gift, follow, nickname and call views to
        // the adapter's child-click listener.
        addChildClickViewIds(R.id.ivUserHead, R.id.ivLike, R.id.tvComment, R.id.tvGift,
                R.id.tvFollow,
                R.id.tvNickName, R.id.tvCall);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.DefaultImpls.addLoadMoreModule(this,adapter);
    }

    @Override
    public int getItemType(List<? extends MomentData> data, int position) {
        return 1;
    }
}

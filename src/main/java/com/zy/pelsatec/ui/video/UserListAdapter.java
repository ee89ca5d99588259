/*
 * Adapter with load-more paging for a single-type list of UserBaseInfoBean rows, all rendered by
 * one UserVideoDetailsProvider. The constructor passes vipChecked and num to that provider.
 * setProviderMode later pushes a coupon count into it as its free count.
 */
package com.zy.pelsatec.ui.video;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.model.responseBean.UserBaseInfoBean;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import app.moment.adapter.UserVideoDetailsProvider;

public class UserListAdapter extends BaseProviderMultiAdapter<UserBaseInfoBean> implements LoadMoreModule {
    public final UserVideoDetailsProvider provider;

    public UserListAdapter(boolean vipChecked, int num) {
        provider = new UserVideoDetailsProvider(vipChecked, num);
        addItemProvider(provider);
        // These ids route taps on the avatar, follow, chat, call and buy-VIP views to the
        // adapter's child click listener.
        addChildClickViewIds(
                R.id.ivUserHead,
                R.id.ivFollow,
                R.id.tvGotoChat,
                R.id.llCall,
                R.id.llBuyVip
        );
    }

    public void setProviderMode(int couponNum) {
        if (provider != null) {
            provider.setFreeCount(couponNum);
        }
    }

    @Override
    public int getItemType(List<? extends UserBaseInfoBean> data, int position) {
        // Every row is type 1, which matches the only provider registered.
        return 1;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }
}

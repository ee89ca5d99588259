/*
 * Adapts a list of UserBaseInfoBean rows for a provider-based RecyclerView adapter with load-more
 * support. All row binding is handed to one UserVideoDetailsProvider, which is built from the VIP
 * flag and the free count. Five child views are registered for click callbacks.
 */
package com.zy.pelsatec.ui.video;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.UserBaseInfoBean;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import app.moment.adapter.UserVideoDetailsProvider;

import org.jetbrains.annotations.NotNull;

public class UserVideoDetailsAdapter extends BaseProviderMultiAdapter<UserBaseInfoBean> implements LoadMoreModule {

    {
        // This runs before the constructor body, so taps on these five views reach the adapter's
        // child click listener.
        addChildClickViewIds(R.id.ivUserHead, R.id.ivFollow, R.id.tvGotoChat, R.id.llCall, R.id.llBuyVip);
    }

    public final UserVideoDetailsProvider provider;

    public UserVideoDetailsAdapter(boolean isVip, int freeNum) {
        provider = new UserVideoDetailsProvider(isVip, freeNum);
        addItemProvider(provider);
    }

    public void setFreeNum(int freeNum) {
        if (provider != null) {
            // The new free count is pushed into the existing provider in place instead of building
            // a new one.
            provider.setFreeCount(freeNum);
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public int getItemType(@NotNull List<? extends UserBaseInfoBean> list, int i) {
        // Every position reports type 1, so each row is bound by the provider registered for that
        // type.
        return 1;
    }
}

package com.zy.pelsatec.ui.video;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.UserBaseInfoBean;

import e7.h_2;
import e7.l_2;
import e7.m_2;

import java.util.List;

import app.feed.UserVideoDetailsProvider;

import sq.k_2;

/**
 * Single-type provider adapter: every item uses one UserVideoDetailsProvider, which holds the VIP
 * flag and free-video count.
 */
public class UserVideoDetailsAdapter extends BaseProviderMultiAdapter<UserBaseInfoBean> implements m_2 {

    {
        // These child views report clicks to the activity's item-child listener.
        addChildClickViewIds(R.id.ivUserHead, R.id.ivFollow, R.id.tvGotoChat, R.id.llCall, R.id.llBuyVip);
    }

    public final UserVideoDetailsProvider provider;

    public UserVideoDetailsAdapter(boolean isVip, int freeNum) {
        provider = new UserVideoDetailsProvider(isVip, freeNum);
        k(provider);
    }

    public void setFreeNum(int freeNum) {
        // provider is final and set in the constructor, so this guard only matters if called
        // during construction.
        if (provider != null) {
            provider.setFreeVideoCount(freeNum);
        }
    }

    @Override
    public h_2 a(BaseQuickAdapter baseQuickAdapter) {
        return l_2.a(this, baseQuickAdapter);
    }

    @Override
    public int s(@k_2 List<? extends UserBaseInfoBean> list, int i) {
        // Every item maps to the one registered provider type.
        return 1;
    }
}

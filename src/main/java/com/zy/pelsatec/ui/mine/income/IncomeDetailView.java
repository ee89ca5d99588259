package com.zy.pelsatec.ui.mine.income;

import com.zy.pelsatec.model.responseBean.DetailRecordResponse;
import com.zy.gamlib.base.BaseView;

public interface IncomeDetailView extends BaseView {
    /**
     * pageIndex echoes the requested page so the view can tell a refresh from an append.
     */
    void onDetailLoaded(DetailRecordResponse responseBean,int pageIndex);

    /**
     * The requested page failed to load, so the view can end its refresh or load-more.
     */
    void onDetailLoadFailed(int pageIndex);
}

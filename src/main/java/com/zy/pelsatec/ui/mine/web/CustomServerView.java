package com.zy.pelsatec.ui.mine.web;

import com.pelsatec.base.MvpView;

/**
 * View side of the web pages that open the customer-service page, driven by WebSharePresenter.
 */
public interface CustomServerView extends MvpView {
    /** The customer-service session id was fetched; empty when none could be obtained. */
    void onCustomSidLoaded(String sid);
}

/*
 * View contract that receives the customer-service URL a presenter fetched, possibly empty.
 */
package com.zy.gamlib.web;

import com.zy.gamlib.base.BaseView;

public interface CustomerServiceView extends BaseView {
    void showCustomerServiceUrl(String url);
}

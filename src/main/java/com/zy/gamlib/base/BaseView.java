/*
 * Contract a screen implements to show messages, errors and network failures, toggle a loading
 * indicator and report connectivity.
 */
package com.zy.gamlib.base;

public interface BaseView {

    void showMessage(String message);

    void onError(String message);

    void networkError(int errorCode, String errorMsg);

    void showLoading(String... string);

    void hideLoading();

    boolean isNetworkConnected();
}

/*
 * Contract a presenter calls to drive a screen: loading state, errors and messages by text or
 * string resource, the keyboard and network status.
 */
package com.pelsatec.base;

import androidx.annotation.StringRes;

public interface MvpView {
    void showLoading(final String... msg);
    void hideLoading();
    void onError(@StringRes int resId);

    void onError(String message);

    void showMessage(String message);

    void showMessage(@StringRes int resId);

    boolean isNetworkConnected();

    void hideKeyboard();

    void networkError(int code, String message);

    void showKeyBoard();
}

/*
 * Callbacks the account-action presenter uses to report a submission outcome and fetched result
 * text.
 */
package com.zy.pelsatec.ui.mine.setting;

import com.zy.gamlib.base.BaseView;

public interface ActionResultView extends BaseView {

    void onSuccess();

    void onFailure(int code, String error);

    void showResultInfo(String text);

}

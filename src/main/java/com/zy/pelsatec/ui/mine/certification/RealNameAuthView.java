/*
 * Screen contract for RealNameAuthPresenter: it supplies the entered name and ID number and
 * receives the start URL, errors, gender-specific success and loaded records.
 */
package com.zy.pelsatec.ui.mine.certification;

import com.zy.gamlib.base.BaseView;
import com.zy.gamlib.bean.CustomServerResponse;

public interface RealNameAuthView extends BaseView {
    //姓名
    String getReadName();
    //身份证号
    String getCardNo();
    void onCertifyStarted(String url, String certifyId);
    void onAuthInfoFailed(String msg);
    void onErrorCode(int errorCode, String msg);
    void onNonMaleVerified();
    void onMaleVerified();
    void onRecordsLoaded(CustomServerResponse response);
}

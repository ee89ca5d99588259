/*
 * Screen contract for real-name verification: it supplies the entered card number and name, and
 * receives the certify URL, the outcome split by gender, errors and customer-service info.
 */
package auth;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.CustomServerResponse;

/**
 * 实名认证
 */

public interface RealNameAuthView extends MvpView {

    void showCertifyUrl(String url, String certifyId);

    void showCertifyError(int code, String msg);

    void showCustomServer(CustomServerResponse responseBean);

    void showVerifyError(String msg);

    void onVerifyPassed();

    void onFemaleVerifyPassed();

    String getCardNo();

    String getReadName();
}

/*
 * Screen callbacks that GreetPresenter drives: loadRecords feeds the three list methods, loadFlirt
 * feeds showFlirt, and sayHello ends in onSayHelloSuccess or showError.
 */
package app.greet;

import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.zy.pelsatec.model.responseBean.FlirtResponse;
import com.zy.gamlib.base.BaseView;

import java.util.List;

public interface GreetView extends BaseView {

    void showVoices(List<FastMessageBean> list);

    void showPhotos(List<FastMessageBean> list);

    void showWords(List<FastMessageBean> list);

    void showFlirt(FlirtResponse bean);

    void onSayHelloSuccess();

    void showError(int errorCode, String message);
}

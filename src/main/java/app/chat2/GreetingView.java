/*
 * Callbacks a greeting screen implements to receive the hello result, flirt data, the saved voice,
 * word and photo lists, and a greet-saved notice.
 */
package app.chat2;

import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.FlirtResponse;

import java.util.List;

public interface GreetingView extends MvpView {

    void onHelloSent();

    void onHelloFailed(int errorCode,String errorMessage);

    void showFlirt(FlirtResponse flirtResponse);

    void showVoices(List<FastMessageBean> words);

    void showWordGreets(List<FastMessageBean> words);

    void showPhotos(List<FastMessageBean> words);

    void onGreetSaved();
}

/*
 * Loads the interview question list with id 70 and submits one answer to "userInterview" with id
 * 71 for an InterviewView.
 */
package app.mvp;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.InterviewBean;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

public class InterviewPresenter extends BasePresenter<InterviewView> {

    /**
     * 加载采访问题
     * @param lifecycleProvider 生命周期感知组件，用于网络请求管理
     */
    public void loadInterviewQuestions(LifecycleOwner lifecycleProvider) {
        NetUtils.requestCommonData(lifecycleProvider, 70, InterviewBean.class, new ResultCallback<InterviewBean>() {
            @Override
            public void onSuccess(InterviewBean data) {
                // Only the question list inside the response bean is handed on, not the bean
                // itself.
                mvpView.setInterviewQuestions(data.getResponseBean().getInterviewQuestions());
            }
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mvpView.showMessage(errorMsg);
            }
        });
    }
    /**
     * The question object is not sent with the request; the callback holds it and returns it on
     * success so the view knows which entry was saved.
     */
    public void submitInterview(LifecycleOwner lifecycleProvider, ArrayMap<String, Object> paramMap, InterviewBean.Interview question) {
        NetUtils.postRechargeData(lifecycleProvider, 71, "userInterview", paramMap, BaseResponse.class, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                mvpView.onInterviewSaved(question);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Submit failures go to onError, while load failures above use showMessage.
                mvpView.onError(errorMsg);
            }
        });
    }
    @Override
    public void handleApiError(Exception e) {}
}

/*
 * Loads the list of interview questions and saves one edited interview, passing the results to an
 * InterviewView. Both calls run through NetUtils, tied to the caller's lifecycle owner.
 */
package app.interview;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.zy.pelsatec.model.responseBean.InterviewBean;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;

public class InterviewPresenter extends BasePresenter<InterviewView> {

    /**
     * A failure only shows the message. On success, the question list inside the response bean
     * goes to showInterviews.
     */
    public void requestInterviews(LifecycleOwner lifecycleOwner) {
        NetUtils.requestInterfaceNoParams(lifecycleOwner, 70, InterviewBean.class,
                new ApiCallback<InterviewBean>() {
                    @Override
                    public void onFailure(int i, String s) {
                        ((InterviewView) InterviewPresenter.this.view).showMessage(s);
                    }

                    @Override
                    public void onData(InterviewBean interviewBean) {
                        ((InterviewView) InterviewPresenter.this.view).showInterviews(interviewBean.getResponseBean().getInterviewQuestions());
                    }
                });
    }

    /**
     * Only arrayMap is sent. The interview argument is kept so that the same object is handed back
     * to onInterviewSaved once the server accepts the update, which lets the view update that
     * item. Failures go to onError with the server message.
     */
    public void updateInterview(LifecycleOwner lifecycleOwner, ArrayMap<String, Object> arrayMap, final InterviewBean.Interview interview) {
        NetUtils.requestInterface(lifecycleOwner, 71, "userInterview", arrayMap,
                BaseResponse.class, new ApiCallback<BaseResponse>() {
                    @Override
                    public void onFailure(int i, String str) {
                        ((InterviewView) InterviewPresenter.this.view).onError(str);
                    }

                    @Override
                    public void onData(BaseResponse baseResponse) {
                        ((InterviewView) InterviewPresenter.this.view).onInterviewSaved(interview);
                    }
                });
    }
}

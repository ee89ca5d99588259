/*
 * Callbacks InterviewPresenter uses to deliver the loaded question list and to confirm that one
 * question was saved.
 */
package app.mvp;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.InterviewBean;

import java.util.List;

public interface InterviewView extends MvpView {
    /**
     * 显示采访数据
     */
    void setInterviewQuestions(List<InterviewBean.Interview> questions);
    void onInterviewSaved(InterviewBean.Interview interview);
}

/*
 * Screen contract that receives the loaded interview list and the item just saved.
 */
package app.interview;

import com.zy.pelsatec.model.responseBean.InterviewBean;
import com.zy.gamlib.base.BaseView;

import java.util.List;

public interface InterviewView extends BaseView {
    void onInterviewSaved(InterviewBean.Interview interview);

    void showInterviews(List<InterviewBean.Interview> list);
}

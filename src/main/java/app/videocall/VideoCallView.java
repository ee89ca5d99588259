/*
 * View contract for a video call screen, on top of BaseView. The presenter pushes call details,
 * answer results, dialogs, loading, camera state and timeout or balance events into it. It reads
 * back check rules, call configuration, call type, remaining seconds and the ITRTCAVCall instance.
 */
package app.videocall;

import com.tencent.liteav.model.ITRTCAVCall;
import com.zy.pelsatec.model.responseBean.AnswerResponse;
import com.zy.pelsatec.model.responseBean.CallDetailsResponse;
import com.zy.gamlib.base.BaseView;

import java.util.List;
import java.util.Map;

public interface VideoCallView extends BaseView {

    void showCallResult(CallDetailsResponse bean);

    void showDialog(String str1, String str2);

    void onAnswered(AnswerResponse answerResponse);

    void updateUserInfo(String str1, String str2);

    /**
     * Implementations receive the request parameters and return the map that is actually sent.
     */
    Map<String, String> buildSignParams(Map<String, String> param);

    void onCallTimeout();

    void moneyNotEnough();

    void setLoading(boolean b);

    void setCameraEnabled(boolean b);

    List<CallDetailsResponse.CallCheckRule> getCheckRules();

    void onCallStart();

    void onCallEnd2();

    void showCallDetails(CallDetailsResponse bean);

    CallDetailsResponse.CallCheckConfig getCallConfig();

    int getCallType();

    int getRemainingSeconds();

    ITRTCAVCall getAvCall();
}

/*
 * Backs the greeting screen: it loads the user's saved voice, word and photo entries and a flirt
 * payload, sends a greeting, and keeps per-user default switches in preferences. Network results
 * reach the screen only through GreetView callbacks on the inherited view field. Chosen entries
 * collect in the shared fastMessages map through putMessage and removeMessage, and
 * validateSelection checks that map. selectMessage and playMessage keep one checked or playing
 * item in an adapter's list.
 */
package app.greet;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.model.responseBean.FlirtResponse;
import com.zy.pelsatec.model.responseBean.RecordResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GreetPresenter extends BasePresenter<GreetView> {


    /**
     * Keyed by entry id, so putting an existing id replaces its entry; getMessages returns this
     * same map, so changes made through either path are shared.
     */
    public Map<String, FastMessageBean> fastMessages = new HashMap<>();


    /**
     * 随机选择固定内容
     **/
    public FastMessageBean pickRandomMessage(List<FastMessageBean> wordsBeans) {
        // Only non-null entries whose status equals 1 are copied, and the random pick is made from
        // this filtered list; for example, 5 entries with 2 at status 1 leave a choice between
        // those 2.
        List<FastMessageBean> list = new ArrayList<>();
        for (int i = 0; i < wordsBeans.size(); i++) {
            FastMessageBean word = wordsBeans.get(i);
            if (null != word && word.getStatus() == 1) {
                list.add(word);
            }
        }
        if (!list.isEmpty()) {
            return list.get(CommonUtils.randomInt(list.size()));
        }
        // Reached when the input is empty or nothing has status 1.
        return null;
    }

    /**
     * 试听选中
     */

    public void selectMessage(BaseQuickAdapter adapter, List<FastMessageBean> list, FastMessageBean bean) {
        // 选中
        int index = -1;
        // Clears the check flag on every item that has it and refreshes each of those rows, while
        // recording the row whose id matches bean; with a null bean the loop only clears.
        for (int i = 0; i < list.size(); i++) {
            FastMessageBean word = list.get(i);
            if (word.isCheck()) {
                //already have selected one
                word.setCheck(false);
                adapter.notifyItemChanged(i);
            }
            if (bean != null && word.getId().equals(bean.getId())) {
                //index of new selected one
                index = i;
            }
        }
        if (bean != null) {
            // If row 0 was checked and bean matches row 3, row 0 is refreshed inside the loop and
            // row 3 after this.
            bean.setCheck(true);
        }
        if (index != -1) {
            adapter.notifyItemChanged(index);
        }
    }

    /**
     * 播放打招呼语音
     */
    public void playMessage(BaseQuickAdapter mVoiceAdapter, List<FastMessageBean> data, FastMessageBean bean) {
        //停止其他的
        int index = -1;
        // Same pattern as selectMessage on the play flag: every playing row is stopped and
        // refreshed, then only the row matching bean by id is refreshed, so afterwards no list
        // item other than bean is flagged playing.
        for (int i = 0; i < data.size(); i++) {
            FastMessageBean voice = data.get(i);
            if (voice.isPlay()) {
                //停止正在播放的语音
                voice.setPlay(false);
                mVoiceAdapter.notifyItemChanged(i);
            }
            if (null != bean && voice.getId().equals(bean.getId())) {
                //当前点击的语音
                index = i;
            }
        }

        //播放当前
        if (bean != null) {
            bean.setPlay(true);
        }
        if (index != -1) {
            //刷新
            mVoiceAdapter.notifyItemChanged(index);
        }
    }

    /**
     * 是否可用于打招呼
     **/
    public boolean isAvailable(String type) {
        return true;
    }

    /**
     * 打招呼
     */
    public void sayHello(LifecycleOwner owner, List<Integer> toUserIds, List<Integer> userSendVoiceIds, int type) {
        // Target user ids, chosen voice ids and type are sent as given; content is always sent
        // empty.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("toUserIds", toUserIds);
        params.put("userSendVoiceIds", userSendVoiceIds);
        params.put("type", type);
        params.put("content", "");

        // Failure goes to showError with the code and message, and success goes to
        // onSayHelloSuccess.
        NetUtils.requestChatBase(owner, 56, "sayHello", params, new ApiCallback<BaseResponse>() {


            @Override
            public void onFailure(int errorCode, String message) {
                view.showError(errorCode, message);
            }

            @Override
            public void onData(BaseResponse bean) {
                view.onSayHelloSuccess();
            }
        });
    }


    public void putMessage(String id, FastMessageBean wordBean) {
        fastMessages.put(id, wordBean);
    }

    public void removeMessage(String id) {
        fastMessages.remove(id);
    }

    public Map<String, FastMessageBean> getMessages() {
        return fastMessages;
    }

    /**
     * 校验提交条件
     **/
    public boolean validateSelection() {
        // An empty selection shows a short toast and returns false; any stored entry passes.
        if (fastMessages.isEmpty()) {
            ToastUtil.toastShortMessage("请选择搭讪方式");
            return false;
        }
        return true;
    }

    /**
     * 设置默认搭讪开关
     */
    public void setGreetDefaultVoice(int status) {
        // Each switch is stored as an int in a preferences store named by the user id UserInfo
        // holds, so each user id reads and writes its own set of values.
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_greet_default_voice", status);
    }

    public void setGreetDefaultWord(int status) {
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_greet_default_word", status);
    }

    public void setGreetDefaultPhoto(int status) {
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_greet_default_photo", status);
    }

    /**
     * 读取默认开关状态，未设置时为 -2
     */
    public int getGreetDefaultVoice() {
        // Reads the key the matching setter writes; the user id is resolved at call time, like in
        // the setters.
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_is_greet_default_voice", -2);
    }

    public int getGreetDefaultWord() {
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_is_greet_default_word", -2);
    }

    public int getGreetDefaultPhoto() {
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_is_greet_default_photo", -2);
    }

    /**
     * 加载暗号内容
     */
    public void loadFlirt(LifecycleOwner owner) {
        // On failure the message is shown and loading is hidden; on success loading is hidden
        // before the response body goes to showFlirt.
        NetUtils.requestChatNoParams(owner, 55, FlirtResponse.class,
                new ApiCallback<FlirtResponse>() {
                    @Override
                    public void onFailure(int errorCode, String message) {
                        view.showMessage(message);
                        view.hideLoading();
                    }

                    @Override
                    public void onWarning(int errorCode, String message) {
                        // The base callback's warning handling runs first, then a fixed text is
                        // shown.
                        super.onWarning(errorCode, message);
                        view.showMessage("服务器请求失败");
                    }

                    @Override
                    public void onData(FlirtResponse bean) {
                        view.hideLoading();
                        view.showFlirt(bean.getResponseBean());
                    }
                });
    }

    /**
     * 加载搭讪内容
     */

    public void loadRecords(LifecycleOwner mOwner) {
        // One response is split into three view calls, voices, then words, then photos; failure
        // only shows the message.
        NetUtils.requestInterfaceNoParams(mOwner, 59, RecordResponse.class,
                new ApiCallback<RecordResponse>() {
                    @Override
                    public void onData(RecordResponse bean) {
                        view.showVoices(bean.getResponseBean().getUserSendVoices());
                        view.showWords(bean.getResponseBean().getUserSendWords());
                        view.showPhotos(bean.getResponseBean().getUserSendPhotos());
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        view.showMessage(message);
                    }
                });
    }
}

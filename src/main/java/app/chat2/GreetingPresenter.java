/*
 * Drives the quick-greeting screen. It loads greeting templates and the user's saved voice, word
 * and photo greetings through NetUtils and hands them to a GreetingView. It sends one hello
 * request to the chosen users, with analytics events around it, and keeps per-user default
 * greeting choices in SPUtils preferences. The selection helpers flip isCheck or isPlay flags on
 * adapter lists and redraw only the rows that changed. messageMap collects picked greetings by
 * key, and validateSelection rejects an empty map. Every callback dereferences mvpView, so a view
 * must still be attached when a response arrives.
 */
package app.chat2;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.config.YouMengtEventProvider;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.App;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.FlirtResponse;
import com.zy.pelsatec.model.responseBean.RecordResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.login.ChannelUtils;

public class GreetingPresenter extends BasePresenter<GreetingView> {
    public static final String TAG = "o";
    public static final String KEY_VOICE = "key_voice";
    public static final String KEY_WORD = "key_word";
    public static final String KEY_PHOTO = "key_photo";
    /**
     * Picked greetings, at most one per key, so putting the same key again replaces the earlier
     * bean. getMessageMap returns this same map, so callers read and change the live map.
     */
    public Map<String, FastMessageBean> messageMap = new HashMap<>();

    @Override
    public void handleApiError(Exception exception) {

    }


    /**
     * Loads FlirtResponse data. On success it hides loading and passes the unwrapped response bean
     * to showFlirt. On an ordinary failure it shows the server message and then hides loading.
     */
    public void fetchFlirt(LifecycleOwner lifecycleOwner) {
        NetUtils.requestData(
                lifecycleOwner,
                55,
                FlirtResponse.class,
                new ResultCallback<FlirtResponse>() {
                    @Override
                    public void onSuccess(FlirtResponse response) {
                        mvpView.hideLoading();
                        mvpView.showFlirt(response.getResponseBean());
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        mvpView.showMessage(errorMsg);
                        mvpView.hideLoading();
                    }

                    // Runs the base ResultCallback handling first, then shows a fixed
                    // server-failure message instead of the server's own text.
                    @Override
                    public void onServerFailure(int errorCode, String errorMsg) {
                        super.onServerFailure(errorCode, errorMsg);
                        mvpView.showMessage("服务器请求失败");
                    }
                }
        );
    }

    /**
     * One RecordResponse feeds three view calls: voices, then word greetings, then photos, all
     * read from the same unwrapped response bean.
     */
    public void fetchRecords(LifecycleOwner lifecycleOwner) {
        NetUtils.requestCommonData(
                lifecycleOwner,
                59,
                RecordResponse.class,
                new ResultCallback<RecordResponse>() {
                    @Override
                    public void onSuccess(RecordResponse response) {
                        mvpView.showVoices(response.getResponseBean().getUserSendVoices());
                        mvpView.showWordGreets(response.getResponseBean().getUserSendWords());
                        mvpView.showPhotos(response.getResponseBean().getUserSendPhotos());
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        mvpView.showMessage(errorMsg);
                    }
                }
        );
    }

    /**
     * Two analytics events are logged for each send, both carrying the same toUserIds string. The
     * first has empty extra and is sent before the request. The second has "success" or "error="
     * plus the server message, depending on the result. The request posts the recipient ids, the
     * chosen saved-greeting ids, the type and an always-empty content.
     */
    public void sendHelloMessage(LifecycleOwner lifecycleOwner,List<Integer> toUserIds, List<Integer> userSendVoiceIds, int type) {

        ChannelUtils.getInstance().sendEventWithExtra(App.getContext(),
                YouMengtEventProvider.QUICK_HELLO_DIALOG,
                UserInfo.getInstance().getUserId(),
                toUserIds.toString(),
                "click",
                "");

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("toUserIds", toUserIds);
        params.put("userSendVoiceIds", userSendVoiceIds);
        params.put("type", type);
        params.put("content", "");

        NetUtils.requestBaseData(
                lifecycleOwner,
                56,
                "sayHello",
                params,
                new ResultCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        mvpView.onHelloSent();
                        ChannelUtils.getInstance().sendEventWithExtra(App.getContext(),
                                YouMengtEventProvider.QUICK_HELLO_DIALOG,
                                UserInfo.getInstance().getUserId(),
                                toUserIds.toString(),
                                "click",
                                "success");
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        mvpView.onHelloFailed(errorCode, errorMsg);

                        ChannelUtils.getInstance().sendEventWithExtra(App.getContext(),
                                YouMengtEventProvider.QUICK_HELLO_DIALOG,
                                UserInfo.getInstance().getUserId(),
                                toUserIds.toString(),
                                "click",
                                "error="+errorMsg);
                    }
                }
        );
    }


    public boolean isReady(String userId) {
        return true;
    }

    /**
     * Any non-empty map passes, whatever beans it holds. An empty map shows a short toast asking
     * the user to choose a greeting method and returns false.
     */
    public boolean validateSelection() {
        if (messageMap.isEmpty()) {
            ToastUtil.toastShortMessage("请选择搭讪方式");
            return false;
        }
        return true;
    }


    public void putMessage(String key, FastMessageBean bean) {
        messageMap.put(key, bean);
    }

    /**
     * Removing a key that was never put changes nothing, so a deselect can call this without
     * checking first.
     */
    public void removeMessage(String key) {
        messageMap.remove(key);
    }

    public Map<String, FastMessageBean> getMessageMap() {
        return messageMap;
    }


    /**
     * Makes selectedBean the only checked item: every checked row is cleared and redrawn, then
     * selectedBean and the list item with the same id are checked and that row is redrawn. Passing
     * null just clears all checks. If the id occurs twice, the last match wins. If nothing
     * matches, selectedBean is flagged but no row is redrawn. Example: rows 0 and 2 checked,
     * selecting the bean whose id sits at row 2, redraws rows 0 and 2, then row 2 again.
     */
    public void selectMessage(BaseQuickAdapter adapter, List<FastMessageBean> list, FastMessageBean selectedBean) {
        int selectedPosition = -1;

        for (int i = 0; i < list.size(); i++) {
            FastMessageBean item = list.get(i);
            if (item.isCheck()) {
                item.setCheck(false);
                adapter.notifyItemChanged(i);
            }
            // Ids are compared with equals, so a bean taken from another list still finds its row
            // here.
            if (selectedBean != null && item.getId().equals(selectedBean.getId())) {
                selectedPosition = i;
            }
        }

        if (selectedBean != null) {
            // Sets the flag on selectedBean itself; the matching list item is checked below.
            selectedBean.setCheck(true);
        }

        if (selectedPosition != -1) {
            list.get(selectedPosition).setCheck(true);
            adapter.notifyItemChanged(selectedPosition);
        }
    }


    /**
     * Same pass as selectMessage, but for the play flag. Only targetBean itself gets
     * setPlay(true). The row at the matching index is only redrawn, so it shows as playing only
     * when it is the same object as targetBean.
     */
    public void playMessage(BaseQuickAdapter adapter,List<FastMessageBean> list, FastMessageBean targetBean) {
        int index = -1;

        for (int i = 0; i < list.size(); i++) {
            FastMessageBean item = list.get(i);
            if (item.isPlay()) {
                item.setPlay(false);
                adapter.notifyItemChanged(i);
            }
            if (targetBean != null && item.getId().equals(targetBean.getId())) {
                index = i;
            }
        }

        if (targetBean != null) {
            targetBean.setPlay(true);
        }

        if (index != -1) {
            adapter.notifyItemChanged(index);
        }
    }


    /**
     * Returns the first non-null bean with status 1 whose id equals targetId, or null. A bean with
     * a matching id but another status is skipped.
     */
    public FastMessageBean findMessageById(List<FastMessageBean> list, String targetId) {
        for (int i = 0; i < list.size(); i++) {
            FastMessageBean bean = list.get(i);
            if (bean != null && bean.getStatus() == 1 && bean.getId().equals(targetId)) {
                return bean;
            }
        }
        return null;
    }


    /**
     * Builds a pool of non-null beans with status 1 and returns the one at
     * CommonUtils.randomInt(pool size), or null if the pool is empty. Example: five beans, two
     * with status 0, give a pool of three, so the index is drawn for size 3.
     */
    public FastMessageBean randomMessage(List<FastMessageBean> list) {
        List<FastMessageBean> validList = new ArrayList<>();

        // 先筛选有效数据
        for (int i = 0; i < list.size(); i++) {
            FastMessageBean bean = list.get(i);
            if (bean != null && bean.getStatus() == 1) {
                validList.add(bean);
            }
        }

        // 再随机返回
        if (!validList.isEmpty()) {
            int index = CommonUtils.randomInt(validList.size());
            return validList.get(index);
        }

        return null;
    }


    /**
     * The default setters and getters use a preferences file named after the current user id, so
     * each account keeps its own defaults.
     */
    public void setDefaultPhotoGreet(int defaultPhoto){
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_greet_default_photo",defaultPhoto);
    }

    public void setDefaultVoiceGreet(int defaultVoice){
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_greet_default_voice",defaultVoice);
    }
    public void setDefaultWordGreet(int defaultWord){
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_greet_default_word",defaultWord);
    }

    /**
     * Returns -2 when no default was ever saved for this user. The same holds for the voice and
     * word getters.
     */
    public int getDefaultPhotoGreet(){
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_is_greet_default_photo",-2);
    }

    public int  getDefaultVoiceGreet(){
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_is_greet_default_voice",-2);
    }
    public int  getDefaultWordGreet(){
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_is_greet_default_word",-2);
    }
}

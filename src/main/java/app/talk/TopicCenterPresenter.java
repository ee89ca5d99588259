/*
 * Loads the topic list page by page, 20 rows at a time, and hands each page whose topics are not
 * null to TopicCenterView. The page field holds the next page to request. It moves forward only
 * after such a response, so a failure or a null topic list leaves the same page to be requested
 * again.
 */
package app.talk;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.model.responseBean.TalkTagResponse;
import com.zy.gamlib.base.BasePresenter;

/**
 * Description: 话题中心
 */
public class TopicCenterPresenter extends BasePresenter<TopicCenterView> {

    public int page = 1;

    public void loadTopics(LifecycleOwner lifecycleOwner,final boolean reRequest) {
        // reRequest restarts from page 1. Example: after pages 1 and 2 have loaded, page is 3, and
        // a reRequest sends page 1 again.
        if(reRequest){
            page = 1;
        }
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("page", page);
        paramsMap.put("rows", 20);
        NetUtils.requestInterface(lifecycleOwner, 127,
             "topic", paramsMap, TalkTagResponse.class, new ApiCallback<TalkTagResponse>() {
                    @Override
                    public void onFailure(int code, String responseData) {

                    }

                    @Override
                    public void onData(TalkTagResponse response) {
                        if(((TalkTagResponse) response.getResponseBean()).getTopics() == null){
                            return;
                        }
                        view.showTopics(((TalkTagResponse) response.getResponseBean()).getTopics(), reRequest);
                        page++;
                    }

            @Override
            public void onWarning(int code, String msg) {
                super.onWarning(code, msg);
            }
        });
    }
}

/*
 * Requests visitor pages from the server and hands them to VisitorsView2, and sets the chat
 * manager's current chat. loadVisitors posts the current user id, listType 1 and the page number.
 * Success passes the inner response bean to showVisitors, and failure shows the server's message
 * through the view.
 */
package com.zy.pelsatec.ui.mine.wholookme;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.NewGetTargetUsersResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;

public class VisitorsPresenter extends BasePresenter<VisitorsView2> {

    public void loadVisitors(LifecycleOwner owner, int pageNum) {

        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("listType", 1);
        // startRow receives the page number itself, for example 2 for the second page, not a row
        // offset.
        map.put("startRow", pageNum);

        NetUtils.postRechargeData(owner, 212, "userLike", map, NewGetTargetUsersResponse.class, new ResultCallback<NewGetTargetUsersResponse>() {
            @Override
            public void onSuccess(NewGetTargetUsersResponse result) {
                mvpView.showVisitors(result.getResponseBean());
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.showMessage(msg);
            }
        });
    }

    public void setCurrentChat(ChatInfo chatInfo) {
        // A null chat record is ignored and the manager keeps its current chat.
        if (chatInfo == null) {
            return;
        }
        C2CChatManagerKit manager = C2CChatManagerKit.getInstance();
        manager.setCurrentChatInfo(chatInfo);
    }

    @Override
    public void handleApiError(Exception e) {

    }
}

/*
 * Lets the user type an invite code and binds it to the current user through a network request.
 * Clicks on the confirm and back buttons go to onClick. Confirm calls submitInviteCode, which
 * checks the input and sends the user id together with the code. On success it posts an
 * EventMessage with code 71 on EventBus and closes the screen.
 */
package com.zy.pelsatec.ui.mine.invite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.feature.mine.R;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BaseActivity;

import event.EventMessage;

@Route(path = "/mine/inviteCode")
public class InviteCodeActivity extends BaseActivity {

    public EditText codeInput;
    public TextView titleView;

    /**
     * Holds the text read on the latest submit attempt, including an empty one.
     */
    public String inviteCode;


    public static void start(Context context) {
        Intent intent = new Intent(context, InviteCodeActivity.class);
        context.startActivity(intent);
    }


    /**
     * Dispatches by view id: confirm submits, back closes, and any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_sure) {
            //提交邀请码
            submitInviteCode(this);
        } else if (id == R.id.toolbar_back_all){
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invate_code;
    }

    @Override
    public void beforeCreate() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        codeInput = findViewById(R.id.ed_code);
        titleView = findViewById(R.id.toolbar_title);
        titleView.setText("绑定邀请码");

        // These are the same two ids that onClick checks for.
        setUpClickEvent(new int[]{R.id.btn_sure, R.id.toolbar_back_all});

    }

    public final void submitInviteCode(LifecycleOwner lifecycleOwner) {
        inviteCode = codeInput.getText().toString();
        // An empty field shows a prompt and returns before any request is built.
        if (StringUtils.isEmpty(inviteCode)) {
            showMessage("请输入邀请码");
            return;
        }
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("userId", UserInfo.getInstance().getUserId());
        param.put("inviteCode", inviteCode);
        // The request is tied to the given lifecycle owner, which is this activity when called
        // from onClick.
        NetUtils.requestInterfaceSimple(lifecycleOwner, 43, "userBase", param, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse response) {
                showMessage("绑定成功");
                // Posts event code 71 on the default EventBus for any subscriber, then closes the
                // screen.
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(71));
                finish();
            }

            @Override
            public void onFailure(int errCode, String message) {
                // On failure the returned message is shown, and the screen stays open for another
                // try.
                showMessage(message);
            }
        });
    }

}

/*
 * Shows a centered success message after a VIP purchase, then closes on confirm. The name, days
 * and diamond strings must be set before showing, because `onCreate` formats them. Male users get
 * the full text with the reward and daily-claim days; others see only the membership name.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.feature.membership.R;

import app.state.AppInfoHolder;

public class BuyVipSuccessDialog extends CenterPopupView {
    public TextView contentText;
    public TextView confirmButton;
    public String name;
    public String days;
    public String diamond;

    @Override
    public void onCreate() {
        super.onCreate();
        contentText = (TextView) findViewById(R.id.content_tv);
        confirmButton = (TextView) findViewById(R.id.confirm_btn);
        confirmButton.setOnClickListener(view -> dismiss());
        // The coin name is joined into the template before formatting, leaving three `%s` slots
        // for name, diamond and days. For example, "Gold", "100" and "30" fill them in that order.
        String contentStr = "恭喜开通%s，您已获得%s"+ AppInfoHolder.getCoinName()+"，每日登录领取免费视频卡，可连续领取%s天~";
        if (UserInfo.getInstance().isMan()){
            contentText.setText(String.format(contentStr, name, diamond, days));
        }else {
            contentText.setText(String.format("恭喜开通%s", name));
        }


    }

    public BuyVipSuccessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_buy_vip_success;
    }

    public void setDays(String newDays) {
        days = newDays;
    }

    public void setDiamond(String newDiamond) {
        diamond = newDiamond;
    }

    public void setName(String newName) {
        name = newName;
    }
}

/*
 * Shows the account settings screen: user id, masked bound phone number and an entry to delete the
 * account. The binding inflated in createViewBinding is kept in accountBinding for later use.
 * Clicks on the three views registered in onCreate all go to onClick, which dispatches by view id.
 * onResume rereads the user id and phone from the UserInfo singleton, so values changed on another
 * screen appear on return.
 */
package com.zy.pelsatec.ui.mine.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.feature.mine.databinding.ActivityAccountSettingBinding;
import com.zy.pelsatec.utils.ToolbarViews;
import com.zy.gamlib.base.BaseActivity;

public class AccountSettingActivity extends BaseActivity {

    public ActivityAccountSettingBinding accountBinding;

    @Override
    public int getLayoutId() {
        // Returns 0; the screen's views come from the binding inflated in createViewBinding.
        return 0;
    }

    @Override
    public void beforeCreate() {

    }

    @Override
    public ActivityAccountSettingBinding createViewBinding() {
        accountBinding = ActivityAccountSettingBinding.inflate(getLayoutInflater());
        return accountBinding;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_back_all) {
            finish();
        } else if (v.getId() == R.id.delete_account_item) {
            startActivity(new Intent(this,DeleteAccountActivity.class));
        } else if (v.getId() == R.id.phone_item) {
            RouteNavigator.MineRoutes.openBindPhoneDefault(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        accountBinding.useridItem.setItemPadding(15,15);
        accountBinding.phoneItem.setItemPadding(15,15);
        accountBinding.deleteAccountItem.setItemPadding(15,15);

        TextView tvTitle = ToolbarViews.findTitle(accountBinding.toolbar);
        tvTitle.setText("账号设置");
        // These ids must match the branches in onClick; a view left out here is never routed to
        // it.
        int[] clickView = {R.id.toolbar_back_all, R.id.delete_account_item,R.id.phone_item};
        setUpClickEvent(clickView);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rows keep their previous text when a value is empty, because only non-empty values are
        // written.
        String userId = UserInfo.getInstance().getUserId();
        String phone = UserInfo.getInstance().getPhone();
        if (!TextUtils.isEmpty(userId)) {
            accountBinding.useridItem.setRightText(userId);
        }
        if (!TextUtils.isEmpty(phone)) {
            // Keeps the first three and last four digits, so 13800001234 is shown as 138****1234.
            String mobile = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length());
            accountBinding.phoneItem.setRightText(mobile);
        }
    }
}

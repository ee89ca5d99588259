/*
 * Static screen that shows the withdraw agreement layout and closes when its back button is
 * tapped.
 */
package com.zy.pelsatec.ui.mine.income;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zy.pelsatec.feature.income.R;
import com.zy.gamlib.base.BaseActivity;

@Route(path = "/income/withdrawAgreement")
public class WithdrawAgreementActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Left empty because the screen loads no data, so no presenter is created or attached.
     */
    @Override
    public void beforeCreate() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_agreement;
    }
}

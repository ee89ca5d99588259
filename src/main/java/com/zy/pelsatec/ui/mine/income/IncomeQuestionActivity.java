/*
 * Static income help screen, reached by the /income/incomeQuestion route from the income screen's
 * help icon; its only behavior is a back button.
 */
package com.zy.pelsatec.ui.mine.income;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zy.pelsatec.feature.income.R;
import com.zy.pelsatec.feature.income.databinding.ActivityIncomeQuestionBinding;
import com.zy.gamlib.base.BaseActivity;

@Route(path = "/income/incomeQuestion")
public class IncomeQuestionActivity extends BaseActivity<ActivityIncomeQuestionBinding, PlaceholderPresenter> {

    @Override
    public void beforeCreate() {
        if (presenter == null) {
            presenter = new PlaceholderPresenter();
        }
        // The presenter is created and attached, but this screen calls nothing on it.
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_question;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.backBtn.setOnClickListener(v -> onBackPressed());
    }
}

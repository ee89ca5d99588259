/*
 * Collects a four-digit teen-mode password through two verify-code inputs and keeps it in an
 * SPUtils store named by the current user id. The integer "codeType" extra read in onCreate sets
 * both the mode and currentStep. A value of 0 or no extra starts the set flow, 2 starts the verify
 * flow, and the set flow later moves currentStep to 1 for confirmation. In the set flow, the first
 * next button reveals the second input, and the second next button checks that both codes match,
 * saves the password and returns RESULT_OK. In the verify flow, a matching code clears the stored
 * password and the open flag. The forget button wipes the teen-mode and greeting settings and logs
 * the user out.
 */
package com.zy.pelsatec.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.feature.mine.databinding.ActivityTeenModeInputCodeBinding;
import com.zy.pelsatec.utils.ToolbarViews;
import com.zy.pelsatec.widgets.VerifyCodeView;
import com.zy.gamlib.base.BaseActivity;

import service.ServiceLocator2;

/**
 * Besides this route, createIntent and createSetupIntent open the page. createIntent passes the
 * mode as the "codeType" extra, and createSetupIntent leaves it out.
 */
@Route(path = "/mine/teenModeInputCode")
public class TeenModeInputCodeActivity extends BaseActivity {

    public ActivityTeenModeInputCodeBinding binding;

    /**
     * The step values and the verify mode share the single currentStep field, so the three values
     * must stay distinct.
     */
    public static int STEP_SET = 0;
    public static int STEP_CONFIRM = 1;
    public static  int CODE_TYPE_VERIFY = 2;//非设置代表：确定密码

    /**
     * Holds the mode from the intent until the set flow advances. onKeyUp, onClick and
     * handleBackStep all branch on it.
     */
    public int currentStep ;


    /**
     * Pass CODE_TYPE_VERIFY for the verify flow. Passing 0 gives the same set flow as
     * createSetupIntent.
     */
    public static Intent createIntent(Context context, int type) {
        Intent intent = new Intent(context, TeenModeInputCodeActivity.class);
        intent.putExtra("codeType", type);
        return intent;
    }

    /**
     * No extra is added, so getIntExtra falls back to 0, which is STEP_SET.
     */
    public static Intent createSetupIntent(Context context) {
        return new Intent(context, TeenModeInputCodeActivity.class);
    }

    @Override
    public void beforeCreate() {

    }


    @Override
    public androidx.viewbinding.ViewBinding createViewBinding() {
        binding = ActivityTeenModeInputCodeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the confirm step intercepts the back key, stepping back to the first input instead
        // of closing. In the set step and in verify mode the key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && currentStep == STEP_CONFIRM) {
            handleBackStep();
            return true;  // 表示事件已被处理
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取 Intent 数据
        Intent intent = getIntent();
        // Example: createIntent(context, 2) gives 2 and the verify branch. createSetupIntent gives
        // the default 0 and the set branch.
        currentStep = intent.getIntExtra("codeType", 0);
        if (currentStep == CODE_TYPE_VERIFY) {
            ToolbarViews.findTitle(binding.toolBar).setText("未成年人模式");
            binding.passTitleTv.setText("请确认密码");


            // Verify mode hides the toolbar back button and offers the forget option instead, and
            // it uses only the first input and its button.
            ToolbarViews.findBackButton(binding.toolBar).setVisibility(View.GONE);
            binding.forgetPasswordBtn.setVisibility(View.VISIBLE);


        }else{
            // 获取标题栏并设置标题
            ToolbarViews.findTitle(binding.toolBar).setText("开启未成年人模式");
            binding.passTitleTv.setText("请设置密码");

            // The set flow starts on the first input. The second input and its button are
            // INVISIBLE, so they keep their layout space while hidden.
            binding.firstVerifyCodeView.setVisibility(View.VISIBLE);
            binding.secondVerifyCodeView.setVisibility(View.INVISIBLE);
            binding.firstNextBtn.setVisibility(View.VISIBLE);
            binding.secondNextBtn.setVisibility(View.INVISIBLE);

            binding.forgetPasswordBtn.setVisibility(View.GONE);

        }

        // Both callbacks restyle the next button: exactly four characters gives the active style,
        // and any other length gives the gray style. Styling does not block the click, so onClick
        // checks the length again.
        binding.firstVerifyCodeView.setOnInputListener(new VerifyCodeView.VerifyCodeInputListener() {



            @Override
            public void onInputChanged(String code) {
                if (code.length() == 4) {

                    binding.firstNextBtn.setBackgroundResource(R.drawable.zentetec_bg_add_recorder_btn);
                    binding.firstNextBtn.setTextColor(getResources().getColor(com.zy.pelsatec.feature.dynamic.R.color.btn_txt));


                }else{

                    binding.firstNextBtn.setBackgroundResource(com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_gray_d3_radius30);
                    binding.firstNextBtn.setTextColor(getResources().getColor(com.zy.gamlib.R.color.white));


                }
            }


            @Override
            public void onInputCompleted(String code) {

                if (code.length() == 4) {

                    binding.firstNextBtn.setBackgroundResource(R.drawable.zentetec_bg_add_recorder_btn);
                    binding.firstNextBtn.setTextColor(getResources().getColor(com.zy.pelsatec.feature.dynamic.R.color.btn_txt));


                }else{

                    binding.firstNextBtn.setBackgroundResource(com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_gray_d3_radius30);
                    binding.firstNextBtn.setTextColor(getResources().getColor(com.zy.gamlib.R.color.white));


                }

            }
        });


        // Applies the same four-character styling rule to the confirmation button.
        binding.secondVerifyCodeView.setOnInputListener(new VerifyCodeView.VerifyCodeInputListener() {


            @Override
            public void onInputChanged(String code) {
                if (code.length() == 4) {

                    binding.secondNextBtn.setBackgroundResource(R.drawable.zentetec_bg_add_recorder_btn);
                    binding.secondNextBtn.setTextColor(getResources().getColor(com.zy.pelsatec.feature.dynamic.R.color.btn_txt));


                }else{

                    binding.secondNextBtn.setBackgroundResource(com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_gray_d3_radius30);
                    binding.secondNextBtn.setTextColor(getResources().getColor(com.zy.gamlib.R.color.white));


                }
            }


            @Override
            public void onInputCompleted(String code) {

                if (code.length() == 4) {

                    binding.secondNextBtn.setBackgroundResource(R.drawable.zentetec_bg_add_recorder_btn);
                    binding.secondNextBtn.setTextColor(getResources().getColor(com.zy.pelsatec.feature.dynamic.R.color.btn_txt));


                }else{

                    binding.secondNextBtn.setBackgroundResource(com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_gray_d3_radius30);
                    binding.secondNextBtn.setTextColor(getResources().getColor(com.zy.gamlib.R.color.white));


                }



            }
        });


        // The keyboard for the first input opens 300 ms later on the UI thread, while the second
        // input starts with its keyboard hidden.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                binding.firstVerifyCodeView.showKeyboard();
            }
        },300L);




        binding.secondVerifyCodeView.hideKeyboard();

        // 设置点击事件
        setUpClickEvent(new int[]{R.id.toolbar_back_all, R.id.first_next_btn, R.id.second_next_btn, R.id.forget_password_btn});
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_back_all) {
            handleBackStep();

        } else if (view.getId() == R.id.first_next_btn) {
            // Fewer than four characters stops here with a toast in both modes.
            if (binding.firstVerifyCodeView.getCode().length() < 4) {

                ToastUtil.toastShortMessage("请填写完整密码");

                return;
            }
            if (currentStep == CODE_TYPE_VERIFY) {

                // Reads from the store named by the current user id, the same store the set flow
                // writes to.
                String password = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getString("sp_teen_mode_pass_ward");


                // When no password is stored the check fails, so the attempt is reported as wrong.
                // On success, the password and the open flag are both cleared before the main
                // screen starts.
                if (!TextUtils.isEmpty(password) && password.equals(binding.firstVerifyCodeView.getCode())) {

                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_teen_mode_pass_ward", "");
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_teen_mode_open", false);

                    ToastUtil.toastShortMessage("未成年人模式已关闭");
                    if (ServiceLocator2.get() != null) {
                        ServiceLocator2.get().startMain(this, false);

                    }
                }else{

                    ToastUtil.toastShortMessage("密码错误");

                }


            }else {

                // The first code stays in its view, so the second next handler can compare against
                // it.
                binding.secondVerifyCodeView.showKeyboard();


                // 第一步到第二步的逻辑
                binding.firstVerifyCodeView.setVisibility(View.INVISIBLE);
                binding.secondVerifyCodeView.setVisibility(View.VISIBLE);
                binding.firstNextBtn.setVisibility(View.INVISIBLE);
                binding.secondNextBtn.setVisibility(View.VISIBLE);

                binding.passTitleTv.setText("请确认密码");


                // From here, the back key and the toolbar back button return to the first input
                // through handleBackStep.
                currentStep = STEP_CONFIRM;
            }
        } else if (view.getId() == R.id.second_next_btn) {

            if (binding.secondVerifyCodeView.getCode().length() < 4) {
                ToastUtil.toastShortMessage("请填写完整密码");

                return;
            }
            // Example: a first code of 1234 and a second code of 1243 differ, so the toast shows
            // and the page stays on the confirmation step.
            if (!binding.secondVerifyCodeView.getCode().equals(binding.firstVerifyCodeView.getCode())) {
                ToastUtil.toastShortMessage("两次密码不一致");

                return;
            }

            // The listener is notified before the new password is written to storage.
            if(ServiceLocator2.get() != null){
                ServiceLocator2.get().notifyTeenModeChanged(this);

            }

            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_teen_mode_pass_ward" , binding.secondVerifyCodeView.getCode());

            // The caller learns of success only through RESULT_OK. This handler writes the
            // password but no open flag.
            setResult(RESULT_OK);
            finish();


        }else if (view.getId() == R.id.forget_password_btn) {


            // Forgetting the password clears teen mode, sets the three greeting preferences to -2
            // and resets the user info. It then logs out, starts the main screen and finishes this
            // page.
            if(ServiceLocator2.get() != null){
                ServiceLocator2.get().notifyTeenModeChanged(this);

            }

            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_teen_mode_pass_ward", "");
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_teen_mode_open", false);

            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_greet_default_word", -2);
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_greet_default_voice" , -2);
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_greet_default_photo" , -2);


            UserInfo.getInstance().resetUserInfo();

            if (ServiceLocator2.get() != null) {
                ServiceLocator2.get().logout();

            }

            if (ServiceLocator2.get() != null) {
                ServiceLocator2.get().startMain(this, false);

            }

            finish();


        }
    }

    /**
     * In the confirm step, this clears only the second code and shows the first input again with
     * its code intact. In any other step it closes the page.
     */
    public final void handleBackStep() {
        if (currentStep == STEP_CONFIRM) {
            // 返回到第一步
            currentStep = STEP_SET;
            binding.secondVerifyCodeView.clearCode();


            binding.firstVerifyCodeView.setVisibility(View.VISIBLE);
            binding.secondVerifyCodeView.setVisibility(View.INVISIBLE);

            binding.firstNextBtn.setVisibility(View.VISIBLE);
            binding.secondNextBtn.setVisibility(View.INVISIBLE);

         } else {
            // 关闭页面
            finish();
        }
    }


    
}

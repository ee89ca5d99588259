/*
 * Lets the user enter a payment account and binds it to the current user through a network
 * request. onCreate wires the submit button and pre-fills the field from aliPayNum, which must
 * therefore be set before creation. An empty entry stops with a toast. Otherwise requestBind sends
 * the user id and account, and on success shows a toast, hands the account to the click callback
 * and dismisses.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.DialogBindAliPayViewBinding;
import com.zy.pelsatec.R;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

public class BindAliPayDialog extends BaseCenterPopWindow<DialogBindAliPayViewBinding, String> {
    public String aliPayNum;
    public BindAliPayDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_bind_alipay;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding is read through the base type and cast back; when it is null, no handler is
        // attached and nothing is pre-filled.
        ViewBinding dataBinding = this.dataBinding;
        if(dataBinding!=null){
            DialogBindAliPayViewBinding viewBinding= (DialogBindAliPayViewBinding) dataBinding;

            viewBinding.submitBtn.setOnClickListener(v -> {
                String payAccount=viewBinding.accountEdit.getText().toString();
                if(StringUtils.isEmpty(payAccount)){
                    ToastUtil.toastShortMessage("请绑定手机号");
                    return;
                }
                // The popup's context is cast to LifecycleOwner, so it must implement that
                // interface or this click throws ClassCastException.
                requestBind((LifecycleOwner) getContext(),payAccount);
            });
            if(!StringUtils.isEmpty(aliPayNum)){
                viewBinding.accountEdit.setText(aliPayNum);
                // Puts the cursor after the pre-filled text.
                viewBinding.accountEdit.setSelection(aliPayNum.length());
            }
        }
    }

    public final void requestBind(LifecycleOwner lifecycleOwner,String payAccount){
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("userId", UserInfo.getInstance().getUserId());
        requestParams.put("payAccount", payAccount);
        // The failure callback does nothing, so the dialog stays open and the user can submit
        // again.
        NetUtils.requestCommonWithParams(lifecycleOwner, 30, "userAuthInfo", requestParams, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse jsonObject) {
                ToastUtil.toastShortMessage("绑定成功！");
                if(getClickCallBack()!=null){
                    getClickCallBack().onResult(payAccount);
                }
                dismiss();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
    public void setAliPayNum(String aliPayNum) {
        this.aliPayNum = aliPayNum;
    }
}

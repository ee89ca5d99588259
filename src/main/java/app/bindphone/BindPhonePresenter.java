/*
 * Drives the phone login and binding screen. Each method builds a request and sends it through
 * NetUtils, tied to the given lifecycle owner. It then reports a success or fail analytics event
 * and forwards the outcome to the attached view. loginByPhone carries the most logic: it adds the
 * channel id, the anti-cheat token and device checks, and maps failure codes to view messages. On
 * success it stores the session in UserInfo and SharedPreferences, then branches on the new-user
 * flag.
 */
package app.bindphone;

import app.channel.ChannelHelper;

import live.LiveConfig;
import service.ServiceLocator2;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.login.UserInfo;
import com.zentetec.signature.verification.NativeLib;
import com.zy.pelsatec.model.responseBean.BannedRecord;
import com.zy.pelsatec.model.responseBean.LoginResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.constant.ConfigProvider;

public class BindPhonePresenter extends BasePresenter<BindPhoneView>{
    /**
     * Sends the verification-code request. The view gets onCodeSent or onCodeError, and either way
     * one phone_code_click event is reported, with the server message as result_detail on failure.
     */
    public void sendVerifyCode(LifecycleOwner lifecycleOwner, ArrayMap<String,Object> params) {
        NetUtils.requestInterface(lifecycleOwner, 1, "userBase", params, BaseResponse.class, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                mView.onCodeError(msg);
                ArrayMap<String, String> map=new ArrayMap<>();
                map.put("result","fail");
                map.put("result_detail",msg);
                PointReporter.INSTANCE.reportEvent("phone_code_click",map);
            }

            @Override
            public void onData(BaseResponse response) {
                mView.onCodeSent();

                ArrayMap<String, String> map=new ArrayMap<>();
                map.put("result","success");
                PointReporter.INSTANCE.reportEvent("phone_code_click",map);
            }
        });
    }

    /**
     * isCancellationAccount is unboxed in every callback, so it must not be null. It only chooses
     * which analytics event gets the result: phone_used_login_click when true, phone_quick_click
     * when false.
     */
    public void loginByPhone(LifecycleOwner lifecycleOwner, String loginNum, String loginCode, String nvcVal, Boolean isCancellationAccount){
        //渠道id
        String channel= ChannelHelper.getChannel(BaseApplication.application);

        ArrayMap<String, String> userLogin=new ArrayMap<>();
        userLogin.put("phone",loginNum);
        userLogin.put("verifyCode",loginCode);
        userLogin.put("channelId",channel);

        //合并参数
        ArrayMap<String, Object> objectArrayMap = new ArrayMap<>();
        // The body nests the credentials beside the token, as {userLogin:{phone, verifyCode,
        // channelId}, ydAntiCheatToken}.
        objectArrayMap.put("userLogin",userLogin);
        objectArrayMap.put("ydAntiCheatToken",nvcVal);

        //防撸参数
        try {
            // If the root check or the native signature lookup throws, the error is printed and
            // the login is still sent, possibly without isDeviceRooted or signaturesSha1.
            objectArrayMap.put("isDeviceRooted",DeviceUtils.isDeviceRooted());
            NativeLib nativeLib=new NativeLib();
            String signaturesSha1=nativeLib.getSignaturesSha1(BaseApplication.application);
            objectArrayMap.put("signaturesSha1",signaturesSha1);
        }catch (Exception e){
            e.printStackTrace();
        }

        NetUtils.requestInterfaceMapTyped(lifecycleOwner, 4, objectArrayMap,LoginResponse.class, new ApiCallback<LoginResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                ArrayMap<String, String> map=new ArrayMap<>();
                map.put("result","fail");
                map.put("result_detail",msg);
                if (isCancellationAccount){
                    PointReporter.INSTANCE.reportEvent("phone_used_login_click",map);
                }else {
                    PointReporter.INSTANCE.reportEvent("phone_quick_click",map);
                }

                // 1003 shows the server message, then tells the view the phone is taken. 1001
                // shows a fixed closed-account text in place of the server message. 1015 asks the
                // view for a captcha and shows no message. Any other code shows the server
                // message.
                if (code==1003){
                    mView.showMessage(msg);
                    mView.onPhoneTaken();
                }else if (code==1001){
                    //账号提交注销
                    mView.showMessage("该账号已经注销");
                }else if (code==1015){
                    mView.onCaptchaRequired();
                }else  {
                    //登录错误信息
                    mView.showMessage(msg);
                }
            }

            @Override
            public void onFailureDetail(int code, String msg, String data) {
                super.onFailureDetail(code, msg, data);
                // For 1002 the raw data string is parsed as a LoginResponse. The ban dialog
                // appears only when both the parsed object and its banned record are non-null.
                if (code==1002){
                    //账号封禁
                    LoginResponse response = GsonUtils.fromJson(data, LoginResponse.class);
                    if (response!=null){
                        BannedRecord bannedRecord = response.getBannedRecord();
                        if (bannedRecord!=null){
                            mView.showBanned(bannedRecord);
                        }
                    }
                }
            }

            @Override
            public void onWarning(int code, String msg) {
                super.onWarning(code, msg);
                ArrayMap<String, String> map=new ArrayMap<>();
                map.put("result","fail");
                map.put("result_detail",msg);
                if (isCancellationAccount){
                    PointReporter.INSTANCE.reportEvent("phone_used_login_click",map);
                }else {
                    PointReporter.INSTANCE.reportEvent("phone_quick_click",map);
                }
                // Warnings report the same fail event as onFailure, then show a network hint with
                // the numeric code appended.
                mView.showMessage("登录异常，请检查网络"+code);
            }

            @Override
            public void onData(LoginResponse response) {

                ArrayMap<String, String> map=new ArrayMap<>();
                map.put("result","success");
               if (isCancellationAccount){
                   PointReporter.INSTANCE.reportEvent("phone_used_login_click",map);
               }else {
                   PointReporter.INSTANCE.reportEvent("phone_quick_click",map);
               }

                mView.hideLoading();

                // Session fields come from the nested bean, not the outer response. The live
                // switch is cached before the ban and closed checks, so it updates even when login
                // stops there. Those checks return early, so a banned or closed account leaves
                // UserInfo and preferences untouched.
                LoginResponse responseBean=response.getResponseBean();
                //缓存直播开关状态
                LiveConfig.liveOpenState = responseBean.isLiveOpenState();

                //账号封禁
                if (responseBean.getBannedRecord()!=null){
                    mView.showBanned(responseBean.getBannedRecord());
                    return;
                }
                //账号注销
                if (!TextUtils.isEmpty(responseBean.getClosedDate())){
                    mView.showClosedAccount(responseBean.getClosedDate(),responseBean);
                    return;
                }
                // 登录成功，将用户数据存储到内存
                UserInfo.getInstance().setUserId(String.valueOf(responseBean.getUserId()));
                // The user id is set just above, before the per-user preference files below are
                // opened by that id. Moving it later would write sp_bind_phone and sp_new_user
                // under whatever id UserInfo held before.
                UserInfo.getInstance().setUserSig(responseBean.getSinVal());
                UserInfo.getInstance().setToken(responseBean.getToken());
                UserInfo.getInstance().setRegData(responseBean.getRegDate());
                UserInfo.getInstance().setNewUserFlag(responseBean.getNewUserFlag());
                //登录成功后，更新手机号
                UserInfo.getInstance().setPhone(loginNum);
                // Real-name status goes to the default preference file, unlike sp_bind_phone and
                // sp_new_user, which use a file named by the user id.
                SPUtils.getInstance().put("sp_is_real_name",responseBean.isRealNameAuthPassed());

                //记录最近一次登录方式
                SPUtils.getInstance().put("sp_last_login",ConfigProvider.LOGIN_TYPE_PHONE);
                //存入最新的登陆手机号
                SPUtils.getInstance().put("sp_login_phone",loginNum);
                //缓存cos地址
                SPUtils.getInstance().put("sp_url_cos_head",responseBean.getCosFileHost());
                SPUtils.getInstance().put("sp_url_cos_source_head",responseBean.getGetSourceHost());

                //登录成功后，重置对应用户的绑定手机标识
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_bind_phone",0);

                // Gender 0 leaves the stored gender unchanged, 1 maps to man and any other value
                // to women.
                if (responseBean.getUserGender()!=0) {
                    UserInfo.getInstance().setGender(responseBean.getUserGender() == 1 ? "man" : "women");
                }

                //新用户处理
               if (responseBean.getNewUserFlag()!=2){

                    //写入新用户标识
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user",true);

                   // Reached when the new-user flag is not 2, after the per-user sp_new_user mark
                   // is set true. The locator call is skipped if no instance exists. A flag of 2
                   // instead clears the mark and calls the view's onNewUser.
                   if (ServiceLocator2.getInstance()!=null) ServiceLocator2.getInstance().onNewUserLogin(ActivityUtils.getTopActivity());
                }else {
                    //清除新用户标识
                   SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user",false);

                   mView.onNewUser();
               }

            }
        });
    }


    /**
     * Submits the userLogin step. Plain failures go to onNextError with a phone_next_click fail
     * event, and success calls onNextSuccess, then reports the success event.
     */
    public void submitUserLogin(LifecycleOwner lifecycleOwner, ArrayMap<String, Object> params) {
        NetUtils.requestInterface(lifecycleOwner, 67, "userLogin", params, BaseResponse.class, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                mView.onNextError(code,msg);

                ArrayMap<String, String> map=new ArrayMap<>();
                map.put("result","fail");
                map.put("result_detail",msg);
                PointReporter.INSTANCE.reportEvent("phone_next_click",map);
            }

            @Override
            public void onFailureDetail(int code, String msg, String data) {
                super.onFailureDetail(code, msg, data);
                // Detailed failures also pass the raw data string to the view, after the base
                // handling.
                mView.onNextServerError(code, msg, data);
            }

            @Override
            public void onData(BaseResponse response) {
                mView.onNextSuccess();

                ArrayMap<String, String> map=new ArrayMap<>();
                map.put("result","success");
                PointReporter.INSTANCE.reportEvent("phone_next_click",map);

            }
        });
    }
}

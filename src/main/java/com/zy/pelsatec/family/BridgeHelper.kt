/*
 * Runs the flow for joining a family and a shared helper for gift requests. applyFamily sends the
 * join application through FamilyViewModel. When the join goes through directly, it fetches the
 * user's family and passes it to join. join opens the group chat and then closes family-related
 * screens through finishFamilyAllActivity. The request overloads collect a JSON string from
 * GlobalGamRepository.sendGift and parse it into BaseResponse or a caller-given class. They report
 * the outcome through ApiCallback, and the ResultCallback overload only adapts that callback.
 */
package com.zy.pelsatec.family

import service.ServiceLocator2
import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.ArrayMap
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ReflectUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.feature.chat.R
import com.zy.pelsatec.feature.family.FamilyViewModel
import com.zy.pelsatec.m.GlobalGamRepository
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.HttpManager
import com.zy.pelsatec.network.ResultCallback
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import com.zy.pelsatec.ui.chat.chat.ChatActivity
import com.zy.gamlib.R.color
import com.zy.gamlib.base.view.BaseXpopup
import java.util.HashMap
import java.util.regex.Pattern
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.recharge.RechargeParameters

object BridgeHelper {
    internal fun join(family: Family, activity: AppCompatActivity) {
        val result: Boolean = ChatActivity.startChatIfAllowed(
            activity,
            2,
            family.groupId,
            family.familyName,
            family.coverImage
        )
        if (!result) return
        // Family screens are closed only after startChatIfAllowed returns true. The close is
        // posted to the main looper 100 ms later, so it runs on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed({ finishFamilyAllActivity() }, 100)
    }

    /**
     * Shows a confirm dialog that touching outside or pressing back cannot dismiss, so only the
     * button closes it, and pressing it runs block.
     */
    private fun alertContent(activity: AppCompatActivity, content: String, block: () -> Unit) {
        val builder = BaseXpopup(activity)

        builder.setContent(content)

        builder.setTitle("温馨提示")

        builder.setCancelText("")

        builder.setCancelButtonBackground(R.drawable.zentetec_bg_cancel_btn3)

        builder.setCancelTextColor(Color.parseColor("#333333"))

        builder.setConfirmText("确认")

        builder.disableTitleFakeBold()

        builder.setOnBtnClickListener {
            block.invoke()
        }

        XPopup.Builder(activity).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false).navigationBarColor(color.black)
            .asCustom(builder)
            .show()
    }

    fun applyFamily(
        viewModel: FamilyViewModel,
        fromUser: String,
        familyId: String,
        timestamp: Long,
        activity: AppCompatActivity
    ) {
        // familyId must parse as a decimal Int, otherwise toInt throws NumberFormatException
        // before any request is made.
        viewModel.applyJoin(familyId.toInt(), fromUser, timestamp, object : LifecycleResponseObserver<JoinWays>(activity) {
            override fun onSuccessful(response: GamResponse<JoinWays>) {
                if (response.resultCode == 0) {
                    // Only an explicit isDirectjoin of 0 means the application is pending. A null
                    // data or any other value counts as joined, so the current family is fetched
                    // and its chat is opened.
                    if (response.data != null && response.data?.isDirectjoin == 0) {
                        ToastUtils.showShort("已发出申请，请耐心等待")
                    } else {
                        viewModel.fetchMyFamily(object : LifecycleResponseObserver<MyFamilyWrap>(activity) {
                            override fun onSuccessful(response: GamResponse<MyFamilyWrap>) {
                                response.data?.run {
                                    myFamily?.let {
                                        join(family = it, activity = activity)
                                    }
                                }
                            }
                        })
                    }
                } else if (response.resultCode == 2001) {
                    // The remaining codes choose a follow-up. 2001 shows resultInfo in a dialog
                    // whose confirm does nothing, 2008 and 2018 open mine-service screens when the
                    // service exists, and any other code toasts resultInfo unless it is blank.
                    alertContent(activity, response.resultInfo ?: ""){}
                } else if (response.resultCode == 2008) {
                    ServiceLocator2.getMineHostService()?.openGuide(activity)
                } else if (response.resultCode == 2018) {
                    ServiceLocator2.getMineHostService()?.openAvatarShop(activity)
                } else  if (response.resultCode == 2010) {
                    if (response.resultInfo.isNullOrBlank().not()) {
                        ToastUtils.showShort(response.resultInfo ?: "")
                    }
                } else {
                    if (response.resultInfo.isNullOrBlank().not()) {
                        ToastUtils.showShort(response.resultInfo ?: "")
                    }
                }

                if (timestamp > 0L) {
                    val paramsMap: MutableMap<String, String> = HashMap()
                    paramsMap["result"] = if (response.resultCode == 0) "success" else "fail"
                    paramsMap["family"] = familyId.toString()
                }
            }
        })
    }

    /**
     * Finishes every live activity whose simple name contains ThresholdSettingActivity or
     * TransOwnerActivity, or starts with Family and later contains Activity. For example,
     * FamilyDetailActivity matches, but MyFamilyActivity does not because the pattern is anchored
     * at the start.
     */
    fun finishFamilyAllActivity() {
        val activityList = ActivityUtils.getActivityList()
        val pattern = Pattern.compile("^Family.*Activity")
        for (i in 0 until activityList.size) {
            val temp: Activity = activityList[i]
            val simpleName = temp.javaClass.simpleName
            if (simpleName.contains("ThresholdSettingActivity")
                || simpleName.contains("TransOwnerActivity")
                || pattern.matcher(simpleName).find()
            ) {
                temp.finish()
            }
        }
    }

    fun request(
        lifecycleOwner: LifecycleOwner,
        code: Int,
        key: String,
        arrayMap: ArrayMap<String, Any?>,
        netWorkCallBackListener: ApiCallback<BaseResponse<*>?>? = null
    ) {
        // Launched in the owner's lifecycleScope, so the collection is cancelled when the owner is
        // destroyed.
        lifecycleOwner.lifecycleScope.launch {
            // 处理接口返回
            GlobalGamRepository.getInstance().sendGift(code, key, arrayMap)
                .catch { e ->
                    e.printStackTrace()
                    // Upstream errors from sendGift reach the listener with code -1 and a message
                    // built by HttpManager.
                    netWorkCallBackListener?.onFailure(-1, HttpManager.errorMessage(e))
                }.collect { result ->
                    if (TextUtils.isEmpty(result)) {
                        netWorkCallBackListener?.onFailure(-1, "数据为空")
                        return@collect
                    }
                    // Malformed JSON is caught here and reported the same way as an empty body, as
                    // onFailure(-1, ...).
                    val baseResponse = try { GsonUtils.fromJson(result, BaseResponse::class.java) } catch (e: Exception) { e.printStackTrace(); null }
                    if (baseResponse == null) {
                        netWorkCallBackListener?.onFailure(-1, "数据为空")
                        return@collect
                    }
                    // Success needs both resultCode 0 and non-null data. For example, a response
                    // with resultCode 0 and null data goes to onFailure with code 0.
                    if (baseResponse.resultCode == 0 && baseResponse.data != null) {
                        netWorkCallBackListener?.onData(baseResponse)
                    } else {
                        // Code 9 also stores the diamond amount parsed from the response in
                        // RechargeParameters before the failure is reported.
                        if (baseResponse.resultCode == 9) {
                            RechargeParameters.setRequiredDiamond(baseResponse.parseRequiredDiamond())
                        }
                        netWorkCallBackListener?.onFailure(baseResponse.resultCode, baseResponse.resultInfo)
                    }
                }
        }
    }

    /** The same request, reported to a ResultCallback: data to onSuccess, errors to onFailure. */
    fun request(
        lifecycleOwner: LifecycleOwner,
        code: Int,
        key: String,
        arrayMap: ArrayMap<String, Any?>,
        callback: ResultCallback<BaseResponse<*>?>
    ) {
        request(lifecycleOwner, code, key, arrayMap, object : ApiCallback<BaseResponse<*>?>() {
            override fun onData(data: BaseResponse<*>?) = callback.onSuccess(data)
            override fun onFailure(code: Int, msg: String?) = callback.onFailure(code, msg)
        })
    }

    fun <T> request(
        lifecycleOwner: LifecycleOwner,
        code: Int,
        key: String,
        arrayMap: ArrayMap<String, Any?>,
        tClass: Class<T>,
        netWorkCallBackListener: ApiCallback<T>? = null
    ) {
        lifecycleOwner.lifecycleScope.launch {
            // 处理接口返回
            GlobalGamRepository.getInstance().sendGift(code, key, arrayMap)
                .catch { e ->
                    netWorkCallBackListener?.onFailure(-1, HttpManager.errorMessage(e))
                }.collect { result ->
                    if (TextUtils.isEmpty(result)) {
                        netWorkCallBackListener?.onFailure(-1, "数据为空")
                        return@collect
                    }
                    // tClass must be BaseResponse or a subclass, since the parsed value is cast to
                    // BaseResponse. Unlike the first overload, fromJson is not wrapped in try
                    // here.
                    val t: T = GsonUtils.fromJson(result, tClass)
                    if ((t as BaseResponse<*>).resultCode == 0) {
                        ReflectUtils.reflect(t).method("getResponseBean").get<Any>()
                    }
                    // Uses the same success rule as the untyped overload, but there is no special
                    // handling for code 9.
                    if (t.resultCode == 0 && t.data != null) {
                        netWorkCallBackListener?.onData(t)
                    } else {
                        netWorkCallBackListener?.onFailure(t.resultCode, t.resultInfo)
                    }
                }
        }
    }
}

/*
 * Applies the top-PK info result to both FishPkTopStore and the view model's fishPkTopInfo,
 * keeping them in step: errors clear both, and data fills both.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.feature.family.model.responseBean.FamilyFishPkTopInfo
import com.pelsatec.network.ApiCallback
import com.zy.gamlib.base.ktx.setValueSafe
import family.log.FamilyLogger
import app.family.FishPkTopStore

/**
 * 1 表示进入页面时请求，2 表示 onResume 时请求，其他表示每 10s 的请求
 */
internal class FinishingPkCallback(
    private val source: Int,
    private val model: FamilyViewModel,
) : ApiCallback<FamilyFishPkTopInfo>() {

    /**
     * Clearing the store and nulling the view model together ensures that no earlier top info
     * survives a failed request.
     */
    override fun onFailure(code: Int, error: String) {
        FamilyLogger.logTaggedWarn("finishingPk", "请求异常:$error")
        FishPkTopStore.instance.clear()
        model.fishPkTopInfo.setValueSafe(null)
    }

    /**
     * Warnings are handled exactly like failures.
     */
    override fun onWarning(code: Int, error: String) {
        FamilyLogger.logTaggedWarn("finishingPk", "请求异常:$error")
        FishPkTopStore.instance.clear()
        model.fishPkTopInfo.setValueSafe(null)
    }

    override fun onData(data: FamilyFishPkTopInfo) {
        val value = data.responseBean
        FishPkTopStore.instance.setTopInfo(value)
        // The value of source only picks the log line; for example, source 3 logs at normal level
        // as the 10s poll, while 1 and 2 log as warnings.
        if (source == 1) {
            FamilyLogger.logTaggedWarn("finishingPk", "进入 请求:$value")
        } else if (source == 2) {
            FamilyLogger.logTaggedWarn("finishingPk", "onResume 请求:$value")
        } else {
            FamilyLogger.logTagged("finishingPk", "10s 请求:$value")
        }
        model.fishPkTopInfo.setValueSafe(value)
    }


}

/*
 * Exposes an implementation of IRealNameAuthService at router path /mine/service/realNameAuth; its
 * only member, init, does nothing.
 */
package com.zy.pelsatec.ui.mine.certification

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.pelsatec.feature.api.IRealNameAuthService

/**
 * 实名认证服务实现
 */
@Route(path = "/mine/service/realNameAuth")
class RealNameAuthService : IRealNameAuthService {

    override fun init(context: Context?) {
        // no-op
    }
}

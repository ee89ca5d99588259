package com.zy.pelsatec.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.pelsatec.feature.api.im.IImSessionService
import com.zy.pelsatec.feature.api.im.ImLoginResult
import com.zy.pelsatec.manager.im.AppImSessionManager

/**
 * IM 会话服务实现类
 *
 *
 * 通过 ARouter 提供，具体逻辑委托给 AppImSessionManager。
 *
 */
@Route(path = "/app/service/im_session")
class ImSessionServiceImpl : IImSessionService {

    /**
     * 登出 IM 会话
     *
     * 委托 AppImSessionManager 执行。
     *
     * @param temporary 是否为临时登出
     * @return 登出结果
     */
    override suspend fun logout(temporary: Boolean): ImLoginResult {
        // Suspends until AppImSessionManager finishes. The temporary flag is passed through
        // unchanged.
        return AppImSessionManager.logout(temporary)
    }

    /**
     * 服务初始化回调
     *
     * @param context 应用上下文
     */
    override fun init(context: Context) {
    }

    /**
     * 判断 IM 会话是否处于就绪状态
     *
     * @return true 表示会话有效可用
     */
    override fun isReady(): Boolean {
        // Returns straight away without logging in, so it can report false even when checkLogin
        // would succeed.
        return AppImSessionManager.isCurrentSessionValid()
    }

    /**
     * 检查 IM 登录状态
     *
     * 委托 AppImSessionManager 执行。
     *
     * @return 登录结果
     */
    override suspend fun checkLogin(): ImLoginResult {
        // Unlike isReady, this suspends and may do work to make the session ready before returning
        // a result.
        return AppImSessionManager.ensureReady()
    }
}

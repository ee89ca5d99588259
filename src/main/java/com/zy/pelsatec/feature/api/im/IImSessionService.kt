/*
 * Declares the router-provided IM session contract: readiness check, suspending login check, and
 * logout.
 */
package com.zy.pelsatec.feature.api.im

import com.alibaba.android.arouter.facade.template.IProvider

interface IImSessionService : IProvider {

    fun isReady(): Boolean

    suspend fun checkLogin(): ImLoginResult

    suspend fun logout(temporary: Boolean): ImLoginResult
}

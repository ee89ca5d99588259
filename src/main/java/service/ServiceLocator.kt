package service

import com.alibaba.android.arouter.launcher.ARouter
import com.zy.pelsatec.general.business.IAppDependencyService
import com.zy.pelsatec.general.business.IMineHostService

/**
 * Looks up the app-level provider services registered with ARouter, so feature code can reach
 * them without depending on the app module. Each lookup returns null when nothing is registered.
 */
object ServiceLocator {

    /** The app dependency service (AppDependencyServiceImpl in the app). */
    @JvmStatic
    fun get(): IAppDependencyService? =
        ARouter.getInstance().navigation(IAppDependencyService::class.java)

    /** The same service under the other names callers use. */
    @JvmStatic
    fun getService(): IAppDependencyService? = get()

    @JvmStatic
    fun getAppDependencyService(): IAppDependencyService? = get()

    @JvmStatic
    fun getAppService(): IAppDependencyService? = get()

    @JvmStatic
    fun appDependencyService(): IAppDependencyService? = get()

    @JvmStatic
    @get:JvmName("appDependencyServiceOrNull")
    val service: IAppDependencyService?
        get() = get()

    /** The mine-page host service (MineHostServiceImpl in the app). */
    @JvmStatic
    fun getMineHostService(): IMineHostService? =
        ARouter.getInstance().navigation(IMineHostService::class.java)

    @JvmStatic
    fun getMineHostProvider(): IMineHostService? = getMineHostService()

    /** The call service that the home screen pauses, resumes and releases; null while no provider is registered. */
    @JvmStatic
    fun getCallService(): CallService? =
        ARouter.getInstance().navigation(CallService::class.java)
}

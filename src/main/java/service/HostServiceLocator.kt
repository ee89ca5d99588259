package service

import com.alibaba.android.arouter.launcher.ARouter
import com.zy.pelsatec.general.business.IMiniGameHostService

/**
 * Looks up the mini-game host service (MiniGameHostServiceImpl in the app) registered with ARouter;
 * each lookup returns null when nothing is registered.
 */
object HostServiceLocator {

    @JvmStatic
    fun getMiniGameHostService(): IMiniGameHostService? =
        ARouter.getInstance().navigation(IMiniGameHostService::class.java)

    /** The same service under the other name callers use. */
    @JvmStatic
    fun miniGameHostService(): IMiniGameHostService? = getMiniGameHostService()
}

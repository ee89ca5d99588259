package service

import com.zy.pelsatec.general.business.IMineHostService

/**
 * Entry point to the mine-page host service (MineHostServiceImpl, registered with ARouter), under
 * the several names callers use. It hosts the gift shop, recharge, account and profile screens.
 * Every lookup forwards to [ServiceLocator.getMineHostService] and returns null when nothing is
 * registered.
 */
object ServiceLocator2 {

    @JvmStatic
    fun get(): IMineHostService? = ServiceLocator.getMineHostService()

    @JvmStatic
    fun getService(): IMineHostService? = ServiceLocator.getMineHostService()

    @JvmStatic
    fun getInstance(): IMineHostService? = ServiceLocator.getMineHostService()

    @JvmStatic
    fun getMineHostService(): IMineHostService? = ServiceLocator.getMineHostService()

    @JvmStatic
    fun mineHostService(): IMineHostService? = ServiceLocator.getMineHostService()

    @JvmStatic
    fun getMineService(): IMineHostService? = ServiceLocator.getMineHostService()

    @JvmStatic
    fun getAccountService(): IMineHostService? = ServiceLocator.getMineHostService()
}

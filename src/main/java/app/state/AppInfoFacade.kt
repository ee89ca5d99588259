/*
 * Gives static access to the fields of one AppInfoData. Each getter goes through getInfo, which
 * uses cachedInfo when it is set, else asks the service from ServiceLocator, else builds a new
 * AppInfoData. getInfo never stores what it gets, so while cachedInfo is null every getter call
 * asks the service again.
 */
package app.state

import app.service.AppInfoData
import service.ServiceLocator

object AppInfoFacade {
    /**
     * This is only assigned from outside. When it is set, it takes precedence over the service.
     */
    var cachedInfo: AppInfoData? = null

    @JvmStatic
    fun getInfo(): AppInfoData {
        return cachedInfo ?: ServiceLocator.getService()?.getAppInfo()
        ?: AppInfoData()
    }

    @JvmStatic
    fun getLongOne(): Long {
        val info = getInfo()
        return info.longOne
    }

    @JvmStatic
    fun getLongTwo(): Long {
        val info = getInfo()
        return info.longTwo
    }

    @JvmStatic
    fun getTextOne(): String {
        val info = getInfo()
        return info.textOne
    }

    @JvmStatic
    fun getTextTwo(): String {
        val info = getInfo()
        return info.textTwo
    }

    @JvmStatic
    fun getTextThree(): String {
        val info = getInfo()
        return info.textThree
    }

    @JvmStatic
    fun getLongThree(): Long {
        val info = getInfo()
        return info.longThree
    }

    @JvmStatic
    fun getLongFour(): Long {
        val info = getInfo()
        return info.longFour
    }

    @JvmStatic
    fun getTextFour(): String {
        val info = getInfo()
        return info.textFour
    }

    @JvmStatic
    fun getTextFive(): String {
        val info = getInfo()
        return info.textFive
    }

    @JvmStatic
    fun getLongFive(): Long {
        val info = getInfo()
        return info.longFive
    }
}

/*
 * Sends badge watcher registration and status queries to a BadgeService. The service is the
 * assigned badgeService if one is set, otherwise whatever ServiceLocator's app dependency service
 * returns from getAdConfig(). It is looked up again on every call, so assigning badgeService takes
 * effect at once.
 */
package app.badge

import service.ServiceLocator

/**
 * 消息角标管理器
 * 通过ServiceLocator获取服务
 */
object MessageBadgeManager {

    /**
     * 已设置的服务实例，为空时从ServiceLocator获取
     */
    @JvmField
    var badgeService: BadgeService? = null

    val service: BadgeService?
        get() = badgeService ?: ServiceLocator.getAppDependencyService()?.getAdConfig()
    
    /**
     * 添加状态变化监听器
     * @param watcher 回调，参数为新的状态值
     */
    fun addWatcher(watcher: (Int) -> Unit): Unit? {
        return service?.addWatcher(watcher)
    }
    
    /**
     * 移除状态变化监听器
     * @param watcher 要移除的回调
     */
    fun removeWatcher(watcher: (Int) -> Unit): Unit? {
        return service?.removeWatcher(watcher)
    }
    
    /**
     * 查询当前状态
     * @param callback 回调，参数为查询结果
     */
    fun queryStatus(args: Int, callback: (Boolean) -> Unit) {
        // When no service can be found, nothing is called, so the callback never runs; addWatcher
        // and removeWatcher return null in the same case.
        service?.queryStatus(args, callback)
    }
    
    /**
     * MessageBadge服务接口
     */
    interface BadgeService {
        fun addWatcher(callback: (Int) -> Unit)
        fun removeWatcher(callback: (Int) -> Unit)
        fun queryStatus(args: Int, callback: (Boolean) -> Unit)
    }
}

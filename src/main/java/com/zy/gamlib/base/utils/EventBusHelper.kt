/*
 * Thin wrappers that register and unregister a subscriber with the default EventDispatcher
 * instance.
 */
package com.zy.gamlib.base.utils

import bus.EventDispatcher

object EventBusHelper {

    fun register(subscriber: Any) {
        EventDispatcher.getDefault().register(subscriber)
    }

    fun unregister(subscriber: Any) {
        EventDispatcher.getDefault().unregister(subscriber)
    }

}

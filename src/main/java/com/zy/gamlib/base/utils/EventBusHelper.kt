package com.zy.gamlib.base.utils

import bus.MessageBus

object EventBusHelper {

    fun register(subscriber: Any) {
        // Same default bus instance for both calls, so pair register and unregister on the same
        // subscriber.
        MessageBus.getDefault().register(subscriber)
    }

    fun unregister(subscriber: Any) {
        MessageBus.getDefault().unregister(subscriber)
    }

}

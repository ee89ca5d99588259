/*
 * Thin wrappers over the default greenrobot EventBus instance for plain and sticky events; a
 * sticky event stays stored per event class until removed, so later registrants receive the last
 * one posted.
 */
package com.zy.gamlib.base.utils

import org.greenrobot.eventbus.EventBus

object StickyEventBus {

    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }

    fun register(subscriber: Any) {
        EventBus.getDefault().register(subscriber)
    }

    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    fun postSticky(stickyEvent: Any) {
        EventBus.getDefault().postSticky(stickyEvent)
    }

    fun <T> removeSticky(stickyEventType: Class<T>): T {
        return EventBus.getDefault().removeStickyEvent(stickyEventType)
    }

    fun <T> getSticky(stickyEventType: Class<T>): T {
        return EventBus.getDefault().getStickyEvent(stickyEventType)
    }
}

/*
 * Keeps a list of LiveData Observer instances and pushes each published value to them by calling
 * onChanged directly, without going through LiveData. Observers registered through addObserver2
 * are tied to their owner's lifecycle and removed on ON_DESTROY. Observers of the process owner
 * stay until removeObserver is called.
 */
package com.pelsatec.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * 发布数据给已登记的观察者，所有者销毁时移除对应观察者
 */
open class ObserverRegistry {
    /**
     * An ArrayList allows duplicates, so an observer added twice is notified twice, and
     * removeObserver drops only its first occurrence.
     */
    val observers = ArrayList<Observer<*>>()

    @Synchronized
    fun addObserver2(lifecycleOwner: LifecycleOwner, observer: Observer<*>) {
        if (lifecycleOwner is ProcessLifecycleOwner) {
            observers.add(observer)
            return
        }
        val lifecycle = lifecycleOwner.lifecycle
        // An observer offered with an owner that is already destroyed is ignored, so it never
        // receives published values.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        observers.add(observer)
        // The lifecycle callback captures this registry and this one observer, so each
        // registration removes only its own observer.
        lifecycle.addObserver(LifecycleEventObserver { owner, event ->
                removeOnDestroy(this, observer, owner, event)
        })
    }

    @Synchronized
    fun removeObserver(observer: Observer<*>) {
        observers.remove(observer)
    }

    fun publish(value: Any) {
        notifyObservers(value)
    }

    private fun notifyObservers(value: Any) {
        // The list is copied under the lock, so observers can add or remove registrations during
        // onChanged without changing the loop that is running.
        val os =synchronized(this) {
            observers.toTypedArray()
        }
        // Notifications go newest first: if A and then B were registered, B receives the value
        // before A.
        for (i in os.indices.reversed()) {
            (os[i] as Observer<Any>).onChanged(value)
        }
    }

    companion object {
        private fun removeOnDestroy(
            registry: ObserverRegistry,
            observer: Observer<*>,
            owner: LifecycleOwner,
            event: Lifecycle.Event
        ) {
            if (event === Lifecycle.Event.ON_DESTROY) {
                registry.observers.remove(observer)
            }
        }
    }
}

/*
 * Runs a list of TurnInterceptor steps one at a time, each started by a call to proceed. A Builder
 * collects the steps and build hands its list to the helper. Each step receives the helper and
 * moves the chain on by calling proceed again. Once every step has run, the next proceed releases
 * the list.
 */
package com.zy.gamlib.dialogs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class DialogTurnHelper private constructor(
    private val activity: FragmentActivity?,
    private val fragment: Fragment?,
    private var interceptors: MutableList<TurnInterceptor>?
) {
    /**
     * Index of the next interceptor to run.
     */
    private var currentIndex: Int = 0

    companion object {
        @JvmStatic
        fun builder(initialCapacity: Int): Builder = Builder(initialCapacity)
    }

    /**
     * After this call, interceptors is null, so proceed returns at once.
     */
    fun release() {
        interceptors?.clear()
        interceptors = null
    }

    // Hands control to the next interceptor; releases the chain once the last one has run.
    fun proceed() {
        val list = interceptors ?: return
        // The index is increased before intercept runs, so a proceed call made inside intercept
        // moves to the next step. With two steps, the calls run index 0, then index 1, and the
        // third call finds currentIndex == 2 == size and releases.
        if (currentIndex in 0 until list.size) {
            val interceptor = list[currentIndex]
            currentIndex++
            interceptor.intercept(this)
        } else if (currentIndex == list.size) {
            release()
        }
    }

    open class Builder(private val initialCapacity: Int) {
        /**
         * build passes this same list instance to the helper, so release also empties the
         * builder's list.
         */
        val interceptors: ArrayList<TurnInterceptor> by lazy(LazyThreadSafetyMode.NONE) { ArrayList<TurnInterceptor>(initialCapacity) }
        private var activity: FragmentActivity? = null
        private var fragment: Fragment? = null

        fun setActivity(activity: FragmentActivity): Builder {
            this.activity = activity
            return this
        }


        fun build(): DialogTurnHelper {
            return DialogTurnHelper(activity, fragment, interceptors)
        }
    }
}

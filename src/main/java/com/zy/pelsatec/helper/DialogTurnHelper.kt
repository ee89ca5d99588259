/*
 * Runs a chain of DialogTurnListener callbacks one at a time. Each proceed call hands this helper
 * to the next listener, and that listener decides when to call proceed again. Once every listener
 * has run, one more proceed clears the list, and any later call does nothing. The Builder collects
 * distinct listeners, plus an optional activity or fragment that listeners can read.
 */
package com.zy.pelsatec.helper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.LazyThreadSafetyMode

class DialogTurnHelper private constructor(
    val activity: FragmentActivity? = null,
    val fragment: Fragment? = null,
    private var interceptors: MutableList<DialogTurnListener>?
) {

    /**
     * Position of the next listener to run; it goes up by one on each proceed that finds a
     * listener.
     */
    private var index: Int = 0

    /**
     * 清除拦截器
     */
    private fun clear() {
        interceptors?.clear()
        interceptors = null
    }

    /**
     * 执行下一个拦截器
     */
    fun proceed() {
        val mInterceptors = interceptors ?: return
        if (index in 0 until mInterceptors.size) {
            val interceptor = mInterceptors[index]
            // The index moves forward before the callback, so a listener that calls proceed from
            // inside onDialogTurn gets the next listener rather than itself again.
            index += 1
            interceptor.onDialogTurn(this)
        } else {
            if (index == mInterceptors.size) {
                clear()
            }
        }
    }

    open class Builder @JvmOverloads constructor(
        private val initialCapacity: Int = 0
    ) {

        private val interceptors: ArrayList<DialogTurnListener> by
            lazy(LazyThreadSafetyMode.NONE) { ArrayList<DialogTurnListener>(initialCapacity) }
        private var fragment: Fragment? = null
        private var activity: FragmentActivity? = null

        fun addInterceptor(interceptor: DialogTurnListener): Builder {
            // Uses equals through contains, so adding the same listener twice keeps only its first
            // position.
            if (interceptors.contains(interceptor)) return this
            interceptors.add(interceptor)
            return this
        }

        fun setFragment(fragment: Fragment) = apply {
            this.fragment = fragment
        }

        fun setActivity(activity: FragmentActivity) = apply {
            this.activity = activity
        }

        fun build(): DialogTurnHelper {
            return DialogTurnHelper(activity, fragment, interceptors)
        }

    }

    companion object {

        @JvmStatic
        fun newBuilder(initialCapacity: Int = 0) = Builder(initialCapacity)

    }

}

/*
 * Runs a one-time action only after both markAttached and markResumed have been called, in either
 * order.
 */
package com.zy.pelsatec.ui.chat.chat.helper

class ReadyGate(onReady: Runnable) {
        private var attached = false
        private var resumed = false
        private var pendingAction: Runnable? = onReady

        private fun tryRun() {
            if (!attached || !resumed) {
                return
            }
            // Clearing the action before running it means later marks never run it again.
            val action = pendingAction ?: return
            pendingAction = null
            action.run()
        }

        fun cancel() {
            pendingAction = null
        }

        fun markResumed() {
            resumed = true
            tryRun()
        }

        fun markAttached() {
            attached = true
            tryRun()
        }
    }

/*
 * Turns the fragment's openHostAuthorizationDialog into a parameterless callback bound to that
 * fragment.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [BaseRoomLiveFragment.openHostAuthorizationDialog].
 */
internal class OpenHostAuthorizationAction(fragment: Any?) : FunctionReferenceImpl(
    0,
    fragment,
    BaseRoomLiveFragment::class.java,
    "openHostAuthorizationDialog",
    "openHostAuthorizationDialog()V",
    0
), () -> Any? {
    override fun invoke(): Any? {
        // The receiver is cast at call time, so a non-BaseRoomLiveFragment fails only when
        // invoked.
        return (this.receiver as BaseRoomLiveFragment).openHostAuthorizationDialog()
    }
}

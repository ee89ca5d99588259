/*
 * Packages the fragment's requestPermission method as a parameterless callback bound to that
 * fragment.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [BaseRoomLiveFragment.requestPermission].
 */
internal class RequestPermissionAction(fragment: Any?) : FunctionReferenceImpl(
    0,
    fragment,
    BaseRoomLiveFragment::class.java,
    "requestPermission",
    "requestPermission()V",
    0
),
    () -> Any? {
    override fun invoke(): Any? {
        // Casts the receiver on each call; a wrong type fails here.
        return (this.receiver as BaseRoomLiveFragment).requestPermission()
    }
}

/*
 * Exposes the fragment's showEnableMythicalRoomDialog as a parameterless callback bound to that
 * fragment.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [BaseRoomLiveFragment.showEnableMythicalRoomDialog].
 */
internal class EnableMythicalRoomAction(fragment: Any?) :
    FunctionReferenceImpl(
        0,
        fragment,
        BaseRoomLiveFragment::class.java,
        "showEnableMythicalRoomDialog",
        "showEnableMythicalRoomDialog()V",
        0
    ),
    () -> Any? {
    override fun invoke(): Any? {
        // The Any? receiver is cast only here, so a wrong type fails on the first invoke.
        return (this.receiver as BaseRoomLiveFragment).showEnableMythicalRoomDialog()
    }
}

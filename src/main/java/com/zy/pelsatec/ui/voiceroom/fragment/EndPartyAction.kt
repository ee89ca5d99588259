/*
 * Binds the fragment's endParty method into a parameterless function value that can be handed to
 * code expecting a callback.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [BaseRoomLiveFragment.endParty].
 */
internal class EndPartyAction(fragment: Any?) :
    FunctionReferenceImpl(
        0,
        fragment,
        BaseRoomLiveFragment::class.java,
        "endParty",
        "endParty()V",
        0
    ),
    () -> Any? {
    override fun invoke(): Any? {
        return (this.receiver as BaseRoomLiveFragment).endParty()
    }
}

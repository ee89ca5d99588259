/*
 * Stateless singleton factory that produces a new OvalSeatLayoutManager on each call.
 */
package com.zentetec.trtc.talk.room.ui.view

private object OvalLayoutManagerProvider : () -> OvalSeatLayoutManager {
    override fun invoke(): OvalSeatLayoutManager = OvalSeatLayoutManager()
}

/*
 * Orders seats by ascending index; every element must be a SeatState.SeatInfo or the cast throws
 * ClassCastException.
 */
package com.zy.pelsatec.ui.voiceroom.game

import com.zentetec.trtc.talk.room.state.SeatState

/** 座位比较器：按 [SeatState.SeatInfo.index] 升序。 */
internal class SeatOrderComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as SeatState.SeatInfo).index, (b as SeatState.SeatInfo).index)
    }
}

/*
 * Orders float pairs by their first value alone and ignores the second.
 */
package com.zy.pelsatec.ui.mine.medalwall

class ItemPairComparator : Comparator<Pair<Float, Float>> {
    override fun compare(o1: Pair<Float, Float>, o2: Pair<Float, Float>): Int {
        return compareValues(o1.first, o2.first)
    }
}

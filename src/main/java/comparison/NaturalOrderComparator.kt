/*
 * A singleton comparator that orders values by their own compareTo. Its reversed() returns the
 * ReverseOrderComparator singleton rather than building a new wrapper.
 */
package comparison

import java.util.Comparator

/**
 * 自然顺序比较器
 */
object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return ReverseOrderComparator
    }
}

/*
 * A singleton comparator that swaps the arguments to compareTo to sort in descending order. Its
 * reversed() returns the NaturalOrderComparator singleton.
 */
package comparison

import java.util.Comparator

/**
 * 逆序比较器
 */
object ReverseOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return NaturalOrderComparator
    }
}

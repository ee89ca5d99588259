/*
 * Wraps a mutable HashSet of uid strings, so each uid is stored only once.
 */
package com.zy.pelsatec.family

data class LuckyBagSet(
    val uids: HashSet<String>
)

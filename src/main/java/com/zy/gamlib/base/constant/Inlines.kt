/*
 * Keeps one process-wide mutable set of strings in a singleton object, reachable without creating
 * any instance.
 */
package com.zy.gamlib.base.constant

object Inlines {

    val luckyBagSet : HashSet<String> = HashSet()

}

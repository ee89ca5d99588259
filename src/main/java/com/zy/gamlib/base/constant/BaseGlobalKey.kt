/*
 * Holds one global key string that ends in an underscore, so a suffix can follow it.
 */
package com.zy.gamlib.base.constant

object BaseGlobalKey {

    const val KEY_GIFT_RECIPROTOCAL = "key_gift_reciprotocal_"
}

/*
 * Singleton string predicate that returns false for every input, whatever the argument holds.
 */
package com.zy.pelsatec.helper

internal object TIMFaceVerifyHelperSignClosure : (String)->Boolean{
    override fun invoke(p1: String): Boolean {
        return false
    }
}

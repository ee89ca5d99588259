/*
 * Declares one operation with no arguments and no result, run through execute.
 */
package com.pelsatec.base

interface Action {
    fun execute()
}

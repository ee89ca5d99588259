/*
 * Declares a single-method callback that takes no arguments and returns nothing, so callers pass
 * no data through it.
 */
package com.zy.pelsatec.ui.live.dialog

interface OnActionListener {

    fun onAction();
}

/*
 * Function object that, when invoked, builds a ViewModelProvider scoped to the given
 * ComponentActivity.
 */
package com.zy.pelsatec.redpackage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class StyleRedPacketDialogSpecialInlinedGetActivityViewModelClosure(val activity: ComponentActivity) : () -> ViewModelProvider {
    override fun invoke(): ViewModelProvider =
            ViewModelProvider(activity)
}

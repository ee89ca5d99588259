/*
 * Internal concrete BaseViewModel with no members of its own.
 */
package com.zy.gamlib.base.mvvm.vm

internal class DefaultViewModel : BaseViewModel() {
}

/*
 * Presenter contract: attach a nullable view, release, and report whether active.
 */
package com.zy.pelsatec.redpackage

interface BasePresenter2<View> {
    fun attach(loadView: View?)
    fun release()
    val isActive: Boolean
}

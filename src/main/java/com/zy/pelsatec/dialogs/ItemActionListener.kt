/*
 * Callback contract reporting page selection and page scrolling, each identified by an integer
 * position.
 */
package com.zy.pelsatec.dialogs

interface ItemActionListener {
    fun onPageSelected(position: Int)
    fun onPageScrolled(position: Int)
}

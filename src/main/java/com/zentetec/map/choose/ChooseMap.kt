/*
 * Adds an empty bindMap extension to every LocationPicker, so calling it does nothing.
 */
package com.zentetec.map.choose

fun <M> LocationPicker<M>.bindMap() {}

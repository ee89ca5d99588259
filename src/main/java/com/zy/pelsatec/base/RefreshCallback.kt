/*
 * Single-method callback that asks its implementer to refresh content.
 */
package com.zy.pelsatec.base

interface RefreshCallback {
    fun onRefresh()
}

/*
 * Callback asked to fetch the next page of data.
 */
package com.zy.pelsatec.dialogs

interface LoadMoreCallback {
    fun loadMore()
}

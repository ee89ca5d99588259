/*
 * Single callback asking the implementer to fetch the next batch.
 */
package com.zy.pelsatec.dialogs

interface LoadMoreListener {
    fun loadMore()
}

/*
 * Defines the three row kinds of the medals list: year headers, month headers and medal rows. Each
 * row fixes its itemType so a multi-type adapter can pick the matching layout.
 */
package com.zy.pelsatec.model.responseBean

import com.chad.library.adapter.base.entity.MultiItemEntity

sealed class MyMedalsListItem : MultiItemEntity {

    /**
     * Each subclass sets this to one of the companion constants.
     */
    abstract override val itemType: Int

    /**
     * The three values must stay distinct, because rows are told apart only by these numbers.
     */
    companion object {
        const val TYPE_YEAR_HEADER = 1
        const val TYPE_MONTH_HEADER = 2
        const val TYPE_MEDAL = 3
    }

    data class YearHeader(
        val year: String,
        val title: String,
        val count: Int
    ) : MyMedalsListItem() {
        override val itemType: Int = TYPE_YEAR_HEADER
    }

    data class MonthHeader(
        val month: String,
        val title: String,
        val count: Int
    ) : MyMedalsListItem() {
        override val itemType: Int = TYPE_MONTH_HEADER
    }

    data class MedalItemData(
        val record: BadgeRecord
    ) : MyMedalsListItem() {
        override val itemType: Int = TYPE_MEDAL
    }
}

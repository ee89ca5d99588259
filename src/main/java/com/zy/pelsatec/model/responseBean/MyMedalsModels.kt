/*
 * Flattens the nested year, month and record response into one ordered row list.
 */
package com.zy.pelsatec.model.responseBean

/**
 * Each year adds its header, then each month adds its header followed by its records. For example,
 * one year with months of 3 and 1 records gives 7 rows. Empty months still add a header row.
 */
fun MyMedalsResponse.toListItems(): List<MyMedalsListItem> {
    val items = mutableListOf<MyMedalsListItem>()
    years.forEach { year ->
        items.add(MyMedalsListItem.YearHeader(year.year, year.yearTitle, year.yearBadgeCount))
        year.months.forEach { month ->
            items.add(MyMedalsListItem.MonthHeader(month.month, month.monthTitle, month.monthBadgeCount))
            month.records.forEach { record ->
                items.add(MyMedalsListItem.MedalItemData(record))
            }
        }
    }
    return items
}

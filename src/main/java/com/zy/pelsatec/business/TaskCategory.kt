/*
 * Groups a list of TaskItem entries under a title and text.
 */
package com.zy.pelsatec.business

data class TaskCategory(
    val title: String,
    val text: String,
    val items: ArrayList<TaskItem>
)

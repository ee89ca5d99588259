/*
 * Wraps a list of Task values in a single data class.
 */
package com.zy.pelsatec.family

data class FamilyManagerGuideTasks(
    val tasks: List<Task>
)

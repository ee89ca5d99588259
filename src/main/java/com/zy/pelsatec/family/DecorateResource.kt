/*
 * Immutable record of one resource: ids, display and icon URLs, static and dynamic resource
 * strings, md5, level and deleted flag.
 */
package com.zy.pelsatec.family

data class DecorateResource(
    val category: String,
    val decorateId: Int,
    val deleted: Boolean,
    val displayUrl: String,
    val dynamicResource: String,
    val fontColor: String,
    val iconUrl: String,
    val id: Int,
    val json: String,
    val level: Int,
    val md5: String,
    val name: String,
    val scene: String,
    val staticResource: String,
    val type: Int
)

/*
 * Holds one record's fields plus paging values; every field is nullable and defaults to null.
 */
package com.zy.pelsatec.model.responseBean

/**
 * All fields are var, so an instance can be created empty and filled in later.
 */
data class FamilyRelationNotebook(
    var id: Long? = null,
    var recordType: Int? = null,
    var recordId: Long? = null,
    var userId: Long? = null,
    var type: Int? = null,
    var value: String? = null,
    var giftName: String? = null,
    var pageIndex: Int? = null,
    var pageSize: Int? = null,
    var content: String? = null
)

/*
 * Bundles a Family with its Mine entry, plus optional audit records, member form and box.
 */
package com.zy.pelsatec.family

/**
 * Only familyAuditRecords defaults to null, so callers must still pass memberForm and familyBox,
 * even as null.
 */
data class MyFamilyWrap(
    val myFamily: Family,
    var mine: Mine,
    var familyAuditRecords: ArrayList<FamilyAuditRecordsItem>? = null,
    var memberForm: MemberForm?,
    var familyBox: FamilyBox?
)

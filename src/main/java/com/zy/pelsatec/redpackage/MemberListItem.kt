/*
 * List row that is a section header when built from a non-blank header string, or else a
 * selectable family member.
 */
package com.zy.pelsatec.redpackage

import com.zy.pelsatec.family.FamilyMemberListItem

open class MemberListItem : a7.d_2 {
    override val isHeader: Boolean get() = !header.isNullOrBlank()

    val header: String
    var member: FamilyMemberListItem? = null
    var selected = false

    constructor(header: String) {
        this.header = header
    }

    constructor(member: FamilyMemberListItem) {
        this.member = member
        this.header = ""
    }
}

/*
 * Value type for DailyWholeData's group list: id, name and groupDsp strings.
 */
package com.zy.pelsatec.business

data class Group(val groupDsp: String, val groupId: String, val groupName: String) {

}

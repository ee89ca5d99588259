/*
 * Both lists may be null; showDataDegree is the only mutable field.
 */
package com.zy.pelsatec.model.responseBean

data class Visitors(
    val viewList: List<VisitorItem>?,
    val userBases: List<UserBasesBean>?,
    val totalCount: Int,
    var showDataDegree : Boolean
)

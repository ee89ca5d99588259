/*
 * Holds one FamilyStatistics value alongside a replaceable Families value.
 */
package com.zy.pelsatec.family

data class DataWrap(val data: FamilyStatistics, var famlies: Families)

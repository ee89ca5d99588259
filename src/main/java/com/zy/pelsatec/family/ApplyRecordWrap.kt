/*
 * Wraps a list of ApplyRecord entries under a records field.
 */
package com.zy.pelsatec.family

data class ApplyRecordWrap(
    val records: ArrayList<ApplyRecord>
)

/*
 * Wraps a list of FamilyOperationRecord entries in a single list field.
 */
package com.zy.pelsatec.family

import java.util.ArrayList

data class FamilyOperationRecords(
        val list: ArrayList<FamilyOperationRecord>
)

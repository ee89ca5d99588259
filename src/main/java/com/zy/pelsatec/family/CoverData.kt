/*
 * Wraps a java.util.ArrayList whose entries may be null, so readers must null-check each
 * CoverItem.
 */
package com.zy.pelsatec.family

import java.util.ArrayList

data class CoverData(
        val list: ArrayList<CoverItem?>
)

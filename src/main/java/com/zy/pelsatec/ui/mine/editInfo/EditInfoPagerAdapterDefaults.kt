/*
 * Extension helpers forward to the adapter Callback, with the selection string and tag list
 * defaulting to empty so callers may omit them.
 */
package com.zy.pelsatec.ui.mine.editInfo

fun EditInfoPagerAdapter.Callback.nextStep(position: Int, whichInfo: String, selectStr: String = "", tags: List<String> = emptyList()) {
    onSaveValues(position, whichInfo, selectStr, tags)
}

fun EditInfoPagerAdapter.Callback.save(whichInfo: String, selectStr: String = "", tags: List<String> = emptyList()) {
    onSaveTags(whichInfo, selectStr, tags)
}

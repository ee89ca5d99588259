/*
 * Reuses the family edit screen for the notice: it retitles the toolbar, sets a hint, caps input
 * at 60 characters and sends type "NOTICE".
 */
package com.zy.pelsatec.family

import android.app.Activity
import android.text.InputFilter
import com.zy.pelsatec.feature.family.FamilyNameModifyActivity

class FamilyNoticeModifyActivity : FamilyNameModifyActivity() {
    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        binding.toolBar.toolbarTitle.text = "更改家族公告"
        binding.content.hint = "请输入家族公告"
    }

    override val maxLength: Int = 60
    override val modifyType: String = "NOTICE"
    /**
     * Returns only the length filter, so spaces and line breaks are allowed.
     */
    override fun createFilters(lengthFilter: InputFilter): Array<InputFilter> {
        return arrayOf(lengthFilter)
    }

    /**
     * Returns RESULT_OK to the caller before finishing.
     */
    override fun FamilyNameModifyActivity.onModifySuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}

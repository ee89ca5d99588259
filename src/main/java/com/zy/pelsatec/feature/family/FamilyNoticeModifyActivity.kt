/*
 * Reuses the family name editor for the family notice, with a 60-character cap and the "NOTICE"
 * type. It keeps spaces and line breaks. After a save it returns RESULT_OK to the caller.
 */
package com.zy.pelsatec.feature.family

import android.app.Activity
import android.text.InputFilter
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/family/modify_notice")
class FamilyNoticeModifyActivity : FamilyNameModifyActivity() {

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        binding.toolBar.toolbarTitle.text = "更改家族公告"
        binding.content.hint = "请输入家族公告"
    }

    override val maxLength: Int
        get() = 60

    override val modifyType: String
        get() = "NOTICE"

    /**
     * Finishes with RESULT_OK so the caller can tell that a save happened.
     */
    override fun FamilyNameModifyActivity.onModifySuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Leaves out the space and newline filter, so notices can have several lines.
     */
    override fun createFilters(maxLengthFilter: InputFilter): Array<InputFilter> {
        return arrayOf(maxLengthFilter)
    }
}

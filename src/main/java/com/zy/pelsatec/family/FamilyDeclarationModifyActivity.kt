/*
 * Reuses the family name edit screen to edit the family declaration. It allows up to 40
 * characters, reports the type "DECLARATION", and sets its own toolbar title and input hint after
 * the parent has built the view.
 */
package com.zy.pelsatec.family

import android.text.InputFilter

/**
 * @FunctionName: 家族宣言修改
 */
class FamilyDeclarationModifyActivity : FamilyNameModifyActivity() {

    ///////////////////////////////////////////////////////////////////////////
    // implement interface
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 最大字数限制
     */
    override fun getMaxLimit(): Int = 40
    override fun getType(): String {
        return "DECLARATION"
    }

    override fun initData() {
        super.initData()

    }

    ///////////////////////////////////////////////////////////////////////////
    // 输入框过滤
    ///////////////////////////////////////////////////////////////////////////

    override fun inputFilters(lengthFilter: InputFilter): Array<InputFilter> {
        // Only the supplied length filter is returned, so no other filter is added to the
        // declaration input.
        return arrayOf(lengthFilter)
    }

    override fun initView() {
        super.initView()
        binding.toolBar.toolbarTitle.text = "更改家族宣言"
        binding.content.hint = "请输入家族宣言"

    }

}

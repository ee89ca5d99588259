/*
 * Reuses the family name editing screen to edit the family declaration. It changes the title,
 * hint, maxLength of 40 and the modifyType string.
 */
package com.zy.pelsatec.feature.family

import android.text.InputFilter
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/family/modify_declaration")
class FamilyDeclarationModifyActivity : FamilyNameModifyActivity() {

    override fun initView() {
        // Parent setup runs first, so the title and hint assigned below replace whatever it set.
        super.initView()
        binding.toolBar.toolbarTitle.text = "更改家族宣言"
        binding.content.hint = "请输入家族宣言"
    }

    override fun initData() {
        super.initData()
    }

    override val maxLength: Int
        get() = 40

    override val modifyType: String
        get() = "DECLARATION"

    /**
     * 获取输入过滤器
     */
    override fun createFilters(lengthFilter: InputFilter): Array<InputFilter> {
        // The returned array holds only the given length filter.
        return arrayOf(lengthFilter)
    }
}

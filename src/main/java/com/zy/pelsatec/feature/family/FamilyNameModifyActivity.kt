/*
 * Lets the user edit one text field of a family record and submit it through
 * FamilyViewModel.updateFamilyData, tagged with modifyType. Intent extras give the starting text
 * and a daily change count. A TextWatcher updates a character counter and marks the content as
 * changed. Submitting sends the text only if that flag is set; otherwise it just goes back.
 * maxLength, modifyType, createFilters and onModifySuccess are open, so a subclass can reuse the
 * screen for another field.
 */
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.base.LifecycleResponseObserver
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.base.GamResponseCallback
import com.zy.pelsatec.family.Family
import com.zy.pelsatec.feature.family.databinding.ActivityFamilyModifyBinding
import com.zy.pelsatec.general.business.R
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.setClickListener

@Route(path = "/family/modify_name")
open class FamilyNameModifyActivity :
    BaseMvvmActivity<ActivityFamilyModifyBinding, FamilyViewModel>() {

    private val family: Family by lazy {
        GsonUtils.fromJson(
            intent.getStringExtra("extraCommon"),
            Family::class.java
        )
    }

    /**
     * orEmpty turns a missing extra into "", which skips the prefill in initData.
     */
    private val content: String by lazy {
        intent.getStringExtra("extraCommon2").orEmpty()
    }

    /**
     * Defaults to 0 when the extra is absent and is only shown in the label, never checked.
     */
    private val dailyChangeCount: Int by lazy {
        intent.getIntExtra("extraCommon1", 0)
    }

    override val viewModel: FamilyViewModel by viewModels()

    /**
     * Set to true by the first text edit and never reset, so clearing the field back to its old
     * value still counts as a change.
     */
    private var contentChanged = false

    val isContentChanged: Boolean
        get() = contentChanged

    /**
     * Read during initView for the length filter and the counter, so a subclass override such as
     * 60 takes effect there.
     */
    open val maxLength = 10

    open val modifyType = "NAME"

    val canSubmit: Boolean
        get() = isContentChanged

    override fun initData() {
        super.initData()
        if (content.isNotEmpty()) {
            binding.content.setText(content)
            // Puts the cursor at the end of the prefilled text instead of at position 0.
            binding.content.setSelection(binding.content.length())
        }
        binding.updateTimes.text = "每日可提交更改 $dailyChangeCount/5"
    }

    override fun initView() {
        binding.toolBar.toolbarBackAll.setClickListener {
            onBackPressed()
        }
        binding.toolBar.toolBarRightTitle.visibility = View.VISIBLE
        binding.toolBar.toolbarTitle.text = "更改家族昵称"
        binding.toolBar.toolBarRightTitle.apply {
            text = "提交"
            textSize = 12f
            setTextColor(Color.WHITE)
            setBackgroundResource(R.drawable.zentetec_bg_round_8_pink)
            setClickListener {
                onBackPressed()
            }
        }
        binding.content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Shows the live length against the cap; for example, 4 typed characters with
                // maxLength 10 give "4/10".
                binding.number.text = "${s.length}/${maxLength}"
                setContentChanged(true)
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })
        // The length filter comes first, and createFilters decides which other filters follow.
        val inputFilters = createFilters(
            InputFilter.LengthFilter(maxLength),
        )
        binding.content.filters = inputFilters
        binding.toolBar.toolBarRightTitle.setClickListener {
            submitChange()
        }
        // Delayed by 200 ms so focus and the soft keyboard are requested after the screen is
        // shown.
        handler.postDelayed({
            binding.content.requestFocus()
            KeyboardUtils.showSoftInput(binding.content)
        }, 200)
        binding.number.text = "0/$maxLength"
    }

    /**
     * Both the success and failure paths call hideLoading, so the spinner from showLoading is
     * always cleared.
     */
    private fun submitChange() {
        if (!canSubmit) {
            onBackPressed()
            return
        }
        showLoading()
        viewModel.updateFamilyData(
            modifyType,
            binding.content.text.toString(),
            object : LifecycleResponseObserver<Empty>(this@FamilyNameModifyActivity) {
                override fun onSuccessful(result: GamResponse<Empty>) {
                    hideLoading()
                    // Only resultCode 0 counts as success; other codes show resultInfo when it is
                    // not blank.
                    if (result.resultCode == 0) {
                        ToastUtils.showShort("修改成功")
                        onModifySuccess()
                    } else {
                        val resultInfo = result.resultInfo
                        if (!resultInfo.isNullOrBlank())
                            ToastUtils.showShort(resultInfo)
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    hideLoading()
                    if (msg.isNotBlank()) ToastUtils.showShort(msg)
                }
            })
    }

    /**
     * A member extension that subclasses override to change what happens after a successful save;
     * by default it just goes back.
     */
    open fun FamilyNameModifyActivity.onModifySuccess() {
        onBackPressed()
    }

    private fun setContentChanged(changed: Boolean) {
        contentChanged = changed
    }

    // Rejects typed spaces and line breaks
    private val newlineInputFilter = InputFilter { source, _, _, _, _, _ ->
        if (" " == source || "\n" == source) "" else null
    }

    override fun enableClickBlankArea2HideSoftInput(): Boolean {
        return true
    }

    open fun createFilters(
        maxLengthFilter: InputFilter
    ) = arrayOf(
        maxLengthFilter,
        newlineInputFilter
    )
}

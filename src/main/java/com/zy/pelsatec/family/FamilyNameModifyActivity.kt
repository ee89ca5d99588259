/*
 * Lets the user edit a family's name in one text field and submit it through the view model. The
 * starting text and a submission count arrive as intent extras. initView wires a text watcher that
 * updates a character counter and marks the text as edited. Input is capped at maxLimit
 * characters, and single spaces or line breaks are dropped. On submit, update() skips the request
 * when nothing was edited; otherwise it sends type plus the text and, on resultCode 0, hands off
 * to saveSuccess.
 */
package com.zy.pelsatec.family

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.zy.pelsatec.R
import com.pelsatec.base.BaseMvvmActivity
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.databinding.ActivityFamilyModifyBinding
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.ktx.setClickListener as singleClick
/**
 * Open members let a subclass change the request type, the length cap, the filter set and the
 * success action.
 */
open class FamilyNameModifyActivity : BaseMvvmActivity<ActivityFamilyModifyBinding, FamilyViewModel>() {
    override val viewModel: FamilyViewModel by viewModels()
    /**
     * The text watcher sets this on any change, and isUpdate() reads it to decide whether
     * submitting makes a request.
     */
    open var isUpdateContent = false
    /**
     * The JSON is parsed lazily, so the extra is read only on first access.
     */
    val family: Family by lazy {
        GsonUtils.fromJson(intent.getStringExtra("extraCommon"), Family::class.java)
    }
    val content by lazy { intent.getStringExtra("extraCommon2") ?: "" }
    /**
     * Defaults to 0 when the extra is absent, which shows as "0/5".
     */
    val num by lazy { intent.getIntExtra("extraCommon1", 0) }

    override fun initData() {
        super.initData()
        if (content.isNotEmpty()) {
            binding.content.setText(content)
            // Puts the cursor after the prefilled text, for example at index 4 for a
            // four-character name.
            binding.content.setSelection(binding.content.text!!.length)
        }
        binding.updateTimes.text = "每日可提交更改 ${num}/5"
    }

    open val type: String = "NAME"
    open val maxLimit = 10
    override fun initView() {
        binding.toolBar.toolbarBackAll.singleClick { onBackPressed() }
        binding.toolBar.toolBarRightTitle.visibility = View.VISIBLE
        binding.toolBar.toolbarTitle.text = "更改家族昵称"
        binding.toolBar.toolBarRightTitle.text = "提交"
        binding.toolBar.toolBarRightTitle.setTextSize(12f)
        binding.toolBar.toolBarRightTitle.setTextColor(Color.WHITE)
        binding.toolBar.toolBarRightTitle.setBackgroundResource(R.drawable.zentetec_bg_round_8_pink)
        binding.toolBar.toolBarRightTitle.singleClick { onBackPressed() }
        binding.content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The counter shows length over cap, for example "3/10" after three characters.
                binding.number.text = "${s!!.length}/$maxLimit"
                isUpdateContent = true
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // The length filter runs first, then whatever inputFilters adds after it.
        binding.content.filters = inputFilters(InputFilter.LengthFilter(maxLimit))

        binding.toolBar.toolBarRightTitle.singleClick { update() }
        handler.postDelayed({
            binding.content.requestFocus()
            KeyboardUtils.showSoftInput(binding.content)
        }, 200)

        binding.number.text = "0/$maxLimit"
    }

    open fun inputFilters(lengthFilter: InputFilter): Array<InputFilter> {
        return arrayOf(lengthFilter, filter)
    }

    val filter: InputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        if (" " == source || "\n" == source) {
            return@InputFilter ""; //屏蔽空格和回车
        }
        return@InputFilter null
    }

    open fun isUpdate(): Boolean {
        return isUpdateContent
    }

    private fun update() {
        // If the text was never edited, the screen closes without a network call.
        if (!isUpdate()) {
            onBackPressed()
            return
        }
        showLoading()
        viewModel.updateFamilyData(type, binding.content.text.toString(), object : ResponseLiveData<Empty>(this) {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                hideLoading()
                if (msg.isNotBlank()) {
                    ToastUtils.showShort(msg)
                }
            }

            override fun onSuccessful(response: GamResponse<Empty>) {
                hideLoading()
                // A successful call with a non-zero resultCode shows resultInfo, if there is any,
                // and stays on screen.
                if (response.resultCode == 0) {
                    ToastUtils.showShort("修改成功")
                    saveSuccess(this@FamilyNameModifyActivity)
                } else {
                    if (!response.resultInfo.isNullOrBlank()) {
                        ToastUtils.showShort(response.resultInfo)
                    }
                }
            }
        })
    }

    /**
     * The default success action just goes back on the given activity.
     */
    open fun saveSuccess(familyNameModifyActivity: FamilyNameModifyActivity) {
        familyNameModifyActivity.onBackPressed()
    }

    override fun enableClickBlankArea2HideSoftInput(): Boolean {
        return true
    }
}

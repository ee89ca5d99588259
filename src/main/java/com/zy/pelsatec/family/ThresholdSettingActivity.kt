/*
 * Shows and edits a family's three join settings: review on apply, a custom level condition with
 * two numeric inputs, and the member-invite switch. initData queries the current settings, and
 * bindData writes them into the switches and inputs with the listeners detached. It reattaches
 * those listeners 350 ms later. After that, flipping any switch, or pausing 500 ms after typing,
 * calls submitCusThreshold. That method rebuilds all three settings from the current view state,
 * sends them through the view model, and toasts any error text. MinMaxInputFilter clamps each
 * numeric input to its range while it is edited.
 */
package com.zy.pelsatec.family

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.suke.widget.SwitchButton
import com.pelsatec.base.BaseMvvmActivity
import com.pelsatec.base.ResponseLiveData
import com.zy.pelsatec.R
import com.zy.pelsatec.databinding.ActivityThresholdSettingsBinding
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.ktx.setClickListener as setOnViewClick
class ThresholdSettingActivity : BaseMvvmActivity<ActivityThresholdSettingsBinding, FamilyViewModel>() {

    override val viewModel: FamilyViewModel by viewModels()

    private fun submitByEditTextChange() {
        //输入停止500毫秒后再提交
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            submitCusThreshold()
        }, 500)
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            submitByEditTextChange()
        }
    }

    /**
     * Flipping the custom-condition switch shows or hides both level containers before submitting.
     * The level inputs are therefore visible only while that condition is enabled.
     */
    private val applyFamilyConditionSwitchChangeListener =
        SwitchButton.OnCheckedChangeListener { view, isChecked ->
            binding.maleContainer.isVisible = isChecked
            binding.famaleContainer.isVisible = isChecked
            submitCusThreshold()
        }
    private val checkedChangeListener = SwitchButton.OnCheckedChangeListener { view, isChecked ->
        submitCusThreshold()
    }

    /**
     * Sends the whole set of three settings on every change, not only the one that changed. The
     * last constructor argument gives each setting its order: 1, 2 and 3.
     */
    private fun submitCusThreshold() {
        val familySetting = ArrayList<FamilySetting>(3)

        LogUtils.e("submitCusThreshold", RuntimeException(""))

        val familySettingWrap = FamilySettingWrap(familySetting)
        familySetting.add(
            FamilySetting(
                binding.applyAxamineSwitch.isChecked, "JOIN_APPLY",
                "需提交审核加入", 0, 0, 1
            )
        )
        // A blank or non-numeric field parses to null and is sent as 0. For example, an empty
        // input gives a level of 0 in the CUSTOMIZE entry.
        val maleRichLevel = binding.famaleValueInput.text.toString().toIntOrNull()
        val famaleCharmLevel = binding.maleValueInput.text.toString().toIntOrNull()
        val settingName = "自定义"
        val settingCode = "CUSTOMIZE"
        familySetting.add(
            FamilySetting(
                binding.applyFamilyConditionSwitch.isChecked,
                settingCode,
                settingName,
                maleRichLevel ?: 0,
                famaleCharmLevel ?: 0,
                2
            )
        )
        familySetting.add(
            FamilySetting(
                binding.allowFamilyInviteSwitch.isChecked,
                "INVITE",
                "禁止家族成员邀请加入",
                0,
                0,
                3
            )
        )

        viewModel.submitFamilySettings(
            familySettingWrap,
            object : ResponseLiveData<Empty>(this) {
                override fun onSuccessful(t: GamResponse<Empty>) {
                    // A resultCode of 0 stays silent. A nonzero code is toasted only when
                    // resultInfo has visible text.
                    if (t.resultCode != 0 && !t.resultInfo.isNullOrBlank()) {
                        ToastUtils.showShort(t.resultInfo)
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    if (msg.isNotBlank()) {
                        ToastUtils.showShort(msg)
                    }
                }
            })
    }

    fun bindData(familySetting: FamilySettingWrap) {
        // A null settings list returns at once, and the switch listeners stay attached.
        val list = familySetting.settings ?: return
        //不然开关那边也会收到改变事件再次提交一次相当于重复提交
        binding.applyFamilyConditionSwitch.setOnCheckedChangeListener(null)
        binding.applyAxamineSwitch.setOnCheckedChangeListener(null)
        binding.allowFamilyInviteSwitch.setOnCheckedChangeListener(null)

        // JOIN_APPLY is read whenever the list is non-empty. CUSTOMIZE and INVITE are read only
        // when the list holds more than two entries. Each lookup uses the first entry with that
        // code.
        if (list.isNotEmpty()) {
            list.filter {
                it.settingCode == "JOIN_APPLY"
            }.let {
                binding.applyAxamineSwitch.isChecked = it[0].enabled
            }
        }

        if (list.size > 2) {
            list.filter {
                it.settingCode == "CUSTOMIZE"
            }.let {
                binding.applyFamilyConditionSwitch.isChecked = it[0].enabled
                // The submit watcher is removed around setText so that writing the server value
                // does not start the 500 ms submit. The clamping watcher stays attached and may
                // still adjust the value.
                binding.maleValueInput.removeTextChangedListener(textWatcher)
                binding.maleValueInput.setText(it[0].maleRichLevel.toString().takeIf {
                    it.isNotBlank()
                } ?: "0")

                binding.maleValueInput.addTextChangedListener(textWatcher)
                binding.famaleValueInput.removeTextChangedListener(textWatcher)

                binding.famaleValueInput.setText(it[0].famaleCharmLevel.toString().takeIf {
                    it.isNotBlank()
                } ?: "0")
                binding.famaleValueInput.addTextChangedListener(textWatcher)

                binding.maleContainer.isVisible = it[0].enabled
                binding.famaleContainer.isVisible = it[0].enabled
            }

            list.filter {
                it.settingCode == "INVITE"
            }.let {
                binding.allowFamilyInviteSwitch.isChecked = it[0].enabled
            }
        }

        // The 350 ms delay lets the isChecked changes made above settle before the listeners
        // return. Those programmatic changes therefore do not trigger submits.
        handler.postDelayed({
            binding.applyAxamineSwitch.setOnCheckedChangeListener(checkedChangeListener)
            binding.allowFamilyInviteSwitch.setOnCheckedChangeListener(checkedChangeListener)
            binding.applyFamilyConditionSwitch.setOnCheckedChangeListener(
                applyFamilyConditionSwitchChangeListener
            )
        }, 350)
    }

    override fun initView() {
        binding.toolBar.toolbarBackAll.setOnViewClick {
            onBackPressed()
        }
        binding.toolBar.toolBarRightTitle.isVisible = true
        binding.toolBar.toolbarTitle.text = "自定义家族门槛"
        binding.toolBar.toolBarRightTitle.text = "保存"
        binding.toolBar.toolBarRightTitle.textSize = 12f
        binding.toolBar.toolBarRightTitle.setTextColor(Color.WHITE)
        binding.toolBar.toolBarRightTitle.setBackgroundResource(R.drawable.zentetec_bg_round_8_pink)
        binding.toolBar.toolBarRightTitle.setOnViewClick {
            onBackPressed()
        }
        binding.toolBar.toolBarRightTitle.setOnViewClick {
            submitCusThreshold()
        }
        //不需要这个按钮因为它通过开关同步
        binding.toolBar.toolBarRightTitle.isVisible = false
        binding.applyFamilyConditionSwitch.setOnCheckedChangeListener(
            applyFamilyConditionSwitchChangeListener
        )

        // The clamping watchers are added before the submit watcher. The male input is limited to
        // 0–100 and the female input to 0–80.
        binding.maleValueInput.addTextChangedListener(MinMaxInputFilter(0, 100))
        binding.famaleValueInput.addTextChangedListener(MinMaxInputFilter(0, 80))

        binding.maleValueInput.addTextChangedListener(textWatcher)
        binding.famaleValueInput.addTextChangedListener(textWatcher)

        binding.applyAxamineSwitch.setOnCheckedChangeListener(checkedChangeListener)
        binding.allowFamilyInviteSwitch.setOnCheckedChangeListener(checkedChangeListener)
    }

    override fun initData() {
        // Only a non-null data payload is bound. On failure the base class handling runs and the
        // view keeps its defaults.
        viewModel.queryFamilySettings(object : ResponseLiveData<FamilySettingWrap>(this) {
            override fun onSuccessful(t: GamResponse<FamilySettingWrap>) {
                if (t.data != null) {
                    bindData(t.data!!)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
            }
        })
    }

    /**
     * A TextWatcher that forces integer input into the range from minValue to maxValue by
     * rewriting the whole text after each edit.
     */
    class MinMaxInputFilter(private val minValue: Int, private val maxValue: Int) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val inputString = s?.toString()
            // Empty or non-numeric text returns early and is left as typed. A cleared field
            // therefore stays empty rather than becoming minValue.
            val inputValue = inputString?.toIntOrNull() ?: return //过滤非数字
            if (s == null)return
            // Replacing the text calls afterTextChanged again. The new value is already in range,
            // so the second pass changes nothing. For example, with a maximum of 80, typing "95"
            // becomes "80".
            if (inputValue < minValue) {
                s.replace(0, s.length, minValue.toString())
            } else if (inputValue > maxValue) {
                s.replace(0, s.length, maxValue.toString())
            }
        }
    }


}

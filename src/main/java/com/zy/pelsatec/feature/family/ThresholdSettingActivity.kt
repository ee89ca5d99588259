/*
 * Shows and edits a family's joining rules: three switches (review before joining, custom
 * threshold, invite) and two numeric threshold inputs. initData asks the view model for the
 * current settings, and applySettings writes them into the views while the switch listeners are
 * detached. After that, any switch change submits at once, and text edits submit after a 500 ms
 * pause. Every submit sends all three settings, not just the one that changed. One shared handler
 * runs both the submit delay and the delayed re-attach of the switch listeners, so clearing it
 * affects both.
 */
package com.zy.pelsatec.feature.family

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.suke.widget.SwitchButton
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.family.FamilySetting
import com.zy.pelsatec.family.FamilySettingWrap
import com.zy.pelsatec.feature.family.databinding.ActivityThresholdSettingsBinding
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.setClickListener
import family.log.FamilyLogger

@Route(path = "/family/threshold_setting")
class ThresholdSettingActivity :
    BaseMvvmActivity<ActivityThresholdSettingsBinding, FamilyViewModel>() {
    override val viewModel: FamilyViewModel by viewModels()

    override fun initView() {
        binding.toolBar.toolbarBackAll.setClickListener {
            onBackPressed()
        }

        // After this setup the right-hand title is hidden at the end of initView. From then on,
        // submitting happens only through the switch and text listeners.
        binding.toolBar.toolBarRightTitle.visibility = View.VISIBLE
        binding.toolBar.toolbarTitle.text = "自定义家族门槛"
        binding.toolBar.toolBarRightTitle.text = "保存"
        binding.toolBar.toolBarRightTitle.textSize = 12f
        binding.toolBar.toolBarRightTitle.setTextColor(Color.WHITE)
        binding.toolBar.toolBarRightTitle.setBackgroundResource(com.zy.pelsatec.general.business.R.drawable.zentetec_bg_round_8_pink)
        binding.toolBar.toolBarRightTitle.setClickListener {
            onBackPressed()
        }
        binding.toolBar.toolBarRightTitle.setClickListener {
            submitThreshold()
        }

        binding.toolBar.toolBarRightTitle.visibility = View.GONE


        // 设置切换监听器
        binding.applyFamilyConditionSwitch.setOnCheckedChangeListener(customizeSwitchListener)

        // 设置输入范围限制
        binding.maleValueInput.addTextChangedListener(RangeTextWatcher(0, 100))
        // Each range watcher is added before submitWatcher, so a typed value is clamped first. The
        // clamping replace fires the watchers again; on the second pass the value is in range, so
        // nothing more changes.
        binding.famaleValueInput.addTextChangedListener(RangeTextWatcher(0, 80))


        // 设置输入监听器以实现延迟提交
        binding.maleValueInput.addTextChangedListener(submitWatcher)
        binding.famaleValueInput.addTextChangedListener(submitWatcher)

        // 设置提交监听器

        binding.applyAxamineSwitch.setOnCheckedChangeListener(submitSwitchListener)
        binding.allowFamilyInviteSwitch.setOnCheckedChangeListener(submitSwitchListener)

    }

    /**
     * Expects entries with the codes JOIN_APPLY, CUSTOMIZE and INVITE. Each one is found with
     * filter(...)[0], which throws if the code is missing.
     */
    fun applySettings(familySetting: FamilySettingWrap) {
        if (familySetting.settings == null){
            return
        }


        // Detaching the listeners first keeps the isChecked writes below from counting as user
        // toggles and submitting straight back.
        binding.applyFamilyConditionSwitch.setOnCheckedChangeListener(null)
        binding.applyAxamineSwitch.setOnCheckedChangeListener(null)
        binding.allowFamilyInviteSwitch.setOnCheckedChangeListener(null)

        if (familySetting.settings.isNotEmpty()) {
            binding.applyAxamineSwitch.isChecked =
                familySetting.settings.filter { it.settingCode == "JOIN_APPLY" }[0].enabled
        }
        // CUSTOMIZE and INVITE are read only when there are at least three entries. With fewer,
        // only JOIN_APPLY is applied.
        if (familySetting.settings.size > 2) {

            binding.applyFamilyConditionSwitch.isChecked =
                familySetting.settings.filter { it.settingCode == "CUSTOMIZE" }[0].enabled
            // submitWatcher is removed around setText so filling in server values does not
            // schedule a submit. The range watcher stays attached, so a server value of 120 is
            // shown as 100 in the male input.
            binding.maleValueInput.removeTextChangedListener(submitWatcher)
            binding.maleValueInput.setText(
                familySetting.settings.filter { it.settingCode == "CUSTOMIZE" }[0].maleRichLevel.toString()
                    .takeIf { it.isNotBlank() } ?: "0")
            binding.maleValueInput.addTextChangedListener(submitWatcher)
            binding.famaleValueInput.removeTextChangedListener(submitWatcher)
            binding.famaleValueInput.setText(
                familySetting.settings.filter { it.settingCode == "CUSTOMIZE" }[0].famaleCharmLevel.toString()
                    .takeIf { it.isNotBlank() } ?: "0")
            binding.famaleValueInput.addTextChangedListener(submitWatcher)
            binding.maleContainer.visibility =
                if (familySetting.settings.filter { it.settingCode == "CUSTOMIZE" }[0].enabled) View.VISIBLE else View.GONE
            binding.famaleContainer.visibility =
                if (familySetting.settings.filter { it.settingCode == "CUSTOMIZE" }[0].enabled) View.VISIBLE else View.GONE
            binding.allowFamilyInviteSwitch.isChecked =
                familySetting.settings.filter { it.settingCode == "INVITE" }[0].enabled

        }

        // The switch listeners come back only after 350 ms, and toggles made in that window do not
        // submit. onValueChanged clears every callback on this handler, so a text change within
        // these 350 ms also drops this re-attach.
        handler.postDelayed({
            binding.applyAxamineSwitch.setOnCheckedChangeListener(submitSwitchListener)
            binding.applyFamilyConditionSwitch.setOnCheckedChangeListener(customizeSwitchListener)
            binding.allowFamilyInviteSwitch.setOnCheckedChangeListener(submitSwitchListener)
        }, 350)
    }

    /**
     * 处理切换开关变化
     */
    private val customizeSwitchListener = SwitchButton.OnCheckedChangeListener { _, isChecked ->
        // 自定义家族门槛开关
        // 根据开关状态显示或隐藏相应的输入容器
        binding.maleContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
        binding.famaleContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
        // 提交偏好设置
        submitThreshold()
    }

    /**
     * 处理输入变化
     */
    private fun onValueChanged() {
        // Debounce: each edit cancels the pending runnable and starts a new 500 ms wait. Typing
        // "5" and then "50" quickly gives one submit about 500 ms after the last key.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            submitThreshold()
        }, 500)
    }

    /**
     * 提交自定义阈值到服务器
     */
    private fun submitThreshold() {
        FamilyLogger.logError("submitCusThreshold", RuntimeException(""))

        // The list always holds the same three entries in a fixed order, JOIN_APPLY, CUSTOMIZE,
        // INVITE, with trailing numbers 1, 2 and 3. Only CUSTOMIZE carries non-zero threshold
        // values.
        val settingList = ArrayList<FamilySetting>(3)
        val settings = FamilySettingWrap(settingList)

        // 若申请开关

        settingList.add(
            FamilySetting(
                binding.applyAxamineSwitch.isChecked,
                "JOIN_APPLY",
                "需提交审核加入",
                0,
                0,
                1
            )
        )

        // An empty or non-numeric input gives null here and is sent as 0.
        val famaleCharmValue = binding.famaleValueInput.text.toString().toIntOrNull()
        val maleRichValue = binding.maleValueInput.text.toString().toIntOrNull()
        val setting = FamilySetting(
            binding.applyFamilyConditionSwitch.isChecked,
            "CUSTOMIZE",
            "自定义",
            famaleCharmValue ?: 0,
            maleRichValue ?: 0,
            2
        )
        settingList.add(setting)

        settingList.add(
            FamilySetting(
                binding.allowFamilyInviteSwitch.isChecked,
                "INVITE",
                "禁止家族成员邀请加入",
                0,
                0,
                3
            )
        )

        // Failures show the server message only when it is not blank. This observer does not
        // refresh or roll back the views.
        viewModel.submitFamilySettings(settings,object : LifecycleResponseObserver<Empty>(this) {
            override fun onFailure(code: Int, msg: String) {
                if (msg.isNotBlank()) {
                    ToastUtils.showShort(msg)
                }
            }

            override fun onSuccessful(response: GamResponse<Empty>) {
                // A reply that arrives but has a non-zero resultCode is still a rejection; its
                // resultInfo is shown if present. A resultCode of 0 is silent.
                if (response.resultCode != 0) {
                    if (!response.resultInfo.isNullOrBlank()) {
                        ToastUtils.showShort(response.resultInfo)
                    }
                }
            }

        })
    }

    /**
     * 处理提交开关变化
     */
    private val submitSwitchListener = SwitchButton.OnCheckedChangeListener { _, _ ->
        // 任何提交相关开关变化时都提交偏好设置
        submitThreshold()
    }

    /**
     * This is the only place applySettings is called. A reply without data leaves the views at
     * their layout defaults, with the listeners from initView still attached.
     */
    override fun initData() {
        // 调用接口获取家族设置数据，并更新UI
        viewModel.queryFamilySettings(object :
            LifecycleResponseObserver<FamilySettingWrap>(this) {

            override fun onSuccessful(response: GamResponse<FamilySettingWrap>) {
                // 更新开关状态
                if (response.data != null) {
                    applySettings(response.data!!)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
            }
        })
    }

    /**
     * 输入范围限制TextWatcher
     */
    class RangeTextWatcher(private val minValue: Int, private val maxValue: Int) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Text that does not parse as an Int, such as an empty field, is left as it is. Only
         * parsed values outside minValue..maxValue are replaced; for example, "85" in the female
         * input (max 80) becomes "80".
         */
        override fun afterTextChanged(s: Editable?) {
            val value = s?.toString()?.toIntOrNull()
            if (value != null) {
                when {
                    value < minValue -> s.replace(0, s.length, minValue.toString())
                    value > maxValue -> s.replace(0, s.length, maxValue.toString())
                }
            }
        }
    }

    /**
     * 输入变化监听器（用于延迟提交）
     */
    private val submitWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Fires on every edit, including the clamping replace, so each change restarts the 500 ms
        // submit delay.
        override fun afterTextChanged(s: Editable?) {
            onValueChanged()
        }
    }
}

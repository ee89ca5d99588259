package com.zy.pelsatec.ui.noble

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lxj.xpopup.XPopup
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.business.MembershipViewModel
import com.zy.pelsatec.business.NobleRightCard
import com.zy.pelsatec.business.NobleSetting
import com.zy.pelsatec.feature.membership.R
import com.zy.pelsatec.feature.membership.databinding.BottomSheetDialogNobleSettingBinding
import com.zy.gamlib.base.BaseMvvmActivity

// Bottom sheet with the noble settings (anti-harassment, invisibility, trial card, muted users) of the user's noble card.
class NobleSettingBottomSheetDialogFragment(private val hostActivity: BaseMvvmActivity<*, *>) : BottomSheetDialogFragment() {

    lateinit var binding: BottomSheetDialogNobleSettingBinding

    private var rightCard: NobleRightCard? = null

    private val viewModel by lazy {
        ViewModelProvider(hostActivity).get(MembershipViewModel::class.java)
    }

    /** The card the page shows; its level decides which settings rows the user has. */
    fun setNobleRightCard(nobleRightCard: NobleRightCard) {
        rightCard = nobleRightCard
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetDialogNobleSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.oneTitle.setText(R.string.noble_setting_anti_harassment)
        binding.twoTitle.setText(R.string.noble_setting_hide_myself)
        binding.threeTitle.setText(R.string.noble_setting_trial_card)
        binding.fourTitle.setText(R.string.noble_setting_mute_users)

        // Rows follow the rights list of NoblePageFragment: invisibility from marquis (5), trial card from duke (6).
        val cardLevel = rightCard?.userPrivilegeCard?.cardLevel ?: 0
        binding.twoContainer.visibility = if (cardLevel >= 5) View.VISIBLE else View.GONE
        binding.threeContainer.visibility = if (cardLevel >= 6) View.VISIBLE else View.GONE

        binding.twoSwitchBtn.setOnCheckedChangeListener { _, isChecked ->
            viewModel.doChangeHidden(isChecked, NobleSettingChangeHiddenCallback(this, isChecked, viewLifecycleOwner))
        }
        binding.oneContainer.setOnSingleClickListener { showHarassmentOptions() }
        // A tap on the error state loads again.
        binding.stateLayout.onClick(NobleSettingOnViewCreatedLambda(this))
        loadData()
    }

    fun loadData() {
        binding.stateLayout.showLoading()
        viewModel.getNobleSettings(NobleSettingLoadDataCallback(this, viewLifecycleOwner))
    }

    fun bindNobleSetting(setting: NobleSetting) {
        binding.oneContent.text = harassmentOptions().getOrNull(setting.muteMsg) ?: ""
        // setChecked does not call the change listener, so this does not send a change.
        binding.twoSwitchBtn.isChecked = setting.hideMyself
        binding.threeContent.text = setting.leftTrialInfo
        binding.fourContent.text = getString(R.string.noble_setting_mute_user_count, setting.muteUserCount)
    }

    /** The anti-harassment choices; the position of a choice is the mute type sent for it. */
    private fun harassmentOptions(): Array<String> = resources.getStringArray(R.array.noble_setting_anti_harassment_options)

    private fun showHarassmentOptions() {
        val options = harassmentOptions()
        val current = options.indexOf(binding.oneContent.text.toString())
        XPopup.Builder(requireContext())
            .asCenterList(getString(R.string.noble_setting_anti_harassment), options, null, current, { position, text ->
                binding.oneContent.text = text
                viewModel.changeHarssmentSetting(position, NobleSettingChangeHarssmentSettingCallback(viewLifecycleOwner))
            }, 0, 0)
            .show()
    }

    fun show() {
        show(hostActivity.supportFragmentManager, "NobleSettingBottomSheetDialogFragment")
    }
}

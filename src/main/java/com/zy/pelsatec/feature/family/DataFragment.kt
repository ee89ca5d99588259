/*
 * Shows a family's notice in a state layout and lets the user open a notice editor. A family must
 * be supplied through setFamily before anything loads. The first load, swipe refresh, the error
 * retry and a successful editor result all go through loadSettings and fetchNotice, whose
 * SettingsCallback hides loading, caches the notice in noticeItem and passes it back, so the
 * result picks the empty, error or content state.
 */
package com.zy.pelsatec.feature.family

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.zy.pelsatec.base.toJson2
import com.zy.pelsatec.family.Family
import com.zy.pelsatec.family.SettingItem
import com.zy.pelsatec.feature.family.databinding.FragmentDataHomeBinding
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.setClickListener

class DataFragment : BaseMvvmFragment<FragmentDataHomeBinding, FamilyViewModel>() {

    /**
     * Set only by setFamily; initData bails out while it is uninitialized, and jumpToModify
     * serializes it into the editor route.
     */
    private lateinit var familyItem: Family

    /**
     * Becomes true in initView, so setFamily knows whether the binding exists and it may call
     * initData itself.
     */
    private var viewReady = false

    /**
     * Makes the first load run once, so a repeated setFamily or initData call does not reload;
     * later reloads go through loadSettings directly.
     */
    private var initialized = false

    /**
     * Written by SettingsCallback after each successful fetch; once set, editNotice opens the
     * editor without querying again.
     */
    internal var noticeItem: SettingItem? = null

    override val viewModel: FamilyViewModel by viewModels()

    override fun initObserve() = Unit

    override fun initData() {
        if (!::familyItem.isInitialized) return
        if (initialized) return
        initialized = true
        binding.stateLayout.showLoading()
        loadSettings()
        // Pull-to-refresh stays enabled only for a clan elder or deputy.
        if (!familyItem.isClanElder() && !familyItem.isDeputy()) {
            binding.swipeRefreshLayout.isEnabled = false
        }
    }

    override fun initView() {
        viewReady = true
        binding.stateLayout.onEmpty {
            // The empty state's button opens the editor, the same as the edit button.
            findViewById<View>(R.id.emptyBtn)?.setClickListener {
                editNotice()
            }
        }
        binding.stateLayout.onError {
            setClickListener {
                // Retry shows loading itself because loadSettings passes showLoading = false.
                binding.stateLayout.showLoading()
                loadSettings()
            }
        }
        binding.editNoticeBtn.setClickListener {
            editNotice()
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadSettings()
        }
    }

    fun setFamily(family: Family) {
        this.familyItem = family
        if (viewReady) {
            initData()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            loadSettings()
        }
    }

    private fun loadSettings() {
        // With showLoading = false this path shows no loading indicator and no failure toast; the
        // state layout and refresh spinner show progress instead.
        fetchNotice(showLoading = false) { notice ->
            if (binding.swipeRefreshLayout.isRefreshing) {
                binding.swipeRefreshLayout.setRefreshing(false)
            }
            when {
                notice == null -> {
                    binding.stateLayout.showError()
                }

                // Branch order matters: pending newContent wins over approved content. For
                // example, content "A" and newContent "B" shows B with a disabled button labelled
                // as under review.
                notice.newContent.isNullOrBlank() && notice.content.isNullOrBlank() -> {
                    binding.stateLayout.showEmpty()
                }

                !notice.newContent.isNullOrBlank() -> {
                    binding.stateLayout.showContent()
                    binding.content.text = notice.newContent
                    binding.content.visibility = View.VISIBLE
                    binding.editNoticeBtn.isEnabled = false
                    binding.editNoticeBtn.visibility = View.VISIBLE
                    binding.editNoticeBtn.text = "审核中"
                }
                !notice.content.isNullOrBlank() -> {
                    binding.stateLayout.showContent()
                    binding.content.visibility = View.VISIBLE
                    binding.content.text = notice.content
                    // Only approved content with nothing pending lets the user edit.
                    binding.editNoticeBtn.isEnabled = true
                    binding.editNoticeBtn.visibility = View.VISIBLE
                    binding.editNoticeBtn.text = "前往编辑"
                }
            }
        }
    }

    /**
     * Returns true when a cached notice allows navigating at once, and false when a fetch was
     * started. After a fetch, a null result does nothing, and pending newContent only shows a
     * toast that review is in progress.
     */
    private fun editNotice(): Boolean {
        val item = noticeItem
        if (item != null) {
            jumpToModify(item)
            return true
        }
        fetchNotice(showLoading = true) { notice ->
            notice ?: return@fetchNotice
            val newContent = notice.newContent
            if (!newContent.isNullOrBlank()) {
                ToastUtils.showShort("正在审核，请耐心等待")
                return@fetchNotice
            }
            jumpToModify(notice)
        }
        return false
    }

    private fun fetchNotice(
        showLoading: Boolean,
        callback: (SettingItem?) -> Unit,
    ) {
        if (showLoading) {
            showLoading()
        }
        // showLoading also becomes SettingsCallback's showToast flag, so only user-triggered
        // fetches show failure messages.
        viewModel.querySettingData(SettingsCallback(this, showLoading, callback, viewLifecycleOwner))
    }

    // Request code 17 is handled in onActivityResult to reload the notice.
    private fun jumpToModify(notice: SettingItem) {
        // The editor receives the family as JSON and the notice's num.
        ARouter
            .getInstance()
            .build("/family/modify_notice")
            .withString("extraCommon", familyItem.toJson2())
            .withInt("extraCommon1", notice.num)
            .navigation(requireActivity(), 17)
    }

    companion object
}

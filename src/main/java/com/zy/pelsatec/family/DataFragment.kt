/*
 * Shows a family's notice and lets the user open an editor for it. setup supplies the family, and
 * initData runs one silent settings load once both the family and the view exist. loadSettingItem
 * is the shared fetch: it asks the view model for settings, keeps the first NOTICE item in
 * noticeItem and hands it, or null, to a callback. loadSettings turns that result into a loading,
 * error, empty or content state, and jumpToEditPage reuses the cached item or fetches it first.
 * After the editor returns OK, the notice is reloaded.
 */
package com.zy.pelsatec.family

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.zy.pelsatec.R
import com.pelsatec.base.BaseMvvmFragment
import com.pelsatec.base.ResponseLiveData
import com.pelsatec.base.toJson
import com.zy.pelsatec.databinding.FragmentDataHomeBinding
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.ktx.setClickListener as down
class DataFragment : BaseMvvmFragment<FragmentDataHomeBinding, FamilyViewModel>() {

    /**
     * Set once initData gets past its guards, so later setup calls do not start another load.
     */
    private var isInitData: Boolean = false
    /**
     * Set in initView; setup checks it so initData never runs before the binding exists.
     */
    private var isViewCreated: Boolean = false
    /**
     * Supplied only through setup; initData returns early until it is initialized.
     */
    private lateinit var familyItem: Family
    /**
     * Cached by every successful load, so jumpToEditPage can open the editor without another
     * request.
     */
    private var noticeItem: SettingItem? = null

    private val familyViewModel by viewModels<FamilyViewModel>()

    companion object {
        fun create() = DataFragment()
    }

    lateinit var familyDataActivity: FamilyDataActivity

    /**
     * Returns true when the editor opens at once from the cache, and false when a load has started
     * and any launch happens later in its callback.
     */
    fun jumpToEditPage(): Boolean {
        if (noticeItem != null) {
            luanchFamilyNoticeModifyActivity(noticeItem!!)
            return true
        }

        // The cached path opens the editor directly, but this path first shows the pending-review
        // toast if the item has non-blank newContent.
        loadSettingItem(true) { item ->
            if (item == null) return@loadSettingItem
            if (!item.newContent.isNullOrBlank()) {
                ToastUtils.showShort("正在审核，请耐心等待")
                return@loadSettingItem
            }
            luanchFamilyNoticeModifyActivity(item)
        }
        return false
    }

    private fun loadSettingItem(
        showUI: Boolean,
        block: (SettingItem?) -> Unit
    ) {
        // showUI controls only the loading dialog and toasts; hideLoading runs on both outcomes.
        if (showUI) showLoading()
        viewModel.querySettingData(object : ResponseLiveData<SettingDataWrap>(this) {
            override fun onSuccessful(response: GamResponse<SettingDataWrap>) {
                hideLoading()
                // A success with no data calls block(null), so loadSettings clears the refresh
                // spinner and shows the error state.
                if (response.data == null) {
                    block(null)
                    if (showUI && !response.resultInfo.isNullOrBlank())
                        ToastUtils.showShort(response.resultInfo)
                    return
                }
                // Takes the first setting whose type is "NOTICE"; for settings [X, NOTICE(a),
                // NOTICE(b)] it picks a.
                val noticeItem =
                    response.data!!.settings.filter { it.type == "NOTICE" }[0]
                this@DataFragment.noticeItem = noticeItem
                block(noticeItem)
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                hideLoading()
                // Failures also call block(null), so callers handle failure and empty data the
                // same way.
                block(null)
                if (showUI && msg.isNotBlank()) {
                    ToastUtils.showShort(msg)
                }
            }

        })
    }

    private fun luanchFamilyNoticeModifyActivity(settingItem: SettingItem) {
        val intent = Intent(requireActivity(), FamilyNoticeModifyActivity::class.java)
        // Sends the family as JSON and the setting's num; onActivityResult matches request code 17
        // to reload.
        startActivityForResult(
            intent.putExtra(
                "extraCommon",
                familyItem.toJson()
            ).putExtra(
                "extraCommon1",
                settingItem.num
            ),
            17
        )
    }

    override fun initData() {
        if (!::familyItem.isInitialized) return
        if (isInitData) return
        isInitData = true

        binding.stateLayout.showLoading()
        loadSettings()

        // Pull-to-refresh stays on only for clan elders and deputies.
        if (!familyItem.isClanElder() && !familyItem.isDeputy()) {
            binding.swipeRefreshLayout.isEnabled = false
        }
    }

    override fun initView() {
        isViewCreated = true

        binding.stateLayout.run {
            // In the empty state, the empty button opens the editor; in the error state, a tap
            // shows loading and retries.
            onEmpty {
                findViewById<View>(R.id.emptyBtn)?.down {
                    jumpToEditPage()
                }
            }

            onError {
                down {
                    binding.stateLayout.showLoading()
                    loadSettings()
                }
            }
        }

        binding.editNoticeBtn.down {
            jumpToEditPage()
        }

        // 下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadSettings()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads after a successful edit, so the new pending content and the disabled button
        // appear.
        if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            loadSettings()
        }
    }

    fun setup(family: Family) {
        familyItem = family
        // If the view is not created yet, setup only stores the family.
        if (!isViewCreated) return
        initData()
    }

    override val viewModel: FamilyViewModel
        get() = familyViewModel

    fun loadSettings() {
        // A silent load: it shows no dialog or toasts, and all feedback goes through stateLayout.
        loadSettingItem(false) { item ->
            if (binding.swipeRefreshLayout.isRefreshing) {
                binding.swipeRefreshLayout.isRefreshing = false
            }

            if (item == null) {
                binding.stateLayout.showError()
                return@loadSettingItem
            }

            if (item.newContent.isNullOrBlank() && item.content.isNullOrBlank()) {
                binding.stateLayout.showEmpty()
                return@loadSettingItem
            }

            // Pending newContent wins over content: with newContent "x" and content "y", "x" shows
            // and the button is disabled; with newContent blank, "y" shows and the button is
            // enabled.
            if (!item.newContent.isNullOrBlank()) {
                binding.stateLayout.showContent()
                binding.content.text = item.newContent
                binding.content.isVisible = true
                binding.editNoticeBtn.isEnabled = false
                binding.editNoticeBtn.isVisible = true
                binding.editNoticeBtn.text = "审核中"
            } else if (!item.content.isNullOrBlank()) {
                binding.stateLayout.showContent()
                binding.content.isVisible = true
                binding.content.text = item.content
                binding.editNoticeBtn.isEnabled = true
                binding.editNoticeBtn.isVisible = true
                binding.editNoticeBtn.text = "前往编辑"
            }

        }
    }

    override fun initObserve() {
    }

}

/*
 * Shows two visitor lists as tabs, each a VisitorsFragment created with 1 or 5, in a ViewPager
 * linked to a TabLayout. It also shows a prompt that opens profile editing. When data is
 * initialised, it marks the one-to-one conversation with id "-2" as read and logs the result
 * through MarkReadCallback. Code outside this class can show or hide the profile prompt with
 * setCompleteProfileVisible and collapse the tabs with initTabs. Back navigation in the toolbar
 * goes through the back-pressed dispatcher instead of calling finish directly.
 */
package com.zy.pelsatec.ui.mine.wholookme

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.base.setupViewPager
import com.zy.pelsatec.feature.api.RouteNavigator
import com.zy.pelsatec.feature.mine.databinding.ActivityFemaleVisitorsBinding
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.animateHeight
import com.zy.gamlib.base.mvvm.vm.EmptyViewModel

@Route(path = "/mine/femaleVisitors")
class FemaleVisitorsActivity : BaseMvvmActivity<ActivityFemaleVisitorsBinding, EmptyViewModel>() {

    override val viewModel by viewModels<EmptyViewModel>()

    /**
     * Collapses the tab container with animateHeight(0, 300) and turns off swiping. After this,
     * pages change only through code or a tab selection.
     */
    fun initTabs() {
        binding.tabContainer.animateHeight(0, 300)
        binding.viewPager.setUserInputEnabled(false)
    }

    override fun initData() {
        super.initData()
        val info = ChatInfo()
        info.id = "-2"
        info.chatName = "谁看过我"
        info.isTopChat = false
        info.type = V2TIMConversation.V2TIM_C2C
        // The conversation key is "c2c_" plus the id, which gives "c2c_-2". The call is made on
        // every initData, whether or not the conversation has unread messages.
        ConversationManagerKit.getInstance().markConversationAsRead(
            "c2c_${info.id}",
            MarkReadCallback()
        )
    }
    override fun initView() {
        super.initView()
        setSupportActionBar(binding.toolBar)
        setTitle("")
        binding.toolBar.title = ""
        binding.toolBar.setNavigationOnClickListener {
            onNavigationClick(it)
        }
        // The list order sets the tab positions. Position 0 holds createInstance(1) and is titled
        // "30天访客", and position 1 holds createInstance(5) and is titled "频繁访问".
        val titleArray = listOf(
            VisitorsFragment.createInstance(1),
            VisitorsFragment.createInstance(5)
        )
        binding.viewPager.setupViewPager(supportFragmentManager, lifecycle, titleArray)
        // The mediator is attached after setupViewPager because TabLayoutMediator.attach needs the
        // ViewPager2 to already have an adapter.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            setTabTitle(tab, position)
        }.attach()
        binding.rtvEditProfile.setOnSingleClickListener {
            RouteNavigator.ProfileRoutes.openEditProfile(this)
        }
    }

    fun setCompleteProfileVisible(visible: Boolean) {
        binding.completeProfileLayout.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Using the dispatcher lets any registered back callbacks run before the activity closes.
     */
    private fun onNavigationClick(v: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        // Any position past 1 gets an empty title.
        val title: String = when (position) {
            0 -> {
                "30天访客"
            }
            1 -> {
                "频繁访问"
            }
            else -> ""
        }
        tab.setText(title)
    }

    /**
     * A nested class, not an inner one, so it holds no reference to the activity. It only logs and
     * changes nothing on screen when marking fails.
     */
    class MarkReadCallback : V2TIMCallback {
        override fun onSuccess() {
            TUIKitLog.d("VisitorsActivity", "processHistoryMsgs setReadMessage success")
        }
        override fun onError(code: Int, desc: String) {
            TUIKitLog.e(
                "VisitorsActivity",
                "processHistoryMsgs setReadMessage failed, code = $code, desc = $desc"
            )
        }
    }
}

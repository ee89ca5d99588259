/*
 * Shows an anchor's fans-group panel as a bottom-sheet dialog. It loads group stats and a first
 * page of members from the live API, fills the header, and builds two paged member tabs plus a
 * separately embedded inactive-member list. The click handlers swap between three exclusive views:
 * the member group, the rename form and the inactive-member list. fansNameStatus decides whether
 * the pending-review marker and the name-edit icon appear. A submitted name is sent to the API
 * and, on success, shown locally as pending. The host must call setOnUserCardListener before any
 * member avatar is tapped, because every member fragment forwards taps to it.
 */
package com.zy.pelsatec.ui.live.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.adapter.ListFragmentPagerAdapter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.NetUtils
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.feature.live.R
import com.zy.pelsatec.databinding.DialogAnchorFansGroupPannelBinding
import com.zy.pelsatec.model.responseBean.FansGroupMemberResponse
import com.zy.pelsatec.ui.live.fragment.FansGroupMemberFragment
import com.zy.gamlib.base.utils.WebUrlHelper
import com.zy.gamlib.web.TranslucentWebActivity
import me.jessyan.autosize.utils.AutoSizeUtils
import com.flyco.tablayout.listener.OnTabSelectListener

class LiveAnchorFansGroupDialog : DialogFragment() {

    private lateinit var binding: DialogAnchorFansGroupPannelBinding
    var anchorName: String? = null
    /**
     * Filled from the response before setupPager runs, so both tab fragments receive the real
     * count. On the failure path it stays 0.
     */
    private var memberNum = 0
    var anchorUserId: String? = null
    var liveId: String? = null
    // 1 while a submitted fans group name is waiting for review
    private var fansNameStatus = 0

    /**
     * Created with type 1 in onViewCreated and added into the flInactiveMember container. It is
     * only visible while inactiveMemberLayout is shown.
     */
    private var inactiveMemberFragment: FansGroupMemberFragment? = null
    /**
     * Also works as the "pager already built" flag: setupPager returns early once this list holds
     * its two fragments.
     */
    private val pages = ArrayList<Fragment>()

    /**
     * Receives anchorUserId, liveId, the tapped type and the tapped user id, with null type or
     * user replaced by "". Reading it before setOnUserCardListener runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onUserCardListener: (String?, String?, String, String) -> Unit

    /**
     * While a name is pending review (status 1) editing is refused with a toast. Otherwise only
     * the rename form is shown and the status marker is hidden.
     */
    private fun onEditNameClick(view: View) {
        if (fansNameStatus == 1) {
            ToastUtil.toastShortMessage("名称审核中，请等待")
            return
        }
        binding.memberGroup.visibility = View.GONE
        binding.inactiveMemberLayout.visibility = View.GONE
        binding.updateNameLayout.visibility = View.VISIBLE
        binding.ivFansNameStatus.visibility = View.GONE
    }

    private fun onSubmitNameClick(view: View) {
        // Uses isNotEmpty, so a name of only spaces still passes and is submitted.
        if (binding.etGroupName.text.toString().isNotEmpty()) {
            submitFansName(binding.etGroupName.text.toString())
        } else {
            ToastUtil.toastShortMessage("请输入粉丝团名称")
        }
    }

    /**
     * onEditNameClick hid the status marker, so it is restored here from fansNameStatus. Status 1
     * shows the marker and removes the edit icon; any other value hides the marker and puts the
     * edit icon back on the right.
     */
    private fun onEditBackClick(view: View) {
        binding.memberGroup.visibility = View.VISIBLE
        binding.updateNameLayout.visibility = View.GONE
        binding.inactiveMemberLayout.visibility = View.GONE
        KeyboardUtils.hideSoftInput(binding.etGroupName)

        if (fansNameStatus == 1) {
            binding.ivFansNameStatus.visibility = View.VISIBLE
            binding.tvGroupNameEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            binding.ivFansNameStatus.visibility = View.GONE
            binding.tvGroupNameEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.zentetec_ic_fans_group_name_edit, 0)
        }
    }

    /**
     * Shows the embedded inactive-member list in place of the member group, hiding the status
     * marker like the rename form does.
     */
    private fun onInactiveMemberClick(view: View) {
        binding.memberGroup.visibility = View.GONE
        binding.updateNameLayout.visibility = View.GONE
        binding.inactiveMemberLayout.visibility = View.VISIBLE
        binding.ivFansNameStatus.visibility = View.GONE
    }

    /**
     * Restores the member group view with the same marker and icon rule as onEditBackClick.
     */
    private fun onInactiveMemberBackClick(view: View) {
        binding.memberGroup.visibility = View.VISIBLE
        binding.updateNameLayout.visibility = View.GONE
        binding.inactiveMemberLayout.visibility = View.GONE

        if (fansNameStatus == 1) {
            binding.ivFansNameStatus.visibility = View.VISIBLE
            binding.tvGroupNameEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            binding.ivFansNameStatus.visibility = View.GONE
            binding.tvGroupNameEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.zentetec_ic_fans_group_name_edit, 0)
        }
    }

    private fun onFaqClick(view: View) {
        TranslucentWebActivity.start(context, WebUrlHelper.buildBaseUrl(WebUrlHelper.liveFansRules), "规则")
    }

    /**
     * Runs only after a successful submit. It shows the new name at once and sets fansNameStatus
     * to 1 locally, so later edit taps are blocked without reloading from the server.
     */
    private fun showFansName(content: String?) {
        binding.memberGroup.visibility = View.VISIBLE
        binding.updateNameLayout.visibility = View.GONE
        binding.inactiveMemberLayout.visibility = View.GONE
        KeyboardUtils.hideSoftInput(binding.etGroupName)

        binding.tvGroupNameEdit.text = content

        binding.ivFansNameStatus.visibility = View.VISIBLE
        fansNameStatus = 1
        binding.tvGroupNameEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    /**
     * Asks for page 1 with 30 entries, and type 2, the same type the first tab fragment is created
     * with. The first tab can therefore reuse this list instead of loading its own.
     */
    private fun loadFansGroupMembers() {
        val map: MutableMap<String, Any?> = ArrayMap()
        map["anchorUserId"] = anchorUserId
        map["liveId"] = liveId
        map["type"] = 2
        map["userId"] = UserInfo.getInstance().userId
        map["curPage"] = 1
        map["pageSize"] = 30

        NetUtils.requestLive(this, 53, "requestParam", map,
            FansGroupMemberResponse::class.java,
            object : ApiCallback<FansGroupMemberResponse>() {
                // The pager is still built, with no preloaded list, so the tabs appear even when
                // the header data could not be loaded.
                override fun onFailure(code: Int, msg: String) {
                    ToastUtil.toastShortMessage(msg)
                    setupPager(null)
                }

                override fun onData(data: FansGroupMemberResponse) {
                    val response = data.responseBean
                    // A null responseBean leaves the header unfilled and the pager unbuilt.
                    if (response != null) {
                        bindResponse(response)
                    }
                }
            }
        )
    }

    /**
     * memberNum must be set before setupPager, because setupPager passes it into both tab
     * fragments.
     */
    private fun bindResponse(response: FansGroupMemberResponse) {
        fansNameStatus = response.fansNameStatus
        memberNum = response.memberNum

        // Names longer than 4 characters keep their first 4 plus "...". For example, "ABCDEFG" (7
        // characters) becomes "ABCD...", while "ABCD" stays unchanged.
        var anchorNickName = response.anchorNickName
        if (anchorNickName.length > 4) {
            anchorNickName = anchorNickName.substring(0, 4) + "..."
        } else {
            anchorNickName = response.anchorNickName
        }
        binding.tvGroupName.text = anchorNickName + "的粉丝团"
        binding.tvGroupMember.text = "成员：" + response.memberNum + "人"
        binding.tvActiveMember.text = "点亮：" + response.lightNum + "人"
        binding.tvGroupNameEdit.text = response.fansName

        // Only status 1 changes the marker and icon here. Any other value leaves them as the
        // layout already has them.
        if (fansNameStatus == 1) {
            binding.ivFansNameStatus.visibility = View.VISIBLE
            binding.tvGroupNameEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        setupPager(response)
    }

    private fun setupPager(response: FansGroupMemberResponse?) {
        // Guards against adding a second set of fragments and listeners if this is reached again.
        if (pages.isNotEmpty()) {
            return
        }

        // The first tab gets the already loaded list, or null on the failure path. The second tab
        // (type 3) always starts with null.
        val fragment1 = FansGroupMemberFragment.newInstance(anchorUserId, liveId, memberNum, 2, response?.list)
        val fragment2 = FansGroupMemberFragment.newInstance(anchorUserId, liveId, memberNum, 3, null)

        fragment1.setOnIconClickListener { clickUserId, type ->
            onUserCardListener(anchorUserId, liveId, type ?: "", clickUserId ?: "")
        }
        fragment2.setOnIconClickListener { clickUserId, type ->
            onUserCardListener(anchorUserId, liveId, type ?: "", clickUserId ?: "")
        }

        pages.add(fragment1)
        pages.add(fragment2)

        val titles = arrayOf("日榜", "总榜")

        // Uses childFragmentManager because the pages are nested inside this dialog fragment.
        binding.viewPager.adapter = ListFragmentPagerAdapter(childFragmentManager, pages)

        // The tab listener below and the page listener that follows keep the tab strip and the
        // pager in step in both directions: a tab tap moves the pager, and a swipe moves the tab.
        binding.tabLayout.setTabData(titles)
        binding.tabLayout.setIndicatorColors(intArrayOf(Color.parseColor("#FFA5C5"), Color.parseColor("#FF61A4")))
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {}
            override fun onTabSelect(position: Int) {
                binding.viewPager.currentItem = position
            }
        })

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                binding.tabLayout.setCurrentTab(position)
            }
        })
    }

    /**
     * Runs once the dialog exists. It pins the window to the bottom with the popup animation, sets
     * it to the full screen width, and fixes the height at 480dp, converted to pixels by
     * AutoSizeUtils.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val dialog = dialog
        val window = dialog!!.window
        val wlp = window!!.attributes

        wlp.x = 0
        wlp.y = 0
        wlp.gravity = Gravity.BOTTOM
        wlp.windowAnimations = R.style.MenuPopup

        window.attributes = wlp
        window.setLayout(
            ScreenUtils.getScreenWidth(),
            AutoSizeUtils.dp2px(context, 480f)
        )
    }

    /**
     * The same transparent bottom-sheet theme is also returned by getTheme.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    /**
     * The soft input mode keeps the keyboard from opening on its own and stops the window from
     * resizing when the rename field takes focus. It is set again in onStart.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        return dialog
    }

    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAnchorFansGroupPannelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog!!.window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    /**
     * The request is started before the click listeners are wired. Results reach the binding
     * through the callbacks in loadFansGroupMembers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadFansGroupMembers()

        binding.tvGroupNameEdit.setOnClickListener { onEditNameClick(it) }

        // The submit text colour only reflects whether the field is empty. The tap itself is still
        // checked by onSubmitNameClick.
        binding.etGroupName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.tvSubmit.setTextColor(Color.parseColor("#FF5CA1"))
                } else {
                    binding.tvSubmit.setTextColor(Color.parseColor("#A7A7A7"))
                }
            }
        })

        binding.tvSubmit.setOnClickListener { onSubmitNameClick(it) }
        binding.ivEditBack.setOnClickListener { onEditBackClick(it) }

        // Its member count is passed as 0, unlike the two tab fragments, which receive memberNum.
        inactiveMemberFragment = FansGroupMemberFragment.newInstance(anchorUserId, liveId, 0, 1, null)
        inactiveMemberFragment?.setOnIconClickListener { clickUserId, type ->
            onUserCardListener(anchorUserId, liveId, type ?: "", clickUserId ?: "")
        }
        inactiveMemberFragment?.let {
            childFragmentManager.beginTransaction().add(R.id.flInactiveMember, it).commit()
        }

        binding.tvInactiveMember.setOnClickListener { onInactiveMemberClick(it) }
        binding.ivInactiveMemberBack.setOnClickListener { onInactiveMemberBackClick(it) }
        binding.ivFaq.setOnClickListener { onFaqClick(it) }
    }

    /**
     * Sends the name with authType 4. Success switches to the pending display through
     * showFansName, while failure only shows the error and leaves the rename form open for another
     * try.
     */
    private fun submitFansName(content: String) {
        val map: MutableMap<String, Any?> = ArrayMap()
        map["authType"] = 4
        map["content"] = content

        NetUtils.requestLive(this, 26, "requestParam", map,
            BaseResponse::class.java,
            object : ApiCallback<BaseResponse<*>>() {
                override fun onData(response: BaseResponse<*>) {
                    ToastUtil.toastShortMessage("提交成功，请等待审核")
                    showFansName(content)
                }

                override fun onFailure(code: Int, error: String) {
                    ToastUtil.toastShortMessage(error)
                }
            }
        )
    }

    /**
     * Must be called before the user can tap a member avatar in any of the three member lists.
     */
    fun setOnUserCardListener(onUserCardListener: (String?, String?, String, String) -> Unit) {
        this.onUserCardListener = onUserCardListener
    }
}

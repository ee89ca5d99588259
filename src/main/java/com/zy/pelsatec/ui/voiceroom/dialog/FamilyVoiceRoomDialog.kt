/*
 * Bottom sheet listing family voice rooms in a horizontal RecyclerView, from which the user joins
 * a room or creates one. onCreateView inflates the binding, and onViewCreated wires the adapter,
 * footer and clicks before it starts loading. onStart sizes the sheet, then expands it once layout
 * is done. initData asks the activity-scoped VoicePartyViewModel for page 1 and hands the rooms to
 * the adapter while the state layout shows loading. Showing the list and tapping create are both
 * reported through PointReporter together with the current family id.
 */
package com.zy.pelsatec.ui.voiceroom.dialog

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tencent.qcloud.tuicore.TUILogin
import com.zentetec.trtc.talk.room.R
import com.zy.pelsatec.feature.family.databinding.DialogFamilyVoiceListBinding
import com.zentetec.trtc.talk.room.databinding.ItemFamilyVoiceEmptyBinding
import com.zentetec.trtc.talk.room.ktx.setOnSingleClickListener
import com.zy.pelsatec.base.LifecycleResponseObserver
import com.zy.pelsatec.base.dpToPx as dp2px
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.VoicePartyCreateActivity
import com.zy.pelsatec.ui.voiceroom.VoicePartyViewModel
import com.zy.pelsatec.ui.voiceroom.bean.VoicePartyList
import com.zy.pelsatec.ui.voiceroom.bean.VoicePartyResponse
import com.zy.pelsatec.utils.PointReporter
import app.family.FamilyState
import voice.bridge.VoiceChatManager
import app.room.adapter.FamilyVoiceRoomAdapter

class FamilyVoiceRoomDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogFamilyVoiceListBinding
    lateinit var roomRecyclerView: RecyclerView
    private lateinit var footBinding: ItemFamilyVoiceEmptyBinding
    /**
     * Replaced in initViews, so this first instance only matters if the adapter is used before
     * onViewCreated.
     */
    private var roomAdapter: FamilyVoiceRoomAdapter = FamilyVoiceRoomAdapter()

    /**
     * Scoped to the host activity, so it must first be read while the fragment is attached, and it
     * shares one instance with the activity's other users.
     */
    private val viewModel: VoicePartyViewModel by lazy {
        ViewModelProvider(requireActivity())[VoicePartyViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.CommonAppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFamilyVoiceListBinding.inflate(layoutInflater).also {
            roomRecyclerView = it.commonPager.recyclerView
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The cast and !! expect the BottomSheetDialog that BottomSheetDialogFragment creates,
        // with its design_bottom_sheet container present by onStart.
        val bottomSheet =
            (dialog as BottomSheetDialog).delegate.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
        // 设置底部弹窗高度
        bottomSheet.layoutParams.height = 200.dp2px()
        val rootView = view!!
        // Posted so that it runs after layout, when measuredHeight holds a real value instead of
        // 0.
        rootView.post {
            expandBottomSheet(rootView)
        }
    }

    /**
     * Receives the fragment's root view, whose parent is the sheet container carrying the
     * BottomSheetBehavior in its CoordinatorLayout params. Setting the peek height to the measured
     * height means even the collapsed state shows the whole root view.
     */
    private fun expandBottomSheet(bottomSheet: View) {
        val params = bottomSheet.parent as View
        val layoutParams = params.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior as BottomSheetBehavior<*>
        // 获取当前内容的真实高度
        val contentHeight = bottomSheet.measuredHeight
        behavior.peekHeight = contentHeight
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        val map = ArrayMap<String, String>()
        // Outside a family the chain gives null, and toString() turns that into the string "null",
        // which is what gets reported.
        map["familyId"] =
            (if (FamilyState.isInFamily()) FamilyState.getFamilyWrap() else null)?.family?.id.toString()
        PointReporter.reportEventAlt(
            "familychat_roomlist_show", map
        )
    }

    private fun initViews() {
        // 初始化 RecyclerView
        binding.commonPager.recyclerView.setPadding(15.dpToPx(),0,0,0)
        // Stops the horizontal list from handing its scrolls to the sheet as nested scrolls.
        binding.commonPager.recyclerView.isNestedScrollingEnabled = false
        roomAdapter = FamilyVoiceRoomAdapter()
        roomRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        roomRecyclerView.adapter = roomAdapter

        roomAdapter.setOnItemClickListener { adapter, view, position ->
            onRoomItemClick(adapter, view, position)
        }

        // The footer is added at index -1, which means the end, with horizontal orientation, so
        // the create tile always follows the last room.
        footBinding = ItemFamilyVoiceEmptyBinding.inflate(requireActivity().layoutInflater).also { bind ->
            roomAdapter.addFooterView(bind.root, -1, LinearLayout.HORIZONTAL)
        }

        // Reports the tap and opens the create screen with the logged-in user's nickname and
        // avatar. It then dismisses with dismissAllowingStateLoss, which does not throw if state
        // was already saved.
        footBinding.addItemView.setOnSingleClickListener {
            val map = ArrayMap<String, String>()
            map["familyId"] =
                (if (FamilyState.isInFamily()) FamilyState.getFamilyWrap() else null)?.family?.id.toString()
            PointReporter.reportEvent(
                "familychat_createroom_click", map
            )
            VoicePartyCreateActivity.navigate(requireContext(), TUILogin.getNickName(), TUILogin.getFaceUrl())
            dismissAllowingStateLoss()
        }

        initData()
    }


    /**
     * Public, so it can be called again to reload, but it always asks for page 1. The observer is
     * tied to this fragment's lifecycle.
     */
    fun initData() {
        binding.commonPager.stateLayout.showLoading()
        viewModel.getFamilyPartyList(1, object :
            LifecycleResponseObserver<VoicePartyResponse>(this) {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                // On failure the adapter keeps whatever list it already had.
                binding.commonPager.stateLayout.showContent()
            }
            override fun onSuccessful(response: GamResponse<VoicePartyResponse>) {
                binding.commonPager.stateLayout.showContent()
                // Null data or a null list becomes an empty list, which clears the rooms while the
                // footer stays visible.
                roomAdapter.setList(response.data?.voicePartyInfos ?: ArrayList())
            }
        })
    }


    private fun onRoomItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null placeholder entry is ignored. The footer has its own click listener.
        // A null roomId is passed on as an empty string.
        val item = adapter.getItem(position) as? VoicePartyList ?: return
        VoiceChatManager.enterRoom(item.roomId ?: "", false, item.id)
    }

    /**
     * Returns early when already added, so a second call never adds the same fragment twice under
     * the fixed tag.
     */
    fun showIfNotAdded(manager: FragmentManager) {
        if (isAdded) {
            return
        }
        super.show(manager, "FamilyVoiceRoomDialog")
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }
}

/*
 * A bottom sheet that lists the online audience of a voice room. The caller must assign
 * voiceRoomManager before the view is created, or onViewCreated dismisses the sheet. Otherwise
 * initView binds the adapter to audienceList, and initData builds a DataLoaderPresenter over that
 * same list, requests the first page through the activity-scoped view model and registers a local
 * broadcast receiver. The receiver removes kicked users from the adapter, and onDestroyView
 * unregisters it. onStart fixes the sheet height and expands it after layout, and row taps are
 * passed to onAudienceSelected.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import app.room.adapter.AudienceAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zentetec.trtc.talk.room.databinding.DialogVoicePartyOnlineBinding
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.family.DataLoaderPresenter
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.VoicePartyViewModel
import com.zy.pelsatec.ui.voiceroom.bean.AudienceInfo
import com.zy.pelsatec.ui.voiceroom.bean.OnlineMembers
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.mvvm.v.BaseBottomSheetDialogFragment

class PartyOnlineDialogFragment : BaseBottomSheetDialogFragment() {
    /**
     * Checked with isInitialized in onViewCreated; if it is unset, the sheet dismisses itself
     * before any list setup.
     */
    lateinit var voiceRoomManager: VoiceRoomManager
    lateinit var binding: DialogVoicePartyOnlineBinding
    lateinit var rcvOnline: RecyclerView
    private val audienceAdapter = AudienceAdapter()
    lateinit var dataLoaderPresenter: DataLoaderPresenter<AudienceInfo>
    /**
     * Receives the tapped audience row; when null, taps do nothing.
     */
    var onAudienceSelected: ((AudienceInfo) -> Unit)? = null
    /**
     * Scoped to requireActivity(), so this is the same VoicePartyViewModel instance the host
     * activity and its other fragments get; it is only created on first access.
     */
    private val viewModel: VoicePartyViewModel by lazy {
        ViewModelProvider(requireActivity()).get<VoicePartyViewModel>(VoicePartyViewModel::class.java)
    }
    var roomId = ""
    private var page = 1
    var memberId = -1L
    /**
     * Backing list handed to both the adapter (setNewInstance) and the presenter, so both work on
     * the same data.
     */
    private val audienceList = ArrayList<AudienceInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun initData() {
        val swipeRefreshLayout = SwipeRefreshLayout(requireActivity())
        val stateLayout = binding.commonPager.stateLayout

        dataLoaderPresenter = DataLoaderPresenter(audienceAdapter, rcvOnline, swipeRefreshLayout, stateLayout, audienceList)

        binding.commonPager.stateLayout.showLoading()

        // The page number is captured before the increment so the request and both result
        // callbacks report the requested page; e.g. if currentPage is 1, page 1 is requested and
        // reported while the presenter moves on to 2.
        val currentCurrentPage = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage++

         viewModel.getOnlineUserList(
            roomId,
            memberId,
            currentCurrentPage,
             object : ToastResponseObserver<OnlineMembers>(viewLifecycleOwner) {
                 override fun onSuccessful(response: GamResponse<OnlineMembers>) {
                     super.onSuccessful(response)
                     // A response only counts as success when resultCode is 0 and data is present;
                     // any other response reports resultInfo as the failure message for the same
                     // page.
                     if (response.resultCode == 0 && response.data != null) {
                         dataLoaderPresenter.loadDataSuccess(currentCurrentPage, response.data!!.voiceMemberList)
                     } else {
                         dataLoaderPresenter.loadFalure(currentCurrentPage, response.resultInfo)
                     }
                 }

                 // Transport errors go to the presenter as well, so every outcome of the request
                 // reaches loadDataSuccess or loadFalure.
                 override fun onFailure(code: Int, msg: String) {
                     super.onFailure(code, msg)
                     dataLoaderPresenter.loadFalure(currentCurrentPage, msg)
                 }
             }
        )

        val action1 = "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_KICKED_USER_OUT_ROOM"
        // The same receiver is registered under two filters; the single unregisterReceiver call in
        // onDestroyView removes both registrations.
        LocalBroadcastManager.getInstance(BaseApplication.appContext).registerReceiver(roomReceiver, IntentFilter(action1))
        val action2 = "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_BLOCK_USER_OUT_ROOM"
        LocalBroadcastManager.getInstance(BaseApplication.appContext).registerReceiver(roomReceiver, IntentFilter(action2))
    }

    private fun initView() {
        rcvOnline.layoutManager = LinearLayoutManager(context)
        // The adapter is given audienceList before initData builds the presenter over the same
        // list.
        audienceAdapter.setNewInstance(audienceList)
        audienceAdapter.voiceRoomManager = voiceRoomManager
        rcvOnline.adapter = audienceAdapter
        // The position is resolved through the adapter, so the item passed on matches what the row
        // currently shows.
        audienceAdapter.setOnItemClickListener { _, _, position ->
            onAudienceClicked(audienceAdapter.getItem(position))
        }
    }

    fun shouldExpandFully(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogVoicePartyOnlineBinding.inflate(layoutInflater)
        rcvOnline = binding.commonPager.recyclerView
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before initView/initData, so an early dismiss skips receiver registration; the
        // later unregister then has nothing to remove.
        if (!this::voiceRoomManager.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        initView()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(BaseApplication.appContext).unregisterReceiver(roomReceiver)
    }

    /**
     * Created with the fragment instance, so it exists before initData registers it.
     */
    private val roomReceiver = object : BroadcastReceiver() {
        // The block action also reaches here but matches no branch, so only kicked-user broadcasts
        // change the list.
        override fun onReceive(context: Context, intent: Intent) {
            // 在DialogFragment中可选地处理广播
            if (TextUtils.equals(intent.action, "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_KICKED_USER_OUT_ROOM")) {
                // The user id arrives as a string and is compared with userId.toString(); a
                // numeric id of 42 matches the extra "42".
                val userId = intent.getStringExtra("extra_common_params")
                // A missing or empty id is ignored rather than matched against the list.
                if (userId.isNullOrEmpty()) {
                    return
                }
                val leaveUser = audienceAdapter.data.firstOrNull { it.userId.toString() == userId }
                if (leaveUser != null) {
                    audienceAdapter.remove(leaveUser)
                }
            }
        }
    }

    fun showIfNotAdded(fragmentManager: FragmentManager) {
        // Guards against adding the fragment a second time; the tag is fixed.
        if (!isAdded()) {
            super.show(fragmentManager, "PartyOnlineDialogFragment")
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

     fun onAudienceClicked(audienceInfo: AudienceInfo) {
        onAudienceSelected?.invoke(audienceInfo)
    }

    override fun onStart() {
        super.onStart()
        // Assumes the base class creates a BottomSheetDialog; any other dialog type would throw
        // here.
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.delegate.findViewById<View>(R.id.design_bottom_sheet)!!
        // The sheet container gets a fixed height of 552dp, converted with dpToPx.
        bottomSheet.layoutParams.height = 552.dpToPx()
        val rootView = view!!
        // Posting defers expansion until after layout, so measuredHeight in expandBottomSheet is
        // already set.
        rootView.post {
            expandBottomSheet(rootView)
        }
    }

    private fun expandBottomSheet(view: View) {
        val bottomSheetBehavior = ((view.parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>?
        bottomSheetBehavior!!.peekHeight = view.measuredHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}

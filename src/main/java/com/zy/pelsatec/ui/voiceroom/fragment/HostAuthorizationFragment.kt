/*
 * Shows the party's online members as a bottom sheet, leaving out any member whose userId string
 * equals BaseApplication's app id, and lets each row's button grant or revoke host role. The
 * caller must assign voiceRoomManager before the view is created, or the sheet dismisses itself.
 * Once that holds, it builds the list, observes room manager metadata to redraw every row, and
 * loads members once. A button click chooses revoke or grant from the row's role. Success updates
 * that row's role locally and redraws only that row.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.bean.RoomManagerMeta
import com.zentetec.trtc.talk.room.databinding.FragmentHostAuthorizationBinding
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager
import com.zentetec.trtc.talk.room.vm.RoomViewModel
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.VoicePartyViewModel
import com.zy.pelsatec.ui.voiceroom.bean.AudienceInfo
import com.zy.pelsatec.ui.voiceroom.bean.OnlineMembers
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.mvvm.v.BaseBottomSheetDialogFragment
import app.room.adapter.HostAuthorizationAdapter
import me.jessyan.autosize.utils.AutoSizeUtils

class HostAuthorizationFragment : BaseBottomSheetDialogFragment() {
    companion object {
        fun newInstance(): HostAuthorizationFragment = HostAuthorizationFragment()
    }

    /**
     * Must be assigned after newInstance and before onViewCreated, because every request reads
     * roomId, partyId and ownerId from its roomState.
     */
    lateinit var voiceRoomManager: VoiceRoomManager
    /**
     * Both view models are scoped to the activity, so this sheet shares their instances with the
     * hosting activity. They are lazy, so requireActivity runs only on first use, after
     * attachment.
     */
    private val voicePartyViewModel: VoicePartyViewModel by lazy { ViewModelProvider(requireActivity()).get(VoicePartyViewModel::class.java) }
    private val roomViewModel: RoomViewModel by lazy { ViewModelProvider(requireActivity()).get(RoomViewModel::class.java) }

    private lateinit var binding: FragmentHostAuthorizationBinding
    private lateinit var adapter: HostAuthorizationAdapter

    /**
     * The adapter gets this same list in setupRecyclerView. loadMembers clears and refills it in
     * place, so notifyDataSetChanged alone shows the new rows.
     */
    private val audiences: ArrayList<AudienceInfo> = arrayListOf()

    private fun onItemChildClick(quickAdapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        when (v.id) {
            R.id.btn_host_action -> {
                val item = adapter.getItem(position) as AudienceInfo
                // Role 3 is the value setHost writes on success, and revokeHost resets it to 0. A
                // row with role 3 is revoked; any other role is granted.
                if (item.role == 3) {
                    revokeHost(item, position)
                } else {
                    setHost(item, position)
                }
            }
        }
    }

    private fun setupRecyclerView() {
        adapter = HostAuthorizationAdapter()
        binding.commonPager.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // With no item animator, notifyItemChanged redraws a row without a change animation.
        binding.commonPager.recyclerView.itemAnimator = null
        binding.commonPager.recyclerView.adapter = adapter

        adapter.setNewInstance(audiences)

        adapter.setOnItemChildClickListener { quickAdapter, v, position ->
            onItemChildClick(quickAdapter, v, position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHostAuthorizationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a manager there is no room id or owner to send, so the sheet closes before any
        // view setup or request.
        if (!::voiceRoomManager.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        setupRecyclerView()
        // 监听管理员列表变化，实时刷新全部按钮状态
        observeRoomManagerMeta()
        loadMembers()
    }

    private fun loadMembers() {
        // 显示加载状态
        binding.commonPager.stateLayout.showLoading()
        voicePartyViewModel.getOnlineUserList(
            voiceRoomManager.roomState.roomId,
            voiceRoomManager.roomState.partyId,
            1,
            object : ToastResponseObserver<OnlineMembers>(viewLifecycleOwner) {
                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    binding.commonPager.stateLayout.showError(msg)
                }

                override fun onSuccessful(response: GamResponse<OnlineMembers>) {
                    super.onSuccessful(response)
                    // Success needs both resultCode 0 and non-null data. Any other response puts
                    // resultInfo into the error state, and the list is left as it was.
                    if (response.resultCode == 0 && response.data != null) {
                        val appId: String? = BaseApplication.instance.getAppId()
                        // For example, if getAppId returns "42", a member with userId 42 is
                        // dropped. If it returns null, no member is dropped.
                        val voiceMemberMeta =
                            response.data!!.voiceMemberList.filter { it.userId.toString() != appId }
                        audiences.clear()
                        audiences.addAll(voiceMemberMeta)

                        adapter.notifyDataSetChanged()

                        // An empty result after filtering shows the empty state rather than an
                        // empty list.
                        if (audiences.isEmpty()) {
                            binding.commonPager.stateLayout.showEmpty()
                        } else {
                            binding.commonPager.stateLayout.showContent()
                        }
                    } else {
                        binding.commonPager.stateLayout.showError(response.resultInfo)
                    }
                }
            })
    }

    private fun revokeHost(info: AudienceInfo, position: Int) {
        roomViewModel.revokeHost(
            info.userId.toString(),
            voiceRoomManager.roomState.partyId,
            voiceRoomManager.roomState.ownerId,
            { response ->
                if (response.resultCode != 0 && !response.resultInfo.isNullOrBlank()) {
                    ToastUtils.showShort(response.resultInfo)
                    return@revokeHost
                }
                if (response.resultCode == 0) {
                    info.role = 0
                    adapter.notifyItemChanged(position)
                }
            },
            {
                // When the request itself fails, the role stays untouched and the row is redrawn,
                // so its button keeps showing the old role.
                ToastUtils.showShort("操作失败，请重试")
                adapter.notifyItemChanged(position)
            }
        )
    }

    private fun setHost(info: AudienceInfo, position: Int) {
        // This mirrors revokeHost. It sends the same identifiers and writes role 3 instead of 0.
        roomViewModel.setHost(
            info.userId.toString(),
            voiceRoomManager.roomState.partyId,
            voiceRoomManager.roomState.ownerId,
            { response: GamResponse<Empty> ->
                if (response.resultCode != 0 && !response.resultInfo.isNullOrBlank()) {
                    ToastUtils.showShort(response.resultInfo)
                    return@setHost
                }
                if (response.resultCode == 0) {
                    info.role = 3
                    adapter.notifyItemChanged(position)
                }
            },
            {
                ToastUtils.showShort("操作失败，请重试")
                adapter.notifyItemChanged(position)
            }
        )
    }

    /**
     * The sheet height is a fixed 552dp, converted to pixels by AutoSizeUtils.
     */
    override fun getSheetHeight(): Int = AutoSizeUtils.dp2px(BaseApplication.instance, 552f)

    private fun observeRoomManagerMeta() {
        // Observing with viewLifecycleOwner ties the subscription to the view, so callbacks stop
        // once the view is destroyed.
        voiceRoomManager.roomState.roomManagerMeta.observe(viewLifecycleOwner) { meta ->
            onRoomManagerMetaChanged(meta)
        }
    }

    /**
     * The meta value is not read here. Any change redraws every row, so whatever the adapter
     * derives per row is recomputed.
     */
    private fun onRoomManagerMetaChanged(meta: RoomManagerMeta) {
        // 管理员列表变化后刷新按钮状态
        adapter.notifyDataSetChanged()
    }

}

/*
 * Full-width dialog at the bottom of the screen that lists mini games in a two-column grid. The
 * list comes from miniGameViewModel and is shown through a new adapter. Picking the entry with
 * gameId "924" shows a loading dialog and asks doudizhuViewModel for the hall; the first result or
 * error after that closes the dialog. Any other entry calls playGame with the group or friend
 * target and closes the dialog at once.
 */
package com.zy.pelsatec.ui.mine.web

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache
import com.zy.pelsatec.feature.mine.databinding.FragmentWebGameListBinding
import com.zy.pelsatec.model.responseBean.DoudizhuHallResponse
import com.zy.pelsatec.model.responseBean.SmallGameListResponse
import com.zy.gamlib.base.BaseDialogFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel
import loading.LoadingDialog

/**
 * 小游戏列表对话框
 */
class GameWebListDialogFragment : BaseDialogFragment<FragmentWebGameListBinding>() {

    private var isGroup: Boolean = false
    /**
     * True only between a hall request and its first result or error. It blocks repeat taps, and
     * it lets the observers ignore hall values that arrive when no request is pending, such as a
     * value already held when observing starts.
     */
    private var awaitingResponse = false
    private val tabNames = listOf("五子棋", "桌球")

    val miniGameViewModel by lazy { getFragmentViewModel<SmallGameViewModel>() }
    private val doudizhuViewModel by lazy { getFragmentViewModel<DoudizhuViewModel>() }

    private var toId: String = "" // 群ID 或 好友ID，根据isGroup判断
    private var loadingDialog: LoadingDialog? = null

    companion object {

        fun newInstance(isGroup: Boolean, toId: String): GameWebListDialogFragment {
            val fragment = GameWebListDialogFragment()
            val args = Bundle()
            args.putBoolean("isGroup", isGroup)
            args.putString("toId", toId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createView(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): View {
        dataBinding = FragmentWebGameListBinding.inflate(inflater!!, container, false)
        return dataBinding.root
    }

    override fun initViews(view: View?) {
        // If the arguments are missing, the dialog falls back to a non-group chat and an empty id.
        isGroup = arguments?.getBoolean("isGroup") ?: false
        toId = arguments?.getString("toId") ?: ""
        dataBinding.rvGame.layoutManager = GridLayoutManager(requireContext(), 2)
        initObserve()
        initData()
    }

    override fun onDestroyView() {
        // Closes the loading dialog together with the view so that it does not outlive the
        // fragment's window.
        hideLoading()
        super.onDestroyView()
    }

    override fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    private fun initData() {
        miniGameViewModel.loadGameList()
    }

    private fun initObserve() {
        // These observers are tied to viewLifecycleOwner, so no callback reaches this dialog after
        // its view is destroyed.
        doudizhuViewModel.hallResult.observe(viewLifecycleOwner) { response ->
            handleHallResponse(response)
        }
        doudizhuViewModel.hallError.observe(viewLifecycleOwner) { message ->
            handleError(message)
        }
        miniGameViewModel.listResult.observe(viewLifecycleOwner) { response ->
            showGameList(response)
        }
    }

    private fun showGameList(response: SmallGameListResponse) {

        val gameAdapter = GameWebListAdapter { familyMiniGameConf ->
            if (familyMiniGameConf.gameId == "924") {
                if (awaitingResponse) return@GameWebListAdapter
                awaitingResponse = true
                showLoading()
                doudizhuViewModel.loadHall()

            } else {
                if (isGroup) {
                    // In a group, the id goes through ChatSquareMemoryCache.extractTgsNumber and
                    // fills the fourth argument. A friend id is passed unchanged as the fifth
                    // argument.
                    val toId = ChatSquareMemoryCache.extractTgsNumber(toId).toString()
                    miniGameViewModel.playGame(1, familyMiniGameConf.code ?: "", "", toId, "")
                } else {
                    miniGameViewModel.playGame(1, familyMiniGameConf.code ?: "", "", "", toId)
                }
                dismiss()
            }
        }
        gameAdapter.setList(response.gameList ?: ArrayList())
        dataBinding.rvGame.adapter = gameAdapter
    }

    private fun showLoading() {
        // Dismisses any earlier loading dialog first, so at most one is referenced and none is
        // left showing.
        hideLoading()
        val dialog = LoadingDialog(requireActivity())
        dialog.show()
        loadingDialog = dialog
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    private fun handleHallResponse(response: DoudizhuHallResponse) {
        if (!awaitingResponse) return
        // Clears the pending flag before navigating, so a later emission cannot open the match
        // screen a second time.
        awaitingResponse = false
        hideLoading()
        DoudizhuMatchActivity.start(requireContext(), response)
        dismiss()
    }

    private fun handleError(message: String?) {
        if (!awaitingResponse) return
        awaitingResponse = false
        hideLoading()
        ToastUtils.showShort(message)
        dismiss()
    }

}

/*
 * Shows a bottom-anchored, full-width dialog that lists affinity application records and lets the
 * user approve or reject each one. On view setup it attaches the adapter, observes two view-model
 * streams and then asks the view model to load all relations. The loaded list fills the adapter
 * and toggles the empty image. A row tap stores the record and sends its id to the view model, and
 * the later result uses that stored record to remove the row.
 */
package com.zy.pelsatec.feature.family.affinity

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zy.pelsatec.base.setGone
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.base.setVisible
import com.zy.pelsatec.feature.family.databinding.DialogApplyRecordBinding
import com.zy.pelsatec.model.responseBean.AllRelationsResponse
import com.zy.pelsatec.model.responseBean.FamilyRelationRecord
import com.zy.gamlib.base.BaseDialogFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel
import event.EventMessage
import org.greenrobot.eventbus.EventBus

class AffinityApplyRecordDialogFragment : BaseDialogFragment<DialogApplyRecordBinding>() {
    private val viewModel by lazy { getFragmentViewModel<AffinityViewModel>() }

    /**
     * Only the most recently tapped record is kept, so a second tap before a result arrives
     * replaces the first.
     */
    private var selectedRecord: FamilyRelationRecord? = null

    private val adapter: AffinityApplyRecordAdapter by lazy {
        AffinityApplyRecordAdapter(
            onItemClick = { item, isPass ->
                selectedRecord = item
                item.id?.let {
                    // Action code 2 means pass and 1 means reject. A record with a null id sends
                    // nothing but still becomes selectedRecord.
                    viewModel.handleInviteAction(it.toLong(), if (isPass) 2 else 1)
                }
            },
            checkEmpty = {
                if (adapter.getRecords().isEmpty()) {
                    dataBinding.ivEmpty.setVisible()
                } else {
                    dataBinding.ivEmpty.setGone()
                }
            }
        )
    }



    override fun createView(inflater: LayoutInflater?, container: ViewGroup?): View {
        dataBinding = DialogApplyRecordBinding.inflate(inflater!!, container, false)
        return dataBinding.root
    }

    override fun initViews(view: View?) {
        dataBinding.rvApplyRecord.layoutManager = LinearLayoutManager(context)
        dataBinding.rvApplyRecord.adapter = adapter
        dataBinding.ivClose.setOnThrottleClickListener {
            dismiss()
        }
        // Both observers use viewLifecycleOwner, so they stop receiving results once the view is
        // destroyed.
        initObserve()
        initData()
    }

    fun initObserve() {
        viewModel.allRelations.observe(viewLifecycleOwner) {
            showRecords(it)
        }
         viewModel.inviteActionResult.observe(viewLifecycleOwner) {
            handleApplyResult(it)
        }
    }

    companion object {
        fun create(): AffinityApplyRecordDialogFragment {
            return AffinityApplyRecordDialogFragment()
        }
    }


    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onDestroyView() {
        // The adapter's countdown is stopped before the view is torn down.
        adapter.stopCountdown()
        super.onDestroyView()
    }

    fun initData() {
        viewModel.loadAllRelations()
    }

    private fun showRecords(respose: AllRelationsResponse) {
        val list = respose.recordList
        // A null list and an empty list both clear the adapter and show the empty image.
        if (list.isNullOrEmpty()) {
            adapter.setList(emptyList())
            dataBinding.ivEmpty.setVisible()
        } else {
            adapter.setList(list)
            dataBinding.ivEmpty.setGone()
        }
    }

    /**
     * 处理亲密审批结果
     */
    private fun handleApplyResult(it: Map<Boolean, Int>) {
        // The key is read as a success flag and the value as the action code. A map without a true
        // key leaves the list unchanged.
        if (it.keys.contains(true)) {
            //审批成功
            val state = it[true]
            // Code 2 matches the pass action sent from the row tap, so event 154 is posted only
            // for approvals.
            if (state == 2) {
                //审批通过，需要更新状态
                EventBus.getDefault().post(EventMessage(154))
            }

            //不管是审批拒绝还是审核通过，都需要从UI依据中删除审核后的选项
            selectedRecord?.apply {
                // The row is found by equality with the stored record. If the list was replaced
                // after the tap, indexOf returns -1 and nothing is removed.
                val index = adapter.getRecords().indexOf(this)
                if (index != -1) {
                    adapter.getRecords().removeAt(index)
                    //通知删除
                    adapter.notifyItemRemoved(index)
                }
                if (adapter.getRecords().isEmpty()) {
                    dataBinding.ivEmpty.setVisible()
                } else {
                    dataBinding.ivEmpty.setGone()
                }
            }
        }
    }

}

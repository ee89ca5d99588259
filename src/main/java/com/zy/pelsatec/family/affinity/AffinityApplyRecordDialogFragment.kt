/*
 * A bottom sheet lists family relation apply records and lets the user agree to or reject each
 * one. Records come from the view model's applyRecordLiveData. Each click stores the item in
 * itemCache and asks the view model to run the operation. When taskOperationsLiveDate reports
 * success, the cached row is removed and the empty image is updated.
 */
package com.zy.pelsatec.family.affinity

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.faceunity.nama.dialog.BaseDialogFragment
import com.pelsatec.base.clickDebounce
import com.pelsatec.base.hide
import com.pelsatec.base.show
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent
import com.zy.pelsatec.databinding.DialogApplyRecordBinding
import com.zy.pelsatec.model.responseBean.FamilyRelationRecord
import com.zy.gamlib.base.ktx.getFragmentViewModel
import org.greenrobot.eventbus.EventBus

class AffinityApplyRecordDialogFragment :
    BaseDialogFragment<DialogApplyRecordBinding>() {
    override fun createDialogView(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): View {
        myBinding = DialogApplyRecordBinding.inflate(inflater!!, container, false)
        return myBinding.root
    }


    private val viewModel: AffinityViewModel by lazy { getFragmentViewModel() }
    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    //拒绝同意缓存当前item
    var itemCache: FamilyRelationRecord? = null
    private val adapter: AffinityApplyRecordAdapter by lazy {
        // On click, the item is cached for the later result, and the operation code is 2 for agree
        // or 1 for reject. If id is null, nothing is sent.
        AffinityApplyRecordAdapter(onItemClick = { it, isAgree ->
            itemCache = it
            it.id?.let { id ->
                viewModel.inviteOperations(id.toLong(), if (isAgree) 2 else 1)
            }
        }) {
            // The trailing lambda is a callback the adapter can run. It shows the empty image when
            // no items remain and hides it otherwise.
            if (adapter.items.isEmpty()) {
                myBinding.ivEmpty.show()
            } else {
                myBinding.ivEmpty.hide()
            }
        }
    }

    override fun initView(view: View?) {

        myBinding.rvApplyRecord.layoutManager = LinearLayoutManager(context)
        myBinding.rvApplyRecord.adapter = adapter
        myBinding.ivClose.clickDebounce {
            dismiss()
        }
        initObserve()
        initData()
    }

    override fun onDestroyView() {
        // The adapter is released before the base class tears down the view.
        adapter.destroy()
        super.onDestroyView()
    }

    fun initObserve() {
        viewModel.applyRecordLiveData.observe(viewLifecycleOwner) {
            // A null or empty recordList clears the adapter and shows the empty image.
            if (it.recordList.isNullOrEmpty()) {
                adapter.setList(listOf())
                myBinding.ivEmpty.show()
            } else {
                adapter.setList(it.recordList!!)
                myBinding.ivEmpty.hide()
            }
        }
        //处理任务状态对应
        viewModel.taskOperationsLiveDate.observe(viewLifecycleOwner) { map ->
            val keys: Set<Boolean> = map.keys
            // Only the true key counts as success. For example, {true=2} posts event 154 and
            // removes the row, {true=1} only removes it, and {false=...} changes nothing.
            if (keys.contains(true)) {
                if (map[true] != null && map[true] == 2) {
                    //同意
                    EventBus.getDefault().post(MessageEvent(154))
                }
                itemCache?.let {
                    // indexOf matches by equals. It returns -1 when the row is already gone, so
                    // nothing is removed twice.
                    val indexOf = adapter.items.indexOf(itemCache)
                    if (indexOf != -1) {
                        adapter.items.removeAt(indexOf)
                        adapter.notifyItemRemoved(indexOf)
                    }
                    if (adapter.items.isEmpty()) {
                        myBinding.ivEmpty.show()
                    } else {
                        myBinding.ivEmpty.hide()
                    }
                }
            }
        }
    }

    /**
     * This runs after initObserve, so the observers are attached before the query starts.
     */
    fun initData() {
        //查询申请記錄
        viewModel.getApplyRecord()
    }

    companion object {
        fun newInstance(): AffinityApplyRecordDialogFragment {
            return AffinityApplyRecordDialogFragment()
        }
    }
}

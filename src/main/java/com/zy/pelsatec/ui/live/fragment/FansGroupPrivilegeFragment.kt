/*
 * Shows a fan group's equities for one anchor. newInstance puts the anchor id in the arguments,
 * and initData requests the tasks through the view model. The response's two lists are grouped by
 * level, and each is flattened into a single list with a status stamped on every item. Equities
 * not yet obtained fill the RecyclerView adapter built in initView, while obtained equities go to
 * the callback set with setListener.
 */
package com.zy.pelsatec.ui.live.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.live.FansGroupTaskViewModel
import com.pelsatec.network.ApiCallback
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.feature.live.R
import com.zy.pelsatec.feature.live.databinding.FragmentFansGroupPrivilegeBinding
import com.zy.pelsatec.model.responseBean.FansGroupTaskResponse
import com.zy.gamlib.base.BaseMvvmFragment
import live.adapter.FansGroupPrivilegeAdapter

class FansGroupPrivilegeFragment :
    BaseMvvmFragment<FragmentFansGroupPrivilegeBinding, FansGroupTaskViewModel>() {

    /**
     * Created in initView; every use goes through ?. so calls made before it exists do nothing.
     */
    private var adapter: FansGroupPrivilegeAdapter? = null

    private lateinit var listener:(List<FansGroupTaskResponse.FansEquity>)-> Unit

    private val lazyViewModel: FansGroupTaskViewModel by viewModels()

    fun setListener(listener:(List<FansGroupTaskResponse.FansEquity>)-> Unit){
        this.listener = listener
    }

    override fun initData() {
        val userId=arguments?.getString("anchorId")
        // userId is null when no anchorId argument was given and is passed on unchanged.
        viewModel.fetchFansGroupTasks(this,userId,object : ApiCallback<FansGroupTaskResponse>(){
            override fun onData(data: FansGroupTaskResponse?) {
                data?.responseBean.apply {
                    // a missing response or list counts as an empty list
                    val equities = this?.hasList?.let { flattenEquities(it,true) } ?: emptyList()
                    val notEquities = this?.notList?.let { flattenEquities(it,false) } ?: emptyList()
                    // The adapter shows only the not-obtained equities; the obtained ones are
                    // handed to the listener below.
                    adapter?.setList(notEquities)
                    // The all-unlocked empty view is set only when at least one equity is obtained
                    // and none remain; when both lists are empty no empty view is set here.
                    if (equities.isNotEmpty() && notEquities.isEmpty()){
                        val header = LayoutInflater.from(context).inflate(R.layout.layout_fans_group_null,null)
                        header.findViewById<TextView>(R.id.tvTitle)?.text= "当前粉丝团权益已全部解锁"
                        adapter?.setEmptyView(header)
                    }
                    // listener is lateinit, so setListener must have been called before this
                    // response arrives.
                    listener.invoke(equities)

                }
            }

            override fun onFailure(code: Int, msg: String?) {
                // The server message is shown as is and the list is left unchanged.
                ToastUtil.toastShortMessage(msg)
            }

        })
    }

    override fun initView() {
        adapter= FansGroupPrivilegeAdapter()
        binding.notObtainPrivilegeRcv.layoutManager=LinearLayoutManager(context)
        binding.notObtainPrivilegeRcv.adapter=adapter


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    /**
     * 拉平粉丝权益数据
     * @param equityList 原始权益列表按等级分组
     * @param isObtained 是否为已领取状态 true=已领取 false=未领取
     * @return 拉平后的完整权益列表
     */
    private fun flattenEquities(
        equityList: List<FansGroupTaskResponse.FansLevelEquity>,
        isObtained: Boolean
    ): List<FansGroupTaskResponse.FansEquity> {
        // The equity objects from the response are changed in place and added to this list, not
        // copied.
        val flatResult = mutableListOf<FansGroupTaskResponse.FansEquity>()

        equityList.forEachIndexed { groupIndex, levelEquity ->
            val level = levelEquity.level
            levelEquity.equityList.forEachIndexed { index, equity ->
                if (index == 0) {
                    // Only the first equity of each group gets the group's level; the rest keep
                    // whatever level they already had.
                    equity.level = level
                }

                // Obtained lists always give status 2. In a not-obtained list the first group
                // gives 1 and later groups give 0, e.g. groups of 2 and 3 items yield five items
                // with statuses 1,1,0,0,0.
                if (!isObtained && groupIndex == 0){
                    equity.status=1

                }else if (isObtained){
                    equity.status=2
                }else{
                    equity.status=0
                }
                flatResult.add(equity)
            }
        }
        return flatResult
    }


    /**
     * Backed by the fragment-scoped viewModels() delegate, which creates the instance on first
     * access.
     */
    override val viewModel: FansGroupTaskViewModel get() = lazyViewModel

    companion object {
        fun newInstance( anchorId: String?): FansGroupPrivilegeFragment {
            val fragment = FansGroupPrivilegeFragment()
            val args = Bundle().apply {
                // Stored under the same key initData reads; a null anchorId is stored as null.
                putString("anchorId", anchorId)
            }
            fragment.arguments = args
            return fragment
        }
    }

}

/*
 * Lists fan group tasks for a live session. The tasks come either from a list handed in through
 * the arguments or, when none was given, from a request keyed by anchor id and live id. initView
 * builds the adapter and wires clicks on each row's status view to the callback from setListener,
 * which receives that task's id.
 */
package com.zy.pelsatec.ui.live.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.live.FansGroupTaskByLiveViewModel
import com.pelsatec.network.ApiCallback
import com.zy.pelsatec.feature.live.R
import com.zy.pelsatec.feature.live.databinding.FragmentFansGroupTaskBinding
import com.zy.pelsatec.model.responseBean.FansGroupTaskResponse
import com.zy.gamlib.base.BaseMvvmFragment
import live.adapter.FansGroupTaskAdapter

class FansGroupTaskFragment : BaseMvvmFragment<FragmentFansGroupTaskBinding, FansGroupTaskByLiveViewModel>(){

    private var adapter: FansGroupTaskAdapter? = null

    private lateinit var listener:(String)-> Unit

    private val lazyViewModel: FansGroupTaskByLiveViewModel by viewModels()

    fun setListener(listener:(String)-> Unit){
        this.listener = listener
    }

    override fun initData() {
        // as? yields null when the key is missing or holds another type, which sends control to
        // the request branch.
        val taskList = arguments?.getSerializable("taskList") as? ArrayList<FansGroupTaskResponse.TaskBean>
        val requestId=arguments?.getString("liveId")
        val userId=arguments?.getString("anchorId")
        // An empty list is treated like no list, so the tasks are fetched instead.
        if (taskList.isNullOrEmpty()){
            viewModel.fetchFansGroupTasksByLive(this,userId,requestId,object : ApiCallback<FansGroupTaskResponse>(){
                override fun onData(data: FansGroupTaskResponse) {
                    data.responseBean?.apply {
                        // A null responseBean or an empty taskDot list leaves the adapter
                        // untouched.
                        if (this.taskDot.taskList.isNotEmpty()) adapter?.setList(this.taskDot.taskList)
                    }
                }

                // Failures are ignored and the list stays as it was.
                override fun onFailure(code: Int, msg: String) {
                }

            })
        }else{
            adapter?.setList(taskList)
        }
    }

    override fun initView() {
        adapter= FansGroupTaskAdapter()
        binding.taskRcv.layoutManager= LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)
        binding.taskRcv.adapter=adapter

        // The lambda's adapter parameter shadows the field, so the field is reached through
        // this@FansGroupTaskFragment; only clicks on tvTaskStatus are acted on.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id==R.id.tvTaskStatus){
                val item = this@FansGroupTaskFragment.adapter?.getItem(position)
                item?.apply {
                    // listener is lateinit, so setListener must have been called before a status
                    // view can be clicked.
                    listener.invoke(this.taskId)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override val viewModel: FansGroupTaskByLiveViewModel get() = lazyViewModel

    companion object {
        fun newInstance(anchorId:String?,liveId:String?,taskList: List<FansGroupTaskResponse.TaskBean>?): FansGroupTaskFragment {
            val args = Bundle().apply {
                // An empty list is stored as null so initData fetches instead; a non-empty one is
                // copied into an ArrayList because putSerializable needs a Serializable value.
                putSerializable("taskList",if (taskList.isNullOrEmpty()) null else ArrayList(taskList))
                putString("anchorId",anchorId)
                putString("liveId",liveId)
            }
            return FansGroupTaskFragment().apply {
                arguments = args
            }

        }
    }

}

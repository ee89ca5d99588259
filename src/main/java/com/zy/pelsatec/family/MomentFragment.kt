/*
 * Shows one family's moments in the feed list inherited from FindChildFragment, inside a
 * FamilyDataActivity. newInstance0 stores the family id in the arguments, and onAttach reads it
 * back before the parent attach runs. bindPresenter then passes the id to a MomentPresenter.
 * Scrolling in the host is switched off once the view exists and switched back on only when a load
 * returns a non-empty list.
 */
package com.zy.pelsatec.family

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View

import com.tencent.qcloud.tim.uikit.modules.bean.MomentData
import com.zy.pelsatec.feature.dynamic.databinding.FragmentDynamicRecommendBinding
import com.zy.pelsatec.R
import com.pelsatec.base.dpToPx
import com.zy.pelsatec.ui.dynamic.dynamic.FindChildFragment

class MomentFragment : FindChildFragment() {
    var familyId = 0
    lateinit var activity: FamilyDataActivity

    companion object {
        @JvmStatic
        fun newInstance0(type: Int, familyId: Int): FindChildFragment {
            val args = Bundle()
            val fragment = MomentFragment()
            args.putInt("extra_type", type)
            args.putInt("extraCommon", familyId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getItemEmptySearch(): Int {
        return R.layout.statelayout_scroller_family_empty
    }

    override fun getEntry(): Int {
        return 1
    }

    override fun getDataSuccess(isRefresh: Boolean, list: MutableList<MomentData>?) {
        super.getDataSuccess(isRefresh, list)
        // A null or empty page leaves the host's scroll state as it was.
        if (!list.isNullOrEmpty()) {
            activity.canScroll(true)
        }
    }

    override fun bindPresenter() {
        // The guard keeps a second presenter from being created if this runs again.
        if (isPresenterEmpty()) {
            val familyPresenter = MomentPresenter()
            familyPresenter.familyId = familyId.toString()
            presenter = familyPresenter
            familyPresenter.onAttach(this)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onAttach(context: Context) {
        // The non-null assertion throws for a fragment built without the extraCommon argument.
        familyId = arguments?.getInt("extraCommon")!!
        // activity is lateinit and is used in onViewCreated and getDataSuccess, so the host must
        // be a FamilyDataActivity.
        if (context is FamilyDataActivity) {
            activity = context
        }
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dataBinding as FragmentDynamicRecommendBinding).dynamicRv.setPadding(
            0, 0, 0, 50.dpToPx()
        )
        (dataBinding as FragmentDynamicRecommendBinding).dynamicRv.clipToPadding = false
        activity.canScroll(false)
    }
}

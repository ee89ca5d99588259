/*
 * Shows a family's moment list. The family id chosen in onAttach is handed to a
 * UserMomentPresenter when the presenter is bound. If the host context is an AppBarScrollHost, the
 * host's familyId overrides the argument value. The host's app bar becomes scrollable once a
 * non-empty list arrives. The list gets 50 dp of bottom padding with clipToPadding off, so the
 * last item can scroll up above that space.
 */
package com.zy.pelsatec.feature.dynamic.family

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import appbar.AppBarScrollHost
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.feature.dynamic.R
import com.zy.pelsatec.feature.dynamic.dynamic.FindChildFragment
import app.moment2.UserMomentPresenter

class MomentFragment : FindChildFragment() {

    private var momentListener: AppBarScrollHost? = null

    private var type: Int = 0

    /**
     * The presenter is created only when none is bound yet, so later calls keep the first
     * presenter and its family id.
     */
    public override fun bindPresenter() {
        if (isPresenterEmpty()) {
            val momentPresenter =UserMomentPresenter().apply {
                familyId = type.toString()
            }
            presenter = momentPresenter
            momentPresenter.attachView(this)
        }
    }

    override fun getAdapterHeaderType(): Int {
        return 1
    }

    override fun updateMomentList(isRefresh: Boolean, momentList: List<MomentData>?) {
        super.updateMomentList(isRefresh, momentList)
        // A null or empty list leaves the app bar's scroll setting unchanged.
        if (!momentList.isNullOrEmpty()) {
            momentListener?.setAppBarScrollable(true)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onAttach(context: Context) {
        // The argument value is read first. When the context is an AppBarScrollHost, the host's
        // familyId overwrites it, and a null familyId gives 0.
        type = arguments?.getInt("extraCommon") ?: 0
        if (context is AppBarScrollHost) {
            momentListener = context
            type = momentListener?.familyId ?: 0
        }
        super.onAttach(context)
    }

    override fun getEmptyLayoutId(): Int {
        return R.layout.statelayout_scroller_family_empty
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.dynamicRv.setPadding(0,0,0,dpToPx(50))
        dataBinding.dynamicRv.clipToPadding = false
    }

    companion object MomentFragmentFactory {
        fun createInstance(type: Int): FindChildFragment {
            val fragment = MomentFragment()
            val bundle = Bundle()
            bundle.putInt("extra_type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}

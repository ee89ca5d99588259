/*
 * Builds a one-page ViewPager2 adapter whose page is the fragment returned by getFragment(6) on an
 * IDynamicService looked up through Router at construction. It can later push a Family into that
 * page when the page is a DataFragment.
 */
package com.zy.pelsatec.feature.family

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zy.pelsatec.family.Family
import com.zy.pelsatec.general.business.share.IDynamicService
import router.Router

class FamilyPagerAdapter(private val activity: FragmentActivity) :
    FragmentStateAdapter(activity) {

    private val fragments = mutableListOf<Fragment>()

    /**
     * If the service lookup or getFragment yields null, nothing is added and the list stays empty.
     */
    init {
        Router.getInstance().navigation(IDynamicService::class.java)
            ?.getFragment(6)?.let {
                fragments.add(it)
            }
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Safe to call repeatedly; pages that are not DataFragment are skipped.
     */
    fun dispatchFamily(family: Family) {
        fragments.forEach {
            if (it is DataFragment) {
                it.setFamily(family)
            }
        }

    }
}

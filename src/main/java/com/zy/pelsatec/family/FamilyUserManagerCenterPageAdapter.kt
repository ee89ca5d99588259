/*
 * Serves as a ViewPager2 adapter for an activity, backed by a list of fragments. The setup method
 * hands a Family to each DataFragment in that list and skips all other fragments.
 */
package com.zy.pelsatec.family

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class FamilyUserManagerCenterPageAdapter(val activity: AppCompatActivity):FragmentStateAdapter(activity) {

    /**
     * Callers fill this list, and setup reaches only the fragments added before it is called.
     */
    val list: ArrayList<Fragment> = ArrayList()

    fun setup(family: Family){
        list.forEach {
            if(it is DataFragment){
                it.setup(family)
            }
        }
    }

    override fun createFragment(position: Int): Fragment {
        TODO("Not yet implemented")
    }

    override fun getItemCount(): Int {
        TODO("Not yet implemented")
    }

}

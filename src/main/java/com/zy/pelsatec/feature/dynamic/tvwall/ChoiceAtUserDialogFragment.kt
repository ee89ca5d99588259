/*
 * Shows a centered dialog where the user picks a person, either from two swipeable pages (indexes
 * 0 and 1, switched by the two title tabs) or from a search by ID. Typing toggles the clear icon.
 * The search button sends the keyword to TvWallViewModel, and each searchLiveData result replaces
 * the pager and titles with either the result list or groupSearch. A pick from the pager's or the
 * search list's lambda runs clickCallback and then dismisses the dialog. createView must inflate
 * dataBinding before initViews wires the listeners to it.
 */
package com.zy.pelsatec.feature.dynamic.tvwall

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.KeyboardUtils
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.dynamic.R
import com.zy.pelsatec.feature.dynamic.databinding.FragmentChoiceAtUserBinding
import com.zy.gamlib.base.BaseDialogFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel
import com.zy.gamlib.base.ktx.setGone
import com.zy.gamlib.base.ktx.setVisible

class ChoiceAtUserDialogFragment :
    BaseDialogFragment<FragmentChoiceAtUserBinding>() {

    companion object {
        /**
         * The callback is stored on the instance rather than in the fragment arguments. Every call
         * site uses ?.invoke, so a null callback only skips the notification.
         */
        fun newInstance(clickCallback: () -> Unit): ChoiceAtUserDialogFragment {
            val fragment = ChoiceAtUserDialogFragment()
            fragment.clickCallback = clickCallback
            return fragment
        }
    }

    private val viewModel: TvWallViewModel by lazy { getFragmentViewModel<TvWallViewModel>() }
    private lateinit var searchAdapter: ChoiceAtUserAdapter

    var clickCallback: (() -> Unit)? = null

    /**
     * The inflater must be non-null, because the !! throws otherwise. The binding is kept in
     * dataBinding, which initViews and all the listeners read later.
     */
    override fun createView(inflater: LayoutInflater?, container: ViewGroup?): View {
        dataBinding = FragmentChoiceAtUserBinding.inflate(inflater!!, container, false)

        return dataBinding.root
    }

    override fun onDestroyView() {
        // Detaching the adapter removes its page fragments from the activity's fragment manager.
        dataBinding.vp2User.adapter = null
        super.onDestroyView()
    }

    override fun initViews(view: View?) {

        dataBinding.ivClose.setOnThrottleClickListener {
            dismiss()
        }

        dataBinding.vp2User.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Page 0 gets the friend title background and any other index gets the follow one.
            // This matches the tabs below, which select pages 0 and 1.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    dataBinding.ivTitleBg.setBackgroundResource(R.drawable.bg_choice_user_title_friend)
                } else {
                    dataBinding.ivTitleBg.setBackgroundResource(R.drawable.bg_choice_user_title_follow)
                }
            }
        })
        dataBinding.tvTitleFriend.setOnThrottleClickListener {
            dataBinding.vp2User.setCurrentItem(0, true)
        }
        dataBinding.tvTitleFollow.setOnThrottleClickListener {
            dataBinding.vp2User.setCurrentItem(1, true)
        }
        // The adapter is built with the activity, so its pages live in the activity's fragment
        // manager; this is why onDestroyView detaches it. Its lambda notifies the caller and then
        // closes this dialog.
        val pagerAdapter = TvWallPagerAdapter(requireActivity()) {
            clickCallback?.invoke()
            this@ChoiceAtUserDialogFragment.dismiss()
        }
        dataBinding.vp2User.adapter = pagerAdapter

        dataBinding.rvSearch.layoutManager = LinearLayoutManager(context)
        // This uses the same order as the pager: notify first, then dismiss, so the caller's code
        // runs before the dialog goes away.
        searchAdapter = ChoiceAtUserAdapter {
            clickCallback?.invoke()
            this@ChoiceAtUserDialogFragment.dismiss()
        }
        dataBinding.rvSearch.adapter = searchAdapter

        // Observing with viewLifecycleOwner stops updates once this dialog's view is destroyed.
        viewModel.searchLiveData.observe(viewLifecycleOwner) {
            showSearchResult(it)
        }

        dataBinding.buttonSearch.setOnThrottleClickListener {
            val keyword = dataBinding.tvSearch.text.toString()
            // Empty input sends no request and leaves the keyboard open.
            if (keyword.isNotEmpty()) {
                KeyboardUtils.hideSoftInput(requireActivity())
                viewModel.searchUserById(keyword)
            }
        }

        dataBinding.ivX.setOnThrottleClickListener {
            // Clearing the text also fires the text watcher below, which runs the same restore of
            // the pager and titles.
            dataBinding.tvSearch.text.clear()
            dataBinding.rvSearch.setGone()
            dataBinding.groupSearch.setGone()
            dataBinding.vp2User.setVisible()
            dataBinding.groupTitle.setVisible()
        }

        dataBinding.tvSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Emptying the field in any way (backspace or the X) leaves search mode and shows
                // the pager again. Typing only reveals the X; it never starts a search by itself.
                if (s.isNullOrEmpty()) {
                    dataBinding.ivX.visibility = View.GONE
                    dataBinding.groupSearch.setGone()
                    dataBinding.rvSearch.setGone()
                    dataBinding.vp2User.setVisible()
                    dataBinding.groupTitle.setVisible()
                } else {
                    dataBinding.ivX.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun showSearchResult(response: TvWallSearchResponse) {
        // A null or empty list shows groupSearch alone, while a non-empty list loads searchAdapter
        // and shows rvSearch. Both branches hide the pager and titles until the text is cleared.
        val userBases = response.userBases
        if (userBases.isNullOrEmpty()) {
            dataBinding.groupSearch.setVisible()
            dataBinding.rvSearch.setGone()
            dataBinding.vp2User.setGone()
            dataBinding.groupTitle.setGone()
        } else {
            searchAdapter.setData(userBases)
            dataBinding.groupSearch.setGone()
            dataBinding.rvSearch.setVisible()
            dataBinding.vp2User.setGone()
            dataBinding.groupTitle.setGone()
        }
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}

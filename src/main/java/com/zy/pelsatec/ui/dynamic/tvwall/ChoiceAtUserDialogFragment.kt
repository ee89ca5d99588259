/*
 * Shows a centred dialog where the user picks someone from two pages (friends at position 0,
 * follows at 1) or from a search result list. Whichever list a pick comes from, the pick runs
 * callback and then dismisses the dialog. The dialog switches between three layouts: the pager
 * with its title tabs, the search list, and the empty-result group. Search submits call
 * viewModel.u, and each value observed from viewModel.p() decides whether the list or the empty
 * group replaces the pager. Clearing the text field restores the pager layout.
 */
package com.zy.pelsatec.ui.dynamic.tvwall

import com.zy.pelsatec.feature.dynamic.tvwall.TvWallViewModel
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.faceunity.nama.dialog.BaseDialogFragment
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.utils.hideSoftInput
import com.zy.pelsatec.R
import com.pelsatec.base.setClickWithDelay
import com.zy.pelsatec.databinding.FragmentChoiceAtUserBinding
import com.zy.pelsatec.model.responseBean.SearchResponse
import com.zy.gamlib.base.ktx.setGone
import com.zy.gamlib.base.ktx.setVisible

class ChoiceAtUserDialogFragment : BaseDialogFragment<FragmentChoiceAtUserBinding>() {

    /**
     * ViewModelProvider(this) scopes the ViewModel to this dialog fragment rather than to the
     * activity, and lazy defers creation until first use in initView.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(TvWallViewModel::class.java)
    }
    private lateinit var searchAdapter: ChoiceAtUserAdapter
    /**
     * Invoked before dismiss() on every pick; when null, a pick only dismisses.
     */
    var callback: (() -> Unit)? = null

    companion object {
        const val TAG = "ChoiceAtUserDialogFragment"
        fun newInstance(clickCallback: () -> Unit): ChoiceAtUserDialogFragment {
            val fragment = ChoiceAtUserDialogFragment()
            fragment.callback = clickCallback
            return fragment
        }
    }

    override fun createDialogView(inflater: LayoutInflater?, container: ViewGroup?): View {
        // The !! throws if the base class passes a null inflater.
        myBinding = FragmentChoiceAtUserBinding.inflate(inflater!!, container, false)
        return myBinding.root
    }

    override fun getDialogGravity() = Gravity.CENTER

    override fun onDestroyView() {
        // Detaching the adapter removes its page fragments from the activity's fragment manager.
        myBinding.vp2User.adapter = null
        super.onDestroyView()
    }

    override fun initView(view: View?) {
        myBinding.ivClose.setClickWithDelay {
            dismiss()
        }

        // Keeps the title background in step with the page: position 0 uses the friend drawable,
        // and any other position uses the follow drawable.
        myBinding.vp2User.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    myBinding.ivTitleBg.setBackgroundResource(R.drawable.bg_choice_user_title_friend)
                } else {
                    myBinding.ivTitleBg.setBackgroundResource(R.drawable.bg_choice_user_title_follow)
                }
            }
        })
        // The two title tabs jump to pages 0 and 1 with a smooth scroll, which in turn fires
        // onPageSelected above.
        myBinding.tvTitleFriend.setClickWithDelay{
            myBinding.vp2User.setCurrentItem(0, true)
        }

        myBinding.tvTitleFollow.setClickWithDelay{
            myBinding.vp2User.setCurrentItem(1, true)
        }
        // Pages get the same pick handling as the search list, so a pick from either place behaves
        // identically.
        myBinding.vp2User.adapter = ChoiceAtUserVpAdapter(requireActivity()){
            callback?.invoke()
            dismiss()
        }

        myBinding.rvSearch.layoutManager = LinearLayoutManager(context)
        searchAdapter = ChoiceAtUserAdapter {
            callback?.invoke()
            dismiss()
        }
        myBinding.rvSearch.adapter = searchAdapter
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so myBinding
        // is not touched afterwards.
        viewModel.p().observe(viewLifecycleOwner) {
            fun showSearchResult(it: SearchResponse?) {
                // A null response and a null or empty userBases all land in the empty branch; for
                // example, a response with zero users shows groupSearch and hides the pager,
                // titles and list.
                it?.userBases.let {
                    if (it.isNullOrEmpty()) {
                        myBinding.groupSearch.setVisible()
                        myBinding.rvSearch.setGone()
                        myBinding.vp2User.setGone()
                        myBinding.groupTitle.setGone()
                    } else {
                        // A non-empty list replaces the adapter data and hides the pager and
                        // titles as well as the empty group.
                        searchAdapter.setDatas(it)
                        myBinding.groupSearch.setGone()
                        myBinding.rvSearch.setVisible()
                        myBinding.vp2User.setGone()
                        myBinding.groupTitle.setGone()
                    }
                }
            }
            showSearchResult(it)
        }

        // Blank input is ignored; otherwise the keyboard is hidden before the text is passed to u.
        myBinding.buttonSearch.setClickWithDelay{
            val text  = myBinding.tvSearch.text.toString()
            if (text.isNotEmpty()) {
                hideSoftInput()
                viewModel.u(text)
            }
        }
        myBinding.ivX.setClickWithDelay{
            // Clearing the text also triggers onTextChanged with empty input, which repeats this
            // reset and hides ivX.
            myBinding.tvSearch.text.clear()
            myBinding.rvSearch.setGone()
            myBinding.groupSearch.setGone()
            myBinding.vp2User.setVisible()
            myBinding.groupTitle.setVisible()
        }
        myBinding.tvSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Emptying the field returns to the pager layout; typing only reveals the clear
                // button and never submits a search by itself.
                if (s.isNullOrEmpty()) {
                    myBinding.ivX.visibility = View.GONE
                    myBinding.groupSearch.setGone()
                    myBinding.rvSearch.setGone()
                    myBinding.vp2User.setVisible()
                    myBinding.groupTitle.setVisible()
                } else {
                    myBinding.ivX.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }
}

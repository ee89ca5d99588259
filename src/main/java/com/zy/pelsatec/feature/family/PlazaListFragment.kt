/*
 * Shows one paged, pull-to-refresh list of families inside a parent plaza fragment, which is found
 * in onAttach and supplies the view model. initView wires the adapter, a DataLoaderPresenter and a
 * Glide image preloader, all over one shared list. loadData asks the view model for a page and
 * hands a FamilyListCallback, which feeds results or errors back through dataLoaderPresenter and
 * showLoadError. Taps on a row either send a join request answered by JoinApplyCallback or route
 * to the family detail screen.
 */
package com.zy.pelsatec.feature.family

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.util.FixedPreloadSizeProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zy.pelsatec.family.DataLoaderPresenter
import com.zy.pelsatec.family.Family
import com.zy.pelsatec.family.HomeTab
import com.zy.pelsatec.feature.family.databinding.CommonRecyclerviewPagerBinding
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.resizeUrlDefault
import router.Router
import app.family.FamilyState
import java.util.Collections

open class PlazaListFragment : BaseMvvmFragment<CommonRecyclerviewPagerBinding, FamilyViewModel>() {

    lateinit var recyclerView: RecyclerView

    /**
     * Set only in onAttach. initView returns early and viewModel cannot be read until it is set.
     */
    lateinit var out: BasePlazaFragment<*, FamilyViewModel>
    lateinit var homeTab: HomeTab

    /**
     * The same instance backs the adapter and the presenter, and the preloader reads it by
     * position, so all three always see one set of rows.
     */
    val list: ArrayList<Family> = ArrayList()
    private var adapter: FamilyPlazaAdapter = FamilyPlazaAdapter()
    lateinit var dataLoaderPresenter: DataLoaderPresenter<Family>

    override fun initView() {
        // When out is unset, dataLoaderPresenter also stays unset, which makes initData return
        // early too.
        if (!this::out.isInitialized) return
        binding.recyclerView.apply {
            clipToPadding = false
        }
        recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        if (this::homeTab.isInitialized) {
            adapter.displayType = homeTab.id
        }
        // Detail mode is on only when the parent is MyPlazaFragmentV2.
        adapter.detailMode = out is MyPlazaFragmentV2
        adapter.setNewInstance(list)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        dataLoaderPresenter = DataLoaderPresenter(
            adapter,
            recyclerView,
            binding.swipeRefreshLayout,
            binding.stateLayout,
            list
        )
        val sizeProvider = FixedPreloadSizeProvider<String>(
            ConvertUtils.dp2px(80f),
            ConvertUtils.dp2px(80f)
        )
        val preloadModelProvider = object : ListPreloader.PreloadModelProvider<String> {
            override fun getPreloadItems(position: Int): List<String> {
                if (list.isNotEmpty()) {
                    // The preloader can ask for positions beyond the current rows, so out-of-range
                    // positions yield nothing to load.
                    if (position < 0 || position >= list.size) return emptyList()
                    return Collections.singletonList(list[position].coverImage)
                } else return emptyList()
            }

            override fun getPreloadRequestBuilder(item: String): RequestBuilder<*>? {
                return GlideImageLoader.getRequestBuilder(item.resizeUrlDefault())
            }
        }
        val preloader =
            RecyclerViewPreloader(requireActivity(), preloadModelProvider, sizeProvider, 10)
        recyclerView.addOnScrollListener(preloader)

        if (out is MyPlazaFragmentV2) {
            val familyWrap = if (FamilyState.hasFamilyWrap()) FamilyState.familyWrap else null
            if (familyWrap != null) {
                val myFamilyId = familyWrap.family.id
                // Leave the user's own family out of the loaded pages
                val transform: (ArrayList<Family>) -> ArrayList<Family> = {
                    it.filterTo(ArrayList()) { family -> family.id != myFamilyId }
                }
                // The filter is applied only when a family wrap exists; otherwise pages are shown
                // unfiltered.
                dataLoaderPresenter.transform = transform
            }
        }

        adapter.loadMoreModule.setOnLoadMoreListener { loadData() }
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Finishes any pending load-more and resets the counter, so this loadData requests
            // page 1 and advances the counter to 2.
            adapter.loadMoreModule.loadMoreComplete()
            dataLoaderPresenter.currentPage = 1
            loadData()
        }
        adapter.setOnItemChildClickListener { adp, view, position ->
            if (view.id == R.id.applyAddBtn) {
                applyToJoin(adp, position)
            } else if (view.id == R.id.itemPanel) {
                openFamilyData(adp, position)
            }
        }
        // Change animations are turned off so that notifyItemChanged calls from JoinApplyCallback
        // redraw a row without a cross-fade.
        val defaultItemAnimator = recyclerView.itemAnimator
        (defaultItemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    }

    private fun applyToJoin(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // The loading indicator is hidden again in JoinApplyCallback on both success and failure.
        showLoading()
        val family = list[position]
        viewModel.applyJoin(family.id, "", 0L, JoinApplyCallback(this, family, adapter, position, viewLifecycleOwner))
    }

    private fun openFamilyData(adapter: BaseQuickAdapter<*, *>, position: Int) {
        Router.getInstance().build("/family/data")
            .withString("extraCommon", list[position].id.toString())
            .navigation(requireActivity())
    }

    override fun initData() {
        if (!this::dataLoaderPresenter.isInitialized) return
        binding.stateLayout.showLoading()
        loadData()
    }

    private fun loadData() {
        // The counter is advanced before the reply arrives. With a counter of 3, page 3 is
        // requested and the counter becomes 4, and the callback keeps page 3 so its result is
        // matched to that request.
        val currentPage = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage = currentPage + 1
        // With no home tab set, type 0 is queried.
        val type = if (this::homeTab.isInitialized) homeTab.id else 0
        viewModel.queryFamilyPlazaByType(type, currentPage, FamilyListCallback(this, currentPage, viewLifecycleOwner))
    }

    internal fun showLoadError(page: Int, message: String?) {
        binding.swipeRefreshLayout.isRefreshing = false
        // A failure on page 1 replaces the whole list with the error state. A later page only
        // marks the load-more footer as failed and keeps the rows already shown.
        if (page == 1) {
            binding.stateLayout.showError(message)
        } else adapter.loadMoreModule.loadMoreFail()
    }

    override val viewModel: FamilyViewModel
        get() = out.viewModel as FamilyViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentActivity) {
            val fragmentActivity = context
            // The parent is looked up in order: the activity's fragment tagged "MyPlazaFragment",
            // then the one tagged "UniversalPlazaFragment", then parentFragment. out is assigned
            // only when the result is a BasePlazaFragment.
            var fragment = fragmentActivity.supportFragmentManager.findFragmentByTag("MyPlazaFragment")
            if (fragment == null) {
                fragment = fragmentActivity.supportFragmentManager.findFragmentByTag("UniversalPlazaFragment")
            }
            if (fragment == null) {
                fragment = parentFragment
            }
            if (fragment is BasePlazaFragment<*, *>) {
                out = fragment as BasePlazaFragment<*, FamilyViewModel>
            }
        }
    }

    override fun isReuseInstance(): Boolean = true
}

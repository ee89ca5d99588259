/*
 * Shows a family plaza screen with a header for the family passed in through arguments, followed
 * by a paged list of other families. onAttach decodes that family. initView wires the
 * RecyclerView, the header binding and a DataLoaderPresenter that shares the families list with
 * PlazaAdapter. initData shows the loading state and calls loadData. Each loadData call requests
 * the next plaza page, rebinds the header and refetches the family by id. The page counter
 * advances before the request is sent, and onLoadError can roll it back.
 */
package com.zy.pelsatec.feature.family

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.gyf.immersionbar.ImmersionBar
import com.zy.pelsatec.base.dpToPx
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.family.DataLoaderPresenter
import com.zy.pelsatec.family.Families
import com.zy.pelsatec.family.Family
import com.zy.pelsatec.family.FamilyMemberItem
import com.zy.pelsatec.family.addHeaderBanner
import com.zy.pelsatec.feature.family.databinding.ActivityMyPlazaBinding
import com.zy.pelsatec.feature.family.databinding.RecyclerviewPlazaHeaderItemBinding
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.pelsatec.utils.dipToPx
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.resizeUrl40
import com.zy.gamlib.base.ktx.resizeUrl60
import jp.wasabeef.glide.transformations.BlurTransformation
import router.Router
import voice.bridge.VoiceChatManager
import app.family.FamilyState
import helper.FamilyHelper
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 我的家族广场
 */
class MyPlazaFragment : BaseMvvmFragment<ActivityMyPlazaBinding, FamilyViewModel>() {

    private val viewModelLazy by viewModels<FamilyViewModel>()
    private val plazaAdapter = PlazaAdapter()
    /**
     * Set on the first onFamiliesLoaded call so the header banner is added once, however many
     * pages load.
     */
    private var headerBannerAdded = false
    /**
     * The same list instance is handed to both plazaAdapter and dataLoaderPresenter, so the
     * presenter's changes show up as adapter data.
     */
    private val families = ArrayList<Family>()
    /** 从 arguments 序列化进来的初始家族数据 */
    lateinit var myFamily: Family
    private var startPage = 1
    /**
     * Owns the page counter that loadData, the refresh listener and onLoadError read and write.
     */
    lateinit var dataLoaderPresenter: DataLoaderPresenter<Family>
    lateinit var recyclerView: RecyclerView

    override fun initData() {
        // The loading state is shown before the first request so the list is not empty-looking
        // while page 1 is in flight.
        binding.commonPager.stateLayout.showLoading()
        loadData()
        plazaAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.detailBtn, R.id.itemPanel -> {
                    // The child click position indexes families directly, so it is expected to be
                    // a data position that does not count the header view.
                    Router.getInstance().build("/family/data")
                        .withString("extraCommon", families[position].id.toString())
                        .navigation(requireActivity())
                }
            }
        }
    }

    private fun onFamiliesLoaded(families: Families) {
        if (headerBannerAdded) {
            return
        }
        headerBannerAdded = true
        families.addHeaderBanner(plazaAdapter, layoutInflater, recyclerView, dpToPx(10))
    }

    /**
     * Takes the page that failed. If the counter already advanced past it, the counter steps back
     * so the next load retries that page. For example, loading page 3 sets the counter to 4, and a
     * failure resets it to 3.
     */
    private fun onLoadError(page: Int, msg: String?) {
        if (dataLoaderPresenter.currentPage == page + 1) {
            dataLoaderPresenter.currentPage = page
        }
        binding.commonPager.swipeRefreshLayout.isRefreshing = false
        // A page 1 failure replaces the whole pager with the error state. Later pages only mark
        // load-more as failed, so rows already loaded stay visible.
        if (page == 1) {
            binding.commonPager.stateLayout.showError(msg)
        } else {
            plazaAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun initObserve() {
    }

    override fun initView() {
        binding.toolBar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        // The toolbar starts fully transparent over the header.
        binding.toolBar.background = ColorDrawable(Color.WHITE).also { it.alpha = 0 }
        binding.toolBar.navigationIcon?.setTint(Color.WHITE)
        // Together with the 30dp bottom padding below, this lets rows scroll through the padding
        // instead of being clipped above it.
        binding.commonPager.recyclerView.clipToPadding = false

        recyclerView = binding.commonPager.recyclerView
        recyclerView.setPadding(0, 0, 0, dpToPx(30))
        recyclerView.adapter = plazaAdapter
        plazaAdapter.setNewInstance(families)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        dataLoaderPresenter =
            DataLoaderPresenter(plazaAdapter, recyclerView, binding.commonPager.swipeRefreshLayout, binding.commonPager.stateLayout, families)
        // Drops the family shown in the header from each loaded page, so it never appears twice.
        // The result is a new list, and the input is left untouched.
        dataLoaderPresenter.transform = { beans: ArrayList<Family> ->
            val newBeans: ArrayList<Family> = java.util.ArrayList()
            for (bean in beans) {
                if (bean.id != myFamily.id) {
                    newBeans.add(bean)
                }
            }
            newBeans
        }
        plazaAdapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }

        // A refresh resets load-more state and restarts from page 1. loadData then requests page 1
        // and moves the counter to 2.
        binding.commonPager.swipeRefreshLayout.setOnRefreshListener {
            plazaAdapter.loadMoreModule.reset()
            dataLoaderPresenter.currentPage = 1
            loadData()
        }

        plazaAdapter.setOnItemChildClickListener { adapter, view, position ->

        }

        (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false


        // The header is inflated against recyclerView with attachToRoot false, because the adapter
        // attaches it through addHeaderView.
        plaza =
            RecyclerviewPlazaHeaderItemBinding.inflate(layoutInflater, recyclerView, false)
        val myFamilyWrap =
            if (FamilyState.hasFamilyWrap()) FamilyState.getFamilyWrap() else null
        if (myFamilyWrap != null) {
            // The audit banner is only evaluated for a clan elder. It is shown when any audit
            // record has type 2 and hidden otherwise.
            if (Family.isClanElder(myFamilyWrap.mine.positionLevel)) {
                plaza.auditStatusContainer.visibility =
                    if (myFamilyWrap.familyAuditRecords?.any { audit -> audit.type == 2 } == true) View.VISIBLE else View.GONE
            }
        }
        plaza.level.levelText.setTextColor(Color.WHITE)
        plazaAdapter.addHeaderView(plaza.root)

        plaza.avatars.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL,false)
        (plaza.avatars.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        //进入家族
        plaza.rightBtn.setOnSingleClickListener {
            // Reads the current family from FamilyState at click time, not from myFamily. A
            // missing groupId is passed as an empty string, and nothing happens when there is no
            // family wrap.
            val family =
                if (FamilyState.hasFamilyWrap()) FamilyState.getFamilyWrap()?.family else null
            if (family != null) {
                FamilyHelper.enterFamily(requireActivity(), family.groupId ?: "", family.familyName)
            }
        }
        plaza.background.setOnSingleClickListener {
            val family =
                if (FamilyState.hasFamilyWrap()) FamilyState.getFamilyWrap()?.family else null
            if (family != null) {
                FamilyHelper.enterFamily(requireActivity(), family.groupId ?: "", family.familyName)
            }
        }
        // Enlarges the tap target of rightBtn by 100dp without changing its layout.
        ClickUtils.expandClickArea(plaza.rightBtn, dpToPx(100))
    }

    private fun loadData() {
        // Captures the page before incrementing, so the request and its callback carry the page
        // being fetched. With the counter at 1, page 1 is requested and the counter becomes 2.
        val currentPage = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage++
        viewModel.queryFamilyPlaza(currentPage, FamiliesCallback(this, currentPage, viewLifecycleOwner))

        // Runs on every load, including load-more and refresh, so the header is rebound and its
        // listeners and member adapter are replaced each time.
        bindMyFamily()
        viewModel.fetchFamilyByIdNoCache(myFamily.id, FamilyWrapCallback(this, viewLifecycleOwner))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            // Expects the family as a JSON string under "extraCommon". A missing string is passed
            // to Gson as an empty string.
            myFamily = GsonUtils.fromJson(it.getString("extraCommon") ?: "", Family::class.java)
        }
    }

    /**
     * Assigned in initView. onDestroyView checks isInitialized before using it.
     */
    private lateinit var plaza : RecyclerviewPlazaHeaderItemBinding
    private fun bindMyFamily() {
        val family = myFamily
        GlideKtxUtils.loadImageFragment(this, family.coverImage, plaza.familyAvatar)
        plaza.nickTitle.setText(myFamily.familyName)
        plaza.number.setText("当前家族人数：${family.memberNum}人")
        plaza.content.setText(family.declaration ?: "")
        //添加更多按钮
        plaza.content.postDelayed({
            val layout = plaza.content.layout
            if (layout.getEllipsisCount(plaza.content.lineCount - 1) > 0) {
                plaza.moreBtn.visibility = View.VISIBLE
            }
        },100)
        plaza.moreBtn.setOnSingleClickListener {
            // The dialog shows the full declaration that the header may have truncated, with a
            // single transparent "close" button that dismisses it.
            val dialog = BusinessDialog(requireActivity() as AppCompatActivity)
            dialog.setHeaderImageRes(R.drawable.zentetec_bg_family_decration)
            dialog.setContentText(family.declaration ?: "")
            val closeBtn = SpanUtils.with(null).append("关闭").setFontSize(16, true).setForegroundColor(Color.parseColor("#333333"))
                .create()
            dialog.setPositiveText(closeBtn)
            dialog.setPositiveBtnBackground(Color.TRANSPARENT)
            dialog.setShowClose(false)
            dialog.onConfirm = { dialog.dismiss() }
            dialog.show()
        }
        bindLevelModal(family, plaza.level.container)

        loadAvatarFrame(family, plaza.familyAvatarDecorate)
        if (family.members.isNullOrEmpty()) {
            plaza.avatars.visibility = View.GONE
        } else {
            // At most six member avatars are shown. A family with nine members shows subList(0,
            // 6), and one with four shows all four.
            val avatars = if (family.members!!.size > 6) family.members!!.subList(0, 6) else family.members!!
            val adapter = MemberAvatarAdapter()
            adapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.avatar -> {
                        // The avatars list captured here is the one given to the adapter, so
                        // position indexes the same items.
                        VoiceChatManager.openUserProfile(avatars[position].userId)
                    }
                }
            }
            plaza.avatars.visibility = View.VISIBLE
            plaza.avatars.adapter = adapter
            adapter.setNewInstance(avatars)
        }

        if (!family.coverImage.isNullOrEmpty()) {
            plaza.headerBg.layoutParams.let {
                // The blurred background is sized to 1.2 times the screen width and 1.2 times
                // 306dp, so it is larger than the header area.
                it.width = (ScreenUtils.getScreenWidth()*1.2f).toInt()
                it.height = (306f.dipToPx()*1.2f).toInt()
                plaza.headerBg.layoutParams = it
            }
            // Loads with this fragment, so the request is tied to the fragment lifecycle and is
            // cleared with the header view.
            Glide.with(this).asBitmap()
                .transform(
                    MultiTransformation(
                        BlurTransformation(70, 3),
                        CenterCrop()
                    )
                )
                .load(family.coverImage)
                .into(plaza.headerBg)
        }
    }

    override fun onDestroyView() {
        // The guard covers the case where the view is destroyed before initView created the header
        // binding.
        if (::plaza.isInitialized) {
            Glide.with(this).clear(plaza.headerBg)
        }
        super.onDestroyView()
    }

    override fun getViewModel(): FamilyViewModel = viewModelLazy

    override fun setStatusBar() {
        val bar = ImmersionBar.with(this)
        // Uses dark status bar text, full-screen layout under the status bar, and a black
        // navigation bar.
        bar.statusBarDarkFont(true)
        bar.autoNavigationBarDarkModeEnable(true)
        bar.fullScreen(true)
        bar.navigationBarColor(com.zy.gamlib.R.color.black)
        bar.init()
    }

    companion object {

    }

    inner class MemberAvatarAdapter : BaseQuickAdapter<FamilyMemberItem, BaseViewHolder>(
        R.layout.recyclerview_family_member_item1
    ) {

        init {
            addChildClickViewIds(R.id.avatar)
        }

        /**
         * Accounts with accountStatus 0 load a resized avatar. Other accounts get a placeholder
         * chosen by gender, with gender 1 taking the first resource.
         */
        override fun convert(holder: BaseViewHolder, item: FamilyMemberItem) {
            holder.getView<AppCompatTextView>(R.id.title).text = item.positionName
            holder.getView<AppCompatTextView>(R.id.title).setTextColor(Color.WHITE)
            if (item.userBase.accountStatus == 0) {
                GlideKtxUtils.loadImageFragment(this@MyPlazaFragment, item.userBase.headImgUrl.resizeUrl40() ?: "",holder.getView(R.id.avatar))
            } else {
                // Clears any request still bound to this recycled view, so an earlier load cannot
                // overwrite the placeholder set next.
                Glide.with(this@MyPlazaFragment).clear(holder.getView<AppCompatImageView>(R.id.avatar))
                holder.getView<AppCompatImageView>(R.id.avatar).setImageResource(
                    if (item.userBase.gender == 1)
                        com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_new_person_loading_man
                    else com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_new_person_loading_women)
            }
        }
    }

    inner class PlazaAdapter : BaseQuickAdapter<Family, BaseViewHolder>(R.layout.recyclerview_plaza_item), LoadMoreModule {

        init {
            addChildClickViewIds(R.id.detailBtn)
            addChildClickViewIds(R.id.itemPanel)
        }

        override fun convert(holder: BaseViewHolder, item: Family) {
            // Rows load a 60-size variant of the cover, while the member avatars above use the
            // 40-size one.
            GlideKtxUtils.loadImageFragment(this@MyPlazaFragment, item.coverImage.resizeUrl60() ?: "",holder.getView(R.id.avatar))
            holder.getView<AppCompatTextView>(R.id.title).text = item.familyName
            holder.getView<AppCompatTextView>(R.id.number).text = "${item.memberNum}人"
            // Contribution above 1000 is shown in thousands with one decimal: 2500 becomes
            // 2500/1000f = 2.5, shown as "2.5k". A value of exactly 1000 is shown as "1000".
            if (item.exp > 1000) {
                val cash = String.format("%.1f", item.exp / 1000f) + "k"
                holder.getView<AppCompatTextView>(R.id.value).text = "总贡献值:$cash"
            } else {
                holder.getView<AppCompatTextView>(R.id.value).text = "总贡献值:${item.exp}"
            }
            val contentTextView = holder.getView<AppCompatTextView>(R.id.content)
            contentTextView.text = item.declaration?:""
            bindLevelModal(item, holder.getView<View>(R.id.level))
            loadAvatarFrame(item, holder.getView<ShapeableImageView>(R.id.avatarDecorate))
        }

        /**
         * These visibilities are fixed once per created holder rather than in convert, since no
         * row changes them afterwards.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val holder = super.onCreateDefViewHolder(parent, viewType)
            holder.getView<View>(R.id.apply).visibility = View.GONE
            holder.getView<View>(R.id.applyAddBtn).visibility = View.GONE
            holder.getView<View>(R.id.detailBtn).visibility = View.VISIBLE
            return holder
        }
    }
}

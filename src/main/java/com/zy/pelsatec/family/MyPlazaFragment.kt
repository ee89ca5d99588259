/*
 * Shows a family plaza screen: a header card for the family passed in through create, then a paged
 * list of other families with a one-time banner header. create writes the Family as JSON into the
 * arguments, onAttach reads it back into myFamily, initView builds the list, the header and the
 * DataLoaderPresenter, and initData starts the first loadData. Each loadData asks for one plaza
 * page and also refreshes myFamily from the server. That binds the header twice: once from the
 * cached copy and once from the response. The page number lives in
 * dataLoaderPresenter.currentPage, which loadData advances before each request and loadFalure
 * rolls back.
 */
package com.zy.pelsatec.family

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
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
import com.gyf.immersionbar.ImmersionBar
import com.zy.pelsatec.R
import com.pelsatec.base.BaseMvvmFragment
import com.pelsatec.base.ResponseLiveData
import com.pelsatec.base.bindFamilyModal
import com.pelsatec.base.dpToPx
import com.pelsatec.base.setFamilyAvatar
import com.pelsatec.base.setSafeClickListener
import com.pelsatec.base.toJson2
import com.zy.pelsatec.databinding.ActivityMyPlazaBinding
import com.zy.pelsatec.databinding.RecyclerviewPlazaHeaderItemBinding
import com.zy.pelsatec.databinding.RecyclerviewPlazaItemBannerBinding
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.chat.chat.ChatActivity
import com.zy.pelsatec.utils.GlideKtxUtils
import com.zy.pelsatec.utils.dp2px
import com.zy.gamlib.base.ktx.resizeUrl40 as appendSize40
import com.zy.gamlib.base.ktx.resizeUrl60 as appendSize60
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule

import manager.FamilyManager2
import mn.BlurTransformation

class MyPlazaFragment : BaseMvvmFragment<ActivityMyPlazaBinding, FamilyViewModel>() {
    override val viewModel: FamilyViewModel by viewModels()

    override fun initObserve() {
    }

    companion object {
        /**
         * Packs the family as JSON under "extraCommon". onAttach reads the same key, so the two
         * must stay in step.
         */
        fun create(family: Family): MyPlazaFragment {
            val fragment = MyPlazaFragment()
            var bundle = Bundle()
            bundle.putString("extraCommon", family.toJson2())
            fragment.arguments = bundle
            return fragment
        }
    }

    private val adapter = FamiliesAdapter()
    /**
     * Set in initView. loadData and loadFalure read and move its currentPage, so initView must
     * have run before any load.
     */
    lateinit var dataLoaderPresenter: DataLoaderPresenter<Family>
    /**
     * Parsed in onAttach from the arguments, then replaced by the copy from
     * fetchFamilyByIdNoCache. The list filter and the header read it each time they run.
     */
    lateinit var myFamily: Family
    /**
     * Backing list shared by the adapter and DataLoaderPresenter. Child clicks index into it by
     * the position they receive.
     */
    private val list = ArrayList<Family>()
    private var headerCount = 1

    lateinit var recyclerView: RecyclerView
    private var bannerContainer: RecyclerviewPlazaItemBannerBinding? = null
    private var isAddBannerHeader =
        false
    // 判断是否已经添加Header，避免重复添加!

    // 绑定banner数据
    private fun bindBanner(datas: Families) {
        // The banner header is added at most once per fragment instance, so a pull-to-refresh that
        // reloads page 1 keeps the first banner.
        if (isAddBannerHeader) {
            return
        }
        isAddBannerHeader = true
        addHeaderBanner(
            datas, adapter, layoutInflater,
            recyclerView,
            10.dpToPx()
        )
    }

    private lateinit var plaza: RecyclerviewPlazaHeaderItemBinding

    private fun loadData() {
        // Captures the page being requested and advances the counter before the call, so a
        // load-more fired while this request is pending asks for the next page. For example, page
        // 2 is requested and currentPage becomes 3.
        val page = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage += 1

        viewModel.queryFamilyPlaza(page, object : ResponseLiveData<Families>(this@MyPlazaFragment) {
            override fun onSuccessful(data: GamResponse<Families>) {
                // A non-zero resultCode or missing data counts as a failure and goes to loadFalure
                // with the server's resultInfo.
                if (data.resultCode == 0 && data.data != null) {
                    dataLoaderPresenter.loadDataSuccess(page, data.data!!.families)
                    // Banners are taken only from the first page. Later pages never touch the
                    // header.
                    if (page == 1 && data.data != null) {
                        if (!data.data!!.appBannerList.isNullOrEmpty()) {
                            bindBanner(data.data!!)
                        }
                    }
                } else {
                    loadFalure(page, data.resultInfo)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                loadFalure(page, msg)
            }
        })

        // Rebinds the header from the current myFamily at once, then again when the uncached fetch
        // returns. This runs on every page request, load-more included.
        bindMyFamily()
        viewModel.fetchFamilyByIdNoCache(
            myFamily.id,
            object : ResponseLiveData<FamilyWrap>(this@MyPlazaFragment) {
                override fun onSuccessful(response: GamResponse<FamilyWrap>) {
                    // A null payload leaves the previous myFamily and header as they are. No
                    // failure callback is overridden for this request.
                    if (response.data != null) {
                        myFamily = response.data!!.family
                        bindMyFamily()
                    }
                }
            })
    }

    private fun loadFalure(page: Int, msg: String) {
        // Rolls back only if no other load has moved the counter since. Example: page 3 fails
        // while currentPage is 4, so it returns to 3. If a refresh meanwhile reset it to 1 and
        // loadData advanced it to 2, the old failure leaves 2 alone.
        if (dataLoaderPresenter.currentPage == page + 1) {
            dataLoaderPresenter.currentPage = page
        }
        binding.commonPager.swipeRefreshLayout.isRefreshing = false
        // A failed first page hands msg to the state layout. A later page only marks load-more as
        // failed, so the rows already loaded stay visible.
        if (page == 1) {
            binding.commonPager.stateLayout.A(msg)
        } else {
            adapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun initData() {
        binding.commonPager.stateLayout.showLoading()
        loadData()

        // Both the detail button and the whole item panel open FamilyDataActivity with the clicked
        // family's id under "extraCommon".
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.detailBtn -> {
                    var intent = Intent(
                        requireActivity(),
                        FamilyDataActivity::class.java
                    )
                    intent.putExtra("extraCommon", list[position].id)
                    startActivity(intent)

                }

                R.id.itemPanel -> {
                    var intent = Intent(
                        requireActivity(),
                        FamilyDataActivity::class.java
                    )
                    intent.putExtra("extraCommon", list[position].id)
                    startActivity(intent)

                }

            }
        }
    }

    override fun initView() {
        binding.toolBar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        // The toolbar starts with a white drawable at alpha 0, which draws nothing. The navigation
        // icon is tinted -0x1, which is opaque white as an ARGB int.
        var draw = ColorDrawable(0xffffffff.toInt())
        draw.alpha = 0
        binding.toolBar.background = draw
        binding.toolBar.navigationIcon?.setTint(-0x1)


        // Padding sits inside the scroll area with clipToPadding off, so the last rows can scroll
        // up past a 30dp bottom gap.
        binding.commonPager.recyclerView.clipToPadding = false
        recyclerView = binding.commonPager.recyclerView
        recyclerView.setPadding(0, 0, 0, 30.dpToPx())
        recyclerView.adapter = adapter
        // The adapter and DataLoaderPresenter receive the same list object. Keep them sharing it
        // so click positions match entries in list.
        adapter.setNewInstance(list)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        dataLoaderPresenter = DataLoaderPresenter(
            adapter,
            recyclerView,
            binding.commonPager.swipeRefreshLayout,
            binding.commonPager.stateLayout,
            list
        )

        // Leave the user's own family out of the plaza list
        dataLoaderPresenter.setTransform { data ->
            val list = ArrayList<Family>()
            // Filtering is by id only. A page holding nothing but the user's family yields an
            // empty list.
            data.forEach {
                if (it.id != myFamily.id) {
                    list.add(it)
                }
            }
            list
        }

        // Each load-more calls loadData, which asks for whatever page currentPage points at.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }

        binding.commonPager.swipeRefreshLayout.setOnRefreshListener {
            // Refresh resets load-more and sets the counter to 1 before loading, so loadData
            // requests page 1 and leaves the counter at 2.
            adapter.loadMoreModule.resetLoadMore()
            dataLoaderPresenter.currentPage = 1
            loadData()
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->

        }
        (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        // The header card is inflated against recyclerView without attaching, so it gets the
        // list's layout params while the adapter adds it as a header.
        plaza = RecyclerviewPlazaHeaderItemBinding.inflate(layoutInflater, recyclerView, false)

        // Audit visibility is set only when a cached family wrap exists and its mine.positionLevel
        // passes Family.isClanElder. In that case it becomes visible when any audit record has
        // type 2 and hidden otherwise. For everyone else it keeps the layout's own visibility.
        if ((if (FamilyManager2.hasFamilyWrap()) FamilyManager2.familyWrap() else null) != null && Family.isClanElder(
                (if (FamilyManager2.hasFamilyWrap()) FamilyManager2.familyWrap() else null)!!.mine.positionLevel
            )
        ) {
            plaza.auditStatusContainer.isVisible = (if (FamilyManager2.hasFamilyWrap()) FamilyManager2.familyWrap() else null)!!.familyAuditRecords?.any { it.type==2 } == true
        }
        // 0xFFFFFFFF is opaque white.
        plaza.level.levelText.setTextColor(0xFFFFFFFF.toInt())

        adapter.addHeaderView(plaza.root)
        plaza.avatars.layoutManager = LinearLayoutManager(
            requireActivity(),
            RecyclerView.HORIZONTAL,
            false
        )
        (plaza.avatars.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false


        // The right button and the header background both open a group chat of type 2 for the
        // family cached in FamilyManager2, not myFamily. Nothing happens when no wrap is cached.
        plaza.rightBtn.setSafeClickListener {
            val family =
                (if (FamilyManager2.hasFamilyWrap()) FamilyManager2.familyWrap() else null)?.family
            if (family != null) {
                ChatActivity.startChat(
                    requireActivity(),
                    2,
                    family.groupId,
                    family.familyName,
                    family.coverImage
                )
            }
        }
        plaza.background.setSafeClickListener {
            val family =
                (if (FamilyManager2.hasFamilyWrap()) FamilyManager2.familyWrap() else null)?.family
            if (family != null) {
                ChatActivity.startChat(
                    requireActivity(),
                    2,
                    family.groupId,
                    family.familyName,
                    family.coverImage
                )
            }
        }
        // Enlarges the right button's touch area by 100dp.
        ClickUtils.expandClickArea(plaza.rightBtn, 100.dpToPx())


    }

    /**
     * Binds the member avatars in the header's horizontal strip. bindMyFamily passes it at most
     * six members.
     */
    inner class MemberListAdapter : BaseQuickAdapter<FamilyMemberItem, BaseViewHolder>(
        R.layout.recyclerview_family_member_item1
    ) {

        init {
            // Registers avatar taps. bindMyFamily handles them by opening the member's profile.
            addChildClickViewIds(R.id.avatar)
        }

        override fun convert(holder: BaseViewHolder, item: FamilyMemberItem) {
            holder.getView<AppCompatTextView>(R.id.title).text = item.positionName
            // -1 is opaque white as an ARGB int.
            holder.getView<AppCompatTextView>(R.id.title).setTextColor(-1)

            // The avatar is loaded only for a zero status; otherwise the placeholder is shown.
            if (item.userBase.accountStatus == 0) {
                GlideKtxUtils.loadImage(
                    this@MyPlazaFragment,
                    item.userBase.headImgUrl.appendSize40() ?: "",
                    holder.getView(R.id.avatar)
                )
            } else {
                // Clearing first cancels any load still running for a recycled holder, so it
                // cannot overwrite the placeholder set below. Gender 1 picks the man image; any
                // other value picks the women image.
                Glide.with(this@MyPlazaFragment).clear(holder.getView<AppCompatImageView>(R.id.avatar))
                // Placeholder avatar by gender for a non-zero account status
                holder.getView<AppCompatImageView>(R.id.avatar)
                    .setImageResource(if (item.userBase.gender == 1) R.mipmap.zentetec_ic_new_person_loading_man else R.mipmap.zentetec_ic_new_person_loading_women)
            }
        }

    }

    /**
     * Lists plaza families with load-more through LoadMoreModule. initView and loadFalure reach
     * that support through loadMoreModule.
     */
    inner class FamiliesAdapter : BaseQuickAdapter<Family, BaseViewHolder>(R.layout.recyclerview_plaza_item),LoadMoreModule {

        override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return  super.addLoadMoreModule(adapter)
        }

        /**
         * Visibility is fixed once per holder at creation: the apply actions are hidden and the
         * detail button is shown. convert never changes these, so recycled holders keep them.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val holder = super.onCreateDefViewHolder(parent, viewType)

            holder.getView<View>(R.id.apply).visibility = View.GONE
            holder.getView<View>(R.id.applyAddBtn).visibility = View.GONE
            holder.getView<View>(R.id.detailBtn).visibility = View.VISIBLE
            return holder;
        }

        init {
            addChildClickViewIds(R.id.detailBtn)
            addChildClickViewIds(R.id.itemPanel)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: Family) {
            GlideKtxUtils.loadImage(
                this@MyPlazaFragment,
                item.coverImage.appendSize60() ?: "",
                holder.getView(R.id.avatar)
            )
            holder.getView<AppCompatTextView>(R.id.title).text = item.familyName
            holder.getView<AppCompatTextView>(R.id.number).text =
                item.memberNum.toString() + "人"
            var exp = ""
            // Values above 1000 are shown in thousands with one decimal, formatted in the default
            // locale. For example, 1500 becomes 1.5k, while exactly 1000 stays 1000.
            if (item.exp > 1000) {
                exp = String.format("%.1f", (item.exp.toFloat() / 1000f)) + "k"
                holder.getView<AppCompatTextView>(R.id.value).text = "总贡献值:" + exp
            } else {
                holder.getView<AppCompatTextView>(R.id.value).text = "总贡献值:" + item.exp
            }
            holder.getView<AppCompatTextView>(R.id.content).text = item.declaration ?: ""

            item.bindFamilyModal(holder.getView(R.id.level))
            setFamilyAvatar(item, holder.getView(R.id.avatarDecorate))
        }

    }

    @SuppressLint("SetTextI18n")
    private fun bindMyFamily() {
        // Loads the cover URL as stored, unlike the list rows, which use the 60 size variant.
        GlideKtxUtils.loadImage(
            this@MyPlazaFragment,
            myFamily.coverImage,
            plaza.familyAvatar
        )
        plaza.nickTitle.text = myFamily.familyName
        plaza.number.text = "当前家族人数：" + myFamily.memberNum + "人"
        plaza.content.text = myFamily.declaration ?: ""

        // Show the "more" button only when the declaration is ellipsized
        plaza.content.postDelayed({
            // Runs 100 ms later so the TextView has been laid out, then checks the last line for
            // ellipsized characters. It only ever sets the button to VISIBLE and never hides it.
            val layout = plaza.content.layout
            if (layout.getEllipsisCount(plaza.content.lineCount - 1) > 0) {
                plaza.moreBtn.visibility = View.VISIBLE
            }
        }, 100)

        // The listener is replaced on each bind, and the dialog reads myFamily when clicked, so it
        // shows the latest declaration.
        plaza.moreBtn.setSafeClickListener {
            val dialog = BusinessDialog(requireActivity() as AppCompatActivity)
            dialog.setBackgroundRes(R.drawable.zentetec_bg_family_decration)
            dialog.setContent(myFamily.declaration ?: "")
            val btn = SpanUtils.with(null)
                .append("关闭").setFontSize(16, true)
                .setForegroundColor(Color.parseColor("#333333")).create()
            dialog.setBtnText(btn)
            dialog.setPositiveBtnRes(0)
            dialog.setShowClose(false)
            dialog.setBlock(MyPlazaFragmentBindMyFamilyClosure2x1(dialog))
            dialog.show()
        }

        myFamily.bindFamilyModal(plaza.level.container)

        setFamilyAvatar(myFamily, plaza.familyAvatarDecorate)

        // A null or empty member list hides the avatar strip.
        if (myFamily.members.isNullOrEmpty()) {
            plaza.avatars.visibility = View.GONE
        } else {
            // Takes at most the first six members. subList is a view over myFamily.members, and
            // the click handler below indexes this same list.
            var datas = (if (myFamily.members!!.size > 6) {
                myFamily.members!!.subList(0, 6)
            } else {
                myFamily.members!!
            })
            // A new adapter is built on every bind and replaces the previous one on plaza.avatars.
            val adapter = MemberListAdapter()
            adapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.avatar) {
                    Router.jumpToUserProfile(datas[position].userId)
                }

            }
            plaza.avatars.visibility = View.VISIBLE
            plaza.avatars.adapter = adapter
            adapter.setNewInstance(datas)
        }
        // The blurred backdrop is set only when a cover exists. Without one, headerBg keeps
        // whatever it showed before.
        if (!myFamily.coverImage.isNullOrEmpty()) {
            var lp = plaza.headerBg.layoutParams
            // Sized at 1.2 times the screen width and 1.2 times 306dp. On a 1080px-wide screen the
            // width is 1296px, so the image is wider than the screen.
            lp.width = (ScreenUtils.getScreenWidth() * 1.2f).toInt()
            lp.height = (306f.dp2px() * 1.2f).toInt();
            plaza.headerBg.layoutParams = lp

            // Loads with this fragment, so the request is tied to the fragment lifecycle and is
            // cleared with the header view.
            Glide.with(this).asBitmap()
                .transform(
                    MultiTransformation(
                        BlurTransformation(70, 3), CenterCrop()
                    )
                )
                .load(myFamily.coverImage).into(plaza.headerBg)
        }
    }

    override fun onDestroyView() {
        // plaza is lateinit and set in initView, so the check avoids an access exception if the
        // view is torn down before initView ran. Clearing stops the blur load from targeting a
        // view that is going away.
        if (::plaza.isInitialized) {
            Glide.with(this).clear(plaza.headerBg)
        }
        super.onDestroyView()
    }

    /**
     * Parses the JSON written by create into myFamily before the view is built, because initView's
     * filter and loadData read it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            myFamily = GsonUtils.fromJson(
                it.getString("extraCommon") ?: "",
                Family::class.java
            )

        }
    }

    /**
     * Full-screen mode with a dark status bar font. The navigation bar is set to the black color
     * resource.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .autoNavigationBarDarkModeEnable(true)
            .fullScreen(true)
            .navigationBarColor(R.color.black)
            .init()
    }

}

/*
 * Shows a live room's programme list in a bottom sheet: it loads the list from the server, draws
 * it, and when the sheet is editable lets the user add and rename entries, remove selected ones,
 * reorder them by dragging, and switch whether viewers can see the list. The current ShowState
 * (SHOW, ADD or REMOVE) decides what appears on screen, and updateLayoutForCount redraws every
 * view from it. The click handlers change the state and then call that method again. Network calls
 * go through NetUtils and report back in callbacks that update the two adapters. Renames stay
 * pending in unsavedBills and nameRestores until the user confirms or cancels. The caller sets
 * editable, liveId, anchorUserId and listener before the view is created.
 */
package com.zy.pelsatec.ui.live.dialog

import live.adapter.LiveInsertProgramAdapter
import live.adapter.LivePlayBillAdapter
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.ui.live.bean.LivePlayBillBean
import com.zy.pelsatec.ui.live.bean.PlayBill
import com.zy.pelsatec.dialogs.TextInputDialog
import com.zy.pelsatec.feature.live.R
import com.zy.pelsatec.databinding.DialogLivePlayBillBinding
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.NetUtils
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.mvvm.v.BaseBottomSheetDialogFragment
import com.zy.gamlib.base.view.BaseXpopup
import me.jessyan.autosize.utils.AutoSizeUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds two lists. rcvPlay (programAdapter) shows the saved programme and is used for selecting
 * and dragging. rcvInsert (insertAdapter) is the editing list used in ADD mode, with a footer row
 * that adds a blank entry.
 */
class LivePlaybillDialog : BaseBottomSheetDialogFragment() {
    /**
     * Set in onCreateView, so any click handler or callback that touches it must run after the
     * view exists.
     */
    private lateinit var binding: DialogLivePlayBillBinding
    private var programAdapter: LivePlayBillAdapter? = null
    private var insertAdapter: LiveInsertProgramAdapter? = null
    private var inputDialog: TextInputDialog? = null
    /**
     * Set to true as soon as a drag starts in REMOVE mode. On confirm, a true value sends the new
     * order to the server; confirm then sets it back to false.
     */
    private var sortChanged = false
    /**
     * Follows the selected state of tvSelectAll, so the same button both selects all and clears
     * all.
     */
    private var allSelected = false

    /**
     * Called with the tapped entry when its ivGift child is clicked, and then the sheet closes. It
     * must be assigned before that click, or the lateinit access throws.
     */
    lateinit var listener: (PlayBill) -> Unit
    /**
     * Read when the adapters are built (showGift) and on every layout pass. If false, the sheet is
     * read-only whatever showState holds.
     */
    var editable = false
    /**
     * liveId and anchorUserId are read once in onViewCreated for the initial fetch, so they must
     * be set before the sheet is shown.
     */
    var liveId: String? = null
    var anchorUserId: String? = null
    private val tag = "LivePlaybillDialog"
    /**
     * Starts true, so before the fetch returns, pressing the toggle asks to show the list without
     * any prompt. After that it holds the server's hide flag.
     */
    private var hidden = true
    /**
     * Entries renamed during the current ADD session, held once each by identity. buildBillArray
     * sends them on confirm. A successful save or a cancel empties the list.
     */
    private val unsavedBills = ArrayList<PlayBill>()
    /**
     * Puts back the names that pending entries had before they were renamed in ADD mode.
     */
    private val nameRestores = ArrayList<() -> Unit>()
    /**
     * Public, with SHOW as the default. The click handlers change it before calling
     * updateLayoutForCount, which reads it to choose the layout.
     */
    var showState = ShowState.SHOW

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogLivePlayBillBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click handlers and adapters are wired up before the fetch starts, so programAdapter
        // already exists when the response calls applyBillList.
        initClickEvent()
        initAdapters()
        fetchPlaybill(anchorUserId,liveId)
    }

    override fun getSheetHeight(): Int {
        // The sheet height is a fixed 385dp, converted to pixels by AutoSize for the current
        // screen.
        return AutoSizeUtils.dp2px(BaseApplication.appContext, 385f)
    }

    private fun initClickEvent() {
        binding.ivRemoveMenu.setOnSingleClickListener {
            // Turns on the selection marks and redraws so they appear, then switches the layout to
            // REMOVE, where dragging is allowed.
            programAdapter?.showSelect = true
            programAdapter?.notifyDataSetChanged()
            showState = ShowState.REMOVE
            updateLayoutForCount(programAdapter?.itemCount)
        }
        binding.ivAddMenu.setOnSingleClickListener {
            showState = ShowState.ADD
            // Fills the editing list with the current programme entries, so in ADD mode the user
            // renames the same PlayBill objects the main list shows.
            insertAdapter?.setList(programAdapter?.data)
            updateLayoutForCount(programAdapter?.itemCount)
        }
        binding.btnInsert.setOnSingleClickListener {
            showState = ShowState.ADD
            // Starts ADD mode from the empty state with an empty editing list. Passing 0 keeps the
            // title without a count.
            insertAdapter?.setList(null)
            updateLayoutForCount(0)
        }
        binding.btnConfirm.setOnSingleClickListener {
            var count = 0
            if (showState == ShowState.ADD) {
                // The save runs asynchronously, so count is the editing list's size at the moment
                // of the tap. When the response arrives, applyBillList redraws with the server's
                // list.
                saveBills()
                count = insertAdapter?.itemCount ?: 0
            } else if (showState == ShowState.REMOVE) {
                if (sortChanged) {
                    // 保存排序
                    saveSortOrder()
                }
                sortChanged = false
                programAdapter?.showSelect = false
                // Clears every selection mark and the select-all state when leaving REMOVE mode.
                programAdapter?.data?.let { clearSelection(it) }
                count = programAdapter?.itemCount ?: 0
            }
            showState = ShowState.SHOW
            updateLayoutForCount(count)
        }
        binding.btnCancel.setOnSingleClickListener {
            if (showState == ShowState.ADD) {
                // Restores the old names before the pending list is dropped. Reversing these steps
                // would leave renamed entries with their new names after a cancel.
                nameRestores.forEach { it() }
                nameRestores.clear()
                unsavedBills.clear()
                insertAdapter?.setList(null)
                // The renamed objects may also be shown in rcvPlay, so it is redrawn to show the
                // restored names.
                programAdapter?.notifyDataSetChanged()
            }
            if (showState == ShowState.REMOVE) {
                programAdapter?.showSelect = false
                programAdapter?.data?.let { clearSelection(it) }
            }
            showState = ShowState.SHOW
            updateLayoutForCount(programAdapter?.itemCount)
        }
        binding.btnToggle.setOnSingleClickListener {
            // Hiding first asks for confirmation in showHidePrompt. Showing calls the server right
            // away.
            if (!hidden) {
                showHidePrompt()
            } else {
                updateHideSetting(false)
            }
        }
        binding.tvSelectAll.setOnSingleClickListener {
            if (allSelected) {
                programAdapter?.data?.let { clearSelection(it) }
            } else {
                // it is the tvSelectAll view itself, so its selected state and allSelected change
                // together.
                it.setSelected(true)
                allSelected = true
                programAdapter?.data?.let { selectAllBills(it) }
            }

        }
        binding.tvRemove.setOnSingleClickListener {
            // Resets select-all and leaves selection mode before the request is sent. The layout
            // goes back to SHOW at once, and removeSelectedBills redraws again when the server
            // answers.
            binding.tvSelectAll.setSelected(false)
            allSelected = false
            programAdapter?.showSelect = false
            programAdapter?.data?.let { requestRemoveSelected(it) }
            showState = ShowState.SHOW
            updateLayoutForCount(programAdapter?.itemCount)
        }
    }

    /**
     * A null bean changes nothing. An empty or null list only redraws the empty layout. Otherwise
     * the layout is sized from the list and the adapter gets the new entries.
     */
    fun applyBillList(bean:LivePlayBillBean?){
        if(bean!=null){
            if(bean.list.isNullOrEmpty()) {
                updateLayoutForCount(0)
            } else {
                updateLayoutForCount(bean.list?.size)
                programAdapter?.setList(bean.list)
            }
        }
    }

    /**
     * Sets the visibility of every view for the pair (editable, showState). The title shows the
     * count in brackets unless the size is 0: 3 gives "节目单(3)", 0 gives "节目单". Only REMOVE enables
     * dragging.
     */
    private fun updateLayoutForCount(size: Int?) {
        val isEmpty = size == 0
        binding.tvTitle.text = if (isEmpty) "节目单" else "节目单($size)"
        if (editable) {
            when (showState) {
                ShowState.SHOW -> {
                    binding.btnCancel.visibility = View.GONE
                    binding.btnConfirm.visibility = View.GONE
                    binding.tvSelectAll.visibility = View.GONE
                    binding.tvRemove.visibility = View.GONE
                    binding.rcvInsert.visibility = View.GONE
                    programAdapter?.draggableModule?.isDragEnabled = false
                    // The editable empty state hides the whole list area and shows btnInsert,
                    // which starts ADD mode.
                    if (isEmpty) {
                        binding.btnInsert.visibility = View.VISIBLE
                        binding.emptyGroup.visibility = View.VISIBLE
                        binding.tvTitle.visibility = View.GONE
                        binding.ivAddMenu.visibility = View.GONE
                        binding.ivRemoveMenu.visibility = View.GONE
                        binding.tvDescription.visibility = View.GONE
                        binding.line.visibility = View.GONE
                        binding.toggleGroup.visibility = View.GONE
                        binding.rcvPlay.visibility = View.GONE
                        binding.textView1.visibility = View.GONE
                        binding.textView2.visibility = View.GONE
                    } else {
                        binding.emptyGroup.visibility = View.GONE
                        binding.btnInsert.visibility = View.GONE
                        binding.tvTitle.visibility = View.VISIBLE
                        binding.ivAddMenu.visibility = View.VISIBLE
                        binding.ivRemoveMenu.visibility = View.VISIBLE
                        binding.tvDescription.visibility = View.VISIBLE
                        binding.line.visibility = View.VISIBLE
                        binding.toggleGroup.visibility = View.VISIBLE
                        binding.rcvPlay.visibility = View.VISIBLE
                        binding.textView1.visibility = View.VISIBLE
                        binding.textView2.visibility = View.VISIBLE
                    }
                }
                ShowState.ADD->{
                    binding.tvTitle.visibility = View.VISIBLE
                    binding.btnCancel.visibility = View.VISIBLE
                    binding.btnConfirm.visibility = View.VISIBLE
                    binding.ivAddMenu.visibility = View.GONE
                    binding.ivRemoveMenu.visibility = View.GONE
                    binding.tvDescription.visibility = View.VISIBLE
                    binding.line.visibility = View.VISIBLE
                    binding.toggleGroup.visibility = View.GONE
                    binding.rcvInsert.visibility = View.VISIBLE
                    binding.rcvPlay.visibility = View.GONE
                    binding.tvSelectAll.visibility = View.GONE
                    binding.tvRemove.visibility = View.GONE
                    binding.btnInsert.visibility = View.GONE
                    binding.emptyGroup.visibility = View.GONE
                    binding.textView1.visibility = View.GONE
                    binding.textView2.visibility = View.GONE
                    programAdapter?.draggableModule?.isDragEnabled=false
                }
                ShowState.REMOVE->{
                    binding.tvTitle.visibility = View.VISIBLE
                    binding.btnCancel.visibility = View.VISIBLE
                    binding.btnConfirm.visibility = View.VISIBLE
                    binding.ivAddMenu.visibility = View.GONE
                    binding.ivRemoveMenu.visibility = View.GONE
                    binding.tvDescription.visibility = View.VISIBLE
                    binding.line.visibility = View.VISIBLE
                    binding.toggleGroup.visibility = View.VISIBLE
                    binding.rcvInsert.visibility = View.GONE
                    binding.rcvPlay.visibility = View.VISIBLE
                    binding.tvSelectAll.visibility = View.VISIBLE
                    binding.tvRemove.visibility = View.VISIBLE
                    binding.btnInsert.visibility = View.GONE
                    binding.emptyGroup.visibility = View.GONE
                    binding.textView1.visibility = View.VISIBLE
                    binding.textView2.visibility = View.VISIBLE
                    programAdapter?.draggableModule?.isDragEnabled=true
                }
            }
        } else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.textView1.visibility = View.VISIBLE
            binding.textView2.visibility = View.VISIBLE
            binding.btnCancel.visibility = View.GONE
            binding.btnConfirm.visibility = View.GONE
            binding.ivAddMenu.visibility = View.GONE
            binding.ivRemoveMenu.visibility = View.GONE
            binding.tvDescription.visibility = View.GONE
            binding.line.visibility = View.GONE
            binding.toggleGroup.visibility = View.GONE
            binding.rcvInsert.visibility = View.GONE
            binding.tvSelectAll.visibility = View.GONE
            binding.tvRemove.visibility = View.GONE
            binding.btnInsert.visibility = View.GONE
            if (isEmpty) {
                binding.emptyGroup.visibility = View.VISIBLE
                binding.rcvPlay.visibility = View.GONE
                binding.textView1.visibility = View.GONE
                binding.textView2.visibility = View.GONE
                binding.tvEmpty.text = "主播还没有添加节目单"
            } else {
                binding.emptyGroup.visibility = View.GONE
                binding.rcvPlay.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Removes one saved entry. The request sends a one-element id array, e.g. id 12 gives [12].
     * Entries without an id send nothing. Success removes the item from both adapters. Failure
     * only redraws.
     */
    fun requestBill(item: PlayBill) {
        val billIds = JSONArray()
        if(item.id!=null){
            billIds.put(item.id)
            NetUtils.requestLive(this, 67, "requestList", billIds, LivePlayBillBean::class.java, object : ApiCallback<LivePlayBillBean>(){
                override fun onData(t: LivePlayBillBean?) {
                    removeBill(item)
                }

                override fun onFailure(code: Int, msg: String?) {
                    programAdapter?.notifyDataSetChanged()
                }

            })
        }
    }

    /**
     * Sends the ids of every selected entry. On success the selected entries are removed from this
     * same list object, which is the adapter's data when called from tvRemove.
     */
    fun requestRemoveSelected(bills:MutableList<PlayBill>?){
        if(bills!=null){
            NetUtils.requestLive(this,67,"requestList",buildSelectedIds(bills),LivePlayBillBean::class.java,object :
                ApiCallback<LivePlayBillBean>(){
                override fun onData(t: LivePlayBillBean?) {
                    removeSelectedBills(bills)
                }

                override fun onFailure(code: Int, msg: String?) {
                    programAdapter?.notifyDataSetChanged()
                }

            })
        }
    }


    /**
     * Sends the pending renames. On success it applies the returned list, drops the pending state
     * so a later cancel cannot roll it back, and shows any checkMsg from the server as a toast.
     */
    private fun saveBills() {
        NetUtils.requestLive(this, 66, "requestList", buildBillArray(), LivePlayBillBean::class.java, object : ApiCallback<LivePlayBillBean>() {
            override fun onData(response: LivePlayBillBean?) {
                applyBillList(response?.responseBean)
                unsavedBills.clear()
                nameRestores.clear()
                val checkMsg = response?.responseBean?.checkMsg
                if (!checkMsg.isNullOrEmpty()) {
                    ToastUtil.toastShortMessage(checkMsg)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtil.toastShortMessage(msg)
            }
        })
    }

    /**
     * Example: entries with ids 4, 9, 11 where only 4 and 11 are selected give [4, 11].
     */
    private fun buildSelectedIds(bills: List<PlayBill>): JSONArray {
        val array = JSONArray()
        bills.forEach {
            if (it.isSelect) {
                array.put(it.id)
            }
        }
        return array
    }


    /**
     * Each pending entry becomes {"id", "name"}, with id left out for new entries. Entries with an
     * empty name are skipped. Example: {id 5, "A"} and {no id, "B"} give
     * [{"id":5,"name":"A"},{"name":"B"}].
     */
    private fun buildBillArray(): JSONArray {
        val jsonArray = JSONArray()
        for (bean in unsavedBills) {
            val json = JSONObject()
            if (bean.id != null) {
                json.putOpt("id", bean.id)
            }
            if (!TextUtils.isEmpty(bean.name)) {
                json.putOpt("name", bean.name)
                jsonArray.put(json)
            }
        }
        return jsonArray
    }

    /**
     * The sort value is the position in the adapter after dragging. Example: order [id 7, id 3]
     * gives [{"id":7,"sort":0},{"id":3,"sort":1}].
     */
    private fun buildSortArray(): JSONArray {
        val jsonArray = JSONArray()
        programAdapter?.data?.forEachIndexed { index, bean ->
            val json = JSONObject()
            json.put("id", bean.id)
            json.put("sort", index) // 位置信息
            jsonArray.put(json)
        }
        return jsonArray
    }


    /**
     * Checks only the editing list, by exact name match, and shows the toast itself when it finds
     * a duplicate.
     */
    private fun hasDuplicateName(t: String): Boolean {
        if (insertAdapter?.data != null) {
            for (bean in insertAdapter!!.data) {
                if (t == bean.name) {
                    ToastUtil.toastShortMessage("已存在相同的节目")
                    return true
                }
            }
        }
        return false
    }

    private fun initAdapters() {
        programAdapter = LivePlayBillAdapter().apply {
            binding.rcvPlay.layoutManager = LinearLayoutManager(requireContext())
            // The gift child view is shown only in the editable sheet.
            showGift = editable
            draggableModule.setOnItemDragListener(object: OnItemDragListener {
                override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                    // Only the start of a drag is tracked. Any drag at all marks the order as
                    // changed, even if the item ends up in the same place.
                    sortChanged = true
                }

                override fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) {

                }

                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {

                }

            })
            setOnItemClickListener { adapter, view, position -> onBillClick(adapter, view,position) }
            setOnItemChildClickListener { adapter, view, position -> onBillChildClick(adapter, view,position) }
            binding.rcvPlay.adapter = this
        }
        val footer =
            LayoutInflater.from(requireContext()).inflate(R.layout.item_live_program_footer, null)
        val ivAdd = footer.findViewById<ImageView>(R.id.ivInsert)
        // Each tap on the footer row appends a blank entry to the editing list.
        footer.setOnClickListener { view: View -> onFooterClick(view) }
        insertAdapter = LiveInsertProgramAdapter().apply {
            binding.rcvInsert.layoutManager = LinearLayoutManager(requireContext())
            setOnItemChildClickListener { adapter, view, position -> onRemoveClick(adapter, view,position) }
            setOnItemClickListener { adapter, view, position -> onBillItemClick(adapter,view,position) }
            binding.rcvInsert.adapter = this
            addFooterView(footer)
        }
    }

    private fun onBillItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as PlayBill
        showNameDialog(bean, position)
    }

    private fun showNameDialog(bean: PlayBill, position: Int) {
        // Only one rename dialog can be open at a time, so repeated taps are ignored while it
        // shows.
        if (inputDialog != null && inputDialog?.isShow == true) {
            return
        }
        inputDialog = TextInputDialog(requireContext())
        // Names are limited to 10 characters, with emoji filtered out, and the field starts with
        // the current name.
        inputDialog?.maxLength = 10
        inputDialog?.filterEmoji = true
        inputDialog?.content=bean.name
        inputDialog?.setClickCallBack { content ->
            val text = content.toString()
            if (text.isNullOrEmpty()) {
                ToastUtil.toastShortMessage("节目名称不能为空")
                return@setClickCallBack
            }
            // Keeping the same name, or choosing one already used in the editing list, leaves the
            // entry untouched and does not mark it pending.
            if (bean.name == text || hasDuplicateName(text)) return@setClickCallBack
            // 尚未记录的新增或已有节目加入待保存列表
            if (unsavedBills.none { it === bean }) {
                unsavedBills.add(bean)
                val oldName = bean.name
                nameRestores.add { bean.name = oldName }
            }
            bean.name=text
            insertAdapter?.notifyItemChanged(position)
        }

        XPopup.Builder(context)
            .navigationBarColor(Color.BLACK)
            .autoOpenSoftInput(true)
            .autoDismiss(true)
            .asCustom(inputDialog)
            .show()
    }

    private fun onFooterClick(view: View) {
        val item = PlayBill()
        // The blank entry has no id and stays out of unsavedBills until it gets a name, so
        // buildBillArray never sends it unnamed.
        item.name=""
        insertAdapter?.addData(item)
        insertAdapter?.let { binding.rcvInsert .smoothScrollToPosition(it.itemCount - 1) }
    }

    private fun onBillChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as PlayBill
        // The tapped view's state and the bean's isSelect are changed together. When an entry goes
        // from unselected to selected, the select-all indicator and allSelected are cleared.
        if (view.id == R.id.ivSelect) {
            val select = bean.isSelect
            view.setSelected(!select)
            bean.isSelect=!select
            if (!select) {
                binding.tvSelectAll.setSelected(false)
                allSelected = false
            }
        } else if (view.id == R.id.ivGift) {
            listener.invoke(bean)
            this.dismiss()
        }
    }

    /**
     * Marks every entry selected and redraws so the marks appear.
     */
    private fun selectAllBills(bills: List<PlayBill>) {
        bills.forEach {
            it.isSelect=true
        }
        programAdapter?.notifyDataSetChanged()
    }

    private fun onBillClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
    }

    /**
     * A new entry without an id is only local, so it is dropped from the editing list at once. A
     * saved entry needs a server call, and it is removed only once that call succeeds.
     */
    private fun onRemoveClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val bean = adapter.getItem(position) as PlayBill
        if (view.id == R.id.ivRemove) {
            if(bean.id == null){
                insertAdapter?.removeAt(position)
            }else{
                bean.isSelect=true
                requestBill(bean)
            }
        }
    }

    private fun removeBill(item: PlayBill) {
        // The same object may sit in both lists, so it is removed from each.
        insertAdapter?.remove(item)
        programAdapter?.remove(item)
    }

    private fun removeSelectedBills(bills: MutableList<PlayBill>) {
        // Uses the iterator's remove, so items can be deleted while looping. The full redraw and
        // layout update then show the new count.
        val it = bills.iterator()
        while (it.hasNext()) {
            if (it.next().isSelect) it.remove()
        }
        programAdapter?.notifyDataSetChanged()
        updateLayoutForCount(programAdapter?.itemCount)
    }


    private fun showHidePrompt() {
        val xp = BaseXpopup(requireContext())
        xp.setContent("观众将不可见，期待值将被清空")
        xp.setTitle("是否关闭展示")
        xp.setCancelText("取消")
        xp.setConfirmText("不展示")
        // Only the confirm button triggers hiding. Cancel just closes the prompt.
        xp.setOnBtnClickListener { updateHideSetting(true) }
        XPopup.Builder(requireContext())
            .navigationBarColor(Color.BLACK)
            .asCustom(xp)
            .show()
    }


    private fun saveSortOrder() {
        // Uses a callback that ignores the response data and shows a toast only on failure. The
        // local order is already the dragged one.
        NetUtils.requestLive(this, 68, "requestList", buildSortArray(), LivePlayBillBean::class.java, PlaybillFetchCallback())
    }

    private fun clearSelection(bills: List<PlayBill>) {
        binding.tvSelectAll.setSelected(false)
        allSelected = false
        bills.forEach {
            it.isSelect=false
        }
        programAdapter?.notifyDataSetChanged()
    }


    /**
     * Sets each entry's exp to 0 and redraws. This runs after hiding succeeds, to match the prompt
     * saying the value will be cleared.
     */
    private fun resetBillTimes() {
        programAdapter?.data?.forEach {
            it.exp = 0
        }
        programAdapter?.notifyDataSetChanged()
    }

    private class PlaybillFetchCallback : ApiCallback<LivePlayBillBean>() {

        override fun onData(t: LivePlayBillBean?) {
        }

        override fun onFailure(code: Int, msg: String?) {
            ToastUtil.toastShortMessage(msg)
        }
    }

    private fun fetchPlaybill(anchorUserId:String?,liveId:String?){
        val params = ArrayMap<String, String?>()
        params["anchorUserId"] = anchorUserId
        params["liveId"] = liveId
        NetUtils.requestLive(this,69, "requestParam", params,
            LivePlayBillBean::class.java,object : ApiCallback<LivePlayBillBean>(){
                override fun onData(t: LivePlayBillBean?) {
                    // The loading overlay is hidden only on data. On failure or warning it stays,
                    // and a warning also shows tvRequest.
                    binding.rlLoading.visibility =View.GONE
                    applyBillList(t?.responseBean)
                    val responseBean = t?.responseBean
                    if (responseBean != null) {
                        // The toggle is drawn selected when the list is visible, which is the
                        // opposite of the hide flag.
                        binding.btnToggle.setSelected(!responseBean.hide)
                        hidden = responseBean.hide
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    ToastUtil.toastShortMessage(msg)
                }

                override fun onWarning(code: Int, msg: String?) {
                    super.onWarning(code, msg)
                    binding.tvRequest.visibility=View.VISIBLE
                }
            })
    }

    private fun updateHideSetting(hide:Boolean){
        val params = ArrayMap<String, Boolean>()
        params["hideProgram"] = hide
        // The local state changes only after the server confirms, so a failed call leaves hidden
        // and the toggle as they were.
        NetUtils.requestInterfaceSimple(this, 62, "privacyConf", params, object : ApiCallback<BaseResponse<*>>(){
            override fun onData(response: BaseResponse<*>) {
                hidden=hide
                binding.btnToggle.setSelected(!hide)
                if(hidden){
                    resetBillTimes()
                }
            }

            override fun onFailure(code: Int, msg: String) {
                ToastUtil.toastShortMessage(msg)
            }

        })
    }

    enum class ShowState {
        SHOW,
        ADD,
        REMOVE

    }
}

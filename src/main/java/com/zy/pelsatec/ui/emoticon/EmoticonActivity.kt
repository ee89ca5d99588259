/*
 * Manages the user's collected emoticons in a four-column grid whose index 0 always holds a fixed
 * "add" entry, so list positions and `emoticons` indices line up. Outside edit mode, tapping that
 * entry runs permission, pick, size check, compress, COS upload and `likeEmoticon`, and a long
 * press starts a drag whose end sends the new order. The toggle wired in `setStatusBar` switches
 * edit mode, where taps build an ordered selection of up to 30 items for delete or move-to-front.
 * `emoticons` is the list handed to the adapter, and `selectedEmoticons` keeps the pick order.
 * Each selected item's `selectIndex` mirrors its 1-based place in that order. Server success is
 * required before the local list or `EmoticonCollectionManager` changes, except for drag order,
 * which is already moved locally.
 */
package com.zy.pelsatec.ui.emoticon

import android.Manifest
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.tencent.qcloud.tim.uikit.component.face.Emoticon
import com.tencent.qcloud.tim.uikit.component.face.EmoticonCollectionManager
import com.tencent.qcloud.tim.uikit.component.face.EmoticonPackget
import com.tencent.qcloud.tim.uikit.component.face.EmoticonWrapper
import com.tencent.qcloud.tim.uikit.component.face.getDefaultEmotion
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.base.setBottomMargin
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.feature.api.IChatEmoticonHostService
import com.zy.pelsatec.feature.chat.R
import com.zy.pelsatec.feature.chat.databinding.ActivityEmoticonBinding
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.pvp.ChatViewModel
import com.zy.pelsatec.utils.ImageCompressUtils
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.PopupHelper
import com.zy.gamlib.base.utils.PermissionUtils2
import com.zy.gamlib.web.PhotoHelper
import app.cos.CosManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import photo.PhotoSelectCallback
import java.io.File

@Route(path = "/chat/emoticonManager")
class EmoticonActivity : BaseMvvmActivity<ActivityEmoticonBinding, ChatViewModel>() {
    /**
     * Flipped only by the `rightText` click; the adapter's label logic and both click listeners
     * read it to decide between selecting and normal behaviour.
     */
    private var editMode = false
    override val viewModel: ChatViewModel by viewModels()

    /**
     * Inner class so `convert` can read the activity's `editMode` directly.
     */
    inner class EmoticonAdapter : BaseQuickAdapter<Emoticon, BaseViewHolder>(R.layout.recyclerview_emoticon_item) {
        override fun convert(holder: BaseViewHolder, item: Emoticon) {
            // Position 0 is the entry from `getDefaultEmotion()` that `initData` and
            // `moveSelectedToFront` put at the head of `emoticons`.
            val position = holder.absoluteAdapterPosition
            // position 0 is the "add emoticon" entry
            if (position == 0) {
                holder.setImageResource(R.id.iconImageView, R.mipmap.zentetec_icon_emoticon_plus_new)
            } else {
                // `asBitmap()` makes Glide decode a still bitmap, so animated GIFs show their
                // first frame in this grid.
                Glide.with(context).asBitmap().load(item.gif).into(holder.getView<ImageView>(R.id.iconImageView))
            }

            val selectLabel = holder.getView<AppCompatTextView>(R.id.selectorLabel)
            // The label is hidden outside edit mode, and it is always hidden on the add entry.
            selectLabel.isVisible = editMode && position != 0
            if (editMode) {
                // A positive `selectIndex` means selected, and its value is the pick order; for
                // example, the third item tapped shows "3".
                if (item.selectIndex > 0) {
                    selectLabel.text = item.selectIndex.toString()
                    selectLabel.setBackgroundResource(com.tencent.qcloud.tim.uikit.R.drawable.shape_emoticon_select_icon)
                } else {
                    selectLabel.text = ""
                    selectLabel.setBackgroundResource(com.tencent.qcloud.tim.uikit.R.mipmap.zentetec_icon_emoticon_unselect)
                }
            }
        }
    }

    val adapter = EmoticonAdapter()
    val emoticons = arrayListOf<Emoticon>()
    /**
     * Cap on `selectedEmoticons.size`, checked before each new selection in the click listener.
     */
    private val maxSelectCount = 30
    private val selectedEmoticons = arrayListOf<Emoticon>()

    /**
     * Resolved through ARouter on every access and may be null; callers use `?.`, so the delete
     * prompt and the forever-denied handling do nothing when no service is found.
     */
    private val appHostService: IChatEmoticonHostService?
        get() = ARouter.getInstance().navigation(IChatEmoticonHostService::class.java)

    override fun initView() {
        super.initView()

        binding.toolbar.setNavigationOnClickListener { finishWithTransition(it) }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        // The adapter is given `emoticons`; every later change mutates that list and then calls a
        // matching `notify*` method.
        adapter.setNewInstance(emoticons)
        binding.recyclerView.adapter = adapter
        // Left null by default; a long press installs a `DefaultItemAnimator` for the drag, and
        // the drag-state listener sets it back to null.
        binding.recyclerView.itemAnimator = null

        binding.bottomContainer.setOnSingleClickListener {
            // consume clicks so they don't reach the list below
        }
        // Outside edit mode only the add entry reacts; in edit mode the add entry is ignored and
        // other items toggle selection.
        adapter.setOnItemClickListener { adapter, _, position ->
            if (!editMode) {
                if (position == 0) {
                    onAddEmoticonClick()
                    return@setOnItemClickListener
                }
                return@setOnItemClickListener
            }

            if (position == 0) {
                return@setOnItemClickListener
            }

            val emoticon = emoticons[position]
            // Deselect path: the item is removed and the rest are renumbered, so with A=1, B=2,
            // C=3, tapping B leaves A=1, C=2. Because other labels change, the whole list is
            // refreshed.
            if (emoticon.selectIndex > 0) {
                emoticon.selectIndex = 0
                adapter.notifyItemChanged(position)
                selectedEmoticons.remove(emoticon)

                selectedEmoticons.forEachIndexed { index, item ->
                    item.selectIndex = index + 1
                }

                adapter.notifyDataSetChanged()
            } else {
                // Select path: once 30 are chosen, a toast is shown and nothing is added.
                if (selectedEmoticons.size >= maxSelectCount) {
                    ToastUtils.showShort("最多同时选择" + maxSelectCount + "个")
                    return@setOnItemClickListener
                }
                selectedEmoticons.add(emoticon)
                // Set after `add`, so the new item's index equals the new size, which is its
                // 1-based order.
                emoticon.selectIndex = selectedEmoticons.size
                adapter.notifyItemChanged(position)
            }
            updateBottomBar()
        }

        val moveCallback = EmoticonDragCallback(adapter, emoticons)
        // Registered on the drag callback; when it fires, the animator is cleared and the current
        // order is sent to the server.
        moveCallback.setOnDragStateChangeListener {
            binding.recyclerView.itemAnimator = null
            saveOrder()
        }
        val itemTouchHelper = ItemTouchHelper(moveCallback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        adapter.setOnItemLongClickListener { adapter, view, position ->
            if (editMode || position == 0) {
                return@setOnItemLongClickListener false
            }

            binding.recyclerView.itemAnimator = DefaultItemAnimator()
            val holder = binding.recyclerView.findViewHolderForLayoutPosition(position)
            itemTouchHelper.startDrag(holder!!)
            true
        }

        binding.delete.setOnSingleClickListener { doDeleteAlert() }
        binding.move.setOnSingleClickListener { moveSelectedToFront() }
    }

    /**
     * Sends the ids of `emoticons` without the add entry, in their on-screen order; the list was
     * already reordered by dragging, so only the collection manager and bottom bar are updated on
     * success.
     */
    private fun saveOrder() {
        val newEmoticons = ArrayList(emoticons)
        // drop the "add emoticon" entry at position 0
        newEmoticons.removeFirst()
        viewModel.moveEmoticon(newEmoticons.map { it.id }.toMutableList(), object : ToastResponseObserver<Empty>(this) {
            override fun onSuccessful(response: GamResponse<Empty>) {
                super.onSuccessful(response)
                if (response.resultCode == 0) {
                    EmoticonCollectionManager.addAllEmoticons(newEmoticons)
                    EmoticonCollectionManager.update()
                    updateBottomBar()
                }
            }
        })
    }

    /**
     * Builds the new order without touching the screen: for `[+,A,B,C,D]` with selection `[C,A]`,
     * removing the selected items gives `[+,B,D]`, dropping `+` gives `[B,D]`, and prepending in
     * pick order gives `[C,A,B,D]`.
     */
    private fun moveSelectedToFront() {
        showLoading()
        val newEmoticons = ArrayList(emoticons)
        selectedEmoticons.forEach {
            newEmoticons.remove(it)
        }
        // drop the "add emoticon" entry at position 0
        newEmoticons.removeFirst()
        newEmoticons.addAll(0, selectedEmoticons)
        viewModel.moveEmoticon(newEmoticons.map { it.id }.toMutableList(), object : ToastResponseObserver<Empty>(this) {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                hideLoading()
            }

            override fun onSuccessful(response: GamResponse<Empty>) {
                super.onSuccessful(response)
                hideLoading()
                if (response.resultCode == 0) {
                    // On success the selection is reset, and the list is rebuilt with the add
                    // entry first again so positions keep matching indices.
                    selectedEmoticons.forEach { it.selectIndex = 0 }
                    selectedEmoticons.clear()
                    emoticons.clear()
                    emoticons.add(getDefaultEmotion())
                    emoticons.addAll(newEmoticons)
                    adapter.notifyDataSetChanged()
                    EmoticonCollectionManager.addAllEmoticons(newEmoticons)
                    EmoticonCollectionManager.update()
                    updateBottomBar()
                }
            }
        })
    }

    private fun doDeleteAlert() {
        // With nothing selected, nothing happens.
        if (selectedEmoticons.isEmpty()) {
            return
        }

        // Passes the selected count and a callback that runs the delete.
        appHostService?.showEmoticonPanel(this, selectedEmoticons.size) {
            deleteSelectedEmoticons()
        }
    }

    private fun deleteSelectedEmoticons() {
        showLoading()
        // A copy of the selection is sent, so later changes to `selectedEmoticons` don't alter the
        // request.
        viewModel.deleteEmoticon(ArrayList(selectedEmoticons), object : ToastResponseObserver<Empty>(this) {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                hideLoading()
            }

            override fun onSuccessful(response: GamResponse<Empty>) {
                super.onSuccessful(response)
                hideLoading()
                if (response.resultCode == 0) {
                    // Here only the on-screen list changes. ChatViewModel.deleteEmoticon removes
                    // them from EmoticonCollectionManager.
                    selectedEmoticons.forEach {
                        // Removal is by object, so positions don't matter; the add entry is never
                        // in the selection.
                        emoticons.remove(it)
                    }

                    selectedEmoticons.clear()
                    updateBottomBar()
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    private fun onAddEmoticonClick() {
        requestStoragePermission()
    }

    private fun requestStoragePermission() {
        // The description popup is shown before the system request is made.
        PopupHelper.getInstance().showPermissionDesc(this, "存储", "需要开启存储权限，以保证您能正常获取本地相册。", PermissionUtils2.STORAGE_ONLY_PERMISSIONS)

        PermissionUtils2.requestPermissionsFromActivity(this, object : PermissionUtils2.GrantedCallback {
            override fun onGranted() {
                pickPhotos()
            }

            override fun onDenied(deniedList: List<String>) {
            }

            override fun onDeniedForever(deniedList: List<String>) {
                // Only `WRITE_EXTERNAL_STORAGE` adds a name. The leading space is trimmed, and any
                // inner spaces become "、". For example, denying that one permission gives " 存储 ",
                // which ends up as "存储".
                val desc = StringBuilder(" ")
                deniedList.forEach {
                    if (it == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                        desc.append("存储").append(" ")
                    }
                }
                var descStr = desc.trim { it <= ' ' }.toString()
                if (descStr.contains(" ")) {
                    descStr = descStr.replace(" ".toRegex(), "、")
                }
                // The built text goes to the host service together with this activity.
                appHostService?.previewEmoticon(this@EmoticonActivity, descStr)
            }

            override fun onCancel() {
            }
        }, *PermissionUtils2.STORAGE_ONLY_PERMISSIONS)
    }

    private fun pickPhotos() {
        // Requests a single photo; only the first result's path is used.
        PhotoHelper.getInstance()
            .pickPhoto(this, 1, object : PhotoSelectCallback {
                override fun onResult(photos: ArrayList<Photo>, isResult: Boolean) {
                    if (photos.isEmpty()) return

                    val files = arrayListOf<File>()
                    files.add(File(photos[0].path))
                    compressPictures(files)
                }
            })
    }

    /**
     * 1024 × 1024 × 5 = 5,242,880 bytes, checked against the picked file before compression.
     */
    private val maxFileSize = 1024 * 1024 * 5
    private fun compressPictures(files: List<File>) {
        if (files[0].length() > maxFileSize) {
            ToastUtils.showShort("表情包不能超过5MB")
            return
        }

        // Loading stays on until the upload callbacks or `uploadEmoticon` hide it;
        // `onCompressFailed` also hides it.
        showLoading()
        ImageCompressUtils.compressFileAsync(
            this,
            files[0],
            object : ImageCompressUtils.CompressCallback {
                override fun onFileCompressed(file: File) {}
                // Only the list callback continues the flow; the compressed list is uploaded, and
                // the upload callback is bound to this activity.
                override fun onListCompressed(mList: List<File>) {
                    AppLogger.d("mList compress", mList[0].path)
                    CosManager.getInstance().uploadGifs(mList, compressPicturesOnDone(this@EmoticonActivity, mList))
                    AppLogger.e("压缩成功")
                }

                override fun onCompressFailed() {
                    hideLoading()
                }
            },
        )
    }

    /**
     * Each branch moves its work onto the main thread through the owner's `lifecycleScope`, so UI
     * calls run on main and are dropped once the owner is destroyed.
     */
    private fun compressPicturesOnDone(lifecycleOwner: LifecycleOwner, files: List<File>): CosManager.UploadCallback {
        return object : CosManager.UploadCallback {
            override fun onSuccessList(urls: List<String>) {
                // Only the first URL is used. An empty list yields "", which fails the `http`
                // prefix check and takes the error branch; `https` URLs pass the check.
                val path = urls.firstOrNull().orEmpty()
                if (path.startsWith("http")) {
                    lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        // `files[0]` is the compressed file, so the MD5 below is taken from it.
                        uploadEmoticon(files[0], path)
                    }
                } else {
                    lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        ToastUtils.showShort("存储异常")
                        hideLoading()
                    }
                }
            }

            override fun onFailure() {
                lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    ToastUtils.showShort("上传出错")
                    hideLoading()
                }
            }

            override fun onSuccessUrl(url: String) {}
        }
    }

    private fun uploadEmoticon(files: File, url: String) {
        // A hex MD5 of the uploaded file is sent along with the URL.
        val md5 = EncryptUtils.encryptMD5File2String(files)
        viewModel.likeEmoticon(md5, url, object : ToastResponseObserver<EmoticonWrapper>(this) {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                hideLoading()
            }

            override fun onSuccessful(response: GamResponse<EmoticonWrapper>) {
                super.onSuccessful(response)
                hideLoading()
                if (response.resultCode == 0 && response.data != null) {
                    // The scan keeps the last index whose id or md5 matches the returned emoticon.
                    // The `> 0` check never removes the add entry; for example, a match at 5 is
                    // removed and the item then reappears at 1.
                    var deletePosition = -1
                    emoticons.forEachIndexed { index, emoticon ->
                        if (emoticon.id == response.data!!.emoticon.id) {
                            deletePosition = index
                        } else if (emoticon.md5 == response.data!!.emoticon.md5) {
                            deletePosition = index
                        }
                    }
                    if (deletePosition > 0) {
                        emoticons.removeAt(deletePosition)
                        adapter.notifyItemRemoved(deletePosition)
                    }
                    // A new or re-added emoticon always goes right after the add entry, and the
                    // grid scrolls to show it.
                    emoticons.add(1, response.data!!.emoticon)
                    adapter.notifyItemInserted(1)
                    binding.recyclerView.scrollToPosition(1)
                    ToastUtil.toastShortMessage("已添加表情")
                }
            }
        })
    }

    override fun initData() {
        super.initData()
        // Rebuilds the list with the add entry first. It uses the manager's cached list when that
        // is non-empty; otherwise it fetches the list and adds it if `myEmoticons` is present.
        emoticons.clear()
        emoticons.add(getDefaultEmotion())
        if (EmoticonCollectionManager.origin().isNotEmpty()) {
            emoticons.addAll(EmoticonCollectionManager.origin())
            adapter.notifyDataSetChanged()
        } else {
            viewModel.getMyLikeEmoticonList(object : ToastResponseObserver<EmoticonPackget>(this) {
                override fun onSuccessful(response: GamResponse<EmoticonPackget>) {
                    super.onSuccessful(response)
                    if (response.data != null && response.data!!.myEmoticons != null) {
                        emoticons.addAll(response.data!!.myEmoticons!!)

                        adapter.notifyDataSetChanged()
                    }
                }
            })
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is handled on key-up with the same finish and transition pair as
        // `finishWithTransition`, and the event is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            overridePendingTransition(R.anim.fade_in_50, R.anim.slide_in_exit)
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusBar)
            .fitsSystemWindows(false)
            .fullScreen(true)
            .statusBarDarkFont(true)
            .autoNavigationBarDarkModeEnable(true)
            .navigationBarColor(com.zy.gamlib.R.color.black)
            .init()

        // The bottom bar's margin is set to the navigation bar height after a 120 ms delay.
        binding.bottomContainer.postDelayed({
            val navigationBarHeight: Int = ImmersionBar.getNavigationBarHeight(this)
            binding.bottomContainer.setBottomMargin(navigationBarHeight)
        }, 120)

        binding.rightText.setOnSingleClickListener {
            // Leaving edit mode clears every `selectIndex` and the selection. Either way, all
            // items are redrawn because label visibility depends on `editMode`.
            editMode = !editMode
            if (editMode) {
                binding.rightText.text = "取消"
            } else {
                binding.rightText.text = "整理"
                selectedEmoticons.forEach {
                    it.selectIndex = 0
                }
                selectedEmoticons.clear()
            }

            updateBottomBar()
            adapter.notifyDataSetChanged()
        }
    }

    private fun updateBottomBar() {
        // The bar shows only in edit mode. Move and delete are enabled, and delete shows the
        // count, only while something is selected.
        binding.bottomContainer.isVisible = editMode
        if (selectedEmoticons.size > 0) {
            binding.delete.text = "删除(${selectedEmoticons.size})"
            binding.move.setTextColor(Color.BLACK)
            binding.delete.setTextColor(Color.parseColor("#FD454F"))
            binding.move.isEnabled = true
            binding.delete.isEnabled = true
        } else {
            binding.move.setTextColor(Color.parseColor("#ACACAC"))
            binding.delete.setTextColor(Color.parseColor("#FFC7D0"))
            binding.delete.text = "删除"
            binding.move.isEnabled = false
            binding.delete.isEnabled = false
        }
    }

    private fun finishWithTransition(view: View) {
        // Uses the same animation pair as the back-key path.
        finish()
        overridePendingTransition(R.anim.fade_in_50, R.anim.slide_in_exit)
    }

}

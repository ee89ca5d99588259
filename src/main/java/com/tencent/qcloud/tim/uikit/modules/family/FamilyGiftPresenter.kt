/*
 * Queues incoming gift effects into five priority lists and plays them either as MP4 through
 * AnimView or as SVGA through SVGAImageView. addGift and addGiftToFirst drop stale messages using
 * a timestamp map keyed by gift, sender and receiver, then insert each model into a sorted list
 * under giftQueueLock. They start playback directly only in narrow cases. getTopGift exposes the
 * highest-priority head without removing it, while playEffectAnim removes the model and picks the
 * player from the URL suffix. bindView must come before playback, setListener before any MP4 whose
 * cached file is missing, and pause blocks adding, fetching and playing until resume.
 */
package com.tencent.qcloud.tim.uikit.modules.family

import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qgame.animplayer.AnimView
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FamilyGiftPresenter {

    private val TAG = "FamilyGiftPresenter"

    private var animView: AnimView? = null        //礼物特效View（mp4）
    private var svgaImageView: SVGAImageView? = null    //礼物特效View (svg)
    private var groupId: String? = null
    /**
     * Lets addGift start playback by itself only once, until reset sets this back to true.
     */
    private var isFirst = true


    /**
     * Keys look like giftId_userId_toUserId, and only effect type 7 gifts write into this map.
     */
    private val timestampMap = ConcurrentHashMap<String, Long>()  //时间戳map, 用于判断新的礼物消息是否能插入到队列，防止收到过期的消息

    /**
     * Read outside giftQueueLock as a fast check and again inside it; volatile so a pause from
     * another thread is seen at once.
     */
    @Volatile
    private var isPaused: Boolean = false                         //控制礼物队列暂停和恢复 (true: 暂停， false: 恢复)

    /**
     * Called from playMp4 with the model and groupId when the cached MP4 is absent; it must be set
     * before then, or the lateinit access throws.
     */
    private lateinit var listener: ((FamilyGiftModel, String) -> Unit)

    /**
     * Overwritten by every addGift call with the model's groupDiamond, so the split follows the
     * latest message.
     */
    private var splitReg = 1000                                   //礼物钻石分界值，大于等于此值的礼物进入高价值礼物队列
    /**
     * Each queue stays sorted by FamilyGiftModel's natural ordering through addMp4Gift; getTopGift
     * reads the heads in the order high, eggs, mine, to-me, other.
     */
    private val highList = ArrayList<FamilyGiftModel>()           //高价值礼物
    private val mineList = ArrayList<FamilyGiftModel>()           //我送出的礼物
    private val toMeList = ArrayList<FamilyGiftModel>()           //送给我的礼物
    private val eggsList = ArrayList<FamilyGiftModel>()           //彩蛋礼物
    private val otherList = ArrayList<FamilyGiftModel>()          //其它礼物

    private val giftQueueLock = Any()                             //礼物队列锁对象，用于避免并发问题

    //-----------------------------------------------------------------------------------------
    fun bindView(animView: AnimView, svgaImageView: SVGAImageView) {
        this.animView = animView
        this.svgaImageView = svgaImageView
    }

    fun setListener(listener: (FamilyGiftModel, String) -> Unit) {
        this.listener = listener
    }

    fun getGroupId(): String? {
        return groupId
    }

    fun setGroupId(groupId:String?){
        this.groupId = groupId
    }
    //-----------------------------------------------------------------------------------------
    private fun combGiftAdd(model: FamilyGiftModel): List<FamilyGiftModel> {
        val list = mutableListOf<FamilyGiftModel>()
        for (i in 0 until model.giftNum) {
            val tempModel = model.copy().apply { giftNum = 1 }
            list.add(tempModel)
        }
        return list
    }

    private fun getSaveFileDir(): String {
        // The trailing slash lets callers append the md5Key file name directly.
        val path = Utils.getApp().filesDir.path + "${File.separator}Zentetec_vap/"
        val file = File(path)
        if (!file.exists() || !file.isDirectory) {
            file.mkdirs()
        }
        return path
    }

    private fun updateEggGiftLastTime(model: FamilyGiftModel, key: String, lastTime: Long?) {
        // Only effect type 7 records a timestamp, and it only moves forward: stored 100 and new 90
        // keeps 100, while new 120 stores 120.
        if (model.effectType == 7) {
            if (lastTime == null) {
                timestampMap[key] = model.timestamp
            } else {
                if (lastTime < model.timestamp) {
                    timestampMap[key] = model.timestamp
                }
            }
        }
    }

    //-----------------------------------------------------------------------------------------

    fun resume() {
        isPaused = false
    }

    fun pause() {
        isPaused = true
    }

    fun reset(){
        isFirst = true
    }

    fun addGift(model: FamilyGiftModel) {
        if (isPaused) return

        // Every message resets the high-value threshold before it is routed.
        splitReg = model.groupDiamond

        if (!isCanAdd(model)) return

        synchronized(giftQueueLock) {
            // Re-checked under the lock because a pause can land between the first check and
            // acquiring the lock.
            if (isPaused) {
                return
            }
            // Order matters: a high-value egg or own gift goes to highList, type 7 wins over the
            // sender and receiver checks, and a gift the user sends to themselves lands in
            // mineList.
            if (model.giftDiamond >= splitReg) {
                this.addMp4Gift(model, highList)
            } else if (model.effectType == 7) {
                this.addMp4Gift(model, eggsList)
            } else if (model.extInfo.userId == TUILogin.getUserId()) {
                this.addMp4Gift(model, mineList)
            } else if(model.extInfo.toUserId == TUILogin.getUserId()){
                this.addMp4Gift(model, toMeList)
            }else{
                this.addMp4Gift(model, otherList)
            }
        }

        // Plays directly only when both players are idle and isFirst holds; the model stays queued
        // until playEffectAnim removes it.
        if (animView != null && animView?.isRunning == false && svgaImageView?.isAnimating == false && isFirst) {
            playEffectAnim(model)
            isFirst = false
        }
    }


    //优先级属于最高
    fun addGiftToFirst(giftModel: FamilyGiftModel) {
        // Skips diamond and sender routing and puts the model at the head of highList, so
        // getTopGift returns it next.
        if (isPaused || !isCanAdd(giftModel)) return

        synchronized(giftQueueLock) {
            if (isPaused) {
                return
            }
            if (!highList.isEmpty()) {
                highList.add(0, giftModel)
            } else {
                highList.add(giftModel)
            }
        }

        // If either player is busy, delayUI stops it after 100 ms instead of starting this gift; a
        // null animView also takes this branch.
        if ((animView?.isRunning == false && svgaImageView?.isAnimating == false)) {
            playEffectAnim(giftModel)
        } else {
            delayUI()
        }
    }

    fun removeElement(model: FamilyGiftModel){
        // Drops every queued entry matching gift, sender and receiver, but keeps effect type 7
        // entries; eggsList is not scanned.
        synchronized(giftQueueLock){
            val highIterator = highList.iterator()
            while (highIterator.hasNext()) {
                val it = highIterator.next()
                val same = isSameObject(it,model) && it.effectType != 7
                if(same) {
                    highIterator.remove()
                }
            }

            val mineIterator = mineList.iterator()
            while (mineIterator.hasNext()) {
                val it = mineIterator.next()
                val same = isSameObject(it,model) && it.effectType != 7
                if(same) {
                    mineIterator.remove()
                }
            }

            val toMeIterator = toMeList.iterator()
            while (toMeIterator.hasNext()) {
                val it = toMeIterator.next()
                val same = isSameObject(it,model) && it.effectType != 7
                if(same) {
                    toMeIterator.remove()
                }
            }

            val otherIterator = otherList.iterator()
            while (otherIterator.hasNext()) {
                val it = otherIterator.next()
                val same = isSameObject(it,model) && it.effectType != 7
                if(same) {
                    otherIterator.remove()
                }
            }
        }
    }

    private fun isSameObject(model1: FamilyGiftModel, model2: FamilyGiftModel):Boolean{
        // Timestamp and count are ignored, so all combo copies of one gift count as the same.
        return model1.giftId == model2.giftId && model1.extInfo.userId == model2.extInfo.userId &&  model1.extInfo.toUserId == model2.extInfo.toUserId
    }

    fun remove(model: FamilyGiftModel){
        // Uses equals, removes only the first match, and stops at the first list in priority order
        // that held it.
        synchronized(giftQueueLock){
            if(highList.remove(model)) return
            if(eggsList.remove(model)) return
            if(mineList.remove(model)) return
            if(toMeList.remove(model)) return
            otherList.remove(model)
        }
    }

    private fun isCanAdd(model: FamilyGiftModel?):Boolean{
        if (model == null) return false
        // Example: gift 5 from user a to user b yields the key 5_a_b.
        val key = String.format("%s_%s_%s", model.giftId, model.extInfo?.userId, model.extInfo?.toUserId)
        val lastTime = timestampMap[key]
        updateEggGiftLastTime(model, key, lastTime)
        // A new key passes and type 7 always passes; any other gift needs a timestamp at least the
        // stored one, so equal timestamps pass.
        return lastTime == null || model.effectType == 7 || model.timestamp >= lastTime
    }

    private fun addMp4Gift(model: FamilyGiftModel, list: MutableList<FamilyGiftModel>) {
        // Relies on FamilyGiftModel's natural ordering; a hit at 3 inserts at 4, after the found
        // equal element, and a miss returning -3 inserts at 2.
        var index = Collections.binarySearch(list, model)
        index = if (index < 0) -(index + 1) else index + 1
        if (list.isEmpty()) {
            list.add(model)
        } else {
            list.add(index, model)
        }
    }

    fun playEffectAnim(familyGiftModel: FamilyGiftModel) {
        if(isPaused) return

        // The suffix picks the player; any other URL plays nothing and the model stays queued.
        if (familyGiftModel.animationUrl.endsWith(".mp4")) {
            playMp4(familyGiftModel)
        } else if (familyGiftModel.animationUrl.endsWith(".svga")) {
            playSvag(familyGiftModel)
        }
    }


    fun getTopGift(): FamilyGiftModel? {
        synchronized(giftQueueLock){
            // Only peeks; the head is removed when playEffectAnim plays it.
            if (isPaused) return null

            return highList.firstOrNull()
                ?: eggsList.firstOrNull()
                ?: mineList.firstOrNull()
                ?: toMeList.firstOrNull()
                ?: otherList.firstOrNull()
        }

    }

    private fun delayUI() {
        // Each call creates a new Main-thread scope; after 100 ms it stops whichever player is
        // still running, without starting the next gift.
        CoroutineScope(Dispatchers.Main).launch {
            delay(100)
            if ((animView?.isRunning == true)) {
                this@FamilyGiftPresenter.animView?.stopPlay()
            }
            if ((svgaImageView?.isAnimating == true)) {
                svgaImageView?.stopAnimation(true)
            }
        }
    }

    private fun playMp4(model: FamilyGiftModel) {
        // Removed before any check, so a gift with no md5Key or a missing or mismatched file is
        // still dropped from the queue.
        remove(model)
        val md5Key = model.md5Key ?: return
        if(md5Key.isEmpty()){
            return
        }
        val file = FileUtils.getFileByPath(getSaveFileDir() + "$md5Key.mp4")
        if (!file.exists()) {
            val groupId = this.groupId
            // Without a groupId the listener is not told about the missing file.
            if(groupId != null) {
                listener.invoke(model, groupId)
            }
            return
        }
        val newMd5 = FileUtils.getFileMD5ToString(file)
        // Case-insensitive compare against the file's MD5; a mismatch plays nothing.
        if (newMd5.equals(md5Key, true)) {
            startVideo(file)
        }
    }

    private fun playSvag(model: FamilyGiftModel) {
        remove(model)
        val url = model.animationUrl
        loadNetSvga(url)
    }

    private fun startVideo(file: File) {
        // startPlay runs on a new worker thread rather than the caller's.
        Thread {
            animView?.startPlay(file)
        }.start()
    }

    private fun loadNetSvga(url: String) {
        if (TextUtils.isEmpty(url) || !url.endsWith(".svga")) {
            return
        }
        try {
            val parser = SVGAParser.shareParser()
            // Frames are decoded at full screen size.
            parser.setFrameSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
            // Only success starts the animation; onError does nothing, and a bad URL is caught
            // below.
            parser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgaImageView?.setVideoItem(videoItem)
                    svgaImageView?.startAnimation()
                }

                override fun onError() {

                }
            }, null)
        } catch (ex: MalformedURLException) {
            ex.printStackTrace()
        }
    }

    fun clearAll() {
        // Also clears timestamps, so messages once rejected as stale pass isCanAdd again.
        synchronized(giftQueueLock){
            highList.clear()
            mineList.clear()
            toMeList.clear()
            eggsList.clear()
            otherList.clear()
            timestampMap.clear()
        }
    }


    fun destroy() {
        // The views are nulled, so bindView is needed before playing again.
        animView?.stopPlay()
        svgaImageView?.stopAnimation(true)
        svgaImageView = null
        animView = null
    }
}

package com.tencent.liteav.showlive.ui.bean

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils

/**
 * Pk 属性同步工具
 * 处理 PK 和 PK 玩法的属性合并
 *
 */
object PkGroupAttributeCompat {

    /**
     * 直播间属性兼容 pk 和 pkPlay
     *
     * @param livePkRecord pk 实体
     * @param livePkPlayRecord pkPlay 实体
     * @param hasLivePkPlayRecord 直播间属性是否存在 PKPlay 数据
     * @return 兼容后的实体
     */
    @JvmStatic
    fun mergePkRecord(livePkRecord: String?, livePkPlayRecord: String?, hasLivePkPlayRecord: Boolean): String? {
        // Unparseable or empty input is handed back unchanged, so callers always get the original
        // string when no merge can happen.
        val pkRecord = parse(livePkRecord) ?: return livePkRecord
        if (TextUtils.isEmpty(pkRecord.id)) {
            // 防止解析失败导致逻辑走偏
            return livePkRecord
        }

        // When the room attributes carry no pkPlay key, the PK record is returned untouched and
        // any existing playConfigList survives.
        if (!hasLivePkPlayRecord) {
            // 直播间属性没有 pkPlay 数据
            return livePkRecord
        }
        // The pkPlay key is present but empty, meaning the play has ended, so its stale configs
        // are dropped from the PK record.
        if (livePkPlayRecord == null || livePkPlayRecord.isEmpty()) {
            // 清除 PK 玩法数据，只使用 PK 数据
            pkRecord.playConfigList = null
            return GsonUtils.toJson(pkRecord)
        }
        val pkPlayRecord = parse(livePkPlayRecord)
        // Configs are copied only when both records describe the same PK; otherwise the PK record
        // is returned without play configs from the other record.
        return if (pkPlayRecord != null && pkPlayRecord.playConfigList != null && isSamePk(pkRecord, pkPlayRecord)) {
            // 同一场 PK 设置 玩法 时间配置
            pkRecord.playConfigList = pkPlayRecord.playConfigList
            GsonUtils.toJson(pkRecord)
        } else {
            // 获取不到 PK 信息
            livePkRecord
        }
    }

    /**
     * 是否为无效的 pk 记录
     *
     * @param livePkRecord 属性
     * @return 是否为无效记录
     */
    @JvmStatic
    fun isEmptyPkRecord(livePkRecord: String?): Boolean {
        val pkRecord = parse(livePkRecord)
        return pkRecord == null || TextUtils.isEmpty(pkRecord.id)
    }

    /**
     * @param pkRecord 通过属性 livePkRecord 获取
     * @param pkPlayRecord 通过属性 livePkPlayRecord 获取
     * @return 是否为同一场 PK
     */
    private fun isSamePk(pkRecord: PkGroupAttributeBean, pkPlayRecord: PkGroupAttributeBean): Boolean {
        val sameId = TextUtils.equals(pkRecord.id, pkPlayRecord.id)
        if (!sameId) {
            return false
        }

        // 两边都有 sessionId 时才比较
        val firSessionId: CharSequence? = pkRecord.sessionId
        val secSessionId: CharSequence? = pkPlayRecord.sessionId
        // Session ids are compared only when both are non-empty, and a version of 0 or less counts
        // as unknown. An older record without them still matches on id alone.
        if (!(firSessionId.isNullOrEmpty() || secSessionId.isNullOrEmpty()) && !TextUtils.equals(firSessionId, secSessionId)) {
            return false
        }

        val firSessionVersion = pkRecord.sessionVersion
        val secSessionVersion = pkPlayRecord.sessionVersion
        return if (firSessionVersion > 0 && secSessionVersion > 0) {
            firSessionVersion == secSessionVersion
        } else {
            true
        }
    }

    /**
     * Gson exceptions are swallowed, so malformed JSON behaves the same as absent JSON.
     */
    private fun parse(json: String?): PkGroupAttributeBean? {
        return if (json.isNullOrEmpty()) {
            null
        } else {
            try {
                GsonUtils.fromJson(json, PkGroupAttributeBean::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }

}

/*
 * Holds the display config for a recharge offer; its style colours arrive as a loosely formatted
 * JSON string in extra. Each styleExtra getter reparses that string on every read: it is rewritten
 * into plain JSON, parsed, and each colour key is read. Blank or unparsable input gives an object
 * whose fields are all null.
 */
package com.zy.pelsatec.model.responseBean

import java.math.BigDecimal
import com.zy.pelsatec.model.responseBean.ConfigPayData.BagMemberStyleExtra
import com.zy.pelsatec.model.responseBean.ConfigPayData.StyleExtra
import org.json.JSONObject

data class ConfigPayData(
    var rechargeConfigId: Int? = null,
    var rechargePrice: BigDecimal? = null,
    var bgImg: String? = null,
    var buttonImg: String? = null,
    var iconImg: String? = null,
    /**
     * 是否显示球：0 不显示，1 显示
     */
    var showBall: Int? = null,

    /**
     * 倒计时结束时间，毫秒时间戳；0 或 null 不显示时间
     */
    var endTime: Long? = null,

    /**
     * 套餐列表（0 或 null 不显示列表）
     */
    var bagMembers: List<BagMemberVo>? = null,
    var toUserId: String? = null,

    var extra: String? = null,
) {

    /**
     * Never null in practice, because a missing or unparsable extra yields an empty StyleExtra.
     */
    val styleExtra: StyleExtra?
        get() = parseConfigPayStyleExtra(extra)

    data class StyleExtra(
        var endTimeColor: String? = null,
        var floatColor: String? = null,
    )

    data class BagMemberVo(
        var name: String? = null,
        var numUnit: String? = null,
        var imgUrl: String? = null,
        var label: String? = null,
        var bg: String? = null,
        var extra: String? = null,
    ) {
        val styleExtra: BagMemberStyleExtra?
            get() = parseBagMemberStyleExtra(extra)

    }

    data class BagMemberStyleExtra(
        var nameColor: String? = null,
        var numUnitColor: String? = null,
    )
}

internal fun parseBagMemberStyleExtra(extra: String?): BagMemberStyleExtra {
    val json = parseExtraJson(extra) ?: return BagMemberStyleExtra()
    return BagMemberStyleExtra(
        nameColor = json.optNullableString("nameColor"),
        numUnitColor = json.optNullableString("numUnitColor")
    )
}

internal fun parseConfigPayStyleExtra(extra: String?): StyleExtra {
    val json = parseExtraJson(extra) ?: return StyleExtra()
    return StyleExtra(
        endTimeColor = json.optNullableString("endTimeColor"),
        floatColor = json.optNullableString("floatColor")
    )
}

/**
 * Null or blank input returns null so parsing is skipped; otherwise the text is rewritten into
 * JSON syntax.
 */
private fun normalizeExtraJson(extra: String?): String? {
    if (extra.isNullOrBlank()) {
        return null
    }
    // Unescapes \" and swaps curly quotes, full-width colons, commas and semicolons for ASCII, so
    // {“a”：“b”} becomes {"a":"b"}; single curly quotes also become double quotes.
    return extra
        .trim()
        .replace("\\\"", "\"")
        .replace('“', '"')
        .replace('”', '"')
        .replace('‘', '"')
        .replace('’', '"')
        .replace('：', ':')
        .replace('，', ',')
        .replace('；', ',')
}

private fun parseExtraJson(extra: String?): JSONObject? {
    val normalizedExtra = normalizeExtraJson(extra) ?: return null
    // Malformed JSON that remains after normalization is swallowed and reported as null, the same
    // as having no extra.
    return runCatching { JSONObject(normalizedExtra) }.getOrNull()
}

private fun JSONObject.optNullableString(key: String): String? {
    // optString returns an empty string for a missing key, so missing, empty and whitespace-only
    // values all map to null; other values come back trimmed.
    return optString(key).trim().takeIf { it.isNotEmpty() }
}

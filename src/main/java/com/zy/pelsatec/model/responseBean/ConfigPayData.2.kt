package com.zy.pelsatec.model.responseBean

import com.zy.pelsatec.model.responseBean.ConfigPayData.BagMemberStyleExtra
import com.zy.pelsatec.model.responseBean.ConfigPayData.StyleExtra
import org.json.JSONObject

/**
 * Null, blank or unparseable extra text returns an object with both colours null.
 */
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

private fun normalizeExtraJson(extra: String?): String? {
    if (extra.isNullOrBlank()) {
        return null
    }
    // Rewrites full-width Chinese punctuation and curly quotes into ASCII JSON syntax; single
    // curly quotes also become double quotes, so they act as string delimiters too.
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
    // Malformed JSON yields null instead of throwing, so callers fall back to default style
    // objects.
    return runCatching { JSONObject(normalizedExtra) }.getOrNull()
}

private fun JSONObject.optNullableString(key: String): String? {
    // optString returns an empty string for a missing key, so absent, blank and whitespace-only
    // values all become null.
    return optString(key).trim().takeIf { it.isNotEmpty() }
}

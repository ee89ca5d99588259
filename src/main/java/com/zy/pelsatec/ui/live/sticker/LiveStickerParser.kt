/*
 * Reads sticker data out of JSON strings. extractStickerJson pulls the nested sticker value out of
 * an outer object, parseStickers turns that value into drafts, and hasChanged compares two lists.
 * Malformed JSON gives null instead of throwing, because the Gson and JsonParser errors caught
 * here are RuntimeExceptions.
 */
package com.zy.pelsatec.ui.live.sticker

import com.google.gson.Gson
import com.google.gson.JsonParser

object LiveStickerParser {

    private val gson: Gson = Gson()

    /**
     * A string-valued field returns its raw content, so JSON stored as a string comes back
     * unquoted. Any other value, JSON null included, is written back out as JSON text. Gives null
     * when the input is blank, is not an object or lacks the key.
     */
    fun extractStickerJson(value: String?): String? {
        if (value.isNullOrBlank()) return null
        return try {
            val element = JsonParser.parseString(value)
            if (!element.isJsonObject || !element.asJsonObject.has("live_interactive_sticker")) {
                return null
            }

            val stickerElement = element.asJsonObject.get("live_interactive_sticker")
            when {
                stickerElement == null -> "null"
                stickerElement.isJsonPrimitive && stickerElement.asJsonPrimitive.isString ->
                    stickerElement.asString
                else -> stickerElement.toString()
            }
        } catch (e: RuntimeException) {
            null
        }
    }

    // Returns null when the payload cannot be parsed.
    fun parseStickers(value: String?): List<LiveStickerDraft>? {
        // Blank input means no stickers, which is not the same as the null returned when parsing
        // fails. A payload of JSON null makes fromJson return null, which also becomes an empty
        // list.
        if (value.isNullOrBlank()) return emptyList()
        return try {
            gson.fromJson(value, LiveInteractiveStickerPayload::class.java)
                ?.toStickers()
                ?: emptyList()
        } catch (e: RuntimeException) {
            null
        }
    }

    /**
     * A null list and an empty list count as equal. Otherwise the lists are compared element by
     * element, in order.
     */
    fun hasChanged(
        current: List<LiveStickerDraft>?,
        incoming: List<LiveStickerDraft>?
    ): Boolean {
        return current.orEmpty() != incoming.orEmpty()
    }
}

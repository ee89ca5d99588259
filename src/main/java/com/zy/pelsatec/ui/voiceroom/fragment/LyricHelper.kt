/*
 * Builds ZGKTVLyric objects for karaoke songs and puts a "singer - song" title line first.
 * parseLrcText wraps LRC text. buildDefaultLyric makes a placeholder with the title at zero and a
 * loading line at ten seconds. mergeSongLine adds the title in front of an existing lyric, working
 * on either its KRC line model or its LRC text.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.zentetec.trtc.talk.room.karaoke.KaraokeSong
import im.zego.lyricview.model.ZGKTVLyric

/**
 * 歌词处理工具——把 KaraokeSong/LRC 文本整理成 ZGKTVLyric。
 */
object LyricHelper {

    fun buildDefaultLyric(song: KaraokeSong): ZGKTVLyric {
        return parseLrcText(
            "[00:00.00]${buildSongTitle(song)}\n[00:10.00]歌词加载中..."
        )
    }

    fun parseLrcText(lrcText: String): ZGKTVLyric {
        return ZGKTVLyric().apply {
            setHasKrcFormat(false)
            setLrcFormat(lrcText.replace("\n", "\r\n"))
        }
    }

    fun buildSongTitle(song: KaraokeSong): String {
        val singer = song.singerName.ifBlank { "正在演唱" }
        val songName = song.songName.ifBlank { "未知歌手" }
        return "$singer - $songName"
    }

    /** 在原歌词前面插入"歌手 - 歌曲名"的第一行（若已含则原样返回）。 */
    fun mergeSongLine(song: KaraokeSong, lyric: ZGKTVLyric): ZGKTVLyric {
        val songLine = buildSongTitle(song)
        // A KRC lyric gets a new first line object. A lyric with no lines falls back to the
        // default placeholder, and one whose first line already equals the title is returned
        // unchanged.
        if (lyric.isHasKrcFormat) {
            val lines = lyric.lines.orEmpty()
            if (lines.isEmpty()) {
                return buildDefaultLyric(song)
            }
            if (lines.firstOrNull()?.content == songLine) {
                return lyric
            }
            val firstLine = lines.first()
            val songLyricLine = ZGKTVLyric.LyricSingleLineModel().apply {
                beginTime = lyric.krcFormatOffset
                // The title line runs from the offset to the first real line. For example, offset
                // 500 and a first beginTime of 3000 give a duration of 2500; a first line that
                // starts before the offset gives 0.
                duration = (firstLine.beginTime - lyric.krcFormatOffset).coerceAtLeast(0)
                content = songLine
                words = emptyList()
            }
            return ZGKTVLyric().apply {
                setHasKrcFormat(true)
                setKrcFormatOffset(lyric.krcFormatOffset)
                setLines(ArrayList<ZGKTVLyric.LyricSingleLineModel>(lines.size + 1).apply {
                    add(songLyricLine)
                    addAll(lines)
                })
            }
        }

        val lrcText = lyric.lrcFormat.orEmpty()
        if (lrcText.contains("[00:00.00]$songLine")) {
            return lyric
        }
        val merged = buildString {
            append("[00:00.00]")
            append(songLine)
            if (lrcText.isNotBlank()) {
                append("\r\n")
                append(lrcText.trim())
            }
        }
        return parseLrcText(merged)
    }
}

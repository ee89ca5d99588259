package com.zy.gamlib.base.download

import java.io.File

/**
 * 动态下载的数据类
 * @param fileName 文件名称（用于显示/日志）
 * @param url 下载地址
 * @param md5 MD5 校验，空串表示跳过
 * @param savePath 下载后文件存放的绝对路径
 * @param requiredFilesAfterUnzip 当文件为 zip 时，可指定“解压后必须存在且非空”的产物列表，用于完整性校验
 */
data class DynamicFile(
    val fileName: String,
    val url: String,
    val md5: String,
    val savePath: File,
    val requiredFilesAfterUnzip: List<File> = emptyList()
)

/*
 * Builds the download descriptors for the beauty-face resources. These are one zip of native
 * libraries chosen by the device ABI and three bundle files, each pairing a URL, an expected MD5
 * and a path under the app's files directory. The zip's descriptor also lists the .so files that
 * must exist under lib/<abi>/ once it has been extracted.
 */
package com.zy.gamlib.base.download

import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.utils.DeviceAbi
import java.io.File

/**
 * 统一管理动态文件的元数据与路径信息
 */
object DynamicFilesInfo {
    /**
     * Held as Lazy objects so the files directory and the CPU ABI are each resolved once, on first
     * access, rather than when the object is initialised.
     */
    private val dirLazy = lazy { BaseApplication.application.filesDir.absolutePath }
    private val abiLazy = lazy { DeviceAbi.cpuAbi }

    val baseDir: String get() = dirLazy.value
    val abi: String get() = abiLazy.value
    /**
     * For example, with abi "arm64-v8a" this is "<filesDir>/lib/arm64-v8a", the same directory
     * getNativeLibFile uses.
     */
    val abiLibDir: String get() = baseDir + File.separator + "lib/$abi"

    /** 各 ABI 的下载地址（仅保留四个 ABI） */
    private val urlsByAbi = mapOf(
        "arm64-v8a" to "https://downloads.example/beautyFace/arm64-v8a.zip",
        "armeabi-v7a" to "https://downloads.example/beautyFace/armeabi-v7a.zip",
        "x86" to "https://downloads.example/beautyFace/x86.zip",
        "x86_64" to "https://downloads.example/beautyFace/x86_64.zip"
    )
    /**
     * Keys mirror urlsByAbi. An ABI missing from either map gets an empty string, and an empty MD5
     * makes the downloader skip checksum verification.
     */
    private val md5ByAbi = mapOf(
        "arm64-v8a" to "23565bca3d6da7f831a5588d89a4f755",
        "armeabi-v7a" to "75429abfc45b54efeb97cadf58136c9d",
        "x86" to "ae91f11efe6280a4932f2988fab62329",
        "x86_64" to "f553342af21ce98cd363b1218e8a8086"
    )

    /**
     * Rebuilt on every read, so each access creates fresh DynamicFile values from the current
     * baseDir and abi.
     */
    val files: List<DynamicFile>
        get() = listOf(
            getAbiZipFile(),
            getAiFaceProcessorFile(),
            getFaceBeautificationFile(),
            getLightMakeupFile()
        )

    /**
     * ABI ZIP 文件信息（按 ABI 区分：url/md5/localZip）
     */
    fun getAbiZipFile(): DynamicFile {
        val url = urlsByAbi[abi] ?: ""
        val md5 = md5ByAbi[abi] ?: ""
        // The fallback, used when abi is not a key of localZipFiles, has no .zip suffix, so the
        // downloader will not treat it as an archive.
        val zipFile = localZipFiles[abi] ?: File(baseDir, "lib/$abi")
        // Each name becomes <filesDir>/lib/<abi>/<name>.so, for example lib/arm64-v8a/libfuai.so,
        // and these are checked after extraction.
        val requiredAfterUnzip = listOf(
            "libfuai",
            "libCNamaSDK"
        ).map { getNativeLibFile(it) }
        return DynamicFile(
            fileName = "$abi.zip",
            url = url,
            md5 = md5,
            savePath = zipFile,
            requiredFilesAfterUnzip = requiredAfterUnzip
        )
    }

    /** 各 ABI 的本地 ZIP 绝对路径 */
    val localZipFiles: Map<String, File>
        get() = mapOf(
            "arm64-v8a" to File(baseDir, "lib/arm64-v8a.zip"),
            "armeabi-v7a" to File(baseDir, "lib/armeabi-v7a.zip"),
            "x86" to File(baseDir, "lib/x86.zip"),
            "x86_64" to File(baseDir, "lib/x86_64.zip")
        )

    /** AI 人脸处理器包 */
    fun getAiFaceProcessorFile(): DynamicFile = DynamicFile(
        fileName = "ai_face_processor.bundle",
        url = "https://downloads.example/beautyFace/ai_face_processor.bundle",
        md5 = "d321b36575d6cd9fb0e14ace4dca36c8",
        savePath = getAiFaceProcessorBundleFile()
    )

    /** 美颜包 */
    fun getFaceBeautificationFile(): DynamicFile = DynamicFile(
        fileName = "face_beautification.bundle",
        url = "https://downloads.example/beautyFace/face_beautification.bundle",
        md5 = "24f536947a67bb58b43cfc9b03895f8f",
        savePath = getFaceBeautificationBundleFile()
    )

    /** 轻量美妆 */
    fun getLightMakeupFile(): DynamicFile = DynamicFile(
        fileName = "light_makeup.bundle",
        url = "https://downloads.example/beautyFace/light_makeup.bundle",
        md5 = "2eec117032349d411add56e8df24551a",
        savePath = getLightMakeupBundleFile()
    )
    /** ai_face_processor.bundle 文件绝对路径 */
    fun getAiFaceProcessorBundleFile(): File = File(baseDir, "ai_face_processor.bundle")

    /**
     * These bundles sit directly in baseDir, outside lib/, so re-extracting the ABI zip does not
     * remove them.
     */
    fun getFaceBeautificationBundleFile(): File = File(baseDir, "face_beautification.bundle")
    fun getLightMakeupBundleFile(): File = File(baseDir, "light_makeup.bundle")

    /** 获取指定名称的 .so 动态库绝对路径（固定放到当前 ABI 目录） */
    fun getNativeLibFile(name: String): File =
        File(baseDir, "lib/$abi/${name}.so")

}

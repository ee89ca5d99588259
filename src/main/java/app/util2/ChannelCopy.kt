/*
 * Copies every byte from a readable channel into a file channel and then forces the file content
 * to storage. In the finally block, it closes both channels whether the copy succeeds or throws.
 */
package app.util2

import android.annotation.SuppressLint
import android.os.Build
import java.io.IOException
import java.nio.channels.Channels
import java.nio.channels.FileChannel
import java.nio.channels.ReadableByteChannel

@SuppressLint("LambdaLast")
@Throws(IOException::class)
fun copyChannel(
    input: ReadableByteChannel,
    output: FileChannel
) {
    try {
        // API 23 and below copy through streams in 4096-byte chunks, and the loop ends once read
        // returns zero or -1.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // 兼容 API 23 以下的安卓版本
            val inputStream = Channels.newInputStream(input)
            val outputStream = Channels.newOutputStream(output)

            val buffer = ByteArray(4096)
            var bytesRead: Int
            while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                outputStream.write(buffer, 0, bytesRead)
            }
        } else {
            // 使用 NIO 传输文件内容
            output.transferFrom(input, 0, Long.MAX_VALUE)
        }

        // 将文件内容刷新到磁盘
        output.force(false)
    } finally {
        input.close()
        output.close()
    }
}

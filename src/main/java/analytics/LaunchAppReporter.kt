/*
 * Sends the launch_app event through the SDK builder once; later calls return early while reported
 * stays true.
 */
package analytics

/**
 * 启动上报并且只上报一次 SDK
 */
object LaunchAppReporter {

    @JvmField
    var reported = false


    @Synchronized
    fun report() {
        if (reported) {
            return
        }
        reported = true

        val builder = com.bytedance.ads.convert.flat.f.b_2("launch_app")
        builder.b = "2"
        builder.d = null
        builder.a("Convert:EventReporterV2")
    }
}

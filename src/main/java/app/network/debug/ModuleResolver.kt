/*
 * Sorts request paths into module names by substring. The first match wins, so "/live/chat/x"
 * gives "live".
 */
package app.network.debug

private fun resolveModule(path: String): String {
    return when {
        "/live/" in path -> "live"
        "/ac/" in path -> "ac"
        "/chat/" in path -> "chat"
        "/im/" in path -> "im"
        "/voice/" in path -> "voice"
        "/interface/v2/sdkData" in path -> "common"
        else -> "other"
    }
}

/** Maps a request path to its module name. */
fun moduleOf(path: String): String = resolveModule(path)

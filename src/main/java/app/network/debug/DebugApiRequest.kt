package app.network.debug

/** Single captured API request / response or error record. */
data class DebugApiRequest(
    val id: Long,
    val method: String,
    val url: String,
    val module: String,
    val netRequestCode: String?,
    val screenName: String,
    val startedAtMillis: Long,
    val code: Int? = null,
    val durationMillis: Long? = null,
    val error: String? = null,
    val completed: Boolean = false,
)

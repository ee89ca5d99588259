package anticheat

/**
 * Builds the body of a request that carries an anti-cheat token: the request fields nested under
 * the parameter name, with the token added among them.
 */
object RequestParamBuilder {

    private const val TOKEN_KEY = "antiCheatToken"

    /**
     * For example build("liveReq", {joinType=1}, "YDV2FK_x") gives
     * {liveReq={joinType=1, antiCheatToken=YDV2FK_x}}. A null or empty token is left out.
     */
    @JvmStatic
    fun build(
        paramName: String,
        requestMap: Map<String, Any?>,
        antiCheatToken: String?,
    ): MutableMap<String, Any?> {
        val inner = LinkedHashMap<String, Any?>(requestMap)
        if (!antiCheatToken.isNullOrEmpty()) {
            inner[TOKEN_KEY] = antiCheatToken
        }
        return linkedMapOf(paramName to inner)
    }
}

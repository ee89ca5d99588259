package com.zy.pelsatec.feature.api.im

data class ImLoginResult(
    val code: Int,
    val requiresLogin: Boolean = false
) {
    /**
     * Only code 0 is success; every predefined failure code is negative.
     */
    val isSuccess: Boolean get() = code == 0

    companion object {
        /**
         * JvmField exposes these as static fields for Java callers.
         */
        @JvmField
        val SUCCESS = ImLoginResult(0)
        @JvmField
        val NOT_LOGGED_IN = ImLoginResult(-1, requiresLogin = true)
        @JvmField
        val RETRY = ImLoginResult(-2)
        @JvmField
        val TIMEOUT = ImLoginResult(-3)
        @JvmField
        val UNKNOWN_ERROR = ImLoginResult(-4)
        @JvmField
        val SERVICE_UNAVAILABLE = ImLoginResult(-5)
        /** The IM SDK / session setup before login threw. */
        @JvmField
        val INITIALIZE_FAILED = ImLoginResult(-6)
        /** Login reported success but the session did not check out as ready afterwards. */
        @JvmField
        val VERIFY_FAILED = ImLoginResult(-7)
        /** A temporary logout was superseded; the user stays logged out of IM only for now. */
        @JvmField
        val TEMP_LOGGED_OUT = ImLoginResult(-8)
    }
}

package callback

/**
 * Receives a token produced asynchronously (login or anti-cheat risk token).
 */
interface TokenCallback {
    fun onToken(token: String)
}

package anticheat

import app.login.AntiCheatHelper
import com.netease.htprotect.HTProtect
import com.netease.htprotect.result.AntiCheatResult
import com.zy.pelsatec.general.business.risk.MultiSceneAntiCheatScene
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Fetches the anti-cheat (HTProtect) token for a risk scene: family, live, square or voice room.
 * The token comes back prefixed as AntiCheatHelper does it, or as the error code text when the SDK
 * fails, so a request always gets a value to send.
 */
object AntiCheatTokenProvider {

    /** Business id per scene, as configured for the anti-cheat service; all scenes share one. */
    private fun businessId(scene: MultiSceneAntiCheatScene): String = when (scene) {
        MultiSceneAntiCheatScene.FAMILY,
        MultiSceneAntiCheatScene.LIVE,
        MultiSceneAntiCheatScene.SQUARE,
        MultiSceneAntiCheatScene.VOICE -> AntiCheatHelper.sendSceneKey
    }

    /** Callback form of [getToken], for Java callers. */
    fun interface TokenCallback {
        fun onToken(token: String)
    }

    /** Requests the token of the scene; the callback runs on the SDK's thread. */
    @JvmStatic
    fun requestToken(scene: MultiSceneAntiCheatScene, callback: TokenCallback) {
        if (!AntiCheatHelper.initialized) AntiCheatHelper.initProtect()
        HTProtect.getTokenAsync(TIMEOUT_MS, businessId(scene)) { result: AntiCheatResult ->
            AntiCheatHelper.handleResult({ token -> callback.onToken(token) }, result)
        }
    }

    /** Suspends until the token of the scene is available. */
    suspend fun getToken(scene: MultiSceneAntiCheatScene): String =
        suspendCancellableCoroutine { cont ->
            requestToken(scene) { token -> if (cont.isActive) cont.resume(token) }
        }

    private const val TIMEOUT_MS = 3000
}

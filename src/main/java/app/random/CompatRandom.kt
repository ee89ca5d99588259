/*
 * Chooses a Random implementation by platform level. It returns a SeededRandom when the SDK level,
 * read reflectively, is at least 34 or unknown. Otherwise it uses the base RandomSource default.
 * The level is read once, when SdkVersion is initialized.
 */
package app.random

import app.platform.RandomSource
import app.sdkrandom.SeededRandom
import kotlin.random.Random

open class CompatRandom : RandomSource() {
    private fun isSdkAtLeast(minApi: Int): Boolean {
        val sdk = SdkVersion.sdkInt
        // A null level from a failed lookup passes every check.
        return sdk == null || sdk >= minApi
    }

    override fun createRandom(): Random {
        return if (isSdkAtLeast(34)) {
            SeededRandom()
        } else {
            super.createRandom()
        }
    }

    object SdkVersion {
        // Read reflectively; null when the field is missing or not a positive Int
        @JvmField
        val sdkInt: Int? = run {
            val raw = try {
                val clazz = Class.forName("android.os.Build\$VERSION")
                clazz.getField("SDK_INT").get(null)
            } catch (t: Throwable) {
                null
            }
            (raw as? Int).takeIf { it != null && it > 0 }
        }
    }
}

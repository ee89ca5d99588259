/*
 * Runs a block and prints, rather than rethrows, any Exception, including a full SQLite database.
 */
package app.storage

import android.database.sqlite.SQLiteFullException

object SafeRunner {
    inline fun runSafely(action: () -> Unit) {
        try {
            action()
        } catch (e: SQLiteFullException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

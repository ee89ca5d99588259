/*
 * Runs a batch of edits on one Editor, then saves them asynchronously with apply.
 */
package app.prefs2

import android.content.SharedPreferences

fun SharedPreferences.edit(edits: (SharedPreferences.Editor) -> Unit) {
    val e = this.edit()
    edits(e)
    e.apply()
}

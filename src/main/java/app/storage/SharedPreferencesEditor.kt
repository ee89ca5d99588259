/*
 * Implements SharedPreferences and its Editor as one object over a key-value table from
 * BaseApplication's database, with each typed value stored as a string row. The typed put methods
 * write to the DAO at once through SafeRunner, so commit and apply have nothing pending. Getters
 * look up the row by key. They return the default when the row is missing or its text is blank,
 * and otherwise parse the text back into the requested type.
 */
package app.storage

import android.content.SharedPreferences
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.db.dao.KeyValue
import okhttp3.internal.toLongOrDefault

class SharedPreferencesEditor : SharedPreferences, SharedPreferences.Editor {
    companion object {
        /**
         * This shared instance is the one getInstance returns; it is built when the companion
         * initializes.
         */
        private val instance = SharedPreferencesEditor()

        @JvmStatic
        fun getInstance(): SharedPreferencesEditor {
            return instance
        }
    }

    private val TAG = SharedPreferencesEditor::class.java.name

    /**
     * True whenever a row exists, even one holding an empty string: after putString(k, null),
     * contains(k) is true, yet getString(k, d) returns d.
     */
    override fun contains(key: String): Boolean {
        return BaseApplication.instance.openDatabase().keyValueDao().getByKey(key) != null
    }

    /**
     * A null value is stored as an empty string, which the getters treat as absent. Database
     * exceptions are printed by SafeRunner instead of being thrown, and true is returned either
     * way.
     */
    private fun saveValue(key: String, value: String?): Boolean {
        val storageKey = key.toKey()
        SafeRunner.runSafely {
            BaseApplication.instance.openDatabase().keyValueDao()
                .insert(KeyValue(0, storageKey, value ?: ""))
        }
        return true
    }

    override fun edit(): SharedPreferences.Editor {
        return this
    }

    override fun getAll(): MutableMap<String, *>? {
        return null
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        val read = BaseApplication.instance.openDatabase().keyValueDao().getByKey(key)
        val value = read?.value

        return if (value == null || value.isBlank()) {
            defValue
        } else {
            // String.toBoolean gives true only for "true" in any letter case, so a stored "yes"
            // reads as false.
            value.toBoolean()
        }
    }

    override fun getFloat(key: String, defValue: Float): Float {
        val read = BaseApplication.instance.openDatabase().keyValueDao().getByKey(key)
        val value = read?.value

        return if (value == null || value.isBlank()) {
            defValue
        } else {
            // Text that is not numeric throws NumberFormatException here, with no fallback to
            // defValue.
            value.toFloat()
        }
    }

    override fun getInt(key: String, defValue: Int): Int {
        val read = BaseApplication.instance.openDatabase().keyValueDao().getByKey(key)
        val value = read?.value

        return if (value == null || value.isBlank()) {
            defValue
        } else {
            // As in getFloat, text such as "1.5" or "abc" throws NumberFormatException instead of
            // returning defValue.
            value.toInt()
        }
    }

    override fun getLong(key: String, defValue: Long): Long {
        val read = BaseApplication.instance.openDatabase().keyValueDao().getByKey(key)
        val value = read?.value

        return if (value == null || value.isBlank()) {
            defValue
        } else {
            // Unlike the float and int getters, unparsable text such as "abc" falls back to
            // defValue.
            value.toLongOrDefault(defValue)
        }
    }

    override fun getString(key: String, defValue: String?): String? {
        // toKey returns the key unchanged, so this lookup matches the raw-key lookups in the other
        // getters.
        val readValue =
            BaseApplication.instance.openDatabase().keyValueDao().getByKey(key.toKey())
        val value = readValue?.value

        return if (value == null || value.isBlank()) {
            defValue
        } else {
            value
        }
    }

    override fun getStringSet(key: String, defValues: MutableSet<String>?): MutableSet<String>? {
        return null;
    }

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
    }

    /**
     * Unsupported: entries can only be dropped one key at a time through remove.
     */
    override fun clear(): SharedPreferences.Editor {
        throw UnsupportedOperationException("")
    }

    /**
     * The puts have already written to the DAO, so there is nothing to commit, and success is
     * always reported.
     */
    override fun commit(): Boolean {
        return true
    }

    override fun apply() {

    }

    private fun flush() {

    }

    override fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor {
        // Writes the same literals that toBoolean reads back.
        saveValue(key, if (value) "true" else "false")
        return this
    }

    override fun putFloat(key: String, value: Float): SharedPreferences.Editor {
        saveValue(key, value.toString())
        return this
    }

    override fun putInt(key: String, value: Int): SharedPreferences.Editor {
        saveValue(key, value.toString())
        return this
    }

    override fun putLong(key: String, value: Long): SharedPreferences.Editor {
        saveValue(key, value.toString())
        return this
    }

    override fun putStringSet(
        key: String, values: MutableSet<String>?
    ): SharedPreferences.Editor {
        throw UnsupportedOperationException("")
    }

    override fun putString(key: String, value: String?): SharedPreferences.Editor {
        saveValue(key, value)
        return this
    }

    // Keys are stored exactly as given.
    private fun String.toKey(): String {
        return this
    }

    override fun remove(key: String): SharedPreferences.Editor {
        val k = key.toKey()
        // Unlike the puts, this delete is not wrapped in SafeRunner, so database exceptions reach
        // the caller.
        BaseApplication.instance.openDatabase().keyValueDao().deleteByKey(k)

        return this
    }
}

package storage

import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.db.dao.KeyValue
import com.zy.gamlib.base.db.dao.KeyValueDao

/**
 * App-wide key-value store for small cached values (JSON snapshots, flags), kept in the key-value
 * table of the app's Room database. Reads and writes run on the calling thread.
 */
class KeyValueStore private constructor() {

    companion object {
        private val shared = KeyValueStore()

        @JvmStatic
        fun getInstance(): KeyValueStore = shared

        /** The same shared store, for callers that name it instance. */
        @get:JvmName("sharedInstance")
        val instance: KeyValueStore
            get() = shared

        /** The same shared store under the other names callers use. */
        @JvmStatic
        fun getStore(): KeyValueStore = shared

        @JvmStatic
        fun getDefault(): KeyValueStore = shared

        @JvmStatic
        fun prefs(): KeyValueStore = shared

        @JvmStatic
        fun store(): KeyValueStore = shared
    }

    private val dao: KeyValueDao
        get() = BaseApplication.instance.openDatabase().keyValueDao()

    /** This store itself; some callers ask for the default store of the instance. */
    fun defaultStore(): KeyValueStore = this

    /** This store itself, for callers that read it as preferences. */
    val preferences: KeyValueStore
        get() = this

    /**
     * The stored text for key, or defaultValue when nothing is stored.
     */
    fun getString(key: String, defaultValue: String): String =
        dao.getByKey(key)?.value ?: defaultValue

    /**
     * Stores value under key, replacing any earlier value; a null value removes the key.
     */
    fun putString(key: String, value: String?) {
        if (value == null) {
            remove(key)
            return
        }
        val database = BaseApplication.instance.openDatabase()
        // The table does not keep keys unique, so the old row is deleted in the same transaction
        // before the new one is inserted (id 0 lets Room assign one).
        database.runInTransaction {
            dao.deleteByKey(key)
            dao.insert(KeyValue(0, key, value))
        }
    }

    /**
     * True only when "true" (any letter case) is stored; defaultValue when nothing is stored.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        val stored = dao.getByKey(key)?.value ?: return defaultValue
        return stored.toBoolean()
    }

    fun putBoolean(key: String, value: Boolean) {
        putString(key, value.toString())
    }

    fun remove(key: String) {
        dao.deleteByKey(key)
    }
}

/*
 * Converts between string-keyed ArrayMaps and JSON text for Room columns through Gson.
 */
package app.storage

import android.util.ArrayMap
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ArrayMapConverter {
    /**
     * The subclass keeps the generic map type, which erasure would otherwise lose, so Gson can
     * rebuild it.
     */
    class ArrayMapTypeToken : TypeToken<ArrayMap<String, Any?>>() {}

    @TypeConverter
    fun toMap(value: String): ArrayMap<String, Any?> {
        val type = ArrayMapTypeToken().type
        // An empty string gives a new empty map instead of being parsed.
        return if (value.isNotEmpty())
            Gson().fromJson(value, type)
        else
            ArrayMap()
    }

    @TypeConverter
    fun toJson4(value: ArrayMap<String, Any>): String {
        return Gson().toJson(value)
    }
}

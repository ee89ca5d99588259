package app.util2

/**
 * A shared zero-length array, exposed to Java as a static field.
 */
@JvmField
val EMPTY_STRINGS = arrayOf<String>()

fun createBuilder(): StringBuilder {
    return StringBuilder()
}

// Appends "?" placeholders separated by commas, e.g. "?,?,?" for a count of 3
fun appendPlaceholders(builder: StringBuilder, count: Int) {
    // A count of 0 or less appends nothing.
    for (scanner in 0 until count) {
        builder.append("?")
        if (scanner < count - 1) {
            builder.append(",")
        }
    }
}

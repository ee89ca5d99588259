/*
 * Holds a version as a list of ints, exposing the first three as major, minor and patch, with -1
 * for any that is missing. The comparison and compatibility checks look only at major and minor,
 * or at those plus patch. Equality and hashing also include any trailing numbers.
 */
package app.metadata

abstract class BinaryVersion(vararg val numbers: Int) {
    /**
     * A missing component becomes -1; for example BinaryVersion(1, 4) has patch -1.
     */
    public val major: Int = numbers.getOrNull(0) ?: -1
    public val minor: Int = numbers.getOrNull(1) ?: -1
    public val patch: Int = numbers.getOrNull(2) ?: -1

    /**
     * Numbers following major, minor and patch; they take part in equality.
     */
    public val extraVersions: List<Int> = if (numbers.size > 3) {
        // This check runs only when there are more than three numbers, and it throws
        // IllegalArgumentException above 1024.
        require(numbers.size <= 1024) {
            "BinaryVersion with length more than 1024 are not supported. Provided length ${numbers.size}."
        }

        // toList copies the tail into its own list, so extraVersions does not stay a view over the
        // vararg array.
        numbers.asList().subList(3, numbers.size).toList()
    } else emptyList()

    /** @return true iff `this` >= ([major], [minor], [patch]) as tuples, lexicographically */
    public fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major > major) return true
        if (this.major < major) return false

        if (this.minor > minor) return true
        if (this.minor < minor) return false

        return this.patch >= patch
    }

    /** @return true iff `this` <= ([major], [minor], [patch]) as tuples, lexicographically */
    public fun isAtMost(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major < major) return true
        if (this.major > major) return false

        if (this.minor < minor) return true
        if (this.minor > minor) return false

        return this.patch <= patch
    }

    public fun isAtLeast(version: BinaryVersion) = isAtLeast(version.major, version.minor, version.patch)

    /**
     * Returns true if an entity with this version should be readable with a reader of version 'ourVersion'.
     */
    public fun isCompatibleWith(ourVersion: BinaryVersion): Boolean {
        // Patch never matters here. With major 0 the minors must match exactly: 0.3 is readable by
        // 0.3 but not by 0.4. Otherwise the majors must match and the reader's minor must be at
        // least ours: 1.2 is readable by 1.5 but not by 1.1 or 2.0.
        return if (major == 0) {
            ourVersion.major == 0 && minor == ourVersion.minor
        }
        else {
            major == ourVersion.major && minor <= ourVersion.minor
        }
    }

    override fun equals(other: Any?): Boolean {
        // The exact runtime classes must match, so two different subclasses holding the same
        // numbers are not equal.
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        other as BinaryVersion
        return major == other.major && minor == other.minor && patch == other.patch && extraVersions == other.extraVersions
    }

    override fun hashCode(): Int {
        // Uses the same four fields as equals, so equal versions hash alike.
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraVersions.hashCode()
        return result
    }

    override fun toString(): String {
        val versions = mutableListOf<Int>()
        // Printing stops at the first -1, so (1, -1, 5) prints "1" and an empty array prints
        // "unknown".
        for (n in numbers) {
            if (n == -1) {
                break
            }
            versions.add(n)
        }
        return if (versions.isEmpty()) "unknown" else versions.joinToString(".")
    }

    public companion object
}

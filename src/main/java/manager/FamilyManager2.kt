package manager

import app.family.FamilyState
import com.zy.pelsatec.family.Family
import com.zy.pelsatec.family.FamilyWrap

/**
 * The family data and settings pages' access to the signed-in user's family and to the family
 * chat's do-not-disturb switch. It keeps no state of its own: everything goes to [FamilyState].
 */
object FamilyManager2 {

    /** The object itself, for callers that reach it as FamilyManager2.instance. */
    @JvmField
    val instance: FamilyManager2 = this

    @JvmStatic
    fun hasFamily(): Boolean = FamilyState.hasFamily()

    @JvmStatic
    fun isInFamily(): Boolean = FamilyState.isInFamily()

    @JvmStatic
    fun hasFamilyWrap(): Boolean = FamilyState.hasFamilyWrap()

    @JvmStatic
    fun getFamilyWrap(): FamilyWrap? = FamilyState.getFamilyWrap()

    @JvmStatic
    fun familyWrap(): FamilyWrap? = FamilyState.getFamilyWrap()

    @JvmStatic
    fun currentFamilyWrap(): FamilyWrap? = FamilyState.getFamilyWrap()

    /** True once the user's family has been loaded (a family wrap is held). */
    @JvmStatic
    fun isLoaded(): Boolean = FamilyState.hasFamilyWrap()

    /** Property form of [getFamilyWrap]. */
    val familyWrap: FamilyWrap?
        @JvmName("familyWrapValue") get() = FamilyState.getFamilyWrap()

    @JvmStatic
    fun setMyFamily(family: Family?) {
        FamilyState.setFamily(family)
    }

    @JvmStatic
    fun setFamilyWrap(wrap: FamilyWrap?) {
        FamilyState.setFamilyWrap(wrap)
    }

    @JvmStatic
    fun setMyFamilyWrap(wrap: FamilyWrap?) {
        FamilyState.setFamilyWrap(wrap)
    }

    /** Turns the family chat's do-not-disturb on or off. */
    fun setDoDisturb(enabled: Boolean) {
        FamilyState.setNoNotify(enabled)
    }

    /**
     * Membership and do-not-disturb checks made before calls and notifications; the same state as
     * the outer object.
     */
    object CallStateChecker {

        @JvmStatic
        fun isInFamily(): Boolean = FamilyState.isInFamily()

        @JvmStatic
        fun getFamilyWrap(): FamilyWrap? = FamilyState.getFamilyWrap()

        @JvmStatic
        fun isDisturbOn(): Boolean = FamilyState.isNoNotify()

        @JvmStatic
        fun setDisturbOn(enabled: Boolean) {
            FamilyState.setNoNotify(enabled)
        }
    }
}

package app.family

import com.zy.pelsatec.family.Family
import com.zy.pelsatec.family.FamilyWrap
import com.zy.pelsatec.model.responseBean.AppFeature

/**
 * In-memory state of the signed-in user's family: the family itself, the family wrap with the
 * user's membership, the family do-not-disturb switch and the app feature flags from the server.
 * Cleared on logout by setting family and wrap to null.
 */
object FamilyState {

    /** The object itself, for callers that reach it as FamilyState.instance. */
    @JvmField
    val instance: FamilyState = this

    @Volatile
    private var currentFamily: Family? = null

    @Volatile
    private var currentWrap: FamilyWrap? = null

    @Volatile
    private var noNotify = false

    @Volatile
    private var appFeature: AppFeature? = null

    /** The family the user belongs to, or null. */
    var family: Family?
        @JvmName("familyValue") get() = currentFamily
        @JvmName("updateFamily") set(value) {
            currentFamily = value
        }

    /** The family together with the user's membership, or null when the user has no family. */
    var familyWrap: FamilyWrap?
        @JvmName("familyWrapValue") get() = currentWrap
        @JvmName("updateFamilyWrap") set(value) {
            currentWrap = value
        }

    @JvmStatic
    fun getFamily(): Family? = currentFamily

    @JvmStatic
    fun setFamily(family: Family?) {
        currentFamily = family
    }

    @JvmStatic
    fun getFamilyWrap(): FamilyWrap? = currentWrap

    @JvmStatic
    fun setFamilyWrap(wrap: FamilyWrap?) {
        currentWrap = wrap
        // The wrap carries the family as well, so the two never disagree.
        if (wrap != null) currentFamily = wrap.family
    }

    @JvmStatic
    fun hasFamilyWrap(): Boolean = currentWrap != null

    /** Property form of [hasFamilyWrap]. */
    val hasFamilyWrap: Boolean
        get() = currentWrap != null

    /** True while a family wrap is held; the wrap is what family screens read. */
    @JvmStatic
    fun hasFamily(): Boolean = currentWrap != null

    @JvmStatic
    fun isInFamily(): Boolean = currentWrap != null

    /** True once the family data has been loaded into this state. */
    @JvmStatic
    fun isReady(): Boolean = currentWrap != null

    val isLoaded: Boolean
        get() = currentWrap != null

    /** Whether the family group chat is muted (do not disturb). */
    @JvmStatic
    fun isNoNotify(): Boolean = noNotify

    @JvmStatic
    fun setNoNotify(enabled: Boolean) {
        noNotify = enabled
    }

    /** Stores the feature switches (family, voice room) the server sent at start-up. */
    @JvmStatic
    fun saveAppFeature(feature: AppFeature?) {
        appFeature = feature
    }

    /** The saved feature switches; all closed until the server has answered. */
    @JvmStatic
    fun getAppFeature(): AppFeature = appFeature ?: AppFeature(familyOpenFlag = 0, voiceOpenFlag = 0)
}

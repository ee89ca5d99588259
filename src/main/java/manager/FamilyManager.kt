package manager

import app.family.FamilyState
import com.zy.pelsatec.family.Family
import com.zy.pelsatec.family.FamilyWrap
import com.zy.pelsatec.family.MyFamilyWrap
import com.zy.pelsatec.family.toFamilyWrap
import com.zy.pelsatec.model.responseBean.AppFeature

/**
 * The family screens' access to the signed-in user's family. It keeps no state of its own:
 * everything is read from and written to [FamilyState]. "Family" here means the family wrap (the
 * family plus the user's membership), which is what the screens read.
 */
object FamilyManager {

    /** The object itself, for callers that reach it through getInstance(). */
    @JvmStatic
    fun getInstance(): FamilyManager = this

    @JvmStatic
    fun hasFamily(): Boolean = FamilyState.hasFamily()

    @JvmStatic
    fun isInFamily(): Boolean = FamilyState.isInFamily()

    @JvmStatic
    fun getFamilyWrap(): FamilyWrap? = FamilyState.getFamilyWrap()

    @JvmStatic
    fun familyWrap(): FamilyWrap? = FamilyState.getFamilyWrap()

    @JvmStatic
    fun currentFamilyWrap(): FamilyWrap? = FamilyState.getFamilyWrap()

    @JvmStatic
    fun getFamily(): FamilyWrap? = FamilyState.getFamilyWrap()

    @JvmStatic
    fun getMyFamily(): FamilyWrap? = FamilyState.getFamilyWrap()

    /** Stores the user's family as just fetched; null clears it. */
    @JvmStatic
    fun updateMyFamily(family: Family?) {
        FamilyState.setFamily(family)
    }

    @JvmStatic
    fun updateFamilyWrap(wrap: FamilyWrap?) {
        FamilyState.setFamilyWrap(wrap)
    }

    /** Converts a fetched family response into the wrap kept here. */
    @JvmStatic
    fun toFamilyWrap(wrap: MyFamilyWrap): FamilyWrap = wrap.toFamilyWrap()

    /** The server's feature switches (whether families are open at all). */
    @JvmStatic
    fun getFamilyConfig(): AppFeature = FamilyState.getAppFeature()

    @JvmStatic
    fun getConfig(): AppFeature = FamilyState.getAppFeature()
}

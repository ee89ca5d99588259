package app.family;

import com.zy.pelsatec.family.Family;
import com.zy.pelsatec.family.FamilyWrap;
import com.zy.pelsatec.model.responseBean.AppFeature;

/**
 * Static Java view of {@link FamilyState}: the user's family, its wrap and the app feature
 * switches.
 */
public final class FamilyFeatureAccess {

    private FamilyFeatureAccess() {
    }

    public static FamilyWrap getFamilyWrap() {
        return FamilyState.getFamilyWrap();
    }

    public static Family getFamily() {
        return FamilyState.getFamily();
    }

    public static AppFeature getAppFeature() {
        return FamilyState.getAppFeature();
    }

    /** Same as {@link #getAppFeature()}; read for the family/voice-room open flags. */
    public static AppFeature getConfig() {
        return FamilyState.getAppFeature();
    }
}

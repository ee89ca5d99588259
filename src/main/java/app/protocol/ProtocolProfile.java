/*
 * Five fixed profiles, each pairing an index with secure and cleartext flags.
 */
package app.protocol;

// Indexed profile constants with two flags each
public class ProtocolProfile {

    public static final ProtocolProfile FLAG_0 = new ProtocolProfile(0, true, false);
    @Deprecated
    public static final ProtocolProfile FLAG_1 = new ProtocolProfile(1, true, true);
    public static final ProtocolProfile FLAG_2 = new ProtocolProfile(2, false, false);
    public static final ProtocolProfile FLAG_3 = new ProtocolProfile(3, true, false);
    public static final ProtocolProfile FLAG_4 = new ProtocolProfile(4, true, false);
    /**
     * Holds the profiles in index order, so FLAGS[i].index equals i for i from 0 to 4. Only FLAG_1
     * has both flags set and only FLAG_2 has neither; the other three are secure without
     * cleartext.
     */
    public static final ProtocolProfile[] FLAGS = new ProtocolProfile[]{FLAG_0, FLAG_1, FLAG_2, FLAG_3, FLAG_4};
    public final int index;
    public final boolean secure;
    public final boolean cleartext;

    public ProtocolProfile(int index, boolean secure, boolean cleartext) {
        this.index = index;
        this.secure = secure;
        this.cleartext = cleartext;
    }
}

/*
 * Twelve fixed versions over ranks 0 to 10. Odd ranks and the extra rank-10 entry carry the
 * fallback flag. next and previous step through LEVELS by rank, and supersedes orders two versions
 * by rank with a tie rule.
 */
package app.protocol;

// Ranked levels; a rank's flagged variant follows its plain one in LEVELS
public class ProtocolVersion {

    public static final ProtocolVersion LEVEL0 = new ProtocolVersion(0, false);
    public static final ProtocolVersion LEVEL1 = new ProtocolVersion(1, true);
    public static final ProtocolVersion LEVEL2 = new ProtocolVersion(2, false);
    public static final ProtocolVersion LEVEL3 = new ProtocolVersion(3, true);
    public static final ProtocolVersion LEVEL4 = new ProtocolVersion(4, false);
    public static final ProtocolVersion LEVEL5 = new ProtocolVersion(5, true);
    public static final ProtocolVersion LEVEL6 = new ProtocolVersion(6, false);
    public static final ProtocolVersion LEVEL7 = new ProtocolVersion(7, true);
    public static final ProtocolVersion LEVEL8 = new ProtocolVersion(8, false);
    public static final ProtocolVersion LEVEL9 = new ProtocolVersion(9, true);
    public static final ProtocolVersion LEVEL10 = new ProtocolVersion(10, false);
    public static final ProtocolVersion LEVEL10_FALLBACK = new ProtocolVersion(10, true);
    public static final ProtocolVersion[] LEVELS = new ProtocolVersion[]{LEVEL0, LEVEL1, LEVEL2, LEVEL3, LEVEL4, LEVEL5, LEVEL6, LEVEL7, LEVEL8, LEVEL9, LEVEL10, LEVEL10_FALLBACK};
    
    public final boolean fallback;
    public final int rank;

    /**
     * Every non-fallback entry in LEVELS has an even rank, so rank + 1 stays in range:
     * LEVEL4.next() is LEVEL5, and LEVEL10.next() is LEVEL10_FALLBACK at index 11. A fallback
     * version returns itself.
     */
    public ProtocolVersion next() {
        return this.fallback ? this : LEVELS[this.rank + 1];
    }

    /**
     * LEVEL3.previous() gives LEVEL2. For LEVEL10_FALLBACK the entry before it is LEVEL9, which is
     * also flagged, so the result drops to LEVEL0.
     */
    public ProtocolVersion previous() {
        if (this.fallback) {
            ProtocolVersion previousVersion = LEVELS[this.rank - 1];
            return previousVersion.fallback ? LEVEL0 : previousVersion;
        }
        return this;
    }

    public boolean supersedes(ProtocolVersion other) {
        // && binds before ||, so this is true for a lower rank, or for an equal rank when this
        // version is non-fallback or is LEVEL9. For example, LEVEL10 supersedes LEVEL10_FALLBACK,
        // but not the reverse.
        return this.rank < other.rank || (!this.fallback || LEVEL9 == this) && this.rank == other.rank;
    }

    public ProtocolVersion(int rank, boolean fallback) {
        this.rank = rank;
        this.fallback = fallback;
    }
}

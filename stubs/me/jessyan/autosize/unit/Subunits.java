/* Stand-in for AndroidAutoSize (me.jessyan.autosize), which the registry does not serve: only the members this app calls. */
package me.jessyan.autosize.unit;

/** Subunits mapped onto xdpi: the number of subunits in one inch. */
public enum Subunits {
    NONE(0f), PT(72f), IN(1f), MM(25.4f);

    private final float perInch;

    Subunits(float perInch) {
        this.perInch = perInch;
    }

    public float perInch() {
        return perInch;
    }
}

/*
 * Two-field struct: id at tag 0 is written only when non-zero and name at tag 1 only when
 * non-null, and both are optional on read.
 */
package com.tencent.turingfd.sdk.ams.ad;

public final class Pitaya extends Pyxis {
    public long id = 0;
    public String name = "";

    @Override
    public final void writeTo(Phoenix phoenix) {
        if (this.id != 0) {
            phoenix.writeLong(0, this.id);
        }
        if (this.name != null) {
            phoenix.writeString(this.name, 1);
        }
    }

    @Override
    public final void readFrom(Perseus perseus) {
        this.id = perseus.readLong(this.id, 0, false);
        this.name = perseus.readString(1, false);
    }
}

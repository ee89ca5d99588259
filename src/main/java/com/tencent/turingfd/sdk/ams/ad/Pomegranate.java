/*
 * Struct of eleven fields at tags 0 to 10 that encodes itself through Phoenix and decodes through
 * Perseus. version and type are always written and are required on read. The other fields are
 * written only when non-zero or non-null and are optional on read, and each numeric read gets the
 * current field value as its default. detail is a nested struct read with DEFAULT_EXT passed as
 * its prototype.
 */
package com.tencent.turingfd.sdk.ams.ad;

public final class Pomegranate extends Pyxis {
    /**
     * A shared instance passed to readStruct for tag 10.
     */
    public static final DefaultExtInfo DEFAULT_EXT;

    static {
        DEFAULT_EXT = new DefaultExtInfo();
    }

    public int version;
    public int type;
    public String title;
    public String url;
    public String md5;
    public int size;
    public int flags;
    public long timestamp;
    public int count;
    public String extra;
    public DefaultExtInfo detail;

    public Pomegranate() {
        // version defaults to 2, so a fresh instance writes 2 at tag 0.
        this.version = 2;
        this.type = 0;
        this.title = "";
        this.url = "";
        this.md5 = "";
        this.size = 0;
        this.flags = 0;
        this.timestamp = 0L;
        this.count = 0;
        this.extra = "";
        this.detail = null;
    }

    @Override
    public final void writeTo(Phoenix phoenix) {
        phoenix.writeInt(this.version, 0);
        phoenix.writeInt(this.type, 1);
        if (this.title != null) {
            phoenix.writeString(this.title, 2);
        }
        if (this.url != null) {
            phoenix.writeString(this.url, 3);
        }
        if (this.md5 != null) {
            phoenix.writeString(this.md5, 4);
        }
        if (this.size != 0) {
            phoenix.writeInt(this.size, 5);
        }
        if (this.flags != 0) {
            phoenix.writeInt(this.flags, 6);
        }
        if (this.timestamp != 0) {
            phoenix.writeLong(7, this.timestamp);
        }
        if (this.count != 0) {
            phoenix.writeInt(this.count, 8);
        }
        if (this.extra != null) {
            phoenix.writeString(this.extra, 9);
        }
        if (this.detail != null) {
            phoenix.writeStruct(this.detail, 10);
        }
    }

    @Override
    public final void readFrom(Perseus perseus) {
        // Reads must use the same tags as writeTo; each numeric read passes the field's current
        // value as its default.
        this.version = perseus.readInt(this.version, 0, true);
        this.type = perseus.readInt(this.type, 1, true);
        this.title = perseus.readString(2, false);
        this.url = perseus.readString(3, false);
        this.md5 = perseus.readString(4, false);
        this.size = perseus.readInt(this.size, 5, false);
        this.flags = perseus.readInt(this.flags, 6, false);
        this.timestamp = perseus.readLong(this.timestamp, 7, false);
        this.count = perseus.readInt(this.count, 8, false);
        this.extra = perseus.readString(9, false);
        this.detail = (DefaultExtInfo) perseus.readStruct(DEFAULT_EXT, 10, false);
    }
}

/*
 * Encodes values into a growable ByteBuffer as a tagged binary stream. Each value starts with a
 * head that carries a small type code and a caller-chosen field tag, and its payload follows. The
 * integer writers narrow to the smallest width that fits by delegating downward (long to int to
 * short to byte), and a zero is written as a head with no payload. Each writer first reserves room
 * with ensureCapacity, then calls writeHead, then puts the payload. write dispatches any supported
 * object to these writers, and a struct runs its own writeTo between a begin head and an end head.
 */
package com.tencent.turingfd.sdk.ams.ad;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class Phoenix {

    /**
     * The encoded bytes are array() from 0 up to position(). ensureCapacity replaces this buffer,
     * so a reference kept elsewhere goes stale after growth.
     */
    public ByteBuffer buffer;
    /**
     * Used by writeString; if this charset name is unsupported, writeString falls back to the
     * platform default charset.
     */
    public String charsetName;

    public Phoenix() {
        this.charsetName = "GBK";
        this.buffer = ByteBuffer.allocate(128);
    }

    /**
     * Grows only when fewer than needed bytes remain, to (capacity + needed) * 2, and copies the
     * written prefix. For example, capacity 128 at position 126 with needed 6 becomes a 268-byte
     * buffer still at position 126. needed covers only the caller's own bytes, so each nested
     * writer reserves again.
     */
    public final void ensureCapacity(int needed) {
        if (this.buffer.remaining() < needed) {
            ByteBuffer newBuffer = ByteBuffer.allocate((this.buffer.capacity() + needed) * 2);
            newBuffer.put(this.buffer.array(), 0, this.buffer.position());
            this.buffer = newBuffer;
        }
    }

    /**
     * A tag below 15 shares one byte with the type, with the tag in the high nibble: type 2 with
     * tag 3 gives 0x32. Tags 15 to 255 take two bytes, 0xF0 | type and then the tag, so type 6
     * with tag 20 gives 0xF6 0x14. Larger tags throw Pegasus.
     */
    public final void writeHead(byte type, int tag) {
        if (tag < 15) {
            this.buffer.put((byte) ((tag << 4) | type));
        } else if (tag < 256) {
            this.buffer.put((byte) (type | 240));
            this.buffer.put((byte) tag);
        } else {
            throw new Pegasus("tag is too large: " + tag);
        }
    }

    public final void writeByte(byte value, int tag) {
        ensureCapacity(3);
        // Zero is written as type 12 with no payload, so it costs only the head.
        if (value == 0) {
            writeHead((byte) 12, tag);
        } else {
            writeHead((byte) 0, tag);
            this.buffer.put(value);
        }
    }

    public final void writeShort(short s, int tag) {
        ensureCapacity(4);
        // A value that fits in a signed byte falls through to writeByte, so 100 becomes a type 0
        // head plus one byte.
        if (s < -128 || s > 127) {
            writeHead((byte) 1, tag);
            this.buffer.putShort(s);
        } else {
            writeByte((byte) s, tag);
        }
    }

    public final void writeInt(int value, int tag) {
        ensureCapacity(6);
        // For example, 70000 is outside the short range and takes type 2 with four bytes, while
        // 300 goes to writeShort and becomes type 1 with two bytes.
        if (value < -32768 || value > 32767) {
            writeHead((byte) 2, tag);
            this.buffer.putInt(value);
        } else {
            writeShort((short) value, tag);
        }
    }

    /**
     * The tag comes first here, unlike in the other writers. A value within the int range is
     * narrowed through writeInt.
     */
    public final void writeLong(int tag, long value) {
        ensureCapacity(10);
        if (value < -2147483648L || value > 2147483647L) {
            writeHead((byte) 3, tag);
            this.buffer.putLong(value);
        } else {
            writeInt((int) value, tag);
        }
    }

    public final void writeFloat(float value, int tag) {
        ensureCapacity(6);
        writeHead((byte) 4, tag);
        this.buffer.putFloat(value);
    }

    public final void writeString(String str, int tag) {
        byte[] bytes;
        try {
            // The byte length, not the character count, picks the form below, so the form depends
            // on the charset.
            bytes = str.getBytes(this.charsetName);
        } catch (UnsupportedEncodingException ignored) {
            bytes = str.getBytes();
        }

        ensureCapacity(bytes.length + 10);
        // Up to 255 bytes use type 6 with a one-byte length, which reads as negative if taken as
        // signed above 127. Longer strings use type 7 with a four-byte length.
        if (bytes.length > 255) {
            writeHead((byte) 7, tag);
            this.buffer.putInt(bytes.length);
            this.buffer.put(bytes);
        } else {
            writeHead((byte) 6, tag);
            this.buffer.put((byte) bytes.length);
            this.buffer.put(bytes);
        }
    }

    public final void writeMap(Map<?, ?> map, int tag) {
        ensureCapacity(8);
        writeHead((byte) 8, tag);
        // A null map is encoded as an empty one, with size 0 and no entries.
        int size = (map == null) ? 0 : map.size();
        writeInt(size, 0);
        if (map != null) {
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                // Each key goes at tag 0 and its value at tag 1, both through write, so nested
                // maps and lists recurse.
                write(entry.getKey(), 0);
                write(entry.getValue(), 1);
            }
        }
    }

    public final void writeByteArray(int tag, byte[] data) {
        ensureCapacity(data.length + 8);
        writeHead((byte) 13, tag);
        // The type 13 head is followed by an element head of type 0 at tag 0, then the length as
        // an int, then the raw bytes.
        writeHead((byte) 0, 0);
        writeInt(data.length, 0);
        this.buffer.put(data);
    }

    public final void writeCollection(Collection<?> collection, int tag) {
        ensureCapacity(8);
        writeHead((byte) 9, tag);
        int size = (collection == null) ? 0 : collection.size();
        writeInt(size, 0);
        if (collection != null) {
            for (Object obj : collection) {
                write(obj, 0);
            }
        }
    }

    public final void writeStruct(Pyxis pyxis, int tag) {
        ensureCapacity(2);
        writeHead((byte) 10, tag);
        // The struct writes its own fields here. The type 11 head at tag 0 closes it, so its
        // fields sit between these two heads.
        pyxis.writeTo(this);
        ensureCapacity(2);
        writeHead((byte) 11, 0);
    }

    public final void write(Object obj, int tag) {
        // A Boolean becomes byte 1 or 0, and a Double is written inline as type 5 with eight
        // bytes.
        if (obj instanceof Byte) {
            writeByte((Byte) obj, tag);
        } else if (obj instanceof Boolean) {
            writeByte((byte) (((Boolean) obj) ? 1 : 0), tag);
        } else if (obj instanceof Short) {
            writeShort((Short) obj, tag);
        } else if (obj instanceof Integer) {
            writeInt((Integer) obj, tag);
        } else if (obj instanceof Long) {
            writeLong(tag, (Long) obj);
        } else if (obj instanceof Float) {
            writeFloat((Float) obj, tag);
        } else if (obj instanceof Double) {
            double value = (Double) obj;
            ensureCapacity(10);
            writeHead((byte) 5, tag);
            this.buffer.putDouble(value);
        } else if (obj instanceof String) {
            writeString((String) obj, tag);
        } else if (obj instanceof Map) {
            writeMap((Map) obj, tag);
        } else if (obj instanceof List) {
            writeCollection((List) obj, tag);
        } else if (obj instanceof Pyxis) {
            writeStruct((Pyxis) obj, tag);
        } else if (obj instanceof byte[]) {
            writeByteArray(tag, (byte[]) obj);
        } else if (obj instanceof boolean[]) {
            // Primitive arrays are encoded as a type 9 list: the count at tag 0, then each element
            // at tag 0 through the matching scalar writer, so they take the same shape as a List.
            boolean[] data = (boolean[]) obj;
            ensureCapacity(8);
            writeHead((byte) 9, tag);
            writeInt(data.length, 0);
            for (boolean b : data) {
                writeByte((byte) (b ? 1 : 0), 0);
            }
        } else if (obj instanceof short[]) {
            short[] data = (short[]) obj;
            ensureCapacity(8);
            writeHead((byte) 9, tag);
            writeInt(data.length, 0);
            for (int i = 0; i < data.length; i++) {
                writeShort(data[i], 0);
            }
        } else if (obj instanceof int[]) {
            int[] data = (int[]) obj;
            ensureCapacity(8);
            writeHead((byte) 9, tag);
            writeInt(data.length, 0);
            for (int i = 0; i < data.length; i++) {
                writeInt(data[i], 0);
            }
        } else if (obj instanceof long[]) {
            long[] data = (long[]) obj;
            ensureCapacity(8);
            writeHead((byte) 9, tag);
            writeInt(data.length, 0);
            for (int i = 0; i < data.length; i++) {
                writeLong(0, data[i]);
            }
        } else if (obj instanceof float[]) {
            float[] data = (float[]) obj;
            ensureCapacity(8);
            writeHead((byte) 9, tag);
            writeInt(data.length, 0);
            for (int i = 0; i < data.length; i++) {
                writeFloat(data[i], 0);
            }
        } else if (obj instanceof double[]) {
            double[] data = (double[]) obj;
            ensureCapacity(8);
            writeHead((byte) 9, tag);
            writeInt(data.length, 0);
            for (int i = 0; i < data.length; i++) {
                double value = data[i];
                ensureCapacity(10);
                writeHead((byte) 5, 0);
                this.buffer.putDouble(value);
            }
        } else if (obj.getClass().isArray()) {
            Object[] data = (Object[]) obj;
            ensureCapacity(8);
            writeHead((byte) 9, tag);
            writeInt(data.length, 0);
            for (Object datum : data) {
                write(datum, 0);
            }
        } else if (obj instanceof Collection) {
            writeCollection((Collection) obj, tag);
        } else {
            throw new Pegasus("write object error: unsupport type. " + obj.getClass());
        }
    }
}

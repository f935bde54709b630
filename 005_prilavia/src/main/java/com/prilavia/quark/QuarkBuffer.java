package com.prilavia.quark;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Access to native memory: blocks are allocated and freed here, and values are read and copied at
 * an address plus a byte offset, in the machine's byte order. An instance is a buffer at a native
 * address.
 */
public final class QuarkBuffer {
    private static final Unsafe UNSAFE;
    private static final long BYTE_BASE;
    static {
        try {
            // Read reflectively because Unsafe.getUnsafe() rejects application callers.
            Field f = Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            UNSAFE = (Unsafe)f.get(null);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        // Offset of element 0 inside a byte[], used to address array contents through Unsafe.
        BYTE_BASE = Unsafe.ARRAY_BYTE_BASE_OFFSET;
    }

    private final long address;

    /**
     * A buffer at the native address address.
     */
    public QuarkBuffer(long address) {
        this.address = address;
    }

    public final long getNativeAddress() {
        return address;
    }

    /**
     * Copies len bytes from addr + addrOffset to offset in this buffer.
     */
    public final void putFrom(int offset, long addr, int addrOffset, int len) {
        copy(addr, addrOffset, address, offset, len);
    }

    /**
     * Allocates a native block of len bytes, zeroed if zero is set.
     */
    public static long allocateMemoryBlock(int len, boolean zero) {
        // At least 1 byte is allocated, so a zero length still gives a real block that can be
        // freed.
        long addr = UNSAFE.allocateMemory(Math.max(len, 1));
        if (zero) {
            UNSAFE.setMemory(addr, Math.max(len, 1), (byte)0);
        }
        return addr;
    }

    public static void freeMemoryBlock(long addr, int len) {
        // len is not used; the whole block at addr is freed.
        UNSAFE.freeMemory(addr);
    }

    public static void copy(long from, int fromOffset, long to, int toOffset, int len) {
        // No bounds check: both ranges must lie inside live native memory.
        UNSAFE.copyMemory(from + fromOffset, to + toOffset, len);
    }

    /**
     * Copies len bytes from the array at fromOffset to addr + offset.
     */
    public static void putFrom(long addr, int offset, byte[] from, int fromOffset, int len) {
        // A null destination object makes addr + offset an absolute native address.
        UNSAFE.copyMemory(from, BYTE_BASE + fromOffset, null, addr + offset, len);
    }

    public static byte getByte(long addr, int offset) {
        return UNSAFE.getByte(addr + offset);
    }

    public static short getShort(long addr, int offset) {
        return UNSAFE.getShort(addr + offset);
    }

    public static char getChar(long addr, int offset) {
        return UNSAFE.getChar(addr + offset);
    }

    public static int getInt(long addr, int offset) {
        return UNSAFE.getInt(addr + offset);
    }

    public static long getLong(long addr, int offset) {
        return UNSAFE.getLong(addr + offset);
    }

    public static float getFloat(long addr, int offset) {
        return UNSAFE.getFloat(addr + offset);
    }

    public static double getDouble(long addr, int offset) {
        return UNSAFE.getDouble(addr + offset);
    }

    /**
     * The getTo methods copy count elements from addr + offset into the array from arrayOffset.
     */
    private static void getTo(long addr, int offset, Object array, long base, int scale, int arrayOffset, int count) {
        // Offset and size are computed in long, so arrayOffset * scale and count * scale cannot
        // overflow int.
        UNSAFE.copyMemory(null, addr + offset, array, base + (long)arrayOffset * scale, (long)count * scale);
    }

    public static void getTo(long addr, int offset, byte[] to, int toOffset, int count) {
        getTo(addr, offset, to, BYTE_BASE, 1, toOffset, count);
    }

    public static void getTo(long addr, int offset, boolean[] to, int toOffset, int count) {
        // Boolean arrays use the JVM's own index scale, because the size of a boolean element is
        // not fixed as the other widths are.
        getTo(addr, offset, to, Unsafe.ARRAY_BOOLEAN_BASE_OFFSET, Unsafe.ARRAY_BOOLEAN_INDEX_SCALE, toOffset, count);
    }

    public static void getTo(long addr, int offset, char[] to, int toOffset, int count) {
        getTo(addr, offset, to, Unsafe.ARRAY_CHAR_BASE_OFFSET, 2, toOffset, count);
    }

    public static void getTo(long addr, int offset, short[] to, int toOffset, int count) {
        getTo(addr, offset, to, Unsafe.ARRAY_SHORT_BASE_OFFSET, 2, toOffset, count);
    }

    public static void getTo(long addr, int offset, int[] to, int toOffset, int count) {
        getTo(addr, offset, to, Unsafe.ARRAY_INT_BASE_OFFSET, 4, toOffset, count);
    }

    public static void getTo(long addr, int offset, long[] to, int toOffset, int count) {
        getTo(addr, offset, to, Unsafe.ARRAY_LONG_BASE_OFFSET, 8, toOffset, count);
    }

    public static void getTo(long addr, int offset, float[] to, int toOffset, int count) {
        getTo(addr, offset, to, Unsafe.ARRAY_FLOAT_BASE_OFFSET, 4, toOffset, count);
    }

    public static void getTo(long addr, int offset, double[] to, int toOffset, int count) {
        getTo(addr, offset, to, Unsafe.ARRAY_DOUBLE_BASE_OFFSET, 8, toOffset, count);
    }

    /**
     * Bytes a value takes as a base-128 varint (1 to 5; a negative int takes 5).
     */
    public static int varint32SerializedLength(int val) {
        // Each varint byte holds 7 bits: 127 takes 1 byte, 128 takes 2, 16384 takes 3. A negative
        // int has its top bit set and takes 5.
        if ((val & (0xffffffff << 7)) == 0) return 1;
        if ((val & (0xffffffff << 14)) == 0) return 2;
        if ((val & (0xffffffff << 21)) == 0) return 3;
        if ((val & (0xffffffff << 28)) == 0) return 4;
        return 5;
    }

    /**
     * Bytes a value takes as a base-128 varint (1 to 10).
     */
    public static int varint64SerializedLength(long val) {
        int n = 1;
        // The unsigned shift lets a negative value finish: 64 bits in 7 bit groups need 10 bytes.
        while ((val & ~0x7FL) != 0) {
            val >>>= 7;
            n++;
        }
        return n;
    }
}

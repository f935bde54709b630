package com.prilavia.query.impl.mock.domain;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;

/**
 * A mock query payload with one field of each supported data type, each derived from the number
 * it is built with: n gives byte, short, int, long, float and double n, the string "n", the char
 * with code n, the date n seconds after the epoch, BigInteger n, BigDecimal n.0, true for even n,
 * and a currency and a color chosen by n.
 */
public class DataTypePayload {

    public enum Color {
        RED,
        BLUE,
        GREEN
    }

    /**
     * A static nested payload class (queried by its binary class name).
     */
    public static class InnerClassExample {
    }

    private static final Locale[] LOCALES = {Locale.US, Locale.UK, Locale.JAPAN, Locale.GERMANY};

    private final int n;

    public DataTypePayload(int n) {
        this.n = n;
    }

    /**
     * Narrowing keeps the low bits. For example, n = 300 gives byte 44, and n = 70000 gives a
     * short that has wrapped around.
     */
    public byte getByteData() {
        return (byte) n;
    }

    public short getShortData() {
        return (short) n;
    }

    public int getIntData() {
        return n;
    }

    public long getLongData() {
        return n;
    }

    /**
     * A float holds ints exactly only up to 2^24. For example, n = 16777217 reads back as
     * 16777216.
     */
    public float getFloatData() {
        return n;
    }

    public double getDoubleData() {
        return n;
    }

    public boolean getBooleanData() {
        return n % 2 == 0;
    }

    public String getStringData() {
        return String.valueOf(n);
    }

    public char getCharData() {
        // This gives the char with code n, so n = 65 gives 'A'.
        return (char) n;
    }

    public Date getDateData() {
        // The long literal keeps n * 1000 from overflowing int. For example, n = 3000000 gives 3e9
        // ms.
        return new Date(n * 1000L);
    }

    public Currency getCurrencyData() {
        // Java's % keeps the sign, so n must not be negative here or in getColorData. For example,
        // n = 5 picks Locale.UK (GBP), and its color is GREEN.
        return Currency.getInstance(LOCALES[n % LOCALES.length]);
    }

    public BigInteger getBigIntegerData() {
        return BigInteger.valueOf(n);
    }

    public BigDecimal getBigDecimalData() {
        // This goes through double, so n = 7 gives 7.0, not 7.
        return BigDecimal.valueOf((double) n);
    }

    public Color getColorData() {
        return Color.values()[n % Color.values().length];
    }

    /**
     * Gets an instance of an anonymous class (binary name DataTypePayload$1).
     */
    public Object getAnonInnerClassData() {
        return new Object() {
            @Override
            public String toString() {
                return "anonymous " + n;
            }
        };
    }
}

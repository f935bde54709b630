/*
 * Base for stats gauges: it stores the gauge name as an XString and its fixed Type, and gives
 * every typed getter a default that throws IllegalStateException. A concrete gauge overrides the
 * getter that matches its Type. get() then switches on the Type, calls that one getter and appends
 * the result to a StringBuilder, sending the numeric kinds through the given NumberFormat.
 */
package com.prilavia.stats;

import com.prilavia.lang.XFactory;
import com.prilavia.lang.XString;

import java.text.NumberFormat;

/**
 * Abstract base class for stat gauge implementations
 */
public abstract class AbstractGauge implements IStats.Gauge {

    /**
     * Fixed at construction; it selects which typed getter get() calls and so which getter a
     * subclass must override.
     */
    protected final Type type;
    protected final XString name;

    /**
     * Constructs a new gauge
     * @param name name of the gauge
     * @param type type of the gauge
     */
    AbstractGauge(String name, Type type) {
        // Converted once here; getNameAsRaw hands back this same instance on each call, and
        // getName reads its value.
        this.name = XFactory.createXString(name, true);
        this.type = type;
    }

    /**
     * {@inheritDoc}
     */
    public final Type getType() {
        return type;
    }

    /**
     * {@inheritDoc}
     */
    public final String getName() {
        return name.getValue();
    }

	/**
	 * {@inheritDoc}
	 */
    public final XString getNameAsRaw() {
        return name;
    }

    /**
     * {@inheritDoc}
     */
    public boolean getBooleanValue() {
        // Both branches throw IllegalStateException and differ only in the message, because the
        // base class holds no value. A call lands here when the gauge's Type is not Boolean, or
        // when a Boolean subclass did not override this method.
        if (type == Type.Boolean) {
            throw new IllegalStateException("'" + name.getValue() + "' Gauge: Cannot call getBooleanValue() on a " + type + " Guage.");
        }
        throw new IllegalStateException("'" + name.getValue() + "' Gauge: getBooleanValue() must be overridden by a " + type + " Gauge.");
    }

    /**
     * {@inheritDoc}
     */
    public byte getByteValue() {
        // Same pattern as getBooleanValue: every path throws an IllegalStateException that names
        // the gauge and its type.
        if (type == Type.Byte) {
            throw new IllegalStateException("'" + name.getValue() + "' Gauge: Cannot call getByteValue() on a " + type + " Guage.");
        }
        throw new IllegalStateException("'" + name.getValue() + "' Gauge: getByteValue() must be overridden by a " + type + " Gauge.");
    }

    /**
     * {@inheritDoc}
     */
    public char getCharValue() {
        if (type == Type.Char) {
            throw new IllegalStateException("'" + name.getValue() + "' Gauge: Cannot call getCharValue() on a " + type + " Guage.");
        }
        throw new IllegalStateException("'" + name.getValue() + "' Gauge: getCharValue() must be overridden by a " + type + " Gauge.");
    }

    /**
     * {@inheritDoc}
     */
    public short getShortValue() {
        if (type == Type.Short) {
            throw new IllegalStateException("'" + name.getValue() + "' Gauge: Cannot call getShortValue() on a " + type + " Guage.");
        }
        throw new IllegalStateException("'" + name.getValue() + "' Gauge: getShortValue() must be overridden by a " + type + " Gauge.");
    }

    /**
     * {@inheritDoc}
     */
    public int getIntValue() {
        if (type == Type.Int) {
            throw new IllegalStateException("'" + name.getValue() + "' Gauge: Cannot call getIntValue() on a " + type + " Guage.");
        }
        throw new IllegalStateException("'" + name.getValue() + "' Gauge: getIntValue() must be overridden by a " + type + " Gauge.");
    }

    /**
     * {@inheritDoc}
     */
    public long getLongValue() {
        if (type == Type.Long) {
            throw new IllegalStateException("'" + name.getValue() + "' Gauge: Cannot call getLongValue() on a " + type + " Guage.");
        }
        throw new IllegalStateException("'" + name.getValue() + "' Gauge: getLongValue() must be overridden by a " + type + " Gauge.");
    }

    /**
     * {@inheritDoc}
     */
    public float getFloatValue() {
        if (type == Type.Float) {
            throw new IllegalStateException("'" + name.getValue() + "' Gauge: Cannot call getFloatValue() on a " + type + " Guage.");
        }
        throw new IllegalStateException("'" + name.getValue() + "' Gauge: getFloatValue() must be overridden by a " + type + " Gauge.");
    }

    /**
     * {@inheritDoc}
     */
    public double getDoubleValue() {
        if (type == Type.Double) {
            throw new IllegalStateException("'" + name.getValue() + "' Gauge: Cannot call getDoubleValue() on a " + type + " Guage.");
        }
        throw new IllegalStateException("'" + name.getValue() + "' Gauge: getDoubleValue() must be overridden by a " + type + " Gauge.");
    }

    /**
     * {@inheritDoc}
     */
    public XString getStringValue() {
        if (type == Type.String) {
            throw new IllegalStateException("'" + name.getValue() + "' Gauge: Cannot call getStringValue() on a " + type + " Guage.");
        }
        throw new IllegalStateException("'" + name.getValue() + "' Gauge: getStringValue() must be overridden by a " + type + " Gauge.");
    }

    /**
     * {@inheritDoc}
     */
    public void get(StringBuilder builder, NumberFormat format) {
        // Only the getter that matches type is called, so a subclass needs to override just that
        // one. Boolean, Char and String values are appended as they are, and the six numeric kinds
        // go through format; for example an Int gauge holding 1234567 with a US-locale grouping
        // NumberFormat appends "1,234,567".
        switch (type) {
            case Boolean:
                // format is used only for numeric kinds, so Boolean, Char and String gauges never
                // touch it.
                builder.append(getBooleanValue());
                break;
            case Byte:
                // NumberFormat.format takes long or double, so byte, short and int widen to long
                // and float widens to double before formatting.
                builder.append(format.format(getByteValue()));
                break;
            case Char:
                builder.append(getCharValue());
                break;
            case Short:
                builder.append(format.format(getShortValue()));
                break;
            case Int:
                builder.append(format.format(getIntValue()));
                break;
            case Long:
                builder.append(format.format(getLongValue()));
                break;
            case Float:
                builder.append(format.format(getFloatValue()));
                break;
            case Double:
                builder.append(format.format(getDoubleValue()));
                break;
            case String:
                builder.append(getStringValue());
                break;
        }
    }
}

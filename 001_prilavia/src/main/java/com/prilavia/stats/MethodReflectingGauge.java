/*
 * Exposes the result of a no-argument method on a target object as a stats gauge and calls the
 * method by reflection on each read. The constructor validates the method, maps its return type to
 * a gauge Type, opens access, and prepares a reusable XString holder for String results. Each
 * typed getter invokes the method only when its kind matches the Type and turns a null boxed
 * result into zero, false or '\0'; otherwise it falls back to AbstractGauge, which throws. get()
 * switches on the Type to append the one matching value.
 */
package com.prilavia.stats;

import com.prilavia.lang.XFactory;
import com.prilavia.lang.XString;

import java.lang.reflect.Method;
import java.text.NumberFormat;

/**
 * A reflection based Stats Gauge implementation that wraps an accessor
 * method.
 */
public class MethodReflectingGauge extends AbstractGauge {

    /**
     * The receiver passed to invoke; it may be null only for a static accessor.
     */
    private final Object target;
    private final Method accessor;
    /**
     * Set only when the method returns String. Its value is replaced on each read and the same
     * instance is returned, so a caller that keeps a result sees it overwritten by the next read.
     */
    private final XString stringHolder;

    /**
     * Constructs a new method reflecting gauge
     * @param name of the gauge
     * @param target source object to read values from
     * @param accessor method to use
     */
    public MethodReflectingGauge(String name, Object target, Method accessor) {
        // getType validates before anything else is set, so a bad accessor throws
        // IllegalArgumentException from the constructor.
        super(name, getType(accessor));

        // Allows private accessors, and methods of non-public classes, to be invoked; otherwise
        // invoke throws IllegalAccessException, which the getters wrap.
        if (!accessor.isAccessible()) {
            accessor.setAccessible(true);
        }

        this.target = target;
        this.accessor = accessor;

        if ((type == Type.String) && !XString.class.isAssignableFrom(accessor.getReturnType())) {
            stringHolder = XFactory.createXString(16, true, true);
        } else {
            stringHolder = null;
        }
    }

    /**
     * Checks the return type first and then the arguments. A method with parameters could not be
     * called as invoke(target), so it is refused here rather than failing on every read. A method
     * declared void returns void.class, which matches no branch below and reaches the final throw.
     */
    private static final Type getType(Method accessor) {
        Class<?> javaType = accessor.getReturnType();

        if ((javaType == null) || (javaType == Void.class)) {
            throw new IllegalArgumentException("Return type for Gauge accessor method cannot be Void: ... " + accessor.toString());
        }

        if (accessor.getParameterTypes().length != 0) {
            throw new IllegalArgumentException("Gauge accessor method must have 0 arguments: " + accessor.toString());
        }

        // Boxed and primitive forms map to the same Type, so long and Long both give Long; String
        // and XString subtypes give String.
        if (javaType.equals(Boolean.class) || javaType.equals(boolean.class)) {
            return Type.Boolean;
        } else if (javaType.equals(Byte.class) || javaType.equals(byte.class)) {
            return Type.Byte;
        } else if (javaType.equals(Short.class) || javaType.equals(short.class)) {
            return Type.Short;
        } else if (javaType.equals(Integer.class) || javaType.equals(int.class)) {
            return Type.Int;
        } else if (javaType.equals(Long.class) || javaType.equals(long.class)) {
            return Type.Long;
        } else if (javaType.equals(Float.class) || javaType.equals(float.class)) {
            return Type.Float;
        } else if (javaType.equals(Double.class) || javaType.equals(double.class)) {
            return Type.Double;
        } else if (javaType.equals(Character.class) || javaType.equals(char.class)) {
            return Type.Char;
        } else if (javaType.equals(String.class) || XString.class.isAssignableFrom(javaType)) {
            return Type.String;
        }
        throw new IllegalArgumentException("Gauge accessor return type is not a supported Gauge type: " + accessor.toString());
    }

    @Override
    public final boolean getBooleanValue() {
        if (type == Type.Boolean) {
            try {
                // invoke boxes a primitive result, so a boolean method arrives as a Boolean here;
                // a method returning Boolean may return null, which reads as false.
                Boolean value = (Boolean)accessor.invoke(target);
                if (value == null) {
                    return false;
                }
                return value;
            } catch (Throwable thrown) {
                // Catches everything, including the InvocationTargetException that wraps whatever
                // the accessor itself threw. It is rethrown unchecked with the gauge name, so the
                // accessor's own exception is the cause of the wrapped cause.
                throw new RuntimeException("Unable to get value for " + name + ": " + thrown.getMessage(), thrown);
            }
        } else {
            return super.getBooleanValue();
        }
    }

    @Override
    public final byte getByteValue() {
        if (type == Type.Byte) {
            try {
                Byte value = (Byte)accessor.invoke(target);
                if (value == null) {
                    return 0;
                }
                return value;
            } catch (Throwable thrown) {
                throw new RuntimeException("Unable to get value for " + name + ": " + thrown.getMessage(), thrown);
            }
        } else {
            return super.getByteValue();
        }
    }

    @Override
    public final char getCharValue() {
        if (type == Type.Char) {
            try {
                Character value = (Character)accessor.invoke(target);
                if (value == null) {
                    return '\0';
                }
                return value;
            } catch (Throwable thrown) {
                throw new RuntimeException("Unable to get value for " + name + ": " + thrown.getMessage(), thrown);
            }
        } else {
            return super.getCharValue();
        }
    }

    @Override
    public final short getShortValue() {
        if (type == Type.Short) {
            try {
                Short value = (Short)accessor.invoke(target);
                if (value == null) {
                    return 0;
                }
                return value;
            } catch (Throwable thrown) {
                throw new RuntimeException("Unable to get value for " + name + ": " + thrown.getMessage(), thrown);
            }
        } else {
            return super.getShortValue();
        }
    }

    @Override
    public final int getIntValue() {
        if (type == Type.Int) {
            try {
                // Each call runs the accessor again, so any side effects or cost in it recur on
                // every get(); a null Integer reads as 0.
                Integer value = (Integer)accessor.invoke(target);
                if (value == null) {
                    return 0;
                }
                return value;
            } catch (Throwable thrown) {
                throw new RuntimeException("Unable to get value for " + name + ": " + thrown.getMessage(), thrown);
            }
        } else {
            return super.getIntValue();
        }
    }

    @Override
    public final long getLongValue() {
        if (type == Type.Long) {
            try {
                Long value = (Long)accessor.invoke(target);
                if (value == null) {
                    return 0;
                }
                return value;
            } catch (Throwable thrown) {
                throw new RuntimeException("Unable to get value for " + name + ": " + thrown.getMessage(), thrown);
            }
        } else {
            return super.getLongValue();
        }
    }

    @Override
    public final float getFloatValue() {
        if (type == Type.Float) {
            try {
                Float value = (Float)accessor.invoke(target);
                if (value == null) {
                    return (float)0;
                }
                return value;
            } catch (Throwable thrown) {
                throw new RuntimeException("Unable to get value for " + name + ": " + thrown.getMessage(), thrown);
            }
        } else {
            return super.getFloatValue();
        }
    }

    @Override
    public final double getDoubleValue() {
        if (type == Type.Double) {
            try {
                Double value = (Double)accessor.invoke(target);
                if (value == null) {
                    return (double)0;
                }
                return value;
            } catch (Throwable thrown) {
                throw new RuntimeException("Unable to get value for " + name + ": " + thrown.getMessage(), thrown);
            }
        } else {
            return super.getDoubleValue();
        }
    }

    @Override
    public final XString getStringValue() {
        if (type == Type.String) {
            try {
                if (stringHolder != null) {
                    // The cast holds because the holder exists only for String return types; an
                    // accessor that returns null passes null to setValue.
                    stringHolder.setValue((String)accessor.invoke(target));
                    return stringHolder;
                }
                // An XString result is returned itself, so it may be null or may change after it
                // is returned.
                return (XString)accessor.invoke(target);
            } catch (Throwable thrown) {
                throw new RuntimeException("Unable to get value for " + name + ": " + thrown.getMessage(), thrown);
            }
        } else {
            return super.getStringValue();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void get(StringBuilder builder, NumberFormat format) {
        // Same dispatch as the base get, but final here; only the getter for type is invoked, so
        // the accessor runs once per call.
        switch (type) {
            case Boolean:
                builder.append(getBooleanValue());
                break;
            case Byte:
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

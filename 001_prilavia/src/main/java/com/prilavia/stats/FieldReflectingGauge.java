/*
 * Exposes one field of a target object as a stats gauge and reads the field by reflection each
 * time a getter is called. The constructor maps the field's declared type to a gauge Type, opens
 * access to the field, and prepares a reusable XString holder when the field is a plain String.
 * Each typed getter reads the field only when its kind matches the gauge's Type and turns a null
 * boxed value into zero, false or '\0'; otherwise it defers to AbstractGauge, which throws. get()
 * switches on the Type and appends the one matching value.
 */
package com.prilavia.stats;

import com.prilavia.lang.XFactory;
import com.prilavia.lang.XString;

import java.lang.reflect.Field;
import java.text.NumberFormat;

/**
 * A reflection based Stats Gauge implementation that wraps a field.
 */
public class FieldReflectingGauge extends AbstractGauge {

    /**
     * The object whose field is read; null works only for a static field, because Field.get
     * ignores its argument in that case.
     */
    private final Object target;
    private final Field field;
    private final boolean primitive;
    /**
     * Non-null only for a String field. Each read sets the field's value into this one holder, so
     * getStringValue returns the same instance every time and a later read overwrites what an
     * earlier caller received.
     */
    private final XString stringHolder;

    /**
     * Constructs a new field reflecting gauge
     * @param name of the gauge
     * @param target source object to read values from
     * @param field accessor field to use
     */
    public FieldReflectingGauge(String name, Object target, Field field) {
        // getType runs before the rest of the constructor, so an unsupported field type throws
        // IllegalArgumentException before setAccessible is ever called.
        super(name, getType(field));

        // Lets private or otherwise inaccessible fields be read; without it Field.get would throw
        // IllegalAccessException, which the getters would wrap in a RuntimeException.
        if (!field.isAccessible()) {
            field.setAccessible(true);
        }

        primitive = field.getClass().isPrimitive();
        // type is String for both String and XString fields; only the String case needs a holder,
        // because an XString field can be returned directly.
        if ((type == Type.String) && !XString.class.isAssignableFrom(field.getType())) {
            stringHolder = XFactory.createXString(16, true, true);
        } else {
            stringHolder = null;
        }

        this.target = target;
        this.field = field;
    }

    /**
     * Checks both the boxed and the primitive form of each kind, so Integer and int both map to
     * Int; String and any XString subtype map to String, and any other type, such as Object,
     * throws.
     */
    private static final Type getType(Field field) {
        Class<?> javaType = field.getType();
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
        throw new IllegalArgumentException("Gauge field type is not a supported Gauge type: " + field);
    }

    @Override
    public final boolean getBooleanValue() {
        if (type == Type.Boolean) {
            try {
                if (primitive) {
                    return field.getBoolean(target);
                }
                // Field.get returns the value boxed; a Boolean field may hold null, which reads as
                // false.
                Boolean value = (Boolean) field.get(target);
                if (value == null) {
                    return false;
                }
                return value;
            } catch (Throwable thrown) {
                // Any failure, such as IllegalAccessException, an IllegalArgumentException for a
                // target of the wrong class, or a ClassCastException, is rethrown unchecked with
                // the gauge name and the original as cause.
                throw new RuntimeException("Unable to get value for " + name + ": " + thrown.getMessage(), thrown);
            }
        } else {
            // A field whose type is not Boolean goes to the base method, which throws
            // IllegalStateException.
            return super.getBooleanValue();
        }
    }

    @Override
    public final byte getByteValue() {
        if (type == Type.Byte) {
            try {
                if (primitive) {
                    return field.getByte(target);
                }
                Byte value = (Byte) field.get(target);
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
                if (primitive) {
                    return field.getChar(target);
                }
                // A null Character reads as '\0', which get() appends unchanged.
                Character value = (Character) field.get(target);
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
                if (primitive) {
                    return field.getShort(target);
                }
                Short value = (Short) field.get(target);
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
                if (primitive) {
                    return field.getInt(target);
                }
                // An Integer field holding null returns 0, so a reading cannot tell null from a
                // real zero.
                Integer value = (Integer) field.get(target);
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
                if (primitive) {
                    return field.getLong(target);
                }
                Long value = (Long) field.get(target);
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
                if (primitive) {
                    return field.getFloat(target);
                }
                Float value = (Float) field.get(target);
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
                if (primitive) {
                    return field.getDouble(target);
                }
                Double value = (Double) field.get(target);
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
                    // The cast holds because stringHolder exists only for String fields; a null
                    // field value is passed to setValue unchanged.
                    stringHolder.setValue((String) field.get(target));
                    return stringHolder;
                }
                // An XString field is returned itself, not a copy, so the caller sees any later
                // change to it and may receive null.
                return (XString) field.get(target);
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
        // Same dispatch as AbstractGauge.get, repeated here as a final override; Byte, Short and
        // Int values widen to long and Float widens to double for NumberFormat.format.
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

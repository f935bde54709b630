/*
 * Describes the built-in value types of the model as an AdmType. The nested Type enum holds each
 * kind's serialized length and optional raw-value class names, and maps the kind to Java,
 * primitive, iterator and array-iterator type names as text. The templated variants wrap class
 * names in "%{...}" but return keyword names such as int bare. AdmPrimitive wraps one Type, is
 * built with no model, and forwards its type-name methods to the enum. toPrimitiveType turns an
 * enum constant, or its exact name, into a new instance of the matching subclass.
 */
package com.prilavia.adm;

/**
 * AdmType representing a primitive type such as Integer and Long
 * 
 */
public abstract class AdmPrimitive extends AdmType {
    /**
     * Each constant gives its serialized length. Only String and UUID also name a raw value type
     * and its implementation; all the others get nulls through the one-argument constructor.
     */
    public static enum Type {
        Byte(1),
        Short(2),
        Integer(4),
        Long(8),
        Float(4),
        Double(8),
        Boolean(1),
        String("com.prilavia.lang.XString", "com.prilavia.lang.XString", 0),
        Date(8),
        Char(2),
        Currency(3),
        UUID("com.prilavia.raw.RawUUID", "com.prilavia.raw.impl.RawUUIDImpl", 16);

        private final String rawValueTypeName;
        private final String rawValueTypeImplName;
        private final String rawValueTypeSimpleName;
        private final String rawValueTypeImplSimpleName;
        private final int serializedLength;

        /**
         * Used by every constant without a raw value type, so hasRawValue is false for them.
         */
        private Type(int serializedLength) {
            this(null, null, serializedLength);
        }

        private Type(String rawValueTypeName, String rawValueTypeImplName, int serializedLength) {
            this.rawValueTypeName = rawValueTypeName;
            this.rawValueTypeImplName = rawValueTypeImplName;
            if (rawValueTypeName != null) {
                // Keeps the text after the last dot, for example "com.prilavia.raw.RawUUID" gives
                // "RawUUID"; a name with no dot is kept whole because lastIndexOf returns -1.
                rawValueTypeSimpleName = rawValueTypeName.substring(rawValueTypeName.lastIndexOf(".") + 1);
            } else {
                rawValueTypeSimpleName = null;
            }
            // The same last-dot rule applies to the implementation name. For String both names are
            // the same class, so both simple names come out as "XString".
            if (rawValueTypeImplName != null) {
                rawValueTypeImplSimpleName = rawValueTypeImplName.substring(rawValueTypeImplName.lastIndexOf(".") + 1);
            } else {
                rawValueTypeImplSimpleName = null;
            }
            this.serializedLength = serializedLength;
        }

        public int getSerializedLength() {
            return serializedLength;
        }

        /**
         * Char, Date, Currency and UUID map to classes whose names differ from the constant or
         * that sit outside java.lang. Every other constant relies on its enum name matching a
         * java.lang class, e.g. Integer gives "java.lang.Integer" and String gives
         * "java.lang.String".
         */
        public String getJavaTypeName() {
            if (this == Type.Char) {
                return "java.lang.Character";
            } else if (this == Type.Date) {
                return "java.util.Date";
            } else if (this == Type.Currency) {
                return "java.util.Currency";
            } else if (this == Type.UUID) {
                return "java.util.UUID";
            } else
                return "java.lang." + this.name();
        }

        /**
         * The eight keyword types get their Java keyword. Currency, UUID, Date and String fall
         * through to the class name from getJavaTypeName, e.g. Date gives "java.util.Date".
         */
        public String getPrimitiveTypeName() {
            switch (this) {
                case Boolean:
                    return "boolean";
                case Byte:
                    return "byte";
                case Char:
                    return "char";
                case Double:
                    return "double";
                case Float:
                    return "float";
                case Integer:
                    return "int";
                case Long:
                    return "long";
                case Short:
                    return "short";
                default:
                    return getJavaTypeName();
            }
        }

        /**
         * Keyword names are returned bare and class names are wrapped, so UUID gives
         * "%{java.util.UUID}" while Long gives "long".
         */
        public String getTemplatedPrimitiveTypeName() {
            switch (this) {
                case Boolean:
                case Byte:
                case Char:
                case Double:
                case Float:
                case Integer:
                case Long:
                case Short:
                    return getPrimitiveTypeName();
                default:
                    return "%{" + getJavaTypeName() + "}";
            }

        }

        /**
         * The eight keyword types have a dedicated iterator class. The rest use the generic
         * XIterator with the Java class as its type argument, e.g. String gives
         * "com.prilavia.lang.XIterator<java.lang.String>".
         */
        public String getXIteratorType() {
            switch (this) {
                case Boolean:
                    return "com.prilavia.lang.XBooleanIterator";
                case Byte:
                    return "com.prilavia.lang.XByteIterator";
                case Char:
                    return "com.prilavia.lang.XCharIterator";
                case Double:
                    return "com.prilavia.lang.XDoubleIterator";
                case Float:
                    return "com.prilavia.lang.XFloatIterator";
                case Integer:
                    return "com.prilavia.lang.XIntIterator";
                case Long:
                    return "com.prilavia.lang.XLongIterator";
                case Short:
                    return "com.prilavia.lang.XShortIterator";
                default:
                    return "com.prilavia.lang.XIterator<" + getJavaTypeName() + ">";
            }
        }

        /**
         * The generic case wraps the iterator class and its type argument separately, e.g. Date
         * gives "%{com.prilavia.lang.XIterator}<%{java.util.Date}>", while Integer gives
         * "%{com.prilavia.lang.XIntIterator}".
         */
        public String getTemplatedXIteratorType() {
            switch (this) {
                case Boolean:
                case Byte:
                case Char:
                case Double:
                case Float:
                case Integer:
                case Long:
                case Short:
                    return "%{" + getXIteratorType() + "}";
                default:
                    return "%{com.prilavia.lang.XIterator}<%{" + getJavaTypeName() + "}>";
            }
        }

        /**
         * Same mapping as getXIteratorType, except that the generic case leaves out the type
         * argument.
         */
        public String getXIteratorTypeRaw() {
            switch (this) {
                case Boolean:
                    return "com.prilavia.lang.XBooleanIterator";
                case Byte:
                    return "com.prilavia.lang.XByteIterator";
                case Char:
                    return "com.prilavia.lang.XCharIterator";
                case Double:
                    return "com.prilavia.lang.XDoubleIterator";
                case Float:
                    return "com.prilavia.lang.XFloatIterator";
                case Integer:
                    return "com.prilavia.lang.XIntIterator";
                case Long:
                    return "com.prilavia.lang.XLongIterator";
                case Short:
                    return "com.prilavia.lang.XShortIterator";
                default:
                    return "com.prilavia.lang.XIterator";
            }
        }

        /**
         * Differs from getXIteratorType only for Date and String, which get their own iterator
         * classes; every other constant delegates.
         */
        public String getZGXIteratorType() {
            switch (this) {
                case Date:
                    return "com.prilavia.lang.XDateIterator";
                case String:
                    return "com.prilavia.lang.XStringIterator";
                default:
                    return getXIteratorType();
            }
        }

        /**
         * Date and String are wrapped whole, e.g. "%{com.prilavia.lang.XStringIterator}". The
         * others take the templated XIterator form, so Currency still gets the generic XIterator
         * with a wrapped type argument.
         */
        public String getTemplatedZGXIteratorType() {
            switch (this) {
                case Date:
                case String:
                    return "%{" + getZGXIteratorType() + "}";
                default:
                    return getTemplatedXIteratorType();
            }
        }

        /**
         * Delegates to getXIteratorTypeRaw for everything but Date and String, so Currency and
         * UUID get the bare "com.prilavia.lang.XIterator".
         */
        public String getZGXIteratorTypeRaw() {
            switch (this) {
                case Date:
                    return "com.prilavia.lang.XDateIterator";
                case String:
                    return "com.prilavia.lang.XStringIterator";
                default:
                    return getXIteratorTypeRaw();
            }
        }

        /**
         * Unlike the plain iterator mapping, Date and String already have dedicated array-iterator
         * classes here. Only Currency and UUID reach the generic XArrayIterator with a type
         * argument.
         */
        public String getXArrayIteratorType() {
            switch (this) {
                case Boolean:
                    return "com.prilavia.lang.XBooleanArrayIterator";
                case Byte:
                    return "com.prilavia.lang.XByteArrayIterator";
                case Char:
                    return "com.prilavia.lang.XCharArrayIterator";
                case Double:
                    return "com.prilavia.lang.XDoubleArrayIterator";
                case Float:
                    return "com.prilavia.lang.XFloatArrayIterator";
                case Integer:
                    return "com.prilavia.lang.XIntArrayIterator";
                case Long:
                    return "com.prilavia.lang.XLongArrayIterator";
                case Short:
                    return "com.prilavia.lang.XShortArrayIterator";
                case Date:
                    return "com.prilavia.lang.XDateArrayIterator";
                case String:
                    return "com.prilavia.lang.XStringArrayIterator";
                default:
                    return "com.prilavia.lang.XArrayIterator<" + getJavaTypeName() + ">";
            }
        }

        /**
         * The ten types with dedicated classes are wrapped whole. Currency and UUID wrap class and
         * argument separately, e.g. "%{com.prilavia.lang.XArrayIterator}<%{java.util.UUID}>".
         */
        public String getTemplatedXArrayIteratorType() {
            switch (this) {
                case Boolean:
                case Byte:
                case Char:
                case Double:
                case Float:
                case Integer:
                case Long:
                case Short:
                case Date:
                case String:
                    return "%{" + getXArrayIteratorType() + "}";
                default:
                    return "%{com.prilavia.lang.XArrayIterator}<%{" + getJavaTypeName() + "}>";
            }
        }

        /**
         * Same mapping as getXArrayIteratorType, but Currency and UUID get the bare generic class
         * with no type argument.
         */
        public String getXArrayIteratorTypeRaw() {
            switch (this) {
                case Boolean:
                    return "com.prilavia.lang.XBooleanArrayIterator";
                case Byte:
                    return "com.prilavia.lang.XByteArrayIterator";
                case Char:
                    return "com.prilavia.lang.XCharArrayIterator";
                case Double:
                    return "com.prilavia.lang.XDoubleArrayIterator";
                case Float:
                    return "com.prilavia.lang.XFloatArrayIterator";
                case Integer:
                    return "com.prilavia.lang.XIntArrayIterator";
                case Long:
                    return "com.prilavia.lang.XLongArrayIterator";
                case Short:
                    return "com.prilavia.lang.XShortArrayIterator";
                case Date:
                    return "com.prilavia.lang.XDateArrayIterator";
                case String:
                    return "com.prilavia.lang.XStringArrayIterator";
                default:
                    return "com.prilavia.lang.XArrayIterator";
            }
        }

        /**
         * True only for String and UUID, the two constants built with a raw value type name.
         */
        public final boolean hasRawValue() {
            return rawValueTypeName != null;
        }

        public final String getRawValueType() {
            return rawValueTypeName;
        }

        public final String getRawValueTypeImpl() {
            return rawValueTypeImplName;
        }

        public final String getRawValueTypeSimpleName() {
            return rawValueTypeSimpleName;
        }

        public final String getRawValueTypeImplSimpleName() {
            return rawValueTypeImplSimpleName;
        }
    }

    private final Type type;

    /**
     * Overrides AdmType's version, which would throw because primitives are built without a model.
     * The result always wraps the Java class name, e.g. Integer gives "%{java.lang.Integer}"
     * rather than the keyword.
     */
    @Override
    public String getTemplatedJavaTypeName() {
        return "%{" + getJavaTypeName() + "}";
    }

    /**
     * A null name falls back to the constant's name, e.g. "Integer". The model passed up is always
     * null.
     */
    protected AdmPrimitive(String name, Type type) {
        super(null, (name != null ? name : type.toString()));
        if (type == null) {
            throw new IllegalArgumentException("type cannot be null");
        }
        this.type = type;
    }

    /**
     * Type.valueOf needs the exact constant spelling, so "Integer" works but "int" or "integer"
     * does not. An unknown name or null makes valueOf throw, which is caught here and turned into
     * a null result.
     */
    public final static AdmPrimitive toPrimitiveType(String typeName) {
        try {
            return toPrimitiveType(Type.valueOf(typeName));
        } catch (Exception err) {
            return null;
        }
    }

    /**
     * Each call builds a new instance, so two lookups of the same type return distinct objects.
     * All twelve constants have a case; the default branch throws for any constant that lacks one.
     */
    public final static AdmPrimitive toPrimitiveType(Type type) {
        // lookup the type
        switch (type) {
            case Boolean:
                return new AdmBoolean();
            case Byte:
                return new AdmByte();
            case Char:
                return new AdmChar();
            case Double:
                return new AdmDouble();
            case Float:
                return new AdmFloat();
            case Integer:
                return new AdmInteger();
            case Long:
                return new AdmLong();
            case Short:
                return new AdmShort();
            case Currency:
                return new AdmCurrency();
            case UUID:
                return new AdmUUID();
            case Date:
                return new AdmDate();
            case String:
                return new AdmString();
            default:
                throw new IllegalArgumentException("unknown primitive type '" + type + "'");
        }
    }

    public final Type getType() {
        return type;
    }

    /**
     * The eight keyword types are not nullable and the four class-backed types are. This matches
     * getDefaultValueLiteral, which gives "null" for exactly the nullable ones.
     */
    public final boolean isNullable() {
        switch (type) {
            case Boolean:
            case Byte:
            case Char:
            case Double:
            case Float:
            case Integer:
            case Long:
            case Short:
                return false;
            case Currency:
            case UUID:
            case Date:
            case String:
                return true;
            default:
                throw new IllegalArgumentException("unknown primitive type '" + type + "'");
        }
    }

    /**
     * Returns source text, not a value: "false" for Boolean, "0" for the other keyword types
     * including Char, and "null" for the four nullable types.
     */
    public final String getDefaultValueLiteral() {
        switch (type) {
            case Boolean:
                return "false";
            case Byte:
                return "0";
            case Char:
                return "0";
            case Double:
                return "0";
            case Float:
                return "0";
            case Integer:
                return "0";
            case Long:
                return "0";
            case Short:
                return "0";
            case Currency:
                return "null";
            case UUID:
                return "null";
            case Date:
                return "null";
            case String:
                return "null";
            default:
                throw new IllegalArgumentException("unknown primitive type '" + type + "'");
        }
    }

    @Override
    public String getJavaTypeName() {
        return type.getJavaTypeName();
    }

    @Override
    public String getPrimitiveTypeName() {
        return type.getPrimitiveTypeName();
    }

    @Override
    public String getTemplatedPrimitiveTypeName() {
        return type.getTemplatedPrimitiveTypeName();
    }

    /**
     * The switch has no default, so Currency, UUID, Date and String fall out of it to the false
     * return. The true cases are the same types that isNullable marks non-nullable.
     */
    public boolean isWrappedPrimitive() {
        switch (type) {
            case Boolean:
            case Byte:
            case Char:
            case Double:
            case Float:
            case Integer:
            case Long:
            case Short:
                return true;
        }
        return false;
    }
}

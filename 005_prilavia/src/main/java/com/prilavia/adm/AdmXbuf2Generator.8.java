package com.prilavia.adm;

import java.util.Iterator;
import java.util.List;

/**
 * Generator for the xbuf2 encoding. This method writes the nested Pojo class that holds an
 * entity's field values for serialization.
 */
final class AdmXbuf2Generator extends AdmGenerator {
    /**
     * Writes the source of the nested POJO class: its deserialization callback, bookkeeping flags and pool
     * handling, plus the clear, length, serialize and deserialize methods.
     */
    final private void writePojoClassDeclaration(
        AdmEntity entity, 
        List<AdmField> allfields, 
        List<AdmField> fields, 
        AdmSourceCodeBuilder codeBuilder
    ) {
        // Write POJO class
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln("     * The POJO");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln("    final public static class Pojo implements %{com.prilavia.util.UtlPool}.Item<Pojo> {");
        codeBuilder.last().appendln("        final private class DeserializationCallback implements Deserializer.Callback {");
        for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            AdmField field = fieldIterator.next();
            AdmType fieldType = field.getType();

            // Collection fields and non-embedded entity fields have no place in the pojo. The same
            // filter appears in clear, getSerializedLength and serialize, and all four must agree.
            // Otherwise a field could be read back that is never written, or counted in the length
            // but not serialized.
            if (fieldType instanceof AdmCollection || (fieldType instanceof AdmEntity && !((AdmEntity)fieldType).isEmbedded())) {
                continue;
            }

            codeBuilder.last().appendln("            @Override");
            if (fieldType instanceof AdmPrimitive) {
                AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
                switch (primitiveType) {
                    case Byte: {
                        codeBuilder.last().appendln("            final public void " + fieldDeserializerCallbackMethodName(field) + "(final byte val) {");
                        codeBuilder.last().appendln("               " + fieldSetterMethodName(field) + "(val);");
                        codeBuilder.last().appendln("            }");
                        break;
                    }
                    case Char: {
                        codeBuilder.last().appendln("            final public void " + fieldDeserializerCallbackMethodName(field) + "(final char val) {");
                        codeBuilder.last().appendln("               " + fieldSetterMethodName(field) + "(val);");
                        codeBuilder.last().appendln("            }");
                        break;
                    }
                    case Short: {
                        codeBuilder.last().appendln("            final public void " + fieldDeserializerCallbackMethodName(field) + "(final short val) {");
                        codeBuilder.last().appendln("               " + fieldSetterMethodName(field) + "(val);");
                        codeBuilder.last().appendln("            }");
                        break;
                    }
                    case Integer: {
                        codeBuilder.last().appendln("            final public void " + fieldDeserializerCallbackMethodName(field) + "(final int val) {");
                        codeBuilder.last().appendln("               " + fieldSetterMethodName(field) + "(val);");
                        codeBuilder.last().appendln("            }");
                        break;
                    }
                    case Long: {
                        codeBuilder.last().appendln("            final public void " + fieldDeserializerCallbackMethodName(field) + "(final long val) {");
                        codeBuilder.last().appendln("               " + fieldSetterMethodName(field) + "(val);");
                        codeBuilder.last().appendln("            }");
                        break;
                    }
                    case Float: {
                        codeBuilder.last().appendln("            final public void " + fieldDeserializerCallbackMethodName(field) + "(final float val) {");
                        codeBuilder.last().appendln("               " + fieldSetterMethodName(field) + "(val);");
                        codeBuilder.last().appendln("            }");
                        break;
                    }
                    case Double: {
                        codeBuilder.last().appendln("            final public void " + fieldDeserializerCallbackMethodName(field) + "(final double val) {");
                        codeBuilder.last().appendln("               " + fieldSetterMethodName(field) + "(val);");
                        codeBuilder.last().appendln("            }");
                        break;
                    }
                    case Boolean: {
                        codeBuilder.last().appendln("            final public void " + fieldDeserializerCallbackMethodName(field) + "(final boolean val) {");
                        codeBuilder.last().appendln("               " + fieldSetterMethodName(field) + "(val);");
                        codeBuilder.last().appendln("            }");
                        break;
                    }
                    // A Date arrives as a long, and the same long is handed to the setter.
                    case Date: {
                        codeBuilder.last().appendln("            final public void " + fieldDeserializerCallbackMethodName(field) + "(final long val) {");
                        codeBuilder.last().appendln("               " + fieldSetterMethodName(field) + "(val);");
                        codeBuilder.last().appendln("            }");
                        break;
                    }
                    // UUID and Currency fields are skipped here, just as in the length and
                    // serialize passes.
                    case UUID: {
                        break;
                    }
                    case Currency: {
                        break;
                    }
                    case String: {
                        // A String arrives as a string deserializer, not a ready value. The setter
                        // variant that reads from the deserializer is used.
                        codeBuilder.last().appendln("            final public void " + fieldDeserializerCallbackMethodName(field) + "(final %{com.prilavia.quark.QuarkStringDeserializer} val) {");
                        codeBuilder.last().appendln("               " + fieldSetterFromMethodName(field) + "(val);");
                        codeBuilder.last().appendln("            }");
                        break;
                    }
                    default: {
                        throw new IllegalArgumentException("Unknown primitive field type ['" + primitiveType + "]");
                    }
                }
            } else if (fieldType instanceof AdmArray) {
                if (fieldType instanceof AdmPrimitiveArray) {
                    AdmPrimitive.Type primitiveType = ((AdmPrimitiveArray)fieldType).getType();
                    switch (primitiveType) {
                        case Byte:
                        case Char:
                        case Short:
                        case Integer:
                        case Long:
                        case Float:
                        case Double:
                        case Boolean: {
                            // The eight plain primitive types share one body and differ only in
                            // the Java parameter type. Date is handled separately below as a long.
                            codeBuilder.last().appendln("            final public void " + fieldDeserializerCallbackMethodName(field) + "(final " + primitiveType.getPrimitiveTypeName() + " val) {");
                            // Array elements arrive one callback per element, and each call
                            // appends to the array instead of replacing it.
                            codeBuilder.last().appendln("               " + fieldAdderToMethodName(field) + "(val);");
                            codeBuilder.last().appendln("            }");
                            break;
                        }
                        case Date: {
                            codeBuilder.last().appendln("            final public void " + fieldDeserializerCallbackMethodName(field) + "(final long val) {");
                            codeBuilder.last().appendln("               " + fieldAdderToMethodName(field) + "(val);");
                            codeBuilder.last().appendln("            }");
                            break;
                        }
                        case UUID: {
                            break;
                        }
                        case Currency: {
                            break;
                        }
                        case String: {
                            codeBuilder.last().appendln("            final public void " + fieldDeserializerCallbackMethodName(field) + "(final %{com.prilavia.quark.QuarkStringDeserializer} val) {");
                            // The adder for String elements has "From" appended here, so it reads
                            // the element from the deserializer.
                            codeBuilder.last().appendln("               " + fieldAdderToMethodName(field) + "From(val);");
                            codeBuilder.last().appendln("            }");
                            break;
                        }
                        default: {
                            throw new IllegalArgumentException("Unknown primitive field type ['" + primitiveType + "]");
                        }
                    }
                } else if (fieldType instanceof AdmEntityArray) {
                    // Entity array elements arrive as the element type's Deserializer and are
                    // appended through the adder's From variant.
                    codeBuilder.last().appendln("            final public void " + fieldDeserializerCallbackMethodName(field) + "(final " + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + ".Deserializer val) {");
                    codeBuilder.last().appendln("               " + fieldAdderToMethodName(field) + "From(val);");
                    codeBuilder.last().appendln("            }");
                } else if (fieldType instanceof AdmEnumerationArray) {
                    codeBuilder.last().appendln("            final public void " + fieldDeserializerCallbackMethodName(field) + "(final " + ((AdmEnumerationArray)fieldType).getType().getTemplatedJavaTypeName() + " val) {");
                    codeBuilder.last().appendln("               " + fieldAdderToMethodName(field) + "(val);");
                    codeBuilder.last().appendln("            }");
                }
            } else if (fieldType instanceof AdmEnumeration) {
                codeBuilder.last().appendln("            final public void " + fieldDeserializerCallbackMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
                codeBuilder.last().appendln("               " + fieldSetterMethodName(field) + "(val);");
                codeBuilder.last().appendln("            }");
            } else if (fieldType instanceof AdmEntity) {
                // An embedded entity arrives as its type's Deserializer and is filled through the
                // setter's From variant.
                codeBuilder.last().appendln("            final public void " + fieldDeserializerCallbackMethodName(field) + "(final " + ((AdmEntity)fieldType).getTemplatedJavaTypeName() + ".Deserializer val) {");
                codeBuilder.last().appendln("               " + fieldSetterFromMethodName(field) + "(val);");
                codeBuilder.last().appendln("            }");
            }
        }
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("");
        // The three flags are distinct bits packed into the single _flags byte, so each can be set
        // or cleared without touching the others.
        codeBuilder.last().appendln("        final private static byte FLG_CREATED = (byte)0x01;");
        codeBuilder.last().appendln("        final private static byte FLG_POOLED = (byte)0x02;");
        codeBuilder.last().appendln("        final private static byte FLG_PRIVATE = (byte)0x04;");
        codeBuilder.last().appendln("        final private static %{com.prilavia.memory.MemoryStats} _memoryStats = %{com.prilavia.memory.MemoryStats}.getInstance();");
        // The bitmask length is the number of 64-bit words needed to hold one bit per field,
        // rounded up: 64 fields need 1 word, 65 need 2, and 130 need 3. It is sized from
        // allfields, not fields, so skipped fields still get a bit. Line 254 recomputes the same
        // count and must stay in step with it.
        codeBuilder.last().appendln("        final private long[] _fieldBitmask = new long[" + (allfields.size() % 64 == 0 ? allfields.size() / 64 : allfields.size() / 64 + 1) + "];");
        // One callback instance belongs to each pojo and is reused for every deserialize call.
        codeBuilder.last().appendln("        final private DeserializationCallback _deserializationCallback = new DeserializationCallback();");
        codeBuilder.last().appendln("        private %{com.prilavia.util.UtlPool}<Pojo> _pool;");
        codeBuilder.last().appendln("        private boolean _initialized;");
        codeBuilder.last().appendln("        private boolean _readonly;");
        codeBuilder.last().appendln("        private boolean _dirty;");
        codeBuilder.last().appendln("        private byte _flags;");
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        Pojo() {");
        // Only the constructor sets the created flag. create and dispose use it to tell fresh
        // pojos from reused ones.
        codeBuilder.last().appendln("            setCreated();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        final public static Pojo create(final boolean pvt) {");
        // Every pojo is taken from the shared pool. The private choice and the pooled flag are
        // settled before it is handed out.
        codeBuilder.last().appendln("            final Pojo pojo = _entityPojoPool.get(null);");
        codeBuilder.last().appendln("            if (pvt) {");
        codeBuilder.last().appendln("                pojo.setPrivate();");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            else {");
        codeBuilder.last().appendln("                pojo.clearPrivate();");
        // The last argument is true only for a pojo that has been through dispose, because dispose
        // clears the created flag and only the constructor sets it again. Private pojos are never
        // reported here, and dispose and finalize skip them as well.
        codeBuilder.last().appendln("                _memoryStats.onEntityPojoAllocated(" + entity.getFullName() + ".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity) + ", !pojo.isCreated());");
        codeBuilder.last().appendln("            }");
        // The pooled flag is cleared on every path, so a pojo handed out is never marked as in the
        // pool.
        codeBuilder.last().appendln("            return pojo.clearPooled();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public static Pojo create() {");
        codeBuilder.last().appendln("            return create(false);");
        codeBuilder.last().appendln("        }");
        // Accessors are written for each field. Non-embedded entity fields get none, which matches
        // the skip in the other passes.
        for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            AdmField field = fieldIterator.next();
            AdmType fieldType = field.getType();
            if (fieldType instanceof AdmPrimitive) {
                writeUserPrimitiveFieldPojoMethods(entity, field, codeBuilder);
            } else if (fieldType instanceof AdmArray) {
                if (fieldType instanceof AdmPrimitiveArray) {
                    writeUserPrimitiveArrayFieldPojoMethods(entity, field, codeBuilder);
                } else if (fieldType instanceof AdmEntityArray) {
                    writeUserEntityArrayFieldPojoMethods(entity, field, codeBuilder);
                } else if (fieldType instanceof AdmEnumerationArray) {
                    writeUserEnumerationArrayFieldPojoMethods(entity, field, codeBuilder);
                }
            } else if (fieldType instanceof AdmEnumeration) {
                writeUserEnumerationFieldPojoMethods(entity, field, codeBuilder);
            } else if (fieldType instanceof AdmEntity) {
                if (((AdmEntity)fieldType).isEmbedded()) {
                    writeUserEntityFieldPojoMethods(entity, field, codeBuilder);
                }
            }
        }

        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        final public void clear() {");
        // Clearing drops read-only status, so a cleared or reused pojo can be written again.
        codeBuilder.last().appendln("            _readonly = false;");
        for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            AdmField field = fieldIterator.next();
            AdmType fieldType = field.getType();

            if (fieldType instanceof AdmCollection || (fieldType instanceof AdmEntity && !((AdmEntity)fieldType).isEmbedded())) {
                continue;
            }

            if (fieldType instanceof AdmEntity) {
                codeBuilder.last().appendln("            " + fieldClearerMethodName(field) + "();");
            } else if (fieldType instanceof AdmArray) {
                if (fieldType instanceof AdmPrimitiveArray) {
                    // Primitive arrays are emptied by zeroing their serialized length, which is
                    // also the guard serialize checks before writing the array.
                    codeBuilder.last().appendln("            " + fieldValueVarName(field) + "SerializedLen = 0;");
                } else if (fieldType instanceof AdmEntityArray) {
                    codeBuilder.last().appendln("            " + fieldClearerMethodName(field) + "();");
                } else if (fieldType instanceof AdmEnumerationArray) {
                    codeBuilder.last().appendln("            " + fieldValueVarName(field) + "SerializedLen = 0;");
                }
            } else if (fieldType instanceof AdmPrimitive) {
                // Date is cleared to 0 rather than to a default literal.
                if (((AdmPrimitive)fieldType).getType() == AdmPrimitive.Type.Date) {
                    codeBuilder.last().appendln("            " + fieldValueVarName(field) + " = 0;");
                } else if (((AdmPrimitive)fieldType).getType() == AdmPrimitive.Type.String) {
                    // no reset statement is written for string fields
                } else {
                    // Other primitives return to their type's default value literal.
                    codeBuilder.last().appendln("            " + fieldValueVarName(field) + " = " + ((AdmPrimitive)fieldType).getDefaultValueLiteral() + ";");
                }
            } else if (fieldType instanceof AdmEnumeration) {
                // An enumeration is cleared to null. The length and serialize passes read .val and
                // the value only behind the field's checker.
                codeBuilder.last().appendln("            " + fieldValueVarName(field) + " = null;");
            } else {
                codeBuilder.last().appendln("            " + fieldClearerMethodName(field) + "();");
            }
        }
        int bitMaskCount = allfields.size() % 64 == 0 ? allfields.size() / 64 : allfields.size() / 64 + 1;
        for (int i = 0; i < bitMaskCount; ++i) {
            codeBuilder.last().appendln("            _fieldBitmask[" + i + "] = 0;");
        }
        // clear() always leaves the pojo dirty. Callers that need a clean pojo go through reset,
        // which lowers the flag afterwards.
        codeBuilder.last().appendln("            _dirty = true;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        final private Pojo setCreated() {");
        codeBuilder.last().appendln("            _flags |= FLG_CREATED;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final private boolean isCreated() {");
        codeBuilder.last().appendln("            return (_flags & FLG_CREATED) != 0;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final private Pojo clearCreated() {");
        codeBuilder.last().appendln("            _flags &= ~FLG_CREATED;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final private Pojo setPooled() {");
        codeBuilder.last().appendln("            _flags |= FLG_POOLED;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final private boolean isPooled() {");
        codeBuilder.last().appendln("            return (_flags & FLG_POOLED) != 0;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final private Pojo clearPooled() {");
        codeBuilder.last().appendln("            _flags &= ~FLG_POOLED;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final private Pojo setPrivate() {");
        codeBuilder.last().appendln("            _flags |= FLG_PRIVATE;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final private boolean isPrivate() {");
        codeBuilder.last().appendln("            return (_flags & FLG_PRIVATE) != 0;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final private Pojo clearPrivate() {");
        codeBuilder.last().appendln("            _flags &= ~FLG_PRIVATE;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void setAsReadOnly() {");
        codeBuilder.last().appendln("            _readonly = true;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public boolean isInitialized() {");
        codeBuilder.last().appendln("            return _initialized;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void setInitialized() {");
        codeBuilder.last().appendln("            _initialized = true;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void clearDirty() {");
        codeBuilder.last().appendln("            _dirty = false;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void forceDirty() {");
        codeBuilder.last().appendln("            _dirty = true;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public boolean isDirty() {");
        codeBuilder.last().appendln("            return _dirty;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        final public int getSerializedLength() {");
        codeBuilder.last().appendln("            int len = 0;");
        for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            AdmField field = fieldIterator.next();
            AdmType fieldType = field.getType();

            if (fieldType instanceof AdmCollection || (fieldType instanceof AdmEntity && !((AdmEntity)fieldType).isEmbedded())) {
                continue;
            }

            if (fieldType instanceof AdmPrimitive) {
                AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
                switch (primitiveType) {
                    case Byte:
                    case Char:
                    case Short:
                    case Integer:
                    case Long:
                    case Float:
                    case Double:
                    case Boolean:
                    case Date: {
                        // This uses the same checker guard as the matching write in serialize, so
                        // getSerializedLength counts exactly the fields serialize emits.
                        codeBuilder.last().appendln("            if (" + fieldCheckerMethodName(field) + "()) {");
                        codeBuilder.last().appendln("                len += %{com.prilavia.xbuf2.XbufUtil}.primitiveFieldSerializedLength(" + field.getId() + ", " + fieldValueVarName(field) + ");");
                        codeBuilder.last().appendln("            }");
                        break;
                    }
                    case String: {
                        codeBuilder.last().appendln("            if (" + fieldCheckerMethodName(field) + "()) {");
                        // A String is measured from its value's length, as a variable-length field
                        // under the field id.
                        codeBuilder.last().appendln("                len += %{com.prilavia.xbuf2.XbufUtil}.varlenFieldSerializedLength(" + field.getId() + ", " + fieldValueVarName(field) + ".length());");
                        codeBuilder.last().appendln("            }");
                        break;
                    }
                    case UUID: {
                        break;                
                    }
                    case Currency: {
                        break;                
                    }
                    default: {
                        throw new IllegalArgumentException("Unknown primitive field type ['" + primitiveType + "]");
                    }
                }
            } else if (fieldType instanceof AdmArray) {
                if (fieldType instanceof AdmPrimitiveArray) {
                    AdmPrimitive.Type primitiveType = ((AdmPrimitiveArray)fieldType).getType();
                    // The iterator local is named after the field, so a field named Prices gives
                    // pricesIterator.
                    String iteratorVarName = toFirstLetterLowercase(field.getName()) + "Iterator";
                    switch (primitiveType) {
                        case Byte:
                        case Char:
                        case Short:
                        case Integer:
                        case Long:
                        case Float:
                        case Double:
                        case Boolean: {
                            codeBuilder.last().appendln("            final " + primitiveType.getTemplatedZGXIteratorType() + " " + iteratorVarName + " = " + fieldGetterMethodName(field) + "Iterator();");
                            // Each element is counted as its own tagged field carrying the same
                            // id, so the total grows with the element count.
                            codeBuilder.last().appendln("            while (" + iteratorVarName + ".hasNext()) len += %{com.prilavia.xbuf2.XbufUtil}.primitiveFieldSerializedLength(" + field.getId() + ", " + iteratorVarName + ".next());");
                            break;
                        }
                        case Date: {
                            codeBuilder.last().appendln("            final " + primitiveType.getTemplatedZGXIteratorType() + " " + iteratorVarName + " = " + fieldGetterMethodName(field) + "Iterator();");
                            // Date elements are measured through their long timestamp form,
                            // matching the long the Date callback receives.
                            codeBuilder.last().appendln("            while (" + iteratorVarName + ".hasNext()) len += %{com.prilavia.xbuf2.XbufUtil}.primitiveFieldSerializedLength(" + field.getId() + ", " + iteratorVarName + ".nextAsTimestamp());");
                            break;
                        }
                        case UUID: {
                            break;
                        }
                        case Currency: {
                            break;
                        }
                        case String: {
                            codeBuilder.last().appendln("            final %{com.prilavia.quark.QuarkStringIterator} " + iteratorVarName + " = " + fieldGetterMethodName(field) + "Iterator();");
                            codeBuilder.last().appendln("            while (" + iteratorVarName + ".hasNext()) len += %{com.prilavia.xbuf2.XbufUtil}.varlenFieldSerializedLength(" + field.getId() + ", " + iteratorVarName + ".nextLength());");
                            break;
                        }
                        default: {
                            throw new IllegalArgumentException("Unknown primitive field type ['" + primitiveType + "]");
                        }
                    }
                } else if (fieldType instanceof AdmEntityArray) {
                    String entityName = ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName();
                    String entityIteratorVarName = toFirstLetterLowercase(field.getName()) + "Iterator";
                    codeBuilder.last().appendln("            final %{com.prilavia.lang.XIterator}<" + entityName + "> " + entityIteratorVarName + " = " + fieldGetterMethodName(field) + "Iterator();");
                    codeBuilder.last().appendln("            while (" + entityIteratorVarName + ".hasNext()) {");
                    codeBuilder.last().appendln("                final " + entityName + " val = " + entityIteratorVarName + ".next();");
                    // An element with a dirty pojo is measured by re-running its pojo's length
                    // calculation. Otherwise the length of its existing serialized buffer is used.
                    // Either way it is counted as one variable-length field under this field's id.
                    codeBuilder.last().appendln("                len += val.hasDirtyPojo() ? %{com.prilavia.xbuf2.XbufUtil}.varlenFieldSerializedLength(" + field.getId() + ", val.pojo().getSerializedLength()) : %{com.prilavia.xbuf2.XbufUtil}.varlenFieldSerializedLength(" + field.getId() + ", val.getSerializedBufferLength());");
                    codeBuilder.last().appendln("            }");
                } else if (fieldType instanceof AdmEnumerationArray) {
                    String enumerationName = ((AdmEnumerationArray)field.getType()).getType().getTemplatedJavaTypeName();
                    String iteratorVarName = toFirstLetterLowercase(field.getName()) + "Iterator";
                    codeBuilder.last().appendln("            final %{com.prilavia.lang.XIterator}<" + enumerationName + "> " + iteratorVarName + " = " + fieldGetterMethodName(field) + "Iterator();");
                    // Each enumeration element is measured by its .val value, not by the
                    // enumeration object itself.
                    codeBuilder.last().appendln("            while (" + iteratorVarName + ".hasNext()) len += %{com.prilavia.xbuf2.XbufUtil}.primitiveFieldSerializedLength(" + field.getId() + ", " + iteratorVarName + ".next().val);");
                }
            } else if (fieldType instanceof AdmEnumeration) {
                codeBuilder.last().appendln("            if (" + fieldCheckerMethodName(field) + "()) {");
                codeBuilder.last().appendln("                len += %{com.prilavia.xbuf2.XbufUtil}.primitiveFieldSerializedLength(" + field.getId() + ", " + fieldValueVarName(field) + ".val);");
                codeBuilder.last().appendln("            }");
            } else if (fieldType instanceof AdmEntity) {
                codeBuilder.last().appendln("            if (" + fieldCheckerMethodName(field) + "()) {");
                // This uses the same dirty-pojo choice as entity array elements. The pojo length
                // is computed when dirty; otherwise the stored serialized buffer length is used.
                codeBuilder.last().appendln("                len += (" + fieldValueVarName(field) + ".hasDirtyPojo() ? %{com.prilavia.xbuf2.XbufUtil}.varlenFieldSerializedLength(" + field.getId() + ", " + fieldValueVarName(field) + ".pojo().getSerializedLength()) : %{com.prilavia.xbuf2.XbufUtil}.varlenFieldSerializedLength(" + field.getId() + ", " + fieldValueVarName(field) + ".getSerializedBufferLength()));");
                codeBuilder.last().appendln("            }");
            }
        }
        
        codeBuilder.last().appendln("            return len;");
        codeBuilder.last().appendln("        }");

        codeBuilder.last().appendln("        final public int serialize(final Serializer serializer) {");
        // Both serialize and deserialize refuse an uninitialized serializer or deserializer before
        // touching any field.
        codeBuilder.last().appendln("            if (!serializer.isInitialized()) {");
        codeBuilder.last().appendln("                throw new IllegalArgumentException(\"serializer not initialized\");");
        codeBuilder.last().appendln("            }");
        for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            AdmField field = fieldIterator.next();
            AdmType fieldType = field.getType();

            if (fieldType instanceof AdmCollection || (fieldType instanceof AdmEntity && !((AdmEntity)fieldType).isEmbedded())) {
                continue;
            }

            if (fieldType instanceof AdmPrimitive) {
                AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
                switch (primitiveType) {
                    case Byte:
                    case Char:
                    case Short:
                    case Integer:
                    case Long:
                    case Float:
                    case Double:
                    case Boolean:
                    case Date:
                    case String: {
                        codeBuilder.last().appendln("            if (" + fieldCheckerMethodName(field) + "()) {");
                        codeBuilder.last().appendln("                serializer." + fieldSerializerMethodName(field) + "(" + fieldValueVarName(field) + ");");
                        codeBuilder.last().appendln("            }");
                        break;
                    }
                    case UUID: {
                        break;                
                    }
                    case Currency: {
                        break;                
                    }
                    default: {
                        throw new IllegalArgumentException("Unknown primitive field type ['" + primitiveType + "]");
                    }
                }
            } else if (fieldType instanceof AdmArray) {
                if (fieldType instanceof AdmPrimitiveArray) {
                    AdmPrimitive.Type primitiveType = ((AdmPrimitiveArray)fieldType).getType();
                    switch (primitiveType) {
                        case Byte:
                        case Char:
                        case Short:
                        case Integer:
                        case Long:
                        case Float:
                        case Double:
                        case Boolean:
                        case Date:
                        case String: {
                            // Primitive and enumeration arrays are written only when their
                            // serialized length is non-zero. clear() zeroes that length, so a
                            // cleared array writes nothing.
                            codeBuilder.last().appendln("            if (" + fieldValueVarName(field) + "SerializedLen > 0) {");
                            codeBuilder.last().appendln("                serializer." + fieldSerializerMethodName(field) + "(" + fieldGetterMethodName(field) + "Iterator());");
                            codeBuilder.last().appendln("            }");
                            break;
                        }
                        case UUID: {
                            break;
                        }
                        case Currency: {
                            break;
                        }
                        default: {
                            throw new IllegalArgumentException("Unknown primitive field type ['" + primitiveType + "]");
                        }
                    }
                } else if (fieldType instanceof AdmEntityArray) {
                    String entityName = ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName();
                    String entityIteratorVarName = toFirstLetterLowercase(field.getName()) + "Iterator";
                    codeBuilder.last().appendln("            final %{com.prilavia.lang.XIterator}<" + entityName + "> " + entityIteratorVarName + " = " + fieldGetterMethodName(field) + "Iterator();");
                    // Entity arrays have no length guard; an empty iterator simply writes no
                    // elements.
                    codeBuilder.last().appendln("            while (" + entityIteratorVarName + ".hasNext()) {");
                    codeBuilder.last().appendln("                final " + entityName + " val = " + entityIteratorVarName + ".next();");
                    codeBuilder.last().appendln("                serializer." + fieldSerializerMethodName(field) + "(val);");
                    codeBuilder.last().appendln("            }");
                } else if (fieldType instanceof AdmEnumerationArray) {
                    codeBuilder.last().appendln("            if (" + fieldValueVarName(field) + "SerializedLen > 0) {");
                    codeBuilder.last().appendln("                serializer." + fieldSerializerMethodName(field) + "(" + fieldGetterMethodName(field) + "Iterator());");
                    codeBuilder.last().appendln("            }");
                }
            } else if (fieldType instanceof AdmEnumeration) {
                codeBuilder.last().appendln("            if (" + fieldCheckerMethodName(field) + "()) {");
                codeBuilder.last().appendln("                serializer." + fieldSerializerMethodName(field) + "(" + fieldValueVarName(field) + ");");
                codeBuilder.last().appendln("            }");
            } else if (fieldType instanceof AdmEntity) {
                codeBuilder.last().appendln("            if (" + fieldCheckerMethodName(field) + "()) {");
                codeBuilder.last().appendln("                serializer." + fieldSerializerMethodName(field) + "(" + fieldValueVarName(field) + ");");
                codeBuilder.last().appendln("            }");
            }
        }
        
        // The value serialize returns is whatever serializer.done() reports once every field has
        // been written.
        codeBuilder.last().appendln("            return serializer.done();");
        codeBuilder.last().appendln("        }");

        codeBuilder.last().appendln("        final public void deserialize(final Deserializer deserializer) {");
        codeBuilder.last().appendln("            if (!deserializer.isInitialized()) {");
        codeBuilder.last().appendln("                throw new IllegalArgumentException(\"deserializer not initialized\");");
        codeBuilder.last().appendln("            }");
        // The pojo is cleared first so values and bitmask bits from earlier contents do not
        // survive for fields absent from the input. The callbacks then set each field found, and
        // only after run returns is the pojo marked initialized.
        codeBuilder.last().appendln("            clear();");
        codeBuilder.last().appendln("            deserializer.run(_deserializationCallback);");
        codeBuilder.last().appendln("            _initialized = true;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public Pojo reset() {");
        // clear() must run before the flags are reset, because clear() sets _dirty to true. The
        // order leaves a reset pojo cleared, uninitialized and not dirty.
        codeBuilder.last().appendln("            clear();");
        codeBuilder.last().appendln("            _initialized = _dirty = false;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        @Override");
        codeBuilder.last().appendln("        final public Pojo init() {");
        // init is the pool item hook, and it simply delegates to reset.
        codeBuilder.last().appendln("            return reset();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        @Override");
        codeBuilder.last().appendln("        final public Pojo setPool(final %{com.prilavia.util.UtlPool}<Pojo> pool) {");
        codeBuilder.last().appendln("            _pool = pool;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        @Override");
        codeBuilder.last().appendln("        final public %{com.prilavia.util.UtlPool}<Pojo> getPool() {");
        codeBuilder.last().appendln("            return _pool;");
        codeBuilder.last().appendln("        }");
        // The created flag is cleared before pooling so the next create reports the pojo as
        // reused. The pooled flag is set before put, so it is already set while the pojo sits in
        // the pool. Without a pool, only the created flag changes and nothing is reported.
        codeBuilder.last().appendln("        final void dispose() {");
        codeBuilder.last().appendln("            clearCreated();");        
        codeBuilder.last().appendln("            if (_pool != null) {");
        codeBuilder.last().appendln("                setPooled();");        
        codeBuilder.last().appendln("                _pool.put(this);");
        codeBuilder.last().appendln("                if (!isPrivate()) _memoryStats.onEntityPojoDisposed(" + entity.getFullName() + ".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity) + ", true);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");

        // A finalizer is generated only for entities selected by generateFinalizerMethods.
        if (generateFinalizerMethods(entity)) {
            codeBuilder.last().appendln("        @Override");
            // A pojo collected while still marked pooled is reported as leaked. A non-private pojo
            // collected after create, without being returned to a pool, is reported as disposed
            // with false.
            codeBuilder.last().appendln("        final public void finalize() {");
            codeBuilder.last().appendln("            if (!isPrivate()) {");
            codeBuilder.last().appendln("                if (isPooled()) {");
            codeBuilder.last().appendln("                    _memoryStats.onEntityPojoLeaked(" + entity.getFullName() + ".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity) + ");");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("                else {");
            codeBuilder.last().appendln("                    _memoryStats.onEntityPojoDisposed(" + entity.getFullName() + ".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity) + ", false);");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
        }
        
        
        codeBuilder.last().appendln("    }");
    }
}

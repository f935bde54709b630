package com.prilavia.adm;

final class AdmXbuf2Generator extends AdmGenerator {

    /**
     * Emits the backing field and the has/get/set/clear methods for one scalar primitive field.
     * Presence is tracked in the generated _fieldBitmask array, one bit per field index. Every
     * mutator throws while _readonly is set and sets _dirty when it changes state.
     */
    private final void writeUserPrimitiveFieldPojoMethods(AdmEntity entity, AdmField field, AdmSourceCodeBuilder codeBuilder) {
        final AdmPrimitive fieldType = (AdmPrimitive)field.getType();
        final AdmPrimitive.Type primitiveType = fieldType.getType();

        switch(primitiveType) {

            case String:
            {
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        private %{com.prilavia.lang.XString} " + fieldValueVarName(field) + " = %{com.prilavia.lang.XString}.create(0, true, true);");     

                codeBuilder.last().appendln("        final public boolean " + fieldCheckerMethodName(field) + "() {");
                // Field index >> 6 selects the 64-bit word and index & 0x3F the bit within it. For
                // example, index 70 maps to word 1, bit 6, so the array must hold at least
                // (maxIndex >> 6) + 1 longs.
                codeBuilder.last().appendln("            return ((_fieldBitmask["+(field.getIndex() >> 6)+"] & (1L << "+(field.getIndex() & 0x3F)+")) != 0);");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        final public %{com.prilavia.lang.XString} " + fieldGetterMethodName(field) + "() {");
                // A string counts as absent if either its presence bit is clear or the XString
                // holds null. Callers therefore get null, never an empty or stale XString.
                codeBuilder.last().appendln("            if (!" + fieldCheckerMethodName(field) + "() || " + fieldValueVarName(field) + ".isNull()) return null;");
                codeBuilder
                        .last()
                        .appendln(
                                  "            return "
                                  + fieldValueVarName(field)
                                  + ";");
                codeBuilder.last().appendln("        }");
                // Copies into the caller's XString rather than handing out the internal one. An
                // absent value clears the caller's object instead of leaving its old contents.
                codeBuilder.last().appendln("        final public void " + fieldGetterToMethodName(field) + "(final %{com.prilavia.lang.XString} val) {");
                codeBuilder.last().appendln("            if (!" + fieldCheckerMethodName(field) + "() || " + fieldValueVarName(field) + ".isNull()) {");
                codeBuilder.last().appendln("                val.clear();");
                codeBuilder.last().appendln("                return;");
                codeBuilder.last().appendln("            }");
                codeBuilder
                    .last()
                        .appendln(
                                  "            val.setValue("
                                  + fieldValueVarName(field)
                                  + ");");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln(
                        "        final public void " + fieldSetterFromMethodName(field)
                                + "(final String val) {");
                codeBuilder.last().appendln(
                        "            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
                // A null argument is treated as a clear, so the presence bit and the stored value
                // always agree.
                codeBuilder.last().appendln("            if (val == null) {" + fieldClearerMethodName(field) + "(); return;}");
                codeBuilder
                        .last()
                        .appendln("            "
                                + fieldValueVarName(field)
                                + ".setValue(val);");
                // The bit is only ORed in when not already set. Either way _dirty is raised, even
                // if the new value equals the old one.
                codeBuilder.last().appendln("            if (!" + fieldCheckerMethodName(field) + "()) {");
                codeBuilder.last().appendln("                _fieldBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 0x3F) + ");");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("            _dirty = true;");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        final public void " + fieldSetterFromMethodName(field) + "(final %{com.prilavia.lang.XString} val) {");
                codeBuilder.last().appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
                // An XString that is itself null is treated the same as a null reference and
                // clears the field.
                codeBuilder.last().appendln("            if (val == null || val.isNull()) {" + fieldClearerMethodName(field) + "(); return;}");
                codeBuilder
                .last()
                    .appendln(
                              "            "
                              + fieldValueVarName(field)
                              + ".setValue(val);");
                codeBuilder.last().appendln("            if (!" + fieldCheckerMethodName(field) + "()) {");
                codeBuilder.last().appendln("                _fieldBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 0x3F) + ");");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("            _dirty = true;");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln(
                        "        final public void " + fieldSetterFromMethodName(field)
                                + "(final CharSequence val) {");
                codeBuilder.last().appendln(
                        "            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
                codeBuilder.last().appendln("            if (val == null) {" + fieldClearerMethodName(field) + "(); return;}");
                codeBuilder.last().appendln("            " + fieldValueVarName(field) + ".setValue(val);");
                codeBuilder.last().appendln("            if (!" + fieldCheckerMethodName(field) + "()) {");
                codeBuilder.last().appendln("                _fieldBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 0x3F) + ");");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("            _dirty = true;");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln(
                        "        final public void " + fieldSetterFromMethodName(field)
                                + "(final long val) {");
                codeBuilder.last().appendln(
                        "            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
                // This overload has no null path because a long cannot be null. It always marks
                // the field present.
                codeBuilder.last().appendln("            " + fieldValueVarName(field) + ".setValue(val);");
                codeBuilder.last().appendln("            if (!" + fieldCheckerMethodName(field) + "()) {");
                codeBuilder.last().appendln("                _fieldBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 0x3F) + ");");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("            _dirty = true;");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln(
                                            "        final public void "
                                                    + fieldSetterFromMethodName(field)
                                                    + "(final byte[] val, final int offset, final int len) {");
                codeBuilder.last().appendln(
                                            "            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
                codeBuilder.last().appendln("            if (val == null) {" + fieldClearerMethodName(field) + "(); return;}");
                codeBuilder.last().appendln("            " + fieldValueVarName(field) + ".setValue(val, offset, len);");
                codeBuilder.last().appendln("            if (!" + fieldCheckerMethodName(field) + "()) {");
                codeBuilder.last().appendln("                _fieldBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 0x3F) + ");");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("            _dirty = true;");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        final public void " + fieldSetterFromMethodName(field) + "(final %{com.prilavia.quark.QuarkString} val) {");
                codeBuilder.last().appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
                codeBuilder.last().appendln("            if (val == null || val.isNull()) {" + fieldClearerMethodName(field) + "(); return;}");
                // The value is copied by the source object writing into the internal XString, not
                // by setValue on the field.
                codeBuilder.last().appendln("            val.getTo(" + fieldValueVarName(field) + ");");
                codeBuilder.last().appendln("            if (!" + fieldCheckerMethodName(field) + "()) {");
                codeBuilder.last().appendln("                _fieldBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 0x3F) + ");");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("            _dirty = true;");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        final public void " + fieldSetterFromMethodName(field) + "(final %{com.prilavia.quark.QuarkStringDeserializer} val) {");
                codeBuilder.last().appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
                codeBuilder.last().appendln("            if (val == null) {" + fieldClearerMethodName(field) + "(); return;}");
                codeBuilder.last().appendln("            val.getTo(" + fieldValueVarName(field) + ");");
                codeBuilder.last().appendln("            if (!" + fieldCheckerMethodName(field) + "()) {");
                codeBuilder.last().appendln("                _fieldBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 0x3F) + ");");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("            _dirty = true;");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().
                    appendln("        final public void " + fieldClearerMethodName(field) + "() {");
                codeBuilder.last().appendln(
                        "            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
                // Clearing an absent field returns before touching _dirty. A no-op clear therefore
                // does not make the entity dirty.
                codeBuilder.last().appendln(
                        "            if (!" + fieldCheckerMethodName(field) + "()) {return;}");
                // The value is reset before the bit is dropped, so a later set starts from an
                // empty XString.
                codeBuilder.last().appendln("            " + fieldValueVarName(field) + ".reset();");
                codeBuilder.last().appendln("            _fieldBitmask[" + (field.getIndex() >> 6) + "] &= ~(1L << " + (field.getIndex() & 0x3F) + ");");
                codeBuilder.last().appendln("            _dirty = true;");
                codeBuilder.last().appendln("        }");
                break;
            }

            case Byte:
            case Char:
            case Short:
            case Integer:
            case Long:
            case Float:
            case Double:
            case Boolean:
            // All fixed-width scalars share one template. Only the Java storage type and the
            // cleared value differ between them.
            case Date: {
                // A Date is stored and exposed as a long. Its getter and setter take and return
                // long, not a date object.
                String javaDiskTypeName = primitiveType == AdmPrimitive.Type.Date ? AdmPrimitive.Type.Long.getPrimitiveTypeName() : primitiveType.getPrimitiveTypeName();
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        private " + javaDiskTypeName + " " + fieldValueVarName(field) + ";");     

                codeBuilder.last().appendln("        final public boolean " + fieldCheckerMethodName(field) + "() {");
                codeBuilder.last().appendln("            return ((_fieldBitmask["+(field.getIndex() >> 6)+"] & (1L << "+(field.getIndex() & 0x3F)+")) != 0);");
                codeBuilder.last().appendln("        }");
                // The getter does not consult the presence bit. For an absent field it returns
                // whatever the backing field holds, which after a clear is the type default (or 0
                // for Date).
                codeBuilder.last().appendln("        final public " + javaDiskTypeName + " " + fieldGetterMethodName(field) + "() {");
                codeBuilder
                        .last()
                        .appendln(
                                  "            return "
                                  + fieldValueVarName(field)
                                  + ";");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().
                    appendln("        final public void " + fieldSetterMethodName(field) + "(final " + javaDiskTypeName + " val) {");
                codeBuilder.last().appendln(
                          "            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
                // Here the bit is set unconditionally before assigning. OR-ing an already-set bit
                // is harmless.
                codeBuilder.last().appendln("            _fieldBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 0x3F) + ");");
                codeBuilder
                        .last()
                        .appendln(
                                "            "
                                + fieldValueVarName(field)
                                        + " = val;");
                codeBuilder.last().appendln("            _dirty = true;");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        final public void " + fieldClearerMethodName(field) + "() {");
                codeBuilder.last().appendln(
                        "            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
                codeBuilder.last().appendln("            if (!" + fieldCheckerMethodName(field) + "()) {return;}");
                // A Date has no literal of its own, so the long zero is written. Other types use
                // the literal supplied by the primitive type.
                if (primitiveType == AdmPrimitive.Type.Date) {
                    codeBuilder.last().appendln("            " + fieldValueVarName(field) + " = 0;");
                } else {
                    codeBuilder.last().appendln("            " + fieldValueVarName(field) + " = " + fieldType.getDefaultValueLiteral() + ";");
                }
                codeBuilder.last().appendln("            _fieldBitmask[" + (field.getIndex() >> 6) + "] &= ~(1L << " + (field.getIndex() & 0x3F) + ");");
                codeBuilder.last().appendln("            _dirty = true;");
                codeBuilder.last().appendln("        }");
                break;
            }

            // Currency and UUID emit nothing from this method.
            case Currency:
            case UUID:
                break;

            // Any primitive type not listed above stops generation with an exception rather than
            // emitting a partial class.
            default: {
                throw new IllegalArgumentException(
                                                   "Unknown primitive field type ['"
                                                           + primitiveType
                                                           + "]");
            }
        }
    }

    /**
     * Emits methods for a primitive array kept as raw serialized bytes. serializedSize is the byte
     * width of one element. The length counter, not the buffer capacity, defines how many bytes
     * are live. This array kind does not use the presence bitmask.
     */
    private final void writeBulkCopyUserPrimitiveArrayFieldPojoMethods(AdmEntity entity, AdmField field, String templatedDeserializerClassName, int serializedSize, AdmSourceCodeBuilder codeBuilder) {
        final AdmPrimitive.Type primitiveType = ((AdmPrimitiveArray)field.getType()).getType();
        String javaPrimitive = primitiveType.getPrimitiveTypeName();

        String templatedIteratorClassName = primitiveType.getTemplatedXIteratorType();


        codeBuilder.last().appendln("");
        // A single deserializer instance per field is reused by both Deserializer() and
        // Iterator(). Each call rewraps it, so an object returned earlier is rewound and shares
        // position with the newly returned one.
        codeBuilder.last().appendln("        final private " + templatedDeserializerClassName + " " + fieldDeserializerVarName(field) + " = " + templatedDeserializerClassName + ".create();");        
        codeBuilder.last().appendln("        private %{com.prilavia.quark.QuarkBuffer} " + fieldValueVarName(field) + "Serialized;");
        codeBuilder.last().appendln("        private int " + fieldValueVarName(field) + "SerializedLen;");
        
        codeBuilder.last().appendln("        final public int " + fieldGetterMethodName(field) + "Count() {");
        // Element count is derived from the byte length. For example, 12 serialized bytes with a
        // 4-byte element give a count of 3. Integer division drops any partial element.
        codeBuilder.last().appendln("            return " + fieldValueVarName(field) + "SerializedLen / " + serializedSize + ";");
        codeBuilder.last().appendln("        }");

        codeBuilder.last().appendln("        final public " + templatedDeserializerClassName + " " + fieldGetterMethodName(field) + "Deserializer() {");
        codeBuilder.last().appendln("            if (" + fieldValueVarName(field) + "Serialized != null) {");
        codeBuilder.last().appendln("                " + fieldDeserializerVarName(field) + ".wrap(" + fieldValueVarName(field) + "Serialized, 0, " + fieldValueVarName(field) + "SerializedLen);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            else {");
        // With no buffer allocated yet, the deserializer is wrapped over a zero-length region, so
        // it reports no elements instead of keeping an old wrap.
        codeBuilder.last().appendln("                " + fieldDeserializerVarName(field) + ".wrap(0l, 0, 0);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            return " + fieldDeserializerVarName(field) + ";");
        codeBuilder.last().appendln("        }");

        codeBuilder.last().appendln("        final public " + templatedIteratorClassName + " " + fieldGetterMethodName(field) + "Iterator() {");
        codeBuilder.last().appendln("            if (" + fieldValueVarName(field) + "Serialized != null) {");
        codeBuilder.last().appendln("                " + fieldDeserializerVarName(field) + ".wrap(" + fieldValueVarName(field) + "Serialized, 0, " + fieldValueVarName(field) + "SerializedLen);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            else {");
        codeBuilder.last().appendln("                " + fieldDeserializerVarName(field) + ".wrap(0l, 0, 0);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            return " + fieldDeserializerVarName(field) + ".iterator();");
        codeBuilder.last().appendln("        }");

        // Copies all elements into val starting at offset and returns how many were written. If
        // the buffer was never allocated, the count is 0 and nothing is copied.
        codeBuilder.last().appendln("        final public int " + fieldGetterMethodName(field) + "To(final " + javaPrimitive + "[] val, final int offset) {");
        codeBuilder.last().appendln("            final int nelem = " + fieldGetterMethodName(field) + "Count();");
        // The check is against the room left after offset. For example, 5 elements into a 10-long
        // array at offset 6 throws because only 4 slots remain.
        codeBuilder.last().appendln("            if (nelem > val.length - offset) {");
        codeBuilder.last().appendln("                throw new IllegalArgumentException(\"array too small\");");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            if (" + fieldValueVarName(field) + "Serialized != null) {");
        codeBuilder.last().appendln("                " + fieldValueVarName(field) + "Serialized.getTo(0, val, offset, nelem);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            return nelem;");
        codeBuilder.last().appendln("        }");

        codeBuilder.last().appendln("        final public void " + fieldAdderToMethodName(field) + "(final " + javaPrimitive + " val) {");
        codeBuilder.last().appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        // The buffer is grown before writing one element. It may be replaced, so the field is
        // reassigned from the return value.
        codeBuilder.last().appendln("            "+fieldValueVarName(field)+"Serialized = %{com.prilavia.quark.QuarkBuffer}.ensureCapacity(" + fieldValueVarName(field) + "Serialized, " + fieldValueVarName(field) + "SerializedLen + " + serializedSize + ", true);");
        // The element is written at the current byte length through the native address. The length
        // is advanced only after the write, so it always points at the next free byte.
        codeBuilder.last().appendln("            %{com.prilavia.quark.QuarkBuffer}.put" + toFirstLetterUppercase(javaPrimitive) + "(" + fieldValueVarName(field) + "Serialized.getNativeAddress(), " + fieldValueVarName(field) + "SerializedLen, val);");
        codeBuilder.last().appendln("            " + fieldValueVarName(field) + "SerializedLen += " + serializedSize + ";");
        codeBuilder.last().appendln("            _dirty = true;");
        codeBuilder.last().appendln("        }");

        codeBuilder.last().appendln("        final public void " + fieldAdderToMethodName(field) + "From(final " + templatedDeserializerClassName + " sequence) {");
        codeBuilder.last().appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        codeBuilder.last().appendln("            if (sequence == null) {return;}");
        // Capacity is reserved from the sequence's reported serialized length. The length is then
        // advanced by the count the copy actually returns.
        codeBuilder.last().appendln("            "+fieldValueVarName(field)+"Serialized = %{com.prilavia.quark.QuarkBuffer}.ensureCapacity(" + fieldValueVarName(field) + "Serialized, " + fieldValueVarName(field) + "SerializedLen + sequence.serializedLength(), true);");
        codeBuilder.last().appendln("            final int len = sequence.getTo(" + fieldValueVarName(field) + "Serialized, " + fieldValueVarName(field) + "SerializedLen);");
        codeBuilder.last().appendln("            " + fieldValueVarName(field) + "SerializedLen += len;");
        codeBuilder.last().appendln("            _dirty = true;");
        codeBuilder.last().appendln("        }");

        // Replace means clear then append. A null sequence therefore leaves the field empty, and a
        // read-only node throws from the clear.
        codeBuilder.last().appendln("        final public void " + fieldSetterFromMethodName(field) + "(final " + templatedDeserializerClassName + " sequence) {");
        codeBuilder.last().appendln("            " + fieldClearerMethodName(field) + "();");
        codeBuilder.last().appendln("            " + fieldAdderToMethodName(field) + "From(sequence);");
        codeBuilder.last().appendln("        }");

        // Read-only is enforced by the methods this delegates to. A null iterator returns before
        // any check.
        codeBuilder.last().appendln("        final public void " + fieldAdderToMethodName(field) + "From(final " + templatedIteratorClassName + " iterator) {");
        codeBuilder.last().appendln("            if (iterator == null) {return;}");
        // A deserializer passed as an iterator takes the bulk byte-copy path instead of
        // per-element adds.
        codeBuilder.last().appendln("            if (iterator instanceof " + templatedDeserializerClassName + ") {");
        codeBuilder.last().appendln("                "+fieldAdderToMethodName(field) + "From((" + templatedDeserializerClassName + ")iterator);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            else {");
        // The iterator is rewound first. A partly consumed iterator is copied from its first
        // element, and its position is left at the end afterwards.
        codeBuilder.last().appendln("                iterator.toFirst();");
        codeBuilder.last().appendln("                while (iterator.hasNext()) {");
        codeBuilder.last().appendln("                    " + fieldAdderToMethodName(field) + "(iterator.next());");
        codeBuilder.last().appendln("                }");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");

        codeBuilder.last().appendln("        final public void " + fieldSetterFromMethodName(field) + "(final " + templatedIteratorClassName + " iterator) {");
        codeBuilder.last().appendln("            " + fieldClearerMethodName(field) + "();");
        codeBuilder.last().appendln("            " + fieldAdderToMethodName(field) + "From(iterator);");
        codeBuilder.last().appendln("        }");

        codeBuilder.last().appendln("        final public void " + fieldAdderToMethodName(field) + "From(final " + javaPrimitive + "[] val, final int offset, final int len) {");
        codeBuilder.last().appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        // A null or empty source array returns without any change. Note that the len argument is
        // not checked here.
        codeBuilder.last().appendln("            if (val == null || val.length == 0) {return;}");
        // Bytes to reserve. For example, len 5 with 8-byte elements gives 40 bytes.
        codeBuilder.last().appendln("            final int nbytes = (len * " + serializedSize + ");");
        codeBuilder.last().appendln("            "+fieldValueVarName(field)+"Serialized = %{com.prilavia.quark.QuarkBuffer}.ensureCapacity(" + fieldValueVarName(field) + "Serialized, " + fieldValueVarName(field) + "SerializedLen + nbytes, true);");
        codeBuilder.last().appendln("            " + fieldValueVarName(field) + "Serialized.putFrom(" + fieldValueVarName(field) + "SerializedLen, val, offset, len);");
        codeBuilder.last().appendln("            " + fieldValueVarName(field) + "SerializedLen += nbytes;");
        codeBuilder.last().appendln("            _dirty = true;");
        codeBuilder.last().appendln("        }");

        codeBuilder.last().appendln("        final public void " + fieldSetterFromMethodName(field) + "(final " + javaPrimitive + "[] val, final int offset, final int len) {");
        codeBuilder.last().appendln("            " + fieldClearerMethodName(field) + "();");
        codeBuilder.last().appendln("            " + fieldAdderToMethodName(field) + "From(val, offset, len);");
        codeBuilder.last().appendln("        }");

        // Clearing only zeroes the byte length. The buffer is kept and reused by later adds.
        codeBuilder.last().appendln("        final public void " + fieldClearerMethodName(field) + "() {");
        codeBuilder.last().appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        // Clearing an already empty array does not set _dirty.
        codeBuilder.last().appendln("            if (" + fieldValueVarName(field) + "SerializedLen == 0) {return;}");
        codeBuilder.last().appendln("            " + fieldValueVarName(field) + "SerializedLen = 0;");
        codeBuilder.last().appendln("            _dirty = true;");        
        codeBuilder.last().appendln("        }");
    }

}

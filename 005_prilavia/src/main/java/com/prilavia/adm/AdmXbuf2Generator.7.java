package com.prilavia.adm;

final class AdmXbuf2Generator extends AdmGenerator {

    /**
     * Generates the members for a string array field: one growable buffer holding every element as
     * a 2-byte length prefix followed by the element's bytes. A field-level length counts the
     * bytes in use. Adding "abc" to an empty field writes 5 bytes and sets the length to 5; adding
     * "de" next writes 4 more, so the length becomes 9.
     */
    private final void writeStringArrayFieldPojoMethods(AdmEntity entity, AdmField field,
            AdmSourceCodeBuilder codeBuilder) {

        codeBuilder.last().appendln("");
        codeBuilder.last().appendln(
                "        final private %{com.prilavia.lang.XStringSequence} " + fieldDeserializerVarName(field)
                        + " = %{com.prilavia.lang.XStringSequence}.create();");
        codeBuilder.last().appendln(
                "        private %{com.prilavia.quark.QuarkBuffer} " + fieldValueVarName(field) + "Serialized;");
        codeBuilder.last().appendln("        private int " + fieldValueVarName(field) + "SerializedLen;");

        // Every call re-wraps one shared deserializer over the bytes in use. The object returned
        // is the same instance each time and reflects the field's current state.
        codeBuilder.last().appendln(
                "        final public %{com.prilavia.lang.XStringSequence} " + fieldGetterMethodName(field)
                        + "Deserializer() {");
        codeBuilder.last().appendln("            if (" + fieldValueVarName(field) + "Serialized != null) {");
        // Only the first SerializedLen bytes are exposed. Bytes left in the buffer beyond that,
        // for example after a clear, are not read.
        codeBuilder.last().appendln("                " + fieldDeserializerVarName(field) + ".wrap("
                + fieldValueVarName(field) + "Serialized, 0, " + fieldValueVarName(field) + "SerializedLen);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            else {");
        // Before the first add there is no buffer. Wrapping address 0 with length 0 presents an
        // empty sequence instead of failing.
        codeBuilder.last().appendln(
                "                " + fieldDeserializerVarName(field) + ".wrap(0l, 0, 0);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            return " + fieldDeserializerVarName(field) + ";");
        codeBuilder.last().appendln("        }");

        // This also re-wraps the shared deserializer, so an iterator from an earlier call now
        // walks the current contents.
        codeBuilder.last().appendln(
                "        final public %{com.prilavia.quark.QuarkStringIterator} " + fieldGetterMethodName(field)
                        + "Iterator() {");
        codeBuilder.last().appendln("            if (" + fieldValueVarName(field) + "Serialized != null) {");
        codeBuilder.last().appendln("                " + fieldDeserializerVarName(field) + ".wrap("
                + fieldValueVarName(field) + "Serialized, 0, " + fieldValueVarName(field) + "SerializedLen);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            else {");
        codeBuilder.last().appendln(
                "                " + fieldDeserializerVarName(field) + ".wrap(0l, 0, 0);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            return " + fieldDeserializerVarName(field) + ".iterator();");
        codeBuilder.last().appendln("        }");

        codeBuilder.last().appendln(
                "        final public void " + fieldAdderToMethodName(field)
                        + "(final %{com.prilavia.quark.QuarkString} val) {");
        codeBuilder.last()
                .appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        // Null references and null-valued strings are dropped without error or a dirty mark. This
        // also applies to null entries reached through the array and iterator adders.
        codeBuilder.last().appendln("            if (val == null || val.isNull()) {return;}");
        // Each entry takes 2 prefix bytes plus val.length() bytes, and that count is also written
        // into the prefix. The element's length must fit in a short for the prefix to hold it.
        codeBuilder.last().appendln("            final int serializedLength = (2 + val.length());");
        // The capacity must cover the bytes already used plus the new entry before anything is
        // written. The returned buffer is stored back, and the writes that follow go to that
        // returned buffer.
        codeBuilder.last().appendln(
                "            " + fieldValueVarName(field)
                        + "Serialized = %{com.prilavia.quark.QuarkBuffer}.ensureCapacity("
                        + fieldValueVarName(field) + "Serialized, " + fieldValueVarName(field)
                        + "SerializedLen + serializedLength, true);");
        // The prefix goes at the current end, and the element's bytes go 2 bytes after it. The
        // length is advanced only after both writes, so it never counts a half-written entry.
        codeBuilder.last().appendln(
                "            %{com.prilavia.quark.QuarkBuffer}.putShort(" + fieldValueVarName(field)
                        + "Serialized.getNativeAddress(), " + fieldValueVarName(field)
                        + "SerializedLen, (short)val.length());");
        codeBuilder.last().appendln(
                "            val.getTo(" + fieldValueVarName(field) + "Serialized.getNativeAddress(),  "
                        + fieldValueVarName(field) + "SerializedLen + 2);");
        codeBuilder.last().appendln(
                "            " + fieldValueVarName(field) + "SerializedLen += serializedLength;");
        codeBuilder.last().appendln("            _dirty = true;");
        codeBuilder.last().appendln("        }");

        codeBuilder.last().appendln(
                "        final public void " + fieldAdderToMethodName(field)
                        + "(final %{com.prilavia.lang.XString} val) {");
        codeBuilder.last()
                .appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        codeBuilder.last().appendln("            if (val == null || val.isNull()) {return;}");
        codeBuilder.last().appendln("            final int serializedLength = (2 + val.length());");
        codeBuilder.last().appendln(
                "            " + fieldValueVarName(field)
                        + "Serialized = %{com.prilavia.quark.QuarkBuffer}.ensureCapacity("
                        + fieldValueVarName(field) + "Serialized, " + fieldValueVarName(field)
                        + "SerializedLen + serializedLength, true);");
        codeBuilder.last().appendln(
                "            %{com.prilavia.quark.QuarkBuffer}.putShort(" + fieldValueVarName(field)
                        + "Serialized.getNativeAddress(), " + fieldValueVarName(field)
                        + "SerializedLen, (short)val.length());");
        // The XString's bytes start at its backing-buffer offset, not at 0. They are copied
        // straight into the field buffer after the prefix.
        codeBuilder.last().appendln(
                "            val.getBackingBuffer().getToNative(val.getBackingBufferOffset(), "
                        + fieldValueVarName(field) + "Serialized.getNativeAddress(),  "
                        + fieldValueVarName(field) + "SerializedLen + 2, val.length());");
        codeBuilder.last().appendln(
                "            " + fieldValueVarName(field) + "SerializedLen += serializedLength;");
        codeBuilder.last().appendln("            _dirty = true;");
        codeBuilder.last().appendln("        }");

        codeBuilder.last().appendln(
                "        final public void " + fieldAdderToMethodName(field) + "(final String val) {");
        codeBuilder.last()
                .appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        codeBuilder.last().appendln("            if (val == null) {return;}");
        // For a plain String the prefix holds the UTF-8 byte count, not the char count. For
        // example, "é" needs 2 UTF-8 bytes, so its entry takes 4 bytes and its prefix holds 2.
        codeBuilder.last().appendln(
                "            final int serializedLength = (2 + %{com.prilavia.quark.QuarkBuffer}.calculateUTF8Length(val));");
        codeBuilder.last().appendln(
                "            " + fieldValueVarName(field)
                        + "Serialized = %{com.prilavia.quark.QuarkBuffer}.ensureCapacity("
                        + fieldValueVarName(field) + "Serialized, " + fieldValueVarName(field)
                        + "SerializedLen + serializedLength, true);");
        codeBuilder.last().appendln(
                "            %{com.prilavia.quark.QuarkBuffer}.putShort(" + fieldValueVarName(field)
                        + "Serialized.getNativeAddress(), " + fieldValueVarName(field)
                        + "SerializedLen, (short)(serializedLength - 2));");
        // The encoder is given the byte count worked out above. It writes into the space that was
        // reserved for exactly that many bytes.
        codeBuilder.last().appendln(
                "            %{com.prilavia.quark.QuarkBuffer}.putUTF8CharSequence("
                        + fieldValueVarName(field) + "Serialized.getNativeAddress(),  "
                        + fieldValueVarName(field) + "SerializedLen + 2, val, 0, serializedLength - 2);");
        codeBuilder.last().appendln(
                "            " + fieldValueVarName(field) + "SerializedLen += serializedLength;");
        codeBuilder.last().appendln("            _dirty = true;");
        codeBuilder.last().appendln("        }");

        codeBuilder
                .last()
                .appendln(
                        "        final public void "
                                + fieldAdderToMethodName(field)
                                + "From(final %{com.prilavia.quark.QuarkStringDeserializer} deserializer) {");
        codeBuilder.last()
                .appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        codeBuilder.last().appendln("            if (deserializer == null) {return;}");
        // Entry size here comes from the deserializer's own serialized length. That same value
        // goes into the prefix.
        codeBuilder.last().appendln(
                "            final int serializedLength = (2 + deserializer.serializedLength());");
        codeBuilder.last().appendln(
                "            " + fieldValueVarName(field)
                        + "Serialized = %{com.prilavia.quark.QuarkBuffer}.ensureCapacity("
                        + fieldValueVarName(field) + "Serialized, " + fieldValueVarName(field)
                        + "SerializedLen + serializedLength, true);");
        codeBuilder.last().appendln(
                "            %{com.prilavia.quark.QuarkBuffer}.putShort(" + fieldValueVarName(field)
                        + "Serialized.getNativeAddress(), " + fieldValueVarName(field)
                        + "SerializedLen, (short)deserializer.serializedLength());");
        codeBuilder.last().appendln(
                "            final int len = deserializer.getTo(" + fieldValueVarName(field)
                        + "Serialized, " + fieldValueVarName(field) + "SerializedLen + 2);");
        codeBuilder.last().appendln(
                "            " + fieldValueVarName(field) + "SerializedLen += serializedLength;");
        codeBuilder.last().appendln("            _dirty = true;");
        codeBuilder.last().appendln("        }");

        codeBuilder
                .last()
                .appendln(
                        "        final public void "
                                + fieldAdderToMethodName(field)
                                + "From(final %{com.prilavia.lang.XStringSequence} sequence) {");
        codeBuilder.last()
                .appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        codeBuilder.last().appendln("            if (sequence == null) {return;}");
        // A sequence's bytes are already made of prefixed entries, so it is appended whole with no
        // extra prefix. Only its serialized length is reserved.
        codeBuilder.last().appendln(
                "            " + fieldValueVarName(field)
                        + "Serialized = %{com.prilavia.quark.QuarkBuffer}.ensureCapacity("
                        + fieldValueVarName(field) + "Serialized, " + fieldValueVarName(field)
                        + "SerializedLen + sequence.serializedLength(), true);");
        codeBuilder.last().appendln(
                "            final int len = sequence.getTo(" + fieldValueVarName(field)
                        + "Serialized, " + fieldValueVarName(field) + "SerializedLen);");
        // The length advances by the byte count that getTo reports, not by a value worked out
        // beforehand.
        codeBuilder.last().appendln(
                "            " + fieldValueVarName(field) + "SerializedLen += len;");
        codeBuilder.last().appendln("            _dirty = true;");
        codeBuilder.last().appendln("        }");

        codeBuilder.last().appendln(
                "        final public void " + fieldSetterFromMethodName(field)
                        + "(final %{com.prilavia.lang.XStringSequence} sequence) {");
        // Clearing first turns the add into a replace. It also makes a read-only node throw before
        // anything is added.
        codeBuilder.last().appendln("            " + fieldClearerMethodName(field) + "();");
        codeBuilder.last().appendln("            " + fieldAdderToMethodName(field) + "From(sequence);");
        codeBuilder.last().appendln("        }");

        codeBuilder.last().appendln(
                "        final public void " + fieldAdderToMethodName(field)
                        + "From(final %{com.prilavia.quark.QuarkStringIterator} iterator) {");
        // There is no read-only check at this level. For other iterators the check happens in each
        // per-element add; for an empty iterator nothing is checked.
        codeBuilder.last().appendln("            if (iterator == null) {return;}");
        // An XStringSequence is appended as one bulk byte copy. Any other iterator is rewound with
        // toFirst and then added one element at a time.
        codeBuilder.last().appendln("            if (iterator instanceof %{com.prilavia.lang.XStringSequence}) {");
        codeBuilder.last().appendln(
                "                " + fieldAdderToMethodName(field)
                        + "From((%{com.prilavia.lang.XStringSequence})iterator);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            else {");
        codeBuilder.last().appendln("                iterator.toFirst();");
        codeBuilder.last().appendln("                while (iterator.hasNext()) {");
        codeBuilder.last().appendln(
                "                    " + fieldAdderToMethodName(field) + "(iterator.next());");
        codeBuilder.last().appendln("                }");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");

        codeBuilder.last().appendln(
                "        final public void " + fieldSetterFromMethodName(field)
                        + "(final %{com.prilavia.quark.QuarkStringIterator} iterator) {");
        codeBuilder.last().appendln("            " + fieldClearerMethodName(field) + "();");
        codeBuilder.last().appendln("            " + fieldAdderToMethodName(field) + "From(iterator);");
        codeBuilder.last().appendln("        }");

        codeBuilder
                .last()
                .appendln(
                        "        final public void "
                                + fieldAdderToMethodName(field)
                                + "From(final %{com.prilavia.quark.QuarkString}[] val, final int offset, final int len) {");
        codeBuilder.last()
                .appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        // A null or empty array returns before offset and len are used. Otherwise, offset through
        // offset + len - 1 must be valid indexes of val.
        codeBuilder.last().appendln("            if (val == null || val.length == 0) {return;}");
        codeBuilder.last().appendln("            for (int i = offset ; i < (offset + len) ; i++) {");
        codeBuilder.last().appendln("                " + fieldAdderToMethodName(field) + "(val[i]);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");

        codeBuilder
                .last()
                .appendln(
                        "        final public void "
                                + fieldSetterFromMethodName(field)
                                + "(final %{com.prilavia.quark.QuarkString}[] val, final int offset, final int len) {");
        codeBuilder.last().appendln("            " + fieldClearerMethodName(field) + "();");
        codeBuilder.last().appendln(
                "            " + fieldAdderToMethodName(field) + "From(val, offset, len);");
        codeBuilder.last().appendln("        }");

        codeBuilder.last().appendln(
                "        final public void " + fieldAdderToMethodName(field)
                        + "From(final String[] val, final int offset, final int len) {");
        codeBuilder.last()
                .appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        codeBuilder.last().appendln("            if (val == null || val.length == 0) {return;}");
        codeBuilder.last().appendln("            for (int i = offset ; i < (offset + len) ; i++) {");
        codeBuilder.last().appendln("                " + fieldAdderToMethodName(field) + "(val[i]);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");

        codeBuilder.last().appendln(
                "        final public void " + fieldSetterFromMethodName(field)
                        + "(final String[] val, final int offset, final int len) {");
        codeBuilder.last().appendln("            " + fieldClearerMethodName(field) + "();");
        codeBuilder.last()
                .appendln("            " + fieldAdderToMethodName(field) + "From(val, offset, len);");
        codeBuilder.last().appendln("        }");

        codeBuilder.last().appendln("        final public void " + fieldClearerMethodName(field) + "() {");
        codeBuilder.last()
                .appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        // Clearing an already empty field changes nothing and does not mark the node dirty.
        codeBuilder.last()
                .appendln("            if (" + fieldValueVarName(field) + "SerializedLen == 0) {return;}");
        // Only the used length is reset. The buffer stays allocated and is overwritten by later
        // adds.
        codeBuilder.last().appendln("            " + fieldValueVarName(field) + "SerializedLen = 0;");
        codeBuilder.last().appendln("            _dirty = true;");
        codeBuilder.last().appendln("        }");
    }

    /**
     * Dispatches on the element type. The number passed with each sequence type is the element
     * width in bytes: 1 for byte, 2 for char and short, 4 for int and float, 8 for long and
     * double.
     */
    private final void writeUserPrimitiveArrayFieldPojoMethods(AdmEntity entity, AdmField field,
            AdmSourceCodeBuilder codeBuilder) {
        AdmType fieldType = field.getType();
        AdmPrimitive.Type primitiveType = ((AdmPrimitiveArray) fieldType).getType();
        switch (primitiveType) {
            case Byte:
                writeBulkCopyUserPrimitiveArrayFieldPojoMethods(entity, field, "%{com.prilavia.lang.XByteSequence}", 1,
                        codeBuilder);
                break;
            case Char:
                writeBulkCopyUserPrimitiveArrayFieldPojoMethods(entity, field, "%{com.prilavia.lang.XCharSequence}", 2,
                        codeBuilder);
                break;
            case Short:
                writeBulkCopyUserPrimitiveArrayFieldPojoMethods(entity, field, "%{com.prilavia.lang.XShortSequence}", 2,
                        codeBuilder);
                break;
            case Integer:
                writeBulkCopyUserPrimitiveArrayFieldPojoMethods(entity, field, "%{com.prilavia.lang.XIntSequence}", 4,
                        codeBuilder);
                break;
            case Long:
                writeBulkCopyUserPrimitiveArrayFieldPojoMethods(entity, field, "%{com.prilavia.lang.XLongSequence}", 8,
                        codeBuilder);
                break;
            case Float:
                writeBulkCopyUserPrimitiveArrayFieldPojoMethods(entity, field, "%{com.prilavia.lang.XFloatSequence}", 4,
                        codeBuilder);
                break;
            case Double:
                writeBulkCopyUserPrimitiveArrayFieldPojoMethods(entity, field, "%{com.prilavia.lang.XDoubleSequence}", 8,
                        codeBuilder);
                break;
            case Boolean:
                writeBooleanArrayFieldPojoMethods(entity, field, codeBuilder);
                break;
            case Date:
                writeDateArrayFieldPojoMethods(entity, field, codeBuilder);
                break;
            case String:
                writeStringArrayFieldPojoMethods(entity, field, codeBuilder);
                break;
            case Currency:
            case UUID:
                // no methods are generated for these types
                break;
            default:
                // Any element type not listed above stops generation with an exception rather than
                // producing an entity without the field's methods.
                throw new IllegalArgumentException("Unknown primitive field type ['" + primitiveType + "]");
        }
    }

    /**
     * Generates the members for an array of entities, kept as a linked list of entity objects
     * rather than serialized bytes.
     */
    private final void writeUserEntityArrayFieldPojoMethods(AdmEntity entity, AdmField field,
            AdmSourceCodeBuilder codeBuilder) {
        AdmEntityArray fieldType = (AdmEntityArray) field.getType();
        String entityName = fieldType.getType().getTemplatedJavaTypeName();
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln(
                "        final private %{com.prilavia.lang.XLinkedList}<" + entityName + "> " + fieldValueVarName(field)
                        + " = new %{com.prilavia.lang.XLinkedList}<" + entityName + ">();");

        // Writing count getter of the XLinkedList of the entity.
        codeBuilder.last().appendln(
                "        final public int " + fieldGetterMethodName(field) + "Count() {");
        codeBuilder.last().appendln("            return " + fieldValueVarName(field) + ".size();");
        codeBuilder.last().appendln("        }");

        // Writing iterator to the XLinkedList of the entity
        codeBuilder.last().appendln(
                "        final public %{com.prilavia.lang.XIterator}<" + entityName + "> "
                        + fieldGetterMethodName(field) + "Iterator() {");
        // The iterator is reusable, so each call hands back an iterator shared with other callers,
        // including the clearer.
        codeBuilder.last().appendln("            return " + fieldValueVarName(field) + ".reusableIterator();");
        codeBuilder.last().appendln("        }");

        // Writing POJO object adder.
        codeBuilder.last().appendln(
                "        final public void " + fieldAdderToMethodName(field) + "(final " + entityName + " val) {");
        codeBuilder.last()
                .appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        codeBuilder.last().appendln("            if (val == null) {return;}");
        // The entity is added without calling acquire on it.
        codeBuilder.last().appendln("            " + fieldValueVarName(field) + ".add(val);");
        codeBuilder.last().appendln("            _dirty = true;");
        codeBuilder.last().appendln("        }");

        // Writing adder from a serialized representation.
        codeBuilder.last().appendln(
                "        final public void " + fieldAdderToMethodName(field) + "From(final " + entityName
                        + ".Deserializer deserializer) {");
        codeBuilder.last()
                .appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        codeBuilder.last().appendln("            if (deserializer == null) {return;}");
        // A new entity is created for each call. It is filled only when the deserializer has
        // bytes, so an empty serialized form adds a freshly created entity.
        codeBuilder.last().appendln("            final " + entityName + " val = " + entityName + ".create();");
        codeBuilder.last().appendln(
                "            if (deserializer.getSerializedLength() > 0) val.deserializeFrom(deserializer);");
        codeBuilder.last().appendln("            " + fieldValueVarName(field) + ".add(val);");
        codeBuilder.last().appendln("            _dirty = true;");
        codeBuilder.last().appendln("        }");

        // Writing the "lender" - acquires the added entity
        codeBuilder.last().appendln(
                "        final public void " + fieldLenderToMethodName(field) + "(final " + entityName + " val) {");
        codeBuilder.last()
                .appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        codeBuilder.last().appendln("            if (val == null) {return;}");
        // The lender calls acquire before adding, and the plain adder does not. Between them, only
        // the lender takes an extra reference for the list.
        codeBuilder.last().appendln("            val.acquire();");
        codeBuilder.last().appendln("            " + fieldValueVarName(field) + ".add(val);");
        codeBuilder.last().appendln("            _dirty = true;");
        codeBuilder.last().appendln("        }");

        // Writing clearer.
        codeBuilder.last().appendln("        final public void " + fieldClearerMethodName(field) + "() {");
        codeBuilder.last()
                .appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        codeBuilder.last().appendln("            if (" + fieldValueVarName(field) + ".size() == 0) {return;}");
        // The clearer walks the list through the reusable iterator, so an iteration the caller has
        // in progress on that iterator does not survive a clear.
        codeBuilder.last().appendln("            final %{com.prilavia.lang.XIterator}<" + entityName + "> iterator = "
                + fieldGetterMethodName(field) + "Iterator();");
        codeBuilder.last().appendln("            while (iterator.hasNext()) {");
        codeBuilder.last().appendln("                final " + entityName + " val = iterator.next();");
        // Each entity is unlinked before dispose is called, so the list never holds an entity that
        // has already been disposed.
        codeBuilder.last().appendln("                iterator.remove();");
        // Every entity still in the list at clear time gets dispose called, whichever adder put it
        // there.
        codeBuilder.last().appendln("                val.dispose();");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            _dirty = true;");
        codeBuilder.last().appendln("        }");
    }
}

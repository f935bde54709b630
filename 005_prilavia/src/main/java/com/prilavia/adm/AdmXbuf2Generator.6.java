package com.prilavia.adm;

/**
 * Emits source for array fields kept as packed bytes in a QuarkBuffer, plus a separate count of
 * bytes in use. All mutators reject read-only nodes and set _dirty when content changes.
 */
final class AdmXbuf2Generator extends AdmGenerator {

	/**
	 * Generates accessors for a boolean array field stored one byte per element, 1 for true and 0
	 * for false.
	 */
	private final void writeBooleanArrayFieldPojoMethods(final AdmEntity entity, final AdmField field, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        final private %{com.prilavia.lang.XBooleanSequence} " + fieldDeserializerVarName(field) + " = %{com.prilavia.lang.XBooleanSequence}.create();");
        codeBuilder.last().appendln("        private %{com.prilavia.quark.QuarkBuffer} " + fieldValueVarName(field) + "Serialized;");
        codeBuilder.last().appendln("        private int " + fieldValueVarName(field) + "SerializedLen;");
        codeBuilder.last().appendln("        final public int " + fieldGetterMethodName(field) + "Count() {");
        // Each boolean takes one byte in the buffer, so the used byte length is also the element
        // count.
        codeBuilder.last().appendln("            return " + fieldValueVarName(field) + "SerializedLen / 1;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public %{com.prilavia.lang.XBooleanSequence} " + fieldGetterMethodName(field) + "Deserializer() {");
        // The single deserializer field is re-wrapped over the current bytes on every call. A
        // sequence returned earlier therefore follows later changes. With no buffer yet it wraps a
        // zero-length view, so callers get an empty sequence rather than null.
        codeBuilder.last().appendln("            if (" + fieldValueVarName(field) + "Serialized != null) {");
        codeBuilder.last().appendln("                " + fieldDeserializerVarName(field) + ".wrap(" + fieldValueVarName(field) + "Serialized, 0, " + fieldValueVarName(field) + "SerializedLen);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            else {");
        codeBuilder.last().appendln("                " + fieldDeserializerVarName(field) + ".wrap(0l, 0, 0);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            return " + fieldDeserializerVarName(field) + ";");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public %{com.prilavia.lang.XBooleanIterator} " + fieldGetterMethodName(field) + "Iterator() {");
        // This re-wraps the same deserializer that the Deserializer getter returns, so the two
        // share one view over the current bytes.
        codeBuilder.last().appendln("            if (" + fieldValueVarName(field) + "Serialized != null) {");
        codeBuilder.last().appendln("                " + fieldDeserializerVarName(field) + ".wrap(" + fieldValueVarName(field) + "Serialized, 0, " + fieldValueVarName(field) + "SerializedLen);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            else {");
        codeBuilder.last().appendln("                " + fieldDeserializerVarName(field) + ".wrap(0l, 0, 0);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            return " + fieldDeserializerVarName(field) + ".iterator();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public int " + fieldGetterMethodName(field) + "To(final boolean[] val, final int offset) {");
        codeBuilder.last().appendln("            final int nelem = " + fieldGetterMethodName(field) + "Count();");
        // The check needs room for every element after offset. For example, with 3 elements, an
        // array of length 4 and an offset of 2, it throws because 3 > 2.
        codeBuilder.last().appendln("            if (nelem > val.length - offset) {");
        codeBuilder.last().appendln("                throw new IllegalArgumentException(\"array too small\");");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            final %{com.prilavia.lang.XBooleanIterator} iterator = " + fieldGetterMethodName(field) + "Iterator();");
        codeBuilder.last().appendln("            for (int i = 0 ; i < nelem ; i++) {");
        codeBuilder.last().appendln("                val[offset + i] = iterator.next();");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            return nelem;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void " + fieldAdderToMethodName(field) + "(final boolean val) {");
        codeBuilder.last().appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        // The buffer is grown to hold one more byte before the raw write at the native address.
        // The length is bumped only after the write, so the new element is not counted until its
        // byte is in place.
        codeBuilder.last().appendln("            " + fieldValueVarName(field) + "Serialized = %{com.prilavia.quark.QuarkBuffer}.ensureCapacity(" + fieldValueVarName(field) + "Serialized, " + fieldValueVarName(field) + "SerializedLen + 1, true);");
        codeBuilder.last().appendln("            %{com.prilavia.quark.QuarkBuffer}.putByte(" + fieldValueVarName(field) + "Serialized.getNativeAddress(), " + fieldValueVarName(field) + "SerializedLen, (byte)(val ? 1 : 0));");
        codeBuilder.last().appendln("            _dirty = true;");
        codeBuilder.last().appendln("            " + fieldValueVarName(field) + "SerializedLen += 1;");
        codeBuilder.last().appendln("            return;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void " + fieldAdderToMethodName(field) + "From(final %{com.prilavia.lang.XBooleanSequence} sequence) {");
        codeBuilder.last().appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        // The read-only check comes before the null check, so a read-only node throws even for a
        // null sequence.
        codeBuilder.last().appendln("            if (sequence == null) {return;}");
        codeBuilder.last().appendln("            " + fieldValueVarName(field) + "Serialized = %{com.prilavia.quark.QuarkBuffer}.ensureCapacity(" + fieldValueVarName(field) + "Serialized, " + fieldValueVarName(field) + "SerializedLen + sequence.serializedLength(), true);");
        // The length grows by the byte count getTo reports, not by the capacity reserved from
        // serializedLength.
        codeBuilder.last().appendln("            final int len = sequence.getTo(" + fieldValueVarName(field) + "Serialized, " + fieldValueVarName(field) + "SerializedLen);");
        codeBuilder.last().appendln("            " + fieldValueVarName(field) + "SerializedLen += len;");
        codeBuilder.last().appendln("            _dirty = true;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void " + fieldSetterFromMethodName(field) + "(final %{com.prilavia.lang.XBooleanSequence} sequence) {");
        // Setting is clear-then-add, so a read-only node throws in the clearer before any content
        // changes.
        codeBuilder.last().appendln("            " + fieldClearerMethodName(field) + "();");
        codeBuilder.last().appendln("            " + fieldAdderToMethodName(field) + "From(sequence);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void " + fieldAdderToMethodName(field) + "From(final %{com.prilavia.lang.XBooleanIterator} iterator) {");
        codeBuilder.last().appendln("            if (iterator == null) {return;}");
        // A sequence argument takes the bulk byte-copy path instead of being appended element by
        // element.
        codeBuilder.last().appendln("            if (iterator instanceof %{com.prilavia.lang.XBooleanSequence}) {");
        codeBuilder.last().appendln("                " + fieldAdderToMethodName(field) + "From((%{com.prilavia.lang.XBooleanSequence})iterator);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            else {");
        // The iterator is rewound first, so the whole iterator is appended whatever its current
        // position.
        codeBuilder.last().appendln("                iterator.toFirst();");
        codeBuilder.last().appendln("                while (iterator.hasNext()) {");
        codeBuilder.last().appendln("                    " + fieldAdderToMethodName(field) + "(iterator.next());");
        codeBuilder.last().appendln("                }");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void " + fieldSetterFromMethodName(field) + "(final %{com.prilavia.lang.XBooleanIterator} iterator) {");
        codeBuilder.last().appendln("            " + fieldClearerMethodName(field) + "();");
        codeBuilder.last().appendln("            " + fieldAdderToMethodName(field) + "From(iterator);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void " + fieldAdderToMethodName(field) + "From(final boolean[] val, final int offset, final int len) {");
        codeBuilder.last().appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        // A null or empty source array is a no-op. Otherwise len elements starting at offset are
        // appended, one byte each.
        codeBuilder.last().appendln("            if (val == null || val.length == 0) {return;}");
        codeBuilder.last().appendln("            final int nbytes = (len * 1);");
        codeBuilder.last().appendln("            " + fieldValueVarName(field) + "Serialized = %{com.prilavia.quark.QuarkBuffer}.ensureCapacity(" + fieldValueVarName(field) + "Serialized, " + fieldValueVarName(field) + "SerializedLen + nbytes, true);");
        // Element i goes to byte SerializedLen + (i - offset). For example, offset 2 and len 3
        // copy val[2], val[3] and val[4] into the next three bytes.
        codeBuilder.last().appendln("            for (int i = offset ; i < (offset + len) ; i++) {");
        codeBuilder.last().appendln("                %{com.prilavia.quark.QuarkBuffer}.putByte(" + fieldValueVarName(field) + "Serialized.getNativeAddress(), " + fieldValueVarName(field) + "SerializedLen + (i - offset), (byte)(val[i] ? 1 : 0));");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            " + fieldValueVarName(field) + "SerializedLen += nbytes;");
        codeBuilder.last().appendln("            _dirty = true;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void " + fieldSetterFromMethodName(field) + "(final boolean[] val, final int offset, final int len) {");
        codeBuilder.last().appendln("            " + fieldClearerMethodName(field) + "();");
        codeBuilder.last().appendln("            " + fieldAdderToMethodName(field) + "From(val, offset, len);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void " + fieldClearerMethodName(field) + "() {");
        codeBuilder.last().appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        // Clearing only resets the used length and keeps the buffer, so the next add reuses its
        // capacity. An already-empty field returns early without setting _dirty.
        codeBuilder.last().appendln("            if (" + fieldValueVarName(field) + "SerializedLen == 0) {return;}");
        codeBuilder.last().appendln("            " + fieldValueVarName(field) + "SerializedLen = 0;");
        codeBuilder.last().appendln("            _dirty = true;");
        codeBuilder.last().appendln("        }");
	}


	/**
	 * Generates accessors for a date array field stored as consecutive 8-byte longs of epoch
	 * milliseconds. Each value can be read or written either as a long or as a Date.
	 */
	private final void writeDateArrayFieldPojoMethods(final AdmEntity entity, final AdmField field, final AdmSourceCodeBuilder codeBuilder) {

        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        final private %{com.prilavia.lang.XDateSequence} " + fieldDeserializerVarName(field) + " = %{com.prilavia.lang.XDateSequence}.create();");
        codeBuilder.last().appendln("        private %{com.prilavia.quark.QuarkBuffer} " + fieldValueVarName(field) + "Serialized;");
        codeBuilder.last().appendln("        private int " + fieldValueVarName(field) + "SerializedLen;");
        codeBuilder.last().appendln("        final public int " + fieldGetterMethodName(field) + "Count() {");
        // Each date is stored as an 8-byte long of epoch milliseconds, so the count is the byte
        // length over 8. For example, 24 bytes hold 3 dates.
        codeBuilder.last().appendln("            return " + fieldValueVarName(field) + "SerializedLen / 8;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public %{com.prilavia.lang.XDateSequence} " + fieldGetterMethodName(field) + "Deserializer() {");
        codeBuilder.last().appendln("            if (" + fieldValueVarName(field) + "Serialized != null) {");
        codeBuilder.last().appendln("                " + fieldDeserializerVarName(field) + ".wrap(" + fieldValueVarName(field) + "Serialized, 0, " + fieldValueVarName(field) + "SerializedLen);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            else {");
        codeBuilder.last().appendln("                " + fieldDeserializerVarName(field) + ".wrap(0l, 0, 0);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            return " + fieldDeserializerVarName(field) + ";");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public %{com.prilavia.lang.XDateIterator} " + fieldGetterMethodName(field) + "Iterator() {");
        codeBuilder.last().appendln("            if (" + fieldValueVarName(field) + "Serialized != null) {");
        codeBuilder.last().appendln("                " + fieldDeserializerVarName(field) + ".wrap(" + fieldValueVarName(field) + "Serialized, 0, " + fieldValueVarName(field) + "SerializedLen);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            else {");
        codeBuilder.last().appendln("                " + fieldDeserializerVarName(field) + ".wrap(0l, 0, 0);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            return " + fieldDeserializerVarName(field) + ".iterator();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public int " + fieldGetterMethodName(field) + "To(final long[] val, final int offset) {");
        codeBuilder.last().appendln("            final int nelem = " + fieldGetterMethodName(field) + "Count();");
        codeBuilder.last().appendln("            if (nelem > val.length - offset) {");
        codeBuilder.last().appendln("                throw new IllegalArgumentException(\"array too small\");");
        codeBuilder.last().appendln("            }");
        // The raw long copy is skipped while no buffer exists. In that case the count is 0 and
        // nothing needs copying.
        codeBuilder.last().appendln("            if (" + fieldValueVarName(field) + "Serialized != null) {");
        codeBuilder.last().appendln("                " + fieldValueVarName(field) + "Serialized.getTo(0, val, offset, nelem);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            return nelem;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public int " + fieldGetterMethodName(field) + "To(final %{java.util.Date}[] val, final int offset) {");
        codeBuilder.last().appendln("            final int nelem = " + fieldGetterMethodName(field) + "Count();");
        codeBuilder.last().appendln("            if (nelem > val.length - offset) {");
        codeBuilder.last().appendln("                throw new IllegalArgumentException(\"array too small\");");
        codeBuilder.last().appendln("            }");
        // The Date overload decodes through the shared deserializer, while the long[] overload
        // copies the stored longs directly.
        codeBuilder.last().appendln("            " + fieldGetterMethodName(field) + "Deserializer().getTo(val, offset);");
        codeBuilder.last().appendln("            return nelem;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void " + fieldAdderToMethodName(field) + "(final long val) {");
        codeBuilder.last().appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        // Capacity for 8 more bytes is ensured before the long is written at the current end. The
        // length advances afterwards.
        codeBuilder.last().appendln("            " + fieldValueVarName(field) + "Serialized = %{com.prilavia.quark.QuarkBuffer}.ensureCapacity(" + fieldValueVarName(field) + "Serialized, " + fieldValueVarName(field) + "SerializedLen + 8, true);");
        codeBuilder.last().appendln("            %{com.prilavia.quark.QuarkBuffer}.putLong(" + fieldValueVarName(field) + "Serialized.getNativeAddress(), " + fieldValueVarName(field) + "SerializedLen, val);");
        codeBuilder.last().appendln("            _dirty = true;");
        codeBuilder.last().appendln("            " + fieldValueVarName(field) + "SerializedLen += 8;");
        codeBuilder.last().appendln("            return;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void " + fieldAdderToMethodName(field) + "(final Date val) {");
        // The read-only check precedes the null check, so a null Date on a read-only node still
        // throws. Otherwise a null Date is ignored and not stored.
        codeBuilder.last().appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        codeBuilder.last().appendln("            if (val == null) {return;}");
        // Only the millisecond value from getTime() is kept. Any other state of the Date object is
        // not stored.
        codeBuilder.last().appendln("            " + fieldAdderToMethodName(field) + "(val.getTime());");
        codeBuilder.last().appendln("            return;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void " + fieldAdderToMethodName(field) + "From(final %{com.prilavia.lang.XDateSequence} sequence) {");
        codeBuilder.last().appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        codeBuilder.last().appendln("            if (sequence == null) {return;}");
        codeBuilder.last().appendln("            " + fieldValueVarName(field) + "Serialized = %{com.prilavia.quark.QuarkBuffer}.ensureCapacity(" + fieldValueVarName(field) + "Serialized, " + fieldValueVarName(field) + "SerializedLen + sequence.serializedLength(), true);");
        codeBuilder.last().appendln("            final int len = sequence.getTo(" + fieldValueVarName(field) + "Serialized, " + fieldValueVarName(field) + "SerializedLen);");
        codeBuilder.last().appendln("            " + fieldValueVarName(field) + "SerializedLen += len;");
        codeBuilder.last().appendln("            _dirty = true;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void " + fieldSetterFromMethodName(field) + "(final %{com.prilavia.lang.XDateSequence} sequence) {");
        codeBuilder.last().appendln("            " + fieldClearerMethodName(field) + "();");
        codeBuilder.last().appendln("            " + fieldAdderToMethodName(field) + "From(sequence);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void " + fieldAdderToMethodName(field) + "From(final %{com.prilavia.lang.XDateIterator} iterator) {");
        codeBuilder.last().appendln("            if (iterator == null) {return;}");
        codeBuilder.last().appendln("            if (iterator instanceof %{com.prilavia.lang.XDateSequence}) {");
        codeBuilder.last().appendln("                " + fieldAdderToMethodName(field) + "From((%{com.prilavia.lang.XDateSequence})iterator);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            else {");
        codeBuilder.last().appendln("                iterator.toFirst();");
        codeBuilder.last().appendln("                while (iterator.hasNext()) {");
        // Elements are pulled as raw timestamps, so the non-sequence path appends longs without
        // building Date objects.
        codeBuilder.last().appendln("                    " + fieldAdderToMethodName(field) + "(iterator.nextAsTimestamp());");
        codeBuilder.last().appendln("                }");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void " + fieldSetterFromMethodName(field) + "(final %{com.prilavia.lang.XDateIterator} iterator) {");
        codeBuilder.last().appendln("            " + fieldClearerMethodName(field) + "();");
        codeBuilder.last().appendln("            " + fieldAdderToMethodName(field) + "From(iterator);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void " + fieldAdderToMethodName(field) + "From(final long[] val, final int offset, final int len) {");
        codeBuilder.last().appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        codeBuilder.last().appendln("            if (val == null || val.length == 0) {return;}");
        // Each date occupies 8 bytes, so for example 3 elements reserve 24 bytes.
        codeBuilder.last().appendln("            final int nbytes = (len * 8);");
        codeBuilder.last().appendln("            " + fieldValueVarName(field) + "Serialized = %{com.prilavia.quark.QuarkBuffer}.ensureCapacity(" + fieldValueVarName(field) + "Serialized, " + fieldValueVarName(field) + "SerializedLen + nbytes, true);");
        codeBuilder.last().appendln("            for (int i = offset ; i < (offset + len) ; i++) {");
        // Element i is written at byte SerializedLen + (i - offset) * 8. For example, the second
        // copied element lands 8 bytes past the previous end.
        codeBuilder.last().appendln("                %{com.prilavia.quark.QuarkBuffer}.putLong(" + fieldValueVarName(field) + "Serialized.getNativeAddress(), " + fieldValueVarName(field) + "SerializedLen + ((i - offset) * 8), val[i]);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            " + fieldValueVarName(field) + "SerializedLen += nbytes;");
        codeBuilder.last().appendln("            _dirty = true;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void " + fieldSetterFromMethodName(field) + "(final long[] val, final int offset, final int len) {");
        codeBuilder.last().appendln("            " + fieldClearerMethodName(field) + "();");
        codeBuilder.last().appendln("            " + fieldAdderToMethodName(field) + "From(val, offset, len);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void " + fieldClearerMethodName(field) + "() {");
        codeBuilder.last().appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        // As with the boolean field, clearing keeps the buffer and skips _dirty when the field is
        // already empty.
        codeBuilder.last().appendln("            if (" + fieldValueVarName(field) + "SerializedLen == 0) {return;}");
        codeBuilder.last().appendln("            " + fieldValueVarName(field) + "SerializedLen = 0;");
        codeBuilder.last().appendln("            _dirty = true;");
        codeBuilder.last().appendln("        }");

	}
}

package com.prilavia.adm;

final class AdmXbuf2Generator extends AdmGenerator {

	/**
	 * Writes the specified primitive field serialization methods
	 */
	private final void writeUserPrimitiveOrPrimitiveArrayFieldSerializerMethods(final AdmEntity entity, final AdmField field, final AdmPrimitive.Type primitiveType, final AdmSourceCodeBuilder codeBuilder) {
		// Each case emits overloads that append one tagged field at offset _len of the native
		// buffer at _addr, then advance _len. The tag is the field id shifted left three bits,
		// with the wire type in the low three bits: 0x00 varint, 0x01 eight fixed bytes, 0x05 four
		// fixed bytes, 0x02 length-prefixed bytes.
		switch(primitiveType) {
		case Byte:
		case Char:
		case Short:
		case Integer: {
			codeBuilder.last().appendln("        final public Serializer " + fieldSerializerMethodName(field) + "(final " + primitiveType.getPrimitiveTypeName() + " val) {");
	    	codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
	    	// Capacity is reserved for the whole field before anything is written, so no tag can
	    	// land without room for its value. Without a sizer nothing is checked, and the buffer
	    	// must already be large enough.
	    	codeBuilder.last().appendln("            if (hasSizer()) ensureCapacity(_len + %{com.prilavia.xbuf2.XbufUtil}.primitiveFieldSerializedLength(" + field.getId() + ", val));");
	    	// With field id 3 the tag is (3 << 3) | 0 = 24, which fits in one varint byte. Ids of
	    	// 16 and up give tags of 128 or more and take two bytes.
	    	codeBuilder.last().appendln("            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, (" + field.getId() + " << 3) | 0x00);");
			codeBuilder.last().appendln("            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, val);");
	    	codeBuilder.last().appendln("            return this;");
	    	codeBuilder.last().appendln("        }");
			break;
		}
		case Long: {
			codeBuilder.last().appendln("        final public Serializer " + fieldSerializerMethodName(field) + "(final long val) {");
	    	codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
	    	codeBuilder.last().appendln("            if (hasSizer()) ensureCapacity(_len + %{com.prilavia.xbuf2.XbufUtil}.primitiveFieldSerializedLength(" + field.getId() + ", val));");
	    	codeBuilder.last().appendln("            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, (" + field.getId() + " << 3) | 0x00);");
			codeBuilder.last().appendln("            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint64(_addr, _len, val);");
	    	codeBuilder.last().appendln("            return this;");
	    	codeBuilder.last().appendln("        }");
			break;
		}
		case Float: {
			codeBuilder.last().appendln("        final public Serializer " + fieldSerializerMethodName(field) + "(final float val) {");
	    	codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
	    	codeBuilder.last().appendln("            if (hasSizer()) ensureCapacity(_len + %{com.prilavia.xbuf2.XbufUtil}.primitiveFieldSerializedLength(" + field.getId() + ", val));");
	    	// Wire type 0x05 marks four fixed bytes, for example field id 5 gives (5 << 3) | 5 =
	    	// 45.
	    	codeBuilder.last().appendln("            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, (" + field.getId() + " << 3) | 0x05);");
			// putFloat's return value is not used, so _len is advanced by the four bytes on the
			// next line. The write must come before that advance because it targets the old
			// offset.
			codeBuilder.last().appendln("            %{com.prilavia.quark.QuarkBuffer}.putFloat(_addr, _len, val);");
			codeBuilder.last().appendln("            _len += 4;");
	    	codeBuilder.last().appendln("            return this;");
	    	codeBuilder.last().appendln("        }");
			break;
		}
		case Double: {
			codeBuilder.last().appendln("        final public Serializer " + fieldSerializerMethodName(field) + "(final double val) {");
	    	codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
	    	codeBuilder.last().appendln("            if (hasSizer()) ensureCapacity(_len + %{com.prilavia.xbuf2.XbufUtil}.primitiveFieldSerializedLength(" + field.getId() + ", val));");
	    	// Wire type 0x01 marks eight fixed bytes, which matches the 8 added to _len after
	    	// putDouble.
	    	codeBuilder.last().appendln("            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, (" + field.getId() + " << 3) | 0x01);");
			codeBuilder.last().appendln("            %{com.prilavia.quark.QuarkBuffer}.putDouble(_addr, _len, val);");
			codeBuilder.last().appendln("            _len += 8;");
	    	codeBuilder.last().appendln("            return this;");
	    	codeBuilder.last().appendln("        }");
			break;
		}
		case Boolean: {
			codeBuilder.last().appendln("        final public Serializer " + fieldSerializerMethodName(field) + "(final boolean val) {");
	    	codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
	    	codeBuilder.last().appendln("            if (hasSizer()) ensureCapacity(_len + %{com.prilavia.xbuf2.XbufUtil}.primitiveFieldSerializedLength(" + field.getId() + ", val));");
	    	codeBuilder.last().appendln("            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, (" + field.getId() + " << 3) | 0x00);");
			// A boolean is a one-byte varint holding 0 or 1.
			codeBuilder.last().appendln("            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, val ? 1 : 0);");
	    	codeBuilder.last().appendln("            return this;");
	    	codeBuilder.last().appendln("        }");
			break;
		}
		case Date: {
			// A Date value is taken as a long and written as a 64-bit varint, the same encoding as
			// Long.
			codeBuilder.last().appendln("        final public Serializer " + fieldSerializerMethodName(field) + "(final long val) {");
	    	codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
	    	codeBuilder.last().appendln("            if (hasSizer()) ensureCapacity(_len + %{com.prilavia.xbuf2.XbufUtil}.primitiveFieldSerializedLength(" + field.getId() + ", val));");
	    	codeBuilder.last().appendln("            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, (" + field.getId() + " << 3) | 0x00);");
			codeBuilder.last().appendln("            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint64(_addr, _len, val);");
	    	codeBuilder.last().appendln("            return this;");
	    	codeBuilder.last().appendln("        }");
			break;
		}
		case String: {
			codeBuilder.last().appendln("        final public Serializer " + fieldSerializerMethodName(field) + "(final String val) {");
	    	codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
	    	// A null value writes nothing, not even the tag, so the field is simply absent from
	    	// the output.
	    	codeBuilder.last().appendln("            if (val == null) return this;");
	    	codeBuilder.last().appendln("            if (hasSizer()) ensureCapacity(_len + %{com.prilavia.xbuf2.XbufUtil}.varlenFieldSerializedLength(" + field.getId() + ", %{com.prilavia.quark.QuarkBuffer}.calculateUTF8Length(val)));");
	    	codeBuilder.last().appendln("            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, (" + field.getId() + " << 3) | 0x02);");
	    	codeBuilder.last().appendln("            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, val.length());");
			codeBuilder.last().appendln("            _len += %{com.prilavia.quark.QuarkBuffer}.putUTF8CharSequence(_addr, _len, val);");
	    	codeBuilder.last().appendln("            return this;");
	    	codeBuilder.last().appendln("        }");
	    	codeBuilder.last().appendln("        final public Serializer " + fieldSerializerMethodName(field) + "(final %{com.prilavia.quark.QuarkString} val) {");
	    	codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
	    	codeBuilder.last().appendln("            if (val == null || val.isNull()) return this;");
	    	codeBuilder.last().appendln("            if (hasSizer()) ensureCapacity(_len + %{com.prilavia.xbuf2.XbufUtil}.varlenFieldSerializedLength(" + field.getId() + ", val.length()));");
	    	codeBuilder.last().appendln("            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, (" + field.getId() + " << 3) | 0x02);");
	    	codeBuilder.last().appendln("            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, val.length());");
	    	// getTo's return value is the number of bytes written, and it advances _len past the
	    	// payload.
	    	codeBuilder.last().appendln("            _len += val.getTo(_addr, _len);");
	    	codeBuilder.last().appendln("            return this;");
	    	codeBuilder.last().appendln("        }");
	    	codeBuilder.last().appendln("        final public Serializer " + fieldSerializerMethodName(field) + "(final %{com.prilavia.lang.XString} val) {");
	    	codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
	    	codeBuilder.last().appendln("            if (val == null || val.isNull()) return this;");
	    	codeBuilder.last().appendln("            if (hasSizer()) ensureCapacity(_len + %{com.prilavia.xbuf2.XbufUtil}.varlenFieldSerializedLength(" + field.getId() + ", val.serializedLength()));");
	    	codeBuilder.last().appendln("            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, (" + field.getId() + " << 3) | 0x02);");
	    	codeBuilder.last().appendln("            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, val.length());");
	    	// getToNative does not advance _len, so the copy and the following addition of
	    	// serializedLength() must stay together.
	    	codeBuilder.last().appendln("            val.getBackingBuffer().getToNative(val.getBackingBufferOffset(), _addr, _len, val.serializedLength());");
	    	codeBuilder.last().appendln("            _len += val.serializedLength();");
	    	codeBuilder.last().appendln("            return this;");
	    	codeBuilder.last().appendln("        }");
	    	codeBuilder.last().appendln("        final public Serializer " + fieldSerializerMethodName(field) + "(final byte[] val, final int offset, final int len) {");
	    	codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
	    	codeBuilder.last().appendln("            if (val == null) return this;");
	    	codeBuilder.last().appendln("            if (hasSizer()) ensureCapacity(_len + %{com.prilavia.xbuf2.XbufUtil}.varlenFieldSerializedLength(" + field.getId() + ", len));");
	    	codeBuilder.last().appendln("            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, (" + field.getId() + " << 3) | 0x02);");
	    	codeBuilder.last().appendln("            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, len);");
	    	// putFrom copies len bytes starting at offset, then _len is moved past them on the
	    	// next line.
	    	codeBuilder.last().appendln("            %{com.prilavia.quark.QuarkBuffer}.putFrom(_addr, _len, val, offset, len);");
	    	codeBuilder.last().appendln("            _len += len;");
	    	codeBuilder.last().appendln("            return this;");
	    	codeBuilder.last().appendln("        }");
	    	codeBuilder.last().appendln("        final public Serializer " + fieldSerializerMethodName(field) + "(final byte[] val) {");
	    	// Delegates with the whole array as the payload.
	    	codeBuilder.last().appendln("            return " + fieldSerializerMethodName(field) + "(val, 0, val.length);");
	    	codeBuilder.last().appendln("        }");
	    	codeBuilder.last().appendln("        final public Serializer " + fieldSerializerMethodName(field) + "(final %{com.prilavia.quark.QuarkStringDeserializer} val) {");
	    	codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
	    	codeBuilder.last().appendln("            if (val == null) return this;");
	    	codeBuilder.last().appendln("            if (hasSizer()) ensureCapacity(_len + %{com.prilavia.xbuf2.XbufUtil}.varlenFieldSerializedLength(" + field.getId() + ", val.serializedLength()));");
	    	codeBuilder.last().appendln("            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, (" + field.getId() + " << 3) | 0x02);");
	    	codeBuilder.last().appendln("            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, val.serializedLength());");
	    	codeBuilder.last().appendln("            _len += val.getTo(_addr, _len);");
	    	codeBuilder.last().appendln("            return this;");
	    	codeBuilder.last().appendln("        }");
	    	codeBuilder.last().appendln("        final public Serializer " + fieldSerializerMethodName(field) + "(final %{com.prilavia.quark.QuarkBuffer} val, final int offset, final int len) {");
	    	codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
	    	codeBuilder.last().appendln("            if (val == null) return this;");
	    	codeBuilder.last().appendln("            if (hasSizer()) ensureCapacity(_len + %{com.prilavia.xbuf2.XbufUtil}.varlenFieldSerializedLength(" + field.getId() + ", len));");
	    	codeBuilder.last().appendln("            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, (" + field.getId() + " << 3) | 0x02);");
	    	codeBuilder.last().appendln("            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, len);");
	    	// Copies len bytes from offset in val, and _len is advanced separately below.
	    	codeBuilder.last().appendln("            val.getTo(offset, _addr, _len, len);");
	    	codeBuilder.last().appendln("            _len += len;");
	    	codeBuilder.last().appendln("            return this;");
	    	codeBuilder.last().appendln("        }");
			break;
		}
		case Currency:
		case UUID:
			//TODO:IMPL
			break;
		// Any primitive type outside the listed cases stops generation rather than producing a
		// partial serializer.
		default: throw new IllegalArgumentException("Unknown primitive field type ['"+ primitiveType + "]");
		}
	}

	/**
	 * Writes a user enumeration or enumeration array field serializer methods
	 */
	private final void writeUserEnumerationOrEnumerationArrayFieldSerializerMethods(final AdmEntity entity, final AdmField field, final String fieldTypeTemplatedJavaTypeName, final AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln("        final public Serializer " + fieldSerializerMethodName(field) + "(final " + fieldTypeTemplatedJavaTypeName + " val) {");
    	codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
    	codeBuilder.last().appendln("            if (val == null) return this;");
    	// An enumeration is encoded by its val member as a 32-bit varint, sized the same way as an
    	// int field.
    	codeBuilder.last().appendln("            if (hasSizer()) ensureCapacity(_len + %{com.prilavia.xbuf2.XbufUtil}.primitiveFieldSerializedLength(" + field.getId() + ", val.val));");
    	codeBuilder.last().appendln("            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, (" + field.getId() + " << 3) | 0x00);");
		codeBuilder.last().appendln("            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, val.val);");
    	codeBuilder.last().appendln("            return this;");
    	codeBuilder.last().appendln("        }");
	}

	/**
	 * Writes a user primitive field serializer methods
	 */
	private final void writeUserPrimitiveFieldSerializerMethods(final AdmEntity entity, final AdmField field, final AdmSourceCodeBuilder codeBuilder) {
		// A scalar primitive field only needs the single-value overloads.
		writeUserPrimitiveOrPrimitiveArrayFieldSerializerMethods(entity, field, ((AdmPrimitive)field.getType()).getType(), codeBuilder);
	}

	/**
	 * Writes a user primitive array field serializer methods
	 */
	private final void writeUserPrimitiveArrayFieldSerializerMethods(final AdmEntity entity, final AdmField field, final AdmSourceCodeBuilder codeBuilder) {
		final AdmPrimitive.Type primitiveType = ((AdmPrimitiveArray)field.getType()).getType();
		// The iterator overloads written below call these single-value overloads for each element,
		// so both sets must be emitted.
		writeUserPrimitiveOrPrimitiveArrayFieldSerializerMethods(entity, field, primitiveType, codeBuilder);
		switch(primitiveType) {
		case Byte:
		case Char:
		case Short:
		case Integer:
		case Long:
		case Float:
		case Double:
		case Boolean: {
			// Every element is written as its own tagged field. An array of n elements therefore
			// repeats the tag n times, and an empty iterator writes nothing.
			codeBuilder.last().appendln("        final public Serializer " + fieldSerializerMethodName(field) + "(final " + primitiveType.getTemplatedZGXIteratorType() + " val) {");
	    	codeBuilder.last().appendln("            if (val == null) return this;");
	    	codeBuilder.last().appendln("            while (val.hasNext()) " + fieldSerializerMethodName(field) + "(val.next());");
	    	codeBuilder.last().appendln("            return this;");
	    	codeBuilder.last().appendln("        }");
			break;
		}
		case Date: {
			codeBuilder.last().appendln("        final public Serializer " + fieldSerializerMethodName(field) + "(final " + primitiveType.getTemplatedZGXIteratorType() + " val) {");
	    	codeBuilder.last().appendln("            if (val == null) return this;");
	    	// Elements are read with nextAsTimestamp so that each is passed to the long-valued
	    	// Date overload.
	    	codeBuilder.last().appendln("            while (val.hasNext()) " + fieldSerializerMethodName(field) + "(val.nextAsTimestamp());");
	    	codeBuilder.last().appendln("            return this;");
	    	codeBuilder.last().appendln("        }");
			break;
		}
		case String: {
	    	codeBuilder.last().appendln("        final public Serializer " + fieldSerializerMethodName(field) + "(final %{com.prilavia.quark.QuarkStringIterator} val) {");
	    	codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
	    	codeBuilder.last().appendln("            if (val == null) return this;");
	    	// The strings are written inline instead of through the single-value overload, so each
	    	// element's bytes come straight from the iterator.
	    	codeBuilder.last().appendln("            while (val.hasNext()) {;");
	    	// The length is known only once the iterator reaches an element, so capacity is
	    	// reserved per element inside the loop.
	    	codeBuilder.last().appendln("               final int len = val.nextLength(false);");
	    	codeBuilder.last().appendln("               if (hasSizer()) ensureCapacity(_len + %{com.prilavia.xbuf2.XbufUtil}.varlenFieldSerializedLength(" + field.getId() + ", len));");
	    	codeBuilder.last().appendln("               _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, (" + field.getId() + " << 3) | 0x02);");
	    	codeBuilder.last().appendln("               _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, len);");
	    	// nextInto copies the element at the current offset but leaves _len unchanged, and the
	    	// addition of len on the next line accounts for those bytes.
	    	codeBuilder.last().appendln("               val.nextInto(_addr, _len);");
	    	codeBuilder.last().appendln("               _len += len;");
	    	codeBuilder.last().appendln("            };");
	    	codeBuilder.last().appendln("            return this;");
	    	codeBuilder.last().appendln("        }");
			break;
		}
		case Currency:
		case UUID:
			//TODO:IMPL
			break;
		default: throw new IllegalArgumentException("Unknown primitive field type ['"+ primitiveType + "]");
		}
	}

	/**
	 * Writes a user entity array field serializer methods
	 */
	private final void writeUserEntityArrayFieldSerializerMethods(final AdmEntity entity, final AdmField field, final AdmSourceCodeBuilder codeBuilder) {
		// Entity and entity array fields share one writer, which receives only the field.
		writeUserEntityOrEntityArrayFieldSerializerMethods(field, codeBuilder);
	}

	/**
	 * Writes the single-value enumeration overload, then an iterator overload that emits one
	 * tagged field per element.
	 */
	private final void writeUserEnumerationArrayFieldSerializerMethods(final AdmEntity entity, final AdmField field, final AdmSourceCodeBuilder codeBuilder) {
		final String fieldTypeTemplatedJavaTypeName = ((AdmEnumerationArray)field.getType()).getType().getTemplatedJavaTypeName();
		writeUserEnumerationOrEnumerationArrayFieldSerializerMethods(entity, field, fieldTypeTemplatedJavaTypeName, codeBuilder);
    	// The iterator overload relies on the single-value overload above for the initialization
    	// check, the null skip of elements and capacity.
    	codeBuilder.last().appendln("        final public Serializer " + fieldSerializerMethodName(field) + "(final %{com.prilavia.lang.XIterator}<" + fieldTypeTemplatedJavaTypeName + "> val) {");
    	codeBuilder.last().appendln("            if (val == null) return this;");
    	codeBuilder.last().appendln("            while (val.hasNext()) " + fieldSerializerMethodName(field) + "(val.next());");
    	codeBuilder.last().appendln("            return this;");
    	codeBuilder.last().appendln("        }");
	}

	private final void writeUserEnumerationFieldSerializerMethods(final AdmEntity entity, final AdmField field, final AdmSourceCodeBuilder codeBuilder) {
		// A scalar enumeration field needs only the single-value overload.
		writeUserEnumerationOrEnumerationArrayFieldSerializerMethods(entity, field, ((AdmEnumeration)field.getType()).getTemplatedJavaTypeName(), codeBuilder);
	}

	private final void writeUserEntityFieldSerializerMethods(final AdmEntity entity, final AdmField field, final AdmSourceCodeBuilder codeBuilder) {
		writeUserEntityOrEntityArrayFieldSerializerMethods(field, codeBuilder);
	}
}

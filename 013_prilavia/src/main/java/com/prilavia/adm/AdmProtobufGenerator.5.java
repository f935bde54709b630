package com.prilavia.adm;
import java.util.Iterator;
import java.util.List;

/**
 * Emits Java source for ADM types that are backed by protobuf messages. Every method appends text
 * to the code builder; nothing here runs the generated code.
 */
final class AdmProtobufGenerator extends AdmGenerator {

	/**
	 * Two layouts. If the owner or the field type is embedded, a cached wrapper is kept and
	 * mirrored into the protobuf builder. Otherwise the value lives only as a child keyed by the
	 * field's id variable.
	 */
	private final void writeUserEntityFieldMethods(
		final AdmEntity entity, 
		final AdmField field,
		final AdmSourceCodeBuilder codeBuilder) {
		final AdmEntity fieldType = (AdmEntity)field.getType();
		// @Override is emitted only when an interface is generated. Non-embedded entities always
		// get one; embedded entities get one only when getGenerateEmbeddedEntityInterfaces is set.
		final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
		
		if (entity.isEmbedded() || fieldType.isEmbedded()) {
			codeBuilder.newCodeSegment();

			// internal hold variable
			codeBuilder.last().appendln("    private " + fieldType.getTemplatedJavaTypeName() + " " + fieldValueVarName(field) + ";");
	
			// Setter
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ",field,codeBuilder);
			if (hasInterface) codeBuilder.last().appendln("    @Override");
			writeJsonSetterAnnotations(field, codeBuilder);
			// Embedded or non-transactional owners assign the value directly. Transactional owners
			// go through recordFieldUpdate instead.
			if (entity.isEmbedded() || !entity.isTransactional()) {
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln("    final public void " + fieldSetterMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
				writeReadOnlyValidator(entity, codeBuilder);
				codeBuilder.last().appendln("        " + fieldValueVarName(field) + " = val;");
				
				// A null value clears the protobuf field rather than setting it, so the checker
				// then reports the field as absent.
				codeBuilder.last().appendln("        if (val != null) {");
				codeBuilder.last().appendln("           builder()." + fieldSetterMethodName(field) + "(val.message());");
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("        else {");
				codeBuilder.last().appendln("           builder()." + fieldClearerMethodName(field) + "();");
				codeBuilder.last().appendln("        }");
	
				codeBuilder.last().appendln("    }");
			}
			else {
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln("    final public void " + fieldSetterMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
				writeReadOnlyValidator(entity, codeBuilder);
				codeBuilder.last().appendln("       final " + fieldType.getTemplatedJavaTypeName() + " old = " + fieldGetterMethodName(field) + "();");
				// This is a reference comparison. Setting the same instance again records no
				// update and leaves the builder untouched.
				codeBuilder.last().appendln("        if (val != old) {");
				codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", old, val);");
				codeBuilder.last().appendln("            " + fieldValueVarName(field) + " = val;");
				
				codeBuilder.last().appendln("            if (val != null) {");
				codeBuilder.last().appendln("               builder()." + fieldSetterMethodName(field) + "(val.message());");
				codeBuilder.last().appendln("            }");
				codeBuilder.last().appendln("            else {");
				codeBuilder.last().appendln("               builder()." + fieldClearerMethodName(field) + "();");
				codeBuilder.last().appendln("            }");
				
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("    }");
			}
			
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface) codeBuilder.last().appendln("    @Override");
			// The lender only delegates to the setter, so it has exactly the setter's semantics,
			// including read-only validation.
			codeBuilder.last().appendln("    final public void " + fieldLenderMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
			codeBuilder.last().appendln("        " + fieldSetterMethodName(field) + "(val);");
			codeBuilder.last().appendln("    }");
	
			// fluent setter
			codeBuilder.newCodeSegment();
			writeFieldFluentMethods(entity, field, codeBuilder);
	
			// Getter
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ",field,codeBuilder);
			if (hasInterface) codeBuilder.last().appendln("    @Override");
			writeJsonGetterAnnotations(field, codeBuilder);
			codeBuilder.last().appendln("    final public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
			// The wrapper is built lazily on the first get and cached. Later gets return the same
			// instance until a clear or deserialize drops it. If the field is absent the getter
			// returns null.
			codeBuilder.last().appendln("        if (" + fieldValueVarName(field) + " == null && messageOrBuilder()." + fieldCheckerMethodName(field) + "()) {");
			codeBuilder.last().appendln("            " + fieldValueVarName(field) + " = " + fieldType.getTemplatedJavaTypeName() + ".createFromProtoMessage(messageOrBuilder()." + fieldGetterMethodName(field) + "());");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        return " + fieldValueVarName(field) + ";");
			codeBuilder.last().appendln("    }");
		
			// Take
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ",field, codeBuilder);
			if (hasInterface) codeBuilder.last().appendln("    @Override");
			// The taker returns the getter's value and does not clear the field.
			codeBuilder.last().appendln("    final public " + fieldType.getTemplatedJavaTypeName() + " " + fieldTakerMethodName(field) + "() {");
			codeBuilder.last().appendln("        return " + fieldGetterMethodName(field) + "();");
			codeBuilder.last().appendln("    }");
	
			// optional getters
			codeBuilder.newCodeSegment();
			writeOptionalGetterMethods(entity, field, codeBuilder);
	
			// Clearer
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ",field,codeBuilder);
			if (hasInterface) codeBuilder.last().appendln("    @Override");
			// Both the builder and the cache are cleared. If the cache were kept, the getter would
			// keep returning the old wrapper.
			codeBuilder.last().appendln("    final public void " + fieldClearerMethodName(field) + "() {");
			codeBuilder.last().appendln("        builder()." + fieldClearerMethodName(field) + "();");
			codeBuilder.last().appendln("        " + fieldValueVarName(field) + " = null;");
			codeBuilder.last().appendln("    }");
	
			// Checker
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ",field,codeBuilder);
			if (hasInterface) codeBuilder.last().appendln("    @Override");
			codeBuilder.last().appendln("    final public boolean " + fieldCheckerMethodName(field) + "() {");
			// The checker reads the message, not the cache. A cached wrapper alone does not make
			// the field present.
			codeBuilder.last().appendln("        return messageOrBuilder()." + fieldCheckerMethodName(field) + "();");
			codeBuilder.last().appendln("    }");		
		}
		else {
			// Setter
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ",field, codeBuilder);
			if (hasInterface) codeBuilder.last().appendln("    @Override");
			writeJsonSetterAnnotations(field, codeBuilder);
			codeBuilder.last().appendln("    final public void " + fieldSetterMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
			writeReadOnlyValidator(entity, codeBuilder);
			// Reassigning the same instance skips setChild.
			codeBuilder.last().appendln("        if (val != " + fieldGetterMethodName(field) + "()) {");
			codeBuilder.last().appendln("            setChild(" + fieldFidVarName(field) + ", val);");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("    }");
	
			// fluent setter
			codeBuilder.newCodeSegment();
			writeFieldFluentMethods(entity, field, codeBuilder);
	
			// Getter
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ",field, codeBuilder);
			if (hasInterface) codeBuilder.last().appendln("    @Override");
			writeJsonGetterAnnotations(field, codeBuilder);
			codeBuilder.last().appendln("    final public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
			codeBuilder.last().appendln("        return (" + fieldType.getTemplatedJavaTypeName() + ")getChild(" + fieldFidVarName(field) + ");");
			codeBuilder.last().appendln("    }");
	
			// optional getters
			codeBuilder.newCodeSegment();
			writeOptionalGetterMethods(entity, field, codeBuilder);
	
			// Clearer
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ",field, codeBuilder);
			if (hasInterface) codeBuilder.last().appendln("    @Override");
			codeBuilder.last().appendln("    final public void " + fieldClearerMethodName(field) + "() {");
			// Clearing goes through the setter, so read-only validation and the same-reference
			// check still apply.
			codeBuilder.last().appendln("        " + fieldSetterMethodName(field) + "(null);");
			codeBuilder.last().appendln("    }");
	
			// Checker
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ",field, codeBuilder);
			if (hasInterface) codeBuilder.last().appendln("    @Override");
			codeBuilder.last().appendln("    final public boolean " + fieldCheckerMethodName(field) + "() {");
			codeBuilder.last().appendln("        return getChild(" + fieldFidVarName(field) + ") != null;");
			codeBuilder.last().appendln("    }");
		}
	}

	/**
	 * The generated getter never returns null. On first access it creates an empty collection and
	 * stores it as the child, so a read alone makes the child non-null.
	 */
	private final void writeUserCollectionFieldMethods(
			final AdmEntity entity, 
			final AdmField field,
			final AdmSourceCodeBuilder codeBuilder) {
		final AdmCollection fieldType = (AdmCollection)field.getType();

		// Getters
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeDeprecationComment("    ",field, codeBuilder);
		codeBuilder.last().appendln("    final public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field)+ "() {");
		codeBuilder.last().appendln("        " + fieldType.getTemplatedJavaTypeName() + " val = (" + fieldType.getTemplatedJavaTypeName() + ")getChild(" + fieldFidVarName(field) + ");");
		codeBuilder.last().appendln("        if (val == null) {");
		codeBuilder.last().appendln("            setChild(" + fieldFidVarName(field) + ", val = " + fieldType.getTemplatedJavaTypeName() + ".create());");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        return val;");
		codeBuilder.last().appendln("    }");
	}

	private final void writeUserFieldMethods(
			final AdmEntity entity, 
			final AdmField field,
			final AdmEncodingType protoXbufGenCompatibility,
			final boolean generateArrayGetterEmptyIfNull,
			final AdmSourceCodeBuilder codeBuilder) {
		final AdmType fieldType = field.getType();
		// Id methods are written for every field, before the type-specific methods.
		writeFieldIdMethods(entity, field, codeBuilder);
		if (fieldType instanceof AdmPrimitive) {
			writeUserPrimitiveFieldMethods(entity, field, codeBuilder);
		}
		else if (fieldType instanceof AdmArray) {
			if (fieldType instanceof AdmPrimitiveArray) {
				writeUserPrimitiveArrayFieldMethods(entity, field, protoXbufGenCompatibility, generateArrayGetterEmptyIfNull, codeBuilder);
			} else if (fieldType instanceof AdmEntityArray) {
				writeUserEntityArrayFieldMethods(entity, field, generateArrayGetterEmptyIfNull, codeBuilder);
			} else if (fieldType instanceof AdmEnumerationArray) {
				writeUserEnumerationArrayFieldMethods(entity, field, generateArrayGetterEmptyIfNull, codeBuilder);
			}
		}
		else if (fieldType instanceof AdmEnumeration) {
			writeUserEnumerationFieldMethods(entity, field, codeBuilder);
		}
		else if (fieldType instanceof AdmEntity) {
			writeUserEntityFieldMethods(entity, field, codeBuilder);
		}
		else if (fieldType instanceof AdmCollection) {
			writeUserCollectionFieldMethods(entity, field, codeBuilder);
		}
		else {
			// Generation stops on any field type not matched above.
			throw new IllegalArgumentException(
					"unknown field type '" + fieldType.getTemplatedJavaTypeName() + "' (class=" + fieldType.getClass().getName() + ")");
		}
	}

	private final void writeFieldMethods(
		final AdmEntity entity,
		final List<AdmField> fields,
		final AdmEncodingType protoXbufGenCompatibility, 
		final boolean generateArrayGetterEmptyIfNull,
		final AdmSourceCodeBuilder codeBuilder) {
		// The same marker line opens and closes the block.
		codeBuilder.last().appendln("    // ----- Field getter/setter methods -----");
		// Contained-entity collection element methods are written once per entity, ahead of the
		// per-field methods.
		writeContainedEntityCollectionElementMethods(entity, codeBuilder);
		for (Iterator<AdmField> iter = fields.iterator(); iter.hasNext();) {
			writeUserFieldMethods(entity, iter.next(), protoXbufGenCompatibility, generateArrayGetterEmptyIfNull, codeBuilder);
		}
		codeBuilder.last().appendln("    // ----- Field getter/setter methods -----");
	}

	private final void writeSerializeToByteArrayMethod(
			final AdmScopedType type,
			final AdmSourceCodeBuilder codeBuilder) {
		final boolean isEmbeddedEntity = (type instanceof AdmEntity) && ((AdmEntity)type).isEmbedded();

		// serializeToByteArray
		codeBuilder.newCodeSegment();
		// Embedded entities get no @Override on the byte-array and byte-buffer methods. The packet
		// methods below emit it unconditionally.
		if (!isEmbeddedEntity) {
			codeBuilder.last().appendln("    @Override");
		}
		codeBuilder.last().appendln("    final public byte[] serializeToByteArray() {");
		// sync() runs before message() so that the bytes are taken after syncing.
		codeBuilder.last().appendln("        sync();");
		codeBuilder.last().appendln("        final byte[] bytes = " + "message().toByteArray();");
		
		// Only non-message types call builder() after the bytes are taken; messages return
		// straight away.
		if (!(type instanceof AdmMessage)) {
			codeBuilder.last().appendln("        builder();");
		}

		codeBuilder.last().appendln("        return bytes;");
		codeBuilder.last().appendln("    }");
	}

	private final void writeSerializeToByteBufferMethod(
			final AdmScopedType type,
			final AdmSourceCodeBuilder codeBuilder) {
		final boolean isEmbeddedEntity = (type instanceof AdmEntity) && ((AdmEntity)type).isEmbedded();

		// serializeToByteBuffer
		codeBuilder.newCodeSegment();
		if (!isEmbeddedEntity) {
			codeBuilder.last().appendln("    @Override");
		}
		codeBuilder.last().appendln("    final public %{java.nio.ByteBuffer} serializeToByteBuffer() {");
		// The buffer wraps the array from serializeToByteArray(). For a 10-byte result, position
		// is 0 and limit is 10.
		codeBuilder.last().appendln("        return %{java.nio.ByteBuffer}.wrap(serializeToByteArray());");
		codeBuilder.last().appendln("    }");
	}

	private final void writeSerializeToPacketMethod(
			final AdmScopedType type,
			final AdmSourceCodeBuilder codeBuilder) {
		// serializeToPacket
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public %{com.prilavia.pkt.PktPacket} serializeToPacket() {");
		// sync() also runs again inside serializeToByteArray(), which is reached through
		// serializeToByteBuffer().
		codeBuilder.last().appendln("        sync();");
		codeBuilder.last().appendln("        final %{java.nio.ByteBuffer} serializedMessage = serializeToByteBuffer();");
		codeBuilder.last().appendln("        final %{com.prilavia.pkt.PktSerializable}.DeserializeContext deserializeContext = %{com.prilavia.pkt.PktSerializable}.DeserializeContext.create().setBuffer(serializedMessage);");
		codeBuilder.last().appendln("        try {");
		codeBuilder.last().appendln("            final %{com.prilavia.pkt.PktPacket} packet = %{com.prilavia.pkt.PktFactory}.getInstance().createPacket(%{com.prilavia.pkt.types.PktBodyTypesBase}.DATA);");
		// The body is filled from the serialized bytes, and its length is the buffer's remaining
		// count.
		codeBuilder.last().appendln("            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);");

		if (!(type instanceof AdmMessage)) {
			codeBuilder.last().appendln("            builder();");
		}

		codeBuilder.last().appendln("            return packet;");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        catch (Exception e) {");
		// Runtime exceptions are rethrown unchanged; checked ones are wrapped, so the generated
		// method declares no checked exceptions.
		codeBuilder.last().appendln("            if (e instanceof RuntimeException) {");
		codeBuilder.last().appendln("                throw (RuntimeException)e;");
		codeBuilder.last().appendln("            }");
		codeBuilder.last().appendln("            else {");
		codeBuilder.last().appendln("                throw new RuntimeException(e);");
		codeBuilder.last().appendln("            }");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("    }");
	}

	private final void writeDeserializeFromByteArrayMethod(
		final AdmScopedType type,
		final AdmSourceCodeBuilder codeBuilder) {

		final boolean isEmbeddedEntity = (type instanceof AdmEntity) && ((AdmEntity)type).isEmbedded();

		// deserializeFromByteArray
		codeBuilder.newCodeSegment();
		if (!isEmbeddedEntity) {
			codeBuilder.last().appendln("    @Override");
		}
		codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFromByteArray(final byte[] array) {");
		codeBuilder.last().appendln("        " + protobufName(type) + " val;");
		codeBuilder.last().appendln("        try {");
		codeBuilder.last().appendln("            val = " + protobufName(type) + ".parseFrom(array);");
		codeBuilder.last().appendln("        }");
		// A parse failure is wrapped and thrown before clearCachedFieldValues and message run, so
		// the object keeps its previous state.
		codeBuilder.last().appendln("        catch (com.google.protobuf.InvalidProtocolBufferException e) {");
		codeBuilder.last().appendln("            throw new RuntimeException(e);");
		codeBuilder.last().appendln("        }");
		// Cached wrappers must be dropped before the new message is installed. Otherwise getters
		// would return wrappers of the old message.
		codeBuilder.last().appendln("        clearCachedFieldValues();");
		codeBuilder.last().appendln("        message(val);");
		codeBuilder.last().appendln("        return this;");
		codeBuilder.last().appendln("    }");
	}

	private final void writeDeserializeFromByteBufferMethod(
			final AdmScopedType type,
			final AdmSourceCodeBuilder codeBuilder) {
		final boolean isEmbeddedEntity = (type instanceof AdmEntity) && ((AdmEntity)type).isEmbedded();

		// deserializeFromByteBuffer
		codeBuilder.newCodeSegment();
		if (!isEmbeddedEntity) {
			codeBuilder.last().appendln("    @Override");
		}
		codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFromByteBuffer(final %{java.nio.ByteBuffer} buffer) {");
		codeBuilder.last().appendln("        " + protobufName(type) + " val;");
		// The buffer is reset in finally, so its position is unchanged whether parsing succeeds or
		// fails. Calling mark() replaces any mark the caller had set.
		codeBuilder.last().appendln("        buffer.mark();");
		codeBuilder.last().appendln("        try {");
		codeBuilder.last().appendln("            val = " + protobufName(type) + ".parseFrom(%{com.prilavia.util.UtlBuffer}.inputStream(buffer));");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        catch (com.google.protobuf.InvalidProtocolBufferException e) {");
		codeBuilder.last().appendln("            throw new RuntimeException(e);");
		codeBuilder.last().appendln("        }");
		// The stream over the buffer can raise a plain IOException, which is wrapped the same way
		// as a parse failure.
		codeBuilder.last().appendln("        catch (java.io.IOException e) {");
		codeBuilder.last().appendln("            throw new RuntimeException(e);");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        finally {");
		codeBuilder.last().appendln("            buffer.reset();");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        clearCachedFieldValues();");
		codeBuilder.last().appendln("        message(val);");
		codeBuilder.last().appendln("        return this;");
		codeBuilder.last().appendln("    }");
	}

	private final void writeDeserializeFromPacketMethod(
		final AdmScopedType type,
		final AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @Override");
		// Unlike the byte-array and byte-buffer forms, @Override is emitted here for embedded
		// entities too.
		codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFromPacket(final %{com.prilavia.pkt.PktPacket} packet) {");
		codeBuilder.last().appendln("        " + protobufName(type) + " val;");
		codeBuilder.last().appendln("        try {");
		codeBuilder.last().appendln("            val = " + protobufName(type) + ".parseFrom(packet.getBody().getBuffer().inputStream(0));");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        catch (com.google.protobuf.InvalidProtocolBufferException e) {");
		codeBuilder.last().appendln("            throw new RuntimeException(e);");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        catch (java.io.IOException e) {");
		codeBuilder.last().appendln("            throw new RuntimeException(e);");
		codeBuilder.last().appendln("        }");
		// As with the other deserializers, the cache is cleared only after a successful parse.
		codeBuilder.last().appendln("        clearCachedFieldValues();");
		codeBuilder.last().appendln("        message(val);");
		codeBuilder.last().appendln("        return this;");
		codeBuilder.last().appendln("    }");
	}

}

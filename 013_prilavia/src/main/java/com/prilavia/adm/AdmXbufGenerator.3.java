package com.prilavia.adm;
import java.util.Iterator;
import java.util.List;

/**
 * Emits the Xbuf-backed bodies of generated entity and collection classes as source text; the
 * generator methods each append to the builder's current segment, so the order of calls fixes the
 * order of members in the output.
 */
final class AdmXbufGenerator extends AdmGenerator {

	private final void writeSetContentContainerMethod(final AdmScopedType type, final AdmEncodingType protoXbufGenCompatibility, final AdmSourceCodeBuilder codeBuilder)
	{
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    final private void setContentContainer(final %{com.prilavia.pkt.PktPacket} packet) {");
		codeBuilder.last().appendln("        // tag this object in the packet so one can find an ROG ");
		codeBuilder.last().appendln("        // node from a packet (used in node pooling)");
		codeBuilder.last().appendln("        packet.setTag(%{com.prilavia.pkt.PktTags}.TAG_ROG_ENVELOPE, this);");
		codeBuilder.last().appendln("");
		codeBuilder.last().appendln("        // update the backing container");
		codeBuilder.last().appendln("        _container = ((%{com.prilavia.pkt.types.PktBodyXbufContainer})packet.getBody()).getContainer();");
		// Schema, desyncer and policy are attached only on a container's first use; a container
		// that already has a schema keeps its existing settings.
		codeBuilder.last().appendln("        if (_container.getSchema() == null) {");
		codeBuilder.last().appendln("            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));");
		// Collections get no late sync boundary, so the generated code for them never reads it
		// from the container.
		if(!(type instanceof AdmCollection)) {
			codeBuilder.last().appendln("            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();");
		}
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("");
		// Only protobuf-compatible output sets the type field, and only when the container was not
		// filled by desync, so a type decoded from the wire is not overwritten.
		if(protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
			codeBuilder.last().appendln("        // set xRogType if not initialized via desync");
			codeBuilder.last().appendln("        if (!_container.getWasDesyncd()) {");
			codeBuilder.last().appendln("            setXRogType(getType());");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("");
		}
		codeBuilder.last().appendln("        // update the message object in the message view");
		codeBuilder.last().appendln("        setMessage(%{com.prilavia.sma.MessageView}.ENCODING_TYPE_XBUF, packet);");
		codeBuilder.last().appendln("");
		codeBuilder.last().appendln("        // store the packet and hold a reference to it (dispose the ");
		codeBuilder.last().appendln("        // reference to the backing packet being replaced if non-null)");
		// Emitted order matters: the old packet's envelope tag is cleared before it is disposed,
		// and the new packet is acquired only after, so a node never holds two references and the
		// old packet no longer points back at this node.
		codeBuilder.last().appendln("        if (_packet != null) {");
		codeBuilder.last().appendln("            _packet.setTag(%{com.prilavia.pkt.PktTags}.TAG_ROG_ENVELOPE, null);");
		codeBuilder.last().appendln("            _packet.dispose();");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        (_packet = packet).acquire();");
		codeBuilder.last().appendln("    }");
	}

	private final void writeClearCachedFieldValuesMethod(final List<AdmField> fields, final AdmEncodingType protoXbufGenCompatibility, final AdmSourceCodeBuilder codeBuilder)
	{
		codeBuilder.last().appendln("    final private void clearFieldReferences() {");
		for(final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
			final AdmField field = fieldIterator.next();
			final AdmType fieldType = field.getType();

			// Embedded entities are disposed through their getter; a null getter result is
			// skipped. Non-embedded entities and other field kinds emit nothing here.
			if(fieldType instanceof AdmEntity && ((AdmEntity) fieldType).isEmbedded()) {
				codeBuilder.last().appendln("        if (" + fieldGetterMethodName(field) + "() != null) {");
				codeBuilder.last().appendln("            " + fieldGetterMethodName(field) + "().dispose();");
				codeBuilder.last().appendln("        }");
			} else if(fieldType instanceof AdmArray && (fieldType instanceof AdmEntityArray)) {
				codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<" + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + "> " + fieldValueVarName(field) + "It = " + fieldGetterMethodName(field) + "Iterator();");
				// The generated iterator may be null, so the loop is guarded; null elements are
				// also skipped.
				codeBuilder.last().appendln("        if (" + fieldValueVarName(field) + "It != null) {");
				codeBuilder.last().appendln("            while (" + fieldValueVarName(field) + "It.hasNext()) {");
				codeBuilder.last().appendln("                final " + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + " v = " + fieldValueVarName(field) + "It.next();");
				codeBuilder.last().appendln("                if (v != null) {");
				codeBuilder.last().appendln("                    v.dispose();");
				codeBuilder.last().appendln("                }");
				codeBuilder.last().appendln("            }");
				codeBuilder.last().appendln("        }");
			}
		}
		codeBuilder.last().appendln("    }");
	}

	final void writeClearContentMethod(final List<AdmField> fields, final AdmSourceCodeBuilder codeBuilder)
	{
		codeBuilder.last().appendln("    final public void clearContent() {");
		for(final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
			final AdmField field = fieldIterator.next();
			final AdmType fieldType = field.getType();

			// Collections and non-embedded entities are left out of clearContent entirely,
			// including their clearer call; every other field ends with its clearer.
			if((fieldType instanceof AdmCollection) || ((fieldType instanceof AdmEntity) && !((AdmEntity) fieldType).isEmbedded()))
				continue;
			if(fieldType instanceof AdmEntity && ((AdmEntity) fieldType).isEmbedded()) {
				codeBuilder.last().appendln("        if (" + fieldGetterMethodName(field) + "() != null) {");
				codeBuilder.last().appendln("            " + fieldGetterMethodName(field) + "().clearContent();");
				codeBuilder.last().appendln("        }");
			} else if(fieldType instanceof AdmEntityArray) {
				codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<" + ((AdmEntityArray) fieldType).getType().getTemplatedJavaTypeName() + "> " + fieldValueVarName(field) + "Values = " + fieldGetterMethodName(field) + "Iterator();");
				codeBuilder.last().appendln("        while(" + fieldValueVarName(field) + "Values.hasNext()) {");
				codeBuilder.last().appendln("            final " + ((AdmEntityArray) fieldType).getType().getTemplatedJavaTypeName() + " v = " + fieldValueVarName(field) + "Values.next();");
				codeBuilder.last().appendln("            if (v != null) {");
				codeBuilder.last().appendln("                v.clearContent();");
				codeBuilder.last().appendln("            }");
				codeBuilder.last().appendln("        }");
			}
			codeBuilder.last().appendln("        " + fieldClearerMethodName(field) + "();");
		}
		codeBuilder.last().appendln("    }");
	}

	private final void writeGetBackingBufferMethod(final AdmSourceCodeBuilder codeBuilder)
	{
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    // ----- backing buffer fetch method -----");
		codeBuilder.last().appendln("    final public %{com.prilavia.pkt.PktBuffer} getBackingBuffer() {");
		codeBuilder.last().appendln("        return _container.getBackingBuffer();");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    // ----- backing buffer fetch method -----");
	}

	private final void writeOptimizationHintMethods(final AdmSourceCodeBuilder codeBuilder)
	{
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    // ----- optimization hint methods -----");
		codeBuilder.last().appendln("    final public static void optimizeFor(final int val) {");
		// Hints are read when the first instance is created, so the generated setter rejects
		// changes once any object exists.
		codeBuilder.last().appendln("        if (_objectInstantiated) throw new IllegalStateException(\"optimizations must be set before the first object of this class has been instantiated\");");
		codeBuilder.last().appendln("        _optimizationHints = val;");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    // ----- optimization hint methods -----");
	}

	private final void writeImplementedLnkMessageMethods(final AdmSourceCodeBuilder codeBuilder)
	{
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    // ----- ILnkMessage methods -----");
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public %{com.prilavia.pkt.PktPacket} getPacket() {");
		codeBuilder.last().appendln("        return _packet;");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    // ----- ILnkMessage methods -----");
	}

	private final void writeSerializeToProtobufMethod(final AdmFactoryType type, final AdmSourceCodeBuilder codeBuilder)
	{
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public com.google.protobuf.Message serializeToProtobuf() {");
		codeBuilder.last().appendln("        throw new UnsupportedOperationException();");
		codeBuilder.last().appendln("    }");
	}

	private final void writeSerializeToRawJsonMethod(final AdmFactoryType type, final AdmSourceCodeBuilder codeBuilder)
	{
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    final public String serializeToRawJson() {");
		codeBuilder.last().appendln("        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();");
		codeBuilder.last().appendln("        try {");
		// Serialization uses the shared mapper on the type's factory class; checked exceptions are
		// wrapped in RuntimeException while runtime ones pass through unchanged.
		codeBuilder.last().appendln("            "
				+ type.getFactory().getName() + ".mapper.writeValue(baos, this);");
		// The bytes the mapper writes are decoded as UTF-8 to build the returned string.
		codeBuilder.last().appendln("            return new String(baos.toByteArray(), \"utf-8\");");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        catch (Exception e) {");
		codeBuilder.last().appendln("            if (e instanceof RuntimeException) {");
		codeBuilder.last().appendln("                throw (RuntimeException)e;");
		codeBuilder.last().appendln("            }");
		codeBuilder.last().appendln("            else {");
		codeBuilder.last().appendln("                throw new RuntimeException(e);");
		codeBuilder.last().appendln("            }");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("    }");
	}

	private final void writeSerializeToJsonMethod(final AdmFactoryType type, final AdmSourceCodeBuilder codeBuilder)
	{
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public String serializeToJson() {");
		// Field bitmask is synced before raw serialization so the JSON reflects current field
		// presence.
		codeBuilder.last().appendln("        syncFieldBitmask();");
		codeBuilder.last().appendln("        return serializeToRawJson();");
		codeBuilder.last().appendln("    }");
	}

	private final void writeDeserializeFromProtobufMethod(final AdmFactoryType type, final AdmSourceCodeBuilder codeBuilder)
	{
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFromProtobuf(final com.google.protobuf.Message message) {");
		codeBuilder.last().appendln("        throw new UnsupportedOperationException();");
		codeBuilder.last().appendln("    }");
	}

	private final void writeDeserializeFromRawJsonMethod(final AdmFactoryType type, final AdmSourceCodeBuilder codeBuilder)
	{
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFromRawJson(final String json) {");
		codeBuilder.last().appendln("        try {");
		// Content is cleared first because the reader updates this object in place; without it,
		// fields absent from the JSON would keep old values.
		codeBuilder.last().appendln("            clearContent();");
		codeBuilder.last().appendln("            "
				+ type.getFactory().getName() + ".mapper.reader().withValueToUpdate(this).readValue(json);");
		codeBuilder.last().appendln("            return this;");
		codeBuilder.last().appendln("        }");
		// Every failure, runtime or checked, comes back wrapped in a new RuntimeException, unlike
		// serializeToRawJson.
		codeBuilder.last().appendln("        catch (Exception e) {");
		codeBuilder.last().appendln("            throw new RuntimeException(e);");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("    }");
	}

	private final void writeDeserializeFromJsonMethod(final AdmFactoryType type, final AdmSourceCodeBuilder codeBuilder)
	{
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFromJson(final String json) {");
		codeBuilder.last().appendln("        deserializeFromRawJson(json);");
		// Bitmask is desynced after the raw read so presence bits match the fields just populated.
		codeBuilder.last().appendln("        desyncFieldBitmask();");
		codeBuilder.last().appendln("        return this;");
		codeBuilder.last().appendln("    }");
	}

	private final void writeImplementedIRogNodeMethods(final AdmFactoryType type, final AdmSourceCodeBuilder codeBuilder)
	{
		codeBuilder.last().appendln("    // ----- IRogNode methods -----");
		writeSerializeToProtobufMethod(type, codeBuilder);
		writeSerializeToRawJsonMethod(type, codeBuilder);
		writeSerializeToJsonMethod(type, codeBuilder);
		writeDeserializeFromProtobufMethod(type, codeBuilder);
		writeDeserializeFromRawJsonMethod(type, codeBuilder);
		writeDeserializeFromJsonMethod(type, codeBuilder);
		codeBuilder.last().appendln("    // ----- IRogNode methods -----");
	}

	private final void writeOverridenRogNodeMethods(final AdmScopedType type, final List<AdmField> fields, final AdmEncodingType protoXbufGenCompatibility, final AdmSourceCodeBuilder codeBuilder, final String last_fid)
	{
		codeBuilder.last().appendln("    // ----- RogNode methods -----");
		// Generate last field id getter
		if (last_fid != null) {
			codeBuilder.last().appendln("    @Override");
			codeBuilder.last().appendln("    protected int getLastFid() {");
			codeBuilder.last().appendln("        return " + last_fid + ";");
			codeBuilder.last().appendln("    }");
		}

		// Generate read-only methods
		writeReadOnlyGetterSetterMethods(type, fields, codeBuilder);

		// Generate disposable interface implementation
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    public int dispose() {");
		codeBuilder.last().appendln("        final int count = super.dispose();");
		codeBuilder.last().appendln("        if (count == 0) {");
		codeBuilder.last().appendln("            clearFieldReferences();");
		// Generated dispose releases the packet reference only when the base count reaches zero,
		// balancing the acquire done in setContentContainer and undispose; a reused node's
		// clearFieldReferences must run first so nested entities are disposed while the container
		// still backs them.
		codeBuilder.last().appendln("            _packet.dispose();");
		writeFieldBitmaskClearer(codeBuilder, "    ");
		codeBuilder.last().appendln("            _isDirty = false;");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        return count;");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    public void undispose(final %{com.eaio.uuid.UUID} id) {");
		codeBuilder.last().appendln("        super.undispose(id);");
		if(protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
			codeBuilder.last().appendln("        if (!_container.getWasDesyncd()) {");
			codeBuilder.last().appendln("            setXRogType(getType());");
			codeBuilder.last().appendln("        }");
		}
		// Undispose re-acquires the packet so the reference held by a revived node matches the one
		// dropped when its count reached zero in dispose.
		codeBuilder.last().appendln("        _packet.acquire();");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    // ----- RogNode methods -----");
	}

}

package com.prilavia.adm;
import java.util.Iterator;
import java.util.List;

/**
 * This class writes Java source for Xbuf-encoded entities. Types in the emitted text are written
 * as %{fully.qualified.Name} tokens rather than plain names.
 */
final class AdmXbufGenerator extends AdmGenerator {
	private final void writeConstructors(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln("    // ----- Constructors -----");

		// There are three constructor shapes. Embedded entities are pooled and buffer-backed. Root
		// entities take a grid. All others take only an id and a packet.
		if (entity.isEmbedded()) {
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln("    public " + entity.getName() + "() {");
			// An explicit this() call cannot read instance fields, so this name must resolve to a
			// static member of the generated class.
			codeBuilder.last().appendln("        this(initialBackingBufferSize);");
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln("    public " + entity.getName() + "(final int initialBackingBufferSize) {");
			codeBuilder.last().appendln("        _refTracker = %{com.prilavia.util.UtlReferenceTracker}.enabled(this.getClass()) ? new %{com.prilavia.util.UtlReferenceTracker}(this) : null;");
			codeBuilder.last().appendln("        _ownershipCount = new java.util.concurrent.atomic.AtomicInteger(0);");
			// The embedded form owns its own elastic buffer of the given initial size instead of
			// living in a packet. It uses the same schema and field-interest setup as the
			// packet-backed forms.
			codeBuilder.last().appendln("        _container = %{com.prilavia.xbuf.XbufFieldContainer}.create(%{com.prilavia.pkt.PktBuffer}.create((%{com.prilavia.io.IOElasticBuffer.Sizer})null, initialBackingBufferSize, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));");
			// This is read after the schema is set, since the boundary comes from the container's
			// schema-bound state.
			codeBuilder.last().appendln("        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();");
			codeBuilder.last().appendln("    }");
			// Embedded entities come from a pool, and each one is undisposed before it is handed
			// out.
			codeBuilder.last().appendln("    public static " + entity.getName() + " create() {return _entityPool.get(null).undispose();}");
			codeBuilder.last().appendln("    public static " + entity.getName() + " createFromSerializedXbufContainer(final byte[] serializedContainer, final %{com.prilavia.xbuf.XbufDesyncPolicy} desyncPolicy) {");
			codeBuilder.last().appendln("        final " + entity.getName() + " entity = create();");
			// The bytes must be in the backing buffer, starting at offset 0, before desync runs,
			// because desync reads the fields from that buffer.
			codeBuilder.last().appendln("        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);");
			codeBuilder.last().appendln("        entity._container.desync(desyncPolicy);");
			codeBuilder.last().appendln("        return entity;");
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln("    public static " + entity.getName() + " createFromSerializedXbufContainer(final byte[] serializedContainer) {");
			// When no policy is given, Copy is used.
			codeBuilder.last().appendln("        return createFromSerializedXbufContainer(serializedContainer, %{com.prilavia.xbuf.XbufDesyncPolicy}.Copy);");
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln("    public static " + entity.getName() + " createFrom(final byte[] serializedContainer, final %{com.prilavia.xbuf.XbufDesyncPolicy} desyncPolicy) {");
			codeBuilder.last().appendln("        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);");
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln("     public static " + entity.getName() + " createFrom(final byte[] serializedContainer) {");
			codeBuilder.last().appendln("        return createFromSerializedXbufContainer(serializedContainer);");
			codeBuilder.last().appendln("    }");
		} else if (entity.isRoot()) {
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln("    " + entity.getName() + "() {");
			// The no-arg form passes grid -1 and a null id. It creates a new packet keyed by the
			// factory's PKTID constant for this entity.
			codeBuilder.last().appendln("        this(-1, null, %{com.prilavia.pkt.PktFactory}.getInstance().createPacket(" + entity.getFactory().getName() + ".PKTID_" + entity.getName() + "));");
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln("    " + entity.getName() + "(final int grid, final %{com.eaio.uuid.UUID} id, final %{com.prilavia.pkt.PktPacket} packet) {");
			codeBuilder.last().appendln("        super(" + entity.getFactory().getName() + ".OFID,");
			codeBuilder.last().appendln("              " + entity.getFactory().getName() + ".VFID,");
			codeBuilder.last().appendln("              " + entity.getFactory().getName() + ".ID_" + entity.getName() + ",");
			codeBuilder.last().appendln("              id,");
			// The boolean is emitted as the literal true or false in the generated source.
			codeBuilder.last().appendln("              " + entity.isTransactional() + ",");
			codeBuilder.last().appendln("              grid);");
			// This runs after super so the base state exists before the packet, tag and message
			// view are bound.
			codeBuilder.last().appendln("        setContentContainer(packet);");
			if(entity.isMessage()){
				codeBuilder.last().appendln("        setMessageReflector(this);");
			}
			codeBuilder.last().appendln("    }");
			// All static creators delegate to the factory, so the creation logic lives in one
			// place per entity.
			codeBuilder.last().appendln("    public static " + entity.getName() + " create(final int grid) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "(grid);}");
			codeBuilder.last().appendln("    public static " + entity.getName() + " create(final int grid, final %{com.eaio.uuid.UUID} id) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "(grid, id);}");
			codeBuilder.last().appendln("    public static " + entity.getName() + " createFromXbufContainerPacket(final int grid, final %{com.prilavia.pkt.PktPacket} packet) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromXbufContainerPacket(grid, packet);}");
			codeBuilder.last().appendln("    public static " + entity.getName() + " createFromSerializedXbufContainerPacket(final int grid, final %{java.nio.ByteBuffer} serializedPacket) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainerPacket(grid, serializedPacket);}");
			codeBuilder.last().appendln("    public static " + entity.getName() + " createFromSerializedXbufContainerPacket(final int grid, final byte[] serializedPacket) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainerPacket(grid, serializedPacket);}");
			codeBuilder.last().appendln("    public static " + entity.getName() + " createFromSerializedXbufContainer(final int grid, final %{java.nio.ByteBuffer} serializedContainer) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainer(grid, serializedContainer);}");
			codeBuilder.last().appendln("    public static " + entity.getName() + " createFromSerializedXbufContainer(final int grid, final byte[] serializedContainer) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainer(grid, serializedContainer);}");
			codeBuilder.last().appendln("    public static " + entity.getName() + " createFromRawJson(final int grid, final String json) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromRawJson(grid, json);}");
			codeBuilder.last().appendln("    public static " + entity.getName() + " createFromJson(final int grid, final String json) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromJson(grid, json);}");
			codeBuilder.last().appendln("    public static " + entity.getName() + " createFrom(final int grid, final byte[] serializedContainer) {return createFromSerializedXbufContainer(grid, serializedContainer);}");
			codeBuilder.last().appendln("    public static " + entity.getName() + " createFrom(final int grid, final %{java.nio.ByteBuffer} serializedContainer) {return createFromSerializedXbufContainer(grid, serializedContainer);}");
		} else {
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln("    " + entity.getName() + "() {");
			codeBuilder.last().appendln("        this(null, %{com.prilavia.pkt.PktFactory}.getInstance().createPacket(" + entity.getFactory().getName() + ".PKTID_" + entity.getName() + "));");
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln("    " + entity.getName() + "(final %{com.eaio.uuid.UUID} id, final %{com.prilavia.pkt.PktPacket} packet) {");
			codeBuilder.last().appendln("        super(" + entity.getFactory().getName() + ".OFID,");
			codeBuilder.last().appendln("              " + entity.getFactory().getName() + ".VFID,");
			codeBuilder.last().appendln("              " + entity.getFactory().getName() + ".ID_" + entity.getName() + ",");
			codeBuilder.last().appendln("              id,");
			codeBuilder.last().appendln("              " + entity.isTransactional() + ");");
			codeBuilder.last().appendln("        setContentContainer(packet);");
			if(entity.isMessage()){
				codeBuilder.last().appendln("        setMessageReflector(this);");
			}
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln("    public static " + entity.getName() + " create() {return " + entity.getFactory().getName() + ".create" + entity.getName() + "();}");
			codeBuilder.last().appendln("    public static " + entity.getName() + " create(final %{com.eaio.uuid.UUID} id) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "(id);}");
			codeBuilder.last().appendln("    public static " + entity.getName() + " createFromXbufContainerPacket(final %{com.prilavia.pkt.PktPacket} packet) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromXbufContainerPacket(packet);}");
			codeBuilder.last().appendln("    public static " + entity.getName() + " createFromSerializedXbufContainerPacket(final %{java.nio.ByteBuffer} serializedPacket) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainerPacket(serializedPacket);}");
			codeBuilder.last().appendln("    public static " + entity.getName() + " createFromSerializedXbufContainerPacket(final byte[] serializedPacket) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainerPacket(serializedPacket);}");
			codeBuilder.last().appendln("    public static " + entity.getName() + " createFromSerializedXbufContainer(final %{java.nio.ByteBuffer} serializedContainer) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainer(serializedContainer);}");
			codeBuilder.last().appendln("    public static " + entity.getName() + " createFromSerializedXbufContainer(final byte[] serializedContainer) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainer(serializedContainer);}");
			codeBuilder.last().appendln("    public static " + entity.getName() + " createFromRawJson(final String json) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromRawJson(json);}");
			codeBuilder.last().appendln("    public static " + entity.getName() + " createFromJson(final String json) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromJson(json);}");
			codeBuilder.last().appendln("    public static " + entity.getName() + " createFrom(final %{java.nio.ByteBuffer} serializedContainer) {return createFromSerializedXbufContainer(serializedContainer);}");
			codeBuilder.last().appendln("    public static " + entity.getName() + " createFrom(final byte[] serializedContainer) {return createFromSerializedXbufContainer(serializedContainer);}");
		}
		// The closing marker repeats the opening text so the section is bracketed.
		codeBuilder.last().appendln("    // ----- Constructors -----");
	}

	/**
	 * The policy is static, so a change affects every later container set up by this class. The
	 * embedded constructor does not read it.
	 */
	private final void writeDesyncPolicyMethods(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    // ----- Desync policy setter/getter method -----");
		codeBuilder.last().appendln("    final public static void setDesyncPolicy(final %{com.prilavia.xbuf.XbufDesyncPolicy} val) {");
		codeBuilder.last().appendln("        _desyncPolicy = val;");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    final public static %{com.prilavia.xbuf.XbufDesyncPolicy} getDesyncPolicy() {");
		codeBuilder.last().appendln("        return _desyncPolicy;");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    // ----- Desync policy setter/getter method -----");
	}

	private final void writeFieldInterestMethods(AdmEntity entity, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    // ----- Field interest setter method -----");
		codeBuilder.last().appendln("    final public static void setFieldInterest(final java.util.List<Integer> fieldIds) {");
		// Constructors and setContentContainer copy _fieldInterestBitmask into the schema when a
		// container is first set up. A later change would leave existing containers on the old
		// mask, so the generated code refuses it once an object exists.
		codeBuilder.last().appendln("        if (_objectInstantiated) throw new IllegalStateException(\"field interest must be set before the first object of this class has been instantiated\");");
		// The generated mask has one long per 64 fields, rounded up. For example, 64 fields need 1
		// long and 65 fields need 2. Any field index at or beyond that count would overflow the
		// array.
		codeBuilder.last().appendln("        _fieldInterestBitmask = new long[" + ((fields.size() % 64 == 0) ? (fields.size() / 64) : (fields.size() / 64) + 1) + "];");

		Iterator<AdmField> fieldIterator = fields.iterator();
		while (fieldIterator.hasNext()) {
			AdmField field = fieldIterator.next();
			AdmType fieldType = field.getType();
			codeBuilder.newCodeSegment();
			// the field with id 1 is always of interest, whatever ids are passed
			if (field.getId() == 1) {
				// A field index maps to word index >> 6 and bit index & 63. For example, index 70
				// sets bit 6 of word 1.
				codeBuilder.last().appendln("        _fieldInterestBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 63) + ");");
				continue;
			}
			codeBuilder.last().appendln("        if (fieldIds.contains(" + field.getId() + ")) {");
			codeBuilder.last().appendln("            _fieldInterestBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 63) + ");");
			// The same id list is passed down to embedded entity types and entity-array element
			// types. This keeps nested field interest in step with the parent, but only when the
			// parent field itself is of interest.
			if (fieldType instanceof AdmEntity && ((AdmEntity) fieldType).isEmbedded()) {
				codeBuilder.last().appendln("            " + fieldType.getTemplatedJavaTypeName() + ".setFieldInterest(fieldIds);");
			}
			if (fieldType instanceof AdmEntityArray) {
				codeBuilder.last().appendln("            " + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + ".setFieldInterest(fieldIds);");
			}
			codeBuilder.last().appendln("        }");
		}
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    // ----- Field interest setter method -----");
	}

	private final void writeSetContentContainerMethod(AdmScopedType type, AdmEncodingType protoXbufGenCompatibility, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    final private void setContentContainer(final %{com.prilavia.pkt.PktPacket} packet) {");
		codeBuilder.last().appendln("        // tag this object in the packet so one can find an ROG ");
		codeBuilder.last().appendln("        // node from a packet (used in node pooling)");
		codeBuilder.last().appendln("        packet.setTag(%{com.prilavia.pkt.PktTags}.TAG_ROG_ENVELOPE, this);");
		codeBuilder.last().appendln("");
		codeBuilder.last().appendln("        // update the backing container");
		codeBuilder.last().appendln("        _container = ((%{com.prilavia.pkt.types.PktBodyXbufContainer})packet.getBody()).getContainer();");
		// The schema, desyncer, policy and late sync boundary are set only when the container has
		// no schema yet. A packet whose container already has a schema keeps it, and the current
		// static _desyncPolicy is not applied to it.
		codeBuilder.last().appendln("        if (_container.getSchema() == null) {");
		codeBuilder.last().appendln("            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));");
		// Collection types skip the late sync boundary. Only entities take it from the container.
		if (!(type instanceof AdmCollection)) {
			codeBuilder.last().appendln("            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();");
		}
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("");

		if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
			codeBuilder.last().appendln("        // set xRogType if not initialized via desync");
			// A container filled by desync already carries its type, so the type is written only
			// for containers that were never desync'd.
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
		// The old packet's envelope tag is cleared before it is disposed, so it no longer points
		// back at this object once it leaves. The new packet is acquired only after the old
		// reference is let go.
		codeBuilder.last().appendln("        if (_packet != null) {");
		codeBuilder.last().appendln("            _packet.setTag(%{com.prilavia.pkt.PktTags}.TAG_ROG_ENVELOPE, null);");
		codeBuilder.last().appendln("            _packet.dispose();");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        (_packet = packet).acquire();");
		codeBuilder.last().appendln("    }");
	}

	private final void writeClearCachedFieldValuesMethod(List<AdmField> fields, AdmEncodingType protoXbufGenCompatibility, AdmSourceCodeBuilder codeBuilder) {
		// Only embedded entity fields and entity-array elements are disposed here; other field
		// kinds are left untouched. Unlike the other writers, this method opens no new code
		// segment, so it adds to the current one.
		codeBuilder.last().appendln("    final private void clearFieldReferences() {");

		Iterator<AdmField> fieldIterator = fields.iterator();
		while (fieldIterator.hasNext()) {
			AdmField field = fieldIterator.next();
			AdmType fieldType = field.getType();

			if (fieldType instanceof AdmEntity && ((AdmEntity) fieldType).isEmbedded()) {
				codeBuilder.last().appendln("        if (" + fieldGetterMethodName(field) + "() != null) {");
				codeBuilder.last().appendln("            " + fieldGetterMethodName(field) + "().dispose();");
				codeBuilder.last().appendln("        }");
			} else if (fieldType instanceof AdmArray && fieldType instanceof AdmEntityArray) {
				codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<" + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + "> " + fieldValueVarName(field) + "It = " + fieldFldVarName(field) + ".getValueIterator(true);");
				// The iterator may be null, and null elements are skipped.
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

}

package com.prilavia.adm;

import java.util.Iterator;
import java.util.List;
import java.util.HashSet;
import java.util.Set;
import java.util.ArrayList;

/**
 * The AdmXbuf2Generator generates xbuf2 specific code artifacts
 * from an ADM description.
 *
 */
final class AdmXbuf2Generator extends AdmGenerator {
    /**
     * Counts the fields that are synced: a field typed as a non-embedded entity or as any
     * collection is skipped, while embedded entities and all other types count. For example, [int,
     * String, non-embedded entity, collection, embedded entity] gives 3, and an empty list gives
     * 0.
     */
    private final int getSyncedFieldCount(AdmScopedType entity, List<AdmField> fields) {
        int syncedFieldCount = 0;
        for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            AdmField field = fieldIterator.next();
            // Embedded entities count as synced and non-embedded ones do not, so the embedded
            // check must stay inside the instanceof test.
            if ((field.getType() instanceof AdmEntity && !((AdmEntity) field.getType()).isEmbedded()) ||
                field.getType() instanceof AdmCollection) {
                continue;
            }
            syncedFieldCount++;
        }
        return syncedFieldCount;
    }

    /**
     * Only fixed-length primitives may be passed here. A serialized length of 0 marks a
     * variable-length type, and this method rejects it instead of returning 0.
     */
    private final int getPrimitiveTypeSerializedLength(AdmPrimitive.Type primitiveType) {
        int len = primitiveType.getSerializedLength();
        if (len == 0) {
            throw new RuntimeException("variable length primitive type");
        }
        return len;
    }

    /**
     * Writes the class header for a collection. The base class comes from the collection kind, and
     * the contained type's templated name becomes its generic argument, e.g. "final public class X
     * extends RogList<Y> implements ..., IRogJsonizable {".
     */
    private final void writeClassDeclaration(AdmCollection collection, AdmSourceCodeBuilder codeBuilder) {
        if (collection.isDeprecated()) {
            codeBuilder.last().appendln("@Deprecated");
        }
        writeAdmGeneratedAnnotations(getClass(), AdmEncodingType.Xbuf2, collection.getModel(), codeBuilder);
        writeFactoryTypeInfoAnnotation(collection, codeBuilder);

        codeBuilder.last().append("final public class " + collection.getName() + " extends ");
        // Each collection kind needs a case here. A kind with no case reaches the default branch
        // and fails generation.
        switch (collection.getType()) {
            case List:
                codeBuilder.last().append("%{com.prilavia.rog.impl.RogList}<");
                break;

            case Queue:
                codeBuilder.last().append("%{com.prilavia.rog.impl.RogQueue}<");
                break;

            case CharMap:
                codeBuilder.last().append("%{com.prilavia.rog.impl.RogXCharMap}<");
                break;

            case ByteMap:
                codeBuilder.last().append("%{com.prilavia.rog.impl.RogXByteMap}<");
                break;

            case ShortMap:
                codeBuilder.last().append("%{com.prilavia.rog.impl.RogXShortMap}<");
                break;

            case IntMap:
                codeBuilder.last().append("%{com.prilavia.rog.impl.RogXIntMap}<");
                break;

            case LongMap:
                codeBuilder.last().append("%{com.prilavia.rog.impl.RogXLongMap}<");
                break;

            case FloatMap:
                codeBuilder.last().append("%{com.prilavia.rog.impl.RogXFloatMap}<");
                break;

            case DoubleMap:
                codeBuilder.last().append("%{com.prilavia.rog.impl.RogXDoubleMap}<");
                break;

            case StringMap:
                codeBuilder.last().append("%{com.prilavia.rog.impl.RogQuarkStringMap}<");
                break;

            default:
                throw new IllegalStateException("unknown collection type '" + collection.getType() + "'");
        }
        // The generic bracket left open by the switch is closed here, so every case must end its
        // text with "<".
        codeBuilder.last().append(
            collection.getContains().getTemplatedJavaTypeName() + "> implements " + interfaceTemplatedTypeName(collection));
        codeBuilder.last().append(", %{com.prilavia.rog.IRogJsonizable}");
        codeBuilder.last().appendln(" {");
    }

    /**
     * Writes the class header for an entity. Javadoc and annotations go first, and the declaration
     * starts in a fresh code segment so it stays separate from them.
     */
    private final void writeClassDeclaration(AdmEntity entity, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {

        writeJavadocTypeComment("", entity, codeBuilder);
        writeAdmGeneratedAnnotations(getClass(), AdmEncodingType.Xbuf2, entity.getModel(), codeBuilder);
        writeFactoryTypeInfoAnnotation(entity, codeBuilder);
        writeJsonPropertyOrderAnnotation(entity, fields, false, codeBuilder);
        codeBuilder.newCodeSegment();
        codeBuilder.last().append((entity.isFinal() ? "final " : "") + "public class " + entity.getName());
        //--------------------------------------------------------------------
        //- Roga interfaces...
        //--------------------------------------------------------------------
        if (!entity.isEmbedded()) {
            // Root takes precedence over container, and container over plain node. An entity gets
            // exactly one of these base classes.
            if (entity.isRoot()) {
                codeBuilder.last().append(" extends %{com.prilavia.rog.impl.RogRootNode}");
            }
            else if (entity.containsChildren()) {
                codeBuilder.last().append(" extends %{com.prilavia.rog.impl.RogContainerNode}");
            }
            else {
                codeBuilder.last().append(" extends %{com.prilavia.rog.impl.RogNode}");
            }
            codeBuilder.last().append(" implements " + interfaceTemplatedTypeName(entity));

            // Of all the collection kinds an entity can be contained in, only StringMap adds an
            // interface. The other kinds append nothing.
            if (entity.containedInSet().size() > 0) {
                Iterator<AdmCollection.Type> typeIterator = entity.containedInSet().iterator();
                boolean implementedCollectionNodeElement = false;
                while (typeIterator.hasNext()) {
                    AdmCollection.Type collectionType = typeIterator.next();
                    switch (collectionType) {

                        case StringMap:
                            codeBuilder.last().append(", %{com.prilavia.rog.IRogQuarkStringMapElement}");
                            break;

                        default:
                            break;
                    }
                }
            }
            if (entity.isMessage()) {
                codeBuilder.last().append(", %{com.prilavia.sma.MessageReflector}");
            }

            // Exactly one backing interface is chosen: IXbufMessage when an IOBuffer backs the
            // entity, and IIONativeBackedEntity otherwise.
            if (useIOBufferAsBackingStorage(entity)) {
                codeBuilder.last().append(", %{com.prilavia.xbuf2.IXbufMessage}");
            }
            else {
                codeBuilder.last().append(", %{com.prilavia.io.IIONativeBackedEntity}");
            }
            codeBuilder.last().append(", %{com.prilavia.rog.IRogJsonizable}");
        }
        else {
            // Embedded entities get no base class. They implement either their own generated
            // interface or only IRogValidatable.
            if (entity.getGenerateEmbeddedEntityInterfaces()) {
                codeBuilder.last().append(" implements " + interfaceTemplatedTypeName(entity));
            } else {
                codeBuilder.last().append(" implements %{com.prilavia.rog.IRogValidatable}");
            }
        }
        // This text starts with ", ", so it relies on both branches above having already written
        // an " implements ..." clause.
        codeBuilder.last().append(", %{com.prilavia.util.UtlPool}.Item<" + entity.getName() + ">");
        codeBuilder.last().append(", %{com.prilavia.adm.runtime.AdmRuntime}.BufferSizer");
        // The closing brace is put in a new segment, separate from the declaration.
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln(" {");
    }

    /**
     * Writes a nested PacketBody class bound to the packet id constant PKTID_<type name> on the
     * type's factory, so that constant must exist in the generated factory. The constructor is
     * private, and both create() methods construct with direct set to true, the no-argument one
     * passing null properties.
     */
    private final void writeBackingPacketClassDeclaration(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln(
            "     * The backing packet type for " + type.getTemplatedJavaTypeName() + " (used internally for serialization purposes).");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln("    final public static class PacketBody extends %{com.prilavia.pkt.types.PktBodyData} {");
        codeBuilder.last().appendln("        private PacketBody(final %{java.util.Properties} props, final boolean direct) {");
        codeBuilder.last().appendln("            super(" + type.getFactory().getName() + ".PKTID_" + type.getName() + ", props, direct);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        public static %{com.prilavia.pkt.PktBody} create(final %{java.util.Properties} props) {");
        codeBuilder.last().appendln("            return new PacketBody(props, true);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        public static %{com.prilavia.pkt.PktBody} create() {");
        codeBuilder.last().appendln("            return PacketBody.create(null);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
    }

    /**
     * Writes the pool factory and evicted-item receiver pairs for the entity and for its Pojo,
     * Serializer and Deserializer. Each evicted-item receiver reports a leak of its kind to
     * _memoryStats.
     */
    private final void writePoolFactoriesClassDeclarations(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();

        // base factory
        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln("     * The " + entity.getName() + " pool factory create item argument.");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln("    final static class " + entity.getName() + "PoolFactoryItemCreateArgument {");
        codeBuilder.last().appendln("        %{com.eaio.uuid.UUID} id;");
        // init() resets wasCreated to false, and createItem sets it to true. After a pool get, the
        // caller can therefore tell a fresh instance from a reused one.
        codeBuilder.last().appendln("        boolean wasCreated;");
        codeBuilder.last().appendln(
            "        " + entity.getName() + "PoolFactoryItemCreateArgument init(final %{com.eaio.uuid.UUID} id) {");
        codeBuilder.last().appendln("            this.id = id;");
        codeBuilder.last().appendln("            this.wasCreated = false;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");

        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln("     * The " + entity.getName() + " pool factory.");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln(
            "    final private static class " + entity.getName() + "PoolFactory implements %{com.prilavia.util.UtlPool}.Factory<"
                + entity.getName() + "> {");
        codeBuilder.last().appendln(
            "        final public " + entity.getName() + " createItem(final Object object) {");
        // An embedded entity is built without an id, so its factory ignores the create argument. A
        // non-embedded one requires the argument to be a create-argument instance, and anything
        // else fails the cast.
        if (entity.isEmbedded()) {
            codeBuilder.last().appendln("            return new " + entity.getName() + "();");
        }
        else {
            codeBuilder.last().appendln(
                "            final " + entity.getName() + "PoolFactoryItemCreateArgument arg = (" + entity.getName()
                    + "PoolFactoryItemCreateArgument)object;");
            codeBuilder.last().appendln("            arg.wasCreated = true;");
            codeBuilder.last().appendln("            return new " + entity.getName() + "(arg.id);");
        }
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln(
            "        final public " + entity.getName() + "[] createItemArray(final int size) {");
        codeBuilder.last().appendln("            return new " + entity.getName() + "[size];");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");

        // evicted item receiver
        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln("     * The " + entity.getName() + " pool evicted item receiver");
        codeBuilder.last().appendln("     */");
        // UtlPool and MemoryStats are written without the %{...} form used elsewhere, so the
        // generated file must resolve them by simple name.
        codeBuilder.last().appendln(
            "    final private static class " + entity.getName() + "PoolEvictedItemReceiver implements UtlPool.EvictedItemReceiver<"
                + entity.getName() + "> {");
        codeBuilder.last().appendln("        @Override");
        codeBuilder.last().appendln(
            "        final public void process(final " + entity.getName() + " evictedItem) {");
        codeBuilder.last().appendln(
            "            _memoryStats.onEntityLeaked(" + entity.getFullName() + ".class, MemoryStats.EntityType."
                + getMemoryStatsEntityType(entity) + ");");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");

        // base pojo factory
        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln("     * The " + entity.getName() + " pojo pool factory.");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln(
            "    final private static class " + entity.getName() + "PojoPoolFactory implements %{com.prilavia.util.UtlPool}.Factory<"
                + entity.getName() + ".Pojo> {");
        codeBuilder.last().appendln(
            "        final public " + entity.getName() + ".Pojo createItem(final Object object) {");
        codeBuilder.last().appendln("            return new " + entity.getName() + ".Pojo();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln(
            "        final public " + entity.getName() + ".Pojo[] createItemArray(final int size) {");
        codeBuilder.last().appendln("            return new " + entity.getName() + ".Pojo[size];");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");

        // evicted pojo item receiver
        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln("     * The " + entity.getName() + " pojo pool evicted item receiver");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln(
            "    final private static class " + entity.getName()
                + "PojoPoolEvictedItemReceiver implements UtlPool.EvictedItemReceiver<" + entity.getName() + ".Pojo> {");
        codeBuilder.last().appendln("        @Override");
        codeBuilder.last().appendln(
            "        final public void process(final " + entity.getName() + ".Pojo evictedItem) {");
        codeBuilder.last().appendln(
            "            _memoryStats.onEntityPojoLeaked(" + entity.getFullName() + ".class, MemoryStats.EntityType."
                + getMemoryStatsEntityType(entity) + ");");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");

        // base serializer factory
        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln("     * The " + entity.getName() + " serializer pool factory.");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln(
            "    final private static class " + entity.getName() + "SerializerPoolFactory implements %{com.prilavia.util.UtlPool}.Factory<"
                + entity.getName() + ".Serializer> {");
        codeBuilder.last().appendln(
            "        final public " + entity.getName() + ".Serializer createItem(final Object object) {");
        codeBuilder.last().appendln("            return new " + entity.getName() + ".Serializer();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln(
            "        final public " + entity.getName() + ".Serializer[] createItemArray(final int size) {");
        codeBuilder.last().appendln("            return new " + entity.getName() + ".Serializer[size];");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");

        // evicted serializer item receiver
        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln("     * The " + entity.getName() + " serializer pool evicted item receiver");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln(
            "    final private static class " + entity.getName()
                + "SerializerPoolEvictedItemReceiver implements UtlPool.EvictedItemReceiver<" + entity.getName() + ".Serializer> {");
        codeBuilder.last().appendln("        @Override");
        codeBuilder.last().appendln(
            "        final public void process(final " + entity.getName() + ".Serializer evictedItem) {");
        codeBuilder.last().appendln(
            "            _memoryStats.onEntitySerializerLeaked(" + entity.getFullName() + ".class, MemoryStats.EntityType."
                + getMemoryStatsEntityType(entity) + ");");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");

        // base deserializer factory
        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln("     * The " + entity.getName() + " deserializer pool factory.");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln(
            "    final private static class " + entity.getName()
                + "DeserializerPoolFactory implements %{com.prilavia.util.UtlPool}.Factory<" + entity.getName() + ".Deserializer> {");
        codeBuilder.last().appendln(
            "        final public " + entity.getName() + ".Deserializer createItem(final Object object) {");
        codeBuilder.last().appendln("            return new " + entity.getName() + ".Deserializer();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln(
            "        final public " + entity.getName() + ".Deserializer[] createItemArray(final int size) {");
        codeBuilder.last().appendln("            return new " + entity.getName() + ".Deserializer[size];");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");

        // evicted deserializer item receiver
        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln("     * The " + entity.getName() + " deserializer pool evicted item receiver");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln(
            "    final private static class " + entity.getName()
                + "DeserializerPoolEvictedItemReceiver implements UtlPool.EvictedItemReceiver<" + entity.getName() + ".Deserializer> {");
        codeBuilder.last().appendln("        @Override");
        codeBuilder.last().appendln(
            "        final public void process(final " + entity.getName() + ".Deserializer evictedItem) {");
        codeBuilder.last().appendln(
            "            _memoryStats.onEntityDeserializerLeaked(" + entity.getFullName() + ".class, MemoryStats.EntityType."
                + getMemoryStatsEntityType(entity) + ");");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
    }

    /**
     * The field type must be an entity array (its element type's name is used) or an entity. Any
     * other type fails the cast. The four methods written here all take the same field id and the
     * same tag.
     */
    private final void writeUserEntityOrEntityArrayFieldSerializerMethods(AdmField field, AdmSourceCodeBuilder codeBuilder) {
        String entityName =
            field.getType() instanceof AdmEntityArray ? ((AdmEntityArray) field.getType()).getType().getTemplatedJavaTypeName() : ((AdmEntity) field
                .getType()).getTemplatedJavaTypeName();

        // sync the entity before serializing it
        codeBuilder.last().appendln(
            "        final public Serializer " + fieldSerializerMethodName(field) + "(final " + entityName + " val) {");
        // The generated setters refuse to write before the serializer is initialized.
        codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
        // A null value writes nothing at all, so the field is absent rather than empty.
        codeBuilder.last().appendln("            if (val == null) return this;");
        codeBuilder.last().appendln("            val.sync();");

        // serialize complex type
        codeBuilder.last().appendln("            final int serializedEntityLength = val.getSerializedBufferLength();");
        // Capacity is reserved only when a sizer is present, and it covers the tag, the length
        // prefix and the payload together, before any byte is written.
        codeBuilder
            .last()
            .appendln(
                "            if (hasSizer()) ensureCapacity(_len + %{com.prilavia.xbuf2.XbufUtil}.varlenFieldSerializedLength(" + field.getId()
                    + ", serializedEntityLength));");
        // The tag is the field id shifted left by 3 and OR-ed with wire type 2 (length-delimited),
        // as in protocol buffers. For example, id 5 gives 42 (0x2A), which fits in one varint
        // byte. Ids up to 15 stay under 128, and id 16 gives 130, which takes two bytes.
        codeBuilder.last().appendln(
            "            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, (" + field.getId() + " << 3) | 0x02);");
        codeBuilder.last().appendln(
            "            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, serializedEntityLength);");
        // serializeTo() returns no count, so _len is advanced by the length computed earlier.
        codeBuilder.last().appendln("            val.serializeTo(_addr, _len);");
        codeBuilder.last().appendln("            _len += serializedEntityLength;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");

        // set and copy serialized value
        codeBuilder.last().appendln(
            "        final public Serializer " + fieldSerializerMethodName(field) + "(final " + entityName + ".Serializer val) {");
        codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
        codeBuilder.last().appendln("            if (val == null) return this;");
        codeBuilder
            .last()
            .appendln(
                "            if (hasSizer()) ensureCapacity(_len + %{com.prilavia.xbuf2.XbufUtil}.varlenFieldSerializedLength(" + field.getId()
                    + ", val.getSerializedLength()));");
        codeBuilder.last().appendln(
            "            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, (" + field.getId() + " << 3) | 0x02);");
        codeBuilder.last().appendln(
            "            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, val.getSerializedLength());");
        // getTo() returns the number of bytes copied. That must equal getSerializedLength(), which
        // was already written as the length prefix.
        codeBuilder.last().appendln("            _len += val.getTo(_addr, _len);");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");

        // set and copy serialized entity
        codeBuilder.last().appendln(
            "        final public Serializer " + fieldSerializerMethodName(field) + "(final " + entityName + ".Deserializer val) {");
        codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
        codeBuilder.last().appendln("            if (val == null) return this;");
        codeBuilder
            .last()
            .appendln(
                "            if (hasSizer()) ensureCapacity(_len + %{com.prilavia.xbuf2.XbufUtil}.varlenFieldSerializedLength(" + field.getId()
                    + ", val.getSerializedLength()));");
        codeBuilder.last().appendln(
            "            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, (" + field.getId() + " << 3) | 0x02);");
        codeBuilder.last().appendln(
            "            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, val.getSerializedLength());");
        codeBuilder.last().appendln("            _len += val.getTo(_addr, _len);");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");

        // set and copy serialized entity
        codeBuilder.last().appendln(
            "        final public Serializer " + fieldSerializerMethodName(field)
                + "(final %{com.prilavia.quark.QuarkBuffer} val, final int offset, final int len) {");
        codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
        // A null buffer is allowed only with offset 0 and len 0. This writes the tag and a zero
        // length, which marks an empty entity that is present.
        codeBuilder
            .last()
            .appendln(
                "            if (val == null && (offset > 0 || len > 0)) throw new IllegalArgumentException(\"null buffer can only be specified with offset=0 and len=0 (to serialize an empty entity))\");");
        codeBuilder.last().appendln(
            "            if (hasSizer()) ensureCapacity(_len + %{com.prilavia.xbuf2.XbufUtil}.varlenFieldSerializedLength(" + field.getId()
                + ", len));");
        codeBuilder.last().appendln(
            "            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, (" + field.getId() + " << 3) | 0x02);");
        codeBuilder.last().appendln(
            "            _len += %{com.prilavia.quark.QuarkBuffer}.putVarint32(_addr, _len, len);");
        // When the buffer is null, the copy is skipped and len is 0, so _len advances only by the
        // tag and the length prefix.
        codeBuilder.last().appendln("            if (val != null) val.getTo(offset, _addr, _len, len);");
        codeBuilder.last().appendln("            _len += len;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
    }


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

    /**
     * Writes the xbuf serializer class definition for the specified entity
     */
	private final void writeSerializerClassDeclaration(final AdmEntity entity, final List<AdmField> fields, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln("     * The serializer");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln("    final public static class Serializer implements %{com.prilavia.util.UtlPool}.Item<Serializer>, %{com.prilavia.adm.runtime.AdmRuntime}.BufferSizer {");
        // Each embedded entity field and each entity array field gets its own private nested
        // serializer, typed by the entity or by the array's component entity. Non-embedded entity
        // fields get no nested serializer here and no methods in the loop below.
        for (final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            final AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            if ((fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) || (fieldType instanceof AdmEntityArray)) {
                final String entityName =
                    (fieldType instanceof AdmEntityArray) ?
                    (((AdmEntityArray)field.getType()).getType().getTemplatedJavaTypeName()) :
                        ((AdmEntity)fieldType).getTemplatedJavaTypeName();
                codeBuilder.last().appendln("        final private " + entityName + ".Serializer " + fieldSerializerVarName(field)+ " = " + entityName + ".Serializer.create(true);");
            }
        }
        // The three flags occupy distinct bits of the single _flags byte, so they can be set and
        // cleared independently.
        codeBuilder.last().appendln("        final private static byte FLG_CREATED = (byte)0x01;");
        codeBuilder.last().appendln("        final private static byte FLG_POOLED = (byte)0x02;");
        codeBuilder.last().appendln("        final private static byte FLG_PRIVATE = (byte)0x04;");
        codeBuilder.last().appendln("        final private static %{com.prilavia.memory.MemoryStats} _memoryStats = %{com.prilavia.memory.MemoryStats}.getInstance();");
        codeBuilder.last().appendln("        private " + entity.getName() + " _entity;");
        codeBuilder.last().appendln("        private int _len;");
        codeBuilder.last().appendln("        private long _addr;");
        codeBuilder.last().appendln("        private %{com.prilavia.adm.runtime.AdmRuntime}.BufferSizer _sizer;");
        codeBuilder.last().appendln("        private %{com.prilavia.util.UtlPool}<Serializer> _pool;");

        codeBuilder.last().appendln("        private byte _flags;");
        codeBuilder.last().appendln("");
        // The created flag is set only here and is cleared only in dispose(). In create(),
        // !isCreated() is therefore true exactly when the instance has been disposed before.
        codeBuilder.last().appendln("        Serializer() {");
        codeBuilder.last().appendln("            setCreated();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        final public static Serializer create(final boolean pvt) {");
        codeBuilder.last().appendln("            final Serializer serializer = _entitySerializerPool.get(null);");
        codeBuilder.last().appendln("            if (pvt) {");
        codeBuilder.last().appendln("                serializer.setPrivate();");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            else {");
        codeBuilder.last().appendln("                serializer.clearPrivate();");
        // Only non-private serializers are reported to MemoryStats. The per-field serializers
        // emitted above use create(true), so they never appear in these counts.
        codeBuilder.last().appendln("                _memoryStats.onEntitySerializerAllocated(" + entity.getFullName() + ".class, MemoryStats.EntityType." + this.getMemoryStatsEntityType(entity) +", !serializer.isCreated());");
        codeBuilder.last().appendln("            }");
        // Clearing the pooled flag on every handout lets finalize() tell an instance in use from
        // one sitting in the pool.
        codeBuilder.last().appendln("            return serializer.clearPooled();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public static Serializer create() {");
        codeBuilder.last().appendln("            return create(false);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        final private Serializer setCreated() {");
        codeBuilder.last().appendln("            _flags |= FLG_CREATED;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final private boolean isCreated() {");
        codeBuilder.last().appendln("            return (_flags & FLG_CREATED) != 0;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final private Serializer clearCreated() {");
        codeBuilder.last().appendln("            _flags &= ~FLG_CREATED;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final private Serializer setPooled() {");
        codeBuilder.last().appendln("            _flags |= FLG_POOLED;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final private boolean isPooled() {");
        codeBuilder.last().appendln("            return (_flags & FLG_POOLED) != 0;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final private Serializer clearPooled() {");
        codeBuilder.last().appendln("            _flags &= ~FLG_POOLED;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final private Serializer setPrivate() {");
        codeBuilder.last().appendln("            _flags |= FLG_PRIVATE;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final private boolean isPrivate() {");
        codeBuilder.last().appendln("            return (_flags & FLG_PRIVATE) != 0;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final private Serializer clearPrivate() {");
        codeBuilder.last().appendln("            _flags &= ~FLG_PRIVATE;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final private void ensureCapacity(final int val) {");
        // The sizer may return a different address when it grows the buffer, so _addr is replaced
        // with the result. Without a sizer, capacity is the caller's responsibility.
        codeBuilder.last().appendln("            if (_sizer != null) _addr = _sizer.ensureCapacity(_addr, val);");
        codeBuilder.last().appendln("        }");
        // init(entity) delegates to init(buffer, 0), and that call resets _entity to null. _entity
        // must therefore be assigned after the delegation, or done() would never write the length
        // back.
        codeBuilder.last().appendln("        final Serializer init(final " + entity.getName() + " entity) {");
        codeBuilder.last().appendln("            init(entity.getSerializedBuffer(), 0);");
        codeBuilder.last().appendln("            _entity = entity;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public Serializer init(final long addr, final int len) {");
        // Clearing _entity means a serializer reused on a raw address or buffer will not write its
        // length into the entity it was last bound to.
        codeBuilder.last().appendln("            _entity = null;");
        codeBuilder.last().appendln("            _len = len;");
        codeBuilder.last().appendln("            _addr = addr;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public Serializer init(final %{com.prilavia.quark.QuarkBuffer} buffer, final int len) {");
        codeBuilder.last().appendln("            return init(buffer.getNativeAddress(), len);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public Serializer init(final %{com.prilavia.quark.QuarkBuffer} buffer) {");
        // A length of 0 means writes start at the beginning of the buffer, because putFrom appends
        // at _len.
        codeBuilder.last().appendln("            return init(buffer.getNativeAddress(), 0);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public Serializer setSizer(final %{com.prilavia.adm.runtime.AdmRuntime}.BufferSizer sizer) {");
        codeBuilder.last().appendln("            _sizer = sizer;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public boolean hasSizer() {");
        codeBuilder.last().appendln("            return (_sizer != null);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public boolean isInitialized() {");
        // Initialization is judged only by a non-zero address, so an address of 0 counts as
        // uninitialized.
        codeBuilder.last().appendln("            return _addr != 0;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public int getSerializedLength() {");
        codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
        codeBuilder.last().appendln("            return _len;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void getTo(final %{com.prilavia.quark.QuarkBuffer} buffer, final int offset) {");
        codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
        // The destination must hold _len bytes starting at offset. For example, capacity 100 with
        // offset 90 rejects any _len above 10.
        codeBuilder.last().appendln("            if ((buffer.getCapacity() - offset) < _len) {");
        codeBuilder.last().appendln("                throw new IllegalArgumentException(\"not enough space in supplied buffer\");");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            buffer.putFrom(offset, _addr, 0, _len);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public int getTo(final long addr, final int offset) {");
        codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
        codeBuilder.last().appendln("            %{com.prilavia.quark.QuarkBuffer}.copy(_addr, 0, addr, offset, _len);");
        codeBuilder.last().appendln("            return _len;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void putFrom(final %{com.prilavia.quark.QuarkBuffer} buffer, final int offset, final int len) {");
        codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
        // The buffer is grown to the total length before the copy. For example, with _len 10 and
        // len 6 it ensures 16 bytes, writes at offset 10, and then _len becomes 16.
        codeBuilder.last().appendln("            if (hasSizer()) ensureCapacity(_len + len);");
        codeBuilder.last().appendln("            buffer.getTo(offset, _addr, _len, len);");
        codeBuilder.last().appendln("            _len += len;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void putFrom(final long addr, final int offset, final int len) {");
        codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
        codeBuilder.last().appendln("            if (hasSizer()) ensureCapacity(_len + len);");
        codeBuilder.last().appendln("            %{com.prilavia.quark.QuarkBuffer}.copy(addr, offset, _addr, _len, len);");
        codeBuilder.last().appendln("            _len += len;");
        codeBuilder.last().appendln("        }");
        // Each field gets accessor methods by type. Array types other than primitive, entity or
        // enumeration arrays, and non-embedded entities, produce nothing.
        for (final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            final AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            if(fieldType instanceof AdmPrimitive) {
                writeUserPrimitiveFieldSerializerMethods(entity, field,codeBuilder);
            } else if (fieldType instanceof AdmArray) {
                if (fieldType instanceof AdmPrimitiveArray) {
                    writeUserPrimitiveArrayFieldSerializerMethods(entity, field, codeBuilder);
                } else if (fieldType instanceof AdmEntityArray) {
                    writeUserEntityArrayFieldSerializerMethods(entity, field, codeBuilder);
                } else if (fieldType instanceof AdmEnumerationArray) {
                    writeUserEnumerationArrayFieldSerializerMethods(entity, field, codeBuilder);
                }
            } else if (fieldType instanceof AdmEnumeration) {
                writeUserEnumerationFieldSerializerMethods(entity, field,codeBuilder);
            } else if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                writeUserEntityFieldSerializerMethods(entity, field, codeBuilder);
            }
        }
        // done() returns the total bytes written. It stores that length in the entity only when
        // the serializer was bound with init(entity).
        codeBuilder.last().appendln("        final public int done() {");
        codeBuilder.last().appendln("            if (_entity != null) {");
        codeBuilder.last().appendln("               _entity.setSerializedBufferLength(_len);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            return _len;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        @Override");
        codeBuilder.last().appendln("        final public Serializer init() {");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        @Override");
        codeBuilder.last().appendln("        final public Serializer setPool(final %{com.prilavia.util.UtlPool}<Serializer> pool) {");
        codeBuilder.last().appendln("            _pool = pool;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        @Override");
        codeBuilder.last().appendln("        final public %{com.prilavia.util.UtlPool}<Serializer> getPool() {");
        codeBuilder.last().appendln("            return _pool;");
        codeBuilder.last().appendln("        }");
        // The created flag is cleared before anything else, so a later create() of this instance
        // reports reuse. Without a pool, dispose() changes only that flag and reports nothing.
        codeBuilder.last().appendln("        final void dispose() {");
        codeBuilder.last().appendln("            clearCreated();");
        codeBuilder.last().appendln("            if (_pool != null) {");
        // The pooled flag is set before the instance is returned to the pool. This is what
        // finalize() checks.
        codeBuilder.last().appendln("                setPooled();");
        codeBuilder.last().appendln("                _pool.put(this);");
        codeBuilder.last().appendln("                if (!isPrivate()) _memoryStats.onEntitySerializerDisposed(" + entity.getFullName() + ".class, MemoryStats.EntityType." + this.getMemoryStatsEntityType(entity) +", true);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");

        codeBuilder.last().appendln("        @Override");
        // This implements BufferSizer by delegating to _sizer, so it requires a sizer to have been
        // set. The returned address also becomes this serializer's _addr.
        codeBuilder.last().appendln("        final public long ensureCapacity(final long addr, final int capacity) {");
        codeBuilder.last().appendln("            return (_addr = _sizer.ensureCapacity(addr, capacity));");
        codeBuilder.last().appendln("        }");

        // finalize() is emitted only when generateFinalizerMethods(entity) allows it. Private
        // serializers report nothing there either.
        if (generateFinalizerMethods(entity)) {
            codeBuilder.last().appendln("        @Override");
            codeBuilder.last().appendln("        final public void finalize() {");
            codeBuilder.last().appendln("            if (!isPrivate()) {");
            // An instance collected while marked pooled is reported as leaked. Any other
            // non-private instance is reported as disposed with false.
            codeBuilder.last().appendln("                if (isPooled()) {");
            codeBuilder.last().appendln("                    _memoryStats.onEntitySerializerLeaked(" + entity.getFullName() + ".class, MemoryStats.EntityType." + this.getMemoryStatsEntityType(entity) +");");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("                else {");
            codeBuilder.last().appendln("                    _memoryStats.onEntitySerializerDisposed(" + entity.getFullName() + ".class, MemoryStats.EntityType." + this.getMemoryStatsEntityType(entity) +", false);");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
        }
        codeBuilder.last().appendln("    }");
    }

    /**
     * Writes the enumeration array deserializer class declarations for the specified entity
     */
	private final void writeEnumerationArrayDeserializerClassDeclarations(final AdmEntity entity, final List<AdmField> fields, final AdmSourceCodeBuilder codeBuilder) {
        // Each enumeration array field gets an iterator class that reads the array as consecutive
        // 4-byte ints and maps each one through fromValue.
        codeBuilder.newCodeSegment();
        for (final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            final AdmField field = fieldIterator.next();
            if (field.getType() instanceof AdmEnumerationArray) {
                final AdmType fieldComponentType = ((AdmEnumerationArray)field.getType()).getComponentType();

                codeBuilder.last().appendln("    /**");
                codeBuilder.last().appendln("     * The " + toFirstLetterUppercase(field.getName()) + " deserializer");
                codeBuilder.last().appendln("     */");
                codeBuilder.last().appendln("    final public static class " + fieldDeserializerClassName(field) + " implements %{com.prilavia.lang.XIterator}<" + fieldComponentType.getTemplatedJavaTypeName() + "> {");
                codeBuilder.last().appendln("        private long _addr;");
                codeBuilder.last().appendln("        private int _offset;");
                codeBuilder.last().appendln("        private int _nelem;");
                codeBuilder.last().appendln("        private int _index;");
                codeBuilder.last().appendln("");
                // The constructor is private, so instances come only from create(). Each call
                // there builds a new, unpooled object.
                codeBuilder.last().appendln("        private " + (fieldDeserializerClassName(field)) + "() {}");
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        final public static " + fieldDeserializerClassName(field)+ " create() {");
                codeBuilder.last().appendln("            return new " + (fieldDeserializerClassName(field)) + "();");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        final public boolean hasNext() {");
                codeBuilder.last().appendln("            return _index < _nelem;");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        final public " + (fieldComponentType.getTemplatedJavaTypeName()) + " next() {");
                // This explicit bound check produces NoSuchElementException once all _nelem
                // elements have been read.
                codeBuilder.last().appendln("            if (_index == _nelem) {");
                codeBuilder.last().appendln("                throw new %{java.util.NoSuchElementException}(\"no more elements\");");
                codeBuilder.last().appendln("            }");
                // Element i is read at _offset + i * 4. For example, with offset 8, index 2 reads
                // the int at 16, and then the index advances.
                codeBuilder.last().appendln("            return " + (fieldComponentType.getTemplatedJavaTypeName()) + ".fromValue(%{com.prilavia.quark.QuarkBuffer}.getInt(_addr, _offset + (_index++ * 4)));");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        final public void remove() {");
                codeBuilder.last().appendln("            throw new UnsupportedOperationException();");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        public %{com.prilavia.lang.XIterator}<" + (fieldComponentType.getTemplatedJavaTypeName()) + "> toFirst() {");
                // Rewinding only resets the index; address, offset and element count stay as set
                // by the last wrap().
                codeBuilder.last().appendln("            _index = 0;");
                codeBuilder.last().appendln("            return this;");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        final public " + (fieldDeserializerClassName(field)) + " wrap(final long addr, final int offset, final int len) {");
                codeBuilder.last().appendln("            _addr = addr;");
                codeBuilder.last().appendln("            _offset = offset;");
                // The element count is len / 4, truncated. For example, len 10 gives 2 elements,
                // and serializedLength() then reports 8, not 10.
                codeBuilder.last().appendln("            _nelem = len / 4;");
                codeBuilder.last().appendln("            _index = 0;");
                codeBuilder.last().appendln("            return this;");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        final public " + (fieldDeserializerClassName(field)) + " wrap(final %{com.prilavia.quark.QuarkBuffer} buffer, final int offset, final int len) {");
                codeBuilder.last().appendln("            return wrap(buffer.getNativeAddress(), offset, len);");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        final public int numElements() {");
                codeBuilder.last().appendln("            return _nelem;");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        final public int serializedLength() {");
                // The length is recomputed from the element count, so trailing bytes not filling a
                // whole element are never copied.
                codeBuilder.last().appendln("            return _nelem * 4;");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
                // This restarts iteration from the first element, discarding any current position.
                // val needs room for numElements() entries starting at offset. The return value is
                // the byte length, not the element count.
                codeBuilder.last().appendln("        final public int getTo(final " + (fieldComponentType.getTemplatedJavaTypeName()) + "[] val, final int offset) {");
                codeBuilder.last().appendln("            final XIterator<" + (fieldComponentType.getTemplatedJavaTypeName()) + "> iterator = iterator();");
                codeBuilder.last().appendln("            int i = 0;");
                codeBuilder.last().appendln("            while (iterator.hasNext()) {");
                codeBuilder.last().appendln("                val[offset + i++] = iterator.next();");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("            return serializedLength();");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        final public int getTo(final long addr, final int offset) {");
                codeBuilder.last().appendln("            final int serializedLength = serializedLength();");
                // Copies the raw 4-byte values without going through fromValue.
                codeBuilder.last().appendln("            %{com.prilavia.quark.QuarkBuffer}.copy(_addr, _offset, addr, offset, serializedLength);");
                codeBuilder.last().appendln("            return serializedLength;");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        final public int getTo(final %{com.prilavia.quark.QuarkBuffer} val, final int offset) {");
                codeBuilder.last().appendln("            val.putFrom(offset, _addr, _offset, serializedLength());");
                codeBuilder.last().appendln("            return serializedLength();");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
                // This returns the same object after rewinding it. Calling iterator() during an
                // iteration resets that iteration's position too.
                codeBuilder.last().appendln("        final public %{com.prilavia.lang.XIterator}<" + (fieldComponentType.getTemplatedJavaTypeName()) + "> iterator() {");
                codeBuilder.last().appendln("            return toFirst();");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("    }");
            }
        }
    }

    /**
     * Emits the source of the nested Deserializer class for an entity, including its callback
     * interface, its pooled lifecycle methods, and the field-by-field decoding loop.
     */
    private final void writeDeserializerClassDeclaration(
        AdmEntity entity, 
        List<AdmField> fields, 
        AdmSourceCodeBuilder codeBuilder
    ) {
        // All of the following output goes to this new segment through last().
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln("     * The deserializer");
        codeBuilder.last().appendln("     */");
        // The class implements UtlPool.Item, which is why init, setPool and getPool are overridden
        // further down.
        codeBuilder.last().appendln("    final public static class Deserializer implements %{com.prilavia.util.UtlPool}.Item<Deserializer> {");
        codeBuilder.last().appendln("        public interface Callback {");
        for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            if (fieldType instanceof AdmPrimitive) {
                final AdmPrimitive.Type primitiveType = ((AdmPrimitive) fieldType).getType();
                switch (primitiveType) {
                    // Currency and UUID fields get no callback method.
                    case Currency : 
                    case UUID : {
                        break;
                    }
                    case Byte : {
                        codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(byte val);");
                        break;
                    }
                    case Char : {
                        codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(char val);");
                        break;
                    }
                    case Short : {
                        codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(short val);");
                        break;
                    }
                    case Integer : {
                        codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(int val);");
                        break;
                    }
                    case Long : {
                        codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(long val);");
                        break;
                    }                    
                    case Float : {
                        codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(float val);");                 
                        break;
                    }
                    case Double : {
                        codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(double val);");               
                        break;
                    }
                    case Boolean : {
                        codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(boolean val);");                   
                        break;
                    }
                    case Date : {
                        codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(long val);");                   
                        break;
                    }
                    case String : {
                        // String fields receive the shared QuarkStringDeserializer, not a String.
                        codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(%{com.prilavia.quark.QuarkStringDeserializer} val);");                 
                        break;
                    }
                    default : {
                        // An unrecognised primitive type stops generation with an exception rather
                        // than producing partial source.
                        throw new IllegalArgumentException("Unknown primitive field type [\'" + primitiveType + "]");
                    }
                }
            } else if (fieldType instanceof AdmArray) {
                if (fieldType instanceof AdmPrimitiveArray) {
                    // Array callbacks take a single element and have the same signature as the
                    // scalar form. The run loop calls them once for each occurrence of the field's
                    // tag.
                    final AdmPrimitive.Type primitiveType = ((AdmPrimitiveArray) fieldType).getType();
                    switch (primitiveType) {
                        case Currency : 
                        case UUID : {
                            break;
                        }
                        case Byte : {
                            // Currency and UUID arrays get no callback method either.
                            codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(byte val);");
                            break;
                        }
                        case Char : {
                            codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(char val);");
                            break;
                        }
                        case Short : {
                            codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(short val);");
                            break;
                        }
                        case Integer : {
                            codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(int val);");
                            break;
                        }
                        case Long : {
                            codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(long val);");
                            break;
                        }                    
                        case Float : {
                            codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(float val);");                 
                            break;
                        }
                        case Double : {
                            codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(double val);");               
                            break;
                        }
                        case Boolean : {
                            codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(boolean val);");                   
                            break;
                        }
                        case Date : {
                            codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(long val);");                   
                            break;
                        }
                        case String : {
                            codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(%{com.prilavia.quark.QuarkStringDeserializer} val);");                 
                            break;
                        }
                        default : {
                            throw new IllegalArgumentException("Unknown primitive field type [\'" + primitiveType + "]");
                        }
                    }
                } else if (fieldType instanceof AdmEntityArray) {
                    // Entity arrays hand each element to the callback as the element type's
                    // Deserializer, not as a built entity.
                    codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"("+((AdmEntityArray) field.getType()).getType().getTemplatedJavaTypeName()+".Deserializer val);");
                } else if (fieldType instanceof AdmEnumerationArray) {
                    codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"("+((AdmEnumerationArray) fieldType).getType().getTemplatedJavaTypeName()+" val);");                    
                }
            } else if (fieldType instanceof AdmEnumeration) {
                // Enumeration fields receive the enumeration value produced by fromValue, not the
                // raw integer.
                codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"("+fieldType.getTemplatedJavaTypeName()+" val);");                    
            } else if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()){
                // Only embedded entities get a callback. Other entity-typed fields get none.
                codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"("+((AdmEntity)fieldType).getTemplatedJavaTypeName()+".Deserializer val);");
            }
        }
        
        codeBuilder.last().appendln("        }");        
        codeBuilder.last().appendln("");
        
        // This set keeps each member from being declared twice. One _stringDeserializer serves
        // every string-typed field, and fields that resolve to the same deserializer variable name
        // share one nested instance.
        final Set<String> declaredDeserializers = new HashSet<String>();
        for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            if (fieldType instanceof AdmString || fieldType instanceof AdmStringArray || fieldType instanceof AdmPooledString) {
                if (!declaredDeserializers.contains("_stringDeserializer")) {
                    // Declared only once, even when several string fields exist.
                    codeBuilder.last().appendln("        final private %{com.prilavia.quark.QuarkStringDeserializer} _stringDeserializer = %{com.prilavia.quark.QuarkStringDeserializer}.create();");
                    declaredDeserializers.add("_stringDeserializer");
                }
            }
            else if ((fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded())
            		|| fieldType instanceof AdmEntityArray) {
            	// Entity arrays use the element entity's name, and embedded entities use their own
            	// name. Both get that entity's Deserializer type.
            	final String entityname = fieldType instanceof AdmEntityArray 
            			? ((AdmEntityArray)field.getType()).getType().getTemplatedJavaTypeName() 
            			: ((AdmEntity)fieldType).getTemplatedJavaTypeName();
                final String entityDeserializerName = entityname + ".Deserializer";
                if (!declaredDeserializers.contains(fieldDeserializerVarName(field))) {
                    // Nested deserializers are created private, so MemoryStats never hears about
                    // their allocation or disposal.
                    codeBuilder.last().appendln("        final private "+entityDeserializerName+" "+fieldDeserializerVarName(field)+" = "+entityDeserializerName+".create(true);");
                    declaredDeserializers.add(fieldDeserializerVarName(field));
                }
            }
        }
    
        
        // Three independent bits in _flags: created and not yet disposed, currently held by the
        // pool, and private so excluded from memory stats.
        codeBuilder.last().appendln("        final private static byte FLG_CREATED = (byte)0x01;");
        codeBuilder.last().appendln("        final private static byte FLG_POOLED = (byte)0x02;");
        codeBuilder.last().appendln("        final private static byte FLG_PRIVATE = (byte)0x04;");
        
        codeBuilder.last().appendln("        final private static %{com.prilavia.memory.MemoryStats} _memoryStats = %{com.prilavia.memory.MemoryStats}.getInstance();");
        codeBuilder.last().appendln("        final private %{com.prilavia.quark.QuarkBuffer}.VarintDeserializeLength _varintDeserializeLength = new %{com.prilavia.quark.QuarkBuffer}.VarintDeserializeLength();");
        codeBuilder.last().appendln("        private long _addr;");
        codeBuilder.last().appendln("        private int _offset;");
        codeBuilder.last().appendln("        private int _len;");
        codeBuilder.last().appendln("        private %{com.prilavia.util.UtlPool}<Deserializer> _pool;");
        codeBuilder.last().appendln("        private byte _flags;");
        
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        Deserializer() {");
        // Only a freshly constructed instance carries FLG_CREATED. dispose clears it and nothing
        // sets it again.
        codeBuilder.last().appendln("            setCreated();");
        codeBuilder.last().appendln("        }");
        
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        final public static Deserializer create(final boolean pvt) {");
        // Instances come from _entityDeserializerPool. The pool either constructs a new one with
        // FLG_CREATED set or returns a previously disposed one.
        codeBuilder.last().appendln("            final Deserializer deserializer = _entityDeserializerPool.get(null);");
        codeBuilder.last().appendln("            if (pvt) {");
        codeBuilder.last().appendln("                deserializer.setPrivate();");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            else {");
        codeBuilder.last().appendln("                deserializer.clearPrivate();");
        // The last argument is true once the instance has been disposed at least once. Only an
        // instance that was constructed and never disposed still holds FLG_CREATED. Private
        // instances skip this report entirely.
        codeBuilder.last().appendln("                _memoryStats.onEntityDeserializerAllocated("+entity.getFullName()+".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity) + ", !deserializer.isCreated());");        
        codeBuilder.last().appendln("            }");        
        // The pooled flag is cleared on both paths, so an instance that is handed out is never
        // marked as sitting in the pool.
        codeBuilder.last().appendln("            return deserializer.clearPooled();");        
        codeBuilder.last().appendln("        }");        
        codeBuilder.last().appendln("        final public static Deserializer create() {");
        codeBuilder.last().appendln("            return create(false);");        
        codeBuilder.last().appendln("        }");        
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        final private Deserializer setCreated() {");
        codeBuilder.last().appendln("            _flags |= FLG_CREATED;");        
        codeBuilder.last().appendln("            return this;");        
        codeBuilder.last().appendln("        }");        
        codeBuilder.last().appendln("        final private boolean isCreated() {");
        codeBuilder.last().appendln("            return (_flags & FLG_CREATED) != 0;");        
        codeBuilder.last().appendln("        }");        
        codeBuilder.last().appendln("        final private Deserializer clearCreated() {");
        codeBuilder.last().appendln("            _flags &= ~FLG_CREATED;");        
        codeBuilder.last().appendln("            return this;");        
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final private Deserializer setPooled() {");
        codeBuilder.last().appendln("            _flags |= FLG_POOLED;");        
        codeBuilder.last().appendln("            return this;");        
        codeBuilder.last().appendln("        }");        
        codeBuilder.last().appendln("        final private boolean isPooled() {");
        codeBuilder.last().appendln("            return (_flags & FLG_POOLED) != 0;");        
        codeBuilder.last().appendln("        }");        
        codeBuilder.last().appendln("        final private Deserializer clearPooled() {");
        codeBuilder.last().appendln("            _flags &= ~FLG_POOLED;");        
        codeBuilder.last().appendln("            return this;");        
        codeBuilder.last().appendln("        }");   
        codeBuilder.last().appendln("        final private Deserializer setPrivate() {");
        codeBuilder.last().appendln("            _flags |= FLG_PRIVATE;");        
        codeBuilder.last().appendln("            return this;");        
        codeBuilder.last().appendln("        }");        
        codeBuilder.last().appendln("        final private boolean isPrivate() {");
        codeBuilder.last().appendln("            return (_flags & FLG_PRIVATE) != 0;");        
        codeBuilder.last().appendln("        }");        
        codeBuilder.last().appendln("        final private Deserializer clearPrivate() {");
        codeBuilder.last().appendln("            _flags &= ~FLG_PRIVATE;");        
        codeBuilder.last().appendln("            return this;");        
        codeBuilder.last().appendln("        }");   
        
        codeBuilder.last().appendln("        final public Deserializer init(final long addr, final int offset, final int len) {");
        codeBuilder.last().appendln("            _addr = addr;");
        codeBuilder.last().appendln("            _offset = offset;");
        codeBuilder.last().appendln("            _len = len;");
        codeBuilder.last().appendln("            return this;");        
        codeBuilder.last().appendln("        }");        
        codeBuilder.last().appendln("        final public Deserializer init(final %{com.prilavia.quark.QuarkBuffer} buffer, final int offset, final int len) {");
        // Only the buffer's native address is kept, and later reads go to that memory directly.
        // offset is relative to that address.
        codeBuilder.last().appendln("            _addr = buffer.getNativeAddress();");
        codeBuilder.last().appendln("            _offset = offset;");
        codeBuilder.last().appendln("            _len = len;");
        codeBuilder.last().appendln("            return this;");        
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public boolean isInitialized() {");
        // An address of zero means init has not been called, so an init with a zero address still
        // counts as uninitialized. Every accessor below checks this first and throws
        // IllegalStateException.
        codeBuilder.last().appendln("            return _addr != 0l;");        
        codeBuilder.last().appendln("        }");       
        codeBuilder.last().appendln("        final public int getSerializedLength() {");
        codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
        codeBuilder.last().appendln("            return _len;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void getTo(final %{com.prilavia.quark.QuarkBuffer} buffer, final int offset) {");
        codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
        // The capacity from offset onward must hold all _len bytes before any copy is made.
        codeBuilder.last().appendln("            if ((buffer.getCapacity() - offset) < _len) {");
        codeBuilder.last().appendln("                throw new IllegalArgumentException(\"not enough space in supplied buffer\");");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            buffer.putFrom(offset, _addr, _offset, _len);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public int getTo(final long addr, final int offset) {");
        codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
        codeBuilder.last().appendln("            %{com.prilavia.quark.QuarkBuffer}.copy(_addr, _offset, addr, offset, _len);");
        codeBuilder.last().appendln("            return _len;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void run(final Callback cb) {");
        codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
        codeBuilder.last().appendln("            final long addr = _addr;");
        // lim is one past the last byte of the encoded entity, and the loop ends when pos reaches
        // it. An empty region (_len of zero) delivers no callbacks.
        codeBuilder.last().appendln("            final int lim = _offset + _len;");
        codeBuilder.last().appendln("            int pos = _offset;");
        codeBuilder.last().appendln("            int tlen;");
        codeBuilder.last().appendln("            int flen;");
        codeBuilder.last().appendln("            int eval;");
        codeBuilder.last().appendln("            while (pos < lim) {");
        codeBuilder.last().appendln("                final int ftag = %{com.prilavia.quark.QuarkBuffer}.getVarint32(addr, pos, _varintDeserializeLength);");        
        // The tag varint packs the wire type into its low three bits and the field id into the
        // rest. For example, a tag of 0x1A (26) gives ftype 2 and field id 3. The wire types
        // handled are 0 for a varint, 1 for eight fixed bytes, 2 for a length-prefixed payload and
        // 5 for four fixed bytes.
        codeBuilder.last().appendln("                final int ftype = (ftag & 0x0007);");            
        codeBuilder.last().appendln("                switch (ftag >>> 3) {");
        for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            // One case label is emitted per field, keyed by the field id. That id must match the
            // id carried in the encoded tag.
            codeBuilder.last().appendln("                    case " + field.getId() + " :");
               
            if (fieldType instanceof AdmPrimitive || fieldType instanceof AdmPrimitiveArray) {
                // Scalars and primitive arrays decode the same way. Each occurrence of the tag
                // carries one value, so an array field's callback fires once per occurrence.
                final AdmPrimitive.Type primitiveType = fieldType instanceof AdmPrimitive ? ((AdmPrimitive) fieldType).getType() : ((AdmPrimitiveArray) fieldType).getType();
                switch (primitiveType) {
                    case Currency : 
                    case UUID : {
                        break;
                    }
                    case Byte : {
                        codeBuilder.last().appendln("                        if (ftype != 0x00) throw new IllegalStateException(\"field type mismatch (exp=0x00, actual=\" + ftype + \") for field "+field.getId()+"\");");
                        // tlen must be copied from _varintDeserializeLength before the next
                        // getVarint call. That call overwrites the same holder with the byte
                        // length of the value it reads, and the tag length would be lost.
                        codeBuilder.last().appendln("                        tlen = _varintDeserializeLength.value;");
                        // The narrowing cast keeps only the low bits of the decoded varint. A
                        // decoded value of 300 arrives as the byte 44.
                        codeBuilder.last().appendln("                        cb." + fieldDeserializerCallbackMethodName(field) + "((byte)%{com.prilavia.quark.QuarkBuffer}.getVarint32(addr, pos + tlen, _varintDeserializeLength));");
                        codeBuilder.last().appendln("                        flen = _varintDeserializeLength.value;");
                        break;
                    }
                    case Char : {
                        codeBuilder.last().appendln("                        if (ftype != 0x00) throw new IllegalStateException(\"field type mismatch (exp=0x00, actual=\" + ftype + \") for field "+field.getId()+"\");");   
                        codeBuilder.last().appendln("                        tlen = _varintDeserializeLength.value;");
                        codeBuilder.last().appendln("                        cb." + fieldDeserializerCallbackMethodName(field) + "((char)%{com.prilavia.quark.QuarkBuffer}.getVarint32(addr, pos + tlen, _varintDeserializeLength));");
                        codeBuilder.last().appendln("                        flen = _varintDeserializeLength.value;");
                        break;
                    }
                    case Short : {
                        codeBuilder.last().appendln("                        if (ftype != 0x00) throw new IllegalStateException(\"field type mismatch (exp=0x00, actual=\" + ftype + \") for field "+field.getId()+"\");");                        
                        codeBuilder.last().appendln("                        tlen = _varintDeserializeLength.value;");
                        codeBuilder.last().appendln("                        cb." + fieldDeserializerCallbackMethodName(field) + "((short)%{com.prilavia.quark.QuarkBuffer}.getVarint32(addr, pos + tlen, _varintDeserializeLength));");
                        codeBuilder.last().appendln("                        flen = _varintDeserializeLength.value;");
                        break;
                    }
                    case Integer : {
                        codeBuilder.last().appendln("                        if (ftype != 0x00) throw new IllegalStateException(\"field type mismatch (exp=0x00, actual=\" + ftype + \") for field "+field.getId()+"\");");
                        codeBuilder.last().appendln("                        tlen = _varintDeserializeLength.value;");
                        codeBuilder.last().appendln("                        cb." + fieldDeserializerCallbackMethodName(field) + "((int)%{com.prilavia.quark.QuarkBuffer}.getVarint32(addr, pos + tlen, _varintDeserializeLength));");
                        codeBuilder.last().appendln("                        flen = _varintDeserializeLength.value;");
                        break;
                    }
                    case Long : {
                        codeBuilder.last().appendln("                        if (ftype != 0x00) throw new IllegalStateException(\"field type mismatch (exp=0x00, actual=\" + ftype + \") for field "+field.getId()+"\");");                      
                        codeBuilder.last().appendln("                        tlen = _varintDeserializeLength.value;");
                        codeBuilder.last().appendln("                        cb." + fieldDeserializerCallbackMethodName(field) + "((long)%{com.prilavia.quark.QuarkBuffer}.getVarint64(addr, pos + tlen, _varintDeserializeLength));");
                        codeBuilder.last().appendln("                        flen = _varintDeserializeLength.value;");
                        break;
                        
                    }                    
                    case Float : {
                        codeBuilder.last().appendln("                        if (ftype != 0x05) throw new IllegalStateException(\"field type mismatch (exp=0x05, actual=\" + ftype + \") for field "+field.getId()+"\");");                        
                        codeBuilder.last().appendln("                        tlen = _varintDeserializeLength.value;");
                        // The four fixed bytes must fit between the end of the tag and lim.
                        // Otherwise decoding stops with an exception instead of reading past the
                        // region.
                        codeBuilder.last().appendln("                        if (lim - pos - tlen < 4) throw new IllegalStateException(\"field length out of bounds for field "+field.getId()+"\");");
                        codeBuilder.last().appendln("                        cb." + fieldDeserializerCallbackMethodName(field) + "(%{com.prilavia.quark.QuarkBuffer}.getFloat(addr, pos + tlen));");
                        codeBuilder.last().appendln("                        flen = 4;");
                        break;
                    }
                    case Double : {
                        codeBuilder.last().appendln("                        if (ftype != 0x01) throw new IllegalStateException(\"field type mismatch (exp=0x01, actual=\" + ftype + \") for field "+field.getId()+"\");");                        
                        codeBuilder.last().appendln("                        tlen = _varintDeserializeLength.value;");
                        // Same bound as for floats, with eight fixed bytes.
                        codeBuilder.last().appendln("                        if (lim - pos - tlen < 8) throw new IllegalStateException(\"field length out of bounds for field "+field.getId()+"\");");
                        codeBuilder.last().appendln("                        cb." + fieldDeserializerCallbackMethodName(field) + "(%{com.prilavia.quark.QuarkBuffer}.getDouble(addr, pos + tlen));");
                        codeBuilder.last().appendln("                        flen = 8;");
                        break;
                    }
                    case Boolean : {
                        codeBuilder.last().appendln("                        if (ftype != 0x00) throw new IllegalStateException(\"field type mismatch (exp=0x00, actual=\" + ftype + \") for field "+field.getId()+"\");");                        
                        codeBuilder.last().appendln("                        tlen = _varintDeserializeLength.value;");
                        // Any decoded value greater than zero becomes true, and zero becomes
                        // false.
                        codeBuilder.last().appendln("                        cb." + fieldDeserializerCallbackMethodName(field) + "(%{com.prilavia.quark.QuarkBuffer}.getVarint32(addr, pos + tlen, _varintDeserializeLength) > 0);");
                        codeBuilder.last().appendln("                        flen = _varintDeserializeLength.value;");
                        break;
                    }
                    case Date : {
                        codeBuilder.last().appendln("                        if (ftype != 0x00) throw new IllegalStateException(\"field type mismatch (exp=0x00, actual=\" + ftype + \") for field "+field.getId()+"\");");                                              
                        codeBuilder.last().appendln("                        tlen = _varintDeserializeLength.value;");
                        codeBuilder.last().appendln("                        cb." + fieldDeserializerCallbackMethodName(field) + "((long)%{com.prilavia.quark.QuarkBuffer}.getVarint64(addr, pos + tlen, _varintDeserializeLength));");
                        codeBuilder.last().appendln("                        flen = _varintDeserializeLength.value;");
                        break;
                    }
                    case String : {
                        codeBuilder.last().appendln("                        if (ftype != 0x02) throw new IllegalStateException(\"field type mismatch (exp=0x02, actual=\" + ftype + \") for field "+field.getId()+"\");");                                                                      
                        codeBuilder.last().appendln("                        tlen = _varintDeserializeLength.value;");
                        // For wire type 2, flen first holds the payload length from the prefix.
                        // The prefix's own byte length is added back below, before the cursor
                        // advances.
                        codeBuilder.last().appendln("                        flen = %{com.prilavia.quark.QuarkBuffer}.getVarint32(addr, pos + tlen, _varintDeserializeLength);");
                        // The payload must fit between the end of its length prefix and lim.
                        // Example: the tag sits at pos 10 and takes one byte, and a one-byte
                        // prefix holds 5. The payload then spans bytes 12 to 16, flen becomes 6
                        // below, and the next tag starts at 10 + 1 + 6 = 17.
                        codeBuilder.last().appendln("                        if (flen < 0 || flen > lim - pos - tlen - _varintDeserializeLength.value) throw new IllegalStateException(\"field length out of bounds for field "+field.getId()+"\");");
                        // Every string field shares the one _stringDeserializer. The next string
                        // field re-initializes the instance passed here, so the callback has to
                        // read it before returning.
                        codeBuilder.last().appendln("                        cb." + fieldDeserializerCallbackMethodName(field) + "(_stringDeserializer.init(addr, pos + tlen + _varintDeserializeLength.value, flen));");
                        codeBuilder.last().appendln("                        flen += _varintDeserializeLength.value;");
                        break;                        
                    }
                    default : {
                        throw new IllegalArgumentException("Unknown primitive field type [\'" + primitiveType + "]");
                    }
                }
                codeBuilder.last().appendln("                        break;");
                codeBuilder.last().appendln("");
            } else if (fieldType instanceof AdmEnumeration || fieldType instanceof AdmEnumerationArray) {
                codeBuilder.last().appendln("                        if (ftype != 0x00) throw new IllegalStateException(\"field type mismatch (exp=0x00, actual=\" + ftype + \") for field "+field.getId()+"\");");
                codeBuilder.last().appendln("                        tlen = _varintDeserializeLength.value;");
                codeBuilder.last().appendln("                        eval = %{com.prilavia.quark.QuarkBuffer}.getVarint32(addr, pos + tlen, _varintDeserializeLength);");
                // A value the enumeration does not define produces no callback. flen is still set,
                // so the field is skipped and decoding continues.
                codeBuilder.last().appendln("                        if ("+(fieldType instanceof AdmEnumeration ? fieldType.getTemplatedJavaTypeName() : ((AdmEnumerationArray)fieldType).getType().getTemplatedJavaTypeName())+".hasValue(eval)) {");
                codeBuilder.last().appendln("                            cb." + fieldDeserializerCallbackMethodName(field) + "("+(fieldType instanceof AdmEnumeration ? fieldType.getTemplatedJavaTypeName() : ((AdmEnumerationArray)fieldType).getType().getTemplatedJavaTypeName())+".fromValue(eval));");
                codeBuilder.last().appendln("                        }");
                codeBuilder.last().appendln("                        flen = _varintDeserializeLength.value;");
                codeBuilder.last().appendln("                        break;");
                codeBuilder.last().appendln("");
            } else if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded() || fieldType instanceof AdmEntityArray) {
                codeBuilder.last().appendln("                        if (ftype != 0x02) throw new IllegalStateException(\"field type mismatch (exp=0x02, actual=\" + ftype + \") for field "+field.getId()+"\");");                                                                                              
                codeBuilder.last().appendln("                        tlen = _varintDeserializeLength.value;");
                // The embedded payload is delimited the same way as strings: a length prefix, then
                // that many bytes.
                codeBuilder.last().appendln("                        flen = %{com.prilavia.quark.QuarkBuffer}.getVarint32(addr, pos + tlen, _varintDeserializeLength);");                      
                codeBuilder.last().appendln("                        if (flen < 0 || flen > lim - pos - tlen - _varintDeserializeLength.value) throw new IllegalStateException(\"field length out of bounds for field "+field.getId()+"\");");
                // Each field has a single nested deserializer that is re-initialized for every
                // occurrence of that field. An array element or embedded entity is only valid
                // until the next one is decoded.
                codeBuilder.last().appendln("                        cb." + fieldDeserializerCallbackMethodName(field) + "("+fieldDeserializerVarName(field)+".init(addr, pos + tlen + _varintDeserializeLength.value, flen));");
                codeBuilder.last().appendln("                        flen += _varintDeserializeLength.value;");
                codeBuilder.last().appendln("                        break;");
                codeBuilder.last().appendln("");
            }
        }
        codeBuilder.last().appendln("                    default:");
        codeBuilder.last().appendln("                        // we fetch from buffer again for unidentified field because");
        codeBuilder.last().appendln("                        // resolving the id and len code up front is slower and performance");
        codeBuilder.last().appendln("                        // of handling unknown fields can suffer a bit since its not the core");
        codeBuilder.last().appendln("                        // use case");        
        codeBuilder.last().appendln("                        switch (ftype) {");
        codeBuilder.last().appendln("                            case 0:");
        // Nothing has been read since the tag at the top of the loop, so the holder still carries
        // the tag's byte length.
        codeBuilder.last().appendln("                                tlen = _varintDeserializeLength.value;");
        codeBuilder.last().appendln("                                %{com.prilavia.quark.QuarkBuffer}.getVarint32(addr, pos + tlen, _varintDeserializeLength);");
        codeBuilder.last().appendln("                                flen = _varintDeserializeLength.value;");        
        codeBuilder.last().appendln("                                break;");
        codeBuilder.last().appendln("                            case 1:");
        codeBuilder.last().appendln("                                tlen = _varintDeserializeLength.value;");
        codeBuilder.last().appendln("                                flen = 8;");        
        codeBuilder.last().appendln("                                break;");
        codeBuilder.last().appendln("                            case 2:");
        codeBuilder.last().appendln("                                tlen = _varintDeserializeLength.value;");                
        codeBuilder.last().appendln("                                flen = %{com.prilavia.quark.QuarkBuffer}.getVarint32(addr, pos + tlen, _varintDeserializeLength);");
        // Unknown length-prefixed fields get the same bounds check as known ones before they are
        // skipped.
        codeBuilder.last().appendln("                                if (flen < 0 || flen > lim - pos - tlen - _varintDeserializeLength.value) throw new IllegalStateException(\"corrupt field length\");");
        codeBuilder.last().appendln("                                flen += _varintDeserializeLength.value;");
        codeBuilder.last().appendln("                                break;");
        codeBuilder.last().appendln("                            case 5:");
        codeBuilder.last().appendln("                                tlen = _varintDeserializeLength.value;");        
        codeBuilder.last().appendln("                                flen = 4;");        
        codeBuilder.last().appendln("                                break;");
        codeBuilder.last().appendln("                            default:");
        // The tag is read again only so the exception can name the field id of the unrecognised
        // wire type.
        codeBuilder.last().appendln("                                throw new IllegalStateException(\"corrupt field - #\" + ((%{com.prilavia.quark.QuarkBuffer}.getVarint32(addr, pos, _varintDeserializeLength)) >>> 3));");
        codeBuilder.last().appendln("                        }");        
        codeBuilder.last().appendln("                        break;");                
        
        codeBuilder.last().appendln("                }");        
        // Every branch must leave tlen as the tag's byte length and flen as the number of bytes
        // after the tag, including any length prefix. The cursor skips both, so the next pass
        // starts on the next tag.
        codeBuilder.last().appendln("                pos += (tlen + flen);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        @Override");
        codeBuilder.last().appendln("        final public Deserializer init() {");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");

        codeBuilder.last().appendln("        @Override");
        codeBuilder.last().appendln("        final public Deserializer setPool(final %{com.prilavia.util.UtlPool}<Deserializer> pool) {");
        codeBuilder.last().appendln("            _pool = pool;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");

        codeBuilder.last().appendln("        @Override");
        codeBuilder.last().appendln("        final public %{com.prilavia.util.UtlPool}<Deserializer> getPool() {");
        codeBuilder.last().appendln("            return _pool;");
        codeBuilder.last().appendln("        }");

        codeBuilder.last().appendln("        final void dispose() {");
        codeBuilder.last().appendln("            clearCreated();");
        // Without a pool the instance only loses its created flag. It is not recycled and no
        // disposal is reported.
        codeBuilder.last().appendln("            if (_pool != null) {");        
        // FLG_POOLED is set before the put, so the instance is already marked as pooled once the
        // pool holds it.
        codeBuilder.last().appendln("                setPooled();");
        codeBuilder.last().appendln("                _pool.put(this);");
        // Private instances are not reported here, which matches create, where their allocation is
        // not reported either.
        codeBuilder.last().appendln("                if (!isPrivate()) _memoryStats.onEntityDeserializerDisposed("+entity.getFullName()+".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity) + ", true);");        
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");

        // The finalizer is emitted only for entities where generateFinalizerMethods says so.
        // Without it, leaks are never reported.
        if (generateFinalizerMethods(entity)) {
            codeBuilder.last().appendln("        @Override");
            codeBuilder.last().appendln("        final public void finalize() {");
            // Private instances report nothing. A non-private instance reclaimed while flagged as
            // pooled is reported as leaked. One reclaimed outside the pool is reported as disposed
            // with false, unlike the true that dispose passes.
            codeBuilder.last().appendln("            if (!isPrivate()) {");
            codeBuilder.last().appendln("                if (isPooled()) {");
            codeBuilder.last().appendln("                    _memoryStats.onEntityDeserializerLeaked("+entity.getFullName()+".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity) + ");");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("                else {");
            codeBuilder.last().appendln("                    _memoryStats.onEntityDeserializerDisposed("+entity.getFullName()+".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity) + ", false);");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");        
        }
        
        codeBuilder.last().appendln("    }");
    }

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

	/**
	 * Emits one static MemoryStats instance shared by every instance of the generated class.
	 */
	private final void writeMemoryStatsVariableDeclarations(AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    // ----- memory stats variable -----");
		codeBuilder
				.last()
				.appendln(
						"    final private static %{com.prilavia.memory.MemoryStats} _memoryStats = %{com.prilavia.memory.MemoryStats}.getInstance();");
		codeBuilder.last().appendln("    // ----- memory stats variable -----");
	}

	private final void writePoolingDeclarations(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    // ----- pool and pool factories -----");
		// Field names lower only the first letter of the entity name, so Foo gives _fooFactory.
		// The pool declarations below refer to these exact names.
		codeBuilder.last().appendln(
				"    final private static " + entity.getName() + "PoolFactory _"
						+ toFirstLetterLowercase(entity.getName()) + "Factory = new " + entity.getName()
						+ "PoolFactory();");
		codeBuilder.last().appendln(
				"    final private static " + entity.getName() + "PojoPoolFactory _"
						+ toFirstLetterLowercase(entity.getName()) + "PojoFactory = new " + entity.getName()
						+ "PojoPoolFactory();");
		codeBuilder.last().appendln(
				"    final private static " + entity.getName() + "SerializerPoolFactory _"
						+ toFirstLetterLowercase(entity.getName()) + "SerializerFactory = new " + entity.getName()
						+ "SerializerPoolFactory();");
		codeBuilder.last().appendln(
				"    final private static " + entity.getName() + "DeserializerPoolFactory _"
						+ toFirstLetterLowercase(entity.getName()) + "DeserializerFactory = new " + entity.getName()
						+ "DeserializerPoolFactory();");
		// Pool names join the entity name, factory id and entity id. For entity Foo with factory
		// id 3 and entity id 7 this gives "FooQuarkEntity.3.7". Each pool uses the factory field
		// declared above, and the factory field names must match the ones built there.
		codeBuilder
				.last()
				.appendln(
						"    final static %{com.prilavia.util.UtlPool}<"
								+ entity.getName()
								+ "> _entityPool = %{com.prilavia.util.UtlPool}.<"
								+ entity.getName()
								+ ">create(\"quark.entity\", \""
								+ entity.getName()
								+ "QuarkEntity."
								+ entity.getFactory().getId()
								+ "."
								+ entity.getId()
								+ "\", _"
								+ toFirstLetterLowercase(entity.getName())
								+ "Factory, %{com.prilavia.quark.QuarkHeuristics}.configurePoolParams("
								+ entity.getName()
								+ ".class, %{com.prilavia.util.UtlPool}.Params.create().setThreaded(true))).setEvictedItemReceiver(new "
								+ entity.getName() + "PoolEvictedItemReceiver());");
		codeBuilder
				.last()
				.appendln(
						"    final static %{com.prilavia.util.UtlPool}<"
								+ entity.getName()
								+ ".Pojo> _entityPojoPool = %{com.prilavia.util.UtlPool}.<"
								+ entity.getName()
								+ ".Pojo>create(\"quark.entity.pojo\", \""
								+ entity.getName()
								+ "QuarkEntityPojo."
								+ entity.getFactory().getId()
								+ "."
								+ entity.getId()
								+ "\", _"
								+ toFirstLetterLowercase(entity.getName())
								+ "PojoFactory, %{com.prilavia.quark.QuarkHeuristics}.configurePoolParams("
								+ entity.getName()
								+ ".Pojo.class, %{com.prilavia.util.UtlPool}.Params.create().setThreaded(true))).setEvictedItemReceiver(new "
								+ entity.getName() + "PojoPoolEvictedItemReceiver());");
		codeBuilder
				.last()
				.appendln(
						"    final static %{com.prilavia.util.UtlPool}<"
								+ entity.getName()
								+ ".Serializer> _entitySerializerPool = %{com.prilavia.util.UtlPool}.<"
								+ entity.getName()
								+ ".Serializer>create(\"quark.entity.serializer\", \""
								+ entity.getName()
								+ "QuarkEntitySerializer."
								+ entity.getFactory().getId()
								+ "."
								+ entity.getId()
								+ "\", _"
								+ toFirstLetterLowercase(entity.getName())
								+ "SerializerFactory, %{com.prilavia.quark.QuarkHeuristics}.configurePoolParams("
								+ entity.getName()
								+ ".Serializer.class, %{com.prilavia.util.UtlPool}.Params.create().setThreaded(true))).setEvictedItemReceiver(new "
								+ entity.getName() + "SerializerPoolEvictedItemReceiver());");
		codeBuilder
				.last()
				.appendln(
						"    final static %{com.prilavia.util.UtlPool}<"
								+ entity.getName()
								+ ".Deserializer> _entityDeserializerPool = %{com.prilavia.util.UtlPool}.<"
								+ entity.getName()
								+ ".Deserializer>create(\"quark.entity.deserializer\", \""
								+ entity.getName()
								+ "QuarkEntityDeserializer."
								+ entity.getFactory().getId()
								+ "."
								+ entity.getId()
								+ "\", _"
								+ toFirstLetterLowercase(entity.getName())
								+ "DeserializerFactory, %{com.prilavia.quark.QuarkHeuristics}.configurePoolParams("
								+ entity.getName()
								+ ".Deserializer.class, %{com.prilavia.util.UtlPool}.Params.create().setThreaded(true))).setEvictedItemReceiver(new "
								+ entity.getName() + "DeserializerPoolEvictedItemReceiver());");
		// Only embedded entities get an ownership count. It starts at 1 for the creator.
		if (entity.isEmbedded()) {
			codeBuilder
					.last()
					.appendln(
							"    final private %{java.util.concurrent.atomic.AtomicInteger} _ownershipCount = new %{java.util.concurrent.atomic.AtomicInteger}(1);");
		}
		codeBuilder.last().appendln("    private %{com.prilavia.util.UtlPool}<" + entity.getName() + "> _pool;");
		codeBuilder.last().appendln("    // ----- pool and pool factories -----");
	}

	/**
	 * No new segment is opened here, so this must follow a call that has already opened one.
	 */
	private final void writeBackingBufferDeclaration(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln("    // ----- Backing buffer -----");
		// Two storage forms: a QuarkBuffer object that knows its own capacity, or a raw long
		// address. The raw form needs a separate capacity field.
		if (useIOBufferAsBackingStorage(entity)) {
			codeBuilder.last().appendln("    private %{com.prilavia.quark.QuarkBuffer} _serializedBuffer;");
			codeBuilder.last().appendln("    private int _serializedBufferLength;");
		} else {
			codeBuilder.last().appendln("    private long _serializedBuffer;");
			codeBuilder.last().appendln("    private int _serializedBufferLength;");
			codeBuilder.last().appendln("    private int _serializedBufferCapacity;");
		}
		codeBuilder.last().appendln("    // ----- Backing buffer -----");
	}

	/**
	 * Appends to the segment already open; the serializer, deserializer and pojo fields start
	 * null.
	 */
	private final void writeSerializerDeserializerPojoDeclaration(AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln("    // ----- Serializer/Deserializer, POJO -----");
		codeBuilder.last().appendln("    private Serializer _serializer;");
		codeBuilder.last().appendln("    private Deserializer _deserializer;");
		codeBuilder.last().appendln("    private Pojo _pojo;");
		codeBuilder.last().appendln("    // ----- Serializer/Deserializer, POJO -----");
	}

	protected final void writeCreatedFieldDeclaration(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln("    // ----- created field -----");
		codeBuilder.last().appendln("    private boolean created;");
		codeBuilder.last().appendln("    // ----- created field -----");
	}

	/**
	 * A shared zero-length array, so callers need not allocate an empty array each time.
	 */
	private final void writeEmptyEntityArrayDeclaration(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln("    // ----- empty entity array -----");
		codeBuilder.last().appendln(
				"    final public static " + entity.getName() + "[] EMPTY_ARRAY = new " + entity.getName() + "[0];");
		codeBuilder.last().appendln("    // ----- empty entity array -----");
	}

	private final void writeConstructors(AdmCollection collection, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    // ----- Constructors -----");
		// The super arguments follow a fixed order: factory OFID, VFID, the type id constant
		// ID_<name>, the UUID, then the transactional flag.
		codeBuilder.last().appendln("    " + collection.getName() + "(final %{com.eaio.uuid.UUID} id) {");
		codeBuilder.last().appendln("        super(" + collection.getFactory().getName() + ".OFID,");
		codeBuilder.last().appendln("              " + collection.getFactory().getName() + ".VFID,");
		codeBuilder.last().appendln(
				"              " + collection.getFactory().getName() + ".ID_" + collection.getName() + ",");
		codeBuilder.last().appendln("              id,");
		codeBuilder.last().appendln("              " + collection.isTransactional() + ");");
		codeBuilder
				.last()
				.appendln(
						"        _memoryStats.onEntityAllocated(" + collection.getFullName()
								+ ".class, MemoryStats.EntityType.Collection, false);");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln(
				"    public static " + collection.getName() + " create() {return "
						+ collection.getFactory().getName() + ".create" + collection.getName() + "();}");
		codeBuilder.last().appendln("    // -----Constructors -----");
	}

	private final void writeConstructors(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
		// This header goes into the segment already open; each branch below then opens its own
		// segment for the constructor body.
		codeBuilder.last().appendln("    // ----- Constructors -----");
		if (entity.isEmbedded()) {
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln("    " + entity.getName() + "() {");
			codeBuilder.last().appendln("        created = true;");
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln("    public static " + entity.getName() + " create() {");
			// Embedded entities come from the pool, not from a factory. The third stats argument
			// is the negation of created, and the constructor sets created to true, so a freshly
			// built instance reports false.
			codeBuilder.last().appendln("        final " + entity.getName() + " entity = _entityPool.get(null);");
			codeBuilder
					.last()
					.appendln(
							"        _memoryStats.onEntityAllocated(" + entity.getFullName()
									+ ".class, MemoryStats.EntityType.EmbeddedEntity, !entity.created);");
			codeBuilder.last().appendln("        return entity;");
			codeBuilder.last().appendln("    }");
		} else if (entity.isRoot()) {
			codeBuilder.newCodeSegment();
			// Root entities pass one more argument after the transactional flag than other
			// entities do.
			codeBuilder.last().appendln("    " + entity.getName() + "(final %{com.eaio.uuid.UUID} id) {");
			codeBuilder.last().appendln("        super(" + entity.getFactory().getName() + ".OFID,");
			codeBuilder.last().appendln("              " + entity.getFactory().getName() + ".VFID,");
			codeBuilder.last().appendln(
					"              " + entity.getFactory().getName() + ".ID_" + entity.getName() + ",");
			codeBuilder.last().appendln("              id,");
			codeBuilder.last().appendln("              " + entity.isTransactional() + ",");
			codeBuilder.last().appendln("              -1);");
			// Message entities register themselves as reflector and as the XBUF2-encoded message
			// before their allocation is recorded.
			if (entity.isMessage()) {
				codeBuilder.last().appendln("        setMessageReflector(this);");
				codeBuilder.last().appendln("        setMessage(ENCODING_TYPE_XBUF2, this);");
				codeBuilder
						.last()
						.appendln(
								"        _memoryStats.onEntityAllocated(" + entity.getFullName()
										+ ".class, MemoryStats.EntityType.Entity, false);");
			}
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln(
					"    public static " + entity.getName() + " create(final int grid) {return "
							+ entity.getFactory().getName() + ".create" + entity.getName() + "(grid);}");
			codeBuilder.last().appendln(
					"    public static " + entity.getName()
							+ " create(final int grid, final %{com.eaio.uuid.UUID} id) {return "
							+ entity.getFactory().getName() + ".create" + entity.getName() + "(grid, id);}");
		} else {
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln("    " + entity.getName() + "(final %{com.eaio.uuid.UUID} id) {");
			codeBuilder.last().appendln("        super(" + entity.getFactory().getName() + ".OFID,");
			codeBuilder.last().appendln("              " + entity.getFactory().getName() + ".VFID,");
			codeBuilder.last().appendln(
					"              " + entity.getFactory().getName() + ".ID_" + entity.getName() + ",");
			codeBuilder.last().appendln("              id,");
			codeBuilder.last().appendln("              " + entity.isTransactional() + ");");
			if (entity.isMessage()) {
				codeBuilder.last().appendln("        setMessageReflector(this);");
				codeBuilder.last().appendln("        setMessage(ENCODING_TYPE_XBUF2, this);");
				codeBuilder
						.last()
						.appendln(
								"        _memoryStats.onEntityAllocated(" + entity.getFullName()
										+ ".class, MemoryStats.EntityType.Message, false);");
			} else {
				codeBuilder
						.last()
						.appendln(
								"        _memoryStats.onEntityAllocated(" + entity.getFullName()
										+ ".class, MemoryStats.EntityType.Entity, false);");
			}
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln(
					"    public static " + entity.getName() + " create() {return " + entity.getFactory().getName()
							+ ".create" + entity.getName() + "();}");
			codeBuilder.last().appendln(
					"    public static " + entity.getName() + " create(final %{com.eaio.uuid.UUID} id) {return "
							+ entity.getFactory().getName() + ".create" + entity.getName() + "(id);}");
			// Deprecated helpers create a fresh entity and deserialize the given bytes into it.
			codeBuilder.last().appendln("    @Deprecated");
			codeBuilder.last().appendln(
					"    public static " + entity.getName()
							+ " createFrom(%{java.nio.ByteBuffer} val) {return create().deserializeFrom(val);}");
			codeBuilder.last().appendln("    @Deprecated");
			codeBuilder.last().appendln(
					"    public static " + entity.getName()
							+ " createFrom(byte[] val) {return create().deserializeFromByteArray(val);}");
		}
		codeBuilder.last().appendln("    // ----- Constructors -----");
	}

	private final void writeBufferAccessorMethods(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		if (useIOBufferAsBackingStorage(entity)) {
			codeBuilder.last().appendln("    final private QuarkBuffer serializedBuffer(final int len) {");
			codeBuilder.last().appendln("        final QuarkBuffer oldBuffer = _serializedBuffer;");
			// With no buffer yet the old capacity counts as 0, so the first call always records an
			// allocation. The new capacity is read after ensureCapacity because the buffer may
			// have been replaced.
			codeBuilder.last().appendln("        final int oldCapacity = oldBuffer != null ? oldBuffer.getCapacity() : 0;");
			codeBuilder.last().appendln(
					"        _serializedBuffer = %{com.prilavia.quark.QuarkBuffer}.ensureCapacity(_serializedBuffer, len, false);");
			codeBuilder.last().appendln("        final int newCapacity = _serializedBuffer.getCapacity();");
			codeBuilder.last().appendln("        if (newCapacity > oldCapacity) {");
			codeBuilder
					.last()
					.appendln(
							"            if (oldBuffer != null) _memoryStats.onEntityDataDisposed(" + entity.getFullName()
									+ ".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity)
									+ ", oldCapacity, true);");
			codeBuilder
					.last()
					.appendln(
							"            _memoryStats.onEntityDataAllocated(" + entity.getFullName()
									+ ".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity)
									+ ", newCapacity);");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        return _serializedBuffer;");
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln("    final public boolean hasSerializedBuffer() {");
			codeBuilder.last().appendln("        return _serializedBuffer != null;");
			codeBuilder.last().appendln("    }");
			// Only non-embedded classes are emitted with a super(...) call and get @Override on
			// these getters. Embedded classes get the plain method.
			if (!entity.isEmbedded()) codeBuilder.last().appendln("    @Override");
			// JsonIgnore keeps the buffer and its sizes out of Jackson JSON output.
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public %{com.prilavia.quark.QuarkBuffer} getSerializedBuffer() {");
			codeBuilder.last().appendln("        return _serializedBuffer;");
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln("    @Deprecated");
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public %{com.prilavia.quark.QuarkBuffer} getBackingBuffer() {");
			codeBuilder.last().appendln("        return getSerializedBuffer();");
			codeBuilder.last().appendln("    }");
		} else {
			codeBuilder.last().appendln("    final private long serializedBuffer(final int len) {");
			codeBuilder.last().appendln("        final long oldBuffer = _serializedBuffer;");
			codeBuilder.last().appendln("        final int oldCapacity = _serializedBufferCapacity;");
			// The block is never smaller than 4 bytes, so a request of 0 still gets a 4-byte
			// block, while a request of 10 gets 10.
			codeBuilder.last().appendln("        final int newCapacity = Math.max(len, 4);");
			codeBuilder
					.last()
					.appendln(
							"        _serializedBuffer = %{com.prilavia.quark.QuarkBuffer}.ensureMemoryBlockCapacity(_serializedBuffer, _serializedBufferCapacity, newCapacity, false);");
			// Stats change only when capacity grows. The old capacity is reported as disposed, and
			// only if a block existed (non-zero address), before the new capacity is reported as
			// allocated. That way the stats hold just the current size per entity.
			codeBuilder.last().appendln("        if (newCapacity > oldCapacity) {");
			codeBuilder
					.last()
					.appendln(
							"            if (oldBuffer != 0l) _memoryStats.onEntityDataDisposed(" + entity.getFullName()
									+ ".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity)
									+ ", oldCapacity, true);");
			codeBuilder
					.last()
					.appendln(
							"            _memoryStats.onEntityDataAllocated(" + entity.getFullName()
									+ ".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity)
									+ ", newCapacity);");
			// Capacity is recorded only on growth, so a smaller request later never shrinks the
			// tracked capacity.
			codeBuilder.last().appendln("            _serializedBufferCapacity = newCapacity;");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        return _serializedBuffer;");
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln("    final public boolean hasSerializedBuffer() {");
			codeBuilder.last().appendln("        return _serializedBuffer != 0l;");
			codeBuilder.last().appendln("    }");
			if (!entity.isEmbedded()) codeBuilder.last().appendln("    @Override");
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public long getSerializedBuffer() {");
			codeBuilder.last().appendln("        return _serializedBuffer;");
			codeBuilder.last().appendln("    }");
			if (!entity.isEmbedded()) codeBuilder.last().appendln("    @Override");
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public int getSerializedBufferCapacity() {");
			codeBuilder.last().appendln("        return _serializedBufferCapacity;");
			codeBuilder.last().appendln("    }");
		}
		// The length setter is package-private, so only code in the same package sets the length
		// that ensureCapacity compares against.
		codeBuilder.last().appendln("    final void setSerializedBufferLength(final int val) {");
		codeBuilder.last().appendln("        _serializedBufferLength = val;");
		codeBuilder.last().appendln("    }");
		if (!entity.isEmbedded()) codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
		codeBuilder.last().appendln("    final public int getSerializedBufferLength() {");
		codeBuilder.last().appendln("        return _serializedBufferLength;");
		codeBuilder.last().appendln("    }");

		// Deprecated alias that returns the same value as getSerializedBufferLength.
		codeBuilder.last().appendln("    @Deprecated");
		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
		codeBuilder.last().appendln("    final public int getSerializeToNativeLength() {");
		codeBuilder.last().appendln("        return getSerializedBufferLength();");
		codeBuilder.last().appendln("    }");
	}

	private final void writeSerializerAccessorMethod(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder
				.last()
				.appendln(
						"    final public Serializer serializer(final int length, final boolean autoResizeTargetBuffer) {");
		// One serializer is created lazily per entity and reused on later calls.
		codeBuilder.last().appendln("        if (_serializer == null) {");
		codeBuilder.last().appendln("            _serializer = Serializer.create();");
		codeBuilder.last().appendln("        }");
		// The buffer is sized before init so the serializer starts on storage of at least the
		// requested length. The sizer is set only when auto-resize is requested; through it the
		// serializer can call ensureCapacity on this entity when it runs out of room.
		codeBuilder.last().appendln("        serializedBuffer(length);");
		codeBuilder.last().appendln("        if (autoResizeTargetBuffer) _serializer.setSizer(this);");
		codeBuilder.last().appendln("        return _serializer.init(this);");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    final public Serializer serializer(final int minimumLength) {");
		codeBuilder.last().appendln("        return serializer(minimumLength, true);");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    final public Serializer serializer() {");
		// With no length given, the buffer starts at 1024 bytes and auto-resize is on.
		codeBuilder.last().appendln("        return serializer(1024, true);");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public long ensureCapacity(final long addr, final int capacity) {");
		if (useIOBufferAsBackingStorage(entity)) {
			// Growth rule: if the request is no larger than the recorded length, the address comes
			// back unchanged. If it fits the current capacity, the exact request is used.
			// Otherwise the capacity is doubled, or the request is used if that is larger. With
			// capacity 64, a request of 100 gives max(100, 128) = 128, and a request of 300 gives
			// 300.
			codeBuilder.last().appendln("        if (capacity <= _serializedBufferLength) return addr;");
			codeBuilder
					.last()
					.appendln(
							"        final int newLength = capacity <= _serializedBuffer.getCapacity() ? capacity : Math.max(capacity, _serializedBuffer.getCapacity() * 2);");
			codeBuilder
					.last()
					.appendln(
							"        return (_serializedBuffer = %{com.prilavia.quark.QuarkBuffer}.ensureCapacity(_serializedBuffer, newLength, true)).getNativeAddress();");
		} else {
			// Same growth rule for the raw-memory variant. The capacity field must be updated
			// afterwards, because a bare long address carries no size.
			codeBuilder.last().appendln("        if (capacity <= _serializedBufferLength) return addr;");
			codeBuilder
					.last()
					.appendln(
							"        final int newLength = capacity <= _serializedBufferCapacity ? capacity : Math.max(capacity, _serializedBufferCapacity * 2);");
			codeBuilder
					.last()
					.appendln(
							"        _serializedBuffer = %{com.prilavia.quark.QuarkBuffer}.ensureMemoryBlockCapacity(_serializedBuffer, _serializedBufferLength, newLength, false);");
			codeBuilder.last().appendln("        _serializedBufferCapacity = newLength;");
			codeBuilder.last().appendln("        return _serializedBuffer;");
		}
		codeBuilder.last().appendln("    }");
	}

    private final void writeBufferSerializerDeserializerPojoAccessorMethods(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
        // These matching marker comments bracket the generated accessor section.
        codeBuilder.last().appendln("    // ----- Buffer, serializer, deserializer, Pojo accessor methods -----");
        writeBufferAccessorMethods(entity, codeBuilder);
        writeSerializerAccessorMethod(entity, codeBuilder);
        writeDeserializerAccessorMethods(codeBuilder);
        writePojoAccessorMethods(entity, codeBuilder);
        codeBuilder.last().appendln("    // ----- Buffer, serializer, deserializer, Pojo accessor methods -----");
    }

    private final void writeDeserializerAccessorMethods(AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();

        codeBuilder.last().appendln("    final public Deserializer deserializer(final boolean createBuffer) {");
        // With createBuffer set, a missing buffer is replaced by a zero-capacity one, so the
        // deserializer can run over empty content. Without it, a missing buffer throws.
        codeBuilder.last().appendln("        if (!hasSerializedBuffer() && createBuffer) {");
        codeBuilder.last().appendln("            serializedBuffer(0);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        if (!hasSerializedBuffer()) {");
        codeBuilder.last().appendln("            throw new IllegalStateException(\"no backing serialized buffer\");");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        if (_deserializer == null) {");
        codeBuilder.last().appendln("            _deserializer = Deserializer.create();");
        codeBuilder.last().appendln("        }");
        // One cached deserializer is reused and re-initialized over bytes [0, length) on every
        // call, so earlier callers share the same instance.
        codeBuilder.last().appendln("        return _deserializer.init(_serializedBuffer, 0, _serializedBufferLength);");
        codeBuilder.last().appendln("    }");

        codeBuilder.last().appendln("    final public Deserializer deserializer() {");
        codeBuilder.last().appendln("        return deserializer(false);");
        codeBuilder.last().appendln("    }");
    }

    private final void writePojoAccessorMethods(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public boolean hasPojo() {");
        codeBuilder.last().appendln("        return _pojo != null && _pojo.isInitialized();");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    final public boolean hasDirtyPojo() {");
        codeBuilder.last().appendln("        return hasPojo() && _pojo.isDirty();");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    final public Pojo pojo() {");
        codeBuilder.last().appendln("        if (_pojo == null) {");
        // Only emitted for non-embedded entities: when the runtime optimizes memory usage,
        // creating a pojo marks the record dirty.
        if(!((AdmEntity)(type)).isEmbedded()) {
            codeBuilder.last().appendln("            if (%{com.prilavia.ci.XRuntime}.optimizeMemoryUsage()) {");
            codeBuilder.last().appendln("                recordAsDirty();");
            codeBuilder.last().appendln("            }");
        }
        codeBuilder.last().appendln("            _pojo = Pojo.create();");
        codeBuilder.last().appendln("        }");
        // The pojo is filled lazily on first access. With a buffer present it is deserialized from
        // it and then marked clean, because it matches the buffer; without one it starts empty but
        // initialized.
        codeBuilder.last().appendln("        if (!_pojo.isInitialized()) {");
        codeBuilder.last().appendln("            if (hasSerializedBuffer()) {");
        codeBuilder.last().appendln("                _pojo.deserialize(deserializer());");
        codeBuilder.last().appendln("                _pojo.clearDirty();");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            else {");
        codeBuilder.last().appendln("                _pojo.setInitialized();");
        codeBuilder.last().appendln("            }");
        // Embedded entities read their own readOnly field, while other entities read it from the
        // superclass. Read-only is applied only when the pojo is first initialized.
        if (((AdmEntity)(type)).isEmbedded()) {
            codeBuilder.last().appendln("            if (readOnly) {");
        }
        else {
            codeBuilder.last().appendln("            if (super.readOnly) {");
        }
        codeBuilder.last().appendln("                _pojo.setAsReadOnly();");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        return _pojo;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeContentClearerAndMemoryConservationMethods(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    // ----- Content clearer and memory conservation methods -----");
        writeBufferDisposerMethod(entity, codeBuilder);
        writeSerializerDisposerMethod(codeBuilder);
        writeDeserializerDisposerMethod(codeBuilder);
        writePojoDisposerMethods(codeBuilder);
        writeConserveMemoryMethod(codeBuilder);
        writeClearerMethods(entity, codeBuilder);
        writeResetMethods(entity, codeBuilder);
        codeBuilder.last().appendln("    // ----- Content clearer and memory convervation methods -----");
    }

    private final void writeBufferDisposerMethod(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        // Two kinds of backing storage are generated. One is an IOBuffer object, where null means
        // none. The other is a native memory block held as an address, where 0 means none, with
        // its capacity tracked separately.
        if (useIOBufferAsBackingStorage(entity)) {
            codeBuilder.last().appendln("    final public void disposeSerializedBuffer() {");
            codeBuilder.last().appendln("        if (_serializedBuffer != null) {");
            // Capacity is read before dispose, since the buffer reference is dropped right after.
            // Memory stats are given the capacity, not the used length.
            codeBuilder.last().appendln("            final int capacity = _serializedBuffer.getCapacity();");
            codeBuilder.last().appendln("            _serializedBuffer.dispose();");
            codeBuilder.last().appendln("            _memoryStats.onEntityDataDisposed(" + entity.getFullName() +".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity) +", capacity, true);");
            codeBuilder.last().appendln("            _serializedBuffer = null;");
            codeBuilder.last().appendln("            _serializedBufferLength = 0;");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("    }");
        }
        else {
            codeBuilder.last().appendln("    final public void disposeSerializedBuffer(final boolean gcDisposed) {");
            codeBuilder.last().appendln("        if (hasSerializedBuffer()) {");
            codeBuilder.last().appendln("            %{com.prilavia.quark.QuarkBuffer}.freeMemoryBlock(_serializedBuffer, _serializedBufferCapacity);");
            // The last stats argument is the inverse of gcDisposed, and the no-argument overload
            // passes false.
            codeBuilder.last().appendln("            _memoryStats.onEntityDataDisposed(" + entity.getFullName() +".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity) +", _serializedBufferCapacity, !gcDisposed);");
            // Zeroing the address, length and capacity makes hasSerializedBuffer() false, so a
            // second dispose frees nothing.
            codeBuilder.last().appendln("            _serializedBuffer = 0l;");
            codeBuilder.last().appendln("            _serializedBufferLength = 0;");
            codeBuilder.last().appendln("            _serializedBufferCapacity = 0;");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("    final public void disposeSerializedBuffer() {");
            codeBuilder.last().appendln("        disposeSerializedBuffer(false);");
            codeBuilder.last().appendln("    }");
        }
    }

    private final void writeSerializerDisposerMethod(AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public void disposeSerializer() {");
        codeBuilder.last().appendln("        if (_serializer != null) {");
        codeBuilder.last().appendln("            _serializer.dispose();");
        codeBuilder.last().appendln("            _serializer = null;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializerDisposerMethod(AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public void disposeDeserializer() {");
        codeBuilder.last().appendln("        if (_deserializer != null) {");
        codeBuilder.last().appendln("            _deserializer.dispose();");
        codeBuilder.last().appendln("            _deserializer = null;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
    }

    private final void writePojoDisposerMethods(AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public void disposePojo(final boolean sync) {");
        // With sync set, pojo edits are written into the buffer before the pojo is dropped;
        // otherwise they are lost.
        codeBuilder.last().appendln("        if (sync) sync();");
        codeBuilder.last().appendln("        if (_pojo != null) {");
        codeBuilder.last().appendln("            _pojo.dispose();");
        codeBuilder.last().appendln("            _pojo = null;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    final public void disposePojo() {");
        codeBuilder.last().appendln("        disposePojo(false);");
        codeBuilder.last().appendln("    }");
    }

    private final void writeConserveMemoryMethod(AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final private void conserveMemory() {");
        // Sync runs first so pojo content survives in the serialized buffer. The buffer is kept,
        // while serializer, deserializer and pojo are released, which is why disposePojo needs no
        // second sync.
        codeBuilder.last().appendln("        sync();");
        codeBuilder.last().appendln("        disposeSerializer();");
        codeBuilder.last().appendln("        disposeDeserializer();");
        codeBuilder.last().appendln("        disposePojo(false);");
        codeBuilder.last().appendln("    }");
    }

    private final void writeClearerMethods(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();

        // With disposeMembers, the pojo and the buffer are released. Otherwise the pojo is reset
        // and the length is zeroed, keeping the allocation for reuse. Either way the entity stops
        // being read-only.
        codeBuilder.last().appendln("    final public void clear(final boolean disposeMembers) {");
        codeBuilder.last().appendln("        if (_pojo != null) {");
        codeBuilder.last().appendln("            if (disposeMembers) {");
        codeBuilder.last().appendln("                disposePojo(false);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            else {");
        codeBuilder.last().appendln("                _pojo.reset();");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        if (disposeMembers) {");
        codeBuilder.last().appendln("            disposeSerializedBuffer();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        else {");
        codeBuilder.last().appendln("            _serializedBufferLength = 0;");
        codeBuilder.last().appendln("        }");
        // Entities held in a StringMap collection also clear their map key; other collection types
        // add nothing.
        for (AdmCollection.Type type : entity.containedInSet()) {
            switch (type) {
                case StringMap:
                    codeBuilder.last().appendln("        clearQuarkStringMapKey();");
                    break;
                default:
                    break;
            }
        }
        codeBuilder.last().appendln(       "        readOnly = false;");
        codeBuilder.last().appendln("    }");

        codeBuilder.last().appendln(       "    final public void clear() {");
        codeBuilder.last().appendln(       "        clear(false);");
        codeBuilder.last().appendln(       "    }");
        codeBuilder.last().appendln(       "    @Deprecated");
        codeBuilder.last().appendln(       "    final public void clearContent() {");
        codeBuilder.last().appendln(       "        clear();");
        codeBuilder.last().appendln(       "    }");
    }

    private final void writeResetMethods(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();

        // Reset is clear plus, when disposing, releasing the serializer and deserializer, which
        // clear leaves in place.
        codeBuilder.last().appendln("    final public void reset(final boolean disposeMembers) {");
        codeBuilder.last().appendln("        clear(disposeMembers);");
        codeBuilder.last().appendln("        if (disposeMembers) {");
        codeBuilder.last().appendln("            disposeSerializer();");
        codeBuilder.last().appendln("            disposeDeserializer();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");

        codeBuilder.last().appendln(       "    final public void reset() {");
        // Whether reset() frees members follows the runtime memory optimization setting.
        codeBuilder.last().appendln(       "        reset(%{com.prilavia.ci.XRuntime}.optimizeMemoryUsage());");
        codeBuilder.last().appendln(       "    }");
    }

    private final void writeSerializeToRawJsonMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();

        codeBuilder.last().appendln(       "    final public String serializeToRawJson() {");
        codeBuilder.last().appendln(       "        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();");
        codeBuilder.last().appendln(       "        try {");
        // Uses the static mapper field of the entity's factory class.
        codeBuilder.last().appendln(       "            " + type.getFactory().getName() + ".mapper.writeValue(baos, this);");
        // The mapper writes bytes, which are decoded as UTF-8 into the returned string.
        codeBuilder.last().appendln(       "            return new String(baos.toByteArray(), \"utf-8\");");
        codeBuilder.last().appendln(       "        }");
        codeBuilder.last().appendln(       "        catch (Exception e) {");
        // Runtime exceptions are rethrown unchanged; checked ones are wrapped so the method
        // declares no throws.
        codeBuilder.last().appendln(       "            if (e instanceof RuntimeException) {");
        codeBuilder.last().appendln(       "                throw (RuntimeException)e;");
        codeBuilder.last().appendln(       "            }");
        codeBuilder.last().appendln(       "            else {");
        codeBuilder.last().appendln(       "                throw new RuntimeException(e);");
        codeBuilder.last().appendln(       "            }");
        codeBuilder.last().appendln(       "        }");
        codeBuilder.last().appendln("    }");
    }

    //----- Serialization methods -----
    private final void writeSerializeToSerializerMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();

        codeBuilder.last().appendln(       "    final public int serializeTo(final Serializer serializer) {");
        // Syncing first makes the copied bytes include pojo edits not yet written to the buffer.
        codeBuilder.last().appendln(       "        sync();");
        codeBuilder.last().appendln(       "        if (hasSerializedBuffer()) {");
        if (useIOBufferAsBackingStorage((AdmEntity)type)) {
            codeBuilder.last().appendln("            serializer.putFrom(_serializedBuffer, 0, _serializedBufferLength);");
        }
        else {
            codeBuilder.last().appendln("            serializer.putFrom(_serializedBuffer, 0, _serializedBufferLength);");
        }
        codeBuilder.last().appendln(       "        }");
        codeBuilder.last().appendln(       "        return _serializedBufferLength;");
        codeBuilder.last().appendln(       "    }");
    }

    private final void writeSerializeToQuarkBufferMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();

        codeBuilder.last().appendln(       "    final public int serializeTo(final %{com.prilavia.quark.QuarkBuffer} buffer, final int offset) {");
        codeBuilder.last().appendln(       "        sync();");
        // Checked before any copy, so a too-small target is left untouched. For example, a length
        // of 100 with a buffer length of 120 and an offset of 30 leaves 90 bytes, and this throws.
        codeBuilder.last().appendln(       "        if (_serializedBufferLength > (buffer.getLength() - offset)) throw new IllegalArgumentException(\"buffer too small\");");
        codeBuilder.last().appendln(       "        if (hasSerializedBuffer()) {");
        if (useIOBufferAsBackingStorage((AdmEntity)type)) {
            codeBuilder.last().appendln("            _serializedBuffer.getTo(0, buffer, offset, _serializedBufferLength);");
        }
        else {
            codeBuilder.last().appendln("            %{com.prilavia.quark.QuarkBuffer}.copy(_serializedBuffer, 0, buffer.getNativeAddress(), offset, _serializedBufferLength);");
        }
        codeBuilder.last().appendln(       "        }");
        codeBuilder.last().appendln(       "        return _serializedBufferLength;");
        codeBuilder.last().appendln(       "    }");
    }

    private final void writeSyncMethod(AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();

        // @Override is emitted only for non-embedded entities, which override a base method;
        // embedded ones have nothing to override.
        if (!((AdmEntity)type).isEmbedded()) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln(       "    final public void sync() {");
        // If there is no initialized, dirty pojo, the serialized buffer is already current and
        // sync() does nothing.
        codeBuilder.last().appendln(       "        if (!hasDirtyPojo()) {return;}");
        // Writes the dirty pojo through a serializer sized to the pojo's own serialized length,
        // and records the written length as the new buffer length. The dirty flag is cleared
        // afterwards, so the next sync() returns at once.
        codeBuilder.last().appendln(       "            _serializedBufferLength = _pojo.serialize(serializer(_pojo.getSerializedLength(), false));");
        codeBuilder.last().appendln(       "            _pojo.clearDirty();");
        codeBuilder.last().appendln(       "        }");
    }

    private final void writeSerializeToByteArrayMethod(AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();

        if (!((AdmEntity)type).isEmbedded()) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln(       "    final public byte[] serializeToByteArray() {");
        codeBuilder.last().appendln(       "        sync();");
        // The array is sized to the synced length. The nested serializeTo syncs again, but that is
        // a no-op because the pojo is now clean.
        codeBuilder.last().appendln(       "        final byte[] array = new byte[_serializedBufferLength];");
        codeBuilder.last().appendln(       "        serializeTo(array, 0);");
        codeBuilder.last().appendln(       "        return array;");
        codeBuilder.last().appendln(       "    }");
    }

    private final void writeSerializeToByteArrayMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();

        if (!((AdmEntity)type).isEmbedded()) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln(       "    final public int serializeTo(final byte[] array, final int offset) {");
        codeBuilder.last().appendln(       "        sync();");
        // An offset past the end, or too few remaining bytes, throws before anything is copied.
        codeBuilder.last().appendln(       "        if (_serializedBufferLength > (array.length - offset)) throw new IllegalArgumentException(\"array too small\");");
        codeBuilder.last().appendln(       "        if (hasSerializedBuffer()) {");
        if (useIOBufferAsBackingStorage((AdmEntity)type)) {
            codeBuilder.last().appendln("            _serializedBuffer.getTo(0, array, offset, _serializedBufferLength);");
        }
        else {
            codeBuilder.last().appendln("            %{com.prilavia.quark.QuarkBuffer}.getTo(_serializedBuffer, 0, array, offset, _serializedBufferLength);");
        }
        codeBuilder.last().appendln(       "        }");
        codeBuilder.last().appendln(       "        return _serializedBufferLength;");
        codeBuilder.last().appendln(       "    }");
    }

    private final void writeSerializeToByteBufferMethod(AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        if (!((AdmEntity)type).isEmbedded()) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln(       "    final public %{java.nio.ByteBuffer} serializeToByteBuffer() {");
        codeBuilder.last().appendln(       "        sync();");
        // Allocated at exactly the synced length, so the size check in serializeTo(ByteBuffer)
        // passes.
        codeBuilder.last().appendln(       "        final %{java.nio.ByteBuffer} buffer = %{java.nio.ByteBuffer}.allocate(_serializedBufferLength);");
        codeBuilder.last().appendln(       "        serializeTo(buffer);");
        codeBuilder.last().appendln(       "        return buffer;");
        codeBuilder.last().appendln(       "    }");
    }

    private final void writeSerializeToByteBufferMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        if (!((AdmEntity)type).isEmbedded()) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln(       "    final public int serializeTo(final %{java.nio.ByteBuffer} buffer) {");
        codeBuilder.last().appendln(       "        sync();");
        // Room is measured from position to capacity, not to limit. The limit is then set to cover
        // exactly the serialized bytes: position 10 and length 50 give a limit of 60.
        codeBuilder.last().appendln(       "        if (_serializedBufferLength > (buffer.capacity() - buffer.position())) throw new IllegalArgumentException(\"buffer too small\");");
        codeBuilder.last().appendln(       "        buffer.limit(buffer.position() + _serializedBufferLength);");
        codeBuilder.last().appendln(       "        if (hasSerializedBuffer()) {");
        if (useIOBufferAsBackingStorage((AdmEntity)type)) {
            codeBuilder.last().appendln("            _serializedBuffer.getTo(0, buffer, _serializedBufferLength);");
        }
        else {
            codeBuilder.last().appendln("            %{com.prilavia.quark.QuarkBuffer}.getTo(_serializedBuffer, 0, buffer, _serializedBufferLength);");
        }
        codeBuilder.last().appendln(       "        }");
        codeBuilder.last().appendln(       "        return _serializedBufferLength;");
        codeBuilder.last().appendln(       "    }");
    }

    private final void writeSerializeToIOBufferMethod(AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        if (!((AdmEntity)type).isEmbedded()) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln(       "    final public %{com.prilavia.io.IOBuffer} serializeToIOBuffer(final boolean useNative) {");
        codeBuilder.last().appendln(       "        sync();");
        // Sized to the synced length; useNative is passed straight to IOBuffer.create.
        codeBuilder.last().appendln(       "        final %{com.prilavia.io.IOBuffer} buffer = %{com.prilavia.io.IOBuffer}.create(_serializedBufferLength, useNative);");
        codeBuilder.last().appendln(       "        serializeTo(buffer, 0);");
        codeBuilder.last().appendln(       "        return buffer;");
        codeBuilder.last().appendln(       "    }");
    }

    private final void writeSerializeToIOBufferMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        if (!((AdmEntity)type).isEmbedded()) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln(       "    final public int serializeTo(final %{com.prilavia.io.IOBuffer} buffer, final int offset) {");
        codeBuilder.last().appendln(       "        sync();");
        // The ByteBuffer taken from the IOBuffer is always returned in finally, even when the size
        // check throws. The limit is opened to full capacity before positioning at the offset, so
        // the ByteBuffer overload checks room against the whole buffer.
        codeBuilder.last().appendln(       "        final %{java.nio.ByteBuffer} bytebuf = buffer.takeBuffer();");
        codeBuilder.last().appendln(       "        try {");
        codeBuilder.last().appendln(       "            bytebuf.limit(bytebuf.capacity());");
        codeBuilder.last().appendln(       "            bytebuf.position(offset);");
        codeBuilder.last().appendln(       "            return serializeTo(bytebuf);");
        codeBuilder.last().appendln(       "        }");
        codeBuilder.last().appendln(       "        finally {");
        codeBuilder.last().appendln(       "            buffer.releaseBuffer();");
        codeBuilder.last().appendln(       "        }");
        codeBuilder.last().appendln(       "        }");

    }

    // ----- Pojo members for enumeration, enumeration array and embedded entity fields -----

    /**
     * An enumeration field is held as the enumeration constant; its presence is its bit in
     * _fieldBitmask, and setting null clears it.
     */
    private final void writeUserEnumerationFieldPojoMethods(AdmEntity entity, AdmField field, AdmSourceCodeBuilder codeBuilder) {
        final String enumName = field.getType().getTemplatedJavaTypeName();
        final String word = "_fieldBitmask[" + (field.getIndex() >> 6) + "]";
        final String bit = "(1L << " + (field.getIndex() & 0x3F) + ")";
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        private " + enumName + " " + fieldValueVarName(field) + ";");
        codeBuilder.last().appendln("        final public boolean " + fieldCheckerMethodName(field) + "() {");
        codeBuilder.last().appendln("            return ((" + word + " & " + bit + ") != 0);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public " + enumName + " " + fieldGetterMethodName(field) + "() {");
        codeBuilder.last().appendln("            return " + fieldCheckerMethodName(field) + "() ? " + fieldValueVarName(field) + " : null;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void " + fieldSetterMethodName(field) + "(final " + enumName + " val) {");
        codeBuilder.last().appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        codeBuilder.last().appendln("            if (val == null) {" + fieldClearerMethodName(field) + "(); return;}");
        codeBuilder.last().appendln("            " + fieldValueVarName(field) + " = val;");
        codeBuilder.last().appendln("            " + word + " |= " + bit + ";");
        codeBuilder.last().appendln("            _dirty = true;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void " + fieldClearerMethodName(field) + "() {");
        codeBuilder.last().appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        codeBuilder.last().appendln("            if (!" + fieldCheckerMethodName(field) + "()) {return;}");
        codeBuilder.last().appendln("            " + fieldValueVarName(field) + " = null;");
        codeBuilder.last().appendln("            " + word + " &= ~" + bit + ";");
        codeBuilder.last().appendln("            _dirty = true;");
        codeBuilder.last().appendln("        }");
    }

    /**
     * An enumeration array field is held serialized, 4 bytes (the constant's value) per element,
     * and read back through the field's deserializer class, as bulk primitive arrays are.
     */
    private final void writeUserEnumerationArrayFieldPojoMethods(AdmEntity entity, AdmField field, AdmSourceCodeBuilder codeBuilder) {
        final String enumName = ((AdmEnumerationArray)field.getType()).getType().getTemplatedJavaTypeName();
        final String deserializerName = fieldDeserializerClassName(field);
        final String serialized = fieldValueVarName(field) + "Serialized";
        final String serializedLen = fieldValueVarName(field) + "SerializedLen";
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        final private " + deserializerName + " " + fieldDeserializerVarName(field) + " = " + deserializerName + ".create();");
        codeBuilder.last().appendln("        private %{com.prilavia.quark.QuarkBuffer} " + serialized + ";");
        codeBuilder.last().appendln("        private int " + serializedLen + ";");
        codeBuilder.last().appendln("        final public int " + fieldGetterMethodName(field) + "Count() {");
        codeBuilder.last().appendln("            return " + serializedLen + " / 4;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public %{com.prilavia.lang.XIterator}<" + enumName + "> " + fieldGetterMethodName(field) + "Iterator() {");
        codeBuilder.last().appendln("            if (" + serialized + " != null) {");
        codeBuilder.last().appendln("                " + fieldDeserializerVarName(field) + ".wrap(" + serialized + ", 0, " + serializedLen + ");");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            else {");
        codeBuilder.last().appendln("                " + fieldDeserializerVarName(field) + ".wrap(0l, 0, 0);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            return " + fieldDeserializerVarName(field) + ";");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public int " + fieldGetterToMethodName(field) + "(final " + enumName + "[] val, final int offset) {");
        codeBuilder.last().appendln("            final int nelem = " + fieldGetterMethodName(field) + "Count();");
        codeBuilder.last().appendln("            if (nelem > val.length - offset) {");
        codeBuilder.last().appendln("                throw new IllegalArgumentException(\"array too small\");");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            final %{com.prilavia.lang.XIterator}<" + enumName + "> iterator = " + fieldGetterMethodName(field) + "Iterator();");
        codeBuilder.last().appendln("            for (int i = offset; iterator.hasNext(); i++) {");
        codeBuilder.last().appendln("                val[i] = iterator.next();");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            return nelem;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void " + fieldAdderToMethodName(field) + "(final " + enumName + " val) {");
        codeBuilder.last().appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        codeBuilder.last().appendln("            if (val == null) {return;}");
        codeBuilder.last().appendln("            " + serialized + " = %{com.prilavia.quark.QuarkBuffer}.ensureCapacity(" + serialized + ", " + serializedLen + " + 4, true);");
        codeBuilder.last().appendln("            %{com.prilavia.quark.QuarkBuffer}.putInt(" + serialized + ".getNativeAddress(), " + serializedLen + ", val.val);");
        codeBuilder.last().appendln("            " + serializedLen + " += 4;");
        codeBuilder.last().appendln("            _dirty = true;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void " + fieldSetterFromMethodName(field) + "(final " + enumName + "[] val, final int offset, final int len) {");
        codeBuilder.last().appendln("            " + fieldClearerMethodName(field) + "();");
        codeBuilder.last().appendln("            if (val == null) {return;}");
        codeBuilder.last().appendln("            for (int i = offset; i < offset + len; i++) {");
        codeBuilder.last().appendln("                " + fieldAdderToMethodName(field) + "(val[i]);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void " + fieldSetterFromMethodName(field) + "(final %{com.prilavia.lang.XIterator}<" + enumName + "> iterator) {");
        codeBuilder.last().appendln("            " + fieldClearerMethodName(field) + "();");
        codeBuilder.last().appendln("            if (iterator == null) {return;}");
        codeBuilder.last().appendln("            iterator.toFirst();");
        codeBuilder.last().appendln("            while (iterator.hasNext()) {");
        codeBuilder.last().appendln("                " + fieldAdderToMethodName(field) + "(iterator.next());");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void " + fieldClearerMethodName(field) + "() {");
        codeBuilder.last().appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        codeBuilder.last().appendln("            if (" + serializedLen + " == 0) {return;}");
        codeBuilder.last().appendln("            " + serializedLen + " = 0;");
        codeBuilder.last().appendln("            _dirty = true;");
        codeBuilder.last().appendln("        }");
    }

    /**
     * An embedded entity field holds the entity object. As for entity arrays, the setter takes the
     * entity as is and the lender acquires it first; clearing or replacing disposes the entity held;
     * the taker hands the entity over and clears the field without disposing it.
     */
    private final void writeUserEntityFieldPojoMethods(AdmEntity entity, AdmField field, AdmSourceCodeBuilder codeBuilder) {
        final String entityName = field.getType().getTemplatedJavaTypeName();
        final String value = fieldValueVarName(field);
        final String word = "_fieldBitmask[" + (field.getIndex() >> 6) + "]";
        final String bit = "(1L << " + (field.getIndex() & 0x3F) + ")";
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        private " + entityName + " " + value + ";");
        codeBuilder.last().appendln("        final public boolean " + fieldCheckerMethodName(field) + "() {");
        codeBuilder.last().appendln("            return ((" + word + " & " + bit + ") != 0);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public " + entityName + " " + fieldGetterMethodName(field) + "() {");
        codeBuilder.last().appendln("            return " + fieldCheckerMethodName(field) + "() ? " + value + " : null;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void " + fieldGetterToMethodName(field) + "(final " + entityName + " to) {");
        codeBuilder.last().appendln("            if (!" + fieldCheckerMethodName(field) + "()) {");
        codeBuilder.last().appendln("                to.clear();");
        codeBuilder.last().appendln("                return;");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            " + value + ".copyInto(to);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public " + entityName + " " + fieldTakerMethodName(field) + "() {");
        codeBuilder.last().appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        codeBuilder.last().appendln("            if (!" + fieldCheckerMethodName(field) + "()) {return null;}");
        codeBuilder.last().appendln("            final " + entityName + " val = " + value + ";");
        codeBuilder.last().appendln("            " + value + " = null;");
        codeBuilder.last().appendln("            " + word + " &= ~" + bit + ";");
        codeBuilder.last().appendln("            _dirty = true;");
        codeBuilder.last().appendln("            return val;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void " + fieldSetterMethodName(field) + "(final " + entityName + " val) {");
        codeBuilder.last().appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        codeBuilder.last().appendln("            if (val == " + value + " && " + fieldCheckerMethodName(field) + "()) {return;}");
        codeBuilder.last().appendln("            " + fieldClearerMethodName(field) + "();");
        codeBuilder.last().appendln("            if (val == null) {return;}");
        codeBuilder.last().appendln("            " + value + " = val;");
        codeBuilder.last().appendln("            " + word + " |= " + bit + ";");
        codeBuilder.last().appendln("            _dirty = true;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void " + fieldLenderMethodName(field) + "(final " + entityName + " val) {");
        codeBuilder.last().appendln("            if (val != null) {val.acquire();}");
        codeBuilder.last().appendln("            " + fieldSetterMethodName(field) + "(val);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void " + fieldSetterFromMethodName(field) + "(final " + entityName + ".Deserializer deserializer) {");
        codeBuilder.last().appendln("            if (deserializer == null) {" + fieldClearerMethodName(field) + "(); return;}");
        codeBuilder.last().appendln("            final " + entityName + " val = " + entityName + ".create();");
        codeBuilder.last().appendln("            if (deserializer.getSerializedLength() > 0) val.deserializeFrom(deserializer);");
        codeBuilder.last().appendln("            " + fieldSetterMethodName(field) + "(val);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void " + fieldClearerMethodName(field) + "() {");
        codeBuilder.last().appendln("            if (_readonly) {throw new IllegalStateException(\"node is read only\");}");
        codeBuilder.last().appendln("            if (!" + fieldCheckerMethodName(field) + "()) {return;}");
        codeBuilder.last().appendln("            final " + entityName + " val = " + value + ";");
        codeBuilder.last().appendln("            " + value + " = null;");
        codeBuilder.last().appendln("            " + word + " &= ~" + bit + ";");
        codeBuilder.last().appendln("            _dirty = true;");
        codeBuilder.last().appendln("            if (val != null) {val.dispose();}");
        codeBuilder.last().appendln("        }");
    }

    // ----- Serialization to and deserialization from other forms -----
    // These follow the serializeTo(byte[]) pattern: sync() first, then a copy of the serialized
    // buffer. Every deserializeFrom variant copies the source bytes into this entity's own
    // serialized buffer, and resets the pojo, so the next field access reads the new bytes.

    /**
     * The statement copying len bytes from the native address expression addr + offset into the
     * serialized buffer, for the entity's backing storage kind.
     */
    private final String copyInFromNative(final AdmEntity entity, final String addr, final String offset) {
        return useIOBufferAsBackingStorage(entity)
            ? "serializedBuffer(len).putFrom(0, " + addr + ", " + offset + ", len);"
            : "%{com.prilavia.quark.QuarkBuffer}.copy(" + addr + ", " + offset + ", serializedBuffer(len), 0, len);";
    }

    /**
     * The native address of the serialized buffer.
     */
    private final String serializedBufferAddress(final AdmEntity entity) {
        return useIOBufferAsBackingStorage(entity) ? "_serializedBuffer.getNativeAddress()" : "_serializedBuffer";
    }

    private final void writeDeserializedEpilogue(final AdmSourceCodeBuilder codeBuilder, final String indent) {
        codeBuilder.last().appendln(indent + "_serializedBufferLength = len;");
        codeBuilder.last().appendln(indent + "if (_pojo != null) {_pojo.reset();}");
        codeBuilder.last().appendln(indent + "return this;");
    }

    private final void writeSerializeToIOElasticBufferMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public int serializeTo(final %{com.prilavia.io.IOElasticBuffer} buffer, final int offset) {");
        codeBuilder.last().appendln("        sync();");
        codeBuilder.last().appendln("        if (hasSerializedBuffer()) {");
        codeBuilder.last().appendln("            buffer.putFromNative(offset, " + serializedBufferAddress((AdmEntity)type) + ", 0, _serializedBufferLength);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        return _serializedBufferLength;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeSerializeToPacketMethod(AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        if (!((AdmEntity)type).isEmbedded()) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln("    final public %{com.prilavia.pkt.PktPacket} serializeToPacket() {");
        codeBuilder.last().appendln("        final %{com.prilavia.pkt.PktPacket} packet = %{com.prilavia.pkt.PktFactory}.getInstance().createPacket("
            + ((AdmFactoryType)type).getFactory().getName() + ".PKTID_" + type.getName() + ");");
        codeBuilder.last().appendln("        serializeTo(packet);");
        codeBuilder.last().appendln("        return packet;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeSerializeToPacketMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public int serializeTo(final %{com.prilavia.pkt.PktPacket} packet) {");
        codeBuilder.last().appendln("        return serializeTo(packet.getBody().getBuffer(), 0);");
        codeBuilder.last().appendln("    }");
    }

    private final void writeSerializeToNativeMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public int serializeToNative(final long addr, final int offset) {");
        codeBuilder.last().appendln("        sync();");
        codeBuilder.last().appendln("        if (hasSerializedBuffer()) {");
        codeBuilder.last().appendln("            %{com.prilavia.quark.QuarkBuffer}.copy(" + serializedBufferAddress((AdmEntity)type) + ", 0, addr, offset, _serializedBufferLength);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        return _serializedBufferLength;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeSerializeToJsonMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        if (!((AdmEntity)type).isEmbedded()) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln("    final public String serializeToJson() {");
        codeBuilder.last().appendln("        return serializeToRawJson();");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromRawJsonMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFromRawJson(final String json) {");
        codeBuilder.last().appendln("        try {");
        // Clearing first means fields absent from the JSON do not keep old values.
        codeBuilder.last().appendln("            clear();");
        codeBuilder.last().appendln("            " + type.getFactory().getName() + ".mapper.reader().withValueToUpdate(this).readValue(json);");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        catch (Exception e) {");
        codeBuilder.last().appendln("            throw new RuntimeException(e);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromJsonMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        if (!((AdmEntity)type).isEmbedded()) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFromJson(final String json) {");
        codeBuilder.last().appendln("        return deserializeFromRawJson(json);");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromDeserializerMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFrom(final Deserializer deserializer) {");
        codeBuilder.last().appendln("        final int len = deserializer.getSerializedLength();");
        codeBuilder.last().appendln("        serializedBuffer(len);");
        codeBuilder.last().appendln("        deserializer.getTo(_serializedBuffer, 0);");
        writeDeserializedEpilogue(codeBuilder, "        ");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromEntityMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFrom(final " + type.getTemplatedJavaTypeName() + " entity) {");
        codeBuilder.last().appendln("        entity.sync();");
        codeBuilder.last().appendln("        final int len = entity.getSerializedBufferLength();");
        codeBuilder.last().appendln("        if (entity.hasSerializedBuffer()) {");
        codeBuilder.last().appendln("            " + copyInFromNative((AdmEntity)type,
            useIOBufferAsBackingStorage((AdmEntity)type) ? "entity.getSerializedBuffer().getNativeAddress()" : "entity.getSerializedBuffer()", "0"));
        codeBuilder.last().appendln("        }");
        writeDeserializedEpilogue(codeBuilder, "        ");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromQuarkBufferMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFrom(final %{com.prilavia.quark.QuarkBuffer} buffer, final int offset, final int len) {");
        codeBuilder.last().appendln("        " + copyInFromNative((AdmEntity)type, "buffer.getNativeAddress()", "offset"));
        writeDeserializedEpilogue(codeBuilder, "        ");
        codeBuilder.last().appendln("    }");
    }

    /**
     * wrap() takes in serialized bytes at a native address. They are copied into this entity's
     * own buffer, so the caller's memory may be reused once wrap returns.
     */
    private final void writeWrapMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " wrap(final long addr, final int offset, final int len) {");
        codeBuilder.last().appendln("        " + copyInFromNative((AdmEntity)type, "addr", "offset"));
        writeDeserializedEpilogue(codeBuilder, "        ");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " wrap(final %{com.prilavia.quark.QuarkBuffer} buffer, final int offset, final int len) {");
        codeBuilder.last().appendln("        return wrap(buffer.getNativeAddress(), offset, len);");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromByteArrayMethod(AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        if (!((AdmEntity)type).isEmbedded()) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFromByteArray(final byte[] array) {");
        codeBuilder.last().appendln("        return deserializeFrom(array, 0, array.length);");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromByteArrayMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFrom(final byte[] array, final int offset, final int len) {");
        codeBuilder.last().appendln("        return deserializeFrom(%{java.nio.ByteBuffer}.wrap(array, offset, len));");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromByteBufferMethod(AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        if (!((AdmEntity)type).isEmbedded()) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFromByteBuffer(final %{java.nio.ByteBuffer} buffer) {");
        codeBuilder.last().appendln("        return deserializeFrom(buffer);");
        codeBuilder.last().appendln("    }");
    }

    /**
     * Reads the bytes between the buffer's position and limit, leaving the position as it was.
     */
    private final void writeDeserializeFromByteBufferMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFrom(final %{java.nio.ByteBuffer} buffer) {");
        codeBuilder.last().appendln("        final int len = buffer.remaining();");
        codeBuilder.last().appendln("        final byte[] bytes = new byte[len];");
        codeBuilder.last().appendln("        buffer.duplicate().get(bytes);");
        if (useIOBufferAsBackingStorage((AdmEntity)type)) {
            codeBuilder.last().appendln("        serializedBuffer(len).putFrom(0, bytes, 0, len);");
        }
        else {
            codeBuilder.last().appendln("        %{com.prilavia.quark.QuarkBuffer}.putFrom(serializedBuffer(len), 0, bytes, 0, len);");
        }
        writeDeserializedEpilogue(codeBuilder, "        ");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromIOBufferMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFrom(final %{com.prilavia.io.IOBuffer} buffer, final int offset, final int len) {");
        codeBuilder.last().appendln("        final %{java.nio.ByteBuffer} bytebuf = buffer.takeBuffer();");
        codeBuilder.last().appendln("        try {");
        codeBuilder.last().appendln("            final %{java.nio.ByteBuffer} view = bytebuf.duplicate();");
        codeBuilder.last().appendln("            view.limit(offset + len).position(offset);");
        codeBuilder.last().appendln("            return deserializeFrom(view);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        finally {");
        codeBuilder.last().appendln("            buffer.releaseBuffer();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromIOElasticBufferMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFrom(final %{com.prilavia.io.IOElasticBuffer} buffer, final int offset, final int len) {");
        codeBuilder.last().appendln("        final byte[] bytes = new byte[len];");
        codeBuilder.last().appendln("        buffer.getTo(offset, bytes, 0, len);");
        codeBuilder.last().appendln("        return deserializeFrom(bytes, 0, len);");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromPacketMethod(AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        if (!((AdmEntity)type).isEmbedded()) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFromPacket(final %{com.prilavia.pkt.PktPacket} packet) {");
        codeBuilder.last().appendln("        try {");
        codeBuilder.last().appendln("            return deserializeFrom(packet);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        finally {");
        codeBuilder.last().appendln("            packet.dispose();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromPacketMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFrom(final %{com.prilavia.pkt.PktPacket} packet) {");
        codeBuilder.last().appendln("        final %{com.prilavia.pkt.PktBuffer} buffer = packet.getBody().getBuffer();");
        codeBuilder.last().appendln("        return deserializeFrom(buffer, 0, buffer.getLength());");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromNativeMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFromNative(final long addr, final int offset, final int len) {");
        codeBuilder.last().appendln("        " + copyInFromNative((AdmEntity)type, "addr", "offset"));
        writeDeserializedEpilogue(codeBuilder, "        ");
        codeBuilder.last().appendln("    }");
    }

    // ----- Copy methods -----

    /**
     * copyInto gives the target this entity's serialized bytes; an entity with none leaves the
     * target cleared.
     */
    private final void writeCopyIntoMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public void copyInto(final " + type.getTemplatedJavaTypeName() + " target) {");
        codeBuilder.last().appendln("        sync();");
        codeBuilder.last().appendln("        if (hasSerializedBuffer()) {");
        codeBuilder.last().appendln("            target.deserializeFrom(this);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        else {");
        codeBuilder.last().appendln("            target.clear();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
    }

    private final void writeCopyMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " copy() {");
        codeBuilder.last().appendln("        final " + type.getTemplatedJavaTypeName() + " copy = create();");
        codeBuilder.last().appendln("        copyInto(copy);");
        codeBuilder.last().appendln("        return copy;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeCopyMethod(AdmMessage message, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public " + message.getTemplatedJavaTypeName() + " copy() {");
        codeBuilder.last().appendln("        final " + message.getTemplatedJavaTypeName() + " copy = create();");
        codeBuilder.last().appendln("        copyInto(copy);");
        codeBuilder.last().appendln("        return copy;");
        codeBuilder.last().appendln("    }");
    }

    /**
     * Emits serializers, then deserializers, then copy methods, each group bracketed by the same
     * banner line. The type must also be an AdmEntity, since every isEmbedded check casts to it.
     * Otherwise generation fails with ClassCastException.
     */
    private final void writeCoreSerializationDeserializationMethods(final AdmFactoryType type, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    // ----- Core serialization/deserialization methods -----");
        this.writeSerializeToRawJsonMethod(type, codeBuilder);
        this.writeSerializeToSerializerMethod(type, codeBuilder);
        this.writeSerializeToQuarkBufferMethod(type, codeBuilder);
        // Only embedded entities get the sync, byte array, buffer, packet, native and JSON
        // serializers from this method.
        if(((AdmEntity)type).isEmbedded()) {
            this.writeSyncMethod(type, codeBuilder);
            // The cast makes Java pick the AdmScopedType overload, and the uncast call on the next
            // line picks the AdmFactoryType one. Both variants are therefore emitted for each
            // target.
            this.writeSerializeToByteArrayMethod((AdmScopedType)type, codeBuilder);
            this.writeSerializeToByteArrayMethod(type, codeBuilder);
            this.writeSerializeToByteBufferMethod((AdmScopedType)type, codeBuilder);
            this.writeSerializeToByteBufferMethod(type, codeBuilder);
            this.writeSerializeToIOBufferMethod((AdmScopedType)type, codeBuilder);
            this.writeSerializeToIOBufferMethod(type, codeBuilder);
            this.writeSerializeToIOElasticBufferMethod(type, codeBuilder);
            this.writeSerializeToPacketMethod((AdmScopedType)type, codeBuilder);
            this.writeSerializeToPacketMethod(type, codeBuilder);
            this.writeSerializeToNativeMethod(type, codeBuilder);
            this.writeSerializeToJsonMethod(type, codeBuilder);
        }
        this.writeDeserializeFromRawJsonMethod(type, codeBuilder);
        this.writeDeserializeFromDeserializerMethod(type, codeBuilder);
        this.writeDeserializeFromEntityMethod(type, codeBuilder);
        this.writeDeserializeFromQuarkBufferMethod(type, codeBuilder);
        this.writeWrapMethod(type, codeBuilder);
        if(((AdmEntity)type).isEmbedded()) {
            this.writeDeserializeFromByteArrayMethod((AdmScopedType)type, codeBuilder);
            this.writeDeserializeFromByteArrayMethod(type, codeBuilder);
            this.writeDeserializeFromByteBufferMethod((AdmScopedType)type, codeBuilder);
            this.writeDeserializeFromByteBufferMethod(type, codeBuilder);
            // Unlike the serializer side, IOBuffer deserialization is emitted only through the
            // AdmFactoryType overload.
            this.writeDeserializeFromIOBufferMethod(type, codeBuilder);
            this.writeDeserializeFromIOElasticBufferMethod(type, codeBuilder);
            this.writeDeserializeFromPacketMethod((AdmScopedType)type, codeBuilder);
            this.writeDeserializeFromPacketMethod(type, codeBuilder);
            this.writeDeserializeFromNativeMethod(type, codeBuilder);
            this.writeDeserializeFromJsonMethod(type, codeBuilder);
        }
        this.writeCopyIntoMethod(type, codeBuilder);
        // Only embedded entities get a copy method here; copyInto is emitted for every type.
        if(((AdmEntity)type).isEmbedded()) {
            this.writeCopyMethod(type, codeBuilder);
        }
        codeBuilder.last().appendln("    // ----- Core serialization/deserialization methods -----");
    }
    
    private final void writeIsPooledMethod(final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final protected boolean isPooled() {");
        codeBuilder.last().appendln("        return false;");
        codeBuilder.last().appendln("    }");
    }

    /**
     * Emits the full serializer and deserializer set with no embedded check. The type must be
     * castable to AdmScopedType.
     */
    private final void writeMessageViewSerializerMethods(final AdmFactoryType type, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    // ----- MessageView methods -----");
        this.writeSyncMethod(type, codeBuilder);
        this.writeSerializeToByteArrayMethod((AdmScopedType)type, codeBuilder);
        this.writeSerializeToByteArrayMethod(type, codeBuilder);
        this.writeSerializeToByteBufferMethod((AdmScopedType)type, codeBuilder);
        this.writeSerializeToByteBufferMethod(type, codeBuilder);
        this.writeSerializeToIOBufferMethod((AdmScopedType)type, codeBuilder);
        this.writeSerializeToIOBufferMethod(type, codeBuilder);
        this.writeSerializeToIOElasticBufferMethod(type, codeBuilder);
        this.writeSerializeToPacketMethod((AdmScopedType)type, codeBuilder);
        this.writeSerializeToPacketMethod(type, codeBuilder);
        this.writeSerializeToNativeMethod(type, codeBuilder);
        this.writeSerializeToJsonMethod(type, codeBuilder);
        this.writeDeserializeFromByteArrayMethod((AdmScopedType)type, codeBuilder);
        this.writeDeserializeFromByteArrayMethod(type, codeBuilder);
        this.writeDeserializeFromByteBufferMethod((AdmScopedType)type, codeBuilder);
        this.writeDeserializeFromByteBufferMethod(type, codeBuilder);
        this.writeDeserializeFromIOBufferMethod(type, codeBuilder);
        this.writeDeserializeFromIOElasticBufferMethod(type, codeBuilder);
        this.writeDeserializeFromPacketMethod((AdmScopedType)type, codeBuilder);
        this.writeDeserializeFromPacketMethod(type, codeBuilder);
        this.writeDeserializeFromNativeMethod(type, codeBuilder);
        this.writeDeserializeFromJsonMethod(type, codeBuilder);
        this.writeIsPooledMethod(codeBuilder);
        // A copy method is added only for messages; other types reaching this method get none.
        if(type instanceof AdmMessage) {
            this.writeCopyMethod((AdmMessage) type, codeBuilder);
        }
        codeBuilder.last().appendln("    // ----- MessageView methods -----");
    }
    
    /**
     * Only the map collection kinds produce output. Any other collection type falls through the
     * switch and emits nothing, not even the banner lines.
     */
    private final void writeDelegatedKeyAccessorMethods(final AdmCollection collection, final AdmSourceCodeBuilder codeBuilder) {
        switch(collection.getType()) {
            case CharMap:
            case ByteMap:
            case ShortMap:
            case IntMap:
            case LongMap:
            case FloatMap:
            case DoubleMap:
            case StringMap:
                final AdmType keyType = collection.getKeyType();
                final AdmEntity valueType = collection.getContains();
                // A map value entity must carry a field usable as the key; if none is found,
                // generation fails below.
                final AdmField keyField = keyFieldFor(collection);
                if(keyField != null) {
                    // Default for non-primitive key types, and for primitive kinds the switch does
                    // not list, keeping the %{...} form used for other type references.
                    String keyJavaType = "%{" + keyType.getJavaTypeName() + "}";
                    AdmPrimitive primitiveKeyType = null;
                    if(keyType instanceof AdmPrimitive) {
                        primitiveKeyType = (AdmPrimitive)keyType;
                        // Numeric, char and boolean keys become Java primitive names, so the
                        // emitted accessors avoid boxing. Date, Currency and UUID keep the wrapped
                        // type name.
                        switch(primitiveKeyType.getType()) {
                            case Byte:
                                keyJavaType ="byte";
                                break;
                            case Char:
                                keyJavaType ="char";
                                break;
                            case Short:
                                keyJavaType ="short";
                                break;
                            case Integer:
                                keyJavaType ="int";
                                break;
                            case Long:
                                keyJavaType ="long";
                                break;
                            case Float:
                                keyJavaType ="float";
                                break;
                            case Double:
                                keyJavaType ="double";
                                break;
                            case Boolean:
                                keyJavaType ="boolean";
                                break;
                            case Date:
                            case Currency:
                            case UUID:
                                keyJavaType = "%{" + keyType.getJavaTypeName() + "}";
                                break;
                        }
                    }

                    codeBuilder.last().appendln("    // ----- Delegated Key Accessor Methods -----");
                    // no key accessors are generated for String keys
                    if(primitiveKeyType == null || primitiveKeyType.getType() != AdmPrimitive.Type.String) {
                        codeBuilder.last().appendln("    @Override");
                        codeBuilder.last().appendln("    final protected "+keyJavaType+" getMapElementKey(final %{"+valueType.getFullName()+"} value) {");
                        codeBuilder.last().appendln("        return value."+fieldGetterMethodName(keyField)+"();");
                        codeBuilder.last().appendln("    }");
                        codeBuilder.last().appendln("");
                        codeBuilder.last().appendln("    @Override");
                        codeBuilder.last().appendln("    final protected void setMapElementKey(final %{"+valueType.getFullName()+"} value, final "+keyJavaType+" key) {");
                        codeBuilder.last().appendln("        value."+fieldSetterMethodName(keyField)+"(key);");
                        codeBuilder.last().appendln("    }");
                    }
                    codeBuilder.last().appendln("    // ----- Delegated Key Accessor Methods -----");
                } else {
                    // Raised while generating, not in the emitted code, and names the key type,
                    // value entity and collection.
                    throw new java.lang.IllegalStateException("No key field of type '" + keyType.getName() 
                        + "' in entity '" + valueType.getQualifiedName(collection.getModel()) 
                        + "' which is declared as value of " + collection.getType()
                        + " collection '" + collection.getName() + "'");
                }
                break;
        }
    }
      
    private final void writeGetContentEncodingMethod(final AdmScopedType type, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public EncodingType getContentEncodingType() {");
        codeBuilder.last().appendln("        return EncodingType.Xbuf2;");
        codeBuilder.last().appendln("    }");
    }
    
    /**
     * Collections serialize through the store commit path; all other types serialize to a packet.
     */
    private final void writeSerializeMethod(final AdmScopedType type, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public %{com.prilavia.pkt.PktPacket} serialize() {");
        if(type instanceof AdmCollection) {
            codeBuilder.last().appendln("        return serializeForStoreCommit();");
        } else {
            codeBuilder.last().appendln("        return serializeToPacket();");
        }
        codeBuilder.last().appendln("    }");
    }

    /**
     * Collections are filled in place from the packet and return themselves. Other types return
     * whatever deserializeFromPacket returns.
     */
    private final void writeDeserializeMethod(final AdmFactoryType type, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserialize(final %{com.prilavia.pkt.PktPacket} packet) {");
        if(type instanceof AdmCollection) {
            codeBuilder.last().appendln("        deserializeFromStoreReplicationOrInit(packet);");
            codeBuilder.last().appendln("        return this;");
        } else {
            codeBuilder.last().appendln("        return deserializeFromPacket(packet);");
        }
        codeBuilder.last().appendln("    }");
    }
    
    private final void writeSetFieldValueMethod(final AdmType type, final List<AdmField> fields, final boolean transactional, final AdmSourceCodeBuilder codeBuilder) {
        // The suppression is added only when the type is not deprecated itself, the class is
        // transactional, and at least one deprecated field is counted. A deprecated type
        // presumably needs no such annotation.
        if(!type.isDeprecated() && transactional && getDeprecatedFieldCount(type, fields, false, false)>0) {
            codeBuilder.last().appendln("    @SuppressWarnings(\"deprecation\")");
        }
        codeBuilder.last().appendln("    final public %{com.prilavia.ods.IStoreObject} setFieldValue(final int id, final Object val) {");
        if(transactional) {
            // In the emitted method, ids matched below are marked processed and do not reach
            // super.setFieldValue. Any id with no branch falls through to the superclass.
            codeBuilder.last().appendln("        boolean processed = false;");
            Iterator<AdmField> fieldIterator = fields.iterator();
            while(fieldIterator.hasNext()) {
                AdmField field = fieldIterator.next();
                AdmType fieldType = field.getType();
                // Each field kind gets its own branch. Field types not listed here, such as
                // non-embedded entities, get no check, so their ids go to super.
                if (fieldType instanceof AdmPrimitive) {
                    codeBuilder.last().appendln("        if (!processed && id == "+fieldFidVarName(field)+") {");
                    codeBuilder.last().appendln("            processed = true;");
                    codeBuilder.last().appendln("        }");
                } else if(fieldType instanceof AdmPrimitiveArray) {
                    codeBuilder.last().appendln("        if (!processed && id == "+fieldFidVarName(field)+") {");
                    // Only these element kinds are accepted; any other primitive array element
                    // type stops generation with IllegalStateException.
                    switch (((AdmPrimitiveArray) fieldType).getType()) {
                        case Byte:
                        case Char:
                        case Short:
                        case Integer:
                        case Long:
                        case Float:
                        case Double:
                        case Boolean:
                        case Date:
                        case String:
                        case Currency:
                        case UUID:
                            codeBuilder.last().appendln("            processed = true;");
                            codeBuilder.last().appendln("        }");
                            break;
                        default:
                            throw new IllegalStateException("Unsupported primitive array type '" + ((AdmPrimitiveArray) fieldType).getType() + "'");
                    }
                } else if(fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                    codeBuilder.last().appendln("        if (!processed && id == "+fieldFidVarName(field)+") {");
                    codeBuilder.last().appendln("            processed = true;");
                    codeBuilder.last().appendln("        }");
                } else if(fieldType instanceof AdmEntityArray) {
                    codeBuilder.last().appendln("        if (!processed && id == "+fieldFidVarName(field)+") {");
                    codeBuilder.last().appendln("            processed = true;");
                    codeBuilder.last().appendln("        }");
                } else if(fieldType instanceof AdmEnumeration) {
                    codeBuilder.last().appendln("        if (!processed && id == "+fieldFidVarName(field)+") {");
                    codeBuilder.last().appendln("            processed = true;");
                    codeBuilder.last().appendln("        }");
                } else if(fieldType instanceof AdmEnumerationArray) {
                    codeBuilder.last().appendln("        if (!processed && id == "+fieldFidVarName(field)+") {");
                    codeBuilder.last().appendln("            processed = true;");
                    codeBuilder.last().appendln("        }");
                } 
            }
            codeBuilder.last().appendln("        if (!processed) {");
            codeBuilder.last().appendln("            super.setFieldValue(id, val);");
            codeBuilder.last().appendln("        }");
        } else {
            // For non-transactional types the body does nothing beyond returning this.
            codeBuilder.last().appendln("        // this method will never be called since this class was generated as a non-transactional entity");
        }
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");
    }
    
    private final void writeImplementedIStoreObjectMethods(final AdmFactoryType type, final List<AdmField> fields, final boolean transactional, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    // ----- IStoreObject methods -----");
        this.writeGetContentEncodingMethod(type, codeBuilder);
        this.writeSerializeMethod(type, codeBuilder);
        this.writeDeserializeMethod(type, codeBuilder);
        // Collections get no setFieldValue override.
        if(!(type instanceof AdmCollection)) {
            this.writeSetFieldValueMethod(type, fields, transactional, codeBuilder);
        }
        codeBuilder.last().appendln("    // ----- IStoreObject methods -----");
    }
    
    /**
     * Protobuf conversion is not available for Xbuf2 types; both emitted methods throw
     * UnsupportedOperationException whenever they are called.
     */
    private final void writeSerializeToProtobufMethod(final AdmFactoryType type, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public com.google.protobuf.Message serializeToProtobuf() {");
        codeBuilder.last().appendln("        throw new UnsupportedOperationException();");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromProtobufMethod(final AdmFactoryType type, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFromProtobuf(final com.google.protobuf.Message message) {");
        codeBuilder.last().appendln("        throw new UnsupportedOperationException();");
        codeBuilder.last().appendln("    }");
    }

    private final void writeImplementedIRogNodeMethods(final AdmFactoryType type, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    // ----- IRogNode methods -----");
        this.writeSerializeToProtobufMethod(type, codeBuilder);
        this.writeDeserializeFromProtobufMethod(type, codeBuilder);
        codeBuilder.last().appendln("    // ----- IRogNode methods -----");
    }

    /**
     * With a null last_fid no override is written and no new code segment is started.
     */
    private final void writeGetLastFidMethod(final AdmSourceCodeBuilder codeBuilder, final String last_fid) {
        if(last_fid != null) {
            codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    final protected int getLastFid() {");
            codeBuilder.last().appendln("        return " + last_fid + ";");
            codeBuilder.last().appendln("    }");
        }
    }

    /**
     * Non-embedded types override and delegate to super. Embedded types get a standalone method
     * that sets readOnly directly, framed by its own banner.
     */
    private final void writeSetAsReadOnlyMethod(final AdmScopedType type, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        if(!((AdmEntity)type).isEmbedded()) {
            codeBuilder.last().appendln("    @Override");
        } else {
            codeBuilder.last().appendln("    // ----- Read only method -----");
        }
        codeBuilder.last().appendln("    final public void setAsReadOnly() {");
        if(!((AdmEntity)type).isEmbedded()) {
            codeBuilder.last().appendln("        super.setAsReadOnly();");
        } else {
            codeBuilder.last().appendln("        readOnly = true;");
        }
        // The read-only flag is pushed to the attached POJO, if any, so both views stay read-only.
        codeBuilder.last().appendln("        if (_pojo != null) {");
        codeBuilder.last().appendln("            _pojo.setAsReadOnly();");
        codeBuilder.last().appendln("        }");
        if(((AdmEntity)type).isEmbedded()) {
            codeBuilder.last().appendln("    // ----- Read only method -----");
        }
        codeBuilder.last().appendln("    }");
    }

    private final void writeSaveMemoryMethod(final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public void saveMemory() {");
        codeBuilder.last().appendln("        conserveMemory();");
        codeBuilder.last().appendln("    }");
    }

    /**
     * In the emitted dispose, a negative count from super is treated as a double dispose, but only
     * when a pool is attached. A count of zero returns the object to the pool and records the
     * disposal. Without a pool, the count is returned with no other effect.
     */
    private final void writeDisposeMethod(final AdmEntity entity, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    public int dispose() {");
        codeBuilder.last().appendln("        final int count = super.dispose();");
        codeBuilder.last().appendln("        if (count < 0 && _pool != null) {");
        codeBuilder.last().appendln("            throw new IllegalStateException(\"attempt to dispose an already disposed entity\");");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        if (count == 0 && _pool != null) {");
        codeBuilder.last().appendln("            _pool.put(this);");
        codeBuilder.last().appendln("            _memoryStats.onEntityDisposed("+entity.getFullName()+".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity) + ", true);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        return count;");
        codeBuilder.last().appendln("    }");
    }

    /**
     * Mirrors dispose: every undispose records an allocation in the memory stats after super has
     * run.
     */
    private final void writeUndisposeMethod(final AdmEntity entity, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    public void undispose(final %{com.eaio.uuid.UUID} id) {");
        codeBuilder.last().appendln("        super.undispose(id);");
        codeBuilder.last().appendln("        _memoryStats.onEntityAllocated("+entity.getFullName()+".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity) + ", true);");
        codeBuilder.last().appendln("    }");
    }

    /**
     * last_fid may be null, in which case this section has no getLastFid override.
     */
    private final void writeOverridenRogNodeMethods(final AdmEntity type, final AdmSourceCodeBuilder codeBuilder, final String last_fid) {
        codeBuilder.last().appendln("    // ----- RogNode methods -----");
        this.writeGetLastFidMethod(codeBuilder, last_fid);
        this.writeSetAsReadOnlyMethod(type, codeBuilder);
        this.writeSaveMemoryMethod(codeBuilder);
        this.writeDisposeMethod(type, codeBuilder);
        this.writeUndisposeMethod(type, codeBuilder);
        codeBuilder.last().appendln("    // ----- RogNode methods -----");
    }

    /**
     * Emits the accessor methods for a primitive-typed field: the setters, getters, timestamp
     * variants, raw-value variants, presence checks and clearers.
     */
    private final void writeUserPrimitiveFieldMethods(
        final AdmEntity entity,
        final AdmField field,
        final AdmSourceCodeBuilder codeBuilder
    ) {
        final AdmPrimitive fieldType = (AdmPrimitive)field.getType();
        final AdmPrimitive.Type primitiveType = fieldType.getType();
        final String javaPrimitive = fieldType.getTemplatedPrimitiveTypeName();
        // @Override is emitted only when the entity has a generated interface, meaning it is
        // non-embedded or embedded with interface generation on, and the field name does not start
        // with "xRog".
        final boolean hasInterface = (!entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces()) && !field.getName().startsWith("xRog");

        // The same modifier prefixes every accessor emitted below, so all of them are either final
        // or not.
        final String finalModifier = fieldAccessorFinalModifier(entity);

        // Each accessor goes into its own code segment, and last() appends to the segment most
        // recently opened.
        codeBuilder.newCodeSegment();

        writeDeprecationComment("    ", field, codeBuilder);
        if(hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterMethodName(field) + "(final " + javaPrimitive + " val) {");
        // Only non-embedded transactional entities get the read-only check and change recording.
        // The getter call in recordFieldUpdate must run before the pojo() setter below, so that
        // the old value is captured rather than the new one.
        if(!entity.isEmbedded() && entity.isTransactional()) {
            writeReadOnlyValidator(entity, codeBuilder);
            codeBuilder.last().appendln("        recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", " + fieldGetterMethodName(field) + "(), val);");
        }
        switch(primitiveType) {
        case Byte:
        case Char:
        case Short:
        case Integer:
        case Long:
        case Float:
        case Double:
        case Boolean:
            codeBuilder.last().appendln("        pojo()." + fieldSetterMethodName(field) + "(val);");
            break;
        case Date:
            // A null Date clears the field instead of storing a value, because the pojo holds the
            // date as epoch milliseconds.
            codeBuilder.last().appendln("        if (val != null) {" );
            codeBuilder.last().appendln("           pojo()." + fieldSetterMethodName(field) + "(val.getTime());");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        else {");
            codeBuilder.last().appendln("           pojo()." + fieldClearerMethodName(field) + "();");
            codeBuilder.last().appendln("        }");
            break;
        case String:
        case Currency:
        case UUID:
            codeBuilder.last().appendln("        pojo()." + fieldSetterFromMethodName(field) + "(val);");
            break;
        default:
            // This guards against primitive types added later that have no mapping here.
            throw new IllegalArgumentException("Unknown primitive field type ['" + primitiveType + "]");
        }
        codeBuilder.last().appendln("    }");
        writeFieldFluentMethods(entity, field, codeBuilder);

        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if(hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
        writeJsonGetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public " + javaPrimitive + " " + fieldGetterMethodName(field) + "() {");
        switch(primitiveType) {
        case Byte:
        case Char:
        case Short:
        case Integer:
        case Long:
        case Float:
        case Double:
        case Boolean:
            codeBuilder.last().appendln("        return pojo()." + fieldGetterMethodName(field) + "();");
            break;
        case Date:
            // An unset Date reads back as null, not as a Date at 0 ms.
            codeBuilder.last().appendln("        return pojo()." + fieldCheckerMethodName(field) + "() ? new Date(pojo()." + fieldGetterMethodName(field) + "()) : null;");
            break;
        case String:
            // An unset String reads back as null. Otherwise the value comes straight from the
            // pojo's backing field.
            codeBuilder.last().appendln("        if (!" + fieldCheckerMethodName(field) + "()) {");
            codeBuilder.last().appendln("            return null;");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        return pojo()." + fieldValueVarName(field) + ".getValue();");
            break;
        case Currency:
        case UUID:
            codeBuilder.last().appendln("        return null;");
            break;
        default:
            throw new IllegalArgumentException("Unknown primitive field type ['" + primitiveType + "]");
        }
        codeBuilder.last().appendln("    }");

        if(primitiveType == AdmPrimitive.Type.Date) {
            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if(hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            // Timestamp accessors are kept out of JSON binding, so only the Date getter and setter
            // take part.
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterAsTimestampMethodName(field) + "(final long val) {");
            if(!entity.isEmbedded() && entity.isTransactional()) {
                writeReadOnlyValidator(entity, codeBuilder);
                codeBuilder.last().appendln("        final long existing = " + fieldGetterAsTimestampMethodName(field) + "();");
                codeBuilder.last().appendln("        if (val != existing) {");
                // The update is recorded only when the timestamp actually changes. A negative
                // timestamp is recorded as a null Date, so -1 is logged as null, while 0 is logged
                // as the epoch.
                codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", " + fieldGetterMethodName(field) + "(), val >= 0l ? new Date(val) : null);");
                codeBuilder.last().appendln("        }");
            }
            codeBuilder.last().appendln("        pojo()." + fieldSetterMethodName(field) + "(val);");
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if(hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln("    " + finalModifier + "public long " + fieldGetterAsTimestampMethodName(field) + "() {");
            codeBuilder.last().appendln("        return pojo()." + fieldGetterMethodName(field) + "();");
            codeBuilder.last().appendln("    }");
        }

        if(primitiveType == AdmPrimitive.Type.String) {
            final String rawType = "%{" + primitiveType.getRawValueType() + "}";

            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if(hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldLenderMethodName(field) + "(final %{com.prilavia.lang.XString} val) {");
            // A null, uninitialized or null-valued XString falls back to the String setter with
            // null, which clears the field and does its own validation and recording. The (String)
            // cast selects that overload over the XString and long ones. The return keeps the
            // immutability check and recording below from running.
            codeBuilder.last().appendln("        if (val == null || !val.isInitialized() || val.isNull()) {" + fieldSetterMethodName(field) + "((String)null); return;}");
            // Only immutable XString values are accepted. The check runs before the read-only
            // validator, so a mutable value is rejected before anything is recorded.
            codeBuilder.last().appendln("        if (!val.isImmutable()) {throw new IllegalArgumentException(\"value is mutable\");}");
            if(!entity.isEmbedded() && entity.isTransactional()) {
                writeReadOnlyValidator(entity, codeBuilder);
                codeBuilder.last().appendln("        recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", " + fieldGetterMethodName(field) + "(), val != null ? val.getValue() : null);");
            }
            codeBuilder.last().appendln("        pojo()." + fieldSetterFromMethodName(field) + "(val);");
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if(hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterFromMethodName(field) + "(final long val) {");
            if(!entity.isEmbedded() && entity.isTransactional()) {
                writeReadOnlyValidator(entity, codeBuilder);
                // The numeric setter records the decimal text of the value, so 42 is logged as
                // "42".
                codeBuilder.last().appendln("        recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", " + fieldGetterMethodName(field) + "(), String.valueOf(val));");
            }
            codeBuilder.last().appendln("        pojo()." + fieldSetterFromMethodName(field) + "(val);");
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if(hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln("    " + finalModifier + "public <T extends %{com.prilavia.lang.XString}> T " + fieldGetterToMethodName(field) + "(final %{com.prilavia.lang.XString}.Factory<T> factory) {");
            // Each call builds a fresh instance from the caller's factory and fills it from the
            // pojo. The caller owns the returned object.
            codeBuilder.last().appendln("        final T to = factory.create(false);");
            codeBuilder.last().appendln("        pojo()." + fieldGetterToMethodName(field) + "(to);");
            codeBuilder.last().appendln("        return to;");
            codeBuilder.last().appendln("    }");
        }

        // For String fields this block runs in addition to the String block above, so both sets of
        // overloads are emitted.
        if(primitiveType.hasRawValue()) {
            final String rawType = "%{" + primitiveType.getRawValueType() + "}";

            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if(hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterFromMethodName(field) + "(final " + rawType + " val) {");
            if(!entity.isEmbedded() && entity.isTransactional()) {
                writeReadOnlyValidator(entity, codeBuilder);
                codeBuilder.last().appendln("        recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", " + fieldGetterMethodName(field) + "(), val != null ? val.getValue() : null);");
            }
            codeBuilder.last().appendln("        pojo()." + fieldSetterFromMethodName(field) + "(val);");
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if(hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldGetterToMethodName(field) + "(final " + rawType + " val) {");
            codeBuilder.last().appendln("        pojo()." + fieldGetterToMethodName(field) + "(val);");
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if(hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln("    " + finalModifier + "public " + rawType + " " + fieldGetterUnsafeMethodName(field) + "() {");
            if(primitiveType == AdmPrimitive.Type.String) {
                // For String, the raw getter returns the pojo getter's result directly.
                codeBuilder.last().appendln("        return pojo()." + fieldGetterMethodName(field) + "();");
            }
            else {
                codeBuilder.last().appendln("        return null;");
            }
            codeBuilder.last().appendln("    }");
        }

        // Segments are emitted in call order, so the optional getters come before the checker and
        // the clearer in the generated source.
        writeOptionalGetterMethods(entity, field, codeBuilder);

        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if(hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln("    " + finalModifier + "public boolean " + fieldCheckerMethodName(field) + "() {");
        switch(primitiveType) {
        case Byte:
        case Char:
        case Short:
        case Integer:
        case Long:
        case Float:
        case Double:
        case Boolean:
        case Date:
        case String:
        case Currency:
        case UUID:
            codeBuilder.last().appendln("        return pojo()." + fieldCheckerMethodName(field) + "();");
            // The checker is closed inside the switch, so an unknown type throws before any
            // clearer text is emitted.
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if(hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldClearerMethodName(field) + "() {");
            switch(primitiveType) {
            case Byte:
            case Char:
            case Short:
            case Integer:
            case Long:
            case Float:
            case Double:
            case Boolean:
            case Date:
            case String:
            case Currency:
            case UUID:
                codeBuilder.last().appendln("        pojo()." + fieldClearerMethodName(field) + "();");
                codeBuilder.last().appendln("    }");
                // This return is required: without it control falls out of the inner switch into
                // the outer default and throws even for a known type.
                return;
            default:
                throw new IllegalArgumentException("Unknown primitive field type ['" + primitiveType + "]");
            }
        default:
            throw new IllegalArgumentException("Unknown primitive field type ['" + primitiveType + "]");
        }
    }

	/**
	 * Emits the setter, adder, getter and iterator methods for user-defined primitive array fields.
	 */
	private final void writeUserPrimitiveArrayFieldMethods(AdmEntity entity, AdmField field, boolean generateArrayGetterEmptyIfNull, AdmSourceCodeBuilder codeBuilder) {
		final AdmPrimitiveArray fieldType = (AdmPrimitiveArray)field.getType();
		final String javaPrimitive = fieldType.getType().getTemplatedPrimitiveTypeName();
		final String iteratorType = fieldType.getType().getTemplatedXIteratorType();
		final String zgIteratorType = fieldType.getType().getTemplatedZGXIteratorType();
		// @Override is emitted only when a generated interface declares these methods: for every
		// non-embedded entity, and for embedded ones only when embedded interfaces are enabled.
		// Without such an interface the annotation would not compile.
		final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
		final boolean componentTypeIsNullable = ((AdmPrimitive)fieldType.getComponentType()).isNullable();
		final String finalModifier = this.fieldAccessorFinalModifier(entity);

		// Setter
		codeBuilder.newCodeSegment();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		writeJsonSetterAnnotations(field, codeBuilder);
		codeBuilder.last().appendln("    "+finalModifier+"public void "+fieldSetterMethodName(field)+"(final "+javaPrimitive+"[] val) {");
		// Only non-embedded transactional entities check read-only state and record the update.
		// The current value is read through the getter before the pojo changes, so the recorded
		// value is the one being replaced.
		if (!entity.isEmbedded() && entity.isTransactional()) {
			writeReadOnlyValidator(entity, codeBuilder);
			codeBuilder.last().appendln("        recordFieldUpdate("+fieldFidVarName(field)+", "+fieldGetterMethodName(field)+"());");
		}
		// With a nullable component type, null elements cannot be passed in bulk. The field is
		// cleared and each non-null element is added one by one, so nulls are dropped and the
		// stored length can be shorter than the input.
		if (componentTypeIsNullable) {
			codeBuilder.last().appendln("        pojo()."+fieldClearerMethodName(field)+"();");
			codeBuilder.last().appendln("        if (val != null) {");
			codeBuilder.last().appendln("            for (int i = 0; i < val.length; i++) {");
			codeBuilder.last().appendln("                if (val[i] != null) {");
			codeBuilder.last().appendln("                    pojo()."+fieldAdderToMethodName(field)+"(val[i]);");
			codeBuilder.last().appendln("                }");
			codeBuilder.last().appendln("            }");
			codeBuilder.last().appendln("        }");
		} else {
			// A null array is passed through with a length of 0, so setting null leaves the field
			// empty.
			codeBuilder.last().appendln("        pojo()."+fieldSetterFromMethodName(field)+"(val, 0, val == null ? 0 : val.length);");
		}
		codeBuilder.last().appendln("    }");

		// Setter From
		codeBuilder.newCodeSegment();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		// Only the setter and getter receive JSON annotations. The From setter, the adder and the
		// iterator getter are hidden from Jackson so they are not taken as extra properties.
		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
		codeBuilder.last().appendln("    "+finalModifier+"public void "+fieldSetterMethodName(field)+"From(final "+iteratorType+" val) {");
		if (!entity.isEmbedded() && entity.isTransactional()) {
			writeReadOnlyValidator(entity, codeBuilder);
			codeBuilder.last().appendln("        recordFieldUpdate("+fieldFidVarName(field)+", "+fieldGetterMethodName(field)+"());");
		}
		if (componentTypeIsNullable) {
			codeBuilder.last().appendln("        pojo()."+fieldClearerMethodName(field)+"();");
			// toFirst() rewinds the iterator before hasNext(), so an iterator that was already
			// read still copies from its first element.
			codeBuilder.last().appendln("        if (val != null && val.toFirst().hasNext()) {");
			codeBuilder.last().appendln("            while(val.hasNext()) {");
			codeBuilder.last().appendln("                final "+javaPrimitive+" v = val.next();");
			codeBuilder.last().appendln("                if (v != null) {");
			codeBuilder.last().appendln("                    pojo()."+fieldAdderToMethodName(field)+"(v);");
			codeBuilder.last().appendln("                }");
			codeBuilder.last().appendln("            }");
			codeBuilder.last().appendln("        }");
		} else {
			codeBuilder.last().appendln("        pojo()."+fieldSetterFromMethodName(field)+"(val);");
		}
		codeBuilder.last().appendln("    }");

		// Adder
		codeBuilder.newCodeSegment();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
		codeBuilder.last().appendln("    "+finalModifier+"public void "+fieldAdderMethodName(field)+"(final "+javaPrimitive+" val) {");
		// The Throw policy check comes before the read-only check and recordFieldUpdate, so a
		// rejected null records no update and changes nothing.
		if (componentTypeIsNullable && entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
			codeBuilder.last().appendln("        if (val == null) {");
			codeBuilder.last().appendln("            throw new NullPointerException(\"Can't set array field with a null value.\");");
			codeBuilder.last().appendln("        }");
		}		
		if (!entity.isEmbedded() && entity.isTransactional()) {
			writeReadOnlyValidator(entity, codeBuilder);
			codeBuilder.last().appendln("        recordFieldUpdate("+fieldFidVarName(field)+", "+fieldGetterMethodName(field)+"());");
		}
		codeBuilder.last().appendln("        pojo()."+fieldAdderToMethodName(field)+"(val);");
		codeBuilder.last().appendln("    }");

		// Fluent method
		writeFieldFluentMethods(entity, field, codeBuilder);

		// Getter
		codeBuilder.newCodeSegment();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		writeJsonGetterAnnotations(field, codeBuilder);
		codeBuilder.last().appendln("    "+finalModifier+"public "+javaPrimitive+"[] "+fieldGetterMethodName(field)+"() {");
		// In this mode the public getter delegates to EmptyIfNull, and the body below becomes a
		// private Core method closed by the brace after the switch. EmptyIfNull must then call
		// Core and not the getter, or the two would recurse without end.
		if (generateArrayGetterEmptyIfNull) {
			codeBuilder.last().appendln("        return "+fieldGetterMethodName(field)+"EmptyIfNull();");
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln("    final private "+javaPrimitive+"[] "+fieldGetterMethodName(field)+"Core() {");
		}
		switch(fieldType.getType()) {
		case Byte:
		case Char:
		case Short:
		case Integer:
		case Long:
		case Float:
		case Double:
		case Boolean:
		case Date:
			// Primitives
			codeBuilder.last().appendln("        final int count = pojo()."+fieldGetterMethodName(field)+"Count();");
			codeBuilder.last().appendln("        if (count > 0) {");
			codeBuilder.last().appendln("            final "+javaPrimitive+"[] val = new "+javaPrimitive+"[count];");
			codeBuilder.last().appendln("            pojo()."+fieldGetterToMethodName(field)+"(val, 0);");
			codeBuilder.last().appendln("            return val;");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        else {");
			codeBuilder.last().appendln("            return null;");
			codeBuilder.last().appendln("        }");
			break;
		case String:
			// String
			codeBuilder.last().appendln("        final %{com.prilavia.quark.QuarkStringIterator} iterator = pojo()."+fieldGetterMethodName(field)+"Iterator();");
			codeBuilder.last().appendln("        final %{java.util.ArrayList}<String> list = new ArrayList<String>();");
			codeBuilder.last().appendln("        while (iterator.hasNext()) {");
			codeBuilder.last().appendln("            list.add(iterator.next());");
			codeBuilder.last().appendln("        }");
			// An empty list gives null, matching the primitive case, so callers wanting a non-null
			// result use EmptyIfNull.
			codeBuilder.last().appendln("        return list.size() > 0 ? list.<String>toArray(new String[list.size()]) : null;");
			break;
		case Currency:
			codeBuilder.last().appendln("        return null;");
			break;
		case UUID:
			codeBuilder.last().appendln("        return null;");
			break;
		// Element types not listed fail when the code is generated, not at runtime.
		default:
			throw new IllegalStateException("Unsupported primitive array type '"+fieldType.getType()+"'");
		}
		codeBuilder.last().appendln("    }");

		// EmptyIfNull getter
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    "+finalModifier+"public "+javaPrimitive+"[] "+fieldGetterMethodName(field)+"EmptyIfNull() {");
		if (generateArrayGetterEmptyIfNull) {
			// Core is called here because the public getter already routes through this method.
			codeBuilder.last().appendln("        final "+javaPrimitive+"[] val = "+fieldGetterMethodName(field)+"Core();");
		} else {
			codeBuilder.last().appendln("        final "+javaPrimitive+"[] val = "+fieldGetterMethodName(field)+"();");
		}
		switch(fieldType.getType()) {
		case Byte:
			codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_BYTE_ARRAY;");
			break;
		case Char:
			codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_CHAR_ARRAY;");
			break;
		case Short:
			codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_SHORT_ARRAY;");
			break;
		case Integer:
			codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_INT_ARRAY;");
			break;
		case Long:
			codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_LONG_ARRAY;");
			break;
		case Float:
			codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_FLOAT_ARRAY;");
			break;
		case Double:
			codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_DOUBLE_ARRAY;");
			break;
		case Boolean:
			codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_BOOLEAN_ARRAY;");
			break;
		case Date:
			codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_DATE_ARRAY;");
			break;
		case String:
			codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_STRING_ARRAY;");
			break;
		case Currency:
			codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_CURRENCY_ARRAY;");
			break;
		case UUID:
			codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_UUID_ARRAY;");
			break;
		default:
			throw new IllegalStateException("Unsupported primitive array type '"+fieldType.getType()+"'");
		}
		codeBuilder.last().appendln("    }");

		// Iterator getter
		codeBuilder.newCodeSegment();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
		codeBuilder.last().appendln("    "+finalModifier+"public "+zgIteratorType+" "+fieldGetterMethodName(field)+"Iterator() {");
		codeBuilder.last().appendln("        return pojo()."+fieldGetterMethodName(field)+"Iterator();");
		codeBuilder.last().appendln("    }");

		// Optional getter
		writeOptionalGetterMethods(entity, field, codeBuilder);

		// Clearer
		codeBuilder.newCodeSegment();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    "+finalModifier+"public void "+fieldClearerMethodName(field)+"() {");
		codeBuilder.last().appendln("        pojo()."+fieldClearerMethodName(field)+"();");
		codeBuilder.last().appendln("    }");
	}

    // writes field accessors for a given field for user-defined entities
    private final void writeUserEntityArrayFieldMethods(
        final AdmEntity entity,
        final AdmField field,
        final boolean generatArrayFieldsEmptyIfNull,
        final AdmSourceCodeBuilder codeBuilder
    ) {
        // The cast assumes the field's type is an AdmEntityArray. Any other type fails here with a
        // ClassCastException.
        final AdmEntityArray fieldType = (AdmEntityArray) field.getType();
        // @Override is emitted only when an interface is generated: always for non-embedded
        // entities, and for embedded ones only when embedded interfaces are enabled.
        final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
        // The modifier text is placed verbatim before "public" in every generated accessor
        // signature.
        final String finalModifier = fieldAccessorFinalModifier(entity);

        // Setter mutator
        //
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    " + "@Override");
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");

        // Under the Throw policy the whole array is scanned before any update is recorded or the
        // field cleared. A null at index 2 throws with index 2 in the message, and the stored
        // field stays as it was.
        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            codeBuilder.last().appendln("        " + "if (val != null) {");
            codeBuilder.last().appendln("            " + "for (int i = 0; i < val.length; i++) {");
            codeBuilder.last().appendln("                " + "if (val[i] == null) {");
            codeBuilder.last().appendln("                    " + "throw new NullPointerException(" + "\"Can't set array field with a null value at index '\" + i + \"'\");");
            codeBuilder.last().appendln("                " + "}");
            codeBuilder.last().appendln("            " + "}");
            codeBuilder.last().appendln("        " + "}");
        }

        // Only non-embedded transactional entities get the read-only check and the update record.
        // Embedded entities write straight to the pojo.
        if (!entity.isEmbedded() && entity.isTransactional()) {
            // Write read only validator
            writeReadOnlyValidator(entity, codeBuilder);

            // Record field update
            codeBuilder.last().appendln("        " + "recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }
        // Clearing first makes this a replace, not an append. A null or empty array leaves the
        // field empty, and the getter then returns null.
        codeBuilder.last().appendln("        " + "pojo()." + fieldClearerMethodName(field) + "();");
        codeBuilder.last().appendln("        " + "if (val != null) {");
        codeBuilder.last().appendln("            " + "for (int i = 0; i < val.length; i++) {");
        // Outside the Throw policy, null elements are dropped silently. Setting {a, null, b}
        // stores two elements, and the getter then returns an array of length 2.
        codeBuilder.last().appendln("                " + "if (val[i] != null) {");
        codeBuilder.last().appendln("                    " + "pojo()." + fieldAdderToMethodName(field) + "(val[i]);");
        codeBuilder.last().appendln("                " + "}");
        codeBuilder.last().appendln("            " + "}");
        codeBuilder.last().appendln("        " + "}");
        codeBuilder.last().appendln("    " + "}");

        // Lender setter mutator
        //
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    " + "@Override");
        // This has the same checks and order as the setter above, but each element is handed to
        // the pojo's lender-to method instead of the adder.
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldLenderMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");

        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            codeBuilder.last().appendln("        " + "if (val != null) {");
            codeBuilder.last().appendln("            " + "for (int i = 0; i < val.length; i++) {");
            codeBuilder.last().appendln("                " + "if (val[i] == null) {");
            codeBuilder.last().appendln("                    " + "throw new NullPointerException(" + "\"Can't set array field with a null value at index '\" + i + \"'\");");
            codeBuilder.last().appendln("                " + "}");
            codeBuilder.last().appendln("            " + "}");
            codeBuilder.last().appendln("        " + "}");
        }

        if (!entity.isEmbedded() && entity.isTransactional()) {
            // Write read only validator
            writeReadOnlyValidator(entity, codeBuilder);

            // Record field update
            codeBuilder.last().appendln("        " + "recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }
        codeBuilder.last().appendln("        " + "pojo()." + fieldClearerMethodName(field) + "();");
        codeBuilder.last().appendln("        " + "if (val != null) {");
        codeBuilder.last().appendln("            " + "for (int i = 0; i < val.length; i++) {");
        codeBuilder.last().appendln("                " + "if (val[i] != null) {");
        codeBuilder.last().appendln("                    " + "pojo()." + fieldLenderToMethodName(field) + "(val[i]);");
        codeBuilder.last().appendln("                " + "}");
        codeBuilder.last().appendln("            " + "}");
        codeBuilder.last().appendln("        " + "}");
        codeBuilder.last().appendln("    " + "}");

        // From setter mutator
        //
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    " + "@Override");
        // The iterator overloads are marked JsonIgnore so that JSON binding uses only the array
        // setter.
        codeBuilder.last().appendln("    " + "@%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterFromMethodName(field) + "(final %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> val) {");

        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            // toFirst() rewinds before checking, so an iterator that was partly consumed is still
            // scanned from its first element, and an empty one skips the scan.
            codeBuilder.last().appendln("        " + "if (val != null && val.toFirst().hasNext()) {");
            codeBuilder.last().appendln("            " + "int i = 0;");
            codeBuilder.last().appendln("            " + "while (val.hasNext()) {");
            codeBuilder.last().appendln("                " + "if (val.next() == null) {");
            codeBuilder.last().appendln("                    " + "throw new NullPointerException(" + "\"Can't set array field with a null value.\");");
            codeBuilder.last().appendln("                " + "}");
            codeBuilder.last().appendln("            " + "}");
            codeBuilder.last().appendln("        " + "}");
        }

        if (!entity.isEmbedded() && entity.isTransactional()) {
            // Write read only validator
            writeReadOnlyValidator(entity, codeBuilder);

            // Record field update
            codeBuilder.last().appendln("        " + "recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }
        codeBuilder.last().appendln("        " + "pojo()." + fieldClearerMethodName(field) + "();");
        // The Throw-policy pass above leaves the iterator at its end. toFirst() rewinds it so the
        // copy loop sees every element again. After the call the caller's iterator is left
        // exhausted.
        codeBuilder.last().appendln("        " + "if (val != null && val.toFirst().hasNext()) {");
        codeBuilder.last().appendln("            " + "while (val.hasNext()) {");
        codeBuilder.last().appendln("                " + "final " + fieldType.getType().getTemplatedJavaTypeName() + " v = val.next();");
        codeBuilder.last().appendln("                " + "if (v != null) {");
        codeBuilder.last().appendln("                    " + "pojo()." + fieldAdderToMethodName(field) + "(v);");
        codeBuilder.last().appendln("                " + "}");
        codeBuilder.last().appendln("            " + "}");
        codeBuilder.last().appendln("        " + "}");
        codeBuilder.last().appendln("    " + "}");

        // From lender setter mutator
        //
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    " + "@Override");
        codeBuilder.last().appendln("    " + "@%{com.fasterxml.jackson.annotation.JsonIgnore}");
        // The name is the lender method name with "From" appended, which gives an XIterator
        // overload alongside the array lender setter.
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldLenderMethodName(field) + "From(final %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> val) {");

        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            codeBuilder.last().appendln("        " + "if (val != null && val.toFirst().hasNext()) {");
            codeBuilder.last().appendln("            " + "int i = 0;");
            codeBuilder.last().appendln("            " + "while (val.hasNext()) {");
            codeBuilder.last().appendln("                " + "if (val.next() == null) {");
            codeBuilder.last().appendln("                    " + "throw new NullPointerException(" + "\"Can't set array field with a null value.\");");
            codeBuilder.last().appendln("                " + "}");
            codeBuilder.last().appendln("            " + "}");
            codeBuilder.last().appendln("        " + "}");
        }

        if (!entity.isEmbedded() && entity.isTransactional()) {
            // Write read only validator
            writeReadOnlyValidator(entity, codeBuilder);

            // Record field update
            codeBuilder.last().appendln("        " + "recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }
        codeBuilder.last().appendln("        " + "pojo()." + fieldClearerMethodName(field) + "();");
        codeBuilder.last().appendln("        " + "if (val != null && val.toFirst().hasNext()) {");
        codeBuilder.last().appendln("            " + "while(val.hasNext()) {");
        codeBuilder.last().appendln("                " + "final " + fieldType.getType().getTemplatedJavaTypeName() + " v = val.next();");
        codeBuilder.last().appendln("                " + "if (v != null) {");
        codeBuilder.last().appendln("                    " + "pojo()." + fieldLenderToMethodName(field) + "(v);");
        codeBuilder.last().appendln("                " + "}");
        codeBuilder.last().appendln("            " + "}");
        codeBuilder.last().appendln("        " + "}");
        codeBuilder.last().appendln("    " + "}");

        // Adder mutator
        //
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    " + "@Override");
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldAdderMethodName(field) + "(final " + fieldType.getType().getTemplatedJavaTypeName() + " val) {");

        // For a single element the Throw policy rejects null before the read-only check or any
        // update record.
        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            codeBuilder.last().appendln("        " + "if (val == null) {");
            codeBuilder.last().appendln("            " + "throw new NullPointerException(" + "\"Can't set array field with a null value.\");");
            codeBuilder.last().appendln("        " + "}");
        }

        if (!entity.isEmbedded() && entity.isTransactional()) {
            // Write read only validator
            writeReadOnlyValidator(entity, codeBuilder);

            // Record field update
            codeBuilder.last().appendln("        " + "recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }
        // The adder appends to the existing elements with no clear, so repeated adds accumulate.
        codeBuilder.last().appendln("        " + "pojo()." + fieldAdderToMethodName(field) + "(val);");
        codeBuilder.last().appendln("    " + "}");

        // Lender adder mutator
        //
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    " + "@Override");
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldLenderMethodName(field) + "(final " + fieldType.getType().getTemplatedJavaTypeName() + " val) {");

        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            codeBuilder.last().appendln("        " + "if (val == null) {");
            codeBuilder.last().appendln("            " + "throw new NullPointerException(" + "\"Can't set array field with a null value.\");");
            codeBuilder.last().appendln("        " + "}");
        }

        if (!entity.isEmbedded() && entity.isTransactional()) {
            // Write read only validator
            writeReadOnlyValidator(entity, codeBuilder);

            // Record field update
            codeBuilder.last().appendln("        " + "recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }
        // This is the lender counterpart of the adder. The element goes through the lender-to
        // method and nothing already stored is cleared.
        codeBuilder.last().appendln("        " + "pojo()." + fieldLenderToMethodName(field) + "(val);");
        codeBuilder.last().appendln("    " + "}");

        // Field fluent methods
        //
        writeFieldFluentMethods(entity, field, codeBuilder);

        // Getter accessor
        //
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    " + "@Override");
        writeJsonGetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
        if (generatArrayFieldsEmptyIfNull) {
            // When empty-if-null is on, the public getter never returns null.
            codeBuilder.last().appendln("        " + "return " + fieldGetterMethodName(field) + "EmptyIfNull();");
            codeBuilder.last().appendln("    " + "}");
            // With empty-if-null on, the public getter only forwards to the EmptyIfNull variant,
            // and the copy logic that follows becomes the body of this private Core method.
            // EmptyIfNull must then call Core and not the getter, or the two would recurse into
            // each other.
            codeBuilder.last().appendln("    " + "final private " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "Core() {");
        }
        codeBuilder.last().appendln("        " + "final int count = pojo()." + fieldGetterMethodName(field) + "Count();");
        codeBuilder.last().appendln("        " + "if (count > 0) {");
        // The array is sized from Count and the loop reads exactly count elements, so the pojo
        // iterator must yield at least that many. Each call allocates a new array, but the
        // elements are the stored objects themselves.
        codeBuilder.last().appendln("            " + "final " + fieldType.getTemplatedJavaTypeName() + " val = new " + fieldType.getType().getTemplatedJavaTypeName() + "[count];");
        codeBuilder.last().appendln("            " + "final %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> iterator = pojo()." + fieldGetterMethodName(field) + "Iterator();");
        codeBuilder.last().appendln("            " + "for (int i = 0 ; i < count ; i++) {");
        codeBuilder.last().appendln("                " + "val[i] = iterator.next();");
        codeBuilder.last().appendln("            " + "}");
        codeBuilder.last().appendln("            " + "return val;");
        codeBuilder.last().appendln("        " + "}");
        // A field with no elements reads back as null, never as a zero-length array. Use the
        // EmptyIfNull variant to avoid null.
        codeBuilder.last().appendln("        " + "else {");
        codeBuilder.last().appendln("            " + "return null;");
        codeBuilder.last().appendln("        " + "}");
        codeBuilder.last().appendln("    " + "}");

        // Getter accessor (EmptyIfNull)
        //
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    " + "@Override");
        codeBuilder.last().appendln("    " + finalModifier + "public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "EmptyIfNull() {");
        if (generatArrayFieldsEmptyIfNull) {
            // This calls Core rather than the public getter because that getter forwards back here
            // when empty-if-null is on. Calling it would loop until the stack overflows.
            codeBuilder.last().appendln("        " + "final " + fieldType.getTemplatedJavaTypeName() + " val = " + fieldGetterMethodName(field) + "Core();");
        }
        else {
            codeBuilder.last().appendln("        " + "final " + fieldType.getTemplatedJavaTypeName() + " val = " + fieldGetterMethodName(field) + "();");
        }
        // This returns the element type's shared EMPTY_ARRAY constant instead of allocating a new
        // empty array.
        codeBuilder.last().appendln("        " + "return val != null ? val : " + fieldType.getType().getTemplatedJavaTypeName() + ".EMPTY_ARRAY;");
        codeBuilder.last().appendln("    " + "}");

        // Iterator accessor
        //
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    " + "@Override");
        codeBuilder.last().appendln("    " + finalModifier + "public %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> " + fieldGetterMethodName(field) + "Iterator() {");
        // This returns the pojo's own iterator, not a copy, so it reads the live field contents.
        codeBuilder.last().appendln("        " + "return pojo()." + fieldGetterMethodName(field) + "Iterator();");
        codeBuilder.last().appendln("    " + "}");

        // Taker accessor
        //
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    " + "@Override");
        codeBuilder.last().appendln("    " + finalModifier + "public " + fieldType.getTemplatedJavaTypeName() + " " + fieldTakerMethodName(field) + "() {");
        codeBuilder.last().appendln("        " + "final int count = pojo()." + fieldGetterMethodName(field) + "Count();");
        codeBuilder.last().appendln("        " + "if (count > 0) {");
        codeBuilder.last().appendln("            " + "final " + fieldType.getTemplatedJavaTypeName() + " val = new " + fieldType.getType().getTemplatedJavaTypeName() + "[count];");
        codeBuilder.last().appendln("            " + "final %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> iterator = pojo()." + fieldGetterMethodName(field) + "Iterator();");
        codeBuilder.last().appendln("            " + "for (int i = 0 ; i < count ; i++) {");
        // Unlike the plain getter, each element is acquire()d as it is copied into the returned
        // array.
        codeBuilder.last().appendln("                " + "(val[i] = iterator.next()).acquire();");
        codeBuilder.last().appendln("            " + "}");
        codeBuilder.last().appendln("            " + "return val;");
        codeBuilder.last().appendln("        " + "}");
        codeBuilder.last().appendln("        " + "else {");
        codeBuilder.last().appendln("            " + "return null;");
        codeBuilder.last().appendln("        " + "}");
        codeBuilder.last().appendln("    " + "}");

        // Optional getter methods
        //
        codeBuilder.newCodeSegment();
        // Optional getters for this field are generated by the shared helper into a new segment.
        writeOptionalGetterMethods(entity, field, codeBuilder);

        // Clearer mutator
        //
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    " + "@Override");
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldClearerMethodName(field) + "() {");
        codeBuilder.last().appendln("        " + "pojo()." + fieldClearerMethodName(field) + "();");
        codeBuilder.last().appendln("    " + "}");
    }
    /**
     * Writes the accessors for an array-of-enumeration field. Values are held in the pojo. For
     * transactional, non-embedded entities, each mutator first runs the read-only check and
     * records the old value.
     */
    private final void writeUserEnumerationArrayFieldMethods(final AdmEntity entity, final AdmField field, boolean generateArrayGetterEmptyIfNull, AdmSourceCodeBuilder codeBuilder) {
        final AdmEnumerationArray fieldType = (AdmEnumerationArray) field.getType();
        // @Override is emitted only when a generated interface declares these accessors. Every
        // non-embedded entity has one; an embedded entity has one only when embedded entity
        // interfaces are requested.
        boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
        String finalModifier = fieldAccessorFinalModifier(entity);
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);

        if (hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
        // The read-only check comes first, so a rejected write records nothing. The update is
        // recorded before the pojo changes, so the getter call still returns the old array.
        if (!entity.isEmbedded() && entity.isTransactional()) {
            writeReadOnlyValidator(entity, codeBuilder);
            codeBuilder.last().appendln("        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }                        
        // The whole array is copied from offset 0. Null maps to length 0 instead of dereferencing
        // val.
        codeBuilder.last().appendln("        pojo()."+fieldSetterFromMethodName(field)+"(val, 0, val == null ? 0 : val.length);");
        codeBuilder.last().appendln("    }");
        
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        // The iterator setter hands the iterator to the pojo unchanged. The update is still
        // recorded before the pojo changes.
        codeBuilder.last().appendln("    "+finalModifier+"public void "+fieldSetterFromMethodName(field)+"(final %{com.prilavia.lang.XIterator}<"+fieldType.getType().getTemplatedJavaTypeName()+"> val) {");
        if (!entity.isEmbedded() && entity.isTransactional()) {
            writeReadOnlyValidator(entity, codeBuilder);
            codeBuilder.last().appendln("        recordFieldUpdate("+fieldFidVarName(field)+", "+fieldGetterMethodName(field)+"());");
        }
        codeBuilder.last().appendln("        pojo()."+fieldSetterFromMethodName(field)+"(val);");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonSetterAnnotations(field, codeBuilder);
        // The adder records the whole array as the old value before appending one element.
        codeBuilder.last().appendln("    "+finalModifier+"public void " + fieldAdderMethodName(field) + "(final " + fieldType.getType().getTemplatedJavaTypeName() + " val) {");
        if (!entity.isEmbedded() && entity.isTransactional()) {
            writeReadOnlyValidator(entity, codeBuilder);
            codeBuilder.last().appendln("        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }
        codeBuilder.last().appendln("        pojo()."+fieldAdderToMethodName(field)+"(val);");
        codeBuilder.last().appendln("    }");
        // Fluent variants are written after the plain setters and adder so they follow those
        // methods in the output.
        writeFieldFluentMethods(entity, field, codeBuilder);

        // This segment holds only annotations, for the List setter opened in the next segment.
        // That setter is always marked deprecated: through the field's own deprecation comment
        // when the field is deprecated, otherwise through a bare @Deprecated.
        codeBuilder.newCodeSegment();
        if (field.isDeprecated()) {
            writeDeprecationComment("    ", field, codeBuilder);
        }
        else {
            codeBuilder.last().appendln("    @Deprecated");
        }
        
        if (hasInterface) codeBuilder.last().appendln("    @Override");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln("    "+finalModifier+"public void "+fieldSetterMethodName(field) + "List(final %{java.util.List}<"+fieldType.getType().getTemplatedJavaTypeName()+"> val) {");
        if (!entity.isEmbedded() && entity.isTransactional()) {
            writeReadOnlyValidator(entity, codeBuilder);
            codeBuilder.last().appendln("        recordFieldUpdate("+fieldFidVarName(field)+", "+fieldGetterMethodName(field)+"());");
        }                        
        // The field is cleared first, so a null or empty list leaves it empty instead of keeping
        // the old elements. The update was already recorded above, once, with the pre-clear array.
        // The clear and the adds below go straight to the pojo and record nothing further.
        codeBuilder.last().appendln("        "+fieldClearerMethodName(field)+"();");
        codeBuilder.last().appendln("        if (val != null && val.size() > 0) {");
        codeBuilder.last().appendln("            for (int i = 0; i < val.size(); i++) {");
        codeBuilder.last().appendln("                pojo()."+fieldAdderToMethodName(field)+"(val.get(i));");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonGetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    "+finalModifier+"public "+fieldType.getTemplatedJavaTypeName()+" "+fieldGetterMethodName(field) + "() {");
        // With this flag the public getter only forwards to the EmptyIfNull variant. The lines
        // after it close that method and open a private Core method, so the array-building code
        // below becomes the body of Core and not of the getter.
        if (generateArrayGetterEmptyIfNull) {
            codeBuilder.last().appendln("        return "+fieldGetterMethodName(field) + "EmptyIfNull();");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("    final private "+fieldType.getTemplatedJavaTypeName()+" "+fieldGetterMethodName(field) + "Core() {");
        }
        // A count of zero returns null, not an empty array. For example, a count of 3 allocates a
        // 3-element array that the pojo fills from index 0.
        codeBuilder.last().appendln("        final int count = pojo()."+fieldGetterMethodName(field) + "Count();");
        codeBuilder.last().appendln("        if (count > 0) {");
        codeBuilder.last().appendln("            final "+fieldType.getType().getTemplatedJavaTypeName()+"[] val = new "+fieldType.getType().getTemplatedJavaTypeName()+"[count];");
        codeBuilder.last().appendln("            pojo()."+fieldGetterToMethodName(field)+"(val, 0);");
        codeBuilder.last().appendln("            return val;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        else {");
        codeBuilder.last().appendln("            return null;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
        
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    "+finalModifier+"public "+fieldType.getTemplatedJavaTypeName()+" "+fieldGetterMethodName(field) + "EmptyIfNull() {");
        // Must call Core here, not the public getter. When the flag is set, the getter forwards to
        // this method, so calling it back would recurse without end.
        if (generateArrayGetterEmptyIfNull) {
            codeBuilder.last().appendln("        final "+fieldType.getTemplatedJavaTypeName()+" val = "+fieldGetterMethodName(field) + "Core();");
        }
        else {
            codeBuilder.last().appendln("        final "+fieldType.getTemplatedJavaTypeName()+" val = "+fieldGetterMethodName(field) + "();");    
        }
        
        // Null from the getter is replaced by the element type's shared EMPTY_ARRAY, so callers of
        // this variant never see null.
        codeBuilder.last().appendln("        return val != null ? val : "+fieldType.getType().getTemplatedJavaTypeName()+".EMPTY_ARRAY;");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        // Each call builds a new XIndexedList from the pojo's iterator. Adding to or removing from
        // the returned list does not change the field.
        codeBuilder.last().appendln("    "+finalModifier+"public %{com.prilavia.lang.XIndexedList}<"+fieldType.getType().getTemplatedJavaTypeName()+"> "+fieldGetterMethodName(field) + "List() {");
        codeBuilder.last().appendln("        final %{com.prilavia.lang.XIndexedList}<"+fieldType.getType().getTemplatedJavaTypeName()+"> rc = new %{com.prilavia.lang.XIndexedList}<"+fieldType.getType().getTemplatedJavaTypeName()+">();");
        codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<"+fieldType.getType().getTemplatedJavaTypeName()+"> it = pojo()."+fieldGetterMethodName(field)+"Iterator();");
        codeBuilder.last().appendln("        while (it.hasNext()) {");
        codeBuilder.last().appendln("           rc.add(it.next());");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        return rc;");
        codeBuilder.last().appendln("    }");
        
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln("    "+finalModifier+"public %{com.prilavia.lang.XIterator}<"+fieldType.getType().getTemplatedJavaTypeName()+"> "+fieldGetterMethodName(field) + "Iterator() {");
        codeBuilder.last().appendln("        return pojo()."+fieldGetterMethodName(field)+"Iterator();");
        codeBuilder.last().appendln("    }");
        // Optional getters are written after all the array getters so they follow those methods in
        // the output.
        writeOptionalGetterMethods(entity, field, codeBuilder);
        
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    "+finalModifier+"public void "+fieldClearerMethodName(field) + "() {");
        codeBuilder.last().appendln("        pojo()."+fieldClearerMethodName(field)+"();");
        codeBuilder.last().appendln("    }");
    }

    /**
     * Single enumeration field: each accessor delegates to the pojo, and only the setter records
     * updates.
     */
    private final void writeUserEnumerationFieldMethods(final AdmEntity entity, final AdmField field, AdmSourceCodeBuilder codeBuilder) {
        final AdmEnumeration fieldType = (AdmEnumeration) field.getType();
        boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
        String finalModifier = fieldAccessorFinalModifier(entity);
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    "+finalModifier+"public void "+fieldSetterMethodName(field) + "(final "+fieldType.getTemplatedJavaTypeName()+" val) {");
        if (!entity.isEmbedded() && entity.isTransactional()) {
            writeReadOnlyValidator(entity, codeBuilder);
            // Unlike the array variant, a single enum update is recorded by field index and passes
            // both the old and the new value.
            codeBuilder.last().appendln("        recordFieldUpdate("+fieldIdxFieldVarName(field)+", "+fieldGetterMethodName(field)+"(), val);");
        }
        codeBuilder.last().appendln("        pojo()."+fieldSetterMethodName(field)+"(val);");
        codeBuilder.last().appendln("    }");
        writeFieldFluentMethods(entity, field, codeBuilder);
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);

        if (hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonGetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    "+finalModifier+"public "+fieldType.getTemplatedJavaTypeName()+" "+fieldGetterMethodName(field) + "() {");
        codeBuilder.last().appendln("        return pojo()."+fieldGetterMethodName(field) + "();");
        codeBuilder.last().appendln("    }");
        writeOptionalGetterMethods(entity, field, codeBuilder);
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    "+finalModifier+"public boolean "+fieldCheckerMethodName(field) + "() {");
        codeBuilder.last().appendln("        return pojo()."+fieldCheckerMethodName(field) + "();");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);

        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    "+finalModifier+"public void "+fieldClearerMethodName(field) + "() {");
        codeBuilder.last().appendln("        pojo()."+fieldClearerMethodName(field)+"();");
        codeBuilder.last().appendln("    }");
    }

    private final void writeUserEntityFieldMethods(final AdmEntity entity, final AdmField field, AdmSourceCodeBuilder codeBuilder) {
        final AdmEntity fieldType = (AdmEntity) field.getType();
        boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
        String finalModifier = fieldAccessorFinalModifier(entity);
        // Only when both the owner and the referenced entity are non-embedded is the reference
        // stored as a child by field id instead of in the pojo. In this branch the read-only check
        // is emitted whatever the entity's transactional setting.
        if (!entity.isEmbedded() && !fieldType.isEmbedded()) {
            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);

            if (hasInterface) codeBuilder.last().appendln("    @Override");
            writeJsonSetterAnnotations(field, codeBuilder);
            codeBuilder.last().appendln("    "+finalModifier+"public void "+fieldSetterMethodName(field) + "(final "+fieldType.getTemplatedJavaTypeName()+" val) {");
            writeReadOnlyValidator(entity, codeBuilder);
            // Reference comparison: setting the object already held skips setChild, though the
            // read-only check above still runs.
            codeBuilder.last().appendln("        if (val != "+fieldGetterMethodName(field)+"()) {");
            codeBuilder.last().appendln("            setChild("+fieldFidVarName(field)+", val);");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("    }");

            writeFieldFluentMethods(entity, field, codeBuilder);
            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);

            if (hasInterface) codeBuilder.last().appendln("    @Override");
            writeJsonGetterAnnotations(field, codeBuilder);
            codeBuilder.last().appendln("    "+finalModifier+"public "+fieldType.getTemplatedJavaTypeName()+" "+fieldGetterMethodName(field) + "() {");
            codeBuilder.last().appendln("        return (" + fieldType.getTemplatedJavaTypeName() +")getChild(" +fieldFidVarName(field)+ ");");
            codeBuilder.last().appendln("    }");
            writeOptionalGetterMethods(entity, field, codeBuilder);

            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);

            if (hasInterface) codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    "+finalModifier+"public boolean "+fieldCheckerMethodName(field) + "() {");
            // Presence here means only that a child is stored under this field id.
            codeBuilder.last().appendln("        return getChild(" +fieldFidVarName(field)+ ") != null;");
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);

            if (hasInterface) codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    "+finalModifier+"public void "+fieldClearerMethodName(field) + "() {");
            // Clearing goes through the setter with null, so it gets the same read-only check and
            // child update as any other set.
            codeBuilder.last().appendln("        "+fieldSetterMethodName(field)+"(null);");
            codeBuilder.last().appendln("    }");
        }
        else {
            // Either side is embedded here, so the value lives in the pojo. Mutators record
            // updates by field index, as the single enum setter does.
            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);

            if (hasInterface) codeBuilder.last().appendln("    @Override");
            writeJsonSetterAnnotations(field, codeBuilder);
            codeBuilder.last().appendln("    "+finalModifier+"public void "+fieldSetterMethodName(field) + "(final "+fieldType.getTemplatedJavaTypeName()+" val) {");
            if (!entity.isEmbedded() && entity.isTransactional()) {
                writeReadOnlyValidator(entity, codeBuilder);
                codeBuilder.last().appendln("        recordFieldUpdate("+fieldIdxFieldVarName(field)+", "+fieldGetterMethodName(field)+"(), val);");
            }
            codeBuilder.last().appendln("        pojo()."+fieldSetterMethodName(field)+"(val);");
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);

            if (hasInterface) codeBuilder.last().appendln("    @Override");
            // The lender records the update exactly as the setter does and then hands the value to
            // the pojo's lender method.
            codeBuilder.last().appendln("    "+finalModifier+"public void "+fieldLenderMethodName(field) + "(final "+fieldType.getTemplatedJavaTypeName()+" val) {");
            if (!entity.isEmbedded() && entity.isTransactional()) {
                writeReadOnlyValidator(entity, codeBuilder);
                codeBuilder.last().appendln("        recordFieldUpdate("+fieldIdxFieldVarName(field)+", "+fieldGetterMethodName(field)+"(), val);");
            }
            codeBuilder.last().appendln("        pojo()."+fieldLenderMethodName(field)+"(val);");
            codeBuilder.last().appendln("    }");

            writeFieldFluentMethods(entity, field, codeBuilder);
            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) codeBuilder.last().appendln("    @Override");
            writeJsonGetterAnnotations(field, codeBuilder);
            codeBuilder.last().appendln("    "+finalModifier+"public "+fieldType.getTemplatedJavaTypeName()+" "+fieldGetterMethodName(field) + "() {");
            codeBuilder.last().appendln("        return pojo()."+fieldGetterMethodName(field) + "();");
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            // This only reads into the supplied object, so no read-only check or update record is
            // emitted.
            codeBuilder.last().appendln("    "+finalModifier+"public void "+fieldGetterToMethodName(field) + "(final "+fieldType.getTemplatedJavaTypeName()+" to) {");
            codeBuilder.last().appendln("        pojo()."+fieldGetterToMethodName(field) + "(to);");
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) codeBuilder.last().appendln("    @Override");
            // No read-only check or update record is emitted for the taker, even on transactional
            // entities.
            codeBuilder.last().appendln("    "+finalModifier+"public "+fieldType.getTemplatedJavaTypeName()+" "+fieldTakerMethodName(field) + "() {");
            codeBuilder.last().appendln("        return pojo()."+fieldTakerMethodName(field) + "();");
            codeBuilder.last().appendln("    }");
            writeOptionalGetterMethods(entity, field, codeBuilder);

            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    "+finalModifier+"public boolean "+fieldCheckerMethodName(field) + "() {");
            codeBuilder.last().appendln("        return pojo()."+fieldCheckerMethodName(field) + "();");
            codeBuilder.last().appendln("    }");


            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    "+finalModifier+"public void "+fieldClearerMethodName(field) + "() {");
            codeBuilder.last().appendln("        pojo()."+fieldClearerMethodName(field)+"();");
            codeBuilder.last().appendln("    }");
        }
    }
    
    private final void writeUserCollectionFieldMethods(final AdmEntity entity, final AdmField field, AdmSourceCodeBuilder codeBuilder) {
        final AdmCollection fieldType = (AdmCollection) field.getType();
        String finalModifier = fieldAccessorFinalModifier(entity);
        codeBuilder.newCodeSegment();
        // Emits a blank line that separates this getter from the preceding member.
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        codeBuilder.last().appendln("    "+finalModifier+"public "+fieldType.getTemplatedJavaTypeName()+" "+fieldGetterMethodName(field) + "() {");
        // The child is cast to the collection type, so a child of another type stored under this
        // field id would fail here.
        codeBuilder.last().appendln("        "+fieldType.getTemplatedJavaTypeName() + " val = ("+fieldType.getTemplatedJavaTypeName()+")getChild("+fieldFidVarName(field)+");");
        codeBuilder.last().appendln("        if (val == null) {");
        codeBuilder.last().appendln("            setChild("+fieldFidVarName(field)+", val = "+fieldType.getTemplatedJavaTypeName()+".create());");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        return val;");
        codeBuilder.last().appendln("        }");
    }

    /**
     * Writes the accessors for one field between two matching banner lines, choosing the writer by
     * the field's model type.
     */
    private final void writeUserFieldMethods(final AdmEntity entity, final AdmField field,
            final boolean generatArrayFieldsEmptyIfNull, final AdmSourceCodeBuilder codeBuilder) {

        // fetch type
        final AdmType fieldType = field.getType();

        // codegen gap
        codeBuilder.last().appendln();
        // The same banner closes the block below, so the two lines bracket everything written for
        // this field.
        codeBuilder.last().appendln("    // -----'" + field.getName() + "' -----");

        // generate fid method
        writeFieldIdMethods(entity, field, codeBuilder);

        // write primitive type accessors
        if (fieldType instanceof AdmPrimitive) {
            writeUserPrimitiveFieldMethods(entity, field, codeBuilder);

            // write array accessors
        } else if (fieldType instanceof AdmArray) {

            // generate primitve array fm methods
            if (fieldType instanceof AdmPrimitiveArray) {
                writeUserPrimitiveArrayFieldMethods(entity, field, generatArrayFieldsEmptyIfNull, codeBuilder);
            }
            // generate entity array fm methods
            else if (fieldType instanceof AdmEntityArray) {
                writeUserEntityArrayFieldMethods(entity, field, generatArrayFieldsEmptyIfNull, codeBuilder);
            }
            // generate enum array fm methods
            else if (fieldType instanceof AdmEnumerationArray) {
                writeUserEnumerationArrayFieldMethods(entity, field, generatArrayFieldsEmptyIfNull, codeBuilder);
            }

            // write enumeration accesors
        } else if (fieldType instanceof AdmEnumeration) {
            writeUserEnumerationFieldMethods(entity, field, codeBuilder);

            // write entity accessors
        } else if (fieldType instanceof AdmEntity) {
            writeUserEntityFieldMethods(entity, field, codeBuilder);

            // write collection accessors
        } else if (fieldType instanceof AdmCollection) {
            writeUserCollectionFieldMethods(entity, field, codeBuilder);
        } else {
            // Throwing here leaves the opening banner and the fid methods already appended with no
            // closing banner.
            throw new IllegalArgumentException("unknown field type '" + fieldType.getTemplatedJavaTypeName()
                    + "' (class=" + fieldType.getClass().getName() + ")");
        }

        // codegen gap
        codeBuilder.last().appendln("    // -----'" + field.getName() + "' -----");

    }

    private final void writeFieldMethods(final AdmEntity entity, final List<AdmField> fields,
            final boolean generatArrayFieldsEmptyIfNull, final AdmSourceCodeBuilder codeBuilder) {

        // codegen
        codeBuilder.last().appendln("    // ----- Field getter/setter methods -----");

        // generate methods
        writeContainedEntityCollectionElementMethods(entity, codeBuilder);

        // then each field
        for (final AdmField field : fields) {
            writeUserFieldMethods(entity, field, generatArrayFieldsEmptyIfNull, codeBuilder);
        }

        // codegen
        codeBuilder.last().appendln("    // ----- Field getter/setter methods -----");
    }

    private final void writePoolingMethods(final AdmEntity entity, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- Pooling related methods -----");

        // init()
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public " + entity.getName() + " init() {");
        codeBuilder.last().appendln("        reset();");
        // Embedded entities restart their ownership count at 1 for the new holder. Only
        // non-embedded entities that belong to a set have their fid reset, so an embedded entity
        // in a set gets only the ownership reset.
        if (entity.isEmbedded()) {
            codeBuilder.last().appendln("        _ownershipCount.set(1);");
        } else if (entity.containedInSet().size() > 0) {
            codeBuilder.last().appendln("        fid = 0l;");
        }
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");

        // setPool()
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last()
                .appendln("    final public " + entity.getName() + " setPool(final %{com.prilavia.util.UtlPool}<"
                        + entity.getName() + "> pool) {");
        codeBuilder.last().appendln("        _pool = pool;");
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");

        // getPool()
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public %{com.prilavia.util.UtlPool}<" + entity.getName() + "> getPool() {");
        codeBuilder.last().appendln("        return _pool;");
        codeBuilder.last().appendln("    }");

        // ownership management for embedded entities
        if (entity.isEmbedded()) {
            codeBuilder.last().appendln("    final public " + entity.getName() + " acquire() {");
            // incrementAndGet returns the new count, so a result of 1 or less means the count was
            // 0 or below beforehand. For example, 1 becomes 2 and passes, while 0 becomes 1 and
            // throws. The check applies only while a pool is set.
            codeBuilder.last().appendln("        final int val = _ownershipCount.incrementAndGet();");
            codeBuilder.last().appendln("        if (val <= 1 && _pool != null) {");
            codeBuilder.last()
                    .appendln("            throw new IllegalStateException(\"attempt to acquire an already disposed entity\");");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        return this;");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("    final public int getOwnershipCount() {");
            codeBuilder.last().appendln("        return _ownershipCount.get();");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("    final public void dispose() {");
            // The last holder takes the count from 1 to 0, and only that call returns the entity
            // to the pool. Going below zero throws only while a pool is set.
            codeBuilder.last().appendln("        final int val = _ownershipCount.decrementAndGet();");
            codeBuilder.last().appendln("        if (val < 0 && _pool != null) {");
            codeBuilder.last()
                    .appendln("            throw new IllegalStateException(\"attempt to dispose an already disposed entity\");");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        if (val == 0 && _pool != null) {");
            // The created flag is cleared before the entity is handed back to the pool. The field
            // is declared only for embedded entities, which matches the guard around these
            // methods.
            codeBuilder.last().appendln("            created = false;");
            codeBuilder.last().appendln("            _pool.put(this);");
            codeBuilder.last()
                    .appendln("            _memoryStats.onEntityDisposed(" + entity.getFullName()
                            + ".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity) + ", true);");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("    }");
        }
        codeBuilder.last().appendln("    // ----- Pooling related methods -----");
    }

    /**
     * Writes finalize() only when generateFinalizerMethods allows it for this entity.
     */
    private final void writeFinalizeMethod(final AdmEntity entity,
            final AdmSourceCodeBuilder codeBuilder) {
        if (generateFinalizerMethods(entity)) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    final public void finalize() {");
            // With IOBuffer backing, the finalizer only reports the buffer's capacity as disposed
            // data, and only if a serialized buffer exists. Otherwise it calls
            // disposeSerializedBuffer(true).
            if (useIOBufferAsBackingStorage(entity)) {
                codeBuilder.last().appendln("        if (hasSerializedBuffer()) {");
                codeBuilder.last()
                        .appendln("            _memoryStats.onEntityDataDisposed(" + entity.getFullName()
                                + ".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity)
                                + ", _serializedBuffer.getCapacity(), false);");
                codeBuilder.last().appendln("        }");
            } else {
                codeBuilder.last().appendln("        disposeSerializedBuffer(true);");
            }
            // A count of exactly zero is reported as a leak. Any other count is reported as a
            // non-pool disposal.
            codeBuilder.last().appendln("        if (getOwnershipCount() == 0) {");
            codeBuilder.last()
                    .appendln("            _memoryStats.onEntityLeaked(" + entity.getFullName()
                            + ".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity) + ");");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        else {");
            codeBuilder.last()
                    .appendln("            _memoryStats.onEntityDisposed(" + entity.getFullName()
                            + ".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity) + ", false);");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("    }");
        }
    }

    /**
     * Writes one complete entity class, ending with its closing brace. Each declaration or method
     * group is preceded by a blank line.
     */
    final void generateClass(final AdmEntity entity, final boolean generateArrayGetterEmptyIfNull,
            final AdmSourceCodeBuilder codeBuilder) throws Exception {

        // prepare field list
        final List<AdmField> allfields = prepareFieldList(entity);

        // protobuf fid remap
        for (AdmField f : allfields) {
            // setId changes the shared field objects, so every writer below and any later reader
            // of these fields sees the remapped ids.
            f.setId(protobufFieldId(f.getId()));
        }

        // This is a separate list holding the same field objects. Some writers take both allfields
        // and fields.
        final List<AdmField> fields = new ArrayList<AdmField>();
        fields.addAll(allfields);

        // write class declaration
        codeBuilder.last().appendln("");
        writeClassDeclaration(entity, fields, codeBuilder);

        // write backing packet interface
        writeBackingPacketClassDeclaration(entity, codeBuilder);

        // write pool factories.
        codeBuilder.last().appendln("");
        writePoolFactoriesClassDeclarations(entity, codeBuilder);

        // write serializer declaration
        codeBuilder.last().appendln("");
        writeSerializerClassDeclaration(entity, fields, codeBuilder);

        // write enum array deserialized declaration
        codeBuilder.last().appendln("");
        writeEnumerationArrayDeserializerClassDeclarations(entity, fields, codeBuilder);

        // write deserialized declaration
        codeBuilder.last().appendln("");
        writeDeserializerClassDeclaration(entity, fields, codeBuilder);

        // write pojo declaration
        codeBuilder.last().appendln("");
        writePojoClassDeclaration(entity, allfields, fields, codeBuilder);

        // Reflector field declarations are written only for messages and are tagged with the Xbuf2
        // encoding name.
        if (entity.isMessage()) {
        	codeBuilder.last().appendln("");
        	writeRogMessageReflectorFieldDeclarations(entity, allfields, AdmEncodingType.Xbuf2.toString(), codeBuilder);
        }
        
        // write index field declarations
        String lastFid = null;
        // Fid and index declarations are written only for non-embedded entities that have
        // children, belong to a set, or are transactional. In every other case lastFid stays null
        // when it is passed to writeOverridenRogNodeMethods.
        if (!entity.isEmbedded()
        	&& (entity.containsChildren() 
        		|| !entity.containedInSet().isEmpty() 
        		|| entity.isTransactional())) {
        	
            codeBuilder.last().appendln("");
            lastFid = writeFieldFidDeclarations(entity, allfields, codeBuilder);
            codeBuilder.last().appendln("");
            writeIndexFieldDeclarations(entity, allfields, codeBuilder);
        }

        // write memory stats.
        codeBuilder.last().appendln("");
        writeMemoryStatsVariableDeclarations(codeBuilder);

        // write pooling declarations
        codeBuilder.last().appendln("");
        writePoolingDeclarations(entity, codeBuilder);

        // write backing buffer
        codeBuilder.last().appendln("");
        writeBackingBufferDeclaration(entity, codeBuilder);

        // serializer/deserializer/pojo fields
        codeBuilder.last().appendln("");
        writeSerializerDeserializerPojoDeclaration(codeBuilder);

        // The read-only flag and the created field exist only on embedded entities. The generated
        // dispose() and setAsReadOnly methods depend on them.
        if (entity.isEmbedded()) {

            // write read only flag
            codeBuilder.last().appendln("");
            writeReadOnlyFieldDeclaration(entity, codeBuilder);

            // write created field
            codeBuilder.last().appendln("");
            writeCreatedFieldDeclaration(entity, codeBuilder);
        }

        // write empty array declaration
        codeBuilder.last().appendln("");
        writeEmptyEntityArrayDeclaration(entity, codeBuilder);

        // write constructors
        codeBuilder.last().appendln("");
        writeConstructors(entity, codeBuilder);

        // write pojo and buffer accessor methods
        codeBuilder.last().appendln("");
        writeBufferSerializerDeserializerPojoAccessorMethods(entity, codeBuilder);

        // write clear method
        codeBuilder.last().appendln("");
        writeContentClearerAndMemoryConservationMethods(entity, codeBuilder);

        // write stream serialize/deserialize methods
        codeBuilder.last().appendln("");
        writeCoreSerializationDeserializationMethods(entity, codeBuilder);

        // write message view methods
        codeBuilder.last().appendln("");
        // The blank line is written even for embedded entities, which get no message view methods.
        if (!entity.isEmbedded()) {
            writeMessageViewSerializerMethods(entity, codeBuilder);
        }

        // write dynamic entity methods
        if (isMessageReflectorImpl(entity, fields)) {
            codeBuilder.last().appendln("");
            writeRogMessageReflectorMethods(entity, allfields, codeBuilder);
        }

        // write core store object methods
        if (!entity.isEmbedded()) {
            codeBuilder.last().appendln("");
            writeImplementedIStoreObjectMethods(entity, fields, entity.isTransactional(), codeBuilder);
        }

        // write rog node implementation methods
        if (!entity.isEmbedded()) {
            codeBuilder.last().appendln("");
            writeImplementedIRogNodeMethods(entity, codeBuilder);

            // write overriden rog node methods
            codeBuilder.last().appendln("");
            writeOverridenRogNodeMethods(entity, codeBuilder, lastFid);

            // Container node methods are added only for roots and entities with children.
            if (entity.isRoot() || entity.containsChildren()) {
                codeBuilder.last().appendln("");
                writeOverridenRogContainerNodeMethods(entity, fields, codeBuilder);
            }
        } else {
            // write set as read only method.
            writeSetAsReadOnlyMethod(entity, codeBuilder);
        }

        // write rog pojo shadow methods
        if (entity.isPojoShadow()) {
            codeBuilder.last().appendln("");
            writeImplementedIRogPojoShadowNodeMethods(entity, codeBuilder);
        }

        // write getters and setters
        codeBuilder.last().appendln("");
        // The array-getter flag is passed through to the array field writers and controls their
        // null-array behavior.
        writeFieldMethods(entity, fields, generateArrayGetterEmptyIfNull, codeBuilder);

        // write pooling methods
        codeBuilder.last().appendln("");
        writePoolingMethods(entity, codeBuilder);

        // write clone methods
        if (entity.isEmbedded()) {
            codeBuilder.last().appendln("");
            writeCloneMethod(entity, fields, codeBuilder);
        }

        // write json serialization method
        if (!entity.isEmbedded()) {
            codeBuilder.last().appendln("");
            writeToJsonStringMethod(codeBuilder);
        }

        // write visitor methods
        if (!entity.isEmbedded()) {
            codeBuilder.last().appendln("");
            writeVisitFieldsMethod(fields, codeBuilder);
        }

        // write index field
        writeIndexFieldsGetter(entity, fields, codeBuilder);

        writeValidatorMethods(entity, fields, codeBuilder);

        // write to string
        codeBuilder.last().appendln("");
        writeToStringMethod(fields, !entity.isEmbedded(), codeBuilder);

        // write finalizer
        codeBuilder.last().appendln("");
        // The finalizer is the last member written before the class is closed.
        writeFinalizeMethod(entity, codeBuilder);

        // end class
        codeBuilder.last().appendln("}");
    }

    /**
     * Writes a collection class. Its field list is always empty, and its store object methods are
     * always generated as transactional.
     */
    final void generateClass(final AdmCollection collection, final AdmSourceCodeBuilder codeBuilder) throws Exception {

        // prepare fields for code gen
        final List<AdmField> fields = new ArrayList<AdmField>();

        // write class declaration
        codeBuilder.last().appendln("");
        writeClassDeclaration(collection, codeBuilder);

        // write memory stats.
        writeMemoryStatsVariableDeclarations(codeBuilder);

        // write constructor methods
        codeBuilder.last().appendln("");
        writeConstructors(collection, codeBuilder);

        // write index accessor methods
        codeBuilder.last().appendln("");
        writeDelegatedKeyAccessorMethods(collection, codeBuilder);

        // write core store object methods
        codeBuilder.last().appendln("");
        writeImplementedIStoreObjectMethods(collection, fields, true, codeBuilder);

        // write json serialization method
        codeBuilder.last().appendln("");
        writeToJsonStringMethod(codeBuilder);

        // write to string
        codeBuilder.last().appendln("");
        writeToStringMethod(fields, true, codeBuilder);

    }
    
    /**
     * Adds a cached XString copy of the string map key on top of the inherited element methods.
     * The key field is the entity's AdmString key, or "xRogStrKey" when it has none.
     */
    @Override
    protected final void writeIRogStringMapElementMethods(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
    	super.writeIRogStringMapElementMethods(entity, codeBuilder);
    	
    	final AdmField keyField = entity.findKey(AdmString.class);
    	final String keyFieldName = keyField != null ? keyField.getName() : "xRogStrKey";
    	final String keyFieldVariableName = fieldCollectionKeyVarName(keyFieldName);
    	
    	// Starts a new segment, so these members follow whatever the inherited method wrote.
    	codeBuilder.newCodeSegment();
    	
    	// backing xstring key used to communicate with setter/getter
    	codeBuilder.last().appendln("    final private %{com.prilavia.lang.XString} " + keyFieldVariableName + " = %{com.prilavia.lang.XString}.create();");
    	
    	//setQuarkStringMapKey(final XString key)
    	codeBuilder.last().appendln("    @Override");
    	codeBuilder.last().appendln("    final public void setQuarkStringMapKey(final %{com.prilavia.lang.XString} key) {");
    	// The cache is cleared before the pojo is updated, so the next getter call re-reads the
    	// new key rather than returning the old one.
    	codeBuilder.last().appendln("        " + keyFieldVariableName + ".clear();");
    	codeBuilder.last().appendln("        pojo()." + fieldSetterFromMethodName(keyFieldName) + "(key);");
    	codeBuilder.last().appendln("    }");
    	
    	//setQuarkStringMapKey(final CharSequence key)
    	codeBuilder.last().appendln("    @Override");
    	codeBuilder.last().appendln("    final public void setQuarkStringMapKey(final %{java.lang.CharSequence} key) {");
    	codeBuilder.last().appendln("        " + keyFieldVariableName + ".clear();");
    	codeBuilder.last().appendln("        pojo()." + fieldSetterFromMethodName(keyFieldName) + "(key);");
    	codeBuilder.last().appendln("    }");
            
    	//setQuarkStringMapKey(final string key)
    	codeBuilder.last().appendln("    @Override");
    	codeBuilder.last().appendln("    final public void setQuarkStringMapKey(final String key) {");
    	codeBuilder.last().appendln("        " + keyFieldVariableName + ".clear();");
    	codeBuilder.last().appendln("        pojo()." + fieldSetterFromMethodName(keyFieldName) + "(key);");
    	codeBuilder.last().appendln("    }");
        			
    	//getQuarkStringMapKey()
    	codeBuilder.last().appendln("    @Override");
    	codeBuilder.last().appendln("    final public %{com.prilavia.lang.XString} getQuarkStringMapKey() {");
		// The cache is filled from the pojo only when it is uninitialized. A set or clear call
		// forces a refresh on the next read.
		codeBuilder.last().appendln("        if (!" + keyFieldVariableName + ".isInitialized()) {");
    	codeBuilder.last().appendln("           " + keyFieldVariableName + ".setValue(pojo()." + fieldGetterMethodName(keyFieldName) + "());");
    	codeBuilder.last().appendln("        }");
    	codeBuilder.last().appendln("        return " + keyFieldVariableName + ";");
    	codeBuilder.last().appendln("    }");
    	
    	codeBuilder.last().appendln("    @Override");
    	// Clears only the cached copy. The key stored in the pojo is left as it is.
    	codeBuilder.last().appendln("    final public void clearQuarkStringMapKey() {");
    	codeBuilder.last().appendln("        " + keyFieldVariableName + ".clear();");
    	codeBuilder.last().appendln("    }");
    }
}

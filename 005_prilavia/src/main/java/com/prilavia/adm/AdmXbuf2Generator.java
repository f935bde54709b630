package com.prilavia.adm;

import java.util.Iterator;
import java.util.List;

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

}

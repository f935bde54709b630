package com.prilavia.adm;
import java.util.Iterator;
import java.util.List;

final class AdmXbufGenerator extends AdmGenerator {
    
    /**
     * Counts the fields kept in sync in the backing buffer. Embedded entities and all other
     * non-entity types count, while references to non-embedded entities and collection fields do
     * not. For example, fields of types int, an embedded entity, a plain entity and a List give a
     * count of 2.
     */
    private final int getSyncedFieldCount(
        AdmScopedType entity, List<AdmField> fields
    ) {
        int syncedFieldCount = 0;
        for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            AdmField field = fieldIterator.next();
            // A field that is not an entity passes the first test on its own. The cast only runs
            // for entity types.
            if ((!(field.getType() instanceof AdmEntity) || ((AdmEntity)field.getType()).isEmbedded())
                && !(field.getType() instanceof AdmCollection)
                ) { syncedFieldCount++; }
        }
        return syncedFieldCount;
    }

    private final void writeClassDeclaration(
        AdmCollection collection, AdmSourceCodeBuilder codeBuilder
    ) {
        // The @Deprecated annotation comes first, so it sits above the generated annotations on
        // the emitted class.
        if (collection.isDeprecated()) { codeBuilder.last().appendln("@Deprecated"); }
        AdmGenerator.writeAdmGeneratedAnnotations(
            getClass(), AdmEncodingType.Xbuf, collection.getModel(), codeBuilder
        );
        AdmGenerator.writeFactoryTypeInfoAnnotation(collection, codeBuilder);
        codeBuilder.last().append("final public class " + collection.getName() + " extends ");
        // Each collection kind maps to one base class. Adding a kind to the enum without a case
        // here makes generation fail with IllegalStateException.
        switch (collection.getType()) {
            case List:
                codeBuilder.last().append("%{com.prilavia.rog.impl.RogList}<"); break;
            case Queue:
                codeBuilder.last().append("%{com.prilavia.rog.impl.RogQueue}<"); break;
            case CharMap:
                codeBuilder.last().append("%{com.prilavia.rog.impl.RogXCharMap}<"); break;
            case ByteMap:
                codeBuilder.last().append("%{com.prilavia.rog.impl.RogXByteMap}<"); break;
            case ShortMap:
                codeBuilder.last().append("%{com.prilavia.rog.impl.RogXShortMap}<"); break;
            case IntMap:
                codeBuilder.last().append("%{com.prilavia.rog.impl.RogXIntMap}<"); break;
            case LongMap:
                codeBuilder.last().append("%{com.prilavia.rog.impl.RogXLongMap}<"); break;
            case FloatMap:
                codeBuilder.last().append("%{com.prilavia.rog.impl.RogXFloatMap}<"); break;
            case DoubleMap:
                codeBuilder.last().append("%{com.prilavia.rog.impl.RogXDoubleMap}<"); break;
            case StringMap:
                codeBuilder.last().append("%{com.prilavia.rog.impl.RogXStringMap}<"); break;
            default:
                throw new IllegalStateException("unknown collection type '" + collection.getType() + "'");
        }
        // This closes the type argument opened by the switch, giving "extends Base<Element>
        // implements Interface, IRogJsonizable {".
        codeBuilder.last().append(collection.getContains().getTemplatedJavaTypeName() + "> implements " + interfaceTemplatedTypeName(collection));
        codeBuilder.last().append(", %{com.prilavia.rog.IRogJsonizable}");
        codeBuilder.last().appendln(" {");
    }

    private final void writeBackingPacketClassDeclaration(
        AdmFactoryType type, AdmSourceCodeBuilder codeBuilder
    ) {
        // The backing packet class starts in its own code segment, after whatever was written
        // before it.
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln("     * The backing packet type for " + type.getTemplatedJavaTypeName() + " (used internally for serialization purposes).");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln("    final public static class PacketBody extends %{com.prilavia.pkt.types.PktBodyXbufContainer} {");
        codeBuilder.last().appendln("        private PacketBody(final %{java.util.Properties} props, final boolean direct) {");
        // The packet id comes from the constant PKTID_<type name> on the type's factory class, so
        // that constant must exist in the generated factory.
        codeBuilder.last().appendln("            super(" + type.getFactory().getName() + ".PKTID_" + type.getName() + ", props, direct);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        public static %{com.prilavia.pkt.PktBody} create(final %{java.util.Properties} props) {");
        codeBuilder.last().appendln("            return new PacketBody(props, true);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        public static %{com.prilavia.pkt.PktBody} create() {");
        // The no-argument create passes null properties through to the direct variant.
        codeBuilder.last().appendln("            return PacketBody.create(null);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
    }

    private final void writeEntityPoolFactoryClassDeclaration(
        AdmEntity entity, AdmSourceCodeBuilder codeBuilder
    ) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln("     * The " + entity.getName() + " pool factory.");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln("    final private static class Factory implements %{com.prilavia.util.UtlPool}.Factory<" + entity.getName() + "> {");
        // The generated factory ignores its argument and sizes each item with
        // initialBackingBufferSize. That field is emitted by writeClassDeclaration only for
        // embedded entities, so this class only compiles inside an embedded entity.
        codeBuilder.last().appendln("        final public " + entity.getName() + " createItem(final Object object) {");
        codeBuilder.last().appendln("            return new " + entity.getName() + "(initialBackingBufferSize);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public " + entity.getName() + "[] createItemArray(final int size) {");
        codeBuilder.last().appendln("            return new " + entity.getName() + "[size];");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
    }

    private final void writeEntityFieldClassDeclarations(
        AdmEntity entity, AdmSourceCodeBuilder codeBuilder
    ) {
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln("     * The " + entity.getTemplatedJavaTypeName() + " xbuf field (used internally when this entity is used as a field of another entity).");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln("    final public static class Field extends %{com.prilavia.xbuf.XbufVariableLengthField}<" + entity.getName() + "> {");
        codeBuilder.last().appendln("        private Field(final short id, final String name) {");
        codeBuilder.last().appendln("            super(Type.COMPOUND, id, name);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("");
        // Each generated member of Field starts a new code segment.
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("        public static Field create(final short id, final String name) {");
        codeBuilder.last().appendln("            return new Field(id, name);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("");
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("        // ----- XbufVariableLengthField methods -----");
        codeBuilder.last().appendln("        @Override");
        codeBuilder.last().appendln("        final protected int serializedLength(final " + entity.getName() + " val) {");
        // A null value has length 0 and writes 0 bytes, so null fields take no space.
        codeBuilder.last().appendln("            return val != null ? val._container.getSerializedLength() : 0;");
        codeBuilder.last().appendln("        }");
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("        @Override");
        codeBuilder.last().appendln("        final protected int serialize(final %{com.prilavia.pkt.PktBuffer} buffer, final int offset, final " + entity.getName() + " val) {");
        codeBuilder.last().appendln("            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;");
        codeBuilder.last().appendln("        }");
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("        @Override");
        codeBuilder.last().appendln("        final protected " + entity.getName() + " deserialize(final %{com.prilavia.pkt.PktBuffer} buffer, final int offset, final int length) {");
        // Each deserialized value is a new instance from create(), filled from the given buffer
        // range.
        codeBuilder.last().appendln("            final " + entity.getName() + " val = " + entity.getName() + ".create();");
        codeBuilder.last().appendln("            val.deserializeFromPacketBuffer(buffer, offset, length);");
        codeBuilder.last().appendln("            return val;");
        codeBuilder.last().appendln("        }");
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("        @Override");
        codeBuilder.last().appendln("        final protected String toString(final " + entity.getName() + " val) {");
        codeBuilder.last().appendln("            return val.toString();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        // ----- XbufVariableLengthField methods -----");
        codeBuilder.last().appendln("    }");

        codeBuilder.last().appendln("");
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln("     * The " + entity.getTemplatedJavaTypeName() + " list field (used internally when this entity is used as an array field of another entity).");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln("    final public static class ListField extends %{com.prilavia.xbuf.XbufListField}<" + entity.getName() + "> {");
        codeBuilder.last().appendln("        private ListField(final short id, final String name) {");
        // The element field is built with the same id and name as the list field itself.
        codeBuilder.last().appendln("            super(Type.COMPOUND_LIST, id, name, Field.create(id, name));");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("");
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("        public static ListField create(final short id, final String name) {");
        codeBuilder.last().appendln("            return new ListField(id, name);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("");
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("        // ----- XbufListField methods -----");
        codeBuilder.last().appendln("        @Override");
        codeBuilder.last().appendln("        final protected " + entity.getName() + "[] createTypeArray(final int size) {");
        codeBuilder.last().appendln("            return new " + entity.getName() + "[size];");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        // ----- XbufListField methods -----");
        codeBuilder.last().appendln("    }");
    }

    private final void writeBackingPacketDeclaration(
        AdmSourceCodeBuilder codeBuilder
    ) {
        // Every generated class body gets a single backing _packet reference, bracketed by section
        // markers.
        codeBuilder.last().appendln("    // ----- Backing packet -----");
        codeBuilder.last().appendln("    private %{com.prilavia.pkt.PktPacket} _packet;");
        codeBuilder.last().appendln("    // ----- Backing packet -----");
    }

    private final void writeEnumIntAdapters(
            List<AdmField> fields, AdmSourceCodeBuilder codeBuilder
    ) {
        boolean first = true;
        for (AdmField field : fields) {
            if (field.getType() instanceof AdmEnumerationArray || field.getType() instanceof AdmEnumeration) {
                // The section marker is written only before the first enum or enum-array field, so
                // entities with none get no empty section.
                if (first) {
                    codeBuilder.last().appendln("    // ----- enum int adapters -----");
                    first = false;
                }
                AdmEnumeration enumType = null;
                if (field.getType() instanceof AdmEnumerationArray) {
                    enumType = ((AdmEnumerationArray)field.getType()).getType();
                } else {
                    enumType = (AdmEnumeration)field.getType();
                }
                codeBuilder.last().appendln("    final static %{com.prilavia.lang.XIntAdapter}<" + enumType.getTemplatedJavaTypeName() + "> " + fieldAdapterFieldVarName(field) + " = new %{com.prilavia.lang.XIntAdapter}<" + enumType.getTemplatedJavaTypeName() + "> () {");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        final public boolean canAdaptFrom(final int from) {");
                // Null needs a sentinel int that no enum constant uses. That is 0, unless the enum
                // defines 0, in which case it is Integer.MAX_VALUE. For example, with values {1,2}
                // null encodes as 0, and with {0,1} it encodes as Integer.MAX_VALUE. canAdaptFrom,
                // adaptFrom and adaptTo must all emit the same sentinel choice, or null will not
                // round-trip.
                codeBuilder.last().appendln("            return from == " + (enumType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " ? true : (" + enumType.getTemplatedJavaTypeName() + ".hasValue(from) ? true : false);");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        ");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        final public " + enumType.getTemplatedJavaTypeName() + " adaptFrom(final int from) {");
                // The sentinel and any int the enum does not define both adapt to null rather than
                // throwing.
                codeBuilder.last().appendln("            return from == " + (enumType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " ? null : (" + enumType.getTemplatedJavaTypeName() + ".hasValue(from) ? " + enumType.getTemplatedJavaTypeName() + ".fromValue(from) : null);");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        ");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        final public int adaptTo(final " + enumType.getTemplatedJavaTypeName() + " to) {");
                codeBuilder.last().appendln(
                        "            return to == null ? " + (enumType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " : " + 
                            "to.val;"
                );
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        ");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        final public " + enumType.getTemplatedJavaTypeName() + "[] newArray(final int size) {");
                // A zero size returns the shared EMPTY_ARRAY, so callers must not assume each call
                // gives a fresh array.
                codeBuilder.last().appendln("            if (size == 0) {");
                codeBuilder.last().appendln("                return " + enumType.getTemplatedJavaTypeName() + ".EMPTY_ARRAY;");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("            else {");
                codeBuilder.last().appendln("                return new " + enumType.getTemplatedJavaTypeName() + "[size];");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("    };");
            }
        }
        // The closing marker is paired with the opening one and is skipped when no adapter was
        // written.
        if (!first) {
            codeBuilder.last().appendln("    // ----- enum int adapters -----");
            first = false;
        }
    }

    private final void writeEntityArrayIteratedValueNotificationReceivers(
            List<AdmField> fields, AdmSourceCodeBuilder codeBuilder
    ) {
        boolean first = true;
        for (AdmField field : fields) {
            AdmType fieldType = field.getType();
            // Only entity-array fields get a receiver. Other field types are passed over.
            if (fieldType instanceof AdmEntityArray) {
                if (first) {
                    codeBuilder.last().appendln("    // ----- entity array iterated value notification receiver s -----");
                    first = false;
                }
                AdmEntity entity = ((AdmEntityArray)fieldType).getType();
                codeBuilder.last().appendln("    final private static " + entity.getName() + ".ListField.IteratedValueNotificationReceiver<" + entity.getTemplatedJavaTypeName() + "> " + fieldIteratedValueNotificationReceiverFieldVarName(field) + " = new " + entity.getName() + ".ListField.IteratedValueNotificationReceiver<" + entity.getTemplatedJavaTypeName() + "> () {");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        final public void handleIteratedValue(final " + entity.getName() + " value, final boolean wasDesyncd) {");
                // Only values reported as desynced are disposed. Values still attached are left
                // alone.
                codeBuilder.last().appendln("           if (wasDesyncd) value.dispose();");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("    };");
            }
        }
        if (!first) {
            codeBuilder.last().appendln("    // ----- entity array iterated value notification receiver s -----");
            first = false;
        }
    }

    private final void writeClassDeclaration(
            final AdmEntity entity, final List<AdmField> fields, final AdmSourceCodeBuilder codeBuilder
        ) {
        writeJavadocTypeComment("", entity, codeBuilder);
        AdmGenerator.writeAdmGeneratedAnnotations(
            getClass(), AdmEncodingType.Xbuf, entity.getModel(), codeBuilder
        );
        AdmGenerator.writeFactoryTypeInfoAnnotation(entity, codeBuilder);
        AdmGenerator.writeJsonPropertyOrderAnnotation(entity, fields, codeBuilder);
        codeBuilder.newCodeSegment();
        // A final entity gets a final class. The base class depends on whether the entity is
        // embedded, root, or containing children.
        codeBuilder.last().append(entity.isFinal() ? "final " : "").append("public class " + entity.getName());
        if (!entity.isEmbedded()) {
            // Root takes precedence over containsChildren. A root entity extends RogRootNode even
            // if it also has children.
            if (entity.isRoot())
                codeBuilder.last().append(" extends %{com.prilavia.rog.impl.RogRootNode}");
            else if (entity.containsChildren())
                codeBuilder.last().append(" extends %{com.prilavia.rog.impl.RogContainerNode}");
            else
                codeBuilder.last().append(" extends %{com.prilavia.rog.impl.RogNode}");
            codeBuilder.last().append(" implements " + interfaceTemplatedTypeName(entity));
            // Only message entities also implement ILnkMessage and MessageReflector.
            if (entity.isMessage()) { 
                codeBuilder.last().append(", %{com.prilavia.link.ILnkMessage}, %{com.prilavia.sma.MessageReflector}");
            }
            codeBuilder.last().append(", %{com.prilavia.xbuf.IXbufDesyncer}, %{com.prilavia.rog.IRogJsonizable}");
        } else {
            // Embedded entities are pool items rather than nodes. They take either their generated
            // interface or IRogValidatable, never both.
            codeBuilder.last().append(" implements %{com.prilavia.xbuf.IXbufDesyncer}, %{com.prilavia.util.UtlPool}.Item<" + entity.getName() + ">");
            if (entity.getGenerateEmbeddedEntityInterfaces()) {
                codeBuilder.last().append(", ");
                codeBuilder.last().append(interfaceTemplatedTypeName(entity));
            } else {
                codeBuilder.last().append(", %{com.prilavia.rog.IRogValidatable}");
            }
        }
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln(" {");
        // The per-type buffer size is read from the "initialbackingbuffersize" heuristic property,
        // falling back to 256.
        if (entity.isEmbedded()) {
            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * Heuristics.");
            codeBuilder.last().appendln("     */");
            codeBuilder.last().appendln("    final private static int initialBackingBufferSize = %{com.prilavia.xbuf.XbufHeuristics}.getProperty(" + entity.getName() + ".class, \"initialbackingbuffersize\", 256);");
            codeBuilder.last().appendln("");
        }
        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln("     * A preallocated empty array used to avoid garbage when returning empty arrays of this type.");
        codeBuilder.last().appendln("     */");
        // EMPTY_ARRAY is emitted for every entity, embedded or not.
        codeBuilder.last().appendln("    final public static " + entity.getName() + "[] EMPTY_ARRAY = new " + entity.getName() + "[0];");
    }

    private final void writeFieldContainerDeclaration(
            final AdmScopedType type, 
            final List<AdmField> fields, 
            final AdmSourceCodeBuilder codeBuilder
        ) {
        codeBuilder.last().appendln("    // ----- x-buf field container -----");
        codeBuilder.last().appendln("    private %{com.prilavia.xbuf.XbufFieldContainer} _container;");
        // Collections get only the container. _lateSyncBoundary is declared only for
        // non-collection types.
        if (!(type instanceof AdmCollection))
        codeBuilder.last().appendln("    private int _lateSyncBoundary;");
        codeBuilder.last().appendln("    // ----- x-buf field container -----");
    }
}

/*
 * Generates the Java source of xbuf-backed data classes by appending text to an
 * AdmSourceCodeBuilder, one class per entity or collection model. The entity form of generateClass
 * calls the writers in a fixed order: header and nested helpers, static and instance declarations,
 * an initializer that builds the schema and binds field handles, constructors, per-field
 * accessors, schema creation, serializers, the desync loop, and pooling for embedded entities.
 * Writers branch on whether the entity is embedded, root, a message or transactional, and on the
 * compatibility encoding: null selects fixed-width fields, Xbuf gives variable-width scalars with
 * fixed arrays, and Protobuf gives variable-width scalars with lists. Emitted members such as
 * _container, _schema, _packet and _isDirty are declared by one writer and used by many others.
 */
package com.prilavia.adm;
import java.util.Iterator;
import java.util.List;
import java.util.ArrayList;

/**
 * The name helpers called here, such as fieldFldVarName, fieldGetterMethodName and
 * fieldClearerMethodName, are inherited. An emitted declaration and the emitted code that uses it
 * therefore stay in step only because both are built through the same helper. Renaming a member in
 * one writer without changing every other writer that emits it produces generated code that does
 * not compile.
 */
final class AdmXbufGenerator extends AdmGenerator {
    
    /**
     * Counts the fields whose values live in the xbuf container, which is every field except
     * references to non-embedded entities and collections. For example, fields of types int,
     * embedded entity, non-embedded entity and collection give 2. writeSyncMethod and the desyncer
     * writer both test this count, and a result of zero makes them emit a reduced body with no
     * per-field code.
     */
    private final int getSyncedFieldCount(
        AdmScopedType entity, List<AdmField> fields
    ) {
        int syncedFieldCount = 0;
        for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            AdmField field = fieldIterator.next();
            // The cast to AdmEntity is reached only after instanceof has confirmed the type, so a
            // non-entity never reaches isEmbedded().
            if ((!(field.getType() instanceof AdmEntity) || ((AdmEntity)field.getType()).isEmbedded())
                && !(field.getType() instanceof AdmCollection)
                ) { syncedFieldCount++; }
        }
        return syncedFieldCount;
    }

    private final void writeClassDeclaration(
        AdmCollection collection, AdmSourceCodeBuilder codeBuilder
    ) {
        if (collection.isDeprecated()) { codeBuilder.last().appendln("@Deprecated"); }
        AdmGenerator.writeAdmGeneratedAnnotations(
            getClass(), AdmEncodingType.Xbuf, collection.getModel(), codeBuilder
        );
        AdmGenerator.writeFactoryTypeInfoAnnotation(collection, codeBuilder);
        codeBuilder.last().append("final public class " + collection.getName() + " extends ");
        // Every case appends only the base class and an opening "<". The element type and the
        // closing ">" follow the switch, so each new case must also end with "<".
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
        // The element type is the contained entity's templated name. For example, a list
        // collection of entity Order becomes "extends RogList<Order> implements" followed by the
        // collection's own interface.
        codeBuilder.last().append(collection.getContains().getTemplatedJavaTypeName() + "> implements " + interfaceTemplatedTypeName(collection));
        codeBuilder.last().append(", %{com.prilavia.rog.IRogJsonizable}");
        codeBuilder.last().appendln(" {");
    }

    /**
     * Emits the nested PacketBody class that carries a non-embedded entity's packet payload. Its
     * constructor passes the factory's PKTID_<Name> constant, so each entity type gets its own
     * packet id. The no-argument create() forwards null properties to create(props), and both
     * forms build with direct set to true. Only non-embedded entities receive this class. That
     * matches setContentContainer, which casts packet.getBody() to the PktBodyXbufContainer
     * superclass.
     */
    private final void writeBackingPacketClassDeclaration(
        AdmFactoryType type, AdmSourceCodeBuilder codeBuilder
    ) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln("     * The backing packet type for " + type.getTemplatedJavaTypeName() + " (used internally for serialization purposes).");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln("    final public static class PacketBody extends %{com.prilavia.pkt.types.PktBodyXbufContainer} {");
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
     * Emits the private Factory that the embedded entity's pool uses to make new instances.
     * createItem ignores its argument and builds the entity with the class's
     * initialBackingBufferSize. createItemArray sizes arrays for the pool. It is emitted only for
     * embedded entities, which are also the only classes given the initialBackingBufferSize field
     * and the _factory and _entityPool declarations that refer to it.
     */
    private final void writeEntityPoolFactoryClassDeclaration(
        AdmEntity entity, AdmSourceCodeBuilder codeBuilder
    ) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln("     * The " + entity.getName() + " pool factory.");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln("    final private static class Factory implements %{com.prilavia.util.UtlPool}.Factory<" + entity.getName() + "> {");
        codeBuilder.last().appendln("        final public " + entity.getName() + " createItem(final Object object) {");
        codeBuilder.last().appendln("            return new " + entity.getName() + "(initialBackingBufferSize);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public " + entity.getName() + "[] createItemArray(final int size) {");
        codeBuilder.last().appendln("            return new " + entity.getName() + "[size];");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
    }

    /**
     * Emits the two nested field classes that let this embedded entity appear inside other
     * entities. Field encodes one value as a COMPOUND variable-length field by copying the
     * entity's own container bytes. It decodes by taking a pooled instance from create() and
     * filling it from the buffer slice. ListField is a COMPOUND_LIST built over a Field with the
     * same id and name, so list elements reuse the single-value encoding. getXbufFieldType and
     * writeSchemaCreateMethod refer to these classes as Name.Field and Name.ListField.
     */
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
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("        public static Field create(final short id, final String name) {");
        codeBuilder.last().appendln("            return new Field(id, name);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("");
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("        // ----- XbufVariableLengthField methods -----");
        codeBuilder.last().appendln("        @Override");
        codeBuilder.last().appendln("        final protected int serializedLength(final " + entity.getName() + " val) {");
        // A null value reports length zero, and serialize writes nothing for it, so an absent
        // embedded value takes no bytes. A present value's length is its container's serialized
        // length.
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
        // The decoded value comes from Name.create(), which takes an instance from the pool and
        // sets its owner count to 1 through undispose. The field that receives it therefore holds
        // the only reference.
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
        // The element codec is Field.create(id, name), so list elements are written with the outer
        // list field's id and name.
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

    /**
     * Declares _packet, the packet behind a non-embedded entity. setContentContainer releases the
     * old packet and acquires the new one. dispose releases it and undispose reacquires it. The
     * packet serializers read its body buffer.
     */
    private final void writeBackingPacketDeclaration(
        AdmSourceCodeBuilder codeBuilder
    ) {
        codeBuilder.last().appendln("    // ----- Backing packet -----");
        codeBuilder.last().appendln("    private %{com.prilavia.pkt.PktPacket} _packet;");
        codeBuilder.last().appendln("    // ----- Backing packet -----");
    }

    /**
     * For each enum or enum-array field, emits a static XIntAdapter that maps between the enum and
     * its int encoding. Marker comments surround the group only when at least one adapter is
     * written. The unset sentinel is 0 unless the enum defines a value 0, in which case
     * Integer.MAX_VALUE takes that role so that the constant for 0 stays representable. For an
     * enum with values {1, 2}, adaptFrom(0) returns null, adaptFrom(2) returns the constant for 2,
     * and adaptTo(null) returns 0.
     */
    private final void writeEnumIntAdapters(
            List<AdmField> fields, AdmSourceCodeBuilder codeBuilder
    ) {
        boolean first = true;
        for (AdmField field : fields) {
            // Enum arrays share the adapter shape of single enums, keyed on the element enum, so
            // both kinds get an adapter named by fieldAdapterFieldVarName.
            if (field.getType() instanceof AdmEnumerationArray || field.getType() instanceof AdmEnumeration) {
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
                // The adapter is a static final anonymous class. The schema's variable enum fields
                // and the Protobuf field-buffer factories take it by this name.
                codeBuilder.last().appendln("    final static %{com.prilavia.lang.XIntAdapter}<" + enumType.getTemplatedJavaTypeName() + "> " + fieldAdapterFieldVarName(field) + " = new %{com.prilavia.lang.XIntAdapter}<" + enumType.getTemplatedJavaTypeName() + "> () {");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        final public boolean canAdaptFrom(final int from) {");
                // canAdaptFrom accepts the sentinel and any value the enum defines. For an enum
                // without 0, an input of 5 that the enum does not define yields false.
                codeBuilder.last().appendln("            return from == " + (enumType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " ? true : (" + enumType.getTemplatedJavaTypeName() + ".hasValue(from) ? true : false);");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        ");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        final public " + enumType.getTemplatedJavaTypeName() + " adaptFrom(final int from) {");
                // adaptFrom maps both the sentinel and unknown values to null, so a decoded int
                // outside the enum reads back as absent instead of failing.
                codeBuilder.last().appendln("            return from == " + (enumType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " ? null : (" + enumType.getTemplatedJavaTypeName() + ".hasValue(from) ? " + enumType.getTemplatedJavaTypeName() + ".fromValue(from) : null);");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        ");
                codeBuilder.last().appendln("        @Override");
                // adaptTo writes the sentinel for null and otherwise the constant's val, so null
                // round-trips through adaptFrom as null.
                codeBuilder.last().appendln("        final public int adaptTo(final " + enumType.getTemplatedJavaTypeName() + " to) {");
                codeBuilder.last().appendln(
                        "            return to == null ? " + (enumType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " : " + 
                            "to.val;"
                );
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        ");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        final public " + enumType.getTemplatedJavaTypeName() + "[] newArray(final int size) {");
                // A request for zero elements returns the enum's shared EMPTY_ARRAY instead of
                // allocating a new array.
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
        if (!first) {
            codeBuilder.last().appendln("    // ----- enum int adapters -----");
            first = false;
        }
    }

    /**
     * For each entity-array field, emits a static receiver that the field's value iterator
     * notifies for each value it hands out. The handler disposes a value whose wasDesyncd flag is
     * true and leaves other values alone. The generated Iterator getter passes this receiver to
     * getValueIterator(false, receiver) by the name
     * fieldIteratedValueNotificationReceiverFieldVarName gives.
     */
    private final void writeEntityArrayIteratedValueNotificationReceivers(
            List<AdmField> fields, AdmSourceCodeBuilder codeBuilder
    ) {
        boolean first = true;
        for (AdmField field : fields) {
            AdmType fieldType = field.getType();
            if (fieldType instanceof AdmEntityArray) {
                if (first) {
                    codeBuilder.last().appendln("    // ----- entity array iterated value notification receiver s -----");
                    first = false;
                }
                AdmEntity entity = ((AdmEntityArray)fieldType).getType();
                // The receiver's type is parameterised on the element entity's ListField, so each
                // entity-array field gets a receiver typed to its own element class.
                codeBuilder.last().appendln("    final private static " + entity.getName() + ".ListField.IteratedValueNotificationReceiver<" + entity.getTemplatedJavaTypeName() + "> " + fieldIteratedValueNotificationReceiverFieldVarName(field) + " = new " + entity.getName() + ".ListField.IteratedValueNotificationReceiver<" + entity.getTemplatedJavaTypeName() + "> () {");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        final public void handleIteratedValue(final " + entity.getName() + " value, final boolean wasDesyncd) {");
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

    /**
     * Emits the entity class header and its first static members. A non-embedded entity extends
     * RogRootNode when it is root, RogContainerNode when it contains children, and RogNode
     * otherwise. It implements its interface, IXbufDesyncer and IRogJsonizable, plus ILnkMessage
     * and MessageReflector when it is a message. An embedded entity extends nothing and implements
     * IXbufDesyncer and UtlPool.Item, plus either its generated interface or IRogValidatable. The
     * class is final only when the model marks it final.
     */
    private final void writeClassDeclaration(
            final AdmEntity entity, final List<AdmField> fields, final AdmSourceCodeBuilder codeBuilder
        ) {
        writeJavadocTypeComment("", entity, codeBuilder);
        AdmGenerator.writeAdmGeneratedAnnotations(
            getClass(), AdmEncodingType.Xbuf, entity.getModel(), codeBuilder
        );
        AdmGenerator.writeFactoryTypeInfoAnnotation(entity, codeBuilder);
        // The JSON property order annotation is built from the field list, so under Protobuf
        // compatibility it includes the xRogType field that generateClass prepends.
        AdmGenerator.writeJsonPropertyOrderAnnotation(entity, fields, codeBuilder);
        codeBuilder.newCodeSegment();
        codeBuilder.last().append(entity.isFinal() ? "final " : "").append("public class " + entity.getName());
        if (!entity.isEmbedded()) {
            if (entity.isRoot())
                codeBuilder.last().append(" extends %{com.prilavia.rog.impl.RogRootNode}");
            else if (entity.containsChildren())
                codeBuilder.last().append(" extends %{com.prilavia.rog.impl.RogContainerNode}");
            else
                codeBuilder.last().append(" extends %{com.prilavia.rog.impl.RogNode}");
            codeBuilder.last().append(" implements " + interfaceTemplatedTypeName(entity));
            if (entity.isMessage()) { 
                codeBuilder.last().append(", %{com.prilavia.link.ILnkMessage}, %{com.prilavia.sma.MessageReflector}");
            }
            codeBuilder.last().append(", %{com.prilavia.xbuf.IXbufDesyncer}, %{com.prilavia.rog.IRogJsonizable}");
        } else {
            // An embedded entity is a pool item of its own type, which the pool declarations and
            // the pooling methods written later implement.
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
        if (entity.isEmbedded()) {
            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * Heuristics.");
            codeBuilder.last().appendln("     */");
            // An embedded entity reads its starting backing-buffer size per class from
            // XbufHeuristics under the key "initialbackingbuffersize", with 256 bytes as the
            // default. The no-argument constructor and the pool factory both use this value.
            codeBuilder.last().appendln("    final private static int initialBackingBufferSize = %{com.prilavia.xbuf.XbufHeuristics}.getProperty(" + entity.getName() + ".class, \"initialbackingbuffersize\", 256);");
            codeBuilder.last().appendln("");
        }
        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln("     * A preallocated empty array used to avoid garbage when returning empty arrays of this type.");
        codeBuilder.last().appendln("     */");
        // Every entity class, embedded or not, gets this shared zero-length array.
        codeBuilder.last().appendln("    final public static " + entity.getName() + "[] EMPTY_ARRAY = new " + entity.getName() + "[0];");
    }

    /**
     * Declares _container, the XbufFieldContainer that holds field values. For non-collections it
     * also declares _lateSyncBoundary, the field index from which sync() rewrites fields. The
     * boundary is read from the container whenever a schema is attached, in the embedded
     * constructor and in setContentContainer. The generated sync() compares each field's index
     * with it.
     */
    private final void writeFieldContainerDeclaration(
            final AdmScopedType type, 
            final List<AdmField> fields, 
            final AdmSourceCodeBuilder codeBuilder
        ) {
        codeBuilder.last().appendln("    // ----- x-buf field container -----");
        codeBuilder.last().appendln("    private %{com.prilavia.xbuf.XbufFieldContainer} _container;");
        if (!(type instanceof AdmCollection))
        codeBuilder.last().appendln("    private int _lateSyncBoundary;");
        codeBuilder.last().appendln("    // ----- x-buf field container -----");
    }

    /**
     * Maps a model field type to the xbuf field class that holds it, or returns null when the
     * field has no xbuf field. Scalars use fixed-width classes when compatibility is null and
     * variable-width classes otherwise, while Float, Double, String, Currency and UUID keep one
     * class in every mode. Primitive arrays use fixed array classes for null or Xbuf and list
     * classes for other encodings. Non-embedded entities, collections and unmatched types return
     * null, and callers then skip the handle declaration, the initializer binding and the
     * field-handle accessors.
     */
    private final String getXbufFieldType(AdmType fieldType, AdmEncodingType protoXbufGenCompatibility) {
        // Compatibility values are tested by reference equality against enum constants. The null
        // case is the plain xbuf mode, not a missing setting.
        if(fieldType instanceof AdmPrimitive) {
            switch(((AdmPrimitive)fieldType).getType()) {
                case Byte: return protoXbufGenCompatibility == null ?
                    "%{com.prilavia.xbuf.XbufByteField}" : "%{com.prilavia.xbuf.XbufVariableByteField}";
                case Char: return protoXbufGenCompatibility == null ? 
                    "%{com.prilavia.xbuf.XbufCharField}" : "%{com.prilavia.xbuf.XbufVariableCharField}";
                case Short: return protoXbufGenCompatibility == null ? 
                    "%{com.prilavia.xbuf.XbufShortField}" : "%{com.prilavia.xbuf.XbufVariableShortField}";
                case Integer: return protoXbufGenCompatibility == null ? 
                    "%{com.prilavia.xbuf.XbufIntField}" : "%{com.prilavia.xbuf.XbufVariableIntField}";
                case Long: return protoXbufGenCompatibility == null ? 
                    "%{com.prilavia.xbuf.XbufLongField}" : "%{com.prilavia.xbuf.XbufVariableLongField}";
                case Float: return "%{com.prilavia.xbuf.XbufFloatField}";
                case Double: return "%{com.prilavia.xbuf.XbufDoubleField}";
                case Boolean: return protoXbufGenCompatibility == null ? 
                    "%{com.prilavia.xbuf.XbufBooleanField}" : "%{com.prilavia.xbuf.XbufVariableBooleanField}";
                case Date: return protoXbufGenCompatibility == null ?
                    "%{com.prilavia.xbuf.XbufDateField}" : "%{com.prilavia.xbuf.XbufVariableDateField}";
                case String: return "%{com.prilavia.xbuf.XbufStringField}";
                case Currency: return "%{com.prilavia.xbuf.XbufCurrencyField}";
                case UUID: return "%{com.prilavia.xbuf.XbufUUIDField}";
                default: break;
            }
        }
        else if(fieldType instanceof AdmPrimitiveArray) {
            switch(((AdmPrimitiveArray)fieldType).getType()) {
                // For example, an Integer array gives XbufIntArrayField under null or Xbuf and
                // XbufVariableIntListField under Protobuf. Float and Double list forms drop the
                // Variable prefix.
                case Byte: return protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf ? 
                    "%{com.prilavia.xbuf.XbufByteArrayField}" : "%{com.prilavia.xbuf.XbufVariableByteListField}";
                case Char: return protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf ? 
                    "%{com.prilavia.xbuf.XbufCharArrayField}" : "%{com.prilavia.xbuf.XbufVariableCharListField}";
                case Short: return protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf ? 
                    "%{com.prilavia.xbuf.XbufShortArrayField}" : "%{com.prilavia.xbuf.XbufVariableShortListField}";
                case Integer: return protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf ? 
                    "%{com.prilavia.xbuf.XbufIntArrayField}" : "%{com.prilavia.xbuf.XbufVariableIntListField}";
                case Long: return protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf ? 
                    "%{com.prilavia.xbuf.XbufLongArrayField}" : "%{com.prilavia.xbuf.XbufVariableLongListField}";
                case Float: return protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf ? 
                    "%{com.prilavia.xbuf.XbufFloatArrayField}" : "%{com.prilavia.xbuf.XbufFloatListField}";
                case Double: return protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf ? 
                    "%{com.prilavia.xbuf.XbufDoubleArrayField}" : "%{com.prilavia.xbuf.XbufDoubleListField}";
                case Boolean: return protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf ? 
                    "%{com.prilavia.xbuf.XbufBooleanArrayField}" : "%{com.prilavia.xbuf.XbufVariableBooleanListField}";
                case Date: return protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf ? 
                    "%{com.prilavia.xbuf.XbufDateArrayField}" : "%{com.prilavia.xbuf.XbufVariableDateListField}";
                case String: return "%{com.prilavia.xbuf.XbufStringListField}";
                case Currency: return "%{com.prilavia.xbuf.XbufCurrencyListField}";
                case UUID: return "%{com.prilavia.xbuf.XbufUUIDArrayField}";
                default: break;
            }
            // This throw is reached only when no case returned, so an unknown array element type
            // stops generation here instead of falling through to the null result.
            throw new IllegalStateException("Unsupported primitive array type '" + ((AdmPrimitiveArray)fieldType).getType() + "'");
        }
        else if(fieldType instanceof AdmEntity) {
            // A non-embedded entity falls out of this branch to the final null. Such fields are
            // stored as child nodes, not in the container.
            if(((AdmEntity)fieldType).isEmbedded()) return ((AdmEntity)fieldType).getTemplatedJavaTypeName() + ".Field";
        }
        else if(fieldType instanceof AdmEntityArray) {
            // Entity arrays always map to the element type's ListField, whatever the
            // compatibility, because that class does its own element encoding.
            return ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + ".ListField";
        }
        else if(fieldType instanceof AdmEnumeration) {
            // Without compatibility an enum is a plain int in an XbufIntField. With compatibility
            // the field class is parameterised by the enum type.
            return protoXbufGenCompatibility == null ? 
                "%{com.prilavia.xbuf.XbufIntField}" : 
                ("%{com.prilavia.xbuf.XbufVariableEnumField}<" + 
                ((AdmEnumeration)fieldType).getTemplatedJavaTypeName() + ">");
        }
        else if(fieldType instanceof AdmEnumerationArray) {
            return protoXbufGenCompatibility == null ? 
                "%{com.prilavia.xbuf.XbufIntArrayField}" : 
                ("%{com.prilavia.xbuf.XbufVariableEnumListField}<" + 
                ((AdmEnumerationArray)fieldType).getType().getTemplatedJavaTypeName() + ">");
        }
        return null;   
    }
    
    /**
     * Declares one final handle per field that has an xbuf field type, named by fieldFldVarName,
     * plus the final _schema. Because the handles are final instance fields, the initializer
     * emitted by writeInitializer must assign each one exactly once. Any change to which fields
     * get a type here must therefore be matched there, and the two methods share getXbufFieldType
     * for that reason.
     */
    private final void writeFieldAndSchemaDeclarations(List<AdmField> fields, AdmEncodingType protoXbufGenCompatibility, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    // ----- x-buf fields and schema -----");
        final Iterator<AdmField> fieldIterator = fields.iterator();
        while(fieldIterator.hasNext()) {
            final AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            String xbufFieldType = getXbufFieldType(fieldType, protoXbufGenCompatibility);
            if(xbufFieldType != null) {
                codeBuilder.last().appendln("    final private " + xbufFieldType + " " + fieldFldVarName(field) + ";");
            }
        }
        codeBuilder.last().appendln("    final private XbufSchema _schema;");
        codeBuilder.last().appendln("    // ----- x-buf fields and schema -----");
    }
    
    /**
     * Declares the static bitmask of fields the class wants decoded. It stays null until
     * setFieldInterest runs, and the generated desync treats null as interest in every field.
     */
    final void writeFieldInterestBitmaskDeclaration(AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- field interest bitmask -----");
        codeBuilder.last().appendln("    private static long[] _fieldInterestBitmask;");
        codeBuilder.last().appendln("    // ----- field interest bitmask -----");
    }
    
    /**
     * Declares the static volatile flag that the initializer sets when an instance is created.
     * setFieldInterest and optimizeFor throw once it is true, so these class-wide settings must be
     * made before any instance exists. The volatile modifier makes the flag written by one thread
     * visible to another thread's later setter call.
     */
    final void writeObjectInstantiatedFlagDeclaration(AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- 'instance of class has been instantiated' flag -----");
        codeBuilder.last().appendln("    private static volatile boolean _objectInstantiated;");
        codeBuilder.last().appendln("    // ----- 'instance of class has been instantiated' flag -----");
    }
    
    /**
     * _isDirty is set to true by every generated mutator. sync() returns early while it is false
     * and clears it in a finally block. The deserializers, dispose and init reset it to false.
     */
    final private void writeDirtyFlagDeclaration(AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- field presence dirty flag -----");
        codeBuilder.last().appendln("    private boolean _isDirty;");
        codeBuilder.last().appendln("    // ----- field presence dirty flag -----");
    }
    
    /**
     * _optimizationHints starts from XbufHeuristics per class. sync() tests its SPARSE_CONTENT
     * bit, and desync tests both SPARSE_CONTENT and SPARSE_INTEREST, by masking. optimizeFor
     * replaces the whole value before the first instance is created.
     */
    final private void writeOptimizationHintmaskDeclaration(AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- optimization hints -----");
        codeBuilder.last().appendln("    private static int _optimizationHints = %{com.prilavia.xbuf.XbufHeuristics}.getDefaultOptimizationHints(" + type.getJavaTypeName() + ".class);");
        codeBuilder.last().appendln("    // ----- optimization hints -----");
    }
    
    /**
     * _desyncPolicy holds a per-class default from XbufHeuristics. setContentContainer copies it
     * into a container when it first attaches a schema, and the static setDesyncPolicy and
     * getDesyncPolicy expose it.
     */
    final private void writeDesyncPolicyDeclaration(AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- desync policy -----");
        codeBuilder.last().appendln("    private static %{com.prilavia.xbuf.XbufDesyncPolicy} _desyncPolicy = %{com.prilavia.xbuf.XbufHeuristics}.getDefaultDesyncPolicy(" + type.getJavaTypeName() + ".class);");
        codeBuilder.last().appendln("    // ----- desync policy -----");
    }
    
    /**
     * Emits the static factory and pool for an embedded entity, plus per-instance
     * reference-tracking fields. The pool is threaded and named from the entity name, the factory
     * id and the entity id, so each entity type has its own pool. Its parameters pass through
     * XbufHeuristics.configurePoolParams. _ownershipCount is the reference count that acquire,
     * dispose and undispose maintain, and _pool is set by setPool.
     */
    final private void writePoolingDeclarations(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- pool and pool factory -----");
        // The factory instance is declared before the pool that receives it. Java runs static
        // initializers in textual order, so _factory is not null when _entityPool is created.
        codeBuilder.last().appendln("    final private static Factory _factory = new Factory();");
        codeBuilder.last().appendln(
            "    final private static %{com.prilavia.util.UtlPool}<" + entity.getName() + "> _entityPool = %{com.prilavia.util.UtlPool}.<" + entity.getName() + ">create(\"xbuf.entity\", \"" + entity.getName() + "XbufEntity." + entity.getFactory().getId() + "." +entity.getId() + "\", _factory, %{com.prilavia.xbuf.XbufHeuristics}.configurePoolParams(" + entity.getName() + ".class, %{com.prilavia.util.UtlPool}.Params.create().setThreaded(true)));" 
        );
        codeBuilder.last().appendln("    final private %{com.prilavia.util.UtlReferenceTracker} _refTracker;");
        codeBuilder.last().appendln("    final private java.util.concurrent.atomic.AtomicInteger _ownershipCount;");
        codeBuilder.last().appendln("    private %{com.prilavia.util.UtlPool}<" + entity.getName() + "> _pool;");
        codeBuilder.last().appendln("    // ----- pool and pool factory -----");
    }
    
    // Prints Initialization block
    private final void writeInitializer(List<AdmField> fields, AdmEncodingType protoXbufGenCompatibility, AdmSourceCodeBuilder codeBuilder){
        // The emitted instance initializer runs after the superclass constructor and before the
        // rest of each constructor body, so _schema and every field handle exist before a
        // constructor attaches the schema to a container. Each instance builds its own schema
        // through createSchema(). Each handle is looked up by the field name with its first letter
        // uppercased, matching the names createSchema registers. The last statement marks the
        // class as instantiated.
        codeBuilder.last().appendln("    // ----- Initializer -----");
        codeBuilder.last().appendln("    {");
        codeBuilder.last().appendln("        _schema = createSchema();");
        final Iterator<AdmField> fieldIterator = fields.iterator();
        while(fieldIterator.hasNext()) {
            final AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            String xbufFieldType = getXbufFieldType(fieldType, protoXbufGenCompatibility);
            if(xbufFieldType != null) {
                // Enum fields under any compatibility, and enum arrays under compatibility other
                // than Xbuf, get typed handles through variableLengthEnumField or
                // variableLengthEnumListField with the enum class. Every other field casts
                // _schema.field(name) to the class getXbufFieldType chose, so a mismatch between
                // that class and the class createSchema builds surfaces as a ClassCastException
                // when an instance is created.
                if(protoXbufGenCompatibility != null && fieldType instanceof AdmEnumeration) {
                    codeBuilder.last().appendln("        " + fieldFldVarName(field) + " = _schema.variableLengthEnumField(\"" + 
                            toFirstLetterUppercase(field.getName()) + "\", " + ((AdmEnumeration)fieldType).getTemplatedJavaTypeName() + ".class);");
                } else if(
                    protoXbufGenCompatibility != null && 
                    protoXbufGenCompatibility != AdmEncodingType.Xbuf && 
                    fieldType instanceof AdmEnumerationArray
                ) {
                    codeBuilder.last().appendln("        " + fieldFldVarName(field) + " = _schema.variableLengthEnumListField(\"" + 
                        toFirstLetterUppercase(field.getName()) + "\", " + 
                        ((AdmEnumerationArray)fieldType).getType().getTemplatedJavaTypeName() + ".class);"
                    );
                } else {
                    codeBuilder.last().appendln("        " + fieldFldVarName(field) + " = (" + xbufFieldType + ")_schema.field(\"" + 
                        toFirstLetterUppercase(field.getName()) + "\");");
                }
            }
        }
        
        // initialize the entity field interest bitmask
        writeFieldBitmaskInitializer(fields, codeBuilder);
            
        // Every instance repeats this write. After the first one, any later setFieldInterest or
        // optimizeFor call throws IllegalStateException.
        codeBuilder.last().appendln("        _objectInstantiated = true;");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    // ----- Initializer -----");
    }
    

    /**
     * Emits a package-private constructor that takes a UUID id and passes the factory's OFID and
     * VFID, the collection's ID_ constant, the id and the transactional flag to the base
     * collection class. It also emits a static create() that delegates to the factory's
     * create<Name>(), so callers outside the package make collections through the factory.
     */
    private final void writeConstructors(AdmCollection collection, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- Constructors -----");
        codeBuilder.last().appendln("    " + collection.getName() + "(final %{com.eaio.uuid.UUID} id) {");
        codeBuilder.last().appendln("        super(" + collection.getFactory().getName() + ".OFID,"); 
        codeBuilder.last().appendln("              " + collection.getFactory().getName() + ".VFID,"); 
        codeBuilder.last().appendln("              " + collection.getFactory().getName() + ".ID_" + collection.getName() + ","); 
        codeBuilder.last().appendln("              id,"); 
        // The model's transactional flag is written into the call as a true or false literal, so
        // it is fixed when the class is generated.
        codeBuilder.last().appendln("              " + collection.isTransactional() + ");"); 
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln(
            "    public static " + collection.getName() + " create() {" + 
            "return " + 
            collection.getFactory().getName() + ".create" + collection.getName() + "();" + 
            "}"
        );
        codeBuilder.last().appendln("    // -----Constructors -----");
    }
	/**
	 * Emits the construction paths in three shapes. An embedded entity gets public constructors
	 * that build its own container on a fresh PktBuffer, create() from the pool, and helpers that
	 * copy serialized bytes in and desync them. Root and plain non-embedded entities get
	 * package-private constructors that create a packet for the entity's PKTID and pass it to
	 * setContentContainer, plus static factories that delegate to the model's factory class. Root
	 * forms also carry a grid value through every call and into the superclass constructor.
	 */
	private final void writeConstructors(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln("    // ----- Constructors -----");

		if (entity.isEmbedded()) {
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln("    public " + entity.getName() + "() {");
			// The no-argument constructor uses the class heuristic size. The int constructor lets
			// the pool factory and callers pick another starting size.
			codeBuilder.last().appendln("        this(initialBackingBufferSize);");
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln("    public " + entity.getName() + "(final int initialBackingBufferSize) {");
			// The reference tracker exists only when tracking is enabled for this class. acquire,
			// dispose and undispose check it for null before reporting to it.
			codeBuilder.last().appendln("        _refTracker = %{com.prilavia.util.UtlReferenceTracker}.enabled(this.getClass()) ? new %{com.prilavia.util.UtlReferenceTracker}(this) : null;");
			codeBuilder.last().appendln("        _ownershipCount = new java.util.concurrent.atomic.AtomicInteger(0);");
			// The schema is attached with the field-interest bitmask as it stands at this moment,
			// so interest set afterwards cannot reach this container. That is why setFieldInterest
			// refuses calls after the first instantiation. The desyncer is this object, which
			// implements IXbufDesyncer through the generated desync method.
			codeBuilder.last().appendln("        _container = %{com.prilavia.xbuf.XbufFieldContainer}.create(%{com.prilavia.pkt.PktBuffer}.create((%{com.prilavia.io.IOElasticBuffer.Sizer})null, initialBackingBufferSize, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));");
			// The boundary is read after the schema is attached, because it comes from the
			// container that now carries that schema.
			codeBuilder.last().appendln("        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();");
			codeBuilder.last().appendln("    }");
			// create() takes an instance from the pool and undisposes it. That sets its owner
			// count to 1, and throws if the pooled instance still had owners while a pool is set.
			codeBuilder.last().appendln("    public static " + entity.getName() + " create() {return _entityPool.get(null).undispose();}");
			codeBuilder.last().appendln("    public static " + entity.getName() + " createFromSerializedXbufContainer(final byte[] serializedContainer, final %{com.prilavia.xbuf.XbufDesyncPolicy} desyncPolicy) {");
			codeBuilder.last().appendln("        final " + entity.getName() + " entity = create();");
			// The serialized container bytes are copied to offset 0 of the new instance's backing
			// buffer and then decoded with the given policy. The one-argument overloads default to
			// XbufDesyncPolicy.Copy, and the createFrom methods forward to these.
			codeBuilder.last().appendln("        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);");
			codeBuilder.last().appendln("        entity._container.desync(desyncPolicy);");
			codeBuilder.last().appendln("        return entity;");
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln("    public static " + entity.getName() + " createFromSerializedXbufContainer(final byte[] serializedContainer) {");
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
			// The no-argument root constructor passes grid -1 and a null id, and creates the
			// backing packet from the singleton PktFactory for this entity's packet id.
			codeBuilder.last().appendln("        this(-1, null, %{com.prilavia.pkt.PktFactory}.getInstance().createPacket(" + entity.getFactory().getName() + ".PKTID_" + entity.getName() + "));");
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln("    " + entity.getName() + "(final int grid, final %{com.eaio.uuid.UUID} id, final %{com.prilavia.pkt.PktPacket} packet) {");
			codeBuilder.last().appendln("        super(" + entity.getFactory().getName() + ".OFID,");
			codeBuilder.last().appendln("              " + entity.getFactory().getName() + ".VFID,");
			codeBuilder.last().appendln("              " + entity.getFactory().getName() + ".ID_" + entity.getName() + ",");
			codeBuilder.last().appendln("              id,");
			codeBuilder.last().appendln("              " + entity.isTransactional() + ",");
			codeBuilder.last().appendln("              grid);");
			// The packet is attached inside the constructor, so every instance is packet-backed
			// from the start. setContentContainer acquires that packet, giving the node one
			// reference that dispose later releases.
			codeBuilder.last().appendln("        setContentContainer(packet);");
			// A message registers itself as its own message reflector. The class header added
			// MessageReflector to its interfaces for this reason.
			if(entity.isMessage()){
				codeBuilder.last().appendln("        setMessageReflector(this);");
			}
			codeBuilder.last().appendln("    }");
			// These static factories forward to the factory class's create<Name>... methods with
			// the same arguments. The createFrom overloads forward to
			// createFromSerializedXbufContainer.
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
			// A plain non-embedded entity has no grid, so its constructors and factories have the
			// same shape as the root ones without that argument.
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
		codeBuilder.last().appendln("    // ----- Constructors -----");
	}

	/**
	 * Emits static accessors for _desyncPolicy. A new value reaches only containers whose schema
	 * is attached after the call, because setContentContainer copies the policy into a container
	 * at that point.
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

	/**
	 * Emits static setFieldInterest(fieldIds), which rebuilds the interest bitmask from a list of
	 * field ids. The generated desync decodes fields whose bit is set and skips the rest. The
	 * array holds one long per 64 fields, rounded up: 64 fields need 1 word and 70 need 2. A
	 * field's bit sits in word index >> 6 at position index & 63, so index 65 is bit 1 of word 1.
	 * A chosen embedded-entity or entity-array field passes the same list on to its element class.
	 */
	private final void writeFieldInterestMethods(AdmEntity entity, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    // ----- Field interest setter method -----");
		codeBuilder.last().appendln("    final public static void setFieldInterest(final java.util.List<Integer> fieldIds) {");
		codeBuilder.last().appendln("        if (_objectInstantiated) throw new IllegalStateException(\"field interest must be set before the first object of this class has been instantiated\");");
		// The word count is computed here from the field count and written into the emitted code
		// as a constant, so the array is replaced, not extended, on each call.
		codeBuilder.last().appendln("        _fieldInterestBitmask = new long[" + ((fields.size() % 64 == 0) ? (fields.size() / 64) : (fields.size() / 64) + 1) + "];");

		Iterator<AdmField> fieldIterator = fields.iterator();
		while (fieldIterator.hasNext()) {
			AdmField field = fieldIterator.next();
			AdmType fieldType = field.getType();
			codeBuilder.newCodeSegment();
			// the field with id 1 is always of interest, whatever ids are passed
			if (field.getId() == 1) {
				// Under Protobuf compatibility generateClass gives the xRogType field id 1, so the
				// type field is always decoded whatever the caller asks for.
				codeBuilder.last().appendln("        _fieldInterestBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 63) + ");");
				continue;
			}
			// The literal id is autoboxed to Integer for List.contains, so the caller's list must
			// hold Integer values equal to the model ids. Under Protobuf these are the converted
			// ids generateClass assigned.
			codeBuilder.last().appendln("        if (fieldIds.contains(" + field.getId() + ")) {");
			codeBuilder.last().appendln("            _fieldInterestBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 63) + ");");
			// The nested call lets the element class filter its own fields by the same id list. It
			// is static on that class, so it is subject to that class's own instantiation guard.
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

	/**
	 * Emits setContentContainer(packet), which binds a non-embedded entity to a packet. The packet
	 * is tagged with this object so the node can be found from the packet, and the container is
	 * taken from the packet body. Desyncer, policy and schema are installed only when the
	 * container has no schema yet, so a container that already carries one keeps its settings and
	 * boundary. The packet is then published to the message view as xbuf content, and any previous
	 * packet is untagged and disposed before the new one is stored and acquired.
	 */
	private final void writeSetContentContainerMethod(AdmScopedType type, AdmEncodingType protoXbufGenCompatibility, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    final private void setContentContainer(final %{com.prilavia.pkt.PktPacket} packet) {");
		codeBuilder.last().appendln("        // tag this object in the packet so one can find an ROG ");
		codeBuilder.last().appendln("        // node from a packet (used in node pooling)");
		codeBuilder.last().appendln("        packet.setTag(%{com.prilavia.pkt.PktTags}.TAG_ROG_ENVELOPE, this);");
		codeBuilder.last().appendln("");
		codeBuilder.last().appendln("        // update the backing container");
		codeBuilder.last().appendln("        _container = ((%{com.prilavia.pkt.types.PktBodyXbufContainer})packet.getBody()).getContainer();");
		codeBuilder.last().appendln("        if (_container.getSchema() == null) {");
		codeBuilder.last().appendln("            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));");
		// Collections have no _lateSyncBoundary field, so the boundary assignment is emitted only
		// for entities.
		if (!(type instanceof AdmCollection)) {
			codeBuilder.last().appendln("            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();");
		}
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("");

		// Under Protobuf compatibility, a container that was not filled by desync gets xRogType
		// set from getType(), so a freshly created object serializes with its type. A desynced
		// container keeps the value it decoded.
		if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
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
		// The old packet is untagged and released before the field is overwritten, so its
		// reference is not lost. The new packet is acquired because the node now holds a reference
		// that dispose releases.
		codeBuilder.last().appendln("        if (_packet != null) {");
		codeBuilder.last().appendln("            _packet.setTag(%{com.prilavia.pkt.PktTags}.TAG_ROG_ENVELOPE, null);");
		codeBuilder.last().appendln("            _packet.dispose();");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        (_packet = packet).acquire();");
		codeBuilder.last().appendln("    }");
	}

	/**
	 * Emits clearFieldReferences(), which disposes the entity objects this instance references
	 * through embedded-entity fields and entity-array elements, skipping nulls. The deserializers
	 * call it before resetting the container, and dispose and init call it as well, so every
	 * reference held through field values is dropped whenever the content is replaced or released.
	 */
	private final void writeClearCachedFieldValuesMethod(List<AdmField> fields, AdmEncodingType protoXbufGenCompatibility, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln("    final private void clearFieldReferences() {");

		Iterator<AdmField> fieldIterator = fields.iterator();
		while (fieldIterator.hasNext()) {
			AdmField field = fieldIterator.next();
			AdmType fieldType = field.getType();

			// An embedded-entity value is fetched through its getter and disposed. Primitive, enum
			// and primitive-array fields hold no references and get no code here.
			if (fieldType instanceof AdmEntity && ((AdmEntity) fieldType).isEmbedded()) {
				codeBuilder.last().appendln("        if (" + fieldGetterMethodName(field) + "() != null) {");
				codeBuilder.last().appendln("            " + fieldGetterMethodName(field) + "().dispose();");
				codeBuilder.last().appendln("        }");
			} else if (fieldType instanceof AdmArray && fieldType instanceof AdmEntityArray) {
				// Entity-array elements are read with getValueIterator(true), the same form the
				// clearers use, and disposed one by one. A null iterator means there is nothing to
				// release.
				codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<" + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + "> " + fieldValueVarName(field) + "It = " + fieldFldVarName(field) + ".getValueIterator(true);");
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
    
    /**
     * Emits clearContent(). Collection fields and non-embedded entity fields get no statement at
     * all, not even their clearer. Embedded entities held by this object alone and entity arrays
     * have their nested content cleared before the field's own clearer is called.
     */
    final void writeClearContentMethod (List<AdmField> fields, AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.last().appendln("    final public void clearContent() {");

        for(Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            if (fieldType instanceof AdmCollection) continue;
            if(fieldType instanceof AdmEntity && !((AdmEntity)fieldType).isEmbedded()) continue;
            if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                // The nested clearContent runs through the getter before the clearer below, and is
                // skipped when the getter returns null or the child is still owned elsewhere.
                codeBuilder.last().appendln("        if ("+fieldGetterMethodName(field)+"() != null && "+fieldGetterMethodName(field)+"().getOwnerCount() == 1) {");
                codeBuilder.last().appendln("            "+fieldGetterMethodName(field)+"().clearContent();");
                codeBuilder.last().appendln("        }");
            } else if (fieldType instanceof AdmEntityArray) {
                // Each element's content is cleared in place first, and the field's clearer after
                // this block then disposes the elements and empties the field.
                codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<"+((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName()+"> "+fieldValueVarName(field)+"Values = "+fieldFldVarName(field)+".getValueIterator(true);");
                codeBuilder.last().appendln("        while("+fieldValueVarName(field)+"Values.hasNext()) {");
                codeBuilder.last().appendln("            final "+((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName()+" v = "+fieldValueVarName(field)+"Values.next();");
                codeBuilder.last().appendln("            if (v != null) {");
                codeBuilder.last().appendln("                v.clearContent();");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("        }");
            }
            // Each remaining field ends with its public clearer, which also sets _isDirty, so
            // clearContent always leaves the object dirty when it has any such field.
            codeBuilder.last().appendln("        "+fieldClearerMethodName(field)+"();");
        }
        
        codeBuilder.last().appendln("    }");
    }

    /**
     * Emits getBackingBuffer(), which returns the container's buffer and is hidden from JSON. The
     * embedded copyInto reads the bytes it copies through this method.
     */
    private final void writeGetBackingBufferMethod (AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- backing buffer fetch method -----");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln("    final public %{com.prilavia.pkt.PktBuffer} getBackingBuffer() {");
        codeBuilder.last().appendln("        return _container.getBackingBuffer();");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    // ----- backing buffer fetch method -----");
    }

    /**
     * Emits optimizeFor(val), which replaces the whole hint mask instead of adding bits, and only
     * before the first instance exists. For example, optimizeFor(SPARSE_CONTENT) makes sync()
     * delegate to the container and desync return 0 for every later instance.
     */
    private final void writeOptimizationHintMethods (AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- optimization hint methods -----");
        codeBuilder.last().appendln("    final public static void optimizeFor(final int val) {");
        codeBuilder.last().appendln("        if (_objectInstantiated) throw new IllegalStateException(\"optimizations must be set before the first object of this class has been instantiated\");");
        codeBuilder.last().appendln("        _optimizationHints = val;");
        codeBuilder.last().appendln("    }");

        codeBuilder.last().appendln("    // ----- optimization hint methods -----");
    }
    
    /**
     * Emits getPacket(), which returns the backing packet without acquiring it, so the reference
     * count is unchanged. By contrast, serializeToPacket acquires the packet before returning it.
     */
    private final void writeImplementedLnkMessageMethods (AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- ILnkMessage methods -----");
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln("    final public %{com.prilavia.pkt.PktPacket} getPacket() {");
        codeBuilder.last().appendln("        return _packet;");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    // ----- ILnkMessage methods -----");
    }

    /**
     * The emitted serializeToProtobuf always throws UnsupportedOperationException, and so does
     * deserializeFromProtobuf.
     */
    private final void writeSerializeToProtobufMethod (AdmFactoryType type, AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public com.google.protobuf.Message serializeToProtobuf() {");
        codeBuilder.last().appendln("        throw new UnsupportedOperationException();");
        codeBuilder.last().appendln("    }");
    }

    /**
     * Emits serializeToRawJson(), which writes this object through the factory's shared mapper
     * into a byte stream and decodes the bytes as UTF-8. Runtime exceptions pass through unchanged
     * and checked ones are wrapped, so callers only ever see unchecked exceptions. It writes the
     * object as it stands, without the bitmask sync that serializeToJson performs first.
     */
    private final void writeSerializeToRawJsonMethod (AdmFactoryType type, AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public String serializeToRawJson() {");
        codeBuilder.last().appendln("        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();");
        codeBuilder.last().appendln("        try {");
        codeBuilder.last().appendln("            "+type.getFactory().getName()+".mapper.writeValue(baos, this);");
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

    /**
     * serializeToJson calls syncFieldBitmask before the raw write, so the field bitmask state is
     * current when the mapper reads the fields.
     */
    private final void writeSerializeToJsonMethod (AdmFactoryType type, AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public String serializeToJson() {");
        codeBuilder.last().appendln("        syncFieldBitmask();");
        codeBuilder.last().appendln("        return serializeToRawJson();");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromProtobufMethod (AdmFactoryType type, AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public "+type.getTemplatedJavaTypeName()+" deserializeFromProtobuf(final com.google.protobuf.Message message) {");
        codeBuilder.last().appendln("        throw new UnsupportedOperationException();");
        codeBuilder.last().appendln("    }");

    }

    /**
     * Emits deserializeFromRawJson(json), which clears the content first so fields absent from the
     * JSON do not keep old values. The mapper then updates this object in place through
     * withValueToUpdate. Every exception is wrapped in RuntimeException.
     */
    private final void writeDeserializeFromRawJsonMethod (AdmFactoryType type, AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public "+type.getTemplatedJavaTypeName()+" deserializeFromRawJson(final String json) {");
        codeBuilder.last().appendln("        try {");
        codeBuilder.last().appendln("            clearContent();");
        codeBuilder.last().appendln("            "+type.getFactory().getName()+".mapper.reader().withValueToUpdate(this).readValue(json);");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        catch (Exception e) {");
        codeBuilder.last().appendln("            throw new RuntimeException(e);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromJsonMethod (AdmFactoryType type, AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public "+type.getTemplatedJavaTypeName()+" deserializeFromJson(final String json) {");
        // The bitmask desync runs after the mapper has set the fields, so it sees the values the
        // JSON supplied.
        codeBuilder.last().appendln("        deserializeFromRawJson(json);");
        codeBuilder.last().appendln("        desyncFieldBitmask();");
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");
    }

    /**
     * Emits the six IRogNode conversion methods between marker comments: protobuf, raw JSON and
     * JSON serializers, then the matching deserializers.
     */
    private final void writeImplementedIRogNodeMethods (AdmFactoryType type, AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.last().appendln("    // ----- IRogNode methods -----");
        this.writeSerializeToProtobufMethod(type, codeBuilder);
        this.writeSerializeToRawJsonMethod(type, codeBuilder);
        this.writeSerializeToJsonMethod(type, codeBuilder);
        this.writeDeserializeFromProtobufMethod(type, codeBuilder);
        this.writeDeserializeFromRawJsonMethod(type, codeBuilder);
        this.writeDeserializeFromJsonMethod(type, codeBuilder);
        codeBuilder.last().appendln("    // ----- IRogNode methods -----");
    }

    /**
     * Emits getLastFid only when the caller supplied a last fid, which generateClass does only for
     * entities with children, set membership or transactions. The emitted dispose() relies on the
     * count returned by the superclass. At zero it releases field references and the packet and
     * clears the field bitmask and the dirty flag. undispose reacquires the packet to balance that
     * release, and under Protobuf also restores xRogType when the container was not desynced.
     */
    private final void writeOverridenRogNodeMethods (AdmScopedType type, List<AdmField> fields, AdmEncodingType protoXbufGenCompatibility, AdmSourceCodeBuilder codeBuilder, String last_fid)
    {
        codeBuilder.last().appendln("    // ----- RogNode methods -----");
        if (last_fid != null) {
            codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    final protected int getLastFid() {");
            codeBuilder.last().appendln("        return "+last_fid+";");
            codeBuilder.last().appendln("    }");
        }
        // The read-only getter and setter methods are emitted before dispose and undispose.
        this.writeReadOnlyGetterSetterMethods(type, fields, codeBuilder);
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    public int dispose() {");
        codeBuilder.last().appendln("        final int count = super.dispose();");
        codeBuilder.last().appendln("        if (count == 0) {");
        codeBuilder.last().appendln("            clearFieldReferences();");
        // The packet is released only when the node's count reaches zero, so a node still owned
        // elsewhere keeps its packet and content.
        codeBuilder.last().appendln("            _packet.dispose();");
        this.writeFieldBitmaskClearer(codeBuilder, "    ");
        codeBuilder.last().appendln("            _isDirty = false;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        return count;");
        codeBuilder.last().appendln("    }");
        
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    public void undispose(final %{com.eaio.uuid.UUID} id) {");
        codeBuilder.last().appendln("        super.undispose(id);");
        if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
            codeBuilder.last().appendln("        if (!_container.getWasDesyncd()) {");
            codeBuilder.last().appendln("            setXRogType(getType());");
            codeBuilder.last().appendln("        }");
        }
        codeBuilder.last().appendln("        _packet.acquire();");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    // ----- RogNode methods -----");
    }

    /**
     * Emits the accessors for one scalar field: setter, fluent helpers, getter, Date timestamp
     * accessors, String XString and long accessors, raw-value accessors, field-handle accessors,
     * optional getters, checker and clearer. Each mutator checks read-only state first. It then
     * records a transactional update when the entity is non-embedded and transactional, writes the
     * field, and sets _isDirty.
     */
    private final void writeUserPrimitiveFieldMethods(AdmEntity entity,
        AdmField field,
        AdmEncodingType protoXbufGenCompatibility,
        AdmSourceCodeBuilder codeBuilder) {
        final AdmPrimitive fieldType = (AdmPrimitive) field.getType();
        final AdmPrimitive.Type primitiveType = fieldType.getType();
        final String finalModifier = fieldAccessorFinalModifier(entity);
        // hasInterface decides whether accessors carry @Override. It is false for embedded
        // entities without generated interfaces and for any field whose name starts with xRog,
        // such as the type field generateClass adds.
        boolean hasInterface = (!entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces()) && !field.getName().startsWith("xRog");
        final String javaPrimitive = fieldType.getTemplatedPrimitiveTypeName();

        // setter
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if(hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln(
            "    " + finalModifier + "public void " + fieldSetterMethodName(field) + "(final " + javaPrimitive + " val) {"
        );
        writeReadOnlyValidator(entity, codeBuilder);
        // field update callback
		if (!entity.isEmbedded() && entity.isTransactional()) {
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln("        final " + javaPrimitive + " existing = " + fieldGetterMethodName(field) + "();");
			if(!fieldType.isWrappedPrimitive()) {
			    codeBuilder.last().appendln("        if ((val == null && val != existing) || (val != null && !val.equals(existing))) {");
			}
			else {
			    codeBuilder.last().appendln("        if (val != existing) {");
			}
			codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) +", existing, val);");
			codeBuilder.last().appendln("        }");
		}
    	// Numeric and Boolean types are always stored. Date, String, Currency and UUID treat null
    	// as a request to clear.
    	switch(primitiveType) {
			case Byte:
			case Char:
			case Short:
			case Integer:
			case Long:
			case Float:
			case Double:
			case Boolean:
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValue(val);");
				break;
			case Date:
				codeBuilder.newCodeSegment();
				// A null Date, or one before the epoch, clears the field instead of storing it.
				// For example, new Date(-1) leaves the field unset, while new Date(0) stores the
				// epoch.
				codeBuilder.last().appendln("        if (val != null && val.getTime() >= 0) {");
				codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue(val);");
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("        else {");
				codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".clearValue();");
				codeBuilder.last().appendln("        }");
				break;
			case String:
			case Currency:
			case UUID:
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln("        if (val != null) {");
				codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue(val);");
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("        else {");
				codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".clearValue();");
				codeBuilder.last().appendln("        }");
				break;
    		default:
    			break;
    	}
        // The dirty flag is set even when the transactional check found no change, so setting the
        // same value still makes sync() run.
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");
        writeFieldFluentMethods(entity, field, codeBuilder);

        // getter
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if(hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonGetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln(
            "    " + finalModifier + "public " + javaPrimitive + " " + fieldGetterMethodName(field) + "() {"
        );
        codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ".getValue();");
        codeBuilder.last().appendln("    }");

        // setter/getter as timestamp
        if (primitiveType == AdmPrimitive.Type.Date) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
			if(hasInterface) codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln(
               "    " + finalModifier + "public void " + fieldSetterAsTimestampMethodName(field) + "(final long val) {"
            );
            writeReadOnlyValidator(entity, codeBuilder);

			// field update callback
			if (!entity.isEmbedded() && entity.isTransactional()) {
				// The recorded values are converted back to Date, with negative timestamps mapped
				// to null, so the update log holds the same kinds of values the Date setter
				// records.
				codeBuilder.last().appendln("        final long existing = " + fieldGetterAsTimestampMethodName(field) + "();");
				codeBuilder.last().appendln("        if (val != existing) {");
                codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) +", existing >= 0l ? new Date(existing) : null, val >= 0l ? new Date(val) : null);");
				codeBuilder.last().appendln("        }");
			}

            // A negative timestamp clears the field: -1 leaves it unset, while 0 stores the epoch.
            codeBuilder.last().appendln("        if (val >= 0l) {");
            codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValueAsTimestamp(val);");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        else {");
            codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".clearValue();");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        _isDirty = true;");
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
			if(hasInterface) codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln(
               "    " + finalModifier + "public long " + fieldGetterAsTimestampMethodName(field) + "() {"
            );
            codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ".getValueAsTimestamp();");
            codeBuilder.last().appendln("    }");
        }

        // String value accessors
        if (primitiveType == AdmPrimitive.Type.String) {
        	String rawType = "%{" + primitiveType.getRawValueType() + "}";

            // lender accessor
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
			if(hasInterface) codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last()
                .appendln(
                    "    "
                        + finalModifier
                        + "public void "
                        + fieldLenderMethodName(field)
                        + "(final %{com.prilavia.lang.XString} val) {"
                );
            writeReadOnlyValidator(entity, codeBuilder);
            // A null, uninitialized or null-valued XString clears the field through the String
            // setter, which does its own update recording and returns. A mutable XString is
            // rejected with IllegalArgumentException before anything changes.
            codeBuilder.last().appendln("        if (val == null || !val.isInitialized() || val.isNull()) {" + fieldSetterMethodName(field) + "((String)null); return;}");
            codeBuilder.last().appendln("        if (!val.isImmutable()) {throw new IllegalArgumentException(\"value is mutable\");}");

	    	// field update callback
			if (!entity.isEmbedded() && entity.isTransactional()) {
				// The transactional check compares XString references, so an equal text held in a
				// different instance still records an update.
				codeBuilder.last().appendln("        final " + rawType + " existing = " + fieldFldVarName(field) + ".getRawValue();");
				codeBuilder.last().appendln("        if (val != existing) {");
				codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) +", existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);");
				codeBuilder.last().appendln("        }");
			}

            codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValue(val);");
            codeBuilder.last().appendln("        _isDirty=true;");
            codeBuilder.last().appendln("    }");

            // from long
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
			if(hasInterface) codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln(
               "    " + finalModifier + "public void " + fieldSetterFromMethodName(field) + "(final long val) {"
            );
            writeReadOnlyValidator(entity, codeBuilder);

	    	// field update callback
			if (!entity.isEmbedded() && entity.isTransactional()) {
				codeBuilder.last().appendln("        final " + rawType + " existing = " + fieldFldVarName(field) + ".getRawValue();");
				// An absent existing value always records a change. Otherwise the stored text is
				// compared with val as decimal text. For example, existing "42" with val 42 records
				// nothing, while val 43 records "42" to "43".
				codeBuilder.last().appendln("        if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {");
                codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) +", existing != null ? existing.getValue() : null, String.valueOf(val));");
				codeBuilder.last().appendln("        }");
			}

            codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValueFrom(val);");
            codeBuilder.last().appendln("        _isDirty=true;");
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            // The deprecated aliases are emitted only when the entity requests them. Each one
            // forwards to the current method, so behaviour stays in one place.
            if (entity.getGenerateDeprecatedAccessors()) {
                codeBuilder.last().appendln();
                if(hasInterface) codeBuilder.last().appendln("    @Override");
                codeBuilder.last().appendln("    @Deprecated");
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln(
                    "    " + finalModifier + "public void " + fieldSetterMethodName(field) + "AsLong(final long val) {"
                );
                codeBuilder.last().appendln("        " + fieldSetterFromMethodName(field) + "(val);");
                codeBuilder.last().appendln("        }");
            }


            // getter
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
			if(hasInterface) codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln(
            	"    "
            		+ finalModifier + "public <T extends %{com.prilavia.lang.XString}> T " + fieldGetterToMethodName(field)
            		+ "(final %{com.prilavia.lang.XString}.Factory<T> factory) {"
            );
            // The factory is asked for an instance only when a value is present, so no object is
            // created for an absent field. The new instance is then filled from the field with
            // getValueTo.
            codeBuilder.last().appendln("        if (" + fieldFldVarName(field) + ".hasValue()) {");
            codeBuilder.last().appendln("            final T to = factory.create(false);");
            codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".getValueTo(to);");
            codeBuilder.last().appendln("            return to;");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        else {");
            codeBuilder.last().appendln("            return null;");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("    }");

            if (entity.getGenerateDeprecatedAccessors()) {
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
				if(hasInterface) codeBuilder.last().appendln("    @Override");
                codeBuilder.last().appendln("    @Deprecated");
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln(
                	"    "
                		+ finalModifier + "public <T extends %{com.prilavia.lang.XString}> T " + fieldCopyFactoryMethodName(field)
                		+ "(final %{com.prilavia.lang.XString}.Factory<T> factory) {"
                );
                codeBuilder.last().appendln("        return " + fieldGetterToMethodName(field) + "(factory);");
                codeBuilder.last().appendln("    }");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
				if(hasInterface) codeBuilder.last().appendln("    @Override");
                codeBuilder.last().appendln("    @Deprecated");
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln(
                	"    "
                		+ finalModifier + "public void " + fieldSetterMethodName(field) + "Value(final String val){"
                );
                codeBuilder.last().appendln("        " + fieldSetterMethodName(field) + "(val);");
                codeBuilder.last().appendln("    }");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
				if(hasInterface) codeBuilder.last().appendln("    @Override");
                codeBuilder.last().appendln("    @Deprecated");
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln(
                	"    "
                		+ finalModifier + "public String " + fieldGetterMethodName(field) + "Value() {"
                );
                codeBuilder.last().appendln("        return " + fieldGetterMethodName(field) + "();");
                codeBuilder.last().appendln("    }");
            }
        }

        // Types with a raw value type get a setter and a getter that work on the raw holder class
        // directly, plus a method that copies into a caller's holder. The raw type name is taken
        // from the primitive kind.
        if(primitiveType.hasRawValue()) {
        	String rawType = "%{" + primitiveType.getRawValueType() + "}";

            // unsafe setter
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
			if(hasInterface) codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln(
                "    " + finalModifier + "public void " + fieldSetterFromMethodName(field) + "(final " + rawType + " val) {"
            );
            writeReadOnlyValidator(entity, codeBuilder);

	    	// field update callback
			if (!entity.isEmbedded() && entity.isTransactional()) {
				codeBuilder.last().appendln("        final " + rawType + " existing = " + fieldFldVarName(field) + ".getRawValue();");
				codeBuilder.last().appendln("        if (val != existing) {");
				codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) +", existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);");
				codeBuilder.last().appendln("        }");
			}

			// For Strings, an XString whose isNull() is true also clears the field. For other raw
			// types only a null reference clears it.
			if (primitiveType == AdmPrimitive.Type.String) {
				codeBuilder.last().appendln("        if (val != null && !val.isNull()) {");
            }
			else {
				codeBuilder.last().appendln("        if (val != null) {");
			}
            codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValueFrom(val);");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        else {");
            codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".clearValue();");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        _isDirty=true;");
            codeBuilder.last().appendln("    }");

			if (entity.getGenerateDeprecatedAccessors()) {
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln();
				if(hasInterface) codeBuilder.last().appendln("    @Override");
				codeBuilder.last().appendln("    @Deprecated");
				codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				codeBuilder.last().appendln(
				        "    " + finalModifier + "public void " + fieldSetterMethodName(field) + "AsRaw(final " + rawType + " val) {"
				);
				codeBuilder.last().appendln("        " + fieldSetterFromMethodName(field) + "(val);");
				codeBuilder.last().appendln("    }");
			}

            // copy to raw
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
			if(hasInterface) codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln(
                "    " + finalModifier + "public void " + fieldGetterToMethodName(field) + "(final " + rawType + " val) {"
            );
            // The copy-to method fills the caller's holder from the field, so the caller controls
            // allocation.
            codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".getValueTo(val);");
            codeBuilder.last().appendln("    }");

            if (entity.getGenerateDeprecatedAccessors()) {
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln();
				if(hasInterface) codeBuilder.last().appendln("    @Override");
				codeBuilder.last().appendln("    @Deprecated");
				codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				codeBuilder.last().appendln(
				        "    " + finalModifier + "public " + rawType + " " + fieldGetterMethodName(field) + "AsRaw() {"
				);
				codeBuilder.last().appendln("        return " + fieldGetterUnsafeMethodName(field) + "();");
				codeBuilder.last().appendln("    }");
			}

            // unsafe getter
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
			if(hasInterface) codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln(
                "    " + finalModifier + "public " + rawType + " " + fieldGetterUnsafeMethodName(field) + "() {"
            );
            codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ".getRawValue();");
            codeBuilder.last().appendln("    }");
       }

        // Xbuf Field methods
        String xbufFieldType = getXbufFieldType(field.getType(), protoXbufGenCompatibility);
        if (xbufFieldType != null) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln(
                "    " + finalModifier + "public void " + fieldSetterFromMethodName(field) + "(final " + xbufFieldType + " val) {"
            );
            writeReadOnlyValidator(entity, codeBuilder);
            codeBuilder.last().appendln("        if (val == null) {");
            codeBuilder.last().appendln("            throw new IllegalArgumentException(\"val cannot be null\");");
            codeBuilder.last().appendln("        }");

	    	// field update callback
			if (!entity.isEmbedded() && entity.isTransactional()) {
	            // The transactional comparison uses the incoming handle's getValue() against the
	            // current getter value, so only a change in value is recorded.
	            codeBuilder.last().appendln("        final " + javaPrimitive + " existing = " + fieldGetterMethodName(field) + "();");
				codeBuilder.last().appendln("        if (val.getValue() != existing) {");
	            codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) +", existing, val.getValue());");
				codeBuilder.last().appendln("        }");
			}

            codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValueFrom(val);");
            codeBuilder.last().appendln("        _isDirty=true;");
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln(
                "    " + finalModifier + "public " + xbufFieldType + " " + fieldGetterMethodName(field) + "Field() {"
            );
            codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ";");
            codeBuilder.last().appendln("    }");
        }

        // optional getters
        writeOptionalGetterMethods(entity, field,codeBuilder);

        // checker
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if(hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    " + finalModifier + "public boolean " + fieldCheckerMethodName(field) + "() {");
        // The checker reports the container's presence state, so a pinned field that was cleared
        // to zero still counts as present.
        codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ".hasValue();");
        codeBuilder.last().appendln("    }");

        // clearer
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if(hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldClearerMethodName(field) + "() {");
        // Strings always clear. A pinned field is reset to its zero value instead of being
        // cleared, so a pinned int reads 0 after clearing, while pinned Date, Currency and UUID
        // fields are set to null. Unpinned fields are cleared.
        if(primitiveType == AdmPrimitive.Type.String) {
        	codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".clearValue();");
        }
        else if(field.isPinned()) {
            switch(primitiveType) {
            case Byte:
				codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValue((byte)0);");
				break;
			case Char:
				codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValue((char)0);");
				break;
			case Short:
				codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValue((short)0);");
				break;
			case Integer:
				codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValue(0);");
				break;
			case Long:
				codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValue(0l);");
				break;
			case Float:
				codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValue((float)0.0);");
				break;
			case Double:
				codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValue(0.0);");
				break;
			case Boolean:
				codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValue(false);");
				break;
            case String:
                // Strings are handled before the pinned branch. This throw fires only if that
                // branch order changes so that a pinned String reaches the switch.
                throw new IllegalStateException("Internal Error");
			case Date:
			case Currency:
			case UUID:
				codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValue(null);");
				break;
    		default:
    			break;
    		}
        }
        else {
            codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".clearValue();");
        }
        // Clearing marks the object dirty in every branch, so the next sync() writes the change.
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");
    }
    /**
     * Emits the accessors for a primitive-array field. Under Protobuf compatibility it first emits
     * a static factory for a field buffer that can bulk-copy values. It then emits setters from
     * arrays and iterators, an adder, fluent helpers, the array getter, the EmptyIfNull getter, an
     * iterator getter, optional getters and a clearer. With generateArrayGetterEmptyIfNull, the
     * public getter returns EmptyIfNull, which reads the private Core getter. Otherwise
     * EmptyIfNull reads the public getter. This split keeps the two getters from calling each
     * other.
     */
    @SuppressWarnings("incomplete-switch")
    private final void writeUserPrimitiveArrayFieldMethods(
            AdmEntity entity,
            AdmField field,
            AdmEncodingType protoXbufGenCompatibility,
            boolean generateArrayGetterEmptyIfNull,
            AdmSourceCodeBuilder codeBuilder) {

        final AdmPrimitiveArray fieldType = (AdmPrimitiveArray)field.getType();
        final String javaPrimitive = fieldType.getType().getTemplatedPrimitiveTypeName();
        final String iteratorType = fieldType.getType().getTemplatedXIteratorType();
        final String zgIteratorType = fieldType.getType().getTemplatedZGXIteratorType();
        final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
        final String finalModifier = fieldAccessorFinalModifier(entity);

        // Write the field buffer create method
        if (protoXbufGenCompatibility ==  AdmEncodingType.Protobuf) {
            String fieldBufferType = null;
            String xbufFieldType = null;
            // Currency and UUID have no repeated field buffer type, so no factory method is
            // emitted for them.
            switch(fieldType.getType()) {
                case Byte:
                    fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedByteFieldBuffer}";
                    xbufFieldType = "%{com.prilavia.xbuf.XbufVariableByteListField}";
                    break;
                case Char:
                    fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedCharFieldBuffer}";
                    xbufFieldType = "%{com.prilavia.xbuf.XbufVariableCharListField}";
                    break;
                case Short:
                    fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedShortFieldBuffer}";
                    xbufFieldType = "%{com.prilavia.xbuf.XbufVariableShortListField}";
                    break;
                case Integer:
                    fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedIntFieldBuffer}";
                    xbufFieldType = "%{com.prilavia.xbuf.XbufVariableIntListField}";
                    break;
                case Long:
                    fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedLongFieldBuffer}";
                    xbufFieldType = "%{com.prilavia.xbuf.XbufVariableLongListField}";
                    break;
                case Float:
                    fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer}";
                    xbufFieldType = "%{com.prilavia.xbuf.XbufFloatListField}";
                    break;
                case Double:
                    fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer}";
                    xbufFieldType = "%{com.prilavia.xbuf.XbufDoubleListField}";
                    break;
                case Boolean:
                    fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer}";
                    xbufFieldType = "%{com.prilavia.xbuf.XbufVariableBooleanListField}";
                    break;
                case Date:
                    fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedDateFieldBuffer}";
                    xbufFieldType = "%{com.prilavia.xbuf.XbufVariableDateListField}";
                    break;
                case String:
                    fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedStringFieldBuffer}";
                    xbufFieldType = "%{com.prilavia.xbuf.XbufStringListField}";
                    break;
                case Currency:
                    fieldBufferType = null;
                    break;
                case UUID:
                    fieldBufferType = null;
                    break;
            }

            // If we have a field buffer write the create method
            if (fieldBufferType != null) {

                // A deprecated field gets its deprecation comment instead of the explanatory
                // javadoc.
                if (field.isDeprecated()) {
                    writeDeprecationComment("    ", field, codeBuilder);
                } else {
                    codeBuilder.last().appendln("    /**");
                    codeBuilder.last().appendln("     * Returns a wrapped buffer that can be used for doing an efficient bulk");
                    codeBuilder.last().appendln("     * copy from an XIterator returned for this field.");
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln("     * For example the following would result in a bulk transfer from this message<br>");
                    codeBuilder.last().appendln("     * <pre>");
                    codeBuilder.last().appendln("     * " + fieldBufferType + " preallocated = " + entity.getTemplatedJavaTypeName() + "." + fieldCreateFieldBufferMethodName(field) + "(1024, true);");
                    codeBuilder.last().appendln("     * // The following would then result in a buffer copy without any iteration:");
                    codeBuilder.last().appendln("     * preallocated.setValue(inboundMessage." + fieldGetterMethodName(field) + "Iterator());");
                    codeBuilder.last().appendln("     * // The preallocated bulk copied values can then be transfered to an outbound message:");
                    codeBuilder.last().appendln("     * outboundMessage." + fieldSetterMethodName(field) + ".setValueFrom(preallocated);");
                    codeBuilder.last().appendln("     * </pre>");
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln("     * Bulk transfer from the backing buffer may only possible between two fields");
                    codeBuilder.last().appendln("     * with the same id (protobuf tag) because the bulk transfered bytes are in protobuf wire");
                    codeBuilder.last().appendln("     * format which for most repeated fields encode the field's tag for each element.");
                    codeBuilder.last().appendln("     *");
                    codeBuilder.last().appendln("     * @param initialBufferLength the initial size of the underlying backing buffer.");
                    codeBuilder.last().appendln("     * @param isNative Whether the backing buffer should be a native or heap buffer.");
                    codeBuilder.last().appendln("     */");
                }
                codeBuilder.last().appendln("    final static public " + fieldBufferType + " " + fieldCreateFieldBufferMethodName(field) + "(final int initialBufferLength, final boolean isNative) {");
                // Inside this branch compatibility is always Protobuf, so allowNulls is always
                // false and IgnoreUnlessSupported maps to Ignore. Types for which
                // isWrappedPrimitive() is false receive the null flag and the check policy. The
                // others use the shorter createFieldBuffer overload.
                if (!fieldType.isWrappedPrimitive()) {
                    final String allowNulls = protoXbufGenCompatibility ==  AdmEncodingType.Protobuf ? "false" : "true";
                    String nullCheckPolicy = "%{com.prilavia.xbuf.XbufField}.NullValueCheckPolicy.";
                    switch (entity.getNullPrimitiveArrayElementPolicy()) {
                        case Ignore:
                            nullCheckPolicy += "Ignore";
                            break;
                        case IgnoreUnlessSupported:
                            if (protoXbufGenCompatibility ==  AdmEncodingType.Protobuf) {
                                nullCheckPolicy += "Ignore";
                                break;
                            }
                            nullCheckPolicy += "Unchecked";
                            break;
                        case Throw:
                            nullCheckPolicy += "Throw";
                            break;
                    }
                    // The field id is cast to short because xbuf field ids are shorts throughout
                    // the emitted code.
                    codeBuilder.last().appendln("        return " + xbufFieldType + ".createFieldBuffer((short)" + field.getId() + ", " + allowNulls + ", " + nullCheckPolicy + ", initialBufferLength, isNative);");
                } else {
                    codeBuilder.last().appendln("        return " + xbufFieldType + ".createFieldBuffer((short)" + field.getId() + ", initialBufferLength, isNative);");
                }
                codeBuilder.last().appendln("    }");
            }
        }

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();

        // Write the setter methods
        // --------------------------------------------------------------------------
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterMethodName(field) + "(final " + javaPrimitive + "[] val) {");
        writeReadOnlyValidator(entity, codeBuilder);

        // The array setter records the previous array only when the new array is a different
        // reference from the getter's result.
        if (!entity.isEmbedded() && entity.isTransactional()) {
            codeBuilder.last().appendln("        if (val != " + fieldGetterMethodName(field) + "()) {");
            codeBuilder.last().appendln("            recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
            codeBuilder.last().appendln("        }");
        }

        // The field is always cleared first, so null and an empty array both leave it unset, and a
        // non-empty array replaces the old values instead of appending. For example, setting [1,
        // 2] and then [] leaves the field with no values.
        codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".clearValue();");
        codeBuilder.last().appendln("        if (val != null && val.length > 0) {");
        codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValues(val);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();

        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterMethodName(field) + "From(final " + iteratorType + " val) {");
        writeReadOnlyValidator(entity, codeBuilder);

        // The iterator setter records the previous values unconditionally, with no equality check,
        // and then clears and refills the field the same way the array setter does.
        if (!entity.isEmbedded() && entity.isTransactional()) {
            codeBuilder.last().appendln("        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }

        codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".clearValue();");
        codeBuilder.last().appendln("        if (val != null && val.toFirst().hasNext()) {");
        codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValuesFrom(val);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");

        // Write the adder method
        // --------------------------------------------------------------------------
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldAdderMethodName(field) + "(final " + javaPrimitive + " val) {");
        writeReadOnlyValidator(entity, codeBuilder);

        // The adder records the whole previous array before appending a single value.
        if (!entity.isEmbedded() && entity.isTransactional()) {
            codeBuilder.last().appendln("        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }

        codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".addValue(val);");
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");

        // Write fluent helper methods
        writeFieldFluentMethods(entity, field, codeBuilder);

        // Write the getter methods
        // --------------------------------------------------------------------------
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
        writeJsonGetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public " + javaPrimitive + "[] " + fieldGetterMethodName(field) + "() {");
        // With the EmptyIfNull option the public getter never returns null, and the value logic
        // below moves into the private Core method.
        if (generateArrayGetterEmptyIfNull) {
            codeBuilder.last().appendln("        return " + fieldGetterMethodName(field) + "EmptyIfNull();");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");
            codeBuilder.last().appendln("    final private " + javaPrimitive + "[] " + fieldGetterMethodName(field) + "Core() {");
        }

        // Return the values if set otherwise null
        switch (fieldType.getType()) {
            case Byte:
            case Char:
            case Short:
            case Integer:
            case Long:
            case Float:
            case Double:
            case Boolean:
            case Date:
                // Under null or Xbuf compatibility the fixed array field returns its value
                // directly. List fields check getValuesOrNullIfNotSet first and return null when
                // unset, otherwise the values as an array.
                if (protoXbufGenCompatibility ==  null || protoXbufGenCompatibility ==  AdmEncodingType.Xbuf) {
                    codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ".getValue();");
                } else {
                    codeBuilder.last().appendln("        if (" + fieldFldVarName(field) + ".getValuesOrNullIfNotSet() != null) {");
                    codeBuilder.last().appendln("            return " + fieldFldVarName(field) + ".getValuesAsArray();");
                    codeBuilder.last().appendln("        }");
                    codeBuilder.last().appendln("        return null;");
                }
                break;

            case String:
            case Currency:
                codeBuilder.last().appendln("        if (" + fieldFldVarName(field) + ".getValuesOrNullIfNotSet() != null) {");
                codeBuilder.last().appendln("            return " + fieldFldVarName(field) + ".getValuesAsArray();");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        return null;");
                break;

            case UUID:
                // UUID arrays use the fixed UUID array class in every mode, so they return the
                // field's value directly.
                codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ".getValue();");
                break;

            default:
                throw new IllegalStateException("Unsupported primitive array type '" + fieldType.getType() + "'");
        }
        codeBuilder.last().appendln("    }");

        // Write the "emptyIfNull" getter variant
        // --------------------------------------------------------------------------
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln("    " + finalModifier + "public " + javaPrimitive + "[] " + fieldGetterMethodName(field) + "EmptyIfNull() {");
        // EmptyIfNull reads Core when the option is on and the public getter otherwise, so it
        // never calls itself through the other getter.
        if (generateArrayGetterEmptyIfNull) {
            codeBuilder.last().appendln("        final " + javaPrimitive + "[] val = " + fieldGetterMethodName(field) + "Core();");
        } else {
            codeBuilder.last().appendln("        final " + javaPrimitive + "[] val = " + fieldGetterMethodName(field) + "();");
        }
        switch (fieldType.getType()) {
        case Byte:
            // For primitive element types the fallback is a shared zero-length array from
            // AdmRuntime, so an unset field costs no allocation.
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
        case Currency:
            // String and Currency fields fall back to the field's own getValuesAsArray() instead
            // of a shared constant.
            codeBuilder.last().appendln("        return val != null ? val : " + fieldFldVarName(field) + ".getValuesAsArray();");
            break;
        case UUID:
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_UUID_ARRAY;");
            break;
        default:
            throw new IllegalStateException("Unsupported primitive array type '" + fieldType.getType() + "'");
        }
        codeBuilder.last().appendln("    }");

        // Write the iterator getter methods
        // --------------------------------------------------------------------------
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        // The iterator getter returns the field's value iterator typed with the zero-garbage
        // iterator type for the element kind.
        codeBuilder.last().appendln("    " + finalModifier + "public " + zgIteratorType + " " + fieldGetterMethodName(field) + "Iterator() {");
        codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ".getValueIterator();");
        codeBuilder.last().appendln("    }");

        writeOptionalGetterMethods(entity, field, codeBuilder);

        // Write the clearer method
        // --------------------------------------------------------------------------
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldClearerMethodName(field) + "() {");
        codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".clearValue();");
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");
    }

    /**
     * Emits the accessors for an array of embedded entities, whose elements are reference counted.
     * Setters dispose every existing element before storing new ones. Lender variants acquire the
     * caller's elements so the field gets its own reference, and the taker acquires each returned
     * element for the caller. The null element policy decides whether a null throws before any
     * change, is skipped, or is stored. The iterator getter passes values through the receiver
     * that disposes desynced elements.
     */
    private final void writeUserEntityArrayFieldMethods(
        final AdmEntity entity,
        final AdmField field,
        final AdmEncodingType protoXbufGenCompatibility,
        final boolean generatArrayFieldsEmptyIfNull,
        final AdmSourceCodeBuilder codeBuilder
    ) {
        final AdmEntityArray fieldType = (AdmEntityArray)field.getType();
        final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
        final String finalModifier = fieldAccessorFinalModifier(entity);

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
            writeReadOnlyValidator(entity, codeBuilder);
            // Under Throw the whole array is scanned before anything is disposed, so a null at any
            // index leaves the field untouched. For example, [a, null] throws for index 1 and the
            // old elements remain.
            if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
                codeBuilder.last().appendln("        if (val != null) {");
                codeBuilder.last().appendln("            for (int i = 0; i < val.length; i++) {");
                codeBuilder.last().appendln("                if (val[i] == null) {");
                codeBuilder.last().appendln("                    throw new NullPointerException(\"Can't set array field with a null value at index '\" + i + \"'\");");
                codeBuilder.last().appendln("                }");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("        }");
            }
            // The old elements are disposed before the update is recorded, so a recorded old array
            // refers to instances that this field has already released.
            codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> existing = " + fieldFldVarName(field) + ".getValueIterator(true);");
            codeBuilder.last().appendln("        if (existing != null && existing.hasNext()) {");
            codeBuilder.last().appendln("            while (existing.hasNext()) {");
            codeBuilder.last().appendln("                final " + fieldType.getType().getTemplatedJavaTypeName() + " v = existing.next();");
            codeBuilder.last().appendln("                if (v != null) {");
            codeBuilder.last().appendln("                    v.dispose();");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
            if (!entity.isEmbedded() && entity.isTransactional()) {
                codeBuilder.last().appendln("        if (val != " + fieldGetterMethodName(field) + "()) {");
                codeBuilder.last().appendln("            recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
                codeBuilder.last().appendln("        }");
            }
            // setValues stores the array as given when the policy is Throw, where nulls are
            // already rejected, or when Xbuf compatibility is combined with a policy other than
            // Ignore. Otherwise the field is rebuilt element by element and nulls are dropped. For
            // example, [a, null, b] under Ignore stores a and b.
            if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw || (protoXbufGenCompatibility == AdmEncodingType.Xbuf && entity.getNullEntityArrayElementPolicy() != AdmEntity.NullArrayElementPolicy.Ignore)) {
                codeBuilder.last().appendln("        if (val != null) {");
                codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValues(val);");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        else {");
                codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".clearValue();");
                codeBuilder.last().appendln("        }");
            }
            else {
                codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".clearValue();");
                codeBuilder.last().appendln("        if (val != null) {");
                codeBuilder.last().appendln("            for (int i = 0; i < val.length; i++) {");
                codeBuilder.last().appendln("                if (val[i] != null) {");
                codeBuilder.last().appendln("                    " + fieldFldVarName(field) + ".addValue(val[i]);");
                codeBuilder.last().appendln("                }");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("        }");
            }
            codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        // This private setter backs both public iterator methods. The plain form passes
        // acquire=false, so the field stores the caller's references as its own. The lender form
        // passes true, so the field and the caller each hold one.
        codeBuilder.last().appendln("    " + finalModifier + "private void " + fieldSetterFromMethodName(field) + "(final %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> val, final boolean acquire) {");
            writeReadOnlyValidator(entity, codeBuilder);
            if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
                // The null check walks the iterator, and the loop below calls toFirst() again
                // before reading the values.
                codeBuilder.last().appendln("        if (val != null && val.toFirst().hasNext()) {");
                codeBuilder.last().appendln("            int i = 0;");
                codeBuilder.last().appendln("            while (val.hasNext()) {");
                codeBuilder.last().appendln("                if (val.next() == null) {");
                codeBuilder.last().appendln("                    throw new NullPointerException(\"Can't set array field with a null value.\");");
                codeBuilder.last().appendln("                }");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("        }");
            }
            codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> existing = " + fieldFldVarName(field) + ".getValueIterator(true);");
            codeBuilder.last().appendln("        if (existing != null && existing.hasNext()) {");
            codeBuilder.last().appendln("            while (existing.hasNext()) {");
            codeBuilder.last().appendln("                final " + fieldType.getType().getTemplatedJavaTypeName() + " v = existing.next();");
            codeBuilder.last().appendln("                if (v != null) {");
            codeBuilder.last().appendln("                    v.dispose();");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
            if (!entity.isEmbedded() && entity.isTransactional()) {
                codeBuilder.last().appendln("        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
            }
            codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".clearValue();");
            codeBuilder.last().appendln("        if (val != null && val.toFirst().hasNext()) {");
            codeBuilder.last().appendln("            while(val.hasNext()) {");
            codeBuilder.last().appendln("                final " + fieldType.getType().getTemplatedJavaTypeName() + " v = val.next();");
            codeBuilder.last().appendln("                if (v != null) {");
            codeBuilder.last().appendln("                    if (acquire) {");
            codeBuilder.last().appendln("                        v.acquire();");
            codeBuilder.last().appendln("                    }");
            codeBuilder.last().appendln("                    " + fieldFldVarName(field) + ".addValue(v);");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterFromMethodName(field) + "(final %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> val) {");
            codeBuilder.last().appendln("        " + fieldSetterFromMethodName(field) + "(val, false);");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldLenderMethodName(field) + "From(final %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> val) {");
            codeBuilder.last().appendln("        " + fieldSetterFromMethodName(field) + "(val, true);");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        // The array lender acquires each element before delegating to the setter. Under Throw,
        // meeting a null disposes the elements acquired at indexes 0 to i-1 and then throws, so a
        // failed call leaves reference counts as they were. For example, [a, b, null] acquires a
        // and b, disposes both, and throws for index 2.
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldLenderMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
            codeBuilder.last().appendln("        if (val != null) {");
            codeBuilder.last().appendln("            for (int i = 0; i < val.length; i++) {");
            codeBuilder.last().appendln("                if (val[i] != null) {");
            codeBuilder.last().appendln("                    val[i].acquire();");
            codeBuilder.last().appendln("                }");
            if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
                codeBuilder.last().appendln("                else {");
                codeBuilder.last().appendln("                    for (int j = 0; j < i; j++) {");
                codeBuilder.last().appendln("                        val[j].dispose();");
                codeBuilder.last().appendln("                    }");
                codeBuilder.last().appendln("                    throw new NullPointerException(\"Can't set array field with a null value at index '\" + i + \"'\");");
                codeBuilder.last().appendln("                }");
            }
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        " + fieldSetterMethodName(field) + "(val);");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldAdderMethodName(field) + "(final " + fieldType.getType().getTemplatedJavaTypeName() + " val) {");
            writeReadOnlyValidator(entity, codeBuilder);
            if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
                codeBuilder.last().appendln("        if (val == null) {");
                codeBuilder.last().appendln("            throw new NullPointerException(\"Can't set array field with a null value.\");");
                codeBuilder.last().appendln("        }");
            }
            else if (protoXbufGenCompatibility == AdmEncodingType.Protobuf || entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Ignore) {
                codeBuilder.last().appendln("        if (val == null) {");
                codeBuilder.last().appendln("            return;");
                codeBuilder.last().appendln("        }");
            }
            if (!entity.isEmbedded() && entity.isTransactional()) {
                codeBuilder.last().appendln("            recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
            }
            codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".addValue(val);");
            codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldLenderMethodName(field) + "(final " + fieldType.getType().getTemplatedJavaTypeName() + " val) {");
        codeBuilder.last().appendln("        " + fieldAdderMethodName(field) + "(val);");
        // The single-element lender adds first and acquires afterwards, so the added value ends
        // with one reference for the field and one kept by the caller.
        codeBuilder.last().appendln("        if (val != null) val.acquire();");
        codeBuilder.last().appendln("    }");

        writeFieldFluentMethods(entity, field, codeBuilder);

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonGetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
            if (generatArrayFieldsEmptyIfNull) {
                codeBuilder.last().appendln("        return " + fieldGetterMethodName(field) + "EmptyIfNull();");
                codeBuilder.last().appendln("    }");
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("    final private " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "Core() {");
            }
            // The getter returns null when the list was never set and otherwise the values as an
            // array.
            codeBuilder.last().appendln("        if (" + fieldFldVarName(field) + ".getValuesOrNullIfNotSet() != null) {");
            codeBuilder.last().appendln("            return " + fieldFldVarName(field) + ".getValuesAsArray();");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        return null;");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "EmptyIfNull() {");
            if (generatArrayFieldsEmptyIfNull) {
                codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " val = " + fieldGetterMethodName(field) + "Core();");
            }
            else {
                codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " val = " + fieldGetterMethodName(field) + "();");
            }
            // With EmptyIfNull the fallback is the field's own getValuesAsArray(), not a shared
            // constant.
            codeBuilder.last().appendln("        return val != null ? val : " + fieldFldVarName(field) + ".getValuesAsArray();");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    " + finalModifier + "public %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> " + fieldGetterMethodName(field) + "Iterator() {");
            // Values handed out by this iterator go through the static receiver, which disposes
            // those that came from desync.
            codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ".getValueIterator(false, " + fieldIteratedValueNotificationReceiverFieldVarName(field) + ");");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        // The taker acquires every non-null element of the returned array, so the caller must
        // dispose each element it keeps.
        codeBuilder.last().appendln("    " + finalModifier + "public " + fieldType.getTemplatedJavaTypeName() + " " + fieldTakerMethodName(field) + "() {");
            codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " val = " + fieldGetterMethodName(field) + "();");
            codeBuilder.last().appendln("        if (val != null) {");
            codeBuilder.last().appendln("            for (int i = 0; i < val.length; i++) {");
            codeBuilder.last().appendln("                if (val[i] != null) {");
            codeBuilder.last().appendln("                    val[i].acquire();");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        return val;");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        writeOptionalGetterMethods(entity, field, codeBuilder);

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        // The clearer disposes each element before clearing the field, releasing the references
        // the field held.
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldClearerMethodName(field) + "() {");
            codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> iterator = " + fieldFldVarName(field) + ".getValueIterator(true);");
            codeBuilder.last().appendln("        if (iterator != null && iterator.hasNext()) {");
            codeBuilder.last().appendln("            while (iterator.hasNext()) {");
            codeBuilder.last().appendln("                final " + fieldType.getType().getTemplatedJavaTypeName() + " v = iterator.next();");
            codeBuilder.last().appendln("                if (v != null) {");
            codeBuilder.last().appendln("                    v.dispose();");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".clearValue();");
            codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");
    }

    /**
     * Emits the accessors for an enum-array field. Under Protobuf compatibility it adds a static
     * factory for a repeated enum field buffer that uses the field's int adapter. List-based
     * setter and getter work only under Protobuf compatibility, and other encodings get versions
     * that throw UnsupportedOperationException. The other methods follow the primitive-array
     * pattern: array and iterator setters, an adder, the array getter with its EmptyIfNull and
     * Core forms, an iterator and a clearer.
     */
    private final void writeUserEnumerationArrayFieldMethods(
        AdmEntity entity,
        AdmField field,
        AdmEncodingType protoXbufGenCompatibility,
        boolean generateArrayGetterEmptyIfNull,
        AdmSourceCodeBuilder codeBuilder)
    {
        AdmEnumerationArray fieldType = (AdmEnumerationArray)field.getType();
        boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
        String finalModifier = fieldAccessorFinalModifier(entity);

        codeBuilder.newCodeSegment();

        if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
            String fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer}<" + fieldType.getComponentType().getTemplatedJavaTypeName() + ">";
            if (field.isDeprecated()) {
                writeDeprecationComment("    ", field, codeBuilder);
            } else {
                codeBuilder.last().appendln("    /**");
                codeBuilder.last().appendln("     * Returns a wrapped buffer that can be used for doing an efficient bulk");
                codeBuilder.last().appendln("     * copy from an XIterator returned for this field.");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * For example the following would result in a bulk transfer from this message<br>");
                codeBuilder.last().appendln("     * <code>");
                codeBuilder.last().appendln("     * " + fieldBufferType + " preallocated = " + entity.getTemplatedJavaTypeName() + "." + fieldCreateFieldBufferMethodName(field) + "(1024, true);");
                codeBuilder.last().appendln("     * // The following would then result in a buffer copy without any iteration:");
                codeBuilder.last().appendln("     * preallocated.setValue(inboundMessage." + fieldGetterMethodName(field) + "Iterator());");
                codeBuilder.last().appendln("     * // The preallocated bulk copied values can then be transfered to an outbound message:");
                codeBuilder.last().appendln("     * outboundMessage." + fieldSetterMethodName(field) + ".setValueFrom(preallocated);");
                codeBuilder.last().appendln("     * </code>");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * Bulk transfer from the backing buffer may only possible between two fields");
                codeBuilder.last().appendln("     * with the same id (protobuf tag) because the bulk transfered bytes are in protobuf wire");
                codeBuilder.last().appendln("     * format which for most repeated fields encoding the field tag.");
                codeBuilder.last().appendln("     *");
                codeBuilder.last().appendln("     * @param initialBufferLength the initial size of the underlying backing buffer.");
                codeBuilder.last().appendln("     * @param isNative Whether the backing buffer should be a native or heap buffer.");
                codeBuilder.last().appendln("     */");
            }
            codeBuilder.last().appendln("    final static public " + fieldBufferType + " " + fieldCreateFieldBufferMethodName(field) + "(final int initialBufferLength, final boolean isNative) {");
            String allowNulls = protoXbufGenCompatibility == AdmEncodingType.Protobuf ? "false" : "true";
            String nullCheckPolicy = "%{com.prilavia.xbuf.XbufField}.NullValueCheckPolicy.";
            // The policy is read from the entity-array null policy. As in the primitive factory,
            // this Protobuf-only branch makes allowNulls false and resolves IgnoreUnlessSupported
            // to Ignore.
            switch(entity.getNullEntityArrayElementPolicy()) {
            case Ignore: {
                nullCheckPolicy += "Ignore";
                break;
            }
            case IgnoreUnlessSupported: {
                if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
                    nullCheckPolicy += "Ignore";
                } else {
                    nullCheckPolicy += "Unchecked";
                }
                break;
            }
            case Throw: {
                nullCheckPolicy += "Throw";
                break;
            }
            }
            codeBuilder.last().appendln("        return %{com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer}.createFieldBuffer((short)" + field.getId()
                                             + ", " + allowNulls + ", " + nullCheckPolicy + ", initialBufferLength, isNative, " + fieldAdapterFieldVarName(field) + ");");
            codeBuilder.last().appendln("    }");
        }

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        // generate setter
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
        writeReadOnlyValidator(entity, codeBuilder);
        // Setting null or empty on a field that is already empty returns at once, so no update is
        // recorded and the object is not marked dirty. For example, setX(null) on a fresh object
        // leaves isDirty() false.
        codeBuilder.last().appendln("        if ((val == null || val.length == 0) && " + fieldFldVarName(field)+ ".getValues().size() == 0) {");
        codeBuilder.last().appendln("            return;");
        codeBuilder.last().appendln("        }");
        if (!entity.isEmbedded() && entity.isTransactional()) {
            codeBuilder.last().appendln("        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }
        codeBuilder.last().appendln("        if (val != null && val.length > 0) {");
        codeBuilder.last().appendln("            " + fieldFldVarName(field)+ ".setValues(val);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        else {");
        codeBuilder.last().appendln("            " + fieldFldVarName(field)+ ".clearValue();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        // generate iterator setter
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterFromMethodName(field) + "(final %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> val) {");
        writeReadOnlyValidator(entity, codeBuilder);
        if (!entity.isEmbedded() && entity.isTransactional()) {
            codeBuilder.last().appendln("        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }
        // A null iterator clears the field. Any other iterator replaces the values through
        // setValuesFrom.
        codeBuilder.last().appendln("        if (val != null) {");
        codeBuilder.last().appendln("            " + fieldFldVarName(field)+ ".setValuesFrom(val);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        else {");
        codeBuilder.last().appendln("            " + fieldFldVarName(field)+ ".clearValue();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        // generate adder
        writeJsonSetterAnnotations(field, codeBuilder);
        // The adder has no null check of its own. It records the previous array and passes the
        // value straight to addValue.
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldAdderMethodName(field) + "(final " + fieldType.getType().getTemplatedJavaTypeName() + " val) {");
        writeReadOnlyValidator(entity, codeBuilder);
        if (!entity.isEmbedded() && entity.isTransactional()) {
            codeBuilder.last().appendln("            recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }
        codeBuilder.last().appendln("        " + fieldFldVarName(field)+ ".addValue(val);");
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");
        writeFieldFluentMethods(entity, field, codeBuilder);

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        // A field that is not deprecated still gets @Deprecated on its List setter, so the List
        // form is deprecated in every case.
        if (field.isDeprecated()) {
            writeDeprecationComment("    ", field, codeBuilder);
        } else {
            codeBuilder.last().appendln("    @Deprecated");
        }
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        // generate List setter
        if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterMethodName(field) + "List(final %{java.util.List}<" + fieldType.getType().getTemplatedJavaTypeName()+ "> val) {");
            writeReadOnlyValidator(entity, codeBuilder);
            codeBuilder.last().appendln("        if ((val == null || val.isEmpty()) && " + fieldFldVarName(field)+ ".getValues().size() == 0) return;");
            if (!entity.isEmbedded() && entity.isTransactional()) {
                codeBuilder.last().appendln("            recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
            }
            // Under Protobuf the List setter clears through the public clearer and then adds each
            // element in order. The early return spares an already empty field from being marked
            // dirty.
            codeBuilder.last().appendln("        " + fieldClearerMethodName(field)+ "();");
            codeBuilder.last().appendln("        if (val != null && val.size() > 0) {");
            codeBuilder.last().appendln("            for(int i = 0; i < val.size(); i++) {");
            codeBuilder.last().appendln("            " + fieldFldVarName(field)+ ".addValue(val.get(i));");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        _isDirty = true;");
            codeBuilder.last().appendln("    }");
        } else {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterMethodName(field) + "List(final %{java.util.List}<" + fieldType.getType().getTemplatedJavaTypeName()+ "> val) {");
            writeReadOnlyValidator(entity, codeBuilder);
            codeBuilder.last().appendln("        throw new UnsupportedOperationException(\"" + fieldSetterMethodName(field) + "List is currently only supported for xbuf classes generated with Protobuf compatibility\");");
            codeBuilder.last().appendln("    }");
        }

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        // generate getter
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonGetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
        if (generateArrayGetterEmptyIfNull) {
            codeBuilder.last().appendln("        return " + fieldGetterMethodName(field) + "EmptyIfNull();");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");
            codeBuilder.last().appendln("    final private " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "Core() {");
        }

        // The getter returns null for an empty field. EmptyIfNull substitutes the enum's shared
        // EMPTY_ARRAY.
        codeBuilder.last().appendln("        if (" + fieldFldVarName(field) + ".getValues().size() > 0) {");
        codeBuilder.last().appendln("            return " + fieldFldVarName(field) + ".getValuesAsArray();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        return null;");

        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);

        // generate empty-if-null getter
        codeBuilder.last().appendln("    " + finalModifier + "public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "EmptyIfNull() {");
        if (generateArrayGetterEmptyIfNull) {
            codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " val = " + fieldGetterMethodName(field) + "Core();");
        } else {
            codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " val = " + fieldGetterMethodName(field) + "();");
        }
        codeBuilder.last().appendln("        return val != null ? val : " + fieldType.getType().getTemplatedJavaTypeName() + ".EMPTY_ARRAY;");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        // generate List getter
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln("    " + finalModifier + "public %{com.prilavia.lang.XIndexedList}<" + fieldType.getType().getTemplatedJavaTypeName() + "> " + fieldGetterMethodName(field) + "List() {");
            // The List getter copies the values into a new XIndexedList on every call, so adding
            // to or removing from the returned list does not change the field.
            codeBuilder.last().appendln("        final %{com.prilavia.lang.XIndexedList}<" + fieldType.getType().getTemplatedJavaTypeName() + "> rc = new %{com.prilavia.lang.XIndexedList}<" + fieldType.getType().getTemplatedJavaTypeName() + ">();");
            codeBuilder.last().appendln("        if (" + fieldFldVarName(field) + ".getValues().size() > 0) {");
            codeBuilder.last().appendln("            final %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> it = " + fieldFldVarName(field)+ ".getValueIterator();");
            codeBuilder.last().appendln("            while (it.hasNext()) {");
            codeBuilder.last().appendln("                rc.add(it.next());");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        return rc;");
            codeBuilder.last().appendln("    }");
        } else {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln("    " + finalModifier + "public %{com.prilavia.lang.XIndexedList}<" + fieldType.getType().getTemplatedJavaTypeName() + "> " + fieldGetterMethodName(field) + "List() {");
            codeBuilder.last().appendln("        throw new UnsupportedOperationException(\""  + fieldGetterMethodName(field) + "List is currently only supported for xbuf classes generated with Protobuf compatibility\");");
            codeBuilder.last().appendln("    }");
        }

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        // generate iterator
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln("    " + finalModifier + "public %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> " + fieldGetterMethodName(field) + "Iterator() {");
        codeBuilder.last().appendln("        return " + fieldFldVarName(field)+ ".getValueIterator();");
        codeBuilder.last().appendln("    }");

        // generate optional support if needed
        writeOptionalGetterMethods(entity, field, codeBuilder);

        // generate clearer
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldClearerMethodName(field) + "() {");
        codeBuilder.last().appendln("        " + fieldFldVarName(field)+ ".clearValue();");
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");
    }

    /**
     * Emits the accessors for a single enum field. Without an encoding the handle stores ints:
     * null becomes the sentinel, which is Integer.MAX_VALUE when the enum defines 0 and 0
     * otherwise, the getter maps the sentinel back to null, and the checker compares with it. With
     * an encoding the handle is typed by the enum, null clears it, and hasValue decides presence.
     * For an enum without 0, setX(null) stores 0, getX() returns null, and hasX() is false.
     */
    private final void writeUserEnumerationFieldMethods(AdmEntity entity, AdmField field, AdmEncodingType encodingType, AdmSourceCodeBuilder codeBuilder) {
        final AdmEnumeration fieldType = (AdmEnumeration)field.getType();
        final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
        final String finalModifier = fieldAccessorFinalModifier(entity);

        // setter (enum)
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
		writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterMethodName(field) + "(final "+ fieldType.getTemplatedJavaTypeName() + " val) {")
            ;
        writeReadOnlyValidator(entity, codeBuilder);
        // In the transactional path the write happens only inside the changed-value branch, but
        // _isDirty is set after that branch either way, so setting the same value still marks the
        // object dirty.
        if (!entity.isEmbedded() && entity.isTransactional()) {
            codeBuilder.last()
                .appendln("        final "+ fieldType.getTemplatedJavaTypeName() + " existing = " + fieldGetterMethodName(field) + "();")
                .appendln("        if (val != existing) {")
                .appendln("            recordFieldUpdate("+fieldIdxFieldVarName(field)+", existing, val);");
            if (encodingType == null) {
                codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue(val == null ? " + (fieldType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " : val.val);");
            } else {
                codeBuilder.last().appendln("            if (val != null) {");
                codeBuilder.last().appendln("                " + fieldFldVarName(field) + ".setValue(val);");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("            else {");
                codeBuilder.last().appendln("                " + fieldFldVarName(field) + ".clearValue();");
                codeBuilder.last().appendln("            }");            
            }
            codeBuilder.last().appendln("        }");
        } else {
            if (encodingType == null) {
                codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValue(val == null ? " + (fieldType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " : val.val);");
            } else {
                codeBuilder.last().appendln("        if (val != null) {");
                codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue(val);");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        else {");
                codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".clearValue();");
                codeBuilder.last().appendln("        }");
            }
        }
        codeBuilder.last()
            .appendln("        _isDirty = true;")
            .appendln("    }");

        // setter (xbuf fields)
        String xbufFieldType = getXbufFieldType(field.getType(), encodingType);
        if (xbufFieldType != null) {
            // setter (xbuf field)
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            codeBuilder.last()
                .appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}")
                .appendln("    " + finalModifier + "public void " + fieldSetterFromMethodName(field) + "(final " + xbufFieldType + " val) {");
            writeReadOnlyValidator(entity, codeBuilder);
            codeBuilder.last()
                .appendln("        if (val == null) {")
                .appendln("            throw new IllegalArgumentException(\"val cannot be null\");")
                .appendln("        }");
            if (!entity.isEmbedded() && entity.isTransactional()) {
                codeBuilder.last()
                    .appendln("        final "+ fieldType.getTemplatedJavaTypeName() + " existing = " + fieldGetterMethodName(field) + "();");
                if (encodingType == null) {
                    // With int storage the incoming raw int is compared with the existing enum's
                    // val, or with the sentinel when nothing is set, and the new value is recorded
                    // as an enum through fromValue.
                    codeBuilder.last()
                        .appendln("        if (existing == null ? val.getValue() != " + (fieldType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " : val.getValue() != existing.val) {")
                        .appendln("            recordFieldUpdate("+fieldIdxFieldVarName(field)+", existing, " + fieldType.getTemplatedJavaTypeName() + ".fromValue(val.getValue()));")
                        .appendln("        }");
                } else {
                    codeBuilder.last()
                        .appendln("        if (val.getValue() != existing) {")
                        .appendln("            recordFieldUpdate("+fieldIdxFieldVarName(field)+", existing, val.getValue());")
                        .appendln("        }");
                }
            }
            codeBuilder.last()
                .appendln("        " + fieldFldVarName(field) + ".setValueFrom(val);")
                .appendln("        _isDirty=true;")
                .appendln("    }");


            // getter (xbuf field)
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            codeBuilder.last()
                .appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}")
                .appendln("    " + finalModifier + "public " + xbufFieldType + " " + fieldGetterMethodName(field) + "Field() {")
                .appendln("        return " + fieldFldVarName(field) + ";")
                .appendln("    }");
        }
        writeFieldFluentMethods(entity, field, codeBuilder);

        // getter (enum)
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
		writeJsonGetterAnnotations(field, codeBuilder);
        codeBuilder.last()
            .appendln("    " + finalModifier + "public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
        if (encodingType == null) {
            // The getter decodes the stored int through fromValue, and only after checking for the
            // sentinel, so an unset field never reaches fromValue.
            codeBuilder.last()
                .appendln("        final int val = " + fieldFldVarName(field) + ".getValue();")
                .appendln("        return val == " + (fieldType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " ? null : " + fieldType.getTemplatedJavaTypeName() + ".fromValue(val);");
        } else {
            codeBuilder.last()
                .appendln("        return " + fieldFldVarName(field) + ".hasValue() ? " + fieldFldVarName(field) + ".getValue() : null;");
        }
        codeBuilder.last()
            .appendln("    }");
        writeOptionalGetterMethods(entity, field, codeBuilder);

        // checker
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln("    " + finalModifier + "public boolean " + fieldCheckerMethodName(field) + "() {");
        if (encodingType == null) {
            codeBuilder.last().appendln("        return "+fieldFldVarName(field)+".getValue() != " + (fieldType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + ";");
        } else {
            codeBuilder.last().appendln("        return "+fieldFldVarName(field)+".hasValue();");
        }
        codeBuilder.last().appendln("    }");

        // clearer
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldClearerMethodName(field) + "() {");
        codeBuilder.last()
            .appendln("        " + fieldFldVarName(field) + ".clearValue();")
            .appendln("        _isDirty = true;")
            .appendln("    }");
    }

    /**
     * Emits the accessors for a field whose type is an entity. When both this entity and the
     * field's entity are non-embedded, the value is a child node stored with setChild and getChild
     * under the field's fid, and clearing sets it to null. Otherwise the field holds an embedded
     * entity in the container. The setter disposes a value it replaces, the lender acquires before
     * setting, the taker acquires for the caller, the copy getter fills a caller's object, and the
     * clearer disposes and then clears.
     */
    private final void writeUserEntityFieldMethods(AdmEntity entity, AdmField field, AdmSourceCodeBuilder codeBuilder) {
        final AdmEntity fieldType = (AdmEntity)field.getType();
        final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
        final String finalModifier = fieldAccessorFinalModifier(entity);
        if (!entity.isEmbedded() && !fieldType.isEmbedded()) {

            // setter
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
			writeJsonSetterAnnotations(field, codeBuilder);
            codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
            writeReadOnlyValidator(entity, codeBuilder);
            // setChild is called only when the reference changes, so assigning the current child
            // again does nothing.
            codeBuilder.last()
                .appendln("        if (val != " + fieldGetterMethodName(field) + "()) {")
                .appendln("            setChild(" + fieldFidVarName(field) + ", val);")
                .appendln("        }")
                .appendln("    }");
            writeFieldFluentMethods(entity, field, codeBuilder);

            // getter
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
			writeJsonGetterAnnotations(field, codeBuilder);
            codeBuilder.last()
                .appendln("    " + finalModifier + "public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "() {")
                .appendln("        return (" + fieldType.getTemplatedJavaTypeName() + ")getChild(" + fieldFidVarName(field) + ");")
                .appendln("    }");
            writeOptionalGetterMethods(entity, field, codeBuilder);

            // checker
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    " + finalModifier + "public boolean " + fieldCheckerMethodName(field) + "() {");
            codeBuilder.last().appendln("        return getChild(" + fieldFidVarName(field) + ") != null;");
            codeBuilder.last().appendln("    }");

            // clearer
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldClearerMethodName(field) + "() {");
            codeBuilder.last()
                .appendln("        " + fieldSetterMethodName(field) + "(null);")
                .appendln("    }");
        } else {

            // setter
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
			writeJsonSetterAnnotations(field, codeBuilder);
            codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
            writeReadOnlyValidator(entity, codeBuilder);
            // The old value is disposed only when a different value replaces it, so passing the
            // current instance again keeps its reference. In the transactional branch an unchanged
            // value changes nothing, not even the dirty flag. The other branch always writes and
            // marks the object dirty.
            codeBuilder.last()
                .appendln("        final "+ fieldType.getTemplatedJavaTypeName() + " existing = " + fieldGetterMethodName(field) + "();")
                .appendln("        if (existing != null && val != existing) {")
                .appendln("            existing.dispose();")
                .appendln("        }");
            if (!entity.isEmbedded() && entity.isTransactional()) {
                codeBuilder.last().appendln("        if (val != existing) {");
                codeBuilder.last()
                    .appendln("            recordFieldUpdate("+fieldIdxFieldVarName(field)+", existing, val);")
                    .appendln("            if (val != null) {")
                    .appendln("                " + fieldFldVarName(field) + ".setValue(val);")
                    .appendln("            }")
                    .appendln("            else {")
                    .appendln("                " + fieldFldVarName(field) + ".clearValue();")
                    .appendln("            }")
                    .appendln("            _isDirty = true;")
                    .appendln("        }")
                    .appendln("    }");
            } else {
                codeBuilder.last()
                    .appendln("        if (val != null) {")
                    .appendln("            " + fieldFldVarName(field) + ".setValue(val);")
                    .appendln("        }")
                    .appendln("        else {")
                    .appendln("            " + fieldFldVarName(field) + ".clearValue();")
                    .appendln("        }")
                    .appendln("        _isDirty = true;")
                    .appendln("    }");
            }

            // lender
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            // The lender acquires before calling the setter, so if the setter replaces an old
            // value the new one already holds the field's reference.
            codeBuilder.last()
                .appendln("    " + finalModifier + "public void " + fieldLenderMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {")
                .appendln("        if (val != null) {")
                .appendln("            val.acquire();")
                .appendln("        }")
                .appendln("        " + fieldSetterMethodName(field) + "(val);")
                .appendln("    }");
            writeFieldFluentMethods(entity, field, codeBuilder);

            // getter
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
			writeJsonGetterAnnotations(field, codeBuilder);
            codeBuilder.last()
                .appendln("    " + finalModifier + "public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "() {")
                .appendln("        return " + fieldFldVarName(field) + ".getValue();")
                .appendln("    }");

            // copy getter
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            // The copy getter fills the caller's object, using copyInto when a value is present
            // and clearContent when it is absent, so the target always ends up matching this
            // field.
            codeBuilder.last()
                .appendln("    " + finalModifier + "public void " + fieldGetterToMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " to) {")
                .appendln("        if (" + fieldCheckerMethodName(field) + "()) {")
                .appendln("            " + fieldGetterMethodName(field) + "().copyInto(to);")
                .appendln("        }")
                .appendln("        else {")
                .appendln("            to.clearContent();")
                .appendln("        }")
                .appendln("    }");

            // taker
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            // The taker acquires the value before returning it, so the caller holds its own
            // reference and must dispose it.
            codeBuilder.last().appendln("    " + finalModifier + "public " + fieldType.getTemplatedJavaTypeName() + " " + fieldTakerMethodName(field) + "() {")
                .appendln("        final " + fieldType.getTemplatedJavaTypeName() + " val = " + fieldGetterMethodName(field) + "();")
                .appendln("        if (val != null) {")
                .appendln("            val.acquire();")
                .appendln("        }")
                .appendln("        return val;")
                .appendln("    }");
            writeOptionalGetterMethods(entity, field, codeBuilder);

            // checker
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    " + finalModifier + "public boolean " + fieldCheckerMethodName(field) + "() {");
            codeBuilder.last().appendln("        return "+fieldFldVarName(field)+".hasValue();");
            codeBuilder.last().appendln("    }");

            // clearer
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldClearerMethodName(field) + "() {");
            codeBuilder.last()
                .appendln("        final "+ fieldType.getTemplatedJavaTypeName() + " existing = " + fieldGetterMethodName(field) + "();")
                .appendln("        if (existing != null) {")
                .appendln("            existing.dispose();")
                .appendln("        }")
                .appendln("        " + fieldFldVarName(field) + ".clearValue();")
                .appendln("        _isDirty = true;")
                .appendln("    }");
        }
    }

    /**
     * Emits only a getter for a collection field. The getter looks up the child by fid and, when
     * none exists yet, creates one with the collection's create() and stores it with setChild, so
     * it returns a collection even on a fresh object. No setter, checker or clearer is emitted.
     */
    private final void writeUserCollectionFieldMethods(AdmEntity entity, AdmField field, AdmSourceCodeBuilder codeBuilder) {
        final AdmCollection fieldType = (AdmCollection)field.getType();
        final String finalModifier = fieldAccessorFinalModifier(entity);

        // getter
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
        codeBuilder.last()
            .appendln("        " + fieldType.getTemplatedJavaTypeName() + " val = (" + fieldType.getTemplatedJavaTypeName() + ")getChild(" + fieldFidVarName(field) + ");")
            .appendln("        if (val == null) {")
            .appendln("            setChild(" + fieldFidVarName(field) + ", val = " + fieldType.getTemplatedJavaTypeName() + ".create());")
            .appendln("        }")
            .appendln("        return val;")
            .appendln("    }");
    }
    /**
     * Emits setPreserializedFields(buffer), which loads a pre-encoded block of fields into this
     * object with the container's desync policy switched to FrameContainer for the duration.
     * Nested finally blocks release the buffer taken from the IOBuffer and then restore the
     * previous policy, even when decoding throws. An empty buffer decodes the shared empty byte
     * array under the same temporary policy.
     */
    final private void writeSetPreserializedFieldsMethods(AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    final public void setPreserializedFields(final %{com.prilavia.pkt.PktBuffer} buffer) {");
        codeBuilder.last().appendln("        final int length = buffer.getLength();");
        codeBuilder.last().appendln("        if (length > 0) {");
        codeBuilder.last().appendln("            final IOBuffer iobuf = buffer.getIOBuffer();");
        codeBuilder.last().appendln("            final ByteBuffer bytebuf = iobuf.takeBuffer();");
        codeBuilder.last().appendln("            final %{com.prilavia.xbuf.XbufDesyncPolicy} desyncPolicy = _container.getDesyncPolicy();");
        codeBuilder.last().appendln("            try {");
        codeBuilder.last().appendln("                _container.setDesyncPolicy(%{com.prilavia.xbuf.XbufDesyncPolicy}.FrameContainer);");
        codeBuilder.last().appendln("                try {");
        // limit(length) confines decoding to the buffer's valid bytes, since the underlying
        // ByteBuffer can be longer than the data it holds.
        codeBuilder.last().appendln("                    bytebuf.limit(length);");
        codeBuilder.last().appendln("                    deserializeFromByteBuffer(bytebuf);");
        codeBuilder.last().appendln("                }");
        codeBuilder.last().appendln("                finally { ");
        codeBuilder.last().appendln("                    iobuf.releaseBuffer();");
        codeBuilder.last().appendln("                }");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            finally { ");
        codeBuilder.last().appendln("                _container.setDesyncPolicy(desyncPolicy);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        else {");
        codeBuilder.last().appendln("            final %{com.prilavia.xbuf.XbufDesyncPolicy} desyncPolicy = _container.getDesyncPolicy();");
        codeBuilder.last().appendln("            try {");
        codeBuilder.last().appendln("                _container.setDesyncPolicy(%{com.prilavia.xbuf.XbufDesyncPolicy}.FrameContainer);");
        codeBuilder.last().appendln("                deserializeFromByteArray(%{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_BYTE_ARRAY);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            finally {");
        codeBuilder.last().appendln("                _container.setDesyncPolicy(desyncPolicy);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            return;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");              
    }
    

    /**
     * Emits the field id methods and then dispatches on the field's model type to the writer for
     * that kind. AdmArray is tested before its three element kinds, and an array of any other kind
     * gets no accessors. A type matching no branch throws IllegalArgumentException naming its Java
     * and class names, which stops generation.
     */
    private final void writeUserFieldMethods(
        AdmEntity entity,
        AdmField field,
        AdmEncodingType protoXbufGenCompatibility,
        boolean generatArrayFieldsEmptyIfNull,
        AdmSourceCodeBuilder codeBuilder
    ) {
        AdmType fieldType=field.getType();
        writeFieldIdMethods(entity, field, codeBuilder);
        if(fieldType instanceof AdmPrimitive) {
            writeUserPrimitiveFieldMethods(entity, field, protoXbufGenCompatibility, codeBuilder);
        }
        else if(fieldType instanceof AdmArray) {
            if(fieldType instanceof AdmPrimitiveArray) {
                writeUserPrimitiveArrayFieldMethods(entity, field, protoXbufGenCompatibility, generatArrayFieldsEmptyIfNull, codeBuilder);
            }
            else if(fieldType instanceof AdmEntityArray) {
                writeUserEntityArrayFieldMethods(entity, field, protoXbufGenCompatibility, generatArrayFieldsEmptyIfNull, codeBuilder);
            }
            else if(fieldType instanceof AdmEnumerationArray) {
                writeUserEnumerationArrayFieldMethods(entity, field, protoXbufGenCompatibility, generatArrayFieldsEmptyIfNull, codeBuilder);
            }
        }
        else if(fieldType instanceof AdmEnumeration) {
            writeUserEnumerationFieldMethods(entity, field, protoXbufGenCompatibility, codeBuilder);
        }
        else if(fieldType instanceof AdmEntity) {
            writeUserEntityFieldMethods(entity, field, codeBuilder);
        }
        else if(fieldType instanceof AdmCollection) {
            writeUserCollectionFieldMethods(entity, field, codeBuilder);
        }
        else throw new IllegalArgumentException("unknown field type '"+fieldType.getTemplatedJavaTypeName()+"' (class="+fieldType.getClass().getName()+")");
    }

    /**
     * Emits the accessor section: the preserialized-fields loader, the contained-entity collection
     * element methods, and then each field's accessors in field-list order.
     */
    final private void writeFieldMethods(
        AdmEntity entity,
        List<AdmField> fields,
        AdmEncodingType protoXbufGenCompatibility,
        boolean generatArrayFieldsEmptyIfNull,
        AdmSourceCodeBuilder codeBuilder
    ) {
        codeBuilder.last().appendln("    // ----- Field getter/setter methods -----");
        
        writeSetPreserializedFieldsMethods(codeBuilder);
        
        writeContainedEntityCollectionElementMethods(entity, codeBuilder);
        
        Iterator<AdmField> fieldIterator=fields.iterator();
        while(fieldIterator.hasNext()) {
            writeUserFieldMethods(entity, fieldIterator.next(), protoXbufGenCompatibility, generatArrayFieldsEmptyIfNull, codeBuilder);
        }

        codeBuilder.last().appendln("    // ----- Field getter/setter methods -----");
    }
    
    /**
     * Emits isDirty(), which exposes the flag that mutators set and sync() clears. The entity and
     * field arguments do not change the output.
     */
    private void writeIsDirtyMethod(AdmEntity entity, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    final public boolean isDirty() {");
        codeBuilder.last().appendln("        return _isDirty;");
        codeBuilder.last().appendln("    }");
    }
              
	/**
	 * Writes the schema creation method
	 */
	private final void writeSchemaCreateMethod(AdmEntity entity, List<AdmField> fields, AdmEncodingType protoXbufGenCompatibility, AdmSourceCodeBuilder codeBuilder) {
        // static field lookup maps
        codeBuilder.last().appendln("    // ----- x-buf schema creation method -----");
        // The static maps let the schema find a field's slot in the fields array by id or by
        // capitalized name. The two doubles are the colt map's minimum and maximum load factors.
        // Slots are numbered in list order over the fields whose isEmbedded() is true, and that
        // count sizes the array createSchema fills. For example, with fields a, b and c where only
        // a and c qualify, a gets slot 0, c gets slot 1, and the array has length 2.
        codeBuilder.last().appendln("    final private static %{cern.colt.map.OpenIntObjectHashMap} fieldMapById = new %{cern.colt.map.OpenIntObjectHashMap}(" + fields.size() + ", 0.0, 0.5);");
        codeBuilder.last().appendln("    final private static %{java.util.Map}<String, Integer> fieldMapByName = new %{java.util.HashMap}<String, Integer>(" + fields.size() + ");");
        codeBuilder.last().appendln("    static {");
        Iterator<AdmField> fieldIterator = fields.iterator();
        int fieldIndex = 0;
        while(fieldIterator.hasNext()){
        	AdmField field = fieldIterator.next();
        	if(!field.isEmbedded())
        		continue;
        	codeBuilder.last().appendln("        fieldMapById.put(" + field.getId() + ", " + fieldIndex + ");");
        	codeBuilder.last().appendln("        fieldMapByName.put(\"" + toFirstLetterUppercase(field.getName()) + "\", " + fieldIndex + ");");
        	fieldIndex++;
        }
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("");        
        // The emitted createSchema builds a new XbufSchema on each call, and the initializer calls
        // it once per instance. This second pass numbers slots again in list order and advances
        // fieldIndex after each emitted entry, while non-embedded entity fields and types outside
        // the handled kinds continue without advancing.
        codeBuilder.last().appendln("    final public static %{com.prilavia.xbuf.XbufSchema} createSchema() {");
        codeBuilder.last().appendln("        final %{com.prilavia.xbuf.XbufField}[] fields = new %{com.prilavia.xbuf.XbufField} [" + fieldIndex + "];");
        
        // write each field schema
        fieldIterator = fields.iterator();
        fieldIndex = 0;
        while(fieldIterator.hasNext()){
        	AdmField field = fieldIterator.next();
        	AdmType fieldType = field.getType();
        	
        	// primitive
            if(fieldType instanceof AdmPrimitive){
            	AdmPrimitive primitive = (AdmPrimitive)fieldType;
                // Fixed-width scalar fields also receive the field's pinned flag. The
                // variable-width forms used under any compatibility encoding take only the id and
                // the name. Every id is cast to short in the emitted code.
                switch(primitive.getType()){
                    case String:
                        // string   
                    	codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufStringField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        break;
                    case Byte:
                        // fixed width unless a compatibility encoding is set
                        if(protoXbufGenCompatibility == null){
                            // fixed width
                            codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufByteField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        }
                        else{
                            // variable width
                            codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableByteField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }
                        break;
                    case Short:
                        // fixed width unless a compatibility encoding is set
                        if(protoXbufGenCompatibility == null){
                            // fixed width
                            codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufShortField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        }
                        else{
                            // variable width
                            codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableShortField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }
                        break;
                    case Integer:
                        // fixed width unless a compatibility encoding is set
                        if(protoXbufGenCompatibility == null){
                            // fixed width
                            codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufIntField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");                            
                        }
                        else{
                            // variable width
                        	codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableIntField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }
                        break;
                    case Long:
                        // fixed width unless a compatibility encoding is set
                        if(protoXbufGenCompatibility == null){
                            // fixed width
                            codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufLongField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");                            
                        }
                        else{
                            // variable width
                        	codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableLongField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }
                        break;
                    case Float:
                        codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufFloatField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        break;
                    case Double:
                        codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufDoubleField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        break;
                    case Char:
                        // fixed width unless a compatibility encoding is set
                        if(protoXbufGenCompatibility == null){
                            // fixed width
                            codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufCharField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        }
                        else{
                            // variable width
                            codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableCharField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }
                        break;
                    case Boolean:
                        // fixed width unless a compatibility encoding is set
                        if(protoXbufGenCompatibility == null){
                            // fixed width
                            codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufBooleanField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        }
                        else{
                            // variable width
                            codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableBooleanField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }
                        break;
                    case UUID:
                        // fixed width
                        codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufUUIDField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        break;
                    case Currency:
                        // fixed width
                        codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufCurrencyField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        break;
                    case Date:
                        // fixed width unless a compatibility encoding is set
                        if(protoXbufGenCompatibility == null){
                            // fixed width
                            codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufDateField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        }
                        else{
                            // variable width
                            codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableDateField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }
                        break;
            		default:
            			break;
                }                                                                                                
            }
            // primitive array
            else if(fieldType instanceof AdmPrimitiveArray){
                AdmPrimitiveArray primitiveArray = (AdmPrimitiveArray)fieldType;                 
                
            	switch(primitiveArray.getType()){
		        	case String:{
		                // String lists take allowNull false only under Protobuf. The check policy
		                // maps Ignore to Ignore and Throw to Throw, and IgnoreUnlessSupported
		                // becomes Ignore under Protobuf and Unchecked otherwise. Date, UUID and
		                // Currency lists repeat this mapping.
		                String allowNull = (protoXbufGenCompatibility == AdmEncodingType.Protobuf ? "false" : "true");
		                String nullCheckPolicy = "%{com.prilavia.xbuf.XbufField}.NullValueCheckPolicy.";
		            	switch(entity.getNullPrimitiveArrayElementPolicy()){
		            		case Ignore:
		                		nullCheckPolicy += "Ignore";
		            			break;
		            		case IgnoreUnlessSupported:
		                        if (protoXbufGenCompatibility == AdmEncodingType.Protobuf)
		                        	nullCheckPolicy += "Ignore";
		                        else nullCheckPolicy += "Unchecked";
		            			break;
		            		case Throw:
		                		nullCheckPolicy += "Throw";
		            			break;
						default:
							break;
		            	}                                 	
	                    codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufStringListField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + allowNull + ", " + nullCheckPolicy + ");");		        		
		        		break;
		        	}
		        	case Byte:{
		                // fixed width unless a non x-buf compatibility encoding is set
		                if(protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
		                    codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufByteArrayField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                else{
		                    // variable width
		                	codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableByteListField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                }		            		
		        		break;
		        	}
		        	case Short:{
		                // fixed width unless a non x-buf compatibility encoding is set
		                if(protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
		                    codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufShortArrayField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                else{
		                    // variable width
		                	codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableShortListField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                }		            		
		        		break;
		        	}
		        	case Integer:{
		                // fixed width unless a non x-buf compatibility encoding is set
		                if(protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
		                    codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufIntArrayField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                else{
		                    // variable width
		                	codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableIntListField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                }		            		
		        		break;
		        	}
		        	case Long:{
		                // fixed width unless a non x-buf compatibility encoding is set
		                if(protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
		                    codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufLongArrayField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                else{
		                    // variable width
		                	codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableLongListField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                }		            		
		        		break;
		        	}
		        	case Float:{
		                // Float arrays follow the same split as the other numeric arrays, but the
		                // list form is XbufFloatListField without the Variable prefix, matching
		                // getXbufFieldType.
		                if(protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
		                    codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufFloatArrayField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                else{
		                	codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufFloatListField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                }		            		
		        		break;
		        	}
		        	case Double:{
		                // fixed width unless a non x-buf compatibility encoding is set
		                if(protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
		                    codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufDoubleArrayField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                else{
		                    // variable width
		                	codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufDoubleListField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                }		            		
		        		break;
		        	}
		        	case Char:{
		                // fixed width unless a non x-buf compatibility encoding is set
		                if(protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
		                    codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufCharArrayField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                else{
		                    // variable width
		                	codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableCharListField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                }		            		
		        		break;
		        	}
		        	case Boolean:{
		                // fixed width unless a non x-buf compatibility encoding is set
		                if(protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
		                    codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufBooleanArrayField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                else{
		                    // variable width
		                	codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableBooleanListField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                }		            		
		        		break;
		        	}
		        	case Date:{
		                String allowNull = (protoXbufGenCompatibility == AdmEncodingType.Protobuf ? "false" : "true");
		                String nullCheckPolicy = "%{com.prilavia.xbuf.XbufField}.NullValueCheckPolicy.";
		            	switch(entity.getNullPrimitiveArrayElementPolicy()){
		            		case Ignore:
		                		nullCheckPolicy += "Ignore";
		            			break;
		            		case IgnoreUnlessSupported:
	                        	if(protoXbufGenCompatibility == AdmEncodingType.Protobuf)
	                        		nullCheckPolicy += "Ignore";
	                        	else nullCheckPolicy += "Unchecked";
		            			break;
		            		case Throw:
		                		nullCheckPolicy += "Throw";
		            			break;
						default:
							break;
		            	}
		            	// Date arrays pass the null settings to both the fixed array form and the
		            	// variable list form.
		            	if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
		                	// fixed width
		            		codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufDateArrayField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + allowNull + ", " + nullCheckPolicy + ");");
		            	else{
                        // variable width
		            	codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableDateListField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + allowNull + ", " + nullCheckPolicy + ");");		                
		            	}
		        		break;
		        	}
                    case UUID:
                    {
                        String allowNull = (protoXbufGenCompatibility == AdmEncodingType.Protobuf ? "false" : "true");
                        String nullCheckPolicy = "%{com.prilavia.xbuf.XbufField}.NullValueCheckPolicy.";
                        switch(entity.getNullPrimitiveArrayElementPolicy()){
                            case Ignore:
                                nullCheckPolicy += "Ignore";
                                break;
                            case IgnoreUnlessSupported:
                                if (protoXbufGenCompatibility == AdmEncodingType.Protobuf)
                                    nullCheckPolicy += "Ignore";
                                else nullCheckPolicy += "Unchecked";
                                break;
                            case Throw:
                                nullCheckPolicy += "Throw";
                                break;
                            default:
                                break;
                        }
                        codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufUUIDArrayField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + allowNull + ", " + nullCheckPolicy + ");");
                        break;
                    }
                    case Currency:
                    {
                        String allowNull = (protoXbufGenCompatibility == AdmEncodingType.Protobuf ? "false" : "true");
                        String nullCheckPolicy = "%{com.prilavia.xbuf.XbufField}.NullValueCheckPolicy.";
                        switch(entity.getNullPrimitiveArrayElementPolicy()){
                            case Ignore:
                                nullCheckPolicy += "Ignore";
                                break;
                            case IgnoreUnlessSupported:
                                if (protoXbufGenCompatibility == AdmEncodingType.Protobuf)
                                    nullCheckPolicy += "Ignore";
                                else nullCheckPolicy += "Unchecked";
                                break;
                            case Throw:
                                nullCheckPolicy += "Throw";
                                break;
                            default:
                                break;
                        }
                        codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufCurrencyListField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + allowNull + ", " + nullCheckPolicy + ");");
                        break;
                    }
            		default:
            			throw new IllegalStateException("Unsupported primitive array type '" + primitiveArray.getType() + "'");
                }
        
            }        	
            // entity
            else if(fieldType instanceof AdmEntity){
            	// A non-embedded entity field is a child node and takes no slot in the fields
            	// array.
            	if(!((AdmEntity)fieldType).isEmbedded())
            		continue;            	
            	codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = " + ((AdmEntity)fieldType).getTemplatedJavaTypeName() + ".Field.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
            }
            // entity array
            else if(fieldType instanceof AdmEntityArray){
            	AdmEntityArray entityArray = (AdmEntityArray)fieldType;
            	// Entity arrays use the element class's ListField under every encoding, so the
            	// element class must also be generated with its nested field classes.
            	codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = " + entityArray.getType().getTemplatedJavaTypeName() + ".ListField.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");                         	
            	
            }
            // enum
            else if(fieldType instanceof AdmEnumeration){
            	AdmEnumeration enumType = (AdmEnumeration)fieldType;
            	// An enum whose values include 0 passes Integer.MAX_VALUE to the int field, the
            	// same sentinel the adapters and accessors use for an unset value. Other enums use
            	// the shorter overload.
            	if(protoXbufGenCompatibility == null){
            		// fixed width enum
	            	if(enumType.hasValue(0)){
	                    codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufIntField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", Integer.MAX_VALUE, " + field.isPinned() + ");");                    
	            	}
	            	else{
	                    codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufIntField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
	            	}
            	}
            	else{
            		// variable width enum
                	codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableEnumField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + fieldAdapterFieldVarName(field) + ");");
            	}                                      	
            }
            // enum array
            else if(fieldType instanceof AdmEnumerationArray){
                // The null settings for an enum array come from the entity-array null policy, the
                // same source the enum field-buffer factory uses, and not from the primitive-array
                // policy.
                String allowNull = (protoXbufGenCompatibility == AdmEncodingType.Protobuf ? "false" : "true");
                String nullCheckPolicy = "%{com.prilavia.xbuf.XbufField}.NullValueCheckPolicy.";
            	switch(entity.getNullEntityArrayElementPolicy()){
            		case Ignore:
                		nullCheckPolicy += "Ignore";
            			break;
            		case IgnoreUnlessSupported:
                        if (protoXbufGenCompatibility == AdmEncodingType.Protobuf)
                        	nullCheckPolicy += "Ignore";
                        else nullCheckPolicy += "Unchecked";
            			break;
            		case Throw:
                		nullCheckPolicy += "Throw";
            			break;
				default:
					break;
            	}
            	
            	// allowNull and the policy reach only the list form; the fixed width form is a
            	// plain int array field. Xbuf compatibility takes the list form that
            	// getXbufFieldType declares.
            	if(protoXbufGenCompatibility == null)
            		codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufIntArrayField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
				else codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableEnumListField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + fieldAdapterFieldVarName(field) + ", " + allowNull + ", " + nullCheckPolicy + ");");
            }
        	else{
        		// Collections and any other unhandled type skip the slot increment below.
        		continue;
        	}
            fieldIndex++;
        }
        // The schema receives the filled array together with both lookup maps, so slot numbers in
        // the maps must match the array positions.
        codeBuilder.last().appendln("        return %{com.prilavia.xbuf.XbufSchema}.create(fields, fieldMapByName, fieldMapById);");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    // ----- x-buf schema creation method -----");
    }
    /**
     * Emits serializeToByteArray(). Each packet serializer calls sync() first so pending field
     * changes reach the buffer, and then copies the packet body's bytes out. This one returns a
     * new array exactly as long as the body.
     */
    private final void writeSerializeToByteArrayMethod( AdmScopedType type, final AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public byte[] serializeToByteArray() {");
        codeBuilder.last().    appendln("        sync();");
        codeBuilder.last().    appendln("        final %{com.prilavia.pkt.PktBuffer} bodyBuffer = _packet.getBody().getBuffer();");
        codeBuilder.last().    appendln("        final byte[] array = new byte[bodyBuffer.getLength()];");
        codeBuilder.last().    appendln("        bodyBuffer.getTo(0, array, 0, array.length);");
        codeBuilder.last().    appendln("        return array;");
        codeBuilder.last().appendln("    }");
    }

    /**
     * serializeToByteBuffer allocates a heap ByteBuffer of the body length and copies into it.
     * serializeToIOBuffer does the same into an IOBuffer whose native or heap backing the caller
     * chooses.
     */
    private final void writeSerializeToByteBufferMethod( AdmScopedType type, final AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public %{java.nio.ByteBuffer} serializeToByteBuffer() {");
        codeBuilder.last().    appendln("        sync();");
        codeBuilder.last().    appendln("        final %{com.prilavia.pkt.PktBuffer} bodyBuffer = _packet.getBody().getBuffer();");
        codeBuilder.last().    appendln("        final %{java.nio.ByteBuffer} buffer = %{java.nio.ByteBuffer}.allocate(bodyBuffer.getLength());");
        codeBuilder.last().    appendln("        bodyBuffer.getTo(0, buffer, buffer.capacity());");
        codeBuilder.last().    appendln("        return buffer;");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public %{com.prilavia.io.IOBuffer} serializeToIOBuffer(final boolean useNative) {");
        codeBuilder.last().    appendln("        sync();");
        codeBuilder.last().    appendln("        final %{com.prilavia.pkt.PktBuffer} bodyBuffer = _packet.getBody().getBuffer();");
        codeBuilder.last().    appendln("        final %{com.prilavia.io.IOBuffer} ioBuffer = %{com.prilavia.io.IOBuffer}.create(bodyBuffer.getLength(), useNative);");
        codeBuilder.last().    appendln("        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());");
        codeBuilder.last().    appendln("        return ioBuffer;");
        codeBuilder.last().appendln("    }");
    }

    /**
     * serializeToPacket returns the backing packet itself after acquiring it, so the caller owns
     * one reference and must dispose it, while this object keeps its own reference.
     */
    private final void writeSerializeToPacketMethod(AdmScopedType type, final AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public %{com.prilavia.pkt.PktPacket} serializeToPacket() {");
        codeBuilder.last().    appendln("        sync();");
        codeBuilder.last().    appendln("        _packet.acquire();");
        codeBuilder.last().    appendln("        return _packet;");
        codeBuilder.last().appendln("    }");

    }

    /**
     * Each packet deserializer drops field references and resets the container before decoding
     * into this object's packet body, so values absent from the input do not survive. It then
     * marks the object clean. Any exception, checked or not, is wrapped in RuntimeException.
     */
    private final void writeDeserializeFromByteArrayMethod(AdmScopedType type, final AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFromByteArray(final byte[] array) {");
        codeBuilder.last().    appendln("        try {");
        codeBuilder.last().        appendln("            clearFieldReferences();");
        codeBuilder.last().        appendln("            _container.reset();");
        codeBuilder.last().        appendln("            _packet.getBody().deserialize(array, 0, array.length);");
        codeBuilder.last().        appendln("            _isDirty = false;");
        codeBuilder.last().        appendln("            return this;");
        codeBuilder.last().    appendln("        }");
        codeBuilder.last().    appendln("        catch (Exception e) {");
        codeBuilder.last().        appendln("            throw new RuntimeException(e);");
        codeBuilder.last().    appendln("       }");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromByteBufferMethod(AdmScopedType type, final AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFromByteBuffer(final %{java.nio.ByteBuffer} buffer) {");
        // mark() before decoding and reset() in finally restore the caller's buffer position, so
        // decoding does not consume the buffer even when it fails. For example, a buffer at
        // position 10 is back at 10 afterwards.
        codeBuilder.last().    appendln("        buffer.mark();");
        codeBuilder.last().    appendln("        try {");
        codeBuilder.last().        appendln("            clearFieldReferences();");
        codeBuilder.last().        appendln("            _container.reset();");
        codeBuilder.last().        appendln("            _packet.getBody().deserialize(buffer, buffer.remaining());");
        codeBuilder.last().        appendln("            _isDirty = false;");
        codeBuilder.last().        appendln("            return this;");
        codeBuilder.last().    appendln("        }");
        codeBuilder.last().    appendln("        catch (Exception e) {");
        codeBuilder.last().        appendln("            throw new RuntimeException(e);");
        codeBuilder.last().    appendln("        }");
        codeBuilder.last().    appendln("        finally {");
        codeBuilder.last().        appendln("            buffer.reset();");
        codeBuilder.last().    appendln("        }");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromPacketMethod(AdmScopedType type, final AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFromPacket(final %{com.prilavia.pkt.PktPacket} packet) {");
        codeBuilder.last().    appendln("        try {");
        codeBuilder.last().        appendln("            clearFieldReferences();");
        codeBuilder.last().        appendln("            _container.reset();");
        // The source packet's body is decoded from offset 0 to its length into this object's own
        // packet body, so this object keeps its packet and does not adopt the caller's.
        codeBuilder.last().        appendln("            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());");
        codeBuilder.last().        appendln("            _isDirty = false;");
        codeBuilder.last().        appendln("            return this;");
        codeBuilder.last().    appendln("        }");
        codeBuilder.last().    appendln("        catch (Exception e) {");
        codeBuilder.last().        appendln("            throw new RuntimeException(e);");
        codeBuilder.last().    appendln("        }");
        codeBuilder.last().    appendln("        finally {");
        // The passed packet is disposed in the finally block, so this method takes over the
        // caller's reference even when decoding fails.
        codeBuilder.last().        appendln("            packet.dispose();");
        codeBuilder.last().    appendln("        }");
        codeBuilder.last().appendln("    }");
    }

    /**
     * Emits sync(), which writes pending field changes into the container's backing buffer. With
     * SPARSE_CONTENT hinted it delegates entirely to _container.sync(); otherwise a clean object
     * returns at once. For classes with container fields it brackets the work with syncPrepare and
     * syncDone, and rewrites in field order only fields at or above _lateSyncBoundary that have a
     * value, advancing pos by each field's result. For example, a boundary of 3 with values at
     * indexes 1, 3 and 4 rewrites fields 3 and 4.
     */
    private final void writeSyncMethod(AdmScopedType type, final List<AdmField> fields, final AdmSourceCodeBuilder codeBuilder)
    {
        // @Override is added only for collections and non-embedded entities, which inherit sync
        // from their base types. Embedded entities get the method without the annotation.
        if ((type instanceof AdmCollection) || !((AdmEntity) type).isEmbedded()) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln("    final public void sync() {");
        codeBuilder.last().    appendln("        if ((_optimizationHints & %{com.prilavia.xbuf.XbufOptimizations}.SPARSE_CONTENT) == %{com.prilavia.xbuf.XbufOptimizations}.SPARSE_CONTENT) {_container.sync(); return;}");
        codeBuilder.last().    appendln("        if (!_isDirty) {return;}");
        if (getSyncedFieldCount(type, fields) > 0) {
            codeBuilder.last().    appendln("        final %{com.prilavia.pkt.PktBuffer} buffer = _container.getBackingBuffer();");
            codeBuilder.last().    appendln("        int pos = _container.syncPrepare();");
            codeBuilder.last().    appendln("        try {");
            // A boundary of Integer.MAX_VALUE means no field needs rewriting. The return still
            // passes through the finally block, so syncDone runs and _isDirty is cleared.
            codeBuilder.last().        appendln("            if (_lateSyncBoundary == Integer.MAX_VALUE) {return;}");
            boolean first = true;
            for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
                AdmField field = fieldIterator.next();
                if ((field.getType() instanceof AdmEntity) && !((AdmEntity)field.getType()).isEmbedded()) {
                    continue;
                }
                if (field.getType() instanceof AdmCollection) {
                    continue;
                }
                if (first) {
                    // The hasValues array is fetched once, before the first field's check, and
                    // indexed by each handle's index.
                    codeBuilder.last().appendln("            final boolean[] hasValues = _container.getHasValues();");
                    first = false;
                }
                // The field's model index is written as a literal and compared at run time with
                // the boundary the container reported.
                codeBuilder.last().appendln("            if (" + field.getIndex() + " >= _lateSyncBoundary && hasValues[" + fieldFldVarName(field) + ".index]) {");
                codeBuilder.last().    appendln("                pos += " + fieldFldVarName(field) + ".sync(buffer, pos);");
                codeBuilder.last().appendln("            }");
            }
            codeBuilder.last().    appendln("        }");
            codeBuilder.last().    appendln("        finally {");
            codeBuilder.last().        appendln("            _container.syncDone();");
            codeBuilder.last().        appendln("            _isDirty = false;");
            codeBuilder.last().    appendln("        }");
            codeBuilder.last().appendln("    }");
        }
        else {
            // A class with no container fields still runs prepare and done on its container before
            // clearing the flag, so the container's own framing is kept current.
            codeBuilder.last().    appendln("        _container.syncPrepare();");
            codeBuilder.last().    appendln("        _container.syncDone();");
            codeBuilder.last().    appendln("        _isDirty = false;");
            codeBuilder.last().appendln("    }");
        }
    }

    /**
     * Emits isPooled(), which is true only when the backing packet exists and came from a pool.
     */
    private final void writeIsPooledMethod(final AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final protected boolean isPooled() {");
        codeBuilder.last().    appendln("        return _packet != null && _packet.getPool() != null;");
        codeBuilder.last().appendln("    }");
    }
    
    /**
     * For embedded entities, copy() takes a pooled instance, and copyInto syncs this object and
     * decodes its whole backing buffer into the target, so unrecognized fields carried in the
     * buffer travel too. For messages, copyInto serializes to a native IOBuffer, decodes the
     * target from it, releases and disposes the buffer, and then copies the copyable fields. Both
     * refuse a read-only target. Other non-embedded entities get no copy methods here.
     */
    private final void writeCopyMethods(AdmEntity type, final AdmSourceCodeBuilder codeBuilder)
    {
        if (type.isEmbedded()) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * Creates a copy of this " + type.getTemplatedJavaTypeName() + ".");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * The copy copies primitive, enum and embedded entity fields into");
            codeBuilder.last().appendln("     * the returned copy. Each embedded entity field is cloned so that modifications made");
            codeBuilder.last().appendln("     * to the copy's embedded entity fields do not affect this " + type.getTemplatedJavaTypeName() + "'s embedded entity fields.");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * The returned copy will be writeable even if this " + type.getTemplatedJavaTypeName() + " is read only.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <h2> Xbuf Pass-through Fields</h2>");
            codeBuilder.last().appendln("     * When backed by a buffer, this operation copies the underlying buffer which means that if");
            codeBuilder.last().appendln("     * the message was deserialized from with unrecognized fields, such fields will be");
            codeBuilder.last().appendln("     * preserved in the copy as well.");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * @return The copied entity.");
            codeBuilder.last().appendln("     */");
            codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " copy() {");
            codeBuilder.last().    appendln("        final " + type.getTemplatedJavaTypeName() + " copy = " + type.getTemplatedJavaTypeName() + ".create();");
            codeBuilder.last().    appendln("        copyInto(copy);");
            codeBuilder.last().    appendln("        return copy;");
            codeBuilder.last().appendln("    }");
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * Copies the contents of this " + type.getTemplatedJavaTypeName() + " into the target.");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * The copy clears the target's contents and copies primitive, enum and embedded entity fields into");
            codeBuilder.last().appendln("     * the provided copy. Each embedded entity field is cloned so that modifications made");
            codeBuilder.last().appendln("     * to the copy's embedded entity fields do not affect this " + type.getTemplatedJavaTypeName() + "'s embedded entity fields.");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * The returned copy will be writeable even if this " + type.getTemplatedJavaTypeName() + " is read only.");
            codeBuilder.last().appendln("     * <h2>Xbuf Pass-through Fields</h2>");
            codeBuilder.last().appendln("     * When backed by a buffer, this operation copies the underlying buffer which means that if");
            codeBuilder.last().appendln("     * the message was deserialized from with unrecognized fields, such fields will be");
            codeBuilder.last().appendln("     * preserved in the copy as well.");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * @param copy The target into which to copy.");
            codeBuilder.last().appendln("     */");
            codeBuilder.last().appendln("    final public void copyInto(final " + type.getTemplatedJavaTypeName() + " copy) {");
            codeBuilder.last().    appendln("        if (copy.readOnly) {throw new IllegalStateException(\"target is read only\");}");
            // sync() runs before the bytes are read, so changes made through setters are in the
            // buffer being copied.
            codeBuilder.last().    appendln("        sync();");
            codeBuilder.last().    appendln("        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());");
            codeBuilder.last().appendln("    }");
        }
        else if (type instanceof AdmMessage) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * {@inheritDoc}");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <h2> Xbuf Pass-through Fields</h2>");
            codeBuilder.last().appendln("     * When backed by a buffer, this operation copies the underlying buffer which means that if");
            codeBuilder.last().appendln("     * the message was deserialized from with unrecognized fields, such fields will be");
            codeBuilder.last().appendln("     * preserved in the copy as well.");
            codeBuilder.last().appendln("     */ ");
            codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " copy() {");
            codeBuilder.last().    appendln("        final " + type.getTemplatedJavaTypeName() + " copy = " + type.getTemplatedJavaTypeName() + ".create();");
            codeBuilder.last().    appendln("        copyInto(copy);");
            codeBuilder.last().    appendln("        return copy;");
            codeBuilder.last().appendln("    }");
            
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * {@inheritDoc}");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <h2>Xbuf Pass-through Fields</h2>");
            codeBuilder.last().appendln("     * When backed by a buffer, this operation copies the underlying buffer which means that if");
            codeBuilder.last().appendln("     * the message was deserialized from with unrecognized fields, such fields will be");
            codeBuilder.last().appendln("     * preserved in the copy as well.");
            codeBuilder.last().appendln("     */ ");
            codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    final public void copyInto(final " + type.getTemplatedJavaTypeName() + " copy) {");
            codeBuilder.last().    appendln("        if (copy.readOnly) {throw new IllegalStateException(\"copy target is read only\");}");
            // The message copy passes through a native IOBuffer. takeBuffer lends its ByteBuffer
            // to the decoder, and releaseBuffer returns the IOBuffer so it can be disposed in the
            // same statement.
            codeBuilder.last().    appendln("        final %{com.prilavia.io.IOBuffer} buffer = serializeToIOBuffer(true);");
            codeBuilder.last().    appendln("        copy.deserializeFromByteBuffer(buffer.takeBuffer());");
            codeBuilder.last().    appendln("        buffer.releaseBuffer().dispose();");
            codeBuilder.last().    appendln("        copyCopyableFieldsToCopy(copy);");
            codeBuilder.last().appendln("    }");
        }
    }

    /**
     * Emits the message-view serializer section for non-embedded entities: three serializers,
     * three deserializers, sync, isPooled and, for messages, the copy methods.
     */
    private final void writeMessageViewSerializerMethods(AdmScopedType type, final List<AdmField> fields, final AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.last().appendln("    // ----- MessageView methods -----");
        writeSerializeToByteArrayMethod(type, codeBuilder);
        writeSerializeToByteBufferMethod(type, codeBuilder);
        writeSerializeToPacketMethod(type, codeBuilder);
        writeDeserializeFromByteArrayMethod(type, codeBuilder);
        writeDeserializeFromByteBufferMethod(type, codeBuilder);
        writeDeserializeFromPacketMethod(type, codeBuilder);
        writeSyncMethod(type, fields, codeBuilder);
        writeIsPooledMethod(codeBuilder);
        if (type instanceof AdmMessage) {
            writeCopyMethods((AdmMessage) type, codeBuilder);
        }
        codeBuilder.last().appendln("    // ----- MessageView methods -----");
    }


    /**
     * Embedded entities always report being buffer-backed, because their values live in their own
     * container buffer.
     */
    private final void writeEmbeddedEntityIsBufferBacked(AdmScopedType type, final AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public boolean isBufferBacked() {");
        codeBuilder.last().    appendln("        return true;");
        codeBuilder.last().appendln("    }");
    }

    /**
     * Emits the private serializeToPacketBuffer(buffer, offset), which syncs, copies the
     * container's bytes into the target at offset, and returns the byte count. The nested Field
     * codec's serialize returns that count.
     */
    private final void writeEmbeddedEntitySerializeToPacketBufferMethod(AdmScopedType type, final AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final private int serializeToPacketBuffer(final %{com.prilavia.pkt.PktBuffer} buffer, final int offset) {");
        codeBuilder.last().    appendln("        sync();");
        codeBuilder.last().    appendln("        final %{com.prilavia.pkt.PktBuffer} containerBuffer = _container.getBackingBuffer();");
        codeBuilder.last().    appendln("        final int length = containerBuffer.getLength();");
        codeBuilder.last().    appendln("        buffer.putFrom(offset, containerBuffer, 0, length);");
        codeBuilder.last().    appendln("        return length;");
        codeBuilder.last().appendln("    }");
    }

    /**
     * Embedded serializers copy from the container's backing buffer, since embedded entities have
     * no packet.
     */
    private final void writeEmbeddedEntitySerializeToByteArrayMethod(AdmScopedType type, final AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public byte[] serializeToByteArray() {");
        codeBuilder.last().    appendln("        sync();");
        codeBuilder.last().    appendln("        final %{com.prilavia.pkt.PktBuffer} containerBuffer = _container.getBackingBuffer();");
        codeBuilder.last().    appendln("        final byte[] array = new byte[containerBuffer.getLength()];");
        codeBuilder.last().    appendln("        containerBuffer.getTo(0, array, 0, array.length);");
        codeBuilder.last().    appendln("        return array;");
        codeBuilder.last().    appendln("    }");
    }

	/**
	 * The ByteBuffer and IOBuffer forms follow the same pattern of sync, then a copy into a
	 * destination of exactly the container length.
	 */
	private final void writeEmbeddedEntitySerializeToByteBufferMethod(
			AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln(
            "    final public %{java.nio.ByteBuffer} serializeToByteBuffer() {");
		codeBuilder.last().appendln(
            "        sync();");
		codeBuilder.last().appendln(
            "        final %{com.prilavia.pkt.PktBuffer} containerBuffer = _container.getBackingBuffer();");
		codeBuilder.last().appendln(
            "        final %{java.nio.ByteBuffer} buffer = %{java.nio.ByteBuffer}.allocate(containerBuffer.getLength());");
		codeBuilder.last().appendln(
            "        containerBuffer.getTo(0, buffer, buffer.capacity());");
		codeBuilder.last().appendln(
            "        return buffer;");
		codeBuilder.last().appendln(
            "    }");
        codeBuilder.last().appendln(
            "    ");
		codeBuilder.last().appendln(
            "    final public %{com.prilavia.io.IOBuffer} serializeToIOBuffer(final boolean useNative) {");
		codeBuilder.last().appendln(
            "        sync();");
		codeBuilder.last().appendln(
            "        final %{com.prilavia.pkt.PktBuffer} containerBuffer = _container.getBackingBuffer();");
		codeBuilder.last().appendln(
            "        final %{com.prilavia.io.IOBuffer} ioBuffer = %{com.prilavia.io.IOBuffer}.create(containerBuffer.getLength(), useNative);");
		codeBuilder.last().appendln(
            "        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());");
		codeBuilder.last().appendln(
            "        return ioBuffer;");
		codeBuilder.last().appendln(
            "    }");
	}


    /**
     * getSerializeToNativeLength syncs before measuring, so the length equals what
     * serializeToNative writes next if nothing changes in between.
     */
    private final void writeEmbeddedEntityGetSerializeToNativeLength(
        AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln(
            "    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln(
            "    final public int getSerializeToNativeLength() {");
        codeBuilder.last().appendln(
            "        sync();");
        codeBuilder.last().appendln(
            "        return _container.getBackingBuffer().getLength();");
        codeBuilder.last().appendln(
            "    }");
    }

    /**
     * serializeToNative copies the synced bytes to native memory at address plus addressOffset and
     * returns the count. The caller must provide at least getSerializeToNativeLength bytes there.
     */
    private final void writeEmbeddedEntitySerializeToNativeMethod(
        AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln(
            "    final public int serializeToNative(final long address, final int addressOffset) {");
        codeBuilder.last().appendln(
            "        sync();");
        codeBuilder.last().appendln(
            "        final %{com.prilavia.pkt.PktBuffer} containerBuffer = _container.getBackingBuffer();");
        codeBuilder.last().appendln(
            "        final int length = containerBuffer.getLength();");
        codeBuilder.last().appendln(
            "        containerBuffer.getToNative(0, address, addressOffset, length);");
        codeBuilder.last().appendln(
            "        return length;");
        codeBuilder.last().appendln(
            "    }");
    }

	/**
	 * Each embedded deserializer drops field references, resets the container, copies the input to
	 * offset 0 of the backing buffer, and desyncs it with the given policy, which defaults to
	 * Copy. The object ends clean. The byte-array, packet-buffer, elastic-buffer, ByteBuffer and
	 * native forms differ only in the copy call.
	 */
	private final void writeEmbeddedEntityDeserializeFromByteArrayMethod(
			AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder
            .last()
            .appendln(
                "    final public "
                    + type.getName()
                    + " deserializeFromByteArray(final byte[] array, final %{com.prilavia.xbuf.XbufDesyncPolicy} desyncPolicy) {");
        codeBuilder.last().appendln("        clearFieldReferences();");
        codeBuilder.last().appendln("        _container.reset();");
        codeBuilder
            .last()
            .appendln(
                "        _container.getBackingBuffer().putFrom(0, array, 0, array.length);");
        codeBuilder.last().appendln(
            "        _container.desync(desyncPolicy);");
        codeBuilder.last().appendln("        _isDirty = false;");
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");
        codeBuilder
            .last()
            .appendln(
                "    final public "
                    + type.getName()
                    + " deserializeFromByteArray(final byte[] array) {");
        codeBuilder
            .last()
            .appendln(
                "        return deserializeFromByteArray(array, %{com.prilavia.xbuf.XbufDesyncPolicy}.Copy);");
        codeBuilder.last().appendln("    }");
    }

    /**
     * deserializeFromPacketBuffer is private because its caller is the nested Field codec, which
     * Java lets reach private members of its enclosing class.
     */
    private final void writeEmbeddedEntityDeserializeFromPacketBufferMethod(
        AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder
            .last()
            .appendln(
                "    final private "
                    + type.getName()
                    + " deserializeFromPacketBuffer(final %{com.prilavia.pkt.PktBuffer} buffer, final int offset, final int length, final %{com.prilavia.xbuf.XbufDesyncPolicy} desyncPolicy) {");
        codeBuilder.last().appendln("        clearFieldReferences();");
        codeBuilder.last().appendln("        _container.reset();");
        codeBuilder
            .last()
            .appendln(
                "        _container.getBackingBuffer().putFrom(0, buffer, offset, length);");
        codeBuilder.last().appendln(
            "        _container.desync(desyncPolicy);");
        codeBuilder.last().appendln("        _isDirty = false;");
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");
        codeBuilder
            .last()
            .appendln(
                "    final private "
                    + type.getName()
                    + " deserializeFromPacketBuffer(final %{com.prilavia.pkt.PktBuffer} buffer, final int offset, final int length) {");
        codeBuilder
            .last()
            .appendln(
                "        return deserializeFromPacketBuffer(buffer, offset, length, %{com.prilavia.xbuf.XbufDesyncPolicy}.Copy);");
        codeBuilder.last().appendln("    }");
    }

    /**
     * The elastic-buffer form is the one the embedded copyInto uses, copying from the source
     * entity's backing buffer.
     */
    private final void writeEmbeddedEntityDeserializeFromIOElasticBufferMethod(
        AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder
            .last()
            .appendln(
                "    final public "
                    + type.getName()
                    + " deserializeFromIOElasticBuffer(final %{com.prilavia.io.IOElasticBuffer} buffer, final int offset, final int length, final %{com.prilavia.xbuf.XbufDesyncPolicy} desyncPolicy) {");
        codeBuilder.last().appendln("        clearFieldReferences();");
        codeBuilder.last().appendln("        _container.reset();");
        codeBuilder
            .last()
            .appendln(
                "        _container.getBackingBuffer().putFrom(0, buffer, offset, length);");
        codeBuilder.last().appendln(
            "        _container.desync(desyncPolicy);");
        codeBuilder.last().appendln("        _isDirty = false;");
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");
        codeBuilder
            .last()
            .appendln(
                "    final public "
                    + type.getName()
                    + " deserializeFromIOElasticBuffer(final %{com.prilavia.io.IOElasticBuffer} buffer, final int offset, final int length) {");
        codeBuilder
            .last()
            .appendln(
                "        return deserializeFromIOElasticBuffer(buffer, offset, length, %{com.prilavia.xbuf.XbufDesyncPolicy}.Copy);");
        codeBuilder.last().appendln("    }");
    }

	private final void writeEmbeddedEntityDeserializeFromByteBufferMethod(
			AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder
            .last()
            .appendln(
                "    final public "
                    + type.getName()
                    + " deserializeFromByteBuffer(final %{java.nio.ByteBuffer} buffer, final %{com.prilavia.xbuf.XbufDesyncPolicy} desyncPolicy) {");
        codeBuilder.last().appendln("        clearFieldReferences();");
        codeBuilder.last().appendln("        _container.reset();");
        // The ByteBuffer form copies buffer.remaining() bytes starting at the buffer's current
        // position.
        codeBuilder
            .last()
            .appendln(
                "        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());");
        codeBuilder.last().appendln(
            "        _container.desync(desyncPolicy);");
        codeBuilder.last().appendln("        _isDirty = false;");
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");
        codeBuilder
            .last()
            .appendln(
                "    final public "
                    + type.getName()
                    + " deserializeFromByteBuffer(final %{java.nio.ByteBuffer} buffer) {");
        codeBuilder
            .last()
            .appendln(
                "        return deserializeFromByteBuffer(buffer, %{com.prilavia.xbuf.XbufDesyncPolicy}.Copy);");
        codeBuilder.last().appendln("    }");
    }

    private final void writeEmbeddedEntityDeserializeFromNativeMethod(
        AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder
            .last()
            .appendln(
                "    final public "
                    + type.getName()
                    + " deserializeFromNative(final long address, final int offset, final int length, final %{com.prilavia.xbuf.XbufDesyncPolicy} desyncPolicy) {");
        codeBuilder.last().appendln("        clearFieldReferences();");
        codeBuilder.last().appendln("        _container.reset();");
        codeBuilder
            .last()
            .appendln(
                "        _container.getBackingBuffer().putFromNative(0, address, offset, length);");
        codeBuilder.last().appendln(
            "        _container.desync(desyncPolicy);");
        codeBuilder.last().appendln("        _isDirty = false;");
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");
        codeBuilder
            .last()
            .appendln(
                "    final public "
                    + type.getName()
                    + " deserializeFromNative(final long address, final int offset, final int length) {");
        codeBuilder
            .last()
            .appendln(
                "        return deserializeFromNative(address, offset, length, %{com.prilavia.xbuf.XbufDesyncPolicy}.Copy);");
        codeBuilder.last().appendln("    }");
    }

	/**
	 * Emits the embedded serializer section. It ends with the same sync() writer that the
	 * packet-backed classes use.
	 */
	private final void writeEmbeddedEntitySerializerMethods(AdmEntity entity,
			List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    // ----- Serializer/Deserializer methods -----");
        writeEmbeddedEntitySerializeToPacketBufferMethod(entity, codeBuilder);
        writeEmbeddedEntitySerializeToByteArrayMethod(entity, codeBuilder);
        writeEmbeddedEntitySerializeToByteBufferMethod(entity, codeBuilder);
        writeEmbeddedEntityIsBufferBacked(entity, codeBuilder);
        writeEmbeddedEntityGetSerializeToNativeLength(entity, codeBuilder);
        writeEmbeddedEntitySerializeToNativeMethod(entity, codeBuilder);
        writeEmbeddedEntityDeserializeFromPacketBufferMethod(entity,
            codeBuilder);
        writeEmbeddedEntityDeserializeFromIOElasticBufferMethod(entity,
            codeBuilder);
        writeEmbeddedEntityDeserializeFromByteArrayMethod(entity, codeBuilder);
        writeEmbeddedEntityDeserializeFromByteBufferMethod(entity, codeBuilder);
        writeEmbeddedEntityDeserializeFromNativeMethod(entity, codeBuilder);
        writeSyncMethod(entity, fields, codeBuilder);
        codeBuilder.last().appendln("    // ----- Serializer/Deserializer methods -----");
    }

	/**
	 * Emits the desync callback the container invokes while decoding. It returns 0 when either
	 * sparse hint is set. Otherwise it reads a field id and walks one if-block per container field
	 * in field order. A matching block decodes the field when the interest mask is null or has the
	 * field's bit, or else skips it, then stops if the buffer is exhausted and reads the next id.
	 * Fields laid out in field order are consumed in one pass. For example, with blocks for ids 2,
	 * 3 and 5, input 2 then 5 consumes both, while input 5 then 2 consumes only 5.
	 */
	private final void writeImplementedIXbufDesyncerMethods(
			AdmScopedType type, List<AdmField> fields,
			AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		// One VarintDesyncLength per instance is shared by every fieldId and skip call in desync.
		codeBuilder
				.last()
				.appendln(
						"    final private %{com.prilavia.xbuf.XbufField}.VarintDesyncLength varintDesyncLength = new %{com.prilavia.xbuf.XbufField}.VarintDesyncLength();");
		codeBuilder.last().appendln("    @Override");
		codeBuilder
				.last()
				.appendln(
						"    final public int desync(final %{com.prilavia.pkt.PktBuffer} buffer, final int pos, final boolean frameOnly) {");
		codeBuilder
				.last()
				.appendln(
						"        if ((_optimizationHints & %{com.prilavia.xbuf.XbufOptimizations}.SPARSE_CONTENT) == %{com.prilavia.xbuf.XbufOptimizations}.SPARSE_CONTENT) {return 0;}");
		codeBuilder
				.last()
				.appendln(
						"        if ((_optimizationHints & %{com.prilavia.xbuf.XbufOptimizations}.SPARSE_INTEREST) == %{com.prilavia.xbuf.XbufOptimizations}.SPARSE_INTEREST) {return 0;}");
		codeBuilder.last().appendln(
				"        final int limit = buffer.getLength();");
		codeBuilder.last().appendln("        int len = 0;");
		// An empty buffer, or a pos already at its end, returns 0 before any id is read.
		codeBuilder.last().appendln(
				"        if ((pos + len) >= limit) {return len;}");
		if (getSyncedFieldCount(type, fields) > 0) {
			codeBuilder
					.last()
					.appendln(
							"        short id = %{com.prilavia.xbuf.XbufField}.fieldId(buffer, pos + len, varintDesyncLength);");
			Iterator<AdmField> fieldIterator = fields.iterator();
			while (fieldIterator.hasNext()) {
				AdmField field = fieldIterator.next();
				if (!(field.getType() instanceof AdmEntity && !((AdmEntity) field
						.getType()).isEmbedded())
						&& !(field.getType() instanceof AdmCollection)) {
					codeBuilder.last().appendln(
							"        if (id == " + field.getId() + ") {");
					// The interest test uses the same word index >> 6 and bit index & 63 that
					// setFieldInterest sets. A skipped field still advances len by its encoded
					// size, so the next id is read at the right place.
					codeBuilder
							.last()
							.appendln(
									"            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask["
											+ (field.getIndex() >> 6)
											+ "] & (1L << "
											+ (field.getIndex() & 0x3f)
											+ ")) != 0) ? "
											+ fieldFldVarName(field)
											+ ".desync(buffer, pos + len, frameOnly) : %{com.prilavia.xbuf.XbufField}.skip(buffer, pos + len, varintDesyncLength);");
					codeBuilder
							.last()
							.appendln(
									"            if ((pos + len) >= limit) {return len;}");
					codeBuilder.last().appendln(
							"            id = %{com.prilavia.xbuf.XbufField}.fieldId(buffer, pos + len, varintDesyncLength);");
					codeBuilder.last().appendln("        }");
				}
			}
		} else {
			// With no container fields the id is still read once and the result ignored, and len
			// stays 0.
			codeBuilder
					.last()
					.appendln(
							"        %{com.prilavia.xbuf.XbufField}.fieldId(buffer, pos + len, varintDesyncLength);");
		}
		codeBuilder.last().appendln("        return len;");
        codeBuilder.last().appendln("    }");
    }

	/**
	 * Emits the UtlPool.Item side of an embedded entity. init() clears references, resets the
	 * container and field bitmask, and makes the object writable and clean for reuse. create()
	 * sets the count to 1 through undispose, acquire adds one, and dispose subtracts one and
	 * returns the object to its pool at zero. With a pool set, acquiring a released object,
	 * disposing past zero, or undisposing a live object throws IllegalStateException. For example:
	 * create gives 1, acquire 2, dispose 1, and dispose 0 puts it back.
	 */
	private final void writePoolingMethods(AdmEntity entity,
			AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- Pooling related methods -----");
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln(
            "    final public " + entity.getName() + " init() {");
        codeBuilder.last().appendln("        clearFieldReferences();");
        codeBuilder.last().appendln("        _container.reset();");
        writeFieldBitmaskClearer(codeBuilder, "");
        codeBuilder.last().appendln("        readOnly = false;");
        codeBuilder.last().appendln("        _isDirty = false;");
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln(
            "    final public " + entity.getName()
                + " setPool(final %{com.prilavia.util.UtlPool}<"
                + entity.getName() + "> pool) {");
        codeBuilder.last().appendln("        _pool = pool;");
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    @Override");
		codeBuilder
				.last()
				.appendln(
						"    final public %{com.prilavia.util.UtlPool}<" + entity.getName() + "> getPool() {");
        codeBuilder.last().appendln("        return _pool;");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln(
            "    final public boolean isReferenceCounted() {");
        codeBuilder.last().appendln("        return true;");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln(
            "    final public " + entity.getName() + " acquire() {");
        codeBuilder.last().appendln(
            "        final int val = _ownershipCount.incrementAndGet();");
        codeBuilder
            .last()
            .appendln(
                "        if (%{com.prilavia.util.UtlReferenceTracker}.TYPE_TRACKING_ENABLED && _refTracker != null) {");
        codeBuilder.last().appendln("            _refTracker.onAcquire(val);");
        codeBuilder.last().appendln("        }");
        // A count of 1 or less after incrementing means the count was 0 or below, so the object
        // had already been released to its pool.
        codeBuilder.last().appendln(
            "        if (val <= 1 && _pool != null) {");
        codeBuilder
            .last()
            .appendln(
                "            throw new IllegalStateException(\"attempt to acquire an already disposed entity\");");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln(
            "    final public int getOwnerCount() {");
        codeBuilder.last().appendln(
            "        return _ownershipCount.get();");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln(
            "    final public void dispose() {");
        codeBuilder.last().appendln(
            "        final int val = _ownershipCount.decrementAndGet();");
        codeBuilder
            .last()
            .appendln(
                "        if (%{com.prilavia.util.UtlReferenceTracker}.TYPE_TRACKING_ENABLED && _refTracker != null) {");
        codeBuilder.last().appendln("            _refTracker.onDispose(val);");
        codeBuilder.last().appendln("        }");
        // A count below zero after decrementing means dispose was called more times than the
        // object was owned.
        codeBuilder.last().appendln(
            "        if (val < 0 && _pool != null) {");
        codeBuilder
            .last()
            .appendln(
                "            throw new IllegalStateException(\"attempt to dispose an already disposed entity\");");
        codeBuilder.last().appendln("        }");
        // Only the call that brings the count to exactly zero returns the object, so each release
        // puts it in the pool once.
        codeBuilder.last().appendln(
            "        if (val == 0 && _pool != null) {");
        codeBuilder.last().appendln("            _pool.put(this);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln(
            "    final private " + entity.getName() + " undispose() {");
        // getAndSet(1) sets the count to one whatever it held, and the old value is then checked,
        // so undispose is meant only for objects the pool has just handed out.
        codeBuilder.last().appendln(
            "        final int val = _ownershipCount.getAndSet(1);");
        codeBuilder
            .last()
            .appendln(
                "        if (%{com.prilavia.util.UtlReferenceTracker}.TYPE_TRACKING_ENABLED && _refTracker != null) {");
        codeBuilder.last().appendln("            _refTracker.onInit(1);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln(
            "        if (val != 0 && _pool != null) {");
        codeBuilder
            .last()
            .appendln(
                "            throw new IllegalStateException(\"attempt to undispose an entity that's not disposed\");");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    // ----- Pooling related methods -----");
    }

	/**
	 * Emits getContentEncodingType(), which reports Xbuf for every class this generator produces.
	 */
	private final void writeGetContentEncodingMethod(AdmScopedType type,
			AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln(
            "    final public EncodingType getContentEncodingType() {");
        codeBuilder.last().appendln(
            "        return EncodingType.Xbuf;");
        codeBuilder.last().appendln("    }");
    }

	/**
	 * serialize() uses the store-commit path for collections and serializeToPacket for entities,
	 * so an entity's store payload is its synced packet with an added reference.
	 */
	private final void writeSerializeMethod(AdmScopedType type,
			AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln(
				"    final public %{com.prilavia.pkt.PktPacket} serialize() {");
        if (type instanceof AdmCollection) {
            codeBuilder.last().appendln(
                "        return serializeForStoreCommit();");
        } else {
            codeBuilder.last().appendln(
                "        return serializeToPacket();");
        }
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeMethod(AdmFactoryType type,
        AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder
            .last()
            .appendln(
                "    final public " + type.getTemplatedJavaTypeName()
                    + " deserialize(final %{com.prilavia.pkt.PktPacket} packet) {");
        // deserialize() mirrors serialize(): collections use replication-or-init and return this,
        // and entities decode the packet through deserializeFromPacket, which disposes the packet.
        if (type instanceof AdmCollection) {
            codeBuilder.last().appendln(
                "        deserializeFromStoreReplicationOrInit(packet);");
            codeBuilder.last().appendln("        return this;");
        } else {
            codeBuilder.last().appendln(
                "        return deserializeFromPacket(packet);");
        }
        codeBuilder.last().appendln("    }");
    }

	/**
	 * Emits setFieldValue(id, val), which assigns a raw value to the field with that fid, casting
	 * val to the field's Java type. Unmatched ids go to super.setFieldValue. The chain of separate
	 * ifs guarded by processed stops after the first match. These assignments go straight to the
	 * field handles, so they record no update and do not set _isDirty. A non-transactional class
	 * gets a body that only returns this.
	 */
	private final void writeSetFieldValueMethod(AdmType type, List<AdmField> fields, boolean transactional, AdmEncodingType protoXbufGenCompatibility, AdmSourceCodeBuilder codeBuilder) {
		// @SuppressWarnings("deprecation") is added when a non-deprecated transactional type has
		// deprecated fields, because the emitted body refers to them.
		if (!type.isDeprecated() && transactional && getDeprecatedFieldCount(type, fields, false, false) > 0)
			codeBuilder.last().appendln("    @SuppressWarnings(\"deprecation\")");
		codeBuilder.last().appendln("    final public %{com.prilavia.ods.IStoreObject} setFieldValue(final int id, final Object val) {");
		if (transactional) {
			codeBuilder.last().appendln("        boolean processed = false;");
			for(Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext(); ) {
				final AdmField field = fieldIterator.next();
				final AdmType fieldType = field.getType();
				if (fieldType instanceof AdmPrimitive) {
					codeBuilder.last().appendln("        if (!processed && id == " + fieldFidVarName(field) + ") {");
					codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue(("+fieldType.getTemplatedJavaTypeName()+")val);");
					codeBuilder.last().appendln("            processed = true;");
					codeBuilder.last().appendln("        }");
				} else if (fieldType instanceof AdmPrimitiveArray) {
					codeBuilder.last().appendln("        if (!processed && id == " + fieldFidVarName(field) + ") {");
					switch(((AdmPrimitiveArray)fieldType).getType()) {
					case Byte:
					case Char:
					case Short:
					case Integer:
					case Long:
					case Float:
					case Double:
					case Boolean:
						// Array fields under compatibility other than Xbuf are list fields and
						// take setValues, while fixed array fields take setValue. Date, String and
						// Currency arrays always use setValues, and UUID arrays always use
						// setValue.
						if (protoXbufGenCompatibility != null && protoXbufGenCompatibility != AdmEncodingType.Xbuf)
							codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValues((" + fieldType.getTemplatedPrimitiveTypeName() + ")val);");
						else
							codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue((" + fieldType.getTemplatedPrimitiveTypeName() + ")val);");
						break;
					case Date:
					case String:
					case Currency:
						codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValues((" + fieldType.getTemplatedPrimitiveTypeName() + ")val);");
						break;
					case UUID:
						codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue((" + fieldType.getTemplatedPrimitiveTypeName() + ")val);");
						break;
					default:
						throw new IllegalStateException("Unsupported primitive array type '" + ((AdmPrimitiveArray)fieldType).getType() + "'");
					}
					codeBuilder.last().appendln("            processed = true;");
					codeBuilder.last().appendln("        }");
				} else if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
					codeBuilder.last().appendln("        if (!processed && id == " + fieldFidVarName(field) + ") {");
					codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue(("+fieldType.getTemplatedJavaTypeName()+")val);");
					codeBuilder.last().appendln("            processed = true;");
					codeBuilder.last().appendln("        }");
				} else if (fieldType instanceof AdmEntityArray) {
					codeBuilder.last().appendln("        if (!processed && id == " + fieldFidVarName(field) + ") {");
					codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValues(("+fieldType.getTemplatedJavaTypeName()+")val);");
					codeBuilder.last().appendln("            processed = true;");
					codeBuilder.last().appendln("        }");
				} else if (fieldType instanceof AdmEnumeration) {
					codeBuilder.last().appendln("        if (!processed && id == " + fieldFidVarName(field) + ") {");
					// Without compatibility the enum handle stores ints, so the enum's val is
					// extracted. With compatibility the enum itself is passed.
					if (protoXbufGenCompatibility == null) {
						codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue((("+fieldType.getTemplatedJavaTypeName()+")val).val);");
					} else {
						codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue(("+fieldType.getTemplatedJavaTypeName()+")val);");
					}
					codeBuilder.last().appendln("            processed = true;");
					codeBuilder.last().appendln("        }");
				} else if (fieldType instanceof AdmEnumerationArray) {
					codeBuilder.last().appendln("        if (!processed && id == " + fieldFidVarName(field) + ") {");
					codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValues(("+fieldType.getTemplatedJavaTypeName()+")val);");
					codeBuilder.last().appendln("            processed = true;");
					codeBuilder.last().appendln("        }");
				}
			}
			codeBuilder.last().appendln("        if (!processed) {");
			codeBuilder.last().appendln("            super.setFieldValue(id, val);");
			codeBuilder.last().appendln("        }");
		} else {
			codeBuilder.last().appendln("        // this method will never be called since this class was generated as a non-transactional entity");
		}
		codeBuilder.last().appendln("        return this;");
		codeBuilder.last().appendln("    }");
	}

	/**
	 * Emits the store-object section: encoding type, serialize and deserialize, plus setFieldValue
	 * for entities only.
	 */
	private final void writeImplementedIStoreObjectMethods(AdmFactoryType type, List<AdmField> fields, boolean transactional, AdmEncodingType protoXbufGenCompatibility, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln("    // ----- IStoreObject methods -----");
		writeGetContentEncodingMethod(type, codeBuilder);
		writeSerializeMethod(type, codeBuilder);
		writeDeserializeMethod(type, codeBuilder);
		if (!(type instanceof AdmCollection))
			writeSetFieldValueMethod(type, fields, transactional, protoXbufGenCompatibility, codeBuilder);
		codeBuilder.last().appendln("    // ----- IStoreObject methods -----");
	}

	/**
	 * For map collections, emits key accessors that read and write the key field of the contained
	 * entity. List and Queue collections get nothing. keyFieldFor finds the entity field holding
	 * the key, and when there is none generation fails with a message naming the key type, the
	 * entity and the collection. Primitive keys use Java primitive types, String keys use XString,
	 * and other keys use their Java type name.
	 */
	private final void writeImplementedCollectionMethods(AdmCollection collection, AdmSourceCodeBuilder codeBuilder) {
		switch(collection.getType()) {
		case CharMap:
		case ByteMap:
		case ShortMap:
		case IntMap:
		case LongMap:
		case FloatMap:
		case DoubleMap:
		case StringMap:
		{
			final AdmType keyType = collection.getKeyType();
			final AdmEntity valueType = collection.getContains();
			final AdmField keyField = keyFieldFor(collection);
			if (keyField == null)
				throw new IllegalStateException("No key field of type '" + keyType.getName() + "' in entity '" + valueType.getQualifiedName(collection.getModel()) + "' which is declared as value of " + collection.getType() + " collection '" + collection.getName() + "'");
			String keyJavaType = "%{" + keyType.getJavaTypeName() + "}";
			AdmPrimitive primitiveKeyType = null;
			if (keyType instanceof AdmPrimitive) {
				primitiveKeyType = (AdmPrimitive)keyType;
				switch(primitiveKeyType.getType()) {
				case Byte: keyJavaType = "byte"; break;
				case Char: keyJavaType = "char"; break;
				case Short: keyJavaType = "short"; break;
				case Integer: keyJavaType = "int"; break;
				case Long: keyJavaType = "long"; break;
				case Float: keyJavaType = "float"; break;
				case Double: keyJavaType = "double"; break;
				case Boolean: keyJavaType = "boolean"; break;
				case Date: keyJavaType = "%{" + keyType.getJavaTypeName() + "}"; break;
				case String: keyJavaType = "%{com.prilavia.lang.XString}"; break;
				case Currency: keyJavaType = "%{" + keyType.getJavaTypeName() + "}"; break;
				case UUID: keyJavaType = "%{" + keyType.getJavaTypeName() + "}"; break;
				default: break;
				}
			}
			codeBuilder.last().appendln("    // ----- Rog Map methods -----");
			// Non-String keys go through the key field's normal getter and setter. String keys
			// read and write the raw XString through the raw getter and the setter-from method,
			// and also get CharSequence and String setter overloads that go through the normal
			// String setter.
			if (primitiveKeyType == null || primitiveKeyType.getType() != AdmPrimitive.Type.String) {
				codeBuilder.last().appendln("    @Override");
				codeBuilder.last().appendln("    final protected " + keyJavaType + " getMapElementKey(final %{"+valueType.getFullName()+"} value) {");
				codeBuilder.last().appendln("        return value." + fieldGetterMethodName(keyField) + "();");
				codeBuilder.last().appendln("    }");
				codeBuilder.last().appendln("");
				codeBuilder.last().appendln("    @Override");
				codeBuilder.last().appendln("    final protected void setMapElementKey(final %{"+valueType.getFullName()+"} value, final " + keyJavaType + " key) {");
				codeBuilder.last().appendln("        value." + fieldSetterMethodName(keyField) + "(key);");
				codeBuilder.last().appendln("    }");
			} else {
				codeBuilder.last().appendln("    @Override");
				codeBuilder.last().appendln("    final protected " + keyJavaType + " getMapElementKey(final %{"+valueType.getFullName()+"} value) {");
				codeBuilder.last().appendln("        return value." + fieldGetterUnsafeMethodName(keyField) + "();");
				codeBuilder.last().appendln("    }");
				codeBuilder.last().appendln("");
				codeBuilder.last().appendln("    @Override");
				codeBuilder.last().appendln("    final protected void setMapElementKey(final %{"+valueType.getFullName()+"} value, final " + keyJavaType + " key) {");
				codeBuilder.last().appendln("        value." + fieldSetterFromMethodName(keyField) + "(key);");
				codeBuilder.last().appendln("    }");
				codeBuilder.last().appendln("    @Override");
				codeBuilder.last().appendln("    final protected void setMapElementKey(final %{"+valueType.getFullName()+"} value, final %{java.lang.CharSequence} key) {");
				codeBuilder.last().appendln("        value." + fieldSetterMethodName(keyField) + "(key == null ? null : key.toString());");
				codeBuilder.last().appendln("    }");
				codeBuilder.last().appendln("    @Override");
				codeBuilder.last().appendln("    final protected void setMapElementKey(final %{"+valueType.getFullName()+"} value, final String key) {");
				codeBuilder.last().appendln("        value." + fieldSetterMethodName(keyField) + "(key);");
				codeBuilder.last().appendln("    }");
			}
			codeBuilder.last().appendln("    // ----- Rog Map methods -----");
		}
		break;
		default:
		}
	}

	/**
	 * Builds the whole class text for an entity. Under Protobuf compatibility it first puts an
	 * internal xRogType short field with id 1 at the front of the list, and gives every other
	 * field an id from protobufFieldId and an index one higher. The sections then follow in order:
	 * header and nested classes, message reflector fields, adapters and receivers, fid and index
	 * constants, declarations, initializer, constructors, static setters, container binding,
	 * clearing, JSON bitmask methods, node or read-only methods, accessors, schema, serializers,
	 * desync, store or pooling methods, copies, JSON and visitor methods, validators, toString and
	 * the closing brace.
	 */
	final void generateClass(AdmEntity entity, AdmEncodingType protoXbufGenCompatibility, boolean generateArrayGetterEmptyIfNull, AdmSourceCodeBuilder codeBuilder) throws Exception {
		List<AdmField> fields = prepareFieldList(entity);
		if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
			AdmField typeField = new AdmField(entity.getModel(), "xRogType", (short)1, new AdmShort());
			AdmDocumentation doc = new AdmDocumentation("Field");
			doc.setBrief("the X Platform internal field used to identify the object type.");
			doc.setFull("xRogType field is an internal field used to identify the object type to allow it to be deserialized.\nThis value <b>must not</b> be changed by user code");
			typeField.setDocumentation(doc);			
			// The ids and indexes of the other fields are rewritten on the field objects
			// themselves, so every later writer sees the shifted values, including the interest
			// bit positions and the schema ids.
			fields.add(0, typeField);
			for (AdmField field : fields) {
				if (field != typeField) { 
					field.setId(protobufFieldId(field.getId()));
					field.setIndex(field.getIndex() + 1);
				}
			}
		}
		codeBuilder.last().appendln("");
		writeClassDeclaration(entity, fields, codeBuilder);

		if (!entity.isEmbedded()) 
			writeBackingPacketClassDeclaration(entity, codeBuilder);
		
		if (entity.isEmbedded()) {
			writeEntityPoolFactoryClassDeclaration(entity, codeBuilder);
			writeEntityFieldClassDeclarations(entity, codeBuilder);
		}
		if (entity.isMessage()) {
			codeBuilder.last().appendln("");
			writeRogMessageReflectorFieldDeclarations(entity, fields, AdmEncodingType.Xbuf.toString(), codeBuilder);
		}
		
		codeBuilder.last().appendln("");
		writeEnumIntAdapters(fields, codeBuilder);

		codeBuilder.last().appendln("");
		writeEntityArrayIteratedValueNotificationReceivers(fields, codeBuilder);

		String last_fid = null;
		// Fid and index constants are emitted only for non-embedded entities that have children,
		// are contained in a set, or are transactional, and only then is last_fid set for
		// getLastFid.
		if (!entity.isEmbedded() && (entity.containsChildren() || !entity.containedInSet().isEmpty() || entity.isTransactional())) {
			codeBuilder.last().appendln("");
			last_fid = writeFieldFidDeclarations(entity, fields, codeBuilder);
			codeBuilder.last().appendln("");
			writeIndexFieldDeclarations(entity, fields, codeBuilder);
		}
		if (!entity.isEmbedded()) {			
			codeBuilder.last().appendln("");
			writeBackingPacketDeclaration(codeBuilder);
		}
		codeBuilder.last().appendln("");
		// Every entity gets a container, but only embedded entities get pooling declarations and
		// the read-only field declaration emitted below.
		writeFieldContainerDeclaration(entity, fields, codeBuilder);
		codeBuilder.last().appendln("");
		writeFieldAndSchemaDeclarations(fields, protoXbufGenCompatibility, codeBuilder);
		codeBuilder.last().appendln("");
		writeFieldBitmaskDeclaration(codeBuilder);
		codeBuilder.last().appendln("");
		writeFieldInterestBitmaskDeclaration(codeBuilder);
		codeBuilder.last().appendln("");
		writeObjectInstantiatedFlagDeclaration(codeBuilder);
		codeBuilder.last().appendln("");
		writeDirtyFlagDeclaration(codeBuilder);
		codeBuilder.last().appendln("");
		writeOptimizationHintmaskDeclaration(entity, codeBuilder);
		codeBuilder.last().appendln("");
		writeDesyncPolicyDeclaration(entity, codeBuilder);
		if (entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writePoolingDeclarations(entity, codeBuilder);
		}
		if (entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writeReadOnlyFieldDeclaration(entity, codeBuilder);
		}
		codeBuilder.last().appendln("");
		// The initializer is written after all field and static declarations it assigns or reads.
		writeInitializer(fields, protoXbufGenCompatibility, codeBuilder);
		codeBuilder.last().appendln("");
		writeConstructors(entity, codeBuilder);
		codeBuilder.last().appendln("");
		writeDesyncPolicyMethods(entity, codeBuilder);
		codeBuilder.last().appendln("");
		writeFieldInterestMethods(entity, fields, codeBuilder);
		// Only non-embedded entities are packet-backed, so only they get setContentContainer.
		if (!entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writeSetContentContainerMethod(entity, protoXbufGenCompatibility, codeBuilder);
		}
		codeBuilder.last().appendln("");
		writeClearCachedFieldValuesMethod(fields, protoXbufGenCompatibility, codeBuilder);
		codeBuilder.last().appendln("");
		writeClearContentMethod(fields, codeBuilder);
		codeBuilder.last().appendln("");
    	writeJsonSerializeBitmaskSyncMethod(entity, fields, codeBuilder);
    	writeJsonDeserializeBitmaskDesyncMethod(entity, fields, codeBuilder);
		codeBuilder.last().appendln("");
		writeGetBackingBufferMethod(codeBuilder);
		codeBuilder.last().appendln("");
		writeOptimizationHintMethods(codeBuilder);
		// Non-embedded entities get the node and conversion methods. Embedded entities instead get
		// the read-only getter and setter methods, which non-embedded entities receive inside the
		// node section.
		if (!entity.isEmbedded()) {
			if (entity.isMessage()) {
				codeBuilder.last().appendln("");
				writeImplementedLnkMessageMethods(codeBuilder);
			}
			codeBuilder.last().appendln("");
			writeImplementedIRogNodeMethods(entity, codeBuilder);
			codeBuilder.last().appendln("");
			writeOverridenRogNodeMethods(entity, fields, protoXbufGenCompatibility, codeBuilder, last_fid);
			if (entity.isRoot() || entity.containsChildren()) {
				codeBuilder.last().appendln("");
				writeOverridenRogContainerNodeMethods(entity, fields, codeBuilder);
			}
		} else {
			codeBuilder.last().appendln("");
			writeReadOnlyGetterSetterMethods(entity, fields, codeBuilder);
		}
		if (entity.isPojoShadow()) {
			codeBuilder.last().appendln("");
			writeImplementedIRogPojoShadowNodeMethods(entity, codeBuilder);
		}
		codeBuilder.last().appendln("");
		writeFieldMethods(entity, fields, protoXbufGenCompatibility, generateArrayGetterEmptyIfNull, codeBuilder);
		codeBuilder.last().appendln("");
		writeIsDirtyMethod(entity, fields, codeBuilder);
		codeBuilder.last().appendln("");
		writeSchemaCreateMethod(entity, fields, protoXbufGenCompatibility, codeBuilder);
		codeBuilder.last().appendln("");
		// Non-embedded entities get packet-based serializers, and embedded entities get
		// serializers that work on their own container buffer. Both sections end with a sync()
		// method.
		if (!entity.isEmbedded()) {
			writeMessageViewSerializerMethods(entity, fields, codeBuilder);
		} else {
			writeEmbeddedEntitySerializerMethods(entity, fields, codeBuilder);
		}
		codeBuilder.last().appendln("");
		// Every entity gets a desync method, because every class header lists IXbufDesyncer and
		// the container calls back into it.
		writeImplementedIXbufDesyncerMethods(entity, fields, codeBuilder);
		if (isMessageReflectorImpl(entity, fields)) {
			codeBuilder.last().appendln("");
			writeRogMessageReflectorMethods(entity, fields, codeBuilder);
		}
		if (!entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writeImplementedIStoreObjectMethods(entity, fields, entity.isTransactional(), protoXbufGenCompatibility, codeBuilder);
		}
		// Pooling methods, clone and copy are emitted only for embedded entities, which are
		// UtlPool items.
		if (entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writePoolingMethods(entity, codeBuilder);
		}
		if (entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writeCloneMethod(entity, fields, codeBuilder);
			writeCopyMethods(entity, codeBuilder);
		}
		if (!entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writeToJsonStringMethod(codeBuilder);
		}
		if (!entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writeVisitFieldsMethod(fields, codeBuilder);
		}
		// The index getter, validators and toString are written for every entity, and toString is
		// told whether the entity is non-embedded.
		writeIndexFieldsGetter(entity, fields, codeBuilder);
		writeValidatorMethods(entity, fields, codeBuilder);
		codeBuilder.last().appendln("");
		writeToStringMethod(fields, !entity.isEmbedded(), codeBuilder);
		// This brace closes the generated class opened by the class declaration writer.
		codeBuilder.last().appendln("    }");
	}

	/**
	 * Builds a collection class with an empty field list: header, constructors, store-object
	 * methods, map key methods, JSON string and toString. It passes true for transactional and
	 * null for compatibility; both values are read only by setFieldValue, which is not emitted for
	 * collections.
	 */
	final void generateClass(AdmCollection collection, AdmSourceCodeBuilder codeBuilder) throws Exception {
		List<AdmField> fields = new ArrayList<AdmField>();
		codeBuilder.last().appendln("");
		writeClassDeclaration(collection, codeBuilder);
		writeConstructors(collection, codeBuilder);
		codeBuilder.last().appendln("");
		writeImplementedIStoreObjectMethods(collection, fields, true, null, codeBuilder);
		codeBuilder.last().appendln("");
		writeImplementedCollectionMethods(collection, codeBuilder);
		codeBuilder.last().appendln("");
		writeToJsonStringMethod(codeBuilder);
		codeBuilder.last().appendln("");
		writeToStringMethod(fields, true, codeBuilder);
	}

	/**
	 * These overrides supply the base generator's bitmask sync, bitmask desync and read-only
	 * passes with the expression that iterates an entity array's values, using the same
	 * getValueIterator(true) form as the disposing and clearing code here.
	 */
	@Override
	String getEntityArrayFieldIteratorMethodForSyncFieldBitmask(AdmField field) {
		return fieldFldVarName(field) + ".getValueIterator(true)";
	}

	@Override
	String getEntityArrayFieldIteratorMethodForDesyncFieldBitmask(AdmField field) {
		return fieldFldVarName(field) + ".getValueIterator(true)";
	}

	@Override
	String getEntityArrayFieldIteratorMethodForSetAsReadOnly(AdmField field) {
		return fieldFldVarName(field) + ".getValueIterator(true)";
	}
}

/*
 * Writes the Java source of Json encoded entity, message and collection classes as lines appended
 * to an AdmSourceCodeBuilder, with type names written as %{...} references. generateClass for an
 * entity calls the writer methods in the order in which the members appear in the generated class.
 * It first stores finalModifier, which every field accessor writer reads, so one instance holds
 * per-class state while it generates. Presence bits are addressed by a field's position in the
 * list from prepareFieldList, through word and bit, and the declarations, setters, clearers and
 * setFieldValue all use that same index.
 */
package com.prilavia.adm;

import java.util.List;

/**
 * Generator of Json encoded classes for entities, messages and collections.
 * <p>
 * A Json encoded class holds its field values in plain members (<code>_usr&lt;Field&gt;</code>)
 * with one presence bit per field in <code>_fieldBitmask</code>. Its serialized form is the JSON
 * text that the model factory's shared Jackson mapper (<code>&lt;Factory&gt;.mapper</code>)
 * writes from, and reads back through, the annotated accessors; the text is handed to the
 * message view as a {@link com.prilavia.sma.MessageView#ENCODING_TYPE_JSON} message. Entities and
 * messages are built by the factory's Json methods through the constructors <code>(UUID id,
 * String json)</code> (root entities <code>(int grid, UUID id, String json)</code>), collections
 * through <code>(UUID id)</code>.
 */
final class AdmJsonGenerator extends AdmGenerator {

    /**
     * The encoding type reference passed to setMessage in the generated sync, serializer and
     * deserializer code.
     */
    private static final String JSON = "%{com.prilavia.sma.MessageView}.ENCODING_TYPE_JSON";

    // the modifier of the field accessors of the class being generated ("final " or "")
    private String finalModifier = "final ";

    /**
     * Appends to the builder's current last code segment; the writers call newCodeSegment
     * beforehand when they start a new member.
     */
    private static final void ln(final AdmSourceCodeBuilder codeBuilder, final String line) {
        codeBuilder.last().appendln(line);
    }

    /** The long of the field bitmask that holds the presence bit of the i-th field. */
    private static final String word(final int i) {
        // Each long holds 64 fields; for example, field 70 lives in "_fieldBitmask[1]".
        return "_fieldBitmask[" + (i / 64) + "]";
    }

    /** The presence bit of the i-th field, as a long literal. */
    private static final String bit(final int i) {
        // For example, field 70 gives 1L << 6, written as "64L". Field 63 gives Long.MIN_VALUE,
        // written as "-9223372036854775808L", which remains a valid literal in the generated "|="
        // and "&= ~" statements.
        return (1L << (i % 64)) + "L";
    }

    private static final boolean isChild(final AdmType type) {
        // Collections and non-embedded entities are held as children of the container node rather
        // than in members. Because of that they are skipped by the member declarations,
        // clearContent, setFieldValue and the copy methods.
        return type instanceof AdmCollection || (type instanceof AdmEntity && !((AdmEntity)type).isEmbedded());
    }

    private static final boolean isWrapped(final AdmType type) {
        // The generated code treats these values as non-nullable: setters mark them present
        // unconditionally, they are compared with != and clearers reset them to false or zero.
        return type instanceof AdmPrimitive && ((AdmPrimitive)type).isWrappedPrimitive();
    }

    // ----- per field type names -----

    /** The element type of an array field. */
    private static final String elementType(final AdmType type) {
        // Anything that is neither a primitive nor an enumeration array is cast to AdmEntityArray,
        // so callers pass array types only.
        if (type instanceof AdmPrimitiveArray) {
            return ((AdmPrimitiveArray)type).getType().getTemplatedPrimitiveTypeName();
        }
        if (type instanceof AdmEnumerationArray) {
            return ((AdmEnumerationArray)type).getType().getTemplatedJavaTypeName();
        }
        return ((AdmEntityArray)type).getType().getTemplatedJavaTypeName();
    }

    private static final boolean isWrappedArray(final AdmType type) {
        return type instanceof AdmPrimitiveArray && ((AdmPrimitiveArray)type).isWrappedPrimitive();
    }

    /** The iterator type taken by an array field's setFrom method. */
    private static final String fromIteratorType(final AdmType type) {
        // Wrapped primitive arrays take the element type's own iterator type; all other arrays
        // take a generic XIterator of the element type.
        if (isWrappedArray(type)) {
            return "%{" + ((AdmPrimitiveArray)type).getType().getXIteratorType() + "}";
        }
        return "%{com.prilavia.lang.XIterator}<" + elementType(type) + ">";
    }

    /** The iterator type returned by an array field's iterator getter. */
    private static final String iteratorType(final AdmType type) {
        if (type instanceof AdmPrimitiveArray) {
            final AdmPrimitive.Type primitiveType = ((AdmPrimitiveArray)type).getType();
            // Date and String arrays also use the ZGX iterator type here, although their setFrom
            // parameter is the generic XIterator.
            if (isWrappedArray(type) || primitiveType == AdmPrimitive.Type.Date || primitiveType == AdmPrimitive.Type.String) {
                return "%{" + primitiveType.getZGXIteratorType() + "}";
            }
        }
        return "%{com.prilavia.lang.XIterator}<" + elementType(type) + ">";
    }

    /** The array iterator class over an array field's values, raw (for instanceof). */
    private static final String arrayIteratorClass(final AdmType type) {
        // The raw class is needed because instanceof cannot test a parameterized type.
        if (type instanceof AdmPrimitiveArray) {
            return "%{" + ((AdmPrimitiveArray)type).getType().getXArrayIteratorTypeRaw() + "}";
        }
        return "%{com.prilavia.lang.XArrayIterator}";
    }

    /** The array iterator type over an array field's values, with its type argument if generic. */
    private static final String arrayIteratorType(final AdmType type) {
        final String raw = arrayIteratorClass(type);
        // Only the generic XArrayIterator gets a type argument, for example
        // "%{com.prilavia.lang.XArrayIterator}<E>" for element type E; primitive array iterator
        // types are used as they are.
        return raw.equals("%{com.prilavia.lang.XArrayIterator}") ? raw + "<" + elementType(type) + ">" : raw;
    }

    /** An empty array of an array field's type. */
    private static final String emptyArray(final AdmType type) {
        if (type instanceof AdmPrimitiveArray) {
            // AdmRuntime holds empty arrays of every element type but java.util.UUID
            final AdmPrimitive.Type primitiveType = ((AdmPrimitiveArray)type).getType();
            if (primitiveType != AdmPrimitive.Type.UUID) {
                // Integer maps to "EMPTY_INT_ARRAY", and other types use their upper case enum
                // name; for example, Float gives "EMPTY_FLOAT_ARRAY".
                return "%{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_" + (primitiveType == AdmPrimitive.Type.Integer ? "INT" : primitiveType.name().toUpperCase()) + "_ARRAY";
            }
        }
        // UUID, enumeration and entity arrays get a fresh zero-length array, for example "new
        // E[0]".
        return "new " + elementType(type) + "[0]";
    }

    // ----- class -----

    final void generateClass(final AdmEntity entity, final boolean generateArrayGetterEmptyIfNull, final AdmSourceCodeBuilder codeBuilder) throws EAdmException {
        // This list fixes each field's bit index for every writer below, so it is computed once
        // and passed to all of them.
        final List<AdmField> fields = prepareFieldList(entity);
        final boolean embedded = entity.isEmbedded();
        // This must be set before writeFieldMethods and the other accessor writers run, because
        // they read it; it is derived for each entity.
        finalModifier = fieldAccessorFinalModifier(entity);
        ln(codeBuilder, "");
        writeClassDeclaration(entity, fields, codeBuilder);
        // Messages get the reflector field declarations right after the class head.
        if (entity.isMessage()) {
            ln(codeBuilder, "");
            writeRogMessageReflectorFieldDeclarations(entity, fields, AdmEncodingType.Json.toString(), codeBuilder);
        }
        // The fid and index constants are declared only for non-embedded entities that contain
        // children, are contained in a set, or are transactional. The transactional setter heads
        // and setFieldValue refer to these constants.
        if (!embedded && (entity.containsChildren() || !entity.containedInSet().isEmpty() || entity.isTransactional())) {
            ln(codeBuilder, "");
            writeFieldFidDeclarations(entity, fields, codeBuilder);
            ln(codeBuilder, "");
            writeIndexFieldDeclarations(entity, fields, codeBuilder);
        }
        ln(codeBuilder, "");
        writeFieldDeclarations(entity, fields, codeBuilder);
        ln(codeBuilder, "");
        writeConstructors(entity, fields, codeBuilder);
        ln(codeBuilder, "");
        writeClearContentMethod(fields, codeBuilder);
        // Embedded entities get no serialization, store object or container methods of their own.
        if (!embedded) {
            ln(codeBuilder, "");
            writeSerializationMethods(entity, codeBuilder);
            ln(codeBuilder, "");
            writeImplementedIStoreObjectMethods(entity, fields, codeBuilder);
            // Container node overrides are written only for roots and child-holding entities, the
            // same cases in which writeClassDeclaration picks RogRootNode or RogContainerNode as
            // the superclass.
            if (entity.isRoot() || entity.containsChildren()) {
                ln(codeBuilder, "");
                writeOverridenRogContainerNodeMethods(entity, fields, codeBuilder);
            }
            writeContainedEntityCollectionElementMethods(entity, codeBuilder);
        }
        ln(codeBuilder, "");
        writeReadOnlyGetterSetterMethods(entity, fields, codeBuilder);
        if (entity.isPojoShadow()) {
            ln(codeBuilder, "");
            writeImplementedIRogPojoShadowNodeMethods(entity, codeBuilder);
        }
        ln(codeBuilder, "");
        writeFieldMethods(entity, fields, generateArrayGetterEmptyIfNull, codeBuilder);
        // The reflector methods come with the MessageReflector interface that
        // writeClassDeclaration adds under the same condition.
        if (isMessageReflectorImpl(entity, fields)) {
            ln(codeBuilder, "");
            writeRogMessageReflectorMethods(entity, fields, codeBuilder);
        }
        // Embedded entities get clone(), which the generated copyInto of any enclosing class calls
        // on its embedded entity fields.
        if (embedded) {
            ln(codeBuilder, "");
            writeCloneMethod(entity, fields, codeBuilder);
        }
        // Embedded entities and messages get copy() and copyInto().
        if (embedded || entity.isMessage()) {
            ln(codeBuilder, "");
            writeCopyMethods(entity, fields, codeBuilder);
        }
        // toJsonString and visitFields are written only for non-embedded entities.
        if (!embedded) {
            ln(codeBuilder, "");
            writeToJsonStringMethod(codeBuilder);
            ln(codeBuilder, "");
            writeVisitFieldsMethod(fields, codeBuilder);
        }
        writeIndexFieldsGetter(entity, fields, codeBuilder);
        writeValidatorMethods(entity, fields, codeBuilder);
        ln(codeBuilder, "");
        // The second argument is true for non-embedded entities only.
        writeToStringMethod(fields, !embedded, codeBuilder);
        // Closes the class body opened by writeClassDeclaration.
        ln(codeBuilder, "}");
    }

    /**
     * Writes a whole collection class whose behaviour is inherited from a Rog collection base
     * class; only construction, encoding type, store serialization and map key access are
     * generated.
     */
    final void generateClass(final AdmCollection collection, final AdmSourceCodeBuilder codeBuilder) throws EAdmException {
        ln(codeBuilder, "");
        if (collection.isDeprecated()) {
            ln(codeBuilder, "@Deprecated");
        }
        writeAdmGeneratedAnnotations(getClass(), AdmEncodingType.Json, collection.getModel(), codeBuilder);
        writeFactoryTypeInfoAnnotation(collection, codeBuilder);
        final String superClass;
        // Each collection type maps to one base class, and an unhandled type stops generation with
        // an IllegalStateException.
        switch (collection.getType()) {
            case List: superClass = "%{com.prilavia.rog.impl.RogList}"; break;
            case Queue: superClass = "%{com.prilavia.rog.impl.RogQueue}"; break;
            case ByteMap: superClass = "%{com.prilavia.rog.impl.RogXByteMap}"; break;
            case CharMap: superClass = "%{com.prilavia.rog.impl.RogXCharMap}"; break;
            case ShortMap: superClass = "%{com.prilavia.rog.impl.RogXShortMap}"; break;
            case IntMap: superClass = "%{com.prilavia.rog.impl.RogXIntMap}"; break;
            case LongMap: superClass = "%{com.prilavia.rog.impl.RogXLongMap}"; break;
            case FloatMap: superClass = "%{com.prilavia.rog.impl.RogXFloatMap}"; break;
            case DoubleMap: superClass = "%{com.prilavia.rog.impl.RogXDoubleMap}"; break;
            case StringMap: superClass = "%{com.prilavia.rog.impl.RogStringMap}"; break;
            default: throw new IllegalStateException("unknown collection type '" + collection.getType() + "'");
        }
        final String name = collection.getName();
        final String element = collection.getContains().getTemplatedJavaTypeName();
        ln(codeBuilder, "final public class " + name + " extends " + superClass + "<" + element + "> implements " + interfaceTemplatedTypeName(collection) + ", %{com.prilavia.rog.IRogJsonizable} {");
        ln(codeBuilder, "");
        // The id constructor passes the factory's OFID, VFID and the collection's ID_ constant
        // together with the transactional flag; the no-argument constructor passes a null id.
        ln(codeBuilder, "    " + name + "(final %{com.eaio.uuid.UUID} id) {");
        ln(codeBuilder, "        super(" + collection.getFactory().getName() + ".OFID, " + collection.getFactory().getName() + ".VFID, " + collection.getFactory().getName() + ".ID_" + name + ", id, " + collection.isTransactional() + ");");
        ln(codeBuilder, "    }");
        ln(codeBuilder, "");
        ln(codeBuilder, "    " + name + "() {");
        ln(codeBuilder, "        this(null);");
        ln(codeBuilder, "    }");
        ln(codeBuilder, "");
        if (collection.isDeprecated()) {
            ln(codeBuilder, "    @Deprecated");
        }
        // create() delegates to the factory's create method for the collection.
        ln(codeBuilder, "    public static " + name + " create() {");
        ln(codeBuilder, "        return " + collection.getFactory().getName() + ".create" + name + "();");
        ln(codeBuilder, "    }");
        ln(codeBuilder, "");
        ln(codeBuilder, "    @Override");
        ln(codeBuilder, "    final public %{com.prilavia.ods.IStoreObject}.EncodingType getContentEncodingType() {");
        ln(codeBuilder, "        return %{com.prilavia.ods.IStoreObject}.EncodingType.Json;");
        ln(codeBuilder, "    }");
        ln(codeBuilder, "");
        ln(codeBuilder, "    @Override");
        // Store serialization uses the base class's commit and replication paths instead of the
        // JSON text methods that entities use.
        ln(codeBuilder, "    final public %{com.prilavia.pkt.PktPacket} serialize() {");
        ln(codeBuilder, "        return serializeForStoreCommit();");
        ln(codeBuilder, "    }");
        ln(codeBuilder, "");
        ln(codeBuilder, "    @Override");
        ln(codeBuilder, "    final public " + name + " deserialize(final %{com.prilavia.pkt.PktPacket} packet) {");
        ln(codeBuilder, "        deserializeFromStoreReplicationOrInit(packet);");
        ln(codeBuilder, "        return this;");
        ln(codeBuilder, "    }");
        // For keyed maps, the key is read from and written to a field of the element entity. When
        // keyFieldFor finds no field of the key type, generation stops with an error naming the
        // entity and the collection.
        if (collection.getKeyType() != null) {
            final AdmField keyField = keyFieldFor(collection);
            if (keyField == null) {
                throw new IllegalStateException("No key field of type '" + collection.getKeyType().getName() + "' in entity '" + collection.getContains().getQualifiedName(collection.getModel()) + "' which is declared as value of " + collection.getType() + " collection '" + name + "'");
            }
            // The key accessor methods use the primitive type name of the key field.
            final String keyType = keyField.getType().getTemplatedPrimitiveTypeName();
            ln(codeBuilder, "");
            ln(codeBuilder, "    @Override");
            ln(codeBuilder, "    final protected " + keyType + " getMapElementKey(final " + element + " element) {");
            ln(codeBuilder, "        return element." + fieldGetterMethodName(keyField) + "();");
            ln(codeBuilder, "    }");
            ln(codeBuilder, "");
            ln(codeBuilder, "    @Override");
            ln(codeBuilder, "    final protected void setMapElementKey(final " + element + " element, final " + keyType + " key) {");
            ln(codeBuilder, "        element." + fieldSetterMethodName(keyField) + "(key);");
            ln(codeBuilder, "    }");
        }
        ln(codeBuilder, "");
        writeToJsonStringMethod(codeBuilder);
        ln(codeBuilder, "");
        // The list passed in is empty, so the generated toString lists no fields.
        writeToStringMethod(new java.util.ArrayList<AdmField>(), true, codeBuilder);
    }

    private final void writeClassDeclaration(final AdmEntity entity, final List<AdmField> fields, final AdmSourceCodeBuilder codeBuilder) {
        writeJavadocTypeComment("", entity, codeBuilder);
        writeAdmGeneratedAnnotations(getClass(), AdmEncodingType.Json, entity.getModel(), codeBuilder);
        writeFactoryTypeInfoAnnotation(entity, codeBuilder);
        writeJsonPropertyOrderAnnotation(entity, fields, codeBuilder);
        codeBuilder.newCodeSegment();
        // A non-final class results only when entity.isFinal() returns false.
        codeBuilder.last().append(entity.isFinal() ? "final " : "").append("public class " + entity.getName());
        // A non-embedded entity extends RogRootNode if it is a root, otherwise RogContainerNode if
        // it holds children, otherwise RogNode. Each of these also implements its generated
        // interface and IRogJsonizable.
        if (!entity.isEmbedded()) {
            if (entity.isRoot()) {
                codeBuilder.last().append(" extends %{com.prilavia.rog.impl.RogRootNode}");
            } else if (entity.containsChildren()) {
                codeBuilder.last().append(" extends %{com.prilavia.rog.impl.RogContainerNode}");
            } else {
                codeBuilder.last().append(" extends %{com.prilavia.rog.impl.RogNode}");
            }
            codeBuilder.last().append(" implements " + interfaceTemplatedTypeName(entity) + ", %{com.prilavia.rog.IRogJsonizable}");
            if (isMessageReflectorImpl(entity, fields)) {
                codeBuilder.last().append(", %{com.prilavia.sma.MessageReflector}");
            }
        } else if (entity.getGenerateEmbeddedEntityInterfaces()) {
            codeBuilder.last().append(" implements " + interfaceTemplatedTypeName(entity));
        } else {
            codeBuilder.last().append(" implements %{com.prilavia.rog.IRogValidatable}");
        }
        codeBuilder.last().appendln(" {");
        ln(codeBuilder, "");
        ln(codeBuilder, "    final public static " + entity.getName() + "[] EMPTY_ARRAY = new " + entity.getName() + "[0];");
    }

    /**
     * The presence bitmask (serialized as "_xFieldBitmask_" so that presence survives a round
     * trip), the field values, and the type id written as "xRogType" (entities and messages) or
     * the read only flag (embedded entities).
     */
    private final void writeFieldDeclarations(final AdmEntity entity, final List<AdmField> fields, final AdmSourceCodeBuilder codeBuilder) {
        ln(codeBuilder, "    @%{com.fasterxml.jackson.annotation.JsonProperty}(\"_xFieldBitmask_\")");
        // The array holds one long for every 64 fields and never has fewer than one; for example,
        // 0 or 64 fields give 1 long, and 65 fields give 2.
        ln(codeBuilder, "    private final long[] _fieldBitmask = new long[" + Math.max(1, (fields.size() + 63) / 64) + "];");
        for (AdmField field : fields) {
            // Child fields get no member because their values live in the node's children table.
            if (!isChild(field.getType())) {
                writeSuppressDeprecationWarnings("    ", entity, field.getType(), codeBuilder);
                ln(codeBuilder, "    private " + field.getType().getTemplatedPrimitiveTypeName() + " " + fieldValueVarName(field) + ";");
            }
        }
        // Embedded entities carry a read only flag instead of the serialized type id.
        if (entity.isEmbedded()) {
            writeReadOnlyFieldDeclaration(entity, codeBuilder);
        } else {
            ln(codeBuilder, "    @%{com.fasterxml.jackson.annotation.JsonProperty}(\"xRogType\")");
            ln(codeBuilder, "    private short _xRogType;");
        }
    }

    private final void writeConstructors(final AdmEntity entity, final List<AdmField> fields, final AdmSourceCodeBuilder codeBuilder) {
        final String name = entity.getName();
        final String factory = entity.getFactory().getName();
        // Embedded entities are created directly rather than through the factory. The JSON
        // constructor updates the new object in place through the factory's mapper, and a null
        // text leaves it empty.
        if (entity.isEmbedded()) {
            ln(codeBuilder, "    public " + name + "() {");
            ln(codeBuilder, "    }");
            ln(codeBuilder, "");
            ln(codeBuilder, "    " + name + "(final String json) throws Exception {");
            ln(codeBuilder, "        if (json != null) {");
            ln(codeBuilder, "            " + factory + ".mapper.reader().withValueToUpdate(this).readValue(json);");
            ln(codeBuilder, "        }");
            ln(codeBuilder, "    }");
            ln(codeBuilder, "");
            ln(codeBuilder, "    public static " + name + " create() {");
            ln(codeBuilder, "        return new " + name + "();");
            ln(codeBuilder, "    }");
            ln(codeBuilder, "");
            ln(codeBuilder, "    public static " + name + " createFromJson(final String json) {");
            ln(codeBuilder, "        try {");
            ln(codeBuilder, "            return new " + name + "(json);");
            ln(codeBuilder, "        }");
            writeRethrow(codeBuilder);
            ln(codeBuilder, "    }");
            // One createFromSerializedJson overload each for ByteBuffer and byte[]; both copy the
            // bytes through ByteString and decode them as UTF-8.
            for (String serialized : new String[] {"%{java.nio.ByteBuffer}", "byte[]"}) {
                ln(codeBuilder, "");
                ln(codeBuilder, "    public static " + name + " createFromSerializedJson(final " + serialized + " serializedJson) {");
                ln(codeBuilder, "        return createFromJson(%{com.google.protobuf.ByteString}.copyFrom(serializedJson).toStringUtf8());");
                ln(codeBuilder, "    }");
            }
            ln(codeBuilder, "");
            ln(codeBuilder, "    public static " + name + " createFrom(final byte[] serializedJson) {");
            ln(codeBuilder, "        return createFromSerializedJson(serializedJson);");
            ln(codeBuilder, "    }");
            // The rest of the method is for non-embedded entities only.
            return;
        }

        // Root entities take a leading grid argument in the constructor and in every creator.
        final boolean root = entity.isRoot();
        final String grid = root ? "final int grid, " : "";
        final String gridArg = root ? "grid, " : "";
        ln(codeBuilder, "    " + name + "() throws Exception {");
        // For a root this writes "this(-1, null, null);", since "grid, " becomes "-1, ", and
        // otherwise "this(null, null);".
        ln(codeBuilder, "        this(" + gridArg.replace("grid", "-1") + "null, null);");
        ln(codeBuilder, "    }");
        ln(codeBuilder, "");
        ln(codeBuilder, "    " + name + "(" + grid + "final %{com.eaio.uuid.UUID} id, final String json) throws Exception {");
        // The grid goes last in the super call, after the transactional flag.
        ln(codeBuilder, "        super(" + factory + ".OFID, " + factory + ".VFID, " + factory + ".ID_" + name + ", id, " + entity.isTransactional() + (root ? ", grid" : "") + ");");
        // The JSON is read after the super call, so the node is fully constructed before
        // deserializeFromJson runs.
        ln(codeBuilder, "        if (json != null) {");
        ln(codeBuilder, "            deserializeFromJson(json);");
        ln(codeBuilder, "        }");
        // The object registers itself as its own message reflector only while USE_FIELD_REFLECTORS
        // is set.
        if (isMessageReflectorImpl(entity, fields)) {
            ln(codeBuilder, "        if (USE_FIELD_REFLECTORS) {");
            ln(codeBuilder, "            setMessageReflector(this);");
            ln(codeBuilder, "        }");
        }
        ln(codeBuilder, "    }");

        // static creators, going through the factory
        final String[][] creators = {
            // name suffix, parameters, factory arguments
            {"", "", ""},
            {"", "final %{com.eaio.uuid.UUID} id", "id"},
            {"FromRawJson", "final String json", "json"},
            {"FromJson", "final String json", "json"},
            {"FromSerializedJson", "final %{java.nio.ByteBuffer} serializedJson", "serializedJson"},
            {"FromSerializedJson", "final byte[] serializedJson", "serializedJson"},
        };
        // Each row gives one static creator that delegates to the factory. For root Foo of factory
        // F, the row for FromJson gives "public static Foo createFromJson(final int grid, final
        // String json)" returning "F.createFooFromJson(grid, json)".
        for (String[] creator : creators) {
            final String params = root ? (creator[1].isEmpty() ? "final int grid" : "final int grid, " + creator[1]) : creator[1];
            final String args = root ? (creator[2].isEmpty() ? "grid" : "grid, " + creator[2]) : creator[2];
            ln(codeBuilder, "");
            ln(codeBuilder, "    public static " + name + " create" + creator[0] + "(" + params + ") {");
            ln(codeBuilder, "        return " + factory + ".create" + name + creator[0] + "(" + args + ");");
            ln(codeBuilder, "    }");
        }
        ln(codeBuilder, "");
        // createFrom(byte[]) is an alias of createFromSerializedJson(byte[]).
        ln(codeBuilder, "    public static " + name + " createFrom(" + grid + "final byte[] serializedJson) {");
        ln(codeBuilder, "        return createFromSerializedJson(" + gridArg + "serializedJson);");
        ln(codeBuilder, "    }");
    }

    /**
     * Emits a catch clause that rethrows runtime exceptions unchanged and wraps checked ones, so
     * it is written straight after a generated try block.
     */
    private static final void writeRethrow(final AdmSourceCodeBuilder codeBuilder) {
        ln(codeBuilder, "        catch (Exception e) {");
        ln(codeBuilder, "            if (e instanceof RuntimeException) {");
        ln(codeBuilder, "                throw (RuntimeException)e;");
        ln(codeBuilder, "            }");
        ln(codeBuilder, "            throw new RuntimeException(e);");
        ln(codeBuilder, "        }");
    }

    /**
     * Clears the fields the object holds itself (children and collections are left alone), the
     * content of embedded entities first.
     */
    private final void writeClearContentMethod(final List<AdmField> fields, final AdmSourceCodeBuilder codeBuilder) {
        ln(codeBuilder, "    final public void clearContent() {");
        // Child fields are skipped; they are not members of this object.
        for (AdmField field : fields) {
            final AdmType fieldType = field.getType();
            if (isChild(fieldType)) {
                continue;
            }
            // The content of an embedded entity is cleared in place before the clearer drops the
            // reference, and so is the content of each non-null element of an entity array.
            if (fieldType instanceof AdmEntity) {
                ln(codeBuilder, "        if (" + fieldValueVarName(field) + " != null) {");
                ln(codeBuilder, "            " + fieldValueVarName(field) + ".clearContent();");
                ln(codeBuilder, "        }");
            } else if (fieldType instanceof AdmEntityArray) {
                ln(codeBuilder, "        if (" + fieldValueVarName(field) + " != null) {");
                ln(codeBuilder, "            for (" + elementType(fieldType) + " v : " + fieldValueVarName(field) + ") {");
                ln(codeBuilder, "                if (v != null) {");
                ln(codeBuilder, "                    v.clearContent();");
                ln(codeBuilder, "                }");
                ln(codeBuilder, "            }");
                ln(codeBuilder, "        }");
            }
            // The clearer resets the member and its presence bit.
            ln(codeBuilder, "        " + fieldClearerMethodName(field) + "();");
        }
        ln(codeBuilder, "    }");
    }

    /**
     * sync() writes the JSON text as the object's message; the serializers return it and drop it
     * again. The deserializers clear the content and let Jackson fill this object in place.
     */
    private final void writeSerializationMethods(final AdmEntity entity, final AdmSourceCodeBuilder codeBuilder) {
        final String name = entity.getName();
        final String mapper = entity.getFactory().getName() + ".mapper";
        ln(codeBuilder, "    @Override");
        ln(codeBuilder, "    final public void sync() {");
        // The type id is stored just before writing, so the JSON always carries the object's
        // current type as "xRogType".
        ln(codeBuilder, "        _xRogType = getType();");
        ln(codeBuilder, "        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();");
        ln(codeBuilder, "        try {");
        ln(codeBuilder, "            " + mapper + ".writeValue(baos, this);");
        // The text is decoded as UTF-8, the encoding in which Jackson writes to an OutputStream by
        // default.
        ln(codeBuilder, "            setMessage(" + JSON + ", new String(baos.toByteArray(), \"utf-8\"));");
        ln(codeBuilder, "        }");
        writeRethrow(codeBuilder);
        ln(codeBuilder, "    }");
        ln(codeBuilder, "");
        ln(codeBuilder, "    final public String serializeToRawJson() {");
        ln(codeBuilder, "        try {");
        ln(codeBuilder, "            sync();");
        ln(codeBuilder, "            return (String)getMessage();");
        ln(codeBuilder, "        }");
        ln(codeBuilder, "        finally {");
        ln(codeBuilder, "            setMessage(" + JSON + ", null);");
        ln(codeBuilder, "        }");
        ln(codeBuilder, "    }");
        ln(codeBuilder, "");
        ln(codeBuilder, "    @Override");
        ln(codeBuilder, "    final public String serializeToJson() {");
        ln(codeBuilder, "        return serializeToRawJson();");
        ln(codeBuilder, "    }");
        ln(codeBuilder, "");
        ln(codeBuilder, "    @Override");
        ln(codeBuilder, "    final public byte[] serializeToByteArray() {");
        ln(codeBuilder, "        try {");
        // getBytes with a charset name declares UnsupportedEncodingException, an IOException,
        // which is why the catch is generated.
        ln(codeBuilder, "            return serializeToRawJson().getBytes(\"UTF-8\");");
        ln(codeBuilder, "        }");
        ln(codeBuilder, "        catch (java.io.IOException e) {");
        ln(codeBuilder, "            throw new RuntimeException(e);");
        ln(codeBuilder, "        }");
        ln(codeBuilder, "    }");
        ln(codeBuilder, "");
        ln(codeBuilder, "    @Override");
        ln(codeBuilder, "    final public %{java.nio.ByteBuffer} serializeToByteBuffer() {");
        ln(codeBuilder, "        return %{java.nio.ByteBuffer}.wrap(serializeToByteArray());");
        ln(codeBuilder, "    }");
        ln(codeBuilder, "");
        ln(codeBuilder, "    @Override");
        // 258 is the packet type of a text body (PktBodyText)
        ln(codeBuilder, "    final public %{com.prilavia.pkt.PktPacket} serializeToPacket() {");
        ln(codeBuilder, "        final %{com.prilavia.pkt.PktPacket} packet = %{com.prilavia.pkt.PktFactory}.getInstance().createPacket(258);");
        ln(codeBuilder, "        ((%{com.prilavia.pkt.types.PktBodyText})packet.getBody()).setText(serializeToRawJson());");
        ln(codeBuilder, "        return packet;");
        ln(codeBuilder, "    }");
        ln(codeBuilder, "");
        ln(codeBuilder, "    @Override");
        // Json encoded classes have no protobuf form, so both protobuf methods throw
        // UnsupportedOperationException.
        ln(codeBuilder, "    final public com.google.protobuf.Message serializeToProtobuf() {");
        ln(codeBuilder, "        throw new UnsupportedOperationException();");
        ln(codeBuilder, "    }");
        ln(codeBuilder, "");
        ln(codeBuilder, "    final public " + name + " deserializeFromRawJson(final String json) {");
        ln(codeBuilder, "        try {");
        // Jackson's update reader sets only the properties present in the text. Clearing first
        // keeps values from an earlier state out of the result.
        ln(codeBuilder, "            clearContent();");
        ln(codeBuilder, "            " + mapper + ".reader().withValueToUpdate(this).readValue(json);");
        ln(codeBuilder, "            setMessage(" + JSON + ", null);");
        ln(codeBuilder, "            return this;");
        ln(codeBuilder, "        }");
        // Unlike writeRethrow, this wraps every exception, runtime ones included, in a new
        // RuntimeException.
        ln(codeBuilder, "        catch (Exception e) {");
        ln(codeBuilder, "            throw new RuntimeException(e);");
        ln(codeBuilder, "        }");
        ln(codeBuilder, "    }");
        ln(codeBuilder, "");
        ln(codeBuilder, "    @Override");
        ln(codeBuilder, "    final public " + name + " deserializeFromJson(final String json) {");
        ln(codeBuilder, "        return deserializeFromRawJson(json);");
        ln(codeBuilder, "    }");
        ln(codeBuilder, "");
        ln(codeBuilder, "    @Override");
        ln(codeBuilder, "    final public " + name + " deserializeFromByteArray(final byte[] array) {");
        // The byte array is copied through ByteString and decoded as UTF-8.
        ln(codeBuilder, "        return deserializeFromRawJson(%{com.google.protobuf.ByteString}.copyFrom(array).toStringUtf8());");
        ln(codeBuilder, "    }");
        ln(codeBuilder, "");
        ln(codeBuilder, "    @Override");
        ln(codeBuilder, "    final public " + name + " deserializeFromByteBuffer(final %{java.nio.ByteBuffer} buffer) {");
        // Copying out the remaining bytes advances the buffer's position; mark and reset restore
        // it, so the caller's buffer position is left unchanged, though any earlier mark is
        // replaced.
        ln(codeBuilder, "        buffer.mark();");
        ln(codeBuilder, "        try {");
        ln(codeBuilder, "            return deserializeFromRawJson(%{com.google.protobuf.ByteString}.copyFrom(buffer, buffer.remaining()).toStringUtf8());");
        ln(codeBuilder, "        }");
        ln(codeBuilder, "        finally {");
        ln(codeBuilder, "            buffer.reset();");
        ln(codeBuilder, "        }");
        ln(codeBuilder, "    }");
        ln(codeBuilder, "");
        ln(codeBuilder, "    @Override");
        ln(codeBuilder, "    final public " + name + " deserializeFromPacket(final %{com.prilavia.pkt.PktPacket} packet) {");
        // The packet body is expected to be a text body, as written by serializeToPacket.
        ln(codeBuilder, "        return deserializeFromRawJson(((%{com.prilavia.pkt.types.PktBodyText})packet.getBody()).getText());");
        ln(codeBuilder, "    }");
        ln(codeBuilder, "");
        ln(codeBuilder, "    @Override");
        ln(codeBuilder, "    final public " + name + " deserializeFromProtobuf(final com.google.protobuf.Message message) {");
        ln(codeBuilder, "        throw new UnsupportedOperationException();");
        ln(codeBuilder, "    }");
    }

    /**
     * The store object methods route serialize and deserialize through the text packet methods.
     */
    private final void writeImplementedIStoreObjectMethods(final AdmEntity entity, final List<AdmField> fields, final AdmSourceCodeBuilder codeBuilder) {
        ln(codeBuilder, "    @Override");
        ln(codeBuilder, "    final public %{com.prilavia.ods.IStoreObject}.EncodingType getContentEncodingType() {");
        ln(codeBuilder, "        return %{com.prilavia.ods.IStoreObject}.EncodingType.Json;");
        ln(codeBuilder, "    }");
        ln(codeBuilder, "");
        ln(codeBuilder, "    @Override");
        ln(codeBuilder, "    final public %{com.prilavia.pkt.PktPacket} serialize() {");
        ln(codeBuilder, "        return serializeToPacket();");
        ln(codeBuilder, "    }");
        ln(codeBuilder, "");
        ln(codeBuilder, "    @Override");
        ln(codeBuilder, "    final public " + entity.getName() + " deserialize(final %{com.prilavia.pkt.PktPacket} packet) {");
        ln(codeBuilder, "        return deserializeFromPacket(packet);");
        ln(codeBuilder, "    }");
        ln(codeBuilder, "");
        // Sets a field's value as replayed from the transaction log, bypassing read only checks
        // and update recording.
        if (!entity.isDeprecated() && entity.isTransactional() && getDeprecatedFieldCount(entity, fields, false, false) > 0) {
            ln(codeBuilder, "    @SuppressWarnings(\"deprecation\")");
        }
        // Applies a value replayed from the transaction log. For transactional entities, the
        // value's id is matched against each value field's fid; the matching field is assigned and
        // its presence bit follows null. Ids that match no field, and every id of a
        // non-transactional entity, go to the superclass.
        ln(codeBuilder, "    final public %{com.prilavia.ods.IStoreObject} setFieldValue(final long id, final Object val) {");
        ln(codeBuilder, "        boolean processed = false;");
        if (entity.isTransactional()) {
            // i counts every field, children included, so the bit chosen here is the same one the
            // accessors use.
            for (int i = 0; i < fields.size(); i++) {
                final AdmField field = fields.get(i);
                final AdmType fieldType = field.getType();
                if (isChild(fieldType)) {
                    continue;
                }
                // Single primitive, enumeration and entity values are cast to their Java type
                // name, and arrays to their primitive type name.
                final String boxed = fieldType instanceof AdmPrimitive || fieldType instanceof AdmEnumeration || fieldType instanceof AdmEntity ? fieldType.getTemplatedJavaTypeName() : fieldType.getTemplatedPrimitiveTypeName();
                ln(codeBuilder, "        if (!processed && id == " + fieldFidVarName(field) + ") {");
                ln(codeBuilder, "            " + fieldValueVarName(field) + " = (" + boxed + ")val;");
                ln(codeBuilder, "            if (val != null) " + word(i) + " |= " + bit(i) + "; else " + word(i) + " &= ~" + bit(i) + ";");
                ln(codeBuilder, "            processed = true;");
                ln(codeBuilder, "        }");
            }
        }
        ln(codeBuilder, "        if (!processed) {");
        ln(codeBuilder, "            super.setFieldValue(id, val);");
        ln(codeBuilder, "        }");
        ln(codeBuilder, "        return this;");
        ln(codeBuilder, "    }");
    }

    // ----- field methods -----

    private final void writeFieldMethods(final AdmEntity entity, final List<AdmField> fields, final boolean generateArrayGetterEmptyIfNull, final AdmSourceCodeBuilder codeBuilder) {
        // i is the field's position in the full list, the bit index shared with setFieldValue and
        // the declarations.
        for (int i = 0; i < fields.size(); i++) {
            final AdmField field = fields.get(i);
            final AdmType fieldType = field.getType();
            writeFieldIdMethods(entity, field, codeBuilder);
            // Collection fields get only the lazily creating getter, with no fluent or optional
            // getter methods.
            if (fieldType instanceof AdmCollection) {
                writeCollectionFieldMethods(field, codeBuilder);
                continue;
            }
            if (fieldType instanceof AdmEntity && !((AdmEntity)fieldType).isEmbedded()) {
                writeChildFieldMethods(entity, field, codeBuilder);
            } else if (fieldType instanceof AdmArray) {
                writeArrayFieldMethods(entity, field, i, generateArrayGetterEmptyIfNull, codeBuilder);
            } else {
                writeValueFieldMethods(entity, field, i, codeBuilder);
            }
            writeFieldFluentMethods(entity, field, codeBuilder);
            writeOptionalGetterMethods(entity, field, codeBuilder);
        }
    }

    /** @Override where the field's accessors are declared by the generated interface. */
    private static final String override(final AdmEntity entity) {
        // Returns null for embedded entities without generated interfaces, whose accessors
        // override nothing; annotate then writes no annotation.
        return !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces() ? "    @Override" : null;
    }

    private static final void annotate(final AdmSourceCodeBuilder codeBuilder, final String... annotations) {
        for (String annotation : annotations) {
            // Null entries are skipped, so callers can pass optional annotations without testing
            // for them.
            if (annotation != null) {
                ln(codeBuilder, annotation);
            }
        }
    }

    /**
     * The head of a setter: read only check and, for transactional entities, the recording of
     * the change.
     */
    private final void writeSetterHead(final AdmEntity entity, final AdmField field, final AdmSourceCodeBuilder codeBuilder) {
        // The read only check is written first. For transactional non-embedded entities, the
        // change is recorded before the assignment, while the member still holds the old value.
        writeReadOnlyValidator(entity, codeBuilder);
        if (entity.isEmbedded() || !entity.isTransactional()) {
            return;
        }
        final AdmType fieldType = field.getType();
        // Arrays are compared by reference only, and the change is recorded with the field's fid
        // and the old array.
        if (fieldType instanceof AdmArray) {
            ln(codeBuilder, "        if (val != " + fieldValueVarName(field) + ") {");
            ln(codeBuilder, "            recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldValueVarName(field) + ");");
            ln(codeBuilder, "        }");
            return;
        }
        ln(codeBuilder, "        final " + fieldType.getTemplatedPrimitiveTypeName() + " old = " + fieldValueVarName(field) + ";");
        // Wrapped values are compared with !=; others use a null-safe equals, so setting an equal
        // value records nothing.
        if (isWrapped(fieldType)) {
            ln(codeBuilder, "        if (val != old) {");
        } else {
            ln(codeBuilder, "        if ((val == null && old != null) || (val != null && !val.equals(old))) {");
        }
        ln(codeBuilder, "            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", old, val);");
        ln(codeBuilder, "        }");
    }

    /** Fields holding one value: primitives, enumerations and embedded entities. */
    private final void writeValueFieldMethods(final AdmEntity entity, final AdmField field, final int i, final AdmSourceCodeBuilder codeBuilder) {
        final AdmType fieldType = field.getType();
        final String type = fieldType.getTemplatedPrimitiveTypeName();
        final String value = fieldValueVarName(field);
        final String setter = fieldSetterMethodName(field);
        final String getter = fieldGetterMethodName(field);
        final String override = override(entity);
        final boolean wrapped = isWrapped(fieldType);

        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        annotate(codeBuilder, override);
        writeJsonSetterAnnotations(field, codeBuilder);
        ln(codeBuilder, "    " + finalModifier + "public void " + setter + "(final " + type + " val) {");
        writeSetterHead(entity, field, codeBuilder);
        ln(codeBuilder, "        " + value + " = val;");
        // A wrapped value cannot be null and is always marked present; for other types the bit
        // follows whether the value is null.
        if (wrapped) {
            ln(codeBuilder, "        " + word(i) + " |= " + bit(i) + ";");
        } else {
            ln(codeBuilder, "        if (val != null) " + word(i) + " |= " + bit(i) + "; else " + word(i) + " &= ~" + bit(i) + ";");
        }
        ln(codeBuilder, "    }");

        codeBuilder.newCodeSegment();
        annotate(codeBuilder, override);
        writeJsonGetterAnnotations(field, codeBuilder);
        ln(codeBuilder, "    " + finalModifier + "public " + type + " " + getter + "() {");
        ln(codeBuilder, "        return " + value + ";");
        ln(codeBuilder, "    }");

        codeBuilder.newCodeSegment();
        annotate(codeBuilder, override);
        ln(codeBuilder, "    " + finalModifier + "public void " + fieldClearerMethodName(field) + "() {");
        // The member is reset to null for object types, to false for a wrapped Boolean, and to
        // (type)0 for other wrapped types.
        ln(codeBuilder, "        " + value + " = " + (!wrapped ? "null" : ((AdmPrimitive)fieldType).getType() == AdmPrimitive.Type.Boolean ? "false" : "(" + type + ")0") + ";");
        ln(codeBuilder, "        " + word(i) + " &= ~" + bit(i) + ";");
        ln(codeBuilder, "    }");

        codeBuilder.newCodeSegment();
        annotate(codeBuilder, override);
        ln(codeBuilder, "    " + finalModifier + "public boolean " + fieldCheckerMethodName(field) + "() {");
        ln(codeBuilder, "        return (" + word(i) + " & " + bit(i) + ") != 0;");
        ln(codeBuilder, "    }");

        // For an embedded entity, the lend method stores the given instance as the setter does,
        // the take method returns the held instance, and the copying getter copies into the
        // caller's object or clears it when the field is unset.
        if (fieldType instanceof AdmEntity) {
            // embedded entity
            if (generateTakeLendMethods(entity, field, false)) {
                method(codeBuilder, override, "void " + fieldLenderMethodName(field) + "(final " + type + " val)", setter + "(val);");
            }
            method(codeBuilder, override, "void " + fieldGetterToMethodName(field) + "(final " + type + " val)",
                "if (" + value + " != null) {", "    " + value + ".copyInto(val);", "}", "else {", "    val.clearContent();", "}");
            if (generateTakeLendMethods(entity, field, true)) {
                method(codeBuilder, override, type + " " + fieldTakerMethodName(field) + "()", "return " + value + ";");
            }
            return;
        }
        // Enumerations have only the basic accessors.
        if (!(fieldType instanceof AdmPrimitive)) {
            return;
        }
        final AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
        // Any negative timestamp sets the field to null, and an unset field reads back as -1; for
        // example, setting -5 and reading back gives -1.
        if (primitiveType == AdmPrimitive.Type.Date) {
            method(codeBuilder, override, "void " + fieldSetterAsTimestampMethodName(field) + "(final long val)",
                setter + "(val >= 0 ? new %{java.util.Date}(val) : null);");
            method(codeBuilder, override, "long " + fieldGetterAsTimestampMethodName(field) + "()",
                "return " + value + " != null ? " + value + ".getTime() : -1;");
        }
        if (primitiveType == AdmPrimitive.Type.String) {
            final String xstring = "%{com.prilavia.lang.XString}";
            // The lend method accepts only an immutable XString. An uninitialized or null XString
            // sets the field to null, and a mutable one throws IllegalArgumentException.
            method(codeBuilder, override, "void " + fieldLenderMethodName(field) + "(final " + xstring + " val)",
                "if (val != null && val.isInitialized() && !val.isNull()) {",
                "    if (!val.isImmutable()) {",
                "        throw new IllegalArgumentException(\"value is mutable\");",
                "    }",
                "    " + setter + "(val.getValue());",
                "}",
                "else {",
                "    " + setter + "((String)null);",
                "}");
            // The long is stored as its decimal text; for example, 42 becomes "42".
            method(codeBuilder, override, "void " + fieldSetterFromMethodName(field) + "(final long val)", setter + "(String.valueOf(val));");
            // Returns null when the field is unset; otherwise the value is wrapped by the caller's
            // factory.
            method(codeBuilder, override, "<T extends " + xstring + "> T " + fieldGetterToMethodName(field) + "(final " + xstring + ".Factory<T> factory)",
                "return " + value + " != null ? factory.create(" + value + ", false) : null;");
            method(codeBuilder, override, "void " + fieldSetterFromMethodName(field) + "(final " + xstring + " val)",
                setter + "(val != null ? val.getValue() : null);");
            method(codeBuilder, override, "void " + fieldGetterToMethodName(field) + "(final " + xstring + " val)", "val.setValue(" + value + ");");
            method(codeBuilder, override, xstring + " " + fieldGetterUnsafeMethodName(field) + "()", "return " + xstring + ".create(" + value + ");");
            // The deprecated accessors only delegate to the current ones.
            if (entity.getGenerateDeprecatedAccessors()) {
                deprecated(codeBuilder, override, "void " + setter + "AsLong(final long val)", fieldSetterFromMethodName(field) + "(val);");
                deprecated(codeBuilder, override, "<T extends " + xstring + "> T " + fieldCopyFactoryMethodName(field) + "(final " + xstring + ".Factory<T> factory)",
                    "return " + fieldGetterToMethodName(field) + "(factory);");
                deprecated(codeBuilder, override, "void " + setter + "Value(final String val)", setter + "(val);");
                deprecated(codeBuilder, override, "String " + getter + "Value()", "return " + getter + "();");
                deprecated(codeBuilder, override, "void " + setter + "AsRaw(final " + xstring + " val)", fieldSetterFromMethodName(field) + "(val);");
                deprecated(codeBuilder, override, xstring + " " + getter + "AsRaw()", "return " + fieldGetterUnsafeMethodName(field) + "();");
            }
        }
        // UUID fields convert to and from the raw value type; the copying getter clears the target
        // when the field is unset.
        if (primitiveType == AdmPrimitive.Type.UUID) {
            final String raw = "%{" + primitiveType.getRawValueType() + "}";
            final String rawImpl = "%{" + primitiveType.getRawValueTypeImpl() + "}";
            method(codeBuilder, override, "void " + fieldSetterFromMethodName(field) + "(final " + raw + " val)",
                setter + "(val != null ? val.getValue() : null);");
            method(codeBuilder, override, "void " + fieldGetterToMethodName(field) + "(final " + raw + " val)",
                "if (" + value + " != null) {", "    val.initializeFrom(" + rawImpl + ".create(" + value + "));", "}", "else {", "    val.clear();", "}");
            method(codeBuilder, override, raw + " " + fieldGetterUnsafeMethodName(field) + "()",
                "return " + value + " != null ? " + rawImpl + ".create(" + value + ") : null;");
            if (entity.getGenerateDeprecatedAccessors()) {
                deprecated(codeBuilder, override, "void " + setter + "AsRaw(final " + raw + " val)", fieldSetterFromMethodName(field) + "(val);");
                deprecated(codeBuilder, override, raw + " " + getter + "AsRaw()", "return " + fieldGetterUnsafeMethodName(field) + "();");
            }
        }
    }

    /** An accessor that Jackson ignores, with the given signature (after "public ") and body. */
    private final void method(final AdmSourceCodeBuilder codeBuilder, final String override, final String signature, final String... body) {
        codeBuilder.newCodeSegment();
        // Every helper accessor is marked JsonIgnore so that only the annotated setter and getter
        // bind the field to JSON.
        annotate(codeBuilder, override, "    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        ln(codeBuilder, "    " + finalModifier + "public " + signature + " {");
        for (String line : body) {
            ln(codeBuilder, "        " + line);
        }
        ln(codeBuilder, "    }");
    }

    private final void deprecated(final AdmSourceCodeBuilder codeBuilder, final String override, final String signature, final String... body) {
        codeBuilder.newCodeSegment();
        ln(codeBuilder, "    @Deprecated");
        method(codeBuilder, override, signature, body);
    }

    /** Entity fields of a container: the child is held in the container's children table. */
    private final void writeChildFieldMethods(final AdmEntity entity, final AdmField field, final AdmSourceCodeBuilder codeBuilder) {
        // A child field has no presence bit; it counts as present while the children table holds
        // it. The setter passes a value to setChild only when it is a different instance from the
        // one held.
        final String type = field.getType().getTemplatedJavaTypeName();
        final String override = override(entity);
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        annotate(codeBuilder, override);
        ln(codeBuilder, "    final public void " + fieldSetterMethodName(field) + "(final " + type + " val) {");
        ln(codeBuilder, "        if (val != " + fieldGetterMethodName(field) + "()) {");
        ln(codeBuilder, "            setChild(" + fieldFidVarName(field) + ", val);");
        ln(codeBuilder, "        }");
        ln(codeBuilder, "    }");
        annotate(codeBuilder, override);
        ln(codeBuilder, "    final public " + type + " " + fieldGetterMethodName(field) + "() {");
        ln(codeBuilder, "        return (" + type + ")getChild(" + fieldFidVarName(field) + ");");
        ln(codeBuilder, "    }");
        annotate(codeBuilder, override);
        ln(codeBuilder, "    final public void " + fieldClearerMethodName(field) + "() {");
        ln(codeBuilder, "        " + fieldSetterMethodName(field) + "(null);");
        ln(codeBuilder, "    }");
        annotate(codeBuilder, override);
        ln(codeBuilder, "    final public boolean " + fieldCheckerMethodName(field) + "() {");
        ln(codeBuilder, "        return getChild(" + fieldFidVarName(field) + ") != null;");
        ln(codeBuilder, "    }");
    }

    /** Collection fields: created and attached as a child on first access. */
    private final void writeCollectionFieldMethods(final AdmField field, final AdmSourceCodeBuilder codeBuilder) {
        // The getter creates the collection with its static create() on first access and attaches
        // it as a child, so reading the field never returns null.
        final String type = field.getType().getTemplatedJavaTypeName();
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        ln(codeBuilder, "    @Override");
        ln(codeBuilder, "    final public " + type + " " + fieldGetterMethodName(field) + "() {");
        ln(codeBuilder, "        " + type + " val = (" + type + ")getChild(" + fieldFidVarName(field) + ");");
        ln(codeBuilder, "        if (val == null) {");
        ln(codeBuilder, "            setChild(" + fieldFidVarName(field) + ", (val = " + type + ".create()));");
        ln(codeBuilder, "        }");
        ln(codeBuilder, "        return val;");
        ln(codeBuilder, "    }");
    }

    /**
     * Array fields of primitives, enumerations and embedded entities. With
     * generateArrayGetterEmptyIfNull the getter returns an empty array in place of null.
     */
    private final void writeArrayFieldMethods(final AdmEntity entity, final AdmField field, final int i, final boolean generateArrayGetterEmptyIfNull, final AdmSourceCodeBuilder codeBuilder) {
        final AdmType fieldType = field.getType();
        final String element = elementType(fieldType);
        final String type = element + "[]";
        final String value = fieldValueVarName(field);
        final String setter = fieldSetterMethodName(field);
        final String getter = fieldGetterMethodName(field);
        final String override = override(entity);

        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        annotate(codeBuilder, override);
        writeJsonSetterAnnotations(field, codeBuilder);
        ln(codeBuilder, "    " + finalModifier + "public void " + setter + "(final " + type + " val) {");
        writeSetterHead(entity, field, codeBuilder);
        ln(codeBuilder, "        " + value + " = val;");
        // An empty array still counts as present; only null clears the bit.
        ln(codeBuilder, "        if (val != null) " + word(i) + " |= " + bit(i) + "; else " + word(i) + " &= ~" + bit(i) + ";");
        ln(codeBuilder, "    }");

        // Copies the iterator's values; an iterator over a whole array hands over that array.
        final String arrayIterator = arrayIteratorType(fieldType);
        // An array iterator whose window spans its whole array hands over that array uncopied; for
        // example, a window of offset 2 and length 5 over 10 elements is copied into a new
        // 5-element array. Other iterators are walked twice, to count and then to fill, with
        // toFirst resetting before, between and after.
        method(codeBuilder, override, "void " + fieldSetterFromMethodName(field) + "(final " + fromIteratorType(fieldType) + " val)",
            "if (val == null) {",
            "    " + setter + "(null);",
            "    return;",
            "}",
            "val.toFirst();",
            type + " vArray;",
            "if (val instanceof " + arrayIteratorClass(fieldType) + ") {",
            "    @SuppressWarnings(\"unchecked\")",
            "    final " + arrayIterator + " arrayIterator = (" + arrayIterator + ")val;",
            "    vArray = arrayIterator.array();",
            "    if (arrayIterator.offset() != 0 || vArray.length != arrayIterator.length()) {",
            "        vArray = new " + element + "[arrayIterator.length()];",
            "        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());",
            "    }",
            "}",
            "else {",
            "    int len = 0;",
            "    while (val.hasNext()) {",
            "        val.next();",
            "        len++;",
            "    }",
            "    vArray = new " + element + "[len];",
            "    val.toFirst();",
            "    for (int i = 0; i < len; i++) {",
            "        vArray[i] = val.next();",
            "    }",
            "    val.toFirst();",
            "}",
            setter + "(vArray);");
        // Each add copies the values into a new array one longer; for example, 3 values become 4
        // with the new value at index 3. The result goes through the setter, so read only checks,
        // change recording and the presence bit apply.
        method(codeBuilder, override, "void " + fieldAdderMethodName(field) + "(final " + element + " val)",
            "final " + type + " vArray;",
            "if (" + value + " == null) {",
            "    vArray = new " + element + "[1];",
            "}",
            "else {",
            "    vArray = new " + element + "[" + value + ".length + 1];",
            "    System.arraycopy(" + value + ", 0, vArray, 0, " + value + ".length);",
            "}",
            "vArray[vArray.length - 1] = val;",
            setter + "(vArray);");

        codeBuilder.newCodeSegment();
        annotate(codeBuilder, override);
        writeJsonGetterAnnotations(field, codeBuilder);
        ln(codeBuilder, "    " + finalModifier + "public " + type + " " + getter + "() {");
        // With generateArrayGetterEmptyIfNull, the getter returns an empty array instead of null.
        ln(codeBuilder, "        return " + (generateArrayGetterEmptyIfNull ? getter + "EmptyIfNull()" : value) + ";");
        ln(codeBuilder, "    }");
        method(codeBuilder, override, type + " " + getter + "EmptyIfNull()",
            "return " + value + " != null ? " + value + " : " + emptyArray(fieldType) + ";");
        // The iterator is built over the EmptyIfNull result, so it is never built over null.
        method(codeBuilder, override, iteratorType(fieldType) + " " + getter + "Iterator()",
            "return new " + arrayIterator + "(" + getter + "EmptyIfNull());");

        codeBuilder.newCodeSegment();
        annotate(codeBuilder, override);
        ln(codeBuilder, "    " + finalModifier + "public void " + fieldClearerMethodName(field) + "() {");
        ln(codeBuilder, "        " + value + " = null;");
        ln(codeBuilder, "        " + word(i) + " &= ~" + bit(i) + ";");
        ln(codeBuilder, "    }");

        if (fieldType instanceof AdmEnumerationArray) {
            // A null or empty list sets the field to null; the list getter returns a new list
            // holding the values.
            method(codeBuilder, override, "void " + setter + "List(final %{java.util.List}<" + element + "> val)",
                setter + "(val != null && !val.isEmpty() ? val.toArray(new " + element + "[val.size()]) : null);");
            method(codeBuilder, override, "%{com.prilavia.lang.XIndexedList}<" + element + "> " + getter + "List()",
                "final %{com.prilavia.lang.XIndexedList}<" + element + "> list = new %{com.prilavia.lang.XIndexedList}<" + element + ">(" + value + " != null ? " + value + ".length : 0);",
                "if (" + value + " != null) {",
                "    list.addAll(%{java.util.Arrays}.asList(" + value + "));",
                "}",
                "return list;");
        } else if (fieldType instanceof AdmEntityArray) {
            // For entity arrays, the lend methods delegate to setFrom, the adder and the setter,
            // and the take method returns the held array itself.
            method(codeBuilder, override, "void " + fieldLenderMethodName(field) + "From(final " + fromIteratorType(fieldType) + " val)", fieldSetterFromMethodName(field) + "(val);");
            method(codeBuilder, override, "void " + fieldLenderMethodName(field) + "(final " + element + " val)", fieldAdderMethodName(field) + "(val);");
            method(codeBuilder, override, "void " + fieldLenderMethodName(field) + "(final " + type + " val)", setter + "(val);");
            method(codeBuilder, override, type + " " + fieldTakerMethodName(field) + "()", "return " + value + ";");
        }
    }

    /**
     * copy() and copyInto(): the copy gets this object's field values; arrays are copied and
     * embedded entities cloned, so that the two share no mutable state.
     */
    private final void writeCopyMethods(final AdmEntity entity, final List<AdmField> fields, final AdmSourceCodeBuilder codeBuilder) {
        final String name = entity.getName();
        // @Override is written only for messages.
        final String override = entity.isMessage() ? "    @Override" : null;
        codeBuilder.newCodeSegment();
        annotate(codeBuilder, override);
        ln(codeBuilder, "    final public " + name + " copy() {");
        ln(codeBuilder, "        final " + name + " copy = create();");
        ln(codeBuilder, "        copyInto(copy);");
        ln(codeBuilder, "        return copy;");
        ln(codeBuilder, "    }");
        codeBuilder.newCodeSegment();
        annotate(codeBuilder, override);
        ln(codeBuilder, "    final public void copyInto(final " + name + " copy) {");
        // A read only target is rejected before any field of it is changed.
        ln(codeBuilder, "        if (copy.readOnly) {");
        ln(codeBuilder, "            throw new IllegalStateException(\"copy target is read only\");");
        ln(codeBuilder, "        }");
        for (AdmField field : fields) {
            final AdmType fieldType = field.getType();
            final String value = fieldValueVarName(field);
            final String setter = "copy." + fieldSetterMethodName(field);
            // Child fields are not copied; they belong to the node's children table.
            if (isChild(fieldType)) {
                continue;
            } else if (fieldType instanceof AdmEntity) {
                ln(codeBuilder, "        " + setter + "(" + value + " != null ? (" + fieldType.getTemplatedJavaTypeName() + ")" + value + ".clone() : null);");
            } else if (fieldType instanceof AdmEntityArray) {
                final String element = elementType(fieldType);
                ln(codeBuilder, "        if (" + value + " != null) {");
                ln(codeBuilder, "            final " + element + "[] copies = new " + element + "[" + value + ".length];");
                ln(codeBuilder, "            for (int i = 0; i < copies.length; i++) {");
                ln(codeBuilder, "                copies[i] = " + value + "[i] != null ? (" + element + ")" + value + "[i].clone() : null;");
                ln(codeBuilder, "            }");
                ln(codeBuilder, "            " + setter + "(copies);");
                ln(codeBuilder, "        }");
                ln(codeBuilder, "        else {");
                ln(codeBuilder, "            copy." + fieldClearerMethodName(field) + "();");
                ln(codeBuilder, "        }");
            } else if (fieldType instanceof AdmArray) {
                // Arrays are copied with clone(), so the copy gets its own array of the same
                // elements.
                ln(codeBuilder, "        if (" + value + " != null) " + setter + "(" + value + ".clone()); else copy." + fieldClearerMethodName(field) + "();");
            } else {
                // Presence is tested instead of the value, so a field unset here is cleared in the
                // copy, including wrapped fields whose members hold zero or false.
                ln(codeBuilder, "        if (" + fieldCheckerMethodName(field) + "()) " + setter + "(" + value + "); else copy." + fieldClearerMethodName(field) + "();");
            }
        }
        ln(codeBuilder, "    }");
    }
}

/*
 * Turns a model description into the Java source of an x-buf backed class. Each generateClass
 * overload, one for an AdmEntity and one for an AdmCollection, calls a fixed sequence of private
 * write* helpers that append declarations, constructors, accessors, serializers and desync logic
 * to the shared AdmSourceCodeBuilder. The emitted class keeps its field values in an
 * XbufFieldContainer described by a schema built from the same field list. Class-wide state
 * (interest bitmask, instantiated flag, optimization hints, desync policy) and a per-instance
 * dirty flag tie the emitted methods together. The compatibility setting (null, Xbuf or Protobuf)
 * chooses between fixed and variable-length field classes throughout.
 */
package com.prilavia.adm;

import java.util.List;
import java.util.Iterator;
import java.util.ArrayList;

/**
 * Helpers such as writeAdmGeneratedAnnotations, fieldFldVarName, writeReadOnlyValidator and
 * prepareFieldList are not defined here and come from the AdmGenerator superclass. The class is
 * final and package-private, so code outside this package cannot extend it or call its two
 * package-level generateClass entry points.
 */
final class AdmXbufGenerator extends AdmGenerator {
    private final void writeClassDeclaration(final AdmCollection collection, final AdmSourceCodeBuilder codeBuilder) {
        if (collection.isDeprecated()) {
            codeBuilder.last().appendln("@Deprecated");
        }

        writeAdmGeneratedAnnotations(getClass(), AdmEncodingType.Xbuf, collection.getModel(),
            codeBuilder);
        writeFactoryTypeInfoAnnotation(collection, codeBuilder);

        codeBuilder.last().append("final public class " + collection.getName() + " extends ");
        // Each of the four collection kinds extends its own runtime base class. Each case leaves
        // the text ending in '<', and the next append supplies the element type and the closing
        // '>'. Any other kind throws at generation time, so a class is never emitted without a
        // base.
        switch (collection.getType()) {
            case List:
                codeBuilder.last().append("%{com.prilavia.rog.impl.RogList}<");
                break;
            case Queue:
                codeBuilder.last().append("%{com.prilavia.rog.impl.RogQueue}<");
                break;
            case LongMap:
                codeBuilder.last().append("%{com.prilavia.rog.impl.RogLongMap}<");
                break;
            case StringMap:
                codeBuilder.last().append("%{com.prilavia.rog.impl.RogStringMap}<");
                break;
            default:
                throw new IllegalStateException("unknown collection type '" + collection.getType() + "'");
        }
        // For a List collection named Orders that contains Order, the line so far reads 'final
        // public class Orders extends RogList<Order> implements' followed by the interface name
        // from interfaceTemplatedTypeName.
        codeBuilder.last().append(
            collection.getContains().getTemplatedJavaTypeName() + "> implements "
                + interfaceTemplatedTypeName(collection));

        // Collections always declare the desyncer and jsonizable interfaces.
        // generateClass(AdmCollection) writes the desync method and the JSON serialize and
        // deserialize methods that these interfaces require.
        codeBuilder.last().append(", %{com.prilavia.xbuf.IXbufDesyncer}, %{com.prilavia.rog.IRogJsonizable}");
        codeBuilder.last().appendln(" {");
    }

    /**
     * Writes the opening of an entity class. The superclass and the interface list depend on three
     * flags: embedded, root, and whether the entity has children. JavaDoc, the generated-by
     * annotations and the JSON property order annotation come before the declaration.
     */
    private final void writeClassDeclaration(final AdmEntity entity, final List<AdmField> fields,
        final AdmSourceCodeBuilder codeBuilder) {
        writeJavadocImplTypeComment("", entity, codeBuilder);
        writeAdmGeneratedAnnotations(getClass(), AdmEncodingType.Xbuf, entity.getModel(),
            codeBuilder);
        writeFactoryTypeInfoAnnotation(entity, codeBuilder);
        writeJsonPropertyOrderAnnotation(entity, fields, codeBuilder);
        codeBuilder.newCodeSegment();
        codeBuilder.last().append("final public class " + entity.getName());
        // Non-embedded entities become tree nodes. A root extends RogRootNode, an entity with
        // children extends RogContainerNode, and any other extends RogNode. This choice has to
        // agree with writeConstructors, which passes a grid argument to super only for roots.
        if (entity.isEmbedded() == false) {
            if (entity.isRoot()) {
                codeBuilder.last().append(" extends %{com.prilavia.rog.impl.RogRootNode}");
            } else {
                if (entity.containsChildren()) {
                    codeBuilder.last().append(" extends %{com.prilavia.rog.impl.RogContainerNode}");
                } else {
                    codeBuilder.last().append(" extends %{com.prilavia.rog.impl.RogNode}");
                }
            }
            codeBuilder.last().append(" implements " + interfaceTemplatedTypeName(entity));
            // Message entities also implement ILnkMessage and MessageReflector. getPacket, written
            // by writeImplementedLnkMessageMethods, and the setMessageReflector(this) call in the
            // constructors exist only for this case.
            if (entity.isMessage()) {
                codeBuilder.last().append(", %{com.prilavia.link.ILnkMessage}, %{com.prilavia.sma.MessageReflector}");
            }
            codeBuilder.last().append(", %{com.prilavia.xbuf.IXbufDesyncer}, %{com.prilavia.rog.IRogJsonizable}");
        } else {
            codeBuilder.last().append(" implements %{com.prilavia.xbuf.IXbufDesyncer}, %{com.prilavia.util.UtlPool}.Item<"
                + entity.getName() + ">");
            if (entity.getGenerateEmbeddedEntityInterfaces()) {
                codeBuilder.last().append(", ");
                codeBuilder.last().append(interfaceTemplatedTypeName(entity));
            } else {
                codeBuilder.last().append(", %{com.prilavia.rog.IRogValidatable}");
            }
        }
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln(" {");

        codeBuilder.last().appendln("   /**");
        codeBuilder.last().appendln(
            "    * A preallocated empty array used to avoid garbage when returning empty arrays of this type.");
        codeBuilder.last().appendln("    */");
        // A single zero-length array is declared per class. Because its length is zero it has no
        // elements that could change, so every caller can share the same instance.
        codeBuilder.last().appendln("   final public static " + entity.getName() + "[] EMPTY_ARRAY = new " + entity.getName() + "[0];");
    }

    /**
     * Nests a PacketBody class in each non-embedded entity and each collection. PacketBody binds
     * the packet id constant of this type, so the packet layer can create bodies of exactly this
     * type through the two create overloads.
     */
    private final void writeBackingPacketClassDeclaration(final AdmFactoryType type, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln(
            "     * The backing packet type for " + type.getTemplatedJavaTypeName()
                + ", used in internally for serialization purposes.");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln("    final public static class PacketBody extends %{com.prilavia.pkt.types.PktBodyXbufContainer} {");
        codeBuilder.last().appendln(
            "        private PacketBody(final %{java.util.Properties} props, final boolean direct) {");
        // The super call reads, for example, 'OrderFactory.PKTID_Order'. The factory class must
        // declare a constant with that exact name, or the emitted source does not compile.
        codeBuilder.last().appendln("            super(" + type.getFactory().getName()
            + ".PKTID_" + type.getName() + ", props, direct);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln(
            "        public static %{com.prilavia.pkt.PktBody} create(final %{java.util.Properties} props) {");
        // create(props) always builds with direct set to true, and the no-argument create forwards
        // to it with null properties. Neither overload exposes the direct flag to the caller.
        codeBuilder.last().appendln("            return new PacketBody(props, true);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        public static %{com.prilavia.pkt.PktBody} create() {");
        codeBuilder.last().appendln("            return PacketBody.create(null);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
    }

    /**
     * The nested Factory is what the static _entityPool uses to make a new instance, or an array
     * of them, when it has no free item to hand out. createItem ignores its Object argument and
     * always calls the public no-argument constructor.
     */
    private final void writeEntityPoolFactoryClassDeclaration(final AdmEntity entity, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final private static class Factory implements %{com.prilavia.util.UtlPool}.Factory<" + entity.getName() + "> {");
        codeBuilder.last().appendln("        final public " + entity.getName() + " createItem(final Object object) {");
        codeBuilder.last().appendln("            return new " + entity.getName() + "();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public " + entity.getName() + "[] createItemArray(final int size) {");
        codeBuilder.last().appendln("            return new " + entity.getName() + "[size];");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
    }

    /**
     * Lets an embedded entity act as a field of another entity. Field encodes one value as a
     * variable-length compound, and ListField encodes a list of those values. getXbufFieldType and
     * writeSchemaCreateMethod refer to these classes as '<Type>.Field' and '<Type>.ListField', so
     * the nested class names must stay the same.
     */
    private final void writeEntityFieldClassDeclarations(final AdmEntity entity, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln(
            "     * Used internally when this " + entity.getTemplatedJavaTypeName()
                + " is used as a field of another entity.");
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
        // A null value has length 0 and its serialize writes 0 bytes, so an unset embedded field
        // takes no space. Otherwise the length comes from the value's own container.
        codeBuilder.last().appendln("            return val != null ? val._container.getSerializedLength() : 0;");
        codeBuilder.last().appendln("        }");
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("        @Override");
        codeBuilder.last().appendln("        final protected int serialize(final %{com.prilavia.pkt.PktBuffer} buffer, final int offset, final " + entity.getName() + " val) {");
        // Delegates to the private serializeToPacketBuffer written by
        // writeEmbeddedEntitySerializeToPacketBufferMethod. That method syncs the value first,
        // copies its container bytes to the offset, and returns the count copied, which is this
        // method's result.
        codeBuilder.last().appendln("            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;");
        codeBuilder.last().appendln("        }");
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("        @Override");
        codeBuilder.last().appendln("        final protected " + entity.getName() + " deserialize(final %{com.prilavia.pkt.PktBuffer} buffer, final int offset, final int length) {");
        // Deserializing takes a pooled instance through create(), which leaves its owner count at
        // 1. It then fills the instance with the two-argument deserializeFromPacketBuffer, which
        // uses the Copy desync policy, so the caller receives an owned reference.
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
        codeBuilder.last().appendln(
            "     * Used internally when this " + entity.getTemplatedJavaTypeName()
                + " is used as an array field of another entity.");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln("    final public static class ListField extends %{com.prilavia.xbuf.XbufListField}<" + entity.getName() + "> {");
        codeBuilder.last().appendln("        private ListField(final short id, final String name) {");
        // The list field passes a Field with the same id and name as its per-element codec, so
        // list elements go through the same serialize and deserialize paths as a single embedded
        // value.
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
        // The overridden createTypeArray allocates a new array of the exact requested size, even
        // when the size is 0.
        codeBuilder.last().appendln("        final protected " + entity.getName() + "[] createTypeArray(final int size) {");
        codeBuilder.last().appendln("            return new " + entity.getName() + "[size];");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        // ----- XbufListField methods -----");
        codeBuilder.last().appendln("    }");
    }

    /**
     * Non-embedded types and collections hold their backing packet in _packet. setContentContainer
     * replaces it, dispose releases it when the count drops to 0, and undispose and
     * serializeToPacket each take a new reference.
     */
    private final void writeBackingPacketDeclaration(final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    // ----- Backing packet -----");
        codeBuilder.last().appendln("    private %{com.prilavia.pkt.PktPacket} _packet;");
        codeBuilder.last().appendln("    // ----- Backing packet -----");
    }

    /**
     * For each enum or enum-array field, emits one static XIntAdapter that converts between the
     * enum and its int value. The marker comments go around the block only when at least one such
     * field exists, and fieldAdapterFieldVarName gives the name that schema creation and the
     * buffer factories refer to.
     */
    private final void writeEnumIntAdapters(
        final AdmEntity entity,
        final List<AdmField> fields,
        final AdmSourceCodeBuilder codeBuilder) {
        // Tracks whether the opening marker has been written yet. After the loop, a false value
        // also means at least one adapter was emitted.
        boolean first=true;
        for(AdmField field : fields) {
            if (field.getType() instanceof AdmEnumerationArray ||
                field.getType() instanceof AdmEnumeration) {
                if (first) {
                    codeBuilder.last().appendln("    // ----- Enum int adapters -----");
                    first = false;
                }
                // An array field uses its element enum type, so an enum-array field and a scalar
                // field of the same enum produce adapters of the same shape.
                AdmEnumeration enumType = null;
                if (field.getType() instanceof AdmEnumerationArray) {
                    enumType = ((AdmEnumerationArray)field.getType()).getType();
                } else {
                    enumType = (AdmEnumeration)field.getType();
                }

                codeBuilder.last().appendln("    final static %{com.prilavia.lang.XIntAdapter}<" + enumType.getTemplatedJavaTypeName() + "> " +
                    fieldAdapterFieldVarName(field) + " = new %{com.prilavia.lang.XIntAdapter}<" + enumType.getTemplatedJavaTypeName() + "> () {");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        final public boolean canAdaptFrom(final int from) {");
                // The int that means 'no value' is 0, unless 0 is itself a legal value of the
                // enum, in which case it is Integer.MAX_VALUE. For an enum with values 1 and 2,
                // canAdaptFrom(0) is true. For an enum with values 0, 1 and 2, 0 is adapted as an
                // ordinary value, and only Integer.MAX_VALUE is treated as unset.
                codeBuilder.last().appendln("            return from == " + (enumType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " ? true : (" + enumType.getTemplatedJavaTypeName() + ".hasValue(from) ? true : false);");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        ");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        final public " + enumType.getTemplatedJavaTypeName() + " adaptFrom(final int from) {");
                // The sentinel maps to null. An int that is not a value of the enum also gives
                // null rather than an exception, because hasValue is tested before fromValue is
                // called.
                codeBuilder.last().appendln("            return from == " + (enumType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " ? null : (" + enumType.getTemplatedJavaTypeName() + ".hasValue(from) ? " + enumType.getTemplatedJavaTypeName() + ".fromValue(from) : null);");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        ");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        final public int adaptTo(final " + enumType.getTemplatedJavaTypeName() + " to) {");
                // adaptTo is the inverse: null becomes the same sentinel chosen above, and any
                // constant becomes its val field. For the enum with values 1 and 2, adaptTo(null)
                // returns 0.
                codeBuilder.last().appendln("            return to == null ? " + (enumType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " : " + "to.val;");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        ");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        final public " + enumType.getTemplatedJavaTypeName() + "[] newArray(final int size) {");
                // A request for size 0 returns the enum's shared EMPTY_ARRAY, and any other size
                // gets a new array.
                codeBuilder.last().appendln("            if (size == 0) {");
                codeBuilder.last().appendln("                return " + enumType.getTemplatedJavaTypeName() +".EMPTY_ARRAY;");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("            else {");
                codeBuilder.last().appendln("                return new " + enumType.getTemplatedJavaTypeName() + "[size];");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("    };");
            }
        }
        // The closing marker is written only when the opening one was, so a class with no enum
        // fields gets no empty adapter block.
        if (first == false) {
            codeBuilder.last().appendln("    // ----- Enum int adapters -----");
            first = false;
        }
    }

    /**
     * Declares the container field, and for entities also _lateSyncBoundary. The same
     * AdmCollection test appears in writeSetContentContainerMethod. Collections have no fields, so
     * their sync body never refers to the boundary.
     */
    private final void writeFieldContainerDeclaration(
        final AdmScopedType type,
        final List<AdmField> fields,
        final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    // ----- x-buf field container -----");
        codeBuilder.last().appendln("    private %{com.prilavia.xbuf.XbufFieldContainer} _container;");

        if (!(type instanceof AdmCollection)) {
            codeBuilder.last().appendln("    private int _lateSyncBoundary;");
        }
        codeBuilder.last().appendln("    // ----- x-buf field container -----");
    }

    /**
     * Maps a field's model type to the x-buf field class named in the declarations, the
     * initializer casts and the template accessors. It returns null when the field has no x-buf
     * field, which covers non-embedded entities, collections and unlisted types. Callers use null
     * as the signal to skip the field.
     */
    private final String getXbufFieldType(final AdmType fieldType, final AdmEncodingType protoXbufGenCompatibility) {
        if (fieldType instanceof AdmPrimitive) {
            // For integral, char and boolean scalars, a non-null compatibility other than Xbuf
            // selects the Variable class. Integer gives XbufVariableIntField under Protobuf and
            // XbufIntField when the compatibility is null or Xbuf.
            switch (((AdmPrimitive)fieldType).getType()) {
                case Byte: return protoXbufGenCompatibility != null && protoXbufGenCompatibility != AdmEncodingType.Xbuf ?
                    "%{com.prilavia.xbuf.XbufVariableByteField}" : "%{com.prilavia.xbuf.XbufByteField}";
                case Short: return protoXbufGenCompatibility != null && protoXbufGenCompatibility != AdmEncodingType.Xbuf ?
                        "%{com.prilavia.xbuf.XbufVariableShortField}" : "%{com.prilavia.xbuf.XbufShortField}";
                case Integer: return protoXbufGenCompatibility != null && protoXbufGenCompatibility != AdmEncodingType.Xbuf ?
                    "%{com.prilavia.xbuf.XbufVariableIntField}" : "%{com.prilavia.xbuf.XbufIntField}";
                case Long: return protoXbufGenCompatibility != null && protoXbufGenCompatibility != AdmEncodingType.Xbuf ?
                    "%{com.prilavia.xbuf.XbufVariableLongField}" : "%{com.prilavia.xbuf.XbufLongField}";
                // Float, Double, String, Currency and UUID scalars map to a single class, whatever
                // the compatibility setting.
                case Float: return "%{com.prilavia.xbuf.XbufFloatField}";
                case Double: return "%{com.prilavia.xbuf.XbufDoubleField}";
                case Char: return protoXbufGenCompatibility != null && protoXbufGenCompatibility != AdmEncodingType.Xbuf ?
                    "%{com.prilavia.xbuf.XbufVariableCharField}" : "%{com.prilavia.xbuf.XbufCharField}";
                case Boolean: return protoXbufGenCompatibility != null && protoXbufGenCompatibility != AdmEncodingType.Xbuf ?
                    "%{com.prilavia.xbuf.XbufVariableBooleanField}" : "%{com.prilavia.xbuf.XbufBooleanField}";
                // Date tests only for null. Any non-null compatibility, including Xbuf, selects
                // XbufVariableDateField.
                case Date: return protoXbufGenCompatibility == null ? "%{com.prilavia.xbuf.XbufDateField}" : "%{com.prilavia.xbuf.XbufVariableDateField}";
                case String: return "%{com.prilavia.xbuf.XbufStringField}";
                case Currency: return "%{com.prilavia.xbuf.XbufCurrencyField}";
                case UUID: return "%{com.prilavia.xbuf.XbufUUIDField}";
                // The scalar default only breaks out of the switch, so an unlisted scalar kind
                // falls through to the final return null. The array switch below throws instead.
                default: break;
            }
        } else if (fieldType instanceof AdmPrimitiveArray) {
            // With null or Xbuf, arrays map to *ArrayField classes; any other compatibility
            // selects *ListField classes. The Float and Double list classes have no Variable
            // prefix, while String and Currency use list classes in every mode.
            switch (((AdmPrimitiveArray)fieldType).getType()) {
                case Byte: return protoXbufGenCompatibility != null && protoXbufGenCompatibility != AdmEncodingType.Xbuf ?
                    "%{com.prilavia.xbuf.XbufVariableByteListField}" : "%{com.prilavia.xbuf.XbufByteArrayField}";
                case Short: return protoXbufGenCompatibility != null && protoXbufGenCompatibility != AdmEncodingType.Xbuf ?
                        "%{com.prilavia.xbuf.XbufVariableShortListField}" : "%{com.prilavia.xbuf.XbufShortArrayField}";
                case Integer: return protoXbufGenCompatibility != null && protoXbufGenCompatibility != AdmEncodingType.Xbuf ?
                    "%{com.prilavia.xbuf.XbufVariableIntListField}" : "%{com.prilavia.xbuf.XbufIntArrayField}";
                case Long: return protoXbufGenCompatibility != null && protoXbufGenCompatibility != AdmEncodingType.Xbuf ?
                    "%{com.prilavia.xbuf.XbufVariableLongListField}" : "%{com.prilavia.xbuf.XbufLongArrayField}";
                case Float: return protoXbufGenCompatibility != null && protoXbufGenCompatibility != AdmEncodingType.Xbuf ?
                    "%{com.prilavia.xbuf.XbufFloatListField}" : "%{com.prilavia.xbuf.XbufFloatArrayField}";
                case Double: return protoXbufGenCompatibility != null && protoXbufGenCompatibility != AdmEncodingType.Xbuf ?
                    "%{com.prilavia.xbuf.XbufDoubleListField}" : "%{com.prilavia.xbuf.XbufDoubleArrayField}";
                case Char: return protoXbufGenCompatibility != null && protoXbufGenCompatibility != AdmEncodingType.Xbuf ?
                    "%{com.prilavia.xbuf.XbufVariableCharListField}" : "%{com.prilavia.xbuf.XbufCharArrayField}";
                case Boolean: return protoXbufGenCompatibility != null && protoXbufGenCompatibility != AdmEncodingType.Xbuf ?
                    "%{com.prilavia.xbuf.XbufVariableBooleanListField}" : "%{com.prilavia.xbuf.XbufBooleanArrayField}";
                case Date: return protoXbufGenCompatibility != null && protoXbufGenCompatibility != AdmEncodingType.Xbuf ?
                    "%{com.prilavia.xbuf.XbufVariableDateListField}" : "%{com.prilavia.xbuf.XbufDateArrayField}";
                case String: return "%{com.prilavia.xbuf.XbufStringListField}";
                case Currency: return "%{com.prilavia.xbuf.XbufCurrencyListField}";
                case UUID: return "%{com.prilavia.xbuf.XbufUUIDArrayField}";
                default: throw new IllegalStateException("Unsupported primitive array type '" + ((AdmPrimitiveArray)fieldType).getType() + "'");
            }
        } else if (fieldType instanceof AdmEntity) {
            // Only embedded entities have a nested Field class. A non-embedded entity falls
            // through to null, because it is stored as a child node through getChild and setChild
            // rather than in the container.
            if (((AdmEntity) fieldType).isEmbedded()) {
                return ((AdmEntity) fieldType).getTemplatedJavaTypeName() + ".Field";
            }
        } else if (fieldType instanceof AdmEntityArray){
            return ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + ".ListField";
        } else if (fieldType instanceof AdmEnumeration){
            // Enums and enum arrays test only for null. Null stores the value as a plain int
            // field. Any compatibility, Xbuf included, uses the adapter-based variable field with
            // the enum type as its type argument.
            return protoXbufGenCompatibility == null ? "%{com.prilavia.xbuf.XbufIntField}" : "%{com.prilavia.xbuf.XbufVariableEnumField}<" + ((AdmEnumeration)fieldType).getTemplatedJavaTypeName() + ">";
        } else if (fieldType instanceof AdmEnumerationArray){
            return protoXbufGenCompatibility == null ? "%{com.prilavia.xbuf.XbufIntArrayField}" : "%{com.prilavia.xbuf.XbufVariableEnumListField}<" + ((AdmEnumerationArray)fieldType).getType().getTemplatedJavaTypeName() + ">";
        }
        return null;
    }


    /**
     * Declares one final handle for each field whose getXbufFieldType result is non-null, named by
     * fieldFldVarName, and then the schema those handles come from. writeInitializer assigns the
     * handles using the same filter, so each declared handle receives a value.
     */
    private final void writeFieldAndSchemaDeclarations(final List<AdmField> fields, final AdmEncodingType protoXbufGenCompatibility, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    // ----- x-buf fields and schema -----");
        for(Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            final AdmField field = fieldIterator.next();
            AdmType fieldType = field.getType();
            final String xbufFieldType = getXbufFieldType(fieldType, protoXbufGenCompatibility);
            if (xbufFieldType != null) {
                codeBuilder.last().appendln("    final private " + xbufFieldType + " " + fieldFldVarName(field) + ";");
            }
        }
        codeBuilder.last().appendln("    final private XbufSchema _schema;");
        codeBuilder.last().appendln("    // ----- x-buf fields and schema -----");
    }

    /**
     * The interest mask is static, so field interest applies to the whole class rather than to one
     * instance. While it is null, the desync method treats every field as wanted.
     */
    final void writeFieldInterestBitmaskDeclaration(final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- field interest bitmask -----");
        codeBuilder.last().appendln("    private static long[] _fieldInterestBitmask;");
        codeBuilder.last().appendln("    // ----- field interest bitmask -----");
    }

    /**
     * Every instance initializer sets this flag to true as its last step. setFieldInterest and
     * optimizeFor throw once it is set, so both must run before the first instance exists. The
     * volatile modifier lets that check see a write made on another thread.
     */
    final void writeObjectInstantiatedFlagDeclaration(final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- 'instance of class has been instantiated' flag -----");
        codeBuilder.last().appendln("    private static volatile boolean _objectInstantiated;");
        codeBuilder.last().appendln("    // ----- 'instance of class has been instantiated' flag -----");
    }

    /**
     * Setters and clearers set the flag. sync() returns at once while it is false and clears it
     * when done, and init and the deserialize methods reset it to false.
     */
    private final void writeDirtyFlagDeclaration(final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- field presence dirty flag -----");
        codeBuilder.last().appendln("    private boolean _isDirty;");
        codeBuilder.last().appendln("    // ----- field presence dirty flag -----");
    }

    /**
     * SPARSE_CONTENT is bit 0 (value 1) and SPARSE_INTEREST is bit 1 (value 2), so
     * optimizeFor(SPARSE_CONTENT | SPARSE_INTEREST) stores 3. sync tests only SPARSE_CONTENT;
     * desync returns 0 bytes when either bit is set.
     */
    private final void writeOptimizationHintmaskDeclaration(final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- optimization hints -----");
        codeBuilder.last().appendln("    final public static int SPARSE_CONTENT = (1 << 0);");
        codeBuilder.last().appendln("    final public static int SPARSE_INTEREST = (1 << 1);");
        codeBuilder.last().appendln("    private static int _optimizationHints;");
        codeBuilder.last().appendln("    // ----- optimization hints -----");
    }    

    /**
     * The policy starts as Copy for every type. setDesyncPolicy can replace it for the whole
     * class, and setContentContainer hands it to each new container.
     */
    private final void writeDesyncPolicyDeclaration(final AdmScopedType type, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- desync policy -----");
        codeBuilder.last().appendln("    private static %{com.prilavia.xbuf.XbufDesyncPolicy} _desyncPolicy = %{com.prilavia.xbuf.XbufDesyncPolicy}." + (type instanceof AdmMessage ? "Copy" : "Copy") + ";");
        codeBuilder.last().appendln("    // ----- desync policy -----");
    }

    /**
     * Pooling is declared for embedded entities only. The static pool is created threaded;
     * _refTracker and _ownershipCount are per instance and drive acquire, dispose and undispose;
     * _pool is filled in through setPool.
     */
    private final void writePoolingDeclarations(final AdmEntity entity, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- pool and pool factory -----");
        codeBuilder.last().appendln("    final private static Factory _factory = new Factory();");
        // The pool is named from the entity name, the factory id and the entity id, in the group
        // "xbuf.entity". For an entity Point with factory id 3 and entity id 7, the name is
        // "PointXbufEntity.3.7".
        codeBuilder.last().appendln("    final private static %{com.prilavia.util.UtlPool}<" + entity.getName() + "> _entityPool = %{com.prilavia.util.UtlPool}.<" + entity.getName() + ">create(\"xbuf.entity\", \"" + entity.getName() + "XbufEntity." + entity.getFactory().getId() + "." + entity.getId()+ "\", _factory, %{com.prilavia.util.UtlPool}.Params.create().setThreaded(true));");
        codeBuilder.last().appendln("    final private %{com.prilavia.util.UtlReferenceTracker} _refTracker;");
        codeBuilder.last().appendln("    final private java.util.concurrent.atomic.AtomicInteger _ownershipCount;");
        codeBuilder.last().appendln("    private %{com.prilavia.util.UtlPool}<" + entity.getName() + "> _pool;");
        codeBuilder.last().appendln("    // ----- pool and pool factory -----");
    }

    /**
     * The emitted block is a Java instance initializer. It runs after the super(...) call and
     * before the rest of every constructor, so setContentContainer and the embedded constructor
     * can already use _schema and every field handle.
     */
    private final void writeInitializer(final List<AdmField> fields, final AdmEncodingType protoXbufGenCompatibility, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    // ----- Initializer -----");
        codeBuilder.last().appendln("    {");
        // Each instance gets its own schema from createSchema(), which builds a new field array on
        // every call.
        codeBuilder.last().appendln("        _schema = createSchema();");
        for(Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            final AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            final String xbufFieldType = getXbufFieldType(fieldType, protoXbufGenCompatibility);
            if (xbufFieldType != null) {
                // Enum fields under any compatibility, and enum arrays under a compatibility other
                // than Xbuf, are fetched by id together with the enum class. Every other field
                // casts the schema entry for its id to the class from getXbufFieldType, so that
                // class must match what createSchema puts at that id.
                if (protoXbufGenCompatibility != null && fieldType instanceof AdmEnumeration) {
                    codeBuilder.last().appendln("        " + fieldFldVarName(field) + " = _schema.variableLengthEnumField((short)" + field.getId() + ", " + ((AdmEnumeration)fieldType).getTemplatedJavaTypeName() + ".class);");
                } else if (protoXbufGenCompatibility != null && protoXbufGenCompatibility != AdmEncodingType.Xbuf && fieldType instanceof AdmEnumerationArray) {
                    codeBuilder.last().appendln("        " + fieldFldVarName(field) + " = _schema.variableLengthEnumListField((short)" + field.getId() + ", " + ((AdmEnumerationArray)fieldType).getType().getTemplatedJavaTypeName() + ".class);");
                } else {
                    codeBuilder.last().appendln("        " + fieldFldVarName(field) + " = (" + xbufFieldType + ")_schema.field((short)" + field.getId() + ");");
                }
            }
        }
        writeFieldBitmaskInitializer(fields, codeBuilder);
        // The flag is written last, once every handle is bound. From this point setFieldInterest
        // and optimizeFor throw for the whole class.
        codeBuilder.last().appendln("        _objectInstantiated = true;");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    // ----- Initializer -----");
    }

    /**
     * Collections get a package-private constructor that takes an id and a packet and attaches the
     * packet through setContentContainer. The public create() goes through the factory class's
     * create<Name>() rather than calling the constructor.
     */
    private final void writeConstructors(final AdmCollection collection, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- Constructors -----");
        codeBuilder.last().appendln("    " + collection.getName() + "(final %{com.eaio.uuid.UUID} id, final %{com.prilavia.pkt.PktPacket} packet) {");
        codeBuilder.last().appendln("        super(" + collection.getFactory().getName() + ".OFID,");
        codeBuilder.last().appendln("              " + collection.getFactory().getName() + ".VFID,");
        codeBuilder.last().appendln("              " + collection.getFactory().getName() + ".ID_" + collection.getName() + ",");
        codeBuilder.last().appendln("              id,");
        // The transactional setting is written as the literal true or false in the super call, so
        // it is fixed when the class is generated.
        codeBuilder.last().appendln("              " + collection.isTransactional() + ");");
        codeBuilder.last().appendln("        setContentContainer(packet);");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    public static " + collection.getName() + " create() {return " + collection.getFactory().getName() + ".create" + collection.getName() + "();}");
        codeBuilder.last().appendln("    // -----Constructors -----");
    }

    private final void writeConstructors(final AdmEntity entity, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    // ----- Constructors -----");
        // Embedded entities build their own container in the constructor, over a new PktBuffer
        // from PktBuffer.create(null, 256, true). The container gets this object as desyncer and
        // the schema with the class interest mask applied. The owner count starts at 0, and
        // create() then takes an instance from _entityPool and calls undispose(), which raises the
        // count to 1.
        if (entity.isEmbedded()) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln("    public " + entity.getName() + "() {");
            // The reference tracker exists only when tracking is enabled for this class, and is
            // null otherwise. acquire, dispose and undispose check for null before reporting to
            // it.
            codeBuilder.last().appendln("        _refTracker = %{com.prilavia.util.UtlReferenceTracker}.enabled(this.getClass()) ? new %{com.prilavia.util.UtlReferenceTracker}(this) : null;");
            codeBuilder.last().appendln("        _ownershipCount = new java.util.concurrent.atomic.AtomicInteger(0);");
            codeBuilder.last().appendln("        _container = %{com.prilavia.xbuf.XbufFieldContainer}.create(%{com.prilavia.pkt.PktBuffer}.create(null, 256, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));");
            // The boundary is read only after the schema has been set on the container. sync()
            // skips fields whose index lies below it.
            codeBuilder.last().appendln("        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("    public static " + entity.getName() + " create() {return _entityPool.get(null).undispose();}");
            codeBuilder.last().appendln("    public static " + entity.getName() + " createFromSerializedXbufContainer(final byte[] serializedContainer, final %{com.prilavia.xbuf.XbufDesyncPolicy} desyncPolicy) {");
            codeBuilder.last().appendln("        final " + entity.getName() + " entity = create();");
            // Copies the bytes to offset 0 of a fresh pooled instance's buffer and then desyncs
            // with the given policy. The one-argument overload uses Copy, and both createFrom
            // overloads are aliases for these methods.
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
            codeBuilder.last().appendln("        this(-1, null, %{com.prilavia.pkt.PktFactory}.getInstance().createPacket(" + entity.getFactory().getName() + ".PKTID_" + entity.getName() +"));");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("    " + entity.getName() + "(final int grid, final %{com.eaio.uuid.UUID} id, final %{com.prilavia.pkt.PktPacket} packet) {");
            codeBuilder.last().appendln("        super(" + entity.getFactory().getName() + ".OFID,");
            codeBuilder.last().appendln("              " + entity.getFactory().getName() + ".VFID,");
            codeBuilder.last().appendln("              " + entity.getFactory().getName() + ".ID_" + entity.getName() + ",");
            codeBuilder.last().appendln("              id,");
            codeBuilder.last().appendln("              " + entity.isTransactional() + ",");
            // Root constructors pass the grid as the last argument to super, so the order matches
            // the RogRootNode superclass chosen in writeClassDeclaration.
            codeBuilder.last().appendln("              grid);");
            codeBuilder.last().appendln("        setContentContainer(packet);");
            // A message registers itself as its own reflector only after setContentContainer has
            // attached the container, which the reflector reads from.
            if (entity.isMessage()) {
                codeBuilder.last().appendln("        setMessageReflector(this);");
            }
            codeBuilder.last().appendln("    }");
            // Each public static factory forwards to the factory class method of the matching
            // name; for example createFromJson(grid, json) calls
            // OrderFactory.createOrderFromJson(grid, json). The createFrom overloads are aliases
            // for createFromSerializedXbufContainer.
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
            // Non-root nodes work the same way without a grid: the no-argument constructor passes
            // a null id and a new PKTID_<Name> packet.
            codeBuilder.last().appendln("        this(null, %{com.prilavia.pkt.PktFactory}.getInstance().createPacket(" + entity.getFactory().getName() + ".PKTID_" + entity.getName() +"));");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("    " + entity.getName() + "(final %{com.eaio.uuid.UUID} id, final %{com.prilavia.pkt.PktPacket} packet) {");
            codeBuilder.last().appendln("        super(" + entity.getFactory().getName() + ".OFID,");
            codeBuilder.last().appendln("              " + entity.getFactory().getName() + ".VFID,");
            codeBuilder.last().appendln("              " + entity.getFactory().getName() + ".ID_" + entity.getName() + ",");
            codeBuilder.last().appendln("              id,");
            codeBuilder.last().appendln("              " + entity.isTransactional() + ");");
            codeBuilder.last().appendln("        setContentContainer(packet);");
            if (entity.isMessage()) {
                codeBuilder.last().appendln("        setMessageReflector(this);");
            }
            codeBuilder.last().appendln("    }");
            // These factories mirror the root set without the grid parameter, and each forwards to
            // the factory class.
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
     * The policy methods are static, so they change the default for every later
     * setContentContainer of this class. Unlike setFieldInterest, they do not check whether an
     * instance already exists.
     */
    private final void writeDesyncPolicyMethods(final AdmEntity entity, final AdmSourceCodeBuilder codeBuilder) {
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
     * Writes static setFieldInterest, which turns a list of wanted field ids into the class
     * bitmask. Bit position equals field index, and each long word holds 64 fields.
     */
    private final void writeFieldInterestMethods(final AdmEntity entity, final List<AdmField> fields, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- Field interest setter method -----");
        codeBuilder.last().appendln("    final public static void setFieldInterest(final java.util.List<Integer> fieldIds) {");
        codeBuilder.last().appendln("        if (_objectInstantiated) throw new IllegalStateException(\"field interest must be set before the first object of this class has been instantiated\");");
        // The word count is the field count divided by 64, rounded up: 64 fields need 1 long, 65
        // need 2, and 0 fields give an empty array.
        codeBuilder.last().appendln("        _fieldInterestBitmask = new long[" + ((fields.size() % 64 == 0) ? fields.size() / 64 : ((fields.size() / 64) + 1)) + "];");
        for(Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            final AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            codeBuilder.newCodeSegment();
            // The field with id 1 is marked on every call, whatever the list holds. Under Protobuf
            // compatibility, id 1 belongs to the xRogType field that generateClass adds.
            if (field.getId() == 1) {
                // For a field at index 70, the word is 70 >> 6 = 1 and the bit is 70 & 63 = 6, so
                // the emitted line reads '_fieldInterestBitmask[1] |= (1L << 6);'.
                codeBuilder.last().appendln("        _fieldInterestBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 63) + ");");                    
            } else {
                // The id is written as an int literal, so contains autoboxes it to Integer and
                // compares it with the list entries using equals.
                codeBuilder.last().appendln("        if (fieldIds.contains(" + field.getId() + ")) {");
                codeBuilder.last().appendln("            _fieldInterestBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 63) + ");");
                // Interest carries down into nested types. When an embedded entity or entity-array
                // field is wanted, the same id list goes to the element class's setFieldInterest,
                // which filters by those ids and also throws if that class already has an
                // instance.
                if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                    codeBuilder.last().appendln("            " + fieldType.getTemplatedJavaTypeName() + ".setFieldInterest(fieldIds);");
                }
                if (fieldType instanceof AdmEntityArray) {
                    codeBuilder.last().appendln("            " + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + ".setFieldInterest(fieldIds);");
                }
                codeBuilder.last().appendln("        }");
            }
        }
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    // ----- Field interest setter method -----");
    }


	/**
	 * Writes the private method that attaches a packet to a node or collection. It tags the
	 * packet, adopts the packet body's container, configures the container on first use, registers
	 * the message, then swaps the held packet reference.
	 */
	private final void writeSetContentContainerMethod(final AdmScopedType type, final AdmEncodingType protoXbufGenCompatibility, final AdmSourceCodeBuilder codeBuilder)
	{
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    final private void setContentContainer(final %{com.prilavia.pkt.PktPacket} packet) {");
		codeBuilder.last().appendln("        // tag this object in the packet so one can find an ROG ");
		codeBuilder.last().appendln("        // node from a packet (used in node pooling)");
		// The tag links the packet back to this object, so code holding only the packet can find
		// the node.
		codeBuilder.last().appendln("        packet.setTag(%{com.prilavia.pkt.PktTags}.TAG_ROG_ENVELOPE, this);");
		codeBuilder.last().appendln("");
		codeBuilder.last().appendln("        // update the backing container");
		codeBuilder.last().appendln("        _container = ((%{com.prilavia.pkt.types.PktBodyXbufContainer})packet.getBody()).getContainer();");
		// Only a container without a schema is configured with desyncer, policy and the schema
		// carrying the interest mask. A container that already has a schema keeps its existing
		// setup, and the boundary is read only for entities.
		codeBuilder.last().appendln("        if (_container.getSchema() == null) {");
		codeBuilder.last().appendln("            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));");
		if(!(type instanceof AdmCollection)) {
			codeBuilder.last().appendln("            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();");
		}
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("");
		// Under Protobuf compatibility, xRogType is set from getType() only when the container was
		// not filled by desync. A new object therefore gets its type id, while one read from bytes
		// keeps the value it was sent with.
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
		// The old packet is untagged and disposed before the new one is stored and acquired. The
		// node therefore holds one reference on one backing packet at a time.
		codeBuilder.last().appendln("        if (_packet != null) {");
		codeBuilder.last().appendln("            _packet.setTag(%{com.prilavia.pkt.PktTags}.TAG_ROG_ENVELOPE, null);");
		codeBuilder.last().appendln("            _packet.dispose();");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        (_packet = packet).acquire();");
		codeBuilder.last().appendln("    }");
	}

	/**
	 * Writes clearFieldReferences, which releases the embedded values this object holds. dispose,
	 * init and every deserialize method call it before the container content is reset or given up.
	 * Only embedded entity and entity-array fields produce code.
	 */
	private final void writeClearCachedFieldValuesMethod(final List<AdmField> fields, final AdmEncodingType protoXbufGenCompatibility, final AdmSourceCodeBuilder codeBuilder)
	{
		codeBuilder.last().appendln("    final private void clearFieldReferences() {");
		for(final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
			final AdmField field = fieldIterator.next();
			final AdmType fieldType = field.getType();

			// An embedded value is disposed, not cleared, which drops this object's reference. The
			// value goes back to its pool only when no other owner remains.
			if(fieldType instanceof AdmEntity && ((AdmEntity) fieldType).isEmbedded()) {
				codeBuilder.last().appendln("        if (" + fieldGetterMethodName(field) + "() != null) {");
				codeBuilder.last().appendln("            " + fieldGetterMethodName(field) + "().dispose();");
				codeBuilder.last().appendln("        }");
			} else if(fieldType instanceof AdmArray && (fieldType instanceof AdmEntityArray)) {
				// The iterator may be null. Null elements are passed over, and every non-null
				// element is disposed once.
				codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<" + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + "> " + fieldValueVarName(field) + "It = " + fieldGetterMethodName(field) + "Iterator();");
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
	 * Writes clearContent, which empties every field. Non-embedded entity fields and collection
	 * fields are skipped, since they are child nodes rather than container values. Each remaining
	 * field ends with its clearer, which marks the object dirty.
	 */
	final void writeClearContentMethod(final List<AdmField> fields, final AdmSourceCodeBuilder codeBuilder)
	{
		codeBuilder.last().appendln("    final public void clearContent() {");
		for(final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
			final AdmField field = fieldIterator.next();
			final AdmType fieldType = field.getType();

			if((fieldType instanceof AdmCollection) || ((fieldType instanceof AdmEntity) && !((AdmEntity) fieldType).isEmbedded()))
				continue;
			if(fieldType instanceof AdmEntity && ((AdmEntity) fieldType).isEmbedded()) {
				// An embedded value is cleared in place only while this object is its sole owner,
				// that is, owner count 1. A value shared with other holders keeps its content, and
				// the clearer that follows then disposes this object's reference.
				codeBuilder.last().appendln("        if (" + fieldGetterMethodName(field) + "() != null && " + fieldGetterMethodName(field) + "().getOwnerCount() == 1) {");
				codeBuilder.last().appendln("            " + fieldGetterMethodName(field) + "().clearContent();");
				codeBuilder.last().appendln("        }");
			} else if(fieldType instanceof AdmEntityArray) {
				// Each non-null element of an entity array is cleared before the clearer disposes
				// it, whatever its owner count.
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
		// Returns the container's buffer itself rather than a copy. Its bytes reflect field values
		// only as of the last sync().
		codeBuilder.last().appendln("    final public %{com.prilavia.pkt.PktBuffer} getBackingBuffer() {");
		codeBuilder.last().appendln("        return _container.getBackingBuffer();");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    // ----- backing buffer fetch method -----");
	}

	private final void writeOptimizationHintMethods(final AdmSourceCodeBuilder codeBuilder)
	{
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    // ----- optimization hint methods -----");
		// optimizeFor replaces the whole hint mask instead of OR-ing into it, and it throws once
		// any instance of the class exists.
		codeBuilder.last().appendln("    final public static void optimizeFor(final int val) {");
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
		// getPacket returns the held packet without acquiring it. A caller that needs to keep the
		// packet should use serializeToPacket, which takes a reference.
		codeBuilder.last().appendln("    final public %{com.prilavia.pkt.PktPacket} getPacket() {");
		codeBuilder.last().appendln("        return _packet;");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    // ----- ILnkMessage methods -----");
	}

	private final void writeSerializeToProtobufMethod(final AdmFactoryType type, final AdmSourceCodeBuilder codeBuilder)
	{
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @Override");
		// Protobuf conversion is not available on these classes; both protobuf methods throw
		// UnsupportedOperationException.
		codeBuilder.last().appendln("    final public com.google.protobuf.Message serializeToProtobuf() {");
		codeBuilder.last().appendln("        throw new UnsupportedOperationException();");
		codeBuilder.last().appendln("    }");
	}

	private final void writeSerializeToRawJsonMethod(final AdmFactoryType type, final AdmSourceCodeBuilder codeBuilder)
	{
		codeBuilder.newCodeSegment();
		// The Jackson mapper held as a static on the factory class writes this object to a byte
		// stream, and the bytes are decoded as UTF-8. Unchecked exceptions are rethrown as they
		// are, and checked ones are wrapped in RuntimeException.
		codeBuilder.last().appendln("    final public String serializeToRawJson() {");
		codeBuilder.last().appendln("        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();");
		codeBuilder.last().appendln("        try {");
		codeBuilder.last().appendln("            "
				+ type.getFactory().getName() + ".mapper.writeValue(baos, this);");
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
		// syncFieldBitmask runs before the raw JSON is written; serializeToRawJson called directly
		// skips that step.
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
		// clearContent runs first, so fields missing from the JSON do not keep earlier values. The
		// mapper then updates this same instance rather than creating a new one, and any failure
		// is wrapped in RuntimeException.
		codeBuilder.last().appendln("            clearContent();");
		codeBuilder.last().appendln("            "
				+ type.getFactory().getName() + ".mapper.reader().withValueToUpdate(this).readValue(json);");
		codeBuilder.last().appendln("            return this;");
		codeBuilder.last().appendln("        }");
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
		// After the raw JSON is read, desyncFieldBitmask runs. This is the reverse of the
		// syncFieldBitmask step in serializeToJson.
		codeBuilder.last().appendln("        deserializeFromRawJson(json);");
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

	/**
	 * Writes the RogNode overrides. getLastFid appears only when generateClass produced field id
	 * constants. It is followed by read-only accessors and then by dispose and undispose, which
	 * tie the packet's reference count to the node's.
	 */
	private final void writeOverridenRogNodeMethods(final AdmScopedType type, final List<AdmField> fields, final AdmEncodingType protoXbufGenCompatibility, final AdmSourceCodeBuilder codeBuilder, final String last_fid)
	{
		codeBuilder.last().appendln("    // ----- RogNode methods -----");
		// Generate last field id getter
		if (last_fid != null) {
			// last_fid is the constant name returned by writeFieldFidDeclarations. When it is
			// null, the emitted class keeps the superclass getLastFid.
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
		// Cleanup runs only when the superclass count reaches 0. At that point held embedded
		// values are released, the packet reference is dropped, the field bitmask is cleared and
		// the dirty flag is reset. Any other count returns with state untouched.
		codeBuilder.last().appendln("        final int count = super.dispose();");
		codeBuilder.last().appendln("        if (count == 0) {");
		codeBuilder.last().appendln("            clearFieldReferences();");
		codeBuilder.last().appendln("            _packet.dispose();");
		// The inherited writeFieldBitmaskClearer gets an extra four-space indent, so its lines sit
		// inside the count == 0 block.
		writeFieldBitmaskClearer(codeBuilder, "    ");
		codeBuilder.last().appendln("            _isDirty = false;");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        return count;");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    public void undispose(final %{com.eaio.uuid.UUID} id) {");
		// undispose acquires the packet again, balancing the dispose that ran when the count
		// reached 0.
		codeBuilder.last().appendln("        super.undispose(id);");
		// Under Protobuf compatibility, undispose repeats the xRogType initialization that
		// setContentContainer does, for reused objects whose container was not desynced.
		if(protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
			codeBuilder.last().appendln("        if (!_container.getWasDesyncd()) {");
			codeBuilder.last().appendln("            setXRogType(getType());");
			codeBuilder.last().appendln("        }");
		}
		codeBuilder.last().appendln("        _packet.acquire();");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    // ----- RogNode methods -----");
	}


	/**
	 * Writes every accessor for a scalar field: setter, fluent methods, getter, the Date timestamp
	 * pair, the String lender and from-long forms, raw-value accessors, the template-field setter
	 * and getter, optional getters, checker and clearer. All setters and clearers end by marking
	 * the object dirty.
	 */
	private final void writeUserPrimitiveFieldMethods(
			final AdmEntity entity,
			final AdmField field,
			final AdmEncodingType protoXbufGenCompatibility,
			final AdmSourceCodeBuilder codeBuilder) {
		final AdmPrimitive fieldType = (AdmPrimitive) field.getType();
		final AdmPrimitive.Type primitiveType = fieldType.getType();
		final String javaPrimitive = fieldType.getTemplatedPrimitiveTypeName();
		// @Override is written only when the class implements a model interface, which covers
		// every non-embedded class and embedded ones with interfaces on. Fields whose name starts
		// with "xRog" are excluded, since generateClass adds xRogType outside the model interface.
		final boolean hasInterface = 
				(!entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces()) &&
				!field.getName().startsWith("xRog");

		// Setter
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) {
			codeBuilder.last().appendln("    @Override");
		}
		writeJsonSetterAnnotations(field, codeBuilder);
		codeBuilder.last().appendln("    final public void " + fieldSetterMethodName(field) +  "(final " + javaPrimitive +" val) {");
		writeReadOnlyValidator(entity, codeBuilder);
		// For transactional non-embedded entities, the old and new values are recorded with
		// recordFieldUpdate before the write, but only when they differ.
		if (!entity.isEmbedded() && entity.isTransactional()) {
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln("        final " + javaPrimitive + " existing = " + fieldGetterMethodName(field) +"();");
			// When isWrappedPrimitive() is false, the comparison checks for null on both sides and
			// then uses equals. When it is true, a plain != is used.
			if (!fieldType.isWrappedPrimitive()) {
				codeBuilder.last().appendln("        if ((val == null && val != existing) || (val != null && !val.equals(existing))) {");
			} else {
				codeBuilder.last().appendln("        if (val != existing) {");
			}
			codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) +", existing, val);");
			codeBuilder.last().appendln("        }");
		}
		// Numeric, char and boolean kinds always store the value. Date, String, Currency and UUID
		// treat null as 'clear the field', and Date also clears on a negative time.
		switch(primitiveType){
		case Byte:
		case Char:
		case Short:
		case Integer:
		case Long:
		case Float:
		case Double:
		case Boolean:
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln("        " + fieldFldVarName(field) +".setValue(val);");
			break;
		case Date:
			codeBuilder.newCodeSegment();
			// new Date(-1) clears the field, while new Date(0), the epoch, is stored, because the
			// test is val.getTime() >= 0.
			codeBuilder.last().appendln("        if (val != null && val.getTime() >= 0) {");
			codeBuilder.last().appendln("            " + fieldFldVarName(field) +".setValue(val);");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        else {");
			codeBuilder.last().appendln("            " + fieldFldVarName(field) +".clearValue();");
			codeBuilder.last().appendln("        }");
			break;
		case String:
		case Currency:
		case UUID:
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln("        if (val != null) {");
			codeBuilder.last().appendln("            " + fieldFldVarName(field) +".setValue(val);");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        else {");
			codeBuilder.last().appendln("            " + fieldFldVarName(field) +".clearValue();");
			codeBuilder.last().appendln("        }");
			break;
		default:
			break;
		}
		// The dirty flag is set on every call, even when the new value equals the old one.
		codeBuilder.last().appendln("        _isDirty = true;");
		codeBuilder.last().appendln("    }");
		writeFieldFluentMethods(entity, field, codeBuilder);

		// Getters
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) {
			codeBuilder.last().appendln("    @Override");
		}
		writeJsonGetterAnnotations(field, codeBuilder);
		codeBuilder.last().appendln("    final public " + javaPrimitive +" " + fieldGetterMethodName(field) + "() {");
		codeBuilder.last().appendln("        return " + fieldFldVarName(field) +".getValue();");
		codeBuilder.last().appendln("    }");

		if(primitiveType == AdmPrimitive.Type.Date){

			// Set Date as Timestamp
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface) {
				codeBuilder.last().appendln("    @Override");
			}
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			// The timestamp setter uses the same rule as the Date setter: a negative long clears
			// and anything from 0 up is stored. The transactional record turns both longs into
			// Date objects, or null when negative.
			codeBuilder.last().appendln("    final public void " + fieldSetterAsTimestampMethodName(field) +  "(final long val) {");
			writeReadOnlyValidator(entity, codeBuilder);
			if (!entity.isEmbedded() && entity.isTransactional()) {
				codeBuilder.last().appendln("        final long existing = " + fieldGetterAsTimestampMethodName(field) +"();");
				codeBuilder.last().appendln("        if (val != existing) {");
				codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) +", existing >= 0l ? new Date(existing) : null, val >= 0l ? new Date(val) : null);");
				codeBuilder.last().appendln("        }");
			}
			codeBuilder.last().appendln("        if (val >= 0l) {");
			codeBuilder.last().appendln("            " + fieldFldVarName(field) +".setValueAsTimestamp(val);");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        else {");
			codeBuilder.last().appendln("            " + fieldFldVarName(field) +".clearValue();");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        _isDirty = true;");
			codeBuilder.last().appendln("    }");

			// Get Date As Timestamp
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface) {
				codeBuilder.last().appendln("    @Override");
			}
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public long " + fieldGetterAsTimestampMethodName(field) + "() {");
			codeBuilder.last().appendln("        return " + fieldFldVarName(field) +".getValueAsTimestamp();");
			codeBuilder.last().appendln("    }");
		}

		// For strings

		// Lender methods
		if(primitiveType == AdmPrimitive.Type.String){

			// String fields also get lender methods that take an XString. rawType is the runtime
			// value class from getRawValueType(), used to read the current raw value for the
			// transactional record.
			final String rawType = "%{" + primitiveType.getRawValueType() + "}";
			// Setters
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface) {
				codeBuilder.last().appendln("    @Override");
			}
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public void " + fieldLenderMethodName(field) +  "(final %{com.prilavia.lang.XString} val) {");
			writeReadOnlyValidator(entity, codeBuilder);
			// An XString that is uninitialized or null clears the field through the String setter,
			// and the method returns before the immutability check.
			codeBuilder.last().appendln("        if (!val.isInitialized() || val.isNull()) {" + fieldSetterMethodName(field) + "((String)null); return;}");
			// Only immutable XStrings are accepted; a mutable one throws IllegalArgumentException
			// before anything is recorded or stored.
			codeBuilder.last().appendln("        if (!val.isImmutable()) {throw new IllegalArgumentException(\"value is mutable\");}");
			if (!entity.isEmbedded() && entity.isTransactional()) {
				codeBuilder.last().appendln("        final " + rawType + " existing = " + fieldFldVarName(field) +".getRawValue();");
				// The change test compares object references, so an equal but distinct XString is
				// still recorded as an update.
				codeBuilder.last().appendln("        if (val != existing) {");
				codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) +", existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);");
				codeBuilder.last().appendln("        }");
			}
			codeBuilder.last().appendln("        " + fieldFldVarName(field) +".setValue(val);");
			codeBuilder.last().appendln("        _isDirty=true;");
			codeBuilder.last().appendln("    }");

			// Set string as Long
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface) {
				codeBuilder.last().appendln("    @Override");
			}
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			// Sets the string from a long through setValueFrom. With an existing "42" and val 42
			// nothing is recorded; with "042" an update is recorded, because "42" differs.
			codeBuilder.last().appendln("    final public void " + fieldSetterFromMethodName(field) +  "(final long val) {");
			writeReadOnlyValidator(entity, codeBuilder);
			if (!entity.isEmbedded() && entity.isTransactional()) {
				codeBuilder.last().appendln("        final " + rawType + " existing = " + fieldFldVarName(field) +".getRawValue();");
				// The change check compares the existing string with val as decimal text.
				codeBuilder.last().appendln("        if (existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {");
				codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) +", existing != null ? existing.getValue() : null, String.valueOf(val));");
				codeBuilder.last().appendln("        }");
			}
			codeBuilder.last().appendln("        " + fieldFldVarName(field) +".setValueFrom(val);");
			codeBuilder.last().appendln("        _isDirty=true;");
			codeBuilder.last().appendln("    }");

			// Set string as Long
			codeBuilder.newCodeSegment();
			// The deprecated AsLong alias is written only when the entity requests deprecated
			// accessors, and it forwards to the from-long setter.
			if(entity.getGenerateDeprecatedAccessors()) {
				codeBuilder.last().appendln();
				if (hasInterface) {
					codeBuilder.last().appendln("    @Override");
				}
				codeBuilder.last().appendln("    @Deprecated");
				codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				codeBuilder.last().appendln("    final public void " + fieldSetterMethodName(field) + "AsLong(final long val) {");
				codeBuilder.last().appendln("        " + fieldSetterFromMethodName(field) + "(val);");
				codeBuilder.last().appendln("        }");
			}

			// Getter methods
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface) {
				codeBuilder.last().appendln("    @Override");
			}
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			// Reads the raw XString through the unsafe getter, which is written in the raw-value
			// block below, and passes it to factory.create(val, false). The result is null when
			// the field holds no value.
			codeBuilder.last().appendln("    final public <T extends %{com.prilavia.lang.XString}> T " + fieldGetterToMethodName(field) + "(final %{com.prilavia.lang.XString}.Factory<T> factory) {");
			codeBuilder.last().appendln("        final %{com.prilavia.lang.XString} val = " + fieldGetterUnsafeMethodName(field) + "();");
			codeBuilder.last().appendln("        if(val != null) {");
			codeBuilder.last().appendln("            return factory.create(val, false);");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        else {");
			codeBuilder.last().appendln("            return null;");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("    }");
			if(entity.getGenerateDeprecatedAccessors()) {
				// Getters
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln();
				if (hasInterface) {
					codeBuilder.last().appendln("    @Override");
				}
				codeBuilder.last().appendln("    @Deprecated");
				codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				// The deprecated copy, Value setter and Value getter aliases forward to the
				// current methods, so their behaviour follows any change to those methods.
				codeBuilder.last().appendln("    final public <T extends %{com.prilavia.lang.XString}> T " + fieldCopyFactoryMethodName(field) + "(final %{com.prilavia.lang.XString}.Factory<T> factory) {");
				codeBuilder.last().appendln("        return " + fieldGetterToMethodName(field) + "(factory);");
				codeBuilder.last().appendln("    }");
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln();
				if (hasInterface) {
					codeBuilder.last().appendln("    @Override");
				}
				codeBuilder.last().appendln("    @Deprecated");
				codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				codeBuilder.last().appendln("    final public void " + fieldSetterMethodName(field) + "Value(final String val){");
				codeBuilder.last().appendln("        " + fieldSetterMethodName(field) + "(val);");
				codeBuilder.last().appendln("    }");
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln();
				if (hasInterface) {
					codeBuilder.last().appendln("    @Override");
				}
				codeBuilder.last().appendln("    @Deprecated");
				codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				codeBuilder.last().appendln("    final public String " + fieldGetterMethodName(field) + "Value() {");
				codeBuilder.last().appendln("        return " + fieldGetterMethodName(field) + "();");
				codeBuilder.last().appendln("    }");
			}
		}

		// Value-Types
		if (primitiveType.hasRawValue()) {

			// Raw value accessors
			final String rawType = "%{" + primitiveType.getRawValueType() + "}";
			// Setters
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface) {
				codeBuilder.last().appendln("    @Override");
			}
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			// Setter from the raw value class. Null clears the field, and for String a raw value
			// whose isNull() is true also clears it. Otherwise setValueFrom copies from val.
			codeBuilder.last().appendln("    final public void " + fieldSetterFromMethodName(field) +  "(final " + rawType + " val) {");
			writeReadOnlyValidator(entity, codeBuilder);
			if (!entity.isEmbedded() && entity.isTransactional()) {
				codeBuilder.last().appendln("        final " + rawType + " existing = " + fieldFldVarName(field) +".getRawValue();");
				codeBuilder.last().appendln("        if (val != existing) {");
				codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) +", existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);");
				codeBuilder.last().appendln("        }");
			}
			if(primitiveType == AdmPrimitive.Type.String){
				codeBuilder.last().appendln("        if (val != null && !val.isNull()) {");
			}else {
				codeBuilder.last().appendln("        if (val != null) {");
			}
			codeBuilder.last().appendln("            " + fieldFldVarName(field) +".setValueFrom(val);");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        else {");
			codeBuilder.last().appendln("            " + fieldFldVarName(field) +".clearValue();");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        _isDirty=true;");
			codeBuilder.last().appendln("    }");
			if (entity.getGenerateDeprecatedAccessors()) {
				// Setters
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln();
				if (hasInterface) {
					codeBuilder.last().appendln("    @Override");
				}
				codeBuilder.last().appendln("    @Deprecated");
				codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				codeBuilder.last().appendln("    final public void " + fieldSetterMethodName(field) + "AsRaw(final " + rawType + " val) {");
				codeBuilder.last().appendln("        " + fieldSetterFromMethodName(field) + "(val);");
				codeBuilder.last().appendln("    }");
			}

			// Getters
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface) {
				codeBuilder.last().appendln("    @Override");
			}
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			// The To getter fills the caller's raw object with getValueTo and returns nothing, so
			// the caller supplies the storage.
			codeBuilder.last().appendln("    final public void " + fieldGetterToMethodName(field) + "(final " + rawType + " val) {");
			codeBuilder.last().appendln("        " + fieldFldVarName(field) +".getValueTo(val);");
			codeBuilder.last().appendln("    }");
			if (entity.getGenerateDeprecatedAccessors()) {
				// Getters
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln();
				if (hasInterface) {
					codeBuilder.last().appendln("    @Override");
				}
				codeBuilder.last().appendln("    @Deprecated");
				codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				codeBuilder.last().appendln("    final public " + rawType + " " + fieldGetterMethodName(field) + "AsRaw() {");
				codeBuilder.last().appendln("        return " + fieldGetterUnsafeMethodName(field) + "();");
				codeBuilder.last().appendln("    }");
			}

			// Getter Unsafe
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface) {
				codeBuilder.last().appendln("    @Override");
			}
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			// The unsafe getter returns getRawValue() directly. The lender getter above builds its
			// result from this value.
			codeBuilder.last().appendln("    final public " + rawType + " " + fieldGetterUnsafeMethodName(field) + "() {");
			codeBuilder.last().appendln("        return " + fieldFldVarName(field) +".getRawValue();");
			codeBuilder.last().appendln("    }");
		}

		// proto-xbuf template types
		final String xbufFieldType = getXbufFieldType(field.getType(), protoXbufGenCompatibility);
		// For any field with an x-buf class, a setter takes another field handle of that class,
		// and a Field getter returns this object's own handle. A null handle throws
		// IllegalArgumentException before anything is recorded.
		if (xbufFieldType != null) {

			// Setter from Template
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public void " + fieldSetterFromMethodName(field) +  "(final " + xbufFieldType + " val) {");
			writeReadOnlyValidator(entity, codeBuilder);
			codeBuilder.last().appendln("        if (val == null) {");
			codeBuilder.last().appendln("            throw new IllegalArgumentException(\"val cannot be null\");");
			codeBuilder.last().appendln("        }");
			if (!entity.isEmbedded() && entity.isTransactional()) {
				codeBuilder.last().appendln("        final " + javaPrimitive + " existing = " + fieldGetterMethodName(field) +"();");
				// The transactional change test uses !=, so object values such as Strings count as
				// changed whenever the references differ.
				codeBuilder.last().appendln("        if (val.getValue() != existing) {");
				codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) +", existing, val.getValue());");
				codeBuilder.last().appendln("        }");
			}
			codeBuilder.last().appendln("        " + fieldFldVarName(field) +".setValueFrom(val);");
			codeBuilder.last().appendln("        _isDirty=true;");
			codeBuilder.last().appendln("    }");
			// Getters for template
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public " + xbufFieldType + " " + fieldGetterMethodName(field) + "Field() {");
			codeBuilder.last().appendln("        return " + fieldFldVarName(field) +";");
			codeBuilder.last().appendln("    }");
		}

		// Loading methods
		writeOptionalGetterMethods(entity, field, codeBuilder);

		// Checkers
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) {
			codeBuilder.last().appendln("    @Override");
		}
		codeBuilder.last().appendln("    final public boolean " + fieldCheckerMethodName(field) + "() {");
		// The checker reports the field handle's hasValue(). For a pinned field, the clearer below
		// stores a zero-like value rather than clearing, which leaves a value present.
		codeBuilder.last().appendln("        return " +fieldFldVarName(field)+".hasValue();");
		codeBuilder.last().appendln("    }");

		// Clearers
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) {
			codeBuilder.last().appendln("    @Override");
		}
		codeBuilder.last().appendln("    final public void " + fieldClearerMethodName(field) + "() {");
		// String fields always clear. Other pinned fields are reset to 0, false or null through
		// setValue. Unpinned fields are cleared.
		if(primitiveType == AdmPrimitive.Type.String){
			codeBuilder.last().appendln("        " +fieldFldVarName(field)+".clearValue();");
		}else if(field.isPinned()){
			switch(primitiveType) {
			case Byte: codeBuilder.last().appendln("        " + fieldFldVarName(field) +".setValue((byte)0);"); break;
			case Char: codeBuilder.last().appendln("        " + fieldFldVarName(field) +".setValue((char)0);"); break;
			case Short: codeBuilder.last().appendln("        " + fieldFldVarName(field) +".setValue((short)0);"); break;
			case Integer: codeBuilder.last().appendln("        " + fieldFldVarName(field) +".setValue(0);");break;
			case Long:  codeBuilder.last().appendln("        " + fieldFldVarName(field) +".setValue(0l);");break;
			case Float: codeBuilder.last().appendln("        " + fieldFldVarName(field) +".setValue((float)0.0);"); break;
			case Double:  codeBuilder.last().appendln("        " + fieldFldVarName(field) +".setValue(0.0);");break;
			case Boolean: codeBuilder.last().appendln("        " + fieldFldVarName(field) +".setValue(false);");break;
			case UUID: 
			case Date:
			case Currency:
				codeBuilder.last().appendln("        " + fieldFldVarName(field) +".setValue(null);");
				break;
			case String:
				// The pinned switch can never see String, because the branch above handles it
				// first; this case throws only if that order changes.
				throw new IllegalStateException("Internal Error");
			default:
				break;
			}
		} else {
			codeBuilder.last().appendln("        " + fieldFldVarName(field) +".clearValue();");
		}
		codeBuilder.last().appendln("        _isDirty = true;");
		codeBuilder.last().appendln("    }");
	}


    /**
     * Writes accessors for a primitive array field: a Protobuf field-buffer factory, array and
     * iterator setters, adder, fluent methods, array getters with and without a null result,
     * iterator getter, optional getters and clearer.
     */
    private final void writeUserPrimitiveArrayFieldMethods(
        AdmEntity entity, 
        AdmField field,
        AdmEncodingType protoXbufGenCompatibility, 
        boolean generateArrayGetterEmptyIfNull,
        AdmSourceCodeBuilder codeBuilder
    ) {
        final AdmPrimitiveArray fieldType = (AdmPrimitiveArray) field.getType();
        final String javaPrimitive = fieldType.getType().getTemplatedPrimitiveTypeName();
        final String iteratorType = fieldType.getType().getTemplatedXIteratorType();
        final String zgIteratorType = fieldType.getType().getTemplatedZGXIteratorType();
        // The "xRog" name test used for scalars is absent here, since the only field added under
        // that prefix, xRogType, is a scalar.
        final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();

        //
        // Write the protobuf specific methods for xbuf fields
        //
        if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
            // The static field-buffer factory is written only under Protobuf compatibility. Each
            // element kind pairs a repeated field buffer class with the list field class that
            // creates it.
            String fieldBufferType = null;
            String xbufFieldType = null;

            switch(fieldType.getType()) {
            case Byte: {
                fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedByteFieldBuffer}";
                xbufFieldType = "%{com.prilavia.xbuf.XbufVariableByteListField}";
                break;
            }
            case Char: {
                fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedCharFieldBuffer}";
                xbufFieldType = "%{com.prilavia.xbuf.XbufVariableCharListField}";
                break;
            }
            case Short: {
                fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedShortFieldBuffer}";
                xbufFieldType = "%{com.prilavia.xbuf.XbufVariableShortListField}";
                break;
            }
            case Integer: {
                fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedIntFieldBuffer}";
                xbufFieldType = "%{com.prilavia.xbuf.XbufVariableIntListField}";
                break;
            }
            case Long: {
                fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedLongFieldBuffer}";
                xbufFieldType = "%{com.prilavia.xbuf.XbufVariableLongListField}";
                break;
            }
            case Float: {
                fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer}";
                xbufFieldType = "%{com.prilavia.xbuf.XbufFloatListField}";
                break;
            }
            case Double: {
                fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer}";
                xbufFieldType = "%{com.prilavia.xbuf.XbufDoubleListField}";
                break;
            }
            case Boolean: {
                fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer}";
                xbufFieldType = "%{com.prilavia.xbuf.XbufVariableBooleanListField}";
                break;
            }
            case Date: {
                fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedDateFieldBuffer}";
                xbufFieldType = "%{com.prilavia.xbuf.XbufVariableDateListField}";
                break;
            }
            case String: {
                fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedStringFieldBuffer}";
                xbufFieldType = "%{com.prilavia.xbuf.XbufStringListField}";
                break;
            }
            // Currency and UUID have no buffer type, so the factory method is not written for
            // them.
            case Currency: {
                fieldBufferType = null;
                break;
            }
            case UUID: {
                fieldBufferType = null;
                break;
            }
            }

            if (fieldBufferType != null) {
                // 
                // Remember, we're only generating a user friendly way to create
                // field buffer creation. underlying plumbing of the creation is
                // delegated to non-generated xbuf code
                //
                if(field.isDeprecated()) {
                    writeDeprecationComment("    ", field, codeBuilder);
                } else {
                    codeBuilder.last().appendln("    /**");
                    codeBuilder.last().appendln("     * Returns a wrapped buffer that can be used for doing an efficient bulk");
                    codeBuilder.last().appendln("     * copy from an XIterator returned for this field.");
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln("     * For example the following would result in a bulk transfer from this message<br>");
                    codeBuilder.last().appendln("     * <code>");
                    codeBuilder.last().appendln("     * "+ fieldBufferType+ " preallocated = "+entity.getTemplatedJavaTypeName()+"." + fieldCreateFieldBufferMethodName(field) + "(1024, true);");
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
                codeBuilder.last().appendln("    final static public " + fieldBufferType + " " +fieldCreateFieldBufferMethodName(field)+ "(final int initialBufferLength, final boolean isNative) {");

                // Element kinds that are not wrapped primitives also get allowNulls and a
                // null-check policy. This block runs only under Protobuf, so allowNulls is always
                // "false" and IgnoreUnlessSupported becomes Ignore.
                if(!fieldType.isWrappedPrimitive()) {
                    final String allowNulls = protoXbufGenCompatibility == AdmEncodingType.Protobuf ? "false" : "true"; 
                    String nullCheckPolicy = "%{com.prilavia.xbuf.XbufField}.NullValueCheckPolicy.";

                    switch(entity.getNullPrimitiveArrayElementPolicy()) {
                    case Ignore: {
                        nullCheckPolicy = nullCheckPolicy + "Ignore";
                        break;
                    }
                    case IgnoreUnlessSupported: {
                        if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
                            nullCheckPolicy = nullCheckPolicy + "Ignore";
                        } else {
                            nullCheckPolicy = nullCheckPolicy + "Unchecked";
                        }
                        break;
                    }
                    case Throw: {
                        nullCheckPolicy = nullCheckPolicy + "Throw";
                        break;
                    }
                    }

                    // For field id 5 with policy Throw, the emitted line reads 'return
                    // <ListField>.createFieldBuffer((short)5, false,
                    // XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);'.
                    codeBuilder.last().appendln("        return "+xbufFieldType+".createFieldBuffer((short)"+field.getId()+", " + allowNulls + ", "+nullCheckPolicy+", initialBufferLength, isNative);");
                } else {
                    codeBuilder.last().appendln("        return "+xbufFieldType+".createFieldBuffer((short)"+field.getId()+", initialBufferLength, isNative);");
                }
                codeBuilder.last().appendln("    }");
            }
        }

        //
        // Write the primitive setter method
        //
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override"); 
        writeJsonSetterAnnotations(field, codeBuilder);
        // The array setter always clears the field first and then stores only a non-empty array,
        // so null and a zero-length array both leave it cleared. The transactional record runs
        // when the array reference differs from the one returned by the getter.
        codeBuilder.last().appendln("    final public void "+ fieldSetterMethodName(field) +"(final "+javaPrimitive+"[] val) {");
        writeReadOnlyValidator(entity, codeBuilder);
        if (!entity.isEmbedded() && entity.isTransactional()) {
            codeBuilder.last().appendln("        if (val != "+ fieldGetterMethodName(field) +"()) {");
            codeBuilder.last().appendln("            recordFieldUpdate("+ fieldFidVarName(field) +", "+ fieldGetterMethodName(field) +"());");
            codeBuilder.last().appendln("        }");
        }
        codeBuilder.last().appendln("        "+ fieldFldVarName(field) +".clearValue();");
        codeBuilder.last().appendln("        if (val != null && val.length > 0) {");
        codeBuilder.last().appendln("            "+ fieldFldVarName(field) +".setValues(val);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");

        //
        // Write the from iterator setter method
        //
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        // The iterator setter calls toFirst() before hasNext(), so an iterator already read to its
        // end is still copied from the start. In transactional mode the old array is recorded on
        // every call.
        codeBuilder.last().appendln("    final public void "+ fieldSetterMethodName(field) +"From(final "+iteratorType+" val) {");
        writeReadOnlyValidator(entity, codeBuilder);
        if (!entity.isEmbedded() && entity.isTransactional()) {
            codeBuilder.last().appendln("        recordFieldUpdate("+ fieldFidVarName(field) +", "+ fieldGetterMethodName(field) +"());");
        }
        codeBuilder.last().appendln("        "+ fieldFldVarName(field) +".clearValue();");
        codeBuilder.last().appendln("        if (val != null && val.toFirst().hasNext()) {");
        codeBuilder.last().appendln("            "+ fieldFldVarName(field) +".setValuesFrom(val);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");

        //
        // Write the add primitive method
        //
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        // The adder appends one element to the field's existing values, and in transactional mode
        // records the whole prior array.
        codeBuilder.last().appendln("    final public void "+ fieldAdderMethodName(field) +"(final "+javaPrimitive+" val) {");
        writeReadOnlyValidator(entity, codeBuilder);
        if (!entity.isEmbedded() && entity.isTransactional()) {
            codeBuilder.last().appendln("        recordFieldUpdate("+ fieldFidVarName(field) +", "+ fieldGetterMethodName(field) +"());");
        }
        codeBuilder.last().appendln("        "+ fieldFldVarName(field) +".addValue(val);");
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");

        writeFieldFluentMethods(
            entity,
            field,
            codeBuilder
        );

        //
        // Write the primitive array getter method
        //
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonGetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    final public "+javaPrimitive+"[] "+ fieldGetterMethodName(field) +"() {");

        // When empty-if-null is requested, the public getter forwards to the EmptyIfNull form, and
        // the real lookup moves to a private Core method. The public getter then never returns
        // null.
        if(generateArrayGetterEmptyIfNull) {
            codeBuilder.last().appendln("        return " + fieldGetterMethodName(field) + "EmptyIfNull();");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");
            codeBuilder.last().appendln("    final private "+javaPrimitive+"[] "+ fieldGetterMethodName(field) +"Core() {");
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
        case Date: {
            // Numeric, boolean and Date arrays return getValue() directly with null or Xbuf
            // compatibility. Other compatibilities return null when nothing is set and a copy from
            // getValuesAsArray otherwise.
            if(protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf) {
                codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ".getValue();");
            } else {
                codeBuilder.last().appendln("        if (" + fieldFldVarName(field) + ".getValuesOrNullIfNotSet() != null) {");
                codeBuilder.last().appendln("            return " +  fieldFldVarName(field) + ".getValuesAsArray();");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        return null;");
            }
            break;
        }
        case String: 
        case Currency: {
            codeBuilder.last().appendln("        if (" + fieldFldVarName(field) + ".getValuesOrNullIfNotSet() != null) {");
            codeBuilder.last().appendln("            return " + fieldFldVarName(field) + ".getValuesAsArray();");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        return null;");
            break;
        }
        case UUID: {
            codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ".getValue();");
            break;
        }
        default:
            throw new IllegalStateException("Unsupported primitive array type '" + fieldType.getType() + "'");
        }
        codeBuilder.last().appendln("    }");


        //
        // Write the primitive array getter method that doesn't return null
        //
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public "+javaPrimitive+"[] "+ fieldGetterMethodName(field) +"EmptyIfNull() {");

        if(generateArrayGetterEmptyIfNull) {
            // The EmptyIfNull form reads Core in this mode. Calling the public getter here would
            // loop, because that getter itself calls EmptyIfNull.
            codeBuilder.last().appendln("        final "+javaPrimitive+"[] val = "+fieldGetterMethodName(field)+"Core();");
        } else {
            codeBuilder.last().appendln("        final "+javaPrimitive+"[] val = "+ fieldGetterMethodName(field) +"();");
        }

        switch(fieldType.getType()) {
        case Byte: {
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_BYTE_ARRAY;");
            break;
        }
        case Char: {
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_CHAR_ARRAY;");
            break;
        }
        case Short: {
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_SHORT_ARRAY;");
            break;
        }
        case Integer: {
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_INT_ARRAY;");
            break;
        }
        case Long: {
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_LONG_ARRAY;");
            break;
        }
        case Float: {
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_FLOAT_ARRAY;");
            break;
        }
        case Double: {
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_DOUBLE_ARRAY;");
            break;
        }
        case Boolean: {
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_BOOLEAN_ARRAY;");
            break;
        }
        case Date: {
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_DATE_ARRAY;");
            break;
        }
        case String: 
        case Currency: {
            // String and Currency fall back to the field's own getValuesAsArray() rather than to a
            // shared empty constant from AdmRuntime.
            codeBuilder.last().appendln("        return val != null ? val : " + fieldFldVarName(field) + ".getValuesAsArray();");
            break;
        }
        case UUID: {
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_UUID_ARRAY;");
            break;
        }
        default:
            throw new IllegalStateException("Unsupported primitive array type '" + fieldType.getType() + "'");
        }

        codeBuilder.last().appendln("    }");

        //
        // Write the primitive entry iterator getter method
        //
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        // The iterator getter is typed with getTemplatedZGXIteratorType and returns the field
        // handle's iterator directly.
        codeBuilder.last().appendln("    final public "+zgIteratorType+" "+ fieldGetterMethodName(field) +"Iterator() {");
        codeBuilder.last().appendln("        return "+ fieldFldVarName(field) +".getValueIterator();");
        codeBuilder.last().appendln("    }");

        writeOptionalGetterMethods(
            entity,
            field,
            codeBuilder
        );
        
        //
        // Write the clearer method
        //
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public void "+ fieldClearerMethodName(field) +"() {");
        codeBuilder.last().appendln("        "+ fieldFldVarName(field) +".clearValue();");
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");
    }
    
    /**
     * Writes the accessor methods of a field that holds an array of entities.
     */
    private final void writeUserEntityArrayFieldMethods(
        AdmEntity entity,
        AdmField field,
        AdmEncodingType iEncodingCompatibleType,
        boolean generatArrayFieldsEmptyIfNull,
        AdmSourceCodeBuilder codeBuilder
    ) {
        // Entity-array accessors manage element references. Setters dispose every element
        // currently held before replacing them. Lenders acquire elements before storing so the
        // field has its own reference, and the taker acquires on the caller's behalf.
        AdmEntityArray fieldType = (AdmEntityArray)field.getType();
        boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();

        // setter method
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder); 
        if(hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    final public void "+ fieldSetterMethodName(field) +"(final "+ fieldType.getTemplatedJavaTypeName() +" val) {");
        writeReadOnlyValidator(entity, codeBuilder);
        // Under the Throw policy, the whole array is checked for nulls before any existing element
        // is disposed, so a bad array leaves the field unchanged.
        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            codeBuilder.last().appendln("        if (val != null) {");
            codeBuilder.last().appendln("            for (int i = 0; i < val.length; i++) {");
            codeBuilder.last().appendln("                if (val[i] == null) {");
            codeBuilder.last().appendln("                    throw new NullPointerException(\"Can't set array field with a null value at index '\" + i + \"'\");");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
        }
        // Existing elements are disposed before the new array is stored, so each element dropped
        // from the field loses the reference the field held.
        codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<"+fieldType.getType().getTemplatedJavaTypeName()+"> existing = " + fieldFldVarName(field) + ".getValueIterator();");
        codeBuilder.last().appendln("        if (existing != null && existing.hasNext()) {");
        codeBuilder.last().appendln("            while (existing.hasNext()) {");
        codeBuilder.last().appendln("                final "+fieldType.getType().getTemplatedJavaTypeName()+" v = existing.next();");
        codeBuilder.last().appendln("                if (v != null) {");
        codeBuilder.last().appendln("                    v.dispose();");
        codeBuilder.last().appendln("                }");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        if(!entity.isEmbedded() && entity.isTransactional()) {
            codeBuilder.last().appendln("        if (val != "+ fieldGetterMethodName(field) +"()) {");
            codeBuilder.last().appendln("            recordFieldUpdate("+ fieldFidVarName(field) +", "+ fieldGetterMethodName(field) +"());");
            codeBuilder.last().appendln("        }"); 
        }
        // Nulls are filtered out one by one unless the policy is Throw, and then only when
        // compatibility is not Xbuf or the policy is Ignore. IgnoreUnlessSupported with Xbuf
        // passes the array to setValues unchanged; with null compatibility it filters, because
        // null is not Xbuf.
        if(entity.getNullEntityArrayElementPolicy() != AdmEntity.NullArrayElementPolicy.Throw && 
            (iEncodingCompatibleType != AdmEncodingType.Xbuf || entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Ignore)) {
            codeBuilder.last().appendln("        "+ fieldFldVarName(field) +".clearValue();");
            codeBuilder.last().appendln("        if (val != null) {");
            codeBuilder.last().appendln("            for (int i = 0; i < val.length; i++) {");
            codeBuilder.last().appendln("                if (val[i] != null) {");
            codeBuilder.last().appendln("                    "+ fieldFldVarName(field) +".addValue(val[i]);");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
        } else {
            codeBuilder.last().appendln("        if (val != null) {");
            codeBuilder.last().appendln("            "+ fieldFldVarName(field) +".setValues(val);");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        else {");
            codeBuilder.last().appendln("            "+ fieldFldVarName(field) +".clearValue();");
            codeBuilder.last().appendln("        }");
        }
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");


        // setter Xiterator method
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder); 
        if(hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln("    final public void "+ fieldSetterFromMethodName(field) +"(final %{com.prilavia.lang.XIterator}<"+fieldType.getType().getTemplatedJavaTypeName()+"> val) {");
        writeReadOnlyValidator(entity, codeBuilder);
        // The iterator setter runs the same null check as the array form, walking the iterator
        // from toFirst() and throwing at the first null element.
        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            codeBuilder.last().appendln("        if (val != null && val.toFirst().hasNext()) {");
            codeBuilder.last().appendln("            int i = 0;");
            codeBuilder.last().appendln("            while (val.hasNext()) {");
            codeBuilder.last().appendln("                if (val.next() == null) {");
            codeBuilder.last().appendln("                    throw new NullPointerException(\"Can't set array field with a null value.\");");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
        }        
        codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<"+fieldType.getType().getTemplatedJavaTypeName()+"> existing = " + fieldFldVarName(field) + ".getValueIterator();");
        codeBuilder.last().appendln("        if (existing != null && existing.hasNext()) {");
        codeBuilder.last().appendln("            while (existing.hasNext()) {");
        codeBuilder.last().appendln("                final "+fieldType.getType().getTemplatedJavaTypeName()+" v = existing.next();");
        codeBuilder.last().appendln("                if (v != null) {");
        codeBuilder.last().appendln("                    v.dispose();");
        codeBuilder.last().appendln("                }");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        if(!entity.isEmbedded() && entity.isTransactional()) {
            codeBuilder.last().appendln("        recordFieldUpdate("+ fieldFidVarName(field) +", "+ fieldGetterMethodName(field) +"());");
        }
        if(entity.getNullEntityArrayElementPolicy() != AdmEntity.NullArrayElementPolicy.Throw && 
            (iEncodingCompatibleType != AdmEncodingType.Xbuf || entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Ignore)) {
            codeBuilder.last().appendln("        "+ fieldFldVarName(field) +".clearValue();");
            codeBuilder.last().appendln("        if (val != null && val.toFirst().hasNext()) {");
            codeBuilder.last().appendln("            while(val.hasNext()) {");
            codeBuilder.last().appendln("                final "+fieldType.getType().getTemplatedJavaTypeName()+" v = val.next();");
            codeBuilder.last().appendln("                if (v != null) {");
            codeBuilder.last().appendln("                    "+ fieldFldVarName(field) +".addValue(v);");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
        } else {
            codeBuilder.last().appendln("        if (val != null) {");
            codeBuilder.last().appendln("            "+ fieldFldVarName(field) +".setValuesFrom(val);");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        else {");
            codeBuilder.last().appendln("            "+ fieldFldVarName(field) +".clearValue();");
            codeBuilder.last().appendln("        }");
        }
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");

 
        // setter lender method
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder); 
        if(hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        // The lender iterator form acquires each element. Under Throw, a null rewinds the iterator
        // and disposes the i elements already acquired before throwing, so their counts are
        // restored. It then calls the From setter, which disposes the field's previous elements.
        codeBuilder.last().appendln("    final public void "+ fieldLenderMethodName(field) +"From(final %{com.prilavia.lang.XIterator}<"+fieldType.getType().getTemplatedJavaTypeName()+"> val) {");
        writeReadOnlyValidator(entity, codeBuilder);
        codeBuilder.last().appendln("        if (val != null && val.toFirst().hasNext()) {");
        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            codeBuilder.last().appendln("            int i = 0;");
        }
        codeBuilder.last().appendln("            while (val.hasNext()) {");
        codeBuilder.last().appendln("                final "+fieldType.getType().getTemplatedJavaTypeName()+" v = val.next();");
        codeBuilder.last().appendln("                if (v != null) {");
        codeBuilder.last().appendln("                    v.acquire();");
        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            codeBuilder.last().appendln("                    i++;");
        }
        codeBuilder.last().appendln("                }");
        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            codeBuilder.last().appendln("                else {");
            codeBuilder.last().appendln("                    val.toFirst();");
            codeBuilder.last().appendln("                    for (int j = 0; j < i; j++) {");
            codeBuilder.last().appendln("                        val.next().dispose();");
            codeBuilder.last().appendln("                    }");
            codeBuilder.last().appendln("                    throw new NullPointerException(\"Can't set array field with a null value.\");");
            codeBuilder.last().appendln("                }");
        }
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        "+ fieldSetterFromMethodName(field) +"(val);");
        codeBuilder.last().appendln("    }");


        // setter lender array method
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder); 
        if(hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public void "+ fieldLenderMethodName(field) +"(final "+fieldType.getTemplatedJavaTypeName()+" val) {");
        // The array lender acquires each non-null element. Under Throw, a null at index i disposes
        // elements 0 to i-1 before throwing; otherwise the array goes to the setter unchanged.
        codeBuilder.last().appendln("        if (val != null) {");
        codeBuilder.last().appendln("            for (int i = 0; i < val.length; i++) {" );
        codeBuilder.last().appendln("                if (val[i] != null) {" );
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
        codeBuilder.last().appendln("        "+ fieldSetterMethodName(field) +"(val);");
        codeBuilder.last().appendln("    }");


        
        // adder method
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder); 
        if(hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    final public void "+ fieldAdderMethodName(field) +"(final "+fieldType.getType().getTemplatedJavaTypeName()+" val) {");
        writeReadOnlyValidator(entity, codeBuilder);
        // The adder throws on null under Throw. Under Protobuf compatibility or the Ignore policy
        // it returns silently. In the remaining cases null reaches addValue.
        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            codeBuilder.last().appendln("        if(val == null) {");
            codeBuilder.last().appendln("            throw new NullPointerException(\"Can't set array field with a null value.\");");
            codeBuilder.last().appendln("        }");
        } else if(iEncodingCompatibleType == AdmEncodingType.Protobuf || entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Ignore) {
            codeBuilder.last().appendln("        if(val == null) {");
            codeBuilder.last().appendln("            return;");
            codeBuilder.last().appendln("        }");            
        }            
        if(!entity.isEmbedded() && entity.isTransactional()) {
            codeBuilder.last().appendln("            recordFieldUpdate("+ fieldFidVarName(field) +", "+ fieldGetterMethodName(field) +"());");
        }
        codeBuilder.last().appendln("        "+ fieldFldVarName(field) +".addValue(val);");
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");            

        // lender method
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder); 
        if(hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    final public void "+ fieldLenderMethodName(field) +"(final "+fieldType.getType().getTemplatedJavaTypeName()+" val) {");
        codeBuilder.last().appendln("        "+ fieldAdderMethodName(field) +"(val);");
        // The lender adds first and acquires afterwards. The null check here matters because the
        // adder may already have returned on null.
        codeBuilder.last().appendln("        if(val != null) val.acquire();");
        codeBuilder.last().appendln("    }");

        writeFieldFluentMethods(entity, field, codeBuilder);
        
        // getter method
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder); 
        if(hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonGetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    final public "+fieldType.getTemplatedJavaTypeName()+" "+ fieldGetterMethodName(field) +"() {");
        if (generatArrayFieldsEmptyIfNull) {
            codeBuilder.last().appendln("        return "+ fieldGetterMethodName(field) +"EmptyIfNull();");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");
            codeBuilder.last().appendln("    final private "+fieldType.getTemplatedJavaTypeName()+" "+ fieldGetterMethodName(field) +"Core() {");
        }
        // The array getter returns null when the field was never set, and otherwise a copy from
        // getValuesAsArray().
        codeBuilder.last().appendln("        if ("+ fieldFldVarName(field) +".getValuesOrNullIfNotSet() != null) {");
        codeBuilder.last().appendln("            return "+ fieldFldVarName(field) +".getValuesAsArray();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        return null;");
        codeBuilder.last().appendln("    }");
        
        // getter empty-if-null method
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder); 
        codeBuilder.last().appendln("    final public "+fieldType.getTemplatedJavaTypeName()+" "+ fieldGetterMethodName(field) +"EmptyIfNull() {");
        if (generatArrayFieldsEmptyIfNull) {
            codeBuilder.last().appendln("        final "+fieldType.getTemplatedJavaTypeName()+" val = "+ fieldGetterMethodName(field) +"Core();");
        } else {
            codeBuilder.last().appendln("        final "+fieldType.getTemplatedJavaTypeName()+" val = "+ fieldGetterMethodName(field) +"();");
        }
        // EmptyIfNull falls back to getValuesAsArray() on the field handle rather than to the
        // entity's EMPTY_ARRAY.
        codeBuilder.last().appendln("        return val != null ? val : "+ fieldFldVarName(field) +".getValuesAsArray();");
        codeBuilder.last().appendln("    }");
        
        // getter iterator method
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder); 
        if(hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public %{com.prilavia.lang.XIterator}<"+fieldType.getType().getTemplatedJavaTypeName()+"> "+ fieldGetterMethodName(field) +"Iterator() {");
        codeBuilder.last().appendln("        return "+ fieldFldVarName(field) +".getValueIterator();");
        codeBuilder.last().appendln("    }");      
        

        // Taker method
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder); 
        if(hasInterface) codeBuilder.last().appendln("    @Override");
        // The taker acquires each non-null element of the returned array. The caller owns those
        // references and must dispose each element.
        codeBuilder.last().appendln("    final public "+fieldType.getTemplatedJavaTypeName()+" "+ fieldTakerMethodName(field) +"() {");
        codeBuilder.last().appendln("        final "+fieldType.getTemplatedJavaTypeName()+" val = "+ fieldGetterMethodName(field) +"();");
        codeBuilder.last().appendln("        if (val != null) {");
        codeBuilder.last().appendln("            for (int i = 0; i < val.length; i++) {" );
        codeBuilder.last().appendln("                if (val[i] != null) {" );
        codeBuilder.last().appendln("                    val[i].acquire();");
        codeBuilder.last().appendln("                }");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        return val;");
        codeBuilder.last().appendln("    }");
        
        // optional methods
        codeBuilder.newCodeSegment();
        writeOptionalGetterMethods(entity, field, codeBuilder);
        
        
        // Clearer and Disposer method
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder); 
        if(hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public void "+ fieldClearerMethodName(field) +"() {");
        // The clearer disposes each held element, then empties the field and marks the object
        // dirty.
        codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<"+fieldType.getType().getTemplatedJavaTypeName()+"> existing = " + fieldFldVarName(field) + ".getValueIterator();");
        codeBuilder.last().appendln("        if (existing != null && existing.hasNext()) {");
        codeBuilder.last().appendln("            while (existing.hasNext()) {");
        codeBuilder.last().appendln("                final "+fieldType.getType().getTemplatedJavaTypeName()+" v = existing.next();");
        codeBuilder.last().appendln("                if (v != null) {");
        codeBuilder.last().appendln("                    v.dispose();");
        codeBuilder.last().appendln("                }");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        "+ fieldFldVarName(field) +".clearValue();");
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");
    }


	/**
	 * Writes the generated accessor methods for a user enumeration array field.
	 */
	private final void writeUserEnumerationArrayFieldMethods(AdmEntity entity, AdmField field, AdmEncodingType protoXbufGenCompatibility, boolean generateArrayGetterEmptyIfNull, AdmSourceCodeBuilder codeBuilder) {
		// hasInterface again controls only whether @Override is written on the emitted methods.
		AdmEnumerationArray fieldType = (AdmEnumerationArray) field.getType();
        boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();

		codeBuilder.newCodeSegment();
		//
		// Generate field buffer factory for Protobuf
		//
		if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
			// For user enums
			String fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer}<" + fieldType.getComponentType().getTemplatedJavaTypeName() + ">";
			if (field.isDeprecated()) {
				writeDeprecationComment("    ", field, codeBuilder);
			}
			else {
				codeBuilder.last().appendln("    /**");
				codeBuilder.last().appendln("     * Returns a wrapped buffer that can be used for doing an efficient bulk");
				codeBuilder.last().appendln("     * copy from an XIterator returned for this field.");
				codeBuilder.last().appendln("     * <p>");
				codeBuilder.last().appendln("     * For example the following would result in a bulk transfer from this message<br>");
				codeBuilder.last().appendln("     * <code>");
				codeBuilder.last().appendln("     * " + fieldBufferType + " preallocated = " + entity.getTemplatedJavaTypeName() + "." + fieldCreateFieldBufferMethodName(field)+ "(1024, true);");
				codeBuilder.last().appendln("     * // The following would then result in a buffer copy without any iteration:");
				codeBuilder.last().appendln("     * preallocated.setValue(inboundMessage." + fieldGetterMethodName(field)+ "Iterator());");
				codeBuilder.last().appendln("     * // The preallocated bulk copied values can then be transfered to an outbound message:");
				codeBuilder.last().appendln("     * outboundMessage." + fieldSetterMethodName(field)+ ".setValueFrom(preallocated);");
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

			// This block runs only under Protobuf, so allowNulls is always "false" and
			// IgnoreUnlessSupported becomes Ignore. The policy is taken from the entity-array
			// setting, not the primitive-array one.
			String allowNulls = (protoXbufGenCompatibility == AdmEncodingType.Protobuf) ? "false" : "true";
			String nullCheckPolicy = "%{com.prilavia.xbuf.XbufField}.NullValueCheckPolicy.";
			switch (entity.getNullEntityArrayElementPolicy()) {
				case Ignore: nullCheckPolicy += "Ignore"; break;
				case Throw: nullCheckPolicy += "Throw"; break;
				case IgnoreUnlessSupported: {
					if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
						nullCheckPolicy += "Ignore";
					}
					else {
						nullCheckPolicy += "Unchecked";
					}
					break;
				}
				default: break;
			}

			// The buffer factory receives the class's static adapter for this field, named by
			// fieldAdapterFieldVarName, to convert between enum constants and ints.
			codeBuilder.last().appendln("        return %{com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer}.createFieldBuffer((short)" + field.getId()+ ", " + allowNulls + ", " + nullCheckPolicy + ", initialBufferLength, isNative, " + fieldAdapterFieldVarName(field) + ");");
			codeBuilder.last().appendln("    }");
		}

		codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();

		writeDeprecationComment("    ", field, codeBuilder);

		//
		// Setter
		//
		if (hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonSetterAnnotations(field, codeBuilder);
		codeBuilder.last().appendln("    final public void " + fieldSetterMethodName(field)+ "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
        writeReadOnlyValidator(entity, codeBuilder);
		// A null or empty array on a field that is already empty returns early: nothing is
		// recorded and the dirty flag is not set.
		codeBuilder.last().appendln("        if ((val == null || val.length == 0) && " + fieldFldVarName(field)+ ".getValues().size() == 0) {");
		codeBuilder.last().appendln("            return;");
		codeBuilder.last().appendln("        }");
		if (!entity.isEmbedded() && entity.isTransactional()) codeBuilder.last().appendln("        recordFieldUpdate("+ fieldFidVarName(field)+ ", " + fieldGetterMethodName(field)+ "());");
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

		//
		// SetFrom
		//
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
		codeBuilder.last().appendln("    final public void " + fieldSetterFromMethodName(field)+ "(final %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> val) {");
        writeReadOnlyValidator(entity, codeBuilder);
		if (!entity.isEmbedded() && entity.isTransactional()) codeBuilder.last().appendln("        recordFieldUpdate("+ fieldFidVarName(field)+ ", " + fieldGetterMethodName(field)+ "());");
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

		writeDeprecationComment("    ", field, codeBuilder);

	    //
	    // Adder
	    //
		if (hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonSetterAnnotations(field, codeBuilder);
		codeBuilder.last().appendln("    final public void " + fieldAdderMethodName(field)+ "(final " + fieldType.getType().getTemplatedJavaTypeName() + " val) {");
        writeReadOnlyValidator(entity, codeBuilder);
		if (!entity.isEmbedded() && entity.isTransactional()) codeBuilder.last().appendln("            recordFieldUpdate("+ fieldFidVarName(field)+ ", " + fieldGetterMethodName(field)+ "());");
		codeBuilder.last().appendln("        " + fieldFldVarName(field)+ ".addValue(val);");
		codeBuilder.last().appendln("        _isDirty = true;");
		codeBuilder.last().appendln("    }");

        writeFieldFluentMethods(entity, field, codeBuilder);

		codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();

		// The List setter is marked @Deprecated for fields that are not otherwise deprecated;
		// deprecated fields get their usual deprecation comment instead.
		if (field.isDeprecated()) writeDeprecationComment("    ", field, codeBuilder);
		else codeBuilder.last().appendln("    @Deprecated");

		//
		// List setter is only functional in Protobuf mode
		//
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		// The List setter works only under Protobuf. In other modes the method exists but throws
		// UnsupportedOperationException after the read-only check.
		if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public void " + fieldSetterMethodName(field)+ "List(final %{java.util.List}<" + fieldType.getType().getTemplatedJavaTypeName() + "> val) {");
            writeReadOnlyValidator(entity, codeBuilder);
			codeBuilder.last().appendln("        if ((val == null || val.isEmpty()) && " + fieldFldVarName(field)+ ".getValues().size() == 0) return;");
			if (!entity.isEmbedded() && entity.isTransactional()) codeBuilder.last().appendln("            recordFieldUpdate(" + fieldFidVarName(field)+ ", " + fieldGetterMethodName(field)+ "());");
			// The clearer runs before the elements are added, so the list replaces the previous
			// values rather than appending to them.
			codeBuilder.last().appendln("        " + fieldClearerMethodName(field)+ "();");
			codeBuilder.last().appendln("        if (val != null && val.size() > 0) {");
			codeBuilder.last().appendln("            for(int i = 0; i < val.size(); i++) {");
			codeBuilder.last().appendln("            " +fieldFldVarName(field)+ ".addValue(val.get(i));");
			codeBuilder.last().appendln("            }");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        _isDirty = true;");
			codeBuilder.last().appendln("    }");
		}
		else {
			//
			// No list setter if not protobuf compat
			//
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public void " + fieldSetterMethodName(field)+ "List(final %{java.util.List}<" + fieldType.getType().getTemplatedJavaTypeName() + "> val) {");
			writeReadOnlyValidator(entity, codeBuilder);
			codeBuilder.last().appendln("        throw new UnsupportedOperationException(\"" + fieldSetterMethodName(field)+ "List is currently only supported for xbuf classes generated with Protobuf compatibility\");");
			codeBuilder.last().appendln("    }");
		}

		codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();

		writeDeprecationComment("    ", field, codeBuilder);

		//
		// Getter
		//
		if (hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonGetterAnnotations(field, codeBuilder);
		codeBuilder.last().appendln("    final public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field)+ "() {");
		if (generateArrayGetterEmptyIfNull) {
			codeBuilder.last().appendln("        return " + fieldGetterMethodName(field)+ "EmptyIfNull();");
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln("");
			codeBuilder.last().appendln("    final private " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field)+ "Core() {");
		}

		// The getter returns null when the value count is 0, and otherwise an array copy.
		codeBuilder.last().appendln("        if (" + fieldFldVarName(field)+ ".getValues().size() > 0) {");
		codeBuilder.last().appendln("            return " + fieldFldVarName(field)+ ".getValuesAsArray();");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        return null;");
		codeBuilder.last().appendln("    }");

		codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();

		writeDeprecationComment("    ", field, codeBuilder);

		//
		// EmptyIfNull getter
		//
		codeBuilder.last().appendln("    final public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field)+ "EmptyIfNull() {");
		if (generateArrayGetterEmptyIfNull) {
			codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " val = " + fieldGetterMethodName(field)+ "Core();");
		}
		else {
			codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " val = " + fieldGetterMethodName(field)+ "();");
		}
		// EmptyIfNull falls back to the element enum's shared EMPTY_ARRAY.
		codeBuilder.last().appendln("        return val != null ? val : " + fieldType.getType().getTemplatedJavaTypeName() + ".EMPTY_ARRAY;");
		codeBuilder.last().appendln("    }");

		codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();

		writeDeprecationComment("    ", field, codeBuilder);

		//
		// List getter
		//
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		// Under Protobuf, the List getter builds a new XIndexedList on every call, so changes to
		// that list do not reach the field. In other modes it throws.
		if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public %{com.prilavia.lang.XIndexedList}<" + fieldType.getType().getTemplatedJavaTypeName() + "> " + fieldGetterMethodName(field)+ "List() {");
			codeBuilder.last().appendln("        final %{com.prilavia.lang.XIndexedList}<" + fieldType.getType().getTemplatedJavaTypeName() + "> rc = new %{com.prilavia.lang.XIndexedList}<" + fieldType.getType().getTemplatedJavaTypeName() + ">();");
			codeBuilder.last().appendln("        if (" +fieldFldVarName(field)+ ".getValues().size() > 0) {");
			codeBuilder.last().appendln("            final %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> it = " +fieldFldVarName(field)+ ".getValueIterator();");
			codeBuilder.last().appendln("            while (it.hasNext()) {");
			codeBuilder.last().appendln("                rc.add(it.next());");
			codeBuilder.last().appendln("            }");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        return rc;");
			codeBuilder.last().appendln("    }");
		}
		else {
			// no list if not protobuf compat
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public %{com.prilavia.lang.XIndexedList}<" + fieldType.getType().getTemplatedJavaTypeName() + "> " + fieldGetterMethodName(field)+ "List() {");
			codeBuilder.last().appendln("        throw new UnsupportedOperationException(\"" + fieldGetterMethodName(field)+ "List is currently only supported for xbuf classes generated with Protobuf compatibility\");");
			codeBuilder.last().appendln("    }");
		}

		codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();

		writeDeprecationComment("    ", field, codeBuilder);

		//
		// Iterator getter
		//
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
		codeBuilder.last().appendln("    final public %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> " + fieldGetterMethodName(field)+ "Iterator() {");
		codeBuilder.last().appendln("        return " +fieldFldVarName(field)+ ".getValueIterator();");
		codeBuilder.last().appendln("    }");

        writeOptionalGetterMethods(entity, field, codeBuilder);

		codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();

		writeDeprecationComment("    ", field, codeBuilder);

		//
		// Clearer
		//
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		// The clearer empties the values and marks the object dirty; no elements are disposed,
		// since enum constants carry no reference count.
		codeBuilder.last().appendln("    final public void " + fieldClearerMethodName(field)+ "() {");
		codeBuilder.last().appendln("        " +fieldFldVarName(field)+ ".clearValue();");
		codeBuilder.last().appendln("        _isDirty = true;");
		codeBuilder.last().appendln("    }");
	}


	private final void writeUserEnumerationFieldMethods(
			final AdmEntity					entity,
			final AdmField					field,
			final AdmEncodingType 			protoXbufGenCompatibility,
			final AdmSourceCodeBuilder 		codeBuilder
	) {
		// Writes accessors for a scalar enum field. With null compatibility the value is stored as
		// an int with a sentinel for unset; under any compatibility it goes through an
		// adapter-based field.
		final AdmEnumeration fieldType = (AdmEnumeration)field.getType();

		// Determine once whether the entity has a generated interface (controls @Override on generated methods)
		final boolean hasInterface = (!entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces());

		// Setter(single field value)
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface)
			codeBuilder.last().appendln("    @Override");
		writeJsonSetterAnnotations(field, codeBuilder);
		codeBuilder.last().appendln("    final public void " + fieldSetterMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
		writeReadOnlyValidator(entity, codeBuilder);
		// In transactional mode the store sits inside the change test, so setting the same
		// constant stores nothing but still sets the dirty flag.
		if (!entity.isEmbedded() && entity.isTransactional()) {
			codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " existing = " + fieldGetterMethodName(field) + "();");
			codeBuilder.last().appendln("        if (val != existing) {");
			codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", existing, val);");
			if (protoXbufGenCompatibility == null) {
				// For an enum without the value 0, the line reads 'setValue(val == null ? 0 :
				// val.val)'. For one with 0, it is Integer.MAX_VALUE instead of 0.
				codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue(val == null ? " + (fieldType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " : val.val);");
			}
			else {
				codeBuilder.last().appendln("            if (val != null) {");
				codeBuilder.last().appendln("                " + fieldFldVarName(field) + ".setValue(val);");
				codeBuilder.last().appendln("            }");
				codeBuilder.last().appendln("            else {");
				codeBuilder.last().appendln("                " + fieldFldVarName(field) + ".clearValue();");
				codeBuilder.last().appendln("            }");
			}				
			codeBuilder.last().appendln("        }");
		}
		else {
			if (protoXbufGenCompatibility == null) {
				codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValue(val == null ? " + (fieldType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " : val.val);");
			}
			else {
				codeBuilder.last().appendln("        if (val != null) {");
				codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue(val);");
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("        else {");
				codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".clearValue();");
				codeBuilder.last().appendln("        }");
			}				
		}
		codeBuilder.last().appendln("        _isDirty = true;");
		codeBuilder.last().appendln("    }");

		// Alternate Setter (with Xbuf field type)
		final String xbufFieldType = getXbufFieldType(field.getType(), protoXbufGenCompatibility); 
		// getXbufFieldType never returns null for an enum, so the setter from a field handle and
		// the Field getter are always written for enum fields.
		if (xbufFieldType != null) {
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public void " + fieldSetterFromMethodName(field) + "(final " + xbufFieldType + " val) {");
			writeReadOnlyValidator(entity, codeBuilder);
			codeBuilder.last().appendln("        if (val == null) {");
			codeBuilder.last().appendln("            throw new IllegalArgumentException(\"val cannot be null\");");
			codeBuilder.last().appendln("        }");
			if (!entity.isEmbedded() && entity.isTransactional() ) {
				codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " existing = " + fieldGetterMethodName(field) + "();");
				if (protoXbufGenCompatibility == null) {
					// Here the incoming field carries a raw int, so it is compared with
					// existing.val, or with the unset sentinel when existing is null, and
					// converted back with fromValue before recording.
					codeBuilder.last().appendln("        if (existing == null ? val.getValue() != " + (fieldType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " : val.getValue() != existing.val) {");
					codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", existing, " + fieldType.getTemplatedJavaTypeName() + ".fromValue(val.getValue()));");
					codeBuilder.last().appendln("        }");				
				}
				else {
					// Under a compatibility mode the handle already yields an enum, so the
					// comparison and the recorded new value use it directly.
					codeBuilder.last().appendln("        if (val.getValue() != existing) {");
					codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", existing, val.getValue());");
					codeBuilder.last().appendln("        }");				
				}				
			}
			codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValueFrom(val);");
			codeBuilder.last().appendln("        _isDirty=true;");
			codeBuilder.last().appendln("    }");
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public " + xbufFieldType + " " + fieldGetterMethodName(field) + "Field() {");
			codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ";");
			codeBuilder.last().appendln("    }");
		}

		// Fluent setter(only)
		writeFieldFluentMethods(entity, field, codeBuilder);

		// Getter
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface)
			codeBuilder.last().appendln("    @Override");
		writeJsonGetterAnnotations(field, codeBuilder);
		codeBuilder.last().appendln("    final public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
		// With null compatibility the getter maps the sentinel back to null and any other int
		// through fromValue. Otherwise hasValue decides between the stored constant and null.
		if (protoXbufGenCompatibility == null) {
			codeBuilder.last().appendln("        final int val = " + fieldFldVarName(field) + ".getValue();");
			codeBuilder.last().appendln("        return val == " + (fieldType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " ? null : " + fieldType.getTemplatedJavaTypeName() + ".fromValue(val);");
		}
		else {
			codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ".hasValue() ? " + fieldFldVarName(field) + ".getValue() : null;");
		}
		codeBuilder.last().appendln("    }");
		
		// Optional getters
		writeOptionalGetterMethods(entity, field, codeBuilder);

		// Is set method
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface)
			codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public boolean " + fieldCheckerMethodName(field) + "() {");
		// With null compatibility the checker compares against the sentinel, so for an enum with
		// the value 0, a stored 0 counts as set.
		if (protoXbufGenCompatibility == null) {
			codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ".getValue() != " + (fieldType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + ";");
		}
		else {
			codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ".hasValue();");
		}
		codeBuilder.last().appendln("    }");

		// Clearer method
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface)
			codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public void " + fieldClearerMethodName(field) + "() {");
		codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".clearValue();");
		codeBuilder.last().appendln("        _isDirty = true;");
		codeBuilder.last().appendln("    }");
	}

	private final void writeUserEntityFieldMethods(
			final AdmEntity						entity,
			final AdmField						field,
			final AdmSourceCodeBuilder 			codeBuilder
	) {
		// Writes accessors for a field whose type is an entity. The code shape depends on whether
		// the value is a child node or an embedded value held in the container.
		final AdmEntity fieldType = (AdmEntity)field.getType();

		// Determine once whether the entity has a generated interface (controls @Override on generated methods)
		final boolean hasInterface = (!entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces());

		// When neither the owner nor the field type is embedded, the value is a child node stored
		// by field id through setChild and getChild. The setter acts only when the reference
		// changes, and the clearer sets null.
		if (!entity.isEmbedded() && !fieldType.isEmbedded()) {
			// Setter(single field value)
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface)
				codeBuilder.last().appendln("    @Override");
			writeJsonSetterAnnotations(field, codeBuilder);
			codeBuilder.last().appendln("    final public void " + fieldSetterMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
			writeReadOnlyValidator(entity, codeBuilder);
			codeBuilder.last().appendln("        if (val != " + fieldGetterMethodName(field) + "()) {");
			codeBuilder.last().appendln("            setChild(" + fieldFidVarName(field) + ", val);");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("    }");

			writeFieldFluentMethods(entity, field, codeBuilder);

			// Getter
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface)
				codeBuilder.last().appendln("    @Override");
			writeJsonGetterAnnotations(field, codeBuilder);
			codeBuilder.last().appendln("    final public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
			codeBuilder.last().appendln("        return (" + fieldType.getTemplatedJavaTypeName() + ")getChild(" + fieldFidVarName(field) + ");");
			codeBuilder.last().appendln("    }");

			// Optional getters
			writeOptionalGetterMethods(entity, field, codeBuilder);

			// Is set method
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface)
				codeBuilder.last().appendln("    @Override");
			codeBuilder.last().appendln("    final public boolean " + fieldCheckerMethodName(field) + "() {");
			codeBuilder.last().appendln("        return getChild(" + fieldFidVarName(field) + ") != null;");
			codeBuilder.last().appendln("    }");

			// Clearer method
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface)
				codeBuilder.last().appendln("    @Override");
			codeBuilder.last().appendln("    final public void " + fieldClearerMethodName(field) + "() {");
			codeBuilder.last().appendln("        " + fieldSetterMethodName(field) + "(null);");
			codeBuilder.last().appendln("    }");
		}
		else {
			// Setter(single field value)
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface)
				codeBuilder.last().appendln("    @Override");
			writeJsonSetterAnnotations(field, codeBuilder);
			codeBuilder.last().appendln("    final public void " + fieldSetterMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
			writeReadOnlyValidator(entity, codeBuilder);
			codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " existing = " + fieldGetterMethodName(field) + "();");
			// An embedded value that is being replaced is disposed only when the new object
			// differs. Setting the same object again leaves its owner count unchanged.
			codeBuilder.last().appendln("        if (existing != null && val != existing) {");
			codeBuilder.last().appendln("            existing.dispose();");
			codeBuilder.last().appendln("        }");
			// In transactional mode the record, the store and the dirty flag all sit inside the
			// change test, so an unchanged value is not marked dirty.
			if (!entity.isEmbedded() && entity.isTransactional()) {
				codeBuilder.last().appendln("        if (val != existing) {");
				codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", existing, val);");
				codeBuilder.last().appendln("            if (val != null) {");
				codeBuilder.last().appendln("                " + fieldFldVarName(field) + ".setValue(val);");
				codeBuilder.last().appendln("            }");
				codeBuilder.last().appendln("            else {");
				codeBuilder.last().appendln("                " + fieldFldVarName(field) + ".clearValue();");
				codeBuilder.last().appendln("            }");
				codeBuilder.last().appendln("            _isDirty = true;");
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("    }");
			}
			else {
				codeBuilder.last().appendln("        if (val != null) {");
				codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue(val);");
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("        else {");
				codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".clearValue();");
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("        _isDirty = true;");
				codeBuilder.last().appendln("    }");
			}
			
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface)
				codeBuilder.last().appendln("    @Override");
			codeBuilder.last().appendln("    final public void " + fieldLenderMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
			codeBuilder.last().appendln("        if (val != null) {");
			// The lender acquires before storing, so the field holds its own reference while the
			// caller keeps theirs. A later replacement or clear disposes only the field's
			// reference.
			codeBuilder.last().appendln("            val.acquire();");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        " + fieldSetterMethodName(field) + "(val);");
			codeBuilder.last().appendln("    }");

			writeFieldFluentMethods(entity, field, codeBuilder);

			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface)
				codeBuilder.last().appendln("    @Override");
			writeJsonGetterAnnotations(field, codeBuilder);
			codeBuilder.last().appendln("    final public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
			codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ".getValue();");
			codeBuilder.last().appendln("    }");

			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface)
				codeBuilder.last().appendln("    @Override");
			codeBuilder.last().appendln("    final public " + fieldType.getTemplatedJavaTypeName() + " " + fieldTakerMethodName(field) + "() {");
			codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " val = " + fieldGetterMethodName(field) + "();");
			codeBuilder.last().appendln("        if (val != null) {");
			// The taker acquires for the caller, who must dispose the returned value; the field
			// keeps its own reference.
			codeBuilder.last().appendln("            val.acquire();");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        return val;");
			codeBuilder.last().appendln("    }");

			// Optional getters
			writeOptionalGetterMethods(entity, field, codeBuilder);

			// Is set method
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface)
				codeBuilder.last().appendln("    @Override");
			codeBuilder.last().appendln("    final public boolean " + fieldCheckerMethodName(field) + "() {");
			codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ".hasValue();");
			codeBuilder.last().appendln("    }");

			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface)
				codeBuilder.last().appendln("    @Override");
			// The clearer disposes the held value before clearing the field, which releases the
			// field's reference.
			codeBuilder.last().appendln("    final public void " + fieldClearerMethodName(field) + "() {");
			codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " existing = " + fieldGetterMethodName(field) + "();");
			codeBuilder.last().appendln("        if (existing != null) {");
			codeBuilder.last().appendln("            existing.dispose();");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".clearValue();");
			codeBuilder.last().appendln("        _isDirty = true;");
			codeBuilder.last().appendln("    }");
		}
	}

	private final void writeUserCollectionFieldMethods(
			final AdmEntity						entity,
			final AdmField						field,
			final AdmSourceCodeBuilder 			codeBuilder
	) {
		// Collection fields get only a getter, which creates the collection through create() on
		// first access and attaches it as a child. Later calls return that same child.
		final AdmCollection fieldType = (AdmCollection)field.getType();

		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeDeprecationComment("    ", field, codeBuilder);
		codeBuilder.last().appendln("    final public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
		codeBuilder.last().appendln("        " + fieldType.getTemplatedJavaTypeName() + " val = (" + fieldType.getTemplatedJavaTypeName() + ")getChild(" + fieldFidVarName(field) + ");");
		codeBuilder.last().appendln("        if (val == null) {");
		codeBuilder.last().appendln("            setChild(" + fieldFidVarName(field) + ", val = " + fieldType.getTemplatedJavaTypeName() + ".create());");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        return val;");
		codeBuilder.last().appendln("    }");
	}

	private final void writeUserFieldMethods(
			final AdmEntity						entity,
			final AdmField						field,
			final AdmEncodingType  				protoXbufGenCompatibility,
			final boolean						generatArrayFieldsEmptyIfNull,
			final AdmSourceCodeBuilder 			codeBuilder
	) {
		final AdmType fieldType = field.getType();

		// The field id methods are written before the type-specific accessors for every field,
		// whatever its type.
		writeFieldIdMethods(entity, field, codeBuilder);

		// AdmArray subtypes other than the three listed write nothing further. A type outside
		// every branch throws with its class name.
		if (fieldType instanceof AdmPrimitive) {
			writeUserPrimitiveFieldMethods(entity, field, protoXbufGenCompatibility, codeBuilder);
		}
		else if (fieldType instanceof AdmArray) {
			if (fieldType instanceof AdmPrimitiveArray) {
				writeUserPrimitiveArrayFieldMethods(entity, field, protoXbufGenCompatibility, generatArrayFieldsEmptyIfNull, codeBuilder);
			}
			else if (fieldType instanceof AdmEntityArray) {
				writeUserEntityArrayFieldMethods(entity, field, protoXbufGenCompatibility, generatArrayFieldsEmptyIfNull, codeBuilder);
			}
			else if (fieldType instanceof AdmEnumerationArray) {
				writeUserEnumerationArrayFieldMethods(entity, field, protoXbufGenCompatibility, generatArrayFieldsEmptyIfNull, codeBuilder);
			}
		}
		else if (fieldType instanceof AdmEnumeration) {
			writeUserEnumerationFieldMethods(entity, field, protoXbufGenCompatibility, codeBuilder);
		}
		else if (fieldType instanceof AdmEntity) {
			writeUserEntityFieldMethods(entity, field, codeBuilder);
		}
		else if (fieldType instanceof AdmCollection) {
			writeUserCollectionFieldMethods(entity, field, codeBuilder);
		}
		else {
			throw new IllegalArgumentException("unknown field type '" + fieldType.getTemplatedJavaTypeName() + "' (class=" + fieldType.getClass().getName() + ")");
		}
	}

	private final void writeFieldMethods(
			final AdmEntity						entity,
			final List<AdmField>				fields,
			final AdmEncodingType  				protoXbufGenCompatibility,
			final boolean						generatArrayFieldsEmptyIfNull,
			final AdmSourceCodeBuilder 			codeBuilder
	) {
		codeBuilder.last().appendln("    // ----- Field getter/setter methods -----");
		// Methods for the contained entity collection element are written before the per-field
		// accessors, which follow in field-list order.
		writeContainedEntityCollectionElementMethods(entity, codeBuilder);
		final Iterator<AdmField> fieldIterator = fields.iterator();
		while(fieldIterator.hasNext()) {
			writeUserFieldMethods(entity, fieldIterator.next(), protoXbufGenCompatibility, generatArrayFieldsEmptyIfNull, codeBuilder);
		}
		codeBuilder.last().appendln("    // ----- Field getter/setter methods -----");
	}

	private void writeIsDirtyMethod(
			final AdmEntity				entity,
			final List<AdmField>		fields,
			final AdmSourceCodeBuilder 	codeBuilder
	) {
		// isDirty returns the flag alone, so it reports changes since the last sync, init or
		// deserialize.
		codeBuilder.last().appendln("    final public boolean isDirty() {");
		codeBuilder.last().appendln("        return _isDirty;");
		codeBuilder.last().appendln("    }");
	}

	private final void writeSchemaCreateMethod(
		AdmEntity entity,
		List<AdmField> fields,
		AdmEncodingType protoXbufGenCompatibility,
        AdmSourceCodeBuilder scb
    )
    {
    	// Writes static lookup maps from field id and field name to position, followed by
    	// createSchema(). The schema array is built in the same position order that the maps use.
    	scb.last().appendln("    // ----- x-buf schema creation method -----");
    	scb.last().appendln( "    final private static %{cern.colt.map.OpenIntObjectHashMap} fieldMapById = new %{cern.colt.map.OpenIntObjectHashMap}(" + fields.size() + ", 0.0, 0.5);");
    	scb.last().appendln( "    final private static %{java.util.Map}<String, Integer> fieldMapByName = new %{java.util.HashMap}<String, Integer>(" + fields.size() + ");");
    	scb.last().appendln("    static {");

        // only embedded fields are indexed in the lookup maps
        int fieldIndex = 0;
        for (final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();)
    	{
            final AdmField field = fieldIterator.next();
            if(!field.isEmbedded()) continue;
        	// For fields with ids 3 and 8 named "price" and "qty", the block emits put(3, 0),
        	// put("Price", 0), put(8, 1) and put("Qty", 1); names pass through
        	// toFirstLetterUppercase.
        	scb.last().appendln( "        fieldMapById.put(" + field.getId() + ", " + fieldIndex + ");");
        	scb.last().appendln( "        fieldMapByName.put(\"" +  toFirstLetterUppercase(field.getName()) + "\", " + fieldIndex + ");");
        	fieldIndex++;
    	}
    	scb.last().appendln("    }");
    	scb.last().appendln("");
    	scb.last().appendln("    final public static %{com.prilavia.xbuf.XbufSchema} createSchema() {");
    	// The array is sized by the count from the first loop, and the second loop restarts the
    	// index at 0.
    	scb.last().appendln("        final %{com.prilavia.xbuf.XbufField}[] fields = new %{com.prilavia.xbuf.XbufField} [" + fieldIndex + "];");
        fieldIndex = 0;
        for (final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();)
    	{
            final AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            // Fixed scalar classes take the isPinned flag as their last argument, and variable
            // ones do not. Integer and Long treat Xbuf as fixed; Byte, Char, Short, Boolean and
            // Date choose the variable class for any non-null compatibility.
            if (fieldType instanceof AdmPrimitive)
        	{
            	switch (((AdmPrimitive) fieldType).getType()) {
                case Byte:
                	if (protoXbufGenCompatibility == null)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufByteField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableByteField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                    break;
                case Char:
                	if (protoXbufGenCompatibility == null)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufCharField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableCharField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                    break;
                case Short:
                	if (protoXbufGenCompatibility == null)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufShortField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableShortField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                    break;
                case Integer:
                	if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufIntField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableIntField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                	break;
                case Long:
                	if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufLongField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableLongField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                    break;
                case Float:
                	scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufFloatField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                	break;
                case Double:
                	scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufDoubleField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                	break;
                case Boolean:
                	if (protoXbufGenCompatibility == null)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufBooleanField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableBooleanField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                    break;
                case Date:
                	if (protoXbufGenCompatibility == null)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufDateField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableDateField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                    break;
                case String:
                	scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufStringField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                    break;
                case Currency:
                	scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufCurrencyField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                    break;
                case UUID:
                	scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufUUIDField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                    break;
            	}
        	}
            else if (fieldType instanceof AdmPrimitiveArray)
        	{
            	switch (((AdmPrimitiveArray) fieldType).getType()) {
                case Byte:
                	if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufByteArrayField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableByteListField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                    break;
                case Char:
                	if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufCharArrayField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableCharListField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                    break;
                case Short:
                	if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufShortArrayField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableShortListField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                    break;
                case Integer:
                	if (protoXbufGenCompatibility == null  || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufIntArrayField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableIntListField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                	break;
                case Long:
                	if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufLongArrayField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableLongListField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                    break;
                case Float:
                	if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufFloatArrayField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufFloatListField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                	break;
                case Double:
                	if (protoXbufGenCompatibility == null  || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufDoubleArrayField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufDoubleListField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                	break;
                case Boolean:
                	if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufBooleanArrayField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableBooleanListField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                    break;
                // Date, String, Currency and UUID arrays take allowNulls, which is "false" only
                // under Protobuf, and a null-check policy built from the entity's primitive-array
                // setting.
                case Date:
                {
                    final String allowNulls = (protoXbufGenCompatibility == AdmEncodingType.Protobuf) ? "false" : "true";
                    String nullCheckPolicy = "%{com.prilavia.xbuf.XbufField}.NullValueCheckPolicy.";
                    switch(entity.getNullPrimitiveArrayElementPolicy()) {
                        case Ignore:
                            nullCheckPolicy += "Ignore";
                            break;
                        case IgnoreUnlessSupported:
                            nullCheckPolicy += (protoXbufGenCompatibility == AdmEncodingType.Protobuf) ? "Ignore" : "Unchecked";
                            break;
                        case Throw:
                            nullCheckPolicy += "Throw";
                            break;
                    }
                	if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufDateArrayField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + allowNulls + ", " + nullCheckPolicy + ");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableDateListField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + allowNulls + ", " + nullCheckPolicy + ");");
                	break;
                }
                case String:
                {
                    final String allowNulls = (protoXbufGenCompatibility == AdmEncodingType.Protobuf) ? "false" : "true";
                    String nullCheckPolicy = "%{com.prilavia.xbuf.XbufField}.NullValueCheckPolicy.";
                    switch(entity.getNullPrimitiveArrayElementPolicy()) {
                        case Ignore:
                            nullCheckPolicy += "Ignore";
                            break;
                        case IgnoreUnlessSupported:
                            nullCheckPolicy += (protoXbufGenCompatibility == AdmEncodingType.Protobuf) ? "Ignore" : "Unchecked";
                            break;
                        case Throw:
                            nullCheckPolicy += "Throw";
                            break;
                    }
            		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufStringListField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + allowNulls + ", " + nullCheckPolicy + ");");
                    break;
                }
                case Currency:
                {
                    final String allowNulls = (protoXbufGenCompatibility == AdmEncodingType.Protobuf) ? "false" : "true";
                    String nullCheckPolicy = "%{com.prilavia.xbuf.XbufField}.NullValueCheckPolicy.";
                    switch(entity.getNullPrimitiveArrayElementPolicy()) {
                        case Ignore:
                            nullCheckPolicy += "Ignore";
                            break;
                        case IgnoreUnlessSupported:
                            nullCheckPolicy += (protoXbufGenCompatibility == AdmEncodingType.Protobuf) ? "Ignore" : "Unchecked";
                            break;
                        case Throw:
                            nullCheckPolicy += "Throw";
                            break;
                    }
                	scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufCurrencyListField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + allowNulls + ", " + nullCheckPolicy + ");");
                    break;
                }
                case UUID:
                {
                    final String allowNulls = (protoXbufGenCompatibility == AdmEncodingType.Protobuf) ? "false" : "true";
                    String nullCheckPolicy = "%{com.prilavia.xbuf.XbufField}.NullValueCheckPolicy.";
                    switch(entity.getNullPrimitiveArrayElementPolicy()) {
                        case Ignore:
                            nullCheckPolicy += "Ignore";
                            break;
                        case IgnoreUnlessSupported:
                            nullCheckPolicy += (protoXbufGenCompatibility == AdmEncodingType.Protobuf) ? "Ignore" : "Unchecked";
                            break;
                        case Throw:
                            nullCheckPolicy += "Throw";
                            break;
                    }
                	scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufUUIDArrayField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + allowNulls + ", " + nullCheckPolicy + ");");
                    break;
                }
                default:
                	throw new IllegalStateException("Unsupported primitive array type '"
        				+ ((AdmPrimitiveArray) fieldType).getType() + "'");
            	}
        	}
            else if (fieldType instanceof AdmEntity)
        	{
        		// A non-embedded entity field continues without advancing the index, so it takes
        		// no slot in the array.
        		if (!((AdmEntity) fieldType).isEmbedded()) continue;
            	scb.last().appendln( "        fields[" + fieldIndex + "]  = " + ((AdmEntity)fieldType).getTemplatedJavaTypeName() + ".Field.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
        	}
            else if (fieldType instanceof AdmEntityArray)
        	{
        		scb.last().appendln( "        fields[" + fieldIndex + "]  = " + ((AdmEntityArray) fieldType).getType().getTemplatedJavaTypeName() + ".ListField.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
        	}
            else if (fieldType instanceof AdmEnumeration)
        	{
        		// With null compatibility, an enum that has the value 0 gets an int field with
        		// Integer.MAX_VALUE as its extra argument, the same sentinel that the adapters and
        		// getters treat as unset.
        		if (protoXbufGenCompatibility == null)
        		{
        			if(((AdmEnumeration)fieldType).hasValue(0))
        				scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufIntField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", Integer.MAX_VALUE, " + field.isPinned() + ");");
        			else
        				scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufIntField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
        		} else
        			scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableEnumField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + fieldAdapterFieldVarName(field) + ");");
        	}
            else if (fieldType instanceof AdmEnumerationArray)
        	{
                final String allowNulls = (protoXbufGenCompatibility == AdmEncodingType.Protobuf) ? "false" : "true";
                String nullCheckPolicy = "%{com.prilavia.xbuf.XbufField}.NullValueCheckPolicy.";
                // Enum arrays take their policy from the entity-array setting, like the enum field
                // buffer factory.
                switch(entity.getNullEntityArrayElementPolicy()) {
                    case Ignore:
                        nullCheckPolicy += "Ignore";
                        break;
                    case IgnoreUnlessSupported:
                        nullCheckPolicy += (protoXbufGenCompatibility == AdmEncodingType.Protobuf) ? "Ignore" : "Unchecked";
                        break;
                    case Throw:
                        nullCheckPolicy += "Throw";
                        break;
                }
                if (protoXbufGenCompatibility == null)
                	scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufIntArrayField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                else
                	scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableEnumListField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + fieldAdapterFieldVarName(field) + ", " + allowNulls + ", " + nullCheckPolicy + ");");
        	}
        	else 
        		continue;
            // The index advances only for fields that wrote an entry, which keeps array positions
            // aligned with the lookup maps.
            fieldIndex++;
	    }
    	scb.last().appendln( "        return %{com.prilavia.xbuf.XbufSchema}.create(fields, fieldMapByName, fieldMapById);");
    	scb.last().appendln("    }");
    	scb.last().appendln("    // ----- x-buf schema creation method -----");
    }

    private final void writeSerializeToByteArrayMethod(
        AdmScopedType entity,
        AdmSourceCodeBuilder  codeBuilder
        )
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        // sync() runs first, so the copied body reflects the current field values. The array is
        // exactly as long as the body buffer.
        codeBuilder.last().appendln("    final public byte[] serializeToByteArray() {");
        codeBuilder.last().appendln("        sync();");
        codeBuilder.last().appendln("        final %{com.prilavia.pkt.PktBuffer} bodyBuffer = _packet.getBody().getBuffer();");
        codeBuilder.last().appendln("        final byte[] array = new byte[bodyBuffer.getLength()];");
        codeBuilder.last().appendln("        bodyBuffer.getTo(0, array, 0, array.length);");
        codeBuilder.last().appendln("        return array;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeSerializeToByteBufferMethod(
        AdmScopedType entity,
        AdmSourceCodeBuilder  codeBuilder
        )
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        // Allocates a heap ByteBuffer whose capacity equals the synced body length, then copies
        // the body into it.
        codeBuilder.last().appendln("    final public %{java.nio.ByteBuffer} serializeToByteBuffer() {");
        codeBuilder.last().appendln("        sync();");
        codeBuilder.last().appendln("        final %{com.prilavia.pkt.PktBuffer} bodyBuffer = _packet.getBody().getBuffer();");
        codeBuilder.last().appendln("        final %{java.nio.ByteBuffer} buffer = %{java.nio.ByteBuffer}.allocate(bodyBuffer.getLength());");
        codeBuilder.last().appendln("        bodyBuffer.getTo(0, buffer, buffer.capacity());");
        codeBuilder.last().appendln("        return buffer;");
        codeBuilder.last().appendln("    }");
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        // useNative is passed to IOBuffer.create, which chooses the buffer kind; the length again
        // equals the synced body.
        codeBuilder.last().appendln("    final public %{com.prilavia.io.IOBuffer} serializeToIOBuffer(final boolean useNative) {");
        codeBuilder.last().appendln("        sync();");
        codeBuilder.last().appendln("        final %{com.prilavia.pkt.PktBuffer} bodyBuffer = _packet.getBody().getBuffer();");
        codeBuilder.last().appendln("        final %{com.prilavia.io.IOBuffer} ioBuffer = %{com.prilavia.io.IOBuffer}.create(bodyBuffer.getLength(), useNative);");
        codeBuilder.last().appendln("        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());");
        codeBuilder.last().appendln("        return ioBuffer;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeSerializeToPacketMethod(
        AdmScopedType entity,
        AdmSourceCodeBuilder  codeBuilder
        )
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        // serializeToPacket acquires before returning the backing packet itself rather than a
        // copy. The caller owns that reference and must dispose it.
        codeBuilder.last().appendln("    final public %{com.prilavia.pkt.PktPacket} serializeToPacket() {");
        codeBuilder.last().appendln("        sync();");
        codeBuilder.last().appendln("        _packet.acquire();");
        codeBuilder.last().appendln("        return _packet;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromByteArrayMethod(
        AdmScopedType entity,
        AdmSourceCodeBuilder  codeBuilder
        )
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        // Releases held embedded values, resets the container, reads the bytes into the packet
        // body and clears the dirty flag. Any failure is wrapped in RuntimeException.
        codeBuilder.last().appendln("    final public " + entity.getTemplatedJavaTypeName() + " deserializeFromByteArray(final byte[] array) {");
        codeBuilder.last().appendln("        try {");
        codeBuilder.last().appendln("            clearFieldReferences();");
        codeBuilder.last().appendln("            _container.reset();");
        codeBuilder.last().appendln("            _packet.getBody().deserialize(array, 0, array.length);");
        codeBuilder.last().appendln("            _isDirty = false;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        catch (Exception e) {");
        codeBuilder.last().appendln("            throw new RuntimeException(e);");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromByteBufferMethod(
        AdmScopedType entity,
        AdmSourceCodeBuilder  codeBuilder
        )
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public " + entity.getTemplatedJavaTypeName() + " deserializeFromByteBuffer(final %{java.nio.ByteBuffer} buffer) {");
        // The buffer position is marked before reading and restored in finally, so the caller's
        // buffer is unchanged even when deserialization fails.
        codeBuilder.last().appendln("        buffer.mark();");
        codeBuilder.last().appendln("        try {");
        codeBuilder.last().appendln("            clearFieldReferences();");
        codeBuilder.last().appendln("            _container.reset();");
        codeBuilder.last().appendln("            _packet.getBody().deserialize(buffer, buffer.remaining());");
        codeBuilder.last().appendln("            _isDirty = false;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        catch (Exception e) {");
        codeBuilder.last().appendln("            throw new RuntimeException(e);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        finally {");
        codeBuilder.last().appendln("            buffer.reset();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromPacketMethod(
        AdmScopedType entity,
        AdmSourceCodeBuilder  codeBuilder
        )
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        // The given packet's body bytes are copied into this object's own packet. The given packet
        // is disposed in finally, so the method consumes the caller's reference even when it
        // fails.
        codeBuilder.last().appendln("    final public " + entity.getTemplatedJavaTypeName() + " deserializeFromPacket(final %{com.prilavia.pkt.PktPacket} packet) {");
        codeBuilder.last().appendln("        try {");
        codeBuilder.last().appendln("            clearFieldReferences();");
        codeBuilder.last().appendln("            _container.reset();");
        codeBuilder.last().appendln("            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());");
        codeBuilder.last().appendln("            _isDirty = false;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        catch (Exception e) {");
        codeBuilder.last().appendln("            throw new RuntimeException(e);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        finally {");
        codeBuilder.last().appendln("            packet.dispose();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
    }

    private final void writeSyncMethod(
        AdmScopedType     entity,
        List<AdmField>    fields,
        AdmSourceCodeBuilder    codeBuilder
    ) {
        if (entity instanceof AdmCollection ||
            !(((AdmEntity)entity).isEmbedded())) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln("    final public void sync() {");

        // With SPARSE_CONTENT set, the container syncs itself and the per-field loop is skipped,
        // even when the object is not dirty.
        codeBuilder.last().appendln("        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {_container.sync(); return;}");
        codeBuilder.last().appendln("        if (!_isDirty) {return;}");

        // sync the buffer-backed fields, starting at the late sync boundary
        if (getSyncedFieldCount(entity, fields) > 0) {
            codeBuilder.last().appendln("        final %{com.prilavia.pkt.PktBuffer} buffer = _container.getBackingBuffer();");
            // syncPrepare returns the start position, and each field's sync returns the bytes it
            // wrote, which are added to pos.
            codeBuilder.last().appendln("        int pos = _container.syncPrepare();");
            codeBuilder.last().appendln("        try {");
            // A boundary of Integer.MAX_VALUE returns early, but finally still calls syncDone and
            // clears the dirty flag.
            codeBuilder.last().appendln("            if (_lateSyncBoundary == Integer.MAX_VALUE) {return;}");
            boolean first = true;
            for (AdmField field : fields) {
                if ((field.getType() instanceof AdmEntity) && (!((AdmEntity)field.getType()).isEmbedded())) {
                    continue;
                }
                else if (field.getType() instanceof AdmCollection) {
                    continue;
                } else {
                    if (first) {
                        codeBuilder.last().appendln("            final boolean[] hasValues = _container.getHasValues();");
                        first = false;
                    }
                    // With a boundary of 2, fields at index 0 and 1 are skipped and the field at
                    // index 2 is written only when its hasValues entry is true.
                    codeBuilder.last().appendln("            if (" + field.getIndex() + " >= _lateSyncBoundary && hasValues[" + fieldFldVarName(field) + ".index" + "]) {");
                    codeBuilder.last().appendln("                pos += " + fieldFldVarName(field) + ".sync(buffer, pos);");
                    codeBuilder.last().appendln("            }");
                }
            }
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        finally {");
            codeBuilder.last().appendln("            _container.syncDone();");
            codeBuilder.last().appendln("            _isDirty = false;");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("    }");
        } else {
            // A type with no synced fields still runs syncPrepare, then syncDone, and clears the
            // flag.
            codeBuilder.last().appendln("        _container.syncPrepare();");
            codeBuilder.last().appendln("        _container.syncDone();");
            codeBuilder.last().appendln("        _isDirty = false;");
            codeBuilder.last().appendln("    }");
        }
    }

    /**
     * Counts fields that are neither non-embedded entities nor collections. This is the same
     * filter that the sync and desync loops apply.
     */
    final int getSyncedFieldCount(
        AdmScopedType     entity,
        List<AdmField>    fields
    ) {
        int syncedFieldCount = 0;
        for (AdmField field : fields) {
            if ((field.getType() instanceof AdmEntity) && (!((AdmEntity)field.getType()).isEmbedded())) {
                continue;
            }
            else if (field.getType() instanceof AdmCollection) {
                continue;
            } else {
                syncedFieldCount++;
            }
        }
        return syncedFieldCount;
    }

    private final void writeIsPooledMethod(
        AdmSourceCodeBuilder  codeBuilder
    )
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final protected boolean isPooled() {");
        // isPooled is true only when a packet is held and that packet reports a pool.
        codeBuilder.last().appendln("        return _packet != null && _packet.getPool() != null;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeCopyMethods(
        AdmScopedType     entity,
        List<AdmField>    fields,
        AdmSourceCodeBuilder  codeBuilder
    )
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        // Written only for messages. The copy serializes to a native IOBuffer, takes a new
        // instance from create(), reads the bytes into it, disposes the buffer, and then copies
        // the remaining state through copyCopyableFieldsToCopy.
        codeBuilder.last().appendln("    final public " + entity.getTemplatedJavaTypeName() + " copy() {");
        codeBuilder.last().appendln("        final %{com.prilavia.io.IOBuffer} buffer = serializeToIOBuffer(true);");
        codeBuilder.last().appendln("        final " + entity.getTemplatedJavaTypeName() + " copy = " + entity.getTemplatedJavaTypeName() + ".create();");
        codeBuilder.last().appendln("        copy.deserializeFromByteBuffer(buffer.getBuffer());");
        codeBuilder.last().appendln("        buffer.dispose();");
        codeBuilder.last().appendln("        copyCopyableFieldsToCopy(copy);");
        codeBuilder.last().appendln("        return copy;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeMessageViewSerializerMethods(
        AdmScopedType     entity,
        List<AdmField>    fields,
        AdmSourceCodeBuilder  codeBuilder
        )
    {
        codeBuilder.last().appendln("    // ----- MessageView methods -----");
        // The writers run in this order, so serializers come first, then deserializers, then sync
        // and isPooled, and copy only for messages.
        writeSerializeToByteArrayMethod(entity, codeBuilder);
        writeSerializeToByteBufferMethod(entity, codeBuilder);
        writeSerializeToPacketMethod(entity, codeBuilder);
        writeDeserializeFromByteArrayMethod(entity, codeBuilder);
        writeDeserializeFromByteBufferMethod(entity, codeBuilder);
        writeDeserializeFromPacketMethod(entity, codeBuilder);
        writeSyncMethod(entity, fields, codeBuilder);
        writeIsPooledMethod(codeBuilder);
        if (entity instanceof AdmMessage) {
            writeCopyMethods(entity, fields, codeBuilder);
        }
        codeBuilder.last().appendln("    // ----- MessageView methods -----");
    }


    private final void writeEmbeddedEntityIsBufferBacked(
        AdmScopedType     entity,
        AdmSourceCodeBuilder    codeBuilder
    ) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public boolean isBufferBacked() {");
        // isBufferBacked is always true for embedded entities.
        codeBuilder.last().appendln("        return true;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeEmbeddedEntitySerializeToPacketBufferMethod(
        AdmScopedType     entity,
        AdmSourceCodeBuilder    codeBuilder
    )
    {
        codeBuilder.newCodeSegment();

        // Private, and called from the nested Field.serialize. It syncs first and returns the
        // number of bytes copied to offset.
        codeBuilder.last().appendln("    final private int serializeToPacketBuffer(final %{com.prilavia.pkt.PktBuffer} buffer, final int offset) {");
        codeBuilder.last().appendln("        sync();");
        codeBuilder.last().appendln("        final %{com.prilavia.pkt.PktBuffer} containerBuffer = _container.getBackingBuffer();");
        codeBuilder.last().appendln("        final int length = containerBuffer.getLength();");
        codeBuilder.last().appendln("        buffer.putFrom(offset, containerBuffer, 0, length);");
        codeBuilder.last().appendln("        return length;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeEmbeddedEntitySerializeToByteArrayMethod(
        AdmScopedType     entity,
        AdmSourceCodeBuilder    codeBuilder
    ) {
        codeBuilder.newCodeSegment();
        // Like the packet-backed version, but it copies the container buffer, because embedded
        // entities have no packet.
        codeBuilder.last().appendln("    final public byte[] serializeToByteArray() {");
        codeBuilder.last().appendln("        sync();");
        codeBuilder.last().appendln("        final %{com.prilavia.pkt.PktBuffer} containerBuffer = _container.getBackingBuffer();");
        codeBuilder.last().appendln("        final byte[] array = new byte[containerBuffer.getLength()];");
        codeBuilder.last().appendln("        containerBuffer.getTo(0, array, 0, array.length);");
        codeBuilder.last().appendln("        return array;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeEmbeddedEntitySerializeToByteBufferMethod(
        AdmScopedType     entity,
        AdmSourceCodeBuilder    codeBuilder
    )
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public %{java.nio.ByteBuffer} serializeToByteBuffer() {");
        codeBuilder.last().appendln("        sync();");
        codeBuilder.last().appendln("        final %{com.prilavia.pkt.PktBuffer} containerBuffer = _container.getBackingBuffer();");
        codeBuilder.last().appendln("        final %{java.nio.ByteBuffer} buffer = %{java.nio.ByteBuffer}.allocate(containerBuffer.getLength());");
        codeBuilder.last().appendln("        containerBuffer.getTo(0, buffer, buffer.capacity());");
        codeBuilder.last().appendln("        return buffer;");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    ");
        codeBuilder.last().appendln("    final public %{com.prilavia.io.IOBuffer} serializeToIOBuffer(final boolean useNative) {");
        codeBuilder.last().appendln("        sync();");
        codeBuilder.last().appendln("        final %{com.prilavia.pkt.PktBuffer} containerBuffer = _container.getBackingBuffer();");
        codeBuilder.last().appendln("        final %{com.prilavia.io.IOBuffer} ioBuffer = %{com.prilavia.io.IOBuffer}.create(containerBuffer.getLength(), useNative);");
        codeBuilder.last().appendln("        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());");
        codeBuilder.last().appendln("        return ioBuffer;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeEmbeddedEntityGetSerializeToNativeLength(
        AdmScopedType           entity,
        AdmSourceCodeBuilder    codeBuilder
    )
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        // Reading the length forces a sync(), so it matches the bytes that serializeToNative would
        // write.
        codeBuilder.last().appendln("    final public int getSerializeToNativeLength() {");
        codeBuilder.last().appendln("        sync();");
        codeBuilder.last().appendln("        return _container.getBackingBuffer().getLength();");
        codeBuilder.last().appendln("    }");
    }

    private final void writeEmbeddedEntitySerializeToNativeMethod(
        AdmScopedType     entity,
        AdmSourceCodeBuilder    codeBuilder
    )
    {
        codeBuilder.newCodeSegment();
        // Copies the synced container bytes to the given native address plus offset and returns
        // the number of bytes written.
        codeBuilder.last().appendln("    final public int serializeToNative(final long address, final int addressOffset) {");
        codeBuilder.last().appendln("        sync();");
        codeBuilder.last().appendln("        final %{com.prilavia.pkt.PktBuffer} containerBuffer = _container.getBackingBuffer();");
        codeBuilder.last().appendln("        final int length = containerBuffer.getLength();");
        codeBuilder.last().appendln("        containerBuffer.getToNative(0, address, addressOffset, length);");
        codeBuilder.last().appendln("        return length;");
        codeBuilder.last().appendln("    }");
    }


    private final void writeEmbeddedEntityDeserializeFromByteArrayMethod(
            AdmScopedType     entity,
            AdmSourceCodeBuilder    codeBuilder
    ) {
        codeBuilder.newCodeSegment();
        // Clears held values, resets the container, copies the array to offset 0 and desyncs it
        // with the given policy. The one-argument overload uses Copy.
        codeBuilder.last().appendln(
            "    final public " + entity.getName() + " deserializeFromByteArray(final byte[] array, final %{com.prilavia.xbuf.XbufDesyncPolicy} desyncPolicy) {"
        );
        codeBuilder.last().appendln("        clearFieldReferences();");
        codeBuilder.last().appendln("        _container.reset();");
        codeBuilder.last().appendln("        _container.getBackingBuffer().putFrom(0, array, 0, array.length);");
        codeBuilder.last().appendln("        _container.desync(desyncPolicy);");
        codeBuilder.last().appendln("        _isDirty = false;");
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");

        codeBuilder.last().appendln("    final public " + entity.getName() + " deserializeFromByteArray(final byte[] array) {");
        codeBuilder.last().appendln("        return deserializeFromByteArray(array, %{com.prilavia.xbuf.XbufDesyncPolicy}.Copy);");
        codeBuilder.last().appendln("    }");

    }

    private final void writeEmbeddedEntityDeserializeFromPacketBufferMethod(
            AdmScopedType     entity,
            AdmSourceCodeBuilder    codeBuilder
    )
    {
        codeBuilder.newCodeSegment();
        // Private, used by the nested Field.deserialize. It copies length bytes from offset in the
        // source buffer before desyncing.
        codeBuilder.last().appendln(
            "    final private " +
            entity.getName() +
            " deserializeFromPacketBuffer(final %{com.prilavia.pkt.PktBuffer} buffer, final int offset, final int length, final %{com.prilavia.xbuf.XbufDesyncPolicy} desyncPolicy) {"
        );
        codeBuilder.last().appendln("        clearFieldReferences();");
        codeBuilder.last().appendln("        _container.reset();");
        codeBuilder.last().appendln("        _container.getBackingBuffer().putFrom(0, buffer, offset, length);");
        codeBuilder.last().appendln("        _container.desync(desyncPolicy);");
        codeBuilder.last().appendln("        _isDirty = false;");
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");

        codeBuilder.last().appendln(
                "    final private " +
                entity.getName() +
                " deserializeFromPacketBuffer(final %{com.prilavia.pkt.PktBuffer} buffer, final int offset, final int length) {"
        );
        codeBuilder.last().appendln("        return deserializeFromPacketBuffer(buffer, offset, length, %{com.prilavia.xbuf.XbufDesyncPolicy}.Copy);");
        codeBuilder.last().appendln("    }");
    }

    private final void writeEmbeddedEntityDeserializeFromByteBufferMethod(
        AdmScopedType           entity,
        AdmSourceCodeBuilder    codeBuilder
    ) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln(
            "    final public " + entity.getName() + " deserializeFromByteBuffer(final %{java.nio.ByteBuffer} buffer, final %{com.prilavia.xbuf.XbufDesyncPolicy} desyncPolicy) {"
        );
        codeBuilder.last().appendln("        clearFieldReferences();");
        codeBuilder.last().appendln("        _container.reset();");
        // Copies buffer.remaining() bytes into the container before desyncing.
        codeBuilder.last().appendln("        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());");
        codeBuilder.last().appendln("        _container.desync(desyncPolicy);");
        codeBuilder.last().appendln("        _isDirty = false;");
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");

        codeBuilder.last().appendln("    final public " + entity.getName() + " deserializeFromByteBuffer(final %{java.nio.ByteBuffer} buffer) {");
        codeBuilder.last().appendln("        return deserializeFromByteBuffer(buffer, %{com.prilavia.xbuf.XbufDesyncPolicy}.Copy);");
        codeBuilder.last().appendln("    }");
    }


	/*
	 * Generates deserialize from native
	 */
	private final void writeEmbeddedEntityDeserializeFromNativeMethod(AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		// Copies length bytes from the native address plus offset into the container, then
		// desyncs; the shorter overload uses Copy.
		codeBuilder.last().appendln("    final public " + type.getName() + " deserializeFromNative(final long address, final int offset, final int length, final %{com.prilavia.xbuf.XbufDesyncPolicy} desyncPolicy) {");
		codeBuilder.last().appendln("        clearFieldReferences();");
		codeBuilder.last().appendln("        _container.reset();");
		codeBuilder.last().appendln("        _container.getBackingBuffer().putFromNative(0, address, offset, length);");
		codeBuilder.last().appendln("        _container.desync(desyncPolicy);");
		codeBuilder.last().appendln("        _isDirty = false;");
		codeBuilder.last().appendln("        return this;");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    final public " + type.getName() + " deserializeFromNative(final long address, final int offset, final int length) {");
		codeBuilder.last().appendln("        return deserializeFromNative(address, offset, length, %{com.prilavia.xbuf.XbufDesyncPolicy}.Copy);");
		codeBuilder.last().appendln("    }");
	}

	/*
	 * Generates serializer/deserializer methods
	 */
	private final void writeEmbeddedEntitySerializerMethods(AdmEntity entity, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln("    // ----- Serializer/Deserializer methods -----");

		writeEmbeddedEntitySerializeToPacketBufferMethod(entity, codeBuilder);
		writeEmbeddedEntitySerializeToByteArrayMethod(entity, codeBuilder);
		writeEmbeddedEntitySerializeToByteBufferMethod(entity, codeBuilder);
		writeEmbeddedEntityIsBufferBacked(entity, codeBuilder);
		writeEmbeddedEntityGetSerializeToNativeLength(entity, codeBuilder);
		writeEmbeddedEntitySerializeToNativeMethod(entity, codeBuilder);

		writeEmbeddedEntityDeserializeFromPacketBufferMethod(entity, codeBuilder);
		writeEmbeddedEntityDeserializeFromByteArrayMethod(entity, codeBuilder);
		writeEmbeddedEntityDeserializeFromByteBufferMethod(entity, codeBuilder);
		writeEmbeddedEntityDeserializeFromNativeMethod(entity, codeBuilder);

		// Embedded entities share writeSyncMethod with packet-backed types; only the serializers
		// differ.
		writeSyncMethod(entity, fields, codeBuilder);

		codeBuilder.last().appendln("    // ----- Serializer/Deserializer methods -----");
	}

	/*
	 * Generates the desync method for the given content fields
	 */
	private final void writeImplementedIXbufDesyncerMethods(AdmScopedType type, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
		// Writes desync, which reads field ids from the buffer and checks them in field-list
		// order. Each matched field is decoded or skipped according to interest, and the method
		// returns the bytes consumed.
		codeBuilder.newCodeSegment();

		// One varint length holder per instance is reused by every fieldId and skip call.
		codeBuilder.last().appendln("    final private %{com.prilavia.xbuf.XbufField}.VarintDesyncLength varintDesyncLength = new %{com.prilavia.xbuf.XbufField}.VarintDesyncLength();");
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public int desync(final %{com.prilavia.pkt.PktBuffer} buffer, final int pos, final boolean frameOnly) {");
		// With either sparse hint set, desync consumes 0 bytes and leaves the fields to the
		// container.
		codeBuilder.last().appendln("        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {return 0;}");
		codeBuilder.last().appendln("        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {return 0;}");
		codeBuilder.last().appendln("        final int limit = buffer.getLength();");
		codeBuilder.last().appendln("        int len = 0;");
		// A position at or past the buffer length returns 0 before any id is read.
		codeBuilder.last().appendln("        if ((pos + len) >= limit) {return len;}");
		if (getSyncedFieldCount(type, fields) > 0) {
			codeBuilder.last().appendln("        short id = %{com.prilavia.xbuf.XbufField}.fieldId(buffer, pos + len, varintDesyncLength);");
			for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
				AdmField field = fieldIterator.next();
				if ((field.getType() instanceof AdmEntity && !((AdmEntity) field.getType()).isEmbedded()) ||
				     field.getType() instanceof AdmCollection) continue;
				// Each field gets one check in list order. With fields 1, 2, 3 and a buffer
				// holding 1 then 3, the check for 2 fails and the one for 3 matches. With a buffer
				// holding 3 then 1, id 1 has no later check, so desync returns after field 3.
				codeBuilder.last().appendln("        if (id == " + field.getId() + ") {");
				// The field is decoded when the mask is null or the field's bit is set, and
				// skipped otherwise. For index 70 the test reads word 1, bit 6.
				codeBuilder.last().appendln("            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[" + (field.getIndex() >> 6) + "] & (1L << " + (field.getIndex() & 63) + ")) != 0) ? " + fieldFldVarName(field) + ".desync(buffer, pos + len, frameOnly) : %{com.prilavia.xbuf.XbufField}.skip(buffer, pos + len, varintDesyncLength);");
				codeBuilder.last().appendln("            if ((pos + len) >= limit) {return len;}");
				codeBuilder.last().appendln("            id = %{com.prilavia.xbuf.XbufField}.fieldId(buffer, pos + len, varintDesyncLength);");
				codeBuilder.last().appendln("        }");
			}
		} else {
			// With no fields the id is still read, but the result is unused and 0 is returned.
			codeBuilder.last().appendln("        %{com.prilavia.xbuf.XbufField}.fieldId(buffer, pos + len, varintDesyncLength);");
		}
		codeBuilder.last().appendln("        return len;");
		codeBuilder.last().appendln("    }");
	}

	/*
	 * Generates pooling methods for the given Java type
	 */
	private final void writePoolingMethods(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
		// Writes the pool item methods and the reference counting used by embedded entities. A
		// pool is needed for any of the counting checks to throw.
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    // ----- Pooling related methods -----");
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public " + entity.getName() +  " init() {");
		// init releases held values, resets the container and the bitmask, and clears readOnly and
		// the dirty flag, so a reused instance starts empty.
		codeBuilder.last().appendln("        clearFieldReferences();");
		codeBuilder.last().appendln("        _container.reset();");
		writeFieldBitmaskClearer(codeBuilder, ""); 
		codeBuilder.last().appendln("        readOnly = false;");
		codeBuilder.last().appendln("        _isDirty = false;");
		codeBuilder.last().appendln("        return this;");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public " + entity.getName() +  " setPool(final %{com.prilavia.util.UtlPool}<" + entity.getName() +  "> pool) {");
		codeBuilder.last().appendln("        _pool = pool;");
		codeBuilder.last().appendln("        return this;");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public %{com.prilavia.util.UtlPool}<" + entity.getName() + "> getPool() {");
		codeBuilder.last().appendln("        return _pool;");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    final public boolean isReferenceCounted() {");
		codeBuilder.last().appendln("        return true;");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    final public " + entity.getName() + " acquire() {");
		// acquire increments the count. With a pool, a result of 1 or less means the instance had
		// been disposed, for example 0 becoming 1, and it throws; 1 becoming 2 is allowed.
		codeBuilder.last().appendln("        final int val = _ownershipCount.incrementAndGet();");
		codeBuilder.last().appendln("        if (%{com.prilavia.util.UtlReferenceTracker}.TYPE_TRACKING_ENABLED && _refTracker != null) {");
		codeBuilder.last().appendln("            _refTracker.onAcquire(val);");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        if (val <= 1 && _pool != null) {");
		codeBuilder.last().appendln("            throw new IllegalStateException(\"attempt to acquire an already disposed entity\");");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        return this;");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    final public int getOwnerCount() {");
		codeBuilder.last().appendln("        return _ownershipCount.get();");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    final public void dispose() {");
		// dispose decrements the count. With a pool, a negative result throws and 0 returns the
		// instance to the pool. Instances without a pool are never returned.
		codeBuilder.last().appendln("        final int val = _ownershipCount.decrementAndGet();");
		codeBuilder.last().appendln("        if (%{com.prilavia.util.UtlReferenceTracker}.TYPE_TRACKING_ENABLED && _refTracker != null) {");
		codeBuilder.last().appendln("            _refTracker.onDispose(val);");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        if (val < 0 && _pool != null) {");
		codeBuilder.last().appendln("            throw new IllegalStateException(\"attempt to dispose an already disposed entity\");");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        if (val == 0 && _pool != null) {");
		codeBuilder.last().appendln("            _pool.put(this);");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    final private " + entity.getName() + " undispose() {");
		// undispose sets the count to 1 and, with a pool, throws if the previous count was not 0.
		// create() calls it right after taking the instance from the pool.
		codeBuilder.last().appendln("        final int val = _ownershipCount.getAndSet(1);");
		codeBuilder.last().appendln("        if (%{com.prilavia.util.UtlReferenceTracker}.TYPE_TRACKING_ENABLED && _refTracker != null) {");
		codeBuilder.last().appendln("            _refTracker.onInit(1);");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        if (val != 0 && _pool != null) {");
		codeBuilder.last().appendln("            throw new IllegalStateException(\"attempt to undispose an entity that's not disposed\");");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        return this;");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    // ----- Pooling related methods -----");
	}

	/*
	 * Getter for content encoding
	 */
	private final void writeGetContentEncodingMethod(AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public EncodingType getContentEncodingType() {");
		// getContentEncodingType always reports Xbuf.
		codeBuilder.last().appendln("        return EncodingType.Xbuf;");
		codeBuilder.last().appendln("    }");
	}

	/*
	 * Serialize method
	 */
	private final void writeSerializeMethod(AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public %{com.prilavia.pkt.PktPacket} serialize() {");
		// serialize is serializeToPacket, so it too acquires the packet it returns.
		codeBuilder.last().appendln("        return serializeToPacket();");
		codeBuilder.last().appendln("    }");
	}

	/*
	 * Deserialize method
	 */
	private final void writeDeserializeMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserialize(final %{com.prilavia.pkt.PktPacket} packet) {");
		// deserialize is deserializeFromPacket, so it disposes the packet it is given.
		codeBuilder.last().appendln("        return deserializeFromPacket(packet);");
		codeBuilder.last().appendln("    }");
	}

	/*
	 * Generates method for IStoreObject implementation for updating a field
	 */
	private final void writeSetFieldValueMethod(
		AdmType type,
		List<AdmField> fields,
		boolean transactional,
		AdmEncodingType protoXbufGenCompatibility,
		AdmSourceCodeBuilder codeBuilder
	) {
		// @SuppressWarnings("deprecation") is added only for a transactional type that is not
		// itself deprecated and has deprecated fields.
		if (!type.isDeprecated() && transactional && getDeprecatedFieldCount(type, fields, false, false) > 0) {
			codeBuilder.last().appendln("    @SuppressWarnings(\"deprecation\")");
		}
		codeBuilder.last().appendln("    final public %{com.prilavia.ods.IStoreObject} setFieldValue(final int id, final Object val) {");
		// In transactional mode, each field gets an id check guarded by processed, so the first
		// match wins. A match writes through the field handle directly, without recordFieldUpdate
		// or the dirty flag. Unmatched ids go to super.setFieldValue.
		if (transactional) {
			codeBuilder.last().appendln("        boolean processed = false;");
			for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
				AdmField field = fieldIterator.next();
				AdmType fieldType = field.getType();
				if (fieldType instanceof AdmPrimitive) {
					codeBuilder.last().appendln("        if (!processed && id == " + fieldFidVarName(field) + ") {");
					codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue((" + fieldType.getTemplatedJavaTypeName() + ")val);");
					codeBuilder.last().appendln("            processed = true;");
					codeBuilder.last().appendln("        }");
				}
				else if (fieldType instanceof AdmPrimitiveArray) {
					codeBuilder.last().appendln("        if (!processed && id == " + fieldFidVarName(field) + ") {");
					// Primitive arrays use setValues when compatibility is neither null nor Xbuf,
					// and setValue otherwise. String, Currency and Date always use setValues, and
					// UUID always uses setValue.
					switch (((AdmPrimitiveArray) fieldType).getType()) {
						case Boolean:
						case Byte:
							if (protoXbufGenCompatibility != null && protoXbufGenCompatibility != AdmEncodingType.Xbuf) {
								codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValues((" + fieldType.getTemplatedPrimitiveTypeName() + ")val);");
							}
							else {
								codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue((" + fieldType.getTemplatedPrimitiveTypeName() + ")val);");
							}
							break;
						case Short:
						case Integer:
						case Long:
						case Float:
						case Double:
						case Char:
							if (protoXbufGenCompatibility != null && protoXbufGenCompatibility != AdmEncodingType.Xbuf) {
								codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValues((" + fieldType.getTemplatedPrimitiveTypeName() + ")val);");
							}
							else {
								codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue((" + fieldType.getTemplatedPrimitiveTypeName() + ")val);");
							}
							break;
						case String:
						case Currency:
						case Date:
							codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValues((" + fieldType.getTemplatedPrimitiveTypeName() + ")val);");
							break;
						case UUID:
							codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue((" + fieldType.getTemplatedPrimitiveTypeName() + ")val);");
							break;
						default:
							throw new IllegalStateException("Unsupported primitive array type '" + ((AdmPrimitiveArray) fieldType).getType() + "'");
					}
					codeBuilder.last().appendln("            processed = true;");
					codeBuilder.last().appendln("        }");
				}
				else if (fieldType instanceof AdmEntity && (((AdmEntity) fieldType).isEmbedded())) {
					codeBuilder.last().appendln("        if (!processed && id == " + fieldFidVarName(field) + ") {");
					codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue((" + fieldType.getTemplatedJavaTypeName() + ")val);");
					codeBuilder.last().appendln("            processed = true;");
					codeBuilder.last().appendln("        }");
				}
				else if (fieldType instanceof AdmEntityArray) {
					codeBuilder.last().appendln("        if (!processed && id == " + fieldFidVarName(field) + ") {");
					codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValues((" + fieldType.getTemplatedJavaTypeName() + ")val);");
					codeBuilder.last().appendln("            processed = true;");
					codeBuilder.last().appendln("        }");
				}
				else if (fieldType instanceof AdmEnumeration) {
					codeBuilder.last().appendln("        if (!processed && id == " + fieldFidVarName(field) + ") {");
					// With null compatibility the enum is stored as its int val, matching the int
					// field created for it.
					if (protoXbufGenCompatibility == null) {
						codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue(((" + fieldType.getTemplatedJavaTypeName() + ")val).val);");
					}
					else {
						codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue((" + fieldType.getTemplatedJavaTypeName() + ")val);");
					}
					codeBuilder.last().appendln("            processed = true;");
					codeBuilder.last().appendln("        }");
				}
				else if (fieldType instanceof AdmEnumerationArray) {
					codeBuilder.last().appendln("        if (!processed && id == " + fieldFidVarName(field) + ") {");
					codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValues((" + fieldType.getTemplatedJavaTypeName() + ")val);");
					codeBuilder.last().appendln("            processed = true;");
					codeBuilder.last().appendln("        }");
				}
			}
			codeBuilder.last().appendln("        if (!processed) {");
			codeBuilder.last().appendln("            super.setFieldValue(id, val);");
			codeBuilder.last().appendln("        }");
		}
		else {
			// Non-transactional types get a body containing only a comment and return this.
			codeBuilder.last().appendln("        // this method will never be called since this class was generated as a non-transactional entity");
		}
		codeBuilder.last().appendln("        return this;");
		codeBuilder.last().appendln("    }");
	}
	
	/*
	 * Generates the IStoreObject implementation methods for the given Java type
	 */
	private final void writeImplementedIStoreObjectMethods(
		AdmFactoryType type,
		List<AdmField> fields,
		boolean transactional,
		AdmEncodingType protoXbufGenCompatibility,
		AdmSourceCodeBuilder codeBuilder)
	{
		codeBuilder.last().appendln("    // ----- IStoreObject methods -----");
		writeGetContentEncodingMethod(type, codeBuilder);
		writeSerializeMethod(type, codeBuilder);
		writeDeserializeMethod(type, codeBuilder);
		writeSetFieldValueMethod(type, fields, transactional, protoXbufGenCompatibility, codeBuilder );
		codeBuilder.last().appendln("    // ----- IStoreObject methods -----");
	}



	/**
	 * Builds an entity class. Declarations come before the initializer, the initializer before
	 * constructors and methods, and the closing brace last.
	 */
	final void generateClass(
		final AdmEntity entity, 
		final AdmEncodingType protoXbufGenCompatibility, 
		final boolean generateArrayGetterEmptyIfNull,
		final AdmSourceCodeBuilder codeBuilder
	) throws Exception {
		// Determine field collection
		final List<AdmField> fields= prepareFieldList(entity);

		// Add new fields
		if (protoXbufGenCompatibility==AdmEncodingType.Protobuf) {
			// Under Protobuf, a Short field named xRogType with id 1 is inserted at position 0.
			// Every other field gets a new id from protobufFieldId.
			AdmField typeField = new AdmField(entity.getModel(), "xRogType", (short) 1, new AdmShort());
			AdmDocumentation doc = new AdmDocumentation("Field");
			doc.setBrief("the X Platform internal field used to identify the object type.");
			doc.setFull("xRogType field is an internal field used to identify the object type to allow it to "
					+ "be deserialized.\nThis value <b>must not</b> be changed by user code");
			typeField.setDocumentation(doc);
			fields.add(0, typeField);

			// need to renumber ids and indexes of all model fields (not the added field)
			for (AdmField f: fields) {
				if (f != typeField) {
					f.setId(protobufFieldId(f.getId()));
					// The index shift keeps index 0 for xRogType. A model field at index 0 moves
					// to index 1, so its interest bit moves from bit 0 to bit 1 of word 0.
					f.setIndex(f.getIndex() + 1);
				}
			}
		}
		
		// Declare class
		codeBuilder.last().appendln("");
		writeClassDeclaration(entity, fields, codeBuilder);

		// If this is not an embedded class, declare the backing packet class
		if(!entity.isEmbedded()) {
			// Non-embedded entities get the nested PacketBody class, and embedded ones get the
			// pool Factory plus the Field and ListField classes.
			writeBackingPacketClassDeclaration(entity, codeBuilder);
		}
			
		// Embedded entities get a pool factory and field classes
		if(entity.isEmbedded()) {
			writeEntityPoolFactoryClassDeclaration(entity, codeBuilder);
			writeEntityFieldClassDeclarations(entity, codeBuilder);
		}

		// Declare field indexes
		String last_fid = null;
		// Field id and index constants are written only for non-embedded entities with children,
		// set membership or transactions. Otherwise last_fid stays null and getLastFid is not
		// overridden.
		if (!entity.isEmbedded() && 
				(entity.containsChildren() || !entity.containedInSet().isEmpty() || entity.isTransactional())) {
			codeBuilder.last().appendln("");
			last_fid= writeFieldFidDeclarations(entity, fields, codeBuilder);
			codeBuilder.last().appendln("");
			writeIndexFieldDeclarations(entity, fields, codeBuilder);
		}


		if(!entity.isEmbedded()) {
		    codeBuilder.last().appendln("");
		    this.writeBackingPacketDeclaration(codeBuilder);
		}
		
		// The field container
		codeBuilder.last().appendln("");
		// The container and schema declarations precede the enum adapters. Java permits the
		// forward reference, since createSchema reads the static adapters only when it runs.
		this.writeFieldContainerDeclaration(entity, fields, codeBuilder);

		// Declare fields and schema
		codeBuilder.last().appendln("");
		writeFieldAndSchemaDeclarations(fields, protoXbufGenCompatibility, codeBuilder);
		
		// Declare ROG message reflector field declarations
		if (entity.isMessage()) {
			codeBuilder.last().appendln("");
			writeRogMessageReflectorFieldDeclarations(entity, fields, AdmEncodingType.Xbuf.toString(), codeBuilder);
		}

		// Declare enum int adapters
		writeEnumIntAdapters(entity, fields, codeBuilder);

		// Declare bit masks
		codeBuilder.last().appendln("");
		writeFieldBitmaskDeclaration(codeBuilder);
		codeBuilder.last().appendln("");
		writeFieldInterestBitmaskDeclaration(codeBuilder);
		codeBuilder.last().appendln("");
		writeObjectInstantiatedFlagDeclaration(codeBuilder);
		codeBuilder.last().appendln("");
		writeDirtyFlagDeclaration(codeBuilder);
		codeBuilder.last().appendln("");
		writeOptimizationHintmaskDeclaration(codeBuilder);
		codeBuilder.last().appendln("");
		writeDesyncPolicyDeclaration(entity, codeBuilder);

		// Declare pooling interface
		if(entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			// Pooling fields and the read-only field exist only for embedded entities.
			// writePoolingMethods and writeReadOnlyGetterSetterMethods later use them.
			writePoolingDeclarations(entity, codeBuilder);
		}

		// Declare read only backing field
		if(entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writeReadOnlyFieldDeclaration(entity, codeBuilder);
		}

		// Declare initializer
		codeBuilder.last().appendln("");
		// The initializer comes after every field it assigns, and before the constructors that
		// rely on it having run.
		writeInitializer(fields, protoXbufGenCompatibility,  codeBuilder);

		// Declare constructor members
		codeBuilder.last().appendln("");
		writeConstructors(entity, codeBuilder);

		// Declare desync policy methods
		codeBuilder.last().appendln("");
		writeDesyncPolicyMethods(entity, codeBuilder);

		// Declare field interest public methods
		codeBuilder.last().appendln("");
		// setFieldInterest is written for every entity; it references nested classes'
		// setFieldInterest, which their own generation provides.
		writeFieldInterestMethods(entity, fields, codeBuilder);

		// Declare set content handler if not embedded
		if (!entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			// Only non-embedded entities attach packets; embedded ones build their container in
			// the constructor.
			writeSetContentContainerMethod(entity, protoXbufGenCompatibility, codeBuilder);
		}

		// Declare clear cached values
		codeBuilder.last().appendln("");
		writeClearCachedFieldValuesMethod(fields, protoXbufGenCompatibility, codeBuilder);

		// Declare clear content methods
		codeBuilder.last().appendln("");
		writeClearContentMethod(fields, codeBuilder);
		
		// Declare json serialize bitmask methods
		codeBuilder.last().appendln("");
		writeJsonSerializeBitmaskSyncMethod(entity, fields, codeBuilder);
		writeJsonDeserializeBitmaskDesyncMethod(entity, fields, codeBuilder);

		// Declare backing buffer getter
		codeBuilder.last().appendln("");
		writeGetBackingBufferMethod(codeBuilder);

		// Declare optimization hint methods
		codeBuilder.last().appendln("");
		writeOptimizationHintMethods(codeBuilder);

		// Declare lnk message methods
		if (!entity.isEmbedded()) {
		    if(entity.isMessage()) {
		        codeBuilder.last().appendln("");
		        writeImplementedLnkMessageMethods(codeBuilder);
		    }
			// Declare iRogNode methods
		    codeBuilder.last().appendln("");
		    writeImplementedIRogNodeMethods(entity, codeBuilder);

			// Overriden RogNode methods
		    codeBuilder.last().appendln("");
		    // last_fid is passed so that getLastFid is written only when field id constants exist.
		    writeOverridenRogNodeMethods(entity, fields, protoXbufGenCompatibility, codeBuilder, last_fid);

			// Overriden RogContainerNode methods
			if(entity.isRoot() || entity.containsChildren()) {
			    codeBuilder.last().appendln("");
			    // Container overrides are added for roots and entities with children, matching the
			    // base classes chosen in writeClassDeclaration.
			    writeOverridenRogContainerNodeMethods(entity, fields, codeBuilder);
			}
		}
		else {
		    // embedded readonly getter/setter
		    codeBuilder.last().appendln("");
		    // Embedded entities write their read-only methods here; non-embedded ones get them
		    // inside writeOverridenRogNodeMethods.
		    writeReadOnlyGetterSetterMethods(entity, fields, codeBuilder);
		}

		// Declare iRogPojoShadow methods
		if(entity.isPojoShadow()) {
		    codeBuilder.last().appendln("");
		    writeImplementedIRogPojoShadowNodeMethods(entity, codeBuilder);
		}

		// Declare setters and getters
		codeBuilder.last().appendln("");
		// The per-field accessors use the same prepared list as the schema, including xRogType
		// under Protobuf.
		writeFieldMethods(entity, fields, protoXbufGenCompatibility, generateArrayGetterEmptyIfNull, codeBuilder);

        // Declare IsDirty
        codeBuilder.last().appendln("");
        writeIsDirtyMethod(entity, fields, codeBuilder);

		// Declare schema creation method
		codeBuilder.last().appendln("");
		writeSchemaCreateMethod(entity, fields, protoXbufGenCompatibility, codeBuilder);

		// Declare backing accesssor if not an embedded entity otherwise declare (de)serialization handler if embedded
		codeBuilder.last().appendln("");
		if(!entity.isEmbedded()) {
			// Packet-backed entities get the MessageView serializers, and embedded ones get the
			// container-based set. Both include sync().
			writeMessageViewSerializerMethods(entity, fields, codeBuilder);
		}
		else {
			writeEmbeddedEntitySerializerMethods(entity, fields, codeBuilder);
		}

		// IXBufDesyncer methods
		codeBuilder.last().appendln("");
		writeImplementedIXbufDesyncerMethods(entity, fields, codeBuilder);
		
		// message reflector
		if(isMessageReflectorImpl(entity, fields)) {
            codeBuilder.last().appendln("");
			writeRogMessageReflectorMethods(entity, fields, codeBuilder);
		}

		// Declare istore object (if not embedded)
		if(!entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			// IStoreObject methods are written only for non-embedded entities, with setFieldValue
			// shaped by the transactional flag.
			writeImplementedIStoreObjectMethods(entity, fields, entity.isTransactional(), protoXbufGenCompatibility, codeBuilder);
		}

		// Declare poolable methods
		if(entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			// Pooling and clone methods exist only for embedded entities.
			writePoolingMethods(entity, codeBuilder);
		}

		// Declare clone method
		if(entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writeCloneMethod(entity, fields, codeBuilder);
		}

		// Declare json serialize method
		if (!entity.isEmbedded()){
			codeBuilder.last().appendln("");
			writeToJsonStringMethod(codeBuilder);
		}
		
		// Declare visitFields method
		if(!entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writeVisitFieldsMethod(fields, codeBuilder);
		}
		
		// declare get index fields method
		writeIndexFieldsGetter(entity, fields, codeBuilder);

		// declare validate methods
		writeValidatorMethods(entity, fields, codeBuilder);
		
		// declare toString method
		codeBuilder.last().appendln("");
		// toString is told whether the class is non-embedded.
		writeToStringMethod(fields, !entity.isEmbedded(), codeBuilder);
		
		// Close class declaration
		codeBuilder.last().appendln("    }");
	}


	/**
	 * Builds a collection class from an empty field list, so every per-field loop writes nothing
	 * and compatibility is always null.
	 */
	final void generateClass(final AdmCollection collection, final AdmSourceCodeBuilder codeBuilder) throws Exception {
		// Determine field collection
		final List<AdmField> fields= new ArrayList<AdmField>();

		// Declare class
		codeBuilder.last().appendln("");
		writeClassDeclaration(collection, codeBuilder);
		
		// Backing packet declaration
		writeBackingPacketClassDeclaration(collection, codeBuilder);

		// Declare field indexes
		codeBuilder.last().appendln("");
		// A null entity is passed with the empty list; the returned constant name feeds getLastFid
		// below.
		String last_fid= writeFieldFidDeclarations(null, fields, codeBuilder);

		// Declare backing packet
		codeBuilder.last().appendln("");
		this.writeBackingPacketDeclaration(codeBuilder);
		
		// The field container
		codeBuilder.last().appendln("");
		this.writeFieldContainerDeclaration(collection, fields, codeBuilder);

		// Declare fields and schema
		codeBuilder.last().appendln("");
		writeFieldAndSchemaDeclarations(fields, null, codeBuilder);

		// Declare bit masks
		codeBuilder.last().appendln("");
		writeFieldBitmaskDeclaration(codeBuilder);
		codeBuilder.last().appendln("");
		writeFieldInterestBitmaskDeclaration(codeBuilder);
		codeBuilder.last().appendln("");
		writeObjectInstantiatedFlagDeclaration(codeBuilder);
		codeBuilder.last().appendln("");
		writeDirtyFlagDeclaration(codeBuilder);
		codeBuilder.last().appendln("");
		writeOptimizationHintmaskDeclaration(codeBuilder);
		codeBuilder.last().appendln("");
		writeDesyncPolicyDeclaration(collection, codeBuilder);

		// Declare initializer
		codeBuilder.last().appendln("");
		// With no fields, the initializer creates only the schema and sets the instantiated flag.
		writeInitializer(fields, null, codeBuilder);

		// Declare constructor members
		codeBuilder.last().appendln("");
		writeConstructors(collection, codeBuilder);

		// Declare set content handler
		codeBuilder.last().appendln("");
		// Collections attach their packet like non-embedded entities. No boundary is read, and no
		// xRogType is set, because compatibility is null.
		writeSetContentContainerMethod(collection, null, codeBuilder);

		// Declare clear cached values
		codeBuilder.last().appendln("");
		writeClearCachedFieldValuesMethod(fields, null, codeBuilder);

		// Declare clear content methods
		codeBuilder.last().appendln("");
		writeClearContentMethod(fields, codeBuilder);

		// Declare json serialize bitmask sync methods
		codeBuilder.last().appendln("");
		writeJsonSerializeBitmaskSyncMethod(collection, fields, codeBuilder);
		writeJsonDeserializeBitmaskDesyncMethod(collection, fields, codeBuilder);

		// Declare optimization hint methods
		codeBuilder.last().appendln("");
		writeOptimizationHintMethods(codeBuilder);

		// Declare IRogNode methods
		codeBuilder.last().appendln("");
		writeImplementedIRogNodeMethods(collection, codeBuilder);

		// Declare overridden methods
		codeBuilder.last().appendln("");
		// Collections get the same dispose and undispose overrides, tied to the packet count.
		writeOverridenRogNodeMethods(collection, fields, null, codeBuilder, last_fid);

		// Declare schema creation method
		codeBuilder.last().appendln("");
		// A null entity is passed here too; with the empty list, no branch of
		// writeSchemaCreateMethod reads it.
		writeSchemaCreateMethod(null, fields, null, codeBuilder);

		// Declare backing accesssor
		codeBuilder.last().appendln("");
		writeMessageViewSerializerMethods(collection, fields, codeBuilder);

		// Declare IXbufDesyncer Methods
		codeBuilder.last().appendln("");
		writeImplementedIXbufDesyncerMethods(collection, fields, codeBuilder);

		// Declare istore object methods
		codeBuilder.last().appendln("");
		// Collections always get the transactional setFieldValue, although with no fields every id
		// goes to super.setFieldValue.
		writeImplementedIStoreObjectMethods(collection, fields, true, null, codeBuilder);

		// Declare json serialize method
		codeBuilder.last().appendln("");
		writeToJsonStringMethod(codeBuilder);

		// Declare toString method
		codeBuilder.last().appendln("");
		// toString is passed true, the same value non-embedded entities pass.
		writeToStringMethod(fields, true, codeBuilder);
	}
}

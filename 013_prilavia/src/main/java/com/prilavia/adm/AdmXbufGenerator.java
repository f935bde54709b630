package com.prilavia.adm;
import java.util.List;

final class AdmXbufGenerator extends AdmGenerator {
    /**
     * Writes the header of a collection class. Its base class depends on the collection type, and
     * it is parameterized by the element type it contains.
     */
    private final void writeClassDeclaration(final AdmCollection collection, final AdmSourceCodeBuilder codeBuilder) {
        if (collection.isDeprecated()) {
            codeBuilder.last().appendln("@Deprecated");
        }

        writeAdmGeneratedAnnotations(getClass(), AdmEncodingType.Xbuf, collection.getModel(),
            codeBuilder);
        writeFactoryTypeInfoAnnotation(collection, codeBuilder);

        codeBuilder.last().append("final public class " + collection.getName() + " extends ");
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
            // A collection type with no base class here stops generation rather than emitting a
            // class without a superclass.
            default:
                throw new IllegalStateException("unknown collection type '" + collection.getType() + "'");
        }
        codeBuilder.last().append(
            collection.getContains().getTemplatedJavaTypeName() + "> implements "
                + interfaceTemplatedTypeName(collection));

        codeBuilder.last().append(", %{com.prilavia.xbuf.IXbufDesyncer}, %{com.prilavia.rog.IRogJsonizable}");
        codeBuilder.last().appendln(" {");
    }

    /**
     * Writes the header of an entity class. Non-embedded entities extend a node class picked by
     * role, while embedded entities implement pooling instead and do not become nodes.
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
        if (entity.isEmbedded() == false) {
            // The checks go root first, then container. A root therefore extends RogRootNode even
            // when it contains children.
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
            if (entity.isMessage()) {
                codeBuilder.last().append(", %{com.prilavia.link.ILnkMessage}, %{com.prilavia.sma.MessageReflector}");
            }
            codeBuilder.last().append(", %{com.prilavia.xbuf.IXbufDesyncer}, %{com.prilavia.rog.IRogJsonizable}");
        } else {
            codeBuilder.last().append(" implements %{com.prilavia.xbuf.IXbufDesyncer}, %{com.prilavia.util.UtlPool}.Item<"
                + entity.getName() + ">");
            // An embedded entity takes its generated interface only when that option is set, and
            // IRogValidatable otherwise.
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
        // The generated classes share this one zero-length array, so an empty array of this type
        // causes no new allocation.
        codeBuilder.last().appendln("   final public static " + entity.getName() + "[] EMPTY_ARRAY = new " + entity.getName() + "[0];");
    }

    /**
     * Writes a nested packet body class. Its id constant is named PKTID_ plus the type name in the
     * factory class, so that constant must exist there.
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
        codeBuilder.last().appendln("            super(" + type.getFactory().getName()
            + ".PKTID_" + type.getName() + ", props, direct);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln(
            "        public static %{com.prilavia.pkt.PktBody} create(final %{java.util.Properties} props) {");
        codeBuilder.last().appendln("            return new PacketBody(props, true);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        public static %{com.prilavia.pkt.PktBody} create() {");
        // The no-argument create passes null properties and always builds a direct body.
        codeBuilder.last().appendln("            return PacketBody.create(null);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
    }

    /**
     * Writes the pool factory for embedded entities. The object argument of createItem is ignored.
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
     * Writes the Field and ListField classes, which let this entity be stored as a compound field,
     * or a list of them, inside another entity.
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
        // A null value takes no bytes, and serializing it writes nothing, so a null embedded field
        // costs nothing on the wire.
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
        // Deserializing always builds a fresh instance through create() before filling it from the
        // buffer.
        codeBuilder.last().appendln("            final " + entity.getName() + " val = " + entity.getName() + ".create();");
        codeBuilder.last().appendln("            val.deserializeFromPacketBuffer(buffer, offset, length);");
        codeBuilder.last().appendln("            return val;");
        codeBuilder.last().appendln("        }");
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("        @Override");
        codeBuilder.last().appendln("        final protected String toString(final " + entity.getName() + " val) {");
        // Unlike the methods above, this one has no null check, so it expects a non-null value.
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
        // The list field reuses a single-element Field that has the same id and name to handle
        // each element.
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

    private final void writeBackingPacketDeclaration(final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    // ----- Backing packet -----");
        codeBuilder.last().appendln("    private %{com.prilavia.pkt.PktPacket} _packet;");
        codeBuilder.last().appendln("    // ----- Backing packet -----");
    }

    /**
     * Writes one static int adapter per enum or enum-array field. The banner comment is written
     * only once, before the first adapter and after the last, and nothing at all when no field is
     * an enum.
     */
    private final void writeEnumIntAdapters(
        final AdmEntity entity,
        final List<AdmField> fields,
        final AdmSourceCodeBuilder codeBuilder) {
        boolean first=true;
        for(AdmField field : fields) {
            if (field.getType() instanceof AdmEnumerationArray ||
                field.getType() instanceof AdmEnumeration) {
                if (first) {
                    codeBuilder.last().appendln("    // ----- Enum int adapters -----");
                    first = false;
                }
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
                // When the enum defines a value of 0, Integer.MAX_VALUE stands for null instead,
                // so 0 stays a real value; otherwise 0 means null. This sentinel must match the
                // one chosen in adaptFrom and adaptTo, or a null written out would read back as a
                // value or the reverse.
                codeBuilder.last().appendln("            return from == " + (enumType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " ? true : (" + enumType.getTemplatedJavaTypeName() + ".hasValue(from) ? true : false);");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        ");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        final public " + enumType.getTemplatedJavaTypeName() + " adaptFrom(final int from) {");
                // Both the sentinel and any int the enum does not define come back as null, so an
                // unknown wire value never throws here.
                codeBuilder.last().appendln("            return from == " + (enumType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " ? null : (" + enumType.getTemplatedJavaTypeName() + ".hasValue(from) ? " + enumType.getTemplatedJavaTypeName() + ".fromValue(from) : null);");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        ");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        final public int adaptTo(final " + enumType.getTemplatedJavaTypeName() + " to) {");
                // A null enum is written as the same sentinel that canAdaptFrom and adaptFrom
                // accept, so a null survives a round trip through the int field.
                codeBuilder.last().appendln("            return to == null ? " + (enumType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " : " + "to.val;");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        ");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        final public " + enumType.getTemplatedJavaTypeName() + "[] newArray(final int size) {");
                // A size of zero returns the enum's shared EMPTY_ARRAY, so an empty array costs no
                // allocation.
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
        // The closing banner is written only when an opening banner was, so the two always pair
        // up.
        if (first == false) {
            codeBuilder.last().appendln("    // ----- Enum int adapters -----");
            first = false;
        }
    }

    /**
     * Declares the field container. Only non-collection types also get a late sync boundary.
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
     * Picks the xbuf field class for a field type. A non-null compatibility value other than Xbuf
     * selects the variable-length forms, while null or Xbuf selects the fixed-length ones. Returns
     * null for non-embedded entities and for types not matched here.
     */
    private final String getXbufFieldType(final AdmType fieldType, final AdmEncodingType protoXbufGenCompatibility) {
        if (fieldType instanceof AdmPrimitive) {
            switch (((AdmPrimitive)fieldType).getType()) {
                case Byte: return protoXbufGenCompatibility != null && protoXbufGenCompatibility != AdmEncodingType.Xbuf ?
                    "%{com.prilavia.xbuf.XbufVariableByteField}" : "%{com.prilavia.xbuf.XbufByteField}";
                case Short: return protoXbufGenCompatibility != null && protoXbufGenCompatibility != AdmEncodingType.Xbuf ?
                        "%{com.prilavia.xbuf.XbufVariableShortField}" : "%{com.prilavia.xbuf.XbufShortField}";
                case Integer: return protoXbufGenCompatibility != null && protoXbufGenCompatibility != AdmEncodingType.Xbuf ?
                    "%{com.prilavia.xbuf.XbufVariableIntField}" : "%{com.prilavia.xbuf.XbufIntField}";
                case Long: return protoXbufGenCompatibility != null && protoXbufGenCompatibility != AdmEncodingType.Xbuf ?
                    "%{com.prilavia.xbuf.XbufVariableLongField}" : "%{com.prilavia.xbuf.XbufLongField}";
                // Float and Double map to the same class whatever the compatibility, as do String,
                // Currency and UUID below.
                case Float: return "%{com.prilavia.xbuf.XbufFloatField}";
                case Double: return "%{com.prilavia.xbuf.XbufDoubleField}";
                case Char: return protoXbufGenCompatibility != null && protoXbufGenCompatibility != AdmEncodingType.Xbuf ?
                    "%{com.prilavia.xbuf.XbufVariableCharField}" : "%{com.prilavia.xbuf.XbufCharField}";
                case Boolean: return protoXbufGenCompatibility != null && protoXbufGenCompatibility != AdmEncodingType.Xbuf ?
                    "%{com.prilavia.xbuf.XbufVariableBooleanField}" : "%{com.prilavia.xbuf.XbufBooleanField}";
                // Unlike the other primitives, Date checks only for null, so even Xbuf
                // compatibility picks the variable-length field.
                case Date: return protoXbufGenCompatibility == null ? "%{com.prilavia.xbuf.XbufDateField}" : "%{com.prilavia.xbuf.XbufVariableDateField}";
                case String: return "%{com.prilavia.xbuf.XbufStringField}";
                case Currency: return "%{com.prilavia.xbuf.XbufCurrencyField}";
                case UUID: return "%{com.prilavia.xbuf.XbufUUIDField}";
                // An unmatched primitive falls out of the switch and ends with null, while an
                // unmatched primitive array throws instead.
                default: break;
            }
        } else if (fieldType instanceof AdmPrimitiveArray) {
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
            // Only embedded entities are stored inline through their generated Field class; any
            // other entity gets no field type here.
            if (((AdmEntity) fieldType).isEmbedded()) {
                return ((AdmEntity) fieldType).getTemplatedJavaTypeName() + ".Field";
            }
        } else if (fieldType instanceof AdmEntityArray){
            return ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + ".ListField";
        } else if (fieldType instanceof AdmEnumeration){
            // Enums are carried as ints, matched with the adapters from writeEnumIntAdapters,
            // unless a compatibility mode is set, which uses the typed variable enum field.
            return protoXbufGenCompatibility == null ? "%{com.prilavia.xbuf.XbufIntField}" : "%{com.prilavia.xbuf.XbufVariableEnumField}<" + ((AdmEnumeration)fieldType).getTemplatedJavaTypeName() + ">";
        } else if (fieldType instanceof AdmEnumerationArray){
            return protoXbufGenCompatibility == null ? "%{com.prilavia.xbuf.XbufIntArrayField}" : "%{com.prilavia.xbuf.XbufVariableEnumListField}<" + ((AdmEnumerationArray)fieldType).getType().getTemplatedJavaTypeName() + ">";
        }
        return null;
    }

}

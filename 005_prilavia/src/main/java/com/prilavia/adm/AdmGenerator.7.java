package com.prilavia.adm;

import com.prilavia.memory.MemoryStats;
import java.util.Iterator;
import java.util.List;

public class AdmGenerator {
    final void writeGetIsReadOnlyMethod(AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
            // Only embedded entities get a getIsReadOnly() accessor; every other scoped type gets
            // nothing here, so the generated class must declare the readOnly field whenever this
            // branch runs.
            if (type instanceof AdmEntity && ((AdmEntity)type).isEmbedded()) {
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln("    final public boolean getIsReadOnly() {");
                codeBuilder.last().appendln("        return readOnly;");
                codeBuilder.last().appendln("    }");
            }
    }

    final void writeReadOnlyGetterSetterMethods(AdmScopedType type, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
        // The set-as-read-only method is written before the getter, which fixes their order in the
        // generated source.
        writeSetAsReadOnlyMethod(type, fields, codeBuilder);
        writeGetIsReadOnlyMethod(type, codeBuilder);
    }

    final void writeReadOnlyValidator(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
        // Emitted at the start of generated mutators. It relies on the generated class declaring a
        // readOnly field.
        codeBuilder.last().appendln("        if (readOnly) {throw new IllegalStateException(\"node is read only\");}");
    }

    final void writeCloneMethod(AdmEntity entity, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("   /**");
        codeBuilder.last().appendln("     * Creates a clone of this object.");
        codeBuilder.last().appendln("     * <p>");
        codeBuilder.last().appendln("     * This method differs from the {@link #copy()} method in that:");
        codeBuilder.last().appendln("     * <ul>");
        codeBuilder.last().appendln("     * <li> For protobuf and xbuf generated objects pass-through fields are not preserved.");
        codeBuilder.last().appendln("     * Pass through fields are fields not defined by ADM model that generated this class,");
        codeBuilder.last().appendln("     * but may exist in the backing buffer or protobuf message for the object.");
        codeBuilder.last().appendln("     * <li> The copy method may replace empty arrays with a null value whereas this method");
        codeBuilder.last().appendln("     * preserves empty array fields.");
        codeBuilder.last().appendln("     * </ul>");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln("    final public Object clone() {");
        codeBuilder.last().appendln("        final " + entity.getTemplatedJavaTypeName() + " clonee = " + entity.getTemplatedJavaTypeName() + ".create();");
        // Fields are handled in list order. A field whose type matches none of the branches below
        // emits no code and stays at the clonee's initial state.
        for (Iterator<AdmField> fieldIterator = fields.iterator();
                fieldIterator.hasNext(); ) {
            AdmField field = fieldIterator.next();
            AdmType fieldType = field.getType();
            if (fieldType instanceof AdmPrimitive) {
                // Copying only when the checker reports the field as set keeps unset fields unset
                // in the clone, instead of filling them with the getter's default.
                codeBuilder.last().appendln("        if(" + fieldCheckerMethodName(field) + "()) clonee." + fieldSetterMethodName(field) + "(this." + fieldGetterMethodName(field) + "());");
                codeBuilder.last().appendln("");
            } else if (fieldType instanceof AdmPrimitiveArray) {
                String clonerFieldName = "cloner_" + field.getName();
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln("        final " + fieldType.getTemplatedPrimitiveTypeName() + " " + clonerFieldName + " = this." + fieldGetterMethodName(field) + "();");
                codeBuilder.last().appendln("        if (" + clonerFieldName + " != null) {");
                // Array clone() gives the clonee its own array, so changing one object's array
                // does not affect the other. An empty array stays an empty array rather than
                // becoming null.
                codeBuilder.last().appendln("            clonee." + fieldSetterMethodName(field) + "(" + clonerFieldName + ".clone());");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        else {");
                // A null source array clears the field on the clonee rather than setting null.
                codeBuilder.last().appendln("            clonee." + fieldClearerMethodName(field) + "();");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
            } else if (fieldType instanceof AdmEntity) {
                String clonerFieldName = "cloner_" + field.getName();
                writeSuppressDeprecationWarnings("        ", entity, field.getType(), codeBuilder);
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " " + clonerFieldName + " = this." + fieldGetterMethodName(field) + "();");
                codeBuilder.last().appendln("        if (" + clonerFieldName + " != null) {");
                // Nested entities are cloned deeply. The cast is needed because the generated
                // clone() returns Object.
                codeBuilder.last().appendln("            clonee." + fieldSetterMethodName(field) + "((" + fieldType.getTemplatedJavaTypeName() + ")" + clonerFieldName + ".clone());");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        else {");
                codeBuilder.last().appendln("            clonee." + fieldSetterMethodName(field) + "(null);");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
            } else if (fieldType instanceof AdmEntityArray) {
                String clonerFieldName = "cloner_" + field.getName();
                String cloneeFieldName = "clonee_" + field.getName();
                writeSuppressDeprecationWarnings("        ", entity, field.getType(), codeBuilder);
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " " + clonerFieldName + " = " + fieldGetterMethodName(field) + "();");
                codeBuilder.last().appendln("        if (" + clonerFieldName + " != null) {");
                writeSuppressDeprecationWarnings("            ", entity, field.getType(), codeBuilder);
                // A new array of the same length is built and filled with per-element clones, so
                // neither the array nor its elements are shared with the source.
                codeBuilder.last().appendln("            final " + fieldType.getTemplatedJavaTypeName() + " " + cloneeFieldName + " = new " + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + "[" + clonerFieldName + ".length];");
                codeBuilder.last().appendln("            for (int i = 0 ; i < " + clonerFieldName + ".length ; i++) {");
                codeBuilder.last().appendln("                " + cloneeFieldName + "[i] = (" + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + ")" + clonerFieldName + "[i].clone();");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("            clonee." + fieldSetterMethodName(field) + "(" + cloneeFieldName + ");");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        else {");
                codeBuilder.last().appendln("            clonee." + fieldSetterMethodName(field) + "(null);");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
            } else if (fieldType instanceof AdmEnumeration) {
                codeBuilder.last().appendln("        if(" + fieldCheckerMethodName(field) + "()) clonee." + fieldSetterMethodName(field) + "(this." + fieldGetterMethodName(field) + "());");
                codeBuilder.last().appendln("");
            } else if (fieldType instanceof AdmEnumerationArray) {
                String clonerFieldName = "cloner_" + field.getName();
                String cloneeFieldName = "clonee_" + field.getName();
                writeSuppressDeprecationWarnings("        ", entity, field.getType(), codeBuilder);
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " " + clonerFieldName + " = " + fieldGetterMethodName(field) + "();");
                codeBuilder.last().appendln("        if (" + clonerFieldName + " != null) {");
                writeSuppressDeprecationWarnings("            ", entity, field.getType(), codeBuilder);
                codeBuilder.last().appendln("            final " + fieldType.getTemplatedJavaTypeName() + " " + cloneeFieldName + " = new " + ((AdmEnumerationArray)fieldType).getType().getTemplatedJavaTypeName() + "[" + clonerFieldName + ".length];");
                codeBuilder.last().appendln("            for (int i = 0 ; i < " + clonerFieldName + ".length ; i++) {");
                // Enum constants are copied by reference, since each constant is a single shared
                // instance; only the array itself is new.
                codeBuilder.last().appendln("                " + cloneeFieldName + "[i] = " + clonerFieldName + "[i];");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("            clonee." + fieldSetterMethodName(field) + "(" + cloneeFieldName + ");");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        else {");
                codeBuilder.last().appendln("            clonee." + fieldSetterMethodName(field) + "(null);");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
            }
        }
        codeBuilder.last().appendln("        return clonee;");
        codeBuilder.last().appendln("    }");
    }

    final void writeVisitFieldsMethod(List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    // ----- visitFields() method -----");
        // Emits one visitField call per field, in list order, passing the field name and its
        // current getter value.
        codeBuilder.last().appendln("    final protected void visitFields(final %{com.prilavia.rog.impl.RogGraphVisitor} visitor) {");
        for (Iterator<AdmField> fieldIterator = fields.iterator();
                fieldIterator.hasNext(); ) {
            AdmField field = fieldIterator.next();
            codeBuilder.last().append("        visitField(visitor, \"").append(field.getName()).append("\", ").append(fieldGetterMethodName(field) + "());");
            codeBuilder.last().appendln();
        }
        codeBuilder.last().appendln("    }");
    }

    final void writeToJsonStringMethod(AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- toJsonString() methods -----");
        codeBuilder.last().appendln("    final public String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {");
        // A new ObjectMapper is created and configured on every call.
        codeBuilder.last().appendln("        final %{com.fasterxml.jackson.databind.ObjectMapper} mapper = new %{com.fasterxml.jackson.databind.ObjectMapper}();");
        // Indentation is read from the runtime property nv.indent.json, defaulting to false. The
        // same flag also controls the separators in the metadata wrapper.
        codeBuilder.last().appendln("        final boolean indent = %{com.prilavia.ci.XRuntime}.getValue(\"nv.indent.json\", false);");

        // With auto-detection turned off, only annotated members are serialized. USE_ANNOTATIONS
        // must stay true or the output would have no properties.
        codeBuilder.last().appendln("        mapper.configure(%{com.fasterxml.jackson.databind.MapperFeature}.USE_ANNOTATIONS, true).");
        codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.MapperFeature}.AUTO_DETECT_GETTERS, false).");
        codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.MapperFeature}.AUTO_DETECT_IS_GETTERS, false).");
        codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.MapperFeature}.AUTO_DETECT_FIELDS, false).");
        codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.MapperFeature}.AUTO_DETECT_SETTERS, false).");
        codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.MapperFeature}.AUTO_DETECT_CREATORS, false).");
        codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.MapperFeature}.USE_GETTERS_AS_SETTERS, true).");
        // An object with no annotated properties serializes as {} instead of failing.
        codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.SerializationFeature}.FAIL_ON_EMPTY_BEANS, false).");
        codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.SerializationFeature}.INDENT_OUTPUT, indent);");

        codeBuilder.last().appendln("        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat(\"yyyyMMdd-HH:mm:ss.SSS\");");
        // Dates are written in GMT, so output does not depend on the host's default time zone.
        codeBuilder.last().appendln("        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone(\"GMT\"));");
        codeBuilder.last().appendln("        mapper.setDateFormat(dateFormat);");
        codeBuilder.last().appendln("        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();");
        codeBuilder.last().appendln("        try {");
        codeBuilder.last().appendln("            if(includeMetadata) {");
        codeBuilder.last().appendln("                final StringBuffer sb = new StringBuffer();");
        // When includeMetadata is set, the payload is wrapped. Without indentation and with null
        // names the result is {"metadata":<meta>, "data": <payload>}.
        codeBuilder.last().appendln("                sb.append(\"{\\\"\").append((metadataObjectName == null ? \"metadata\" : metadataObjectName)).append(\"\\\":\");");
        codeBuilder.last().appendln("                sb.append(metadataToJsonString()).append(\",\");");
        codeBuilder.last().appendln("                sb.append(indent ? \"\\n\" : \" \");");
        codeBuilder.last().appendln("                sb.append(\"\\\"\").append(payloadObjectName == null ? \"data\" : payloadObjectName).append(\"\\\":\");");
        codeBuilder.last().appendln("                sb.append(indent ? \"\\n\" : \" \");");
        // The prefix is written as UTF-8 bytes into the same stream, and the result is decoded as
        // UTF-8 at the end, so this must match the encoding the mapper uses for the payload.
        codeBuilder.last().appendln("                baos.write(sb.toString().getBytes(\"utf-8\"));");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            mapper.writeValue(baos, this);");
        codeBuilder.last().appendln("            if(includeMetadata) {");
        // Closes the wrapper object opened by the prefix; it is written only when that prefix was
        // written.
        codeBuilder.last().appendln("                baos.write((indent ? \"\\n}\" : \"}\").getBytes(\"utf-8\"));");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            return new String(baos.toByteArray(), \"utf-8\");");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        catch (Exception e) {");
        // Runtime exceptions are rethrown unchanged. Checked exceptions, such as I/O or encoding
        // errors, are wrapped so the method declares no throws clause.
        codeBuilder.last().appendln("            if (e instanceof RuntimeException) {");
        codeBuilder.last().appendln("                throw (RuntimeException)e;");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            else {");
        codeBuilder.last().appendln("                throw new RuntimeException(e);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    final public String toJsonString() {");
        // The no-argument form never includes metadata.
        codeBuilder.last().appendln("        return toJsonString(false, null, null);");
        codeBuilder.last().appendln("    }");
    }

    final void writeToStringMethod(List<AdmField> fields, boolean callSuper, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- toString() method -----");
        codeBuilder.last().appendln("    final public String toString() {");
        codeBuilder.last().appendln("        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat(\"yyyyMMdd-HH:mm:ss.SSS\");");
        codeBuilder.last().appendln("        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone(\"GMT\"));");
        codeBuilder.last().appendln("        final StringBuilder builder = new StringBuilder();");
        if(callSuper) {
            // With callSuper, the superclass string comes first, followed by a space before this
            // class's fields, e.g. "<super> {A=1}".
            codeBuilder.last().appendln("        builder.append(super.toString());");
            codeBuilder.last().appendln("        builder.append(\" {\");");
        }
        else {
            codeBuilder.last().appendln("        builder.append(\"{\");");
        }
        boolean first = true;
        for (Iterator<AdmField> fieldIterator = fields.iterator();
                fieldIterator.hasNext(); ) {
            if (first) {
                // The counter is declared only before the first field. With an empty field list,
                // no counter is emitted and the output is just "{}".
                codeBuilder.last().appendln("        int c = 0;");
                first = false;
            }
            AdmField field = fieldIterator.next();
            if (field.getType() instanceof AdmCollection) {
                // Collections print only their size, not their elements. The counter puts no comma
                // before the first printed field, e.g. "{A=1,B=2}".
                codeBuilder.last().appendln("        builder.append(0 == c++ ? \"\" : \",\").append(\"" + toFirstLetterUppercase(field.getName()) + "=\").append(" + fieldGetterMethodName(field) + "().size());");
            }
            else if (field.getType() instanceof AdmArray) {
                // Arrays are printed without a set check. Arrays.toString prints "null" for a null
                // array.
                codeBuilder.last().appendln("        builder.append(0 == c++ ? \"\" : \",\").append(\"" + toFirstLetterUppercase(field.getName()) + "=\").append(%{java.util.Arrays}.toString(" + fieldGetterMethodName(field) + "()));");
            }
            else if (field.getType() instanceof AdmDate) {
                // Set dates use the GMT format declared above, and a set but null date prints
                // "null". Unset dates are skipped entirely.
                codeBuilder.last().appendln("        if(" + fieldCheckerMethodName(field) + "()) builder.append(0 == c++ ? \"\" : \",\").append(\"" + toFirstLetterUppercase(field.getName()) + "=\").append(" + fieldGetterMethodName(field) + "() == null ? \"null\" : dateFormat.format(" + fieldGetterMethodName(field) + "()));");
            }
            else {
                // Other fields appear only when set, so unset fields leave no entry and no comma.
                codeBuilder.last().appendln("        if(" + fieldCheckerMethodName(field) + "()) builder.append(0 == c++ ? \"\" : \",\").append(\"" + toFirstLetterUppercase(field.getName()) + "=\").append(" + fieldGetterMethodName(field) + "());");
            }
        }
        codeBuilder.last().appendln("        builder.append(\"}\");");
        codeBuilder.last().appendln("        return builder.toString();");
        codeBuilder.last().appendln("    }");
    }

    protected final boolean generateFinalizerMethods(AdmEntity entity) {
        // && binds tighter than ||, so message entities check only the message directive and all
        // other entities check only the state directive.
        return entity.isMessage() && entity.getModel().getBooleanDirective("generateMessageFinalizers") ||
            !entity.isMessage() && entity.getModel().getBooleanDirective("generateStateFinalizers");
    }

    protected final boolean useIOBufferAsBackingStorage(AdmEntity entity) {
        // Follows the same message/state split as generateFinalizerMethods: exactly one directive
        // is consulted per entity.
        return entity.isMessage() && entity.getModel().getBooleanDirective("useIOBufferAsMessageBackingStorage") ||
            !entity.isMessage() && entity.getModel().getBooleanDirective("useIOBufferAsStateBackingStorage");
    }
    
    protected static final String getMemoryStatsEntityType(AdmEntity entity) {
        // Message is tested first, so a message that is also embedded reports as Message, not
        // EmbeddedEntity.
        return entity.isMessage() ? MemoryStats.EntityType.Message.toString() :
            entity.isEmbedded() ? MemoryStats.EntityType.EmbeddedEntity.toString() :
                MemoryStats.EntityType.Entity.toString();
    }

    protected short maxFieldId() {
        // Field ids are capped at 32767, the largest positive short.
        return Short.MAX_VALUE;
    }

    protected boolean fieldGeneratesThrowIfNotSetMethods(AdmScopedType container, AdmField field) {
        // Array fields and fields whose names start with "xRog" never get throw-if-not-set
        // getters, even when the container asks for them.
        if (container.getGenerateThrowOnUnsetGetters() &&
                !field.getType().isArray() &&
                !field.getName().startsWith("xRog")) {
            return true;
        }
        return false;
    }

    protected boolean fieldGeneratesDefaultIfNotSetGetter(AdmScopedType container, AdmField field) {
        // Uses the same exclusions as fieldGeneratesThrowIfNotSetMethods: no arrays and no "xRog"
        // names.
        if (container.getGenerateDefaultGetters() &&
                !field.getType().isArray() &&
                !field.getName().startsWith("xRog")) {
            return true;
        }
        return false;
    }

    protected boolean generateTakeLendMethods(AdmScopedType container, AdmField field, boolean take) {
        // Strings only get lend methods, never take methods. Entity arrays always get both. Entity
        // fields get them only when the field's entity or the containing entity is embedded. Every
        // other field type gets neither.
        if(!take && field.getType() instanceof AdmPrimitive && ((AdmPrimitive)field.getType()).getType() == AdmPrimitive.Type.String) {
            return true;
        }
        else if(field.getType() instanceof AdmEntityArray) {
            return true;
        }
        else if(field.getType() instanceof AdmEntity) {
            // && binds tighter than ||, so this is true when the field's entity is embedded or
            // when the container is an embedded entity.
            return ((AdmEntity)field.getType()).isEmbedded() || container instanceof AdmEntity && ((AdmEntity)container).isEmbedded();
        }
        return false;
    }
}

package com.prilavia.adm;
import java.util.Iterator;
import java.util.List;

public class AdmGenerator {

    /**
     * This writes the static accessor constants and the name-to-accessor map used by the generated
     * MessageReflector methods. It must run before those methods are written because they
     * reference reflectableFields.
     */
    final void writeRogMessageReflectorFieldDeclarations(AdmEntity entity, List<AdmField> fields, String encodingType, AdmSourceCodeBuilder codeBuilder) {
        final int reflectableFields = getReflectableFieldCount(entity, fields);
        final String entityType = entity.getTemplatedJavaTypeName();

        codeBuilder.last().appendln("    // ----- reflectable field definitions -----");
        // This flag is emitted for every entity whatever its field count. Its value comes from the
        // "nv.rog.useFieldReflectors" runtime setting and defaults to true.
        codeBuilder.last().appendln("    static final boolean USE_FIELD_REFLECTORS = %{com.prilavia.ci.XRuntime}.getValue(\"nv.rog.useFieldReflectors\", true);");
        // Accessor classes and the name map are emitted only when at least one field is
        // reflectable.
        if (reflectableFields > 0) {

            for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
                final AdmField field = fieldIterator.next();
                if (!field.isReflectable()) {
                    continue;
                }

                final String fieldType = field.getType().getTemplatedJavaTypeName();
                // The path is emitted as a quoted Java string literal with the first letter
                // lowercased. For example, field "OrderId" gives "orderId".
                final String fieldPath = "\"" + toFirstLetterLowercase(field.getName()) + "\"";
                final String idxFieldType = "%{com.prilavia.rog.impl.RogField}<" + entityType + ", " + fieldType + ">";

                codeBuilder.newCodeSegment();
                // One anonymous RogField subclass is emitted per reflectable field, held in a
                // static final constant. Its overrides call the entity's generated accessors
                // directly.
                codeBuilder.last().appendln("    final private static " + idxFieldType + " " + fieldAccessorFieldVarName(field) + " = new " + idxFieldType + "(0" + ", " + fieldPath
                        + ", " + entityType + ".class, " + fieldPath + ", " + fieldType + ".class, null) {");

                codeBuilder.last().appendln("        private static final long serialVersionUID = 1L;");
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        final public void setValue(final " + entityType + " node, final " + fieldType + " value) {");
                // A null value clears the field through the clearer rather than passing null to
                // the setter.
                codeBuilder.last().appendln("            if (value == null) {");
                codeBuilder.last().appendln("                node." + fieldClearerMethodName(field) + "();");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("            else {");
                codeBuilder.last().appendln("                node." + fieldSetterMethodName(field) + "(value);");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("        }");

                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        final public " + fieldType + " getValue(final " + entityType + " node) {");
                codeBuilder.last().appendln("            return node." + fieldGetterMethodName(field) + "();");
                codeBuilder.last().appendln("        }");

                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        final public boolean appendValueTo(final " + entityType + " node, final %{com.prilavia.lang.XString} target) {");
                // An unset field appends nothing and reports false before any value is read. This
                // keeps the type-specific code below from ever seeing an unset field.
                codeBuilder.last().appendln("            if(!node." + fieldCheckerMethodName(field) + "()) {");
                codeBuilder.last().appendln("                return false;");
                codeBuilder.last().appendln("            }");

                // Enum values are appended by their constant name, and a null enum value reports
                // false.
                if (field.getType() instanceof AdmEnumeration) {
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln("            final " + fieldType + " value = node." + fieldGetterMethodName(field) + "();");
                    codeBuilder.last().appendln("            if (value != null) {");
                    codeBuilder.last().appendln("                target.append(value.name());");
                    codeBuilder.last().appendln("                return true;");
                    codeBuilder.last().appendln("            }");
                    codeBuilder.last().appendln("            return false;");
                }
                else if (field.getType() instanceof AdmPrimitive) {
                    switch (((AdmPrimitive) field.getType()).getType()) {
                        case Boolean:
                        case Byte:
                        case Char:
                        case Integer:
                        case Short:
                        case Long: {
                            // Integral, char and boolean values are appended directly and always
                            // report true once the field is set.
                            codeBuilder.last().appendln("            target.append(node." + fieldGetterMethodName(field) + "());");
                            codeBuilder.last().appendln("            return true;");
                            break;
                        }
                        case String: {
                            // The xbuf generator's output reads the raw XString straight from the
                            // field's backing variable instead of calling the getter. That value
                            // counts as present only when it is non-null and initialized.
                            if (this instanceof AdmXbufGenerator) {
                                codeBuilder.newCodeSegment();
                                codeBuilder.last().appendln("            final %{com.prilavia.lang.XString} value = node." + fieldFldVarName(field) + ".getRawValue();");
                                codeBuilder.last().appendln("            if (value != null && value.isInitialized()) {");
                                codeBuilder.last().appendln("                target.append(value);");
                                codeBuilder.last().appendln("                return true;");
                                codeBuilder.last().appendln("            }");
                                codeBuilder.last().appendln("           return false;");
                            }
                            else {
                                codeBuilder.newCodeSegment();
                                codeBuilder.last().appendln("            final String value = node." + fieldGetterMethodName(field) + "();");
                                codeBuilder.last().appendln("            if (value != null) {");
                                codeBuilder.last().appendln("                target.append(value);");
                                codeBuilder.last().appendln("                return true;");
                                codeBuilder.last().appendln("            }");
                                codeBuilder.last().appendln("           return false;");
                            }
                            break;
                        }
                        // These types fall back to the base RogField formatting.
                        case Date:
                        case Currency:
                        case UUID:
                        case Double:
                        case Float: {
                            codeBuilder.last().appendln("            return super.appendValueTo(node, target);");
                            break;
                        }
                    }
                }
                else {
                    // Non-primitive, non-enum fields, such as embedded entities, also use the base
                    // RogField formatting.
                    codeBuilder.last().appendln("           return super.appendValueTo(node, target);");
                }
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln("        }");

                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        final public boolean isFieldSet(final " + entityType + " node) {");
                codeBuilder.last().appendln("            return node." + fieldCheckerMethodName(field) + "();");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("    };");
            }

            if (reflectableFields > 0) {
                // The map is sized by the reflectable field count and then filled in a static
                // block. Each field adds two entries.
                codeBuilder.last().appendln("    private static final %{java.util.HashMap}<String, %{com.prilavia.rog.impl.RogField}<" + entityType
                        + ", ?>> reflectableFields = new %{java.util.HashMap}<String, %{com.prilavia.rog.impl.RogField}<" + entityType + ", ?>>(" + reflectableFields + ");");
                codeBuilder.last().appendln("    static {");

                for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
                    final AdmField field = fieldIterator.next();
                    // Non-reflectable fields are skipped here just as in the accessor loop above,
                    // so every map value refers to a constant that was emitted.
                    if (!field.isReflectable()) {
                        continue;
                    }
                    codeBuilder.newCodeSegment();
                    // Each reflectable field is registered under two keys that share one accessor,
                    // so lookups accept either first-letter case. For example, "orderId" is stored
                    // as "OrderId" and "orderId", so 3 fields give 6 map entries. If the first
                    // character has no case, both keys are equal and the second put replaces the
                    // first with the same accessor.
                    codeBuilder.last().appendln("        reflectableFields.put(\"" + toFirstLetterUppercase(field.getName()) + "\", " + fieldAccessorFieldVarName(field) + ");");
                    codeBuilder.last().appendln("        reflectableFields.put(\"" + toFirstLetterLowercase(field.getName()) + "\", " + fieldAccessorFieldVarName(field) + ");");
                }
                codeBuilder.last().appendln("    }");
            }
        }
        else {
            // With no reflectable fields, the map is still declared, with capacity 0. The
            // MessageReflector methods reference reflectableFields and would not compile without
            // it.
            codeBuilder.last().appendln("    private static final %{java.util.HashMap}<String, %{com.prilavia.rog.impl.RogField}<" + entityType
                    + ", ?>> reflectableFields = new %{java.util.HashMap}<String, %{com.prilavia.rog.impl.RogField}<" + entityType + ", ?>>(" + reflectableFields + ");");
        }
        codeBuilder.last().appendln("    // ----- reflectable field definitions -----");
    }

    /**
     * This writes the MessageReflector overrides on top of the reflectableFields map written by
     * writeRogMessageReflectorFieldDeclarations.
     */
    final void writeRogMessageReflectorMethods(AdmEntity entity, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- MessageReflector methods -----");
        codeBuilder.last().appendln("    @Override");
        // The generated reflector never asks for synchronization.
        codeBuilder.last().appendln("    public boolean needsSync() {");
        codeBuilder.last().appendln("        return false;");
        codeBuilder.last().appendln("    }");

        codeBuilder.last().appendln("");
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("     final public boolean fieldExists(final Object message, final String name) {");
        // All name-taking reflector methods reject a null name with IllegalArgumentException
        // rather than returning false or null.
        codeBuilder.last().appendln("        if (name == null) {");
        codeBuilder.last().appendln("            throw new IllegalArgumentException(\"name cannot be null\");");
        codeBuilder.last().appendln("        }");
        // The map is checked first, and reflection is used only for names it does not hold. Dotted
        // paths therefore reach the hasPath check.
        codeBuilder.last().appendln("        return reflectableFields.containsKey(name) || %{com.prilavia.util.UtlReflection}.hasPath(message, name);");
        codeBuilder.last().appendln("    }");

        codeBuilder.last().appendln("");
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public boolean isFieldReflectable(final Object message, final String name) {");
        codeBuilder.last().appendln("        if (name == null) {");
        codeBuilder.last().appendln("            throw new IllegalArgumentException(\"name cannot be null\");");
        codeBuilder.last().appendln("        }");

        // Names in the map are always reflectable. Any other name is judged by the unwrapped
        // return type found through reflection.
        codeBuilder.last().appendln("        if (reflectableFields.containsKey(name)) {");
        codeBuilder.last().appendln("            return true;");
        codeBuilder.last().appendln("        }");

        codeBuilder.last().appendln("        Class<?> c = %{com.prilavia.util.UtlReflection}.getUnwrappedReturnType(message.getClass(), name);");
        // An unresolved type or an array type is never reflectable.
        codeBuilder.last().appendln("        if (c == null || c.isArray()) {");
        codeBuilder.last().appendln("             return false;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        if (c.isEnum() || c.isPrimitive()) {");
        codeBuilder.last().appendln("            return true;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("");
        // Besides enums and primitives, only Date, Currency, String and XString subtypes count as
        // reflectable.
        codeBuilder.last().appendln(
                "        if (c == %{java.util.Date}.class || c == %{java.util.Currency}.class || c == String.class || %{com.prilavia.lang.XString}.class.isAssignableFrom(c)) {");
        codeBuilder.last().appendln("            return true;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        return false;");

        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("");
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public String getFieldValueAsString(final Object message, final String name) {");
        codeBuilder.last().appendln("        if (name == null) {");
        codeBuilder.last().appendln("            throw new IllegalArgumentException(\"name cannot be null\");");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        ");
        // The Java literal "\\\\." becomes the text \\. in the generated source, which the split
        // regex reads as a literal dot. For example, "a.b" becomes ["a","b"]. String.split drops
        // trailing empty parts, so "a." becomes ["a"].
        codeBuilder.last().appendln("        return getFieldValueAsString(message, name.split(\"\\\\.\"));");
        codeBuilder.last().appendln("    }");

        codeBuilder.last().appendln("");
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public String getFieldValueAsString(final Object message, final String [] pathComponents) {");
        // A null or empty path array is rejected. Splitting a non-null name always yields at least
        // one component.
        codeBuilder.last().appendln("        if (pathComponents == null || pathComponents.length == 0) {");
        codeBuilder.last().appendln("            throw new IllegalArgumentException(\"pathComponents cannot be null or 0 length\");");
        codeBuilder.last().appendln("        }");
        // A path with more than one component skips the map and is resolved reflectively,
        // component by component from index 0. A null result is returned as null.
        codeBuilder.last().appendln("        if (pathComponents.length != 1) {");
        codeBuilder.last().appendln("            final Object object = %{com.prilavia.util.UtlReflection}.getProperty(this, 0, pathComponents);");
        codeBuilder.last().appendln("            return object == null ? null : String.valueOf(object);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        ");
        // A single-component name is looked up only in the map, so a name not in the map yields
        // null. A mapped field whose value is null also yields null.
        codeBuilder.last().appendln("        final %{com.prilavia.rog.impl.RogField}<" + entity.getTemplatedJavaTypeName() + ", ?> accessor = reflectableFields.get(pathComponents[0]);");
        codeBuilder.last().appendln("        if (accessor != null) {");
        codeBuilder.last().appendln("            final Object val = accessor.getValue(this);");
        codeBuilder.last().appendln("            if (val != null) {");
        codeBuilder.last().appendln("                return val.toString();");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            else {");
        codeBuilder.last().appendln("                return null;");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        else {");
        codeBuilder.last().appendln("            return null;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");

        codeBuilder.last().appendln("");
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @SuppressWarnings(\"unchecked\")");
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public %{com.prilavia.lang.XString} getFieldValueAsRawString(final Object message, final String name) {");
        codeBuilder.last().appendln("        if (name == null) {");
        codeBuilder.last().appendln("            throw new IllegalArgumentException(\"name cannot be null\");");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        ");
        codeBuilder.last().appendln("        return getFieldValueAsRawString(message, name.split(\"\\\\.\"));");
        codeBuilder.last().appendln("    }");

        codeBuilder.last().appendln("");
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @SuppressWarnings(\"unchecked\")");
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public %{com.prilavia.lang.XString} getFieldValueAsRawString(final Object message, final String [] pathComponents) {");
        codeBuilder.last().appendln("        if (pathComponents == null || pathComponents.length == 0) {");
        codeBuilder.last().appendln("            throw new IllegalArgumentException(\"pathComponents cannot be null or 0 length\");");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        if (pathComponents.length != 1) {");
        codeBuilder.last().appendln("            final Object object = %{com.prilavia.util.UtlReflection}.getProperty(this, 0, pathComponents);");
        // Each call creates a new XString from the value's toString text.
        codeBuilder.last().appendln("            return object == null ? null : %{com.prilavia.lang.XString}.create(object.toString());");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        ");
        codeBuilder.last().appendln("        final %{com.prilavia.rog.impl.RogField}<" + entity.getTemplatedJavaTypeName() + ", ?> accessor = reflectableFields.get(pathComponents[0]);");
        codeBuilder.last().appendln("        if (accessor != null) {");
        codeBuilder.last().appendln("            final Object val = accessor.getValue(this);");
        codeBuilder.last().appendln("            if (val != null) {");
        codeBuilder.last().appendln("                return %{com.prilavia.lang.XString}.create(val.toString());");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            else {");
        codeBuilder.last().appendln("                return null;");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        else {");
        codeBuilder.last().appendln("            return null;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");

        codeBuilder.last().appendln("");
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public boolean appendFieldValueTo(final Object message, final String name, final %{com.prilavia.lang.XString} target) {");
        codeBuilder.last().appendln("        if (name == null) {");
        codeBuilder.last().appendln("            throw new IllegalArgumentException(\"name cannot be null\");");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        return appendFieldValueTo(message, name.split(\"\\\\.\"), target);");
        codeBuilder.last().appendln("    }");

        codeBuilder.last().appendln("");
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public boolean appendFieldValueTo(final Object node, final String[] pathComponents, final %{com.prilavia.lang.XString} target) {");
        codeBuilder.last().appendln("        if (pathComponents == null || pathComponents.length == 0) {");
        codeBuilder.last().appendln("            throw new IllegalArgumentException(\"pathComponents cannot be null or 0 length\");");
        codeBuilder.last().appendln("        }");
        // For a nested path, the resolved object's toString text is appended. The result is false
        // only when that object is null.
        codeBuilder.last().appendln("        if (pathComponents.length != 1) {");
        codeBuilder.last().appendln("            final Object object = %{com.prilavia.util.UtlReflection}.getProperty(this, 0, pathComponents);");
        codeBuilder.last().appendln("            if (object == null) {");
        codeBuilder.last().appendln("                return false;");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            target.append(object.toString());");
        codeBuilder.last().appendln("            return true;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        final %{com.prilavia.rog.impl.RogField}<" + entity.getTemplatedJavaTypeName() + ", ?> accessor = reflectableFields.get(pathComponents[0]);");
        codeBuilder.last().appendln("        if (accessor != null) {");
        // A single mapped field delegates to its accessor, which returns false when the field is
        // unset or has no value to append.
        codeBuilder.last().appendln("            return accessor.appendValueTo(this, target);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        else {");
        codeBuilder.last().appendln("            return false;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    // ----- MessageReflector methods -----");

    }

    /**
     * Collection element support is written only for entities held in at least one collection
     * type. Common element methods are written once, then methods for each type.
     */
    final void writeContainedEntityCollectionElementMethods(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
        if (entity.containedInSet().size() > 0) {
            writeIRogCollectionElementMethods(codeBuilder);
            for (Iterator<AdmCollection.Type> typeIterator = entity.containedInSet().iterator(); typeIterator.hasNext();) {
                switch (typeIterator.next()) {
                    // List elements also get queue element methods, because list handling builds
                    // on queue handling.
                    case List:
                        writeIRogQueueElementMethods(codeBuilder);
                        writeIRogListElementMethods(codeBuilder);
                        break;
                    case Queue:
                        writeIRogQueueElementMethods(codeBuilder);
                        break;
                    case LongMap:
                        writeIRogLongMapElementMethods(entity, codeBuilder);
                        break;
                    case StringMap:
                        writeIRogStringMapElementMethods(entity, codeBuilder);
                        break;
                }
            }
        }
    }

    /**
     * This emits a static accessor returning the field's id as a literal, named after the field's
     * getter with "FieldId" appended.
     */
    final void writeFieldIdMethods(AdmEntity entity, AdmField field, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public static int " + fieldGetterMethodName(field) + "FieldId() {");
        codeBuilder.last().appendln("        return " + field.getId() + ";");
        codeBuilder.last().appendln("    }");
    }

    final void writeGetExpectedChildrenCountMethod(AdmSourceCodeBuilder codeBuilder) {
    }

    /**
     * The rollback hook is a no-op because the generated class caches no child objects.
     */
    final void writeOnChildAddRollbackMethod(AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final protected void onChildAddRollback(final %{com.prilavia.rog.impl.RogNode} node) {");
        codeBuilder.last().appendln("        // nothing to be done since no child objects are cached in this object");
        codeBuilder.last().appendln("    }");
    }
}

package com.prilavia.adm;
import java.util.Iterator;
import java.util.List;

/**
 * Generates Java source text for an entity by appending lines to an AdmSourceCodeBuilder. Type
 * references inside the emitted text are written as %{fully.qualified.Name} tokens rather than
 * plain names, so keep that form when adding lines.
 */
public class AdmGenerator {

	final void writeIndexFieldsGetter(
			final AdmEntity entity, 
			final List<AdmField> fields, 
			final AdmSourceCodeBuilder codeBuilder
	) {
		// When the entity has no indexable fields, no getFields() method is emitted. Generated
		// code must then not call it. The emitted body returns a static member named fields, which
		// the generated class must declare.
		if (getIndexableFieldCount(entity, fields) > 0) {
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln("    /**");
			codeBuilder.last().appendln("     * Gets a list of {@link " + entity.getTemplatedJavaTypeName() + "}s transactional fields.");
			codeBuilder.last().appendln("     *");
			codeBuilder.last().appendln("     * @return The transactional fields for all {@link " + entity.getTemplatedJavaTypeName() + "}s");				
			codeBuilder.last().appendln("     */");
			codeBuilder.last().appendln("    public static final %{java.util.List}<%{com.prilavia.rog.impl.RogField}<? extends %{com.prilavia.rog.impl.RogNode}, ?>> getFields() {");
			codeBuilder.last().appendln("        return fields;");		
			codeBuilder.last().appendln("    }");
		}
	}

	/**
	 * Writes into the current last segment without starting a new one, so the declaration follows
	 * whatever was appended just before.
	 */
	final void writeReadOnlyFieldDeclaration(
			final AdmEntity entity, 
			final AdmSourceCodeBuilder codeBuilder
	) {
		codeBuilder.last().appendln("    // ----- read only field -----");
		codeBuilder.last().appendln("    private boolean readOnly;");				
		codeBuilder.last().appendln("    // ----- read only field -----");
	}

	/**
	 * Only message entities are counted. Any other entity returns 0 even if some fields are
	 * flagged reflectable. For example, a message with 3 fields, 2 of them reflectable, gives 2.
	 */
	final int getReflectableFieldCount(final AdmEntity entity, final List<AdmField> fields) {
		int reflectableFields = 0;
		if (entity.isMessage()) {
			for (final AdmField field : fields) {
				if (field.isReflectable()) {
					reflectableFields++;
				}
			}
		}
		return reflectableFields;
	}

	/**
	 * Emits the USE_FIELD_REFLECTORS flag, one anonymous RogField accessor per reflectable field,
	 * and a static map named reflectableFields that maps field names to those accessors. The map
	 * is declared in every branch, empty when there is nothing to register, because the
	 * MessageReflector methods written by writeRogMessageReflectorMethods refer to it
	 * unconditionally.
	 */
	final void writeRogMessageReflectorFieldDeclarations(
			final AdmEntity entity, 
			final List<AdmField> fields, 
			final String encodingType, 
			final AdmSourceCodeBuilder codeBuilder
	) {
		// This is 0 for non-message entities, so those classes get only the flag and an empty map.
		final int reflectableFields = getReflectableFieldCount(entity, fields);
		final String entityType = entity.getTemplatedJavaTypeName();
		codeBuilder.last().appendln("    // ----- reflectable field definitions -----");
		// The generated flag reads the nv.rog.useFieldReflectors runtime value and passes true as
		// the default.
		codeBuilder.last().appendln("    static final boolean USE_FIELD_REFLECTORS = %{com.prilavia.ci.XRuntime}.getValue(\"nv.rog.useFieldReflectors\", true);");
		if (reflectableFields > 0) {
			Iterator<AdmField> fieldIterator = fields.iterator();
			while (fieldIterator.hasNext()) {
				final AdmField field = fieldIterator.next();
				if (field.isReflectable()) {
					final String fieldType = field.getType().getTemplatedJavaTypeName();
					// Quoted Java string literal holding the field name with its first letter
					// lowercased. For example, a field named "BidPrice" gives "\"bidPrice\"". It
					// is passed as both the name and the path argument.
					final String fieldPath = "\"" + toFirstLetterLowercase(field.getName()) + "\"";
					final String idxFieldType = "%{com.prilavia.rog.impl.RogField}<" + entityType + ", " + fieldType + ">";
					codeBuilder.newCodeSegment();
					codeBuilder.last().appendln("    final private static " + idxFieldType + " " + fieldAccessorFieldVarName(field) + " = new " + idxFieldType + "(" + "0" + ", " + fieldPath + ", " + entityType + ".class, " + fieldPath + ", " + fieldType + ".class, null) {"); 
					codeBuilder.last().appendln("        private static final long serialVersionUID = 1L;");
					codeBuilder.last().appendln(""); 
					codeBuilder.last().appendln("        @Override");
					// A null value clears the field instead of passing null to the setter.
					codeBuilder.last().appendln("        public final void setValue(final " + entityType + " node, final " + fieldType + " value) {");
					codeBuilder.last().appendln("            if (value == null) {");
					codeBuilder.last().appendln("                node." + fieldClearerMethodName(field) + "();");
					codeBuilder.last().appendln("            }");
					codeBuilder.last().appendln("            else {");
					codeBuilder.last().appendln("                node." + fieldSetterMethodName(field) + "(value);");
					codeBuilder.last().appendln("            }");						
					codeBuilder.last().appendln("        }");
					codeBuilder.last().appendln(""); 
					codeBuilder.last().appendln("        @Override");					
					codeBuilder.last().appendln("        public final " + fieldType + " getValue(final " + entityType + " node) {");
					codeBuilder.last().appendln("            return node." + fieldGetterMethodName(field) + "();");
					codeBuilder.last().appendln("        }"); 
					codeBuilder.last().appendln(""); 
					codeBuilder.last().appendln("        @Override");					
					codeBuilder.last().appendln("        public final boolean appendValueTo(final " + entityType + " node, final %{com.prilavia.lang.XString} target) {");
					// Generated appendValueTo appends nothing and returns false when the field is
					// not set. Every type branch below relies on this check coming first.
					codeBuilder.last().appendln("            if(!node." + fieldCheckerMethodName(field)+ "()) {");
					codeBuilder.last().appendln("                return false;");
					codeBuilder.last().appendln("            }");
					// Enums are appended by name(). A null enum appends nothing and returns false.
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
						// Date, Currency, UUID, Double and Float use the base RogField formatting.
						// Integral, char and boolean values are appended straight from the getter.
						switch (((AdmPrimitive)field.getType()).getType()) {
							case Date:
							case Currency:
							case UUID:
							case Double:
							case Float:
								codeBuilder.last().appendln("            return super.appendValueTo(node, target);");
								break;							
							case Integer:
							case Long:
							case Short:
							case Byte:
							case Char:
							case Boolean:
								codeBuilder.last().appendln("            target.append(node." + fieldGetterMethodName(field) + "());");
								codeBuilder.last().appendln("            return true;");					
								break;
							case String:
								// The Xbuf generator appends the raw XString held in the field's
								// backing variable, without going through the String getter. A
								// null or uninitialized raw value counts as not set.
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
							default:
								break;
						}
					}
					else {
						// Types that are neither enumerations nor primitives use the base RogField
						// implementation.
						codeBuilder.last().appendln("           return super.appendValueTo(node, target);");
					}
					codeBuilder.newCodeSegment();
					codeBuilder.last().appendln("        }"); 
					codeBuilder.last().appendln(""); 
					codeBuilder.last().appendln("        @Override");
					// isFieldSet uses the same checker method as the guard at the start of
					// appendValueTo, so the two always agree on whether a field is set.
					codeBuilder.last().appendln("        public final boolean isFieldSet(final " + entityType + " node) {");
					codeBuilder.last().appendln("            return node." + fieldCheckerMethodName(field)+ "();");
					codeBuilder.last().appendln("        }"); 
					codeBuilder.last().appendln("    };"); 
				}
			}
			if (reflectableFields > 0) {
				codeBuilder.last().appendln("    private static final %{java.util.HashMap}<String, %{com.prilavia.rog.impl.RogField}<" + entityType + ", ?>> reflectableFields = new %{java.util.HashMap}<String, %{com.prilavia.rog.impl.RogField}<" + entityType + ", ?>>(" + reflectableFields + ");");
				codeBuilder.last().appendln("    static {");
				fieldIterator = fields.iterator();
				while (fieldIterator.hasNext()) {
					final AdmField field = fieldIterator.next();
					if (field.isReflectable()) {
						// each accessor is registered under both the upper and lower case first letter name
						codeBuilder.newCodeSegment();
						// For example, a field named "bidPrice" is found under "BidPrice" and
						// "bidPrice", but not under any other casing. If both forms are the same
						// string, the second put just stores the same accessor again.
						codeBuilder.last().appendln("        reflectableFields.put(\"" + toFirstLetterUppercase(field.getName()) + "\", " + fieldAccessorFieldVarName(field) + ");");
						codeBuilder.last().appendln("        reflectableFields.put(\"" + toFirstLetterLowercase(field.getName()) + "\", " + fieldAccessorFieldVarName(field) + ");");
					}
				}
				codeBuilder.last().appendln("    }");
			}
		}
		else {
			// Non-message entities and messages with no reflectable fields get an empty map.
			// Generated lookups then return null and fall back to reflection, or report the field
			// as absent.
			codeBuilder.last().appendln("    private static final %{java.util.HashMap}<String, %{com.prilavia.rog.impl.RogField}<" + entityType + ", ?>> reflectableFields = new %{java.util.HashMap}<String, %{com.prilavia.rog.impl.RogField}<" + entityType + ", ?>>(" + reflectableFields + ");");
		}
		codeBuilder.last().appendln("    // ----- reflectable field definitions -----");
	}

	/**
	 * Emits the MessageReflector overrides. These read the static reflectableFields map, so
	 * writeRogMessageReflectorFieldDeclarations must be written into the same generated class.
	 */
	final void writeRogMessageReflectorMethods(
			final AdmEntity entity, 
			final List<AdmField> fields, 
			final AdmSourceCodeBuilder codeBuilder
	) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    // ----- MessageReflector methods -----");
		codeBuilder.last().appendln(""); 
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    public boolean needsSync() {");
		codeBuilder.last().appendln("        return false;");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln(""); 

		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("     public final boolean fieldExists(final Object message, final String name) {");
		codeBuilder.last().appendln("        if (name == null) {");
		codeBuilder.last().appendln("            throw new IllegalArgumentException(\"name cannot be null\");");
		codeBuilder.last().appendln("        }");
		// A name in the accessor map answers directly. Otherwise the message object is checked by
		// a UtlReflection path lookup.
		codeBuilder.last().appendln("        return reflectableFields.containsKey(name) || %{com.prilavia.util.UtlReflection}.hasPath(message, name);");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln(""); 

		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    public final boolean isFieldReflectable(final Object message, final String name) {");
		codeBuilder.last().appendln("        if (name == null) {");
		codeBuilder.last().appendln("            throw new IllegalArgumentException(\"name cannot be null\");");
		codeBuilder.last().appendln("        }");
		// A map hit short-circuits reflection. Otherwise the field is reflectable only if its
		// unwrapped return type is an enum, a primitive, Date, Currency, String or an XString
		// subtype. An unknown path (null type) or an array is not reflectable.
		codeBuilder.last().appendln("        if (reflectableFields.containsKey(name)) {");
		codeBuilder.last().appendln("            return true;");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        Class<?> c = %{com.prilavia.util.UtlReflection}.getUnwrappedReturnType(message.getClass(), name);");
		codeBuilder.last().appendln("        if (c == null || c.isArray()) {");
		codeBuilder.last().appendln("             return false;");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("");
		codeBuilder.last().appendln("        if (c.isEnum() || c.isPrimitive()) {");
		codeBuilder.last().appendln("            return true;");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("");
		codeBuilder.last().appendln("        if (c == %{java.util.Date}.class || c == %{java.util.Currency}.class || c == String.class || %{com.prilavia.lang.XString}.class.isAssignableFrom(c)) {");
		codeBuilder.last().appendln("            return true;");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        return false;");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln(""); 

		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    public final String getFieldValueAsString(final Object message, final String name) {");
		codeBuilder.last().appendln("        if (name == null) {");
		codeBuilder.last().appendln("            throw new IllegalArgumentException(\"name cannot be null\");");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        ");
		// The name is split on a literal dot; the backslash is escaped once for this generator
		// string and once for the regex. For example, "order.price" becomes ["order", "price"].
		codeBuilder.last().appendln("        return getFieldValueAsString(message, name.split(\"\\\\.\"));");
		codeBuilder.last().appendln("    }");	
		codeBuilder.last().appendln(""); 

		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    public final String getFieldValueAsString(final Object message, final String [] pathComponents) {");
		codeBuilder.last().appendln("        if (pathComponents == null || pathComponents.length == 0) {");
		codeBuilder.last().appendln("            throw new IllegalArgumentException(\"pathComponents cannot be null or 0 length\");");
		codeBuilder.last().appendln("        }");
		// Multi-component paths are resolved through UtlReflection.getProperty starting at index
		// 0. A single component is looked up only in the accessor map, so a single name missing
		// from the map yields null.
		codeBuilder.last().appendln("        if (pathComponents.length != 1) {");
		codeBuilder.last().appendln("            final Object object = %{com.prilavia.util.UtlReflection}.getProperty(this, 0, pathComponents);");
		codeBuilder.last().appendln("            return object == null ? null : String.valueOf(object);");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        ");
		codeBuilder.last().appendln("        final %{com.prilavia.rog.impl.RogField}<" + entity.getTemplatedJavaTypeName() + ", ?> accessor = reflectableFields.get(pathComponents[0]);");
		codeBuilder.last().appendln("        if (accessor != null) {");
		// An unset or null value is returned as null, not as the text "null".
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
		codeBuilder.last().appendln("    public final %{com.prilavia.lang.XString} getFieldValueAsRawString(final Object message, final String name) {");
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
		codeBuilder.last().appendln("    public final %{com.prilavia.lang.XString} getFieldValueAsRawString(final Object message, final String [] pathComponents) {");
		codeBuilder.last().appendln("        if (pathComponents == null || pathComponents.length == 0) {");
		codeBuilder.last().appendln("            throw new IllegalArgumentException(\"pathComponents cannot be null or 0 length\");");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        if (pathComponents.length != 1) {");
		codeBuilder.last().appendln("            final Object object = %{com.prilavia.util.UtlReflection}.getProperty(this, 0, pathComponents);");
		// The raw variant wraps the toString() result in a new XString created from it.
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
		codeBuilder.last().appendln("    public final boolean appendFieldValueTo(final Object message, final String name, final %{com.prilavia.lang.XString} target) {");
		codeBuilder.last().appendln("        if (name == null) {");
		codeBuilder.last().appendln("            throw new IllegalArgumentException(\"name cannot be null\");");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("");
		codeBuilder.last().appendln("        return appendFieldValueTo(message, name.split(\"\\\\.\"), target);");
		codeBuilder.last().appendln("    }");	
		codeBuilder.last().appendln(""); 

		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final %{com.prilavia.lang.XString} target) {");
		codeBuilder.last().appendln("        if (pathComponents == null || pathComponents.length == 0) {");
		codeBuilder.last().appendln("            throw new IllegalArgumentException(\"pathComponents cannot be null or 0 length\");");
		codeBuilder.last().appendln("        }");
		// Returns true only after appending something. A null value or an unknown single name
		// returns false and leaves target untouched.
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
		codeBuilder.last().appendln("            return accessor.appendValueTo(this, target);");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        else {");
		codeBuilder.last().appendln("            return false;");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    // ----- MessageReflector methods -----");
	}

	/**
	 * Nothing is written when the entity is in no collection type. Otherwise the common
	 * collection-element methods are written once, followed by the methods for each collection
	 * type.
	 */
	final void writeContainedEntityCollectionElementMethods(final AdmEntity entity, final AdmSourceCodeBuilder codeBuilder) {
		if (entity.containedInSet().size() > 0) {
			AdmCollection.Type collectionType;
			writeIRogCollectionElementMethods(codeBuilder);
			final Iterator<AdmCollection.Type> typeIterator = entity.containedInSet().iterator();
			while (typeIterator.hasNext()) {
				collectionType = typeIterator.next();
				switch (collectionType) {
					case Queue:
						writeIRogQueueElementMethods(codeBuilder);
						break;
					case List:
						// List elements also get the queue element methods, so a List member
						// carries both sets of methods.
						writeIRogQueueElementMethods(codeBuilder);
						writeIRogListElementMethods(codeBuilder);
						break;
					case StringMap:
						writeIRogStringMapElementMethods(entity, codeBuilder);
						break;
					case LongMap:
						writeIRogLongMapElementMethods(entity, codeBuilder);
						break;
					default:
						break;
				}
			}
		}

	}

	/**
	 * Emits a static method named after the getter plus "FieldId" that returns the field id as a
	 * literal constant. For example, a getter getPrice with id 7 gives getPriceFieldId() returning
	 * 7.
	 */
	final void writeFieldIdMethods(
			final AdmEntity entity, 
			final AdmField field, 
			final AdmSourceCodeBuilder codeBuilder
	) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeJavadocFieldIdComment("    ",field, codeBuilder);
		codeBuilder.last().appendln("    final public static int " + fieldGetterMethodName(field) + "FieldId() {");
		codeBuilder.last().appendln("        return " + field.getId() + ";");
		codeBuilder.last().appendln("    }");
	}

	final void writeGetExpectedChildrenCountMethod(final AdmSourceCodeBuilder codeBuilder) {
	}

}

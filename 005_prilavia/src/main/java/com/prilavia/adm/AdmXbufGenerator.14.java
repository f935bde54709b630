package com.prilavia.adm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Writes the Java source of Xbuf-encoded entity and collection classes into the last source
 * builder.
 */
final class AdmXbufGenerator extends AdmGenerator {

	private final void writeSetFieldValueMethod(AdmType type, List<AdmField> fields, boolean transactional, AdmEncodingType protoXbufGenCompatibility, AdmSourceCodeBuilder codeBuilder) {
		// The deprecation suppression is added only when the type itself is not deprecated, the
		// entity is transactional and at least one field is deprecated. Only the transactional
		// branch references fields.
		if (!type.isDeprecated() && transactional && getDeprecatedFieldCount(type, fields, false, false) > 0)
			codeBuilder.last().appendln("    @SuppressWarnings(\"deprecation\")");
		codeBuilder.last().appendln("    final public %{com.prilavia.ods.IStoreObject} setFieldValue(final int id, final Object val) {");
		if (transactional) {
			codeBuilder.last().appendln("        boolean processed = false;");
			for(Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext(); ) {
				final AdmField field = fieldIterator.next();
				final AdmType fieldType = field.getType();
				if (fieldType instanceof AdmPrimitive) {
					// Each generated branch is guarded by processed, so only the first field whose
					// fid equals the id is set. Ids that match no field fall through to
					// super.setFieldValue at the end.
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
						// Primitive arrays call setValues only when a non-Xbuf compatibility
						// encoding is chosen. With no compatibility or with Xbuf, they call
						// setValue.
						if (protoXbufGenCompatibility != null && protoXbufGenCompatibility != AdmEncodingType.Xbuf)
							codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValues((" + fieldType.getTemplatedPrimitiveTypeName() + ")val);");
						else
							codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue((" + fieldType.getTemplatedPrimitiveTypeName() + ")val);");
						break;
					case Date:
					case String:
					case Currency:
						// Date, String and Currency arrays always use setValues, and UUID arrays
						// always use setValue, whatever the compatibility encoding.
						codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValues((" + fieldType.getTemplatedPrimitiveTypeName() + ")val);");
						break;
					case UUID:
						codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue((" + fieldType.getTemplatedPrimitiveTypeName() + ")val);");
						break;
					default:
						// An array element type that is not listed above fails generation here
						// rather than producing a class that ignores the field.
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
					// Without a compatibility encoding the enum is unwrapped to its val member
					// before storing. Under any compatibility encoding the enum value is passed as
					// it is.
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
			// For non-transactional entities the generated setFieldValue ignores its arguments and
			// just returns this.
			codeBuilder.last().appendln("        // this method will never be called since this class was generated as a non-transactional entity");
		}
		codeBuilder.last().appendln("        return this;");
		codeBuilder.last().appendln("    }");
	}

	private final void writeImplementedIStoreObjectMethods(AdmFactoryType type, List<AdmField> fields, boolean transactional, AdmEncodingType protoXbufGenCompatibility, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln("    // ----- IStoreObject methods -----");
		writeGetContentEncodingMethod(type, codeBuilder);
		writeSerializeMethod(type, codeBuilder);
		writeDeserializeMethod(type, codeBuilder);
		// Collections get no setFieldValue. They only get the content encoding, serialize and
		// deserialize methods.
		if (!(type instanceof AdmCollection))
			writeSetFieldValueMethod(type, fields, transactional, protoXbufGenCompatibility, codeBuilder);
		codeBuilder.last().appendln("    // ----- IStoreObject methods -----");
	}

	private final void writeImplementedCollectionMethods(AdmCollection collection, AdmSourceCodeBuilder codeBuilder) {
		// Only the keyed map kinds get key accessor methods. Every other collection kind gets
		// nothing from this method.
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
			// A map value entity must declare a field matching the map's key type. Without one,
			// generation stops instead of emitting accessors that cannot compile.
			if (keyField == null)
				throw new IllegalStateException("No key field of type '" + keyType.getName() + "' in entity '" + valueType.getQualifiedName(collection.getModel()) + "' which is declared as value of " + collection.getType() + " collection '" + collection.getName() + "'");
			String keyJavaType = "%{" + keyType.getJavaTypeName() + "}";
			AdmPrimitive primitiveKeyType = null;
			// Numeric and boolean keys become Java primitive types. String keys use XString, and
			// Date, Currency and UUID keep their model Java type in the %{...} form.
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
			// Every key type except String gets a plain getter and setter pair.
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
				// String keys read through the unsafe getter and write through the setter-from
				// method, both typed as XString. The CharSequence and String overloads below let
				// callers set keys from ordinary strings.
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
				// A null CharSequence key stays null; any other is converted with toString before
				// it is stored.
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
	 * The protoXbufGenCompatibility value selects alternate field setters and, for Protobuf, adds
	 * a leading type field. Embedded and non-embedded entities receive different member sets.
	 */
	final void generateClass(AdmEntity entity, AdmEncodingType protoXbufGenCompatibility, boolean generateArrayGetterEmptyIfNull, AdmSourceCodeBuilder codeBuilder) throws Exception {
		List<AdmField> fields = prepareFieldList(entity);
		if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
			// In Protobuf compatibility mode a short field named xRogType is placed first in the
			// list so the generated class carries its own type for deserialization.
			AdmField typeField = new AdmField(entity.getModel(), "xRogType", (short)1, new AdmShort());
			AdmDocumentation doc = new AdmDocumentation("Field");
			doc.setBrief("the X Platform internal field used to identify the object type.");
			doc.setFull("xRogType field is an internal field used to identify the object type to allow it to be deserialized.\nThis value <b>must not</b> be changed by user code");
			typeField.setDocumentation(doc);			
			fields.add(0, typeField);
			for (AdmField field : fields) {
				if (field != typeField) { 
					// Every non-type field gets its id remapped through protobufFieldId and its
					// index moved up by one, because xRogType now occupies index 0 with id 1. The
					// type field itself is skipped so it keeps both values. This changes the field
					// objects that all later writers in this method receive.
					field.setId(protobufFieldId(field.getId()));
					field.setIndex(field.getIndex() + 1);
				}
			}
		}
		codeBuilder.last().appendln("");
		// The order of the writers below sets the order of members in the generated class. Later
		// members may reference declarations written earlier.
		writeClassDeclaration(entity, fields, codeBuilder);

		if (!entity.isEmbedded()) 
			writeBackingPacketClassDeclaration(entity, codeBuilder);
		
		if (entity.isEmbedded()) {
			writeEntityPoolFactoryClassDeclaration(entity, codeBuilder);
			writeEntityFieldClassDeclarations(entity, codeBuilder);
		}
		if (entity.isMessage()) {
			codeBuilder.last().appendln("");
			// Reflector field declarations are always tagged with the Xbuf encoding name, even
			// when a compatibility encoding is chosen.
			writeRogMessageReflectorFieldDeclarations(entity, fields, AdmEncodingType.Xbuf.toString(), codeBuilder);
		}
		
		codeBuilder.last().appendln("");
		writeEnumIntAdapters(fields, codeBuilder);

		codeBuilder.last().appendln("");
		writeEntityArrayIteratedValueNotificationReceivers(fields, codeBuilder);

		String last_fid = null;
		// Fid and index declarations are written only for non-embedded entities that contain
		// children, belong to a set or are transactional. Otherwise last_fid stays null when it is
		// handed to writeOverridenRogNodeMethods.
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
		writeInitializer(fields, protoXbufGenCompatibility, codeBuilder);
		codeBuilder.last().appendln("");
		writeConstructors(entity, codeBuilder);
		codeBuilder.last().appendln("");
		writeDesyncPolicyMethods(entity, codeBuilder);
		codeBuilder.last().appendln("");
		writeFieldInterestMethods(entity, fields, codeBuilder);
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
		if (!entity.isEmbedded()) {
			writeMessageViewSerializerMethods(entity, fields, codeBuilder);
		} else {
			writeEmbeddedEntitySerializerMethods(entity, fields, codeBuilder);
		}
		codeBuilder.last().appendln("");
		writeImplementedIXbufDesyncerMethods(entity, fields, codeBuilder);
		// Reflector methods are added only when isMessageReflectorImpl accepts this entity and
		// field list.
		if (isMessageReflectorImpl(entity, fields)) {
			codeBuilder.last().appendln("");
			writeRogMessageReflectorMethods(entity, fields, codeBuilder);
		}
		if (!entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writeImplementedIStoreObjectMethods(entity, fields, entity.isTransactional(), protoXbufGenCompatibility, codeBuilder);
		}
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
		writeIndexFieldsGetter(entity, fields, codeBuilder);
		writeValidatorMethods(entity, fields, codeBuilder);
		codeBuilder.last().appendln("");
		writeToStringMethod(fields, !entity.isEmbedded(), codeBuilder);
		// Closes the generated class body opened by writeClassDeclaration.
		codeBuilder.last().appendln("    }");
	}

	final void generateClass(AdmCollection collection, AdmSourceCodeBuilder codeBuilder) throws Exception {
		List<AdmField> fields = new ArrayList<AdmField>();
		codeBuilder.last().appendln("");
		writeClassDeclaration(collection, codeBuilder);
		writeConstructors(collection, codeBuilder);
		codeBuilder.last().appendln("");
		// Collections pass an empty field list, transactional true and no compatibility encoding.
		// Because setFieldValue is skipped for collections, only the encoding and serialize
		// methods use these.
		writeImplementedIStoreObjectMethods(collection, fields, true, null, codeBuilder);
		codeBuilder.last().appendln("");
		writeImplementedCollectionMethods(collection, codeBuilder);
		codeBuilder.last().appendln("");
		writeToJsonStringMethod(codeBuilder);
		codeBuilder.last().appendln("");
		writeToStringMethod(fields, true, codeBuilder);
	}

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

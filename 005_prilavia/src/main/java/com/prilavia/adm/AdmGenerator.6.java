package com.prilavia.adm;
import java.util.Iterator;
import java.util.List;

// Writes source-code fragments for generated entity classes: RogContainerNode and IRogPojoShadowNode
// methods, validation methods, JSON annotations, field presence bitmask handling, and read-only setup.
public class AdmGenerator {
	/**
	 * Generate the onChildRemoveRollback method.
	 * 
	 * @param codeBuilder
	 */
	final void writeOnChildRemoveRollbackMethod(AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final protected void onChildRemoveRollback(final %{com.prilavia.rog.impl.RogNode} node) {");
		codeBuilder.last().appendln("        // nothing to be done since no child objects are cached in this object");
		codeBuilder.last().appendln("    }");
	}

	/**
	 * Emits addChild when add is true and removeChild otherwise. Each binds or clears the child
	 * slot of the first field whose type matches the node.
	 */
	final void writeAddRemoveChildMethod(
		AdmEntity entity, 
		List<AdmField> fields, 
		AdmSourceCodeBuilder codeBuilder, 
		boolean add
	) {
		// check for deprecation
		if(getDeprecatedContainedFieldCount(entity, fields) > 0) {				
			codeBuilder.last().appendln("    @SuppressWarnings(\"deprecation\")");
		}
		
		codeBuilder.last().appendln("    @Override");
		if (add) {
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln("    final public void addChild(final %{com.prilavia.rog.IRogNode} node) {");						
		} 

		else {
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln("    final public void removeChild(final %{com.prilavia.rog.IRogNode} node) {");						
		}		
		
		codeBuilder.last().appendln("        boolean processed = false;");
		
		for(
			final Iterator<AdmField> fieldIterator = fields.iterator();
			fieldIterator.hasNext();
		) {
			final AdmField field = fieldIterator.next();
			final AdmType fieldType = field.getType();
			
			// Only standalone entities and collections are child nodes. Embedded entities and
			// primitives are held inline and never pass through addChild or removeChild.
			if(
				(fieldType instanceof AdmEntity && !((AdmEntity)fieldType).isEmbedded())
				|| fieldType instanceof AdmCollection
			) {
				// Because of !processed, only the first field whose type matches takes the node,
				// so field order decides which one gets it. Removal nulls that first matching
				// field whether or not it held this node.
				codeBuilder.last().appendln("        if (!processed && node instanceof " + fieldType.getTemplatedJavaTypeName() + ") {");
				if (add) {
					codeBuilder.last().appendln("            setChild(" + fieldFidVarName(field) + ", (" + fieldType.getTemplatedJavaTypeName() + ")node);");
				}
				else {
					codeBuilder.last().appendln("            setChild(" + fieldFidVarName(field) + ", null);");
				}
				codeBuilder.last().appendln("            processed = true;");
				codeBuilder.last().appendln("        }");
			}
		}
		
		// This also throws for every node when the entity has no child-typed fields, because then
		// no branch is emitted.
		codeBuilder.last().appendln("        if (!processed) {");
		codeBuilder.last().appendln("            throw new IllegalArgumentException(\"node '\" + node + \"' is not a child of this object\");");			
		codeBuilder.last().appendln("        }");

		codeBuilder.last().appendln("    }");
	}
	
	/**
	 * Generate overriden RogContainerNode methods in the child class.
	 * 
	 * @param entity
	 * @param fields
	 * @param codeBuilder
	 */
	final void writeOverridenRogContainerNodeMethods(AdmEntity entity, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln("    // ----- RogContainerNode methods -----");				
		writeGetExpectedChildrenCountMethod(codeBuilder);
		writeOnChildAddRollbackMethod(codeBuilder);
		writeOnChildRemoveRollbackMethod(codeBuilder);				
		// The add variant is written before the remove variant. Each call opens its own code
		// segment for the method signature.
		writeAddRemoveChildMethod(entity, fields, codeBuilder, true);
		writeAddRemoveChildMethod(entity, fields, codeBuilder, false);
		codeBuilder.last().appendln("    // ----- RogContainerNode methods -----");				
	}
	
	/**
	 * Generate IRogPojoShadowNode methods.
	 * 
	 * @param entity
	 * @param codeBuilder
	 */	
	final void writeSetPojoMethod(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    private " + entity.pojoClassname() + " pojo;");
		codeBuilder.last().appendln("    final public void setPojo(" + entity.pojoClassname() + " pojo) {");
		codeBuilder.last().appendln("        this.pojo = pojo;");
		codeBuilder.last().appendln("    }");
	}
	
	/**
	 * Generate IRogPojoShadowNode methods.
	 * 
	 * @param entity
	 * @param codeBuilder
	 */		
	final void writeGetPojoMethod(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    final public " + entity.pojoClassname() + " getPojo() {");		
		codeBuilder.last().appendln("        if (pojo == null) {");
		// The pojo is created lazily on first access and bound to this node through initialize. A
		// pojo supplied through setPojo is returned as is.
		codeBuilder.last().appendln("            (pojo = new " + entity.pojoClassname() + "()).initialize(this);");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        return pojo;");
		codeBuilder.last().appendln("    }");
	}

	/**
	 * Generate all IRogPojoShadowNode methods.
	 * 
	 * @param entity
	 * @param codeBuilder
	 */	
	final void writeImplementedIRogPojoShadowNodeMethods(
		AdmEntity entity,
		AdmSourceCodeBuilder codeBuilder
	) {
		codeBuilder.last().appendln("    // ----- IRogPojoShadowNode methods -----");				
		writeSetPojoMethod(entity, codeBuilder);
		writeGetPojoMethod(entity, codeBuilder);
		codeBuilder.last().appendln("    // ----- IRogPojoShadowNode methods -----");			
	}	
	
	/**
	 * Generate validation methods.
	 * 
	 * @param entity
	 * @param fields
	 * @param codeBuilder
	 */
	final void writeValidatorMethods(AdmEntity entity, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
		// With validators turned off, only embedded entities get an always-valid isValid and an
		// empty getValidationErrors. Standalone entities get no validation methods from here.
		if(!entity.getGenerateRequiredFieldValidators()) {
			if(entity.isEmbedded()) {				
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln("    // ----- Validation methods -----");
				codeBuilder.last().appendln("    @Override");				
				codeBuilder.last().appendln("    final public boolean isValid() {");
				codeBuilder.last().appendln("        return true;");
				codeBuilder.last().appendln("    }");
				codeBuilder.last().appendln("");
				codeBuilder.last().appendln("    @Override");								
				codeBuilder.last().appendln("    final public void getValidationErrors(final %{java.util.List}<%{com.prilavia.lang.XString}> results, final String errorPrefix) {}");
				codeBuilder.last().appendln("    // ----- Validation methods -----");
			}
			return;
		}
		
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    // ----- Validation methods -----");								
		codeBuilder.last().appendln("    final public boolean isValid() {");
		
		for(
			final AdmField field : fields					
		) {
			// if this field is required we need to generate code 
			// to verify it has been set.
			if(
				field.isRequired()
				&& !(field.getType() instanceof AdmCollection) // collections cannot be marked as required.
				&& !(field.getType() instanceof AdmArray) // arrays cannot be marked as required.
			) {
				codeBuilder.newCodeSegment();				
				codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
				codeBuilder.last().appendln("            return false;");		
				codeBuilder.last().appendln("        }");
				
				// for embedded entities we need to check that their internal fields
				// are all filled also.
				if(
					field.getType() instanceof AdmEntity
					&& ((AdmEntity)field.getType()).isEmbedded()
				) {
					// This is only reached when the required field is set, so the getter is never
					// asked for an unset embedded entity.
					codeBuilder.last().appendln("        else if(!" + fieldGetterMethodName(field) + "().isValid()) {");
					codeBuilder.last().appendln("            return false;");		
					codeBuilder.last().appendln("        }");					
				}
			}
			
			// if this field is an embedded entity and it is set we need to validate
			// the internal fields as well.
			else if(
				field.getType() instanceof AdmEntity
				&& ((AdmEntity)field.getType()).isEmbedded()
			) {			
				codeBuilder.newCodeSegment();				
				// An optional embedded entity is validated only when it is present. An absent one
				// never makes this entity invalid.
				codeBuilder.last().appendln("        if(" + fieldCheckerMethodName(field) + "() && !" + fieldGetterMethodName(field) + "().isValid()) {");
				codeBuilder.last().appendln("            return false;");		
				codeBuilder.last().appendln("        }");
			}
		}
		
		codeBuilder.last().appendln("        return true;");		
		codeBuilder.last().appendln("    };");
		codeBuilder.last().appendln("");
		
		codeBuilder.last().appendln("    final public void getValidationErrors(final %{java.util.List}<%{com.prilavia.lang.XString}> results, final String errorPrefix) {");
		// A null results list is rejected up front, because errors are added to it
		// unconditionally.
		codeBuilder.last().appendln("        if (results == null) {"); 
		codeBuilder.last().appendln("            throw new IllegalStateException(\"Results list cannot be null.\");");		
		codeBuilder.last().appendln("        }");
		
		for(
			final AdmField field : fields					
		) {
			if(
				field.isRequired()
				&& !(field.getType() instanceof AdmCollection) // collections cannot be marked as required.
				&& !(field.getType() instanceof AdmArray) // arrays cannot be marked as required.
			) {
				codeBuilder.newCodeSegment();				
				codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
				// The capacity is computed at generation time as the field name length plus 11,
				// the length of " is not set", plus the prefix length at run time. For example,
				// field "price" with prefix "order." gives 5 + 11 + 6 = 22.
				codeBuilder.last().appendln("            %{com.prilavia.lang.XString} error = %{com.prilavia.lang.XString}.create(" + (field.getName().length() + 11) + " + (errorPrefix == null ? 0 : errorPrefix.length()), true);");
				codeBuilder.last().appendln("            if (errorPrefix != null) {");
				codeBuilder.last().appendln("                error.append(errorPrefix);");				
				codeBuilder.last().appendln("            }");
				codeBuilder.last().appendln("            error.append(\"" + field.getName() + " is not set\");");		
				codeBuilder.last().appendln("            results.add(error);");
				codeBuilder.last().appendln("        }");
				if(
					field.getType() instanceof AdmEntity
					&& ((AdmEntity)field.getType()).isEmbedded()
				) {			
					codeBuilder.newCodeSegment();				
					codeBuilder.last().appendln("        else if(!" + fieldGetterMethodName(field) + "().isValid()) {");
					// The prefix is built from the field name plus a dot, so nested errors read
					// like "order.address.street is not set". A null prefix starts the chain with
					// just this field's name.
					codeBuilder.last().appendln("            " + fieldGetterMethodName(field) + "().getValidationErrors(results, (errorPrefix == null ? \"" + field.getName() + ".\" : errorPrefix + \"" + field.getName() + ".\"));");		
					codeBuilder.last().appendln("        }");					
				}
			}
			
			// if this field is an embedded entity and it is set we need to validate
			// the internal fields as well.
			else if(
				field.getType() instanceof AdmEntity
				&& ((AdmEntity)field.getType()).isEmbedded()
			) {			
				codeBuilder.newCodeSegment();				
				codeBuilder.last().appendln("        if(" + fieldCheckerMethodName(field) + "() && !" + fieldGetterMethodName(field) + "().isValid()) {");
				codeBuilder.last().appendln("            " + fieldGetterMethodName(field) + "().getValidationErrors(results, (errorPrefix == null ? \"" + field.getName() + ".\" : errorPrefix + \"" + field.getName() + ".\"));");		
				codeBuilder.last().appendln("        }");				
			}
		}
		
		codeBuilder.last().appendln("    };");
		codeBuilder.last().appendln("    // ----- Validation methods -----");
	}
	
	/**
	 * Standalone entities are kept out of JSON. Every other type is serialized, including
	 * collections and embedded entities.
	 */
	final boolean isJsonSerializableField(AdmField field) {
		if (
			field.getType() instanceof AdmEntity 
			&& ! ((AdmEntity) field.getType()).isEmbedded()
		) {
			return false;
		}
		return true;
	}
	
	/**
	 * Writes JSON setter annotations for the specified field.
	 * 
	 * @param field
	 * @param codeBuilder
	 */
	final void writeJsonSetterAnnotations(
		AdmField field, 
		AdmSourceCodeBuilder codeBuilder
	) {
		// skip standalone entities
		if(!isJsonSerializableField(field)) {
			return;
		}

		// set the property name
		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonProperty}(\"" + field.getJsonName() + "\")");				
	}
	
	/**
	 * Writes JSON getter annotations for the specified field.
	 * 
	 * @param field
	 * @param codeBuilder
	 */
	final void writeJsonGetterAnnotations(
		AdmField field, 
		AdmSourceCodeBuilder codeBuilder
	) {
		// skip standalone entities
		if(!isJsonSerializableField(field)) {
			return;
		}
		
		// set the property name
		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonProperty}(\"" + field.getJsonName() + "\")");				
		
		// set the serialization inclusion based on the field type
		if(field.getType() instanceof AdmPrimitive) {
			final AdmPrimitive.Type primitiveType = ((AdmPrimitive)field.getType()).getType();
			switch(primitiveType) {
			case Boolean:
			case Byte:
			case Char:
			case Double:
			case Float:
			case Integer:
			case Long:
			case Short: {
				// Primitives are always written, since an unset primitive still has a value.
				// Whether it was set is carried by the bitmask instead.
				codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonInclude}(value=JsonInclude.Include.ALWAYS)");
				break;
			}
			case String:
			case UUID:
			case Currency:
			case Date: {
				codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonInclude}(value=JsonInclude.Include.NON_NULL)");
				break;
			}
			// Any other primitive type gets no inclusion annotation, so the mapper's default
			// inclusion applies.
			default:
				break;
			}
		}

		// arrays are included if non-empty
		else if(field.getType() instanceof AdmArray) {
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonInclude}(value=JsonInclude.Include.NON_EMPTY)");
		}

		// everything else is included if non-null
		else {
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonInclude}(value=JsonInclude.Include.NON_NULL)");
		}
	}
	
	/**
	 * Generate a field bitmask declaration.
	 * 
	 * @param codeBuilder
	 */
	final void writeFieldBitmaskDeclaration(
		AdmSourceCodeBuilder codeBuilder
	) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    // ----- field presence bitmask -----");
		// The bitmask's JSON property name must match on both the serializing and deserializing
		// side, or presence information is lost.
		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonProperty}(\"_xFieldBitmask_\")");
		// Because the field is final, the initializer line from writeFieldBitmaskInitializer has
		// to be emitted inside a constructor.
		codeBuilder.last().appendln("    final private long[] _fieldBitmask;");
		codeBuilder.last().appendln("    // ----- field presence bitmask -----");		
	}	
	
	
	/**
	 * Generate field bitmask initializer code
	 * 
	 * @param fields
	 * @param codeBuilder
	 */
	final void writeFieldBitmaskInitializer(
		List<AdmField> fields,
		AdmSourceCodeBuilder codeBuilder
	) {
		// Sizes the presence bitmask as ceil(fields.size() / 64) longs. For example, 64 fields
		// need 1 long, 65 need 2, and 0 fields give an empty array. Every field index used by the
		// sync and desync methods must stay below 64 times this length.
		codeBuilder.last().appendln("        _fieldBitmask = new long[" + (fields.size()%64 == 0 ? fields.size()/64 : ((fields.size()/64)+1)) + "];");									
	}
		
	/**
	 * Generate bitmask clearer.
	 * 
	 * @param codeBuilder
	 * @param spaces extra indentation prepended to the generated line.
	 */
	final void writeFieldBitmaskClearer(
		AdmSourceCodeBuilder codeBuilder,
		String spaces
	) {
		// Clears every presence bit at once. The spaces argument only adds indentation for callers
		// that nest this line deeper.
		codeBuilder.last().appendln("        " + spaces + "%{java.util.Arrays}.fill(_fieldBitmask, 0l);");
	}
			
	/** 
	 * Generate JSON serialization bitmask sync method.
	 * 
	 * @param codeBuilder
	 */
	final void writeJsonSerializeBitmaskSyncMethod(
		AdmFactoryType type,
		List<AdmField> fields,
		AdmSourceCodeBuilder codeBuilder
	) {
		codeBuilder.last().appendln("    final public void syncFieldBitmask() {");
		for(
			final Iterator<AdmField> fieldIterator = fields.iterator();
			fieldIterator.hasNext();
		) {
			final AdmField field = fieldIterator.next();
			final AdmType fieldType = field.getType();
			if(fieldType instanceof AdmPrimitive) {				
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln("        if (" + fieldCheckerMethodName(field) + "()) {");
				// The word index is the field index divided by 64 (index >> 6), and the bit is the
				// index modulo 64 (index & 63). For example, field index 70 maps to
				// _fieldBitmask[1], bit 6. Both numbers are computed here, so the generated code
				// holds literals. Only primitive fields get a presence bit.
				codeBuilder.last().appendln("            _fieldBitmask[" + (field.getIndex() >> 6)  + "] |= (1L << " + (field.getIndex() & (64-1)) + ");");
				codeBuilder.last().appendln("        }");				
				codeBuilder.last().appendln("        else {");
				codeBuilder.last().appendln("            _fieldBitmask[" + (field.getIndex() >> 6)  + "] &= ~(1L << " + (field.getIndex() & (64-1)) + ");");
				codeBuilder.last().appendln("        }");
			}

			// sync bitmask for embedded entities
			else if(
				fieldType instanceof AdmEntity
				&& ((AdmEntity)fieldType).isEmbedded()
			) {
				codeBuilder.newCodeSegment();
				// Recurse only into an embedded entity that exists, so an absent one is skipped
				// without an exception.
				codeBuilder.last().appendln("        if (" + fieldGetterMethodName(field) + "() != null) {");
				codeBuilder.last().appendln("            " + fieldGetterMethodName(field) + "().syncFieldBitmask();");				
				codeBuilder.last().appendln("        }");				
			}
			
			// embedded entity arrays too
			else if(
				fieldType instanceof AdmEntityArray
			) {
				codeBuilder.newCodeSegment();
				// The local variable name comes from the field, so several entity-array fields can
				// each declare their iterator in the same generated method without a name clash.
				// Null elements are skipped.
				codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<" + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + "> " + fieldValueVarName(field) + "Values = " + getEntityArrayFieldIteratorMethodForSyncFieldBitmask(field) + ";");
				codeBuilder.last().appendln("        while(" + fieldValueVarName(field) + "Values.hasNext()) {");
				codeBuilder.last().appendln("            final " + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + " v = " + fieldValueVarName(field) + "Values.next();");
				codeBuilder.last().appendln("            if (v != null) {");
				codeBuilder.last().appendln("                v.syncFieldBitmask();");
				codeBuilder.last().appendln("            }");
				codeBuilder.last().appendln("        }");				
			}
		}
		codeBuilder.last().appendln("    }");
	}
	
	/**
	 * Generate JSON deserialization bitmask desync method.
	 * 
	 * @param codeBuilder
	 */
	final void writeJsonDeserializeBitmaskDesyncMethod(
			AdmFactoryType type,
			List<AdmField> fields,
			AdmSourceCodeBuilder codeBuilder
	) {
		codeBuilder.last().appendln("    final public void desyncFieldBitmask() {");
		for(
			final Iterator<AdmField> fieldIterator = fields.iterator();
			fieldIterator.hasNext();
		) {
			final AdmField field = fieldIterator.next();
			final AdmType fieldType = field.getType();
			if(fieldType instanceof AdmPrimitive) {
				codeBuilder.newCodeSegment();
				// A clear bit means the primitive was absent when the bitmask was filled, so the
				// field is reset with its clearer. A primitive whose bit is set keeps whatever
				// value it currently holds.
				codeBuilder.last().appendln("        if ((_fieldBitmask[" + (field.getIndex() >> 6)  + "] & (1L << " + (field.getIndex() & (64-1)) + ")) == 0) {");
				codeBuilder.last().appendln("            " + fieldClearerMethodName(field) + "();");				
				codeBuilder.last().appendln("        }");
			}

			// desync bitmask for embedded entities
			else if(
				fieldType instanceof AdmEntity
				&& ((AdmEntity)fieldType).isEmbedded()
			) {
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln("        if (" + fieldGetterMethodName(field) + "() != null) {");
				codeBuilder.last().appendln("            " + fieldGetterMethodName(field) + "().desyncFieldBitmask();");				
				codeBuilder.last().appendln("        }");				
			}
			
			// embedded entity arrays too
			else if(
				fieldType instanceof AdmEntityArray
			) {
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<" + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + "> " + fieldValueVarName(field) + "Values = " + getEntityArrayFieldIteratorMethodForDesyncFieldBitmask(field) + ";");
				codeBuilder.last().appendln("        while(" + fieldValueVarName(field) + "Values.hasNext()) {");
				codeBuilder.last().appendln("            final " + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + " v = " + fieldValueVarName(field) + "Values.next();");
				codeBuilder.last().appendln("            if (v != null) {");
				codeBuilder.last().appendln("                v.desyncFieldBitmask();");
				codeBuilder.last().appendln("            }");
				codeBuilder.last().appendln("        }");				
			}
		}
		codeBuilder.last().appendln("    }");
	}

	
	/**
	 * Generate read only entry point.
	 * 
	 * @param codeBuilder
	 */
	final void writeSetAsReadOnlyMethod(
		AdmScopedType type,
		List<AdmField> fields,
		AdmSourceCodeBuilder codeBuilder
	) {
		codeBuilder.newCodeSegment();
		// The type must be either a collection or an entity, since anything else fails the cast.
		// Embedded entities do not override and instead set their own readOnly flag; all others
		// chain to super.
		if(
			type instanceof AdmCollection
			|| !((AdmEntity)type).isEmbedded()
		) {
			codeBuilder.last().appendln("    @Override");
		}
		
		codeBuilder.last().appendln("    final public void setAsReadOnly() {");
		if(
			!(type instanceof AdmCollection)
			&& ((AdmEntity)type).isEmbedded()
		) {			
			codeBuilder.last().appendln("        readOnly = true;");
		}
		else {
			codeBuilder.last().appendln("        super.setAsReadOnly();");
		}
		
		for(
			final Iterator<AdmField> fieldIterator = fields.iterator();
			fieldIterator.hasNext();
		) {
			final AdmField field = fieldIterator.next();
			final AdmType fieldType = field.getType();
			
			// collections and standalone entities are skipped here.
			if(
				fieldType instanceof AdmCollection
				|| (
					fieldType instanceof AdmEntity
					&& !((AdmEntity)fieldType).isEmbedded()
				)
			) {
				continue;
			}

			// if the field is an embedded entity we set it as read only at this point.
			else if(
				fieldType instanceof AdmEntity
				&& ((AdmEntity)fieldType).isEmbedded()
			) {
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln("        if (" + fieldGetterMethodName(field) + "() != null) {");
				codeBuilder.last().appendln("            " + fieldGetterMethodName(field) + "().setAsReadOnly();");				
				codeBuilder.last().appendln("        }");				
			}
			
			// embedded entity arrays too
			else if(
				fieldType instanceof AdmEntityArray
			) {
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<" + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + "> " + fieldValueVarName(field) + "Values = " + getEntityArrayFieldIteratorMethodForSetAsReadOnly(field) + ";");
				codeBuilder.last().appendln("        while(" + fieldValueVarName(field) + "Values.hasNext()) {");
				codeBuilder.last().appendln("            final " + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + " v = " + fieldValueVarName(field) + "Values.next();");
				codeBuilder.last().appendln("            if (v != null) {");
				codeBuilder.last().appendln("                v.setAsReadOnly();");
				codeBuilder.last().appendln("            }");
				codeBuilder.last().appendln("        }");				
			}
		}
		
		codeBuilder.last().appendln("    }");
	}
	
}

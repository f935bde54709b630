package com.prilavia.adm;
import com.prilavia.util.UtlText;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class AdmGenerator {

	protected void writeFieldFluentMethods(AdmEntity entity, AdmField field, AdmSourceCodeBuilder codeBuilder) {
		final String finalModifier = fieldAccessorFinalModifier(entity);
		// Fields whose name starts with "xRog" get neither fluent overload. Everything else is
		// generated only when the entity enables fluent setters.
		if (entity.getGenerateFluentSetters() && !field.getName().startsWith("xRog")) {
			// The blank line goes in its own segment. The javadoc writer opens a fresh segment, so
			// the annotation and method lines below land in the javadoc's segment, not this one.
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeJavadocFieldFluentSetterComment("    ", field, codeBuilder);
    		// JsonIgnore keeps Jackson from treating the fluent method as a bean property during
    		// introspection.
    		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
    		// The return type is the entity's own templated type, which is what lets calls chain,
    		// and the parameter uses the templated primitive type name. The body delegates to the
    		// plain setter, so that setter's checks and side effects all apply.
    		codeBuilder.last().appendln("    " + finalModifier + "public " + entity.getTemplatedJavaTypeName() + " " + fieldFluentSetterMethodName(field) + "(final " + field.getType().getTemplatedPrimitiveTypeName() + " val) {");
    		codeBuilder.last().appendln("        " + fieldSetterMethodName(field) + "(val);");
    		codeBuilder.last().appendln("        return this;");
    		codeBuilder.last().appendln("    }");

    		// Write from-based field fluent methods
    		if (field.getType() instanceof AdmPrimitive) {
    			final AdmPrimitive.Type primitiveType = ((AdmPrimitive)field.getType()).getType();
    			if (primitiveType.hasRawValue()) {
    				// Both overloads share one method name. This one compiles only because the raw
    				// value type differs from the templated primitive type used by the first.
    				final String rawType = "%{" + primitiveType.getRawValueType() + "}";
    				codeBuilder.newCodeSegment();
    				codeBuilder.last().appendln();
    				writeJavadocFieldFluentSetterComment("    ", field, codeBuilder);
    	    		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
    	    		codeBuilder.last().appendln("    " + finalModifier + "public " + entity.getTemplatedJavaTypeName() + " " + fieldFluentSetterMethodName(field) + "(final " + rawType + " val) {");
    	    		codeBuilder.last().appendln("        " + fieldSetterFromMethodName(field) + "(val);");
    	    		codeBuilder.last().appendln("        return this;");
    	    		codeBuilder.last().appendln("    }");
    			}
    		}
		}
	}

	public static void writeJavadocTypeComment(String indent, AdmDocumentedType element, AdmSourceCodeBuilder codeBuilder) {
		final AdmDocumentation doc = element.getDocumentation();
		final AdmDeprecation deprecation = element.getDeprecation();
		codeBuilder.last().append(indent).append("/**");
		codeBuilder.last().appendln();
		if (doc != null) {
			doc.writeJavadocComment(codeBuilder, indent, null, false);
		} else {
			codeBuilder.last().append(indent).append(" * The '").append(element.getName()).append("' type.").appendln();
		}
		if (deprecation != null) {
		    deprecation.writeJavadocDeprecationTag(codeBuilder, indent);
		}

		// Entity summary: a details table, then a field table when the entity has any fields.
		if (element instanceof AdmEntity) {
			final AdmEntity entityType = (AdmEntity)element;
			final Map<String,AdmField> fields = entityType.fields();

			codeBuilder.last().append(indent).append(" * <h3>ADM Details</h3>").appendln();
			codeBuilder.last().append(indent).append(" * <table border=\"0\" cellpadding=\"3\" cellspacing=\"0\"><tbody>").appendln();
			// The message check comes first, so an entity that is both a message and embedded is
			// labelled "Message".
			codeBuilder.last().append(indent).append(" *   <tr><td>").append("ADM Type").append("</td><td>").append(entityType.isMessage() ? "Message" : (entityType.isEmbedded() ? "Embedded Entity" : "Entity")).append("</td></tr>").appendln();
			// The factory is dereferenced without a null check, so every entity reaching here must
			// have one.
			codeBuilder.last().append(indent).append(" *   <tr><td>").append("Factory").append("</td><td>").append(entityType.getFactory().getName()).append("</td></tr>").appendln();
			codeBuilder.last().append(indent).append(" * </tbody></table>").appendln();

			// A null or empty field map produces no field table, only the details table above.
			if (fields != null && !fields.isEmpty()) {
				// Copies into a TreeMap so rows come out ordered by map key, whatever order the
				// entity's map uses. For example, keys "zeta" and "alpha" produce the "alpha" row
				// first.
				final TreeMap<String,AdmField> sortedFields = new TreeMap<String,AdmField>();
				sortedFields.putAll(fields);
				codeBuilder.last().append(indent).append(" * <table border=\"1\" width=\"100%\" cellpadding=\"3\" cellspacing=\"0\"><tbody>").appendln();
				codeBuilder.last().append(indent).append(" *   <tr class=\"TableHeadingColor\">").appendln();
				codeBuilder.last().append(indent).append(" *     <th align=\"left\" colspan=\"2\"><font size=\"+1\">").appendln();
				codeBuilder.last().append(indent).append(" *     <b>ADM Field Summary</b></font></th>").appendln();
				codeBuilder.last().append(indent).append(" *    </tr>").appendln();
				codeBuilder.last().append(indent).append(" * </tbody></table>").appendln();
				codeBuilder.last().append(indent).append(" * <table border=\"1\" width=\"100%\" cellpadding=\"3\" cellspacing=\"0\"><tbody>").appendln();
				codeBuilder.last().append(indent).append(" *   <tr class=\"TableSubHeadingColor\">").appendln();
				codeBuilder.last().append(indent).append(" *     <th>Field</th>").appendln();
				codeBuilder.last().append(indent).append(" *     <th>Type</th>").appendln();
				codeBuilder.last().append(indent).append(" *     <th>Id</th>").appendln();
				codeBuilder.last().append(indent).append(" *     <th>Description</th>").appendln();
				codeBuilder.last().append(indent).append(" *   </tr>").appendln();
				for (final Map.Entry<String, AdmField> fieldEntry : sortedFields.entrySet()) {
        			final AdmField field = fieldEntry.getValue();
					final AdmType fieldType = field.getType();
					codeBuilder.last().append(indent).append(" *   <tr >").appendln();
					codeBuilder.last().append(indent).append(" *     <td>").append(field.getName()).append("</td>").appendln();
					// Only scoped types in the entity's own namespace are rendered as links. Every
					// other type is printed as a plain name, so javadoc never has to resolve it.
					if (fieldType instanceof AdmScopedType && ((AdmScopedType)fieldType).getNamespace().equals(entityType.getNamespace())) {
						String typeName = fieldType.getName();
						final String typeDisplayName = fieldType.getName();
						// For arrays the link target is built from the component type plus "[]",
						// while the label keeps the field type's own name. A component "Order"
						// therefore gives a target "Order[]".
						if (fieldType.isArray()) {
							typeName = ((AdmArray)fieldType).getComponentType().getName();
							typeName = typeName + "[]";
						}
						codeBuilder.last().append(indent).append(" *     <td>{@link ").append(typeName).append(" ").append(typeDisplayName).append("}</td>").appendln();
					} else {
						codeBuilder.last().append(indent).append(" *     <td>").append(fieldType.getName()).append("</td>").appendln();
					}

					codeBuilder.last().append(indent).append(" *     <td>").append(field.getId()).append("</td>").appendln();
					final AdmDocumentation fieldDoc = field.getDocumentation();
					if (fieldDoc != null) {
						codeBuilder.last().append(indent).append(" *     <td>").appendln();
						// The field's HTML is written with a fixed " *" prefix rather than the
						// indent argument.
						fieldDoc.writeHtml(codeBuilder, " *           ", null, false);
						codeBuilder.last().append(indent).append(" *     </td>").appendln();
					}
					else {
						codeBuilder.last().append(indent).append(" *         <td><i>No doc provided.</i></td>").appendln();
					}
					codeBuilder.last().append(indent).append(" *   </tr>").appendln();
				}
				codeBuilder.last().append(indent).append(" * </tbody></table>").appendln();
			}
		}

		// Factory summary: a table of its message types. Other factory types are not listed.
		if (element instanceof AdmFactory) {
			final AdmFactory factoryType = (AdmFactory)element;

			// Keyed by name in a TreeMap, so rows are sorted by name. If two messages share a
			// name, the later one replaces the earlier.
			final Map<String,AdmMessage> messages = new TreeMap<String,AdmMessage>();
			final Map<String,AdmEntity> entities = new TreeMap<String,AdmEntity>();
			for (final Iterator<AdmFactoryType> types = factoryType.typeIterator(); types.hasNext(); ) {
				final AdmFactoryType type = types.next();
				if (type instanceof AdmMessage) {
					messages.put(type.getName(), (AdmMessage)type);
				}
			}
			// A factory with no messages emits no message table.
			if (!messages.isEmpty()) {
				codeBuilder.last().append(indent).append(" * <table border=\"1\" width=\"100%\" cellpadding=\"3\" cellspacing=\"0\"><tbody>").appendln();
				codeBuilder.last().append(indent).append(" *   <tr class=\"TableHeadingColor\">").appendln();
				codeBuilder.last().append(indent).append(" *     <th align=\"left\" colspan=\"2\"><font size=\"+1\">").appendln();
				codeBuilder.last().append(indent).append(" *     <b>ADM Message Summary</b></font></th>").appendln();
				codeBuilder.last().append(indent).append(" *    </tr>").appendln();
				codeBuilder.last().append(indent).append(" * </tbody></table>").appendln();
				codeBuilder.last().append(indent).append(" * <table border=\"1\" width=\"100%\" cellpadding=\"3\" cellspacing=\"0\"><tbody>").appendln();
				codeBuilder.last().append(indent).append(" *   <tr class=\"TableSubHeadingColor\">").appendln();
				codeBuilder.last().append(indent).append(" *     <th>Type</th>").appendln();
				codeBuilder.last().append(indent).append(" *     <th>Id</th>").appendln();
				codeBuilder.last().append(indent).append(" *     <th>Description</th>").appendln();
				codeBuilder.last().append(indent).append(" *   </tr>").appendln();
				for (final AdmMessage message : messages.values()) {
					codeBuilder.last().append(indent).append(" *   <tr >").appendln();
					codeBuilder.last().append(indent).append(" *     <td>{@link ").append(message.getName()).append("}</td>").appendln();
					codeBuilder.last().append(indent).append(" *     <td>").append(message.getId()).append("</td>").appendln();
					final AdmDocumentation fieldDoc = message.getDocumentation();
					if (fieldDoc != null) {
						codeBuilder.last().append(indent).append(" *     <td>").appendln();
						fieldDoc.writeHtml(codeBuilder, " *           ", null, false);
						codeBuilder.last().append(indent).append(" *     </td>").appendln();
					}
					else {
						codeBuilder.last().append(indent).append(" *         <td><i>No doc provided.</i></td>").appendln();
					}
					codeBuilder.last().append(indent).append(" *   </tr>").appendln();
				}
				codeBuilder.last().append(indent).append(" * </tbody></table>").appendln();
			}

			if (!entities.isEmpty()) {
				codeBuilder.last().append(indent).append(" * <table border=\"1\" width=\"100%\" cellpadding=\"3\" cellspacing=\"0\"><tbody>").appendln();
				codeBuilder.last().append(indent).append(" *   <tr class=\"TableHeadingColor\">").appendln();
				codeBuilder.last().append(indent).append(" *     <th align=\"left\" colspan=\"2\"><font size=\"+1\">").appendln();
				codeBuilder.last().append(indent).append(" *     <b>ADM Entity Summary</b></font></th>").appendln();
				codeBuilder.last().append(indent).append(" *    </tr>").appendln();
				codeBuilder.last().append(indent).append(" * </tbody></table>").appendln();
				codeBuilder.last().append(indent).append(" * <table border=\"1\" width=\"100%\" cellpadding=\"3\" cellspacing=\"0\"><tbody>").appendln();
				codeBuilder.last().append(indent).append(" *   <tr class=\"TableSubHeadingColor\">").appendln();
				codeBuilder.last().append(indent).append(" *     <th>Type</th>").appendln();
				codeBuilder.last().append(indent).append(" *     <th>Id</th>").appendln();
				codeBuilder.last().append(indent).append(" *     <th>Description</th>").appendln();
				codeBuilder.last().append(indent).append(" *   </tr>").appendln();
				for (final AdmMessage message : messages.values()) {
					codeBuilder.last().append(indent).append(" *   <tr >").appendln();
					codeBuilder.last().append(indent).append(" *     <td>{@link ").append(message.getName()).append("}</td>").appendln();
					codeBuilder.last().append(indent).append(" *     <td>").append(message.getId()).append("</td>").appendln();
					final AdmDocumentation fieldDoc = message.getDocumentation();
					if (fieldDoc != null) {
						codeBuilder.last().append(indent).append(" *     <td>").appendln();
						fieldDoc.writeHtml(codeBuilder, " *           ", null, false);
						codeBuilder.last().append(indent).append(" *     </td>").appendln();
					}
					else {
						codeBuilder.last().append(indent).append(" *         <td><i>No doc provided.</i></td>").appendln();
					}
					codeBuilder.last().append(indent).append(" *   </tr>").appendln();
				}
				codeBuilder.last().append(indent).append(" * </tbody></table>").appendln();
			}


		}
		// The comment is closed before @Deprecated is written, so the annotation sits between the
		// javadoc and the declaration it marks.
		codeBuilder.last().append(indent).append(" */");
		codeBuilder.last().appendln();
		if (deprecation != null) {
		    codeBuilder.last().append(indent).append("@Deprecated");
		    codeBuilder.last().appendln();
		}
	}

	/**
	 * Only writes documentation. The lend contract it describes, including not copying, not
	 * acquiring and not disposing the value, is a promise the generated implementation must keep.
	 */
	protected void writeJavadocFieldPrimitiveLenderComment(String indent, AdmField field, AdmSourceCodeBuilder codeBuilder) {
	    codeBuilder.last().append(indent).append("/**");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Lends the value of '" + field.getName() + "' to this object.");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * <p>");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * This method is equivalent to ").append(fieldSetterMethodName(field)).append(" except");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * that it allows this object to defer copying the value until this object is next serialized.");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * This means that the caller must not modify or dispose the value being passed in to this method.");
        codeBuilder.last().appendln();
        writeJavadocFieldDoc(indent, field, codeBuilder);
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * <h2>Usage Notes</h2>");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Note that implementations of this method are not strictly <i>required</i> to defer copying the value,");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * this method only provides the hint to this object that it may defer copy. The caller must ensure that the value");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * value is immutable and not disposed regardless.");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * <p>");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Note, also, that unlike lendXXX methods for embedded entities, this method does not attempt to acquire");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * or dispose of the value passed in even if the value is poolable.");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * ");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @param val The value to set.");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @throws %{java.lang.IllegalArgumentException} If the value is mutable.");
        codeBuilder.last().appendln();
        // The deprecation tag must be written inside the comment. The @Deprecated annotation below
        // goes after the closing marker.
        if (field.getDeprecation() != null) {
            field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
        }
        codeBuilder.last().append(indent).append(" */");
        codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            codeBuilder.last().append(indent).append("@Deprecated");
            codeBuilder.last().appendln();
        }
	}

	protected void writeJavadocFieldSetterComment(String indent, AdmField field, AdmSourceCodeBuilder codeBuilder) {

		codeBuilder.last().append(indent).append("/**");
		codeBuilder.last().appendln();
		codeBuilder.last().append(indent).append(" * Sets the value of '" + field.getName() + "'.");
		codeBuilder.last().appendln();
		writeJavadocFieldDoc(indent, field, codeBuilder);
		codeBuilder.last().append(indent).append(" * ");
		codeBuilder.last().appendln();
		codeBuilder.last().append(indent).append(" * @param val The value to set.");
		codeBuilder.last().appendln();
		if (field.getDeprecation() != null) {
		    field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
		}
		codeBuilder.last().append(indent).append(" */");
		codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            codeBuilder.last().append(indent).append("@Deprecated");
            codeBuilder.last().appendln();
        }
	}

	protected void writeJavadocFieldFluentSetterComment(String indent, AdmField field, AdmSourceCodeBuilder codeBuilder) {
	    // Starts a new segment, so callers must write the method that follows into
	    // codeBuilder.last() after this returns.
	    codeBuilder.newCodeSegment();
        codeBuilder.last().append(indent).append("/**");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Fluent setter for the value of '" + field.getName() + "'.");
        codeBuilder.last().appendln();
		codeBuilder.last().append(indent).append(" * <p>");
		codeBuilder.last().appendln();
		codeBuilder.last().append(indent).append(" * This call simply delegates to the corresponding setter method.");
		codeBuilder.last().appendln();
		codeBuilder.last().append(indent).append(" * <i>This method is intended for use in application test frameworks and is not recommended actual application code.</i>");
		codeBuilder.last().appendln();
		writeJavadocFieldDoc(indent, field, codeBuilder);
		codeBuilder.last().append(indent).append(" * ");
		codeBuilder.last().appendln();
		codeBuilder.last().append(indent).append(" * @param val The value to set.");
		codeBuilder.last().appendln();
        // The @see always names the setter taking the templated primitive type, even when this
        // comment heads the raw-value overload.
        codeBuilder.last().append(indent).append(" * @see #" + fieldSetterMethodName(field) + "(" + field.getType().getTemplatedPrimitiveTypeName() + ")");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @return This object for invocation chaining.");
        codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
        }
        codeBuilder.last().append(indent).append(" */");
        codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            codeBuilder.last().append(indent).append("@Deprecated");
            codeBuilder.last().appendln();
        }
	}

	protected void writeJavadocFieldGetterComment(String indent, AdmField field, boolean generateArrayGetterEmptyIfNull, AdmSourceCodeBuilder codeBuilder) {
		// brief is null when the field has no documentation, and it feeds the @return text below.
		final String brief = field.getDocumentation() == null ? null : field.getDocumentation().getBrief();
		codeBuilder.newCodeSegment();
		codeBuilder.last().append(indent).append("/**");
		codeBuilder.last().appendln();
		codeBuilder.last().append(indent).append(" * Gets the value of '" + field.getName() + "'.");
		codeBuilder.last().appendln();
		// The unset-array behaviour is stated only for array fields, and it depends on the
		// caller's generateArrayGetterEmptyIfNull flag.
		if (field.getType() instanceof AdmArray) {
			codeBuilder.last().append(indent).append(" * <p>");
			codeBuilder.last().appendln();
			if (generateArrayGetterEmptyIfNull) {
				codeBuilder.last().append(indent).append(" * If the field is not set this method will return an empty array.");
			} else {
				codeBuilder.last().append(indent).append(" * If the field is not set this method will return <code>null</code>.");
			}
			codeBuilder.last().appendln();
		}
		writeJavadocFieldDoc(indent, field, codeBuilder);
		codeBuilder.last().append(indent).append(" * ");
		codeBuilder.last().appendln();
		// Line breaks are removed from brief so the whole @return stays on one javadoc line. A
		// null or empty brief falls back to "The value of '<name>'".
		codeBuilder.last().append(indent).append(" * @return " + (UtlText.isNullOrEmpty(brief) ? "The value of '" + field.getName() + "'" : UtlText.removeLineBreaks(brief)));
		// For arrays the @return line is ended here and the unset note follows on its own line.
		// Non-array fields reach the final appendln with the @return line still open.
		if (field.getType() instanceof AdmArray) {
			codeBuilder.last().appendln();
			if (generateArrayGetterEmptyIfNull) {
				codeBuilder.last().append(indent).append(" *If the field is not set this method will return an empty array.");
			} else {
				codeBuilder.last().append(indent).append(" *If the field is not set this method will return <code>null</code>.");
			}
		}
		// Ends the @return line or the array note. It is needed on both paths before the
		// deprecation tag is written.
		codeBuilder.last().appendln();
		if (field.getDeprecation() != null) {
		    field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
		}
		codeBuilder.last().append(indent).append(" */");
		codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            codeBuilder.last().append(indent).append("@Deprecated");
            codeBuilder.last().appendln();
        }
	}
}

package com.prilavia.adm;

import com.prilavia.util.UtlText;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class AdmGenerator {

    protected void writeJavadocFieldGetterDefaultIfNotSetComment(final String indent, final AdmField field, final AdmSourceCodeBuilder codeBuilder) {
    	final String brief = field.getDocumentation() == null ? null : field.getDocumentation().getBrief();
    	
    	codeBuilder.newCodeSegment();
        codeBuilder.last().append(indent).append("/**"); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Gets the value of '" + field.getName() + "' or the provided value if the field is not set."); codeBuilder.last().appendln();
        writeJavadocFieldDoc(indent, field, codeBuilder);
        codeBuilder.last().append(indent).append(" * "); codeBuilder.last().appendln();
        // The parameter doc points at the generated checker method, because the default is
        // returned exactly when that method reports false.
        codeBuilder.last().append(indent).append(" * @param defaultIfNotSet The value to return if {@link #" + fieldCheckerMethodName(field) + "()} is <code>false</code>."); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * "); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @see #" + fieldGetterMethodName(field) + "()"); codeBuilder.last().appendln();
        // The brief is joined onto one line because the whole @return text is written as a single
        // Javadoc line. Without a brief, text built from the field name is used instead.
        codeBuilder.last().append(indent).append(" * @return " + (UtlText.isNullOrEmpty(brief) ? ("The value of '" + field.getName() + "'") : UtlText.removeLineBreaks(brief))); codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
        	field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
        }
        codeBuilder.last().append(indent).append(" */"); codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            codeBuilder.last().append(indent).append("@Deprecated"); codeBuilder.last().appendln();
        }
    }
    
    protected void writeJavadocFieldGetterOrThrowComment(final String indent, final AdmField field, final AdmSourceCodeBuilder codeBuilder) {
    	final String brief = field.getDocumentation() == null ? null : field.getDocumentation().getBrief();
    	
    	codeBuilder.newCodeSegment();
        codeBuilder.last().append(indent).append("/**"); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Gets the value of '" + field.getName() + "' or throws ERogFieldNotSetException if the field is not set."); codeBuilder.last().appendln();
        writeJavadocFieldDoc(indent, field, codeBuilder);
        codeBuilder.last().append(indent).append(" * "); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @see #" + fieldGetterMethodName(field) + "()"); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @return " + (UtlText.isNullOrEmpty(brief) ? ("The value of '" + field.getName() + "'") : UtlText.removeLineBreaks(brief))); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @throw ERogFieldNotSetException if the field is not set."); codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
        	field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
        }
        codeBuilder.last().append(indent).append(" */"); codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            codeBuilder.last().append(indent).append("@Deprecated"); codeBuilder.last().appendln();
        }
    }
    
    protected void writeJavadocFieldGetterEmptyIfNullComment(final String indent, final AdmScopedType container, final AdmField field, final boolean generateArrayGetterEmptyIfNull, final AdmSourceCodeBuilder codeBuilder) {
    	final String brief = field.getDocumentation() == null ? null : field.getDocumentation().getBrief();
    	
    	codeBuilder.newCodeSegment();
        codeBuilder.last().append(indent).append("/**"); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Gets the value of '" + field.getName() + "' or an empty array if the value is <code>null</code> or not set."); codeBuilder.last().appendln();
        writeJavadocFieldDoc(indent, field, codeBuilder);
        codeBuilder.last().append(indent).append(" * "); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @see #" + fieldGetterMethodName(field) + "()"); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @return " + (UtlText.isNullOrEmpty(brief) ? ("The value of '" + field.getName() + "'") : UtlText.removeLineBreaks(brief))  + " or an empty array if <code>null</code> if not set."); codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
        	field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
        }
        codeBuilder.last().append(indent).append(" */"); codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            codeBuilder.last().append(indent).append("@Deprecated"); codeBuilder.last().appendln();
        }
    }
    
    protected void writeJavadocFieldClearerComment(final String indent, final AdmField field, final AdmSourceCodeBuilder codeBuilder) {
    	codeBuilder.newCodeSegment();
        codeBuilder.last().append(indent).append("/**"); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Clears the value of '" + field.getName() + "'."); codeBuilder.last().appendln();
        writeJavadocFieldDoc(indent, field, codeBuilder);
        codeBuilder.last().append(indent).append(" * "); codeBuilder.last().appendln();
        // The @see target includes the setter's parameter type so that the link resolves to a
        // single overload.
        codeBuilder.last().append(indent).append(" * @see #").append(fieldSetterMethodName(field)).append("(").append(field.getType().getTemplatedPrimitiveTypeName()).append(")" ); codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
        	field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
        }
        codeBuilder.last().append(indent).append(" */"); codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            codeBuilder.last().append(indent).append("@Deprecated"); codeBuilder.last().appendln();
        }
    }
    
    protected void writeJavadocFieldCheckerComment(final String indent, final AdmField field, final AdmSourceCodeBuilder codeBuilder) {
    	codeBuilder.newCodeSegment();
        codeBuilder.last().append(indent).append("/**"); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Checks for the presence of '" + field.getName() + "'."); codeBuilder.last().appendln();
        writeJavadocFieldDoc(indent, field, codeBuilder);
        codeBuilder.last().append(indent).append(" * "); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @see #" + fieldGetterMethodName(field) + "()"); codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
        	field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
        }
        codeBuilder.last().append(indent).append(" */"); codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            codeBuilder.last().append(indent).append("@Deprecated"); codeBuilder.last().appendln();
        }
    }
    
    protected void writeJavadocFieldIdComment(final String indent, final AdmField field, final AdmSourceCodeBuilder codeBuilder) {
        // Unlike the other field comment writers, this one does not start a new code segment. It
        // appends to whatever segment is currently last.
        codeBuilder.last().append(indent).append("/**"); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Get the field id for '" + field.getName() + "'"); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @see #" + fieldGetterMethodName(field) + "()"); codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
        	field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
        }
        codeBuilder.last().append(indent).append(" */"); codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            codeBuilder.last().append(indent).append("@Deprecated"); codeBuilder.last().appendln();
        }
    }

    /**
     * Does nothing for fields that are not deprecated. The same holds for writeDeprecationTag
     * below.
     */
    protected void writeDeprecationComment(final String indent, final AdmField field, final AdmSourceCodeBuilder codeBuilder) {
    	if (field.isDeprecated()) {
    		field.getDeprecation().writeMethodDeprecationComment(indent, codeBuilder);
    	}
    }
    
    protected void writeDeprecationTag(final String indent, final AdmField field, final AdmSourceCodeBuilder codeBuilder) {
    	if (field.isDeprecated()) {
    		field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
    	}
    }
    
    protected void writeDeprecationCloseTag(final String indent, final AdmField field,  final AdmSourceCodeBuilder codeBuilder) {
    	if (field.isDeprecated()) {
            field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
        	codeBuilder.last().append(indent); codeBuilder.last().appendln("*/");			
            codeBuilder.last().append(indent); codeBuilder.last().appendln("@Deprecated");    		
    	} else {
			codeBuilder.last().append(indent); codeBuilder.last().appendln("*/");    		
    	}
    }
    
    /**
     * The field's own documentation is written first. Semantic-type documentation follows,
     * separated by a "<p>" line, and only when the semantic type has documentation.
     */
    protected void writeJavadocFieldDoc(final String indent, final AdmField field, final AdmSourceCodeBuilder codeBuilder) {
    	if (field.getDocumentation() != null) {
    		field.getDocumentation().writeJavadocComment(codeBuilder, indent, "Field Description", true);
    	} 
    	
    	if (field.getSemanticType() != null && field.getSemanticType().getDocumentation() != null) {
            codeBuilder.last().append(indent).append(" * <p>");
            codeBuilder.last().appendln(); 
            field.getSemanticType().getDocumentation().writeJavadocComment(codeBuilder, indent, "Field Type Semantics", true);
    	}
    }    	
    
    private static DateFormat shortDateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
    
    protected static void writeAdmGeneratedAnnotations(Class<?> generatorClass, AdmEncodingType encoding, AdmModel model, AdmSourceCodeBuilder codeBuilder) {
		// A single Date feeds both annotations, so both record the same instant. The first uses
		// Date.toString() and the second uses the locale-dependent short date-time format.
		Date date = new Date();
		codeBuilder.last().appendln("@%{javax.annotation.Generated}(value=\"" + generatorClass.getName() + "\", date=\"" + date.toString() + "\")");        				            				
		// The encoding and buildInfo attributes are omitted entirely when null rather than written
		// as empty strings. compatLevel is a fixed literal, not derived from the model.
		codeBuilder.last().appendln(new StringBuilder()
				.append("@%{com.prilavia.adm.runtime.annotations.AdmGenerated}(")
				.append(encoding != null ? "encoding=\"" + encoding + "\", " : "")
				.append("compatLevel=\"").append("4.1.0").append("\"")
				.append(", admVersion=\"").append(AdmModel.getAdmVersion()).append("\"")
				.append(", date=\"").append(shortDateFormat.format(date)).append("\"")
				.append(model.getBuildInfo() != null ? ", buildInfo=\"" + model.getBuildInfo() + "\"" : "")
				.append(")")
				.toString()
		);				
    }

    /**
     * The factory is referenced as a class literal by its full name, so the generated code depends
     * on that class at compile time.
     */
    protected static void writeFactoryTypeInfoAnnotation(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln(new StringBuilder()
				.append("@%{com.prilavia.adm.runtime.annotations.AdmFactoryInfo}(")
				.append("factoryClass = ").append(type.getFactory().getFullName()).append(".class").append(", ")
				.append("vfid = ").append(type.getFactory().calcFactoryId()).append(", ")
				.append("ofid = ").append(type.getFactory().calcFactoryId()).append(", ")
				.append("typeId = ").append(type.getId()).append(")")
				.toString()
		);				        	        		
    }

    /**
     * Writes one annotation line that fixes the JSON property order to the order of the given
     * list.
     */
    protected static void writeJsonPropertyOrderAnnotation(final AdmEntity entity, final List<AdmField> fields, boolean addTypeField, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().append("@%{com.fasterxml.jackson.annotation.JsonPropertyOrder}({");

        // add type unless embedded or not requested
        if (!entity.isEmbedded() && addTypeField) {
            // The type entry always comes first in the order. It is left out for embedded entities
            // or when the caller passes addTypeField as false.
            codeBuilder.last().append("\"xRogType\"");
        }

        final Iterator<AdmField> fieldIterator = fields.iterator();

        // handle empty entities
        if (fieldIterator.hasNext()) {

            // add comma after the type entry
            if (!entity.isEmbedded() && addTypeField) {
                // The separator after the type entry is written only when at least one field
                // follows. With no fields the result is ({"xRogType"}), or ({}) for embedded
                // entities or when no type field is requested.
                codeBuilder.last().append(",");
            }

            while (fieldIterator.hasNext()) {
                AdmField field = fieldIterator.next();

                // skip fields named xRogType
                if (!field.getName().equals("xRogType")) {

                    // The comma is decided by whether any field follows, so each entry except the
                    // last is followed by a separator. Names equal to "xRogType" are skipped so
                    // the type entry never appears twice.
                    codeBuilder.last().append(("\"" + field.getName() + "\"" + (fieldIterator.hasNext() ? "," : "")));
                }
            }
        }

        codeBuilder.last().appendln("})");
    }

    protected static void writeJsonPropertyOrderAnnotation(final AdmEntity entity, final List<AdmField> fields, final AdmSourceCodeBuilder codeBuilder) {
        // This overload always asks for the type entry.
        writeJsonPropertyOrderAnnotation(entity, fields, true, codeBuilder);
    }
}

package com.prilavia.adm;

import com.prilavia.util.UtlText;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class AdmGenerator {

    /**
     * Helper methods to write common javadoc elements
     */
    protected void writeJavadocFieldSetterComment(String indent, AdmField field, AdmSourceCodeBuilder codeBuilder) {
        // Writes into the current segment without starting a new one, so the caller decides where
        // this block is placed relative to the code around it.
        codeBuilder.last().append(indent).append("/**");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Sets the value of '" + field.getName() + "'");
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
        // The annotation goes after the close so that it applies to the setter that comes next
        // rather than ending up inside the comment.
        if (field.getDeprecation() != null) {
            codeBuilder.last().append(indent).append("@Deprecated");
            codeBuilder.last().appendln();
        }
    }

    protected void writeJavadocFieldFluentSetterComment(String indent, AdmField field, AdmSourceCodeBuilder codeBuilder) {
        // Add fluent setter helper for testing
        codeBuilder.newCodeSegment();
        codeBuilder.last().append(indent).append("/**");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Fluent setter for the value of '" + field.getName() + "'.");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * <p>");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * This call simply delegates to the corresponding setter method.");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent)
                .append(" * <i>This method is intended for use in application test frameworks and is not recommended actual application code.</i>");
        codeBuilder.last().appendln();
        writeJavadocFieldDoc(indent, field, codeBuilder);
        codeBuilder.last().append(indent).append(" * ");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @param val The value to set.");
        codeBuilder.last().appendln();
        // The @see target uses the templated primitive type name so that the link matches the
        // setter's parameter type.
        codeBuilder.last().append(indent)
                .append(" * @see #" + fieldSetterMethodName(field) + "(" + field.getType().getTemplatedPrimitiveTypeName()
                + ")");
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

    protected void writeJavadocFieldGetterComment(String indent, AdmField field,
            boolean generateArrayGetterEmptyIfNull, AdmSourceCodeBuilder codeBuilder) {
        // A null documentation object and an empty brief both fall back to "The value of '<name>'"
        // in the @return line.
        String brief = field.getDocumentation() == null ? null : field.getDocumentation().getBrief();
        codeBuilder.newCodeSegment();
        codeBuilder.last().append(indent).append("/**");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Gets the value of '" + field.getName() + "'");
        codeBuilder.last().appendln();
        // Only array-typed fields get the null versus empty-array note. It is written once in the
        // body and again after the @return text.
        if (field.getType() instanceof AdmArray) {
            codeBuilder.last().append(indent).append(" * <p>");
            codeBuilder.last().appendln();
            if (generateArrayGetterEmptyIfNull) {
                codeBuilder.last().append(indent)
                        .append(" * If the field is not set this method will return an empty array.");
            } else {
                codeBuilder.last().append(indent)
                        .append(" * If the field is not set this method will return <code>null</code>.");
            }
            codeBuilder.last().appendln();
        }
        writeJavadocFieldDoc(indent, field, codeBuilder);
        codeBuilder.last().append(indent).append(" * ");
        codeBuilder.last().appendln();
        // Line breaks are stripped from the brief because the @return text is written as a single
        // line.
        codeBuilder.last().append(indent)
                .append(" * @return "
                        + (UtlText.isNullOrEmpty(brief) ? "The value of '" + field.getName() + "'"
                                : UtlText.removeLineBreaks(brief)));
        if (field.getType() instanceof AdmArray) {
            // This ends the @return line before the array note, so the note sits on its own line
            // under the tag.
            codeBuilder.last().appendln();
            if (generateArrayGetterEmptyIfNull) {
                codeBuilder.last().append(indent)
                        .append(" *If the field is not set this method will return an empty array.");
            } else {
                codeBuilder.last().append(indent)
                        .append(" *If the field is not set this method will return <code>null</code>.");
            }
        }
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

    protected void writeJavadocFieldGetterDefaultIfNotSetComment(String indent, AdmField field,
            AdmSourceCodeBuilder codeBuilder) {
        String brief = field.getDocumentation() == null ? null : field.getDocumentation().getBrief();
        codeBuilder.newCodeSegment();
        codeBuilder.last().append(indent).append("/**");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent)
                .append(" * Gets the value of '" + field.getName() + "' or the provided value if the field is not set.");
        codeBuilder.last().appendln();
        writeJavadocFieldDoc(indent, field, codeBuilder);
        codeBuilder.last().append(indent).append(" * ");
        codeBuilder.last().appendln();
        // The link names the checker method, so the generated text ties the default value to that
        // presence check returning false.
        codeBuilder.last().append(indent)
                .append(" * @param defaultIfNotSet The value to return if {@link #" + fieldCheckerMethodName(field)
                        + "()} is <code>false</code>.");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * ");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @see #" + fieldGetterMethodName(field) + "()");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent)
                .append(" * @return "
                        + (UtlText.isNullOrEmpty(brief) ? "The value of '" + field.getName() + "'"
                                : UtlText.removeLineBreaks(brief)));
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

    protected void writeJavadocFieldGetterOrThrowComment(String indent, AdmField field,
            AdmSourceCodeBuilder codeBuilder) {
        String brief = field.getDocumentation() == null ? null : field.getDocumentation().getBrief();
        codeBuilder.newCodeSegment();
        codeBuilder.last().append(indent).append("/**");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent)
                .append(" * Gets the value of '" + field.getName() + "' or throws ERogFieldNotSetException if the field is not set.");
        codeBuilder.last().appendln();
        writeJavadocFieldDoc(indent, field, codeBuilder);
        codeBuilder.last().append(indent).append(" * ");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @see #" + fieldGetterMethodName(field) + "()");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent)
                .append(" * @return "
                        + (UtlText.isNullOrEmpty(brief) ? "The value of '" + field.getName() + "'"
                                : UtlText.removeLineBreaks(brief)));
        codeBuilder.last().appendln();
        // This tag is written after @return and before any deprecation tag.
        codeBuilder.last().append(indent).append(" * @throw ERogFieldNotSetException if the field is not set.");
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

    protected void writeJavadocFieldGetterEmptyIfNullComment(String indent, AdmScopedType container, AdmField field,
            boolean generateArrayGetterEmptyIfNull, AdmSourceCodeBuilder codeBuilder) {
        String brief = field.getDocumentation() == null ? null : field.getDocumentation().getBrief();
        codeBuilder.newCodeSegment();
        codeBuilder.last().append(indent).append("/**");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(
                " * Gets the value of '" + field.getName() + "' or an empty array if the value is <code>null</code> or not set.");
        codeBuilder.last().appendln();
        writeJavadocFieldDoc(indent, field, codeBuilder);
        codeBuilder.last().append(indent).append(" * ");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @see #" + fieldGetterMethodName(field) + "()");
        codeBuilder.last().appendln();
        // The suffix is appended to either the brief or the fallback text, so the @return line
        // always mentions the empty-array case.
        codeBuilder.last().append(indent)
                .append(" * @return "
                        + (UtlText.isNullOrEmpty(brief) ? "The value of '" + field.getName() + "'"
                                : UtlText.removeLineBreaks(brief))
                        + " or an empty array if <code>null</code> if not set.");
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

    protected void writeJavadocFieldClearerComment(String indent, AdmField field, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().append(indent).append("/**");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Clears the value of '" + field.getName() + "'");
        codeBuilder.last().appendln();
        writeJavadocFieldDoc(indent, field, codeBuilder);
        codeBuilder.last().append(indent).append(" * ");
        codeBuilder.last().appendln();
        // A chained append is used here, but the text is the same shape as the @see lines built by
        // concatenation elsewhere.
        codeBuilder.last().append(indent).append(" * @see #").append(fieldSetterMethodName(field)).append("(")
                .append(field.getType().getTemplatedPrimitiveTypeName()).append(")");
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

    protected void writeJavadocFieldCheckerComment(String indent, AdmField field, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().append(indent).append("/**");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Checks for the presence of '" + field.getName() + "'");
        codeBuilder.last().appendln();
        writeJavadocFieldDoc(indent, field, codeBuilder);
        codeBuilder.last().append(indent).append(" * ");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @see #" + fieldGetterMethodName(field) + "()");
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

    /**
     * Like the setter comment, this writes into the current segment rather than starting a new
     * one.
     */
    protected void writeJavadocFieldIdComment(String indent, AdmField field, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().append(indent).append("/**");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Get the field id for '" + field.getName() + "'");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * <p>");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * This method can be used to set field interests.");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * ");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @see #" + fieldGetterMethodName(field) + "()");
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

    protected void writeDeprecationComment(String indent, AdmField field, AdmSourceCodeBuilder codeBuilder) {
        // Presence is tested through isDeprecated here, while the Javadoc writers above test
        // getDeprecation for null.
        if (field.isDeprecated()) {
            field.getDeprecation().writeMethodDeprecationComment(indent, codeBuilder);
        }
    }

    protected void writeDeprecationTag(String indent, AdmField field, AdmSourceCodeBuilder codeBuilder) {
        if (field.isDeprecated()) {
            field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
        }
    }

    protected void writeDeprecationCloseTag(String indent, AdmField field, AdmSourceCodeBuilder codeBuilder) {
        if (field.isDeprecated()) {
            field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);

            codeBuilder.last().append(indent);
            codeBuilder.last().appendln("*/");
            codeBuilder.last().append(indent);
            codeBuilder.last().appendln("@Deprecated");
        } else {
            codeBuilder.last().append(indent);
            codeBuilder.last().appendln("*/");
        }
    }

    protected void writeJavadocFieldDoc(String indent, AdmField field, AdmSourceCodeBuilder codeBuilder) {
        // The documentation is written with a fixed four-space indent, and the indent argument is
        // not used here.
        if (field.getDocumentation() != null) {
            field.getDocumentation().writeJavadocComment(codeBuilder, "    ", "Field Description", true);
        }

        // This section is written only when the semantic type exists and has its own
        // documentation. A "<p>" separates it from the field description.
        if (field.getSemanticType() != null && field.getSemanticType().getDocumentation() != null) {
            codeBuilder.last().append("     * <p>");
            codeBuilder.last().appendln();
            field.getSemanticType().getDocumentation().writeJavadocComment(codeBuilder, "    ", "Field Type Semantics", true);
        }
    }

    /**
     * Built with the JVM default locale when the class loads, so the short date text in the
     * annotations follows that locale.
     */
    private static DateFormat shortDateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

    protected static void writeAdmGeneratedAnnotations(Class<?> generatorClass, AdmEncodingType encoding,
            AdmModel model, AdmSourceCodeBuilder codeBuilder) {
        // A single Date is shared by both annotations so their timestamps describe the same
        // instant. The Generated date uses Date.toString and the AdmGenerated date uses the short
        // format.
        Date date = new Date();
        codeBuilder.last().appendln("@%{javax.annotation.Generated}(value=\"" + generatorClass.getName() + "\", date=\""
                + date.toString() + "\")");
        codeBuilder
                .last()
                .appendln(
                        "@%{com.prilavia.adm.runtime.annotations.AdmGenerated}(" + (encoding != null ? "encoding=\"" + encoding
                                + "\", " : "") + "compatLevel=\"" + "3.4.0"
                                + "\"" + ", admVersion=\"" + AdmModel.getAdmVersion() + "\"" + ", date=\""
                                + shortDateFormat.format(date) + "\"" + (model.getBuildInfo() != null ? ", buildInfo=\""
                                        + model.getBuildInfo() + "\"" : "") + ")");
    }

    protected static void writeFactoryTypeInfoAnnotation(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        // vfid and ofid are both filled from calcFactoryId, so they always carry the same value in
        // this annotation.
        codeBuilder.last().appendln("@%{com.prilavia.adm.runtime.annotations.AdmFactoryInfo}(" + "factoryClass = "
                + type.getFactory().getFullName() + ".class" + ", vfid = " + type.getFactory().calcFactoryId()
                + ", ofid = " + type.getFactory().calcFactoryId() + ", typeId = " + type.getId() + ")");
    }

    protected static void writeJsonPropertyOrderAnnotation(AdmEntity entity, List<AdmField> fields,
            AdmSourceCodeBuilder codeBuilder) {
        // For a non-embedded entity the output is {"xRogType","a","b"} for fields a and b. An
        // embedded entity with no fields gives {}.
        codeBuilder.last().append("@%{com.fasterxml.jackson.annotation.JsonPropertyOrder}({");
        // Non-embedded entities always list xRogType first, whether or not a field of that name
        // exists.
        if (!entity.isEmbedded()) {
            codeBuilder.last().append("\"xRogType\"");
        }
        Iterator<AdmField> fieldIterator = fields.iterator();
        if (fieldIterator.hasNext()) {
            // The comma after xRogType is written only when at least one field follows it.
            if (!entity.isEmbedded()) {
                codeBuilder.last().append(",");
            }
            while (fieldIterator.hasNext()) {
                final AdmField field = fieldIterator.next();
                // A field named xRogType is skipped so that the name is not listed twice. The
                // separator is decided by whether another field follows in the iterator.
                if (!field.getName().equals("xRogType")) {
                    codeBuilder.last().append("\"" + field.getName() + "\"" + (fieldIterator.hasNext() ? "," : ""));
                }
            }
        }
        codeBuilder.last().appendln("})");
    }
}

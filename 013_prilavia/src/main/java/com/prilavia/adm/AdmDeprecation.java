/*
 * Holds optional reason and since texts for a deprecated model element. It writes them into
 * generated Java source as a javadoc @deprecated tag line. It can also wrap that tag in a full
 * comment block followed by the @Deprecated annotation.
 */
package com.prilavia.adm;

import com.prilavia.util.UtlText;

/**
 * Models adm deprecation for a model element.
 */
public class AdmDeprecation extends AdmModelElement {

    private String reason;
    private String since;
    
    /**
     * Returns reason.   
     */
    public final String getReason() {
        return reason;
    }
    public final void  setReason(String reason) {
        this.reason = reason;
    }
   
    /**
     * Returns since.
     */
    public String getSince() {
        return since;
    }
    public void setSince(String since) {
        this.since = since;
    }

    /**
     * Writes an <code>@deprecated</code> javadoc tag.
     * @param codeBuilder
     * @param indent
     */
    public void writeJavadocDeprecationTag(AdmSourceCodeBuilder codeBuilder, String indent) {

        // Every piece is appended to the builder's last element, and the tag line begins with the
        // given indent.
        codeBuilder.last().append(indent).append(" * @deprecated ");

        if (getSince() != null) {
            codeBuilder.last().append("since ").append(getSince());
        }
        // Line breaks are removed so the reason stays on the tag's single line, and a null reason
        // writes a placeholder instead. With both texts null the line reads " * @deprecated  - No
        // Reason Given".
        if (getReason() != null) {
            codeBuilder.last().append(" - ").append(UtlText.removeLineBreaks(getReason()).trim());
        } else {
            codeBuilder.last().append(" - No Reason Given");
        }
        codeBuilder.last().appendln();
   
    }

    /**
     * Writes a method deprecation comment.
     * @param indent
     * @param codeBuilder
     */
    final void writeMethodDeprecationComment(String indent, AdmSourceCodeBuilder codeBuilder) {
        // Writes the opening marker, the tag, the closing marker and then the annotation, each on
        // its own line at the same indent. The annotation comes last so it sits directly above
        // whatever is written next.
        codeBuilder.last().append(indent).append("/**");
        codeBuilder.last().appendln();
        writeJavadocDeprecationTag(codeBuilder, indent);
        codeBuilder.last().append(indent).append(" */");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append("@Deprecated");
        codeBuilder.last().appendln();
    }

}

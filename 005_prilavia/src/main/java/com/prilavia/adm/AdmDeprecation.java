/*
 * Holds a deprecation's reason and since text and writes them into generated Java source as a
 * Javadoc @deprecated line, which can be wrapped in its own doc comment and followed by an
 * @Deprecated annotation.
 */
package com.prilavia.adm;

import com.prilavia.util.UtlText;

/**
 * Represent an Deprecation element in the dtdl specification
 * 
 *
 */
public class AdmDeprecation extends AdmModelElement {

	private String reason;

	private String since;

	/**
	 * @return the reason
	 */
	public final String getReason() {
		return reason;
	}

	/**
	 * @param reason the reason to set
	 */
	public final void setReason(final String reason) {
		this.reason = reason;
	}

	public String getSince() {
		return since;
	}

	public void setSince(String since) {
		this.since = since;
	}

	public void writeJavadocDeprecationTag(final AdmSourceCodeBuilder codeBuilder,final String indent) {
		codeBuilder.last().append(indent).append(" * @deprecated ");
		if (getSince() != null) {
			codeBuilder.last().append("since ").append(getSince());
		}
		if (getReason() != null) {
			codeBuilder.last().append(" - ").append(UtlText.removeLineBreaks(getReason()).trim());
			// A period is appended only if the reason has none anywhere: "Use X instead" ends with
			// a period, while "Moved in v2.0" is left as is.
			if (getReason().indexOf('.') == -1) {
				codeBuilder.last().append(".");
			}
		} else {
			codeBuilder.last().append(" - No Reason Given.");
		}
		codeBuilder.last().appendln();
	}
	
	/**
	 * Each emitted line ends with a line break.
	 */
	final void writeMethodDeprecationComment(final String indent, final AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().append(indent).append("/**");
		codeBuilder.last().appendln();
		writeJavadocDeprecationTag(codeBuilder,indent);
		codeBuilder.last().append(indent).append(" */");
		codeBuilder.last().appendln();
		codeBuilder.last().append(indent).append("@Deprecated");		
		codeBuilder.last().appendln();
	}

}

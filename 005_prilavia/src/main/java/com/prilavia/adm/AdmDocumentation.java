package com.prilavia.adm;

import com.prilavia.util.UtlText;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;

/**
 * Represents a {@link AdmModel} documentation element
 */
public class AdmDocumentation extends AdmModelElement {
	// brief
	private String brief;

	// full
	private String full;

	// model type -- helps render
	private String modelType;

	/**
	 * Creates a new {@link AdmDocumentation} element
	 *
	 * @param modelType Used to identify the type in toString().
	 */
	AdmDocumentation(final String modelType) {
		// modelType may be null, in which case toString() omits the prefix.
		super();
		this.modelType = modelType;
	}

	/**
	 * @return the description marked as "brief" in the &lt;Documentation&gt; element
	 */
	public final String getBrief() {
		return brief;
	}

	/**
	 * Sets the description marked as "brief" in the &lt;Documentation&gt; element
	 *
	 * @param brief The brief description to set
	 */
	public final void setBrief(final String brief) {
		this.brief = brief;
	}

	/**
	 * @return the description marked as "full" in the &lt;Documentation&gt; element
	 */
	public final String getFull() {
		return full;
	}

	/**
	 * Sets the description marked as "full" in the &lt;Documentation&gt; element
	 *
	 * @param full The documentation description to set
	 */
	public final void setFull(final String full) {
		this.full = full;
	}

	public void writeJavadocComment(final AdmSourceCodeBuilder codeBuilder, final String indent, final String headingText, final boolean newParagraph) {
		// Appending " * " to the indent makes every emitted line a javadoc comment line.
		writeHtml(codeBuilder, indent + " * ", headingText, newParagraph);
	}

	/**
	 * Write html for this description element
	 *
	 * @param codeBuilder Source code builder
	 * @param linePrefix The line prefix to use
	 * @param headingText The heading text to include, or null for no heading
	 * @param newParagraph Not used
	 */
	public void writeHtml(final AdmSourceCodeBuilder codeBuilder, final String linePrefix, final String headingText, final boolean newParagraph) {
		// When both texts are empty, "Undocumented." is written without a line break.
		if (UtlText.isNullOrEmpty(brief) && UtlText.isNullOrEmpty(full)) {
			codeBuilder.last().append(linePrefix).append("Undocumented.");
		} else {
			if (headingText != null) {
				codeBuilder.last().append(linePrefix).append("<h2>" + headingText + "</h2>");
				codeBuilder.last().appendln();
			}
			boolean summaryClosed = false;
			if (!UtlText.isNullOrEmpty(brief)) {
				// The brief text is flattened to one line with its first letter capitalised. A
				// period is added only if brief contains no '.' at all.
				codeBuilder.last().append(linePrefix).append(UtlText.toFirstLetterUppercase(UtlText.removeLineBreaks(brief)));
				if (brief.indexOf(".") == -1) {
					codeBuilder.last().append(".");
				}
				codeBuilder.last().appendln();
				summaryClosed = true;
			}
			if (!UtlText.isNullOrEmpty(full)) {
				if (!UtlText.isNullOrEmpty(brief)) {
					// The paragraph break is emitted only when both brief and full text are
					// present.
					codeBuilder.last().append(linePrefix).append("<p>");
					codeBuilder.last().appendln();
				}
				// Both the whole text and each line are trimmed, so the original indentation is
				// not preserved.
				BufferedReader reader = new BufferedReader(new StringReader(full.trim()));
				String line = null;
				try {
					while ((line = reader.readLine()) != null) {
						codeBuilder.last().append(linePrefix).append(line.trim());
						codeBuilder.last().appendln();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				// A period is added only when no brief was written and the full text contains no
				// '.'.
				if (!summaryClosed && full.indexOf('.') == -1) {
					codeBuilder.last().append(".");
				}
			}
		}
	}

	@Override
	public String toString() {
		// Returns an empty string when both texts are empty; the "Description:" header appears
		// only if either is present.
		StringBuilder writer = new StringBuilder();
		if (!UtlText.isNullOrEmpty(brief) || !UtlText.isNullOrEmpty(full)) {
			if (modelType != null) {
				writer.append(modelType).append(" ");
			}
			writer.append("Description:\n");
		}
		if (!UtlText.isNullOrEmpty(brief)) {
			writer.append(" " + UtlText.toFirstLetterUppercase(UtlText.removeLineBreaks(brief))).append("\n");
		}
		if (!UtlText.isNullOrEmpty(full)) {
			writer.append("\n");
			BufferedReader reader = new BufferedReader(new StringReader(full.trim()));
			String line = null;
			try {
				while ((line = reader.readLine()) != null) {
					writer.append(" ").append(line.trim());
					writer.append("\n");
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

		}

		return writer.toString();
	}

}

/*
 * Holds a brief and a full description for a model element of a named kind. It renders them either
 * as javadoc lines in generated source or as plain text. Both renderings skip empty parts and
 * strip line breaks from the brief, then capitalise its first letter. The full text is trimmed and
 * copied line by line, with each line trimmed again.
 */
package com.prilavia.adm;

import com.prilavia.util.UtlText;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;

public class AdmDocumentation extends AdmModelElement {

    private String brief;
    private String full;
    private String modelType;

    /**
     * The model type text is used only as a prefix in toString.
     */
    AdmDocumentation(String modelType) {
        this.modelType = modelType;
    }

    public final String getBrief() {
        return brief;
    }
    
    public final void setBrief(String brief) {
        this.brief = brief;
    }
    
    public final String getFull() {
        return full;
    }
    
    public final void setFull(String full) {
        this.full = full;
    }
   
    /**
     * Writes a javadoc comment for this documentation.
     * @param codeBuilder
     * @param indent
     * @param headingText The heading text.
     * @param newParagraph not used; a new paragraph ("<p>") is always inserted before the full comment
     */
    public void writeJavadocComment(AdmSourceCodeBuilder codeBuilder, String indent, String headingText, boolean newParagraph) {
        // Nothing is written, not even the heading, when both texts are null or empty. Only the
        // inner " * " lines are written, so the caller supplies the opening and closing markers.
        if (UtlText.isNullOrEmpty(brief) && UtlText.isNullOrEmpty(full)) { return; }
       
        if (headingText != null) {
            codeBuilder.last().append(indent).append(" * <h2>" + headingText + "</h2>");
            codeBuilder.last().appendln();
        }
        
        if (!UtlText.isNullOrEmpty(brief)) {
            codeBuilder.last().append(indent).append(" * ").append(UtlText.toFirstLetterUppercase(UtlText.removeLineBreaks(brief)));
            codeBuilder.last().appendln();
        }
        if (!UtlText.isNullOrEmpty(full)) {
            // The paragraph tag always separates the full text from the brief, whatever
            // newParagraph says.
            codeBuilder.last().append(indent).append(" * <p>");
            codeBuilder.last().appendln();
           
            // readLine splits on \n, \r or \r\n, so each source line becomes one comment line. A
            // StringReader throws only once closed, which does not happen here.
            BufferedReader reader = new BufferedReader(new StringReader(full.trim()));
            String line=null;
            try {
                while((line = reader.readLine()) != null) {
                    codeBuilder.last().append(indent).append(" * ").append(line.trim());
                    codeBuilder.last().appendln();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
   
    @Override
    public String toString() {

        StringBuilder writer = new StringBuilder();

        // The header appears only when some text exists. For example, modelType "Field" with brief
        // "the id" and no full text yields "Field Description:\n The id\n", assuming the helper
        // uppercases the first letter.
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
            String line=null;
            try {
                while((line = reader.readLine()) != null) {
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

/*
 * Line writer over any Appendable that starts each new line with the indent unit repeated once per
 * indent level. indent and deindent change the level for lines started afterwards, and several
 * print calls can build one line.
 */
package com.prilavia.cli;

import java.io.IOException;

/**
 * Writes lines with an indentation that grows with {@link #indent()} and shrinks with {@link #deindent()}.
 */
public final class IndentingWriter {
    private static final String NEWLINE = System.getProperty("line.separator");

    private final Appendable out;
    private final String indentUnit;
    private int level;
    /**
     * Stays true until text is written on the current line, so each line gets its indentation
     * exactly once, before its first text.
     */
    private boolean lineStart = true;

    public IndentingWriter(Appendable out) {
        this(out, "  ");
    }

    public IndentingWriter(Appendable out, String indentUnit) {
        this.out = out;
        this.indentUnit = indentUnit;
    }

    public IndentingWriter indent() {
        level++;
        return this;
    }

    public IndentingWriter deindent() {
        // The level never drops below zero, so an extra deindent call does nothing.
        if (level > 0) level--;
        return this;
    }

    public IndentingWriter print(String text) throws IOException {
        if (lineStart) {
            for (int i = 0; i < level; i++) out.append(indentUnit);
            lineStart = false;
        }
        out.append(text);
        return this;
    }

    public IndentingWriter println(String text) throws IOException {
        return print(text).newline();
    }

    /**
     * Writes text and ends the line; if preformatted, the text's own lines are not indented.
     */
    public IndentingWriter println(String text, boolean preformatted) throws IOException {
        // Preformatted text goes straight to the output with no indentation, not even on its first
        // line.
        if (preformatted) {
            out.append(text);
            lineStart = false;
            return newline();
        }
        // The -1 limit keeps trailing empty strings, so "a\n" at level 1 writes "  a" and then an
        // indented empty line.
        for (String line : text.split("\r?\n", -1)) {
            println(line);
        }
        return this;
    }

    private IndentingWriter newline() throws IOException {
        out.append(NEWLINE);
        lineStart = true;
        return this;
    }
}

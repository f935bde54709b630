/*
 * Delivers the arguments left after the positional ones to a String or String[] target through a
 * ValueApplier. When none are left it uses the default string, or null, and it renders its own
 * part of the usage line.
 */
package com.prilavia.cli;

import com.prilavia.cli.annotations.RemainingArgs;

import java.io.IOException;

/**
 * Applies the arguments left after the positional ones: to a String[] as they are, to a String joined with blanks.
 */
final class RemainingArgsHandler {
    private final ValueApplier applier;
    private final RemainingArgs remainingArgs;
    private final String defaultValue;

    RemainingArgsHandler(ValueApplier applier, RemainingArgs remainingArgs) throws CliException {
        final Class<?> type = applier.getTargetType();
        // Other target types are rejected at setup, so parse only handles these two.
        if (type != String.class && type != String[].class) {
            throw new CliException("Invalid type '" + type + "' for remaining args '" + remainingArgs.name() + "', a String or String[] is required.");
        }
        this.applier = applier;
        this.remainingArgs = remainingArgs;
        // "<null>" is the sentinel for no default.
        this.defaultValue = "<null>".equals(remainingArgs.defaultValue()) ? null : remainingArgs.defaultValue();
    }

    /**
     * @param args the remaining arguments, or null if there are none
     */
    final void parse(String[] args) throws Exception {
        // required is checked only when there is no default; a required target that has a default
        // just receives the default.
        if (args == null || args.length == 0) {
            if (defaultValue == null) {
                if (remainingArgs.required()) {
                    throw new CliException("Too few arguments. Expected value for '" + remainingArgs.name() + "'.");
                }
                applier.applyParsedValue(null);
                return;
            }
            // For a String[] target the default becomes a one-element array.
            applier.applyParsedValue(applier.getTargetType() == String[].class ? new String[] { defaultValue } : defaultValue);
            return;
        }
        // Joining with blanks loses the argument boundaries: {"a", "b c"} becomes "a b c" for a
        // String target.
        applier.applyParsedValue(applier.getTargetType() == String[].class ? args : String.join(" ", args));
    }

    void appendUsage(Appendable out) {
        try {
            out.append("[").append(remainingArgs.name()).append("...: ");
            out.append(remainingArgs.description());
            if (defaultValue != null) {
                out.append(" default='").append(defaultValue).append("'");
            }
            out.append("]");
        }
        catch (IOException e) {
            throw new RuntimeException("Error appending usage: " + e.getMessage(), e);
        }
    }
}

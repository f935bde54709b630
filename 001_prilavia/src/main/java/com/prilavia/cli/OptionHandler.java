/*
 * Binds one Option annotation to a jargs CmdLineParser and a ValueApplier. The constructor
 * registers the option and works out its default and allowed values. Once the parser has parsed
 * the command line, parseOption reads the value, falls back to the default, checks it against the
 * allowed values and hands it to the applier. appendUsage and the getters describe the option for
 * help output.
 */
package com.prilavia.cli;

import com.prilavia.cli.annotations.Option;
import com.prilavia.util.UtlDataTypes;

import jargs.gnu.CmdLineParser;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Parses one {@link Option} of a command: -shortForm / --longForm, with a value unless it is boolean.
 */
public final class OptionHandler {
    private final ValueApplier applier;
    private final CmdLineParser parser;
    private final CmdLineParser.Option parserOption;
    final Option option;
    private final Object defaultValue;
    private final Set<String> validOptions = new LinkedHashSet<String>();

    OptionHandler(ValueApplier applier, CmdLineParser parser, Option option) throws CliException {
        this.applier = applier;
        this.parser = parser;
        this.option = option;
        final Class<?> type = applier.getTargetType();
        // Only boolean targets or types UtlDataTypes can convert from String are accepted, so an
        // unsupported type fails when the command is set up.
        if (!isBoolean(type) && !UtlDataTypes.canConvert(String.class, type)) {
            throw new CliException("Invalid option type for option '" + option.shortForm() + "', '" + type + "' is not a supported option type.");
        }
        // Without a long form, the short form's character doubles as the parser's long name: 'v'
        // is also accepted as --v, while usage and getLongForm still report none.
        final String longForm = option.longForm().isEmpty() ? String.valueOf(option.shortForm()) : option.longForm();
        this.parserOption = isBoolean(type) ? parser.addBooleanOption(option.shortForm(), longForm) : parser.addStringOption(option.shortForm(), longForm);
        final Class<?> valueType = isBoolean(type) ? Boolean.class : type;
        // "<null>" means no default; any other string is converted once here, to Boolean for
        // boolean options.
        this.defaultValue = "<null>".equals(option.defaultValue()) ? null : UtlDataTypes.convert(valueType, option.defaultValue());
        for (String validOption : option.validOptions()) {
            validOptions.add(validOption);
        }
        // Explicit valid options win; an enum target without them gets its constant names as the
        // allowed set.
        if (validOptions.isEmpty() && type.isEnum()) {
            for (String name : UtlDataTypes.getEnumNames(type)) {
                validOptions.add(name);
            }
        }
    }

    private static boolean isBoolean(Class<?> type) {
        return type == boolean.class || type == Boolean.class;
    }

    /**
     * Applies the option's value from the last parse (or its default).
     */
    public final void parseOption() throws Exception {
        Object value = parser.getOptionValue(parserOption);
        if (value == null) {
            value = defaultValue;
            if (value == null) {
                if (option.required()) {
                    throw new CliException("Missing required option '-" + option.shortForm() + "'.");
                }
                // A missing boolean flag with no default is applied as false; any other unset
                // optional returns without touching the target.
                if (isBoolean(applier.getTargetType())) {
                    value = Boolean.FALSE;
                }
                else {
                    return;
                }
            }
        }
        // String forms are compared, so with valid values {DEBUG, INFO} the value "TRACE" fails
        // and the message lists the set.
        if (!validOptions.isEmpty() && !validOptions.contains(String.valueOf(value))) {
            throw new CliException(value + " is not a valid option for -" + option.shortForm() + ". Expected one of " + validOptions);
        }
        applier.applyParsedValue(UtlDataTypes.convert(applier.getTargetType(), value));
    }

    public void appendUsage(Appendable out) {
        try {
            out.append("-").append(option.shortForm());
            if (!option.longForm().isEmpty()) {
                out.append(", --").append(option.longForm());
            }
            out.append(": ");
            if (!validOptions.isEmpty()) {
                out.append("<").append(String.join("|", validOptions)).append("> ");
            }
            out.append(option.description().isEmpty() ? "a '" + applier.getTargetType().getName() + "'" : option.description());
            if (defaultValue != null) {
                out.append(" default='").append(String.valueOf(defaultValue)).append("'");
            }
        }
        catch (IOException e) {
            // The Appendable's IOException is rethrown unchecked, since appendUsage declares no
            // checked exceptions.
            throw new RuntimeException("Error appending usage: " + e.getMessage(), e);
        }
    }

    public char getShortForm() {
        return option.shortForm();
    }

    public String getLongForm() {
        return option.longForm().isEmpty() ? null : option.longForm();
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public String getDescription() {
        return option.description();
    }

    public boolean getRequired() {
        return option.required();
    }

    /**
     * Returns the handler's own set, not a copy, or null when nothing limits the value.
     */
    public Set<String> getValidValues() {
        return validOptions.isEmpty() ? null : validOptions;
    }

    public Class<?> getOptionType() {
        return applier.getTargetType();
    }
}

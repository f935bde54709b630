package com.prilavia.cli;

import com.prilavia.cli.annotations.Argument;
import com.prilavia.util.UtlDataTypes;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * Binds one command argument to a ValueApplier. It checks the target type, holds the default and
 * allowed values, and converts a raw string before handing it to the applier. Handlers are ordered
 * by position.
 */
public final class ArgumentHandler implements Comparable<ArgumentHandler> {
    private final ValueApplier applier;
    final String name;
    final String description;
    final Object defaultValue;
    final boolean required;
    final short position;
    final HashSet<String> validOptions = new HashSet<>();

    /**
     * Annotation members cannot be null, so the literal "<null>" as the default value stands for
     * no default.
     */
    ArgumentHandler(ValueApplier applier, Argument arg) throws CliException {
        this(applier,
             arg.name(),
             arg.description(),
             "<null>".equals(arg.defaultValue()) ? null : arg.defaultValue(),
             (short) arg.position(),
             arg.required(),
             arg.validOptions());
    }

    ArgumentHandler(ValueApplier applier,
                    String name,
                    String description,
                    String defaultValue,
                    short position,
                    boolean required,
                    String[] validOptions) throws CliException
    {
        // Unsupported types fail when the handler is built, so a bad command signature shows up at
        // registration rather than at first use.
        if (applier.getTargetType().isArray()) {
            throw new CliException(
                "Invalid command parameter type for argument '" + name + "', '" + applier.getTargetType() + 
                "' arrays are not supported parameter type for command executors."
            );        
        } else if (!UtlDataTypes.canConvert(String.class, applier.getTargetType())) {
            throw new CliException(
                "Invalid command parameter type argument '" + name + "', '" + applier.getTargetType() + 
                "' is not a supported parameter type for command executors."
            );
        }

        this.name = name;
        this.description = description;
        this.applier = applier;
        // The default is converted once, here. A default that cannot become the target type makes
        // construction throw.
        if (defaultValue != null) {
            this.defaultValue = UtlDataTypes.convert(applier.getTargetType(), defaultValue);
        } else {
            this.defaultValue = null;
        }
        this.required = required;
        this.position = position;

        // Explicit options are checked against the target type up front. A bad option raises
        // IllegalArgumentException, not CliException.
        if (validOptions.length > 0) {
            for (String validOption : validOptions) {
                try {
                    UtlDataTypes.convert(applier.getTargetType(), validOption);
                } catch (Exception e) {
                    throw new IllegalArgumentException("'"+validOption + "', defined as a valid argument for '" + name + "' cannot be converted to the target type of '" + applier.getTargetType() + "'!");
                }
                this.validOptions.add(validOption);
            }
        } else if (applier.getTargetType().isEnum()){
            String[] enumNames = UtlDataTypes.getEnumNames(applier.getTargetType());
            for (int i = 0; i < enumNames.length; ++i) {
                this.validOptions.add(enumNames[i]);
            }
        }
    }
    
    /**
     * A null value falls back to the default. It is an error only when the argument is required
     * and has no default; a required argument with a default takes the default.
     */
    public final void parse(String value) throws Exception {
        Object val = value;
        if (val == null) {
            if (this.defaultValue != null) {
                val = this.defaultValue;
            } 
            if (required && val == null) {
                throw new CliException("Too few arguments. Expected value for '" + name + "'.");
            }
        }

        // A leading backslash escapes a dash: "\-5" reaches conversion as "-5". Only the first
        // character is removed.
        if (val != null && val instanceof String && val.toString().startsWith("\\-")) {
            val = val.toString().substring(1);
        }

        // Enforce valid argument values        
        if (val != null && !validOptions.isEmpty()
            && !validOptions.contains(String.valueOf(val)))
        {
            // Options are compared as strings. A null value is not checked against them, and the
            // message shows the raw input.
            throw new CliException(value + " is not a valid option for " + name + ". Expected one of " + validOptions);
        }
        
        // Conversion runs after the option check, so an already typed default is converted again
        // from its own type.
        applier.applyParsedValue(UtlDataTypes.convert(applier.getTargetType(), val));
    }

    public void appendUsage(Appendable out) {
        try {
            if (required) {
                out.append("[");
            }
    
            out.append(name + ": ");
    
            // Valid options should be always used as the advertized value if specified
            if (!validOptions.isEmpty()) {
                // Options print in HashSet iteration order, not declaration order.
                out.append("<");
                boolean first = true;
                for (String option : validOptions) {
                    if (!first) {
                        out.append("|");
                    }
                    first = false;
                    out.append(option);
                }
                out.append("> ");
            }

            if (description != null) {
                out.append(description);
            } else {
                out.append("a '" + applier.getTargetType().getName() + "'");
            }

            if (defaultValue != null) {
                out.append(" default='" + defaultValue + "'");
            }
            if (required) {
                out.append("]");
            } 
        } catch (IOException e) {
            // The IOException from Appendable is rethrown unchecked so callers need not handle it.
            throw new RuntimeException("Error appending usage: " + e.getMessage(), e);
        }
    }
    
    @Override
    public int compareTo(ArgumentHandler o) {
        if (o.position == position) {
            return 0;
        } else {
            // Both shorts widen to int, so the difference cannot overflow; positions 2 and 5 give
            // -3. Handlers with the same position compare as 0 and collapse into one entry in a
            // sorted set.
            return position - o.position;
        }
    }
    
    /**
     * Gets the name of the argument
     * 
     * @return the name of the argument
     */
    public String getName() {
        return this.name;
    }
    
    /**
     * Gets the position in which this argument appears in the command's argument signature
     * 
     * @return the position in which this argument appears in the command's argument signature
     */
    public short getPosition() {
        return this.position;
    }
    
    /**
     * Gets the default value associated with this argument (if none, <code>null</code> will be returned)
     * 
     * @return the default value associated with this argument (if none, <code>null</code> will be returned)
     */
    public Object getDefaultValue() {
        return this.defaultValue;
    }
    
    /**
     * Gets the description of this argument
     * 
     * @return A description of this argument
     */
    public String getDescription() {
        return this.description;
    }
    
    /**
     * Gets whether or not this argument is required
     * 
     * @return <code>true</code> if required, <code>false</code> otherwise
     */
    public boolean getRequired() {
        // This is not the same as the required field. It is also true whenever there is no
        // default, e.g. required=false with no default reports true.
        return (this.required || this.defaultValue == null);
    }
    
    /**
     * Gets an optional set of allow values for this argument (if a valid set of allow values has not been set - <code>null</code> will be returned) 
     * 
     * @return the set of valid values allowed by this argument (if not specified <code>null</code> will be returned)
     */
    public Set<String> getValidValues() {
        // Returns the handler's own set, not a copy. Changes made through it alter what parse
        // accepts.
        return this.validOptions.isEmpty() ? null : this.validOptions;
    }
    
    /**
     * Gets the argument type
     * 
     * @return the argument type
     */
    public Class<?> getArgumentType() {
        return this.applier.getTargetType();
    }
}

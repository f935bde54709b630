/*
 * Holds named parameter definitions and the arguments passed for them, in two insertion-ordered
 * maps owned by one set. Each AdmParameter keeps a reference to its owning set and finds its
 * argument there by its name, then by its alias. Its value is that argument's value, or else its
 * default, run through its converter when one is set. validate walks every parameter, converting
 * its value and checking it against the required flag and the allowed values or classes. Values
 * are resolved only when asked for, so arguments may be added before or after the parameters are
 * defined.
 */
package com.prilavia.build.codegen;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A set of named build parameters (name, description, allowed values or types, whether required,
 * default value) and the arguments passed for them. A parameter's value is its argument, passed
 * through the parameter's converter, or else its default.
 */
public final class CgBuildParameters {

    /**
     * Converts an argument value to the form the parameter holds.
     */
    public static interface ArgumentValueConverter {
        /**
         * Called only with a non-null value. A thrown exception becomes an AdmParametersException
         * in validate, or an IllegalArgumentException in getValue.
         */
        public Object convertValue(Object value) throws Exception;
    }

    /**
     * Thrown when the arguments do not satisfy the parameters.
     */
    public static final class AdmParametersException extends Exception {
        private static final long serialVersionUID = 1L;
        private final AdmParameter parameter;

        public AdmParametersException(String message, AdmParameter parameter, Throwable cause) {
            super(message, cause);
            this.parameter = parameter;
        }

        /**
         * @return the parameter in error, or null
         */
        public final AdmParameter getParameter() {
            return parameter;
        }
    }

    /**
     * A passed argument: a name, a value and additional data.
     */
    public static final class AdmArgument {
        private final String name;
        private final Object value;
        /**
         * Nothing in this class reads it; getAdditionalData returns the live map, so changes made
         * through that map are kept.
         */
        private final Map<String, Object> additionalData = new HashMap<String, Object>();

        AdmArgument(String name, Object value) {
            this.name = name;
            this.value = value;
        }

        public final String getName() {
            return name;
        }

        public final Object getValue() {
            return value;
        }

        public final AdmArgument putAdditionalData(String key, Object value) {
            additionalData.put(key, value);
            return this;
        }

        public final Map<String, Object> getAdditionalData() {
            return additionalData;
        }
    }

    /**
     * A parameter definition. Allowed holds either the allowed values or, when it holds classes,
     * the allowed value types; null or empty allows anything.
     */
    public static final class AdmParameter {
        /**
         * Not final because newParameter re-points a parameter to the set it is added to, and copy
         * builds the copy with its new owner.
         */
        private CgBuildParameters parent;
        private final String name;
        private final String description;
        /**
         * The array is shared: copy and getAllowed hand out this same array.
         */
        private final Object[] allowed;
        private final boolean required;
        private final Object defaultValue;
        private String alias;
        private ArgumentValueConverter converter;
        /**
         * copy puts every entry into the copy's own map, but the values themselves are shared.
         */
        private final Map<String, Object> additionalData = new LinkedHashMap<String, Object>();

        AdmParameter(CgBuildParameters parent, String name, String description, Object[] allowed, boolean required, Object defaultValue) {
            // The name is the key in the owner's parameter map, so a null name is rejected up
            // front.
            if (name == null) {
                throw new IllegalArgumentException("'name' cannot be null");
            }
            this.parent = parent;
            this.name = name;
            this.description = description;
            this.allowed = allowed;
            this.required = required;
            this.defaultValue = defaultValue;
        }

        private AdmParameter copy(CgBuildParameters newParent) {
            // The alias, converter and additional data carry over, so the copy resolves and
            // converts values the same way but against newParent's arguments.
            AdmParameter retVal = new AdmParameter(newParent, name, description, allowed, required, defaultValue);
            retVal.alias = alias;
            retVal.converter = converter;
            retVal.additionalData.putAll(additionalData);
            return retVal;
        }

        public final CgBuildParameters getParent() {
            return parent;
        }

        public final String getName() {
            return name;
        }

        public final String getDescription() {
            return description;
        }

        public final Object[] getAllowed() {
            return allowed;
        }

        public final boolean isRequired() {
            return required;
        }

        public final Object getDefaultValue() {
            return defaultValue;
        }

        public final String getAlias() {
            return alias;
        }

        /**
         * Arguments passed under the alias count for this parameter.
         */
        public final AdmParameter setAlias(String alias) {
            this.alias = alias;
            return this;
        }

        public final AdmParameter setArgumentValueConverter(ArgumentValueConverter converter) {
            this.converter = converter;
            return this;
        }

        /**
         * A String argument becomes a File of that path; any other value, such as a File already,
         * passes through unchanged.
         */
        public final AdmParameter setStringToFileConverter() {
            return setArgumentValueConverter(new ArgumentValueConverter() {
                public Object convertValue(Object value) {
                    return value instanceof String ? new File((String)value) : value;
                }
            });
        }

        /**
         * Boolean.valueOf yields true only for "true", ignoring case, so any other string such as
         * "yes" becomes false.
         */
        public final AdmParameter setStringToBooleanConverter() {
            return setArgumentValueConverter(new ArgumentValueConverter() {
                public Object convertValue(Object value) {
                    return value instanceof String ? Boolean.valueOf((String)value) : value;
                }
            });
        }

        /**
         * Accepts one string or a string array and yields a File array with one file per name, in
         * order. For example, "a" gives [a] and {"a","b"} gives [a, b]; any other value passes
         * through unchanged.
         */
        public final AdmParameter setStringArrayToFileArrayConverter() {
            return setArgumentValueConverter(new ArgumentValueConverter() {
                public Object convertValue(Object value) {
                    // A lone string is wrapped so that the array branch below handles both forms.
                    if (value instanceof String) {
                        value = new String[] { (String)value };
                    }
                    if (value instanceof String[]) {
                        String[] names = (String[])value;
                        File[] files = new File[names.length];
                        for (int i = 0; i < names.length; i++) {
                            files[i] = new File(names[i]);
                        }
                        return files;
                    }
                    return value;
                }
            });
        }

        public final AdmParameter putAdditionalData(String key, Object value) {
            additionalData.put(key, value);
            return this;
        }

        public final Map<String, Object> getAdditionalData() {
            return additionalData;
        }

        /**
         * @return the argument passed for this parameter (by name, else by alias), or null
         */
        public final AdmArgument getArgument() {
            // A parameter with no owner has no arguments to look in.
            if (parent == null) {
                return null;
            }
            AdmArgument argument = parent.arguments.get(name);
            // The name wins over the alias: if arguments were passed under both, the one under the
            // alias is ignored.
            if (argument == null && alias != null) {
                argument = parent.arguments.get(alias);
            }
            return argument;
        }

        /**
         * @return the converted argument value, or the default when no argument was passed
         * @throws Exception when the converter fails
         */
        final Object convertedValue() throws Exception {
            AdmArgument argument = getArgument();
            // An argument passed with a null value still counts as passed, so the default is not
            // used and the value stays null.
            Object value = argument != null ? argument.getValue() : defaultValue;
            // The default also goes through the converter, so a default given as a String path
            // becomes a File, just as an argument would.
            if (value != null && converter != null) {
                value = converter.convertValue(value);
            }
            return value;
        }

        public final Object getValue() {
            try {
                return convertedValue();
            }
            catch (Exception ex) {
                // Wraps the checked converter failure so that getters can stay unchecked; the
                // message carries the parameter name.
                throw new IllegalArgumentException("Invalid value for parameter '" + name + "': " + ex.getMessage(), ex);
            }
        }

        public final String getValueAsString(String defaultValue) {
            return toString(getValue(), defaultValue);
        }

        /**
         * Only object arrays are shown element by element; for example, a File array of a and b
         * gives "[a, b]". A primitive array falls through to its own toString.
         */
        static final String toString(Object value, String defaultValue) {
            if (value == null) {
                return defaultValue;
            }
            if (value instanceof Object[]) {
                return Arrays.toString((Object[])value);
            }
            return value.toString();
        }

        final void validate() throws AdmParametersException {
            Object value;
            try {
                value = convertedValue();
            }
            catch (Exception ex) {
                throw new AdmParametersException("invalid value: " + ex.getMessage(), this, ex);
            }
            // Null here means neither a non-null argument nor a default, which fails only for a
            // required parameter.
            if (value == null) {
                if (required) {
                    throw new AdmParametersException("required parameter not set", this, null);
                }
                return;
            }
            // With no allowed list, any non-null value passes.
            if (allowed == null || allowed.length == 0) {
                return;
            }
            for (Object a : allowed) {
                // A Class entry accepts any instance of it, subclasses included. Any other entry
                // matches on equal toString, so an allowed Integer 1 accepts the unconverted
                // argument "1".
                if (a instanceof Class ? ((Class<?>)a).isInstance(value) : a.toString().equals(value.toString())) {
                    return;
                }
            }
            // Reached only when no entry matched; the message shows the converted value and every
            // allowed entry.
            throw new AdmParametersException("value '" + toString(value, null) + "' is not one of " + Arrays.toString(allowed), this, null);
        }
    }

    /**
     * Keyed by parameter name in definition order, which validate and getParameters follow.
     * Redefining a name replaces the definition but keeps its original position.
     */
    private final LinkedHashMap<String, AdmParameter> parameters = new LinkedHashMap<String, AdmParameter>();
    /**
     * Keyed by the name an argument was passed under: a parameter's name, its alias, or a name
     * with no parameter. A later argument under the same name replaces the earlier one.
     */
    private final LinkedHashMap<String, AdmArgument> arguments = new LinkedHashMap<String, AdmArgument>();

    private CgBuildParameters() {
    }

    public static final CgBuildParameters newInstance() {
        return new CgBuildParameters();
    }

    /**
     * Adds copies of the other set's parameter definitions (but not its arguments), leaving out
     * the names in excludes (null leaves out none).
     */
    public final CgBuildParameters adoptParameters(CgBuildParameters other, Set<String> excludes) {
        // Copies are owned by this set, so they read this set's arguments, not the other's; a name
        // already defined here is overwritten.
        for (AdmParameter parameter : other.parameters.values()) {
            if (excludes == null || !excludes.contains(parameter.getName())) {
                parameters.put(parameter.getName(), parameter.copy(this));
            }
        }
        return this;
    }

    /**
     * Defines a parameter. allowed holds the allowed values or the allowed value classes.
     */
    public final AdmParameter newParameter(String name, String description, Object[] allowed, boolean required, Object defaultValue) {
        return newParameter(new AdmParameter(this, name, description, allowed, required, defaultValue));
    }

    public final AdmParameter newParameter(AdmParameter parameter) {
        // Takes over the parameter, even one built for another set, so that its getArgument now
        // reads this set's arguments.
        parameter.parent = this;
        parameters.put(parameter.getName(), parameter);
        return parameter;
    }

    /**
     * @return the removed parameter or null
     */
    public final AdmParameter removeParameter(String name) {
        // Arguments passed for the removed name stay, and getValue(name) then returns them raw,
        // without conversion.
        return parameters.remove(name);
    }

    public final Map<String, AdmParameter> getParameters() {
        return parameters;
    }

    /**
     * The argument is stored under the given name even when no parameter has that name. It is
     * returned so the caller can chain putAdditionalData.
     */
    public final AdmArgument newArgument(String name, Object value) {
        AdmArgument argument = new AdmArgument(name, value);
        arguments.put(name, argument);
        return argument;
    }

    public final CgBuildParameters newArguments(Map<String, Object> arguments) {
        for (Map.Entry<String, Object> entry : arguments.entrySet()) {
            newArgument(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public final Map<String, AdmArgument> getArguments() {
        return arguments;
    }

    /**
     * Checks that every required parameter has a value and that each value is one of the
     * parameter's allowed values or types.
     */
    public final void validate() throws AdmParametersException {
        // Stops at the first failing parameter in definition order, so one call reports at most
        // one error.
        for (AdmParameter parameter : parameters.values()) {
            parameter.validate();
        }
    }

    /**
     * @return the parameter's value, or for a name with no parameter the argument's value (or null)
     */
    public final Object getValue(String name) {
        // A defined parameter gives its converted value or its default. Any other name, including
        // an alias, gives the raw argument value, unconverted.
        AdmParameter parameter = parameters.get(name);
        if (parameter != null) {
            return parameter.getValue();
        }
        AdmArgument argument = arguments.get(name);
        return argument != null ? argument.getValue() : null;
    }

    public final String getValueAsString(String name, String defaultValue) {
        return AdmParameter.toString(getValue(name), defaultValue);
    }

    public final boolean getValueAsBoolean(String name, boolean defaultValue) {
        Object value = getValue(name);
        if (value == null) {
            return defaultValue;
        }
        // A Boolean is used as it is; anything else is parsed from its string, which is true only
        // for "true" ignoring case, so "1" gives false.
        return value instanceof Boolean ? (Boolean)value : Boolean.parseBoolean(value.toString());
    }
}

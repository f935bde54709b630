/*
 * Holds an immutable directive made of a required key, a value of any type or null, and an
 * override flag, optionally tied to a code source. The value can be read raw, as text or as a
 * Boolean, with a default supplied by the caller.
 */
package com.prilavia.adm;

public class AdmDirective extends AdmModelElement {

    private final String key;
    private final Object value;
    private final boolean override;

    public AdmDirective(final String key, final Object value, final boolean override) {
        // A null key is rejected here, so getKey never returns null.
        if (key == null) { throw new IllegalArgumentException("'key' cannot be null"); }
        this.key = key;
        this.value = value;
        this.override = override;
    }

    /**
     * Creates a directive with the given code source.
     * @param key
     * @param value
     * @param override
     * @param codeSource
     */
    public AdmDirective(String key, Object value, boolean override, AdmCodeSource codeSource) {
        if (key == null) { throw new IllegalArgumentException("'key' cannot be null"); }
        this.key = key;
        this.value = value;
        this.override = override;
        // Only this constructor records a code source, through the inherited setter.
        setCodeSource(codeSource);
    }

    public final String getKey() {
        return key;
    }

    /**
     * The default is returned only for a null value. A String is returned as is, and any other
     * object goes through its toString.
     */
    public final String getValueAsString(String defaultValue) {
        String retVal = defaultValue;
        if (value != null) {
            if (value instanceof String) {
                retVal = (String)value;
            }
            else {
                retVal = value.toString();
            }
        }
        return retVal;
    }

    /**
     * parseBoolean gives true only for "true" in any case. So non-null text such as "yes" yields
     * false, not the default.
     */
    public final Boolean getValueAsBoolean(Boolean defaultValue) {
        Boolean retVal = defaultValue;
        try {
            if (value != null) {
                retVal = Boolean.parseBoolean(value.toString());
            }
        }
        catch (Exception e) {  }
        return retVal;
    }

    public final Object getValue() {
        return value;
    }

    public final boolean isOverride() {
        return override;
    }

}

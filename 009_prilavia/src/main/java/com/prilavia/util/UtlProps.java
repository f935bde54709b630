package com.prilavia.util;

import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * Utility class for reading properties.
 * 
 */
public final class UtlProps {
    /**
     * Returns the value of a property in the properties specified. The value is trimmed before return. If the property is not set, null is returned.
     * 
     * @param props
     *            The properties object to read from.
     * @param name
     *            The name of the property to return.
     * @return The value of the property, or null if the property is not set.
     */
    public static final String getValue(Properties props, String name) {
        // Any exception, such as a null props, is swallowed and null is returned.
        String val = null;
        try {
            // getProperty() also consults the default properties and returns null for non-String
            // values.
            val = props.getProperty(name);
            // Surrounding whitespace is dropped, e.g. " 42 " gives "42".
            val = (val == null) ? null : val.trim();
        } catch (Exception e) {
        }
        return val;
    }

    /**
     * Returns the value of a property, if the property doesn't exist, the default value is returned.
     * 
     * @param props
     *            The properties object to read from.
     * @param name
     *            The name of the property to return.
     * @param defValue
     *            The value to return if the property is not set.
     * @return The value of the property as a String
     */
    public static final String getValue(Properties props, String name, String defValue) {
        // Only a missing property falls back to the default; a blank one returns the empty string.
        String value = defValue;
        try {
            String valueStr = getValue(props, name);
            if (valueStr != null)
                value = valueStr;
        } catch (Exception e) {
        }

        return value;
    }

    /**
     * Returns the value of a property, if the property doesn't exist or is empty/blank, the default value is returned.
     * 
     * @param props
     *            The properties object to read from.
     * @param name
     *            The name of the property to return.
     * @param defValue
     *            The value to return if the property is not set.
     * @return The value of the property as a short
     */
    public static final short getValue(Properties props, String name, short defValue) {
        // A blank or unparseable value, or one outside the short range such as "70000", makes the
        // parse throw, and the default is kept.
        short value = defValue;
        try {
            String valueStr = getValue(props, name);
            if (valueStr != null)
                value = Short.parseShort(valueStr);
        } catch (Exception e) {
        }

        return value;
    }

    /**
     * Returns the value of a property, if the property doesn't exist or is empty/blank, the default value is returned.
     * 
     * @param props
     *            The properties object to read from.
     * @param name
     *            The name of the property to return.
     * @param defValue
     *            The value to return if the property is not set.
     * @return The value of the property as an int
     */
    public static final int getValue(Properties props, String name, int defValue) {
        // Same rule as the short form: anything Integer.parseInt() rejects, blank included, leaves
        // the default.
        int value = defValue;
        try {
            String valueStr = getValue(props, name);
            if (valueStr != null)
                value = Integer.parseInt(valueStr);
        } catch (Exception e) {
        }

        return value;
    }

    /**
     * Returns the value of a property, if the property doesn't exist or is empty/blank, the default value is returned.
     * 
     * @param props
     *            The properties object to read from.
     * @param name
     *            The name of the property to return.
     * @param defValue
     *            The value to return if the property is not set.
     * @return The value of the property as a double
     */
    public static final double getValue(Properties props, String name, double defValue) {
        // Anything Double.parseDouble() rejects, blank included, leaves the default.
        double value = defValue;
        try {
            String valueStr = getValue(props, name);
            if (valueStr != null)
                value = Double.parseDouble(valueStr);
        } catch (Exception e) {
        }

        return value;
    }

    /**
     * Returns the value of a property, if the property doesn't exist, the default value is returned.
     * 
     * @param props
     *            The properties object to read from.
     * @param name
     *            The name of the property to return.
     * @param defValue
     *            The value to return if the property is not set.
     * @return The value of the property as a boolean
     */
    public static final boolean getValue(Properties props, String name, boolean defValue) {
        // parseBoolean() never fails. Any text other than "true" in any case, blank included,
        // gives false rather than the default.
        boolean value = defValue;
        try {
            String valueStr = getValue(props, name);
            if (valueStr != null)
                value = Boolean.parseBoolean(valueStr);
        } catch (Exception e) {
        }

        return value;
    }

    /**
     * Returns the value of a property in the properties specified. String values are trimmed before return. If the property is not set, null is returned.
     * 
     * @param props
     *            The properties object to read from.
     * @param name
     *            The name of the property to return.
     * @return The value of the property, or null if the property is not set.
     */
    public static final Object getValue(Map<String, Object> props, String name) {
        Object val = null;
        try {
            // Any exception, such as a null map, is swallowed and null is returned. Only String
            // values are trimmed.
            val = props.get(name);
            if (val != null && val instanceof String)
                val = ((String) val).trim();
        } catch (Exception e) {
        }

        return val;
    }

    /**
     * Returns the value of a property, if the property doesn't exist or is not a String, the default value is returned.
     * 
     * @param props
     *            The properties object to read from.
     * @param name
     *            The name of the property to return.
     * @param defValue
     *            The value to return if the property is not set.
     * @return The value of the property as a String
     */
    public static final String getValue(Map<String, Object> props, String name, String defValue) {
        String value = defValue;
        try {
            // A value of any other type, such as an Integer, yields the default.
            Object valueObj = getValue(props, name);
            if (valueObj != null && valueObj instanceof String)
                value = (String) valueObj;
        } catch (Exception e) {
        }

        return value;
    }

    /**
     * Returns the value of a property, if the property doesn't exist or is empty/blank, the default value is returned.
     * 
     * @param props
     *            The properties object to read from.
     * @param name
     *            The name of the property.
     * @param defValue
     *            The value to return if the property is not set.
     * @return The value of the property as a short
     */
    public static final short getValue(Map<String, Object> props, String name, short defValue) {
        short value = defValue;
        try {
            Object valueObj = getValue(props, name);
            if (valueObj != null) {
                // Only a Short or a String is read. An Integer holding a small number still yields
                // the default.
                if (valueObj instanceof Short) {
                    value = ((Short) valueObj).shortValue();
                } else if (valueObj instanceof String) {
                    value = Short.parseShort((String) valueObj);
                }
            }
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * Returns the value of a property, if the property doesn't exist or is empty/blank, the default value is returned.
     * 
     * @param props
     *            The properties object to read from.
     * @param name
     *            The name of the property.
     * @param defValue
     *            The value to return if the property is not set.
     * @return The value of the property as an int
     */
    public static final int getValue(Map<String, Object> props, String name, int defValue) {
        int value = defValue;
        try {
            Object valueObj = getValue(props, name);
            if (valueObj != null) {
                // Only an Integer or a String is read. A Long or Short value yields the default.
                if (valueObj instanceof Integer) {
                    value = ((Integer) valueObj).intValue();
                } else if (valueObj instanceof String) {
                    value = Integer.parseInt((String) valueObj);
                }
            }
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * Returns the value of a property, if the property doesn't exist or is empty/blank, the default value is returned.
     * 
     * @param props
     *            The properties object to read from.
     * @param name
     *            The name of the property.
     * @param defValue
     *            The value to return if the property is not set.
     * @return The value of the property as a double
     */
    public static final double getValue(Map<String, Object> props, String name, double defValue) {
        double value = defValue;
        try {
            Object valueObj = getValue(props, name);
            if (valueObj != null) {
                // Only a Double or a String is read. A Float or Integer value yields the default.
                if (valueObj instanceof Double) {
                    value = ((Double) valueObj).doubleValue();
                } else if (valueObj instanceof String) {
                    value = Double.parseDouble((String) valueObj);
                }
            }
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * Returns the value of a property, if the property doesn't exist, the default value is returned.
     * 
     * @param props
     *            The properties object to read from.
     * @param name
     *            The name of the property.
     * @param defValue
     *            The value to return if the property is not set.
     * @return The value of the property as a boolean
     */
    public static final boolean getValue(Map<String, Object> props, String name, boolean defValue) {
        boolean value = defValue;
        try {
            Object valueObj = getValue(props, name);
            if (valueObj != null) {
                // A String is parsed with parseBoolean(), so "yes" gives false. Types other than
                // Boolean and String yield the default.
                if (valueObj instanceof Boolean) {
                    value = ((Boolean) valueObj).booleanValue();
                } else if (valueObj instanceof String) {
                    value = Boolean.parseBoolean((String) valueObj);
                }
            }
        } catch (Exception e) {
        }

        return value;
    }

    /**
     * Serializes a set of properties to a string.
     * 
     * @param props
     *            the properties to serialize
     * @param builder
     *            the output builder
     */
    public static final void serialize(Properties props, StringBuilder builder) {
        // stringPropertyNames() includes keys from the defaults, skips non-String entries and has
        // no fixed order. No escaping is done, so deserialize() rebuilds the same set only if keys
        // contain no "=" and neither keys nor values contain ",".
        for (final Iterator<String> iterator = props.stringPropertyNames().iterator(); iterator.hasNext();) {
            String key = iterator.next();
            builder.append(key).append("=").append(props.getProperty(key));
            if (iterator.hasNext()) {
                builder.append(",");
            }
        }
    }

    /**
     * Takes a serialized representation of the properties file and returns the resulting properties.
     * 
     * @param serialized
     *            The serialized string previously generated by serialize()
     * @return the properties
     */
    public static final Properties deserialize(String serialized) {
        Properties props = new Properties();
        // Each comma-separated pair splits at its first "=", so "a=b=c" sets a to "b=c". Pairs
        // without "=" are skipped, and an empty string gives empty properties. Nothing is trimmed,
        // and serialized must not be null.
        for (String pair : serialized.split(",")) {
            int index = pair.indexOf("=");
            if (index != -1) {
                final String key = pair.substring(0, index);
                final String value = pair.substring(index + 1, pair.length());
                props.setProperty(key, value);
            }
        }
        return props;
    }

    /**
     * Returns a container of properties from the specified properties given the specified prefix.
     * 
     * @param <T>
     *            The container type, typically a Properties or Map object.
     * @param props
     *            The properties to read.
     * @param prefix
     *            The prefix used for filtering the returned properties.
     * @param removePrefix
     *            Whether or not the prefix should be removed for returned properties.
     * @param subProps
     *            The container into which the properties should be added.
     * @return A properties object with all properties with the specified prefix.
     */
    public static final <T extends Map<String, Object>> T getSubProps(Properties props, String prefix, boolean removePrefix, T subProps) {
        // keySet() holds only entries stored in props itself, not its defaults. Values are copied
        // as stored, whether they are Strings or not.
        for (Iterator<Object> iter = props.keySet().iterator(); iter.hasNext();) {
            final Object key = iter.next();
            final String prop = String.valueOf(key);
            // A key must be strictly longer than the prefix, so a key equal to the prefix is left
            // out. With removePrefix, prefix "db." turns "db.url" into "url".
            if (prop.length() > prefix.length() && String.valueOf(prop).startsWith(prefix)) {
                subProps.put(((removePrefix) ? prop.substring(prefix.length()) : prop), props.get(key));
            }
        }
        return subProps;
    }

    /**
     * Returns a properties object from the specified properties given the specified prefix.
     * 
     * @param props
     *            The properties to read.
     * @param prefix
     *            The prefix used for filtering the returned properties.
     * @param removePrefix
     *            Whether or not the prefix should be removed for returned properties.
     * @param subProps
     *            The properties object into which the properties should be added.
     * @return A properties object with all properties with the specified prefix.
     */
    public static final Properties getSubProps(Properties props, String prefix, boolean removePrefix, Properties subProps) {
        // Same filtering as the Map form, but into a Properties target.
        for (Iterator<Object> iter = props.keySet().iterator(); iter.hasNext();) {
            final Object key = iter.next();
            final String prop = String.valueOf(key);
            if (prop.length() > prefix.length() && String.valueOf(prop).startsWith(prefix)) {
                subProps.put(((removePrefix) ? prop.substring(prefix.length()) : prop), props.get(key));
            }
        }
        return subProps;
    }
}

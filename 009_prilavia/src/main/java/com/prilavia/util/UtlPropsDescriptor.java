package com.prilavia.util;

import java.util.Properties;
import java.util.StringTokenizer;

/**
 * A descriptor whose configuration part is parsed into a set of properties.
 * <p>
 * The configuration is expected in the form:
 * <p>
 * prop1=value1&prop2=value2
 * <p>
 * The parsed properties are added on top of the base properties supplied when parsing.
 */
public final class UtlPropsDescriptor extends UtlDescriptor {
    /**
     * The properties for this descriptor.
     */
    public final Properties props;

    /**
     * Private constructor.
     * 
     * @param descriptor
     *            The descriptor.
     * @param props
     *            The base properties for this descriptor. This may be null.
     * @throws IllegalArgumentException
     *             If the descriptor is invalid.
     */
    private UtlPropsDescriptor(String descriptor, Properties props) throws IllegalArgumentException {
        super(descriptor);
        // The base properties are cloned so parsing never modifies the caller's object. Parsed
        // pairs override base values with the same name.
        this.props = ((props == null) ? new Properties() : (Properties) props.clone());

        // Parse additional parameters for this descriptor
        final String configText = config;
        // Empty segments, as in "a=1&&b=2", are skipped by the tokenizer.
        final StringTokenizer tokenizer = new StringTokenizer(configText, "&", false);
        while (tokenizer.hasMoreTokens()) {
            final String propVal = tokenizer.nextToken();
            final StringTokenizer propValTokenizer = new StringTokenizer(propVal, "=", false);
            // Exactly two tokens are needed, so "a=" and "a=b=c" are rejected. Repeated "="
            // characters collapse, so "a==b" is read as a=b.
            if (propValTokenizer.countTokens() != 2)
                throw new IllegalArgumentException(descriptor);

            final String prop = propValTokenizer.nextToken();
            final String val = propValTokenizer.nextToken();
            this.props.put(prop, val);
        }
    }

    /**
     * Parses and returns a new descriptor.
     * 
     * @param descriptor
     *            the descriptor to parse
     * @param props
     *            The base properties for this descriptor. This may be null.
     * @return a new descriptor
     * @throws java.lang.IllegalArgumentException
     *             if invalid
     */
    public static UtlPropsDescriptor parse(String descriptor, Properties props) throws IllegalArgumentException {
        return new UtlPropsDescriptor(descriptor, props);
    }
}

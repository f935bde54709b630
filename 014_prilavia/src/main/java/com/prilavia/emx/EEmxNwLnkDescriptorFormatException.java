/*
 * Checked error for a link descriptor string that fails to parse; the message repeats the string
 * and states the expected form.
 */
package com.prilavia.emx;

/**
 * Network link descriptor format checked exception
 */
final public class EEmxNwLnkDescriptorFormatException 
    extends EEmxException
{
    private static final long serialVersionUID = 1L;

    public EEmxNwLnkDescriptorFormatException(String descriptor) {
            super("Invalid network link descriptor format {" + descriptor + 
                "}. Descriptor must be of format '<link type>://<link config string>'");
    }
}

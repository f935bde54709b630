package com.prilavia.pkt;

/**
 * An abstract class that represents variable length subheaders.
 */
abstract public class PktSubheaderVariable extends PktSubheader {
    /**
     * Constructor. Accepts the type of the variable length subheader.
     */
    protected PktSubheaderVariable(int type, boolean direct) {
        // Unlike fixed subheaders, no length is passed; subclasses report their own length.
        super(type, direct);
    }
}

/*
 * Builds type-558 packet bodies carrying an admin command line; the command is stored in the
 * single length-prefixed text field of PktBodyServerText, so null and empty commands stay
 * distinct.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

/**
 * A packet body (558) carrying an admin command line sent to a server.
 */
public class PktBodyServerAdminRequest extends PktBodyServerText {

    private PktBodyServerAdminRequest(Properties props, boolean direct) {
        super(558, direct);
    }

    /**
     * Always builds a non-direct body.
     */
    public static PktBody create(Properties props) {
        return new PktBodyServerAdminRequest(props, false);
    }

    public static PktBody create() {
        return create(null);
    }

    /**
     * Fails with IllegalStateException once the body has been deserialized.
     */
    public final void setCommand(String value) {
        setText(value);
    }

    public final String getCommand() {
        return getText();
    }

    @Override
    public final String toString() {
        return "<command=" + getCommand() + ">";
    }
}

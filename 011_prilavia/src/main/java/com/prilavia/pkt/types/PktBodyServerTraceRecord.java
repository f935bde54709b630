/*
 * Builds type-560 packet bodies carrying one trace record; the record is kept in the single
 * length-prefixed text field of PktBodyServerText, so a null record and an empty one stay distinct
 * on the wire.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

/**
 * A packet body (560) carrying a trace record a server forwards to its admin clients.
 */
public class PktBodyServerTraceRecord extends PktBodyServerText {

    private PktBodyServerTraceRecord(Properties props, boolean direct) {
        super(560, direct);
    }

    public static PktBody create(Properties props) {
        return new PktBodyServerTraceRecord(props, false);
    }

    public static PktBody create() {
        return create(null);
    }

    /**
     * Fails with IllegalStateException once the body has been deserialized.
     */
    public final void setRecord(String value) {
        setText(value);
    }

    public final String getRecord() {
        return getText();
    }

    @Override
    public final String toString() {
        return "<record=" + getRecord() + ">";
    }
}

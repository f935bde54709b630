/*
 * Defines integer codes for client congestion and failure events, plus the payload classes passed
 * with them; both payloads hold one final field and print it in brackets for tracing.
 */
package com.prilavia.client;

/**
 * The events every client dispatches; subclasses add their own types.
 */
public class ClientEvents {

    public static final int EVENT_CONGESTION = 1;

    public static final int EVENT_FAILURE = 2;

    public static class CongestionEventData {
        public final int flow;

        public CongestionEventData(int flow) {
            this.flow = flow;
        }

        @Override
        public String toString() {
            return "[flow=" + this.flow + "]";
        }
    }

    public static class FailEventData {
        public final Exception e;

        public FailEventData(Exception e) {
            this.e = e;
        }

        @Override
        public String toString() {
            // A failure reported without an exception prints as "[exception=null]" rather than
            // throwing.
            return "[exception=" + (this.e == null ? "null" : e.toString()) + "]";
        }
    }
}

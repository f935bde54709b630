/*
 * Defines the integer event types a pool dispatches and the payload classes for congestion and
 * failure, which Client's pool event handler casts msg to.
 */
package com.prilavia.client;

public class ClientConnectionPoolEvents {

	public static final int EVENT_PACKET = 1;

	public static final int EVENT_PACKET_LIST = 2;

	public static final int EVENT_MESSAGE = 3;

	public static final int EVENT_MESSAGE_LIST = 4;

	public static final int EVENT_CONGESTION = 5;

	public static final int EVENT_FLUSH_COMPLETION = 6;

    public static final int EVENT_FAILURE = 7;

    public static final int EVENT_RECONNECT = 8;
    
	
	/**
	 * Payload of EVENT_CONGESTION, carrying only a flow number.
	 */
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

    /**
     * Payload of EVENT_FAILURE; e may be null, which toString prints as "null".
     */
    public static class FailEventData {
        public final Exception e;

        public FailEventData(Exception e) {
            this.e = e;
        }

        @Override
        public String toString() {
            return "[exception=" + (this.e == null ? "null" : e.toString()) + "]";
        }
    }

}

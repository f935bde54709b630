package com.prilavia.sma;

/**
 * Listener notified as a message passes the waypoints of its path through the messaging stack.
 */
public interface MessageWaypointListener {

    /**
     * The points at which a message is reported: o (outbound from the application), s1/s2 (send),
     * w1/w2 (wire), r (receipt), d1/d2 (dispatch from the channel and the binding), i (inbound to
     * the application).
     */
    public static enum Waypoint {
        /**
         * Declaration order fixes ordinal() and compareTo. Reordering the constants changes both.
         */
        o, s1, s2, w1, w2, r, d1, d2, i
    }

    /**
     * The direction in which the message travels.
     */
    public static enum MessagingDirection {
        Inbound, Outbound
    }

    /**
     * Called when a message passes a waypoint.
     */
    public void onWaypoint(Waypoint waypoint, MessagingDirection direction, Object message);
}

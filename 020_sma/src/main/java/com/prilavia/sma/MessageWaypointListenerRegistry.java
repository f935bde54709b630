package com.prilavia.sma;

/**
 * Holds the one registered {@link MessageWaypointListener} and dispatches waypoints to it.
 */
public final class MessageWaypointListenerRegistry {

    /**
     * Volatile, so a listener registered on one thread is seen by the threads that dispatch.
     */
    private static volatile MessageWaypointListener listener;

    private MessageWaypointListenerRegistry() {
    }

    /**
     * Registers the waypoint listener, replacing any previous one; null removes it.
     */
    public static void registerMessageWaypointListener(final MessageWaypointListener val) {
        listener = val;
    }

    /**
     * Reports a waypoint to the registered listener. An exception thrown by the listener is caught
     * and ignored so that messaging goes on.
     */
    public static void dispatch(final MessageWaypointListener.Waypoint waypoint, final MessageWaypointListener.MessagingDirection direction, final Object message) {
        // Read once into a local, so a concurrent unregister between the null check and the call
        // cannot cause a NullPointerException.
        final MessageWaypointListener l = listener;
        if (l != null) {
            try {
                l.onWaypoint(waypoint, direction, message);
            }
            catch (Throwable t) {
            }
        }
    }
}

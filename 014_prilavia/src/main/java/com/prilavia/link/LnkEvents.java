package com.prilavia.link;

/**
 * Specifies a collection of predefined and reserved events.
 */
public final class LnkEvents {
    /**
     * The beginning of common event ids
     */
    public final static short COMMON_BEGIN = 1;

    /**
     * The maximum number of common enums supported
     */
    public final static short COMMON_MAX_COUNT = 50;

    /**
     * The beginning of local event ids
     */
    public final static short LOCAL_BEGIN = COMMON_BEGIN + COMMON_MAX_COUNT;

    /**
     * The maximum number of local enums supported
     */
    public final static short LOCAL_MAX_COUNT = 50;

    /**
     * The beginning of network event ids
     */
    public final static short NETWORK_BEGIN = LOCAL_BEGIN + LOCAL_MAX_COUNT;

    /**
     * The maximum number of network enums supported
     */
    public final static short NETWORK_MAX_COUNT = 50;

    /**
     * The beginning of multi network event ids
     */
    public final static short MULTI_BEGIN = NETWORK_BEGIN + NETWORK_MAX_COUNT;

    /**
     * The maximum number of multi network enums supported
     */
    public final static short MULTI_MAX_COUNT = 50;

    /**
     * The beginning of fabric event ids
     */
    public final static short FABRIC_BEGIN = MULTI_BEGIN + MULTI_MAX_COUNT;

    /**
     * The maximum number of fabric enums supported
     */
    public final static short FABRIC_MAX_COUNT = 50;

    /**
     * The beginning of fabric util event ids
     */
    public final static short FUC_BEGIN = FABRIC_BEGIN + FABRIC_MAX_COUNT;

    /**
     * The maximum number of fabric util enums supported
     */
    public final static short FUC_MAX_COUNT = 50;

    /**
     * The beginning of server event ids
     */
    public final static short SERVER_BEGIN = FUC_BEGIN + FUC_MAX_COUNT;

    /**
     * The maximum number of server enums supported
     */
    public final static short SERVER_MAX_COUNT = 50;

    /**
     * The link connection completion event
     */
    public final static int EVENT_CONNECT_COMPLETE = COMMON_BEGIN;

    /**
     * The accept completion event
     */
    public final static int EVENT_ACCEPT_COMPLETE = COMMON_BEGIN + 1;

    /**
     * The continuous connection completion event
     *
     * reserved event id to be reported by LnkContinuousConnector
     */
    public final static int EVENT_CONTINUOUS_CONNECT_COMPLETE = COMMON_BEGIN + 2;

    /**
     * The continuous accept completion event
     *
     * reserved event id to be reported by LnkContinuousAcceptor
     */
    public final static int EVENT_CONTINUOUS_ACCEPT_COMPLETE = COMMON_BEGIN + 3;

    /**
     * The receive completion event
     */
    public final static int EVENT_PACKET = COMMON_BEGIN + 4;

    /**
     * The flush event
     */
    public final static int EVENT_FLUSH_COMPLETE = COMMON_BEGIN + 6;

    /**
     * The link failure event
     */
    public final static int EVENT_FAILURE = COMMON_BEGIN + 7;

    /**
     * The link closure event
     */
    public final static int EVENT_CLOSURE = COMMON_BEGIN + 8;

    /*
     * The request completion event
     */
    public final static int EVENT_REQUEST_COMPLETE = COMMON_BEGIN + 9;

    /**
     * Event data indicating completion of a connect or an accept operation
     */
    public static class ConnectAcceptCompleteEventData {
        /**
         * Whether or not the operation was successfully completed.
         */
        public final boolean status;

        /**
         * The peer endpoint.
         */
        public final ILnkPeerEndpoint pep;

        /**
         * The exception.
         */
        public final ELnkOpFailedException e;

        /**
         * CTOR.
         * @param pep The established peer endpoint
         */
        public ConnectAcceptCompleteEventData(final ILnkPeerEndpoint pep) {
            // Success form of the event data: a peer is present and there is no exception.
            status = true;
            this.pep = pep;
            this.e = null;
        }

        /**
         * Ctor
         * @param e The failure
         */
        public ConnectAcceptCompleteEventData(final ELnkOpFailedException e) {
            // Failure form of the event data: there is no peer, so pep is null and code must check
            // status before using it.
            status = false;
            this.pep = null;
            this.e = e;
        }

        /**
         * Copy Ctor
         * @param eventData The event data to copy
         */
        public ConnectAcceptCompleteEventData(final ConnectAcceptCompleteEventData eventData) {
            // Copies are shallow. The copy shares the same peer endpoint and exception instances
            // as the original.
            status = eventData.status;
            pep = eventData.pep;
            e = eventData.e;
        }

        /**
         * Returns a string representation of this object.
         * @return string
         */
        @Override
        public String toString() {
            // Null-safe, because success events carry no exception.
            return "[status="+status+" pep="+pep+" exception="+(e==null ? "null" : e.toString())+"]";
        }
    }

    /**
     * Event data indicating completion of a connect operation.
     *
     * This structure is used for continuous connections.
     */
    public static final class ContinuousConnectCompleteEventData extends ConnectAcceptCompleteEventData {
        /**
         * CTOR.
         * @param pep The established peer endpoint
         */
        public ContinuousConnectCompleteEventData(final ILnkPeerEndpoint pep) {
            super(pep);
        }

        /**
         * CTOR.
         * @param e The failure
         */
        public ContinuousConnectCompleteEventData(final ELnkOpFailedException e) {
            super(e);
        }

        /**
         * CCTOR.
         * @param eventData The event data to copy
         */
        public ContinuousConnectCompleteEventData(final ConnectAcceptCompleteEventData eventData) {
            super(eventData);
        }
    }

    /**
     * Event data indicating completion of an accept operation.
     *
     * The structure is extended for continuous accepts.
     */
    public static final class ContinuousAcceptCompleteEventData extends ConnectAcceptCompleteEventData {

        /**
         * Sequence number representing accepted links.
         *
         * It is 0 when the event data is created from an exception alone.
         */
        public final int sno;

        /**
         * CTOR.
         * @param pep The accepted peer endpoint
         * @param sno The sequence number
         */
        public ContinuousAcceptCompleteEventData(final ILnkPeerEndpoint pep, final int sno) {
            super(pep);
            // The only success constructor for continuous accepts; the sequence number comes from
            // the acceptor's counter.
            this.sno = sno;
        }

        /**
         * CTOR.
         * @param e The failure
         */
        public ContinuousAcceptCompleteEventData(final ELnkOpFailedException e) {
            super(e);
            // Failures and cancellations never carry a sequence number.
            sno = 0;
        }

        /**
         * CCTOR.
         * @param eventData The event data to copy
         * @param sno The sequence number
         */
        public ContinuousAcceptCompleteEventData(final ConnectAcceptCompleteEventData eventData, final int sno) {
            super(eventData);
            // Used to wrap a plain accept completion. The sequence number is applied even when the
            // wrapped data is a failure.
            this.sno = sno;
        }
    }
}

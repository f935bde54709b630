package com.prilavia.link;

// #############################################################
// LNK Common Events
// #############################################################
final public class LnkEvents {
    // -----------------------------------------------------
    // | LNK Common event blocks
    // -----------------------------------------------------
    final public static short COMMON_BEGIN = 1;
    /**
     * Each event family gets a block of 50 codes following the previous block, so blocks never
     * overlap.
     */
    final public static short COMMON_MAX_COUNT = 50;

    /**
     * LOCAL_BEGIN = 1 + 50 = 51; each later block starts 50 after the one before, ending with
     * SERVER_BEGIN = 301.
     */
    final public static short LOCAL_BEGIN = COMMON_BEGIN + COMMON_MAX_COUNT;
    final public static short LOCAL_MAX_COUNT = 50;

    /**
     * These sums are compile-time constants that fit in short; growing a block shifts every block
     * after it.
     */
    final public static short NETWORK_BEGIN = LOCAL_BEGIN + LOCAL_MAX_COUNT;
    final public static short NETWORK_MAX_COUNT = 50;

    final public static short MULTI_BEGIN = NETWORK_BEGIN + NETWORK_MAX_COUNT;
    final public static short MULTI_MAX_COUNT = 50;

    final public static short FABRIC_BEGIN = MULTI_BEGIN + MULTI_MAX_COUNT;
    final public static short FABRIC_MAX_COUNT = 50;

    final public static short FUC_BEGIN = FABRIC_BEGIN + FABRIC_MAX_COUNT;
    final public static short FUC_MAX_COUNT = 50;

    final public static short SERVER_BEGIN = FUC_BEGIN + FUC_MAX_COUNT;
    final public static short SERVER_MAX_COUNT = 50;

    // -----------------------------------------------------
    // | Common LNK Events
    // -----------------------------------------------------
    /**
     * LNK has completed a connect operation
     */
    final public static int EVENT_CONNECT_COMPLETE = (COMMON_BEGIN + 0);

    /**
     * LNK has completed an accept operation
     */
    final public static int EVENT_ACCEPT_COMPLETE = (COMMON_BEGIN + 1);

    /**
     * LNK has completed a continuous connect operation
     */
    final public static int EVENT_CONTINUOUS_CONNECT_COMPLETE = (COMMON_BEGIN + 2);

    /**
     * LNK has completed a continuous accept operation
     */
    final public static int EVENT_CONTINUOUS_ACCEPT_COMPLETE = (COMMON_BEGIN + 3);

    /**
     * LNK has read a packet
     */
    final public static int EVENT_PACKET = (COMMON_BEGIN + 4);

    /**
     * LNK has read a packet list
     */
    final public static int EVENT_PACKET_LIST = (COMMON_BEGIN + 5);

    /**
     * LNK flush completed
     */
    final public static int EVENT_FLUSH_COMPLETE = (COMMON_BEGIN + 6);

    /**
     * LNK has failure
     */
    final public static int EVENT_FAILURE = (COMMON_BEGIN + 7);

    /**
     * LNK has gone down
     */
    final public static int EVENT_CLOSURE = (COMMON_BEGIN + 8);

    /**
     * Outbound request has completed
     */
    final public static int EVENT_REQUEST_COMPLETE = (COMMON_BEGIN + 9);

    /**
     * Code 11; delivered with a message rather than a raw packet, where a message factory is
     * registered.
     */
    final public static int EVENT_MESSAGE = (COMMON_BEGIN + 10);

    /**
     * Code 12, the last common event used so far, well within the 50 reserved codes.
     */
    final public static int EVENT_MESSAGE_LIST = (COMMON_BEGIN + 11);

    /**
     * Data used by {@link LnkEvents#EVENT_CONNECT_COMPLETE} and {@link LnkEvents#EVENT_ACCEPT_COMPLETE}
     */
    public static class ConnectAcceptCompleteEventData {
        /**
         * Connect status.
         */
        final public boolean status;

        /**
         * Connect operation resulting pep.
         */
        final public ILnkPeerEndpoint pep;

        /**
         * If status is false, connect/accept operation failed with this exception.
         */
        final public ELnkOpFailedException e;

        /**
         * Construct a successful connect/accept event.
         * 
         * @param pep Peer endpoint the connect/accept operation resulted with.
         */
        public ConnectAcceptCompleteEventData(ILnkPeerEndpoint pep) {
            // Success always has a peer and no exception; toString prints "null" for the missing
            // exception.
            this.status = true;
            this.pep = pep;
            this.e = null;
        }

        /**
         * Construct a failed connect/accept event.
         * 
         * @param e Exception the connect/accept operation failed with.
         */

        public ConnectAcceptCompleteEventData(ELnkOpFailedException e) {
            // Failure always has a null peer, so consumers should check status before using pep.
            this.status = false;
            this.pep = null;
            this.e = e;
        }

        /**
         * Construct a connect/accept event which does an internal copy of given eventData.
         * 
         * @param eventData Data to copy.
         */
        public ConnectAcceptCompleteEventData(ConnectAcceptCompleteEventData eventData) {
            // Copies field by field; the peer and exception are shared, not cloned.
            status = eventData.status;
            pep = eventData.pep;
            e = eventData.e;
        }

        @Override
        public String toString() {
            // Example: "[status=true pep=... exception=null]".
            return "[status=" + status + " pep=" + pep + " exception=" + ((e == null) ? "null" : e.toString()) + "]";
        }
    }

    /**
     * Data used by {@link LnkEvents#EVENT_CONTINUOUS_CONNECT_COMPLETE}
     */
    final public static class ContinuousConnectCompleteEventData extends ConnectAcceptCompleteEventData {
        /**
         * Construct a successful continuous connect event.
         * 
         * @param pep Peer endpoint the connect/accept operation resulted with.
         */
        public ContinuousConnectCompleteEventData(ILnkPeerEndpoint pep) {
            super(pep);
        }

        /**
         * Construct a failed continuous connect event.
         * 
         * @param e Exception the connect/accept operation failed with.
         */
        public ContinuousConnectCompleteEventData(ELnkOpFailedException e) {
            super(e);
        }

        /**
         * Construct a connect/accept event which does an internal copy of given eventData.
         * 
         * @param eventData Data to copy.
         */
        public ContinuousConnectCompleteEventData(ConnectAcceptCompleteEventData eventData) {
            super(eventData);
        }
    }

    /**
     * Data used by {@link LnkEvents#EVENT_CONTINUOUS_ACCEPT_COMPLETE}
     */
    final public static class ContinuousAcceptCompleteEventData extends ConnectAcceptCompleteEventData {
        /**
         * Accept sno this event relates to.
         */
        final public int sno;

        /**
         * Construct a successful continuous accept event.
         * 
         * @param pep Peer endpoint the accept operation resulted with.
         * @param sno Accept sno this event relates to.
         */
        public ContinuousAcceptCompleteEventData(ILnkPeerEndpoint pep, int sno) {
            super(pep);
            this.sno = sno;
        }

        /**
         * Construct a failed continuous accept event.
         * 
         * @param e Exception the accept operation failed with.
         */
        public ContinuousAcceptCompleteEventData(ELnkOpFailedException e) {
            super(e);
            // A failed continuous accept carries sno 0.
            this.sno = 0;
        }

        /**
         * Construct a continuous accept event which does an internal copy of given eventData.
         * 
         * @param eventData Data to copy.
         * @param sno Accept sno this event relates to.
         */
        public ContinuousAcceptCompleteEventData(ConnectAcceptCompleteEventData eventData, int sno) {
            // The copy takes status, peer and exception from eventData but a new sno from the
            // argument.
            super(eventData);
            this.sno = sno;
        }
    }
}

package com.prilavia.link;

/**
 * Defines root functionality for a Root link. This interface provides the following functionality:
 * <BR>
 * <UL>
 * <LI>method to enable message timestamps for inbound IO operations.
 * <LI>method to initiate stackable read API.
 * <LI>method to set current inbound message factory.
 * <LI>enumeration to define all possible threading models for this LNK.
 * <LI>method to check current threading mode for this LNK.
 * <LI>method to check operational state of this LNK, related to read API invocation.
 * </UL>
 */
public interface ILnkRootEndpoint {
    /**
     * Defines all possible threading models for a LNK in an ascending <I>"hardware threads demand"</I> order.
     * <BR>
     * <UL>
     * <LI><I>strw</I> Single Thread Read and Write. Means LNK endpoint will only use one thread for both read and write.
     * <LI><I>strstw</I> Single Thread Read Single Thread Write. Means LNK endpoint will use different threads for read and write. But each of those will only be used from a single thread.
     * <LI><I>strmtw</I> Single Thread Read Multi Thread Write. Means LNK endpoint will use a dedicated single thread for read, and a pool of threads for write.
     * <LI><I>mtrstw</I> Multi Thread Read Single Thread Write. Means LNK endpoint will use a pool of threads to read, and a single thread to write.
     * <LI><I>mtrmtw</I> Multi Thread Read Multi Thread Write. Means LNK endpoint will use a pool of threads to read, and a pool of threads to write.
     * </UL>
     */
    public static enum ThreadingModel {
        /**
         * The val numbers rise with thread demand, and compareTo orders models by them, so new
         * entries must keep that order.
         */
        strw(1),
        strstw(2),
        strmtw(3),
        mtrstw(4),
        mtrmtw(5);

        /**
         * The value is stored as given; order depends on these numbers rather than on ordinal(),
         * so declaration order alone does not set ranking.
         */
        ThreadingModel(int v) {
            val = v;
        }

        /**
         * Ranking key used by compareTo; public and final, so callers may read it but not change
         * it.
         */
        public final int val;

        /**
         * Compares two ThreadingModel instances.
         * 
         * @param tm1 The left instance.
         * @param tm2 The right instance.
         * @return {@code -1} if {@code tm1 < tm2}, {@code 0} if {@code tm1 == tm2}, or {@code 1} if {@code tm1 > tm2}.
         */
        public final static int compareTo(ThreadingModel tm1, ThreadingModel tm2) {
            // Compares by val only, so two models given the same number would compare equal; a
            // null argument throws NullPointerException.
            if (tm1.val < tm2.val) {
                return -1;
            } else if (tm1.val > tm2.val) {
                return 1;
            }
            // Reached only when both vals are equal, which with the numbers above means the same
            // model.
            return 0;
        }
    }

    /**
     * Returns the threading mode for this LNK.
     * 
     * @return current LNK threading mode.
     */
    public ThreadingModel getThreadingModel();

    /**
     * Returns true if current LNK endpoint has a scheduled read operation.
     * <BR>
     * <ul>
     * <li> True means read was scheduled using one of the read operations supported by the specific implementation of the LNK or derived type, such as startRead, or connect/accept.
     * <li> False means no read operation has been scheduled.
     * </ul>
     * 
     * @return true/false based on whether is read api is in use.
     */
    public boolean isReadOperational();

    /**
     * Register message factory for an incoming message.
     * 
     * @param mf The Message Factory to use.
     */
    public void registerMessageFactory(ILnkMessageFactory mf);

    /**
     * Enable/disable collection and delivery of io timestamps for inbound packets received by a peer endpoint. When disabled, the {@link LnkEvents#EVENT_PACKET} and {@link LnkEvents#EVENT_MESSAGE} event which provides an {@link ILnkPeerEndpoint} reference, and {@link LnkEvents#EVENT_PACKET_LIST}
     * or {@link LnkEvents#EVENT_MESSAGE_LIST} which provides the {@code uint64_t application data} reference parameters as zero. When enabled, it will report the time corresponding to when the first byte of the packet was read and the last byte of the packet was read respectively.
     * 
     * @param enable <code>true</code> to enable IO timestamp delivery on packet reception. <code>false</code> to disable IO timestamp delivery on packet reception.
     */
    public void enableIOTimestamps(boolean enable);

    /**
     * Begin an inbound read queue against this LNK endpoint, or schedule a reschedule read for the last subscriber in the existing inbound queue, if one already exists.
     * 
     * @throws ELnkOpFailedException if the read could not be scheduled
     */
    public void scheduleRead() throws ELnkOpFailedException;
}

package com.prilavia.pkt;

import java.util.Properties;

/**
 * A class representing a packet subheader to be used for request/reply interactions.
 *         <p>
 *         The request/reply system allows for two styles of response: one reply per request, or multiple replies per request. The later is commonly used where
 *         the response to a single request may communicate the result as multiple packets (e.g. a query may match N replies where N>1).
 *         <p>
 *         The layout of this subheader is as follows:
 *         <table>
 *         <tr>
 *         <td>long</td>
 *         <td>Correlation ID</td>
 *         </tr>
 *         <tr>
 *         <td>long</td>
 *         <td>Request Code <b>xor </b> (Reply Count + Reply Num) <b>xor</b> (Reply Error Code)</td>
 *         </tr>
 *         </table>
 * 
 *         <p>
 *         For requests, the correlation id correlates a request with a response. The
 *         request code is whatever request identifier is appropriate for the implementation.
 * <p>
 *         For replies, the correlation id is the id associated with the corresponding request. The response code encodes the supplied <tt>replyCount</tt> as
 *         well as the <tt>replyNum</tt> for that specific reply in the request/reply.
 */
@SuppressWarnings("hashing")
public final class PktSubheaderRR extends PktSubheaderFixed {
    /**
     * Bit 63 marks a request. Replies leave it clear, so isReply is simply the negation of
     * isRequest.
     */
    private static final long REQUEST_MASK = (0x1L << 63);
    /**
     * Request codes keep only the low 58 bits, so higher bits of the argument are dropped and
     * cannot reach the request flag.
     */
    private static final long REQUEST_CODE_MASK = (0x3FFFFFFFFFFFFFFL);
    /**
     * Failure replies set no flag bits. Having both bit 63 and bit 58 clear is what identifies
     * them.
     */
    private static final long REPLY_FAIL_MASK = 0x0L;

    /**
     * Error codes share the low 58 bits, which sit below the success flag at bit 58.
     */
    private static final long REPLY_ERRORCODE_MASK = (0x3FFFFFFFFFFFFFFL);
    private static final long REPLY_SUCCESS_MASK = (0x1L << 58);
    /**
     * Reply count occupies bits 29 to 57 and reply number bits 0 to 28. Each must be in
     * 0..0x1FFFFFFF to read back unchanged. Example: count 3, num 1 encodes as (1L << 58) | (3L <<
     * 29) | 1.
     */
    private static final long REPLY_COUNT_MASK = (0x1FFFFFFFL << 29);
    private static final long REPLY_NUM_MASK = (0x1FFFFFFFL);
    private static final int REPLY_NUM_BITCOUNT = 29;

    private final int CORRID_POS;
    private final int CODE_POS;

    public static PktBody create(Properties p) {
        return new PktSubheaderRR(p);
    }

    public static PktBody create() {
        return create(null);
    }

    /**
     * Copies the request's correlation id into the reply and marks it a successful reply. Returns
     * false, leaving the reply untouched, when the request has no request/reply subheader.
     */
    public static boolean prepareReply(PktPacket request, PktPacket reply, int replyCount, int replyNum) {
        PktHeader requestHeader = request.getHeader();
        PktHeader replyHeader = reply.getHeader();

        final PktSubheaderRR subheaderRRRequest = requestHeader.getRRSubheader();
        if (subheaderRRRequest != null) {
            final PktSubheaderRR subheaderRRReply = replyHeader.activateRRSubheader(false);
            subheaderRRReply.setCorrelationId(subheaderRRRequest.getCorrelationId());
            subheaderRRReply.setReplyWithCountAndNum(replyCount, replyNum);
            return true;
        }
        return false;
    }

    /**
     * Same as the count/num variant, but marks the reply as a failure carrying errorCode.
     */
    public static boolean prepareReply(PktPacket request, PktPacket reply, long errorCode) {
        PktHeader requestHeader = request.getHeader();
        PktHeader replyHeader = reply.getHeader();

        final PktSubheaderRR subheaderRRRequest = requestHeader.getRRSubheader();
        if (subheaderRRRequest != null) {
            final PktSubheaderRR subheaderRRReply = replyHeader.activateRRSubheader(false);
            subheaderRRReply.setCorrelationId(subheaderRRRequest.getCorrelationId());
            subheaderRRReply.setReplyWithError(errorCode);
            return true;
        }
        return false;
    }

    private PktSubheaderRR(Properties p) {
        // The 16 bytes hold two longs: the correlation id at bytes 1 to 8 and the code at bytes 9
        // to 16.
        super(1, false, 16);
        this.CORRID_POS = 1;
        this.CODE_POS = this.CORRID_POS + 8;
    }

    /**
     * @internal
     */
    public final void setCorrelationId(long corrid) {
        this.buffer.putLong(this.CORRID_POS, corrid);
    }

    /**
     * Returns the correlation id associated with the supplied request.
     * 
     * @return The correlation identifier
     */
    public final long getCorrelationId() {
        return this.buffer.getLong(this.CORRID_POS);
    }

    /**
     * @internal
     */
    public final void setRequest(long requestCode) {
        long code = REQUEST_MASK;
        code |= (requestCode & REQUEST_CODE_MASK);
        this.buffer.putLong(this.CODE_POS, code);
    }

    /**
     * Returns true if this packet is for a request message.
     * 
     * @return Is the packet a request message?
     */
    public final boolean isRequest() {
        return (this.buffer.getLong(this.CODE_POS) & REQUEST_MASK) == REQUEST_MASK;
    }

    /**
     * Returns the request code for this packet. Should only be called if isRequest() returns true.
     * 
     * @return The request code.
     * @exception IllegalStateException
     *                thrown if the packet is not a request.
     */
    public final long getRequestCode() {
        if (!isRequest()) {
            throw new IllegalStateException("packet is not a request");
        }
        return (this.buffer.getLong(this.CODE_POS) & REQUEST_CODE_MASK);
    }

    /**
     * @internal
     */
    public final void setReplyWithError(long errorCode) {
        long code = REPLY_FAIL_MASK;
        code |= (errorCode & REPLY_ERRORCODE_MASK);
        this.buffer.putLong(this.CODE_POS, code);
    }

    /**
     * @internal
     */
    public final void setReplyWithCountAndNum(int replyCount, int replyNum) {
        // Both values must be non-negative. An int is sign-extended when widened to long, so a
        // negative value would spill into the higher fields and the flag bits.
        long code = REPLY_SUCCESS_MASK;
        code |= ((replyCount & ~0L) << REPLY_NUM_BITCOUNT);
        code |= replyNum;
        this.buffer.putLong(this.CODE_POS, code);
    }

    /**
     * Returns true if this packet is for a reply message.
     * 
     * @return Is the packet a reply message?
     */
    public final boolean isReply() {
        // Any non-request counts as a reply, so a code field that is still all zero reads as a
        // failure reply with error code 0.
        return !isRequest();
    }

    /**
     * Returns true if this packet is for a reply message that represents a successful reply, false otherwise. If false, the reply is a failure reply and the
     * client should use {@link #getReplyErrorCode} to get the error code from the reply.
     * 
     * @return Is the packet a successful reply message?
     */
    public final boolean isReplySuccess() {
        if (!isReply()) {
            throw new IllegalStateException("packet is not a reply");
        }
        return (this.buffer.getLong(this.CODE_POS) & REPLY_SUCCESS_MASK) == REPLY_SUCCESS_MASK;
    }

    /**
     * Returns the error code associated with this failure reply. Should only be called if {@link #isReplySuccess} returns false.
     * 
     * @return The reply error code.
     * @exception IllegalStateException
     *                thrown if the packet is not a failure reply.
     */
    public final long getReplyErrorCode() {
        // isReplySuccess throws first for requests, so a request reports "packet is not a reply"
        // rather than this message.
        if (isReplySuccess()) {
            throw new IllegalStateException("packet is not a failure reply");
        }
        return (this.buffer.getLong(this.CODE_POS) & REPLY_ERRORCODE_MASK);
    }

    /**
     * Returns the reply count for this packet/request. Should only be called if {@link #isReplySuccess} returns true.
     * 
     * @return The reply count.
     * @exception IllegalStateException
     *                thrown if the packet is not a successful reply.
     */
    public final int getReplyCount() {
        if (!isReplySuccess()) {
            throw new IllegalStateException("packet is a failure reply");
        }
        // The mask is applied before the unsigned shift so the success flag at bit 58 does not
        // leak into the count.
        return (int) ((this.buffer.getLong(this.CODE_POS) & REPLY_COUNT_MASK) >>> REPLY_NUM_BITCOUNT);
    }

    /**
     * Returns the reply number for this reply packet. Should only be called if {@link #isReplySuccess} returns true.
     * 
     * @return The reply number.
     * @exception IllegalStateException
     *                thrown if the packet is not a successful reply.
     */
    public final int getReplyNum() {
        if (!isReplySuccess()) {
            throw new IllegalStateException("packet is a failure reply");
        }
        return (int) (this.buffer.getLong(this.CODE_POS) & REPLY_NUM_MASK);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        // Requests are tested first because isReplySuccess throws for them.
        if (isRequest()) {
            return "rr{" + getCorrelationId() + " " + "req" + " " + getRequestCode() + "}";
        }

        if (isReplySuccess()) {
            return "rr{" + getCorrelationId() + " " + "rep(s)<" + getReplyNum() + " of " + getReplyCount() + ">}";
        }
        return "rr{" + getCorrelationId() + " " + "rep(f)<" + getReplyErrorCode() + ">}";
    }

    @Override
    public final boolean equals(Object obj) {
        // Only direction and correlation id are compared. Request codes, error codes and reply
        // counts are ignored.
        return (isRequest() == ((PktSubheaderRR) obj).isRequest()) && (getCorrelationId() == ((PktSubheaderRR) obj).getCorrelationId());
    }

    @Override
    public final int hashCode() {
        // Uses the low 32 bits of the correlation id, which objects that are equal always share.
        return (int) getCorrelationId();
    }
}

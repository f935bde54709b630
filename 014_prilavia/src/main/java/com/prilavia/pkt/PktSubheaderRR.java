/*
 * Encodes request/reply correlation in a 17-byte subheader: the type byte, an eight-byte
 * correlation id and an eight-byte code word, all read and written directly in the inherited
 * buffer. The code word's top bit marks a request. Otherwise bit 58 tells a success reply, which
 * carries a reply count and number, from a failure reply, which carries an error code. The static
 * prepareReply helpers copy the correlation id from a request packet's subheader into a newly
 * activated subheader on the reply packet. Getters check the kind of code first and throw
 * IllegalStateException when asked for a field of another kind.
 */
package com.prilavia.pkt;

import com.prilavia.io.IOBuffer;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * The PktSubheaderRR (request/reply) class is a fixed length subheader that
 * carries a correlation id and a code describing either a request or a
 * success or failure reply.
 * 
 */
public final class PktSubheaderRR extends PktSubheaderFixed {
    /**
     * Code word layout: bit 63 is the request flag, bits 0 to 57 hold the request or error code,
     * bit 58 is the success flag, bits 29 to 57 hold the reply count and bits 0 to 28 the reply
     * number.
     */
    private static final long REQUEST_MASK            = 0x1l << 63;
    private static final long REQUEST_CODE_MASK       = 0x3FFFFFFFFFFFFFFl;
    private static final long REPLY_FAIL_MASK         = 0l;
    private static final long REPLY_ERRORCODE_MASK    = REQUEST_CODE_MASK;
    private static final long REPLY_SUCCESS_MASK      = 0x1l << 58;
    private static final long REPLY_COUNT_MASK        = 0x1FFFFFFFl << 29;
    private static final long REPLY_NUM_MASK          = 0x1FFFFFFF;
    private static final int REPLY_NUM_BITCOUNT       = 29;

    private final int CORRID_POS = PREAMBLE_LENGTH; /* long */
    private final int CODE_POS = CORRID_POS + 8; /* long */
    
    /**
     * Creates a RR subheader.
     * 
     * @param props
     * 
     * @return The created subheader.
     */
    public final static PktBody create(Properties props) {
        return new PktSubheaderRR(props);
    }
    public final static PktBody create() {
        return create(null);
    }

    private PktSubheaderRR(Properties props) {
        super(1, 2 * 8);
    }
    
    public final static int calcSerializedLength(ByteBuffer buffer, int offset) {
        return PREAMBLE_LENGTH + 2 * 8;
    }
    public final static int calcSerializedLength(IOBuffer buffer, int offset) {
        return PREAMBLE_LENGTH + 2 * 8;
    }
    public final static int calcSerializedLength(long addr, int offset) {
        return PREAMBLE_LENGTH + 2 * 8;
    }

    /**
     * Returns false and leaves the reply untouched when the request has no request/reply
     * subheader. Otherwise the reply gets the request's correlation id so the two can be matched.
     */
    public static boolean prepareReply(PktPacket request, PktPacket reply, int replyCount, int replyNum) {
        PktHeader requestHeader = request.getHeader();
        PktHeader replyHeader = reply.getHeader();
        PktSubheaderRR subheaderRRRequest = requestHeader.getRRSubheader();

        if (subheaderRRRequest != null) {
            PktSubheaderRR subheaderRRReply = replyHeader.activateRRSubheader(false);
            subheaderRRReply.setCorrelationId(subheaderRRRequest.getCorrelationId());
            subheaderRRReply.setReplyWithCountAndNum(replyCount, replyNum);
            return true;
        }

        return false;
    }

    public static boolean prepareReply(PktPacket request, PktPacket reply, long errorCode) {
        PktHeader requestHeader = request.getHeader();
        PktHeader replyHeader = reply.getHeader();
        PktSubheaderRR subheaderRRRequest = requestHeader.getRRSubheader();

        if (subheaderRRRequest != null) {
            PktSubheaderRR subheaderRRReply = replyHeader.activateRRSubheader(false);
            subheaderRRReply.setCorrelationId(subheaderRRRequest.getCorrelationId());
            subheaderRRReply.setReplyWithError(errorCode);
            return true;
        }

        return false;
    }

    public final void setCorrelationId(long corrid) {
        buffer.putLong(CORRID_POS, corrid);
    }

    public final long getCorrelationId() {
        return buffer.getLong(CORRID_POS);
    }

    public final void setRequest(long requestCode) {
        // Example: request code 7 stores 1 << 63 | 7; any bits of the argument above 57 are
        // dropped by the mask.
        long code = REQUEST_MASK;
        code |= (requestCode & REQUEST_CODE_MASK);
        buffer.putLong(CODE_POS, code);
    }

    public final boolean isRequest() {
        long code = buffer.getLong(CODE_POS);
        return ((code & REQUEST_MASK) == REQUEST_MASK);
    }

    public final long getRequestCode() {
        if (!isRequest()) {
            throw new IllegalStateException("packet is not a request");
        }
        return (buffer.getLong(CODE_POS) & REQUEST_CODE_MASK);
    }

    public final void setReplyWithError(long errorCode) {
        // Both flag bits end up clear, because the fail mask is zero and the error mask keeps only
        // bits 0 to 57, so isRequest and isReplySuccess both read false.
        long code = REPLY_FAIL_MASK;
        code |= (errorCode & REPLY_ERRORCODE_MASK);
        buffer.putLong(CODE_POS, code);
    }

    public final void setReplyWithCountAndNum(int replyCount, int replyNum) {
        // Example: count 3 and number 2 store 1 << 58 | 3 << 29 | 2. The getters read 29 bits
        // each, so only values up to 536870911 come back unchanged.
        long code = REPLY_SUCCESS_MASK;
        code |= (replyCount & ~0L) << REPLY_NUM_BITCOUNT;
        code |= replyNum;
        buffer.putLong(CODE_POS, code);
    }

    public final boolean isReply() {
        return !isRequest();
    }

    public final boolean isReplySuccess() {
        // Also throws on a request, so getReplyErrorCode, getReplyCount and getReplyNum all
        // inherit that check.
        if (!isReply()) {
            throw new IllegalStateException("packet is not a reply");
        }
        long code = buffer.getLong(CODE_POS);
        return ((code & REPLY_SUCCESS_MASK) == REPLY_SUCCESS_MASK);
    }

    public final long getReplyErrorCode() {
        if (isReplySuccess()) {
            throw new IllegalStateException("packet is not a failure reply");
        }
        return (buffer.getLong(CODE_POS) & REPLY_ERRORCODE_MASK);
    }

    public final int getReplyCount() {
        if (!isReplySuccess()) {
            throw new IllegalStateException("packet is a failure reply");
        }
        // Masks bits 29 to 57 and shifts them down; the unsigned shift keeps the result
        // non-negative.
        return (int) ((buffer.getLong(CODE_POS) & REPLY_COUNT_MASK) >>> REPLY_NUM_BITCOUNT);
    }

    public final int getReplyNum() {
        if (!isReplySuccess()) {
            throw new IllegalStateException("packet is a failure reply");
        }
        return (int) (buffer.getLong(CODE_POS) & REPLY_NUM_MASK);
    }

    public final String toString() {
        if (isRequest()) {
            return "rr{" + getCorrelationId() + " " + "req" + " " + getRequestCode()  + "}";
        } else {
            if (isReplySuccess()) {
                return "rr{" + getCorrelationId() + " " + "rep(s)" + "<" + getReplyNum() + " of " + getReplyCount() + ">}";
            } else {
                return "rr{" + getCorrelationId() + " " + "rep(f)" + "<" + getReplyErrorCode() + ">}";
            }
        }
    }

    /**
     * Matches on the request flag and correlation id only, so two success replies to the same
     * request with different numbers are equal.
     */
    public final boolean equals(Object obj) {
        PktSubheaderRR obj1 = this;
        PktSubheaderRR obj2 = (PktSubheaderRR) obj;
        return (obj1.isRequest() == obj2.isRequest()) && (obj1.getCorrelationId() == obj2.getCorrelationId());
    }
    /**
     * Truncates the id to its low 32 bits; equal subheaders share an id, so they hash alike.
     */
    public final int hashCode() {
        return (int)getCorrelationId();
    }
}

/*
 * Builds and reads the type-557 reply body. The server LTP is written straight into the buffer and
 * read back from it, while the server name is encoded to UTF-8 bytes, written with its length, and
 * on a received body decoded lazily from the buffer the first time it is asked for. A deserialized
 * body turns read only, so both setters throw on it.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyVariable;

import java.util.Properties;

/**
 * A packet body carrying a server's reply to a client's connect request
 * ({@link PktBodyServerClientConnectRequest}): the LTP the server gives the client's link and the
 * server's name. Laid out like the request: srvltp(2), then the length-prefixed server name.
 */
public class PktBodyServerClientConnectReply extends PktBodyVariable {
    /**
     * Fixed layout: LTP at offset 0, name length at 2, name bytes from 4.
     */
    private static final int SRVLTP_POS = 0;
    private static final int SRVNAMELEN_POS = SRVLTP_POS + 2;
    private static final int SRVNAME_POS = SRVNAMELEN_POS + 2;

    /**
     * The length is a signed short: 0 means null, -1 means an empty string, and a positive value
     * is the UTF-8 byte count that follows.
     */
    private short serverNameLen;
    private byte[] serverName;

    /**
     * Set only by postDeserialize and cleared by initialize, so a received reply cannot be changed
     * until the body is reset.
     */
    private boolean readOnly;

    private PktBodyServerClientConnectReply(Properties props, boolean direct) {
        super(557, direct);
    }

    public static PktBody create(Properties props) {
        return new PktBodyServerClientConnectReply(props, false);
    }

    public static PktBody create() {
        return create(null);
    }

    /**
     * Also run by doReset, so a reused body starts with a null name and is writable again.
     */
    public final void initialize() {
        serverNameLen = 0;
        serverName = null;
        readOnly = false;
    }

    protected final boolean isResettable() {
        return true;
    }

    @Override
    protected final void doReset() {
        super.doReset();
        initialize();
    }

    public final int doGetSerializedLength() {
        // Example: name "srv" is 3 bytes, so 2 + 2 + 3 = 7; a null name (0) or empty name (-1)
        // contributes no bytes, giving 4.
        return 2 + (2 + Math.max(0, serverNameLen));
    }

    public final void postDeserialize(final int len) {
        // Only the length is read here; the name bytes are fetched from the buffer when
        // getServerName is first called.
        serverNameLen = buffer.getShort(SRVNAMELEN_POS);
        readOnly = true;
    }

    public final void setServerLtp(short ltp) {
        if (readOnly) {
            throw new IllegalStateException("body is ready only");
        }
        buffer.putShort(SRVLTP_POS, ltp);
    }

    public final short getServerLtp() {
        return buffer.getShort(SRVLTP_POS);
    }

    public final void setServerName(String serverName) {
        if (readOnly) {
            throw new IllegalStateException("body is ready only");
        }
        if (serverName == null) {
            this.serverName = null;
            serverNameLen = 0;
        } else {
            try {
                this.serverName = serverName.getBytes("UTF-8");
                // An empty name is stored as -1 so that 0 keeps meaning null.
                serverNameLen = (short)(this.serverName.length == 0 ? -1 : this.serverName.length);
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }
        buffer.putShort(SRVNAMELEN_POS, serverNameLen);
        if (this.serverName != null && this.serverName.length > 0) {
            // Nothing follows the length for null or empty names.
            buffer.putFrom(SRVNAME_POS, this.serverName, 0, serverNameLen);
        }
    }

    public final String getServerName() {
        // A name set on this body or already decoded is served from the cached bytes; otherwise it
        // is read from the buffer.
        if (serverName == null) {
            serverNameLen = buffer.getShort(SRVNAMELEN_POS);
            if (serverNameLen == 0) {
                return null;
            }
            // For a length of -1 this gives a zero-length array, which decodes to the empty
            // string.
            serverName = new byte[Math.max(0, serverNameLen)];
            if (serverNameLen > 0) {
                buffer.getTo(SRVNAME_POS, serverName, 0, serverNameLen);
            }
        }
        try {
            return new String(serverName, "UTF-8");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final String toString() {
        return "<srvltp=" + getServerLtp() + " srvname=" + getServerName() + ">";
    }
}

/*
 * Builds and reads the body of a client connect request. On the wire it is two fixed shorts
 * (application version, thread affinity) followed by four length-prefixed UTF-8 strings:
 * application name, client bus, client name and client group. Each string's position depends on
 * the lengths before it, so updateFieldOffsets recomputes every position from the cached lengths
 * whenever one changes. Setters encode a string, recompute offsets and rewrite that field and the
 * later ones in the inherited buffer. Getters decode lazily from the buffer and cache the bytes.
 * After postDeserialize walks the length prefixes, the body stays read-only until doReset calls
 * initialize.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyVariable;

import java.util.Properties;

/**
 * A packet body carrying a client's connect request to a server.
 */
public class PktBodyServerClientConnectRequest extends PktBodyVariable {
    /**
     * Byte offsets of each field inside the buffer. The first three never change, while every
     * position from APPNAME_POS on moves with the string lengths before it.
     */
    private int APPVER_POS;
    private int THRAFF_POS;
    private int APPNAMELEN_POS;
    private int APPNAME_POS;
    private int CLIENTBUSLEN_POS;
    private int CLIENTBUS_POS;
    private int CLIENTNAMELEN_POS;
    private int CLIENTNAME_POS;
    private int CLIENTGROUPLEN_POS;
    private int CLIENTGROUP_POS;
    /**
     * Each length holds its string's wire encoding: 0 for null, -1 for an empty string, otherwise
     * the UTF-8 byte count. The byte arrays cache the encoded strings and stay null until a setter
     * or getter fills them.
     */
    private short appNameLen;
    private byte[] appName;
    private short clientBusLen;
    private byte[] clientBus;
    private short clientNameLen;
    private byte[] clientName;
    private short clientGroupLen;
    private byte[] clientGroup;
    /**
     * Set by postDeserialize and cleared by initialize. While it is true, every setter throws
     * IllegalStateException.
     */
    private boolean readOnly;

    private PktBodyServerClientConnectRequest(Properties props, boolean direct) {
        super(556, direct);
    }

    /**
     * Creates a {@link PktBodyServerClientConnectRequest} using properties specified.
     * 
     * @param props
     *            arbitrary properties for creation or null if none.
     * 
     * @return The newly created {@link PktBodyServerClientConnectRequest}.
     */
    public static PktBody create(Properties props) {
        // Both factories pass false for direct.
        return new PktBodyServerClientConnectRequest(props, false);
    }

    /**
     * Creates a {@link PktBodyServerClientConnectRequest}.
     * 
     * @return The newly created {@link PktBodyServerClientConnectRequest}.
     */
    public static PktBody create() {
        return create(null);
    }

    /**
     * Lays the fields out back to back, using Math.max so that a -1 (empty) length takes no bytes.
     * For example, appNameLen 3 and clientBusLen -1 give APPNAME_POS 6, CLIENTBUSLEN_POS 9,
     * CLIENTBUS_POS 11 and CLIENTNAMELEN_POS 11.
     */
    private final void updateFieldOffsets() {
        APPVER_POS = 0;
        THRAFF_POS = APPVER_POS + 2;
        APPNAMELEN_POS = THRAFF_POS + 2;
        APPNAME_POS = APPNAMELEN_POS + 2;
        CLIENTBUSLEN_POS = APPNAME_POS + Math.max(0, appNameLen);
        CLIENTBUS_POS = CLIENTBUSLEN_POS + 2;
        CLIENTNAMELEN_POS = CLIENTBUS_POS + Math.max(0, clientBusLen);
        CLIENTNAME_POS = CLIENTNAMELEN_POS + 2;
        CLIENTGROUPLEN_POS = CLIENTNAME_POS + Math.max(0, clientNameLen);
        CLIENTGROUP_POS = CLIENTGROUPLEN_POS + 2;
    }

    /**
     * Forgets every cached string and length and recomputes offsets for a body whose four strings
     * are all null. It changes only these fields, not the buffer contents, and makes the body
     * writable again.
     */
    public final void initialize() {
        appNameLen = 0;
        appName = null;
        clientBusLen = 0;
        clientBus = null;
        clientNameLen = 0;
        clientName = null;
        clientGroupLen = 0;
        clientGroup = null;
        updateFieldOffsets();
        readOnly = false;
    }

    /**
     * Returns true.
     */
    protected final boolean isResettable() {
        return true;
    }

    @Override
    protected final void doReset() {
        // The superclass reset runs first; then the cached strings, lengths and offsets here are
        // cleared so that getters go back to the buffer.
        super.doReset();
        initialize();
    }

    /**
     * Returns the serialized length for this packet.
     */
    public final int doGetSerializedLength() {
        // Sums the two fixed shorts (4 bytes), then a 2-byte prefix plus the byte count for each
        // string, counting null and empty as zero bytes. With app name "abc" and the other three
        // null, this is 4 + 5 + 2 + 2 + 2 = 15.
        return 0 + 4 + (2 + Math.max(0, appNameLen)) + (2 + Math.max(0, clientBusLen))
                + (2 + Math.max(0, clientNameLen))
                + (2 + Math.max(0, clientGroupLen));
    }

    /**
     * Performs any post message deserialization steps.
     * 
     * @param len
     *            the length of the message that was deserialized.
     */
    public final void postDeserialize(final int len) {
        // Only the length prefixes are read here (onlyOffset true), and offsets are recomputed
        // after each one because the next prefix's position depends on it. The string bytes are
        // decoded later by the getters. No recomputation follows the group length because nothing
        // is laid out after it.
        initAppNameFromBuffer(true);
        updateFieldOffsets();
        initClientBusFromBuffer(true);
        updateFieldOffsets();
        initClientNameFromBuffer(true);
        updateFieldOffsets();
        initClientGroupFromBuffer(true);
        // From here on the body reflects received data, so setters are refused.
        readOnly = true;
    }

    /**
     * Sets the application version.
     * 
     * @param version
     *            the application version.
     */
    public final void setAppVersion(short version) {
        if (readOnly) {
            throw new IllegalStateException("body is ready only");
        }
        // The version sits at fixed offset 0, so writing it never touches the string fields.
        buffer.putShort(APPVER_POS, version);
    }

    /**
     * Returns the application version or 0 if not set.
     * 
     * @return the application version or 0 if not set.
     */
    public final short getAppVersion() {
        // Reads straight from the buffer; nothing is cached for the two fixed shorts.
        return buffer.getShort(APPVER_POS);
    }

    /**
     * Sets the thread affinity.
     * 
     * @param threadId
     *            the thread affinity
     */
    public final void setThreadAffinity(short threadId) {
        if (readOnly) {
            throw new IllegalStateException("body is ready only");
        }
        buffer.putShort(THRAFF_POS, threadId);
    }

    /**
     * Returns the application thread affinity or 0 if not set.
     * 
     * @return the application thread affinity or 0 if not set.
     */
    public final short getThreadAffinity() {
        return buffer.getShort(THRAFF_POS);
    }

    /**
     * Sets the application name or null if not set.
     * 
     * @param appName
     *            the application name.
     */
    public final void setAppName(String appName) {
        if (readOnly) {
            throw new IllegalStateException("body is ready only");
        }

        if (appName == null) {
            this.appName = null;
            appNameLen = 0;
        } else {
            try {
                this.appName = appName.getBytes("UTF-8");
                // An empty string is stored as -1 so it can be told apart from null, which is
                // stored as 0; "abc" gives 3. The prefix is a short, so the array length is cast
                // down to 16 bits.
                appNameLen = (short)(this.appName.length == 0 ? -1 : this.appName.length);
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }
        // Offsets must be recomputed before writing, because a new app name length moves every
        // later field.
        updateFieldOffsets();
        buffer.putShort(APPNAMELEN_POS, appNameLen);
        if (this.appName != null && this.appName.length > 0) {
            buffer.putFrom(APPNAME_POS, this.appName, 0, appNameLen);
        }
        // The later fields are rewritten at their shifted positions from their cached lengths and
        // byte arrays.
        buffer.putShort(CLIENTBUSLEN_POS, clientBusLen);
        if (clientBus != null && clientBus.length > 0) {
            buffer.putFrom(CLIENTBUS_POS, clientBus, 0, clientBusLen);
        }
        buffer.putShort(CLIENTNAMELEN_POS, clientNameLen);
        if (clientName != null && clientName.length > 0) {
            buffer.putFrom(CLIENTNAME_POS, clientName, 0, clientNameLen);
        }
        buffer.putShort(CLIENTGROUPLEN_POS, clientGroupLen);
        if (clientGroup != null && clientGroup.length > 0) {
            buffer.putFrom(CLIENTGROUP_POS, clientGroup, 0, clientGroupLen);
        }
    }

    /**
     * Reads the app name length prefix only if no name is cached. With onlyOffset true it stops
     * there, which postDeserialize uses to locate later offsets. Otherwise it also fills the
     * bytes: 0 leaves the name null, a negative length gives an empty array, and a positive one
     * copies that many bytes from APPNAME_POS.
     */
    private final void initAppNameFromBuffer(boolean onlyOffset) {
        if (this.appName == null) {
            appNameLen = buffer.getShort(APPNAMELEN_POS);
            if (!onlyOffset) {
                if (appNameLen == 0) {
                    appName = null;
                } else if (appNameLen < 0) {
                    appName = new byte[0];
                } else {
                    appName = new byte[appNameLen];
                    buffer.getTo(APPNAME_POS, appName, 0, appNameLen);
                }
            }
        }
    }

    /**
     * Returns the application name or null if not set.
     * 
     * @return the application name or null if not set.
     */
    public final String getAppName() {
        // The first call after deserialization decodes from the buffer and caches the bytes. A
        // null field (length 0) is read from the buffer again on each call, since nothing gets
        // cached for it.
        if (appName == null) {
            initAppNameFromBuffer(false);
        }
        if (appName == null) {
            return null;
        }
        try {
            return new String(appName, "UTF-8");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Sets the clientBus or null if not set.
     * 
     * @param clientBus
     *            the client bus.
     */
    public final void setClientBus(String clientBus) {
        if (readOnly) {
            throw new IllegalStateException("body is ready only");
        }

        if (clientBus == null) {
            this.clientBus = null;
            clientBusLen = 0;
        } else {
            try {
                this.clientBus = clientBus.getBytes("UTF-8");
                clientBusLen = (short)(this.clientBus.length == 0 ? -1 : this.clientBus.length);
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }
        // A new bus length shifts the name and group fields, so offsets are recomputed and both
        // are rewritten after the bus. The app name before it is left alone.
        updateFieldOffsets();
        buffer.putShort(CLIENTBUSLEN_POS, clientBusLen);
        if (this.clientBus != null && this.clientBus.length > 0) {
            buffer.putFrom(CLIENTBUS_POS, this.clientBus, 0, clientBusLen);
        }
        buffer.putShort(CLIENTNAMELEN_POS, clientNameLen);
        if (clientName != null && clientName.length > 0) {
            buffer.putFrom(CLIENTNAME_POS, clientName, 0, clientNameLen);
        }
        buffer.putShort(CLIENTGROUPLEN_POS, clientGroupLen);
        if (clientGroup != null && clientGroup.length > 0) {
            buffer.putFrom(CLIENTGROUP_POS, clientGroup, 0, clientGroupLen);
        }
    }

    /**
     * Same lazy read as for the app name. CLIENTBUSLEN_POS is only right once the app name length
     * has been read or set.
     */
    private final void initClientBusFromBuffer(boolean onlyOffset) {
        if (this.clientBus == null) {
            clientBusLen = buffer.getShort(CLIENTBUSLEN_POS);
            if (!onlyOffset) {
                if (clientBusLen == 0) {
                    clientBus = null;
                } else if (clientBusLen < 0) {
                    clientBus = new byte[0];
                } else {
                    clientBus = new byte[clientBusLen];
                    buffer.getTo(CLIENTBUS_POS, clientBus, 0, clientBusLen);
                }
            }
        }
    }

    /**
     * Returns the client bus or null if not set.
     * 
     * @return the client bus or null if not set.
     */
    public final String getClientBus() {
        if (clientBus == null) {
            initClientBusFromBuffer(false);
        }
        if (clientBus == null) {
            return null;
        }
        try {
            return new String(clientBus, "UTF-8");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Sets the clientName or null if not set.
     * 
     * @param clientName
     *            the client name.
     */
    public final void setClientName(String clientName) {
        if (readOnly) {
            throw new IllegalStateException("body is ready only");
        }

        if (clientName == null) {
            this.clientName = null;
            clientNameLen = 0;
        } else {
            try {
                this.clientName = clientName.getBytes("UTF-8");
                clientNameLen = (short)(this.clientName.length == 0 ? -1 : this.clientName.length);
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }
        // Only the group follows the client name, so it is the one field rewritten after it.
        updateFieldOffsets();

        buffer.putShort(CLIENTNAMELEN_POS, clientNameLen);
        if (this.clientName != null && this.clientName.length > 0) {
            buffer.putFrom(CLIENTNAME_POS, this.clientName, 0, clientNameLen);
        }
        buffer.putShort(CLIENTGROUPLEN_POS, clientGroupLen);
        if (clientGroup != null && clientGroup.length > 0) {
            buffer.putFrom(CLIENTGROUP_POS, clientGroup, 0, clientGroupLen);
        }
    }

    /**
     * CLIENTNAMELEN_POS depends on both earlier string lengths already being known.
     */
    private final void initClientNameFromBuffer(boolean onlyOffset) {
        if (this.clientName == null) {
            clientNameLen = buffer.getShort(CLIENTNAMELEN_POS);
            if (!onlyOffset) {
                if (clientNameLen == 0) {
                    clientName = null;
                } else if (clientNameLen < 0) {
                    clientName = new byte[0];
                } else {
                    clientName = new byte[clientNameLen];
                    buffer.getTo(CLIENTNAME_POS, clientName, 0, clientNameLen);
                }
            }
        }
    }

    /**
     * Returns the client name or null if not set.
     * 
     * @return the client name or null if not set.
     */
    public final String getClientName() {
        if (clientName == null) {
            initClientNameFromBuffer(false);
        }
        if (clientName == null) {
            return null;
        }
        try {
            return new String(clientName, "UTF-8");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Sets the clientGroup or null if not set.
     * 
     * @param clientGroup
     *            the client group.
     */
    public final void setClientGroup(String clientGroup) {
        if (readOnly) {
            throw new IllegalStateException("body is ready only");
        }

        if (clientGroup == null) {
            this.clientGroup = null;
            clientGroupLen = 0;
        } else {
            try {
                this.clientGroup = clientGroup.getBytes("UTF-8");
                clientGroupLen = (short)(this.clientGroup.length == 0 ? -1 : this.clientGroup.length);
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }
        // The group is the last field, so nothing after it needs moving.
        updateFieldOffsets();

        buffer.putShort(CLIENTGROUPLEN_POS, clientGroupLen);
        if (this.clientGroup != null && this.clientGroup.length > 0) {
            buffer.putFrom(CLIENTGROUP_POS, this.clientGroup, 0, clientGroupLen);
        }
    }

    private final void initClientGroupFromBuffer(boolean onlyOffset) {
        if (this.clientGroup == null) {
            clientGroupLen = buffer.getShort(CLIENTGROUPLEN_POS);
            if (!onlyOffset) {
                if (clientGroupLen == 0) {
                    clientGroup = null;
                } else if (clientGroupLen < 0) {
                    clientGroup = new byte[0];
                } else {
                    clientGroup = new byte[clientGroupLen];
                    buffer.getTo(CLIENTGROUP_POS, clientGroup, 0, clientGroupLen);
                }
            }
        }
    }

    /**
     * Returns the client group or null if not set.
     * 
     * @return the client group or null if not set.
     */
    public final String getClientGroup() {
        if (clientGroup == null) {
            initClientGroupFromBuffer(false);
        }
        if (clientGroup == null) {
            return null;
        }
        try {
            return new String(clientGroup, "UTF-8");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a string representation of this object.
     */
    @Override
    public final String toString() {
        // Each getter call here may decode and cache a string from the buffer as a side effect.
        return "<appver=" + getAppVersion() + " thraff=" + getThreadAffinity() + " appname=" + getAppName() + " clientbus=" + getClientBus() + " clientname=" + getClientName() + " clientgroup=" + getClientGroup()+ ">";
    }
}

/*
 * Maps an application message header onto a packet subheader: a fixed block of routing fields
 * followed by a variable-length channel name. Fixed fields are read and written straight at byte
 * offsets in the shared packet buffer, while the channel name is kept in a cached XString plus a
 * length that must match the bytes on the wire. initialize must run first, because the offsets are
 * only set by updateFieldOffsets. On send, prepare or the setters fill the buffer, and
 * syncChannelName grows it for the name. On receive, postDeserialize records only the name length,
 * and the name is decoded on first read.
 */
package com.prilavia.pkt;

import com.prilavia.lang.XFactory;
import com.prilavia.lang.XString;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * A class representing a common messaging application mapping.
 * 
 *         <p>
 *         The layout of this subheader is as follows:
 *         <table>
 *         <tr>
 *         <td>byte</td>
 *         <td>Subheader Version</td>
 *         </tr>
 *         <tr>
 *         <td>byte</td>
 *         <td>Message Encoding type</td>
 *         </tr>
 *         <tr>
 *         <td>short</td>
 *         <td>Message View Factory Id</td>
 *         </tr>
 *         <tr>
 *         <td>short</td>
 *         <td>Message View Type</td>
 *         </tr>
 *         <tr>
 *         <td>int</td>
 *         <td>Sender</td>
 *         </tr>
 *         <tr>
 *         <td>long</td>
 *         <td>Sno</td>
 *         </tr>
 *         <tr>
 *         <td>short</td>
 *         <td>Channel Id</td>
 *         </tr>
 *         <tr>
 *         <td>short</td>
 *         <td>Len of Channel Name</td>
 *         </tr>
 *         <tr>
 *         <td>XString</td>
 *         <td>Channel Name</td>
 *         </tr>
 *         </table>
 * 
 */
@SuppressWarnings("hashing")
public final class PktSubheaderSMA extends PktSubheaderVariable {
    private final static byte V1 = 1;
    private final static byte VERSION = V1;

    /**
     * Byte offsets of each field within the buffer; they stay zero until initialize or
     * syncChannelName calls updateFieldOffsets.
     */
    private int VERSION_POS;
    private int ENCODING_POS;
    private int VFID_POS;
    private int VTYPE_POS;
    private int SENDER_POS;
    private int SNO_POS;
    private int CHID_POS;
    private int CHNAMELEN_POS;
    private int CHNAME_POS;

    /**
     * Serialized length of the channel name, used by doGetSerializedLength; kept in step with the
     * name bytes by syncChannelName, initChnameFromBuffer and doReset.
     */
    private short chnameLen = 0;
    /**
     * Reusable holder for the channel name with capacity 255 (Byte.MAX_VALUE * 2 + 1); after a
     * reset or receive it is filled from the buffer only when first asked for.
     */
    private final XString chname = XFactory.createXString(Byte.MAX_VALUE * 2 + 1, true, true);

    private PktSubheaderSMA(Properties p) {
        // Passes subheader type 5 to the variable-length base.
        super(5, true);
    }

    public static PktBody create(Properties p) {
        return new PktSubheaderSMA(p);
    }

    public static PktBody create() {
        return create(null);
    }

    /**
     * Version is not written here; initializeBuffer sets it when the subheader is created outside
     * deserialization. The name goes last because it sits at the tail and may lengthen the buffer.
     */
    public static void prepare(PktPacket packet, byte encodingType, short vfid, short vtype, int sender, long sno,
            short chid, XString chname) {
        final PktSubheaderSMA subheaderSMA = packet.getHeader().activateSMASubheader(false);
        final PktBuffer buffer = subheaderSMA.getBuffer();
        subheaderSMA.setMessageEncodingType(buffer, encodingType);
        subheaderSMA.setMessageViewFactoryId(buffer, vfid);
        subheaderSMA.setMessageViewType(buffer, vtype);
        subheaderSMA.setSender(buffer, sender);
        subheaderSMA.setSno(buffer, sno);
        subheaderSMA.setChannelId(buffer, chid);
        subheaderSMA.setChannelName(chname);
    }

    /**
     * Offsets follow the field widths in order: version 1, encoding 2, factory id 3, view type 5,
     * sender 7, sno 11, channel id 19, name length 21, name 23; offset 0 is left before the
     * version byte.
     */
    private final void updateFieldOffsets() {
        this.VERSION_POS = 1;
        this.ENCODING_POS = VERSION_POS + 1;
        this.VFID_POS = ENCODING_POS + 1;
        this.VTYPE_POS = VFID_POS + 2;
        this.SENDER_POS = VTYPE_POS + 2;
        this.SNO_POS = SENDER_POS + 4;
        this.CHID_POS = SNO_POS + 8;
        this.CHNAMELEN_POS = CHID_POS + 2;
        this.CHNAME_POS = CHNAMELEN_POS + 2;
    }

    /**
     * Does nothing once the name is initialized, so a cached or freshly set name is not
     * overwritten. With onlyOffset true it reads just the length, which is enough for size
     * calculations and avoids decoding the text.
     */
    private final void initChnameFromBuffer(PktBuffer buffer, boolean onlyOffset) {
        if (!chname.isInitialized()) {
            chnameLen = buffer.getShort(this.CHNAMELEN_POS);
            if (!onlyOffset && (chnameLen != 0)) {
                // The position adds the buffer's own offset because the raw array may hold the
                // subheader at a non-zero start.
                chname.setValue(buffer.getBufferForRead(), this.CHNAME_POS + buffer.getOffset(), chnameLen);
            }
        }
    }

    private final void setSubheaderVersion(PktBuffer buffer, short version) {
        buffer.put(VERSION_POS, (byte) version);
    }

    private final short getSubheaderVersion(PktBuffer buffer) {
        // Masks to an unsigned value, so a stored byte of -1 reads back as 255.
        return (short) (0xFF & buffer.get(VERSION_POS));
    }

    private final void setMessageEncodingType(PktBuffer buffer, byte type) {
        buffer.put(ENCODING_POS, type);
    }

    private final byte getMessageEncodingType(PktBuffer buffer) {
        return buffer.get(ENCODING_POS);
    }

    private final void setMessageViewFactoryId(PktBuffer buffer, short vfid) {
        buffer.putShort(VFID_POS, vfid);
    }

    private final short getMessageViewFactoryId(PktBuffer buffer) {
        return buffer.getShort(VFID_POS);
    }

    private final void setMessageViewType(PktBuffer buffer, short vtype) {
        buffer.putShort(VTYPE_POS, vtype);
    }

    private final short getMessageViewType(PktBuffer buffer) {
        return buffer.getShort(VTYPE_POS);
    }

    private final void setSender(PktBuffer buffer, int sender) {
        buffer.putInt(SENDER_POS, sender);
    }

    private final int getSender(PktBuffer buffer) {
        return buffer.getInt(SENDER_POS);
    }

    private final void setSno(PktBuffer buffer, long sno) {
        buffer.putLong(SNO_POS, sno);
    }

    private final long getSno(PktBuffer buffer) {
        return buffer.getLong(SNO_POS);
    }

    private final void setChannelId(PktBuffer buffer, short chid) {
        buffer.putShort(CHID_POS, chid);
    }

    private final short getChannelId(PktBuffer buffer) {
        return buffer.getShort(CHID_POS);
    }

    /**
     * Recomputes the length from the current name, rewrites it at CHNAMELEN_POS and grows the
     * buffer if needed. For example, a name of serialized length 10 needs a buffer length of at
     * least 23 + 10 = 33 before the bytes are copied in at offset 23.
     */
    private final PktBuffer syncChannelName(PktBuffer buffer) {
        this.chnameLen = (short) chname.getSerializedLength();
        updateFieldOffsets();
        buffer.putShort(this.CHNAMELEN_POS, this.chnameLen);
        if (this.chnameLen > 0) {
            if (buffer.getLength() < this.CHNAME_POS + this.chnameLen) {
                buffer.setLength(this.CHNAME_POS + this.chnameLen);
            }
            chname.copyInto(buffer.getBufferForWrite(), this.CHNAME_POS + buffer.getOffset());
        }
        return buffer;
    }

    /**
     * Decodes the name from the buffer on first access after deserialization; later calls return
     * the cached holder.
     */
    private final XString getChannelName(PktBuffer buffer) {
        if (!chname.isInitialized()) {
            initChnameFromBuffer(buffer, false);
        }
        return chname;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void initialize() {
        updateFieldOffsets();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    final public int doGetSerializedLength() {
        // Fixed fields end at offset 21, plus a 2-byte length and the name bytes, giving 23 +
        // chnameLen, which equals CHNAME_POS + chnameLen.
        return 21 + (2 + this.chnameLen);
    }

    @Override
    public final int getSerializedLength(ByteBuffer buffer, int offset) {
        // Reads the length from the wire at the given offset, so initialize must already have set
        // CHNAMELEN_POS.
        return 21 + (2 + buffer.getShort(offset + CHNAMELEN_POS));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void postDeserialize(int len) {
        // Records only the wire length so sizing is right without decoding the name yet.
        initChnameFromBuffer(buffer, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final boolean isResettable() {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void doReset() {
        // Clearing both the length and the holder makes the next use of this instance read or
        // write the name anew instead of keeping the old one.
        this.chnameLen = 0;
        chname.clear();
        super.doReset();
    }

    //------------------------------------------------------------------------------------------
    // Public Api
    //------------------------------------------------------------------------------------------

    public static final short getLatestSubheaderVersion() {
        return (short) VERSION;
    }

    private final void setSubheaderVersion(short version) {
        setSubheaderVersion(buffer, (byte) version);
    }

    public final short getSubheaderVersion() {
        return getSubheaderVersion(buffer);
    }

    public final void setMessageEncodingType(byte type) {
        setMessageEncodingType(buffer, type);
    }

    public final byte getMessageEncodingType() {
        return getMessageEncodingType(buffer);
    }

    public final void setMessageViewFactoryId(short vfid) {
        setMessageViewFactoryId(buffer, vfid);
    }

    public final short getMessageViewFactoryId() {
        return getMessageViewFactoryId(buffer);
    }

    public final void setMessageViewType(short type) {
        setMessageViewType(buffer, type);
    }

    public final short getMessageViewType() {
        return getMessageViewType(buffer);
    }

    public final void setSender(int sender) {
        setSender(buffer, sender);
    }

    public final int getSender() {
        return getSender(buffer);
    }

    public final void setSno(long sno) {
        setSno(buffer, sno);
    }

    public final long getSno() {
        return getSno(buffer);
    }

    public final void setChannelId(short chid) {
        setChannelId(buffer, chid);
    }

    public final short getChannelId() {
        return getChannelId(buffer);
    }

    /**
     * The buffer copy has to be refreshed after each change of the name, since the getters may
     * read from either the holder or the buffer.
     */
    public final void setChannelName(String chname) {
        this.chname.setValue(chname);
        syncChannelName(this.buffer); // ensure we populate the raw buffer
    }

    public final void setChannelName(XString chname) {
        this.chname.setValue(chname);
        syncChannelName(this.buffer); // ensure we populate the raw buffer
    }

    public final String getChannelName() {
        return getChannelName(buffer).getValue();
    }

    public final XString getChannelNameAsRaw() {
        return getChannelName(buffer);
    }

    //------------------------------------------------------------------------------------------
    // Overrides
    //------------------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */

    @Override
    public final void initializeBuffer() {
        // Skipped while deserializing so the version byte received on the wire is kept rather than
        // overwritten with the local version.
        if (!inDeserialize) {
            setSubheaderVersion(VERSION);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        // Calling getChannelName here decodes the name from the buffer if it has not been read
        // yet.
        return "sma{" + getSubheaderVersion() + " " + getMessageEncodingType() + " " + getMessageViewFactoryId() + " "
                + getMessageViewType() + " " + getSender() + " " + getSno() + " " + getChannelId() + " "
                + getChannelName() + "}";
    }
}

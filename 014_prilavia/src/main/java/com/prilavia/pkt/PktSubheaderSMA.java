package com.prilavia.pkt;

import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XString;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * The packet subheader used for framework-internal channel addressing
 * packets.
 */
public final class PktSubheaderSMA extends PktSubheaderVariable
{
	/**
	 * Version 1
	 */
	private static final byte V1 = 1;
	
    private static final byte VERSION = V1;
	
    /**
     * Field offsets within the subheader buffer, each adding the width of the previous field:
     * version 1 byte, encoding 1, vfid 2, vtype 2, sender 4, sno 8, chid 2 and name length 2. The
     * name therefore starts at 23. Offset 0 is never written by this class.
     */
    private static final int VERSION_POS = 1;
	private static final int ENCODING_POS = VERSION_POS + 1;
	private static final int VFID_POS = ENCODING_POS + 1;
	private static final int VTYPE_POS = VFID_POS + 2;
	private static final int SENDER_POS = VTYPE_POS + 2;
	private static final int SNO_POS = SENDER_POS + 4;
	private static final int CHID_POS = SNO_POS + 8;
	private static final int CHNAMELEN_POS = CHID_POS + 2;
	private static final int CHNAME_POS = CHNAMELEN_POS + 2;

	/**
	 * The serialized length of the channel name.
	 */
	private short chnameLen = 0;

	private final XString chname = XString.create(255, true);

	/**
	 * Creates a packet subheader with nothing allocated.
	 * 
	 * @param properties
	 *            The configured properties of the container.
	 */
	private PktSubheaderSMA(Properties properties)
	{
		super(5);
	}

	/**
	 * Creates the subheader.
	 * 
	 * @param properties
	 *            The configured properties of the container.
	 * @return The subheader.
	 */
	public static PktBody create(Properties properties)
	{
		return new PktSubheaderSMA(properties);
	}

	/**
	 * Creates the subheader.
	 * 
	 * @return The subheader.
	 */
	public static PktBody create()
	{
		return create(null);
	}

	/**
	 * Activates the SMA subheader in the given packet and writes the fixed
	 * fields directly to its backing buffer.
	 */
	public static void prepare(PktPacket packet, byte encodingType, short vfid, short vtype, int sender, long sno, short chid, XString chname)
	{
		final PktSubheaderSMA subheaderSMA = packet.getHeader().activateSMASubheader(false);
		final IOElasticBuffer buffer = subheaderSMA.getBuffer();
		setMessageEncodingType(buffer, encodingType);
		setMessageViewFactoryId(buffer, vfid);
		setMessageViewType(buffer, vtype);
		setSender(buffer, sender);
		setSno(buffer, sno);
		setChannelId(buffer, chid);
		// The name is set last because it also writes the length field at offset 21 and may extend
		// the buffer to fit the name bytes.
		subheaderSMA.setChannelName(chname);
	}

	private final void updateFieldOffsets()
	{
	}

	/**
	 * With justOffset set, only the length field is read and the name bytes stay undecoded until
	 * getChannelName asks for them. Nothing is read once a name is already held. A zero length
	 * leaves the name unset, so a later call reads the length again.
	 */
	private final void initChnameFromBuffer(IOElasticBuffer buffer, boolean justOffset)
	{
		// read channel name if not already
		// known from serialization
		if (chname.isNull())
		{
			chnameLen = buffer.getShort(CHNAMELEN_POS);
			if (!justOffset && chnameLen != 0)
				chname.setValue(buffer, CHNAME_POS, chnameLen);
		}
	}

	private static final void setSubheaderVersion(IOElasticBuffer buffer, short version)
	{
		buffer.put(VERSION_POS, (byte) version);
	}

	private static final short getSubheaderVersion(IOElasticBuffer buffer)
	{
		// Masked so that stored versions above 127 read as 128 to 255 instead of negative values.
		return (short) (0xff & buffer.get(VERSION_POS));
	}
	
	private static final void setMessageEncodingType(IOElasticBuffer buffer, byte type)
	{
		buffer.put(ENCODING_POS, type);
	}

	private static final byte getMessageEncodingType(IOElasticBuffer buffer)
	{
		return buffer.get(ENCODING_POS);
	}

	private static final void setMessageViewFactoryId(IOElasticBuffer buffer, short vfid)
	{
		buffer.putShort(VFID_POS, vfid);
	}

	private static final short getMessageViewFactoryId(IOElasticBuffer buffer)
	{
		return buffer.getShort(VFID_POS);
	}

	private static final void setMessageViewType(IOElasticBuffer buffer, short vtype)
	{
		buffer.putShort(VTYPE_POS, vtype);
	}

	private static final short getMessageViewType(IOElasticBuffer buffer)
	{
		return buffer.getShort(VTYPE_POS);
	}

	private static final void setSender(IOElasticBuffer buffer, int sender)
	{
		buffer.putInt(SENDER_POS, sender);
	}

	private static final int getSender(IOElasticBuffer buffer)
	{
		return buffer.getInt(SENDER_POS);
	}

	private static final void setSno(IOElasticBuffer buffer, long sno)
	{
		buffer.putLong(SNO_POS, sno);
	}

	private static final long getSno(IOElasticBuffer buffer)
	{
		return buffer.getLong(SNO_POS);
	}

	private static final void setChannelId(IOElasticBuffer buffer, short chid)
	{
		buffer.putShort(CHID_POS, chid);
	}

	private static final short getChannelId(IOElasticBuffer buffer)
	{
		return buffer.getShort(CHID_POS);
	}

	/**
	 * Keeps chnameLen and the length field in step with the held name, and both must agree with
	 * doGetSerializedLength.
	 */
	private final IOElasticBuffer syncChannelName(IOElasticBuffer buffer)
	{
		// Write channel length and name to the packet.
		chnameLen = (short) chname.getSerializedLength();
		updateFieldOffsets();
		buffer.putShort(CHNAMELEN_POS, chnameLen);
		if (chnameLen > 0)
		{
			// The buffer is grown before copying so the name fits. For example, a name with a
			// serialized length of 10 needs a buffer length of 33.
			if (buffer.getLength() < (CHNAME_POS + chnameLen))
				buffer.setLength(CHNAME_POS + chnameLen);
			chname.copyInto(buffer, CHNAME_POS);
		}
		return buffer;
	}

	private final XString getChannelName(IOElasticBuffer buffer)
	{
		if (chname.isNull())
		{
			initChnameFromBuffer(buffer, false);
		}
		return chname;
	}

	/**
	 * {@inheritDoc}
	 */
	public final void initialize()
	{
		updateFieldOffsets();
	}

	/**
	 * @return The serialized length of the subheader located at the given buffer
	 *         and offset.
	 */
	public final static int calcSerializedLength(ByteBuffer buffer, int pos)
	{
		// The name length is read from the packet itself. The total is 21 fixed bytes, plus the
		// 2-byte length field, plus the name, which equals CHNAME_POS plus the length. A zero
		// length gives 23. All three variants must stay identical.
		return 21 + (2 + buffer.getShort(pos + CHNAMELEN_POS));
	}

	/**
	 * @return The serialized length of the subheader located at the given buffer
	 *         and offset.
	 */
	public final static int calcSerializedLength(IOBuffer buffer, int pos)
	{
		return 21 + (2 + buffer.getShort(pos + CHNAMELEN_POS));
	}

	/**
	 * @return The serialized length of the subheader located at the given
	 *         address.
	 */
	public final static int calcSerializedLength(long pos, int offset)
	{
		return 21 + (2 + IOBuffer.getShort(pos, offset + CHNAMELEN_POS));
	}

	/**
	 * {@inheritDoc}
	 */
	public final int doGetSerializedLength()
	{
		// Uses the cached length, which syncChannelName and postDeserialize keep in step with the
		// buffer.
		return 21 + (2 + chnameLen);
	}

	/**
	 * {@inheritDoc}
	 */
	public final int getSerializedLength(ByteBuffer buffer, int position)
	{
		return calcSerializedLength(buffer, position);
	}

	/**
	 * {@inheritDoc}
	 */
	public final int getSerializedLength(IOBuffer buffer, int position)
	{
		return calcSerializedLength(buffer, position);
	}

	/**
	 * {@inheritDoc}
	 */
	public final int getSerializedLength(long address, int position)
	{
		return calcSerializedLength(address, position);
	}

	@Override
	protected final void postDeserialize(int len)
	{
		// Reads only the name length so the serialized size is known, and the name bytes are
		// decoded lazily on first access.
		initChnameFromBuffer(buffer, true);
	}

	protected final boolean isResettable()
	{
		return true;
	}

	protected final void doReset()
	{
		// Cached name state is dropped before the base reset so it does not carry over to the next
		// use of this instance.
		chnameLen = 0;
		chname.reset();
		super.doReset();
	}

	/**
	 * @return the latest sub header version.
	 */
	public final static short getLatestSubheaderVersion()
	{
		return VERSION;
	}
	
	private final void setSubheaderVersion(short version)
	{
		// Narrowed to a byte, so only the low 8 bits of the version are stored.
		setSubheaderVersion(buffer, (byte) version);
	}

	/**
	 * @return the subheader version.
	 */
	public final short getSubheaderVersion()
	{
		return getSubheaderVersion(buffer);
	}

	/**
	 * Sets the message encoding type.
	 * @param type the message encoding type.
	 */
	public final void setMessageEncodingType(byte type)
	{
		setMessageEncodingType(buffer, type);
	}

	/**
	 * @return the message encoding type.
	 */
	public final byte getMessageEncodingType()
	{
		return getMessageEncodingType(buffer);
	}

	/**
	 * Sets the message view factory id.
	 * @param vfid the message view factory id.
	 */
	public final void setMessageViewFactoryId(short vfid)
	{
		setMessageViewFactoryId(buffer, vfid);
	}

	/**
	 * @return the message view factory id.
	 */
	public final short getMessageViewFactoryId()
	{
		return getMessageViewFactoryId(buffer);
	}

	/**
	 * Sets the message view type.
	 * @param type the message view type.
	 */
	public final void setMessageViewType(short type)
	{
		setMessageViewType(buffer, type);
	}

	/**
	 * @return the message view type.
	 */
	public final short getMessageViewType()
	{
		return getMessageViewType(buffer);
	}
	
	/**
	 * Sets the sender address.
	 * 
	 * @param sender
	 *            The sender address to set
	 */
	public final void setSender(int sender)
	{
		PktSubheaderSMA.setSender(buffer, sender);
	}

	/**
	 * @return The sender address.
	 */
	public final int getSender()
	{
		return getSender(buffer);
	}

	/**
	 * Sets the publication sequence number.
	 * 
	 * @param sno
	 *            The publication sequence number to set
	 */
	public final void setSno(long sno)
	{
		setSno(buffer, sno);
	}

	/**
	 * @return The publication sequence number.
	 */
	public final long getSno()
	{
		return getSno(buffer);
	}

	/**
	 * Sets the channel ID.
	 */
	public final void setChannelId(short chid)
	{
		setChannelId(buffer, chid);
	}

	/**
	 * @return The channel ID.
	 */
	public final short getChannelId()
	{
		return getChannelId(buffer);
	}

	/**
	 * Sets the channel name.
	 */
	public final void setChannelName(String chname)
	{
		// The held name is updated first and then copied into the buffer together with its length.
		this.chname.setValue(chname);
		syncChannelName(buffer);
	}

	/**
	 * Sets the channel name.
	 */
	public final void setChannelName(XString chname)
	{
		this.chname.setValue(chname);
		syncChannelName(buffer);
	}

	/**
	 * @return The channel name.
	 */
	public final String getChannelName()
	{
		return getChannelName(buffer).getValue();
	}

	/**
	 * @return The channel name.
	 */
	public final XString getChannelNameAsRaw()
	{
		return getChannelName(buffer);
	}

	/**
	 * Initializes the buffer, writing the subheader version unless deserializing.
	 */
	public final void initializeBuffer()
	{
		// Skipped while deserializing so the version read from the incoming packet is not
		// overwritten.
		if (!inDeserialize) setSubheaderVersion(VERSION);
	}
	
	/**
	 * Converts to a string representation.
	 */
	public final String toString()
	{
		// The getChannelName call may decode the name from the buffer and cache it as a side
		// effect.
		return "sma{" + getSubheaderVersion() + " " + getMessageEncodingType() + " " + getMessageViewFactoryId() + " " + getMessageViewType() + " " + getSender() + " " + getSno() + " " + getChannelId() + " " + getChannelName() + "}";
	}
}

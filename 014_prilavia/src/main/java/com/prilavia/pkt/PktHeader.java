package com.prilavia.pkt;

import cern.colt.bitvector.QuickBitVector;

import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.util.UtlFabricAddress;
import com.prilavia.util.UtlListElement;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Properties;

/**
 * Packet header
 */
public final class PktHeader extends UtlListElement implements IOElasticBuffer.Initializer {

	// positions
	private static final int MAGIC_POS = 0;
	/**
	 * Fixed V1 layout in bytes: magic 0-2, version 3, length 4-7, src 8-11, dest 12-15, src port
	 * 16-17, dest port 18-19, flow 20-23, flags 24-26, htl 27, clazz 28, subheader count 29, body
	 * type 30-33. Moving a field changes the wire format and the preDeserialize checks that read
	 * offsets 0 to 7.
	 */
	private static final int VERSION_POS = MAGIC_POS + 3;
	private static final int LEN_POS = VERSION_POS + 1;
	private static final int SRC_POS = LEN_POS + 4;
	private static final int DEST_POS = SRC_POS + 4;
	private static final int SPORT_POS = DEST_POS + 4;
	private static final int DPORT_POS = SPORT_POS + 2;
	private static final int FLOW_POS = DPORT_POS + 2;
	/**
	 * Flags span bytes 24 to 26, but the flag accessors read and write a whole int at 24, which
	 * also covers the HTL byte at 27. The masks use bits 8 and 9, which fall in byte 25
	 * (little-endian) or byte 26 (big-endian), never in byte 27.
	 */
	private static final int FLAGS_POS = FLOW_POS + 4;
	private static final int HTL_POS = FLAGS_POS + 3;
	private static final int CLAZZ_POS = HTL_POS + 1;
	private static final int NUM_SH_POS = CLAZZ_POS + 1;
	private static final int BODY_TYPE_POS = NUM_SH_POS + 1;

	// flags masks
	private static final int FLAG_NO_BUFFERING = 1 << 8;
	private static final int FLAG_REPLY_EXPECTED = 1 << 9;

	// versions
	private static final byte V1 = 1;
	/**
	 * The highest version accepted; preDeserialize rejects anything above it.
	 */
	private static final byte VERSION = V1;

	/**
	 * 30 + 4 = 34 bytes; subheaders follow directly after this fixed part.
	 */
	private static final int STATIC_HEADER_LENGTH_V1 = BODY_TYPE_POS + 4;
	public static final int STATIC_HEADER_LENGTH = STATIC_HEADER_LENGTH_V1;


	/**
	 * Subheader types index this array directly, so valid types are 0 to 7; the one-long bit mask
	 * has room for 64, so the array is the limit.
	 */
	private static final int SUBHDR_ARRAY_LENGTH = 8;
	/**
	 * All multi-byte fields are read in this order, including those read from ByteBuffers passed
	 * in.
	 */
	private static final ByteOrder bufferByteOrder = IOBuffer.getByteOrder();
	
	private final IOElasticBuffer buffer = IOElasticBuffer.create(STATIC_HEADER_LENGTH);
	private final PktSubheader subheaders[];
	private final PktBody body;
	private final long activeSubheaders[];
	private boolean inDeserialize;

	/**
	 * Registering this as the initializer makes initializeBuffer run before the first put into the
	 * buffer.
	 */
	private PktHeader(PktBody body, Properties props) {
		buffer.setInitializer(this);
		this.subheaders = new PktSubheader[SUBHDR_ARRAY_LENGTH];
		this.activeSubheaders = new long[1];
		this.body = body;
	}

	/**
	 * Creates a header
	 */
	public static PktHeader create(PktBody body, Properties props) {
		return new PktHeader(body, props);
	}

	public static final int MAGIC_SIZE = 3;
	public static final int MAGIC_LE = 0xADDCBA;
	public static final int MAGIC_BE = 0xBADCAD00;
	public static int MAGIC;
	/**
	 * Default HTL written by initializeBuffer; 255 is the largest value the one-byte field holds.
	 */
	public static final short MAX_HTL = 255;
	
	static {
		// Both constants put the same bytes on the wire: putInt of 0x00ADDCBA in little-endian and
		// of 0xBADCAD00 in big-endian both lay down BA DC AD 00. The fourth byte is offset 3,
		// which initializeBuffer then overwrites with the version. Any other byte order fails
		// class initialization.
		if (bufferByteOrder == ByteOrder.LITTLE_ENDIAN) {
			MAGIC = MAGIC_LE;
		} else if (bufferByteOrder == ByteOrder.BIG_ENDIAN) {
			MAGIC = MAGIC_BE;
		} else 
			throw new IllegalArgumentException("unsupported byte order [" + bufferByteOrder + "]");
	}

	/**
	 * The magic is three bytes but is read as one int, so byte 3 (the version) comes along and is
	 * masked off: the low three bytes in little-endian, the high three in big-endian. The same
	 * holds for the IOBuffer and native-address overloads below. A ByteBuffer passed here must use
	 * the same byte order as IOBuffer.getByteOrder(), or a well-formed header will not match
	 * MAGIC.
	 */
	private static final int getMagic(ByteBuffer buffer, int offset) {
		if (bufferByteOrder == ByteOrder.LITTLE_ENDIAN) {
			return buffer.getInt(offset + MAGIC_POS) & 0xFFFFFF;
		} else if (bufferByteOrder == ByteOrder.BIG_ENDIAN) {
			return buffer.getInt(offset + MAGIC_POS) & 0xFFFFFF00;
		} else 
			throw new IllegalArgumentException("unknown byte order [" + bufferByteOrder + "]");
	}

	private static final int getMagic(IOBuffer buffer, int offset) {
		if (bufferByteOrder == ByteOrder.LITTLE_ENDIAN) {
			return buffer.getInt(offset + MAGIC_POS) & 0xFFFFFF;
		} else if (bufferByteOrder == ByteOrder.BIG_ENDIAN) {
			return buffer.getInt(offset + MAGIC_POS) & 0xFFFFFF00;
		} else 
			throw new IllegalArgumentException("unknown byte order [" + bufferByteOrder + "]");
	}

	private static final int getMagic(long addr, int offset) {
		if (bufferByteOrder == ByteOrder.LITTLE_ENDIAN) {
			return IOBuffer.getInt(addr, offset + MAGIC_POS) & 0xFFFFFF;
		} else if (bufferByteOrder == ByteOrder.BIG_ENDIAN) {
			return IOBuffer.getInt(addr, offset + MAGIC_POS) & 0xFFFFFF00;
		} else 
			throw new IllegalArgumentException("unknown byte order [" + bufferByteOrder + "]");
	}

	

	private static final short getVersion(ByteBuffer buffer, int offset) {
		return (short) (0xFF & buffer.get(offset + VERSION_POS));
	}

	private static final short getVersion(IOBuffer buffer, int offset) {
		return (short) (0xFF & buffer.getByte(offset + VERSION_POS));
	}

	private static final short getVersion(long addr, int offset) {
		return (short) (0xFF & IOBuffer.getByte(addr, offset + VERSION_POS));
	}
	private static final int getLength(ByteBuffer buffer, int offset) {
		return buffer.getInt(offset + LEN_POS);
	}

	private static final int getLength(IOBuffer buffer, int offset) {
		return buffer.getInt(offset + LEN_POS);
	}

	private static final int getLength(long addr, int offset) {
		return IOBuffer.getInt(addr, offset + LEN_POS);
	}

	/**
	 * Converts an error code returned by preDeserializeNoException into the matching exception.
	 * 
	 * <b>Params</b>: </br>
	 * <ul>
	 * <li>buf: Byte buffer that was pre-deserialized</li>
	 * <li>bufOffset: Offset of the header in the buffer</li>
	 * <li>code: Error code (-1, -2 or -3)</li>
	 * 
	 * @see #preDeserializeNoException(ByteBuffer, int, int)
	 */
	public static final EPktException convertPreDeserializeErrorCodeToException(ByteBuffer buf, int bufOffset, int code) {
		// Turns the code back into the exception preDeserialize would have thrown, rereading the
		// bytes for the message; any other code, including 0, is rejected with
		// IllegalArgumentException.
		switch (code) {
		case -3:
			return new EPktVersionInvalidException("Invalid header version [max supported=" + VERSION + " received=" + getVersion(buf, bufOffset));
		case -2:
			return new EPktCorruptException("Invalid header version [" + getVersion(buf, bufOffset) + "]");
		case -1:
			return new EPktCorruptException("invalid header magic number: " + getMagic(buf, bufOffset));
		default:
			throw new IllegalArgumentException(code + " does not represent a valid error returned by preDeserializeNoException");
		}
	}

	/**
	 * <b>Operation</b>: </br>
	 * <ul>
	 * <li>If byte magic exists and version can be deserialized, returns header length</li>
	 * <li>If insufficient data has been supplied to process the header, a code of 0 is returned</li>
	 * <li>If byte magic does not exist at the start of the supplied buffer, an error is thrown</li>
	 * <li>If version bytes are not set, an error is thrown</li>
	 * <li>If there is no deserializer for the version specified, an error is thrown</li>
	 * 
	 * <b>Params</b>: </br>
	 * <ul>
	 * <li>buf: Byte buffer to be deserialized</li>
	 * <li>bufOffset: Offset to start the deserialization to</li>
	 * <li>length: Length of the buffer to be deserialized</li>
	 * 
	 * <b>Return</b>: </br>
	 * header length or 0
	 * 
	 * @see #preDeserializeNoException(ByteBuffer, int, int)
	 */
	public static final int preDeserialize(ByteBuffer buf, int bufOffset, int length) {
		// Eight bytes cover magic (3), version (1) and the length field (4); anything shorter
		// returns 0, meaning more data is needed, never an error.
		if (length < MAGIC_SIZE + 1 + 4) {
			return 0;
		}
		int magic = getMagic(buf, bufOffset);
		if (magic != MAGIC) throw new EPktCorruptException("invalid header magic number: " + magic);
		int version = getVersion(buf, bufOffset);
		// getVersion yields 0 to 255, so only 0 fails here and only 1 passes the next check.
		if (version <= 0) throw new EPktCorruptException("Invalid header version [" + version + "]");
		if (version > VERSION) throw new EPktVersionInvalidException("Invalid header version [max supported=" + VERSION + " received=" + version);
		// Returns the length field, which setLength fills with the whole packet size, header plus
		// body.
		return getLength(buf, bufOffset);
	}


	/**
	 * <b>Operation</b>: </br>
	 * <ul>
	 * <li>If byte magic exists and version can be deserialized, returns header length</li>
	 * <li>If insufficient data has been supplied to process the header, a code of 0 is returned</li>
	 * <li>If byte magic does not exist at the start of the supplied buffer, a code of -1 is returned</li>
	 * <li>If version bytes are not set, a code of -2 is returned</li>
	 * <li>If there is no deserializer for the version specified, a code of -3 is returned</li>
	 * 
	 * <b>Params</b>: </br>
	 * <ul>
	 * <li>buf: Byte buffer to be deserialized</li>
	 * <li>bufOffset: Offset to start the deserialization to</li>
	 * <li>length: Length of the buffer to be deserialized</li>
	 * 
	 * <b>Return</b>: </br>
	 * header length or code
	 * 
	 * @see com.prilavia.pkt.PktHeader#convertPreDeserializeErrorCodeToException(ByteBuffer, int, int)
	 */
	public static final int preDeserializeNoException(ByteBuffer buf, int bufOffset, int length) {
		// Same checks as preDeserialize, but failures come back as -1 (magic), -2 (version 0) or
		// -3 (newer version); 0 still means too little data and any positive value is the length
		// field.
		if (length < MAGIC_SIZE + 1 + 4) {
			return 0;
		}
		int magic = getMagic(buf, bufOffset);
		if (magic != MAGIC) return -1;
		int version = getVersion(buf, bufOffset);
		if (version <= 0) return -2;
		if (version > VERSION) return -3;
		return getLength(buf, bufOffset);
	}


	
	/**
	 * Converts an error code returned by preDeserializeNoException into the matching exception.
	 * 
	 * <b>Params</b>: </br>
	 * <ul>
	 * <li>iobuf: IOBuffer that was pre-deserialized</li>
	 * <li>iobufOffset: Offset of the header in the buffer</li>
	 * <li>code: Error code (-1, -2 or -3)</li>
	 * 
	 * @see #preDeserializeNoException(IOBuffer, int, int)
	 */
	public static final EPktException convertPreDeserializeErrorCodeToException(IOBuffer iobuf, int iobufOffset, int code) {
		switch (code) {
		case -3:
			return new EPktVersionInvalidException("Invalid header version [max supported=" + VERSION + " received=" + getVersion(iobuf, iobufOffset));
		case -2:
			return new EPktCorruptException("Invalid header version [" + getVersion(iobuf, iobufOffset) + "]");
		case -1:
			return new EPktCorruptException("invalid header magic number: " + getMagic(iobuf, iobufOffset));
		default:
			throw new IllegalArgumentException(code + " does not represent a valid error returned by preDeserializeNoException");
		}
	}

	/**
	 * <b>Operation</b>: </br>
	 * <ul>
	 * <li>If byte magic exists and version can be deserialized, returns header length</li>
	 * <li>If insufficient data has been supplied to process the header, a code of 0 is returned</li>
	 * <li>If byte magic does not exist at the start of the supplied buffer, an error is thrown</li>
	 * <li>If version bytes are not set, an error is thrown</li>
	 * <li>If there is no deserializer for the version specified, an error is thrown</li>
	 * 
	 * <b>Params</b>: </br>
	 * <ul>
	 * <li>iobuf: IOBuffer to be deserialized</li>
	 * <li>iobufOffset: Offset to start the deserialization to</li>
	 * <li>length: Length of the buffer to be deserialized</li>
	 * 
	 * <b>Return</b>: </br>
	 * header length or 0
	 * 
	 * @see #preDeserializeNoException(IOBuffer, int, int)
	 */
	public static final int preDeserialize(IOBuffer iobuf, int iobufOffset, int length) {
		if (length < MAGIC_SIZE + 1 + 4) {
			return 0;
		}
		int magic = getMagic(iobuf, iobufOffset);
		if (magic != MAGIC) throw new EPktCorruptException("invalid header magic number: " + magic);
		int version = getVersion(iobuf, iobufOffset);
		if (version <= 0) throw new EPktCorruptException("Invalid header version [" + version + "]");
		if (version > VERSION) throw new EPktVersionInvalidException("Invalid header version [max supported=" + VERSION + " received=" + version);
		return getLength(iobuf, iobufOffset);
	}

	/**
	 * <b>Operation</b>: </br>
	 * <ul>
	 * <li>If byte magic exists and version can be deserialized, returns header length</li>
	 * <li>If insufficient data has been supplied to process the header, a code of 0 is returned</li>
	 * <li>If byte magic does not exist at the start of the supplied buffer, a code of -1 is returned</li>
	 * <li>If version bytes are not set, a code of -2 is returned</li>
	 * <li>If there is no deserializer for the version specified, a code of -3 is returned</li>
	 * 
	 * <b>Params</b>: </br>
	 * <ul>
	 * <li>iobuf: IOBuffer to be deserialized</li>
	 * <li>iobufOffset: Offset to start the deserialization to</li>
	 * <li>length: Length of the buffer to be deserialized</li>
	 * 
	 * <b>Return</b>: </br>
	 * header length or code
	 * 
	 * @see com.prilavia.pkt.PktHeader#convertPreDeserializeErrorCodeToException(IOBuffer, int, int)
	 */
	public static final int preDeserializeNoException(IOBuffer iobuf, int iobufOffset, int length) {
		if (length < MAGIC_SIZE + 1 + 4) {
			return 0;
		}
		int magic = getMagic(iobuf, iobufOffset);
		if (magic != MAGIC) return -1;
		int version = getVersion(iobuf, iobufOffset);
		if (version <= 0) return -2;
		else if (version > VERSION) return -3;
		return getLength(iobuf, iobufOffset);
	}
	
	/**
	 * Converts an error code returned by preDeserializeNoException into the matching exception.
	 * 
	 * <b>Params</b>: </br>
	 * <ul>
	 * <li>addr: native address that was pre-deserialized</li>
	 * <li>offset: Offset of the header at the address</li>
	 * <li>code: Error code (-1, -2 or -3)</li>
	 * 
	 * @see #preDeserializeNoException(long, int, int)
	 */
	public static final EPktException convertPreDeserializeErrorCodeToException(long addr, int offset, int code) {
		switch (code) {
		case -3:
			return new EPktVersionInvalidException("Invalid header version [max supported=" + VERSION + " received=" + getVersion(addr, offset));
		case -2:
			return new EPktCorruptException("Invalid header version [" + getVersion(addr, offset) + "]");
		case -1:
			return new EPktCorruptException("invalid header magic number: " + getMagic(addr, offset));
		default:
			throw new IllegalArgumentException(code + " does not represent a valid error returned by preDeserializeNoException");
		}
	}
	
	
	/**
	 * <b>Operation</b>: </br>
	 * <ul>
	 * <li>If byte magic exists and version can be deserialized, returns header length</li>
	 * <li>If insufficient data has been supplied to process the header, a code of 0 is returned</li>
	 * <li>If byte magic does not exist at the start of the supplied buffer, an error is thrown</li>
	 * <li>If version bytes are not set, an error is thrown</li>
	 * <li>If there is no deserializer for the version specified, an error is thrown</li>
	 * 
	 * <b>Params</b>: </br>
	 * <ul>
	 * <li>addr: native address to be deserialized</li>
	 * <li>offset: Offset to start the deserialization to</li>
	 * <li>length: Length of the buffer to be deserialized</li>
	 * 
	 * <b>Return</b>: </br>
	 * header length or 0
	 * 
	 * @see #preDeserializeNoException(long, int, int)
	 */
	public static final int preDeserialize(long addr, int offset, int length) {
		if (length < MAGIC_SIZE + 1 + 4) {
			return 0;
		}
		int magic = getMagic(addr, offset);
		if (magic != MAGIC) throw new EPktCorruptException("invalid header magic number: " + magic);
		int version = getVersion(addr, offset);
		if (version <= 0) throw new EPktCorruptException("Invalid header version [" + version + "]");
		if (version > VERSION) throw new EPktVersionInvalidException("Invalid header version [max supported=" + VERSION + " received=" + version);
		return getLength(addr, offset);
	}

	/**
	 * <b>Operation</b>: </br>
	 * <ul>
	 * <li>If byte magic exists and version can be deserialized, returns header length</li>
	 * <li>If insufficient data has been supplied to process the header, a code of 0 is returned</li>
	 * <li>If byte magic does not exist at the start of the supplied buffer, a code of -1 is returned</li>
	 * <li>If version bytes are not set, a code of -2 is returned</li>
	 * <li>If there is no deserializer for the version specified, a code of -3 is returned</li>
	 * 
	 * <b>Params</b>: </br>
	 * <ul>
	 * <li>addr: native address to be deserialized</li>
	 * <li>offset: Offset to start the deserialization to</li>
	 * <li>length: Length of the buffer to be deserialized</li>
	 * 
	 * <b>Return</b>: </br>
	 * header length or code
	 * 
	 * @see com.prilavia.pkt.PktHeader#convertPreDeserializeErrorCodeToException(long, int, int)
	 */
	public static final int preDeserializeNoException(long addr, int offset, int length) {
		if (length < MAGIC_SIZE + 1 + 4) {
			return 0;
		}
		int magic = getMagic(addr, offset);
		if (magic != MAGIC) return -1;
		int version = getVersion(addr, offset);
		if (version <= 0) return -2;
		else if (version > VERSION) return -3;
		return getLength(addr, offset);
	}
	
	/**
	 * Zeroing the first magic byte alone is enough to make getMagic differ from MAGIC;
	 * restoreClearedMagic puts it back.
	 */
	public static final void clearMagic(ByteBuffer buffer, int offset) {
		buffer.put(offset + MAGIC_POS, (byte)0);
	}

	public static final void clearMagic(IOBuffer buffer, int offset) {
		buffer.putByte(offset + MAGIC_POS, (byte)0);
	}

	public static final void clearMagic(IOElasticBuffer buffer, int offset) {
		buffer.put(offset + MAGIC_POS, (byte)0);
	}

	public static final void clearMagic(long addr, int offset) {
		IOBuffer.putByte(addr, offset + MAGIC_POS, (byte)0);
	}

	/**
	 * Byte 0 holds 0xBA in both byte orders (lowest byte of MAGIC_LE, highest byte of MAGIC_BE),
	 * so both branches write the same value. This undoes clearMagic and the withMagic=false path
	 * of serialize, which only zero byte 0.
	 */
	public static final void restoreClearedMagic(ByteBuffer buffer, int offset) {
		if (bufferByteOrder == ByteOrder.LITTLE_ENDIAN) {
			buffer.put(offset + MAGIC_POS, (byte) 0xBA);
		} else if (bufferByteOrder == ByteOrder.BIG_ENDIAN) {
			buffer.put(offset + MAGIC_POS, (byte) 0xBA);
		} else 
			throw new IllegalArgumentException("unknown byte order [" + bufferByteOrder + "]");
	}

	public static final void restoreClearedMagic(IOBuffer buffer, int offset) {
		if (bufferByteOrder == ByteOrder.LITTLE_ENDIAN) {
			buffer.putByte(offset + MAGIC_POS, (byte) 0xBA);
		} else if (bufferByteOrder == ByteOrder.BIG_ENDIAN) {
			buffer.putByte(offset + MAGIC_POS, (byte) 0xBA);
		} else 
			throw new IllegalArgumentException("unknown byte order [" + bufferByteOrder + "]");
	}

	public static final void restoreClearedMagic(IOElasticBuffer buffer, int offset) {
		if (bufferByteOrder == ByteOrder.LITTLE_ENDIAN) {
			buffer.putByte(offset + MAGIC_POS, (byte) 0xBA);
		} else if (bufferByteOrder == ByteOrder.BIG_ENDIAN) {
			buffer.putByte(offset + MAGIC_POS, (byte) 0xBA);
		} else 
			throw new IllegalArgumentException("unknown byte order [" + bufferByteOrder + "]");
	}

	public static final void restoreClearedMagic(long addr, int offset) {
		if (bufferByteOrder == ByteOrder.LITTLE_ENDIAN) {
			IOBuffer.putByte(addr, offset + MAGIC_POS, (byte) 0xBA);
		} else if (bufferByteOrder == ByteOrder.BIG_ENDIAN) {
			IOBuffer.putByte(addr, offset + MAGIC_POS, (byte) 0xBA);
		} else 
			throw new IllegalArgumentException("unknown byte order [" + bufferByteOrder + "]");
	}

	/**
	 * getMagic reads a full int, so four bytes are required, not three.
	 */
	public static final boolean hasMagic(ByteBuffer buffer, int offset) {
		return (buffer.remaining() >= 4 && getMagic(buffer, offset) == MAGIC);
	}

	/**
	 * Returns the latest version of the protocol.
	 * 
	 * @return the latest version of the protocol.
	 */
	public static final short getLatestVersion() {
		return VERSION;
	}

	private final void setNumSubheaders(short num) {
		// Only the low 8 bits are stored, so counts wrap above 255.
		buffer.put(NUM_SH_POS, (byte) num);
	}

	/**
	 * Does nothing for a type that is already active, so repeated calls neither reset the instance
	 * nor bump the count; reset applies only on this first activation. The count is one byte, so
	 * it holds at most 255.
	 */
	private final PktSubheader activateSubheader(int type, boolean reset) {
		if (!QuickBitVector.get(activeSubheaders, type)) {
			QuickBitVector.set(activeSubheaders, type);
			initializeSubheader(type);
			if (reset) subheaders[type].reset();
			setNumSubheaders((short) (getNumSubheaders() + 1));
		}
		return subheaders[type];
	}


	/**
	 * Instances are created once, on first use, and kept across deactivate and reset. The slot
	 * stays null if the factory has no packet type for this number.
	 */
	private final void initializeSubheader(int type) {
		if (subheaders[type] == null && PktFactory.getInstance().getPacketType(type) != null) {
			subheaders[type] = (PktSubheader) PktFactory.getInstance().createPacketBody(type);
		}
	}


	/**
	 * The instance is kept; only the mask bit and the count change.
	 */
	private final void deactivateSubheader(int type) { 
		if (QuickBitVector.get(activeSubheaders, type)) {
			QuickBitVector.clear(activeSubheaders, type);
			setNumSubheaders((short) (getNumSubheaders() - 1));
		}
	}

	private static final int getStaticSerializedLength(short version) {
		switch (version) {
		case V1:
			return STATIC_HEADER_LENGTH_V1;
		default:
			return 0;
		}
	}


	final boolean isSubheaderActive(int type) {
		return QuickBitVector.get(activeSubheaders, type);
	}


	/**
	 * Only word 0 of the mask is copied; the check makes a wider mask fail at once rather than
	 * copy partially.
	 */
	final void cloneActiveSubheaderMask(PktHeader header) {
		header.activeSubheaders[0] = activeSubheaders[0];
		if(activeSubheaders.length > 1)
			throw new InternalError("active subheader mask clone needs to be updated!");
	}


	/**
	 * Only a header with a backing buffer is forked. setLength runs first so the shared bytes
	 * carry the current total length. The target shares the backing buffer, count byte included,
	 * so its mask bits are set directly rather than through activateSubheader, which would
	 * increment the shared count a second time.
	 */
	final void fork(PktHeader header, boolean storageOnly) {
		if (buffer.hasBackingBuffer()) {
			setLength();
			header.buffer.shareBackingBuffer(buffer);
			short numSubheaders = getNumSubheaders();
			int numProcessed = 0;
			// Stops as soon as the counted number of active subheaders is found; types are visited
			// in ascending order.
			for (int i=0; i < subheaders.length && numProcessed < numSubheaders; i++) {
				PktSubheader subheader = getSubheader(i, false);
				if (subheader != null) {
					QuickBitVector.set(header.activeSubheaders, i);
					subheader.fork(header.getSubheader(i, false), storageOnly);
					numProcessed++;
				}
			}
		}
	}


	/**
	 * Offsets 8 and 12 are SRC_POS and DEST_POS, so this writes the timestamp over the src and
	 * dest fields of the serialized copy in buf, not into this header's own buffer. The high 32
	 * bits go to pos + 8 and the low 32 bits to pos + 12; for ts 0x0000000100000002 that is 1 and
	 * 2.
	 */
	final void setOutTs(ByteBuffer buffer, int pos, long ts) {
		buffer.putInt(pos + 8, (int) ((ts >> 32) & 0xFFFFFFFFL));
		buffer.putInt(pos + 12, (int) (ts & 0xFFFFFFFFL));
	}


	/**
	 * Reads back the layout setOutTs writes, from this header's buffer: high word at offset 8, low
	 * word at offset 12. Masking each word with 0xFFFFFFFFL keeps a negative low word from
	 * sign-extending into the high half.
	 */
	final long getOutTs() {
		return ((buffer.getInt(12) & 0xFFFFFFFFL)
				| ((buffer.getInt(8) & 0xFFFFFFFFL) << 32L));
	}

	/**
	 * Returns the version.
	 * 
	 * @return version The version.
	 */
	public final short getVersion() {
		return (short) (0xFF & buffer.get(VERSION_POS));
	}

	/**
	 * Returns the length.
	 * 
	 * @return length The length.
	 */
	public final int getLength() {
		return buffer.getInt(LEN_POS);
	}

	/**
	 * Sets the src.
	 * 
	 * @param addr The src.
	 */
	public final void setSrc(int addr) {
		buffer.putInt(SRC_POS, addr);
	}

	/**
	 * Returns the src.
	 * 
	 * @return src The src.
	 */
	public final int getSrc() {
		return buffer.getInt(SRC_POS);
	}

	/**
	 * Sets the dest.
	 * 
	 * @param addr The dest.
	 */
	public final void setDest(int addr) {
		buffer.putInt(DEST_POS, addr);
	}

	/**
	 * Returns the dest.
	 * 
	 * @return dest The dest.
	 */
	public final int getDest() {
		return buffer.getInt(DEST_POS);
	}

	/**
	 * Sets the sport.
	 * 
	 * @param port The src port.
	 */
	public final void setSrcPort(short port) {
		buffer.putShort(SPORT_POS, port);
	}

	/**
	 * Returns the src port.
	 * 
	 * @return srcPort The src port.
	 */
	public final short getSrcPort() { 
		return buffer.getShort(SPORT_POS);
	}

	/**
	 * Sets the dport.
	 * 
	 * @param port The dest port.
	 */
	public final void setDestPort(short port) {
		buffer.putShort(DPORT_POS, port);
	}

	/**
	 * Returns the dest port.
	 * 
	 * @return destPort The dest port.
	 */
	public final short getDestPort() {
		return buffer.getShort(DPORT_POS);
	}

	/**
	 * Sets the flow.
	 * 
	 * @param flow The flow.
	 */
	public final void setFlow(int flow) {
		buffer.putInt(FLOW_POS, flow);
	}

	/**
	 * Returns the flow.
	 * 
	 * @return flow The flow.
	 */
	public final int getFlow() {
		return buffer.getInt(FLOW_POS);
	}

	/**
	 * Sets the no buffering flag.
	 * 
	 * @param val The val.
	 */
	public final void setNoBuffering(boolean val) {
		// This has to stay a read-modify-write of the whole int: writing a fresh int would also
		// overwrite the HTL byte at offset 27 and the other flag bits.
		int flags = buffer.getInt(FLAGS_POS);
		if (val) {
			flags |= FLAG_NO_BUFFERING;
		} else {
			flags &= ~FLAG_NO_BUFFERING;
		}
		buffer.putInt(FLAGS_POS, flags);
	}

	/**
	 * Returns the no buffering flag.
	 * 
	 * @return val The flag val.
	 */
	public final boolean getNoBuffering() { 
		return (buffer.getInt(FLAGS_POS) & FLAG_NO_BUFFERING) == FLAG_NO_BUFFERING;
	}

	/**
	 * Sets the reply expected flag.
	 * 
	 * @param val The val.
	 */
	public final void setReplyExpected(boolean val) {
		int flags = buffer.getInt(FLAGS_POS);
		if (val) {
			flags |= FLAG_REPLY_EXPECTED;
		} else {
			flags &= ~FLAG_REPLY_EXPECTED;
		}
		buffer.putInt(FLAGS_POS, flags);
	}

	/**
	 * Returns the reply expected flag.
	 * 
	 * @return val The flag val.
	 */
	public final boolean getReplyExpected() { 
		return (buffer.getInt(FLAGS_POS) & FLAG_REPLY_EXPECTED) == FLAG_REPLY_EXPECTED;
	}

	/**
	 * Sets the htl.
	 * 
	 * @param htl The htl.
	 */
	public final void setHtl(short htl) {
		// Only the low 8 bits are stored; getHtl returns 0 to 255.
		buffer.put(HTL_POS, (byte) htl);
	}


	/**
	 * Returns the htl.
	 * 
	 * @return htl The htl.
	 */
	public final short getHtl() {
		return (short) (0xFF & buffer.get(HTL_POS));
	}

	/**
	 * Sets the pkt clazz.
	 * 
	 * @param clazz The clazz.
	 */
	public final void setClazz(short clazz) {
		// Only the low 8 bits are stored; getClazz returns 0 to 255.
		buffer.put(CLAZZ_POS, (byte) clazz);
	}


	/**
	 * Returns the pkt clazz.
	 * 
	 * @return clazz The clazz.
	 */
	public final short getClazz() {
		return (short) (0xFF & buffer.get(CLAZZ_POS));
	}

	/**
	 * Returns the body type.
	 * 
	 * @return bodyType The body type.
	 */
	public final int getBodyType() { 
		return buffer.getInt(BODY_TYPE_POS);
	}

	public static final int getBodyType(ByteBuffer buffer, int offset) {
		return buffer.getInt(offset + BODY_TYPE_POS);
	}

	public static final int getBodyType(IOBuffer buffer, int offset) {
		return buffer.getInt(offset + BODY_TYPE_POS);
	}

	public static final int getBodyType(IOElasticBuffer buffer, int offset) {
		return buffer.getInt(offset + BODY_TYPE_POS);
	}

	public static final int getBodyType(long addr, int offset) {
		return IOBuffer.getInt(addr, offset + BODY_TYPE_POS);
	}

	public static final short getNumSubheaders(long addr, int offset) {
		return (short) (0xFF & IOBuffer.getByte(addr, offset + NUM_SH_POS));
	}

	/**
	 * Returns the number of subheaders.
	 * 
	 * @return numSubheaders The number of subheaders.
	 */
	public final short getNumSubheaders() {
		// Without a backing buffer there are no subheaders, and 0 is returned without reading the
		// buffer.
		return buffer.hasBackingBuffer() ? (short) (0xFF & buffer.get(NUM_SH_POS)) : (short) 0;
	}

	/**
	 * Returns the underlying buffer.
	 * 
	 * @return buffer The underlying buffer.
	 */
	public final IOElasticBuffer getBuffer() {
		return buffer;
	}
	
	
	/**
	 * Activates the RR subheader.
	 * 
	 * @param reset If set to true, resets the subheader if it was not already active.
	 * @return rrSubheader The activated RR subheader.
	 */
	public final PktSubheaderRR activateRRSubheader(boolean reset) { 
		return (PktSubheaderRR) activateSubheader(1, reset);
	}

	/**
	 * Deactivates the RR subheader.
	 */
	public final void deactivateRRSubheader() { 
		deactivateSubheader(1);
	}

	/**
	 * Returns a subheader.
	 * 
	 * @param type The subheader type
	 * @param ignoreInactive If set to true, returns the subheader even if it is inactive
	 * @return subheader The subheader or null.
	 */
	public final PktSubheader getSubheader(int type, boolean ignoreInactive) {
		// With ignoreInactive true, an inactive type is still created on demand, so this call can
		// allocate.
		if (!ignoreInactive && !QuickBitVector.get(activeSubheaders, type)) return null;
		initializeSubheader(type);
		return subheaders[type];
	}

	
	/**
	 * Returns the RR subheader.
	 * 
	 * @return rrSubheader The RR subheader or null.
	 */
	public final PktSubheaderRR getRRSubheader() { 
		return (PktSubheaderRR) getSubheader(1, false);
	}

	/**
	 * Activates the FMC subheader.
	 * 
	 * @param reset If set to true, resets the subheader if it was not already active.
	 * @return fmcSubheader The activated FMC subheader.
	 */
	public final PktSubheaderFMC activateFMCSubheader(boolean reset) { 
		return (PktSubheaderFMC) activateSubheader(2, reset);
	}


	/**
	 * Deactivates the FMC subheader.
	 */
	public final void deactivateFMCSubheader() {
		deactivateSubheader(2);
	}

	/**
	 * Returns the FMC subheader.
	 * 
	 * @return fmcSubheader The FMC subheader.
	 */
	public final PktSubheaderFMC getFMCSubheader() { 
		return (PktSubheaderFMC) getSubheader(2, false);
	}

	/**
	 * Activates the FUC subheader.
	 * 
	 * @param reset If set to true, resets the subheader if it was not already active.
	 * @return fucSubheader The activated FUC subheader.
	 */
	public final PktSubheaderFUC activateFUCSubheader(boolean reset) { 
		return (PktSubheaderFUC) activateSubheader(3, reset);
	}

	/**
	 * Deactivates the FUC subheader.
	 */
	public final void deactivateFUCSubheader() { 
		deactivateSubheader(3);
	}


	/**
	 * Returns the FUC subheader.
	 * 
	 * @return fucSubheader The FUC subheader.
	 */
	public final PktSubheaderFUC getFUCSubheader() { 
		return (PktSubheaderFUC) getSubheader(3, false);
	}

	/**
	 * Activates the SMA subheader.
	 * 
	 * @param reset If set to true, resets the subheader if it was not already active.
	 * @return smaSubheader The activated SMA subheader.
	 */
	public final PktSubheaderSMA activateSMASubheader(boolean reset) { 
		return (PktSubheaderSMA) activateSubheader(5, reset);
	}


	/**
	 * Deactivates the SMA subheader.
	 */
	public final void deactivateSMASubheader() { 
		deactivateSubheader(5);
	}


	/**
	 * Returns the SMA subheader.
	 * 
	 * @return smaSubheader The SMA subheader.
	 */
	public final PktSubheaderSMA getSMASubheader() { 
		return (PktSubheaderSMA) getSubheader(5, false);
	}


	/**
	 * Returns the subheader offset (negative if not found)
	 *
	 * @param  addr source address
	 * @param  offset source offset
	 * @param  subheaderType subheader type
	 * @return int subheaderOffset
	 */
	public static final int getSubheaderOffset(long addr, int offset, int subheaderType) {
		// Walks the serialized subheaders from the end of the fixed header, taking each size from
		// the bytes since sizes vary. Returns the absolute offset of the first subheader of that
		// type, or -1 if absent; an unknown type before it throws instead.
		int headerStaticSerializedLength = getStaticSerializedLength(getVersion(addr, offset));
		short numSubheaders = getNumSubheaders(addr, offset);
		int headerSerializedLength = headerStaticSerializedLength;
		for (int i=0; i < numSubheaders; i++) {
			int pktTypeId = PktSubheader.getType(addr, offset + headerSerializedLength);
			if(pktTypeId == subheaderType) {
				return offset + headerSerializedLength;
			}
			int subheaderSerializedLength = 0;
			switch (pktTypeId) {
			case 1:
				subheaderSerializedLength = PktSubheaderRR.calcSerializedLength(addr, offset + headerSerializedLength);
				break;
			case 2:
				subheaderSerializedLength = PktSubheaderFMC.calcSerializedLength(addr, offset + headerSerializedLength);
				break;
			case 3:
				subheaderSerializedLength = PktSubheaderFUC.calcSerializedLength(addr, offset + headerSerializedLength);
				break;
			case 5:
				subheaderSerializedLength = PktSubheaderSMA.calcSerializedLength(addr, offset + headerSerializedLength);
				break;
			case 7:
				subheaderSerializedLength = PktSubheaderODS.calcSerializedLength(addr, offset + headerSerializedLength);
				break;
			default:
				throw new EPktCorruptException("invalid header type '"  + pktTypeId + "' in serialized header");
			}
			headerSerializedLength += subheaderSerializedLength;
		}
		return -1;
	}


	/**
	 * Activates the ODS subheader.
	 * 
	 * @param reset If set to true, resets the subheader if it was not already active.
	 * @return odsSubheader  The activated ODS subheader.
	 */
	public final PktSubheaderODS activateODSSubheader(boolean reset) { 
		return (PktSubheaderODS) activateSubheader(7, reset);
	}


	/**
	 * Deactivates the ODS subheader.
	 */
	public final void deactivateODSSubheader() {  
		deactivateSubheader(7);
	}


	/**
	 * Returns the ODS subheader.
	 * 
	 * @return odsSubheader The ODS subheader.
	 */
	public final PktSubheaderODS getODSSubheader() {  
		return (PktSubheaderODS) getSubheader(7, false);
	}


	


	/**
	 * Returns the body.
	 * 
	 * @return body The body.
	 */
	public final PktBody getBody() { 
		return body;
	}

	/**
	 * Resets the header.
	 */
	public final void reset() {
		// Clear fixed part of header and reset all subheaders
		getNumSubheaders();
		// A wrapped buffer is reset as a whole. Otherwise the fixed 34 bytes are wiped, which also
		// zeroes the subheader count, and the defaults (magic, version, HTL 255, body type) are
		// written again.
		if (buffer.isWrapped()) buffer.reset();
		else {
			buffer.wipe(0, STATIC_HEADER_LENGTH);
			initializeBuffer();
		}
		// Starts at 1, so index 0 is neither reset nor cleared; the type-specific methods use only
		// 1, 2, 3, 5 and 7.
		for (int i=1; i < subheaders.length; i++) {
			if (subheaders[i] != null) subheaders[i].reset();
			QuickBitVector.clear(activeSubheaders, i);
		}
	}

	
	/**
	 * Sets the header length.
	 * 
	 * @param length The length.
	 */
	public final void setLength(int length) {
		buffer.putInt(LEN_POS, length);
	}

	/**
	 * Sets the header length.
	 */
	public final void setLength() {
		// The length field holds the whole packet: fixed header, active subheaders and body. With
		// the 34-byte fixed part, one 10-byte subheader and a 100-byte body it is 144. The write
		// happens only when the value differs.
		int headerSerializedLength = getSerializedLength();
		int bodySerializedLength = (body != null ? body.getSerializedLength() : 0);
		int packetSerializedLength = headerSerializedLength + bodySerializedLength;
		if (getLength() != packetSerializedLength) setLength(packetSerializedLength);
	}

	
	public final int serialize(ByteBuffer buf, int bufOffset) {
		return serialize(buf, bufOffset, true);
	}

	/**
	 * Serializes packet header into the specified buffer. This method assumes that there is sufficient space between
	 * offset and the end of the buffer to serialize the packet header. 
	 *
	 * <b>Params</b>: </br>
	 * <ul>
	 * <li>buf: ByteBuffer to be serialized into</li>
	 * <li>bufOffset: Offset within the ByteBuffer</li>
	 * <li>withMagic: If false, magic will not be serialized. Default is true</li>
	 * 
	 * <b>Return</b>: </br>
	 * bytes written
	 */
	public final int serialize(ByteBuffer buf, int bufOffset, boolean withMagic) {
		// Set length 
		setLength();

		// Copy fixed header
		int headerStaticSerializedLength = getStaticSerializedLength();
		// withMagic false replaces only byte 0 with 0, the same state clearMagic leaves, and
		// copies the rest unchanged; restoreClearedMagic reinstates it.
		if (withMagic) {
			buffer.getTo(0, buf, bufOffset, headerStaticSerializedLength);
		} else {
			buf.put(bufOffset, (byte) 0);
			buffer.getTo(1, buf, bufOffset + 1, headerStaticSerializedLength - 1);
		}
		// Now add subheaders
		int numSubheaders = getNumSubheaders();
		int numSubheadersProcessed = 0;
		int headerSerializedLength = headerStaticSerializedLength;

		// Subheaders are written in ascending type order, whatever order they were activated in;
		// deserialize reads the type from each, so it accepts any order. The return value counts
		// header bytes only, not the body.
		for (int i=0; i < subheaders.length && numSubheadersProcessed < numSubheaders; i++) {
			PktSubheader subheader = getSubheader(i, false);
			if (subheader != null) {
				headerSerializedLength += subheader.serialize(buf, bufOffset + headerSerializedLength);
				numSubheadersProcessed++;
			}
		}
		return headerSerializedLength;
	}

   	/**
	 * Serializes packet header into the specified buffer at its current position. This method assumes that there is
	 * sufficient space between the position and the end of the buffer to serialize the packet header. 
	 *
	 * <b>Params</b>: </br>
	 * <ul>
	 * <li>buf: ByteBuffer to be serialized into</li>
	 * <li>withMagic: If false, magic will not be serialized. Default is true</li>
	 * 
	 * <b>Return</b>: </br>
	 * bytes written
	 */
	public final int serialize(ByteBuffer buf, boolean withMagic) {
		return serialize(buf, buf.position(), withMagic);
	}

	/**
	 * Serializes packet header into the specified buffer at its current position. This method assumes that there is
	 * sufficient space between the position and the end of the buffer to serialize the packet header. 
	 *
	 * <b>Params</b>: </br>
	 * <ul>
	 * <li>buf: ByteBuffer to be serialized into</li>
	 * 
	 * <b>Return</b>: </br>
	 * bytes written
	 */
	public final int serialize(ByteBuffer buf) {
		return serialize(buf, true);
	}

	/**
	 * Serializes packet header into the specified buffer. This method assumes that there is sufficient space between
	 * offset and the end of the buffer to serialize the packet header. 
	 *
	 * <b>Params</b>: </br>
	 * <ul>
	 * <li>array: Byte array to be serialized into</li>
	 * <li>arrayOffset: Offset within the byte array</li>
	 * <li>withMagic: If false, magic will not be serialized. Default is true</li>
	 * 
	 * <b>Return</b>: </br>
	 * bytes written
	 */
	public final int serialize(byte[] array, int arrayOffset, boolean withMagic) {
		// Set length 
		setLength();

		// Copy fixed header
		int headerStaticSerializedLength = getStaticSerializedLength();
		if (withMagic) {
			buffer.getTo(0, array, arrayOffset, headerStaticSerializedLength);
		} else {
			array[arrayOffset] = 0;
			buffer.getTo(1, array, arrayOffset + 1, headerStaticSerializedLength - 1);
		}

		// Now add subheaders
		int numSubheaders = getNumSubheaders();
		int numSubheadersProcessed = 0;
		int headerSerializedLength = headerStaticSerializedLength;
		for (int i=0; i < subheaders.length && numSubheadersProcessed < numSubheaders; i++) {
			PktSubheader subheader = getSubheader(i, false);
			if (subheader != null) {
				headerSerializedLength += subheader.serialize(array, arrayOffset + headerSerializedLength);
				numSubheadersProcessed++;
			}
		}
		return headerSerializedLength;
	}
	
	/**
	 * Serializes packet header into the specified buffer. This method assumes that there is sufficient space between
	 * offset and the end of the buffer to serialize the packet header. 
	 *
	 * <b>Params</b>: </br>
	 * <ul>
	 * <li>array: Byte array to be serialized into</li>
	 * <li>arrayOffset: Offset within the byte array</li>
	 * 
	 * <b>Return</b>: </br>
	 * bytes written
	 */
	public final int serialize(byte[] array, int arrayOffset) {
		return serialize(array, arrayOffset, true);
	}


   	/**
	 * Serializes packet header into the specified buffer. This method assumes that there is sufficient space between
	 * offset and the end of the buffer to serialize the packet header. 
	 *
	 * <b>Params</b>: </br>
	 * <ul>
	 * <li>iobuf: IOBuffer to be serialized into</li>
	 * <li>iobufOffset: Offset within the IOBuffer</li>
	 * <li>withMagic: If false, magic will not be serialized. Default is true</li>
	 * 
	 * <b>Return</b>: </br>
	 * bytes written
	 */
	public final int serialize(IOBuffer iobuf, int iobufOffset, boolean withMagic) {
		// Set length 
		setLength();

		// Copy fixed header
		int headerStaticSerializedLength = getStaticSerializedLength();
		if (withMagic) {
			buffer.getTo(0, iobuf, iobufOffset, headerStaticSerializedLength);
		} else {
			iobuf.putByte(iobufOffset, (byte) 0);
			buffer.getTo(1, iobuf, iobufOffset + 1, headerStaticSerializedLength - 1);
		}

		// Now add subheaders
		int numSubheaders = getNumSubheaders();
		int numSubheadersProcessed = 0;
		int headerSerializedLength = headerStaticSerializedLength;
		for (int i=0; i < subheaders.length && numSubheadersProcessed < numSubheaders; i++) {
			PktSubheader subheader = getSubheader(i, false);
			if (subheader != null) {
				headerSerializedLength += subheader.serialize(iobuf, iobufOffset + headerSerializedLength);
				numSubheadersProcessed++;
			}
		}
		return headerSerializedLength;
	}


   	/**
	 * Serializes packet header into the specified buffer. This method assumes that there is sufficient space between
	 * offset and the end of the buffer to serialize the packet header. 
	 *
	 * <b>Params</b>: </br>
	 * <ul>
	 * <li>iobuf: IOBuffer to be serialized into</li>
	 * <li>iobufOffset: Offset within the IOBuffer</li>
	 * 
	 * <b>Return</b>: </br>
	 * bytes written
	 */
	public final int serialize(IOBuffer iobuf, int iobufOffset) {
		return serialize(iobuf, iobufOffset, true);
	}

   	/**
	 * Serializes packet header into the specified buffer. This method assumes that there is sufficient space between
	 * offset and the end of the buffer to serialize the packet header. 
	 *
	 * <b>Params</b>: </br>
	 * <ul>
	 * <li>iobuf: IOElasticBuffer to be serialized into</li>
	 * <li>iobufOffset: Offset within the IOElasticBuffer</li>
	 * <li>withMagic: If false, magic will not be serialized. Default is true</li>
	 * 
	 * <b>Return</b>: </br>
	 * bytes written
	 */
	public final int serialize(IOElasticBuffer iobuf, int iobufOffset, boolean withMagic) {
		// Set length 
		setLength();

		// Copy fixed header
		int headerStaticSerializedLength = getStaticSerializedLength();
		// Here the target pulls from this buffer through putFrom; the magic handling matches the
		// other overloads.
		if (withMagic) {
			iobuf.putFrom(iobufOffset, this.buffer, 0, headerStaticSerializedLength);
		} else {
			iobuf.putByte(iobufOffset, (byte) 0);
			iobuf.putFrom(iobufOffset + 1, this.buffer, 1, headerStaticSerializedLength - 1);
		}

		// Now add subheaders
		int numSubheaders = getNumSubheaders();
		int numSubheadersProcessed = 0;
		int headerSerializedLength = headerStaticSerializedLength;
		for (int i=0; i < subheaders.length && numSubheadersProcessed < numSubheaders; i++) {
			PktSubheader subheader = getSubheader(i, false);
			if (subheader != null) {
				headerSerializedLength += subheader.serialize(iobuf, iobufOffset + headerSerializedLength);
				numSubheadersProcessed++;
			}
		}
		return headerSerializedLength;
	}


   	/**
	 * Serializes packet header into the specified buffer. This method assumes that there is sufficient space between
	 * offset and the end of the buffer to serialize the packet header. 
	 *
	 * <b>Params</b>: </br>
	 * <ul>
	 * <li>iobuf: IOElasticBuffer to be serialized into</li>
	 * <li>iobufOffset: Offset within the IOElasticBuffer</li>
	 * 
	 * <b>Return</b>: </br>
	 * bytes written
	 */
	public final int serialize(IOElasticBuffer iobuf, int iobufOffset) {
		return serialize(iobuf, iobufOffset, true);
	}

   	/**
	 * Serializes packet header into the specified buffer. This method assumes that there is sufficient space between
	 * offset and the end of the buffer to serialize the packet header. 
	 *
	 * <b>Params</b>: </br>
	 * <ul>
	 * <li>address: native buffer to be serialized into</li>
	 * <li>addressOffset: Offset within the Native Buffer</li>
	 * <li>withMagic: If false, magic will not be serialized. Default is true</li>
	 * 
	 * <b>Return</b>: </br>
	 * bytes written
	 */
	public final int serialize(long address, int addressOffset, boolean withMagic) {
		// Set length 
		setLength();

		// Copy fixed header
		int headerStaticSerializedLength = getStaticSerializedLength();
		if (withMagic) {
			buffer.getToNative(0, address, addressOffset, headerStaticSerializedLength);
		} else {
			IOBuffer.putByte(address, addressOffset, (byte) 0);
			buffer.getToNative(1, address, addressOffset + 1, headerStaticSerializedLength - 1);
		}

		// Now add subheaders
		int numSubheaders = getNumSubheaders();
		int numSubheadersProcessed = 0;
		int headerSerializedLength = headerStaticSerializedLength;
		for (int i=0; i < subheaders.length && numSubheadersProcessed < numSubheaders; i++) {
			PktSubheader subheader = getSubheader(i, false);
			if (subheader != null) {
				headerSerializedLength += subheader.serialize(address, addressOffset + headerSerializedLength);
				numSubheadersProcessed++;
			}
		}
		return headerSerializedLength;
	}

   	/**
	 * Serializes packet header into the specified buffer. This method assumes that there is sufficient space between
	 * offset and the end of the buffer to serialize the packet header. 
	 *
	 * <b>Params</b>: </br>
	 * <ul>
	 * <li>address: native buffer to be serialized into</li>
	 * <li>addressOffset: Offset within the Native Buffer</li>
	 * 
	 * <b>Return</b>: </br>
	 * bytes written
	 */
	public final int serialize(long address, int addressOffset) {
		return serialize(address, addressOffset, true);
	}

	/**
	 * Deserializes header from buf.
	 * 
	 * <b>Params</b>: </br>
	 * <ul>
	 * <li>buf: ByteBuffer to be deserialized</li>
	 * <li>bufOffset: Offset to start the deserialization to</li>
	 * 
	 * <b>Return</b>: </br>
	 * bytes read
	 */
	public final int deserialize(ByteBuffer buf, int bufOffset) {
		// Tells initializeBuffer not to write defaults while the fixed header is copied in; the
		// finally block clears it again even when a corrupt subheader throws.
		inDeserialize = true;

		try {
			// Load fixed header
			int headerStaticSerializedLength = getStaticSerializedLength(getVersion(buf, bufOffset));
			buffer.putFrom(0, buf, bufOffset, headerStaticSerializedLength);

			// Now process subheaders
			short numSubheaders = getNumSubheaders();
			// The count just copied in is zeroed and rebuilt by activateSubheader, one increment
			// per subheader accepted, so on success it equals the number actually read.
			setNumSubheaders((short) 0);
			int headerSerializedLength = headerStaticSerializedLength;
			for (int i=0; i < numSubheaders; i++) {
				int pktTypeId = PktSubheader.getType(buf, bufOffset + headerSerializedLength);
				// The type comes from the input, so it is range-checked before any array or bit
				// access.
				if (pktTypeId < 0 || pktTypeId >= subheaders.length) {
					throw new EPktCorruptException("invalid header type '"  + pktTypeId + "' in serialized header");
				}
				// A type already active here either appeared earlier in this same stream or was
				// left set from before; both raise InternalError, so the header has to be reset
				// before deserializing into it again.
				if (QuickBitVector.get(activeSubheaders, pktTypeId)) {
					throw new InternalError("Subheader (type=" + pktTypeId + ") is marked as active during deserialize!");
				}
				initializeSubheader(pktTypeId);
				PktSubheader subheader = subheaders[pktTypeId];
				// An in-range type the factory does not know leaves the slot null.
				if (subheader == null) {
					throw new EPktCorruptException("invalid header type '"  + pktTypeId + "' in serialized header");
				}

				// The size is taken from the serialized bytes and advances the cursor to the next
				// subheader.
				int subheaderSerializedLength = subheader.getSerializedLength(buf, bufOffset + headerSerializedLength);
				subheader.deserialize(buf, bufOffset + headerSerializedLength, subheaderSerializedLength);
				headerSerializedLength += subheaderSerializedLength;
				activateSubheader(pktTypeId, false);
			}
			return headerSerializedLength;
		} finally {
			inDeserialize = false;
		}
	}

	
	/**
	 * Deserializes header from buf.
	 * 
	 * <b>Params</b>: </br>
	 * <ul>
	 * <li>iobuf: IoBuffer to be deserialized</li>
	 * <li>iobufOffset: Offset to start the deserialization to</li>
	 * <li>wrap: If true, the header wraps the supplied buffer instead of copying from it</li>
	 * 
	 * <b>Return</b>: </br>
	 * bytes read
	 */
	public final int deserialize(IOBuffer iobuf, int iobufOffset, boolean wrap) {
		inDeserialize = true;

		try {
			ByteBuffer bytebuf = iobuf.getBufferUnsafe();

			// Load fixed header
			int headerStaticSerializedLength = getStaticSerializedLength(getVersion(bytebuf, iobufOffset));
			// With wrap, this header reads and writes the caller's bytes in place instead of a
			// copy, so later setters change iobuf.
			if (wrap)
				this.buffer.wrapBackingBuffer(iobuf, iobufOffset, headerStaticSerializedLength);
			else
				this.buffer.putFrom(0, iobuf, iobufOffset, headerStaticSerializedLength);

			// Now process subheaders
			short numSubheaders = getNumSubheaders();
			// When wrapping, the count byte is the caller's data and is left as read; only the
			// local mask (types 1 to 7) is cleared and then rebuilt with plain bit sets, which do
			// not touch the count.
			if (!wrap)
				setNumSubheaders((short) 0);
			else {
				for (int i=1; i < subheaders.length; i++) {
					QuickBitVector.clear(activeSubheaders, i);
				}
			}
			
			int headerSerializedLength = headerStaticSerializedLength;
			for (int i=0; i < numSubheaders; i++) {
				int pktTypeId = PktSubheader.getType(bytebuf, iobufOffset + headerSerializedLength);
				if (pktTypeId < 0 || pktTypeId >= subheaders.length) {
					throw new EPktCorruptException("invalid header type '"  + pktTypeId + "' in serialized header");
				}
				if (QuickBitVector.get(activeSubheaders, pktTypeId)) {
					throw new InternalError("Subheader (type=" + pktTypeId + ") is marked as active during deserialize!");
				}
				initializeSubheader(pktTypeId);
				PktSubheader subheader = subheaders[pktTypeId];
				if (subheader == null) {
					throw new EPktCorruptException("invalid header type '"  + pktTypeId + "' in serialized header");
				}
				int subheaderSerializedLength = subheader.getSerializedLength(bytebuf, iobufOffset + headerSerializedLength);
				subheader.deserialize(iobuf, iobufOffset + headerSerializedLength, subheaderSerializedLength, wrap);
				headerSerializedLength += subheaderSerializedLength;
				// activateSubheader would increment the count byte, which in wrap mode already
				// holds the total.
				if (wrap)
					QuickBitVector.set(activeSubheaders, pktTypeId);
				else
					activateSubheader(pktTypeId, false);
			}
			
			return headerSerializedLength;
		} finally {
			inDeserialize = false;
		}
	}
	/**
	 * Deserializes header from a native buffer.
	 * 
	 * <b>Params</b>: </br>
	 * <ul>
	 * <li>addr: native buffer address to be deserialized</li>
	 * <li>addrOffset: Offset to start the deserialization to</li>
	 * 
	 * <b>Return</b>: </br>
	 * bytes read
	 */
	public final int deserialize(long addr, int addrOffset) {
		inDeserialize = true;

		try {
			// Load fixed header
			int headerStaticSerializedLength = getStaticSerializedLength(getVersion(addr, addrOffset));
			this.buffer.putFrom(0, addr, addrOffset, headerStaticSerializedLength);

			// Now process subheaders
			short numSubheaders = getNumSubheaders();
			setNumSubheaders((short) 0);
			int headerSerializedLength = headerStaticSerializedLength;
			for (int i=0; i < numSubheaders; i++) {
				int pktTypeId = PktSubheader.getType(addr, addrOffset + headerSerializedLength);
				if (pktTypeId < 0 || pktTypeId >= subheaders.length) {
					throw new EPktCorruptException("invalid header type '"  + pktTypeId + "' in serialized header");
				}
				if (QuickBitVector.get(activeSubheaders, pktTypeId)) {
					throw new InternalError("Subheader (type=" + pktTypeId + ") is marked as active during deserialize!");
				}
				initializeSubheader(pktTypeId);
				PktSubheader subheader = subheaders[pktTypeId];
				if (subheader == null) {
					throw new EPktCorruptException("invalid header type '"  + pktTypeId + "' in serialized header");
				}
				int subheaderSerializedLength = subheader.getSerializedLength(addr, addrOffset + headerSerializedLength);
				subheader.deserialize(addr, addrOffset + headerSerializedLength, subheaderSerializedLength);
				headerSerializedLength += subheaderSerializedLength;
				activateSubheader(pktTypeId, false);
			}
			return headerSerializedLength;
		} finally {
			inDeserialize = false;
		}
	}

	/**
	 * Deserializes header from buf.
	 * 
	 * <b>Params</b>: </br>
	 * <ul>
	 * <li>iobuf: IoBuffer to be deserialized</li>
	 * <li>iobufOffset: Offset to start the deserialization to</li>
	 */
	public final void deserialize(IOBuffer iobuf, int iobufOffset) throws EPktDeserializeException {
		deserialize(iobuf, iobufOffset, false);
	}

	/**
	 * Returns the serialized length of the fixed part of the header.
	 * 
	 * @return serializedLength The serialized length.
	 */
	public final int getStaticSerializedLength() {
		return getStaticSerializedLength(getVersion());
	}

	/**
	 * Same walk as getSubheaderOffset, summed to the end of the last subheader; the result covers
	 * the header only, not the body.
	 */
	public static final int getSerializedLength(long addr, int offset) {
		int headerStaticSerializedLength = getStaticSerializedLength(getVersion(addr, offset));
		short numSubheaders = getNumSubheaders(addr, offset);
		int headerSerializedLength = headerStaticSerializedLength;
		for (int i=0; i < numSubheaders; i++) {
			int pktTypeId = PktSubheader.getType(addr, offset + headerSerializedLength);

			switch (pktTypeId) {
			case 1:
				headerSerializedLength += PktSubheaderRR.calcSerializedLength(addr, offset + headerSerializedLength);
				break;
			case 2:
				headerSerializedLength += PktSubheaderFMC.calcSerializedLength(addr, offset + headerSerializedLength);
				break;
			case 3:
				headerSerializedLength += PktSubheaderFUC.calcSerializedLength(addr, offset + headerSerializedLength);
				break;
			case 5:
				headerSerializedLength += PktSubheaderSMA.calcSerializedLength(addr, offset + headerSerializedLength);
				break;
			case 7:
				headerSerializedLength += PktSubheaderODS.calcSerializedLength(addr, offset + headerSerializedLength);
				break;
			default:
				throw new EPktCorruptException("invalid header type '"  + pktTypeId + "' in serialized header");
			}
		}
		return headerSerializedLength;
	}

	/**
	 * Returns the header length.
	 * 
	 * @return size The size.
	 */
	public final int getSerializedLength() {
		// Start with fixed header
		int size = getStaticSerializedLength();

		// Now add subheaders
		int numSubheaders = getNumSubheaders();
		int numProcessed = 0;
		// Stops once the counted number of active subheaders is found, so types above the last
		// active one are not visited.
		for (int i=0; i < subheaders.length && numProcessed < numSubheaders; i++) {
			PktSubheader subheader = getSubheader(i, false);
			if (subheader != null) {
				size += subheader.getSerializedLength();
				numProcessed++;
			}
		}
		return size;
	}

	/**
	 * Returns dump of header.
	 * 
	 * @return dump The dump.
	 */
	public final String dump(String prefix) {
		return buffer.dump(prefix, 0, getSerializedLength());
	}

    /**
     * Performs object initialization before the first put at an index in the buffer.
     */
	public final void initializeBuffer() {
		// Skipped during deserialize so the bytes being copied in are not replaced by defaults.
		// Magic is written as a full int, which also writes offset 3, so the version must be
		// written after it. With no body the body type is 0.
		if (!inDeserialize) {
			buffer.putInt(MAGIC_POS, MAGIC);
			buffer.put(VERSION_POS, VERSION);
			buffer.put(HTL_POS, (byte)MAX_HTL);
			buffer.putInt(BODY_TYPE_POS, body != null ? body.getType() : 0);
		}
	}


	/**
	 * Returns a verbose string representation of the header.
	 * 
	 * @return toString The string representation of the header.
	 */
	@Override
	public final String toString() {
		String str = "";

		str += "[";
		str += getVersion()+","+getLength()+","+
			"<"+UtlFabricAddress.toString(getSrc())+":"+getSrcPort()+">,"+
			"<"+UtlFabricAddress.toString(getDest())+":"+getDestPort()+">,"+
			getFlow()+","+
			"<nb="+getNoBuffering()+" re="+getReplyExpected()+">"+","+
			getHtl()+","+getClazz()+","+
			getNumSubheaders()+","+
			getBodyType();

		// Now add subheaders
		int numSubheaders = getNumSubheaders();
		int numProcessed =0;
		for (int i=0; i < subheaders.length && numProcessed < numSubheaders; i++) {
			PktSubheader subheader = getSubheader(i, false);
			if (subheader != null) {
				str += " " + subheader;
				numProcessed++;
			}
		}
		str += "]";
		return str;
	}
}

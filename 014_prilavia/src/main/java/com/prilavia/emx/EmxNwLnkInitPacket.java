package com.prilavia.emx;

import java.nio.ByteBuffer;

/**
 * Represents the initialization packet used for link setup of client links
 * 
 * @ha.category internal
 */
public final class EmxNwLnkInitPacket {
	private final static int VERSION_POS = 0;

	public final static byte V1 = 0x01;

	/**
	 * V1 layout: version byte at offset 0, IPv4 int at 1..4, port int at 5..8.
	 */
	private final static int V1_IPV4_POS = VERSION_POS + 1;
	private final static int V1_PORT = V1_IPV4_POS + 4;

	public final static byte VERSION = V1;

	/**
	 * 1 + 4 + 4 = 9 bytes in total for a V1 packet.
	 */
	public final static int V1_FIXED_WIRE_LENGTH = VERSION_POS + 1 + 4 + 4;

	/**
	 * Tracks the largest fixed length of any version; with V1 as the only version it equals 9.
	 */
	public final static int MAX_FIXED_WIRE_LENGTH = V1_FIXED_WIRE_LENGTH;

	/**
	 * Null until serializeV1 or deserialize runs; every accessor throws IllegalStateException
	 * before then.
	 */
	private ByteBuffer buffer;

	private EmxNwLnkInitPacket() { }

	public final static EmxNwLnkInitPacket create() {
		return new EmxNwLnkInitPacket();
	}

	public final static short getLatestVersion() {
		return VERSION;
	}

	private final short getVersion(ByteBuffer buffer) { 
		// Masked to keep the version byte unsigned, so 0xFF reads as 255 rather than -1.
		return (short)(0xFF & buffer.get(VERSION_POS));
	}

	/**
	 * Returns the version of this packet.
	 * 
	 * @return the packet version.
	 * 
	 * @ha.category internal
	 */
	public final short getVersion() { 
		if(this.buffer == null) {
			throw new IllegalStateException("init packet not initialized");
		}
		return getVersion(this.buffer);
	}

	/**
	 * Returns the IPv4 address in the packet.
	 * 
	 * @return the IPv4 address.
	 * 
	 * @ha.category internal
	 */
	public final int getIPv4Address() {
		if(this.buffer == null) {
			throw new IllegalStateException("init packet not initialized");
		}
		// Reads by absolute index, so the buffer's position does not affect the result.
		return this.buffer.getInt(V1_IPV4_POS);
	}

	/**
	 * Returns the port number in the packet.
	 * 
	 * @return the port number.
	 * 
	 * @ha.category internal
	 */
	public final int getPort() {
		if(this.buffer == null) {
			throw new IllegalStateException("init packet not initialized");
		}
		return this.buffer.getInt(V1_PORT);
	}

	/**
	 * Returns a {@link ByteBuffer} containing the packet in it's wire format.
	 * 
	 * @return a wire formatted packet.
	 * 
	 * @ha.category internal
	 */
	public final ByteBuffer getBuffer() {
		if(this.buffer == null) {
			throw new IllegalStateException("init packet not initialized");
		}
		// The internal buffer itself is returned, so callers share it and its position with this
		// packet.
		return this.buffer;
	}

	/**
	 * Sets the fields in the packet.
	 * 
	 * @param ipv4Address
	 * 			the client's IPv4 address.
	 * 
	 * @param port
	 * 			the client's port.
	 * 
	 * @return this packet.
	 * 
	 * @ha.category internal
	 */
	public final EmxNwLnkInitPacket serializeV1(int ipv4Address, int port) { 
		// Allocate and setup header
		this.buffer = ByteBuffer.allocate(V1_FIXED_WIRE_LENGTH);
		// Absolute puts leave the position at 0, so the returned buffer reads as the full 9 bytes.
		this.buffer.put(VERSION_POS, V1);
		// Set body
		this.buffer.putInt(V1_IPV4_POS, ipv4Address);
		this.buffer.putInt(V1_PORT, port);
		return this;
	}

	/**
	 * Deserializes a wire formatted packet
	 * 
	 * @param data
	 * 		a buffer containing a wire formatted packet.
	 * 
	 * @return
	 * 		this packet.
	 *
	 * @ha.category internal
	 */
	public final EmxNwLnkInitPacket deserialize(ByteBuffer data) { 
		// Read version
		final short version = getVersion(data);
		// Read the correct version length amount of fields
		switch(version) { 
		// The version is read at absolute index 0 of data, not at data's current position.
		case V1: 
			// Check that packet size
			if(data.remaining() != V1_FIXED_WIRE_LENGTH) {
				throw new IllegalArgumentException("incorrect packet length for V" + version + " init packet (exp=" + V1_FIXED_WIRE_LENGTH + ", actual=" + data.remaining() + ")" );
			}
			// Allocate buffer for packet
			this.buffer = ByteBuffer.allocate(V1_FIXED_WIRE_LENGTH);
			// Copy received fields to body
			this.buffer.put(data);
			// Resets position to 0 so later getBuffer callers see the full packet; this put
			// consumes data's remaining bytes.
			this.buffer.clear();
			break;
		default:
			throw new IllegalArgumentException("invalid version '" + version + "'");
		}
		return this;
	}

	/**
	 * @ha.category internal
	 */
	@Override
	public final String toString() {
		String str = "";
		str += "[";
		try {
			str += getVersion() + ",";
			str += getIPv4Address() + ",";
			str += getPort();
		} catch(Throwable t) {
			// Lets toString work on an uninitialized packet without throwing.
			str +=  " INVALID (" + t.getMessage() + ")";
		}
		str += "]";
		return str;
	}
}

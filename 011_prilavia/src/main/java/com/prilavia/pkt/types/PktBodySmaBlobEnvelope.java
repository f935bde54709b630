package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyTypes;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * The body of the SMA blob envelope packet (type {@link PktBodyTypes#SMA_BEGIN}): a raw data
 * buffer carrying a serialized message (packet body, byte buffer or protobuf) across a message bus.
 */
public class PktBodySmaBlobEnvelope extends PktBodyData {

	private PktBodySmaBlobEnvelope(Properties props) {
		// Unlike the server text bodies, props is passed on, to PktBodyData.
		super(PktBodyTypes.SMA_BEGIN, props);
	}

	/**
	 * @return the envelope's data for reading.
	 */
	public final ByteBuffer getBufferForRead() {
		// This is a view for reading the data buffer that PktBodyData holds.
		return getBuffer().getBufferForRead();
	}

	public static PktBody create(Properties props) {
		return new PktBodySmaBlobEnvelope(props);
	}

	public static PktBody create() {
		return create(null);
	}
}

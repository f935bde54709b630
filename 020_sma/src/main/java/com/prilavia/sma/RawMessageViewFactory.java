/*
 * Builds raw message views from already serialized messages: wrap accepts only the custom encoding
 * and hands a byte array, ByteBuffer or PktPacket to a fresh pooled RawMessageViewImpl to
 * deserialize.
 */
package com.prilavia.sma;

import com.prilavia.pkt.PktPacket;

import java.nio.ByteBuffer;
import java.util.Properties;

public final class RawMessageViewFactory extends SmaObject implements
		MessageViewFactory {
	private RawMessageViewFactory(Properties props) {
		super(null);
	}

	@Override
	public final short getVfid() {
		// Matches the first argument the raw view passes to its superclass constructor.
		return 1;
	}

	@Override
	public final MessageView create(short type) {
		// Raw views have no typed form that can be built empty, so they come only from wrap.
		throw new IllegalArgumentException("unknown view type");
	}

	@Override
	public final MessageView wrap(short type, int encodingType, Object message) {
		if (encodingType != MessageView.ENCODING_TYPE_CUSTOM) {
			throw new IllegalArgumentException(
					"raw messages only support custom encoding formats");
		}

		RawMessageViewImpl view = RawMessageViewImpl.create();
		if (message instanceof byte[]) {
			return view.deserializeFromByteArray((byte[]) message);
		} else if (message instanceof ByteBuffer) {
			return view.deserializeFromByteBuffer((ByteBuffer) message);
		} else if (message instanceof PktPacket) {
			return view.deserializeFromPacket((PktPacket) message);
		} else {
			// Any other runtime type of the message is rejected.
			throw new IllegalArgumentException("unknown serialized form '"
					+ message.getClass().getName() + "'");
		}
	}

	public static final RawMessageViewFactory create(Properties props) {
		return new RawMessageViewFactory(props);
	}
}

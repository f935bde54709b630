package com.prilavia.rog;

import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.CopyableMessageView;

import java.nio.ByteBuffer;

/**
* Interface for accessing and manipulating raw byte array messages.
*
*/
public interface IRogRawMessage extends IRogMessage, CopyableMessageView<IRogRawMessage> {
	/**
	* sets the raw message bytes
	*
	* @param buffer to use
	*/
	void setRawMessage(ByteBuffer buffer);

	/**
	* @return the raw message bytes
	*/
	ByteBuffer getRawMessage();

	/**
	* sets the raw message bytes
	*
	* @param bytes to use
	*/
	void setRawMessage(byte[] bytes);

	/**
	 * Sets the raw message to the serialized form of the packet.
	 */
	void setRawMessage(PktPacket message);
}

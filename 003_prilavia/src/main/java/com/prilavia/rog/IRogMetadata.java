package com.prilavia.rog;

import com.eaio.uuid.UUID;
import com.prilavia.sma.MessageTransportHeaders;

/**
 * An interface for exposing metadata about a ROG container node
 */
public interface IRogMetadata {

	/**
	 * Gets the id of the application graph this node belongs to
	 * @return -1 if not within a graph
	 */
	public int getGraphId();
	
	/**
	 * @return the id of the parent this node originated from.
	 */
	public UUID getParentId();

	/**
	 * @return the in-transsaction sequence number. -1 for non-transactional types
	 */
	public int getTransactionInSequenceNumber();

	/**
	 * @return the out-transsaction sequence number. This is the order this node was sent or published. -1 for all types
	 * but outbound messages
	 */
	public int getTransactionOutSequenceNumber();

	/**
	 * @return the pre-processing timestamp in epoch ms. For in-memory only values this will be the time the node was
	 *         created
	 */
	public long getPreProcessingTs();

	/**
	 * @return the pre-processing timestamp in epoch us. For in-memory only values this will be the time the node was
	 *         created
	 */
	public long getPreProcessingTsMicros();

	/**
	 * @return the out-bound pre-processing timestamp in epoch ms. This will be the time immediately preceding publication
	 */
	public long getOutTs();

	/**
	 * @return the out-bound pre-processing timestamp in epoch us. This will be the time immediately preceding
	 *         publication
	 */
	public long getOutTsMicros();

	/**
	 * @return the enqueue timestamp in epoch ms. This will be the time immediately preceding publication queueing
	 */
	public long getEnqueueTs();

	/**
	 * @return the enqueue timestamp in epoch us. This will be the time immediately preceding publication queueing
	 */
	public long getEnqueueTsMicros();

	/**
	 * @return true if this node is within an external transaction.
	 */
	public boolean getIsInternal();

	/**
	 * @return true if this node is the last node within an external transaction
	 */
	public boolean getIsLastTransaction();

	/**
	 * @return true if this node was constructed directly from message (this is true for inbound and outbound message nodes)
	 */
	public boolean getIsMessage();

	/**
	 * @return true if this node will represent an inbound messages from an external system
	 */
	public boolean getIsInboundMessage();

	/**
	 * @return true if this node will represent an outbound messages to an external system
	 */
	public boolean getIsOutboundMessage();

	/**
	 * @return true if this node will represent an inbound message that was sourced from a replay log
	 */
	public boolean getIsReplayedMessage();

	/**
	 * @return true if this node originated with inbound messages in the current external transaction
	 */
	public boolean getInMsgsInTransaction();

	/**
	 * @return true if this node originated with outbound messages in the current external transaction
	 */
	public boolean getOutMsgsInTransaction();

	/**
	 * Indicates if this is a possible duplicate (redelivery) message.   
	 * @return true if this is a possible duplicate, false otherwise.
	 */
	public boolean isPossibleDuplicate();

	/**
	 * @return  the message bus identifier for this node
	 */
	public String getMessageBus();

	/**
	 * @return  the messsage channel that this node originated from or is sent to
	 */
	public String getMessageChannel();

	/**
	 * @return the messsage key that this node originated from or is sent to
	 */
	public String getMessageKey();

	/**
	 * @return the messsage sender for this node
	 */
	public int getMessageSender();

	/**
	 * @return the desired flow for this message.   See {@link com.prilavia.sma.MessageBus#FLOW_NONE}
	 */
	public int getMessageFlow();
	
	/**
	 * @return the messsage sequence number for this node. -1 if not a message node, 0 if the sequence number is unavailable
	 */
	public long getMessageSequenceNumber();

	/**
	 * @return the messsage transport headers for this node
	 */
	public MessageTransportHeaders getMessageTransportHeaders();

	/**
	 * @return string of just this node's metadata
	 */
	public String metadataToString();

	/**
	 * @param prettyPrint
	 *            if true then the string will be formatted for reading
	 * @return a json string of the metadata for this node
	 */
	public String metadataToJsonString(boolean prettyPrint);

	/**
	 * A shortcut to {@link #metadataToJsonString(boolean)} with prettyPrint = false
	 * @return a json string of the metadata for this node
	 */
	public String metadataToJsonString();
}

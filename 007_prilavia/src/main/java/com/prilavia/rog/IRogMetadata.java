package com.prilavia.rog;

import com.eaio.uuid.UUID;

/**
* IRogMetadata represents metadata associated with a {@link IRogNode}
*
*/
public interface IRogMetadata {
	/**
	* @return the id of the graph/dispatch-cluster the metadata belongs to
	*/
	int getGraphId();

	/**
	* @return the parent id of this metadata, null if none
	*/
	UUID getParentId();

	/**
	* @return the transactional in-sequence number (base zero) within a
	*         transaction, -1 if transactions are not enabled
	*/
	int getTransactionInSequenceNumber();

	/**
	* @return the transactional out-sequence number (base zero) within a
	*         transaction, -1 if transactions are not enabled
	*/
	int getTransactionOutSequenceNumber();

	/**
	* @return the timestamp in the pre-processing lane the {@link IRogNode} was processed,
	*         -1 if not set.
	*/
	long getPreProcessingTs();

	/**
	* @return the timestamp in the outgoing message lane the {@link IRogNode} was
	*         placed on for publication, -1 if not set.
	*/
	long getOutTs();

	/**
	* @return true if the node is internal, false if not
	*/
	boolean getIsInternal();

	/**
	* @return true if the node is the last node in the transaction, false if not
	*/
	boolean getIsLastTransaction();

	/**
	* @return true if the node is dispatched as a message (either inbound or
	*         outbound) false if not
	*/
	boolean getIsMessage();

	/**
	* @return true if the node is dispatched as an inbound message, false if not
	*/
	boolean getIsInboundMessage();

	/**
	* @return true if the node is dispatched as an outbound message, false if not
	*/
	boolean getIsOutboundMessage();

	/**
	* @return true if the node is dispatched as a replayed message, false if not
	*/
	boolean getIsReplayedMessage();

	/**
	* @return true if the node includes inbound messages, false if not
	*/
	boolean getInMsgsInTransaction();

	/**
	* @return true if the node includes outbound messages, false if not
	*/
	boolean getOutMsgsInTransaction();

	/**
	* @return true if the message is a possible duplicate, false if not
	*/
	boolean isPossibleDuplicate();

	/**
	* @return the message bus from which the message came
	*/
	String getMessageBus();

	/**
	* @return the message channel from which the message came
	*/
	String getMessageChannel();

	/**
	* @return the message key for the message
	*/
	String getMessageKey();

	/**
	* @return id of the process that originated or sent the message
	*/
	int getMessageSender();

	/**
	* @return the flow number associated with the message
	*/
	int getMessageFlow();

	/**
	* @return the sequence number of the given message
	*/
	long getMessageSequenceNumber();

	/**
	* @return metadata information on this node in string format
	*/
	String metadataToString();

	/**
	* @param indent true to pretty print with the default indent, false if not
	* @return formatted metadata information in JSON format
	*/
	String metadataToJsonString(boolean indent);

	/**
	* @return formatted metadata information in JSON format (no indentation)
	*/
	String metadataToJsonString();
}

package com.prilavia.rog;

import com.eaio.uuid.UUID;
import com.google.protobuf.Message;
import com.prilavia.ods.IStoreObject;
import com.prilavia.sma.MapMessageView;

/**
* All nodes in the ROG object graph implement the IRogNode
* interface
*
*/
public interface IRogNode extends IStoreObject, MapMessageView, IRogMetadata, IRogValidatable {
	/**
	* the type of the node
	*/
	@Override
	short getType();

	/**
	* @return the parent of this node, null if a scope object or
	*         not attached to a parent.
	*/
	IRogContainerNode getParent();

	/**
	* Sets the parent id of this node
	*
	* @param parentId to set
	*/
	void setParentId(UUID parentId);

	/**
	* @param attachment - attachment to be added to this object. This can be any
	*        object and is not used by ROG internally. Applications use this
	*        to attach application related data to ROG objects for processing
	*        later
	*/
	void setAttachment(Object attachment);

	/**
	* @return attached object
	*/
	Object getAttachment();

	/**
	* Sets the pooling listener for the node
	*/
	void setPoolingListener(PoolingListener pl);

	/**
	* @return the pooling listener for the node
	*/
	PoolingListener getPoolingListener();

	/**
	* Sets the object as read-only
	*/
	void setAsReadOnly();

	/**
	* @return true if the node is read only
	*/
	@Override
	boolean getIsReadOnly();

	/**
	* Sets the object as priority;
	*/
	void setAsPriority();

	/**
	* @return true if the is a priority node, false if not
	*/
	boolean getIsPriority();

	/**
	* @param inMsgsInTransaction true if the transaction includes a message, false if not.
	*/
	void setInMsgsInTransaction(boolean inMsgsInTransaction);

	/**
	* @param outMsgsInTransaction true if the transaction includes a message, false if not.
	*/
	void setOutMsgsInTransaction(boolean outMsgsInTransaction);

	/**
	* @param sequenceNumber to set
	*/
	IRogNode setTransactionInSequenceNumber(int sequenceNumber);

	/**
	* @param sequenceNumber to set
	*/
	IRogNode setTransactionOutSequenceNumber(int sequenceNumber);

	/**
	* @param isMessage sets this node as a message
	*/
	void setAsMessage(boolean isMessage);

	/**
	* @param isInbound sets this node as an inbound message
	*/
	void setAsInboundMessage(boolean isInbound);

	/**
	* @param isOutbound sets this node as an outbound message
	*/
	void setAsOutboundMessage(boolean isOutbound);

	/**
	* @param isReplayed sets this node as an replayed message
	*/
	void setAsReplayedMessage(boolean isReplayed);

	/**
	* @param isLast sets this node as the last message in the transaction
	*/
	void setAsLastTransaction(boolean isLast);

	/**
	* @param isInternal sets this node as the internal
	*/
	void setAsInternal(boolean isInternal);

	/**
	* Serializes the node to protobuf.
	*
	* @return the serialized protobuf message
	*/
	Message serializeToProtobuf();

	/**
	* Deserializes the node from protobuf.
	*
	* @param message - the protobuf message
	*/
	IRogNode deserializeFromProtobuf(Message message);

	/**
	 * Disposal is reference counted: RogContainerNode only releases its children and resets its
	 * fid table once the count returned by the superclass reaches zero, so callers should treat a
	 * non-zero result as the node still being in use elsewhere.
	 */
	@Override
	int dispose();

	/**
	* Dump the node into the string builder
	*
	* @param sb - the string builder
	* @param leader - leading whitespace
	* @param leaderConcat - additional whitespace for child nodes
	*/
	void dump(StringBuilder sb, String leader, String leaderConcat);

	/**
	* @return formatted metadata information in JSON format (no indentation)
	*/
	@Override
	String metadataToJsonString();

	/**
	* @return the node metadata as an {@link IRogMetadata} object
	*/
	IRogMetadata getMetadata();

	/**
	* Listener for node pooling events
	*/
	public interface PoolingListener {
		/**
		* Called when the node is disposed/pooled
		*
		* @param node in question
		*/
		void onDispose(IRogNode node);

		/**
		* Called when the node is removed from the pool
		*
		* @param node in question
		*/
		void onUndispose(IRogNode node);
	}
}

package com.prilavia.rog;

import com.eaio.uuid.UUID;
import com.google.protobuf.Message;
import com.prilavia.ods.IStoreObject;
import com.prilavia.sma.MapMessageView;

/**
 * Base interface implemented by all Store Object Graph nodes and auto-generated nodes.
 */
public interface IRogNode extends IStoreObject, MapMessageView, IRogMetadata, IRogValidatable {

	/**
	 * Narrowed to short here; the type identifies the generated node type.
	 */
	@Override
	public short getType();
	
	/**
	 * Gets the parent node of this node.
	 * @return The parent of this node or null if it is not attached to a parent.
	 */
	public IRogContainerNode getParent();
		
	/**
	 * Set the ID of the parent for this node
	 */
	void setParentId(UUID parentId);

	/**
	 * @param attachment
	 *            The attachment to store in this node. This can be used for any application purpose. If for example the
	 *            node is presented in a user interface as an item of a collection, then it might useful to keep a
	 *            reference to the window object that is representing it there for editing and other user interface ops.
	 */
	public void setAttachment(Object attachment);

	/**
	 * @return The user attachment or null if it hasn't been set.
	 */
	public Object getAttachment();
	
	/**
	 * Sets a listener to receive disposal and undispose notifications
	 * @param listener
	 */
	void setPoolingListener(PoolingListener listener);	
	
	/**
	 * @return the pooling listener or null if not set
	 */
	PoolingListener getPoolingListener();

	/**
	 * Sets this node as read-only
	 */
	public void setAsReadOnly();
	
	/**
	 * Stays true once setAsReadOnly has been called on this node.
	 */
	@Override
	public boolean getIsReadOnly();

	/**
	 * when this is an inbound message, this will return true for the
	 * first pass.   It will return false on all passes that are
	 * from store objects (i.e. exitCommit(), aggregation, etc)
	 */
	public boolean getIsLiveInboundMessage();

	/**
	 * Sets this node as priority for inclusion into a gpb
	 */
	public void setAsPriority();
	
	/**
	 * @return true if this node has been set for priority inclusion in a gpb
	 */
	public boolean getIsPriority();
	
	/**
	 * Sets if this node originated as an inbound message in the current external transaction
	 * @param value	<code>true</code> indicates that it did.
	 */
	public void setInMsgsInTransaction(boolean value);
	
	/**
	 * Sets if this node originated as an outbound message in the current external transaction
	 * @param value
	 */
	public void setOutMsgsInTransaction(boolean value);
	
	/**
	 * Sets the in-transaction sequence number.
	 */
	public IRogNode setTransactionInSequenceNumber(int sequenceNumber);

	/**
	 * Sets the out-transaction sequence number.
	 */
	public IRogNode setTransactionOutSequenceNumber(int sequenceNumber);

	/**
	 * These flags set what the matching getIsMessage, getIsInboundMessage, getIsOutboundMessage,
	 * getIsReplayedMessage, getIsLastTransaction and getIsInternal getters in IRogMetadata report.
	 */
	public void setAsMessage(boolean value);

	public void setAsInboundMessage(boolean value);

	public void setAsOutboundMessage(boolean value);

	public void setAsReplayedMessage(boolean value);

	public void setAsLastTransaction(boolean value);

	public void setAsInternal(boolean value);

	/**
	 * Internal use only
	 * 
	 * @return internal message
	 */
	public Message serializeToProtobuf();

	/**
	 * Internal use only
	 * 
	 * @param msg
	 * @return this node
	 */
	public IRogNode deserializeFromProtobuf(Message msg);

	/**
	 * Returns an int rather than void, so callers can inspect the outcome of the disposal.
	 */
	@Override
	public int dispose();

	/**
	 * dumps this roghandle to a buffer
	 * 
	 * @param sb
	 *            buffer to add dump to
	 * @param indent
	 *            indent text
	 * @param headerIndent
	 *            text to start each dump with
	 */
	public void dump(StringBuilder sb, String indent, String headerIndent);

	@Override
	public String metadataToJsonString();
	
	/**
	 * @return this node's metadata object or null if there is none
	 */
	public IRogMetadata getMetadata();
	
	/**
	 * An interface for listening to disposal and undispose events
	 */
	public interface PoolingListener {
		public void onDispose(IRogNode node);
		public void onUndispose(IRogNode node);
	}
}

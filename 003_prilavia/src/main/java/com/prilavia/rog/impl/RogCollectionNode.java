/*
 * Base class for collection nodes whose elements are stored as children under dynamically
 * allocated field ids above the static ones. Elements are added and removed through the
 * container's setChild, and setFieldValue reverses such changes during rollback. The bulk
 * serialization and sync operations all throw UnsupportedOperationException; store commit sends a
 * packet with an empty body.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.google.protobuf.Message;
import com.prilavia.io.IOBuffer;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyData;
import com.prilavia.rog.ERogIllegalParentReferenceException;
import com.prilavia.rog.IRogCollectionNode;
import com.prilavia.rog.IRogCollectionNodeElement;
import com.prilavia.rog.IRogNode;
import com.prilavia.sma.MessageView;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public abstract class RogCollectionNode<T extends IRogCollectionNodeElement> extends RogContainerNode implements IRogCollectionNode<T> {

	public static List<RogField<? extends RogNode, ?>> getFields() {
		return Collections.emptyList();
	}

	protected RogCollectionNode(short ofid, short vfid, short type, UUID id, boolean transactional) {
		super(ofid, vfid, type, id, transactional);
	}

	/**
	 * assertSingleParent rejects nodes owned by another parent first. A non-zero fid then means
	 * the node is already placed, with a specific message when this collection owns it. Example:
	 * with getLastFid() 3, the first added element gets fid 4 and the next gets 5.
	 */
	protected final boolean addChild(T node) {
		assertSingleParent(node);
		if(node.getFid() != 0) {
			if(node.getParent() == this) {
				throw new ERogIllegalParentReferenceException("'"+node.getClass().getSimpleName()+"' cannot be added to this '"+getClass().getSimpleName()+"'"+
						" collection it is already an element of this collection and can only be added once.");
			}
			throw new IllegalArgumentException("Node already has a fid!");
		}
		node.setFid(allocFid());
		return setChild(node.getFid(), (RogNode)node);
	}

	/**
	 * setChild with null detaches and disposes the element and removes it from the store. The fid
	 * is then released and the element's fid is reset to 0 so it can be added again. Returns true
	 * only if an element occupied that fid.
	 */
	protected final boolean removeChild(T node) {
		if(node.getFid() == 0) {
			throw new IllegalArgumentException("node does not have a fid");
		}
		boolean retval = setChild(node.getFid(), null);
		releaseFid(node.getFid());
		node.setFid(0);
		return retval;
	}
	
	@Override
	public IStoreObject setFieldValue(long fid, Object val) {
		// Only dynamic fids are element slots; static fids fall through to the container's own
		// handling.
		if(isDynamicFid(fid)) {
			if(val == null) {
				// remove
				RogNode node = getChild(fid);
				((IRogCollectionNodeElement)node).setFid(0);
				releaseFid(fid);
				// A null value undoes an add: the element loses its fid and is dropped from the
				// in-memory table without touching the store.
				rollbackChildAdd(fid, node);
			} else {
				// add
				RogNode node = (RogNode)val;
				// Undoing a removal gives the element a fresh fid from the allocator rather than
				// its earlier one.
				long newFid = allocFid();
				((IRogCollectionNodeElement)node).setFid(newFid);
				rollbackChildRemove(newFid, node);
			}
		} else {
			super.setFieldValue(fid, val);
		}
		return this;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String serializeToJson() {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public IRogNode deserializeFromProtobuf(Message message) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public IRogNode deserializeFromJson(String json) {
		throw new UnsupportedOperationException();				
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public byte[] serializeToByteArray() {
		throw new UnsupportedOperationException();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ByteBuffer serializeToByteBuffer() {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public IOBuffer serializeToIOBuffer(boolean useNative) {
		throw new UnsupportedOperationException();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PktPacket serializeToPacket() {
		throw new UnsupportedOperationException();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public MessageView deserializeFromByteArray(byte[] array) {
		throw new UnsupportedOperationException();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public MessageView deserializeFromByteBuffer(ByteBuffer buffer) {
		throw new UnsupportedOperationException();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public MessageView deserializeFromPacket(PktPacket packet) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void sync() {
		throw new UnsupportedOperationException();
	}
	
	protected abstract PktPacket getStoreCommitPacket();
	
	/**
	 * The body length is set to 0 so the commit packet carries no element data.
	 */
	protected PktPacket serializeForStoreCommit() {
		PktPacket pkt = getStoreCommitPacket();
		((PktBodyData)pkt.getBody()).setBufferLength(0);
		return pkt.acquire();
	}
	
	protected void deserializeFromStoreReplicationOrInit(PktPacket packet) {
		// The packet is disposed without being read, so no collection contents are restored from
		// it.
		packet.dispose();
	}
}

/*
 * Base for graph nodes that hold a variable set of child elements, each keyed by a field id
 * assigned when it is added. Adding a child gives it the next id and then hands it to the
 * container-level addChild, which links it and mirrors it into the bound store. Removing a child
 * clears its id, unlinks it and disposes it. Subclasses supply the child iterator and the commit
 * packet, and every generic message serialization entry point here throws
 * UnsupportedOperationException.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIterator;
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

public abstract class RogCollectionNode<V extends IRogCollectionNodeElement> extends RogContainerNode
		implements
			IRogCollectionNode<V> {

	/**
	 * Returns an immutable empty list, so a collection declares no transactional fields of its
	 * own.
	 */
	public static final List<RogTransactionalField<? extends RogNode, ?>> getFields() {
		return Collections.emptyList();
	}

	/**
	 * First dynamically allocated field id, or -1 until the first allocation; nextAvailableFid
	 * uses the same -1 sentinel and holds the id the next allocation returns.
	 */
	private long fidOffset;
	private long nextAvailableFid;

	protected RogCollectionNode(final short ofid, final short vfid, final short typeVersion, final UUID uuid,
			final boolean transactional) {
		super(ofid, vfid, typeVersion, uuid, transactional);
		// Both counters start at the unallocated sentinel, so the first allocFid call derives them
		// from getLastFid.
		reset();
	}

	private final void reset() {
		// reset the ids
		this.nextAvailableFid = -1;
		this.fidOffset = -1;
	}

	/**
	 * The next available field id.
	 *
	 * @return The next available field id.
	 */
	private final long allocFid() {
		// then set next available fid to the last allocated field along with the appropriate offset
		if (fidOffset == -1) {
			// Both counters are seeded lazily at one past getLastFid, so child ids start after the
			// last declared field; e.g. if getLastFid returns 5, the first child gets 6 and the
			// next gets 7.
			this.nextAvailableFid = (this.fidOffset = getLastFid() + 1);
		}
		return this.nextAvailableFid++;
	}

	private final void releaseFid(final long fid) {
		// This only checks that some id was ever allocated; nextAvailableFid is not lowered, so
		// freed ids are not handed out again before reset.
		if (fidOffset == -1)
			throw new IllegalArgumentException("fid has not been allocated");
	}

	private final boolean isDynamicFid(final long fid) {
		return fidOffset > 0 && fid >= fidOffset;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.prilavia.rog.impl.RogNode#addChildrenToStore()
	 */
	protected final void addChildrenToStore() {
		// Pre-order walk: each child is put into the store before its own descendants.
		XIterator<V> it = reusableChildIterator();
		while (it.hasNext()) {
			V node = it.next();
			addNodeToStore(node.getFid(), (RogNode) node);
			if (node instanceof RogContainerNode) {
				((RogContainerNode) node).addChildrenToStore();
			}
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.prilavia.rog.impl.RogNode#removeChildrenFromStore()
	 */
	protected final void removeChildrenFromStore() {
		// Post-order mirror of addChildrenToStore: a child's descendants leave the store before
		// the child itself.
		XIterator<V> it = reusableChildIterator();
		while (it.hasNext()) {
			V node = it.next();
			if (node instanceof RogContainerNode) {
				((RogContainerNode) node).removeChildrenFromStore();
			}
			removeNodeFromStore(node.getFid(), (RogNode) node);
		}
	}

	protected final void addChild(final V node) {
		// A node owned by a different parent is rejected first; after that a nonzero fid means
		// either a duplicate add to this collection or an id assigned elsewhere, while 0 means
		// unassigned.
		assertSingleParent(node);
		// assign the node a fid (which will be the key)
		if (node.getFid() != 0) {
			if (node.getParent() == this) {
				throw new ERogIllegalParentReferenceException("'" + node.getClass().getSimpleName()
						+ "' cannot be added to this '" + this.getClass().getSimpleName() + "'"
						+ " collection it is already an element of this collection and can only be added once.");
			}
			throw new IllegalArgumentException("Node already has a fid!");
		}
		// The id must be set before the container-level addChild, which passes it on to the
		// store's field-update record.
		node.setFid(allocFid());

		// add it to the internal map
		addChild(node.getFid(), (RogNode) node);
	}

	protected final void removeChild(final V node) {
		if (node.getFid() == 0) {
			throw new IllegalArgumentException("node does not have a fid");
		}

		// retrieve the id of the child to remove
		final long fid = node.getFid();
		// The id is read and cleared before the container-level removeChild disposes the node; 0
		// matches the unassigned state that addChild checks for.
		node.setFid(0);
		removeChild(fid, (RogNode) node);
		releaseFid(fid);
	}

	protected abstract XIterator<V> reusableChildIterator();
	protected abstract PktPacket getStoreCommitPacket();
	protected PktPacket serializeForStoreCommit() {
		PktPacket pkt = getStoreCommitPacket();
		((PktBodyData) pkt.getBody()).setBufferLength(0);
		return pkt;
	}
	protected void deserializeFromStoreReplicationOrInit(final PktPacket pkt) {
		// The packet carries no collection state to read, so it is only disposed.
		pkt.dispose();
	}

	/**
	 * @{inheritDoc}
	 */
	public String serializeToJson() {
		throw new UnsupportedOperationException();
	}

	/**
	 * @{inheritDoc}
	 */
	@Override
	public IRogNode deserializeFromJson(String json) {
		throw new UnsupportedOperationException();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.prilavia.rog.impl.RogContainerNode#dump(java.lang.StringBuilder,
	 *      java.lang.String)
	 */
	@Override
	public final void dump(StringBuilder sb, String leader, String leaderConcat) {
		// Writes this node's own output first, then each child one leaderConcat deeper; e.g. with
		// leader "" and leaderConcat "--", children dump with leader "--".
		super.dump(sb, leader, leaderConcat);
		XIterator<V> it = reusableChildIterator();
		while (it.hasNext()) {
			it.next().dump(sb, leader + leaderConcat, leaderConcat);
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.prilavia.util.IDisposable#dispose()
	 */
	@Override
	public int dispose() {
		int result;
		// Teardown runs only when the superclass dispose returns 0: each child is removed, which
		// clears its id and disposes it, and the id counters go back to -1 so later allocations
		// re-derive them from getLastFid.
		if ((result = super.dispose()) == 0) {
			XIterator<V> it = reusableChildIterator();
			while (it.hasNext()) {
				removeChild(it.next());
			}
			reset();
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.prilavia.sma.Message#serializeToByteArray()
	 */
	public byte[] serializeToByteArray() {
		throw new UnsupportedOperationException();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.prilavia.sma.Message#serializeToByteBuffer()
	 */
	public ByteBuffer serializeToByteBuffer() {
		throw new UnsupportedOperationException();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.prilavia.sma.Message#serializeToIOBuffer(boolean)
	 */
	public IOBuffer serializeToIOBuffer(boolean direct) {
		throw new UnsupportedOperationException();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.prilavia.sma.Message#serializeToPacket()
	 */
	public PktPacket serializeToPacket() {
		throw new UnsupportedOperationException();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.prilavia.sma.Message#deserializeFromByteArray(byte[])
	 */
	public MessageView deserializeFromByteArray(final byte[] buffer) {
		throw new UnsupportedOperationException();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.prilavia.sma.Message#deserializeFromByteBuffer(java.nio.ByteBuffer)
	 */
	public MessageView deserializeFromByteBuffer(final ByteBuffer buffer) {
		throw new UnsupportedOperationException();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.prilavia.sma.Message#deserializeFromPacket(com.prilavia.pkt.PktPacket)
	 */
	public MessageView deserializeFromPacket(final PktPacket packet) {
		throw new UnsupportedOperationException();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.prilavia.sma.Message#sync()
	 */
	public void sync() {
		throw new UnsupportedOperationException();
	}

}

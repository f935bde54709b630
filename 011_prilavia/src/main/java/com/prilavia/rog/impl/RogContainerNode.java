/*
 * Links parent and child nodes and mirrors those links into a store binding. Adding acquires the
 * child, puts it in the store, copies this node's graph id and parent reference onto it, then lets
 * container children add their own subtrees. Removal runs the same steps in reverse and ends by
 * disposing the child.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.rog.ERogIllegalParentReferenceException;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogNode;

/**
 *
 * Superclass for nodes with references to child nodes.
 *
 */
public abstract class RogContainerNode extends RogNode implements IRogContainerNode {

	protected RogContainerNode(final short ofid, final short vfid, final short typeVersion, final UUID uuid,
			final boolean transactional) {
		super(ofid, vfid, typeVersion, uuid, transactional);
	}

	/**
	 * Raise an illegal parent reference exception if the specified node already has a different parent
	 *
	 * @param node
	 * @throws IllegalStateException If the specified node already has a parent other than this node.
	 */
	protected final void assertSingleParent(final IRogNode node) throws IllegalStateException {
		// A null node, or one already parented by this container, passes; only a different
		// existing parent raises ERogIllegalParentReferenceException.
		if (node != null) {
			if (node.getParent() != null && node.getParent() != this) {
				throw new ERogIllegalParentReferenceException("Cannot set '" + node.getClass().getSimpleName()
						+ "' as a child of '" + this.getClass().getSimpleName() + "', it is already a child of '"
						+ node.getParent().getClass().getSimpleName()
						+ "'. An entity can only be used as a single field in the object graph.");
			}
		}
	}

	protected final void addNodeToStore(final long fid, final RogNode node) {
		// Store writes happen only for an open binding in the primary role; otherwise the call
		// does nothing and the change stays in memory.
		if (binding != null && binding.getState() == IStoreBinding.State.Open
				&& binding.getRole() == IStoreBinding.Role.Primary) {
			if (transactional) {
				// Transactional nodes record the field change, passing null on add and the removed
				// node on remove.
				recordFieldUpdate(fid, null);
			}
			// The store receives its own acquired reference, separate from the one addChild takes
			// before calling here.
			node.acquire();
			binding.put(node);
		}
	}

	protected final void removeNodeFromStore(final long fid, final RogNode node) {
		if (binding != null && binding.getState() == IStoreBinding.State.Open
				&& binding.getRole() == IStoreBinding.Role.Primary) {
			if (transactional) {
				recordFieldUpdate(fid, node);
			}
			binding.remove(node);
		}
	}

	protected final void addChild(final long fid, final RogNode node) {
		// acquire
		node.acquire();
		addNodeToStore(fid, node);
		node.setGraphId(this.getGraphId());
		node.setParent(this);
		if (node instanceof RogContainerNode) {
			((RogContainerNode) node).addChildrenToStore();
		}
	}

	protected final void removeChild(final long fid, final RogNode node) {
		// Descendants leave the store before the child is detached, removed and disposed, which
		// reverses the order addChild uses.
		if (node instanceof RogContainerNode) {
			((RogContainerNode) node).removeChildrenFromStore();
		}
		node.setParent(null);
		node.setGraphId(0);
		removeNodeFromStore(fid, node);
		node.dispose();
	}

	protected abstract void addChildrenToStore();
	protected abstract void removeChildrenFromStore();
}

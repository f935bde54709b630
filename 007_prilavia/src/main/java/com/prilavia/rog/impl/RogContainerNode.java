/*
 * Keeps a node's children in an int-keyed hash map by field id and, when a child is set or
 * replaced, handles its parent link, graph id, reference count and, for an open primary store, the
 * store put or remove. setChild is the core; addChild and removeChild wrap it for collection
 * elements, whose field ids are handed out from a bit vector starting just above getLastFid().
 * setFieldValue re-inserts or drops children without touching the store or graph id, calling the
 * rollback hooks. Attaching or detaching a container cascades to its children, and disposing it to
 * zero references disposes all its children.
 */
package com.prilavia.rog.impl;

import cern.colt.bitvector.QuickBitVector;
import cern.colt.function.IntObjectProcedure;
import cern.colt.function.IntProcedure;
import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreObject;
import com.prilavia.rog.IRogCollectionNodeElement;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogNode;

import java.util.Arrays;

public abstract class RogContainerNode extends RogNode implements IRogContainerNode {
	// children nodes and fid handling
	private OpenIntObjectHashMap children;

	// reused lambdas
	private IntObjectProcedure childrenReadder;
	private IntProcedure childrenClearer;
	private IntObjectProcedure childrenDisposer;

	/**
	 * Bit i set means field id fidOffset + i is in use; fidOffset stays -1 until the first
	 * allocation.
	 */
	private long[] fids;
	private int fidOffset;
	private int nextAvailableFid;
	/**
	 * True while onRemovedAsChild walks the children's keys, so setChild disposes without removing
	 * from the map under iteration; the map is cleared afterwards.
	 */
	private boolean clearing;

	/**
	 * Reapplies each child through setChild; because the child's parent is already this node,
	 * setChild takes its repeat-add path, skipping removal and a second acquire and only
	 * refreshing parent, graph id and store entry.
	 */
	private final class ChildrenReadder implements IntObjectProcedure {
		@Override
		public final boolean apply(int key, Object value) {
			setChild(key, (RogNode) value);
			return true;
		}
	}

	/**
	 * Passes null for each key so setChild detaches, disposes and, on an open primary store,
	 * removes every child.
	 */
	private final class ChildrenClearer implements IntProcedure {
		@Override
		public final boolean apply(int key) {
			setChild(key, null);
			return true;
		}
	}

	private final class ChildrenDisposer implements IntObjectProcedure {
		@Override
		public final boolean apply(int key, Object value) {
			((RogNode) value).dispose();
			return true;
		}
	}

	protected RogContainerNode(short ofid, short vfid, short type, UUID id, boolean transactional) {
		super(ofid, vfid, type, id, transactional);
		reset();
	}

	/**
	 * The grown fids array is kept and zeroed rather than shrunk back to four longs.
	 */
	private final void reset() {
		if (children != null) {
			children.clear();
		}
		if (fids == null) {
			fids = new long[4];
		} else {
			Arrays.fill(fids, 0L);
		}
		fidOffset = -1;
		nextAvailableFid = -1;
	}

	private final int allocFid() {
		if (fidOffset == -1) {
			// First allocation fixes the range: if getLastFid() is 10, fidOffset and the first fid
			// are both 11.
			nextAvailableFid = fidOffset = (getLastFid() + 1);
		}

		// The comparison is against the offset-relative next fid, so growth happens once that
		// value equals the current bit capacity (256 with the initial four longs).
		if ((nextAvailableFid - fidOffset) == (fids.length * 64)) {
			long[] newfids = new long[fids.length * 2];
			System.arraycopy(fids, 0, newfids, 0, fids.length);
			// Allocation resumes at the first bit of the new half: with offset 11 and 256 bits,
			// the next fid becomes 267.
			nextAvailableFid = (fidOffset + (fids.length * 64));
			fids = newfids;
		}

		int allocatedFid;
		QuickBitVector.set(fids, (allocatedFid = nextAvailableFid) - fidOffset);
		// Scans forward for the next clear bit; reaching capacity stops the scan and triggers
		// growth on the next call. With 11 and 12 in use and 11 reallocated, the scan ends at 13.
		while ((nextAvailableFid - fidOffset) < (fids.length * 64) && QuickBitVector.get(fids, nextAvailableFid - fidOffset)) {
			nextAvailableFid++;
		}
		return allocatedFid;
	}

	private final void releaseFid(int fid) {
		if (fidOffset == -1) {
			throw new IllegalArgumentException("fid has not been allocated");
		} else if ((fid - fidOffset) > (fids.length * 64)) {
			throw new IllegalArgumentException("invalid fid");
		} else {
			QuickBitVector.clear(fids, fid - fidOffset);
			// Lowering nextAvailableFid makes the lowest released id the next one handed out.
			if (fid < nextAvailableFid) {
				nextAvailableFid = fid;
			}
		}
	}

	private final boolean isDynamicFid(int fid) {
		// False before any allocation, since fidOffset is then -1.
		return fidOffset > 0 && fid >= fidOffset;
	}

	private final void addToChildrenTable(int fid, RogNode val) {
		// Each acquire here is balanced by the dispose in removeFromChildrenTable or by the
		// cascade in dispose().
		val.acquire();
		children.put(fid, val);
	}

	private final void removeFromChildrenTable(int fid, RogNode existing) {
		children.removeKey(fid);
		existing.dispose();
	}

	private final void onAddedAsChild() {
		if ((children != null) && (children.size() > 0)) {
			if (childrenReadder == null) {
				childrenReadder = new ChildrenReadder();
			}
			children.forEachPair(childrenReadder);
		}
	}

	private final void onRemovedAsChild() {
		if ((children != null) && (children.size() > 0)) {
			if (childrenClearer == null) {
				childrenClearer = new ChildrenClearer();
			}
			try {
				clearing = true;
				children.forEachKey(childrenClearer);
			}
			finally {
				clearing = false;
				children.clear();
			}
		}
	}

	protected final boolean setChild(int fid, RogNode node) {
		if (node != null) {
			// A node may be re-set into this container but never shared with another one.
			if (node.getParent() != null && node.getParent() != this) {
				throw new IllegalStateException("cannot add a node [" + node.getClass().getName() + "] to multiple containers ["
						+ this.getClass().getName() + " and " + node.getParent().getClass().getName() + "]");
			}
		}

		final IStoreBinding store = getBinding();
		// Re-adding an existing child treats that child as the existing entry, so nothing is
		// removed and the method returns false.
		final boolean repeatAdd = (node != null) && (node.getParent() == this);

		if (children == null) {
			// Sized at twice the expected child count; 0.1 and 0.5 are the map's minimum and
			// maximum load factors.
			children = new OpenIntObjectHashMap(2 * getExpectedChildrenCount(), 0.1, 0.5);
		}

		// remove
		RogNode existing = repeatAdd ? node : (RogNode) children.get(fid);
		if (existing != null && existing != node) {
			// Descendants are detached and removed from the store before the replaced node itself.
			if (existing instanceof RogContainerNode) {
				((RogContainerNode) existing).onRemovedAsChild();
			}
			existing.setGraphId(0);
			if (!clearing) {
				removeFromChildrenTable(fid, existing);
			} else {
				existing.dispose();
			}
			existing.setParent(null);

			// Store changes and transactional field records happen only when the binding is open
			// and primary; the removed node is recorded as the prior value.
			if (store != null && store.getState() == IStoreBinding.State.Open && store.getRole() == IStoreBinding.Role.Primary) {
				if (transactional) {
					recordFieldUpdate(fid, existing);
				}
				store.remove(existing);
			}
		}

		// set
		if (node != null) {
			if (existing != node) {
				addToChildrenTable(fid, node);
			}
			node.setParent(this);
			node.setGraphId(getGraphId());
			if (store != null && store.getState() == IStoreBinding.State.Open && store.getRole() == IStoreBinding.Role.Primary) {
				if (transactional) {
					recordFieldUpdate(fid, null);
				}
				store.put(node);
			}

			// Runs after the graph id is set, so descendants pick up this node's graph id.
			if (node instanceof RogContainerNode) {
				((RogContainerNode) node).onAddedAsChild();
			}
		}

		// True only when the slot's content changed.
		return existing != node;
	}

	protected final boolean addChild(IRogCollectionNodeElement node) {
		// Zero marks an element with no assigned fid.
		if (node.getFid() != 0) {
			throw new IllegalArgumentException("node already has a fid");
		}

		node.setFid(allocFid());
		return setChild(node.getFid(), (RogNode) node);
	}

	protected final boolean removeChild(IRogCollectionNodeElement node) {
		if (node.getFid() == 0) {
			throw new IllegalArgumentException("node does not have a fid");
		}

		boolean retval = setChild(node.getFid(), null);
		// The fid is released only after setChild has emptied its slot, and the element is reset
		// to zero so it can be added again.
		releaseFid(node.getFid());
		node.setFid(0);
		return retval;
	}

	protected final RogNode getChild(int fid) {
		return children == null ? null : (RogNode) children.get(fid);
	}

	/**
	 * Used only to size the children map on first use.
	 */
	protected int getExpectedChildrenCount() {
		return getLastFid();
	}

	protected void onChildAddRollback(RogNode node) {}

	protected void onChildRemoveRollback(RogNode node) {}

	@Override
	public void addChild(IRogNode node) {}

	@Override
	public void removeChild(IRogNode node) {}

	@Override
	public final int getNumChildren() {
		return children == null ? 0 : children.size();
	}

	@Override
	public IStoreObject setFieldValue(int fid, Object val) {
		// Handles fids that hold a child or lie in the dynamic range; any other fid goes to the
		// base class.
		if ((children != null) && (children.containsKey(fid) || isDynamicFid(fid))) {
			if (val == null) {
				RogNode node = (RogNode) children.get(fid);
				node.setParent(null);
				if (isDynamicFid(fid)) {
					((IRogCollectionNodeElement) node).setFid(0);
					releaseFid(fid);
				}
				removeFromChildrenTable(fid, node);
				onChildAddRollback(node);
			} else {
				RogNode node = (RogNode) val;
				node.setParent(this);
				if (isDynamicFid(fid)) {
					// A dynamic child is re-inserted under a freshly allocated fid, which may
					// differ from the fid passed in.
					int newFid = allocFid();
					((IRogCollectionNodeElement) node).setFid(newFid);
					addToChildrenTable(newFid, node);
				} else {
					addToChildrenTable(fid, node);
				}
				onChildRemoveRollback(node);
			}
		} else {
			super.setFieldValue(fid, val);
		}
		return this;
	}

	@Override
	public void dump(final StringBuilder sb, final String leader, final String leaderConcat) {
		super.dump(sb, leader, leaderConcat);
		if (children != null) {
			children.forEachPair(new IntObjectProcedure() {
				@Override
				public final boolean apply(int key, Object value) {
					if (value != null) {
						((RogNode) value).dump(sb, leader + leaderConcat, leaderConcat);
					}
					return true;
				}
			});
		}
	}

	@Override
	public int dispose() {
		// Children and fid state are released only when this node's own count reaches zero.
		int count = super.dispose();
		if (count == 0) {
			if (children != null && children.size() > 0) {
				if (childrenDisposer == null) {
					childrenDisposer = new ChildrenDisposer();
				}
				children.forEachPair(childrenDisposer);
			}
			reset();
		}
		return count;
	}

	@Override
	protected void visitFields(final RogGraphVisitor visitor) {
		// A container that has never had a child set has no fields to visit.
		if (children == null) {
			return;
		}
		children.forEachPair(new IntObjectProcedure() {
			@Override
			public boolean apply(int fid, Object field) {
				// Children are labelled by their field id, such as "fid=12".
				visitField(visitor, "fid=" + fid, (RogNode) field);
				return true;
			}
		});
	}

	@Override
	public String toString() {
		return super.toString() + ", children=" + (children != null ? children.size() : 0);
	}
}

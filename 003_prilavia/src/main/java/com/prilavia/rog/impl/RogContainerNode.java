/*
 * Keeps child nodes in a map keyed by field id and funnels every attach, replace and detach
 * through setChild. setChild keeps parent links, graph ids and reference counts consistent and
 * mirrors changes into an open primary store binding, recording transactional updates. Dynamic
 * field ids are handed out lazily above the static ones. When a container is attached or detached,
 * its own children are re-attached or cleared recursively. The rollback helpers change only the
 * in-memory table.
 */
package com.prilavia.rog.impl;

import cern.colt.function.LongObjectProcedure;
import cern.colt.function.LongProcedure;
import cern.colt.map.OpenLongObjectHashMap;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreObject;
import com.prilavia.rog.ERogIllegalParentReferenceException;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogNode;

public abstract class RogContainerNode extends RogNode implements IRogContainerNode {

	protected RogContainerNode(short ofid, short vfid, short type, UUID id, boolean transactional) {
		super(ofid, vfid, type, id, transactional);
		// Ensures fidOffset starts at -1, meaning no dynamic fid has been allocated yet.
		reset();
	}

	/**
	 * Re-runs setChild on each existing child. Because the child's parent is already this
	 * container, setChild takes the repeat-add path: no second acquire, but the graph id and store
	 * put are refreshed.
	 */
	private final class ChildrenReadder implements LongObjectProcedure {
		@Override
		public final boolean apply(long fid, Object value) {
			setChild(fid, (RogNode)value);
			return true;
		}
	}

	/**
	 * Used while the clearing flag is set, so setChild disposes each child without removing its
	 * key from the map being iterated.
	 */
	private final class ChildrenClearer implements LongProcedure {
		@Override
		public final boolean apply(long fid) {
			setChild(fid, null);
			return true;
		}
	}

	private final class ChildrenDisposer implements LongObjectProcedure {
		@Override
		public final boolean apply(long fid, Object value) {
			((RogNode)value).dispose();
			return true;
		}
	}

	private OpenLongObjectHashMap children;
	private LongObjectProcedure childrenReadder;
    private LongProcedure childrenClearer;
	private LongObjectProcedure childrenDisposer;
	private long fidOffset;
	private long nextAvailableFid;
	/**
	 * True only during onRemovedAsChild iteration; it tells setChild to skip removing keys from
	 * the map.
	 */
	private boolean clearing;

	private final void reset() {
		if(children != null) {
			children.clear();
		}
		fidOffset = -1;
		nextAvailableFid = -1;
	}

	/**
	 * The acquire here is balanced by the dispose in removeFromChildrenTable.
	 */
	private final void addToChildrenTable(long fid, RogNode val) {
		val.acquire();
		children.put(fid, val);
	}

	private final void removeFromChildrenTable(long fid, RogNode existing) {
		children.removeKey(fid);
		existing.dispose();
	}

	private final void onAddedAsChild() {
		if(children != null && children.size() > 0) {
			if(childrenReadder == null) {
				childrenReadder = new ChildrenReadder();
			}
			children.forEachPair(childrenReadder);
		}
	}

	private final void onRemovedAsChild() {
		if(children != null && children.size() > 0) {
			if(childrenClearer == null) {
			    childrenClearer = new ChildrenClearer();
		    }
            // The finally block resets the flag and empties the map even if a child removal
            // throws.
            clearing = true;
            try {
                children.forEachKey(childrenClearer);
            } finally {
                clearing = false;
                children.clear();
            }
		}
	}

	@Override
	public void addChild(IRogNode node) {
	}

	@Override
	public void removeChild(IRogNode node) {
	}

	/**
	 * Fids are never reused. Example: with getLastFid() 3, fidOffset becomes 4, this call returns
	 * 4 and the next returns 5.
	 */
	protected final long allocFid() {
		if(fidOffset == -1) {
			// establish the fid offset and next available fid, which will be next in linear progression above
			// the last fid.
			fidOffset = getLastFid() + 1;
			nextAvailableFid = fidOffset;
		}
		return nextAvailableFid++;
	}

    protected final void releaseFid(long fid) {
        // Only checks that allocation has begun; the fid value itself is not recorded anywhere.
        if(fidOffset == -1) {
            throw new IllegalArgumentException("fid has not been allocated");
        }
    }

	@Override
	public final int getNumChildren() {
		return children == null ? 0 : children.size();
	}
	
	protected final boolean isDynamicFid(long fid) {
		// Before any allocation fidOffset is -1, so no fid counts as dynamic; with offset 4, fids
		// 4 and above do.
		return fidOffset > 0 && fid >= fidOffset;
	}

	protected final void rollbackChildAdd(long fid, RogNode node) {
		// this removes a child from the children table in memory due to a 
		// rollback of an addition to a collection.
		node.setParent(null);
		// Parent is cleared first; the table removal then releases the reference taken when the
		// child was inserted.
		removeFromChildrenTable(fid, node);
		onChildAddRollback(node);
	}
	
	protected final void rollbackChildRemove(long fid, RogNode node) {
		// this adds a child to the children table in memory due to a 
		// rollback of a removal from a collection.
		node.setParent(this);
		addToChildrenTable(fid, node);
		onChildRemoveRollback(node);
	}
	
	protected int getExpectedChildrenCount() {
		return getLastFid();
	}
	
	protected void onChildAddRollback(RogNode node) {}
	
	protected void onChildRemoveRollback(RogNode node) {}
	
	protected final void assertSingleParent(IRogNode node) throws IllegalStateException {
		if(node != null && node.getParent() != null && node.getParent() != this) {
			throw new ERogIllegalParentReferenceException("Cannot set '"+node.getClass().getSimpleName()+"' as a child of '"+getClass().getSimpleName()+
					"', it is already a child of '"+node.getParent().getClass().getSimpleName()+"'. An entity can only be used as a single field in the "+
					"object graph.");
		}
	}
	
	protected final boolean setChild(long fid, RogNode node) {
		assertSingleParent(node);
				
		IStoreBinding store = getBinding();
		// A node already parented here is treated as the existing entry, so nothing is replaced
		// and no extra reference is taken.
		boolean repeatAdd = node != null && node.getParent() == this;
	
		// lazy create the children table the first time.
		if(children == null) {
			// Capacity is twice the expected count, with load factors 0.1 and 0.5; for
			// getLastFid() 5 the initial capacity is 10.
			children = new OpenLongObjectHashMap(2 * getExpectedChildrenCount(), 0.1, 0.5);
		}
		
		RogNode existing = repeatAdd ? node : (RogNode)children.get(fid);
		if(existing != null && existing != node) {
			// Nested children of the displaced container are detached before it loses its own
			// table entry.
			if(existing instanceof RogContainerNode) {
				((RogContainerNode)existing).onRemovedAsChild();
			}
			
			existing.setGraphId(0);
			if(!clearing) {
				// remove existing child from the children table if not clearing as it will be cleared outside this operation.
				removeFromChildrenTable(fid, existing);
			} else {
				// if we are clearing, we have committed to disposing of each child as this happens.
				existing.dispose();
			}

			existing.setParent(null);
			
			// The store is updated only when it is open and this process is primary; the displaced
			// node is passed to recordFieldUpdate before removal.
			if(store != null && store.getState() == IStoreBinding.State.Open) {
				if(store.getRole() == IStoreBinding.Role.Primary) {
					if(transactional) {
						recordFieldUpdate(fid, existing);
					}
					store.remove(existing);
				}
			}
		}
		
		
		if(node != null) {
			if(existing != node) {
				addToChildrenTable(fid, node);
			}
			
			node.setParent(this);
			node.setGraphId(getGraphId());
			if(store != null && store.getState() == IStoreBinding.State.Open) {
				if(store.getRole() == IStoreBinding.Role.Primary) {
					if(transactional) {
						recordFieldUpdate(fid, null);
					}
					store.put(node);
				}
			}

			// Attaching a container propagates its graph id and store registration down to its own
			// children.
			if(node instanceof RogContainerNode) {
				((RogContainerNode)node).onAddedAsChild();
			}
		}
		
		// False for a repeat add, for re-setting the same node, and for a null set on an empty
		// slot.
		return existing != node;
	}

	@Override
	public IStoreObject setFieldValue(long fid, Object val) {
		// A fid present in the table is a rollback of a child change: null undoes an add and a
		// node undoes a removal.
		if(children != null && children.containsKey(fid)) {
			if(val == null) {
				// remove
				rollbackChildAdd(fid, (RogNode)children.get(fid));
			} else {
				// add
				RogNode node = (RogNode)val;
				rollbackChildRemove(fid, node);
			}
		} else {
			super.setFieldValue(fid, val);
		}
		return this;
	}
	
	

	protected final RogNode getChild(long fid) {
		return children == null ? null : (RogNode)children.get(fid);
	}
	
	@Override
	public void dump(final StringBuilder sb, final String leader, final String leaderConcat) {
		super.dump(sb, leader, leaderConcat);
		// Each child is dumped one level deeper by appending leaderConcat to the leader.
		if(children != null) {
			children.forEachPair(new LongObjectProcedure() {
				@Override
				public final boolean apply(long fid, Object value) {
					if(value != null) {
						((RogNode)value).dump(sb, leader+leaderConcat, leaderConcat);
					} 
					return true;
				}
			});
		}
	}

	@Override
	public String toString() {
		return super.toString()+", children="+(children != null ? children.size() : 0);
	}
	
	@Override
	public int dispose() {
		int count = super.dispose();
		// Children are disposed only when this node's own count reaches 0; reset then empties the
		// map but keeps it allocated.
		if(count == 0) {
			if(children != null && children.size() > 0) {
				if(childrenDisposer == null) {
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
		if(children == null) {
			return;
		}
		children.forEachPair(new LongObjectProcedure() {
			@Override
			public boolean apply(long fid, Object field) {
				// Each child is labelled by its numeric fid, for example "fid=4".
				visitField(visitor, "fid="+fid, (RogNode)field);
				return true;
			}
		});
	}
}

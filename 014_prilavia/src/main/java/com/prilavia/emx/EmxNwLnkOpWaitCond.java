package com.prilavia.emx;

import cern.colt.list.ObjectArrayList;

/**
 * Represents a list of {@link IEmxEvent}'s to be used during network operations
 * that produce events as part of the operation.
 * 
 * Instances of {@link EmxNwLnkOpWaitCond} can be reused by resetting them between
 * invocations with {@link EmxNwLnkOpWaitCond#reset()}.   
 * 
 * @ha.category intermediate
 */
public final class EmxNwLnkOpWaitCond { 
	/**
	 * Events are held as untyped objects; list() exposes this live list, not a copy.
	 */
	private final ObjectArrayList list;

	/**
	 * Creates a new {@link EmxNwLnkOpWaitCond}.
	 * 
	 * @ha.category trivial
	 */
	public EmxNwLnkOpWaitCond() { 
		this.list = new ObjectArrayList();
	}

	/**
	 * Adds an event to this {@link EmxNwLnkOpWaitCond}. 
	 * 
	 * @param ev
	 * 			the event to be added to the list.
	 * 
	 * @return this instance.
	 * 
	 * @ha.category trivial
	 */
	public final EmxNwLnkOpWaitCond add(IEmxEvent ev) {
		this.list.add(ev);
		return this;
	}

	/**
	 * Removes an event from this {@link EmxNwLnkOpWaitCond}.
	 * 
	 * @param ev
	 * 			the event to be removed from the list.
	 *
	 * @return this instance.
	 *  
	 * @ha.category trivial
	 */
	public final EmxNwLnkOpWaitCond remove(IEmxEvent ev) { 
		// Removes the first occurrence only; the false argument means the list is not treated as
		// sorted.
		this.list.delete(ev, false);
		return this;
	}

	/**
	 * @ha.category internal
	 */
    public final ObjectArrayList list() { 
    	return this.list;
    }

    /**
     * Resets the list of events in this {@link EmxNwLnkOpWaitCond}. 
     * 
     * @return this instance.
     * 
     * @ha.category trivial
     */
    public final EmxNwLnkOpWaitCond reset() {
    	// removeFromTo takes an inclusive upper index, so size()-1 clears every element; an empty
    	// list gives the range (0,-1).
    	this.list.removeFromTo(0, this.list.size()-1);
		return this;
	}           
}

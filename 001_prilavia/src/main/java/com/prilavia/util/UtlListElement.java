package com.prilavia.util;

/**
 * An intrusive doubly linked list element
 * <p>
 * This holds the links to the associated previous and next element
 */
public abstract class UtlListElement {
	/**
	 * The list is circular through head, a sentinel element. The element count lives on head only,
	 * and -1 means not in a list.
	 */
	public volatile UtlListElement head;
	public volatile UtlListElement next;
	public volatile UtlListElement prev;
	public volatile int count;

	/**
	 * Creates a new instance.
	 */
	protected UtlListElement() {
		wipe();
	}

	/**
	 * Clears the element
	 */
	public final void wipe() {
		prev = null;
		next = null;
		head = null;
		count = -1;
	}

	/**
	 * Inserts provided entry before this
	 * 
	 * @param entry
	 * 			The entry to insert
	 */
	public final void insertBefore(UtlListElement entry) {
		// This element must be linked (prev and head non-null). The entry's previous links are
		// overwritten without unlinking, so it must not already be in a list.
		entry.prev = prev;
		entry.next = this;
		entry.prev.next = entry;
		prev = entry;
		entry.head = head;
		head.count++;
	}

	/**
	 * Inserts provided entry after this
	 * 
	 * @param entry
	 * 			The entry to insert
	 */
	public final void insertAfter(UtlListElement entry) {
		// Same preconditions as insertBefore: this is linked and the entry is not.
		entry.next = next;
		entry.prev = this;
		entry.next.prev = entry;
		next = entry;
		entry.head = head;
		head.count++;
	}

	/**
	 * Determines whether this element is included in a list
	 * 
	 * @return
	 * 		true if the element is included in a list
	 */
	public final boolean isLinked() {
		return head != null;
	}

	/**
	 * Unlinks the element from the list
	 */
	public final void unlink() {
		// Does nothing when already unlinked, so repeated calls are harmless.
		if(head != null) {
			prev.next = next;
			next.prev = prev;
			head.count--;
			prev = null;
			next = null;
			head = null;
		}
	}
	
	/**
	 * Advances to this element's next
	 *
	 * @return
	 * 		the UtlListElement or null when at the end
	 */
	public final UtlListElement next() {
		// Reaching head means the walk has wrapped around the circle.
		return next == head ? null : next;
	}
	
	/**
	 * Moves to this element's previous
	 * 
	 * @return
	 * 		the previous UtlListElement or null when at beginning
	 */
	public final UtlListElement previous() {
		return prev == head ? null : prev;
	}
	
	/**
	 * Gets the number of elements in the list containing this element
	 */
	public final int count() {
		// Only valid while linked; head is null otherwise.
		return head.count;
	}
	
	@Override
	protected Object clone() throws CloneNotSupportedException {
		UtlListElement clonee = (UtlListElement)super.clone();
		// Wiped so the copy does not share the original's links or alter the list count.
		clonee.wipe();
		return clonee;
	}
}

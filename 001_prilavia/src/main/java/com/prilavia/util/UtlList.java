package com.prilavia.util;

/**
 * An intrusive doubly linked list of {@link UtlListElement}s.
 * <p>
 * The list is its own head: a circular sentinel element that holds the element count.
 */
public class UtlList extends UtlListElement {
	/**
	 * Creates an empty list.
	 */
	public static UtlList create() {
		return new UtlList();
	}

	/**
	 * Empty list: the sentinel links to itself both ways, which first() and last() test for.
	 */
	protected UtlList() {
		head = this;
		next = this;
		prev = this;
		count = 0;
	}

	/**
	 * Appends an element to the end of the list
	 */
	public UtlList append(UtlListElement element) {
		insertBefore(element);
		return this;
	}

	/**
	 * Prepends an element to the beginning of the list
	 */
	public UtlList prepend(UtlListElement element) {
		insertAfter(element);
		return this;
	}

	/**
	 * Gets the first element, or null if the list is empty
	 */
	public final UtlListElement first() {
		return next == this ? null : next;
	}

	/**
	 * Gets the last element, or null if the list is empty
	 */
	public final UtlListElement last() {
		return prev == this ? null : prev;
	}

	/**
	 * Unlinks all elements from the list
	 */
	public void clear() {
		UtlListElement element;
		while ((element = first()) != null) {
			element.unlink();
		}
	}

	/**
	 * Detaches the first count elements (those before newFirst; all of them when newFirst is null)
	 * in one step. The detached elements stay chained through their next links, the last one's
	 * next being null, so they can be walked (and wiped) afterwards.
	 *
	 * @return the first detached element, or null if the list is empty
	 */
	public UtlListElement prune(UtlListElement newFirst, int count) {
		final UtlListElement first = first();
		// Nothing precedes newFirst, so nothing is detached and the count stays.
		if (first == null || first == newFirst) {
			return null;
		}
		// The element before newFirst, or the list's last one, ends the detached chain.
		final UtlListElement last = newFirst == null ? prev : newFirst.prev;
		if (newFirst == null) {
			next = this;
			prev = this;
		}
		else {
			next = newFirst;
			newFirst.prev = this;
		}
		// The null next ends the detached chain, and the null prev cuts it from the head.
		last.next = null;
		first.prev = null;
		// The count is not checked: it must equal the number of elements detached, or count() goes
		// wrong.
		this.count -= count;
		return first;
	}
}

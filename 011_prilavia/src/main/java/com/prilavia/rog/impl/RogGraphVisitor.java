package com.prilavia.rog.impl;

/**
 * Visitor pattern for traversing rog object graph.	The primary
 * action allowed is obtaining field values during graph
 * traversal.
 *
 */
public abstract class RogGraphVisitor {

	/**
	 * Notify the visitor that a field visit of the specified node
	 * is about to occur.
	 *
	 * @param node The node whose fields are about to be visited.
	 */
	public void beginFieldVisit(final RogNode node) {}

	/**
	 * Visit an object field with a non-object value.  Objects
	 * include placed entities, embedded entities and strings.
	 *
	 * @param value The field's value.
	 *
	 * @return True if fields of the referenced object should be visited, false otherwise.
	 */
	public boolean visitField(final RogNode node, final String name, final Object value) {
		// The default returns false, so objects are not descended into unless a subclass changes
		// this.
		return false;
	}

	/**
	 * Visit an object field with an entity (i.e. object) value.
	 *
	 *
	 * @param value The field's value.
	 *
	 * @return True if the object should be visited, false otherwise.
	 */
	public boolean visitField(final RogNode node, final String name, final RogNode field) {
		// The default returns true, so entity fields are descended into unless a subclass
		// declines.
		return true;
	}

	/**
	 * Notify the visitor that a field visit of the specified node
	 * has just finished.
	 *
	 * @param node The node whose fields were just visited.
	 */
	public void endFieldVisit(final RogNode node) {}
}

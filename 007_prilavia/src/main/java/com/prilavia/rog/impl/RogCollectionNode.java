package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.rog.IRogCollectionNode;
import com.prilavia.rog.IRogCollectionNodeElement;

import java.util.Collections;
import java.util.List;

/**
 * Base for generated collection nodes; it has no declared fields of its own, since its elements
 * are dynamic children.
 */
public abstract class RogCollectionNode<T extends IRogCollectionNodeElement> extends RogContainerNode implements
		IRogCollectionNode<T> {
	protected RogCollectionNode(short ofid, short vfid, short type, UUID id, boolean transactional) {
		super(ofid, vfid, type, id, transactional);
	}

	/**
	* @return List of fields to allow a RogGraphVisitor to visit
	* the fields for dump
	*/
	public static List<RogField<? extends RogNode, ?>> getFields() {
		return Collections.emptyList();
	}
}

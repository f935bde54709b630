/*
 * Serves as the root of a graph, holding a link to the graph collection it belongs to. Package
 * code sets that link through setGraphCollection, and dispose clears it once the count reaches
 * zero. A negative grid at construction leaves the graph id unset.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.rog.IRogGraphCollection;
import com.prilavia.rog.IRogRootNode;

public abstract class RogRootNode extends RogContainerNode implements IRogRootNode {
	private RogGraphCollection collection;
	
	protected RogRootNode(short ofid, short vfid, short type, UUID id, boolean transactional, int grid) {
		super(ofid, vfid, type, id, transactional);
		if (grid >= 0) {
			setGraphId(grid);
		}
	}
	
	final void setGraphCollection(RogGraphCollection collection) {
		this.collection = collection;
	}
	
	@Override
	public final IRogGraphCollection getGraphCollection() {
		return this.collection;
	}
	
	@Override
	public int dispose() {
		int count = super.dispose();
		if (count == 0) {
			this.collection = null;
		}
		return count;
	}
}

package com.prilavia.rog.impl;

import cern.colt.function.IntObjectProcedure;
import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreEvent;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectAddedEvent;
import com.prilavia.ods.IStoreObjectRemovedEvent;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsReferentialIntegrityException;
import com.prilavia.ods.StoreBinding;
import com.prilavia.ods.StoreBindingFactory;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogGraphCollection;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.IRogRootNode;
import com.prilavia.rog.RogObject;
import com.prilavia.trace.Tracer;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;

/**
 * GraphCollection optionally associated with an ODS store.
 *
 */
public final class RogGraphCollection extends RogObject implements IRogGraphCollection, IStoreEventHandler {
	/**
	 * Roots are keyed by graph id only, so two roots with the same graph id cannot coexist when
	 * the check is enabled.
	 */
	private final OpenIntObjectHashMap roots;

	/**
	 * initialStore stays fixed once the collection is created against a descriptor. Without it,
	 * store and expectedNodeStore follow the first root added and are cleared again when the
	 * collection empties.
	 */
	private IStoreBinding initialStore;						// fixed store, possibly set when created
	private IStoreBinding store;							// current store, updated based on roots added
	private IStoreBinding expectedNodeStore;				// current store, updated based on roots added

	private final IStoreEventHandler storeEventHandler;

	private RogGraphCollection(final IStoreEventHandler eventHandler, final int estimatedGraphCount) {
		// create the root map, keyed by graph id
		this.roots = estimatedGraphCount == 0 ? new OpenIntObjectHashMap() : new OpenIntObjectHashMap(
				2 * estimatedGraphCount, 0.1, 0.5);

		// store the event handler
		this.storeEventHandler = eventHandler;
	}

	/**
	 * Creates an unbacked graph collection. The graph collection built can be used to build model instances
	 * but have no ods store backing it.
	 *
	 * @param estimatedGraphCount The estimated graph count.
	 *
	 * @return The graph collection instance created.
	 */
	public static IRogGraphCollection createUnbackedCollection(final int estimatedGraphCount) {
		try {
			return create(null, null, null, 0, estimatedGraphCount);
		} catch (OdsException ignore) {
			// With a null descriptor no binding is created, so OdsException cannot arise here.
			throw new IllegalStateException();
		}
	}

	/**
	 * Creates a graph collection against the specified ods.
	 *
	 * @param name The store member name.
	 * @param ods The ods to use for backing the graph collection created.
	 * @param eventHandler An optional event handler to listen to graph collection events.
	 *
	 * @return The graph collection instance created.
	 * @throws OdsException If there is an error creating the store binding.
	 */
	public static IRogGraphCollection create(String name, StoreDescriptor ods, final IStoreEventHandler eventHandler)
			throws OdsException {
		return create(name, ods, eventHandler, 0, 0);
	}

	/**
	 * Creates a graph collection against the specified ods.
	 *
	 * @param name The store member name.
	 * @param descriptor The store descriptor to use for backing the graph collection created.
	 * @param eventHandler An optional event handler to listen to graph collection events.
	 * @param creationFlags The creation flags  (see {@link IStoreBinding}) to consider when opening the store binding.
	 * @param estimatedGraphCount The estimated graph count to consider when bootstrapping the store.
	 *
	 * @return The graph collection instance created.
	 * @throws OdsException If there is an error creating the store binding.
	 */
	public static IRogGraphCollection create(String name, StoreDescriptor descriptor,
			final IStoreEventHandler eventHandler, int creationFlags, final int estimatedGraphCount) throws OdsException {

		// create the graph collection
		final RogGraphCollection graphCollection = new RogGraphCollection(eventHandler, estimatedGraphCount);

		// create a binding to the ods if we have one
		if (descriptor != null) {
			graphCollection.store = StoreBindingFactory.getInstance().createBinding(name, descriptor, graphCollection,
					creationFlags);
			graphCollection.expectedNodeStore = graphCollection.store instanceof StoreBinding
					? ((StoreBinding) graphCollection.store).getUnderlyingBinding() : graphCollection.store;
			graphCollection.initialStore = graphCollection.store;
		}

		// all done
		return graphCollection;
	}

	/**
	 * Retrieves the store to which this graph collection was initially bound.
	 *
	 * @return The store.
	 */
	public final IStoreBinding getInitialStore() {
		return initialStore;
	}

	/**
	 * Retrieves the ods to which this graph currently binds.
	 *
	 * @return 	The ods to which this graph currently binds.
	 */
	public final IStoreBinding getStore() {
		return this.store;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.prilavia.rog.IRogGraphCollection#add(com.prilavia.rog.IRogNode)
	 */
	public final void add(final IRogNode node) {
		// ensure non null
		if (node == null) {
			throw new IllegalArgumentException("node cannot be null");
		}

		// get its ods binding if any
		IStoreBinding nodeStore = node.getBinding();

		// if its a root node, add to our toplevel collection
		if (node instanceof RogRootNode) {
			// if this is the first root, store its ods if we don't have one
			if (roots.size() == 0 && initialStore == null) {
				// A store adopted from the first root is dropped again in the finally block if
				// that add fails and leaves the collection empty.
				this.store = nodeStore;
				this.expectedNodeStore = nodeStore;
			}
			try {
				final RogRootNode root = (RogRootNode) node;
				if (root.getGraphCollection() != null) {
					throw new OdsReferentialIntegrityException("node " + root
							+ " is already in a graph collection (" + root.getGraphCollection() + ")");
				}
				// NOTE: The roots are keyed by graph id alone.
				if (checked && roots.get(root.getGraphId()) != null) {
					throw new OdsReferentialIntegrityException("an object graph with the same id is already in the "
							+ "collection");
				}
				if (nodeStore != null && nodeStore != expectedNodeStore) {
					throw new OdsReferentialIntegrityException(
							"node is in a store different from the store bound to the collection");
				}
				// The collection holds one reference on the root; a second reference is taken
				// below for the store when this add puts the root into it.
				root.acquire();
				root.setGraphCollection(this);
				this.roots.put(root.getGraphId(), root);

				// A root that is already bound came from the store, for example through
				// replication, and is not put back into it.
				if (this.store != null && nodeStore == null) {
					// if ods being tracked add all child nodes to ods
					root.acquire();
					store.put(root);
					root.addChildrenToStore();
				}
			} finally {
				// if no roots remain and we dont have a static store,
				// then reset our store back to null
				if (roots.size() == 0 && initialStore == null) {
					this.store = null;
					this.expectedNodeStore = null;
				}
			}
		}

		// if not a root, add it to its parent
		else {

			// ensure that this non-root node is in an ods
			if (nodeStore == null) {
				throw new OdsReferentialIntegrityException("node is not in an ODS store");
			}

			// ensure that this child is in the appropriate ods
			if (nodeStore != expectedNodeStore) {
				throw new OdsReferentialIntegrityException(
						"node is in a different store than the one bound to the graph collection");
			}

			// find parent
			final IStoreObject parent = nodeStore.get(node.getParentId());

			// if not found throw referential integrity exception
			if (parent == null || !(parent instanceof IRogContainerNode)) {
				// if the parent is null than the parent is not in the ods, hence tag this exception as such
				if (parent != null) {
					throw new OdsReferentialIntegrityException("parent of added node is not a node container!");
				}
				throw new OdsReferentialIntegrityException("parent of added node is not in the node's ODS store", false);
			}

			// add it
			node.acquire();
			((IRogContainerNode) parent).addChild(node);
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.prilavia.rog.IRogGraphCollection#get(int)
	 */
	public final IRogRootNode get(int graphId) {
		return (IRogRootNode) roots.get(graphId);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.prilavia.rog.IRogGraphCollection#remove(com.prilavia.rog.IRogNode)
	 */
	public final void remove(final IRogNode node) {
		// ensure non null
		if (node == null) {
			throw new IllegalArgumentException("node cannot be null");
		}

		// if we are removing a root node
		if (node instanceof IRogRootNode) {
			final RogRootNode root = (RogRootNode) node;

			// ensure node is in this collection
			if (root.getGraphCollection() != this) {
				throw new OdsReferentialIntegrityException("node is not in this graph collection", false);
			}

			try {
				// remove it from the ods
				if (store != null && root.getBinding() != null) {
					root.removeChildrenFromStore();
					store.remove(root);
				}

				// detach it from this collection
				root.setGraphCollection(null);

				// and remove it from our internal map
				roots.removeKey(root.getGraphId());

				// dispose the root to destroy its (and it children) structure
				root.dispose();
			} finally {
				// if this is the last root node removed and we dont have a static store,
				// then reset our store back to null as this
				// graph has no roots
				if (roots.size() == 0 && initialStore == null) {
					this.store = null;
					this.expectedNodeStore = null;
				}
			}
		} else {
			// ensure that the node has a parent
			if (node.getParent() == null) {
				throw new OdsReferentialIntegrityException("node's parent is null but is not a graph root");
			}

			// remove node
			node.getParent().removeChild(node);
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.prilavia.rog.IRogGraphCollection#dump(java.io.BufferedWriter)
	 */
	public void dump(final BufferedWriter bw) {
		roots.forEachPair(new IntObjectProcedure() {

			// A write failure on one graph is printed and iteration continues with the remaining
			// graphs.
			public boolean apply(int graphId, Object entity) {
				try {
					bw.newLine();
					bw.newLine();
					bw.write("Object Graph ");
					bw.write(Integer.toString(graphId));
					bw.write(": ");
					bw.newLine();
					StringBuilder sb = new StringBuilder();
					ToStringVisitor visitor = new ToStringVisitor(sb, false, "", "--");
					((RogNode) entity).accept(visitor);
					bw.write(sb.toString());
					bw.newLine();
				} catch (IOException ioe) {
					ioe.printStackTrace();
				}
				// continue with the remaining graphs
				return true;
			}
		});
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.prilavia.ods.IStoreEventHandler#onEvent(com.prilavia.ods.IStoreEvent)
	 */
	public void onEvent(IStoreEvent event) {
		try {
			// only process ods events during fault-in if we are receiving streams from replicator
			if (store.getRole() == IStoreBinding.Role.Backup || store.getState() == IStoreBinding.State.Opening) {
				if (event instanceof IStoreObjectAddedEvent) {
					IStoreObject rootObject = ((IStoreObjectAddedEvent) event).getObject();
					if (rootObject instanceof RogNode) {
						RogNode root = (RogNode) rootObject;
						add(root);
					}
				} else if (event instanceof IStoreObjectRemovedEvent) {
					IStoreObject rootObject = ((IStoreObjectRemovedEvent) event).getObject();
					if (rootObject instanceof IRogNode) {
						remove((IRogNode) rootObject);
					}
				}
			}
		} catch (Exception e) {
			tracer.log(
					"Error processing node event: " + event.getClass().getSimpleName() + ": " + e.getMessage(),
					Tracer.Level.SEVERE);
			// Checked exceptions are wrapped so the failure still reaches the store, and the user
			// handler is skipped after a failure.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e.getMessage(), e);
		}

		// Call back
		if (storeEventHandler != null) {
			storeEventHandler.onEvent(event);
		}
	}

	public Collection<Integer> roots() {
		// The result is a fresh list of graph ids in map order, not a live view.
		return roots.keys().toList();
	}

}

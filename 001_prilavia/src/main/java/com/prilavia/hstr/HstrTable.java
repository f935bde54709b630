package com.prilavia.hstr;

import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlLinkedHashMap;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;

/**
 * Class for storing objects using a hierarchy specified using a hierarchical specification
 * defined in the {@link Hstr} class.
 *
 * @param <E>
 */
public class HstrTable<E> extends RootObject {
	private int size;

	private Node root;
	private UtlLinkedHashMap<String, Node> map;

	/**
	 * A trie node. The root has a null parent and a null element. Exact, wildcard and level
	 * wildcard children are kept apart so that matching can treat each kind differently. A child
	 * map or matching set is null when it holds nothing, not an empty collection.
	 */
	public final class Node {

		Node parent;
		String element;
		LinkedHashSet<Node> matchingNodes;
		LinkedHashMap<String, Node> nonWildcardChildren;
		LinkedHashMap<String, Node> wildcardChildren;
		Node levelWildcardChild;
		byte flags;
		E object;

		static final byte FLAG_WILDCARD_ELEMENT = 0x01;
		static final byte FLAG_LEVEL_WILDCARD_ELEMENT = 0x02;

		Node(Node parent, String element) {
			this.parent = parent;
			this.element = element;

			if (this.element != null && Hstr.isWildcard(element)) {
				this.flags = FLAG_WILDCARD_ELEMENT;

				if (this.element.compareTo(Hstr.getLevelWildcard()) == 0) {
					this.flags |= FLAG_LEVEL_WILDCARD_ELEMENT;
				}
			}
		}

		/**
		 * A node counts as empty only if it has no child of any kind and no object; its matching
		 * set is ignored.
		 */
		final boolean isEmpty() {
			return (this.nonWildcardChildren == null || this.nonWildcardChildren.isEmpty()) 
					&& (this.wildcardChildren == null || this.wildcardChildren.isEmpty())
					&& this.levelWildcardChild == null
					&& this.object == null;
		}

		final boolean isWildcard() {
			return (flags & FLAG_WILDCARD_ELEMENT) == FLAG_WILDCARD_ELEMENT;
		}

		final boolean isLevelWildcard() {
			return (flags & FLAG_LEVEL_WILDCARD_ELEMENT) == FLAG_LEVEL_WILDCARD_ELEMENT;
		}

		final void addWildcardChild(String element, Node node) {
			if (this.wildcardChildren == null) {
				this.wildcardChildren = new LinkedHashMap<String, Node>();
			}

			this.wildcardChildren.put(element, node);
		}

		final Node getWildcardChild(String element) {
			if (this.wildcardChildren != null) {
				return this.wildcardChildren.get(element);
			}

			return null;
		}

		final boolean removeWildcardChild(String element) {
			if (this.wildcardChildren != null) {
				if (this.wildcardChildren.remove(element) != null) {
					if (this.wildcardChildren.isEmpty()) {
						this.wildcardChildren = null;
					}

					return true;
				}
			}

			return false;
		}

		final void addNonWildcardChild(String element, Node node) {
			if (this.nonWildcardChildren == null) {
				this.nonWildcardChildren = new LinkedHashMap<String, Node>();
			}

			this.nonWildcardChildren.put(element, node);
		}

		final Node getNonWildcardChild(String element) {
			if (this.nonWildcardChildren != null) {
				return this.nonWildcardChildren.get(element);
			}

			return null;
		}

		final boolean removeNonWildcardChild(String element) {
			if (this.nonWildcardChildren != null) {
				if (this.nonWildcardChildren.remove(element) != null) {
					if (this.nonWildcardChildren.isEmpty()) {
						this.nonWildcardChildren = null;
					}
					return true;
				}
			}

			return false;
		}

		final void addMatchingNode(Node node) {
			if (this.matchingNodes == null) {
				this.matchingNodes = new LinkedHashSet<Node>();
			}

			this.matchingNodes.add(node);
		}

		final boolean removeMatchingNode(Node node) {
			if (this.matchingNodes != null) {
				if (this.matchingNodes.remove(node)) {
					if (this.matchingNodes.isEmpty()) {
						this.matchingNodes = null;
					}

					return true;
				}
			}

			return false;
		}

		@Override
		protected final Object clone() {
			// The new node shares its child maps with this node; only the matching set is copied,
			// so clearing the original's set leaves the clone's intact.
			Node node = new Node(this.parent, this.element);
			node.matchingNodes = this.matchingNodes == null ? null : (LinkedHashSet<Node>) this.matchingNodes.clone();
			node.nonWildcardChildren = this.nonWildcardChildren;
			node.wildcardChildren = this.wildcardChildren;
			node.levelWildcardChild = this.levelWildcardChild;
			node.flags = this.flags;
			node.object = this.object;
			return node;
		}

		/**
		 * Returns the normalized name of this node.
		 * 
		 * @return
		 */
		public final String getName() {
			// The root contributes "", so the name starts with the separator, for example the
			// separator followed by "a", the separator again and "b" for the path a, b.
			return this.parent == null ? "" : this.parent.getName() + Hstr.getElementSeparator() + this.element;
		}

		/**
		 * Returns the object this node represents.
		 * 
		 * @return
		 */
		public final E getObject() {
			return this.object;
		}

		public final LinkedHashSet<Node> getMatchingNodes() {
			return this.matchingNodes;
		}

		@Override
		public final String toString() {
			String str = this.element;
			str += " {" + (this.object == null ? "null" : this.object.toString());
			str += ", ";
			str += "matches=(";

			if (this.matchingNodes != null) {
				Iterator<Node> iterator = this.matchingNodes.iterator();
				Node node;
				while (iterator.hasNext()) {
					node = iterator.next();

					str += node.getName();

					if (iterator.hasNext()) {
						str += ", ";
					}
				}
			}

			str += ")";
			str += "}";
			return str;
		}
	}

	/**
	 * These flags are combined in trace's flags argument: CREATE builds missing nodes and computes
	 * matches, and SET_NODE_OBJECT writes the object onto the end node.
	 */
	private final int TRACE_FLAG_CREATE = 1;
	private final int TRACE_FLAG_SET_NODE_OBJECT = 1 << 1;

	/**
	 * Constructor.
	 * 
	 * @param config the object configuration.
	 * @param size the optional hash map size to use i.e. number of hstr's that can be stored before the underlying map is rehashed. If set to 0,
	 *        the default hash map value will be used instead.
	 */
	public HstrTable(RootConfig.ObjectConfig config, int size) {
		super(config);
		this.size = size;
		
		init();
	}

	private final void init() {
		root = new Node(null, null);

		// A size of zero or less falls back to the map's default capacity.
		if (size > 0) {
			map = new UtlLinkedHashMap<String, Node>(size);
		} else {
			map = new UtlLinkedHashMap<String, Node>();
		}
	}

	private final void dump(Node root, PrintStream out, String prefix) {
		if (root.wildcardChildren != null) {
			Iterator<Node> itr = root.wildcardChildren.values().iterator();
			Node child;
			while (itr.hasNext()) {
				child = itr.next();

				out.println(" |" + prefix + " " + child);
				dump(child, out, prefix + "--");
			}
		}

		if (root.nonWildcardChildren != null) {
			Iterator<Node> itr = root.nonWildcardChildren.values().iterator();
			Node child;
			while (itr.hasNext()) {
				child = itr.next();
				out.println(" |" + prefix + " " + child);
				dump(child, out, prefix + "--");
			}
		}
		
		if (root.levelWildcardChild != null) {
			out.println(" |" + prefix + " " + root.levelWildcardChild);
		}
	}

	/**
	 * Deal with sibling matches producing a list of new sibling matches discovered.
	 * 
	 * @param node
	 * @param parent
	 * @return
	 */
	private final ArrayList<Node> matchNodes(Node node, Node parent, ArrayList<Node> matchingNodes) {

		if (tracer.debug) {
			tracer.log("HstrTable [" + hashCode() + "] Finding matches to " + node.getName() + " from '" + parent.getName() + "' wildcard children...", Level.DEBUG);
		}
		if (parent.wildcardChildren != null) {
			Iterator<Node> itr = parent.wildcardChildren.values().iterator();
			Node child;
			while (itr.hasNext()) {
				child = itr.next();

				if (tracer.debug) {
					tracer.log("HstrTable [" + hashCode() + "] ...matching against " + child.getName() + "...", Level.DEBUG);
				}

				if (child == node || Hstr.isElementMatch(child.element, node.element) == false) {
					if (tracer.debug) {
						tracer.log("HstrTable [" + hashCode() + "] ......not a match", Level.DEBUG);
					}
					continue;
				}

				if (matchingNodes == null) {
					matchingNodes = new ArrayList<Node>();
				}

				if (tracer.debug) {
					tracer.log("HstrTable [" + hashCode() + "] ......match", Level.DEBUG);
				}

				matchingNodes.add(child);
			}
		} else if (tracer.debug) {
			tracer.log("HstrTable [" + hashCode() + "] ...no wildcard children.", Level.DEBUG);
		}

		if (tracer.debug) {
			tracer.log("HstrTable [" + hashCode() + "] Finding matches to " + node.getName() + " from '" + parent.getName() + "' non-wildcard children...", Level.DEBUG);
		}
		if (parent.nonWildcardChildren != null) {
			Iterator<Node> itr;
			Node child;
			if (node.isWildcard()) {
				itr = parent.nonWildcardChildren.values().iterator();
				while (itr.hasNext()) {
					child = itr.next();

					if (tracer.debug) {
						tracer.log("HstrTable [" + hashCode() + "] ...matching against " + child.getName() + "...", Level.DEBUG);
					}

					if (child == node || Hstr.isElementMatch(child.element, node.element) == false) {
						if (tracer.debug) {
							tracer.log("HstrTable [" + hashCode() + "] ......not a match", Level.DEBUG);
						}
						continue;
					}

					if (matchingNodes == null) {
						matchingNodes = new ArrayList<Node>();
					}

					if (tracer.debug) {
						tracer.log("HstrTable [" + hashCode() + "] ......match", Level.DEBUG);
					} 
					
					matchingNodes.add(child);
				}
			} else if (parent != node.parent) {
				if (tracer.debug) {
					tracer.log("HstrTable [" + hashCode() + "] ...finding exact match in parent's non-wildcard table...", Level.DEBUG);
				}
				
				Node matchingNode = parent.getNonWildcardChild(node.element);
				if (matchingNode != null && node != matchingNode) {
					if (matchingNodes == null) {
						matchingNodes = new ArrayList<Node>();
					}

					if (tracer.debug) {
						tracer.log("HstrTable [" + hashCode() + "] ......match ('" + matchingNode.getName() + "')", Level.DEBUG);
					}

					matchingNodes.add(matchingNode);
				} else if (tracer.debug) {
					tracer.log("HstrTable [" + hashCode() + "] ......no match", Level.DEBUG);
				}
			}
		} else if (tracer.debug) {
			tracer.log("HstrTable [" + hashCode() + "] ...no non-wildcard children.", Level.DEBUG);
		}

		return matchingNodes;
	}

	/**
	 * Get the provided element as a child (either exact or wildcard) of the provided node. If it does not exist, one will be created if the
	 * create flag is set.
	 * 
	 * @param parentNode
	 * @param element
	 * @param flags
	 * @return the Node corresponding to the provided element or the newly created node.
	 */
	private final Node getChildNode(Node parentNode, String element, int flags) {
		Node childNode = null;

		if (tracer.debug) {
			tracer.log("HstrTable [" + hashCode() + "] Finding child node '" + element + "' (parent='" + parentNode.getName() + "')", Level.DEBUG);
		}

		if (Hstr.isWildcard(element) == false) { // non wildcard child node

			childNode = parentNode.getNonWildcardChild(element);

			if (childNode == null) {
				if (tracer.debug) {
					tracer.log("HstrTable [" + hashCode() + "] ...child not found.", Level.DEBUG);
				}

				if ((flags & TRACE_FLAG_CREATE) == TRACE_FLAG_CREATE) {
					childNode = new Node(parentNode, element);
					parentNode.addNonWildcardChild(element, childNode);

					if (tracer.debug) {
						tracer.log("HstrTable [" + hashCode() + "] ...created child node (non-wildcard node) " + childNode + ".", Level.DEBUG);
					}

				} else {
					if (tracer.debug) {
						tracer.log("HstrTable [" + hashCode() + "] ...not creating child node (create flag not set).", Level.DEBUG);
					}
				}
			} else if (tracer.debug) {
				tracer.log("HstrTable [" + hashCode() + "] ...found node " + childNode, Level.DEBUG);
			}

		} else { // wildcard child node

			if (element.compareTo(Hstr.getLevelWildcard()) == 0) {
				childNode = parentNode.levelWildcardChild;

				if (childNode == null) {
					if (tracer.debug) {
						tracer.log("HstrTable [" + hashCode() + "] ...child not found.", Level.DEBUG);
					}

					if ((flags & TRACE_FLAG_CREATE) == TRACE_FLAG_CREATE) {
						childNode = new Node(parentNode, element);
						parentNode.levelWildcardChild = childNode;

						if (tracer.debug) {
							tracer.log("HstrTable [" + hashCode() + "] ...created child node (level-wildcard node) " + childNode + ".", Level.DEBUG);
						}

					} else {
						if (tracer.debug) {
							tracer.log("HstrTable [" + hashCode() + "] ...not creating child node (create flag not set).", Level.DEBUG);
						}
					}
				} else if (tracer.debug) {
					tracer.log("HstrTable [" + hashCode() + "] ...found node " + childNode, Level.DEBUG);
				}
			} else {
				childNode = parentNode.getWildcardChild(element);

				if (childNode == null) {
					if (tracer.debug) {
						tracer.log("HstrTable [" + hashCode() + "] ...child not found.", Level.DEBUG);
					}

					if ((flags & TRACE_FLAG_CREATE) == TRACE_FLAG_CREATE) {
						childNode = new Node(parentNode, element);
						parentNode.addWildcardChild(element, childNode);

						if (tracer.debug) {
							tracer.log("HstrTable [" + hashCode() + "] ...created child node (non-level-wildcard node) " + childNode + ".", Level.DEBUG);
						}

					} else {
						if (tracer.debug) {
							tracer.log("HstrTable [" + hashCode() + "] ...not creating child node (create flag not set).", Level.DEBUG);
						}
					}
				} else if (tracer.debug) {
					tracer.log("HstrTable [" + hashCode() + "] ...found node " + childNode, Level.DEBUG);
				}
			}
		}

		return childNode;
	}

	/**
	 * Determine the list of sibling matches to the provided node given the provided parent.
	 * 
	 * @param node
	 * @param parent
	 * @return the list of sibling matches
	 */
	private final ArrayList prepareSiblingMatchingNodes(Node node, Node parent, ArrayList parentSiblingsMatchingNodes) {

		if (tracer.debug) {
			tracer.log("HstrTable [" + hashCode() + "] Finding sibling matches to node '" + node.getName() + "' (parent=" + parent.getName() + ")...", Level.DEBUG);
		}
		ArrayList matchingNodes = matchNodes(node, parent, null);

		if (parentSiblingsMatchingNodes != null) {
			Iterator<Node> itr = parentSiblingsMatchingNodes.iterator();
			Node parentSiblingMatchingNode;
			while (itr.hasNext()) {
				parentSiblingMatchingNode = itr.next();

				if (tracer.debug) {
					tracer.log("HstrTable [" + hashCode() + "] Finding cousin matches to node '" + node.getName() + "' (parent sibling=" + parentSiblingMatchingNode.getName()
							+ ")...", Level.DEBUG);
				}

				matchingNodes = matchNodes(node, parentSiblingMatchingNode, matchingNodes);
			}
		} else if (tracer.debug) {
			tracer.log("HstrTable [" + hashCode() + "] Parent has no siblings i.e. node has no cousin matches", Level.DEBUG);
		}

		return matchingNodes;
	}

	/**
	 * Walks every descendant of ancestorNode recursively. Wildcard and exact children are linked
	 * both ways only when they carry an object. A level wildcard child is linked both ways
	 * whatever its object, and it is not walked further.
	 */
	private final void matchNodeToChildrenOfANode(Node node, Node ancestorNode) {
		// matching with wildcard children
		if (ancestorNode.wildcardChildren != null) {
			Iterator<Node> itr = ancestorNode.wildcardChildren.values().iterator();

			Node childNode;
			while (itr.hasNext()) {
				childNode = itr.next();

				// don't match with self and don't set matching nodes for non-object (non-user added) nodes
				if (childNode != node && childNode.object != null) {
					node.addMatchingNode(childNode);
					childNode.addMatchingNode(node);
				}

				matchNodeToChildrenOfANode(node, childNode);
			}
		}

		// matching with non-wildcard children
		if (ancestorNode.nonWildcardChildren != null) {
			Iterator<Node> itr = ancestorNode.nonWildcardChildren.values().iterator();

			Node childNode;
			while (itr.hasNext()) {
				childNode = itr.next();

				// don't match with self and don't set matching nodes for non-object (non-user added) nodes
				if (childNode != node && childNode.object != null) {
					node.addMatchingNode(childNode);
					childNode.addMatchingNode(node);
				}

				matchNodeToChildrenOfANode(node, childNode);
			}
		}

		// match with level wildcards
		if (ancestorNode.levelWildcardChild != null) {
			// don't match with self
			if (ancestorNode.levelWildcardChild != node) {
				node.addMatchingNode(ancestorNode.levelWildcardChild);
				ancestorNode.levelWildcardChild.addMatchingNode(node);
			}
		}
	}

	/**
	 * If node is ancestorNode's level wildcard child, it is linked with every descendant of the
	 * ancestor and of the ancestor's matches. Otherwise node is linked only with those level
	 * wildcard children. A level wildcard child lists node only when node carries an object.
	 */
	private final void matchNodeToLevelWildcard(Node node, Node ancestorNode, ArrayList ancestorMatchingNodes) {
		// find the level wildcard node and match it with this node or its children (recursively)

		/*
		 * if node is itself the level wildcard child, it is matched with all descendants of the ancestor and of the ancestor's matching
		 * nodes. Otherwise it is matched with the level wildcard children of the ancestor and of the ancestor's matching nodes.
		 */

		if (ancestorNode.levelWildcardChild != node) { // don't match with self
			if (ancestorNode.levelWildcardChild != null) {

				// set level wildcard child's list of matching nodes by this node if
				// it represents a user added node
				if (node.object != null) {
					ancestorNode.levelWildcardChild.addMatchingNode(node);
				}

				// set this node's list of matching nodes by the level wildcard
				// child
				node.addMatchingNode(ancestorNode.levelWildcardChild);
			}

			if (ancestorMatchingNodes != null) {
				Node ancestorMatchingNode;
				Iterator<Node> itr = ancestorMatchingNodes.iterator();
				while (itr.hasNext()) {
					ancestorMatchingNode = itr.next();

					if (ancestorMatchingNode.levelWildcardChild != null) {

						// set ancestor node's list of matching nodes by level wildcard
						// child
						if (node.object != null) {
							ancestorMatchingNode.levelWildcardChild.addMatchingNode(node);
						}

						// set this node's list of matching nodes by the level wildcard
						// child
						node.addMatchingNode(ancestorMatchingNode.levelWildcardChild);

					}
				}
			} 
		} else {
			matchNodeToChildrenOfANode(node, ancestorNode);

			if (ancestorMatchingNodes != null) {
				Iterator<Node> itr = ancestorMatchingNodes.iterator();
				Node ancestorMatchingNode;
				while (itr.hasNext()) {
					ancestorMatchingNode = itr.next();
					matchNodeToChildrenOfANode(node, ancestorMatchingNode);
				}
			}
		}
	}

	/**
	 * Checks the provided childNode and if it does not have a corresponding object or children and removes it from the provided parent node.
	 * 
	 * @param parentNode the parent node to remove the childNode from - if removed
	 * @param childNode the node to check for removal.
	 */
	private final void checkNPruneChildNode(Node parentNode, Node childNode) {

		if (childNode.isEmpty()) {
			if (parentNode.removeNonWildcardChild(childNode.element) == false) {
				if (parentNode.removeWildcardChild(childNode.element) == false) {
					parentNode.levelWildcardChild = null;
				}
			}

			childNode.parent = null;

			// Check whether it is present on the list of matched nodes of any other nodes.
			if (childNode.matchingNodes != null) {
				Node matchingNode;
				Iterator<Node> itr = childNode.matchingNodes.iterator();
				while (itr.hasNext()) {
					matchingNode = itr.next();
					matchingNode.removeMatchingNode(childNode);
				}
			}
		}
	}

	/**
	 * Sets the provided list of nodes as matching nodes for the provided Node
	 * 
	 * @param node
	 * @param matchingNodes
	 */
	private final void setMatchingNodes(Node node, ArrayList matchingNodes) {
		if (matchingNodes != null) {

			Node matchingNode;
			Iterator<Node> itr = matchingNodes.iterator();
			while (itr.hasNext()) {

				matchingNode = itr.next();

				// does not set matching nodes for non-object nodes (non-user added)
				if (matchingNode.object != null) {
					matchingNode.addMatchingNode(node);
					node.addMatchingNode(matchingNode);
				}
			}
		}
	}

	/**
	 * Check whether the node has a corresponding object and if not, clear its matching nodes list
	 * 
	 * @param foundNode
	 * @return foundNode or a clone if it has no object but has matching nodes
	 */
	private final Node checkNCleanFoundNodeMatchList(Node foundNode) {
		Node childNode = foundNode;

		if (foundNode.object == null && foundNode.matchingNodes != null) {
			// The clone keeps a copy of the matching set before it is cleared below, so the caller
			// still sees the matches while the node in the tree holds no links to them.
			childNode = (Node) foundNode.clone();
			Node matchingNode;
			Iterator<Node> itr = foundNode.matchingNodes.iterator();
			while (itr.hasNext()) {
				matchingNode = itr.next();
				// Removes the reverse links; otherwise nodes with objects would keep pointing at a
				// node that has no object.
				matchingNode.removeMatchingNode(foundNode);
			}
			foundNode.matchingNodes.clear();
		}

		return childNode;
	}

	/**
	 * Walks one element per call from parentNode; the node for the last element is returned, or
	 * null as soon as a child is missing and TRACE_FLAG_CREATE is clear. Each level passes down
	 * the nodes that matched its element, so a deeper node is compared against cousins under those
	 * matches as well as its own siblings.
	 */
	private final Node trace(String[] hstrElements, int currentElementIndex, Node parentNode, ArrayList parentSiblingsMatchingNodes, E object, int flags) {

		String element = null;
		if (currentElementIndex < hstrElements.length) {
			// Elements are trimmed and lower-cased here, so "A" and " a " reach the same node; an
			// empty element is treated as the end of the hstr.
			element = hstrElements[currentElementIndex].trim().toLowerCase();
		}

		// At the end of the hstr
		if (element == null || element.length() <= 0) {
			if ((flags & TRACE_FLAG_SET_NODE_OBJECT) == TRACE_FLAG_SET_NODE_OBJECT) {
				parentNode.object = object;
			}

			// Set matching nodes
			if ((flags & TRACE_FLAG_CREATE) == TRACE_FLAG_CREATE) {
				setMatchingNodes(parentNode, parentSiblingsMatchingNodes);
			}

			return parentNode;
		}

		ArrayList matchingNodes = null;
		Node childNode = getChildNode(parentNode, element, flags);

		if (childNode != null) {
			// parent sibling matching nodes reset for level wildcard nodes
			if (childNode.isLevelWildcard() == false && (flags & TRACE_FLAG_CREATE) == TRACE_FLAG_CREATE) {
				matchingNodes = prepareSiblingMatchingNodes(childNode, parentNode, parentSiblingsMatchingNodes);
			}

			Node foundNode = trace(hstrElements, currentElementIndex + 1, childNode, matchingNodes, object, flags);

			// if a node was found or created
			if (foundNode != null) {
				if ((flags & TRACE_FLAG_CREATE) == TRACE_FLAG_CREATE) {
					// This runs on the way back up, after the whole path exists, so the found node
					// is matched against level wildcards at every depth of its ancestry, not only
					// its direct parent.
					matchNodeToLevelWildcard(foundNode, parentNode, parentSiblingsMatchingNodes);
				}

				// if a node was created, it may need to be pruned (particularly
				// level-wildcard ones i.e. "*" when removing objects.
				checkNPruneChildNode(parentNode, childNode);

				// Clean up the found node if there is no corresponding user object
				if (parentNode == root) {
					// Only the outermost call does this, so an object-less lookup node keeps its
					// matches through the whole walk and they are stripped only once at the end.
					foundNode = checkNCleanFoundNodeMatchList(foundNode);
				}
			}

			return foundNode;
		}
		return null;
	}
	

	/**
	 * Add an element to the trie. Get node corresponding to the last element in the hstr array.
	 * 
	 * @param hstr Hstr to look for
	 * @param object The object to be set on the node
	 * @return the associated Node
	 */
	public final Node put(String hstr, E object) throws EHstrFormatException {
		if (checked) {
			if (object == null) {
				throw new IllegalArgumentException("object cannot be null");
			}
		}
		hstr = Hstr.normalize(hstr, true);

		if (tracer.debug) {
			tracer.log("HstrTable [" + hashCode() + "] Putting object " + object + " with name '" + hstr + "'...", Level.DEBUG);
		}

		Node node = trace(Hstr.split(hstr), 0, root, null, object, TRACE_FLAG_SET_NODE_OBJECT | TRACE_FLAG_CREATE);

		// The key is the normalized hstr, so get and remove must normalize the same way to find
		// it.
		map.put(hstr, node);
		return node;
	}

	/**
	 * Returns the current size of the table
	 * 
	 * @return
	 */
	public final int size() {
		return map.size();
	}

	/**
	 * Get the Node for the corresponding hstr
	 * 
	 * @param hstr
	 * @return Node or null if does not exist
	 */
	public final Node get(String hstr) {

		try {
			hstr = Hstr.normalize(hstr, false);
		} catch (EHstrFormatException e) {
			// With validation off the normalizer is not expected to throw, so a format exception
			// here is reported as an internal error.
			throw new InternalError("hstr normalizer threw format exception with validate set to false!");
		}

		return map.get(hstr);
	}

	/**
	 * Find and return the matching nodes to the given hstr
	 * 
	 * @param hstr
	 * @return the map of matching Node objects keyed by name
	 */
	public final LinkedHashMap<String, Node> matches(String hstr) throws EHstrFormatException {
		hstr = Hstr.normalize(hstr, true);

		LinkedHashMap<String, Node> results = new LinkedHashMap<String, Node>();

		if (tracer.debug) {
			tracer.log("HstrTable [" + hashCode() + "] Finding matches to '" + hstr + "...", Level.DEBUG);
		}
		Node foundNode = trace(Hstr.split(hstr), 0, root, null, null, 0);

		/*
		 * found node could be null if it is not yet in the trie. otherwise it could be non-null but have no associated
		 * object.
		 */
		if (foundNode == null || foundNode.object == null) {
			if (tracer.debug) {
				tracer.log("HstrTable [" + hashCode() + "] Node not found. Creating...", Level.DEBUG);
			}
			// A miss, or a node without an object, is traced again with TRACE_FLAG_CREATE so the
			// path is built and its matches computed; trace then strips them back off at the root
			// and returns a clone that still holds them.
			foundNode = trace(Hstr.split(hstr), 0, root, null, null, TRACE_FLAG_CREATE);
		}

		if (foundNode.matchingNodes != null) {
			if (tracer.debug) {
				tracer.log("HstrTable [" + hashCode() + "] " + foundNode.matchingNodes.size() + " matching nodes found.", Level.DEBUG);
			}

			Node matchingNode;
			Iterator<Node> itr = foundNode.matchingNodes.iterator();
			while (itr.hasNext()) {
				matchingNode = itr.next();

				// Every entry in a matching set should carry an object, because setMatchingNodes
				// and matchNodeToChildrenOfANode only link nodes whose object is set.
				if (checked && matchingNode.object == null) {
					throw new InternalError("Node with null object present in matching node list!");
				}

				results.put(matchingNode.getName(), matchingNode);
			}
		} else {
			if (tracer.debug) {
				tracer.log("HstrTable [" + hashCode() + "] No matching nodes found.", Level.DEBUG);
			}
		}

		return results;
	}

	/**
	 * Prints the current state of the table by traversing the trie
	 * 
	 * @param out the print stream to print the table's state to
	 */
	public final void dump(PrintStream out) {
		out.println("");
		dump(root, out, "");
		out.println("");
	}

	/**
	 * Removes the Node from the trie corresponding to the give hstr. Return the deleted Node.
	 * 
	 * @param hstr
	 * @return the removed Node
	 */
	public final Node remove(String hstr) throws EHstrFormatException {
		hstr = Hstr.normalize(hstr, true);

		// The map decides whether the hstr was ever stored; the trie is walked only when it was.
		Node node = map.remove(hstr);

		if (node != null) {
			// Passing a null object with TRACE_FLAG_SET_NODE_OBJECT clears the object on the end
			// node. Leaving TRACE_FLAG_CREATE out means no new nodes are built, and on the way up
			// empty nodes are pruned.
			trace(Hstr.split(hstr), 0, root, null, null, TRACE_FLAG_SET_NODE_OBJECT);
		}

		return node;
	}

	/**
	 * Returns the Node objects currently in the table
	 * 
	 * @return
	 */
	public final Collection<Node> values() {
		return map.values();
	}
	
	/**
	 * Returns the entries currently in the table via a ListIterator.
	 * @return
	 */
	public final ListIterator<Map.Entry<String, Node>> fastValueIterator() {
		return (ListIterator<Map.Entry<String, Node>>) map.fastIterator().toFirst();
	}

	/**
	 * Clears the contents of the table.
	 */
	public final void clear() {
		// New root and map; nodes handed out earlier still link to the old tree.
		init();
	}
}

package com.prilavia.util;

/**
 * A doubly linked list of objects, each held in a list {@link Element}.
 */
public class UtlPlist<T> {
	/**
	 * A list element holding one object
	 */
	public static final class Element<T> extends UtlListElement {
		private T object;

		Element(T object) {
			this.object = object;
		}

		public T getObject() {
			return object;
		}

		public void setObject(T object) {
			this.object = object;
		}
	}

	private final UtlList list = UtlList.create();

	public static <T> UtlPlist<T> create() {
		return new UtlPlist<T>();
	}

	protected UtlPlist() {}

	/**
	 * Appends an object, returning the element that holds it.
	 */
	public Element<T> append(T object) {
		Element<T> element = new Element<T>(object);
		list.append(element);
		return element;
	}

	/**
	 * Appends an element (not in a list) again, e.g. one removed earlier.
	 */
	public Element<T> append(Element<T> element) {
		list.append(element);
		return element;
	}

	/**
	 * Removes an element from the list.
	 */
	public void remove(Element<T> element) {
		// The element keeps its object and may be appended again with append(Element).
		element.unlink();
	}

	@SuppressWarnings("unchecked")
	public Element<T> first() {
		// The cast holds because only Element instances are ever added to this list.
		return (Element<T>)list.first();
	}

	@SuppressWarnings("unchecked")
	public Element<T> last() {
		return (Element<T>)list.last();
	}

	public int count() {
		return list.count();
	}
}

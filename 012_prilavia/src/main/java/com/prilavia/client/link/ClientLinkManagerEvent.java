package com.prilavia.client.link;

import com.prilavia.link.ILnkPeerEndpoint;

/**
 * The client link manager's events.
 */
public enum ClientLinkManagerEvent {
	/** A link was opened (data: LinkOpenCompleteEventData) */
	LINK_OPEN_SUCCESS,
	/** A link failed to open (data: LinkOpenCompleteEventData) */
	LINK_OPEN_FAIL,
	/** A link was closed (data: LinkOpCompleteEventData) */
	LINK_CLOSE,
	/** A link descriptor could not be parsed (data: LinkOpCompleteEventData) */
	LINK_PARSE_FAIL;

	/**
	 * The outcome of opening a link
	 */
	public static final class LinkOpenCompleteEventData {
		public final String name;
		public final boolean status;
		public final ILnkPeerEndpoint pep;
		/**
		 * Null when there is no exception, and toString then leaves out the error part.
		 */
		public final Exception e;

		public LinkOpenCompleteEventData(String name, boolean status, ILnkPeerEndpoint pep, Exception e) {
			this.name = name;
			this.status = status;
			this.pep = pep;
			this.e = e;
		}

		@Override
		public String toString() {
			// For example, "[link=a, status=true]" with no exception, or "[link=a, status=false,
			// error=...]" with one.
			return "[link=" + name + ", status=" + status + (e == null ? "" : ", error=" + e) + "]";
		}
	}

	/**
	 * The outcome of an operation on a link descriptor
	 */
	public static final class LinkOpCompleteEventData {
		public final String descriptor;
		public final boolean status;
		public final Exception e;

		public LinkOpCompleteEventData(String descriptor, boolean status, Exception e) {
			this.descriptor = descriptor;
			this.status = status;
			this.e = e;
		}

		@Override
		public String toString() {
			// For example, "[descriptor=d, status=false, error=...]". The error part appears only
			// when e is not null.
			return "[descriptor=" + descriptor + ", status=" + status + (e == null ? "" : ", error=" + e) + "]";
		}
	}
}

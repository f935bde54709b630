package com.prilavia.discovery;

/**
 * The data of the discovery cache events.
 */
public final class DiscoveryCacheEvents {
	/**
	 * Holds only nested types, so it is never instantiated.
	 */
	private DiscoveryCacheEvents() {}

	/**
	 * Why an entity left the cache
	 */
	public enum EntityRemovalCause {
		ExplicitLocal, ExplicitRemote, Expired
	}

	/**
	 * An entity was added (replacing oldEntity, if not null)
	 */
	public static final class DiscoveryCacheAddEventData {
		public final IDiscoveryEntity oldEntity;
		public final IDiscoveryEntity newEntity;

		public DiscoveryCacheAddEventData(IDiscoveryEntity oldEntity, IDiscoveryEntity newEntity) {
			this.oldEntity = oldEntity;
			this.newEntity = newEntity;
		}

		/**
		 * Prints old=null for a plain add that replaced no entity.
		 */
		@Override
		public String toString() {
			return "[old=" + oldEntity + ", new=" + newEntity + "]";
		}
	}

	/**
	 * An entity was removed
	 */
	public static final class DiscoveryCacheRemoveEventData {
		public final IDiscoveryEntity removedEntity;
		public final EntityRemovalCause cause;

		public DiscoveryCacheRemoveEventData(IDiscoveryEntity removedEntity, EntityRemovalCause cause) {
			this.removedEntity = removedEntity;
			this.cause = cause;
		}

		@Override
		public String toString() {
			return "[removed=" + removedEntity + ", cause=" + cause + "]";
		}
	}
}

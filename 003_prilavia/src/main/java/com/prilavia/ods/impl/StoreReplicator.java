package com.prilavia.ods.impl;

import com.prilavia.ci.XRuntime;
import com.prilavia.discovery.DiscoveryCacheEvents;
import com.prilavia.discovery.DiscoveryCacheFactory;
import com.prilavia.discovery.EDiscoveryException;
import com.prilavia.discovery.EDiscoveryJVMShuttingDownException;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.discovery.IDiscoveryCacheEventHandler;
import com.prilavia.discovery.IDiscoveryEntity;
import com.prilavia.emx.EmxNwLnkProps;
import com.prilavia.link.ELnkOpFailedException;
import com.prilavia.link.ILnkClientEndpoint;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkFactory;
import com.prilavia.link.LnkSynchronousConnector;
import com.prilavia.ods.IStoreBinding.Role;
import com.prilavia.ods.IStoreCommitCompletionStatus;
import com.prilavia.ods.IStoreMember;
import com.prilavia.ods.IStoreReplicatorNotificationHandler;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsFatalException;
import com.prilavia.ods.OdsObject;
import com.prilavia.ods.StoreCommitEntry;
import com.prilavia.ods.StoreReplicatorDescriptor;
import com.prilavia.ods.StoreReplicatorOperation;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderODS;
import com.prilavia.pkt.types.PktBodyOdsBackupHello;
import com.prilavia.pkt.types.PktBodyOdsBackupInitEnd;
import com.prilavia.pkt.types.PktBodyOdsCommitAck;
import com.prilavia.pkt.types.PktBodyOdsMemberConnect;
import com.prilavia.pkt.types.PktBodyOdsMemberConnectReply;
import com.prilavia.pkt.types.PktBodyOdsPrimaryHello;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlThrowable;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map.Entry;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * {@link StoreReplicator} is used in distributed store configurations to replicate store content
 * between the members of a store cluster.
 * <p>
 */
public final class StoreReplicator extends OdsObject implements IDiscoveryCacheEventHandler {

	// Components.
	private final StoreBindingImpl binding;
	private final StoreReplicatorDescriptor descriptor;
	private final IStoreReplicatorNotificationHandler notificationHandler;
	private final StoreReplicatorMemberTable members;
	private final StoreReplicatorOutboundCommitQueue outboundCommits;
	private final StoreCommitEntry inboundCommitEntry;
	private final Initializer initializer;
	private final HashMap<String, Object> linkParams;

	// Configuration.
	private final int initWaitTime;
	private final int initWaitExtensionUnit;
	private final boolean failOnMultiplePrimaries;
	private final short memberElectionPriority;
	private final boolean suppressDiscoveryShutdownHook;
	private final Tracer instructionTracer;

	// Dependencies.
	private StoreReplicatorStats stats;
	private StoreReplicatorEventMultiplexer multiplexer;
	private StoreReplicatorLinkAcceptor acceptor;
	private IDiscoveryCache discoveryCache;
	private StoreReplicatorMember self;

	// Members.
	private volatile StoreReplicatorMember primary;
	private volatile State state;

	/**
	 * Supported properties.
	 */
	public static final String PROP_STORE_NAME = "storeName";
	public static final String PROP_STORE_REPLICATOR_LOCALIFADDR = "localIfAddr";
	public static final String PROP_STORE_REPLICATOR_LOCALPORT = "localPort";
	public static final String PROP_STORE_REPLICATOR_LINKPARAMS = "linkParams";
	public static final String PROP_STORE_REPLICATOR_LINKREADER_CPUAFFINITYMASK = "linkReaderCpuAffinityMask";
	public static final String PROP_STORE_REPLICATOR_DISCOVERY_DESCRIPTOR = "discoveryDescriptor";
	public static final String PROP_STORE_REPLICATOR_INIT_WAIT_TIME = "initWaitTime";
	public static final String PROP_STORE_REPLICATOR_INIT_WAIT_EXTENSION_UNIT = "initWaitExtensionUnit";
	public static final String PROP_STORE_REPLICATOR_FAILONMULTIPLEPRIMARIES = "failOnMultiplePrimaries";
	public static final String PROP_STORE_REPLICATOR_SUPPRESSDISCOVERYSHUTDOWNHOOK = "suppressDiscoveryShutdownHook";
	public static final String PROP_STORE_REPLICATOR_MEMBER_ELECTION_PRIORITY = "memberElectionPriority";
	public static final String PROP_STORE_REPLICATOR_DETACHED_SEND = "detachedSend";
	public static final String PROP_STORE_REPLICATOR_SENDER_CPUAFFINITYMASK = "senderCpuAffinityMask";
	public static final String PROP_STORE_REPLICATOR_SENDER_QUEUEDEPTH = "senderQueueDepth";
	public static final String PROP_STORE_REPLICATOR_SENDER_QUEUEWAITSTRATEGY = "senderQueueWaitStrategy";
	public static final String PROP_STORE_REPLICATOR_DETACHED_DISPATCH = "detachedDispatch";
	public static final String PROP_STORE_REPLICATOR_DISPATCHER_CPUAFFINITYMASK = "dispatcherCpuAffinityMask";
	public static final String PROP_STORE_REPLICATOR_DISPATCHER_QUEUEDEPTH = "dispatcherQueueDepth";
	public static final String PROP_STORE_REPLICATOR_DISPATCHER_QUEUEWAITSTRATEGY = "dispatcherQueueWaitStrategy";

	/**
	 * Replicator states.
	 */
	enum State {
		/**
		 * Initializing (after {@link StoreReplicator#open()} and before initialization completes).
		 */
		INIT,
		/**
		 * Running normally.
		 */
		NORMAL,
		/**
		 * Failed
		 */
		FAILED,
		/**
		 * Closed.
		 */
		CLOSED
	}

	/**
	 * Initialization waiter.
	 * <p>
	 */
	private static final class Initializer {

		private boolean complete;
		private Exception completionStatus;

		/**
		 * Completes initialization. Sets the {@link #complete} flag and notifies waiters.
		 * <p>
		 * 
		 * @param status
		 *            The completion status. May be null.
		 */
		final void complete(Exception status) {
			synchronized (this) {
				this.completionStatus = status;
				this.complete = true;
				notifyAll();
			}
		}

		/**
		 * Returns whether initialization is complete.
		 * <p>
		 * 
		 * @return True if already complete, false otherwise.
		 */
		final boolean isComplete() {
			return this.complete;
		}

		/**
		 * Waits for {@link #complete} flag to be fired.
		 * <p>
		 * 
		 * @return The completion status. May be null.
		 */
		final Exception waitForCompletion() {
			synchronized (this) {
				while (!this.complete) {
					try {
						wait();
					} catch (InterruptedException e) {
					}
				}
				return this.completionStatus;
			}
		}
	}

	/**
	 * Entity type used in discovery cache.
	 */
	private final String DISCOVERY_CACHE_ENTITY_TYPE = "ODSStoreMember";

	/**
	 * Private constructor.
	 * <p>
	 * 
	 * @param binding
	 *            StoreBindingImpl
	 * @param descriptor
	 *            The storeReplicator descriptor
	 * @param notificationHandler
	 *            The operation notification handler. May be null.
	 */
	private StoreReplicator(StoreBindingImpl binding, StoreReplicatorDescriptor descriptor, IStoreReplicatorNotificationHandler notificationHandler)
			throws OdsException {
		super(null);
		try {
			this.binding = binding;
			this.descriptor = descriptor;
			this.notificationHandler = notificationHandler;
			this.members = new StoreReplicatorMemberTable();
			this.outboundCommits = new StoreReplicatorOutboundCommitQueue();
			this.inboundCommitEntry = StoreCommitEntry.create();
			this.initializer = new Initializer();
			this.linkParams = new HashMap<String, Object>();
			String linkParamsStr = descriptor.getProperty(PROP_STORE_REPLICATOR_LINKPARAMS);
			if (XRuntime.optimizeForLatency() || XRuntime.optimizeForThroughput()) {
				// Under latency or throughput optimisation the spin/eager-read defaults go first,
				// so a key repeated in the configured linkParams overwrites them when tokens are
				// put into the map in order.
				linkParamsStr = "maxreadspintime=1000000,eagerread=true" + (linkParamsStr != null ? "," + linkParamsStr : "");
			}
			if (linkParamsStr != null) {
				StringTokenizer tokenizer = new StringTokenizer(linkParamsStr, ",");
				while (tokenizer.hasMoreTokens()) {
					String token = tokenizer.nextToken();
					// Each token must split into exactly two parts; "a=b=c", "a=" or a bare "a"
					// throw, and that IllegalArgumentException is rewrapped as an OdsException by
					// the outer catch.
					String[] keyValue = token.split("=");
					if (keyValue.length != 2) {
						throw new IllegalArgumentException("invalid replication link parameter '" + token + "'");
					}
					this.linkParams.put(keyValue[0], keyValue[1]);
				}
			}
			// read the store replicator configuration parameters.
			int initWaitTime;
			try {
				initWaitTime = Integer.parseInt(descriptor.getProperty(PROP_STORE_REPLICATOR_INIT_WAIT_TIME, "5000"));
			} catch (Exception e) {
				tracer.log(getTracePrefix() + "failed to parse '" + PROP_STORE_REPLICATOR_INIT_WAIT_TIME + "' configuration parameter from descriptor ["
						+ e.toString() + "].", Level.WARNING);
				initWaitTime = 5000;
			}
			this.initWaitTime = initWaitTime;
			int initWaitExtensionUnit;
			try {
				initWaitExtensionUnit = Integer.parseInt(descriptor.getProperty(PROP_STORE_REPLICATOR_INIT_WAIT_EXTENSION_UNIT, "100"));
			} catch (Exception e) {
				tracer.log(getTracePrefix() + "failed to parse '" + PROP_STORE_REPLICATOR_INIT_WAIT_EXTENSION_UNIT
						+ "' configuration parameter from descriptor [" + e.toString() + "].", Level.WARNING);
				initWaitExtensionUnit = 100;
			}
			this.initWaitExtensionUnit = initWaitExtensionUnit;
			boolean failOnMultiplePrimaries;
			try {
				failOnMultiplePrimaries = Boolean.parseBoolean(descriptor.getProperty(PROP_STORE_REPLICATOR_FAILONMULTIPLEPRIMARIES, "true"));
			} catch (Exception e) {
				tracer.log(getTracePrefix() + "failed to parse '" + PROP_STORE_REPLICATOR_FAILONMULTIPLEPRIMARIES
						+ "' configuration parameter from descriptor [" + e.toString() + "].", Level.WARNING);
				failOnMultiplePrimaries = true;
			}
			this.failOnMultiplePrimaries = failOnMultiplePrimaries;
			short memberElectionPriority;
			try {
				// The parsed value is clamped to 0..255 before narrowing to short, e.g. "300"
				// becomes 255 and "-5" becomes 0; text outside the short range fails parsing and
				// falls back to 255.
				memberElectionPriority = (short) Math.max(0, Math.min(255,
						Short.parseShort(descriptor.getProperty(PROP_STORE_REPLICATOR_MEMBER_ELECTION_PRIORITY, "255"))));
			} catch (Exception e) {
				tracer.log(getTracePrefix() + "failed to parse '" + PROP_STORE_REPLICATOR_MEMBER_ELECTION_PRIORITY
						+ "' configuration parameter from descriptor [" + e.toString() + "].", Level.WARNING);
				memberElectionPriority = 255;
			}
			this.memberElectionPriority = memberElectionPriority;
			boolean suppressDiscoveryShutdownHook;
			try {
				suppressDiscoveryShutdownHook = Boolean.parseBoolean(descriptor.getProperty(PROP_STORE_REPLICATOR_SUPPRESSDISCOVERYSHUTDOWNHOOK, "false"));
			} catch (Exception e) {
				tracer.log(getTracePrefix() + "failed to parse '" + PROP_STORE_REPLICATOR_SUPPRESSDISCOVERYSHUTDOWNHOOK
						+ "' configuration parameter from descriptor [" + e.toString() + "].", Level.WARNING);
				// On a parse failure the fallback is true, unlike the "false" default used when
				// the property is absent.
				suppressDiscoveryShutdownHook = true;
			}
			this.suppressDiscoveryShutdownHook = suppressDiscoveryShutdownHook;

			// initialize the instruction tracer.
			this.instructionTracer = Tracer.get("nv.ods.replicator.instruction");
			if (tracer.verbose) {
				this.instructionTracer.setLevel(Level.VERBOSE);
			} else if (tracer.debug) {
				this.instructionTracer.setLevel(Level.DEBUG);
			}
		} catch (Throwable e) {
			// Every failure during construction surfaces as an OdsException; one that already is
			// an OdsException passes through unwrapped.
			throw (e instanceof OdsException) ? (OdsException) e : new OdsException(e);
		}
	}

	/**
	 * Creates a store replicator for the binding.
	 * <p>
	 * 
	 * @param binding
	 *            The store binding.
	 * @param descriptor
	 *            the descriptor of the storeReplicator
	 * @param notificationHandler
	 *            StoreReplicatorNotificationHandler
	 * @return StoreReplicator
	 * @throws OdsException
	 */
	public final static StoreReplicator create(StoreBindingImpl binding, StoreReplicatorDescriptor descriptor,
			IStoreReplicatorNotificationHandler notificationHandler) throws OdsException {
		if (binding == null) {
			throw new IllegalArgumentException("store binding cannot be null");
		}
		if (descriptor == null) {
			throw new IllegalArgumentException("descriptor cannot be null");
		}
		return new StoreReplicator(binding, descriptor, notificationHandler);
	}

	/**
	 * Sets the storeReplicator state.
	 * <p>
	 * 
	 * @param state
	 *            The state to set.
	 */
	private final void setState(State state) {

		this.state = state;
	}

	/**
	 * Method for deciding if a connection is to be established with the designated member.
	 * <p>
	 * Any store member of the cluster connects to other members with lexicographically lesser names.
	 * <p>
	 * 
	 * @param entity
	 *            The entity to check against.
	 * @returns True if connection to be established, false otherwise.
	 */
	private final boolean shouldConnectToMember(IDiscoveryEntity entity) {
		// Only the member whose entity name sorts higher connects out, so each pair of members
		// opens exactly one link; e.g. "s/b" connects to "s/a" and "s/a" waits for the accept.
		return entity.getName().compareTo(memberNameToEntityName(binding.getMemberName())) < 0;
	}

	/**
	 * Initiates an outbound connection to a store member.
	 * <p>
	 * 
	 * @param linkDescriptor
	 *            The link descriptor to use in establishing the connection.
	 * @return The created link.
	 * @throws Exception
	 *             on failure.
	 */
	private final ILnkPeerEndpoint connectToMember(String linkDescriptor) throws Exception {

		ILnkClientEndpoint cep = null;
		ILnkPeerEndpoint pep = null;
		try {

			// open connection.
			String localHostAddr = this.descriptor.getProperty(PROP_STORE_REPLICATOR_LOCALIFADDR);
			// The strmtw threading model is appended last, after the optional local interface
			// address, on every outbound member link.
			String moddedDescriptor = multiplexer.touch(linkDescriptor)
					+ (localHostAddr != null ? "&localifaddr=" + localHostAddr : "") + "&threadingmodel=strmtw";
			tracer.log(getTracePrefix() + "connecting to peer with " + moddedDescriptor, Level.VERBOSE);
			cep = LnkFactory.getInstance().createClientEndpoint(moddedDescriptor, null);
			// The connector runs with Integer.MAX_VALUE as its timeout argument.
			pep = LnkSynchronousConnector.create().run(cep, Integer.MAX_VALUE);
		} finally {
			// The client endpoint is closed only when no peer endpoint was produced, so a failed
			// connect does not leave it open; a close failure is logged and the original exception
			// still propagates.
			if (pep == null) {
				if (cep != null) {

					// close on failure.
					try {
						cep.close();
					} catch (Exception e) {
						tracer.log(getTracePrefix() + "failed to close link client endpoint on ODS member connect failure" + " [" + e.toString()
								+ "].", Level.WARNING);
					}
				}
			}
		}
		return pep;
	}

	/**
	 * Creates the cluster discovery cache.
	 * <p>
	 * 
	 * @throws OdsException
	 *             on failure.
	 */
	private final void createDiscovery() throws OdsException {
		boolean configuredDiscovery = true;
		String discoveryCacheDescriptorStr = this.descriptor.getProperty(PROP_STORE_REPLICATOR_DISCOVERY_DESCRIPTOR);
		if (discoveryCacheDescriptorStr == null) {
			tracer.log(getTracePrefix() + "using the default discovery cache descriptor.", Level.VERBOSE);
			discoveryCacheDescriptorStr = DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR;
			configuredDiscovery = false;
		}

		/* Set initWaitTime on discovery to 0 since we take care about members waiting for all to come up. */
		discoveryCacheDescriptorStr += "&initWaitTime=0";

		tracer.log(getTracePrefix() + "opening discovery cache '" + discoveryCacheDescriptorStr + "'...", Level.VERBOSE);
		try {
			this.discoveryCache = DiscoveryCacheFactory.getInstance().createCache(discoveryCacheDescriptorStr, 1);
			this.discoveryCache.addEventHandler(this);
		} catch (EDiscoveryException e) {
			throw new OdsException(e);
		}

		// A flushtimeout given in linkParams wins; otherwise it is derived from the discovery
		// entity max age times 1000, e.g. an age of 5 gives "5000".
		if (linkParams.get("flushtimeout") == null) {
			linkParams.put("flushtimeout", String.valueOf(discoveryCache.getMaxEntityAge() * 1000));
		}

		if (tracer.isEnabled(Level.INFO)) {
			StringBuilder sb = new StringBuilder();
			sb.append(getTracePrefix());
			UtlAddressDescriptor discoveryDescriptor = UtlAddressDescriptor.parse(discoveryCacheDescriptorStr, null);
			sb.append(" [discovery: ");
			discoveryDescriptor.appendShortStringTo(sb);
			sb.append(" (").append(configuredDiscovery ? "configured" : "default").append(")]");
			tracer.log(sb.toString(), Level.INFO);
		}
	}

	/**
	 * Opens discovery.
	 * <p>
	 * 
	 * @param descriptors
	 *            The address descriptors to advertise for this member.
	 * @throws OdsException
	 *             on failure.
	 */
	private final void openDiscovery(List<UtlAddressDescriptor> descriptors) throws OdsException {

		// advertise ourselves as an ODS store member.
		String myEntityName = memberNameToEntityName(binding.getMemberName());
		// The self entity is created before the cache is opened but added to it only after open,
		// so it is advertised last.
		this.self = new StoreReplicatorMember(this, binding.getMemberName(),
				this.discoveryCache.create(DISCOVERY_CACHE_ENTITY_TYPE, myEntityName, descriptors));
		try {
			int flags = 0;
			if (this.suppressDiscoveryShutdownHook) {
				tracer.log(getTracePrefix() + "Suppressing discovery JVM shutdown hook...", Level.INFO);
				// Flag bit 1 of the cache open flags carries the shutdown hook suppression.
				flags |= 1;
			}
			this.discoveryCache.open(flags);
		} catch (EDiscoveryException e) {
			throw new OdsException(e);
		}
		if (tracer.isEnabled(Level.INFO)) {
			StringBuilder sb = new StringBuilder();
			sb.append(getTracePrefix());
			sb.append("Advertising store cluster acceptor '").append(myEntityName).append("' with address ");
			this.self.getEntity().getAddressDescriptors().get(0).appendShortStringTo(sb);
			tracer.log(sb.toString(), Level.INFO);
		}
		tracer.log(getTracePrefix() + "adding myself to discovery cache...", Level.VERBOSE);
		try {
			this.discoveryCache.add(this.self.getEntity());
		} catch (EDiscoveryJVMShuttingDownException e) {
			tracer.log(getTracePrefix() + "...JVM is shutting down.", Level.VERBOSE);
		}
	}

	/**
	 * Closes discovery.
	 */
	private final void closeDiscovery() {

		// The field is swapped to null under the cache's monitor so that only one caller goes on
		// to remove, unregister and close the cache.
		IDiscoveryCache cache = this.discoveryCache;
		if (cache != null) {
			synchronized (cache) {
				cache = this.discoveryCache;
				this.discoveryCache = null;
			}
		}
		if (cache != null) {
			if (this.self != null) {
				try {
					cache.remove(this.self.getEntity());
				} catch (EDiscoveryJVMShuttingDownException e) {
				}
			}
			tracer.log(getTracePrefix() + "removed myself from discovery cache...", Level.VERBOSE);
			try {
				cache.removeEventHandler(this);
			} catch (EDiscoveryJVMShuttingDownException e) {
			}
			cache.close();
			tracer.log(getTracePrefix() + "closed the discovery cache.", Level.VERBOSE);
		}
	}

	/**
	 * Opens the store replicator acceptor.
	 * <p>
	 * 
	 * @return The connector descriptors of the opened acceptor.
	 * @throws OdsException
	 *             on failure.
	 */
	private final List<UtlAddressDescriptor> openLinkAcceptor() throws OdsException {

		// determine the local address.
		String localHostAddr;
		try {
			localHostAddr = this.descriptor.getProperty(PROP_STORE_REPLICATOR_LOCALIFADDR);
			if (localHostAddr == null) {
				localHostAddr = XRuntime.getLocalHostAddress();
			}
		} catch (UnknownHostException e) {
			throw new OdsException("Unable to determine local host's address");
		}

		// start accepting connections.
		String localPort = this.descriptor.getProperty(PROP_STORE_REPLICATOR_LOCALPORT, "0");
		UtlAddressDescriptor acceptorDescriptor = UtlAddressDescriptor.parse("tcp://" + localHostAddr + ":" + localPort + "&threadingmodel=strmtw",
				this.linkParams);
		this.acceptor = new StoreReplicatorLinkAcceptor(this, acceptorDescriptor);
		acceptor.open();
		Object localPortBoundVal = acceptorDescriptor.props.get(EmxNwLnkProps.Socket.localportbound.toString());
		// Without an Integer bound port the acceptor cannot be advertised, so it is closed before
		// failing.
		if (localPortBoundVal == null || !(localPortBoundVal instanceof Integer)) {
			closeLinkAcceptor();
			throw new OdsException("Failed to determine the port the acceptor is actually bound to");
		}
		tracer.log(getTracePrefix() + "opened store acceptor '" + acceptorDescriptor.toFullString() + "'...", Level.CONFIG);
		List<UtlAddressDescriptor> connectorDescriptors = new LinkedList<UtlAddressDescriptor>();
		// The advertised descriptor carries the bound port, not the configured one, and no link
		// parameters.
		connectorDescriptors.add(UtlAddressDescriptor.parse("tcp://" + localHostAddr + ":" + localPortBoundVal, null));
		return connectorDescriptors;
	}

	/**
	 * Closes the store replicator acceptor.
	 */
	private final void closeLinkAcceptor() {

		if (this.acceptor != null) {
			this.acceptor.close();
			this.acceptor = null;
		}
	}

	/**
	 * Opens the event multiplexer.
	 * <p>
	 * 
	 * @throws Exception
	 *             on failure.
	 */
	private final void openEventMultiplexer() throws Exception {

		this.multiplexer.open();
	}

	/**
	 * Closes the event multiplexer.
	 */
	private final void closeEventMultiplexer(boolean dispatchMemberDownEvents) {

		if (this.multiplexer != null) {
			this.multiplexer.close(dispatchMemberDownEvents);
		}
	}

	/**
	 * Retrieves the number of non-stabilized members.
	 * <p>
	 * 
	 * @return The number of non-stabilized members.
	 */
	private final int getInitMemberCount() {
		// Counts members still in the Init state; primary election waits until this reaches zero.
		int initMemberCount = 0;
		Iterator<StoreReplicatorMember> iterator = this.members.iterator();
		while (iterator.hasNext()) {
			if (iterator.next().getState() == StoreReplicatorMember.State.Init) {
				initMemberCount++;
			}
		}
		return initMemberCount;
	}

	/**
	 * Closes the member table.
	 * <p>
	 * 
	 * @param dispatchMemberDownEvents
	 *            Flag indicating whether member down events are to be dispatched.
	 */
	private final void closeMemberTable(boolean dispatchMemberDownEvents) {

		if (this.members != null) {
			tracer.log(getTracePrefix() + "closing member table (count=" + this.members.size() + ", dispatch member down=" + dispatchMemberDownEvents + ")...",
					Level.VERBOSE);
			if (dispatchMemberDownEvents) {
				// Down events go to the binding for every member before the table is closed, so
				// the binding still sees each member while it is open.
				ListIterator<Entry<IDiscoveryEntity, StoreReplicatorMember>> iterator = this.members.fastEntryIterator();
				while (iterator.hasNext()) {
					this.binding.onMemberDown(iterator.next().getValue());
				}
			}
			this.members.close();
			if (this.self != null) {
				this.self.close();
			}
			// The primary may also be self or a member already closed above; this close runs
			// regardless.
			if (this.primary != null) {
				this.primary.close();
			}
		}
	}

	/**
	 * Converts a store member name to entity name.
	 * <p>
	 * 
	 * @param memberName
	 *            The name of the store member.
	 * @return The name of the discovery entity that has this member name.
	 */
	private final String memberNameToEntityName(String memberName) {
		// Entity names have the form "<storeName>/<memberName>", e.g. store "orders" and member
		// "m1" give "orders/m1".
		return getStoreName() + '/' + memberName;
	}

	/**
	 * Converts a member entity name to member name.
	 * <p>
	 * 
	 * @param entityName
	 *            The name of the entity.
	 * @return The member name of this entity.
	 */
	final String entityNameToMemberName(String entityName) {
		// Everything after the last '/' is taken, so a member name that itself contains '/' does
		// not round-trip.
		return entityName.substring(entityName.lastIndexOf('/') + 1);
	}

	/**
	 * Returns whether the entity is a member of this store.
	 * <p>
	 * 
	 * @param entity
	 *            The entity to check against.
	 * @return True if part of the same store name, false otherwise.
	 */
	private final boolean isEntityAMemberOfThisStore(IDiscoveryEntity entity) {
		// The trailing '/' in the prefix keeps store "ord" from matching entities of store
		// "orders".
		return entity.getType().equals(DISCOVERY_CACHE_ENTITY_TYPE) && entity.getName().startsWith(getStoreName() + '/');
	}

	/**
	 * Returns whether the entity is this member.
	 * <p>
	 * 
	 * @param entity
	 *            The entity to check against.
	 * @return True if the entity identifies this, false otherwise.
	 */
	private final boolean isEntityMyself(IDiscoveryEntity entity) {
		// Identity comparison: only the exact entity object created in openDiscovery counts as
		// self.
		return this.self.getEntity() == entity;
	}

	/**
	 * Dispatches an operation notification to the registered notification handler.
	 * <p>
	 * 
	 * @param operation
	 *            The operation
	 * @param data
	 *            The operation arguments.
	 */
	private final void dispatchOperationNotification(StoreReplicatorOperation operation, Object data) {
		// A failure in the notification handler is logged and swallowed so it never interrupts
		// replication processing.
		try {
			this.notificationHandler.onOperation(operation, data);
		} catch (Throwable e) {
			StringBuilder sb = new StringBuilder();
			sb.append("Notification handler faulted with error [" + e.toString() + "] with the following stack trace:\n");
			sb.append(UtlThrowable.prepareStackTrace(e));
			tracer.log(getTracePrefix() + "" + sb.toString(), Level.WARNING);
		}
	}

	/**
	 * Sets the store primary.
	 * <p>
	 * 
	 * @param member
	 *            The member to set as primary.
	 */
	private final void setPrimary(StoreReplicatorMember member) {

		// field set.
		this.primary = member;
		tracer.log(getTracePrefix() + "set primary to '" + this.primary + "'].", Level.VERBOSE);

		// handle role change.
		Role newRole = null;
		Role role = getRole();
		if (this.primary == this.self) {
			if (role != Role.Primary) {
				this.binding.onRoleChange(newRole = Role.Primary);
			}
		} else {
			if (role != Role.Backup) {
				this.binding.onRoleChange(newRole = Role.Backup);
			}
		}
		if (newRole != null) {
			tracer.log(getTracePrefix() + "dispatched role change event [new role='" + newRole + "'].", Level.VERBOSE);
		}
	}

	/**
	 * Schedules a member handshake start.
	 * <p>
	 * 
	 * @param member
	 *            the member to handshake
	 */
	private final void scheduleMemberHandshakeStart(IStoreMember member) {
		tracer.log(getTracePrefix() + "scheduling synchronization handshake with member '" + member.getName() + "'...", Level.VERBOSE);
		try {
			multiplexer.scheduleMemberHandshakeStartReady(member);
		} catch (Exception e) {
			StringBuilder sb = new StringBuilder();
			sb.append(getTracePrefix() + "failed to schedule member handshake ready processing" + " for member '" + member.getName() + "' [" + e.toString()
					+ "]...").append("\n");
			sb.append("Stack Trace:").append("\n");
			sb.append(UtlThrowable.prepareStackTrace(e));
			sb.append("Failing member...").append("\n");
			tracer.log(sb.toString(), Level.SEVERE);
			// If scheduling fails the member is failed instead of being left waiting for a
			// handshake that never starts.
			member.fail(e);
		}
	}

	/**
	 * Elects the primary of the store amongst members using the alphabetically lesser member name convention.
	 * <p>
	 * For connection processing, use the {@link #setPrimary(StoreReplicatorMember)} method.
	 * <p>
	 */
	private final void doPrimaryElect() {

		// elect.
		tracer.log(getTracePrefix() + "electing primary...", Level.VERBOSE);

		// Election starts from self and keeps the member whose name compares lowest ignoring case;
		// with no other members self is elected.
		StoreReplicatorMember newPrimary = self;
		Iterator<StoreReplicatorMember> iterator = this.members.iterator();

		while (iterator.hasNext()) {
			StoreReplicatorMember member = iterator.next();
			// This ordering ignores case, unlike the case-sensitive ordering that decides
			// connection direction in shouldConnectToMember.
			int result = member.getName().compareToIgnoreCase(newPrimary.getName());
			// Select lowest name which is our primary.
			if (result < 0) {
				newPrimary = member;
			}
		}
		setPrimary(newPrimary);
		if (this.primary == this.self) {
			tracer.log(getTracePrefix() + "primary is self.", Level.VERBOSE);
			// When self is elected during INIT there is no primary to initialise from, so
			// initialisation completes at once and the open() waiter is released.
			if (this.state == State.INIT) {
				tracer.log(getTracePrefix() + "primary elected as self during initialization. completing initialization...", Level.VERBOSE);
				this.initializer.complete(null);
				setState(State.NORMAL);
			}
			// As primary, self starts the handshake with every known member.
			if (this.members.size() > 0) {
				iterator = this.members.iterator();
				while (iterator.hasNext()) {
					scheduleMemberHandshakeStart(iterator.next());
				}
			} else {
				tracer.log(getTracePrefix() + "no members to handshake with.", Level.VERBOSE);
			}
		} else {
			tracer.log(getTracePrefix() + "primary is not self.", Level.VERBOSE);
		}
	}

	/**
	 * Processes the role of a connecting member.
	 * <p>
	 * 
	 * @param member
	 *            The member.
	 * @param memberRole
	 *            The role of the connecting member.
	 * @return True if connection allowed to proceed, false otherwise.
	 */
	private final boolean processRoleInMemberConnect(StoreReplicatorMember member, Role memberRole) {

		Role myRole = getRole();
		// A null role means the member has no cluster yet and is joining this one; it is always
		// accepted.
		if (memberRole == null) {

			tracer.log(getTracePrefix() + "member is joining my cluster (myRole=" + myRole + "). all is good.", Level.VERBOSE);

		} else if (memberRole == Role.Backup) {

			// A backup of another cluster is refused unless this member has no role yet.
			if (myRole != null) {

				// the joining member is backing its own cluster and cannot have me as a backup!
				tracer.log(getTracePrefix() + "a backup member of a partitioned cluster is connecting to me (myRole=" + myRole + "). rejecting connection...",
						Level.WARNING);

				member.fail(null);
				return false;
			}

		} else {

			// the joining member is a primary; if I have no role yet it becomes my primary.
			if (myRole != null) {
				switch (myRole) {
				case Primary:
					if (this.failOnMultiplePrimaries) {
						// With failOnMultiplePrimaries set, meeting a second primary is fatal
						// instead of just refusing the link.
						throw new OdsFatalException("multiple cluster primaries");
					}
					tracer.log(getTracePrefix() + "a primary member of a partitioned cluster is connecting to me (myRole=" + myRole
							+ "). rejecting connection (per multiple primary configuration policy)...", Level.WARNING);
					member.fail(null);
					break;
				case Backup:
					// The joining member is a cluster primary, I am currently a cluster backup. Reject the
					// connection!
					tracer.log(getTracePrefix() + "a primary member of a partitioned cluster is connecting to me (myRole=" + myRole
							+ "). rejecting connection...", Level.WARNING);
					member.fail(null);
					break;
				default:
					throw new IllegalStateException("unknown role '" + myRole + "'");
				}
				return false;
			}
			// A connecting primary is adopted only when this member has no role yet.
			setPrimary(member);
		}
		// Only the primary starts handshakes; when this member is a backup it waits for the
		// primary's hello.
		if (this.primary == this.self) {
			scheduleMemberHandshakeStart(member);
		}
		return true;
	}

	/**
	 * Closes this storeReplicator and the outstanding state within it.
	 * <p>
	 */
	private final void close(boolean dispatchMemberDownEvents) {

		// Teardown runs in order stats, discovery, acceptor, then the multiplexer, so no new
		// members or links show up while the multiplexer closes.
		if (this.stats != null) {
			this.stats.close();
		}
		closeDiscovery();
		closeLinkAcceptor();

		// close the multiplexer.
		closeEventMultiplexer(dispatchMemberDownEvents);
	}

	/**
	 * Returns the trace prefix for the replicator.
	 * <p>
	 * 
	 * @return The trace prefix for the replicator.
	 */
	final String getTracePrefix() {
		return this.binding.getTracePrefix("R");
	}

	/**
	 * Returns the descriptor.
	 * <p>
	 * 
	 * @return The descriptor.
	 */
	final StoreReplicatorDescriptor getDescriptor() {
		return this.descriptor;
	}

	/**
	 * Returns the store name.
	 * <p>
	 * 
	 * @return The store name.
	 */
	final String getStoreName() {
		return this.descriptor.getProperty(PROP_STORE_NAME, this.descriptor.getName());
	}

	/**
	 * Returns the name of this store member.
	 * <p>
	 * 
	 * @return The name of this store member.
	 */
	final String getMemberName() {
		return this.binding.getMemberName();
	}

	/**
	 * Returns the member election priority.
	 * <p>
	 * 
	 * @return The member election priority.
	 */
	final short getMemberElectionPriority() {
		return this.memberElectionPriority;
	}

	/**
	 * Returns the binding role.
	 * <p>
	 * 
	 * @return The binding role.
	 */
	final Role getRole() {
		return this.binding.getRole();
	}

	/**
	 * Returns the storeReplicator state.
	 * <p>
	 * 
	 * @return The storeReplicator state.
	 */
	final State getState() {
		return this.state;
	}

	/**
	 * Returns the current primary.
	 * <p>
	 * 
	 * @return The current primary.
	 */
	final StoreReplicatorMember getPrimary() {
		return this.primary;
	}

	/**
	 * Returns the binding.
	 * <p>
	 * 
	 * @return The binding.
	 */
	final StoreBindingImpl getBinding() {
		return this.binding;
	}

	/**
	 * Returns the event multiplexer.
	 * <p>
	 * 
	 * @return The multiplexer.
	 */
	final StoreReplicatorEventMultiplexer getEventMultiplexer() {
		return this.multiplexer;
	}

	/**
	 * Returns the outbound commit queue.
	 * <p>
	 * 
	 * @return The queue.
	 */
	final StoreReplicatorOutboundCommitQueue getOutboundCommitQueue() {
		return this.outboundCommits;
	}

	/**
	 * Invoked by the event multiplexer to indicate an entities of interest have been added.
	 * <p>
	 * 
	 * @param entity
	 *            The entity that has been added.
	 */
	final void handleEntityUp(IDiscoveryEntity entity) {
		// The checked-build guard enforces that all handle* callbacks run on the multiplexer's
		// dispatcher thread; the replicator state is not otherwise guarded.
		if (checked && multiplexer.getDispatcherThread() != Thread.currentThread()) {
			throw new InternalError("'HandleEntityUp' dispatched by a thread different from the multiplexer dispatcher thread.");
		}
		// Handlers treat any event arriving after CLOSED as an internal error, not as something to
		// ignore.
		if (this.state == State.CLOSED) {
			throw new InternalError("received 'HandleEntityUp' for processing in '" + this.state + "' state!");
		}

		if (this.instructionTracer.verbose) {
			this.instructionTracer.log(getTracePrefix() + "(E) HandleEntityUp (" + this.state + ") {" + entity.hashCode() + ", " + entity.getType() + ", "
					+ entity.getName() + "}.", Level.VERBOSE);
		}

		// Handle state.
		switch (this.state) {

		case INIT:
		case NORMAL:
			// Continue below!
			break;
		case FAILED:

			tracer.log(getTracePrefix() + "store binding has failed. Ignoring...", Level.VERBOSE);
			return;
		default:

			tracer.log(getTracePrefix() + "store binding is  '" + this.state + "'. Ignoring...", Level.VERBOSE);
			return;
		}

		// check if the entity is a member of this store.
		if (!isEntityAMemberOfThisStore(entity)) {
			tracer.log(getTracePrefix() + "entity is not member of this store. nothing to be done.", Level.VERBOSE);
			return;
		}
		tracer.log(getTracePrefix() + "entity is a member of this store.", Level.VERBOSE);

		// check if the entity is for ourselves, if so, ignore, otherwise dispatch event to binding.
		if (isEntityMyself(entity)) {
			tracer.log(getTracePrefix() + "entity is myself. nothing to be done.", Level.VERBOSE);
			return;
		}
		this.binding.onMemberFound(entity);
	}

	/**
	 * Invoked by the event multiplexer when the member table open wait has been completed.
	 */
	final void handleMemberTableOpenWaitCompletion() {
		if (checked && multiplexer.getDispatcherThread() != Thread.currentThread()) {
			throw new InternalError("'HandleMemberTableOpenWaitCompletion' dispatched by a thread different from the multiplexer dispatcher thread.");
		}
		if (this.state == State.CLOSED) {
			throw new InternalError("received 'HandleMemberTableOpenWaitCompletion' for processing in '" + this.state + "' state!");
		}

		if (this.instructionTracer.verbose) {
			this.instructionTracer
					.log(getTracePrefix() + "(E) HandleMemberTableOpenWaitCompletion (" + this.state + ") {}.", Level.VERBOSE);
		}

		// Handle state.
		switch (this.state) {

		case INIT:

			// Continue below!
			break;
		case FAILED:

			tracer.log(getTracePrefix() + "store binding has failed. Ignoring...", Level.VERBOSE);
			return;
		case NORMAL:

			tracer.log(getTracePrefix() + "store binding initialization already complete. Ignoring...", Level.VERBOSE);
			return;
		default:

			tracer.log(getTracePrefix() + "store binding is  '" + this.state + "'. Ignoring...", Level.VERBOSE);
			return;
		}

		// Process
		this.binding.onMemberTableOpenWaitCompletion();
	}

	/**
	 * Invoked by the event multiplexer when a member is ready for handshake start.
	 * <p>
	 * 
	 * @param member
	 *            The member to handshake with.
	 */
	final void handleMemberHandshakeStartReady(IStoreMember member) {

		if (checked && multiplexer.getDispatcherThread() != Thread.currentThread()) {
			throw new InternalError("'HandleMemberHandshakeStartReady' dispatched by a thread different from the multiplexer dispatcher thread.");
		}

		if (this.state == State.CLOSED) {

			throw new InternalError("received 'HandleMemberHandshakeStartReady' for processing in '" + this.state + "' state!");
		}

		if (this.instructionTracer.verbose) {

			this.instructionTracer.log(getTracePrefix() + "(E) HandleMemberHandshakeStartReady (" + this.state + ") {" + member.getName() + "}.", Level.VERBOSE);
		}
		// Handle state.
		switch (this.state) {

		case INIT:
		case NORMAL:
			// Continue below!
			break;
		case FAILED:

			tracer.log(getTracePrefix() + "store binding has failed. Ignoring...", Level.VERBOSE);
			return;
		default:

			tracer.log(getTracePrefix() + "store binding is  '" + this.state + "'. Ignoring...", Level.VERBOSE);
			return;
		}

		this.binding.onMemberHandshakeStartReady(member);
	}

	/**
	 * Invoked by the event multiplexer when a member is ready for initialization
	 * <p>
	 * 
	 * @param member
	 *            The member for which init is ready.
	 */
	final void handleMemberInitReady(IStoreMember member) {

		if (checked && multiplexer.getDispatcherThread() != Thread.currentThread()) {
			throw new InternalError("'HandleMemberInitReady' dispatched by a thread different from the multiplexer dispatcher thread.");
		}

		if (this.state == State.CLOSED) {

			throw new InternalError("received 'HandleMemberInitReady' for processing in '" + this.state + "' state!");
		}

		if (this.instructionTracer.verbose) {

			this.instructionTracer
					.log(getTracePrefix() + "(E) HandleMemberInitReady (" + this.state + ") {" + member.getName() + "}.", Level.VERBOSE);
		}

		// Handle state.
		switch (this.state) {

		case INIT:
		case NORMAL:

			// Continue below!
			break;
		case FAILED:

			tracer.log(getTracePrefix() + "store binding has failed. Ignoring...", Level.VERBOSE);
			return;
		default:

			tracer.log(getTracePrefix() + "store binding is  '" + state + "'. Ignoring...", Level.VERBOSE);
			return;
		}

		this.binding.onMemberInitReady(member);
	}

	/**
	 * Invoked by the event multiplexer to indicate an entities of interest have been removed.
	 * <p>
	 * 
	 * @param entity
	 *            The entity that has been removed.
	 * @param calledFrom
	 *            Indicates the area from where this method was called.
	 */
	final void handleEntityDown(IDiscoveryEntity entity, String calledFrom) {
		if (checked && multiplexer.getDispatcherThread() != Thread.currentThread()) {
			throw new InternalError("'HandleEntityDown' dispatched by a thread different from the multiplexer dispatcher thread.");
		}
		if (this.state == State.CLOSED) {
			throw new InternalError("received 'HandleEntityDown' for processing in '" + this.state + "' state!");
		}

		if (this.instructionTracer.verbose) {
			this.instructionTracer.log(getTracePrefix() + "(E) HandleEntityDown (" + this.state + ") {" + entity.hashCode() + ", " + entity.getType() + ", "
					+ entity.getName() + ", " + calledFrom + "}.", Level.VERBOSE);
		}

		// Handle state.
		switch (this.state) {

		case INIT:
		case NORMAL:

			// Continue below!
			break;
		case FAILED:

			tracer.log(getTracePrefix() + "store binding has failed. Ignoring...", Level.VERBOSE);
			return;
		default:

			tracer.log(getTracePrefix() + "store binding is  '" + this.state + "'. Ignoring...", Level.VERBOSE);
			return;
		}

		// check if the entity is a member of this store.
		if (!isEntityAMemberOfThisStore(entity)) {
			tracer.log(getTracePrefix() + "entity is not member of this store. nothing to be done.", Level.VERBOSE);
			return;
		}
		tracer.log(getTracePrefix() + "entity is a member of this store. scheduling for processing...", Level.VERBOSE);

		// notify the binding.
		this.binding.onMemberLost(entity);
	}

	/**
	 * Invoked by the event multiplexer when a link accept operation is successfully completed.
	 * <p>
	 * 
	 * @param pep
	 *            The accepted peer endpoint.
	 */
	final void handleLinkAccept(ILnkPeerEndpoint pep) throws Exception {

		// Any failure, state check included, ends with the accepted link being closed so it is not
		// left unattached.
		try {
			if (this.state == State.CLOSED) {
				throw new InternalError("received 'HandleLinkAccept' for processing in '" + this.state + "' state!");
			}

			if (this.instructionTracer.verbose) {
				this.instructionTracer.log(getTracePrefix() + "(E) HandleLinkAccept (" + this.state + ") {" + pep + "}.", Level.VERBOSE);
			}

			// Handle state.
			switch (this.state) {

			case INIT:
			case NORMAL:
				// Continue below!
				break;
			case FAILED:
				throw new Exception("store binding has failed");
			case CLOSED:
			default:
				throw new Exception("store state=" + this.state);
			}
			this.multiplexer.addReplicatorLink(pep);
		} catch (Exception e) {

			tracer.log(getTracePrefix() + "failed to add accepted link to multiplexer [" + e.toString() + "]. Closing link...", Level.WARNING);
			try {
				// -1 is passed as the link close code.
				pep.close((short) -1);
			} catch (ELnkOpFailedException e1) {

				tracer.log(getTracePrefix() + "failed to close link after multiplexer add failed [" + e1.toString() + "].", Level.WARNING);
			}
		}
	}

	/**
	 * Invoked by the event multiplexer when a member connects to this store and sets up the link to this side.
	 * <p>
	 * 
	 * @param pep
	 *            The peer endpoint associated with the member connect
	 * @param packet
	 *            The packet that resulted in the invocation of this method.
	 * @throws Exception
	 *             on processing failure.
	 */
	final void handleMemberConnect(ILnkPeerEndpoint pep, PktPacket packet) throws Exception {
		if (this.state == State.CLOSED) {
			throw new InternalError("received 'HandleMemberConnect' for processing in '" + this.state + "' state!");
		}

		// Get connecting member name and role.
		PktBodyOdsMemberConnect memberConnect = (PktBodyOdsMemberConnect) packet.getBody();
		String memberName = memberConnect.getMemberName();
		// The wire role is mapped onto Role by its name; null stays null, which means "no role".
		Role role = (memberConnect.getRole() == null ? null : Role.valueOf(memberConnect.getRole().toString()));

		if (this.instructionTracer.verbose) {
			this.instructionTracer.log(getTracePrefix() + "(E) HandleMemberConnect (" + this.state + ") {" + memberName + ", " + role + "}.", Level.VERBOSE);
		}

		// Handle state.
		switch (this.state) {

		case INIT:
		case NORMAL:

			// Continue below!
			break;
		case FAILED:
			throw new Exception("store binding has failed");
		case CLOSED:
		default:
			throw new Exception("store binding state=" + this.state);
		}

		// process the member connect
		this.binding.onMemberConnect(pep, memberName, role);
	}

	/**
	 * Invoked by the event multiplexer when a member confirms the membership relationship.
	 * <p>
	 * 
	 * @param source
	 *            The source member of the reply
	 * @param packet
	 *            The packet that resulted in the invocation of this method.
	 */
	final void handleMemberConnectReply(StoreReplicatorMember source, PktPacket packet) {
		if (checked && multiplexer.getDispatcherThread() != Thread.currentThread()) {
			throw new InternalError("'HandleMemberConnectReply' dispatched by a thread different from the multiplexer dispatcher thread.");
		}
		if (this.state == State.CLOSED) {
			throw new InternalError("received 'HandleMemberConnectReply' for processing in '" + this.state + "' state!");
		}

		// Get connecting member name and role.
		PktBodyOdsMemberConnectReply memberConnectReply = (PktBodyOdsMemberConnectReply) packet.getBody();
		String memberName = memberConnectReply.getMemberName();
		Role role = (memberConnectReply.getRole() == null ? null : Role.valueOf(memberConnectReply.getRole().toString()));

		if (this.instructionTracer.verbose) {
			this.instructionTracer.log(getTracePrefix() + "(E) HandleMemberConnectReply (" + this.state + ") {" + source + ", " + memberName + ", " + role
					+ "}", Level.VERBOSE);
		}

		// Handle state.
		switch (this.state) {

		case INIT:
		case NORMAL:

			// Continue below!
			break;
		case FAILED:

			tracer.log(getTracePrefix() + "store binding has failed. Ignoring...", Level.VERBOSE);
			return;
		default:

			tracer.log(getTracePrefix() + "store binding is  '" + this.state + "'. Ignoring...", Level.VERBOSE);
			return;
		}

		// notify the binding.
		this.binding.onMemberConnectReply(source, role);
	}

	/**
	 * Invoked by the event multiplexer when an inbound init start message has been received.
	 * <p>
	 * 
	 * @param source
	 *            The source member.
	 * @param packet
	 *            The packet that resulted in the invocation of this method.
	 */
	final void handleInitStart(StoreReplicatorMember source, PktPacket packet) {

		if (checked && multiplexer.getDispatcherThread() != Thread.currentThread()) {
			throw new InternalError("'HandleInitStart' dispatched by a thread different from the multiplexer dispatcher thread.");
		}

		// Init packets are legal only before initialisation completes, so in NORMAL or CLOSED they
		// count as internal errors; in FAILED they are ignored.
		if (this.state == State.NORMAL || this.state == State.CLOSED) {

			throw new InternalError("received 'HandleInitStart' for processing in '" + this.state + "' state!");
		}
		// extract the packet pointer.
		PktSubheaderODS subheaderODS = packet.getHeader().getODSSubheader();
		if (subheaderODS == null) {
			tracer.log(getTracePrefix() + "received a corrupt inbound init start packet from '" + source + "' (no ODS subheader). Discarding...",
					Level.WARNING);
			packet.dispose();
			return;
		}
		PktBuffer persisterMetadata = StoreCommitEntry.persisterMetadataOf(subheaderODS);

		if (this.instructionTracer.verbose) {
			this.instructionTracer.log(
					getTracePrefix() + "(E) HandleInitStart (" + this.state + ") {" + source + ", "
							+ (persisterMetadata != null ? persisterMetadata.getLength() : 0) + "}.", Level.VERBOSE);
		}

		try {
			switch (this.state) {

			case INIT:
				// During INIT only the elected primary may send init data; checked builds reject
				// any other source.
				if (checked && source != this.primary) {
					throw new InternalError("received init start from a backup (primary='" + this.primary + "', source='" + source + "')!");
				}

				this.stats.numPacketsReceived++;

				// invoke the binding to handle the store data metadata.
				this.binding.onInitStart(source, persisterMetadata);
				break;
			case FAILED:

				tracer.log(getTracePrefix() + "store binding has failed. ignoring...", Level.VERBOSE);
				break;
			default:

				tracer.log(getTracePrefix() + "store binding is  '" + this.state + "'. ignoring...", Level.VERBOSE);
				break;
			}
		} finally {
			packet.dispose();
		}
	}

	/**
	 * Invoked by the event multiplexer when an inbound init entry has been received.
	 * <p>
	 * 
	 * @param source
	 *            The source member.
	 * @param packet
	 *            The packet that resulted in the invocation of this method.
	 */
	final void handleInitEntry(StoreReplicatorMember source, PktPacket packet) {

		if (checked && multiplexer.getDispatcherThread() != Thread.currentThread()) {
			throw new InternalError("'HandleInitEntry' dispatched by a thread different from the multiplexer dispatcher thread.");
		}

		if (this.state == State.NORMAL || this.state == State.CLOSED) {

			throw new InternalError("received 'HandleInitEntry' for processing in '" + this.state + "' state!");
		}

		// extract the packet pointer.
		PktSubheaderODS subheaderODS = packet.getHeader().getODSSubheader();
		// The packet is disposed here only on the corrupt path; on the normal path its release is
		// left to inboundCommitEntry.fin().
		if (subheaderODS == null) {
			tracer.log(getTracePrefix() + "received a corrupt inbound init entry packet from '" + source + "' (no ODS subheader). Discarding...",
					Level.WARNING);
			packet.dispose();
			return;
		}

		// unpack the commit entry.
		this.inboundCommitEntry.init(packet);

		if (this.instructionTracer.debug) {
			this.instructionTracer.log(
					getTracePrefix() + "(E) HandleInitEntry (" + this.state + ") {" + source + ", " + this.inboundCommitEntry.commitEnd + "}.",
					Level.DEBUG);
		}

		try {

			// push the unpacked commit entry to the binding.
			switch (this.state) {

			case INIT:
				if (checked && source != this.primary) {
					throw new InternalError("received init entry from a backup (primary='" + this.primary + "', source='" + source + "')!");
				}

				this.stats.numPacketsReceived++;

				if (tracer.debug) {
					tracer.log(
							getTracePrefix() + "entry is an object " + this.inboundCommitEntry.operation.toString().toUpperCase() + " (objectId="
									+ this.inboundCommitEntry.id + ").", Level.DEBUG);
				}
				this.binding.onInitEntry(this.inboundCommitEntry);
				break;
			case FAILED:

				if (tracer.debug) {
					tracer.log(getTracePrefix() + "store binding has failed. Ignoring...", Level.DEBUG);
				}
				break;
			default:

				if (tracer.debug) {
					tracer.log(getTracePrefix() + "store binding is  '" + this.state + "'. Ignoring...", Level.DEBUG);
				}
				break;
			}
		} finally {
			this.inboundCommitEntry.fin();
		}
	}

	/**
	 * Invoked by the event multiplexer when an inbound init complete message has been received.
	 * <p>
	 * 
	 * @param source
	 *            The source member.
	 * @param packet
	 *            The packet that resulted in the invocation of this method.
	 */
	final void handleInitComplete(StoreReplicatorMember source, PktPacket packet) {

		if (checked && multiplexer.getDispatcherThread() != Thread.currentThread()) {
			throw new InternalError("'HandleInitComplete' dispatched by a thread different from the multiplexer dispatcher thread.");
		}

		if (this.state == State.NORMAL || this.state == State.CLOSED) {

			throw new InternalError("received 'HandleInitComplete' for processing in '" + this.state + "' state!");
		}

		// extract the packet body.
		PktBodyOdsBackupInitEnd body = (PktBodyOdsBackupInitEnd) packet.getBody();
		long transactionId = body.getTransactionId();

		if (this.instructionTracer.verbose) {
			this.instructionTracer
					.log(getTracePrefix() + "(E) HandleInitComplete (" + this.state + ") {" + source + ", " + transactionId + "}.", Level.VERBOSE);
		}

		try {

			switch (this.state) {

			case INIT:
				if (checked && source != this.primary) {
					throw new InternalError("received init complete from a backup (primary='" + this.primary + "', source='" + source + "')!");
				}

				this.stats.numPacketsReceived++;

				// notify the binding.
				this.binding.onInitComplete(source, transactionId);

				// signal completion of initialization and set the state to normal.
				this.initializer.complete(null);
				setState(State.NORMAL);
				break;
			case FAILED:

				tracer.log(getTracePrefix() + "store binding has failed. Ignoring...", Level.VERBOSE);
				break;
			default:

				tracer.log(getTracePrefix() + "store binding is  '" + this.state + "'. Ignoring...", Level.VERBOSE);
				break;
			}
		} finally {

			// dispose of the packet.
			packet.dispose();
		}
	}

	/**
	 * Invoked by the event multiplexer when an inbound store operation has been received.
	 * <p>
	 * 
	 * @param source
	 *            The source member.
	 * @param packet
	 *            The packet that resulted in the invocation of this method.
	 */
	final void handleCommitEntry(StoreReplicatorMember source, PktPacket packet) {

		if (checked && multiplexer.getDispatcherThread() != Thread.currentThread()) {
			throw new InternalError("'HandleCommitEntry' dispatched by a thread different from the multiplexer dispatcher thread.");
		}

		// Commit traffic is legal only after initialisation; in INIT it is an internal error.
		if (this.state == State.INIT || this.state == State.CLOSED) {

			throw new InternalError("received 'HandleCommitEntry' for processing in '" + this.state + "' state!");
		}

		// extract the packet pointer.
		PktSubheaderODS subheaderODS = packet.getHeader().getODSSubheader();
		if (subheaderODS == null) {
			tracer.log(getTracePrefix() + "received a corrupt inbound commit entry packet from '" + source + "' (no ODS subheader). Discarding...",
					Level.WARNING);
			packet.dispose();
			return;
		}
		// The ack flag is read before the entry is unpacked because the ack decision depends on
		// it.
		boolean commitAckRequired = subheaderODS.getFlagCommitAckRequired();

		// unpack the commit entry.
		this.inboundCommitEntry.init(packet);

		if (this.instructionTracer.debug) {
			this.instructionTracer.log(
					getTracePrefix() + "(E) HandleCommitEntry (" + this.state + ") {" + source + ", " + inboundCommitEntry.commitStart + ", "
							+ this.inboundCommitEntry.commitEnd + ", " + commitAckRequired + "}.", Level.DEBUG);
		}

		try {

			// push the unpacked store transaction to the binding.
			switch (this.state) {

			case NORMAL:

				if (checked && source != this.primary) {
					throw new InternalError("received commit entry from a backup (primary='" + this.primary + "', source='" + source + "')!");
				}

				this.stats.numPacketsReceived++;
				if (this.inboundCommitEntry.commitEnd) {
					this.stats.numCommitsReceived++;
				}

				if (tracer.debug) {
					tracer.log(
							getTracePrefix() + "entry is an object " + this.inboundCommitEntry.operation.toString().toUpperCase() + " (objectId="
									+ this.inboundCommitEntry.id + ").", Level.DEBUG);
				}
				long postWireTs = packet.getInTs();
				long preWireTs = packet.getOutTs();
				long postProcTs = 0;
				postProcTs = this.binding.onCommitEntry(StoreBindingImpl.StoreCommitEntrySource.Replicator, this.inboundCommitEntry, commitAckRequired,
						preWireTs, postWireTs);
				// An ack is sent only for the last entry of a transaction and only when the
				// primary asked for one.
				if (this.inboundCommitEntry.commitEnd) {
					if (commitAckRequired) {
						try {
							if (tracer.debug) {
								tracer.log(getTracePrefix() + "ack required. Sending ack...", Level.DEBUG);
							}
							long ackPreWireTs = source.sendCommitAck(this.inboundCommitEntry.transactionId);
							this.stats.numCommitAcksSent++;
							// Store-to-wire latency is recorded only when both timestamps are set,
							// e.g. postProc 1000 and ack preWire 1250 add 250.
							if (this.binding.captureStoreLatencyStats && postProcTs > 0 && ackPreWireTs > 0) {
								this.binding.stats.s2w.add(ackPreWireTs - postProcTs);
							}
						} catch (EStoreReplicatorMemberLinkException e) {
							tracer.log(
									getTracePrefix() + "failure in sending commit ack [" + "cause="
											+ (e.getMessage() != null ? e.getMessage() : e.toString()) + "] to member '" + source.getName()
											+ "'. failing member...", Level.SEVERE);
							// A failed ack send fails the member rather than the replicator.
							source.fail(e);
						}
					} else if (tracer.debug) {
						tracer.log(getTracePrefix() + "ack not solicited.", Level.DEBUG);
					}
				}
				break;
			case FAILED:

				if (tracer.debug) {
					tracer.log(getTracePrefix() + "store binding has failed. Ignoring...", Level.DEBUG);
				}
				break;
			default:

				if (tracer.debug) {
					tracer.log(getTracePrefix() + "store binding is  '" + this.state + "'. Ignoring...", Level.DEBUG);
				}
				break;
			}
		} finally {

			// dispose of the unpacked entry.
			this.inboundCommitEntry.fin();
		}
	}

	/**
	 * Invoked by the event multiplexer when a commit ack has been received.
	 * <p>
	 * 
	 * @param source
	 *            The source member.
	 * @param packet
	 *            The packet that resulted in the invocation of this method.
	 */
	final void handleCommitAck(StoreReplicatorMember source, PktPacket packet) {

		if (checked && multiplexer.getDispatcherThread() != Thread.currentThread()) {
			throw new InternalError("'HandleCommitAck' dispatched by a thread different from the multiplexer dispatcher thread.");
		}
		if (this.state == State.INIT || this.state == State.CLOSED) {

			throw new InternalError("received 'HandleCommitAck' for processing in '" + this.state + "' state!");
		}

		// extract the packet body.
		PktBodyOdsCommitAck commitAck = (PktBodyOdsCommitAck) packet.getBody();
		long transactionId = commitAck.getTransactionId();

		if (this.instructionTracer.debug) {
			this.instructionTracer
					.log(getTracePrefix() + "(E) HandleCommitAck (" + this.state + ") {" + source + ", " + transactionId + "}.", Level.DEBUG);
		}

		try {

			switch (this.state) {

			case NORMAL:

				this.stats.numCommitAcksReceived++;

				// fetch the store transaction from the queue and notify it that an ack was received
				// from this source destination
				StoreCommitCompletionStatus completionStatus = this.outboundCommits.get(transactionId);
				// A missing status means the transaction was already completed or cleared, e.g. by
				// a member loss or close; the ack is ignored.
				if (completionStatus != null) {

					completionStatus.setReplicationStatus(source, null);
					if (completionStatus.isComplete()) {
						if (tracer.debug) {
							tracer.log(getTracePrefix() + "transaction #" + transactionId + " is complete. Dispatching commit complete event...",
									Level.DEBUG);
						}
						// The status is removed and the completion dispatched only once every
						// member has acked.
						this.outboundCommits.remove(transactionId);
						completionStatus.getCompletionEvent().setPostWireTs(packet.getInTs());
						this.binding.onCommitComplete(completionStatus);
					} else if (tracer.debug) {
						tracer.log(getTracePrefix() + "transaction #" + transactionId + " is not yet complete.", Level.DEBUG);
					}
				} else {

					tracer.log(getTracePrefix() + "failed to find commit context for inbound commit ack (ACK source=" + source + ", transaction #="
							+ transactionId + "). Ignoring...", Level.WARNING);
				}

				break;
			case FAILED:

				if (tracer.debug) {
					tracer.log(getTracePrefix() + "store binding has failed. Ignoring...", Level.DEBUG);
				}
				break;
			default:

				if (tracer.debug) {
					tracer.log(getTracePrefix() + "store binding is  '" + this.state + "'. Ignoring...", Level.DEBUG);
				}
				break;
			}

		} finally {

			// dispose of the packet.
			packet.dispose();
		}
	}

	/**
	 * Invoked by the event multiplexer when a primary hello has been received.
	 * <p>
	 * 
	 * @param source
	 *            The processing member.
	 * @param packet
	 *            The packet body.
	 */
	final void handlePrimaryHello(StoreReplicatorMember source, PktPacket packet) {
		if (checked && multiplexer.getDispatcherThread() != Thread.currentThread()) {
			throw new InternalError("'HandlePrimaryHello' dispatched by a thread different from the multiplexer dispatcher thread.");
		}
		if (this.state == State.CLOSED) {
			throw new InternalError("received 'HandlePrimaryHello' for processing in '" + this.state + "' state!");
		}

		// extract the packet body.
		PktBodyOdsPrimaryHello primaryHello = (PktBodyOdsPrimaryHello) packet.getBody();
		long lastCommittedTransactionId = primaryHello.getLastCommittedTransactionId();

		if (this.instructionTracer.verbose) {
			this.instructionTracer.log(
					getTracePrefix() + "(E) HandlePrimaryHello (" + this.state + ") {" + source + ", " + lastCommittedTransactionId + "}",
					Level.VERBOSE);
		}

		try {

			// check state.
			switch (this.state) {

			case INIT:
			case NORMAL:

				// notify the binding.
				this.binding.onMemberHandshakePrimaryHello(source, lastCommittedTransactionId);
				break;
			case FAILED:

				tracer.log(getTracePrefix() + "store binding has failed. Ignoring...", Level.VERBOSE);
				break;
			default:

				tracer.log(getTracePrefix() + "store binding is  '" + this.state + "'. Ignoring...", Level.VERBOSE);
				break;
			}
		} finally {

			// dispose of the packet.
			packet.dispose();
		}
	}

	/**
	 * Invoked by the event multiplexer when a backup hello has been received.
	 * <p>
	 * 
	 * @param source
	 *            The processing member
	 * @param packet
	 *            The packet body.
	 */
	final void handleBackupHello(StoreReplicatorMember source, PktPacket packet) {
		if (checked && multiplexer.getDispatcherThread() != Thread.currentThread()) {
			throw new InternalError("'HandleBackupHello' dispatched by a thread different from the multiplexer dispatcher thread.");
		}
		if (this.state == State.CLOSED) {
			throw new InternalError("received 'HandleBackupHello' for processing in '" + this.state + "' state!");
		}

		// extract the packet body.
		PktBodyOdsBackupHello backupHello = (PktBodyOdsBackupHello) packet.getBody();
		long lastCommittedTransactionId = backupHello.getLastCommittedTransactionId();

		if (this.instructionTracer.verbose) {
			this.instructionTracer.log(
					getTracePrefix() + "(E) HandleBackupHello (" + this.state + ") {" + source + ", " + lastCommittedTransactionId + "}",
					Level.VERBOSE);
		}

		try {

			// check state.
			switch (this.state) {

			case INIT:
			case NORMAL:

				// notify the binding.
				this.binding.onMemberHandshakeBackupHello(source, lastCommittedTransactionId);
				break;
			case FAILED:

				tracer.log(getTracePrefix() + "store binding has failed. Ignoring...", Level.VERBOSE);
				break;
			default:

				tracer.log(getTracePrefix() + "store binding is  '" + this.state + "'. Ignoring...", Level.VERBOSE);
				break;
			}
		} finally {

			// dispose of the packet.
			packet.dispose();
		}
	}

	/**
	 * Invoked by the multiplexer when a failure has occurred.
	 * <p>
	 * 
	 * @param exception
	 *            The exception.
	 */
	final void handleFailure(Exception exception) {

		if (checked && multiplexer.getDispatcherThread() != Thread.currentThread()) {
			throw new InternalError("'HandleFailure' dispatched by a thread different from the multiplexer dispatcher thread.");
		}
		if (this.state == State.CLOSED) {
			throw new InternalError("received 'HandleFailure' for processing in '" + this.state + "' state!");
		}

		if (this.instructionTracer.verbose) {
			this.instructionTracer.log(getTracePrefix() + "(E) HandleFailure (" + this.state + ") {" + exception + "}", Level.VERBOSE);
		}

		// A failure in INIT releases the open() waiter with the exception; the binding itself is
		// not told of the failure.
		if (this.state == State.INIT) {

			// signal completion of initialization with the failure and set the state to failed.
			this.initializer.complete(exception);
			setState(State.FAILED);

		} else if (this.state == State.NORMAL) {

			// complete outstanding commits with the failure.
			Iterator<StoreCommitCompletionStatus> iterator = this.outboundCommits.completeAndClear(exception).iterator();
			while (iterator.hasNext()) {
				this.binding.onCommitComplete(iterator.next());
			}

			setState(State.FAILED);
			this.binding.onFail(exception);
		} else {

			switch (this.state) {

			case FAILED:

				tracer.log(getTracePrefix() + "store binding has failed. ignoring...", Level.VERBOSE);
				break;
			default:

				tracer.log(getTracePrefix() + "store binding is  '" + this.state + "'. ignoring...", Level.VERBOSE);
				break;
			}
		}
	}

	/**
	 * Invoked by the multiplexer when it has closed.
	 * <p>
	 * 
	 * @param dispatchMemberDownEvents
	 *            True if member down events are to be dispatched.
	 */
	final void handleClose(boolean dispatchMemberDownEvents) {

		if (checked && multiplexer.getDispatcherThread() != Thread.currentThread()) {
			throw new InternalError("'HandleClose' dispatched by a thread different from the multiplexer dispatcher thread.");
		}
		if (this.state == State.CLOSED) {
			throw new InternalError("received 'HandleClose' for processing in '" + this.state + "' state!");
		}

		if (this.instructionTracer.verbose) {
			this.instructionTracer.log(getTracePrefix() + "(E) HandleClose (" + this.state + ") {" + dispatchMemberDownEvents + "}", Level.VERBOSE);
		}

		switch (this.state) {

		case INIT:
		case NORMAL:
		case FAILED:
			// adjust state
			closeMemberTable(dispatchMemberDownEvents);
			setState(State.CLOSED);
			break;
		default:

			tracer.log(getTracePrefix() + "store binding is  '" + this.state + "'. ignoring...", Level.VERBOSE);
			break;
		}
	}

	/**
	 * Returns the store statistics container.
	 * <p>
	 * 
	 * @return The stats container
	 */
	final StoreReplicatorStats getStats() {
		return stats;
	}

	/**
	 * Returns this member.
	 * <p>
	 * 
	 * @return This member.
	 */
	final StoreReplicatorMember getMember() {
		return self;
	}

	/**
	 * Opens the storeReplicator.
	 * <p>
	 * 
	 * @throws OdsException
	 *             on failure.
	 */
	final void open() throws OdsException {
		try {
			// open() may be called only once, on a never-opened replicator whose state is still
			// null.
			if (this.state != null) {
				throw new IllegalStateException("illegal state '" + this.state + "'");
			}

			// create the stats object.
			this.stats = new StoreReplicatorStats(this, this.binding.getMemberName(), "nv.ods.replicator.stats.interval");

			// create the event multiplexer.
			this.multiplexer = new StoreReplicatorEventMultiplexer(this);

			// dispatch open.
			if (this.notificationHandler != null) {
				dispatchOperationNotification(StoreReplicatorOperation.Open, null);
			}

			// put the storeReplicator in init state.
			setState(State.INIT);

			if (this.instructionTracer.verbose) {
				this.instructionTracer.log(getTracePrefix() + "(A) Open (" + this.state + ")", Level.VERBOSE);
			}

			try {
				// open multiplexer
				openEventMultiplexer();

				// open discovery, start accepting connections and then connect to members.
				createDiscovery();
				// The acceptor opens before the self entity is advertised so peers that find us
				// can connect at once.
				List<UtlAddressDescriptor> connectorDescriptors = openLinkAcceptor();
				openDiscovery(connectorDescriptors);

				// wait for all members to stabilize and init to complete (or failure).
				tracer.log(getTracePrefix() + "waiting for member initialization to complete (interval=" + this.initWaitTime + "ms)...", Level.VERBOSE);
				// The first wait uses initWaitTime; later waits are extended by
				// initWaitExtensionUnit until members stabilise.
				this.multiplexer.scheduleMemberTableOpenWaitCompletion(this.initWaitTime);
				Exception status = null;
				// This blocks until the primary is elected as self, init from a primary completes,
				// or a failure occurs; interrupts are swallowed by waitForCompletion.
				try {
					status = this.initializer.waitForCompletion();
				} finally {
					try {
						if (this.multiplexer.getState() == StoreReplicatorEventMultiplexer.State.Open) {
							this.multiplexer.unscheduleMemberTableOpenWaitCompletion();
						}
					} catch (Exception e) {
						// An unschedule failure is rethrown only when initialisation succeeded, so
						// it never hides an earlier init failure.
						if (status == null) {
							throw e;
						}
					}
				}

				if (this.instructionTracer.verbose) {
					this.instructionTracer.log(getTracePrefix() + "(A) Open (continued...) (" + this.state + ")", Level.VERBOSE);
				}
				if (status != null) {
					throw status;
				}
				tracer.log(getTracePrefix() + "initialization successfully completed (primary is '" + (this.primary == this.self ? "self" : this.primary)
						+ "').", Level.VERBOSE);

				tracer.log(getTracePrefix() + "store successfully opened.", Level.VERBOSE);
			} catch (Exception e) {
				try {
					// A failed open closes everything with member down events dispatched; a close
					// failure is only logged so the open failure is what propagates.
					close(true);
				} catch (Exception e1) {
					tracer.log(getTracePrefix() + "failure while closing binding on open failure [open exception=" + e.toString() + ", close exception="
							+ e1.toString() + "]", Level.WARNING);
				}
				throw (e instanceof OdsException) ? (OdsException) e : new OdsException(e);
			}
		} catch (Throwable e) {
			throw (e instanceof OdsException) ? (OdsException) e : new OdsException(e);
		}
	}

	/**
	 * Event which indicates that a member of interest has been found.
	 * <p>
	 * Any store member of the cluster connects to other members with lexicographically lesser names.
	 * <p>
	 * 
	 * @param entity
	 *            That entity found.
	 */
	final void processMemberFound(IDiscoveryEntity entity) {

		if (this.state == State.CLOSED) {

			throw new InternalError("received 'ProcessMemberFound' for processing in '" + this.state + "' state!");
		}

		if (this.notificationHandler != null) {
			dispatchOperationNotification(StoreReplicatorOperation.ProcessMemberFound, entity);
		}

		if (this.instructionTracer.verbose) {
			this.instructionTracer.log(getTracePrefix() + "(A) ProcessMemberFound (" + this.state + ") {" + entity.hashCode() + ", " + entity.getType()
					+ "', " + entity.getName() + ", " + entity.getAddressDescriptors().get(0).toFullString() + "}.", Level.VERBOSE);
		}

		// handle state.
		switch (this.state) {

		case INIT:
		case NORMAL:

			// Continue below!
			break;
		case FAILED:

			tracer.log(getTracePrefix() + "store binding has failed. ignoring...", Level.VERBOSE);
			return;
		default:

			tracer.log(getTracePrefix() + "store binding is  '" + state + "'. ignoring...", Level.VERBOSE);
			return;
		}

		// check if we already know this member.
		if (this.members.get(entity) != null) {
			tracer.log(getTracePrefix() + "member already in table. nothing to be done.", Level.VERBOSE);
			return;
		}

		// add it to the member table.
		tracer.log(getTracePrefix() + "added entity as member '" + entityNameToMemberName(entity.getName()) + "'.", Level.VERBOSE);
		StoreReplicatorMember member = new StoreReplicatorMember(this, entityNameToMemberName(entity.getName()), entity);
		this.members.put(entity, member);

		// if the member will connect to us, exit, otherwise make an outbound connection.
		if (!shouldConnectToMember(entity)) {
			tracer.log(getTracePrefix() + "member will connect to me. nothing else to be done.", Level.VERBOSE);
			return;
		}

		// dispatch up event to binding.
		this.binding.onMemberUp(member);

		// make connection.
		ILnkPeerEndpoint pep = null;
		try {

			// Pick the first address descriptor and connect to it.
			UtlAddressDescriptor connectDescriptor = entity.getAddressDescriptors().get(0);
			connectDescriptor = UtlAddressDescriptor.parse(connectDescriptor.toShortString(), this.linkParams);
			tracer.log(getTracePrefix() + "connecting to store member " + entityNameToMemberName(entity.getName()) + " using '"
					+ connectDescriptor.toFullString() + "'", Level.INFO);
			pep = connectToMember(connectDescriptor.toFullString());
		} catch (Exception e) {

			tracer.log(getTracePrefix() + "failure in connecting to store member [" + e.toString() + "].", Level.SEVERE);
			// A connect failure is handled like a lost member, which removes it from the table and
			// from the cache.
			processMemberLost(entity);
			return;
		}
		tracer.log(getTracePrefix() + "attaching member to established link...", Level.VERBOSE);
		// The link and the member point to each other before the link joins the multiplexer, so
		// inbound packets resolve to the member.
		pep.setAttachment(member);
		member.setLink(pep);

		// start multiplexing on the link
		try {
			tracer.log(getTracePrefix() + "adding link to multiplexer...", Level.VERBOSE);
			this.multiplexer.addReplicatorLink(pep);
		} catch (Exception e) {

			tracer.log(getTracePrefix() + "failure in adding link to multiplexer [" + e.toString() + "].", Level.SEVERE);
			processMemberLost(entity);
			return;
		}
	}

	/**
	 * Processes the connect from a store member.
	 * <p>
	 * 
	 * @param pep
	 *            The peer endpoint from which the connect was received.
	 * @param memberName
	 *            The name of the connecting member.
	 * @param memberRole
	 *            The role of the connecting member.
	 */
	final void processMemberConnect(ILnkPeerEndpoint pep, String memberName, Role memberRole) {

		if (this.state == State.CLOSED) {

			throw new InternalError("received 'ProcessMemberConnect' for processing in '" + this.state + "' state!");
		}

		if (this.notificationHandler != null) {
			dispatchOperationNotification(StoreReplicatorOperation.ProcessMemberConnect, memberName);
		}

		// trace.
		if (this.instructionTracer.verbose) {
			this.instructionTracer.log(getTracePrefix() + "(A) ProcessMemberConnect (State='" + this.state + "') Args {member='" + memberName + "', role='"
					+ memberRole + "'}.", Level.VERBOSE);
		}

		// handle state.
		switch (this.state) {

		case INIT:
		case NORMAL:

			// Continue below!
			break;
		case FAILED:

			tracer.log(getTracePrefix() + "store binding has failed. ignoring...", Level.VERBOSE);
			return;
		default:

			tracer.log(getTracePrefix() + "store binding is  '" + this.state + "'. ignoring...", Level.VERBOSE);
			return;
		}

		// get the member's discovery descriptor.
		tracer.log(getTracePrefix() + "finding member entity....", Level.VERBOSE);
		IDiscoveryEntity entity = this.discoveryCache.get(DISCOVERY_CACHE_ENTITY_TYPE, memberNameToEntityName(memberName));
		// A connect from a member not yet in the discovery cache is refused by closing the link.
		if (entity == null) {
			tracer.log(getTracePrefix()
					+ "failure in processing member connect [connecting member discovery entity not found]. closing link...", Level.WARNING);
			this.multiplexer.closeLink(pep);
			return;
		}

		// check that we should not be initiating the connection.
		if (checked && shouldConnectToMember(entity)) {
			throw new InternalError("received a member connect from a member (name='" + memberName + "') whom we should be connecting to!");
		}

		// create a member if one does not already exist.
		tracer.log(getTracePrefix() + "finding member....", Level.VERBOSE);
		StoreReplicatorMember member = this.members.get(entity);
		if (member == null) {
			tracer.log(getTracePrefix() + "member not found. adding as member '" + entityNameToMemberName(entity.getName()) + "'...", Level.VERBOSE);
			this.members.put(entity, member = new StoreReplicatorMember(this, entityNameToMemberName(entity.getName()), entity));
		}
		// A member may connect only while it is still in Init; a second connect is an internal
		// error.
		if (member.getState() != StoreReplicatorMember.State.Init) {
			throw new InternalError("member '" + member + "' state in member connect processing is not in Init state (state=" + member.getState() + ")!");
		}
		if (pep.getAttachment() != null) {
			throw new InternalError("link on which a member connect was received (member='" + member + "') is already associated with another member!");
		}
		this.binding.onMemberUp(member);

		// attach the link.
		tracer.log(getTracePrefix() + "attaching link to member....", Level.VERBOSE);
		pep.setAttachment(member);
		member.setLink(pep);

		// open the storeBinding member.
		tracer.log(getTracePrefix() + "opening member...", Level.VERBOSE);
		try {
			member.open(false);
		} catch (Exception e) {

			tracer.log(getTracePrefix() + "failure in opening member [" + e.toString() + "].", Level.SEVERE);
			processMemberLost(entity);
			return;
		}
		// process inbound role
		processRoleInMemberConnect(member, memberRole);
	}

	/**
	 * Processes the reply that confirms the membership relationship if accepted.
	 * <p>
	 * 
	 * @param member
	 *            The source member of the reply.
	 * @param memberRole
	 *            The accepting member role.
	 */
	final void processMemberConnectReply(IStoreMember member, Role memberRole) {

		if (this.state == State.CLOSED) {

			throw new InternalError("received 'ProcessMemberConnectReply' for processing in '" + this.state + "' state!");
		}

		if (this.notificationHandler != null) {
			dispatchOperationNotification(StoreReplicatorOperation.ProcessMemberConnectReply, member);
		}

		// trace.
		if (this.instructionTracer.verbose) {
			this.instructionTracer.log(getTracePrefix() + "(A) ProcessMemberConnectReply (" + this.state + ") {" + member + ", " + memberRole + "}.",
					Level.VERBOSE);
		}

		// handle state.
		switch (this.state) {

		case INIT:
		case NORMAL:

			// Continue below!
			break;
		case FAILED:

			tracer.log(getTracePrefix() + "store binding has failed. ignoring...", Level.VERBOSE);
			return;
		default:

			tracer.log(getTracePrefix() + "store binding is  '" + this.state + "'. ignoring...", Level.VERBOSE);
			return;
		}
		// The outbound side marks the member open only after its connect reply passes the role
		// checks.
		if (processRoleInMemberConnect((StoreReplicatorMember) member, memberRole)) {
			((StoreReplicatorMember) member).setOpen();
		}
	}

	/**
	 * Starts the handshake with a member by sending it a primary hello.
	 * <p>
	 * 
	 * @param member
	 *            The member to handshake.
	 */
	final void startMemberHandshake(IStoreMember member) {

		if (this.state == State.CLOSED) {

			throw new InternalError("received 'StartMemberHandshake' for processing in '" + this.state + "' state!");
		}

		if (this.notificationHandler != null) {
			dispatchOperationNotification(StoreReplicatorOperation.StartMemberHandshake, member);
		}

		StoreReplicatorMember dest = (StoreReplicatorMember) member;
		if (this.instructionTracer.verbose) {
			this.instructionTracer.log(getTracePrefix() + "(A) StartMemberHandshake (" + this.state + ") {" + member + "}.", Level.VERBOSE);
		}
		try {
			// send the packet.
			switch (this.state) {

			case INIT:
			case NORMAL:
				dest.sendPrimaryHello(this.binding.getLastCommittedTransactionId());
				break;
			case FAILED:

				tracer.log(getTracePrefix() + "store binding has failed. ignoring...", Level.VERBOSE);
				return;
			default:

				tracer.log(getTracePrefix() + "store binding is  '" + this.state + "'. ignoring...", Level.VERBOSE);
				return;
			}
		} catch (EStoreReplicatorMemberLinkException e) {

			tracer.log(
					getTracePrefix() + "failure in sending primary hello [" + "cause=" + (e.getMessage() != null ? e.getMessage() : e.toString())
							+ "] to member '" + dest.getName() + "'. failing member...", Level.SEVERE);
			dest.fail(e);
		}
	}

	/**
	 * Processes a received primary hello from a member.
	 * <p>
	 * 
	 * @param member
	 *            The source member from which the packet was received.
	 * @param lastCommittedTransactionId
	 *            The id of the last committed transaction committed or zero if unknown
	 */
	final void processMemberHandshakePrimaryHello(IStoreMember member, long lastCommittedTransactionId) {

		if (this.state == State.CLOSED) {

			throw new InternalError("received 'ProcessMemberHandshakePrimaryHello' for processing in '" + this.state + "' state!");
		}

		if (this.notificationHandler != null) {
			dispatchOperationNotification(StoreReplicatorOperation.ProcessMemberHandshakePrimaryHello, member);
		}

		if (this.instructionTracer.verbose) {
			this.instructionTracer.log(
					getTracePrefix() + "(A) ProcessMemberHandshakePrimaryHello (" + this.state + ") {" + member + ", " + lastCommittedTransactionId + "}",
					Level.VERBOSE);
		}

		// handle state.
		switch (this.state) {

		case INIT:
		case NORMAL:

			// Continue below!
			break;
		case FAILED:

			tracer.log(getTracePrefix() + "store binding has failed. ignoring...", Level.VERBOSE);
			return;
		default:

			tracer.log(getTracePrefix() + "store binding is  '" + this.state + "'. ignoring...", Level.VERBOSE);
			return;
		}
		StoreReplicatorMember source = (StoreReplicatorMember) member;

		// set primary if unset.
		if (this.primary != null && this.primary != source) {
			throw new OdsFatalException("received primary hello from wrong primary (exp=" + this.primary + ", actual=" + source + ")");
		}
		if (this.primary == null) {
			setPrimary(source);
		}

		// reply back with a backup hello
		try {
			tracer.log(getTracePrefix() + "sending backup hello...", Level.VERBOSE);
			source.sendBackupHello(this.binding.getLastCommittedTransactionId());
		} catch (EStoreReplicatorMemberLinkException e) {

			tracer.log(getTracePrefix() + "failure in sending backup hello [" + "cause=" + (e.getMessage() != null ? e.getMessage() : e.toString())
					+ "] to member '" + source.getName() + "'. failing member...", Level.SEVERE);
			source.fail(e);
		}
	}

	/**
	 * Processes a received backup hello from a member.
	 * <p>
	 * 
	 * @param member
	 *            The member from which the packet was received.
	 * @param lastCommittedTransactionId
	 *            The id of the last committed transaction committed or zero if unknown
	 */
	final void processMemberHandshakeBackupHello(IStoreMember member, long lastCommittedTransactionId) {

		if (this.state == State.CLOSED) {

			throw new InternalError("received 'ProcessMemberHandshakeBackupHello' for processing in '" + this.state + "' state!");
		}

		if (this.notificationHandler != null) {
			dispatchOperationNotification(StoreReplicatorOperation.ProcessMemberHandshakeBackupHello, member);
		}

		if (this.instructionTracer.verbose) {
			this.instructionTracer.log(getTracePrefix() + "(A) ProcessMemberHandshakeBackupHello (" + this.state + ") {" + member + ", "
					+ lastCommittedTransactionId + "}", Level.VERBOSE);
		}

		// handle state.
		switch (this.state) {

		case INIT:
		case NORMAL:
			// Continue below!
			break;
		case FAILED:

			tracer.log(getTracePrefix() + "store binding has failed. ignoring...", Level.VERBOSE);
			return;
		default:

			tracer.log(getTracePrefix() + "store binding is  '" + this.state + "'. ignoring...", Level.VERBOSE);
			return;
		}

		// sanity check (for now).
		if (lastCommittedTransactionId != 0) {
			throw new OdsFatalException("multiple backups in cluster is currently not supported");
		}

		// schedule the member for initialization.
		tracer.log(getTracePrefix() + "backup in INIT state. scheduling backup initialization...", Level.VERBOSE);
		try {
			this.multiplexer.scheduleMemberInitReady(member);
		} catch (Exception e) {
			StringBuilder sb = new StringBuilder();
			sb.append(getTracePrefix() + "failed to schedule member init processing" + " for member '" + member.getName() + "' [" + e.toString() + "]...")
					.append("\n");
			sb.append("Stack Trace:").append("\n");
			sb.append(UtlThrowable.prepareStackTrace(e));
			sb.append("Failing member...").append("\n");
			tracer.log(sb.toString(), Level.SEVERE);
			member.fail(e);
		}
	}

	/**
	 * Starts initialization of a member.
	 * <p>
	 * 
	 * @param member
	 *            The member to initialize.
	 * @param persisterMetadata
	 *            The persister metadata needed by the member.
	 * @return True if successfully started, false if the binding is not in a state to start it.
	 * @throws EStoreReplicatorMemberLinkException
	 *             on failure.
	 */
	final boolean startMemberInit(IStoreMember member, PktBuffer persisterMetadata) throws EStoreReplicatorMemberLinkException {

		if (this.state == State.CLOSED) {
			throw new InternalError("received StartMemberInit for processing in '" + this.state + "' state!");
		}

		if (this.notificationHandler != null) {
			dispatchOperationNotification(StoreReplicatorOperation.StartMemberInit, member);
		}

		// send store metadata to backup (target).
		StoreReplicatorMember dest = (StoreReplicatorMember) member;
		if (this.instructionTracer.verbose) {
			this.instructionTracer.log(getTracePrefix() + "(A) StartMemberInit (" + this.state + ") {" + member + "}", Level.VERBOSE);
		}
		try {
			// send the packet.
			switch (this.state) {

			case INIT:
			case NORMAL:
				// Continue below!
				break;
			case FAILED:

				tracer.log(getTracePrefix() + "store binding has failed. ignoring...", Level.VERBOSE);
				return false;
			default:

				tracer.log(getTracePrefix() + "store binding is  '" + this.state + "'. ignoring...", Level.VERBOSE);
				return false;
			}
			dest.sendBackupInitStart(persisterMetadata);
			this.stats.numPacketsSent++;
			tracer.log(getTracePrefix() + "member initialization started successfully.", Level.VERBOSE);
			return true;
		} catch (EStoreReplicatorMemberLinkException e) {

			tracer.log(getTracePrefix() + "failure in sending member init start [" + "cause=" + (e.getMessage() != null ? e.getMessage() : e.toString())
					+ "] to member '" + dest.getName() + "'. failing member...", Level.SEVERE);
			throw e;
		}
	}

	/**
	 * Sends an entry for an initializing member.
	 * <p>
	 * 
	 * @param member
	 *            The member.
	 * @param commitEntry
	 *            The unpacked commit entry.
	 * @return True if successfully sent, false otherwise.
	 * @throws EStoreReplicatorMemberLinkException
	 *             on failure.
	 */
	final boolean sendMemberInitEntry(IStoreMember member, StoreCommitEntry commitEntry) throws EStoreReplicatorMemberLinkException {

		if (this.state == State.CLOSED) {
			throw new InternalError("received 'SendMemberInitEntry' for processing in '" + this.state + "' state!");
		}

		if (this.notificationHandler != null) {
			dispatchOperationNotification(StoreReplicatorOperation.SendMemberInitEntry, commitEntry);
		}

		// send the init entry to the backup (target).
		StoreReplicatorMember dest = (StoreReplicatorMember) member;
		if (this.instructionTracer.debug) {
			this.instructionTracer.log(getTracePrefix() + "(A) SendMemberInitEntry (" + this.state + ") {" + member + "}", Level.DEBUG);
		}
		try {

			// send the packet.
			switch (this.state) {

			case INIT:
			case NORMAL:

				// Continue below!
				break;
			case FAILED:

				tracer.log(getTracePrefix() + "store binding has failed. ignoring...", Level.VERBOSE);
				return false;
			default:

				tracer.log(getTracePrefix() + "store binding is  '" + this.state + "'. ignoring...", Level.VERBOSE);
				return false;
			}

			PktPacket packet = commitEntry.serializedObject;
			// The flag marks the entry as init data, which the backup handles through
			// handleInitEntry instead of as a live commit.
			packet.getHeader().getODSSubheader().setFlagCommitEntryInInit(true);
			try {
				dest.sendCommitEntry(packet, 0);
			} finally {
				// The serialized packet is disposed after the send whether or not the send
				// succeeded.
				packet.dispose();
			}
			this.stats.numPacketsSent++;
			if (tracer.debug) {
				tracer.log(getTracePrefix() + "sent initialization entry to member.", Level.DEBUG);
			}
			return true;
		} catch (EStoreReplicatorMemberLinkException e) {

			tracer.log(getTracePrefix() + "failure in sending member init entry [" + "cause=" + (e.getMessage() != null ? e.getMessage() : e.toString())
					+ "] to member '" + dest.getName() + "'. failing member...", Level.SEVERE);
			throw e;
		}
	}

	/**
	 * Completes initialization of a member.
	 * <p>
	 * 
	 * @param member
	 *            The member to complete initialization on.
	 * @param transactionId
	 *            The transaction id sent to the member with the init end.
	 * @throws EStoreReplicatorMemberLinkException
	 *             on failure.
	 */
	final void completeMemberInit(IStoreMember member, long transactionId) throws EStoreReplicatorMemberLinkException {

		if (this.state == State.CLOSED) {
			throw new InternalError("received 'CompleteMemberInit' for processing in '" + this.state + "' state!");
		}

		if (this.notificationHandler != null) {
			dispatchOperationNotification(StoreReplicatorOperation.CompleteMemberInit, member);
		}

		StoreReplicatorMember dest = (StoreReplicatorMember) member;
		if (this.instructionTracer.verbose) {
			this.instructionTracer
					.log(getTracePrefix() + "(A) CompleteMemberInit (" + this.state + ") {" + member + ", " + transactionId + "}", Level.VERBOSE);
		}
		try {

			// send the packet.
			switch (this.state) {

			case INIT:
			case NORMAL:

				// Continue below!
				break;
			case FAILED:

				tracer.log(getTracePrefix() + "store binding has failed. Ignoring...", Level.VERBOSE);
				return;
			default:

				tracer.log(getTracePrefix() + "store binding is  '" + this.state + "'. Ignoring...", Level.VERBOSE);
				return;
			}
			dest.sendBackupInitEnd(transactionId);

			// mark the member ready for replication.
			dest.setReady();

			this.stats.numPacketsSent++;
			tracer.log(getTracePrefix() + "member initialization completed successfully.", Level.VERBOSE);
		} catch (EStoreReplicatorMemberLinkException e) {

			tracer.log(getTracePrefix() + "failure in sending member init complete [" + "cause=" + (e.getMessage() != null ? e.getMessage() : e.toString())
					+ "] to member '" + dest.getName() + "'. failing member...", Level.SEVERE);
			throw e;
		}
	}

	/**
	 * Processes the member table open wait completion.
	 */
	final void processMemberTableOpenWaitCompletion() {
		if (this.state == State.CLOSED) {
			throw new InternalError("received 'ProcessMemberTableOpenWaitCompletion' for processing in '" + this.state + "' state!");
		}

		if (this.notificationHandler != null) {
			dispatchOperationNotification(StoreReplicatorOperation.ProcessMemberTableOpenWaitCompletion, null);
		}

		if (this.instructionTracer.verbose) {
			this.instructionTracer.log(getTracePrefix() + "(A) ProcessMemberTableOpenWaitCompletion (" + this.state + ") {}.", Level.VERBOSE);
		}

		// handle state.
		switch (this.state) {

		case INIT:
			// Once self has been elected, initialisation is already complete and the wait ends.
			if (this.initializer.isComplete()) {

				tracer.log(getTracePrefix() + "initialization is already complete.", Level.VERBOSE);
			} else {

				// If no primary is known yet, the wait repeats until no member is still in Init.
				if (this.primary == null) {

					// elect the primary once all members have stabilized, otherwise keep waiting.
					int initMemberCount = 0;
					if ((initMemberCount = getInitMemberCount()) == 0) {

						tracer.log(getTracePrefix() + "all members (count=" + this.members.size() + ") have stabilized.", Level.VERBOSE);
						doPrimaryElect();
					} else {

						// reschedule.
						tracer.log(getTracePrefix() + "" + initMemberCount + " members have not yet stabilized. Continuing to wait for "
								+ this.initWaitExtensionUnit + "ms...", Level.VERBOSE);
						try {
							this.multiplexer.scheduleMemberTableOpenWaitCompletion(this.initWaitExtensionUnit);
						} catch (Exception e) {
							throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
						}
					}
				} else {

					// nothing more to do except wait for the primary to complete our initialization.
					tracer.log(getTracePrefix() + "primary '" + this.primary + "' has already been elected. initialization is complete.", Level.VERBOSE);
				}
			}
			break;
		case NORMAL:
			tracer.log(getTracePrefix() + "store binding initialization already complete. Ignoring...", Level.VERBOSE);
			break;
		case FAILED:
			tracer.log(getTracePrefix() + "store binding has failed. ignoring...", Level.VERBOSE);
			break;
		default:
			tracer.log(getTracePrefix() + "store binding is  '" + this.state + "'. ignoring...", Level.VERBOSE);
			break;
		}
	}

	/**
	 * Sends a store operation
	 * <p>
	 * 
	 * @param commitEntry
	 *            The commit entry to send.
	 * @param completionStatus
	 *            The completion status to configure if an ack is required from peers; null if ack not needed
	 * @param postSerializeTs
	 *            The postSerializeTs to send as part of the commit entry
	 * @return True if the transaction was sent and requires no ack, false otherwise..
	 */
	final boolean sendCommitEntry(StoreCommitEntry commitEntry, IStoreCommitCompletionStatus completionStatus, long postSerializeTs) {

		if (this.state == State.CLOSED) {

			throw new InternalError("received 'SendCommitEntry' for processing in '" + this.state + "' state!");
		}

		if (this.notificationHandler != null) {
			if (commitEntry.commitStart) {
				dispatchOperationNotification(StoreReplicatorOperation.CommitStart, null);
			}
			switch (commitEntry.operation) {

			case Put:
				dispatchOperationNotification(StoreReplicatorOperation.CommitEntryPut, commitEntry);
				break;
			case Update:
				dispatchOperationNotification(StoreReplicatorOperation.CommitEntryUpdate, commitEntry);
				break;
			case Remove:

				dispatchOperationNotification(StoreReplicatorOperation.CommitEntryRemove, commitEntry);
				break;
			case Send:
				dispatchOperationNotification(StoreReplicatorOperation.CommitEntrySend, commitEntry);
				break;
			default:
				throw new InternalError("unknown store operation '" + commitEntry.operation + "'");
			}
			if (commitEntry.commitEnd) {
				dispatchOperationNotification(StoreReplicatorOperation.CommitEnd, null);
			}
		}

		if (this.instructionTracer.debug) {
			this.instructionTracer.log(getTracePrefix() + "(A) SendCommitEntry (State='" + this.state + "') Args {transactionId="
					+ commitEntry.transactionId + "}", Level.DEBUG);
		}

		// send the packet.
		switch (this.state) {

		case NORMAL:

			// add to the completion queue.
			StoreCommitCompletionStatus completionStatusImpl = (StoreCommitCompletionStatus) completionStatus;
			boolean solicitAck = (completionStatusImpl != null);
			// An ack may be solicited only on the last entry of a transaction.
			if (solicitAck && !commitEntry.commitEnd) {
				throw new InternalError("ack solicited on a commit entry that is not the last entry!");
			}
			try {

				// if there are no members, simply return.
				if (this.members.size() == 0) {
					// With no members there is nothing to replicate; the last entry of a
					// transaction reports completion at once.
					return commitEntry.commitEnd;
				}

				// add to the completion queue.
				if (solicitAck) {
					this.outboundCommits.put(commitEntry.transactionId, completionStatusImpl);
				}

				// flag the entry as requiring an ack.
				if (solicitAck) {
					commitEntry.serializedObject.getHeader().getODSSubheader().setFlagCommitAckRequired(true);
				}

				// build the send message member list
				StoreReplicatorEventMultiplexer.MemberList memberList = this.multiplexer.getFreshReplicationMemberList();
				ListIterator<Entry<IDiscoveryEntity, StoreReplicatorMember>> iterator = this.members.fastEntryIterator();
				int numMembersSentTo = 0;
				while (iterator.hasNext()) {

					// Check if the member is ready.
					StoreReplicatorMember member = iterator.next().getValue();
					if (member.isReady()) {
						try {
							if (solicitAck) {
								completionStatusImpl.addMember(member);
							}
							// Only ready members receive the entry; members still initialising get
							// their data through the init stream instead.
							memberList.members[numMembersSentTo++] = member;
						} catch (Exception e) {
							throw new InternalError("failed to add member to completion status object [" + e.toString() + "]");
						}
					}
				}
				memberList.memberCount = numMembersSentTo;
				this.multiplexer.sendCommitEntry(commitEntry, memberList, completionStatusImpl, postSerializeTs,
						this.binding.captureStoreLatencyStats ? this.binding.stats.s2w : null);
				this.stats.numPacketsSent++;
				if (commitEntry.commitEnd) {
					this.stats.numCommitsSent++;
				}

				// if nothing was sent, remove from queue.
				if (solicitAck && numMembersSentTo == 0) {
					this.outboundCommits.remove(commitEntry.transactionId);
					return true;
				}

				// if the packet has been sent to anyone, expect an ack.
				return solicitAck ? false : commitEntry.commitEnd;
			} finally {
				if (solicitAck) {
					// Member addition is closed even on failure so the status can complete on
					// later acks.
					completionStatusImpl.closeMemberAddition();
				}
			}
		case FAILED:

			tracer.log(getTracePrefix() + "store binding has failed. ignoring...", Level.VERBOSE);
			return true;
		default:

			throw new IllegalStateException("send of commit entry requested in '" + this.state + "' state");
		}
	}

	/**
	 * Event which indicates that a member has been lost.
	 * <p>
	 * 
	 * @param entity
	 *            The discovery cache entity that locates the lost member.
	 */
	final void processMemberLost(IDiscoveryEntity entity) {

		if (this.state == State.CLOSED) {

			throw new InternalError("received 'ProcessMemberLost' for processing in '" + this.state + "' state!");
		}

		if (this.notificationHandler != null) {
			dispatchOperationNotification(StoreReplicatorOperation.ProcessMemberLost, entity);
		}

		if (this.instructionTracer.verbose) {
			this.instructionTracer.log(getTracePrefix() + "(A) ProcessMemberLost (" + this.state + ") {" + entity.hashCode() + ", " + entity.getType() + "', "
					+ entity.getName() + "}.", Level.VERBOSE);
		}

		// handle state.
		switch (this.state) {

		case INIT:
		case NORMAL:

			// Continue below!
			break;
		case FAILED:

			tracer.log(getTracePrefix() + "store binding has failed. ignoring...", Level.VERBOSE);
			return;
		default:

			tracer.log(getTracePrefix() + "store binding is  '" + this.state + "'. ignoring...", Level.VERBOSE);
			return;
		}

		StoreReplicatorMember member = this.members.get(entity);
		if (member == null) {
			tracer.log(getTracePrefix() + "entity is not present as a member. nothing to be done.", Level.VERBOSE);
			return;
		}

		// close and remove the member.
		tracer.log(getTracePrefix() + "closing member...", Level.VERBOSE);
		member.close();
		tracer.log(getTracePrefix() + "removing from table...", Level.VERBOSE);
		this.members.remove(entity);
		tracer.log(getTracePrefix() + "removing from discovery cache.", Level.VERBOSE);
		if (!this.discoveryCache.closed()) {
			try {
				this.discoveryCache.remove(entity);
			} catch (EDiscoveryJVMShuttingDownException e) {
				tracer.log(getTracePrefix() + "...JVM is shutting down.", Level.VERBOSE);
			}
		} else {
			tracer.log(getTracePrefix() + "...cache is closed.", Level.VERBOSE);
		}

		// clear all outbound commits associated with this store member. if the commits
		// are complete, dispatch completion events.
		Iterator<StoreCommitCompletionStatus> iterator = this.outboundCommits
				.setStatusAndRemoveCompleted(member, new Exception("member failed")).iterator();
		while (iterator.hasNext()) {
			StoreCommitCompletionStatus next = iterator.next();
			this.binding.onCommitComplete(next);
		}

		// dispatch member down.
		this.binding.onMemberDown(member);

		// if primary went down.
		if (member == this.primary) {
			tracer.log(getTracePrefix() + "primary is down.", Level.VERBOSE);
			this.primary = null;
			// A primary lost during INIT cannot be replaced because the local copy is incomplete,
			// so open() fails instead.
			if (this.state == State.INIT) {

				// we're in init state, we cannot elect a new primary since transactional state
				// is incomplete given our initialization state. we complete initialization in failure!
				tracer.log(getTracePrefix() + " primary went down during initialization. completing" + " initialization with failure...", Level.VERBOSE);
				this.initializer.complete(new Exception("primary failed before initialization was complete"));

			} else {

				// reelect primary.
				tracer.log(getTracePrefix() + "electing new primary...", Level.VERBOSE);
				// In NORMAL a new primary is elected among the remaining members, which may be
				// self.
				doPrimaryElect();
			}
		} else
			tracer.log(getTracePrefix() + "down member is not primary.", Level.VERBOSE);
	}

	/**
	 * Event which indicates that a failure has occurred.
	 * <p>
	 * 
	 * @param exception
	 *            The exception.
	 */
	final void fail(Exception exception) {

		if (this.state == State.CLOSED) {

			throw new InternalError("received 'Fail' for processing in '" + this.state + "' state!");
		}

		if (this.notificationHandler != null) {
			dispatchOperationNotification(StoreReplicatorOperation.Fail, exception);
		}

		if (this.instructionTracer.verbose) {
			this.instructionTracer.log(
					getTracePrefix() + "(A) Fail (" + this.state + ") {" + (exception == null ? "null" : exception.toString()) + "}.", Level.VERBOSE);
		}

		switch (this.state) {

		case INIT:
		case NORMAL:
			// The failure is scheduled onto the dispatcher thread rather than applied here.
			this.multiplexer.scheduleFail(exception);
			break;
		case FAILED:

			tracer.log(getTracePrefix() + "store binding has failed. ignoring...", Level.VERBOSE);
			break;
		default:

			tracer.log(getTracePrefix() + "store binding is  '" + this.state + "'. ignoring...", Level.VERBOSE);
			break;
		}
	}

	/**
	 * Event that indicates that the binding is to be closed.
	 * <p>
	 * 
	 * @param flags
	 *            The closing flags.
	 */
	final void close(int flags) {

		if (this.notificationHandler != null) {
			dispatchOperationNotification(StoreReplicatorOperation.Close, null);
		}

		if (this.instructionTracer.verbose) {
			this.instructionTracer.log(getTracePrefix() + "(A) Close (" + this.state + ")", Level.VERBOSE);
		}

		if (this.state != State.CLOSED) {

			if (this.outboundCommits != null) {
				tracer.log(getTracePrefix() + "completing incomplete commits....", Level.VERBOSE);
				Set<StoreCommitCompletionStatus> completed = this.outboundCommits.completeAndClear(new Exception("binding closed by user"));
				tracer.log(getTracePrefix() + "..." + completed.size() + " commits.", Level.VERBOSE);

				// notify the binding unless commit completion events are suppressed (flag bit 1).
				Iterator<StoreCommitCompletionStatus> iterator = completed.iterator();
				while (iterator.hasNext()) {
					StoreCommitCompletionStatus status = iterator.next();
					// Flag bit 1 suppresses commit completion callbacks during close; the commits
					// are still cleared.
					if ((flags & 1) == 0) {
						this.binding.onCommitComplete(status);
					}
				}
			}
			tracer.log(getTracePrefix() + "shutting down the binding....", Level.VERBOSE);
			// The close itself dispatches no member down events.
			close(false /* no member down notifications */);
			tracer.log(getTracePrefix() + "binding is closed.", Level.VERBOSE);
		} else {

			tracer.log(getTracePrefix() + "binding is already closed.", Level.VERBOSE);
		}
	}

	/**
	 * Invoked by the discovery cache with an event.
	 *
	 * @param cache
	 *            The cache for which the event was generated.
	 * @param type
	 *            The event type.
	 * @param data
	 *            The event data.
	 */
	@Override
	public final void onEvent(IDiscoveryCache cache, int type, Object data) {

		if (checked && this.multiplexer == null) {
			throw new InternalError("discovery cache event handler invoked but multiplexer not opened!");
		}
		if (this.state == State.CLOSED) {
			throw new InternalError("received event from discovery cache for processing in '" + this.state + "' state!");
		}

		// handle state.
		switch (this.state) {
		case INIT:
		case NORMAL:

			// continue.
			break;
		default:

			return;
		}

		// handle based on type.
		switch (type) {

		// Type 0 carries add events; a replacement entity first gets a down for the old one and
		// then an up for the new one.
		case 0:
			// entity added.
			DiscoveryCacheEvents.DiscoveryCacheAddEventData eventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) data;
			if (this.instructionTracer.verbose) {
				this.instructionTracer.log(
						getTracePrefix() + "(E) HandleEntityAdd (" + this.state + ") {" + (eventData.oldEntity != null) + "}...", Level.VERBOSE);
			}
			try {
				if (eventData.oldEntity != null) {
					if (this.notificationHandler != null) {
						dispatchOperationNotification(StoreReplicatorOperation.HandleEntityRemove, eventData.oldEntity);
					}
					multiplexer.scheduleEntityDown(eventData.oldEntity);
				}
				if (this.notificationHandler != null) {
					dispatchOperationNotification(StoreReplicatorOperation.HandleEntityAdd, eventData.newEntity);
				}
				multiplexer.scheduleEntityUp(eventData.newEntity);
			} catch (Exception e) {
				StringBuilder sb = new StringBuilder();
				sb.append(getTracePrefix() + "failure in processing discovery cache entity ADD event [" + e.toString() + "]...").append("\n");
				sb.append("Stack Trace:").append("\n");
				sb.append(UtlThrowable.prepareStackTrace(e));
				tracer.log(sb.toString(), Level.WARNING);
			}
			break;
		case 1:
			// entity removed.

			if (this.instructionTracer.verbose) {
				this.instructionTracer.log(getTracePrefix() + "(E) HandleEntityRemove (" + this.state + ")...", Level.VERBOSE);
			}

			DiscoveryCacheEvents.DiscoveryCacheRemoveEventData removeEventData = (DiscoveryCacheEvents.DiscoveryCacheRemoveEventData) data;
			// Removals caused by this member itself (ExplicitLocal) are skipped because
			// processMemberLost already handled them.
			if (removeEventData.cause != DiscoveryCacheEvents.EntityRemovalCause.ExplicitLocal) {
				try {
					if (this.notificationHandler != null) {
						dispatchOperationNotification(StoreReplicatorOperation.HandleEntityRemove, removeEventData.removedEntity);
					}
					multiplexer.scheduleEntityDown(removeEventData.removedEntity);
				} catch (Exception e) {
					StringBuilder sb = new StringBuilder();
					sb.append(getTracePrefix() + "failure in processing discovery cache entity REMOVE event [" + e.toString() + "]...").append("\n");
					sb.append("Stack Trace:").append("\n");
					sb.append(UtlThrowable.prepareStackTrace(e));
					tracer.log(sb.toString(), Level.WARNING);
				}
			}
			break;
		default:

			// other event types are ignored.
			break;
		}
	}
}

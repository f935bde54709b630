/*
 * Runs one member's side of a replicated object store cluster. It finds peer members through a
 * discovery cache and links to them over point-to-point links. It then elects a primary, brings a
 * backup up to date, streams commit entries from the primary to ready backups and routes their
 * acks back. Inbound events (discovery changes, accepted links, received packets, timers,
 * failures) arrive as handleXxx calls that the event multiplexer runs; each checks the replicator
 * state and forwards to the store binding, which calls back the processXxx, startXxx, sendXxx and
 * completeXxx methods to act. The state goes from null to INIT in open, to NORMAL once self is
 * elected or a backup's initialization ends, to FAILED on failure and to CLOSED in handleClose.
 * open blocks its caller on an Initializer until one of those outcomes is reached.
 */
package com.prilavia.ods.impl;

import com.prilavia.config.Config;
import com.prilavia.discovery.DiscoveryCacheEvents;
import com.prilavia.discovery.DiscoveryCacheFactory;
import com.prilavia.discovery.EDiscoveryException;
import com.prilavia.discovery.EDiscoveryJVMShuttingDownException;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.discovery.IDiscoveryCacheEventHandler;
import com.prilavia.discovery.IDiscoveryEntity;
import com.prilavia.emx.EmxNwLnkProps;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.link.ELnkOpFailedException;
import com.prilavia.link.ILnkClientEndpoint;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkFactory;
import com.prilavia.link.LnkSynchronousConnector;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreCommitCompletionStatus;
import com.prilavia.ods.IStoreMember;
import com.prilavia.ods.IStoreReplicatorNotificationHandler;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsFatalException;
import com.prilavia.ods.OdsObject;
import com.prilavia.ods.StoreCommitEntry;
import com.prilavia.ods.StoreReplicatorDescriptor;
import com.prilavia.ods.StoreReplicatorOperation;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderODS;
import com.prilavia.pkt.types.PktBodyOdsBackupHello;
import com.prilavia.pkt.types.PktBodyOdsBackupInitEnd;
import com.prilavia.pkt.types.PktBodyOdsCommitAck;
import com.prilavia.pkt.types.PktBodyOdsMemberConnect;
import com.prilavia.pkt.types.PktBodyOdsMemberConnectReply;
import com.prilavia.pkt.types.PktBodyOdsPrimaryHello;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlNet;
import com.prilavia.util.UtlThrowable;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Implements IDiscoveryCacheEventHandler so the discovery cache can call onEvent; onEvent only
 * reschedules those events onto the multiplexer, and they are acted on later in handleEntityUp and
 * handleEntityDown. Instances come from create and must be opened exactly once before any other
 * call, since open builds the stats, multiplexer, acceptor, discovery cache and self member.
 */
public final class StoreReplicator extends OdsObject implements IDiscoveryCacheEventHandler {
	/** */
	enum State {
		/**
		 * INIT lasts from open until self is elected or the primary finishes initializing this
		 * member. Only NORMAL accepts commit traffic. FAILED keeps the object alive but most calls
		 * just log and return. CLOSED is terminal and most calls throw InternalError in it. The
		 * field is null before open, which is what open checks for.
		 */
		INIT, NORMAL, FAILED, CLOSED
	}
	
	/*******************************************************************************
	 * Initializer class
	 *******************************************************************************/
	private final static class Initializer {
		/**
		 * Set once by complete; waitForCompletion loops on it so a wakeup without a completion
		 * does not end the wait.
		 */
		private boolean complete;
		/**
		 * Null on success; otherwise the exception that open rethrows to its caller.
		 */
		private Exception completionStatus;
		
		/**
		 *
		 */
		final void complete(final Exception status) {
			// Writes under the same monitor that waitForCompletion waits on, so the waiter sees
			// both fields and notifyAll wakes it. A later call overwrites the status, but a waiter
			// that has already returned keeps the value it read.
			synchronized(this) {
				this.completionStatus = status;
				this.complete = true;
				this.notifyAll();
			}
		}
		
		/**
		 * 
		 * @return
		 */
		final boolean isComplete() {
			// Never blocks, unlike waitForCompletion; it reads the flag without taking the
			// monitor.
			return this.complete;
		}
		
		
		/**
		 * 
		 * @return
		 */
		final Exception waitForCompletion() {
			synchronized(this) {
				// An interrupt does not end the wait: the exception is dropped and the loop waits
				// again, so open returns only after some path calls complete.
				while(!this.complete) {
					try {
						this.wait();
					}
					catch(InterruptedException intEx) {
						// do nothing
					}
				}
				// Returned while still holding the monitor, so it is the status stored by the
				// complete call that set the flag.
				return this.completionStatus;
			}
		}
	}
	
	// Static Members [Constants]
	/** */
	public final static String PROP_STORE_NAME = "storeName";
	
	/** */
	public final static String PROP_STORE_REPLICATOR_LOCALIFADDR = "localIfAddr";
	
	/** */
	public final static String PROP_STORE_REPLICATOR_LOCALPORT = "localPort";
	
	/** */
	public final static String PROP_STORE_REPLICATOR_LINKPARAMS = "linkParams";
	
	/** */
	public final static String PROP_STORE_REPLICATOR_LINKREADER_CPUAFFINITYMASK = "linkReaderCpuAffinityMask";

	/** */
	public final static String PROP_STORE_REPLICATOR_DISCOVERY_DESCRIPTOR = "discoveryDescriptor";

	/** */
	public final static String PROP_STORE_REPLICATOR_INIT_WAIT_TIME = "initWaitTime";

	/** */
	public final static String PROP_STORE_REPLICATOR_INIT_WAIT_EXTENSION_UNIT = "initWaitExtensionUnit";

	/** */
	public final static String PROP_STORE_REPLICATOR_FAILONMULTIPLEPRIMARIES = "failOnMultiplePrimaries";

	/** */
	public final static String PROP_STORE_REPLICATOR_MEMBER_ELECTION_PRIORITY = "memberElectionPriority";
	
	/** */
	public final static String PROP_STORE_REPLICATOR_DETACHED_SEND = "detachedSend";
	
	/** */
	public final static String PROP_STORE_REPLICATOR_SENDER_CPUAFFINITYMASK = "senderCpuAffinityMask";

	/** */
	public final static String PROP_STORE_REPLICATOR_SENDER_QUEUEDEPTH = "senderQueueDepth";

	/** */
	public final static String PROP_STORE_REPLICATOR_SENDER_QUEUEWAITSTRATEGY = "senderQueueWaitStrategy";
	
	/** */
	public final static String PROP_STORE_REPLICATOR_DETACHED_DISPATCH = "detachedDispatch";
	
	/** */
	public final static String PROP_STORE_REPLICATOR_DISPATCHER_CPUAFFINITYMASK = "dispatcherCpuAffinityMask";

	/** */
	public final static String PROP_STORE_REPLICATOR_DISPATCHER_QUEUEDEPTH = "dispatcherQueueDepth";

	/** */
	public final static String PROP_STORE_REPLICATOR_DISPATCHER_QUEUEWAITSTRATEGY = "dispatcherQueueWaitStrategy";
		
	/** */
	public final static String PROP_STORE_REPLICATOR_INSTRUCTION_TRACE_LEVEL = "instructionTraceLevel";
	
	// Instance Members
	private final IStoreReplicatorNotificationHandler notificationHandler;
	/**
	 * Remote members keyed by their discovery entity. Self is never put in this table by the shown
	 * code, so members.size() counts peers only and is 0 for a lone member.
	 */
	private final StoreReplicatorMemberTable members;
	/**
	 * Commit completion statuses keyed by transaction id. sendCommitEntry adds them when an ack is
	 * solicited. handleCommitAck, processMemberLost, handleFailure and close(int) drain them.
	 */
	private final StoreReplicatorOutboundCommitQueue outboundCommits;
	/**
	 * One entry object reused for every inbound init and commit entry packet; init fills it from a
	 * packet and fin ends that use, so only one packet may be in it at a time.
	 */
	private final StoreCommitEntry inboundCommitEntry;
	/**
	 * Hand-off between the thread blocked in open and whichever path finishes initialization:
	 * election of self, init complete, primary loss or failure.
	 */
	private final Initializer initializer;
	/**
	 * key=value link options from the descriptor; they are used for the acceptor and re-applied to
	 * every outbound connect descriptor.
	 */
	private final HashMap<String, Object> linkParams;
	/**
	 * Milliseconds before the first check, during open, of whether all members have left the Init
	 * state.
	 */
	private final int initWaitTime;
	/**
	 * Milliseconds to wait before each further check while some members are still in Init.
	 */
	private final int initWaitExtensionUnit;
	/**
	 * When true, a primary from another cluster connecting to a primary throws OdsFatalException
	 * instead of just being rejected.
	 */
	private final boolean failOnMultiplePrimaries;
	/**
	 * Already clamped to 0..255 by the constructor; exposed through getMemberElectionPriority.
	 */
	private final short memberElectionPriority;
	/**
	 * Separate tracer for the (E) event and (A) action lines logged at the top of each handler and
	 * action.
	 */
	private final Tracer instructionTracer;
	
	private final StoreBindingImpl binding;	
	private final StoreReplicatorDescriptor descriptor;
	
	/**
	 * These five fields are created in open rather than the constructor, so they are null until
	 * open runs; the close paths check for that.
	 */
	private StoreReplicatorStats stats;
	private StoreReplicatorEventMultiplexer multiplexer;
	private StoreReplicatorLinkAcceptor acceptor;
	private IDiscoveryCache discoveryCache;
	private StoreReplicatorMember self;
	
	/**
	 * Volatile because it is set while events are processed and read by the thread that returns
	 * from open, which logs it.
	 */
	private volatile StoreReplicatorMember primary;
	/**
	 * Volatile for the same cross-thread reads; null until open, changed only through setState.
	 */
	private volatile State state;
	
	// Discovery Cache Constants
	private final String DISCOVERY_CACHE_ENTITY_TYPE = "ODSStoreMember";
	
	/**
	 * Creates a replicator object for the specified descriptor.
	 *  
	 * @param descriptor  The replicator descriptor
	 * 
	 * @throws OdsException If an error occured creating the replicator.
	 */
	private StoreReplicator(final StoreBindingImpl binding, final StoreReplicatorDescriptor descriptor, final IStoreReplicatorNotificationHandler notificationHandler)  throws OdsException {
		// Numeric settings fall back to defaults with a warning when parsing fails. A malformed
		// link parameter or a Tracer error instead ends construction, rethrown as OdsException by
		// the catch at the end.
		super(null);
		try {
			// Save
			this.binding = binding;
			this.descriptor = descriptor;
			this.notificationHandler = notificationHandler;
	
			// Create table and queue
			this.members = new StoreReplicatorMemberTable();
			this.outboundCommits = new StoreReplicatorOutboundCommitQueue();
			this.inboundCommitEntry = StoreCommitEntry.create();
			this.initializer = new Initializer();
			
			// Get the link params
			this.linkParams = new HashMap<String, Object>();
			// A value such as 'a=1,b=2' becomes the map {a=1, b=2}; a null property leaves the map
			// empty unless an optimization mode adds entries.
			String linkParamsStr = descriptor.getProperty(PROP_STORE_REPLICATOR_LINKPARAMS);
			// With latency or throughput optimization on, two read options are put in front of the
			// configured list. Later tokens overwrite earlier keys, so a configured value for the
			// same key wins. For example, configured 'eagerread=false' yields
			// 'maxreadspintime=1000000,eagerread=true,eagerread=false', and eagerread ends as
			// false.
			if(Config.optimizeForLatency() || Config.optimizeForThroughput()) {
				linkParamsStr = "maxreadspintime=1000000,eagerread=true" + ((linkParamsStr != null) ? "," + linkParamsStr : "");
			}			
			if(linkParamsStr != null) {
				StringTokenizer tokenizer = new StringTokenizer(linkParamsStr, ",");
				while(tokenizer.hasMoreTokens()) {
					String token = tokenizer.nextToken();
					// Each token must split into exactly two parts: 'a=1' passes, while 'a', 'a='
					// (split drops the trailing empty string) and 'a=b=c' throw and abort
					// construction.
					String[] keyValue = token.split("=");
					if(keyValue.length != 2) throw new IllegalArgumentException("invalid replication link parameter '" + token + "'");
					linkParams.put(keyValue[0], keyValue[1]);
				}
			}
			
			int initWaitTime;
			try {
				// A non-numeric value such as 'abc' falls back to 5000 with a warning; any integer
				// text, including a negative one, is taken as given.
				initWaitTime = Integer.parseInt(descriptor.getProperty(PROP_STORE_REPLICATOR_INIT_WAIT_TIME, "5000"));
			}
			catch(Exception ex) {
				tracer.log(getTracePrefix() + "failed to parse '" + PROP_STORE_REPLICATOR_INIT_WAIT_TIME + "' configuration parameter from descriptor [" + ex.toString() + "].", Tracer.Level.WARNING);
				initWaitTime = 5000;
			}
			this.initWaitTime = initWaitTime; 

			int initWaitExtensionUnit;
			try {
				// Same pattern as initWaitTime, with 100 as both the property default and the
				// fallback after a parse failure.
				initWaitExtensionUnit = Integer.parseInt(descriptor.getProperty(PROP_STORE_REPLICATOR_INIT_WAIT_EXTENSION_UNIT, "100"));
			}
			catch(Exception ex) {
				tracer.log(getTracePrefix() + "failed to parse '" + PROP_STORE_REPLICATOR_INIT_WAIT_EXTENSION_UNIT + "' configuration parameter from descriptor [" + ex.toString() + "].", Tracer.Level.WARNING);
				initWaitExtensionUnit = 100;
			}
			this.initWaitExtensionUnit = initWaitExtensionUnit; 

			boolean failOnMultiplePrimaries; 
			try {
				// Boolean.parseBoolean never throws on text: 'TRUE' gives true, while 'yes' or
				// 'on' gives false rather than the default true.
				failOnMultiplePrimaries = Boolean.parseBoolean(descriptor.getProperty(PROP_STORE_REPLICATOR_FAILONMULTIPLEPRIMARIES, "true"));
			}
			catch(Exception ex) {
				tracer.log(getTracePrefix() + "failed to parse '" + PROP_STORE_REPLICATOR_FAILONMULTIPLEPRIMARIES + "' configuration parameter from descriptor [" + ex.toString() + "].", Tracer.Level.WARNING);
				failOnMultiplePrimaries = true; 
			}
			this.failOnMultiplePrimaries = failOnMultiplePrimaries;
			
			short memberElectionPriority;
			try {
				// Clamped into 0..255 after parsing: '300' becomes 255 and '-5' becomes 0. Text
				// outside the short range, such as '40000', throws in parseShort and so falls back
				// to 255.
				memberElectionPriority = (short)Math.max(0, Math.min(255, Short.parseShort(descriptor.getProperty(PROP_STORE_REPLICATOR_MEMBER_ELECTION_PRIORITY, "255"))));
			}
			catch(Exception ex) {
				tracer.log(getTracePrefix() + "failed to parse '" + PROP_STORE_REPLICATOR_MEMBER_ELECTION_PRIORITY + "' configuration parameter from descriptor [" + ex.toString() + "].", Tracer.Level.WARNING);
				memberElectionPriority = 255; 
			}
			this.memberElectionPriority = memberElectionPriority;
			
			// prepare the instruction tracer
			this.instructionTracer = Tracer.create(
				Tracer.getLevel(descriptor.getProperty(PROP_STORE_REPLICATOR_INSTRUCTION_TRACE_LEVEL, Config.getValue("nv.ods.replicator.instruction.trace", "off")))
			);
			// Level comes from the descriptor property, else the
			// nv.ods.replicator.instruction.trace config value, else 'off'. When the main tracer
			// is verbose or debug it is raised to INFO, so the (E) and (A) lines show up alongside
			// that output.
			this.instructionTracer.bind("nv.ods.replicator.instruction");
			if(this.tracer.verbose || this.tracer.debug) this.instructionTracer.setLevel(Tracer.Level.INFO);
		}
		catch(Throwable failure) {
			throw ((failure instanceof OdsException) ? (OdsException)failure : new OdsException(failure));
		}
	}
	
	/**
	 * 
	 * @param binding
	 * @param descriptor
	 * @return
	 * @throws OdsException
	 */
	public final static StoreReplicator create(final StoreBindingImpl binding, final StoreReplicatorDescriptor descriptor, final IStoreReplicatorNotificationHandler notificationHandler) throws OdsException {
		// notificationHandler may be null; every dispatch site checks it before calling
		// dispatchOperationNotification.
		if(binding == null) throw new IllegalArgumentException("store binding cannot be null");
		if(descriptor == null) throw new IllegalArgumentException("descriptor cannot be null");
		return new StoreReplicator(binding, descriptor, notificationHandler);
	}
	
	/**
	 * 
	 * @param state
	 */
	private final void setState(final State state) {
		this.state = state;
	}
	
	/**
	 * 
	 * @param entity
	 * @return
	 */
	private final boolean shouldConnectToMember(final IDiscoveryEntity entity) {
		// Decides which side dials a link, by case-sensitive comparison of full entity names. With
		// self 'orders/m2', peer 'orders/m1' compares lower, so this side connects to it. Peer
		// 'orders/m3' compares higher and connects to us. Because both sides apply the same rule,
		// exactly one of each pair dials. Self compares equal, giving false.
		return 	(entity.getName().compareTo(memberNameToEntityName(binding.getMemberName()))) < 0; 
	}
	
	/**
	 * 
	 * @param linkDescriptor
	 * @return
	 * @throws Exception
	 */
	private final ILnkPeerEndpoint connectToMember(final String linkDescriptor) throws Exception {
		// Returns a connected peer endpoint or throws. The client endpoint exists only to produce
		// it and is closed when no peer endpoint results.
		ILnkClientEndpoint cep = null;
		ILnkPeerEndpoint pep = null;
		try {
			final String localHostAddr = descriptor.getProperty(PROP_STORE_REPLICATOR_LOCALIFADDR);
			// The descriptor goes through multiplexer.touch, then the optional local interface and
			// the threading model are appended as '&' options.
			final String moddedDescriptor = multiplexer.touch(linkDescriptor) + ((localHostAddr != null) ? "&localifaddr=" + localHostAddr : "") + "&threadingmodel=strmtw";
			tracer.log(getTracePrefix() + "connecting to peer with " + moddedDescriptor, Tracer.Level.VERBOSE);
			cep = LnkFactory.getInstance().createClientEndpoint(moddedDescriptor, null);
			// Passes Integer.MAX_VALUE as the connector's limit, so this call returns only once
			// the connection is made or fails.
			pep = LnkSynchronousConnector.create().run(cep, Integer.MAX_VALUE);
		}
		finally {
			// pep is still null only when creation or connect threw. The half-made client endpoint
			// is closed here, and a close failure is only logged so the original exception keeps
			// propagating.
			if(pep == null && cep != null) {
				try {
					cep.close();
				}
				catch(Exception linkClientCloseEx) {
					tracer.log(getTracePrefix() + "failed to close link client endpoint on ODS member connect failure [" + linkClientCloseEx.toString() + "].", Tracer.Level.WARNING);
				}
			}
		}
		return pep;
	}
	
	/**
	 * 
	 * @throws OdsException
	 */
	private final void createDiscovery() throws OdsException {
		// Must run after the multiplexer exists, because registering this object as handler lets
		// onEvent be called, and onEvent reschedules onto the multiplexer.
		boolean configuredDiscovery = true;
		String discoveryCacheDescriptorStr = descriptor.getProperty(PROP_STORE_REPLICATOR_DISCOVERY_DESCRIPTOR);
		if(discoveryCacheDescriptorStr == null) {
			tracer.log(getTracePrefix() + "using the default discovery cache descriptor.", Tracer.Level.VERBOSE);
			discoveryCacheDescriptorStr = DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR;
			configuredDiscovery = false;
		}
		// Appended to whichever descriptor is used, configured or default; the replicator's own
		// settle wait is scheduled separately in open.
		discoveryCacheDescriptorStr += "&initWaitTime=0";
		
		tracer.log(getTracePrefix() + "opening discovery cache '" + discoveryCacheDescriptorStr + "'...", Tracer.Level.VERBOSE);
		try {
			// The handler is registered here, before openDiscovery opens the cache and advertises
			// self.
			this.discoveryCache = DiscoveryCacheFactory.getInstance().createCache(discoveryCacheDescriptorStr, 1);
			this.discoveryCache.addEventHandler(this);
		}
		catch(EDiscoveryException failure) {
			throw new OdsException(failure);
		}
		// Unless flushtimeout was configured, it is set from the cache's maximum entity age times
		// 1000. An age of 30 gives '30000'. It is stored as a String, like the parsed parameters.
		if(this.linkParams.get("flushtimeout") == null) this.linkParams.put("flushtimeout", String.valueOf(this.discoveryCache.getMaxEntityAge() * 1000));
		if(tracer.isEnabled(Tracer.Level.INFO)) {
			final StringBuilder sb = new StringBuilder();
			sb.append(getTracePrefix());			
			final UtlAddressDescriptor discoveryDescriptor = UtlAddressDescriptor.parse(discoveryCacheDescriptorStr, null);
			sb.append(" [discovery: ");
			discoveryDescriptor.appendShortStringTo(sb);
			sb.append(" (").append(configuredDiscovery  ? "configured" : "default").append(")]");
			tracer.log(sb.toString(), Tracer.Level.INFO);
		}
	}
	
	/**
	 * 
	 * @throws OdsException
	 */
	private final void openDiscovery(final List<UtlAddressDescriptor> descriptors) throws OdsException {
		// Builds self from the member name and the connector descriptors returned by
		// openLinkAcceptor, opens the cache, then publishes self. Self's entity is created before
		// the cache opens and added only after.
		final String myEntityName = memberNameToEntityName(binding.getMemberName());
		this.self = new StoreReplicatorMember(this, binding.getMemberName(), discoveryCache.create(
			DISCOVERY_CACHE_ENTITY_TYPE, myEntityName, descriptors
		));
		
		try {
			discoveryCache.open();
		}
		catch ( EDiscoveryException e ) {
			throw new OdsException(e);
		}

		if(tracer.isEnabled(Tracer.Level.INFO)) {
			final StringBuilder sb = new StringBuilder();
			sb.append(getTracePrefix());
			sb.append("Advertising store cluster acceptor '").append(myEntityName).append("' with address ");
			// Only the first advertised address is logged; openLinkAcceptor returns a single-entry
			// list.
			self.getEntity().getAddressDescriptors().get(0).appendShortStringTo(sb);
			tracer.log(sb.toString(), Tracer.Level.INFO);
		}

		tracer.log(getTracePrefix() + "adding myself to discovery cache...", Tracer.Level.VERBOSE);
		try {
			// Any up event carrying this same entity object is skipped by handleEntityUp, because
			// isEntityMyself compares by reference.
			discoveryCache.add(self.getEntity());
		}
		catch(EDiscoveryJVMShuttingDownException quiet) {
			tracer.log(getTracePrefix() + "...JVM is shutting down.", Tracer.Level.VERBOSE);
		}
		
		// Done
		return;		
	}
	
	/**
	 *
	 */
	private final void closeDiscovery() {
		// Swaps the field to null inside the cache's monitor. If two callers race, the second
		// rereads null there and skips the teardown below, so removal and close happen once.
		IDiscoveryCache cache = discoveryCache;
		if(cache != null) {
			synchronized(cache) {
				cache = discoveryCache;
				discoveryCache = null;
			}
		}
		
		// self is null when open failed before openDiscovery; then only the handler is removed and
		// the cache closed.
		if(cache != null) {
			if(self != null) {
				try {
					cache.remove(self.getEntity());
				}
				catch(EDiscoveryJVMShuttingDownException quiet) {
					// do nothing quiet
				}
			}
			tracer.log(getTracePrefix() + "removed myself from discovery cache...", Tracer.Level.VERBOSE);
			try {
				cache.removeEventHandler(this);
			}
			catch(EDiscoveryJVMShuttingDownException quiet) {
				// do nothing quiet
			}
			cache.close();
			tracer.log(getTracePrefix() + "closed the discovery cache.", Tracer.Level.VERBOSE);
		}
	}
	
	/**
	 * 
	 * @throws OdsException
	 */
	private final List<UtlAddressDescriptor> openLinkAcceptor() throws OdsException {
		// The advertised host is the configured local interface, or the host address from UtlNet
		// when none is set. Failure to find it becomes OdsException.
		String localHostAddr;
		try {
			localHostAddr = descriptor.getProperty(PROP_STORE_REPLICATOR_LOCALIFADDR);
			if(localHostAddr == null) localHostAddr = UtlNet.getLocalHostAddress();
		}
		catch ( UnknownHostException failure ) {
			throw new OdsException("Unable to determine local host's address");
		}
		
		// The port defaults to 0, which lets the system pick a free port; the port actually bound
		// is read back after open.
		String localPort = descriptor.getProperty(PROP_STORE_REPLICATOR_LOCALPORT, "0");
		UtlAddressDescriptor acceptorDescriptor = UtlAddressDescriptor.parse(
			"tcp://" + localHostAddr + ":" + localPort + "&threadingmodel=strmtw", linkParams
		);
		
		acceptor = new StoreReplicatorLinkAcceptor(this, acceptorDescriptor);
		acceptor.open();
		
		final Object localPortBoundVal;
		if((localPortBoundVal = acceptorDescriptor.props.get(EmxNwLnkProps.Socket.localportbound.toString())) != null && localPortBoundVal instanceof Integer) {
			tracer.log(getTracePrefix() + "opened store acceptor '" + acceptorDescriptor.toFullString() + "'...", Tracer.Level.CONFIG);
			
			// Return proper connector descriptors
			List<UtlAddressDescriptor> connectorDescriptors = new LinkedList<UtlAddressDescriptor>();
			// Only scheme, host and port are advertised; link params are not part of it, and the
			// dialing side adds its own in processMemberFound.
			connectorDescriptors.add(UtlAddressDescriptor.parse("tcp://" + localHostAddr + ":" + localPortBoundVal, null));			
			return connectorDescriptors;
		}
		else {
			closeLinkAcceptor();			
			throw new OdsException("Failed to determine the port the acceptor is actually bound to");			
		}
	}
	
	/**
	 * 
	 *
	 */
	private final void closeLinkAcceptor() {
		// The null check lets close paths run when the acceptor was never opened, and clearing it
		// makes a second call do nothing.
		if(acceptor != null) {
			acceptor.close();
			acceptor = null;
		}
	}
	
	/**
	 * 
	 */
	private final void openEventMultiplexer() throws Exception {
		multiplexer.open();
	}
	
	/**
	 * 
	 *
	 */
	private final void closeEventMultiplexer(final boolean dispatchMemberDownEvents) {
		// Guards close paths reached before open created the multiplexer.
		if(multiplexer != null) {
			multiplexer.close(dispatchMemberDownEvents);
		}
	}
	
	/**
	 * 
	 * @return
	 */
	private final int getInitMemberCount() {
		// Counts members still in Init; processMemberTableOpenWaitCompletion elects only when this
		// reaches 0.
		int initMemberCount = 0;
		for(StoreReplicatorMember member : members) {
			if(member.getState() == StoreReplicatorMember.State.Init)
				initMemberCount++;
		}
		return initMemberCount;
	}
	
	/**
	 * 
	 *
	 */
	private final void closeMemberTable(final boolean dispatchMemberDownEvents) {
		// When dispatchMemberDownEvents is set, the binding gets onMemberDown for each member
		// before the table is closed. Self and primary are closed after the table, whether or not
		// primary is self.
		if(members != null) {
			tracer.log(getTracePrefix() + "closing member table (count=" + members.size() + ", dispatch member down=" + dispatchMemberDownEvents + ")...", Tracer.Level.VERBOSE);
			if(dispatchMemberDownEvents) {
				final ListIterator<Map.Entry<IDiscoveryEntity, StoreReplicatorMember>> iterator = members.fastEntryIterator();
				while(iterator.hasNext()) {
					binding.onMemberDown(iterator.next().getValue());
				}
			}
			members.close();
			if(self != null) self.close();
			if(primary != null) primary.close();
		}
	}
	
	/**
	 * 
	 * @param memberName
	 * @return
	 */
	private final String memberNameToEntityName(final String memberName) {
		// Entity names are '<store>/<member>': store 'orders' and member 'm1' give 'orders/m1'.
		// The store part comes from getStoreName.
		return getStoreName() + "/" + memberName;
	}
	
	/**
	 * 
	 * @param entityName
	 * @return
	 */
	final String entityNameToMemberName(final String entityName) {
		// Takes the text after the last '/': 'orders/m1' gives 'm1'. A name with no '/' is
		// returned whole because lastIndexOf returns -1.
		return entityName.substring(entityName.lastIndexOf('/') + 1);
	}
	
	
	/**
	 * 
	 * @param entity
	 * @return
	 */
	private final boolean isEntityAMemberOfThisStore(final IDiscoveryEntity entity) {
		// The trailing '/' in the prefix keeps store 'orders' from matching 'ordersX/m1'; the type
		// must also be the store member type.
		return entity.getType().equals(DISCOVERY_CACHE_ENTITY_TYPE) && entity.getName().startsWith(getStoreName() + "/");
	}
	
	/**
	 * 
	 * @param entity
	 * @return
	 */
	private final boolean isEntityMyself(final IDiscoveryEntity entity) {
		// Reference comparison: a different entity object carrying the same name is not treated as
		// self.
		return self.getEntity() == entity;
	}
	
	/**
	 * 
	 * @param operation
	 * @param data
	 */
	private final void dispatchOperationNotification(final StoreReplicatorOperation operation, final Object data) {
		// Handler exceptions, including Errors, are caught and logged as a WARNING with the stack
		// trace. Notification faults therefore never interrupt the replication step that triggered
		// them.
		try {
			this.notificationHandler.onOperation(operation, data);
		}
		catch(Throwable failure) {
			StringBuilder sb = new StringBuilder();
			sb.append("Notification handler faulted with error [" + failure.toString() + "] with the following stack trace:\n");
			sb.append(UtlThrowable.prepareStackTrace(failure));
			tracer.log(getTracePrefix() + "" + sb.toString(), Tracer.Level.WARNING);
		}
	}
	
	/**
	 * 
	 */
	private final void setPrimary(final StoreReplicatorMember member) {
		// Role change events go to the binding only when the role actually changes. Current role
		// Backup with primary becoming self fires Primary. Current Primary with self again fires
		// nothing. Any non-self primary when the role is null or Primary fires Backup.
		IStoreBinding.Role newRole = null;
		primary = member;
		tracer.log(getTracePrefix() + "set primary to '" + primary + "'].", Tracer.Level.VERBOSE);
		final IStoreBinding.Role role = getRole();
		if(primary == self) {
			if(role != IStoreBinding.Role.Primary) binding.onRoleChange(newRole = IStoreBinding.Role.Primary);
		}
		else {
			if(role != IStoreBinding.Role.Backup) binding.onRoleChange(newRole = IStoreBinding.Role.Backup);
		}
		if(newRole != null) tracer.log(getTracePrefix() + "dispatched role change event [new role='" + newRole + "'].", Tracer.Level.VERBOSE);
	}
	
	/**
	 * 
	 * @param member
	 */
	private final void scheduleMemberHandshakeStart(final IStoreMember member) {
		// The handshake runs later on the multiplexer, through handleMemberHandshakeStartReady. If
		// scheduling throws, only this member is failed and the caller continues.
		tracer.log(getTracePrefix() + "scheduling synchronization handshake with member '" + member.getName() + "'...", Tracer.Level.VERBOSE);
		try {
			multiplexer.scheduleMemberHandshakeStartReady(member);
		}
		catch(Exception schedEx) {
			StringBuilder sb = new StringBuilder();
			sb.append(getTracePrefix() + "failed to schedule member handshake ready processing for member '" +  member.getName() + "' [" + schedEx.toString() + "]...").append("\n");
			sb.append("Stack Trace:").append("\n");
			sb.append(UtlThrowable.prepareStackTrace(schedEx));
			sb.append("Failing member...").append("\n");
			tracer.log(sb.toString(), Tracer.Level.SEVERE);			
			member.fail(schedEx);
		}
	}	
	
	/**
	 * 
	 */
	private final void doPrimaryElect() {
		// Picks among self and all table members, ready or not. A local variable shadows the
		// primary field until setPrimary stores the winner.
		tracer.log(getTracePrefix() + "electing primary...", Tracer.Level.VERBOSE);
		StoreReplicatorMember primary = self;
		StoreReplicatorMember member = null;
		
		// the member with the lowest name wins
		for(Iterator<StoreReplicatorMember> it = members.iterator(); it.hasNext(); ) {
			member = it.next();
			// Case-insensitive and strictly lower, so ties keep the earlier candidate. Self 'B'
			// with members 'a' and 'C' elects 'a', since 'a' sorts before 'B' when case is
			// ignored.
			if(member.getName().compareToIgnoreCase(primary.getName()) < 0) {
				primary = member;
			}
		}
		
		// set the primary and notify the binding
		setPrimary(primary);
		
		// Now deal with use cases
		if(primary == self) {
			tracer.log(getTracePrefix() + "primary is self.", Tracer.Level.VERBOSE);
		
			// Only in INIT does this release open; in NORMAL it is a re-election after
			// processMemberLost cleared the lost primary.
			if(state == State.INIT) {
				//We were waiting for an elected primary, so cause initialization to complete 
				// normally! We're the primary now!
				tracer.log(getTracePrefix() + "primary elected as self during initialization. completing initialization...", Tracer.Level.VERBOSE);
	 			this.initializer.complete(null);
	 			setState(State.NORMAL);
			}
			
			// Start handshakes with the other members
			if(members.size() > 0) {
				for(Iterator<StoreReplicatorMember> it = members.iterator(); it.hasNext(); ) {				
					scheduleMemberHandshakeStart(it.next());
				}
			}
			else {
				tracer.log(getTracePrefix() + "no members to handshake with.", Tracer.Level.VERBOSE);
			}
		}
		else {
			tracer.log(getTracePrefix() + "primary is not self.", Tracer.Level.VERBOSE);
		}
	}
	
	/**
	 * 
	 * @param member
	 * @param memberRole
	 * @return
	 */
	private final boolean processRoleInMemberConnect(final StoreReplicatorMember member, final IStoreBinding.Role memberRole) {
		// Returns true when the member is accepted and false when it has been failed. Role null
		// means the peer is joining with no role. A peer Backup is rejected only if we already
		// have a role. A peer Primary becomes our primary if we have none, and is otherwise
		// rejected or fatal.
		final IStoreBinding.Role myRole = getRole(); 
		if(memberRole == null) {
			tracer.log(getTracePrefix() + "member is joining my cluster (myRole=" + myRole + "). all is good.", Tracer.Level.VERBOSE);
		}
		else if(memberRole == IStoreBinding.Role.Backup) {
			if(myRole != null) {
				tracer.log(getTracePrefix() + "a backup member of a partitioned cluster is connecting to me (myRole=" + myRole + "). rejecting connection...", Tracer.Level.WARNING);
				member.fail(null);
				return false;					
			}
		}
		else {
			if(myRole == null) {
				setPrimary(member);
			}
			else {
				switch(myRole) {
				case Primary:
					// With failOnMultiplePrimaries true this throws out of the handler instead of
					// failing just the member.
					if(failOnMultiplePrimaries) throw new OdsFatalException("multiple cluster primaries");
					tracer.log(getTracePrefix() + "a primary member of a partitioned cluster is connecting to me (myRole=" + myRole + "). rejecting connection (per multiple primary configuration policy)...", Tracer.Level.WARNING);
					member.fail(null);
					break;
				case Backup:
					tracer.log(getTracePrefix() + "a primary member of a partitioned cluster is connecting to me (myRole=" + myRole + "). rejecting connection...", Tracer.Level.WARNING);
					member.fail(null);
					break;
				default:
					throw new IllegalStateException("unknown role '" + myRole + "'");
				}
				// Every rejecting branch returns false here, so processMemberConnectReply skips
				// setOpen.
				return false;
			}
		}
		
		// If we're the primary, initiate synchronization
		if(primary == self) {
			scheduleMemberHandshakeStart(member);
		}		
		return true;
	}
	
	/**
	 * 
	 *
	 */
	private final void close(final boolean dispatchMemberDownEvents) { 
		// Order: stats, then discovery so no new cache events arrive, then the acceptor so no new
		// links come in, then the multiplexer. The flag is passed only to the multiplexer.
		if(this.stats != null) this.stats.close();
		closeDiscovery();
		closeLinkAcceptor();
		closeEventMultiplexer(dispatchMemberDownEvents);
	}

	
	// Getters
	final String getTracePrefix() {
		return binding.getTracePrefix("R");
	}
	final StoreReplicatorDescriptor getDescriptor() { return descriptor; }
	/**
	 * The storeName property overrides the descriptor's name; entity names and
	 * isEntityAMemberOfThisStore both depend on this value.
	 */
	final String getStoreName() { return descriptor.getProperty(PROP_STORE_NAME, descriptor.getName()); }
	final String getMemberName() { return binding.getMemberName(); }
	final short getMemberElectionPriority() { return this.memberElectionPriority; }
	final IStoreBinding.Role getRole() { return binding.getRole(); }
	final State getState() { return state; }
	final StoreReplicatorMember getPrimary() { return primary; }
	final StoreBindingImpl getBinding() { return binding; }
	final StoreReplicatorEventMultiplexer getEventMultiplexer() { return multiplexer; }
	final StoreReplicatorOutboundCommitQueue getOutboundCommitQueue() { return this.outboundCommits; }
	
	// Event Handlers (NOT PUBLIC APIs)
	/**
	 * Called by multiplexer when it's dispatcher thread processes entity up events
	 * 
	 * @param entity The entity that is coming up
	 */
	final void handleEntityUp(final IDiscoveryEntity entity) {
		// When checked is set, these handlers insist on the dispatcher thread, so they never run
		// concurrently with each other. Every handler throws InternalError in CLOSED, so nothing
		// is processed after handleClose.
		if(checked && this.multiplexer.getDispatcherThread() != Thread.currentThread()) throw new InternalError("'HandleEntityUp' dispatched by a thread different from the multiplexer dispatcher thread.");
		if(state == State.CLOSED)
			throw new InternalError("received 'HandleEntityUp' for processing in '" + state + "' state!");		
		instructionTracer.log(getTracePrefix() + "(E) HandleEntityUp (" + state + ") {" + entity.hashCode() + ", " + entity.getType() + ", " + entity.getName() + "}.", Tracer.Level.INFO);

		if(state == State.INIT || state == State.NORMAL) {
			// we're interested in entities joining our store only
			if(isEntityAMemberOfThisStore(entity)) 	{
				tracer.log(getTracePrefix() + "entity is a member of this store.", Tracer.Level.VERBOSE);			
				// Members of this store other than self go to the binding; processMemberFound is
				// the action the replicator offers for them.
				if(isEntityMyself(entity) == false) {
					binding.onMemberFound(entity);
				}	
				else {
					tracer.log(getTracePrefix() + "entity is myself. nothing to be done.", Tracer.Level.VERBOSE);
				}
			}
			else {
				tracer.log(getTracePrefix() + "entity is not member of this store. nothing to be done.", Tracer.Level.VERBOSE);
			}				
		}
		else {
			switch(state) {
			case FAILED:
				tracer.log(getTracePrefix() + "store binding has failed. Ignoring...", Tracer.Level.VERBOSE);
				break;
			default:
				tracer.log(getTracePrefix() + "store binding is  '" + state + "'. Ignoring...", Tracer.Level.VERBOSE);
				break;				
			}
		}
	}
	
	/**
	 * Called by multiplexer when it's dispatcher thread processes member table open wait completion events
	 */
	final void handleMemberTableOpenWaitCompletion() {
		// Only INIT forwards to the binding; in NORMAL the settle timer is no longer of use and is
		// just logged.
		if(checked && this.multiplexer.getDispatcherThread() != Thread.currentThread()) throw new InternalError("'HandleMemberTableOpenWaitCompletion' dispatched by a thread different from the multiplexer dispatcher thread.");
		if(state == State.CLOSED)
			throw new InternalError("received 'HandleMemberTableOpenWaitCompletion' for processing in '" + state + "' state!");
		instructionTracer.log(getTracePrefix() + "(E) HandleMemberTableOpenWaitCompletion (" + state + ") {}.", Tracer.Level.INFO);

		if(state == State.INIT) {
			binding.onMemberTableOpenWaitCompletion();
		}
		else {
			switch(state) {
			case FAILED:
				tracer.log(getTracePrefix() + "store binding has failed. Ignoring...", Tracer.Level.VERBOSE);
				break;
			case NORMAL:
				tracer.log(getTracePrefix() + "store binding initialization already complete. Ignoring...", Tracer.Level.VERBOSE);
				break;
			default:
				tracer.log(getTracePrefix() + "store binding is  '" + state + "'. Ignoring...", Tracer.Level.VERBOSE);
				break;				
			}
		}		
	}
	
	/**
	 * Called by multiplexer when it's dispatcher thread processes member handshake start ready events
	 */
	final void handleMemberHandshakeStartReady(final IStoreMember member) {
		// Same guard pattern as the other handlers; the binding then decides whether to call
		// startMemberHandshake.
		if(checked && this.multiplexer.getDispatcherThread() != Thread.currentThread()) throw new InternalError("'HandleMemberHandshakeStartReady' dispatched by a thread different from the multiplexer dispatcher thread.");
		if(state == State.CLOSED)
			throw new InternalError("received 'HandleMemberHandshakeStartReady' for processing in '" + state + "' state!");
		instructionTracer.log(getTracePrefix() + "(E) HandleMemberHandshakeStartReady (" + state + ") {" + member.getName() + "}.", Tracer.Level.INFO);
		
		if(state == State.INIT || state == State.NORMAL) {
			binding.onMemberHandshakeStartReady(member);
		}
		else {
			switch(state) {
			case FAILED:
				tracer.log(getTracePrefix() + "store binding has failed. Ignoring...", Tracer.Level.VERBOSE);
				break;
			default:
				tracer.log(getTracePrefix() + "store binding is  '" + state + "'. Ignoring...", Tracer.Level.VERBOSE);
				break;				
			}
		}
	}
	
	/**
	 * Called by multiplexer when it's dispatcher thread processes member init ready events
	 */
	final void handleMemberInitReady(final IStoreMember member) {
		// Forwarded in INIT or NORMAL; it is scheduled by processMemberHandshakeBackupHello when a
		// backup reports transaction id 0.
		if(checked && this.multiplexer.getDispatcherThread() != Thread.currentThread()) throw new InternalError("'HandleMemberInitReady' dispatched by a thread different from the multiplexer dispatcher thread.");
		if(state == State.CLOSED)
			throw new InternalError("received 'HandleMemberInitReady' for processing in '" + state + "' state!");
		instructionTracer.log(getTracePrefix() + "(E) HandleMemberInitReady (" + state + ") {" + member.getName() + "}.", Tracer.Level.INFO);
		
		if(state == State.INIT || state == State.NORMAL) {
			binding.onMemberInitReady(member);
		}
		else {
			switch(state) {
			case FAILED:
				tracer.log(getTracePrefix() + "store binding has failed. Ignoring...", Tracer.Level.VERBOSE);
				break;
			default:
				tracer.log(getTracePrefix() + "store binding is  '" + state + "'. Ignoring...", Tracer.Level.VERBOSE);
				break;				
			}
		}
	}
	
	/**
	 * Called by multiplexer when it's dispatcher thread processes entity down events
	 */
	final void handleEntityDown(final IDiscoveryEntity entity, final String calledFrom) {
		// calledFrom is only logged. Unlike handleEntityUp, self is not filtered here; any entity
		// of this store goes to the binding.
		if(checked && this.multiplexer.getDispatcherThread() != Thread.currentThread()) throw new InternalError("'HandleEntityDown' dispatched by a thread different from the multiplexer dispatcher thread.");
		if(state == State.CLOSED)
			throw new InternalError("received 'HandleEntityDown' for processing in '" + state + "' state!");
		instructionTracer.log(getTracePrefix() + "(E) HandleEntityDown (" + state + ") {" + entity.hashCode() + ", " + entity.getType() + ", " + entity.getName() + ", " + calledFrom + "}.", Tracer.Level.INFO);
		
		if(state == State.INIT || state == State.NORMAL) {
			// we're interested in entities of our store only
			if(isEntityAMemberOfThisStore(entity)) {
				tracer.log(getTracePrefix() + "entity is a member of this store. scheduling for processing...", Tracer.Level.VERBOSE);
				binding.onMemberLost(entity);
			}
			else {
				tracer.log(getTracePrefix() + "entity is not member of this store. nothing to be done.", Tracer.Level.VERBOSE);
			}
		}
		else {
			switch(state) {
			case FAILED:
				tracer.log(getTracePrefix() + "store binding has failed. Ignoring...", Tracer.Level.VERBOSE);
				break;
			default:
				tracer.log(getTracePrefix() + "store binding is  '" + state + "'. Ignoring...", Tracer.Level.VERBOSE);
				break;				
			}
		}
	}

	/**
	 * Called by multiplexer when it's dispatcher thread processes link accept events
	 */
	final void handleLinkAccept(final ILnkPeerEndpoint pep) throws Exception {
		// Any Exception, including the FAILED and other non-running states thrown below, closes
		// the accepted link. The CLOSED check throws an InternalError, which is an Error and so is
		// not caught by this catch.
		try {
			if(state == State.CLOSED)
				throw new InternalError("received 'HandleLinkAccept' for processing in '" + state + "' state!");
			instructionTracer.log(getTracePrefix() + "(E) HandleLinkAccept (" + state + ") {" + pep + "}.", Tracer.Level.INFO);

			if(state == State.INIT || state == State.NORMAL) {
				multiplexer.addReplicatorLink(pep);
			}
			else {
				switch(state) {
				case FAILED:
					throw new Exception("store binding has failed");
				default:
					throw new Exception("store state=" + state);
				}	
			}
		}
		catch(Exception aex) {
			tracer.log(getTracePrefix() + "failed to add accepted link to multiplexer [" + aex.toString() + "]. Closing link...", Tracer.Level.WARNING);
			try {
				pep.close((short)-1);
			}
			catch(ELnkOpFailedException closeFailure) {
				tracer.log(getTracePrefix() + "failed to close link after multiplexer add failed [" + closeFailure.toString() + "].", Tracer.Level.WARNING);
			}
		}
	}
	
	/**
	 * Called by multiplexer when it's dispatcher thread processes member connect requests 
	 */
	final void handleMemberConnect(final ILnkPeerEndpoint pep, final PktPacket packet) throws Exception {
		// No dispatcher-thread check here. In FAILED or any other state outside INIT and NORMAL
		// this throws to the caller instead of logging and ignoring.
		if(state == State.CLOSED)
			throw new InternalError("received 'HandleMemberConnect' for processing in '" + state + "' state!");
		final PktBodyOdsMemberConnect memberConnect = (PktBodyOdsMemberConnect)packet.getBody();
		final String memberName = memberConnect.getMemberName();
		// The wire role is mapped by enum name; a name with no matching IStoreBinding.Role
		// constant makes valueOf throw IllegalArgumentException.
		final IStoreBinding.Role role = (memberConnect.getRole() == null) ? null : IStoreBinding.Role.valueOf(memberConnect.getRole().toString());
		instructionTracer.log(getTracePrefix() + "(E) HandleMemberConnect (" + state + ") {" + memberName + ", " + role + "}.", Tracer.Level.INFO);
		
		if(state == State.INIT || state == State.NORMAL) {
			binding.onMemberConnect(pep, memberName, role);			
		}
		else {
			switch(state) {
			case FAILED:
				throw new Exception("store binding has failed");
			default:
				throw new Exception("store binding state=" + state);
			}	
		}
	}
	
	/**
	 * Called by multiplexer when it's dispatcher thread processes member connect reply packets
	 */
	final void handleMemberConnectReply(final StoreReplicatorMember source, final PktPacket packet) {
		// Reply to the connect this side sent after dialing; the binding passes the role on to
		// processMemberConnectReply.
		if(checked && this.multiplexer.getDispatcherThread() != Thread.currentThread()) throw new InternalError("'HandleMemberConnectReply' dispatched by a thread different from the multiplexer dispatcher thread.");
		if(state == State.CLOSED)
			throw new InternalError("received 'HandleMemberConnectReply' for processing in '" + state + "' state!");		
		final PktBodyOdsMemberConnectReply memberConnectReply = (PktBodyOdsMemberConnectReply)packet.getBody();
		final String memberName = memberConnectReply.getMemberName();
		final IStoreBinding.Role role = (memberConnectReply.getRole() == null) ? null : IStoreBinding.Role.valueOf(memberConnectReply.getRole().toString());
		instructionTracer.log(getTracePrefix() + "(E) HandleMemberConnectReply (" + state + ") {" + source + ", " + memberName + ", " + role + "}", Tracer.Level.INFO);
		
		if(state == State.INIT || state == State.NORMAL) {
			binding.onMemberConnectReply(source, role); 
		}
		else {
			switch(state) {
			case FAILED:
				tracer.log(getTracePrefix() + "store binding has failed. Ignoring...", Tracer.Level.VERBOSE);
				break;
			default:
				tracer.log(getTracePrefix() + "store binding is  '" + state + "'. Ignoring...", Tracer.Level.VERBOSE);
				break;				
			}			
		}
	}
	
	/**
	 * Called by multiplexer when it's dispatcher thread processes init start packets
	 */
	final void handleInitStart(final StoreReplicatorMember source, final PktPacket packet) {
		if(checked && this.multiplexer.getDispatcherThread() != Thread.currentThread()) throw new InternalError("'HandleInitStart' dispatched by a thread different from the multiplexer dispatcher thread.");
		// Init packets are only legal before NORMAL. INIT processes them, FAILED ignores them, and
		// NORMAL or CLOSED throws.
		if(state == State.NORMAL || state == State.CLOSED) throw new InternalError("received 'HandleInitStart' for processing in '" + state + "' state!");
		final PktSubheaderODS subheaderODS = packet.getHeader().getODSSubheader();
		if(subheaderODS == null) {
			tracer.log(getTracePrefix() + "received a corrupt inbound init start packet from '" + source + "' (no ODS subheader). Discarding...", Tracer.Level.WARNING);
			packet.dispose();
			return;			
		}		 
		IOElasticBuffer persisterMetadata;
		int persisterMetadataOffset, persisterMetadataLength;
		// Without persister metadata the binding receives a null buffer with offset 0. The length
		// is read but only logged, not passed on.
		if(subheaderODS.hasPersisterMetadata()) {
			persisterMetadata = subheaderODS.getBuffer();
			persisterMetadataOffset = subheaderODS.getPersisterMetadataOffset();
			persisterMetadataLength = subheaderODS.getPersisterMetadataLength();
		}
		else {
			persisterMetadata = null;
			persisterMetadataOffset = 0;
			persisterMetadataLength = 0;
		}
		instructionTracer.log(getTracePrefix() + "(E) HandleInitStart (" + state + ") {" + source + ", " + persisterMetadataLength + "}.", Tracer.Level.INFO);
		
		try {
			if(state == State.INIT) {
				// In checked mode, init traffic must come from the elected primary.
				if(checked && source != primary) throw new InternalError("received init start from a backup (primary='" + primary + "', source='" + source + "')!"); 
				stats.numPacketsReceived++;
				binding.onInitStart(source, persisterMetadata, persisterMetadataOffset);
			}
			else {
				switch(state) {
				case FAILED:
					tracer.log(getTracePrefix() + "store binding has failed. ignoring...", Tracer.Level.VERBOSE);
					break;				
				default:
					tracer.log(getTracePrefix() + "store binding is  '" + state + "'. ignoring...", Tracer.Level.VERBOSE);
					break;				
				}
			}
		}
		finally {
			// The packet is disposed on every path; the missing-subheader case disposes before
			// returning.
			packet.dispose();
		}
	}
	
	/**
	 * Called by multiplexer when it's dispatcher thread processes init entry packets
	 */
	final void handleInitEntry(final StoreReplicatorMember source, final PktPacket packet) {
		if(checked && this.multiplexer.getDispatcherThread() != Thread.currentThread()) throw new InternalError("'HandleInitEntry' dispatched by a thread different from the multiplexer dispatcher thread.");
		// Same state rule as handleInitStart. The entry is parsed before the state test, so FAILED
		// packets are parsed and then dropped.
		if(state == State.NORMAL || state == State.CLOSED) throw new InternalError("received 'HandleInitEntry' for processing in '" + state + "' state!");
		final PktSubheaderODS subheaderODS = packet.getHeader().getODSSubheader();
		if(subheaderODS == null) {
			tracer.log(getTracePrefix() + "received a corrupt inbound init entry packet from '" + source + "' (no ODS subheader). Discarding...", Tracer.Level.WARNING);
			packet.dispose();
			return;			
		}			
		
		// Parse the entry from the packet
		inboundCommitEntry.init(packet);
			
		// Log this 
		if(instructionTracer.debug) instructionTracer.log(getTracePrefix() + "(E) HandleInitEntry (" + state + ") {" + source + ", " + inboundCommitEntry.commitEnd + "}.", Tracer.Level.DEBUG);
				
		try {
			if(state == State.INIT) {
				if(checked && source != primary) throw new InternalError("received init entry from a backup (primary='" + primary + "', source='" + source + "')!"); 
				stats.numPacketsReceived++;
				
				// Dispatch
				if(tracer.debug) tracer.log(getTracePrefix() + "entry is an object " + inboundCommitEntry.operation.toString().toUpperCase() + " (objectId=" + inboundCommitEntry.oid + ").", Tracer.Level.DEBUG);
				binding.onInitEntry(inboundCommitEntry);
			}				
			else {
				switch(state) {
				case FAILED:
					if(tracer.debug) tracer.log(getTracePrefix() + "store binding has failed. Ignoring...", Tracer.Level.DEBUG);
					break;				
				default:
					if(tracer.debug) tracer.log(getTracePrefix() + "store binding is  '" + state + "'. Ignoring...", Tracer.Level.DEBUG);
					break;				
				}
			}
		}
		finally {
			// fin pairs with the init call above, so the shared entry's use ends even when the
			// binding throws.
			inboundCommitEntry.fin();
		}
	}
	
	/**
	 * Called by multiplexer when it's dispatcher thread processes init complete packets
	 */
	final void handleInitComplete(final StoreReplicatorMember source, final PktPacket packet) {
		if(checked && this.multiplexer.getDispatcherThread() != Thread.currentThread()) throw new InternalError("'HandleInitComplete' dispatched by a thread different from the multiplexer dispatcher thread.");
		// Same state rule as the other init handlers. In INIT this ends initialization for a
		// backup.
		if(state == State.NORMAL || state == State.CLOSED) throw new InternalError("received 'HandleInitComplete' for processing in '" + state + "' state!");
		final PktBodyOdsBackupInitEnd body = (PktBodyOdsBackupInitEnd)packet.getBody();
		final long transactionId = body.getTransactionId();
		instructionTracer.log(getTracePrefix() + "(E) HandleInitComplete (" + state + ") {" + source + ", " + transactionId + "}.", Tracer.Level.INFO);

		try {
			if(state == State.INIT) {
				if(checked && source != primary) throw new InternalError("received init complete from a backup (primary='" + primary + "', source='" + source + "')!"); 
				stats.numPacketsReceived++;
				
				// Dispatch init complete
				binding.onInitComplete(source, transactionId);
				
				// Now, complete
				this.initializer.complete(null);
	 			// The binding is told first, then open is released, then the state moves to NORMAL
	 			// so commit entries and acks are accepted from here on.
	 			setState(State.NORMAL);
			}
			else {
				switch(state) {
				case FAILED:
					tracer.log(getTracePrefix() + "store binding has failed. Ignoring...", Tracer.Level.VERBOSE);
					break;
				default:
					tracer.log(getTracePrefix() + "store binding is  '" + state + "'. Ignoring...", Tracer.Level.VERBOSE);
					break;				
				}
			}
		}
		finally {
			packet.dispose();
		}
	}
	
	/**
	 * Called by multiplexer when it's dispatcher thread processes commit entry packets
	 */
	final void handleCommitEntry(final StoreReplicatorMember source, final PktPacket packet) {
		if(checked && this.multiplexer.getDispatcherThread() != Thread.currentThread()) throw new InternalError("'HandleCommitEntry' dispatched by a thread different from the multiplexer dispatcher thread.");
		// Commit entries are illegal before initialization ends. NORMAL processes them, FAILED
		// drops them, and INIT or CLOSED throws.
		if(state == State.INIT || state == State.CLOSED) throw new InternalError("received 'HandleCommitEntry' for processing in '" + state + "' state!");
		final PktSubheaderODS subheaderODS = packet.getHeader().getODSSubheader();
		if(subheaderODS == null) {
			tracer.log(getTracePrefix() + "received a corrupt inbound commit entry packet from '" + source + "' (no ODS subheader). Discarding...", Tracer.Level.WARNING);
			packet.dispose();
			return;			
		}			
		// The ack flag comes from the subheader, but an ack is only sent when the parsed entry is
		// the last of its transaction (commitEnd).
		boolean commitAckRequired = subheaderODS.getFlagCommitAckRequired();
		
		// Parse the entry from the packet
		inboundCommitEntry.init(packet);
		
		// Log this 
		if(instructionTracer.debug) instructionTracer.log(getTracePrefix() + "(E) HandleCommitEntry (" + state + ") {" + source + ", " + inboundCommitEntry.commitStart + ", " + inboundCommitEntry.commitEnd + ", " + commitAckRequired + "}.", Tracer.Level.DEBUG);
				
		try {
			if(state == State.NORMAL) {
				if(checked && source != primary) throw new InternalError("received commit entry from a backup (primary='" + primary + "', source='" + source + "')!"); 
				stats.numPacketsReceived++;
				if(inboundCommitEntry.commitEnd) stats.numCommitsReceived++;
				
				// Dispatch
				if(tracer.debug) tracer.log(getTracePrefix() + "entry is an object " + inboundCommitEntry.operation.toString().toUpperCase() + " (objectId=" + inboundCommitEntry.oid + ").", Tracer.Level.DEBUG);
				long postWireTs = packet.getInTs();
				long preWireTs = packet.getOutTs();
				long postProcTs = 0;
				// The wire in and out timestamps go to the binding, which returns a
				// post-processing timestamp; 0 there skips the latency sample below.
				postProcTs = binding.onCommitEntry(StoreBindingImpl.StoreCommitEntrySource.Replicator, inboundCommitEntry, commitAckRequired, preWireTs, postWireTs);
				
				// If we're solicited for an ack
				if(inboundCommitEntry.commitEnd) {
					if(commitAckRequired) {
						// Send the reply										
						try {
							if(tracer.debug)	tracer.log(getTracePrefix() + "ack required. Sending ack...", Tracer.Level.DEBUG);
							final long ackPreWireTs = source.sendCommitAck(inboundCommitEntry.transactionId);
							stats.numCommitAcksSent++;
							
							final boolean captureStoreLatencyStats = binding.captureStoreLatencyStats;
							// Adds processing-to-ack time only when capture is on and both stamps
							// are positive. With postProcTs 1000 and ackPreWireTs 1250, 250 is
							// added to s2w.
							if(captureStoreLatencyStats && postProcTs > 0 && ackPreWireTs > 0) {
								binding.stats.s2w.add( ackPreWireTs - postProcTs );
							}
						}
						catch(EStoreReplicatorMemberLinkException failing) {
							tracer.log(
								getTracePrefix() + "failure in sending commit ack [" + 
								"cause=" + ((failing.getMessage() != null) ? failing.getMessage() : failing.toString()) +
								"] to member '" + source.getName() + "'. failing member...", Tracer.Level.SEVERE);
							// A failed ack send fails only this member; onCommitEntry has already
							// run for the entry.
							source.fail(failing);
						}
					}
					else {
						if(tracer.debug) tracer.log(getTracePrefix() + "ack not solicited.", Tracer.Level.DEBUG);
					}
				}
			}
			else {
				switch(state) {
				case FAILED:
					if(tracer.debug) tracer.log(getTracePrefix() + "store binding has failed. Ignoring...", Tracer.Level.DEBUG);
					break;
				default:
					if(tracer.debug) tracer.log(getTracePrefix() + "store binding is  '" + state + "'. Ignoring...", Tracer.Level.DEBUG);
					break;				
				}
			}
		}
		finally {
			inboundCommitEntry.fin();
		}
	}
	
	/**
	 * Called by multiplexer when it's dispatcher thread processes commit ack packets
	 */
	final void handleCommitAck(final StoreReplicatorMember source, final PktPacket packet) {
		if(checked && this.multiplexer.getDispatcherThread() != Thread.currentThread()) throw new InternalError("'HandleCommitAck' dispatched by a thread different from the multiplexer dispatcher thread.");
		// Acks are only valid after initialization; NORMAL processes them and FAILED drops them.
		if(state == State.INIT || state == State.CLOSED) throw new InternalError("received 'HandleCommitAck' for processing in '" + state + "' state!");
		final PktBodyOdsCommitAck commitAck = (PktBodyOdsCommitAck)packet.getBody();
		final long transactionId = commitAck.getTransactionId();
		if(instructionTracer.debug) instructionTracer.log(getTracePrefix() + "(E) HandleCommitAck (" + state + ") {" + source + ", " + transactionId + "}.", Tracer.Level.DEBUG);

		try {
			if(state == State.NORMAL) {
				stats.numCommitAcksReceived++;
				
				// Each ack marks one member's replication as successful (null error). With two
				// ready backups, the first ack leaves the status incomplete and the second
				// completes it, so it is removed and dispatched once.
				StoreCommitCompletionStatus completionStatus = this.outboundCommits.get(transactionId);
				if(completionStatus != null) {
					completionStatus.setReplicationStatus(source, null);
					if(completionStatus.isComplete())	{
						if(tracer.debug)  tracer.log(getTracePrefix() + "transaction #" + transactionId + " is complete. Dispatching commit complete event...", Tracer.Level.DEBUG);
						this.outboundCommits.remove(transactionId);
						
						// Dispatch
						completionStatus.getCompletionEvent().setPostWireTs(packet.getInTs());						
						binding.onCommitComplete(completionStatus);
					}
					else {
						if(tracer.debug)  tracer.log(getTracePrefix() + "transaction #" + transactionId + " is not yet complete.", Tracer.Level.DEBUG);						
					}
				}
				else {
					// An ack with no status left in the queue, such as one already removed when
					// its status completed, is logged and dropped.
					tracer.log(getTracePrefix() + "failed to find commit context for inbound commit ack (ACK source=" + source + ", transaction #=" + transactionId + "). Ignoring...", Tracer.Level.WARNING);
				}
			}
			else {
				switch(state) {
				case FAILED:
					if(tracer.debug) tracer.log(getTracePrefix() + "store binding has failed. Ignoring...", Tracer.Level.DEBUG);
					break;
				default:
					if(tracer.debug) tracer.log(getTracePrefix() + "store binding is  '" + state + "'. Ignoring...", Tracer.Level.DEBUG);
					break;				
				}
			}
		}
		finally {
			packet.dispose();
		}
	}

	/**
	 * Called by multiplexer when it's dispatcher thread processes primary hello packets
	 */
	final void handlePrimaryHello(final StoreReplicatorMember source, final PktPacket packet) {
		// Received by a backup; processMemberHandshakePrimaryHello checks the sender against the
		// current primary.
		if(checked && this.multiplexer.getDispatcherThread() != Thread.currentThread()) throw new InternalError("'HandlePrimaryHello' dispatched by a thread different from the multiplexer dispatcher thread.");
		if(state == State.CLOSED)
			throw new InternalError("received 'HandlePrimaryHello' for processing in '" + state + "' state!");						
		final PktBodyOdsPrimaryHello primaryHello = (PktBodyOdsPrimaryHello)packet.getBody();
		final long lastCommittedTransactionId = primaryHello.getLastCommittedTransactionId();
		instructionTracer.log(getTracePrefix() + "(E) HandlePrimaryHello (" + state + ") {" + source + ", " + lastCommittedTransactionId + "}", Tracer.Level.INFO);

		try {
			if(state == State.INIT || state == State.NORMAL) {
				binding.onMemberHandshakePrimaryHello(source, lastCommittedTransactionId);
			}
			else {
				switch(state) {
				case FAILED:
					tracer.log(getTracePrefix() + "store binding has failed. Ignoring...", Tracer.Level.VERBOSE);
					break;
				default:
					tracer.log(getTracePrefix() + "store binding is  '" + state + "'. Ignoring...", Tracer.Level.VERBOSE);
					break;				
				}
			}
		}
		finally {
			packet.dispose();
		}
	}
	
	/**
	 * Called by multiplexer when it's dispatcher thread processes backup hello packets
	 */
	final void handleBackupHello(final StoreReplicatorMember source, final PktPacket packet) {
		// Received by the primary; processMemberHandshakeBackupHello decides from the id whether
		// to initialize the backup.
		if(checked && this.multiplexer.getDispatcherThread() != Thread.currentThread()) throw new InternalError("'HandleBackupHello' dispatched by a thread different from the multiplexer dispatcher thread.");
		if(state == State.CLOSED)
			throw new InternalError("received 'HandleBackupHello' for processing in '" + state + "' state!");
		final PktBodyOdsBackupHello backupHello = (PktBodyOdsBackupHello)packet.getBody();
		final long lastCommittedTransactionId = backupHello.getLastCommittedTransactionId();
		instructionTracer.log(getTracePrefix() + "(E) HandleBackupHello (" + state + ") {" + source + ", " + lastCommittedTransactionId + "}", Tracer.Level.INFO);
		
		try {		
			if(state == State.INIT || state == State.NORMAL) {
				binding.onMemberHandshakeBackupHello(source, lastCommittedTransactionId);
			}
			else {
				switch(state) {
				case FAILED:
					tracer.log(getTracePrefix() + "store binding has failed. Ignoring...", Tracer.Level.VERBOSE);
					break;
				default:
					tracer.log(getTracePrefix() + "store binding is  '" + state + "'. Ignoring...", Tracer.Level.VERBOSE);
					break;				
				}
			}
		}
		finally {
			packet.dispose();
		}
	}
	
	/**
	 * Called by multiplexer when it's dispatcher thread processes failure events
	 */
	final void handleFailure(final Exception failure) {
		// In INIT this fails open through the initializer. In NORMAL it fails every pending commit
		// and notifies the binding. In other states it only logs.
		if(checked && this.multiplexer.getDispatcherThread() != Thread.currentThread()) throw new InternalError("'HandleFailure' dispatched by a thread different from the multiplexer dispatcher thread.");
		if(state == State.CLOSED)
			throw new InternalError("received 'HandleFailure' for processing in '" + state + "' state!");
		instructionTracer.log(getTracePrefix() + "(E) HandleFailure (" + state + ") {" + failure + "}", Tracer.Level.INFO);

		if(state == State.INIT) {
			this.initializer.complete(failure);
			setState(State.FAILED);
		}		
		else if(state == State.NORMAL) {
			// Every outstanding commit is completed with the failure and dispatched before the
			// state changes and before the binding gets onFail.
			final Set<StoreCommitCompletionStatus> completed = this.outboundCommits.completeAndClear(failure);
			Iterator<StoreCommitCompletionStatus> iterator = completed.iterator();			
			while(iterator.hasNext()) {
				binding.onCommitComplete(iterator.next());
			}

			setState(State.FAILED);
			binding.onFail(failure);
		}
		else {
			switch(state) {
			case FAILED:
				tracer.log(getTracePrefix() + "store binding has failed. ignoring...", Tracer.Level.VERBOSE);
				break;
			default:
				tracer.log(getTracePrefix() + "store binding is  '" + state + "'. ignoring...", Tracer.Level.VERBOSE);
				break;				
			}
		}
	}
	
	/**
	 * Called by multiplexer when it's dispatcher thread processes close events
	 */
	final void handleClose(final boolean dispatchMemberDownEvents) {
		// Closes the member table and marks CLOSED; after this, all handlers and actions that
		// check state throw InternalError.
		if(checked && this.multiplexer.getDispatcherThread() != Thread.currentThread()) throw new InternalError("'HandleClose' dispatched by a thread different from the multiplexer dispatcher thread.");
		if(state == State.CLOSED)
			throw new InternalError("received 'HandleClose' for processing in '" + state + "' state!");		
		instructionTracer.log(getTracePrefix() + "(E) HandleClose (" + state + ") {" + dispatchMemberDownEvents + "}", Tracer.Level.INFO);
		
		// Prepare to close
		if(state == State.INIT || state == State.NORMAL || state == State.FAILED) {
			// FAILED is included, so a failed replicator can still be closed.
			closeMemberTable(dispatchMemberDownEvents);
			setState(State.CLOSED);
		}
		else {
			switch(state) {
			default:
				tracer.log(getTracePrefix() + "store binding is  '" + state + "'. ignoring...", Tracer.Level.VERBOSE);
				break;				
			}
		}
	}
	
	// Accessors
	final StoreReplicatorStats getStats() {
		return stats;
	}
	
	final StoreReplicatorMember getMember() {
		return self;
	}
	
	// API
	/**
	 * Open the store replicator.
	 * 
	 * @throws OdsException
	 */
	final void open() throws OdsException {
		// The outer catch turns anything thrown, including the IllegalStateException for a second
		// open and Errors, into OdsException.
		try {
			// we must not have been opened before
			if(state != null) throw new IllegalStateException("illegal state '" + state + "'"); 
			
			// create stats
			this.stats = new StoreReplicatorStats(this, binding.getMemberName(), "nv.ods.replicator.stats.interval");
			
			// create multiplexer
			this.multiplexer = new StoreReplicatorEventMultiplexer(this);			
			
			// Dispatch notification
			if(this.notificationHandler != null) dispatchOperationNotification(StoreReplicatorOperation.Open, null);
			
			// We're initializing
			setState(State.INIT);
			
			// Now, open things
			instructionTracer.log(getTracePrefix() + "(A) Open (" + state + ")", Tracer.Level.INFO);
			// Order matters. The multiplexer is opened first because discovery events are
			// scheduled on it. The acceptor opens before advertising so the bound port is known.
			// Discovery is advertised last, then the settle timer starts.
			try {
				// Open the multiplexer
				openEventMultiplexer();
				
				// Open the discovery entity cache
				createDiscovery();
				
				// Create/Open the acceptor
				final List<UtlAddressDescriptor> connectorDescriptors = openLinkAcceptor();

				// Now advertise through discovery
				openDiscovery(connectorDescriptors);

				// now wait for initialization completion
				tracer.log(getTracePrefix() + "waiting for member initialization to complete (interval=" + this.initWaitTime + "ms)...", Tracer.Level.VERBOSE);
				// With the default 5000 ms, the first member-settle check runs about 5 s after
				// advertising. It may then repeat every initWaitExtensionUnit ms.
				multiplexer.scheduleMemberTableOpenWaitCompletion(this.initWaitTime);

				// Wait for init complete
				Exception status = null;
				try {
					status = this.initializer.waitForCompletion();
				}
				finally {
					// now un-schedule the open wait completion
					try {
						// The timer is cancelled only if the multiplexer still reports Open.
						if(multiplexer.getState() == StoreReplicatorEventMultiplexer.State.Open) {
							multiplexer.unscheduleMemberTableOpenWaitCompletion();
						}
					}
					catch(Exception ignore) {
						// An unschedule error is rethrown only when initialization succeeded;
						// after an init failure, that failure is thrown instead.
						if(status == null) throw ignore;
					}
				}
	
				// If we're here, check status
				instructionTracer.log(getTracePrefix() + "(A) Open (continued...) (" + state + ")", Tracer.Level.INFO);				
				if(status != null) throw status;
				
				// Now report result				
				tracer.log(getTracePrefix() + "initialization successfully completed (primary is '" + ((primary == self) ? "self" : primary) + "').", Tracer.Level.VERBOSE);					
				tracer.log(getTracePrefix() + "store successfully opened.", Tracer.Level.VERBOSE);					
				
				// All done.
				return;
			}
			catch(Exception openFailure) {
				// We have to close
				try {
					// close(true) dispatches member down events for members found so far. A close
					// failure is logged so the open failure is what the caller sees.
					close(true);
				}
				catch(Exception closeFailure) {
					tracer.log(getTracePrefix() + "failure while closing binding on open failure [open exception=" + openFailure.toString() + ", close exception=" + closeFailure.toString() + "]", Tracer.Level.WARNING);
				}
				
				throw (openFailure instanceof OdsException) ? (OdsException)openFailure : new OdsException(openFailure);
			}	
		}
		catch(Throwable failure) {
			throw ((failure instanceof OdsException) ? (OdsException)failure : new OdsException(failure)); 			
		}
	}

	/**
	 * Called by binding when a member entity is found
	 * 
	 * @param entity The new member entity.
	 */
	final void processMemberFound(final IDiscoveryEntity entity) {
		// Members already in the table are ignored, so repeated discovery events for the same
		// entity are harmless.
		if(state == State.CLOSED)
			throw new InternalError("received 'ProcessMemberFound' for processing in '" + state + "' state!");

		// Dispatch notification
		if(this.notificationHandler != null) dispatchOperationNotification(StoreReplicatorOperation.ProcessMemberFound, entity);
		
		// Now log and parse
		instructionTracer.log(getTracePrefix() + "(A) ProcessMemberFound (" + state + ") {" + entity.hashCode() + ", " + entity.getType() + "', " + entity.getName() + ", " + entity.getAddressDescriptors().get(0).toFullString() + "}.", Tracer.Level.INFO);
		if(state == State.INIT || state == State.NORMAL) {
			if(members.get(entity) == null) {
				tracer.log(getTracePrefix() + "added entity as member '" + entityNameToMemberName(entity.getName()) + "'.", Tracer.Level.VERBOSE);		
				StoreReplicatorMember member = new StoreReplicatorMember(this, entityNameToMemberName(entity.getName()), entity);
				members.put(entity, member);
				
				// Only the side that shouldConnectToMember selects dials here and tells the
				// binding the member is up. The other side waits for the peer's connect in
				// processMemberConnect.
				if(shouldConnectToMember(entity)) {
					binding.onMemberUp(member);
					
					// Connect to the member
					ILnkPeerEndpoint pep = null;
					try {
						UtlAddressDescriptor connectDescriptor = entity.getAddressDescriptors().get(0);
						// The advertised address is re-parsed with this side's link params, so
						// local link options apply to the outbound link.
						connectDescriptor = UtlAddressDescriptor.parse(connectDescriptor.toShortString(), linkParams);
						tracer.log(getTracePrefix() + "connecting to store member " + entityNameToMemberName(entity.getName()) + " using '" + connectDescriptor.toFullString() + "'", Tracer.Level.INFO);
						pep = connectToMember(connectDescriptor.toFullString());
					}
					catch(Exception failure) {
						tracer.log(getTracePrefix() + "failure in connecting to store member [" + failure.toString() + "].", Tracer.Level.SEVERE);
						// On connect failure the member is removed again through
						// processMemberLost, which also closes it and removes the entity from
						// discovery.
						processMemberLost(entity);
						return;						
					}
						
					// Attach the member
					tracer.log(getTracePrefix() + "attaching member to established link...", Tracer.Level.VERBOSE);
					// The attachment maps the endpoint back to its member; processMemberConnect
					// treats a non-null attachment as already claimed.
					pep.setAttachment(member);
					member.setLink(pep);
					
					// Add to multiplexer
					try {
						tracer.log(getTracePrefix() + "adding link to multiplexer...", Tracer.Level.VERBOSE);
						multiplexer.addReplicatorLink(pep);
					}
					catch(Exception failure) {
						tracer.log(getTracePrefix() + "failure in adding link to multiplexer [" + failure.toString() + "].", Tracer.Level.SEVERE);
						processMemberLost(entity);
						return;						
					}
				}				
				else {
					tracer.log(getTracePrefix() + "member will connect to me. nothing else to be done.", Tracer.Level.VERBOSE);
				}
			}
			else {
				tracer.log(getTracePrefix() + "member already in table. nothing to be done.", Tracer.Level.VERBOSE);				
			}				
		}
		else {
			switch(state) {
			case FAILED:
				tracer.log(getTracePrefix() + "store binding has failed. ignoring...", Tracer.Level.VERBOSE);
				break;
			default:
				tracer.log(getTracePrefix() + "store binding is  '" + state + "'. ignoring...", Tracer.Level.VERBOSE);
				break;				
			}
		}		
	}
	
	/**
	 * 
	 * @param pep
	 * @param memberName
	 * @param memberRole
	 */
	final void processMemberConnect(final ILnkPeerEndpoint pep, final String memberName, final IStoreBinding.Role memberRole) {
		if(state == State.CLOSED)
			throw new InternalError("received 'ProcessMemberConnect' for processing in '" + state + "' state!");

		// Dispatch notification
		if(this.notificationHandler != null) dispatchOperationNotification(StoreReplicatorOperation.ProcessMemberConnect, memberName);
		
		// Now log and parse
		instructionTracer.log(getTracePrefix() + "(A) ProcessMemberConnect (State='" + state + "') Args {member='" + memberName + "', role='" + memberRole + "'}.", Tracer.Level.INFO);
		if(state == State.INIT || state == State.NORMAL) {
			// Find the entity
			tracer.log(getTracePrefix() + "finding member entity....", Tracer.Level.VERBOSE);		
			// Looks the connector up by name. If it is not in the local discovery cache, the link
			// is closed and no member is created.
			final IDiscoveryEntity entity = this.discoveryCache.get(DISCOVERY_CACHE_ENTITY_TYPE, memberNameToEntityName(memberName));
			if(entity != null) {
				// In checked mode, a connect from a member this side should have dialed is an
				// InternalError, since both sides follow shouldConnectToMember.
				if(checked && shouldConnectToMember(entity)) throw new InternalError("received a member connect from a member (name='" + memberName + "') whom we should be connecting to!");
				
				// Now find the member
				tracer.log(getTracePrefix() + "finding member....", Tracer.Level.VERBOSE);		
				StoreReplicatorMember member = members.get(entity);
				// The connect can come before this side's discovery event for the member, so the
				// member is created here when missing.
				if(member == null) {
					tracer.log(getTracePrefix() + "member not found. adding as member '" + entityNameToMemberName(entity.getName()) + "'...", Tracer.Level.VERBOSE);
					members.put(entity, member = new StoreReplicatorMember(this, entityNameToMemberName(entity.getName()), entity));
				}
				// Only a member still in Init, on a link not yet attached, is accepted; anything
				// else is an InternalError.
				if(member.getState() == StoreReplicatorMember.State.Init) {
					if(pep.getAttachment() == null) {
						binding.onMemberUp(member);
						
						// Attach member
						tracer.log(getTracePrefix() + "attaching link to member....", Tracer.Level.VERBOSE);
						pep.setAttachment(member);
						member.setLink(pep);
						
						// Open the member
						tracer.log(getTracePrefix() + "opening member...", Tracer.Level.VERBOSE);
						try {
							// If opening fails, the member is dropped via processMemberLost and no
							// role processing happens.
							member.open(false);
						}
						catch(Exception failure) {
							tracer.log(getTracePrefix() + "failure in opening member [" + failure.toString() + "].", Tracer.Level.SEVERE);
							processMemberLost(entity);
							return;						
						}
						
						// Process the member's role
						processRoleInMemberConnect(member, memberRole);					
					}
					else {
						throw new InternalError("link on which a member connect was received (member='" + member + "') is already associated with another member!");
					}
				}
				else {
					throw new InternalError("member '" + member + "' state in member connect processing is not in Init state (state=" + member.getState() + ")!");
				}				
			}
			else {
				tracer.log(getTracePrefix() + "failure in processing member connect [connecting member discovery entity not found]. closing link...", Tracer.Level.WARNING);				
				multiplexer.closeLink(pep);
			}			
		}
		else {
			switch(state) {
			case FAILED:
				tracer.log(getTracePrefix() + "store binding has failed. ignoring...", Tracer.Level.VERBOSE);
				break;
			default:
				tracer.log(getTracePrefix() + "store binding is  '" + state + "'. ignoring...", Tracer.Level.VERBOSE);
				break;				
			}
		}		
	}
	
	/**
	 * Called by binding when a member has responded to member connection
	 * 
	 * @param member
	 * @param memberRole
	 */
	final void processMemberConnectReply(final IStoreMember member, final IStoreBinding.Role memberRole) {
		// The member is marked open only when processRoleInMemberConnect accepts its role; a
		// rejected member has already been failed there.
		if(state == State.CLOSED)
			throw new InternalError("received 'ProcessMemberConnectReply' for processing in '" + state + "' state!");		

		// Dispatch notification
		if(this.notificationHandler != null) dispatchOperationNotification(StoreReplicatorOperation.ProcessMemberConnectReply, member);
		
		// Now log and parse
		instructionTracer.log(getTracePrefix() + "(A) ProcessMemberConnectReply (" + state + ") {" + member + ", " + memberRole + "}.", Tracer.Level.INFO);
		if(state == State.INIT || state == State.NORMAL) {
			// Process the member's role
			if(processRoleInMemberConnect((StoreReplicatorMember)member, memberRole)) {							
				((StoreReplicatorMember)member).setOpen();
			}			
		}
		else {
			switch(state) {
			case FAILED:
				tracer.log(getTracePrefix() + "store binding has failed. ignoring...", Tracer.Level.VERBOSE);
				break;
			default:
				tracer.log(getTracePrefix() + "store binding is  '" + state + "'. ignoring...", Tracer.Level.VERBOSE);
				break;				
			}			
		}
	}
		
	/**
	 * Called by binding to start synchronization handshake with a member
	 * 
	 * @param member The member with which synchronization handshake will be done
	 */
	final void startMemberHandshake(final IStoreMember member) {
		// Called on the primary side. A link failure while sending fails the member and does not
		// propagate.
		if(state == State.CLOSED)
			throw new InternalError("received 'StartMemberHandshake' for processing in '" + state + "' state!");		

		// Dispatch notification
		if(this.notificationHandler != null) dispatchOperationNotification(StoreReplicatorOperation.StartMemberHandshake, member);
		
		// Now log and parse
		final StoreReplicatorMember dest = (StoreReplicatorMember)member;
		instructionTracer.log(getTracePrefix() + "(A) StartMemberHandshake (" + state + ") {" + member + "}.", Tracer.Level.INFO);
		try {
			if(state == State.INIT || state == State.NORMAL) {
				// The primary sends its last committed transaction id; the backup answers with its
				// own in processMemberHandshakePrimaryHello.
				dest.sendPrimaryHello(binding.getLastCommittedTransactionId());
			}
			else {
				switch(state) {
				case FAILED:
					tracer.log(getTracePrefix() + "store binding has failed. ignoring...", Tracer.Level.VERBOSE);
					break;
				default:
					tracer.log(getTracePrefix() + "store binding is  '" + state + "'. ignoring...", Tracer.Level.VERBOSE);
					break;				
				}
			}
		}
		catch(EStoreReplicatorMemberLinkException failing) {
			tracer.log(
				getTracePrefix() + "failure in sending primary hello [" + 
				"cause=" + ((failing.getMessage() != null) ? failing.getMessage() : failing.toString()) +
				"] to member '" + dest.getName() + "'. failing member...", Tracer.Level.SEVERE);
			dest.fail(failing);			
		}
	}

	/**
	 * Called by binding to process primary hello messages
	 * 
	 * @param member The member from which the hello message was received
	 * @param lastCommittedTransactionId The member's last reported transaction id
	 */
	final void processMemberHandshakePrimaryHello(final IStoreMember member, final long lastCommittedTransactionId) {
		if(state == State.CLOSED)
			throw new InternalError("received 'ProcessMemberHandshakePrimaryHello' for processing in '" + state + "' state!");		

		// Dispatch notification
		if(this.notificationHandler != null) dispatchOperationNotification(StoreReplicatorOperation.ProcessMemberHandshakePrimaryHello, member);
		
		// Now log and parse
		instructionTracer.log(getTracePrefix() + "(A) ProcessMemberHandshakePrimaryHello (" + state + ") {" + member + ", " + lastCommittedTransactionId + "}", Tracer.Level.INFO);
		if(state == State.INIT || state == State.NORMAL) {
			StoreReplicatorMember source = (StoreReplicatorMember)member; 
			// A backup with no primary adopts the sender, then replies with a backup hello. A
			// hello from the current primary gets the same reply without changing the primary.
			if(primary == null || primary == source) {
				if(primary == null) setPrimary(source);
				try {
					// Reply						 
					tracer.log(getTracePrefix() + "sending backup hello...", Tracer.Level.VERBOSE);
					source.sendBackupHello(binding.getLastCommittedTransactionId());
				}
				catch(EStoreReplicatorMemberLinkException failing) {
					tracer.log(
						getTracePrefix() + "failure in sending backup hello [" + 
						"cause=" + ((failing.getMessage() != null) ? failing.getMessage() : failing.toString()) +
						"] to member '" + source.getName() + "'. failing member...", Tracer.Level.SEVERE);
					source.fail(failing);			
				}
			}
			else { 
				// A hello from any other member while a primary is set is fatal.
				throw new OdsFatalException("received primary hello from wrong primary (exp=" + primary + ", actual=" + source + ")");
			}
		}
		else {
			switch(state) {
			case FAILED:
				tracer.log(getTracePrefix() + "store binding has failed. ignoring...", Tracer.Level.VERBOSE);
				break;
			default:
				tracer.log(getTracePrefix() + "store binding is  '" + state + "'. ignoring...", Tracer.Level.VERBOSE);
				break;				
			}
		}
	}
	
	/**
	 * Called by binding to process backup hello messages
	 * 
	 * @param member The member from which the hello message was received
	 * @param lastCommittedTransactionId The member's last reported transaction id
	 */
	final void processMemberHandshakeBackupHello(final IStoreMember member, final long lastCommittedTransactionId) {
		if(state == State.CLOSED)
			throw new InternalError("received 'ProcessMemberHandshakeBackupHello' for processing in '" + state + "' state!");		

		// Dispatch notification
		if(this.notificationHandler != null) dispatchOperationNotification(StoreReplicatorOperation.ProcessMemberHandshakeBackupHello, member);
		
		// Now log and parse
		instructionTracer.log(getTracePrefix() + "(A) ProcessMemberHandshakeBackupHello (" + state + ") {" + member + ", " + lastCommittedTransactionId + "}", Tracer.Level.INFO);		
		if(state == State.INIT || state == State.NORMAL) {
			// 0 is treated as a backup with nothing committed, so it is scheduled for full
			// initialization. Any other id throws OdsFatalException.
			if(lastCommittedTransactionId == 0) {
				tracer.log(getTracePrefix() + "backup in INIT state. scheduling backup initialization...", Tracer.Level.VERBOSE);
				try {
					multiplexer.scheduleMemberInitReady(member);
				}
				catch(Exception schedFailure) {
					StringBuilder sb = new StringBuilder();
					sb.append(getTracePrefix() + "failed to schedule member init processing for member '" +  member.getName() + "' [" + schedFailure.toString() + "]...").append("\n");
					sb.append("Stack Trace:").append("\n");
					sb.append(UtlThrowable.prepareStackTrace(schedFailure));
					sb.append("Failing member...").append("\n");
					tracer.log(sb.toString(), Tracer.Level.SEVERE);				
					member.fail(schedFailure);
				}
			}
			else {
				throw new OdsFatalException("multiple backups in cluster is currently not supported");
			}
		}
		else {
			switch(state) {
			case FAILED:
				tracer.log(getTracePrefix() + "store binding has failed. ignoring...", Tracer.Level.VERBOSE);
				break;
			default:
				tracer.log(getTracePrefix() + "store binding is  '" + state + "'. ignoring...", Tracer.Level.VERBOSE);
				break;				
			}
		}
	}
	
	/**
	 * Called by binding to initiate initializing a remote member
	 * 
	 * @param member The member that will be initialized
	 */
	final boolean startMemberInit(final IStoreMember member, final IOElasticBuffer persisterMetadata) throws EStoreReplicatorMemberLinkException {
		// Returns true once the init start has been sent, false when skipped in FAILED or another
		// non-running state.
		if(state == State.CLOSED)
			throw new InternalError("received StartMemberInit for processing in '" + state + "' state!");
		
		// Dispatch notification
		if(this.notificationHandler != null) dispatchOperationNotification(StoreReplicatorOperation.StartMemberInit, member);
			
		// Now log and parse
		final StoreReplicatorMember dest = (StoreReplicatorMember)member;
		instructionTracer.log(getTracePrefix() + "(A) StartMemberInit (" + state + ") {" + member + "}", Tracer.Level.INFO);		
		try {
			if(state == State.INIT || state == State.NORMAL) {
				dest.sendBackupInitStart(persisterMetadata);
				stats.numPacketsSent++;
				tracer.log(getTracePrefix() + "member initialization started successfully.", Tracer.Level.VERBOSE);
				return true;
			}
			else {
				switch(state) {
				case FAILED:
					tracer.log(getTracePrefix() + "store binding has failed. ignoring...", Tracer.Level.VERBOSE);
					break;
				default:
					tracer.log(getTracePrefix() + "store binding is  '" + state + "'. ignoring...", Tracer.Level.VERBOSE);
					break;				
				}
				return false;
			}
		}
		catch(EStoreReplicatorMemberLinkException failing) {
			tracer.log(
				getTracePrefix() + "failure in sending member init start [" + 
				"cause=" + ((failing.getMessage() != null) ? failing.getMessage() : failing.toString()) +
				"] to member '" + dest.getName() + "'. failing member...", Tracer.Level.SEVERE);
			// Unlike startMemberHandshake, the member is not failed here; the exception goes back
			// to the binding.
			throw failing;
		}		
	}
	
	/**
	 * Called by binding to when init should provide commit entries to be sent across
	 * 
	 * @param member The member to which init commit entry is being sent
	 * @param commitEntry The commit entry to send
	 */
	final boolean sendMemberInitEntry(final IStoreMember member, final StoreCommitEntry commitEntry) throws EStoreReplicatorMemberLinkException {
		// Returns true after sending, false when skipped; link failures are logged and rethrown
		// like startMemberInit.
		if(state == State.CLOSED)
			throw new InternalError("received 'SendMemberInitEntry' for processing in '" + state + "' state!");

		// Dispatch notification
		if(this.notificationHandler != null) dispatchOperationNotification(StoreReplicatorOperation.SendMemberInitEntry, commitEntry);
		
		// Now log and parse
		final StoreReplicatorMember dest = (StoreReplicatorMember)member;
		if(instructionTracer.debug) instructionTracer.log(getTracePrefix() + "(A) SendMemberInitEntry (" + state + ") {" + member + "}", Tracer.Level.DEBUG);
		try {
			if(state == State.INIT || state == State.NORMAL) {
				final PktPacket packet = commitEntry.serializedObject;
				// Marks the serialized entry as init traffic before it is sent.
				packet.getHeader().getODSSubheader().setFlagCommitEntryInInit(true);
				try {
					dest.sendCommitEntry(packet, 0);
					stats.numPacketsSent++;
					if(tracer.debug) tracer.log(getTracePrefix() + "sent initialization entry to member.", Tracer.Level.DEBUG);
					return true;
				}
				finally {
					// The packet is disposed after the send attempt, whether it succeeded or
					// threw.
					packet.dispose();
				}
			}
			else {
				switch(state) {
				case FAILED:
					tracer.log(getTracePrefix() + "store binding has failed. ignoring...", Tracer.Level.VERBOSE);
					break;
				default:
					tracer.log(getTracePrefix() + "store binding is  '" + state + "'. ignoring...", Tracer.Level.VERBOSE);
					break;				
				}
				return false;
			}
		}
		catch(EStoreReplicatorMemberLinkException failing) {
			tracer.log(
				getTracePrefix() + "failure in sending member init entry [" + 
				"cause=" + ((failing.getMessage() != null) ? failing.getMessage() : failing.toString()) +		
				"] to member '" + dest.getName() + "'. failing member...", Tracer.Level.SEVERE);
			throw failing;
		}
	}
		
	
	/**
	 * Called by binding to initiate completing a member's initialization
	 * 
	 * @param member The member that will be initialized
	 * @param transactionId The transaction id after initialization 
	 */
	final void completeMemberInit(final IStoreMember member, final long transactionId) throws EStoreReplicatorMemberLinkException {
		// Sends the end marker with the transaction id the backup continues from, then marks the
		// member ready.
		if(state == State.CLOSED)
			throw new InternalError("received 'CompleteMemberInit' for processing in '" + state + "' state!");

		// Dispatch notification
		if(this.notificationHandler != null) dispatchOperationNotification(StoreReplicatorOperation.CompleteMemberInit, member);
		
		// Now log and parse
		final StoreReplicatorMember dest = (StoreReplicatorMember)member;
		instructionTracer.log(getTracePrefix() + "(A) CompleteMemberInit (" + state + ") {" + member + ", " + transactionId + "}", Tracer.Level.INFO);		
		try {
			if(state == State.INIT || state == State.NORMAL) {
				dest.sendBackupInitEnd(transactionId);
				// setReady comes after the end marker is sent. sendCommitEntry includes only
				// isReady members, so live commits reach a backup only after its init stream.
				dest.setReady();
				stats.numPacketsSent++;
				tracer.log(getTracePrefix() + "member initialization completed successfully.", Tracer.Level.VERBOSE);
			}
			else {
				switch(state) {
				case FAILED:
					tracer.log(getTracePrefix() + "store binding has failed. Ignoring...", Tracer.Level.VERBOSE);
					break;
				default:
					tracer.log(getTracePrefix() + "store binding is  '" + state + "'. Ignoring...", Tracer.Level.VERBOSE);
					break;				
				}
			}
		}
		catch(EStoreReplicatorMemberLinkException failing) {
			tracer.log(
				getTracePrefix() + "failure in sending member init complete [" + 
				"cause=" + ((failing.getMessage() != null) ? failing.getMessage() : failing.toString()) +
				"] to member '" + dest.getName() + "'. failing member...", Tracer.Level.SEVERE);
			
			throw failing;
		}		
	}
	
	/**
	 * Called by binding to process completion of waiting for initialization to complete
	 */
	final void processMemberTableOpenWaitCompletion() {
		// Checks after the settle timer fires. It elects a primary when none is known and all
		// members have left Init, otherwise it rearms the timer. Nothing happens once a primary is
		// set or the initializer has completed.
		if(state == State.CLOSED)
			throw new InternalError("received 'ProcessMemberTableOpenWaitCompletion' for processing in '" + state + "' state!");

		// Dispatch notification
		if(this.notificationHandler != null) dispatchOperationNotification(StoreReplicatorOperation.ProcessMemberTableOpenWaitCompletion, null);
		
		// Now log and parse
		instructionTracer.log(getTracePrefix() + "(A) ProcessMemberTableOpenWaitCompletion (" + state + ") {}.", Tracer.Level.INFO);
		if(state == State.INIT) {
			if(!this.initializer.isComplete()) {
				if(primary == null) {
					int initMemberCount;
					// With members m1 and m2 both still in Init, this rearms for 100 ms by
					// default. When a later check finds 0 in Init, doPrimaryElect runs.
					if((initMemberCount = getInitMemberCount()) == 0) {
						tracer.log(getTracePrefix() + "all members (count=" + members.size() + ") have stabilized.", Tracer.Level.VERBOSE);
						doPrimaryElect();
					}
					else {
						tracer.log(getTracePrefix() + "" + initMemberCount + " members have not yet stabilized. Continuing to wait for " + this.initWaitExtensionUnit + "ms...", Tracer.Level.VERBOSE);
						try {
							multiplexer.scheduleMemberTableOpenWaitCompletion(this.initWaitExtensionUnit);
						}
						catch(Exception schedulingFailure) {
							// A scheduling error is rethrown unchecked, since this method declares
							// no checked exceptions.
							throw (schedulingFailure instanceof RuntimeException) ? (RuntimeException)schedulingFailure : new RuntimeException(schedulingFailure);
						}
					}
				}
				else {
					tracer.log(getTracePrefix() + "primary '" + primary + "' has already been elected. initialization is complete.", Tracer.Level.VERBOSE);
				}
			}
			else {
				tracer.log(getTracePrefix() + "initialization is already complete.", Tracer.Level.VERBOSE);
			}
		}
		else {
			switch(state) {
			case FAILED:
				tracer.log(getTracePrefix() + "store binding has failed. ignoring...", Tracer.Level.VERBOSE);
				break;
			case NORMAL:
				tracer.log(getTracePrefix() + "store binding initialization already complete. Ignoring...", Tracer.Level.VERBOSE);
				break;
			default:
				tracer.log(getTracePrefix() + "store binding is  '" + state + "'. ignoring...", Tracer.Level.VERBOSE);
				break;				
			}
		}		
	}
	
	/**
	 * Called by binding when it wishes to enqueue a commit entry
	 * 
	 * @param commitEntry
	 * @param completionStatus
	 * @param postSerializeTs
	 * @return
	 */
	final boolean sendCommitEntry(final StoreCommitEntry commitEntry, final IStoreCommitCompletionStatus completionStatus, final long postSerializeTs) {
		// Returns whether the caller has nothing left to wait for. An entry that solicits an ack
		// returns false when sent, since the commit finishes later in handleCommitAck, and true
		// when no member was ready. Other entries return commitEnd. FAILED returns true without
		// sending.
		if(state == State.CLOSED)
			throw new InternalError("received 'SendCommitEntry' for processing in '" + state + "' state!");

		// Dispatch notification
		if(this.notificationHandler != null) {
			// Notifications mirror the entry: CommitStart first when it starts a transaction, then
			// the operation, then CommitEnd when it is the last.
			if(commitEntry.commitStart) dispatchOperationNotification(StoreReplicatorOperation.CommitStart, null);
			switch(commitEntry.operation) {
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
				// An unknown operation throws before anything is sent, but only when a
				// notification handler is set.
				throw new InternalError("unknown store operation '" + commitEntry.operation + "'");
			}
			if(commitEntry.commitEnd) dispatchOperationNotification(StoreReplicatorOperation.CommitEnd, null);
		}
		
		// Now log and parse
		if(instructionTracer.debug) instructionTracer.log(getTracePrefix() + "(A) SendCommitEntry (State='" + state + "') Args {transactionId=" + commitEntry.transactionId + "}", Tracer.Level.DEBUG);
		if(state == State.NORMAL) {
			final StoreCommitCompletionStatus completionStatusImpl = (StoreCommitCompletionStatus)completionStatus;
			// A non-null completion status means the caller wants acks, which is only allowed on
			// the last entry of a transaction.
			final boolean solicitAck = (completionStatusImpl != null);
			if(solicitAck && !commitEntry.commitEnd) throw new InternalError("ack solicited on a commit entry that is not the last entry!"); 
			
			try {
				// With no members, nothing is queued or sent and no ack flag is set.
				if(members.size() > 0) {
					// The status is queued before sending so handleCommitAck can find it when an
					// ack comes back.
					if(solicitAck) outboundCommits.put(commitEntry.transactionId, completionStatusImpl);				
					
					if(solicitAck) commitEntry.serializedObject.getHeader().getODSSubheader().setFlagCommitAckRequired(true);
					StoreReplicatorEventMultiplexer.MemberList memberList = multiplexer.getFreshReplicationMemberList();
					ListIterator<Map.Entry<IDiscoveryEntity, StoreReplicatorMember>> iterator = members.fastEntryIterator();
					int numMembersSentTo = 0;
					while(iterator.hasNext()) {
						StoreReplicatorMember member = iterator.next().getValue();
						// Only ready members receive the entry and, when acks are solicited, are
						// recorded in the status as members to wait for.
						if(member.isReady()) {
							try { 
								if(solicitAck) completionStatusImpl.addMember(member);
								memberList.members[numMembersSentTo++] = member;
							}
							catch(Exception e) {
								throw new InternalError("failed to add member to completion status object [" + e.toString() + "]");
							}
						}
					}
					memberList.memberCount = numMembersSentTo;
					multiplexer.sendCommitEntry(
						commitEntry, memberList, completionStatusImpl, postSerializeTs, 
						(binding.captureStoreLatencyStats) ? binding.stats.s2w : null
					);
					stats.numPacketsSent++;
					if(commitEntry.commitEnd) stats.numCommitsSent++;
					// Acks were solicited but no member was ready, so the status is taken back out
					// of the queue and true tells the caller nothing is pending.
					if(solicitAck && numMembersSentTo == 0)	{
						outboundCommits.remove(commitEntry.transactionId);
						return true;
					}
					// Three ready members with an ack solicited return false. The same three with
					// no ack return commitEnd: true on the last entry, false on earlier ones.
					return (solicitAck) ? false : commitEntry.commitEnd;
				}
				else {
					return commitEntry.commitEnd;
				}
			}
			finally {
				// closeMemberAddition runs on every exit when acks were solicited, including the
				// early return and the InternalError path.
				if(solicitAck) completionStatusImpl.closeMemberAddition();
			}
		}
		else {
			switch(state) {
			case FAILED:
				tracer.log(getTracePrefix() + "store binding has failed. ignoring...", Tracer.Level.VERBOSE);
				// In FAILED the entry is dropped and true is returned.
				return true;
			default:
				throw new IllegalStateException("send of commit entry requested in '" + state + "' state");
			}
		}
	}
	
	/**
	 * Called by store binding to remove a member from the member list.
	 * 
	 * @param entity  The entity of the member that has gone down.
	 */
	final void processMemberLost(final IDiscoveryEntity entity) {
		// Tears down a member in a fixed order: close it, drop it from the table, remove it from
		// discovery, settle its pending commits, announce it down, then handle primary loss.
		if(state == State.CLOSED)
			throw new InternalError("received 'ProcessMemberLost' for processing in '" + state + "' state!");

		// Dispatch notification
		if(this.notificationHandler != null) dispatchOperationNotification(StoreReplicatorOperation.ProcessMemberLost, entity);
		
		// Now log and parse
		instructionTracer.log(getTracePrefix() + "(A) ProcessMemberLost (" + state + ") {" + entity.hashCode() + ", " + entity.getType() + "', " + entity.getName() + "}.", Tracer.Level.INFO);
		if(state == State.INIT || state == State.NORMAL) {
			StoreReplicatorMember member;
			if((member = members.get(entity)) != null) {
				// Close the member
				tracer.log(getTracePrefix() + "closing member...", Tracer.Level.VERBOSE);
				member.close();

				// Now remove from the table
				tracer.log(getTracePrefix() + "removing from table...", Tracer.Level.VERBOSE);
				members.remove(entity);

				// Now remove from discovery cache if the cache is still open
				tracer.log(getTracePrefix() + "removing from discovery cache.", Tracer.Level.VERBOSE);
				// Removal from discovery is skipped if the cache reports itself closed.
				if(!discoveryCache.closed()) {
					try {
						discoveryCache.remove(entity);
					}
					catch(EDiscoveryJVMShuttingDownException ignore) {
						tracer.log(getTracePrefix() + "...JVM is shutting down.", Tracer.Level.VERBOSE);					
					}
				}
				else {
					tracer.log(getTracePrefix() + "...cache is closed.", Tracer.Level.VERBOSE);										
				}				
				
				// Now handle all outstanding member commits
				final Set<StoreCommitCompletionStatus> removed = outboundCommits.setStatusAndRemoveCompleted(member, new Exception("member failed"));
				Iterator<StoreCommitCompletionStatus> iterator = removed.iterator();
				while(iterator.hasNext()) {
					binding.onCommitComplete(iterator.next());
				}
				
				// Dispatch member down
				binding.onMemberDown(member);

				// If the lost member was the primary, we need to do an election
				if(member == primary) {
					tracer.log(getTracePrefix() + "primary is down.", Tracer.Level.VERBOSE);
					primary = null;
					
					if(state == State.INIT) {
						//primary went down during initialization. Complete init with failure...
						tracer.log(getTracePrefix() + " primary went down during initialization. completing initialization with failure...", Tracer.Level.VERBOSE);
						this.initializer.complete(new Exception("primary failed before initialization was complete"));
					}
					else {
						tracer.log(getTracePrefix() + "electing new primary...", Tracer.Level.VERBOSE);
						doPrimaryElect();
					}
				}
				else {
					tracer.log(getTracePrefix() + "down member is not primary.", Tracer.Level.VERBOSE);
				}
			}
			else {
				tracer.log(getTracePrefix() + "entity is not present as a member. nothing to be done.", Tracer.Level.VERBOSE);
			}		
		}
		else {
			switch(state) {
			case FAILED:
				tracer.log(getTracePrefix() + "store binding has failed. ignoring...", Tracer.Level.VERBOSE);
				break;
			default:
				tracer.log(getTracePrefix() + "store binding is  '" + state + "'. ignoring...", Tracer.Level.VERBOSE);
				break;				
			}
		}		
	}
	
	/**
	 * Called by store binding to fail
	 * 
	 * @param failure The failure
	 */
	final void fail(final Exception failure) {
		if(state == State.CLOSED)
			throw new InternalError("received 'Fail' for processing in '" + state + "' state!");

		// Dispatch notification
		if(this.notificationHandler != null) dispatchOperationNotification(StoreReplicatorOperation.Fail, failure);
		
		// Now log and parse
		instructionTracer.log(getTracePrefix() + "(A) Fail (" + state + ") {" + ((failure == null) ? "null" : failure.toString()) + "}.", Tracer.Level.INFO);
		if(state == State.INIT || state == State.NORMAL) {
			// The failure is queued on the multiplexer and handled later in handleFailure.
			multiplexer.scheduleFail(failure);
		}
		else {
			switch(state) {
			case FAILED:
				tracer.log(getTracePrefix() + "store binding has failed. ignoring...", Tracer.Level.VERBOSE);
				break;
			default:
				tracer.log(getTracePrefix() + "store binding is  '" + state + "'. ignoring...", Tracer.Level.VERBOSE);
				break;				
			}
					
		}		
	}
	
	/**
	 * Called by binding to close the store replicator
	 */
	final void close(final int flags) {
		// Dispatch notification
		if(this.notificationHandler != null) dispatchOperationNotification(StoreReplicatorOperation.Close, null);
		
		// Now log and parse
		instructionTracer.log(getTracePrefix() + "(A) Close (" + state + ")", Tracer.Level.INFO);
		// No CLOSED check here, so a second close just logs. Pending commits fail with 'binding
		// closed by user' before teardown, and close(false) skips member down events.
		if(state != State.CLOSED) {			
			if(outboundCommits != null) {
				tracer.log(getTracePrefix() + "completing incomplete commits....", Tracer.Level.VERBOSE);
				Set<StoreCommitCompletionStatus> completed = outboundCommits.completeAndClear(new Exception("binding closed by user"));
				tracer.log(getTracePrefix() + "..." + completed.size() + " commits.", Tracer.Level.VERBOSE);
				Iterator<StoreCommitCompletionStatus> iterator = completed.iterator();
				while(iterator.hasNext()) {
					// flags 1 or 3 clear the pending statuses without dispatching them; flags 0 or
					// 2 dispatch each to the binding.
					StoreCommitCompletionStatus status = iterator.next();
					// flag bit 0 suppresses dispatch of the completed commits
					if((flags & 1) == 0) binding.onCommitComplete(status);
				}
			}
			tracer.log(getTracePrefix() + "shutting down the binding....", Tracer.Level.VERBOSE);
			close(false);
			tracer.log(getTracePrefix() + "binding is closed.", Tracer.Level.VERBOSE);
		}
		else {
			tracer.log(getTracePrefix() + "binding is already closed.", Tracer.Level.VERBOSE);
		}
	}
	
	// IDiscoveryCacheEventHandler
	public final void onEvent(final IDiscoveryCache cache, final int type, final Object data) {
		// Runs on the discovery cache's calling thread. It only logs, notifies and schedules; the
		// real work happens later in handleEntityUp and handleEntityDown. Event types other than 0
		// and 1, and states other than INIT and NORMAL, are ignored.
		if(checked && this.multiplexer == null) {
			// this is a pretty serious violation of contract and/or bug.
			throw new InternalError("discovery cache event handler invoked but multiplexer not opened!");
		}
		if(this.state == State.CLOSED) {
			throw new InternalError("received event from discovery cache for processing in '" + state + "' state!");
		}

		if(state == State.INIT || state == State.NORMAL) {
			switch(type) {
			case 0: {
				// entity added
				final DiscoveryCacheEvents.DiscoveryCacheAddEventData eventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData)data;
				instructionTracer.log(getTracePrefix() + "(E) HandleEntityAdd (" + state + ") {" + (eventData.oldEntity != null) + "}...", Tracer.Level.INFO);
	
				try {
					// When an add carries an old entity, that entity is scheduled down before the
					// new one is scheduled up.
					if(eventData.oldEntity != null) {
						if(this.notificationHandler != null) dispatchOperationNotification(StoreReplicatorOperation.HandleEntityRemove, eventData.oldEntity);
						multiplexer.scheduleEntityDown(eventData.oldEntity);
					}
					
					if(this.notificationHandler != null) dispatchOperationNotification(StoreReplicatorOperation.HandleEntityAdd, eventData.newEntity);
					multiplexer.scheduleEntityUp(eventData.newEntity);
				} 
				catch ( Exception e ) {
					StringBuilder sb = new StringBuilder();
					sb.append(getTracePrefix() + "failure in processing discovery cache entity ADD event [" + e.toString() + "]...").append("\n");
					sb.append("Stack Trace:").append("\n");
					sb.append(UtlThrowable.prepareStackTrace(e));
					tracer.log(sb.toString(), Tracer.Level.WARNING);										
				}
				break;				
			}
			case 1:
				// entity removed
				instructionTracer.log(getTracePrefix() + "(E) HandleEntityRemove (" + state + ")...", com.prilavia.trace.Tracer.Level.INFO);
				
				final DiscoveryCacheEvents.DiscoveryCacheRemoveEventData eventData = (DiscoveryCacheEvents.DiscoveryCacheRemoveEventData)data;
				// Removals whose cause is ExplicitLocal are not forwarded; closeDiscovery and
				// processMemberLost remove entities from this cache themselves.
				if(eventData.cause != DiscoveryCacheEvents.EntityRemovalCause.ExplicitLocal) {
					try {
						if(this.notificationHandler != null) dispatchOperationNotification(StoreReplicatorOperation.HandleEntityRemove, eventData.removedEntity);
						multiplexer.scheduleEntityDown(eventData.removedEntity);
					}
					catch ( Exception e ) {
						StringBuilder sb = new StringBuilder();
						sb.append(getTracePrefix() + "failure in processing discovery cache entity REMOVE event [" + e.toString() + "]...").append("\n");
						sb.append("Stack Trace:").append("\n");
						sb.append(UtlThrowable.prepareStackTrace(e));
						tracer.log(sb.toString(), Tracer.Level.WARNING);										
					}
				}
				
				break;
			}
		}
	}
}

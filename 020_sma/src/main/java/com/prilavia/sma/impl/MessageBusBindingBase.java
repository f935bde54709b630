package com.prilavia.sma.impl;

import cern.colt.map.OpenIntIntHashMap;
import cern.colt.map.OpenIntObjectHashMap;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Message;
import com.prilavia.ci.XRuntime;
import com.prilavia.event.Event;
import com.prilavia.event.IEventAcknowledger;
import com.prilavia.event.IEventHandler;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.pkt.EPktException;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderSMA;
import com.prilavia.pkt.types.PktBodySmaBlobEnvelope;
import com.prilavia.root.RootConfig;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.MessageMetadataFactory;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.sma.MessageViewFactoryRegistry;
import com.prilavia.sma.MessageWaypointListener;
import com.prilavia.sma.MessageWaypointListenerRegistry;
import com.prilavia.sma.MessagingProvider;
import com.prilavia.sma.MessagingProviderRegistry;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.SmaObject;
import com.prilavia.sma.SmaPermanentException;
import com.prilavia.sma.event.BusCongestedEvent;
import com.prilavia.sma.event.MessageBusBindingFailedEvent;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.sma.event.NonXMessageEvent;
import com.prilavia.sma.event.UnhandledMessageEvent;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Provides a common behaviour for all {@link MessageBusBinding} typically
 * intended for extension by system dependent transport providers.
 * 
 */
public abstract class MessageBusBindingBase extends SmaObject implements MessageBusBinding
{
	// properties
	/**
	 * Provider property defining whether a catchall channel should
	 * automatically be defined.
	 */
	private static final String auto_add_catchall_channel = "auto_add_catchall_channel";
	/**
	 * Provider property defining whether the channel name starts the topic.
	 */
	private static final String topic_starts_with_channel = "topic_starts_with_channel";
	/**
	 * Provider property holding the path of an additional set of provider
	 * properties.
	 */
	private static final String additional_properties_file = "additional_properties_file";
	/**
	 * Provider property indicating whether multiple concurrent sends are
	 * allowed on the binding.
	 */
	private static final String enable_concurrent_sends = "enable_concurrent_sends";
	/**
	 * Provider property for the initial wait time of the binding.
	 */
	private static final String init_wait_time = "initWaitTime";

	/**
	 * Global flag indicating whether inbound messages should be updated with the flow on receipt.
	 */
	private static final String setflowonreceipt = "nv.sma.setflowonreceipt";

	/**
	 * Global flag indicating whether inbound messages should be updated with the channel and bus names on receipt.
	 */
	private static final String setbusandchannelonreceipt = "nv.sma.setbusandchannelonreceipt";

	/**
	 * Global flag indicating whether inbound messages should be updated with the key on receipt.
	 */
	private static final String setkeyonreceipt = "nv.sma.setkeyonreceipt";

	/**
	 * Global flag indicating whether inbound messages should be updated with the sender and sequence number on receipt.
	 */
	private static final String setsnoonreceipt = "nv.sma.setsnoonreceipt";

	/**
	 * Global flag indicating whether inbound transport headers should be enabled.
	 */
	private static final String enableinboundtransportheaders = "nv.sma.enableinboundtransportheaders";

	/**
	 * Global flag indicating whether concurrent sends should be allowed (otherwise they will error with an IllegalStateException).
	 */
	private static final String enableconcurrentsends = "nv.sma.enableconcurrentsends";

	protected static final List<String> knownProperties = Arrays.asList(
		"Provider",
		"Address",
		auto_add_catchall_channel,
		topic_starts_with_channel,
		additional_properties_file,
		enable_concurrent_sends,
		init_wait_time,
		setflowonreceipt,
		setbusandchannelonreceipt,
		setkeyonreceipt,
		setsnoonreceipt
	);

	protected final int id;
	/**
	 * Flag indicating whether incoming flow value is to be updated on the
	 * created message view.
	 */
	protected final boolean setFlowOnReceipt;
	/**
	 * Flag indicating whether inbound message should updated with the bus and
	 * channel name of the receiving entity on entry to the binding.
	 */
	protected final boolean setBusAndChannelOnReceipt;
	/**
	 * Flag indicating whether inbound message should updated with the key (if
	 * provided) on entry to the binding.
	 */
	protected final boolean setKeyOnReceipt;
	/**
	 * Flag indicating whether inbound message should updated with the sender
	 * and sequence number on entry to the binding.
	 */
	protected final boolean setSnoOnReceipt;
	/**
	 * Flag indicating whether inbound transport headers should
	 * be enabled.
	 */
	protected final boolean enableInboundTransportHeaders;
	/**
	 * Flag indicating whether the channel and the beginning of the message
	 * topic are one and the same.
	 */
	protected final boolean topicStartsWithChannel;
	/**
	 * Flag indicating whether multiple concurrent sends are allowed on the
	 * binding. Note that when not specified concurrent sends will be
	 * disallowed and will cause errors when attempted.
	 */
	protected final boolean enableConcurrentSends;
	/**
	 * Field containing a link to the bus descriptor.
	 */
	protected final MessageBusDescriptor descriptor;
	/**
	 * Field containing a link to the user defined binding attachment.
	 */
	private Object attachment;
	/**
	 * Field containing a link to the user name for this binding.
	 */
	protected final String userName;
	/**
	 * Field containing a link to the messaging provider that this binding looks up from the provider registry.
	 */
	protected final MessagingProvider provider;
	/**
	 * Field containing a link to the message latency manager for this binding.
	 */
	protected final MessageLatencyManager latencyManager;
	/**
	 * Field containing a link to the event handler.
	 */
	protected final IEventHandler eventHandler;
	/**
	 * Field containing a link to the message view factory registry.
	 */
	private final MessageViewFactoryRegistry viewFactoryRegistry;
	/**
	 * Field containing a link to the user defined stats listener.
	 */
	private StatsListener statsListener;
	/**
	 * Reusable link flush context.
	 */
	private ILnkPeerEndpoint.SynchronousBlockingFlushContext syncBlockingFlushContext;
	/**
	 * Reusable link flush context.
	 */
	private ILnkPeerEndpoint.SynchronousNonBlockingFlushContext syncNonBlockingFlushContext;
	/**
	 * Reusable link flush context.
	 */
	private ILnkPeerEndpoint.AsynchronousFlushContext asyncFlushContext;

	/**
	 * Field containing a link to a hashtable of open channels indexed by name.
	 */
	private final XLinkedHashMap<String, MessageChannel> channelsByName;
	/**
	 * Field containing a link to a hashtable of open channels indexed by
	 * raw name.
	 */
	private final XLinkedHashMap<XString, MessageChannel> channelsByXString;
	/**
	 * Field containing a link to the list of channels indexed by id.
	 */
	private final OpenIntObjectHashMap channelsById;
	/**
	 * Table of channelIds which are manually blacklisted (records ids)
	 */
	private final OpenIntIntHashMap blacklistedChannelIds;
	/**
	 * Special lock to protect channel tables and aggregate channel table
	 * actions
	 */
	private final ReentrantReadWriteLock channelTablesLock;
	private final Lock channelTablesReadLock;
	private final Lock channelTablesWriteLock;
	/**
	 * Field containing a link to the send lock (only used if concurrent sends
	 * are configured).
	 */
	private final Lock sendLock;
	/**
	 * Field containing the current send thread (only used if concurrent sends
	 * are not configured).
	 */
	private final AtomicReference<Thread> currentSendThread;
	/**
	 * Field containing a link to the default sequence number generator.
	 */
	private final SequenceNumberGenerator defaultSnoGenerator;
	/**
	 * Sequence Number Generator.
	 */
	private SequenceNumberGenerator snoGenerator;
	/**
	 * The binding name and provider type in raw form.
	 */
	private final XString name;
	private final XString type;
	/**
	 * Field containing prefix for tracing called frequently during the binding
	 * lifecycle
	 */
	protected final String tracePrefix;
	/**
	 * State.
	 */
	protected volatile State state;

	/**
	 * Constructor. Initializes the binding using the specified binding
	 * descriptor and opens the binding.
	 *
	 * @param config the configuration of the runtime
	 * @param userName the username registering this binding
	 * @param descriptor the binding descriptor
	 * @param eventHandler default event handler
	 * @throws SmaException Thrown if an error occurs establishing the binding.
	 */
	protected MessageBusBindingBase(RootConfig.ObjectConfig config, String userName, MessageBusDescriptor descriptor, IEventHandler eventHandler)
		throws SmaException
	{
		super(config);

		final Properties providerConfig = descriptor.getProviderConfig();
		final String providerName = providerConfig == null ? null : providerConfig.getProperty("Provider");
		if (providerName == null) {
			throw new SmaPermanentException("a provider has not been configured for the bus");
		}

		provider = MessagingProviderRegistry.getInstance().getProvider(providerName);

		// Initialize binding data
		//
		this.userName = userName;
		this.descriptor = descriptor;
		this.eventHandler = eventHandler;
		this.name = XString.create(descriptor.getName(), true, true);
		this.type = XString.create(descriptor.getProviderConfig().getProperty("Provider"), true, true);
		// The id is the String hash of "user@bus", so two bindings with the same user and bus name
		// get the same id. Distinct names can still collide.
		this.id = (this.getUserName() + "@" + this.getName()).hashCode();
		this.latencyManager = new MessageLatencyManager(this, this.userName + "@" + descriptor.getName());

		this.viewFactoryRegistry = MessageViewFactoryRegistry.getInstance();
		this.channelsByXString = new XLinkedHashMap<XString, MessageChannel>();
		this.channelsByName = new XLinkedHashMap<String, MessageChannel>();
		this.channelsById = new OpenIntObjectHashMap();
		this.blacklistedChannelIds = new OpenIntIntHashMap();
		this.channelTablesLock = new ReentrantReadWriteLock();
		this.channelTablesReadLock = this.channelTablesLock.readLock();
		this.channelTablesWriteLock = this.channelTablesLock.writeLock();
		this.snoGenerator = this.defaultSnoGenerator = new DefaultSequenceNumberGenerator();
		// The prefix is built after userName and name are assigned, because getUserName and
		// getName read those fields.
		this.tracePrefix = "[MsgBusBinding<" + getUserName() + "." + getName() + ">] ";

		// Load any user specific properties
		//
		final Properties	additionalProperties = descriptor.loadAdditionalPropertiesFile();

		// Additional properties are only reported here; the flags below read
		// descriptor.getProviderConfig.
		if (additionalProperties != null && !additionalProperties.isEmpty() && this.tracer.isEnabled(Tracer.Level.CONFIG)) {
			this.tracer.log(tracePrefix + "Loaded additonal descriptor properties: " + additionalProperties.keySet(), Tracer.Level.CONFIG);
		}

		// initialize optimization flags
		//
		final boolean globalSetFlowOnReceipt =
			XRuntime.getValue(setflowonreceipt, false);
		// For each flag, the provider property wins over the global runtime value, which wins over
		// the literal default. Sequence numbers default to on, the other receipt flags to off.
		this.setFlowOnReceipt =
			UtlProps.getValue(descriptor.getProviderConfig(), "set_flow_on_receipt", globalSetFlowOnReceipt);

		final boolean globalSetSnoOnReceipt =
			XRuntime.getValue(setsnoonreceipt, true);
		this.setSnoOnReceipt =
			UtlProps.getValue(descriptor.getProviderConfig(), "set_sno_on_receipt", globalSetSnoOnReceipt);

		final boolean globalSetBusAndChannelOnReceipt =
			XRuntime.getValue(setbusandchannelonreceipt, false);
		this.setBusAndChannelOnReceipt =
			UtlProps.getValue(descriptor.getProviderConfig(), "set_bus_and_channel_on_receipt", globalSetBusAndChannelOnReceipt);

		final boolean globalSetKeyOnReceipt =
			XRuntime.getValue(setkeyonreceipt, false);
		this.setKeyOnReceipt =
			UtlProps.getValue(descriptor.getProviderConfig(), "set_key_on_receipt", globalSetKeyOnReceipt);

		final boolean globalSetTransportHeaders = XRuntime.getValue(enableinboundtransportheaders, false);
		this.enableInboundTransportHeaders = UtlProps.getValue(descriptor.getProviderConfig(), "enable_inbound_transport_headers", globalSetTransportHeaders);

		final boolean globalEnableConcurrentSends =
			XRuntime.getValue(enableconcurrentsends, false);
		this.enableConcurrentSends =
			UtlProps.getValue(descriptor.getProviderConfig(), "enable_concurrent_sends", globalEnableConcurrentSends);

		// This flag has no global counterpart and defaults to true.
		this.topicStartsWithChannel =
			UtlProps.getValue(descriptor.getProviderConfig(), "topic_starts_with_channel", true);

		// Initialize auto-created channels
		//
		this.descriptor.createAutoCreatedChannels();

		// Create the send lock
		//
		this.sendLock = isEnableConcurrentSends() ? new ReentrantLock(true) : null;
		// Exactly one of sendLock and currentSendThread is non-null. acquireSendLock and
		// releaseSendLock branch on sendLock alone, so this pairing must hold.
		this.currentSendThread = this.sendLock != null ? null : new AtomicReference<Thread>();

		// Open the binding
		//
		this.state = State.Closed;
		// open runs the subclass doOpen from this constructor, so subclass fields initialised in
		// the subclass constructor are not yet set when doOpen runs.
		open();
	}

	/**
	 * Method to prepare the appropriate state validation error for an
	 * unsupported operation.
	 *
	 * @return The error, translated into the corresponding exception type.
	 */
	private final SmaException prepareStateValidationErrorException()
	{
		// The message reflects the current state; callers use it whenever an operation is not
		// allowed in that state.
		switch (this.state) {
		case Closed:
			return new SmaException("binding is closed");
		case Closing:
			return new SmaException("binding is closing");
		case Failed:
			return new SmaException("binding has failed");
		case Open:
			return new SmaException("binding is open");
		default:
			throw new InternalError("Unknown state!!");
		}
	}

	/**
	 * Default sequence number generator.
	 */
	private final class DefaultSequenceNumberGenerator implements SequenceNumberGenerator
	{
		private long sno;
		/*
		 * (non-Javadoc)
		 * 
		 * @see com.prilavia.sma.MessageBusBinding.SequenceNumberGenerator#nextSno ()
		 */
		@Override
		public final long nextSno()
		{
			// The generator is not synchronized; it relies on sends being serialized by the send
			// lock. The first number is 1.
			return ++this.sno;
		}
	}
	/**
	 * Method to get the effective channel qos from a property.
	 * @return the qos or null if not specified.
	 */
	private final MessageChannel.Qos channelQosFromProperty(final String property)
	{
		MessageChannel.Qos qos = null;
		// An unparseable value is swallowed and yields null, which the caller treats as no
		// override, letting the next, broader property be tried.
		final String qosStr = UtlProps.getValue(XRuntime.getProps(), property, null);
		if ( qosStr != null) {
			try {
				qos = MessageChannel.Qos.valueOf(qosStr);
			} catch(final Exception e) {}
		}
		return qos;
	}

	/**
	 * Method called by binding implementation to create a message view from raw data.
	 *
	 * @param encodingType the encodingType of data in inboundBuf.
	 * @param message the inbound message
	 * @param vfid the value for vfid
	 * @param vtype the value for vtype
	 * @return the created message view.
	 */
	private final MessageView createMessageView(final int encodingType, final Object message, final short vfid, final short vtype)
	{
		if (this.tracer.debug) {
			final StringBuilder sb = new StringBuilder();
			sb.append(this.tracePrefix).append("Creating message view for message (")
			.append("encodingType=").append(encodingType)
			.append(", vfid=").append(vfid)
			.append(", vtype=").append(vtype)
			.append(")");
			this.tracer.log(sb.toString(), Tracer.Level.DEBUG);
		}

		// Create and wrap it in the view
		//
		try {
			MessageViewFactory factory = this.viewFactoryRegistry.getMessageViewFactory(vfid);
			if (factory == null) {
				throw new RuntimeException("View factory '" + vfid + "' could not be found");
			}

			// A missing factory is turned into a RuntimeException so that it is logged with the
			// encoding details below and then rethrown to the caller.
			return factory.wrap(vtype, encodingType, message);
		} catch(RuntimeException e) {
			final StringBuilder sb = new StringBuilder();
			sb.append(this.tracePrefix).append("Failed to deserialize message\n")
			.append("...encoding=").append(encodingType).append("\n")
			.append("...vfid=").append(vfid).append("\n")
			.append("...vtype=").append(vtype).append("\n")
			.append(UtlThrowable.prepareStackTrace(e));
			this.tracer.log(sb.toString(), Tracer.Level.SEVERE);
			throw e;
		}
	}

	final void onChannelClose(final MessageChannel channel)
	{
		// While Closing or Failed, the tables are left alone. close copies them and clears them
		// wholesale afterwards, and channels closing during that sweep call back here.
		if (this.state != State.Closing && this.state != State.Failed) {
			if (this.tracer.debug) {
				this.tracer.log(this.tracePrefix + "Removing channel '" + channel.getName() + "' from binding channel table.", Tracer.Level.DEBUG);
			}
			this.channelTablesWriteLock.lock();
			try {
				this.channelsByXString.remove(channel.getNameAsRaw());
				this.channelsByName.remove(channel.getName());
				if (MessageChannelBase.hasValidId(channel)) {
					this.channelsById.removeKey(channel.getId());
				}
			} finally {
				this.channelTablesWriteLock.unlock();
			}
		}
	}

	/**
	 * Applications and channel objects should call this at the start of
	 * send/publish calls.
	 */
	final void acquireSendLock()
	{
		if (this.sendLock != null) {
			this.sendLock.lock();
		} else {
			Thread currentThread;
			// getAndSet claims the send slot and returns the previous owner in one atomic step, so
			// two threads can never both see null. The losing thread has already overwritten the
			// slot with itself, and the winner's later releaseSendLock clears it.
			if ((currentThread = this.currentSendThread.getAndSet(Thread.currentThread())) != null) {
				final String errorMessage =
					"concurrent sends attempted with the binding not configured for concurrent send [thread1=" +
					currentThread.getName() + ", thread2=" + Thread.currentThread().getName() + "]" +
					" (to fix this issue, configure the binding with " + enableconcurrentsends + "=true)";
				this.tracer.log(this.tracePrefix + errorMessage, Tracer.Level.SEVERE);
				throw new IllegalStateException(errorMessage);
			}
		}
	}

	/**
	 * Applications and channel objects should call this at the end of
	 * send/publish calls.
	 */
	final void releaseSendLock()
	{
		if (this.sendLock != null) {
			this.sendLock.unlock();
		} else {
			// Clearing unconditionally is what lets the next sender in, so every acquireSendLock
			// must be paired with exactly one releaseSendLock, including on exception paths.
			this.currentSendThread.set(null);
		}
	}

	/**
	 * Method to generate the next sequence number.
	 */
	final long getNextSno()
	{
		return this.snoGenerator.nextSno();
	}

	/**
	 * Open the transport.
	 *
	 * @throws SmaException if an error occurs during transport open
	 */
	protected abstract void doOpen() throws SmaException;

	/**
	 * Start the transport.
	 *
	 * @throws SmaException if an error occurs during transport start.
	 */
	protected abstract void doStart() throws SmaException;

	/**
	 * Get a channel to join, given a channel descriptor.
	 *
	 * @param channelDescriptor the channel descriptor
	 * @return Link to the appropriate implementation-dependent channel.
	 * @throws SmaException If the channel is invalid.
	 */
	protected abstract MessageChannel doGetMessageChannel(MessageChannelDescriptor channelDescriptor) throws SmaException;

	/**
	 * Flush the transport with the specified flags.
	 *
	 * @param flushContext flush context (optional)
	 * @throws SmaException If the flush operation fails.
	 */
	protected abstract void doFlush(FlushContext flushContext) throws SmaException;

	/**
	 * Flag indicating whether this connection can fail (moving from Open or
	 * Closing to Failed state).
	 *
	 * @return true if fail() should succeed, and false if calls to fail() should cause
	 * an IllegalStateException.
	 */
	protected abstract boolean doCanFail();

	/**
	 * Flag indicating whether acknowledgement require a flush.
	 *
	 * @return true if acknowledgements require a flush, false otherwise.
	 */
	protected abstract boolean doAcksRequireFlush();

	/**
	 * Close the transport.
	 *
	 * @throws SmaException if an error occurs during transport close.
	 */
	protected abstract void doClose() throws SmaException;

	/**
	 * Wrap the specified inbound parameters into a message view and set source
	 * info on the view.
	 * <p>
	 * This method may be called by derived classes passing parameters
	 * containing details of a newly arrived message.
	 *
	 * @param message the user message
	 * @param vfid the vfid
	 * @param vtype the vtype
	 * @param encodingType the message encoding type
	 * @param sender the original sender;
	 * @param flow the flow;
	 * @param sno the sequence number
	 * @param key the message key
	 * @param originTs the timestamp set by the origin sender. Nanoseconds
	 *            wall-clock time that the msg was published at source
	 * @param preWireTs the timestamp pre wire. Nanoseconds wall-clock time that
	 *            the msg was passed over the wire at source
	 * @param postWireTs the timestamp of post wire. Nanoseconds wall-clock time
	 *            that the msg was received at destination
	 * @param preDeserializeTs the timestamp of pre deserialize. Nanoseconds
	 *            wall-clock time before the msg payload was deserialized
	 *
	 * @return the created message view.
	 */
	protected final MessageView wrap(final Object message, final short vfid, final short vtype, final int encodingType, final int sender, final int flow, final long sno, final XString key, long originTs, long preWireTs, long postWireTs, long preDeserializeTs)
	{
		final MessageView view = createMessageView(encodingType, message, vfid, vtype);

		if (this.setFlowOnReceipt) {
			view.setMessageFlow(flow);
		}

		// Sender and sequence number are set together, under one flag.
		if (this.setSnoOnReceipt) {
			// Set other accessible fields.
			//
			view.setMessageSender(sender);
			view.setMessageSequenceNumber(sno);
		}

		if (this.setKeyOnReceipt) {
			view.setMessageKeyAsRaw(key);
		}
		//Latency stats - set origin timestamps
		view.setOriginTs(originTs);
		view.setPreWireTs(preWireTs);
		view.setPostWireTs(postWireTs);
		view.setPreDeserializeTs(preDeserializeTs);

		//Latency stats - set POST deserialize ts
		if (MessageLatencyManager.captureMsgLatencyStats) {
			view.setPostDeserializeTs(UtlTime.now());
		}
		
		// The waypoint fires after all receipt fields and timestamps are set, so listeners see the
		// completed view.
		MessageWaypointListenerRegistry.dispatch(
			MessageWaypointListener.Waypoint.d2, 
			MessageWaypointListener.MessagingDirection.Inbound, 
			view
		);

		if (this.tracer.debug) {
			this.tracer.log(this.tracePrefix + "Deserialize complete...", Tracer.Level.DEBUG);
			this.tracer.log(this.tracePrefix + "... Timestamps {", Tracer.Level.DEBUG);
			this.tracer.log(this.tracePrefix + "... ...origin=" + originTs, Tracer.Level.DEBUG);
			this.tracer.log(this.tracePrefix + "... ...preWire=" + preWireTs, Tracer.Level.DEBUG);
			this.tracer.log(this.tracePrefix + "... ...postWire=" + postWireTs, Tracer.Level.DEBUG);
			this.tracer.log(this.tracePrefix + "... ...preDeserialize=" + preDeserializeTs, Tracer.Level.DEBUG);
			this.tracer.log(this.tracePrefix + "... ...postDeserialize=" + view.getPostDeserializeTs(), Tracer.Level.DEBUG);
			this.tracer.log(this.tracePrefix + "... }", Tracer.Level.DEBUG);
		}

		return view;
	}

	/**
	 * Wrap the specified inbound parameters into a message view and set source
	 * info on the view.
	 * <p>
	 * This method may be called by derived classes passing parameters
	 * containing details of a newly arrived message.
	 *
	 * @param message the user message
	 * @param vfid the vfid
	 * @param vtype the vtype
	 * @param encodingType the message encoding type
	 * @param sender the original sender;
	 * @param flow the flow;
	 * @param sno the sequence number
	 * @param originTs the timestamp set by the origin sender. Nanoseconds
	 *            wall-clock time that the msg was published at source
	 * @param preWireTs the timestamp pre wire. Nanoseconds wall-clock time that
	 *            the msg was passed over the wire at source
	 * @param postWireTs the timestamp of post wire. Nanoseconds wall-clock time
	 *            that the msg was received at destination
	 * @param preDeserializeTs the timestamp of pre deserialize. Nanoseconds
	 *            wall-clock time before the msg payload was deserialized
	 *
	 * @return the created message view.
	 */
	protected final MessageView wrap(final Object message, final short vfid, final short vtype, final int encodingType, final int sender, final int flow, final long sno, final long originTs, final long preWireTs, final long postWireTs, final long preDeserializeTs)
	{
		// This overload passes a null key, which is stored on the view only when setKeyOnReceipt
		// is on.
		return wrap(message, vfid, vtype, encodingType, sender, flow, sno, null, originTs, preWireTs, postWireTs, preDeserializeTs);
	}

	/**
	 * Method called to prepare and dispatch an event to the registered event handler (if any).
	 *
	 * @param event the event to dispatch.
	 * @param trapException whether a handler exception is logged only (true) or also rethrown (false).
	 */
	protected final void onEvent(final Event event, final boolean trapException)
	{
		try {
			// Dispatch the message if an event handler has been registered
			//
			if (this.eventHandler != null) {
				this.eventHandler.onEvent(event);
			}
		} catch(final Throwable e) {
			// Errors always propagate. Other throwables are logged, and rethrown only when
			// trapException is false.
			if ( e instanceof Error) {
				throw (Error)e;
			} else {
				final StringBuilder sb = new StringBuilder();
				sb.append("SMA event handler [" + this.eventHandler + "] faulted with error [" + e.toString() + "] on event {" + event + "} with the following stack trace:\n");
				sb.append(UtlThrowable.prepareStackTrace(e));
				this.tracer.log(this.tracePrefix + sb.toString(), Tracer.Level.SEVERE);
				if (!trapException) {
					// This cast relies on a non-Error throwable here being unchecked, as
					// eventHandler.onEvent declares no checked exceptions.
					throw (RuntimeException)e;
				}
			}
		} finally {
			// The event is disposed whether or not the handler succeeded or a handler is
			// registered. Handlers must not keep the event after returning.
			event.dispose();
		}
	}

	/**
	 * Method called to prepare and dispatch an event to the registered event handler (if any).
	 *
	 * @param event the event to dispatch.
	 */
	protected final void onEvent(final Event event)
	{
		onEvent(event, true);
	}

	/**
	 * Method called to prepare a message event and tag the view with it.
	 * 
	 * @param channel
	 * @param view
	 * @param acknowledger
	 * @return the prepared event
	 */
	protected final MessageEvent prepareMessageEvent(final MessageChannel channel, final MessageView view, final IEventAcknowledger acknowledger)
	{
		MessageEvent event = MessageEvent.create(this, channel, view, acknowledger);
		// Tag slots: 0 holds the message event, 3 the latency manager
		view.setTag(0, event);
		view.setTag(3, this.latencyManager);
		return event;
	}

	/**
	 * Method called by binding implementation to indicate the arrival of a new
	 * inbound message. Prepares a message event and dispatches it to the
	 * event handler.
	 * 
	 * @param channel
	 * @param view
	 * @param acknowledger
	 */
	protected final void onMessage(final MessageChannel channel, final MessageView view, final IEventAcknowledger acknowledger)
	{
		// Initialize any channel and bus information if configured.
		//
		if (setBusAndChannelOnReceipt) {
			view.setMessageChannelAsRaw(channel.getNameAsRaw());
			view.setMessageBusAsRaw(channel.getMessageBusBinding().getNameAsRaw());
		}

		// Dispatch the message if an event handler has been registered
		//
		onEvent(prepareMessageEvent(channel, view, acknowledger), false);
	}

	/**
	 * Method used to notify any event listeners that the bus is congested.
	 */
	protected final void onCongestion()
	{
		if (this.tracer.debug) {
			this.tracer.log(this.tracePrefix + "Received congestion notification.", Tracer.Level.DEBUG);
		}
		onEvent(BusCongestedEvent.create(this), true);
	}

	/**
	 * Method used to notify any event listeners that a non-X message
	 * has been received. Will dispatch a NonXMessageEvent to any listeners.
	 * This method can be overriden to purpose-fit processing.
	 *
	 * @param transportMessageId the transport message id
	 * @param messageKey the message key associated with the message (if available)
	 * @param unwrappedMessage the unwrapped message
	 * @param serializedMessage the serialized message
	 * @param acknowledger The acknowledger of the event
	 */
	protected void onNonXMessage(
		final Object transportMessageId, 
		final String messageKey, 
		final Object unwrappedMessage,
		final byte[] serializedMessage,
		final Acknowledger<?> acknowledger
	)
	{
		try {
			// Non-X messages are dispatched only while Open. In other states they are logged at
			// debug level and not acknowledged here.
			if (this.state == MessageBusBinding.State.Open) {
				onEvent(
					NonXMessageEvent.create(
						this, messageKey, 
						transportMessageId != null ? transportMessageId.toString() : null, 
						unwrappedMessage,
						serializedMessage,
						acknowledger)
				);
			} else if (this.tracer.debug) {
				this.tracer.log(this.tracePrefix + "Non X message received in state '" + this.state + "'", Tracer.Level.DEBUG);
			}
		} catch(Throwable th) {
			this.tracer.log(this.tracePrefix + "Error preparing NonXMessageEvent " + UtlThrowable.prepareStackTrace(th), Tracer.Level.SEVERE);
		}
	}

	/**
	 * Method used to notify any event listeners that an X message
	 * is ready to be handled but a fault occurred (e.g. no view factory).
	 * Will dispatch a UnhandledMessageEvent to any listeners.
	 * This method can be overriden to purpose-fit processing.
	 *
	 * @param transportMessageId the transport message id
	 * @param messageKey the message key associated with the message (if available)
	 * @param metadata extracted metadata identifying the X message
	 * @param unwrappedMessage the transport message or an unwrapped user message
	 * @param serializedMetadata portion of the serialized transport message containing the metadata
	 * @param serializedMessage the serialized transport message or an serialized user message
	 * @param acknowledger The acknowledger of the event
	 * @param fault Throwable reference to the fault that occurred
	 */
	protected void onInboundMessageHandlingFault(
		final Object transportMessageId, 
		final String messageKey, 
		MessageMetadata metadata,
		final Object unwrappedMessage,
		final byte[] serializedMetadata,
		final byte[] serializedMessage,
		final Acknowledger<?> acknowledger,
		final Throwable fault
	)
	{
		try {
			// Metadata passed in is acquired so that the event can own a reference. Metadata built
			// here from bytes is already owned.
			if (metadata == null) {
				if (serializedMetadata != null) {
					try {
						metadata = MessageMetadataFactory.getInstance().createMessageMetadata();
						metadata.deserialize(ByteBuffer.wrap(serializedMetadata));
					} catch(SmaException smaEx) {
						this.tracer.log(this.tracePrefix + "Failed to wrap metadata (corrupt?) for inbound message handling fault: " + smaEx.getMessage(), Tracer.Level.VERBOSE);
					}
				} else {
					this.tracer.log(this.tracePrefix + "Missing metadata for inbound message handling fault.", Tracer.Level.VERBOSE);
				}
			} else {
				metadata.acquire();
			}

			MessageChannel channel;
			try {
				// Metadata can still be null here; the resulting exception, like any lookup
				// failure, leaves channel null so the event is dispatched without a channel.
				channel = findMessageChannelForInboundMessageDispatch(metadata.getMessageChannelNameAsRaw(), metadata.getMessageChannelId());
			} catch(Throwable thrown) {
				channel = null;
			}

			if (this.state == MessageBusBinding.State.Open) {
				this.tracer.log(this.tracePrefix + "Inbound message handling fault, dispatching UnhandledMessageEvent: " + UtlThrowable.prepareStackTrace(fault), Tracer.Level.VERBOSE);
				UnhandledMessageEvent ume = UnhandledMessageEvent.create(
					this, channel, metadata, messageKey, 
					transportMessageId != null ? transportMessageId.toString() : null, 
					unwrappedMessage,
					serializedMetadata, 
					serializedMessage,
					acknowledger,
					fault
				);
				onEvent(ume);
			} else {
				this.tracer.log(this.tracePrefix + "Inbound message handling fault in state '" + this.state + "': " + UtlThrowable.prepareStackTrace(fault), Tracer.Level.VERBOSE);
			}
		} catch(Throwable th) {
			// Every failure is caught and logged, so this handler never throws back into the
			// transport's receive path.
			this.tracer.log(
				this.tracePrefix + "Error preparing UnhandledMessageEvent on inbound message fault '" + fault.getMessage() + "' " +
				UtlThrowable.prepareStackTrace(th) + " Original Fault was: " + UtlThrowable.prepareStackTrace(fault), 
				Tracer.Level.SEVERE
			);
		}
	}

	/**
	 * Method called to mark the binding as failed, on behalf of the derived
	 * class implementation.
	 *
	 * @param e the exception that caused failure.
	 * @param dispatchFailureEvent whether to dispatch failure event.
	 */
	protected void onFail(final Exception e, final boolean dispatchFailureEvent)
	{
		// The state is set before channels are notified, so code they call sees Failed, and
		// onChannelClose leaves the tables untouched.
		this.state = State.Failed;

		// Propagate failure to all channels
		//
		this.channelTablesReadLock.lock();
		try {
			if (this.tracer.debug) {
				this.tracer.log(this.tracePrefix + "Failing channels (count=" + this.channelsByXString.size() + ").", Tracer.Level.DEBUG);
			}
			// The read lock suffices because the tables are not modified during the iteration;
			// channel onFail must not try to take the write lock on this thread.
			for (final Iterator<MessageChannel> iterator = this.channelsByXString.reuseableValueIterator(); iterator.hasNext();) {
				((MessageChannelBase) iterator.next()).onFail(e);
			}
		} finally {
			this.channelTablesReadLock.unlock();
		}

		// Dispatch the failure event
		//
		if (dispatchFailureEvent) {
			onEvent(MessageBusBindingFailedEvent.create(this, e));
		}
	}

	/**
	 * Method called to mark the binding as failed, on behalf of the derived
	 * class implementation and dispatches a MessageBusBindingFailedEvent.
	 *
	 * @param e the exception that caused failure.
	 */
	protected void onFail(final Exception e)
	{
		onFail(e, true);
	}

	/**
	 * Finds a channel with prioritized search.
	 * Will return catch all channel if none are found.
	 *
	 * @return the resolved channel.
	 */
	protected final MessageChannel findMessageChannelForInboundMessageDispatch(final XString channelName, final short channelId) {

		if (this.tracer.debug) {
			this.tracer.log(this.tracePrefix + "Finding message channel using <channelName=" + channelName + ", channelId=" + channelId + ">...", Tracer.Level.DEBUG);
		}

		final boolean validId = MessageChannelBase.isValidId(channelId);

		// Quickly check the ByName and ById table for the channel
		//
		channelTablesReadLock.lock();
		try {
			MessageChannel channel = null;

			final boolean hasChannelName = channelName != null && channelName.isInitialized() && channelName.length() > 0;

			// The name is the primary key. When both a name and an id arrive, the name picks the
			// channel and the id is only checked against it; a mismatching id is blacklisted so
			// later id-only lookups cannot resolve it to the wrong channel.
			if (hasChannelName && validId) {
				if ((channel = this.channelsByXString.get(channelName)) != null) {
					if (channelId == channel.getId()) {
						if (this.tracer.debug) {
							this.tracer.log(this.tracePrefix + "Found message channel with supplied name and id.", Tracer.Level.DEBUG);
						}
					} else {
						// Handle a channel name/id mismatch
						//
						this.tracer.log(
							this.tracePrefix + "Received channel <name, id> combination does not match local one [channel='" + 
							channelName + "' <receivedId=" + channelId + ", localId=" + channel.getId() + ">]. Blackilisting channelId=" + 
							channelId + "...", Tracer.Level.WARNING
						);

						// Black list this channel id so that messages will no longer be resolved using it
						//
						this.blacklistedChannelIds.put(channelId, channelId);
					}
				} else if (this.tracer.debug) {
					this.tracer.log(this.tracePrefix + "No local message channel with name=" + channelName + ".", Tracer.Level.DEBUG);
				}
			} else if (hasChannelName && !validId) {
				if ((channel = this.channelsByXString.get(channelName)) != null) {
					if (this.tracer.debug) {
						this.tracer.log(this.tracePrefix + "Found message channel with supplied name.", Tracer.Level.DEBUG);
					}
				} else if (this.tracer.debug) {
					this.tracer.log(this.tracePrefix + "No local message channel with name=" + channelName + ".", Tracer.Level.DEBUG);
				}
			} else if (!hasChannelName && validId) {
				// The blacklist is checked only on the id-only path, because that is the only path
				// that resolves a channel by id alone.
				if (!this.blacklistedChannelIds.containsKey(channelId)) {
					if ((channel = (MessageChannel)this.channelsById.get(channelId)) != null) {
						if (this.tracer.debug) {
							this.tracer.log(this.tracePrefix + "Found message channel with supplied id.", Tracer.Level.DEBUG);
						}
					} else if (this.tracer.debug) {
						this.tracer.log(this.tracePrefix + "No local message channel with id=" + channelId + ".", Tracer.Level.DEBUG);
					}
				} else if (this.tracer.debug) {
					this.tracer.log(this.tracePrefix + "Received channel id is blacklisted!", Tracer.Level.DEBUG);
				}
			}

			// If no channel yet, or found channel cannot be used,
			// attempt to resolve using catchall channel (id 32767, if one has been configured)
			//
			if (channel == null || !channel.isJoined()) {
				if (channel != null && this.tracer.debug) {
					this.tracer.log(this.tracePrefix + "Found message channel is not joined.", Tracer.Level.DEBUG);
				}
				if ((channel = (MessageChannel)this.channelsById.get(32767)) != null) {
					if (this.tracer.debug) {
						this.tracer.log(this.tracePrefix + "Found catchall message channel.", Tracer.Level.DEBUG);
					}
				} else if (this.tracer.debug) {
					this.tracer.log(this.tracePrefix + "No catchall message channel.", Tracer.Level.DEBUG);
				}
			}

			return channel;
		} finally {
			channelTablesReadLock.unlock();
		}
	}

	/**
	 * Opens the binding.
	 *
	 * @throws SmaException If the binding cannot be opened.
	 */
	private final void open() throws SmaException
	{
		// Only a Closed binding can be opened. The constructor sets Closed just before calling
		// this, so it runs once per instance.
		if (this.state == State.Closed) {
			doOpen();
			this.state = MessageBusBinding.State.Open;
			if (this.latencyManager != null) {
				try {
					this.latencyManager.start();
				} catch(final Throwable e) {
					// If the latency manager cannot start, the opened transport is closed again
					// before the error propagates, so a failed open does not leave it running.
					close();
					throw new SmaException(e);
				}
			}
		} else {
			throw prepareStateValidationErrorException();
		}
	}

	/**
	 * Helper method used to convert a view to an packet ready for submission to a transport layer channel.
	 * 
	 * @param view the view to extract the message from
	 * @param wireChannelName the channel specified as raw chars
	 * @param wireChannelId the channelId to stamp on the message
	 * @param adaptXbufToProtobufEncoding flag indicating if protobuf should be used
	 * @param tracePrefix the trace prefix
	 * @param tracer the tracer
	 * 
	 * @return the wire packet
	 * @throws SmaException
	 */
	public static final PktPacket viewToPacket(
		final MessageView view, 
		final XString wireChannelName, 
		final short wireChannelId,
		final boolean adaptXbufToProtobufEncoding,
		final String tracePrefix,
		final Tracer tracer
	) throws SmaException
	{
		final Object viewMessage = view.getMessage();
		int viewMessageEncodingType = view.getMessageEncodingType();
		final PktPacket packet;

		// Marshal the message according to its encoding type (456 is the
		// blob envelope packet type, encoding type 4 is protobuf)
		//
		switch (viewMessageEncodingType) {
		case MessageView.ENCODING_TYPE_CUSTOM:
		case MessageView.ENCODING_TYPE_XBUF: {

			final boolean isPktPacket = viewMessage instanceof PktPacket;
			final boolean isByteBuffer = viewMessage instanceof ByteBuffer;
			final boolean isSupportedCustomDataType = isPktPacket || isByteBuffer;

			if (viewMessageEncodingType == MessageView.ENCODING_TYPE_CUSTOM) {
				if (!isSupportedCustomDataType) {
					throw new IllegalArgumentException("Custom encoding type is only supported for views with packet messages");
				}
			}

			// Without adaptation, a packet is forwarded as is with an extra reference taken, so
			// the caller's later release does not free the view's packet.
			if (!adaptXbufToProtobufEncoding) {

				// No adaption - so cast according to underlying message type.
				//
				if (tracer.debug) {
					tracer.log(tracePrefix + "Encoding type is XBUF/CUSTOM. Sending as is...", Tracer.Level.DEBUG);
				}
				if (isPktPacket) {
					packet = (PktPacket)viewMessage;
					packet.acquire();
				} else if (isByteBuffer) {
					try {
						packet = PktFactory.getInstance().createPacket(456);
					} catch(EPktException e) {
						throw new SmaException("Failed to create envelope packet [" + e.toString() + "]");
					}
					// A ByteBuffer message is read from position 0 into a fresh envelope.
					packet.deserialize((ByteBuffer)viewMessage, 0);
				} else {
					throw new IllegalStateException("Unsupported custom message view type (this should never happen)");
				}

			} else {
				
				// Adaption is active - so always wrap in another envelope.
				//
				if (tracer.debug) {
					tracer.log(tracePrefix + "Encoding type is XBUF/CUSTOM. Serializing...", Tracer.Level.DEBUG);
				}

				// Create the envelope
				//
				try {
					packet = PktFactory.getInstance().createPacket(456);
				} catch(EPktException e) {
					throw new SmaException("Failed to create envelope packet [" + e.toString() + "]");
				}

				if (isPktPacket) {
					final PktBodySmaBlobEnvelope body = (PktBodySmaBlobEnvelope)packet.getBody();
					// With adaptation, only the serialized body of a packet message is copied into
					// the new envelope; its header is replaced by the one set below.
					final PktBody messageBody = ((PktPacket)viewMessage).getBody();
					body.deserialize(
						messageBody.getBuffer(),
						0,
						messageBody.getSerializedLength()
					);
				} else if (isByteBuffer) {
					packet.deserialize((ByteBuffer)viewMessage, 0);
				} else {
					throw new IllegalStateException("Unsupported custom message view type (this should never happen)");
				}

				// Set type as protobuf
				//
				viewMessageEncodingType = MessageView.ENCODING_TYPE_PROTOBUF;

				if (tracer.debug) {
					tracer.log(tracePrefix + "Serialized message len=" + packet.getBody().getSerializedLength() + ".", Tracer.Level.DEBUG);
					tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
					tracer.log(tracePrefix + packet.getBody().dump("Serialized Message-->"), Tracer.Level.DEBUG);
					tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
				}
			}
			break;
		}
		case MessageView.ENCODING_TYPE_PROTOBUF: {
			if (tracer.debug) {
				tracer.log(tracePrefix + "Encoding type is PROTOBUF. Serializing...", Tracer.Level.DEBUG);
			}

			// Get the protobuf message
			//
			final Message message = (Message)viewMessage;

			// Create the envelope
			//
			try {
				packet = PktFactory.getInstance().createPacket(456);
			} catch(EPktException e) {
				throw new SmaException("Failed to create envelope packet [" + e.toString() + "]");
			}
			final PktBodySmaBlobEnvelope body = (PktBodySmaBlobEnvelope)packet.getBody();

			// Marshal the message into the envelope with a protobuf
			//
			try {
				CodedOutputStream cos = CodedOutputStream.newInstance(body.getBuffer().outputStream(0));
				message.writeTo(cos);
				cos.flush();

				// The length comes from getSerializedSize rather than the stream, so it must match
				// what writeTo produced for the same message.
				body.setBufferLength(message.getSerializedSize());

				if (tracer.debug) {
					tracer.log(tracePrefix + "Serialized message len=" + body.getSerializedLength() + ".", Tracer.Level.DEBUG);
					tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
					tracer.log(tracePrefix + body.dump("Serialized Message-->"), Tracer.Level.DEBUG);
					tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
				}
			} catch(IOException e) {
				throw new SmaException(e);
			}
			break;
		}
		case MessageView.ENCODING_TYPE_JSON:
			if (tracer.debug) {
				tracer.log(tracePrefix + "Encoding type is JSON. Serializing...", Tracer.Level.DEBUG);
			}

			// Get the string message
			//
			final String stringMessage = (String)viewMessage;

			// Serialize it
			//
			try {
				// JSON text is always sent as UTF-8 bytes; the envelope takes exactly
				// stringMessageBytes.length bytes.
				final byte[] stringMessageBytes = stringMessage.getBytes("UTF-8");

				// Create the envelope
				//
				try {
					packet = PktFactory.getInstance().createPacket(456);
				} catch(EPktException e) {
					throw new SmaException("Failed to create envelope packet [" + e.toString() + "]");
				}
				final PktBodySmaBlobEnvelope body = (PktBodySmaBlobEnvelope)packet.getBody();

				// Marshal the message into the envelope
				//
				body.deserialize(stringMessageBytes, 0, stringMessageBytes.length);

				if (tracer.debug) {
					tracer.log(tracePrefix + "Serialized message len=" + body.getSerializedLength() + ".", Tracer.Level.DEBUG);
					tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
					tracer.log(tracePrefix + body.dump("Serialized Message-->"), Tracer.Level.DEBUG);
					tracer.log(tracePrefix + "--------------------------------------------------", Tracer.Level.DEBUG);
				}
			} catch(UnsupportedEncodingException e) {
				throw new SmaException(e);
			}
			break;
		case MessageView.ENCODING_TYPE_QUARK:
		case MessageView.ENCODING_TYPE_XBUF2: {
			if (!adaptXbufToProtobufEncoding) {

				// No adaption - just serialize in raw form.
				//
				packet = view.serializeToPacket();
			} else {

				// Encoding 6 stays in raw form even when adaptation is on; only 7 is wrapped and
				// relabeled as protobuf.
				if (viewMessageEncodingType != MessageView.ENCODING_TYPE_XBUF2) {

					// Serialize in raw form.
					//
					packet = view.serializeToPacket();
				} else {

					// To enable adaption we wrap it in an envelope and set the encoding type to protobuf.
					//

					// Create the envelope
					//
					try {
						packet = PktFactory.getInstance().createPacket(456);
					} catch(EPktException e) {
						throw new SmaException("Failed to create envelope packet [" + e.toString() + "]");
					}
					final PktBodySmaBlobEnvelope body = (PktBodySmaBlobEnvelope)packet.getBody();

					// Marshal the message into the envelope
					//
					final IOBuffer ioBuf = view.serializeToIOBuffer(true);

					body.deserialize(ioBuf, 0, ioBuf.getLength(), false);

					// The temporary buffer is disposed once its bytes have been copied into the
					// envelope body (copy flag false on the call above).
					ioBuf.dispose();

					// Set type as protobuf
					//
					viewMessageEncodingType = MessageView.ENCODING_TYPE_PROTOBUF;
				}
			}
			break;
		}
		default:
			throw new IllegalArgumentException("Unknown encoding type '" + viewMessageEncodingType + "'");
		}

		// Setup the header
		//
		PktHeader header = packet.getHeader();
		header.setFlow(view.getMessageFlow());
		// Ports are zeroed; routing is done by the channel name and id in the SMA subheader.
		header.setSrcPort((short)0);
		header.setDestPort((short)0);

		// Setup the sub header
		//
		PktSubheaderSMA.prepare(
			packet,
			(byte)viewMessageEncodingType,
			view.getVfid(),
			view.getType(),
			view.getMessageSender(),
			view.getMessageSequenceNumber(),
			wireChannelId,
			wireChannelName
		);

		return packet;
	}

	/**
	 * The link contexts are reused per binding and reset on each call, so a context returned
	 * earlier is changed by the next conversion. Callers must finish with it first.
	 */
	public final ILnkPeerEndpoint.FlushContext toLinkFlushContext(final FlushContext flushContext)
	{
		if (flushContext == null) {
			return null;
		}

		switch(flushContext.flushMode) {
		case SYNC_BLOCKING:
			if (this.syncBlockingFlushContext == null) {
				this.syncBlockingFlushContext = new ILnkPeerEndpoint.SynchronousBlockingFlushContext();
			} else {
				this.syncBlockingFlushContext.reset();
			}
			// The SMA context rides along as the attachment so that toSmaFlushContext can recover
			// it and copy results back.
			return this.syncBlockingFlushContext.setAttachment(flushContext);
		case SYNC_NON_BLOCKING:
			if (this.syncNonBlockingFlushContext == null) {
				this.syncNonBlockingFlushContext = new ILnkPeerEndpoint.SynchronousNonBlockingFlushContext();
			} else {
				this.syncNonBlockingFlushContext.reset();
			}
			return this.syncNonBlockingFlushContext.setAttachment(flushContext);
		case ASYNC:
			if (this.asyncFlushContext == null) {
				this.asyncFlushContext = new ILnkPeerEndpoint.AsynchronousFlushContext(null);
			} else {
				this.asyncFlushContext.reset();
				this.asyncFlushContext.setDispatcher(null);
			}
			return this.asyncFlushContext.setAttachment(flushContext);
		default:
			return null;
		}
	}

	public final FlushContext toSmaFlushContext(final ILnkPeerEndpoint.FlushContext flushContext)
	{
		if (flushContext == null) {
			return null;
		}

		// This assumes the link context was produced by toLinkFlushContext, since the attachment
		// is cast to the matching SMA context type.
		switch(flushContext.flushMode) {
		case SYNC_BLOCKING: {
			final SynchronousBlockingFlushContext smaFlushContext = (SynchronousBlockingFlushContext)flushContext.getAttachment();
			smaFlushContext.complete = ((ILnkPeerEndpoint.SynchronousBlockingFlushContext)flushContext).complete;
			return smaFlushContext;
		}
		case SYNC_NON_BLOCKING: {
			final SynchronousNonBlockingFlushContext smaFlushContext = (SynchronousNonBlockingFlushContext)flushContext.getAttachment();
			smaFlushContext.complete = ((ILnkPeerEndpoint.SynchronousNonBlockingFlushContext)flushContext).complete;
			return smaFlushContext;
		}
		case ASYNC:  {
			final AsynchronousFlushContext smaFlushContext = (AsynchronousFlushContext)flushContext.getAttachment();
			final ILnkPeerEndpoint.AsynchronousFlushContext asyncFlushContext = (ILnkPeerEndpoint.AsynchronousFlushContext)flushContext;
			smaFlushContext.inProgress = asyncFlushContext.inProgress;
			smaFlushContext.syncComplete = asyncFlushContext.syncComplete;
			smaFlushContext.status = asyncFlushContext.status;

			return smaFlushContext;
		}
		default:
			return null;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.prilavia.sma.MessageBusBinding#setAttachment(java.lang.Object)
	 */
	@Override
	public final void setAttachment(final Object object)
	{
		this.attachment = object;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.prilavia.sma.MessageBusBinding#setStatsListener(com.prilavia.sma.MessageBusBinding.StatsListener)
	 */
	@Override
	public final void setStatsListener(final StatsListener statsListener)
	{
		this.statsListener = statsListener;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.sma.MessageBusBinding#setSequenceNumberGenerator(com.prilavia.sma.MessageBusBinding.SequenceNumberGenerator)
	 */
	@Override
	public final void setSequenceNumberGenerator(final SequenceNumberGenerator generator)
	{
		if (generator == null) {
			throw new IllegalArgumentException("generator cannot be null");
		}

		// The generator can only be swapped while Open, so it is never replaced during open or
		// close.
		if (this.state != State.Open) {
			throw new IllegalStateException("sequence number generator can only installed in Open state");
		}

		this.snoGenerator = generator;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.sma.MessageBusBinding#getAttachment()
	 */
	@Override
	public final Object getAttachment()
	{
		return this.attachment;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.sma.MessageBusBinding#getType()
	 */
	@Override
	public final String getType()
	{
		return this.type.getValue();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.sma.MessageBusBinding#getTypeAsRaw()
	 */
	@Override
	public final XString getTypeAsRaw()
	{
		return this.type;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.sma.MessageBusBinding#getName()
	 */
	public final String getName()
	{
		return this.name.getValue();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.sma.MessageBusBinding#getNameAsRaw()
	 */
	@Override
	public final XString getNameAsRaw()
	{
		return this.name;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.sma.MessageBusBinding#getId()
	 */
	@Override
	public final int getId()
	{
		return this.id;
	}

	@Override
	public final String getUserName()
	{
		return this.userName;
	}

	@Override
	public final MessageBusDescriptor getDescriptor()
	{
		return this.descriptor;
	}

	@Override
	public void getStats(final StringBuilder sb)
	{
		sb.append("<No Stats Available>");
	}

	@Override
	public final MessageLatencyManager getLatencyManager()
	{
		return this.latencyManager;
	}

	@Override
	public IEventHandler getEventHandler()
	{
		return this.eventHandler;
	}

	@Override
	public State getState()
	{
		return this.state;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.prilavia.sma.MessageBusBinding#getMessageChannel(java.lang.String)
	 */
	@Override
	public final MessageChannel getMessageChannel(final String channelName) throws SmaException
	{
		if (channelName == null) {
			throw new IllegalArgumentException("channel name cannot be null");
		}

		if (this.state == MessageBusBinding.State.Open) {

			MessageChannel channel;

			// This first lookup runs under the read lock. A concurrent caller can still miss the
			// entry, so the lookup is repeated once the write lock is held.
			this.channelTablesReadLock.lock();
			try {
				channel = this.channelsByName.get(channelName);
			} finally {
				this.channelTablesReadLock.unlock();
			}
			if (channel == null) {

				try {
					// Acquire the write lock - as we may leave tables stale
					//
					this.channelTablesWriteLock.lock();
					if ((channel = this.channelsByName.get(channelName)) != null) {
						return channel;
					}

					// Get the channel descriptor
					//
					MessageChannelDescriptor channelDescriptor = this.descriptor.getChannel(channelName);
					if (channelDescriptor == null) {
						throw new SmaException("channel '" + channelName + "' not configured in bus '" + getName() + "'");
					}

					// Get overridden QOS if present (channel, then bus, then global)
					//
					MessageChannel.Qos qosOverride = channelQosFromProperty("nv.sma." + getName() + "." + channelName + ".qosoverride");
					if ( qosOverride == null) {
						qosOverride = channelQosFromProperty("nv.sma." + getName() + ".qosoverride");
					}
					if ( qosOverride == null) {
						qosOverride = channelQosFromProperty("nv.sma.qosoverride");
					}
					if (qosOverride != null && channelDescriptor.getChannelQos() != qosOverride) {
						this.tracer.log(this.tracePrefix + "Overriding QOS of channel '" + channelName + "' in bus '" + getName() + "' (configured=" + channelDescriptor.getChannelQos() + ", override=" + qosOverride + ")", Tracer.Level.WARNING);
						// This writes the override into the shared channel descriptor itself, so
						// it also applies to later joins that use the same descriptor.
						channelDescriptor.setChannelQos(qosOverride);
					}

					// Implementation specific channel join
					//
					channel = doGetMessageChannel(channelDescriptor);

					// Add to the tables
					//
					this.channelsByName.put(channelName, channel);
					this.channelsByXString.put(channel.getNameAsRaw(), channel);
					// Channels without a valid id are reachable only by name. onChannelClose
					// applies the same test, so both tables stay in step.
					if (MessageChannelBase.hasValidId(channel)) {
						this.channelsById.put(channel.getId(), channel);
					}

				} finally {
					this.channelTablesWriteLock.unlock();
				}
			}

			return channel;

		} else {
			throw prepareStateValidationErrorException();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.sma.MessageBusBinding#start()
	 */
	@Override
	public final void start() throws SmaException
	{
		if (this.state == State.Open) {
			doStart();
		} else {
			throw prepareStateValidationErrorException();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.sma.MessageBusBinding#flush(com.prilavia.sma.MessageBusBinding.FlushContext)
	 */
	@Override
	public final void flush(final FlushContext flushContext) throws SmaException
	{
		if (this.state == State.Open) {
			doFlush(flushContext);
		}
		else {
			throw prepareStateValidationErrorException();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.sma.MessageBusBinding#canFail()
	 */
	@Override
	public final boolean canFail()
	{
		return doCanFail();
	}

	/**
	 * @return the enableInboundTransportHeaders
	 */
	public final boolean isEnableInboundTransportHeaders() {
		return enableInboundTransportHeaders;
	}

	/**
	 * @return the enableConcurrentSends
	 */
	public final boolean isEnableConcurrentSends() {
		return enableConcurrentSends;
	}

	/**
	 * @return the setKeyOnReceipt
	 */
	public final boolean isSetKeyOnReceipt() {
		return setKeyOnReceipt;
	}

	/**
	 * @return the topicStartsWithChannel
	 */
	public final boolean topicStartsWithChannel() {
		return topicStartsWithChannel;
	}

	@Override
	public final boolean acksRequireFlush()
	{
		return doAcksRequireFlush();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.sma.MessageBusBinding#fail(java.lang.Exception, boolean)
	 */
	@Override
	public final void fail(final Exception e, final boolean dispatchFailureEvent) throws SmaException
	{
		if (this.state == State.Open || this.state == State.Closing) {
			// The transport is closed before the channels are failed, so no further traffic
			// arrives while channels switch to the failed state.
			if (doCanFail()) {
				if (this.tracer.debug) {
					this.tracer.log(this.tracePrefix + "Failing binding...", Tracer.Level.DEBUG);
				}
				doClose();
				onFail(e, dispatchFailureEvent);
			} else {
				throw new IllegalStateException("binding does not support failed state.");
			}
		} else {
			throw prepareStateValidationErrorException();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.sma.MessageBusBinding#close()
	 */
	@Override
	public final void close() throws SmaException
	{
		close(0);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.sma.MessageBusBinding#close(int)
	 */
	@Override
	public final void close(final int flags) throws SmaException
	{
		// A second close, or a close that re-enters through a channel callback, returns quietly
		// instead of repeating the sweep.
		if ((this.state == State.Closed || this.state == State.Closing)) {
			return;
		}

		// Change state only if not failed
		//
		if (this.state != State.Failed) {
			this.state = MessageBusBinding.State.Closing;
		}

		try {
			// Shutdown latency manager
			//
			if (this.latencyManager != null) {
				this.latencyManager.shutdown();
			}

			// Flag 1 requests that channel joins be preserved
			final boolean preserveChannelJoins = (flags & 1) != 0;

			// Obtain a write lock of the channel tables as we need to atomically move the list
			//
			boolean preserveThisChannelJoin;
			this.channelTablesWriteLock.lock();

			// Copy the channels into a list so that we don't hold the lock when calls to close occur
			//
			final ArrayList<MessageChannel> channelsToClose = new ArrayList<MessageChannel>(this.channelsByXString.size());
			try {
				if (this.tracer.debug) {
					this.tracer.log(this.tracePrefix + "Closing channels (count=" + this.channelsByXString.size() + ", preserveChannelJoins=" + preserveChannelJoins + ").", Tracer.Level.DEBUG);
				}

				final XIterator<MessageChannel> iterator = this.channelsByXString.reuseableValueIterator();
				while (iterator.hasNext()) {
					channelsToClose.add(iterator.next());
				}

			}finally {
				this.channelTablesWriteLock.unlock();
			}

			// Close the channels (channel close flag 64 preserves the join)
			//
			for (int i = 0; i < channelsToClose.size(); i++) {
				final MessageChannel channel = channelsToClose.get(i);
				// The per-channel descriptor setting overrides the bus-wide flag; any other
				// setting keeps the flag. Flag 1 on the bus therefore becomes channel flag 64 only
				// where the descriptor does not force Leave.
				preserveThisChannelJoin = preserveChannelJoins;
				switch (channel.getDescriptor().getPreserveJoinsOnClose()) {
				case Leave:
					preserveThisChannelJoin = false;
					break;
				case Preserve:
					preserveThisChannelJoin = true;
					break;
				default:
					break;
				}

				channel.close(preserveThisChannelJoin ? 64 : 0);
			}

			// The transport is closed only after every channel has been closed, so channel closes
			// still have a live transport.
			doClose();

			// Clean up channel tables
			//
			this.channelTablesWriteLock.lock();
			try {
				this.channelsByXString.clear();
				this.channelsByName.clear();
				this.channelsById.clear();
				this.blacklistedChannelIds.clear();
			} finally {
				this.channelTablesWriteLock.unlock();
			}

			this.state = State.Closed;
		} catch(final Throwable thrown) {
			// Only a close that failed mid-way from Closing moves the binding to Failed, or to
			// Closed when the binding cannot fail. An already Failed binding keeps its state, and
			// the error is always rethrown as an SmaException.
			if (this.state == State.Closing) {
				if (canFail()) {
					// The failure event is not dispatched here (false), because the caller already
					// receives the exception.
					onFail(
						new SmaException(this.tracePrefix + "Exception during binding close: " + thrown.getMessage(), thrown),
						false
					);
				} else {
					this.state = State.Closed;
				}
			}
			if (thrown instanceof SmaException) {
				throw (SmaException)thrown;
			} else {
				throw new SmaException(this.tracePrefix + "Exception during binding close: " + thrown.getMessage(), thrown);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#finalize()
	 */
	@Override
	protected final void finalize()
	{
		try {
			// Finalization closes the binding as a last resort and discards any close error.
			close();
		} catch(SmaException e) {}
	}


	/**
	 * Base class from which message acknowledgers can be derived.
	 * @param <T> the derived type.
	 */
	protected abstract class Acknowledger<T extends Acknowledger<T>> implements IEventAcknowledger, UtlPool.Item<T>
	{
		private UtlPool<T> pool;

		/**
		 * Default constructor.
		 */
		protected Acknowledger() {}

		/**
		 * Called to perform the acknowledgement.
		 */
		protected abstract void doAck();


		/**
		 * Method called to reset state on this acknowledger (used during pool reuse)
		 */
		protected abstract void doReset();


		/* (non-Javadoc)
		 * @see com.prilavia.event.IEventAcknowledger#ack(com.prilavia.event.Event)
		 */
		@Override
		public final void ack(Event event)
		{
			doAck();
			// The stats listener is notified only after doAck returns, so a failing ack is not
			// counted.
			if (MessageBusBindingBase.this.statsListener != null) {
				MessageBusBindingBase.this.statsListener.onAck();
			}
		}

		/**
		 * Will put this acknowledger back in the pool.
		 */
		public final void dispose()
		{
			if (this.pool != null) {
				// Pool errors are ignored once the binding is closed, closing or failed.
				//
				try {
					// If a pool rejects the return after shutdown, the error is ignored only when
					// the binding is no longer Open; otherwise it is rethrown.
					this.pool.put((T)this);
				} catch (IllegalStateException re) {
					switch(MessageBusBindingBase.this.getState()) {
					case Closed:
					case Closing:
					case Failed:
						if (MessageBusBindingBase.this.tracer.debug) {
							MessageBusBindingBase.this.tracer.log(
								MessageBusBindingBase.this.tracePrefix + "Ignoring pool error for closed binding ["+re.getMessage()+"]", 
								Tracer.Level.DEBUG
							);
						}
						break;
					default: throw re;
					}
				}
			}
		}



		/* (non-Javadoc)
		 * @see com.prilavia.util.UtlPool.Item#init()
		 */
		@Override
		public final T init()
		{
			// Reset happens on each take from the pool, so a reused acknowledger starts without
			// state from its last message.
			doReset();
			return (T)this;
		}

		/* (non-Javadoc)
		 * @see com.prilavia.util.UtlPool.Item#setPool(com.prilavia.util.UtlPool)
		 */
		@Override
		public final T setPool(UtlPool<T> pool)
		{
			this.pool = pool;
			return (T)this;
		}

		/**
		 * @return the current pool for this item.
		 */
		public final UtlPool<T> getPool()
		{
			return this.pool;
		}
	}
}

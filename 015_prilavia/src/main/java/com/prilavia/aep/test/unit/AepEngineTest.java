/*
 * Test fixture base class that runs AepEngine instances over in-process loopback message buses.
 * Before each test it defines bus aeptest1 with channels channel1 to channel6 and bus aeptest2
 * with channel7 and channel8. The createEngine overloads turn flags and channel bit masks into
 * persister, store, replicator and engine descriptors, all named after the engine, and record what
 * they create in the instance lists. The start helpers build sender, receiver, backup and
 * inter-cluster receiver setups on top of createEngine. After each test, testCleanup stops every
 * recorded engine, deletes the recorded descriptors and both buses, and clears the registered apps
 * and loopback instances.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.IAepApplicationStateFactory;
import com.prilavia.ci.XRuntime;
import com.prilavia.event.IEventHandler;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StoreInterClusterReplicatorDescriptor;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.ods.StoreReplicatorDescriptor;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.impl.loopback.LoopbackBus;
import com.prilavia.test.UnitTest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;

public class AepEngineTest extends UnitTest {

	/**
	 * One bit per channel, used in the interest and join masks: bits 0 to 5 select channel1 to
	 * channel6 on aeptest1, and bits 6 and 7 select channel7 and channel8 on aeptest2, so the bit
	 * number plus one is the channel number.
	 */
	public static final int		B1_C1_BestEffort		= 1 << 0;
	public static final int		B1_C2_BestEffort		= 1 << 1;
	public static final int		B1_C3_BestEffort		= 1 << 2;
	public static final int		B1_C4_Guaranteed		= 1 << 3;
	public static final int		B1_C5_Guaranteed		= 1 << 4;
	public static final int		B1_C6_Guaranteed		= 1 << 5;
	public static final int		B2_C1_BestEffort		= 1 << 6;
	public static final int		B2_C2_Guaranteed		= 1 << 7;

	/**
	 * A zero mask has no bits set, so createEngine adds no channels (interest) or marks none as
	 * joined (join).
	 */
	public static final int		NO_CHANNEL_INTEREST		= 0;
	public static final int		NO_CHANNEL_JOINS		= 0;
	
	/**
	 * Combined masks: B1_BEST_EFFORT_CHANNELS is 1|2|4 = 7, B1_GUARANTEED_CHANNELS is 8|16|32 =
	 * 56, B1_ALL_CHANNELS is 63, and B2_ALL_CHANNELS is 64|128 = 192.
	 */
	public static final int 	B1_BEST_EFFORT_CHANNELS     = B1_C1_BestEffort | B1_C2_BestEffort | B1_C3_BestEffort;
	public static final int 	B1_GUARANTEED_CHANNELS     	= B1_C4_Guaranteed | B1_C5_Guaranteed | B1_C6_Guaranteed;
	public static final int 	B1_ALL_CHANNELS     		= B1_GUARANTEED_CHANNELS | B1_BEST_EFFORT_CHANNELS;
	public static final int 	B2_BEST_EFFORT_CHANNELS     = B2_C1_BestEffort;
	public static final int 	B2_GUARANTEED_CHANNELS     	= B2_C2_Guaranteed;	
	public static final int 	B2_ALL_CHANNELS     		= B2_BEST_EFFORT_CHANNELS | B2_GUARANTEED_CHANNELS;

	/**
	 * Every engine built through createEngine, in creation order, so testCleanup can stop each one
	 * and check its final state.
	 */
	protected final List<AepEngine> 							engines 			= new ArrayList<AepEngine>();
	/**
	 * Persister and store descriptors saved by createEngine; testCleanup deletes them and then
	 * empties these lists.
	 */
	protected final List<StorePersisterDescriptor> 	persisterDescriptors 			= new ArrayList<StorePersisterDescriptor>();
	protected final List<StoreDescriptor> 					storeDescriptors 			= new ArrayList<StoreDescriptor>();	
	/**
	 * Apps passed to registerTestApp; clear() is called on each of them in testCleanup.
	 */
	protected final List<IAepEngineTestApp> 			testApps		 			= new ArrayList<IAepEngineTestApp>();
	/**
	 * Seeded from the wall clock, so each run gets a different sequence.
	 */
	protected final Random										random 				= new Random(System.currentTimeMillis());
	/**
	 * Resets bus state at the start of each test in testInitialize.
	 */
	protected final AepEngineTestMessagingController			messagingController; 

	static {
		// Runs once when the class is initialized, which is before any test instance or engine
		// exists, so every engine sees this discovery descriptor.
		System.setProperty("nv.discovery.descriptor", "loopback://discovery&initWaitTime=1");
	}
	
	public AepEngineTest() {
		this.messagingController = new AepEngineTestLoopbackController();
	}

	/**
	 * Hooks that createEngine calls after it has applied its own settings and before it saves or
	 * creates anything, so whatever a hook sets wins. The order is persister, then store, then
	 * engine, and each hook runs only when that part is built.
	 */
	protected static interface IEngineCustomizer {
		public void customizeStore(final StoreDescriptor storeDescriptor);
		public void customizePersister(final StorePersisterDescriptor persisterDescriptor);
		public void customizeEngine(final AepEngineDescriptor engineDescriptor);
	}
	/**
	 * No-op implementation, so anonymous subclasses only override the hooks they need, as the
	 * inter-cluster helper does.
	 */
	protected static class BaseEngineCusomizer implements IEngineCustomizer {
		public void customizeStore(final StoreDescriptor storeDescriptor) { }
		public void customizePersister(final StorePersisterDescriptor persisterDescriptor) { }
		public void customizeEngine(final AepEngineDescriptor engineDescriptor) { }
	}

	/**
	 * Customizer used by the createEngine overloads that take no customizer argument.
	 */
	protected BaseEngineCusomizer engineCustomizer;
	protected final  String DISCOVERY_BUS = "discovery";	
	
	/**
	 * Generic return type hands back the same instance typed as the caller's class, so a test can
	 * register and assign in one expression.
	 */
	protected final <T extends IAepEngineTestApp> T registerTestApp(final T app) {
		testApps.add(app);
		return app;
	}
	
	/**
	 * Lowest-level factory that every other createEngine overload ends in. It does not start the
	 * engine; the caller must call start and then wait for messaging.
	 */
	protected  final AepEngine createEngine(
			final AepEngineDescriptor engineDescriptor, 
			final Object annotatedHandlers, 
			final IEventHandler defaultHandler,
			final IAepApplicationStateFactory stateFactory)
					throws Exception {
		final Set<Object> annotatedHandlersSet = new HashSet<Object>();		
		// A null handler object gives an empty set instead of a set holding null.
		if (annotatedHandlers != null) annotatedHandlersSet.add(annotatedHandlers);		
		final AepEngine engine = AepEngine.create(engineDescriptor, stateFactory, annotatedHandlersSet, defaultHandler, null);
		// Recorded before returning, so testCleanup stops this engine even if the test fails after
		// creation.
		engines.add(engine);
		return engine;
	}

	public static int engineCounter = 1;
	
	/**
	 * Builds and saves the persister and store descriptors under engineName, then builds the
	 * engine descriptor that points at that store and creates the engine. A store only refers to a
	 * persister when hasStorePersister is also true. The persister has no effect without a store,
	 * because only the store points at it. Each null policy or null storeRoot leaves the
	 * descriptor's default in place.
	 */
	protected  final AepEngine createEngine(
			final String engineName, 
			final AepEngine.HAPolicy haPolicy, 
			final AepEngine.MessagingStartFailPolicy messagingStartFailPolicy,
			final AepEngine.MessageBusBindingFailPolicy messageBusBindingFailPolicy,
			final AepEngine.InboundMessageLoggingPolicy inboundMessageLoggingPolicy,
			final AepEngine.OutboundMessageLoggingPolicy outboundMessageLoggingPolicy,
			final boolean hasStore, 
			final boolean hasStorePersister, 
			final boolean detachedStorePersister,
			final boolean persisterFlushOnCommit,
			final String storeRoot,
			final int channelInterestMask, 
			final int channelJoinMask,
			final Object annotatedHandlers, 
			final IEventHandler defaultHandler,
			final IAepApplicationStateFactory stateFactory,
			final int adaptiveCommitBatchCeiling,
			final boolean dispatchTransactionStageEvents,
			final boolean enableTransactionCommitSuspension,
			final AepEngine.AppExceptionHandlingPolicy appExceptionHandlingPolicy,
			final String quarantineChannel,
			final AepEngine.MessageSendExceptionHandlingPolicy sendExceptionHandlingPolicy,
			final boolean failOnMultiplePrimaries,
			final boolean sequenceUnsolicitedSends,
			final IEngineCustomizer engineCustomizer)
					throws Exception {
		
		if (hasStorePersister) {
			// The persister implementation is named by class name. It is saved under the engine's
			// name so the store can refer to it by that name.
			StorePersisterDescriptor persisterDescriptor = StorePersisterDescriptor.create(engineName, "com.prilavia.rog.log.RogLog");
			persisterDescriptors.add(persisterDescriptor);
			if (storeRoot != null) persisterDescriptor.setProperty("storeRoot", storeRoot);
			// Descriptor properties are strings, so each boolean flag is written as "true" or
			// "false".
			persisterDescriptor.setProperty("detachedPersist", detachedStorePersister ? "true" : "false");
			persisterDescriptor.setProperty("flushOnCommit", persisterFlushOnCommit ? "true" : "false");
			// Always start off with a small log
			persisterDescriptor.setProperty("initialLogLength", "0.01");
			// The customizer runs after the defaults, including the small initial log, and before
			// save, so its values are the ones persisted.
			if (engineCustomizer != null) engineCustomizer.customizePersister(persisterDescriptor);
			persisterDescriptor.save();
		}
		
		if (hasStore) {
			final StoreDescriptor storeDescriptor = StoreDescriptor.create(engineName);
			storeDescriptors.add(storeDescriptor);
			// The persister is linked only when one was created above, with a quorum of 1.
			if (hasStorePersister) {
				storeDescriptor.setPersister(engineName);
				storeDescriptor.setPersistenceQuorum(1);
			}
			final StoreReplicatorDescriptor replicatorDescriptor = StoreReplicatorDescriptor.create(engineName);
			replicatorDescriptor.setProperty("discoveryDescriptor", "loopback://discovery" + storeDiscoveryParams);
			replicatorDescriptor.setProperty("failOnMultiplePrimaries", failOnMultiplePrimaries ? "true" : "false");
			replicatorDescriptor.setProperty("detachedDispatch", "true");
			// The replicator must be saved before the store refers to it by name. customizeStore
			// runs afterwards, so it can replace or clear this replicator.
			replicatorDescriptor.save();
			storeDescriptor.setReplicator(engineName);
			if (engineCustomizer != null) engineCustomizer.customizeStore(storeDescriptor);
			storeDescriptor.save();
		}

		final AepEngineDescriptor engineDescriptor = AepEngineDescriptor.create(engineName);
		if (haPolicy != null) engineDescriptor.setHAPolicy(haPolicy);
		if (messagingStartFailPolicy != null ) engineDescriptor.setMessagingStartFailPolicy(messagingStartFailPolicy);
		if (messageBusBindingFailPolicy != null ) engineDescriptor.setMessageBusBindingFailPolicy(messageBusBindingFailPolicy);
		if (inboundMessageLoggingPolicy != null) engineDescriptor.setInboundMessageLoggingPolicy(inboundMessageLoggingPolicy);		
		// The storeRoot and initial log length are set for inbound and outbound logging even when
		// no logging policy was given.
		if (storeRoot != null) engineDescriptor.setInboundMessageLoggingProperty("storeRoot", storeRoot);
		// Always start off with a small log
		engineDescriptor.setInboundMessageLoggingProperty("initialLogLength", "0.01");
		if (outboundMessageLoggingPolicy != null) engineDescriptor.setOutboundMessageLoggingPolicy(outboundMessageLoggingPolicy);
		if (storeRoot != null) engineDescriptor.setOutboundMessageLoggingProperty("storeRoot", storeRoot);
		// Always start off with a small log
		engineDescriptor.setOutboundMessageLoggingProperty("initialLogLength", "0.01");
		// Without a store the engine descriptor names none, matching the skipped store block
		// above.
		if (hasStore) engineDescriptor.setStore(engineName);
		
		// Bits 0 to 5 map to channel1 to channel6 on aeptest1. For example, an interest mask of 5
		// and a join mask of 1 add channel1 with join=true and channel3 with join=false. A join
		// bit without its interest bit adds nothing.
		for (int i=0; i < 6; i++) {
			// Each test checks a single bit, so it is the same as asking whether that bit is set
			// in the mask.
			final boolean interest = (channelInterestMask & (1 << i)) == (1 << i);
			final boolean join = (channelJoinMask & (1 << i)) == (1 << i);
			if (interest) engineDescriptor.addChannel("aeptest1", "channel" + (i+1), AepEngineDescriptor.ChannelConfig.from("join=" + join));
		}
		// Bits 6 and 7 map to channel7 and channel8 on aeptest2. B2_C2_Guaranteed (128) sets i=7
		// and adds "channel8"; bits above 7 are ignored.
		for (int i=6; i < 8; i++) {
			final boolean interest = (channelInterestMask & (1 << i)) == (1 << i);
			final boolean join = (channelJoinMask & (1 << i)) == (1 << i);
			if (interest) engineDescriptor.addChannel("aeptest2", "channel" + (i+1), AepEngineDescriptor.ChannelConfig.from("join=" + join));
		}
		
		// Only positive values are applied; 0 keeps the descriptor's default ceiling.
		if (adaptiveCommitBatchCeiling > 0) engineDescriptor.setAdaptiveCommitBatchCeiling(adaptiveCommitBatchCeiling);
		
		engineDescriptor.setDispatchTransactionStageEvents(dispatchTransactionStageEvents);
		engineDescriptor.setEnableTransactionCommitSuspension(enableTransactionCommitSuspension);
		if (appExceptionHandlingPolicy != null) engineDescriptor.setAppExceptionHandlingPolicy(appExceptionHandlingPolicy);
		if (sendExceptionHandlingPolicy != null) engineDescriptor.setMessageSendExceptionHandlingPolicy(sendExceptionHandlingPolicy);
		engineDescriptor.setSequenceUnsolicitedSends(sequenceUnsolicitedSends);
		// Set on every call, so a null argument is passed through to the descriptor as is.
		engineDescriptor.setQuarantineChannel(quarantineChannel);

		// Runs last, after every other engine setting, so the customizer can override any of them.
		if (engineCustomizer != null && engineCustomizer != null) engineCustomizer.customizeEngine(engineDescriptor);

		// The engine descriptor is handed over directly without being saved here.
		return createEngine(engineDescriptor, annotatedHandlers, defaultHandler, stateFactory);
	}

	/**
	 * Same as the full overload, except the customizer comes from the engineCustomizer field.
	 */
	protected  final AepEngine createEngine(
			final String engineName, 
			final AepEngine.HAPolicy haPolicy, 
			final AepEngine.MessagingStartFailPolicy messagingStartFailPolicy,
			final AepEngine.MessageBusBindingFailPolicy messageBusBindingFailPolicy,
			final AepEngine.InboundMessageLoggingPolicy inboundMessageLoggingPolicy,
			final AepEngine.OutboundMessageLoggingPolicy outboundMessageLoggingPolicy,
			final boolean hasStore, 
			final boolean hasStorePersister, 
			final boolean detachedStorePersister,
			final boolean persisterFlushOnCommit,
			final String storeRoot,
			final int channelInterestMask, 
			final int channelJoinMask,
			final Object annotatedHandlers, 
			final IEventHandler defaultHandler,
			final IAepApplicationStateFactory stateFactory,
			final int adaptiveCommitBatchCeiling,
			final boolean dispatchTransactionStageEvents,
			final boolean enableTransactionCommitSuspension,
			final AepEngine.AppExceptionHandlingPolicy appExceptionHandlingPolicy,
			final String quarantineChannel,
			final AepEngine.MessageSendExceptionHandlingPolicy sendExceptionHandlingPolicy,
			final boolean failOnMultiplePrimaries,
			final boolean sequenceUnsolicitedSends) throws Exception {
		return createEngine(
			engineName,
			haPolicy,
			messagingStartFailPolicy,
			messageBusBindingFailPolicy,
			inboundMessageLoggingPolicy,
			outboundMessageLoggingPolicy,
			hasStore,
			hasStorePersister,
			detachedStorePersister,
			persisterFlushOnCommit,
			storeRoot,
			channelInterestMask,
			channelJoinMask,
			annotatedHandlers,
			defaultHandler,
			stateFactory,
			adaptiveCommitBatchCeiling,
			dispatchTransactionStageEvents,
			enableTransactionCommitSuspension,
			appExceptionHandlingPolicy,
			quarantineChannel,
			sendExceptionHandlingPolicy,
			failOnMultiplePrimaries,
			sequenceUnsolicitedSends,
			engineCustomizer);
	}
	
	/**
	 * Minimal engine: no store, persister or channels, every policy left at its default, and the
	 * field customizer.
	 */
	protected  final AepEngine createEngine(final String engineName) throws Exception {
		return createEngine(engineName, null, null, null, null, null, false, false, false, false, null, 0, 0, null, null, null, 0, false, false, null, null, null, false, false);
	}

	/**
	 * The sender is always named "engine1", has no store, and takes its channels from the sender
	 * masks. It is started and checked before the receiver is created. The receiver gets the HA,
	 * store and persister settings, stores under the data directory's "m1", and registers the
	 * message factory. Both engines must reach Started for both engine state and messaging state,
	 * or an assertion fails.
	 */
	protected final void startSenderStandaloneReceiverStandalone(
			final Object sender, 
			final IEventHandler defaultSenderHandler, 			
			final String receiverName,
			final Object receiver,
			final IEventHandler defaultReceiverHandler,
			final int receiverChannelMask, 
			final int receiverJoinMask,
			final int senderChannelMask, 
			final int senderJoinMask,
			final AepEngine.HAPolicy haPolicy,
			final boolean hasStore, 
			final boolean hasStorePersister,
			final boolean detachedStorePersister,
			final int adaptiveCommitBatchCeiling,
			final AepEngineTestObject.EncodingType encodingType) throws Exception {
		// Start sender
		AepEngine engine = createEngine("engine1", null, null, null, null, null, false, false, false, false, null, senderChannelMask, senderJoinMask, sender, defaultSenderHandler, null, 0, false, false, null, null, null, false, false);
		engine.start();
		// The messaging-state assertion below is only meaningful after waiting, because messaging
		// may start after start() returns.
		engine.waitForMessagingToStart();
		Assert.assertEquals(engine.getState(), AepEngine.State.Started);
		Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
		
		// Start receiver
		String rName = receiverName == null ? "engine-" + System.currentTimeMillis() + "-" + (engineCounter++) : receiverName;	
		engine = createEngine(rName, haPolicy, null, null, null, null, hasStore, hasStorePersister,  detachedStorePersister, false, XRuntime.getDataDirectory() + File.separator + "m1", receiverChannelMask, receiverJoinMask, receiver, defaultReceiverHandler, null, adaptiveCommitBatchCeiling, false, false, null, null, null, false, false);
		// The factory is registered before start(), so the receiver can decode the chosen encoding
		// as soon as messaging runs.
		engine.registerFactory(AepEngineTestMessage.getFactory(encodingType));
		engine.start();
		engine.waitForMessagingToStart();
		Assert.assertEquals(engine.getState(), AepEngine.State.Started);
		Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
	}

	/**
	 * Defaults to a non-detached persister and no adaptive commit batch ceiling (0).
	 */
	protected final void startSenderStandaloneReceiverStandalone(
			final Object sender, 
			final IEventHandler defaultSenderHandler, 			
			final String receiverName,
			final Object receiver,
			final IEventHandler defaultReceiverHandler,
			final int receiverChannelMask, 
			final int receiverJoinMask,
			final int senderChannelMask, 
			final int senderJoinMask,
			final AepEngine.HAPolicy haPolicy,
			final boolean hasStore, 
			final boolean hasStorePersister,
			final AepEngineTestObject.EncodingType encodingType) throws Exception {
		startSenderStandaloneReceiverStandalone(
			sender, 
			defaultSenderHandler, 
			receiverName, 
			receiver, 
			defaultReceiverHandler, 
			receiverChannelMask, 
			receiverJoinMask, 
			senderChannelMask, 
			senderJoinMask, 
			haPolicy, 
			hasStore, 
			hasStorePersister, 
			false,
			0,
			encodingType);

	}

	/**
	 * Defaults to Proto encoding on top of the previous overload.
	 */
	protected final void startSenderStandaloneReceiverStandalone(
			final Object sender, 
			final IEventHandler defaultSenderHandler, 			
			final String receiverName,
			final Object receiver,
			final IEventHandler defaultReceiverHandler,
			final int receiverChannelMask, 
			final int receiverJoinMask,
			final int senderChannelMask, 
			final int senderJoinMask,
			final AepEngine.HAPolicy haPolicy,
			final boolean hasStore, 
			final boolean hasStorePersister) throws Exception {
		startSenderStandaloneReceiverStandalone(sender, 
				defaultSenderHandler, 
				receiverName, 
				receiver, 
				defaultReceiverHandler, 
				receiverChannelMask, 
				receiverJoinMask, 
				senderChannelMask, 
				senderJoinMask, 
				haPolicy, 
				hasStore, 
				hasStorePersister, 
				AepEngineTestObject.EncodingType.Proto);
		
	}

	/**
	 * Like the single-receiver setup, but with two receivers that share the channel masks and HA
	 * and store settings. They use separate store roots, "m1" and "m2". Each receiver is started
	 * and asserted in turn. The detached persister flag and batch ceiling are fixed at false and
	 * 0.
	 */
	protected final void startSenderStandaloneTwoReceiversStandalone(
			final Object sender, 
			final IEventHandler defaultSenderHandler, 			
			final String receiver1Name,
			final Object receiver1,
			final IEventHandler defaultReceiver1Handler,
			final String receiver2Name,
			final Object receiver2,
			final IEventHandler defaultReceiver2Handler,
			final int receiverChannelMask, 
			final int receiverJoinMask,
			final int senderChannelMask, 
			final int senderJoinMask,
			final AepEngine.HAPolicy haPolicy,
			final boolean hasStore, 
			final boolean hasStorePersister,
			final AepEngineTestObject.EncodingType encodingType) throws Exception {
		// Start sender
		AepEngine engine = createEngine("engine1", null, null, null, null, null, false, false, false, false, null, senderChannelMask, senderJoinMask, sender, defaultSenderHandler, null, 0, false, false, null, null, null, false, false);
		engine.start();
		engine.waitForMessagingToStart();
		Assert.assertEquals(engine.getState(), AepEngine.State.Started);
		Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
		
		// Start receiver1
		String rName = receiver1Name == null ? "engine-" + System.currentTimeMillis() + "-" + (engineCounter++) : receiver1Name;	
		engine = createEngine(rName, haPolicy, null, null, null, null, hasStore, hasStorePersister,  false, false, XRuntime.getDataDirectory() + File.separator + "m1", receiverChannelMask, receiverJoinMask, receiver1, defaultReceiver1Handler, null, 0, false, false, null, null, null, false, false);
		engine.registerFactory(AepEngineTestMessage.getFactory(encodingType));
		engine.start();
		engine.waitForMessagingToStart();
		Assert.assertEquals(engine.getState(), AepEngine.State.Started);
		Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);

		// Start receiver2
		rName = receiver2Name == null ? "engine-" + System.currentTimeMillis() + "-" + (engineCounter++) : receiver2Name;	
		engine = createEngine(rName, haPolicy, null, null, null, null, hasStore, hasStorePersister,  false, false, XRuntime.getDataDirectory() + File.separator + "m2", receiverChannelMask, receiverJoinMask, receiver2, defaultReceiver2Handler, null, 0, false, false, null, null, null, false, false);
		engine.registerFactory(AepEngineTestMessage.getFactory(encodingType));
		engine.start();
		engine.waitForMessagingToStart();
		Assert.assertEquals(engine.getState(), AepEngine.State.Started);
		Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
	}

	/**
	 * Defaults to Proto encoding.
	 */
	protected final void startSenderStandaloneTwoReceiversStandalone(
			final Object sender, 
			final IEventHandler defaultSenderHandler, 			
			final String receiver1Name,
			final Object receiver1,
			final IEventHandler defaultReceiver1Handler,
			final String receiver2Name,
			final Object receiver2,
			final IEventHandler defaultReceiver2Handler,
			final int receiverChannelMask, 
			final int receiverJoinMask,
			final int senderChannelMask, 
			final int senderJoinMask,
			final AepEngine.HAPolicy haPolicy,
			final boolean hasStore, 
			final boolean hasStorePersister) throws Exception {
		startSenderStandaloneTwoReceiversStandalone(
			sender, 
			defaultSenderHandler, 
			receiver1Name,
			receiver1, 
			defaultReceiver1Handler,
			receiver2Name, 
			receiver2, 
			defaultReceiver2Handler,
			receiverChannelMask,
			receiverJoinMask,
			senderChannelMask, 
			senderJoinMask, 
			haPolicy,
			hasStore,
			hasStorePersister, 
			AepEngineTestObject.EncodingType.Proto);
		
	}

	/**
	 * Starts a sender, then two receivers built with the same name and therefore the same store
	 * and replicator names, which differ only in storeRoot ("m1" and "m2"). The store is always
	 * on. The backup uses the primary's channel masks. It returns 0 if the engine created first
	 * reports isPrimary() after startup, otherwise 1.
	 */
	protected final int startSenderStandaloneReceiverRedundant(
			final Object sender, 
			final IEventHandler defaultSenderHandler, 			
			final String receiverName,
			final Object primaryReceiver,
			final IEventHandler defaultPrimaryReceiverHandler,
			final Object backupReceiver,
			final IEventHandler defaultBackupReceiverHandler,
			final int primaryReceiverChannelMask, 
			final int primaryReceiverJoinMask,
			final int senderChannelMask, 
			final int senderJoinMask,
			final AepEngine.HAPolicy haPolicy,
			final boolean hasStorePersister,
			final boolean detachedStorePersister,
			final boolean parallelReceiverStart,
			final int adaptiveCommitBatchCeiling,
			final AepEngineTestObject.EncodingType encodingType) throws Exception {
		// Start sender
		AepEngine engine = createEngine("engine1", null, null, null, null, null, false, false, false, false, null, senderChannelMask, senderJoinMask, sender, defaultSenderHandler, null, 0, false, false, null, null, null, false, false);
		engine.start();
		engine.waitForMessagingToStart();
		Assert.assertEquals(engine.getState(), AepEngine.State.Started);
		Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);
		
		// Start primary Receiver
		String rName = receiverName == null ? "engine-" + System.currentTimeMillis() + "-" + (engineCounter++) : receiverName;
		final AepEngine primaryReceiverEngine = createEngine(
			rName, 
			haPolicy, 
			null, 
			null,
			null, 
			null, 
			true, 
			hasStorePersister,  
			detachedStorePersister, 
			false, 
			XRuntime.getDataDirectory() + File.separator + "m1", 
			primaryReceiverChannelMask, 
			primaryReceiverJoinMask, 
			primaryReceiver, 
			defaultPrimaryReceiverHandler, 
			null, 
			adaptiveCommitBatchCeiling, 
			false, 
			false, 
			null, 
			null, 
			null, 
			false, 
			false);
		primaryReceiverEngine.registerFactory(AepEngineTestMessage.getFactory(encodingType));
		// When parallelReceiverStart is set, the first receiver starts on its own thread so its
		// startup overlaps the backup's start(). An exception there is only printed, and the
		// assertions after the join catch a failed start.
		Thread receiverStarter = null;
		if (parallelReceiverStart) {
			receiverStarter = new Thread() {
				public final void run() {
					try {
						primaryReceiverEngine.start();
						primaryReceiverEngine.waitForMessagingToStart();
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			};
			receiverStarter.start();
		}
		else {
			// In the sequential path the first receiver is fully started before the backup exists,
			// so it is the only engine running when it comes up.
			primaryReceiverEngine.start();
			primaryReceiverEngine.waitForMessagingToStart();
			Assert.assertEquals(primaryReceiverEngine.getState(), AepEngine.State.Started);
			Assert.assertEquals(primaryReceiverEngine.getMessagingState(), AepEngine.MessagingState.Started);
		}
		
		// Start backup Receiver
		final AepEngine  backupReceiverEngine  = createEngine(
			rName, 
			haPolicy, 
			null, 
			null, 
			null, 
			null, 
			true, 
			hasStorePersister,  
			detachedStorePersister, 
			false, 
			XRuntime.getDataDirectory() + File.separator + "m2", 
			primaryReceiverChannelMask, 
			primaryReceiverJoinMask, 
			backupReceiver, 
			defaultBackupReceiverHandler, 
			null, 
			adaptiveCommitBatchCeiling, 
			false, 
			false, 
			null, 
			null, 
			null, 
			false, 
			false);
		backupReceiverEngine.registerFactory(AepEngineTestMessage.getFactory(encodingType));
		// The backup is started but not waited on or asserted, so this method checks only the
		// first receiver.
		backupReceiverEngine.start();
		
		if (receiverStarter != null) {
			try {
				// The join makes sure the parallel start has finished before the assertions read
				// the first receiver's state.
				receiverStarter.join();
			}
			catch (InterruptedException ex) { }
		}
		
		Assert.assertEquals("Receiver engine not started", primaryReceiverEngine.getState(), AepEngine.State.Started);
		Assert.assertEquals("Receiver engine messaging not started", primaryReceiverEngine.getMessagingState(), AepEngine.MessagingState.Started);
		// The caller uses the result to tell which of the two engines is acting as primary.
		return primaryReceiverEngine.isPrimary() ? 0 : 1;
	}
	
	protected final int startSenderStandaloneReceiverRedundantWithICRReceiver(
			final Object sender, 
			final IEventHandler defaultSenderHandler, 			
			final String receiverName,
			final Object primaryReceiver,
			final IEventHandler defaultPrimaryReceiverHandler,
			final Object backupReceiver,
			final IEventHandler defaultBackupReceiverHandler,
			final Object icrReceiver,
			final IEventHandler defaultICRReceiverHandler,
			final int primaryReceiverChannelMask, 
			final int primaryReceiverJoinMask,
			final int senderChannelMask, 
			final int senderJoinMask,
			final AepEngine.HAPolicy haPolicy,
			final boolean hasStorePersister,
			final boolean detachedStorePersister,
			final boolean parallelReceiverStart,
			final int adaptiveCommitBatchCeiling,
			final AepEngineTestObject.EncodingType encodingType,
			final int clusterHearbeatInterval) throws Exception {
		// Start sender with unsolicited send sequencing
		final BaseEngineCusomizer unsolicitedSendSequencingCustomizer = new BaseEngineCusomizer() {
			@Override
			public void customizeEngine(final AepEngineDescriptor engineDescriptor) {
				// The sender sequences unsolicited sends, and sequences them together with
				// solicited sends.
				engineDescriptor.setSequenceUnsolicitedSends(true);
				engineDescriptor.setSequenceUnsolicitedWithSolicitedSends(true);
			}
		};
		// This call passes a customizer explicitly, so the engineCustomizer field is not used for
		// the sender.
		AepEngine engine = createEngine("engine1", null, null, null, null, null, false, false, false, false, null, senderChannelMask, senderJoinMask, sender, defaultSenderHandler, null, 0, false, false, null, null, null, false, false, unsolicitedSendSequencingCustomizer);
		engine.start();
		engine.waitForMessagingToStart();
		Assert.assertEquals(engine.getState(), AepEngine.State.Started);
		Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Started);

		final StoreInterClusterReplicatorDescriptor icrSender2Descriptor = StoreInterClusterReplicatorDescriptor.create("icrSender2", IStoreBinding.InterClusterReplicationRole.Sender, "loopback://store");
		// The detachedStorePersister flag also controls whether both ICR sender descriptors send
		// in detached mode.
		if (detachedStorePersister) {
			icrSender2Descriptor.setProperty("detachedSend", "true");
		}
		// The descriptor is saved before the store that refers to it is built in createEngine.
		icrSender2Descriptor.save();

		final BaseEngineCusomizer icrSender2Customizer = new BaseEngineCusomizer() {
			@Override
			public void customizeStore(final StoreDescriptor storeDescriptor) {
				// customizeStore runs after createEngine has set the store's normal replicator, so
				// this adds ICR settings on top of it.
				storeDescriptor.setInterClusterReplicationQuorum(2);
				storeDescriptor.setInterClusterReplicator("icrSender2");
			}
			@Override
			public void customizeEngine(final AepEngineDescriptor engineDescriptor) {
				engineDescriptor.setClusterHeartbeatInterval(clusterHearbeatInterval);
			}
		};

		final StoreInterClusterReplicatorDescriptor icrSender3Descriptor = StoreInterClusterReplicatorDescriptor.create("icrSender3", IStoreBinding.InterClusterReplicationRole.Sender, "loopback://store");
		if (detachedStorePersister) {
			icrSender3Descriptor.setProperty("detachedSend", "true");
		}
		icrSender3Descriptor.save();

		final BaseEngineCusomizer icrSender3Customizer = new BaseEngineCusomizer() {
			@Override
			public void customizeStore(final StoreDescriptor storeDescriptor) {
				storeDescriptor.setInterClusterReplicationQuorum(2);
				storeDescriptor.setInterClusterReplicator("icrSender3");
			}
			@Override
			public void customizeEngine(final AepEngineDescriptor engineDescriptor) {
				engineDescriptor.setClusterHeartbeatInterval(clusterHearbeatInterval);
			}
		};

		// The ICR receiver is given the StandaloneReceiver role, unlike the Sender role of the two
		// descriptors above.
		final StoreInterClusterReplicatorDescriptor icrReceiverDescriptor = StoreInterClusterReplicatorDescriptor.create("icrReceiver", IStoreBinding.InterClusterReplicationRole.StandaloneReceiver, "loopback://store");
		icrReceiverDescriptor.save();
		
		final BaseEngineCusomizer icrReceiverCustomizer = new BaseEngineCusomizer() {
			@Override
			public void customizeStore(final StoreDescriptor storeDescriptor) {
				// Clears the replicator that createEngine set under the engine name just before
				// this hook, so this engine takes part only through inter-cluster replication.
				storeDescriptor.setReplicator(null);
				storeDescriptor.setInterClusterReplicationQuorum(2);
				storeDescriptor.setInterClusterReplicator("icrReceiver");
			}
			@Override
			public void customizeEngine(final AepEngineDescriptor engineDescriptor) {
				engineDescriptor.setClusterHeartbeatInterval(clusterHearbeatInterval);
			}
		};

		// Create primary Receiver
		String rName = receiverName == null ? "engine-" + System.currentTimeMillis() + "-" + (engineCounter++) : receiverName;
		// All three engines are created and have their factories registered before any of them
		// starts.
		final AepEngine primaryReceiverEngine = createEngine(
			rName, 
			haPolicy, 
			null, 
			null,
			null, 
			null, 
			true, 
			hasStorePersister,  
			detachedStorePersister, 
			false, 
			XRuntime.getDataDirectory() + File.separator + "m1", 
			primaryReceiverChannelMask, 
			primaryReceiverJoinMask, 
			primaryReceiver, 
			defaultPrimaryReceiverHandler, 
			null, 
			adaptiveCommitBatchCeiling, 
			false, 
			false, 
			null, 
			null, 
			null, 
			false, 
			false,
			icrSender2Customizer);
		primaryReceiverEngine.registerFactory(AepEngineTestMessage.getFactory(encodingType));
		
		// Create backup Receiver
		final AepEngine  backupReceiverEngine  = createEngine(
			rName, 
			haPolicy, 
			null, 
			null, 
			null, 
			null, 
			true, 
			hasStorePersister,  
			detachedStorePersister, 
			false, 
			XRuntime.getDataDirectory() + File.separator + "m2", 
			primaryReceiverChannelMask, 
			primaryReceiverJoinMask, 
			backupReceiver, 
			defaultBackupReceiverHandler, 
			null, 
			adaptiveCommitBatchCeiling, 
			false, 
			false, 
			null, 
			null, 
			null, 
			false, 
			false,
			icrSender3Customizer);
		backupReceiverEngine.registerFactory(AepEngineTestMessage.getFactory(encodingType));

		// Create ICR Receiver
		final AepEngine  icrReceiverEngine  = createEngine(
			rName, 
			haPolicy, 
			null, 
			null, 
			null, 
			null, 
			true, 
			hasStorePersister,  
			detachedStorePersister, 
			false, 
			XRuntime.getDataDirectory() + File.separator + "m3ICR", 
			primaryReceiverChannelMask, 
			primaryReceiverJoinMask, 
			icrReceiver, 
			defaultICRReceiverHandler, 
			null, 
			adaptiveCommitBatchCeiling, 
			false, 
			false, 
			null, 
			null, 
			null, 
			false, 
			false,
			icrReceiverCustomizer);
		icrReceiverEngine.registerFactory(AepEngineTestMessage.getFactory(encodingType));

		// The ICR receiver starts on a background thread that is never joined. Its messaging state
		// is not waited on or asserted, and start errors are only printed.
		final Thread icrReceiverStarter = new Thread() {
			@Override
			public void run() {
				try {
					icrReceiverEngine.start();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		};
		icrReceiverStarter.start();

		Thread receiverStarter = null;
		// The parallel and sequential paths match the plain redundant helper: either the first
		// receiver starts alongside the backup or it finishes before the backup starts.
		if (parallelReceiverStart) {
			receiverStarter = new Thread() {
				public final void run() {
					try {
						primaryReceiverEngine.start();
						primaryReceiverEngine.waitForMessagingToStart();
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			};
			receiverStarter.start();
		}
		else {
			primaryReceiverEngine.start();
			primaryReceiverEngine.waitForMessagingToStart();
			Assert.assertEquals(primaryReceiverEngine.getState(), AepEngine.State.Started);
			Assert.assertEquals(primaryReceiverEngine.getMessagingState(), AepEngine.MessagingState.Started);
		}
		
		backupReceiverEngine.start();
		
		if (receiverStarter != null) {
			try {
				receiverStarter.join();
			}
			catch (InterruptedException ex) { }
		}
		
		Assert.assertEquals("Receiver engine not started", primaryReceiverEngine.getState(), AepEngine.State.Started);
		Assert.assertEquals("Receiver engine messaging not started", primaryReceiverEngine.getMessagingState(), AepEngine.MessagingState.Started);
		// Returns 0 when the first-created receiver is primary, otherwise 1.
		return primaryReceiverEngine.isPrimary() ? 0 : 1;
	}
	
	
	/**
	 * Defaults to a non-detached persister.
	 */
	protected final int startSenderStandaloneReceiverRedundant(
			final Object sender, 
			final IEventHandler defaultSenderHandler, 			
			final String receiverName,
			final Object primaryReceiver,
			final IEventHandler defaultPrimaryReceiverHandler,
			final Object backupReceiver,
			final IEventHandler defaultBackupReceiverHandler,
			final int primaryReceiverChannelMask, 
			final int primaryReceiverJoinMask,
			final int senderChannelMask, 
			final int senderJoinMask,
			final AepEngine.HAPolicy haPolicy,
			final boolean hasStorePersister, 
			final boolean parallelReceiverStart,
			final int adaptiveCommitBatchCeiling,
			final AepEngineTestObject.EncodingType encodingType) throws Exception {
		return startSenderStandaloneReceiverRedundant(
				sender,
				defaultSenderHandler,
				receiverName,
				primaryReceiver,
				defaultPrimaryReceiverHandler,
				backupReceiver,
				defaultBackupReceiverHandler,
				primaryReceiverChannelMask,
				primaryReceiverJoinMask,
				senderChannelMask,
				senderJoinMask,
				haPolicy,
				hasStorePersister,
				false,
				parallelReceiverStart,
				adaptiveCommitBatchCeiling,
				encodingType);
	}

	/**
	 * Defaults to Proto encoding.
	 */
	protected final int startSenderStandaloneReceiverRedundant(
			final Object sender, 
			final IEventHandler defaultSenderHandler, 			
			final String receiverName,
			final Object primaryReceiver,
			final IEventHandler defaultPrimaryReceiverHandler,
			final Object backupReceiver,
			final IEventHandler defaultBackupReceiverHandler,
			final int primaryReceiverChannelMask, 
			final int primaryReceiverJoinMask,
			final int senderChannelMask, 
			final int senderJoinMask,
			final AepEngine.HAPolicy haPolicy,
			final boolean hasStorePersister, 
			final boolean parallelReceiverStart,
			final int adaptiveCommitBatchCeiling
			) throws Exception {
		return startSenderStandaloneReceiverRedundant(
			sender,
			defaultSenderHandler,
			receiverName,
			primaryReceiver,
			defaultPrimaryReceiverHandler,
			backupReceiver,
			defaultBackupReceiverHandler,
			primaryReceiverChannelMask,
			primaryReceiverJoinMask,
			senderChannelMask,
			senderJoinMask,
			haPolicy,
			hasStorePersister,
			parallelReceiverStart,
			adaptiveCommitBatchCeiling,
			AepEngineTestObject.EncodingType.Proto);
	}
	
	/**
	 * Polls the engine's commit counters up to 100 times, sleeping 100 ms between checks, so it
	 * waits about 10 seconds at most. For example, 10 commits started and 7 completed prints 3
	 * pending and sleeps. The loop breaks with i below 100 once the two counters are equal,
	 * otherwise the assertion fails.
	 */
	protected final void waitForTransactionPipelineToEmpty(final AepEngine engine) throws Exception {
		int i = 0;
		for (; i < 100; i++) {
			final long numCommitsPending = engine.getStats().getNumCommitsStarted() - engine.getStats().getNumCommitsCompleted();
			if (numCommitsPending == 0) break;
			else {
				System.out.println("num commits pending = " + numCommitsPending);
				Thread.sleep(100);
			}
		}
		Assert.assertTrue(i < 100);
	}

	/**
	 * Public overload for tests that need logging policies, masks and a customizer. It has no
	 * storeRoot, no messaging-start or bus-binding policies, and no batch ceiling.
	 */
	public final AepEngine createEngine(
			final String engineName, 
			final AepEngine.HAPolicy haPolicy, 
			final AepEngine.InboundMessageLoggingPolicy inboundMessageLoggingPolicy,
			final AepEngine.OutboundMessageLoggingPolicy outboundMessageLoggingPolicy,
			final boolean hasStore, 
			final boolean hasStorePersister, 
			final int channelInterestMask, 
			final int channelJoinMask,
			final Object annotatedHandlers, 
			final IEventHandler defaultHandler,
			final IAepApplicationStateFactory stateFactory,
			final IEngineCustomizer engineCustomizer) throws Exception {
		return createEngine(
			engineName,
			haPolicy,
			null,
			null,
			inboundMessageLoggingPolicy,
			outboundMessageLoggingPolicy,
			hasStore,
			hasStorePersister,
			false,
			false,
			null,
			channelInterestMask,
			channelJoinMask,
			annotatedHandlers,
			defaultHandler,
			stateFactory,
			0,
			false,
			false,
			null,
			null,
			null,
			false,
			false,
			engineCustomizer);
	}
	
	/**
	 * Appended to the loopback discovery address of every store replicator that createEngine
	 * builds. Being an instance field, it is set before any test method runs.
	 */
	protected String storeDiscoveryParams = "&initWaitTime=2000&discoveryInitWaitTime=1";
	

	/**
	 * Left empty: buses and engines are built per test in testInitialize and removed in
	 * testCleanup.
	 */
	@BeforeClass
	public static void initialize() throws Exception { }

	@AfterClass
	public static void cleanup() { }
		
	
	@Before
	public void testInitialize() throws Exception {		
		// Resets both loopback buses before their descriptors are redefined. The call chains, so
		// both resets happen in one expression.
		messagingController.resetBus("aeptest1").resetBus("aeptest2");
		
		MessageBusDescriptor bus1Config = MessageBusDescriptor.create("aeptest1");
		MessageChannelDescriptor channel1Config = MessageChannelDescriptor.create("channel1", bus1Config);
		channel1Config.setChannelQos(MessageChannel.Qos.BestEffort);
		MessageChannelDescriptor channel2Config = MessageChannelDescriptor.create("channel2", bus1Config);
		channel2Config.setChannelQos(MessageChannel.Qos.BestEffort);
		MessageChannelDescriptor channel3Config = MessageChannelDescriptor.create("channel3", bus1Config);
		channel3Config.setChannelQos(MessageChannel.Qos.BestEffort);
		// Channel3's key is built from message field values, including nested paths such as
		// child2Field.child3Field.stringField, joined with fixed text segments.
		channel3Config.setChannelKey("${stringField}/constant1/${child3Field.longField}/${intField}/constant2/${child2Field.child3Field.stringField}");

		MessageChannelDescriptor channel4Config = MessageChannelDescriptor.create("channel4", bus1Config);
		channel4Config.setChannelQos(MessageChannel.Qos.Guaranteed);
		MessageChannelDescriptor channel5Config = MessageChannelDescriptor.create("channel5", bus1Config);
		channel5Config.setChannelQos(MessageChannel.Qos.Guaranteed);
		MessageChannelDescriptor channel6Config = MessageChannelDescriptor.create("channel6", bus1Config);
		channel6Config.setChannelQos(MessageChannel.Qos.Guaranteed);
		bus1Config.addChannel(channel1Config);
		bus1Config.addChannel(channel2Config);
		bus1Config.addChannel(channel3Config);
		bus1Config.addChannel(channel4Config);
		bus1Config.addChannel(channel5Config);
		bus1Config.addChannel(channel6Config);
		// The provider address uses the loopback transport named after the bus.
		bus1Config.setProviderConfig("loopback://aeptest1");
		// The same bus descriptor is saved twice, under "engine-p1" and "engine-p2". Channel3's
		// filter is changed between the two saves, so each saved copy has its own filter.
		channel3Config.setChannelFilter("intField=1*");
		bus1Config.save("engine-p1");
		channel3Config.setChannelFilter("intField=2*");
		bus1Config.save("engine-p2");

		MessageBusDescriptor bus2Config = MessageBusDescriptor.create("aeptest2");
		MessageChannelDescriptor bus2Channel1Config = MessageChannelDescriptor.create("channel7", bus2Config);
		channel1Config.setChannelQos(MessageChannel.Qos.BestEffort);
		MessageChannelDescriptor bus2Channel2Config = MessageChannelDescriptor.create("channel8", bus2Config);
		bus2Channel2Config.setChannelQos(MessageChannel.Qos.Guaranteed);
		bus2Config.addChannel(bus2Channel1Config);
		bus2Config.addChannel(bus2Channel2Config);
		bus2Config.setProviderConfig("loopback://aeptest2");
		// aeptest2 is saved without a name, unlike aeptest1 above.
		bus2Config.save();
	}
	
	/**
	 * Teardown in dependency order: stop the engines first, then delete their store and persister
	 * descriptors, then the bus descriptors, then clear the app state, and finally drop all
	 * loopback bus instances so the next test starts with none.
	 */
	@After
	public void testCleanup() throws Exception {
		for (AepEngine engine : engines) {
			engine.stop();
			// Each engine must reach Stopped for both engine state and messaging state, or the
			// teardown assertion fails.
			Assert.assertEquals(engine.getState(), AepEngine.State.Stopped);
			Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Stopped);
		}
		engines.clear();
		for (StoreDescriptor storeDescriptor : storeDescriptors) {
			storeDescriptor.delete();
		}
		storeDescriptors.clear();
		for (StorePersisterDescriptor persisterDescriptor : persisterDescriptors) {
			persisterDescriptor.delete();
		}
		persisterDescriptors.clear();
		
		// Loads each bus by name, with null as the second argument, and deletes it.
		MessageBusDescriptor.load("aeptest1", null).delete();
		MessageBusDescriptor.load("aeptest2", null).delete();

		// Resets each registered app so it holds no data from this test.
		for (IAepEngineTestApp app : testApps) app.clear();
		testApps.clear();
		
		// Runs last, after every engine using a loopback bus has been stopped.
		LoopbackBus.clearAllInstances();
	}	
}

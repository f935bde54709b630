/*
 * Starts an embedded server for each test with heartbeats every interval of 1 and checks, from
 * inside a hosted test app, what the heartbeat messages carry. Each test builds a server and app
 * config through createTestServer and runs the controller on a ServerRunner thread. It blocks
 * until the controller reports start completion, fetches the app instance by its "<test>App" name,
 * then waits on that app's latches or counters, which the app's onHeartbeat handler updates as
 * heartbeats arrive. The apps check user counters and event multiplexer figures, pool stats
 * against a depletion threshold, the absence of pool stats when collection is off, and when
 * inactive message type stats are included. Every test stops the controller in a finally block.
 */
package com.prilavia.server.test.unit;

import com.prilavia.adm.test.unit.xbuf.Message;
import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.AepScheduleEvent;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepMessagingPrestartEvent;
import com.prilavia.aep.event.AepMessagingStartedEvent;
import com.prilavia.aep.test.unit.AepEngineTestMessage;
import com.prilavia.aep.test.unit.AepEngineTestObject;
import com.prilavia.aep.test.unit.generated.xbuf.PooledStringField;
import com.prilavia.ci.XRuntime;
import com.prilavia.daemon.controller.IDmnControllerEventHandler;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XFactory;
import com.prilavia.lang.XString;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.ods.StoreReplicatorDescriptor;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogFactory;
import com.prilavia.rog.log.RogLogQueryEngine;
import com.prilavia.rog.log.RogLogRepository;
import com.prilavia.rog.log.RogLogResultSet;
import com.prilavia.server.app.SrvAppLoader;
import com.prilavia.server.app.annotations.AppInjectionPoint;
import com.prilavia.server.app.annotations.AppStat;
import com.prilavia.server.config.SrvConfigAppDescriptor;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.controller.SrvController;
import com.prilavia.server.mon.SrvMonAppEventMultiplexerFeederQueueStats;
import com.prilavia.server.mon.SrvMonAppStats;
import com.prilavia.server.mon.SrvMonDisruptorStats;
import com.prilavia.server.mon.SrvMonHeartbeatMessage;
import com.prilavia.server.mon.SrvMonMsgTypeStats;
import com.prilavia.server.mon.SrvMonPoolStats;
import com.prilavia.server.mon.SrvMonUserCounterStat;
import com.prilavia.server.mon.util.SrvMonHeartbeatTracer;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.stats.BooleanGauge;
import com.prilavia.stats.ByteGauge;
import com.prilavia.stats.CharGauge;
import com.prilavia.stats.DoubleGauge;
import com.prilavia.stats.FloatGauge;
import com.prilavia.stats.IStats;
import com.prilavia.stats.IntGauge;
import com.prilavia.stats.LongGauge;
import com.prilavia.stats.ShortGauge;
import com.prilavia.stats.StatsFactory;
import com.prilavia.stats.StringGauge;
import com.prilavia.test.UnitTest;

import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Assert;
import org.junit.Test;

public class SrvControllerHeartbeatDispatchTest extends UnitTest {

	/**
	 * Runs the controller's start on its own thread and receives the controller's events;
	 * startComplete and startResult are written and read only while holding the runner's monitor,
	 * so the test thread sees what the event callback stored.
	 */
	private final static class ServerRunner extends Thread implements IDmnControllerEventHandler
		{
			final SrvController controller;
			private boolean startComplete;
			private Throwable startResult;
			
			ServerRunner(SrvConfigDescriptor descriptor) {
				// The runner registers itself as event handler here, before run() calls start, so
				// the handler is in place before start runs.
				this.controller = SrvController.getInstance(descriptor);
				this.controller.setEventHandler(this);
			}

			final void waitForServerToStart() throws Exception {
				synchronized(this) {
					// The flag is rechecked after every wakeup, so a wait that times out after 30
					// seconds or wakes spuriously simply waits again; the loop ends only after
					// onEvent has set startComplete.
					while (!startComplete) {
						wait(30000); // Give ample time
					}
					Assert.assertTrue(startComplete);
					// startResult is the Throwable delivered with the completion event, so a start
					// that reports a failure fails the test here.
					Assert.assertNull(startResult);
				}
			}

			final void shutdown() {
				this.controller.stop();
			}

			public void run() {
				this.controller.start();
			}
			
			public void onEvent(int type, Object data) {
				// event type 4: controller start completed
				if (type == 4) {
					// Setting the flag and calling notifyAll under the same monitor as the waiter
					// means the waiting thread cannot miss the change.
					synchronized(this) {
						this.startComplete = true;
						this.startResult = (Throwable)data;
						notifyAll();
					}
				}
			}	
		}
	
	/**
	 * Base app: on descriptor injection it wires a loopback bus with channels "in" and "out",
	 * supplies a first message at prestart, remembers "out" when it comes up, and answers each
	 * Message with a new Message on "out". The injection methods are final, so subclasses extend
	 * setup only through the two protected hooks.
	 */
	public static class HeartbeatDispatchTestAppBase {
		protected AepEngine engine;
		private MessageChannel outChannel;
		
		/**
		 * Stats declared on fields and getters of differing visibility in a superclass, so stat
		 * discovery is exercised on inherited members as well.
		 */
		@AppStat(name="Private Base Class Int Field")
		private int privateBaseClassIntField = 3;;
		@AppStat(name="Protected Base Class Int Field")
		private int protectedBaseClassIntField = 3;
		@AppStat(name="Public Base Class Int Field")
		public int publicBaseClassIntField = 3;
		
		@AppStat(name="Private Base Class Int Method")
		private int getPrivateBaseClassField() {
			return this.privateBaseClassIntField;
		}
		
		@AppStat(name="Public Base Class Int Method")
		public int getPublicBaseClassField() {
			return this.publicBaseClassIntField;
		}
		
		@AppStat(name="Protected Base Class Int Method")
		public int getProtectedBaseClassField() {
			return this.protectedBaseClassIntField;
		}
		
		@AppInjectionPoint public final void setEngineDescriptor(AepEngineDescriptor descriptor) throws Exception {
			MessageBusDescriptor busDescriptor = MessageBusDescriptor.create(descriptor.getName());
			busDescriptor.setProviderConfig("loopback://" + descriptor.getName());
			MessageChannelDescriptor inChannel = MessageChannelDescriptor.create("in", busDescriptor);
			busDescriptor.addChannel(inChannel);
			MessageChannelDescriptor outChannel = MessageChannelDescriptor.create("out", busDescriptor);
			busDescriptor.addChannel(outChannel);
			// The bus descriptor is saved before the engine descriptor refers to it by name in
			// addBus and addChannel.
			busDescriptor.save();
			
			descriptor.addBus(busDescriptor.getName());
			// Only "in" is configured with join=true; "out" has join=false and is used for
			// sending.
			descriptor.addChannel(descriptor.getName(), "in", AepEngineDescriptor.ChannelConfig.from("join=true"));
			descriptor.addChannel(descriptor.getName(), "out", AepEngineDescriptor.ChannelConfig.from("join=false"));
			// Runs after the bus and channels are registered, so a subclass hook can add store and
			// stats settings on top of them.
			onEngineDescriptorInjected(descriptor);
		}
		
		protected void onEngineDescriptorInjected(AepEngineDescriptor descriptor) throws Exception {}
		
		@AppInjectionPoint public final void injectEngine(AepEngine engine) throws Exception {
			this.engine = engine;
			onEngineInjected(engine);
		}
		
		protected void onEngineInjected(AepEngine descriptor) throws Exception {}

		@EventHandler public void onMessagingStarting(AepMessagingPrestartEvent starting) {
			// Gives the engine a Message to use as its first message when messaging starts.
			starting.setFirstMessage(Message.create());
		}
		
		@EventHandler public void onChannelUp(AepChannelUpEvent event)
		{
			// Only the "out" channel is kept; outChannel stays null until this event has fired for
			// it, and onMessage sends to whatever it holds.
			if (event.getMessageChannel().getName().equals("out")) {
				this.outChannel = event.getMessageChannel();
			}
		}
		
		@EventHandler public void onMessage(Message message) {
			// Each received Message produces exactly one new Message on the out channel.
			this.engine.sendMessage(this.outChannel, Message.create());
		}
	}
	
	@SuppressWarnings("all")
	public static final class HeartbeatDispatchTestApp extends HeartbeatDispatchTestAppBase {
		
		/**
		 * Incremented once per heartbeat that reports it, so the count a heartbeat carries lags by
		 * one: the first report holds 0, the second 1, and so on.
		 */
		@AppStat IStats.Counter numHeartbeats = StatsFactory.createCounterStat("Heartbeats Received");
		/**
		 * Accumulates, across all matching heartbeats, the used disruptor slots plus every feeder
		 * queue's size.
		 */
		@AppStat IStats.Counter inputMxQueueDepth = StatsFactory.createCounterStat("Input Queue Depth");

		/**
		 * Each gauge returns a fixed value; the string gauge returns the XStringFieldStat field,
		 * so the gauge and that field show the same string.
		 */
		@AppStat BooleanGauge aBooleanGauge = new BooleanGauge("An boolean Gauge") {
			@Override public boolean getBooleanValue() {
				return true;
			}
		};
		
		@AppStat ByteGauge aByteGauge = new ByteGauge("An byte Gauge") {
			@Override public byte getByteValue() {
				return 1;
			}
		};
		
		@AppStat ShortGauge aShortGauge = new ShortGauge("An short Gauge") {
			@Override public short getShortValue() {
				return 2;
			}
		};
		
		@AppStat IntGauge anIntGauge = new IntGauge("An int Gauge") {
			@Override public int getIntValue() {
				return 4;
			}
		};
		
		@AppStat LongGauge aLongGauge = new LongGauge("An long Gauge") {
			@Override public long getLongValue() {
				return 5;
			}
		};
		
		@AppStat FloatGauge aFloatGauge = new FloatGauge("A float Gauge") {
			@Override public float getFloatValue() {
				return (float)2.345;
			}
		};
		
		@AppStat DoubleGauge aDoubleGauge = new DoubleGauge("A double Gauge") {
			@Override public double getDoubleValue() {
				return 2.345;
			}
		};
		
		@AppStat CharGauge aCharGauge = new CharGauge("A char Gauge") {
			@Override public char getCharValue() {
				return 'c';
			}
		};
		
		@AppStat StringGauge aStringGauge = new StringGauge("A string Gauge") {
			@Override public XString getStringValue() {
				return XStringFieldStat;
			}
		};
		
		/**
		 * One plain field per type, each with a fixed non-null value.
		 */
		@AppStat private boolean booleanFieldStat = true;
		@AppStat private byte byteFieldStat = 1;
		@AppStat private short shortFieldStat = 2;
		@AppStat private int intFieldStat = 3;
		@AppStat private long longFieldStat = 4;
		@AppStat private float floatFieldStat = (float)5.123;
		@AppStat private double doubleFieldStat = 6.123;
		@AppStat private char charFieldStat = 'a';
		@AppStat private String stringFieldStat = "StringField";
		@AppStat private XString XStringFieldStat = XFactory.createXString("XStringField");
		
		/**
		 * Left null, so stat collection meets a null value for each boxed and reference type.
		 */
		@AppStat(name="A Null Boolean") private Boolean nullBooleanFieldStat;
		@AppStat(name="A Null Byte") private Byte nullbyteFieldStat;
		@AppStat(name="A Null Short") private Short nullshortFieldStat;
		@AppStat(name="A Null Integer") private Integer nullintFieldStat;
		@AppStat(name="A Null Long") private Long nulllongFieldStat;
		@AppStat(name="A Null Boolean") private Float nullfloatFieldStat;
		@AppStat(name="A Null Double") private Double nulldoubleFieldStat;
		@AppStat(name="A Null Character") private Character nullcharFieldStat;
		@AppStat(name="A Null String") private String nullstringFieldStat;
		@AppStat(name="A Null XString") private XString nullXStringFieldStat;

		/**
		 * Opened once collectionIndex reaches collectedCounts.length, i.e. after five reported
		 * counts.
		 */
		CountDownLatch heartbeatLatch = new CountDownLatch(1);
		int collectionIndex = 0;
		/**
		 * Holds the first five heartbeat counter values in arrival order; the tests expect index i
		 * to hold i.
		 */
		private volatile long[] collectedCounts = new long[5];
		/**
		 * These keep -1 until the first heartbeat that names this app, so -1 means no such
		 * heartbeat arrived yet.
		 */
		volatile long lastScheduleQueueSize = -1;
		volatile long lastLastDecongested = -1;
		volatile long lastMaxFeederConcurrency = -1;
		
		private AepEngineDescriptor engineDescriptor;
		
		@EventHandler public void onHeartbeat(SrvMonHeartbeatMessage message)
		{
			// Only the entry whose app name equals this engine's name is examined; other apps on
			// the server are ignored.
			for (SrvMonAppStats appStats : message.getAppsStats()) {
				if (appStats.getAppName().equals(this.engineDescriptor.getName())) {
					for (SrvMonUserCounterStat counter : appStats.getUserStats().getCounters()) {
						// With the lag, heartbeat 1 stores 0 at index 0 and raises the counter to
						// 1, heartbeat 2 stores 1 at index 1, up to index 4.
						if (counter.getName().equalsIgnoreCase(this.numHeartbeats.getName())) {
							// Bounds the array write; later heartbeats still increment the counter
							// but store nothing.
							if (this.collectionIndex < this.collectedCounts.length) {
								this.collectedCounts[this.collectionIndex++] = counter.getCount();
							}
							this.numHeartbeats.increment();
						}
					}
					SrvMonDisruptorStats disruptorStats = appStats.getEventMultiplexerStats().getDisruptorStats();
					// Capacity minus remaining gives occupied disruptor slots, e.g. capacity 1024
					// with 1020 remaining adds 4.
					this.inputMxQueueDepth.increment(disruptorStats.getCapacity() - disruptorStats.getRemaining());
					for (SrvMonAppEventMultiplexerFeederQueueStats feederStat : appStats.getEventMultiplexerStats().getFeederQueueStats()) {
						this.inputMxQueueDepth.increment(feederStat.getSize());
					}
					// These keep only the latest heartbeat's values, overwriting earlier ones.
					this.lastScheduleQueueSize = appStats.getEventMultiplexerStats().getScheduleQueueSize();
					this.lastMaxFeederConcurrency = appStats.getEventMultiplexerStats().getMaxConcurrency();
					this.lastLastDecongested = appStats.getEventMultiplexerStats().getLastDecongested();
				}
			}
			// Checked on every heartbeat, so heartbeats after the fifth count the latch down
			// again, which has no further effect.
			if (this.collectionIndex == this.collectedCounts.length) {
				this.heartbeatLatch.countDown();
			}
		}
		
		public boolean waitForHeartbeat(long seconds) throws InterruptedException {
			// Returns true once five counts are collected, false if the timeout passes first.
			return this.heartbeatLatch.await(seconds, TimeUnit.SECONDS);
		}
		
		@Override protected void onEngineDescriptorInjected(AepEngineDescriptor descriptor) throws Exception
		{
			// Kept for onHeartbeat's app name match; testHeartbeatLogging also reuses it to set up
			// a second instance.
			this.engineDescriptor = descriptor;
			// An engine named X gets store "XApp", replicator "XReplicator" and persister
			// "XPersister"; each is saved before its name is set on the store, and the store
			// before the engine refers to it.
			StoreDescriptor storeDescriptor = StoreDescriptor.create(descriptor.getName() + "App");
			StoreReplicatorDescriptor replicatorDescriptor = StoreReplicatorDescriptor.create(descriptor.getName() + "Replicator");
			replicatorDescriptor.save();
			storeDescriptor.setReplicator(replicatorDescriptor.getName());
			StorePersisterDescriptor persisterDescriptor = StorePersisterDescriptor.create(descriptor.getName() + "Persister", RogLog.class.getName());
			// The persister writes under the runtime data directory in a folder named after the
			// engine plus "Server".
			persisterDescriptor.setProperty("storeRoot", XRuntime.getDataDirectory() + "/" + descriptor.getName() + "Server");
			persisterDescriptor.setProperty("initialLogLength", ".00001");
			persisterDescriptor.save();
			storeDescriptor.setPersister(persisterDescriptor.getName());
			storeDescriptor.save();
			this.engineDescriptor.setStore(storeDescriptor.getName());
			
			// Enables event, message type and transaction latency stats so heartbeats have engine
			// stats to report.
			descriptor.setCaptureEventLatencyStats(true);
			descriptor.setCaptureMessageTypeStats(true);
			descriptor.setCaptureTransactionLatencyStats(true);
			descriptor.setOutboundMessageLoggingPolicy(AepEngine.OutboundMessageLoggingPolicy.UseDedicated);
		}
		
		@EventHandler public void onMessagingStarted(AepMessagingStartedEvent event)
		{
			// One message is injected at once; a second is scheduled with a delay of 10000, and
			// testHeartbeatDispatch expects the schedule queue size reported later to be 1.
			this.engine.injectMessage(AepEngineTestMessage.create(AepEngineTestObject.EncodingType.Xbuf).getMessage());
			this.engine.scheduleMessage(AepEngineTestMessage.create(AepEngineTestObject.EncodingType.Xbuf).getMessage(), 10000, AepScheduleEvent.HAPolicy.Cancel);
		}
		
		/**
		 * Getter stats returning fixed values for each supported type, then the same types
		 * returning null.
		 */
		@AppStat(name="A Boolean Method Stat") private final boolean getBoolean() { return true; }
		@AppStat(name="A Byte Method Stat") private final byte getByte() { return 1; }
		@AppStat(name="A Short Method Stat") private final short getShort() { return 2; }
		@AppStat(name="A Int Method Stat") private final int getInt() { return 3; }
		@AppStat(name="A Long Method Stat") private final long getLong() { return 4; }
		@AppStat(name="A Float Method Stat") private final float getFloat() { return (float)5.456; }
		@AppStat(name="A Double Method Stat") private final double getDouble() { return 6.789; }
		@AppStat(name="A String Method Stat") private final String getString() { return "A String!"; }
		@AppStat(name="A XString Method Stat") private final XString getXString() { return XStringFieldStat; }
		
		@AppStat(name="A null Boolean Method Stat") private final Boolean getNullBoolean() { return null; }
		@AppStat(name="A null Byte Method Stat") private final Byte getNullByte() { return null; }
		@AppStat(name="A null Short Method Stat") private final Short getNullShort() { return null; }
		@AppStat(name="A null Int Method Stat") private final Integer getNullInt() { return null; }
		@AppStat(name="A null Long Method Stat") private final Long getNullLong() { return null; }
		@AppStat(name="A null Float Method Stat") private final Float getNullFloat() { return null; }
		@AppStat(name="A null Double Method Stat") private final Double getNullDouble() { return null; }
		@AppStat(name="A null String Method Stat") private final String getNullString() { return null; }
		@AppStat(name="A null XString Method") private final XString getNullXString() { return null; }
		
		/**
		 * Returns Date, a type outside the primitive, boxed, String and XString set the other
		 * stats use.
		 */
		@AppStat(name="An unsupported Type Method") private final Date getUnsupportedType() { return new Date(); }
		
		
	}
	
	/**
	 * App that drains its own pool between heartbeats and checks, heartbeat by heartbeat, that
	 * pool stats for it are reported exactly when a miss occurred or the pool size reached a
	 * multiple of 20, and that the reported preallocation count is 100.
	 */
	public static final class PoolDepletionHeartbeatDispatchTestApp {
		final PooledStringField.Factory factory;
		/**
		 * Its 25 slots bound how many heartbeats are examined; the latch opens when the 25th
		 * heartbeat arrives.
		 */
		private volatile SrvMonPoolStats[] reportedStats = new SrvMonPoolStats[25];
		private volatile int heartbeatCount = 0;
		CountDownLatch heartbeatLatch = new CountDownLatch(1);
		/**
		 * Set at the end of one heartbeat and checked on the next: non-null means this pool must
		 * be reported, null means it must not.
		 */
		private volatile String expectation = null;
		/**
		 * The first failure recorded stops all further checks; waitForHeartbeats rethrows it.
		 */
		private Exception failure;
		
		public PoolDepletionHeartbeatDispatchTestApp() {
			this.factory = PooledStringField.newFactory("testpool", 16, true, 100, false, false);
		}
		
		@EventHandler public void onHeartBeat(SrvMonHeartbeatMessage message)
		{
			// Each check below runs only for the first 25 heartbeats and only while no failure has
			// been recorded.
			if (this.failure == null && this.heartbeatCount < this.reportedStats.length) {
				for (SrvMonPoolStats poolStats : message.getPoolStatsEmptyIfNull()) {
					// Prefix match on the pool key; break keeps the first matching entry for this
					// heartbeat.
					if (poolStats.getKey().startsWith(this.factory.getPool().key())) {
						this.reportedStats[this.heartbeatCount] = poolStats.acquire();
						break;
					}
				}
				System.out.println("RECEIVED HEARTBEAT #" + (heartbeatCount+1));
				// Four outcomes: reported and expected, reported but not expected (failure), not
				// reported but expected (failure), neither.
				if (this.reportedStats[this.heartbeatCount] != null) {
					if (this.expectation != null) {						
						System.out.println(" REPORTED (" + this.expectation + ") reported size " + this.reportedStats[this.heartbeatCount].getSize() 
								+ ", misses: " + this.reportedStats[this.heartbeatCount].getMisses());
					} else {
						System.out.println(" UNEXPECTEDLY REPORTED as size " + reportedStats[this.heartbeatCount].getSize()
								+ " misses: " 
								+ reportedStats[this.heartbeatCount].getMisses());
						this.failure = new Exception("HEARTBEAT #"+ (heartbeatCount+1) + " WAS UNEXPECTEDLY REPORTED as " + reportedStats[this.heartbeatCount].getSize()
								+ " misses: " 
								+ reportedStats[this.heartbeatCount].getMisses());
						this.heartbeatLatch.countDown();
					}
					// Any reported entry, expected or not, must show 100 preallocated elements.
					if (this.reportedStats[this.heartbeatCount].getPreallocated() != 100) {
						this.failure = new Exception("Preallocation count was expected to be 100");
						this.heartbeatLatch.countDown();
					}
				} else if (this.expectation != null) {
					System.out.println(" UNEXPECTEDLY NOT REPORTED: " + this.expectation);
					this.failure = new Exception("HEARTBEAT #"+ (heartbeatCount+1) + " UNEXPECTEDLY NOT REPORTED: " + this.expectation);
					this.heartbeatLatch.countDown();
				} else {
					System.out.println(" NOT REPORTED (as expected)");
				}
				// Only heartbeats with an even count before increment (the 1st, 3rd, 5th...) take
				// elements, so each odd-numbered arrival follows a quiet interval with nothing new
				// expected.
				if (this.heartbeatCount % 2 == 0) {
					for (int i=0;i<10;i++) {
						this.factory.create();
					}
					int size = this.factory.getPool().size();
					System.out.println(" Took 5 elements, new size: " + size + " remaining");
					// A miss takes precedence; otherwise a size that is a multiple of 20 is
					// expected to be reported, e.g. size 80 sets an expectation while 90 leaves it
					// null.
					if (this.factory.getPool().stats().misses() > 0) {
						this.expectation = "Expected pool to be reported due to miss";
					} else if (size%20 == 0) {
						this.expectation = "Expected pool to be reported due to threshold at " + size;
					} else {
						this.expectation = null;
					}					
				} else {
					// No elements taken on this heartbeat, so the next one must not report the
					// pool.
					this.expectation = null;
				}
			}
			// Counts every call, including those after a failure or past the check limit, and
			// opens the latch exactly at the 25th heartbeat.
			if (++this.heartbeatCount == this.reportedStats.length) {
				this.heartbeatLatch.countDown();
			}
		}
		
		public void waitForHeartbeats(long seconds) throws Exception {
			// A timeout fails the test; otherwise a recorded failure is thrown as is, and no
			// failure means all 25 heartbeats passed.
			if (!this.heartbeatLatch.await(seconds, TimeUnit.SECONDS)) {
				Assert.fail("Timed out waiting for hearbeats");
			} else if (this.failure != null) { 
				throw this.failure;
			}
		}
	}
	
	
	/**
	 * App that counts heartbeats, notes whether any carried pool stats, and round-trips each
	 * heartbeat through serialization.
	 */
	public static final class HeartbeatDispatchPoolDisablementTestApp {
		
		volatile int heartbeatCount;
		public volatile boolean foundPoolStats;
		
		@EventHandler public final void onHeartbeat(SrvMonHeartbeatMessage message) {
			heartbeatCount++;
			// Any non-empty pool stats array on any heartbeat sets the flag; it is never cleared.
			if (message.getPoolStatsEmptyIfNull().length > 0) {
				this.foundPoolStats = true;
			}
			// The heartbeat is serialized once and the same bytes decoded into two separate
			// messages, after which both copies and the buffer are disposed.
			IOBuffer buffer = message.serializeToIOBuffer(false);
			SrvMonHeartbeatMessage toSend = SrvMonHeartbeatMessage.create();
			toSend.deserializeFromByteBuffer(buffer.takeBuffer());
			SrvMonHeartbeatMessage toLog = SrvMonHeartbeatMessage.create();
			toLog.deserializeFromByteBuffer(buffer.releaseBuffer().takeBuffer());
			toSend.dispose();
			toLog.dispose();
			buffer.releaseBuffer().dispose();
		}
	}
	
	/**
	 * App that checks heartbeat by heartbeat when stats for one message type appear, given the
	 * server's inactive inclusion frequency. A latch handshake makes the first heartbeat wait
	 * until the injected Message has been handled.
	 */
	public static final class HeartbeatDispatchMsgTypeStatsTestApp {
		
		volatile int heartbeatCount;
		private volatile AepEngine engine;
		private CountDownLatch firstHeartbeatLatch = new CountDownLatch(1);
		private CountDownLatch startLatch = new CountDownLatch(1);
		private CountDownLatch doneLatch = new CountDownLatch(1);
		private volatile boolean done;
		private boolean started = false;
		private volatile String heartbeatValidationError = null;
		private volatile int inactiveFrequency = 0;
		private volatile long heartbeatInterval = 0;
		private volatile int heartbeatsToValidate = 0;
		
		/**
		 * The three injectEngine overloads differ only in parameter type; each receives a
		 * different injected object.
		 */
		@AppInjectionPoint public void injectEngine(SrvAppLoader config)
		{
			this.heartbeatInterval = config.getServerDescriptor().getHeartbeats().getInterval();
			this.inactiveFrequency = config.getServerDescriptor().getHeartbeats().getInactiveMessageTypeStatsInclusionFrequency();
			// At least 10 heartbeats are validated; for frequency 3, max(9, 10) gives 10, and for
			// 0 or 1 it is also 10.
			this.heartbeatsToValidate = Math.max(this.inactiveFrequency * 3, 10);
		}
		
		@AppInjectionPoint public void injectEngine(AepEngineDescriptor config)
		{
			config.setCaptureMessageTypeStats(true);
			config.setCaptureTransactionLatencyStats(true);
		}
		
		@AppInjectionPoint public void injectEngine(AepEngine engine)
		{
			this.engine = engine;
		}
		
		@SuppressWarnings("unused")
		@EventHandler public final void onHeartbeat(SrvMonHeartbeatMessage heartbeat) throws InterruptedException {
			
			this.heartbeatCount++;
			// started stays false, so every heartbeat counts down firstHeartbeatLatch and awaits
			// startLatch; after onMessage opens startLatch, that await returns at once.
			if (!this.started) {
				this.firstHeartbeatLatch.countDown();
				this.startLatch.await(20, TimeUnit.SECONDS);
			}
			// Once a verdict is reached, later heartbeats are ignored.
			if (this.done) {
				return;
			}
			
			SrvMonMsgTypeStats msgTypeStats = null;
			
			for (SrvMonAppStats appStats : heartbeat.getAppsStats()) {
				if (appStats.getAppName().equals(this.engine.getName())) {
					for (SrvMonMsgTypeStats stats : appStats.getEngineStats().getMsgTypeStatsEmptyIfNull()) {
						// The entry with factory id -1 and type id 1 is the one the messages below
						// refer to as Message.
						if (stats.getMessageFactoryId() == -1 && stats.getMessageTypeId() == 1) {
							msgTypeStats = stats;
							break;
						}
					}
				}
			}
			
			System.out.println("Message type " + (msgTypeStats == null ? "NOT" : "WERE") + " reported on heartbeat: " + heartbeatCount);
			
			// Heartbeat 1 is not checked.
			if (heartbeatCount == 1) {
				return;
			} else if (heartbeatCount == 2 || (this.inactiveFrequency > 0 && this.heartbeatCount % this.inactiveFrequency == 0)) {
				if (msgTypeStats == null) {
					this.heartbeatValidationError = "Heartbeat 2 should have message type stats for Message, but none found";
					this.done = true;
					this.doneLatch.countDown();					
				}
			} else if (msgTypeStats != null) {
				this.heartbeatValidationError = "Heartbeat " + heartbeatCount + " should not have message type stats for Message, but got " + msgTypeStats.toString();
				this.done = true;
				this.doneLatch.countDown();
			}
			// Validation ends successfully at heartbeat heartbeatsToValidate + 1 if no error was
			// set earlier.
			if (this.heartbeatCount > this.heartbeatsToValidate) {
				this.done = true;
				this.doneLatch.countDown();					
			}
		}
		
		@EventHandler public final void onMessage(Message message) throws InterruptedException
		{
			// Waits up to 20 seconds for the first heartbeat before releasing it, so the stats for
			// this Message appear only from a later heartbeat on.
			this.firstHeartbeatLatch.await(20, TimeUnit.SECONDS);
			this.startLatch.countDown();
		}
		
		public final void testInactiveMessageTypeStatsIncluded() throws InterruptedException
		{
			this.engine.injectMessage(Message.create());
			// With 10 heartbeats and interval 1 this waits up to 20 seconds; the result is judged
			// by the error and done fields, not by the await's return value.
			this.doneLatch.await(this.heartbeatsToValidate * this.heartbeatInterval * 2, TimeUnit.SECONDS);
			if (this.heartbeatValidationError != null) {
				Assert.fail(this.heartbeatValidationError);
			}  else if (!this.done) {
				Assert.fail("Didn't receive expected heartbeats (timeout?)");
			}
		}
	}

	@Test
	public void testHeartbeatDispatch() throws Exception {
		
		// Turns on message and message type latency stats in runtime properties before the server
		// is built.
		XRuntime.getProps().setProperty("nv.msg.latency.stats", "true");
		XRuntime.getProps().setProperty("nv.msgtype.latency.stats", "true");

		SrvConfigDescriptor serverConfig = createTestServer(
				this.testcaseName.getMethodName(),
				HeartbeatDispatchTestApp.class
		);
		
		// Heartbeats every interval of 1 with tracing off; the app's onHeartbeat does the
		// counting.
		serverConfig.getHeartbeats().setInterval(1L);
		serverConfig.getHeartbeats().setEnabled(true);
		serverConfig.getHeartbeatTracing().setEnabled(false);
		
		ServerRunner runner = new ServerRunner(serverConfig);
		runner.start();
		try {
			runner.waitForServerToStart();
			HeartbeatDispatchTestApp app = (HeartbeatDispatchTestApp)runner.controller.getAppManager().getAppLoader(testcaseName.getMethodName() + "App").getAppMain();
			
			// The first wait's result is ignored; the assertion below gives 10 more seconds if
			// five counts are not yet in.
			app.waitForHeartbeat(30);
			
			Assert.assertTrue("Didn't get server heartbeats", app.waitForHeartbeat(10));

			// Checks the one-behind counter values 0 to 4 described at numHeartbeats.
			for(int i=0; i<app.collectedCounts.length; i++) {
				Assert.assertEquals("Unexpected stat count for heartbeat " + (i+1), i, app.collectedCounts[i]);
			}
			
			// The three expected values come from the last heartbeat that named this app.
			Assert.assertEquals("Wrong value for last max feeder concurrency", 16, app.lastMaxFeederConcurrency);
			Assert.assertEquals("Wrong value for last lastDecongested", 0, app.lastLastDecongested);
			// The single message scheduled in onMessagingStarted accounts for the expected size 1.
			Assert.assertEquals("Wrong value for last schedule queue size", 1, app.lastScheduleQueueSize);

		} finally {
			runner.shutdown();
		}
	}

	/**
	 * Same live checks as testHeartbeatDispatch with heartbeat logging on, then reads the
	 * heartbeat log back and replays it through a fresh app instance.
	 */
	@Test
	public void testHeartbeatLogging() throws Exception {
		
		XRuntime.getProps().setProperty("nv.msg.latency.stats", "true");
		XRuntime.getProps().setProperty("nv.msgtype.latency.stats", "true");
		
		SrvConfigDescriptor serverConfig = createTestServer(
				this.testcaseName.getMethodName(),
				HeartbeatDispatchTestApp.class
		);
		serverConfig.getHeartbeats().setEnabled(true);
		serverConfig.getHeartbeats().setInterval(1L);
		serverConfig.getHeartbeats().setIncludeMessageTypeStats(true);
		serverConfig.getHeartbeatTracing().setEnabled(true);
		// Logging uses the storeRoot and initialLogLength that createTestServer set on the server
		// descriptor.
		serverConfig.setHeartbeatLoggingProperty("enabled", "true");
		
		ServerRunner runner = new ServerRunner(serverConfig);
		runner.start();
		
		runner.waitForServerToStart();
		HeartbeatDispatchTestApp app = (HeartbeatDispatchTestApp)runner.controller.getAppManager().getAppLoader(testcaseName.getMethodName() + "App").getAppMain();
		
		app.waitForHeartbeat(30);
		
		Assert.assertTrue("Didn't get server heartbeats", app.waitForHeartbeat(10));
		for(int i=0; i<app.collectedCounts.length; i++) {
			Assert.assertEquals("Unexpected stat count for heartbeat " + (i+1), i, app.collectedCounts[i]);
		}
		
		Assert.assertEquals("Wrong value for last max feeder concurrency", 16, app.lastMaxFeederConcurrency);
		Assert.assertEquals("Wrong value for last lastDecongested", 0, app.lastLastDecongested);
		Assert.assertEquals("Wrong value for last schedule queue size", 1, app.lastScheduleQueueSize);
		
		// Now read the log back in and validate the stats were correct too
		RogLog log = null;
		RogLogRepository repo = null;
		RogLogQueryEngine engine = null;
		
		try {
			// The log is opened by the server name plus "-heartbeats" with the same logging
			// properties, so it finds the files the server wrote.
			log = RogLog.create(testcaseName.getMethodName() + "Server-heartbeats", serverConfig.getHeartbeatLoggingProperties());
			log.open();
			repo = log.asRepository();
			repo.open();
			engine = RogLogFactory.createQueryEngine();
			engine.addRepository(repo, "heartbeats");
			RogLogResultSet rc = engine.execute("SELECT * FROM logs");
			
			// At least as many logged heartbeats as the five counts collected live are required.
			Assert.assertTrue("Too few heartbeats: " + rc.getCount() + " expected at least " + app.collectedCounts.length, rc.getCount() >= app.collectedCounts.length);
			
			HeartbeatDispatchTestApp app2 = new HeartbeatDispatchTestApp();
			// Called for the engineDescriptor it stores, so the replay matches the same app name;
			// it also creates and saves the store descriptors again.
			app2.onEngineDescriptorInjected(app.engineDescriptor);

			// Rewinds after getCount so the loop reads every entry from the first.
			rc.beforeFirst();
			SrvMonHeartbeatTracer reader = new SrvMonHeartbeatTracer();
			StringBuilder buffer = new StringBuilder();
			while(rc.next()) {
				// Each logged heartbeat goes through the same handler as live ones and is also
				// rendered into buffer by the tracer.
				app2.onHeartbeat((SrvMonHeartbeatMessage)rc.getLogEntry().getObject());
				reader.printStats((SrvMonHeartbeatMessage)rc.getLogEntry().getObject(), buffer);
			}
			if (verbose()) {
				System.err.println("Read Stats:\n" + buffer);
			}
			
			// The replay runs on this thread, so the latch is already decided and a one-second
			// wait is enough.
			Assert.assertTrue("Didn't get server heartbeats", app2.waitForHeartbeat(1));
			for(int i=0; i<app2.collectedCounts.length; i++) {
				Assert.assertEquals("Unexpected stat count for heartbeat " + (i+1), i, app2.collectedCounts[i]);
			}
			
			Assert.assertEquals("Wrong value for last max feeder concurrency", 16, app.lastMaxFeederConcurrency);
			Assert.assertEquals("Wrong value for last lastDecongested", 0, app.lastLastDecongested);
			Assert.assertEquals("Wrong value for last schedule queue size", 1, app.lastScheduleQueueSize);
			
		} finally {
			// Closed in reverse order of opening, then the server is stopped.
			if (engine != null) {
				engine.close();
			}
			if (repo != null) {
				repo.close();
			}
			if (log != null) {
				log.close();
			}
			runner.shutdown();
		}
		
	}
	
	/**
	 * Creates and saves a server descriptor "<test>Server" holding one auto-started app
	 * "<test>App" with the given main class; the tests look the app up by that name.
	 */
	private SrvConfigDescriptor createTestServer(String testName, Class<?> appClass) throws Exception
	{
		SrvConfigDescriptor descriptor = SrvConfigDescriptor.create(testName + "Server");
		// Heartbeat logs go under the testbed root in a folder per test name.
		descriptor.setHeartbeatLoggingProperty("storeRoot", getTestbedRoot() + testName + "/" + testName + "Server");
		descriptor.setHeartbeatLoggingProperty("initialLogLength", ".00001");
		descriptor.save();
		
		SrvConfigAppDescriptor appDescriptor = SrvConfigAppDescriptor.create(testName + "App");
		appDescriptor.setMainClass(appClass.getName());
		appDescriptor.setAutoStart(true);
		// The app descriptor is saved under the server's name before being added, and the server
		// is saved again to include it.
		appDescriptor.save(descriptor.getName());
		descriptor.addApp(appDescriptor);
		descriptor.save();
		
		return descriptor;
	}
	
	@Test
	public void testPoolDepletionThreshold() throws Exception {
		
		SrvConfigDescriptor serverConfig = createTestServer(this.testcaseName.getMethodName(), PoolDepletionHeartbeatDispatchTestApp.class);		
		serverConfig.getHeartbeats().setEnabled(true);
		serverConfig.getHeartbeats().setInterval(1L);
		// A depletion threshold of 20 matches the app's expectation of a report when its pool size
		// is a multiple of 20.
		serverConfig.getHeartbeats().setPoolDepletionThreshold(20f);
		
		ServerRunner runner = new ServerRunner(serverConfig);
		runner.start();
		
		try {
			runner.waitForServerToStart();			
			PoolDepletionHeartbeatDispatchTestApp app = (PoolDepletionHeartbeatDispatchTestApp)runner.controller.getAppManager().getAppLoader(testcaseName.getMethodName() + "App").getAppMain();			
			// Waits up to 60 seconds for the app's 25 heartbeats; the app throws any failure it
			// recorded.
			app.waitForHeartbeats(60);
		} finally {
			runner.shutdown();
		}
	}
	
	@Test
	public void testHeartbeatPoolDisablement() throws Exception {
		
		SrvConfigDescriptor serverConfig = createTestServer(this.testcaseName.getMethodName(), HeartbeatDispatchPoolDisablementTestApp.class);		
		serverConfig.getHeartbeats().setEnabled(true);
		serverConfig.getHeartbeats().setInterval(1L);
		// Pool stats collection is turned off, so no heartbeat may carry them.
		serverConfig.getHeartbeats().setCollectPoolStats(false);
		
		ServerRunner runner = new ServerRunner(serverConfig);
		runner.start();
		
		try {
			runner.waitForServerToStart();			
			HeartbeatDispatchPoolDisablementTestApp app = (HeartbeatDispatchPoolDisablementTestApp)runner.controller.getAppManager().getAppLoader(testcaseName.getMethodName() + "App").getAppMain();			
			// Polls once a second, up to 30 times, until more than five heartbeats have arrived.
			for (int i=0;i<30 && app.heartbeatCount <= 5;i++) {
				Thread.sleep(1000);
			}
			Assert.assertTrue("Didn't get any heartbeats", app.heartbeatCount > 0);
			Assert.assertFalse("Pool Stats were included", app.foundPoolStats);
		} finally {
			runner.shutdown();
		}
	}
	
	/**
	 * Shared body of the three message type stats tests, run with pool stats off, message type
	 * stats on and the given inactive inclusion frequency.
	 */
	private void testHeartbeatMsgTypeStats(int inactivityReportFrequency) throws Exception {
		
		SrvConfigDescriptor serverConfig = createTestServer(this.testcaseName.getMethodName(), HeartbeatDispatchMsgTypeStatsTestApp.class);		
		serverConfig.getHeartbeats().setEnabled(true);
		serverConfig.getHeartbeats().setInterval(1L);
		serverConfig.getHeartbeats().setCollectPoolStats(false);
		serverConfig.getHeartbeats().setIncludeMessageTypeStats(true);
		serverConfig.getHeartbeats().setInactiveMessageTypeStatsInclusionFrequency(inactivityReportFrequency);
		// Heartbeat tracing follows the verbose setting.
		serverConfig.getHeartbeats().getTracing().setEnabled(verbose());
		
		ServerRunner runner = new ServerRunner(serverConfig);
		runner.start();
		
		try {
			runner.waitForServerToStart();			
			HeartbeatDispatchMsgTypeStatsTestApp app = (HeartbeatDispatchMsgTypeStatsTestApp)runner.controller.getAppManager().getAppLoader(testcaseName.getMethodName() + "App").getAppMain();			
			app.testInactiveMessageTypeStatsIncluded();
		} finally {
			runner.shutdown();
		}
	}
	
	@Test
	public void testHeartbeatMsgTypeStatsInactiveAlwaysReported() throws Exception {
		// Frequency 1: every heartbeat from the second on must carry the stats.
		testHeartbeatMsgTypeStats(1);
	}
	
	@Test
	public void testHeartbeatMsgTypeStatsInactiveReportedNever() throws Exception {
		// Frequency 0: only heartbeat 2 may carry them; later heartbeats must not.
		testHeartbeatMsgTypeStats(0);
	}
	
	@Test
	public void testHeartbeatMsgTypeStatsInactivePeriodicallyReported() throws Exception {
		// Frequency 3: heartbeat 2 and every third heartbeat carry them; the others must not.
		testHeartbeatMsgTypeStats(3);
	}
}

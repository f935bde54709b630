/*
 * Provides a base for test applications that run inside an AEP engine: the framework injects the
 * app loader, engine, message sender and engine descriptor, and handlers in this class receive
 * channel up and down events. When the descriptor arrives, channels listed in a ChannelJoin
 * annotation on the subclass are added to it. Subclasses call recordReceipt and recordSend to
 * update global counters and per-channel trackers keyed "channel@bus". While holdMessages is set,
 * each tracked message is acquired and held until resetMessageCounts disposes it. Test threads
 * poll or wait on these counters and on channel state through the wait and assert methods.
 */
package com.prilavia.server.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngine.State;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.AepMessageSender;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.log.RogLogUtil;
import com.prilavia.server.app.SrvAppLoader;
import com.prilavia.server.app.annotations.AppEventHandlerContainersAccessor;
import com.prilavia.server.app.annotations.AppInjectionPoint;
import com.prilavia.sma.MessageChannel;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlObjectGraph;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Assert;

public abstract class AbstractAepServerTestApp {

    private Tracer tracer;

	/**
	 * Per-channel counters and held messages; channel is set by a channel-up event and cleared by
	 * a channel-down event, so a null channel means the channel is not currently up.
	 */
	public static class ChannelMessageTracker {
		public volatile int sentMessageCount;
		public volatile int rcvdMessageCount;
		public volatile int rcvdStabilitySuccessCount;
		public volatile int rcvdStabilityFailCount;
		public volatile MessageChannel channel;
		public volatile List<IRogMessage> rcvdMessages = new ArrayList<IRogMessage>();
		public volatile List<IRogMessage> sentMessages = new ArrayList<IRogMessage>();
		/**
		 * With hold set, an extra reference is acquired so the message stays usable after the
		 * engine is done with it; reset releases it with dispose.
		 */
		public void recordReceipt(IRogMessage message, boolean hold) {
			++rcvdMessageCount;
			if(hold) {
				message.acquire();
				rcvdMessages.add(message);
			}
		}
		public void recordSend(IRogMessage message, boolean hold) {
			++sentMessageCount;
			if(hold) {
				message.acquire();
				sentMessages.add(message);
			}
		}
		/**
		 * Disposes each held message exactly once, balancing the acquire taken in recordReceipt or
		 * recordSend, then empties the lists and zeroes all counters.
		 */
		public void reset() {
			for(IRogMessage message: rcvdMessages)
				message.dispose();
			rcvdMessages.clear();
			rcvdMessageCount = 0;
			rcvdStabilitySuccessCount = 0;
			rcvdStabilityFailCount = 0;
			for(IRogMessage message: sentMessages)
				message.dispose();
			sentMessages.clear();
			sentMessageCount = 0;
		}
		public int getSentMessageCount() {
			return sentMessageCount;
		}
		public int getRcvdMessageCount() {
			return rcvdMessageCount;
		}
		@Override
		public String toString() {
		    // Reads channel, so this needs a tracker whose channel has been set by a channel-up
		    // event.
		    return this.channel.getName() + " sent: " + this.sentMessageCount + " rcvd: " + this.rcvdMessageCount;
		}
	}
	
	// Utilities
	protected final Random random = new Random(System.currentTimeMillis());

	// Engine and descriptor
	AepEngineDescriptor descriptor;
	AepEngine engine;
	AepMessageSender messageSender;

	// Message Tracking
	volatile boolean holdMessages = true;
	volatile int receivedMessageCount = 0;
	volatile List<IRogMessage> received = new ArrayList<IRogMessage>();
	volatile int sentMessageCount = 0;
	volatile List<IRogMessage> sent = new ArrayList<IRogMessage>();
	/**
	 * Keys have the form "channel@bus", matching what getChannelMessageTracker(channel, bus)
	 * builds.
	 */
	private volatile Map<String, ChannelMessageTracker> channelTrackers = new ConcurrentHashMap<String, ChannelMessageTracker>();
	
    @AppEventHandlerContainersAccessor private final void configure(Set<Object> containers) throws Exception {
        containers.add(this);
    }

    private SrvAppLoader appLoader;

    /**
     * Creates the tracer used by the event handlers, recordReceipt and the dump methods, so this
     * injection has to happen before any of them run.
     */
    @AppInjectionPoint protected void onAppLoaderInjected(SrvAppLoader appLoader) {
        this.appLoader = appLoader;
        tracer = Tracer.create(Tracer.Level.INFO);
        tracer.bind(appLoader.getAppName());
    }

    public SrvAppLoader getAppLoader() {
        return appLoader;
    }

	@AppInjectionPoint protected void setAepEngine(AepEngine engine) {
		this.engine = engine;
	}

	@AppInjectionPoint protected void setMessageSender(AepMessageSender messageSender) {
		this.messageSender = messageSender;
	}

	private AepSingleAppTestServer<?> server;

	public void setServer(AepSingleAppTestServer<?> server) {
		this.server = server;
	}

	public AepSingleAppTestServer<?> getServer() {
		return this.server;
	}

	public AepEngine getEngine() {
		return engine;
	}

	public AepMessageSender getMessageSender() {
		return messageSender;
	}

	/**
	 * joinChannels writes into the descriptor, so it runs only after the field is assigned.
	 */
	@AppInjectionPoint protected void setAepEngineDescriptor(AepEngineDescriptor descriptor) {
		this.descriptor = descriptor;
		joinChannels();
	}

	protected void joinChannels() {
		ChannelJoin toJoin = getClass().getAnnotation(ChannelJoin.class);
		if(toJoin == null)
			return;
		for(String channel : toJoin.value()) {
			String channelName = getSubSourceFromAnnotationSourceDescriptor(channel);
			if(channelName != null) {
				String busName = getSourceFromAnnotationSourceDescriptor(channel);
				if(busName != null)
					descriptor.addChannel(busName, channelName, AepEngineDescriptor.ChannelConfig.from("join=true"));
			}
		}
	}

	/**
	 * Returns the text after '@', or the whole string when there is no '@'; "*" becomes null.
	 * Example: "orders@busA" gives "busA".
	 */
	private final String getSourceFromAnnotationSourceDescriptor(String descriptor) {
		if(descriptor.length() == 0)
			return null;
		int index = descriptor.indexOf('@');
		String source = index == -1 ? descriptor : descriptor.substring(index+1, descriptor.length());
		return source.equals("*") ? null : source;
	}

	/**
	 * Returns the text before '@'; null when there is no '@' or the part is "*". Example:
	 * "orders@busA" gives "orders".
	 */
	private final String getSubSourceFromAnnotationSourceDescriptor(String descriptor) {
		if(descriptor.length() == 0)
			return null;
		int index = descriptor.indexOf('@');
		String subsource = index == -1 ? null : descriptor.substring(0, index);
		return subsource == null ? null : (subsource.equals("*") ? null : subsource);
	}

	public AepEngineDescriptor getEngineDescriptor() {
		return this.descriptor;
	}
	
	/**
	 * The channel is stored in its tracker before notifyAll, so a thread woken in waitForChannelUp
	 * finds it non-null when it re-checks.
	 */
	@EventHandler public void onChannelUpEventHandler(AepChannelUpEvent event) {
        tracer.log("Channel Up: " + event.getMessageChannel().getName() + "@" + event.getMessageBusBinding().getName() +
                   "[id=" + event.getMessageChannel().getId() + "], joined=" + event.getMessageChannel().isJoined(), Level.CONFIG);
        ChannelMessageTracker channelTracker = this.getChannelMessageTracker(event.getMessageChannel());
        channelTracker.channel = event.getMessageChannel();
		synchronized(this) {
			notifyAll();
		}
	}

    /**
     * Clearing the channel makes sendMessage(key) reject this key and makes waitForChannelUp block
     * again until the next up event.
     */
    @EventHandler public void onChannelDownEventHandler(AepChannelDownEvent event) {
        tracer.log("Channel Down: " + event.getMessageChannel().getName() + "@" + event.getMessageBusBinding().getName(), Level.CONFIG);
        ChannelMessageTracker channelTracker = this.getChannelMessageTracker(event.getMessageChannel());
        channelTracker.channel = null;
    }

	/**
	 * Waits on this object's monitor, which onChannelUpEventHandler notifies, and re-checks the
	 * condition after each wake-up. The wait is at least 1 ms because wait(0) would block with no
	 * time limit. After an interrupt, the flag is restored and the loop continues until the
	 * deadline. An exception is thrown if the channel is still not up.
	 */
	public void waitForChannelUp(String key, long timeoutSeconds) throws Exception {
		synchronized (this) {
			long timeout = System.currentTimeMillis() + (timeoutSeconds*1000);
			while ((channelTrackers.get(key) == null || channelTrackers.get(key).channel == null) && System.currentTimeMillis() < timeout) {
				try {
					wait(Math.max(1L, timeout - System.currentTimeMillis()));
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
			if (channelTrackers.get(key) == null || channelTrackers.get(key).channel == null)
				throw new Exception("Channel " + key + " did not come up.");
		}
	}

	protected ChannelMessageTracker getChannelMessageTracker(MessageChannel channel) {
	    return this.getChannelMessageTracker(channel.getName(), channel.getMessageBusBinding() .getName());
	}

	protected ChannelMessageTracker getChannelMessageTracker(String channelName, String busName) {
	    return this.getChannelMessageTracker(channelName + "@" + busName);
	}

	/**
	 * Creates and stores a tracker on the first lookup of a key, so callers always receive a
	 * tracker, even for a key that has never been seen.
	 */
	protected ChannelMessageTracker getChannelMessageTracker(String key) {
        ChannelMessageTracker tracker = channelTrackers.get(key);
        if(tracker == null) {
            tracker = new ChannelMessageTracker();
            channelTrackers.put(key, tracker);
        }
        return channelTrackers.get(key);
	}
	
    /**
     * With holdMessages set, the message is acquired twice: once for the global received list and
     * once inside the channel tracker. resetMessageCounts disposes both references. The tracker is
     * looked up by the message's own channel and bus names.
     */
    protected IRogMessage recordReceipt(IRogMessage message) {
        if(this.tracer.debug) {
            RogLogUtil.traceObjectJson(getAppLoader().getAppName() + " got message " , message, RogLogUtil.MetadataDisplayPolicy.Off,
                    true, RogLogUtil.JsonPrettyPrintStyle.Minimal, tracer, Level.DEBUG);
        }
        if(holdMessages) {
			message.acquire();
			received.add(message);
		}
		++receivedMessageCount;
		ChannelMessageTracker tracker = this.getChannelMessageTracker(message.getMessageChannel(), message.getMessageBus());
		tracker.recordReceipt(message, holdMessages);
		return message;
	}

    protected String messageToJson(IRogMessage message) {
        return RogLogUtil.objectToJson("", message, RogLogUtil.MetadataDisplayPolicy.Off, true, RogLogUtil.JsonPrettyPrintStyle.Minimal);
    }

	// Send a message on the specified channel (key == {channel name}@{bus name})
	public void sendMessage(String channelkey, IRogMessage message) {
		// An unknown key gets a fresh tracker with a null channel, so it ends in the
		// IllegalArgumentException below.
		ChannelMessageTracker tracker = this.getChannelMessageTracker(channelkey);
		if (tracker != null && tracker.channel != null) {
		    this.sendMessage(tracker.channel, message);
		} else {
		    throw new IllegalArgumentException("No channel found for " + channelkey);
		}
	}

	// Send a message on the specified channel
	public void sendMessage(MessageChannel channel, IRogMessage message) {
		// Under EventSourcing, the bus and channel names are copied onto the message in raw form
		// before it is sent.
		if (engine.getHAPolicy() == AepEngine.HAPolicy.EventSourcing) {
			message.setMessageBusAsRaw(channel.getMessageBusBinding().getNameAsRaw());
			message.setMessageChannelAsRaw(channel.getNameAsRaw());
		}
		// This temporary reference keeps the message usable until recordSend has taken its own
		// references; the dispose below releases only this one.
		if(holdMessages)
			message.acquire();
		engine.sendMessage(channel, message);
		this.recordSend(message);
		if(holdMessages)
			message.dispose();
	}

	// Inject a message (only when the engine is started and primary)
	final public void injectMessage(IRogMessage message)
    {
        this.injectMessage(message, false, 0);
    }

    // Inject a message using the specified injection type
    final public void injectMessage(IRogMessage message, boolean nonBlocking) {
        this.injectMessage(message, nonBlocking, 0);
    }
    
	/**
	 * Does nothing, and throws nothing, unless the engine is Started and primary.
	 */
	final public void injectMessage(IRogMessage message, boolean nonBlocking, int delay) {
	    if (engine.getState() == State.Started && engine.isPrimary()) {
	        engine.injectMessage(message, nonBlocking, delay);
	    }
	}

	/**
	 * Mirrors recordReceipt: two references while holding messages, one for the global sent list
	 * and one for the channel tracker.
	 */
	protected IRogMessage recordSend(IRogMessage message) {
		if(holdMessages) {
			message.acquire();
			sent.add(message);
		}
		++sentMessageCount;
		this.getChannelMessageTracker(message.getMessageChannel(),message.getMessageBus()).recordSend(message, holdMessages);
		return message;
	}

	public void setHoldMessages(boolean value) {
		holdMessages = value;
	}

	/**
	 * Polls every 100 ms until completed commits reach minTransactions or the deadline passes. It
	 * returns true only if the target was reached; for example, seconds=5 allows about 5000 ms.
	 */
	public boolean waitForTransactionStability(int seconds, long minTransactions) throws InterruptedException {
		boolean waiting = true;
		long timeout = System.currentTimeMillis() + (seconds * 1000);
		while ((waiting = getEngine().getStats().getNumCommitsCompleted() < minTransactions) && System.currentTimeMillis() < timeout)
			Thread.sleep(100L);
		return !waiting;
	}

	/**
	 * Uses the commits already started at call time as the target, so this waits for in-flight
	 * transactions to complete.
	 */
	public boolean waitForTransactionStability(int seconds) throws InterruptedException {
		return waitForTransactionStability(seconds, getEngine().getStats().getNumCommitsStarted());
	}

	/**
	 * The timeout measures idle time rather than total time: each observed rise in
	 * sentMessageCount restarts it. With seconds=2 and one send per second, the wait can run well
	 * past 2 seconds and ends only at minMessages or after 2 seconds without a new send.
	 */
	public boolean waitForSends(int seconds, int minMessages) throws InterruptedException {
		boolean waiting = true;
		long lastSendTime = System.currentTimeMillis();
		long lastSendCount = sentMessageCount;
		long timeout = seconds*1000;
		while ((waiting = sentMessageCount < minMessages) && (System.currentTimeMillis() - lastSendTime < timeout)) {
			Thread.sleep(100L);
			if(lastSendCount < sentMessageCount) {
				lastSendCount = sentMessageCount;
				lastSendTime = System.currentTimeMillis();
			}
		}
		return !waiting;
	}

	/**
	 * Asserts whatever the wait returned, so a timeout shows up as a count mismatch.
	 */
	public void assertExpectedSends(int seconds, int expectedSends) throws InterruptedException {
		this.waitForSends(seconds, expectedSends);
		Assert.assertEquals(getEngine().getName() + " has unexpected number of sent messages", expectedSends, sentMessageCount);
	}

	/**
	 * Same idle-based timeout as waitForSends, applied to receivedMessageCount.
	 */
	public boolean waitForMessages(int seconds, int minMessages) throws InterruptedException {
		boolean waiting = true;
		long lastMessageTime = System.currentTimeMillis();
		long lastMessageCount = receivedMessageCount;
		long timeout = seconds*1000;
		while ((waiting = receivedMessageCount < minMessages) && (System.currentTimeMillis() - lastMessageTime < timeout)) {
			Thread.sleep(100L);
			if(lastMessageCount < receivedMessageCount) {
				lastMessageCount = receivedMessageCount;
				lastMessageTime = System.currentTimeMillis();
			}
		}
		return !waiting;
	}

	public void assertExpectedReceipt(int seconds, int expectedReceipt) throws InterruptedException {
		this.waitForMessages(seconds, expectedReceipt);
		Assert.assertEquals(getEngine().getName() + " has unexpected number of received messages", expectedReceipt, receivedMessageCount);
	}

	/**
	 * The global lists are disposed only while holdMessages is set. Channel trackers are always
	 * reset, and each disposes its own held references.
	 */
	public void resetMessageCounts() {
		if(holdMessages) {
			for(IRogMessage message : received)
				message.dispose();
			received.clear();
			for(IRogMessage message : sent)
				message.dispose();
			sent.clear();
		}

		for(ChannelMessageTracker tracker : channelTrackers.values())
		    tracker.reset();

		receivedMessageCount = 0;
		sentMessageCount = 0;
	}

	public void cleanup() {
		resetMessageCounts();
	}

	public int getSentMessageCount() {
		return sentMessageCount;
	}

	/**
	 * Returns the live list; resetMessageCounts disposes and clears its contents.
	 */
	public List<IRogMessage> getSentMessages() {
		return sent;
	}

	/**
	 * Because trackers are created on lookup, an unknown key returns an empty list rather than
	 * throwing.
	 */
	public List<IRogMessage> getSentMessages(String key) {
		if(!holdMessages)
			throw new IllegalStateException("Can't get messages holdMessages is not set");

		ChannelMessageTracker tracker = this.getChannelMessageTracker(key);
		if(tracker == null)
			throw new IllegalArgumentException("Channel '" + key + "' not found for " + (descriptor != null ? descriptor.getName() : " app"));

		return tracker.sentMessages;
	}

	public int getRcvdMessageCount() {
		return receivedMessageCount;
	}

	public List<IRogMessage> getRcvdMessages() {
		return received;
	}

	public List<IRogMessage> getRcvdMessages(String key) {
		if(!holdMessages)
			throw new IllegalStateException("Can't get messages holdMessages is not set");

		ChannelMessageTracker tracker = this.getChannelMessageTracker(key);
		if(tracker == null)
			throw new IllegalArgumentException("Channel '" + key + "' not found for " + (descriptor != null ? descriptor.getName() : " app"));

		return tracker.rcvdMessages;
	}

	public void dumpReceivedMessages(boolean includeMetadata) {
        tracer.log("Received " + receivedMessageCount + " messages.", Level.INFO);
		if(holdMessages) {
			int i=1;
			for(IRogMessage message : received)
				dumpMessage("Message " + i++, message, includeMetadata);
		}
	}

    /**
     * Passes the message and its own class to UtlObjectGraph.populateObject and returns the same
     * instance; any failure is rethrown as a RuntimeException.
     */
    public IRogMessage populateMessage(IRogMessage message) {
        try {
            UtlObjectGraph.populateObject(message, new Class<?>[] { message.getClass() });
            return message;
        } catch(Exception e) {
            throw new RuntimeException("Error populating message", e);
        }
    }

	/**
	 * includeMetadata switches the JSON metadata policy between On and Off; output is single-line
	 * at INFO level.
	 */
	public void dumpMessage(String prefix, IRogMessage message, boolean includeMetadata) {
        RogLogUtil.traceObjectJson(prefix + ":\n", message,
                includeMetadata ? RogLogUtil.MetadataDisplayPolicy.On : RogLogUtil.MetadataDisplayPolicy.Off, true,
                RogLogUtil.JsonPrettyPrintStyle.SingleLine, tracer, Level.INFO);
    }
}

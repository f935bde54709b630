/*
 * A test application that is both an engine message handler and the engine's asynchronous event
 * handler. onEvent stores each AepStuckAlertEvent in stuckAlerts, and waitForEngineStuckAlert
 * polls that list and checks the reasons in order. onMessage forwards each incoming message on
 * channel4 marked "forwarded"; on the app receiving that reply it sets messageReceived instead.
 * hangNextReceipt and unhangReceipt use the volatile hang flags and this object's monitor to block
 * and release one handler call.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.IAepAsynchronousEventHandler;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepStuckAlertEvent;
import com.prilavia.aep.event.AepStuckAlertEvent.Reason;
import com.prilavia.aep.test.unit.AepEngineTestObject.EncodingType;
import com.prilavia.aep.test.unit.generated.proto.Message;
import com.prilavia.event.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * Test App
 *
 */
public final class AepEngineStuckEventAlertTestApp extends AepEngineTestApp implements IAepAsynchronousEventHandler {

	/** Local Fields **/
	AepEngine engine;
	/**
	 * Every add and notify happens while synchronized on the list itself; waitForEngineStuckAlert
	 * waits on the same monitor.
	 */
	List<AepStuckAlertEvent> stuckAlerts = new ArrayList<AepStuckAlertEvent>();
	
	Object messageReceiptNotifier = new Object();
	/**
	 * Set under messageReceiptNotifier by onMessage when a forwarded reply arrives.
	 */
	boolean messageReceived = false;
	
	/**
	 * Written by the test thread through hangNextReceipt and unhangReceipt, and read by the engine
	 * thread inside onMessage.
	 */
	private volatile boolean hang;
	private volatile boolean hangNonEmptyPipelineOnly;

	/**
	 * @return true if got receipt within a timeout
	 */
	final boolean waitForMessageReceipt() {

		// Remaining time is recomputed from this start on every pass, so wakeups cannot stretch
		// the total wait past 5000 ms; interrupts are swallowed and the loop keeps waiting.
		final long ts = System.currentTimeMillis();

		boolean messageReceived;
		synchronized (messageReceiptNotifier) {
			long remaining;
			while (!this.messageReceived && ((remaining = 5000 - (System.currentTimeMillis() - ts)) > 0)) {
				try {
					messageReceiptNotifier.wait(remaining);
				} catch (InterruptedException e) {
				}
			}
			messageReceived = this.messageReceived;
		}

		return messageReceived;
	}
	
	/**
	 * Polls until count alerts exist or timeout passes, waking at least every 5 s. It then
	 * compares reasons[i] with alert i for the alerts present. For example, count 2, two
	 * HungTransactionPipeline reasons and alerts [HungTransactionPipeline, HungEventHandler] gives
	 * false. With no reasons passed, only the count decides.
	 */
	final boolean waitForEngineStuckAlert(int count, long timeout, Reason ... reasons) {
		final long tte = System.currentTimeMillis() + timeout;

		while ((tte > System.currentTimeMillis()) && (stuckAlerts.size() < count)) {
			System.out.println("AepStuckAlertEvent [received=" + stuckAlerts.size() + ", expected=" + count + "]");
			synchronized (stuckAlerts) {
				try {
					stuckAlerts.wait(5000);
				} catch (InterruptedException ie) {
					Thread.currentThread().interrupt();
				}
			}
		}
		
		if (null != reasons && reasons.length > 0) {
			for (int i = 0; i < reasons.length && i < stuckAlerts.size(); ++i) {
				if (reasons[i] != stuckAlerts.get(i).getReason()) {
					System.err.println("Wrong stuck alert reason for " + stuckAlerts.get(i) +  ", EXPECTED: " + reasons[i]);
					return false;
				}
			}
		}
		
		return stuckAlerts.size() >= count;
	}
	
	@Override
	public void onEvent(Event event) {
		if (event instanceof AepStuckAlertEvent) {
			System.out.println("Got stuck engine alert: " + event);
			// The event is acquired because it stays in the list after this call returns.
			event.acquire();
			synchronized (stuckAlerts) {
				stuckAlerts.add((AepStuckAlertEvent)event);
				stuckAlerts.notifyAll();
			}
		}
	}

	/** Register connections **/
	@EventHandler(source="channel4@aeptest1")
	public void onChannel4UpEventHandler(AepChannelUpEvent event) {
		this.channel4 = event.getMessageChannel();
	}

	@EventHandler(source="channel4@aeptest1")
	public void onChannel4DownEventHandler(AepChannelDownEvent event) {
		this.channel4 = null;
	}

	@EventHandler(source="channel5@aeptest1")
	public void onChannel5UpEventHandler(AepChannelUpEvent event) {
		this.channel5 = event.getMessageChannel();
	}

	@EventHandler(source="channel5@aeptest1")
	public void onChannel5DownEventHandler(AepChannelDownEvent event) {
		this.channel5 = null;
	}

	
	@EventHandler
	public void onMessage(Message message) {
		this.totalMessageCount++;
		
		if ("forwarded".equals(message.getStringField())) {
			synchronized (messageReceiptNotifier) {
				this.messageReceived = true;
				messageReceiptNotifier.notifyAll();
			}
			return;
		}
		
		// When hangNonEmptyPipelineOnly is set, the handler blocks only while this engine has a
		// commit started but not completed; otherwise it blocks unconditionally.
		while (hang && ((!hangNonEmptyPipelineOnly) || (engine.getStats().getNumCommitsStarted() > engine.getStats().getNumCommitsCompleted()))){
			synchronized (this) {
				System.out.println("Hanging receiver");
				try {
					// Re-checks hang under the monitor, so an unhangReceipt that lands before this
					// block does not leave the thread waiting with no notify to come.
					if (hang) wait();
				} catch (InterruptedException e) {
					System.out.println("Hanging receiver interrupted");
				}
				// Disarms after one wait, so each hangNextReceipt blocks at most one message.
				hang = false;
			}
			System.out.println("Receiver un-hung");
		}
		
		AepEngineTestMessage out = new AepEngineTestMessage(EncodingType.Proto);
		out.getMessage().setMessageBus("aeptest1");
		out.getMessage().setMessageChannel("channel4");
		((Message)out.getMessage()).setStringField("forwarded");
		// Replies on channel4, which is how the sender's onMessage sees a "forwarded" message.
		engine.sendMessage(channel4, out.getMessage());
	}
	
	public boolean waitForCommitCompletions(int numCompletions, long timeout) throws InterruptedException {
		final long tte = System.currentTimeMillis() + timeout;

		// Keeps waiting while fewer than numCompletions commits have started or while started >
		// completed; the result additionally requires started == completed.
		while ((tte > System.currentTimeMillis()) &&
				((engine.getStats().getNumCommitsStarted() < numCompletions) ||
						(engine.getStats().getNumCommitsStarted() > engine.getStats().getNumCommitsCompleted()))) {		
			System.out.println("Waiting for " + numCompletions + " started: " + engine.getStats().getNumCommitsStarted() + " completed: " + engine.getStats().getNumCommitsCompleted());
			Thread.sleep(1000);
		}
		// For example, with 10 requested: started 10 and completed 9 keeps it sleeping, while
		// started 10 and completed 10 returns true.
		return engine.getStats().getNumCommitsStarted() >= numCompletions && engine.getStats().getNumCommitsStarted() == engine.getStats().getNumCommitsCompleted();					
	}

	public void hangNextReceipt(boolean nonEmptyPipelineOnly) {
		hang = true;
		hangNonEmptyPipelineOnly = nonEmptyPipelineOnly;
	}
	
	public void unhangReceipt() {
		hang = false;
		hangNonEmptyPipelineOnly = false;
		// Notifies on the monitor that onMessage waits on, and clears the flags first so the woken
		// handler does not block again.
		synchronized (this) {
			notifyAll();			
		}
	}	
}

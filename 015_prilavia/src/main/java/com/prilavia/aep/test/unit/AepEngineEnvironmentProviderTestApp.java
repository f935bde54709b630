/*
 * A test environment provider that also handles engine events. It counts how many times the engine
 * calls each provider callback. It also lets a test thread step the engine through its events one
 * at a time. The messaging-started handler and the message handler each signal the test thread and
 * then block the engine's thread until the test releases them. The expected order is
 * waitForMessagingStartedEvent then releaseFromMessagingStart, and waitForMessageReceipt then
 * releaseFromMessageHandler. Each signal and each release uses its own monitor object.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.IAepEnvironmentProvider;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.event.AepMessagingStartedEvent;
import com.prilavia.aep.test.unit.generated.proto.Message;
import com.prilavia.sma.MessageChannel;

import java.nio.ByteBuffer;

public final class AepEngineEnvironmentProviderTestApp implements IAepEnvironmentProvider {

	/**
	 * Set by the channel-up handler, which only receives events from the source
	 * "channel1@aeptest1".
	 */
	MessageChannel channel1;

	BufferManager bufferManager;
	/**
	 * Call counters that let a test assert how many times the engine invoked each provider
	 * callback.
	 */
	int setBufferManagerCalled;

	int transactionStartCalled;
	int transactionEndCalled;
	int closeCalled;

	/**
	 * Holds the buffer passed to onTransactionStart until onTransactionEnd sets it back to null,
	 * so a non-null value means a transaction is open.
	 */
	ByteBuffer buffer;
	TransactionAction action;

	boolean messagingStarted;
	Object messagingStartedSynchronizer = new Object();
	boolean messagingStartReleased;
	Object messagingStartReleaseSynchronizer = new Object();

	int numMessagesReceived;
	Object messageReceiptSynchronizer = new Object();
	/**
	 * The test must allocate this before any message arrives; slot n-1 is the release flag for the
	 * nth message, so its length must exceed the number of messages expected.
	 */
	boolean[] messageHandlerReleased;
	Object messageHandlerReleaseSynchronizer = new Object();
    /**
     * When false, the message handler counts the message and returns without waiting for a
     * release.
     */
    boolean blockInMessageHandler = true;

	/**
	 * Polled by waitForEngineStopped rather than signalled through a monitor.
	 */
	boolean engineStopped;

	/**
	 * Waits at most 10 seconds in total. The remaining time is recomputed after every wake-up, so
	 * an interrupt or spurious wake-up does not restart the clock: woken after 4000 ms, it waits
	 * about 6000 ms more. Returns false on timeout.
	 */
	boolean waitForMessagingStartedEvent() {
		synchronized (messagingStartedSynchronizer) {
			long startTime = System.currentTimeMillis();
			long remainingTime = 10000;
			while (!messagingStarted && remainingTime > 0) {
				try {
					messagingStartedSynchronizer.wait(remainingTime);
				} catch (InterruptedException e) {
				}
				remainingTime = 10000 - (System.currentTimeMillis() - startTime);
			}
			return messagingStarted;
		}
	}

	void releaseFromMessagingStart() {
		synchronized (messagingStartReleaseSynchronizer) {
			messagingStartReleased = true;
			messagingStartReleaseSynchronizer.notifyAll();
		}
	}

	/**
	 * Returns true only once the count is strictly greater than the argument, so pass 0 to wait
	 * for the first message and n to wait for message n+1; the same 10-second total budget
	 * applies.
	 */
	boolean waitForMessageReceipt(int numNotFewerThan) {
		synchronized (messageReceiptSynchronizer) {
			long startTime = System.currentTimeMillis();
			long remainingTime = 10000;
			while (numMessagesReceived <= numNotFewerThan && remainingTime > 0) {
				try {
					messageReceiptSynchronizer.wait(remainingTime);
				} catch (InterruptedException e) {
				}
				remainingTime = 10000 - (System.currentTimeMillis() - startTime);
			}
			return numMessagesReceived > numNotFewerThan;
		}
	}

	void releaseFromMessageHandler() {
		synchronized (messageHandlerReleaseSynchronizer) {
			// Releases the handler blocked on the most recent message. At least one message must
			// have been counted first, or the index is -1 and the array access throws.
			messageHandlerReleased[numMessagesReceived - 1] = true;
			messageHandlerReleaseSynchronizer.notifyAll();
		}
	}

	/**
	 * Checks the flag up to 10 times, one second apart, so it gives up after roughly 10 seconds.
	 */
	final boolean waitForEngineStopped() {
		for (int i = 0; i < 10; i++) {
			if (engineStopped) {
				return true;
			}
			System.out.println("Engine not stopped");
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
			}
		}
		return false;
	}

	@Override
	public void setBufferManager(BufferManager bufferManager) {
		setBufferManagerCalled++;
		this.bufferManager = bufferManager;
	}

	@Override
	public void onTransactionStart(ByteBuffer buffer, TransactionAction action) {
		this.transactionStartCalled++;
		this.buffer = buffer;
		this.action = action;
	}

	@Override
	public void onTransactionEnd() {
		this.transactionEndCalled++;
		this.buffer = null;
	}

	@Override
	public void close() {
		this.closeCalled++;
	}

	/**
	 * Sets the flag under one monitor and waits under another. The test thread can therefore see
	 * the signal while the engine's thread stays blocked until releaseFromMessagingStart runs.
	 */
	@EventHandler
	public void onMessagingStarted(AepMessagingStartedEvent event) {
		synchronized (messagingStartedSynchronizer) {
			messagingStarted = true;
			messagingStartedSynchronizer.notifyAll();
		}
		synchronized (messagingStartReleaseSynchronizer) {
			while (!messagingStartReleased) {
				try {
					messagingStartReleaseSynchronizer.wait();
				} catch (InterruptedException e) {
				}
			}
		}
	}

	@EventHandler(source = "channel1@aeptest1")
	public void onChannel1UpEventHandler(AepChannelUpEvent event) {
		channel1 = event.getMessageChannel();
	}

	@EventHandler
	public void onChannel1ProtoMessageHandler(Message message) {
		synchronized (messageReceiptSynchronizer) {
			numMessagesReceived++;
			messageReceiptSynchronizer.notifyAll();
		}
		synchronized (messageHandlerReleaseSynchronizer) {
			// Reads the counter that was just incremented under the receipt monitor, so this
			// handler waits on the slot for its own message.
			while (blockInMessageHandler && !messageHandlerReleased[numMessagesReceived - 1]) {
				try {
					messageHandlerReleaseSynchronizer.wait();
				} catch (InterruptedException e) {
				}
			}
		}
	}

    @EventHandler
    public void onEngineStopped(AepEngineStoppedEvent event) {
        engineStopped = true;
    }
}

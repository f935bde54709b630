/*
 * Once armed, parks the delivering thread inside each message event until the test releases it, so
 * a message can be held in flight on demand. The test thread arms and releases the block, while
 * the handler thread waits on this object's monitor.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.sma.event.MessageEvent;

public final class AepEngineQuiescenceTestAppDefaultHandler extends AepEngineTestAppDefaultHandler  implements IEventHandler {
	boolean blockOnMessageReceipt;
	boolean messageReceiptBlockReleased;

	private final void blockOnMessageReceipt() {
		if(blockOnMessageReceipt) {
			synchronized(this) {
				// Loops on the flag so wakeups and swallowed interrupts keep the thread waiting;
				// because messageReceiptBlockReleased is never reset, no receipt blocks after the
				// first release.
				while(!messageReceiptBlockReleased) {
					try {
						wait();
					} catch (InterruptedException ignore) {}
				}
			}
		}
	}

	final void setBlockOnMessageReceipt() {
		blockOnMessageReceipt = true;
	}

	final void releaseMessageReceiptBlock() {
		if(blockOnMessageReceipt) {
			synchronized(this) {
				messageReceiptBlockReleased = true;
				notifyAll();
			}
		}
	}

	@Override
	public final void onEvent(Event event) {
		// Delegates first, so the superclass handling of the event finishes before the thread
		// parks.
		super.onEvent(event);
		if(event instanceof MessageEvent) {
			blockOnMessageReceipt();
		}
	}
}

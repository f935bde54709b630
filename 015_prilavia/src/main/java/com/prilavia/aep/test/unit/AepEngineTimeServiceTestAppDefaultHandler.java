/*
 * Default-handler counterpart of the annotated receiver. For each MessageEvent it records the
 * engine time, sleeps 100 ms on the primary, then raises the total under this object's lock with
 * notifyAll. Other events are ignored, and unlike the annotated version it never raises
 * channel1MessageCount.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.sma.event.MessageEvent;

public final class AepEngineTimeServiceTestAppDefaultHandler extends AepEngineTimeServiceTestApp implements IEventHandler {

	AepEngineTimeServiceTestAppDefaultHandler(boolean primary) {
		super(primary);
	}

	/* (non-Javadoc)
	 * @see com.prilavia.event.IEventHandler#onEvent(com.prilavia.event.Event)
	 */
	@Override
	public final void onEvent(Event event) {
		if(event instanceof MessageEvent) {
			time = engine.getEngineTime();
			// slow down the primary; an interrupted sleep is retried
			while(primary) {
			   try {
			    	Thread.sleep(100);
			    }
			    catch (InterruptedException unused) {
			    	continue;
			    }
			    break;
			}

	        synchronized (this) {
                ++totalMessageCount;
                notifyAll();
           }
		}
	}
}

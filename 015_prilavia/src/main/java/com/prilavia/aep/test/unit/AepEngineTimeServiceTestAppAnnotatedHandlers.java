/*
 * Annotated message handler that records the engine time when a message arrives and holds the
 * primary up for 100 ms. It then raises the total under this object's lock and calls notifyAll, so
 * a waiting test can proceed.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.test.unit.generated.proto.Message;

public final class AepEngineTimeServiceTestAppAnnotatedHandlers extends AepEngineTimeServiceTestApp {

	AepEngineTimeServiceTestAppAnnotatedHandlers(boolean primary) {
		super(primary);
	}
	
	@EventHandler
	public void onChannel1MessageHandler(final Message message) {
	    ++channel1MessageCount;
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

/*
 * Builds and saves a server descriptor with one auto-started app, starts the server on its own
 * thread, and checks that the app's lifecycle handler received exactly 10 lifecycle events, each
 * with a backing message. ServerRunner is the controller's event handler, and it marks start
 * completion under its own monitor. The test blocks on that monitor, fetches the app instance from
 * the app manager, and waits for the engine to become active before asserting. The server is
 * stopped in a finally block.
 */
package com.prilavia.server.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepEngineActiveEvent;
import com.prilavia.daemon.controller.IDmnControllerEventHandler;
import com.prilavia.event.lifecycle.ILifecycleEvent;
import com.prilavia.server.app.annotations.AppInjectionPoint;
import com.prilavia.server.config.SrvConfigAppDescriptor;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.controller.SrvController;
import com.prilavia.test.UnitTest;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Assert;
import org.junit.Test;

public class SrvAppLifecycleDispatchTest extends UnitTest {
	static {
		// Set in the static initializer so it is in place before any server starts.
		System.setProperty("nv.aep.autocreatedirectbus", "true");
	}
	
	private static final class ServerRunner extends Thread implements IDmnControllerEventHandler {
		 final SrvController controller;
		 /**
		  * startComplete and startResult are guarded by the runner's monitor. onEvent writes them
		  * and waitForServerToStart reads them.
		  */
		 private boolean startComplete;
		 private Throwable startResult;
		
		ServerRunner(SrvConfigDescriptor descriptor) {
			this.controller = SrvController.getInstance(descriptor);
			controller.setEventHandler(this);
		}
		
		final void waitForServerToStart() throws Exception {
			synchronized(this) {
				// The loop re-checks the flag after every wakeup or 30-second timeout, so it keeps
				// waiting until the start event arrives.
				while(!this.startComplete) {
					this.wait(30000);
				}
				Assert.assertTrue(this.startComplete);
				// A null start result means the server started without error.
				Assert.assertNull(this.startResult);
			}
		}
		
		final void shutdown() {
			this.controller.stop();
		}
		
		@Override
		public void run() {
			this.controller.start();
		}
		
		public void onEvent(int type, Object data) {
			// start completion event; data holds the start failure, if any
			if(type == 4) {
				synchronized(this) {
					this.startComplete = true;
					// data must be a Throwable or null, otherwise the cast throws
					// ClassCastException.
					this.startResult = (Throwable)data;
					this.notifyAll();
				}
			}
		}
	}
	
	public static final class LifecycleDispatchTestApp {
		AepEngine engine;
		volatile int lifecycleCount;
		CountDownLatch engineActiveLatch = new CountDownLatch(1);
		
		@AppInjectionPoint public final void engineInjectionPoint(AepEngine engine) {
			this.engine = engine;
		}
		
		@EventHandler public final void onLifecycle(ILifecycleEvent event) {
			// Every lifecycle event is required to carry a backing message.
			Assert.assertNotNull(event.getBackingMessage());
			++this.lifecycleCount;
			if(event instanceof AepEngineActiveEvent) {
				this.engineActiveLatch.countDown();
			}
		}
	}

	@Test
	public void testLifecycleDispatch() throws Exception {
		SrvConfigDescriptor descriptor = SrvConfigDescriptor.create("lifecycleDispatchTestServer");
		descriptor.setDiscoveryDescriptor(null);
		descriptor.save();
		
		SrvConfigAppDescriptor appDescriptor = SrvConfigAppDescriptor.create("lifecycleDispatchTestApp");
		appDescriptor.setMainClass(LifecycleDispatchTestApp.class.getName());
		appDescriptor.setAutoStart(true);
		// The app descriptor is saved under the server's name, then added to the server
		// descriptor, which is saved again.
		appDescriptor.save(descriptor.getName());
		descriptor.addApp(appDescriptor);
		descriptor.save();

		ServerRunner runner = new ServerRunner(descriptor);
		runner.start();

		try {
			runner.waitForServerToStart();
			LifecycleDispatchTestApp app = (LifecycleDispatchTestApp)runner.controller.getAppManager().getAppLoader("lifecycleDispatchTestApp").getAppMain();
			app.engine.waitForMessagingToStart();
			// The return value of await is not checked, so a timeout shows up only as a wrong
			// count on the next line.
			app.engineActiveLatch.await(10, TimeUnit.SECONDS);
			// The int lifecycleCount is widened to long to match the expected value of 10.
			Assert.assertEquals(10L, app.lifecycleCount);
		}
		finally {
			runner.shutdown();
		}
	}
}

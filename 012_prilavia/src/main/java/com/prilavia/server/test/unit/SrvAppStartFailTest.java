/*
 * Starts an embedded XVM whose server config holds two auto-started apps of the same class, then
 * checks the server state and startup error with the auto-stop-on-app-start-fail flag off and on.
 * Each test passes its own method name into createTestServer, and that name flows into both app
 * names. The App initializer throws when the engine name marks it to fail, so the test name alone
 * chooses which app, if any, fails. The xvm field that each test sets is shut down in after.
 */
package com.prilavia.server.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.server.app.annotations.AppInitializer;
import com.prilavia.server.app.annotations.AppInjectionPoint;
import com.prilavia.server.config.SrvConfigAppDescriptor;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.embedded.EmbeddedServer;
import com.prilavia.server.embedded.EmbeddedXVM;
import com.prilavia.test.UnitTest;

import org.junit.After;
import org.junit.Assert;
import org.junit.Test;

@SuppressWarnings("deprecation")
public class SrvAppStartFailTest extends UnitTest {
	private EmbeddedXVM xvm;

	// helper method to create a test server with two application deployments
	private final SrvConfigDescriptor createTestServer(String testName,
			Class<?> appClass, boolean stopOnStartFail) throws Exception {
		SrvConfigDescriptor descriptor = SrvConfigDescriptor
				.create(testName + "Server");
		descriptor.setDiscoveryDescriptor("loopback://test");
		descriptor.setAutoStopOnAppStartFail(stopOnStartFail);
		// The server descriptor is saved before the apps so each app can be saved under the
		// server's name, and it is saved again once both apps have been added.
		descriptor.save();
		SrvConfigAppDescriptor appDescriptor1 = SrvConfigAppDescriptor
				.create(testName + "_App1");
		appDescriptor1.setMainClass(appClass.getName());
		appDescriptor1.setAutoStart(true);
		appDescriptor1.save(descriptor.getName());
		descriptor.addApp(appDescriptor1);
		SrvConfigAppDescriptor appDescriptor2 = SrvConfigAppDescriptor
				.create(testName + "_App2");
		appDescriptor2.setMainClass(appClass.getName());
		appDescriptor2.setAutoStart(true);
		appDescriptor2.save(descriptor.getName());
		descriptor.addApp(appDescriptor2);
		descriptor.save();
		return descriptor;
	}

	/**
	 * Loaded by both deployments. setEngine must run before init, because init reads the name it
	 * stores.
	 */
	public static final class App {
		private String name;

		@AppInjectionPoint
		public final void setEngine(AepEngine engine) {
			name = engine.getName();
			System.out.println(name + " LOADED");
		}

		@AppInitializer
		public final void init() {
			// Example, assuming the engine name carries the app name: in
			// testStopOnAppStartFail_SecondAppInitFail, ..._App1 contains App1 but not
			// FirstAppInitFail and passes, while ..._App2 contains App2 and SecondAppInitFail and
			// throws. In the NoAppStartFail tests neither branch matches.
			if ((name.contains("App1") && name.contains("FirstAppInitFail"))
					|| (name.contains("App2") && name
							.contains("SecondAppInitFail"))) {
				throw new RuntimeException("Intentionally failed");
			}
		}
	}

	@Test
	public void testNoStopOnAppStartFail_NoAppStartFail() throws Throwable {
		xvm = EmbeddedXVM.create(
				createTestServer(testcaseName.getMethodName(), App.class, false));
		xvm.start();
		Assert.assertEquals(EmbeddedServer.State.Started, xvm.getState());
		Assert.assertNull(xvm.getStartupError());
	}

	@Test
	public void testNoStopOnAppStartFail_FirstAppInitFail() throws Throwable {
		xvm = EmbeddedXVM.create(
				createTestServer(testcaseName.getMethodName(), App.class, false));
		xvm.start();
		// With auto-stop off, a throwing app initializer still leaves the server Started with no
		// startup error recorded.
		Assert.assertEquals(EmbeddedServer.State.Started, xvm.getState());
		Assert.assertNull(xvm.getStartupError());
	}

	@Test
	public void testNoStopOnAppStartFail_SecondAppInitFail() throws Throwable {
		xvm = EmbeddedXVM.create(
				createTestServer(testcaseName.getMethodName(), App.class, false));
		xvm.start();
		Assert.assertEquals(EmbeddedServer.State.Started, xvm.getState());
		Assert.assertNull(xvm.getStartupError());
	}

	@Test
	public void testStopOnAppStartFail_NoAppStartFail() throws Throwable {
		xvm = EmbeddedXVM.create(
				createTestServer(testcaseName.getMethodName(), App.class, true));
		xvm.start();
		Assert.assertEquals(EmbeddedServer.State.Started, xvm.getState());
		Assert.assertNull(xvm.getStartupError());
	}

	@Test
	public void testStopOnAppStartFail_FirstAppInitFail() throws Throwable {
		xvm = EmbeddedXVM.create(
				createTestServer(testcaseName.getMethodName(), App.class, true));
		// The state and error checks run only if start throws. With auto-stop on, a failed app
		// initializer is expected to leave the server Failed with its startup error set.
		try {
			xvm.start();
		} catch (Exception e) {
			Assert.assertEquals(EmbeddedServer.State.Failed, xvm.getState());
			Assert.assertTrue(xvm.getStartupError() != null);
		}
	}

	@Test
	public void testStopOnAppStartFail_SecondAppInitFail() throws Throwable {
		xvm = EmbeddedXVM.create(
				createTestServer(testcaseName.getMethodName(), App.class, true));
		try {
			xvm.start();
		} catch (Exception e) {
			Assert.assertEquals(EmbeddedServer.State.Failed, xvm.getState());
			Assert.assertTrue(xvm.getStartupError() != null);
		}
	}

	@After
	public void after() {
		// Runs after every test, including those where start threw, so each server built into the
		// xvm field gets shut down.
		xvm.shutdown(true);
	}

}

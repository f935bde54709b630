/*
 * Runs a SrvController inside the current JVM on a dedicated named thread and lets callers block
 * until startup completes. The constructor wires the controller with a launcher that refuses VM
 * restart and kill, and with serverEventHandler. start() moves state from Init to Starting, starts
 * the thread and waits on a one-shot latch. The handler passes controller events to overridable
 * hooks and loads each configured app that has no loader yet. It then records Started or Failed,
 * plus startupError, before releasing the latch; a throw from controller.start() does the same
 * from the thread. state and startupError are volatile because these writers and the waiting
 * callers may run on different threads.
 */
package com.prilavia.server.embedded;

import com.prilavia.config.VMConfigurer;
import com.prilavia.daemon.controller.IDmnControllerEventHandler;
import com.prilavia.daemon.controller.IDmnControllerLauncher;
import com.prilavia.server.Configurer;
import com.prilavia.server.Main;
import com.prilavia.server.app.SrvAppLoader;
import com.prilavia.server.config.SrvConfigAppDescriptor;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.controller.SrvController;
import com.prilavia.util.UtlStr;

import java.io.InputStream;
import java.net.URL;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class EmbeddedXVM {
	
	private final SrvConfigDescriptor descriptor;
	private final SrvController controller;
	private final Thread thread;
	/**
	 * A count of one makes the latch a one-time gate, so any extra countDown after the first has
	 * no effect.
	 */
	private final CountDownLatch startupLatch = new CountDownLatch(1);
	private volatile Throwable startupError;
	private volatile EmbeddedServer.State state = EmbeddedServer.State.Init;
	
	protected EmbeddedXVM(Configurer configurer, SrvConfigDescriptor descriptor) {
		this.descriptor = descriptor;
		this.controller = SrvController.getInstance(descriptor);
		this.controller.setBootstrapConfigurer(configurer);
		// Any VM restart or kill requested through this launcher fails with
		// UnsupportedOperationException.
		this.controller.setLauncher(new IDmnControllerLauncher() {
			public void executeVMRestart() throws Exception {
				throw new UnsupportedOperationException("VMRestart not currently supported for embedded servers");
			}

			public void executeVMKill() throws Exception {
				throw new UnsupportedOperationException("VMKill not currently supported for embedded servers");
			}

		});
		// serverEventHandler is a field initializer, so it already holds its value here even
		// though it is declared further down.
		controller.setEventHandler(serverEventHandler);
		this.thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					controller.start();
				}
				catch (Throwable e) {
					e.printStackTrace();
					// Wraps the cause with the server name, marks the server Failed and releases
					// the latch, so waitForStart wakes up and rethrows instead of blocking.
					startupError = new Exception("Error starting server '" + descriptor.getName() + "' cause: " + e.getMessage(), e);
					state = EmbeddedServer.State.Failed;
					startupLatch.countDown();
				}
			}
		}, "X-EmbeddedXVM-" + descriptor.getName() + "-Main");
	}
	
	/**
	 * Subclasses can override these hooks. The End hooks get the controller's error or null, and a
	 * throw from either marks startup Failed.
	 */
	protected void onInitBegin() {
	}
	
	protected void onInitEnd(Throwable error) throws Exception{
	}

	protected void onStartBegin() {
	}

	protected void onStartEnd(Throwable error) throws Exception {
	}

	public static EmbeddedXVM create(final URL ddlConfig, final String xvmName, final Properties configProperties) throws Exception {
		if (ddlConfig == null) {
			throw new IllegalArgumentException("DDL config URL must be specified");
		}
		// Copies every entry into JVM-wide system properties before the configurer is built, and a
		// null map throws NullPointerException.
		System.getProperties().putAll(configProperties);
		Configurer xvmConfigurer = new Configurer() {
			public String[] configure(String[] args) throws Exception {
				// Each configure call reopens the URL and closes the stream in the finally block,
				// even if VMConfigurer fails.
				final InputStream is = ddlConfig.openStream();
				final UtlStr.ISubstResolver defaultResolver = new UtlStr.SubstResolverFromEnv();
				try {
					// Delegates every substitution lookup, with its default, to a
					// UtlStr.SubstResolverFromEnv.
					VMConfigurer.configure(is, new UtlStr.ISubstResolver() {
						@Override
						public String getValue(String key, String defaultValue) {
							return defaultResolver.getValue(key, defaultValue);
						}
						
					});
				}
				finally {
					is.close();
				}
				// Returns an argument vector that names the XVM, so the seeded config picks up
				// xvmName.
				return new String [] { "--name", xvmName};
			}
		};
		// Delegates to create(Configurer, String...) with an empty argument list.
		return create(xvmConfigurer);
	}
	
	public static EmbeddedXVM create(String... args) throws Exception {
		final Configurer configurer = Main.loadBootstrapConfigurer();
		final SrvConfigDescriptor descriptor = Main.seedServerConfig(configurer, args);
		return new EmbeddedXVM(configurer, descriptor);
	}

	public static EmbeddedXVM create(SrvConfigDescriptor configDescriptor) throws Exception {
		return new EmbeddedXVM(null, configDescriptor);
	}

	public static EmbeddedXVM create(Configurer configurer, String... args) throws Exception {
		final SrvConfigDescriptor descriptor = Main.seedServerConfig(configurer, args);
		return new EmbeddedXVM(configurer, descriptor);
	}
	
	private final IDmnControllerEventHandler serverEventHandler = new IDmnControllerEventHandler() {

		public void onEvent(int type, Object data) {
			switch(type) {
			case 1:
				onInitBegin();
				break;
			case 2:
				try {
					onInitEnd((Throwable)data);
				}
				catch (Throwable thrown) {
					startupError = (Throwable)data;
					state = EmbeddedServer.State.Failed;
					return;
				}
				if (data != null) {
					startupError = (Throwable)data;
					state = EmbeddedServer.State.Failed;
					return;
				}
				break;
			case 3:
				onStartBegin();
				break;
			case 4:
				// The outer finally releases the latch on every exit from this case, including
				// each early return below.
				try {
					try {
						onStartEnd((Throwable)data);
					}
					catch (Throwable thrown) {
						startupError = (Throwable)data;
						state = EmbeddedServer.State.Failed;
						return;
					}
					if (data != null) {
						startupError = (Throwable)data;
						state = EmbeddedServer.State.Failed;
						return;
					}
					// For each app in the descriptor, loadApp runs only when no loader exists yet,
					// and the loader is checked again afterwards. With apps [A, B], where A is
					// already loaded and B fails to load, B's error becomes startupError, the
					// state becomes Failed and the loop stops.
					for(SrvConfigAppDescriptor appDescriptor : descriptor.getApps()) {
						final String appName = appDescriptor.getName();
						SrvAppLoader loader = controller.getAppManager().getAppLoader(appName);
						if (loader == null) {
							try {
								controller.getAppManager().loadApp(appName);
								loader = controller.getAppManager().getAppLoader(appName);
								if (loader == null) {
									startupError = new Exception("Application '" + appName + "' was not loaded.");
									state = EmbeddedServer.State.Failed;
									return;
								}
							}
							catch(Throwable ex) {
								startupError = ex;
								state = EmbeddedServer.State.Failed;
								return;
							}
						}
					}
					// This point is reached only when every configured app has a loader.
					state = EmbeddedServer.State.Started;
				}
				finally {
					startupLatch.countDown();
				}
				break;
			case 5:
			// Types 5 to 8 are accepted and ignored; any other type is only printed.
			case 6:
			case 7:
			case 8:
				break;
			default:
				System.out.println("Got unexpected server event for '" + descriptor.getName() + "' type=" + type);
			}
		}

	};

	/**
	 * The only allowed precondition is Init, so a second call throws IllegalStateException. The
	 * return value is the result of waitForStart(timeout).
	 */
	public boolean start(long timeout) throws TimeoutException, Throwable {
		if (state != EmbeddedServer.State.Init) {
			throw new IllegalStateException("Server was already started (currently in " + state + ")");
		}
		state = EmbeddedServer.State.Starting;
		thread.start();
		return waitForStart(timeout);
	}

	public void start() throws Throwable {
		// A timeout of -1 makes waitForStart wait on the latch with no limit.
		start(-1);
	}
	
	public Throwable getStartupError() {
		return startupError;
	}

	synchronized public void shutdown() {
		shutdown(true);
	}

	/**
	 * A second call returns early once the state is Shutdown, and sync is passed straight to
	 * controller.stop.
	 */
	synchronized public void shutdown(boolean sync) {
		if (state == EmbeddedServer.State.Shutdown) {
			return;
		}
		if (controller != null) {
			controller.stop(sync);
		}
		state = EmbeddedServer.State.Shutdown;
	}

	public EmbeddedServer.State getState() {
		return state;
	}
	
	/**
	 * The timeout is in seconds: a positive value gives a bounded wait, a negative one an
	 * unbounded wait, and 0 skips waiting. For example, with timeout 5 and no startup result yet,
	 * the state is still Starting and the method returns false. A recorded startupError is
	 * rethrown, and any state other than Started or Starting throws.
	 */
	public boolean waitForStart(long timeout) throws Throwable {
		if (state == EmbeddedServer.State.Init) {
			throw new IllegalStateException("Server '"+descriptor.getName()+"' has not been started");
		}
		if (timeout > 0) {
			startupLatch.await(timeout, TimeUnit.SECONDS);
		}
		else if (timeout < 0) {
			startupLatch.await();
		}
		if (startupError != null) {
			throw new Exception("Server startup failed for server '"+descriptor.getName()+"': " + startupError.getMessage(), startupError);
		}
		if (state == EmbeddedServer.State.Started) {
			return true;
		}
		else if (state == EmbeddedServer.State.Starting) {
			return false;
		}
		throw new Exception("Server '"+descriptor.getName()+"' state is " + state);
	}

	
	public SrvController getServerController() {
		return this.controller;
	}
	
	/**
	 * Returns the app's main object from its loader, or null if no loader exists for appName.
	 */
	public Object getApplication(String appName) {
		SrvAppLoader loader = controller.getAppManager().getAppLoader(appName);
		if (loader != null) {
			return loader.getAppMain();
		}
		return null;
	}
	
}

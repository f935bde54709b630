/*
 * Makes a specialization of EmbeddedXVM whose factory methods return an EmbeddedServer rather than
 * the base type, and declares the State enum that EmbeddedXVM uses to track its lifecycle. The
 * factories build or take a configurer and descriptor, then pass them to the EmbeddedXVM
 * constructor.
 */
package com.prilavia.server.embedded;

import com.prilavia.server.Configurer;
import com.prilavia.server.Main;
import com.prilavia.server.config.SrvConfigDescriptor;

/**
 * Specialization of EmbeddedXVM
 */
public class EmbeddedServer extends EmbeddedXVM {

	/**
	 * EmbeddedXVM starts in Init, moves to Starting in start(), then to Started, Failed or
	 * Shutdown.
	 */
	public enum State {
		Init, Starting, Started, Failed, Shutdown
	}

	protected EmbeddedServer(Configurer configurer, SrvConfigDescriptor descriptor) {
		super(configurer, descriptor);
	}

	/**
	 * Passes null as the bootstrap configurer, so only the given descriptor drives the controller.
	 */
	public static final EmbeddedServer create(SrvConfigDescriptor configDescriptor) throws Exception {
		return new EmbeddedServer(null, configDescriptor);
	}

	public static final EmbeddedServer create(String... args) throws Exception {
		final Configurer configurer = Main.loadBootstrapConfigurer();
		final SrvConfigDescriptor descriptor = Main.seedServerConfig(configurer, args);
		return new EmbeddedServer(configurer, descriptor);
	}

	public static final EmbeddedServer create(Configurer configurer, String... args) throws Exception {
		final SrvConfigDescriptor descriptor = Main.seedServerConfig(configurer, args);
		return new EmbeddedServer(configurer, descriptor);
	}
	
}

/*
 * Registers interactive-tool commands that create AEP engine descriptors in a configuration
 * repository and edit them. The static create method runs the private constructor, and the
 * constructor registers every command with the tool as a side effect; all commands share the repo
 * field. Apart from aep_engine_create, each command is an EngineCommand whose final execute runs
 * in a fixed order: check the engine exists, load it, call change with the remaining arguments,
 * then save it. A subclass supplies only change.
 */
package com.prilavia.tools;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.config.IConfigRepository;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStorePersister;
import com.prilavia.tools.interactive.InteractiveTool;
import com.prilavia.trace.Tracer;

import java.util.Arrays;

/**
 * Config tool plugin for applications: AEP engine descriptors.
 */
public class AepConfigToolPlugin {
	private final IConfigRepository repo;

	/**
	 * A command that changes one engine: loads it, applies the change, saves it.
	 */
	private abstract class EngineCommand extends ConfigToolPluginCommand {
		/**
		 * Puts <app> in front of the syntax and raises both argument bounds by one for the leading
		 * engine name. For example, aep_engine_add_channel's bounds of 2 and 16 become 3 and 17.
		 */
		EngineCommand(Tracer tracer, String keyword, String syntax, String description, int minArgs, int maxArgs) {
			super(tracer, keyword, "<app> " + syntax, description, minArgs + 1, maxArgs + 1);
		}

		/**
		 * Receives the arguments with the engine name removed, so args[0] here is the first word
		 * after <app>.
		 */
		abstract void change(AepEngineDescriptor engine, String[] args) throws Exception;

		@Override
		final void execute(String[] args) throws Exception {
			// An unknown engine name is rejected before anything is loaded; the base run method
			// catches and traces the exception.
			if (!AepEngineDescriptor.exists(repo, args[0])) {
				throw new IllegalArgumentException("engine '" + args[0] + "' does not exist");
			}
			AepEngineDescriptor engine = AepEngineDescriptor.load(repo, args[0]);
			// copyOfRange drops the engine name, e.g. {app, bus, ch} becomes {bus, ch}.
			change(engine, Arrays.copyOfRange(args, 1, args.length));
			// Reached only when change returns normally, so nothing is saved when change throws.
			engine.save(repo);
		}
	}

	private AepConfigToolPlugin(InteractiveTool tool, IConfigRepository repo, Tracer tracer) {
		this.repo = repo;
		// Creation cannot use EngineCommand, which requires the engine to exist already; it
		// refuses an existing name rather than saving over it.
		tool.registerCommand(new ConfigToolPluginCommand(tracer, "aep_engine_create", "<app>", "Creates an AEP engine in the repository", 1, 1) {
			@Override
			void execute(String[] args) throws Exception {
				if (AepEngineDescriptor.exists(AepConfigToolPlugin.this.repo, args[0])) {
					throw new IllegalArgumentException("engine '" + args[0] + "' already exists");
				}
				AepEngineDescriptor.create(args[0]).save(AepConfigToolPlugin.this.repo);
			}
		});
		tool.registerCommand(new EngineCommand(tracer, "aep_engine_set_store", "<store>", "Sets an engine's store", 1, 1) {
			@Override
			void change(AepEngineDescriptor engine, String[] args) {
				engine.setStore(args[0]);
			}
		});
		tool.registerCommand(new EngineCommand(tracer, "aep_engine_add_state_factory", "<className>", "Adds a state factory to an engine", 1, 1) {
			@Override
			void change(AepEngineDescriptor engine, String[] args) {
				engine.addStateFactory(args[0]);
			}
		});
		tool.registerCommand(new EngineCommand(tracer, "aep_engine_add_message_factory", "<className>", "Adds a message factory to an engine", 1, 1) {
			@Override
			void change(AepEngineDescriptor engine, String[] args) {
				engine.addMessageFactory(args[0]);
			}
		});
		tool.registerCommand(new EngineCommand(tracer, "aep_engine_add_channel", "<bus> <channel> [<prop>=<value>...]",
				"Adds a bus channel to an engine (join=true|false)", 2, 16) {
			@Override
			void change(AepEngineDescriptor engine, String[] args) {
				// Everything after <bus> <channel> is joined with '&'. For example, {b, c,
				// join=true, x=1} gives "join=true&x=1". With no properties the empty result is
				// passed to ChannelConfig.from as null.
				String config = String.join("&", Arrays.copyOfRange(args, 2, args.length));
				engine.addBus(args[0]);
				engine.addChannel(args[0], args[1], AepEngineDescriptor.ChannelConfig.from(config.isEmpty() ? null : config));
			}
		});
		tool.registerCommand(new EngineCommand(tracer, "aep_engine_set_bus_manager_property", "<bus> <prop> <value>", "Sets a property of an engine's bus manager", 3, 3) {
			@Override
			void change(AepEngineDescriptor engine, String[] args) {
				engine.setBusManagerProperty(args[0], args[1], args[2]);
			}
		});
		tool.registerCommand(new EngineCommand(tracer, "aep_engine_set_event_multiplexer_type", "<type>", "Sets an engine's event multiplexer type", 1, 1) {
			@Override
			void change(AepEngineDescriptor engine, String[] args) {
				// parseEnum matches constant names ignoring case. An unknown name throws, so the
				// engine is not saved.
				engine.setEventMultiplexerType(parseEnum(AepEngine.EventMultiplexerType.class, args[0]));
			}
		});
		tool.registerCommand(new EngineCommand(tracer, "aep_engine_set_inbound_message_logging_property", "<prop> <value>", "Sets a property of an engine's inbound message log", 2, 2) {
			@Override
			void change(AepEngineDescriptor engine, String[] args) {
				engine.setInboundMessageLoggingProperty(args[0], args[1]);
			}
		});
		tool.registerCommand(new EngineCommand(tracer, "aep_engine_set_outbound_message_logging_property", "<prop> <value>", "Sets a property of an engine's outbound message log", 2, 2) {
			@Override
			void change(AepEngineDescriptor engine, String[] args) {
				engine.setOutboundMessageLoggingProperty(args[0], args[1]);
			}
		});
		tool.registerCommand(new EngineCommand(tracer, "aep_engine_set_startup_role_expectation", "<role>", "Sets the store role an engine expects at startup", 1, 1) {
			@Override
			void change(AepEngineDescriptor engine, String[] args) {
				// Both startup-expectation commands call setStartupExpectation. They differ in the
				// StartupExpectation key and in the enum the value is parsed into: a store role
				// here, a log-emptiness expectation in the next command.
				engine.setStartupExpectation(AepEngine.StartupExpectation.Role, parseEnum(IStoreBinding.Role.class, args[0]));
			}
		});
		tool.registerCommand(new EngineCommand(tracer, "aep_engine_set_startup_log_emptiness_expectation", "<expectation>", "Sets the log emptiness an engine expects at startup", 1, 1) {
			@Override
			void change(AepEngineDescriptor engine, String[] args) {
				engine.setStartupExpectation(AepEngine.StartupExpectation.LogEmptiness, parseEnum(IStorePersister.LogEmptinessExpectation.class, args[0]));
			}
		});
	}

	/**
	 * The constructor is private, so this is the only way to build the plugin. The returned Object
	 * exposes no plugin methods; its registrations are already done.
	 */
	public static final Object create(final InteractiveTool interactiveTool, final IConfigRepository repo, final Tracer tracer) throws Exception {
		return new AepConfigToolPlugin(interactiveTool, repo, tracer);
	}
}

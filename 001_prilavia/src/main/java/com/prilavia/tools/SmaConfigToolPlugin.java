/*
 * Registers interactive-tool commands that create message bus providers and buses in a
 * configuration repository and edit buses and their channels. All commands except the two creation
 * ones go through loadBus and change the loaded bus or one of its channels. They then save the
 * whole bus back, passing null as the second argument just as loadBus passes null to load. The
 * private constructor is reached only through create, and the commands share the repo field.
 */
package com.prilavia.tools;

import com.prilavia.config.IConfigRepository;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessagingProviderDescriptor;
import com.prilavia.tools.interactive.InteractiveTool;
import com.prilavia.trace.Tracer;

/**
 * Config tool plugin for messaging: message bus providers, buses and their channels.
 */
public class SmaConfigToolPlugin {
	private final IConfigRepository repo;
	private final Tracer tracer;

	private SmaConfigToolPlugin(InteractiveTool interactiveTool, IConfigRepository repo, Tracer tracer) {
		this.repo = repo;
		this.tracer = tracer;
		interactiveTool.registerCommand(new ConfigToolPluginCommand(tracer, "bus_provider_create", "<name> <className>", "Creates a message bus provider in the repository", 2, 2) {
			@Override
			void execute(String[] args) throws Exception {
				MessagingProviderDescriptor.create(args[0], args[1]).save(SmaConfigToolPlugin.this.repo);
			}
		});
		interactiveTool.registerCommand(new ConfigToolPluginCommand(tracer, "bus_create", "<bus>", "Creates a message bus in the repository", 1, 1) {
			@Override
			void execute(String[] args) throws Exception {
				if (MessageBusDescriptor.exists(SmaConfigToolPlugin.this.repo, args[0])) {
					throw new IllegalArgumentException("bus '" + args[0] + "' already exists");
				}
				// Refuses an existing name so that creation does not write over a bus already
				// stored under it.
				MessageBusDescriptor.create(args[0]).save(SmaConfigToolPlugin.this.repo, null);
			}
		});
		interactiveTool.registerCommand(new ConfigToolPluginCommand(tracer, "bus_localize", "<bus> <descriptor> [force]",
				"Binds a message bus to a provider address descriptor (force replaces an existing one)", 2, 3) {
			@Override
			void execute(String[] args) throws Exception {
				MessageBusDescriptor bus = loadBus(args[0]);
				// A third word counts as force only when it equals "force" ignoring case. Any
				// other third word passes the count check but behaves like no flag.
				boolean force = args.length == 3 && args[2].equalsIgnoreCase("force");
				// A bus counts as localized when its provider config already holds a provider-name
				// property. Without force that case is refused.
				if (!force && bus.getProviderConfig().getProperty(MessageBusDescriptor.PROPNAME_PROVIDER_NAME) != null) {
					throw new IllegalStateException("bus '" + args[0] + "' is already localized (use force)");
				}
				bus.setProviderConfig(args[1]);
				bus.save(SmaConfigToolPlugin.this.repo, null);
			}
		});
		interactiveTool.registerCommand(new ConfigToolPluginCommand(tracer, "channel_add", "<bus> <channel>", "Adds a channel to a message bus", 2, 2) {
			@Override
			void execute(String[] args) throws Exception {
				MessageBusDescriptor bus = loadBus(args[0]);
				// The channel descriptor is created against the bus it joins and then added to it;
				// afterwards the bus holding it is saved.
				bus.addChannel(MessageChannelDescriptor.create(args[1], bus));
				bus.save(SmaConfigToolPlugin.this.repo, null);
			}
		});
		interactiveTool.registerCommand(new ConfigToolPluginCommand(tracer, "channel_set_id", "<bus> <channel> <id>", "Sets a channel's id", 3, 3) {
			@Override
			void execute(String[] args) throws Exception {
				MessageBusDescriptor bus = loadBus(args[0]);
				// Short.parseShort throws NumberFormatException for non-numeric text or values
				// outside -32768 to 32767. run traces the exception, and the bus is not saved.
				channel(bus, args[1]).setChannelId(Short.parseShort(args[2]));
				bus.save(SmaConfigToolPlugin.this.repo, null);
			}
		});
		interactiveTool.registerCommand(new ConfigToolPluginCommand(tracer, "channel_set_qos", "<bus> <channel> <qos>", "Sets a channel's quality of service", 3, 3) {
			@Override
			void execute(String[] args) throws Exception {
				MessageBusDescriptor bus = loadBus(args[0]);
				channel(bus, args[1]).setChannelQos(parseEnum(MessageChannel.Qos.class, args[2]));
				bus.save(SmaConfigToolPlugin.this.repo, null);
			}
		});
		interactiveTool.registerCommand(new ConfigToolPluginCommand(tracer, "channel_set_key", "<bus> <channel> <key>", "Sets a channel's key", 3, 3) {
			@Override
			void execute(String[] args) throws Exception {
				MessageBusDescriptor bus = loadBus(args[0]);
				channel(bus, args[1]).setChannelKey(args[2]);
				bus.save(SmaConfigToolPlugin.this.repo, null);
			}
		});
	}

	/**
	 * Checks existence first so that an unknown name produces a readable IllegalArgumentException,
	 * which run traces.
	 */
	private final MessageBusDescriptor loadBus(String name) throws Exception {
		if (!MessageBusDescriptor.exists(repo, name)) {
			throw new IllegalArgumentException("bus '" + name + "' does not exist");
		}
		return MessageBusDescriptor.load(repo, name, null);
	}

	/**
	 * Turns a null from getChannel into an exception naming both the channel and the bus, so
	 * callers can use the result directly.
	 */
	private static MessageChannelDescriptor channel(MessageBusDescriptor bus, String name) {
		MessageChannelDescriptor channel = bus.getChannel(name);
		if (channel == null) {
			throw new IllegalArgumentException("channel '" + name + "' is not in bus '" + bus.getName() + "'");
		}
		return channel;
	}

	public static final Object create(final InteractiveTool interactiveTool, final IConfigRepository repo, final Tracer tracer) throws Exception {
		return new SmaConfigToolPlugin(interactiveTool, repo, tracer);
	}
}

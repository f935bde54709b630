/*
 * Registers interactive-tool commands that create server descriptors in a configuration repository
 * and edit their apps, acceptors, threading, properties, heartbeats and admin messaging flags.
 * Apart from server_create, each command is a ServerCommand. Its final execute checks the server
 * exists, loads it, passes the remaining words to change and then saves the server. Two static
 * helpers support the changes: props wraps one name and value for the descriptors' load methods,
 * and app turns a missing app into an exception.
 */
package com.prilavia.tools;

import com.prilavia.config.IConfigRepository;
import com.prilavia.server.config.SrvConfigAppDescriptor;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.tools.interactive.InteractiveTool;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThread;

import java.util.Arrays;
import java.util.Properties;

/**
 * Config tool plugin for servers (XVMs): server descriptors, their apps, acceptors and settings.
 */
public class SrvConfigToolPlugin {
	private final IConfigRepository repo;

	/**
	 * A command that changes one server: loads it, applies the change, saves it.
	 */
	private abstract class ServerCommand extends ConfigToolPluginCommand {
		/**
		 * A single count serves as both bounds, plus one for the server name. For example, 2 means
		 * exactly three words.
		 */
		ServerCommand(Tracer tracer, String keyword, String syntax, String description, int args) {
			super(tracer, keyword, "<server> " + syntax, description, args + 1, args + 1);
		}

		abstract void change(SrvConfigDescriptor server, String[] args) throws Exception;

		@Override
		final void execute(String[] args) throws Exception {
			if (!SrvConfigDescriptor.exists(repo, args[0])) {
				throw new IllegalArgumentException("server '" + args[0] + "' does not exist");
			}
			SrvConfigDescriptor server = SrvConfigDescriptor.load(repo, args[0]);
			// change sees the arguments without the server name. When change throws, save is
			// skipped.
			change(server, Arrays.copyOfRange(args, 1, args.length));
			server.save(repo);
		}
	}

	/**
	 * Builds a one-entry Properties for the load(Properties, boolean) calls below, e.g.
	 * ("heartbeats.x", "5") gives {heartbeats.x=5}.
	 */
	private static Properties props(String name, String value) {
		Properties props = new Properties();
		props.setProperty(name, value);
		return props;
	}

	private static SrvConfigAppDescriptor app(SrvConfigDescriptor server, String name) {
		SrvConfigAppDescriptor app = server.getApp(name);
		if (app == null) {
			throw new IllegalArgumentException("app '" + name + "' is not in server '" + server.getName() + "'");
		}
		return app;
	}

	private SrvConfigToolPlugin(InteractiveTool tool, IConfigRepository repo, Tracer tracer) {
		this.repo = repo;
		tool.registerCommand(new ConfigToolPluginCommand(tracer, "server_create", "<server>", "Creates a server in the repository", 1, 1) {
			@Override
			void execute(String[] args) throws Exception {
				if (SrvConfigDescriptor.exists(SrvConfigToolPlugin.this.repo, args[0])) {
					throw new IllegalArgumentException("server '" + args[0] + "' already exists");
				}
				SrvConfigDescriptor.create(args[0]).save(SrvConfigToolPlugin.this.repo);
			}
		});
		tool.registerCommand(new ServerCommand(tracer, "server_add_app", "<app> <mainClass>", "Adds an app to a server", 2) {
			@Override
			void change(SrvConfigDescriptor server, String[] args) {
				// setMainClass is chained, so addApp receives whatever it returns.
				server.addApp(SrvConfigAppDescriptor.create(args[0]).setMainClass(args[1]));
			}
		});
		tool.registerCommand(new ServerCommand(tracer, "server_set_app_autostart", "<app> <true|false>", "Sets whether a server starts an app", 2) {
			@Override
			void change(SrvConfigDescriptor server, String[] args) {
				// Boolean.parseBoolean yields true only for "true" in any case. Any other word,
				// such as "yes", sets false without an error.
				app(server, args[0]).setAutoStart(Boolean.parseBoolean(args[1]));
			}
		});
		tool.registerCommand(new ServerCommand(tracer, "server_add_acceptor", "<descriptor>", "Adds a client acceptor to a server", 1) {
			@Override
			void change(SrvConfigDescriptor server, String[] args) {
				server.addAcceptor(args[0]);
			}
		});
		tool.registerCommand(new ServerCommand(tracer, "server_remove_acceptor", "<descriptor>", "Removes a client acceptor from a server", 1) {
			@Override
			void change(SrvConfigDescriptor server, String[] args) {
				server.removeAcceptor(args[0]);
			}
		});
		tool.registerCommand(new ServerCommand(tracer, "server_set_multithreaded", "<true|false>", "Sets whether a server is multithreaded", 1) {
			@Override
			void change(SrvConfigDescriptor server, String[] args) {
				server.setMultiThreaded(Boolean.parseBoolean(args[0]));
			}
		});
		tool.registerCommand(new ServerCommand(tracer, "server_set_iothreadcount", "<count>", "Sets the number of a server's I/O threads", 1) {
			@Override
			void change(SrvConfigDescriptor server, String[] args) {
				// Integer.parseInt rejects non-numeric text with NumberFormatException, which run
				// traces before anything is saved.
				server.setIOThreadCount(Integer.parseInt(args[0]));
			}
		});
		tool.registerCommand(new ServerCommand(tracer, "server_set_iothreadcpuaffmask", "<threadId> <mask>", "Sets the CPU affinity mask of a server I/O thread", 2) {
			@Override
			void change(SrvConfigDescriptor server, String[] args) {
				server.setIOThreadCPUAffinityMask(Integer.parseInt(args[0]), UtlThread.parseAffinityMask(args[1]));
			}
		});
		tool.registerCommand(new ServerCommand(tracer, "server_set_property", "<prop> <value>", "Sets a server property (e.g. discoveryDescriptor, systemName)", 2) {
			@Override
			void change(SrvConfigDescriptor server, String[] args) {
				// The name is lower-cased before loading, so "SystemName" and "systemname" reach
				// load as the same key.
				server.load(props(args[0].toLowerCase(), args[1]), true);
			}
		});
		tool.registerCommand(new ServerCommand(tracer, "server_set_heartbeats_property", "<prop> <value>", "Sets a property of a server's heartbeats", 2) {
			@Override
			void change(SrvConfigDescriptor server, String[] args) {
				// The two heartbeat commands prefix the user's name with "heartbeats." or
				// "heartbeats.tracing.", e.g. x becomes heartbeats.x. Unlike server_set_property,
				// they keep the name's case.
				server.getHeartbeats().load(props("heartbeats." + args[0], args[1]), true);
			}
		});
		tool.registerCommand(new ServerCommand(tracer, "server_set_heartbeat_tracing_property", "<prop> <value>", "Sets a property of a server's heartbeat tracing", 2) {
			@Override
			void change(SrvConfigDescriptor server, String[] args) {
				server.getHeartbeatTracing().load(props("heartbeats.tracing." + args[0], args[1]), true);
			}
		});
		tool.registerCommand(new ServerCommand(tracer, "server_set_heartbeat_logging_property", "<prop> <value>", "Sets a property of a server's heartbeat log", 2) {
			@Override
			void change(SrvConfigDescriptor server, String[] args) {
				server.setHeartbeatLoggingProperty(args[0], args[1]);
			}
		});
		tool.registerCommand(new ServerCommand(tracer, "server_set_admin_sma_property", "enabled <true|false>", "Sets whether a server's admin messaging is enabled", 2) {
			@Override
			void change(SrvConfigDescriptor server, String[] args) {
				// Only the word enabled is accepted, and equals makes the check case-sensitive.
				// The count check has already ensured that exactly two words follow the server
				// name.
				if (!args[0].equals("enabled")) {
					throw new IllegalArgumentException("unknown admin messaging property '" + args[0] + "'");
				}
				server.getAdmin().getSma().setEnabled(Boolean.parseBoolean(args[1]));
			}
		});
		tool.registerCommand(new ServerCommand(tracer, "server_set_admin_sma_channel_property", "<channel> enabled <true|false>", "Sets whether a server admin messaging channel is enabled", 3) {
			@Override
			void change(SrvConfigDescriptor server, String[] args) {
				if (!args[1].equals("enabled")) {
					throw new IllegalArgumentException("unknown admin channel property '" + args[1] + "'");
				}
				// Checks the admin channel first so that an unknown name gives an explicit error;
				// the same lookup is repeated below to set the flag.
				if (server.getAdmin().getSma().getAdminChannel(args[0]) == null) {
					throw new IllegalArgumentException("unknown admin channel '" + args[0] + "'");
				}
				server.getAdmin().getSma().getAdminChannel(args[0]).setEnabled(Boolean.parseBoolean(args[2]));
			}
		});
	}

	public static final Object create(final InteractiveTool interactiveTool, final IConfigRepository repo, final Tracer tracer) throws Exception {
		return new SrvConfigToolPlugin(interactiveTool, repo, tracer);
	}
}

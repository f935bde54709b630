/*
 * Interactive console whose commands send admin command lines to apps running in XVMs. Each
 * annotated command class parses its arguments and calls invoke, which rebuilds one command line
 * and sends it through an admin session. Sessions are opened lazily, one per XVM name, in a map
 * guarded by its own lock, and a close hook closes them. The command timeout is a console property
 * read through TimeoutParser.
 */
package com.prilavia.tools;

import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.server.admin.AdminSession;
import com.prilavia.server.admin.AdminSessionFactory;
import com.prilavia.server.admin.EAdminOpTimeoutException;
import com.prilavia.server.mon.cnc.SrvMonCommandDescription;
import com.prilavia.tools.interactive.InteractiveTool;
import com.prilavia.tools.interactive.commands.AnnotatedCommand;
import com.prilavia.trace.Tracer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * An interactive console ("admin>") that invokes the admin commands of apps running in XVMs found
 * through discovery.
 */
public class AdminTool {
	/**
	 * Parses a command timeout given as seconds ("30") or a number and a unit ("1.5 seconds",
	 * "500 ms", "2 minutes") into milliseconds.
	 */
	public static final class TimeoutParser implements InteractiveTool.PropertyParser {
		@Override
		public Object parse(String value, String defaultValue) throws IllegalArgumentException {
			// A blank value falls back to the default, and a null default gives null.
			if (value == null || value.trim().isEmpty()) {
				value = defaultValue;
			}
			if (value == null) {
				return null;
			}
			String[] parts = value.trim().split("\\s+", 2);
			double amount = Double.parseDouble(parts[0]);
			// A bare number counts as seconds, so "30" gives 30000 ms.
			String unit = parts.length > 1 ? parts[1].toLowerCase() : "seconds";
			double millis;
			// Milliseconds are tested first because "ms" and "millis" start with "m" and would
			// otherwise be read as minutes.
			if (unit.startsWith("ms") || unit.startsWith("milli")) {
				millis = amount;
			}
			else if (unit.startsWith("s")) {
				millis = amount * 1000;
			}
			else if (unit.startsWith("m")) {
				millis = amount * 60000;
			}
			else {
				// Units starting with other letters, such as "hours", are rejected; a bad number
				// has already failed in parseDouble.
				throw new IllegalArgumentException("invalid timeout unit '" + parts[1] + "' (ms, seconds or minutes)");
			}
			// The cast drops fractions and clamps to the int range: "1.5 seconds" gives 1500 and
			// "0.0004 s" gives 0.
			return Integer.valueOf((int)millis);
		}
	}

	private final InteractiveTool interactiveTool;
	private final Tracer tracer = Tracer.get("nv.admintool");
	private final Map<String, AdminSession> sessions = new HashMap<String, AdminSession>();
	/**
	 * Random per tool instance, so separate consoles open sessions under different client ids.
	 */
	private final String clientId = "admintool-" + UUID.randomUUID();

	/**
	 * The initial 30000 ms equals the default "30" parsed as seconds.
	 */
	@InteractiveTool.ConfigProperty(name = "commandTimeout", defaultValue = "30", parser = TimeoutParser.class,
			description = "How long to wait for a command's result: seconds, or a number and a unit (e.g. '1.5 seconds')")
	private int commandTimeout = 30000;

	@AnnotatedCommand.Command(keywords = "admin", description = "Invokes an admin command of an app: admin <app>@<xvm> <command> [<args>...]")
	final class Admin extends AnnotatedCommand {
		@Argument(position = 1, name = "target", description = "The app and its XVM, as app@xvm")
		String target;

		@Argument(position = 2, name = "command", description = "The command to invoke")
		String command;

		@RemainingArgs(name = "args", description = "The command's arguments")
		String[] args;

		@Override
		public void execute() throws Exception {
			int at = target.indexOf('@');
			// Rejects a missing '@' (-1), an empty app (index 0) and an empty XVM (last
			// character). "app@xvm1" splits at 3 into "app" and "xvm1", and "a@b@c" gives the XVM
			// "b@c".
			if (at <= 0 || at == target.length() - 1) {
				throw new IllegalArgumentException("target must be given as <app>@<xvm>");
			}
			invoke(target.substring(0, at), target.substring(at + 1), command, args);
		}
	}

	@AnnotatedCommand.Command(keywords = "invoke", description = "Invokes an admin command of an app: invoke <app> <xvm> <command> [<args>...]")
	final class Invoke extends AnnotatedCommand {
		@Argument(position = 1, name = "app", description = "The app")
		String app;

		@Argument(position = 2, name = "xvm", description = "The XVM running the app")
		String xvm;

		@Argument(position = 3, name = "command", description = "The command to invoke")
		String command;

		@RemainingArgs(name = "args", description = "The command's arguments")
		String[] args;

		@Override
		public void execute() throws Exception {
			invoke(app, xvm, command, args);
		}
	}

	@AnnotatedCommand.Command(keywords = "listAppCommands", description = "Lists the admin commands of an app")
	final class ListAppCommands extends AnnotatedCommand {
		@Option(shortForm = 'u', longForm = "usage", defaultValue = "false", description = "Also show each command's description")
		boolean usage;

		@Option(shortForm = 'a', longForm = "app", required = true, description = "The app")
		String app;

		@Option(shortForm = 'x', longForm = "xvm", required = true, description = "The XVM running the app")
		String xvm;

		@Argument(position = 1, name = "filter", required = false, description = "Lists only the commands whose name contains this")
		String filter;

		@Override
		public void execute() throws Exception {
			for (SrvMonCommandDescription description : session(xvm).getCommands(app)) {
				// Case-sensitive substring match; with no filter, every command is listed.
				if (filter == null || description.getName().contains(filter)) {
					console().info(usage ? description.getName() + ": " + description.getDescription() : description.getName());
				}
			}
		}
	}

	private AdminTool() throws Exception {
		this.interactiveTool = new InteractiveTool("Admin Tool", "admin", null);
		interactiveTool.registerAnnotatedCommands(this);
		interactiveTool.addCloseHook(new Runnable() {
			@Override
			public void run() {
				// Closing and clearing happen under the same lock that session() takes, so no
				// session is handed out while the map is being emptied.
				synchronized (sessions) {
					for (AdminSession session : sessions.values()) {
						session.close();
					}
					sessions.clear();
				}
			}
		});
	}

	private final AdminSession session(String xvm) throws Exception {
		synchronized (sessions) {
			AdminSession session = sessions.get(xvm);
			// The session is opened before it is stored, so a failed open leaves nothing in the
			// map and the next call tries again.
			if (session == null) {
				session = AdminSessionFactory.getDefaultInstance().createAdminClientSession(clientId, xvm, null, (IDiscoveryCache)null, tracer, null);
				session.open();
				sessions.put(xvm, session);
			}
			return session;
		}
	}

	private final void invoke(String app, String xvm, String command, String[] args) throws Exception {
		StringBuilder commandLine = new StringBuilder(command);
		// With no remaining arguments, args may be null and the command is sent alone.
		if (args != null) {
			for (String arg : args) {
				// An argument containing a space is quoted and escaped so the remote side still
				// sees it as one argument.
				commandLine.append(' ').append(arg.indexOf(' ') >= 0 ? com.prilavia.util.UtlText.quoteAndEscape(arg) : arg);
			}
		}
		try {
			Object result = session(xvm).invokeCommandLine(commandTimeout, app, commandLine.toString());
			interactiveTool.info(result == null ? "OK" : "OK[" + result + "]");
		}
		catch (EAdminOpTimeoutException e) {
			// Only timeouts are reported here; other failures propagate out of invoke.
			interactiveTool.error("Failed: operation timed out after " + commandTimeout + "ms", e);
		}
	}

	public static void main(String[] args) {
		try {
			new AdminTool().interactiveTool.run();
		}
		catch (Throwable t) {
			System.err.println("Unhandled fault [" + t + "]");
			t.printStackTrace();
			System.exit(1);
		}
	}
}

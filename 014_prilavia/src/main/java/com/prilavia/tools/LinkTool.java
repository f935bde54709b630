/*
 * Interactive console for link endpoints that carry STR messages, built on LnkSTRContainer with a
 * dispatcher it creates itself. The constructor wires one event handler and the command set into
 * an InteractiveTool, passing this container to each link command so that they all act on the same
 * links. main builds the tool and hands control to the interactive loop. The nested Run command
 * drives the dispatcher's reader for a fixed time, and LinkEventHandler prints every link event it
 * receives to standard output.
 */
package com.prilavia.tools;

import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EEmxTimeoutException;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.ILnkEndpoint;
import com.prilavia.link.ILnkEventHandler;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkSTRContainer;
import com.prilavia.tools.interactive.InteractiveTool;
import com.prilavia.tools.interactive.commands.Accept;
import com.prilavia.tools.interactive.commands.Close;
import com.prilavia.tools.interactive.commands.Command;
import com.prilavia.tools.interactive.commands.Connect;
import com.prilavia.tools.interactive.commands.EnqueData;
import com.prilavia.tools.interactive.commands.EnqueType;
import com.prilavia.tools.interactive.commands.Flush;
import com.prilavia.tools.interactive.commands.Join;
import com.prilavia.tools.interactive.commands.Leave;
import com.prilavia.tools.interactive.commands.Links;
import com.prilavia.tools.interactive.commands.StartRead;
import com.prilavia.tools.interactive.commands.StartStats;
import com.prilavia.tools.interactive.commands.Stats;
import com.prilavia.tools.interactive.commands.StopRead;
import com.prilavia.tools.interactive.commands.StopStats;

/**
 * A simple Link tool that only supports STR messages.
 */
public class LinkTool extends LnkSTRContainer {

	private final class LinkEventHandler implements ILnkEventHandler {
		@Override
		public final void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep, int type, Object data) {
			// The endpoint is cast to ILnkPeerEndpoint to get its name, so an event from any other
			// kind of endpoint throws ClassCastException here.
			System.out.println("LINK EVENT\n{\n type=" + type + "\n data=" + data + "\n source='" + ((ILnkPeerEndpoint) ep).getName() + "'\n}");
		}
	}

	private final class Run extends Command {

		private void processRun(final int timeout) {
			System.out.println("Running [" + timeout + "ms]...");
			try {
				// Reaching the timeout is the expected way for this call to end, so the timeout
				// exception and other dispatcher exceptions are both caught and "Done." is still
				// printed.
				getReader().run(timeout, null);
			} catch (EEmxTimeoutException timeoutException) {
			} catch (EEmxException e) {
			}
			System.out.println("Done.");
		}

		@Override
		public final void run(String[] args) {
			if (args.length != 1) {
				System.out.println("Syntax error: run <timeout>");
			} else {
				// A non-numeric argument makes Integer.parseInt throw NumberFormatException out of
				// run.
				processRun(Integer.parseInt(args[0]));
			}
		}

		@Override
		public final void help() {
			System.out.println("run <timeout>");
			System.out.println("  Run the dispatcher for a specified amount of time (in milliseconds)");
		}

		@Override
		public final String[] keywords() {
			return new String[] { "run" };
		}
	}

	private final ILnkEventHandler eventHandler;
	protected final InteractiveTool interactiveTool = new InteractiveTool();

	protected LinkTool() throws Exception {
		// The dispatcher is created with the default implementation under the name "linktool" and
		// passed straight to the container.
		super(
				null,
				"linktool", 
				EmxFactory.getInstance().createDispatcher(EmxFactory.EmxImpl.DEFAULT, "linktool", null),
				0
				);

		// Create an event handler
		eventHandler = new LinkEventHandler();

		// Register our commands with the interactive tool
		interactiveTool.registerCommand(new Links(this));
		// Connect and Accept get their own Links and Join instances rather than the registered
		// ones, but every Join shares eventHandler, so events on links joined by any route are
		// printed.
		interactiveTool.registerCommand(new Connect(this, new Links(this), new Join(this, eventHandler)));
		interactiveTool.registerCommand(new Accept(this, new Links(this), new Join(this, eventHandler)));
		interactiveTool.registerCommand(new Join(this, eventHandler));
		interactiveTool.registerCommand(new Leave(this));
		interactiveTool.registerCommand(new StartRead(this));
		interactiveTool.registerCommand(new StopRead(this));
		interactiveTool.registerCommand(new EnqueType(this));
		interactiveTool.registerCommand(new EnqueData(this));
		interactiveTool.registerCommand(new Flush(this));
		interactiveTool.registerCommand(new Close(this, new Links(this)));
		interactiveTool.registerCommand(new Stats());
		interactiveTool.registerCommand(new StartStats());
		interactiveTool.registerCommand(new StopStats());
		interactiveTool.registerCommand(new Run());
	}

	protected final void run() throws Exception {
		Thread.currentThread().setName("LinkTool Main");
		interactiveTool.run();
	}

	/**
	 * Any Throwable from construction or from the interactive loop ends up here and is printed
	 * with its stack trace instead of escaping main.
	 */
	public static void main(final String[] args) {
		try {
			new LinkTool().run();
		} catch (Throwable t) {
			// Punt
			System.out.println("Unhandled fault [" + t + ", " + t.toString() + "]");
			t.printStackTrace();
		}
	}
}

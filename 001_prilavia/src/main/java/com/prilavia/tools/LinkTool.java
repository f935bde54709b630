/*
 * Interactive console over a single link container. The tool is itself an LnkSTRContainer built on
 * a freshly created default EMX dispatcher. It registers commands to connect, accept, join, read,
 * enqueue, flush and close links, all bound to this container. Link events are printed by one
 * shared handler, and the Run command pumps the container's reader for a bounded time between
 * commands.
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

public class LinkTool extends LnkSTRContainer {
	final private ILnkEventHandler eventHandler;
    /**
     * Initialised at its declaration, which runs after super returns and before the constructor
     * body, so the commands can be registered there.
     */
    final protected InteractiveTool interactiveTool = new InteractiveTool();
	/**
	 * Command that runs the container's reader for a given number of milliseconds; timeout and
	 * other dispatcher errors are discarded, so these errors still end with "Done.".
	 */
	final private class Run extends Command {
		private void processRun(int timeout) {
			System.out.println("Running [" + timeout + "ms]...");
			try {
				LinkTool.this.getReader().run(timeout, null);
			} catch (EEmxTimeoutException e) {
			} catch (EEmxException e) {
			}
			System.out.println("Done.");
		}
		final public void run(String[] args) {
			if (args.length != 1)
				System.out.println("Syntax error: run <timeout>");
			else
				processRun(Integer.parseInt(args[0]));
		}
		final public void help() {
			System.out.println("run <timeout>");
			System.out.println("  Run the dispatcher for a specified amount of time (in milliseconds)");
		}
		final public String[] keywords() {
			return new String[] { "run" };
		}
	}

	final private class LinkEventHandler implements ILnkEventHandler {
		final public void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep, int type, Object data) {
			// The cast assumes every reported endpoint is a peer endpoint; another kind would
			// throw ClassCastException.
			System.out.println("LINK EVENT\n{\n type=" + type + "\n data=" + data + "\n source='"
					+ ((ILnkPeerEndpoint) ep).getName() + "'\n}");
		}
	}

	protected LinkTool() throws Exception {
		super(null, "linktool", EmxFactory.getInstance().createDispatcher(EmxFactory.EmxImpl.DEFAULT, "linktool", null), 0);
		// Must be assigned before Connect, Accept and Join are built, since each of them receives
		// it.
		this.eventHandler = new LinkEventHandler();
		interactiveTool.registerCommand(new Links(this));
		// Connect and Accept each get their own Links and Join instances, separate from the ones
		// registered on their own.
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

	final protected void run() throws Exception {
		Thread.currentThread().setName("LinkTool Main");
		interactiveTool.run();
	}

	static public void main(String[] args) {
		try {
			// Command-line arguments are not read; any failure, including one from creating the
			// dispatcher, is printed with its stack trace.
			new LinkTool().run();
		} catch (Throwable e) {
			System.out.println("Unhandled fault [" + e + ", " + e.toString() + "]");
			e.printStackTrace();
		}
	}
}

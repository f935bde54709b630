/*
 * Interactive console for a client link manager. The tool is itself a ClientLinkManager: it loads
 * its configuration from the repository, registers link commands bound to itself, and hands the
 * main thread to an InteractiveTool loop. Manager-level events and per-link events are printed to
 * standard output through two handlers. The Run command lets the user drive the manager for a
 * bounded time between commands. The link event handler must exist before the Join command is
 * built, because Join is given it at construction.
 */
package com.prilavia.tools;

import com.prilavia.client.link.ClientLinkManager;
import com.prilavia.client.link.ClientLinkManagerEvent;
import com.prilavia.client.link.EClientLinkNotPresentException;
import com.prilavia.client.link.IClientLinkManagerEventHandler;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.ELnkException;
import com.prilavia.link.ELnkOpTimeoutException;
import com.prilavia.link.ILnkEndpoint;
import com.prilavia.link.ILnkEventHandler;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.tools.interactive.InteractiveTool;
import com.prilavia.tools.interactive.commands.Close;
import com.prilavia.tools.interactive.commands.Command;
import com.prilavia.tools.interactive.commands.Dependees;
import com.prilavia.tools.interactive.commands.Dependents;
import com.prilavia.tools.interactive.commands.EnqueData;
import com.prilavia.tools.interactive.commands.EnqueType;
import com.prilavia.tools.interactive.commands.Flush;
import com.prilavia.tools.interactive.commands.Join;
import com.prilavia.tools.interactive.commands.Leave;
import com.prilavia.tools.interactive.commands.Links;
import com.prilavia.tools.interactive.commands.Open;
import com.prilavia.tools.interactive.commands.Roots;
import com.prilavia.tools.interactive.commands.StartRead;
import com.prilavia.tools.interactive.commands.StartStats;
import com.prilavia.tools.interactive.commands.Stats;
import com.prilavia.tools.interactive.commands.StopRead;
import com.prilavia.tools.interactive.commands.StopStats;

public final class ClientLinkTool extends ClientLinkManager {
	private final InteractiveTool interactiveTool;
	private final ILnkEventHandler linkEventHandler;
	
    /**
     * Command that pumps the manager for a given number of milliseconds; timeouts and other link
     * errors are swallowed, so "Done." is printed after either of them.
     */
    final private class Run extends Command {
	
	    private void processRun(int timeout) {
	    	System.out.println("Running [" + timeout + "ms]...");
	    	try {
	    		ClientLinkTool.this.run(timeout, null);
 	    	} catch(ELnkOpTimeoutException e) {
	        } catch(ELnkException e) {
	        }
	        System.out.println("Done.");
	    }
	    
	    final public void run(String[] args) {
	        // Exactly one argument is required, e.g. "run 5000" runs for 5000 ms; a non-numeric
	        // argument makes Integer.parseInt throw NumberFormatException out of this method.
	        if(args.length!=1) System.out.println("Syntax error: run <timeout>");
	        else processRun(Integer.parseInt(args[0]));
	    }
	    
	    final public void help() {
	        System.out.println("run <timeout>");
	        System.out.println("  Run the tool for a specified amount of time (in milliseconds)");
	    }
	    
	    final public String[] keywords() {
	        return new String[] {"run"};
	    }
    }
	
	final private class ClientLinkManagerEventHandler implements IClientLinkManagerEventHandler {
		final public void onEvent(ClientLinkManager manager, ClientLinkManagerEvent event, Object data) {
			System.out.println("Client Link Manager Event\n{\n type=" + event + "\n data=" + data + "\n source='" + manager.getName() + "'\n}");
		}		
	}		
	
	final private class LinkEventHandler implements ILnkEventHandler {
		final public void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep, int type, Object data) {
			// The cast assumes every endpoint reported here is a peer endpoint; any other kind
			// would throw ClassCastException.
			System.out.println("Client Link Event\n{\n type=" + type + "\n data=" + data + "\n source='" + ((ILnkPeerEndpoint)ep).getName() + "'\n}");
		}		
	}	
	
	private ClientLinkTool(String name) throws Exception {
		super(name);
		// Installed before initFromRepository, so any manager events raised during initialisation
		// are already printed.
		setEventHandler(new ClientLinkManagerEventHandler());
		// Force initialise it from repository
		initFromRepository(null);
		// Create interactive command handler
		this.interactiveTool = new InteractiveTool();
		this.linkEventHandler = new LinkEventHandler();
		// Register commands
		interactiveTool.registerCommand(new Links(this));
		interactiveTool.registerCommand(new Roots(this));
		interactiveTool.registerCommand(new Dependees(this));
		interactiveTool.registerCommand(new Dependents(this));
		// Open and Close each get their own Links instance rather than the one registered above.
		interactiveTool.registerCommand(new Open(this, new Links(this)));
		interactiveTool.registerCommand(new Join(this, linkEventHandler));
		interactiveTool.registerCommand(new Leave(this));
		interactiveTool.registerCommand(new StartRead(this));
		interactiveTool.registerCommand(new StopRead(this));
		interactiveTool.registerCommand(new EnqueType(this));
		interactiveTool.registerCommand(new EnqueData(this));
		interactiveTool.registerCommand(new Flush(this));
		interactiveTool.registerCommand(new Close(this, new Links(this)));
		// The statistics commands take no manager reference.
		interactiveTool.registerCommand(new Stats());
		interactiveTool.registerCommand(new StartStats());
		interactiveTool.registerCommand(new StopStats());
		interactiveTool.registerCommand(new Run());
	}
	
	final protected void run() throws Exception {
		Thread.currentThread().setName("ClientLinkTool Main");
		interactiveTool.run();
	}

	static public void main(String[] args) {
		// Zero or one argument is accepted: one argument names the manager, none uses the name
		// "default", and more prints usage and exits.
		if (args.length > 1) {
			System.out.println("Usage: ClientLinkTool [name]");
		} else {
			try {
				new ClientLinkTool(args.length == 1 ? args[0] : "default").run();
			} catch (EClientLinkNotPresentException e) {
				System.out.println(e.toString());
			} catch (Throwable e) {
				System.out.println("Unhandled fault [" + e + ", " + e.toString() + "]");
				e.printStackTrace();
			}
		}
	}
}

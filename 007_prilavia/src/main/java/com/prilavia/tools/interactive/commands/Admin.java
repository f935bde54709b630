/*
 * Interactive console command that sends one text command to a server, or to an app hosted by one,
 * and prints the outcome. run joins the arguments after the destination into a single command
 * string. processAdmin then builds an admin client connection, discovers the server's link
 * context, opens the client and sends the command. Afterwards it closes the client and shuts the
 * link manager down.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.admin.client.AdminClient;
import com.prilavia.admin.client.AdminClientConnection;
import com.prilavia.link.ELnkOpTimeoutException;

/**
 * Sends a command to a server/app handler
 */
public final class Admin extends Command {
	private final String clientName;
	private final String clientGroup;
	
	/**
	 * Constructor
	 * 
	 * @param clientName
	 * @param clientGroup
	 */
	public Admin(String clientName, String clientGroup) {
		this.clientName = clientName;
		this.clientGroup = clientGroup;
	}
	
	/**
	 * Process an admin command
	 * 
	 * @param dest
	 * @param command
	 */
	private void processAdmin(String dest, String command) {
		// "myapp@srv1" gives app myapp on server srv1, while a bare "srv1" gives server srv1 and
		// no app; with more than one @, parts past the second are ignored.
		String[] strs = dest.split("@");
		final String appName = strs.length == 1 ? null : strs[0];
		final String serverName = strs.length == 1 ? strs[0] : strs[1];
		AdminClient client = AdminClient.create(clientName, null);
		final AdminClientConnection clientConnection = client.createConnection();
		if (this.clientGroup != null) {
			clientConnection.setGroup(this.clientGroup);
		}
		// Failing to discover the server or to open the client prints an error and returns before
		// the send and cleanup steps.
		clientConnection.setApp("admin");
		try {
			clientConnection.discoverLinkContext("Server", serverName, null, null);
		} catch (Exception e) {
			System.out.println("ERROR [Failed to create connection ['" + e.toString() + "']].");
			return;
		}
		
		client.setConnectionPool(clientConnection);
		try {
			client.open();
		} catch (Exception e) {
			System.out.println("ERROR ['" + e.toString() + "'].");
			return;
		}
		
		if(appName != null) {
			System.out.println("Command '" + command + "' --> app='" + appName + "' in server '" + serverName + "'...");
		} else {
			System.out.println("Command '" + command + "' --> server '" + serverName + "'...");
		}
			
		try {
			// With no app part the command goes to the server itself; otherwise it goes to the
			// named app.
			final String result =
				appName == null ?
					client.sendServerCommand(command, true) :
					client.sendAppCommand(appName, command);
			
			// An empty result prints just OK, and a non-empty one is appended in brackets.
			System.out.println("OK" + (result.length() > 0 ? "[" + result + "]" : ""));
		} catch (Exception e) {
			System.out.println("ERROR [" + e.toString() + "].");
		} 
		try {
			client.close();
			try {
				// Runs the link manager for 100 (in the link manager's own time units) before
				// closing it, treating a timeout there as normal.
				clientConnection.getLinkManager().run(100, null);
			} catch (ELnkOpTimeoutException e) {
				// IGNORE
			}
			clientConnection.getLinkManager().close(null);
			clientConnection.getLinkManager().shutdown();
		} catch (Exception e) {
			System.out.println("WARN [Failed to close server connection ['" + e.toString() + "']].");
		}
	}	

	/**
	 * @see Command#run(String[])
	 */
	@Override
	public final void run(final String[] args) {
		if (args.length < 2) {
			System.out.println("Syntax error: admin <app@server> <command>");
		} else {
		    StringBuilder sb = new StringBuilder();
			// Arguments from index 1 on are joined with single spaces, so "admin srv1 stats reset"
			// sends "stats reset".
			for(int i=1; i < args.length; i++) {
			    sb.append(args[i]);
			    if (i < args.length-1) sb.append(" ");
			}
			
			processAdmin(args[0], sb.toString());
		}
	}

	/**
	 * @see Command#help()
	 */
	@Override
	public final void help() {
		System.out.println("admin <app@server> <command>");
		System.out.println("  Sends a command to a server or an app hosted by a server.");
	}

	/**
	 * @see Command#keywords()
	 */
    @Override
    public final String[] keywords() {
        return new String[]{ "admin" };
    }
	
}

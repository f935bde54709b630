/*
 * Command that drives the client connection's link manager for one timed run and reports the
 * outcome on standard output.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.client.ClientConnection;
import com.prilavia.link.ELnkOpTimeoutException;

public final class ClientConnectionRun extends Command
{
	private final ClientConnection connection;
	
	public ClientConnectionRun(ClientConnection connection) {
		this.connection = connection;
	}
	
	private void processRun(int timeout) {
		try {
			// A timeout exception counts as a normal end and falls through to print Done, while
			// any other exception prints Failure and returns early.
			connection.getLinkManager().run(timeout, null);
		} catch (ELnkOpTimeoutException e) {
			// swallow            
		} catch (Exception e) {
			System.out.println("Failure ['"+e.toString()+"'].");
			return;
		}
		System.out.println("Done.");
	}

	@Override
	public final void run(String[] args) {
		if (args.length != 1) {
			System.out.println("Syntax error: run <timeout>");
		} else {
			// A non-numeric timeout throws NumberFormatException out of run.
			processRun(Integer.parseInt(args[0]));
		}
	}

	@Override
	public final void help() {
		System.out.println("run <timeout>");
		System.out.println("  Runs a client connection.");
	}

	@Override
	public final String[] keywords() {
		return new String[] { "run" };
	}
}

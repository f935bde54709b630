/*
 * Command that opens the shared Client, accepting only an empty argument list and printing Success
 * or the caught exception.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.client.Client;

public final class ClientOpen extends Command
{
	private final Client client;
	
	public ClientOpen(Client client) {
		this.client = client;
	}
	
	private void processOpen() {
  	    try {
				client.open();
				System.out.println("Success.");
			} catch (Exception e) {
				System.out.println("Failure ['"+e.toString()+"'].");
			}
	}

	@Override
	public final void run(String[] args) {
		// Any argument at all, for example open x, is rejected with a syntax error before open is
		// tried.
		if (args.length != 0) {
			System.out.println("Syntax error: Open ");
		} else {
			processOpen();
		}
	}

	@Override
	public final void help() {
		System.out.println("open");
		System.out.println("  Opens a client.");
	}

	@Override
	public final String[] keywords() {
		return new String[] { "open" };
	}
}

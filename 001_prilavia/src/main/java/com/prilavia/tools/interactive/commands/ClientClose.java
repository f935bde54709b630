/*
 * Command that closes the shared Client and prints Success or the exception text; it takes any
 * arguments and ignores them.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.client.Client;

public final class ClientClose extends Command
{
	private final Client client;
	
	public ClientClose(Client client) {
		this.client = client;
	}
	
	private void processClose() {
            // Any exception from close is caught and printed, so run returns normally.
            try {
                client.close();
                System.out.println("Success.");
	    } catch (Exception e) {
	        System.out.println("Failure ['"+e.toString()+"'].");
	    }
	}

	@Override
	public final void run(String[] args) {
		processClose();
	}

	@Override
	public final void help() {
		System.out.println("close");
		System.out.println("  Closes a client.");
	}

	@Override
	public final String[] keywords() {
		return new String[] { "close" }; 
	}
}

/*
 * Stops periodic output for a named statistics object from the shared StatsRegistry, as a
 * stateless one-argument command paired with StartStats. An unknown name is reported and nothing
 * is called.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.stats.IStats;
import com.prilavia.stats.StatsRegistry;

public final class StopStats extends Command {

	// ////////////////////////////////////////////////////////////
	// Constructor
	// ////////////////////////////////////////////////////////////

	public StopStats() {
	}
	
	private void processStopStats(String name) {
		IStats stats = StatsRegistry.getInstance().get(name);
		if(stats != null) {
			try {
				// Printed before stopPeriodicOutput runs, so a failed stop shows this line and
				// then the failure text.
				System.out.println("Stopping statistics dump for statistics object ['" + name + "']...");
				stats.stopPeriodicOutput();
			} catch (Exception e) {
				System.out.println("Failure [" + e.toString() + "]");
			}
		}
		else {
			System.out.println("Invalid statistics object ['" + name + "'].");
		}
	}
	
	// ////////////////////////////////////////////////////////////
	// Command implementation
	// ////////////////////////////////////////////////////////////

	public final void run(String[] args) {
		// Exactly one argument, the registry name, is accepted; anything else prints the usage.
		if(args.length != 1) {
			System.out.println("Syntax error: " + keywords()[0] + " <name>");
		}
		else {
			processStopStats(args[0]);
		}
	}	

	public final void help() {
		System.out.println(keywords()[0] + " <name>");
		System.out.println("  Stop statistics dump for a statistics object");
	}	

	public final String[] keywords() {
		return new String[] { "stopstats" };
	}	
}

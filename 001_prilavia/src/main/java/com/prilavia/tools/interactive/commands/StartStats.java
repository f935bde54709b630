/*
 * Starts periodic output for a named statistics object found in the process-wide StatsRegistry.
 * The command holds no state, and run needs exactly a name and an interval. processStartStats
 * checks the name first, then the interval, before calling startPeriodicOutput.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.stats.IStats;
import com.prilavia.stats.StatsRegistry;

public final class StartStats extends Command {

	// ////////////////////////////////////////////////////////////
	// Constructor
	// ////////////////////////////////////////////////////////////

	public StartStats() {
	}
	

	private void processStartStats(String name, int interval) {
		IStats stats = StatsRegistry.getInstance().get(name);
		if(stats != null) {
			// Zero or negative intervals are rejected: for a known name x, "startstats x 0" prints
			// Invalid interval ['0'] and starts nothing.
			if (interval > 0) {
				try {
					// The notice prints before the call, so a failing start shows it followed by
					// the failure line.
					System.out.println("Starting statistics dump for statistics object ['" + name + "'] with interval=" + interval + "...");
					stats.startPeriodicOutput(interval);
				} catch (Exception e) {
					System.out.println("Failure [" + e.toString() + "]");
				}
			}
			else {
				System.out.println("Invalid interval ['" + interval + "'].");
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
		if(args.length != 2) {
			System.out.println("Syntax error: " + keywords()[0] + " <name> <interval>");
		}
		else {
			processStartStats(args[0], Integer.parseInt(args[1]));
		}
	}	

	public final void help() {
		System.out.println(keywords()[0] + " <name> <interval>");
		System.out.println("  Start statistics dump for a statistics object.");
	}	

	public final String[] keywords() {
		return new String[] { "startstats" };
	}	
}

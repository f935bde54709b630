/*
 * Handles the stopstats command. It looks up a statistics object by name in the global
 * StatsRegistry and stops the periodic output that StartStats began. Unknown names and exceptions
 * from stopPeriodicOutput are printed, and nothing is thrown.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.stats.IStats;
import com.prilavia.stats.StatsRegistry;

/**
 * Stops statistics dump for a statistics object.
 */
public final class StopStats extends Command {
	private void processStopStats(String name) {
		IStats stats = StatsRegistry.getInstance().get(name);
		if (stats != null) {
			try {
				System.out
						.println("Stopping statistics dump for statistics object ['"
								+ name + "']...");
				// No check is made here that output was started; the call goes straight to the
				// statistics object.
				stats.stopPeriodicOutput();
			} catch (Exception e) {
				System.out.println("Failure [" + e.toString() + "]");
			}
		} else {
			System.out.println("Invalid statistics object ['" + name + "'].");
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#run(java.lang.String[])
	 */
	public final void run(String[] args) {
		// Exactly one name is required; any other count only prints the syntax line.
		if (args.length != 1) {
			System.out.println("Syntax error: stopstats <name>");
		} else {
			processStopStats(args[0]);
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#help()
	 */
	public final void help() {
		System.out.println("stopstats <name>");
		System.out.println("  Stop statistics dump for a statistics object");
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#keywords()
	 */
	public final String[] keywords() {
		return new String[] { "stopstats" };
	}
}

/*
 * Handles the startstats command. It finds a statistics object by name in the global StatsRegistry
 * and starts its periodic output at the given interval. It holds no state of its own, and
 * StopStats ends the output it starts.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.stats.IStats;
import com.prilavia.stats.StatsRegistry;

/**
 * Starts statistics dump for a statistics object.
 */
public final class StartStats extends Command {
	private void processStartStats(String name, int interval) {
		IStats stats = StatsRegistry.getInstance().get(name);
		if (stats != null) {
			// Zero and negative intervals are rejected before the statistics object is used. For
			// example, 'startstats S 0' prints an invalid interval message and starts nothing.
			if (interval > 0) {
				try {
					System.out
							.println("Starting statistics dump for statistics object ['"
									+ name
									+ "'] with interval="
									+ interval
									+ "...");
					// The interval is passed on unchanged. Any exception from startPeriodicOutput
					// is printed, and the command returns normally.
					stats.startPeriodicOutput(interval);
				} catch (Exception e) {
					System.out.println("Failure [" + e.toString() + "]");
				}
			} else {
				System.out.println("Invalid interval ['" + interval + "'].");
			}
		} else {
			System.out.println("Invalid statistics object ['" + name + "'].");
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#run(java.lang.String[])
	 */
	public final void run(String[] args) {
		if (args.length != 2) {
			System.out.println("Syntax error: startstats <name> <interval>");
		} else {
			// A non-numeric interval throws NumberFormatException out of run, since only
			// processStartStats catches exceptions.
			processStartStats(args[0], Integer.parseInt(args[1]));
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#help()
	 */
	public final void help() {
		System.out.println("startstats <name> <interval>");
		System.out
				.println("  Start statistics dump for a statistics object.");
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#keywords()
	 */
	public final String[] keywords() {
		return new String[] { "startstats" };
	}
}

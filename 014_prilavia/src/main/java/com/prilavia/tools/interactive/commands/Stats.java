/*
 * Handles the stats command. It prints one row for each statistics object currently in the global
 * StatsRegistry, giving its name, type, logger and the registry key from
 * StatsRegistry.getFullyQualifiedName. It holds no state and reads the registry afresh on each
 * call.
 */
package com.prilavia.tools.interactive.commands;

import cern.colt.function.ObjectProcedure;
import cern.colt.list.ObjectArrayList;

import com.prilavia.stats.IStats;
import com.prilavia.stats.StatsRegistry;

/**
 * Displays contents of the statistics registry.
 */
public final class Stats extends Command {
	private void processStats() {
		// Widths 35, 20, 30 and 50 left-align each column. Values longer than a column are printed
		// whole and shift the rest of the row.
		System.out.printf("\n%-35s%-20s%-30s%-50s\n", "Name", "Type", "Logger",
				"RegistryKey");
		System.out.printf("----------------------------------------------------------------------------------------------------------------------------\n");

		// Output information about the contents of the statistics registry.
		ObjectArrayList list = StatsRegistry.getInstance().getValues();
		// An empty registry prints '<No entries>' under the header instead of rows.
		if (list.size() > 0) {
			list.forEach(new ObjectProcedure() {
				public final boolean apply(Object element) {
					IStats stats = (IStats) element;
					System.out.printf("%-35s%-20s%-30s%-50s\n", stats
							.getName(), stats.getType(), stats.getLogger(),
							StatsRegistry.getFullyQualifiedName(stats));
					// Returning true keeps the Colt forEach going, so every registered object gets
					// a row.
					return true;
				}
			});
		} else {
			System.out.printf("<No entries>\n");
		}
		System.out.printf("\n");
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#run(java.lang.String[])
	 */
	public final void run(String[] args) {
		// Any argument makes this a syntax error, so 'stats' must be entered alone.
		if (args.length != 0) {
			System.out.println("Syntax error: stats");
		} else {
			processStats();
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#help()
	 */
	public final void help() {
		System.out.println("stats");
		System.out
				.println("  List the contents of the statistics registry");
	}

	/* (non-Javadoc)
	 * @see com.prilavia.tools.interactive.commands.Command#keywords()
	 */
	public final String[] keywords() {
		return new String[] { "stats" };
	}
}

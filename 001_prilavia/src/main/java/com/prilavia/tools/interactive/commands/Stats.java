/*
 * Prints every statistics object in the StatsRegistry as a table of name, type, logger and
 * registry key, as a command that accepts no arguments. processStats reads the registry's value
 * list and formats one row per IStats. For each object it asks the registry again for the fully
 * qualified name.
 */
package com.prilavia.tools.interactive.commands;

import cern.colt.function.ObjectProcedure;
import cern.colt.list.ObjectArrayList;

import com.prilavia.stats.IStats;
import com.prilavia.stats.StatsRegistry;

public final class Stats extends Command {

	// ////////////////////////////////////////////////////////////
	// Constructor
	// ////////////////////////////////////////////////////////////

	public Stats() {
	}

	@SuppressWarnings({ "serial", "unchecked" })
	private void processStats() {
		// Column widths are 35, 20, 30 and 50 characters, left-justified; longer values are not
		// cut and shift the rest of the row.
		System.out.printf("\n%-35s%-20s%-30s%-50s\n", "Name", "Type", "Logger", "RegistryKey");
		System.out.printf("----------------------------------------------------------------------------------------------------------------------------\n");
		ObjectArrayList list = StatsRegistry.getInstance().getValues();
		if(list.size() > 0) {
			list.forEach(new ObjectProcedure() {
				public final boolean apply(Object element) {
					IStats stats = (IStats)element;
					System.out.printf("%-35s%-20s%-30s%-50s\n", stats.getName(), stats.getType(), stats.getLogger(), StatsRegistry.getInstance().getFullyQualifiedName(stats));
					// Returning true keeps forEach visiting the remaining entries.
					return true;
				}
			});
		}
		else {
			System.out.printf("<No entries>\n");
		}
		System.out.printf("\n");
	}
	
	// ////////////////////////////////////////////////////////////
	// Command implementation
	// ////////////////////////////////////////////////////////////

	public final void run(String[] args) {
		// Any argument at all prints the usage instead of the table.
		if(args.length != 0) {
			System.out.println("Syntax error: " + keywords()[0]);
		}
		else {
			processStats();
		}
	}	

	public final void help() {
		System.out.println(keywords()[0]);
		System.out.println("  List the contents of the statistics registry");
	}	

	public final String[] keywords() {
		return new String[] { "stats" };
	}	
}

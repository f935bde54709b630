/*
 * Validates the argument count against fixed bounds, prints the syntax line on a mismatch, and
 * otherwise calls the subclass's execute. Success is traced with a reminder to commit, and failure
 * is traced with the exception text.
 */
package com.prilavia.tools;

import com.prilavia.tools.interactive.commands.Command;
import com.prilavia.trace.Tracer;

/**
 * The shape of the config tool plugins' commands (Sma/Aep/SrvConfigToolPlugin): a keyword, a
 * syntax, a description and a number of arguments; failures are traced.
 */
abstract class ConfigToolPluginCommand extends Command {
	private final String keyword;
	private final String syntax;
	private final String description;
	private final int minArgs;
	private final int maxArgs;
	private final Tracer tracer;

	ConfigToolPluginCommand(Tracer tracer, String keyword, String syntax, String description, int minArgs, int maxArgs) {
		this.tracer = tracer;
		this.keyword = keyword;
		this.syntax = syntax;
		this.description = description;
		this.minArgs = minArgs;
		this.maxArgs = maxArgs;
	}

	/**
	 * Does the command's work.
	 */
	abstract void execute(String[] args) throws Exception;

	@Override
	public final void run(String[] args) {
		// A null array counts as zero arguments, so any command with minArgs of one or more
		// reports a syntax error.
		if (args == null) {
			args = new String[0];
		}
		if (args.length < minArgs || args.length > maxArgs) {
			System.out.println("Syntax error: " + keyword + " " + syntax);
			return;
		}
		try {
			execute(args);
			tracer.log("Success. Execute 'repo_commit' to commit to durable storage.", Tracer.Level.INFO);
		}
		catch (Exception e) {
			// Every exception from execute ends here, including the plugins'
			// IllegalArgumentExceptions for unknown names. It is traced at INFO level and never
			// rethrown.
			tracer.log("Failed [" + e.toString() + "]", Tracer.Level.INFO);
		}
	}

	@Override
	public final void help() {
		System.out.println(keyword + " " + syntax);
		System.out.println("  " + description);
	}

	@Override
	public final String[] keywords() {
		return new String[] { keyword };
	}

	/**
	 * Finds an enum constant by name, ignoring case.
	 */
	static <E extends Enum<E>> E parseEnum(Class<E> type, String value) {
		// Linear search ignoring case; the error message lists all constants so the user sees the
		// accepted values.
		for (E constant : type.getEnumConstants()) {
			if (constant.name().equalsIgnoreCase(value)) {
				return constant;
			}
		}
		throw new IllegalArgumentException("'" + value + "' is not one of " + java.util.Arrays.toString(type.getEnumConstants()));
	}
}

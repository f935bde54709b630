package com.prilavia.tools.interactive.commands;

import java.io.PrintStream;

/**
 * A command of an interactive tool: named by its keywords, run with its arguments.
 */
public abstract class Command {
	/**
	 * Where a command writes its output
	 */
	public interface Console {
		public void error(String error);

		public void error(String error, Throwable cause);

		public void info(String message);

		public PrintStream out();

		public PrintStream err();
	}

	/**
	 * The console used by a command not registered with a tool: standard output and error.
	 */
	private static final Console STANDARD_CONSOLE = new Console() {
		@Override
		public void error(String error) {
			System.err.println(error);
		}

		@Override
		public void error(String error, Throwable cause) {
			System.err.println(error);
		}

		@Override
		public void info(String message) {
			System.out.println(message);
		}

		@Override
		public PrintStream out() {
			return System.out;
		}

		@Override
		public PrintStream err() {
			return System.err;
		}
	};

	private Console console;

	/**
	 * Runs the command with the given arguments.
	 */
	public abstract void run(String[] args);

	/**
	 * Displays the command's usage.
	 */
	public abstract void help();

	/**
	 * Gets the keywords under which the command is invoked; the first is its name.
	 */
	public abstract String[] keywords();

	public void setConsole(Console console) {
		this.console = console;
	}

	public Console console() {
		// Without a console set, or after setConsole(null), output goes to standard output and
		// error.
		return console == null ? STANDARD_CONSOLE : console;
	}

	/**
	 * Reports an error on the console.
	 */
	protected void error(String message) {
		console().error(message);
	}

	/**
	 * Reports an error on the console.
	 */
	protected void error(String message, Throwable cause) {
		console().error(message, cause);
	}

	/**
	 * Whether a running command may be interrupted
	 */
	public boolean interruptable() {
		return false;
	}

	/**
	 * Interrupts the command running on the given thread.
	 */
	public void interrupt(Thread commandThread) {
		// This only sets the thread's interrupt flag; a command that reports itself interruptable
		// must check that flag or handle InterruptedException to stop.
		commandThread.interrupt();
	}
}

/*
 * Writes one HTML page for the commands registered in an interactive tool, reading the tool's
 * commands map directly. Each command not marked hidden gets its first keyword as a heading. An
 * AnnotatedCommand also gets the text its usage method prints, shown in a pre block.
 */
package com.prilavia.tools.interactive;

import com.prilavia.tools.interactive.commands.AnnotatedCommand;
import com.prilavia.tools.interactive.commands.Command;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Writer;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Writes the documentation of an interactive tool's commands.
 */
public final class DocumentationGenerator {
	/**
	 * The documentation formats
	 */
	public enum Format {
		Html
	}

	private final InteractiveTool tool;

	public DocumentationGenerator(InteractiveTool tool) {
		this.tool = tool;
	}

	/**
	 * Writes the documentation of the tool's (visible) commands to <name>.html in the output directory.
	 */
	public void generate(String name, Format format, File outputDir) throws IOException {
		// mkdirs runs only when the directory is missing; if it returns false, the directory could
		// not be made.
		if (!outputDir.isDirectory() && !outputDir.mkdirs()) {
			throw new IOException("cannot create directory '" + outputDir + "'");
		}
		File file = new File(outputDir, name.replace(' ', '_') + ".html");
		// The LinkedHashSet keeps the map's order and lists a command object once even if it
		// appears under several keys.
		Set<Command> commands = new LinkedHashSet<Command>(tool.commands.values());
		Writer writer = new FileWriter(file);
		try {
			writer.append("<html><head><title>").append(escape(name)).append("</title></head><body>\n");
			writer.append("<h1>").append(escape(name)).append("</h1>\n");
			for (Command command : commands) {
				AnnotatedCommand.Command annotation = command.getClass().getAnnotation(AnnotatedCommand.Command.class);
				if (annotation != null && annotation.hidden()) {
					continue;
				}
				writer.append("<h2>").append(escape(command.keywords()[0])).append("</h2>\n");
				if (command instanceof AnnotatedCommand) {
					ByteArrayOutputStream usage = new ByteArrayOutputStream();
					PrintStream out = new PrintStream(usage);
					((AnnotatedCommand)command).usage(out);
					// The PrintStream is flushed before the buffer is read so that all usage text
					// is included.
					out.flush();
					writer.append("<pre>").append(escape(usage.toString())).append("</pre>\n");
				}
			}
			writer.append("</body></html>\n");
		}
		finally {
			// The writer is closed even when a write fails; the info message follows only a
			// complete write.
			writer.close();
		}
		tool.info("Documentation written to " + file);
	}

	private static String escape(String text) {
		// '&' is replaced first so that the "&lt;" and "&gt;" produced afterwards are not escaped
		// again.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}

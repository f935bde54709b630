/*
 * Takes each command's syntax from annotations on the subclass and its fields. run parses the
 * command line into those fields and then calls execute; usage and help print a syntax line built
 * from the same annotations. introspect scans the class hierarchy once and caches the annotated
 * fields with their starting values. parse restores those values before every run. Parsing goes in
 * a fixed order: separate options from positional words, fill the options, fill the argument
 * fields, then give any leftovers to the RemainingArgs field or reject them.
 */
package com.prilavia.tools.interactive.commands;

import com.prilavia.util.UtlDataTypes;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A command described by annotations: the class carries {@link Command} (keywords, description) and its
 * fields carry {@link Argument}, {@link Option} and {@link RemainingArgs}. Running the command sets the
 * fields from the command line and calls {@link #execute()}.
 */
public abstract class AnnotatedCommand extends com.prilavia.tools.interactive.commands.Command {
	/** Marks an annotation value as not given */
	public static final String NIL = "$NIL";

	/**
	 * Describes the command
	 */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface Command {
		String[] keywords();

		String description() default "";

		boolean hidden() default false;

		boolean disabled() default false;

		/** Whether arguments starting with '-' are parsed as options (else all are positional) */
		boolean parseOptions() default true;

		/** Whether an argument that was quoted on the command line (holds blanks) is quoted again when joined into a String */
		boolean preserveArgumentQuotes() default false;
	}

	/**
	 * A positional argument
	 */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.FIELD)
	public @interface Argument {
		int position();

		String name();

		boolean required() default true;

		String defaultValue() default NIL;

		String[] validOptions() default {};

		String description() default "";
	}

	/**
	 * An option: -shortForm value or --longForm value (a boolean option needs no value)
	 */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.FIELD)
	public @interface Option {
		char shortForm();

		String longForm() default "";

		String displayName() default "";

		boolean required() default false;

		String defaultValue() default NIL;

		String[] validOptions() default {};

		String description() default "";
	}

	/**
	 * The arguments after the positional ones (a String[] or List field)
	 */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.FIELD)
	public @interface RemainingArgs {
		String name() default "args";

		boolean required() default false;

		String defaultValue() default NIL;

		String description() default "";
	}

	/**
	 * Filled lazily by introspect; while it is null, introspection has not run yet.
	 */
	private List<Field> arguments;
	private List<Field> options;
	private Field remainingArgs;
	/**
	 * Field values captured before any parse and written back at the start of each parse.
	 */
	private Map<Field, Object> initialValues;

	/**
	 * Does the command's work, with its fields set from the command line.
	 */
	public abstract void execute() throws Exception;

	private final Command annotation() {
		Command command = getClass().getAnnotation(Command.class);
		if (command == null) {
			throw new IllegalStateException(getClass().getName() + " has no @Command annotation");
		}
		return command;
	}

	@Override
	public String[] keywords() {
		return annotation().keywords();
	}

	private final void introspect() {
		if (arguments != null) {
			return;
		}
		arguments = new ArrayList<Field>();
		options = new ArrayList<Field>();
		initialValues = new HashMap<Field, Object>();
		// Stops before AnnotatedCommand, so annotated fields declared in intermediate base classes
		// are found too. If several fields carry RemainingArgs, the last one visited is used.
		for (Class<?> c = getClass(); c != null && c != AnnotatedCommand.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (field.isAnnotationPresent(Argument.class)) {
					arguments.add(field);
				}
				else if (field.isAnnotationPresent(Option.class)) {
					options.add(field);
				}
				else if (field.isAnnotationPresent(RemainingArgs.class)) {
					remainingArgs = field;
				}
				else {
					continue;
				}
				field.setAccessible(true);
				try {
					initialValues.put(field, field.get(this));
				}
				catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		// Words are assigned by sorted order, not by the position value itself. For example,
		// fields at positions 2 and 5 take the first and second positional words.
		arguments.sort(new Comparator<Field>() {
			@Override
			public int compare(Field a, Field b) {
				return Integer.compare(a.getAnnotation(Argument.class).position(), b.getAnnotation(Argument.class).position());
			}
		});
	}

	/**
	 * Sets the fields from the arguments, then executes. Errors are reported on the console.
	 */
	@Override
	public void run(String[] args) {
		try {
			parse(args == null ? new String[0] : args);
		}
		catch (IllegalArgumentException e) {
			// Parse errors are shown with the usage text. Errors from execute are shown with their
			// exception and without usage.
			console().error(e.getMessage());
			help();
			return;
		}
		try {
			execute();
		}
		catch (Exception e) {
			console().error("Error executing '" + keywords()[0] + "': " + e.getMessage(), e);
		}
	}

	private final void parse(String[] args) {
		introspect();
		try {
			// Restores every annotated field so that a value set by an earlier run does not carry
			// over.
			for (Map.Entry<Field, Object> entry : initialValues.entrySet()) {
				entry.getKey().set(this, entry.getValue());
			}
			List<String> positional = new ArrayList<String>();
			Map<Field, String> given = new HashMap<Field, String>();
			for (int i = 0; i < args.length; i++) {
				String arg = args[i];
				final boolean parseOptions = annotation().parseOptions();
				// A word is tried as an option only if it starts with '-' and its second character
				// is not a digit, so -5 stays positional.
				Field option = parseOptions && arg.length() > 1 && arg.charAt(0) == '-' && !Character.isDigit(arg.charAt(1)) ? findOption(arg) : null;
				if (option == null) {
					// An unmatched word is rejected when it starts with "--" or is exactly '-'
					// plus one non-digit character. Longer single-dash words such as -abc fall
					// through as positional.
					if (parseOptions && (arg.startsWith("--") || (arg.length() == 2 && arg.charAt(0) == '-' && !Character.isDigit(arg.charAt(1))))) {
						throw new IllegalArgumentException("Unknown option '" + arg + "'");
					}
					positional.add(arg);
					continue;
				}
				String value = null;
				// The value comes from the text after '=' (--level=3 gives 3), else "true" for a
				// boolean option, else the next word, which is consumed by advancing i.
				int eq = arg.indexOf('=');
				if (eq > 0) {
					value = arg.substring(eq + 1);
				}
				else if (isBoolean(option.getType())) {
					value = "true";
				}
				else if (i + 1 < args.length) {
					value = args[++i];
				}
				else {
					throw new IllegalArgumentException("Option '" + arg + "' needs a value");
				}
				// A repeated option overwrites the earlier entry, so the last occurrence wins.
				given.put(option, value);
			}
			for (Field field : options) {
				Option option = field.getAnnotation(Option.class);
				String value = given.get(field);
				if (value == null) {
					// An option that was not given takes its annotation default unless that
					// default is NIL.
					value = NIL.equals(option.defaultValue()) ? null : option.defaultValue();
				}
				if (value == null) {
					if (option.required()) {
						throw new IllegalArgumentException("Missing required option '--" + option.longForm() + "'");
					}
					continue;
				}
				set(field, value, option.validOptions());
			}
			int next = 0;
			for (Field field : arguments) {
				Argument argument = field.getAnnotation(Argument.class);
				// Once the positional words run out, later fields take their default. A field with
				// no default is an error if required and otherwise keeps its restored value.
				String value = next < positional.size() ? positional.get(next++) : (NIL.equals(argument.defaultValue()) ? null : argument.defaultValue());
				if (value == null) {
					if (argument.required()) {
						throw new IllegalArgumentException("Missing required argument '" + argument.name() + "'");
					}
					continue;
				}
				set(field, value, argument.validOptions());
			}
			List<String> rest = positional.subList(Math.min(next, positional.size()), positional.size());
			if (remainingArgs != null) {
				RemainingArgs remaining = remainingArgs.getAnnotation(RemainingArgs.class);
				// The default replaces an empty remainder before the required check, so a declared
				// default satisfies required.
				if (rest.isEmpty() && !NIL.equals(remaining.defaultValue())) {
					rest = Arrays.asList(remaining.defaultValue());
				}
				if (rest.isEmpty() && remaining.required()) {
					throw new IllegalArgumentException("Missing required argument '" + remaining.name() + "'");
				}
				// Array fields get each word converted to the component type. A String field gets
				// the words joined with blanks, or null when none remain. Any other field type
				// receives an ArrayList of the words.
				if (remainingArgs.getType().isArray()) {
					Class<?> type = remainingArgs.getType().getComponentType();
					Object array = Array.newInstance(type, rest.size());
					for (int i = 0; i < rest.size(); i++) {
						Array.set(array, i, convert(type, rest.get(i)));
					}
					remainingArgs.set(this, array);
				}
				else if (remainingArgs.getType() == String.class) {
					StringBuilder joined = new StringBuilder();
					for (String arg : rest) {
						if (joined.length() > 0) joined.append(' ');
						// With preserveArgumentQuotes, a word containing whitespace is wrapped in
						// double quotes, e.g. {a, b c} joins to: a "b c".
						joined.append(annotation().preserveArgumentQuotes() && arg.matches(".*\\s.*") ? "\"" + arg + "\"" : arg);
					}
					remainingArgs.set(this, rest.isEmpty() ? null : joined.toString());
				}
				else {
					remainingArgs.set(this, new ArrayList<String>(rest));
				}
			}
			else if (!rest.isEmpty()) {
				// Without a RemainingArgs field, leftover words are an error rather than being
				// ignored.
				throw new IllegalArgumentException("Too many arguments: " + rest);
			}
		}
		catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private final Field findOption(String arg) {
		String name = arg.startsWith("--") ? arg.substring(2) : arg.substring(1);
		int eq = name.indexOf('=');
		if (eq > 0) {
			name = name.substring(0, eq);
		}
		for (Field field : options) {
			Option option = field.getAnnotation(Option.class);
			// A "--" word matches the long form. A single-dash word matches only when exactly one
			// character remains after removing any =value, so -v=2 matches short form v.
			if (arg.startsWith("--") ? name.equals(option.longForm()) : (name.length() == 1 && name.charAt(0) == option.shortForm())) {
				return field;
			}
		}
		return null;
	}

	private static boolean isBoolean(Class<?> type) {
		return type == boolean.class || type == Boolean.class;
	}

	private final void set(Field field, String value, String[] validOptions) throws IllegalAccessException {
		// An empty list allows any value. Otherwise the value must equal an entry ignoring case,
		// and it is stored as typed, not in the listed spelling.
		if (validOptions.length > 0) {
			boolean valid = false;
			for (String option : validOptions) {
				valid |= option.equalsIgnoreCase(value);
			}
			if (!valid) {
				throw new IllegalArgumentException("Invalid value '" + value + "' for '" + field.getName() + "' (valid: " + Arrays.toString(validOptions) + ")");
			}
		}
		field.set(this, convert(field.getType(), value));
	}

	/**
	 * Handles File first, then enums by case-insensitive name, then UtlDataTypes.convert. A null
	 * result is kept for object types but rejected for primitives. Any RuntimeException is
	 * rewrapped as IllegalArgumentException, so run reports it as a parse error.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Object convert(Class<?> type, String value) {
		try {
			if (type == File.class) {
				return new File(value);
			}
			if (type.isEnum()) {
				for (Object constant : type.getEnumConstants()) {
					if (((Enum)constant).name().equalsIgnoreCase(value)) {
						return constant;
					}
				}
				throw new IllegalArgumentException("valid values are " + Arrays.toString(type.getEnumConstants()));
			}
			Object converted = UtlDataTypes.convert(type, value);
			if (converted == null && type.isPrimitive()) {
				throw new IllegalArgumentException("not a " + type.getName());
			}
			return converted;
		}
		catch (RuntimeException e) {
			throw new IllegalArgumentException("Invalid value '" + value + "': " + e.getMessage(), e);
		}
	}

	/**
	 * Writes the command's usage: its syntax, description, arguments and options.
	 */
	public void usage(PrintStream out) {
		// usage may be called before any run, as the documentation generator does, so
		// introspection must happen here too.
		introspect();
		StringBuilder syntax = new StringBuilder(keywords()[0]);
		for (Field field : options) {
			Option option = field.getAnnotation(Option.class);
			// Boolean options show no value placeholder because parse sets them to true on their
			// own. The placeholder uses displayName when set, else the field name.
			String form = "-" + option.shortForm() + (isBoolean(field.getType()) ? "" : " <" + (option.displayName().isEmpty() ? field.getName() : option.displayName()) + ">");
			syntax.append(option.required() ? " " + form : " [" + form + "]");
		}
		for (Field field : arguments) {
			Argument argument = field.getAnnotation(Argument.class);
			syntax.append(argument.required() ? " <" + argument.name() + ">" : " [<" + argument.name() + ">]");
		}
		if (remainingArgs != null) {
			syntax.append(" [<" + remainingArgs.getAnnotation(RemainingArgs.class).name() + ">...]");
		}
		out.println(syntax);
		out.println("  " + annotation().description());
		for (Field field : arguments) {
			Argument argument = field.getAnnotation(Argument.class);
			out.println("    " + argument.name() + ": " + argument.description() + valueInfo(argument.defaultValue(), argument.validOptions()));
		}
		if (remainingArgs != null) {
			RemainingArgs remaining = remainingArgs.getAnnotation(RemainingArgs.class);
			out.println("    " + remaining.name() + ": " + remaining.description() + valueInfo(remaining.defaultValue(), new String[0]));
		}
		for (Field field : options) {
			Option option = field.getAnnotation(Option.class);
			out.println("    -" + option.shortForm() + (option.longForm().isEmpty() ? "" : ", --" + option.longForm()) + ": " + option.description()
					+ valueInfo(option.defaultValue(), option.validOptions()));
		}
	}

	/**
	 * For example, default 5 with valid values {a, b} gives " [default=5] [a, b]"; NIL and an
	 * empty list each add nothing.
	 */
	private static String valueInfo(String defaultValue, String[] validOptions) {
		return (NIL.equals(defaultValue) ? "" : " [default=" + defaultValue + "]") + (validOptions.length == 0 ? "" : " " + Arrays.toString(validOptions));
	}

	/**
	 * Displays the usage on the console.
	 */
	@Override
	public void help() {
		// Usage is collected in a buffer and sent to the console as a single info message.
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(buffer);
		usage(out);
		out.flush();
		console().info(buffer.toString());
	}
}

/*
 * Provides a line-oriented command console. Each input line is substituted from the environment,
 * split on spaces with double-quote grouping, and dispatched by keyword to a registered command;
 * if no keyword matches, a name=value line becomes a "set". Annotated fields become config
 * properties whose handlers parse, validate and reflectively write values, loaded from and saved
 * to a per-tool properties file under the user home. The private run loop owns the ConsoleReader,
 * routes out/err through it, installs a shutdown hook and reads lines until closeRequested or end
 * of input. close runs the hooks, flushes history, saves dirty config and shuts the reader down.
 */
package com.prilavia.tools.interactive;

import com.prilavia.ci.ManifestProductInfo;
import com.prilavia.ci.ProductInfo;
import com.prilavia.ci.XRuntime;
import com.prilavia.tools.interactive.commands.AnnotatedCommand;
import com.prilavia.util.UtlEnv;
import com.prilavia.util.UtlStr;
import com.prilavia.util.UtlTableFormatter;
import com.prilavia.util.UtlTailoring;
import com.prilavia.util.UtlThrowable;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Properties;
import java.util.SortedMap;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.TreeSet;

import jline.TerminalFactory;
import jline.console.ConsoleReader;
import jline.console.Operation;
import jline.console.UserInterruptException;
import jline.console.completer.CandidateListCompletionHandler;
import jline.console.completer.Completer;
import jline.console.completer.StringsCompleter;
import jline.console.history.FileHistory;

import org.fusesource.jansi.Ansi;
import org.fusesource.jansi.AnsiString;

import sun.misc.Signal;
import sun.misc.SignalHandler;

/**
 * A console application that reads and executes commands
 */
public final class InteractiveTool implements com.prilavia.tools.interactive.commands.Command.Console {
    /* Static NIL marker */
    private static final String NIL="$NIL";

    /**
     * Handler for config property changes
     */
    public static interface PropertyChangeHandler {
        /**
         * Called by ConfigPropertyHandler.setValue only after the field has been written, with the
         * value left after parsing and default substitution; that value may be null.
         */
        void onPropertyChange(String propertyName, Object newValue);
    }       
    
    /**
     * A parser for a config property
     */
    public static interface PropertyParser {
        /**
         * Parses the given string value to determine appropriate value for the property
         * 
         * @param value
         *            The value of the property, or null if no value was given
         * @param defaultValue
         *            The property's default value
         * 
         * @return The parsed value
         * @throws IllegalArgumentException
         *             if the value is invalid
         */
        public Object parse(String value, String defaultValue) throws IllegalArgumentException;
    }
    
    /**
     * A pass through property parser. This is the default property parser, the result of which
     * is a pass through to the existing property behavior
     */
    private final static class PassThroughPropertyParser implements PropertyParser {
        /**
         * Handlers store a null parser when the annotation names this class, so setValue skips
         * parsing and this method is not reached through them.
         */
        @Override
        public Object parse(String value, String defaultValue) throws IllegalArgumentException {
            return value;
        }
    }
    
    /**
     * A property parser for boolean type properties. This parser interprets "on", "enabled" and "true" as true and everything else as false.
     *
     */
    public final static class BooleanPropertyParser implements PropertyParser {
        @Override
        public Boolean parse(String value, String defaultValue) throws IllegalArgumentException {
            // Null, empty or whitespace-only input falls back to the default; parse("  ", "off")
            // therefore tests "off" and returns false.
            if(value == null || value.trim().length() == 0) value = defaultValue;
            // Only "on" is matched ignoring case, so "ON" gives true but "TRUE" or "Enabled" give
            // false; a null value with a null default also gives false.
            return "on".equalsIgnoreCase(value) || "enabled".equals(value) || "true".equals(value);
        }
    }
    
    /*
     * Handler for config properties
     */
    static class ConfigPropertyHandler {
        final ConfigProperty annotation;
        final Object container;
        final Field field;
        final String defaultValue;
        /**
         * Stored lowercased unless the field is a String, to match the lowercased candidate that
         * setValue checks against it.
         */
        final private HashSet<String> validOptions = new HashSet<String>();
        /**
         * A HashSet, so adding the same handler twice registers it once, and handlers are notified
         * in no fixed order.
         */
        final HashSet<PropertyChangeHandler> changeHandlers = new HashSet<PropertyChangeHandler>();
        /**
         * Null when the annotation keeps the default pass-through parser, which makes setValue use
         * the raw string.
         */
        final PropertyParser parser;

        /**
         * Throws RuntimeException if the named parser class can be built neither through its
         * constructor nor through a create factory.
         */
        ConfigPropertyHandler(Object container, Field field, ConfigProperty annotation) throws InstantiationException, IllegalAccessException {
            this.container = container;
            this.annotation = annotation;
            this.field = field;
            // The NIL sentinel is the annotation's marker for "no default" and becomes null here.
            this.defaultValue = InteractiveTool.NIL.equals(annotation.defaultValue()) ? null : annotation.defaultValue();
            if (annotation.parser() != PassThroughPropertyParser.class) {
                Class<? extends PropertyParser> parserClass = annotation.parser();
                parserClass = annotation.parser();
                PropertyParser parser = null; 
                // A public no-argument constructor is tried first; if that throws for any reason,
                // a public static no-argument method named create is used as a factory instead.
                try {
                    Constructor<?> constructor = parserClass.getConstructor();
                    if (constructor != null) {
                        constructor.setAccessible(true);
                        parser = (PropertyParser) constructor.newInstance();
                    } else {
                        parser = parserClass.newInstance();
                    }
                } catch (Exception e) {
                    try {
                        Method factoryMethod = parserClass.getMethod("create");
                        factoryMethod.setAccessible(true);
                        parser = (PropertyParser) factoryMethod.invoke(null);
                    } catch (NoSuchMethodException nsme) {
                        // Reached when the constructor failed and the class has no create method;
                        // the original constructor failure is kept as the cause.
                        throw new RuntimeException("Couldn't instantiate property parser for '" + annotation.name() + "' and no static create factory method found: " + e.getMessage(), e);
                    } catch (Exception e2) {
                        throw new RuntimeException("Couldn't instantiate property parser for '" + annotation.name() + "' via create method (" + e.getMessage()
                                + ") and no accessible zero arg constructor.", e2);
                    }
                } finally {
                    // Runs on every path out of the try, so the final field is assigned before the
                    // constructor returns normally.
                    this.parser = parser;
                }
            } else {
                this.parser = null;
            }
            // Empty validOptions means any value is accepted. For a non-String field, an option
            // "ON" is stored as "on".
            if (annotation.validOptions().length > 0) {
                for (String option : annotation.validOptions()) {
                    if (field.getType() != String.class) option = option.toLowerCase();
                    validOptions.add(option);
                }
            }
        }

        /**
         * Steps in order: parse the string form (the parser sees the default), fall back to the
         * default if still null, check it against validOptions, write the field through setField,
         * then notify the handlers. Example for stacktraces: setValue("on") gives true from
         * BooleanPropertyParser, which becomes "true", passes the option check and sets the
         * boolean. setValue(null) parses the default "off" to false.
         */
        public void setValue(Object value) throws IllegalArgumentException, IllegalAccessException {
            if (parser != null) {
                value = parser.parse(asString(value), defaultValue);
            }
            
            // Makes setValue(null) a reset to the default, which Reset relies on.
            if (value == null && defaultValue != null) value = defaultValue;

            if (value != null) {
                String strValue = asString(value);
                // Lowercasing applies only to the validation check; the field receives the
                // unchanged string form of the value.
                if (field.getType() != String.class) strValue = strValue.toLowerCase();
                
                if (!validOptions.isEmpty() && !validOptions.contains(strValue)) {
                    throw new IllegalArgumentException(value + " is not a valid option for " + annotation.name() + ". Expected one of " + validOptions);
                }
            }
            // A null reaching setField sets non-primitive fields to null and leaves primitive
            // fields at their current value.
            setField(annotation.name(), container, field, asString(value));
            // Handlers run only once validation and conversion have succeeded; an exception thrown
            // above leaves them uncalled.
            for (PropertyChangeHandler handler : changeHandlers) {
                handler.onPropertyChange(annotation.name(), value);
            }
        }

        /**
         * Returns the current field value as a string, or null only when a reference-typed field
         * holds null; primitive fields always yield text.
         */
        public String getValue() throws IllegalArgumentException, IllegalAccessException {
            Object value = field.get(container);
            if (value == null) return null;
            return String.valueOf(field.get(container));
        }

        public void load(Properties configProperties) throws IllegalArgumentException, IllegalAccessException {
            // An absent key yields the default, and the value is passed through setValue so that
            // parsing, validation and conversion apply as for a typed value.
            String value = configProperties.getProperty(annotation.name(), defaultValue);
            setValue(value);
        }

        /**
         * Copies the live field value into the properties; a null field removes the key so no
         * stale value is written back to the file.
         */
        public void save(Properties configProperties) throws IllegalArgumentException, IllegalAccessException {
            Object value = getValue();
            if (value == null) {
                configProperties.remove(annotation.name());
            } else {
                configProperties.setProperty(annotation.name(), getValue());
            }
        }

        public void addChangeHandler(PropertyChangeHandler handler) {
            changeHandlers.add(handler);
        }

        public void removeChangeHandler(PropertyChangeHandler handler) {
            changeHandlers.remove(handler);
        }

        public void appendUsage(UtlTableFormatter.Table table) throws IllegalArgumentException, IllegalAccessException {
            // Adds one row with name, current value and description, as used by the set, get and
            // get -a tables.
            table.addRow(annotation.name(), getValue(), annotation.description());
        }
    }

    /**
     * Exits the tool
     */
    @AnnotatedCommand.Command(keywords = {"bye", "exit", "quit"}, description = "Exit the tool.")
    public final class Bye extends AnnotatedCommand {
        Bye() {
        }

        // close runs before System.exit so that close hooks, history and dirty config are handled
        // on this thread. After close the reader is null, so the final message goes to System.out
        // through info's fallback.
        @Override
        public final void execute() {
            InteractiveTool.this.info("Exiting...");
            InteractiveTool.this.close();
            InteractiveTool.this.info("Ta!");
            System.exit(0);
        }
    }

    /**
     * Generates the tool's documentation
     */
    @AnnotatedCommand.Command(keywords = "doc", hidden = true, description = "Generated documentation.")
    public final class Doc extends AnnotatedCommand {

        /**
         * Defaults to the current directory.
         */
        @Argument(position = 1, name = "outputDir", required = true, defaultValue = ".", description = "The output directory to which to write the doc") 
        File outputDir;

        @Override
        public final void execute() throws IOException {
            // Writes HTML documentation for this tool, titled with the tool name, into outputDir.
            DocumentationGenerator docGen = new DocumentationGenerator(InteractiveTool.this);
            docGen.generate(InteractiveTool.this.name, DocumentationGenerator.Format.Html, outputDir);
        }
    }    
    
    /**
     * Each line of the file runs through executeCommand, so blank lines and lines starting with //
     * are skipped and ${...} references are substituted.
     */
    @AnnotatedCommand.Command(keywords = "script", description = "Runs a command script")
    public final class Script extends AnnotatedCommand {
        @Argument(position = 1, name = "script", required = false, description = "The script file to execute")
        private File commandFile;

        @Override
        public final void execute() throws IOException {
            // executeCommand(line) passes echo false, so script lines are not echoed with ">". The
            // lock on the tool is reentrant, so calling it from inside a running command works.
            BufferedReader reader = new BufferedReader(new FileReader(commandFile));
            try {
                String line = null;
                while ((line = reader.readLine()) != null) {
                    executeCommand(line);
                }
            } finally {
                // The file is closed even when a command in it throws.
                reader.close();
            }
        }
    }

    @AnnotatedCommand.Command(keywords = "echo", description = "Displays a message or turns echo on or off")
    public final class Echo extends AnnotatedCommand {
        @Argument(position = 1, name = "value", required = false, description = "Displays a message or turns echo on or off. With no argument list the current echo setting")
        private String value;

        @RemainingArgs(name = "message", required = false, defaultValue = "", description = "A message to display")
        private String message;
        
        @Override
        public final void execute() throws IOException {
            // With no argument it reports the flag; "on" or "off" in any case change it; any other
            // first word is printed followed by the rest of the line. For example, "echo hello big
            // world" prints "hello big world".
            if(value == null || value.trim().length() == 0) {
                info("echo is " + (echo ? "on" : "off"));
            } else {
                value = value.trim();
                if(value.equalsIgnoreCase("on")) {
                    // The echo flag gates EchoControlOutputStream, the prompt in the run loop, the
                    // ">" echo of command lines, and whether error and warn write to System.err.
                    echo = true;
                } else if(value.equalsIgnoreCase("off")) {
                    echo = false;
                } else {
                    info(value + (message != null ? " "+message : ""));
                }
            }
        }
    }

    /**
     * Wraps the console reader's output. Only write(int) is overridden, and FilterOutputStream
     * sends array writes through it byte by byte, so while echo is false all reader output is
     * discarded, including info text and the prompt.
     */
    private final class EchoControlOutputStream extends FilterOutputStream {
        public EchoControlOutputStream(OutputStream out) {
            super(out);
        }

        @Override
        public void write(int b) throws IOException {
            if(echo) {
                out.write(b);
            }
        }
    }

    @AnnotatedCommand.Command(keywords = "ansi", description = "Enables or disables ansi output")
    public final class AnsiEnable extends AnnotatedCommand {
        @Argument(position = 1, name = "value", required = false, validOptions={"on", "off"}, description = "Turns ansi on or off. With no argument display the current ansi setting")
        private String value;

        @Override
        public final void execute() throws IOException {
            if(value == null || value.trim().length() == 0) {
                // Reports "on" only when the terminal supports ANSI, Jansi has detected it and it
                // is enabled.
                info("ansi is " + (reader.getTerminal().isAnsiSupported() && Ansi.isDetected() && Ansi.isEnabled() ? "on" : "off"));
            } else {
                value = value.trim();
                // "on" enables ANSI only when Jansi detects a capable terminal and the reader's
                // terminal supports it; otherwise ANSI is forced off. Any other value turns it
                // off.
                if(value.equalsIgnoreCase("on")) {
                    if(Ansi.isDetected() && reader.getTerminal().isAnsiSupported()) {
                        Ansi.setEnabled(true);
                    } else {
                        Ansi.setEnabled(false);
                    }
                } else {
                    Ansi.setEnabled(false);
                }
            }
        }
    }

    @AnnotatedCommand.Command(keywords = "help", description = "Displays help message")
    public final class Help extends AnnotatedCommand {
        @Argument(position = 1, name = "command", required = false, description = "When specifies displays help for that command only")
        private String commandFilter;

        Help() {
        }

        @Override
        public void execute() throws Exception {
            // The map holds one entry per keyword, so a command with three keywords appears three
            // times. The local set declared next (it shadows the field) ensures that each
            // command's help is printed only once.
            Iterator<com.prilavia.tools.interactive.commands.Command> iterator = commands.values().iterator();
            HashSet<com.prilavia.tools.interactive.commands.Command> commands = new HashSet<com.prilavia.tools.interactive.commands.Command>();
            while (iterator.hasNext()) {
                com.prilavia.tools.interactive.commands.Command command = iterator.next();
                if (!commands.contains(command)) {
                    // With no filter every command is shown; with a filter, a command is shown
                    // when any of its keywords equals the filter ignoring case, so "help quit"
                    // shows Bye.
                    boolean show = commandFilter == null;
                    
                    if(commandFilter != null) {
                        for(String commandName : command.keywords()) {
                            if(commandName.equalsIgnoreCase(commandFilter)) {
                                show = true;
                            }
                        }
                    }
                    
                    if(show) {
                        command.help();
                        // Non-annotated commands get a blank line after their help to separate
                        // them.
                        if (!(command instanceof AnnotatedCommand)) {
                            info("");
                        }
                    }
                }
                commands.add(command);
            }
        }
    }

    @AnnotatedCommand.Command(keywords = "history", description = "Displays command history")
    public final class History extends AnnotatedCommand {
        @Option(shortForm = 'c', longForm = "clear", description = "Clears command history")
        boolean clear = false;
        @Argument(position = 1, name = "n", required = false, defaultValue = "1000", description = "lists only the last 'n' lines")
        int numEntries = 1000;

        /**
         * The index is right-aligned in five columns, followed by the entry text.
         */
        private static final String historyFormat = " %5d %s";

        History() {
        }

        @Override
        public void execute() throws Exception {
            // -c purges and prints nothing, even when n is also given.
            if (clear) {
                if (history != null) {
                    history.purge();
                }
            } else if (history == null || history.isEmpty()) {
                info("No command history available");
            } else if ((numEntries != -1) && (history.size() > numEntries)) {
                for (int i = (history.size() - numEntries); i < history.size(); i++) {
                    info(String.format(historyFormat, i, history.get(i).toString()));
                }
            } else {
                ListIterator<jline.console.history.History.Entry> iterator = history.entries();
                int i = 0;
                while (iterator.hasNext()) {
                    final jline.console.history.History.Entry entry = iterator.next();
                    info(String.format(historyFormat, i++, entry.value().toString()));
                }
            }
        }
    }

    /**
     * Its keyword matches the "stacktraces" config property name; both write showExceptions, which
     * error consults before printing a cause's stack trace.
     */
    @AnnotatedCommand.Command(keywords = "stacktraces", description = "Sets whether or not command exception stacktraces should be shown")
    private class Verbose extends AnnotatedCommand {
        @Argument(position = 1, name = "enabled", validOptions={"true", "false", "on", "off"}, description = "Indicates whether or not command exceptions should be displayed")
        String enabled;

        Verbose() {
        }

        @Override
        public void execute() throws Exception {
            // The match is exact and case-sensitive: "on" or "true" enable traces, and any other
            // value disables them.
            if(enabled.equals("on") || enabled.equals("true")) {
                showExceptions = true;
            } else {
                showExceptions = false;
            }
        }
    }
    
    @AnnotatedCommand.Command(keywords = "sleep", description = "Sleeps for the specified amount of time", hidden=true)
    private class Sleep extends AnnotatedCommand {
        @Argument(position = 1, name = "seconds", defaultValue="0", description = "The amount of time to sleep in seconds")
        float seconds;

        Sleep() {
        }

        @Override
        public void execute() throws Exception {
            // Fractions of a second are kept and then truncated to whole milliseconds; 1.5 seconds
            // sleeps 1500 ms.
            long millis = (long)(seconds * 1000f);
            console().info("Sleeping for " + seconds + " seconds...");
            Thread.sleep(millis);
         }
    }
    
    @AnnotatedCommand.Command(keywords = "set", description = "Sets a configuration or environment property")
    private class Set extends AnnotatedCommand {
        @Argument(position = 1, name = "propName", required=false, description = "The name of property to set, if no name is set config properties are listed")
        String propName;
        @Argument(position = 2, name = "propValue", required=false, description = "The value of the property to set. If omitted clears the property")
        String propValue;

        Set() {
        }

        @Override
        public void execute() throws Exception {
            // With no name, only config properties are listed, in name order because the handler
            // map is a TreeMap. The width is -1 when no reader is running.
            if(propName == null) {
                UtlTableFormatter.Table table = UtlTableFormatter.createTable("Property", "Value", "Description");
                for(ConfigPropertyHandler handler : configPropertyHandlers.values()) {
                    handler.appendUsage(table);
                }
                
                StringBuffer buf = new StringBuffer();
                table.write(buf, UtlTableFormatter.Format.TABULAR, true, getConsoleWidth());
                
                info(buf.toString());
            } else {
                ConfigPropertyHandler handler = configPropertyHandlers.get(propName);
                // Names that are not config properties go to the runtime properties: a value sets
                // the property and a missing value removes it.
                if(handler == null) {
                    if(propValue == null) {
                        XRuntime.getProps().remove(propName);
                    } else {
                        XRuntime.getProps().setProperty(propName, propValue);
                    }
                } else {
                    // The handler validates and writes the field and may throw
                    // IllegalArgumentException for an option not in the list or an unconvertible
                    // value; in that case configProperties is left as it was.
                    handler.setValue(propValue);
                    Object value = handler.getValue();
                    if (value == null) {
                        configProperties.remove(handler.annotation.name());
                    } else {
                        // The stored text is the raw input, or the default when no value was
                        // given, not the parsed form; close later overwrites it through save with
                        // the live field value.
                        configProperties.setProperty(handler.annotation.name(), propValue == null ? handler.defaultValue: propValue);
                    }
                    // Only interactive sessions mark the config dirty, and close writes the file
                    // only when it is dirty.
                    if (interactive) configDirty = true;
                }
            }
        }
    }

    @AnnotatedCommand.Command(keywords = "reset", description = "Reset a configuration or environment property to its default value")
    private class Reset extends AnnotatedCommand {
        @Argument(position = 1, name = "propName", required=true, description = "The name of property to reset. '*' resets all properties to their default value.")
        String propName;

        Reset() {
        }

        @Override
        public void execute() throws Exception {
            // "*" resets every config property to its default through setValue(null), which also
            // notifies change handlers.
            if(propName.equals("*")) {
                for(ConfigPropertyHandler handler : configPropertyHandlers.values()) {
                    handler.setValue(null);
                }
            } else {
                ConfigPropertyHandler handler = configPropertyHandlers.get(propName);
                if(handler == null) {
                    error("Config property '"+propName+"' doesn't exist");
                } else {
                    // configProperties need not be updated here, because close calls save on every
                    // handler, which copies the current field values in before writing the file.
                    handler.setValue(null);
                }
                if (interactive) configDirty = true;    
            }
        }
    }
    
    @AnnotatedCommand.Command(keywords = "get", description = "Gets a configuration or environment property")
    private class Get extends AnnotatedCommand {
        @Option(shortForm = 'a', longForm="all", defaultValue="false", description = "flag indicating that all properties should be listed")
        boolean all;
        
        @Argument(position = 1, name = "propName", required=false, description = "The name of property to get, or with -a, a filter on properties to list")
        String propName;

        Get() {
        }

        @Override
        public void execute() throws Exception {
            // -a lists config properties and then runtime properties sorted by key, keeping those
            // whose names contain propName as a case-sensitive substring; no name lists
            // everything.
            if(all) {
                UtlTableFormatter.Table table = UtlTableFormatter.createTable("Property", "Value", "Description");
                for(ConfigPropertyHandler handler : configPropertyHandlers.values()) {
                    if(propName == null || handler.annotation.name().indexOf(propName) >= 0) {
                        handler.appendUsage(table);
                    }
                }
                
                // Add runtime properties
                TreeSet<Object> keys = new TreeSet<Object>(UtlEnv.getEnvPropsNoWarn().keySet());
                for (Object prop : keys) {
                    if(propName == null || prop.toString().indexOf(propName) >= 0) {
                        String propValue = UtlEnv.getValue(prop.toString());
                        table.addRow(prop, propValue, "Runtime Property");
                    }
                }                
                StringBuffer buf = new StringBuffer();
                table.write(buf, UtlTableFormatter.Format.TABULAR, true, getConsoleWidth());
                info(buf.toString());
            } else {
                // Without -a, a config property shows its own row; any other name is looked up as
                // a runtime property with a null default and shown in a one-row table.
                ConfigPropertyHandler handler = configPropertyHandlers.get(propName);
                if(handler == null) {
                    String value = XRuntime.getValue(propName, null);
                    UtlTableFormatter.Table table = UtlTableFormatter.createTable("Property", "Value", "Description");
                    table.addRow(propName, value, "Runtime Property");
                    StringBuffer buf = new StringBuffer();
                    table.write(buf, UtlTableFormatter.Format.TABULAR, true, getConsoleWidth());
                    info(buf.toString());
                } else {
                    UtlTableFormatter.Table table = UtlTableFormatter.createTable("Property", "Value", "Description");
                    handler.appendUsage(table);                
                    StringBuffer buf = new StringBuffer();
                    table.write(buf, UtlTableFormatter.Format.TABULAR, true, getConsoleWidth());
                    info(buf.toString());
                }
            }
            
        }
    }
    
    /**
     * Converts the text to the field's type and writes it reflectively. The String check comes
     * first, so any field type that String can be assigned to, such as Object or CharSequence,
     * receives the raw text. Number parse failures throw NumberFormatException, which is itself an
     * IllegalArgumentException, so callers see one exception type for bad input.
     */
    private static final void setField(String name, Object container, Field field, String value) throws IllegalArgumentException, IllegalAccessException {
        if (value == null) {
            // allow nulls to be set - for things other than primitives
            if (!field.getType().isPrimitive()) field.set(container, null);
        } else {
            if (field.getType().isAssignableFrom(String.class)) {
                field.set(container, value);
            } else if (field.getType().isAssignableFrom(Boolean.class) || field.getType() == boolean.class) {
                // parseBoolean is true only for "true" in any case, so "on" becomes false here;
                // boolean properties that accept "on" rely on BooleanPropertyParser having already
                // turned it into "true".
                field.setBoolean(container, Boolean.parseBoolean(value));
            } else if (field.getType().isAssignableFrom(Integer.class) || field.getType() == int.class) {
                field.set(container, Integer.parseInt(value));
            } else if (field.getType().isAssignableFrom(Double.class) || field.getType() == double.class) {
                field.set(container, Double.parseDouble(value));
            } else if (field.getType().isAssignableFrom(Float.class) || field.getType() == float.class) {
                field.set(container, Float.parseFloat(value));
            } else if (field.getType().isAssignableFrom(Long.class) || field.getType() == long.class) {
                field.set(container, Long.parseLong(value));
            } else if (field.getType().isAssignableFrom(String.class)) {
                field.set(container, value);
            } else if (field.getType().isAssignableFrom(File.class)) {
                field.set(container, new File(value));
            } else if (field.getType().isEnum()) {
                Object[] enumValues = null;
                Object val = null;
                try {
                    Method method = field.getType().getMethod("values");
                    method.setAccessible(true);
                    enumValues = (Object[]) method.invoke(null);
                    
                } catch (Exception e) {
                    throw new IllegalArgumentException("Unable to convert " + value + " to " + field.getType().getSimpleName() + " for '"
                            + name + "', can't access enum options");
                }
                    
                try {
                    // valueOf throws for names that do not match, so a failure here is expected
                    // and leaves val null for the case-insensitive pass.
                    val = field.getType().getMethod("valueOf", String.class).invoke(null, value);
                } catch (Exception e) {
                    // swallow
                } 
                    
                if (val == null) {
                    // try case insensitive
                    for (Object enumValue : enumValues) {
                        if (String.valueOf(enumValue).equalsIgnoreCase(value)) {
                            val = enumValue;
                            break;
                        }
                    }
                }
                            
                if (val != null) {
                    field.set(container, val);
                } else {
                    throw new IllegalArgumentException("Unable to convert " + value + " to " + field.getType().getSimpleName() + " for '" + name + "', expected one of " + Arrays.asList(enumValues));
                }
            } else {
                // Types outside this list, including other reference types, are rejected with the
                // property name in the message.
                throw new IllegalArgumentException("Unable to convert " + value + " to " + field.getType().getSimpleName() + " for '" + name + "'");
            }
        }
    }

    /**
     * Installs itself as the SIGINT handler when constructed, keeping the previous handler, and
     * close puts the previous one back. It exists only while the command it was created for is
     * running.
     */
    private final class InterruptHandler implements SignalHandler {
        private final Signal signal = new Signal("INT");
        private final SignalHandler oldHandler;
        private final com.prilavia.tools.interactive.commands.Command command;

        InterruptHandler(com.prilavia.tools.interactive.commands.Command command) {
            this.command = command;
            oldHandler = Signal.handle(signal, this);
        }

        final synchronized void close() {
            Signal.handle(signal, oldHandler);
            // Clears any interrupt flag left on the calling thread, so that a pending interrupt
            // does not affect the next read or command.
            Thread.interrupted();
        }

        /**
         * Synchronized, so a second signal that arrives while a prompt is open waits for the first
         * one to finish. Outside interactive mode the signal goes to the previous handler.
         */
        public final synchronized void handle(Signal sig) {
            try {
                if (interactive) {
                    handleInterrupt();
                } else {
                    oldHandler.handle(sig);
                }
            } catch (UserInterruptException e) {
                // Catch JLine interrupts
            }
        }

        /**
         * The prompt reads from the same ConsoleReader as the command loop. Because the handler
         * runs on a signal-dispatch thread, command.interrupt is given readerThread, which is the
         * thread actually running the command.
         */
        private final void handleInterrupt() {
            try {
                if (command.interruptable()) {
                    String response = reader.readLine(org.fusesource.jansi.Ansi.ansi().fg(promptColor)
                            .a("Interrupt " + command.keywords()[0] + "? [(y)es|(n)o|(e)xit)][y]?>").reset() + " ");
                    // For interruptable commands a blank answer or "y" interrupts the command, "e"
                    // interrupts it and exits with status -1, and anything else resumes it.
                    if (response.trim().length() == 0 || response.toLowerCase().startsWith("y")) {
                        command.interrupt(readerThread);
                    } else if (response.trim().toLowerCase().startsWith("e")) {
                        // Interrupt and shutdown
                        closeRequested = true;
                        command.interrupt(readerThread);
                        System.exit(-1);
                    }
                } else {
                    String response = reader.readLine(org.fusesource.jansi.Ansi.ansi().fg(promptColor)
                            .a("Can't interrupt " + command.keywords()[0] + ". Exit tool? [(y)es|(n)o][n]?>").reset() + " ");
                    // When the command can't be interrupted, only an answer starting with "y"
                    // exits; the default, including a blank answer, continues.
                    if (response.trim().toLowerCase().startsWith("y")) {
                        // Interrupt and shutdown
                        closeRequested = true;
                        System.exit(-1);
                    }
                }
            } catch (UserInterruptException e) {
                // Catch JLine interrupts
            } catch (IOException ioe) {
                // interrupt the reader, this will cause an IOException during read
                readerThread.interrupt();
            }
        }
    }

    /**
     * Performs substitutions in a string using an ISubstResolver
     * 
     * @param resolver
     *            The substitution resolver to use
     * 
     * @return The substituted string
     */
    final public static String subst(String str, UtlStr.ISubstResolver resolver) throws Exception {
        // Delegates to UtlTailoring using the caller's resolver.
        return UtlTailoring.substitute(str, resolver);
    }
    
    /**
     * Performs substitutions in a string from the environment
     *  
     * @return The substituted string
     */
    final public static String substEnv(String str) throws Exception {
        // The same substitution that executeCommand applies to each line when environment
        // substitution is enabled.
        return UtlTailoring.substituteFromEnv(str);
    }
    
    /**
     * Used for the banner, prompt and interrupt prompts.
     */
    private Ansi.Color promptColor = Ansi.Color.MAGENTA;
    /**
     * The thread running the command loop. executeCommand compares against it to decide whether to
     * install an InterruptHandler, and the interrupt handler interrupts it.
     */
    private Thread readerThread;
    private InterruptHandler interruptHandler;
    /**
     * Volatile because close and the interrupt handler can set it from other threads while the
     * loop reads it.
     */
    private volatile boolean closeRequested = false;
    private Thread shutdownHook;
    /**
     * Replaced during run by streams that write into the console reader, and reset to System.out
     * and System.err by close.
     */
    private PrintStream out = System.out;
    private PrintStream err = System.err;
    private FileHistory history;
    /**
     * True only for run(), the terminal session; stream and file runs set it false. It controls
     * the banner, history, completion, interrupt prompts, timing output, config saving and how the
     * loop handles exceptions.
     */
    private boolean interactive;
    /**
     * Keyed by property name and sorted, which gives set and get their alphabetical listings.
     */
    SortedMap<String, ConfigPropertyHandler> configPropertyHandlers = new TreeMap<String, ConfigPropertyHandler>();
    private File configFile;
    private Properties configProperties = new Properties();
    /**
     * Set by set and reset in interactive sessions; close saves the file only when this flag is
     * true.
     */
    private boolean configDirty = false;
                            
    private String name, prompt;
    /**
     * Keyword to command, kept in registration order; a command appears under each of its
     * keywords.
     */
    final LinkedHashMap<String, com.prilavia.tools.interactive.commands.Command> commands;
    /**
     * Run once, in insertion order, by close and then cleared; adding the same Runnable twice
     * keeps a single entry.
     */
    private final LinkedHashSet<Runnable> closeHooks = new LinkedHashSet<Runnable>();
    private final LinkedHashSet<Runnable> preCommandLoopTasks = new LinkedHashSet<Runnable>();
    private ProductInfo productInfo;
    private ConsoleReader reader;

    /**
     * Private, and picked up by the declared-field pass of registerAnnotatedCommands, which then
     * sets it from the saved config or from its default "off".
     */
    @ConfigProperty(name = "stacktraces", defaultValue = "off", parser = BooleanPropertyParser.class, validOptions = { "on", "off", "true", "false" }, description = "Whether or not command exception stacktraces should be dumped")
    private boolean showExceptions = false;

    /**
     * In seconds; zero or less turns off the completion-time message.
     */
    @ConfigProperty(name = "longCommandDisplayThreshold", defaultValue = "5", description = "Commands that take longer than the given time in seconds will result in the tool outputting their execution time.")
    private int longCommandDisplayThreshold = 5;

    private boolean echo;

    /**
     * Volatile so that a change made from another thread is seen by executeCommand.
     */
    private volatile boolean environmentSubstitutionEnabled = true;

    /**
     * Creates a new interactive tool
     * 
     * @param name
     *            The name to use for the tool
     * @param prompt
     *            The prompt to use
     * @param productInfo
     *            the product info to use for display
     * 
     * @exception Exception
     *                if there are problems setting up the tool
     */
    public InteractiveTool(String name, String prompt, ProductInfo productInfo) throws Exception {
        // A null name becomes "Interactive Tool", and a null productInfo is loaded from a
        // manifest, so the banner code in run always has product info.
        this.name = name == null ? "Interactive Tool" : name;
        this.prompt = prompt;
        this.commands = new LinkedHashMap<String, com.prilavia.tools.interactive.commands.Command>();
        this.productInfo = productInfo == null ? ManifestProductInfo.loadProductInfo("nvx-hummingbird") : productInfo;

        // The config folder is the tool name lowercased with spaces replaced by underscores, so
        // "My Tool" uses my_tool. The path is fixed here, so a later setToolName does not move the
        // config file.
        configFile = new File(System.getProperty("user.home") + File.separator + ".nvx" + File.separator + "tools"
                + File.separator + this.name.replace(' ', '_').toLowerCase() + File.separator + "config.props");
        if (configFile.exists()) {
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(configFile));
            try {
                // Loaded before registration so that each handler's load call below sees the saved
                // values.
                configProperties.load(bis);
            } finally {
                bis.close();
            }
        }        
        // Registers this class's own inner commands (help, set, get and the others) and its
        // annotated config fields.
        registerAnnotatedCommands(this);
    }

    /**
     * Creates a new interactive tool with default name.
     * 
     * @exception Exception
     *                if there are problems setting up the tool
     */
    public InteractiveTool() throws Exception {
        this(null, null, null);
    }

    /**
     * Returns the console width
     */
    public int getConsoleWidth() {
        // Returns -1 when no run is active; the table formatter receives that value as the width.
        if(reader != null) return reader.getTerminal().getWidth();
        return -1;
    }
    
    /**
     * Returns the console height
     */
    public int getConsoleHeight() {
        if(reader != null) return reader.getTerminal().getHeight();
        return -1;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.tools.interactive.commands.Command.Console#error(java.lang.String)
     */
    @Override
    final public void error(String error) {
        error(error, null);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.tools.interactive.commands.Command.Console#error(java.lang.String, java.lang.Throwable)
     */
    @Override
    public void error(String error, Throwable cause) {
        // With echo on, messages go straight to System.err and bypass the gated stream. With echo
        // off they are sent in red through info; stack traces appear only when showExceptions is
        // true.
        if(echo) {
            System.err.println(error);
            if(cause != null && showExceptions) {
                System.err.println(UtlThrowable.prepareStackTrace(cause));   
            }
        } else {
            info(org.fusesource.jansi.Ansi.ansi().fg(org.fusesource.jansi.Ansi.Color.RED).a(error).reset().toString());
            if(cause != null && showExceptions) {
                info(org.fusesource.jansi.Ansi.ansi().fg(org.fusesource.jansi.Ansi.Color.RED).a(UtlThrowable.prepareStackTrace(cause)).reset().toString());
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.tools.interactive.commands.Command.Console#info(java.lang.String)
     */
    @Override
    public void info(String message) {
        // Falls back to System.out when no reader is running or the reader write fails.
        if(reader != null) {
            try {
                reader.println(message);
                reader.flush();
            } catch (IOException e) {
                System.out.println(message);
            }
        } else {
            System.out.println(message);
        }
    }
        
    /**
     * @param property
     * @param changeHandler
     * 
     * @throws IllegalArgumentException
     *             if the property is unknown
     */
    /**
     * Sets whether ${...} references in command lines are substituted from the environment
     * (on by default).
     */
    public void setEnvironmentSubstitutionEnabled(boolean enabled) {
        // Read at the start of each executeCommand call, so a change takes effect from the next
        // line.
        this.environmentSubstitutionEnabled = enabled;
    }

    /**
     * Writes a warning: in echo mode to System.err, otherwise through info in yellow.
     */
    public void warn(String warning) {
        // Mirrors error without a cause: System.err while echo is on, yellow text through info
        // otherwise.
        if(echo) {
            System.err.println(warning);
        } else {
            info(org.fusesource.jansi.Ansi.ansi().fg(org.fusesource.jansi.Ansi.Color.YELLOW).a(warning).reset().toString());
        }
    }

    /**
     * Only names already registered by registerAnnotatedCommands are accepted.
     */
    public void addConfigPropertyChangeHandler(String property, PropertyChangeHandler changeHandler) {
        ConfigPropertyHandler handler = configPropertyHandlers.get(property);
        if (handler == null) throw new IllegalArgumentException("Unknown config property: " + property);
        handler.addChangeHandler(changeHandler);
    }

    /**
     * @param property
     * @param changeHandler
     * 
     * @throws IllegalArgumentException
     *             if the property is unknown
     */
    public void removeConfigPropertyChangeHandler(String property, PropertyChangeHandler changeHandler) {
        ConfigPropertyHandler handler = configPropertyHandlers.get(property);
        if (handler == null) throw new IllegalArgumentException("Unknown config property: " + property);
        handler.removeChangeHandler(changeHandler);
    }

    /**
     * @param closeHook
     */
    public void addCloseHook(Runnable closeHook) {
        // Hooks run in close before history and config are saved; a failing hook is reported and
        // does not stop the others.
        closeHooks.add(closeHook);
    }

    /**
     * @param runnable
     */
    public void addPreCommandLoopTask(Runnable runnable) {
        // Each task runs on the reader thread at every run, after the banner and completers are
        // set up and before the first prompt.
        preCommandLoopTasks.add(runnable);
    }

    
    /**
     * Removes a close hook
     * 
     * @param closeHook
     */
    public void removeCloseHook(Runnable closeHook) {
        closeHooks.remove(closeHook);
    }

    /**
     * @return true if this is an interactive tool. this impacts a number of behaviors
     */
    public boolean isInteractive() {
        return interactive;
    }

    /* Handles string conversion */
    private final static String asString(Object value) {
        return value != null ? String.valueOf(value) : null;
    }

    /**
     * The Output stream to use for writing output. By default this is System.out
     */
    public final PrintStream out() {
        // During a run this writes through the console reader; otherwise it is System.out.
        return out == null ? System.out : out;
    }

    /**
     * The Error stream to use for writing errors. By default this is System.err
     */
    public final PrintStream err() {
        return err == null ? System.err : err;
    }


    /* Closes the tool */
    private final void close() {
        // The null reader doubles as the "not running" flag, so a second call, such as the one
        // from the shutdown hook after the loop has closed, returns at once.
        if (reader == null) return;
        
        // Stops the command loop when close is triggered from a command such as bye or from the
        // shutdown hook.
        closeRequested = true;
        
        for (Runnable closer : closeHooks) {
            try {
                closer.run();
            } catch (Throwable thrown) {
                error("Shutdown error: " + thrown.getMessage(), thrown);
            }
        }
        // Cleared so the hooks run at most once even if the tool is run again.
        closeHooks.clear();

        // Flush command history
        if (history != null) {
            try {
                history.flush();
                // Reset so history is not flushed again by a later close; run creates a fresh
                // FileHistory on the next interactive start.
                history = null;
            } catch (IOException e) {
                error("Error flushing command history", e);
            }
        }

        // Save config properties
        if (configDirty && configProperties != null) {
            // Creates the per-tool folder and file on first save; a failure is reported and the
            // write below is still attempted.
            if (!configFile.exists()) {
                configFile.getParentFile().mkdirs();
                try {
                    configFile.createNewFile();
                } catch (IOException ioe) {
                    error("Error saving config properties file " + configFile, ioe);
                }
            }
            // Copies every live field value into configProperties, so the file reflects values
            // changed by set, reset or code, not just what set stored.
            for (ConfigPropertyHandler handler : configPropertyHandlers.values()) {
                try {
                    handler.save(configProperties);
                } catch (Exception e) {
                    error("Error saving config property " + handler.annotation.name(), e);
                }
            }
            BufferedOutputStream bos = null;
            try {
                // Opened with append false, so the file is rewritten in full on each save.
                bos = new BufferedOutputStream(new FileOutputStream(configFile, false));
                configProperties.store(bos, null);
                bos.flush();
            } catch (IOException ioe) {
                error("Error saving config properties file " + configFile, ioe);
            } finally {
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (IOException e) {
                        // swallow
                    }
                }
            }
        }

        try {
            if (interactive) {
                // Resets terminal colours so the shell does not inherit the prompt colour.
                reader.print(Ansi.ansi().reset().toString());
            }
        } catch(IOException ioe) {
                // swallow
        }
        // The reader is shut down before the field is cleared, so info falls back to System.out
        // from here on.
        reader.shutdown();
        reader = null;
        out = System.out;
        err = System.err;
        
        readerThread = null;
        
        // When close is not running on the shutdown-hook thread, the hook is removed from the
        // runtime so it does not run at JVM exit, and is then started directly; its close call
        // finds reader null and returns.
        if (Thread.currentThread() != shutdownHook) {
            Runtime.getRuntime().removeShutdownHook(shutdownHook);
            shutdownHook.start();
        }
    }


    /* Executes a command line */
    public synchronized void executeCommand(String line) {
        // Runs a line without echoing it.
        executeCommand(line, false);
    }
    
    /*
     * run a command
     */
    public synchronized void executeCommand(String line, boolean echo) {
        if (line == null) return;

        // Substitute env vars in the command line
        try {
            // Substitution runs before trimming and splitting, so a substituted value that
            // contains spaces becomes several arguments. A substitution failure is thrown as
            // RuntimeException, which the interactive loop swallows and a non-interactive run
            // rethrows.
            if (environmentSubstitutionEnabled) line = UtlTailoring.substituteFromEnv(line);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }

        line = line.trim();
        // Lines whose trimmed text starts with // are comments and are ignored.
        if (line.length() > 0 && !line.startsWith("//")) {
            // The line is shown with a ">" prefix only when the caller asks for it and the tool's
            // echo flag is on.
            if(echo && this.echo) {
                if (reader == null) {
                    System.out.println(">" + line);
                } else {
                    try {
                        reader.println(">" + line);
                    } catch (IOException e) {
                        throw new IllegalStateException(
                                "Could not write to console", e);
                    }
                }
            }

            // Splits on the space character only, so runs of spaces give no empty tokens and tabs
            // are not separators. For example, set msg "hello big world" gives command set and
            // args msg and "hello big world"; the three spaces inside the quotes come back as
            // single spaces.
            StringTokenizer tokenizer = new StringTokenizer(line, " ");
            String command = tokenizer.nextToken();
            String[] args = null;
            if (tokenizer.countTokens() > 0) {
                List<String> argsList = new ArrayList<String>();
                StringBuilder sb = null;
                while (tokenizer.hasMoreElements()) {
                    String arg = tokenizer.nextToken();
                    // A token starting with a quote either opens a group, or is a bare quote that
                    // closes an open one.
                    if (arg.startsWith("\"")) {
                        if (sb == null) {
                            // A token with quotes at both ends, such as "abc", becomes abc on its
                            // own. "" yields nothing, and a lone " token opens an empty group.
                            String s = arg.substring(1).trim();
                            if (s.endsWith("\"")) {
                                s = s.substring(0, s.length() - 1).trim();
                                if (s.length() > 0) {
                                    argsList.add(s);
                                }
                            } else {
                                sb = new StringBuilder();
                                if (s.length() > 0) {
                                    sb.append(s);
                                }
                            }
                        } else {
                            // Inside an open group only a bare " closes it; a token such as "x
                            // seen while a group is open is rejected.
                            if (arg.length() == 1) {
                                String carg = sb.toString().trim();
                                if (carg.length() > 0) {
                                    argsList.add(carg);
                                }
                                sb = null;
                            } else {
                                throw new IllegalStateException(
                                        "multiple arguments quoted incorrectly");
                            }
                        }
                    } else {
                        if (sb != null) {
                            // The first token that ends in a quote closes the group and
                            // contributes its text without the quote.
                            if (arg.endsWith("\"")) {
                                String s = arg.substring(0, arg.length() - 1)
                                              .trim();
                                if (s.length() > 0) {
                                    sb.append(" ").append(s);
                                }

                                // The quoted group is added when its closing quote is seen, and
                                // the builder is reset. A group that is opened and never
                                // closed is dropped from the args.
                                String carg = sb.toString().trim();
                                if (carg.length() > 0) {
                                    argsList.add(carg);
                                }
                                sb = null;
                            } else {
                                // Middle tokens are joined with one space.
                                sb.append(" ").append(arg);
                            }
                        } else {
                            argsList.add(arg);
                        }
                    }
                }
                args = argsList.toArray(new String[argsList.size()]);
            } else {
                args = new String[0];
            }

            // Wall-clock time covers the command and any fallback to set.
            long start = System.currentTimeMillis();
            if (!executeCommand(command, args)) {
                error("Unknown command [" + command
                    + "]. Use 'help' to get a list of commands.");
            }
            long executionTime = System.currentTimeMillis() - start;
            // The time is compared in whole seconds; with threshold 5, a 5.9 s command reports "5
            // seconds" and a 4.99 s command reports nothing.
            if (interactive && longCommandDisplayThreshold > 0
                && (executionTime / 1000) >= longCommandDisplayThreshold) {
                info(command + " completed in " + executionTime / 1000
                    + " seconds");
            }
        }
    }

    /* Runs a command */
    private final boolean executeCommand(String cmd, String[] args) {
        // Keywords are matched exactly, so case matters here, unlike help's filter.
        final com.prilavia.tools.interactive.commands.Command command = commands.get(cmd);
        if (command != null) {
            // Set command interrupt handler iff we're on the main thread, interactive, and no other interrupt handler set
            if (Thread.currentThread() == readerThread && interactive && interruptHandler == null) {
                interruptHandler = new InterruptHandler(command);
                try {
                    command.run(args);
                } finally {
                    interruptHandler.close();
                }
            } else {
                command.run(args);
            }

            return true;
        } else {
            // check if this is a variable set command
            String setCommand = cmd;
            for (String arg : args)  setCommand += (" " + arg);
            
            int index = setCommand.indexOf("=");
            if(setCommand.indexOf("=") > 1) {
                String propName = setCommand.substring(0, index).trim();
                String propValue = null;
                if(setCommand.length() > index+1) {
                    propValue = setCommand.substring(index+1).trim();
                    if(propValue.length() == 0) {
                        propValue = null;
                        // An empty right-hand side, as in "foo=", runs set with only the name,
                        // which removes a runtime property or resets a config property to its
                        // default.
                        return executeCommand("set", new String[] { propName });
                    } else {
                        return executeCommand("set", new String[] { propName, propValue });
                    }                
                } else {
                    return executeCommand("set", new String[] { propName });
                }
            } else {
                // false makes the caller report an unknown command.
                return false;
            }
        }
    }

    /**
     * Registers a command. This is typically used internally to register sub
     * commands
     * 
     * @param command
     *            The command to register
     */
    public final void registerCommand(com.prilavia.tools.interactive.commands.Command command) {
        // One map entry is added per keyword; an existing entry for the same keyword is replaced.
        // setConsole routes the command's output through this tool.
        String[] keywords = command.keywords();
        for (int i = 0; i < keywords.length; i++) {
            command.setConsole(this);
            commands.put(keywords[i], command);
        }
    }

    /**
     * Registers annotated commands from within another container
     * 
     * @param container
     *            the container to parse for annotated commands
     */
    public final void registerAnnotatedCommands(Object container) {
        // Only member classes declared directly on the container's class are scanned. Each must
        // have a constructor taking the container, as a non-static inner class has; classes
        // without one are printed to stderr and skipped.
        for (Class<?> candidate : container.getClass().getDeclaredClasses()) {
            if (candidate.isAnnotationPresent(AnnotatedCommand.Command.class) && !candidate.getAnnotation(AnnotatedCommand.Command.class).disabled()) {
                try {                    
                    Constructor<?> ctor = candidate.getDeclaredConstructor(container.getClass());
                    ctor.setAccessible(true);
                    registerCommand((AnnotatedCommand) ctor.newInstance(container));
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // getFields finds public fields, including inherited ones; the declared-field pass below
        // also reaches private fields such as showExceptions.
        for (Field field : container.getClass().getFields()) {
            if (field.isAnnotationPresent(ConfigProperty.class)) {
                field.setAccessible(true);
                ConfigProperty property = field.getAnnotation(ConfigProperty.class);
                ConfigPropertyHandler handler;
                try {
                    handler = new ConfigPropertyHandler(container, field, property);
                } catch (Exception e) {
                    error("Error creating config property handler for " + field, e);
                    continue;
                }
                // A handler registered under the same name replaces the earlier one.
                configPropertyHandlers.put(property.name(), handler);
                if(configProperties != null) {
                    try {
                        // The saved value or the default is applied at once, so the field holds
                        // its configured value before any command runs.
                        handler.load(configProperties);
                    } catch (Exception e) {
                        error("Error loading configuration property value for " + handler.annotation.name() + ": " + e.getMessage(), e);
                    }
                }
            }
        }
        
        for (Field field : container.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(ConfigProperty.class)) {
                field.setAccessible(true);
                ConfigProperty property = field.getAnnotation(ConfigProperty.class);
                ConfigPropertyHandler handler;
                try {
                    handler = new ConfigPropertyHandler(container, field, property);
                } catch (Exception e) {
                    error("Error creating config property handler for " + field, e);
                    continue;
                }
                configPropertyHandlers.put(property.name(), handler);
                if(configProperties != null) {
                    try {
                        handler.load(configProperties);
                    } catch (Exception e) {
                        error("Error loading configuration property value for " + handler.annotation.name() + ": " + e.getMessage(), e);
                    }
                }
            }
        }        
    }

    /**
     * Runs the tool from an InputStream
     * 
     * @param in
     *            The input stream from which to read commands
     * @exception Exception
     *                if there are problems setting up the tool
     */
    final public void run(InputStream in) throws Exception {
        // Non-interactive with echo off, so command output from the reader is discarded unless a
        // script turns echo on.
        run(in, false);
    }
        
    /**
     * Runs the tool from an InputStream
     * 
     * @param in
     *            The input stream from which to read commands
     * @param echo
     *            flag indicating whether or not the input should be echoed
     * @exception Exception
     *                if there are problems setting up the tool
     */
    final public void run(InputStream in, boolean echo) throws Exception {
        // Initialize jline with terminal support turned off
        TerminalFactory.reset();
        // The reader for a plain stream is built with terminal support off, and auto detection is
        // restored afterwards for later readers.
        TerminalFactory.configure("off");
        ConsoleReader consoleReader = new ConsoleReader(in, new EchoControlOutputStream(System.out));
        TerminalFactory.configure("auto");
        run(consoleReader, false, echo);
    }

    /**
     * Runs the tool from a script file
     * 
     * @param file
     *            The script file to run
     * @exception Exception
     *                if there are problems setting up the tool
     */
    final public void run(File file) throws Exception {
        // Runs the file non-interactively with echo on, so output and the prompt are written and
        // any exception stops the script.
        System.out.println("\n****** Running script '" + file + "' ******");
        run(new BufferedInputStream(new FileInputStream(file)), true);
        System.out.println("****** Done ******");        
    }
    
    /**
     * Runs the tool using the default terminal
     * 
     * @exception Exception
     *                if there are problems setting up the tool
     */
    final public void run() throws Exception {
        // Initialize jline using auto terminal resolution
        TerminalFactory.reset();
        // The system property nv.console.jline.disable set to true forces a terminal without jline
        // support.
        if(Boolean.getBoolean("nv.console.jline.disable")) {
            TerminalFactory.configure("off");
        } else {
            TerminalFactory.configure("auto");
        }
        
        // Initialize the console
        ConsoleReader reader = new ConsoleReader(System.in, new EchoControlOutputStream(System.out));
        // Restores auto detection once this reader has its terminal.
        TerminalFactory.configure("auto");
        TerminalFactory.reset();
        run(reader, true, true);
    }        
    
    /* Runs the tool's command loop */
    private final void run(final ConsoleReader reader, boolean interactive, boolean echo) throws Exception {
        // The reader field marks an active run; a second concurrent run is refused.
        if (this.reader != null) throw new IllegalStateException("Tool is already running");

        // ANSI state and echo are saved so the finally block can restore what was in effect before
        // this run.
        final boolean originalAnsi = Ansi.isEnabled();
        final boolean originalEcho = this.echo;

        final String oldThreadName = Thread.currentThread().getName();
        // The loop thread is renamed "<name> Main" for the duration of the run and given its old
        // name back in the outer finally.
        Thread.currentThread().setName(name + " Main");
        try {
            this.interactive = interactive;
            this.reader = reader;
            this.echo = echo;
                        
            closeRequested = false;
            readerThread = Thread.currentThread();
            
            // Each byte is printed to the reader as one character; autoflush is on, so println
            // also flushes the reader.
            out = new PrintStream(new OutputStream() {
                @Override
                public void write(int b) throws IOException {
                    reader.print(new Character((char) b).toString());
                }

                @Override
                public void flush() throws IOException {
                    super.flush();
                    reader.flush();
                }
            }, true);

            err = new PrintStream(new OutputStream() {
                @Override
                public void write(int b) throws IOException {
                    reader.print(new Character((char) b).toString());
                }

                @Override
                public void flush() throws IOException {
                    super.flush();
                    reader.flush();
                }
            }, true);

            // Makes JVM shutdown, such as System.exit from bye or the interrupt prompt, run close
            // and save state.
            shutdownHook = new Thread() {
                @Override
                public final void run() {
                    close();
                }
            };
            Runtime.getRuntime().addShutdownHook(shutdownHook);

            try {
                // Turns off jline's "!" event expansion, so lines containing "!" are passed
                // through unchanged.
                reader.setExpandEvents(false);
                
                if (interactive) {
                    // Print the banner ..
                    reader.print(Ansi.ansi().fg(promptColor)
                                     .a(productInfo.getBanner()).reset()
                                     .toString());

                    String toolName = name;
                    // Puts the tool name at the left and pads the version to the banner width. For
                    // example, with width 60 and a 10-character name the format is "%s%50s".
                    String line1 = String.format("%s%"
                            + (productInfo.getBannerWidth() - toolName.length())
                            + "s", toolName, productInfo.getComponentVersionString());

                    reader.println(Ansi.ansi().fg(promptColor).a(line1)
                                      .reset().toString());

                    String line2 = String.format("%"+productInfo.getBannerWidth()+"s", "Copyright(c) " + Calendar.getInstance().get(Calendar.YEAR) + " "+ productInfo.getVendorName());
                    reader.println(Ansi.ansi().fg(promptColor).a(line2)
                            .reset().toString());

                    String line3 = String.format("%"+productInfo.getBannerWidth()+"s", "All Rights Reserved");
                    reader.println(Ansi.ansi().fg(promptColor).a(line3)
                            .reset().toString());
                    
                    reader.flush();

                    // Initialize the history
                    reader.setHistoryEnabled(true);
                    // History lives in the same per-tool folder as config.props, but the path is
                    // built from the current name.
                    File file = new File(System.getProperty("user.home") + File.separator + ".nvx" + File.separator + "tools"
                                    + File.separator + name.replace(' ', '_').toLowerCase()
                                    + File.separator + ".history");
                    history = new FileHistory(file);
                    reader.setHistory(history);

                    // enable paginated output
                    if (reader.getTerminal().isSupported()) {
                        // Pagination and the Esc binding are set only on a supported terminal. Esc
                        // is bound to INTERRUPT, and with user interrupts handled, readLine throws
                        // UserInterruptException, which the loop handles.
                        reader.setPaginationEnabled(true);
                        
                        // allow aborting of long lists via escape key
                        reader.getKeys().bind("\033", Operation.INTERRUPT);
                        reader.setHandleUserInterrupt(true);
                    }

                    // Add the commands to the completer
                    HashSet<String> completionCommands = new HashSet<String>();
                    for (Map.Entry<String, com.prilavia.tools.interactive.commands.Command> entry : commands.entrySet()) {
                        final AnnotatedCommand.Command ac = entry.getValue().getClass().getAnnotation(AnnotatedCommand.Command.class);
                        if (ac != null && ac.hidden()) continue;            
                        completionCommands.add(entry.getKey().toLowerCase());
                    }
                    
                    reader.addCompleter(new StringsCompleter(completionCommands));
                    reader.addCompleter(new Completer() {
                        @Override
                        public int complete(String buffer, int cursor, List<CharSequence> candidates) {
                            // Once a command word is typed, completion is delegated to a command
                            // that itself implements Completer; -1 means this completer offers
                            // nothing.
                            int commandDelim = buffer.trim().indexOf(' ');
                            if (commandDelim > 0) {
                                String commandName = buffer.substring(0, commandDelim);
                                com.prilavia.tools.interactive.commands.Command command = commands.get(commandName);
                                if (command != null && command instanceof Completer) {
                                    return ((Completer) command).complete(buffer, cursor, candidates);
                                }
                            }

                            return -1;
                        }                            
                    });
                    
                } else {
                    // turn history off, we're running from a script
                    reader.setHistoryEnabled(false);
                    // ANSI is turned off for scripts and restored from originalAnsi when the run
                    // ends.
                    Ansi.setEnabled(false);
                }

                for (Runnable task : preCommandLoopTasks) {
                    // Tasks run on the loop thread; an exception from one aborts the run and goes
                    // through the finally block.
                    task.run();
                }

                if(interactive) {
                    reader.println("Type 'help' for the list of commands");
                }
                
                // Ends when close or the interrupt handler sets closeRequested, when input ends,
                // or when the user confirms exit.
                while (!closeRequested) {
                    // Set prompt if echo is enabled.
                    if(this.echo) reader.setPrompt(Ansi.ansi().fg(promptColor).a(prompt != null ? prompt + ">" : ">").reset() + " ");

                    // Read
                    String line = null;
                    try {
                        line = reader.readLine();
                    } catch (UserInterruptException ue) {
                        if (interactive) {
                            try {
                                // In interactive mode an interrupt while reading asks whether to
                                // exit: blank or "y" leaves the loop, anything else or a second
                                // interrupt resumes reading.
                                String response = reader.readLine(Ansi.ansi()
                                        .fg(promptColor).a("Exit? [[y]/n)>").reset()
                                        + " ");
                                if (response.trim().length() == 0
                                        || response.toLowerCase().startsWith("y")) {
                                    break;
                                }
                                continue;
                            } catch (UserInterruptException ue2) {
                                continue;
                            }
                        } else {
                            break;
                        }
                    }

                    // null means end of input, which ends the run normally.
                    if (line == null) {
                        break;
                    }
                    
                    // Strips ANSI escape sequences from typed input before it is parsed.
                    if(interactive) line = new AnsiString(line).getPlain().toString();
                                        
                    // Execute
                    try {
                        executeCommand(line);
                    } catch (Exception e) {
                        // Interactive sessions ignore the exception and keep reading; stream and
                        // file runs rethrow, which runs the finally block and ends the run.
                        if (!interactive) {
                            throw e;
                        }
                    }
                }
            } finally {
                // Restored before close so the saved ANSI and echo state are back in place during
                // shutdown.
                Ansi.setEnabled(originalAnsi);
                this.echo = originalEcho;
                close();
            }
        } finally {
            Thread.currentThread().setName(oldThreadName);
        }
    }

    /**
     * Sets the toolname to use
     */
    public void setToolName(String name) {
        // Affects the thread name, banner and history path of later runs; the config file path
        // chosen in the constructor stays the same.
        this.name = name;
    }

    /**
     * Sets the prompt to use
     */
    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }
    
    /**
     * @return the name of the tool
     */
    public String getName() {
        return this.name;
    }
    
    public void listCommands(String filter) {
        // The filter is lowercased and matched as a substring against lowercased keywords, so it
        // ignores case; hidden commands are skipped, and a command appears once per keyword.
        if(filter != null) filter = filter.toLowerCase();
                
        List<CharSequence> candidates = new ArrayList<CharSequence>();
        try {
            for (Map.Entry<String, com.prilavia.tools.interactive.commands.Command> entry : commands.entrySet()) {
                final AnnotatedCommand.Command ac = entry.getValue().getClass().getAnnotation(AnnotatedCommand.Command.class);
                if (ac != null && ac.hidden()) continue;
                String command = entry.getKey().toLowerCase();
                if(filter == null || command.indexOf(filter) >= 0) candidates.add(entry.getKey().toLowerCase());
            }
            if(reader != null && interactive) {
                // Interactive sessions use jline's column layout; otherwise the names are sorted
                // and printed one per line through info.
                CandidateListCompletionHandler.printCandidates(reader, candidates);            
            } else {
                Collections.sort(candidates, new Comparator<CharSequence>(){
                    @Override
                    public int compare(CharSequence o1, CharSequence o2) {
                        return o1.toString().compareTo(o2.toString());
                    }
                });
                for(CharSequence command : candidates) {
                    info(command.toString());
                }
            }
        } catch(IOException e) {
            error("Error listing commands", e);
        }       
    }

    /**
     * Marks a field as a configuration property of the tool
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface ConfigProperty {
        String name();

        /**
         * The NIL sentinel marks "no default"; handlers turn it into null.
         */
        String defaultValue() default NIL;

        /**
         * Empty means any value is accepted; for non-String fields the options are compared
         * without regard to case.
         */
        String[] validOptions() default {};

        String description() default "";

        /**
         * The default pass-through class means "no parser"; any other class must have a public
         * no-argument constructor or a public static create() method.
         */
        Class<? extends PropertyParser> parser() default PassThroughPropertyParser.class;
    }
}

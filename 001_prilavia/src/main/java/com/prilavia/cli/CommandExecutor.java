/*
 * Binds a command-line invocation to a reflected run method. The constructor reads Command,
 * Option, Argument and RemainingArgs annotations, taken either from the fields of an annotated
 * container class or from the parameters of an annotated method, and builds one handler per
 * annotated element. execute then splits the raw arguments among those handlers, which write
 * parsed values into fields or into the shared parameter array, and then invokes the method.
 * Argument handlers are sorted and checked at construction, so positions strictly increase and no
 * required argument follows an optional one. help, usage and usageHtml render text from the same
 * handler lists and share one cached usage block.
 */
package com.prilavia.cli;

import com.prilavia.cli.annotations.Argument;
import com.prilavia.cli.annotations.Command;
import com.prilavia.cli.annotations.Option;
import com.prilavia.cli.annotations.RemainingArgs;

import jargs.gnu.CmdLineParser;

import java.io.IOException;
import java.io.PrintStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.WordUtils;

public class CommandExecutor
{
    /**
     * The one jargs parser handed to every OptionHandler; execute runs it over the raw arguments
     * before the handlers read their values.
     */
    private final CmdLineParser parser = new CmdLineParser();

    /**
     * Positional handlers, sorted in the constructor; execute gives the i-th entry the i-th token
     * left after option parsing.
     */
    private final ArrayList<ArgumentHandler> argHandlers = new ArrayList<>();

    private final ArrayList<OptionHandler> optionHandlers = new ArrayList<>();

    private final Command command;

    private final String name;

    /**
     * Not final because the constructor may grow it by one entry holding the lowercased method
     * name.
     */
    private String[] aliases;

    private final String description;

    /**
     * Receives the run method call; when parameters carry the annotations, each handler's applier
     * writes into its own slot of runMethodParameters, and the whole array is passed to invoke.
     */
    private final Object runMethodContainer;

    private final Method runMethod;

    private final Object[] runMethodParameters;

    private final Class<?>[] runMethodParameterTypes;

    /**
     * Null unless a parameter or an own-class field carries RemainingArgs; when set, surplus
     * arguments go to it instead of failing.
     */
    private RemainingArgsHandler remaingArgsHandler;

    /**
     * Set by execute only on the path without option parsing, when the first argument is -h or
     * --help.
     */
    private boolean showHelp;

    /**
     * Built on the first call to usage or usageHtml and reused by both afterwards.
     */
    private StringBuilder usage = null;

    private CommandExecutor(Object container, Method runMethod) throws CliException
    {
        Command command = null;
        runMethodContainer = container;
        this.runMethod = runMethod;
        runMethodParameterTypes = runMethod.getParameterTypes();
        runMethodParameters = new Object[runMethodParameterTypes.length];
        // Exactly one of the container class or the run method may carry Command. A class-level
        // Command means fields hold the options and arguments, and a method-level one means
        // parameters do.
        if (container.getClass().getAnnotation(Command.class) != null)
        {
            command = container.getClass().getAnnotation(Command.class);
            aliases = command.aliases();
            if (runMethod.getAnnotation(Command.class) != null)
                throw new CliException("Both method container '" + container.getClass().getName() + "' and method '" + runMethod.getName() + "' are annotated with Command.");
            parseFieldContainerAnnotations(container);
            // The literal "<null>" marks an unset name, so the class's simple name in lowercase is
            // used instead.
            name = "<null>".equals(command.name()) ? container.getClass().getSimpleName().toLowerCase() : command.name();
        }
        else
        {
            if (runMethod.getAnnotation(Command.class) == null)
                throw new CliException("Neither method container '" + container.getClass().getName() + "' nor method '" + runMethod.getName() + "' are annotated with Command.");
            command = runMethod.getAnnotation(Command.class);
            aliases = command.aliases();
            parseRunMethodAnnotations(container, runMethod);
            // Lets invoke reach a method that is not accessible from here.
            if (!runMethod.isAccessible()) runMethod.setAccessible(true);
            name = "<null>".equals(command.name()) ? runMethod.getName() : command.name();
            // When the name comes from the method and differs from its lowercase form, that
            // lowercase form is appended as an extra alias, but only if aliases already exist;
            // e.g. method genCode with aliases {gc} keeps name genCode and ends with aliases {gc,
            // gencode}.
            if ("<null>".equals(command.name()))
            {
                String runMethodLowerCase = runMethod.getName().toLowerCase();
                if (!name.equals(runMethodLowerCase) && aliases.length > 0)
                {
                    String[] newAliases = new String[aliases.length + 1];
                    System.arraycopy(aliases, 0, newAliases, 0, aliases.length);
                    aliases = newAliases;
                    aliases[aliases.length - 1] = runMethodLowerCase;
                }
            }
        }
        // After sorting, each position must exceed the previous one, starting above 0, and once an
        // optional argument appears all later ones must be optional; e.g. positions 1, 2, 4 pass,
        // while 1, 1 or a required 3 after an optional 2 throw.
        Collections.sort(argHandlers);
        int position = 0;
        boolean optionalOnly = false;
        for (ArgumentHandler handler : argHandlers)
        {
            if (handler.position <= position)
                throw new CliException("Illegal command argument position '" + handler.position + "' for arg '" + handler.name + "' in command '" + name + "', a position greater than " + position + " is required.");
            if (optionalOnly && handler.required)
                throw new CliException("Command argument can't be required for arg '" + handler.name + "' in command '" + name + "', required arguments cannot fallow optional arguments.");
            position = handler.position;
            optionalOnly = optionalOnly || !handler.required;
        }
        this.command = command;
        // Descriptions are wrapped at 80 columns with continuation lines indented two spaces,
        // matching the two-space indent help prints before the first line.
        if (!"<null>".equals(command.description()))
            description = WordUtils.wrap(command.description(), 80, "\n  ", false);
        else
            description = WordUtils.wrap("Invokes " + container.getClass().getName() + "." + runMethod.getName() + "(...).", 80, "\n  ", false);
    }

    public List<ArgumentHandler> getArgumentHandlers()
    {
        return argHandlers;
    }

    public boolean getSupportsRemainingArgs()
    {
        return remaingArgsHandler != null;
    }

    public List<OptionHandler> getOptionHandlers()
    {
        return optionHandlers;
    }

    public String getCommandName()
    {
        return name;
    }

    public String[] getCommandAliases()
    {
        // Returns null rather than an empty array when there are no aliases.
        return aliases.length > 0 ? aliases : null;
    }

    public String getCommandDescription()
    {
        return description;
    }

    public Class<?> getReturnType()
    {
        return runMethod.getReturnType();
    }

    public static CommandExecutor createExecutor(Object targetObject, Method runMethod) throws CliException
    {
        return new CommandExecutor(targetObject, runMethod);
    }

    /**
     * Searches public methods, inherited ones included, for a Command whose name or any alias
     * matches case-insensitively; the first match in getMethods order wins, and null is returned
     * when none matches.
     */
    public static CommandExecutor createExecutor(Object targetObject, String commandName) throws CliException
    {
        for (Method m : targetObject.getClass().getMethods())
        {
            Command command = m.getAnnotation(Command.class);
            if (command != null)
            {
                if (command.name().equalsIgnoreCase(commandName)) return createExecutor(targetObject, m);
                for (String alias : command.aliases())
                {
                    if (alias.equalsIgnoreCase(commandName))
                        return createExecutor(targetObject, m);
                }
            }
        }
        return null;
    }

    /**
     * Exits with 0 after a normal run and -1 when help was requested or execution failed; on a
     * CliException the help text is printed after the error message.
     */
    public static void invokeAndExit(Object targetObject, String commandName, String[] args) throws CliException
    {
        CommandExecutor ce = createExecutor(targetObject, commandName);
        try
        {
            ce.execute(args);
            if (ce.wasHelpRequested())
            {
                ce.help(System.out);
                System.exit(-1);
            }
            else
                System.exit(0);
        }
        catch (InvocationTargetException e)
        {
            System.err.println("Code generation failed: " + e.getMessage());
            System.exit(-1);
        }
        catch (CliException e)
        {
            System.err.println("Code generation failed: " + e.getMessage());
            ce.help(System.out);
            System.exit(-1);
        }
    }

    public final boolean wasHelpRequested()
    {
        return showHelp;
    }

    public final Object execute(String... args) throws InvocationTargetException, CliException
    {
        // Reset on every call so an earlier help request doesn't carry over.
        showHelp = false;
        // A disabled command fails before any argument is parsed.
        if (command != null && command.disabled())
            throw new CliException("Command '" + command.name() + "' is disabled by annotation");
        try
        {
            // With options present and parseOptions enabled, jargs consumes the option tokens,
            // each OptionHandler then reads its value, and only the leftover tokens continue as
            // positional arguments.
            if (optionHandlers.size() > 0 && (command == null || command.parseOptions()))
            {
                parser.parse(args);
                for (OptionHandler handler : optionHandlers)
                    handler.parseOption();
                args = parser.getRemainingArgs();
            }
            else
            {
                // Without option parsing, help is recognised only as the first token, which is
                // then dropped; e.g. [-h, x] leaves [x] with showHelp true.
                if (args.length > 0 && (args[0].equals("-h") || args[0].equals("--help")))
                {
                    showHelp = true;
                    String[] remaining = new String[args.length - 1];
                    if (remaining.length > 0)
                        System.arraycopy(args, 1, remaining, 0, remaining.length);
                    args = remaining;
                }
            }
            // A help request returns null without checking arguments or invoking the method.
            if (showHelp) return null;
            int parsedArgs;
            // Surplus arguments are an error only when no remaining-args handler can absorb them.
            if ((args.length > argHandlers.size()) && (remaingArgsHandler == null))
                throw new CliException("Too many arguments (" + args.length + ") for command '" + this.name + "' " + Arrays.asList(args));
            // Every positional handler is called even when the arguments run out, receiving null,
            // so it can apply its own default or required check.
            for (parsedArgs = 0; parsedArgs < argHandlers.size(); parsedArgs++)
            {
                String arg = null;
                if (parsedArgs < args.length) arg = args[parsedArgs];
                argHandlers.get(parsedArgs).parse(arg);
            }
            if (remaingArgsHandler != null)
            {
                // Whatever follows the positional arguments is copied out; e.g. two handlers and
                // [a, b, c, d] pass [c, d], and null is passed when nothing remains.
                if (parsedArgs < args.length)
                {
                    String[] remainingArgs = new String[args.length - parsedArgs];
                    System.arraycopy(args, parsedArgs, remainingArgs, 0, args.length - parsedArgs);
                    remaingArgsHandler.parse(remainingArgs);
                }
                else
                    remaingArgsHandler.parse(null);
            }
        }
        catch (CliException ce)
        {
            // CliExceptions pass through unchanged, while any other parse failure is wrapped, so
            // callers see only CliException from this stage.
            throw ce;
        }
        catch (Exception e)
        {
            throw new CliException("Error parsing command: " + e.getMessage(), e);
        }
        try
        {
            return executeCommand();
        }
        catch (InterruptedException ie)
        {
            // Restores the interrupt flag before wrapping so code further up can still see it.
            Thread.currentThread().interrupt();
            throw new CliException("'" + name + "' was interrupted", ie);
        }
        catch (InvocationTargetException ite)
        {
            // Passed through unwrapped so callers get the run method's own failure as its cause.
            throw ite;
        }
        catch (Throwable e)
        {
            throw new CliException("Error executing '" + name + "': " + e.getMessage(), e);
        }
    }

    private Object executeCommand() throws InvocationTargetException, Throwable
    {
        // Uses the parameter array as the handlers left it during execute.
        return runMethod.invoke(runMethodContainer, runMethodParameters);
    }

    /**
     * Creates one handler per parameter, each with an applier bound to that parameter's slot;
     * Option takes precedence over Argument, which takes precedence over RemainingArgs when a
     * parameter carries several.
     */
    private void parseRunMethodAnnotations(Object container, Method runMethod) throws CliException
    {
        Annotation[][] annotations = runMethod.getParameterAnnotations();
        int argCount = 0;
        int annotatedArgCount = 0;
        for (int i = 0; i < runMethodParameterTypes.length; i++)
        {
            ValueApplier applier = new ParameterValueApplier(runMethodParameters, runMethodParameterTypes[i], i);
            Option option = findAnnotation(annotations[i], Option.class);
            if (option != null)
            {
                optionHandlers.add(new OptionHandler(applier, parser, option));
            }
            else
            {
                Argument argument = findAnnotation(annotations[i], Argument.class);
                if (argument != null)
                {
                    argHandlers.add(new ArgumentHandler(applier, argument));
                    ++annotatedArgCount;
                }
                else
                {
                    RemainingArgs remainingArgs = findAnnotation(annotations[i], RemainingArgs.class);
                    if (remainingArgs != null)
                    {
                        // At most one parameter may collect the remaining arguments.
                        if (remaingArgsHandler != null)
                            throw new CliException("The method '" + runMethod.getName() + "' in '" + container.getClass().getName() + "' has multiple @RemainingArgs annotated parameters");
                        remaingArgsHandler = new RemainingArgsHandler(applier, remainingArgs);
                    }
                    else
                    {
                        // Unannotated parameters become required positional arguments named arg1,
                        // arg2 and so on at position i + 1, but only while no Argument parameter
                        // has been seen; e.g. run(String a, String b) yields arg1 at 1 and arg2 at
                        // 2.
                        if (annotatedArgCount > 0)
                            throw new CliException("The method '" + runMethod.getName() + "' in '" + container.getClass().getName() + "' is missing an @Argument or @Option annotation on parameter " + (i + 1));
                        argHandlers.add(new ArgumentHandler(applier, "arg" + ++argCount, null, null, (short) (i + 1), true, new String[0]));
                    }
                }
            }
        }
    }

    /**
     * Annotation instances implement their annotation interface, so isAssignableFrom returns the
     * first element of the requested type, or null when there is none.
     */
    @SuppressWarnings("unchecked")
    private <T extends Annotation> T findAnnotation(Annotation[] annotations, Class<T> annotation)
    {
        for (int i = 0; i < annotations.length; i++)
            if (annotation.isAssignableFrom(annotations[i].getClass()))
                return (T) annotations[i];
        return null;
    }

    private void parseFieldContainerAnnotations(Object fieldContainer) throws CliException
    {
        parseFieldContainerAnnotations(fieldContainer, fieldContainer.getClass());
    }

    /**
     * Recurses first, so a superclass's options are registered, and later listed in usage, before
     * the subclass's; recursion stops at a direct subclass of Object.
     */
    private void parseFieldContainerAnnotations(Object fieldContainer, Class<?> type) throws CliException
    {
        if (type.getSuperclass() != Object.class)
            parseFieldContainerAnnotations(fieldContainer, type.getSuperclass());
        for (Field field : type.getDeclaredFields())
        {
            ValueApplier applier = new FieldValueApplier(fieldContainer, field);
            if (field.isAnnotationPresent(Option.class))
            {
                // Needed so the applier can write private fields.
                field.setAccessible(true);
                Option option = field.getAnnotation(Option.class);
                optionHandlers.add(new OptionHandler(applier, parser, option));
            }
            // arguments are only taken from the container's own class
            if (type == fieldContainer.getClass())
            {
                if (field.isAnnotationPresent(Argument.class))
                {
                    field.setAccessible(true);
                    argHandlers.add(new ArgumentHandler(applier, field.getAnnotation(Argument.class)));
                }
                // A later RemainingArgs field in the same class replaces an earlier one's handler.
                if (field.isAnnotationPresent(RemainingArgs.class))
                {
                    field.setAccessible(true);
                    remaingArgsHandler = new RemainingArgsHandler(applier, field.getAnnotation(RemainingArgs.class));
                }
            }
        }
    }

    public void helpHtml(IndentingWriter out) throws IOException
    {
        out.print("<div class=\"commandDescription\">").print(description).println("</div>");
        usageHtml(out);
    }

    public void usageHtml(IndentingWriter out) throws IOException
    {
        // The usage text is shared with usage(PrintStream), and whichever method runs first builds
        // it.
        if (usage == null)
        {
            StringBuilder builder = new StringBuilder();
            builder.append("Usage:\n");
            builder.append("  ").append(name).append(" ");
            for (OptionHandler handler : optionHandlers)
            {
                if (!handler.option.required()) builder.append("[");
                builder.append("-").append(handler.option.shortForm());
                if (!handler.option.required())
                    builder.append("] ");
                else
                    builder.append(" ");
            }
            for (ArgumentHandler handler : argHandlers)
            {
                if (!handler.required) builder.append("[");
                builder.append("<").append(handler.name).append(">");
                if (!handler.required)
                    builder.append("] ");
                else
                    builder.append(" ");
            }
            builder.append("\n\n");
            // Detail lines start after seven spaces and wrap at 68 columns, with continuation
            // lines indented eleven spaces.
            String optionIndent = "       ";
            String optionNewlineIndent = "           ";
            if (!optionHandlers.isEmpty())
                for (OptionHandler handler : optionHandlers)
                {
                    StringBuilder optionUsage = new StringBuilder();
                    handler.appendUsage(optionUsage);
                    builder.append(optionIndent).append(WordUtils.wrap(optionUsage.toString(), 68, "\n" + optionNewlineIndent, false)).append("\n");
                }
            if (!argHandlers.isEmpty())
                for (ArgumentHandler handler : argHandlers)
                {
                    StringBuilder optionUsage = new StringBuilder();
                    handler.appendUsage(optionUsage);
                    builder.append(optionIndent).append(WordUtils.wrap(optionUsage.toString(), 68, "\n" + optionNewlineIndent, false)).append("\n");
                }
            if (remaingArgsHandler != null)
            {
                StringBuilder optionUsage = new StringBuilder();
                remaingArgsHandler.appendUsage(optionUsage);
                builder.append(optionIndent).append(WordUtils.wrap(optionUsage.toString(), 68, "\n" + optionNewlineIndent, false)).append("\n");
            }
            usage = builder;
        }
        // Each indent is matched by a deindent below, so the writer's indentation returns to where
        // it began.
        out.println("<div class=\"preformatted panel\" style=\"border-width: 1px;\">").indent();
        out.println("<div class=\"preformattedContent panelContent\">").indent();
        out.println("<pre>").indent();

        // Escaped so the angle brackets in the synopsis survive inside the pre block.
        out.println(StringEscapeUtils.escapeHtml(usage.toString()), true);

        out.deindent().println("</pre>");
        out.deindent().println("</div>");
        out.deindent().println("</div>");
    }

    /**
     * Prints the name with its aliases, then the description, then the cached usage.
     */
    public final void help(PrintStream out)
    {
        out.print(name);
        if (aliases.length > 0)
        {
            boolean first = true;
            for (String keyword : aliases)
            {
                if (!first)
                    out.print(" | ");
                else
                    first = false;
                out.print(keyword);
            }
            out.println();
        }
        out.println("  " + description);
        out.flush();
        usage(out);
    }

    public void usage(PrintStream out)
    {
        // Same construction as in usageHtml; both store the result in the shared usage field.
        if (usage == null)
        {
            StringBuilder builder = new StringBuilder();
            builder.append("Usage:\n");
            builder.append("  ").append(name).append(" ");
            for (OptionHandler handler : optionHandlers)
            {
                if (!handler.option.required()) builder.append("[");
                builder.append("-").append(handler.option.shortForm());
                if (!handler.option.required())
                    builder.append("] ");
                else
                    builder.append(" ");
            }
            for (ArgumentHandler handler : argHandlers)
            {
                if (!handler.required) builder.append("[");
                builder.append("<").append(handler.name).append(">");
                if (!handler.required)
                    builder.append("] ");
                else
                    builder.append(" ");
            }
            builder.append("\n\n");
            String optionIndent = "       ";
            String optionNewlineIndent = "           ";
            if (!optionHandlers.isEmpty())
                for (OptionHandler handler : optionHandlers)
                {
                    StringBuilder optionUsage = new StringBuilder();
                    handler.appendUsage(optionUsage);
                    builder.append(optionIndent).append(WordUtils.wrap(optionUsage.toString(), 68, "\n" + optionNewlineIndent, false)).append("\n");
                }
            if (!argHandlers.isEmpty())
                for (ArgumentHandler handler : argHandlers)
                {
                    StringBuilder optionUsage = new StringBuilder();
                    handler.appendUsage(optionUsage);
                    builder.append(optionIndent).append(WordUtils.wrap(optionUsage.toString(), 68, "\n" + optionNewlineIndent, false)).append("\n");
                }
            if (remaingArgsHandler != null)
            {
                StringBuilder optionUsage = new StringBuilder();
                remaingArgsHandler.appendUsage(optionUsage);
                builder.append(optionIndent).append(WordUtils.wrap(optionUsage.toString(), 68, "\n" + optionNewlineIndent, false)).append("\n");
            }
            usage = builder;
        }
        // Prints the cached builder as plain text, without HTML escaping.
        out.println(usage);
    }
}

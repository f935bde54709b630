package com.prilavia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts a program's main class in a child JVM on the test's own class path, as the README starts it.
 */
public final class JobRunner {
    public final int exitCode;
    public final String out;

    private JobRunner(final int exitCode, final String out) {
        this.exitCode = exitCode;
        this.out = out;
    }

    public static JobRunner run(final File dir, final String mainClass, final String... args) throws Exception {
        return runWithInput(dir, "", mainClass, args);
    }

    /**
     * Runs the program with the given text on its standard input, as typed at its prompt.
     */
    public static JobRunner runWithInput(final File dir, final String input, final String mainClass, final String... args) throws Exception {
        final Process process = start(dir, mainClass, args);
        // An empty input still writes nothing and closes standard input, so a program reading its
        // prompt sees end of stream instead of waiting.
        process.getOutputStream().write(input.getBytes("UTF-8"));
        process.getOutputStream().close();
        // Output is read to its end before waiting, so a child that fills the pipe is not stalled
        // while waitFor counts down.
        final String out = read(process.getInputStream());
        if (!process.waitFor(120, TimeUnit.SECONDS)) {
            process.destroyForcibly();
            throw new AssertionError(mainClass + " did not end");
        }
        return new JobRunner(process.exitValue(), out);
    }

    /**
     * Starts the program and leaves it running, its output merged into its standard output.
     */
    public static Process start(final File dir, final String mainClass, final String... args) throws Exception {
        final List<String> command = new ArrayList<String>();
        // Uses the java launcher of the JVM running the tests.
        command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
        // Lets class-path code reach java.base's sun.nio.ch internals, which a modular JVM
        // otherwise hides.
        command.add("--add-exports");
        command.add("java.base/sun.nio.ch=ALL-UNNAMED");
        command.add("-cp");
        command.add(System.getProperty("java.class.path"));
        command.add(mainClass);
        command.addAll(Arrays.asList(args));
        // Standard error is merged, so the text the tests search holds both streams.
        return new ProcessBuilder(command).directory(dir).redirectErrorStream(true).start();
    }

    /**
     * Reads a stream to its end.
     */
    public static String read(final InputStream in) throws Exception {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final byte[] buffer = new byte[8192];
        // The loop stops when read returns -1 at end of stream.
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        // Decoded as UTF-8, the same encoding used for the input.
        return bytes.toString("UTF-8");
    }
}

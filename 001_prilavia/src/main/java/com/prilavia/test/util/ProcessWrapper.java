/*
 * Runs an external process for tests, feeding lines to its standard input while two background
 * threads capture its standard output and standard error and echo them to the console. Each
 * capture keeps everything read in a buffer, plus a mark that limits searches to text after a
 * chosen point and the time of the last byte. Callers can mark, send a line with writeLn, then
 * wait for expected text or for quiet output, and read the result with getOutput. close destroys
 * the process and then closes its streams.
 */
package com.prilavia.test.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.util.List;

import org.fusesource.jansi.AnsiString;

public class ProcessWrapper {

    private final Process process;
    private final BufferedWriter out;
    private final OutputMonitor in;
    private final OutputMonitor err;

    private ProcessWrapper(Process process) {
        this.process = process;
        out = new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));
        in = new OutputMonitor(process.getInputStream(), false);
        err = new OutputMonitor(process.getErrorStream(), true);
    }

    /**
     * With a null directory the child keeps the JVM's current working directory, which is
     * ProcessBuilder's default.
     */
    public static final ProcessWrapper launch(List<String> cmd, File file) throws IOException {
        final ProcessBuilder pb = new ProcessBuilder(cmd);
        if(file != null) pb.directory(file);
        Process process = pb.start();
        return new ProcessWrapper(process);
    }

    public void writeLn(String line) throws IOException {
        // Flushing both console echoes first keeps earlier process output ahead of the echoed
        // input line.
        in.flush();
        err.flush();
        if(in.echoOutput) {
            System.out.println(line+" <enter>");
        }
        out.write(line);
        out.newLine();
        // Without this flush the line could stay in the writer's buffer, and the process would not
        // receive it.
        out.flush();
    }

    public void close() {
        // flush before we close
        try {
            in.flush();
            err.flush();
        } catch(IOException ioe) { }

        // close streams and kill process
        process.destroy();
        // After destroy, waitFor blocks until the process ends. An interrupt while waiting
        // restores the flag and leaves the streams open.
        try {
            process.waitFor();
            try { in.close(); } catch (IOException ioe) { /* ignore */ }
            try { err.close(); } catch (IOException ioe) { /* ignore */ }
            try { out.close(); } catch (IOException ioe) { /* ignore */ }
        } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }

    /**
     * Reads one process stream until end of stream on its own thread, which the constructor
     * starts.
     */
    private class OutputMonitor implements Runnable {
        private final Thread thread;
        private final BufferedInputStream is;
        private final StringBuilder sb = new StringBuilder();
        private final BufferedOutputStream out;
        private volatile long lastOutput;
        private int mark;
        private boolean echoOutput = true;

        OutputMonitor(InputStream is, boolean err) {
            this.is = new BufferedInputStream(is);
            this.thread = new Thread(this, "Process " + (err ? "Error" : "Output") + " Monitor");
            out = new BufferedOutputStream(err ? System.err : System.out); // echoes the process output to the console
            this.thread.start();
            this.lastOutput = System.currentTimeMillis();
        }

        public void close() throws IOException {
            // close this stream
            this.is.close();
        }

        public void run(){
            try{
                int b = 0;
                while((b = is.read()) != -1){
                    lastOutput = System.currentTimeMillis();
                    // Each byte is appended as one char, so the buffer holds raw byte values, not
                    // decoded characters.
                    sb.append((char)b);
                    if(echoOutput) {
                        out.write(b);
                        if('\n' == (char)b) {
                            // Console echo is buffered and flushed at each newline, so a partial
                            // line appears only on a later flush.
                            out.flush();
                        }
                    }
                }
            }
            catch(EOFException eof){
                //EOF reached, nothing to do
                return;
            }
            catch(IOException ioe){
                ioe.printStackTrace();
            }
        }

        @SuppressWarnings("unused")
        private void flush() throws IOException {
            out.flush();
        }

        @SuppressWarnings("unused")
        public long getLastOutput() {
            return lastOutput;
        }

        public String getOutput() {
            // jansi strips ANSI escape sequences, so colour codes are left out of the returned
            // text.
            return new AnsiString(sb).getPlain().toString();
        }

        @SuppressWarnings("unused")
        public void markOutputPositions() {
            mark = sb.length();
        }

        @SuppressWarnings("unused")
        public boolean waitForOutputAndQuiesence(long quiescencePeriod, long timeout) {
            long start = System.currentTimeMillis();

            // Waits while nothing has arrived past the mark, or while stdout has produced output
            // within the quiet period. The time checked is always the stdout monitor's, even on
            // the stderr monitor. With a 1000 ms period and output 300 ms ago, it sleeps again.
            // The limit is checked before each 500 ms sleep, so a timeout of 0 still sleeps once
            // and then returns false.
            while((mark >= sb.length() || (System.currentTimeMillis() - ProcessWrapper.this.in.getLastOutput()) < quiescencePeriod) ) {
                if(System.currentTimeMillis() - start > timeout) {
                    return false;
                }
                // check again in 500ms
                try {
                    if(echoOutput) out.flush();
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return false;
                } catch (IOException ioe) { }
            }

            return true;
        }

        public void resetOutputMark() {
            mark = 0;
        }

        public boolean checkForOutput(String text) {
            // Only text at or after the mark is searched, so output seen before
            // markOutputPositions is ignored.
            if(sb.indexOf(text, mark) >= 0) return true;

            return false;
        }

        private void setOutputEchoEnabled(boolean enabled) {
            this.echoOutput = enabled;
        }
    }

    @SuppressWarnings("unused")
    public void waitForOutputQuiescence(long time) {
        // Waits for stdout and then stderr to each stay quiet for the given milliseconds, polling
        // every 500 ms, with no overall limit.
        while((System.currentTimeMillis() - in.getLastOutput()) < time) {
            // check again in 500ms
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        while((System.currentTimeMillis() - err.getLastOutput()) < time) {
            // check again in 500ms
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @SuppressWarnings("unused")
    public final void setOutputEchoEnabled(boolean enabled) {
        // Only stdout echo is switched; the stderr monitor keeps echoing.
        in.setOutputEchoEnabled(enabled);
    }

    @SuppressWarnings("unused")
    public final void markOutputPosistions() {
        in.markOutputPositions();
        err.markOutputPositions();
    }

    @SuppressWarnings("unused")
    public final void resetOutputMarks() {
        in.resetOutputMark();
        err.resetOutputMark();
    }

    @SuppressWarnings("unused")
    public final boolean waitForOutputAndQuiesence(long quiescencePeriod, long timeout) {
        return in.waitForOutputAndQuiesence(quiescencePeriod, timeout);
    }

    @SuppressWarnings("unused")
    public final boolean waitForOutputAndQuiesence(long quiescencePeriod, long timeout, String output) {
        // Returns true only when the text appears on stdout past its mark before the deadline and
        // stderr has nothing past its mark. Any stderr output causes a short wait of about one
        // poll and a false result. Once the deadline passes, one last wait runs with a
        // non-positive limit, and the loop then stops.
        long end = System.currentTimeMillis() + timeout;
        in.waitForOutputAndQuiesence(quiescencePeriod, timeout);
        boolean timedOut = false;
        while (!checkForOutput(output) && !timedOut) {
            long remaining = end - System.currentTimeMillis();
            if (remaining <= 0) {
                timedOut = true;
            }
            if (err.sb.length() > err.mark) {
                err.waitForOutputAndQuiesence(1000, 0);
                return false;
            }
            in.waitForOutputAndQuiesence(quiescencePeriod, remaining);
        }

        if (err.sb.length() > err.mark) {
            err.waitForOutputAndQuiesence(1000, timeout);
            return false;
        }
        return !timedOut;
    }

    @SuppressWarnings("unused")
    public final boolean checkForOutput(String text) {
        return in.checkForOutput(text);
    }

    @SuppressWarnings("unused")
    public final String getErrorOutput() {
        return err.getOutput();
    }

    @SuppressWarnings("unused")
    public final String getOutput() {
        return in.getOutput();
    }
}

/*
 * Launches an external process for tests and lets them drive its standard input while capturing
 * its standard output and error. launch builds the process, and the constructor starts one
 * OutputMonitor thread per output stream that appends every byte to a buffer and echoes it to this
 * JVM's console. Tests call markOutputPosistions, write input with writeLn, then wait with
 * waitForOutputAndQuiesence or poll checkForOutput, which look only at text after the mark. close
 * flushes echoes, destroys the process, waits for it and then closes the streams.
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

/**
 * Permits tests to execute a process with control of the in, out and error streams
 */
public class ProcessWrapper {

    private final Process process;
    private final BufferedWriter out;
    /**
     * Here in monitors the process's standard output, while out feeds the process's standard
     * input.
     */
    private final OutputMonitor in;
    private final OutputMonitor err;

    private class OutputMonitor implements Runnable {
        private final Thread thread;
        private final BufferedInputStream is;
        private final StringBuilder sb;
        private final BufferedOutputStream out;
        /**
         * Volatile because the reader thread writes it while test threads poll it for quiescence.
         */
        private volatile long lastOutput;
        /**
         * Buffer index where searches and waits start; set by markOutputPositions and zeroed by
         * resetOutputMark.
         */
        private int mark;
        private boolean echoOutput = true;

        OutputMonitor(InputStream is, boolean err) {
            this.sb = new StringBuilder();
            this.is = new BufferedInputStream(is);
            thread = new Thread(this, "Process " + (err ? "Error" : "Output") + " Monitor"); 
            out = new BufferedOutputStream(err ? System.err : System.out); 
            thread.start();
            // Creation time counts as the last output, so a silent process still reaches
            // quiescence once the period has passed.
            lastOutput = System.currentTimeMillis();
        }

        public void close() throws IOException {
            is.close();
        }

        public void run() {
            try {
                int b = 0;
                // Each byte is appended as one char; the loop ends when the process closes the
                // stream and read returns -1.
                while ((b = is.read()) != -1) {
                    lastOutput = System.currentTimeMillis();
                    sb.append((char) b);
                    if(echoOutput) {
                        out.write(b);
                        // Echo is flushed only at line ends, so partial lines such as prompts wait
                        // for an explicit flush.
                        if('\n' == (char) b) {
                            out.flush();                            
                        }
                    }
                }
            } catch (EOFException eof) {

            } catch (IOException ioe) {
                ioe.printStackTrace();
            } 
        }
        
        private void flush() throws IOException {
            out.flush();
        }

        public long getLastOutput() {
            return lastOutput;
        }

        public String getOutput() {
            // AnsiString strips ANSI escape sequences, so this text can be shorter than the raw
            // length reported by getOutputLength.
            return new AnsiString(sb).getPlain().toString();
        }

        public void markOutputPositions() {
            mark = sb.length();            
        }

        public boolean waitForOutputAndQuiesence(long quiescencePeriod, long timeout) {
            long start = System.currentTimeMillis();
            // Wait until output received and it has quiesced
            while (mark >= sb.length() || System.currentTimeMillis() - in.getLastOutput() < quiescencePeriod) {
                if (System.currentTimeMillis() - start > timeout) {
                    return false;
                }
                try {
                    if(echoOutput) {
                        out.flush();                        
                    }
                    // Sleeps at most 500 ms and at least 1 ms, e.g. a 2000 period sleeps 500 and a
                    // 0 period sleeps 1.
                    Thread.sleep(Math.max(Math.min(500, quiescencePeriod), 1));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return false;
                } catch (IOException e) {
                }
            }
            return true;

        }

        public void resetOutputMark() {
            this.mark = 0;
        }

        public boolean checkForOutput(String text) {
            // Only text after the mark counts, so output seen before markOutputPositions cannot
            // satisfy a later check.
            if (sb.indexOf(text, mark) >= 0) {
                return true;
            } else {
                return false;
            }
        }
        
        private void setOutputEchoEnabled(boolean enabled) {
            echoOutput = enabled;
        }

    }

    private ProcessWrapper(Process process) {
        this.process = process;
        this.out = new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));
        this.in = new OutputMonitor(process.getInputStream(), false);
        this.err = new OutputMonitor(process.getErrorStream(), true);
    }

    /**
     * Launches the given command list, within the given optional working
     * directory.
     * 
     * @param cmd
     * @param file
     * @return process wrapper
     * @throws IOException
     */
    public final static ProcessWrapper launch(List<String> cmd, File file) throws IOException {
        ProcessBuilder pb = new ProcessBuilder(cmd);
        if(file != null) {
            pb.directory(file);
        }
        // start throws IOException if the command cannot be run, before any monitor thread exists.
        Process process = pb.start();        
        return new ProcessWrapper(process);
    }    

    public void writeLn(String line) throws IOException {
        // Flushing pending echoes first keeps any prompt printed before the echoed input line.
        in.flush();
        err.flush();
        if(in.echoOutput) {
            System.out.println(line + " <enter>");
        }
        out.write(line);
        out.newLine();
        out.flush();
    }

    public void close() {
        try {
            in.flush();
            err.flush();
        } catch (IOException e) {
            // Ignore
        }
        // The process is destroyed before its streams are closed; an interrupt during waitFor
        // skips closing them.
        process.destroy();
        try {
            process.waitFor();            
            try {
                in.close();
            } catch (IOException e) {
                // Ignore
            }
            try {
                err.close();
            } catch (IOException e) {
                // Ignore
            }
            try {
                out.close();
            } catch (IOException e) {
                // Ignore
            }

        } catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
        }
    }
    

    /**
     * Wait for process output to quiesce
     */
    public void waitForOutputQuiescence(long time) {
        // No timeout: loops until standard output, then standard error, have each been silent for
        // time ms, checking every 500 ms.
        while(System.currentTimeMillis() - in.getLastOutput() < time) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        while(System.currentTimeMillis() - err.lastOutput < time) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }                                
    }
    
    public final void setOutputEchoEnabled(boolean enabled) {
        // Only standard output's echo is toggled; standard error is always echoed.
        this.in.setOutputEchoEnabled(enabled);            
    }

    public final void markOutputPosistions() {
        in.markOutputPositions();
        err.markOutputPositions();
    }
    
    public final void resetOutputMarks() {
        in.resetOutputMark();
        err.resetOutputMark();
    }
    
    public int getErrorOutputLength() {
        // Counts raw captured chars, including ANSI sequences that getErrorOutput removes.
        return err.sb.length();
    }
    
    public int getOutputLength() {
        return in.sb.length();
    }    
   
    /**
     * Wait for output past the marked position followed by a quiet period.
     * Returns false if the timeout is reached, otherwise true.
     */
    public final boolean waitForOutputAndQuiesence(long quiescencePeriod, long timeout) {
        return in.waitForOutputAndQuiesence(quiescencePeriod, timeout);
    }

    /**
     * Wait for the given output past the marked position. Returns false if the
     * timeout is reached or error output appears, otherwise true.
     */
    public final boolean waitForOutputAndQuiesence(long quiescencePeriod, long timeout, String output) {
        final long end = System.currentTimeMillis() + timeout;
        // A first wait for any new output; its result is ignored and the loop below decides, e.g.
        // timeout 5000 with the text at 3000 ms and no error output returns true.
        in.waitForOutputAndQuiesence(quiescencePeriod, timeout);
        boolean timedOut = false;
        while(!checkForOutput(output)) {
            if(timedOut) {
                break;
            }
            long remaining = end - System.currentTimeMillis();
            // After the deadline the loop makes one more wait with a non-positive remaining time,
            // then breaks if the text is still missing.
            if(remaining <= 0) {
                timedOut = true;
            }
            // Any standard error past its mark fails the call at once, after briefly letting the
            // error output settle.
            if(err.sb.length() > err.mark) {
                err.waitForOutputAndQuiesence(1000, 0);
                return false;
            }
            in.waitForOutputAndQuiesence(quiescencePeriod, remaining);                
        }
        // Error output arriving after the text was found still makes the result false.
        if(err.sb.length() > err.mark) {
            err.waitForOutputAndQuiesence(1000, timeout);
            return false;
        }
        return !timedOut; 
    }
    
    /**
     * Searches the process' output stream from the marked position for the given string
     */
    public final boolean checkForOutput(String text) {
        return in.checkForOutput(text);
    }
    
    /**
     * Returns the entire error output stream 
     */
    public final String getErrorOutput() {
        return err.getOutput();
    }
    
    /**
     * Returns the entire output stream 
     */
    public final String getOutput() {
        return in.getOutput();
    }

    
}

/*
 * An interactive console for reading rolling object graph transaction logs. It has two modes that
 * share one set of open logs. The constructor registers the annotated inner command classes with
 * an InteractiveTool, and each command's execute() works on the outer fields: openLogs (keyed by
 * canonical main log file), the browse cursor reader, the lazily created queryEngine and the
 * current queryResults. Browse commands step the reader through one log's entries or transactions.
 * Query commands run statements against every open log, each added to the engine as a repository.
 * Open, close, switch and compact keep these fields in step, and change handlers push
 * configuration properties into the reader or engine.
 */
package com.prilavia.tools;

import com.google.common.base.Stopwatch;
import com.google.common.base.Strings;
import com.prilavia.ci.ManifestProductInfo;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.query.QueryEngine;
import com.prilavia.query.QueryException;
import com.prilavia.query.QueryRepository;
import com.prilavia.query.impl.QueryIndexableRepository;
import com.prilavia.query.impl.util.UtlQueryResultFormatter;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxIndex;
import com.prilavia.rog.impl.RogGraphCollection;
import com.prilavia.rog.impl.log.RogLogQueryEngineImpl;
import com.prilavia.rog.impl.log.RogLogQueryFieldResolver;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLog.Entry;
import com.prilavia.rog.log.RogLogCompactor;
import com.prilavia.rog.log.RogLogFactory;
import com.prilavia.rog.log.RogLogQueryEngine;
import com.prilavia.rog.log.RogLogReader;
import com.prilavia.rog.log.RogLogReader.SkipCallback;
import com.prilavia.rog.log.RogLogReader.Transaction;
import com.prilavia.rog.log.RogLogReader.TransactionSkipCallback;
import com.prilavia.rog.log.RogLogRepository;
import com.prilavia.rog.log.RogLogResultSet;
import com.prilavia.rog.log.RogLogUtil;
import com.prilavia.tools.interactive.InteractiveTool;
import com.prilavia.tools.interactive.InteractiveTool.BooleanPropertyParser;
import com.prilavia.tools.interactive.InteractiveTool.ConfigProperty;
import com.prilavia.tools.interactive.commands.AnnotatedCommand;
import com.prilavia.tools.interactive.commands.AnnotatedCommand.Argument;
import com.prilavia.tools.interactive.commands.AnnotatedCommand.Command;
import com.prilavia.tools.interactive.commands.AnnotatedCommand.Option;
import com.prilavia.tools.interactive.commands.AnnotatedCommand.RemainingArgs;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlFile;
import com.prilavia.util.UtlTableFormatter.Format;
import com.prilavia.util.UtlTime;

import jargs.gnu.CmdLineParser;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TimeZone;

/**
 * General purpose tool that allows inspecting rolling object graph
 * transaction logs.
 */
public class TransactionLogTool {

    /**
     * Runtime property that holds a comma separated list of init script paths. main stores the -i
     * value under this key, and the pre-command-loop task in the constructor reads it back and
     * runs each script line by line as console commands.
     */
    private static final String PROP_TLT_INIT_SCRIPTS = "nv.tlt.initScripts";
    
    /**
     * Console, command registry and configuration holder. Every command prints through it, and all
     * registration with it happens once, in the constructor.
     */
    private final InteractiveTool interactiveTool;
    
    /**
     * BROWSE walks the reader through a single log; QUERY serves statements against all open logs.
     * inQueryMode also requires a query engine, so mode QUERY by itself does not select the query
     * branch of a command.
     */
    enum Mode {
        QUERY, BROWSE
    };
    
    /**
     * Drives the two flags passed to the JSON dump helpers. On shows metadata and object, Off
     * shows the object only, and Only shows the metadata only.
     */
    enum MetadataPolicy {
        On,
        Off,
        Only
    };

    /**
     * Lazy maps to setLazyDeserialization(true) on every reader the tool creates; Eager maps to
     * false.
     */
    enum DeserializationPolicy {
        Lazy,
        Eager
    }
    
    /**
     * Parses the fullscanThreshold property. A null input falls back to the default, and if both
     * are null it returns null, which leaves the engine's threshold unset because switchTo only
     * applies a non-null value. A non-numeric string fails in Double.valueOf with
     * NumberFormatException, itself an IllegalArgumentException.
     */
    public static final class FullscanThresholdParser implements InteractiveTool.PropertyParser {
        public Double parse (String threshold, String defaultValue) throws IllegalArgumentException {
            if(threshold == null) {
                threshold = defaultValue;
            }
            if(threshold == null) {
                return null;
            }
            Double value = Double.valueOf(threshold);
            // Both ends are inclusive, so 0 and 1 pass. A value such as 1.5 or -0.1 is rejected
            // with a message naming the range.
            if(value < 0 || value > 1) {
                throw new IllegalArgumentException("The threshold must be between 0.0 and 1.0");
            }
            return value;
        }
    }

    /**
     * Opens one or more logs or directories, then in browse mode points the reader at what was
     * opened. Every path is opened before any switch. A missing log is reported by openLog without
     * stopping the others, but an exception while creating or opening a log ends the command, and
     * earlier paths stay open.
     */
    @Command(keywords = { "open" }, description = "This command opens a ROG log. If looking for the log created "
            + "by an application driven by an AEP engine, use the name of the AEP engine (i.e. application name) as the "
            + "name of the recovery log here. You may also specify a directory to open all logs in the directory")
    public final class Open extends AnnotatedCommand {

        @Option(shortForm = 'r', longForm = "repair", required = false, defaultValue = "false", description = "May be specified to indicate that the log "
                + "should be repaired. Repair required that the file be opened in a writeable mode.")
        boolean repair;
        
        @Option(shortForm = 'm', 
                longForm = "mode", 
                required = false, 
                defaultValue = "r",
                validOptions = { "r", "rw", "rws", "rwd" },
                description = "Indicate the mode in which the log should be opened")
        String openMode;

        
        @Argument(position = 1, name = "log", required = true, description = "The path to a log or a directory. When a directory is specified"
                + " all logs in the directory are added.")
        File log;
        
        @RemainingArgs(name= "additionalLogs", required = false, description = "Additional logs or directories to add")
        String[] additionalLogs;
        
        @Override
        public final void execute() throws Exception {
            // Repair needs a writeable file, so it is rejected with the default mode 'r' before
            // anything is opened. Any of rw, rws or rwd passes.
            if(repair && openMode.equals("r")) {
               throw new IllegalArgumentException("The repair flag can't be used in read only mode. Use the -m flag to specify a writeable mode."); 
            }
            openLogOrDirectory(log, repair, openMode);
            // Each additional path string is expanded with UtlFile.expandPath, then opened the
            // same way as the first argument, as a directory or a single log.
            for(String additional : additionalLogs) {
                openLogOrDirectory(new File(UtlFile.expandPath(additional)), repair, openMode);   
            }
            
            // switch to the opened log
            if(!inQueryMode()) {
                // A single log becomes the browsed log. mainLogFile maps 'orders' or 'orders.log'
                // to the same key that openLog stored in openLogs.
                if(!log.isDirectory()) {
                    switchTo(mainLogFile(log));
                }
                // or switch to one of the open logs if anything is open
                else if(!openLogs.isEmpty()) {
                    // For a directory the reader switches to the first key of openLogs. Since
                    // openLogs is a HashMap, this is not necessarily the first log opened, nor one
                    // from that directory.
                    switchTo(openLogs.keySet().iterator().next());
                }
            }
        }
    }
    
    /**
     * Tells the browse reader whether the current log holds non replicated inbound entries. Only
     * the reader's flag is set; the log's metadata and any later reader are not touched here.
     */
    @Command(keywords = { "containsInboundMessages" }, description = "Set whether the recovery log contains non replicated "
            + "inbound entries. (browse mode only)") 
    public final class ContainsInboundMessages extends AnnotatedCommand {

        @Argument(name = "value", 
                position = 1, 
                required = true, 
                validOptions = { "on", "off" }, 
                description = "Whether or not the log contains non replicated inbound entries")
        String val;

        @Override
        public final void execute() throws Exception {
            assertBrowseMode();
            assertOpen();
            // Matching ignores case here. A value that is neither on nor off would leave the
            // reader's flag unchanged.
            if (val.equalsIgnoreCase("on")) {
                reader.setContainsInboundMessages(true);
            } else if (val.equalsIgnoreCase("off")) {
                reader.setContainsInboundMessages(false);
            }
        }
        
        // Returns false so the console treats this quick setter as not interruptible.
        public boolean interruptable() {
            return false;
        }
    }

    
    @Command(keywords = { "containsOutboundMessages" }, description = "Set whether the recovery log contains non replicated "
            + "entries. (browse mode only)") 
    public final class ContainsOutboundMessages extends AnnotatedCommand {

        @Argument(name = "value", 
                position = 1, 
                required = true, 
                validOptions = { "on", "off" }, 
                description = "Whether or not the log contains non replicated entries")
        String val;

        @Override
        public final void execute() throws Exception {
            assertBrowseMode();
            assertOpen();
            // Unlike the inbound variant, the match is case sensitive, and anything other than
            // exactly 'on' turns the flag off.
            if (val.equals("on")) {
                reader.setContainsOutboundMessages(true);
            } else {
                reader.setContainsOutboundMessages(false);
            }
        }
        
        public boolean interruptable() {
            return false;
        }
    }

    /**
     * Prints up to count entries from the reader in browse mode, or up to count rows from the
     * result set in query mode. It stops early at end of log, at end of results or on an
     * interrupt. The detailed, csv and raw flags pick the row layout.
     */
    @Command(keywords = { "next" }, description = "Dump the contents of a number of the next entries in the log or query result to the console.")
    public final class Next extends AnnotatedCommand {
        
        @Option(shortForm = 'r', longForm = "raw", defaultValue = "false", description = "writes out the raw body")
        boolean raw;

        @Option(shortForm = 'd', longForm = "detailed", defaultValue = "false", description = "displays detailed dump of each entry (as opposed to a tabular format")
        boolean detailed;
        
        @Option(shortForm = 'c', longForm = "csv", defaultValue = "false", description = "indicates that csv mode should be used for brief format, otherwise a tabular format will be used")
        boolean csv;
        
        @Argument(position = 1, name = "count", defaultValue = "1", required = false, description = "Number of entries to display")
        int count;
    
        // interrupt() sets this from the console thread while the loop polls it in the command
        // thread, so it is volatile. It is reset at the start of every execute so an old interrupt
        // doesn't cut a new run short.
        private volatile boolean interrupted = false;
        
        @Override
        public final void execute() throws Exception {
            interrupted = false;
            for (int i = 0; i < count && !interrupted; i++) {
                // Browse branch. Each step advances the shared reader, so a later 'next' continues
                // where this one stopped.
                if (!inQueryMode()) {
                    assertOpen();
                    Entry entry = reader.next();
                    // A null entry marks the end of the log. The method returns at once, so fewer
                    // than count entries may be printed.
                    if (entry == null) {
                        console().info("EOF");
                        return;
                    }
                    
                    String rawStr = null;
                    // The raw body is dumped before formatting so the finally block can still
                    // print it when writeEntry throws. duplicate() gives the dump its own position
                    // and limit and leaves the entry's buffer position untouched.
                    if(raw) {
                        ByteBuffer buffer = entry.getRawBody();
                        if(buffer != null) {
                            rawStr = UtlBuffer.dump(buffer.duplicate());
                        }
                    }
                    
                    try {
                        // In brief form the header row is printed once, before the first entry
                        // only.
                        if(!detailed && i == 0) {
                            console().info(Entry.getHeaderRow(csv));
                        }
                        // showLog is false because browse mode always reads a single log.
                        writeEntry(entry, detailed, csv, false, console().out());
                        
                    } finally {
                        if(raw) {
                            console().info("[RAW BODY]");
                            if(rawStr == null) {
                                console().info(" Unavailable");
                            } else {
                                console().info(rawStr);
                            }
                        }
                    }
                } else {
                    assertResultSet();
                    // Query branch. next() advances the shared result set, so repeated 'next'
                    // commands page through the results until 'rewind' resets it.
                    if (!queryResults.next()) {
                        console().info("No more results");
                        return;
                    } else {
                        Entry entry = queryResults.getRawResult();
                        String rawStr = null;
                        // When getRawResult returns null there is no raw body, and the finally
                        // block prints 'Unavailable' instead.
                        if(raw && entry != null) {
                            ByteBuffer buffer = entry.getRawBody();
                            if(buffer != null) {
                                rawStr = UtlBuffer.dump(buffer.duplicate());
                            }
                        }
                        try {
                            if(!detailed) {
                                // Brief rows go through writeQueryResult. It writes the header
                                // only for i == 0 and caches the header, row format and footer per
                                // format for the current result set.
                                writeQueryResult(console().out(), i == 0, csv ? Format.CSV : Format.TABULAR);
                            } else {
                                // showLog is set only when more than one log is open.
                                boolean showLog = openLogs.size() > 1;
                                PrintStream out = console().out();
                                // A row without a backing entry is written from the result set
                                // columns; a row with one is dumped as a full entry.
                                if(entry == null) {
                                    writeResultSetRow(queryResults, detailed, csv, showLog, out);
                                } else {
                                    writeEntry(queryResults.getRawResult(), detailed, csv, showLog, out);
                                }
                            }
                            
                        } finally {
                            if(raw) {
                                console().info("");
                                console().info("[RAW BODY]");
                                if(rawStr == null) {
                                    console().info("Unavailable");
                                } else {
                                    console().info(rawStr);
                                }
                            }
                        }
                    }
                }
            }
            // Only brief query output gets a footer. It comes from the map that writeQueryResult
            // fills, and the early returns at end of results skip this step.
            if(!detailed && inQueryMode()) {
                console().out().println(resultFooters.get(csv ? Format.CSV : Format.TABULAR));
            }
        }
        
        public void interrupt(Thread commandThread) {
            interrupted = true;
        }
    }

    /**
     * Reads the next application transaction from the browse reader and prints its entries between
     * 'Transaction #id {' and a closing brace. At the end of the log it prints EOF instead.
     */
    @Command(keywords = { "nexttxn" }, description = "This command reads the next application transaction "
            + "from the log and dumps its contents to the console. An application transaction is a set of log "
            + "entries grouped by the same.application transaction id. (browse mode only)")
    public final class NextTransaction extends AnnotatedCommand {

        @Option(shortForm = 'd', longForm = "detailed", defaultValue = "false", description = "displays detailed dump of each entry (as opposed to default brief tabular format")
        boolean detailed;
        
        @Option(shortForm = 'c', longForm = "csv", defaultValue = "false", description = "indicates that csv mode should be used for brief format, otherwise a tabular format will be used")
        boolean csv;

        @Option(shortForm = 'o', longForm = "sorted", defaultValue = "false", description = "DEPRECATED sorts transaction entries by placing replicated entries first followed by message entries")
        boolean sorted;
        
        private volatile boolean interrupted = false;

        @Override
        public final void execute() throws Exception {
            interrupted = false;
            assertBrowseMode();
            assertOpen();
            // A null transaction means none remains in the log after the reader's current
            // position.
            Transaction transaction = reader.nextTransaction();
            if (transaction != null) {
                List<Entry> entries = transaction.getEntries();
                console().info("Transaction #" + transaction.getId() + " {");
                if(!detailed) {
                    console().info(Entry.getHeaderRow(csv));
                }
                for (Entry entry : entries) {
                    // An interrupt stops printing partway through, but the closing brace is still
                    // written. The reader has already returned the whole transaction, so a later
                    // 'nexttxn' moves on to the following one.
                    if(interrupted) {
                        break;
                    }
                    writeEntry(entry, detailed, csv, false, console().out());
                }
                console().info("}");
            } else {
                console().info("EOF");
            }
        }
        
        public void interrupt(Thread commandThread) {
            interrupted = true;
        }
    }

    @Command(keywords = { "skip" }, description = "Skip over a number of log entries or query results.")
    public final class Skip extends AnnotatedCommand {

        // Tallies skipped entries by type for the summary line. A type not listed in the switch is
        // skipped but not counted, so the totals can add up to less than count.
        private final class SkipStatsCollector implements SkipCallback {
            int numPuts;
            int numUpdates;
            int numRemoves;
            int numSends;
            int numMessages;
            @Override
            public void onSkip(Entry.Type type) {
                switch (type) {
                    case Put:
                        numPuts++;
                        break;
                    case Update:
                        numUpdates++;
                        break;
                    case Remove:
                        numRemoves++;
                        break;
                    case Send:
                        numSends++;
                        break;
                    case Message:
                        numMessages++;
                        break;
                }
            }
        }

        @Argument(name = "count", defaultValue = "1", required = false, position = 1, description = "The number of entries to skip")
        int count;
        
        private volatile boolean interrupted = false;

        @Override
        public final void execute() throws Exception {
            interrupted = false;
            if (inQueryMode()) {
                assertResultSet();
                int i = 0;
                // Rows are advanced one at a time through next(), so an interrupt takes effect
                // between rows.
                for (i = 0; i < count & !interrupted; i++) {
                    if (!queryResults.next()) {
                        console().info("No more results.");
                    }
                }
                console().info("Skipped " + i + " results");
            } else {
                assertOpen();
                SkipStatsCollector collector = new SkipStatsCollector();
                // The reader skips one entry per call rather than count at once, so the interrupt
                // flag is checked between entries. The collector is called for each skipped entry.
                for (int i = 0; i < count & !interrupted; i++) {
                    reader.skip(1, collector);
                }
                console().info("Skipped " + collector.numMessages + " Msgs, " + collector.numSends + " Sends, " + collector.numPuts + " Puts, "
                        + collector.numUpdates + " Updates, "
                        + collector.numRemoves + " Removes");
            }
        }
        
        public void interrupt(Thread commandThread) {
            interrupted = true;
        }
    }

    @Command(keywords = { "skiptxn" }, description = "Skip over a set of log transactions. (browse mode only)")
    public final class SkipTransaction extends AnnotatedCommand {

        // Counts the transactions that the reader reports as skipped. The summary uses this tally,
        // not the loop counter.
        private final class SkipStatsCollector implements TransactionSkipCallback {
            int numTransactions;
            @Override
            public void onTransactionSkip(Transaction transaction) {
                numTransactions++;
            }
        }

        @Argument(name = "count", defaultValue = "1", required = false, position = 1, description = "The number of transactions to skip")
        int count;
        
        private volatile boolean interrupted = false;

        @Override
        public final void execute() throws Exception {
            interrupted = false;
            assertBrowseMode();
            assertOpen();
            SkipStatsCollector collector = new SkipStatsCollector();
            // One transaction per call, so an interrupt is noticed between transactions rather
            // than after the whole count.
            for (int i = 0; i < count & !interrupted; i++) {
                reader.skipTransaction(1, collector);
            }
            console().info("Skipped " + collector.numTransactions + " Transactions");
        }
        
        public void interrupt(Thread commandThread) {
            interrupted = true;
        }
    }
    
    /**
     * Resets whichever cursor the current mode uses: the reader in browse mode, or the result set
     * through beforeFirst in query mode. The next 'next' then starts from the first entry or row.
     */
    @Command(keywords={"rewind"}, description = "In browse mode rewinds the browser to the start of the log. In query "
            + "mode rewinde the query results to the beginning")
    public final class Rewind extends AnnotatedCommand {
        public final void execute() throws Exception {
            if(!inQueryMode()) {
                assertOpen();
                reader.rewind();
            } else { 
                assertResultSet();
                queryResults.beforeFirst();
            }
        }
        
        public boolean interruptable() {
            return false;
        }
    }

    
    /**
     * Prints the last numEntries entries or transactions of the current log. With --follow it then
     * keeps polling for new ones until interrupted. The log is counted once up front so the reader
     * can skip straight to the tail.
     */
    @Command(keywords = { "tail" }, description = "Tails entries in a current log (browse mode only)")
    public final class Tail extends AnnotatedCommand {

        @Option(shortForm = 't', 
                longForm = "transactions",
                defaultValue = "false",
                required = false, 
                description = "Indicates that the log should tail completed transactions rather than entries")
        boolean transactions;
        
        @Option(shortForm = 's', 
                longForm = "stats",
                defaultValue = "false",
                required = false, 
                description = "Indicates that aggregate log stats should be displayed rather than entries")
        boolean stats;

        @Option(shortForm = 'o', longForm = "sorted", defaultValue = "false", description = "DEPRECATED: sorts transaction entries by placing replicated entries first followed by message entries")
        boolean sorted;

        @Option(shortForm = 'd', longForm = "detailed", defaultValue = "false", description = "displays detailed dump of each entry (as opposed to default brief tabular format")
        boolean detailed;

        @Option(shortForm = 'f', 
                longForm = "follow", 
                defaultValue = "false", 
                description = "Continually follows the log file")
        boolean follow;
        
        @Option(shortForm = 'i', 
                longForm = "interval", 
                defaultValue = "1.0", 
                description = "with --follow the interval to check for new entries in seconds")
        float intervalSeconds;

        @Option(shortForm = 'p', 
                longForm = "noorphan", 
                defaultValue = "false",
                description = "Skips orphans")
        boolean noOrphan;

        @Option(shortForm = 'c', longForm = "csv", defaultValue = "false", description = "indicates that csv mode should be used for brief format, otherwise a tabular format will be used")
        boolean csv;

        @Option(shortForm = 'n', longForm = "count", defaultValue = "10", description = "output the last N lines, instead of the last 10")
        int numEntries;

        private volatile boolean interrupted = false;

        @Override
        public final void execute() throws Exception {
            interrupted = false;
            assertBrowseMode();
            assertOpen();
            // Starts from the beginning so that the first computeStats pass below counts the whole
            // log.
            reader.rewind();
            // Converts seconds to milliseconds: the default 1.0 gives 1000 ms and 0.25 gives 250
            // ms. The sleeps below raise anything under 100 ms to 100, so 0.05 still waits 100 ms.
            long interval = (long)(intervalSeconds * 1000);

            // Without stats, the brief form prints the entry header row. With stats, the stats
            // header is printed instead and each step prints a stats line.
            if (!stats) {
                if (!detailed) {
                    console().info(Entry.getHeaderRow(csv));
                }
            } 
            
            if (stats) {
               console().info(RogLog.Stats.getHeaderRow());
            }
            
            // first makes the count-and-skip positioning happen once per execute, on the first
            // loop pass only.
            boolean first = true;
            while(!interrupted) {
                if (transactions) {
                    if(first) {
                        // computeStats reads through the log, so the reader is rewound before
                        // positioning. With 25 transactions and numEntries 10, it skips 15 and
                        // prints the last 10; with 8 transactions nothing is skipped.
                        RogLog.Stats stats = reader.computeStats();
                        first = false;
                        int numTxns = stats.getNumTransactions();
                        reader.rewind();
                        if(numTxns > numEntries) {
                            reader.skipTransaction(numTxns - numEntries, null);
                        }
                    }
                    
                    Transaction transaction = reader.nextTransaction();
                    if (transaction != null) {
                        // Id -1 marks entries that belong to no transaction. With --noorphan they
                        // are dropped without output; otherwise they are labelled as orphaned.
                        if (transaction.getId() != -1) {
                            console().info("Transaction id=" + transaction.getId());
                        } else if (noOrphan) {
                            // continue goes straight back to the loop test, so consecutive orphans
                            // are consumed without sleeping.
                            continue;
                        } else {
                            console().info("Orphaned Entry:");
                        }
                        if (!stats) {
                            List<Entry> entries = transaction.getEntries();
                            for (Entry entry : entries) {
                                writeEntry(entry, detailed, csv, false, console().out());
                            }
                        } else {
                            // In stats mode each transaction read just reprints the reader's
                            // running stats line.
                            console().info(reader.getStats().toString());
                        }
                    } else if (follow) {
                        // No transaction is available. With --follow the loop waits and tries
                        // again, so transactions appended later are picked up; without it the
                        // command ends here.
                        Thread.sleep(Math.max(100, interval));
                    } else {
                        return;
                    }
                } else {
                    if(first) {
                        RogLog.Stats stats = reader.computeStats();
                        first = false;
                        // Same positioning by entry count: 100 entries with the default 10 skips
                        // 90. This local count is the log size, not a command option.
                        int count = stats.getNumEntries();
                        reader.rewind();
                        if(count > numEntries) {
                            reader.skip(count - numEntries, null);
                        }
                    }
                    
                    Entry entry = reader.next();
                    if (entry != null) {
                        if (!stats) {
                            writeEntry(entry, detailed, csv, false, console().out());
                        } else {
                            console().info(reader.getStats().toString());
                        }
                    } else if (follow) {
                        // No new entry yet: sleep at least 100 ms between polls while following.
                        Thread.sleep(Math.max(100, interval));
                    } else {
                        return;
                    }
                }
                
            }
        }
        
        public void interrupt(Thread commandThread) {
            interrupted = true;
        }        
    }
    
    
    /**
     * Prints the stats header and one stats line for the browsed log. By default the line covers
     * the entries read so far; -a uses computeStats, which reads to the end of the log.
     */
    @Command(keywords = { "stats" }, description = "Displays log file stats for the entries read so far. (browse mode only)")
    public final class Stats extends AnnotatedCommand {

        @Option(shortForm = 'a', 
                longForm = "all", 
                defaultValue = "false", 
                description = "Reads to the end of the log and display all stats")
        boolean all;
        
        @Override
        public final void execute() throws Exception {
            assertBrowseMode();
            assertOpen();
            console().info(RogLog.Stats.getHeaderRow());
            if(all) {
                console().info(reader.computeStats().toString());
            } else {
                console().info(reader.getStats().toString());
            }
        }
        
        public boolean interruptable() {
            return false;
        }
    }

    /**
     * Changes mode or browsed log through switchTo(String), which takes 'query', 'browse' or any
     * other text as a log path. -l lists the open logs first. With neither option nor target
     * nothing changes.
     */
    @Command(keywords = { "switch" }, description = "Switches between browse and query modes. Query mode allows queries against the open logs, "
           + "whilst browse mode allows you to browse through the current log.")
    public final class Switch extends AnnotatedCommand {
        
        @Option(shortForm = 'l', 
                longForm = "list", 
                defaultValue = "false", 
                description = "Indicates the list of options should be displayed")
        boolean list = false;
        
        @Argument(position = 1, name = "target", required = false, description = "The name of the log to switch to in browse mode, 'query' to switch to query mode or 'browse' to switch to browse mode.")
        String target;
        
        @Override
        public final void execute() throws Exception {
            if(list) {
                listOpen();
                console().info("You can use 'switch <logname>' to browse or 'switch query' to issue queries and/or view results");
            }
            if(target != null) {
                switchTo(target);
            }
        }
        
        @Override
        public final boolean interruptable() {
            return false;
        }
    }
    
    /**
     * Loads a class by name and registers the store object factory it produces through the static
     * RogLogReader.registerFactory.
     */
    @Command(keywords = { "factory" }, description = "Register a factory with the X runtime")
    public final class Factory extends AnnotatedCommand {

        
        @Argument(name = "factoryClass", position = 1, description = "The fully qualified factory class name")
        String factoryClass;
        
        // The class must expose a public create(Properties) method. It is invoked with a null
        // receiver, so it must be static, and with a null Properties argument. A null result, or
        // one that is not an IStoreObjectFactory, is reported as an invalid factory class. An
        // unknown class name fails in Class.forName, and an exception thrown inside create
        // propagates from invoke.
        public final void doFactory(String className) throws Exception {

            Class<?> clazz = Class.forName(className);
            Method createMethod = null;
            IStoreObjectFactory factory = null;
            
            try {                
                Class<?>[] parameterTypes = new Class[1];
                try {
                    parameterTypes[0] = Class.forName("java.util.Properties");
                } catch (ClassNotFoundException e) {
                    throw new InternalError("Failed to load java.util.Properties during instantiation of factory class");                    
                }
                createMethod = clazz.getMethod("create", parameterTypes);
            } catch (SecurityException e) {
                throw new Exception("Invalid factory class [Access to instantiation method is denied]");                
            } catch (NoSuchMethodException e) {
               throw new Exception("Invalid factory class [Instantiation method could not be found]");
            }
            
            try {
                Object[] parameters = new Object[1];
                parameters[0] = null;
                factory = (IStoreObjectFactory)createMethod.invoke(null, parameters);
                if(factory == null) {
                    throw new Exception("Invalid factory class [Instantiation method returned a null object]");                    
                }
                RogLogReader.registerFactory(factory);
            } catch (ClassCastException e) {
                throw new Exception("Invalid factory class [Instantiation method did not return a valid factory");
            } catch (IllegalAccessException e) {
                throw new Exception("Invalid factory class [Access to instantiation method is denied]");
            }                            
        }

        
        @Override
        public final void execute() throws Exception {

            doFactory(factoryClass);
        }
        
        public boolean interruptable() {
            return false;
        }
    }
    
    @Command(keywords = { "factories" }, description = "Register a set of factories with the X runtime")
    public final class Factories extends AnnotatedCommand {
        
        @Argument(name = "factoryFile", description = "The name of file containing factories", required = true, position = 1)
        File file;
        
        @Override
        public final void execute() throws Exception {
           doFactories(file);
        }
               
        // String overload that expands the path first. openLog calls it with the canonical path of
        // a log's .factories file.
        public void doFactories(String factoriesFilename) throws Exception {
            doFactories(new File(UtlFile.expandPath(factoriesFilename)));            
        }
        
        // Each line, trimmed, is taken as one factory class name and handed to doFactory on a
        // fresh Factory. The first failing line stops the load, and the reader is still closed in
        // finally. A missing file throws rather than being ignored.
        public void doFactories(File file) throws Exception {
            Factory factory = new Factory();
            if(file.exists()) {
                BufferedReader br = new BufferedReader(new FileReader(file));
                try {
                    String line; 
                    while ((line = br.readLine()) != null) {
                        factory.doFactory(line.trim());
                    }
                } finally { 
                    br.close();
                }
            } else {
                throw new Exception("File not found: " + file);
            }
        }

        @Override
        public boolean interruptable() {
            return false;
        }
    }
    
    /**
     * Walks the whole result set, calling getRawResult on each row without printing it. Outside
     * query mode it does nothing. An interrupt ends the walk at the next row.
     */
    @Command(keywords = { "consume" }, description = "Consume the current query. Primarily used for performance testing.", hidden = true)
    public final class Consume extends AnnotatedCommand {

        private volatile boolean interrupted = false;

        @Override
        public void execute() throws Exception {
            interrupted = false;
            if(inQueryMode()) {
                assertResultSet();
                while (queryResults.next() && !interrupted) {
                    queryResults.getRawResult();
                }
            }
        }
        
        public void interrupt(Thread commandThread) {
            interrupted = true;
        }

    }

    /**
     * Sets a query engine diagnostic flag. Both branches switch to query mode first so the engine
     * exists. The value is parsed as a boolean with 'false' as the default when omitted, and any
     * parameter other than typeInference sets static fields.
     */
    @Command(keywords = { "diag" }, description = "Sets diagnostic parameters.", hidden = true)
    public final class Diag extends AnnotatedCommand {

        @Argument(position = 1, name = "parameter", required = false, validOptions = { "typeInference", "staticTypes" }, description = "The parameter to set")
        String parameter;

        @Argument(position = 2, name = "parameter", required = false, description = "The parameter value")
        String value;

        @Override
        public void execute() throws Exception {
            if (parameter != null) {
                if (parameter.equals("typeInference")) {
                    switchTo("query");
                    queryEngine.enableTypeInference(new InteractiveTool.BooleanPropertyParser().parse(value, "false"));
                } else {
                    switchTo("query");
                    queryEngine.enableStaticFields(new InteractiveTool.BooleanPropertyParser().parse(value, "false"));
                }
                console().info("Set " + parameter + " to " + value);
            }

        }
    }

    /**
     * Decodes a hex dump in the form written by UtlBuffer.dump and tries to deserialize packets
     * from it, printing each one read. The first packet is always attempted at the given offset;
     * with -a, createPacket is called again on the same context until it returns null.
     */
    @Command(keywords = { "pktdiag" }, description = "Test packet deserialization.", hidden = true)
    public final class PktDiag extends AnnotatedCommand {

        @Option(shortForm = 'v', longForm = "verbose", defaultValue = "false", description = "Whether to trace deserialization details.")
        boolean verbose = false;

        @Option(shortForm = 'o', longForm = "offset", defaultValue = "0", description = "The offset into the dump.")
        int offset = 0;

        @Option(shortForm = 'a', longForm = "all", defaultValue = "false", description = "Read all packets that can be read from the given offset .")
        boolean all = false;

        @RemainingArgs(name = "pktDumpHex", required = true, description = "The packet in hex form as dumped by UtlBuffer.dump.")
        String pktDump;

        @Override
        public void execute() throws Exception {
             
            ByteBuffer buffer = UtlBuffer.fromDump(pktDump);

            console().info("Decoded " + buffer.remaining() + " hex bytes. Attempting to deserialize packet at offset: " + offset);

            PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create();
            deserializeContext.setPolicy(1);
            deserializeContext.setBuffer(buffer);
            // The position is set after the buffer is attached to the context, so the offset
            // counts from the start of the decoded bytes. A negative offset, or one past the
            // decoded length, makes ByteBuffer.position throw IllegalArgumentException.
            buffer.position(offset);
      
            // -v raises tracing to DEBUG so deserialization details are shown; otherwise the level
            // is INFO.
            Tracer tracer = Tracer.create(verbose ? Tracer.Level.DEBUG : Tracer.Level.INFO);
            tracer.bind("pkt.diag");
            
            PktPacket packet = PktFactory.getInstance().createPacket(deserializeContext, tracer);
            console().info("Successfully deserialized packet: " + packet);

            if(all) {
                while (true) {
                    packet = PktFactory.getInstance().createPacket(deserializeContext, tracer);
                    if (packet == null) {
                        return;
                    } else {
                        console().info("Successfully deserialized packet: " + packet);
                    }
                }
            }
        }
    }

    /**
     * Writes the whole current log, or all query results, to the console or to a file. In query
     * mode it rewinds the result set and writes every row. In browse mode it rewinds the reader
     * and writes every entry, optionally grouped by transaction, then optionally rebuilds and
     * dumps the application state. The dump file suffix picks the output format.
     */
    @Command(keywords = { "dump" }, description = "Dump contents of the current log or query results")
    public final class Dump extends AnnotatedCommand {
        
        @Option(shortForm = 'd', longForm = "detailed", defaultValue = "false", description = "displays detailed dump of each entry (as opposed to default brief tabular format")
        boolean detailed;
        
        @Option(shortForm = 'r', longForm = "raw", defaultValue = "false", description = "writes out the entry in raw format")
        boolean raw;
        
        @Option(shortForm = 'g', longForm = "group", defaultValue = "false", description = "groups dumped entries by transaction")
        boolean group;

        @Option(shortForm = 'o', longForm = "sorted", defaultValue = "false", description = "DEPRECATED -sorts transaction entries by placing replicated entries first followed by message entries")
        boolean sorted;

        @Option(shortForm = 's', longForm = "state", defaultValue = "false", description = "build and dumps the application state graph")
        boolean state;
        
        @Option(shortForm = 'x', longForm = "skipEntries", defaultValue = "false", description = "skips displaying entries")
        boolean skipEntries;

        @Option(shortForm = 'n', longForm = "noOrphan", defaultValue = "false", description = "skips displaying entries without a transaction id")
        boolean noOrphan;

        @Option(shortForm = 'f', longForm = "force", defaultValue = "false", description = "when dumping to a file that already exists, forces overwrite of the file.")
        boolean force;
        
        @Argument(name = "dumpFile", position = 1, required = false, description = "The output file to which to dump. Suffixing with .csv results in csv output and with .html result in html")
        File dumpFile;
        
        // Hold the state graph built by -s. Each state dump assigns them afresh, and they stay set
        // afterwards.
        IStoreBinding store = null;
        RogGraphCollection collection = null;
        // Volatile, because interrupt() runs on another thread while the dump loops poll it.
        private volatile boolean interrupted = false;
        
        @Override
        public final void execute() throws Exception {
            interrupted = false;
            if(inQueryMode()) {
                // Query mode rejects these flags before any file is touched or output produced,
                // since they apply only to walking a log.
                if(skipEntries) {
                    throw new Exception("skipEntries flag doesn't apply to query results");
                }
                if(noOrphan) {
                    throw new Exception("noOrphan flag doesn't apply to query results");
                }
                if(state) {
                    throw new Exception("state flag doesn't apply to query results");
                }
                if(sorted) {
                    throw new Exception("sorted flag doesn't apply to query results");
                }
                if(group) {
                    throw new Exception("group flag doesn't apply to query results");
                }

                assertResultSet();
                // Rewinds first, so the dump covers all rows whatever earlier 'next' calls did.
                // The result set is left at its end afterwards.
                queryResults.beforeFirst();

                Format format = Format.TABULAR;
                // An existing file is refused unless -f is given, and then it is deleted. The
                // suffix picks the format: .html gives HTML, .csv gives CSV, and anything else, or
                // the console, gives TABULAR.
                if(dumpFile!= null) {
                    if(dumpFile.exists()) {
                        if(!force) {
                            throw new Exception("File '" + dumpFile.getName() + "' already exists. Use '-f' to force overwrite");
                        } else {
                            dumpFile.delete();                            
                        }
                    }
                    if(dumpFile.getName().endsWith(".html")) {
                        format = Format.HTML;   
                    } else if(dumpFile.getName().endsWith(".csv")) {
                        format = Format.CSV;   
                    }
                }
                
                BufferedWriter bw = null;
                if(dumpFile!= null) {
                    bw = new BufferedWriter(new FileWriter(dumpFile));
                } else {
                    // Console output is wrapped in writers that are flushed but never closed,
                    // because closing them would close the console stream too. Only a file writer
                    // is closed in the finally block below.
                    bw = new BufferedWriter(new PrintWriter(console().out()));
                }
                
                try {
                    boolean first = true;
                    while (queryResults.next() && !interrupted) {
                        String rawStr = null;
                        if (raw) {
                            Entry entry = queryResults.getRawResult();
                            if (entry != null) {
                                ByteBuffer buffer = entry.getRawBody();
                                if (buffer != null) {
                                    rawStr = UtlBuffer.dump(buffer.duplicate());
                                }
                            }
                        }

                        // The raw block is written on both paths. On failure the catch writes it
                        // before rethrowing, so the body of the row that failed to format still
                        // appears in the output.
                        try {
                            if (!detailed) {
                                writeQueryResult(bw, first, format);
                            } else {
                                Entry entry = queryResults.getRawResult();
                                boolean csv = format == Format.CSV;
                                boolean showLog = openLogs.size() > 1;
                                if (entry == null) {
                                    writeResultSetRow(queryResults, detailed, csv, showLog, bw);
                                } else {
                                    writeEntry(queryResults.getRawResult(), detailed, csv, showLog, bw);
                                }
                            }
                        } catch(Throwable e) {
                            
                            if (raw) {
                                // CSV puts the raw body in a single quoted field, HTML in a
                                // full-width preformatted table row, and TABULAR on indented
                                // lines.
                                switch (format) {
                                    case CSV :
                                        bw.append("\"[RAW BODY]: ");
                                        if (rawStr == null) {
                                            bw.append("Unavailable");
                                        } else {
                                            bw.append(rawStr);
                                        }
                                        bw.append("\"");
                                        bw.newLine();
                                        
                                        break;
                                        
                                    case HTML :
                                        bw.append("<tr><td colspan=\"100\">");
                                        bw.append("<pre style=\"white-space: pre-wrap;\">");
                                        bw.append("[RAW BODY]");
                                        bw.newLine();
                                        if (rawStr == null) {
                                            bw.append("Unavailable");
                                        } else {
                                            bw.append(rawStr);
                                        }
                                        bw.append("</pre></td></tr>");
                                        break;
                                    case TABULAR :
                                        bw.append("  [RAW BODY]");
                                        bw.newLine();
                                        if (rawStr == null) {
                                            bw.append("Unavailable");
                                        } else {
                                            bw.append(rawStr);
                                        }
                                        bw.newLine();
                                        break;
                                        
                                }
                            }
                            
                            throw e;
                            
                        }
                            
                        // Cleared only after a row has been written, so the header goes out once,
                        // with the first row.
                        first = false;

                        if (raw) {
                            switch (format) {
                                case CSV :
                                    bw.append("\"[RAW BODY]: ");
                                    if (rawStr == null) {
                                        bw.append("Unavailable");
                                    } else {
                                        bw.append(rawStr);
                                    }
                                    bw.append("\"");
                                    bw.newLine();
                                    break;
                                    
                                case HTML :
                                    bw.append("<tr><td colspan=\"100\">");
                                    bw.append("<pre style=\"white-space: pre-wrap;\">");
                                    bw.append("[RAW BODY]");
                                    bw.newLine();
                                    if (rawStr == null) {
                                        bw.append("Unavailable");
                                    } else {
                                        bw.append(rawStr);
                                    }
                                    bw.append("</pre></td></tr>");
                                    break;
                                case TABULAR :
                                    bw.append("  [RAW BODY]");
                                    bw.newLine();
                                    if (rawStr == null) {
                                        bw.append("Unavailable");
                                    } else {
                                        bw.append(rawStr);
                                    }
                                    bw.newLine();
                                    break;
                            }
                        }
                    }
                    // A footer exists once writeQueryResult has run for this format on the current
                    // result set. If none was cached it is null and nothing is written.
                    if(!detailed) {
                        String resultFooter = resultFooters.get(format);
                        if(resultFooter != null) {
                           bw.write(resultFooters.get(format));
                        }
                    }
                } finally {
                    bw.flush();
                    if(dumpFile!= null) {
                        bw.close();
                    }
                }
            } else {
                // Browse branch: needs an open log, and supports tabular and CSV output only.
                assertOpen();
                
                Format format = Format.TABULAR;
                BufferedWriter bw = null;
                if(dumpFile!= null) {
                    if(dumpFile.exists()) {
                        if(!force) {
                            throw new Exception("File '" + dumpFile.getName() + "' already exists. Use '-f' to force overwrite.");
                        } else {
                            dumpFile.delete();                            
                        }
                    }
                    if(dumpFile.getName().endsWith(".html")) {
                        throw new Exception("HTML dump is only supported for query results");
                    } 
                    
                    // A .csv suffix switches to CSV; any other suffix keeps TABULAR.
                    if(dumpFile.getName().endsWith(".csv")) {
                        format = Format.CSV;   
                    }

                    bw = new BufferedWriter(new FileWriter(dumpFile));
                } else {
                    bw = new BufferedWriter(new PrintWriter(console().out()));
                }
                
                try {
                    
                    // -x skips the entry listing, for example to get only the state section with
                    // -s.
                    if(!skipEntries) {
                        // Rewinds so the whole log is dumped. The reader is left wherever the dump
                        // stopped, so a later 'next' continues from there rather than from the
                        // start.
                        reader.rewind();
                        
                        bw.write("[LOG ENTRIES]");
                        bw.newLine();
                        
                        // Grouped output reads whole transactions and writes their entries in
                        // order; ungrouped output reads entry by entry. With -n both paths skip id
                        // -1 orphans.
                        if(group) {
                            
                            // The grouped header is followed by a blank line. The ungrouped header
                            // below has none.
                            if(!detailed) {
                                bw.append(Entry.getHeaderRow(format == Format.CSV));
                                bw.newLine();
                                bw.newLine();
                            }
                            
                            Transaction transaction = null;
                            // The interrupt flag is tested after nextTransaction, so once
                            // interrupted one more transaction is read but not written.
                            while ((transaction = reader.nextTransaction()) != null && !interrupted) {
                                if(noOrphan && transaction.getId() == -1) {
                                    continue;
                                }
                                List<Entry> entries = transaction.getEntries();
                                for (Entry entry : entries) {
                                    String rawStr = null;
                                    if (raw) {
                                        ByteBuffer buffer = entry.getRawBody();
                                        if (buffer != null) {
                                            rawStr = UtlBuffer.dump(buffer.duplicate());
                                        }
                                    }
                                    // Same pattern as the query branch. The raw body is prepared
                                    // first and written after the entry, or in the catch before
                                    // the exception is rethrown.
                                    try {
                                        writeEntry(entry, detailed, format == Format.CSV, false, bw);

                                    } catch(Throwable e) {
                                        
                                        if (raw) {
                                            switch (format) {
                                                case CSV :
                                                    bw.append("\"[RAW BODY]: ");
                                                    if (rawStr == null) {
                                                        bw.append("Unavailable");
                                                    } else {
                                                        bw.append(rawStr);
                                                    }
                                                    bw.append("\"");
                                                    bw.newLine();
                                                    
                                                    break;
                                                    
                                                case HTML :
                                                    bw.append("<tr><td colspan=\"100\">");
                                                    bw.append("<pre style=\"white-space: pre-wrap;\">");
                                                    bw.append("[RAW BODY]");
                                                    bw.newLine();
                                                    if (rawStr == null) {
                                                        bw.append("Unavailable");
                                                    } else {
                                                        bw.append(rawStr);
                                                    }
                                                    bw.append("</pre></td></tr>");
                                                    break;
                                                case TABULAR :
                                                    bw.append("  [RAW BODY]");
                                                    bw.newLine();
                                                    if (rawStr == null) {
                                                        bw.append("Unavailable");
                                                    } else {
                                                        bw.append(rawStr);
                                                    }
                                                    bw.newLine();
                                                    break;
                                            }
                                        }
                                        
                                        throw e;
                                                
                                    }
                                        
                                    if (raw) {
                                        switch (format) {
                                            case CSV :
                                                bw.append("\"[RAW BODY]: ");
                                                if (rawStr == null) {
                                                    bw.append("Unavailable");
                                                } else {
                                                    bw.append(rawStr);
                                                }
                                                bw.append("\"");
                                                bw.newLine();
                                                break;
                                                
                                            case HTML :
                                                bw.append("<tr><td colspan=\"100\">");
                                                bw.append("<pre style=\"white-space: pre-wrap;\">");
                                                bw.append("[RAW BODY]");
                                                bw.newLine();
                                                if (rawStr == null) {
                                                    bw.append("Unavailable");
                                                } else {
                                                    bw.append(rawStr);
                                                }
                                                bw.append("</pre></td></tr>");
                                                break;
                                            case TABULAR :
                                                bw.append("  [RAW BODY]");
                                                bw.newLine();
                                                if (rawStr == null) {
                                                    bw.append("Unavailable");
                                                } else {
                                                    bw.append(rawStr);
                                                }
                                                bw.newLine();
                                                break;
                                        }
                                        
                                    }
                                }
                            }
                        } else {
                            if(!detailed) {
                                bw.append(Entry.getHeaderRow(format == Format.CSV));
                                bw.newLine();
                            }
                            Entry entry = null;
                            // The null test comes first, so the loop ends at the end of the log
                            // even if never interrupted.
                            while ((entry = reader.next()) != null && !interrupted) {
                                if(noOrphan && entry.getTransactionId() == -1) {
                                    continue;
                                }
                                String rawStr = null;
                                if (raw) {
                                    ByteBuffer buffer = entry.getRawBody();
                                    if (buffer != null) {
                                        rawStr = UtlBuffer.dump(buffer.duplicate());
                                    }
                                }
                                
                                try {
                                    writeEntry(entry, detailed, format == Format.CSV, false, bw);
                                } finally {
                                    // Here the raw body is written in finally, with one plain
                                    // layout for every format, unlike the per-format blocks used
                                    // elsewhere in this command.
                                    if (raw) {
                                        bw.append("[RAW BODY]");
                                        bw.newLine();
                                        if (rawStr == null) {
                                            bw.append("Unavailable");
                                        } else {
                                            bw.append(rawStr);
                                        }
                                        bw.newLine();
                                    }
                                    
                                }
                            }
                        }
                    }
                    
                    // Skipped if the entry dump was interrupted. The collection gets a name built
                    // from the current time, so each dump uses a distinct name.
                    if(state && !interrupted) {
                        String name = "LogReaderTool" +  System.currentTimeMillis();
                        StoreDescriptor descriptor = StoreDescriptor.create("store");
                        collection = (RogGraphCollection)RogGraphCollection.create(name, descriptor, null, 0, 0);
                        store = collection.getStore();
                        // The reader is rewound before the store is opened. The store is closed in
                        // finally even if dumping fails.
                        reader.rewind();
                        store.open();
                        try {
                            bw.newLine();
                            bw.newLine();
                            bw.write("[STATE DUMP]");
                            collection.dump(bw);
    
                        } finally {
                            store.close(0);
                        }
                    }
                } finally {
                    bw.flush();
                    if(dumpFile!= null) {
                        bw.close();
                    }
                }
            }
        }
        
        public void interrupt(Thread commandThread) {
            interrupted = true;
        }
    }
    
    /**
     * Without a target, closes everything: the reader, the query engine with its result set, and
     * the open logs. With a target, closes one log, or every log of a directory, and leaves the
     * rest open.
     */
    @Command(keywords = { "close", }, description = "Close open logs and queries")
    public final class Close extends AnnotatedCommand {
        
        @Argument(position = 1, name = "target", required = false, description = "Optionally specifies the name of a log or directory to close.")
        String target;

        @Override
        public final void execute() throws Exception {
            boolean closed = false;
            if(target == null) {
                // The reader is closed first because it is a cursor over one of the logs closed
                // below.
                if(reader != null) {
                    reader.close();
                    reader = null;
                    closed = true;
                }
                // With a query engine, the engine is closed, the log map cleared, and closeQuery
                // drops the results and returns to browse mode. An error closing the engine is
                // printed, and the rest of the steps still run.
                if (queryEngine != null) {
                    console().info("Closing query engine...");
                    try {
                        queryEngine.close();
                        console().info("Query engine closed.");
                    } catch (Exception e) {
                        console().error("Error closing query engine: " + e.getMessage(), e);
                    }
                    queryEngine = null;
                    openLogs.clear();
                    closeQuery();
                    closed = true;
                } else {
                    // Without an engine, each log is closed on its own. A failure on one is
                    // reported, and the loop goes on to the others.
                    for (RogLog log : openLogs.values()) {
                        console().info("Closing " + log.getName());
                        try {
                            log.close();
                        } catch (Exception e) {
                            error("Error closing " + log.getName() + ": " + e.getMessage(), e);
                        }
                        closed = true;
                    }
                    openLogs.clear();
                }
                if(!closed) {
                    console().info("No log to close.");
                }
                // Refreshed because the reader and mode may have changed.
                updatePrompt();
            } else {
                if(!openLogs.isEmpty()) {
                    console().info("Closing logs...");
                }
                // closeLogOrDirectory returns false when nothing matched, so the open logs are
                // listed to show the valid names.
                if(!closeLogOrDirectory(new File(UtlFile.expandPath(target)))) {
                    listOpen();
                } else {
                    if(!openLogs.isEmpty()) {
                        console().info("Logs closed");
                    }
                }
                updatePrompt();
                // Dropping the result set and leaving query mode here also covers the case where
                // no query engine existed.
                closeQuery();
            }
        }
        
        public boolean interruptable() {
            return false;
        }
    }
    
    @Command(keywords = { "logmetadata" }, description = "Compacts a state replication log. (browse mode only)", hidden = true)
    public final class LogMetadata extends AnnotatedCommand {
        @Option(
                shortForm = 'u',
                longForm = "update", 
                required = true,
                description = "Instructs command to update a property ")
        boolean update;

        @Option(
                shortForm = 'l',
                longForm = "list", 
                required = true, 
                description = "Lists metadata for the given log")
        long list;
        
        @Override
        public void execute() throws Exception {
            
        }
        
        
    }
    
    /**
     * Compacts the browsed log in place. Inbound and outbound message logs are refused by file
     * name. The log's repository is taken out of the query engine first and added back afterwards,
     * and the reader is recreated over the compacted log.
     */
    @Command(keywords = { "compact" }, description = "Compacts a state replication log. (browse mode only)", hidden = true)
    public final class Compact extends AnnotatedCommand {
        @Option(shortForm = 'i', 
                longForm = "initialSize", 
                defaultValue = "10485760", 
                required = false, 
                description = "The initial size of the new file into which to compact")
        long initialLogSize;

        @Override
        public final void execute() throws Exception {
            assertBrowseMode();
            assertOpen();
            
            RogLog log = reader.log();
            // Names ending in in.log or out.log, such as orders.in.log, are message logs and are
            // refused before any state changes.
            if(log.getLogFile().getName().endsWith("in.log")) {
                throw new Exception("Compaction not supported for inbound message logs");
            }
            if(log.getLogFile().getName().endsWith("out.log")) {
                throw new Exception("Compaction not supported for outbound message logs");
            }

            
            if (queryEngine != null) {
               // closeQuery drops any result set and leaves query mode. The matching repository is
               // then closed and removed under its alias, so the engine holds nothing over the log
               // while it is compacted.
               closeQuery();
               for(QueryRepository<Long,RogLog.Entry> repo : queryEngine.getRepositories()) {
                   if(repo instanceof RogLogRepository && repo.getName() == log.getName()) {
                       if(((RogLogRepository)repo).getLog() == log) {
                           ((RogLogRepository)repo).close();
                       }
                   }
               }
               queryEngine.removeRepository(getLogNameAlias(log));
            }
            
            // compact starts the work and waitForCompactionToComplete blocks until it ends, so the
            // reader created below sees the finished file.
            RogLogCompactor compactor = log.getCompactor();
            compactor.compact();
            compactor.waitForCompactionToComplete();
            
            // The old reader is closed and replaced by a fresh one from the same log. assertOpen
            // has already guaranteed a reader existed.
            if(reader != null) {
                reader.close();
            }
            reader = log.createReader();
            
            // The repository is rebuilt from the log and opened, then re-added under the same
            // alias that switchTo uses.
            if (queryEngine != null) {
                RogLogRepository repo = log.asRepository();
                repo.open();
                
                queryEngine.addRepository(repo, getLogNameAlias(log));
            }
            
            Thread.sleep(200);
            updatePrompt();
        }
        
        public boolean interruptable() {
            return false;
        }
    }
    
    /**
     * Opens both logs read-only, browses the first, and compares them with RogLogUtil, entry by
     * entry or, with -s, by rebuilt state. The comparison filter comes from
     * RogLogUtil.loadComparisonFilter. Diffs go to the console or a file, and the verdict line is
     * printed only when writing to a file.
     */
    @Command(keywords = { "compare" }, description = "Compares two logs")
    public final class Compare extends AnnotatedCommand {

        @Option(shortForm = 'v', longForm = "verbose", defaultValue = "false", required = false, description = "Whether to dump comparison information for debugging purposes")
        boolean verbose;

        @Option(shortForm = 'c', longForm = "csv", defaultValue = "false", description = "indicates that csv mode should be used when displaying diffs in the console, otherwise a tabular format will be used")
        boolean csv;

        @Option(shortForm = 'm', longForm = "metadata", defaultValue = "false", required = false, description = "Indicates that platform metadata should be considered as well")
        boolean metadata;

        @Option(shortForm = 's', longForm = "state", defaultValue = "false", required = false, description = "If the two logs are state replication recovery logs, this flag will compare their rebuilt state")
        boolean state;

        @Option(shortForm = 'l', longForm = "limit", defaultValue = "5", required = false, description = "The number of divergent entries to display or dump once the first divergence is detected")
        int limit;

        @Argument(position = 1, required = true, name = "log1Name", description = "The name of log to compare relative to the current working directory (no .log suffix)")
        File log1;

        @Argument(position = 2, required = true, name = "log2Name", description = "The name of second log to compare relative to the current working directory (no .log suffix).")
        File log2;

        @Argument(position = 3, required = false, name = "outputFile", description = "The name of a file to which to dump diff results. A suffix of .csv will yield csv output, .html will yield html, otherwise a textual tabular format is used.")
        File dumpFile;

        @Override
        public final void execute() throws Exception {
            
            // log2 is opened before log1, then the reader switches to log1. openLog does nothing
            // for a log that is already open, so logs that are already open can still be compared.
            openLog(log2, false, "r");
            openLog(log1, false, "r");            
            switchTo(log1);
            
            try {
                // Both logs are looked up by the canonical key that openLog stores. A log whose
                // metadata was missing was never added, so its lookup returns null.
                RogLog first = openLogs.get(mainLogFile(log1));
                RogLog second = openLogs.get(mainLogFile(log2));
                Format format = Format.TABULAR;
                BufferedWriter bw = null;
                if(dumpFile != null) {
                    // There is no force flag here: an existing output file always stops the
                    // compare.
                    if(dumpFile.exists()) {
                        throw new Exception("File already exists");
                    }
                    if(dumpFile.getName().endsWith(".html")) {
                        format = Format.HTML;    
                    } else if(dumpFile.getName().endsWith(".csv")) {
                        format = Format.CSV;    
                    }
                    bw = new BufferedWriter(new FileWriter(dumpFile));
                } else {
                    bw = new BufferedWriter(new PrintWriter(console().out()));
                }
                
                // -c forces CSV even over a .html suffix or a plain file name.
                if (csv) {
                    format = Format.CSV;
                }
                
                boolean divergent = false;        
                if (state) {
                    // The RogLogUtil helpers return true when the logs match, so divergent is
                    // their negation. limit applies only to the entry comparison.
                    divergent = ! RogLogUtil.compareState(first, second, RogLogUtil.loadComparisonFilter(), bw, metadata, verbose, format);
                } else {
                    divergent = ! RogLogUtil.compareEntries(first, second, RogLogUtil.loadComparisonFilter(), bw, limit, metadata, verbose, format);
                }
                
                if(dumpFile != null) { 
                    if (! divergent) {
                        console().info("Logs are not divergent.");
                    } else {
                        console().info("Logs are divergent.");
                    }
                }
                
                if(dumpFile != null) {
                   bw.close();
               } else {
                   bw.flush();
               }
            } catch (Exception e) {
                // Any failure is rethrown with a common prefix, keeping the original exception as
                // the cause.
                throw new Exception("Error comparing logs:" + e.getMessage(), e);
            }
        }
        
        public boolean interruptable() {
            return false;
        }
    }
    
    /**
     * Passes 'CREATE ' plus the rest of the line to the query engine, e.g. 'create INDEX byId ON
     * orders(id)'. It first switches to query mode, which creates the engine if needed.
     */
    @Command(keywords = { "create", "CREATE" }, description = "Creates log indexes.")
    public final class Create extends AnnotatedCommand {
        
        @RemainingArgs(name = "indexArgs", 
                       required = true,
                       description = "<optional:UNIQUE> INDEX <name> ON <log_name|logs>(<indexField>) "
                               + "indexField is specified the same as it would in a select or where clause.") 
        String remainingArgs;
        
        @Override
        public final void execute() throws Exception {
            assertOpen();
            if(mode != Mode.QUERY) {
                switchTo("query");
            }
            queryEngine.executeStatement("CREATE " + remainingArgs);
        }
    }

    /**
     * Unlike create, drop does not switch modes: it fails unless query mode is already active.
     */
    @Command(keywords = { "drop", "DROP" }, description = "Drops a log index")
    public final class Drop extends AnnotatedCommand {
        
        @RemainingArgs(required = true, 
                       name="name", 
                       description = "the drop statement 'DROP INDEX <indexName>', Use 'list' indexes to see existing indexes")
        String remainingArgs;
        
        @Override
        public final void execute() throws Exception {
            assertQueryMode();
            queryEngine.executeStatement("DROP " + remainingArgs);
        }
    }

    /**
     * Runs 'SELECT ' plus the rest of the line against all open logs and replaces any previous
     * result set. It reports the planning time and whether an index or a full scan will serve the
     * query, may preview rows, and leaves the results rewound for next, dump and count.
     */
    @Command(keywords = { "SELECT", "select"}, 
              parseOptions = false,
              description = "Issues a select statement against one or more open logs.")
    public final class Select extends AnnotatedCommand {

        @RemainingArgs(name="query", 
                       required = true, 
                       description = "FROM <logs> WHERE <conditions>. The keyword 'Repositories' in the FROM clause selects all open repositories")
        String remainingArgs;
        
        @Override
        public final void execute() throws Exception {
            assertOpen();
            // The old result set is closed before the new query runs. This also clears the cached
            // headers, row formats and footers built for the old columns.
            closeQueryResult();
            if(mode != Mode.QUERY) {
                switchTo("query");
            }
            // A Guava Stopwatch started before createQuery, so the printed time covers both
            // createQuery and execute.
            final Stopwatch timer = Stopwatch.createStarted();
            
            queryResults = queryEngine.execute(queryEngine.createQuery("SELECT " + remainingArgs));
            int estimate = queryResults.getEstimatedCount();
            // Preview and plan output appear only in interactive sessions; scripts get only the
            // summary lines. The plan also needs the showQueryPlan property, read through the
            // outer instance because the local variable shadows it.
            boolean showPreview = interactiveTool.isInteractive();
            boolean showQueryPlan = interactiveTool.isInteractive() && TransactionLogTool.this.showQueryPlan;
            if(showQueryPlan) {
                queryResults.describePlan(interactiveTool.out());
            }
            console().info("Query plan prepared in " + timer.toString() + ".");
            if(queryResults.isFullScan()) {
                console().info("  No suitable indexes found for query, full scan will be performed to serve results.");
            } else {
                console().info("  Approximately " + estimate + " entries need to be inspected to show results.");
            }
            
            // With selectPreviewCount 3 and ten results, rows one to three are printed. next() is
            // called a fourth time before the i < 3 test ends the loop, so the set is rewound with
            // beforeFirst. With no results nothing is rewound.
            if(selectPreviewCount > 0 && showPreview) {
                console().info("Result Preview:");
                int i = 0;
                for (i = 0; queryResults.next() && i < selectPreviewCount; i++) {
                    writeQueryResult(console().out(), i==0, Format.TABULAR);
                }
                if(i == 0) {
                    console().info("...no results.");
                }
                if(i > 0) {
                    queryResults.beforeFirst();
                    console().info("Results rewound.");
                }
            }
            console().info("Use 'next', 'next <count>', 'dump' or 'count' commands to display results");
        }
    }

    /**
     * Lists indexes, query types, schemas (packages), open logs or console commands, with an
     * optional case sensitive substring filter. The index, type and schema listings need an open
     * log and switch to query mode so that the engine can answer.
     */
    @Command(keywords = { "LIST", "list" }, description = "Lists objects.")
    public final class ListCommand extends AnnotatedCommand {
        
        @Option(shortForm = 'v', 
                longForm = "verbose", 
                defaultValue = "false", 
                required = false, 
                description = "Whether to list extra details if avaiable")
        boolean verbose;

        @Argument(position = 1, 
                  name = "type", 
                  required = true, 
                  validOptions = { "indexes", "types", "logs", "open", "schema", "commands"}, 
                  description = "What to list. A value of 'indexes' lists the indexes on open logs. A value of "
                          + "'types' lists the types available for query. A value of 'logs' or 'open' lists the currently open logs.")
        String type;
        
        @Argument(position = 2, 
                name = "filter", 
                required = false, 
                description = "An optional, case sensitive filter on list")
        String filter;
    
        private volatile boolean interrupted = false;
    
        @Override
        public final void execute() throws Exception {
            interrupted = false;
            if(this.type.equalsIgnoreCase("indexes")) {
                assertOpen();
                switchTo("query");
                Set<IdxField<Entry, ?>> indexedFields = queryEngine.getIndexedFields();
                if(!indexedFields.isEmpty()) {
                    for(IdxField<Entry, ?> field : indexedFields) {
                        if(interrupted) {
                            break;
                        }
                        // The filter is matched against the whole formatted line, so it can hit
                        // the name or the field path. For example, 'price' matches 'px:
                        // path=order.price'.
                        String line = (verbose ? field.getCanonicalName() : field.getName()) 
                                   + ": path=" +  field.getFieldPath();
                        if(verbose) {
                            line += ", fieldType=" + field.getFieldType().getSimpleName() + ", recordType=" + field.getRecordType().getName();
                        }
                        if(filter != null && line.indexOf(filter) == -1) {
                            continue;
                        }
                        console().info(line);
                        if(verbose) {
                            // Verbose mode checks every repository. It prints NO INDEX where a
                            // repository has no index for the field, and otherwise the index and
                            // its stats, including whether live indexing has caught up.
                            for(RogLogRepository repo : queryEngine.getRepositories()) {
                                if(repo.getIndex(field) == null) {
                                    console().info("  " + repo.getName() + ": NO INDEX");
                                } else {
                                    IdxIndex<?,?> index = repo.getIndex(field);
                                    IdxIndex.Stats<?> stats = repo.getIndex(field).getStats();
                                    console().info("  " + repo.getName() + "indexer : " + index + ":");
                                    console().info("     live        : " + stats.isLive());
                                    console().info("     current     : " + ((QueryIndexableRepository)repo).isLiveIndexingUpToDate());
                                    console().info("     commitSeqNo : " + stats.getCommitSequenceNumber());
                                    console().info("     cardinality : " + stats.getCardinality());
                                    console().info("     keys        : " + stats.getKeyCardinality());
                                    console().info("     lowKey      : " + stats.getLowKey());
                                    console().info("     highKey     : " + stats.getHighKey());
                                }
                            }                            
                        }
                    }
                } else {
                    console().info("No indexes found for the currently opened log(s). Use 'create index' command to create one");
                }
            } else if(this.type.equalsIgnoreCase("types")) {
                assertOpen();
                switchTo("query");
                for(Class<?> t : ((RogLogQueryEngineImpl)queryEngine).getTypes()) {
                    if(interrupted) {
                        break;
                    }
                    if(t.isInterface()) {
                        continue;
                    }
                    // Types are shown with slashes, e.g. com.foo.Order becomes com/foo/Order, the
                    // separator form that the schema command also accepts. Interfaces are skipped
                    // above.
                    String line = t.getCanonicalName().replace(".", "/");
                    if(filter != null && line.indexOf(filter) == -1) {
                        continue;
                    }
                    console().info(line);
                }
            } else if(this.type.equalsIgnoreCase("logs") || this.type.equalsIgnoreCase("open")) {
                listOpen(filter, verbose);
            } else if(this.type.equalsIgnoreCase("schema")) {
                assertOpen();
                switchTo("query");
                // A HashSet removes duplicate packages, and the list is then sorted so the output
                // order is stable.
                HashSet<String> schemas = new HashSet<String>();
                for(Class<?> t : ((RogLogQueryEngineImpl)queryEngine).getTypes()) {
                    if(interrupted) {
                        break;
                    }
                    if(t.isInterface()) {
                        continue;
                    }
                    String line = t.getPackage().getName();
                    if(filter != null && line.indexOf(filter) == -1) {
                        continue;
                    }
                    schemas.add(t.getPackage().getName());
                }
                List<String> schemaList = new ArrayList<String>(schemas);
                Collections.sort(schemaList);
                for(String s : schemaList) {
                    console().info(s);
                }
            } else if(this.type.equalsIgnoreCase("commands")) {
                interactiveTool.listCommands(filter);
            }
        }
        
        public void interrupt(Thread commandThread) {
            interrupted = true;    
        }
    }
    
    /**
     * Resolves the named type as a query field and prints the resolver's description of its
     * fields. A type that cannot be resolved, such as an ambiguous simple name, is reported as an
     * error instead of failing the command.
     */
    @Command(keywords = { "DESCRIBE", "describe"}, description = "Describes the fields for a given object.")
    public final class Describe extends AnnotatedCommand {
        
        @Argument(position = 1, 
                  name = "type", 
                  required = true, 
                  description = "The name of the type to describe, must be fully qualified e.g. com.mycompany.MyClass, if ambiguous")
        String type;
        
        @Override
        public final void execute() throws Exception {
            assertOpen();
            switchTo("query");
            
            RogLogQueryFieldResolver resolver = (RogLogQueryFieldResolver)((RogLogQueryEngineImpl)queryEngine).getQueryFieldResolver(Entry.class);
            try {
                StringBuffer desc = new StringBuffer();
                resolver.describeFields(queryEngine.getField(type), desc);
                console().info(desc.toString());
            } catch (QueryException qe) {
                console().error("Error resolving type '" + type + "' " + qe.getMessage(), qe);
            }
        }
        
        public boolean interruptable() {
            return false;
        }
    }

    /**
     * Sets, clears or shows the default package used to resolve unqualified class names in
     * queries. The value is kept in defaultPackage and copied to the engine now if one exists, or
     * by switchTo when the engine is created.
     */
    @Command(keywords = { "SCHEMA", "schema", "NAMESPACE", "namespace", "PACKAGE", "package" }, description = "Sets the default package for resolving ambiguous unqualified class references")
    public final class Schema extends AnnotatedCommand {
        
        @Option(shortForm = 'x', 
                longForm = "clear", 
                defaultValue = "false", 
                description = "Indicates that current default schema should be cleared")
        boolean clear;
        
        @Argument(position = 1, 
                  name = "packageName", 
                  required = false, 
                  description = "A package name e.g. com.foo or com/foo, required unless -x is specified")
        String packageName;

        @Override
        public final void execute() throws Exception {

            boolean changed = false;
            if(clear) {
                changed = defaultPackage != null;
                defaultPackage = null;
            } else if(packageName != null && packageName.length() > 0) {
                // Slashes are accepted as separators, so com/foo and com.foo name the same
                // package. If Package.getPackage returns null, the command fails without changing
                // anything.
                Package newPackage = Package.getPackage(packageName.replace('/', '.'));
                if(newPackage == null) {
                    throw new IllegalArgumentException("Package not found: " + packageName);
                }
                // changed is false when the same package is set again. The engine is then left
                // alone and the current value is just printed.
                changed = defaultPackage == null || !defaultPackage.equals(newPackage);
                defaultPackage = newPackage;
            }
            
            if(queryEngine != null && changed) {
                queryEngine.setDefaultPackage(defaultPackage);
            }
            
            if(changed) {
                if(defaultPackage != null) {
                    console().info("Default package set to " + defaultPackage.getName());
                } else {
                    console().info("Default package cleared");
                }
            } else {
                if(defaultPackage != null) {
                    console().info("Default package is " + defaultPackage.getName());
                } else {
                    console().info("No default package set");
                }
            }
        }
        
        public boolean interruptable() {
            return false;
        }
    }
    

    /**
     * Prints the total row count of the current result set. It needs query mode and a prior
     * select.
     */
    @Command(keywords = { "COUNT", "count"}, description = "Get the number of matching results in a query")
    public final class Count extends AnnotatedCommand {

        @Override
        public final void execute() throws Exception {
            assertQueryMode();
            assertResultSet();
            console().info("" + queryResults.getCount());
        }
    }
    
    /**
     * Builds an executable jar under workingDir/archives from one or more logs, optionally adding
     * their .in and .out message logs and extra files. Logs already open in the tool are closed
     * while archiving and reopened afterwards. The logs opened for the archive are closed in
     * finally.
     */
    @Command(keywords = "archive", description = "Creates an executable jar archive of transaction logs") 
    public final class Archive extends AnnotatedCommand {
        
        @Option(shortForm = 'm', 
                longForm = "includeMessageLogs",
                defaultValue = "false", 
                required = false, description = "flag indicating that corresponding inbound and outbound message logs should also be included in the archive")
        private boolean includeMessageLogs;

        @Option(shortForm = 'n', 
                longForm = "name",
                required = false, description = "The name to use for the archive. If ommitted and a single log is specified its name will be used, otherwise 'archive' will be used.")
        private String name;
        
        @Option(shortForm = 'a', 
                longForm = "additional",
                required = false, 
                description = "A path delimited set of <archive-target-dir>=<source-fileOrDir-path> pairs indicating additional files or directories to include in the archive. Directories are copied into the archive recursively.\n"
                            + "            Examples\n"
                            + "            -a .=conf:logs=rdat/xserver.log:logs=/root/logs/mylog.log:.=errors.txt\n"
                            + "            Would result in\n"
                            + "            - conf being recursively copied to conf in the archive\n"
                            + "            - rdat/xserver.log being copied to logs/xserver.log\n"
                            + "            - /root/logs/mylog.log being copied to logs/mylog.log\n"
                            + "            - errors.txt being copied to errors.txt in the archive\n           ")
        private String additionalContent;

        
        @Argument(position = 1, 
                name = "log", 
                required = true, 
                description = "The path to the log that should be archived")
        File log;
        
        @RemainingArgs(name= "additionalLogs", required = false, description = "Additional logs to add to the archive")
        String[] additionalLogs;
        
        
        public final void execute() throws Exception {
            if(log.isDirectory()) {
                throw new Exception("Can't archive a directory, a log file must be specified");
            }

            // insertion ordered so that the first entry is the main log
            Map<String, RogLog> included = new LinkedHashMap<String, RogLog>();
            // Collects the tool-opened logs that openLogForArchive closed, so the finally block
            // can reopen them.
            ArrayList<File> toReopen = new ArrayList<File>();

            openLogsForArchive(log, included, toReopen);
            
            for(String additional : additionalLogs) {
                File additionalFile = new File(UtlFile.expandPath(additional));
                // An additional directory is reported and ignored, whereas a directory as the main
                // argument stops the command.
                if(additionalFile.isDirectory()) {
                    console().error("Can't archive a directory, a log file must be specified, " + additionalFile + " will be ignored");
                } else {
                    openLogsForArchive(additionalFile, included, toReopen);
                }
            }
            
            // The default name is 'archive' when extra logs were given, otherwise the name of the
            // first, main log, e.g. 'orders'.
            if(Strings.isNullOrEmpty(name)) {
                if(additionalLogs != null && additionalLogs.length > 0) {
                    name = "archive";
                } else {
                    name = included.values().iterator().next().getName();
                }
            }
            
            List<String> additionalContentList = null;
            if(additionalContent != null) {
                additionalContentList = new ArrayList<String>();
                // Pairs are split on the platform path separator, ':' on Unix and ';' on Windows.
                // For example, '.=conf:logs=a/x.log' gives two entries.
                StringTokenizer contentTok = new StringTokenizer(additionalContent, File.pathSeparator);
                while(contentTok.hasMoreTokens()) {
                    additionalContentList.add(contentTok.nextToken());
                }
            }
            
            try {
                File archive = RogLogUtil.createExecutableArchive(new File(workingDir, "archives"), 
                                                                  name, 
                                                                  console().out(), 
                                                                  null, 
                                                                  additionalContentList,
                                                                  included.values().toArray(new RogLog[0]));
                console().info("Successfully created archive: " + UtlFile.relativePath(workingDir, archive) + " (" + UtlFile.readableFileSize(archive.length()) + ")");
                
            } finally {
                // Every archived log is closed whether or not the archive was created. Previously
                // open logs are then reopened read-only without repair, whatever mode they had
                // before.
                for(RogLog archived : included.values()) {
                    archived.close();
                }
                
                if(!toReopen.isEmpty()) {
                    console().info("Reopening closed logs");
                    for(File reopen : toReopen) {
                        openLog(reopen, false, "r");
                    }
                }
            }
        }

        /**
         * Adds the main log, keyed by canonical path so the same log named twice is kept once.
         * With -m it also adds the <name>.in.log and <name>.out.log siblings. A missing main log
         * fails the command; missing message logs are skipped.
         */
        private final void openLogsForArchive(File log, Map<String, RogLog> logs, List<File> toReopen) throws Exception {
            log = mainLogFile(log);
            RogLog main = openLogForArchive(log, toReopen); 
            if(main == null) {
                throw new Exception("Log file " + log + " does not exist");
            }
            logs.put(main.getLogFile().getCanonicalPath(), main);
            if(includeMessageLogs) {
                RogLog inbound = openLogForArchive(new File(main.getLogFile().getParent(), main.getName() + ".in.log"), toReopen);
                if(inbound != null) {
                    logs.put(inbound.getLogFile().getCanonicalPath(), inbound);
                }
                RogLog outbound = openLogForArchive(new File(main.getLogFile().getParent(), main.getName() + ".out.log"), toReopen);
                if(outbound != null) {
                    logs.put(outbound.getLogFile().getCanonicalPath(), outbound);
                }
            }
        }

        /**
         * Returns null when <name>.metadata is absent; for example, orders.log needs
         * orders.metadata to count as existing. A log already open in the tool is closed and
         * queued for reopening. A new read-only RogLog is then created for the archive and is not
         * added to openLogs.
         */
        private final RogLog openLogForArchive(File log, List<File> toReopen) throws Exception  {
            log = mainLogFile(log);
            File metadata = new File(log.getParentFile(),
                                     log.getName().substring(0, log.getName().length() - 4) + ".metadata");
            if(!metadata.exists()) {
                return null;
            } else if(openLogs.containsKey(log)) {
                closeLog(log);
                toReopen.add(log);
            }
            return createLog(log, false, "r");
        }

        public boolean interruptable() {
            return false;
        }
    }

    /**
     * Starts in browse mode. Only the switchTo methods assign it.
     */
    private Mode mode = Mode.BROWSE;
    /**
     * The JVM's current directory. Prompt aliases and archive paths are made relative to it, and
     * the default archive extraction folder sits under it.
     */
    private final File workingDir;
    /**
     * Browse cursor over one open log, null when nothing is browsed. openLog sets it for the first
     * log opened, switchTo replaces it, and closeLog clears it when its log closes.
     */
    private RogLogReader reader;
    /**
     * Default package for unqualified names in queries. Only the schema command changes it, and
     * switchTo hands it to a new engine.
     */
    private Package defaultPackage = null;
    
    /**
     * Applied whenever a reader is created, and through its change handler to the current reader.
     */
    @ConfigProperty(
            name="lazyDeserialization",
            validOptions = { "lazy", "eager" },
            defaultValue = "lazy",
            description = "Whether or not objects should be be lazily deserialized on demand. Lazy deserialization speeds up log traversal, but may incur more memory overhead"
        )
    private DeserializationPolicy deserializationPolicy;

    /**
     * Consulted by writeEntry and writeResultSetRow for detailed JSON output only.
     */
    @ConfigProperty(name = "displayMetadata",
                    defaultValue = "On",
                    validOptions = { "On", "Off", "Only" },
                    description = "Set whether metadata should be displayed by commands that dump entries in 'detailed' mode.\n "
                                + "-'On' indicates that both metadata and the object should be displayed.\n "
                                + "-'Off' indicates that only the object should be displayed.\n "
                                + "-'Only' indicates that only the metadata should be displayed (no object)."
            )
    private MetadataPolicy metadataDisplay;

    /**
     * Passed through to the JSON dump helpers for detailed output.
     */
    @ConfigProperty(name = "filterUnsetFields",
            defaultValue = "Off",
            validOptions = { "on", "off", "true", "false" },
            parser = BooleanPropertyParser.class,
            description = "Sets whether to display values returned for unset fields for fields that expose a hasXXX method"
    )
    private boolean filterUnsetFields = false;

    @ConfigProperty(name = "jsonStyle",
                    defaultValue = "Default",
                    validOptions = { "Default", "PrettyPrint", "Minimal", "SingleLine", "Custom" },
                    description = "Sets the pretty print style to use for json output.\n" +
                                  "-Default: Jackson default pretty printer\n" +
                                  "-PrettyPrint: Jackson default pretty printer (same as default)\n" +
                                  "-Minimal: A minimal single line printer\n" +
                                  "-SingleLine: Single line with space after colon between field name and value\n" +
                                  "-Custom: Examines the runtime property nv.json.customPrettyPrinter to find the classname of a pretty printer that implements:\n" +
                                  "   com.fasterxml.jackson.core.PrettyPrinter")
    private RogLogUtil.JsonPrettyPrintStyle jsonPrettyPrintStyle = RogLogUtil.JsonPrettyPrintStyle.Default;

    /**
     * Pushed to the engine when switchTo creates it and by its change handler afterwards.
     */
    @ConfigProperty(name = "autoindexing",
            defaultValue = "off",
            validOptions = { "off", "on", "true", "false" },
            parser = BooleanPropertyParser.class,
            description = "Sets whether to automatically create indexes based on queries.\n" + 
                          " 'on' Enables auto indexing \n" +
                          "'off' disables auto indexing. \n" + 
                          "\n" +
                          "Enabling auto indexing will create indexes based on fields referenced in a query to improve "+
                          "response time of subsequent follow up queries, but it can lead to progressively slower indexing "+ 
                          "of new entries if too many indexes are auto created, and can additionally slow down query results "+
                          "while the indexes are being built depending on the 'indexingPolicy'")
    private boolean autoindexing = false;

    @ConfigProperty(name = "autoindexLimit",
                    defaultValue = "5",
                    description = "The number of fields to be indexed via autoindexing when executing select statements. "
                                + "The limit considers fields from the WHERE, ORDER BY, GROUP BY and SELECT clauses of a " 
                                + "query in that order.")
    private int autoindexLimit = 5;

    @ConfigProperty(
            name="indexingPolicy",
            defaultValue = "FLUSH_NEVER",
            validOptions = { "FLUSH_NEVER", "FLUSH_ON_CREATE", "FLUSH_ON_QUERY", "FLUSH_ON_USE" },
            description = "Sets the policy for background indexing, if none specified the current value will be displayed\n"
                    + "-FLUSH_NEVER: If applicable index is still being built don't wait, instead, start with table scan\n"
                    + "-FLUSH_ON_USE: If an index is still being built, and can be used by a query, query will wait for index build to finish\n"
                    + "-FLUSH_ON_QUERY: Flush all indexing prior to executing a SELECT statement" 
                    + "-FLUSH_ON_CREATE: Synchronously build the index when it is created. " 
                    + "'create index' commands and 'select' with autoindexing=on will wait for index build prior to executing the query.")
    private QueryEngine.BackgroundIndexingPolicy backgroundIndexingPolicy = QueryEngine.BackgroundIndexingPolicy.FLUSH_NEVER;

    /**
     * null leaves the engine's own threshold in place, because switchTo sets it only when
     * non-null. The change handler passes whatever value the field holds.
     */
    @ConfigProperty(
            name="fullscanThreshold",
            parser = FullscanThresholdParser.class,
            description = "A value between 0 and 1 representing the minimum proportion of an index's keys that qualify the index to be used in a query")
    private Double fullscanThreshold = null;
    
    
    /**
     * 0 disables the select preview; only values above 0 print rows, and only interactively.
     */
    @ConfigProperty(
            name="selectPreviewCount",
            defaultValue = "0",
            description = "A positive value indicating the default number of rows to preview after a select.")
    private int selectPreviewCount = 0;
    
    @ConfigProperty(
            name="deleteExtractedArchivesDirOnExit",
            defaultValue = "off",
            validOptions = { "off", "on", "true", "false" },
            parser = BooleanPropertyParser.class,
            description = " Enabling this option will recursively delete the extracted-archives folder when exiting the tool including any previously files in the directory so care should be taken when using this option.")
    private boolean deleteExtractedArchivesDirOnExit = false;
    
    @ConfigProperty(
            name="showQueryPlan",
            defaultValue = "false",
            validOptions = { "off", "on", "true", "false" },
            parser = BooleanPropertyParser.class,
            description = "Whether or not a query's plan is displayed after being issue.")
    private boolean showQueryPlan = false;
    
    /**
     * Reaches the engine only through its change handler; switchTo does not apply it when creating
     * the engine.
     */
    @ConfigProperty(
            name="maxInMemorySortCardinality",
            defaultValue = "500",
            description = "The size beyond which temporary data structures for sorting will become disk based.")
    private int maxInMemorySortCardinality = 500;

    /**
     * Applied to UtlTime in the constructor and again by its change handler.
     */
    @ConfigProperty(
            name="timestampFormat",
            defaultValue = "yyyy-MM-dd HH:mm:ss.SSS z",
            description = "The default timestamp format to use when displaying results (use quotes when setting).")
    private String timestampFormat = "yyyy-MM-dd HH:mm:ss.SSS z";

    /**
     * The initializer already holds the system zone id. A value of 'DEFAULT' is mapped to that id
     * in the constructor and in the change handler.
     */
    @ConfigProperty(
            name="timestampTZ",
            defaultValue = "DEFAULT",
            description = "The timezone in which to display timestamps. A value of 'DEFAULT' uses the current system timezone")
    private String timestampTZ = TimeZone.getDefault().getID();
    
    /**
     * Created on the first switch to query mode and shared by all query commands. Close sets it
     * back to null.
     */
    private RogLogQueryEngine queryEngine = null;
    /**
     * Result of the last select. next, skip, dump, consume and count share its cursor, and
     * closeQueryResult closes it.
     */
    private RogLogResultSet queryResults = null;
    /**
     * Per-format caches that writeQueryResult fills on first use for the current result set.
     * closeQueryResult clears them along with the result, so each query computes its header once
     * per format.
     */
    private HashMap<Format, String> resultHeaders = new HashMap<Format, String>();
    private HashMap<Format, String> resultRowFormats = new HashMap<Format, String>();
    private HashMap<Format, String> resultFooters = new HashMap<Format, String>();

    /**
     * Assigned at the end of the constructor. The close hook and the pre-command-loop task read it
     * only when they run later.
     */
    private File extractedArchivesDir = null;
    /**
     * Accepts files named *.metadata. Directory open and close derive each log name by cutting
     * those nine characters, e.g. orders.metadata gives orders.
     */
    private final FileFilter logMetadataFilter = new FileFilter() {
        @Override
        public boolean accept(File pathname) {
            return pathname.isFile() && pathname.getName().endsWith(".metadata");
        }
    };

    /**
     * Open logs keyed by canonical main log file, such as /data/orders.log, as built by
     * mainLogFile. Every open, close and switch looks logs up by that key.
     */
    private HashMap<File, RogLog> openLogs = new HashMap<File, RogLog>();

    /**
     * Creates a tool instance.
     * @throws Exception
     *              Thrown if there's an error creating the tool
     */
    public TransactionLogTool() throws Exception {
        this(null);
    }
    
    /**
     * Wires up the console. It registers the annotated command classes, a close hook, a
     * pre-command-loop task and the config change handlers, then fixes the working and extraction
     * directories. Nothing is opened here; logs come from extracted archives, init scripts or
     * commands once run() starts.
     */
    public TransactionLogTool(File archiveExtractionDir) throws Exception {
        interactiveTool = new InteractiveTool("Transaction Log Tool", null, ManifestProductInfo.loadProductInfo("nvx-talon"));
        interactiveTool.registerAnnotatedCommands(this);
        // On exit, everything is closed through the Close command. Removal of the extraction
        // directory sits in finally, so with deleteExtractedArchivesDirOnExit on it happens even
        // when closing fails.
        interactiveTool.addCloseHook(new Runnable() {
            public void run() {
                try {
                    new Close().execute();
                } catch (Exception e) {
                    throw new RuntimeException("Error closing logs");
                } finally {
                    if(deleteExtractedArchivesDirOnExit && extractedArchivesDir != null && extractedArchivesDir.exists()) {
                        interactiveTool.info("Deleting extracted archive directory '" + extractedArchivesDir + "'...");
                        try {
                            UtlFile.deleteDirectory(extractedArchivesDir);
                        } catch (IOException e) {
                            interactiveTool.error("Error deleting extracted archive directory", e);
                        }
                    }
                }
            }
        });
        // Runs before the first prompt. It opens every log that RogLogUtil.extractArchivedLogs
        // extracts into extractedArchivesDir and browses the first, then runs any init scripts.
        interactiveTool.addPreCommandLoopTask(new Runnable() {
            public void run() {
                try {
                    List<File> embeddedFiles = RogLogUtil.extractArchivedLogs(interactiveTool.out(), extractedArchivesDir);
                    if(embeddedFiles != null && !embeddedFiles.isEmpty()) {
                        for(File embedded : embeddedFiles) {
                            try {
                                // A log that fails to open is reported, and the remaining logs are
                                // still opened.
                                openLog(embedded, false, "r");
                            } catch (Exception e) {
                                interactiveTool.error("Error opening embedded log: " + e.getMessage(), e);
                            }
                        }
                        // If the first extracted log failed to open, switchTo only reports it and
                        // lists what is open.
                        switchTo(embeddedFiles.get(0));
                    }
                } catch (Exception e) {
                    interactiveTool.error("Error extracting embedded archive contents: " + e.getMessage(), e);
                }
                
                // run any init scripts that are specified as a comma separated list
                String initScripts = XRuntime.getValue(PROP_TLT_INIT_SCRIPTS, null);
                // Each comma separated path is run line by line as console commands. A missing or
                // directory path is reported but still attempted, and the resulting failure is
                // caught so the next script still runs.
                if(initScripts != null) {
                    StringTokenizer tok = new StringTokenizer(initScripts, ",");
                    while(tok.hasMoreTokens()) {
                        File initScript = new File(tok.nextToken());
                        if(!initScript.exists()) {
                            interactiveTool.error("Init script not found " + initScript);
                        }
                        if(initScript.isDirectory()) {
                            interactiveTool.error("Init script not a file " + initScript);
                        }
                        BufferedReader reader = null;
                        try {
                            interactiveTool.info("Running init script " + initScript);
                            reader = new BufferedReader(new FileReader(initScript));
                            String line = reader.readLine();
                            while (line != null) {
                                interactiveTool.executeCommand(line, true);
                                line = reader.readLine();
                            }
                         } catch (Exception e) {
                             interactiveTool.error("Init script not a file " + initScript);
                        } finally {
                            if(reader != null) {
                                try {
                                    reader.close();    
                                } catch (IOException e) {
                                    interactiveTool.error("Init script not properly closed " + initScript, e);
                                }
                            }
                        }
                    }
                }
            }
        });
        
        // Read once; relative paths and the default extraction folder are based on it.
        workingDir = new File(System.getProperty("user.dir"));
        
        // register property handlers
        interactiveTool.addConfigPropertyChangeHandler("autoindexing", 
                new InteractiveTool.PropertyChangeHandler() {
                    // Each handler reads the updated field rather than the value argument. With no
                    // engine yet, switchTo applies the field when it creates one.
                    public void onPropertyChange(String property, Object value) {
                        if(queryEngine != null) {
                            queryEngine.setAutoIndexing(autoindexing);
                        }
                    }
                }
        );
        interactiveTool.addConfigPropertyChangeHandler("autoindexLimit", 
                new InteractiveTool.PropertyChangeHandler() {
                    public void onPropertyChange(String property, Object value) {
                        if(queryEngine != null) {
                            queryEngine.setAutoIndexLimit(autoindexLimit);
                        }
                    }
                }
        );
        interactiveTool.addConfigPropertyChangeHandler("indexingPolicy", 
                new InteractiveTool.PropertyChangeHandler() {
                        public void onPropertyChange(String property, Object value) {
                            if(queryEngine != null) {
                                queryEngine.setBackgroundIndexingPolicy(backgroundIndexingPolicy);
                            }
                        }
                    }
                );
        interactiveTool.addConfigPropertyChangeHandler("fullscanThreshold", 
                new InteractiveTool.PropertyChangeHandler() {
                        public void onPropertyChange(String property, Object value) {
                            if(queryEngine != null) {
                                queryEngine.setFetchRatioThreshold(fullscanThreshold);
                            }
                        }
                    }
                );
        interactiveTool.addConfigPropertyChangeHandler("maxInMemorySortCardinality", 
                new InteractiveTool.PropertyChangeHandler() {
                        public void onPropertyChange(String property, Object value) {
                            if(queryEngine != null) {
                                queryEngine.setSortAreaInMemoryCardinality(maxInMemorySortCardinality);
                            }
                        }
                    }
                );
        interactiveTool.addConfigPropertyChangeHandler("lazyDeserialization", 
                new InteractiveTool.PropertyChangeHandler() {
                        public void onPropertyChange(String property, Object value) {
                            // Only the current reader is updated; readers created later read the
                            // field in switchTo and openLog.
                            if(reader != null) {
                                reader.setLazyDeserialization(deserializationPolicy == DeserializationPolicy.Lazy);
                            }
                        }
                    }
                );
        
        // Applies the initial format before any change can arrive.
        UtlTime.setTimestampFormat(timestampFormat);
        interactiveTool.addConfigPropertyChangeHandler("timestampFormat", 
                new InteractiveTool.PropertyChangeHandler() {
                    public void onPropertyChange(String property, Object value) {
                        UtlTime.setTimestampFormat(value.toString());
                    }
                });

        // 'DEFAULT' maps to the system zone id, here and in the handler below.
        if("DEFAULT".equals(timestampTZ)) {
            timestampTZ = TimeZone.getDefault().getID();
        }
        UtlTime.setTimestampFormatTimeZone(timestampTZ);
        interactiveTool.addConfigPropertyChangeHandler("timestampTZ", 
                new InteractiveTool.PropertyChangeHandler() {
                    public void onPropertyChange(String property, Object value) {
                        if("DEFAULT".equals(value)) {
                            value = TimeZone.getDefault().getID();
                        }
                        UtlTime.setTimestampFormatTimeZone(value.toString());
                    }
                });

        // Extracted archives always go into an 'extracted-archives' subfolder, under the given
        // directory or else the working directory.
        if(archiveExtractionDir == null) {
            extractedArchivesDir = new File(workingDir, "extracted-archives");
        } else {
            extractedArchivesDir = new File(archiveExtractionDir, "extracted-archives");    
        }
    }
    
    /**
     * Names the thread, then hands control to the console loop until it exits.
     */
    private final void run() throws Exception {
        Thread.currentThread().setName("X-TransactionLogTool");
        interactiveTool.run();
    }

    /**
     * Same as run() but drives the console from a script file instead of interactive input.
     */
    private final void run(File script) throws Exception {
        Thread.currentThread().setName("X-TransactionLogTool");
        interactiveTool.run(script);
    }
    
    /**
     * Makes an open log the browsed one and enters browse mode. If the reader already reads this
     * log it is kept, so its position survives; otherwise the old reader is closed and a new one
     * is created with the current deserialization policy. An unknown log is reported with the open
     * list, and nothing changes.
     */
    private final void switchTo(File logfile) throws Exception {
        RogLog log = openLogs.get(mainLogFile(logfile));
        if(log == null) {
            interactiveTool.error("No log named '" + logfile + " is currently open");
            listOpen();
            return;
        }
        if(reader == null || !reader.log().getLogFile().equals(log.getLogFile())) {
            if(reader != null) {
                reader.close();
                interactiveTool.info("Switching to '" + log.getName() + "' use 'switch <logName>' to change between browsed logs");
            }
            reader = log.createReader();
            reader.setLazyDeserialization(deserializationPolicy == DeserializationPolicy.Lazy);
            interactiveTool.info("opened with " + deserializationPolicy + " deserialization.");
        }
        mode = Mode.BROWSE;
        updatePrompt();
    }

    /**
     * 'query' and 'browse', in any case, change mode; anything else is treated as a log path.
     * Entering query mode creates the engine on first use, adds every open log as a repository
     * under its name, and applies the saved settings.
     */
    private final void switchTo(String target) throws Exception {
        if(target.equalsIgnoreCase("query")) {
            // Already in query mode: it returns before updatePrompt because nothing changes.
            if(mode == Mode.QUERY) {
                return;
            }
            if(queryEngine == null) {
                interactiveTool.info("Initializing query engine.");
                queryEngine = RogLogFactory.createQueryEngine();
                if(openLogs != null) {
                    for(RogLog log : openLogs.values()) {
                        RogLogRepository repo = log.asRepository();
                        repo.open();
                        queryEngine.addRepository(repo, getLogNameAlias(log));
                    }
                }
                queryEngine.setDefaultPackage(this.defaultPackage);
                queryEngine.setAutoIndexing(autoindexing);
                queryEngine.setAutoIndexLimit(autoindexLimit);
                queryEngine.setBackgroundIndexingPolicy(this.backgroundIndexingPolicy);
                if(this.fullscanThreshold != null) {
                    queryEngine.setFetchRatioThreshold(this.fullscanThreshold);
                }
            }
            mode = Mode.QUERY;
            interactiveTool.info("Entered query mode. Use 'switch browse' to go back to log mode");
        } else if(target.equalsIgnoreCase("browse")) {
            if(mode == Mode.BROWSE) {
                return;
            }
            mode = Mode.BROWSE;
        } else {
            // A log path. mainLogFile lets 'orders', 'orders.log' or 'orders.3.log' name the same
            // log.
            switchTo(mainLogFile(new File(target)));
        }
        updatePrompt();
    }
    
    /**
     * The prompt shows 'query' in query mode, nothing when no log is browsed, and otherwise the
     * browsed log's alias relative to the working directory.
     */
    private final void updatePrompt() throws IOException {
        if(mode == Mode.QUERY) {
            interactiveTool.setPrompt("query");
        } else if(reader == null) {
            interactiveTool.setPrompt(null);
        } else {
            interactiveTool.setPrompt(getRelativeLogAlias(reader.log()));
        }
    }

    /**
     * Normalises a user path to the log's main file. 'orders' becomes 'orders.log', and if
     * orders.metadata exists beside it the canonical file is returned. Otherwise a numeric
     * next-to-last component counts as a version: for 'orders.3.log' the cut at the last dot of
     * 'orders.3' gives orders, and if orders.metadata exists orders.log is returned. Failing both,
     * the canonical .log path is returned.
     */
    private File mainLogFile(File template) throws IOException {
        if (! template.getName().endsWith(".log")) {
            template = new File(template.getParentFile(), template.getName() + ".log");
        }
        
        File metadata = new File(template.getParentFile(), template.getName().substring(0, template.getName().length() - 4) + ".metadata");
        if (metadata.exists()) {
            return template.getCanonicalFile();
        } 
        
        // Splits on an escaped dot. At least three components are needed, so a plain 'orders.log'
        // never enters the version branch.
        final String[] components = template.getName().split("\\.");
        if (components.length > 2) {
            try {
                Integer.parseInt(components[components.length - 2]);
                // this looks like a version pattern ending, so eat off the last component and look again
                int versionSuffixPos = template.getName().substring(0, template.getName().length() - 4).lastIndexOf(".");
                File versionStripped = new File(template.getParentFile(), template.getName().substring(0, versionSuffixPos));
                metadata = new File(versionStripped.getParentFile(), versionStripped.getName() + ".metadata");  
                if(metadata.exists()) {
                    // This result is not made canonical. openLog canonicalises it again before
                    // using it as a key.
                    return new File(versionStripped.getParentFile(), versionStripped.getName() + ".log");
                }
            } catch (NumberFormatException nfe) {
                // not a version suffix
            }
        }
        
        return template.getCanonicalFile();
    }
    
    
    /**
     * Relative path from the working directory with forward slashes, so prompts look the same on
     * every platform.
     */
    private final String getLogRelativePath(File log) throws IOException {
        return UtlFile.relativePath(workingDir, log).replace('\\', '/');
    }

    /**
     * Strips the file name from the relative path, e.g. 'rdat/orders.log' gives 'rdat/'. A log in
     * the working directory gives an empty string.
     */
    private final String getLogRelativeDirectory(RogLog log) throws IOException {
        String relPath = getLogRelativePath(log.getLogFile());
        return relPath.substring(0, relPath.length() - log.getLogFile().getName().length()); 
    }


    /**
     * Directory prefix plus log name, e.g. 'rdat/orders', or just 'orders' for a log in the
     * working directory.
     */
    private final String getRelativeLogAlias(RogLog log) throws IOException {
        String relativePath = getLogRelativeDirectory(log);
        if(relativePath.length() > 0) {
            return relativePath + getLogNameAlias(log); 
        }
        return getLogNameAlias(log);
    }

    
    /**
     * The alias under which a log is added to and removed from the query engine, also used by the
     * list filter. It is the log name.
     */
    private final String getLogNameAlias(RogLog log) throws IOException {
        return log.getName(); 
    }
    
    /**
     * A directory opens every log that has a .metadata file in it, reporting failures per log so
     * one bad log does not stop the rest. Any other path goes to openLog directly.
     */
    private final void openLogOrDirectory(File file, boolean repair, String openMode) throws Exception {
        if(file.exists() && file.isDirectory()) {
            for(File log : file.listFiles(logMetadataFilter)) {
                File logFile = new File(file, log.getName().substring(0, log.getName().length() - 9));
                try {
                    openLog(logFile, repair, openMode);
                } catch (Exception e) {
                    interactiveTool.error("Failed to open '" + logFile + "': " + e.getMessage(), e);
                }
            }
        } else {
            openLog(file, repair, openMode);
        }
    }
    
    /**
     * Opens one log and registers it under its canonical main file. A missing <name>.metadata is
     * reported and nothing opens; an already open log is left as is. A <name>.factories file
     * beside the log is loaded first. Names ending in .out are marked outbound, the first open log
     * becomes browsed, and an existing query engine gets it as a repository.
     */
    private final void openLog(File logfile, boolean repair, String openMode) throws Exception {
        File mainLogFile = mainLogFile(logfile).getCanonicalFile(); 
       
        String name = mainLogFile.getName();
        // Drops '.log', e.g. orders.out.log gives orders.out.
        name = name.substring(0, name.length() - 4);
        File metadata = new File(mainLogFile.getParentFile(), name + ".metadata");
        if (! metadata.exists()) {
            interactiveTool.error("Log doesn't exist, no metadata for '" + metadata + "' for '" + logfile + "'");
            return;
        } else if(openLogs.containsKey(mainLogFile)) {
            interactiveTool.info("Log already opened: " + mainLogFile.getCanonicalPath());
            return;
        } else {
            interactiveTool.info("Opening log '" + getLogRelativePath(mainLogFile) + "'");
            // if there is an archive level factory file, read it 
            File factoriesFile = new File(mainLogFile.getParent(), name + ".factories");
            if(factoriesFile.exists()) {
                // Factories are registered before the log is created and opened.
                new Factories().doFactories(factoriesFile.getCanonicalPath());
            } else {
                interactiveTool.info("Factories file '" + factoriesFile + "' was not found.");
            }
        }
        RogLog log = createLog(mainLogFile, repair, openMode);
        log.open();
        
        // logs named *.out are marked as containing outbound messages
        if(!log.getContainsOutboundMessages()) {
            // Applied only when the log doesn't already say so. orders.out.log has the name
            // orders.out and is flagged.
            if(name.endsWith(".out")) {
                log.setContainsOutboundMessages(true);
                interactiveTool.info("updated to containsOutboundMessages on");
            }
        }

        openLogs.put(mainLogFile, log);
        // default to the first log opened
        if(reader == null) {
            reader = log.createReader();
            reader.setLazyDeserialization(deserializationPolicy == DeserializationPolicy.Lazy);
            interactiveTool.info("reader opened with " + deserializationPolicy + " deserialization.");
        }
        
        // With an engine already running, the new log becomes queryable at once under its name.
        if (queryEngine != null) {
            RogLogRepository repo = log.asRepository();
            repo.open();
            
            queryEngine.addRepository(repo, getLogNameAlias(log));
        }
    }

    /**
     * Builds the RogLog from properties. storeRoot is the log's directory, autoRepair follows the
     * repair flag, and logMode the open mode (r, rw, rws or rwd). The returned log is not opened
     * here; openLog opens it.
     */
    private final RogLog createLog(File log, boolean repair, String openMode) throws IOException, OdsException {
        File mainLogFile = mainLogFile(log);
        String name = mainLogFile.getName().substring(0, mainLogFile.getName().length() - 4);
        Properties props = new java.util.Properties();
        props.setProperty("detachedPersist", "false");
        props.setProperty("storeRoot", mainLogFile.getParent());
        props.setProperty("autoRepair", String.valueOf(repair));
        props.setProperty("logMode", openMode);
        return RogLog.create(name, props);
    }
    
    private final void listOpen() throws IOException {
        listOpen(null, true);
    }

    /**
     * Prints all open logs, or those whose name contains filter. The count in the heading is
     * always the total, not the number that match.
     */
    private final void listOpen(String filter, boolean verbose) throws IOException {
        if(openLogs.isEmpty()) {
            interactiveTool.info("No logs are currently open. Use 'open' to open a log.");
            return;
        }
        
        if(filter == null) {
            interactiveTool.info("There are " + openLogs.size() + " open logs:");
            for(RogLog log : openLogs.values()) {
                listLog(log, verbose);
            }    
        } else {
            interactiveTool.info("There are " + openLogs.size() + " open logs, matching against '" + filter + "':");
            for(RogLog log : openLogs.values()) {
                String line = getLogNameAlias(log);
                if(filter != null && line.indexOf(filter) == -1) {
                   continue;
                }
                listLog(log, verbose);
            }
        }        
    }
    
    /**
     * Verbose adds the canonical path, sizes, metadata fields and, once an engine exists, the
     * index count and indexing status of that log's repository.
     */
    private final void listLog(RogLog log, boolean verbose) throws IOException {
        interactiveTool.info(getLogNameAlias(log) + (verbose ? (" [" + log.getLogFile().getCanonicalPath() + "]") : ""));
        if(!verbose) {
            return;
        }
        interactiveTool.info("  Log Version    : " + log.getMetadata().getVersion());
        interactiveTool.info("  Used Size      : " + UtlFile.readableFileSize(log.getSize()));
        interactiveTool.info("  File Size      : " + UtlFile.readableFileSize(log.getLogFile().length()));
        interactiveTool.info("  Free Disk      : " + UtlFile.readableFileSize(log.getLogFile().getFreeSpace()));
        interactiveTool.info("  Last Modified  : " + UtlTime.format(new Date(log.getLogFile().lastModified())));
        interactiveTool.info("  Validated FP   : " + log.getMetadata().getLastValidatedPosition());
        interactiveTool.info("  Log Number     : " + log.getMetadata().getLiveLogNumber());
        interactiveTool.info("  Inbound?       : " + log.getMetadata().getContainsInbound());
        interactiveTool.info("  Outbound?      : " + log.getMetadata().getContainsOutbound());
        
        interactiveTool.info("  CDC Chkpt Ver  : " + log.getMetadata().getCdcCheckpointVersion());
        interactiveTool.info("  CDC Cursor     : " + log.getMetadata().getCdcCursor());
        interactiveTool.info("  CDC Log Number : " + log.getMetadata().getCdcLogNumber());

        if(queryEngine != null) {
            for(RogLogRepository repo : queryEngine.getRepositories()) {
                if(repo.getLog() == log) {
                    interactiveTool.info("  Num Indexes    :" + ((QueryIndexableRepository)repo).getIndexes().size());
                    interactiveTool.info("  Index Complete :" + ((QueryIndexableRepository)repo).isLiveIndexingUpToDate());
                }
            }
        }
    }

    /**
     * For a directory, closes each log that has a metadata file there and reports whether any was
     * closed. Otherwise it closes the single log.
     */
    private final boolean closeLogOrDirectory(File file) throws Exception {
        if(file.exists() && file.isDirectory()) {
            boolean closed = false;
            for(File log : file.listFiles(logMetadataFilter)) {
                closed |= closeLog(new File(file, log.getName().substring(0, log.getName().length() - 9)));
            }
            return closed;
        }
        return closeLog(file);
    }
    
    /**
     * Drops the result set and leaves query mode; the engine itself stays.
     */
    private void closeQuery() throws Exception {
        closeQueryResult();
        if(mode == Mode.QUERY) {
           switchTo("browse");
        }
    }

    /**
     * Closing the result also clears the cached header, row format and footer maps, which describe
     * that result's columns.
     */
    private void closeQueryResult() {
        if(queryResults != null) {
           queryResults.close();
           queryResults = null;

           resultHeaders.clear();
           resultRowFormats.clear(); 
           resultFooters.clear();
        }
    }

    /**
     * Removes the log from openLogs, detaches its repository from the query engine, closes the
     * log, and drops the reader if it was browsing that log. Returns false, with a message, when
     * no such log is open.
     */
    private final boolean closeLog(File logfile) throws Exception {
        File mainLogFile = mainLogFile(logfile);
        RogLog log = openLogs.remove(mainLogFile);
        if(log == null) {
            interactiveTool.info("No log named '" + logfile.getName() + " to close");
            return false;
        } 
     
        if (queryEngine != null) {
            interactiveTool.info("Removing log '" + getLogNameAlias(log) + "' from the query engine");
            if(queryEngine != null) {
                // Any result set is closed and browse mode restored before the repository is
                // closed and removed.
                closeQuery();
                for(QueryRepository<Long,RogLog.Entry> repo : queryEngine.getRepositories()) {
                    if(repo instanceof RogLogRepository && repo.getName() == log.getName()) {
                        if(((RogLogRepository)repo).getLog() == log) {
                            ((RogLogRepository)repo).close();
                        }
                    }
                }
                queryEngine.removeRepository(getLogNameAlias(log));
            }
        }
        
        log.close();
        
        // update prompt to reflect the fact that one of the logs was closed
        if(reader != null && reader.log().getName() == log.getName()) {
           // With no reader, the prompt is updated only in browse mode; in query mode it keeps
           // showing 'query'.
           reader = null;
           if(!inQueryMode()) {
             updatePrompt();
           }
        }
        
        return true;
    }

    /**
     * Requires a browsed log that is still open. Several query commands call it too, so they also
     * need a reader.
     */
    private final void assertOpen() throws Exception {
        if(reader == null || !reader.log().isOpen()) {
            throw new Exception("This command requires an open log. Please use the 'open' command");
        } 
    }

    private final void assertQueryMode() throws Exception {
        if(mode != Mode.QUERY) {
            throw new Exception("This command is only valid in query mode. Use 'switch query' to enter query mode");
        } 
    }

    private final void assertBrowseMode() throws Exception {
        if(mode != Mode.BROWSE) {
            throw new Exception("This command is only valid in browse mode. Use 'switch browse' to enter browse mode");
        } 
    }

    private final void assertResultSet() throws Exception {
        // Checks query mode first, so every caller of assertResultSet also gets the mode check.
        assertQueryMode();
        if(queryResults == null) {
            throw new Exception("In query mode this command is only valid with a result set. Run 'SELECT' first.");
        } 
    }
    
    /**
     * True only with both an engine and query mode. Commands with a browse branch and a query
     * branch use it to choose.
     */
    private final boolean inQueryMode() {
        return queryEngine != null && mode == Mode.QUERY;
    }
    
    /**
     * Console variant. It wraps the stream in a BufferedWriter that is flushed but not closed, so
     * the console stays usable.
     */
    private void writeEntry(Entry entry, boolean detailed, boolean csv, boolean showLog, PrintStream out) throws IOException {
        BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(out));
        writeEntry(entry, detailed, csv, showLog, bw);
        bw.flush();
    }

    /**
     * The brief form is one line from entry.toString(csv). The detailed form is JSON whose
     * metadata and object parts follow metadataDisplay; for example, Only gives showMetadata true
     * and showObject false.
     */
    private final void writeEntry(Entry entry, boolean detailed, boolean csv, boolean showLog, BufferedWriter bw) throws IOException {
        if (!detailed) {
            bw.write(entry.toString(csv));
            bw.newLine();
        } else {
            RogLogUtil.dumpLogEntryJson(entry, 
                                        this.metadataDisplay != MetadataPolicy.Off,
                                        this.metadataDisplay != MetadataPolicy.Only,
                                        this.filterUnsetFields,
                                        this.jsonPrettyPrintStyle,
                                        bw);
            bw.newLine();
        }
    }

    private void writeResultSetRow(RogLogResultSet resultSet, boolean detailed, boolean csv, boolean showLog, PrintStream out) throws IOException {
        BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(out));
        writeResultSetRow(resultSet, detailed, csv, showLog, bw);
        bw.flush();
    }

    /**
     * CSV takes precedence over detailed, so a detailed CSV row is plain CSV. Otherwise detailed
     * gives JSON and the rest is tabular.
     */
    private void writeResultSetRow(RogLogResultSet resultSet, boolean detailed, boolean csv, boolean showLog, BufferedWriter bw) throws IOException {
        if(csv) {
            RogLogUtil.dumpResultSetRowCsv(resultSet, bw);
        } else if(detailed) {
            RogLogUtil.dumpResultSetRowJson(resultSet, 
                                            this.metadataDisplay != MetadataPolicy.Off,
                                            this.metadataDisplay != MetadataPolicy.Only, 
                                            this.filterUnsetFields,
                                            this.jsonPrettyPrintStyle,
                                            bw);
            bw.newLine();
        } else {
            RogLogUtil.dumpResultSetRowTabular(resultSet, bw);
        }
    }

    private final void writeQueryResult(PrintStream out, boolean includeHeader, Format format) throws IOException {
        BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(out));
        writeQueryResult(bw, includeHeader, format);
        bw.flush();
    }

    /**
     * On first use for a format, the header, row format string and footer are derived from the
     * result set and cached. Later rows reuse the row format, and the header is written only when
     * includeHeader is set.
     */
    private final void writeQueryResult(BufferedWriter bw, boolean includeHeader, Format format) throws IOException {
        String header = resultHeaders.get(format);
        if(header == null) {
            header = UtlQueryResultFormatter.getHeader(queryResults, format);
            resultHeaders.put(format, header);
            resultRowFormats.put(format, UtlQueryResultFormatter.getRowFormatString(queryResults, format));
            resultFooters.put(format, UtlQueryResultFormatter.getFooter(queryResults, format));
        }
        String rowFormat = resultRowFormats.get(format);
        if(includeHeader) {
            bw.write(header);
        }
        
        bw.write(UtlQueryResultFormatter.formatRow(queryResults, rowFormat, format));
    }
    
    /**
     * Prints only the option lines, to stderr.
     */
    private static void printUsage() {
        System.err.println("                 [{-e, --extractionDir the extraction folder to use for transaction log archives]");
        System.err.println("                 [{-i, --initScripts <list-of scripts> to run at start} a comma separated list");
        System.err.println("                                     of scripts to run before entering interactive mode or running");
        System.err.println("                                     the main script.");
        System.err.println("                 [{-s, --script <script name>} run the tool from a script]");
        System.err.println("                 [{-h, --help} print this help string]");
    }
    
    /**
     * Parses -e, -i, -s and -h, checks them, and runs the tool from a script or interactively. It
     * exits 0 on normal return and -1 on a bad option or any Throwable.
     */
    public static void main(String[] args) {
        try {
            // Sets nv.indent.json to true unless it was already given as a system property.
            if(System.getProperty("nv.indent.json") == null) {
                System.setProperty("nv.indent.json", "true");
            }

            CmdLineParser parser = new CmdLineParser();
            CmdLineParser.Option extractionDirOption =  parser.addStringOption('e', "extractionDir");
            CmdLineParser.Option initScriptNameOption =  parser.addStringOption('i', "initScripts");
            CmdLineParser.Option scriptNameOption =  parser.addStringOption('s', "script");
            CmdLineParser.Option helpOption =  parser.addBooleanOption('h', "help");
            
            File scriptFile = null;
            File extractionDir = null; 
            
            parser.parse(args);

            // unless help was requested
            if(!(Boolean)parser.getOptionValue(helpOption, Boolean.valueOf(false))) {
                String scriptName = (String)parser.getOptionValue(scriptNameOption, null);
                scriptFile = scriptName == null ? null : new File(scriptName);
                // A missing script file exits -1 before any tool is created.
                if(scriptFile != null && !scriptFile.exists()) {
                    System.err.println("Cannot find script file '" + scriptFile + "'");
                    System.exit(-1);
                }
                
                String initScriptPaths = (String)parser.getOptionValue(initScriptNameOption, null);
                if(initScriptPaths != null) {
                    // Init scripts are handed over as a runtime property, which the
                    // pre-command-loop task reads back.
                    XRuntime.getProps().setProperty(PROP_TLT_INIT_SCRIPTS, initScriptPaths);
                }

                String extractionDirName = (String)parser.getOptionValue(extractionDirOption, null);
                extractionDir = extractionDirName == null ? null : new File(extractionDirName);
                if(extractionDir != null) {
                    // The extraction directory is created if missing. A path that cannot be
                    // created, or one that exists but is not a directory, exits -1.
                    if(!extractionDir.exists()) {
                        if(!extractionDir.mkdirs()) {
                            System.err.println("Failed to create specified archive extraction dir '" + extractionDir + "'");
                            System.exit(-1);
                        }
                    } else if(!extractionDir.isDirectory()) {
                        System.err.println("Specified extraction dir '" + extractionDir + "' is not a directory.");
                        System.exit(-1);
                    }

                }                
            } else {
                // With -h the usage is printed and the tool still starts, interactively and with
                // the default extraction folder, since no other option is read.
                printUsage();
            }

            // run the tool
            if(scriptFile != null) {
                new TransactionLogTool(extractionDir).run(scriptFile);
            } else {
                new TransactionLogTool(extractionDir).run();
            }
            
            System.exit(0);

        } catch (Throwable e) {
            e.printStackTrace();
            System.exit(-1);
        }
        
    }
    
    /**
     * Runs the open command as console text, so the path gets the same parsing as typed input. It
     * returns the values view of openLogs, which reflects later opens and closes.
     */
    public Collection<RogLog> open(String logPath) {
        interactiveTool.executeCommand("open " + logPath);
        return openLogs.values();
    }

    /**
     * Returns the values view of openLogs, which tracks later opens and closes.
     */
    public Collection<RogLog> getOpenLogs() {
        return openLogs.values();
    }

    /**
     * Switches to query mode as a side effect, creating the engine if needed.
     */
    public RogLogQueryEngine getQueryEngine() throws Exception {
        switchTo("query");
        return queryEngine;
    }

    /**
     * Scans the open logs for one whose UUID string matches and returns its name, or null when
     * none matches.
     */
    public String getLogFromUUID(String logId) {
        for(RogLog log : openLogs.values()) {
            if(log.getLogUUID().toString().equals(logId)) {
                return log.getName();
            }
        }
        return null;
    }

    
    /**
     * Also switches to query mode before listing the engine's types.
     */
    public Collection<Class<?>> getTypes() throws Exception {
        switchTo("query");
        return ((RogLogQueryEngineImpl)queryEngine).getTypes();
    }


}

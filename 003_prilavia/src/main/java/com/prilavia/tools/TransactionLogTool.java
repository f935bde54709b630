/*
 * Runs an interactive console for inspecting transaction logs: each nested class annotated with
 * @Command is registered with an InteractiveTool as a command and executes against state held by
 * the enclosing instance. That state is the openLogs map keyed by main log file, one RogLogReader
 * used for browsing, a query engine created on the first switch to query mode, and the current
 * result set with per-format header, row and footer strings cached by writeQueryResult. Browse
 * mode walks the reader through one log, while query mode runs SELECT statements over the open
 * logs registered as repositories. Fields annotated with @ConfigProperty hold user settings, and
 * change handlers registered in the constructor push new values into the reader or engine. main
 * parses launcher options, builds the tool and runs it interactively or from a script.
 */
package com.prilavia.tools;

import com.eaio.uuid.UUID;
import com.google.common.base.Stopwatch;
import com.google.common.base.Strings;
import com.prilavia.ci.ManifestProductInfo;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.StoreCommitEntry;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable.DeserializeContext;
import com.prilavia.pkt.PktSubheaderODS;
import com.prilavia.pkt.log.PktRecoveryLog;
import com.prilavia.query.QueryEngine.BackgroundIndexingPolicy;
import com.prilavia.query.QueryException;
import com.prilavia.query.QueryRepository;
import com.prilavia.query.impl.QueryIndexableRepository;
import com.prilavia.query.impl.util.UtlQueryResultFormatter;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxIndex;
import com.prilavia.rog.IRogChangeDataCaptureHandler;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogGraphCollection;
import com.prilavia.rog.impl.log.RogLogQueryEngineImpl;
import com.prilavia.rog.impl.log.RogLogQueryFieldResolver;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLog.Entry;
import com.prilavia.rog.log.RogLogCdcProcessor;
import com.prilavia.rog.log.RogLogCompactor;
import com.prilavia.rog.log.RogLogFactory;
import com.prilavia.rog.log.RogLogMetadata;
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
import com.prilavia.tools.interactive.InteractiveTool.PropertyChangeHandler;
import com.prilavia.tools.interactive.InteractiveTool.PropertyParser;
import com.prilavia.tools.interactive.commands.AnnotatedCommand;
import com.prilavia.tools.interactive.commands.AnnotatedCommand.Argument;
import com.prilavia.tools.interactive.commands.AnnotatedCommand.Command;
import com.prilavia.tools.interactive.commands.AnnotatedCommand.Option;
import com.prilavia.tools.interactive.commands.AnnotatedCommand.RemainingArgs;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlFile;
import com.prilavia.util.UtlReflection;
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
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.TreeMap;

public class TransactionLogTool {

    /**
     * Runtime property holding a comma separated list of init script paths; main copies the -i
     * option into it, and the pre-command-loop task registered in the constructor reads it and
     * executes each script line as a command.
     */
    static private final String PROP_TLT_INIT_SCRIPTS = "nv.tlt.initScripts";

    /**
     * Selects whether commands act on the reader (BROWSE) or on the query result set (QUERY).
     * inQueryMode additionally requires a non-null engine, so commands that branch on it treat
     * QUERY without an engine like browse mode.
     */
    enum Mode {
        QUERY, BROWSE
    }

    /**
     * Governs detailed output in writeEntry and writeResultSetRow: metadata is printed unless Off
     * and the object itself unless Only, so On prints both.
     */
    enum MetadataPolicy {
        On, Off, Only
    }

    /**
     * Translated into reader.setLazyDeserialization(policy == Lazy) when a reader is created in
     * openLog or switchTo(File) and when the lazyDeserialization property changes.
     */
    enum DeserializationPolicy {
        Lazy, Eager
    }

    /**
     * Parser for the fullscanThreshold property, yielding a Double in the closed range 0 to 1, or
     * null when neither a value nor a default is given.
     */
    public static final class FullscanThresholdParser implements PropertyParser {

        @SuppressWarnings("boxing")
        @Override
        public Double parse(String threshold, String defaultValue) throws IllegalArgumentException {
            // An absent value falls back to the default; fullscanThreshold declares no default, so
            // null can reach the next check and leaves the threshold unset.
            if (threshold == null) {
                threshold = defaultValue;
            }
            if (threshold == null) {
                return null;
            }
            // Double.valueOf throws NumberFormatException for non-numeric text; that class extends
            // IllegalArgumentException, so it fits the declared throws clause.
            Double value = Double.valueOf(threshold);

            // Both ends are inclusive: "0", "0.25" and "1" are accepted, while "1.5" or "-0.1" are
            // rejected.
            if (value < 0 || value > 1) {
                throw new IllegalArgumentException("The threshold must be between 0.0 and 1.0");
            }
            return value;
        }
    }

    /**
     * Opens one or more logs or directories of logs through openLogOrDirectory, which registers
     * each in openLogs and, when an engine exists, in the query engine; in browse mode the reader
     * is then pointed at what was opened.
     */
    @SuppressWarnings("hiding")
    @Command(
        keywords = "open",
        description = "This command opens a ROG log. If looking for the log created by an application driven by an AEP engine, use the name of the AEP engine (i.e. application name) as the name of the recovery log here. You may also specify a directory to open all logs in the directory"
    )
    public final class Open extends AnnotatedCommand {

        /**
         * When set, createLog passes autoRepair=true for the log; execute rejects it together with
         * the default read-only mode.
         */
        @Option(
            shortForm = 'r',
            longForm = "repair",
            required = false,
            defaultValue = "false",
            description = "May be specified to indicate that the log should be repaired. Repair required that the file be opened in a writeable mode."
        )
        boolean repair;

        /**
         * Passed through as the logMode open property; validOptions restricts it to the four
         * listed modes.
         */
        @Option(
            shortForm = 'm',
            longForm = "mode",
            required = false,
            defaultValue = "r",
            validOptions = {
                "r",
                "rw",
                "rws",
                "rwd"
            },
            description = "Indicate the mode in which the log should be opened"
        )
        String openMode;

        /**
         * Parsed in execute into a Properties object that createLog merges over its own defaults,
         * so entries given here override logMode, autoRepair, storeRoot or detachedPersist.
         */
        @Option(
            shortForm = 'p',
            longForm = "properties",
            required = false,
            defaultValue = "",
            description = "A comma separated list of key=value log open properties"
        )
        String openProperties;

        @Argument(
            position = 1,
            name = "log",
            required = true,
            description = "The path to a log or a directory. When a directory is specified all logs in the directory are added."
        )
        File log;

        /**
         * Extra paths, each expanded with UtlFile.expandPath before opening, unlike the first
         * argument which arrives already as a File.
         */
        @RemainingArgs(
            name = "additionalLogs",
            required = false,
            description = "Additional logs or directories to add")
        String[] additionalLogs;

        @Override
        public final void execute() throws Exception {
            // The check runs before any log is touched, so a bad combination opens nothing.
            if (repair && openMode.equals("r")) {
                throw new IllegalArgumentException(
                    "The repair flag can't be used in read only mode. Use the -m flag to specify a writeable mode.");
            }
            Properties properties = new Properties();
            // Tokens are split on '=' and must yield exactly two parts: "a=1,b=2" gives two
            // properties, while "a=1=2" splits into three parts and "a=" into one (String.split
            // drops the trailing empty part), and both are rejected.
            if (openProperties != null && openProperties.length() > 0) { // parse the properties into a properties object
                StringTokenizer tok = new StringTokenizer(openProperties, ",");
                while (tok.hasMoreTokens()) {
                    String keyValue = tok.nextToken();
                    String[] split = keyValue.split("=");
                    if (split.length != 2) {
                        throw new IllegalArgumentException("Invalid open property '" + keyValue
                            + "' expected propName=propValue");
                    }
                    properties.put(split[0], split[1]);
                }
            }
            // Failures on single logs inside a directory are reported and skipped by
            // openLogOrDirectory; a path without metadata is reported by openLog and skipped
            // rather than thrown.
            openLogOrDirectory(log, repair, openMode, properties);
            for (String additional : additionalLogs) {
                openLogOrDirectory(new File(UtlFile.expandPath(additional)), repair, openMode, properties);
            }
            // Only browse mode moves the reader; in query mode the new logs are just added to the
            // engine by openLog. For a directory the log chosen is the first key of the openLogs
            // HashMap, which follows hash order, so it may be a log opened earlier rather than one
            // from this directory.
            if (!inQueryMode()) {
                if (!log.isDirectory()) {
                    switchTo(mainLogFile(log));
                }
                else if (!openLogs.isEmpty()) {
                    switchTo(openLogs.keySet().iterator().next());
                }
            }
        }
    }

    /**
     * Prints up to count entries from the reader in browse mode, or count rows from the current
     * result set in query mode, optionally followed by hex dumps of each entry's raw header and
     * body.
     */
    @Command(
        keywords = "next",
        description = "Dump the contents of a number of the next entries in the log or query result to the console."
    )
    public final class Next extends AnnotatedCommand {

        @Option(
            shortForm = 'r',
            longForm = "raw",
            defaultValue = "false",
            description = "writes out the raw body"
        )
        boolean raw;

        @Option(
            shortForm = 'd',
            longForm = "detailed",
            defaultValue = "false",
            description = "displays detailed dump of each entry (as opposed to a tabular format")
        boolean detailed;

        @Option(
            shortForm = 'c',
            longForm = "csv",
            defaultValue = "false",
            description = "indicates that csv mode should be used for brief format, otherwise a tabular format will be used")
        boolean csv;

        @Argument(
            position = 1,
            name = "count",
            defaultValue = "1",
            required = false,
            description = "Number of entries to display")
        int count;

        /**
         * Written by interrupt on another thread and read by the loop in execute; volatile makes
         * the write visible to the command thread without locking.
         */
        private volatile boolean interrupted = false;

        @Override
        public final void execute() throws Exception {
            // Reset at the start so an interrupt of an earlier run does not end this one before it
            // begins.
            interrupted = false;
            for (int i = 0; i < count && !interrupted; i++) {
                if (!inQueryMode()) {
                    assertOpen();
                    // A null entry marks the end of the log; the command stops there even when
                    // fewer than count entries were shown.
                    RogLog.Entry entry = reader.next();
                    if (entry == null) {
                        console().info("EOF");
                        return;
                    }
                    else {
                        String rawHeader = "Unavailable";
                        String rawBody = null;
                        // Raw dumps are built before writeEntry so the finally block can still
                        // print them when formatting the entry fails.
                        if (raw) {
                            if (entry.getPacket() != null) {
                                try {
                                    // A failure while dumping the packet header is caught and
                                    // shown in place of the header, and the body is still dumped
                                    // below.
                                    rawHeader = entry.getPacket().getHeader().getBody().dump("");
                                }
                                catch (Throwable thrown) {
                                    rawHeader = "Error: " + thrown.getMessage();
                                }
                            }
                            ByteBuffer buffer = entry.getRawBody();
                            if (buffer != null) {
                                // duplicate() gives the dump its own position and limit over the
                                // same bytes, so the entry's buffer is left where it was for
                                // writeEntry.
                                rawBody = UtlBuffer.dump(buffer.duplicate());
                            }
                        }

                        try {
                            // The header row appears once, before the first entry of this call,
                            // and only in brief mode since detailed mode prints JSON.
                            if (!detailed && i == 0) {
                                console().info(RogLog.Entry.getHeaderRow(csv));
                            }
                            writeEntry(entry, detailed, csv, false, console().out());
                        }
                        finally {
                            if (raw) {
                                console().info("[RAW HEADER]");
                                console().info(rawHeader);
                                console().info("[RAW BODY]");
                                if (rawBody == null) {
                                    console().info(" Unavailable");
                                }
                                else {
                                    console().info(rawBody);
                                }
                            }
                        }
                    }
                }
                else {
                    // Query branch: assertResultSet throws unless the tool is in query mode with a
                    // result set from a prior SELECT.
                    assertResultSet();
                    if (!queryResults.next()) {
                        console().info("No more results");
                        return;
                    }
                    // The raw result can be null; the raw dump is then reported unavailable and
                    // detailed output falls back to writeResultSetRow.
                    RogLog.Entry entry = queryResults.getRawResult();
                    String rawStr = null;
                    if (raw && entry != null) {
                        ByteBuffer buffer = entry.getRawBody();
                        if (buffer != null) {
                            rawStr = UtlBuffer.dump(buffer.duplicate());
                        }
                    }
                    try {
                        // Brief mode formats the row through the cached strings of
                        // writeQueryResult, including the header on the first row of this call.
                        if (!detailed) {
                            writeQueryResult(
                                console().out(), 
                                i == 0, 
                                csv ? Format.CSV : Format.TABULAR
                            );
                        }
                        else {
                            boolean showLog = openLogs.size() > 1;
                            PrintStream out = console().out();
                            if (entry == null) {
                                writeResultSetRow(
                                    queryResults, 
                                    detailed, 
                                    csv, 
                                    showLog, 
                                    out
                                );
                            }
                            else {
                                writeEntry(
                                    queryResults.getRawResult(),
                                    detailed, 
                                    csv, 
                                    showLog, 
                                    out
                                );
                            }
                        }
                    }
                    finally {
                        if (raw) {
                            console().info("");
                            console().info("[RAW BODY]");
                            if (rawStr == null) {
                                console().info("Unavailable");
                            }
                            else {
                                console().info(rawStr);
                            }
                        }
                    }
                }
            }

            // The footer comes from resultFooters, which writeQueryResult fills the first time it
            // formats a row in a given format for the current result set.
            if (!detailed && inQueryMode()) {
                console().out().println(resultFooters.get(csv ? Format.CSV : Format.TABULAR));
            }
        }

        /**
         * Called from another thread; the loop notices the flag before its next entry or row.
         */
        @Override
        public void interrupt(Thread commandThread) {
            interrupted = true;
        }
    }

    /**
     * Reads the next application transaction from the reader and prints its entries between
     * "Transaction #id {" and "}" lines.
     */
    @Command(
        keywords = "nexttxn",
        description = "This command reads the next application transaction from the log and dumps its contents to the console. An application transaction is a set of log entries grouped by the same.application transaction id. (browse mode only)"
    )
    public final class NextTransaction extends AnnotatedCommand {

        @Option(
            shortForm = 'd',
            longForm = "detailed",
            defaultValue = "false",
            description = "displays detailed dump of each entry (as opposed to default brief tabular format"
        )
        boolean detailed;

        @Option(
            shortForm = 'c',
            longForm = "csv",
            defaultValue = "false",
            description = "indicates that csv mode should be used for brief format, otherwise a tabular format will be used")
        boolean csv;

        @Option(
            shortForm = 'o',
            longForm = "sorted",
            defaultValue = "false",
            description = "DEPRECATED sorts transaction entries by placing replicated entries first followed by message entries"
        )
        boolean sorted;

        private volatile boolean interrupted = false;

        @Override
        public final void execute() throws Exception {
            interrupted = false;
            // Transactions are a reader concept, so query mode is rejected before checking for an
            // open log.
            assertBrowseMode();
            assertOpen();
            // A null transaction means the reader is at the end of the log.
            Transaction transaction = reader.nextTransaction();
            if (transaction != null) {
                List<Entry> entries = transaction.getEntries();

                console().info("Transaction #" + transaction.getId() + " {");
                if (!detailed) {
                    console().info(Entry.getHeaderRow(csv));
                }
                // An interrupt stops printing between entries; the closing brace is still written
                // after the loop.
                for (Entry entry : entries) {
                    if (interrupted) {
                        break;
                    }
                    writeEntry(entry, detailed, csv, false, console().out());
                }
                console().info("}");
            }
            else {
                console().info("EOF");
            }
        }

        @Override
        public void interrupt(Thread commandThread) {
            interrupted = true;
        }
    }

    /**
     * Advances past count entries in browse mode, or count rows in query mode, without printing
     * them, then reports what was skipped.
     */
    @Command(
        keywords = "skip",
        description = "Skip over a number of log entries or query results."
    )
    public final class Skip extends AnnotatedCommand {

        @Argument(
            name = "count",
            defaultValue = "1",
            required = false,
            position = 1,
            description = "The number of entries to skip")
        int count;

        private volatile boolean interrupted = false;

        /**
         * Tallies skipped entries by type through the reader's callback; entry types other than
         * the five counted are ignored.
         */
        private final class SkipStatsCollector implements SkipCallback {
            int numPuts;
            int numUpdates;
            int numRemoves;
            int numSends;
            int numMessages;

            @Override
            public void onSkip(com.prilavia.rog.log.RogLog.Entry.Type type) {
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
                    default:
                        break;
                }
            }

        }

        @Override
        public final void execute() throws Exception {
            interrupted = false;

            if (inQueryMode()) {
                assertResultSet();
                int i = 0;
                // After the loop i holds the number of rows actually passed: with count 3 and two
                // remaining rows, next() succeeds at i 0 and 1 and fails at i 2, so "Skipped 2
                // results" is printed.
                for (i = 0; i < count & !interrupted; i++) {
                    if (!queryResults.next()) {
                        console().info("No more results.");
                        break;
                    }
                }
                console().info("Skipped " + i + " results");
            }
            else {
                assertOpen();
                SkipStatsCollector collector = new SkipStatsCollector();
                // Entries are skipped one per call so an interrupt can stop between them; the same
                // collector accumulates across calls, so its totals cover the whole run.
                for (int i = 0; i < count & !interrupted; i++) {
                    reader.skip(1, collector);
                }
                // The totals come from the collector callbacks, so they reflect what the reader
                // reported skipping rather than the requested count.
                console()
                    .info(
                        "Skipped " + collector.numMessages + " Msgs, " + collector.numSends + " Sends, "
                            + collector.numPuts + " Puts, " + collector.numUpdates + " Updates, " + collector.numRemoves
                            + " Removes");
            }
        }

        @Override
        public void interrupt(Thread commandThread) {
            interrupted = true;
        }
    }

    /**
     * Skips count transactions in browse mode, one reader call at a time so an interrupt can stop
     * between them, and reports how many the reader's callback saw.
     */
    @Command(
        keywords = "skiptxn",
        description = "Skip over a set of log transactions. (browse mode only)"
    )
    public final class SkipTransaction extends AnnotatedCommand {

        @Argument(
            name = "count",
            defaultValue = "1",
            required = false,
            position = 1,
            description = "The number of transactions to skip")
        int count;

        private volatile boolean interrupted = false;

        /**
         * Counts transactions the reader reports as skipped; the printed total comes from here
         * rather than from count.
         */
        private final class SkipStatsCollector implements TransactionSkipCallback {
            int numTransactions;

            @Override
            public void onTransactionSkip(Transaction transaction) {
                numTransactions++;
            }

        }

        @Override
        public final void execute() throws Exception {
            interrupted = false;
            assertBrowseMode();
            assertOpen();
            SkipStatsCollector collector = new SkipStatsCollector();
            for (int i = 0; i < count && !interrupted; i++) {
                reader.skipTransaction(1, collector);
            }
            console().info("Skipped " + collector.numTransactions + " Transactions");
        }

        @Override
        public void interrupt(Thread commandThread) {
            interrupted = true;
        }
    }

    /**
     * Returns to the start: in browse mode the reader is rewound, in query mode the cursor is
     * placed before the first row so the next 'next' shows row one.
     */
    @Command(
        keywords = "rewind",
        description = "In browse mode rewinds the browser to the start of the log. In query mode rewinde the query results to the beginning"
    )
    public final class Rewind extends AnnotatedCommand {

        @Override
        public final void execute() throws Exception {
            if (!inQueryMode()) {
                assertOpen();
                reader.rewind();
            }
            else {
                assertResultSet();
                queryResults.beforeFirst();
            }
        }

        @Override
        public boolean interruptable() {
            return false;
        }
    }

    /**
     * Prints the last numEntries entries or transactions of the browsed log, or running stats
     * instead, and with --follow keeps polling for new ones until interrupted.
     */
    @SuppressWarnings("hiding")
    @Command(
        keywords = "tail",
        description = "Tails entries in a current log (browse mode only)"
    )
    public final class Tail extends AnnotatedCommand {

        @Option(
            shortForm = 't',
            longForm = "transactions",
            defaultValue = "false",
            required = false,
            description = "Indicates that the log should tail completed transactions rather than entries"
        )
        boolean transactions;

        @Option(
            shortForm = 's',
            longForm = "stats",
            defaultValue = "false",
            required = false,
            description = "Indicates that aggregate log stats should be displayed rather than entries"
        )
        boolean stats;

        @Option(
            shortForm = 'o',
            longForm = "sorted",
            defaultValue = "false",
            description = "DEPRECATED: sorts transaction entries by placing replicated entries first followed by message entries"
        )
        boolean sorted;

        @Option(
            shortForm = 'd',
            longForm = "detailed",
            defaultValue = "false",
            description = "displays detailed dump of each entry (as opposed to default brief tabular format")
        boolean detailed;

        @Option(
            shortForm = 'f',
            longForm = "follow",
            defaultValue = "false",
            description = "Continually follows the log file")
        boolean follow;

        /**
         * Converted to milliseconds in execute; polling waits at least 100 ms whatever value is
         * set.
         */
        @Option(
            shortForm = 'i',
            longForm = "interval",
            defaultValue = "1.0",
            description = "with --follow the interval to check for new entries in seconds"
        )
        float intervalSeconds;

        @Option(
            shortForm = 'p',
            longForm = "noorphan",
            defaultValue = "false",
            description = "Skips orphans")
        boolean noOrphan;

        @Option(
            shortForm = 'c',
            longForm = "csv",
            defaultValue = "false",
            description = "indicates that csv mode should be used for brief format, otherwise a tabular format will be used")
        boolean csv;

        @Option(
            shortForm = 'n',
            longForm = "count",
            defaultValue = "10",
            description = "output the last N lines, instead of the last 10")
        int numEntries;

        private volatile boolean interrupted = false;

        @Override
        public final void execute() throws Exception {
            interrupted = false;
            assertBrowseMode();
            assertOpen();

            int numTxns = 0;
            int count = 0;
            // Rewinding first means tail works from the start of the log regardless of where
            // earlier commands left the reader.
            reader.rewind();
            // Seconds to milliseconds with truncation: 1.0 gives 1000, and 0.05 gives 50, which
            // the sleep later raises to 100.
            long interval = (long) (intervalSeconds * 1000);
            if (!stats && !detailed) {
                console().info(RogLog.Entry.getHeaderRow(csv));
            }
            // In stats mode the stats header replaces the entry header; detailed mode without
            // stats prints no header at all.
            if (stats) {
                console().info(RogLog.Stats.getHeaderRow());
            }
            boolean first = true;
            // Each pass prints one entry or transaction; when none is available the command
            // returns, or with --follow sleeps and polls again, so an interrupt is what ends a
            // follow.
            while (!interrupted) {
                if (transactions) {
                    if (first) {
                        // The count from computeStats decides how many older transactions to skip
                        // after rewinding: with 25 transactions and the default 10, the first 15
                        // are skipped. The local named stats shadows the boolean option only
                        // inside this block.
                        RogLog.Stats stats = reader.computeStats();
                        first = false;
                        numTxns = stats.getNumTransactions();
                        reader.rewind();
                        if (numTxns > numEntries) {
                            reader.skipTransaction(numTxns - numEntries, null);
                        }
                    }
                    Transaction transaction = reader.nextTransaction();
                    if (transaction != null) {
                        // An id of -1 marks entries outside any transaction, listed as orphans.
                        if (transaction.getId() != -1) {
                            console().info("Transaction id=" + transaction.getId());
                        }
                        else {
                            // With noOrphan the orphan is dropped and the loop fetches the next
                            // transaction at once, without sleeping.
                            if (noOrphan) {
                                continue;
                            }
                            console().info("Orphaned Entry:");
                        }
                        if (!stats) {
                            List<Entry> entries = transaction.getEntries();
                            for (Entry entry : entries) {
                                writeEntry(entry, detailed, csv, false, console().out());
                            }
                        }
                        else {
                            // Stats mode prints the reader's running stats after each transaction
                            // instead of its entries.
                            console().info(reader.getStats().toString());
                        }
                    }
                    else {
                        if (follow) {

                            // Math.max keeps polling no faster than every 100 ms.
                            Thread.sleep(Math.max(100, interval));
                        }
                        else {
                            return;
                        }
                    }
                }
                else {
                    if (first) {
                        RogLog.Stats stats = reader.computeStats();
                        first = false;
                        // Entry counts drive the skip the same way as transactions: 25 entries
                        // with the default 10 skip the first 15.
                        count = stats.getNumEntries();
                        reader.rewind();
                        // Older entries are skipped so that only the last `numEntries` are shown.
                        if (count > numEntries) {
                            reader.skip(count - numEntries, null);
                        }
                    }
                    Entry entry = reader.next();
                    if (entry != null) {
                        if (!stats) {
                            writeEntry(entry, detailed, csv, false, console().out());
                        }
                        else {
                            console().info(reader.getStats().toString());
                        }
                    }
                    else {
                        if (follow) {
                            Thread.sleep(Math.max(100, interval));
                        }
                        else {
                            return;
                        }
                    }
                }
            }
        }

        @Override
        public void interrupt(Thread commandThread) {
            interrupted = true;
        }
    }

    /**
     * Prints the reader's stats header and one stats row, either for what has been read so far or,
     * with --all, for the whole log.
     */
    @Command(
        keywords = "stats",
        description = "Displays log file stats for the entries read so far. (browse mode only)"
    )
    public final class Stats extends AnnotatedCommand {

        @Option(
            shortForm = 'a',
            longForm = "all",
            defaultValue = "false",
            description = "Reads to the end of the log and display all stats")
        boolean all;

        @Override
        public final void execute() throws Exception {
            assertBrowseMode();
            assertOpen();
            console().info(RogLog.Stats.getHeaderRow());
            if (all) {
                // computeStats covers the whole log, whereas getStats reports only the entries the
                // reader has passed so far.
                console().info(reader.computeStats().toString());
            }
            else {
                console().info(reader.getStats().toString());
            }
        }

        @Override
        public boolean interruptable() {
            return false;
        }
    }

    /**
     * Lists open logs, changes the mode or browsed log, or both in one call, with the list printed
     * before the switch.
     */
    @SuppressWarnings("hiding")
    @Command(
        keywords = "switch",
        description = "Switches between browse and query modes. Query mode allows queries against the open logs, whilst browse mode allows you to browse through the current log."
    )
    public final class Switch extends AnnotatedCommand {

        @Option(
            shortForm = 'l',
            longForm = "list",
            defaultValue = "false",
            description = "Indicates the list of options should be displayed"
        )
        boolean list = false;

        @Argument(
            position = 1,
            name = "target",
            required = false,
            description = "The name of the log to switch to in browse mode, 'query' to switch to query mode or 'browse' to switch to browse mode."
        )
        String target;

        @Override
        public final void execute() throws Exception {
            if (list) {
                listOpen();
                console().info(
                    "You can use 'switch <logname>' to browse or 'switch query' to issue queries and/or view results");
            }
            if (target != null) {
                // switchTo(String) treats 'query' and 'browse' without regard to case and any
                // other text as a log path resolved by mainLogFile.
                switchTo(target);
            }
        }

        @Override
        public final boolean interruptable() {
            return false;
        }
    }

    /**
     * Registers a store object factory, named by its class, through RogLogReader.registerFactory.
     */
    @SuppressWarnings("hiding")
    @Command(
        keywords = "factory",
        description = "Register a factory with the X runtime"
    )
    public final class Factory extends AnnotatedCommand {

        @Argument(
            name = "factoryClass",
            position = 1,
            description = "The fully qualified factory class name"
        )
        String factoryClass;

        /**
         * The class must expose a public static create(Properties) method returning an
         * IStoreObjectFactory; it is called with a null Properties and the result registered. An
         * unknown class name fails in Class.forName and propagates to the caller.
         */
        public final void doFactory(String name) throws Exception {
            Class<?> factoryCls = Class.forName(name);

            final IStoreObjectFactory factory;
            final Method method;
            try {
                // getMethod finds public methods only, declared or inherited, so a non-public
                // create surfaces as NoSuchMethodException.
                method = factoryCls.getMethod("create", Class.forName("java.util.Properties"));
            }
            catch (ClassNotFoundException cnfe) {
                throw new InternalError("Failed to load java.util.Properties during instantiation of factory class");
            }
            catch (SecurityException se) {
                throw new Exception("Invalid factory class [Access to instantiation method is denied]");
            }
            catch (NoSuchMethodException nsme) {
                throw new Exception("Invalid factory class [Instantiation method could not be found]");
            }

            try {
                // The null receiver requires create to be static, and wrapping null in a
                // one-element array passes a single null Properties argument instead of a null
                // argument array. Exceptions thrown inside create arrive as
                // InvocationTargetException, which is not caught here.
                factory = (IStoreObjectFactory) method.invoke(null, new Object[] {
                    null
                });
                if (factory == null) // NOPMD
                    throw new Exception("Invalid factory class [Instantiation method returned a null object]");
                RogLogReader.registerFactory(factory);
            }
            catch (IllegalAccessException iae) {
                throw new Exception("Invalid factory class [Access to instantiation method is denied]");
            }
            catch (ClassCastException cce) {
                // Raised by the cast when create returns an object that is not an
                // IStoreObjectFactory.
                throw new Exception("Invalid factory class [Instantiation method did not return a valid factory");
            }
        }

        @Override
        public final void execute() throws Exception {
            doFactory(factoryClass);
        }

        @Override
        public boolean interruptable() {
            return false;
        }
    }

    /**
     * Registers the factory classes listed in a file, one fully qualified name per line, by
     * feeding each trimmed line to Factory.doFactory.
     */
    @Command(
        keywords = "factories",
        description = "Register a set of factories with the X runtime"
    )
    public final class Factories extends AnnotatedCommand {

        @Argument(
            name = "factoryFile",
            description = "The name of file containing factories",
            required = true,
            position = 1
        )
        File file;

        @Override
        public final void execute() throws Exception {
            doFactories(file);
        }

        /**
         * String form for callers holding a path, such as openLog with a log's .factories file;
         * the path is expanded before use.
         */
        public void doFactories(String factoriesFilename) throws Exception {
            doFactories(new File(UtlFile.expandPath(factoriesFilename)));
        }

        public void doFactories(File file) throws Exception {
            // A separate Factory instance supplies doFactory; it keeps no state between lines.
            Factory factory = new Factory();
            if (file.exists()) {
                BufferedReader br = new BufferedReader(new FileReader(file));
                try {
                    String line;
                    // Blank lines are passed on too, and the first line that fails stops the load
                    // with its exception, leaving the factories of earlier lines registered.
                    while ((line = br.readLine()) != null) {
                        factory.doFactory(line.trim());
                    }
                }
                finally {
                    // The reader is closed in finally so a failing line does not leak the file
                    // handle.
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
     * Walks the rest of the result set fetching each raw result and printing nothing, so the cost
     * of producing results can be timed; outside query mode it does nothing.
     */
    @Command(
        keywords = "consume",
        description = "Consume the current query. Primarily used for performance testing.",
        hidden = true
    )
    public final class Consume extends AnnotatedCommand {

        private volatile boolean interrupted = false;

        @Override
        public void execute() throws Exception {
            interrupted = false;
            if (inQueryMode()) {
                assertResultSet();
                while (queryResults.next() && !interrupted) {
                    queryResults.getRawResult();
                }
            }
        }

        @Override
        public void interrupt(Thread commandThread) {
            interrupted = true;
        }
    }

    /**
     * Turns the query engine's type inference or static field handling on or off, entering query
     * mode first so an engine exists.
     */
    @Command(
        keywords = "diag",
        description = "Sets diagnostic parameters.",
        hidden = true
    )
    public final class Diag extends AnnotatedCommand {

        @Argument(
            position = 1,
            name = "parameter",
            required = false,
            validOptions = {
                "typeInference",
                "staticTypes"
            },
            description = "The parameter to set")
        String parameter;

        @Argument(
            position = 2,
            name = "parameter",
            required = false,
            description = "The parameter value")
        String value;

        @SuppressWarnings("boxing")
        @Override
        public void execute() throws Exception {
            if (parameter != null) {
                if (parameter.equals("typeInference")) {
                    switchTo("query");
                    queryEngine.enableTypeInference(new BooleanPropertyParser().parse(value, "false"));
                }
                else {
                    // Any parameter other than typeInference lands here; validOptions limits it to
                    // staticTypes.
                    switchTo("query");
                    queryEngine.enableStaticFields(new BooleanPropertyParser().parse(value, "false"));
                }
                console().info("Set " + parameter + " to " + value);
            }
        }
    }

    /**
     * Decodes a hex dump produced by UtlBuffer.dump and deserializes packets from it starting at
     * offset, printing each packet and, with -e, its store object as JSON.
     */
    @SuppressWarnings("hiding")
    @Command(
        keywords = "pktdiag",
        description = "Test packet deserialization.",
        hidden = true
    )
    public final class PktDiag extends AnnotatedCommand {

        @Option(
            shortForm = 'v',
            longForm = "verbose",
            defaultValue = "false",
            description = "Whether to trace deserialization details.")
        boolean verbose = false;

        @Option(
            shortForm = 'o',
            longForm = "offset",
            defaultValue = "0",
            description = "The offset into the dump.")
        int offset = 0;

        @Option(
            shortForm = 'a',
            longForm = "all",
            defaultValue = "false",
            description = "Read all packets that can be read from the given offset.")
        boolean all = false;

        @Option(
            shortForm = 'e',
            longForm = "dumpEntry",
            defaultValue = "false",
            description = "Dumps the packet as a log entry (requires 'factories' to be registered ... see 'factories -h').")
        boolean dumpEntry = false;

        @RemainingArgs(
            name = "pktDumpHex",
            required = true,
            description = "The packet in hex form as dumped by UtlBuffer.dump.")
        String pktDump;

        @Override
        public void execute() throws Exception {
            // The decoded byte count is reported so the offset can be checked against it.
            ByteBuffer buffer = UtlBuffer.fromDump(pktDump);
            console().info(
                "Decoded " + buffer.remaining() + " hex bytes. Attempting to deserialize packet at offset: " + offset);

            DeserializeContext deserializeContext = DeserializeContext.create();
            deserializeContext.setPolicy(1);
            deserializeContext.setBuffer(buffer);
            // The offset is applied after the buffer is attached to the context;
            // ByteBuffer.position throws IllegalArgumentException when it exceeds the decoded
            // length.
            buffer.position(offset);

            PktPacket packet;
            // verbose raises the tracer to DEBUG, which is how deserialization details are traced.
            Tracer tracer = Tracer.create(verbose ? Level.DEBUG : Level.INFO);
            tracer.bind("pkt.diag");
            packet = PktFactory.getInstance().createPacket(deserializeContext, tracer);
            console().info("Successfully deserialized packet: " + packet);
            if (dumpEntry) {
                dumpStoreObject(packet);
            }
            // Disposal failures of the first packet are swallowed, while those in the --all loop
            // below are reported and the loop continues.
            try {
                packet.dispose();
            }
            catch (Throwable t) {
                // Ignore
            }
            if (all) {
                // Packets are read back to back from the shared context until createPacket returns
                // null.
                while (true) {
                    packet = PktFactory.getInstance().createPacket(deserializeContext, tracer);
                    if (packet == null) {
                        break;
                    }
                    console().info("Successfully deserialized packet: " + packet);
                    if (dumpEntry) {
                        dumpStoreObject(packet);
                    }
                    try {
                        packet.dispose();
                    }
                    catch (Throwable t) {
                        error("Error disposing packet: " + t.getMessage(), t);
                        console().info("Continuing...");
                    }
                }
            }
        }

        /**
         * Packets with an ODS subheader describe store objects; the factory registered for their
         * object factory id decides whether the object body is rendered, and metadata is dumped
         * either way.
         */
        private void dumpStoreObject(PktPacket packet) throws Exception {
            PktSubheaderODS odsHeader = packet.getHeader().getODSSubheader();
            if (odsHeader != null) {
                RogLog.Entry entry = RogLog.Entry.create(packet);
                StringWriter sw = new StringWriter();
                sw.flush();
                IStoreObjectFactory factory = StoreObjectFactoryRegistry.getInstance().getObjectFactory(
                    odsHeader.getObjectFactoryId());
                if (factory == null) {
                    console().info(
                        "Factory for object with ofid=" + odsHeader.getObjectFactoryId()
                            + " not found (did you register factories with 'factories' command?");
                }
                // The object part is requested only when a factory was found, so a missing factory
                // yields a metadata-only dump after the warning above.
                RogLogUtil.dumpLogEntryJson(entry, true, factory != null, all, jsonPrettyPrintStyle, sw);
                console().info("Entry:\n" + sw.toString());
                // The entry built from the packet is disposed once printed; the packet itself is
                // disposed by execute.
                entry.dispose();
            }
            else {
                console().info("...not an ods object.");
            }
        }

    }

    /**
     * Writes the browsed log or the current result set to the console or to a file whose suffix
     * selects CSV or, for query results only, HTML. In browse mode it can instead dump raw
     * packets, group entries by transaction, and append a rebuilt state graph.
     */
    @Command(
        keywords = "dump",
        description = "Dump contents of the current log or query results"
    )
    public final class Dump extends AnnotatedCommand {

        @Option(
            shortForm = 'd',
            longForm = "detailed",
            defaultValue = "false",
            description = "displays detailed dump of each entry (as opposed to default brief tabular format")
        boolean detailed;

        @Option(
            shortForm = 'r',
            longForm = "raw",
            defaultValue = "false",
            description = "writes out the entry in raw format")
        boolean raw;

        @Option(
            shortForm = 'g',
            longForm = "group",
            defaultValue = "false",
            description = "groups dumped entries by transaction")
        boolean group;

        @Option(
            shortForm = 'o',
            longForm = "sorted",
            defaultValue = "false",
            description = "DEPRECATED -sorts transaction entries by placing replicated entries first followed by message entries"
        )
        boolean sorted;

        @Option(
            shortForm = 's',
            longForm = "state",
            defaultValue = "false",
            description = "build and dumps the application state graph")
        boolean state;

        @Option(
            shortForm = 'x',
            longForm = "skipEntries",
            defaultValue = "false",
            description = "skips displaying entries")
        boolean skipEntries;

        @Option(
            shortForm = 'n',
            longForm = "noOrphan",
            defaultValue = "false",
            description = "skips displaying entries without a transaction id")
        boolean noOrphan;

        @Option(
            shortForm = 'f',
            longForm = "force",
            defaultValue = "false",
            description = "when dumping to a file that already exists, forces overwrite of the file.")
        boolean force;

        @Option(
            shortForm = 'p',
            longForm = "packets",
            defaultValue = "false",
            description = "Indicates whether or not packets should be dumped instead of entries (browse mode only).")
        boolean packets;

        @Argument(
            name = "dumpFile",
            position = 1,
            required = false,
            description = "The output file to which to dump. Suffixing with .csv results in csv output and with .html result in html")
        File dumpFile;

        /**
         * Store and graph collection built for the --state dump, held on the command instance.
         */
        IStoreBinding store = null;
        RogGraphCollection collection = null;
        private volatile boolean interrupted = false;

        @Override
        public final void execute() throws Exception {
            interrupted = false;
            if (!inQueryMode()) {
                assertOpen();
                Format format = Format.TABULAR;
                BufferedWriter bw;
                if (dumpFile != null) {
                    // An existing file is refused unless -f is given, in which case it is deleted
                    // before being recreated.
                    if (dumpFile.exists()) {
                        if (!force) {
                            throw new Exception("File '" + dumpFile.getName()
                                + "' already exists. Use '-f' to force overwrite.");
                        }
                        dumpFile.delete();
                    }
                    // Browse mode rejects an .html target before any file is created; HTML output
                    // is offered for query results.
                    if (dumpFile.getName().endsWith(".html")) {
                        throw new Exception("HTML dump is only supported for query results");
                    }
                    if (dumpFile.getName().endsWith(".csv")) {
                        format = Format.CSV;
                    }
                    bw = new BufferedWriter(new FileWriter(dumpFile));
                }
                else {
                    // Console output is wrapped rather than opened, which is why the finally block
                    // closes the writer only when a file was used.
                    bw = new BufferedWriter(new PrintWriter(console().out()));
                }

                try {
                    // The packet dump reads the log file through its own packet log rather than
                    // through the reader, and returns right after; the finally block below still
                    // flushes the writer.
                    if (packets) {
                        // Dump the raw packets through a separate packet log opened on the current log file
                        File logFile = reader.log().getLogFile();
                        // The packet log is opened on the same file in `rw` mode, with 8192 byte write
                        // buffer and page sizes.
                        PktRecoveryLog pktlog = PktRecoveryLog.create(logFile.getParent(), logFile.getName())
                            .setOpenMode(PktRecoveryLog.FileOpenMode.rw)
                            .setInitialLength(0L)
                            .setWriteBufferSize(8192)
                            .setPageSize(8192);
                        pktlog.open(0, 0L);
                        try {
                            pktlog.dump(bw);
                        }
                        finally {
                            pktlog.close();
                        }
                        return;
                    }
                    // skipEntries suppresses the entry listing but not the state dump.
                    if (!skipEntries) {
                        // Rewinding makes the dump cover the whole log whatever earlier commands
                        // read; the reader is left where the dump stopped.
                        reader.rewind();
                        bw.write("[LOG ENTRIES]");
                        bw.newLine();
                        if (group) {
                            if (!detailed) {
                                // In grouped brief mode the header row is followed by a blank line
                                // before the first transaction.
                                bw.append(Entry.getHeaderRow(format == Format.CSV));
                                bw.newLine();
                                bw.newLine();
                            }
                            Transaction transaction;
                            // The interrupt flag is tested after each nextTransaction call, so an
                            // interrupt takes effect before the next transaction is printed.
                            while ((transaction = reader.nextTransaction()) != null && !interrupted) {
                                // Orphans are transactions with id -1, the grouping the reader
                                // uses for entries without a transaction id.
                                if (noOrphan && transaction.getId() == -1) {
                                    continue;
                                }

                                for (Entry entry : transaction.getEntries()) {
                                    // The raw body is captured before formatting, so it is
                                    // available to the error path if writeEntry throws.
                                    String rawStr = null;
                                    if (raw) {
                                        ByteBuffer buffer = entry.getRawBody();
                                        if (buffer != null) {
                                            rawStr = UtlBuffer.dump(buffer.duplicate());
                                        }
                                    }

                                    try {
                                        writeEntry(entry, detailed, format == Format.CSV, false, bw);
                                    }
                                    catch (Throwable e) {
                                        if (raw) {
                                            // CSV quotes the dump into a single field so it stays
                                            // one column, HTML spans it across the row in a pre
                                            // block, and TABULAR indents it under the entry.
                                            switch (format) {
                                                case CSV:
                                                    bw.append("\"[RAW BODY]: ");
                                                    if (rawStr == null) {
                                                        bw.append("Unavailable");
                                                    }
                                                    else {
                                                        bw.append(rawStr);
                                                    }
                                                    bw.append("\"");
                                                    bw.newLine();
                                                    break;
                                                case HTML:
                                                    bw.append("<tr><td colspan=\"100\"><pre style=\"white-space: pre-wrap;\">");
                                                    bw.append("[RAW BODY]");
                                                    bw.newLine();
                                                    if (rawStr == null) {
                                                        bw.append("Unavailable");
                                                    }
                                                    else {
                                                        bw.append(rawStr);
                                                    }
                                                    bw.append("</pre></td></tr>");
                                                    break;
                                                case TABULAR:
                                                    bw.append("  [RAW BODY]");
                                                    bw.newLine();
                                                    if (rawStr == null) {
                                                        bw.append("Unavailable");
                                                    }
                                                    else {
                                                        bw.append(rawStr);
                                                    }
                                                    bw.newLine();
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                        throw e;
                                    }

                                    // On success the raw body follows the entry in the same
                                    // per-format layout as the error path.
                                    if (raw) {
                                        switch (format) {
                                            case CSV:
                                                bw.append("\"[RAW BODY]: ");
                                                if (rawStr == null) {
                                                    bw.append("Unavailable");
                                                }
                                                else {
                                                    bw.append(rawStr);
                                                }
                                                bw.append("\"");
                                                bw.newLine();
                                                break;
                                            case HTML:
                                                bw.append("<tr><td colspan=\"100\"><pre style=\"white-space: pre-wrap;\">");
                                                bw.append("[RAW BODY]");
                                                bw.newLine();
                                                if (rawStr == null) {
                                                    bw.append("Unavailable");
                                                }
                                                else {
                                                    bw.append(rawStr);
                                                }
                                                bw.append("</pre></td></tr>");
                                                break;
                                            case TABULAR:
                                                bw.append("  [RAW BODY]");
                                                bw.newLine();
                                                if (rawStr == null) {
                                                    bw.append("Unavailable");
                                                }
                                                else {
                                                    bw.append(rawStr);
                                                }
                                                bw.newLine();
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                            }
                        }
                        else {
                            // Ungrouped output lists entries in log order, with one header row at
                            // the top in brief mode.
                            if (!detailed) {
                                bw.append(Entry.getHeaderRow(format == Format.CSV));
                                bw.newLine();
                            }

                            Entry entry;
                            while ((entry = reader.next()) != null && !interrupted) {
                                // Here orphans are identified per entry by transaction id -1.
                                if (noOrphan && entry.getTransactionId() == -1) {
                                    continue;
                                }
                                String rawStr = null;
                                if (raw) {
                                    ByteBuffer buffer = entry.getRawBody();
                                    if (buffer != null) {
                                        rawStr = UtlBuffer.dump(buffer.duplicate());
                                    }
                                }
                                // Unlike the grouped path, the raw body is written in finally with
                                // one plain layout for every format, and any exception from
                                // writeEntry then propagates.
                                try {
                                    writeEntry(entry, detailed, format == Format.CSV, false, bw);
                                }
                                finally {
                                    if (raw) {
                                        bw.append("[RAW BODY]");
                                        bw.newLine();
                                        if (rawStr == null) {
                                            bw.append("Unavailable");
                                        }
                                        else {
                                            bw.append(rawStr);
                                        }
                                        bw.newLine();
                                    }
                                }
                            }
                        }
                    }

                    // The state dump is skipped when the entry listing was interrupted.
                    if (state && !interrupted) {
                        // The timestamp suffix gives each dump's collection a distinct name.
                        String name = "LogReaderTool" + System.currentTimeMillis();
                        StoreDescriptor descriptor = StoreDescriptor.create("store");
                        collection = (RogGraphCollection) RogGraphCollection
                            .create(name, descriptor, null, 0, 0);
                        store = collection.getStore();
                        reader.rewind();
                        store.open();
                        try {
                            bw.newLine();
                            bw.newLine();
                            bw.write("[STATE DUMP]");
                            collection.dump(bw);
                        }
                        finally {
                            // store.close runs even when the dump fails, so the store is not left
                            // open after the command.
                            store.close(0);
                        }
                    }
                }
                finally {
                    // The writer is flushed in every case but closed only for a file, since
                    // closing the console wrapper would close console().out() through the
                    // PrintWriter.
                    bw.flush();
                    if (dumpFile != null) {
                        bw.close();
                    }
                }
            }
            else {

                // Flags meaningful for log browsing alone are rejected in query mode before any
                // file is touched.
                if (skipEntries) {
                    throw new Exception("skipEntries flag doesn't apply to query results");
                }
                if (noOrphan) {
                    throw new Exception("noOrphan flag doesn't apply to query results");
                }
                if (state) {
                    throw new Exception("state flag doesn't apply to query results");
                }
                if (sorted) {
                    throw new Exception("sorted flag doesn't apply to query results");
                }
                if (group) {
                    throw new Exception("group flag doesn't apply to query results");
                }
                if (packets) {
                    throw new Exception("packet dump is not a valid option in query mode");
                }
                assertResultSet();
                // Dumping starts from the first row even if 'next' or 'skip' moved the cursor, and
                // leaves the cursor where the dump stopped.
                queryResults.beforeFirst();

                Format format = Format.TABULAR;
                BufferedWriter bw;
                if (dumpFile != null) {
                    if (dumpFile.exists()) {
                        if (!force) {
                            throw new Exception("File '" + dumpFile.getName()
                                + "' already exists. Use '-f' to force overwrite");
                        }
                        dumpFile.delete();
                    }
                    // HTML is accepted for query results; any suffix other than .html or .csv
                    // gives tabular text.
                    if (dumpFile.getName().endsWith(".html")) {
                        format = Format.HTML;
                    }
                    else if (dumpFile.getName().endsWith(".csv")) {
                        format = Format.CSV;
                    }
                    bw = new BufferedWriter(new FileWriter(dumpFile));
                }
                else {
                    bw = new BufferedWriter(new PrintWriter(console().out()));
                }

                try {
                    // first makes writeQueryResult emit the header with the first row alone; it is
                    // cleared after a row is written without error.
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
                        try {
                            if (!detailed) {
                                writeQueryResult(bw, first, format);
                            }
                            else {
                                // A row without a raw entry is printed from the result set
                                // columns; otherwise the entry is dumped as JSON.
                                Entry entry = queryResults.getRawResult();
                                boolean csv = format == Format.CSV;
                                boolean showLog = openLogs.size() > 1;
                                if (entry == null) {
                                    writeResultSetRow(queryResults, detailed, csv, showLog, bw);
                                }
                                else {
                                    writeEntry(queryResults.getRawResult(), detailed, csv, showLog, bw);
                                }
                            }
                        }
                        catch (Throwable e) {
                            // Same raw-body reporting as in browse mode, written before the
                            // failure is rethrown.
                            if (raw) {
                                switch (format) {
                                    case CSV:
                                        bw.append("\"[RAW BODY]: ");
                                        if (rawStr == null) {
                                            bw.append("Unavailable");
                                        }
                                        else {
                                            bw.append(rawStr);
                                        }
                                        bw.append("\"");
                                        bw.newLine();
                                        break;
                                    case HTML:
                                        bw.append("<tr><td colspan=\"100\"><pre style=\"white-space: pre-wrap;\">");
                                        bw.append("[RAW BODY]");
                                        bw.newLine();
                                        if (rawStr == null) {
                                            bw.append("Unavailable");
                                        }
                                        else {
                                            bw.append(rawStr);
                                        }
                                        bw.append("</pre></td></tr>");
                                        break;
                                    case TABULAR:
                                        bw.append("  [RAW BODY]");
                                        bw.newLine();
                                        if (rawStr == null) {
                                            bw.append("Unavailable");
                                        }
                                        else {
                                            bw.append(rawStr);
                                        }
                                        bw.newLine();
                                        break;
                                    default:
                                        break;
                                }
                            }
                            throw e;
                        }
                        first = false;
                        if (raw) {
                            switch (format) {
                                case CSV:
                                    bw.append("\"[RAW BODY]: ");
                                    if (rawStr == null) {
                                        bw.append("Unavailable");
                                    }
                                    else {
                                        bw.append(rawStr);
                                    }
                                    bw.append("\"");
                                    bw.newLine();
                                    break;
                                case HTML:
                                    bw.append("<tr><td colspan=\"100\"><pre style=\"white-space: pre-wrap;\">");
                                    bw.append("[RAW BODY]");
                                    bw.newLine();
                                    if (rawStr == null) {
                                        bw.append("Unavailable");
                                    }
                                    else {
                                        bw.append(rawStr);
                                    }
                                    bw.append("</pre></td></tr>");
                                    break;
                                case TABULAR:
                                    bw.append("  [RAW BODY]");
                                    bw.newLine();
                                    if (rawStr == null) {
                                        bw.append("Unavailable");
                                    }
                                    else {
                                        bw.append(rawStr);
                                    }
                                    bw.newLine();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                    // The footer exists once writeQueryResult has formatted a row in this format
                    // for the current result set, so an empty result writes no footer.
                    if (!detailed) {
                        String resultFooter = resultFooters.get(format);
                        if (resultFooter != null) {
                            bw.write(resultFooters.get(format));
                        }
                    }
                }
                finally {
                    bw.flush();
                    if (dumpFile != null) {
                        bw.close();
                    }
                }
            }
        }

        @Override
        public void interrupt(Thread commandThread) {
            interrupted = true;
        }
    }

    /**
     * Writes the rows of the current query, in result order, into new logs under outputFolder, one
     * target log per source log name, as commit entries. Each log keeps one packet pending so
     * that, when the next packet for the same log arrives, a change of transaction id can mark the
     * pending packet as commit end and the new one as commit start.
     */
    @SuppressWarnings("hiding")
    @Command(
        keywords = {
            "rewrite",
            "writelog"
        },
        hidden = false,
        description = "Rewrites the results of the current query as a new transaction log. Note that recovering from a rewritten transaction log is an inherently unsafe operation ... removing an event from the recovery stream may result in an unrecoverable transaction log or recovery with inconsistent state. Extreme caution should be exercised when using a rewritten  transaction log in a production environment."
    )
    public final class Rewrite extends AnnotatedCommand {

        @Argument(
            name = "outputFolder",
            required = true,
            position = 1,
            description = "The output folder to which to write rewritten logs"
        )
        File outputFolder;

        private volatile boolean interrupted = false;

        @Override
        public final void execute() throws Exception {
            assertQueryMode();
            assertResultSet();

            // Target logs keyed by source log name, created on first use and closed in finally.
            Map<String, RogLog> rewrittenLogs = new HashMap<>();
            // Holds the last packet seen per log name, not yet written; it is written when the
            // next packet for that log arrives or after the loop.
            XLinkedHashMap<String, PktPacket> pendingPackets = new XLinkedHashMap<>();
            // The rewrite starts from the first row regardless of cursor position.
            queryResults.beforeFirst();

            try {
                int recordsWritten = 0;
                while (queryResults.next() && !interrupted) {
                    // Get and validate the entry
                    Entry entry = queryResults.getRawResult();
                    // A row with no raw entry ends the rewrite at that point; the pending packets
                    // are still written after the loop.
                    if (entry == null) {
                        break;
                    }

                    // Should we be rewriting to a new log?
                    String logName = entry.getLogName();
                    RogLog targetLog = rewrittenLogs.get(logName);
                    if (targetLog == null) {
                        console().info("Opening rewrite log '" + outputFolder + "/" + logName + ".log");
                        Properties props = new Properties();
                        // The target log is created with autoRepair and read-write mode, rooted at
                        // outputFolder; detachedPersist is true here, whereas createLog sets it
                        // false for browsed logs.
                        props.setProperty("detachedPersist", "true");
                        props.setProperty("storeRoot", outputFolder.getCanonicalPath());
                        props.setProperty("autoRepair", "true");
                        props.setProperty("logMode", "rw");
                        targetLog = RogLog.create(logName, props);
                        // An existing target is backed up through backupLog before the new log is
                        // opened, and the backup path is reported.
                        if (targetLog.getLogFile().exists()) {
                            console().info(
                                "Target rewrite log already exists (" + targetLog.getLogFile().getCanonicalPath()
                                    + ")... backing it up.");
                            String backup = targetLog.backupLog(true);
                            console().info("Target log backed up to '" + backup + "'");
                        }
                        targetLog.open();
                        rewrittenLogs.put(logName, targetLog);
                    }

                    // Write the entry
                    PktPacket packet = entry.getPacket();
                    PktPacket pendingPacket = pendingPackets.get(logName);
                    if (pendingPacket != null) {
                        // Transaction boundaries are detected between consecutive packets of the
                        // same log: with a pending packet in transaction 7 and the current one in
                        // 8, the pending packet gets commit end and the current one commit start;
                        // two packets of transaction 7 keep their flags.
                        long currentTransactionId = packet.getHeader().getODSSubheader().getTransactionId();
                        if (currentTransactionId != pendingPacket.getHeader().getODSSubheader().getTransactionId()) {
                            packet.getHeader().getODSSubheader().setFlagCommitStart(true);
                            pendingPacket.getHeader().getODSSubheader().setFlagCommitEnd(true);
                        }
                        pendingPacket.getHeader().getODSSubheader().copyPersisterMetadataFrom(null);
                        // The pending packet is wrapped in a commit entry and written to its
                        // target log, then disposed since nothing else holds it.
                        StoreCommitEntry commitEntry = StoreCommitEntry.create();
                        commitEntry.init(pendingPacket);
                        targetLog.writeCommitEntry(commitEntry, false, false);
                        pendingPacket.dispose();
                    }
                    // acquire keeps the packet usable after entry.dispose below releases the
                    // entry, until it is written and disposed as the pending packet.
                    packet.acquire();
                    pendingPackets.put(logName, packet);
                    entry.dispose();

                    recordsWritten++;
                    // Progress is printed at records 1, 10001, 20001 and so on, since the test
                    // uses recordsWritten - 1.
                    if (recordsWritten > 0 && ((recordsWritten - 1) % 10000) == 0) {
                        console().info("..." + recordsWritten + " written");
                    }
                }

                // The last pending packet of each log is written without any commit flag change,
                // as no following packet exists to compare it with.
                for (String pendingLogName : pendingPackets.keySet()) {
                    RogLog targetLog = rewrittenLogs.get(pendingLogName);
                    PktPacket pendingPacket = pendingPackets.get(pendingLogName);
                    if (pendingPacket != null) {
                        pendingPacket.getHeader().getODSSubheader().copyPersisterMetadataFrom(null);
                        StoreCommitEntry commitEntry = StoreCommitEntry.create();
                        commitEntry.init(pendingPacket);
                        targetLog.writeCommitEntry(commitEntry, false, false);
                        pendingPacket.dispose();
                        console().info("..." + recordsWritten + " were rewritten to '" + pendingLogName + "'");
                    }
                }
            }
            finally {
                // Each opened target is flushed and closed even when the loop fails, so partial
                // output is flushed before the error propagates.
                for (RogLog log : rewrittenLogs.values()) {
                    console().info("Flushing and closing rewritten log '" + log.getLogFile());
                    console().info("  " + log.getStats().toString());
                    log.flush(true);
                    log.close();
                }
            }
        }

        @Override
        public void interrupt(Thread commandThread) {
            interrupted = true;
        }
    }

    /**
     * Without a target, closes the reader, the query engine with its result set, and every open
     * log; with a target, closes the named log or the logs of a directory and then leaves query
     * mode.
     */
    @SuppressWarnings("hiding")
    @Command(
        keywords = "close",
        description = "Close open logs and queries"
    )
    public final class Close extends AnnotatedCommand {

        @Argument(
            position = 1,
            name = "target",
            required = false,
            description = "Optionally specifies the name of a log or directory to close.")
        String target;

        @Override
        public final void execute() throws Exception {
            boolean closed = false;
            if (target == null) {
                // The reader is closed and dropped before the logs it reads are closed.
                if (reader != null) {
                    reader.close();
                    reader = null;
                    closed = true;
                }
                if (queryEngine != null) {
                    console().info("Closing query engine...");
                    // The result set is closed before the engine it came from; engine close errors
                    // are reported rather than thrown so the logs below still get closed.
                    closeQueryResult();
                    try {
                        queryEngine.close();
                        console().info("Query engine closed.");
                    }
                    catch (Exception e) {
                        console().error("Error closing query engine: " + e.getMessage(), e);
                    }
                    queryEngine = null;
                    closed = true;
                }
                for (RogLog log : openLogs.values()) {
                    console().info("Closing " + log.getName());
                    try {
                        log.close();
                    }
                    catch (Exception e) {
                        // A failing log is reported and the loop carries on with the rest.
                        error("Error closing " + log.getName() + ": " + e.getMessage(), e);
                    }

                    closed = true;
                }
                // The map is cleared after the loop rather than during it, which would break
                // iteration over its values view.
                openLogs.clear();
                if (!closed) {
                    console().info("No log to close.");
                }
                // With the reader gone the prompt resets to none unless the mode is still QUERY.
                updatePrompt();
            }
            else {
                if (!openLogs.isEmpty()) {
                    console().info("Closing logs...");
                }
                // When no matching log was open, the open logs are listed to show valid names.
                if (!closeLogOrDirectory(new File(UtlFile.expandPath(target)))) {
                    listOpen();
                }
                else {
                    if (!openLogs.isEmpty()) {
                        console().info("Logs closed");
                    }
                }
                updatePrompt();
                // closeQuery drops the result set and returns to browse mode.
                closeQuery();
            }
        }

        @Override
        public boolean interruptable() {
            return false;
        }
    }

    /**
     * Opens a log's .metadata file directly, prints it, and optionally sets its properties by
     * reflection from key=value arguments.
     */
    @SuppressWarnings("hiding")
    @Command(
        keywords = "logmetadata",
        description = "Shows log metadata for the given transaction log",
        hidden = true
    )
    public final class LogMetadata extends AnnotatedCommand {

        @Option(
            shortForm = 'u',
            longForm = "update",
            required = false,
            defaultValue = "false",
            description = "Instructs command to update a property "
        )
        boolean update;

        @Option(
            shortForm = 'l',
            longForm = "list",
            required = false,
            defaultValue = "true",
            description = "Lists metadata for the given log")
        boolean list;

        @Argument(
            position = 1,
            name = "logName",
            required = true,
            description = "The path to the log metata file.")
        File metadataFile;

        @RemainingArgs(
            name = "updates",
            required = false,
            description = "key=value pairs used to update metadata properties.")
        String[] updateValues;

        @Override
        public void execute() throws Exception {
            if (!metadataFile.exists()) {
                throw new IllegalArgumentException(metadataFile.getAbsolutePath() + " does not exist");
            }
            if (metadataFile.isDirectory()) {
                throw new IllegalArgumentException(metadataFile.getAbsolutePath() + " is not a file");
            }
            if (!metadataFile.getName().endsWith(".metadata")) {
                throw new IllegalArgumentException(metadataFile.getAbsolutePath()
                    + " does not have a .metadata extension");
            }
            // RogLogMetadata takes the directory and base name, so the 9-character ".metadata"
            // suffix is removed: "orders.metadata" becomes "orders".
            RogLogMetadata metadata = new RogLogMetadata(metadataFile.getParentFile(), metadataFile.getName().substring(
                0,
                metadataFile.getName().length() - 9));
            metadata.open();
            try {
                // list defaults to true, so the metadata is printed unless that option is turned
                // off.
                if (list) {
                    console().info(metadata.toString());
                }
                // Updates require at least one key=value argument.
                if (update) {
                    if (updateValues == null || updateValues.length == 0) {
                        throw new IllegalArgumentException(
                            "key=value pairs must be supplied when the update flag is set");
                    }
                    for (int i = 0; i < updateValues.length; i++) {
                        // Each argument must split into at least two parts: "a" alone leaves kv[1]
                        // out of bounds, and "a=b=c" sets a to "b".
                        String[] kv = updateValues[i].split("=");
                        UtlReflection.setNonNestedProperty(metadata, kv[0], kv[1]);
                    }
                }
            }
            finally {
                // metadata.close runs even when an update fails.
                metadata.close();
            }
        }
    }

    /**
     * Compacts the browsed log through its RogLogCompactor, detaching the log from the query
     * engine during the work and rebinding the reader and repository afterwards.
     */
    @Command(
        keywords = "compact",
        description = "Compacts a state replication log. (browse mode only)",
        hidden = true
    )
    public final class Compact extends AnnotatedCommand {

        @Option(
            shortForm = 'i',
            longForm = "initialSize",
            defaultValue = "0",
            required = false,
            description = "The initial size of the new file into which to compact")
        long initialLogSize;

        @Override
        public final void execute() throws Exception {
            assertBrowseMode();
            assertOpen();
            RogLog log = reader.log();
            // Names ending in in.log or out.log mark message logs, which are refused; other logs
            // proceed.
            if (log.getLogFile().getName().endsWith("in.log")) {
                throw new Exception("Compaction not supported for inbound message logs");
            }
            if (log.getLogFile().getName().endsWith("out.log")) {
                throw new Exception("Compaction not supported for outbound message logs");
            }

            // If in index mode, pull the repository from the index so we can add it back
            if (queryEngine != null) {
                // Query mode is left and the result set closed before the log's repository is
                // closed and removed under the alias it was added with.
                closeQuery();
                for (QueryRepository<Long, Entry> repo : queryEngine.getRepositories()) {
                    if (repo instanceof RogLogRepository && repo.getName() == log.getName()) {
                        RogLogRepository logRepo = (RogLogRepository) repo;
                        if (logRepo.getLog() == log) {
                            logRepo.close();
                        }
                    }
                }
                queryEngine.removeRepository(getLogNameAlias(log));
            }

            // Do compaction
            RogLogCompactor compactor = log.getCompactor();
            // The default of 0 passes this check, so the initial size is set unless a negative
            // value is given.
            if (initialLogSize >= 0) {
                compactor.setNewLogInitialLogSize(initialLogSize);
            }
            compactor.compact();
            // The wait makes compaction finish before a new reader is created on the log.
            compactor.waitForCompactionToComplete();

            // Bind to new log
            if (reader != null) {
                reader.close();
            }
            // A fresh reader is created from the same RogLog object after compaction.
            reader = log.createReader();
            if (queryEngine != null) {
                // The log is registered again under the same alias so queries can reach it.
                RogLogRepository repo = log.asRepository();
                repo.open();
                queryEngine.addRepository(repo, getLogNameAlias(log));
            }
            Thread.sleep(200);

            // Reset the prompt based on the new log (which is probably the same, but better to have the name change
            // flagged)
            updatePrompt();
        }

        @Override
        public boolean interruptable() {
            return false;
        }
    }

    /**
     * Runs change data capture over the browsed log with a handler that just logs its callbacks,
     * detaching and reattaching the log's repository and reader the way Compact does.
     */
    @Command(
        keywords = "cdc",
        description = "Performs change data capture on the log. (browse mode only)",
        hidden = true
    )
    public final class Cdc extends AnnotatedCommand {

        @Option(
            shortForm = 'i',
            longForm = "initialSize",
            defaultValue = "10485760",
            required = false,
            description = "The initial size of the new file into which to compact")
        long initialLogSize;

        @Option(
            shortForm = 'w',
            longForm = "compactionWindow",
            defaultValue = "-1",
            required = false,
            description = "The compaction window size to use. A value <=0 indicates that the default windows size should be used.")
        long compactionWindowSize = -1;

        @Override
        public final void execute() throws Exception {
            assertBrowseMode();
            assertOpen();
            RogLog log = reader.log();
            if (log.getLogFile().getName().endsWith("in.log")) {
                throw new Exception("Compaction not supported for inbound message logs");
            }
            if (log.getLogFile().getName().endsWith("out.log")) {
                throw new Exception("Compaction not supported for outbound message logs");
            }

            // If in index mode, pull the repository from the index so we can add it back
            if (queryEngine != null) {
                closeQuery();
                for (QueryRepository<Long, Entry> repo : queryEngine.getRepositories()) {
                    if (repo instanceof RogLogRepository && repo.getName() == log.getName()) {
                        RogLogRepository logRepo = (RogLogRepository) repo;
                        if (logRepo.getLog() == log) {
                            logRepo.close();
                        }
                    }
                }
                queryEngine.removeRepository(getLogNameAlias(log));
            }

            // Do CDC
            RogLogCdcProcessor cdcProcessor = log.createCdcProcessor(new NoOpCdcHandler());
            // The processor runs to completion and is then closed before the reader is rebound.
            cdcProcessor.run();
            cdcProcessor.close();

            // Bind to new log
            if (reader != null) {
                reader.close();
            }
            reader = log.createReader();
            if (queryEngine != null) {
                RogLogRepository repo = log.asRepository();
                repo.open();
                queryEngine.addRepository(repo, getLogNameAlias(log));
            }
            Thread.sleep(200);

            // Reset the prompt based on the new log (which is probably the same, but better to have the name change
            // flagged)
            updatePrompt();
        }

        @Override
        public boolean interruptable() {
            return false;
        }
    }

    /**
     * CDC handler that reports each callback on the console and changes nothing; both boolean
     * callbacks return true.
     */
    private final class NoOpCdcHandler implements IRogChangeDataCaptureHandler {

        @Override
        public void onLogStart(int logNumber) {
            interactiveTool.info("[CDC HANDLER] Starting CDC on Log #" + logNumber + "...");
        }

        @Override
        public void onLogComplete(int logNumber, LogCompletionReason reason, Throwable errorCause) {
            if (errorCause != null) {
                interactiveTool.error("[CDC HANDLER] Completed CDC on Log #" + logNumber + "(" + reason + ") - "
                    + errorCause.getMessage(),
                    errorCause);
            }
            else {
                interactiveTool.info("[CDC HANDLER] Completed CDC on Log #" + logNumber + "(" + reason + ")");
            }
        }

        @Override
        public void onCheckpointStart(long checkpointVersion) {
            interactiveTool.info("[CDC HANDLER] On Checkpoint #" + checkpointVersion + " start.");
        }

        @Override
        public boolean onCheckpointComplete(long checkpointVersion) {
            interactiveTool.info("[CDC HANDLER] On Checkpoint #" + checkpointVersion + " complete.");
            return true;
        }

        @Override
        public void onWait() {
            interactiveTool.info("[CDC HANDLER] On Wait.");
        }

        @SuppressWarnings("rawtypes")
        @Override
        public boolean handleChange(UUID objectId, ChangeType changeType, List<IRogNode> entries) {
            // The type shown is the simple class name of the first node, or ??? when the change
            // carries no nodes.
            interactiveTool.info("[CDC HANDLER] on change [" + (entries.size() > 0 ? entries.get(0).getClass()
                .getSimpleName() : "???") + "(id=" + objectId + "), ctype " + changeType + ", entries="
                + entries.size()
                + "]");
            return true;
        }
    }

    /**
     * Opens two logs read-only and compares them entry by entry, or by rebuilt state with -s,
     * writing differences to the console or a file and, for a file, a one-line verdict.
     */
    @SuppressWarnings("hiding")
    @Command(
        keywords = "compare",
        description = "Compares two logs"
    )
    public final class Compare extends AnnotatedCommand {

        @Option(
            shortForm = 'v',
            longForm = "verbose",
            defaultValue = "false",
            required = false,
            description = "Whether to dump comparison information for debugging purposes")
        boolean verbose;

        @Option(
            shortForm = 'c',
            longForm = "csv",
            defaultValue = "false",
            description = "indicates that csv mode should be used when displaying diffs in the console, otherwise a tabular format will be used")
        boolean csv;

        @Option(
            shortForm = 'm',
            longForm = "metadata",
            defaultValue = "false",
            required = false,
            description = "Indicates that platform metadata should be considered as well")
        boolean metadata;

        @Option(
            shortForm = 's',
            longForm = "state",
            defaultValue = "false",
            required = false,
            description = "If the two logs are state replication recovery logs, this flag will compare their rebuilt state")
        boolean state;

        @Option(
            shortForm = 'l',
            longForm = "limit",
            defaultValue = "5",
            required = false,
            description = "The number of divergent entries to display or dump once the first divergence is detected")
        int limit;

        @Argument(
            position = 1,
            required = true,
            name = "log1Name",
            description = "The name of log to compare relative to the current working directory (no .log suffix)")
        File log1;

        @Argument(
            position = 2,
            required = true,
            name = "log2Name",
            description = "The name of second log to compare relative to the current working directory (no .log suffix).")
        File log2;

        @Argument(
            position = 3,
            required = false,
            name = "outputFile",
            description = "The name of a file to which to dump diff results. A suffix of .csv will yield csv output, .html will yield html, otherwise a textual tabular format is used."
        )
        File dumpFile;

        @Override
        public final void execute() throws Exception {
            // log2 is opened first and log1 second, and switchTo then points the reader at log1;
            // logs already open are left as they are.
            openLog(log2, false, "r", null);
            openLog(log1, false, "r", null);
            switchTo(log1);
            try {
                // The lookup uses mainLogFile, the same resolution openLog uses for its keys; a
                // log that failed to open yields null here.
                RogLog first = openLogs.get(mainLogFile(log1));
                RogLog second = openLogs.get(mainLogFile(log2));
                Format format = Format.TABULAR;
                BufferedWriter bw;
                if (dumpFile != null) {
                    // Unlike Dump there is no force option: an existing output file aborts the
                    // comparison.
                    if (dumpFile.exists()) {
                        throw new Exception("File already exists");
                    }
                    if (dumpFile.getName().endsWith(".html")) {
                        format = Format.HTML;
                    }
                    else if (dumpFile.getName().endsWith(".csv")) {
                        format = Format.CSV;
                    }
                    bw = new BufferedWriter(new FileWriter(dumpFile));
                }
                else {
                    bw = new BufferedWriter(new PrintWriter(console().out()));
                }

                // -c forces CSV after the suffix check, even when the output file ends in .html.
                if (csv) {
                    format = Format.CSV;
                }
                boolean divergent = false;
                if (state) {
                    // The comparison calls return true when the logs match, so divergent is their
                    // negation.
                    divergent = !RogLogUtil.compareState(first, second, RogLogUtil.loadComparisonFilter(), bw, metadata,
                        verbose, format);
                }
                else {
                    divergent = !RogLogUtil.compareEntries(first, second, RogLogUtil.loadComparisonFilter(), bw, limit,
                        metadata, verbose, format);
                }
                // The verdict is printed for file output; console output shows the differences
                // themselves.
                if (dumpFile != null) {
                    if (!divergent) {
                        console().info("Logs are not divergent.");
                    }
                    else {
                        console().info("Logs are divergent.");
                    }
                }
                bw.flush();
                if (dumpFile != null) {
                    bw.close();
                }
            }
            catch (Exception e) {
                // Any failure is rethrown with a prefix, keeping the original as its cause.
                throw new Exception("Error comparing logs:" + e.getMessage(), e);
            }
        }

        @Override
        public boolean interruptable() {
            return false;
        }
    }

    /**
     * Passes "CREATE " plus the remaining arguments to the query engine, entering query mode first
     * so the engine exists; e.g. 'create index i on logs(x)' runs "CREATE index i on logs(x)".
     */
    @SuppressWarnings("hiding")
    @Command(
        keywords = {
            "create",
            "CREATE"
        },
        description = "Creates log indexes."
    )
    public final class Create extends AnnotatedCommand {

        @RemainingArgs(
            name = "indexArgs",
            required = true,
            description = "<optional:UNIQUE> INDEX <name> ON <log_name|logs>(<indexField>) indexField is specified the same as it would in a select or where clause."
        )
        String remainingArgs;

        @Override
        public final void execute() throws Exception {
            assertOpen();
            if (mode != Mode.QUERY) {
                switchTo("query");
            }
            queryEngine.executeStatement("CREATE " + remainingArgs);
        }
    }

    /**
     * Runs "DROP " plus the arguments on the engine; unlike Create it does not switch modes and
     * fails outside query mode.
     */
    @Command(
        keywords = {
            "drop",
            "DROP"
        },
        description = "Drops a log index"
    )
    public final class Drop extends AnnotatedCommand {

        @RemainingArgs(
            required = true,
            name = "name",
            description = "the drop statement 'DROP INDEX <indexName>', Use 'list' indexes to see existing indexes"
        )
        String remainingArgs;

        @Override
        public final void execute() throws Exception {
            assertQueryMode();
            queryEngine.executeStatement("DROP " + remainingArgs);
        }
    }

    /**
     * Prepares a SELECT over the open logs and keeps it as the current result set; option parsing
     * is off and quotes are kept so the statement text reaches the engine intact.
     */
    @Command(
        keywords = {
            "SELECT",
            "select"
        },
        parseOptions = false,
        preserveArgumentQuotes = true,
        description = "Issues a select statement against one or more open logs."
    )
    public final class Select extends AnnotatedCommand {

        @RemainingArgs(
            name = "query",
            required = true,
            description = "<fields> FROM <logs> WHERE <conditions>. The keyword 'logs' in the FROM clause selects all open logs"
        )
        String remainingArgs;

        @Override
        public final void execute() throws Exception {
            assertOpen();
            // The previous result set is closed first, which also clears the cached header, row
            // and footer strings built for its columns.
            closeQueryResult();
            if (mode != Mode.QUERY) {
                switchTo("query");
            }
            // The timer spans createQuery and execute and is reported as the time to prepare the
            // plan.
            Stopwatch timer = Stopwatch.createStarted();
            queryResults = queryEngine.execute(queryEngine.createQuery("SELECT " + remainingArgs));
            int estimate = queryResults.getEstimatedCount();
            // Preview and plan output are limited to interactive sessions, so scripts get the
            // summary lines alone.
            boolean showPreview = interactiveTool.isInteractive();
            boolean showQueryPlan = interactiveTool.isInteractive() && TransactionLogTool.this.showQueryPlan;

            if (showQueryPlan) {
                queryResults.describePlan(interactiveTool.out());
            }
            console().info("Query plan prepared in " + timer.toString() + ".");
            // A full scan means no index applies; otherwise getEstimatedCount gives the number of
            // entries to inspect.
            if (queryResults.isFullScan()) {
                console().info("  No suitable indexes found for query, full scan will be performed to serve results.");
            }
            else {
                console().info("  Approximately " + estimate + " entries need to be inspected to show results.");
            }
            if (selectPreviewCount > 0 && showPreview) {
                console().info("Result Preview:");
                int i = 0;
                // next() is evaluated before the limit, so with a preview of 3 and ten results a
                // fourth row is advanced before the loop stops; beforeFirst below undoes that.
                while (queryResults.next() && i < selectPreviewCount) {
                    writeQueryResult(console().out(), i == 0, Format.TABULAR);
                    i++;
                }
                if (i == 0) {
                    console().info("...no results.");
                }
                // After a non-empty preview the cursor is rewound so 'next' starts from the first
                // row.
                if (i > 0) {
                    queryResults.beforeFirst();
                    console().info("Results rewound.");
                }
            }
            console().info("Use 'next', 'next <count>', 'dump' or 'count' commands to display results");

        }
    }

    /**
     * Lists indexes, queryable types, open logs, schemas (packages of queryable types) or
     * commands, each optionally filtered by a case-sensitive substring.
     */
    @SuppressWarnings("hiding")
    @Command(
        keywords = {
            "LIST",
            "list"
        },
        description = "Lists objects."
    )
    public final class ListCommand extends AnnotatedCommand {

        @Option(
            shortForm = 'v',
            longForm = "verbose",
            defaultValue = "false",
            required = false,
            description = "Whether to list extra details if avaiable"
        )
        boolean verbose;

        @Argument(
            position = 1,
            name = "type",
            required = true,
            validOptions = {
                "indexes",
                "types",
                "logs",
                "open",
                "schema",
                "commands"
            },
            description = "What to list. A value of 'indexes' lists the indexes on open logs. A value of 'types' lists the types available for query. A value of 'logs' or 'open' lists the currently open logs."
        )
        String type;

        @Argument(
            position = 2,
            name = "filter",
            required = false,
            description = "An optional, case sensitive filter on list"
        )
        String filter;

        private volatile boolean interrupted = false;

        @Override
        public final void execute() throws Exception {
            interrupted = false;
            if (type.equalsIgnoreCase("indexes")) {
                assertOpen();
                // Index listing needs the engine, so query mode is entered, creating the engine if
                // needed.
                switchTo("query");
                Set<IdxField<RogLog.Entry, ?>> indexedFields = queryEngine.getIndexedFields();
                if (!indexedFields.isEmpty()) {
                    for (IdxField<RogLog.Entry, ?> field : indexedFields) {
                        if (interrupted) {
                            return;
                        }

                        // The filter is matched against this built line, so in verbose mode it can
                        // also match the canonical name, field type or record type.
                        String line = (verbose ? field.getCanonicalName() : field.getName()) + ": path="
                            + field.getFieldPath();
                        if (verbose) {
                            line += ", fieldType=" + field.getFieldType().getSimpleName() + ", recordType="
                                + field.getRecordType().getName();
                        }
                        if (filter == null || line.indexOf(filter) != -1) {
                            console().info(line);
                            if (verbose) {
                                // Verbose output adds, per repository, whether the field is
                                // indexed there and that index's statistics.
                                for (QueryRepository<Long, Entry> repo : queryEngine.getRepositories()) {
                                    if (repo.getIndex(field) == null) {
                                        console().info("  " + repo.getName() + ": NO INDEX");
                                    }
                                    else {
                                        IdxIndex<?, ?> index = repo.getIndex(field);
                                        IdxIndex.Stats<?> stats = repo.getIndex(field).getStats();
                                        console().info("  " + repo.getName() + "indexer : " + index + ":");
                                        console().info("     live        : " + stats.isLive());
                                        console().info(
                                            "     current     : "
                                                + ((QueryIndexableRepository) repo).isLiveIndexingUpToDate());
                                        console().info("     commitSeqNo : " + stats.getCommitSequenceNumber());
                                        console().info("     cardinality : " + stats.getCardinality());
                                        console().info("     keys        : " + stats.getKeyCardinality());
                                        console().info("     lowKey      : " + stats.getLowKey());
                                        console().info("     highKey     : " + stats.getHighKey());
                                    }
                                }
                            }
                        }
                    }
                }
                else {
                    console()
                        .info(
                            "No indexes found for the currently opened log(s). Use 'create index' command to create one");
                }
            }
            else if (type.equalsIgnoreCase("types")) {
                assertOpen();
                switchTo("query");
                // The cast to RogLogQueryEngineImpl exposes getTypes; interfaces are skipped and
                // the rest listed as paths, e.g. com.foo.Bar prints as com/foo/Bar.
                for (Class<?> type : ((RogLogQueryEngineImpl) queryEngine).getTypes()) {
                    if (interrupted) {
                        return;
                    }
                    if (type.isInterface()) {
                        continue;
                    }
                    String line = type.getCanonicalName().replace(".", "/");
                    if (filter == null || line.indexOf(filter) != -1) {
                        console().info(line);
                    }
                }
            }
            else if (type.equalsIgnoreCase("logs") || type.equalsIgnoreCase("open")) {
                listOpen(filter, verbose);
            }
            else if (type.equalsIgnoreCase("schema")) {
                assertOpen();
                switchTo("query");
                Set<String> schemas = new HashSet<>();
                // Distinct package names of concrete types are collected in a set and printed
                // sorted; an interrupt stops collection but what was gathered is still printed.
                for (Class<?> type : ((RogLogQueryEngineImpl) queryEngine).getTypes()) {
                    if (interrupted) {
                        break;
                    }
                    if (type.isInterface()) {
                        continue;
                    }
                    String line = type.getPackage().getName();
                    if (filter == null || line.indexOf(filter) != -1) {
                        schemas.add(type.getPackage().getName());
                    }
                }
                List<String> schemaList = new ArrayList<>(schemas);
                Collections.sort(schemaList);
                for (String schema : schemaList) {
                    console().info(schema);
                }
            }
            else if (type.equalsIgnoreCase("commands")) {
                interactiveTool.listCommands(filter);
            }
        }

        @Override
        public void interrupt(Thread commandThread) {
            interrupted = true;
        }
    }

    /**
     * Prints the fields of one queryable type using the engine's field resolver for log entries,
     * entering query mode first.
     */
    @SuppressWarnings("hiding")
    @Command(
        keywords = {
            "DESCRIBE",
            "describe"
        },
        description = "Describes the fields for a given object."
    )
    public final class Describe extends AnnotatedCommand {

        @Argument(
            position = 1,
            name = "type",
            required = true,
            description = "The name of the type to describe, must be fully qualified e.g. com.mycompany.MyClass, if ambiguous")
        String type;

        @Override
        public final void execute() throws Exception {
            assertOpen();
            switchTo("query");
            RogLogQueryFieldResolver resolver = (RogLogQueryFieldResolver) ((RogLogQueryEngineImpl) queryEngine)
                .getQueryFieldResolver(Entry.class);
            try {
                StringBuffer desc = new StringBuffer();
                // Resolution errors for the type name are reported on the console instead of
                // failing the command.
                resolver.describeFields(queryEngine.getField(type), desc);
                console().info(desc.toString());
            }
            catch (QueryException qe) {
                console().error("Error resolving type '" + type + "' " + qe.getMessage(), qe);
            }
        }

        @Override
        public boolean interruptable() {
            return false;
        }
    }

    /**
     * Sets, clears or shows the default package used to resolve unqualified class names in
     * queries.
     */
    @SuppressWarnings("hiding")
    @Command(
        keywords = {
            "SCHEMA",
            "schema",
            "NAMESPACE",
            "namespace",
            "PACKAGE",
            "package"
        },
        description = "Sets the default package for resolving ambiguous unqualified class references"
    )
    public final class Schema extends AnnotatedCommand {

        @Option(
            shortForm = 'x',
            longForm = "clear",
            defaultValue = "false",
            description = "Indicates that current default schema should be cleared")
        boolean clear;

        @Argument(
            position = 1,
            name = "packageName",
            required = false,
            description = "A package name e.g. com.foo or com/foo, required unless -x is specified")
        String packageName;

        @SuppressWarnings("boxing")
        @Override
        public final void execute() throws Exception {
            boolean changed = false;
            if (clear) {
                if (defaultPackage != null) {
                    changed = true;
                }
                defaultPackage = null;
            }
            else if (packageName != null && packageName.length() > 0) {
                // Slashes are accepted as separators, so com/foo becomes com.foo.
                // Package.getPackage returns null for packages the class loader has not defined,
                // so a package with no loaded classes is reported as not found.
                Package newPackage = Package.getPackage(packageName.replace('/', '.'));
                if (newPackage == null) {
                    throw new IllegalArgumentException("Package not found: " + packageName);
                }
                // changed is false when the same package is set again, which leads to the "Default
                // package is" message instead.
                changed = (defaultPackage == null || !defaultPackage.equals(newPackage));
                defaultPackage = newPackage;
            }
            // Without an engine the value is just stored; switchTo applies defaultPackage when it
            // creates the engine.
            if (queryEngine != null && changed) {
                queryEngine.setDefaultPackage(defaultPackage);
            }
            if (changed) {
                if (defaultPackage != null) {
                    console().info("Default package set to " + defaultPackage.getName());
                }
                else {
                    console().info("Default package cleared");
                }
            }
            else {
                if (defaultPackage != null) {
                    console().info("Default package is " + defaultPackage.getName());
                }
                else {
                    console().info("No default package set");
                }
            }
        }

        @Override
        public boolean interruptable() {
            return false;
        }
    }

    /**
     * Prints the result set's total count; requires query mode and a SELECT result.
     */
    @Command(
        keywords = {
            "COUNT",
            "count"
        },
        description = "Get the number of matching results in a query"
    )
    public final class Count extends AnnotatedCommand {

        @Override
        public final void execute() throws Exception {
            assertQueryMode();
            assertResultSet();
            console().info("" + queryResults.getCount());
        }
    }

    /**
     * Builds an executable archive of one or more logs under workingDir/archives, optionally with
     * their message and per-transaction stats logs and extra files, closing any of those logs that
     * were open and reopening them afterwards.
     */
    @Command(
        keywords = "archive",
        description = "Creates an executable jar archive of transaction logs"
    )
    public final class Archive extends AnnotatedCommand {

        @Option(
            shortForm = 'm',
            longForm = "includeMessageLogs",
            defaultValue = "false",
            required = false,
            description = "flag indicating that corresponding inbound and outbound message logs should also be included in the archive")
        private boolean includeMessageLogs;

        @Option(
            shortForm = 's',
            longForm = "includePerTransactionStatsLog",
            defaultValue = "false",
            required = false,
            description = "flag indicating that corresponding transactionstats logs should also be included in the archive")
        private boolean includePerTransactionStats;

        @Option(
            shortForm = 'n',
            longForm = "name",
            required = false,
            description = "The name to use for the archive. If ommitted and a single log is specified its name will be used, otherwise 'archive' will be used.")
        private String name;

        @Option(
            shortForm = 'a',
            longForm = "additional",
            required = false,
            description = "A path delimited set of <archive-target-dir>=<source-fileOrDir-path> pairs indicating additional files or directories to include in the archive. Directories are copied into the archive recursively.\n"
                + "            Examples\n"
                + "            -a .=conf:logs=rdat/xserver.log:logs=/root/logs/mylog.log:.=errors.txt\n"
                + "            Would result in\n"
                + "            - conf being recursively copied to conf in the archive\n"
                + "            - rdat/xserver.log being copied to logs/xserver.log\n"
                + "            - /root/logs/mylog.log being copied to logs/mylog.log\n"
                + "            - errors.txt being copied to errors.txt in the archive\n           "
        )
        private String additionalContent;

        @Argument(
            position = 1,
            name = "log",
            required = true,
            description = "The path to the log that should be archived")
        File log;

        @RemainingArgs(
            name = "additionalLogs",
            required = false,
            description = "Additional logs to add to the archive")
        String[] additionalLogs;

        @Override
        public final void execute() throws Exception {
            if (log.isDirectory()) {
                throw new Exception("Can't archive a directory, a log file must be specified");
            }
            // Keyed by canonical path, the TreeMap drops duplicates and keeps logs in path order;
            // toReopen collects logs closed to make way for the archive's own instances.
            TreeMap<String, RogLog> included = new TreeMap<>();
            List<File> toReopen = new ArrayList<>();
            openLogsForArchive(log, included, toReopen);
            for (String additional : additionalLogs) {
                File additionalFile = new File(UtlFile.expandPath(additional));
                // A directory among the extra arguments is reported and skipped, whereas a
                // directory as the first argument aborts the command.
                if (additionalFile.isDirectory()) {
                    console().error(
                        "Can't archive a directory, a log file must be specified, " + additionalFile
                            + " will be ignored");
                }
                else {
                    openLogsForArchive(additionalFile, included, toReopen);
                }
            }
            // Default name: 'archive' when extra logs were named, even if all were skipped, else
            // the name of the first log in path order.
            if (Strings.isNullOrEmpty(name)) {
                if (additionalLogs != null && additionalLogs.length > 0) {
                    name = "archive";
                }
                else {
                    name = included.firstEntry().getValue().getName();
                }
            }

            List<String> additionalContentList = null;
            if (additionalContent != null) {
                additionalContentList = new ArrayList<>();
                // Entries are split on File.pathSeparator, ':' on Unix-like systems and ';' on
                // Windows, and passed on as target=source pairs.
                StringTokenizer contentTok = new StringTokenizer(additionalContent, File.pathSeparator);
                while (contentTok.hasMoreTokens()) {
                    additionalContentList.add(contentTok.nextToken());
                }
            }

            try {
                File archive = RogLogUtil.createExecutableArchive(new File(workingDir, "archives"), name, console()
                    .out(), null, additionalContentList, included.values().toArray(new RogLog[0]));
                console().info(
                    "Successfully created archive: " + UtlFile.relativePath(workingDir, archive) + " ("
                        + UtlFile.readableFileSize(archive.length()) + ")");
            }
            finally {
                // Archived logs are closed whether or not the archive was built, then the ones
                // that had been open are reopened read-only, whatever mode they had before.
                for (RogLog archived : included.values()) {
                    archived.close();
                }
                for (File reopen : toReopen) {
                    openLog(reopen, false, "r", null);
                }
            }
        }

        /**
         * The main log must have metadata or the command fails; the in, out and txnstats
         * companions named after it are added only when their own metadata exists.
         */
        private void openLogsForArchive(File log, Map<String, RogLog> logs, List<File> toReopen) throws Exception {
            log = mainLogFile(log);
            RogLog main = openLogForArchive(log, toReopen);
            if (main == null) {
                throw new Exception("Log file " + log + " does not exist");
            }
            logs.put(main.getLogFile().getCanonicalPath(), main);
            if (includeMessageLogs) {
                RogLog inbound = openLogForArchive(
                    new File(main.getLogFile().getParent(), main.getName() + ".in.log"),
                    toReopen);
                if (inbound != null) {
                    logs.put(inbound.getLogFile().getCanonicalPath(), inbound);
                }
                RogLog outbound = openLogForArchive(new File(main.getLogFile().getParent(), main.getName()
                    + ".out.log"),
                    toReopen);
                if (outbound != null) {
                    logs.put(outbound.getLogFile().getCanonicalPath(), outbound);
                }
            }
            if (includePerTransactionStats) {
                RogLog txnstats = openLogForArchive(new File(main.getLogFile().getParent(), main.getName()
                    + ".txnstats.log"),
                    toReopen);
                if (txnstats != null) {
                    logs.put(txnstats.getLogFile().getCanonicalPath(), txnstats);
                }
            }
        }

        /**
         * Returns null when the log has no metadata. A log already open is closed first and
         * remembered so it can be reopened, and the returned RogLog is created but not opened
         * here.
         */
        private final RogLog openLogForArchive(File log, List<File> toReopen) throws Exception {
            log = mainLogFile(log);
            // The four characters of ".log" are stripped to locate the metadata: orders.log gives
            // orders.metadata.
            File metadata = new File(log.getParentFile(),
                log.getName().substring(0, log.getName().length() - 4) + ".metadata");
            if (!metadata.exists()) {
                return null;
            }
            if (openLogs.containsKey(log)) {
                closeLog(log);
                toReopen.add(log);
            }

            // Open archive in read mode so that we don't accidentally change the target of the archive
            return createLog(log, false, "r", null);
        }

        @Override
        public boolean interruptable() {
            return false;
        }
    }

    /**
     * Current mode; BROWSE at startup and changed by switchTo.
     */
    private Mode mode = Mode.BROWSE;
    private final InteractiveTool interactiveTool;
    private final File workingDir;

    /**
     * Reader for browse mode, bound to one log; null before the first log opens and after its log
     * is closed. assertOpen requires it and its log to be open.
     */
    private RogLogReader reader;
    /**
     * Default package for unqualified names, applied to the engine at creation and by the schema
     * command.
     */
    private Package defaultPackage = null;

    /**
     * Read when a reader is created in openLog or switchTo(File), and by its change handler for
     * the current reader.
     */
    @ConfigProperty(
        name = "lazyDeserialization",
        validOptions = {
            "lazy",
            "eager"
        },
        defaultValue = "lazy",
        description = "Whether or not objects should be be lazily deserialized on demand. Lazy deserialization speeds up log traversal, but may incur more memory overhead"
    )
    private DeserializationPolicy deserializationPolicy;

    /**
     * Consulted by writeEntry and writeResultSetRow when output is detailed.
     */
    @ConfigProperty(
        name = "displayMetadata",
        defaultValue = "On",
        validOptions = {
            "On",
            "Off",
            "Only"
        },
        description = "Set whether metadata should be displayed by commands that dump entries in 'detailed' mode.\n -'On' indicates that both metadata and the object should be displayed.\n -'Off' indicates that only the object should be displayed.\n -'Only' indicates that only the metadata should be displayed (no object)."
    )
    private MetadataPolicy metadataDisplay;

    /**
     * Forwarded to the JSON dumps of detailed entries and rows.
     */
    @ConfigProperty(
        name = "filterUnsetFields",
        defaultValue = "Off",
        validOptions = {
            "on",
            "off",
            "true",
            "false"
        },
        parser = BooleanPropertyParser.class,
        description = "Sets whether to display values returned for unset fields for fields that expose a hasXXX method"
    )
    private boolean filterUnsetFields = false;

    /**
     * Style passed to the JSON dumps in writeEntry, writeResultSetRow and PktDiag.
     */
    @ConfigProperty(
        name = "jsonStyle",
        defaultValue = "Default",
        validOptions = {
            "Default",
            "PrettyPrint",
            "Minimal",
            "SingleLine",
            "Custom"
        },
        description = "Sets the pretty print style to use for json output.\n"
            + "-Default: Jackson default pretty printer\n" +
            "-PrettyPrint: Jackson default pretty printer (same as default)\n" +
            "-Minimal: A minimal single line printer\n" +
            "-SingleLine: Single line with space after colon between field name and value\n"
            +
            "-Custom: Examines the runtime property nv.json.customPrettyPrinter to find the classname of a pretty printer that implements:\n"
            +
            "   com.fasterxml.jackson.core.PrettyPrinter" // name of interface from third party jar
    )
    private RogLogUtil.JsonPrettyPrintStyle jsonPrettyPrintStyle = RogLogUtil.JsonPrettyPrintStyle.Default;

    /**
     * Applied when the engine is created and pushed to an existing one by its change handler.
     */
    @ConfigProperty(
        name = "autoindexing",
        defaultValue = "off",
        validOptions = {
            "off",
            "on",
            "true",
            "false"
        },
        parser = BooleanPropertyParser.class,
        description = "Sets whether to automatically create indexes based on queries.\n"
            + " 'on' Enables auto indexing \n" +
            "'off' disables auto indexing. \n\n" +
            "Enabling auto indexing will create indexes based on fields referenced in a query to improve response"
            +
            " time of subsequent follow up queries, but it can lead to progressively slower indexing of new entries"
            +
            " if too many indexes are auto created, and can additionally slow down query results"
            + " while the indexes are being built depending on the 'indexingPolicy'")
    private boolean autoindexing = false;

    /**
     * Same flow as autoindexing: set at engine creation and on change.
     */
    @SuppressWarnings("boxing")
    @ConfigProperty(
        name = "autoindexLimit",
        defaultValue = "5",
        description = "The number of fields to be indexed via autoindexing when executing select statements. The limit considers fields from the WHERE, ORDER BY, GROUP BY and SELECT clauses of a query in that order."
    )
    private int autoindexLimit = 5;

    /**
     * Set on the engine at creation and by its change handler.
     */
    @ConfigProperty(
        name = "indexingPolicy",
        defaultValue = "FLUSH_NEVER",
        validOptions = {
            "FLUSH_NEVER",
            "FLUSH_ON_CREATE",
            "FLUSH_ON_QUERY",
            "FLUSH_ON_USE"
        },
        description = "Sets the policy for background indexing, if none specified the current value will be displayed\n"
            +
            "-FLUSH_NEVER: If applicable index is still being built don't wait, instead, start with table scan\n" +
            "-FLUSH_ON_USE: If an index is still being built, and can be used by a query, query will wait for index build to finish\n"
            +
            "-FLUSH_ON_QUERY: Flush all indexing prior to executing a SELECT statement" +
            "-FLUSH_ON_CREATE: Synchronously build the index when it is created. 'create index' commands and 'select' with autoindexing=on will wait for index build prior to executing the query.")
    private BackgroundIndexingPolicy backgroundIndexingPolicy = BackgroundIndexingPolicy.FLUSH_NEVER;

    /**
     * Null until set; switchTo applies it to a new engine when non-null, while the change handler
     * passes the current value as is.
     */
    @ConfigProperty(
        name = "fullscanThreshold",
        parser = FullscanThresholdParser.class,
        description = "A value between 0 and 1 representing the minimum proportion of an index's keys that qualify the index to be used in a query")
    private Double fullscanThreshold = null;

    /**
     * Rows previewed by Select in interactive sessions; 0 disables the preview.
     */
    @ConfigProperty(
        name = "selectPreviewCount",
        defaultValue = "0",
        description = "A positive value indicating the default number of rows to preview after a select.")
    private int selectPreviewCount = 0;

    /**
     * Read by the close hook, which deletes extractedArchivesDir recursively when this is on.
     */
    @ConfigProperty(
        name = "deleteExtractedArchivesDirOnExit",
        defaultValue = "off",
        validOptions = {
            "off",
            "on",
            "true",
            "false"
        },
        parser = BooleanPropertyParser.class,
        description = " Enabling this option will recursively delete the extracted-archives folder when exiting the tool including any previously files in the directory so care should be taken when using this option.")
    private boolean deleteExtractedArchivesDirOnExit = false;

    /**
     * Select prints the plan when this is on and the session is interactive.
     */
    @ConfigProperty(
        name = "showQueryPlan",
        defaultValue = "false",
        validOptions = {
            "off",
            "on",
            "true",
            "false"
        },
        parser = BooleanPropertyParser.class,
        description = "Whether or not a query's plan is displayed after being issue.")
    private boolean showQueryPlan = false;

    /**
     * Pushed to an existing engine by its change handler as the in-memory sort cardinality.
     */
    @ConfigProperty(
        name = "maxInMemorySortCardinality",
        defaultValue = "500",
        description = "The size beyond which temporary data structures for sorting will become disk based.")
    private int maxInMemorySortCardinality = 500;

    /**
     * Installed in UtlTime by the constructor and updated by its change handler.
     */
    @ConfigProperty(
        name = "timestampFormat",
        defaultValue = "yyyy-MM-dd HH:mm:ss.SSS z",
        description = "The default timestamp format to use when displaying results (use quotes when setting).")
    private String timestampFormat = "yyyy-MM-dd HH:mm:ss.SSS z";

    /**
     * Initialized to the system zone id; the value DEFAULT, at startup or when set, is replaced by
     * that id before it reaches UtlTime.
     */
    @ConfigProperty(
        name = "timestampTZ",
        defaultValue = "DEFAULT",
        description = "The timezone in which to display timestamps. A value of 'DEFAULT' uses the current system timezone")
    private String timestampTZ = TimeZone.getDefault().getID();

    /**
     * Copied into each log's open properties unless the caller supplied one; values other than
     * disabled, compared without case, produce warnings.
     */
    @ConfigProperty(
        name = "logScavengePolicy",
        defaultValue = "Disabled",
        validOptions = {
            "Disabled",
            "Delete"
        },
        description = "Whether or not cleanup of old log files that are no longer needed by CDC. For safety this value is defaulted to false.")
    private String logScavengePolicy = "Disabled";

    /**
     * Created by switchTo("query") with a repository per open log; null before that and after
     * Close.
     */
    private RogLogQueryEngine queryEngine = null;
    /**
     * Current SELECT result, replaced by Select and closed by closeQueryResult.
     */
    private RogLogResultSet queryResults = null;
    /**
     * Per-format header, row format and footer strings for queryResults, filled lazily by
     * writeQueryResult and cleared with the result set because they depend on its columns.
     */
    private HashMap<Format, String> resultHeaders = new HashMap<>();
    private HashMap<Format, String> resultRowFormats = new HashMap<>();
    private HashMap<Format, String> resultFooters = new HashMap<>();
    /**
     * Where archived logs are extracted at startup; assigned at the end of the constructor, before
     * the pre-command-loop task reads it.
     */
    private File extractedArchivesDir = null;

    /**
     * Matches regular files ending in .metadata; each marks a log whose base name is the file name
     * minus those 9 characters.
     */
    private final FileFilter logMetadataFilter = new FileFilter() {

        @Override
        public boolean accept(File pathname) {
            return pathname.isFile() && pathname.getName().endsWith(".metadata");
        }
    };

    /**
     * Open logs keyed by main log file; openLog stores canonical files, and Compare, closeLog and
     * switchTo look entries up through mainLogFile.
     */
    private HashMap<File, RogLog> openLogs = new HashMap<>();

    /**
     * Uses the default archive extraction location under the working directory.
     */
    public TransactionLogTool() throws Exception {
        this(null);
    }

    /**
     * Builds the InteractiveTool, registers the command classes, and installs a close hook, a
     * pre-command-loop task and property change handlers; nothing runs until run is called.
     */
    public TransactionLogTool(File archiveExtractionDir) throws Exception {
        interactiveTool = new InteractiveTool(
            "Transaction Log Tool",
            null,
            ManifestProductInfo.loadProductInfo("nvx-rumi-ods"));
        // Registers the @Command classes nested in this instance as commands of the tool.
        interactiveTool.registerAnnotatedCommands(this);

        interactiveTool.addCloseHook(new Runnable() {

            @Override
            public void run() {
                try {
                    // Closing reuses the Close command with no target, so the reader, engine and
                    // open logs are closed; a failure is wrapped in a RuntimeException.
                    new Close().execute();
                }
                catch (Exception e) {
                    throw new RuntimeException("Error closing logs: " + e.getMessage(), e);
                }
                finally {
                    // The extracted archive directory is removed when the option is on and the
                    // directory exists, and this runs even when closing failed.
                    if (deleteExtractedArchivesDirOnExit && extractedArchivesDir != null
                        && extractedArchivesDir.exists()) {
                        interactiveTool.info("Deleting extracted archive directory '"
                            + extractedArchivesDir + "'...");
                        try {
                            UtlFile.deleteDirectory(extractedArchivesDir);
                        }
                        catch (IOException e) {
                            interactiveTool.error("Error deleting extracted archive directory", e);
                        }
                    }
                }
            }
        });

        interactiveTool.addPreCommandLoopTask(new Runnable() {

            @Override
            public void run() {
                if (!"disabled".equalsIgnoreCase(logScavengePolicy)) {
                    interactiveTool.warn("WARNING: logScavengePolicy is set to '" + logScavengePolicy
                        + "'. Ensure any old log versions needed by CDC are backed up!");
                }
                if (!"disabled".equalsIgnoreCase(logScavengePolicy)) {
                    interactiveTool
                        .warn("WARNING: Before operating on any production files, ensure they are first backed up!");
                }

                // Extract any archives
                try {
                    // Get all archives
                    List<File> embeddedFiles = RogLogUtil.extractArchivedLogs(
                        interactiveTool.out(),
                        extractedArchivesDir);
                    if (embeddedFiles != null && !embeddedFiles.isEmpty()) {
                        for (File embedded : embeddedFiles) {
                            try {
                                openLog(embedded, false, "r", null);
                            }
                            catch (Exception e) {
                                interactiveTool.error("Error opening embedded log: " + e.getMessage(), e);
                            }
                        }
                        switchTo(embeddedFiles.get(0));
                    }
                }
                catch (Exception e) {
                    interactiveTool.error("Error extracting embedded archive contents: " + e.getMessage(), e);
                }

                // Process any init scripts
                String initScripts = XRuntime.getValue(PROP_TLT_INIT_SCRIPTS, null);
                if (initScripts != null) {
                    // Scripts run in list order with each line executed as a command; a missing or
                    // directory path is reported, then fails on opening, which is caught so the
                    // next script still runs.
                    StringTokenizer tok = new StringTokenizer(initScripts, ",");
                    while (tok.hasMoreTokens()) {
                        File initScript = new File(tok.nextToken());
                        if (!initScript.exists()) {
                            interactiveTool.error("Init script not found " + initScript);
                        }
                        if (initScript.isDirectory()) {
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
                        }
                        catch (Exception anyExp) {
                            interactiveTool.error("Init script not a file " + initScript);
                        }
                        finally {
                            // The script reader is closed in finally, and a close failure is
                            // reported rather than thrown.
                            if (reader != null) {
                                try {
                                    reader.close();
                                }
                                catch (IOException e) {
                                    interactiveTool.error("Init script not properly closed " + initScript, e);
                                }
                            }
                        }
                    }
                }
            }
        });

        // Base for the relative names shown in prompts and listings and for the archives folder.
        this.workingDir = new File(System.getProperty("user.dir"));

        // Each handler below reads the annotated field rather than the value argument, so it
        // relies on the field already holding the new value; it does nothing when no engine exists
        // yet.
        interactiveTool.addConfigPropertyChangeHandler("autoindexing", new PropertyChangeHandler() {

            @Override
            public void onPropertyChange(String property, Object value) {
                if (queryEngine != null) {
                    queryEngine.setAutoIndexing(autoindexing);
                }
            }
        });

        interactiveTool.addConfigPropertyChangeHandler("autoindexLimit", new PropertyChangeHandler() {

            @Override
            public void onPropertyChange(String property, Object value) {
                if (queryEngine != null) {
                    queryEngine.setAutoIndexLimit(autoindexLimit);
                }
            }
        });

        interactiveTool.addConfigPropertyChangeHandler("indexingPolicy", new PropertyChangeHandler() {

            @Override
            public void onPropertyChange(String property, Object value) {
                if (queryEngine != null) {
                    queryEngine.setBackgroundIndexingPolicy(backgroundIndexingPolicy);
                }
            }
        });

        interactiveTool.addConfigPropertyChangeHandler("fullscanThreshold", new PropertyChangeHandler() {

            @Override
            public void onPropertyChange(String property, Object value) {
                if (queryEngine != null) {
                    queryEngine.setFetchRatioThreshold(fullscanThreshold);
                }
            }
        });

        interactiveTool.addConfigPropertyChangeHandler("maxInMemorySortCardinality", new PropertyChangeHandler() {

            @Override
            public void onPropertyChange(String property, Object value) {
                if (queryEngine != null) {
                    queryEngine.setSortAreaInMemoryCardinality(maxInMemorySortCardinality);
                }
            }
        });

        // A change applies to the current reader at once; new readers pick the policy up in
        // openLog and switchTo(File).
        interactiveTool.addConfigPropertyChangeHandler("lazyDeserialization", new PropertyChangeHandler() {

            @Override
            public void onPropertyChange(String property, Object value) {
                if (reader != null) {
                    reader.setLazyDeserialization(deserializationPolicy == DeserializationPolicy.Lazy);
                }
            }
        });

        // The field's initial pattern is installed before any timestamp is formatted; later
        // changes go through the handler using the new value.
        UtlTime.setTimestampFormat(this.timestampFormat);
        interactiveTool.addConfigPropertyChangeHandler("timestampFormat", new PropertyChangeHandler() {

            @Override
            public void onPropertyChange(String property, Object value) {
                UtlTime.setTimestampFormat(value.toString());
            }
        });
        // DEFAULT stands for the JVM's default zone and is resolved to its id, both here and in
        // the handler.
        if ("DEFAULT".equals(timestampTZ)) { // update default to default java value.
            timestampTZ = TimeZone.getDefault().getID();
        }
        UtlTime.setTimestampFormatTimeZone(timestampTZ);
        interactiveTool.addConfigPropertyChangeHandler("timestampTZ", new PropertyChangeHandler() {

            @Override
            public void onPropertyChange(String property, Object value) {
                if ("DEFAULT".equals(value)) { // update default to default java value.
                    value = TimeZone.getDefault().getID();
                }

                UtlTime.setTimestampFormatTimeZone(value.toString());
            }
        });

        interactiveTool.addConfigPropertyChangeHandler("logScavengePolicy", new PropertyChangeHandler() {

            @Override
            public void onPropertyChange(String property, Object value) {
                // The handler just warns; the new policy reaches logs opened afterwards through
                // openLog.
                if (!"disabled".equalsIgnoreCase(String.valueOf(value))) {
                    interactiveTool.info("...WARNING: log scavenge policy is set to '"
                        + value
                        + "'. Ensure any old log versions needed by CDC are backed up!");
                }
            }
        });

        // The extraction folder is named extracted-archives in both cases, placed under the given
        // directory or the working directory.
        if (archiveExtractionDir == null) {
            this.extractedArchivesDir = new File(this.workingDir, "extracted-archives");
        }
        else {
            this.extractedArchivesDir = new File(archiveExtractionDir, "extracted-archives");
        }
    }

    /**
     * Names the thread and hands control to the interactive command loop.
     */
    private final void run() throws Exception {
        Thread.currentThread().setName("X-TransactionLogTool");
        interactiveTool.run();
    }

    /**
     * Runs commands from the script file instead of reading them from the console.
     */
    private final void run(File script) throws Exception {
        Thread.currentThread().setName("X-TransactionLogTool");
        interactiveTool.run(script);
    }

    /**
     * Points the reader at an open log and enters browse mode. A new reader is created only when
     * none exists or the current one reads a different file, so switching to the browsed log keeps
     * its position.
     */
    private final void switchTo(File logfile) throws Exception {
        RogLog log = openLogs.get(mainLogFile(logfile));
        if (log != null) {
            if (reader == null || !reader.log().getLogFile().equals(log.getLogFile())) {
                if (reader != null) {
                    reader.close();
                    // The switching message appears only when an existing reader is replaced.
                    interactiveTool.info("Switching to '" + log.getName()
                        + "' use 'switch <logName>' to change between browsed logs");
                }
                reader = log.createReader();
                reader.setLazyDeserialization(deserializationPolicy == DeserializationPolicy.Lazy);
                interactiveTool.info("opened with " + deserializationPolicy + " deserialization.");
            }
            mode = Mode.BROWSE;
            updatePrompt();
        }
        else {
            // A log that is not open is reported along with the list of open logs instead of being
            // opened.
            interactiveTool.error("No log named '" + logfile + " is currently open");
            listOpen();
        }
    }

    /**
     * Dispatches on 'query', 'browse' or a log path. Switching to query mode creates the engine on
     * first use, registers each open log as a repository under its alias and applies the current
     * settings; later switches reuse the engine.
     */
    private final void switchTo(String target) throws Exception {
        if (target.equalsIgnoreCase("query")) {
            if (mode == Mode.QUERY) {
                return;
            }
            if (queryEngine == null) {
                interactiveTool.info("Initializing query engine.");
                queryEngine = RogLogFactory.createQueryEngine();
                if (openLogs != null) {
                    for (RogLog log : openLogs.values()) {
                        RogLogRepository repo = log.asRepository();
                        repo.open();
                        queryEngine.addRepository(repo, getLogNameAlias(log));
                    }
                }
                queryEngine.setDefaultPackage(defaultPackage);
                queryEngine.setAutoIndexing(autoindexing);
                queryEngine.setAutoIndexLimit(autoindexLimit);
                queryEngine.setBackgroundIndexingPolicy(backgroundIndexingPolicy);
                // A null threshold leaves the engine's own setting in place.
                if (fullscanThreshold != null) {
                    queryEngine.setFetchRatioThreshold(fullscanThreshold);
                }
            }
            mode = Mode.QUERY;
            interactiveTool.info("Entered query mode. Use 'switch browse' to go back to log mode");
        }
        else if (target.equalsIgnoreCase("browse")) {
            if (mode == Mode.BROWSE) {
                return;
            }
            // Returning to browse keeps the engine and result set, so a later 'switch query'
            // resumes them.
            mode = Mode.BROWSE;
        }
        else {
            // Any other text is a log path; e.g. 'orders' resolves to orders.log through
            // mainLogFile.
            switchTo(mainLogFile(new File(target)));
        }
        updatePrompt();
    }

    /**
     * The prompt shows query in query mode, otherwise the browsed log's relative alias, or nothing
     * without a reader.
     */
    private final void updatePrompt() throws IOException {
        if (mode == Mode.QUERY) {
            interactiveTool.setPrompt("query");
        }
        else {
            if (reader == null) {
                interactiveTool.setPrompt(null);
            }
            else {
                interactiveTool.setPrompt(getRelativeLogAlias(reader.log()));
            }
        }
    }

    /**
     * Resolves a user-given path to the .log file of a log. A name without .log gets it appended,
     * and when the matching .metadata exists the canonical file is returned. Otherwise a numeric
     * version part is stripped: for orders.3.log with no orders.3.metadata but an orders.metadata,
     * the result is orders.log in the same directory, not canonicalized. In other cases the
     * canonical candidate is returned even though no metadata exists.
     */
    private File mainLogFile(File template) throws IOException {
        if (!template.getName().endsWith(".log")) {
            template = new File(template.getParentFile(), template.getName() + ".log");
        }
        File metadata = new File(
            template.getParentFile(),
            template.getName().substring(0, template.getName().length() - 4) + ".metadata");
        if (metadata.exists()) {
            return template.getCanonicalFile();
        }
        // check for a rollup or new log
        String[] components = template.getName().split("\\.");
        // Fewer than three dot-separated parts, as in orders.log, cannot carry a version and go
        // straight to the fallback.
        if (components.length > 2) {
            try {
                // The parse result is unused; it only tests whether the part before .log is
                // numeric.
                Integer.parseInt(components[components.length - 2]);

                // strip the numeric version suffix and use the base log if it has metadata
                int pos = template.getName().substring(0, template.getName().length() - 4).lastIndexOf(".");
                File versionStripped = new File(template.getParentFile(), template.getName().substring(0, pos));
                File strippedMetadata = new File(versionStripped.getParentFile(), versionStripped.getName()
                    + ".metadata");
                if (strippedMetadata.exists()) {
                    return new File(versionStripped.getParentFile(), versionStripped.getName() + ".log");
                }
            }
            catch (NumberFormatException e) {
                // not a versioned log
            }
        }

        return template.getCanonicalFile();
    }

    /**
     * Path relative to workingDir with '/' separators on every platform.
     */
    private final String getLogRelativePath(File log) throws IOException {
        return UtlFile.relativePath(workingDir, log).replace('\\', '/');
    }

    /**
     * Drops the file name and keeps the trailing separator: data/orders.log gives data/, and a log
     * in workingDir gives an empty string.
     */
    private final String getLogRelativeDirectory(RogLog log) throws IOException {
        String relPath = getLogRelativePath(log.getLogFile());
        return relPath.substring(0, relPath.length() - log.getLogFile().getName().length());
    }

    /**
     * Joins the relative directory and alias, e.g. data/orders; a log in the working directory is
     * just its alias.
     */
    private final String getRelativeLogAlias(RogLog log) throws IOException {
        String relativePath = getLogRelativeDirectory(log);
        if (relativePath.length() > 0) {
            return relativePath + getLogNameAlias(log);
        }
        return getLogNameAlias(log);
    }

    /**
     * The alias is also the key under which a log's repository is added to and removed from the
     * query engine.
     */
    private final String getLogNameAlias(RogLog log) throws IOException {
        return log.getName(); // alias and name are one and the same at this time
    }

    /**
     * A directory opens each log with a .metadata file in it, reporting and skipping failures;
     * anything else, including a path that does not exist, goes to openLog, which resolves and
     * checks it.
     */
    private final void openLogOrDirectory(File file, boolean repair, String openMode, Properties properties)
        throws Exception {
        if (file.exists() && file.isDirectory()) {
            for (File log : file.listFiles(logMetadataFilter)) {
                // Removing the 9 characters of .metadata leaves the base name, which openLog
                // completes with .log.
                File logFile = new File(file, log.getName().substring(0, log.getName().length() - 9));
                try {
                    openLog(logFile, repair, openMode, properties);
                }
                catch (Exception e) {
                    interactiveTool.error("Failed to open '" + logFile + "': " + e.getMessage(), e);
                }
            }
        }
        else {
            openLog(file, repair, openMode, properties);
        }
    }

    /**
     * Opens a log and registers it; a log without metadata is reported and skipped, and one
     * already open is left alone. Before opening, a .factories file beside the log is loaded, the
     * scavenge policy defaulted and CDC enabled when the metadata says so.
     */
    private final void openLog(File logfile, boolean repair, String openMode, Properties properties) throws Exception {
        File mainLogFile = mainLogFile(logfile).getCanonicalFile();
        String name = mainLogFile.getName();
        // Strips .log to get the base name: orders.log gives orders.
        name = name.substring(0, name.length() - 4);
        File metadata = new File(mainLogFile.getParentFile(), name + ".metadata");
        if (!metadata.exists()) {
            interactiveTool.error("Log doesn't exist, no metadata for '" + metadata + "' for '" + logfile + "'");
            return;
        }

        // Duplicates are detected by canonical file, so different spellings of the same path open
        // it once.
        if (openLogs.containsKey(mainLogFile)) {
            interactiveTool.info("Log already opened: " + mainLogFile.getCanonicalPath());
            return;
        }

        interactiveTool.info("Opening log '" + getLogRelativePath(mainLogFile) + "'");
        // A <base>.factories file next to the log supplies factory class names for Factories to
        // register before the log is read.
        File factoriesFile = new File(mainLogFile.getParent(), name + ".factories");
        if (factoriesFile.exists()) {
            new Factories().doFactories(factoriesFile.getCanonicalPath()); // load factories into registry.
        }
        else {
            interactiveTool.info("Factories file '" + factoriesFile + "' was not found.");
        }

        // A caller's Properties object is modified in place with the defaults below.
        if (properties == null) {
            properties = new Properties();
        }
        // An explicit logScavengePolicy open property wins over the tool setting.
        if (!properties.containsKey("logScavengePolicy")) {
            properties.put("logScavengePolicy", logScavengePolicy);
        }

        if (!"disabled".equalsIgnoreCase(properties.getProperty("logScavengePolicy"))) {
            interactiveTool.info("...log scavenge policy is set to '"
                + properties.getProperty("logScavengePolicy") + "'.");
        }

        // if CDC is enabled, ensure it's enabled for opening the log
        if (metadata.exists()) {
            RogLogMetadata logMetadata = new RogLogMetadata(metadata.getParentFile(), name);
            logMetadata.open();
            // cdcEnabled is added from metadata only when the caller did not set it, so an
            // explicit value is kept.
            if (logMetadata.isCdcEnabled() && !properties.containsKey("cdcEnabled")) {
                properties.put("cdcEnabled", "" + logMetadata.isCdcEnabled());
                interactiveTool.info("...enabling CDC.");
            }
            logMetadata.close();
        }

        RogLog log = createLog(mainLogFile, repair, openMode, properties);
        // The log is registered after open succeeds, so a failed open leaves openLogs unchanged.
        log.open();
        openLogs.put(mainLogFile, log);
        // The first log opened gets the reader; later ones do not move it, leaving switching to
        // the caller.
        if (reader == null) {
            reader = log.createReader();
            reader.setLazyDeserialization(deserializationPolicy == DeserializationPolicy.Lazy);
            interactiveTool.info("reader opened with " + deserializationPolicy + " deserialization.");
        }
        // With an engine present, the log becomes queryable at once under its alias.
        if (queryEngine != null) {
            RogLogRepository repo = log.asRepository();
            repo.open();
            queryEngine.addRepository(repo, getLogNameAlias(log));
        }
    }

    /**
     * Builds a RogLog for a main log file without opening it. Defaults come first and openProps is
     * merged after them, so an entry such as logMode=rw in openProps replaces the openMode
     * argument.
     */
    private final RogLog createLog(File log, boolean repair, String openMode, Properties openProps) throws IOException,
        OdsException {
        File mainLogFile = mainLogFile(log);

        String name = mainLogFile.getName().substring(0, mainLogFile.getName().length() - 4);
        Properties props = new Properties();
        props.setProperty("detachedPersist", "false");
        props.setProperty("storeRoot", mainLogFile.getParent());
        props.setProperty("autoRepair", String.valueOf(repair));
        props.setProperty("logMode", openMode);
        if (openProps != null) {
            props.putAll(openProps);
        }
        return RogLog.create(name, props);
    }

    /**
     * Verbose, unfiltered listing used after failed switches and closes.
     */
    private final void listOpen() throws IOException {
        listOpen(null, true);
    }

    /**
     * The filter is a substring of the log alias; the count printed is of all open logs, not of
     * matches.
     */
    private final void listOpen(String filter, boolean verbose) throws IOException {
        if (openLogs.isEmpty()) {
            interactiveTool.info("No logs are currently open. Use 'open' to open a log.");
        }
        else {
            if (filter == null) {
                interactiveTool.info("There are " + openLogs.size() + " open logs:");
                for (RogLog log : openLogs.values()) {
                    listLog(log, verbose);
                }
            }
            else {
                interactiveTool.info("There are " + openLogs.size() + " open logs, matching against '" + filter + "':");
                for (RogLog log : openLogs.values()) {
                    String line = getLogNameAlias(log);
                    if (filter == null || line.indexOf(filter) != -1) {
                        listLog(log, verbose);
                    }
                }
            }
        }
    }

    /**
     * Prints the alias and, in verbose mode, the canonical path, sizes, metadata positions and CDC
     * state, plus index counts when an engine exists.
     */
    private final void listLog(RogLog log, boolean verbose) throws IOException {
        interactiveTool.info(getLogNameAlias(log) + (verbose ? (" [" + log.getLogFile().getCanonicalPath() + "]") : ""));
        if (verbose) {
            interactiveTool.info("  Log Version    : " + log.getMetadata().getVersion());
            interactiveTool.info("  Used Size      : " + UtlFile.readableFileSize(log.getSize()));
            interactiveTool.info("  File Size      : " + UtlFile.readableFileSize(log.getLogFile().length()));
            interactiveTool.info("  Free Disk      : " + UtlFile.readableFileSize(log.getLogFile().getFreeSpace()));
            interactiveTool.info("  Last Modified  : " + UtlTime.format(new Date(log.getLogFile().lastModified())));
            interactiveTool.info("  Validated FP   : " + log.getMetadata().getLastValidatedPosition());
            interactiveTool.info("  Log Number     : " + log.getMetadata().getLiveLogNumber());
            interactiveTool.info("  CDC Chkpt Ver  : " + log.getMetadata().getCdcCheckpointVersion());
            interactiveTool.info("  CDC Cursor     : " + log.getMetadata().getCdcCursor());
            interactiveTool.info("  CDC Log Number : " + log.getMetadata().getCdcLogNumber());
            if (queryEngine != null) {
                for (RogLogRepository repo : queryEngine.getRepositories()) {
                    // Repositories are matched to the log by object identity of getLog.
                    if (repo.getLog() == log) {
                        interactiveTool.info("  Num Indexes    :"
                            + ((QueryIndexableRepository) repo).getIndexes().size());
                        interactiveTool.info("  Index Complete :"
                            + ((QueryIndexableRepository) repo).isLiveIndexingUpToDate());
                    }
                }
            }
        }
    }

    /**
     * For a directory, closes each log whose metadata file it holds; |= keeps calling closeLog
     * after a success, and the result is true if any log closed.
     */
    private final boolean closeLogOrDirectory(File file) throws Exception {
        if (file.exists() && file.isDirectory()) {
            boolean closed = false;
            for (File log : file.listFiles(logMetadataFilter)) {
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
        if (mode == Mode.QUERY) {
            switchTo("browse");
        }
    }

    /**
     * Clearing the format caches with the result set makes the next SELECT's columns get fresh
     * header, row and footer strings.
     */
    private void closeQueryResult() {
        if (queryResults != null) {
            queryResults.close();
            queryResults = null;
            resultHeaders.clear();
            resultRowFormats.clear();
            resultFooters.clear();
        }
    }

    /**
     * Removes a log from openLogs and closes it. With an engine, the result set is dropped, query
     * mode left and the log's repository closed and removed first. Returns false, after reporting,
     * when the log was not open.
     */
    private final boolean closeLog(File logfile) throws Exception {
        File mainLogFile = mainLogFile(logfile);
        RogLog log = openLogs.remove(mainLogFile);
        if (log != null) {
            if (queryEngine != null) {
                interactiveTool.info("Removing log '" + getLogNameAlias(log) + "' from the query engine");
                if (queryEngine != null) {
                    closeQuery();
                    for (QueryRepository<Long, Entry> repo : queryEngine.getRepositories()) {
                        if (repo instanceof RogLogRepository && repo.getName() == log.getName()) {
                            RogLogRepository logRepo = (RogLogRepository) repo;
                            if (logRepo.getLog() == log) {
                                logRepo.close();
                            }
                        }
                    }
                    queryEngine.removeRepository(getLogNameAlias(log));
                }

            }
            log.close();
            // A reader on the closed log is dropped so assertOpen fails until another log is
            // chosen.
            if (reader != null && reader.log().getName() == log.getName()) {
                reader = null;
                // In query mode the prompt is left as is, since it does not show the log.
                if (!inQueryMode()) {
                    updatePrompt();
                }
            }
            return true;
        }
        interactiveTool.info("No log named '" + logfile.getName() + " to close");
        return false;
    }

    /**
     * Guards commands needing a log: the reader must exist and its log be open. It is checked in
     * query mode too, where Select and Create use it to require an open log.
     */
    private final void assertOpen() throws Exception {
        if (reader == null || !reader.log().isOpen()) {
            throw new Exception("This command requires an open log. Please use the 'open' command");
        }
    }

    private final void assertQueryMode() throws Exception {
        if (mode != Mode.QUERY)
            throw new Exception("This command is only valid in query mode. Use 'switch query' to enter query mode");
    }

    private final void assertBrowseMode() throws Exception {
        if (mode != Mode.BROWSE)
            throw new Exception("This command is only valid in browse mode. Use 'switch browse' to enter browse mode");
    }

    /**
     * Checks query mode first, so outside it the mode error is reported rather than the
     * missing-result one.
     */
    private final void assertResultSet() throws Exception {
        assertQueryMode();
        if (queryResults == null) {
            throw new Exception("In query mode this command is only valid with a result set. Run 'SELECT' first.");
        }
    }

    /**
     * Both an engine and QUERY mode are required; Close can drop the engine without changing mode,
     * and commands then act as in browse mode.
     */
    private final boolean inQueryMode() {
        return queryEngine != null && mode == Mode.QUERY;
    }

    /**
     * Wraps the stream for one entry and flushes without closing, so the console stream stays
     * open.
     */
    private void writeEntry(RogLog.Entry entry, boolean detailed, boolean csv, boolean showLog, PrintStream out)
        throws IOException {
        BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(out));
        writeEntry(entry, detailed, csv, showLog, bw);
        bw.flush();
    }

    /**
     * Brief mode writes entry.toString(csv) as one line; detailed mode writes JSON with metadata
     * unless Off and the object unless Only, e.g. Only prints the metadata alone.
     */
    private final void writeEntry(RogLog.Entry entry, boolean detailed, boolean csv, boolean showLog, BufferedWriter bw)
        throws IOException {
        if (!detailed) {
            bw.write(entry.toString(csv));
            bw.newLine();
        }
        else {
            RogLogUtil.dumpLogEntryJson(
                entry,
                metadataDisplay != MetadataPolicy.Off,
                metadataDisplay != MetadataPolicy.Only,
                filterUnsetFields,
                jsonPrettyPrintStyle,
                bw);
            bw.newLine();
        }
    }

    /**
     * Stream wrapper for one row, flushed without closing so the console stays open.
     */
    private void writeResultSetRow(RogLogResultSet resultSet, boolean detailed, boolean csv, boolean showLog,
        PrintStream out) throws IOException {
        BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(out));
        writeResultSetRow(resultSet, detailed, csv, showLog, bw);
        bw.flush();
    }

    /**
     * CSV takes precedence over detailed, so a detailed CSV request gets a CSV row; tabular is the
     * remaining case.
     */
    private void writeResultSetRow(RogLogResultSet resultSet, boolean detailed, boolean csv, boolean showLog,
        BufferedWriter bw) throws IOException {
        if (csv) {
            RogLogUtil.dumpResultSetRowCsv(resultSet, bw);
        }
        else if (detailed) {
            RogLogUtil.dumpResultSetRowJson(
                resultSet,
                metadataDisplay != MetadataPolicy.Off,
                metadataDisplay != MetadataPolicy.Only,
                filterUnsetFields,
                jsonPrettyPrintStyle,
                bw);
            bw.newLine();
        }
        else {
            RogLogUtil.dumpResultSetRowTabular(resultSet, bw);
        }
    }

    /**
     * Stream wrapper for one formatted row, flushed without closing.
     */
    private final void writeQueryResult(PrintStream out, boolean includeHeader, Format format) throws IOException {
        BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(out));
        writeQueryResult(bw, includeHeader, format);
        bw.flush();
    }

    /**
     * Header, row format and footer are computed together the first time a format is used for the
     * current result set and reused after; e.g. a first 'next' fills the TABULAR entries, and a
     * later dump to .csv computes the CSV ones separately. The header is written on request,
     * before the formatted current row.
     */
    private final void writeQueryResult(BufferedWriter bw, boolean includeHeader, Format format) throws IOException {
        String header = resultHeaders.get(format);
        if (header == null) {
            header = UtlQueryResultFormatter.getHeader(queryResults, format);
            resultHeaders.put(format, header);
            resultRowFormats.put(format, UtlQueryResultFormatter.getRowFormatString(queryResults, format));
            resultFooters.put(format, UtlQueryResultFormatter.getFooter(queryResults, format));
        }
        String rowFormat = resultRowFormats.get(format);

        if (includeHeader) {
            bw.write(header);
        }
        bw.write(UtlQueryResultFormatter.formatRow(queryResults, rowFormat, format));
    }

    /**
     * Prints the option lines for -e, -i, -s and -h to standard error.
     */
    private static void printUsage() {
        System.err
            .println("                 [{-e, --extractionDir the extraction folder to use for transaction log archives]");
        System.err
            .println("                 [{-i, --initScripts <list-of scripts> to run at start} a comma separated list");
        System.err.println("                                     of scripts to run before entering interactive mode or running");
        System.err.println("                                     the main script.");
        System.err.println("                 [{-s, --script <script name>} run the tool from a script]");
        System.err.println("                 [{-h, --help} print this help string]");
    }

    /**
     * Parses -e, -i, -s and -h, checks them, and runs the tool on the script or interactively,
     * exiting with 0 afterwards or -1 on any error, including unknown options rejected by the
     * parser.
     */
    public static void main(String[] args) {
        try {
            // Indented JSON is the default unless the property was already set when the JVM
            // started.
            if (System.getProperty("nv.indent.json") == null) {
                System.setProperty("nv.indent.json", "true");
            }

            CmdLineParser parser = new CmdLineParser();
            CmdLineParser.Option extractionDirOption = parser.addStringOption('e', "extractionDir");
            CmdLineParser.Option initScriptNameOption = parser.addStringOption('i', "initScripts");
            CmdLineParser.Option scriptNameOption = parser.addStringOption('s', "script");
            CmdLineParser.Option helpOption = parser.addBooleanOption('h', "help");
            File scriptFile = null;
            File extractionDir = null;

            parser.parse(args);
            // With -h the usage is printed and the tool still starts, with no script or extraction
            // dir.
            if (!(Boolean) parser.getOptionValue(helpOption, false)) {
                String scriptName = (String) parser.getOptionValue(scriptNameOption, null);
                scriptFile = scriptName == null ? null : new File(scriptName);
                if (scriptFile != null && !scriptFile.exists()) {
                    System.err.println("Cannot find script file '" + scriptFile + "'");
                    System.exit(-1);
                }

                String initScriptPaths = (String) parser.getOptionValue(initScriptNameOption, null);
                if (initScriptPaths != null) {
                    // The init scripts travel through XRuntime properties to the pre-command-loop
                    // task that runs them.
                    XRuntime.getProps().setProperty(PROP_TLT_INIT_SCRIPTS, initScriptPaths);
                }

                String extractionDirName = (String) parser.getOptionValue(extractionDirOption, null);
                extractionDir = extractionDirName == null ? null : new File(extractionDirName);
                // A missing extraction dir is created; an existing path must be a directory.
                if (extractionDir != null) {
                    if (!extractionDir.exists()) {
                        if (!extractionDir.mkdirs()) {
                            System.err.println("Failed to create specified archive extraction dir '" + extractionDir
                                + "'");
                            System.exit(-1);
                        }
                    }
                    else {
                        if (!extractionDir.isDirectory()) {
                            System.err.println("Specified extraction dir '" + extractionDir + "' is not a directory.");
                            System.exit(-1);
                        }
                    }
                }

            }
            else {
                printUsage();
            }

            if (scriptFile != null) {
                new TransactionLogTool(extractionDir).run(scriptFile);
            }
            else {
                new TransactionLogTool(extractionDir).run();
            }
            // The process exits explicitly once the command loop returns.
            System.exit(0);
        }
        catch (Throwable thrown) {
            thrown.printStackTrace();
            System.exit(-1);
        }
    }

    // UI PUBLIC API, usefull if in process / integrated with other tools.
    public Collection<RogLog> open(String logPath) {
        // Runs the open command as if typed, so its errors are handled and reported by the tool,
        // and returns the values view of openLogs, which changes as logs open and close.
        interactiveTool.executeCommand("open " + logPath);

        return openLogs.values();
    }

    public Collection<RogLog> getOpenLogs() {
        // Values view of openLogs rather than a copy.
        return openLogs.values();
    }

    public RogLogQueryEngine getQueryEngine() throws Exception {
        // Enters query mode, creating the engine on the first call, before returning it.
        switchTo("query");
        return queryEngine;
    }

    public String getLogFromUUID(String logId) {
        // Linear search comparing each log's UUID string; null when none matches.
        for (RogLog log : openLogs.values()) {
            if (log.getLogUUID().toString().equals(logId)) {
                return log.getName();
            }
        }
        return null;
    }

    public Collection<Class<?>> getTypes() throws Exception {
        // Query mode is entered so the engine, and with it the type list, exists.
        switchTo("query");
        return ((RogLogQueryEngineImpl) queryEngine).getTypes();
    }
}

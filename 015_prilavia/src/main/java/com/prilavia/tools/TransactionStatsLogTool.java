/*
 * Runs a query against a recovery transaction log, and optionally its inbound and outbound message
 * logs, then writes one CSV row per result: the selected fields followed by transaction stats
 * columns. The stats come from a sibling ".txnstats.log", which is indexed by transaction ID so
 * that each result's stats entry can be fetched by position. Inbound and outbound timing records
 * inside a stats message are matched by the in and out sequence numbers in the entry's metadata.
 * Column names come from three stats interfaces by reflection, and the same sets drive both the
 * header and every row.
 */
package com.prilavia.tools;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.aep.mon.txnstats.AepMonInboundMessageTimings;
import com.prilavia.aep.mon.txnstats.AepMonOutboundMessageTimings;
import com.prilavia.aep.mon.txnstats.AepMonTransactionStatsMessage;
import com.prilavia.aep.mon.txnstats.IAepMonInboundMessageTimings;
import com.prilavia.aep.mon.txnstats.IAepMonOutboundMessageTimings;
import com.prilavia.aep.mon.txnstats.IAepMonTransactionStatsMessage;
import com.prilavia.lang.XIterator;
import com.prilavia.query.QueryEngine;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxUniqueIndex;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogFactory;
import com.prilavia.rog.log.RogLogQueryEngine;
import com.prilavia.rog.log.RogLogRepository;
import com.prilavia.rog.log.RogLogResultSet;
import com.prilavia.tools.interactive.commands.AnnotatedCommand;
import com.prilavia.util.UtlReflection;
import com.prilavia.util.UtlTableFormatter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @exclude
 * 
 */
@AnnotatedCommand.Command(
keywords = "TransactionStatsLogTool", 
description = "This tool dump stats from tlog to a text format.\n"
+"This tool expects outbound (.out), inbound (.in) and transaction stats (.txnstats)"
+"in the same folder as the main recovery transaction log.")
public final class TransactionStatsLogTool extends AnnotatedCommand {
    /**
     * Its parent folder and log name are used to find the sibling message and stats logs.
     */
    @Argument(
    position = 1, name = "mainTransactionLog", 
    required = true, 
    description = "Path of transaction log from which to query.")
    File recoveryTransactionLog;
    
    @Argument(
    position = 2, name = "selectionCriteria", 
    required = true, 
    description = "The query to execute e.g: \"SELECT simpleClassName, customerId "
    +"FROM logs WHERE timestamp BETWEEN 'today at 3pm' and 'today at 3:05pm'\"")
    String selectionCriteria;
    
    @Argument(
    position = 3, name = "outputFile", 
    defaultValue = "txnstats.csv",
    required = false, 
    description = "Name of output file name. Default file name is 'txnstats.csv")
    File outFile;

    /**
     * When true, inbound and outbound logs are added to the query, but only if their metadata
     * files exist.
     */
    @Option(
    shortForm = 'm',
    longForm = "includeMessageLogs",
    defaultValue = "true",
    required = false,
    description = "flag indicating that corresponding inbound and outbound message logs should also be queried")
    private boolean includeMessageLogs;

    /**
     * Kept in fields so that the finally block can close whichever engines were created.
     */
    private RogLogQueryEngine txnStatsQueryEngine;
    private RogLogQueryEngine tlogsQueryEngine;


    public final void execute() throws Exception {
        console().info(">>>WARNING This tool is an experimental tool that is still in incubation<<<"); 

        // Create output file
        outFile.getCanonicalFile().getParentFile().mkdirs();  

        // The parent folders of the output file are created first so that the writer can open a
        // path inside a new folder; opening the file this way overwrites any existing content.
        BufferedWriter outWriter = new BufferedWriter(new FileWriter(outFile));
        try {
            // Create the tlogs query engine
            tlogsQueryEngine = RogLogFactory.createQueryEngine();
            // Indexing is turned off for the engine that runs the user's query; only the stats log
            // gets an index below.
            tlogsQueryEngine.setAutoIndexing(false);
            tlogsQueryEngine.setDefaultIndexing(false);
            RogLogRepository recoveryRepo = tlogsQueryEngine.addTransactionLogForQuery(recoveryTransactionLog, "recovery");
            
            // Open inbound/outbound logs for query
            String mainLogName = recoveryRepo.getLog().getName();
            if(includeMessageLogs) {
                // A message log is opened only if its metadata file exists. For a log named "app",
                // the tool checks for "app.in.metadata" and then opens "app.in.log".
                if(new File(recoveryTransactionLog.getParent(), mainLogName+".in.metadata").exists()) {
                    console().info("Opening inbound message log for query...");
                    tlogsQueryEngine.addTransactionLogForQuery(new File(recoveryTransactionLog.getParent(), mainLogName+".in.log"), "inbound");
                }
                if(new File(recoveryTransactionLog.getParent(), mainLogName+".out.metadata").exists()) {
                    console().info("Opening outbound message log for query...");
                    tlogsQueryEngine.addTransactionLogForQuery(new File(recoveryTransactionLog.getParent(), mainLogName+".out.log"), "outbound");
                }
            }
            
            // Open and index the stats log
            this.txnStatsQueryEngine = RogLogFactory.createQueryEngine();
            // Unlike the message logs, the stats log is opened without first checking that it
            // exists.
            RogLogRepository txnStatsRepo = txnStatsQueryEngine.addTransactionLogForQuery(
                    new File(recoveryTransactionLog.getParent(), mainLogName+".txnstats.log"), "txnstats");
            console().info("Indexing transaction stats log...");
            txnStatsQueryEngine.setBackgroundIndexingPolicy(QueryEngine.BackgroundIndexingPolicy.FLUSH_ON_CREATE);
            final RogLogQueryEngine.RogLogField<Long> transactionIdField = txnStatsQueryEngine.getField("transactionId");
            txnStatsQueryEngine.createIndex(transactionIdField, true);
            // Flushes indexing so the index is complete before any lookups are made.
            txnStatsRepo.flushIndexing();
            console().info("...transaction stats log indexed.");
            // Maps a transaction ID to the position of its stats entry in the stats log.
            final IdxUniqueIndex<Long,Long> txnStatsIndex = txnStatsRepo.getUniqueIndex(transactionIdField);
         
            // Execute query
            RogLogResultSet queryResults = tlogsQueryEngine.execute(selectionCriteria);
            // The formatter is shared by every column so values are written in the same CSV form.
            UtlTableFormatter tableFormatter = new UtlTableFormatter(false);

            // Build header
            List<String> selectedFieldNames = queryResults.getSelectedFieldNames();
            // The header lists the query's fields joined by commas, then each stats name preceded
            // by a comma.
            for(int i=0; i < selectedFieldNames.size(); i++) {
                if(i > 0) outWriter.append(",");
                outWriter.append(selectedFieldNames.get(i));
            }
            // Each of these sets is iterated unchanged for the header and for every row, so column
            // order stays the same throughout.
            Set<String> mainTxnStats = getStatsFields(IAepMonTransactionStatsMessage.class);
            for(String stat : mainTxnStats) {
                outWriter.append(",").append(stat);
            }
            Set<String> inboundMessageTxnStats = getStatsFields(IAepMonInboundMessageTimings.class);
            for(String stat : inboundMessageTxnStats) {
                outWriter.append(",").append(stat);
            }
            Set<String> outboundMessageTxnStats = getStatsFields(IAepMonOutboundMessageTimings.class);
            for(String stat : outboundMessageTxnStats) {
                outWriter.append(",").append(stat);
            }
            outWriter.newLine();

            // Process query results
            queryResults.beforeFirst();
            while(queryResults.next()) {             

                // Get the logentry
                RogLog.Entry queryEntry = queryResults.getLogEntry();
                
                // Get the stats entry
                AepMonTransactionStatsMessage txnStats = null;
                // A null result means the transaction has no stats entry; its stats columns are
                // then left empty.
                Long txnStatsEntryPos = txnStatsIndex.getId(queryEntry.getTransactionId()); 
                if(txnStatsEntryPos != null) {
                    RogLog.Entry txnStatsEntry = txnStatsRepo.retrieve(txnStatsEntryPos);
                    // Any other object type is reported, and that row's stats columns are left
                    // empty.
                    if(txnStatsEntry.getObject() instanceof AepMonTransactionStatsMessage) {
                        txnStats = (AepMonTransactionStatsMessage)txnStatsEntry.getObject();
                    } else {
                        console().error("Transaction stats log contained unexpected entry: " + txnStatsEntry.getObject().getClass().getName());
                    }
                }
                
                // Write the txn entry columns
                for(int i=1; i <= selectedFieldNames.size(); i++) {
                    // Result set columns are numbered from 1, while the field lists start at 0.
                    if(i > 1) outWriter.append(",");
                    IdxField<?, ?> field = queryResults.getSelectedFields().get(i - 1);
                    String fieldName = selectedFieldNames.get(i - 1);
                    outWriter.append(String.valueOf(tableFormatter.formatColumn(fieldName, field.getFieldType(), queryResults.getObject(i), UtlTableFormatter.Format.CSV)));
                }

                // Write txn stats columns
                for(String stat : mainTxnStats) {
                    // The comma is written even when no value follows, so every row has the same
                    // number of columns.
                    outWriter.append(",");
                    if(txnStats != null) {
                        final Class<?> type = UtlReflection.getUnwrappedReturnType(IAepMonTransactionStatsMessage.class, stat);
                        Object value = UtlReflection.getProperty(txnStats, stat);
                        if(value != null) {
                            outWriter.append(String.valueOf(tableFormatter.formatColumn(stat, type, value, UtlTableFormatter.Format.CSV)));          
                        }
                    }
                }    
                
                // Write inbound stats columns
                for(String stat : inboundMessageTxnStats) {
                    outWriter.append(",");
                    // Inbound columns are filled only for entries marked as inbound messages.
                    if(txnStats != null && queryEntry.getMetadata().getIsInboundMessage()) {
                        final long inseqno = queryEntry.getMetadata().getTransactionInSequenceNumber();
                        XIterator<AepMonInboundMessageTimings> it = txnStats.getInboundMessageTimingsIterator();
                        AepMonInboundMessageTimings timings = null;
                        // A linear search takes the first timing record whose in sequence number
                        // matches.
                        while(it.hasNext()) {
                            AepMonInboundMessageTimings candidate = it.next();
                            if(candidate.getTransactionInSequenceNumber() == inseqno) {
                                timings = candidate;
                                break;
                            }
                        }
                        if(timings != null) {
                            final Class<?> type = UtlReflection.getUnwrappedReturnType(IAepMonInboundMessageTimings.class, stat);
                            Object value = UtlReflection.getProperty(timings, stat);
                            if(value != null) {
                                outWriter.append(String.valueOf(tableFormatter.formatColumn(stat, type, value, UtlTableFormatter.Format.CSV)));          
                            }
                        } else {
                            // Because the search runs once per stat column, a missing record is
                            // reported once for each inbound column.
                            console().error("Inbound timings not found for txn #" + queryEntry.getTransactionId() + 
                                " with in seqno " + inseqno);
                        }
                    }
                } 

                // Write outbound stats columns
                for(String stat : outboundMessageTxnStats) {
                    outWriter.append(",");
                    // Outbound columns are filled only for outbound message entries, and matching
                    // requires both the in and out sequence numbers.
                    if(txnStats != null && queryEntry.getMetadata().getIsOutboundMessage()) {
                        final long inseqno = queryEntry.getMetadata().getTransactionInSequenceNumber();
                        final long outseqno = queryEntry.getMetadata().getTransactionOutSequenceNumber();
                        XIterator<AepMonOutboundMessageTimings> it = txnStats.getOutboundMessageTimingsIterator();
                        AepMonOutboundMessageTimings timings = null;
                        while(it.hasNext()) {
                            AepMonOutboundMessageTimings candidate = it.next();
                            if(candidate.getTransactionInSequenceNumber() == inseqno && candidate.getTransactionOutSequenceNumber() == outseqno) {
                                timings = candidate;
                                break;
                            }
                        }
                        if(timings != null) {
                            final Class<?> type = UtlReflection.getUnwrappedReturnType(IAepMonOutboundMessageTimings.class, stat);
                            Object value = UtlReflection.getProperty(timings, stat);
                            if(value != null) {
                                outWriter.append(String.valueOf(tableFormatter.formatColumn(stat, type, value, UtlTableFormatter.Format.CSV)));          
                            }
                        } else {
                            // As with inbound timings, this error is logged once for each outbound
                            // column.
                            console().error("Outbound timings not found for txn #" + queryEntry.getTransactionId() + 
                                    " with in seqno " + inseqno + " and outseno " + outseqno);
                        }
                    }
                } 
                             

                // Ends the row only after all three groups of stats columns have been written.
                outWriter.newLine();
            }
        } finally {
            // The writer is closed first; each engine is closed only if it was created before a
            // failure.
            outWriter.close();

            if(txnStatsQueryEngine != null) txnStatsQueryEngine.close();
            if(tlogsQueryEngine != null) tlogsQueryEngine.close();            
        }
    }

    /**
     * Keeps properties whose unwrapped type is not an array and is either primitive or both
     * Serializable and Comparable. For example, a long or String property is kept, but an array is
     * dropped. On types annotated AdmGenerated, names ending in "FieldId" are also skipped.
     */
    private final Set<String> getStatsFields(Class<?> type) {
        HashSet<String> fieldNames = new HashSet<String>();
        for(String fieldName : UtlReflection.getDeclaredProperties(type)) {
            final Class<?> fieldType = UtlReflection.getUnwrappedReturnType(type, fieldName);
            if(fieldType != null
                    && !fieldType.isArray()
                    && (fieldType.isPrimitive() 
                            || (Serializable.class.isAssignableFrom(fieldType) && Comparable.class.isAssignableFrom(fieldType)))
                    && (!type.isAnnotationPresent(AdmGenerated.class) || !fieldName.endsWith("FieldId"))
                    ) {
                fieldNames.add(fieldName);
            }
        }
        return fieldNames;
    }

    /**
     * Exits with 0 on success; on any exception it prints the message and stack trace and exits
     * with -1.
     */
    public static void main(String[] args) {
        try {
            TransactionStatsLogTool statsDumpTool = new TransactionStatsLogTool();
            statsDumpTool.run(args);
            System.exit(0);

        } catch (Exception e) {
            System.out.println("Exception in running TransactionStatsLogTool : " + e.getMessage());
            e.printStackTrace();
            System.exit(-1);
        }
    }
}

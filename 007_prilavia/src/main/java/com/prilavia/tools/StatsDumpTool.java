/*
 * Reads server-monitor heartbeat records from a transaction log and writes their statistics as
 * text to a file. It runs as a command-line command: execute opens the log read-only, registers
 * object factories listed in a sibling .factories file, and adds the log as a repository to a
 * query engine. It then builds an SQL-like query that filters on the heartbeat class plus optional
 * timestamp bounds. When a start date is given, heartbeats from one minute before it are first
 * passed through the same StatsReader. The matching heartbeats are then formatted and written out,
 * and the engine, repository and log are closed at the end.
 */
package com.prilavia.tools;

import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogFactory;
import com.prilavia.rog.log.RogLogQuery;
import com.prilavia.rog.log.RogLogQueryEngine;
import com.prilavia.rog.log.RogLogReader;
import com.prilavia.rog.log.RogLogRepository;
import com.prilavia.rog.log.RogLogResultSet;
import com.prilavia.server.mon.SrvMonFactory;
import com.prilavia.server.mon.SrvMonHeartbeatMessage;
import com.prilavia.server.mon.StatsReader;
import com.prilavia.tools.interactive.commands.AnnotatedCommand;
import com.prilavia.util.UtlDataTypes;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

/**
 * Utility to dump stats from tlog/ear to a file
 */
@AnnotatedCommand.Command(keywords="StatsDumpTool", description="This tool dump stats from tlog to a text format.")
public final class StatsDumpTool extends AnnotatedCommand {
    
    
    // stats file name options
    @Argument(position=1, name="transactionLog",required=true, description="Path of the stats transaction log to read")
    File transactionLogFile;
    
    /**
     * When not supplied, execute sets this to defaultOutputFile inside the transaction log's
     * directory.
     */
    @Option(shortForm = 'o', longForm="outFile",required=false, description="Name of output file name. Default file name is 'statsdump.out")
    File outFile;
        
    @Option(shortForm = 'a', longForm="all", required=false, defaultValue="false", description="Indicates that all stats should be displayed including the admin app.")
    boolean all;
    
    /**
     * Inserted as text into the query criteria; it is also parsed with UtlDataTypes.parseAsDate to
     * build the warmup window, and a value that fails to parse only skips warmup.
     */
    @Option(shortForm='s', longForm="startDate", description="Start date of the query e.g. \"yyyy-MM-dd hh:mm:ss[.f...] [Z]\" or \"ten minutes ago\".", required = false)
    String startDate;
    
    @Option(shortForm='e', longForm="endDate", description="End date of the query e.g.  \"yyyy-MM-dd hh:mm:ss[.f...] [Z]\" or \"five minutes ago\".", required = false)
    String endDate;

    /**
     * Query Criteria
     */
    final static String queryCriteria = "SELECT * from logs WHERE simpleClassName='SrvMonHeartbeatMessage'";
    
    /**
     * Default output file
     */
    final static String defaultOutputFile = "stats.txt";
    
    /**
     * Private state
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * One instance serves both warmup and dumpResults, so heartbeats seen during warmup go through
     * the same reader before the dumped ones.
     */
    private final StatsReader statsReader = new StatsReader();
    /**
     * Minutes added to the start date to open the warmup window: -1 turns a start of 10:05:00 into
     * a window from 10:04:00 up to the start.
     */
    private final int warmpupLeadTime = -1;
    /**
     * These three are assigned in openTlogForReading and closed in execute's finally block.
     */
    private RogLogQueryEngine queryEngine;
    private RogLog persister;
    private RogLogRepository repo;
    
    
    public final void execute() throws Exception {
        
        // set default file
        if (null == outFile) {
            // getParent returns null for a bare file name, in which case the output lands in the
            // working directory.
            outFile = new File(transactionLogFile.getParent(), defaultOutputFile);
        }
        
        // open tlog for reading
        openTlogForReading();
    
        try {           
            // process tlog files
            String queryString = buildTimeCriteria();
            // Warmup happens only when a start date is given, and only if
            // calculateWarmupTimeWindow could parse it.
            if (startDate != null) {
                // calculate the warmup time witdow
                String warmupQueryString = calculateWarmupTimeWindow();
                if (null != warmupQueryString) {                    
                    // warm up request
                    warmupQueryString = queryCriteria + warmupQueryString;
                    warmup(warmupQueryString);
                }
            }
            // dump results
            queryString = queryCriteria + queryString; 
            dumpResults(queryString);
        }
        finally {
            // close resouces
            if (transactionLogFile != null) {
                // Closed in the reverse of their creation: query engine, then repository, then the
                // log itself.
                if (queryEngine != null) queryEngine.close();
                if (repo != null) repo.close();
                if (persister != null) persister.close();
            }
        }        
    }
    
    /**
     * Returns an empty string when neither date is set, so the caller's class filter stands alone.
     */
    private final String buildTimeCriteria() throws Exception {
        // build SQL time criteria
        String queryString = "";
        if (null != startDate)
            queryString += " AND timestamp > '" + startDate + "'";
        if (null != endDate)
            queryString += " AND timestamp < '" + endDate + "'";
        
        //prefer between if both specified
        if (startDate != null && endDate != null) {
            // Replaces the two separate bounds built above rather than adding to them.
            queryString = " AND timestamp BETWEEN '" + startDate + "' AND '" + endDate + "'";
        }
        
        return queryString;
    }
    
    /**
     * Calculate warmup query criteria covering the lead time in minutes before the start date
     */
    private final String calculateWarmupTimeWindow() {
        String warmUpQueryString = null;
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(UtlDataTypes.parseAsDate(startDate));
            cal.add(Calendar.MINUTE, warmpupLeadTime);
            // The computed start is formatted with dateFormat (24-hour, whole seconds), while the
            // end keeps the user's original text.
            warmUpQueryString = " AND timestamp BETWEEN '" + dateFormat.format(cal.getTime()) + "' AND '" + startDate + "'";
        }
        catch (Exception e) {

        }
        // Null when parsing or formatting throws, which tells execute to skip warmup.
        return warmUpQueryString;
    }

    
    /**
     * Open tlog file for reading
     */
    private final void openTlogForReading() throws Exception {
        
        // retrieve persister name
        String name = transactionLogFile.getName().substring(0, transactionLogFile.getName().length() - 4);
        
        // configure properties for file based persister reading
        Properties props = new Properties();
        // The log name is the file name minus its last four characters, so stats.log gives stats,
        // and the same name locates stats.factories; the log is opened in read mode with auto
        // repair off, rooted at the file's directory.
        props.setProperty("detactedPersist", "false");
        props.setProperty("storeRoot", transactionLogFile.getParent());
        props.setProperty("autoRepair", String.valueOf(false));
        props.setProperty("logMode", "r");
                
        // create log
        persister = RogLogFactory.createLog(name, props);               
        
        // read factories
        File factoriesFile = new File(transactionLogFile.getParent(),name+".factories");
        // A missing factories file is not an error here, and in that case readFactories, along
        // with its SrvMonFactory registration, does not run.
        if (factoriesFile.exists()) {
            readFactories(factoriesFile);
        }        

        // open the log
        persister.open();
        
        // create the query engine
        queryEngine = RogLogFactory.createQueryEngine();
        
        // open the repo
        repo = persister.asRepository();
        // The repository view of the log is opened and registered with the query engine under the
        // log name, the same name the query's table refers to.
        repo.open();
        
        // add the repo to the query engine
        queryEngine.addRepository(repo, name);
    }
    
    /**
     * read a factories file
     * 
     * @throws Exception
     */
    private final void readFactories(File factoriesFile) throws Exception {
        if (factoriesFile.exists()) {
            BufferedReader br = new BufferedReader(new FileReader(factoriesFile));
            try {
                String line;
                while((line = br.readLine()) != null) {
                    // Each trimmed line is taken as a fully qualified factory class name; any
                    // failure aborts the whole read.
                    registerFactory(line.trim());
                }
            }
            finally {
                br.close();
            }
            // register server monitoring object factory
            StoreObjectFactoryRegistry.getInstance().registerObjectFactory(SrvMonFactory.class.getName());
        }
        else throw new Exception("File not found: " + factoriesFile);
    }
    
    /**
     * Registers an object factory
     * 
     * @param className
     * @throws Exception
     */
    private final void registerFactory(String className) throws Exception {
        // Finds a public create(Properties) method on the named class, calls it statically with a
        // null Properties argument, and registers the returned factory with RogLogReader.
        Class<?> clazz = Class.forName(className);
        Method createMethod = null;
        IStoreObjectFactory factory = null;
        try {
            Class<?>[] parameterTypes = new Class[1];
            parameterTypes[0] = Class.forName("java.util.Properties");
            createMethod = clazz.getMethod("create", parameterTypes);
        }
        catch (ClassNotFoundException cne) {
            throw new Exception(
                    "Failed to load java.util.Properties during instantiation of factory class");
        }
        catch (SecurityException se) {
            throw new Exception(
                    "Invalid factory class '" + className
                            + "' access to create method is denied");
        }
        catch (NoSuchMethodException nsme) {
            throw new Exception("Invalid factory class '" + className
                    + "' create() not found");
        }
        try {
            Object[] parameters = new Object[1];
            parameters[0] = null;
            // A null receiver means create must be static; exceptions thrown inside create
            // propagate wrapped in InvocationTargetException.
            factory = (IStoreObjectFactory) createMethod.invoke(null, parameters);
            if (null == factory) {
                throw new Exception("Invalid factory class '" + className
                        + "' create() method returned a null object");
            }
            RogLogReader.registerFactory(factory);
        }
        catch (ClassCastException ce) {
            throw new Exception("Invalid factory class '" + className
                    + "' create() did not return a valid factory");
        }
        catch (IllegalAccessException ile) {
            throw new Exception("Invalid factory class '" + className + "'");
        }
    }
    
    /**
     * Dump query results to a file
     * 
     * @param queryString
     */
    private final void dumpResults(String queryString) throws Exception {
                
        // create query
        RogLogQuery query = queryEngine.createQuery(queryString);
        
        // run the query
        RogLogResultSet results = queryEngine.execute(query);
        
        // dump results
        FileOutputStream fout = null;
        // The record count is reported before anything is written.
        System.out.println("Writing " + results.getCount() + " records to " + outFile.getAbsoluteFile());
        try {
            // FileOutputStream truncates any existing file at this path.
            fout = new FileOutputStream(outFile);
            StringBuilder sb = new StringBuilder();
            while(results.next()) {
                sb.setLength(0);                
                IStoreObject object = results.getLogEntry().getObject();
                if (object instanceof IRogMessage) {
                    SrvMonHeartbeatMessage srvMessage = (SrvMonHeartbeatMessage)object;  
                    // Each record starts with a header giving the collection start wall time as a
                    // Date, then the server pid and host name, before the statistics text.
                    sb.append(String.format("\n[%s]<%s,%s> .....[STATS]\n", new Date(srvMessage.getCollectionStartWallTime()), srvMessage.getServerPid(),  srvMessage.getServerHostName()));
                    statsReader.printStats(srvMessage, sb);
                    // Each record is written as soon as it is built, encoded with the platform
                    // default charset.
                    fout.write(sb.toString().getBytes());
                }
            }           
        }
        finally {
            try {
                if (null != fout) fout.close();
            }
            catch (IOException ignore) {
                
            }
        }
        System.out.println("Done ...");
    }
    
    
    /**
     * Runs the warmup query and feeds every heartbeat through statsReader.printStats. The text is
     * discarded, so the only lasting effect is whatever printStats keeps in the shared
     * statsReader.
     */
    private final void warmup(String queryString) throws Exception {
        
        // create query
        RogLogQuery query = queryEngine.createQuery(queryString);
        
        // run the query
        RogLogResultSet results = queryEngine.execute(query);
        
        // create string buffer 
        StringBuilder sb = new StringBuilder();
        while(results.next()) {
            sb.setLength(0);                
            IStoreObject object = results.getLogEntry().getObject();
            if (object instanceof IRogMessage) {
                SrvMonHeartbeatMessage srvMessage = (SrvMonHeartbeatMessage)object;    
                statsReader.printStats(srvMessage, sb);
            }
        }
    }
    
    
    /**
     * Exits with status 0 on success; any exception is printed and the process exits with -1.
     */
    public static void main(String[] args) {
        try {
            StatsDumpTool statsDumpTool = new StatsDumpTool();
            statsDumpTool.run(args);
            System.exit(0);
        } catch (Exception e) {
            System.out.println("Exception in running StatsDumpTool : " + e.getMessage());
            e.printStackTrace();
            System.exit(-1);
        }
    }
}

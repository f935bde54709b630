/*
 * Reads heartbeat messages from a transaction log and writes them, formatted by a heartbeat
 * tracer, to a text file. execute() resolves the log and output paths, then openTlogForReading()
 * registers any factories listed beside the log and opens the log, its repository and a query
 * engine. The time options become query clauses: when a start date parses, warmup() first feeds
 * the minute before it through the same tracer instance and discards the text. dumpResults() then
 * writes each heartbeat in the range. The engine, repository and log are closed in a finally block
 * whatever happens.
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
import com.prilavia.server.mon.util.SrvMonHeartbeatTracer;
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
 * StatsDumpTool dumps heartbeat stats from a transaction log to a text file.
 */
@AnnotatedCommand.Command(keywords="StatsDumpTool", description="This tool dump stats from tlog to a text format.")
public final class StatsDumpTool extends AnnotatedCommand {

	/** Path of the stats transaction log to read */
	@Argument(position=1, name="transactionLog", required=true, description="Path of the stats transaction log to read")
	File transactionLogFile;
	
	/** Name of output file name. Default file name is 'statsdump.out */
	@Option(shortForm='o', longForm="outFile", required=false, 
			description="Name of output file name. Default file name is 'statsdump.out")
	File outFile;
	
	/** 
	 * By default stats for admininstrative applications are not output.
     * This flag allows tracing stats for platform internal administrative application asw well. 
	 */
	@Option(shortForm='a', longForm="all", required=false, defaultValue="false",
			description="By default stats for admininstrative applications are not output.\n"
			           +"This flag allows tracing stats for platform internal administrative application asw well.")
	boolean all;
		
	/** 
	 * Start date of the query e.g. "yyyy-MM-dd hh:mm:ss[.f...] [Z]" or "ten minutes ago". 
	 */
	@Option(shortForm='s', longForm="startDate", required=false, 
			description="Start date of the query e.g. \"yyyy-MM-dd hh:mm:ss[.f...] [Z]\" or \"ten minutes ago\".")
	String startDate;
	
	/** 
	 * End date of the query e.g.  "yyyy-MM-dd hh:mm:ss[.f...] [Z]" or "five minutes ago". 
	 */
	@Option(shortForm='e', longForm="endDate", required=false, 
			description="End date of the query e.g.  \"yyyy-MM-dd hh:mm:ss[.f...] [Z]\" or \"five minutes ago\".")
	String endDate;
	
	/**
	 * Selects only heartbeat messages; the time clauses from buildTimeCriteria() begin with " AND"
	 * so they can be appended directly to this string.
	 */
	static final String queryCriteria = "SELECT * from logs WHERE simpleClassName='SrvMonHeartbeatMessage'";
	
	/**
	 * The default output is stats.txt, created in the same directory as the transaction log.
	 */
	static final String defaultOutputFile = "stats.txt";
 	
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * One tracer instance serves both the warmup pass and the dump, so whatever it has taken in
	 * during warmup is still held when the dump starts.
	 */
	private final SrvMonHeartbeatTracer statsReader = new SrvMonHeartbeatTracer();
	
	/**
	 * Minutes added to the start date to open the warmup window; -1 gives, for a start of
	 * 10:05:00, a window from 10:04:00 to 10:05:00.
	 */
	private final int warmpupLeadTime = -1;
	
	private RogLogQueryEngine queryEngine;
	private RogLog persister;
	private RogLogRepository repo;

	@Override
	public final void execute() throws Exception {
		
		// The tracer filters administrative applications unless the -a flag was given.
		statsReader.setFilterAdminApps(!all);

		// An absolute path is needed so getParent() returns the log's directory; for a bare
		// relative name like "x.log" it would return null.
		if (!transactionLogFile.isAbsolute()) {
			transactionLogFile = transactionLogFile.getAbsoluteFile();
		}
		if (null == outFile) {
			outFile = new File(transactionLogFile.getParent(), defaultOutputFile);
		}
		openTlogForReading();
		try {
			String queryString = buildTimeCriteria();
			if (startDate != null) {
				// Warmup only runs when a start date was given and it parses;
				// calculateWarmupTimeWindow() returns null otherwise.
				String warmupQueryString = calculateWarmupTimeWindow();
				if (null != warmupQueryString) { 
					warmupQueryString = queryCriteria + warmupQueryString;
					warmup(warmupQueryString);
				}
			}
			queryString = queryCriteria + queryString;
			dumpResults(queryString);
		} finally {
			// Resources are closed in the reverse of the order openTlogForReading() opened them,
			// and each is skipped if opening failed before it was created.
			if (transactionLogFile != null) {
				if (queryEngine != null) {
					queryEngine.close();
				}
				if (repo != null) {
					repo.close();
				}
				if (persister != null) {
					persister.close();
				}
			}
		}
	}

	/**
	 * Builds the time clauses: start only gives " AND timestamp > 'S'", end only gives " AND
	 * timestamp < 'E'", both give one BETWEEN clause that replaces the two, and neither gives an
	 * empty string so the whole log is queried.
	 */
	private final String buildTimeCriteria() throws Exception {
		String queryString = "";

		if (null != startDate) {
			queryString += " AND timestamp > '" + startDate + "'";
		}
		if (null != endDate) {
			queryString += " AND timestamp < '" + endDate + "'";
		}
		if (startDate != null && endDate != null) {			
			// Assigned rather than appended, which discards the two separate clauses built above.
			queryString = " AND timestamp BETWEEN '" + startDate + "' AND '" + endDate + "'"; 
		}
		return queryString;
	}

	/**
	 * The start date is parsed by UtlDataTypes, so either accepted format works, but the window
	 * start is written back in yyyy-MM-dd HH:mm:ss form while its end keeps the user's text.
	 */
	private final String calculateWarmupTimeWindow() {
		String warmUpQueryString = null;
		try {
			Calendar cal = Calendar.getInstance();
			cal.setTime(UtlDataTypes.parseAsDate(startDate));
			cal.add(Calendar.MINUTE, warmpupLeadTime);
			warmUpQueryString = " AND timestamp BETWEEN '" + dateFormat.format(cal.getTime())  + "' AND '" + startDate + "'";
		} catch (Exception e) {
			// Start date could not be parsed; no warmup window is used.
		}
		return warmUpQueryString;
	}

	private final void openTlogForReading() throws Exception {		
		// Drops the last four characters to get the log name, so "statsdumptest.log" becomes
		// "statsdumptest"; the same name locates the ".factories" file.
		String name = transactionLogFile.getName().substring(0, transactionLogFile.getName().length() - 4);
		Properties props = new Properties();
		props.setProperty("detactedPersist", "false");
		props.setProperty("storeRoot", transactionLogFile.getParent());
		props.setProperty("autoRepair", String.valueOf(false));
		props.setProperty("logMode", "r");
		// The log is created in mode "r" with auto repair off, rooted at the log's directory.
		persister = RogLogFactory.createLog(name, props);

		// Factories are registered before the log is opened and queried, so the reader already has
		// them when entries are read.
		File factoriesFile = new File(transactionLogFile.getParent(), name + ".factories");
		if (factoriesFile.exists()) {
			readFactories(factoriesFile);
		}
		persister.open();
		queryEngine = RogLogFactory.createQueryEngine();
		queryEngine.setAutoIndexing(false);
		repo = persister.asRepository();
		repo.open();
		queryEngine.addRepository(repo, name);
	}

	/**
	 * Each line of the file is trimmed and taken as a factory class name; once all are registered,
	 * SrvMonFactory is also added to the store object registry.
	 */
	private final void readFactories(File factoriesFile) throws Exception {
		if (factoriesFile.exists()) {
			BufferedReader br = new BufferedReader(new FileReader(factoriesFile));
			try {
				String line;
				while ((line = br.readLine()) != null) {
					registerFactory(line.trim());
				}
			} finally {
				br.close();
			}
			StoreObjectFactoryRegistry.getInstance().registerObjectFactory(SrvMonFactory.class.getName());
		} else {
			throw new Exception("File not found: " + factoriesFile);
		}
	}

	/**
	 * Looks up the class's public create(Properties) method and calls it statically with null
	 * Properties; the result must be a non-null IStoreObjectFactory, which is then registered with
	 * RogLogReader.
	 */
	private final void registerFactory(String className) throws Exception {
		Class<?> clazz = Class.forName(className);
		Method createMethod = null;
		try {
			Class<?>[] parameterTypes = new Class[1];
			parameterTypes[0] = Class.forName("java.util.Properties");
			createMethod = clazz.getMethod("create", parameterTypes);
		} catch (ClassNotFoundException cne) {
			throw new Exception("Failed to load java.util.Properties during instantiation of factory class");
		} catch (SecurityException se) {
			throw new Exception("Invalid factory class '" + className + "' access to create method is denied");
		} catch (NoSuchMethodException nsme) {
			throw new Exception("Invalid factory class '" + className + "' create() not found");
		}
		IStoreObjectFactory factory = null;
		try {
			Object[] parameters = new Object[1];
			parameters[0] = null;
			// The receiver is null because create is called as a static method; exceptions thrown
			// inside create reach the caller wrapped in InvocationTargetException.
			factory = (IStoreObjectFactory) createMethod.invoke(null, parameters);
			if (null == factory) {
				throw new Exception("Invalid factory class '" + className + "' create() method returned a null object");
			}
			RogLogReader.registerFactory(factory);
		} catch (ClassCastException ce) {
			throw new Exception("Invalid factory class '" + className + "' create() did not return a valid factory");
		} catch (IllegalAccessException ile) {
			throw new Exception("Invalid factory class '" + className + "'");
		}
	}

	private final void dumpResults(String queryString) throws Exception {
		RogLogQuery query = queryEngine.createQuery(queryString);
		RogLogResultSet results = queryEngine.execute(query);
		FileOutputStream fout = null;
		// The record count is printed before writing starts, from the result set returned by the
		// query.
		System.out.println("Writing " + results.getCount() + " records to " + outFile.getAbsoluteFile());
		try {
			fout = new FileOutputStream(outFile);
			StringBuilder sb = new StringBuilder();
			while (results.next()) {
				// One builder is reused for every record and emptied first, so each write holds
				// just that record's header and stats.
				sb.setLength(0);
				IStoreObject object = results.getLogEntry().getObject();
				if (object instanceof IRogMessage) {
					SrvMonHeartbeatMessage srvMessage = (SrvMonHeartbeatMessage) object;
					// The header line shows the collection start wall time as a Date, then the
					// server pid and host name.
					sb.append(String.format("\n[%s]<%s,%s> .....[STATS]\n", 
							new Date(srvMessage.getCollectionStartWallTime()), 
							srvMessage.getServerPid(), srvMessage.getServerHostName()));
					statsReader.printStats(srvMessage, sb);
					// getBytes() uses the platform's default charset.
					fout.write(sb.toString().getBytes());
				}
			}
		} finally {
			try {
				if (null != fout) {
					fout.close();
				}
			} catch (IOException ioe) {
				//Don't care
			}
		}
		System.out.println("Done ...");
	}

	/**
	 * Runs the same query and tracer calls as dumpResults() but never writes the builder, so only
	 * the tracer's own state is affected.
	 */
	private final void warmup(String queryString) throws Exception {
		RogLogQuery query = queryEngine.createQuery(queryString);
		RogLogResultSet results = queryEngine.execute(query);
		StringBuilder sb = new StringBuilder();
		while (results.next()) {
			sb.setLength(0);
			IStoreObject object = results.getLogEntry().getObject();
			if (object instanceof IRogMessage) {
				SrvMonHeartbeatMessage srvMessage = (SrvMonHeartbeatMessage) object;
				statsReader.printStats(srvMessage, sb);
			}
		}
	}

	/**
	 * Runs the stats dump tool with the given command line arguments.
	 */
	public static void main(String[] args) {
		try {
			StatsDumpTool statsDumpTool = new StatsDumpTool();
			statsDumpTool.run(args);
			// Exits with status 0 on success and -1 on any exception, after printing its message
			// and stack trace.
			System.exit(0);
		} catch (Exception e) {
			System.out.println("Exception in running StatsDumpTool : " + e.getMessage());
			e.printStackTrace();
			System.exit(-1);
		}
	}
}

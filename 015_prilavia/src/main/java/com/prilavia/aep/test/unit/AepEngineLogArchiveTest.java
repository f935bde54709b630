/*
 * Tests that an engine's transaction logs can be packed into an executable jar and reopened by
 * TransactionLogTool in a separate JVM. Each test builds a fresh engine under a timestamped app
 * name, sends messages, waits for the app to receive them, and stops the engine. It then archives
 * the logs, either through RogLogUtil or by typing the tool's "archive" command. Finally it drives
 * the jar through ProcessWrapper, writing console commands and waiting for expected output. The
 * fields app, appName and engine are reassigned by every test, and createEngine reads appName and
 * app, so both must be set before it is called.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.IAepApplicationStateFactory;
import com.prilavia.aep.test.unit.generated.json.Factory;
import com.prilavia.aep.test.unit.generated.json.Message;
import com.prilavia.aep.test.unit.generated.json.Repository;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogUtil;
import com.prilavia.sma.MessageView;
import com.prilavia.test.util.ProcessWrapper;
import com.prilavia.tools.TransactionLogTool;
import com.prilavia.util.UtlFile;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

@SuppressWarnings("all")
public class 
AepEngineLogArchiveTest extends AepEngineTest {

    /**
     * Test application that engine messages are dispatched to; createEngine passes it to the
     * engine and stores the engine back into it.
     */
    AepEngineLogTestApp app;
    /**
     * Reused as the engine name and as the base name of every log and archive file the tests
     * search for.
     */
    String appName;
    AepEngine engine;
    
    /**
     * Chooses which generated Message, Repository and Factory classes sendMessages and
     * createEngine use; all three switches must handle the same values.
     */
    private 
    AepEngineTestObject.EncodingType encoding = AepEngineTestObject.EncodingType.Proto;

    /**
     * Picks extracted log files out of the extraction folder by their ".log" suffix.
     */
    private static final FileFilter LOG_FILE_FILTER =
    new FileFilter() {
    	
    	@Override
    	public boolean 
    	accept(File pathname) {
    		return pathname.getName().endsWith(".log");
    	}
    };

    /**
     * Picks candidate archives out of rdat/archives by their ".jar" suffix.
     */
    private static final FileFilter JAR_FILE_FILTER =
    new FileFilter() {
    	
    	@Override
    	public boolean 
    	accept(File pathname) {
    		return pathname.getName().endsWith(".jar");
    	}
    };
    
    @Test
    public void
    testTLTCanOpenApiCreatedArchive() throws Exception {
        
    	// The millisecond suffix gives each run its own log and archive names, so files left by
    	// earlier runs don't match the prefix searches.
    	appName = this.getClass().getSimpleName()+System.currentTimeMillis();
    	
        // Create app and engine        
    	app = new AepEngineLogTestApp();
    	// Both dedicated message loggers are enabled, but only the store's transaction log is
    	// archived below, so the jar should open exactly one log.
    	engine = createEngine(true, true);
    	
    	// Get the log
    	RogLog log = (RogLog)engine.getStore().getPersister();

        // Send messages     
        sendMessages(1000);
        
        // Wait for receipt
        app.waitForExpectedMessageReceipt(1000);
    	
    	// Stop engine
        engine.stop();

        // Archive the log
        System.out.println("Creating executable archive...");

        // Archives only the transaction log into rdat/archives and returns the jar file.
        final File archive =
        RogLogUtil.createExecutableArchive(
    		new File(getTestbedRoot(), "rdat/archives"), 
    		"testBasicArchive", 
    		System.out, 
    		null, 
    		log);
        
        // Keeps everything from the first dash of the jar name, dash included; for a name
        // "testBasicArchive-T.jar" this yields "-T.jar".
        String archiveTimeStamp = archive.getName().substring(archive.getName().indexOf("-"));
        // Cuts at the first dot, so "-T.jar" becomes "-T", the suffix the extracted log file is
        // expected to carry.
        archiveTimeStamp = archiveTimeStamp.substring(0, archiveTimeStamp.indexOf("."));
        
        final File extractionFolderRoot = new File(getTestbedRoot(), "rdat/test-archive-extraction"); 
        // Clears extraction output left by earlier runs, so the existence checks below only see
        // files this run extracted.
        UtlFile.deleteDirectory(extractionFolderRoot);
        
        final File extractionFolder = new File(extractionFolderRoot, "extracted-archives");
        
        // Drives both the console setting sent before exit and which of the two final folder
        // assertions runs.
        boolean deleteOnExit = false;
        
        // Verify that the resulting jar can be used
        System.out.println("Testing archive...");
    	
        ArrayList<String> cmd = new ArrayList<String>();
        // Launches the java binary of the JRE running this test.
        cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
        cmd.add("-DNVROOT="+System.getProperty("NVROOT"));
        cmd.add("-Djansi.strip=true");
        cmd.add("-Dnv.console.jline.disable=true");
        // With -jar, the arguments after the jar path reach the jar's main method, so the tool
        // class name and the -e option are program arguments.
        cmd.add("-jar");
        cmd.add(archive.getCanonicalPath());
        cmd.add(TransactionLogTool.class.getName());
    	
        // Extraction root for the tool; the extracted files are expected under its
        // "extracted-archives" subfolder.
        cmd.add("-e");
        cmd.add(extractionFolderRoot.getCanonicalPath());

        ProcessWrapper pw = ProcessWrapper.launch(cmd, archive.getParentFile());
        try {
            pw.setOutputEchoEnabled(true);
            
            // Lets the tool finish starting up before checking that it wrote nothing to standard
            // error.
            pw.waitForOutputAndQuiesence(1000, 5000);
            Assert.assertEquals("Unexpected error output", "", pw.getErrorOutput());
            
            // The same mark, write and wait sequence is used for every console command sent below.
            pw.markOutputPosistions();
            pw.writeLn("set stacktraces on");
            pw.waitForOutputAndQuiesence(1000, 5000);
            
            pw.markOutputPosistions();
            pw.writeLn("list open");
            
            // Only the transaction log was archived, so anything other than one open log fails the
            // test.
            if(!pw.waitForOutputAndQuiesence(1000, 20000, "There are 1 open logs")) {
            	Assert.fail("The executable jar didn't open any logs");
            }
            
            // The extracted file name is the log name followed by the timestamp suffix cut from
            // the jar name, for example "<log>-T.log".
            final File extractedLog = new File(extractionFolder, log.getName()+archiveTimeStamp+".log");
            Assert.assertTrue("Transaction log not in specified extraction folder, "+extractedLog+" doesn't exist.", 
            	extractedLog.exists()
            );

            pw.markOutputPosistions();
            
            // The setting is sent before exit so the tool knows whether to remove the extraction
            // folder when it ends.
            pw.writeLn("set deleteExtractedArchivesDirOnExit "+(deleteOnExit ? " on":" off"));
            pw.waitForOutputAndQuiesence(1000, 5000);
            
            pw.markOutputPosistions();
            pw.writeLn("exit");
            pw.waitForOutputAndQuiesence(1000, 5000);
        }
        finally {
            // Closes the child process even when an assertion inside the try fails.
            pw.close();
        }
        
        // Checked only after the process is closed, once any delete-on-exit behaviour has had its
        // chance to run.
        if (deleteOnExit) {
            Assert.assertTrue("Archive extraction folder not cleaned up", !extractionFolder.exists());
        }
        else {
            Assert.assertTrue("Archive extraction folder erroneously cleaned up", extractionFolder.exists());
        }
    }
    
    @Test
    public void
    testArchiveInboundNoOutbound() throws Exception {
        // Only the dedicated inbound logger is enabled, so the archive should hold two logs.
        testTLTCreatedArchive(true, false);
    }
    
    @Test
    public void
    testArchiveOutboundNoInbound() throws Exception {
        // Only the dedicated outbound logger is enabled, so the archive should hold two logs.
        testTLTCreatedArchive(false, true);
    }

    @Test
    public void
    testArchiveInboundAndOutbound() throws Exception {
        // Both message loggers are enabled, so the archive should hold three logs.
        testTLTCreatedArchive(true, true);
    }

    /**
     * Runs in two phases. First the tool is launched from the test classpath and asked to build
     * the archive. Then the resulting jar is launched, and each extracted log is compared with its
     * original; only the logs enabled by the flags are checked.
     */
    private final void
    testTLTCreatedArchive(boolean inbound, boolean outbound) throws Exception {
        
    	appName = this.getClass().getSimpleName()+System.currentTimeMillis();
    	
        // Create app and engine        
    	app = new AepEngineLogTestApp();
    	// The flags switch each dedicated message logger on or off, which sets how many logs end
    	// up archived.
    	engine = createEngine(inbound, outbound);
    	
    	// Get the log
    	RogLog log = (RogLog)engine.getStore().getPersister();

        // Send messages     
        sendMessages(20);
        
        // Wait for receipt
        app.waitForExpectedMessageReceipt(20);
    	
    	// Stop engine
        engine.stop();

        // Archive with TLT
        System.out.println("Testing archive...");
    	
        ArrayList<String> cmd = new ArrayList<String>();
        cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
        // Unlike the jar launches below, which forward this JVM's NVROOT property, this launch
        // points NVROOT at the testbed root.
        cmd.add("-DNVROOT="+getTestbedRoot());
        cmd.add("-Djansi.strip=true");
        cmd.add("-Dnv.console.jline.disable=true");
        // Runs the tool from the test's own classpath, because the archive does not exist yet.
        cmd.add("-classpath");
        cmd.add(System.getProperty("java.class.path"));
        cmd.add(TransactionLogTool.class.getName());
        
        // Runs from rdat, the folder that the later search for the jar (rdat/archives) and the
        // relative compare paths assume.
        ProcessWrapper pw = ProcessWrapper.launch(cmd, new File(getTestbedRoot(), "rdat"));
        try {
            pw.setOutputEchoEnabled(true);
            
            pw.waitForOutputAndQuiesence(1000, 5000);
            Assert.assertEquals("Unexpected error output", "", pw.getErrorOutput());
            
            pw.markOutputPosistions();
            pw.writeLn("set stacktraces on");
            pw.waitForOutputAndQuiesence(1000, 5000);
            
            pw.markOutputPosistions();
            // Names the archive after appName and lists the transaction log's name; the jar search
            // below relies on that name prefix.
            pw.writeLn("archive -n "+appName+" -m "+log.getName());
            
            // Archiving gets a much longer timeout than the other console waits.
            if(!pw.waitForOutputAndQuiesence(1000, 300000, "Successfully created archive")) {
            	Assert.fail("TLT did not successfully create archive: "+pw.getErrorOutput());
            }
            // Output can report success while errors are still written, so standard error is also
            // required to be empty.
            Assert.assertEquals("Unexpected error output", "", pw.getErrorOutput());
        }
        finally {
            pw.close();
        }
        
        // Verify that the resulting jar can be used
        System.out.println("Testing tlt created archive...");
        
        final File archiveFolder = new File(getTestbedRoot(), "rdat/archives");
        File archive = null;
        // Takes the first jar whose name starts with appName; the timestamped appName keeps jars
        // from other runs out.
        for (File jar : archiveFolder.listFiles(JAR_FILE_FILTER)) {
        	if (jar.getName().startsWith(appName)) {
        		archive = jar;
        		break;
        	}
        }
    	
        cmd = new ArrayList<String>();
        cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
        cmd.add("-DNVROOT="+System.getProperty("NVROOT"));
        cmd.add("-Djansi.strip=true");
        cmd.add("-Dnv.console.jline.disable=true");
        cmd.add("-jar");
        cmd.add(archive.getCanonicalPath());
        cmd.add(TransactionLogTool.class.getName());
        
        // No -e option here, so the extraction folder is worked out below from the archive's
        // location instead.
        pw = ProcessWrapper.launch(cmd, new File(getTestbedRoot(), "rdat"));
        try {
            pw.setOutputEchoEnabled(true);
            
            pw.waitForOutputAndQuiesence(1000, 5000);
            Assert.assertEquals("Unexpected error output", "", pw.getErrorOutput());
            
            pw.markOutputPosistions();
            pw.writeLn("set stacktraces on");
            pw.waitForOutputAndQuiesence(1000, 5000);
            
            pw.markOutputPosistions();
            pw.writeLn("list open");
            
            // One transaction log plus one per enabled message logger; inbound only gives 1 + 1 +
            // 0 = 2.
            int expectedLogCount = 1 + (inbound?1:0) + (outbound?1:0);

            if(!pw.waitForOutputAndQuiesence(1000, 20000, "There are "+expectedLogCount+" open logs")) {
            	Assert.fail("The executable jar didn't open any logs");
            }
            
            // test that we can compare the original tlogs against what ends up in the extraction dir...
            
        	final File extractionFolder = new File(archive.getParentFile().getParentFile(), "extracted-archives");
        	
        	// transaction log
        	
        	File extracted = null;
            // The folder searched is the archive's grandparent plus "extracted-archives", i.e.
            // rdat/extracted-archives. The prefix appName+"-" matches the transaction log but not
            // the ".in" or ".out" logs, whose names carry a dot after appName.
            for (File l : extractionFolder.listFiles(LOG_FILE_FILTER)) {
            	if (l.getName().startsWith(appName+"-")) {
            		extracted = l;
            		break;
            	}
            }
            
            pw.markOutputPosistions();
            // Pairs the extracted copy, given relative to the rdat working directory, with the
            // original log name, and expects the tool to find no divergence.
            pw.writeLn("compare extracted-archives/"+extracted.getName()+" "+appName);
            
            if(!pw.waitForOutputAndQuiesence(1000, 10000, "Logs are not divergent")) {
            	Assert.fail("The archived log is divergent with the original!");
            }
            
            // input
            
            if (inbound) {
	        	// Reset so the inbound search cannot reuse the transaction log found above.
	        	extracted = null;
	            for (File l : extractionFolder.listFiles(LOG_FILE_FILTER)) {
	            	// Inbound extracted logs are named appName followed by ".in-" and the
	            	// timestamp suffix.
	            	if (l.getName().startsWith(appName+".in-")) {
	            		extracted = l;
	            		break;
	            	}
	            }
	            
	            pw.markOutputPosistions();
	            pw.writeLn("compare extracted-archives/"+extracted.getName()+" "+appName+".in");
	            
	            if(!pw.waitForOutputAndQuiesence(1000, 10000, "Logs are not divergent")) {
	            	Assert.fail("The archived inbound log is divergent with the original!");
	            }
            }
            
            // output
            
            if (outbound) {
	        	// Reset before the outbound search for the same reason as the inbound one.
	        	extracted = null;
	            for (File l : extractionFolder.listFiles(LOG_FILE_FILTER)) {
	            	// Outbound extracted logs are named appName followed by ".out-".
	            	if (l.getName().startsWith(appName+".out-")) {
	            		extracted = l;
	            		break;
	            	}
	            }
	            
	            pw.markOutputPosistions();
	            pw.writeLn("compare extracted-archives/"+extracted.getName()+" "+appName+".out");
	            
	            if(!pw.waitForOutputAndQuiesence(1000, 10000, "Logs are not divergent")) {
	            	Assert.fail("The archived outbound log is divergent with the original!");
	            }
            }
        }
        finally {
            // Closes the archive process even when a comparison fails.
            pw.close();
        }
    }
    
    @Test
    public void
    testArchiveMultiple() throws Exception {
        
    	// Archives all three logs plus extra files, then checks every one of them after
    	// extraction.
    	appName = this.getClass().getSimpleName()+System.currentTimeMillis();
    	
        // Create app and engine        
    	app = new AepEngineLogTestApp();
    	engine = createEngine(true, true);
    	
    	// Get the logs
    	RogLog log = (RogLog)engine.getStore().getPersister();
    	// The dedicated message loggers are cast to RogLog so they can be archived alongside the
    	// store's log.
    	RogLog inbound = (RogLog)engine.getInboundMessageLogger();
    	RogLog outbound = (RogLog)engine.getOutboundMessageLogger();

        // Send messages     
        sendMessages(1000);
        
        // Wait for receipt
        app.waitForExpectedMessageReceipt(1000);
    	
    	// Stop engine
        engine.stop();

        // Archive the logs
        List<String> extraContent = new ArrayList<String>();
        // Each entry is "destination=path"; the checks below expect this directory at
        // project-conf/conf in the extraction folder.
        extraContent.add("project-conf="+getProjectBaseDirectory().getPath()+"/conf");
        // The "." destination places pom.xml directly in the extraction folder, as the later check
        // expects.
        extraContent.add(".="+getProjectBaseDirectory().getPath()+"/pom.xml");
        
        System.out.println("Creating executable archive...");

        // Archives the store log, the inbound and outbound logs and the extra content into one
        // jar.
        final File archive =
        RogLogUtil.createExecutableArchive(
    		new File(getTestbedRoot(), "rdat/archives"), 
    		"testArchiveMultiple", 
    		System.out, 
    		null,
    		extraContent,
    		log,
    		inbound,
    		outbound);
        
        String archiveTimeStamp = archive.getName().substring(archive.getName().indexOf("-"));
        archiveTimeStamp = archiveTimeStamp.substring(0, archiveTimeStamp.indexOf("."));
        
        final File extractionFolderRoot = new File(getTestbedRoot(), "rdat/test-archive-extraction"); 
        UtlFile.deleteDirectory(extractionFolderRoot);
        
        final File extractionFolder = new File(extractionFolderRoot, "extracted-archives");
        
        boolean deleteOnExit = false;
        
        // Verify that the resulting jar can be used
        System.out.println("Testing archive...");
    	
        ArrayList<String> cmd = new ArrayList<String>();
        cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
        cmd.add("-DNVROOT="+System.getProperty("NVROOT"));
        cmd.add("-Djansi.strip=true");
        cmd.add("-Dnv.console.jline.disable=true");
        cmd.add("-jar");
        cmd.add(archive.getCanonicalPath());
        cmd.add(TransactionLogTool.class.getName());
    	
        cmd.add("-e");
        cmd.add(extractionFolderRoot.getCanonicalPath());

        ProcessWrapper pw = ProcessWrapper.launch(cmd, archive.getParentFile());
        try {
            pw.setOutputEchoEnabled(true);
            
            pw.waitForOutputAndQuiesence(1000, 5000);
            Assert.assertEquals("Unexpected error output", "", pw.getErrorOutput());
            
            pw.markOutputPosistions();
            pw.writeLn("list open");
            
            // One open log for the transaction log and one each for inbound and outbound.
            if(!pw.waitForOutputAndQuiesence(1000, 20000, "There are 3 open logs")) {
            	Assert.fail("The executable jar didn't open all the archived logs");
            }
            
            final File extractedLog = new File(extractionFolder, log.getName()+archiveTimeStamp+".log");
            Assert.assertTrue("Transaction log not in specified extraction folder, "+extractedLog+" doesn't exist.", 
            	extractedLog.exists()
            );

            // The inbound file takes the transaction log's name plus ".in" before the timestamp
            // suffix.
            final File extractedInbound = new File(extractionFolder, log.getName()+".in"+archiveTimeStamp+".log");
            Assert.assertTrue("Inbound log not in specified extraction folder, "+extractedInbound+" doesn't exist.", 
            	extractedInbound.exists()
            );

            // The outbound file takes the transaction log's name plus ".out" before the timestamp
            // suffix.
            final File extractedOutbound = new File(extractionFolder, log.getName()+".out"+archiveTimeStamp+".log");
            Assert.assertTrue("Outbound log not in specified extraction folder, "+extractedOutbound+" doesn't exist.", 
            	extractedOutbound.exists()
            );

            final File archivedPom = new File(extractionFolder, "pom.xml");
            File pom = new File(getProjectBaseDirectory(), "pom.xml");
            Assert.assertTrue("Extra file not achived: "+archivedPom, 
            	archivedPom.exists()
            );
            // Equal lengths serve as the check that the archived pom.xml matches the original.
            Assert.assertEquals("Mismatched archived file size", pom.length(), archivedPom.length());

            final File archivedConf = new File(extractionFolder, "project-conf/conf");
            File conf = new File(getProjectBaseDirectory(), "conf");
            Assert.assertTrue("Extra directory not archived: "+archivedConf, 
            	archivedConf.exists()
            );
            Assert.assertTrue("Extra directory not extracted as directory: "+archivedConf, 
            	archivedConf.isDirectory()
            );
            // Compares only the number of top-level entries in the original and extracted conf
            // directories, not their contents.
            Assert.assertEquals("Extra directory has wrong number of entries: ", conf.list().length, archivedConf.list().length);
            
            pw.markOutputPosistions();
            pw.writeLn("set deleteExtractedArchivesDirOnExit "+(deleteOnExit ? " on":" off"));
            pw.waitForOutputAndQuiesence(1000, 5000);
            
            pw.markOutputPosistions();
            pw.writeLn("exit");
            pw.waitForOutputAndQuiesence(1000, 5000);
        }
        finally {
            pw.close();
        }
        
        if (deleteOnExit) {
            Assert.assertTrue("Archive extraction folder not cleaned up", !extractionFolder.exists());
        }
        else {
            Assert.assertTrue("Archive extraction folder erroneously cleaned up", extractionFolder.exists());
        }
    }
    
    /**
     * Sends count messages, each built with the class set chosen by encoding and addressed to bus
     * "aeptest1", channel "channel1", through app.channel1.
     */
    private void
    sendMessages(int count) {
        
        for(int i=0; i < count; i++) {

            // Picked per message, so every message uses the current encoding; a value without a
            // case throws before anything is sent for that message.
            switch(encoding) {

                case Xbuf: {
                	com.prilavia.aep.test.unit.generated.xbuf.Message message = com.prilavia.aep.test.unit.generated.xbuf.Message.create();
                	message.setMessageBus("aeptest1");
                	message.setMessageChannel("channel1");

                	engine.sendMessage(app.channel1, message);
                	break;
                }
                
                case Json: {
                	Message message = Message.create();
                	message.setMessageBus("aeptest1");
                	message.setMessageChannel("channel1");

                	engine.sendMessage(app.channel1, message);
                	break;
                }
                
                case Proto: {
                	com.prilavia.aep.test.unit.generated.proto.Message message = com.prilavia.aep.test.unit.generated.proto.Message.create();
                	message.setMessageBus("aeptest1");
                	message.setMessageChannel("channel1");

                	engine.sendMessage(app.channel1, message);                	
                	break;
                	}
                default:
                    throw new UnsupportedOperationException(encoding + " encoding is not supported in this test");
            }
        }
    }
    
    /**
     * Builds the engine for appName with state replication and message logging matching the flags,
     * registers the matching factory, links it to app, starts it and waits for messaging.
     * sendMessages can be called as soon as this returns.
     */
    private AepEngine
    createEngine(boolean inboundLoggingEnabaled, boolean outboundLoggingEnabled) throws Exception {
    	
    	// Each logging flag maps to UseDedicated when true and Off when false; the archive tests
    	// expect the dedicated loggers to write their own .in and .out log files.
    	AepEngine engine =
        createEngine(
    		appName,
        	AepEngine.HAPolicy.StateReplication,
        	inboundLoggingEnabaled ? AepEngine.InboundMessageLoggingPolicy.UseDedicated : AepEngine.InboundMessageLoggingPolicy.Off, 
        	outboundLoggingEnabled ? AepEngine.OutboundMessageLoggingPolicy.UseDedicated : AepEngine.OutboundMessageLoggingPolicy.Off, 
            true, 
        	true, 
            15,
            1,
            app,
            null,
            new IAepApplicationStateFactory() {
                @Override
                public IRogNode createState(MessageView message) throws Exception {

                    // Builds a fresh repository root from the generated classes that match the
                    // current encoding; other values throw.
                    switch(encoding) {
	                	case Json: {
                            return Repository.create();
	                	}                	
                    	case Xbuf: {
                            return com.prilavia.aep.test.unit.generated.xbuf.Repository.create();
                    	}
                    	case Proto: {
                            return com.prilavia.aep.test.unit.generated.proto.Repository.create();
                    		}                    	
                        default:
                            throw new UnsupportedOperationException(encoding + " encoding is not supported in this test");
                    }
                }
            },
            new BaseEngineCusomizer() {
                
                @Override
                public void 
                customizeStore(StoreDescriptor storeDescriptor) {
                }

                @Override
                public void 
                customizePersister(StorePersisterDescriptor persisterDescriptor) {
                }

                @Override
                public void customizeEngine(AepEngineDescriptor aepEngineDescriptor) {
                		// The only customization applied; the store and persister hooks above
                		// leave their descriptors unchanged.
                		aepEngineDescriptor.setAdaptiveCommitBatchCeiling(1);
                }
            }
    	);
        
        // Registers the factory for the same encoding as the messages and repositories, so all
        // three switches must agree.
        switch(encoding) {

        	case Json:
                engine.registerFactory(new Factory());
                break;

        	
        	case Xbuf:
        		engine.registerFactory(new com.prilavia.aep.test.unit.generated.xbuf.Factory());
        		break;

        	case Proto:
        		engine.registerFactory(new com.prilavia.aep.test.unit.generated.proto.Factory());
        		break;
        		
            default:
                throw new UnsupportedOperationException(encoding + " encoding is not supported in this test");
        }
        
        // Set before start so the app already holds its engine when messages arrive.
        app.engine = engine;
        engine.start();
        
        // Blocks until messaging is running, so messages sent right after this returns are not
        // sent too early.
        engine.waitForMessagingToStart();
    	
    	return engine;
    }
}

/*
 * Runs an AepEngine with state replication and CDC checkpointing over a RogLog persister. The
 * tests stop it, work on its log offline by compacting it or rewriting it through
 * TransactionLogTool in a child JVM, then create a new engine under the same appName. createEngine
 * builds and starts an engine from the fields encoding, app and appName, registers the encoding's
 * message factory and hands the engine to the app. So each test sets appName and app before its
 * first createEngine call. sendMessages pushes bare messages onto the app's channel1, and tests
 * track progress by polling completed commit counts. CDCHandler reads the log on its own thread
 * and prints each change it receives.
 */
package com.prilavia.aep.test.unit;

import com.eaio.uuid.UUID;
import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.IAepApplicationStateFactory;
import com.prilavia.aep.test.unit.generated.json.Factory;
import com.prilavia.aep.test.unit.generated.json.Message;
import com.prilavia.aep.test.unit.generated.json.Repository;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreCheckpointingController;
import com.prilavia.ods.IStorePersister;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.rog.IRogChangeDataCaptureHandler;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogCdcProcessor;
import com.prilavia.rog.log.RogLogFactory;
import com.prilavia.sma.MessageView;
import com.prilavia.test.util.ProcessWrapper;
import com.prilavia.tools.TransactionLogTool;
import com.prilavia.util.UtlFile;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

public class AepEngineLogRestartTest extends AepEngineTest {
    /**
     * Read-side consumer of the log's change stream. start must run before shutdown or stop,
     * because log, processor and thread are null until then.
     */
    private final class CDCHandler implements IRogChangeDataCaptureHandler, Runnable {
        /**
         * Counts handled changes for the printed output only; the field is incremented inside
         * handleChange on the processor's thread.
         */
        int numChanges = 0;
        private Thread thread;
        private String logName;
        private RogLog log;
        private RogLogCdcProcessor processor;
        
        /**
         * Only stores the name; no log is opened until start.
         */
        CDCHandler(final String logName) throws OdsException {
            this.logName = logName;
        }

        public void start() throws Exception {
            // The log is opened under the name passed in, which testChangeDataCapture takes from
            // the engine's own persister, with logMode r and auto-repair and detached persist
            // turned off.
            Properties props = new Properties();
            props.setProperty("detachedPersist", "false");
            props.setProperty("storeRoot", XRuntime.getDataDirectory());
            props.setProperty("autoRepair", "false");
            props.setProperty("logMode", "r");
            this.log = RogLog.create(this.logName, props);
            this.log.open();
            // The processor calls back into this object, so handleChange and the other callbacks
            // run on the thread started next, inside processor.run.
            this.processor = this.log.createCdcProcessor(this);
            this.thread = new Thread(this, "CDCHandler");
            this.thread.start();
        }

        public void shutdown() {
            this.processor.close();
        }
        
        /**
         * Closing the processor first lets processor.run on the handler thread end. The thread is
         * then interrupted and joined before the log is closed, so the log is not closed while run
         * may still be reading from it.
         */
        public void stop() throws InterruptedException {
            shutdown();
            Thread.sleep(110);
            this.thread.interrupt();
            this.thread.join();
            this.log.close();
        }

        @Override
        public void run() {
            // Exceptions from the processor are printed and not rethrown, so the handler thread
            // ends quietly and stop's join still returns.
            try {
                System.out.println(" = = = ** =HANDLER - calling CDC...");
                processor.run();
                System.out.println(" = = = ** =HANDLER - exit from CDC...");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void onLogStart(int logNumber) {}

        @Override
        public final void onCheckpointStart(long checkpointVersion) {}

        /**
         * Only the first entry's class is printed, or "null" if that entry is null. The entry
         * count is printed as well, and every change is answered with true.
         */
        @Override
        public boolean handleChange(UUID objectId, ChangeType changeType, List<IRogNode> entries) {
            IRogNode object = entries.get(0);
            System.out.println(
                " = = = ** =" + numChanges++ + 
                " HANDLER GOT " + (object != null ? object.getClass().getSimpleName() : "null") + 
                "[" + objectId + "] " + 
                changeType + 
                " (" + entries.size() + " changes)"
            );
            return true;
        }


        @Override
        public final boolean onCheckpointComplete(long checkpointVersion) {
            return true;
        }

        @Override
        public final void onWait() {}

        @Override
        public final void onLogComplete(int logNumber, LogCompletionReason reason, Throwable errorCause) {}
    }

    /**
     * Every switch on encoding picks its generated classes from this field. The shown code never
     * reassigns it, so the tests here run with Proto.
     */
    private AepEngineTestObject.EncodingType encoding = AepEngineTestObject.EncodingType.Proto;
    AepEngineTestApp app;
    String appName;
    AepEngine engine;

    // ========================================
    //
    // Private methods
    //
    // ========================================
    private void sendMessages(final int count) {
        // Each message sets only the bus "aeptest1" and the channel "channel1" before it is sent
        // on app.channel1. Any encoding outside the three cases throws before sending.
        for(int i = 0; i < count; i++) {
            switch (this.encoding) {
                case Json: {
                    final Message message = Message.create();
                    message.setMessageBus("aeptest1");
                    message.setMessageChannel("channel1");
                    this.engine.sendMessage(this.app.channel1, message);
                    break;
                }
                case Proto: {
                    final com.prilavia.aep.test.unit.generated.proto.Message message = 
                        com.prilavia.aep.test.unit.generated.proto.Message.create();
                    message.setMessageBus("aeptest1");
                    message.setMessageChannel("channel1");
                    this.engine.sendMessage(this.app.channel1, message);
                    break;
                }
                case Xbuf: {
                    final com.prilavia.aep.test.unit.generated.xbuf.Message message = 
                        com.prilavia.aep.test.unit.generated.xbuf.Message.create();
                    message.setMessageBus("aeptest1");
                    message.setMessageChannel("channel1");
                    this.engine.sendMessage(this.app.channel1, message);
                    break;
                }
                default: {
                    throw new UnsupportedOperationException(
                        this.encoding + " encoding is not supported in this test"
                    );
                }
            }
        }
    }
    
    /**
     * Store, persister and engine settings come from the customizer below: CDC checkpointing with
     * a threshold of 99 and a maximum interval of 500, cdcEnabled on the persister, and an
     * adaptive commit batch ceiling of 1. The state factory builds a Repository of the matching
     * encoding.
     */
    private AepEngine createEngine() throws Exception {
        AepEngine engine = createEngine(
            this.appName,   
            AepEngine.HAPolicy.StateReplication, 
            AepEngine.InboundMessageLoggingPolicy.Off,
            AepEngine.OutboundMessageLoggingPolicy.Off,
            true,
            true,
            15,
            1,
            this.app, 
            null,
            new IAepApplicationStateFactory() {
                @Override
                public IRogNode createState(MessageView message) throws Exception {
                    // Picks the Repository class per call from the test's current encoding, which
                    // is why the anonymous factory reaches the outer instance.
                    switch (AepEngineLogRestartTest.this.encoding) {
                    	case Json: {
                    		return Repository.create();
                    	}
                        case Proto: {
                            return com.prilavia.aep.test.unit.generated.proto.Repository.create();
                        }
                        case Xbuf: {
                            return com.prilavia.aep.test.unit.generated.xbuf.Repository.create();
                        }
                        default: {
                            throw new UnsupportedOperationException(
                                AepEngineLogRestartTest.this.encoding + " encoding is not supported in this test"
                            );                        
                        }
                    }
                }
            },
            new BaseEngineCusomizer() {
				@Override
				public void customizeStore(final StoreDescriptor descriptor) {
					descriptor.setCheckpointingType(IStoreCheckpointingController.Type.CDC);
					descriptor.setCheckpointThreshold(99);
					descriptor.setCheckpointMaxInterval(500);
	            }
                @Override
                public void customizePersister(final StorePersisterDescriptor descriptor) {
                	descriptor.setProperty("cdcEnabled", "true");
                }
                @Override
                public void customizeEngine(final AepEngineDescriptor descriptor) {
                    descriptor.setAdaptiveCommitBatchCeiling(1);
                }
            }
        );
        // The engine gets the factory for the same encoding that sendMessages and the state
        // factory use, so all three must change together.
        switch (this.encoding) {
            case Json: {
                engine.registerFactory(new Factory());
            	break;
            }
            case Proto: {
                engine.registerFactory(new com.prilavia.aep.test.unit.generated.proto.Factory());
            	break;
            }
            case Xbuf: {
                engine.registerFactory(new com.prilavia.aep.test.unit.generated.xbuf.Factory());
            	break;
            }
            default: {
                throw new UnsupportedOperationException(
                    this.encoding + " encoding is not supported in this test"
                );
            }
        }
        
        // The two instanceof checks are independent. The app receives the engine only when it is
        // one of these two types, and before the engine starts.
        if(this.app instanceof AepEngineLogRestartTestApp) {
            ((AepEngineLogRestartTestApp)this.app).engine = engine;
        }
        if(this.app instanceof AepEngineLogTestApp) {
            ((AepEngineLogTestApp)this.app).engine = engine;
        }
        // The engine is returned only after messaging has started, so callers can call
        // sendMessages at once.
        engine.start();
        engine.waitForMessagingToStart();
        return engine;
    }
    
    /**
     * Polls once a second with no upper limit and exits only when the state is Stopped. tries
     * passes 50 on the 52nd pass, so from about 52 seconds on a notice is printed each second.
     * Because of that exit condition, the stop call and the assertion after the loop always see
     * the state Stopped.
     */
    private final void waitForEngineToStop(final AepEngine engine) throws InterruptedException {
        int tries = 0;
        while(engine.getState() != AepEngine.State.Stopped) {
            Thread.sleep(1000);
            if(tries > 50) {
                System.out.println("Waiting for engine to stop...");
            }
            tries++;
        }
        if(engine.getState() != AepEngine.State.Stopping) {
            engine.stop();
        }
        if(engine.getState() != AepEngine.State.Stopped) {
            Assert.fail("Failed to stop engine");   
        }
    }

    // ========================================
    //
    // Tests
    //
    // ========================================
    @Ignore
    @Test
    public void testRestartWithObjectRemove() throws Exception {
        // Create the engine
        this.appName = this.getClass().getSimpleName() + System.currentTimeMillis();
        // Each engine here is stopped only by waiting. No stop call comes before
        // waitForEngineToStop, so the wait returns only once the engine reaches Stopped by other
        // means.
        this.app = new AepEngineLogRestartTestApp();
        this.engine = createEngine();
        sendMessages(5);
        waitForEngineToStop(this.engine);

        // restart
        this.engine = createEngine();
        sendMessages(2);
        waitForEngineToStop(this.engine);

        // restart
        this.engine = createEngine();
    }
    
    @Ignore
    @Test
    public void testRestartAndCompactWithObjectRemove() throws Exception {
        // Create the engine
        this.appName = this.getClass().getSimpleName() + System.currentTimeMillis();
        this.app = new AepEngineLogRestartTestApp();
        this.engine = createEngine();
        // The persister handle is kept so the same RogLog can be reopened and compacted after the
        // engine has stopped.
        RogLog log = (RogLog)this.engine.getStore().getPersister();
        sendMessages(5);
        waitForEngineToStop(this.engine);

        // compact and restart
        log.open();
        log.getCompactor().compact().waitForCompactionToComplete();
        log.close();
        this.engine = createEngine();
        sendMessages(2);
        waitForEngineToStop(this.engine);

        // restart
        this.engine = createEngine();
    }

    @Test
    public void testRestartAndCompact() throws Exception {
        // Create the engine
        this.appName = this.getClass().getSimpleName() + System.currentTimeMillis();
        this.app = new AepEngineLogTestApp();
        this.engine = createEngine();
        // The persister is read here only for its name, which is used after shutdown to build a
        // fresh log object.
        RogLog log = (RogLog)this.engine.getStore().getPersister();
        sendMessages(9);
        // With 9 messages sent, the loop waits until the completed count exceeds 9, that is, 10 or
        // more. The next loop likewise waits for 11 or more after one more message.
        while (this.engine.getStats().getNumCommitsCompleted() <= 9) {
            Thread.sleep(100);
        }

        sendMessages(1);
        while (this.engine.getStats().getNumCommitsCompleted() <= 10) {
            Thread.sleep(100);
        }
        Thread.sleep(1000);
        
        // stop the engine
        this.engine.stop();

        // compact log
        log = RogLogFactory.createLog(log.getName());
        // This log object comes from RogLogFactory by name after the engine has stopped. It is
        // opened, compacted and closed before the next engine is created on the same appName.
        log.open();
        log.getCompactor().compact().waitForCompactionToComplete();
        log.close();

        // Create a new engine and send more messages
        this.engine = createEngine();
        sendMessages(10);
        // app is not replaced between engines, so the 20 it waits for counts the 10 earlier
        // messages plus these 10.
        this.app.waitForMessageReceipt(20);
        this.engine.stop();
        waitForEngineToStop(this.engine);
        
        // restart a new engine
        this.engine = createEngine();
    }

    
    @Test
    public void testRestartAfterTLTRewrite() throws Exception {
        // Create the engine
        this.appName = this.testcaseName.getMethodName();
        // appName is the test method's name, so reruns reuse the same name instead of the
        // timestamped one used elsewhere.
        this.app = new AepEngineLogTestApp();
        this.engine = createEngine();
        RogLog log = (RogLog)this.engine.getStore().getPersister();
        sendMessages(9);
        while (this.engine.getStats().getNumCommitsCompleted() <= 9) {
            Thread.sleep(100);
        }

        sendMessages(1);
        while (this.engine.getStats().getNumCommitsCompleted() <= 10) {
            Thread.sleep(100);
        }
        // The file is taken from the log before shutdown. Its directory is the child process's
        // location and the target of the rewrite.
        final File logFile = log.getLogFile();
        
        Thread.sleep(1000);
        this.engine.stop();
        
        System.out.println("Testing tlt rewrite...");
        final ArrayList<String> cmd = new ArrayList<>();
        // The child JVM uses the same java binary, class path and NVROOT setting as this test, and
        // runs TransactionLogTool's main class.
        cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
        cmd.add("-DNVROOT=" + System.getProperty("NVROOT"));
        cmd.add("-Djansi.strip=true");
        cmd.add("-Dnv.console.jline.disable=true");
        cmd.add("-classpath");
        cmd.add(System.getProperty("java.class.path"));
        cmd.add(TransactionLogTool.class.getName());
        
        // The log's directory is passed to launch, and later the log is opened by its bare file
        // name.
        final ProcessWrapper pw = ProcessWrapper.launch(cmd, logFile.getParentFile());
        try {
            pw.setOutputEchoEnabled(true);
            pw.waitForOutputAndQuiesence(1000, 5000);
            
            // Startup must leave the child's error output empty before any command is sent.
            Assert.assertEquals("Unexpected error output", "", pw.getErrorOutput());
            
            pw.markOutputPosistions();
            pw.writeLn("set stacktraces on");
            pw.waitForOutputAndQuiesence(1000, 5000);
            pw.markOutputPosistions();
            pw.writeLn("open " + logFile.getName());
            pw.writeLn("list open");
            // Each wait has a 20 second limit and succeeds only when the given text appears in the
            // output.
            if(!pw.waitForOutputAndQuiesence(1000, 20000, "There are 1 open logs")) {
                Assert.fail("Log file failed to open");
            }
            // The query excludes transactionId 4 before the rewrite is issued. The final assertion
            // expects 19 completed commits, not 20, and reports the missing filtering as the
            // failure.
            pw.writeLn("select entryType, simpleClassName, id, parentId, transactionId from logs where transactionId != 4");
            pw.writeLn("next 100");
            if(!pw.waitForOutputAndQuiesence(1000, 20000, "No more results")) {
                Assert.fail("Log file failed to open");
            }
            // The rewritten log goes into a "repaired" subdirectory next to the original log file.
            pw.writeLn("rewrite " + logFile.getParentFile() + File.separator + "repaired");
            if(!pw.waitForOutputAndQuiesence(1000, 20000, "Flushing and closing rewritten log")) {
                Assert.fail("Failed to rewrite log");
            }
            pw.markOutputPosistions();
            pw.writeLn("exit");
            pw.waitForOutputAndQuiesence(1000, 5000);
        } finally  {
            // The child process is closed in every case, including after a failed assertion.
            pw.close();
        }
        
        // copy everything over
        UtlFile.copyDirectory(logFile.getParentFile(), new File(logFile.getParentFile(), "repaired"), 
            new FilenameFilter() {
                // Accepts every name, so no file is skipped by the copy.
                @Override
                public boolean accept(File dir, String name) {
                    return true;
                }
            }, false);
        

        // restart a new engine
        this.engine = createEngine();

        sendMessages(10);
        // After ten more messages the completed commit count must be exactly 19, as checked on the
        // next lines.
        this.app.waitForCommitCompletions(this.engine, 19, 5);
        this.app.waitForCommitCompletions(this.engine, 20, 1);
        Assert.assertEquals("Message was not filtered during repair", 19, this.engine.getStats().getNumCommitsCompleted());
        this.engine.stop();
        waitForEngineToStop(this.engine);
    }    

    @Ignore
    @Test
    public void testChangeDataCapture() throws Exception {
        // The handler is started on the persister's name before any message is sent, so it reads
        // the log from the first commit on.
        this.appName = this.getClass().getSimpleName() + System.currentTimeMillis();
        this.app = new AepEngineLogTestApp();
        this.engine = createEngine();
        IStorePersister persister = this.engine.getStore().getPersister();
        System.out.println(" >> >> Starting handler...");
        CDCHandler handler = new CDCHandler(persister.getName());
        handler.start();
        
        System.out.println(" >> >> Sending messages batch 1...");
        sendMessages(100);
        // Each wait is one more than the running total sent: 100, then 200 plus 8 delayed messages
        // gives 208 and then 308, and the last batch makes 408.
        while (this.engine.getStats().getNumCommitsCompleted() <= 100) {
            Thread.sleep(100);
        }
        System.out.println(" >> >> Sending messages batch 2...");
        sendMessages(100);
        while (this.engine.getStats().getNumCommitsCompleted() <= 200) {
            Thread.sleep(100);
        }
        System.out.println(" >> >> Sending messages batch 3 - time delayed...");
        // Four rounds of a 200 ms pause followed by two messages add 8 messages spread over time.
        for(int i = 0; i < 4; i++) {
            Thread.sleep(200);
            sendMessages(2);
        }
        System.out.println(" >> >> Sending messages batch 4...");
        sendMessages(100);
        while (this.engine.getStats().getNumCommitsCompleted() <= 308) {
            Thread.sleep(100);
        }
        System.out.println(" >> >> Sending messages batch 5...");
        sendMessages(100);
        while (this.engine.getStats().getNumCommitsCompleted() <= 408) {
            Thread.sleep(100);
        }
        System.out.println("Waiting for CDC...");
        // Five single messages 100 ms apart keep commits flowing while CDC catches up. An
        // interrupted sleep ends the loop early.
        for(int i = 0; i < 5; i++) {
            try {
                Thread.sleep(100);
            } catch (Exception e) {
                System.out.println(" >> >> --interrupted - stopping handler...");
                break;
            }
            sendMessages(1);
        }
        System.out.println(" >> >> Wait complete, exiting...");
        // The handler is stopped before the engine, so its processor is closed while the engine's
        // log is still open.
        handler.stop();
        this.engine.stop();
    }
}

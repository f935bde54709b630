/*
 * Runs a replicated store whose persister log compacts continuously, and checks that the graph
 * recovered after compaction matches the graph in memory. Each parameter row picks the encoding,
 * change data capture, member count, off-heap buffering load strategy and windowed compaction. The
 * configure overrides turn these choices into store, persister and compactor properties.
 * onStoreEvent counts compaction start and completion events and keeps the first compaction error.
 * Each test loop keeps committing changes until the started count reaches COMPACTION_CYCLES or an
 * error appears, then waits for the started compactions to complete. It then restarts the member
 * and compares graphs. The reflection helpers pick classes from the package that matches the
 * encoding.
 */
package com.prilavia.rog.log.test.unit;

import com.prilavia.adm.AdmEncodingType;
import com.prilavia.ods.IStoreCheckpointingController;
import com.prilavia.ods.IStoreEvent;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.ods.StoreReplicatorDescriptor;
import com.prilavia.ods.impl.StorePersisterCompactionCompletedEvent;
import com.prilavia.ods.impl.StorePersisterCompactionErrorEvent;
import com.prilavia.ods.impl.StorePersisterCompactionStartedEvent;
import com.prilavia.rog.IRogMetadata;
import com.prilavia.rog.IRogRootNode;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.rog.log.RogLogCheckpointReaderParams;
import com.prilavia.rog.test.unit.RogReplicatedStoreTestBase;
import com.prilavia.util.UtlObjectGraph;
import com.prilavia.util.UtlReflection;
import com.prilavia.util.UtlTableFormatter;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlUnit;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

@RunWith(Parameterized.class)
public class RogLogContinuousCompactionTest extends RogReplicatedStoreTestBase
{
    /**
     * The commit loops stop once this many compaction-started events have arrived.
     */
    private static final int COMPACTION_CYCLES = 10;

    /**
     * The five columns of each row map, in order, to the Parameter fields 0 to 4, and the name
     * pattern shows all five values.
     */
    @Parameterized.Parameters(name="{index}_{0}_cdc_{1}_clustered_{2}_buffering{3}_windowed_{4}")
    public static Collection<Object[]> data() {
        // Every row sets clustered to false, so setup uses one member. The fourth value must name
        // an OffheapBufferingLoadStrategy constant, or Enum.valueOf at the persister setup throws
        // IllegalArgumentException.
        Object[][] data = {
            {AdmEncodingType.Protobuf, false, false, "MemoryMappedRead", false},
            {AdmEncodingType.Protobuf, false, false, "RandomAccessFile", false},
            {AdmEncodingType.Protobuf, false, false, "PktReader", false},
            {AdmEncodingType.Protobuf, false, false, "Disabled", false},
            {AdmEncodingType.Protobuf, true, false, "MemoryMappedRead", false},
            {AdmEncodingType.Protobuf, true, false, "RandomAccessFile", false},
            {AdmEncodingType.Protobuf, true, false, "PktReader", false},
            {AdmEncodingType.Protobuf, true, false, "Disabled", false},
            {AdmEncodingType.Json, true, false, "RandomAccessFile", false},
            {AdmEncodingType.Xbuf, true, false, "RandomAccessFile", false},

            // windowed 
            {AdmEncodingType.Protobuf, false, false, "Disabled", true},
            {AdmEncodingType.Protobuf, true, false, "Disabled", true},
            {AdmEncodingType.Json, true, false, "RandomAccessFile", true},
            {AdmEncodingType.Xbuf, true, false, "RandomAccessFile", true},
        };
        return Arrays.asList(data);
    }

    @Parameterized.Parameter(0)
    public AdmEncodingType encoding;
    
    /**
     * These initial values are replaced by the values the Parameterized runner injects for each
     * row.
     */
    @Parameterized.Parameter(1)
    public boolean cdcEnabled = false;

    @Parameterized.Parameter(2)
    public boolean clustered = true;

    @Parameterized.Parameter(3)
    public String offheapBuffering = "Disabled";
    
    @Parameterized.Parameter(4)
    public boolean windowed = false;
    
    /**
     * Volatile because onStoreEvent writes these fields while the test loops read them.
     */
    private volatile int numCompactionsStarted = 0;
    private volatile int numCompactionsCompleted = 0;
    private volatile Throwable compactionException = null;

    @Before
    public void setup() throws OdsException
    {
        if (!clustered)
            memberCount = 1;
        else
            memberCount = 2;

        // Copies the parameter into the base class field of the same name.
        super.cdcEnabled = cdcEnabled;
        // Cleared so counts and errors from one test never leak into the next.
        numCompactionsStarted = 0;
        numCompactionsCompleted = 0;
        compactionException = null;
    }

    @After
    public void tearDown() throws OdsException, InterruptedException
    {
        closeOpenMembers();
    }

    @Override
    protected Collection<IStoreObjectFactory> getObjectFactories()
    {
        switch(encoding)
        {
            // Each encoding uses the Factory from the package that factoryType also loads classes
            // from.
            case Protobuf:
                return Arrays.asList(new IStoreObjectFactory[] { new com.prilavia.adm.test.unit.proto.Factory() });
            case Xbuf:
                return Arrays.asList(new IStoreObjectFactory[] { new com.prilavia.adm.test.unit.xbuf.Factory() });
            case Json:
                return Arrays.asList(new IStoreObjectFactory[] { new com.prilavia.adm.test.unit.json.Factory() });
            default: return null;
        }
    }

    @Override
    protected void configureStoreDescriptor(StoreDescriptor descriptor)
    {
        descriptor.setCheckpointingType(IStoreCheckpointingController.Type.Default);
        descriptor.setCheckpointThreshold(1);
    }

    @Override
    protected void configurePersisterDescriptor(StorePersisterDescriptor persisterDescriptor)
    {
        persisterDescriptor.setProperty("logScavengePolicy", "Delete");
        persisterDescriptor.setProperty("initialLogLength", "0");
        persisterDescriptor.setProperty("cdcEnabled", String.valueOf(cdcEnabled));

        persisterDescriptor.setCompactorProperty("compactionThreshold", "512k");
        // Windowed runs turn off checkpoint conflation and off-heap buffering and cap each
        // compaction window at 32k. Other runs conflate checkpoints and buffer off-heap with the
        // strategy from the parameter.
        persisterDescriptor.setCompactorProperty("conflateCheckpoints", String.valueOf(!windowed));
        if(windowed) persisterDescriptor.setCompactorProperty("maxCompactionWindowSize", "32k");
        persisterDescriptor.setCompactorProperty("offheapBuffering", String.valueOf(!windowed));
        // valueOf checks the parameter against the enum, and name() returns the same string.
        persisterDescriptor.setCompactorProperty("offheapBufferingLoadStrategy", 
                RogLogCheckpointReaderParams.OffheapBufferingLoadStrategy.valueOf(offheapBuffering).name());
        persisterDescriptor.setCompactorProperty("memMappedReadBufferMaxSize", "8k");
    }

    @Override
    protected void onStoreEvent(Member member, IStoreEvent event)
    {
        if(event instanceof StorePersisterCompactionCompletedEvent)
            numCompactionsCompleted++;
        else if(event instanceof StorePersisterCompactionStartedEvent)
            numCompactionsStarted++;
        else if(event instanceof StorePersisterCompactionErrorEvent)
        {
            // Only the first error is kept, so a later error cannot replace the one that stopped
            // the loop.
            if(compactionException == null)
                compactionException = ((StorePersisterCompactionErrorEvent)event).getError();
        }
    }

    /**
     * The replicator descriptor is left at the base class settings.
     */
    @Override
    public void configureReplicatorDescriptor(StoreReplicatorDescriptor replicatorDescriptor)
    {
    }

    @Test
    public void testContinuousCompact() throws Exception
    {
        Member m1 = primaryMember();
        int graphId = nextGraphId();
        Object parent = createFactoryObject("Parent2", graphId);
        // Each test uses a new graph id, so its root object is separate from any other graph.
        m1.addRootObject((IRogRootNode)parent);

        final Set<Class<?>> toPopulate = new HashSet<Class<?>>
            (Arrays.asList(factoryType("IChildEntity"), factoryType("IChildEntityL2"), factoryType("IChild2"), factoryType("IChild3")));
        final UtlObjectGraph.BasePopulationHelper populationHelper = new UtlObjectGraph.BasePopulationHelper() {
            // Populates only two getter levels deep and skips arrays, which keeps each child small
            // enough for many cycles.
            public boolean shouldPopulate(Class<?> type, Stack<String> getterStack, Random random) { 
                return getterStack.size() < 2 && !type.isArray(); 
            }
        };

        int cycle = 0;
        // There is no fixed cycle count; the loop runs until enough compactions start or an error
        // is reported.
        while(numCompactionsStarted < COMPACTION_CYCLES && compactionException == null)
        {
            cycle++;

            // The root is fetched again each cycle, so parent always holds the latest object used
            // for the final comparison.
            parent = m1.getRootObject(graphId);
            final Map childMap = (Map)invoke(parent, "getStringMapField");
            RogNode childObject = (RogNode)createFactoryObject("ChildEntity");
            
            long ts = System.nanoTime();
            UtlObjectGraph.populateObject(childObject, toPopulate, populationHelper);
            if (verbose()) {
                ts = System.nanoTime() - ts;
                System.out.println("Populated " + childObject.getClass().getSimpleName() + " in " + UtlUnit.formatDuration(ts, TimeUnit.NANOSECONDS));
            }
            
            childMap.put(String.valueOf(cycle), childObject);
            
            // Keeps a sliding window of three children. Cycle 4 removes key 1 and leaves keys 2 to
            // 4, so each commit holds both an insert and a delete.
            if(cycle > 3)
            {
                ts = System.nanoTime(); 
                childMap.remove(String.valueOf(cycle - 3));
                if (verbose()) {
                    ts = System.nanoTime() - ts;
                    System.out.println("Removed " + childObject.getClass().getSimpleName() + " in " + UtlUnit.formatDuration(ts, TimeUnit.NANOSECONDS));
                }
            }
            
            ts = System.nanoTime();
            m1.commit(false);
            if (verbose()) {
                ts = System.nanoTime() - ts;
                System.out.println("Committed in " + UtlUnit.formatDuration(ts, TimeUnit.NANOSECONDS));
            }
        }
        if(compactionException != null)
            Assert.fail("Compactor encountered error:" + UtlThrowable.prepareStackTrace(compactionException));

        // Polls once a second for up to 10 seconds until completions catch up with starts.
        long timeout = System.currentTimeMillis() + 10000;
        while(numCompactionsStarted > numCompactionsCompleted && System.currentTimeMillis() < timeout) {
            System.out.println("Waiting for compaction to complete");
            Thread.sleep(1000);
        }

        // Fails if the wait timed out with compactions still unfinished.
        Assert.assertEquals("Number of compactions completed does not match compactions started", numCompactionsStarted, numCompactionsCompleted);

        // make sure compaction finished, then  restart
        m1.getCompactor().waitForCompactionToComplete();
        m1.restart();

        // make sure that graph objects are equal
        assertGraphObjectsEqual(parent, m1.getRootObject(graphId));
    }

    @Test
    public void testContinuousCompactPopulateAndUpdate() throws Exception
    {
        Member m1 = primaryMember();
        int graphId = nextGraphId();
        Object parent = createFactoryObject("Parent2", graphId);
        m1.addRootObject((IRogRootNode)parent);

        final Set<Class<?>> toPopulate = new HashSet<Class<?>>
            (Arrays.asList(factoryType("IChildEntity"), factoryType("IChildEntityL2"), factoryType("IChild2"), factoryType("IChild3")));
        final UtlObjectGraph.BasePopulationHelper populationHelper = new UtlObjectGraph.BasePopulationHelper() {
            public boolean shouldPopulate(Class<?> type, Stack<String> getterStack, Random random) { 
                return getterStack.size() < 2 && !type.isArray(); 
            }
        };

        int cycle = 0;
        while(numCompactionsStarted < COMPACTION_CYCLES && compactionException == null)
        {
            cycle++;
            
            parent = m1.getRootObject(graphId);
            final Map childMap = (Map)invoke(parent, "getStringMapField");
            RogNode childObject = (RogNode)createFactoryObject("ChildEntity");
            if (verbose()) System.out.println("Populating " + childObject.getClass().getSimpleName());
            UtlObjectGraph.populateObject(childObject, toPopulate, populationHelper);
            if (verbose()) System.out.println("Populated " + childObject.getClass().getSimpleName());
            childMap.put(String.valueOf(cycle), childObject);

            // Keys 1 to 7 are never removed. From cycle 11 on, each cycle removes key cycle-3,
            // which the previous cycle updated. For example, cycle 11 removes 8 and updates 9, and
            // cycle 12 removes 9 and updates 10.
            if(cycle > 10)
            {
                childMap.remove(String.valueOf(cycle - 3));
                // Key cycle-2 is always present: it was added two cycles earlier and is only
                // removed on the next cycle.
                Object toUpdate = childMap.get(String.valueOf(cycle - 2)); 
                if (verbose()) System.out.println("Updating " + childObject.getClass().getSimpleName());
                UtlObjectGraph.populateObject(toUpdate, toPopulate, populationHelper);
                if (verbose()) System.out.println("Updated " + childObject.getClass().getSimpleName());
                // The String argument makes invoke look up setStringKey with a String parameter.
                invoke(toUpdate, "setStringKey", String.valueOf(cycle-2));
            }
            
            m1.commit(true);
        }
        if(compactionException != null)
            Assert.fail("Compactor encountered error:" + UtlThrowable.prepareStackTrace(compactionException));

        long timeout = System.currentTimeMillis() + 10000;
        while(numCompactionsStarted > numCompactionsCompleted && System.currentTimeMillis() < timeout) {
            System.out.println("Waiting for compaction to complete");
        	Thread.sleep(1000);
        }

        Assert.assertEquals("Number of compactions completed does not match compactions started", numCompactionsStarted, numCompactionsCompleted);

        // make sure compaction finished, then  restart
        m1.getCompactor().waitForCompactionToComplete();
        m1.restart();

        // make sure that graph objects are equal
        assertGraphObjectsEqual(parent, m1.getRootObject(graphId));
    }

    private void assertGraphObjectsEqual(Object parent1, Object parent2) throws Exception
    {    
        StringBuffer diffs = new StringBuffer();
        // Compares the two graphs through the listed interfaces, treats empty and null arrays as
        // equal, and writes each difference in tabular form to diffs.
        if(!UtlObjectGraph.deepApiEquals(parent1, parent2, diffs, UtlTableFormatter.Format.TABULAR, 
                Arrays.asList(IRogMetadata.class, factoryType("IParent"), factoryType("IChildEntity"), 
                        factoryType("IChildEntityL2"), factoryType("IChild2"), factoryType("IChild3")), new UtlObjectGraph.ComparatorFactory() {
                            public boolean treatEmptyAndNullArraysAsSame() { return true; }
                            public Comparator<?> getComparator(Class<?> clazz, Stack<String> getterStack) { return null; }
                }))
            Assert.fail("Recovered parent differs from original parent:\n" + diffs);
    }
    
    /**
     * Unknown encodings throw, so every factory-based lookup works only for these three encodings.
     */
    private Class<?> factoryType(String name) throws Exception
    {
        switch(encoding)
        {
            case Protobuf:
                return Class.forName("com.prilavia.adm.test.unit.proto." + name);
            case Xbuf:
                return Class.forName("com.prilavia.adm.test.unit.xbuf." + name);
            case Json: 
                return Class.forName("com.prilavia.adm.test.unit.json." + name);
            default: throw new IllegalArgumentException();
        }        
    }    
    private Object createFactoryObject(String name) throws Exception
    {
        Class<?> clazz = factoryType(name);
        // Calls the class's static no-argument create, so the receiver is null.
        return UtlReflection.getMethod(clazz, "create", new Class<?>[0]).invoke(null);
    }
    private Object createFactoryObject(String name, int graphId) throws Exception
    {
        Class<?> clazz = factoryType(name);
        // Calls the static create(int) with the graph id boxed to match the int parameter.
        return UtlReflection.getMethod(clazz, "create", new Class<?>[] { int.class }).invoke(null, new Integer(graphId));
    }
    /**
     * Parameter types come from each argument's runtime class, so a null argument fails at
     * getClass, and the method must be declared with exactly those classes.
     */
    public Object invoke(Object object, String method, Object... params) throws Exception
    {
        Class<?> clazz = object.getClass();
        if (params.length == 0) 
        {
            return UtlReflection.getMethod(clazz, method, new Class[0]).invoke(object);
        } 
        else 
        {
            Class[] parameterTypes = new Class[params.length];
            for (int i=0; i<parameterTypes.length; i++) {
                parameterTypes[i] = params[i].getClass();
            }
            return UtlReflection.getMethod(clazz, method, parameterTypes).invoke(object, params);
        }
    }
    /**
     * The caller supplies the declared parameter types, for methods whose parameters differ from
     * the arguments' runtime classes. When no arguments are passed, the given types are ignored
     * and a no-argument method is looked up.
     */
    public Object invoke(Object object, String method, Class<?>[] parameterTypes, Object... params) throws Exception
    {
        Class<?> clazz = object.getClass();
        if (params.length == 0) 
        {
            return UtlReflection.getMethod(clazz, method, new Class[0]).invoke(object);
        } 
        else 
        {
            return UtlReflection.getMethod(clazz, method, parameterTypes).invoke(object, params);
        }
    }
}

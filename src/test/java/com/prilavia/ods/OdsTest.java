/*
 * Collects regression checks for the data-store layer: licence refusal by the command-line tools,
 * a log query field, index renaming, timestamp parsing, and tree-index ranges, stats and key
 * mappings. Tools run in child processes through JobRunner with scripted standard input, and those
 * tests pass only when the child exits with status 1 and prints REFUSAL. The main method is itself
 * such a child, launched by one test so that opening the log happens in a fresh process. The index
 * tests build tree indexes directly over TreeSet or TreeMap stores, without a manager.
 */
package com.prilavia.ods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prilavia.JobRunner;
import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.query.impl.QueryParser;
import com.prilavia.query.impl.index.IdxIndexManager;
import com.prilavia.query.impl.index.IdxNonUniqueTreeIndex;
import com.prilavia.query.impl.index.IdxUniqueTreeIndex;
import com.prilavia.query.impl.util.collect.UtlRangeBase;
import com.prilavia.query.index.IdxField;
import com.prilavia.rog.impl.log.RogLogQueryFieldResolver;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogQueryEngine.RogLogField;

import java.io.File;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OdsTest {
    /**
     * Message each licence-gated tool run here must print before it exits with status 1.
     */
    private static final String REFUSAL = "X license verification failed";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The store's transaction log as the engine opens it.
     */
    public static void main(final String[] args) throws Exception {
        // Printing only after open lets the launching test tell whether open returned; that test
        // requires the line to be absent.
        final RogLog log = RogLog.create("orders");
        log.open();
        System.out.println("log opened");
        log.close();
    }

    @Test
    public void odsToolWorksOnAStoreOfTheLocalRepository() throws Exception {
        ConfigRepositoryFactory.getInstance().createRepository("pft://" + new File(folder.getRoot(), "conf").getAbsolutePath()).close();
        // Each input line is a console command: create the store, commit, then quit.
        final JobRunner config = JobRunner.runWithInput(folder.getRoot(), "store_create store1\nrepo_commit\nbye\n",
                "com.prilavia.tools.ConfigTool", "-r", "pft://.");
        assertEquals(config.out, 0, config.exitCode);
        assertTrue(new File(folder.getRoot(), "conf/ods/stores/store1/store.properties").exists());
        final JobRunner ods = JobRunner.runWithInput(folder.getRoot(), "bye\n", "com.prilavia.tools.OdsTool", "-m", "member1", "-s", "store1");
        // The ODS tool, given a member and the new store, must be stopped by the licence check
        // with status 1.
        assertEquals(ods.out, 1, ods.exitCode);
        assertTrue(ods.out, ods.out.contains(REFUSAL));
    }

    @Test
    public void transactionLogAndItsToolReachTheLicenceCheck() throws Exception {
        // Runs this class's main in a child process; status 1 without the log opened line shows
        // the check fires before open returns.
        final JobRunner log = JobRunner.run(folder.getRoot(), OdsTest.class.getName());
        assertEquals(log.out, 1, log.exitCode);
        assertTrue(log.out, log.out.contains(REFUSAL));
        assertFalse(log.out, log.out.contains("log opened"));
        final JobRunner tool = JobRunner.runWithInput(folder.getRoot(), "bye\n", "com.prilavia.tools.TransactionLogTool");
        assertEquals(tool.out, 1, tool.exitCode);
        assertTrue(tool.out, tool.out.contains(REFUSAL));
    }

    @Test
    public void logRepositoryNameFieldTakesAPayloadTypeAndKeepsNone() {
        final RogLogField<String> field = RogLogQueryFieldResolver.get().getRepositoryNameField();
        // The repository-name field accepts the registration call, but its set of payload types
        // stays empty afterwards.
        field.registerPayloadType(String.class);
        assertTrue(field.getPayloadTypes().isEmpty());
    }

    @Test
    public void indexRenamedToANameThatExtendsTheOldOneKeepsItsStore() throws Exception {
        final IdxIndexManager<Long, Object> manager = IdxIndexManager.createFileBased(folder.getRoot(), "store.index");
        manager.open();
        // Commit sequence 7 is the value that must survive the rename.
        manager.commit(7);
        // The new name begins with the old one, which is the case covered; the live sequence
        // number must still read 7 afterwards.
        manager.rename("store.index.bak");
        assertEquals(7, manager.getLiveCommitSequenceNumber());
        manager.close();
        // Waiting for shutdown after close keeps the test from ending before the manager has
        // stopped.
        manager.awaitShutdown();
    }

    @Test
    public void queriedTimestampAtNoonKeepsItsHour() throws Exception {
        // A 12:30 time checks that the hour is read on a 24-hour clock; the expected Date is
        // parsed with HH and the same pattern.
        final QueryParser.Result result = new QueryParser().parseQuery(
                "select * from mock where Customer.created = CAST('2020-01-01 12:30:00.000' AS TIMESTAMP)");
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse("2020-01-01 12:30:00.000"),
                ((QueryParser.LeafCondition) result.getWhere()).getValues().get(0));
    }

    @Test
    public void nonUniqueIndexOpenRangeHoldsOnlyTheInnerKeys() {
        final IdxNonUniqueTreeIndex<Integer, String> index = new IdxNonUniqueTreeIndex<>("t", new TreeSet<>(), new TreeSet<>());
        index.put(1, "a");
        index.put(2, "b");
        index.put(3, "c");
        // With both ends excluded from 1..3, only key 2 qualifies, so only "b" may be returned.
        final UtlRangeBase<Integer> range = new UtlRangeBase<>(1, 3);
        range.setIncludeStart(false);
        range.setIncludeEnd(false);
        final List<String> ids = new ArrayList<>();
        for (Map.Entry<Integer, String> e : index.getEntries(range, true)) ids.add(e.getValue());
        assertEquals(Arrays.asList("b"), ids);
    }

    @Test
    public void nonUniqueIndexStatsOnAnEmptyIndexHaveNoKeys() {
        final IdxNonUniqueTreeIndex<Integer, String> index = new IdxNonUniqueTreeIndex<>("t", new TreeSet<>(), new TreeSet<>());
        // Stats are computed on an index with no entries; both bounds must come back null rather
        // than any default key.
        index.computeStats();
        assertEquals(null, index.getStats().getLowKey());
        assertEquals(null, index.getStats().getHighKey());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void uniqueIndexWithAKeyMappingFindsItsFieldValue() {
        // Maps a field value to its index key by multiplying by ten and back by dividing, so 7
        // becomes 70 and 70 becomes 7.
        final IdxField.KeyMapping<Integer> times10 = new IdxField.KeyMapping<Integer>() {
            public Class<?> getIndexKeyType() { return Integer.class; }
            protected Object doForward(Integer v) { return v * 10; }
            protected Integer doBackward(Object k) { return (Integer) k / 10; }
        };
        final IdxUniqueTreeIndex<Integer, String> index = new IdxUniqueTreeIndex<>("t", new TreeMap<>());
        // The field handed to the stats is a dynamic proxy whose only non-null answer is the key
        // mapping returned from getKeyMapping.
        index.getStats().setField((IdxField<?, Integer>) Proxy.newProxyInstance(IdxField.class.getClassLoader(),
            new Class<?>[] { IdxField.class }, (p, m, a) -> m.getName().equals("getKeyMapping") ? times10 : null));
        index.put(7, "a");
        // Both lookups use the field value 7, so put and lookup must apply the same mapping, 7 to
        // key 70, for them to succeed.
        assertEquals("a", index.getId(7));
        assertTrue(index.containsKey(7));
    }
}

/*
 * Exposes an in-memory list as a query repository in which each record's id and commit sequence
 * are both its list position, so the record at index 5 is retrieved with key 5 and committed at
 * sequence 5. Indexing is driven entirely by startIndexing, which walks the list from a given
 * position and commits in batches.
 */
package com.prilavia.query.impl.mem;

import com.google.common.collect.Lists;
import com.prilavia.query.QueryException;
import com.prilavia.query.impl.QueryConfig;
import com.prilavia.query.impl.QueryRepositoryBase;

import java.util.List;

public class ListRepository<REC> extends QueryRepositoryBase<Integer, REC> {

    private final List<REC> elements;

    public ListRepository(String name, List<REC> elements) {
        super(null, name, QueryConfig.getConfig());
        this.elements = elements;
    }

    @Override
    public boolean isLiveIndexingUpToDate() {
        return true;
    }

    @Override
    public REC retrieve(Integer key) throws QueryException {
        return elements.get(key);
    }

    @Override
    public void flushIndexing() throws QueryException {
    }

    @Override
    public Integer getRecordId(REC record) {
        // indexOf gives the position of the first equal element, or -1 when no element is equal.
        return elements.indexOf(record);
    }

    @Override
    public long getCommitSequence(REC record) {
        return elements.indexOf(record);
    }

    @Override
    public Iterable<REC> retrieve(long startCommitSeqNo, long endCommitSeqNo) throws QueryException {
        // The end sequence is inclusive, hence the +1; copying detaches the result from later
        // changes to the list.
        return Lists.newArrayList(elements.subList((int)startCommitSeqNo, (int)endCommitSeqNo + 1));
    }

    @Override
    protected void stopIndexing() throws QueryException, InterruptedException {

    }

    @Override
    protected void startIndexing(long fromPos) throws QueryException {
        int size = elements.size();
        for (int i = (int) fromPos; i < size; ++i) {
            REC element = elements.get(i);

            //Add to index, committing every 1000 elements
            try {
                index(element);
                // Commits fall on positions 0, 1000, 2000 and so on; for 2500 elements indexed
                // from 0 that is 0, 1000 and 2000, and then 2499 in the final commit below.
                if (i % 1000 == 0) {
                    commit(i);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new QueryException("Interrupted during reindex");
            }
        }

        //Commit after reindexing
        try {
            commit(size - 1);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new QueryException("Interrupted during reindex");
        }
    }

    @Override
    protected boolean isOrderedRepository() {
        return true;
    }
}

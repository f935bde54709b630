/*
 * Keeps a set of field indexes and a persistent count of live records in step with record inserts,
 * updates and removals, delegating storage, commits and index lookup to an IdxIndexManager. The
 * factory methods only choose file, memory or temporary storage, and the constructor does not open
 * anything. The size counter is assigned only in open and clear, so put, remove and getSize rely
 * on one of them having run first. On open, an existing store whose recorded schema version
 * differs from the current one is closed, deleted and reopened empty. Each mutating method walks
 * every index, keeps only records accepted by the field's type predicate, and skips null field
 * values.
 */
package com.prilavia.query.impl.index;

import com.prilavia.query.QueryException;
import com.prilavia.query.QueryIndexer;
import com.prilavia.query.impl.util.UtlQueryReflection;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxIndex;
import com.prilavia.query.index.IdxNonUniqueIndex;
import com.prilavia.query.index.IdxUniqueIndex;

import java.io.File;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import org.mapdb.Atomic;
import org.mapdb.DB;

public class IdxIndexerImpl<ID,REC> implements QueryIndexer<ID,REC>
{
	/**
	 * Name of the MapDB atomic long that holds the live record count, shared by open, retrieveSize
	 * and clear.
	 */
	private static final String NVX_REPOSITORY_SIZE = "nvx:repository.size";
	
	/**
	 * Supplies the id stored in every index and the commit sequence that put compares against the
	 * live sequence and each index's stats.
	 */
	public interface IdMapper<ID,REC>
	{
		public ID getRecordId(REC record);
		public long getCommitSequence(REC record);
	}
	
	/**
	 * Orders currencies by the String from Currency.getSymbol(), which follows the JVM's default
	 * locale.
	 */
	public final static class CurrencyToSymbol extends IdxKeyComparator.FluentKeyTransformation<Currency,String>
	{
		private static final long serialVersionUID = 1L;

		@Override
		public String apply(Currency currency)
		{
			return currency.getSymbol();
		}
	}
	
	public final static class ClassToName extends IdxKeyComparator.FluentKeyTransformation<Class,String>
	{
		private static final long serialVersionUID = 1L;

		@Override
		public String apply(Class type)
		{
			// getCanonicalName returns null for local and anonymous classes, so those fall back to
			// the toString form.
			String className = type.getCanonicalName();
			if (className == null)
			{
				// No canonical name: drop the "class " prefix of toString()
				className = type.toString();
				// "class " is six characters, so for example "class com.x.Foo$1" becomes
				// "com.x.Foo$1".
				className = className.substring(6);
			}
			return className;
		}
	}
	
	// Define default comparators
	public final static IdxKeyComparator<Currency> CURRENCY_COMPARATOR = IdxKeyComparator.onResult(Currency.class, 
			new CurrencyToSymbol().withResultCaching());
	/**
	 * Classes compare by the name ClassToName derives; withResultCaching computes each Class's
	 * name only once.
	 */
	public final static IdxKeyComparator<Class> CLASS_COMPARATOR = IdxKeyComparator.onResult(Class.class,  
			new ClassToName().withResultCaching());
	
	// Register them
	static
	{
		// Runs during class initialisation, so both comparators are registered before any factory
		// method or constructor of this class completes.
		IdxComparatorRegistry.registerKeyComparator(Currency.class, CURRENCY_COMPARATOR);
		IdxComparatorRegistry.registerKeyComparator(Class.class, CLASS_COMPARATOR);
	}
	
	/**
	 * The stored version is compared with equals, and a store without this property is treated as
	 * NVX_FIRST_UNVERSIONED_SCHEMA, which never equals the current version, so such stores are
	 * always cleared.
	 */
	private static final String NVX_INDEX_SCHEMA_VERSION_PROPERTY = "nvx:index.schema.version";
	private static final String NVX_FIRST_UNVERSIONED_SCHEMA = "pre 1.9";
	private static final String NVX_INDEX_SCHEMA_VERSION = "1.9";
	
	// The index manager
	private final IdxIndexManager<ID,REC> indexManager;
	
	// The id mapper
	private final IdMapper<ID,REC> idMapper;

	// The live object count
	private org.mapdb.Atomic.Long size;
	
	/**
	*@param directory the directory to create the index in
	*@param name the index name
	*/
	public static <ID,REC> IdxIndexerImpl<ID,REC> createFileBased(File directory, String name, IdMapper<ID,REC> idMapper)
	{
		IdxIndexManager<ID,REC> indexManager = IdxIndexManager.createFileBased(directory, name);
		return new IdxIndexerImpl<ID,REC>(indexManager, idMapper);
	}

	/**
	 * Constructs an object indexer whose indexes are in memory.
	 */
	public static <ID,REC> IdxIndexerImpl<ID,REC> createMemoryBased(IdMapper<ID,REC> idMapper)
	{
		IdxIndexManager<ID,REC> indexManager = IdxIndexManager.createMemoryBased();
		return new IdxIndexerImpl<ID,REC>(indexManager, idMapper);
	}
	
	/**
	 * Constructs an object indexer backed by a temporary index.
	 */
	public static <ID,REC> IdxIndexerImpl<ID,REC> createTemp(IdMapper<ID,REC> idMapper)
	{
		IdxIndexManager<ID,REC> indexManager = IdxIndexManager.createTemp();
		return new IdxIndexerImpl<ID,REC>(indexManager, idMapper);
	}
	
	/**
	 * Callers must call open before using the indexer; the constructor only stores its
	 * collaborators.
	 */
	private IdxIndexerImpl(IdxIndexManager<ID, REC> indexManager, IdMapper<ID,REC> idMapper)
	{
		this.indexManager = indexManager;
		this.idMapper = idMapper;
	}
	
	@Override
	public final void rename(String newName) throws QueryException
	{
		this.indexManager.rename(newName);
	}
	
	@Override
	public final void delete()
		throws QueryException, IllegalStateException
	{
		this.indexManager.delete();
	}

	@Override
	public void rollback()
	{
		this.indexManager.rollback();
	}

	@Override
	public void commit(long commitSequenceNumber)
	{
		this.indexManager.commit(commitSequenceNumber);
	}

	@Override
	public long getLiveCommitSequenceNumber()
	{
		return this.indexManager.getLiveCommitSequenceNumber();
	}

	@Override
	public boolean isLiveCommitSequenceNumber(long commitSequence)
	{
		return this.indexManager.isLiveCommitSequenceNumber(commitSequence);
	}
	
	@Override
	public void open() throws Exception
	{
		// Existence is read before open, so a store that did not exist yet is stamped with the
		// current version instead of being version-checked.
		boolean newDB = !this.indexManager.exists();		
		this.indexManager.open();
		try
		{
			DB mapDb = this.indexManager.getMapDb();
			
			if (!newDB)
			{
				// Check the index schema version.
				String currentVersion = getIndexProperty(NVX_INDEX_SCHEMA_VERSION_PROPERTY);
				if (currentVersion == null) currentVersion = NVX_FIRST_UNVERSIONED_SCHEMA;
				if (!NVX_INDEX_SCHEMA_VERSION.equals(currentVersion))
				{
					System.err.println("WARNING INCOMPATIBLE INDEX SCHEMA VERSION for " + this.indexManager.getName() +
						"; not compatible with current " + NVX_INDEX_SCHEMA_VERSION + " version. Indexes will be cleared");
					
					// Close the db, and delete the underlying physical map db file.
					this.indexManager.close();
					// Closing comes first so the store can be deleted, and open afterwards
					// recreates it empty.
					this.indexManager.delete();
					
					// Re-open to rebuild empty tables, and re-assign maps to builds.
					this.indexManager.open();
					// The handle fetched before the close belongs to the deleted store, so it is
					// fetched again from the reopened one.
					mapDb = getMapDb();
					
					// Set the new version.
					setIndexProperty(NVX_INDEX_SCHEMA_VERSION_PROPERTY, NVX_INDEX_SCHEMA_VERSION);
					mapDb.commit();
				}
			}
			else
			{
				// Set the new version.
				setIndexProperty(NVX_INDEX_SCHEMA_VERSION_PROPERTY, NVX_INDEX_SCHEMA_VERSION);
				// Commits so the version property is persisted before the counter is set up.
				mapDb.commit();
			}
			
			// Setup the the size object.
			this.size = mapDb.getAtomicLong(NVX_REPOSITORY_SIZE);
			// A missing counter is created at zero and committed at once.
			if (this.size == null)
			{
				this.size = mapDb.createAtomicLong(NVX_REPOSITORY_SIZE, 0);
				mapDb.commit();
			}
			
			// retrieveSize reads the same named counter again, so the field ends up holding the
			// handle from the current DB.
			this.size = retrieveSize();
		}
		catch (Exception e)
		{
			// Close underlying DB and propagate
			this.indexManager.close();
			
			// Rethrow
			throw e;
		}
	}

	@Override
	public void close()
	{
		this.indexManager.close();
	}
	
	public boolean isOpen()
	{
		return this.indexManager.isOpen();
	}

	public void awaitShutdown() throws InterruptedException
	{
		this.indexManager.awaitShutdown();
	}
	
	public boolean awaitShutdown(long milliseconds)
	{
		return this.indexManager.awaitShutdown(milliseconds);
	}
	
	@Override
	public void clear(boolean dropIndexes)
	{
		// The manager's clear may replace the underlying counter, so its handle is fetched again
		// before being reset to zero; dropIndexes is passed through unchanged.
		this.indexManager.clear(dropIndexes);
		
		// Retrieve ref to size counter
		this.size = retrieveSize();
		
		// Clear size
		this.size.set(0);
	}

	/**
	 * Looks up the counter by name, creating it at zero when absent; unlike open, nothing is
	 * committed here.
	 */
	private Atomic.Long retrieveSize()
	{
		DB mapDb = this.indexManager.getMapDb();
		
		Atomic.Long s = mapDb.getAtomicLong(NVX_REPOSITORY_SIZE);
		
		if (s == null)
		{
			s = mapDb.createAtomicLong(NVX_REPOSITORY_SIZE, 0);	
		}
		
		return s;
	}
	
	@Override
	public final <T> IdxIndex<T, ID> createIndex(IdxField<REC, T> field, boolean unique, String name) throws QueryException
	{
		try
		{
			// Any failure is reported as a QueryException naming the field, keeping only the
			// original message.
			field.validateIndexable();
		}
		catch (Exception qe)
		{
			String message = "Can't create index on " + field + " because " + qe.getMessage();
			throw new QueryException(message);
		}
		
		if (unique)
		{
			return this.indexManager.createUniqueIndex(field, name);
		}
		
		return this.indexManager.createNonUniqueIndex(field, name);
	}

	@Override
	public final <T> boolean dropIndex(IdxField<REC, T> field) 
	{
		return this.indexManager.dropIndex(field);
	}

	@Override
	public boolean dropIndex(String indexName) throws QueryException 
	{
		return this.indexManager.dropIndex(indexName);
	}

	@SuppressWarnings("unchecked")
	@Override
	public final <T> IdxIndex<T, ID> getIndex(IdxField<REC, T> field)
	{
		return this.indexManager.getIndex(field);
	}

	@SuppressWarnings("unchecked")
	@Override
	public final <T> IdxUniqueIndex<T, ID> getUniqueIndex(IdxField<REC, T> field)
	{
		return this.indexManager.getUniqueIndex(field);
	}

	@SuppressWarnings("unchecked")
	@Override
	public final <T> IdxNonUniqueIndex<T, ID> getNonUniqueIndex(IdxField<REC, T> field)
	{
		return this.indexManager.getNonUniqueIndex(field);
	}
	
	@Override
	public final List<IdxIndex<?,ID>> getIndexes()
	{
		// A copy, so changes to the returned list leave the manager's collection alone.
		return new ArrayList<IdxIndex<?,ID>>(this.indexManager.getIndexes());
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void put(REC record)
	{
		ID recordId = this.idMapper.getRecordId(record);
		long recordCommitSequence = this.idMapper.getCommitSequence(record);
		// A record is live when the manager accepts its commit sequence as the live one.
		boolean liveRecord = isLiveCommitSequenceNumber(recordCommitSequence);
		

		for (IdxIndex<?,ID> ind : this.indexManager.getIndexes())
		{
			IdxIndex<Object,ID> index = (IdxIndex<Object,ID>)ind;
			
			IdxField<REC, Object> field = (IdxField<REC, Object>) index.getField();

			// A non-live record is indexed only where it is newer than the index's recorded
			// sequence; for example, with index stats at 40, a record at 42 is indexed and one at
			// 40 is skipped.
			boolean indexApplies = (liveRecord || recordCommitSequence > index.getStats().getCommitSequenceNumber());
			
			if (indexApplies)
				indexApplies = field.getTypePredicate().apply(record);
			
			if (indexApplies)
			{
				Object fieldValue = field.apply(record);
				
				if (fieldValue != null)
				{
					index.put(fieldValue, recordId);
				}
			}
		}
		
		// The count rises once per live put, however many indexes took the record.
		if (liveRecord)
		{
			this.size.getAndIncrement();
		}
	}
	
	/**
	 * Re-indexes one changed field of a record; the size counter is not touched.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> void updateField(REC record, IdxField<REC, T> updatedField, T oldVal, T newVal)
	{
		for (IdxIndex<?,ID> ind : this.indexManager.getIndexes())
		{
			IdxIndex<Object,ID> index = (IdxIndex<Object,ID>)ind;
			
			IdxField<REC, Object> field = (IdxField<REC, Object>) index.getField();

			// Matches the field itself or paths nested beneath it: an update to "address" matches
			// "address.city" but not "addressBook", because of the added dot.
			if (field.getFieldPath().equals(updatedField.getFieldPath())
				|| field.getFieldPath().startsWith(updatedField.getFieldPath() + "."))
			{
				boolean indexApplies = field.getTypePredicate().apply(record);
				if (indexApplies)
				{
					Object before = oldVal;
					Object after = newVal;
					if (field.getFieldPath().length() > updatedField.getFieldPath().length())
					{
						// For "address.city" under "address", the sub-path is "city", which is
						// read by reflection from the old and new values.
						String subPath = field.getFieldPath().substring(updatedField.getFieldPath().length()+1);
						if (before != null)
							before = UtlQueryReflection.getProperty(before, subPath);
						if (after != null)
							after = UtlQueryReflection.getProperty(after, subPath);
					}
					// Null values mean there is nothing to remove or add, so a null-to-value
					// change only adds an entry.
					if (before != null)
						index.remove(before, this.idMapper.getRecordId(record));
					if (after != null)
						index.put(after, this.idMapper.getRecordId(record));
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void update(REC before, REC after)
	{
		for  (IdxIndex<?,ID> ind : this.indexManager.getIndexes())
		{
			IdxIndex<Object,ID> index = (IdxIndex<Object,ID>)ind;
			
			IdxField<REC, Object> field = (IdxField<REC, Object>) index.getField();

			// The initial value is always overwritten before it is read.
			boolean indexApplies = true;
			if (before != null)
			{
				indexApplies = field.getTypePredicate().apply(before); 
				if (indexApplies)
				{
					Object valueBefore = field.apply(before);
					if (valueBefore != null)
						index.remove(valueBefore, this.idMapper.getRecordId(before)); 	 	
				}
			}
			
			if (after != null)
			{
				indexApplies = field.getTypePredicate().apply(after); 
				if (indexApplies)
				{
					Object valueAfter = field.apply(after);
					if (valueAfter != null)
						index.put(valueAfter, this.idMapper.getRecordId(after)); 
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void remove(REC record)
	{
		// Unlike put, the counter below is decremented once per call with no live-sequence check.
		ID id = this.idMapper.getRecordId(record);
		
		// Remove from indexes
		for (IdxIndex<?,ID> ind : this.indexManager.getIndexes())
		{
			IdxIndex<Object,ID> index = (IdxIndex<Object,ID>)ind;
			
			IdxField<REC, Object> field = (IdxField<REC, Object>) index.getField();

			boolean indexApplies = field.getTypePredicate().apply(record);
			
			if (indexApplies)
			{
				Object fieldValue = field.apply(record);

				if (fieldValue != null)
				{
					index.remove(fieldValue, id);
				}
			}
		}
		
		// Decrement
		this.size.getAndDecrement();
	}
	
	@Override
	public final <T> IdxIndex.Stats<T> getIndexStats(IdxField<REC, T> field)
	{
		return this.indexManager.getIndexStats(field);
	}

	@Override
	public final void setIndexProperty(String name, String value)
	{
		this.indexManager.setIndexProperty(name, value);
	}

	@Override
	public final String getIndexProperty(String name)
	{
		return this.indexManager.getIndexProperty(name);
	}
	
	@Override
	public int getSize() 
	{
		// Reads the persistent counter maintained by put, remove and clear.
		return (int) this.size.get();
	}

	/**
	 * Exposes the manager's current DB; open calls this after a reopen to get the fresh handle.
	 */
	public DB getMapDb() 
	{
		return this.indexManager.getMapDb();
	}
}

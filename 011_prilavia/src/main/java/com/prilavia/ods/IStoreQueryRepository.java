package com.prilavia.ods;

import com.eaio.uuid.UUID;
import com.prilavia.query.QueryRepository;

/**
 * {@link QueryRepository} for {@link IStoreObject} elements
 * with a key of {@link UUID}s.
 *
 */
public interface IStoreQueryRepository extends QueryRepository<UUID, IStoreObject> {
  // Marker Interface only...
}

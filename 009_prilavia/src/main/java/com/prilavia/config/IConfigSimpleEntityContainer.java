package com.prilavia.config;

/**
 * Defines a container that contains <code>IConfigSimpleEntities</code> (entities
 * with "simple" single Properties containers).
 */
public interface IConfigSimpleEntityContainer extends IConfigEntityContainer<IConfigSimpleEntity> { }

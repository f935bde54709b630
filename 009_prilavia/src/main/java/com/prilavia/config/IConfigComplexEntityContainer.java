package com.prilavia.config;

/**
 * Defines a container that contains <code>IConfigComplexEntities</code> (entities with properties).
 */
public interface IConfigComplexEntityContainer extends IConfigEntityContainer<IConfigComplexEntity> { }

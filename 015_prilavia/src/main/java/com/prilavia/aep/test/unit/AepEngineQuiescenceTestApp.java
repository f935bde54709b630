/*
 * Abstract base that adds nothing to AepEngineTestApp and only gives quiescence test apps their
 * own supertype.
 */
package com.prilavia.aep.test.unit;

public abstract class AepEngineQuiescenceTestApp extends AepEngineTestApp { 
}

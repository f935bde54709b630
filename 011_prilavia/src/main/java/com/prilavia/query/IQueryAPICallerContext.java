/*
 * Declares one void method, checkAPIContextValid, that checks a query API caller's context.
 */
package com.prilavia.query;

public interface IQueryAPICallerContext {

	void checkAPIContextValid();
	
}

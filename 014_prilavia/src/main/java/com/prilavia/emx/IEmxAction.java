/*
 * A unit of work run against a dispatcher with an attachment.
 */
package com.prilavia.emx;

public interface IEmxAction<E, V> {
	public V execute(IEmxDispatcher dispatcher, E attachment) throws Exception;
}

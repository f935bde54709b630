/*
 * A final user-type event aimed at the given handler, whose string form wraps the parent's in
 * brackets.
 */
package com.prilavia.emx.nio;

import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxUserEvent;

/**
 * NIO implementation of a user event.
 */
public final class EmxNioUserEvent extends EmxNioEvent
	implements IEmxUserEvent
{
	// ctor
	public EmxNioUserEvent(IEmxEventHandler target) { super(IEmxEvent.EventType.USER, target); }
	
	/**
	 * For example, parent text X prints as [X].
	 */
	@Override
	public final String toString() { return "[" + super.toString() + "]"; }
}

package com.prilavia.xbuf;

/**
 * Container policy that indicates how nested containers and variable length fields should be handled
 * when desynchronizing. 
 */
public enum XbufDesyncPolicy {
	/**
	 * Indicates that variable length field values from the source buffer should be copied into
	 * this container's direct serialized buffer.  
	 */
	Copy, 
	/**
	 * Indicates that variable length field values from the source buffer should be framed
	 * within this container.  
	 */
	FrameFields,
	/**
	 * Indicates that container field values from the source buffer should be framed
	 * within this container. 
	 */
	FrameContainer
}

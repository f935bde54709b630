/*
 * Unchecked exception for a thread that does not own a dispatcher; the two constructors differ
 * only in message detail.
 */
package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcher;

public final class ELnkNotOwnerException extends RuntimeException {
	
	public ELnkNotOwnerException() {
		super("Calling thread is not the owner of the provided dispatcher");
	}
	
	/**
	 * Needs a non-null dispatcher, since its name is read.
	 */
	public ELnkNotOwnerException(IEmxDispatcher dispatcher) {
		super("Calling thread '" + 
				Thread.currentThread() + " is not the owner of the provided dispatcher '" +  
				dispatcher.getName() + "'");
	}
}

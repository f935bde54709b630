/*
 * Lower-level server endpoint operations; unlike ILnkServerEndpoint, acceptPost takes no timeout
 * and no method declares state or ownership exceptions.
 */
package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcher;

public interface ILnkServerEndpointCore {

	public void acceptPost(IEmxDispatcher dispatcher, ILnkEventHandlerCore connectionCreatedHandler, int ioFlags) throws ELnkOpFailedException;

	public void acceptCancel(int ioFlags);

	public void close() throws ELnkOpFailedException;

}

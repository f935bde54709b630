/*
 * Lower-level client endpoint operations; unlike ILnkClientEndpoint, connectPost takes no timeout
 * and its handler receives no endpoint argument.
 */
package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcher;

public interface ILnkClientEndpointCore {

	public void connectPost(IEmxDispatcher dispatcher, ILnkEventHandlerCore eventHandler, int flags) throws ELnkOpFailedException;

	public void connectCancel(int flags);

	public void close() throws ELnkOpFailedException;
}

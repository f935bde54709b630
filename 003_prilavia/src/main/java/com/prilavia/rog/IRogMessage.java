package com.prilavia.rog;

import com.prilavia.sma.MessageView;

/**
 * A node that travels as a message (as opposed to a state entity held in a store).
 */
public interface IRogMessage extends IRogNode, MessageView {
}

package com.prilavia.sma;

/**
 * A message view whose fields can be read by name through a {@link MessageReflector}.
 */
public interface MapMessageView extends MessageView {

    /**
     * @return the reflector that reads this message's fields, or null.
     */
    public MessageReflector getMessageReflector();
}

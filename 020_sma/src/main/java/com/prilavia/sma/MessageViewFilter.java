package com.prilavia.sma;

/**
 * An application filter of inbound messages: a message it filters is not dispatched to the
 * application's handlers.
 */
public interface MessageViewFilter {

    /**
     * @param view The inbound message.
     * @return true to filter the message out (not dispatch it), false to let it through.
     */
    public boolean filter(MessageView view);
}

package com.prilavia.sma;

/**
 * A message view that can make an independent copy of itself.
 *
 * @param <T> The type of the copy.
 */
public interface CopyableMessageView<T extends MessageView> extends MessageView {

    /**
     * @return a copy of this message that shares no state with it.
     */
    public T copy();
}

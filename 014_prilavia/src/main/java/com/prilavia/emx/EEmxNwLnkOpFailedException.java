package com.prilavia.emx;

/**
 * Exception that is raised when an operation on a link fails
 */
public class EEmxNwLnkOpFailedException 
    extends EEmxException
{
    // serial version UID
    private static final long serialVersionUID = 1L;

    /**
     * Base for link operation failures; the closed-gracefully exception derives from it.
     */
    public EEmxNwLnkOpFailedException(Throwable cause) {
        super(cause);
    }

    public EEmxNwLnkOpFailedException(String str) {
        super(str);
    }
}

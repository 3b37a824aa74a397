package com.ap.lib.security.cryptor;

/**
 * @description 加解密异常
 *
 */
public class CryptionFailureException extends RuntimeException {

    /**
     * Unchecked, so callers of methods that declare it are not forced to catch it.
     */
    private static final long serialVersionUID = -3961885742179463212L;

    public CryptionFailureException() {
        super();
    }

    /**
     * 
     * @param detailMessage
     *            the detail message for this exception.
     */
    public CryptionFailureException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * 
     * @param throwable
     *            the cause of this exception.
     */
    public CryptionFailureException(Throwable throwable) {
        super(throwable);
    }

    /**
     * 
     * @param detailMessage
     *            the detail message for this exception.
     * @param throwable
     *            the cause of this exception.
     */
    public CryptionFailureException(String detailMessage, Throwable throwable) {
        // Keeps the underlying cipher or IO failure reachable through getCause().
        super(detailMessage, throwable);
    }

}

/*
 * Exception carrying a numeric error type, built either from a message or by wrapping another
 * throwable. getMessage prefers the wrapped throwable's message, and the nested Params class holds
 * the type codes.
 */
package com.ap.lib.remote.net.error;

import com.ap.lib.base.BaseParam;

public class NetServerError extends Exception {
    private Throwable exception;
    private int type = 0;

    public NetServerError(String detailMessage, int type) {
        super(detailMessage);
        this.type = type;
    }

    /**
     * The superclass message stays null here, so getMessage depends on e alone; a null e makes it
     * return null.
     */
    public NetServerError(Throwable e, int type) {
        this.exception = e;
        this.type = type;
    }

    public String getMessage() {
        return this.exception != null ? this.exception.getMessage() : super.getMessage();
    }

    public int getType() {
        return this.type;
    }

    public static class Params extends BaseParam {
        public static final int NoConnectError = 0;
        public static final int DataError = 1;
        public static final int OtherError = 2;

        public static final int CommonFail = -1;//普通错误

        public static final int OverdueError = 10000;
        public static final int SynError = 20000;

        public Params() {
        }
    }
}

/*
 * Request body naming one page; pageNum and pageSize are ints, so both are 0 when left unset.
 */
package com.zallerio.ybwp.bean.request;

public class ReceivedRequestBody{
    public int pageNum;
    public int pageSize;
}

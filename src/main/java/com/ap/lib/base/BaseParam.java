/*
 * Empty Serializable base class with a fixed serialVersionUID for its own serialized form.
 */
package com.ap.lib.base;

import java.io.Serializable;

public class BaseParam implements Serializable {

    private static final long serialVersionUID = 1L;

}

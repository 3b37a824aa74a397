/*
 * Declares an empty public class with no fields, methods or supertype.
 */
package com.zallerio.ybwp.bean;

public class Bean{
}

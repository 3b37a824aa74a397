package com.ap.lib.ui;

/**
 * @description UIControl
 *
 */
public class UIControl {

}

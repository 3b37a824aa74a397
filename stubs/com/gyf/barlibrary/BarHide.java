/* Stand-in for BarHide (com.gyf.barlibrary, ImmersionBar 2.x): which system bar ImmersionBar hides. */
package com.gyf.barlibrary;

public enum BarHide {
    FLAG_HIDE_NAVIGATION_BAR
}

/*
 * Callback receiving a success flag, a path and an untyped result object.
 */
package com.zallerio.ybwp.module.visit.photowall.imageload.task;

public interface OnTaskResultListener 
{
	public void onResult(boolean isSuccess, String path, Object obj);
}

package com.ap.lib.ui.resource;

import android.content.Context;

/**
 * @description 资源加载
 *
 */
public class Resource {

	/**
	 * 资源中文字
	 * 
	 * @param context
	 * @param resId
	 */
	public static String tip(Context context, int resId){
		return context.getResources().getString(resId);
	}
	
	
	/**
	 * 获取资源颜色
	 * 
	 * @param context
	 * @param redId
	 * @return
	 */
	public static int color(Context context, int redId){
		// This overload ignores the context theme, and an unknown id throws
		// Resources.NotFoundException.
		return context.getResources().getColor(redId);
	}
	
}

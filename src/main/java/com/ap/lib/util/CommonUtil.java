/*
 * Static UI helpers: a click debouncer with process-wide state, and a drawable loader that sets
 * bounds from the minimum size.
 */
package com.ap.lib.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;

public class CommonUtil {
	// 标记第一次点击时间。关联时间间隔吧方法被多次执行。
	private static long FIRST_TIME = 0;

	/**
	 * 是否间距过短的问题
	 * 
	 */
	public static boolean isFastDoubleClick(){
		//是否双击触发，防止重复点击太快失去意义而重复执行		
		long now = System.currentTimeMillis();
		long mTime_step = now - FIRST_TIME;
		
		// A call within 500 ms of the last accepted one is fast and leaves FIRST_TIME unchanged.
		// For example, after a call accepted at 1000, a call at 1300 returns true and one at 1600
		// returns false and resets.
		if(mTime_step > 0 && mTime_step < 500){  
			return true;  
		}else{  
			FIRST_TIME = now;  
			return false;  
		}  

	}
	
	
	/**
	 * 获取安卓5.0+资源
	 * 
	 * @param ctx
	 * @param res
	 * @return
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public static Drawable getDrawableResource(Context ctx, int res){
		Drawable drawable = null;
		try {
			drawable = ContextCompat.getDrawable(ctx, res);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		} catch (NoSuchMethodError e) {
			drawable = null;
		}
		return drawable;
	}
}

/*
 * Mutable picture entry: a file path plus a selection flag, read and written directly.
 */
package com.zallerio.ybwp.module.visit.photowall.model;

public class PictureModel{

	public boolean isSeleted =false;
	public String sdcardPath ;
	public PictureModel(){
		super();
	}
	
}

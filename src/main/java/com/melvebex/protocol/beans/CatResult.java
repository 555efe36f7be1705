/*
 * Holds a list of categories, each an integer id and a title.
 */
package com.melvebex.protocol.beans;

import com.melvebex.protocol.ResponseResult;

import java.util.List;

public class CatResult extends ResponseResult{
	public List<Cat> data;
	
	public static class Cat{
		public int id; 
		public String title; 
	}
}

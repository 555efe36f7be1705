/*
 * Holds a list of cities, each an area id string and a name.
 */
package com.melvebex.protocol.beans;

import com.melvebex.protocol.ResponseResult;

import java.util.List;

/**
 * 
* 项目名称：weide2 
* 类名称：CitysResult 城市
*
 */
public class CitysResult extends ResponseResult {
	public List<City> data;
	/**
	 * Inner class, so creating one needs a CitysResult instance.
	 */
	public class City {
		public String areaid;
		public String name;
	}
}

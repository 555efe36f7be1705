/*
 * Holds a list of areas, each an integer area id with a name.
 */
package com.melvebex.protocol.beans;

import com.melvebex.protocol.ResponseResult;

import java.util.List;

/**
 * 
* 项目名称：weide2 
* 类名称：AreaResult 地区
*/
public class AreaResult extends ResponseResult{
	public List<Area> data;
	public static class Area{
		public int areaid;
		public String name;
	}
}

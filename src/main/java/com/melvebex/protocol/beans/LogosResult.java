/*
 * Holds logo pictures, each an id, picture address and shop id.
 */
package com.melvebex.protocol.beans;

import com.melvebex.protocol.ResponseResult;

import java.io.Serializable;
import java.util.List;

/** logo列表 */
public class LogosResult extends ResponseResult implements Serializable{
	/**
	 * Fixed version id for Java serialization of this class.
	 */
	private static final long serialVersionUID = 1L;
	public List<Pic> data;
	public class Pic implements Serializable{
		public String id;	//ID
		public String pic;	//图片地址
		public String shopid;//商家ID
	}
}

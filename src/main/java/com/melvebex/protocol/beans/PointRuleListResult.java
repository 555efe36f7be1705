/*
 * Holds point rules, each an id, key and value, all strings.
 */
package com.melvebex.protocol.beans;

import com.melvebex.protocol.ResponseResult;

import java.io.Serializable;
import java.util.List;

/** 积分规则 */
public class PointRuleListResult extends ResponseResult{
	public List<Point> data;
	/**
	 * Inner class tied to an enclosing result instance.
	 */
	public class Point implements Serializable{
		public String id;		//ID
		public String integralkey; //积分键
		public String integralvalue;//积分值
	}
}

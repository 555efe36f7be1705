/*
 * Holds one name, phone and address record, each defaulting to an empty string.
 */
package com.melvebex.protocol.beans;

import com.melvebex.protocol.ResponseResult;

public class UserInfoByLastTimeResult extends ResponseResult{
	public UserInfoLastTime data;
	
	public class UserInfoLastTime{
		public String puname = "";	//* 就餐人
		public String pmobile = ""; //* 联系方式
		public String paddress = ""; //* 送餐地址(外卖填写)
	}
}

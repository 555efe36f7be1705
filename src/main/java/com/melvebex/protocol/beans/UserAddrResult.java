/*
 * Holds one delivery address with string fields that default to empty.
 */
package com.melvebex.protocol.beans;

import com.melvebex.protocol.ResponseResult;

public class UserAddrResult extends ResponseResult {
	public UserAddr data;

	public static class UserAddr {
		public String username = "";		//  收货人姓名
		public String mobile = ""; 			//  收货人手机
		public String userid = ""; 			//  用户id
		public String addressone = ""; 		//  省
		public String addresstwo = ""; 		//  城市
		public String addressthree = "";	//  地址/小区
		public String defaultaddress = "";	//  是否默认(1是, 0否)

		/**
		 * Static, so one flag is shared by every UserAddr rather than kept per address.
		 */
		public static boolean isAddrInfoValid = false;
	}
}

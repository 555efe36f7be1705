/*
 * Holds the logged-in user's profile, with string fields defaulting to empty and numeric fields to
 * zero.
 */
package com.melvebex.protocol.beans;

import android.text.TextUtils;

import com.melvebex.protocol.ResponseResult;

public class LoginResult extends ResponseResult{
	public UserInfo data;

	public static class UserInfo{
		public String userid = "";
		public String user_account = "";
		public String password = "";
		public String mobile = "";
		public String username = "";
		public String ticket = "";
		public String gender = "";	//性别（* 男,女）
		public int age = 0;	//年龄
		public String profession = "";//* 职业
		public String address = "";//* 地址
		public String headimg = "";	//*头像
		public String loginnum = "";	//* 登陆次数
		public String point = "";	//* 分值
		public int is_message = 0;	//* 是否允许接收推送消息(0不允许, 1允许)
		public String vip = "";	//vip（* 普通用户,VIP）
		public String vip_value = ""; //vip值
		/**
		 * Static, so one flag is shared by every UserInfo and outlives any single instance.
		 */
		public static boolean login = false;
		
		/**
		 * True only when the shared flag is set and ticket is neither null nor empty; for example,
		 * login true with ticket "" gives false.
		 */
		public boolean isLogin() {
			return login && !TextUtils.isEmpty(ticket);
		}
	}
}

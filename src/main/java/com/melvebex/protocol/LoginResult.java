/*
 * Login reply shape: the base result fields plus user details whose strings default to empty and
 * whose flag defaults to 0.
 */
package com.melvebex.protocol;

public class LoginResult extends ResponseResult {

	public UserInfo data;
	
	public static class UserInfo {
		
		public String msg = "";
		
		public String phone = "";
		
		public String merno = "";
		
		public String mail = "";
		
		public String name = "";
		
		public String bank = "";
		
		public String cardno = "";
		
		public int flag = 0;
		
	}
	
	
}

/*
 * Holds one payment record with user name, pay status, price and several ids, all as strings.
 */
package com.melvebex.protocol.beans;

import com.melvebex.protocol.ResponseResult;

import java.io.Serializable;

public class OrderPayRechargeResult extends ResponseResult{
	public PayRecharge data;
	
	/**
	 * Inner class, so creating one needs a result instance.
	 */
	public class PayRecharge implements Serializable{
		public String user_name;
		public String pay_status; 
		public String pay_price; 
		public String userid; 
		public String adminid; 
		public String shopid; 
		public String id;  
	}
}

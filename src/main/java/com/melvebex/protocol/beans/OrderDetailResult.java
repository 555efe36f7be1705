/*
 * Holds one order's details with its dishes and workflow steps. DingDanDetail is an inner class
 * tied to a result instance, while CaiPin and WorkFlowInfo are static and can be built on their
 * own.
 */
package com.melvebex.protocol.beans;

import com.melvebex.protocol.ResponseResult;

import java.io.Serializable;
import java.util.List;

public class OrderDetailResult extends ResponseResult{
	public DingDanDetail data;
	
	/**
	 * Most values are strings, but the discount fields are floats and the room flags and comment
	 * status are ints.
	 */
	public class DingDanDetail implements Serializable{
		public String eat_date;
		public String eat_type;
		public String eat_time;
		public String eat_number;
		public String board_name;
		public String createtime;
		public String express;
		public String is_menu;
		public String pay_status;
		public String pay_price;
		public float pay_price_discount;
		public float pay_discount;
		public String id;
		public String user_name;
		public String user_phone;
		public String user_address;
		public int eat_is_bigroom;
		public int eat_is_room;
		public String board_title;
		public int comment_status;
		public String user_is_invoice;
		public String send_time;
		public String user_note;
		public String userid;
		public String adminid;
		public String shopid;
		public String shop_abstract;
		
		public List<CaiPin> caipin;
		public List<WorkFlowInfo> workflowinfo;
	}
	
	public static class CaiPin{
		public String cai_title;		//菜品名称
		public int cai_num;				//菜品数量
		public float cai_price;			//菜品单价
		public String cai_picture;	//菜品图片
		/**
		 * Default unit kept by the no-argument constructor.
		 */
		public String cai_unit = "斤";  //菜品单位
		
		public CaiPin(){
			super();
		}
		
		/**
		 * Always overwrites the default unit with the argument, even a null one; for example,
		 * ("Fish", 2, 9.5f, null) gives 2 at 9.5 with cai_unit null.
		 */
		public CaiPin(String title, int num, float price, String unit) {
			super();
			this.cai_title = title;
			this.cai_price = price;
			this.cai_num = num;
			this.cai_unit = unit;
		}
	}
	
	public static class WorkFlowInfo{
		public String workflow;
		public String datetime;
		public String worknote;
	}
}

package com.melvebex.protocol.beans;

import com.melvebex.protocol.ResponseResult;

import java.io.Serializable;
import java.util.List;

/**
 * 
* 项目名称：weide2 
* 类名称：OrderListResult 我的订单
*/
public class OrderListResult extends ResponseResult{
	public List<DingDan> data;
	
	/**
	 * Static nested and Serializable, so a DingDan serializes without any enclosing
	 * OrderListResult.
	 */
	public static class DingDan implements Serializable{
		public String adminid;			//商家id
		/**
		 * Int here, unlike the string comment_status in AnotherDingDanResult.
		 */
		public int comment_status;		//是否评论
		public String createtime;		//创建时间
		public int eat_type;			//就餐方式(1预定桌,2外卖)
		public String id;				//订单id
		/**
		 * Price and status both arrive as strings: parse pay_price before summing, and compare
		 * pay_status with "1", not 1.
		 */
		public String pay_price;		//支付金额
		/**0.已取消,1未付款,2货到付款,3在线已付款，4线下已付款*/
		public String pay_status;		/*是否支付*/
		public String shop_abstract;	/*商家简介*/
		public String shop_jindu;		/*商家经度*/
		public String shop_open_time;	/*营业时间*/
		public String shop_pic_more;	/*商品图片*/
		public String shop_price;		/*人均消费*/
		public String shop_star;		/*商家星级*/
		public String shop_thumb;		/*缩略图*/
		public String shop_title;		/*标题*/
		public String shop_weidu;		
		public String shopid;	
	}
}

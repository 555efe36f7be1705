package com.melvebex.protocol.beans;

import com.melvebex.protocol.ResponseResult;

import java.util.List;

/**
 * 
* 项目名称：weide2 
* 类名称：ShopDetailResult 商家详情
*/
public class ShopDetailResult extends ResponseResult {
	public ShopDetail data;
	public static class ShopDetail {
		public int adminid;					//商家id
		public String createtime;			//创建时间
		public int id;
		public String shop_abstract;		//简介
		public String shop_address;			//地址
		public String shop_description;		//描述
		/**
		 * Coordinates come as strings, so parse them before using them as numbers.
		 */
		public String shop_jindu;			//商家经度
		public String shop_mobile;
		public String shop_open_time;		//营业时间
		public String shop_pic_more;		//实际图片
		/**
		 * Prices mix types: shop_price and the tuan prices are doubles, while the discount and max
		 * prices are floats.
		 */
		public double shop_price;			//建议金额
		public float shop_price_discount;	//折扣后价格
		public float shop_price_max;		//人均消费
		public String shop_send_time;		//配送时间
		public int shop_star;				//商家星级
		public String shop_thumb;			//商家图片
		public String shop_title;			//商家标题
		public int shop_type;				//商家类型（1为preferential,为2recommend,3为hot）
		public String shop_weidu;			//商家纬度
		public double tuan_min_price;		//团购最低金额
		public double tuan_price;			//团购建议金额
		public int tuanid;					//团购id
		
		public List<Comment> shop_comment;	//评论
		/**
		 * Tags arrive as plain strings, with no id attached.
		 */
		public List<String> shop_tag;		//标签
		
	}
	/**
	 * userid is an int here, while the order beans carry it as a string.
	 */
	public static class Comment{
		public String content;
		public String createtime;
		public String headimg;
		public int userid;
		public String username;
	}
}

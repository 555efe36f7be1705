package com.melvebex.protocol.beans;

import com.melvebex.protocol.ResponseResult;

import java.util.List;

/**
 * 
* 项目名称：weide2 
* 类名称：BannerResult 轮播图
*/
public class BannerResult extends ResponseResult{
	public List<Banner> data;
	/**
	 * One carousel entry per shop; shop_type uses the same 1, 2, 3 codes as the shop detail and
	 * collection beans.
	 */
	public static class Banner{
		public int id;						
		public float shop_express;			//配送费
		public String shop_open_time;		//营业时间
		public float shop_price_discount;	//优惠
		public float shop_price_max;		//人均消费
		public String shop_thumb;			//商家图片
		public String shop_title;			//商家标题
		public int shop_type;				//商家类型（1为preferential,为2recommend,3为hot）
		public String shop_url;				//地址
		public int shopid;					//商家id
	}
}

package com.melvebex.protocol.beans;

import com.melvebex.protocol.ResponseResult;

import java.io.Serializable;
import java.util.List;

/**
 * 
* 项目名称：weide2 
* 类名称：CollectionResult 收藏
*/
public class CollectionResult extends ResponseResult {
	public List<Shop> data;

	/**
	 * Non-static inner class, so each Shop holds a reference to the CollectionResult it was
	 * created in.
	 */
	public class Shop implements Serializable{
		public int adminid;					//商家id
		public int id;
		public String shop_abstract;		//商家简介
		public float shop_express;			//配送费
		public String shop_jindu;			//商家经度
		public String shop_open_time;		//营业时间
		public String shop_pic_more;		//商家图片
		/**
		 * shop_price is a string, while shop_price_discount and shop_price_max are floats, so
		 * parse it before comparing prices.
		 */
		public String shop_price;			//菜品价格
		public float shop_price_discount;	//菜品优惠后价格
		public float shop_price_max;		//商家人均消费
		public String shop_star;			//商家星级
		public String shop_thumb;			//缩略图
		public String shop_title;			//店名
		public String shop_tuan_endtime;	//团购截止时间
		public int shop_type;				//商家类型（1为preferential,为2recommend,3为hot）
		public String shop_weidu;			//商家纬度
		public String tuan_endtime;			//团购截止时间
		public double tuan_min_price;		//	团购建议价格
		public double tuan_price;		//	团购优惠价格
		public int tuanid;					//团购id
	}
}

/*
 * Holds a single shop's data; ShakeInfo is static, so it can be built without a ShakeResult.
 */
package com.melvebex.protocol.beans;

import com.melvebex.protocol.ResponseResult;

import java.io.Serializable;

/**
 * 
* 项目名称：weide2 
* 类名称：ShakeResult 摇一摇
*/
public class ShakeResult extends ResponseResult {
	public ShakeInfo data;

	public static class ShakeInfo implements Serializable{
		public int adminid;
		public int id;
		public float shop_express;// 配送费
		/**
		 * Coordinates are doubles here, while the shop detail bean keeps them as strings.
		 */
		public double shop_jingdu;
		public String shop_pic_more;
		public double shop_price;//人均消费
		public float shop_price_discount;//优惠折扣后价格
		public float shop_price_max;// 人均消费上限
		public int shop_star;
		public String shop_thumb;
		public String shop_title;
		public int shop_type;
		public double shop_weidu;
	}
}

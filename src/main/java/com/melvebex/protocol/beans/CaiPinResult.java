package com.melvebex.protocol.beans;

import com.melvebex.protocol.ResponseResult;

import java.util.List;

/**
 * 
* 项目名称：weide2 
* 类名称：CaiPinResult 菜品
*/
public class CaiPinResult extends ResponseResult {
	/**
	 * Grouped by dish category; each category carries its own dishes in caipin.
	 */
	public List<CaiPinCat> data;
	public static class CaiPin {
		public String Content;				//简介
		public int adminid;					//商家id
		public String cai_unit;				//单位
		public int categoryid;				//菜品所属菜品分类
		public int id;						//菜品id
		public String picture;				//图片
		/**
		 * Dish price is a double here, while the order beans hold dish prices as float.
		 */
		public double price;					//菜品价格
		public String title;				//标题
	}
	public static class CaiPinCat {
		public List<CaiPin> caipin;
		public int adminid;					//商家类别分类id
		public String cname;				//菜品类别分类名称
		public int id;						//类别id
	}
}

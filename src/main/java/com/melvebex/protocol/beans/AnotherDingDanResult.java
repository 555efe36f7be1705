package com.melvebex.protocol.beans;

import com.melvebex.protocol.ResponseResult;

import java.util.List;

/**
 * One order in data, holding the shop's details, the user's booking or delivery details and the
 * dishes ordered.
 */
public class AnotherDingDanResult extends ResponseResult{
	public AnotherDingDan data;
	public static class AnotherDingDan{
		public int adminid;					//商家id
		public String comment_status;		//是否评论
		public String createtime;			//创建时间
		public float express;					//配送费
		public String id;					//订单id
		public String is_menu;				//是否有带菜单
		public float pay_discount;			//支付折扣比例
		public float pay_price;				//支付金额
		public float pay_price_discount;		//支付金额折扣
		/**
		 * Status is an int here, while OrderListResult and OrderDetailResult hold the same codes
		 * as strings, so compare with 3 here and "3" there.
		 */
		public int pay_status;				//支付状态(0.已取消,1未付款,2货到付款,3在线已付款，4线下已付款)
		public String shop_address;			//商家地址
		public String shop_jindu;			//商家经度
		public String shop_mobile;			//商家手机号
		public String shop_open_time;		//营业时间
		public String shop_pic_more;		//实际图片
		public float shop_price;				//建议金额
		public String shop_star;			//商家星级
		public String shop_thumb;			//商家图片
		public String shop_title;			//商家标题
		public String shop_weidu;			//商家纬度
		public int shopid;					//商家id
		public String user_address;			//用户地址
		public int user_is_invoice;			//是否发票（0.不需要，1.需要）
		public String user_name;			//用户姓名
		public String user_note;			//用户备注
		public String user_phone;			//用户手机
		public int userid;					//用户id
		public String eat_date;		//就餐日期
		/**
		 * Yes/no flags are the strings "1" and "0" here, but ints in OrderDetailResult.
		 */
		public String eat_is_bigroom;		//是否大厅（1是，0否）
		public String eat_is_room;			//是否包房（1是，0否）
		public int eat_number;			//就餐人数
		public String  eat_table_name;	//就餐时段
		public String eat_time;			//预定就餐时间
		public int eat_type;				//就餐方式(1预定桌,2外卖)
		public String send_time;	//送餐时间

		
		/**
		 * One entry per dish ordered; cai_num times price gives that line's cost, e.g. 2 × 18.5 =
		 * 37.0.
		 */
		public List<CaiList> caiList;
	}
	public static class CaiList{
		public int cai_num;					//菜品数量
		public float price;				//单菜价格
		public String title;				//单菜名称
		public int id;						//单菜id
		public String cai_unit;
		public String picture;
	}
}

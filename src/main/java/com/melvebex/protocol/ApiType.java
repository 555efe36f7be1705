/*
 * Enumerates the server endpoints the client can call. Each constant pairs a relative path with
 * the ResponseResult subclass its reply is parsed into. Every constant shown uses the
 * path-and-class constructor, so each starts with POST and a retry count of 1. getOpt joins the
 * shared static base URL with the path to form the request address, and getClazz tells the caller
 * which result type to build. Enum constants are single shared instances, so setMethod, setOpt and
 * setRequestMethod change an endpoint for every later user in the process.
 */
package com.melvebex.protocol;

import com.melvebex.protocol.beans.AnotherDingDanResult;
import com.melvebex.protocol.beans.AreaResult;
import com.melvebex.protocol.beans.BannerResult;
import com.melvebex.protocol.beans.CaiPinResult;
import com.melvebex.protocol.beans.CatResult;
import com.melvebex.protocol.beans.CitysResult;
import com.melvebex.protocol.beans.CollectionResult;
import com.melvebex.protocol.beans.DingDanNumResult;
import com.melvebex.protocol.beans.ExperienceRuleListResult;
import com.melvebex.protocol.beans.LogosResult;
import com.melvebex.protocol.beans.MSGListResult;
import com.melvebex.protocol.beans.MealManNumberResult;
import com.melvebex.protocol.beans.MessageDetailResult;
import com.melvebex.protocol.beans.OrderDetailResult;
import com.melvebex.protocol.beans.OrderListResult;
import com.melvebex.protocol.beans.OrderPayRechargeResult;
import com.melvebex.protocol.beans.PointRuleListResult;
import com.melvebex.protocol.beans.ShakeResult;
import com.melvebex.protocol.beans.ShopCategoryResult;
import com.melvebex.protocol.beans.ShopDetailResult;
import com.melvebex.protocol.beans.UpdateVersionResult;
import com.melvebex.protocol.beans.UserAddrResult;
import com.melvebex.protocol.beans.UserInfoByLastTimeResult;
import com.melvebex.protocol.beans.UserLogoResult;

public enum ApiType {

	/**
	 * TEST has an empty path, so getOpt for it returns the base URL alone.
	 */
	TEST("", ResponseResult.class), 
	GETINDEXPIC("/home/index/getIndexPic", BannerResult.class),
	// //获取店铺列表
	GET_SHOPLIST("/home/shop/lists", CollectionResult.class),
	// ////获取店铺类型列表
	GET_SHOP_CATLIST("/home/shop/getShopCategoryList", CatResult.class),
	// //获取区域列表
	GET_SHOP_AREA("/home/shop/getShopCategoryList", AreaResult.class),
	// //摇一摇接口
	GET_SHAKE_DATA("/home/shop/getRockShopOneInfo", ShakeResult.class),
	// //获取店铺信息
	GET_SHOP_DETAIL("/home/shop/show", ShopDetailResult.class),

	// //获取自营商品列表
	GETCATEGORYANDCAIPIN("/home/caipin/getCategoryAndCaipin", CaiPinResult.class),

	// //修改用户地址信息
	UPDATE_USER_ADDRES("/home/user/updateUserAddress/", ResponseResult.class),
	// //设置默认地址
	SET_DEFUALT_USER_ADDRES("/home/user/setUserAddress/", ResponseResult.class),
	// //获取用户地址信息
	GET_USER_ADDRES("/home/shop/getUserByInfo/", UserAddrResult.class),
	// //获取用户收藏店铺数据
	COLLECTION("/home/user/getUserCollectShop", CollectionResult.class),

	// //用户登录
	USER_LOGIN("/home/user/login/", com.melvebex.protocol.beans.LoginResult.class),
	// 测试
	USER_LOGIN1("/showapi_open_bus/showapi_joke/joke_text", com.melvebex.protocol.beans.LoginResult.class),
	// //删除用户收藏数据
	DELETE_COLLECTION("/home/user/updateUserCollectShopOne",
			ResponseResult.class),
	// //添加用户收藏
	ADD_COLLECTION("/home/user/addCollectShopOne", ResponseResult.class),
	// //检测当前用户是否收藏过此店铺
	CHECK_COLLECTION("/home/user/checkUserIsCollectShop",
			ResponseResult.class),
	// //发送短信
	SEND_SMS("/home/index/sms", ResponseResult.class),
	// //检验短信验证码
	CHECK_SMS("/home/index/checkCode/", ResponseResult.class),
	// //版本更新检测
	CHECK_UPDATE("/home/index/getVersionInfo", UpdateVersionResult.class),
	// //用户注册
	USER_REG("/home/user/reg/", com.melvebex.protocol.beans.LoginResult.class),
	// //获取用户／店铺信息
	GET_USERINFO("/home/user/getUserinfo/", com.melvebex.protocol.beans.LoginResult.class),

	// //创建订单号
	CREATE_DINGDAN_NUM("/home/order/createOrder/", DingDanNumResult.class),
	// //查询订单信息
	REQUEST_DINGDAN_INFO("/home/order/OrderOneInfo/",
			AnotherDingDanResult.class),
	// //生成订单
	CREATE_DINGDAN("/home/order/payRecharge/", OrderPayRechargeResult.class),
	// //根据用户上次操作时间查询用户信息
	USERINFO_BY_LAST_TIME("/home/shop/getUserByInfo/",
			UserInfoByLastTimeResult.class),
	// //修改用户头像
	MODIFY_HEADIMG("/home/user/upateUserHeadimg/", UserLogoResult.class),
	// //修改用户信息
	MODIFY_USER_BASIC_INFO("/home/user/updateUserTakeOutInfo/",
			com.melvebex.protocol.beans.LoginResult.class),
	// //修改密码
	UPDATE_PASSWORD("/home/user/updateUserPassword/", ResponseResult.class),
	// //修改电话号码
	MODIFY_TEL("/home/user/updateUserMobile/", ResponseResult.class),

	// //积分规则
	POINT_RULE("/home/index/getIntegral/", PointRuleListResult.class),
	// //体验卡规则
	EXPERIENCE_RULE("/home/index/getExperienceInfo/",
			ExperienceRuleListResult.class),
	// //搜索店铺
	SEARCH_SHOP("/home/shop/lists/", CollectionResult.class),

	//提交用户反馈
	SETTING_OPTION("/home/user/addUserFeedback/", ResponseResult.class),
	// //查询用户订单列表
	ORDER_LIST_INFO("/home/user/myOrderListInfo", OrderListResult.class),
	// // 查询用户消息列表
	MSG_LIST_INFO("/home/index/messageList", MSGListResult.class),
	// // 查找消息详情
	MessageShow("/home/index/messageShow", MessageDetailResult.class),
	// // 删除消息
	DELETE_Message("/home/index/delmessageOne", ResponseResult.class),
	// //查询城市信息
	CITYS("/home/index/getAreaInfo", CitysResult.class),
	//提交点评
	Comment("/home/comment/addShopOneComment", ResponseResult.class),
	
	//更新订单(确认收货)
	UPDATE_ORDER("/home/user/updateOrderOneStatus/", ResponseResult.class),
	
	//获取人均消费
	MealManNumber("/home/shop/shopMealManNumber", MealManNumberResult.class),
	
	//获取商铺分类信息
	ShopCategoryListInfo("/home/shop/getShopCategoryListInfo", ShopCategoryResult.class),
	
	//获取联盟商家信息
	ColateShopInfoList("/home/shop/getColateShopInfoList", CollectionResult.class),

	/**
	 * 删除订单
	 */
	DELETE_ORDER("/home/user/updateMyOrderIsShowStatus",
			ResponseResult.class),
	//获取商品logo(未分类)
	LOGOS("/home/shop/getShopPic", LogosResult.class),
	
	//查询用户订单详情
		ORDER_DETAIL_INFO("/home/user/myOrderOneInfo/", OrderDetailResult.class),
	
	/**
	 * The lone semicolon ends the constant list so that the nested enum, fields and constructors
	 * can follow it; a new endpoint must be inserted above this line.
	 */
	;

	/**
	 * Names how a request is sent; each value carries its own upper-case name, which
	 * getRequestMethodName returns, e.g. FILE gives "FILE".
	 */
	public static enum RequestMethod {

		POST("POST"), GET("GET"), FILE("FILE");

		private String requestMethodName;

		private RequestMethod(String requestMethodName) {
			this.requestMethodName = requestMethodName;
		}

		public String getRequestMethodName() {
			return requestMethodName;
		}
	}

	/**
	 * Base address that getOpt prepends to every path; it is public and static, so assigning it
	 * redirects all endpoints at once.
	 */
	public static String server_url = "http://apis.baidu.com";
	
	public static String serverUrl = "http://apis.baidu.com";
	
	/**
	 * Defaults to 1; only the three-argument RequestMethod constructor overrides it.
	 */
	private int retryNumber = 1;
	/**
	 * Stays null for constants built with a RequestMethod constructor, since those never assign
	 * it.
	 */
	private Class<? extends ResponseResult> clazz;
	public String opt;
	/**
	 * This initializer runs before any constructor body, so constants built with only a path and
	 * result class send POST unless changed later.
	 */
	public RequestMethod requestMethod = RequestMethod.POST;

	/**
	 * Builds an endpoint with an explicit send method, the default retry count of 1 and no result
	 * class.
	 */
	ApiType(String opt, RequestMethod requestMethod) {
		this.opt = opt;
		this.requestMethod = requestMethod;
	}

	ApiType(String opt, RequestMethod requestMethod, int retryNumber) {
		this.opt = opt;
		this.requestMethod = requestMethod;
		this.retryNumber = retryNumber;
	}

	/**
	 * Used by every constant shown; the method stays POST and the retry count stays 1.
	 */
	ApiType(String opt, Class<? extends ResponseResult> clazz) {
		this.opt = opt;
		this.clazz = clazz;
	}

	ApiType(String opt, Class<? extends ResponseResult> clazz, String api_key) {
		this.opt = opt;
		this.clazz = clazz;
	}

	/**
	 * Changes the method on the shared constant and returns it for chaining, e.g.
	 * ApiType.SEND_SMS.setMethod(RequestMethod.GET) also makes every later SEND_SMS request use
	 * GET.
	 */
	public ApiType setMethod(ApiType.RequestMethod method) {
		this.requestMethod = method;
		return this;
	}

	/**
	 * Replaces only the relative path; getOpt still prepends server_url to it.
	 */
	public void setOpt(String opt) {
		this.opt = opt;
	}

	/**
	 * Has the same effect as setMethod but returns nothing, so it cannot be chained.
	 */
	public void setRequestMethod(RequestMethod requestMethod) {
		this.requestMethod = requestMethod;
	}

	/**
	 * Returns the full address rather than the bare path: for GET_SHOPLIST it yields server_url
	 * followed by "/home/shop/lists". server_url is read on every call, so a change to it takes
	 * effect immediately.
	 */
	public String getOpt() {
		return server_url + opt;
	}

	public Class<? extends ResponseResult> getClazz() {
		return clazz;
	}

	public RequestMethod getRequestMethod() {
		return requestMethod;
	}

	public int getRetryNumber() {
		return retryNumber;
	}

}

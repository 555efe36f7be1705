/*
 * Carries only the order number string on top of ResponseResult.
 */
package com.melvebex.protocol.beans;

import com.melvebex.protocol.ResponseResult;

/**
 * 
* 项目名称：weide2 
* 类名称：DingDanNumResult 口碑堂支付获取订单号
*/
public class DingDanNumResult extends ResponseResult {
	public String orderid;	//订单号
}

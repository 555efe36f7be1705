/*
 * Holds a list of messages, each with creation time, id, title and content, all strings.
 */
package com.melvebex.protocol.beans;

import com.melvebex.protocol.ResponseResult;

import java.util.List;

/**
 * @className：MSGListResult
 * 项目名称：weide2 
 * @description：消息列表 
 */
public class MSGListResult extends ResponseResult{
	public List<MSG> data;
	/**
	 * Inner class, so creating one needs an MSGListResult instance.
	 */
	public class MSG{
        public String createtime;   //信息创建时间
        public String id;  			//获取信息记录时的最新信息ID
        public String title; 		//信息标题
        public String content;		//信息内容
	}
}

/*
 * Holds one message detail whose only field is its content string.
 */
package com.melvebex.protocol.beans;

import com.melvebex.protocol.ResponseResult;

/**
 * @className：MessageDetailResult
 * 项目名称：weide2 
 * @description：消息详情 
 */
public class MessageDetailResult extends ResponseResult{
	public MessageDetail data;
	public class MessageDetail {
        public String content;  /*详情*/
	}
}

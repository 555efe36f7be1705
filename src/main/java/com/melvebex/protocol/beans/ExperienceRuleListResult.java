/*
 * Holds experience rules as id and value strings.
 */
package com.melvebex.protocol.beans;

import com.melvebex.protocol.ResponseResult;

import java.io.Serializable;
import java.util.List;

/**
 * 
* 项目名称：weide2 
* 类名称：ExperienceRuleListResult 体验值规则列表
*/
public class ExperienceRuleListResult extends ResponseResult{
	public List<Experience> data;
	/**
	 * Non-static, so each instance is tied to an enclosing result object.
	 */
	public class Experience implements Serializable{
		public String id;
		public String experiencevalue;//体验值数值
	}
}

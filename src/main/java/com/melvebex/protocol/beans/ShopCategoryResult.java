/*
 * Holds a list of category groups, each with its own list of subcategories.
 */
package com.melvebex.protocol.beans;

import com.melvebex.protocol.ResponseResult;

import java.util.List;

/**
 * 
* 项目名称：weide2 
* 类名称：ShopCategoryResult 品牌类别（包括当前二级分类）
*/
public class ShopCategoryResult extends ResponseResult {
	public List<CategoryList> data;

	public static class CategoryList {
		public List<Category> categoryArr;
		public String id;
		public String title;
		/**
		 * Starts at -1 in every new group until code assigns it.
		 */
		public int current = -1;
	}
	public static class Category {
		public String id;
		public String title;
	}
}

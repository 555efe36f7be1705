/*
 * Holds a list of board entries with id, title and name strings.
 */
package com.melvebex.protocol.beans;

import com.melvebex.protocol.ResponseResult;

import java.util.List;

public class MealManNumberResult extends ResponseResult{
	public List<ManNumber> data;
	
	public class ManNumber{
		public String id;
		public String board_title;
		public String board_name;
		/**
		 * Starts false in every new entry.
		 */
		public boolean isSelected = false;
	}
}

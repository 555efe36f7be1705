/*
 * Carries only the user's head image string on top of ResponseResult.
 */
package com.melvebex.protocol.beans;

import com.melvebex.protocol.ResponseResult;

public class UserLogoResult extends ResponseResult {
	public String headimg;
}

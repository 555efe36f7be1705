/*
 * Holds one version record with a url, content text and integer id.
 */
package com.melvebex.protocol.beans;

import com.melvebex.protocol.ResponseResult;

public class UpdateVersionResult extends ResponseResult{
	public VersionInfo data;
	
	public class VersionInfo{
		public String version_url; 	//url
		public String version_content;	//content
		public int version_id;		//id
	}
}

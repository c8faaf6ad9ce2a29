/*
 * Serializable envelope carrying a string id and type plus a payload of type T.
 */
package com.raldetix.chetingtianxia.base;

import java.io.Serializable;

public class MData<T> implements Serializable{
	private static final long serialVersionUID = 1L;
	
	public String id;
	
	public String type;

	public T dataList;
}

/*
 * Serializable base type holding a numeric id and a description.
 */
package com.raldetix.chetingtianxia.base;

import java.io.Serializable;

public class Domine implements Serializable{
	private static final long serialVersionUID = 1L;

	public int id;
	
	public String desc;
}

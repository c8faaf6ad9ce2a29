/*
 * Serializable Domine subtype adding employee number, name, phone and email.
 */
package com.raldetix.chetingtianxia.base;

public class Employee extends Domine {
	private static final long serialVersionUID = 1L;

	public String empNo;
	
	public String fullName;
	
	public String mobileTel;
	
	public String email;
}

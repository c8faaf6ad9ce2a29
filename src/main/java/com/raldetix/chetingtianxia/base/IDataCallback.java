/*
 * Callback that receives either new data or an error message with a code.
 */
package com.raldetix.chetingtianxia.base;

public interface IDataCallback<T> {
	public void onNewData(T obj);
	
	public void onError(String msg,int code);
}

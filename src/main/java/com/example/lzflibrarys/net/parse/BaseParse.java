/*
 * Converts a response string into an object of a given class, and back.
 */
package com.example.lzflibrarys.net.parse;

public interface BaseParse {

	public Object parse(String result, Class clazz);

	public String toString(Object object);
}

/*
 * Declares an empty class with no fields or methods.
 */
package com.quareNix.MFExchange.product.bean.news;

public class Test {
}

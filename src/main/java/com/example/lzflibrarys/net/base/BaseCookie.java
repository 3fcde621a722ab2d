/*
 * A simple key and value pair with public fields. The no-argument constructor leaves both null.
 */
package com.example.lzflibrarys.net.base;

public class BaseCookie {
    public BaseCookie(String key,String value){
        this.key = key ;
        this.value = value ;
    }
    public BaseCookie(){
    }
    public String key ;
    public String value ;



}

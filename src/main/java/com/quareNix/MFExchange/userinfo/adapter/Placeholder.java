/*
 * Declares an empty package-private class with no members.
 */
package com.quareNix.MFExchange.userinfo.adapter;

class Placeholder {
}

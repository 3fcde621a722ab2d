/*
 * Class with no members or code of its own.
 */
package com.quareNix.MFExchange.common.myview;

class EmptyHolderOne
{
}

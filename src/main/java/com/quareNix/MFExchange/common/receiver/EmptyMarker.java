/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quareNix.MFExchange.common.receiver;

class EmptyMarker {

}

/*
 * Declares an empty final class with no fields or methods, so it holds no state.
 */
package com.zoho.apptics.crash;

public final class b {
   
}

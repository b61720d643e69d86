/*
 * Declares an empty public class with no fields or methods.
 */
package com.nornevel.juduo;

public class DataBindingInfo {
}

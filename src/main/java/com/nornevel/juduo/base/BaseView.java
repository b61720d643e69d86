package com.nornevel.juduo.base;

/**
 * Marker for the View side of every MVP contract.
 */
public interface BaseView {
}

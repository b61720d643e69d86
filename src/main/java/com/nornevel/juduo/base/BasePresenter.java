package com.nornevel.juduo.base;

/**
 presenter基类
 */
public interface BasePresenter {
}

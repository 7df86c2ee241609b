/*
 * Holds a boolean in two fields that set updates together, plus a Runnable registered through
 * setOnStateChange.
 */
package com.norvavel.cpp.utils;

/**
 * 状态
 */
public class State {
    public boolean state = false; //当前状态（默认Disable）
    public boolean state_last = false; //底层状态

    public Runnable mCallback;

    public void set(boolean stat) {
        state_last = stat; //立即同步到底层
        state = stat; //立即响应
    }

    public void setOnStateChange(Runnable callback) {
        mCallback = callback;
    }
}

/*
 * Stand-in for SmartRefreshLayout (com.scwang.smart.refresh; the served builds need the old Android
 * support library): the pull-up footer, which also shows "no more data".
 */
package com.scwang.smart.refresh.layout.api;

public interface RefreshFooter extends RefreshComponent {
    boolean setNoMoreData(boolean noMoreData);
}

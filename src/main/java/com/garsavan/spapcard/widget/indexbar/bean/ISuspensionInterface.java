package com.garsavan.spapcard.widget.indexbar.bean;

/**
 * @类功能描述：悬浮栏数据实体类接口 需要根据实际情况进行实现
 */
public interface ISuspensionInterface {

    /**
     * 是否需要显示悬停Title  true显示 false不显示
     */
    boolean isShowSuspension();

    /**
     * 悬停的Title
     */
    String getSuspensionTag();
}

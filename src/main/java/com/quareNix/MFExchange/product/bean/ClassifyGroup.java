package com.quareNix.MFExchange.product.bean;

/**
 * 产品分类分组，GetClassifyGroupResp 列表的一项
 */
public class ClassifyGroup {
}

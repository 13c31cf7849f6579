package com.zentaro.project.ncwx.ningchenwenxue.model;

/**
 * 商城虚拟类商品 (api/shop/Product). The same list of products as the card tab.
 */
public class My_Mall_Home_VirtualData extends My_Mall_Home_CardData {
}

package com.zentaro.project.ncwx.ningchenwenxue.model;

/**
 * 商城实物类商品 (api/shop/Product). The same list of products as the card tab.
 */
public class My_Mall_Home_PhysicalData extends My_Mall_Home_CardData {
}

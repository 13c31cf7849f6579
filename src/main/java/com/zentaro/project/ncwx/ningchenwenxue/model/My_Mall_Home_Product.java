/*
 * Holds the product-detail reply: a status code, a message text and a list of product beans, each
 * with id, name, image address and two prices kept as text. Unlike the list replies, the bean here
 * adds a second price, PlatformPrice.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

/**
 * 商品详情 (api/shop/info). Result is a list; the screen uses its first entry.
 */
public class My_Mall_Home_Product extends Data {

    private int StatusCode;
    private String Message;
    /**
     * Null or empty makes getResult().get(0) fail; check the size before taking the first entry.
     */
    private List<ResultBean> Result;

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    public static class ResultBean {
        private String ProductId;
        private String ProductName;
        private String ProductImage;
        /**
         * Prices are numeric text, e.g. "12.5".
         */
        private String ProductPrice;
        /**
         * Same numeric text form as ProductPrice; Double.parseDouble("12.5") gives 12.5, while
         * null throws NullPointerException and non-numeric text throws NumberFormatException.
         */
        private String PlatformPrice;

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String ProductId) {
            this.ProductId = ProductId;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getProductImage() {
            return ProductImage;
        }

        public void setProductImage(String ProductImage) {
            this.ProductImage = ProductImage;
        }

        public String getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(String ProductPrice) {
            this.ProductPrice = ProductPrice;
        }

        public String getPlatformPrice() {
            return PlatformPrice;
        }

        public void setPlatformPrice(String PlatformPrice) {
            this.PlatformPrice = PlatformPrice;
        }
    }
}

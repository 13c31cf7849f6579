/*
 * Holds one response as a status code, a message and a list of cards, each with an image, a name
 * and a count. A caller reads getResult() and walks the ResultBean rows. Fields the response
 * leaves out keep Java defaults: 0 for StatusCode and CardCount, and null for the strings and the
 * list.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

/**
 * 作者名片列表 (api/author/info/card). Result is a list of cards.
 */
public class Author_Card_ListData extends Data {

    private int StatusCode;
    private String Message;
    /**
     * This stays null until setResult runs, not an empty list, so check it before iterating.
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
        private String CardImage;
        private String CardName;
        private int CardCount;

        public String getCardImage() {
            return CardImage;
        }

        public void setCardImage(String CardImage) {
            this.CardImage = CardImage;
        }

        public String getCardName() {
            return CardName;
        }

        public void setCardName(String CardName) {
            this.CardName = CardName;
        }

        public int getCardCount() {
            return CardCount;
        }

        public void setCardCount(int CardCount) {
            this.CardCount = CardCount;
        }
    }
}

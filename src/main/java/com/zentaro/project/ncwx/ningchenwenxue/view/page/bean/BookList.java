/*
 * A plain serializable holder for the chapter being read. Every field has only a getter and a
 * setter with no checks, so a field reads null, or 0 for begin, until it is set.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view.page.bean;

import java.io.Serializable;

/**
 * 阅读器当前打开的一个章节：本地文件、编码、前后章节 id，以及阅读位置 begin（字符偏移）。
 * PageFactory 每次翻页都会把当前页的起点写回 begin，退出时 Book_ReadActivity 把它作为 textLength 上传。
 */
public class BookList implements Serializable {

    private String bookname;
    private String bookpath;
    private String charset;
    private String pre;
    private String next;
    private String sectionId;
    private String title;
    /**
     * Kept as a long, although the Javadoc above says the value is uploaded as textLength.
     */
    private long begin;

    public String getBookname() {
        return bookname;
    }

    public void setBookname(String bookname) {
        this.bookname = bookname;
    }

    public String getBookpath() {
        return bookpath;
    }

    public void setBookpath(String bookpath) {
        this.bookpath = bookpath;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public String getPre() {
        return pre;
    }

    public void setPre(String pre) {
        this.pre = pre;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getBegin() {
        return begin;
    }

    public void setBegin(long begin) {
        this.begin = begin;
    }
}

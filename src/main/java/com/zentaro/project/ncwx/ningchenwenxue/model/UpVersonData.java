/*
 * Holds the version reply: a status code, a message text, and the version text, download address
 * and time text side by side.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

/**
 * 版本信息 (api/Version). A flat object: there is no Result, the fields sit beside StatusCode.
 */
public class UpVersonData extends Data {

    private int StatusCode;
    private String Message;
    /**
     * Version is text, so "1.10".compareTo("1.9") is negative and puts "1.10" first; compare part
     * by part if ordering matters.
     */
    private String Version;
    private String Url;
    private String Time;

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

    public String getVersion() {
        return Version;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }
}

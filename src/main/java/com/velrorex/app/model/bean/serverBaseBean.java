/*
 * Base class extended by the other beans here. It holds the shared msg, status and time strings
 * with their accessors, plus a public Page string that has none. The getter is getMsg while the
 * setter is setmsg, so callers must use each spelling as written.
 */
package com.velrorex.app.model.bean;

public class serverBaseBean {
    public void setmsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setstatus(String status) {
        this.status = status;
    }

    public String getstatus() {
        return this.status;
    }

    public void settime(String time) {
        this.time = time;
    }

    public String gettime() {
        return this.time;
    }

    public String msg;
    public String status;
    public String time;
    public String Page;


}

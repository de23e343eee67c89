/*
 * A mutable holder of three strings; the fields are public, so the setters are not the only way to
 * fill them.
 */
package com.pelmevia.xiaoxiaole;

/** 道具的价格、名称与说明 */
public class Result {

    public String price;

    public String title;

    public String des;

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDes(String des) {
        this.des = des;
    }
}

/*
 * Plain value object holding one highlight's detail text and heading, with a getter and a setter
 * for each; highlightdetailsAdapter reads both when it binds a row.
 */
package com.brirefen.online.Cira.Classes;

public class highlightdetailsClass {
    String detials;
    String header;

    public highlightdetailsClass(String detials, String header) {
        this.detials = detials;
        this.header = header;
    }

    public String getDetials() {
        return detials;
    }

    public void setDetials(String detials) {
        this.detials = detials;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}

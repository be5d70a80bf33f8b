package com.brirefen.online.Cira.Classes;

public class productImageclass {
    String imageurl;

    public productImageclass(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getImageurl() {
        return imageurl;
    }
}

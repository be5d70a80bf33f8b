package com.brirefen.online.Cira.Classes;

public class featuredproductClass {
    String pid;
    String pname;
    String pdiscount;
    String imgurl;

    public featuredproductClass(String pid, String pname, String pdiscount, String imgurl) {
        this.pid = pid;
        this.pname = pname;
        this.pdiscount = pdiscount;
        this.imgurl = imgurl;
    }

    public String getPid() {
        return pid;
    }

    public String getPname() {
        return pname;
    }

    public String getPdiscount() {
        return pdiscount;
    }
}

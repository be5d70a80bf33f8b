package com.brirefen.online.Cira.Classes;

public class MenuMain {
    String menuid;
    String menuname;
    String menuimg;

    public MenuMain(String menuid, String menuname, String menuimg) {
        this.menuid = menuid;
        this.menuname = menuname;
        this.menuimg = menuimg;
    }

    public String getMenuid() {
        return menuid;
    }

    public String getMenuname() {
        return menuname;
    }

    public String getMenuimg() {
        return menuimg;
    }
}

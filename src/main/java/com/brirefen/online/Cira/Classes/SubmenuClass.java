package com.brirefen.online.Cira.Classes;

public class SubmenuClass {
    String submenuid;
    String submenuname;

    public SubmenuClass(String submenuid, String submenuname) {
        this.submenuid = submenuid;
        this.submenuname = submenuname;
    }

    public String getSubmenuid() {
        return submenuid;
    }

    public String getSubmenuname() {
        return submenuname;
    }
}

/*
 * Holds one product's display data, every field a String: id, image path, name, rating, user
 * value, both prices, discount and specification. The constructor sets all of them, setters can
 * replace any of them later, and productListAdapter reads them through the getters when binding a
 * row. Since nothing is numeric, prices and ratings are shown exactly as supplied, with no
 * formatting or arithmetic.
 */
package com.brirefen.online.Cira.Classes;

public class product_list {
    String id;
    /**
     * A path relative to the base address the adapter prepends when loading the image.
     */
    String itemImage;
    String itemname;
    String itemrating;
    String itemuser;
    /**
     * Displayed struck through by the adapter, next to the selling price.
     */
    String itemoriginalprice;
    String itemsellprice;
    String itemdiscount;
    String itemspecification;

    /**
     * Sell price comes before original price here, the reverse of the field order; both are
     * Strings, so swapped arguments still compile but show each price in the other's place.
     */
    public product_list(String id, String itemImage, String itemname, String itemrating, String itemuser, String itemsellprice, String itemoriginalprice,
                        String itemdiscount, String itemspecification) {
        this.id = id;
        this.itemImage = itemImage;
        this.itemname = itemname;
        this.itemrating = itemrating;
        this.itemuser = itemuser;
        this.itemoriginalprice = itemoriginalprice;
        this.itemsellprice = itemsellprice;
        this.itemdiscount = itemdiscount;
        this.itemspecification = itemspecification;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemImage() {
        return itemImage;
    }

    public void setItemImage(String itemImage) {
        this.itemImage = itemImage;
    }

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public String getItemrating() {
        return itemrating;
    }

    public void setItemrating(String itemrating) {
        this.itemrating = itemrating;
    }

    public String getItemuser() {
        return itemuser;
    }

    public void setItemuser(String itemuser) {
        this.itemuser = itemuser;
    }

    public String getItemsellprice() {
        return itemsellprice;
    }

    public void setItemsellprice(String itemsellprice) {
        this.itemsellprice = itemsellprice;
    }

    public String getItemoriginalprice() {
        return itemoriginalprice;
    }

    public void setItemoriginalprice(String itemoriginalprice) {
        this.itemoriginalprice = itemoriginalprice;
    }

    public String getItemdiscount() {
        return itemdiscount;
    }

    public void setItemdiscount(String itemdiscount) {
        this.itemdiscount = itemdiscount;
    }

    public String getItemspecification() {
        return itemspecification;
    }

    public void setItemspecification(String itemspecification) {
        this.itemspecification = itemspecification;
    }


}

/*
 * Holds the web-service endpoint URLs as compile-time constants, each built by appending a script
 * name to BASE_URL. Image_URL is a separate prefix that the adapters join with the relative image
 * paths held by list items.
 */
package com.brirefen.online.Cira.Classes;

public class Config {
    /**
     * Ends with a slash, so each endpoint below is formed by plain concatenation, for example
     * BASE_URL + "login.php".
     */
    public static final String BASE_URL="https://webshop.example/Ecommerce/webservices/";
    public static final String Image_URL="https://webshop.example/cira/";
    public static final String mainmenu=BASE_URL+"mainmenu.php";
    public static final String submenulist=BASE_URL+"submenulist.php";
    public static final String productlist=BASE_URL+"productlist.php";
    public static final String productlistsearch=BASE_URL+"productlistsearch.php";
    public static final String Productimage=BASE_URL+"Productimage.php";
    public static final String userRegistration=BASE_URL+"register.php";
    public static final String userlogin=BASE_URL+"login.php";
    public static final String feauredProduct=BASE_URL+"featured_product.php";
    public static final String allproductlist=BASE_URL+"allproductlist.php";
    public static final String ProductDetails=BASE_URL+"productdetails.php";



}

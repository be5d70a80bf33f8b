package com.brirefen.online.Cira.Activity;

import android.os.Bundle;

import com.brirefen.online.Cira.Classes.Config;

/**
 * The search results: the products whose name matches "itemname", on the category products screen.
 */
public class ProductList extends allProductActivity
{
    @Override
    void setRequest(Bundle extras)
    {
        title=extras.getString("itemname");
        url=Config.productlist;
        list="productlist";
        params.put("productname",""+title);
    }
}

package com.brirefen.online.Cira.Activity;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.brirefen.online.Cira.Classes.CheckConnection;
import com.brirefen.online.Cira.Classes.Config;
import com.brirefen.online.Cira.Classes.MenuMain;
import com.brirefen.online.Cira.Classes.featuredproductAdapter;
import com.brirefen.online.Cira.Classes.featuredproductClass;
import com.brirefen.online.Cira.Classes.mainMenuAdapter;
import com.brirefen.online.Cira.Classes.utils;
import com.brirefen.online.Cira.R;
import com.android.volley.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The home screen: the main menus, then the featured products.
 */
public class MainActivity extends AppCompatActivity
{
    RecyclerView mainmenuview,featuredview;
    List<MenuMain> menuMainList;
    List<featuredproductClass> featuredproductClassList;
    LinearLayout home;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.custumtoolbar));
        home=findViewById(R.id.home);
        mainmenuview=findViewById(R.id.mainmenuview);
        mainmenuview.setLayoutManager(new GridLayoutManager(this, 3));
        featuredview=findViewById(R.id.featuredview);
        featuredview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        menuMainList=new ArrayList<>();
        featuredproductClassList=new ArrayList<>();
        if(CheckConnection.getInstance(getApplicationContext()).isOnline())
        {
            getMainmenu();
            getFeaturedProduct();
        }
        else
        {
            Snackbar.make(home,"Check Your Internet Connection.",Snackbar.LENGTH_LONG).show();
        }
    }
    public void getMainmenu()
    {
        utils.post(Config.mainmenu, new HashMap<String, String>(), new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response)
            {
                try
                {
                    JSONArray menus = new JSONObject(response).getJSONArray("mainmenu");
                    for (int i = 0; i < menus.length(); i++)
                    {
                        JSONObject menu = menus.getJSONObject(i);
                        menuMainList.add(new MenuMain(menu.getString("menuid"), menu.getString("menuname"), menu.getString("menuimg")));
                    }
                    mainmenuview.setAdapter(new mainMenuAdapter(menuMainList, getApplicationContext()));
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }, null);
    }
    public void getFeaturedProduct()
    {
        utils.post(Config.feauredProduct, new HashMap<String, String>(), new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response)
            {
                try
                {
                    JSONArray products = new JSONObject(response).getJSONArray("featured_product");
                    for (int i = 0; i < products.length(); i++)
                    {
                        JSONObject product = products.getJSONObject(i);
                        featuredproductClassList.add(new featuredproductClass(product.getString("pid"), product.getString("pname"),
                                product.getString("pdiscount"), product.getString("imgurl")));
                    }
                    featuredview.setAdapter(new featuredproductAdapter(featuredproductClassList, getApplicationContext()));
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }, null);
    }
}

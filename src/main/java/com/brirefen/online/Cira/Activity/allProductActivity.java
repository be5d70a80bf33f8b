package com.brirefen.online.Cira.Activity;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brirefen.online.Cira.Classes.CheckConnection;
import com.brirefen.online.Cira.Classes.Config;
import com.brirefen.online.Cira.Classes.productListAdapter;
import com.brirefen.online.Cira.Classes.product_list;
import com.brirefen.online.Cira.Classes.utils;
import com.brirefen.online.Cira.R;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The products of one category. ProductList shows the search results through the same screen.
 */
public class allProductActivity extends AppCompatActivity
{
    RecyclerView productview;
    List<product_list> productLists;
    ImageView notfound;
    LinearLayout allproduct;
    String title,url,list;
    Map<String, String> params = new HashMap<String, String>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_product);
        Bundle extras=getIntent().getExtras();
        if(extras != null)
        {
            setRequest(extras);
        }
        Toolbar toolbar=findViewById(R.id.custumtoolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        allproduct=findViewById(R.id.allproduct);
        notfound=findViewById(R.id.notfound);
        productview=findViewById(R.id.productview);
        productview.setLayoutManager(new LinearLayoutManager(this));
        productLists=new ArrayList<>();
        if(CheckConnection.getInstance(getApplicationContext()).isOnline())
        {
            getProducts();
        }
        else
        {
            Snackbar.make(allproduct,"Check Your Internet Connection.",Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Which products to ask for: here those of the category in "categoryid".
     */
    void setRequest(Bundle extras)
    {
        title=extras.getString("categoryname");
        url=Config.allproductlist;
        list="allproductlist";
        params.put("categoryid",""+extras.getString("categoryid"));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    public void getProducts()
    {
        utils.post(url, params, new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response)
            {
                try
                {
                    JSONArray products = new JSONObject(response).getJSONArray(list);
                    for (int i = 0; i < products.length(); i++)
                    {
                        JSONObject p = products.getJSONObject(i);
                        productLists.add(new product_list(p.getString("id"), p.getString("itemImage"), p.getString("itemname"),
                                p.getString("itemrating"), p.getString("itemuser"), p.getString("itemsellprice"),
                                p.getString("itemoriginalprice"), p.getString("itemdiscount"), p.getString("itemspecification")));
                    }
                    if (productLists.isEmpty())
                    {
                        notfound.setVisibility(View.VISIBLE);
                    }
                    productview.setAdapter(new productListAdapter(productLists, getApplicationContext()));
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                    notfound.setVisibility(View.VISIBLE);
                }
            }
        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                notfound.setVisibility(View.VISIBLE);
            }
        });
    }
}

package com.brirefen.online.Cira.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import com.brirefen.online.Cira.Classes.CheckConnection;
import com.brirefen.online.Cira.Classes.Config;
import com.brirefen.online.Cira.Classes.ProductImageSlider;
import com.brirefen.online.Cira.Classes.highlightdetailsAdapter;
import com.brirefen.online.Cira.Classes.highlightdetailsClass;
import com.brirefen.online.Cira.Classes.productImageclass;
import com.brirefen.online.Cira.Classes.utils;
import com.brirefen.online.Cira.R;
import com.android.volley.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One product: its pictures, its highlights, and a button to the details tabs.
 */
public class ProductDetailsActivity extends AppCompatActivity
{
    String productid,productname;
    ViewPager productimages;
    RecyclerView highlightview;
    List<productImageclass> productImageclassList;
    List<highlightdetailsClass> highlightdetailsClassList;
    LinearLayout productdetails;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);
        Bundle product=getIntent().getExtras();
        if(product != null)
        {
            productid=product.getString("productid");
            productname=product.getString("productname");
        }
        Toolbar toolbar=findViewById(R.id.custumtoolbar);
        toolbar.setTitle(productname);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        productdetails=findViewById(R.id.productdetails);
        productimages=findViewById(R.id.productimages);
        highlightview=findViewById(R.id.highlightview);
        highlightview.setLayoutManager(new LinearLayoutManager(this));
        productImageclassList=new ArrayList<>();
        highlightdetailsClassList=new ArrayList<>();
        findViewById(R.id.viewdetails).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent(getApplicationContext(),ViewDetailsActivity.class);
                intent.putExtra("productid",productid);
                intent.putExtra("productname",productname);
                startActivity(intent);
            }
        });
        if(CheckConnection.getInstance(getApplicationContext()).isOnline())
        {
            getProductimage();
            getProductDetails();
        }
        else
        {
            Snackbar.make(productdetails,"Check Your Internet Connection.",Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    public void getProductimage()
    {
        utils.post(Config.Productimage, productParams(), new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response)
            {
                try
                {
                    JSONArray images = new JSONObject(response).getJSONArray("Productimage");
                    for (int i = 0; i < images.length(); i++)
                    {
                        productImageclassList.add(new productImageclass(images.getJSONObject(i).getString("imageurl")));
                    }
                    productimages.setAdapter(new ProductImageSlider(productImageclassList, ProductDetailsActivity.this));
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }, null);
    }
    public void getProductDetails()
    {
        utils.post(Config.ProductDetails, productParams(), new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response)
            {
                try
                {
                    JSONArray highlights = new JSONObject(response).getJSONArray("productdetails");
                    for (int i = 0; i < highlights.length(); i++)
                    {
                        JSONObject highlight = highlights.getJSONObject(i);
                        highlightdetailsClassList.add(new highlightdetailsClass(highlight.getString("detials"), highlight.getString("header")));
                    }
                    highlightview.setAdapter(new highlightdetailsAdapter(highlightdetailsClassList, getApplicationContext()));
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }, null);
    }
    Map<String, String> productParams()
    {
        Map<String, String> params = new HashMap<String, String>();
        params.put("productid",""+productid);
        return params;
    }
}

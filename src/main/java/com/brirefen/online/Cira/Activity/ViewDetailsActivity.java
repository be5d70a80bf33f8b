/*
 * Shows one product in three tabs, Discription, Specifications and Reviews & Rating, held in a
 * ViewPager whose tab strip is built from the adapter's page titles. onCreate reads productid and
 * productname from the intent extras and only warns with a snackbar when offline. The options menu
 * offers a full-screen product search dialog: typing posts each non-empty query to the product
 * search service, and the returned names are listed. Picking a result saves it to the
 * SharedPreference recent list and opens ProductList.
 */
package com.brirefen.online.Cira.Activity;

import android.annotation.TargetApi;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.brirefen.online.Cira.Classes.CheckConnection;
import com.brirefen.online.Cira.Classes.MyApplication;
import com.brirefen.online.Cira.Classes.SearchAdapter;
import com.brirefen.online.Cira.Classes.SharedPreference;
import com.brirefen.online.Cira.Classes.utils;
import com.brirefen.online.Cira.Fragment.HeighlightFragment;
import com.brirefen.online.Cira.Fragment.ReviewsFragment;
import com.brirefen.online.Cira.Fragment.discription;
import com.brirefen.online.Cira.R;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewDetailsActivity extends AppCompatActivity
{
    /**
     * Set only when the activity is started with extras; otherwise both stay null.
     */
    String productid,productnames;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    LinearLayout vd;
    /**
     * Reassigned from the countries_array resource at the start of every text edit in the search
     * dialog.
     */
    private ArrayList<String> mCountries;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_details);
        Bundle productcategorys=getIntent().getExtras();
        if(productcategorys != null)
        {
            productid=productcategorys.getString("productid");
            Toast.makeText(getApplicationContext(),productid,Toast.LENGTH_SHORT).show();
            productnames=productcategorys.getString("productname");
        }
        Toolbar toolbar=findViewById(R.id.custumtoolbar);
        vd=findViewById(R.id.vd);
        toolbar.setTitle("Product Discription");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        viewPager = findViewById(R.id.viewpager);
        // The adapter must be set before setupWithViewPager so that the TabLayout can create one
        // tab per page from getPageTitle.
        setupViewPager(viewPager);
        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Being offline only triggers the snackbar; the tabs are still created.
        if(CheckConnection.getInstance(getApplicationContext()).isOnline() == false)
        {
            Snackbar.make(vd,"Check Your Internet Connection.",Snackbar.LENGTH_LONG).show();
        }
    }
    /**
     * Page order follows the addFragment calls: index 0 is Discription, 1 is Specifications and 2
     * is Reviews & Rating.
     */
    private void setupViewPager(ViewPager viewPager)
    {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new discription(), "Discription");
        adapter.addFragment(new HeighlightFragment(), "Specifications");
        adapter.addFragment(new ReviewsFragment(),"Reviews & Rating");
        viewPager.setAdapter(adapter);
    }
    /**
     * Keeps fragments and titles in two parallel lists, so the title at index i labels the
     * fragment at index i. addFragment adds to both lists together and must run before the adapter
     * is set on the pager.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter
    {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        public ViewPagerAdapter(FragmentManager manager)
        {
            super(manager);
        }
        @Override
        public Fragment getItem(int position)
        {
            // position runs from 0 to getCount() minus 1; a larger value throws
            // IndexOutOfBoundsException from the list.
            return mFragmentList.get(position);
        }
        @Override
        public int getCount()
        {
            return mFragmentList.size();
        }
        public void addFragment(Fragment fragment, String title)
        {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }
        @Override
        public CharSequence getPageTitle(int position)
        {
            // Read by the TabLayout to label each tab; it uses the same index as getItem.
            return mFragmentTitleList.get(position);
        }
    }
    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the system back button.
        onBackPressed();
        return true;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.custom_menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle item selection
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                return true;
            // The cart entry only shows a toast; it and the search entry break out to return the
            // superclass result.
            case R.id.mycart:
                Toast.makeText(getApplicationContext(),"My Cart",Toast.LENGTH_LONG).show();
                break;
            case R.id.custom_search:
                loadToolBarSearch();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Builds and shows a new search dialog on each call. The listeners close over the views
     * inflated here, so each dialog has its own adapter and pending-request slot.
     */
    public void loadToolBarSearch()
    {
        // Recent searches saved by earlier item clicks; may be null or empty on first use.
        ArrayList<String> recentSerach= SharedPreference.loadList(ViewDetailsActivity.this,"TAKEOFFANDROID","Countries");
        View inflated = getLayoutInflater().inflate(R.layout.view_toolbar_search, null);
        ImageView imgHeadBack = inflated.findViewById(R.id.img_tool_back);
        final EditText edtToolSearch = inflated.findViewById(R.id.edt_tool_search);
        final ListView listSearch = inflated.findViewById(R.id.list_search);
        final TextView txtEmpty = inflated.findViewById(R.id.txt_empty);
        utils.setListViewHeightBasedOnChildren(listSearch);
        edtToolSearch.setHint("Search For Product");
        // Because the dialog is non-cancelable, back presses and outside touches do not close it;
        // only the back image handler below does.
        final Dialog toolbarSearchDialog = new Dialog(ViewDetailsActivity.this, R.style.MaterialSearch);
        toolbarSearchDialog.setContentView(inflated);
        toolbarSearchDialog.setCancelable(false);
        toolbarSearchDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        toolbarSearchDialog.getWindow().setGravity(Gravity.BOTTOM);
        toolbarSearchDialog.show();
        toolbarSearchDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // A null list is replaced by an empty one so SearchAdapter always receives a list.
        if(recentSerach==null || recentSerach.size()<=0)
        {
            recentSerach=new ArrayList<>();
        }
        final SearchAdapter searchAdapter = new SearchAdapter(ViewDetailsActivity.this,recentSerach, false);
        listSearch.setVisibility(View.VISIBLE);
        listSearch.setAdapter(searchAdapter);
        listSearch.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            // makeSceneTransitionAnimation exists only from Lollipop on; the annotation marks the
            // method as targeting that level for lint.
            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                String product_name = String.valueOf(parent.getItemAtPosition(position));
                // The chosen name is appended to the recent list, so the next dialog opened lists
                // it, and it is passed to ProductList under the key itemname.
                SharedPreference.addList(ViewDetailsActivity.this, "TAKEOFFANDROID", "Countries", product_name);
                edtToolSearch.setText(product_name);
                listSearch.setVisibility(View.GONE);
                Bundle bundle=new Bundle();
                bundle.putString("itemname",product_name.toString());
                Intent intent=new Intent(getApplicationContext(),ProductList.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                startActivity(intent,ActivityOptions.makeSceneTransitionAnimation(ViewDetailsActivity.this).toBundle());

            }
        });
        edtToolSearch.addTextChangedListener(new TextWatcher()
        {
            // Holds the last request sent by this watcher so the next keystroke can cancel it.
            private StringRequest searchRequest;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
                // Runs before every change, deletions included, so the countries_array entries
                // show until a search response replaces them.
                String[] arrays=getResources().getStringArray(R.array.countries_array);
                mCountries=new ArrayList<String>(Arrays.asList(arrays));
                //===Show ListView When Start Typing===
                listSearch.setVisibility(View.VISIBLE);
                searchAdapter.updateList(mCountries, true);
            }
            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count)
            {
                final ArrayList<String> filterList=new ArrayList<>();
                final ArrayList<String> filterListnew=new ArrayList<>();
                // Cancelling the previous query stops Volley from delivering its response, so only
                // the latest text updates the list.
                if (searchRequest != null) searchRequest.cancel();
                // Empty text sends no request and hides both the list and the empty message.
                if(s.length()>0)
                {
                    StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://shop.example/Ecommerce/webservices/productlistsearch.php",
                            new Response.Listener<String>()
                            {
                                @Override
                                public void onResponse(String response)
                                {
                                    try
                                    {
                                        boolean found=false;
                                        // A missing productlist key or a malformed body throws
                                        // JSONException, which shows "No data found".
                                        JSONObject jsonObject = new JSONObject(response);
                                        JSONArray products = jsonObject.getJSONArray("productlist");
                                        Log.e("menu", products.toString());
                                        if (products.length() > 0)
                                        {
                                            // Example: rows Tea in Drinks and Milk in Dairy give
                                            // filterListnew [Tea, Milk]. The adapter is refreshed
                                            // after each row and ends holding both names.
                                            for (int i = 0; i < products.length(); i++)
                                            {
                                                // Each row needs string fields id, product_name and
                                                // category_name; one missing field sends the whole
                                                // response to the catch block.
                                                String id = products.getJSONObject(i).getString("id");
                                                String productName = products.getJSONObject(i).getString("product_name");
                                                String categoryName = products.getJSONObject(i).getString("category_name");
                                                Log.e("menu", id.toString());
                                                String productInCategory=productName+" in "+categoryName;
                                                filterList.add(productInCategory);
                                                filterListnew.add(productName);
                                                found = true;
                                                listSearch.setVisibility(View.VISIBLE);
                                                txtEmpty.setVisibility(View.GONE);
                                                searchAdapter.updateList(filterListnew,true);
                                            }
                                        }
                                        // Only true for an empty array, since every loop pass sets
                                        // found.
                                        if (found == false)
                                        {
                                            listSearch.setVisibility(View.GONE);
                                            txtEmpty.setVisibility(View.VISIBLE);
                                            txtEmpty.setText("No data found");
                                        }
                                    }
                                    catch (JSONException e)
                                    {
                                        e.printStackTrace();
                                        listSearch.setVisibility(View.GONE);
                                        txtEmpty.setVisibility(View.VISIBLE);
                                        txtEmpty.setText("No data found");
                                    }
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error)
                                {
                                    // Errors are only logged; the list keeps its previous
                                    // contents.
                                    Log.e("Volley", error.toString());
                                }
                            })
                    {
                        @Override
                        protected Map<String, String> getParams()
                        {
                            Map<String, String> params = new HashMap<String, String>();
                            // Sent as the form field productname, trimmed.
                            params.put("productname",""+s.toString().trim());
                            return params;
                        }
                    };
                    // Initial timeout in milliseconds, with Volley's default retry count and
                    // backoff multiplier.
                    int socketTimeout = 30000;//30 seconds
                    RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                    stringRequest.setRetryPolicy(policy);
                    // Results are never served from Volley's cache, so each query reaches the
                    // server.
                    stringRequest.setShouldCache(false);
                    searchRequest = stringRequest;
                    MyApplication.getInstance().addToReqQueue(stringRequest);
                }
                else
                {
                    listSearch.setVisibility(View.GONE);
                    txtEmpty.setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
        imgHeadBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Only closes the dialog; the details screen stays open underneath.
                toolbarSearchDialog.dismiss();
            }
        });
    }
}

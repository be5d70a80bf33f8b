package com.brirefen.online.Cira;

import static com.brirefen.online.Cira.Shop.await;
import static com.brirefen.online.Cira.Shop.open;
import static com.brirefen.online.Cira.Shop.assertStarted;
import static com.brirefen.online.Cira.Shop.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Paint;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.brirefen.online.Cira.Activity.ProductDetailsActivity;
import com.brirefen.online.Cira.Activity.ProductList;
import com.brirefen.online.Cira.Activity.ViewDetailsActivity;
import com.brirefen.online.Cira.Activity.allProductActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ProductsTest {
    @Test
    public void categoryShowsItsProductsAndOpensOne() throws Exception {
        allProductActivity screen = open(allProductActivity.class, "categoryid", "11", "categoryname", "Smartphones");
        final View rows = screen.findViewById(R.id.productview);
        await(() -> texts(rows, R.id.productname).size() == 2);
        assertEquals("Smartphones", screen.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("Nova Phone", "Nova Phone Mini"), texts(rows, R.id.productname));
        assertEquals(Arrays.asList("199", "149"), texts(rows, R.id.sellingprice));
        assertEquals(Arrays.asList("249", "169"), texts(rows, R.id.origianlprice));
        TextView original = rows.findViewById(R.id.origianlprice);
        assertNotEquals(0, original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);

        rows.findViewById(R.id.products).performClick();
        assertStarted(ProductDetailsActivity.class, "productid", "101", "productname", "Nova Phone");
    }

    @Test
    public void searchResultsShowTheMatchingProducts() throws Exception {
        ProductList screen = open(ProductList.class, "itemname", "Linen Shirt");
        final View rows = screen.findViewById(R.id.productview);
        await(() -> texts(rows, R.id.productname).size() == 1);
        assertEquals("Linen Shirt", screen.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("Linen Shirt"), texts(rows, R.id.productname));
        assertEquals(Arrays.asList("30"), texts(rows, R.id.sellingprice));
        assertEquals(Arrays.asList("40"), texts(rows, R.id.origianlprice));
    }

    @Test
    public void aCategoryWithoutProductsShowsNotFound() throws Exception {
        final allProductActivity screen = open(allProductActivity.class, "categoryid", "99", "categoryname", "None");
        await(() -> screen.findViewById(R.id.notfound).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.notfound).getVisibility());
    }

    @Test
    public void productPageShowsPicturesAndHighlightsAndOpensDetails() throws Exception {
        ProductDetailsActivity screen = open(ProductDetailsActivity.class, "productid", "101", "productname", "Nova Phone");
        final ViewPager pictures = screen.findViewById(R.id.productimages);
        final View highlights = screen.findViewById(R.id.highlightview);
        await(() -> pictures.getAdapter() != null && texts(highlights, R.id.header).size() == 2);
        assertEquals("Nova Phone", screen.getSupportActionBar().getTitle());
        assertEquals(2, pictures.getAdapter().getCount());
        assertEquals(Arrays.asList("Display", "Storage"), texts(highlights, R.id.header));
        assertEquals(Arrays.asList("6 inch screen", "64 GB"), texts(highlights, R.id.highlighttxt));

        screen.findViewById(R.id.viewdetails).performClick();
        assertStarted(ViewDetailsActivity.class, "productid", "101", "productname", "Nova Phone");
    }

    @Test
    public void detailsShowTheThreeTabs() throws Exception {
        ViewDetailsActivity screen = open(ViewDetailsActivity.class, "productid", "101", "productname", "Nova Phone");
        TabLayout tabs = screen.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Discription", tabs.getTabAt(0).getText());
        assertEquals("Specifications", tabs.getTabAt(1).getText());
        assertEquals("Reviews & Rating", tabs.getTabAt(2).getText());
        final ViewPager pages = screen.findViewById(R.id.viewpager);
        await(() -> pages.getChildCount() > 0);
        assertEquals("Discription", ((TextView) pages.getChildAt(0)).getText().toString());
    }
}

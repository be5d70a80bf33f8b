/*
 * Binds a list of product_list entries to RecyclerView rows, each inflated from the product_list
 * layout. onCreateViewHolder inflates a row and MyProductView looks up its child views once;
 * onBindViewHolder then fills those views from the entry at the given position, loads the product
 * image with Glide, and makes a tap on the row open ProductDetailsActivity with the product's id
 * and name. The list and context are stored as passed, not copied, and getItemCount reports the
 * list's current size.
 */
package com.brirefen.online.Cira.Classes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirefen.online.Cira.Activity.ProductDetailsActivity;
import com.brirefen.online.Cira.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

public class productListAdapter extends RecyclerView.Adapter<productListAdapter.MyProductView> {
    /**
     * Backing data read by every bind and by getItemCount, so it must be non-null.
     */
    List<product_list> product_lists;
    /**
     * Used both for Glide image requests and to start the details activity.
     */
    Context context;

    public productListAdapter(List<product_list> product_lists, Context context) {
        this.product_lists = product_lists;
        this.context = context;
    }

    @NonNull
    @Override
    public MyProductView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Passing parent applies the row's XML layout params, while false leaves adding the view
        // to the RecyclerView itself.
        View view = layoutInflater.inflate(R.layout.product_list, parent, false);
        return new MyProductView(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyProductView holder, final int position) {
        // Because these getters return Strings, the CharSequence overload of setText is used; an
        // int here would instead be looked up as a string resource id.
        holder.itemid.setText(product_lists.get(position).getId());
        holder.itemname.setText(product_lists.get(position).getItemname());
        holder.itemrating.setText(product_lists.get(position).getItemrating());
        holder.itemsellprice.setText(product_lists.get(position).getItemsellprice());
        // OR keeps the view's existing paint flags and adds strike-through, which stays set on
        // recycled rows since every bind sets it again.
        holder.itemoriginalprice.setPaintFlags(holder.itemoriginalprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.itemoriginalprice.setText(product_lists.get(position).getItemoriginalprice());
        holder.itemuser.setText(product_lists.get(position).getItemuser());
        holder.itemdiscount.setText(product_lists.get(position).getItemdiscount());
        // The stored image path is appended to a fixed base address, and the image fades in once
        // loaded.
        Glide
                .with(context)
                .load("http://shop.example/cira/" + product_lists.get(position).getItemImage())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.imageView);

        // The listener keeps the position given to this bind and reads the list at that index when
        // tapped.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();

                // Whatever reads these extras must use the same keys, productid and productname.
                bundle.putString("productid", product_lists.get(position).getId());
                bundle.putString("productname", product_lists.get(position).getItemname());
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                // Needed because context may not be an Activity, and starting an activity from a
                // non-Activity context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return product_lists.size();
    }

    /**
     * Caches the row's child views so each bind sets them without searching the view tree again.
     */
    public class MyProductView extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView itemname, itemrating, itemuser, itemsellprice, itemoriginalprice, itemspecification, itemdiscount, itemid;
        LinearLayout linearLayout;


        public MyProductView(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.productimg);
            itemname = itemView.findViewById(R.id.productname);
            itemrating = itemView.findViewById(R.id.rating);
            itemuser = itemView.findViewById(R.id.totalrating);
            itemsellprice = itemView.findViewById(R.id.sellingprice);
            itemoriginalprice = itemView.findViewById(R.id.origianlprice);
            itemdiscount = itemView.findViewById(R.id.itemdiscount);
            itemid = itemView.findViewById(R.id.itemid);
            // The whole product container is the tap target that opens the details screen.
            linearLayout = itemView.findViewById(R.id.products);


        }
    }
}

/*
 * Lists featured products in a RecyclerView, each card showing a name, discount, id and image.
 * Holders look up their views once. Each bind fills them from the item at that position, and
 * Picasso loads the image from Config.Image_URL plus the item's relative path.
 */
package com.brirefen.online.Cira.Classes;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirefen.online.Cira.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class featuredproductAdapter extends RecyclerView.Adapter<featuredproductAdapter.featureproductView>{
    List<featuredproductClass> featuredproductAdapters;
    Context context;

    public featuredproductAdapter(List<featuredproductClass> featuredproductAdapters, Context context) {
        this.featuredproductAdapters = featuredproductAdapters;
        this.context = context;
    }



    @NonNull
    @Override
    public featureproductView onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.offerproducts,viewGroup,false);
        return new featuredproductAdapter.featureproductView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull featureproductView holder, int i) {
        holder.pname.setText(featuredproductAdapters.get(i).getPname());
        holder.pdiscount.setText(featuredproductAdapters.get(i).getPdiscount());
        holder.pid.setText(featuredproductAdapters.get(i).getPid());

        // Picasso resizes the image to 220 by 220 pixels, and centerInside scales it to fit inside
        // that box while keeping its aspect ratio. The placeholder shows while the image loads,
        // and imgnotfound shows if loading fails.
        Picasso.with(context).load(Config.Image_URL+featuredproductAdapters.get(i).imgurl)
                .resize(220, 220)
                .centerInside()
                .error(R.drawable.imgnotfound)
                .placeholder(R.drawable.placeholder)
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return featuredproductAdapters.size();
    }

    /**
     * The fields are package-visible so that onBindViewHolder can set them directly.
     */
    public class featureproductView extends RecyclerView.ViewHolder{
        TextView pname,pdiscount,pid;
        ImageView imageView;

        public featureproductView(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.offerimg);
            pname=itemView.findViewById(R.id.pname);
            pdiscount=itemView.findViewById(R.id.pdiscount);
            pid=itemView.findViewById(R.id.pid);

        }
    }
}

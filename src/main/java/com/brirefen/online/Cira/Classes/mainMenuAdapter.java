/*
 * Shows main menu categories in a RecyclerView as cards, each with a name, an id and an image that
 * Glide loads from Config.Image_URL plus the item's relative path. Tapping a category's image
 * opens SubmenuActivity, passing that category's id and name as the itemid and itemname extras.
 * Holders look up their views once, and each bind fills them and attaches new click listeners.
 */
package com.brirefen.online.Cira.Classes;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirefen.online.Cira.Activity.SubmenuActivity;
import com.brirefen.online.Cira.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

public class mainMenuAdapter extends RecyclerView.Adapter<mainMenuAdapter.MyViewHolder> {
    private List<MenuMain> menuMainList;
    Context context;

    public mainMenuAdapter(List<MenuMain> menuMainList, Context context) {
        this.menuMainList = menuMainList;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mainmenu,viewGroup,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        myViewHolder.imgname.setText(menuMainList.get(i).getMenuname());
        myViewHolder.imgId.setText(menuMainList.get(i).menuid);
        // withCrossFade fades the loaded image in rather than swapping it in abruptly.
        Glide.with(context).load(Config.Image_URL+menuMainList.get(i).getMenuimg())
                .transition(DrawableTransitionOptions.withCrossFade()).into(myViewHolder.imageView);
         // Only a tap on the image starts navigation. The listener captures the position passed to
         // this bind, and a new listener replaces the old one each time the row is rebound.
         myViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
             @Override
             @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
             public void onClick(View view) {
                 Bundle bundle = new Bundle();
                 bundle.putString("itemid", menuMainList.get(i).getMenuid());
                 bundle.putString("itemname", menuMainList.get(i).getMenuname());
                 Intent intent = new Intent(context, SubmenuActivity.class);
                 // Needed because context may not be an Activity, and starting an activity from
                 // such a context requires a new task.
                 intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                 intent.putExtras(bundle);
                 context.startActivity(intent);
             }
         });
           myViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {


               }
           });

    }

    @Override
    public int getItemCount() {
        return menuMainList.size();
    }
    /**
     * Holds the card, image, name and id views, looked up once from the mainmenu layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView imgname,imgId;
        ImageView imageView;

        CardView cardView;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.menuimg);
            imgname=itemView.findViewById(R.id.menuname);
            cardView=itemView.findViewById(R.id.menucard);
            imgId=itemView.findViewById(R.id.menuid);

        }
    }
}

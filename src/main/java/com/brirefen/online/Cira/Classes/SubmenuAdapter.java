/*
 * Shows submenu entries in a RecyclerView, with each row giving a submenu's name and id. Tapping a
 * row opens the product listing for that submenu. The submenu's id and name travel to
 * allProductActivity as the categoryid and categoryname extras. Rows are inflated from the submenu
 * layout, and each holder looks up its views once.
 */
package com.brirefen.online.Cira.Classes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirefen.online.Cira.Activity.allProductActivity;
import com.brirefen.online.Cira.R;

import java.util.List;

public class SubmenuAdapter  extends RecyclerView.Adapter<SubmenuAdapter.submenuholder>{
    List<SubmenuClass> submenuClassList;
    Context context;

    public SubmenuAdapter(List<SubmenuClass> submenuClassList, Context context) {
        this.submenuClassList = submenuClassList;
        this.context = context;
    }

    @NonNull
    @Override
    public submenuholder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.submenu,parent,false);
        return new submenuholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull submenuholder holder, final int position) {
        holder.submenuname.setText(submenuClassList.get(position).getSubmenuname());
        holder.submeuid.setText(submenuClassList.get(position).getSubmenuid());
        // A new listener is attached on every bind, replacing the one left from the row's previous
        // item. It captures the position passed to this bind.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("categoryid",submenuClassList.get(position).getSubmenuid());
                bundle.putString("categoryname",submenuClassList.get(position).getSubmenuname());
                Intent intent=new Intent(context, allProductActivity.class);
                // Needed when the context passed in is not an Activity, because starting an
                // activity from such a context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return submenuClassList.size();
    }

    /**
     * Caches the row's views so that binding does not search the layout each time.
     */
    public class submenuholder extends RecyclerView.ViewHolder{
        TextView submenuname,submeuid;
        LinearLayout linearLayout;
        public submenuholder(@NonNull View itemView) {
            super(itemView);
            submeuid=itemView.findViewById(R.id.submenuid);
            submenuname=itemView.findViewById(R.id.submenuname);
            linearLayout=itemView.findViewById(R.id.submenudiv);

        }
    }

}

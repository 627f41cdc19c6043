/*
 * RecyclerView adapter for a picture picker: saved PicsBean thumbnails followed by one add slot.
 * onBindViewHolder gives the add slot the add_pic image, and it gives picture rows a visible
 * delete icon. Both route clicks through this adapter's onClick, which reports the tagged position
 * to AdapterOnItemClick, with a null ViewName for the add slot and Close for delete.
 */
package net.t1234.tbo2.aajhf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.bean.PicsBean;
import net.t1234.tbo2.util.ImageUtil;

public class GalleryPickAdapter extends RecyclerView.Adapter<GalleryPickAdapter.ViewHolder>  implements View.OnClickListener {
    private List<PicsBean> picList = new ArrayList<>();
    private Context context;

    private AdapterOnItemClick mOnItemClickListener = null;

    public GalleryPickAdapter(Context context, List<PicsBean> picList) {
        this.context=context;
        // Null beans are skipped, so the only null in picList is the add slot; for example, two
        // pictures give three items, with the add slot at position 2.
        for (PicsBean picsBean:picList) {
            if(picsBean!=null)
            this.picList.add(picsBean);
        }
        // trailing null entry is the "add picture" slot
        this.picList.add(null);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img,del;
        public ViewHolder(View itemView) {
            super(itemView);
            img=itemView.findViewById(R.id.img);
            del=itemView.findViewById(R.id.del);
        }
    }

    @NonNull
    @Override
    public GalleryPickAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pick1_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(GalleryPickAdapter.ViewHolder holder, int position) {
        PicsBean picsBean = picList.get(position);
        // The add slot is the only row whose image click reaches onClick, so the listener sees a
        // null ViewName together with the last position.
        if (picsBean == null){
            holder.img.setImageResource(R.drawable.add_pic);
            holder.del.setVisibility(View.GONE);
            holder.img.setTag(position);
            holder.img.setOnClickListener(this);
        } else {
            holder.del.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(picsBean.getPrefix()+picsBean.getThumbPic(),holder.img);
            holder.img.setTag(position);
            // Holders are recycled, so this empty listener replaces the adapter listener left from
            // an earlier add-slot binding; a picture's image click then reports nothing.
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // The tag is set before the listener so onClick can read the position; for example,
            // delete on position 1 yields onItemClick(del, Close, 1).
            holder.del.setTag(position);
            holder.del.setOnClickListener(this);

        }
    }

    @Override
    public int getItemCount() {
        return picList.size();
    }

    public void setOnItemClickListener(AdapterOnItemClick onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @Override
    public void onClick(View view) {
        int index = (int) view.getTag();

        if (mOnItemClickListener != null) {
            if (view.getId() == R.id.img) {
                mOnItemClickListener.onItemClick(view, null, index);
            } else {
                mOnItemClickListener.onItemClick(view, AdapterOnItemClick.ViewName.Close, index);
            }

        }
    }
}

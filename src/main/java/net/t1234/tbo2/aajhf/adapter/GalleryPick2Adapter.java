/*
 * RecyclerView adapter that shows thumbnails from a list of PicsBean, each loaded by ImageUtil
 * from prefix plus thumb path, with the delete icon always hidden. Its onClick turns a view's
 * Integer tag into a position and reports it through AdapterOnItemClick, either as an image click
 * or as Close.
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

public class GalleryPick2Adapter extends RecyclerView.Adapter<GalleryPick2Adapter.ViewHolder>  implements View.OnClickListener {
    /**
     * A private list: the constructor fills it from the caller's list, so later changes to that
     * list do not reach the adapter.
     */
    private List<PicsBean> picList = new ArrayList<>();
    private Context context;

    private AdapterOnItemClick mOnItemClickListener = null;

    public GalleryPick2Adapter(Context context, List<PicsBean> picList) {
        this.context=context;
        // Null entries are dropped, so positions here can differ from the caller's list; for
        // example, [a, null, b] gives two items, with b at position 1.
        for (PicsBean picsBean:picList) {
            if(picsBean!=null)
            this.picList.add(picsBean);
        }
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
    public GalleryPick2Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pick1_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(GalleryPick2Adapter.ViewHolder holder, int position) {
        PicsBean picsBean = picList.get(position);
            holder.del.setVisibility(View.GONE);
            ImageUtil.loadImage(picsBean.getPrefix()+picsBean.getThumbPic(),holder.img);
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
        // Unboxing cast: the clicked view must carry an Integer tag, or this throws.
        int index = (int) view.getTag();

        if (mOnItemClickListener != null) {
            // Image clicks pass a null ViewName; any other view is reported as Close.
            if (view.getId() == R.id.img) {
                mOnItemClickListener.onItemClick(view, null, index);
            } else {
                mOnItemClickListener.onItemClick(view, AdapterOnItemClick.ViewName.Close, index);
            }

        }
    }
}

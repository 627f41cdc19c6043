/*
 * Base ViewHolder that reports a tap anywhere on the row to its RvListener; each subclass fills
 * the row's views in bindHolder.
 */
package net.t1234.tbo2.life.fragment.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RvHolder <T>  extends RecyclerView.ViewHolder{
    protected RvListener mListener;

    public RvHolder(@NonNull View itemView, int viewType, RvListener mListener) {
        super(itemView);
        this.mListener = mListener;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time and can be -1 when the holder no longer has an
                // adapter position.
                RvHolder.this.mListener.onItemClick(view.getId(), getAdapterPosition());
            }
        });
    }


    public abstract void bindHolder(T t,int position);
}

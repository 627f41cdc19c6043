/*
 * Base RecyclerView adapter over a List<T>. Subclasses name the layout for a view type and build
 * the RvHolder for the inflated view. Binding hands each item and its position to that holder's
 * bindHolder, and the item count and items are read from the list on every call.
 */
package net.t1234.tbo2.life.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class RvAdapter <T> extends RecyclerView.Adapter<RvHolder> {
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> list;
    protected RvListener listener;

    private RecyclerView mRecyclerView;

    public RvAdapter(Context mContext, List<T> list, RvListener listener) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent so its layout params apply, but not attached, because
        // RecyclerView attaches the view itself.
        return getHolder(mInflater.inflate(getLayoutId(viewType), parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RvHolder holder, int position) {
        holder.bindHolder(list.get(position),position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Every row reports type 0 unless a subclass overrides this.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    protected abstract int getLayoutId(int viewType);
    protected abstract RvHolder getHolder(View v, int viewType);
}

/*
 * Shows a mixed list of RightBean rows in which each item is either a title row or a detail row,
 * chosen by its isTitle flag. The view type from getItemViewType picks the layout. The holder
 * looks up only that layout's views, and bindHolder writes the item's name into the matching text
 * view.
 */
package net.t1234.tbo2.life.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.t1234.tbo2.R;

public class ClassifyDetailAdapter extends RvAdapter<RightBean> {


    public ClassifyDetailAdapter(Context context, List<RightBean> list, RvListener listener) {
        super(context, list, listener);
    }

    @Override
    protected RvHolder getHolder(View view, int viewType) {
        return new ClassifyHolder(view, viewType, listener);

    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks title rows and 1 all others. getLayoutId and ClassifyHolder rely on these
        // same two values.
        return list.get(position).isTitle() ? 0 : 1;
    }

    @Override
    protected int getLayoutId(int viewType) {
        if (viewType == 0) {
            return R.layout.item_title;
        }
        return R.layout.item_classify_detail;
    }

    public class ClassifyHolder extends RvHolder<RightBean> {

        TextView tvCity;
        ImageView avatar;
        TextView tvTitle;

        public ClassifyHolder(View itemView, int viewType, RvListener listener) {
            super(itemView, viewType, listener);

            // Only the fields for this row's own type are looked up, so the other type's fields
            // stay null in this holder.
            if (viewType == 0) {
                tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            } else if (viewType == 1) {

                tvCity = (TextView) itemView.findViewById(R.id.tvCity);
                avatar = (ImageView) itemView.findViewById(R.id.ivAvatar);

            }
        }

        @Override
        public void bindHolder(RightBean buyerBean, int i) {
            // The type is recomputed from the position rather than stored, so it matches the
            // fields filled in the constructor.
            int itemViewType = ClassifyDetailAdapter.this.getItemViewType(i);
            if (itemViewType == 0) {

                tvTitle.setText(buyerBean.getName());

            } else if (itemViewType == 1) {
                tvCity.setText(buyerBean.getName());

            }

        }
    }
}

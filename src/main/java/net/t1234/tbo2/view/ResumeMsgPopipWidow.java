/*
 * Builds a list of openings in a bottom popup. A row tap reports an id string, which is matched
 * against the openings list, and the match's classify name and numeric id go to the listener. The
 * popup then closes, with or without a match. Touches outside it also close it.
 */
package net.t1234.tbo2.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.JobsListItemAdapter;
import net.t1234.tbo2.bean.UserApplyListBean;

/**
 * Picks one of the company's posted openings for an interview invitation. The chosen opening's
 * name and id go to the listener, then the popup closes.
 */
public class ResumeMsgPopipWidow extends PopupWindow {

    private ItemOnClickListener mItemOnClickListener;

    public ResumeMsgPopipWidow(Activity context, final ArrayList<UserApplyListBean.DataBean> list) {
        super(context);
        View view = View.inflate(context, R.layout.pop_zhaopin_list, null);
        RecyclerView recyclerView = view.findViewById(R.id.rv_xueli);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        JobsListItemAdapter adapter = new JobsListItemAdapter(context, list);
        recyclerView.setAdapter(adapter);
        // The adapter gives the id as text, so each opening's int id is turned into text before
        // comparing.
        adapter.setmItemOnClickListener(new JobsListItemAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(String id) {
                for (UserApplyListBean.DataBean job : list) {
                    // The listener is checked inside the loop. With no listener set, a tap only
                    // closes the popup, and each opening whose id matches is reported.
                    if (String.valueOf(job.getId()).equals(id) && mItemOnClickListener != null) {
                        mItemOnClickListener.itemOnClickListener(job.getClassifyName(), job.getId());
                    }
                }
                // Runs even when no opening matched the tapped id.
                dismiss();
            }
        });
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Being focusable, together with a background and outside touches enabled, lets a tap
        // outside dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        // A fully transparent background, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void show(View v) {
        // Shown at the bottom of the window that v belongs to.
        showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    public void setmItemOnClickListener(ItemOnClickListener listener) {
        this.mItemOnClickListener = listener;
    }

    public interface ItemOnClickListener {
        void itemOnClickListener(String classifyName, int id);
    }
}

package net.t1234.tbo2.bean.base.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.t1234.tbo2.R;
import net.t1234.tbo2.base.BaseFragment;

/**
 * A fragment with a title bar over its own content. Subclasses give only the title text and the
 * content layout; the content is inflated into the frame below the title.
 */
public abstract class BaseTitleFragment extends BaseFragment {

    protected abstract int getTitleRes();

    protected abstract int getContentLayoutId();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_title;
    }

    @Override
    protected void onBindViewBefore(View view) {
        TextView title = view.findViewById(R.id.tv_base_title);
        title.setText(getTitleRes());
        mInflater.inflate(getContentLayoutId(), (ViewGroup) view.findViewById(R.id.fl_base_content), true);
    }
}

/*
 * Fragment whose view is just the fragment_allnews layout, inflated without a parent and returned
 * with no data loading or listeners attached.
 */
package net.t1234.tbo2.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.t1234.tbo2.R;

/**
 * 资讯
 */
public class AllNewsFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_allnews, null);
        return view;
    }
}

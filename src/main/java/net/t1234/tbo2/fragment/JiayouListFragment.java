/*
 * Fragment that declares fields for a list view, its adapter, a pull-to-refresh frame and a gas
 * station list, and has no methods of its own.
 */
package net.t1234.tbo2.fragment;

import android.widget.ListView;

import androidx.fragment.app.Fragment;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import net.t1234.tbo2.adpter.JiaYouAdapter;
import net.t1234.tbo2.bean.GasStation;

public class JiayouListFragment extends Fragment {

    private ListView movieListView;
    private JiaYouAdapter adapter = null;
    private PtrFrameLayout ptrFrame;
    private List<GasStation> list;
}

package net.t1234.tbo2.oilcity.fragment;

import androidx.fragment.app.Fragment;

/**
 * Second-hand goods page of the oil city. The oil city keeps a field for it but shows no such tab.
 */
public class ErshouhuoFragment extends Fragment {
}
